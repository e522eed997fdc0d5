// Stand-in for the host's BM API: BM URIs have the form bm://<namespace>/<top object FQN>#<fragment>.
package com._1c.g5.v8.bm.core;

import org.eclipse.emf.common.util.URI;

public final class BmUriUtil
{
    public static boolean isBmUri(URI uri)
    {
        return "bm".equals(uri.scheme());
    }

    public static String extractTopObjectFqn(URI uri)
    {
        return URI.decode(uri.path().substring(1));
    }

    private BmUriUtil()
    {
    }
}
