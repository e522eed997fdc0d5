// Stand-in for the host's external property manager registry: only bound, never called.
package com._1c.g5.v8.dt.md;

public interface IExternalPropertyManagerRegistry
{
}
