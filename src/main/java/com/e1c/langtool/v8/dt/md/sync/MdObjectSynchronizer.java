/*
 * Supplies the metadata object synchronizer: getId returns its identifier, and createNewCopier
 * picks the copier by the kind of source root object. A Configuration root gets a
 * ConfigurationObjectCopier, and any other root gets an MdObjectCopier. Both write into the BM
 * namespace of the target project, and both have members injected through the plugin's Guice
 * injector before being returned.
 */
package com.e1c.langtool.v8.dt.md.sync;

import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.IBmPlatformTransaction;
import com._1c.g5.v8.dt.metadata.mdclass.Configuration;
import com._1c.g5.v8.dt.platform.version.Version;
import com.e1c.langtool.v8.dt.internal.md.MdPlugin;
import com.e1c.langtool.v8.dt.sync.AbstractBmObjectSynchronizer;
import com.e1c.langtool.v8.dt.sync.BmObjectCopier;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;

import org.eclipse.core.resources.IProject;

public class MdObjectSynchronizer extends AbstractBmObjectSynchronizer
{

    /**
     * Identifier returned by getId for this synchronizer.
     */
    private static final String ID = "com.e1c.langtool.v8.dt.md.MdObject"; //$NON-NLS-1$

    @Override
    public String getId()
    {
        return ID;
    }

    @Override
    protected BmObjectCopier createNewCopier(IProject project, IBmPlatformTransaction transaction,
        IBmObject bmSourceRootObject, IProjectTranslationProvider translationProvider, IProject targetProject,
        Version runtimeVersion)
    {

        if (bmSourceRootObject instanceof Configuration)
        {
            ConfigurationObjectCopier copier = new ConfigurationObjectCopier(project, transaction, bmSourceRootObject,
                translationProvider, modelManager.getBmNamespace(targetProject), runtimeVersion);
            // The constructor does not set fields marked for injection, so injectMembers must run
            // before the copier is returned and used.
            MdPlugin.getDefault().getInjector().injectMembers(copier);
            return copier;
        }

        MdObjectCopier copier = new MdObjectCopier(project, transaction, bmSourceRootObject, translationProvider,
            modelManager.getBmNamespace(targetProject), runtimeVersion);
        MdPlugin.getDefault().getInjector().injectMembers(copier);
        return copier;
    }

}
