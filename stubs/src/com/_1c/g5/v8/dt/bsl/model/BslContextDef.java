// Stand-in for the host's metadata model: the bsl package.
package com._1c.g5.v8.dt.bsl.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface BslContextDef
    extends EObject
{
    @SuppressWarnings("unchecked")
    default EList<BslContextDefMethod> getMethods()
    {
        return (EList<BslContextDefMethod>)eGet(BslIndexPackage.Literals.BSL_CONTEXT_DEF__METHODS);
    }
}
