// Stand-in for the host's metadata model: the mcore package.
package com._1c.g5.v8.dt.mcore;

import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.BmPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;

class McorePackageImpl
    extends BmPackage
    implements McorePackage
{
    McorePackageImpl()
    {
        super("mcore", "http://g5.1c.ru/v8/dt/mcore", new FactoryImpl());
        EClass named = cls("NamedElement", NamedElement.class, null);
        str(named, "name");
        EClass dually = cls("DuallyNamedElement", DuallyNamedElement.class, null, named);
        str(dually, "nameRu");
        EClass typeItem = cls("TypeItem", TypeItem.class, null);
        cls("Type", Type.class, TypeImpl::new, typeItem, named);
        EClass typeDescription = cls("TypeDescription", TypeDescription.class, TypeDescriptionImpl::new);
        ref(typeDescription, "types", typeItem, false, true);
        EClass field = cls("Field", Field.class, FieldImpl::new, dually);
        attr(field, "readOnly", EcorePackage.Literals.EBOOLEAN);
        ref(field, "type", typeDescription, true, false);
        EClass derivedField = cls("DerivedField", DerivedField.class, DerivedFieldImpl::new, field);
        ref(derivedField, "source", EcorePackage.Literals.EOBJECT, false, false);
        EClass fieldSource = cls("FieldSource", FieldSource.class, null);
        ref(fieldSource, "fields", field, true, true);
        EClass value = cls("Value", Value.class, null);
        str(cls("StringValue", StringValue.class, StringValueImpl::new, value), "value");
        ref(cls("FixedArrayValue", FixedArrayValue.class, FixedArrayValueImpl::new, value), "values", value, true, true);
        EClass helpPage = cls("HelpPage", HelpPage.class, HelpPageImpl::new);
        str(helpPage, "lang", "content");
        ref(cls("Help", Help.class, HelpImpl::new), "pages", helpPage, true, true);
        cls("Method", Method.class, null, named);
    }

    static class FactoryImpl
        extends Factory
        implements McoreFactory
    {
        @Override
        public HelpPage createHelpPage()
        {
            return (HelpPage)create(Literals.HELP_PAGE);
        }
    }

    static class TypeImpl extends BmObject implements Type {}
    static class TypeDescriptionImpl extends BmObject implements TypeDescription {}
    static class FieldImpl extends BmObject implements Field {}
    static class DerivedFieldImpl extends BmObject implements DerivedField {}
    static class StringValueImpl extends BmObject implements StringValue {}
    static class FixedArrayValueImpl extends BmObject implements FixedArrayValue {}
    static class HelpPageImpl extends BmObject implements HelpPage {}
    static class HelpImpl extends BmObject implements Help {}
}
