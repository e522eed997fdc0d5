// Stand-in for the translation tool's platform: strings computed from other strings instead of translated.
package com.e1c.langtool.emf.collector;

import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.platform.TranslateLanguage;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;

import org.eclipse.emf.ecore.EObject;

public interface IComputedNameService
{
    boolean isComputed(EObject object, EFeatureSettings settings);

    String computeTranslatedString(EObject object, EFeatureSettings settings, IProjectTranslationProvider provider,
        TranslateLanguage language);
}
