// Stand-in for the host's metadata model: the style package.
package com._1c.g5.v8.dt.style.model;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface StylePackage
    extends EPackage
{
    StylePackage eINSTANCE = new StylePackageImpl();

    interface Literals
    {
        EClass STYLE = (EClass)eINSTANCE.getEClassifier("Style");
        EClass STYLE_ITEM = (EClass)eINSTANCE.getEClassifier("StyleItem");
    }
}
