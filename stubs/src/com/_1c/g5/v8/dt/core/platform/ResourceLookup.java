// Stand-in for the host's platform services: the project named by the object's platform:/resource/<project>/ URI.
package com._1c.g5.v8.dt.core.platform;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EObject;

public class ResourceLookup
    implements IResourceLookup
{
    private final BmModelManager modelManager;

    public ResourceLookup(BmModelManager modelManager)
    {
        this.modelManager = modelManager;
    }

    @Override
    public IProject getProject(EObject object)
    {
        return modelManager.getProject(object);
    }
}
