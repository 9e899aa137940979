// Stands in for the workbench's impact graph node: its vertex and its outgoing links by type.
package com.ez.graphs.viewer.odb.impact.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Node {
    private final Vertex vertex;
    private final Map<Integer, List<Long>> out = new HashMap<Integer, List<Long>>();

    Node(final String vertexClass) {
        vertex = new Vertex(vertexClass);
    }

    void addOut(final int type, final long linkId) {
        if (!out.containsKey(type)) {
            out.put(type, new ArrayList<Long>());
        }
        out.get(type).add(linkId);
    }

    public Vertex value() {
        return vertex;
    }

    public List<Long> out(final int type) {
        return out.get(type);
    }

    public static class Vertex {
        private final String vertexClass;

        Vertex(final String vertexClass) {
            this.vertexClass = vertexClass;
        }

        public String getVertexClass() {
            return vertexClass;
        }
    }
}
