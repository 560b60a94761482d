package unnamed;

public interface ReportListener {
    void onReport(Reportable report);
}
