/*
 * Build coordinates held as interface constants: version, commit hash, group and artifact
 * identifiers.
 */
package unnamed;

public interface BoosterInfo {
    String version = "4.2.0";
    String commitHash = "2a4581ceac600a151b42f093cece1882158dd66c";
    String groupId = "com.didiglobal.booster";
    String artifactId = "booster-api";
}
