// Stand-in for the host's metadata model: the common package.
package com._1c.g5.v8.dt.metadata.common;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CommonPackage
    extends EPackage
{
    CommonPackage eINSTANCE = new CommonPackageImpl();

    interface Literals
    {
        EClass ABSTRACT_CHOICE_PARAMETER_LINK = (EClass)eINSTANCE.getEClassifier("AbstractChoiceParameterLink");
        EAttribute ABSTRACT_CHOICE_PARAMETER_LINK__NAME = (EAttribute)ABSTRACT_CHOICE_PARAMETER_LINK.getEStructuralFeature("name");
        EClass CHOICE_PARAMETER_LINK = (EClass)eINSTANCE.getEClassifier("ChoiceParameterLink");
        EClass CHOICE_PARAMETER = (EClass)eINSTANCE.getEClassifier("ChoiceParameter");
        EAttribute CHOICE_PARAMETER__NAME = (EAttribute)CHOICE_PARAMETER.getEStructuralFeature("name");
        EClass GAUGE_CHART_QUALITY_BAND = (EClass)eINSTANCE.getEClassifier("GaugeChartQualityBand");
        EReference GAUGE_CHART_QUALITY_BAND__TEXT = (EReference)GAUGE_CHART_QUALITY_BAND.getEStructuralFeature("text");
        EReference GAUGE_CHART_QUALITY_BAND__TOOLTIP = (EReference)GAUGE_CHART_QUALITY_BAND.getEStructuralFeature("tooltip");
        EAttribute GAUGE_CHART_QUALITY_BAND__TEXT_STR = (EAttribute)GAUGE_CHART_QUALITY_BAND.getEStructuralFeature("textStr");
        EAttribute GAUGE_CHART_QUALITY_BAND__TOOLTIP_STR = (EAttribute)GAUGE_CHART_QUALITY_BAND.getEStructuralFeature("tooltipStr");
        EClass REQUIRED_PERMISSION = (EClass)eINSTANCE.getEClassifier("RequiredPermission");
        EReference REQUIRED_PERMISSION__DESCRIPTION = (EReference)REQUIRED_PERMISSION.getEStructuralFeature("description");
        EClass REQUIRED_PERMISSION_MESSAGE = (EClass)eINSTANCE.getEClassifier("RequiredPermissionMessage");
        EReference REQUIRED_PERMISSION_MESSAGE__DESCRIPTION = (EReference)REQUIRED_PERMISSION_MESSAGE.getEStructuralFeature("description");
    }
}
