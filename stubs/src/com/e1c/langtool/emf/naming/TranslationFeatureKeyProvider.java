// Stand-in for the translation tool's platform: feature keys from the registered key computers.
package com.e1c.langtool.emf.naming;

import com.e1c.langtool.collector.FeatureKey;
import com.e1c.langtool.collector.SegmentFeatureKey;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.v8.dt.naming.AbstractFeatureKeyComputer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class TranslationFeatureKeyProvider
    implements ITranslationFeatureKeyProvider
{
    private final List<AbstractFeatureKeyComputer> computers = new ArrayList<>();

    public void addComputer(AbstractFeatureKeyComputer computer)
    {
        computers.add(computer);
    }

    @Override
    public FeatureKey getKey(EObject object, EFeatureSettings settings)
    {
        for (AbstractFeatureKeyComputer computer : computers)
        {
            if (computer.isSupported(object))
            {
                FeatureKey key = computer.computeFqn(object);
                FeatureKey feature = SegmentFeatureKey.create(List.of(settings.getEFeature().getName()));
                return key == null ? null : key.append(feature);
            }
        }
        return null;
    }
}
