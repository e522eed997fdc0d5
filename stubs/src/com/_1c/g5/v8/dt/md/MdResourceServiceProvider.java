// Stand-in for the host's metadata language services: the *.mdo resource service provider with the style item scope.
package com._1c.g5.v8.dt.md;

import com._1c.g5.v8.dt.core.platform.IConfigurationProvider;
import com._1c.g5.v8.dt.metadata.mdclass.Configuration;
import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;
import com._1c.g5.v8.dt.metadata.mdclass.MdObject;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.xtext.naming.QualifiedName;
import org.eclipse.xtext.parser.IEncodingProvider;
import org.eclipse.xtext.resource.EObjectDescription;
import org.eclipse.xtext.resource.IContainer;
import org.eclipse.xtext.resource.IEObjectDescription;
import org.eclipse.xtext.resource.IResourceDescription;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.scoping.IScope;
import org.eclipse.xtext.scoping.IScopeProvider;
import org.eclipse.xtext.scoping.impl.SimpleScope;
import org.eclipse.xtext.validation.IResourceValidator;

public class MdResourceServiceProvider
    implements IResourceServiceProvider
{
    private static final String EXTENSION = "mdo";

    private final IScopeProvider scopeProvider;

    public MdResourceServiceProvider(IConfigurationProvider configurationProvider)
    {
        this.scopeProvider = new StyleItemScopeProvider(configurationProvider);
    }

    public static MdResourceServiceProvider register(IConfigurationProvider configurationProvider)
    {
        MdResourceServiceProvider provider = new MdResourceServiceProvider(configurationProvider);
        IResourceServiceProvider.Registry.INSTANCE.getExtensionToFactoryMap().put(EXTENSION, provider);
        return provider;
    }

    @Override
    public <T> T get(Class<T> type)
    {
        return type == IScopeProvider.class ? type.cast(scopeProvider) : null;
    }

    @Override
    public boolean canHandle(URI uri)
    {
        return EXTENSION.equals(uri.fileExtension());
    }

    @Override
    public IResourceValidator getResourceValidator()
    {
        return null;
    }

    @Override
    public IResourceDescription.Manager getResourceDescriptionManager()
    {
        return null;
    }

    @Override
    public IContainer.Manager getContainerManager()
    {
        return null;
    }

    @Override
    public IEncodingProvider getEncodingProvider()
    {
        return null;
    }

    private record StyleItemScopeProvider(IConfigurationProvider configurationProvider)
        implements IScopeProvider
    {
        @Override
        public IScope getScope(EObject context, EReference reference)
        {
            Configuration configuration = configurationProvider.getConfiguration(context);
            if (configuration == null)
                return IScope.NULLSCOPE;
            List<IEObjectDescription> descriptions = new ArrayList<>();
            for (Object item : (List<?>)configuration.eGet(MdClassPackage.Literals.CONFIGURATION__STYLE_ITEMS))
            {
                QualifiedName name = QualifiedName.create(MdClassPackage.Literals.STYLE_ITEM.getName(), ((MdObject)item).getName());
                descriptions.add(EObjectDescription.create(name, (EObject)item));
            }
            return new SimpleScope(descriptions);
        }
    }
}
