// Stand-in for the host's platform services: a project that holds a configuration.
package com._1c.g5.v8.dt.core.platform;

import com._1c.g5.v8.dt.metadata.mdclass.Configuration;

public interface IConfigurationAware
    extends IV8Project
{
    Configuration getConfiguration();
}
