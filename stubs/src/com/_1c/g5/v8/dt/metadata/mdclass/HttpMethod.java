// Stand-in for the host's metadata model: the mdclass package.
package com._1c.g5.v8.dt.metadata.mdclass;

import org.eclipse.emf.common.util.Enumerator;

public enum HttpMethod
    implements Enumerator
{
    /**
     * The platform enum also has ANY, PATCH, HEAD and more.
     */
    GET("GET"),
    POST("POST"),
    PUT("PUT"),
    DELETE("DELETE");

    private final String literal;

    HttpMethod(String literal)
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
