// Stand-in for the translation tool's platform: a translation project; one without a source is its own source.
package com.e1c.langtool.v8.dt.platform;

import com._1c.g5.v8.dt.metadata.mdclass.ScriptVariant;
import com.e1c.langtool.platform.ITranslatingProject;
import com.e1c.langtool.platform.TranslateLanguage;
import com.e1c.langtool.v8.dt.lang.model.V8TranslateLanguage;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.resources.IProject;

public class V8TranslateProject
    implements ITranslateV8Project
{
    private final IProject project;
    private final ScriptVariant scriptVariant;
    private final List<V8TranslateLanguage> languages;
    private final V8TranslateLanguage defaultLanguage;
    private final V8TranslateProject source;

    public V8TranslateProject(IProject project, ScriptVariant scriptVariant, List<V8TranslateLanguage> languages,
        V8TranslateLanguage defaultLanguage, V8TranslateProject source)
    {
        this.project = project;
        this.scriptVariant = scriptVariant;
        this.languages = languages;
        this.defaultLanguage = defaultLanguage;
        this.source = source == null ? this : source;
    }

    @Override
    public IProject getProject()
    {
        return project;
    }

    @Override
    public ScriptVariant getScriptVariant()
    {
        return scriptVariant;
    }

    @Override
    public boolean isChangeScriptVariant()
    {
        return scriptVariant != source.scriptVariant;
    }

    @Override
    public TranslateLanguage getDefaultLanguage()
    {
        return defaultLanguage;
    }

    @Override
    public boolean isChangeDefaultLanguage()
    {
        return !defaultLanguage.getLanguageCode().equals(source.defaultLanguage.getLanguageCode());
    }

    @Override
    public Collection<V8TranslateLanguage> getLanguages()
    {
        return languages;
    }

    @Override
    public ITranslatingProject getSourceProject()
    {
        return source;
    }
}
