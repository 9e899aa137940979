// Stands in for the workbench's ID segment of a project.
package com.ez.workspace.model.segments;

public class EZSourceProjectIDSg {
    private final String projectName;

    public EZSourceProjectIDSg(final String projectName) {
        this.projectName = projectName;
    }

    public String getProjectInfo() {
        return projectName;
    }
}
