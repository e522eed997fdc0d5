/*
 * Gives the plug-in's bundle and Guice injector to the base factory, so extension objects declared
 * for this bundle are built with injection.
 */
package com.e1c.langtool.v8.dt.internal.md;

import com._1c.g5.wiring.AbstractGuiceAwareExecutableExtensionFactory;
import com.google.inject.Injector;

import org.osgi.framework.Bundle;

public class ExecutableExtensionFactory
    extends AbstractGuiceAwareExecutableExtensionFactory
{

    @Override
    protected Bundle getBundle()
    {
        return MdPlugin.getDefault().getBundle();
    }

    @Override
    protected Injector getInjector()
    {
        return MdPlugin.getDefault().getInjector();
    }
}
