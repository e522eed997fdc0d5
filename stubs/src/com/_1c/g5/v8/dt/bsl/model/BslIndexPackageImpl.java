// Stand-in for the host's metadata model: the bsl package.
package com._1c.g5.v8.dt.bsl.model;

import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.BmPackage;
import com._1c.g5.v8.dt.mcore.McorePackage;

import org.eclipse.emf.ecore.EClass;

class BslIndexPackageImpl
    extends BmPackage
    implements BslIndexPackage
{
    BslIndexPackageImpl()
    {
        super("bsl", "http://g5.1c.ru/v8/dt/bsl", new Factory());
        EClass method = cls("Method", Method.class, MethodImpl::new, McorePackage.Literals.NAMED_ELEMENT);
        ref(cls("Module", Module.class, ModuleImpl::new), "methods", method, true, true);
        EClass contextDefMethod = cls("BslContextDefMethod", BslContextDefMethod.class, BslContextDefMethodImpl::new,
            McorePackage.Literals.METHOD);
        str(contextDefMethod, "sourceUri");
        EClass contextDef = cls("BslContextDef", BslContextDef.class, BslContextDefImpl::new);
        ref(contextDef, "methods", contextDefMethod, true, true);
        ref(cls("ModuleContextDefIndex", ModuleContextDefIndex.class, ModuleContextDefIndexImpl::new), "contextDef",
            contextDef, true, false);
    }

    static class ModuleImpl extends BmObject implements Module {}
    static class MethodImpl extends BmObject implements Method {}
    static class BslContextDefImpl extends BmObject implements BslContextDef {}
    static class BslContextDefMethodImpl extends BmObject implements BslContextDefMethod {}
    static class ModuleContextDefIndexImpl extends BmObject implements ModuleContextDefIndex {}
}
