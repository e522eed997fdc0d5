/*
 * Visits metadata objects for a subclass. process first visits the root. When the root is a
 * Configuration and all top objects were requested, it then visits each top object the root
 * references, calling doProcess for every visited object with its EClass instance class. The
 * setters choose whether contained model objects are visited and whether each top object first
 * waits for its derived data, so they take effect only if called before process. Cancelling the
 * monitor passed to process stops the walk between objects.
 */
package com.e1c.langtool.v8.dt.md;

import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.dt.core.platform.IDerivedDataManagerProvider;
import com._1c.g5.v8.dt.core.platform.IResourceLookup;
import com._1c.g5.v8.dt.metadata.mdclass.Configuration;
import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;
import com.e1c.langtool.v8.dt.internal.md.MdPlugin;
import com.google.inject.Inject;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Walks a metadata object and, as configured, the top objects its configuration lists and the objects each of them
 * contains, handing each to doProcess with its model interface.
 */
public abstract class MdObjectProcessor
{
    /**
     * Longest wait for derived data per top object: two hours, that is 7,200,000 milliseconds.
     */
    private static final long DD_WAIT = Duration.ofHours(2L).toMillis();

    /**
     * Filled by Guice injection; both fields are used only when waiting for derived data.
     */
    @Inject
    protected IResourceLookup resourceLookup;

    @Inject
    protected IDerivedDataManagerProvider derivedDataManagerProvider;

    private final IBmObject root;
    private boolean processAllTopObjects;
    private boolean processChildObjects;
    private boolean waitDerivedDataComputation;
    private IProgressMonitor monitor;

    protected MdObjectProcessor(IBmObject root)
    {
        this.root = root;
    }

    public void setProcessAllTopObjects(boolean processAllTopObjects)
    {
        this.processAllTopObjects = processAllTopObjects;
    }

    public void setProcessChildObjects(boolean processChildObjects)
    {
        this.processChildObjects = processChildObjects;
    }

    public void setWaitDerivedDataComputation(boolean waitDerivedDataComputation)
    {
        this.waitDerivedDataComputation = waitDerivedDataComputation;
    }

    public boolean isCanceled()
    {
        return monitor != null && monitor.isCanceled();
    }

    public void process(IProgressMonitor monitor)
    {
        // The monitor is stored before the walk so isCanceled and doProcess can see it; the root's
        // tree is processed before any other top object.
        this.monitor = monitor;
        processTree(root);
        if (processAllTopObjects && root instanceof Configuration)
        {
            // Top objects are listed by the non-containment metadata references of the configuration.
            for (EReference reference : root.eClass().getEAllReferences())
            {
                // Only non-containment, many-valued references typed by MdObject or a subtype are
                // walked; contained, single-valued and non-metadata references are not.
                if (!reference.isContainment() && reference.isMany()
                    && MdClassPackage.Literals.MD_OBJECT.isSuperTypeOf(reference.getEReferenceType()))
                {
                    for (Object top : (List<?>)root.eGet(reference))
                    {
                        // Each listed top object is walked as its own tree, with the same waiting
                        // and child settings as the root.
                        processTree((EObject)top);
                    }
                }
            }
        }
    }

    /**
     * Called once per visited object; clazz is the object's EClass instance class, so a subclass
     * can dispatch on the model interface.
     */
    protected abstract <T extends EObject> void doProcess(T object, Class<T> clazz, IProgressMonitor monitor);

    private void processTree(EObject object)
    {
        // A cancelled walk returns before any waiting or processing; inside a tree already
        // started, only the remaining children are skipped.
        if (isCanceled())
            return;
        // Waiting happens once per top object, before it and its contents are processed; contained
        // objects never wait on their own.
        if (waitDerivedDataComputation && object instanceof IBmObject && ((IBmObject)object).bmIsTop())
        {
            waitDerivedData((IBmObject)object);
        }
        processObject(object);
        if (processChildObjects)
        {
            // Language map entries and other non-model values are not metadata objects.
            object.eAllContents().forEachRemaining(child -> {
                if (child instanceof IBmObject && !isCanceled())
                    processObject(child);
            });
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends EObject> void processObject(T object)
    {
        // Unchecked cast: the instance class of the object's EClass is taken as the class of T.
        doProcess(object, (Class<T>)object.eClass().getInstanceClass(), monitor);
    }

    /**
     * An empty segment list waits for every derived data segment of the top object.
     */
    private void waitDerivedData(IBmObject object)
    {
        try
        {
            // The fqn maps to an empty segment list; an InterruptedException is logged through the
            // started plug-in, and the object is then processed without waiting further.
            derivedDataManagerProvider.get(resourceLookup.getProject(object))
                .waitComputationExt(Map.of(object.bmGetFqn(), List.of()), DD_WAIT);
        }
        catch (InterruptedException e)
        {
            MdPlugin.logError(e);
        }
    }
}
