/*
 * Constant build settings for a library: its package name, a release build type with DEBUG off,
 * and a version name and code, all fixed at compile time.
 */
package unnamed;

public final class LibraryBuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "me.drakeet.support.toast";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.1.0";
    public static final String VERSION_SUFFIX = "";
    public static final int VERSION_CODE = 5;
}
