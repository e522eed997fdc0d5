// Stand-in for the host's metadata model: the mdtype package.
package com._1c.g5.v8.dt.metadata.mdtype;

import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.BmPackage;
import com._1c.g5.v8.dt.mcore.McorePackage;

class MdTypePackageImpl
    extends BmPackage
    implements MdTypePackage
{
    MdTypePackageImpl()
    {
        super("mdtype", "http://g5.1c.ru/v8/dt/metadata/mdtype", new Factory());
        cls("EmptyRef", EmptyRef.class, EmptyRefImpl::new, McorePackage.Literals.VALUE);
    }

    static class EmptyRefImpl extends BmObject implements EmptyRef {}
}
