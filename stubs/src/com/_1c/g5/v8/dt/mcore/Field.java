// Stand-in for the host's metadata model: the mcore package.
package com._1c.g5.v8.dt.mcore;

public interface Field
    extends DuallyNamedElement
{
    default boolean isReadOnly()
    {
        return (Boolean)eGet(eClass().getEStructuralFeature("readOnly"));
    }

    default TypeDescription getType()
    {
        return (TypeDescription)eGet(eClass().getEStructuralFeature("type"));
    }
}
