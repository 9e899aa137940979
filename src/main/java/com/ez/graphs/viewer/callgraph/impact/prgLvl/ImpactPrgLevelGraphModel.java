/*
 * Keeps the program level graph's impact paths and builds the popup action that writes each path's
 * name into the path attribute of its nodes. The list is stored as given, not copied, and read
 * only when the action runs, so the action sees changes made to it after construction.
 */
package com.ez.graphs.viewer.callgraph.impact.prgLvl;

import com.ez.graphs.viewer.callgraph.internal.Messages;
import com.tomsawyer.graph.TSNode;

import java.util.List;

import org.eclipse.jface.action.Action;

/**
 * Graph model of the program level impact graph.
 * Holds the impact paths of the graph.
 */
public class ImpactPrgLevelGraphModel {
    private List<PathLabelObj> paths;

    /**
     * Default constructor.
     * 
     * @param paths Impact paths of the graph
     */
    public ImpactPrgLevelGraphModel(final List<PathLabelObj> paths) {
        this.paths = paths;
    }

    /**
     * Create the popup menu action that names the impact paths on the graph.
     * 
     * @return Action that sets the attribute path of each path's nodes to the path's name
     */
    public Action createCustomAction() {
        return new Action(Messages.getString(ImpactPrgLevelGraphModel.class, "action.showPaths")) {
            @Override
            public void run() {
                // A null paths list makes run throw a NullPointerException; an empty one does
                // nothing.
                for (final PathLabelObj pathObj : paths) {
                    // A path holds either a nodes chain or a label node.
                    if (pathObj.getNodes() == null) {
                        // A null getNodes picks the label branch, where only the single label node
                        // receives the name.
                        pathObj.getNode().setAttribute("path", pathObj.getPath());
                    } else {
                        for (final TSNode node : pathObj.getNodes()) {
                            // A node that lies in two paths keeps the name of the later path in
                            // list order, since each write replaces the value before it.
                            node.setAttribute("path", pathObj.getPath());
                        }
                    }
                }
            }
        };
    }
}
