// Stand-in for the host's metadata model: the dbview package.
package com._1c.g5.v8.dt.metadata.dbview;

import org.eclipse.emf.ecore.EObject;

public interface DbView
    extends EObject
{
}
