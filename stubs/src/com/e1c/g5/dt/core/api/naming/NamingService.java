// Stand-in for the host's naming API: a dependent object's FQN is its file's FQN plus its EClass name.
package com.e1c.g5.dt.core.api.naming;

import com._1c.g5.v8.bm.core.BmEngine;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;

public class NamingService
    implements INamingService
{
    @Override
    public String getDependentObjectFqnAsString(URI uri, EClass eClass)
    {
        return BmEngine.fqn(uri.path()) + "." + eClass.getName();
    }
}
