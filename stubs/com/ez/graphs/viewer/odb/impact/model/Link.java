// Stands in for the workbench's impact graph link.
package com.ez.graphs.viewer.odb.impact.model;

public class Link {
    private final long to;

    Link(final long to) {
        this.to = to;
    }

    public long to() {
        return to;
    }
}
