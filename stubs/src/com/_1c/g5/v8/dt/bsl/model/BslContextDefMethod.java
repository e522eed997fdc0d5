// Stand-in for the host's metadata model: the bsl package.
package com._1c.g5.v8.dt.bsl.model;

import org.eclipse.emf.common.util.URI;

public interface BslContextDefMethod
    extends com._1c.g5.v8.dt.mcore.Method
{
    default URI getSourceUri()
    {
        String uri = (String)eGet(BslIndexPackage.Literals.BSL_CONTEXT_DEF_METHOD__SOURCE_URI);
        return uri == null ? null : URI.createURI(uri);
    }
}
