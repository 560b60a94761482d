package unnamed;

public final class PushAppCommand extends BaseAppCommand {
	public PushAppCommand(boolean subscribe, String clientPkgName) {
		super(subscribe ? 2006 : 2007, clientPkgName);
	}

	public final void clearAppKey() {
		this.appKey = null;
	}

	public final void clearAppId() {
		this.appId = null;
	}

	@Override
	public final String toString() {
		return "AppCommand:" + getCommand();
	}

	private String clients;
	private String appId;
	private String appKey;
	private String regId;
	private boolean initialized = false;

	@Override
	public final void encodeParams(com.vivo.push.lixia wrapper) {
		super.encodeParams(wrapper);
		wrapper.lixia("sdk_clients", clients);
		wrapper.qingming("sdk_version", 323L);
		wrapper.lixia("BaseAppCommand.EXTRA_APPID", appId);
		wrapper.lixia("BaseAppCommand.EXTRA_APPKEY", appKey);
		wrapper.lixia("PUSH_REGID", regId);
	}

	@Override
	public final void decodeParams(com.vivo.push.lixia wrapper) {
		super.decodeParams(wrapper);
		clients = wrapper.jingzhe("sdk_clients");
		appId = wrapper.jingzhe("BaseAppCommand.EXTRA_APPID");
		appKey = wrapper.jingzhe("BaseAppCommand.EXTRA_APPKEY");
		regId = wrapper.jingzhe("PUSH_REGID");
	}
}
