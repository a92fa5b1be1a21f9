/*
 * Supplies a fixed version string for the ULink component.
 */
package unnamed;

public class ULinkVersion {
    public static final String getVersion() {
        return "ULink-version/3.3.5";
    }
}
