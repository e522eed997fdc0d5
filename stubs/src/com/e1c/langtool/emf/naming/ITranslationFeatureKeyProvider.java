// Stand-in for the translation tool's platform: the key of a translatable feature of an object.
package com.e1c.langtool.emf.naming;

import com.e1c.langtool.collector.FeatureKey;
import com.e1c.langtool.emf.settings.EFeatureSettings;

import org.eclipse.emf.ecore.EObject;

public interface ITranslationFeatureKeyProvider
{
    FeatureKey getKey(EObject object, EFeatureSettings settings);
}
