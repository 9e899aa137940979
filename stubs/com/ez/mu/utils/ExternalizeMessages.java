// Stands in for the workbench's lookup of a package's messages.properties.
package com.ez.mu.utils;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class ExternalizeMessages {
    public interface ResourceBundleBuilder {
        ResourceBundle getBundle(String bundlePath);
    }

    protected static String getString(final Class<?> resourceClass, final String key,
            final Object[] messageArguments, final ResourceBundleBuilder builder) {
        final String text = builder.getBundle(resourceClass.getPackage().getName() + ".messages")
                .getString(key);
        return messageArguments == null ? text : MessageFormat.format(text, messageArguments);
    }
}
