// Stands in for the program call graph's job, which builds the graph from the graph database (not rebuilt here).
package com.ez.graphs.viewer.callgraph.programcallgraph;

import com.ez.workspace.analysis.job.AbstractAnalysisJob;

public class CallGraphJob extends AbstractAnalysisJob {
}
