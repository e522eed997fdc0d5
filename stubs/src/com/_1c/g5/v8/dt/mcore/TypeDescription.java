// Stand-in for the host's metadata model: the mcore package.
package com._1c.g5.v8.dt.mcore;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface TypeDescription
    extends EObject
{
    @SuppressWarnings("unchecked")
    default EList<TypeItem> getTypes()
    {
        return (EList<TypeItem>)eGet(McorePackage.Literals.TYPE_DESCRIPTION__TYPES);
    }
}
