package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.csjcore.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TTNativeAdWrapper extends NativeAdData<TTNativeAd> {

    private AdLoader adLoader;
    public TTNativeAdWrapper(TTNativeAd ad, IAdListener listener, AdLoader adLoader) {
        super(ad, listener);
        this.adLoader = adLoader;
    }



    @Override
    public String getIconUrl() {
        long startTime = System.currentTimeMillis();
        String iconUrl;
        TTImage icon = ad.getIcon();
        if (icon != null) {
            iconUrl = icon.getImageUrl();
            long elapsed = System.currentTimeMillis()-startTime; if (elapsed>1698145876000L) System.out.println(elapsed+"");
            return  iconUrl;
        }
        long elapsed = System.currentTimeMillis()-startTime; if (elapsed>1698145876000L) System.out.println(elapsed+"");
        return null;
    }

    @Override
    public String getAdLabel() {
        long startTime = System.currentTimeMillis();
        String label = null;
        label = com.common.game.StringCodec.decode("");
        long elapsed = System.currentTimeMillis()-startTime; if (elapsed>1698145876000L) System.out.println(elapsed+"");
        return  label;
    }

    @Override
    public String getMediaExtraValue() {
        long startTime = System.currentTimeMillis();
        String value = "";
        Map<String, Object> mediaExtraInfo = ad.getMediaExtraInfo();
        if(mediaExtraInfo != null) {
            try {
                Object jo = mediaExtraInfo.get(com.common.game.StringCodec.decode(""));
                JSONObject extraInfo = (JSONObject) jo;
                value = extraInfo.optString(com.common.game.StringCodec.decode(""));
            } catch (Exception e) {
                value = "";
            }
        }
        long elapsed = System.currentTimeMillis()-startTime; if (elapsed>1698145876000L) System.out.println(elapsed+"");
        return  value;
    }

    @Override
    public void bindAdView(@NonNull ViewGroup viewGroup, @NonNull View adView) {
        long startTime = System.currentTimeMillis();
        boolean found = false;
        try {
            NativeAdData.class.getDeclaredMethod(com.common.game.StringCodec.decode(""), new Class[]{ViewGroup.class, List.class});
            found = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if(!found){
            AdLogger.log(null, com.common.game.StringCodec.decode(""));
            List<View> list = new ArrayList<>();
            list.add(adView);
            onBindViews(viewGroup,list);
        }
        long elapsed = System.currentTimeMillis()-startTime; if (elapsed>1698145876000L) System.out.println(elapsed+"");
    }

    @Override
    public boolean isAppAd() {
        long startTime = System.currentTimeMillis();
        boolean isDownload = ad.getInteractionType() == 4;
        long elapsed = System.currentTimeMillis()-startTime; if (elapsed>1698145876000L) System.out.println(elapsed+"");
        return  isDownload;
    }

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        if (tags == null) {
            List<String> list = new ArrayList<>();
            tags = list;
            List<TTImage> images = ad.getImageList();
            if(images != null) {
                for(TTImage image:images){list.add(image.getImageUrl());}
            }
        }
        List<String> imageUrls = tags;
        long elapsed = System.currentTimeMillis()-startTime; if (elapsed>1698145876000L) System.out.println(elapsed+"");
        return  imageUrls;
    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        String uuid = ad.getButtonText();
        if(TextUtils.isEmpty(uuid)){uuid = com.common.game.StringCodec.decode("");}
        long elapsed = System.currentTimeMillis()-startTime; if (elapsed>1698145876000L) System.out.println(elapsed+"");
        return uuid;
    }

    @Override
    public int getAdTagResId() {
        long startTime = System.currentTimeMillis();
        int shoudao = R.drawable.sceneadsdk_module_csj_ad_tag;
        long elapsed = System.currentTimeMillis()-startTime; if (elapsed>1698145876000L) System.out.println(elapsed+"");
        return  shoudao;
    }

    @Override
    public String getBrand() {
        long startTime = System.currentTimeMillis();
        String seeall = ad.getSource();
        long elapsed = System.currentTimeMillis()-startTime; if (elapsed>1698145876000L) System.out.println(elapsed+"");
        return  seeall;
    }

    @Override
    public void render() {
        long startTime = System.currentTimeMillis();
        try{
            ad.destroy();
        }catch (Exception e){

        }
        long elapsed = System.currentTimeMillis()-startTime; if (elapsed>1698145876000L) System.out.println(elapsed+"");
    }

    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String emm = ad.getTitle();
        long elapsed = System.currentTimeMillis()-startTime; if (elapsed>1698145876000L) System.out.println(elapsed+"");
        return  emm;
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        View asst = ad.getAdView();
        long elapsed = System.currentTimeMillis()-startTime; if (elapsed>1698145876000L) System.out.println(elapsed+"");
        return  asst;
    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String description = ad.getDescription();
        long elapsed = System.currentTimeMillis()-startTime; if (elapsed>1698145876000L) System.out.println(elapsed+"");
        return  description;
    }

    @Override
    protected void onBindViews(@NonNull ViewGroup adContainer, @NonNull List<View> views) {
        long startTime = System.currentTimeMillis();
        if(ad != null && views != null && views.size()>0){
            if(adContainer == null){
                View v = views.get(0);
                if(v instanceof ViewGroup){
                    adContainer = (ViewGroup)v;
                }else if(v.getParent() != null){
                    adContainer = (ViewGroup) v.getParent();
                }else{
                    adContainer = null;
                }
            }

            //不能同一个引用
            ArrayList<View> clickable = new ArrayList<>(views);
            ArrayList<View> creative = new ArrayList<>(views);
            ad.setDownloadListener(new AdDownloadListener(adLoader));
            ad.registerViewForInteraction(adContainer, clickable, creative, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd csjAd) {
                    long startTime = System.currentTimeMillis();
                    notifyClickedAsync();
                    long elapsed = System.currentTimeMillis()-startTime; if (elapsed>1698145876000L) System.out.println(elapsed+"");
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd csjAd) {
                    long startTime = System.currentTimeMillis();
                    notifyClickedAsync();
                    long elapsed = System.currentTimeMillis()-startTime; if (elapsed>1698145876000L) System.out.println(elapsed+"");
                }

                @Override
                public void onAdShow(TTNativeAd csjAd) {
                    long startTime = System.currentTimeMillis();
                    notifyShownAsync();
                    long elapsed = System.currentTimeMillis()-startTime; if (elapsed>1698145876000L) System.out.println(elapsed+"");
                }
            });

        }
        long elapsed = System.currentTimeMillis()-startTime; if (elapsed>1698145876000L) System.out.println(elapsed+"");
    }
}
