// Stand-in for the host's platform services: a project of the development environment.
package com._1c.g5.v8.dt.core.platform;

import com._1c.g5.v8.dt.metadata.mdclass.ScriptVariant;

import org.eclipse.core.resources.IProject;

public interface IV8Project
{
    IProject getProject();

    ScriptVariant getScriptVariant();
}
