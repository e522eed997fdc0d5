/*
 * Supplies translation settings for metadata model features. Each getter builds a new
 * EFeatureSettings with V8FeatureSettings.Builder: it names the feature literal, then applies one
 * kind flag (setId, setModel or setInterface) and optional modifiers such as setPreferContext,
 * setCamelCase, setUnique, setMultiLine and setFormat. The class has no fields, so every call
 * returns a new settings object and any two instances behave the same. Two choice-parameter name
 * getters also attach getValueWithoutFilterPrefix as a model value provider, which strips a
 * leading filter prefix from the value read from the object.
 */
package com.e1c.langtool.v8.dt.md.settings.impl;

import com._1c.g5.v8.dt.metadata.common.CommonPackage;
import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;
import com.e1c.langtool.common.StringUtils;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.v8.dt.md.MdTranslateUtil;
import com.e1c.langtool.v8.dt.md.settings.MdFeatureSettings;
import com.e1c.langtool.v8.dt.settings.V8FeatureSettings;

import org.eclipse.emf.ecore.EObject;

/**
 * A class for providing settings for md features
 */
public class MdFeatureSettingsImpl implements MdFeatureSettings
{

	/**
	 * Static factory that returns a new instance on each call; because the class holds no state,
	 * keeping one instance or asking for a new one gives the same settings.
	 */
	public static MdFeatureSettingsImpl init()
	{
		return new MdFeatureSettingsImpl();
	}

	/**
	 * Comments are built as model features with preferred context and no other modifiers; the same
	 * chain is used for the MdObject comment and the tabular-section comment, so they differ from
	 * the name features only in having no camel case, uniqueness or id flag.
	 */
	@Override
	public EFeatureSettings getStandardAttribute_Comment()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.STANDARD_ATTRIBUTE__COMMENT)
				.setModel().setPreferContext().build();
	}

	/**
	 * Uses the same chain as getStandardAttribute_Comment. Each getter builds its own settings, so
	 * changing one chain leaves the other as it is.
	 */
	@Override
	public EFeatureSettings getStandardTabularSectionDescription_Comment()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.STANDARD_TABULAR_SECTION_DESCRIPTION__COMMENT).setModel()
				.setPreferContext().build();
	}

	/**
	 * Object names are one of only two features here flagged with setId instead of setModel. The
	 * other is getPredefinedItem_Name, which uses an identical chain; both add camel case but no
	 * preferred context.
	 */
	@Override
	public EFeatureSettings getMdObject_Name()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.MD_OBJECT__NAME).setId()
				.setCamelCase().build();
	}

	/**
	 * Same model-with-preferred-context chain as the standard comments; no camel case is
	 * requested, unlike the name features next to it.
	 */
	@Override
	public EFeatureSettings getMdObject_Comment()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.MD_OBJECT__COMMENT).setModel()
				.setPreferContext().build();
	}

	/**
	 * Identical to getMdObject_Name: id kind with camel case and no preferred context.
	 */
	@Override
	public EFeatureSettings getPredefinedItem_Name()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.PREDEFINED_ITEM__NAME).setId()
				.setCamelCase().build();
	}

	/**
	 * The predefined item description is model text with preferred context, not interface text, so
	 * it takes the comment chain rather than the synonym chain used further down.
	 */
	@Override
	public EFeatureSettings getPredefinedItem_Description()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.PREDEFINED_ITEM__DESCRIPTION)
				.setModel().setPreferContext().build();
	}

	/**
	 * Vendor, version and update catalog address of the configuration all use the plain
	 * model-with-preferred-context chain, with no case or uniqueness modifiers.
	 */
	@Override
	public EFeatureSettings getConfiguration_Vendor()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.CONFIGURATION__VENDOR).setModel()
				.setPreferContext().build();
	}

	@Override
	public EFeatureSettings getConfiguration_Version()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.CONFIGURATION__VERSION).setModel()
				.setPreferContext().build();
	}

	@Override
	public EFeatureSettings getConfiguration_UpdateCatalogAddress()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.CONFIGURATION__UPDATE_CATALOG_ADDRESS)
				.setModel().setPreferContext().build();
	}

	/**
	 * The name prefix is the only feature in this class that combines camel case with preferred
	 * context; every other camel-case getter leaves out setPreferContext.
	 */
	@Override
	public EFeatureSettings getConfiguration_NamePrefix()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.CONFIGURATION__NAME_PREFIX).setModel()
				.setCamelCase().setPreferContext().build();
	}

	@Override
	public EFeatureSettings getWsReference_LocationUrl()
	{
		// Web reference location, XDTO and web service namespaces, descriptor file name, HTTP root
		// URL and URL template all share the model-with-preferred-context chain.
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.WS_REFERENCE__LOCATION_URL).setModel()
				.setPreferContext().build();
	}

	/**
	 * Handler-style names (event subscription handler, scheduled job method name, operation
	 * procedure name, integration channel processing) are model features with camel case and no
	 * preferred context.
	 */
	@Override
	public EFeatureSettings getEventSubscription_Handler()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.EVENT_SUBSCRIPTION__HANDLER)
				.setModel().setCamelCase().build();
	}

	@Override
	public EFeatureSettings getScheduledJob_MethodName()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.SCHEDULED_JOB__METHOD_NAME).setModel()
				.setCamelCase().build();
	}

	@Override
	public EFeatureSettings getScheduledJob_Description()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.SCHEDULED_JOB__DESCRIPTION).setModel()
				.setPreferContext().build();
	}

	/**
	 * The scheduled job key is one of only two features marked setUnique. It keeps preferred
	 * context, while the other, getMethod_Handler, pairs uniqueness with camel case instead.
	 */
	@Override
	public EFeatureSettings getScheduledJob_Key()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.SCHEDULED_JOB__KEY).setModel()
				.setUnique().setPreferContext().build();
	}

	@Override
	public EFeatureSettings getXdtoPackage_Namespace()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.XDTO_PACKAGE__NAMESPACE).setModel()
				.setPreferContext().build();
	}

	@Override
	public EFeatureSettings getWebService_Namespace()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.WEB_SERVICE__NAMESPACE).setModel()
				.setPreferContext().build();
	}

	@Override
	public EFeatureSettings getWebService_DescriptorFileName()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.WEB_SERVICE__DESCRIPTOR_FILE_NAME)
				.setModel().setPreferContext().build();
	}

	@Override
	public EFeatureSettings getOperation_ProcedureName()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.OPERATION__PROCEDURE_NAME).setModel()
				.setCamelCase().build();
	}

	@Override
	public EFeatureSettings getHttpService_RootUrl()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.HTTP_SERVICE__ROOT_URL).setModel()
				.setPreferContext().build();
	}

	@Override
	public EFeatureSettings getUrlTemplate_Template()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.URL_TEMPLATE__TEMPLATE).setModel()
				.setPreferContext().build();
	}

	/**
	 * This is the only feature with both setUnique and setCamelCase; the other handler getters use
	 * camel case without uniqueness.
	 */
	@Override
	public EFeatureSettings getMethod_Handler()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.METHOD__HANDLER).setModel().setUnique()
				.setCamelCase().build();
	}

	@Override
	public EFeatureSettings getIntegrationServiceChannel_ReceiveMessageProcessing()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.INTEGRATION_SERVICE_CHANNEL__RECEIVE_MESSAGE_PROCESSING).setModel()
				.setCamelCase().build();
	}

	/**
	 * Starts the block of interface features. A synonym gets setInterface with no modifier, so it
	 * is single-line text without format handling.
	 */
	@Override
	public EFeatureSettings getStandardAttribute_Synonym()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.STANDARD_ATTRIBUTE__SYNONYM)
				.setInterface().build();
	}

	/**
	 * Tooltips add setMultiLine. Every tooltip getter in this class that uses setInterface also
	 * calls it, including those for basic commands, features, tabular sections, constants, fields,
	 * dimensions, resources and quality bands.
	 */
	@Override
	public EFeatureSettings getStandardAttribute_ToolTip()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.STANDARD_ATTRIBUTE__TOOL_TIP)
				.setInterface().setMultiLine().build();
	}

	/**
	 * Format and edit format use setFormat instead of setMultiLine. Every Format/EditFormat pair
	 * in this class, for standard attributes, basic features, constants, fields, dimensions and
	 * resources, uses this same interface-plus-format chain.
	 */
	@Override
	public EFeatureSettings getStandardAttribute_Format()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.STANDARD_ATTRIBUTE__FORMAT)
				.setInterface().setFormat().build();
	}

	@Override
	public EFeatureSettings getStandardAttribute_EditFormat()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.STANDARD_ATTRIBUTE__EDIT_FORMAT)
				.setInterface().setFormat().build();
	}

	/**
	 * The tabular-section synonym and tooltip match the standard-attribute synonym and tooltip
	 * chains one for one.
	 */
	@Override
	public EFeatureSettings getStandardTabularSectionDescription_Synonym()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.STANDARD_TABULAR_SECTION_DESCRIPTION__SYNONYM).setInterface()
				.build();
	}

	@Override
	public EFeatureSettings getStandardTabularSectionDescription_ToolTip()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.STANDARD_TABULAR_SECTION_DESCRIPTION__TOOL_TIP).setInterface()
				.setMultiLine().build();
	}

	/**
	 * The MdObject synonym is a bare interface feature, like the standard-attribute synonym.
	 */
	@Override
	public EFeatureSettings getMdObject_Synonym()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.MD_OBJECT__SYNONYM).setInterface()
				.build();
	}

	@Override
	public EFeatureSettings getBasicCommand_ToolTip()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.BASIC_COMMAND__TOOL_TIP).setInterface()
				.setMultiLine().build();
	}

	@Override
	public EFeatureSettings getBasicFeature_ToolTip()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.BASIC_FEATURE__TOOL_TIP)
				.setInterface().setMultiLine().build();
	}

	@Override
	public EFeatureSettings getBasicFeature_Format()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.BASIC_FEATURE__FORMAT).setInterface()
				.setFormat().build();
	}

	@Override
	public EFeatureSettings getBasicFeature_EditFormat()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.BASIC_FEATURE__EDIT_FORMAT)
				.setInterface().setFormat().build();
	}

	@Override
	public EFeatureSettings getBasicTabularSection_ToolTip()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.BASIC_TABULAR_SECTION__TOOL_TIP)
				.setInterface().setMultiLine().build();
	}

	/**
	 * Object, list and extended presentations are interface features with no modifier; across all
	 * the object kinds below, only explanations and tooltips add multi-line handling.
	 */
	@Override
	public EFeatureSettings getBasicDbObject_ObjectPresentation()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.BASIC_DB_OBJECT__OBJECT_PRESENTATION).setInterface().build();
	}

	@Override
	public EFeatureSettings getBasicDbObject_ExtendedObjectPresentation()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.BASIC_DB_OBJECT__EXTENDED_OBJECT_PRESENTATION).setInterface()
				.build();
	}

	@Override
	public EFeatureSettings getBasicDbObject_ListPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.BASIC_DB_OBJECT__LIST_PRESENTATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getBasicDbObject_ExtendedListPresentation()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.BASIC_DB_OBJECT__EXTENDED_LIST_PRESENTATION).setInterface().build();
	}

	/**
	 * Explanations are multi-line interface text. This holds for every Explanation getter in this
	 * class, from basic DB objects through the calculation register.
	 */
	@Override
	public EFeatureSettings getBasicDbObject_Explanation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.BASIC_DB_OBJECT__EXPLANATION)
				.setInterface().setMultiLine().build();
	}

	/**
	 * The common form extended presentation is single-line interface text, while its explanation
	 * in the next getter is multi-line.
	 */
	@Override
	public EFeatureSettings getCommonForm_ExtendedPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.COMMON_FORM__EXTENDED_PRESENTATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getCommonForm_Explanation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.COMMON_FORM__EXPLANATION)
				.setInterface().setMultiLine().build();
	}

	@Override
	public EFeatureSettings getCommandGroup_ToolTip()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.COMMAND_GROUP__TOOL_TIP).setInterface()
				.setMultiLine().build();
	}

	/**
	 * Enum list presentations follow the same bare interface chain as the basic DB object
	 * presentations.
	 */
	@Override
	public EFeatureSettings getEnum_ListPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.ENUM__LIST_PRESENTATION).setInterface()
				.build();
	}

	@Override
	public EFeatureSettings getEnum_ExtendedListPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.ENUM__EXTENDED_LIST_PRESENTATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getEnum_Explanation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.ENUM__EXPLANATION).setInterface()
				.setMultiLine().build();
	}

	/**
	 * Record presentations of information registers, tables and cubes use the same bare interface
	 * chain as list and object presentations.
	 */
	@Override
	public EFeatureSettings getInformationRegister_RecordPresentation()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.INFORMATION_REGISTER__RECORD_PRESENTATION).setInterface().build();
	}

	@Override
	public EFeatureSettings getInformationRegister_ExtendedRecordPresentation()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.INFORMATION_REGISTER__EXTENDED_RECORD_PRESENTATION).setInterface()
				.build();
	}

	@Override
	public EFeatureSettings getInformationRegister_ListPresentation()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.INFORMATION_REGISTER__LIST_PRESENTATION).setInterface().build();
	}

	@Override
	public EFeatureSettings getInformationRegister_ExtendedListPresentation()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.INFORMATION_REGISTER__EXTENDED_LIST_PRESENTATION).setInterface()
				.build();
	}

	@Override
	public EFeatureSettings getInformationRegister_Explanation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.INFORMATION_REGISTER__EXPLANATION)
				.setInterface().setMultiLine().build();
	}

	/**
	 * Brief information is single-line interface text, while detailed information in the next
	 * getter adds setMultiLine; the two differ only in that flag.
	 */
	@Override
	public EFeatureSettings getConfiguration_BriefInformation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.CONFIGURATION__BRIEF_INFORMATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getConfiguration_DetailedInformation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.CONFIGURATION__DETAILED_INFORMATION)
				.setInterface().setMultiLine().build();
	}

	@Override
	public EFeatureSettings getConfiguration_Copyright()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.CONFIGURATION__COPYRIGHT)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getConfiguration_VendorInformationAddress()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.CONFIGURATION__VENDOR_INFORMATION_ADDRESS).setInterface().build();
	}

	@Override
	public EFeatureSettings getConfiguration_ConfigurationInformationAddress()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.CONFIGURATION__CONFIGURATION_INFORMATION_ADDRESS).setInterface()
				.build();
	}

	/**
	 * The subsystem explanation is multi-line interface text, consistent with the other
	 * explanations.
	 */
	@Override
	public EFeatureSettings getSubsystem_Explanation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.SUBSYSTEM__EXPLANATION).setInterface()
				.setMultiLine().build();
	}

	/**
	 * Constants carry the full set of interface features seen in this class: extended presentation
	 * (single line), explanation and tooltip (multi-line), and format and edit format (setFormat).
	 */
	@Override
	public EFeatureSettings getConstant_ExtendedPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.CONSTANT__EXTENDED_PRESENTATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getConstant_Explanation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.CONSTANT__EXPLANATION).setInterface()
				.setMultiLine().build();
	}

	@Override
	public EFeatureSettings getConstant_ToolTip()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.CONSTANT__TOOL_TIP).setInterface()
				.setMultiLine().build();
	}

	@Override
	public EFeatureSettings getConstant_Format()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.CONSTANT__FORMAT).setInterface()
				.setFormat().build();
	}

	@Override
	public EFeatureSettings getConstant_EditFormat()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.CONSTANT__EDIT_FORMAT).setInterface()
				.setFormat().build();
	}

	/**
	 * The document journal follows the register pattern: bare list presentations and a multi-line
	 * explanation.
	 */
	@Override
	public EFeatureSettings getDocumentJournal_ListPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.DOCUMENT_JOURNAL__LIST_PRESENTATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getDocumentJournal_ExtendedListPresentation()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.DOCUMENT_JOURNAL__EXTENDED_LIST_PRESENTATION).setInterface()
				.build();
	}

	@Override
	public EFeatureSettings getDocumentJournal_Explanation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.DOCUMENT_JOURNAL__EXPLANATION)
				.setInterface().setMultiLine().build();
	}

	/**
	 * Reports, external reports and data processors each have a bare extended presentation and a
	 * multi-line explanation; their forms expose only the extended presentation.
	 */
	@Override
	public EFeatureSettings getReport_ExtendedPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.REPORT__EXTENDED_PRESENTATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getReport_Explanation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.REPORT__EXPLANATION).setInterface()
				.setMultiLine().build();
	}

	@Override
	public EFeatureSettings getReportForm_ExtendedPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.REPORT_FORM__EXTENDED_PRESENTATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getExternalReport_ExtendedPresentation()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.EXTERNAL_REPORT__EXTENDED_PRESENTATION).setInterface().build();
	}

	@Override
	public EFeatureSettings getExternalReport_Explanation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.EXTERNAL_REPORT__EXPLANATION)
				.setInterface().setMultiLine().build();
	}

	@Override
	public EFeatureSettings getDataProcessor_ExtendedPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.DATA_PROCESSOR__EXTENDED_PRESENTATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getDataProcessor_Explanation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.DATA_PROCESSOR__EXPLANATION)
				.setInterface().setMultiLine().build();
	}

	@Override
	public EFeatureSettings getDataProcessorForm_ExtendedPresentation()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.DATA_PROCESSOR_FORM__EXTENDED_PRESENTATION).setInterface().build();
	}

	/**
	 * Accumulation, accounting and calculation registers each use the same three-getter pattern:
	 * list, extended list and multi-line explanation.
	 */
	@Override
	public EFeatureSettings getAccumulationRegister_ListPresentation()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.ACCUMULATION_REGISTER__LIST_PRESENTATION).setInterface().build();
	}

	@Override
	public EFeatureSettings getAccumulationRegister_ExtendedListPresentation()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.ACCUMULATION_REGISTER__EXTENDED_LIST_PRESENTATION).setInterface()
				.build();
	}

	@Override
	public EFeatureSettings getAccumulationRegister_Explanation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.ACCUMULATION_REGISTER__EXPLANATION)
				.setInterface().setMultiLine().build();
	}

	/**
	 * Filter criteria follow the register pattern, with two bare presentations and a multi-line
	 * explanation.
	 */
	@Override
	public EFeatureSettings getFilterCriterion_ListPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.FILTER_CRITERION__LIST_PRESENTATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getFilterCriterion_ExtendedListPresentation()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.FILTER_CRITERION__EXTENDED_LIST_PRESENTATION).setInterface()
				.build();
	}

	@Override
	public EFeatureSettings getFilterCriterion_Explanation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.FILTER_CRITERION__EXPLANATION)
				.setInterface().setMultiLine().build();
	}

	/**
	 * Tables expose six presentation features, all bare interface text, plus a multi-line
	 * explanation.
	 */
	@Override
	public EFeatureSettings getTable_ObjectPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.TABLE__OBJECT_PRESENTATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getTable_ExtendedObjectPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.TABLE__EXTENDED_OBJECT_PRESENTATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getTable_RecordPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.TABLE__RECORD_PRESENTATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getTable_ExtendedRecordPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.TABLE__EXTENDED_RECORD_PRESENTATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getTable_ListPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.TABLE__LIST_PRESENTATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getTable_ExtendedListPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.TABLE__EXTENDED_LIST_PRESENTATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getTable_Explanation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.TABLE__EXPLANATION).setInterface()
				.setMultiLine().build();
	}

	/**
	 * Field tooltip, format and edit format mirror the standard-attribute chains exactly.
	 */
	@Override
	public EFeatureSettings getField_ToolTip()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.FIELD__TOOL_TIP).setInterface()
				.setMultiLine().build();
	}

	@Override
	public EFeatureSettings getField_Format()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.FIELD__FORMAT).setInterface()
				.setFormat().build();
	}

	@Override
	public EFeatureSettings getField_EditFormat()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.FIELD__EDIT_FORMAT).setInterface()
				.setFormat().build();
	}

	/**
	 * Cube presentations match the table record and list presentations; the explanation is
	 * multi-line.
	 */
	@Override
	public EFeatureSettings getCube_RecordPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.CUBE__RECORD_PRESENTATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getCube_ExtendedRecordPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.CUBE__EXTENDED_RECORD_PRESENTATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getCube_ListPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.CUBE__LIST_PRESENTATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getCube_ExtendedListPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.CUBE__EXTENDED_LIST_PRESENTATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getCube_Explanation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.CUBE__EXPLANATION).setInterface()
				.setMultiLine().build();
	}

	/**
	 * Dimension tables repeat the table object and list presentation chains.
	 */
	@Override
	public EFeatureSettings getDimensionTable_ObjectPresentation()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.DIMENSION_TABLE__OBJECT_PRESENTATION).setInterface().build();
	}

	@Override
	public EFeatureSettings getDimensionTable_ExtendedObjectPresentation()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.DIMENSION_TABLE__EXTENDED_OBJECT_PRESENTATION).setInterface()
				.build();
	}

	@Override
	public EFeatureSettings getDimensionTable_ListPresentation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.DIMENSION_TABLE__LIST_PRESENTATION)
				.setInterface().build();
	}

	@Override
	public EFeatureSettings getDimensionTable_ExtendedListPresentation()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.DIMENSION_TABLE__EXTENDED_LIST_PRESENTATION).setInterface().build();
	}

	@Override
	public EFeatureSettings getDimensionTable_Explanation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.DIMENSION_TABLE__EXPLANATION)
				.setInterface().setMultiLine().build();
	}

	/**
	 * Dimensions and resources below share one pattern: a multi-line tooltip plus format and edit
	 * format with setFormat.
	 */
	@Override
	public EFeatureSettings getDimension_ToolTip()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.DIMENSION__TOOL_TIP).setInterface()
				.setMultiLine().build();
	}

	@Override
	public EFeatureSettings getDimension_Format()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.DIMENSION__FORMAT).setInterface()
				.setFormat().build();
	}

	@Override
	public EFeatureSettings getDimension_EditFormat()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.DIMENSION__EDIT_FORMAT).setInterface()
				.setFormat().build();
	}

	@Override
	public EFeatureSettings getResource_ToolTip()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.RESOURCE__TOOL_TIP).setInterface()
				.setMultiLine().build();
	}

	@Override
	public EFeatureSettings getResource_Format()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.RESOURCE__FORMAT).setInterface()
				.setFormat().build();
	}

	@Override
	public EFeatureSettings getResource_EditFormat()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.RESOURCE__EDIT_FORMAT).setInterface()
				.setFormat().build();
	}

	/**
	 * Accounting register presentations are bare interface features, and the explanation adds
	 * setMultiLine.
	 */
	@Override
	public EFeatureSettings getAccountingRegister_ListPresentation()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.ACCOUNTING_REGISTER__LIST_PRESENTATION).setInterface().build();
	}

	@Override
	public EFeatureSettings getAccountingRegister_ExtendedListPresentation()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.ACCOUNTING_REGISTER__EXTENDED_LIST_PRESENTATION).setInterface()
				.build();
	}

	@Override
	public EFeatureSettings getAccountingRegister_Explanation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.ACCOUNTING_REGISTER__EXPLANATION)
				.setInterface().setMultiLine().build();
	}

	/**
	 * Calculation register getters are identical in shape to the accounting register ones above.
	 */
	@Override
	public EFeatureSettings getCalculationRegister_ListPresentation()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.CALCULATION_REGISTER__LIST_PRESENTATION).setInterface().build();
	}

	@Override
	public EFeatureSettings getCalculationRegister_ExtendedListPresentation()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.CALCULATION_REGISTER__EXTENDED_LIST_PRESENTATION).setInterface()
				.build();
	}

	@Override
	public EFeatureSettings getCalculationRegister_Explanation()
	{
		return new V8FeatureSettings.Builder().setFeature(MdClassPackage.Literals.CALCULATION_REGISTER__EXPLANATION)
				.setInterface().setMultiLine().build();
	}

	/**
	 * Starts the CommonPackage features. The link name is a model camel-case feature whose value
	 * comes from getValueWithoutFilterPrefix; the method reference matches the provider shape
	 * (source object, settings) and reads the feature named in these settings.
	 */
	@Override
	public EFeatureSettings getAbstractChoiceParameterLink_Name()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(CommonPackage.Literals.ABSTRACT_CHOICE_PARAMETER_LINK__NAME).setModel().setCamelCase()
				.setModelValueProvider(this::getValueWithoutFilterPrefix).build();
	}

	/**
	 * Uses the same provider as the link name. Because the provider takes the feature from the
	 * settings it receives, one method serves both choice-parameter name getters.
	 */
	@Override
	public EFeatureSettings getChoiceParameter_Name()
	{
		return new V8FeatureSettings.Builder().setFeature(CommonPackage.Literals.CHOICE_PARAMETER__NAME).setModel()
				.setCamelCase().setModelValueProvider(this::getValueWithoutFilterPrefix).build();
	}

	/**
	 * Permission message and permission descriptions are bare interface features, single-line like
	 * synonyms.
	 */
	@Override
	public EFeatureSettings getRequiredPermissionMessage_Description()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(CommonPackage.Literals.REQUIRED_PERMISSION_MESSAGE__DESCRIPTION).setInterface().build();
	}

	@Override
	public EFeatureSettings getRequiredPermission_Description()
	{
		return new V8FeatureSettings.Builder().setFeature(CommonPackage.Literals.REQUIRED_PERMISSION__DESCRIPTION)
				.setInterface().build();
	}

	/**
	 * The quality band has both interface features (tooltip, text) and string features (tooltip
	 * and text Str). The tooltip here is multi-line and the text is single-line.
	 */
	@Override
	public EFeatureSettings getGaugeChartQualityBand_Tooltip()
	{
		return new V8FeatureSettings.Builder().setFeature(CommonPackage.Literals.GAUGE_CHART_QUALITY_BAND__TOOLTIP)
				.setInterface().setMultiLine().build();
	}

	@Override
	public EFeatureSettings getGaugeChartQualityBand_Text()
	{
		return new V8FeatureSettings.Builder().setFeature(CommonPackage.Literals.GAUGE_CHART_QUALITY_BAND__TEXT)
				.setInterface().build();
	}

	/**
	 * The Str variants use setModel alone: no multi-line flag even for the tooltip string, and no
	 * preferred context.
	 */
	@Override
	public EFeatureSettings getGaugeChartQualityBand_TooltipStr()
	{
		return new V8FeatureSettings.Builder().setFeature(CommonPackage.Literals.GAUGE_CHART_QUALITY_BAND__TOOLTIP_STR)
				.setModel().build();
	}

	@Override
	public EFeatureSettings getGaugeChartQualityBand_TextStr()
	{
		return new V8FeatureSettings.Builder().setFeature(CommonPackage.Literals.GAUGE_CHART_QUALITY_BAND__TEXT_STR)
				.setModel().build();
	}

	/**
	 * The data path field is built with setModel and no modifier, like the two quality band Str
	 * features; these three are the only model features with no modifier.
	 */
	@Override
	public EFeatureSettings getCharacteristicsDescription_DataPathField()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(MdClassPackage.Literals.CHARACTERISTICS_DESCRIPTION__DATA_PATH_FIELD).setModel().build();
	}

	/**
	 * Reads the string held by the feature that the settings name, then removes a leading filter
	 * prefix, checking FILTER_PREFFIX_RU before FILTER_PREFFIX. At most one prefix is removed per
	 * call.
	 */
	private String getValueWithoutFilterPrefix(EObject source, EFeatureSettings settings)
	{
		// The cast requires the feature to hold a String; a feature of any other type would raise
		// ClassCastException here.
		String value = (String) source.eGet(settings.getEFeature());
		// Null and empty values skip both checks and are returned exactly as read, so a null name
		// stays null.
		if (StringUtils.isNotEmpty(value))
		{
			// The first match returns at once. For example, FILTER_PREFFIX_RU followed by "Owner"
			// yields "Owner", a value equal to the prefix alone yields "", and a value starting
			// with the prefix twice keeps the second copy.
			if (value.startsWith(MdTranslateUtil.FILTER_PREFFIX_RU))
			{
				return value.substring(MdTranslateUtil.FILTER_PREFFIX_RU.length());
			}

			// Checked only when the RU prefix did not match, so a value is never stripped by both
			// checks.
			if (value.startsWith(MdTranslateUtil.FILTER_PREFFIX))
			{
				return value.substring(MdTranslateUtil.FILTER_PREFFIX.length());
			}
		}

		// A value that starts with neither prefix is returned unchanged.
		return value;
	}

}
