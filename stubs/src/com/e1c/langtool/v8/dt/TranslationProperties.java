// Stand-in for the translation tool's platform: the translation settings of a project.
package com.e1c.langtool.v8.dt;

import java.util.Properties;

public class TranslationProperties
{
    private final Properties properties;

    public TranslationProperties(Properties properties)
    {
        this.properties = properties;
    }

    public boolean fillEmptyHelpTranslationFromSource()
    {
        return Boolean.parseBoolean(properties.getProperty("fillEmptyHelpTranslationFromSource"));
    }
}
