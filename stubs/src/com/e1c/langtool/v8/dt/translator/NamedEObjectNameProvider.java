// Stand-in for the translation tool's platform: asks the delegates that support an object's class, in their order.
package com.e1c.langtool.v8.dt.translator;

import com.e1c.langtool.common.Pair;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class NamedEObjectNameProvider
    implements INamedEObjectNameProvider
{
    private final List<INamedEObjectNameProviderDelegate> delegates = new ArrayList<>();

    public void addDelegate(INamedEObjectNameProviderDelegate delegate)
    {
        int index = 0;
        while (index < delegates.size()
            && delegates.get(index).getSupportEClass().stream().noneMatch(delegate.orderBeforeEClass()::contains))
            index++;
        delegates.add(index, delegate);
    }

    @Override
    public Pair<String, String> getTranslatedName(EObject object, IProjectTranslationProvider translationProvider)
    {
        for (INamedEObjectNameProviderDelegate delegate : delegates)
        {
            if (delegate.getSupportEClass().stream().anyMatch(c -> c.isSuperTypeOf(object.eClass())))
            {
                Pair<String, String> name = delegate.getTranslatedName(object, translationProvider);
                if (name != null)
                    return name;
            }
        }
        return null;
    }
}
