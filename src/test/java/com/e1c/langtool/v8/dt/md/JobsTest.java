/*
 * Checks each plug-in job against the shared demo project through printed listings that
 * Host.Project helpers such as collect, names, fqns, dictionary and synchronize return. The host
 * and project come from Demo's static initializer, so every test sees the same contributions,
 * caches and target folder. Most checks use contains, so extra lines do not fail a test.
 * styleStrings and topObjects compare whole lists, so any added item or change of order breaks
 * them.
 */
package com.e1c.langtool.v8.dt.md;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.langtool.v8.dt.internal.md.MdPlugin;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.Test;

import example.Host;

/**
 * Each job of the plug-in, run through the contributions the host created from plugin.xml on the demo project.
 */
class JobsTest
{
    /**
     * This is the one shared demo project, opened once for the whole run.
     */
    private static final Host.Project P = Demo.PROJECT;

    @Test
    void startCreatesEveryContribution()
    {
        assertTrue(MdPlugin.getDefault() != null && MdPlugin.getDefault().getBundle() != null);
        // These totals count every contribution across all extension points and every contributed
        // setting. They change whenever one is added or removed.
        assertEquals(22, Demo.HOST.contributions.values().stream().mapToInt(List::size).sum());
        assertEquals(120, Demo.HOST.settingsService.getContributedSettings().size());
    }

    @Test
    void metadataStrings()
    {
        // collect(false) lists metadata strings and collect(true) lists style strings. Each line
        // holds the object path, key, setting and value, and strings computed from other names end
        // in (computed).
        List<String> strings = P.collect(false);
        assertTrue(strings.contains("/ synonym MdObject.synonym = Goods"), strings::toString);
        assertTrue(strings.contains("//@attributes.0 Attribute.Price.toolTip BasicFeature.toolTip = Retail price"));
        assertTrue(strings.contains("/ handler EventSubscription.handler = CommonModule.Utils.OnWrite (computed)"));
        // Collecting also registers a wait on derived data for the template of
        // CommonTemplate.Report, with the single entry MXL_A_IMP.
        assertTrue(Demo.HOST.derivedData.get(P.sourceProject).getWaits()
            .contains(Map.of("CommonTemplate.Report.Template", List.of("MXL_A_IMP"))));
    }

    @Test
    void styleStrings()
    {
        assertEquals(List.of("//@items.0 items.0.name NamedElement.name = StyleItem.ErrorColor (computed)",
            "//@items.1 items.1.name NamedElement.name = Accent"), P.collect(true));
    }

    @Test
    void topObjects()
    {
        // The list is compared together with its order, so the collector must keep returning types
        // in the sequence shown.
        assertEquals(List.of("Subsystem.Sales", "CommonModule.Utils", "EventSubscription.OnWriteGoods",
            "ScheduledJob.Cleanup", "CommonTemplate.Report", "CommonPicture.Logo", "WebService.Exchange",
            "Catalog.Goods", "Catalog.Properties"), P.topObjects());
        // A monitor cancelled before process runs must leave the collector with no objects
        // gathered.
        TopMdObjectCollector collector = new TopMdObjectCollector(P.configuration);
        NullProgressMonitor cancelled = new NullProgressMonitor();
        cancelled.setCanceled(true);
        collector.process(cancelled);
        assertTrue(collector.getObjects().isEmpty());
    }

    @Test
    void computedStrings()
    {
        List<String> strings = P.computedStrings();
        // Each line gives the provider's simple class name, the source value and the computed
        // translation.
        assertTrue(strings.contains("MdBaseNamingProvider: CommonModule.Utils.OnWrite -> CommonModule.Утилиты.ПриЗаписи"),
            strings::toString);
        assertTrue(strings.contains("ChoiceParameterFilterTranslationProvider: Filter.Owner -> Отбор.Владелец"));
        assertTrue(strings.contains("DataPathFieldTranslationProvider: Catalog.Properties.Owner.Code -> Catalog.Свойства.Владелец.Code"));
        assertTrue(strings.contains("StyleItemNameTranslationProvider: StyleItem.ErrorColor -> StyleItem.ЦветОшибки"));
    }

    @Test
    void names()
    {
        List<String> names = P.names();
        assertTrue(names.containsAll(List.of("Catalog Goods -> Товары", "PredefinedItem Main -> Основной",
            "EmptyRef EmptyRef -> ПустаяСсылка", "DbViewElement Goods -> Товары",
            "DbViewFieldFieldDef Goods.Price -> Goods.Цена")), names::toString);
    }

    @Test
    void translatedFqnsAndSymbolicNames()
    {
        List<String> fqns = P.fqns();
        assertTrue(fqns.containsAll(List.of("Catalog.Goods -> Catalog.Товары", "Configuration -> Configuration",
            "Catalog.Goods => Catalog.Товары", "Goods.Price => Catalog.Товары.Attribute.Цена")), fqns::toString);
    }

    @Test
    void termsStorageAndExternalTranslation()
    {
        List<String> dictionary = P.dictionary();
        // The first line is the storage's description. Later lines pair a term with its
        // translation and a has-key flag.
        assertEquals("Database view terms", dictionary.get(0));
        assertTrue(dictionary.contains("Owner -> Владелец, has key: true"), dictionary::toString);
        // Asking both ways gives one line per direction, so the single word Catalog yields two
        // lines.
        assertEquals(List.of("Catalog -> [Справочник]", "Справочник -> [Catalog]"), P.external(List.of("Catalog")));
    }

    @Test
    void synchronisation() throws Exception
    {
        // The returned paths are relative to the target project. Folders follow translated object
        // names, as Логотип does for the picture of CommonPicture.Logo.
        List<String> written = P.synchronize();
        Path target = P.targetProject.getLocation().toFile().toPath();
        assertTrue(written.contains("src/CommonPicture/Логотип/Picture.png"), written::toString);
        assertTrue(Files.exists(target.resolve("src/CommonPicture/Логотип/Picture.png")));
        String goods = Files.readString(target.resolve("src/Catalog/Товары/Товары.mdo"));
        // The written catalog file carries translated choice-parameter names and a Russian
        // synonym.
        assertTrue(goods.contains("<choiceParameters name=\"Отбор.Владелец\">"), goods);
        assertTrue(goods.contains("<synonym key=\"ru\" value=\"Товары\"/>"));
        String configuration = Files.readString(target.resolve("src/Configuration/Configuration.mdo"));
        // The target configuration has the Russian script variant and a second language, Russian,
        // which becomes the default language.
        assertTrue(configuration.contains("scriptVariant=\"Russian\" defaultLanguage=\"//@languages.1\""), configuration);
        assertTrue(configuration.contains("<languages name=\"Russian\" languageCode=\"ru\"/>"));
    }
}
