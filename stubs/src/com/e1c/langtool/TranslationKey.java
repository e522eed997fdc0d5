// Stand-in for the translation tool's platform: the key of a translation, a feature's settings and its source text.
package com.e1c.langtool;

import com.e1c.langtool.settings.FeatureSettings;

public class TranslationKey
{
    private final FeatureSettings featureSettings;
    private final String value;

    public TranslationKey(FeatureSettings featureSettings, String value)
    {
        this.featureSettings = featureSettings;
        this.value = value;
    }

    public FeatureSettings getFeatureSettings()
    {
        return featureSettings;
    }

    public String getValue()
    {
        return value;
    }
}
