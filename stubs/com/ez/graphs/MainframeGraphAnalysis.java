// Stands in for the workbench's graph analysis of mainframe inputs.
package com.ez.graphs;

import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.workspace.analysis.AbstractAnalysis;
import com.ez.workspace.model.segments.EZSourceProjectIDSg;

import java.util.List;

public abstract class MainframeGraphAnalysis extends AbstractAnalysis {
    @Override
    public void setInputs(final List inputs) {
        super.setInputs(inputs);
        for (final Object input : inputs) {
            final EZSourceProjectIDSg prjSg = (EZSourceProjectIDSg) ((EZObjectType) input).getEntID()
                    .getSegment(EZSourceProjectIDSg.class);
            if (prjSg != null) {
                addContextValue("input_project_names", prjSg.getProjectInfo());
                return;
            }
        }
    }
}
