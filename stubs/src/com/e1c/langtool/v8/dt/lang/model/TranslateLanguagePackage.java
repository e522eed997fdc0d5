// Stand-in for the translation tool's platform: the language model package.
package com.e1c.langtool.v8.dt.lang.model;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface TranslateLanguagePackage
    extends EPackage
{
    TranslateLanguagePackage eINSTANCE = new TranslateLanguagePackageImpl();

    interface Literals
    {
        EClass V8_TRANSLATE_LANGUAGE = (EClass)eINSTANCE.getEClassifier("V8TranslateLanguage");
    }
}
