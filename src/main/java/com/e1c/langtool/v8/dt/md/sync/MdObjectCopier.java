/*
 * Copies metadata objects into the target namespace during translation, extending the generic BM
 * copier with two post-copy adjustments. After the base attribute copy, choice parameter names
 * that carry the source script variant's filter prefix get the target variant's prefix prepended
 * to the copied value. After the base containment copy of help pages, pages in languages outside
 * getLanguageCodes are removed. Then, if the project's translation properties ask for it, an empty
 * page is added for each missing language code. The properties are read once, at construction,
 * from the source project's preferences.
 */
package com.e1c.langtool.v8.dt.md.sync;

import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.IBmPlatformTransaction;
import com._1c.g5.v8.dt.mcore.HelpPage;
import com._1c.g5.v8.dt.mcore.McoreFactory;
import com._1c.g5.v8.dt.mcore.McorePackage;
import com._1c.g5.v8.dt.metadata.common.CommonPackage;
import com._1c.g5.v8.dt.platform.version.Version;
import com._1c.g5.wiring.ServiceAccess;
import com.e1c.langtool.common.StringUtils;
import com.e1c.langtool.v8.dt.TranslationPreferences;
import com.e1c.langtool.v8.dt.TranslationProperties;
import com.e1c.langtool.v8.dt.md.MdTranslateUtil;
import com.e1c.langtool.v8.dt.platform.ITranslateV8Project;
import com.e1c.langtool.v8.dt.sync.BmObjectCopier;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public class MdObjectCopier
    extends BmObjectCopier
{

    /**
     * Preferences of the source project behind the translation provider, not of the project
     * argument; only consulted for filling help pages.
     */
    private final TranslationProperties properties;

    public MdObjectCopier(IProject project, IBmPlatformTransaction transaction, EObject sourceRootObject,
            IProjectTranslationProvider translationProvider, IBmNamespace targetNamespace, Version runtimeVersion)
    {
        super(project, transaction, sourceRootObject, translationProvider, targetNamespace, runtimeVersion);
        this.properties = getTranslationProperties(translationProvider.getProject().getSourceProject().getProject());
    }

    @Override
    protected void copyAttribute(EAttribute feature, EObject eObject, EObject copyEObject)
    {
        // The base copy runs first, so copyEObject already holds the copied value that the prefix
        // check below reads.
        super.copyAttribute(feature, eObject, copyEObject);
        if (feature.equals(CommonPackage.Literals.CHOICE_PARAMETER__NAME)
            || feature.equals(CommonPackage.Literals.ABSTRACT_CHOICE_PARAMETER_LINK__NAME))
        {
            String sourceValue = (String)eObject.eGet(feature);
            // Acts only when the source value starts with the source script variant's prefix;
            // plain names are left as the base copy made them.
            if (StringUtils.isNotEmpty(sourceValue)
                && sourceValue
                    .startsWith(MdTranslateUtil
                        .getFilterPreffix(((ITranslateV8Project)translationProvider.getProject().getSourceProject())
                            .getScriptVariant())))
            {
                String copyValue = (String)copyEObject.eGet(feature);
                String prefix = MdTranslateUtil
                    .getFilterPreffix(translationProvider.getProject().getScriptVariant());
                // Empty copies are skipped, and the startsWith check keeps the prefix from
                // doubling. Example: target prefix P, copied value "Owner" becomes "POwner", while
                // "POwner" stays as is.
                if (StringUtils.isNotEmpty(copyValue) && !copyValue.startsWith(prefix))
                {
                    copyEObject.eSet(feature, prefix + copyValue);
                }
            }
        }
    }

    @Override
    protected void copyContainment(EReference feature, EObject eObject, EObject copyEObject)
    {
        // The pages list is the copy's live containment list, so removals and additions below
        // change the copied object directly.
        super.copyContainment(feature, eObject, copyEObject);
        if (feature.equals(McorePackage.Literals.HELP__PAGES))
        {
            @SuppressWarnings("unchecked")
            List<HelpPage> pages = (List<HelpPage>)copyEObject.eGet(McorePackage.Literals.HELP__PAGES);
            // Removal runs before adding, so addPages sees only pages in kept languages.
            removePages(pages);
            if (properties.fillEmptyHelpTranslationFromSource())
            {
                addPages(pages);
            }
        }
    }

    @SuppressWarnings("restriction")
    private TranslationProperties getTranslationProperties(IProject project)
    {
        TranslationPreferences prefs = ServiceAccess.get(TranslationPreferences.class);
        return prefs.getTranslationProperties(project);
    }

    private void removePages(List<HelpPage> pages)
    {
        // Iterator.remove is used because removing through the list while iterating it would fail.
        Iterator<HelpPage> iterator = pages.iterator();
        while (iterator.hasNext())
        {
            HelpPage page = iterator.next();
            if (!getLanguageCodes().contains(page.getLang()))
            {
                iterator.remove();
            }
        }
    }

    /**
     * Example: language codes [en, ru] and pages [en] add one new page with lang "ru" and no
     * content set here; a page already in "en" is never duplicated.
     */
    private void addPages(List<HelpPage> pages)
    {
        List<String> pageLanguages = getPageLanguages(pages);
        for (String lang : getLanguageCodes())
        {
            if (pageLanguages.contains(lang))
            {
                continue;
            }
            HelpPage helpPage = McoreFactory.eINSTANCE.createHelpPage();
            helpPage.setLang(lang);
            pages.add(helpPage);
        }
    }

    private List<String> getPageLanguages(List<HelpPage> pages)
    {
        return pages.stream().map(HelpPage::getLang).collect(Collectors.toList());
    }

}
