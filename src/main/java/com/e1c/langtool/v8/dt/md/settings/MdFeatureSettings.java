/*
 * Defines a registry of EFeatureSettings objects for metadata features and hands them out as one
 * list. Each abstract getter returns the settings for one owner and feature pair, and the
 * implementation is fetched once through MdFeatureSettingsImpl.init() and kept in INSTANCE. The
 * nested Literals interface calls each getter on INSTANCE when it is first initialized and stores
 * the results as constants, one per getter. getFeatureSettings, the contribution method inherited
 * from FeatureSettingsContributor, gathers those constants into an unmodifiable list. Data
 * therefore moves from the implementation, through INSTANCE and Literals, out to whoever asks for
 * the contributed settings.
 */
package com.e1c.langtool.v8.dt.md.settings;

import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.settings.FeatureSettings;
import com.e1c.langtool.settings.FeatureSettingsContributor;
import com.e1c.langtool.v8.dt.md.settings.impl.MdFeatureSettingsImpl;

import java.util.List;

/**
 * Metadata related EFeatureSettings registry
 *
 */
public interface MdFeatureSettings
    extends FeatureSettingsContributor
{

    /**
     * This field is implicitly public, static and final. It is assigned exactly once, when
     * MdFeatureSettings is initialized, from whatever MdFeatureSettingsImpl.init() returns. Every
     * constant in Literals dereferences this field. If it held null, the first read of any
     * Literals constant would fail with an ExceptionInInitializerError, and no feature settings
     * could be contributed.
     */
    MdFeatureSettings INSTANCE = MdFeatureSettingsImpl.init();

    /**
     * Its result is read once into Literals.STANDARD_ATTRIBUTE__COMMENT, which getFeatureSettings
     * places at index 0 of the list it returns. A later call on INSTANCE and the Literals constant
     * refer to the same setting only if the implementation returns the same object on every call.
     */
    EFeatureSettings getStandardAttribute_Comment();

    /**
     * Its constant, STANDARD_TABULAR_SECTION_DESCRIPTION__COMMENT, sits at index 1 of the
     * contributed list, directly after the standard attribute comment. The Synonym and ToolTip
     * getters for the same owner are declared much further down, so code that reads the list by
     * position must not assume one owner's features are adjacent.
     */
    EFeatureSettings getStandardTabularSectionDescription_Comment();

    /**
     * Name Attribute value feature settings
     * @return
     */
    EFeatureSettings getMdObject_Name();

    /**
     * Comment feature settings
     * @return
     */
    EFeatureSettings getMdObject_Comment();

    /**
     * Predefined item name feature settings
     * @return
     */
    EFeatureSettings getPredefinedItem_Name();

    /**
     * Predefined item description feature settings
     * @return
     */
    EFeatureSettings getPredefinedItem_Description();

    /**
     * Configuration Vendor attribute
     * @return
     */
    EFeatureSettings getConfiguration_Vendor();

    /**
     * Wired like its neighbours: Literals.CONFIGURATION__VERSION captures the result, and that
     * constant follows CONFIGURATION__VENDOR in the list returned by getFeatureSettings.
     */
    EFeatureSettings getConfiguration_Version();

    /**
     * Configuration Update Catalog Address feature settings
     * @return
     */
    EFeatureSettings getConfiguration_UpdateCatalogAddress();

    /**
     * The implementation must return a non-null object here. The value ends up as an argument to
     * List.of in getFeatureSettings, which throws NullPointerException on a null element.
     */
    EFeatureSettings getConfiguration_NamePrefix();

    EFeatureSettings getWsReference_LocationUrl();

    /**
     * EventSubscription_Handler, Operation_ProcedureName and Method_Handler are distinct features
     * with distinct constants. Nothing here derives one from another, so changing the settings for
     * one handler-like feature leaves the others as the implementation returns them.
     */
    EFeatureSettings getEventSubscription_Handler();

    /**
     * The three ScheduledJob getters, MethodName, Description and Key, map to consecutive Literals
     * constants and are contributed in the order they are declared here.
     */
    EFeatureSettings getScheduledJob_MethodName();

    EFeatureSettings getScheduledJob_Description();

    EFeatureSettings getScheduledJob_Key();

    /**
     * XdtoPackage and WebService namespaces are separate features with separate constants. If the
     * implementation shared one object between them, List.of would contribute that object twice,
     * because it rejects nulls but not duplicates.
     */
    EFeatureSettings getXdtoPackage_Namespace();

    EFeatureSettings getWebService_Namespace();

    EFeatureSettings getWebService_DescriptorFileName();

    EFeatureSettings getOperation_ProcedureName();

    EFeatureSettings getHttpService_RootUrl();

    EFeatureSettings getUrlTemplate_Template();

    EFeatureSettings getMethod_Handler();

    /**
     * This is the last getter whose constant belongs to the first block of getFeatureSettings. The
     * blank line after that entry in the list is layout only and does not split the returned list.
     */
    EFeatureSettings getIntegrationServiceChannel_ReceiveMessageProcessing();

    /**
     * Synonym feature settings
     * @return
     */
    EFeatureSettings getStandardAttribute_Synonym();

    /**
     * ToolTip feature settings
     * @return
     */
    EFeatureSettings getStandardAttribute_ToolTip();

    /**
     * Format feature settings
     * @return
     */
    EFeatureSettings getStandardAttribute_Format();

    /**
     * EditFormat feature settings
     * @return
     */
    EFeatureSettings getStandardAttribute_EditFormat();

    /**
     * Together with the ToolTip getter below, this completes the standard tabular section
     * description features alongside the Comment getter near the top. Their constants are not
     * adjacent in the contributed list: the Comment entry is at index 1, and these two come after
     * the standard attribute entries.
     */
    EFeatureSettings getStandardTabularSectionDescription_Synonym();

    EFeatureSettings getStandardTabularSectionDescription_ToolTip();

    /**
     * This getter is separate from getMdObject_Name and getMdObject_Comment. MD_OBJECT__SYNONYM
     * appears in the list after the standard tabular section entries, not beside MD_OBJECT__NAME
     * at index 2 and MD_OBJECT__COMMENT at index 3.
     */
    EFeatureSettings getMdObject_Synonym();

    EFeatureSettings getBasicCommand_ToolTip();

    /**
     * ToolTip, Format and EditFormat recur for StandardAttribute, BasicFeature, Constant, Field,
     * Dimension and Resource. Each owner has its own three getters and constants, and nothing here
     * derives one owner's settings from another's.
     */
    EFeatureSettings getBasicFeature_ToolTip();

    EFeatureSettings getBasicFeature_Format();

    EFeatureSettings getBasicFeature_EditFormat();

    EFeatureSettings getBasicTabularSection_ToolTip();

    /**
     * This is the first of five BasicDbObject presentation features. The same ObjectPresentation,
     * ExtendedObjectPresentation, ListPresentation, ExtendedListPresentation and Explanation names
     * recur for Table and DimensionTable, and subsets of them for registers and journals. Each
     * occurrence has its own getter and constant.
     */
    EFeatureSettings getBasicDbObject_ObjectPresentation();

    EFeatureSettings getBasicDbObject_ExtendedObjectPresentation();

    EFeatureSettings getBasicDbObject_ListPresentation();

    EFeatureSettings getBasicDbObject_ExtendedListPresentation();

    EFeatureSettings getBasicDbObject_Explanation();

    /**
     * CommonForm contributes ExtendedPresentation and Explanation only; there is no list or object
     * presentation getter for it, so no such constant exists in Literals.
     */
    EFeatureSettings getCommonForm_ExtendedPresentation();

    EFeatureSettings getCommonForm_Explanation();

    EFeatureSettings getCommandGroup_ToolTip();

    /**
     * Enum List Presentation
     * @return
     */
    EFeatureSettings getEnum_ListPresentation();

    /**
     * Enum Extended Listing
     * @return
     */
    EFeatureSettings getEnum_ExtendedListPresentation();

    /**
     * Enum description
     * @return
     */
    EFeatureSettings getEnum_Explanation();

    /**
     * Information register recording
     * @return
     */
    EFeatureSettings getInformationRegister_RecordPresentation();

    /**
     * Information register Extended Record
     * @return
     */
    EFeatureSettings getInformationRegister_ExtendedRecordPresentation();

    /**
     * Info register List Presentation
     * @return
     */
    EFeatureSettings getInformationRegister_ListPresentation();

    /**
     * Info register Extended List Presentation
     * @return
     */
    EFeatureSettings getInformationRegister_ExtendedListPresentation();

    /**
     * Info register description
     * @return
     */
    EFeatureSettings getInformationRegister_Explanation();

    /**
     * Configuration getters are split in two. Vendor, Version, UpdateCatalogAddress and NamePrefix
     * sit near the top, while this one and the next four follow the information register getters.
     * The list mirrors that split, so the nine Configuration constants are not contiguous in it.
     */
    EFeatureSettings getConfiguration_BriefInformation();

    EFeatureSettings getConfiguration_DetailedInformation();

    EFeatureSettings getConfiguration_Copyright();

    EFeatureSettings getConfiguration_VendorInformationAddress();

    EFeatureSettings getConfiguration_ConfigurationInformationAddress();

    /**
     * Subsystem description
     * @return
     */
    EFeatureSettings getSubsystem_Explanation();

    /**
     * Constant Extended Presentation
     * @return
     */
    EFeatureSettings getConstant_ExtendedPresentation();

    /**
     * Constant description
     * @return
     */
    EFeatureSettings getConstant_Explanation();

    /**
     * Constant has five contributed features: ExtendedPresentation and Explanation declared above,
     * plus this getter with Format and EditFormat below. All five are contiguous in Literals and
     * in the list, ending with CONSTANT__EDIT_FORMAT.
     */
    EFeatureSettings getConstant_ToolTip();

    EFeatureSettings getConstant_Format();

    EFeatureSettings getConstant_EditFormat();

    /**
     * Document journal List Presentation
     * @return
     */
    EFeatureSettings getDocumentJournal_ListPresentation();

    /**
     * Document journal Extended List Presentation
     * @return
     */
    EFeatureSettings getDocumentJournal_ExtendedListPresentation();

    /**
     * Document journal description
     * @return
     */
    EFeatureSettings getDocumentJournal_Explanation();

    /**
     * Report extended view
     * @return
     */
    EFeatureSettings getReport_ExtendedPresentation();

    /**
     * Report description
     * @return
     */
    EFeatureSettings getReport_Explanation();

    /**
     * Report Form Extended Presentation
     * @return
     */
    EFeatureSettings getReportForm_ExtendedPresentation();

    /**
     * External report Extended Presentation
     * @return
     */
    EFeatureSettings getExternalReport_ExtendedPresentation();

    /**
     * External report description
     * @return
     */
    EFeatureSettings getExternalReport_Explanation();

    /**
     * Processing Extended Presentation
     * @return
     */
    EFeatureSettings getDataProcessor_ExtendedPresentation();

    /**
     * Processing description
     * @return
     */
    EFeatureSettings getDataProcessor_Explanation();

    /**
     * Processing Form Extended Presentation
     * @return
     */
    EFeatureSettings getDataProcessorForm_ExtendedPresentation();

    /**
     * Accumulation register List Presentation
     * @return
     */
    EFeatureSettings getAccumulationRegister_ListPresentation();

    /**
     * Accumulation register Extended List Presentation
     * @return
     */
    EFeatureSettings getAccumulationRegister_ExtendedListPresentation();

    /**
     * Accumulation register description
     * @return
     */
    EFeatureSettings getAccumulationRegister_Explanation();

    /**
     * Filter criterion List Presentation
     * @return
     */
    EFeatureSettings getFilterCriterion_ListPresentation();

    /**
     * Filter criterion Extended List Presentation
     * @return
     */
    EFeatureSettings getFilterCriterion_ExtendedListPresentation();

    /**
     * Filter criterion description
     * @return
     */
    EFeatureSettings getFilterCriterion_Explanation();

    /**
     * Table object presentation
     * @return
     */
    EFeatureSettings getTable_ObjectPresentation();

    /**
     * Table Extended Object Presentation
     * @return
     */
    EFeatureSettings getTable_ExtendedObjectPresentation();

    /**
     * Record layout
     * @return
     */
    EFeatureSettings getTable_RecordPresentation();

    /**
     * Extended Record Layout
     * @return
     */
    EFeatureSettings getTable_ExtendedRecordPresentation();

    /**
     * List view table
     * @return
     */
    EFeatureSettings getTable_ListPresentation();

    /**
     * Table Extended List Presentation
     * @return
     */
    EFeatureSettings getTable_ExtendedListPresentation();

    /**
     * Table description
     * @return
     */
    EFeatureSettings getTable_Explanation();

    /**
     * Attribute Tip
     * @return
     */
    EFeatureSettings getField_ToolTip();

    /**
     * Table attribute view format
     * @return
     */
    EFeatureSettings getField_Format();

    /**
     * Attribute table property EditFormat
     * @return
     */
    EFeatureSettings getField_EditFormat();

    /**
     * OLAP cube record layout
     * @return
     */
    EFeatureSettings getCube_RecordPresentation();

    /**
     * Cube Extended Record Presentation
     * @return
     */
    EFeatureSettings getCube_ExtendedRecordPresentation();

    /**
     * Cube List Presentation
     * @return
     */
    EFeatureSettings getCube_ListPresentation();

    /**
     * Cube Extended List Presentation
     * @return
     */
    EFeatureSettings getCube_ExtendedListPresentation();

    /**
     * Cube description
     * @return
     */
    EFeatureSettings getCube_Explanation();

    /**
     * Dimension Table Object Presentation
     * @return
     */
    EFeatureSettings getDimensionTable_ObjectPresentation();

    /**
     * Dimension Table Extended Object Presentation
     * @return
     */
    EFeatureSettings getDimensionTable_ExtendedObjectPresentation();

    /**
     * Dimension List Presentation
     * @return
     */
    EFeatureSettings getDimensionTable_ListPresentation();

    /**
     * Dimensions Extended List Presentation
     * @return
     */
    EFeatureSettings getDimensionTable_ExtendedListPresentation();

    /**
     * Table Dimension Description
     * @return
     */
    EFeatureSettings getDimensionTable_Explanation();

    /**
     * Attribute or resource table Tip
     * @return
     */
    EFeatureSettings getDimension_ToolTip();

    /**
     * The format of the representation of the attribute or resource table
     * @return
     */
    EFeatureSettings getDimension_Format();

    /**
     * Таблица атрибута или ресурса свойства редактирования
     * @return
     */
    EFeatureSettings getDimension_EditFormat();

    /**
     * Resource mirrors the Dimension trio declared just above it. ToolTip, Format and EditFormat
     * each get a constant in Literals and are contributed right after DIMENSION__EDIT_FORMAT.
     */
    EFeatureSettings getResource_ToolTip();

    EFeatureSettings getResource_Format();

    EFeatureSettings getResource_EditFormat();

    /**
     * Accounting Register Listing
     * @return
     */
    EFeatureSettings getAccountingRegister_ListPresentation();

    /**
     * Accounting Register Extended List
     * @return
     */
    EFeatureSettings getAccountingRegister_ExtendedListPresentation();

    /**
     * Register Accounting Description
     * @return
     */
    EFeatureSettings getAccountingRegister_Explanation();

    /**
     * Calculation register List Presentation
     * @return
     */
    EFeatureSettings getCalculationRegister_ListPresentation();

    /**
     * Calculation register Extended List Presentation
     * @return
     */
    EFeatureSettings getCalculationRegister_ExtendedListPresentation();

    /**
     * Calculation Register Description
     * @return
     */
    EFeatureSettings getCalculationRegister_Explanation();

    /**
     * Name Attribute
     * @return
     */
    EFeatureSettings getAbstractChoiceParameterLink_Name();

    /**
     * Name Attribute
     * @return
     */
    EFeatureSettings getChoiceParameter_Name();

    /**
     * Declared before getRequiredPermission_Description, yet its constant
     * REQUIRED_PERMISSION_MESSAGE__DESCRIPTION is contributed after
     * REQUIRED_PERMISSION__DESCRIPTION, as the second-to-last list element. List order is fixed by
     * getFeatureSettings, not by the order of the getters here.
     */
    EFeatureSettings getRequiredPermissionMessage_Description();

    EFeatureSettings getRequiredPermission_Description();

    /**
     * There are four getters for the gauge chart quality band, declared as Tooltip, Text,
     * TooltipStr, TextStr. Literals and getFeatureSettings take them in reverse: TEXT_STR,
     * TOOLTIP_STR, TEXT, TOOLTIP. The element from this getter therefore comes last of the four.
     */
    EFeatureSettings getGaugeChartQualityBand_Tooltip();

    EFeatureSettings getGaugeChartQualityBand_Text();

    /**
     * TooltipStr and TextStr are features distinct from Tooltip and Text. Each of the four needs
     * its own non-null result, since all of them go into List.of.
     */
    EFeatureSettings getGaugeChartQualityBand_TooltipStr();

    EFeatureSettings getGaugeChartQualityBand_TextStr();

    /**
     * This is the last abstract getter. Its constant CHARACTERISTICS_DESCRIPTION__DATA_PATH_FIELD
     * is also the final element of the contributed list, at index size() - 1.
     */
    EFeatureSettings getCharacteristicsDescription_DataPathField();

    /**
     * Provides list of the EPackage feature settings
     * @return
     */
    default List<FeatureSettings> getFeatureSettings()
    {
        // Every argument is a Literals constant. The first call therefore initializes Literals,
        // which calls each getter on INSTANCE in field order; later calls reuse those stored
        // objects and do not call the getters again. Because the values come from INSTANCE and not
        // from this, any other implementation still contributes INSTANCE's settings unless it
        // overrides this method. List.of returns an unmodifiable list: add, remove or set throw
        // UnsupportedOperationException, and a null constant throws NullPointerException here. The
        // element type is inferred as FeatureSettings, which compiles only because
        // EFeatureSettings is assignable to it.
        return List.of(Literals.STANDARD_ATTRIBUTE__COMMENT,
            Literals.STANDARD_TABULAR_SECTION_DESCRIPTION__COMMENT,
            Literals.MD_OBJECT__NAME,
            Literals.MD_OBJECT__COMMENT,
            Literals.PREDEFINED_ITEM__NAME,
            Literals.PREDEFINED_ITEM__DESCRIPTION,
            Literals.CONFIGURATION__VENDOR,
            Literals.CONFIGURATION__VERSION,
            Literals.CONFIGURATION__UPDATE_CATALOG_ADDRESS,
            Literals.CONFIGURATION__NAME_PREFIX,
            Literals.WS_REFERENCE__LOCATION_URL,
            Literals.EVENT_SUBSCRIPTION__HANDLER,
            Literals.SCHEDULED_JOB__METHOD_NAME,
            Literals.SCHEDULED_JOB__DESCRIPTION,
            Literals.SCHEDULED_JOB__KEY,
            Literals.XDTO_PACKAGE__NAMESPACE,
            Literals.WEB_SERVICE__NAMESPACE,
            Literals.WEB_SERVICE__DESCRIPTOR_FILE_NAME,
            Literals.OPERATION__PROCEDURE_NAME,
            Literals.HTTP_SERVICE__ROOT_URL,
            Literals.URL_TEMPLATE__TEMPLATE,
            Literals.METHOD__HANDLER,
            Literals.INTEGRATION_SERVICE_CHANNEL__RECEIVE_MESSAGE_PROCESSING,

            Literals.STANDARD_ATTRIBUTE__SYNONYM,
            Literals.STANDARD_ATTRIBUTE__TOOL_TIP,
            Literals.STANDARD_ATTRIBUTE__FORMAT,
            Literals.STANDARD_ATTRIBUTE__EDIT_FORMAT,

            Literals.STANDARD_TABULAR_SECTION_DESCRIPTION__SYNONYM,
            Literals.STANDARD_TABULAR_SECTION_DESCRIPTION__TOOL_TIP,
            Literals.MD_OBJECT__SYNONYM,
            Literals.BASIC_COMMAND__TOOL_TIP,
            Literals.BASIC_FEATURE__TOOL_TIP,
            Literals.BASIC_FEATURE__FORMAT,
            Literals.BASIC_FEATURE__EDIT_FORMAT,
            Literals.BASIC_TABULAR_SECTION__TOOL_TIP,
            Literals.BASIC_DB_OBJECT__OBJECT_PRESENTATION,
            Literals.BASIC_DB_OBJECT__EXTENDED_OBJECT_PRESENTATION,
            Literals.BASIC_DB_OBJECT__LIST_PRESENTATION,
            Literals.BASIC_DB_OBJECT__EXTENDED_LIST_PRESENTATION,
            Literals.BASIC_DB_OBJECT__EXPLANATION,
            Literals.COMMON_FORM__EXTENDED_PRESENTATION,
            Literals.COMMON_FORM__EXPLANATION,
            Literals.COMMAND_GROUP__TOOL_TIP,

            Literals.ENUM__LIST_PRESENTATION,
            Literals.ENUM__EXTENDED_LIST_PRESENTATION,
            Literals.ENUM__EXPLANATION,

            Literals.INFORMATION_REGISTER__RECORD_PRESENTATION,
            Literals.INFORMATION_REGISTER__EXTENDED_RECORD_PRESENTATION,
            Literals.INFORMATION_REGISTER__LIST_PRESENTATION,
            Literals.INFORMATION_REGISTER__EXTENDED_LIST_PRESENTATION,
            Literals.INFORMATION_REGISTER__EXPLANATION,
            Literals.CONFIGURATION__BRIEF_INFORMATION,
            Literals.CONFIGURATION__DETAILED_INFORMATION,
            Literals.CONFIGURATION__COPYRIGHT,
            Literals.CONFIGURATION__VENDOR_INFORMATION_ADDRESS,
            Literals.CONFIGURATION__CONFIGURATION_INFORMATION_ADDRESS,
            Literals.SUBSYSTEM__EXPLANATION,
            Literals.CONSTANT__EXTENDED_PRESENTATION,
            Literals.CONSTANT__EXPLANATION,
            Literals.CONSTANT__TOOL_TIP,
            Literals.CONSTANT__FORMAT,
            Literals.CONSTANT__EDIT_FORMAT,
            Literals.DOCUMENT_JOURNAL__LIST_PRESENTATION,
            Literals.DOCUMENT_JOURNAL__EXTENDED_LIST_PRESENTATION,
            Literals.DOCUMENT_JOURNAL__EXPLANATION,
            Literals.REPORT__EXTENDED_PRESENTATION,
            Literals.REPORT__EXPLANATION,
            Literals.REPORT_FORM__EXTENDED_PRESENTATION,
            Literals.EXTERNAL_REPORT__EXTENDED_PRESENTATION,
            Literals.EXTERNAL_REPORT__EXPLANATION,
            Literals.DATA_PROCESSOR__EXTENDED_PRESENTATION,
            Literals.DATA_PROCESSOR__EXPLANATION,
            Literals.DATA_PROCESSOR_FORM__EXTENDED_PRESENTATION,
            Literals.ACCUMULATION_REGISTER__LIST_PRESENTATION,
            Literals.ACCUMULATION_REGISTER__EXTENDED_LIST_PRESENTATION,
            Literals.ACCUMULATION_REGISTER__EXPLANATION,
            Literals.FILTER_CRITERION__LIST_PRESENTATION,
            Literals.FILTER_CRITERION__EXTENDED_LIST_PRESENTATION,
            Literals.FILTER_CRITERION__EXPLANATION,
            Literals.TABLE__OBJECT_PRESENTATION,
            Literals.TABLE__EXTENDED_OBJECT_PRESENTATION,
            Literals.TABLE__RECORD_PRESENTATION,
            Literals.TABLE__EXTENDED_RECORD_PRESENTATION,
            Literals.TABLE__LIST_PRESENTATION,
            Literals.TABLE__EXTENDED_LIST_PRESENTATION,
            Literals.TABLE__EXPLANATION,
            Literals.FIELD__TOOL_TIP,
            Literals.FIELD__FORMAT,
            Literals.FIELD__EDIT_FORMAT,
            Literals.CUBE__RECORD_PRESENTATION,
            Literals.CUBE__EXTENDED_RECORD_PRESENTATION,
            Literals.CUBE__LIST_PRESENTATION,
            Literals.CUBE__EXTENDED_LIST_PRESENTATION,
            Literals.CUBE__EXPLANATION,
            Literals.DIMENSION_TABLE__OBJECT_PRESENTATION,
            Literals.DIMENSION_TABLE__EXTENDED_OBJECT_PRESENTATION,
            Literals.DIMENSION_TABLE__LIST_PRESENTATION,
            Literals.DIMENSION_TABLE__EXTENDED_LIST_PRESENTATION,
            Literals.DIMENSION_TABLE__EXPLANATION,
            Literals.DIMENSION__TOOL_TIP,
            Literals.DIMENSION__FORMAT,
            Literals.DIMENSION__EDIT_FORMAT,
            Literals.RESOURCE__TOOL_TIP,
            Literals.RESOURCE__FORMAT,
            Literals.RESOURCE__EDIT_FORMAT,
            Literals.ACCOUNTING_REGISTER__LIST_PRESENTATION,
            Literals.ACCOUNTING_REGISTER__EXTENDED_LIST_PRESENTATION,
            Literals.ACCOUNTING_REGISTER__EXPLANATION,
            Literals.CALCULATION_REGISTER__LIST_PRESENTATION,
            Literals.CALCULATION_REGISTER__EXTENDED_LIST_PRESENTATION,
            Literals.CALCULATION_REGISTER__EXPLANATION,
            Literals.ABSTRACT_CHOICE_PARAMETER_LINK__NAME,
            Literals.CHOICE_PARAMETER__NAME,
            Literals.GAUGE_CHART_QUALITY_BAND__TEXT_STR,
            Literals.GAUGE_CHART_QUALITY_BAND__TOOLTIP_STR,
            Literals.GAUGE_CHART_QUALITY_BAND__TEXT,
            Literals.GAUGE_CHART_QUALITY_BAND__TOOLTIP,
            Literals.REQUIRED_PERMISSION__DESCRIPTION,
            Literals.REQUIRED_PERMISSION_MESSAGE__DESCRIPTION,
            Literals.CHARACTERISTICS_DESCRIPTION__DATA_PATH_FIELD);
    }

    /**
     * Holds the getters' results as constants. Each name upper-cases the getter's owner and
     * feature and joins them with a double underscore, so getScheduledJob_MethodName becomes
     * SCHEDULED_JOB__METHOD_NAME. The fields are not compile-time constants, so reading any of
     * them initializes this interface, which runs every initializer below once, top to bottom. A
     * new getter also needs a constant here and an entry in getFeatureSettings; otherwise its
     * settings are never contributed.
     */
    interface Literals
    {

        /**
         * This is the first initializer to run. Reading INSTANCE here makes sure MdFeatureSettings
         * has been initialized before any getter is called. If any initializer in this interface
         * throws, Literals stays uninitialized, and every later access fails with
         * NoClassDefFoundError.
         */
        public static final EFeatureSettings STANDARD_ATTRIBUTE__COMMENT = INSTANCE.getStandardAttribute_Comment();

        public static final EFeatureSettings STANDARD_TABULAR_SECTION_DESCRIPTION__COMMENT =
            INSTANCE.getStandardTabularSectionDescription_Comment();

        /**
         * This constant is at index 2 of the contributed list, between the two Comment entries and
         * MD_OBJECT__COMMENT.
         */
        public static final EFeatureSettings MD_OBJECT__NAME = INSTANCE.getMdObject_Name();

        public static final EFeatureSettings MD_OBJECT__COMMENT = INSTANCE.getMdObject_Comment();

        public static final EFeatureSettings PREDEFINED_ITEM__NAME = INSTANCE.getPredefinedItem_Name();

        public static final EFeatureSettings PREDEFINED_ITEM__DESCRIPTION = INSTANCE.getPredefinedItem_Description();

        /**
         * Vendor and Version are read in this order and contributed in this order. Swapping these
         * two fields would not change the list, because getFeatureSettings names each constant
         * explicitly rather than iterating over the fields.
         */
        public static final EFeatureSettings CONFIGURATION__VENDOR = INSTANCE.getConfiguration_Vendor();

        public static final EFeatureSettings CONFIGURATION__VERSION = INSTANCE.getConfiguration_Version();

        public static final EFeatureSettings CONFIGURATION__UPDATE_CATALOG_ADDRESS =
            INSTANCE.getConfiguration_UpdateCatalogAddress();

        public static final EFeatureSettings CONFIGURATION__NAME_PREFIX = INSTANCE.getConfiguration_NamePrefix();

        public static final EFeatureSettings WS_REFERENCE__LOCATION_URL = INSTANCE.getWsReference_LocationUrl();

        public static final EFeatureSettings EVENT_SUBSCRIPTION__HANDLER = INSTANCE.getEventSubscription_Handler();

        /**
         * Initializers run in textual order, so getScheduledJob_MethodName is called before
         * getScheduledJob_Description and getScheduledJob_Key. That order is visible only if the
         * implementation's getters have side effects or depend on one another.
         */
        public static final EFeatureSettings SCHEDULED_JOB__METHOD_NAME = INSTANCE.getScheduledJob_MethodName();

        public static final EFeatureSettings SCHEDULED_JOB__DESCRIPTION = INSTANCE.getScheduledJob_Description();

        public static final EFeatureSettings SCHEDULED_JOB__KEY = INSTANCE.getScheduledJob_Key();

        public static final EFeatureSettings XDTO_PACKAGE__NAMESPACE = INSTANCE.getXdtoPackage_Namespace();

        public static final EFeatureSettings WEB_SERVICE__NAMESPACE = INSTANCE.getWebService_Namespace();

        public static final EFeatureSettings WEB_SERVICE__DESCRIPTOR_FILE_NAME =
            INSTANCE.getWebService_DescriptorFileName();

        public static final EFeatureSettings OPERATION__PROCEDURE_NAME = INSTANCE.getOperation_ProcedureName();

        public static final EFeatureSettings HTTP_SERVICE__ROOT_URL = INSTANCE.getHttpService_RootUrl();

        public static final EFeatureSettings URL_TEMPLATE__TEMPLATE = INSTANCE.getUrlTemplate_Template();

        public static final EFeatureSettings METHOD__HANDLER = INSTANCE.getMethod_Handler();

        /**
         * This is the last constant of the first list block. Its getter is called exactly once,
         * during Literals initialization, however many times getFeatureSettings is called
         * afterwards.
         */
        public static final EFeatureSettings INTEGRATION_SERVICE_CHANNEL__RECEIVE_MESSAGE_PROCESSING =
            INSTANCE.getIntegrationServiceChannel_ReceiveMessageProcessing();

        /**
         * Synonym feature settings
         */
        public static final EFeatureSettings STANDARD_ATTRIBUTE__SYNONYM = INSTANCE.getStandardAttribute_Synonym();

        /**
         * ToolTip feature settings
         */
        public static final EFeatureSettings STANDARD_ATTRIBUTE__TOOL_TIP = INSTANCE.getStandardAttribute_ToolTip();

        /**
         * Format feature settings
         */
        public static final EFeatureSettings STANDARD_ATTRIBUTE__FORMAT = INSTANCE.getStandardAttribute_Format();

        /**
         * EditFormat feature settings
         */
        public static final EFeatureSettings STANDARD_ATTRIBUTE__EDIT_FORMAT =
            INSTANCE.getStandardAttribute_EditFormat();

        public static final EFeatureSettings STANDARD_TABULAR_SECTION_DESCRIPTION__SYNONYM =
            INSTANCE.getStandardTabularSectionDescription_Synonym();

        public static final EFeatureSettings STANDARD_TABULAR_SECTION_DESCRIPTION__TOOL_TIP =
            INSTANCE.getStandardTabularSectionDescription_ToolTip();

        /**
         * This field is separate from MD_OBJECT__NAME and MD_OBJECT__COMMENT, with its own
         * initializer. Only the shared INSTANCE ties the three together, and the list places it
         * after the standard tabular section entries.
         */
        public static final EFeatureSettings MD_OBJECT__SYNONYM = INSTANCE.getMdObject_Synonym();

        public static final EFeatureSettings BASIC_COMMAND__TOOL_TIP = INSTANCE.getBasicCommand_ToolTip();

        public static final EFeatureSettings BASIC_FEATURE__TOOL_TIP = INSTANCE.getBasicFeature_ToolTip();

        public static final EFeatureSettings BASIC_FEATURE__FORMAT = INSTANCE.getBasicFeature_Format();

        public static final EFeatureSettings BASIC_FEATURE__EDIT_FORMAT = INSTANCE.getBasicFeature_EditFormat();

        public static final EFeatureSettings BASIC_TABULAR_SECTION__TOOL_TIP = INSTANCE.getBasicTabularSection_ToolTip();

        /**
         * This opens the five BasicDbObject constants, which are contributed contiguously, from
         * OBJECT_PRESENTATION through EXPLANATION, in the order declared here.
         */
        public static final EFeatureSettings BASIC_DB_OBJECT__OBJECT_PRESENTATION =
            INSTANCE.getBasicDbObject_ObjectPresentation();

        public static final EFeatureSettings BASIC_DB_OBJECT__EXTENDED_OBJECT_PRESENTATION =
            INSTANCE.getBasicDbObject_ExtendedObjectPresentation();

        public static final EFeatureSettings BASIC_DB_OBJECT__LIST_PRESENTATION =
            INSTANCE.getBasicDbObject_ListPresentation();

        public static final EFeatureSettings BASIC_DB_OBJECT__EXTENDED_LIST_PRESENTATION =
            INSTANCE.getBasicDbObject_ExtendedListPresentation();

        public static final EFeatureSettings BASIC_DB_OBJECT__EXPLANATION =
                INSTANCE.getBasicDbObject_Explanation();

        public static final EFeatureSettings COMMON_FORM__EXTENDED_PRESENTATION =
            INSTANCE.getCommonForm_ExtendedPresentation();

        public static final EFeatureSettings COMMON_FORM__EXPLANATION =
                INSTANCE.getCommonForm_Explanation();

        public static final EFeatureSettings COMMAND_GROUP__TOOL_TIP = INSTANCE.getCommandGroup_ToolTip();

        /**
         * Enum has three contributed features: list presentation, extended list presentation and
         * explanation. There is no object or record presentation getter for it, so no such
         * constant exists here.
         */
        public static final EFeatureSettings ENUM__LIST_PRESENTATION = INSTANCE.getEnum_ListPresentation();

        public static final EFeatureSettings ENUM__EXTENDED_LIST_PRESENTATION =
            INSTANCE.getEnum_ExtendedListPresentation();

        public static final EFeatureSettings ENUM__EXPLANATION =
                INSTANCE.getEnum_Explanation();

        /**
         * Information register is the only register here with record and extended record
         * presentation constants. The accumulation, accounting and calculation registers have only
         * the two list presentations and an explanation.
         */
        public static final EFeatureSettings INFORMATION_REGISTER__RECORD_PRESENTATION =
            INSTANCE.getInformationRegister_RecordPresentation();

        public static final EFeatureSettings INFORMATION_REGISTER__EXTENDED_RECORD_PRESENTATION =
            INSTANCE.getInformationRegister_ExtendedRecordPresentation();

        public static final EFeatureSettings INFORMATION_REGISTER__LIST_PRESENTATION =
            INSTANCE.getInformationRegister_ListPresentation();

        public static final EFeatureSettings INFORMATION_REGISTER__EXTENDED_LIST_PRESENTATION =
            INSTANCE.getInformationRegister_ExtendedListPresentation();

        public static final EFeatureSettings INFORMATION_REGISTER__EXPLANATION =
                INSTANCE.getInformationRegister_Explanation();

        /**
         * These are the second group of Configuration constants. Together with VENDOR, VERSION,
         * UPDATE_CATALOG_ADDRESS and NAME_PREFIX above, they make nine Configuration fields, the
         * most of any owner in this interface.
         */
        public static final EFeatureSettings CONFIGURATION__BRIEF_INFORMATION =
            INSTANCE.getConfiguration_BriefInformation();

        public static final EFeatureSettings CONFIGURATION__DETAILED_INFORMATION =
            INSTANCE.getConfiguration_DetailedInformation();

        public static final EFeatureSettings CONFIGURATION__COPYRIGHT = INSTANCE.getConfiguration_Copyright();

        public static final EFeatureSettings CONFIGURATION__VENDOR_INFORMATION_ADDRESS =
            INSTANCE.getConfiguration_VendorInformationAddress();

        public static final EFeatureSettings CONFIGURATION__CONFIGURATION_INFORMATION_ADDRESS =
            INSTANCE.getConfiguration_ConfigurationInformationAddress();

        public static final EFeatureSettings SUBSYSTEM__EXPLANATION =
                INSTANCE.getSubsystem_Explanation();

        /**
         * This opens the five Constant fields, which are listed contiguously and in this order by
         * getFeatureSettings.
         */
        public static final EFeatureSettings CONSTANT__EXTENDED_PRESENTATION =
            INSTANCE.getConstant_ExtendedPresentation();

        public static final EFeatureSettings CONSTANT__EXPLANATION =
                INSTANCE.getConstant_Explanation();

        public static final EFeatureSettings CONSTANT__TOOL_TIP = INSTANCE.getConstant_ToolTip();

        public static final EFeatureSettings CONSTANT__FORMAT = INSTANCE.getConstant_Format();

        public static final EFeatureSettings CONSTANT__EDIT_FORMAT =
            INSTANCE.getConstant_EditFormat();

        /**
         * Document journal follows the same three-feature shape as Enum: list presentation,
         * extended list presentation and explanation, each its own getter call.
         */
        public static final EFeatureSettings DOCUMENT_JOURNAL__LIST_PRESENTATION =
            INSTANCE.getDocumentJournal_ListPresentation();

        public static final EFeatureSettings DOCUMENT_JOURNAL__EXTENDED_LIST_PRESENTATION =
            INSTANCE.getDocumentJournal_ExtendedListPresentation();

        public static final EFeatureSettings DOCUMENT_JOURNAL__EXPLANATION =
                INSTANCE.getDocumentJournal_Explanation();

        /**
         * Reports, external reports and data processors carry ExtendedPresentation and
         * Explanation. ReportForm and DataProcessorForm have only ExtendedPresentation, so each
         * form has a single constant.
         */
        public static final EFeatureSettings REPORT__EXTENDED_PRESENTATION =
            INSTANCE.getReport_ExtendedPresentation();

        public static final EFeatureSettings REPORT__EXPLANATION =
                INSTANCE.getReport_Explanation();

        public static final EFeatureSettings REPORT_FORM__EXTENDED_PRESENTATION =
            INSTANCE.getReportForm_ExtendedPresentation();

        public static final EFeatureSettings EXTERNAL_REPORT__EXTENDED_PRESENTATION =
            INSTANCE.getExternalReport_ExtendedPresentation();

        public static final EFeatureSettings EXTERNAL_REPORT__EXPLANATION =
                INSTANCE.getExternalReport_Explanation();

        public static final EFeatureSettings DATA_PROCESSOR__EXTENDED_PRESENTATION =
            INSTANCE.getDataProcessor_ExtendedPresentation();

        public static final EFeatureSettings DATA_PROCESSOR__EXPLANATION =
                INSTANCE.getDataProcessor_Explanation();

        public static final EFeatureSettings DATA_PROCESSOR_FORM__EXTENDED_PRESENTATION =
            INSTANCE.getDataProcessorForm_ExtendedPresentation();

        /**
         * Accumulation register has the register shape without record presentations: list,
         * extended list and explanation. Accounting and calculation registers below repeat that
         * shape.
         */
        public static final EFeatureSettings ACCUMULATION_REGISTER__LIST_PRESENTATION =
            INSTANCE.getAccumulationRegister_ListPresentation();

        public static final EFeatureSettings ACCUMULATION_REGISTER__EXTENDED_LIST_PRESENTATION =
            INSTANCE.getAccumulationRegister_ExtendedListPresentation();

        public static final EFeatureSettings ACCUMULATION_REGISTER__EXPLANATION =
                INSTANCE.getAccumulationRegister_Explanation();

        public static final EFeatureSettings FILTER_CRITERION__LIST_PRESENTATION =
            INSTANCE.getFilterCriterion_ListPresentation();

        public static final EFeatureSettings FILTER_CRITERION__EXTENDED_LIST_PRESENTATION =
            INSTANCE.getFilterCriterion_ExtendedListPresentation();

        public static final EFeatureSettings FILTER_CRITERION__EXPLANATION =
                INSTANCE.getFilterCriterion_Explanation();

        /**
         * Table has seven contributed features: object, record and list presentations, each with
         * an extended form, plus explanation. All seven are contiguous in Literals and in the
         * list.
         */
        public static final EFeatureSettings TABLE__OBJECT_PRESENTATION =
            INSTANCE.getTable_ObjectPresentation();

        public static final EFeatureSettings TABLE__EXTENDED_OBJECT_PRESENTATION =
            INSTANCE.getTable_ExtendedObjectPresentation();

        public static final EFeatureSettings TABLE__RECORD_PRESENTATION =
            INSTANCE.getTable_RecordPresentation();

        public static final EFeatureSettings TABLE__EXTENDED_RECORD_PRESENTATION =
            INSTANCE.getTable_ExtendedRecordPresentation();

        public static final EFeatureSettings TABLE__LIST_PRESENTATION =
            INSTANCE.getTable_ListPresentation();

        public static final EFeatureSettings TABLE__EXTENDED_LIST_PRESENTATION =
            INSTANCE.getTable_ExtendedListPresentation();

        public static final EFeatureSettings TABLE__EXPLANATION =
                INSTANCE.getTable_Explanation();

        /**
         * These are the Field ToolTip, Format and EditFormat constants. They are contributed right
         * after TABLE__EXPLANATION and before the Cube entries.
         */
        public static final EFeatureSettings FIELD__TOOL_TIP =
            INSTANCE.getField_ToolTip();

        public static final EFeatureSettings FIELD__FORMAT = INSTANCE.getField_Format();

        public static final EFeatureSettings FIELD__EDIT_FORMAT = INSTANCE.getField_EditFormat();

        /**
         * Cube has record and list presentations but no object presentation. DimensionTable below
         * has object and list presentations but no record presentation, so the two owners are not
         * interchangeable.
         */
        public static final EFeatureSettings CUBE__RECORD_PRESENTATION = INSTANCE.getCube_RecordPresentation();

        public static final EFeatureSettings CUBE__EXTENDED_RECORD_PRESENTATION =
            INSTANCE.getCube_ExtendedRecordPresentation();

        public static final EFeatureSettings CUBE__LIST_PRESENTATION = INSTANCE.getCube_ListPresentation();

        public static final EFeatureSettings CUBE__EXTENDED_LIST_PRESENTATION =
            INSTANCE.getCube_ExtendedListPresentation();

        public static final EFeatureSettings CUBE__EXPLANATION =
                INSTANCE.getCube_Explanation();

        public static final EFeatureSettings DIMENSION_TABLE__OBJECT_PRESENTATION =
            INSTANCE.getDimensionTable_ObjectPresentation();

        public static final EFeatureSettings DIMENSION_TABLE__EXTENDED_OBJECT_PRESENTATION =
            INSTANCE.getDimensionTable_ExtendedObjectPresentation();

        public static final EFeatureSettings DIMENSION_TABLE__LIST_PRESENTATION =
            INSTANCE.getDimensionTable_ListPresentation();

        public static final EFeatureSettings DIMENSION_TABLE__EXTENDED_LIST_PRESENTATION =
            INSTANCE.getDimensionTable_ExtendedListPresentation();

        public static final EFeatureSettings DIMENSION_TABLE__EXPLANATION =
                INSTANCE.getDimensionTable_Explanation();

        /**
         * The three Dimension constants are followed directly by the matching Resource trio. Both
         * end with an EDIT_FORMAT entry, and the list keeps Dimension first.
         */
        public static final EFeatureSettings DIMENSION__TOOL_TIP = INSTANCE.getDimension_ToolTip();

        public static final EFeatureSettings DIMENSION__FORMAT = INSTANCE.getDimension_Format();

        public static final EFeatureSettings DIMENSION__EDIT_FORMAT = INSTANCE.getDimension_EditFormat();

        public static final EFeatureSettings RESOURCE__TOOL_TIP = INSTANCE.getResource_ToolTip();

        public static final EFeatureSettings RESOURCE__FORMAT = INSTANCE.getResource_Format();

        public static final EFeatureSettings RESOURCE__EDIT_FORMAT = INSTANCE.getResource_EditFormat();

        /**
         * Accounting register has the same three-field shape as the accumulation and calculation
         * registers, each with its own getter.
         */
        public static final EFeatureSettings ACCOUNTING_REGISTER__LIST_PRESENTATION =
            INSTANCE.getAccountingRegister_ListPresentation();

        public static final EFeatureSettings ACCOUNTING_REGISTER__EXTENDED_LIST_PRESENTATION =
            INSTANCE.getAccountingRegister_ExtendedListPresentation();

        public static final EFeatureSettings ACCOUNTING_REGISTER__EXPLANATION =
                INSTANCE.getAccountingRegister_Explanation();

        public static final EFeatureSettings CALCULATION_REGISTER__LIST_PRESENTATION =
            INSTANCE.getCalculationRegister_ListPresentation();

        public static final EFeatureSettings CALCULATION_REGISTER__EXTENDED_LIST_PRESENTATION =
            INSTANCE.getCalculationRegister_ExtendedListPresentation();

        public static final EFeatureSettings CALCULATION_REGISTER__EXPLANATION =
                INSTANCE.getCalculationRegister_Explanation();

        /**
         * These two fields, for AbstractChoiceParameterLink and ChoiceParameter, are separate
         * constants with separate getters. If the implementation returned one object for both,
         * List.of would hold it twice.
         */
        public static final EFeatureSettings ABSTRACT_CHOICE_PARAMETER_LINK__NAME =
            INSTANCE.getAbstractChoiceParameterLink_Name();

        public static final EFeatureSettings CHOICE_PARAMETER__NAME =
            INSTANCE.getChoiceParameter_Name();

        /**
         * The four gauge chart quality band constants are declared in the reverse of their
         * getters' order, matching getFeatureSettings. Their getters are therefore called TextStr,
         * TooltipStr, Text, Tooltip during initialization.
         */
        public static final EFeatureSettings GAUGE_CHART_QUALITY_BAND__TEXT_STR =
            INSTANCE.getGaugeChartQualityBand_TextStr();

        public static final EFeatureSettings GAUGE_CHART_QUALITY_BAND__TOOLTIP_STR =
            INSTANCE.getGaugeChartQualityBand_TooltipStr();

        public static final EFeatureSettings GAUGE_CHART_QUALITY_BAND__TEXT =
            INSTANCE.getGaugeChartQualityBand_Text();

        public static final EFeatureSettings GAUGE_CHART_QUALITY_BAND__TOOLTIP =
            INSTANCE.getGaugeChartQualityBand_Tooltip();

        /**
         * REQUIRED_PERMISSION__DESCRIPTION is initialized and contributed before
         * REQUIRED_PERMISSION_MESSAGE__DESCRIPTION, the reverse of how their getters are declared.
         */
        public static final EFeatureSettings REQUIRED_PERMISSION__DESCRIPTION =
            INSTANCE.getRequiredPermission_Description();

        public static final EFeatureSettings REQUIRED_PERMISSION_MESSAGE__DESCRIPTION =
            INSTANCE.getRequiredPermissionMessage_Description();

        /**
         * This is the last field initialized. Once it completes, Literals is fully usable, and
         * getFeatureSettings can build its list with this constant as the final element.
         */
        public static final EFeatureSettings CHARACTERISTICS_DESCRIPTION__DATA_PATH_FIELD = INSTANCE.getCharacteristicsDescription_DataPathField();

    }

}
