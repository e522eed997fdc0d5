// Stand-in for the host's metadata model: the dbview package.
package com._1c.g5.v8.dt.metadata.dbview;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface DbViewPackage
    extends EPackage
{
    DbViewPackage eINSTANCE = new DbViewPackageImpl();

    interface Literals
    {
        EClass DB_VIEW = (EClass)eINSTANCE.getEClassifier("DbView");
        EClass DB_VIEW_ELEMENT = (EClass)eINSTANCE.getEClassifier("DbViewElement");
        EClass DB_VIEW_SELECT_DEF = (EClass)eINSTANCE.getEClassifier("DbViewSelectDef");
        EClass DB_VIEW_FIELD_DEF = (EClass)eINSTANCE.getEClassifier("DbViewFieldDef");
        EClass DB_VIEW_FIELD_FIELD_DEF = (EClass)eINSTANCE.getEClassifier("DbViewFieldFieldDef");
    }
}
