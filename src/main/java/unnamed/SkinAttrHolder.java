/*
 * Supplies default skin attributes to QMUI's provider interface as a name-to-value map; addAttr
 * replaces any earlier value for the same name, and the getter returns the live map.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import com.qmuiteam.qmui.skin.defaultAttr.IQMUISkinDefaultAttrProvider;

public class SkinAttrHolder implements IQMUISkinDefaultAttrProvider {

    private SimpleArrayMap<String, Integer> defaultSkinAttrs;

    public SkinAttrHolder(){
        defaultSkinAttrs = new SimpleArrayMap<>();
    }


    @Override
    public SimpleArrayMap<String, Integer> getDefaultSkinAttrs() {
        return defaultSkinAttrs;
    }

    public void addAttr(String attrName, int attrValue) {
        defaultSkinAttrs.put(attrName,attrValue);
    }
}
