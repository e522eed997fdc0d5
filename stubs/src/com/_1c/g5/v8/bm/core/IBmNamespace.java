// Stand-in for the host's BM API: the namespace of one project's model.
package com._1c.g5.v8.bm.core;

public interface IBmNamespace
{
}
