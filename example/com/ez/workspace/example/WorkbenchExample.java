// Stands in for the workbench: builds small inputs, joins the bundle's classes as the workbench does and prints each job's result.
package com.ez.workspace.example;

import com.ez.graphs.viewer.callgraph.impact.prgLvl.ImpactPrgLevelGraphModel;
import com.ez.graphs.viewer.callgraph.impact.prgLvl.ImpactPrgLevelMouseActionsHook;
import com.ez.graphs.viewer.callgraph.impact.prgLvl.PathLabelObj;
import com.ez.graphs.viewer.callgraph.impact.varLvl.ImpactVarLevelGraphModel;
import com.ez.graphs.viewer.callgraph.impact.varLvl.ImpactVarLevelMouseActionHook;
import com.ez.graphs.viewer.callgraph.impact.varLvl.VarExpandWithPrgConstraint;
import com.ez.graphs.viewer.callgraph.internal.Messages;
import com.ez.graphs.viewer.callgraph.jobcg.JobCallGraphAnalysis;
import com.ez.graphs.viewer.callgraph.programcallgraph.ProgramCallGraphInputsFilter;
import com.ez.graphs.viewer.odb.impact.model.ImpactGraph;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.internal.analysis.config.inputs.EZSourceProjectInputType;
import com.ez.internal.id.EZEntityID;
import com.ez.mainframe.filters.InputsFilter;
import com.ez.workspace.analysis.job.AbstractAnalysisJob;
import com.ez.workspace.model.segments.EZSourceProjectIDSg;
import com.ez.workspace.preferences.WorkspacePrefUtils;
import com.tomsawyer.graph.TSNode;
import com.tomsawyer.graphicaldrawing.TSEEdge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;

/**
 * Runs nine numbered steps in order, each printing lines that start with its number. Most steps
 * build their own objects, but steps 7 to 9 share prjID and prjInputs. The preference set in step
 * 7 lives in a static store, so it also holds for the analyses built in steps 8 and 9.
 */
public class WorkbenchExample {
    public static void main(final String[] args) {
        final TSNode prgA = new TSNode();
        final TSNode label = new TSNode();
        // Built from a single label node instead of a node list, so the model's action takes the
        // branch that writes the name onto this label, as the matching test in ImpactGraphsTest
        // expects.
        final PathLabelObj named = new PathLabelObj(2, label);
        named.setPath("Payroll path");
        final ImpactPrgLevelMouseActionsHook prgHook = new ImpactPrgLevelMouseActionsHook(new EZEntityID());
        // The list-built path gets no setPath. The same setup in ImpactGraphsTest expects such a
        // path to be named Segment followed by its number, so step 2 should read Segment1 for prgA
        // and Payroll path for label.
        prgHook.setGraphModel(new ImpactPrgLevelGraphModel(
                Arrays.asList(new PathLabelObj(1, Arrays.asList(prgA, new TSNode())), named)));
        // The hook's test expects exactly two items: the path naming action first, then the
        // additions separator. That is why item 0 is cast to an ActionContributionItem and its
        // action run with no menu shown.
        final List prgItems = prgHook.getRightClickContributions();
        System.out.println("1. program level menu: " + names(prgItems));
        ((ActionContributionItem) prgItems.get(0)).getAction().run();
        // The action only sets attributes, so reading path back is the way to see its effect; read
        // before the run, both would be null.
        System.out.println("2. path names: " + prgA.getAttribute("path") + ", " + label.getAttribute("path"));

        // Maps a program name to its source file, looked up by each member's PROGRAM attribute in
        // computeFileAttribute. A PROGRAM missing from the map gives FILE null and GOTOSOURCE
        // FALSE.
        final Map<String, String> files = new HashMap<String, String>();
        files.put("PRGA", "PRGA.cbl");
        files.put("PRGB", "PRGB.cbl");
        final ImpactVarLevelMouseActionHook varHook = new ImpactVarLevelMouseActionHook(new EZEntityID());
        varHook.setGraphModel(new ImpactVarLevelGraphModel(files));
        // WS-TOTAL carries both FILE and GOTOSOURCE and no PROGRAM. In that case the hook is
        // expected to return the stored value, so it should print TOTALS.cpy rather than a
        // computed null.
        final TSNode total = node("WS-TOTAL");
        total.setAttribute("FILE", "TOTALS.cpy");
        total.setAttribute("GOTOSOURCE", Boolean.TRUE);
        // WS-COUNT has only PROGRAM, so FILE is computed: PRGB maps to PRGB.cbl, and
        // computeFileAttribute also writes GOTOSOURCE TRUE onto the node.
        final TSNode count = node("WS-COUNT");
        count.setAttribute("PROGRAM", "PRGB");
        // Java evaluates the concatenation left to right, so count's GOTOSOURCE is read only after
        // both override calls and shows the value the computation wrote.
        System.out.println("3. FILE of WS-TOTAL: " + varHook.overrideTSMemberAttribute(total, "FILE")
                + ", of WS-COUNT: " + varHook.overrideTSMemberAttribute(count, "FILE")
                + " (GOTOSOURCE " + count.getAttribute("GOTOSOURCE") + ")");
        // Marks WS-COUNT as the source of a listed path. The edge menu test expects such a source
        // to add an action named after its NAME and an unnamed separator ahead of additions;
        // unmarked WS-TOTAL gets the additions separator alone.
        count.setAttribute("list with edges for a specific path", Boolean.TRUE);
        System.out.println("4. edge menu from WS-COUNT: "
                + names(varHook.getRightClickContributions(new TSEEdge(count), null))
                + ", from WS-TOTAL: " + names(varHook.getRightClickContributions(new TSEEdge(total), null)));

        // Nodes 1 and 2 are programs and 10 to 12 are variables. Type 8 links join variable 10 to
        // program 1 and variable 11 to program 2. Variable 12 has no outgoing link, so Node.out
        // returns null for it.
        final ImpactGraph ig = new ImpactGraph();
        ig.addNode(1, "Program");
        ig.addNode(2, "Program");
        ig.addNode(10, "Variable");
        ig.addNode(11, "Variable");
        ig.addNode(12, "Variable");
        ig.addLink(100, 8, 10, 1);
        ig.addLink(101, 8, 11, 2);
        final VarExpandWithPrgConstraint rule = new VarExpandWithPrgConstraint(ig);
        // Program 1 is the only one chosen. ImpactGraphsTest expects program nodes to be allowed,
        // variable 10 allowed and variable 11 refused.
        rule.setPrgs(Collections.singleton(1L));
        System.out.println("5. allowExpand, program 1 chosen: program 2 " + rule.allowExpand(2) + ", its variable "
                + rule.allowExpand(11) + ", variable of program 1 " + rule.allowExpand(10)
                + ", of none " + rule.allowExpand(12));

        System.out.println("6. message: " + Messages.getString(JobCallGraphAnalysis.class, "page.description"));

        // Set before setInputs, the same order the analysis test uses; with it, that test expects
        // continueCG_otherPrj_analysis to be TRUE.
        WorkspacePrefUtils.getPreferenceStore().setValue("showCgOtherPrj", true);
        final EZEntityID prjID = new EZEntityID();
        // MainframeGraphAnalysis.setInputs stores the name of the first input's project segment as
        // input_project_names, so PAYROLL should print for that key. ConnectionUtils also uses
        // that name as the database in env.
        prjID.addSegment(new EZSourceProjectIDSg("PAYROLL"));
        final List<EZObjectType> prjInputs = Arrays.<EZObjectType>asList(new EZSourceProjectInputType(prjID));
        final JobCallGraphAnalysis analysis = new JobCallGraphAnalysis();
        analysis.setInputs(prjInputs);
        for (final String key : new String[] {"input_project_names", "continueCG_otherPrj_analysis",
            "JOB_CALLGRAPH", "env", "graph direction: forward or backward or both"}) {
            System.out.println("7. " + key + " = " + analysis.getContextValue(key));
        }
        // run passes a fresh ID to getJob. The analysis test expects a CallGraphJob bound back to
        // this analysis, and the same job again on a second run.
        final AbstractAnalysisJob job = analysis.run();
        System.out.println("7. label: " + analysis.getLabelType() + ", job: " + job.getClass().getSimpleName()
                + " of this analysis: " + (job.getAnalysis() == analysis));

        // A project input is expected to give the project inputs page, so this cast holds only
        // because prjInputs wraps an EZSourceProjectInputType.
        final ProgramCallGraphInputsFilter prjPage = (ProgramCallGraphInputsFilter) analysis.getWizardInputsFilter();
        System.out.println("8. project input: " + prjPage.getClass().getSimpleName() + " '" + prjPage.getTitle()
                + "' of " + prjPage.getProjectInfo() + ", " + prjPage.getAnalysisType());
        final JobCallGraphAnalysis prgAnalysis = new JobCallGraphAnalysis();
        // Same prjID, but in a plain EZObjectType. The page follows the input's class, not its
        // ID's segments, and the test expects the settings page titled JCL/JOB Call Graph.
        prgAnalysis.setInputs(Arrays.asList(new EZObjectType(prjID)));
        final InputsFilter prgPage = prgAnalysis.getWizardInputsFilter();
        System.out.println("8. program input: " + prgPage.getClass().getSimpleName() + " '" + prgPage.getTitle() + "'");

        // Uses the same list object as analysis, so AbstractAnalysis.equals, which compares
        // input_list, sees equal inputs. print rather than println keeps both answers of step 9 on
        // one line.
        final JobCallGraphAnalysis same = new JobCallGraphAnalysis();
        same.setInputs(prjInputs);
        System.out.print("9. equals, same settings: " + analysis.equals(same));
        // addContextValue replaces by key, and limiting only one analysis is expected to make the
        // two unequal.
        same.addContextValue("is graph limited", Boolean.TRUE);
        same.addContextValue("limit number for graph levels", 3);
        System.out.println(", one limited to 3 levels: " + analysis.equals(same));
    }

    /**
     * addAnalysisActions in MainframeMouseActionsHook takes action text from NAME, so the edge
     * menu actions show these names.
     */
    private static TSNode node(final String name) {
        final TSNode node = new TSNode();
        node.setAttribute("NAME", name);
        return node;
    }

    /**
     * Renders menu items for printing: actions by their text, separators by id, or as a plain
     * separator when the id is null, as it is for a Separator made without one.
     */
    private static String names(final List items) {
        final List<String> names = new ArrayList<String>();
        for (final Object item : items) {
            final String id = ((IContributionItem) item).getId();
            names.add(item instanceof ActionContributionItem ? ((ActionContributionItem) item).getAction().getText()
                    : id == null ? "separator" : "separator '" + id + "'");
        }
        return names.toString();
    }
}
