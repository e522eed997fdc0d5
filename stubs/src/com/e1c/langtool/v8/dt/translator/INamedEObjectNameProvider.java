// Stand-in for the translation tool's platform: the source and translated name of a named object.
package com.e1c.langtool.v8.dt.translator;

import com.e1c.langtool.common.Pair;

import org.eclipse.emf.ecore.EObject;

public interface INamedEObjectNameProvider
{
    Pair<String, String> getTranslatedName(EObject object, IProjectTranslationProvider translationProvider);
}
