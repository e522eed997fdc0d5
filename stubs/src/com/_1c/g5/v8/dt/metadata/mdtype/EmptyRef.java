// Stand-in for the host's metadata model: the mdtype package.
package com._1c.g5.v8.dt.metadata.mdtype;

import com._1c.g5.v8.dt.mcore.Value;

public interface EmptyRef
    extends Value
{
}
