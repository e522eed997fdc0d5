// Stand-in for the host's BM API: the model engine of one project.
package com._1c.g5.v8.bm.core;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public interface IBmEngine
{
    IBmObject getTopObjectByFqn(String fqn);

    EObject resolve(URI uri, EClass eClass);

    String getId();

    IBmTransaction getCurrentTransaction();

    IBmTransaction beginReadOnlyTransaction(boolean exclusive);
}
