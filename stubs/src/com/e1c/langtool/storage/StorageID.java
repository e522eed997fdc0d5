// Stand-in for the translation tool's platform: the id of a translation storage.
package com.e1c.langtool.storage;

public class StorageID
{
    private final String providerId;
    private final String segment;

    public StorageID(String providerId, String segment)
    {
        this.providerId = providerId;
        this.segment = segment;
    }

    public String getProviderId()
    {
        return providerId;
    }

    public String getSegment()
    {
        return segment;
    }
}
