// Stands in for the graph library's graph member: a node or edge with named attributes.
package com.tomsawyer.graph;

import java.util.HashMap;
import java.util.Map;

public class TSGraphMember {
    private final Map<String, Object> attributes = new HashMap<String, Object>();

    public boolean hasAttribute(final String name) {
        return attributes.containsKey(name);
    }

    public Object getAttribute(final String name) {
        return attributes.get(name);
    }

    public void setAttribute(final String name, final Object value) {
        attributes.put(name, value);
    }
}
