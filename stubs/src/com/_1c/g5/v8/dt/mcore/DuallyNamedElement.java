// Stand-in for the host's metadata model: the mcore package.
package com._1c.g5.v8.dt.mcore;

public interface DuallyNamedElement
    extends NamedElement
{
    default String getNameRu()
    {
        return (String)eGet(eClass().getEStructuralFeature("nameRu"));
    }
}
