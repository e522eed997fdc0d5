/*
 * Handles choice parameter links whose name is a filter on a field. It reports such names as
 * computed strings and rebuilds them through the base class's field lookup and translation. Only
 * the link name feature is handled; subclasses decide which link objects are supported.
 */
package com.e1c.langtool.v8.dt.md.sync;

import com._1c.g5.v8.dt.mcore.Field;
import com._1c.g5.v8.dt.metadata.common.AbstractChoiceParameterLink;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.platform.TranslateLanguage;
import com.e1c.langtool.v8.dt.md.settings.MdFeatureSettings;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;

import org.eclipse.emf.ecore.EObject;

/**
 * Item choice parameter link filter translation provider
 *
 */
public abstract class AbstractChoiceParameterLinkFilterTranslationProvider extends AbstractChoiceParameterFilterTranslationProvider {

	/**
	 * True only for a link's name feature, and only when the name resolves to a writable field of
	 * the owner's referenced types.
	 */
	public boolean isComputedString(EObject object, EFeatureSettings stringFeature) {
		if (!(object instanceof AbstractChoiceParameterLink)) {
			return false;
		}
		if (!MdFeatureSettings.Literals.ABSTRACT_CHOICE_PARAMETER_LINK__NAME.equals(stringFeature)) {
			return false;
		}
		if (this.getFilterField(object) != null) {
			return true;
		}
		return false;
	}

	/**
	 * Returns null for other objects or features, and for names that match no field.
	 */
	public String computeTranslatedString(EObject object, EFeatureSettings stringFeature, IProjectTranslationProvider translationProvider, TranslateLanguage language) {
		if (!(object instanceof AbstractChoiceParameterLink)) {
			return null;
		}
		if (!MdFeatureSettings.Literals.ABSTRACT_CHOICE_PARAMETER_LINK__NAME.equals(stringFeature)) {
			return null;
		}

		Field sourceField = this.getFilterField(object);
		return computeTranslatedString(sourceField, stringFeature, translationProvider, language);
	}

	/**
	 * The link's own name is the filter text that is matched against prefixed field names.
	 */
	@Override
	protected String getFilterName(EObject object) {
		if (object instanceof AbstractChoiceParameterLink) {
			return ((AbstractChoiceParameterLink) object).getName();
		}
		return null;
	}
}
