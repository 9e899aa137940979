// Stands in for the graph library's drawn edge.
package com.tomsawyer.graphicaldrawing;

import com.tomsawyer.graph.TSGraphMember;
import com.tomsawyer.graph.TSNode;

public class TSEEdge extends TSGraphMember {
    private final TSNode sourceNode;

    public TSEEdge(final TSNode sourceNode) {
        this.sourceNode = sourceNode;
    }

    public TSNode getSourceNode() {
        return sourceNode;
    }
}
