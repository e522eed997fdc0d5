/*
 * Collects the top-level metadata objects of one configuration by hooking into MdObjectProcessor's
 * traversal. The constructor hands the configuration to the base processor and switches on its
 * all-top-objects flag. Each object the traversal reports arrives in doProcess together with its
 * class. Only objects whose class exactly matches one of the listed metadata types are appended.
 * getObjects then returns everything gathered so far, so it is empty until the traversal has
 * called doProcess.
 */
package com.e1c.langtool.v8.dt.md;

import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.dt.metadata.mdclass.AccountingRegister;
import com._1c.g5.v8.dt.metadata.mdclass.AccumulationRegister;
import com._1c.g5.v8.dt.metadata.mdclass.Catalog;
import com._1c.g5.v8.dt.metadata.mdclass.CommandGroup;
import com._1c.g5.v8.dt.metadata.mdclass.CommonAttribute;
import com._1c.g5.v8.dt.metadata.mdclass.CommonCommand;
import com._1c.g5.v8.dt.metadata.mdclass.CommonForm;
import com._1c.g5.v8.dt.metadata.mdclass.CommonModule;
import com._1c.g5.v8.dt.metadata.mdclass.CommonPicture;
import com._1c.g5.v8.dt.metadata.mdclass.CommonTemplate;
import com._1c.g5.v8.dt.metadata.mdclass.Configuration;
import com._1c.g5.v8.dt.metadata.mdclass.Constant;
import com._1c.g5.v8.dt.metadata.mdclass.DataProcessor;
import com._1c.g5.v8.dt.metadata.mdclass.DefinedType;
import com._1c.g5.v8.dt.metadata.mdclass.Document;
import com._1c.g5.v8.dt.metadata.mdclass.DocumentJournal;
import com._1c.g5.v8.dt.metadata.mdclass.DocumentNumerator;
import com._1c.g5.v8.dt.metadata.mdclass.EventSubscription;
import com._1c.g5.v8.dt.metadata.mdclass.ExchangePlan;
import com._1c.g5.v8.dt.metadata.mdclass.FilterCriterion;
import com._1c.g5.v8.dt.metadata.mdclass.FunctionalOption;
import com._1c.g5.v8.dt.metadata.mdclass.FunctionalOptionsParameter;
import com._1c.g5.v8.dt.metadata.mdclass.InformationRegister;
import com._1c.g5.v8.dt.metadata.mdclass.Report;
import com._1c.g5.v8.dt.metadata.mdclass.Role;
import com._1c.g5.v8.dt.metadata.mdclass.ScheduledJob;
import com._1c.g5.v8.dt.metadata.mdclass.Sequence;
import com._1c.g5.v8.dt.metadata.mdclass.SessionParameter;
import com._1c.g5.v8.dt.metadata.mdclass.SettingsStorage;
import com._1c.g5.v8.dt.metadata.mdclass.Subsystem;
import com._1c.g5.v8.dt.metadata.mdclass.WSReference;
import com._1c.g5.v8.dt.metadata.mdclass.WebService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;

public class TopMdObjectCollector extends MdObjectProcessor
{
	
	/**
	 * Objects are kept in the order doProcess receives them. The list is never cleared here, so
	 * running the traversal twice on the same instance appends every object a second time.
	 */
	private List<IBmObject> objects = new ArrayList<>();
	
	public TopMdObjectCollector(Configuration object)
	{
		super((IBmObject) object);
		// The flag is set in the constructor so that it is already in effect before any traversal
		// starts.
		super.setProcessAllTopObjects(true);
	}

	@Override
	protected <T extends EObject> void doProcess(T bmObject, Class<T> clazz, IProgressMonitor monitor)
	{
		// The comparison uses exact Class equality rather than instanceof, so the match depends on
		// the class argument the processor passes, not on the runtime type of bmObject. Any class
		// not listed, such as Configuration itself, is silently skipped. Adding a new top-level
		// type means adding another branch here. Every branch does the same cast and add, so the
		// chain only acts as a whitelist.
		if (clazz.equals(Subsystem.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(CommonModule.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(SessionParameter.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(Role.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(CommonAttribute.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(ExchangePlan.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(FilterCriterion.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(EventSubscription.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(ScheduledJob.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(FunctionalOption.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(FunctionalOptionsParameter.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(DefinedType.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(SettingsStorage.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(CommonForm.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(CommonCommand.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(CommandGroup.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(CommonTemplate.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(CommonPicture.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(WSReference.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(WebService.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(Constant.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(Catalog.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(DocumentNumerator.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(Sequence.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(Document.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(DocumentJournal.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(com._1c.g5.v8.dt.metadata.mdclass.Enum.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(Report.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(DataProcessor.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(InformationRegister.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(AccumulationRegister.class))
			objects.add((IBmObject) bmObject);
		else if (clazz.equals(AccountingRegister.class))
			objects.add((IBmObject) bmObject);
	}

	/**
	 * The internal list itself is returned, not a copy, so changes a caller makes to it are
	 * visible to the collector and to later traversal.
	 */
	public List<IBmObject> getObjects()
	{
		return objects;
	}
	
}
