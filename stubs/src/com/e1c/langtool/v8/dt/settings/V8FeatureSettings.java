// Stand-in for the translation tool's platform: the settings of a translatable feature of the metadata model.
package com.e1c.langtool.v8.dt.settings;

import com.e1c.langtool.emf.settings.EFeatureSettings;

import java.util.Objects;
import java.util.function.BiFunction;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class V8FeatureSettings
    implements EFeatureSettings
{
    private final EStructuralFeature feature;
    private final boolean isInterface;
    private final boolean id;
    private final boolean camelCase;
    private final boolean preferContext;
    private final boolean unique;
    private final boolean multiLine;
    private final boolean format;
    private final BiFunction<EObject, EFeatureSettings, String> modelValueProvider;

    private V8FeatureSettings(Builder builder)
    {
        feature = builder.feature;
        isInterface = builder.isInterface;
        id = builder.id;
        camelCase = builder.camelCase;
        preferContext = builder.preferContext;
        unique = builder.unique;
        multiLine = builder.multiLine;
        format = builder.format;
        modelValueProvider = builder.modelValueProvider;
    }

    @Override
    public EStructuralFeature getEFeature()
    {
        return feature;
    }

    @Override
    public boolean isModel()
    {
        return !isInterface;
    }

    @Override
    public boolean isInterface()
    {
        return isInterface;
    }

    @Override
    public boolean isId()
    {
        return id;
    }

    @Override
    public boolean isCamelCase()
    {
        return camelCase;
    }

    @Override
    public boolean isPreferContext()
    {
        return preferContext;
    }

    @Override
    public boolean isUnique()
    {
        return unique;
    }

    @Override
    public boolean isMultiLine()
    {
        return multiLine;
    }

    @Override
    public boolean isFormat()
    {
        return format;
    }

    @Override
    public BiFunction<EObject, EFeatureSettings, String> getModelValueProvider()
    {
        return modelValueProvider;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof V8FeatureSettings other && Objects.equals(feature, other.feature);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(feature);
    }

    @Override
    public String toString()
    {
        return feature.getEContainingClass().getName() + "." + feature.getName();
    }

    public static class Builder
    {
        private EStructuralFeature feature;
        private boolean isInterface;
        private boolean id;
        private boolean camelCase;
        private boolean preferContext;
        private boolean unique;
        private boolean multiLine;
        private boolean format;
        private BiFunction<EObject, EFeatureSettings, String> modelValueProvider;

        public Builder setFeature(EStructuralFeature feature)
        {
            this.feature = feature;
            return this;
        }

        public Builder setModel()
        {
            isInterface = false;
            return this;
        }

        public Builder setInterface()
        {
            isInterface = true;
            return this;
        }

        public Builder setId()
        {
            id = true;
            return this;
        }

        public Builder setCamelCase()
        {
            camelCase = true;
            return this;
        }

        public Builder setPreferContext()
        {
            preferContext = true;
            return this;
        }

        public Builder setUnique()
        {
            unique = true;
            return this;
        }

        public Builder setMultiLine()
        {
            multiLine = true;
            return this;
        }

        public Builder setFormat()
        {
            format = true;
            return this;
        }

        public Builder setModelValueProvider(BiFunction<EObject, EFeatureSettings, String> modelValueProvider)
        {
            this.modelValueProvider = modelValueProvider;
            return this;
        }

        public V8FeatureSettings build()
        {
            return new V8FeatureSettings(this);
        }
    }
}
