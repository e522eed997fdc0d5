// Stand-in for the host's metadata model: the style package.
package com._1c.g5.v8.dt.style.model;

import com._1c.g5.v8.dt.mcore.NamedElement;

public interface StyleItem
    extends NamedElement
{
}
