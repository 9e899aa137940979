// Stands in for the workbench's preferences: one JFace preference store in memory.
package com.ez.workspace.preferences;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;

public final class WorkspacePrefUtils {
    private static final IPreferenceStore STORE = new PreferenceStore();

    private WorkspacePrefUtils() {
    }

    public static IPreferenceStore getPreferenceStore() {
        return STORE;
    }
}
