// Stand-in for the translation tool's platform: what a collection takes in.
package com.e1c.langtool.collector;

public interface ICollectingParameters
{
    boolean isCollectChildObjects();

    boolean isCollectModelStrings();

    boolean isCollectSubResources();
}
