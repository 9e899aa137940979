// Stands in for the workbench's ID segment of an analysis.
package com.ez.workspace.model.segments;

import com.ez.workspace.analysis.AbstractAnalysis;

public class AnalysisIDSegment {
    public AnalysisIDSegment(final AbstractAnalysis analysis) {
    }
}
