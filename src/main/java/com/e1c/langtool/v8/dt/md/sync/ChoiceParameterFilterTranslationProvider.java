/*
 * Treats a choice parameter named after a filter on a field, such as "Filter.Owner", as a computed
 * string and produces its translation from the matched field through the base class. Supported
 * parameters must sit directly in an object from the metadata class package.
 */
package com.e1c.langtool.v8.dt.md.sync;

import com._1c.g5.v8.dt.mcore.Field;
import com._1c.g5.v8.dt.metadata.common.ChoiceParameter;
import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.platform.TranslateLanguage;
import com.e1c.langtool.v8.dt.md.settings.MdFeatureSettings;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;

import org.eclipse.emf.ecore.EObject;

/**
 * Item choice parameter filter translation provider
 *
 */
public class ChoiceParameterFilterTranslationProvider extends AbstractChoiceParameterFilterTranslationProvider {

	/**
	 * The container must exist and its class must come from the MdClass package; parameters held
	 * anywhere else are rejected.
	 */
	public boolean isSupported(EObject object) {
		if (object instanceof ChoiceParameter && object.eContainer() != null) {
			if (object.eContainer().eClass().getEPackage().equals(MdClassPackage.eINSTANCE)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True only for the parameter name feature, and only when that name resolves to a field.
	 */
	public boolean isComputedString(EObject object, EFeatureSettings stringFeature) {
		if (!(object instanceof ChoiceParameter)) {
			return false;
		}
		if (!MdFeatureSettings.Literals.CHOICE_PARAMETER__NAME.equals(stringFeature)) {
			return false;
		}
		if (this.getFilterField(object) != null) {
			return true;
		}
		return false;
	}

	/**
	 * Returns null for other objects, for other features, and for names that match no field.
	 */
	public String computeTranslatedString(EObject object, EFeatureSettings stringFeature, IProjectTranslationProvider translationProvider, TranslateLanguage language) {
		if (!(object instanceof ChoiceParameter)) {
			return null;
		}
		if (!MdFeatureSettings.Literals.CHOICE_PARAMETER__NAME.equals(stringFeature)) {
			return null;
		}

		Field sourceField = this.getFilterField(object);
		return computeTranslatedString(sourceField, stringFeature, translationProvider, language);
	}

	@Override
	protected String getFilterName(EObject object) {
		if (object instanceof ChoiceParameter) {
			return ((ChoiceParameter) object).getName();
		}
		return null;
	}
}
