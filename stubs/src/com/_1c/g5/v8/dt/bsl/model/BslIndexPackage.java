// Stand-in for the host's metadata model: the bsl package.
package com._1c.g5.v8.dt.bsl.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface BslIndexPackage
    extends EPackage
{
    BslIndexPackage eINSTANCE = new BslIndexPackageImpl();

    interface Literals
    {
        EClass MODULE = (EClass)eINSTANCE.getEClassifier("Module");
        EReference MODULE__METHODS = (EReference)MODULE.getEStructuralFeature("methods");
        EClass METHOD = (EClass)eINSTANCE.getEClassifier("Method");
        EClass BSL_CONTEXT_DEF = (EClass)eINSTANCE.getEClassifier("BslContextDef");
        EReference BSL_CONTEXT_DEF__METHODS = (EReference)BSL_CONTEXT_DEF.getEStructuralFeature("methods");
        EClass BSL_CONTEXT_DEF_METHOD = (EClass)eINSTANCE.getEClassifier("BslContextDefMethod");
        EAttribute BSL_CONTEXT_DEF_METHOD__SOURCE_URI = (EAttribute)BSL_CONTEXT_DEF_METHOD.getEStructuralFeature("sourceUri");
        EClass MODULE_CONTEXT_DEF_INDEX = (EClass)eINSTANCE.getEClassifier("ModuleContextDefIndex");
        EReference MODULE_CONTEXT_DEF_INDEX__CONTEXT_DEF = (EReference)MODULE_CONTEXT_DEF_INDEX.getEStructuralFeature("contextDef");
    }
}
