// Stand-in for the translation tool's platform: gives the translated FQN of the top objects of some packages.
package com.e1c.langtool.v8.dt.sync.naming;

import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;
import com.google.inject.Inject;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.naming.IQualifiedNameConverter;

public abstract class BaseTranslatedTopObjectFqnGeneratorDelegate
{
    @Inject
    protected IQualifiedNameConverter qualifiedNameConverter;

    private final List<EPackage> packages;

    protected BaseTranslatedTopObjectFqnGeneratorDelegate(EPackage[] packages)
    {
        this.packages = List.of(packages);
    }

    public abstract String generateFqn(EObject object, IProjectTranslationProvider translationProvider);

    public boolean isSupported(EObject object)
    {
        return packages.contains(object.eClass().getEPackage());
    }
}
