// Stand-in for the host's metadata model: the common package.
package com._1c.g5.v8.dt.metadata.common;

import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.BmPackage;
import com._1c.g5.v8.dt.mcore.McorePackage;

import org.eclipse.emf.ecore.EClass;

class CommonPackageImpl
    extends BmPackage
    implements CommonPackage
{
    CommonPackageImpl()
    {
        super("common", "http://g5.1c.ru/v8/dt/metadata/common", new Factory());
        EClass link = cls("AbstractChoiceParameterLink", AbstractChoiceParameterLink.class, null);
        str(link, "name");
        cls("ChoiceParameterLink", ChoiceParameterLink.class, ChoiceParameterLinkImpl::new, link);
        EClass parameter = cls("ChoiceParameter", ChoiceParameter.class, ChoiceParameterImpl::new);
        str(parameter, "name");
        ref(parameter, "value", McorePackage.Literals.VALUE, true, false);
        EClass band = cls("GaugeChartQualityBand", GaugeChartQualityBand.class, GaugeChartQualityBandImpl::new);
        map(band, "text", "tooltip");
        str(band, "textStr", "tooltipStr");
        map(cls("RequiredPermission", RequiredPermission.class, RequiredPermissionImpl::new), "description");
        map(cls("RequiredPermissionMessage", RequiredPermissionMessage.class, RequiredPermissionMessageImpl::new), "description");
    }

    static class ChoiceParameterLinkImpl extends BmObject implements ChoiceParameterLink {}
    static class ChoiceParameterImpl extends BmObject implements ChoiceParameter {}
    static class GaugeChartQualityBandImpl extends BmObject implements GaugeChartQualityBand {}
    static class RequiredPermissionImpl extends BmObject implements RequiredPermission {}
    static class RequiredPermissionMessageImpl extends BmObject implements RequiredPermissionMessage {}
}
