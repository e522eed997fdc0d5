// Stand-in for the translation tool's platform: copies a top object's tree into the target namespace, translated.
package com.e1c.langtool.v8.dt.sync;

import com._1c.g5.v8.bm.core.BmEngine;
import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.IBmPlatformTransaction;
import com._1c.g5.v8.dt.platform.version.Version;
import com.e1c.langtool.common.StringUtils;
import com.e1c.langtool.emf.collector.IComputedNameService;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.emf.settings.IFeatureSettingsService;
import com.e1c.langtool.platform.TranslateLanguage;
import com.e1c.langtool.v8.dt.collector.FeaturesCollectorUtil;
import com.e1c.langtool.v8.dt.lang.model.V8TranslateLanguage;
import com.e1c.langtool.v8.dt.sync.naming.TranslatedTopObjectFqnGenerator;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class BmObjectCopier
{
    @Inject
    private IFeatureSettingsService settingsService;

    @Inject
    private IComputedNameService computedNameService;

    @Inject
    private TranslatedTopObjectFqnGenerator fqnGenerator;

    protected EObject root;
    protected IBmPlatformTransaction transaction;
    protected IBmNamespace targetNamespace;
    protected IProjectTranslationProvider translationProvider;

    private final EObject sourceRoot;
    private final Map<EObject, EObject> copies = new LinkedHashMap<>();

    public BmObjectCopier(IProject project, IBmPlatformTransaction transaction, EObject sourceRoot,
        IProjectTranslationProvider translationProvider, IBmNamespace targetNamespace, Version runtimeVersion)
    {
        this.transaction = transaction;
        this.sourceRoot = sourceRoot;
        this.translationProvider = translationProvider;
        this.targetNamespace = targetNamespace;
    }

    public EObject copy()
    {
        copyObject(sourceRoot);
        for (Map.Entry<EObject, EObject> entry : new ArrayList<>(copies.entrySet()))
        {
            for (EReference reference : entry.getKey().eClass().getEAllReferences())
            {
                if (!reference.isContainment() && !reference.isDerived() && !reference.isTransient())
                    copyReference(reference, entry.getKey(), entry.getValue());
            }
        }
        return root;
    }

    protected EObject createCopy(EObject eObject)
    {
        return EcoreUtil.create(eObject.eClass());
    }

    protected void copyAttribute(EAttribute attribute, EObject eObject, EObject copyEObject)
    {
        Object value = eObject.eGet(attribute);
        EFeatureSettings settings = find(settingsService.getModelSettings(eObject), attribute);
        if (value instanceof String && settings != null)
        {
            TranslateLanguage language = translationProvider.getProject().getDefaultLanguage();
            String translation = computedNameService.isComputed(eObject, settings)
                ? computedNameService.computeTranslatedString(eObject, settings, translationProvider, language)
                : translationProvider.getTranslation(eObject, settings, language);
            value = StringUtils.isNotEmpty(translation) ? translation : FeaturesCollectorUtil.getValue(eObject, settings, null);
        }
        copyEObject.eSet(attribute, value);
    }

    @SuppressWarnings("unchecked")
    protected void copyContainment(EReference reference, EObject eObject, EObject copyEObject)
    {
        if (reference.getEType() == EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY)
        {
            EMap<String, String> map = (EMap<String, String>)copyEObject.eGet(reference);
            map.clear();
            map.putAll((EMap<String, String>)eObject.eGet(reference));
            EFeatureSettings settings = find(settingsService.getInterfaceSettings(eObject), reference);
            if (settings == null)
                return;
            for (V8TranslateLanguage language : translationProvider.getProject().getLanguages())
            {
                String translation = translationProvider.getTranslation(eObject, settings, language);
                if (StringUtils.isNotEmpty(translation))
                    map.put(language.getLanguageCode(), translation);
            }
        }
        else if (reference.isMany())
        {
            List<EObject> children = new ArrayList<>();
            for (EObject child : (List<EObject>)eObject.eGet(reference))
                children.add(copyObject(child));
            copyEObject.eSet(reference, children);
        }
        else
        {
            EObject child = (EObject)eObject.eGet(reference);
            copyEObject.eSet(reference, child == null ? null : copyObject(child));
        }
    }

    @SuppressWarnings("unchecked")
    protected void copyReference(EReference reference, EObject eObject, EObject copyEObject)
    {
        if (reference.isMany())
        {
            List<EObject> targets = new ArrayList<>();
            for (EObject target : (List<EObject>)eObject.eGet(reference))
                targets.add(copyOf(target));
            copyEObject.eSet(reference, targets);
        }
        else
        {
            EObject target = (EObject)eObject.eGet(reference);
            copyEObject.eSet(reference, target == null ? null : copyOf(target));
        }
    }

    protected List<String> getLanguageCodes()
    {
        return translationProvider.getProject()
            .getLanguages()
            .stream()
            .map(V8TranslateLanguage::getLanguageCode)
            .collect(Collectors.toList());
    }

    private EObject copyObject(EObject eObject)
    {
        EObject copyEObject = createCopy(eObject);
        copies.put(eObject, copyEObject);
        if (eObject == sourceRoot)
            root = copyEObject;
        for (EStructuralFeature feature : eObject.eClass().getEAllStructuralFeatures())
        {
            if (feature.isDerived() || feature.isTransient())
                continue;
            if (feature instanceof EAttribute attribute)
                copyAttribute(attribute, eObject, copyEObject);
            else if (((EReference)feature).isContainment())
                copyContainment((EReference)feature, eObject, copyEObject);
        }
        return copyEObject;
    }

    private EObject copyOf(EObject target)
    {
        EObject copyEObject = copies.get(target);
        if (copyEObject != null)
            return copyEObject;
        EObject top = EcoreUtil.getRootContainer(target);
        if (!(top instanceof IBmObject bmTop) || !bmTop.bmIsTop())
            return target;
        try
        {
            String path = BmEngine.filePath(fqnGenerator.generateFqn(top, translationProvider));
            URI uri = ((BmEngine)targetNamespace).uri(path).appendFragment(EcoreUtil.getURI(target).fragment());
            EObject proxy = EcoreUtil.create(target.eClass());
            ((InternalEObject)proxy).eSetProxyURI(uri);
            return proxy;
        }
        catch (RuntimeException e)
        {
            return target;
        }
    }

    private static EFeatureSettings find(List<EFeatureSettings> settings, EStructuralFeature feature)
    {
        return settings.stream().filter(s -> s.getEFeature() == feature).findFirst().orElse(null);
    }
}
