// Stands in for the workbench's analysis types.
package com.ez.internal.analysis;

public enum AnalysisType {
    EZSOURCE_GDB_JOB_CALLGRAPH_ANALYSIS
}
