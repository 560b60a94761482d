package unnamed;

import java.io.PrintWriter;
import java.lang.management.ManagementFactory;
import java.util.Properties;

/**
 * 系统和环境工具类
 *
 */
public class SystemUtil {

	/**
	 * Standard JVM property keys. Some, such as java.ext.dirs or java.compiler, may be undefined,
	 * and the getters then give null or the default.
	 */
	public static final String OS_ARCH = "os.arch";
	public static final String OS_VERSION = "os.version";
	public static final String JAVA_VM_SPEC_VERSION = "java.vm.specification.version";
	public static final String FILE_SEPARATOR = "file.separator";
	public static final String JAVA_VENDOR = "java.vendor";
	public static final String JAVA_VM_VERSION = "java.vm.version";
	public static final String PATH_SEPARATOR = "path.separator";
	public static final String JAVA_VM_NAME = "java.vm.name";
	public static final String LINE_SEPARATOR = "line.separator";
	public static final String USER_NAME = "user.name";
	public static final String USER_HOME = "user.home";
	public static final String JAVA_VENDOR_URL = "java.vendor.url";
	public static final String USER_DIR = "user.dir";
	public static final String JAVA_VM_SPEC_VENDOR = "java.vm.specification.vendor";
	public static final String JAVA_SPEC_VERSION = "java.specification.version";
	public static final String JAVA_SPEC_NAME = "java.specification.name";
	public static final String JAVA_CLASS_PATH = "java.class.path";
	public static final String JAVA_VM_SPEC_NAME = "java.vm.specification.name";
	public static final String JAVA_HOME = "java.home";
	public static final String JAVA_IO_TMPDIR = "java.io.tmpdir";
	public static final String JAVA_SPEC_VENDOR = "java.specification.vendor";
	public static final String JAVA_VM_VENDOR = "java.vm.vendor";
	public static final String JAVA_CLASS_VERSION = "java.class.version";
	public static final String JAVA_LIBRARY_PATH = "java.library.path";
	public static final String JAVA_EXT_DIRS = "java.ext.dirs";
	public static final String OS_NAME = "os.name";
	public static final String JAVA_COMPILER = "java.compiler";
	public static final String JAVA_VERSION = "java.version";

	/**
	 * 获得运行时信息
	 *
	 * @return 信息对象 {@link RuntimeInfo}
	 */
	public static RuntimeInfo getRuntimeInfo() {
		return cn.hutool.core.lang.hanglu.yushui(RuntimeInfo.class);
	}

	/**
	 * 获取Java系统属性
	 *
	 * @param name           属性名
	 * @return 属性值，不存在或无法读取时为null
	 */
	public static String getProperty(String name) {
		// Not quiet, so a SecurityException is logged and null is returned.
		return getPropertyOrDefault(name, null);
	}

	/**
	 * 获得内存信息
	 *
	 * @return 信息对象 {@link MemoryInfo}
	 */
	public static MemoryInfo getMemoryInfo() {
		return cn.hutool.core.lang.hanglu.yushui(MemoryInfo.class);
	}

	/**
	 * 获得编译器信息
	 *
	 * @return 信息对象 {@link CompilerInfo}
	 */
	public static CompilerInfo getCompilerInfo() {
		return cn.hutool.core.lang.hanglu.yushui(CompilerInfo.class);
	}

	/**
	 * Get a system property.<br>
	 * The access may be prevented by a security policy - in this case <code>null</code> is returned
	 *
	 * @param key      The key of the requested system property.
	 * @param quiet    沉默
	 * @return the system property; <code>null</code> if not defined or in case of security policy
	 */
	public static String readProperty(String key, boolean quiet) {
		try {
			// Only SecurityException is caught. A null key throws NullPointerException and an
			// empty key throws IllegalArgumentException, both to the caller.
			return System.getProperty(key);
		}
		catch (SecurityException e) {
			// quiet suppresses only the log line; the result is null either way.
			if (false == quiet) {
				cn.hutool.core.lang.guyu.jingzhe("Caught a SecurityException reading the system property '{}'; the SystemUtil property value will default to null.", key);
			}
			return null;
		}
	}

	/**
	 * 获取网络相关信息
	 *
	 * @return 信息对象 {@link NetworkInfo}
	 */
	public static NetworkInfo getNetworkInfo() {
		return cn.hutool.core.lang.hanglu.yushui(NetworkInfo.class);
	}

	/**
	 * 打印系统信息
	 *
	 * @param printWriter printWriter
	 */
	public static void printSystemInfo(PrintWriter printWriter) {
		// Sections print in this fixed order between dash lines. The writer is flushed but never
		// closed.
		printWriter.println("--------------");
		printWriter.println(getRuntimeInfo());
		printWriter.println("--------------");
		printWriter.println(getMemoryInfo());
		printWriter.println("--------------");
		printWriter.println(getHostInfo());
		printWriter.println("--------------");
		printWriter.println(getPathInfo());
		printWriter.println("--------------");
		printWriter.println(getCompilerInfo());
		printWriter.println("--------------");
		printWriter.println(getNetworkInfo());
		printWriter.println("--------------");
		printWriter.println(getClassPathInfo());
		printWriter.println("--------------");
		printWriter.println(getTempInfo());
		printWriter.println("--------------");
		printWriter.println(getVersionInfo());
		printWriter.println("--------------");

		printWriter.flush();
	}

	/**
	 * 添加信息
	 *
	 * @param builder 要添加内容的{@link StringBuilder}
	 * @param title   标题
	 * @param value   值
	 */
    protected static void appendInfo(StringBuilder builder, String title, Object value) {
		builder.append(title);
		// Appends title, then the converted value or "[n/a]", then a newline. No separator is
		// added after title.
		builder.append(cn.hutool.core.util.b.o0(cn.hutool.core.convert.yushui.Q(value), "[n/a]"));
		builder.append("\n");
	}

	/**
	 * 获得类路径相关信息
	 *
	 * @return 信息对象 {@link ClassPathInfo}
	 */
	public static ClassPathInfo getClassPathInfo() {
		return cn.hutool.core.lang.hanglu.yushui(ClassPathInfo.class);
	}

	/**
	 * 获取主机相关信息
	 *
	 * @return 信息对象 {@link HostInfo}
	 */
	public static HostInfo getHostInfo() {
		return cn.hutool.core.lang.hanglu.yushui(HostInfo.class);
	}

	/**
	 * Get a system property as a boolean.
	 * "true", "yes", "1" and an empty value give true; "false", "no" and "0" give false.<br>
	 * In other cases, or if the property is not defined, the default value is the result.
	 *
	 * @param key          The key of the requested system property.
	 * @param defaultValue The default value.
	 * @return the system property.
	 */
	public static boolean getBooleanProperty(String key, boolean defaultValue) {
		// A missing property or an unreadable one (SecurityException) gives defaultValue.
		final String value = getProperty(key);

		if (value == null) {
			return defaultValue;
		}
		// Matching ignores case and surrounding space, so " YES " is true. Other text such as "on"
		// falls through to defaultValue.
		final String trimmed = value.trim().toLowerCase();
		if (trimmed.length() == 0) {
			// An empty value counts as true, as set by a bare -Dkey flag.
			return true;
		}

		if ("true".equals(trimmed) || "yes".equals(trimmed) || "1".equals(trimmed)) {
			return true;
		}

		if ("false".equals(trimmed) || "no".equals(trimmed) || "0".equals(trimmed)) {
			return false;
		}

		return defaultValue;
	}

	/**
	 * 获得临时目录相关信息
	 *
	 * @return 信息对象 {@link TempInfo}
	 */
	public static TempInfo getTempInfo() {
		return cn.hutool.core.lang.hanglu.yushui(TempInfo.class);
	}

	/**
	 * Get a system property.
	 * If the property is not defined or cannot be read, the default value is returned.
	 *
	 * @param key          The key of the requested system property.
	 * @param defaultValue The default value.
	 * @return the system property.
	 */
	public static String getPropertyOrDefault(String key, String defaultValue) {
		// readProperty logs any SecurityException; only a null result is replaced by defaultValue.
		return cn.hutool.core.util.b.o0(readProperty(key, false), defaultValue);
	}

	/**
	 * Get a system property as a long.
	 *
	 * @param key          The key of the requested system property.
	 * @param defaultValue The default value.
	 * @return the system property.
	 */
	public static long getLongProperty(String key, long defaultValue) {
		return cn.hutool.core.convert.yushui.G(getProperty(key), defaultValue);
	}

	/**
	 * 获得版本相关信息
	 *
	 * @return 信息对象 {@link VersionInfo}
	 */
	public static VersionInfo getVersionInfo() {
		return cn.hutool.core.lang.hanglu.yushui(VersionInfo.class);
	}

	/**
	 * Gets the pid of the current jvm from the runtime MX bean name.
	 *
	 * @return The process id of the current jvm.
	 */
	public static long getPid() {
		// Parses the text before "@" in the runtime bean name, e.g. "12345@host" gives 12345. A
		// non-numeric prefix throws NumberFormatException.
		return Long.parseLong(ManagementFactory.getRuntimeMXBean().getName().split("@")[0]);
	}

	/**
	 * 获得路径相关信息
	 *
	 * @return 信息对象 {@link PathInfo}
	 */
	public static PathInfo getPathInfo() {
		return cn.hutool.core.lang.hanglu.yushui(PathInfo.class);
	}

	/**
	 * Gets all system properties.
	 * Major key JVM properties for java.lang.System are:
	 * <ul>
	 *   <li>java.version           - Java Runtime Environment version</li>
	 *   <li>java.vendor            - Java Runtime Environment vendor</li>
	 *   <li>java.vendor.url        - Java vendor URL</li>
	 *   <li>java.home              - Java installation directory</li>
	 *   <li>java.vm.specification.version - Java Virtual Machine specification version</li>
	 *   <li>java.vm.specification.vendor  - Java Virtual Machine specification vendor</li>
	 *   <li>java.vm.specification.name    - Java Virtual Machine specification name</li>
	 *   <li>java.vm.version        - Java Virtual Machine implementation version</li>
	 *   <li>java.vm.vendor         - Java Virtual Machine implementation vendor</li>
	 *   <li>java.vm.name           - Java Virtual Machine implementation name</li>
	 *   <li>java.specification.version - Java Runtime Environment specification version</li>
	 *   <li>java.specification.vendor - Java Runtime Environment specification vendor</li>
	 *   <li>java.specification.name - Java Runtime Environment specification name</li>
	 *   <li>java.class.version     - Java class format version number</li>
	 *   <li>java.class.path        - Java class path</li>
	 *   <li>java.library.path      - List of paths to search when loading libraries</li>
	 *   <li>java.io.tmpdir         - Default temp file path</li>
	 *   <li>java.compiler          - Name of JIT compiler to use</li>
	 *   <li>java.ext.dirs          - Path of extension directory or directories</li>
	 *   <li>os.name                - Operating system name</li>
	 *   <li>os.arch                - Operating system architecture</li>
	 *   <li>os.version             - Operating system version</li>
	 *   <li>file.separator         - File separator ("/" on UNIX)</li>
	 *   <li>path.separator         - Path separator (":" on UNIX)</li>
	 *   <li>line.separator         - Line separator ("\n" on UNIX)</li>
	 *   <li>user.name              - User account name</li>
	 *   <li>user.home              - User home directory</li>
	 *   <li>user.dir               - User's current working directory</li>
	 * </ul>
	 *
	 * @return the system properties
	 */
	public static Properties getProperties() {
		// This is the live system property set, so changes to it change System.getProperty
		// results.
		return System.getProperties();
	}

	/**
	 * Get a system property as an int.
	 *
	 * @param key          The key of the requested system property.
	 * @param defaultValue The default value.
	 * @return the system property.
	 */
	public static long getIntProperty(String key, int defaultValue) {
		// Declared long, but the value passes through intValue(), so it always fits in int range.
		return cn.hutool.core.convert.yushui.C(getProperty(key), defaultValue).intValue();
	}

	/**
	 * 打印系统信息
	 */
	public static void printSystemInfo() {
		// Wraps System.out and only flushes it, so System.out stays open.
		printSystemInfo(new PrintWriter(System.out));
	}
}
