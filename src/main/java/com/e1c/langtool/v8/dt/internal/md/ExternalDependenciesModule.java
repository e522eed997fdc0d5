/*
 * Builds a Guice module for this plug-in that lists the platform and language-tool service
 * interfaces its injected classes depend on. Each type is bound with toService() and no
 * implementation class, so this module supplies no instances of its own. The plug-in handed to the
 * constructor goes to the base class.
 */
package com.e1c.langtool.v8.dt.internal.md;

import com._1c.g5.v8.dt.core.filesystem.IProjectFileSystemSupportProvider;
import com._1c.g5.v8.dt.core.filesystem.IQualifiedNameFilePathConverter;
import com._1c.g5.v8.dt.core.naming.ISymbolicNameService;
import com._1c.g5.v8.dt.core.naming.ITopObjectFqnGenerator;
import com._1c.g5.v8.dt.core.platform.IBmModelManager;
import com._1c.g5.v8.dt.core.platform.IConfigurationProvider;
import com._1c.g5.v8.dt.core.platform.IDerivedDataManagerProvider;
import com._1c.g5.v8.dt.core.platform.IResourceLookup;
import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com._1c.g5.v8.dt.md.IExternalPropertyManagerRegistry;
import com._1c.g5.v8.dt.md.typeinfo.IMdTypeIndex;
import com._1c.g5.v8.dt.platform.version.IRuntimeVersionSupport;
import com._1c.g5.wiring.AbstractServiceAwareModule;
import com.e1c.g5.dt.core.api.naming.INamingService;
import com.e1c.langtool.collector.IFeatureValueCollectingService;
import com.e1c.langtool.converter.IConverterService;
import com.e1c.langtool.emf.collector.IComputedNameService;
import com.e1c.langtool.emf.naming.ITranslationFeatureKeyProvider;
import com.e1c.langtool.emf.settings.IFeatureSettingsService;
import com.e1c.langtool.storage.IStorageSettingsManager;
import com.e1c.langtool.storage.ITranslationStorageManager;
import com.e1c.langtool.v8.dt.TranslationPreferences;
import com.e1c.langtool.v8.dt.sync.EmfObjectProvider;
import com.e1c.langtool.v8.dt.sync.ITranslatedSymbolicNameService;
import com.e1c.langtool.v8.dt.sync.naming.TranslatedTopObjectFqnGenerator;
import com.e1c.langtool.v8.dt.translator.INamedEObjectNameProvider;
import com.e1c.langtool.v8.dt.translator.V8ObjectIdProvider;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.xtext.naming.IQualifiedNameConverter;
import org.eclipse.xtext.naming.IQualifiedNameProvider;

/**
 * Package-private, so only code in this package can create the module.
 */
class ExternalDependenciesModule
    extends AbstractServiceAwareModule
{
    /**
     * The plugin goes straight to the base class. Nothing else is stored here.
     */
    public ExternalDependenciesModule(Plugin plugin)
    {
        super(plugin);
    }

    @Override
    protected void doConfigure()
    {
        bind(ITranslationFeatureKeyProvider.class).toService();
        bind(IComputedNameService.class).toService();
        bind(IFeatureValueCollectingService.class).toService();
        bind(IStorageSettingsManager.class).toService();
        bind(ITranslationStorageManager.class).toService();
        bind(IFeatureSettingsService.class).toService();
        bind(IConverterService.class).toService();
        bind(IConfigurationProvider.class).toService();
        bind(IBmModelManager.class).toService();
        bind(IResourceLookup.class).toService();
        bind(IQualifiedNameProvider.class).toService();
        bind(IQualifiedNameConverter.class).toService();
        bind(IQualifiedNameFilePathConverter.class).toService();
        bind(IDerivedDataManagerProvider.class).toService();
        bind(ITopObjectFqnGenerator.class).toService();
        bind(IRuntimeVersionSupport.class).toService();
        bind(ISymbolicNameService.class).toService();
        bind(IProjectFileSystemSupportProvider.class).toService();
        bind(IExternalPropertyManagerRegistry.class).toService();
        bind(IV8ProjectManager.class).toService();
        bind(IMdTypeIndex.class).toService();
        bind(INamingService.class).toService();
        // Besides interfaces, concrete classes such as V8ObjectIdProvider and
        // TranslationPreferences are bound with toService() too, rather than built by Guice from
        // their constructors.
        bind(V8ObjectIdProvider.class).toService();
        bind(ITranslatedSymbolicNameService.class).toService();
        bind(TranslatedTopObjectFqnGenerator.class).toService();
        bind(EmfObjectProvider.class).toService();
        bind(INamedEObjectNameProvider.class).toService();
        bind(TranslationPreferences.class).toService();
    }

}
