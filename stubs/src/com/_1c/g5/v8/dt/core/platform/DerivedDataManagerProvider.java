// Stand-in for the host's platform services: one recording derived data manager per project.
package com._1c.g5.v8.dt.core.platform;

import com._1c.g5.v8.derived.DerivedDataManager;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IProject;

public class DerivedDataManagerProvider
    implements IDerivedDataManagerProvider
{
    private final Map<String, DerivedDataManager> managers = new HashMap<>();

    @Override
    public DerivedDataManager get(IProject project)
    {
        return managers.computeIfAbsent(project.getName(), name -> new DerivedDataManager());
    }
}
