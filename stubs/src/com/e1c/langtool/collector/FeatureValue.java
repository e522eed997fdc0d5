// Stand-in for the translation tool's platform: a collected translatable value.
package com.e1c.langtool.collector;

import com.e1c.langtool.emf.settings.EFeatureSettings;

import org.eclipse.emf.ecore.EObject;

public class FeatureValue
{
    private final EObject object;
    private final FeatureKey key;
    private final EFeatureSettings settings;
    private final String value;
    private final boolean computed;

    public FeatureValue(EObject object, FeatureKey key, EFeatureSettings settings, String value, boolean computed)
    {
        this.object = object;
        this.key = key;
        this.settings = settings;
        this.value = value;
        this.computed = computed;
    }

    public EObject getObject()
    {
        return object;
    }

    public FeatureKey getKey()
    {
        return key;
    }

    public EFeatureSettings getSettings()
    {
        return settings;
    }

    public String getValue()
    {
        return value;
    }

    public boolean isComputed()
    {
        return computed;
    }

    @Override
    public String toString()
    {
        return key + " [" + settings + (computed ? ", computed" : "") + "] = " + value;
    }
}
