package unnamed;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamLoader extends BaseAssetLoader<InputStream> {
    public AssetStreamLoader(AssetManager assetManager, String filename) {
        super(assetManager, filename);
    }

    @Override
    protected InputStream readData(AssetManager manager, String file) throws IOException {
        return manager.open(file);
    }

    @Override
    protected void closeData(InputStream inputStream) throws IOException {
        inputStream.close();
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
