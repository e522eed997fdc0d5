// Stand-in for the host's runtime version support: only bound, never called.
package com._1c.g5.v8.dt.platform.version;

public interface IRuntimeVersionSupport
{
}
