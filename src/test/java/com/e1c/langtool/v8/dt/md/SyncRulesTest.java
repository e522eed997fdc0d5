/*
 * Synchronizes a small source configuration into its translated project under different
 * translation.properties settings and checks the target model. Each test calls synchronize, which
 * builds the project and runs one full synchronization before any assertion. The settings decide
 * the target's languages, default language and script variant, and whether empty help pages are
 * filled from the source. The last test also calls MdPictureSynchronizer directly on single files.
 */
package com.e1c.langtool.v8.dt.md;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com._1c.g5.v8.dt.mcore.HelpPage;
import com._1c.g5.v8.dt.mcore.McorePackage;
import com._1c.g5.v8.dt.metadata.common.ChoiceParameter;
import com._1c.g5.v8.dt.metadata.mdclass.Configuration;
import com._1c.g5.v8.dt.metadata.mdclass.Language;
import com._1c.g5.v8.dt.metadata.mdclass.ScriptVariant;
import com.e1c.langtool.sync.SyncSession;
import com.e1c.langtool.v8.dt.md.sync.MdPictureSynchronizer;
import com.e1c.langtool.v8.dt.sync.BmSyncSession;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.Test;

import example.Host;

/**
 * The configuration's languages and script variant, choice parameter prefixes and help pages in the translated
 * project, and pictures that have no owner.
 */
class SyncRulesTest
{
    /**
     * The source configuration has English and German and two catalogs. Goods has a Kind attribute
     * that refers to Properties, with four choice parameters and two help pages. There is also a
     * picture under a CommonPicture folder with no mdo, and a plain text file. The settings text
     * becomes translation.properties.
     */
    private static Host.Project synchronize(String settings) throws Exception
    {
        Host.Project project = Demo.project("translation.properties", settings,
            "src/Configuration/Configuration.mdo", Demo.mdo("Configuration", "name=\"P\" scriptVariant=\"English\""
                + " defaultLanguage=\"//@languages.0\"", "<languages name=\"English\" languageCode=\"en\"/>"
                + "<languages name=\"German\" languageCode=\"de\"/><catalogs href=\"../Catalog/Goods/Goods.mdo#/\"/>"
                + "<catalogs href=\"../Catalog/Properties/Properties.mdo#/\"/>"),
            "src/Catalog/Properties/Properties.mdo", Demo.mdo("Catalog", "name=\"Properties\"", "<attributes name=\"Owner\"/>"
                + "<refType name=\"CatalogRef.Properties\"/><fields xsi:type=\"mcore:DerivedField\" name=\"Owner\""
                + " source=\"//@attributes.0\"/>"),
            "src/Catalog/Goods/Goods.mdo", Demo.mdo("Catalog", "name=\"Goods\"", "<attributes name=\"Kind\"><type>"
                + "<types xsi:type=\"mcore:Type\" href=\"../Properties/Properties.mdo#//@refType\"/></type>"
                + "<choiceParameters name=\"Filter.Owner\"/><choiceParameters name=\"Filter.Color\"/>"
                + "<choiceParameters name=\"Filter.Main\"/><choiceParameters name=\"Отбор.Цвет\"/></attributes>"
                + "<help><pages lang=\"en\"/><pages lang=\"de\"/></help>"),
            "src/CommonPicture/Lost/Picture.png", "png", "src/readme.txt", "text");
        project.synchronize();
        return project;
    }

    @Test
    void configurationTakesTheTranslatedProjectsLanguagesAndScriptVariant() throws Exception
    {
        Host.Project project = synchronize("scriptVariant=Russian\nlanguages=ru,en\nlanguage.ru=Russian\n"
            + "language.en=English\ndefaultLanguage=ru\nfillEmptyHelpTranslationFromSource=true");
        Configuration configuration = (Configuration)project.target.getTopObjectByFqn("Configuration");
        // German, absent from the settings, is dropped and ru follows en, so the order is en, ru
        // although the settings list ru first.
        assertEquals(List.of("en", "ru"), configuration.getLanguages().stream().map(Language::getLanguageCode).collect(Collectors.toList()));
        assertEquals("ru", configuration.getDefaultLanguage().getLanguageCode());
        assertEquals(ScriptVariant.RUSSIAN, configuration.getScriptVariant());

        // Under the Russian settings the catalog is looked up by its translated name.
        EObject goods = project.target.getTopObjectByFqn("Catalog.Товары");
        EObject kind = Demo.get(goods, "attributes", 0);
        // Only the choice parameters, in content order. The three English-prefixed names gain the
        // Cyrillic prefix, with Color left as is, and the parameter stored with the Cyrillic
        // prefix comes back without a prefix.
        assertEquals(List.of("Отбор.Владелец", "Отбор.Color", "Отбор.Основной", "Цвет"), kind.eContents().stream()
            .filter(ChoiceParameter.class::isInstance).map(p -> ((ChoiceParameter)p).getName()).collect(Collectors.toList()));
        // With fillEmptyHelpTranslationFromSource=true the German page is gone and a ru page is
        // present.
        assertEquals(List.of("en", "ru"), pages(goods));
    }

    @Test
    void unchangedProjectKeepsLanguagesAndHelp() throws Exception
    {
        Host.Project project = synchronize("scriptVariant=English\nlanguages=en\nlanguage.en=English\n"
            + "defaultLanguage=en\nfillEmptyHelpTranslationFromSource=false");
        Configuration configuration = (Configuration)project.target.getTopObjectByFqn("Configuration");
        assertEquals(List.of("en"), configuration.getLanguages().stream().map(Language::getLanguageCode).collect(Collectors.toList()));
        assertEquals(configuration.getLanguages().get(0), configuration.getDefaultLanguage());
        assertEquals(ScriptVariant.ENGLISH, configuration.getScriptVariant());
        EObject goods = project.target.getTopObjectByFqn("Catalog.Goods");
        // With English settings the catalog keeps its source name and this choice parameter keeps
        // its English prefix.
        assertEquals("Filter.Owner", ((ChoiceParameter)Demo.get(goods, "attributes", 0).eContents().get(1)).getName());
        // Without filling from the source only the en page is kept; the German page is dropped.
        assertEquals(List.of("en"), pages(goods));
    }

    @Test
    void picturesWithoutAnOwnerAreNotCopied() throws Exception
    {
        Host.Project project = synchronize("scriptVariant=Russian\nlanguages=ru\nlanguage.ru=Russian\ndefaultLanguage=ru");
        MdPictureSynchronizer synchronizer = Demo.contribution(MdPictureSynchronizer.class);
        // The picture has no mdo that owns it and the text file is not a picture; each is expected
        // to give an empty result.
        for (String path : List.of("src/CommonPicture/Lost/Picture.png", "src/readme.txt"))
        {
            IFile file = project.sourceProject.getFile(path);
            assertTrue(synchronizer.synchronize(file, project.translationProvider.getProject().getSourceProject(),
                project.translationProvider.getProject(), new BmSyncSession(project.translationProvider),
                new NullProgressMonitor()).isEmpty());
        }
        // The Logo picture of the shared Demo project, passed with a bare anonymous SyncSession
        // instead of a BmSyncSession, must also give an empty result.
        IFile logo = Demo.PROJECT.sourceProject.getFile("src/CommonPicture/Logo/Picture.png");
        assertTrue(synchronizer.synchronize(logo, Demo.PROJECT.translationProvider.getProject().getSourceProject(),
            Demo.PROJECT.translationProvider.getProject(), new SyncSession() {}, new NullProgressMonitor()).isEmpty());
    }

    @SuppressWarnings("unchecked")
    private static List<String> pages(EObject owner)
    {
        // The help feature is looked up by name because the owner's class is not known here; the
        // pages come back as language codes in list order.
        EObject help = (EObject)owner.eGet(owner.eClass().getEStructuralFeature("help"));
        return ((List<HelpPage>)help.eGet(McorePackage.Literals.HELP__PAGES)).stream().map(HelpPage::getLang)
            .collect(Collectors.toList());
    }
}
