package unnamed;

import java.util.List;

public class TrackingFacade {
    public static void recordEvent(String category, String event, String extra) {
        long start = System.currentTimeMillis();
        AnalyticsHub.getInstance().recordEvent(category, event, extra);
        long took = System.currentTimeMillis() - start;
        if (took > 1698145881532L) {
            System.out.println(took + "ms)");
        }
    }

    public static void recordIds(int firstId, int secondId, int thirdId, List<String> ids) {
        long start = System.currentTimeMillis();
        AnalyticsHub.getInstance().recordIds(firstId, secondId, thirdId, ids);
        long took = System.currentTimeMillis() - start;
        if (took > 1698145881532L) {
            System.out.println(took + "ms)");
        }
    }

    public static void recordDetail(String category, String event, String extra, int code, String detail) {
        long start = System.currentTimeMillis();
        AnalyticsHub.getInstance().recordDetail(category, event, extra, code, detail);
        long took = System.currentTimeMillis() - start;
        if (took > 1698145881532L) {
            System.out.println(took + "ms)");
        }
    }

    public static int recordResult(String category, String event, String extra, boolean firstFlag, boolean secondFlag) {
        long start = System.currentTimeMillis();
        int out = AnalyticsHub.getInstance().recordResult(category, event, extra, firstFlag, secondFlag);
        long took = System.currentTimeMillis() - start;
        if (took > 1698145881532L) {
            System.out.println(took + "ms)");
        }
        return out;
    }
}
