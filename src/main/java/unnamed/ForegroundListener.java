package unnamed;

public interface ForegroundListener {
    void onStart();

    void onStop();

    void onResume();

    void onPause();
}
