// Stand-in for the host's BM API: a transaction across the namespaces of several projects.
package com._1c.g5.v8.bm.core;

import org.eclipse.emf.ecore.EObject;

public interface IBmPlatformTransaction
{
    IBmObject getTopObjectByFqn(IBmNamespace namespace, String fqn);

    <T extends EObject> T toTransactionObject(T object);
}
