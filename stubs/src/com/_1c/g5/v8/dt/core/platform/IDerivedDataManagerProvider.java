// Stand-in for the host's platform services: the derived data manager of each project.
package com._1c.g5.v8.dt.core.platform;

import com._1c.g5.v8.derived.IDerivedDataManager;

import org.eclipse.core.resources.IProject;

public interface IDerivedDataManagerProvider
{
    IDerivedDataManager get(IProject project);
}
