package unnamed;

public final class ModuleHolder {
    private static ModuleInstance s;
    private static boolean inited = true;

    public static ModuleInstance get() {
        return s;
    }
}
