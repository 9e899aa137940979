// Stands in for the workbench's graph database connections: settings only, no server is called.
package com.ez.gdb.core.utils;

import java.util.Properties;

public final class ConnectionUtils {
    private ConnectionUtils() {
    }

    public static Properties getODBSettings(final String projectName) {
        final Properties settings = new Properties();
        settings.setProperty("database", projectName);
        return settings;
    }
}
