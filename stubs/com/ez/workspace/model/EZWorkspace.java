// Stands in for the workbench's workspace, which makes the analysis jobs.
package com.ez.workspace.model;

import com.ez.internal.id.EZEntityID;
import com.ez.workspace.analysis.job.AbstractAnalysisJob;

public class EZWorkspace {
    private static final EZWorkspace INSTANCE = new EZWorkspace();

    public static EZWorkspace getInstance() {
        return INSTANCE;
    }

    public <T extends AbstractAnalysisJob> T getJob(final EZEntityID id, final Class<T> type) {
        try {
            return type.newInstance();
        } catch (final ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
