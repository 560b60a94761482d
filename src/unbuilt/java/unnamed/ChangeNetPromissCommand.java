/*
 * Push command built with code 0 that carries a promiss flag; both hooks are empty and the flag is
 * never assigned, so isPromiss returns false.
 */
package unnamed;

public final class ChangeNetPromissCommand extends com.vivo.push.a {
	private boolean promiss;

	public final boolean isPromiss() {
		return this.promiss;
	}

	public String toString() {
		return "ChangeNetPromissCommand";
	}

	protected final void xiazhi(com.vivo.push.lixia data) {
	}

	protected final void xiaoman(com.vivo.push.lixia data) {
	}

	protected ChangeNetPromissCommand() {
		super(0);
	}
}
