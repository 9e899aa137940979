/*
 * Defines the JCL/job call graph analysis: it fixes the analysis type, ID and job, seeds the
 * analysis context when inputs are set, picks the inputs filter, and compares analyses by their
 * context settings. getInputsFilter reads the context input list, and equals reads the
 * other-project flag that setInputs stores, so setInputs is expected to run before both. The job
 * is fetched from the workspace once and reused, with this analysis reattached to it on every
 * getJob call.
 */
package com.ez.graphs.viewer.callgraph.jobcg;

import com.ez.gdb.core.utils.ConnectionUtils;
import com.ez.graphs.MainframeGraphAnalysis;
import com.ez.graphs.viewer.callgraph.internal.Messages;
import com.ez.graphs.viewer.callgraph.programcallgraph.CallGraphJob;
import com.ez.graphs.viewer.callgraph.programcallgraph.ProgramCallGraphInputsFilter;
import com.ez.graphs.viewer.callgraph.programcallgraph.ProgramCallGraphSettingsFilter;
import com.ez.internal.analysis.AnalysisType;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.internal.analysis.config.inputs.EZSourceProjectInputType;
import com.ez.internal.id.EZEntityID;
import com.ez.mainframe.filters.InputsFilter;
import com.ez.mainframe.model.Direction;
import com.ez.workspace.analysis.AbstractAnalysis;
import com.ez.workspace.analysis.job.AbstractAnalysisJob;
import com.ez.workspace.model.EZWorkspace;
import com.ez.workspace.model.segments.AnalysisIDSegment;
import com.ez.workspace.model.segments.EZSourceProjectIDSg;
import com.ez.workspace.preferences.WorkspacePrefUtils;

import java.util.List;

/**
 * JCL/JOB call graph analysis
 */
public class JobCallGraphAnalysis extends MainframeGraphAnalysis {
    /** Copyright statement */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\ufffd\ufffd Copyright Example Corp. 2003, 2018.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    
    /**
     * Null until the first getJob call, which caches it.
     */
    protected CallGraphJob job = null;
    
    /**
     * Resolved once at class load and used as the wizard title by both inputs filters.
     */
    private static final String wizardName = Messages.getString(JobCallGraphAnalysis.class, "wizard.title.jobcallgraph");

    /** {@inheritDoc} */
    @Override
    protected AbstractAnalysisJob getJob(final EZEntityID id) {
        // Only the first call looks up the job by this id; later calls reuse the cached job and
        // ignore the id argument.
        if (job == null) {
            final EZWorkspace wk = EZWorkspace.getInstance();
            job = wk.getJob(id, CallGraphJob.class);
        }
        // Set on every call, so the cached job points at the analysis currently asking for it.
        job.setAnalysis(this);
        return job;
    }

    /** {@inheritDoc} */
    @Override
    protected EZEntityID makeID() {
        // The ID holds one segment wrapping this analysis instance.
        final EZEntityID id = new EZEntityID();
        final AnalysisIDSegment sg = new AnalysisIDSegment(this);
        id.addSegment(sg);
        return id;
    }
    
    /** {@inheritDoc} */
    @Override
    public void setInputs(final List inputs) {
        super.setInputs(inputs);
        // This preference decides whether the call graph continues into other projects; equals
        // compares the stored flag later.
        final Boolean showOtherPrj = WorkspacePrefUtils.getPreferenceStore()
                                                .getBoolean("showCgOtherPrj");
        addContextValue("continueCG_otherPrj_analysis", showOtherPrj);
        addContextValue("JOB_CALLGRAPH", Boolean.TRUE);
        
        // The project names value must be a String here; it selects the database connection
        // settings stored under env.
        final String prjName = (String) getContextValue("input_project_names");
        addContextValue("env", ConnectionUtils.getODBSettings(prjName));
        // Job call graphs are always built in the forward direction.
        addContextValue("graph direction: forward or backward or both", Direction.FORWARD);
    }

    @Override
    public String getLabelType() {
        return Messages.getString(JobCallGraphAnalysis.class, "properties.labelType");
    }

    @Override
    protected AnalysisType getAnalysisType() {
        return AnalysisType.EZSOURCE_GDB_JOB_CALLGRAPH_ANALYSIS;
    }

    @Override
    protected InputsFilter getInputsFilter() {
        final InputsFilter iFilter;
        final List inputs = getContextListValue("input_list");
        final String jobPageDesc = Messages.getString(JobCallGraphAnalysis.class, "page.description");
        // Exactly one project input gets a filter scoped to that project and this analysis type;
        // anything else, such as an empty list, two inputs or one non-project input, falls back to
        // the settings filter.
        if (inputs.size() == 1 && inputs.get(0) instanceof EZSourceProjectInputType) {
            final EZObjectType obj = (EZObjectType) inputs.get(0);
            final EZEntityID entID = obj.getEntID();
            final EZSourceProjectIDSg prjSg = 
                    (EZSourceProjectIDSg) entID.getSegment(EZSourceProjectIDSg.class);
            iFilter = new ProgramCallGraphInputsFilter(prjSg.getProjectInfo(),
                                                       getAnalysisType(),
                                                       wizardName,
                                                       jobPageDesc);
        } else {
            iFilter =  new ProgramCallGraphSettingsFilter(wizardName, false);
        }
        return iFilter;
    }

    @Override
    public boolean equals(final Object obj) {
        boolean ret = super.equals(obj);
        // Extra checks run only when the superclass already finds the two analyses equal, and can
        // only turn that result to false.
        if (ret) { //super return true
            final AbstractAnalysis other = (AbstractAnalysis) obj;
            if (ret) { //call graph specific:
                //isLimited
                Boolean isLimited1 = (Boolean) getContextValue("is graph limited");
                // A missing limit flag counts as false, so an unset flag matches an explicit
                // false.
                isLimited1 = (isLimited1 == null) ? false : isLimited1;
                Boolean isLimited2 = (Boolean) other.getContextValue("is graph limited");
                isLimited2 = (isLimited2 == null) ? false : isLimited2;
                if (!isLimited1.equals(isLimited2)) {
                    ret = false;
                }
                //cgLimitation
                if (ret && isLimited1) {
                    Integer cgLimitation1 = (Integer) getContextValue("limit number for graph levels");
                    Integer cgLimitation2 = 
                            (Integer) other.getContextValue("limit number for graph levels");
                    if (cgLimitation1.intValue() != cgLimitation2.intValue()) {
                        ret = false;
                    }
                }
                //showOtherPrj
                if (ret) {
                    final Boolean showOtherPrj = 
                            (Boolean) getContextValue("continueCG_otherPrj_analysis");
                    // The other-project flags must match; a null flag on the other analysis makes
                    // them unequal.
                    ret = showOtherPrj.equals(other.getContextValue("continueCG_otherPrj_analysis"));
                }
            }
        }
        return ret;
    }
}
