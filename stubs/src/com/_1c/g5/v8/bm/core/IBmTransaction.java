// Stand-in for the host's BM API: a transaction over one engine.
package com._1c.g5.v8.bm.core;

import org.eclipse.emf.ecore.EObject;

public interface IBmTransaction
{
    IBmObject getTopObjectByFqn(String fqn);

    <T extends EObject> T toTransactionObject(T object);

    void rollback();
}
