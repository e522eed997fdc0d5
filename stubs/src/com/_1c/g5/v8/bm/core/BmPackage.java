// Stand-in for the host's model: the base of each model package, built at run time as dynamic EMF.
package com._1c.g5.v8.bm.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class BmPackage
    extends EPackageImpl
{
    private final Map<EClass, Supplier<? extends BmObject>> implementations = new HashMap<>();

    protected BmPackage(String name, String nsUri, Factory factory)
    {
        setName(name);
        setNsPrefix(name);
        setNsURI(nsUri);
        setEFactoryInstance(factory);
        EPackage.Registry.INSTANCE.put(nsUri, this);
    }

    protected EClass cls(String name, Class<?> type, Supplier<? extends BmObject> implementation, EClass... supers)
    {
        EClass eClass = EcoreFactory.eINSTANCE.createEClass();
        eClass.setName(name);
        eClass.setInstanceClass(type);
        eClass.setAbstract(implementation == null);
        eClass.getESuperTypes().addAll(java.util.List.of(supers));
        getEClassifiers().add(eClass);
        if (implementation != null)
            implementations.put(eClass, implementation);
        return eClass;
    }

    protected EAttribute attr(EClass owner, String name, EClassifier type)
    {
        EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
        attribute.setName(name);
        attribute.setEType(type);
        owner.getEStructuralFeatures().add(attribute);
        return attribute;
    }

    protected void str(EClass owner, String... names)
    {
        for (String name : names)
            attr(owner, name, EcorePackage.Literals.ESTRING);
    }

    protected void map(EClass owner, String... names)
    {
        for (String name : names)
            ref(owner, name, EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, true, true);
    }

    protected EReference ref(EClass owner, String name, EClass type, boolean containment, boolean many)
    {
        EReference reference = EcoreFactory.eINSTANCE.createEReference();
        reference.setName(name);
        reference.setEType(type);
        reference.setContainment(containment);
        reference.setUpperBound(many ? -1 : 1);
        owner.getEStructuralFeatures().add(reference);
        return reference;
    }

    protected EEnum enm(String name, Class<? extends Enumerator> type)
    {
        EEnum eEnum = EcoreFactory.eINSTANCE.createEEnum();
        eEnum.setName(name);
        eEnum.setInstanceClass(type);
        for (Enumerator constant : type.getEnumConstants())
        {
            EEnumLiteral literal = EcoreFactory.eINSTANCE.createEEnumLiteral();
            literal.setName(constant.getName());
            literal.setLiteral(constant.getLiteral());
            literal.setValue(constant.getValue());
            literal.setInstance(constant);
            eEnum.getELiterals().add(literal);
        }
        getEClassifiers().add(eEnum);
        return eEnum;
    }

    public static class Factory
        extends EFactoryImpl
    {
        @Override
        public EObject create(EClass eClass)
        {
            BmObject object = ((BmPackage)eClass.getEPackage()).implementations.get(eClass).get();
            object.eSetClass(eClass);
            return object;
        }
    }
}
