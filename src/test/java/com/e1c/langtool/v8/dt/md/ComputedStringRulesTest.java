/*
 * Tests three computed-string providers taken from the shared host's contributions: the
 * choice-parameter filter provider, the characteristics data-path provider and the style-item name
 * provider. Each test checks isComputedString on values that qualify and on values that do not,
 * then compares computeTranslatedString with an expected string. The first test writes its own
 * small project with a Russian script variant. The other two read objects of the demo project
 * through a fresh translation provider, so their results are computed rather than read from caches
 * that earlier tests filled.
 */
package com.e1c.langtool.v8.dt.md;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com._1c.g5.v8.dt.metadata.common.ChoiceParameter;
import com._1c.g5.v8.dt.metadata.mdclass.CharacteristicsDescription;
import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;
import com._1c.g5.v8.dt.style.model.Style;
import com._1c.g5.v8.dt.style.model.StyleItem;
import com.e1c.langtool.v8.dt.md.settings.MdFeatureSettings;
import com.e1c.langtool.v8.dt.md.sync.ChoiceParameterFilterTranslationProvider;
import com.e1c.langtool.v8.dt.md.sync.DataPathFieldTranslationProvider;
import com.e1c.langtool.v8.dt.md.sync.StyleItemNameTranslationProvider;
import com.e1c.langtool.v8.dt.settings.McoreFeatureSettings;
import com.e1c.langtool.v8.dt.translator.ProjectTranslationProvider;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

import example.Host;

/**
 * Filter names of choice parameters, characteristics data paths and style item names.
 */
class ComputedStringRulesTest
{
    @Test
    void choiceParameterFiltersFollowTheScriptVariant() throws Exception
    {
        // The written project has three catalogs. Props has an attribute Owner, and its reference
        // type carries three fields: a derived Owner field with the Russian name Владелец tied to
        // that attribute, a read-only Ref named Ссылка, and Code with no Russian name. Any has a
        // bare CatalogRef type with no fields. Items has two attributes: Kind, typed by the Props
        // reference with four choice parameters in a fixed order, and Any, with one parameter.
        Host.Project project = Demo.project(
            "src/Configuration/Configuration.mdo", Demo.mdo("Configuration", "name=\"P\" scriptVariant=\"Russian\""
                + " defaultLanguage=\"//@languages.0\"", "<languages name=\"Russian\" languageCode=\"ru\"/>"),
            "src/Catalog/Props/Props.mdo", Demo.mdo("Catalog", "name=\"Props\"", "<attributes name=\"Owner\"/>"
                + "<refType name=\"CatalogRef.Props\"/><fields xsi:type=\"mcore:DerivedField\" name=\"Owner\""
                + " nameRu=\"Владелец\" source=\"//@attributes.0\"/><fields name=\"Ref\" nameRu=\"Ссылка\" readOnly=\"true\"/>"
                + "<fields name=\"Code\"/>"),
            "src/Catalog/Any/Any.mdo", Demo.mdo("Catalog", "name=\"Any\"", "<refType name=\"CatalogRef\"/>"),
            "src/Catalog/Items/Items.mdo", Demo.mdo("Catalog", "name=\"Items\"", "<attributes name=\"Kind\"><type>"
                + "<types xsi:type=\"mcore:Type\" href=\"../Props/Props.mdo#//@refType\"/></type>"
                + "<choiceParameters name=\"Отбор.Владелец\"/><choiceParameters name=\"Filter.Владелец\"/>"
                + "<choiceParameters name=\"Отбор.Ссылка\"/><choiceParameters name=\"Отбор.Code\"/></attributes><attributes name=\"Any\"><type>"
                + "<types xsi:type=\"mcore:Type\" href=\"../Any/Any.mdo#//@refType\"/></type>"
                + "<choiceParameters name=\"Отбор.Владелец\"/></attributes>"));
        ChoiceParameterFilterTranslationProvider filter = Demo.contribution(ChoiceParameterFilterTranslationProvider.class);
        EObject items = Demo.top(project, "Catalog.Items");
        // Only ChoiceParameter children of Kind are kept, so the list holds the four parameters in
        // document order: 0 Отбор.Владелец, 1 Filter.Владелец, 2 Отбор.Ссылка, 3 Отбор.Code.
        List<EObject> kind = Demo.get(items, "attributes", 0).eContents().stream()
            .filter(ChoiceParameter.class::isInstance).toList();
        assertTrue(filter.isSupported(kind.get(0)));
        // Parameter 0 names the derived Owner field by its Russian name, so the provider takes it
        // and treats its name setting as computed.
        assertTrue(filter.isComputedString(kind.get(0), MdFeatureSettings.Literals.CHOICE_PARAMETER__NAME));
        // The default language does not change, so the source field keeps its name.
        assertEquals("Отбор.Owner", filter.computeTranslatedString(kind.get(0),
            MdFeatureSettings.Literals.CHOICE_PARAMETER__NAME, project.translationProvider, project.language));
        // A field without a Russian name is named in English, as when the filter was matched.
        assertEquals("Отбор.Code", filter.computeTranslatedString(kind.get(3),
            MdFeatureSettings.Literals.CHOICE_PARAMETER__NAME, project.translationProvider, project.language));
        // Parameter 1 carries the English prefix Filter. in a project whose script variant is
        // Russian, and it is expected not to count as computed.
        assertFalse(filter.isComputedString(kind.get(1), MdFeatureSettings.Literals.CHOICE_PARAMETER__NAME));
        // Parameter 2 names Ссылка, the Russian name of the read-only Ref field, and is also
        // expected not to count as computed.
        assertFalse(filter.isComputedString(kind.get(2), MdFeatureSettings.Literals.CHOICE_PARAMETER__NAME));
        // The same object under the generic MdObject name setting gives false, so the provider
        // answers only for the choice-parameter name setting.
        assertFalse(filter.isComputedString(kind.get(0), MdFeatureSettings.Literals.MD_OBJECT__NAME));
        // The Any attribute's type is the field-less CatalogRef, yet its Отбор.Владелец parameter
        // is still expected to count as computed.
        ChoiceParameter generic = Demo.child(Demo.get(items, "attributes", 1), ChoiceParameter.class);
        assertTrue(filter.isComputedString(generic, MdFeatureSettings.Literals.CHOICE_PARAMETER__NAME));
    }

    @Test
    void dataPathFieldsAreTranslatedAsWritten()
    {
        DataPathFieldTranslationProvider provider = Demo.contribution(DataPathFieldTranslationProvider.class);
        // The demo's Catalog.Goods holds one CharacteristicsDescription, and Demo.child throws if
        // none is found.
        CharacteristicsDescription description = Demo.child(Demo.top("Catalog.Goods"), CharacteristicsDescription.class);
        ProjectTranslationProvider translationProvider = Demo.freshProvider();
        // The expected value matches the pair listed by the computedStrings job,
        // Catalog.Properties.Owner.Code. The Catalog and Code segments stay as written, while
        // Properties and Owner become Свойства and Владелец.
        assertEquals("Catalog.Свойства.Владелец.Code", provider.computeTranslatedString(description,
            MdFeatureSettings.Literals.CHARACTERISTICS_DESCRIPTION__DATA_PATH_FIELD, translationProvider,
            Demo.PROJECT.language));
        // A description created straight from the package belongs to no project; with an empty
        // data path it must not count as computed.
        CharacteristicsDescription empty = (CharacteristicsDescription)EcoreUtil
            .create(MdClassPackage.Literals.CHARACTERISTICS_DESCRIPTION);
        empty.eSet(MdClassPackage.Literals.CHARACTERISTICS_DESCRIPTION__DATA_PATH_FIELD, "");
        assertFalse(provider.isComputedString(empty, MdFeatureSettings.Literals.CHARACTERISTICS_DESCRIPTION__DATA_PATH_FIELD));
    }

    @Test
    void styleItemNamesTakeTheReferencedElementsTranslation()
    {
        StyleItemNameTranslationProvider provider = Demo.contribution(StyleItemNameTranslationProvider.class);
        // Style.Main holds two items, as the styleStrings job listing shows: item 0 has the
        // computed name StyleItem.ErrorColor and item 1 the plain name Accent.
        List<StyleItem> items = ((Style)Demo.top("Style.Main")).getItems();
        ProjectTranslationProvider translationProvider = Demo.freshProvider();
        // The StyleItem. prefix stays and the referenced element's name ErrorColor is replaced by
        // its translation ЦветОшибки.
        assertEquals("StyleItem.ЦветОшибки", provider.computeTranslatedString(items.get(0),
            McoreFeatureSettings.Literals.NAMED_ELEMENT__NAME, translationProvider, Demo.PROJECT.language));
        // Item 1 is a plain name, so it is not computed, and computing it anyway gives null rather
        // than its own name.
        assertFalse(provider.isComputedString(items.get(1), McoreFeatureSettings.Literals.NAMED_ELEMENT__NAME));
        assertNull(provider.computeTranslatedString(items.get(1), McoreFeatureSettings.Literals.NAMED_ELEMENT__NAME,
            translationProvider, Demo.PROJECT.language));
    }
}
