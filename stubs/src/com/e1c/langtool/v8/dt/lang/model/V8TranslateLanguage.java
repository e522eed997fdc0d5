// Stand-in for the translation tool's platform: the language model package.
package com.e1c.langtool.v8.dt.lang.model;

import com._1c.g5.v8.dt.metadata.mdclass.Language;
import com.e1c.langtool.platform.TranslateLanguage;

public interface V8TranslateLanguage
    extends Language, TranslateLanguage
{
    @Override
    default String getLanguageCode()
    {
        return Language.super.getLanguageCode();
    }
}
