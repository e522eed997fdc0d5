// Stand-in for the translation tool's platform: a key made of segments.
package com.e1c.langtool.collector;

import java.util.ArrayList;
import java.util.List;

public class SegmentFeatureKey
    implements FeatureKey
{
    public static final SegmentFeatureKey EMPTY = new SegmentFeatureKey(List.of());

    private final List<String> segments;

    private SegmentFeatureKey(List<String> segments)
    {
        this.segments = segments;
    }

    public static SegmentFeatureKey create(List<String> segments)
    {
        return new SegmentFeatureKey(List.copyOf(segments));
    }

    @Override
    public SegmentFeatureKey append(FeatureKey key)
    {
        List<String> appended = new ArrayList<>(segments);
        appended.addAll(((SegmentFeatureKey)key).segments);
        return create(appended);
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof SegmentFeatureKey other && segments.equals(other.segments);
    }

    @Override
    public int hashCode()
    {
        return segments.hashCode();
    }

    @Override
    public String toString()
    {
        return String.join(".", segments);
    }
}
