// Stand-in for the translation tool's platform: names the objects of some classes for the named-object name provider.
package com.e1c.langtool.v8.dt.translator;

import com.e1c.langtool.common.Pair;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public interface INamedEObjectNameProviderDelegate
{
    Pair<String, String> getTranslatedName(EObject object, IProjectTranslationProvider translationProvider);

    String getName(EObject object);

    Collection<EClass> getSupportEClass();

    default Collection<EClass> orderBeforeEClass()
    {
        return List.of();
    }
}
