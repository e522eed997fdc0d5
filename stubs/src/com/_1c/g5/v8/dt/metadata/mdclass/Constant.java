// Stand-in for the host's metadata model: the mdclass package.
package com._1c.g5.v8.dt.metadata.mdclass;

import com._1c.g5.v8.dt.mcore.TypeDescription;

public interface Constant
    extends MdObject
{
    default TypeDescription getType()
    {
        return (TypeDescription)eGet(eClass().getEStructuralFeature("type"));
    }
}
