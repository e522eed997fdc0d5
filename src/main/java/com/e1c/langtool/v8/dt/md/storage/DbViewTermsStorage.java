/*
 * Answers read-only translation lookups between English and Russian for model features by
 * delegating to the injected term provider. The project comes from initialize. Its script variant
 * is resolved on the first lookup and then cached. getTranslation and hasKeyForValue only look
 * anything up when the requested language is the opposite of the project's variant. Writes,
 * listeners and batch calls do nothing, and saveFiles returns null.
 */
package com.e1c.langtool.v8.dt.md.storage;

import com._1c.g5.v8.dt.core.platform.IV8Project;
import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com._1c.g5.v8.dt.metadata.mdclass.ScriptVariant;
import com.e1c.langtool.TranslationKey;
import com.e1c.langtool.platform.TranslateLanguage;
import com.e1c.langtool.storage.IStorageValueChangedListener;
import com.e1c.langtool.storage.ITranslationStorageProvider;
import com.e1c.langtool.storage.StorageID;
import com.e1c.langtool.v8.dt.md.InternalizeDbViewTermsProvider;
import com.google.common.hash.HashFunction;
import com.google.inject.Inject;

import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

public class DbViewTermsStorage
	implements ITranslationStorageProvider.DictionaryStorage
{
	private static final String LANG_CODE_ENG = "en"; //$NON-NLS-1$
	private static final String LANG_CODE_RUS = "ru"; //$NON-NLS-1$

	@Inject
	private IV8ProjectManager v8ProjectManager;

	@Inject
	private InternalizeDbViewTermsProvider dbViewTermsProvider;

	/**
	 * Built on the first getId call from the provider's id and segment constants, then reused.
	 */
	private StorageID id;
	private volatile IProject project;
	private volatile boolean isRussian;
	/**
	 * Set once the script variant has been read; it stays false while the project has no V8
	 * project, so isRussian tries again on each call.
	 */
	private volatile boolean initialized;

	@Override
	public StorageID getId()
	{
		if (id == null)
			id = new StorageID(DbViewTermsStorageProvider.PROVIDER_ID, DbViewTermsStorageProvider.SEGMENT);

		return id;
	}

	@Override
	public String getSegment()
	{
		return getId().getSegment();
	}

	@Override
	public void addValueChangedListener(IStorageValueChangedListener listener)
	{
		// Value changed collecting is not supported
	}

	@Override
	public void removeValueChangedListener(IStorageValueChangedListener listener)
	{
		// Value changed collecting is not supported
	}

	@Override
	public String getTranslation(TranslationKey key, TranslateLanguage language)
	{
		// Keys that are not model features never get a term, only the empty string.
		if (!key.getFeatureSettings().isModel())
			return ""; //$NON-NLS-1$

		// A lookup happens only across variants: a Russian project asked for "en", or a
		// non-Russian project asked for "ru". The project's own language, or any other code, falls
		// through to the empty string.
		if (((isRussian() && language.getLanguageCode().equalsIgnoreCase(LANG_CODE_ENG)) || (!isRussian() && language.getLanguageCode().equalsIgnoreCase(LANG_CODE_RUS)))) {
			// The second argument is the negation of isRussian, so a Russian project passes false
			// here, while hasKeyForValue passes isRussian itself for the same project.
			String translation = dbViewTermsProvider.getInternalizeEnumValue(key.getValue(), !isRussian());
			if (translation != null)
				return translation;
		}

		return ""; //$NON-NLS-1$
	}

	@Override
	public void setTranslation(TranslationKey key, TranslateLanguage language, String translation, boolean autoSave)
	{
		// Unsupported now
	}

	@Override
	public void removeTranslation(TranslationKey key, TranslateLanguage language, boolean autoSave)
	{
		// Unsupported now
	}

	@Override
	public void moveTranslation(TranslationKey fromKey, TranslationKey toKey, TranslateLanguage language, boolean autoSave)
	{
		// Unsupported now
	}

	@Override
	public Type getType()
	{
		return Type.COMMON;
	}

	@Override
	public void beginBatchUpdate()
	{
		// Do nothing
	}

	@Override
	public void endBatchUpdate()
	{
		// Do nothing
	}

	@Override
	public void initialize(IProject project)
	{
		// Save used project
		this.project = project;
	}

	@Override
	public boolean isReadOnly()
	{
		return true;
	}

	@Override
	public Map<IFile, byte[]> saveFiles(TranslateLanguage language, HashFunction hashFunction)
	{
		// Unsupported now
		return null;
	}

	private boolean isRussian()
	{
		if (!initialized)
		{
			IV8Project v8project = v8ProjectManager.getProject(project);
			// Without a V8 project the method answers false and leaves initialized unset, so the
			// project is looked up again next time.
			if (v8project == null)
				return false;

			// The cached flag is written before initialized, so a thread that sees initialized as
			// true also reads the computed variant.
			isRussian = v8project.getScriptVariant().equals(ScriptVariant.RUSSIAN);

			initialized = true;
		}

		return isRussian;
	}

	@Override
	public boolean hasKeyForValue(String value, TranslateLanguage language, TranslationKey skipKey)
	{
		// A skip key that is not a model feature means no match; a null skip key still goes on to
		// the lookup.
		if (skipKey != null && !skipKey.getFeatureSettings().isModel())
			return false;

		if (((isRussian() && language.getLanguageCode().equalsIgnoreCase(LANG_CODE_ENG)) || (!isRussian() && language.getLanguageCode().equalsIgnoreCase(LANG_CODE_RUS)))) {
			String key = skipKey == null ? null : skipKey.getValue();
			String translation = dbViewTermsProvider.getInternalizeEnumValue(value, isRussian());
			// Only a found term that differs, ignoring case, from the skip key's value counts;
			// e.g. if the term equals the skip key's value, the method returns false.
			if (translation != null && (key == null || !key.equalsIgnoreCase(translation)))
				return true;
		}

		return false;
	}
}
