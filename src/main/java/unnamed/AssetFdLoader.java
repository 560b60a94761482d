package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.IOException;

public class AssetFdLoader extends BaseAssetLoader<ParcelFileDescriptor> {
    public AssetFdLoader(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    protected ParcelFileDescriptor readData(AssetManager assetManager, String assetPath) throws IOException {
        return assetManager.openFd(assetPath).getParcelFileDescriptor();
    }

    @Override
    protected void closeData(ParcelFileDescriptor data) throws IOException {
        data.close();
    }

    @NonNull
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
}
