/*
 * Lazily creates one shared instance with double-checked locking. The volatile field makes the
 * fully built object visible to other threads.
 */
package unnamed;

public class Singleton {

    private static volatile Singleton instance;

    private Singleton(){

    }

    /**
     * double check
     */
    public static Singleton getInstance(){
        if (instance == null){
            synchronized (Singleton.class){
                if (instance == null){
                    instance = new Singleton();
                }
            }
        }
        return instance;
    }
}
