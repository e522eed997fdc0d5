// Stand-in for the translation tool's platform: a collector of the translatable values of an object.
package com.e1c.langtool.collector;

import org.eclipse.core.runtime.IProgressMonitor;

public interface FeatureValueCollector
{
    void process(IProgressMonitor monitor);

    boolean isCanceled();
}
