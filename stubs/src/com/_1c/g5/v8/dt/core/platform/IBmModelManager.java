// Stand-in for the host's platform services: the BM model of each project.
package com._1c.g5.v8.dt.core.platform;

import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.IBmTransaction;
import com._1c.g5.v8.bm.integration.IBmModel;

import java.util.function.Function;

import org.eclipse.core.resources.IProject;

public interface IBmModelManager
{
    IBmNamespace getBmNamespace(IProject project);

    IBmModel getModel(IProject project);

    <T> T executeReadOnlyTask(IBmNamespace namespace, Function<IBmTransaction, T> task);
}
