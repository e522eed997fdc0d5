// Stand-in for the host's platform services: a configuration project for each project with a loaded engine.
package com._1c.g5.v8.dt.core.platform;

import com._1c.g5.v8.bm.core.BmEngine;
import com._1c.g5.v8.dt.metadata.mdclass.Configuration;
import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;
import com._1c.g5.v8.dt.metadata.mdclass.ScriptVariant;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EObject;

public class V8ProjectManager
    implements IV8ProjectManager
{
    private final BmModelManager modelManager;

    public V8ProjectManager(BmModelManager modelManager)
    {
        this.modelManager = modelManager;
    }

    @Override
    public IV8Project getProject(IProject project)
    {
        BmEngine engine = modelManager.getEngine(project);
        return engine == null ? null : new V8Project(project, engine);
    }

    @Override
    public IV8Project getProject(EObject object)
    {
        return getProject(modelManager.getProject(object));
    }

    private record V8Project(IProject project, BmEngine engine)
        implements IConfigurationAware
    {
        @Override
        public IProject getProject()
        {
            return project;
        }

        @Override
        public Configuration getConfiguration()
        {
            return (Configuration)engine.getTopObjectByFqn("Configuration");
        }

        @Override
        public ScriptVariant getScriptVariant()
        {
            return (ScriptVariant)getConfiguration().eGet(MdClassPackage.Literals.CONFIGURATION__SCRIPT_VARIANT);
        }
    }
}
