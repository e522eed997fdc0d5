// Stand-in for the host's metadata model: the code of a feature that contains metadata objects.
package com._1c.g5.v8.dt.metadata.mdclass.util;

import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class MdClassUtil
{
    public static String getMdClassCode(EStructuralFeature feature)
    {
        return feature instanceof EReference reference && reference.isContainment()
            && reference.getEType() instanceof EClass type && MdClassPackage.Literals.MD_OBJECT.isSuperTypeOf(type)
                ? type.getName() : null;
    }

    private MdClassUtil()
    {
    }
}
