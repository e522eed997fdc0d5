// Stand-in for the host's platform services: the development environment's project of a workspace project or object.
package com._1c.g5.v8.dt.core.platform;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EObject;

public interface IV8ProjectManager
{
    IV8Project getProject(IProject project);

    IV8Project getProject(EObject object);
}
