// Stand-in for the host's wiring: reads services of the OSGi service registry.
package com._1c.g5.wiring;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public final class ServiceAccess
{
    private static BundleContext context;

    static void setContext(BundleContext bundleContext)
    {
        context = bundleContext;
    }

    public static <T> T get(Class<T> type)
    {
        ServiceReference<T> reference = context.getServiceReference(type);
        return reference == null ? null : context.getService(reference);
    }

    private ServiceAccess()
    {
    }
}
