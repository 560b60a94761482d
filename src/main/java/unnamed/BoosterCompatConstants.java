/*
 * Fixed coordinates of a build artifact: group, name, version and source revision.
 */
package unnamed;

public interface BoosterCompatConstants {
   String ARTIFACT = "booster-android-gradle-compat";
   String GROUP = "com.didiglobal.booster";
   String VERSION = "4.2.0";
   String REVISION = "2a4581ceac600a151b42f093cece1882158dd66c";
}
