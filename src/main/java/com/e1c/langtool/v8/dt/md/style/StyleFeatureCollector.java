/*
 * Collects translatable feature values from a style model object. process walks a Style and then
 * its items, or a single StyleItem, and passes each element to FeaturesCollectorUtil. One shared
 * context is built once from the injected services, the parameters, the add action and the root
 * object's default language code. Instances must come from create so the injected fields are set
 * before process runs. The monitor given to process also drives the cancellation checks between
 * elements.
 */
package com.e1c.langtool.v8.dt.md.style;

import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com._1c.g5.v8.dt.style.model.Style;
import com._1c.g5.v8.dt.style.model.StyleItem;
import com.e1c.langtool.collector.FeatureValue;
import com.e1c.langtool.collector.FeatureValueCollector;
import com.e1c.langtool.collector.ICollectingParameters;
import com.e1c.langtool.collector.IFeatureValueCollectingService;
import com.e1c.langtool.emf.collector.IComputedNameService;
import com.e1c.langtool.emf.naming.ITranslationFeatureKeyProvider;
import com.e1c.langtool.emf.settings.IFeatureSettingsService;
import com.e1c.langtool.v8.dt.collector.CollectingContext;
import com.e1c.langtool.v8.dt.collector.FeaturesCollectorUtil;
import com.e1c.langtool.v8.dt.internal.md.MdPlugin;
import com.google.inject.Inject;

import java.util.Collection;
import java.util.function.BiConsumer;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.emf.ecore.EObject;

public class StyleFeatureCollector
	implements FeatureValueCollector
{
	@Inject
	private IFeatureSettingsService settingsService;

	@Inject
	private ITranslationFeatureKeyProvider featureKeyProvider;

	@Inject
	private IV8ProjectManager v8ProjectManager;

	@Inject
	private IComputedNameService computedNameService;

	@Inject
	private IFeatureValueCollectingService collectingService;

	private ICollectingParameters parameters;

	private CollectingContext context;

	/**
	 * Receives each collected value; it is handed unchanged to the shared context.
	 */
	private BiConsumer<Object, FeatureValue> addAction;

	private String defaultLanguageCode;

	private EObject object;

	private IProgressMonitor monitor;

	/**
	 * The constructor leaves the service fields unset, so the injector's injectMembers call is
	 * required before process.
	 */
	public static StyleFeatureCollector create(EObject object, ICollectingParameters parameters,
		BiConsumer<Object, FeatureValue> addAction)
	{
		Assert.isNotNull(object, "Object cannot be null"); //$NON-NLS-1$
		StyleFeatureCollector collector = new StyleFeatureCollector(object, parameters, addAction);
		MdPlugin.getDefault().getInjector().injectMembers(collector);
		return collector;
	}

	protected StyleFeatureCollector(EObject object, ICollectingParameters parameters,
		BiConsumer<Object, FeatureValue> addAction)
	{
		this.object = object;
		Assert.isLegal(parameters != null, "Parameters cannot be null."); //$NON-NLS-1$
		this.parameters = parameters;
		this.addAction = addAction;
	}

	@Override
	public boolean isCanceled()
	{
		// Before process has stored a monitor, the collector reports not canceled.
		return monitor == null ? false : monitor.isCanceled();
	}

	@Override
	public void process(IProgressMonitor monitor)
	{
		this.monitor = monitor;
		// The root gets one unit of work, which the Style overload splits further.
		doProcessInternal(SubMonitor.convert(monitor, 1), object);
	}

	private void doProcessInternal(IProgressMonitor monitor, EObject obj)
	{
		if (isCanceled())
			return;
		// Objects that are neither Style nor StyleItem are skipped without touching the monitor.
		if (obj instanceof Style)
			doProcessInternal(monitor, (Style) obj);
		else if (obj instanceof StyleItem)
			doProcessInternal(monitor, (StyleItem) obj);
	}

	private void doProcessInternal(IProgressMonitor monitor, Collection<? extends EObject> objects)
	{
		SubMonitor subMonitor = SubMonitor.convert(monitor, objects.size());
		for (EObject object : objects)
		{
			if (isCanceled())
				return;
			doProcessInternal(subMonitor.newChild(1), object);
		}
		monitor.done();
	}

	private void doProcessInternal(IProgressMonitor monitor, Style obj)
	{
		// One unit for the style's own features plus one per item; e.g. a style with 3 items gets
		// 4 units, 1 for itself and 3 shared by the items.
		int total = 1 + obj.getItems().size();
		SubMonitor subMonitor = SubMonitor.convert(monitor, total);
		doProcess(obj, Style.class, subMonitor.newChild(1));
		doProcessInternal(subMonitor.newChild(obj.getItems().size()), obj.getItems());
	}

	private void doProcessInternal(IProgressMonitor monitor, StyleItem obj)
	{
		doProcess(obj, StyleItem.class, monitor);
	}

	protected <T extends EObject> void doProcess(T object, Class<T> clazz, IProgressMonitor monitor)
	{
		if (object == null)
			return;

		// Only a top-level object attached to an engine shows its FQN as the subtask name.
		if (object instanceof IBmObject && ((IBmObject) object).bmIsTop()
			&& ((IBmObject) object).bmGetEngine() != null)
		{
			monitor.subTask(((IBmObject) object).bmGetFqn());
		}
		FeaturesCollectorUtil.collectFeatures(object, getContext(), monitor);
		monitor.done();
	}

	private CollectingContext getContext()
	{
		if (context == null)
		{
			// The language code comes from the root object, not from the element being processed,
			// so every element shares the root's language.
			context = new CollectingContext(parameters, collectingService, settingsService, featureKeyProvider, computedNameService, getDefaultLanguageCode(object), addAction);
		}
		return context;
	}

	private String getDefaultLanguageCode(EObject context)
	{
		if (defaultLanguageCode == null)
		{
			defaultLanguageCode = FeaturesCollectorUtil.getDefaultLanguageCode(context, v8ProjectManager);
		}
		return defaultLanguageCode;
	}
}
