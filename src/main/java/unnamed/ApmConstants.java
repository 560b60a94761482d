package unnamed;

/**
 * 这个类描述一些常量
 */
public final class ApmConstants {
    public static String suffix = ".apm";
}
