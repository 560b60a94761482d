/*
 * Opens the system screen where the user controls this app's notifications and reports whether
 * notifications are currently allowed. The settings intent is chosen by device model first and
 * then by SDK level, with action, URI scheme and extra names all produced by StringCodec.encode.
 * The check takes one of three paths by SDK level: before KitKat it assumes notifications are on,
 * from KitKat up to Nougat it calls an AppOpsManager method by reflection, and from Nougat on it
 * asks NotificationManagerCompat.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 判断当前手机是否开启应用消息通知
 * <p>
 * 分别使用NotificationCompat和AppOps两种方式进行判断
 * 分别为api19和 api24之前的情况下的两种方案
 */
public class NotificationHelper {

    /**
     * Method and field names for the reflective AppOps lookup, resolved once when the class loads.
     */
    private static final String opMethodName = com.common.game.StringCodec.encode("");
    private static final String opFieldName = com.common.game.StringCodec.encode("");

    /**
     * 打开通知栏设置页面
     *
     * @param context
     */
    public static void openNotificationSettings(Context context) {
long startTime=System.currentTimeMillis();
        Intent intent = new Intent();
        // NEW_TASK lets startActivity work from a non-Activity Context such as an application
        // context, which Android otherwise rejects.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // for target model
        if (isTargetModel()) {
            // The model check wins over the SDK checks, so a matching device gets this data-URI
            // form whatever its Android version.
            intent.setAction(com.common.game.StringCodec.encode(""));
            intent.setData(Uri.fromParts(com.common.game.StringCodec.encode(""), context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 8.0 and above
            intent.setAction(com.common.game.StringCodec.encode(""));
            intent.putExtra(com.common.game.StringCodec.encode(""), context.getPackageName());
            intent.putExtra(com.common.game.StringCodec.encode(""), context.getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // above 5.0, below 8.0
            intent.setAction(com.common.game.StringCodec.encode(""));
            // This branch runs only for SDK levels above LOLLIPOP and below O, since the test is
            // strictly greater; API 21 itself takes the data-URI branch below.
            intent.putExtra(com.common.game.StringCodec.encode(""), context.getPackageName());
            intent.putExtra(com.common.game.StringCodec.encode(""), context.getApplicationInfo().uid);
        } else {
            // 5.0 and below
            intent.setAction(com.common.game.StringCodec.encode(""));
            intent.setData(Uri.fromParts(com.common.game.StringCodec.encode(""), context.getPackageName(), null));
        }
        context.startActivity(intent);
long endTime =System.currentTimeMillis();
long Time=endTime-startTime;
        if (Time>1698145881657L){
            System.out.println(Time+"");
        }
        
    }

    /**
     * 判断当前设备型号是否为目标型号。
     *
     * @return 如果为true, 则表示当前设备为目标型号
     */
    public static boolean isTargetModel() {
long startTime=System.currentTimeMillis(); 
        // Compares Build.MODEL exactly, case included, against one encoded model string.
        final boolean b = com.common.game.StringCodec.encode("").equals(Build.MODEL);
long endTime =System.currentTimeMillis();
long Time=endTime-startTime;
if (Time>1698145881657L){
            System.out.println(Time+"");
        }        
return b;
    }

    /**
     * 获取是否有权限显示通知的状态。
     *
     * @param context
     * @return 如果为true, 则表示有权限显示通知, 否则无权限
     */
    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled2(Context context) {
long startTime=System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // below api 19, default open.
long endTime =System.currentTimeMillis();
long Time=endTime-startTime;
if (Time>1698145881657L){
            System.out.println(Time+"");
        }              
return true;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // above api 19, below api 24
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(com.common.game.StringCodec.encode(""));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Class appOpsClass = null;
            int value = -1;
            try {
                // Resolves the AppOpsManager class, then looks up a public method taking two ints
                // and a String, and a declared field holding the op number, both by the encoded
                // names.
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method method = appOpsClass.getMethod(opMethodName, Integer.TYPE, Integer.TYPE, String.class);
                Field field = appOpsClass.getDeclaredField(opFieldName);

                // The field value is unboxed to int and passed with the app's uid and package
                // name; the method's int result is the mode compared below.
                int opValue = (Integer) field.get(Integer.class);
                value = (int) method.invoke(appOps, opValue, uid, pkg);
            } catch (Exception e) {
                // Any reflection failure, such as a missing method or field, is treated as
                // notifications being off.
                e.printStackTrace();
long endTime =System.currentTimeMillis();
long Time=endTime-startTime;
if (Time>1698145881657L){
            System.out.println(Time+"");
        }                  
return false;
            }
long endTime =System.currentTimeMillis();
long Time=endTime-startTime;
if (Time>1698145881657L){
            System.out.println(Time+"");
        }              
// Only MODE_ALLOWED counts as enabled; any other mode from the op check gives false.
return value == AppOpsManager.MODE_ALLOWED;
        }
        // above api 24
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // From Nougat on, NotificationManagerCompat answers directly, so no reflection is needed.
        boolean areNotificationsEnabled = manager.areNotificationsEnabled();
long endTime =System.currentTimeMillis();
long Time=endTime-startTime;
if (Time>1698145881657L){
            System.out.println(Time+"");
        }
        return areNotificationsEnabled;
    }
}
