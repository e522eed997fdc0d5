// Stand-in for the host's metadata model: the mdclass package.
package com._1c.g5.v8.dt.metadata.mdclass;

import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.BmPackage;
import com._1c.g5.v8.dt.mcore.McorePackage;
import com._1c.g5.v8.dt.metadata.common.CommonPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EcorePackage;

class MdClassPackageImpl
    extends BmPackage
    implements MdClassPackage
{
    MdClassPackageImpl()
    {
        super("mdclass", "http://g5.1c.ru/v8/dt/metadata/mdclass", new FactoryImpl());
        EClass eObject = EcorePackage.Literals.EOBJECT;
        EClass typeDescription = McorePackage.Literals.TYPE_DESCRIPTION;
        EClass fieldSource = McorePackage.Literals.FIELD_SOURCE;
        EClass choiceParameter = CommonPackage.Literals.CHOICE_PARAMETER;
        EClass choiceParameterLink = CommonPackage.Literals.CHOICE_PARAMETER_LINK;
        EEnum objectBelonging = enm("ObjectBelonging", ObjectBelonging.class);
        EEnum templateType = enm("TemplateType", TemplateType.class);
        EEnum httpMethod = enm("HttpMethod", HttpMethod.class);
        EEnum scriptVariant = enm("ScriptVariant", ScriptVariant.class);
        EClass mdObject = cls("MdObject", MdObject.class, null);
        str(mdObject, "name", "comment", "uuid");
        attr(mdObject, "objectBelonging", objectBelonging);
        map(mdObject, "synonym");
        // Configuration gets only the lists that top adds below. The platform model also lists
        // business processes, tasks, charts of accounts, charts of calculation types, styles and
        // external data sources, and none of these are defined here, so getEStructuralFeature on
        // those names gives null.
        EClass configuration = cls("Configuration", Configuration.class, ConfigurationImpl::new, mdObject);
        str(configuration, "vendor", "version", "updateCatalogAddress", "namePrefix");
        map(configuration, "briefInformation", "detailedInformation", "copyright", "vendorInformationAddress",
            "configurationInformationAddress");
        attr(configuration, "scriptVariant", scriptVariant);
        EClass language = cls("Language", Language.class, LanguageImpl::new, mdObject);
        str(language, "languageCode");
        ref(configuration, "languages", language, true, true);
        ref(configuration, "defaultLanguage", language, false, false);
        ref(configuration, "styleItems", cls("StyleItem", StyleItem.class, StyleItemImpl::new, mdObject), false, true);
        EClass basicFeature = cls("BasicFeature", BasicFeature.class, null, mdObject);
        map(basicFeature, "toolTip", "format", "editFormat");
        ref(basicFeature, "type", typeDescription, true, false);
        ref(basicFeature, "choiceParameters", choiceParameter, true, true);
        ref(basicFeature, "choiceParameterLinks", choiceParameterLink, true, true);
        // All owners share this one Attribute class here, while the platform model has
        // owner-specific classes such as CatalogAttribute and DocumentAttribute.
        EClass attribute = cls("Attribute", Attribute.class, AttributeImpl::new, basicFeature);
        EClass basicCommand = cls("BasicCommand", BasicCommand.class, null, mdObject);
        map(basicCommand, "toolTip");
        EClass command = cls("Command", Command.class, CommandImpl::new, basicCommand);
        EClass basicTabularSection = cls("BasicTabularSection", BasicTabularSection.class, null, mdObject);
        map(basicTabularSection, "toolTip");
        ref(basicTabularSection, "attributes", attribute, true, true);
        // All owners share this one tabular section class, unlike the platform model with
        // CatalogTabularSection, DocumentTabularSection and others.
        EClass tabularSection = cls("TabularSection", TabularSection.class, TabularSectionImpl::new, basicTabularSection);
        EClass basicTemplate = cls("BasicTemplate", BasicTemplate.class, null, mdObject);
        attr(basicTemplate, "templateType", templateType);
        ref(basicTemplate, "template", eObject, false, false);
        EClass template = cls("Template", Template.class, TemplateImpl::new, basicTemplate);
        EClass standardAttribute = cls("StandardAttribute", StandardAttribute.class, StandardAttributeImpl::new);
        str(standardAttribute, "name", "comment");
        map(standardAttribute, "synonym", "toolTip", "format", "editFormat");
        ref(standardAttribute, "choiceParameters", choiceParameter, true, true);
        ref(standardAttribute, "choiceParameterLinks", choiceParameterLink, true, true);
        EClass standardTabularSection = cls("StandardTabularSectionDescription", StandardTabularSectionDescription.class,
            StandardTabularSectionDescriptionImpl::new);
        str(standardTabularSection, "name", "comment");
        map(standardTabularSection, "synonym", "toolTip");
        EClass predefinedItem = cls("PredefinedItem", PredefinedItem.class, PredefinedItemImpl::new);
        str(predefinedItem, "name", "description");
        EClass characteristics = cls("CharacteristicsDescription", CharacteristicsDescription.class,
            CharacteristicsDescriptionImpl::new);
        ref(characteristics, "characteristicTypes", mdObject, false, false);
        str(characteristics, "dataPathField");
        EClass basicDbObject = cls("BasicDbObject", BasicDbObject.class, null, mdObject);
        map(basicDbObject, "objectPresentation", "extendedObjectPresentation", "listPresentation",
            "extendedListPresentation", "explanation");
        ref(basicDbObject, "attributes", attribute, true, true);
        ref(basicDbObject, "tabularSections", tabularSection, true, true);
        ref(basicDbObject, "commands", command, true, true);
        ref(basicDbObject, "standardAttributes", standardAttribute, true, true);
        ref(basicDbObject, "standardTabularSections", standardTabularSection, true, true);
        ref(basicDbObject, "predefined", predefinedItem, true, true);
        ref(basicDbObject, "characteristics", characteristics, true, true);
        ref(basicDbObject, "templates", template, true, true);
        ref(basicDbObject, "help", McorePackage.Literals.HELP, true, false);
        ref(basicDbObject, "refType", McorePackage.Literals.TYPE, true, false);
        EClass subsystem = top(configuration, "subsystems", cls("Subsystem", Subsystem.class, SubsystemImpl::new, mdObject));
        ref(subsystem, "subsystems", subsystem, true, true);
        map(subsystem, "explanation");
        ref(top(configuration, "commonModules", cls("CommonModule", CommonModule.class, CommonModuleImpl::new, mdObject)),
            "module", eObject, false, false);
        top(configuration, "sessionParameters", cls("SessionParameter", SessionParameter.class, SessionParameterImpl::new, mdObject));
        top(configuration, "roles", cls("Role", Role.class, RoleImpl::new, mdObject));
        top(configuration, "commonAttributes", cls("CommonAttribute", CommonAttribute.class, CommonAttributeImpl::new, mdObject));
        top(configuration, "exchangePlans", cls("ExchangePlan", ExchangePlan.class, ExchangePlanImpl::new, basicDbObject,
            fieldSource));
        map(top(configuration, "filterCriteria", cls("FilterCriterion", FilterCriterion.class, FilterCriterionImpl::new,
            mdObject)), "listPresentation", "extendedListPresentation", "explanation");
        str(top(configuration, "eventSubscriptions", cls("EventSubscription", EventSubscription.class,
            EventSubscriptionImpl::new, mdObject)), "handler");
        str(top(configuration, "scheduledJobs", cls("ScheduledJob", ScheduledJob.class, ScheduledJobImpl::new, mdObject)),
            "methodName", "description", "key");
        top(configuration, "functionalOptions", cls("FunctionalOption", FunctionalOption.class, FunctionalOptionImpl::new,
            mdObject));
        top(configuration, "functionalOptionsParameters", cls("FunctionalOptionsParameter", FunctionalOptionsParameter.class,
            FunctionalOptionsParameterImpl::new, mdObject));
        top(configuration, "definedTypes", cls("DefinedType", DefinedType.class, DefinedTypeImpl::new, mdObject));
        top(configuration, "settingsStorages", cls("SettingsStorage", SettingsStorage.class, SettingsStorageImpl::new, mdObject));
        map(top(configuration, "commonForms", cls("CommonForm", CommonForm.class, CommonFormImpl::new, mdObject)),
            "extendedPresentation", "explanation");
        top(configuration, "commonCommands", cls("CommonCommand", CommonCommand.class, CommonCommandImpl::new, basicCommand));
        map(top(configuration, "commandGroups", cls("CommandGroup", CommandGroup.class, CommandGroupImpl::new, mdObject)),
            "toolTip");
        top(configuration, "commonTemplates", cls("CommonTemplate", CommonTemplate.class, CommonTemplateImpl::new, basicTemplate));
        top(configuration, "commonPictures", cls("CommonPicture", CommonPicture.class, CommonPictureImpl::new, mdObject));
        str(top(configuration, "xdtoPackages", cls("XDTOPackage", XDTOPackage.class, XDTOPackageImpl::new, mdObject)),
            "namespace");
        str(top(configuration, "wsReferences", cls("WSReference", WSReference.class, WSReferenceImpl::new, mdObject)),
            "locationUrl");
        EClass webService = top(configuration, "webServices", cls("WebService", WebService.class, WebServiceImpl::new, mdObject));
        str(webService, "namespace", "descriptorFileName");
        EClass operation = cls("Operation", Operation.class, OperationImpl::new, mdObject);
        str(operation, "procedureName");
        ref(webService, "operations", operation, true, true);
        EClass httpService = top(configuration, "httpServices", cls("HTTPService", HTTPService.class, HTTPServiceImpl::new,
            mdObject));
        str(httpService, "rootUrl");
        EClass urlTemplate = cls("URLTemplate", URLTemplate.class, URLTemplateImpl::new, mdObject);
        str(urlTemplate, "template");
        ref(httpService, "urlTemplates", urlTemplate, true, true);
        EClass method = cls("Method", Method.class, MethodImpl::new, mdObject);
        str(method, "handler");
        attr(method, "httpMethod", httpMethod);
        ref(urlTemplate, "methods", method, true, true);
        EClass constant = top(configuration, "constants", cls("Constant", Constant.class, ConstantImpl::new, mdObject));
        map(constant, "extendedPresentation", "explanation", "toolTip", "format", "editFormat");
        ref(constant, "type", typeDescription, true, false);
        ref(constant, "choiceParameters", choiceParameter, true, true);
        // Catalog adds nothing beyond BasicDbObject here. Platform properties such as hierarchy,
        // owners and code length are not defined.
        top(configuration, "catalogs", cls("Catalog", Catalog.class, CatalogImpl::new, basicDbObject, fieldSource));
        top(configuration, "documentNumerators", cls("DocumentNumerator", DocumentNumerator.class, DocumentNumeratorImpl::new,
            mdObject));
        top(configuration, "sequences", cls("Sequence", Sequence.class, SequenceImpl::new, mdObject));
        // Document adds nothing beyond BasicDbObject here. Platform properties such as posting and
        // register records are not defined.
        top(configuration, "documents", cls("Document", Document.class, DocumentImpl::new, basicDbObject, fieldSource));
        map(top(configuration, "documentJournals", cls("DocumentJournal", DocumentJournal.class, DocumentJournalImpl::new,
            mdObject)), "listPresentation", "extendedListPresentation", "explanation");
        map(top(configuration, "enums", cls("Enum", Enum.class, EnumImpl::new, mdObject)), "listPresentation",
            "extendedListPresentation", "explanation");
        map(top(configuration, "reports", cls("Report", Report.class, ReportImpl::new, mdObject)), "extendedPresentation",
            "explanation");
        map(top(configuration, "dataProcessors", cls("DataProcessor", DataProcessor.class, DataProcessorImpl::new, mdObject)),
            "extendedPresentation", "explanation");
        // Periodicity and write mode, which the platform information register has, are not defined
        // here.
        EClass informationRegister = top(configuration, "informationRegisters", cls("InformationRegister",
            InformationRegister.class, InformationRegisterImpl::new, mdObject));
        map(informationRegister, "recordPresentation", "extendedRecordPresentation", "listPresentation",
            "extendedListPresentation", "explanation");
        map(top(configuration, "accumulationRegisters", cls("AccumulationRegister", AccumulationRegister.class,
            AccumulationRegisterImpl::new, mdObject)), "listPresentation", "extendedListPresentation", "explanation");
        map(top(configuration, "accountingRegisters", cls("AccountingRegister", AccountingRegister.class,
            AccountingRegisterImpl::new, mdObject)), "listPresentation", "extendedListPresentation", "explanation");
        map(top(configuration, "calculationRegisters", cls("CalculationRegister", CalculationRegister.class,
            CalculationRegisterImpl::new, mdObject)), "listPresentation", "extendedListPresentation", "explanation");
        top(configuration, "chartsOfCharacteristicTypes", cls("ChartOfCharacteristicTypes", ChartOfCharacteristicTypes.class,
            ChartOfCharacteristicTypesImpl::new, basicDbObject, fieldSource));
        // Dimension and Resource have no type feature here, though both have a type in the
        // platform model. Only InformationRegister owns them, while accumulation, accounting and
        // calculation registers in the platform also have dimensions and resources.
        EClass dimension = cls("Dimension", Dimension.class, DimensionImpl::new, mdObject);
        map(dimension, "toolTip", "format", "editFormat");
        EClass resource = cls("Resource", Resource.class, ResourceImpl::new, mdObject);
        map(resource, "toolTip", "format", "editFormat");
        ref(informationRegister, "dimensions", dimension, true, true);
        ref(informationRegister, "resources", resource, true, true);
        map(cls("Field", Field.class, FieldImpl::new, mdObject), "toolTip", "format", "editFormat");
        map(cls("ExternalReport", ExternalReport.class, ExternalReportImpl::new, mdObject), "extendedPresentation",
            "explanation");
        map(cls("ReportForm", ReportForm.class, ReportFormImpl::new, mdObject), "extendedPresentation");
        map(cls("DataProcessorForm", DataProcessorForm.class, DataProcessorFormImpl::new, mdObject), "extendedPresentation");
        map(cls("Table", Table.class, TableImpl::new, mdObject), "objectPresentation", "extendedObjectPresentation",
            "recordPresentation", "extendedRecordPresentation", "listPresentation", "extendedListPresentation", "explanation");
        map(cls("Cube", Cube.class, CubeImpl::new, mdObject), "recordPresentation", "extendedRecordPresentation",
            "listPresentation", "extendedListPresentation", "explanation");
        map(cls("DimensionTable", DimensionTable.class, DimensionTableImpl::new, mdObject), "objectPresentation",
            "extendedObjectPresentation", "listPresentation", "extendedListPresentation", "explanation");
        str(cls("IntegrationServiceChannel", IntegrationServiceChannel.class, IntegrationServiceChannelImpl::new, mdObject),
            "receiveMessageProcessing");
    }

    private EClass top(EClass configuration, String feature, EClass type)
    {
        ref(configuration, feature, type, false, true);
        return type;
    }

    /**
     * Only Language and Configuration have typed creators here, unlike the platform factory, which
     * has one for each concrete class. Other objects come from create with a literal.
     */
    static class FactoryImpl
        extends Factory
        implements MdClassFactory
    {
        @Override
        public Language createLanguage()
        {
            return (Language)create(Literals.LANGUAGE);
        }

        @Override
        public Configuration createConfiguration()
        {
            return (Configuration)create(Literals.CONFIGURATION);
        }

        @Override
        public Object createFromString(EDataType type, String value)
        {
            Object result = super.createFromString(type, value);
            return result instanceof EEnumLiteral literal ? literal.getInstance() : result;
        }
    }

    static class ConfigurationImpl extends BmObject implements Configuration {}
    static class LanguageImpl extends BmObject implements Language {}
    static class StyleItemImpl extends BmObject implements StyleItem {}
    static class AttributeImpl extends BmObject implements Attribute {}
    static class CommandImpl extends BmObject implements Command {}
    static class TabularSectionImpl extends BmObject implements TabularSection {}
    static class TemplateImpl extends BmObject implements Template {}
    static class StandardAttributeImpl extends BmObject implements StandardAttribute {}
    static class StandardTabularSectionDescriptionImpl extends BmObject implements StandardTabularSectionDescription {}
    static class PredefinedItemImpl extends BmObject implements PredefinedItem {}
    static class CharacteristicsDescriptionImpl extends BmObject implements CharacteristicsDescription {}
    static class SubsystemImpl extends BmObject implements Subsystem {}
    static class CommonModuleImpl extends BmObject implements CommonModule {}
    static class SessionParameterImpl extends BmObject implements SessionParameter {}
    static class RoleImpl extends BmObject implements Role {}
    static class CommonAttributeImpl extends BmObject implements CommonAttribute {}
    static class ExchangePlanImpl extends BmObject implements ExchangePlan {}
    static class FilterCriterionImpl extends BmObject implements FilterCriterion {}
    static class EventSubscriptionImpl extends BmObject implements EventSubscription {}
    static class ScheduledJobImpl extends BmObject implements ScheduledJob {}
    static class FunctionalOptionImpl extends BmObject implements FunctionalOption {}
    static class FunctionalOptionsParameterImpl extends BmObject implements FunctionalOptionsParameter {}
    static class DefinedTypeImpl extends BmObject implements DefinedType {}
    static class SettingsStorageImpl extends BmObject implements SettingsStorage {}
    static class CommonFormImpl extends BmObject implements CommonForm {}
    static class CommonCommandImpl extends BmObject implements CommonCommand {}
    static class CommandGroupImpl extends BmObject implements CommandGroup {}
    static class CommonTemplateImpl extends BmObject implements CommonTemplate {}
    static class CommonPictureImpl extends BmObject implements CommonPicture {}
    static class XDTOPackageImpl extends BmObject implements XDTOPackage {}
    static class WSReferenceImpl extends BmObject implements WSReference {}
    static class WebServiceImpl extends BmObject implements WebService {}
    static class OperationImpl extends BmObject implements Operation {}
    static class HTTPServiceImpl extends BmObject implements HTTPService {}
    static class URLTemplateImpl extends BmObject implements URLTemplate {}
    static class MethodImpl extends BmObject implements Method {}
    static class ConstantImpl extends BmObject implements Constant {}
    static class CatalogImpl extends BmObject implements Catalog {}
    static class DocumentNumeratorImpl extends BmObject implements DocumentNumerator {}
    static class SequenceImpl extends BmObject implements Sequence {}
    static class DocumentImpl extends BmObject implements Document {}
    static class DocumentJournalImpl extends BmObject implements DocumentJournal {}
    static class EnumImpl extends BmObject implements Enum {}
    static class ReportImpl extends BmObject implements Report {}
    static class DataProcessorImpl extends BmObject implements DataProcessor {}
    static class InformationRegisterImpl extends BmObject implements InformationRegister {}
    static class AccumulationRegisterImpl extends BmObject implements AccumulationRegister {}
    static class AccountingRegisterImpl extends BmObject implements AccountingRegister {}
    static class CalculationRegisterImpl extends BmObject implements CalculationRegister {}
    static class ChartOfCharacteristicTypesImpl extends BmObject implements ChartOfCharacteristicTypes {}
    static class DimensionImpl extends BmObject implements Dimension {}
    static class ResourceImpl extends BmObject implements Resource {}
    static class FieldImpl extends BmObject implements Field {}
    static class ExternalReportImpl extends BmObject implements ExternalReport {}
    static class ReportFormImpl extends BmObject implements ReportForm {}
    static class DataProcessorFormImpl extends BmObject implements DataProcessorForm {}
    static class TableImpl extends BmObject implements Table {}
    static class CubeImpl extends BmObject implements Cube {}
    static class DimensionTableImpl extends BmObject implements DimensionTable {}
    static class IntegrationServiceChannelImpl extends BmObject implements IntegrationServiceChannel {}
}
