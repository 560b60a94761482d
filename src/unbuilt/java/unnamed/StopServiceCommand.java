/*
 * Command built with the fixed code 2008, carrying one package name. xiaoman passes the name to
 * the bundle under the key package_name and xiazhi reads that same key back, so the two keys must
 * stay equal.
 */
package unnamed;

public final class StopServiceCommand extends com.vivo.push.a {
   private String packageName;

   public StopServiceCommand() {
      super(2008);
   }

   public StopServiceCommand(String packageName) {
      super(2008);
      this.packageName = packageName;
   }

   @Override
   protected final void xiaoman(com.vivo.push.lixia bundle) {
      bundle.lixia("package_name", this.packageName);
   }

   @Override
   protected final void xiazhi(com.vivo.push.lixia bundle) {
      this.packageName = bundle.jingzhe("package_name");
   }

   @Override
   public final String toString() {
      return "StopServiceCommand";
   }
}
