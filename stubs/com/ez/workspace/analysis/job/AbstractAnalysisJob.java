// Stands in for the workbench's job that runs an analysis.
package com.ez.workspace.analysis.job;

import com.ez.workspace.analysis.AbstractAnalysis;

public abstract class AbstractAnalysisJob {
    private AbstractAnalysis analysis;

    public void setAnalysis(final AbstractAnalysis analysis) {
        this.analysis = analysis;
    }

    public AbstractAnalysis getAnalysis() {
        return analysis;
    }
}
