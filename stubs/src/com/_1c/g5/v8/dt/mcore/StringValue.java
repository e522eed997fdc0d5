// Stand-in for the host's metadata model: the mcore package.
package com._1c.g5.v8.dt.mcore;

public interface StringValue
    extends Value
{
}
