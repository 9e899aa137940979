package com.ez.graphs.viewer.callgraph.impact.prgLvl;

import com.tomsawyer.graph.TSNode;

import java.util.List;

/**
 * Holds all info from an impact path
 */
public class PathLabelObj {
    /** Copyright statement */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\ufffd\ufffd Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";

    private Integer pathid;
    private List<TSNode> nodes;
    // if path is not set, use this default pattern
    private String path;
    /**
     * Only one of nodes and node is set, depending on which constructor was used. The other one
     * stays null.
     */
    private TSNode node;

    /**
     * Constructor for a chain of nodes.
     * 
     * @param pathid Number of node's impact path
     * @param nodes Nodes chain to origin
     */
    public PathLabelObj(final Integer pathid, final List<TSNode> nodes) {
        this.pathid = pathid;
        this.nodes = nodes;
    }

    /**
     * Constructor for a labeled node.
     * 
     * @param pathid Number of labeled node's impact path
     * @param node Labeled node
     */
    public PathLabelObj(final Integer pathid, final TSNode node) {
        this.pathid = pathid;
        this.node = node;
    }

    /**
     * Set path.
     * 
     * @param path Impact path to node
     */
    public void setPath(final String path) {
        this.path = path;
    }

    /**
     * Get path identifier.
     * 
     * @return Number of the path
     */
    public Integer getPathId() {
        return pathid;
    }

    /**
     * Get path name.
     * 
     * @return Readable name (ex, Segment1 when no path is set)
     */
    public String getPath() {
        // Without a set path, the name is built from the id. For example, pathid 3 gives
        // "Segment3", and a null pathid gives "Segmentnull".
        return path == null ? "Segment" + pathid : path;
    }

    /**
     * Get path nodes.
     * 
     * @return Nodes of that path
     */
    public List<TSNode> getNodes() {
        return nodes;
    }

    /**
     * Get label node of this path.
     * 
     * @return Impact path label
     */
    public TSNode getNode() {
        return node;
    }

    @Override
    public String toString() {
        // Prints the numeric id, not the readable name that getPath returns.
        return "PathLabelObj [path=" + pathid + "]";
    }
}
