/*
 * Translates metadata object names when a project's default language may change. The current name
 * is paired with a value resolved through the project's ModelNameTranslationCache under the
 * object's URI and supplied by a lambda. When the project does not change its default language,
 * that value is the name itself. Otherwise it is the stored translation of the name in the default
 * language, falling back to the name when none exists. Objects that are not MdObject, or that have
 * no name, get null.
 */
package com.e1c.langtool.v8.dt.md.translator;

import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;
import com._1c.g5.v8.dt.metadata.mdclass.MdObject;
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
 * Class: MdObjectNameProvider
 **************************************************************************************************/
public class MdObjectNameProvider
	implements INamedEObjectNameProviderDelegate
{

	/*==============================================================================================
	 * Methods
	 *============================================================================================*/

	@Override
	@Nullable
	public Pair<@NonNull String, @NonNull String> getTranslatedName(EObject eObject, @NonNull IProjectTranslationProvider translationProvider)
	{
		if (eObject instanceof MdObject) {

			// For an MdObject, getName returns null only when the object has no name; that case
			// yields no pair rather than one with a null key.
			String name = getName(eObject);
			if (name == null) {
				return null;
			}

			Provider<String> provider = () -> {
				// Without a default-language change the name is its own translation, so Products
				// maps to Products.
				if (!translationProvider.getProject().isChangeDefaultLanguage()) {
					return name;
				}
				TranslateLanguage language = translationProvider.getProject().getDefaultLanguage();
				// Asks for the translation recorded for the object's name feature in the default
				// language. An empty Optional, such as no entry for Products, makes orElse return
				// Products.
				Optional<String> newName = translationProvider.getOptionalTranslation(eObject,
						MdFeatureSettings.Literals.MD_OBJECT__NAME, language);
				return newName.orElse(name);
			};

			URI objectUri = EcoreUtil.getURI(eObject);
			ModelNameTranslationCache cache = translationProvider.getCache(ModelNameTranslationCache.class);
			String translation = cache.getTranslation(objectUri, provider);
			return new Pair<>(name, translation);
		}
		return null;
	}

	@Override
	public String getName(EObject eObject) {
		// Any other kind of object gives null; getTranslatedName never reaches that case since it
		// checks the type first.
		if (eObject instanceof MdObject) {
			MdObject mdObject = (MdObject)eObject;
			return mdObject.getName();
		}
		return null;
	}

	@SuppressWarnings("null")
	@Override
	public Collection<EClass> getSupportEClass() {
		// Only the metadata object class is listed.
		return List.of(MdClassPackage.Literals.MD_OBJECT);
	}
}
