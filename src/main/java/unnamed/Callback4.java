package unnamed;

public interface Callback4  {
    void onResult(Result2 result);
}
