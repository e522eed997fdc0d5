/*
 * Tests three naming rules. The key computer builds keys of metadata strings relative to their top
 * object. MdTranslateUtil builds fully qualified names from translated names. MdBaseNamingProvider
 * computes handlers and names from other names. Keys and FQNs use the demo project, while the
 * handler test writes an English project with handler strings that should and should not resolve.
 * Two private helpers wrap isComputedString and computeTranslatedString, so each scheduled-job and
 * subscription case must count as computed before its value or null is checked.
 */
package com.e1c.langtool.v8.dt.md;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com._1c.g5.v8.dt.metadata.common.ChoiceParameter;
import com._1c.g5.v8.dt.metadata.mdclass.Catalog;
import com._1c.g5.v8.dt.metadata.mdclass.HTTPService;
import com._1c.g5.v8.dt.metadata.mdclass.MdObject;
import com._1c.g5.v8.dt.metadata.mdclass.ScriptVariant;
import com._1c.g5.v8.dt.metadata.mdclass.StandardAttribute;
import com._1c.g5.v8.dt.metadata.mdclass.Subsystem;
import com.e1c.langtool.v8.dt.md.naming.MdFeatureKeyComputer;
import com.e1c.langtool.v8.dt.md.settings.MdFeatureSettings;
import com.e1c.langtool.v8.dt.platform.ITranslateV8Project;
import com.e1c.langtool.v8.dt.translator.ProjectTranslationProvider;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.Test;

import example.Host;

/**
 * Keys of metadata strings, FQNs from translated names, and the handlers and names computed from other names.
 */
class NamingRulesTest
{
    @Test
    void featureKeysAreRelativeToTheResourceRoot()
    {
        MdFeatureKeyComputer computer = Demo.contribution(MdFeatureKeyComputer.class);
        Catalog goods = Demo.top("Catalog.Goods");
        EObject kind = Demo.get(goods, "attributes", 1);
        ChoiceParameter parameter = Demo.child(kind, ChoiceParameter.class);
        // A top object is the root of its keys, so its own key is empty. Nested objects add their
        // type and name, or a feature name and an index.
        assertEquals("", computer.computeFqn(goods).toString());
        assertEquals("Attribute.Kind", computer.computeFqn(kind).toString());
        assertEquals("Attribute.Kind.choiceParameters.0", computer.computeFqn(parameter).toString());
        // An object held in a plain containment adds only the feature name, here value.
        assertEquals("Attribute.Kind.choiceParameters.0.value", computer.computeFqn(parameter.eContents().get(0)).toString());
        // Standard attributes are keyed by their StandardAttribute type and name, like ordinary
        // attributes.
        assertEquals("StandardAttribute.Description", computer.computeFqn(Demo.child(goods, StandardAttribute.class)).toString());
        assertEquals("Language.Russian", computer.computeFqn(Demo.PROJECT.language).toString());
        // Style objects are outside this computer's scope.
        assertFalse(computer.isSupported(Demo.PROJECT.source.getTopObjectByFqn("Style.Main")));
    }

    @Test
    void fullyQualifiedNamesFromTranslatedNames()
    {
        ProjectTranslationProvider provider = Demo.freshProvider();
        Subsystem sales = Demo.top("Subsystem.Sales");
        // The configuration's FQN is the bare word Configuration, with no name segment.
        assertEquals("Configuration", MdTranslateUtil.getFullyQualifiedName(Demo.PROJECT.configuration, provider).toString());
        // Each level adds its type and translated name, which gives
        // Subsystem.Продажи.Subsystem.Розница for the subsystem nested in Sales.
        assertEquals("Subsystem.Продажи.Subsystem.Розница",
            MdTranslateUtil.getFullyQualifiedName(Demo.child(sales, Subsystem.class), provider).toString());
        // Api is expected to keep its source name in the FQN.
        assertEquals("HTTPService.Api",
            MdTranslateUtil.getFullyQualifiedName((HTTPService)Demo.top("HTTPService.Api"), provider).toString());

        ITranslateV8Project source = (ITranslateV8Project)provider.getProject().getSourceProject();
        ProjectTranslationProvider unchanged = new ProjectTranslationProvider(source, Demo.PROJECT.dictionary,
            Demo.HOST.storageProviders);
        // With the source project used as the translation project, no name translation is found,
        // and the FQN keeps the source names.
        assertTrue(MdTranslateUtil.getMdObjectNameTranslation(Demo.top("Catalog.Goods"), unchanged).isEmpty());
        assertEquals("Catalog.Goods",
            MdTranslateUtil.getFullyQualifiedName((MdObject)Demo.top("Catalog.Goods"), unchanged).toString());
        // The filter prefix depends only on the script variant.
        assertEquals("Отбор.", MdTranslateUtil.getFilterPreffix(ScriptVariant.RUSSIAN));
        assertEquals("Filter.", MdTranslateUtil.getFilterPreffix(ScriptVariant.ENGLISH));
    }

    @Test
    void handlersAndNamesComputedFromOtherNames() throws Exception
    {
        String module = "src/CommonModule/Utils/";
        // The module defines OnWrite with Russian keywords. Scheduled jobs and subscriptions refer
        // to it with a Russian prefix, refer to a module the project lacks, leave the value unset,
        // or omit the module prefix. The HTTP service has four methods under the Orders template.
        Host.Project project = Demo.project(
            "src/Configuration/Configuration.mdo", Demo.mdo("Configuration", "name=\"P\" scriptVariant=\"English\""
                + " defaultLanguage=\"//@languages.0\"", "<languages name=\"English\" languageCode=\"en\"/>"),
            module + "Utils.mdo", Demo.mdo("CommonModule", "name=\"Utils\"", "<module href=\"Module.bsl#/\"/>"),
            module + "Module.bsl", "Процедура OnWrite()\nКонецПроцедуры",
            "src/ScheduledJob/Ru/Ru.mdo", Demo.mdo("ScheduledJob", "name=\"Ru\" methodName=\"ОбщийМодуль.Utils.OnWrite\"", ""),
            "src/ScheduledJob/Other/Other.mdo", Demo.mdo("ScheduledJob", "name=\"Other\" methodName=\"CommonModule.Other.OnWrite\"", ""),
            "src/EventSubscription/Ru/Ru.mdo", Demo.mdo("EventSubscription", "name=\"Ru\" handler=\"ОбщийМодуль.Utils.OnWrite\"", ""),
            "src/ScheduledJob/Unset/Unset.mdo", Demo.mdo("ScheduledJob", "name=\"Unset\"", ""),
            "src/EventSubscription/Unset/Unset.mdo", Demo.mdo("EventSubscription", "name=\"Unset\"", ""),
            "src/EventSubscription/Short/Short.mdo", Demo.mdo("EventSubscription", "name=\"Short\" handler=\"Utils.OnWrite\"", ""),
            "src/HTTPService/Api/Api.mdo", Demo.mdo("HTTPService", "name=\"Api\"", "<urlTemplates name=\"Orders\">"
                + "<methods name=\"Send\" httpMethod=\"POST\" handler=\"send\"/>"
                + "<methods name=\"Cleanup\" httpMethod=\"PUT\" handler=\"OrdersCleanup\"/>"
                + "<methods name=\"Unknown\" httpMethod=\"GET\" handler=\"OrdersUnknown\"/>"
                + "<methods name=\"Other\" httpMethod=\"GET\" handler=\"Elsewhere\"/></urlTemplates>"),
            "src/WebService/Ws/Ws.mdo", Demo.mdo("WebService", "name=\"Ws\"",
                "<operations name=\"Send\" procedureName=\"Other\"/>"));
        MdBaseNamingProvider naming = Demo.contribution(MdBaseNamingProvider.class);
        // The Russian prefix stays, and the module and procedure become Утилиты and ПриЗаписи.
        assertEquals("ОбщийМодуль.Утилиты.ПриЗаписи", handler(naming, project, "ScheduledJob.Ru",
            MdFeatureSettings.Literals.SCHEDULED_JOB__METHOD_NAME));
        // A reference to a module the project lacks comes back unchanged.
        assertEquals("CommonModule.Other.OnWrite", handler(naming, project, "ScheduledJob.Other",
            MdFeatureSettings.Literals.SCHEDULED_JOB__METHOD_NAME));
        // The same Russian-prefixed value as a subscription handler counts as computed but yields
        // null, and so do a handler without a module prefix and unset values.
        assertNull(handler(naming, project, "EventSubscription.Ru", MdFeatureSettings.Literals.EVENT_SUBSCRIPTION__HANDLER));
        assertNull(handler(naming, project, "EventSubscription.Short", MdFeatureSettings.Literals.EVENT_SUBSCRIPTION__HANDLER));
        assertNull(handler(naming, project, "ScheduledJob.Unset", MdFeatureSettings.Literals.SCHEDULED_JOB__METHOD_NAME));
        assertNull(handler(naming, project, "EventSubscription.Unset", MdFeatureSettings.Literals.EVENT_SUBSCRIPTION__HANDLER));

        List<EObject> methods = Demo.top(project, "HTTPService.Api").eContents().get(0).eContents();
        // Two method handlers translate, send to Отправить and OrdersCleanup to ЗаказыОчистка,
        // while OrdersUnknown yields null.
        assertEquals("Отправить", compute(naming, project, methods.get(0), MdFeatureSettings.Literals.METHOD__HANDLER));
        assertEquals("ЗаказыОчистка", compute(naming, project, methods.get(1), MdFeatureSettings.Literals.METHOD__HANDLER));
        assertNull(compute(naming, project, methods.get(2), MdFeatureSettings.Literals.METHOD__HANDLER));
        // The handler Elsewhere, another setting on the same method, and a web-service operation's
        // procedure name are all expected not to count as computed.
        assertFalse(naming.isComputedString(methods.get(3), MdFeatureSettings.Literals.METHOD__HANDLER));
        assertFalse(naming.isComputedString(methods.get(3), MdFeatureSettings.Literals.MD_OBJECT__NAME));
        assertFalse(naming.isComputedString(Demo.top(project, "WebService.Ws").eContents().get(0),
            MdFeatureSettings.Literals.OPERATION__PROCEDURE_NAME));
    }

    private static String handler(MdBaseNamingProvider naming, Host.Project project, String fqn,
        com.e1c.langtool.emf.settings.EFeatureSettings settings)
    {
        // The computed check comes first, so a null from the scheduled-job and subscription cases
        // means no value was found, not that the provider skipped the object.
        assertTrue(naming.isComputedString(Demo.top(project, fqn), settings));
        return compute(naming, project, Demo.top(project, fqn), settings);
    }

    private static String compute(MdBaseNamingProvider naming, Host.Project project, EObject object,
        com.e1c.langtool.emf.settings.EFeatureSettings settings)
    {
        // The written project's own translation provider and language are used, so results depend
        // on the dictionary copied from the demo.
        return naming.computeTranslatedString(object, settings, project.translationProvider, project.language);
    }
}
