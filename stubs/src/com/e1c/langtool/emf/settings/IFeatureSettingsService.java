// Stand-in for the translation tool's platform: the feature settings of an object.
package com.e1c.langtool.emf.settings;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface IFeatureSettingsService
{
    List<EFeatureSettings> getModelSettings(EObject object);

    List<EFeatureSettings> getInterfaceSettings(EObject object);
}
