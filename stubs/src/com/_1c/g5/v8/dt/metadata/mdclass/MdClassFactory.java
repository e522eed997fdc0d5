// Stand-in for the host's metadata model: the mdclass package.
package com._1c.g5.v8.dt.metadata.mdclass;

import org.eclipse.emf.ecore.EFactory;

/**
 * Only createLanguage and createConfiguration exist in this stub; a generated EMF factory declares
 * a create method for every concrete class.
 */
public interface MdClassFactory
    extends EFactory
{
    MdClassFactory eINSTANCE = (MdClassFactory)MdClassPackage.eINSTANCE.getEFactoryInstance();

    Language createLanguage();

    Configuration createConfiguration();
}
