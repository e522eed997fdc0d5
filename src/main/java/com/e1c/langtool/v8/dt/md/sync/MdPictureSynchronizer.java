/*
 * Copies a picture file that belongs to a metadata object into the translated project, at a path
 * derived from the owner's translated FQN. synchronize maps the file to its FQN and drops the last
 * segment to find the owning top object. It reads that object in the current BM transaction, or in
 * a temporary read-only one. It then turns the owner's translated FQN into a path, keeps the
 * original file name, and delegates the copy to the inherited synchronize overload. Any missing
 * precondition yields an empty result, and the target file is returned only on OK status.
 */
package com.e1c.langtool.v8.dt.md.sync;

import com._1c.g5.v8.bm.core.IBmTransaction;
import com._1c.g5.v8.bm.integration.IBmModel;
import com._1c.g5.v8.dt.core.platform.IBmModelManager;
import com.e1c.langtool.platform.ITranslatedProject;
import com.e1c.langtool.platform.ITranslatingProject;
import com.e1c.langtool.sync.SyncSession;
import com.e1c.langtool.v8.dt.sync.BmSyncSession;
import com.e1c.langtool.v8.dt.sync.ReplacebleExternalPropertySynchronizer;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;
import com.google.common.collect.Sets;
import com.google.inject.Inject;

import java.util.Collection;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.naming.QualifiedName;

public class MdPictureSynchronizer
    extends ReplacebleExternalPropertySynchronizer
{

    private static final String ID = "com._1c.g5.v8.dt.md.MdPicture"; //$NON-NLS-1$

    /**
     * Used to find the BM model of the source file's project.
     */
    @Inject
    private IBmModelManager modelManager;

    @Override
    public String getId()
    {
        return ID;
    }

    @SuppressWarnings("restriction")
    @Override
    public Collection<IResource> synchronize(IFile file, ITranslatingProject sourceProject,
        ITranslatedProject targetProject, SyncSession syncSession, IProgressMonitor monitor)
    {

        IProject project = file.getProject();
        // Every early exit returns this set empty; it holds at most the one target file.
        Set<IResource> result = Sets.newLinkedHashSet();
        IBmModel model = modelManager.getModel(project);
        // The translation provider is only available from a BmSyncSession, so other session types
        // get no result.
        if (!file.isAccessible() || model == null || !(syncSession instanceof BmSyncSession))
        {
            return result;
        }

        BmSyncSession bmSyncSession = (BmSyncSession)syncSession;

        QualifiedName fqn = qualifiedNameFilePathConverter.getFqn(file);
        if (fqn != null && !fqn.isEmpty())
        {
            // Records whether this call opened the transaction, so that finally rolls back only
            // its own read-only transaction and leaves a caller's transaction open.
            boolean newTransaction = false;
            IBmTransaction transaction = model.getEngine().getCurrentTransaction();
            if (transaction == null)
            {
                transaction = model.getEngine().beginReadOnlyTransaction(false);
                newTransaction = true;
            }

            try
            {
                // Owner lookup uses the file FQN without its last segment. Example: a file FQN
                // A.B.C looks up top object "A.B".
                EObject owner = transaction.getTopObjectByFqn(fqn.skipLast(1).toString());
                if (owner == null)
                {
                    return result;
                }

                // Rebinds the owner to the active transaction before it is read for FQN generation
                // and copying.
                owner = transaction.toTransactionObject(owner);

                IProjectTranslationProvider translationProvider = bmSyncSession.getTranslationProvider();
                String translatedFqn = topObjectFqnGenerator.generateFqn(owner, translationProvider);
                IPath filePath = null;
                if (translatedFqn != null)
                {
                    String ownerPath = qualifiedNameFilePathConverter.getFilePath(translatedFqn);
                    IPath path = new Path(ownerPath);
                    if (!path.isEmpty())
                    {
                        // Keeps the directory of the translated owner's file and appends the
                        // source file's own name. Example: owner path "x/y/Owner.mdo" and file
                        // "Pic.png" give "x/y/Pic.png".
                        filePath = path.removeLastSegments(1).append(file.getProjectRelativePath().lastSegment());
                    }
                }

                // No translated FQN or an empty owner path means there is no target location, so
                // nothing is copied.
                if (filePath == null)
                {
                    return result;
                }

                IFile targetFile = targetProject.getProject().getFile(filePath);
                IStatus status = synchronize(file, owner, targetProject.getProject(), targetFile, bmSyncSession,
                    translationProvider, monitor);
                // Any status other than OK_STATUS, including warnings, leaves the target file out
                // of the result.
                if (Status.OK_STATUS.equals(status))
                {
                    result.add(targetFile);
                }

                return result;
            }
            finally
            {
                if (newTransaction)
                {
                    // The transaction was read-only, so rolling back discards nothing written.
                    transaction.rollback();
                }
            }
        }

        return result;
    }

}
