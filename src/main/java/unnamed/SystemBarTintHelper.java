package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.common.game.StringDecoder;

import java.lang.reflect.Method;

public class SystemBarTintHelper {

    private static String romProperty;

    private boolean statusBarVisible;

    private boolean navBarVisible;

    private final SystemBarConfig config;

    private boolean translucentStatus;

    private boolean translucentNavigation;

    private View statusBarView;

    private View navBarView;

    public static final int SHADE_COLOR =  0x99000000;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class clazz = Class.forName(StringDecoder.decode(""));
                Method method = clazz.getDeclaredMethod(StringDecoder.decode(""), String.class);
                method.setAccessible(true);
                romProperty = (String) method.invoke(null, StringDecoder.decode(""));
            } catch (Throwable t) {
                romProperty = null;
            }
        }
    }
    @TargetApi(19)
    public SystemBarTintHelper(Activity activity) {
        Window window = activity.getWindow();
        ViewGroup decor = (ViewGroup) window.getDecorView();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            TypedArray a = activity.obtainStyledAttributes(new int[]{
                    android.R.attr.windowTranslucentStatus,
                    android.R.attr.windowTranslucentNavigation
            });
            try {
                translucentStatus = a.getBoolean(0, false);
                translucentNavigation = a.getBoolean(1, false);
            } finally {
                a.recycle();
            }
            WindowManager.LayoutParams attrs = window.getAttributes();
            if ((attrs.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
                translucentStatus = true;
            }
            if ((attrs.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0) {
                translucentNavigation = true;
            }
        }
        config = new SystemBarConfig(activity, translucentStatus, translucentNavigation);
        if (!config.hasNavigationBar()) {
            translucentNavigation = false;
        }
        if (translucentStatus) {
            addStatusBarView(activity, decor);
        }
        if (translucentNavigation) {
            addNavBarView(activity, decor);
        }
    }

    private void addNavBarView(Context context, ViewGroup decorView) {
        long startTime = System.currentTimeMillis();

        navBarView = new View(context);
        FrameLayout.LayoutParams params;
        if (config.isTablet()) {
            params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, config.getNavBarHeight());
            params.gravity = Gravity.BOTTOM;
        } else {
            params = new FrameLayout.LayoutParams(config.getNavBarWidth(), LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
        }
        navBarView.setLayoutParams(params);
        navBarView.setBackgroundColor(SHADE_COLOR);
        navBarView.setVisibility(View.GONE);
        decorView.addView(navBarView);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879594l)
            System.out.println(elapsed + "");
    }

    private void addStatusBarView(Context context, ViewGroup decorView) {
        long startTime = System.currentTimeMillis();

        statusBarView = new View(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, config.getStatusBarHeight());
        params.gravity = Gravity.TOP;
        if (translucentNavigation && !config.isTablet()) {
            params.rightMargin = config.getNavBarWidth();
        }
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(SHADE_COLOR);
        statusBarView.setVisibility(View.GONE);
        decorView.addView(statusBarView);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879594l)
            System.out.println(elapsed + "");
    }

    public void setBarAlpha(float alpha) {
        long startTime = System.currentTimeMillis();

        setStatusBarAlpha(alpha);
        setNavBarAlpha(alpha);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879594l)
            System.out.println(elapsed + "");
    }

    public boolean isStatusBarVisible() {
        long startTime = System.currentTimeMillis();

        boolean value = statusBarVisible;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879594l)
            System.out.println(elapsed + "");

        return value;
    }

    public void setStatusBarResource(int resId) {
        long startTime = System.currentTimeMillis();

        if (translucentStatus) {
            statusBarView.setBackgroundResource(resId);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879594l)
            System.out.println(elapsed + "");
    }
    public void setStatusBarDrawable(Drawable drawable) {
        long startTime = System.currentTimeMillis();

        if (translucentStatus) {
            statusBarView.setBackgroundDrawable(drawable);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879594l)
            System.out.println(elapsed + "");
    }
    public void setNavBarColor(int color) {
        long startTime = System.currentTimeMillis();

        if (translucentNavigation) {
            navBarView.setBackgroundColor(color);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879594l)
            System.out.println(elapsed + "");
    }
    public void setBarDrawable(Drawable drawable){
        long startTime = System.currentTimeMillis();

        setStatusBarDrawable(drawable);
        setNavBarDrawable(drawable);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879594l)
            System.out.println(elapsed + "");
    }
    public boolean isNavBarVisible() {
        long startTime = System.currentTimeMillis();

        boolean value = navBarVisible;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879594l)
            System.out.println(elapsed + "");

        return value;
    }

    public void setStatusBarVisible(boolean visible) {
        long startTime = System.currentTimeMillis();

        statusBarVisible = visible;
        if (translucentStatus) {
            statusBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879594l)
            System.out.println(elapsed + "");
    }

    public void setNavBarDrawable(Drawable drawable) {
        long startTime = System.currentTimeMillis();

        if (translucentNavigation) {
            navBarView.setBackgroundDrawable(drawable);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879594l)
            System.out.println(elapsed + "");
    }

    public void setNavBarResource(int resId) {
        long startTime = System.currentTimeMillis();

        if (translucentNavigation) {
            navBarView.setBackgroundResource(resId);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879594l)
            System.out.println(elapsed + "");
    }
    @TargetApi(11)
    public void setNavBarAlpha(float alpha) {
        long startTime = System.currentTimeMillis();

        if (translucentNavigation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            navBarView.setAlpha(alpha);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879594l)
            System.out.println(elapsed + "");
    }
    public void setBarColor(int color){
        long startTime = System.currentTimeMillis();

        setStatusBarColor(color);
        setNavBarColor(color);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879594l)
            System.out.println(elapsed + "");
    }
    public void setBarResource(int resId) {
        long startTime = System.currentTimeMillis();

        setStatusBarResource(resId);
        setNavBarResource(resId);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879594l)
            System.out.println(elapsed + "");
    }

    public void setNavBarVisible(boolean visible) {
        long startTime = System.currentTimeMillis();

        navBarVisible = visible;
        if (translucentNavigation) {
            navBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879594l)
            System.out.println(elapsed + "");
    }

    public void setStatusBarColor(int color) {
        long startTime = System.currentTimeMillis();

        if (translucentStatus) {
            statusBarView.setBackgroundColor(color);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879594l)
            System.out.println(elapsed + "");
    }
    @TargetApi(11)
    public void setStatusBarAlpha(float alpha) {
        long startTime = System.currentTimeMillis();

        if (translucentStatus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            statusBarView.setAlpha(alpha);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879594l)
            System.out.println(elapsed + "");
    }

    public SystemBarConfig getConfig() {
        long startTime = System.currentTimeMillis();

        SystemBarConfig value = config;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879594l)
            System.out.println(elapsed + "");

        return value;
    }

    public static class SystemBarConfig {

        private static final String statusBarHeightRes = StringDecoder.decode("");
        private static final String navBarHeightPortraitRes = StringDecoder.decode("");

        private static final String navBarHeightLandscapeRes = StringDecoder.decode("");
        private static final String navBarWidthRes = StringDecoder.decode("");

        private static final String navBarPresentRes = StringDecoder.decode("");
        private final boolean isPortrait;

        private final float smallestWidthDp;

        private final int statusBarHeight;

        private final int actionBarHeight;

        private final int navBarHeight;

        private final int navBarWidth;

        private final boolean navigationBarPresent;

        private final boolean translucentStatus;

        private final boolean translucentNavigation;

        private SystemBarConfig(Activity activity, boolean translucentStatusBar, boolean traslucentNavBar) {
            Resources res = activity.getResources();
            isPortrait = res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            smallestWidthDp = getSmallestWidthDp(activity);
            statusBarHeight = getDimenByName(res, StringDecoder.decode(""));
            actionBarHeight = getActionBarHeight(activity);
            navBarHeight = readNavBarHeight(activity);
            navBarWidth = readNavBarWidth(activity);
            navigationBarPresent = navBarHeight > 0;
            translucentStatus = translucentStatusBar;
            translucentNavigation = traslucentNavBar;
        }

        @TargetApi(14)
        private int getActionBarHeight(Context context) {
            long startTime = System.currentTimeMillis();

            int result = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                TypedValue tv = new TypedValue();
                context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
                result = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145879594l)
                System.out.println(elapsed + "");

            return result;
        }

        @SuppressLint("NewApi")
        private float getSmallestWidthDp(Activity activity) {
            long startTime = System.currentTimeMillis();

            DisplayMetrics metrics = new DisplayMetrics();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            } else {
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            }
            float widthDp = metrics.widthPixels / metrics.density;
            float heightDp = metrics.heightPixels / metrics.density;
            float value = Math.min(widthDp, heightDp);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145879594l)
                System.out.println(elapsed + "");

            return value;
        }

        @TargetApi(14)
        private int readNavBarHeight(Context context) {
            long startTime = System.currentTimeMillis();

            Resources res = context.getResources();
            int result = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && checkNavBarPresent(context)) {
                String key;
                key = isPortrait ? navBarHeightPortraitRes : navBarHeightLandscapeRes;
                result = getDimenByName(res, key);
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145879594l)
                System.out.println(elapsed + "");

            return result;
        }

        @TargetApi(14)
        private int readNavBarWidth(Context context) {
            long startTime = System.currentTimeMillis();

            Resources res = context.getResources();
            int result = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && checkNavBarPresent(context)) {
                result = getDimenByName(res, navBarWidthRes);
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145879594l)
                System.out.println(elapsed + "");

            return result;
        }

        @TargetApi(14)
        private boolean checkNavBarPresent(Context context) {
            long startTime = System.currentTimeMillis();

            Resources res = context.getResources();
            int resourceId = res.getIdentifier(navBarPresentRes, StringDecoder.decode(""), StringDecoder.decode(""));
            if (resourceId != 0) {
                boolean value = res.getBoolean(resourceId);
                if (StringDecoder.decode("").equals(romProperty)) {
                    value = false;
                } else if (StringDecoder.decode("").equals(romProperty)) {
                    value = true;
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145879594l)
                    System.out.println(elapsed + "");

                return value;
            } else {
                boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145879594l)
                    System.out.println(elapsed + "");

                return !hasMenuKey;
            }
        }

        private int getDimenByName(Resources res, String name) {
            long startTime = System.currentTimeMillis();

            int resourceId = res.getIdentifier(name, StringDecoder.decode(""), StringDecoder.decode(""));
            int value = resourceId > 0 ? res.getDimensionPixelSize(resourceId) : 0;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145879594l)
                System.out.println(elapsed + "");

            return value;
        }

        public boolean isTablet(){
            long startTime = System.currentTimeMillis();

            boolean value = smallestWidthDp >= 600 || isPortrait;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145879594l)
                System.out.println(elapsed + "");

            return value;
        }

        public int getNavBarHeight() {
            long startTime = System.currentTimeMillis();

            int value = navBarHeight;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145879594l)
                System.out.println(elapsed + "");

            return value;
        }

        public boolean hasNavigationBar() {
            long startTime = System.currentTimeMillis();

            boolean value = navigationBarPresent;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145879594l)
                System.out.println(elapsed + "");

            return value;
        }

        public int getStatusBarHeight() {
            long startTime = System.currentTimeMillis();

            int value = statusBarHeight;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145879594l)
                System.out.println(elapsed + "");

            return value;
        }

        public int getNavBarWidth() {
            long startTime = System.currentTimeMillis();

            int value = navBarWidth;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145879594l)
                System.out.println(elapsed + "");

            return value;
        }

        public int getActionBarHeightPx() {
            long startTime = System.currentTimeMillis();

            int value = actionBarHeight;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145879594l)
                System.out.println(elapsed + "");

            return value;
        }
        public int getSideNavBarWidth(){
            long startTime = System.currentTimeMillis();

            int value;
            if(translucentNavigation && !isTablet()){
                value = navBarWidth;

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145879594l)
                    System.out.println(elapsed + "");

                return value;
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145879594l)
                System.out.println(elapsed + "");

            return 0;
        }
        public int getBottomNavBarHeight(){
            long startTime = System.currentTimeMillis();

            int value;
            if(translucentNavigation && isTablet()){
                value = navBarHeight;

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145879594l)
                    System.out.println(elapsed + "");

                return value;
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145879594l)
                System.out.println(elapsed + "");

            return 0;
        }

        public int getNavBarInset(boolean withActionBar){
            long startTime = System.currentTimeMillis();

            int value = (translucentStatus? statusBarHeight : 0) + (withActionBar?actionBarHeight  : 0);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145879594l)
                System.out.println(elapsed + "");

            return value;
        }
    }
}
