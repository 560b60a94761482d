package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.apm.insight.CrashType;
import com.apm.insight.IUploadCallback;

import java.util.Map;

import org.json.JSONObject;

public class CustomLogUploader {

    public static void uploadLogInternal(
            final String tag,
            @Nullable final Map<? extends String, ? extends String> customs,
            @Nullable final Map<String, String> customLongs,
            @Nullable final Map<String, String> filters,
            @Nullable final IUploadCallback uploadCallback
    ) {
        final long startTime = System.currentTimeMillis();
        try {
            com.apm.insight.runtime.bailu.yushui().qingming(new Runnable() {
                @Override
                public void run() {
                    boolean shouldUploadResult = false;
                    try {
                        Context context = com.apm.insight.lixia.shuangjiang();
                        final com.apm.insight.entity.lichun data = com.apm.insight.entity.lichun.jingzhe(startTime, context, tag);
                        com.apm.insight.entity.lichun readyUpload = CrashManager.getInstance().assemble(CrashType.DART, data);
                        if (customs != null) {
                            JSONObject customInfo = readyUpload.o().optJSONObject("custom");
                            if (customInfo == null) {
                                customInfo = new JSONObject();
                            }
                            com.apm.insight.entity.lichun.bailu(customInfo, customs);
                            readyUpload.dashu("custom", customInfo);
                        }
                        if (customLongs != null) {
                            JSONObject customInfo = readyUpload.o().optJSONObject("custom_long");
                            if (customInfo == null) {
                                customInfo = new JSONObject();
                            }
                            com.apm.insight.entity.lichun.bailu(customInfo, customLongs);
                            readyUpload.dashu("custom_long", customInfo);
                        }
                        if (filters != null) {
                            JSONObject customInfo = readyUpload.o().optJSONObject("filters");
                            if (customInfo == null) {
                                customInfo = new JSONObject();
                                readyUpload.dashu("filters", customInfo);
                            }
                            com.apm.insight.entity.lichun.bailu(customInfo, filters);
                        }
                        shouldUploadResult = com.apm.insight.k.chunfen.lichun()
                                .chunfen(startTime, readyUpload.o());
                    } catch (Throwable t) {

                    }

                    if (uploadCallback != null) {
                        try {
                            uploadCallback.afterUpload(shouldUploadResult);
                        } catch (Throwable t) {
                        }
                    }
                }
            });
        } catch (Throwable t) {

        }
    }

    public static void uploadLog(final String tag) {
        uploadLogWithParams(tag, null, null, null);
    }

    public static void uploadLogWithParams(
            final String tag,
            @Nullable final Map<? extends String, ? extends String> customs,
            @Nullable final Map<String, String> customLongs,
            @Nullable final IUploadCallback uploadCallback
    ) {
        uploadLogInternal(tag, customs, customLongs, null, uploadCallback);
    }
}
