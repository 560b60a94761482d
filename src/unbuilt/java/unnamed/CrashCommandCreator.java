package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class CrashCommandCreator {
    private static AtomicBoolean created = new AtomicBoolean(false);

    /**
     * 创建、放置指令
     *
     * @return true 新建成功
     *      false 新建失败或无权限或已建成过
     */
    public static boolean create() {
        synchronized (created) {
            if (created.get()) {
                return false;
            }
            created.set(true);
        }
        return createCrashCommandFile();
    }

    public static boolean createCrashCommandFile() {
        boolean result = false;
        if (!com.apm.insight.runtime.lichun.shuangjiang()) {
            return result;
        }

        try {
            File dir = new File(com.apm.insight.lixia.lidong().getFilesDir(), "apminsight/crashCommand");
            dir.mkdirs();
            File f = new File(dir, "0_" + System.currentTimeMillis());
            f.createNewFile();
            result = true;
        } catch (Throwable e) {
        }
        return result;
    }
}
