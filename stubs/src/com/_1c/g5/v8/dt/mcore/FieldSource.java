// Stand-in for the host's metadata model: the mcore package.
package com._1c.g5.v8.dt.mcore;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface FieldSource
    extends EObject
{
    @SuppressWarnings("unchecked")
    default EList<Field> getFields()
    {
        return (EList<Field>)eGet(McorePackage.Literals.FIELD_SOURCE__FIELDS);
    }
}
