/*
 * Adapts an SDK recycler ad data object to the NativeAdData contract. Title, description, icon,
 * first image, brand and button label are all read from the wrapped data. onBindViews resolves a
 * container view, registers the click views with the SDK and, for one pattern type, also binds a
 * media view. Clicks and closes reported by the SDK listener are forwarded to the app's
 * IAdListener, and closes run on AsyncExecutor. setActivity stores the activity that onBindViews
 * passes into the SDK binding call.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brasavik.sdk.core.ad.recycler.RecyclerAdData;
import cn.brasavik.sdk.core.ad.recycler.RecyclerAdMediaListener;
import cn.brasavik.sdk.core.ad.recycler.RecylcerAdInteractionListener;

import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.bingomobicore.R;

import java.util.ArrayList;
import java.util.List;

public class BingomobiRecyclerAd extends NativeAdData<RecyclerAdData> {

    private Activity mActivity;

    public BingomobiRecyclerAd(RecyclerAdData ad, @Nullable IAdListener listener) {
        super(ad, listener);
    }

    /**
     * These static accessors let the anonymous listener inside onBindViews reach the outer
     * instance's adListener; both return the same field.
     */
    public static IAdListener getAdListener(BingomobiRecyclerAd ad) {
        return ad.adListener;
    }

    public static IAdListener getAdListenerForClose(BingomobiRecyclerAd ad) {
        return ad.adListener;
    }

    @Override
    public String getTitle() {
        return data.getTitle();
    }

    @Override
    public String getDescription() {
        return data.getContent();
    }

    @Override
    public String getIconUrl() {
        return data.getIconUrl();
    }

    @Override
    public List<String> getImageUrls() {
        // Builds the image list once and caches it in the inherited tags field. Later calls return
        // that same list, which holds at most the first image URL, or nothing when the data has no
        // images.
        if (tags == null){
            tags = new ArrayList<>();
            if (data.getImgUrls() != null && data.getImgUrls().length > 0){
                String url = data.getImgUrls()[0];
                tags.add(url);
            }
        }
        return tags;
    }

    @Override
    public boolean isDownload() {
        // Interaction type 1 marks a download ad; the same test picks the download button label
        // below.
        return data.getInteractionType() == 1;
    }

    @Override
    public String getPlatform() {
        return "bingomobi";
    }

    @Override
    public String getBrand() {
        return data.getFrom();
    }

    @Override
    public String getButtonText() {
        // Type 1 gets a download label; every other type gets a view-details label.
        return data.getInteractionType() == 1 ? "下载" : "查看详情";
    }

    @Override
    public int getAdTagResId() {
        return R.mipmap.sceneadsdk_module_bingomobi_ad_tag;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void render() {
        if (data != null) {
            try{
                data.destroy();
            }catch (Exception ignored){
            }
        }
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public void onBindViews(@NonNull ViewGroup view, @NonNull List<View> clickViews) {
        if (data != null) {
            if (clickViews != null && clickViews.size() > 0) {
                ViewGroup adContainer;
                // Without a passed container, the first click view is used if it is a ViewGroup,
                // otherwise its parent; if it has no parent, the container stays null.
                if(view == null){
                    if(clickViews.get(0) instanceof ViewGroup){
                        adContainer =(ViewGroup) clickViews.get(0);
                    }else if(clickViews.get(0).getParent() == null){
                        adContainer = null;
                    }else{
                        adContainer = (ViewGroup) clickViews.get(0).getParent();
                    }
                }else{
                    adContainer = view;
                }
                //注册事件
                data.bindAdToView(mActivity, (ViewGroup) adContainer.getParent(), new ArrayList<>(clickViews), new RecylcerAdInteractionListener() {
                    @Override
                    public void onAdRenderFailed() {

                    }

                    @Override
                    public void onAdClicked() {
                        // Clicks are forwarded through the inherited notifyClickedAsync.
                        notifyClickedAsync();
                    }

                    @Override
                    public void onAdClosed() {
                        // Moves close dispatch off the SDK callback onto AsyncExecutor.
                        AsyncExecutor.execute(this::dispatchAdClosed, false);
                    }

                    private void dispatchAdClosed() {
                        // Checks for a listener first, because the constructor accepts a null one.
                        if (getAdListener(BingomobiRecyclerAd.this) != null) {
                            getAdListenerForClose(BingomobiRecyclerAd.this).onAdClosed();
                        }
                    }
                });
                // Pattern type 2 additionally binds a media view to the resolved container, and
                // all of its video callbacks are empty.
                if (data.getAdPatternType() == 2) {
                    data.bindMediaView(adContainer, new RecyclerAdMediaListener() {

                        @Override
                        public void onVideoLoaded() {

                        }

                        @Override
                        public void onVideoError() {

                        }

                        @Override
                        public void onVideoStart() {

                        }

                        @Override
                        public void onVideoPause() {

                        }

                        @Override
                        public void onVideoResume() {

                        }

                        @Override
                        public void onVideoCompleted() {

                        }
                    });
                }
            }
        }
    }

}
