package unnamed;

public final class PageTraceEntity {

    public String pageName;

    public long onCreateStartTs;

    public long onCreateEndTs;

    public long onResumeStartTs;

    public long onResumeEndTs;

    public long onWindowFocusTs;

    public long onViewShowTs;

    public PageTraceEntity(String pageName, long onCreateTs) {
        this.pageName = pageName;
        this.onCreateStartTs = onCreateTs;
    }

    @Override
    public final String toString() {
        return "PageTraceEntity{" +
                "pageName='" + pageName + '\'' +
                ", onCreateStartTs=" + onCreateStartTs +
                ", onCreateEndTs=" + onCreateEndTs +
                ", onResumeStartTs=" + onResumeStartTs +
                ", onResumeEndTs=" + onResumeEndTs +
                ", onWindowFocusTs=" + onWindowFocusTs +
                ", onViewShowTs=" + onViewShowTs +
                '}';
    }
}
