package com.ez.graphs.viewer.callgraph.impact.varLvl;

import com.ez.graphs.viewer.odb.impact.model.IExpandConstraint;
import com.ez.graphs.viewer.odb.impact.model.ImpactGraph;
import com.ez.graphs.viewer.odb.impact.model.Node;

import java.util.List;
import java.util.Set;

/**
 * Expand constraint for variable nodes.
 * Allow to expand only those nodes that belongs to already specified programs.
 */
public class VarExpandWithPrgConstraint implements IExpandConstraint {
    /** Copyright statement */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\ufffd\ufffd Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";

    private ImpactGraph ig;
    private Set<Long> prgs;

    /**
     * Default constructor.
     * 
     * @param ig Impact graph
     */
    public VarExpandWithPrgConstraint(final ImpactGraph ig) {
        this.ig = ig;
    }

    @Override
    public boolean allowExpand(final long nextNode) {
        Node node = ig.getNode(nextNode);

        // non-variable nodes are always expandable
        if (!"Variable".equals(node.value().getVertexClass())) {
            return true;
        }

        // allow expand variable nodes only on accepted programs
        List<Long> relatedPrgs = node.out(8);
        if (relatedPrgs != null && relatedPrgs.size() > 0) {
            long prgNode = ig.getLink(relatedPrgs.get(0)).to();
            // setPrgs must have been called before any variable node is checked, because prgs
            // stays null until then.
            if (prgs.contains(prgNode)) {
                return true;
            }
        }
        // A variable node with no such link is never expandable.
        return false;
    }

    /**
     * Set desired programs' ids.
     * 
     * @param prgs set of program node ids
     */
    public void setPrgs(final Set<Long> prgs) {
        // The set is stored as given, so later changes to the caller's set affect this constraint.
        this.prgs = prgs;
    }
}
