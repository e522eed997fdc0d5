/*
 * Copies a configuration into a target namespace while adapting its languages, default language
 * and script variant to the translation project. The source root is not copied as a new object; it
 * is mapped onto the target's existing Configuration top object, so copying fills that object in
 * place. When the languages containment is copied, the list is pruned to the project's language
 * codes and missing project languages are added. The default language is then pointed at the copy
 * whose code matches, and in that case the default language reference is skipped during normal
 * copying.
 */
package com.e1c.langtool.v8.dt.md.sync;

import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.IBmPlatformTransaction;
import com._1c.g5.v8.dt.metadata.mdclass.Configuration;
import com._1c.g5.v8.dt.metadata.mdclass.Language;
import com._1c.g5.v8.dt.metadata.mdclass.MdClassFactory;
import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;
import com._1c.g5.v8.dt.metadata.mdclass.ObjectBelonging;
import com._1c.g5.v8.dt.platform.version.Version;
import com.e1c.langtool.platform.TranslateLanguage;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public class ConfigurationObjectCopier extends MdObjectCopier {

	/**
	 * The source configuration, compared by equals in createCopy to recognise the root.
	 */
	private Configuration sourceRoot;
	
	public ConfigurationObjectCopier(IProject project, IBmPlatformTransaction transaction, EObject sourceRoot,
			IProjectTranslationProvider translationProvider, IBmNamespace targetNamespace, Version runtimeVersion) {
		super(project, transaction, sourceRoot, translationProvider, targetNamespace, runtimeVersion);
		this.sourceRoot = (Configuration)sourceRoot;
	}

	@Override
	protected EObject createCopy(EObject eObject) {
		if (eObject.equals(sourceRoot)) {
			// The root's copy is the transaction's view of the existing "Configuration" top
			// object. It is stored in root, which setDefaultLanguage later requires to be a
			// Configuration.
			root = (IBmObject)this.transaction.toTransactionObject(this.transaction.getTopObjectByFqn(targetNamespace, "Configuration"));
			return root;
		}
		return super.createCopy(eObject);
	}

	@Override
	protected void copyContainment(EReference eReference, EObject eObject, EObject copyEObject) {
		super.copyContainment(eReference, eObject, copyEObject);
		// The order matters: removal runs first so that new languages are not pruned, additions
		// come next, and the default is set last so it can pick a newly added language.
		if (eReference.equals(MdClassPackage.Literals.CONFIGURATION__LANGUAGES)) {
			@SuppressWarnings("unchecked")
			List<Language> languages = (List<Language>)copyEObject.eGet(MdClassPackage.Literals.CONFIGURATION__LANGUAGES);
			removeLanguages(languages);
			addNewLanguages(languages);
			this.setDefaultLanguage(languages);
		}
	}
	
	@Override
	protected void copyReference(EReference eReference, EObject eObject, EObject copyEObject) {
		// Skipping this reference keeps the default from pointing at a source language;
		// setDefaultLanguage sets it from the project instead.
		if (!eReference.equals(MdClassPackage.Literals.CONFIGURATION__DEFAULT_LANGUAGE) 
				|| !this.translationProvider.getProject().isChangeDefaultLanguage()) {
			super.copyReference(eReference, eObject, copyEObject);
		}
	}

	@Override
	protected void copyAttribute(EAttribute eAttribute, EObject eObject, EObject copyEObject) {
		// When the project changes the script variant, the copy gets the project's variant instead
		// of the source value.
		if (eAttribute.equals(MdClassPackage.Literals.CONFIGURATION__SCRIPT_VARIANT) 
				&& this.translationProvider.getProject().isChangeScriptVariant()) {
			copyEObject.eSet(eAttribute, this.translationProvider.getProject().getScriptVariant());
		} else {
			super.copyAttribute(eAttribute, eObject, copyEObject);
		}
	}

	/**
	 * Drops languages whose code is not among the copier's language codes, and drops any
	 * TranslateLanguage instance whatever its code.
	 */
	private void removeLanguages(List<Language> languages) {
		Iterator<Language> iterator = languages.iterator(); 
		while (iterator.hasNext()) {
			Language language = iterator.next();
			if (!super.getLanguageCodes().contains(language.getLanguageCode())
					|| language instanceof TranslateLanguage) {
				iterator.remove();
			}
		}
	}
	
	private void addNewLanguages(List<Language> languages) {
		 // Project languages keyed by code; when codes are duplicated, the first language is kept.
		 Map<String, Language> allLanguages = this.translationProvider.getProject().getLanguages().stream()
				 .collect(Collectors.toMap(Language::getLanguageCode, Function.identity(), (x, y) -> x));
		 Iterator<Language> iterator = languages.iterator();
		 while (iterator.hasNext()) {
			 Language language = iterator.next();
			 allLanguages.remove(language.getLanguageCode());
		 }
		 
		 Language newLanguage = null;
		 // Each project language still missing gets a new native Language carrying its UUID, name,
		 // comment, synonym and code. The map gives no set order for these additions.
		 for (Language language : allLanguages.values()) {
			 newLanguage = MdClassFactory.eINSTANCE.createLanguage();
			 newLanguage.setObjectBelonging(ObjectBelonging.NATIVE);
			 this.copyAttribute(MdClassPackage.Literals.MD_OBJECT__UUID, language, newLanguage);
			 this.copyAttribute(MdClassPackage.Literals.MD_OBJECT__NAME, language, newLanguage);
			 this.copyAttribute(MdClassPackage.Literals.MD_OBJECT__COMMENT, language, newLanguage);
			 this.copyContainment(MdClassPackage.Literals.MD_OBJECT__SYNONYM, language, newLanguage);
			 this.copyAttribute(MdClassPackage.Literals.LANGUAGE__LANGUAGE_CODE, language, newLanguage);
			 languages.add(newLanguage);
		 }
	}

	private void setDefaultLanguage(List<Language> languages) { 
		// Does nothing unless the project changes the default language and the root copy is a
		// Configuration. If no language has the code of the project default, no default is set
		// here.
		if (!this.translationProvider.getProject().isChangeDefaultLanguage() || !(root instanceof Configuration)) {
			return;
		}
		String defaultLanguageLanguageCode = this.translationProvider.getProject().getDefaultLanguage().getLanguageCode();
		 Iterator<Language> iterator = languages.iterator();
		 while (iterator.hasNext()) {
			 Language language = iterator.next();
			 if (language.getLanguageCode().equals(defaultLanguageLanguageCode)) {
				 ((Configuration)root).setDefaultLanguage(language);
				 break;
			 } 
		 }
	}
}
