// Stand-in for the translation tool's platform: the collectors of an object from the registered factories.
package com.e1c.langtool.collector;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;

public class FeatureValueCollectingService
    implements IFeatureValueCollectingService
{
    private final List<FeatureCollectorFactory> factories = new ArrayList<>();

    public void addFactory(FeatureCollectorFactory factory)
    {
        factories.add(factory);
    }

    @Override
    public Set<FeatureValueCollector> createCollectors(Object object, ICollectingParameters parameters,
        BiConsumer<Object, FeatureValue> addAction)
    {
        Set<FeatureValueCollector> collectors = new LinkedHashSet<>();
        for (FeatureCollectorFactory factory : factories)
        {
            if (factory.isSupport(object))
                collectors.addAll(factory.createCollectors(object, parameters, addAction));
        }
        return collectors;
    }
}
