// Stands in for the workbench's mouse hook of a mainframe graph viewer: its popup menu items.
package com.ez.cobol.callgraph;

import com.ez.internal.id.EZEntityID;
import com.tomsawyer.graph.TSGraphMember;
import com.tomsawyer.graph.TSNode;
import com.tomsawyer.graphicaldrawing.TSEEdge;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.Separator;

public class MainframeMouseActionsHook {
    protected Object graphModel;

    public MainframeMouseActionsHook(final EZEntityID entityId) {
    }

    public void setGraphModel(final Object graphModel) {
        this.graphModel = graphModel;
    }

    public List getRightClickContributions() {
        return viewerItems();
    }

    public List getRightClickContributions(final TSEEdge tsEdge, final Object data) {
        return viewerItems();
    }

    private static List viewerItems() {
        final List items = new ArrayList();
        items.add(new Separator("additions"));
        return items;
    }

    public Object overrideTSMemberAttribute(final TSGraphMember member, final String attribute) {
        return member.getAttribute(attribute);
    }

    protected void addAnalysisActions(final List<TSNode> nodes, final List items) {
        for (final TSNode node : nodes) {
            items.add(new ActionContributionItem(new Action(String.valueOf(node.getAttribute("NAME"))) {
            }));
        }
    }
}
