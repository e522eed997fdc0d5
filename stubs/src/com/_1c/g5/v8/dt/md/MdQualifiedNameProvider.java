// Stand-in for the host's metadata naming: a top object's BM FQN, a contained named object's container FQN + [type, name].
package com._1c.g5.v8.dt.md;

import com._1c.g5.v8.bm.core.IBmObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.naming.QualifiedName;

public class MdQualifiedNameProvider
    extends IQualifiedNameProvider.AbstractImpl
{
    @Override
    public QualifiedName getFullyQualifiedName(EObject object)
    {
        if (object instanceof IBmObject bmObject && bmObject.bmIsTop())
            return QualifiedName.create(bmObject.bmGetFqn().split("\\."));
        EStructuralFeature nameFeature = object.eClass().getEStructuralFeature("name");
        if (object.eContainer() == null || nameFeature == null || !(object.eGet(nameFeature) instanceof String name))
            return null;
        QualifiedName container = getFullyQualifiedName(object.eContainer());
        return container == null ? null : container.append(object.eContainingFeature().getEType().getName()).append(name);
    }
}
