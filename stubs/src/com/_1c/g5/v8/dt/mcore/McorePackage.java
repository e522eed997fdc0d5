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
        EClass NAMED_ELEMENT = (EClass)eINSTANCE.getEClassifier("NamedElement"); //$NON-NLS-1$
        EAttribute NAMED_ELEMENT__NAME = (EAttribute)NAMED_ELEMENT.getEStructuralFeature("name"); //$NON-NLS-1$
        EClass DUALLY_NAMED_ELEMENT = (EClass)eINSTANCE.getEClassifier("DuallyNamedElement"); //$NON-NLS-1$
        EClass TYPE_ITEM = (EClass)eINSTANCE.getEClassifier("TypeItem"); //$NON-NLS-1$
        EClass TYPE = (EClass)eINSTANCE.getEClassifier("Type"); //$NON-NLS-1$
        EClass TYPE_DESCRIPTION = (EClass)eINSTANCE.getEClassifier("TypeDescription"); //$NON-NLS-1$
        EReference TYPE_DESCRIPTION__TYPES = (EReference)TYPE_DESCRIPTION.getEStructuralFeature("types"); //$NON-NLS-1$
        EClass FIELD_SOURCE = (EClass)eINSTANCE.getEClassifier("FieldSource"); //$NON-NLS-1$
        EReference FIELD_SOURCE__FIELDS = (EReference)FIELD_SOURCE.getEStructuralFeature("fields"); //$NON-NLS-1$
        EClass VALUE = (EClass)eINSTANCE.getEClassifier("Value"); //$NON-NLS-1$
        EClass HELP = (EClass)eINSTANCE.getEClassifier("Help"); //$NON-NLS-1$
        EReference HELP__PAGES = (EReference)HELP.getEStructuralFeature("pages"); //$NON-NLS-1$
        EClass HELP_PAGE = (EClass)eINSTANCE.getEClassifier("HelpPage"); //$NON-NLS-1$
        EAttribute HELP_PAGE__LANG = (EAttribute)HELP_PAGE.getEStructuralFeature("lang"); //$NON-NLS-1$
        EClass METHOD = (EClass)eINSTANCE.getEClassifier("Method"); //$NON-NLS-1$
    }
}
