// Stands in for the workbench's analysis: its context values and the calls the workbench makes.
package com.ez.workspace.analysis;

import com.ez.internal.analysis.AnalysisType;
import com.ez.internal.id.EZEntityID;
import com.ez.mainframe.filters.InputsFilter;
import com.ez.workspace.analysis.job.AbstractAnalysisJob;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class AbstractAnalysis {
    private final Map<String, Object> context = new HashMap<String, Object>();

    public void addContextValue(final String key, final Object value) {
        context.put(key, value);
    }

    public Object getContextValue(final String key) {
        return context.get(key);
    }

    public List getContextListValue(final String key) {
        return (List) context.get(key);
    }

    public void setInputs(final List inputs) {
        addContextValue("input_list", inputs);
    }

    public AbstractAnalysisJob run() {
        return getJob(makeID());
    }

    public InputsFilter getWizardInputsFilter() {
        return getInputsFilter();
    }

    public abstract String getLabelType();

    protected abstract AnalysisType getAnalysisType();

    protected abstract AbstractAnalysisJob getJob(EZEntityID id);

    protected abstract EZEntityID makeID();

    protected abstract InputsFilter getInputsFilter();

    @Override
    public boolean equals(final Object obj) {
        return obj != null && obj.getClass() == getClass() && Objects.equals(
                getContextValue("input_list"), ((AbstractAnalysis) obj).getContextValue("input_list"));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getContextValue("input_list"));
    }
}
