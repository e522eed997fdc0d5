// Stand-in for the translation tool's platform: the feature settings of the mcore model.
package com.e1c.langtool.v8.dt.settings;

import com._1c.g5.v8.dt.mcore.McorePackage;
import com.e1c.langtool.emf.settings.EFeatureSettings;

public interface McoreFeatureSettings
{
    interface Literals
    {
        EFeatureSettings NAMED_ELEMENT__NAME = new V8FeatureSettings.Builder()
            .setFeature(McorePackage.Literals.NAMED_ELEMENT__NAME).setId().setCamelCase().build();
    }
}
