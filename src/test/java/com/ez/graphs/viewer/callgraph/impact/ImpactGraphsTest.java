/*
 * Unit tests of the impact graph hooks, models and expansion rule. Each test builds a small graph
 * in memory and checks attributes, menu items or allowExpand answers. The program level test runs
 * the menu's first action directly. The variable level tests share one hook field, and each sets
 * its own model where it needs one.
 */
package com.ez.graphs.viewer.callgraph.impact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ez.graphs.viewer.callgraph.impact.prgLvl.ImpactPrgLevelGraphModel;
import com.ez.graphs.viewer.callgraph.impact.prgLvl.ImpactPrgLevelMouseActionsHook;
import com.ez.graphs.viewer.callgraph.impact.prgLvl.PathLabelObj;
import com.ez.graphs.viewer.callgraph.impact.varLvl.ImpactVarLevelGraphModel;
import com.ez.graphs.viewer.callgraph.impact.varLvl.ImpactVarLevelMouseActionHook;
import com.ez.graphs.viewer.callgraph.impact.varLvl.VarExpandWithPrgConstraint;
import com.ez.graphs.viewer.odb.impact.model.ImpactGraph;
import com.ez.internal.id.EZEntityID;
import com.tomsawyer.graph.TSNode;
import com.tomsawyer.graphicaldrawing.TSEEdge;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.Separator;
import org.junit.Test;

public class ImpactGraphsTest {
    /**
     * JUnit creates a new test instance for each method, so every test gets a fresh hook instead
     * of one left with another test's model.
     */
    private final ImpactVarLevelMouseActionHook varHook = new ImpactVarLevelMouseActionHook(new EZEntityID());

    @Test
    public void prgLevelMenuStartsWithActionThatNamesPaths() {
        final TSNode a = new TSNode();
        final TSNode b = new TSNode();
        final TSNode label = new TSNode();
        final PathLabelObj named = new PathLabelObj(2, label);
        named.setPath("Main");
        final ImpactPrgLevelMouseActionsHook hook = new ImpactPrgLevelMouseActionsHook(new EZEntityID());
        // Path 7 has nodes and no name set, while the named path has only a label node, so one run
        // covers both branches of the model's action.
        hook.setGraphModel(new ImpactPrgLevelGraphModel(Arrays.asList(new PathLabelObj(7, Arrays.asList(a, b)), named)));
        final List items = hook.getRightClickContributions();
        assertEquals(2, items.size());
        // The separator with id additions follows the path action.
        assertEquals("additions", ((Separator) items.get(1)).getId());
        ((ActionContributionItem) items.get(0)).getAction().run();
        // An unnamed path is expected to be named Segment plus its number, here 7.
        assertEquals("Segment7", a.getAttribute("path"));
        assertEquals("Segment7", b.getAttribute("path"));
        assertEquals("Main", label.getAttribute("path"));
    }

    @Test
    public void varLevelAttributeIsComputedOnlyWithoutFileAndGotoSource() {
        varHook.setGraphModel(new ImpactVarLevelGraphModel(Collections.singletonMap("PRGA", "PRGA.cbl")));
        final TSNode known = new TSNode();
        known.setAttribute("FILE", "A.cpy");
        known.setAttribute("GOTOSOURCE", Boolean.FALSE);
        known.setAttribute("PROGRAM", "PRGA");
        assertEquals(Boolean.FALSE, varHook.overrideTSMemberAttribute(known, "GOTOSOURCE"));
        final TSNode inPrg = new TSNode();
        inPrg.setAttribute("PROGRAM", "PRGA");
        // With only PROGRAM set, the file is computed from the model, and GOTOSOURCE is written as
        // a side effect.
        assertEquals("PRGA.cbl", varHook.overrideTSMemberAttribute(inPrg, "FILE"));
        assertEquals(Boolean.TRUE, inPrg.getAttribute("GOTOSOURCE"));
        final TSNode noPrg = new TSNode();
        noPrg.setAttribute("FILE", "B.cpy");
        // FILE without GOTOSOURCE is not enough to keep it: the computation runs, finds no PROGRAM
        // and replaces B.cpy with null.
        assertEquals(null, varHook.overrideTSMemberAttribute(noPrg, "FILE"));
        assertEquals(Boolean.FALSE, noPrg.getAttribute("GOTOSOURCE"));
    }

    @Test
    public void edgeMenuHasAnalysisActionsOnlyForPathSource() {
        final TSNode source = new TSNode();
        source.setAttribute("NAME", "WS-A");
        // An unmarked source gives only the additions separator.
        assertEquals(1, varHook.getRightClickContributions(new TSEEdge(source), null).size());
        source.setAttribute("list with edges for a specific path", Boolean.TRUE);
        // Marked as a path source, the menu gains an action named after NAME and an unnamed
        // separator ahead of additions.
        final List items = varHook.getRightClickContributions(new TSEEdge(source), null);
        assertEquals("WS-A", ((ActionContributionItem) items.get(0)).getAction().getText());
        assertEquals(null, ((Separator) items.get(1)).getId());
        assertEquals("additions", ((Separator) items.get(2)).getId());
    }

    @Test
    public void variablesExpandOnlyInChosenPrograms() {
        final ImpactGraph ig = new ImpactGraph();
        ig.addNode(1, "Program");
        ig.addNode(2, "Program");
        ig.addNode(10, "Variable");
        ig.addNode(11, "Variable");
        ig.addNode(12, "Variable");
        // Variable 10 links to chosen program 1 and variable 11 to unchosen program 2, both by
        // type 8 links. Variable 12 links to program 1 by a type 3 link.
        ig.addLink(100, 8, 10, 1);
        ig.addLink(101, 8, 11, 2);
        ig.addLink(102, 3, 12, 1);
        final VarExpandWithPrgConstraint rule = new VarExpandWithPrgConstraint(ig);
        rule.setPrgs(Collections.singleton(1L));
        // Program nodes are expected to expand whichever programs are chosen.
        assertTrue(rule.allowExpand(2));
        assertTrue(rule.allowExpand(10));
        assertFalse(rule.allowExpand(11));
        // Refused even though it links to program 1, because its link is of type 3 rather than 8.
        assertFalse(rule.allowExpand(12));
    }
}
