/*
 * A command with code 2011 that carries one mode value. xiaoman writes it under the MODE_TYPE key,
 * xiazhi reads it back with 0 as the default, and mangzhong always returns true.
 */
package unnamed;

public final class PushModeCommand extends com.vivo.push.a {
  private int mode = 0;
  public PushModeCommand() {
    super(2011);
  }

  public final int getMode() {
    return mode;
  }

  @Override
  protected final void xiaoman(com.vivo.push.lixia bundle) {
    bundle.chunfen("com.bbk.push.ikey.MODE_TYPE", mode);
  }

  @Override
  protected final void xiazhi(com.vivo.push.lixia bundle) {
    mode = bundle.xiaoshu("com.bbk.push.ikey.MODE_TYPE", 0);
  }

  @Override
  public final boolean mangzhong() {
    return true;
  }

  @Override
  public final String toString() {
    return "PushModeCommand";
  }
}
