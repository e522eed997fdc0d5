/*
 * Produces translated common symbolic names for database view select definitions and view elements
 * by substituting the translated fully qualified name of the metadata object each one references.
 * The public generateCommonSymbolicName dispatches on the runtime type to two private overloads.
 * Both read the referenced md object and ask MdTranslateUtil for its translated FQN through the
 * supplied translation provider. The URI conversion and context-specific methods return null, so
 * names come only from the common generation path.
 */
package com.e1c.langtool.v8.dt.md.sync;

import com._1c.g5.v8.dt.md.MdUtil;
import com._1c.g5.v8.dt.metadata.dbview.DbViewElement;
import com._1c.g5.v8.dt.metadata.dbview.DbViewSelectDef;
import com._1c.g5.v8.dt.metadata.mdclass.MdObject;
import com.e1c.langtool.v8.dt.md.MdTranslateUtil;
import com.e1c.langtool.v8.dt.sync.ITranslatedSymbolicNameServiceDelegate;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;
import com.google.inject.Singleton;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.xtext.naming.QualifiedName;

@Singleton
public final class DbViewSymbolicNameServiceDelegate implements ITranslatedSymbolicNameServiceDelegate
{

    @Override
    public String convertUriToCommonSymbolicName(URI referenceUri)
    {
        return null;
    }

    @Override
    public String convertUriToContextSpecificSymbolicName(URI referenceUri, EObject contextEObject,
            EReference reference)
    {
        return null;
    }

    @Override
    public String generateCommonSymbolicName(EObject targetObject, IProjectTranslationProvider translationProvider)
    {
        // Only select definitions and view elements are handled; any other object yields null.
        if (targetObject instanceof DbViewSelectDef)
        {
            return generateCommonSymbolicName((DbViewSelectDef)targetObject, translationProvider);
        }

        if (targetObject instanceof DbViewElement)
        {
            return generateCommonSymbolicName((DbViewElement)targetObject, translationProvider);
        }

        return null;
    }

    @Override
    public String generateContextSpecificSymbolicName(EObject targetObject, EObject contextEObject, EReference reference,
            IProjectTranslationProvider translationProvider)
    {
        return null;
    }

    /**
     * A view element's name is just the translated FQN of its md object, or null when the
     * reference is not an MdObject or has no translation.
     */
    private String generateCommonSymbolicName(DbViewElement targetObject,
            IProjectTranslationProvider translationProvider)
    {
        EObject mdObject = targetObject.getMdObject();
        if (mdObject instanceof MdObject)
        {
            return generateMdObjectCommonSymbolicName((MdObject)mdObject, translationProvider);
        }

        return null;
    }

    private String generateCommonSymbolicName(DbViewSelectDef targetObject,
            IProjectTranslationProvider translationProvider)
    {
        EObject mdObject = targetObject.getMdObject();
        if (mdObject instanceof MdObject)
        {
            // The definition's own name is kept and only the embedded source FQN inside it is
            // rewritten.
            String name = targetObject.getName();
            String translation = generateMdObjectCommonSymbolicName((MdObject)mdObject, translationProvider);
            if (translation == null)
            {
                return null;
            }
            // String.replace swaps every occurrence of the source FQN. Example: name
            // "Catalog.Goods.Select", source FQN "Catalog.Goods", translation "Catalog.Products"
            // gives "Catalog.Products.Select". A name that lacks the FQN comes back unchanged.
            return name.replace(MdUtil.getFullyQualifiedName((MdObject)mdObject).toString(), translation);
        }

        return null;
    }

    /**
     * Null from MdTranslateUtil is passed on as null, and both callers return it as "no name".
     */
    private String generateMdObjectCommonSymbolicName(MdObject mdObject,
        IProjectTranslationProvider translationProvider)
    {
        QualifiedName mdObjectFqn = MdTranslateUtil.getFullyQualifiedName(mdObject, translationProvider);
        if (mdObjectFqn == null)
        {
            return null;
        }
        return mdObjectFqn.toString();
    }
}
