/*
 * Shows the interstitial ad layout in a popup built on the BasePopupWindow library; each
 * constructor inflates that layout and sets it as the content view.
 */
package cn.brasavik.sdk.adsail_ad.interstitial;

import android.content.Context;
import android.view.View;

import cn.brasavik.sdk.R;

import razerdp.basepopup.BasePopupWindow;

public class Popup extends BasePopupWindow {
    public Popup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.adsail_interstitial_ad_layout);
    }

    @Override
    public void setViewClickListener(View.OnClickListener listener, View... views) {
        super.setViewClickListener(listener, views);
    }

    /**
     * Same as the one-argument constructor, but the base window gets an explicit width and height.
     */
    public Popup(Context context, int width, int height) {
        super(context, width, height);
        setContentView(onCreateContentView());
    }



}
