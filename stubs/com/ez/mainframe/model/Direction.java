// Stands in for the workbench's graph directions.
package com.ez.mainframe.model;

public enum Direction {
    FORWARD, BACKWARD, BOTH
}
