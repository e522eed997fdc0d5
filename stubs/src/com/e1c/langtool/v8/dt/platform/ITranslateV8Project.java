// Stand-in for the translation tool's platform: the settings of a translation project and of its source.
package com.e1c.langtool.v8.dt.platform;

import com._1c.g5.v8.dt.metadata.mdclass.ScriptVariant;
import com.e1c.langtool.platform.ITranslatedProject;
import com.e1c.langtool.platform.ITranslatingProject;
import com.e1c.langtool.platform.TranslateLanguage;
import com.e1c.langtool.v8.dt.lang.model.V8TranslateLanguage;

import java.util.Collection;

public interface ITranslateV8Project
    extends ITranslatingProject, ITranslatedProject
{
    ScriptVariant getScriptVariant();

    boolean isChangeScriptVariant();

    TranslateLanguage getDefaultLanguage();

    boolean isChangeDefaultLanguage();

    Collection<V8TranslateLanguage> getLanguages();

    ITranslatingProject getSourceProject();
}
