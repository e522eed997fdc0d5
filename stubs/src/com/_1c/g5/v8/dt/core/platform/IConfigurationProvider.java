// Stand-in for the host's platform services: the configuration of the project an object belongs to.
package com._1c.g5.v8.dt.core.platform;

import com._1c.g5.v8.dt.metadata.mdclass.Configuration;

import org.eclipse.emf.ecore.EObject;

public interface IConfigurationProvider
{
    Configuration getConfiguration(EObject object);
}
