// Stand-in for the ad SDK's extra reward info under its other obfuscation, unnamed.sgd.
package unnamed;

public class sgd {
}
