/*
 * Holds one language's messages: the classpath property set plus optional overrides loaded from a
 * generated file.
 */
package ftp.message;

import java.util.Properties;

public final class PropertiesPair {
    public Properties resourceProperties;
    public Properties generatedProperties;

}
