// Stands in for the workbench's analysis input that is a whole project.
package com.ez.internal.analysis.config.inputs;

import com.ez.internal.id.EZEntityID;

public class EZSourceProjectInputType extends EZObjectType {
    public EZSourceProjectInputType(final EZEntityID entID) {
        super(entID);
    }
}
