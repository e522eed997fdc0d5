// Stand-in for the translation tool's platform: computes the translation of a string derived from other names.
package com.e1c.langtool.v8.dt.translator;

import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.platform.TranslateLanguage;

import org.eclipse.emf.ecore.EObject;

public interface IComputedStringFeatureTranslationProvider
{
    boolean isSupported(EObject object);

    boolean isComputedString(EObject object, EFeatureSettings settings);

    String computeTranslatedString(EObject object, EFeatureSettings settings,
        IProjectTranslationProvider translationProvider, TranslateLanguage language);
}
