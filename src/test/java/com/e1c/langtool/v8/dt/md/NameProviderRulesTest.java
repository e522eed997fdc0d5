/*
 * Tests name providers that give an object a pair of source and translated names, and the
 * symbolic-name delegate for database views. Objects come from the demo project or from small
 * projects that Demo.project writes, so each case controls the script variant and what names refer
 * to. A pair is expected when a provider handles the object. Null is expected when the object is
 * of another kind or when no name can be formed.
 */
package com.e1c.langtool.v8.dt.md;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com._1c.g5.v8.dt.metadata.common.ChoiceParameter;
import com._1c.g5.v8.dt.metadata.dbview.DbViewElement;
import com.e1c.langtool.common.Pair;
import com.e1c.langtool.v8.dt.md.sync.DbViewSymbolicNameServiceDelegate;
import com.e1c.langtool.v8.dt.md.translator.DbViewElementNameProvider;
import com.e1c.langtool.v8.dt.md.translator.DbViewFieldFieldDefNameProvider;
import com.e1c.langtool.v8.dt.md.translator.EmptyRefNameProvider;
import com.e1c.langtool.v8.dt.md.translator.MdObjectNameProvider;
import com.e1c.langtool.v8.dt.platform.ITranslateV8Project;
import com.e1c.langtool.v8.dt.translator.ProjectTranslationProvider;

import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.Test;

import example.Host;

/**
 * Names of empty references, metadata objects and database view elements in the translated project.
 */
class NameProviderRulesTest
{
    @Test
    void emptyRefsAreNamedByScriptVariant() throws Exception
    {
        EmptyRefNameProvider provider = Demo.contribution(EmptyRefNameProvider.class);
        // The EmptyRef is the value inside the first choice parameter of the demo Goods catalog's
        // second attribute.
        EObject english = Demo.child(Demo.child(Demo.get(Demo.top("Catalog.Goods"), "attributes", 1), ChoiceParameter.class),
            com._1c.g5.v8.dt.metadata.mdtype.EmptyRef.class);
        // This provider is built on the source project itself, with the demo's dictionary and
        // storage providers.
        ProjectTranslationProvider sourceOnly = new ProjectTranslationProvider(
            (ITranslateV8Project)Demo.PROJECT.translationProvider.getProject().getSourceProject(), Demo.PROJECT.dictionary,
            Demo.HOST.storageProviders);
        // Given the source project in place of the translation project, the pair keeps EmptyRef on
        // both sides.
        assertEquals(new Pair<>("EmptyRef", "EmptyRef"), provider.getTranslatedName(english, sourceOnly));

        Host.Project russian = Demo.project("src/Configuration/Configuration.mdo", Demo.mdo("Configuration",
            "name=\"P\" scriptVariant=\"Russian\" defaultLanguage=\"//@languages.0\"", "<languages name=\"Russian\" languageCode=\"ru\"/>"),
            "src/Catalog/C/C.mdo", Demo.mdo("Catalog", "xmlns:mdtype=\"http://g5.1c.ru/v8/dt/metadata/mdtype\" name=\"C\"",
                "<attributes name=\"A\"><choiceParameters name=\"P\"><value xsi:type=\"mdtype:EmptyRef\"/></choiceParameters></attributes>"));
        // This walks the fixed nesting: the first contained object is attribute A, its first child
        // is choice parameter P, and P's first child is the EmptyRef value.
        EObject emptyRef = Demo.top(russian, "Catalog.C").eAllContents().next().eContents().get(0).eContents().get(0);
        // Under the Russian script variant the name itself is ПустаяСсылка, and the translated
        // pair repeats it on both sides.
        assertEquals("ПустаяСсылка", provider.getName(emptyRef));
        assertEquals(new Pair<>("ПустаяСсылка", "ПустаяСсылка"), provider.getTranslatedName(emptyRef, russian.translationProvider));
    }

    @Test
    void viewElementsTakeTheMetadataNameUnlessRenamed() throws Exception
    {
        // The href points at attribute index 1 of Goods, but the catalog written below has only
        // one attribute, so this field refers to no existing attribute.
        String lost = "<mdObject xsi:type=\"mdclass:Attribute\" href=\"../../Catalog/Goods/Goods.mdo#//@attributes.1\"/>";
        // View V has three elements. Goods, with the Russian name Товарчики, points at the Goods
        // catalog. Products, with the Russian name Продукты, points at the same catalog. A select
        // definition named Catalog.Goods.Attribute. points at the catalog's attribute, whose name
        // is empty.
        Host.Project project = Demo.project(
            "src/Configuration/Configuration.mdo", Demo.mdo("Configuration", "name=\"P\" scriptVariant=\"English\""
                + " defaultLanguage=\"//@languages.0\"", "<languages name=\"English\" languageCode=\"en\"/>"),
            "src/Catalog/Goods/Goods.mdo", Demo.mdo("Catalog", "name=\"Goods\"", "<attributes name=\"\"/>"),
            "src/DbView/V/V.mdo", "<dbview:DbView xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                + " xmlns:dbview=\"http://g5.1c.ru/v8/dt/metadata/dbview\" xmlns:mdclass=\"http://g5.1c.ru/v8/dt/metadata/mdclass\">"
                + "<elements name=\"Goods\" nameRu=\"Товарчики\"><mdObject href=\"../../Catalog/Goods/Goods.mdo#/\"/>"
                + "<fields xsi:type=\"dbview:DbViewFieldFieldDef\" name=\"Goods.Lost\" nameRu=\"Товары.Потерянный\">" + lost
                + "</fields></elements><elements name=\"Products\" nameRu=\"Продукты\"><mdObject href=\"../../Catalog/Goods/Goods.mdo#/\"/>"
                + "</elements><elements xsi:type=\"dbview:DbViewSelectDef\" name=\"Catalog.Goods.Attribute.\">"
                + "<mdObject href=\"../../Catalog/Goods/Goods.mdo#//@attributes.0\"/></elements></dbview:DbView>");
        DbViewElementNameProvider provider = Demo.contribution(DbViewElementNameProvider.class);
        EObject view = Demo.top(project, "DbView.V");
        // Goods has the same name as the catalog it refers to, so the catalog's translation Товары
        // wins over the element's own Товарчики.
        assertEquals(new Pair<>("Goods", "Товары"), provider.getTranslatedName(view.eContents().get(0), project.translationProvider));
        // Products is renamed away from the catalog's name, so it keeps its own Russian name
        // Продукты.
        assertEquals(new Pair<>("Products", "Продукты"), provider.getTranslatedName(view.eContents().get(1), project.translationProvider));
        // Each provider answers only for its own kind of object: the view-element provider gives
        // null for a catalog, and the metadata-object provider gives null for a view element.
        assertNull(provider.getTranslatedName(Demo.top(project, "Catalog.Goods"), project.translationProvider));
        assertNull(Demo.contribution(MdObjectNameProvider.class).getTranslatedName(view.eContents().get(0),
            project.translationProvider));
        // A field or selection whose attribute has no translated name falls back to the view's own names.
        assertEquals(new Pair<>("Goods.Lost", "Товары.Потерянный"), Demo.contribution(DbViewFieldFieldDefNameProvider.class)
            .getTranslatedName(view.eContents().get(0).eContents().get(0), project.translationProvider));
        // The selection's attribute has an empty name, and no symbolic name is generated for it.
        assertNull(Demo.contribution(DbViewSymbolicNameServiceDelegate.class).generateCommonSymbolicName(view.eContents().get(2),
            project.translationProvider));
        // The first element's EClass maps to the DbViewElement interface itself.
        assertEquals(DbViewElement.class, view.eContents().get(0).eClass().getInstanceClass());
    }
}
