// Stand-in for the translation tool's platform: a contributor of feature settings.
package com.e1c.langtool.settings;

import java.util.List;

public interface FeatureSettingsContributor
{
    List<FeatureSettings> getFeatureSettings();
}
