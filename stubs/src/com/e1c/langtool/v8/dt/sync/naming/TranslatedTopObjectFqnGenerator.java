// Stand-in for the translation tool's platform: the translated FQN of a top object, from the delegate of its package.
package com.e1c.langtool.v8.dt.sync.naming;

import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class TranslatedTopObjectFqnGenerator
{
    private final List<BaseTranslatedTopObjectFqnGeneratorDelegate> delegates = new ArrayList<>();

    public void addDelegate(BaseTranslatedTopObjectFqnGeneratorDelegate delegate)
    {
        delegates.add(delegate);
    }

    public String generateFqn(EObject object, IProjectTranslationProvider translationProvider)
    {
        for (BaseTranslatedTopObjectFqnGeneratorDelegate delegate : delegates)
        {
            if (delegate.isSupported(object))
                return delegate.generateFqn(object, translationProvider);
        }
        return null;
    }
}
