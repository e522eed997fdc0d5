// Stand-in for the host's BM API: an object of the model engine.
package com._1c.g5.v8.bm.core;

import org.eclipse.emf.ecore.EObject;

public interface IBmObject
    extends EObject
{
    boolean bmIsTop();

    IBmEngine bmGetEngine();

    String bmGetFqn();

    String bmGetId();

    IBmNamespace bmGetNamespace();
}
