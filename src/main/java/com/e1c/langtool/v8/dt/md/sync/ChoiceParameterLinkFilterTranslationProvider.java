/*
 * Supports every ChoiceParameterLink and relies on the inherited handling of link names that
 * filter on a field.
 */
package com.e1c.langtool.v8.dt.md.sync;

import com._1c.g5.v8.dt.metadata.common.ChoiceParameterLink;

import org.eclipse.emf.ecore.EObject;

/**
 * Item choice parameter link filter translation provider
 *
 */
public class ChoiceParameterLinkFilterTranslationProvider extends AbstractChoiceParameterLinkFilterTranslationProvider {

	public boolean isSupported(EObject object) {
		return object instanceof ChoiceParameterLink;
	}
}
