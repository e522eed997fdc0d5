// Stand-in for the host's top object FQN generator: only bound, never called.
package com._1c.g5.v8.dt.core.naming;

public interface ITopObjectFqnGenerator
{
}
