// Stand-in for the translation tool's platform: feature settings from the registered providers and contributors.
package com.e1c.langtool.emf.settings;

import com._1c.g5.v8.dt.mcore.NamedElement;
import com.e1c.langtool.settings.FeatureSettings;
import com.e1c.langtool.settings.FeatureSettingsContributor;
import com.e1c.langtool.v8.dt.settings.McoreFeatureSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.eclipse.emf.ecore.EObject;

public class FeatureSettingsService
    implements IFeatureSettingsService
{
    private final List<AbstractFeatureSettingsProvider> providers = new ArrayList<>();
    private final List<FeatureSettingsContributor> contributors = new ArrayList<>();

    public void addProvider(AbstractFeatureSettingsProvider provider)
    {
        providers.add(provider);
    }

    public void addContributor(FeatureSettingsContributor contributor)
    {
        contributors.add(contributor);
    }

    public List<FeatureSettings> getContributedSettings()
    {
        List<FeatureSettings> settings = new ArrayList<>();
        for (FeatureSettingsContributor contributor : contributors)
            settings.addAll(contributor.getFeatureSettings());
        return settings;
    }

    @Override
    public List<EFeatureSettings> getModelSettings(EObject object)
    {
        List<EFeatureSettings> settings = collect(provider -> provider.getModelSettings(object));
        if (object instanceof NamedElement && !settings.contains(McoreFeatureSettings.Literals.NAMED_ELEMENT__NAME))
            settings.add(McoreFeatureSettings.Literals.NAMED_ELEMENT__NAME);
        return settings;
    }

    @Override
    public List<EFeatureSettings> getInterfaceSettings(EObject object)
    {
        return collect(provider -> provider.getInterfaceSettings(object));
    }

    private List<EFeatureSettings> collect(Function<AbstractFeatureSettingsProvider, List<EFeatureSettings>> compute)
    {
        List<EFeatureSettings> settings = new ArrayList<>();
        for (AbstractFeatureSettingsProvider provider : providers)
        {
            for (EFeatureSettings setting : compute.apply(provider))
            {
                if (!settings.contains(setting))
                    settings.add(setting);
            }
        }
        return settings;
    }
}
