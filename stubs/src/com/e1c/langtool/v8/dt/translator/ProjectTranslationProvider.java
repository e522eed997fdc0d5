// Stand-in for the translation tool's platform: translations by source text from the dictionary, then the storages.
package com.e1c.langtool.v8.dt.translator;

import com.e1c.langtool.TranslationKey;
import com.e1c.langtool.common.StringUtils;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.platform.TranslateLanguage;
import com.e1c.langtool.storage.ITranslationStorageProvider;
import com.e1c.langtool.storage.ITranslationStorageProvider.DictionaryStorage;
import com.e1c.langtool.v8.dt.collector.FeaturesCollectorUtil;
import com.e1c.langtool.v8.dt.platform.ITranslateV8Project;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EObject;

public class ProjectTranslationProvider
    implements IProjectTranslationProvider
{
    private final ITranslateV8Project project;
    private final Map<String, Map<String, String>> dictionary;
    private final List<ITranslationStorageProvider> storages;
    private final Map<Class<?>, Object> caches = new HashMap<>();

    public ProjectTranslationProvider(ITranslateV8Project project, Map<String, Map<String, String>> dictionary,
        List<ITranslationStorageProvider> storages)
    {
        this.project = project;
        this.dictionary = dictionary;
        this.storages = storages;
    }

    @Override
    public ITranslateV8Project getProject()
    {
        return project;
    }

    @Override
    public String getTranslation(EObject object, EFeatureSettings settings, TranslateLanguage language)
    {
        ITranslateV8Project source = (ITranslateV8Project)project.getSourceProject();
        String text = FeaturesCollectorUtil.getValue(object, settings, source.getDefaultLanguage().getLanguageCode());
        if (StringUtils.isNullOrEmpty(text))
            return null;
        String translation = dictionary.getOrDefault(language.getLanguageCode(), Map.of()).get(text);
        if (StringUtils.isNotEmpty(translation))
            return translation;
        IProject sourceProject = source.getProject();
        for (ITranslationStorageProvider provider : storages)
        {
            for (String segment : provider.getStorageSegments(sourceProject))
            {
                if (provider.getStorage(sourceProject, segment) instanceof DictionaryStorage storage)
                {
                    translation = storage.getTranslation(new TranslationKey(settings, text), language);
                    if (StringUtils.isNotEmpty(translation))
                        return translation;
                }
            }
        }
        return null;
    }

    @Override
    public <T> T getCache(Class<T> type)
    {
        return type.cast(caches.computeIfAbsent(type, ProjectTranslationProvider::newCache));
    }

    private static Object newCache(Class<?> type)
    {
        try
        {
            return type.getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
