// Stand-in for the translation tool's platform: a provider of translation storages of a project.
package com.e1c.langtool.storage;

import com.e1c.langtool.TranslationKey;
import com.e1c.langtool.platform.TranslateLanguage;
import com.google.common.hash.HashFunction;

import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

public interface ITranslationStorageProvider
{
    String getProviderId();

    boolean isActive();

    void initialize(IProject project, List<String> segments);

    List<String> getStorageSegments(IProject project);

    String getStorageDescription(IProject project, String segment);

    Storage getStorage(IProject project, String segment);

    interface Storage
    {
        StorageID getId();

        String getSegment();

        Type getType();

        void initialize(IProject project);

        boolean isReadOnly();

        void addValueChangedListener(IStorageValueChangedListener listener);

        void removeValueChangedListener(IStorageValueChangedListener listener);

        void beginBatchUpdate();

        void endBatchUpdate();

        Map<IFile, byte[]> saveFiles(TranslateLanguage language, HashFunction hashFunction);

        enum Type
        {
            COMMON, PROJECT
        }
    }

    interface DictionaryStorage
        extends Storage
    {
        String getTranslation(TranslationKey key, TranslateLanguage language);

        void setTranslation(TranslationKey key, TranslateLanguage language, String translation, boolean autoSave);

        void removeTranslation(TranslationKey key, TranslateLanguage language, boolean autoSave);

        void moveTranslation(TranslationKey fromKey, TranslationKey toKey, TranslateLanguage language,
            boolean autoSave);

        boolean hasKeyForValue(String value, TranslateLanguage language, TranslationKey skipKey);
    }
}
