// Stand-in for the host's metadata model: the bsl package.
package com._1c.g5.v8.dt.bsl.model;

import org.eclipse.emf.ecore.EObject;

public interface Module
    extends EObject
{
}
