/*
 * Empty Guice module whose getLanguageName returns a fixed package-style identifier string.
 */
package com.e1c.langtool.v8.dt.internal.md;

import com.google.inject.AbstractModule;

public class ServiceModule
    extends AbstractModule
{

    @Override
    protected void configure()
    {

    }

    protected String getLanguageName()
    {
        return "com._1c.g5.v8.dt.md"; //$NON-NLS-1$
    }

}
