// Stand-in for the host's platform services: loads each project's BM engine from its folder and keeps it.
package com._1c.g5.v8.dt.core.platform;

import com._1c.g5.v8.bm.core.BmEngine;
import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.IBmTransaction;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class BmModelManager
    implements IBmModelManager
{
    private final Map<String, BmEngine> engines = new HashMap<>();
    private final Map<String, IProject> projects = new HashMap<>();

    public BmEngine load(IProject project) throws IOException
    {
        Path folder = Paths.get(project.getLocation().toOSString());
        BmEngine engine = new BmEngine(project.getName(), folder);
        engine.load(folder);
        engines.put(project.getName(), engine);
        projects.put(project.getName(), project);
        return engine;
    }

    public BmEngine getEngine(IProject project)
    {
        return project == null ? null : engines.get(project.getName());
    }

    public IProject getProject(String name)
    {
        return projects.get(name);
    }

    public IProject getProject(EObject object)
    {
        URI uri = object == null ? null : EcoreUtil.getURI(object);
        return uri != null && uri.isPlatformResource() ? getProject(uri.segment(1)) : null;
    }

    @Override
    public BmEngine getBmNamespace(IProject project)
    {
        return getEngine(project);
    }

    @Override
    public BmEngine getModel(IProject project)
    {
        return getEngine(project);
    }

    @Override
    public <T> T executeReadOnlyTask(IBmNamespace namespace, Function<IBmTransaction, T> task)
    {
        return task.apply((BmEngine)namespace);
    }
}
