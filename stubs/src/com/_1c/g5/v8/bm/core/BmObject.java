// Stand-in for the host's BM API: the base of every model object of the stand-in model.
package com._1c.g5.v8.bm.core;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class BmObject
    extends DynamicEObjectImpl
    implements IBmObject
{
    @Override
    public boolean bmIsTop()
    {
        return eContainer() == null && bmGetEngine() != null && bmGetEngine().getFqn(this) != null;
    }

    @Override
    public BmEngine bmGetEngine()
    {
        return eResource() != null && eResource().getResourceSet() instanceof BmEngine engine ? engine : null;
    }

    @Override
    public String bmGetFqn()
    {
        return bmIsTop() ? bmGetEngine().getFqn(this) : null;
    }

    @Override
    public String bmGetId()
    {
        return EcoreUtil.getURI(this).toString();
    }

    @Override
    public IBmNamespace bmGetNamespace()
    {
        return bmGetEngine();
    }
}
