// Stand-in for the host's metadata model: the mdclass package.
package com._1c.g5.v8.dt.metadata.mdclass;

import org.eclipse.emf.common.util.EList;

public interface Configuration
    extends MdObject
{
    @SuppressWarnings("unchecked")
    default EList<CommonModule> getCommonModules()
    {
        return (EList<CommonModule>)eGet(eClass().getEStructuralFeature("commonModules"));
    }

    @SuppressWarnings("unchecked")
    default EList<Language> getLanguages()
    {
        return (EList<Language>)eGet(MdClassPackage.Literals.CONFIGURATION__LANGUAGES);
    }

    default Language getDefaultLanguage()
    {
        return (Language)eGet(MdClassPackage.Literals.CONFIGURATION__DEFAULT_LANGUAGE);
    }

    default void setDefaultLanguage(Language language)
    {
        eSet(MdClassPackage.Literals.CONFIGURATION__DEFAULT_LANGUAGE, language);
    }

    default ScriptVariant getScriptVariant()
    {
        return (ScriptVariant)eGet(MdClassPackage.Literals.CONFIGURATION__SCRIPT_VARIANT);
    }
}
