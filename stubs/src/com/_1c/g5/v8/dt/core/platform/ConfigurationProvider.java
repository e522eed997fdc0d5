// Stand-in for the host's platform services: the Configuration top object of the object's project engine.
package com._1c.g5.v8.dt.core.platform;

import com._1c.g5.v8.bm.core.BmEngine;
import com._1c.g5.v8.dt.metadata.mdclass.Configuration;

import org.eclipse.emf.ecore.EObject;

public class ConfigurationProvider
    implements IConfigurationProvider
{
    private final BmModelManager modelManager;

    public ConfigurationProvider(BmModelManager modelManager)
    {
        this.modelManager = modelManager;
    }

    @Override
    public Configuration getConfiguration(EObject object)
    {
        BmEngine engine = modelManager.getEngine(modelManager.getProject(object));
        return engine == null ? null : (Configuration)engine.getTopObjectByFqn("Configuration");
    }
}
