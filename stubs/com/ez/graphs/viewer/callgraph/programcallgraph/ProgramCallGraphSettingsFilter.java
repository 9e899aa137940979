// Stands in for the program call graph's settings page.
package com.ez.graphs.viewer.callgraph.programcallgraph;

import com.ez.mainframe.filters.InputsFilter;

public class ProgramCallGraphSettingsFilter extends InputsFilter {
    public ProgramCallGraphSettingsFilter(final String title, final boolean showInputs) {
        super(title);
    }
}
