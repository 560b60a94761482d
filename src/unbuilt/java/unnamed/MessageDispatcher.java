package unnamed;

public final class MessageDispatcher extends NoOpListener implements com.bytedance.cc.ee.ee.guyu {
    private volatile com.bytedance.cc.ee.ee.chunfen detector;
    private com.bytedance.cc.ee.ee.lixia idleState;
    private com.bytedance.cc.ee.ee.lixia threadState;
    private com.bytedance.cc.ee.ee.lixia resetState;
    private com.bytedance.cc.ee.ee.lixia coolDownState;
    private com.bytedance.cc.ee.ee.lixia detectState;
    private Trackable trackable;

    public MessageDispatcher() {
        final Trackable trackable = ServiceLocator.getService(Trackable.class);
        this.trackable = trackable;
        detector = new com.bytedance.cc.ee.ee.chunfen(trackable);
        idleState = new IdleState(detector);
        threadState = new ThreadState(detector);
        coolDownState = new CoolDownState(detector);
        resetState = new ResetState(detector);
        detectState = new DetectState(detector);
        // 只初始化一次检测器的各个状态
        if (!detector.yushui_3) {
            detector.xiaoman = idleState;
            detector.mangzhong = threadState;
            detector.xiazhi = coolDownState;
            detector.xiaoshu = resetState;
            detector.dashu = detectState;
            try {
                detector.qingming = ContextHelper.resolve(AppInfo.current());
            } catch (Throwable ignored) {
            }
            detector.yushui_3 = true;
        }
        trackable.addListener(this);
    }

    @Override
    public final void a() {
        detector.chunfen(false);
    }

    @Override
    public final void b() {
        detector.chunfen(true);
    }

    @Override
    public final void c() {
        detector.lichun();
    }

    @Override
    public final void lichun(CpuExceptionConfig detectSetConfig) {
        detector.yushui(detectSetConfig);
    }
}
