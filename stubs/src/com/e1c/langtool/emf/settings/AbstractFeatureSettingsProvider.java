// Stand-in for the translation tool's platform: the base of a provider of the feature settings of an object.
package com.e1c.langtool.emf.settings;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public abstract class AbstractFeatureSettingsProvider
{
    public List<EFeatureSettings> getModelSettings(EObject object)
    {
        List<EFeatureSettings> settings = new ArrayList<>();
        doComputeModelSettings(settings, object);
        return settings;
    }

    public List<EFeatureSettings> getInterfaceSettings(EObject object)
    {
        List<EFeatureSettings> settings = new ArrayList<>();
        doComputeInterfaceSettings(settings, object);
        return settings;
    }

    protected abstract void doComputeModelSettings(List<EFeatureSettings> settings, EObject object);

    protected abstract void doComputeInterfaceSettings(List<EFeatureSettings> settings, EObject object);
}
