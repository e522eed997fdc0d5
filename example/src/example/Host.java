/*
 * Runs the plug-in outside the development environment, in three steps inside the constructor. It
 * starts an embedded OSGi framework and registers the host's model, naming and translation
 * services in its bundle context. It then starts the activator named in the plug-in's manifest.
 * Finally it builds every class contributed in plugin.xml and passes each one to the services
 * whose type it implements. open loads a source folder and a target folder into a Project, whose
 * methods each run one job and return printable lines. The service fields are shared by
 * registration, contributions and every Project, so open follows construction and stop follows the
 * last job.
 */
package example;

import com._1c.g5.v8.bm.core.BmEngine;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.dt.core.filesystem.IQualifiedNameFilePathConverter;
import com._1c.g5.v8.dt.core.filesystem.QualifiedNameFilePathConverter;
import com._1c.g5.v8.dt.core.platform.BmModelManager;
import com._1c.g5.v8.dt.core.platform.ConfigurationProvider;
import com._1c.g5.v8.dt.core.platform.DerivedDataManagerProvider;
import com._1c.g5.v8.dt.core.platform.DiskWorkspace;
import com._1c.g5.v8.dt.core.platform.IBmModelManager;
import com._1c.g5.v8.dt.core.platform.IConfigurationProvider;
import com._1c.g5.v8.dt.core.platform.IDerivedDataManagerProvider;
import com._1c.g5.v8.dt.core.platform.IResourceLookup;
import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com._1c.g5.v8.dt.core.platform.ResourceLookup;
import com._1c.g5.v8.dt.core.platform.V8ProjectManager;
import com._1c.g5.v8.dt.md.MdQualifiedNameProvider;
import com._1c.g5.v8.dt.md.MdResourceServiceProvider;
import com._1c.g5.v8.dt.md.typeinfo.IMdTypeIndex;
import com._1c.g5.v8.dt.md.typeinfo.MdTypeIndex;
import com._1c.g5.v8.dt.metadata.mdclass.Configuration;
import com._1c.g5.v8.dt.metadata.mdclass.Language;
import com._1c.g5.v8.dt.metadata.mdclass.MdClassFactory;
import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;
import com._1c.g5.v8.dt.metadata.mdclass.ScriptVariant;
import com._1c.g5.v8.dt.metadata.dbview.DbViewElement;
import com._1c.g5.v8.dt.style.model.StylePackage;
import com.e1c.g5.dt.core.api.naming.INamingService;
import com.e1c.g5.dt.core.api.naming.NamingService;
import com.e1c.langtool.TranslationKey;
import com.e1c.langtool.collector.CollectingParameters;
import com.e1c.langtool.collector.FeatureCollectorFactory;
import com.e1c.langtool.collector.FeatureValue;
import com.e1c.langtool.collector.FeatureValueCollectingService;
import com.e1c.langtool.collector.FeatureValueCollector;
import com.e1c.langtool.collector.IFeatureValueCollectingService;
import com.e1c.langtool.emf.collector.ComputedNameService;
import com.e1c.langtool.emf.collector.IComputedNameService;
import com.e1c.langtool.emf.naming.ITranslationFeatureKeyProvider;
import com.e1c.langtool.emf.naming.TranslationFeatureKeyProvider;
import com.e1c.langtool.emf.settings.AbstractFeatureSettingsProvider;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.emf.settings.FeatureSettingsService;
import com.e1c.langtool.emf.settings.IFeatureSettingsService;
import com.e1c.langtool.external.IExternalTranslationProvider;
import com.e1c.langtool.settings.FeatureSettingsContributor;
import com.e1c.langtool.storage.ITranslationStorageProvider;
import com.e1c.langtool.v8.dt.TranslationPreferences;
import com.e1c.langtool.v8.dt.lang.model.TranslateLanguagePackage;
import com.e1c.langtool.v8.dt.lang.model.V8TranslateLanguage;
import com.e1c.langtool.v8.dt.md.TopMdObjectCollector;
import com.e1c.langtool.v8.dt.naming.AbstractFeatureKeyComputer;
import com.e1c.langtool.v8.dt.platform.V8TranslateProject;
import com.e1c.langtool.v8.dt.sync.AbstractBmObjectSynchronizer;
import com.e1c.langtool.v8.dt.sync.BmSyncSession;
import com.e1c.langtool.v8.dt.sync.EmfObjectProvider;
import com.e1c.langtool.v8.dt.sync.ITranslatedSymbolicNameService;
import com.e1c.langtool.v8.dt.sync.ITranslatedSymbolicNameServiceDelegate;
import com.e1c.langtool.v8.dt.sync.ReplacebleExternalPropertySynchronizer;
import com.e1c.langtool.v8.dt.sync.TranslatedSymbolicNameService;
import com.e1c.langtool.v8.dt.sync.naming.BaseTranslatedTopObjectFqnGeneratorDelegate;
import com.e1c.langtool.v8.dt.sync.naming.TranslatedTopObjectFqnGenerator;
import com.e1c.langtool.v8.dt.translator.IComputedStringFeatureTranslationProvider;
import com.e1c.langtool.v8.dt.translator.INamedEObjectNameProvider;
import com.e1c.langtool.v8.dt.translator.INamedEObjectNameProviderDelegate;
import com.e1c.langtool.v8.dt.translator.NamedEObjectNameProvider;
import com.e1c.langtool.v8.dt.translator.ProjectTranslationProvider;
import com.e1c.langtool.v8.dt.translator.V8ObjectIdProvider;
import com.e1c.langtool.common.Pair;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.jar.Manifest;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IExecutableExtensionFactory;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.naming.IQualifiedNameConverter;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The host's part: starts the plug-in the way the development environment does, hands each contribution of
 * plugin.xml to the host service that uses it, loads a project folder and runs every job of the plug-in on it.
 */
public class Host
{
    /**
     * Shared by several registered services and by every Project: the project manager,
     * configuration provider, resource lookup and type index wrap it, and each Project loads its
     * source and target engines through it.
     */
    public final BmModelManager modelManager = new BmModelManager();
    /**
     * Registered as the derived data provider; main reads it back for the source project after the
     * metadata collection.
     */
    public final DerivedDataManagerProvider derivedData = new DerivedDataManagerProvider();
    /**
     * These service objects start empty; register puts them in the bundle context and handOn fills
     * them with the plug-in's contributions, so they are complete only once the constructor has
     * returned.
     */
    public final FeatureSettingsService settingsService = new FeatureSettingsService();
    public final TranslationFeatureKeyProvider keyProvider = new TranslationFeatureKeyProvider();
    public final ComputedNameService computedNameService = new ComputedNameService();
    public final FeatureValueCollectingService collectingService = new FeatureValueCollectingService();
    public final NamedEObjectNameProvider nameProvider = new NamedEObjectNameProvider();
    public final TranslatedSymbolicNameService symbolicNameService = new TranslatedSymbolicNameService();
    public final TranslatedTopObjectFqnGenerator fqnGenerator = new TranslatedTopObjectFqnGenerator();
    /**
     * Contributions with no host service to join stay in these lists, in plugin.xml order, and the
     * Project jobs run them directly.
     */
    public final List<AbstractBmObjectSynchronizer> synchronizers = new ArrayList<>();
    public final List<ReplacebleExternalPropertySynchronizer> externalSynchronizers = new ArrayList<>();
    public final List<ITranslationStorageProvider> storageProviders = new ArrayList<>();
    public final List<IExternalTranslationProvider> externalProviders = new ArrayList<>();
    /**
     * Every contribution grouped by extension point id; the linked map keeps the points in the
     * order plugin.xml lists them, which is also the order main prints them.
     */
    public final Map<String, List<Object>> contributions = new LinkedHashMap<>();
    /**
     * The plug-in's own activator, created from its manifest and started with this framework's
     * bundle context rather than installed as a bundle.
     */
    public final BundleActivator activator;

    /**
     * Embedded framework whose bundle context holds the host services; stop shuts it down last.
     */
    private final Framework framework;

    public Host() throws Exception
    {
        Map<String, String> configuration = new HashMap<>();
        // The framework keeps its storage in a freshly created temporary directory, so each Host
        // starts from an empty cache.
        configuration.put(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("osgi").toString()); //$NON-NLS-1$
        // Takes the first FrameworkFactory the service loader finds on the class path; with none,
        // next() throws NoSuchElementException and no Host is built.
        framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(configuration);
        framework.start();
        BundleContext context = framework.getBundleContext();
        // Services are registered before the activator starts, so they are already in the context
        // it is given.
        register(context);

        URL pluginXml = Host.class.getClassLoader().getResource("plugin.xml"); //$NON-NLS-1$
        // The manifest URL is resolved relative to the plugin.xml URL, so it must be at
        // META-INF/MANIFEST.MF under the same root; its Bundle-Activator header names the class
        // instantiated here through its no-argument constructor.
        try (InputStream in = new URL(pluginXml, "META-INF/MANIFEST.MF").openStream()) //$NON-NLS-1$
        {
            String name = new Manifest(in).getMainAttributes().getValue(Constants.BUNDLE_ACTIVATOR);
            activator = (BundleActivator)Class.forName(name).getDeclaredConstructor().newInstance();
        }
        activator.start(context);
        // Contributions are built only after the activator has started, so every factory runs with
        // the plug-in already active.
        createContributions(pluginXml);
    }

    private void register(BundleContext context)
    {
        // The configuration provider is created once, registered as a service and also handed to
        // the md resource service registration at the end; each service goes in under its
        // interface with no properties.
        IConfigurationProvider configurationProvider = new ConfigurationProvider(modelManager);
        context.registerService(IBmModelManager.class, modelManager, null);
        context.registerService(IV8ProjectManager.class, new V8ProjectManager(modelManager), null);
        context.registerService(IConfigurationProvider.class, configurationProvider, null);
        context.registerService(IResourceLookup.class, new ResourceLookup(modelManager), null);
        context.registerService(IDerivedDataManagerProvider.class, derivedData, null);
        context.registerService(IQualifiedNameProvider.class, new MdQualifiedNameProvider(), null);
        context.registerService(IQualifiedNameConverter.class, new IQualifiedNameConverter.DefaultImpl(), null);
        context.registerService(IQualifiedNameFilePathConverter.class, new QualifiedNameFilePathConverter(), null);
        context.registerService(IMdTypeIndex.class, new MdTypeIndex(modelManager), null);
        context.registerService(INamingService.class, new NamingService(), null);
        context.registerService(IFeatureSettingsService.class, settingsService, null);
        context.registerService(ITranslationFeatureKeyProvider.class, keyProvider, null);
        context.registerService(IComputedNameService.class, computedNameService, null);
        context.registerService(IFeatureValueCollectingService.class, collectingService, null);
        context.registerService(INamedEObjectNameProvider.class, nameProvider, null);
        context.registerService(ITranslatedSymbolicNameService.class, symbolicNameService, null);
        context.registerService(TranslatedTopObjectFqnGenerator.class, fqnGenerator, null);
        context.registerService(TranslationPreferences.class, new TranslationPreferences(), null);
        context.registerService(V8ObjectIdProvider.class, new V8ObjectIdProvider(), null);
        context.registerService(EmfObjectProvider.class, new EmfObjectProvider(), null);
        MdResourceServiceProvider.register(configurationProvider);
    }

    /**
     * Each class attribute names the plug-in's extension factory and, after a colon, the contributed class.
     */
    private void createContributions(URL pluginXml) throws Exception
    {
        // Parses plugin.xml and takes every extension element wherever it sits in the document.
        NodeList extensions = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(pluginXml.openStream()).getElementsByTagName("extension"); //$NON-NLS-1$
        for (int i = 0; i < extensions.getLength(); i++)
        {
            Element extension = (Element)extensions.item(i);
            String point = extension.getAttribute("point"); //$NON-NLS-1$
            // The wildcard matches every descendant element of the extension, nested ones
            // included, so each of them must carry a class attribute.
            NodeList elements = extension.getElementsByTagName("*"); //$NON-NLS-1$
            for (int j = 0; j < elements.getLength(); j++)
            {
                // For example a class attribute of a.Factory:b.Collector splits into the factory
                // class a.Factory and the contributed class name b.Collector.
                String[] value = ((Element)elements.item(j)).getAttribute("class").split(":"); //$NON-NLS-1$ //$NON-NLS-2$
                Object factory = Class.forName(value[0]).getDeclaredConstructor().newInstance();
                ((IExecutableExtension)factory).setInitializationData(null, "class", value[1]); //$NON-NLS-1$
                // The factory first gets the contributed class name as initialization data under
                // the property class, and only then is asked to create the contribution.
                Object contribution = ((IExecutableExtensionFactory)factory).create();
                // The contribution is recorded under its extension point before it is handed on,
                // so contributions lists it even when no service takes it.
                contributions.computeIfAbsent(point, k -> new ArrayList<>()).add(contribution);
                handOn(contribution);
            }
        }
    }

    /**
     * The checks are independent rather than else-if, so a contribution implementing several of
     * these types joins every matching service or list; one matching none is only kept in
     * contributions.
     */
    private void handOn(Object contribution)
    {
        if (contribution instanceof FeatureCollectorFactory factory)
            collectingService.addFactory(factory);
        if (contribution instanceof AbstractFeatureKeyComputer computer)
            keyProvider.addComputer(computer);
        if (contribution instanceof AbstractFeatureSettingsProvider provider)
            settingsService.addProvider(provider);
        if (contribution instanceof FeatureSettingsContributor contributor)
            settingsService.addContributor(contributor);
        if (contribution instanceof IComputedStringFeatureTranslationProvider provider)
            computedNameService.addProvider(provider);
        if (contribution instanceof INamedEObjectNameProviderDelegate delegate)
            nameProvider.addDelegate(delegate);
        if (contribution instanceof ITranslatedSymbolicNameServiceDelegate delegate)
            symbolicNameService.addDelegate(delegate);
        if (contribution instanceof BaseTranslatedTopObjectFqnGeneratorDelegate delegate)
            fqnGenerator.addDelegate(delegate);
        if (contribution instanceof AbstractBmObjectSynchronizer synchronizer)
            synchronizers.add(synchronizer);
        if (contribution instanceof ReplacebleExternalPropertySynchronizer synchronizer)
            externalSynchronizers.add(synchronizer);
        if (contribution instanceof ITranslationStorageProvider provider)
            storageProviders.add(provider);
        if (contribution instanceof IExternalTranslationProvider provider)
            externalProviders.add(provider);
    }

    /**
     * A project folder and the translated project it is synchronised into: the translation settings and the
     * dictionaries are read from the source folder's translation.properties and dictionary/<code>.properties.
     */
    public Project open(Path source, Path target) throws IOException
    {
        return new Project(source, target);
    }

    /**
     * Holds the two loaded models and the translation context built from the source folder; every
     * job walks the source engine, and only synchronize commits the target engine.
     */
    public class Project
    {
        public final IProject sourceProject;
        public final IProject targetProject;
        public final BmEngine source;
        public final BmEngine target;
        public final Configuration configuration;
        public final ProjectTranslationProvider translationProvider;
        public final V8TranslateLanguage language;
        /**
         * Language code to term map, one entry per code listed in translation.properties; filled
         * by the constructor and passed to the translation provider.
         */
        public final Map<String, Map<String, String>> dictionary = new HashMap<>();

        Project(Path sourceFolder, Path targetFolder) throws IOException
        {
            // The target folder is created if absent so it can be opened as a project; each
            // project is named after the last element of its folder path.
            Files.createDirectories(targetFolder);
            sourceProject = DiskWorkspace.project(sourceFolder.getFileName().toString(), sourceFolder);
            targetProject = DiskWorkspace.project(targetFolder.getFileName().toString(), targetFolder);
            source = modelManager.load(sourceProject);
            target = modelManager.load(targetProject);
            // The source must hold a top object with fqn Configuration; the target gets an empty
            // one attached when it has none, so it always has a Configuration top object before
            // any job runs.
            configuration = (Configuration)source.getTopObjectByFqn("Configuration"); //$NON-NLS-1$
            if (target.getTopObjectByFqn("Configuration") == null) //$NON-NLS-1$
                target.attach("Configuration", MdClassFactory.eINSTANCE.createConfiguration()); //$NON-NLS-1$

            List<V8TranslateLanguage> sourceLanguages = new ArrayList<>();
            // The source languages mirror the configuration's languages by code and name; its
            // default language is looked up by code in that list and is null if no code matches.
            for (Language each : configuration.getLanguages())
                sourceLanguages.add(language(each.getLanguageCode(), each.getName()));
            V8TranslateProject sourceTranslateProject = new V8TranslateProject(sourceProject,
                configuration.getScriptVariant(), sourceLanguages,
                find(sourceLanguages, configuration.getDefaultLanguage().getLanguageCode()), null);

            // A missing file reads as empty properties, so the file must define languages and
            // scriptVariant; language.<code> supplies each language's name and defaultLanguage the
            // default code.
            Properties settings = properties(sourceFolder.resolve("translation.properties")); //$NON-NLS-1$
            List<V8TranslateLanguage> languages = new ArrayList<>();
            // Codes are split on bare commas, so languages=en,de gives en and de; spaces around
            // the commas stay part of the codes.
            for (String code : settings.getProperty("languages").split(",")) //$NON-NLS-1$ //$NON-NLS-2$
            {
                languages.add(language(code, settings.getProperty("language." + code))); //$NON-NLS-1$
                Map<String, String> terms = new HashMap<>();
                // A code with no dictionary/<code>.properties file gets an empty term map rather
                // than an error.
                properties(sourceFolder.resolve("dictionary/" + code + ".properties")) //$NON-NLS-1$ //$NON-NLS-2$
                    .forEach((k, v) -> terms.put((String)k, (String)v));
                dictionary.put(code, terms);
            }
            // The default target language must be one of the listed codes, otherwise it is null.
            language = find(languages, settings.getProperty("defaultLanguage")); //$NON-NLS-1$
            // The script variant setting is upper-cased before the enum lookup, so its case in the
            // file does not matter; the target translate project points back to the source one
            // built above.
            V8TranslateProject project = new V8TranslateProject(targetProject,
                ScriptVariant.valueOf(settings.getProperty("scriptVariant").toUpperCase()), languages, language, //$NON-NLS-1$
                sourceTranslateProject);
            // The storage providers go in as the same list the host fills from contributions.
            translationProvider = new ProjectTranslationProvider(project, dictionary, storageProviders);
        }

        /**
         * Every object of the project's model: the top objects and all they contain, language map entries aside.
         */
        public List<EObject> objects()
        {
            List<EObject> objects = new ArrayList<>();
            for (IBmObject top : source.getTopObjects())
            {
                // Tops with no resource are skipped together with everything they contain; a kept
                // top comes before its contents, which follow in depth-first order.
                if (top.eResource() == null)
                    continue;
                objects.add(top);
                top.eAllContents().forEachRemaining(o -> {
                    if (o instanceof IBmObject)
                        objects.add(o);
                });
            }
            return objects;
        }

        public List<String> collect(boolean style)
        {
            List<String> result = new ArrayList<>();
            for (IBmObject top : source.getTopObjects())
            {
                // style true keeps only top objects from the style package and false every other
                // top, so the two calls together cover each top exactly once.
                if (style != (top.eClass().getEPackage() == StylePackage.eINSTANCE))
                    continue;
                // The callback appends a described line as each value is collected, so lines come
                // in collection order, top by top.
                for (FeatureValueCollector collector : collectingService.createCollectors(top,
                    new CollectingParameters(true, true, true), (o, v) -> result.add(describe(v))))
                    collector.process(new NullProgressMonitor());
            }
            return result;
        }

        private String describe(FeatureValue value)
        {
            // One line per value: the object's URI fragment, the translation key, the feature
            // settings, then = and the value, marked (computed) for computed values.
            return EcoreUtil.getURI(value.getObject()).fragment() + " " + value.getKey() + " " + value.getSettings() //$NON-NLS-1$ //$NON-NLS-2$
                + " = " + value.getValue() + (value.isComputed() ? " (computed)" : ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        public List<String> topObjects()
        {
            // Lists the fqn of each object the top object collector gathers from the
            // configuration, in the collector's order.
            TopMdObjectCollector collector = new TopMdObjectCollector(configuration);
            collector.process(new NullProgressMonitor());
            return collector.getObjects().stream().map(IBmObject::bmGetFqn).collect(Collectors.toList());
        }

        public List<String> computedStrings()
        {
            List<String> result = new ArrayList<>();
            for (EObject object : objects())
            {
                // Both model and interface settings of the object are tried, each against every
                // computed-string provider.
                List<EFeatureSettings> settings = new ArrayList<>(settingsService.getModelSettings(object));
                settings.addAll(settingsService.getInterfaceSettings(object));
                for (EFeatureSettings setting : settings)
                {
                    for (IComputedStringFeatureTranslationProvider provider : computedNameService.getProviders())
                    {
                        // A line is added only when the provider supports the object and treats
                        // the setting as computed; it shows the provider's simple class name, the
                        // raw feature value and its translation into the default target language,
                        // so one object and setting can give one line per matching provider.
                        if (provider.isSupported(object) && provider.isComputedString(object, setting))
                            result.add(provider.getClass().getSimpleName() + ": " + object.eGet(setting.getEFeature()) //$NON-NLS-1$
                                + " -> " + provider.computeTranslatedString(object, setting, translationProvider, language)); //$NON-NLS-1$
                    }
                }
            }
            return result;
        }

        public List<String> names()
        {
            List<String> result = new ArrayList<>();
            for (EObject object : objects())
            {
                Pair<String, String> name = nameProvider.getTranslatedName(object, translationProvider);
                // Objects for which the name provider returns null are left out; each other object
                // gives its EClass name, then the pair's key and value.
                if (name != null)
                    result.add(object.eClass().getName() + " " + name.getKey() + " -> " + name.getValue()); //$NON-NLS-1$ //$NON-NLS-2$
            }
            return result;
        }

        public List<String> fqns()
        {
            List<String> result = new ArrayList<>();
            for (IBmObject top : source.getTopObjects())
            {
                // First pass: each metadata top object's fqn against its translated fqn; tops from
                // other packages, such as styles, are left out.
                if (top.eClass().getEPackage() == MdClassPackage.eINSTANCE)
                    result.add(top.bmGetFqn() + " -> " + fqnGenerator.generateFqn(top, translationProvider)); //$NON-NLS-1$
            }
            for (EObject object : objects())
            {
                // Second pass: each DbViewElement anywhere in the model against its common
                // symbolic name.
                if (object instanceof DbViewElement)
                    result.add(((DbViewElement)object).getName() + " => " //$NON-NLS-1$
                        + symbolicNameService.generateCommonSymbolicName(object, translationProvider));
            }
            return result;
        }

        /**
         * The terms asked for are the model strings of the project.
         */
        public List<String> dictionary()
        {
            List<String> result = new ArrayList<>();
            for (ITranslationStorageProvider provider : storageProviders)
            {
                // Each storage segment of the source project adds its description line, then one
                // line per model string that has a non-empty translation.
                for (String segment : provider.getStorageSegments(sourceProject))
                {
                    result.add(provider.getStorageDescription(sourceProject, segment));
                    // The storage is used through its DictionaryStorage view.
                    ITranslationStorageProvider.DictionaryStorage storage =
                        (ITranslationStorageProvider.DictionaryStorage)provider.getStorage(sourceProject, segment);
                    for (EObject object : objects())
                    {
                        for (EFeatureSettings setting : settingsService.getModelSettings(object))
                        {
                            // Only settings whose feature value on the object is a String are
                            // looked up; every other value is skipped.
                            if (!(object.eGet(setting.getEFeature()) instanceof String term))
                                continue;
                            // The lookup key pairs the feature setting with the term as it stands
                            // in the model, and the translation asked for is into the default
                            // target language.
                            String translation = storage.getTranslation(new TranslationKey(setting, term), language);
                            // Empty translations are dropped; a kept line also reports whether the
                            // storage has a key for that translation.
                            if (!translation.isEmpty())
                                result.add(term + " -> " + translation + ", has key: " //$NON-NLS-1$ //$NON-NLS-2$
                                    + storage.hasKeyForValue(translation, language, null));
                        }
                    }
                }
            }
            // The same term on several objects or in several segments would repeat a line, so
            // duplicates are dropped, keeping the first-seen order.
            return result.stream().distinct().collect(Collectors.toList());
        }

        public List<String> external(List<String> terms)
        {
            List<String> result = new ArrayList<>();
            for (IExternalTranslationProvider provider : externalProviders)
            {
                // Each provider translates all terms from en to ru, then each translation back
                // from ru to en, so the lines show a round trip; several providers each add their
                // own block.
                provider.translate(terms, "en", "ru").forEach((term, translations) -> { //$NON-NLS-1$ //$NON-NLS-2$
                    result.add(term + " -> " + translations); //$NON-NLS-1$
                    translations.forEach(t -> result.add(t + " -> " + provider.translate(t, "ru", "en"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                });
            }
            return result;
        }

        /**
         * Copies every top object into the translated project, then the files beside them, and saves it.
         */
        public List<String> synchronize() throws IOException
        {
            List<String> result = new ArrayList<>();
            List<IBmObject> tops = source.getTopObjects();
            // Comparing on not-a-Configuration puts false first, so the Configuration top sorts
            // ahead of every other top; the sort is stable, so the rest keep their order.
            tops.sort(Comparator.comparing(t -> !(t instanceof Configuration)));
            // The outer loop runs over synchronizers, so each synchronizer sees all tops,
            // Configuration first, before the next one starts.
            for (AbstractBmObjectSynchronizer synchronizer : synchronizers)
            {
                for (IBmObject top : tops)
                {
                    // Only tops attached to a resource and belonging to the metadata package are
                    // synchronised.
                    if (top.eResource() != null && top.eClass().getEPackage() == MdClassPackage.eINSTANCE)
                        synchronizer.synchronize(top, translationProvider);
                }
            }
            // Walks every file under the source project's src folder; a project without src makes
            // Files.walk throw NoSuchFileException, and the stream is closed when the walk ends.
            try (Stream<Path> files = Files.walk(sourceProject.getLocation().toFile().toPath().resolve("src"))) //$NON-NLS-1$
            {
                for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList()))
                {
                    // Files ending in .mdo or .bsl are left out here; every other file goes
                    // through the external property synchronizers.
                    if (file.toString().endsWith(".mdo") || file.toString().endsWith(".bsl")) //$NON-NLS-1$ //$NON-NLS-2$
                        continue;
                    // The workspace file is addressed by its path relative to the project
                    // location, for example <project>/src/A/B.txt becomes src/A/B.txt.
                    IFile resource = sourceProject.getFile(
                        sourceProject.getLocation().toFile().toPath().relativize(file).toString());
                    for (ReplacebleExternalPropertySynchronizer synchronizer : externalSynchronizers)
                    {
                        // Each synchronizer call gets a fresh BmSyncSession over the translation
                        // provider, and every resource it reports as written is listed by its
                        // project-relative path.
                        for (IResource written : synchronizer.synchronize(resource, translationProvider.getProject()
                            .getSourceProject(), translationProvider.getProject(), new BmSyncSession(translationProvider),
                            new NullProgressMonitor()))
                            result.add(written.getProjectRelativePath().toString());
                    }
                }
            }
            // The target engine is committed last, after all model and file synchronisation, and
            // the commit's results are appended to the lines.
            target.commit().forEach(result::add);
            return result;
        }
    }

    private static V8TranslateLanguage language(String code, String name)
    {
        // Builds a standalone translate language and sets its code and name through the generic
        // eSet, using the metadata language and object features.
        V8TranslateLanguage language = (V8TranslateLanguage)EcoreUtil.create(TranslateLanguagePackage.Literals.V8_TRANSLATE_LANGUAGE);
        language.eSet(MdClassPackage.Literals.LANGUAGE__LANGUAGE_CODE, code);
        language.eSet(MdClassPackage.Literals.MD_OBJECT__NAME, name);
        return language;
    }

    private static V8TranslateLanguage find(List<V8TranslateLanguage> languages, String code)
    {
        // Returns the first language with exactly that code, or null when none matches or the code
        // is null, since equals with null is false.
        return languages.stream().filter(l -> l.getLanguageCode().equals(code)).findFirst().orElse(null);
    }

    private static Properties properties(Path file) throws IOException
    {
        Properties properties = new Properties();
        // A missing file yields empty properties instead of an error; an existing one is read as
        // UTF-8, so non-Latin text in the files needs no escapes.
        if (Files.exists(file))
        {
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8))
            {
                properties.load(reader);
            }
        }
        return properties;
    }

    public void stop() throws Exception
    {
        // Shuts down in reverse order of start: the activator with the still-running framework's
        // context, then the framework.
        activator.stop(framework.getBundleContext());
        framework.stop();
    }

    public static void main(String[] args) throws Exception
    {
        // Expects the source project folder as the first argument and the target folder as the
        // second; the jobs run in a fixed order, with synchronisation last and the host stopped
        // after it.
        Host host = new Host();
        Project project = host.open(Path.of(args[0]), Path.of(args[1]));
        section("1. Start: " + host.activator.getClass().getName() + " started", //$NON-NLS-1$ //$NON-NLS-2$
            host.contributions.entrySet().stream().map(e -> e.getKey() + ": " + e.getValue().stream() //$NON-NLS-1$
                .map(c -> c.getClass().getSimpleName()).collect(Collectors.joining(", "))).collect(Collectors.toList())); //$NON-NLS-1$
        System.out.println("  settings contributed: " + host.settingsService.getContributedSettings().size()); //$NON-NLS-1$
        List<String> strings = project.collect(false);
        // After the metadata collection, whatever getWaits reports for the source project is
        // appended to that section's lines.
        host.derivedData.get(project.sourceProject).getWaits().forEach(w -> strings.add("waited for derived data " + w)); //$NON-NLS-1$
        section("2. Metadata strings", strings); //$NON-NLS-1$
        section("3. Style strings", project.collect(true)); //$NON-NLS-1$
        section("4. Top objects", project.topObjects()); //$NON-NLS-1$
        section("5. Computed strings", project.computedStrings()); //$NON-NLS-1$
        section("6. Names", project.names()); //$NON-NLS-1$
        section("7. Translated FQNs and symbolic names", project.fqns()); //$NON-NLS-1$
        // The dictionary lines also feed the external job: only lines containing " -> " are kept,
        // cut before it, so "Item -> Element, has key: true" yields the term Item.
        List<String> dictionary = project.dictionary();
        section("8. Dictionary", dictionary); //$NON-NLS-1$
        section("8. External translation", project.external(dictionary.stream().filter(l -> l.contains(" -> ")) //$NON-NLS-1$ //$NON-NLS-2$
            .map(l -> l.substring(0, l.indexOf(" -> "))).collect(Collectors.toList()))); //$NON-NLS-1$
        section("9. Synchronisation into " + args[1], project.synchronize()); //$NON-NLS-1$
        host.stop();
    }

    private static void section(String title, List<String> lines)
    {
        // Each section prints its title between == marks, then every line indented by two spaces.
        System.out.println("== " + title + " =="); //$NON-NLS-1$ //$NON-NLS-2$
        lines.forEach(line -> System.out.println("  " + line)); //$NON-NLS-1$
    }
}
