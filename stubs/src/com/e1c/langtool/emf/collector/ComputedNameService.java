// Stand-in for the translation tool's platform: computed strings from the registered providers.
package com.e1c.langtool.emf.collector;

import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.platform.TranslateLanguage;
import com.e1c.langtool.v8.dt.translator.IComputedStringFeatureTranslationProvider;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class ComputedNameService
    implements IComputedNameService
{
    private final List<IComputedStringFeatureTranslationProvider> providers = new ArrayList<>();

    public void addProvider(IComputedStringFeatureTranslationProvider provider)
    {
        providers.add(provider);
    }

    public List<IComputedStringFeatureTranslationProvider> getProviders()
    {
        return providers;
    }

    @Override
    public boolean isComputed(EObject object, EFeatureSettings settings)
    {
        return getProvider(object, settings) != null;
    }

    @Override
    public String computeTranslatedString(EObject object, EFeatureSettings settings,
        IProjectTranslationProvider provider, TranslateLanguage language)
    {
        IComputedStringFeatureTranslationProvider computer = getProvider(object, settings);
        return computer == null ? null : computer.computeTranslatedString(object, settings, provider, language);
    }

    private IComputedStringFeatureTranslationProvider getProvider(EObject object, EFeatureSettings settings)
    {
        for (IComputedStringFeatureTranslationProvider provider : providers)
        {
            if (provider.isSupported(object) && provider.isComputedString(object, settings))
                return provider;
        }
        return null;
    }
}
