// Stands in for the workbench's entity ID: a list of segments.
package com.ez.internal.id;

import java.util.ArrayList;
import java.util.List;

public class EZEntityID {
    private final List<Object> segments = new ArrayList<Object>();

    public void addSegment(final Object segment) {
        segments.add(segment);
    }

    public Object getSegment(final Class<?> segmentClass) {
        for (final Object segment : segments) {
            if (segmentClass.isInstance(segment)) {
                return segment;
            }
        }
        return null;
    }
}
