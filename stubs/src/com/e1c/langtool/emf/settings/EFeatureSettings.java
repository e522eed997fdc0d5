// Stand-in for the translation tool's platform: the settings of a translatable EMF feature.
package com.e1c.langtool.emf.settings;

import com.e1c.langtool.settings.FeatureSettings;

import java.util.function.BiFunction;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface EFeatureSettings
    extends FeatureSettings
{
    EStructuralFeature getEFeature();

    boolean isInterface();

    boolean isId();

    boolean isCamelCase();

    boolean isPreferContext();

    boolean isUnique();

    boolean isMultiLine();

    boolean isFormat();

    BiFunction<EObject, EFeatureSettings, String> getModelValueProvider();
}
