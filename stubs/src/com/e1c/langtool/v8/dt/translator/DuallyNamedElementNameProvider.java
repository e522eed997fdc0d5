// Stand-in for the translation tool's platform: names a dually named element by the script variant of its project.
package com.e1c.langtool.v8.dt.translator;

import com._1c.g5.v8.dt.core.platform.IV8Project;
import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com._1c.g5.v8.dt.mcore.DuallyNamedElement;
import com._1c.g5.v8.dt.mcore.McorePackage;
import com._1c.g5.v8.dt.metadata.mdclass.ScriptVariant;
import com.e1c.langtool.common.Pair;
import com.e1c.langtool.common.StringUtils;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class DuallyNamedElementNameProvider
    implements INamedEObjectNameProviderDelegate
{
    private final IV8ProjectManager v8ProjectManager;

    public DuallyNamedElementNameProvider(IV8ProjectManager v8ProjectManager)
    {
        this.v8ProjectManager = v8ProjectManager;
    }

    @Override
    public Pair<String, String> getTranslatedName(EObject object, IProjectTranslationProvider translationProvider)
    {
        if (!(object instanceof DuallyNamedElement element))
            return null;
        return new Pair<>(getName(object), name(element, translationProvider.getProject().getScriptVariant()));
    }

    @Override
    public String getName(EObject object)
    {
        if (!(object instanceof DuallyNamedElement element))
            return null;
        IV8Project project = v8ProjectManager.getProject(object);
        return name(element, project == null ? null : project.getScriptVariant());
    }

    @Override
    public Collection<EClass> getSupportEClass()
    {
        return List.of(McorePackage.Literals.DUALLY_NAMED_ELEMENT);
    }

    private static String name(DuallyNamedElement element, ScriptVariant scriptVariant)
    {
        return scriptVariant == ScriptVariant.RUSSIAN && StringUtils.isNotEmpty(element.getNameRu())
            ? element.getNameRu() : element.getName();
    }
}
