// Stand-in for the translation tool's platform: the collectors of an object.
package com.e1c.langtool.collector;

import java.util.Set;
import java.util.function.BiConsumer;

public interface IFeatureValueCollectingService
{
    Set<FeatureValueCollector> createCollectors(Object object, ICollectingParameters parameters,
        BiConsumer<Object, FeatureValue> addAction);
}
