package com.ez.graphs.viewer.callgraph.internal;

import com.ez.mu.utils.ExternalizeMessages;

import java.util.ResourceBundle;

/**
 * Get Messages.
 * User needs to pass the Messages class, the key and an Object[] for the arguments.
 */
public class Messages extends ExternalizeMessages {
    /** Copyright statement */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\ufffd\ufffd Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    
    // create resource bundle builder for current class
    static ResourceBundleBuilder builder = new ResourceBundleBuilder() {
        // The lookup runs inside this class, so the bundle is resolved with this class's class
        // loader and the default locale.
        public ResourceBundle getBundle(String bundlePath) {
            return ResourceBundle.getBundle(bundlePath);
        }
    };
    
    /**
     * Not instantiable, because all access goes through the static getString methods and the
     * shared builder.
     */
    private Messages() { super(); }

    /**
     * Get Message without parameters.
     * 
     * @param resourceClass Class that contains the messages defined in a properties file
     * @param key Key of the desired message
     * @return Parameter message
     */
    public static String getString(final Class resourceClass, final String key) {
        return getString(resourceClass, key, (Object[])null, builder);
    }
    
    /**
     * Get Message with parameters.
     * 
     * @param resourceClass Class that contains the messages defined in a properties file
     * @param key Key of the desired message
     * @param messageArguments Set of arguments for the given message
     * @return Parameter message
     */
    public static String getString(final Class resourceClass, final String key, final Object[] messageArguments) {
        return getString(resourceClass, key, messageArguments, builder);
    }
}
