// Stand-in for the host's metadata model: the style package.
package com._1c.g5.v8.dt.style.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Style
    extends EObject
{
    @SuppressWarnings("unchecked")
    default EList<StyleItem> getItems()
    {
        return (EList<StyleItem>)eGet(eClass().getEStructuralFeature("items"));
    }
}
