/*
 * Derives a device identifier by hashing the build serial number together with the colon-free eth0
 * MAC address and a digest of a constant key. loadDeviceInfo does the work and caches the result
 * only when both serial and MAC are non-empty; otherwise each call recomputes the id and returns
 * it with the default type. getMacAddress walks the network interfaces to find one by name and
 * formats its hardware address. Md5Util produces the upper-case hex digests.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Iterator;

class DeviceIdUtil {
    private static DeviceIdInfo cachedDeviceInfo = null;

    /**
     * A constant string produced by StringUtils2.decodeString when the class loads; its MD5 is
     * mixed into every id.
     */
    private static final String encodedKey = StringUtils2.decodeString("T25lUGx1c1RW");
    private static final String TAG = "y00";
    public static final String TYPE_TV = "TV";

    private static class Md5Util {

        public static final String CLASS_TAG = "y00$lichun";

        // Upper-case hex MD5 of the input; empty for null or empty input.
        public static String md5Hex(String key) {
            StringBuilder md5Hex = new StringBuilder();
            if (key != null && !key.equals("")) {
                try {
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    // getBytes uses the platform default charset, so the digest of non-ASCII input
                    // depends on it.
                    byte[] digest = md5.digest(key.getBytes());

                    // Each byte is widened to a sign-extended int, so n & 255 restores 0..255. The
                    // zero pad keeps every byte at two characters; for example, 0x0A gives "0A"
                    // rather than "A".
                    for (int n : digest) {
                        String hex = Integer.toHexString(n & 255).toUpperCase();
                        if (hex.length() == 1) {
                            md5Hex.append("0");
                        }

                        md5Hex.append(hex);
                    }
                } catch (NoSuchAlgorithmException e) {
                    if (ClientIdLog.debugEnabled) {
                        ClientIdLog.debug(e.toString());
                    }
                }
            }

            return md5Hex.toString();
        }
    }

    public static String getDeviceId() {
        DeviceIdInfo info = loadDeviceInfo();
        return info.id;
    }

    public static String getEthMac() {
        return getMacAddress("eth0");
    }

    public static String getWlanMac() {
        return getMacAddress("wlan0");
    }

    @SuppressLint("MissingPermission")
    @TargetApi(26)
    public static String getSerial() {
        String serialNumber = "";
        // Build.getSerial exists only from API 26. Below that the serial stays empty, which later
        // keeps the id from being cached.
        if (Build.VERSION.SDK_INT >= 26) {
            serialNumber = Build.getSerial();
        }

        return serialNumber;
    }

    /**
     * Removes every colon, so "AA:BB:CC" becomes "AABBCC". Null and empty both give "".
     */
    private static String stripColons(String mac) {
        if (mac == null) {
            return "";
        } else if (mac.length() == 0) {
            return "";
        } else {
            StringBuilder result = new StringBuilder(mac);

            for (int i = 0; i < result.length(); ++i) {
                if (':' == result.charAt(i)) {
                    result.deleteCharAt(i);
                    // Stepping back re-examines index i, because the next character shifted into
                    // it after the deletion.
                    --i;
                }
            }

            return result.toString();
        }
    }

    static DeviceIdInfo loadDeviceInfo() {
        // A cached entry is reused only if its id is non-empty.
        if (cachedDeviceInfo != null && !TextUtils.isEmpty(cachedDeviceInfo.id)) {
            return cachedDeviceInfo;
        } else {
            String serialNumber = getSerial();
            // If eth0 is absent or the lookup throws, this is the placeholder 02:00:00:00:00:00,
            // which stays non-empty after stripping. An interface without a hardware address
            // yields "", which blocks caching.
            String localMac = getEthMac();
            localMac = stripColons(localMac);
            // The id is MD5(serial + colon-free MAC + MD5(encodedKey)). It starts with the default
            // type and is upgraded below.
            DeviceIdInfo info = new DeviceIdInfo(Md5Util.md5Hex(serialNumber + localMac + Md5Util.md5Hex(encodedKey)), ResultCodes2.TYPE_DEFAULT);
            // Only an id built from both serial and MAC is marked valid and cached.
            if (!TextUtils.isEmpty(serialNumber) && !TextUtils.isEmpty(localMac)) {
                info.type = ResultCodes2.TYPE_VALID;
                cachedDeviceInfo = info;
            } else {
                Log.e(TAG, "Invalid uuid : SN or MAC is null.");
            }

            return info;
        }
    }

    private static String getMacAddress(String mac) {
        // Returned when no interface matches or any exception occurs. A matching interface without
        // a hardware address returns "" instead.
        String macAddress = "02:00:00:00:00:00";

        try {
            Iterator<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            NetworkInterface nif;
            // Scans interfaces until a name matches case-insensitively. Running out of interfaces
            // returns the placeholder.
            do {
                if (!all.hasNext()) {
                    return macAddress;
                }

                nif = all.next();
            } while (!nif.getName().equalsIgnoreCase(mac));

            byte[] macBytes = nif.getHardwareAddress();
            if (macBytes == null) {
                return "";
            }

            StringBuilder macAddressb = new StringBuilder();

            for (byte b : macBytes) {
                // Each byte becomes two upper-case hex digits and a colon, and the trailing colon
                // is dropped afterwards; for example, bytes 0x1A, 0x2B give "1A:2B".
                macAddressb.append(String.format("%02X:", b));
            }

            // An empty hardware address leaves the builder empty, with no trailing colon to
            // remove.
            if (macAddressb.length() > 0) {
                macAddressb.deleteCharAt(macAddressb.length() - 1);
            }

            macAddress = macAddressb.toString();
        } catch (Exception e) {
            if (ClientIdLog.debugEnabled) {
                ClientIdLog.debug(e.toString());
            }
        }

        return macAddress;
    }
}
