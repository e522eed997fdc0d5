// Stand-in for the host's metadata model: the mdclass package.
package com._1c.g5.v8.dt.metadata.mdclass;

import org.eclipse.emf.ecore.EObject;

public interface PredefinedItem
    extends EObject
{
    default String getName()
    {
        return (String)eGet(MdClassPackage.Literals.PREDEFINED_ITEM__NAME);
    }
}
