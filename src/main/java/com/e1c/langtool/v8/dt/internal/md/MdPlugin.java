package com.e1c.langtool.v8.dt.internal.md;

import com.google.inject.Guice;
import com.google.inject.Injector;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

/**
 * The bundle activator: keeps the running instance and the Guice injector of this plugin.
 */
public class MdPlugin
    extends Plugin
{
    public static final String PLUGIN_ID = "com.e1c.langtool.v8.dt.md"; //$NON-NLS-1$

    private static MdPlugin plugin;

    private Injector injector;

    /**
     * Null before start and after stop.
     */
    public static MdPlugin getDefault()
    {
        return plugin;
    }

    public static void logError(Throwable throwable)
    {
        plugin.getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, throwable.getMessage(), throwable));
    }

    @Override
    public void start(BundleContext context) throws Exception
    {
        super.start(context);
        plugin = this;
    }

    @Override
    public void stop(BundleContext context) throws Exception
    {
        // Cleared so that a later start builds a new injector for the new instance.
        plugin = null;
        injector = null;
        super.stop(context);
    }

    /**
     * Created on first use, once the bundle is started, so the services it binds can be found.
     */
    public synchronized Injector getInjector()
    {
        // synchronized keeps concurrent first calls from building two injectors.
        if (injector == null)
        {
            injector = Guice.createInjector(new ExternalDependenciesModule(this), new ServiceModule());
        }
        return injector;
    }
}
