// Stand-in for the host's metadata model: the style package.
package com._1c.g5.v8.dt.style.model;

import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.BmPackage;
import com._1c.g5.v8.dt.mcore.McorePackage;

import org.eclipse.emf.ecore.EClass;

class StylePackageImpl
    extends BmPackage
    implements StylePackage
{
    StylePackageImpl()
    {
        super("style", "http://g5.1c.ru/v8/dt/style", new Factory());
        EClass item = cls("StyleItem", StyleItem.class, StyleItemImpl::new, McorePackage.Literals.NAMED_ELEMENT);
        str(item, "value");
        ref(cls("Style", Style.class, StyleImpl::new), "items", item, true, true);
    }

    static class StyleImpl extends BmObject implements Style {}
    static class StyleItemImpl extends BmObject implements StyleItem {}
}
