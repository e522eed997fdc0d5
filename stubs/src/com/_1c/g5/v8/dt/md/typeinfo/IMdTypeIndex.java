// Stand-in for the host's metadata type index: the reference types of a configuration.
package com._1c.g5.v8.dt.md.typeinfo;

import com._1c.g5.v8.dt.mcore.Type;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface IMdTypeIndex
{
    List<Type> getRefTypes(EObject configuration, String typeCategory);
}
