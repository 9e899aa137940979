/*
 * Unit tests of the JCL job call graph analysis. They cover the context that setInputs fills, the
 * wizard page chosen for each input type, the job that run returns and the context values that
 * equals compares. Every analysis is built through the analysis helper. The project ID gets its
 * PRJ segment in an instance initializer, which JUnit runs again for each test method because it
 * makes a new instance per method.
 */
package com.ez.graphs.viewer.callgraph.jobcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ez.graphs.viewer.callgraph.internal.Messages;
import com.ez.graphs.viewer.callgraph.programcallgraph.CallGraphJob;
import com.ez.graphs.viewer.callgraph.programcallgraph.ProgramCallGraphInputsFilter;
import com.ez.graphs.viewer.callgraph.programcallgraph.ProgramCallGraphSettingsFilter;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.internal.analysis.config.inputs.EZSourceProjectInputType;
import com.ez.internal.id.EZEntityID;
import com.ez.mainframe.filters.InputsFilter;
import com.ez.mainframe.model.Direction;
import com.ez.workspace.analysis.job.AbstractAnalysisJob;
import com.ez.workspace.model.segments.EZSourceProjectIDSg;
import com.ez.workspace.preferences.WorkspacePrefUtils;

import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

public class JobCallGraphAnalysisTest {
    private final EZEntityID prjID = new EZEntityID();
    private final List<EZObjectType> inputs = Collections.<EZObjectType>singletonList(new EZSourceProjectInputType(prjID));

    /**
     * Every analysis in these tests is built here, with setInputs as its first call, before any
     * context value or page is read.
     */
    private JobCallGraphAnalysis analysis(final List<EZObjectType> in) {
        final JobCallGraphAnalysis analysis = new JobCallGraphAnalysis();
        analysis.setInputs(in);
        return analysis;
    }

    {
        // Runs after the field initializers above, since initializers run in text order. inputs
        // still sees the segment because it holds this same EZEntityID object.
        prjID.addSegment(new EZSourceProjectIDSg("PRJ"));
    }

    @Test
    public void messagesAreFormattedWithArguments() {
        // Expects the two arguments filled into the text in order, giving 2 of 5.
        assertEquals("2 of 5", Messages.getString(Messages.class, "test.args", new Object[] {2, 5}));
    }

    @Test
    public void setInputsFillsContext() {
        // Set before setInputs, which is expected to carry it into the context. The store is
        // static, so the value stays set for later tests in the same run.
        WorkspacePrefUtils.getPreferenceStore().setValue("showCgOtherPrj", true);
        final JobCallGraphAnalysis analysis = analysis(inputs);
        assertEquals(Boolean.TRUE, analysis.getContextValue("continueCG_otherPrj_analysis"));
        assertEquals(Boolean.TRUE, analysis.getContextValue("JOB_CALLGRAPH"));
        // env holds the connection settings, whose database is the input's project name, PRJ.
        assertEquals("PRJ", ((Properties) analysis.getContextValue("env")).getProperty("database"));
        // No direction is set anywhere, so FORWARD is the expected default.
        assertEquals(Direction.FORWARD, analysis.getContextValue("graph direction: forward or backward or both"));
    }

    @Test
    public void inputsPageDependsOnProjectInput() {
        final ProgramCallGraphInputsFilter prjPage = (ProgramCallGraphInputsFilter) analysis(inputs).getWizardInputsFilter();
        assertEquals("PRJ", prjPage.getProjectInfo());
        // The same ID in a plain EZObjectType gives the settings page instead, so the page follows
        // the input's class rather than the ID's segments.
        final InputsFilter page = analysis(Collections.singletonList(new EZObjectType(prjID))).getWizardInputsFilter();
        assertTrue(page instanceof ProgramCallGraphSettingsFilter);
        assertEquals("JCL/JOB Call Graph", page.getTitle());
    }

    @Test
    public void runKeepsOneJobBoundToAnalysis() {
        final JobCallGraphAnalysis analysis = analysis(inputs);
        final AbstractAnalysisJob job = analysis.run();
        assertTrue(job instanceof CallGraphJob);
        assertSame(analysis, job.getAnalysis());
        // run is expected to return the same job object on a second call instead of making a new
        // one.
        assertSame(job, analysis.run());
    }

    @Test
    public void equalsComparesLimitsAndOtherProjectsFlag() {
        final JobCallGraphAnalysis analysis = analysis(inputs);
        final JobCallGraphAnalysis other = analysis(inputs);
        assertEquals(analysis, other);
        other.addContextValue("is graph limited", Boolean.TRUE);
        other.addContextValue("limit number for graph levels", 3);
        assertFalse(analysis.equals(other));
        analysis.addContextValue("is graph limited", Boolean.TRUE);
        analysis.addContextValue("limit number for graph levels", 4);
        assertFalse(analysis.equals(other));
        analysis.addContextValue("limit number for graph levels", 3);
        assertEquals(analysis, other);
        other.addContextValue("continueCG_otherPrj_analysis", Boolean.TRUE);
        assertFalse(analysis.equals(other));
    }
}
