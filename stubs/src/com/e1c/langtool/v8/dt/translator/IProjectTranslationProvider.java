// Stand-in for the translation tool's platform: translations of a project's strings into its target project.
package com.e1c.langtool.v8.dt.translator;

import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.platform.TranslateLanguage;
import com.e1c.langtool.v8.dt.platform.ITranslateV8Project;

import java.util.Optional;

import org.eclipse.emf.ecore.EObject;

public interface IProjectTranslationProvider
{
    ITranslateV8Project getProject();

    String getTranslation(EObject object, EFeatureSettings settings, TranslateLanguage language);

    default Optional<String> getOptionalTranslation(EObject object, EFeatureSettings settings,
        TranslateLanguage language)
    {
        return Optional.ofNullable(getTranslation(object, settings, language));
    }

    <T> T getCache(Class<T> type);
}
