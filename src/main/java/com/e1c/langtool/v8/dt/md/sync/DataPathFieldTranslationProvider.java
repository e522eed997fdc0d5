/*
 * Translates the data path field of a characteristics description, a dot-separated path that
 * starts with the qualified name of its characteristic types object. The result is that object's
 * translated fully qualified name followed by the remaining segments. Each segment is replaced by
 * the translated name of a same-named derived field when one exists and has a translation, and is
 * kept as written otherwise.
 */
package com.e1c.langtool.v8.dt.md.sync;

import com._1c.g5.v8.dt.mcore.DerivedField;
import com._1c.g5.v8.dt.mcore.Field;
import com._1c.g5.v8.dt.mcore.FieldSource;
import com._1c.g5.v8.dt.mcore.NamedElement;
import com._1c.g5.v8.dt.metadata.mdclass.CharacteristicsDescription;
import com._1c.g5.v8.dt.metadata.mdclass.MdObject;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.platform.TranslateLanguage;
import com.e1c.langtool.v8.dt.md.MdTranslateUtil;
import com.e1c.langtool.v8.dt.md.settings.MdFeatureSettings;
import com.e1c.langtool.v8.dt.settings.McoreFeatureSettings;
import com.e1c.langtool.v8.dt.translator.IComputedStringFeatureTranslationProvider;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Characteristics description data path field translation provider
 *
 */
public class DataPathFieldTranslationProvider
	implements IComputedStringFeatureTranslationProvider {

	/**
	 * split takes a regex, so the dot is escaped; PART_SEPARATOR is the literal dot used when
	 * joining.
	 */
	private static final String SPLIT_PATTERN = "\\."; //$NON-NLS-1$
	private static final String PART_SEPARATOR = "."; //$NON-NLS-1$

	/**
	 * Only the data path field feature counts, and only when it holds a non-empty string.
	 */
	public boolean isComputedString(EObject object, EFeatureSettings stringFeature) {
		if (!stringFeature.equals(MdFeatureSettings.Literals.CHARACTERISTICS_DESCRIPTION__DATA_PATH_FIELD)) {
			return false;
		}

		Object value = object.eGet(stringFeature.getEFeature());
		if (!(value instanceof String)) {
			return false;
		}
		return !((String)value).isEmpty();
	}

	public boolean isSupported(EObject object) {
		return object instanceof CharacteristicsDescription;
	}

	public String computeTranslatedString(EObject object, EFeatureSettings stringFeature, IProjectTranslationProvider translationProvider, TranslateLanguage language) {
		CharacteristicsDescription description = (CharacteristicsDescription)object;
		String dataPathField = description.getDataPathField();
		// A null path, or a missing characteristic types object below, gives an empty string
		// rather than null.
		if (null == dataPathField)
			return ""; //$NON-NLS-1$

		String[] splitted = dataPathField.split(SPLIT_PATTERN);

		MdObject tabularType = description.getCharacteristicTypes();
		if (null == tabularType)
			return ""; //$NON-NLS-1$

		// The loop below skips as many source segments as this translated name has parts.
		String qualifiedName = MdTranslateUtil.getFullyQualifiedName(tabularType, translationProvider).toString();

		StringBuilder sb = new StringBuilder(qualifiedName);

		EList<Field> fields = ((FieldSource) tabularType).getFields();

		// Only derived fields are indexed, grouped by their current name; other fields never match
		// a segment.
		Map<String, List<Field>> fieldMap =
				fields.stream()
					.filter(field -> field instanceof DerivedField)
					.collect(Collectors.groupingBy(NamedElement::getName, Collectors.<Field>toList()));


		// Parts after the qualified name of the characteristic types object are field names
		for (int i = qualifiedName.split(SPLIT_PATTERN).length; i < splitted.length; i++) {
			// Segments are looked up as written and appended unchanged when nothing matches. For
			// "Catalog.Items.Owner" with a two-part qualified name, only "Owner" is looked up.
			String fieldName = splitted[i];
			List<Field> found = fieldMap.getOrDefault(fieldName, Collections.<Field>emptyList());
			if (found.isEmpty()) {
				sb.append(PART_SEPARATOR).append(fieldName);
			} else {
				// When several derived fields share the name, the first in field order is
				// translated; a missing translation keeps the segment as written.
				Optional<String> translated = translationProvider.getOptionalTranslation(found.get(0), McoreFeatureSettings.Literals.NAMED_ELEMENT__NAME, language);
				if (translated.isPresent()) {
					sb.append(PART_SEPARATOR).append(translated.get());
				} else {
					sb.append(PART_SEPARATOR).append(fieldName);
				}
			}
		}

		return sb.toString();
	}
}
