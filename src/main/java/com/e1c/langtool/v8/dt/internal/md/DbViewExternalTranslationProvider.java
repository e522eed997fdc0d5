/*
 * Translates database view terms between English and Russian by passing them to the injected
 * InternalizeDbViewTermsProvider. The single-text translate picks a direction from the two locale
 * codes, and the batch overload calls it once for each text. Both language lookups return fixed,
 * immutable values.
 */
package com.e1c.langtool.v8.dt.internal.md;

import com._1c.g5.v8.dt.metadata.mdclass.ScriptVariant;
import com.e1c.langtool.common.StringUtils;
import com.e1c.langtool.external.IExternalTranslationProvider;
import com.e1c.langtool.v8.dt.md.InternalizeDbViewTermsProvider;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.inject.Inject;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DbViewExternalTranslationProvider
    implements IExternalTranslationProvider
{
    private static final String LANGUAGE_CODE_EN = "en"; //$NON-NLS-1$
    private static final String LANGUAGE_CODE_RU = "ru"; //$NON-NLS-1$

    /**
     * Returned unchanged by getLanguageCodes. ImmutableSet makes callers' changes throw.
     */
    private static final Set<String> LANGUAGE_CODES = ImmutableSet.of(LANGUAGE_CODE_EN, LANGUAGE_CODE_RU);

    /**
     * Each code maps to a ScriptVariant name. getLanguages returns this same immutable map
     * whatever target locale it is given.
     */
    private static final Map<String, String> LANGUAGES = Map.of(LANGUAGE_CODE_EN, ScriptVariant.ENGLISH.getName(),
        LANGUAGE_CODE_RU, ScriptVariant.RUSSIAN.getName());

    /**
     * Set by field injection, so it is filled only when a Guice injector creates or injects this
     * instance. translate dereferences it without a null check.
     */
    @Inject
    private InternalizeDbViewTermsProvider dbViewTermsProvider;

    @Override
    public String getTranslationItemImageName()
    {
        return "icons/obj16/db_view.png"; //$NON-NLS-1$
    }

    @Override
    public List<String> translate(String text, String sourceLocale, String targetLocale)
    {
        // When isNotEmpty rejects the text, no lookup runs and the empty list is returned.
        if (StringUtils.isNotEmpty(text))
        {
            String translation = null;

            // Codes compare case-insensitively, so "EN" to "ru" takes this branch with true. Any
            // other pair, for example "en" to "en", leaves translation null.
            if (LANGUAGE_CODE_EN.equalsIgnoreCase(sourceLocale) && LANGUAGE_CODE_RU.equalsIgnoreCase(targetLocale))
            {
                translation = dbViewTermsProvider.getInternalizeEnumValue(text, true);
            }
            else if (LANGUAGE_CODE_RU.equalsIgnoreCase(sourceLocale) && LANGUAGE_CODE_EN.equalsIgnoreCase(targetLocale))
            {
                translation = dbViewTermsProvider.getInternalizeEnumValue(text, false);
            }

            // A blank or absent lookup result also gives the empty list, so a match is always a
            // one-element mutable list.
            if (StringUtils.isNotEmpty(translation))
            {
                return Lists.newArrayList(translation);
            }
        }
        return Collections.emptyList();
    }

    @Override
    public Map<String, List<String>> translate(List<String> texts, String sourceLocale, String targetLocale)
    {
        Map<String, List<String>> res = new HashMap<>();
        // Results are keyed by text, so a duplicate input overwrites its earlier entry. Each text
        // is looked up separately.
        texts.forEach(text -> res.put(text, translate(text, sourceLocale, targetLocale)));
        return res;
    }

    @Override
    public Set<String> getLanguageCodes()
    {
        return LANGUAGE_CODES;
    }

    @Override
    public Map<String, String> getLanguages(String targetLocale)
    {
        return LANGUAGES;
    }

}
