// Stand-in for the translation tool's platform: the key of a translatable value.
package com.e1c.langtool.collector;

public interface FeatureKey
{
    FeatureKey append(FeatureKey key);
}
