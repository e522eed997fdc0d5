/*
 * Computes translated names for style items whose name points at a metadata style item through a
 * prefix built from the metadata style item class name plus a dot. isSupported admits only
 * StyleItem objects. isComputedString and computeTranslatedString both accept only the
 * named-element name feature with a prefixed name. Translation resolves the referenced metadata
 * object through the scope provider for .mdo resources and takes its translated name. The name is
 * cached by URI in the provider's ModelNameTranslationCache, and the prefix is added back.
 */
package com.e1c.langtool.v8.dt.md.sync;

import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;
import com._1c.g5.v8.dt.metadata.mdclass.MdObject;
import com._1c.g5.v8.dt.style.model.StyleItem;
import com.e1c.langtool.common.Pair;
import com.e1c.langtool.common.StringUtils;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.platform.TranslateLanguage;
import com.e1c.langtool.v8.dt.settings.McoreFeatureSettings;
import com.e1c.langtool.v8.dt.translator.IComputedStringFeatureTranslationProvider;
import com.e1c.langtool.v8.dt.translator.INamedEObjectNameProvider;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;
import com.e1c.langtool.v8.dt.translator.ModelNameTranslationCache;
import com.google.inject.Inject;
import com.google.inject.Provider;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.naming.QualifiedName;
import org.eclipse.xtext.resource.IEObjectDescription;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.scoping.IScopeProvider;

public class StyleItemNameTranslationProvider
    implements IComputedStringFeatureTranslationProvider
{

    /**
     * Prefix marking a name as a reference; it is also the first segment of the FQN looked up in
     * scope.
     */
    private static final String NAME_PREFIX = MdClassPackage.Literals.STYLE_ITEM.getName() + "."; //$NON-NLS-1$

    /**
     * Created on first use by getScopeProvider rather than injected.
     */
    private IScopeProvider scopeProvider;

    @Inject
    private INamedEObjectNameProvider namedEObjectNameProvider;

    @Override
    public boolean isComputedString(EObject eObject, EFeatureSettings feature)
    {
        if (!McoreFeatureSettings.Literals.NAMED_ELEMENT__NAME.equals(feature))
        {
            return false;
        }

        // The cast assumes callers passed only objects accepted by isSupported; anything else
        // throws ClassCastException.
        StyleItem styleItem = (StyleItem)eObject;

        if (StringUtils.isNotEmpty(styleItem.getName()) && styleItem.getName().startsWith(NAME_PREFIX))
        {
            return true;
        }

        return false;
    }

    @Override
    public boolean isSupported(EObject eObject)
    {
        return eObject instanceof StyleItem;
    }

    @Override
    public String computeTranslatedString(EObject eObject, EFeatureSettings feature,
        IProjectTranslationProvider translationProvider, TranslateLanguage destLang)
    {
        if (!McoreFeatureSettings.Literals.NAMED_ELEMENT__NAME.equals(feature))
        {
            return null;
        }

        StyleItem styleItem = (StyleItem)eObject;

        if (StringUtils.isNullOrEmpty(styleItem.getName()) || !styleItem.getName().startsWith(NAME_PREFIX))
        {
            return null;
        }

        // replace strips every occurrence of the prefix, not only the leading one. Example: prefix
        // plus "Accent" becomes the two-segment FQN (class name, "Accent").
        QualifiedName fqn = QualifiedName.create(MdClassPackage.Literals.STYLE_ITEM.getName(),
            styleItem.getName().replace(NAME_PREFIX, "")); //$NON-NLS-1$
        // Searches the configuration's style items as seen from eObject; no match means no
        // translation.
        IEObjectDescription element = getScopeProvider().getScope(eObject, MdClassPackage.Literals.CONFIGURATION__STYLE_ITEMS)
            .getSingleElement(fqn);
        if (element == null)
        {
            return null;
        }
        EObject mdStyleElementProxy = element.getEObjectOrProxy();
        if (mdStyleElementProxy instanceof MdObject)
        {
            // The URI is read from the unresolved proxy, so the cache key is available without
            // loading the target.
            URI mdStyleElementUri = EcoreUtil.getURI(mdStyleElementProxy);
            // Resolution and name lookup happen only when the cache has no entry for this URI.
            Provider<String> nameProvider = () -> {
                MdObject mdStyleElement = (MdObject)EcoreUtil.resolve(mdStyleElementProxy, eObject);
                Pair<String, String> translatedName = namedEObjectNameProvider.getTranslatedName(mdStyleElement,
                    translationProvider);
                // The translated pair is used only when its key matches the current name ignoring
                // case; otherwise the untranslated name is returned.
                if (translatedName != null
                    && mdStyleElement.getName().equalsIgnoreCase(translatedName.getKey()))
                {
                    return translatedName.getValue();
                }
                return mdStyleElement.getName();
            };
            ModelNameTranslationCache cache = translationProvider.getCache(ModelNameTranslationCache.class);
            // The prefix is restored so the result keeps the same reference form as the source
            // name.
            return NAME_PREFIX + cache.getTranslation(mdStyleElementUri, nameProvider);
        }

        return null;
    }

    private IScopeProvider getScopeProvider()
    {
        // The first call looks up the provider registered for .mdo URIs and reuses it afterwards.
        if (scopeProvider == null)
        {
            IResourceServiceProvider rsp = IResourceServiceProvider.Registry.INSTANCE
                .getResourceServiceProvider(URI.createURI("*.mdo")); //$NON-NLS-1$
            scopeProvider = rsp.get(IScopeProvider.class);
        }
        return scopeProvider;
    }

}
