// Stand-in for the host's metadata model: the mcore package.
package com._1c.g5.v8.dt.mcore;

import org.eclipse.emf.ecore.EFactory;

public interface McoreFactory
    extends EFactory
{
    McoreFactory eINSTANCE = (McoreFactory)McorePackage.eINSTANCE.getEFactoryInstance();

    HelpPage createHelpPage();
}
