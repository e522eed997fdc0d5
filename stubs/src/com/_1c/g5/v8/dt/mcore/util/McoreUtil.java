// Stand-in for the host's metadata model: a type item's name is "<Category>" or "<Category>.<Name>".
package com._1c.g5.v8.dt.mcore.util;

import com._1c.g5.v8.dt.mcore.NamedElement;
import com._1c.g5.v8.dt.mcore.TypeItem;

public final class McoreUtil
{
    public static String getTypeCategory(TypeItem item)
    {
        String name = getTypeName(item);
        return name == null ? null : name.split("\\.")[0];
    }

    public static String getTypeName(TypeItem item)
    {
        return item instanceof NamedElement named ? named.getName() : null;
    }

    private McoreUtil()
    {
    }
}
