// Stand-in for the translation tool's platform: what a collection takes in.
package com.e1c.langtool.collector;

public class CollectingParameters
    implements ICollectingParameters
{
    private final boolean childObjects;
    private final boolean modelStrings;
    private final boolean subResources;

    public CollectingParameters(boolean childObjects, boolean modelStrings, boolean subResources)
    {
        this.childObjects = childObjects;
        this.modelStrings = modelStrings;
        this.subResources = subResources;
    }

    @Override
    public boolean isCollectChildObjects()
    {
        return childObjects;
    }

    @Override
    public boolean isCollectModelStrings()
    {
        return modelStrings;
    }

    @Override
    public boolean isCollectSubResources()
    {
        return subResources;
    }
}
