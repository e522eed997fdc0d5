/*
 * Tests the fixed term table that maps database-view words between English and Russian, and the
 * two contributions built on it: a read-only dictionary storage with the id terms and an external
 * translation provider. The table is constructed directly, while the storage and the provider come
 * from the shared host's contributions. Lookups must match exactly, including case. Each direction
 * is tried only when it is asked for, so an English word looked up as Russian gives null.
 */
package com.e1c.langtool.v8.dt.md;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.langtool.TranslationKey;
import com.e1c.langtool.platform.TranslateLanguage;
import com.e1c.langtool.storage.ITranslationStorageProvider.DictionaryStorage;
import com.e1c.langtool.v8.dt.internal.md.DbViewExternalTranslationProvider;
import com.e1c.langtool.v8.dt.md.settings.MdFeatureSettings;
import com.e1c.langtool.v8.dt.md.storage.DbViewTermsStorageProvider;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The database-view terms, the read-only storage that serves them and the external translation provider.
 */
class DictionaryRulesTest
{
    /**
     * These minimal languages supply only a code, which is all the storage lookups below need.
     */
    private static final TranslateLanguage RU = () -> "ru";
    private static final TranslateLanguage EN = () -> "en";

    @Test
    void termsTranslateBothWaysByExactMatch()
    {
        InternalizeDbViewTermsProvider terms = new InternalizeDbViewTermsProvider();
        assertEquals("Справочник", terms.getInternalizeEnumValue("Catalog", true));
        assertEquals("Catalog", terms.getInternalizeEnumValue("Справочник", false));
        // The boolean picks the direction: true maps English to Russian and false maps Russian to
        // English. A word asked for in the wrong direction gives null.
        assertNull(terms.getInternalizeEnumValue("Catalog", false));
        assertEquals("ИзмеренияБазовогоРегистра", terms.getInternalizeEnumValue("BaseRegisterDimensions", true));
        assertEquals("BaseRegisterDimensions", terms.getInternalizeEnumValue("ИзмеренияБазовогоРегистра", false));
        // Matching is case-sensitive, and a word outside the table, such as Goods, gives null.
        assertNull(terms.getInternalizeEnumValue("catalog", true));
        assertNull(terms.getInternalizeEnumValue("Goods", true));
    }

    @Test
    void storageServesModelKeysInTheOppositeLanguageOnly()
    {
        DbViewTermsStorageProvider provider = Demo.contribution(DbViewTermsStorageProvider.class);
        // The terms storage is expected to be a DictionaryStorage; the cast would throw otherwise.
        DictionaryStorage storage = (DictionaryStorage)provider.getStorage(Demo.PROJECT.sourceProject, "terms");
        TranslationKey model = new TranslationKey(MdFeatureSettings.Literals.MD_OBJECT__COMMENT, "Catalog");
        assertEquals("Справочник", storage.getTranslation(model, RU));
        // The model key Catalog is English, so Russian gets its term, and English gets an empty
        // string rather than null.
        assertEquals("", storage.getTranslation(model, EN));
        // Only keys on the comment setting are served; the same word under the synonym setting
        // gives an empty string.
        assertEquals("", storage.getTranslation(new TranslationKey(MdFeatureSettings.Literals.MD_OBJECT__SYNONYM, "Catalog"), RU));
        assertTrue(storage.isReadOnly());
        // Only the id terms is known, and any other id gives null for both the storage and its
        // description.
        assertNull(provider.getStorage(Demo.PROJECT.sourceProject, "other"));
        assertNull(provider.getStorageDescription(Demo.PROJECT.sourceProject, "other"));

        // A null key is accepted. A non-null key must be on the comment setting and name a word
        // the table knows: Owner qualifies, while the lowercase catalog and the synonym setting do
        // not.
        assertTrue(storage.hasKeyForValue("Справочник", RU, null));
        assertTrue(storage.hasKeyForValue("Справочник", RU, new TranslationKey(MdFeatureSettings.Literals.MD_OBJECT__COMMENT, "Owner")));
        assertFalse(storage.hasKeyForValue("Справочник", RU, new TranslationKey(MdFeatureSettings.Literals.MD_OBJECT__COMMENT, "catalog")));
        assertFalse(storage.hasKeyForValue("Справочник", RU, new TranslationKey(MdFeatureSettings.Literals.MD_OBJECT__SYNONYM, "Owner")));
        // The value must be a Russian term asked for in Russian, so the same term asked for in
        // English, or the English word Catalog, gives false.
        assertFalse(storage.hasKeyForValue("Справочник", EN, null));
        assertFalse(storage.hasKeyForValue("Catalog", RU, null));
    }

    @Test
    void externalProviderTranslatesBetweenEnglishAndRussianOnly()
    {
        DbViewExternalTranslationProvider provider = Demo.contribution(DbViewExternalTranslationProvider.class);
        // Language codes are compared without regard to case, so EN and Ru act as en and ru.
        assertEquals(List.of("Справочник"), provider.translate("Catalog", "EN", "Ru"));
        assertEquals(List.of("Owner"), provider.translate("Владелец", "ru", "en"));
        // Empty text, equal source and target languages, and unknown words each give an empty list
        // rather than null.
        assertEquals(List.of(), provider.translate("", "en", "ru"));
        assertEquals(List.of(), provider.translate("Catalog", "en", "en"));
        assertEquals(List.of(), provider.translate("Goods", "en", "ru"));
        // The batch form returns a map keyed by distinct input words, so the duplicated Catalog
        // appears once and the unknown Goods maps to an empty list.
        assertEquals(Map.of("Catalog", List.of("Справочник"), "Goods", List.of()),
            provider.translate(List.of("Catalog", "Goods", "Catalog"), "en", "ru"));
        // The offered languages are English and Russian whatever display language is passed.
        assertEquals(Map.of("en", "English", "ru", "Russian"), provider.getLanguages("de"));
    }
}
