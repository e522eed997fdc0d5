// Stand-in for the host's metadata model: the mdclass package.
package com._1c.g5.v8.dt.metadata.mdclass;

import org.eclipse.emf.ecore.EObject;

public interface CharacteristicsDescription
    extends EObject
{
    default String getDataPathField()
    {
        return (String)eGet(MdClassPackage.Literals.CHARACTERISTICS_DESCRIPTION__DATA_PATH_FIELD);
    }

    default MdObject getCharacteristicTypes()
    {
        return (MdObject)eGet(eClass().getEStructuralFeature("characteristicTypes"));
    }
}
