// Stand-in for the translation tool's platform: gives translated symbolic names of the objects it knows.
package com.e1c.langtool.v8.dt.sync;

import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public interface ITranslatedSymbolicNameServiceDelegate
{
    String convertUriToCommonSymbolicName(URI uri);

    String convertUriToContextSpecificSymbolicName(URI uri, EObject context, EReference reference);

    String generateCommonSymbolicName(EObject object, IProjectTranslationProvider translationProvider);

    String generateContextSpecificSymbolicName(EObject target, EObject context, EReference reference,
        IProjectTranslationProvider translationProvider);
}
