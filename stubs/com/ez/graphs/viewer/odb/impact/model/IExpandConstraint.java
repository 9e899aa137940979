// Stands in for the workbench's rule of which impact graph nodes may be expanded.
package com.ez.graphs.viewer.odb.impact.model;

public interface IExpandConstraint {
    boolean allowExpand(long nextNode);
}
