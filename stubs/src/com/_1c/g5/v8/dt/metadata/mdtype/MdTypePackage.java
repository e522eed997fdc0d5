// Stand-in for the host's metadata model: the mdtype package.
package com._1c.g5.v8.dt.metadata.mdtype;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface MdTypePackage
    extends EPackage
{
    MdTypePackage eINSTANCE = new MdTypePackageImpl();

    interface Literals
    {
        EClass EMPTY_REF = (EClass)eINSTANCE.getEClassifier("EmptyRef");
    }
}
