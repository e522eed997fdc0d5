// Stand-in for the host's metadata model: the dbview package.
package com._1c.g5.v8.dt.metadata.dbview;

import com._1c.g5.v8.dt.mcore.DuallyNamedElement;

import org.eclipse.emf.ecore.EObject;

public interface DbViewElement
    extends DuallyNamedElement
{
    default EObject getMdObject()
    {
        return (EObject)eGet(eClass().getEStructuralFeature("mdObject"));
    }
}
