// Stand-in for the host's metadata model: the dbview package.
package com._1c.g5.v8.dt.metadata.dbview;

public interface DbViewFieldFieldDef
    extends DbViewFieldDef
{
}
