// Stand-in for the host's metadata model: the mdclass package.
package com._1c.g5.v8.dt.metadata.mdclass;

public interface Language
    extends MdObject
{
    default String getLanguageCode()
    {
        return (String)eGet(MdClassPackage.Literals.LANGUAGE__LANGUAGE_CODE);
    }

    default void setObjectBelonging(ObjectBelonging objectBelonging)
    {
        eSet(eClass().getEStructuralFeature("objectBelonging"), objectBelonging);
    }
}
