package unnamed;

public class InitOnce {
    private static boolean initialized = false;
    public static void runOnce(){
        if (initialized)
            return;
        initialized = true;
    }
}
