// Stand-in for the translation tool's platform: the settings of a translatable feature.
package com.e1c.langtool.settings;

public interface FeatureSettings
{
    boolean isModel();
}
