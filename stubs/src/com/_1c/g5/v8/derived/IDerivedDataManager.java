// Stand-in for the host's derived data: the manager of one project's derived data computations.
package com._1c.g5.v8.derived;

import java.util.List;
import java.util.Map;

public interface IDerivedDataManager
{
    boolean waitComputationExt(Map<String, List<String>> segments, long timeout) throws InterruptedException;
}
