// Stand-in for the translation tool's platform: the first symbolic name a registered delegate gives.
package com.e1c.langtool.v8.dt.sync;

import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class TranslatedSymbolicNameService
    implements ITranslatedSymbolicNameService
{
    private final List<ITranslatedSymbolicNameServiceDelegate> delegates = new ArrayList<>();

    public void addDelegate(ITranslatedSymbolicNameServiceDelegate delegate)
    {
        delegates.add(delegate);
    }

    @Override
    public String generateCommonSymbolicName(EObject object, IProjectTranslationProvider translationProvider)
    {
        for (ITranslatedSymbolicNameServiceDelegate delegate : delegates)
        {
            String name = delegate.generateCommonSymbolicName(object, translationProvider);
            if (name != null)
                return name;
        }
        return null;
    }
}
