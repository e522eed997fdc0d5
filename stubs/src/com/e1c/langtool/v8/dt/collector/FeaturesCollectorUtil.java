// Stand-in for the translation tool's platform: collecting the translatable strings of a model object.
package com.e1c.langtool.v8.dt.collector;

import com._1c.g5.v8.dt.core.platform.IConfigurationAware;
import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com._1c.g5.v8.dt.metadata.mdclass.Configuration;
import com._1c.g5.v8.dt.metadata.mdclass.Language;
import com.e1c.langtool.collector.FeatureValue;
import com.e1c.langtool.common.StringUtils;
import com.e1c.langtool.emf.settings.EFeatureSettings;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

public final class FeaturesCollectorUtil
{
    public static void collectFeatures(EObject object, CollectingContext context, IProgressMonitor monitor)
    {
        List<EFeatureSettings> settings = new ArrayList<>();
        if (context.getParameters().isCollectModelStrings())
            settings.addAll(context.getSettingsService().getModelSettings(object));
        settings.addAll(context.getSettingsService().getInterfaceSettings(object));
        for (EFeatureSettings setting : settings)
        {
            if (monitor.isCanceled())
                return;
            String value = getValue(object, setting, context.getDefaultLanguageCode());
            if (StringUtils.isNullOrEmpty(value))
                continue;
            boolean computed = context.getComputedNameService().isComputed(object, setting);
            context.getAddAction().accept(object, new FeatureValue(object,
                context.getFeatureKeyProvider().getKey(object, setting), setting, value, computed));
        }
    }

    public static String getValue(EObject object, EFeatureSettings settings, String languageCode)
    {
        if (settings.getModelValueProvider() != null)
            return settings.getModelValueProvider().apply(object, settings);
        Object value = object.eGet(settings.getEFeature());
        if (value instanceof String string)
            return string;
        if (value instanceof EMap<?, ?> map)
            return (String)map.get(languageCode);
        return null;
    }

    public static String getDefaultLanguageCode(EObject object, IV8ProjectManager v8ProjectManager)
    {
        Configuration configuration = v8ProjectManager.getProject(object) instanceof IConfigurationAware project
            ? project.getConfiguration() : null;
        Language language = configuration == null ? null : configuration.getDefaultLanguage();
        return language == null ? null : language.getLanguageCode();
    }

    private FeaturesCollectorUtil()
    {
    }
}
