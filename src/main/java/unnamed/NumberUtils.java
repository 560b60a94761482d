package unnamed;

import com.common.game.StringDecoder;

import java.math.BigDecimal;
import java.math.RoundingMode;

// Format patterns and unit suffixes are stored encoded and decoded at each call.
// Every method also measures its own run time and prints it past a fixed threshold.
public class NumberUtils {
    public static String formatDouble(double value) {
        long start = System.currentTimeMillis();
        String result = String.format(StringDecoder.decode(""), Double.valueOf(value));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145881657L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static boolean isDigitsOnly(String text) {
        long start = System.currentTimeMillis();
        if (text == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698145881657L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1698145881657L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145881657L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    public static String formatDecimal(double value) {
        long start = System.currentTimeMillis();
        String result = String.format(StringDecoder.decode(""), Double.valueOf(value));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145881657L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static int max(int[] values) {
        long start = System.currentTimeMillis();
        int max = values[0];
        for (int value : values) {
            if (value > max) {
                max = value;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145881657L) {
            System.out.println(elapsed + "");
        }
        return max;
    }

    public static double roundToOneDecimal(double value) {
        long start = System.currentTimeMillis();
        double rounded = new BigDecimal(Double.toString(value)).setScale(1, RoundingMode.HALF_UP).doubleValue();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145881657L) {
            System.out.println(elapsed + "");
        }
        return rounded;
    }

    public static String formatNumber(double value) {
        long start = System.currentTimeMillis();
        String result = String.format(StringDecoder.decode(""), Double.valueOf(value));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145881657L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    // Scales a byte count by steps of 1024 and appends the matching unit suffix.
    public static String formatSize(double bytes, int scale) {
        long start = System.currentTimeMillis();
        double kilo = bytes / 1024.0;
        if (kilo < 1.0) {
            String result = bytes + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698145881657L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
        double mega = kilo / 1024.0;
        if (mega < 1.0) {
            String result = new BigDecimal(Double.toString(kilo)).setScale(scale, RoundingMode.HALF_UP).toPlainString()
                    + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698145881657L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
        double giga = mega / 1024.0;
        if (giga < 1.0) {
            String result = new BigDecimal(Double.toString(mega)).setScale(scale, RoundingMode.HALF_UP).toPlainString()
                    + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698145881657L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
        double tera = giga / 1024.0;
        if (tera < 1.0) {
            String result = new BigDecimal(Double.toString(giga)).setScale(scale, RoundingMode.HALF_UP).toPlainString()
                    + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698145881657L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
        String result = new BigDecimal(Double.toString(tera)).setScale(scale, RoundingMode.HALF_UP).toPlainString() + StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145881657L) {
            System.out.println(elapsed + "");
        }
        return result;
    }
}
