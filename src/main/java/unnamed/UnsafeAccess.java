package unnamed;

import java.lang.reflect.Field;
import java.util.Objects;

/**
 * Reflective access to sun.misc.Unsafe.
 */
public class UnsafeAccess {

    /**
     * Kept as Object so this class has no compile-time link to Unsafe. Stays null if the lookup
     * fails.
     */
    private static Object unsafe;

    static {
        initUnsafe();
    }

    private UnsafeAccess() {}


    private static void ensureUnsafe() throws NullPointerException {
        // Every public method calls this first, so a failed initialization surfaces as a
        // NullPointerException with this message.
        Objects.requireNonNull(unsafe, "unsafe对象为空");
    }

    /**
     * Sets the value of an object variable to x, as a volatile value.
     */
    public static void putObjectVolatile(Object o, long offset, Object x) throws Exception {
        UnsafeAccess.ensureUnsafe();
        // The Method is looked up by name and parameter types on every call. Exceptions from
        // Unsafe arrive wrapped in InvocationTargetException.
        unsafe.getClass()
                .getMethod("putObjectVolatile", Object.class, long.class, Object.class)
                .invoke(unsafe, o, offset, x);
    }


    /**
     * Reports the location of the given field in the storage allocation of its class.
     */
    public static long objectFieldOffset(Field f) throws Exception {
        UnsafeAccess.ensureUnsafe();
        // The returned offset is used with getInt, getObject or putObject on an instance of the
        // field's class.
        return (long) unsafe.getClass()
                .getMethod("objectFieldOffset", Field.class)
                .invoke(unsafe, f);
    }

    /**
     * Fetches a value from a given memory address.
     */
    public static int getRawInt(long address) throws Exception {
        UnsafeAccess.ensureUnsafe();
        // The argument is an absolute native address, not an offset. An invalid address can crash
        // the JVM instead of throwing.
        return (int) unsafe.getClass()
                .getMethod("getInt", long.class)
                .invoke(unsafe, address);
    }

    public static int arrayBaseOffset(Class<?> arrayClass) throws Exception {
        UnsafeAccess.ensureUnsafe();
        // Offset of element 0 in arrays of arrayClass.
        return (int) unsafe.getClass()
                .getMethod("arrayBaseOffset", Class.class)
                .invoke(unsafe, arrayClass);
    }

    public static long objectAddress(Object object) throws Exception {
        UnsafeAccess.ensureUnsafe();
        // A one-element array lets the reference stored in slot 0 be read back as raw bits.
        Object[] array = new Object[]{object};
        final long baseOffset = arrayBaseOffset(Object[].class);
        final int addressSize = addressSize();
        long objectAddress;
        // Address size is in bytes. Only 4 and 8 are handled; any other size throws Error.
        switch (addressSize) {
            case 4:
                objectAddress = UnsafeAccess.getInt(array, baseOffset);
                break;
            case 8:
                objectAddress = UnsafeAccess.getLong(array, baseOffset);
                break;
            default:
                throw new Error("unsupported address size: " + addressSize);
        }
        return objectAddress;
    }

    /**
     * Stores a value into a given Java variable.
     */
    public static void putObject(Object o, long offset, Object x) throws Exception {
        UnsafeAccess.ensureUnsafe();
        // Plain store with no memory barrier. Use putObjectVolatile when other threads must see
        // the write.
        unsafe.getClass()
                .getMethod("putObject", Object.class, long.class, Object.class)
                .invoke(unsafe, o, offset, x);
    }



    /**
     * Fetches a value from a given Java variable.
     */
    public static int getInt(Object o, long offset) throws Exception {
        UnsafeAccess.ensureUnsafe();
        return (int) unsafe.getClass()
                .getMethod("getInt", Object.class, long.class)
                .invoke(unsafe, o, offset);
    }


    public static long getLong(Object o, long offset) throws Exception {
        UnsafeAccess.ensureUnsafe();
        return (long) unsafe.getClass()
                .getMethod("getLong", Object.class, long.class)
                .invoke(unsafe, o, offset);
    }

    private static void initUnsafe() {
        try {
            // Reads the private static field theUnsafe. If any step fails, the stack trace is
            // printed and every later call throws from ensureUnsafe.
            Class unsafeClazz = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClazz.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = field.get(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches a value from a given memory address.
     */
    public static long getRawLong(long address) throws Exception {
        UnsafeAccess.ensureUnsafe();
        return (long) unsafe.getClass()
                .getMethod("getLong", long.class)
                .invoke(unsafe, address);
    }

    /**
     * Fetches a reference value from a given Java variable, with volatile load semantics.
     */
    public static Object getVolatile(Object o, long offset) throws Exception {
        UnsafeAccess.ensureUnsafe();
        // Invokes getObjectVolatile, the Unsafe method for volatile reference loads.
        return unsafe.getClass()
                .getMethod("getObjectVolatile", Object.class, long.class)
                .invoke(unsafe, o, offset);
    }
    public static Object getObject(Object o, long offset) throws Exception {
        UnsafeAccess.ensureUnsafe();
        return unsafe.getClass()
                .getMethod("getObject", Object.class, long.class)
                .invoke(unsafe, o, offset);
    }

    public static int addressSize() throws Exception {
        UnsafeAccess.ensureUnsafe();
        // Native pointer size in bytes.
        return (int) unsafe.getClass()
                .getMethod("addressSize")
                .invoke(unsafe);
    }
}
