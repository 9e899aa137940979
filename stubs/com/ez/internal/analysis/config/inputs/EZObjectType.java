// Stands in for the workbench's analysis input: an object named by its entity ID.
package com.ez.internal.analysis.config.inputs;

import com.ez.internal.id.EZEntityID;

public class EZObjectType {
    private final EZEntityID entID;

    public EZObjectType(final EZEntityID entID) {
        this.entID = entID;
    }

    public EZEntityID getEntID() {
        return entID;
    }
}
