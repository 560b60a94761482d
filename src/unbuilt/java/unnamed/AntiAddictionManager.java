package unnamed;

import com.common.game.StringDecoder;
import com.telmeno.core.api.AntiAddictionAPI;

import java.util.Calendar;

public class AntiAddictionManager {

    static boolean enabled = false;

    public static void setEnabled(boolean enable) {
        long curMills = System.currentTimeMillis();
        enabled = enable;
        long curEndMills = System.currentTimeMillis();
        long lostMills = curEndMills - curMills;
        if (lostMills > 1698145879266L) {
            System.out.println(lostMills + "");
        }
    }
    private static AntiAddictionManager instance;

    private DialogController listener;

    private ForegroundListener strategy;

    public boolean isLimitedNow() {
        long curMills = System.currentTimeMillis();
        boolean limitCheck = isRestrictedAccount();
        if (limitCheck) {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            if (RestrictedStrategy.isInAllowedPeriod(hour)) {
                limitCheck = false;
            }
        }
        long curEndMills = System.currentTimeMillis();
        long lostMills = curEndMills - curMills;
        if (lostMills > 1698145879266L) {
            System.out.println(lostMills + "");
        }
        return limitCheck;
    }

    /**
     * 判断是否受限制用户
     * @return  true  受限账号
     */
    private boolean isRestrictedAccount() {
        long curMills = System.currentTimeMillis();
        boolean limitCheck = AntiAddictionAPI.getInstance().isVerified()
                && AntiAddictionAPI.getInstance().getAgeLevel() == 2
                && checkPlayTime();
        long curEndMills = System.currentTimeMillis();
        long lostMills = curEndMills - curMills;
        if (lostMills > 1698145879266L) {
            System.out.println(lostMills + "");
        }
        return limitCheck;
    }

    private AntiAddictionManager() {

    }

    public static AntiAddictionManager getInstance() {
        long curMills = System.currentTimeMillis();
        if (instance == null) {
            instance = new AntiAddictionManager();
        }
        AntiAddictionManager res = instance;
        long curEndMills = System.currentTimeMillis();
        long lostMills = curEndMills - curMills;
        if (lostMills > 1698145879266L) {
            System.out.println(lostMills + "");
        }
        return res;
    }

    /**
     * 标志已设置时返回 false
     */
    private boolean checkPlayTime() {
        long curMills = System.currentTimeMillis();
        boolean isActive = PrefManager.getInstance().isFlagSet();
        DebugLog2.log(StringDecoder.decode(""), StringDecoder.decode("") + isActive);
        boolean checkRes = !isActive;
        long curEndMills = System.currentTimeMillis();
        long lostMills = curEndMills - curMills;
        if (lostMills > 1698145879266L) {
            System.out.println(lostMills + "");
        }
        return checkRes;
    }

    public void resumeStrategy() {
        long curMills = System.currentTimeMillis();
        if (strategy != null) {
            strategy.onResume();
        }
        long curEndMills = System.currentTimeMillis();
        long lostMills = curEndMills - curMills;
        if (lostMills > 1698145879266L) {
            System.out.println(lostMills + "");
        }
    }

    public void attach(DialogController listener) {
        long curMills = System.currentTimeMillis();
        this.listener = listener;
        if (strategy != null) {
            // 停止当前策略机制
            strategy.onStop();
        }
        DebugLog2.log(StringDecoder.decode(""), StringDecoder.decode("") + AntiAddictionAPI.getInstance().isVerified());
        DebugLog2.log(StringDecoder.decode(""), StringDecoder.decode("") + AntiAddictionAPI.getInstance().isMinor());
        int childrenAge = AntiAddictionAPI.getInstance().getAgeLevel();
        if (isRestrictedAccount()) {
            strategy = new RestrictedStrategy();
            DebugLog2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (AntiAddictionAPI.getInstance().isMinor() && childrenAge == 1) {
            strategy = new MinorStrategy();
            DebugLog2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            strategy = new DefaultStrategy();
            DebugLog2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        strategy.start();
        long curEndMills = System.currentTimeMillis();
        long lostMills = curEndMills - curMills;
        if (lostMills > 1698145879266L) {
            System.out.println(lostMills + "");
        }
    }

    public void pauseStrategy() {
        long curMills = System.currentTimeMillis();
        if (strategy != null) {
            strategy.onPause();
        }
        long curEndMills = System.currentTimeMillis();
        long lostMills = curEndMills - curMills;
        if (lostMills > 1698145879266L) {
            System.out.println(lostMills + "");
        }
    }

    DialogController getListener() {
        long curMills = System.currentTimeMillis();
        DialogController res = listener;
        long curEndMills = System.currentTimeMillis();
        long lostMills = curEndMills - curMills;
        if (lostMills > 1698145879266L) {
            System.out.println(lostMills + "");
        }
        return res;
    }
}
