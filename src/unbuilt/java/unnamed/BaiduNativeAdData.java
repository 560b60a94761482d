package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.baiducore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度原生广告数据
 */
public class BaiduNativeAdData extends NativeAdData<NativeResponse> {
    private Context context;

    public BaiduNativeAdData(Context context,  NativeResponse nativeResponse, IAdListener listener){
        super(nativeResponse, listener);
        setContext(context);
    }

    /**
     * 广告图标地址
     */
    @Override
    public String getIconUrl() {
        return nativeAd.getIconUrl();
    }

    /**
     * 百度logo地址
     */
    @Override
    public String getAdUnitId() {
        return nativeAd.getBaiduLogoUrl();
    }

    @Override
    public String getSourceText() {
        return com.common.game.StringDecoder.decode("");
    }

    /**
     * 父类没有对应的多视图绑定方法时，改为绑定单个视图
     */
    @Override
    protected void onBindView(@NonNull final ViewGroup container, @NonNull View nativeView) {
        boolean methodExist = false;
        try {
            NativeAdData.class.getDeclaredMethod(com.common.game.StringDecoder.decode(""), ViewGroup.class, List.class);
            methodExist = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!methodExist) {
            AdLogger.log(null,
                    com.common.game.StringDecoder.decode(""));
            List<View> clickView = new ArrayList<>();
            clickView.add(nativeView);
            onBindViews(container, clickView);
        }
    }

    /**
     * 是否为下载类广告
     */
    @Override
    public boolean isDownloadAd() {
        return nativeAd.getAdActionType() == 2;
    }

    /**
     * 返回广告图片
     */
    @Override
    public List<String> getImageUrls() {
        if (tags == null) {
            tags = new ArrayList<>();
            if (!TextUtils.isEmpty(nativeAd.getImageUrl())) {
                tags.add(nativeAd.getImageUrl());
            } else if (nativeAd.getMultiPicUrls() != null &&
                    nativeAd.getMultiPicUrls().size() > 0) {
                tags.addAll(nativeAd.getMultiPicUrls());
            }
        }
        return tags;
    }

    @Override
    public String getButtonText() {
        return AdCoreSettings.getContext().getResources().getString(
                isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail);
    }

    @Override
    public int getLogoResId() {
        return R.mipmap.sceneadsdk_module_baidu_ad_logo;
    }

    /**
     * 品牌名称
     */
    @Override
    public String getBrand() {
        return nativeAd.getBrandName();
    }

    @Override
    public void render(){
    }

    @Override
    public String getTitle() {
        return nativeAd.getTitle();
    }


    public void setContext(Context context) {
        this.context = context;
    }

    private XNativeView nativeView;


    /**
     * 创建并渲染XNativeView，没有Context时返回null
     */
    @Override
    public View getNativeView(){
        if(context == null){
            AdLogger.log(null,
                    com.common.game.StringDecoder.decode(""));
            return  null;
        }
        if(nativeView == null){
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(nativeAd);
            nativeView.render();
        }
        return nativeView;
    }


    @Override
    public String getDescription() {
        return nativeAd.getDesc();
    }

    @Override
    protected void onBindViews(@NonNull ViewGroup container, @NonNull List<View> views) {
        if (nativeAd == null || views == null || views.size() <= 0) {
            return;
        }
        if (container == null) {
            View firstView = views.get(0);
            if (firstView instanceof ViewGroup) {
                container = (ViewGroup) firstView;
            } else if (firstView.getParent() != null) {
                container = (ViewGroup) firstView.getParent();
            } else {
                container = null;
            }
        }
        final View finalView = container;
        // 注册曝光监听
        ((NativeResponse) nativeAd).registerViewForInteraction(container,views,views, new NativeResponse.AdInteractionListener() {
            /**
             * 广告展示回调
             */
            @Override
            public void onADExposed() {
                AdLogger.log(null, com.common.game.StringDecoder.decode(""));
                nativeAd.recordImpression(finalView);
                notifyShownAsync();
            }

            /**
             * 曝光失败回调
             */
            @Override
            public void onADExposureFailed(int reason) {

            }

            /**
             * 广告状态变化回调
             */
            @Override
            public void onADStatusChanged() {

            }

            /**
             * 广告点击回调
             */
            @Override
            public void onAdClick() {
                AdLogger.log(null, com.common.game.StringDecoder.decode(""));
                notifyClickedAsync();
            }
            /**
             * 联盟标识点击回调
             */
            @Override
            public void onAdUnionClick() {

            }
        });
    }
}
