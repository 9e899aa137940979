// Stands in for the graph library's node.
package com.tomsawyer.graph;

public class TSNode extends TSGraphMember {
}
