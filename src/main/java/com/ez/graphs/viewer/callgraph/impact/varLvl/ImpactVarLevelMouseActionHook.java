/*
 * Adapts the mainframe mouse hook for the variable-level impact graph in two ways. Attribute
 * lookups for members lacking FILE or GOTOSOURCE are answered by the graph model's
 * computeFileAttribute instead of the inherited hook. The edge context menu gains analysis actions
 * for the edge's source node when that node carries the path-edges attribute. Both paths expect
 * graphModel to be an ImpactVarLevelGraphModel.
 */
package com.ez.graphs.viewer.callgraph.impact.varLvl;

import com.ez.cobol.callgraph.MainframeMouseActionsHook;
import com.ez.internal.id.EZEntityID;
import com.tomsawyer.graph.TSGraphMember;
import com.tomsawyer.graph.TSNode;
import com.tomsawyer.graphicaldrawing.TSEEdge;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Separator;

/**
 * Mouse Hook helper for the variable level impact graph.
 */
public class ImpactVarLevelMouseActionHook extends MainframeMouseActionsHook {
    /** Copyright statement */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\ufffd\ufffd Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";

    /**
     * Default constructor.
     * 
     * @param entityId Internal program ID
     */
    public ImpactVarLevelMouseActionHook(final EZEntityID entityId) {
        super(entityId);
    }

    @Override
    public Object overrideTSMemberAttribute(final TSGraphMember member, final String attribute) {
        // Only members with both attributes reach the inherited lookup; otherwise the model
        // computes the value, and the requested attribute name is not passed to it.
        if (member.hasAttribute("FILE") && member.hasAttribute("GOTOSOURCE")) {
            return super.overrideTSMemberAttribute(member, attribute);
        }
        return ((ImpactVarLevelGraphModel) graphModel).computeFileAttribute(member);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public List getRightClickContributions(final TSEEdge tsEdge, final Object data) {

        List contextItems = new ArrayList();
        TSNode sourceNode = tsEdge.getSourceNode();
        // A path-marked source node is handed to addAnalysisActions as a one-element list, and the
        // separator divides those actions from the inherited edge items added below.
        if (sourceNode.hasAttribute("list with edges for a specific path")) {
            List<TSNode> nodeList = new ArrayList<TSNode>();
            nodeList.add(sourceNode);
            addAnalysisActions(nodeList, contextItems);

            contextItems.add(new Separator());

        }
        contextItems.addAll(super.getRightClickContributions(tsEdge, data));
        return contextItems;
    }
}
