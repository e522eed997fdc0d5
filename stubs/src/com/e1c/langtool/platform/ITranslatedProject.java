// Stand-in for the translation tool's platform: a project a translation is written to.
package com.e1c.langtool.platform;

import org.eclipse.core.resources.IProject;

public interface ITranslatedProject
{
    IProject getProject();
}
