// Stand-in for the translation tool's platform: a project being translated.
package com.e1c.langtool.platform;

import org.eclipse.core.resources.IProject;

public interface ITranslatingProject
{
    IProject getProject();
}
