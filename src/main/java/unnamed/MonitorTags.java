package unnamed;

public final class MonitorTags {

    public static String reportTag = "<monitor><report>";
    public static String flowTag = "<monitor><flow>";
    public static String settingTag = "<monitor><setting>";
    public static String verifyTag = "<monitor><verify>";
    public static String perfTag = "<monitor><perf>";
    public static String batteryTag = "<monitor><battery>";

    public static String eventTag = "<monitor><event>";

    public static String netTag = "<monitor><net>";

    public static String smartTrafficTag = "<monitor><smart_traffic>";

    public static String uiActionTag = "<monitor><ui_action>";

    public static String storeTag = "<monitor><store>";
}
