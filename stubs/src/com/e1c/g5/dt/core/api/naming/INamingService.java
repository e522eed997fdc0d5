// Stand-in for the host's naming API: FQNs of objects that depend on a resource.
package com.e1c.g5.dt.core.api.naming;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;

public interface INamingService
{
    String getDependentObjectFqnAsString(URI uri, EClass eClass);
}
