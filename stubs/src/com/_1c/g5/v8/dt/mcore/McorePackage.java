// Stand-in for the host's metadata model: the mcore package.
package com._1c.g5.v8.dt.mcore;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface McorePackage
    extends EPackage
{
    McorePackage eINSTANCE = new McorePackageImpl();

    interface Literals
    {
        EClass NAMED_ELEMENT = (EClass)eINSTANCE.getEClassifier("NamedElement");
        EAttribute NAMED_ELEMENT__NAME = (EAttribute)NAMED_ELEMENT.getEStructuralFeature("name");
        EClass DUALLY_NAMED_ELEMENT = (EClass)eINSTANCE.getEClassifier("DuallyNamedElement");
        EClass TYPE_ITEM = (EClass)eINSTANCE.getEClassifier("TypeItem");
        EClass TYPE = (EClass)eINSTANCE.getEClassifier("Type");
        EClass TYPE_DESCRIPTION = (EClass)eINSTANCE.getEClassifier("TypeDescription");
        EReference TYPE_DESCRIPTION__TYPES = (EReference)TYPE_DESCRIPTION.getEStructuralFeature("types");
        EClass FIELD_SOURCE = (EClass)eINSTANCE.getEClassifier("FieldSource");
        EReference FIELD_SOURCE__FIELDS = (EReference)FIELD_SOURCE.getEStructuralFeature("fields");
        EClass VALUE = (EClass)eINSTANCE.getEClassifier("Value");
        EClass HELP = (EClass)eINSTANCE.getEClassifier("Help");
        EReference HELP__PAGES = (EReference)HELP.getEStructuralFeature("pages");
        EClass HELP_PAGE = (EClass)eINSTANCE.getEClassifier("HelpPage");
        EAttribute HELP_PAGE__LANG = (EAttribute)HELP_PAGE.getEStructuralFeature("lang");
        EClass METHOD = (EClass)eINSTANCE.getEClassifier("Method");
    }
}
