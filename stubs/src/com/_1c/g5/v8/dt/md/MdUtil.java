// Stand-in for the host's metadata utilities: the FQN of a metadata object.
package com._1c.g5.v8.dt.md;

import com._1c.g5.v8.dt.metadata.mdclass.MdObject;

import org.eclipse.xtext.naming.QualifiedName;

public final class MdUtil
{
    private static final MdQualifiedNameProvider PROVIDER = new MdQualifiedNameProvider();

    public static QualifiedName getFullyQualifiedName(MdObject object)
    {
        return PROVIDER.getFullyQualifiedName(object);
    }

    private MdUtil()
    {
    }
}
