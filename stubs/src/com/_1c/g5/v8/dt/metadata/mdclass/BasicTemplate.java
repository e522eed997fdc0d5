// Stand-in for the host's metadata model: the mdclass package.
package com._1c.g5.v8.dt.metadata.mdclass;

public interface BasicTemplate
    extends MdObject
{
    default TemplateType getTemplateType()
    {
        return (TemplateType)eGet(eClass().getEStructuralFeature("templateType"));
    }
}
