// Stand-in for the translation tool's platform: a factory of the collectors of the objects it supports.
package com.e1c.langtool.collector;

import java.util.Set;
import java.util.function.BiConsumer;

public interface FeatureCollectorFactory
{
    boolean isSupport(Object object);

    Set<FeatureValueCollector> createCollectors(Object object, ICollectingParameters parameters,
        BiConsumer<Object, FeatureValue> addAction);
}
