/*
 * Translates the names of predefined items in the same way as metadata objects. The item's current
 * name is paired with a value resolved through the project's ModelNameTranslationCache under the
 * item's URI. The lambda keeps the name when the project does not change its default language.
 * Otherwise it looks up the item's name translation in the default language, falling back to the
 * name. Non-PredefinedItem objects, and items without a name, get null.
 */
package com.e1c.langtool.v8.dt.md.translator;

import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;
import com._1c.g5.v8.dt.metadata.mdclass.PredefinedItem;
import com.e1c.langtool.common.Pair;
import com.e1c.langtool.platform.TranslateLanguage;
import com.e1c.langtool.v8.dt.md.settings.MdFeatureSettings;
import com.e1c.langtool.v8.dt.translator.INamedEObjectNameProviderDelegate;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;
import com.e1c.langtool.v8.dt.translator.ModelNameTranslationCache;
import com.google.inject.Provider;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/***************************************************************************************************
 * Class: PredefinedItemNameProvider
 **************************************************************************************************/
public class PredefinedItemNameProvider
	implements INamedEObjectNameProviderDelegate
{

	/*==============================================================================================
	 * Methods
	 *============================================================================================*/

	@Override
	@Nullable
	public Pair<@NonNull String, @NonNull String> getTranslatedName(@Nullable EObject eObject, @NonNull IProjectTranslationProvider translationProvider)
	{
		if (eObject instanceof PredefinedItem) {
			PredefinedItem obj = (PredefinedItem)eObject;
			// Read straight from the cast item; getName below returns the same value for a
			// PredefinedItem.
			String name = obj.getName();
			// Unnamed predefined items get no translation rather than a pair with a null key.
			if (name == null) {
				return null;
			}
			Provider<String> provider = ()->{
				// No default-language change means the name is its own translation: an item named
				// Main maps to Main.
				if (!translationProvider.getProject().isChangeDefaultLanguage()) {
					return name;
				}
				TranslateLanguage language = translationProvider.getProject().getDefaultLanguage();
				// Keyed by the predefined-item name feature rather than the metadata-object one.
				// An empty result, such as no stored entry for Main, falls back to Main.
				Optional<String> newName = translationProvider.getOptionalTranslation(obj, MdFeatureSettings.Literals.PREDEFINED_ITEM__NAME, language);
				return newName.orElse(name);
			};
			// The item's URI is the cache key for the lambda's value.
			URI objectUri = EcoreUtil.getURI(eObject);
			ModelNameTranslationCache cache = translationProvider.getCache(ModelNameTranslationCache.class);
			String translation = cache.getTranslation(objectUri, provider);
			return new Pair<>(name, translation);
		}
		return null;
	}

	@Override
	public String getName(EObject eObject) {
		// Any other kind of object gives null.
		if (eObject instanceof PredefinedItem) {
			PredefinedItem predefinedItem = (PredefinedItem)eObject;
			return predefinedItem.getName();
		}
		return null;
	}

	@SuppressWarnings("null")
	@Override
	public Collection<EClass> getSupportEClass() {
		// Only the predefined-item class is listed.
		return List.of(MdClassPackage.Literals.PREDEFINED_ITEM);
	}

}
