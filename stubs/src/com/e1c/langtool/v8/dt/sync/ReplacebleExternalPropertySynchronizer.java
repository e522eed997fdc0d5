// Stand-in for the translation tool's platform: copies a file that belongs to a top object into the target project.
package com.e1c.langtool.v8.dt.sync;

import com._1c.g5.v8.dt.core.filesystem.IQualifiedNameFilePathConverter;
import com.e1c.langtool.platform.ITranslatedProject;
import com.e1c.langtool.platform.ITranslatingProject;
import com.e1c.langtool.sync.SyncSession;
import com.e1c.langtool.v8.dt.sync.naming.TranslatedTopObjectFqnGenerator;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;
import com.google.inject.Inject;

import java.util.Collection;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

public abstract class ReplacebleExternalPropertySynchronizer
{
    @Inject
    protected IQualifiedNameFilePathConverter qualifiedNameFilePathConverter;

    @Inject
    protected TranslatedTopObjectFqnGenerator topObjectFqnGenerator;

    public abstract String getId();

    public abstract Collection<IResource> synchronize(IFile file, ITranslatingProject sourceProject,
        ITranslatedProject targetProject, SyncSession syncSession, IProgressMonitor monitor);

    protected IStatus synchronize(IFile source, EObject owner, IProject targetProject, IFile targetFile,
        BmSyncSession session, IProjectTranslationProvider translationProvider, IProgressMonitor monitor)
    {
        try
        {
            if (targetFile.exists())
                targetFile.setContents(source.getContents(), IResource.FORCE, monitor);
            else
                targetFile.create(source.getContents(), IResource.FORCE, monitor);
            return Status.OK_STATUS;
        }
        catch (CoreException e)
        {
            return e.getStatus();
        }
    }
}
