/*
 * Builds the lists of feature settings that apply to a metadata object, using two protected hooks
 * that override AbstractFeatureSettingsProvider: doComputeModelSettings and
 * doComputeInterfaceSettings. Each hook receives a list and an EObject, tests the object against a
 * series of metadata types, and only appends MdFeatureSettings literals to that list, returning
 * nothing. The type tests are independent if statements rather than an else-if chain. An object
 * that is an instance of several tested types therefore collects the entries of every matching
 * block, in the order the blocks appear. The class holds no fields, so calls share no state.
 */
package com.e1c.langtool.v8.dt.md.settings.impl;

import com._1c.g5.v8.dt.metadata.common.AbstractChoiceParameterLink;
import com._1c.g5.v8.dt.metadata.common.ChoiceParameter;
import com._1c.g5.v8.dt.metadata.common.GaugeChartQualityBand;
import com._1c.g5.v8.dt.metadata.common.RequiredPermission;
import com._1c.g5.v8.dt.metadata.common.RequiredPermissionMessage;
import com._1c.g5.v8.dt.metadata.mdclass.AccountingRegister;
import com._1c.g5.v8.dt.metadata.mdclass.AccumulationRegister;
import com._1c.g5.v8.dt.metadata.mdclass.BasicCommand;
import com._1c.g5.v8.dt.metadata.mdclass.BasicDbObject;
import com._1c.g5.v8.dt.metadata.mdclass.BasicFeature;
import com._1c.g5.v8.dt.metadata.mdclass.BasicTabularSection;
import com._1c.g5.v8.dt.metadata.mdclass.CalculationRegister;
import com._1c.g5.v8.dt.metadata.mdclass.CharacteristicsDescription;
import com._1c.g5.v8.dt.metadata.mdclass.CommandGroup;
import com._1c.g5.v8.dt.metadata.mdclass.CommonForm;
import com._1c.g5.v8.dt.metadata.mdclass.Configuration;
import com._1c.g5.v8.dt.metadata.mdclass.Constant;
import com._1c.g5.v8.dt.metadata.mdclass.Cube;
import com._1c.g5.v8.dt.metadata.mdclass.DataProcessor;
import com._1c.g5.v8.dt.metadata.mdclass.DataProcessorForm;
import com._1c.g5.v8.dt.metadata.mdclass.Dimension;
import com._1c.g5.v8.dt.metadata.mdclass.DimensionTable;
import com._1c.g5.v8.dt.metadata.mdclass.DocumentJournal;
import com._1c.g5.v8.dt.metadata.mdclass.EventSubscription;
import com._1c.g5.v8.dt.metadata.mdclass.ExternalReport;
import com._1c.g5.v8.dt.metadata.mdclass.Field;
import com._1c.g5.v8.dt.metadata.mdclass.FilterCriterion;
import com._1c.g5.v8.dt.metadata.mdclass.HTTPService;
import com._1c.g5.v8.dt.metadata.mdclass.InformationRegister;
import com._1c.g5.v8.dt.metadata.mdclass.IntegrationServiceChannel;
import com._1c.g5.v8.dt.metadata.mdclass.MdObject;
import com._1c.g5.v8.dt.metadata.mdclass.Method;
import com._1c.g5.v8.dt.metadata.mdclass.Operation;
import com._1c.g5.v8.dt.metadata.mdclass.PredefinedItem;
import com._1c.g5.v8.dt.metadata.mdclass.Report;
import com._1c.g5.v8.dt.metadata.mdclass.ReportForm;
import com._1c.g5.v8.dt.metadata.mdclass.Resource;
import com._1c.g5.v8.dt.metadata.mdclass.ScheduledJob;
import com._1c.g5.v8.dt.metadata.mdclass.StandardAttribute;
import com._1c.g5.v8.dt.metadata.mdclass.StandardTabularSectionDescription;
import com._1c.g5.v8.dt.metadata.mdclass.Subsystem;
import com._1c.g5.v8.dt.metadata.mdclass.Table;
import com._1c.g5.v8.dt.metadata.mdclass.URLTemplate;
import com._1c.g5.v8.dt.metadata.mdclass.WSReference;
import com._1c.g5.v8.dt.metadata.mdclass.WebService;
import com._1c.g5.v8.dt.metadata.mdclass.XDTOPackage;
import com.e1c.langtool.emf.settings.AbstractFeatureSettingsProvider;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.v8.dt.md.settings.MdFeatureSettings;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Stateless mapping from metadata types to setting literals. Adding support for a new type means
 * adding an instanceof block to whichever hook should report it; the order of blocks fixes the
 * order of entries in the list.
 */
public class MdSettingsProvider
    extends AbstractFeatureSettingsProvider
{
    /**
     * Fills the list for the model hook. The caller's list is mutated in place and nothing is
     * removed or checked for duplicates here, so entries already present stay and repeated calls
     * append again. A null eObject fails every instanceof test and adds nothing.
     */
    @Override
    protected void doComputeModelSettings(List<EFeatureSettings> settings, EObject eObject)
    {
        // StandardAttribute contributes only its comment in this hook. Its synonym, tooltip and
        // format settings are added by doComputeInterfaceSettings, so the two hooks together cover
        // the type.
        if (eObject instanceof StandardAttribute)
        {
            settings.add(MdFeatureSettings.Literals.STANDARD_ATTRIBUTE__COMMENT);
        }

        // Same split as for StandardAttribute: only the comment here, with synonym and tooltip in
        // the interface hook.
        if (eObject instanceof StandardTabularSectionDescription)
        {
            settings.add(MdFeatureSettings.Literals.STANDARD_TABULAR_SECTION_DESCRIPTION__COMMENT);
        }

        // Because the blocks are separate ifs, an MdObject instance that also matches a later type
        // keeps these two entries and gains more. For example, an object that is both MdObject and
        // ScheduledJob, and matches no other block, ends with five entries in this order: name,
        // comment, method name, description, key.
        if (eObject instanceof MdObject)
        {
            settings.add(MdFeatureSettings.Literals.MD_OBJECT__NAME);
            settings.add(MdFeatureSettings.Literals.MD_OBJECT__COMMENT);
        }

        // Predefined items get their own name and description settings, independent of the
        // MdObject block above.
        if (eObject instanceof PredefinedItem)
        {
            settings.add(MdFeatureSettings.Literals.PREDEFINED_ITEM__NAME);
            settings.add(MdFeatureSettings.Literals.PREDEFINED_ITEM__DESCRIPTION);
        }

        // Configuration gets four model-side settings here and five more in the interface hook.
        if (eObject instanceof Configuration)
        {
            settings.add(MdFeatureSettings.Literals.CONFIGURATION__VENDOR);
            settings.add(MdFeatureSettings.Literals.CONFIGURATION__VERSION);
            settings.add(MdFeatureSettings.Literals.CONFIGURATION__UPDATE_CATALOG_ADDRESS);
            settings.add(MdFeatureSettings.Literals.CONFIGURATION__NAME_PREFIX);
        }

        // A WSReference adds only its location URL setting in this hook.
        if (eObject instanceof WSReference)
        {
            settings.add(MdFeatureSettings.Literals.WS_REFERENCE__LOCATION_URL);
        }

        if (eObject instanceof EventSubscription)
        {
            settings.add(MdFeatureSettings.Literals.EVENT_SUBSCRIPTION__HANDLER);
        }

        // Three settings in a fixed order: method name, description, key.
        if (eObject instanceof ScheduledJob)
        {
            settings.add(MdFeatureSettings.Literals.SCHEDULED_JOB__METHOD_NAME);
            settings.add(MdFeatureSettings.Literals.SCHEDULED_JOB__DESCRIPTION);
            settings.add(MdFeatureSettings.Literals.SCHEDULED_JOB__KEY);
        }

        // XDTOPackage and WebService both contribute a namespace setting, but through distinct
        // literals, one per type.
        if (eObject instanceof XDTOPackage)
        {
            settings.add(MdFeatureSettings.Literals.XDTO_PACKAGE__NAMESPACE);
        }

        if (eObject instanceof WebService)
        {
            settings.add(MdFeatureSettings.Literals.WEB_SERVICE__NAMESPACE);
            settings.add(MdFeatureSettings.Literals.WEB_SERVICE__DESCRIPTOR_FILE_NAME);
        }

        // Operation and Method each contribute one name-like setting for their procedure or
        // handler.
        if (eObject instanceof Operation)
        {
            settings.add(MdFeatureSettings.Literals.OPERATION__PROCEDURE_NAME);
        }

        if (eObject instanceof HTTPService)
        {
            settings.add(MdFeatureSettings.Literals.HTTP_SERVICE__ROOT_URL);
        }

        // URLTemplate contributes its template setting; HTTPService above contributes its root URL
        // separately.
        if (eObject instanceof URLTemplate)
        {
            settings.add(MdFeatureSettings.Literals.URL_TEMPLATE__TEMPLATE);
        }

        if (eObject instanceof Method)
        {
            settings.add(MdFeatureSettings.Literals.METHOD__HANDLER);
        }

        // A single receive-message-processing setting is added for integration service channels.
        if (eObject instanceof IntegrationServiceChannel)
        {
            settings.add(MdFeatureSettings.Literals.INTEGRATION_SERVICE_CHANNEL__RECEIVE_MESSAGE_PROCESSING);
        }

        // Choice parameter links and choice parameters each add one name setting, through separate
        // literals for the two types.
        if (eObject instanceof AbstractChoiceParameterLink)
        {
            settings.add(MdFeatureSettings.Literals.ABSTRACT_CHOICE_PARAMETER_LINK__NAME);
        }

        if (eObject instanceof ChoiceParameter)
        {
            settings.add(MdFeatureSettings.Literals.CHOICE_PARAMETER__NAME);
        }

        // The _STR variants of text and tooltip are added here, while the plain TEXT and TOOLTIP
        // literals are added by the interface hook. A quality band therefore appears in both lists
        // with different literals.
        if (eObject instanceof GaugeChartQualityBand)
        {
            settings.add(MdFeatureSettings.Literals.GAUGE_CHART_QUALITY_BAND__TEXT_STR);
            settings.add(MdFeatureSettings.Literals.GAUGE_CHART_QUALITY_BAND__TOOLTIP_STR);
        }

        // Last block of this hook. An object matching none of the tests leaves the list exactly as
        // it was passed in.
        if (eObject instanceof CharacteristicsDescription)
        {
            settings.add(MdFeatureSettings.Literals.CHARACTERISTICS_DESCRIPTION__DATA_PATH_FIELD);
        }
    }

    /**
     * Fills the list for the interface hook. It follows the same rules as the model hook: the
     * caller's list is appended to, a null object adds nothing, and each matching block adds its
     * entries in source order.
     */
    @Override
    protected void doComputeInterfaceSettings(List<EFeatureSettings> settings, EObject eObject)
    {
        // Adds four entries for standard attributes: synonym, tooltip, format and edit format.
        // Together with the comment from the model hook, this covers the attribute in both passes.
        if (eObject instanceof StandardAttribute)
        {
            settings.add(MdFeatureSettings.Literals.STANDARD_ATTRIBUTE__SYNONYM);
            settings.add(MdFeatureSettings.Literals.STANDARD_ATTRIBUTE__TOOL_TIP);
            settings.add(MdFeatureSettings.Literals.STANDARD_ATTRIBUTE__FORMAT);
            settings.add(MdFeatureSettings.Literals.STANDARD_ATTRIBUTE__EDIT_FORMAT);
        }

        if (eObject instanceof StandardTabularSectionDescription)
        {
            settings.add(MdFeatureSettings.Literals.STANDARD_TABULAR_SECTION_DESCRIPTION__SYNONYM);
            settings.add(MdFeatureSettings.Literals.STANDARD_TABULAR_SECTION_DESCRIPTION__TOOL_TIP);
        }

        // MdObject adds only its synonym here. Most of the type-specific blocks below add further
        // entries to the same list for objects that also match them.
        if (eObject instanceof MdObject)
        {
            settings.add(MdFeatureSettings.Literals.MD_OBJECT__SYNONYM);
        }

        // BasicCommand contributes a tooltip setting, and CommandGroup below contributes its own
        // separate tooltip literal.
        if (eObject instanceof BasicCommand)
        {
            settings.add(MdFeatureSettings.Literals.BASIC_COMMAND__TOOL_TIP);
        }

        // Features get tooltip, format and edit format. The same triple recurs for Field,
        // Dimension and Resource, each with its own literals.
        if (eObject instanceof BasicFeature)
        {
            settings.add(MdFeatureSettings.Literals.BASIC_FEATURE__TOOL_TIP);
            settings.add(MdFeatureSettings.Literals.BASIC_FEATURE__FORMAT);
            settings.add(MdFeatureSettings.Literals.BASIC_FEATURE__EDIT_FORMAT);
        }

        // Tabular sections contribute only a tooltip setting in this hook.
        if (eObject instanceof BasicTabularSection)
        {
            settings.add(MdFeatureSettings.Literals.BASIC_TABULAR_SECTION__TOOL_TIP);
        }

        // Adds five presentation-related entries: object, extended object, list and extended list
        // presentation, plus explanation.
        if (eObject instanceof BasicDbObject)
        {
            settings.add(MdFeatureSettings.Literals.BASIC_DB_OBJECT__OBJECT_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.BASIC_DB_OBJECT__EXTENDED_OBJECT_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.BASIC_DB_OBJECT__LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.BASIC_DB_OBJECT__EXTENDED_LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.BASIC_DB_OBJECT__EXPLANATION);
        }

        // Common forms add extended presentation and explanation.
        if (eObject instanceof CommonForm)
        {
            settings.add(MdFeatureSettings.Literals.COMMON_FORM__EXTENDED_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.COMMON_FORM__EXPLANATION);
        }

        if (eObject instanceof CommandGroup)
        {
            settings.add(MdFeatureSettings.Literals.COMMAND_GROUP__TOOL_TIP);
        }

        // The type is written fully qualified because Enum is not imported, so the simple name
        // would otherwise mean java.lang.Enum, and this test would check the wrong type.
        if (eObject instanceof com._1c.g5.v8.dt.metadata.mdclass.Enum)
        {
            settings.add(MdFeatureSettings.Literals.ENUM__LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.ENUM__EXTENDED_LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.ENUM__EXPLANATION);
        }

        // Information registers add record presentations as well as list presentations and an
        // explanation, five entries in all.
        if (eObject instanceof InformationRegister)
        {
            settings.add(MdFeatureSettings.Literals.INFORMATION_REGISTER__RECORD_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.INFORMATION_REGISTER__EXTENDED_RECORD_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.INFORMATION_REGISTER__LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.INFORMATION_REGISTER__EXTENDED_LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.INFORMATION_REGISTER__EXPLANATION);
        }

        // These five entries complement the four Configuration entries added in the model hook.
        if (eObject instanceof Configuration)
        {
            settings.add(MdFeatureSettings.Literals.CONFIGURATION__BRIEF_INFORMATION);
            settings.add(MdFeatureSettings.Literals.CONFIGURATION__DETAILED_INFORMATION);
            settings.add(MdFeatureSettings.Literals.CONFIGURATION__COPYRIGHT);
            settings.add(MdFeatureSettings.Literals.CONFIGURATION__VENDOR_INFORMATION_ADDRESS);
            settings.add(MdFeatureSettings.Literals.CONFIGURATION__CONFIGURATION_INFORMATION_ADDRESS);
        }

        // Subsystems contribute only an explanation setting.
        if (eObject instanceof Subsystem)
        {
            settings.add(MdFeatureSettings.Literals.SUBSYSTEM__EXPLANATION);
        }

        // Constant adds five entries, combining the presentation pair with the tooltip and format
        // triple.
        if (eObject instanceof Constant)
        {
            settings.add(MdFeatureSettings.Literals.CONSTANT__EXTENDED_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.CONSTANT__EXPLANATION);
            settings.add(MdFeatureSettings.Literals.CONSTANT__TOOL_TIP);
            settings.add(MdFeatureSettings.Literals.CONSTANT__FORMAT);
            settings.add(MdFeatureSettings.Literals.CONSTANT__EDIT_FORMAT);
        }

        // The list-presentation and explanation triple used for document journals recurs for
        // AccumulationRegister, FilterCriterion, AccountingRegister and CalculationRegister, each
        // through its own literals.
        if (eObject instanceof DocumentJournal)
        {
            settings.add(MdFeatureSettings.Literals.DOCUMENT_JOURNAL__LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.DOCUMENT_JOURNAL__EXTENDED_LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.DOCUMENT_JOURNAL__EXPLANATION);
        }

        // Reports and external reports each add extended presentation and explanation. The report
        // and data processor forms add only extended presentation.
        if (eObject instanceof Report)
        {
            settings.add(MdFeatureSettings.Literals.REPORT__EXTENDED_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.REPORT__EXPLANATION);
        }

        if (eObject instanceof ReportForm)
        {
            settings.add(MdFeatureSettings.Literals.REPORT_FORM__EXTENDED_PRESENTATION);
        }

        if (eObject instanceof ExternalReport)
        {
            settings.add(MdFeatureSettings.Literals.EXTERNAL_REPORT__EXTENDED_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.EXTERNAL_REPORT__EXPLANATION);
        }

        // Data processors mirror the report pattern: extended presentation and explanation.
        if (eObject instanceof DataProcessor)
        {
            settings.add(MdFeatureSettings.Literals.DATA_PROCESSOR__EXTENDED_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.DATA_PROCESSOR__EXPLANATION);
        }

        if (eObject instanceof DataProcessorForm)
        {
            settings.add(MdFeatureSettings.Literals.DATA_PROCESSOR_FORM__EXTENDED_PRESENTATION);
        }

        if (eObject instanceof AccumulationRegister)
        {
            settings.add(MdFeatureSettings.Literals.ACCUMULATION_REGISTER__LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.ACCUMULATION_REGISTER__EXTENDED_LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.ACCUMULATION_REGISTER__EXPLANATION);
        }

        if (eObject instanceof FilterCriterion)
        {
            settings.add(MdFeatureSettings.Literals.FILTER_CRITERION__LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.FILTER_CRITERION__EXTENDED_LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.FILTER_CRITERION__EXPLANATION);
        }

        // Table adds the largest set in this hook, seven entries: object, record and list
        // presentations, each plain and extended, then explanation.
        if (eObject instanceof Table)
        {
            settings.add(MdFeatureSettings.Literals.TABLE__OBJECT_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.TABLE__EXTENDED_OBJECT_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.TABLE__RECORD_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.TABLE__EXTENDED_RECORD_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.TABLE__LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.TABLE__EXTENDED_LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.TABLE__EXPLANATION);
        }

        // Fields get the tooltip, format and edit format triple.
        if (eObject instanceof Field)
        {
            settings.add(MdFeatureSettings.Literals.FIELD__TOOL_TIP);
            settings.add(MdFeatureSettings.Literals.FIELD__FORMAT);
            settings.add(MdFeatureSettings.Literals.FIELD__EDIT_FORMAT);
        }

        // Cube adds record and list presentations, plain and extended, followed by an explanation.
        if (eObject instanceof Cube)
        {
            settings.add(MdFeatureSettings.Literals.CUBE__RECORD_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.CUBE__EXTENDED_RECORD_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.CUBE__LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.CUBE__EXTENDED_LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.CUBE__EXPLANATION);
        }

        // DimensionTable adds object and list presentations rather than record presentations,
        // followed by an explanation.
        if (eObject instanceof DimensionTable)
        {
            settings.add(MdFeatureSettings.Literals.DIMENSION_TABLE__OBJECT_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.DIMENSION_TABLE__EXTENDED_OBJECT_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.DIMENSION_TABLE__LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.DIMENSION_TABLE__EXTENDED_LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.DIMENSION_TABLE__EXPLANATION);
        }

        // Dimension and Resource each add the same tooltip and format triple through their own
        // literals.
        if (eObject instanceof Dimension)
        {
            settings.add(MdFeatureSettings.Literals.DIMENSION__TOOL_TIP);
            settings.add(MdFeatureSettings.Literals.DIMENSION__FORMAT);
            settings.add(MdFeatureSettings.Literals.DIMENSION__EDIT_FORMAT);
        }

        if (eObject instanceof Resource)
        {
            settings.add(MdFeatureSettings.Literals.RESOURCE__TOOL_TIP);
            settings.add(MdFeatureSettings.Literals.RESOURCE__FORMAT);
            settings.add(MdFeatureSettings.Literals.RESOURCE__EDIT_FORMAT);
        }

        if (eObject instanceof AccountingRegister)
        {
            settings.add(MdFeatureSettings.Literals.ACCOUNTING_REGISTER__LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.ACCOUNTING_REGISTER__EXTENDED_LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.ACCOUNTING_REGISTER__EXPLANATION);
        }

        if (eObject instanceof CalculationRegister)
        {
            settings.add(MdFeatureSettings.Literals.CALCULATION_REGISTER__LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.CALCULATION_REGISTER__EXTENDED_LIST_PRESENTATION);
            settings.add(MdFeatureSettings.Literals.CALCULATION_REGISTER__EXPLANATION);
        }

        // These are the plain text and tooltip literals; the _STR counterparts for the same type
        // are added in doComputeModelSettings.
        if (eObject instanceof GaugeChartQualityBand)
        {
            settings.add(MdFeatureSettings.Literals.GAUGE_CHART_QUALITY_BAND__TEXT);
            settings.add(MdFeatureSettings.Literals.GAUGE_CHART_QUALITY_BAND__TOOLTIP);
        }

        // RequiredPermission and RequiredPermissionMessage each add one description setting,
        // through separate literals.
        if (eObject instanceof RequiredPermission)
        {
            settings.add(MdFeatureSettings.Literals.REQUIRED_PERMISSION__DESCRIPTION);
        }

        // Last block of this hook. An object matching no test leaves the list unchanged.
        if (eObject instanceof RequiredPermissionMessage)
        {
            settings.add(MdFeatureSettings.Literals.REQUIRED_PERMISSION_MESSAGE__DESCRIPTION);
        }
    }
}
