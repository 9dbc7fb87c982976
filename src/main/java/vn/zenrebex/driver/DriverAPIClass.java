/*
 * Holder class that cannot be instantiated, with an extension registration hook that adds nothing.
 */
package vn.zenrebex.driver;

public final class DriverAPIClass {
    private DriverAPIClass() {
    }

    /**
     * The body is empty, so the given registry is left unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
