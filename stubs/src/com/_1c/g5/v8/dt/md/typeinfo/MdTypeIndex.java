// Stand-in for the host's metadata type index: the refType of each top object of the configuration's project in the category.
package com._1c.g5.v8.dt.md.typeinfo;

import com._1c.g5.v8.bm.core.BmEngine;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.dt.core.platform.BmModelManager;
import com._1c.g5.v8.dt.mcore.Type;
import com._1c.g5.v8.dt.mcore.util.McoreUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class MdTypeIndex
    implements IMdTypeIndex
{
    private final BmModelManager modelManager;

    public MdTypeIndex(BmModelManager modelManager)
    {
        this.modelManager = modelManager;
    }

    @Override
    public List<Type> getRefTypes(EObject configuration, String typeCategory)
    {
        List<Type> types = new ArrayList<>();
        BmEngine engine = modelManager.getEngine(modelManager.getProject(configuration));
        for (IBmObject top : engine == null ? List.<IBmObject>of() : engine.getTopObjects())
        {
            EStructuralFeature refType = top.eClass().getEStructuralFeature("refType");
            if (refType != null && top.eGet(refType) instanceof Type type
                && typeCategory.equals(McoreUtil.getTypeCategory(type)))
                types.add(type);
        }
        return types;
    }
}
