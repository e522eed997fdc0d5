// Stand-in for the translation tool's platform: copies a top object into the target project's namespace.
package com.e1c.langtool.v8.dt.sync;

import com._1c.g5.v8.bm.core.BmEngine;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.IBmPlatformTransaction;
import com._1c.g5.v8.dt.core.platform.IBmModelManager;
import com._1c.g5.v8.dt.platform.version.Version;
import com.e1c.langtool.v8.dt.sync.naming.TranslatedTopObjectFqnGenerator;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;
import com.google.inject.Inject;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EObject;

public abstract class AbstractBmObjectSynchronizer
{
    @Inject
    protected IBmModelManager modelManager;

    @Inject
    private TranslatedTopObjectFqnGenerator fqnGenerator;

    public abstract String getId();

    protected abstract BmObjectCopier createNewCopier(IProject project, IBmPlatformTransaction transaction,
        IBmObject sourceRoot, IProjectTranslationProvider translationProvider, IProject targetProject,
        Version runtimeVersion);

    public EObject synchronize(IBmObject source, IProjectTranslationProvider translationProvider)
    {
        IProject project = translationProvider.getProject().getSourceProject().getProject();
        IProject targetProject = translationProvider.getProject().getProject();
        BmEngine engine = (BmEngine)modelManager.getBmNamespace(targetProject);
        EObject copy = createNewCopier(project, engine, source, translationProvider, targetProject, null).copy();
        if (copy.eResource() == null)
            engine.attach(fqnGenerator.generateFqn(source, translationProvider), copy);
        return copy;
    }
}
