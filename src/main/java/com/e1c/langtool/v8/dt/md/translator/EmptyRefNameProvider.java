/*
 * Supplies the fixed name of an empty reference in two spellings, English and the Russian-variant
 * literal, instead of reading any stored name. The current name follows the script variant of the
 * project that owns the object. The translation follows the script variant of the project being
 * translated for. So an object in a Russian-variant project, translated for an English-variant
 * one, yields the Russian literal paired with EmptyRef. No cache is involved, since both values
 * are constants.
 */
package com.e1c.langtool.v8.dt.md.translator;

import com._1c.g5.v8.dt.core.platform.IV8Project;
import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com._1c.g5.v8.dt.metadata.mdclass.ScriptVariant;
import com._1c.g5.v8.dt.metadata.mdtype.MdTypePackage;
import com.e1c.langtool.common.Pair;
import com.e1c.langtool.v8.dt.translator.INamedEObjectNameProviderDelegate;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;
import com.google.inject.Inject;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/***************************************************************************************************
 * Class: EmptyRefNameProvider
 **************************************************************************************************/
public class EmptyRefNameProvider
	implements INamedEObjectNameProviderDelegate
{

	/*==============================================================================================
	 * Definitions
	 *============================================================================================*/

	private final static String NAME_EMPTY_REF_RU = "ПустаяСсылка";
	/**
	 * Default spelling for both halves of the pair, used whenever the relevant script variant is
	 * not Russian.
	 */
	private final static String NAME_EMPTY_REF = "EmptyRef";

	/*==============================================================================================
	 * Fields
	 *============================================================================================*/

	private final IV8ProjectManager v8ProjectManager;

	/*==============================================================================================
	 * Constructors
	 *============================================================================================*/

	@Inject
	public EmptyRefNameProvider(IV8ProjectManager v8ProjectManager)
	{
		// Used only to find which project owns the object, and so which spelling its current name
		// has.
		this.v8ProjectManager = v8ProjectManager;
	}

	/*==============================================================================================
	 * Methods
	 *============================================================================================*/

	public @Nullable Pair<@NonNull String, @NonNull String> getTranslatedName(@Nullable EObject object,
			@NonNull IProjectTranslationProvider translationProvider)
	{
		String name = NAME_EMPTY_REF;
		// The object's class is not checked, so any object gets a pair; when no owning project is
		// found the English name stays.
		IV8Project v8Project = v8ProjectManager.getProject(object);
		if (v8Project != null && v8Project.getScriptVariant().equals(ScriptVariant.RUSSIAN)) {
			name = NAME_EMPTY_REF_RU;
		}

		String translation = NAME_EMPTY_REF;
		// The translation side needs the translation provider to have a project; that project's
		// script variant alone picks the translated spelling.
		if (translationProvider.getProject().getScriptVariant().equals(ScriptVariant.RUSSIAN)) {
			translation = NAME_EMPTY_REF_RU;
		}

		return new Pair<>(name, translation);
	}

	public @Nullable
	String getName(EObject object)
	{
		// Same choice as the name half of getTranslatedName, for callers that need only the
		// current name. It never returns null.
		String name = NAME_EMPTY_REF;
		IV8Project v8Project = v8ProjectManager.getProject(object);
		if (v8Project != null && v8Project.getScriptVariant().equals(ScriptVariant.RUSSIAN)) {
			name = NAME_EMPTY_REF_RU;
		}

		return name;
	}

	@SuppressWarnings("null")
	@Override
	public @NonNull Collection<EClass> getSupportEClass() {
		// The single supported class is the empty-reference type.
		return List.of(MdTypePackage.Literals.EMPTY_REF);
	}
}
