// Stand-in for the host's metadata model: the mcore package.
package com._1c.g5.v8.dt.mcore;

import org.eclipse.emf.ecore.EObject;

public interface HelpPage
    extends EObject
{
    default String getLang()
    {
        return (String)eGet(McorePackage.Literals.HELP_PAGE__LANG);
    }

    default void setLang(String lang)
    {
        eSet(McorePackage.Literals.HELP_PAGE__LANG, lang);
    }
}
