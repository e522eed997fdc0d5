// Stand-in for the host's file system support: the path and FQN rules of the BM engine.
package com._1c.g5.v8.dt.core.filesystem;

import com._1c.g5.v8.bm.core.BmEngine;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;
import org.eclipse.xtext.naming.QualifiedName;

public class QualifiedNameFilePathConverter
    implements IQualifiedNameFilePathConverter
{
    @Override
    public QualifiedName getFqn(IPath path)
    {
        String fqn = BmEngine.fqn(path.toString());
        return fqn == null ? null : QualifiedName.create(fqn.split("\\."));
    }

    @Override
    public QualifiedName getFqn(IFile file)
    {
        return getFqn(file.getProjectRelativePath());
    }

    @Override
    public String getFilePath(String fqn)
    {
        return BmEngine.filePath(fqn);
    }
}
