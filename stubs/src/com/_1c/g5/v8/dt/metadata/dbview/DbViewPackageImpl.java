// Stand-in for the host's metadata model: the dbview package.
package com._1c.g5.v8.dt.metadata.dbview;

import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.BmPackage;
import com._1c.g5.v8.dt.mcore.McorePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;

class DbViewPackageImpl
    extends BmPackage
    implements DbViewPackage
{
    DbViewPackageImpl()
    {
        super("dbview", "http://g5.1c.ru/v8/dt/metadata/dbview", new Factory());
        EClass element = cls("DbViewElement", DbViewElement.class, DbViewElementImpl::new,
            McorePackage.Literals.DUALLY_NAMED_ELEMENT);
        ref(element, "mdObject", EcorePackage.Literals.EOBJECT, false, false);
        ref(element, "fields", element, true, true);
        ref(cls("DbView", DbView.class, DbViewImpl::new), "elements", element, true, true);
        cls("DbViewSelectDef", DbViewSelectDef.class, DbViewSelectDefImpl::new, element);
        EClass fieldDef = cls("DbViewFieldDef", DbViewFieldDef.class, DbViewFieldDefImpl::new, element);
        cls("DbViewFieldFieldDef", DbViewFieldFieldDef.class, DbViewFieldFieldDefImpl::new, fieldDef);
    }

    static class DbViewImpl extends BmObject implements DbView {}
    static class DbViewElementImpl extends BmObject implements DbViewElement {}
    static class DbViewSelectDefImpl extends BmObject implements DbViewSelectDef {}
    static class DbViewFieldDefImpl extends BmObject implements DbViewFieldDef {}
    static class DbViewFieldFieldDefImpl extends BmObject implements DbViewFieldFieldDef {}
}
