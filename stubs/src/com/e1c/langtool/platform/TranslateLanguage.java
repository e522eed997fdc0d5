// Stand-in for the translation tool's platform: a language of a translation project.
package com.e1c.langtool.platform;

public interface TranslateLanguage
{
    String getLanguageCode();
}
