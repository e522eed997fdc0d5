// Stand-in for the translation tool's platform: the base of a computer of the keys of model objects.
package com.e1c.langtool.v8.dt.naming;

import com.e1c.langtool.collector.FeatureKey;
import com.e1c.langtool.collector.SegmentFeatureKey;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class AbstractFeatureKeyComputer
{
    public abstract boolean isSupported(EObject object);

    public abstract FeatureKey computeFqn(EObject object);

    protected FeatureKey computeListOrParent(EObject object)
    {
        EObject container = object.eContainer();
        if (container == null)
            return SegmentFeatureKey.EMPTY;
        FeatureKey key = computeFqn(container);
        if (key == null)
            return null;
        EStructuralFeature feature = object.eContainingFeature();
        key = key.append(toFeatureKey(feature.getName()));
        if (feature.isMany())
            key = key.append(toFeatureKey(String.valueOf(((List<?>)container.eGet(feature)).indexOf(object))));
        return key;
    }

    protected FeatureKey toFeatureKey(String segment)
    {
        return SegmentFeatureKey.create(List.of(segment));
    }
}
