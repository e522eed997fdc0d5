// Stand-in for the host's derived data: nothing computes asynchronously, so a wait returns at once and is recorded.
package com._1c.g5.v8.derived;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DerivedDataManager
    implements IDerivedDataManager
{
    private final List<Map<String, List<String>>> waits = new ArrayList<>();

    @Override
    public boolean waitComputationExt(Map<String, List<String>> segments, long timeout) throws InterruptedException
    {
        waits.add(segments);
        return true;
    }

    public List<Map<String, List<String>>> getWaits()
    {
        return waits;
    }
}
