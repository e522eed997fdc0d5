/*
 * Works out which field of a referenced type a choice-parameter filter name points at, and builds
 * the translated form of that name. getFilterField reads the owner's type description and takes
 * each reference type item, expanding a generic reference category into every matching reference
 * type from the type index. It then lists the writable fields of each type's owning object and
 * returns the first whose prefixed name, spelled in the project's script variant, equals the
 * filter name. computeTranslatedString rebuilds the name from the same prefix and the translated
 * name of the field's source. Subclasses supply the filter name and decide which objects and
 * features they handle.
 */
package com.e1c.langtool.v8.dt.md.sync;

import com._1c.g5.v8.dt.core.platform.IConfigurationAware;
import com._1c.g5.v8.dt.core.platform.IV8Project;
import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com._1c.g5.v8.dt.mcore.DerivedField;
import com._1c.g5.v8.dt.mcore.DuallyNamedElement;
import com._1c.g5.v8.dt.mcore.Field;
import com._1c.g5.v8.dt.mcore.FieldSource;
import com._1c.g5.v8.dt.mcore.NamedElement;
import com._1c.g5.v8.dt.mcore.Type;
import com._1c.g5.v8.dt.mcore.TypeDescription;
import com._1c.g5.v8.dt.mcore.TypeItem;
import com._1c.g5.v8.dt.mcore.util.McoreUtil;
import com._1c.g5.v8.dt.md.typeinfo.IMdTypeIndex;
import com._1c.g5.v8.dt.metadata.mdclass.BasicFeature;
import com._1c.g5.v8.dt.metadata.mdclass.Constant;
import com._1c.g5.v8.dt.metadata.mdclass.MdObject;
import com._1c.g5.v8.dt.metadata.mdclass.ScriptVariant;
import com._1c.g5.v8.dt.metadata.mdclass.StandardAttribute;
import com.e1c.langtool.common.StringUtils;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.platform.TranslateLanguage;
import com.e1c.langtool.v8.dt.md.MdTranslateUtil;
import com.e1c.langtool.v8.dt.md.settings.MdFeatureSettings;
import com.e1c.langtool.v8.dt.settings.McoreFeatureSettings;
import com.e1c.langtool.v8.dt.translator.IComputedStringFeatureTranslationProvider;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;
import com.e1c.langtool.v8.dt.translator.ModelNameTranslationCache;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.EcoreUtil2;

/**
 * Item choice parameter filter translation provider
 *
 */
public abstract class AbstractChoiceParameterFilterTranslationProvider implements IComputedStringFeatureTranslationProvider {
	protected final static String FILTER_PREFFIX_RU = "Отбор."; //$NON-NLS-1$
	protected final static String FILTER_PREFFIX = "Filter.";   //$NON-NLS-1$
	/**
	 * Suffix a type category must end with for getChoiceParameterTypesForAllowedNames to accept
	 * it; any other category yields no candidate types.
	 */
	protected final static String REF = "Ref";

	@Inject
	private IV8ProjectManager v8ProjectManager;

	@Inject
	private IMdTypeIndex mdTypeIndex;

	/**
	 * Gives the field name as it is spelled in the project's script variant: the English name for
	 * English projects, otherwise the Russian name, falling back to the English one when the
	 * Russian name is null or empty.
	 */
	class NameProvider implements BiFunction<IV8Project, Field, String> {
		@Override
		public String apply(IV8Project project, Field field) {
			String englishName = field.getName();
			if (project.getScriptVariant() == ScriptVariant.ENGLISH) {
				return englishName;
			}
			String russianName = field.getNameRu();
			if (StringUtils.isNullOrEmpty(russianName)) {
				return englishName;
			}
			return russianName;
		}
	}

	/**
	 * Lists the fields of an object that is a FieldSource; any other input, null included, gives
	 * an empty array, so the caller's loop runs zero times.
	 */
	class ElementProvider implements Function<MdObject, Object[]> {
		@Override
		public Object[] apply(MdObject inputElement) {
			if (inputElement instanceof FieldSource) {
				return ((FieldSource) inputElement).getFields().toArray();
			} else {
				return new Object[0];
			}
		}
	}

	private ElementProvider elementProvider = new ElementProvider();
	private NameProvider nameProvider = new NameProvider();

	/**
	 * Maps a filter field to the object whose name carries its translation: a derived field's
	 * source, or the field itself when it sits inside an MdObject. A field with no MdObject
	 * container gives null, which computeTranslatedString turns into a null result.
	 */
	protected EObject getSourceObject(Field field) {
		if (field instanceof DerivedField) {
			return ((DerivedField) field).getSource();
		}
		MdObject mdObject = EcoreUtil2.getContainerOfType(field, MdObject.class);
		return mdObject != null ? field : null;
	}

	/**
	 * Resolves the filter name to a field, or returns null when the owner has no usable type
	 * description, no project, no name, or a name without the filter prefix. The search runs over
	 * type items in declaration order, then candidate types, then fields, and the first match is
	 * returned.
	 */
	protected Field getFilterField(EObject object) {
		TypeDescription td = getTypeDescription(object);
		if (null == td || td.eIsProxy()) {
			return null;
		}

		IV8Project v8project = getV8Project(object);
		if (null == v8project) {
			return null;
		}
		String prefix = MdTranslateUtil.getFilterPreffix(v8project.getScriptVariant());

		String name = getFilterName(object);
		if (name == null) {
			return null;
		}
		// Only names written with the script variant's filter prefix can point at a field, e.g.
		// "Filter.Owner" in an English project.
		if (!name.startsWith(prefix)) {
			return null;
		}

		for (TypeItem typeItem : td.getTypes()) {
			Collection<TypeItem> accessibleTypeItems = getChoiceParameterTypesForAllowedNames(v8project, typeItem);
			for (TypeItem item : accessibleTypeItems) {
				MdObject typeContainer = EcoreUtil2.getContainerOfType(item, MdObject.class);
				Object elements[] = elementProvider.apply(typeContainer);
				if (null == elements) {
					continue;
				}
				for (int i = 0; i < elements.length; i++) {
					Object element = elements[i];
					if (!(element instanceof Field)) {
						continue;
					}
					Field field = (Field) element;
					// Proxy fields are resolved against the configuration's resource so that their
					// names and read-only flag can be read.
					if (field.eIsProxy()) {
						field = (Field) EcoreUtil.resolve(field, ((IConfigurationAware) v8project).getConfiguration().eResource());
					}
					// Read-only fields are never matched, so a filter on one gives null and is not
					// treated as a computed string.
					if (field.isReadOnly()) {
						continue;
					}
					// Example: prefix "Filter." and field name "Owner" give "Filter.Owner", which
					// matches only a parameter named exactly that.
					String fieldName = prefix + nameProvider.apply(v8project, field);
					if (name.equals(fieldName)) {
						return field;
					}
				}
			}
		}
		return null;
	}

	protected abstract String getFilterName(EObject object);

	private IV8Project getV8Project(EObject object) {
		return v8ProjectManager.getProject(object);
	}

	/**
	 * Finds the type the filter applies to from the object's container: the declared type of a
	 * basic feature or constant, or, for a standard attribute, the type of a same-named field of
	 * the enclosing field source. Anything else gives null.
	 */
	protected TypeDescription getTypeDescription(EObject object) {
		EObject container = this.getObject(object);
		if (container instanceof BasicFeature) {
			return ((BasicFeature) container).getType();
		} else if (container instanceof Constant) {
			return ((Constant) container).getType();
		} else if (container instanceof StandardAttribute) {
			String name = ((StandardAttribute) container).getName();
			FieldSource source = EcoreUtil2.getContainerOfType(container, FieldSource.class);
			if (source != null) {
				Optional<Field> field = source.getFields().stream()
						.filter(f -> name.equals(f.getName())).findAny();
				// findAny picks one field when several share the name; when no field matches, the
				// result is null.
				return (TypeDescription) field.map(Field::getType).orElse(null);
			}
		}
		return null;
	}

	/**
	 * Hook for subclasses whose filtered object is not the direct container.
	 */
	protected EObject getObject(EObject object) {
		return object.eContainer();
	}

	/**
	 * Lists the reference types a type item may stand for. Non-reference categories give an empty
	 * list. A concrete type, whose category and name differ, gives just that item. A generic one,
	 * whose name equals its category, gives every reference type of that category the index holds
	 * for the configuration, and none when the project is not configuration-aware.
	 */
	protected Collection<TypeItem> getChoiceParameterTypesForAllowedNames(IV8Project v8project, TypeItem item) {
		if (null == item) {
			return Collections.emptyList();
		}
		String typeCategory = McoreUtil.getTypeCategory(item);
		String typeName = McoreUtil.getTypeName(item);
		if (typeCategory == null || typeName == null || !typeCategory.endsWith(REF)) {
			return Collections.<TypeItem>emptyList();
		}
		Set<TypeItem> typeItems = new HashSet<>();

		if (!typeCategory.equals(typeName)) {
			typeItems.add(item);
			return typeItems;
		}
		if (v8project instanceof IConfigurationAware) {
			EObject configuration = ((IConfigurationAware) v8project).getConfiguration();
			List<Type> result = mdTypeIndex.getRefTypes(configuration, typeCategory);
			if (!result.isEmpty()) {
				typeItems.addAll(result);
			}
		}
		return typeItems;
	}

	/**
	 * Builds "prefix + translated source name". MdObject and plain NamedElement names go through
	 * the per-URI cache and fall back to the current name when there is no translation or the
	 * default language is unchanged; dually named elements pick the Russian or English name
	 * directly, the English one when the Russian one is null or empty.
	 */
	protected String computeTranslatedString(Field sourceField, EFeatureSettings stringFeature, IProjectTranslationProvider translationProvider, TranslateLanguage language) {

		if (sourceField == null) {
			return null;
		}

		// The Russian/English choice and the prefix follow the project's script variant, not the
		// requested language.
		boolean isRussian = translationProvider.getProject().getScriptVariant() == ScriptVariant.RUSSIAN;
		String prefix = MdTranslateUtil.getFilterPreffix(translationProvider.getProject().getScriptVariant());
		EObject source = this.getSourceObject(sourceField);
		if (source instanceof MdObject) {
			ModelNameTranslationCache cache = translationProvider.getCache(ModelNameTranslationCache.class);
			URI objectUri = EcoreUtil.getURI(source);
			Provider<String> provider = () -> {
				String translation = null;
				if (translationProvider.getProject().isChangeDefaultLanguage()) {
					// MdObject names are looked up under the MdObject name feature; the
					// NamedElement branch below uses the mcore name feature instead.
					translation = translationProvider.getTranslation(source, MdFeatureSettings.Literals.MD_OBJECT__NAME, language);
				}
				return Optional.ofNullable(translation).orElse(((MdObject) source).getName());
			};
			return prefix + cache.getTranslation(objectUri, provider);
		} else if (source instanceof DuallyNamedElement) {
			String russianName = ((DuallyNamedElement) source).getNameRu();
			// Example: in a Russian project with nameRu set, the Russian name follows the prefix;
			// otherwise getName is used. No translation lookup happens in this branch.
			return prefix + (isRussian && StringUtils.isNotEmpty(russianName) ? russianName : ((DuallyNamedElement) source).getName());
		} else if (source instanceof NamedElement) {
			ModelNameTranslationCache cache = translationProvider.getCache(ModelNameTranslationCache.class);
			URI objectUri = EcoreUtil.getURI(source);
			Provider<String> provider = () -> {
				String translation = null;
				if (translationProvider.getProject().isChangeDefaultLanguage()) {
					translation = translationProvider.getTranslation(source, McoreFeatureSettings.Literals.NAMED_ELEMENT__NAME, language);
				}
				return Optional.ofNullable(translation).orElse(((NamedElement) source).getName());
			};
			return prefix + cache.getTranslation(objectUri, provider);
		} else {
			return null;
		}
	}
}
