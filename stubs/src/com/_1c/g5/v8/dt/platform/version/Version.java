// Stand-in for the host's platform versions: a runtime version, only passed along.
package com._1c.g5.v8.dt.platform.version;

public class Version
{
}
