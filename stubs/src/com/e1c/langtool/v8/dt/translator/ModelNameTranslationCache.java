// Stand-in for the translation tool's platform: translated model names kept per object URI.
package com.e1c.langtool.v8.dt.translator;

import com.google.inject.Provider;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;

public class ModelNameTranslationCache
{
    private final Map<URI, String> translations = new HashMap<>();

    public String getTranslation(URI uri, Provider<String> provider)
    {
        String translation = translations.get(uri);
        if (translation == null)
        {
            translation = provider.get();
            translations.put(uri, translation);
        }
        return translation;
    }
}
