package unnamed;

public class RangersEventVerifier extends PeriodicWorker {
    public final com.apm.applog.lichun appLog;
    public final String eventName;
    public int failureCount = 0;
    public final TrackerContext context;

    public RangersEventVerifier(TrackerContext context, String eventName) {
        super(context);
        this.eventName = eventName;
        this.context = context;
        appLog = com.apm.applog.lichun.a(this.context.config.getAppId());
    }

    @Override
    public boolean doWork() {
        if(EventVerifyUtil.verify(context, null, eventName)){
            failureCount = 0;
        }else{
            failureCount++;
        }

        if(failureCount > 3) { //在重试了4次后失败了，上报
            appLog.t0(false, eventName);
        }
        return true;
    }

    @Override
    public boolean shouldRepeat() {
        return true;
    }

    @Override
    public long getInterval() {
        return 1000;
    }

    @Override
    public long[] getRetryDelays() {
        return new long[] { 1000 };
    }

    @Override
    public String getName() {
        return "RangersEventVerify";
    }
}
