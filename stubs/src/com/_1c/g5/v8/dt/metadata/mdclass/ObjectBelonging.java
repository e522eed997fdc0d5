// Stand-in for the host's metadata model: the mdclass package.
package com._1c.g5.v8.dt.metadata.mdclass;

import org.eclipse.emf.common.util.Enumerator;

public enum ObjectBelonging
    implements Enumerator
{
    NATIVE("Native"),
    ADOPTED("Adopted");

    private final String literal;

    ObjectBelonging(String literal)
    {
        this.literal = literal;
    }

    @Override
    public int getValue()
    {
        return ordinal();
    }

    @Override
    public String getName()
    {
        return literal;
    }

    @Override
    public String getLiteral()
    {
        return literal;
    }

    @Override
    public String toString()
    {
        return literal;
    }
}
