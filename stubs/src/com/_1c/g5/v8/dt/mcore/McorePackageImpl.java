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
        super("mcore", "http://g5.1c.ru/v8/dt/mcore", new FactoryImpl()); //$NON-NLS-1$ //$NON-NLS-2$
        EClass named = cls("NamedElement", NamedElement.class, null); //$NON-NLS-1$
        str(named, "name"); //$NON-NLS-1$
        EClass dually = cls("DuallyNamedElement", DuallyNamedElement.class, null, named); //$NON-NLS-1$
        str(dually, "nameRu"); //$NON-NLS-1$
        EClass typeItem = cls("TypeItem", TypeItem.class, null); //$NON-NLS-1$
        cls("Type", Type.class, TypeImpl::new, typeItem, named); //$NON-NLS-1$
        EClass typeDescription = cls("TypeDescription", TypeDescription.class, TypeDescriptionImpl::new); //$NON-NLS-1$
        ref(typeDescription, "types", typeItem, false, true); //$NON-NLS-1$
        EClass field = cls("Field", Field.class, FieldImpl::new, dually); //$NON-NLS-1$
        attr(field, "readOnly", EcorePackage.Literals.EBOOLEAN); //$NON-NLS-1$
        ref(field, "type", typeDescription, true, false); //$NON-NLS-1$
        EClass derivedField = cls("DerivedField", DerivedField.class, DerivedFieldImpl::new, field); //$NON-NLS-1$
        ref(derivedField, "source", EcorePackage.Literals.EOBJECT, false, false); //$NON-NLS-1$
        EClass fieldSource = cls("FieldSource", FieldSource.class, null); //$NON-NLS-1$
        ref(fieldSource, "fields", field, true, true); //$NON-NLS-1$
        EClass value = cls("Value", Value.class, null); //$NON-NLS-1$
        str(cls("StringValue", StringValue.class, StringValueImpl::new, value), "value"); //$NON-NLS-1$ //$NON-NLS-2$
        ref(cls("FixedArrayValue", FixedArrayValue.class, FixedArrayValueImpl::new, value), "values", value, true, true); //$NON-NLS-1$ //$NON-NLS-2$
        EClass helpPage = cls("HelpPage", HelpPage.class, HelpPageImpl::new); //$NON-NLS-1$
        str(helpPage, "lang", "content"); //$NON-NLS-1$ //$NON-NLS-2$
        ref(cls("Help", Help.class, HelpImpl::new), "pages", helpPage, true, true); //$NON-NLS-1$ //$NON-NLS-2$
        cls("Method", Method.class, null, named); //$NON-NLS-1$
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
