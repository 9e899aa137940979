// Stands in for the workbench's impact graph, held in memory.
package com.ez.graphs.viewer.odb.impact.model;

import java.util.HashMap;
import java.util.Map;

public class ImpactGraph {
    private final Map<Long, Node> nodes = new HashMap<Long, Node>();
    private final Map<Long, Link> links = new HashMap<Long, Link>();

    public void addNode(final long id, final String vertexClass) {
        nodes.put(id, new Node(vertexClass));
    }

    public void addLink(final long id, final int type, final long from, final long to) {
        links.put(id, new Link(to));
        nodes.get(from).addOut(type, id);
    }

    public Node getNode(final long id) {
        return nodes.get(id);
    }

    public Link getLink(final long id) {
        return links.get(id);
    }
}
