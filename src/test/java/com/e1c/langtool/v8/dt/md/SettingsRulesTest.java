/*
 * Checks how MdSettingsProvider sorts an object's string features into model settings and
 * interface settings, and how the model value provider of the choice parameter name setting strips
 * a leading filter prefix. The first test takes objects from the Demo configuration and compares
 * whole lists, so both content and order count. The second builds a bare ChoiceParameter and runs
 * a table of name cases through the provider.
 */
package com.e1c.langtool.v8.dt.md;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com._1c.g5.v8.dt.metadata.common.ChoiceParameter;
import com._1c.g5.v8.dt.metadata.common.CommonPackage;
import com._1c.g5.v8.dt.metadata.mdclass.StandardAttribute;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.v8.dt.md.settings.MdFeatureSettings;
import com.e1c.langtool.v8.dt.md.settings.impl.MdSettingsProvider;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

/**
 * Which strings are model or interface strings, and how a choice parameter name is read.
 */
class SettingsRulesTest
{
    @Test
    void settingsAddUpAcrossSupertypesAndStayApartByKind()
    {
        MdSettingsProvider provider = Demo.contribution(MdSettingsProvider.class);
        // The attribute at index 1 of Catalog.Goods; its settings combine the MdObject ones with
        // the BasicFeature ones.
        EObject kind = Demo.get(Demo.top("Catalog.Goods"), "attributes", 1);
        List<EFeatureSettings> model = provider.getModelSettings(kind);
        List<EFeatureSettings> ui = provider.getInterfaceSettings(kind);
        assertEquals(List.of(MdFeatureSettings.Literals.MD_OBJECT__NAME, MdFeatureSettings.Literals.MD_OBJECT__COMMENT), model);
        assertEquals(List.of(MdFeatureSettings.Literals.MD_OBJECT__SYNONYM, MdFeatureSettings.Literals.BASIC_FEATURE__TOOL_TIP,
            MdFeatureSettings.Literals.BASIC_FEATURE__FORMAT, MdFeatureSettings.Literals.BASIC_FEATURE__EDIT_FORMAT), ui);
        // The catalog itself, not an attribute, also carries the list presentation setting.
        assertTrue(provider.getInterfaceSettings(Demo.top("Catalog.Goods"))
            .contains(MdFeatureSettings.Literals.BASIC_DB_OBJECT__LIST_PRESENTATION));

        // A standard attribute uses its own comment and synonym settings in place of the MdObject
        // ones, which the checks below tell apart.
        StandardAttribute standard = Demo.child(Demo.top("Catalog.Goods"), StandardAttribute.class);
        assertEquals(List.of(MdFeatureSettings.Literals.STANDARD_ATTRIBUTE__COMMENT), provider.getModelSettings(standard));
        assertFalse(provider.getInterfaceSettings(standard).contains(MdFeatureSettings.Literals.MD_OBJECT__SYNONYM));
        assertTrue(provider.getInterfaceSettings(standard).contains(MdFeatureSettings.Literals.STANDARD_ATTRIBUTE__SYNONYM));
    }

    @Test
    void choiceParameterNamesAreReadWithoutTheFilterPrefix()
    {
        ChoiceParameter parameter = (ChoiceParameter)EcoreUtil.create(CommonPackage.Literals.CHOICE_PARAMETER);
        EFeatureSettings settings = MdFeatureSettings.Literals.CHOICE_PARAMETER__NAME;
        // Pairs of stored name and expected read value. The English or Cyrillic prefix is removed
        // only once, so Filter.Filter.X keeps one. A lower-case filter prefix, or a name without a
        // dot, is returned as stored.
        String[][] cases = {{"Filter.Owner", "Owner"}, {"Отбор.Владелец", "Владелец"}, {"Filter.Filter.X", "Filter.X"},
            {"filter.X", "filter.X"}, {"Owner", "Owner"}};
        for (String[] c : cases)
        {
            parameter.eSet(CommonPackage.Literals.CHOICE_PARAMETER__NAME, c[0]);
            assertEquals(c[1], settings.getModelValueProvider()
                .apply(parameter, settings));
        }
    }
}
