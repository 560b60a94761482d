package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class FontManager {

    private final MutablePair<String> tempKey = new MutablePair<>();
    private final Map<MutablePair<String>, Typeface> styledTypefaces = new HashMap<>();
    private final Map<String, Typeface> typefaces = new HashMap<>();
    private final AssetManager assetManager;
    private String fontExtension = ".ttf";

    @Nullable
    private FontAssetDelegate fontAssetDelegate;

    public FontManager(Drawable.Callback callback, @Nullable FontAssetDelegate fontAssetDelegate) {
        this.fontAssetDelegate = fontAssetDelegate;

        if (callback instanceof View) {
            assetManager = ((View) callback).getContext().getAssets();
        } else {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assetManager = null;
        }
    }

    private Typeface fetchTypeface(String fontFamily) {
        Typeface typeface = typefaces.get(fontFamily);
        if (typeface != null) {
            return typeface;
        }
        if (fontAssetDelegate != null) {
            typeface = fontAssetDelegate.fetchFont(fontFamily);
        }
        if (fontAssetDelegate != null && typeface == null) {
            String path = fontAssetDelegate.getFontPath(fontFamily);
            if (path != null) {
                typeface = Typeface.createFromAsset(assetManager, path);
            }
        }
        if (typeface == null) {
            typeface = Typeface.createFromAsset(assetManager, "fonts/" + fontFamily + fontExtension);
        }
        typefaces.put(fontFamily, typeface);
        return typeface;
    }

    private Typeface applyStyle(Typeface typeface, String style) {
        int styleBits;
        boolean isItalic = style.contains("Italic");
        boolean isBold = style.contains("Bold");
        if (isItalic && isBold) {
            styleBits = Typeface.BOLD_ITALIC;
        } else if (isItalic) {
            styleBits = Typeface.ITALIC;
        } else if (isBold) {
            styleBits = Typeface.BOLD;
        } else {
            styleBits = Typeface.NORMAL;
        }
        if (typeface.getStyle() == styleBits) {
            return typeface;
        } else {
            return Typeface.create(typeface, styleBits);
        }
    }

    public void setFontAssetDelegate(@Nullable FontAssetDelegate assetDelegate) {
        this.fontAssetDelegate = assetDelegate;
    }

    public void setFontExtension(String fontExtension) {
        this.fontExtension = fontExtension;
    }

    public Typeface getTypeface(String fontFamily, String style) {
        tempKey.set(fontFamily, style);
        Typeface typeface = styledTypefaces.get(tempKey);
        if (typeface != null) {
            return typeface;
        }
        Typeface newTypeface = applyStyle(fetchTypeface(fontFamily), style);
        styledTypefaces.put(tempKey, newTypeface);
        return newTypeface;
    }
}
