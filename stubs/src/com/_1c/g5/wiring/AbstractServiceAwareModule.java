// Stand-in for the host's wiring: a Guice module whose bindings read services of the plug-in's OSGi service registry.
package com._1c.g5.wiring;

import com.google.inject.Binder;
import com.google.inject.Module;
import com.google.inject.Provider;

import org.eclipse.core.runtime.Plugin;

public abstract class AbstractServiceAwareModule
    implements Module
{
    private final Plugin plugin;
    private Binder binder;

    protected AbstractServiceAwareModule(Plugin plugin)
    {
        this.plugin = plugin;
    }

    @Override
    public void configure(Binder binder)
    {
        this.binder = binder;
        ServiceAccess.setContext(plugin.getBundle().getBundleContext());
        doConfigure();
    }

    protected abstract void doConfigure();

    protected <T> ServiceBinding<T> bind(Class<T> type)
    {
        return new ServiceBinding<>(binder, type);
    }

    protected record ServiceBinding<T>(Binder binder, Class<T> type)
    {
        public void toService()
        {
            binder.bind(type).toProvider((Provider<T>)() -> ServiceAccess.get(type));
        }
    }
}
