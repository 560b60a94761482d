package unnamed;

import android.os.IBinder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class BinderProxyHandler implements InvocationHandler {
    public IBinder proxyBinder;
    IBinder binder;
    AidlInterfaceInfo interfaceInfo;
    Class<?> stubClass;
    Class<?> interfaceClass;

    public BinderProxyHandler(IBinder binder, AidlInterfaceInfo aidlInterfaceInfo) {
        this.binder = binder;
        this.interfaceInfo = aidlInterfaceInfo;
        try {
            String interfaceName = aidlInterfaceInfo.getInterfaceName();
            this.stubClass = Class.forName(interfaceName + "$Stub");
            this.interfaceClass = Class.forName(interfaceName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
        if ("queryLocalInterface".equals(method.getName())) {
            return Proxy.newProxyInstance(obj.getClass().getClassLoader(), new Class[]{this.interfaceClass}, new BinderProxyHandler2(this.binder, this.stubClass, this.interfaceInfo, this.proxyBinder));
        }
        return method.invoke(this.binder, objArr);
    }
}
