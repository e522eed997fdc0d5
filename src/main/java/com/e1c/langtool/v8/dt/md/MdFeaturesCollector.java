/*
 * Collects translatable feature values from a metadata object and, through the MdObjectProcessor
 * base, optionally from its child objects. Each value found is passed to the add action through
 * one lazily built CollectingContext. create injects the @Inject fields with the plugin injector,
 * and getContext reads those fields. For spreadsheet templates, processing first blocks until a
 * derived-data computation for the template has finished.
 */
package com.e1c.langtool.v8.dt.md;

import com._1c.g5.v8.bm.core.BmUriUtil;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.derived.IDerivedDataManager;
import com._1c.g5.v8.dt.core.filesystem.IQualifiedNameFilePathConverter;
import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com._1c.g5.v8.dt.metadata.mdclass.BasicTemplate;
import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;
import com._1c.g5.v8.dt.metadata.mdclass.TemplateType;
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

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.naming.QualifiedName;

public class MdFeaturesCollector extends MdObjectProcessor implements FeatureValueCollector {

  /**
   * Derived-data segment key that waitMoxelDerivedData waits on for spreadsheet templates.
   */
  private static final String DD_MOXEL_ASYNC_IMPORT_SEGMENT = "MXL_A_IMP"; //$NON-NLS-1$
  /**
   * Two hours, that is 7,200,000 milliseconds, as the upper bound of that wait.
   */
  private static final long DD_WAIT = Duration.ofHours(2L).toMillis();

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
  @Inject
  private IQualifiedNameFilePathConverter qualifiedNameFilePathConverter;

  private ICollectingParameters parameters;
  private CollectingContext context;
  private BiConsumer<Object, FeatureValue> addAction;
  private String defaultLanguageCode;
  private EObject object;

  public static MdFeaturesCollector create(EObject object, ICollectingParameters parameters,
    BiConsumer<Object, FeatureValue> addAction)
  {
    Assert.isNotNull(object, "Object cannot be null"); //$NON-NLS-1$

    MdFeaturesCollector collector = new MdFeaturesCollector(object, parameters, addAction);
    // Without this step the service fields stay null and getContext would pass nulls into the
    // context.
    MdPlugin.getDefault().getInjector().injectMembers(collector);

    return collector;
  }

  public MdFeaturesCollector(EObject object, ICollectingParameters parameters,
    BiConsumer<Object, FeatureValue> addAction)
  {
    // The object must be a BM object; any other EObject fails this cast.
    super((IBmObject)object);
    this.object = object;
    Assert.isLegal(parameters != null, "Parameters cannot be null."); //$NON-NLS-1$
    this.parameters = parameters;
    // Child traversal and derived-data waiting in the base class follow the collecting parameters.
    super.setProcessChildObjects(parameters.isCollectChildObjects());
    setWaitDerivedDataComputation(parameters.isCollectModelStrings());
    this.addAction = addAction;
  }

  @Override
  protected <T extends EObject> void doProcess(T object, Class<T> clazz, IProgressMonitor monitor)
  {
    if (object == null)
    {
      return;
    }

    if (object instanceof IBmObject)
    {
      // Only top objects attached to an engine report their FQN as the monitor sub-task.
      if (((IBmObject)object).bmIsTop() && ((IBmObject)object).bmGetEngine() != null)
      {
        String taskName = ((IBmObject)object).bmGetFqn();
        monitor.subTask(taskName);
      }
    }

    // Waiting happens only when collection is not cancelled and both child objects and
    // sub-resources are collected.
    if (!monitor.isCanceled() && object instanceof BasicTemplate
      && ((BasicTemplate)object).getTemplateType() == TemplateType.SPREADSHEET_DOCUMENT
      && parameters.isCollectChildObjects() && parameters.isCollectSubResources())
    {
      waitMoxelDerivedData((BasicTemplate)object, monitor);
    }
    FeaturesCollectorUtil.collectFeatures(object, getContext(), monitor);
    // The monitor is marked done after each processed object.
    monitor.done();
  }

  private void waitMoxelDerivedData(BasicTemplate template, IProgressMonitor monitor)
  {
    // The template content is read without resolving the proxy; only its URI is needed to derive
    // the FQN.
    EObject proxy = (EObject)template.eGet(MdClassPackage.Literals.BASIC_TEMPLATE__TEMPLATE, false);
    URI uri = EcoreUtil.getURI(proxy);
    String fqn = null;
    // BM URIs carry the top-object FQN directly. Platform resource URIs are mapped from their file
    // path with the fragment removed. For any other URI, fqn stays null and no wait happens.
    if (BmUriUtil.isBmUri(uri))
    {
      fqn = BmUriUtil.extractTopObjectFqn(uri);
    }
    else if (uri.isPlatformResource())
    {
      IPath path = new Path(uri.trimFragment().toPlatformString(true));
      QualifiedName name = this.qualifiedNameFilePathConverter.getFqn(path);
      fqn = name.toString();
    }
    if (fqn != null)
    {
      // resourceLookup and derivedDataManagerProvider are fields inherited from the base class.
      IProject project = this.resourceLookup.getProject(template);
      IDerivedDataManager manager = this.derivedDataManagerProvider.get(project);
      try
      {
        // Waits for just this one segment of the template's FQN, for at most DD_WAIT.
        manager.waitComputationExt(Map.of(fqn, List.of(DD_MOXEL_ASYNC_IMPORT_SEGMENT)), DD_WAIT);
      }
      catch (InterruptedException e)
      {
        // The interrupt flag is restored so callers can still see it. The error is logged and
        // collection of this object continues.
        Thread.currentThread().interrupt();
        MdPlugin.logError(e);
      }
    }

  }

  /**
   * Built once per collector and reused for every processed object, including children. Its
   * default language comes from the root object passed to the constructor.
   */
  private CollectingContext getContext()
  {
    if (context == null)
    {
      context = new CollectingContext(parameters, this.collectingService, this.settingsService, this.featureKeyProvider,
        this.computedNameService, getDefaultLanguageCode(this.object), addAction);
    }
    return context;
  }

  private String getDefaultLanguageCode(EObject context)
  {
    // Cached once non-null. A null result is looked up again on the next call.
    if (defaultLanguageCode == null)
    {
      defaultLanguageCode = FeaturesCollectorUtil.getDefaultLanguageCode(context, this.v8ProjectManager);
    }
    return defaultLanguageCode;
  }
}
