// Stands in for the workbench's wizard page that filters an analysis' inputs.
package com.ez.mainframe.filters;

public class InputsFilter {
    private final String title;

    public InputsFilter(final String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
