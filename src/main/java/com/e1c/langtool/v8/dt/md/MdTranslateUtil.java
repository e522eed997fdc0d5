/*
 * Builds qualified names for metadata objects, optionally using translated object names, and picks
 * the filter prefix for a script variant. The public getFullyQualifiedName reads a name from the
 * project's ModelNameTranslationCache, keyed by the object's URI. It then walks up the container
 * chain, recursing through itself and the private overload. The overload adds a code for the
 * containing feature and the object's name at each level. getMdObjectNameTranslation is the lookup
 * the cache falls back to when it has no entry yet.
 */
package com.e1c.langtool.v8.dt.md;

import com._1c.g5.v8.dt.metadata.mdclass.Configuration;
import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;
import com._1c.g5.v8.dt.metadata.mdclass.MdObject;
import com._1c.g5.v8.dt.metadata.mdclass.ScriptVariant;
import com._1c.g5.v8.dt.metadata.mdclass.Subsystem;
import com._1c.g5.v8.dt.metadata.mdclass.util.MdClassUtil;
import com.e1c.langtool.v8.dt.md.settings.MdFeatureSettings;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;
import com.e1c.langtool.v8.dt.translator.ModelNameTranslationCache;
import com.google.common.base.Strings;
import com.google.inject.Provider;

import java.util.Optional;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.naming.QualifiedName;

/**
 * Util for metadata translations
 */
@SuppressWarnings("nls")
public class MdTranslateUtil
{
	public static final String FILTER_PREFFIX_RU = "Отбор."; 
	public static final String FILTER_PREFFIX = "Filter.";

	/**
	 * Only ScriptVariant.RUSSIAN gives the Russian prefix; every other variant, including null,
	 * gives the English one.
	 */
	public static String getFilterPreffix(ScriptVariant scriptVariant)
	{
		boolean isRussian = scriptVariant == ScriptVariant.RUSSIAN;
		return isRussian ? FILTER_PREFFIX_RU : FILTER_PREFFIX; 
	}
	
	public static QualifiedName getFullyQualifiedName(MdObject mdObject, IProjectTranslationProvider translationProvider)
	{
		// The supplier runs only when the cache has no entry for this URI; with no translation it
		// falls back to the object's own name.
		Provider<String> provider = () ->
		{
			Optional<String> translation = getMdObjectNameTranslation(mdObject, translationProvider);
			return translation.orElse(mdObject.getName());
		};
		ModelNameTranslationCache cache = translationProvider.getCache(ModelNameTranslationCache.class);
		String name = cache.getTranslation(EcoreUtil.getURI(mdObject), provider);
		// A null or empty name ends the walk, and each caller up the recursion passes that null
		// on.
		if (Strings.isNullOrEmpty(name))
			return null;
		
		// The configuration root is always the single segment "Configuration", whatever its own
		// name, which lets the private overload recognise a one-segment parent.
		if (mdObject instanceof Configuration)
			return QualifiedName.create("Configuration");
		
		if (mdObject instanceof Subsystem)
		{
			Subsystem parent = ((Subsystem) mdObject).getParentSubsystem();
			// A nested subsystem becomes parentFqn.code.name. A top subsystem, or one whose parent
			// name resolves to null, falls through to the containing-feature path below.
			if (parent != null)
			{
				QualifiedName fqn = getFullyQualifiedName(parent, translationProvider);
				if (fqn != null)
				{
					String code = MdClassUtil.getMdClassCode(MdClassPackage.Literals.SUBSYSTEM__SUBSYSTEMS);
					return fqn.append(code).append(name);
				}
			}
		}

		EStructuralFeature feature = mdObject.eContainingFeature();
		// A detached object with no containing feature is named by its EClass name plus its name.
		if (feature == null)
			return QualifiedName.create(mdObject.eClass().getName(), name);
		else
		{
			String code = MdClassUtil.getMdClassCode(feature);
			return getFullyQualifiedName(mdObject, name, code, translationProvider);
		}
	}
	
	public static Optional<String> getMdObjectNameTranslation(MdObject mdObject, IProjectTranslationProvider translationProvider)
	{
		// A translation is looked up only when the project changes its default language; otherwise
		// callers use the plain name.
		if (!translationProvider.getProject().isChangeDefaultLanguage())
			return Optional.empty();

		return translationProvider.getOptionalTranslation(mdObject, MdFeatureSettings.Literals.MD_OBJECT__NAME, translationProvider.getProject().getDefaultLanguage());
	}

	private static QualifiedName getFullyQualifiedName(MdObject mdObject, String name, String code, IProjectTranslationProvider translationProvider)
	{
		// A feature with no mdclass code yields no name at all.
		if (code == null)
			return null;
		
		// The container is cast to MdObject, so this path assumes metadata objects are only nested
		// inside other metadata objects.
		QualifiedName parentName = getFullyQualifiedName((MdObject) mdObject.eContainer(), translationProvider);
		if (parentName == null)
			return null;
		
		// A one-segment parent is the configuration root and is dropped. For example, parent
		// "Configuration" with code C and name N gives C.N rather than Configuration.C.N, while a
		// deeper parent P.Q gives P.Q.C.N.
		if (parentName.getSegmentCount() == 1)
			return QualifiedName.create(code).append(name);
		else
			return parentName.append(code).append(name);
	}

}
