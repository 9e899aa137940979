// Stands in for the program call graph's inputs page of one project.
package com.ez.graphs.viewer.callgraph.programcallgraph;

import com.ez.internal.analysis.AnalysisType;
import com.ez.mainframe.filters.InputsFilter;

public class ProgramCallGraphInputsFilter extends InputsFilter {
    private final String projectInfo;
    private final AnalysisType analysisType;

    public ProgramCallGraphInputsFilter(final String projectInfo, final AnalysisType analysisType,
            final String title, final String description) {
        super(title);
        this.projectInfo = projectInfo;
        this.analysisType = analysisType;
    }

    public String getProjectInfo() {
        return projectInfo;
    }

    public AnalysisType getAnalysisType() {
        return analysisType;
    }
}
