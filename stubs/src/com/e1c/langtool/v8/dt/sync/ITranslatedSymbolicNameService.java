// Stand-in for the translation tool's platform: translated symbolic names of objects.
package com.e1c.langtool.v8.dt.sync;

import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;

import org.eclipse.emf.ecore.EObject;

public interface ITranslatedSymbolicNameService
{
    String generateCommonSymbolicName(EObject object, IProjectTranslationProvider translationProvider);
}
