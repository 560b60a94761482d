package unnamed;

public interface DimensionListener{

    void onSizeReady(int width,int height);
}
