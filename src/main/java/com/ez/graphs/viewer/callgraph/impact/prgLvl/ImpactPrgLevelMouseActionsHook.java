/*
 * Builds the right-click menu for the program-level impact graph by putting the graph model's
 * custom action first, then the contributions the inherited mainframe hook supplies.
 */
package com.ez.graphs.viewer.callgraph.impact.prgLvl;

import com.ez.cobol.callgraph.MainframeMouseActionsHook;
import com.ez.internal.id.EZEntityID;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.ActionContributionItem;

/**
 * Mouse Hook helper for graph model.
 * Add custom action to popup menu.
 */
public class ImpactPrgLevelMouseActionsHook extends MainframeMouseActionsHook {
    /** Copyright statement */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\ufffd\ufffd Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";

    /**
     * Default constructor.
     * 
     * @param entityId Internal program ID
     */
    public ImpactPrgLevelMouseActionsHook(final EZEntityID entityId) {
        super(entityId);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public List getRightClickContributions() {
        List contextItems = new ArrayList();

        // The cast expects the hook's graphModel to be an ImpactPrgLevelGraphModel; any other
        // model type throws ClassCastException here.
        ActionContributionItem cItem = new ActionContributionItem(
                ((ImpactPrgLevelGraphModel) graphModel).createCustomAction());
        contextItems.add(cItem);
        // Inherited items are appended after the custom action, so that action stays at the top of
        // the menu.
        contextItems.addAll(super.getRightClickContributions());

        return contextItems;
    }

}
