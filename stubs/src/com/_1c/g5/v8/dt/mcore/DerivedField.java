// Stand-in for the host's metadata model: the mcore package.
package com._1c.g5.v8.dt.mcore;

import org.eclipse.emf.ecore.EObject;

public interface DerivedField
    extends Field
{
    default EObject getSource()
    {
        return (EObject)eGet(eClass().getEStructuralFeature("source"));
    }
}
