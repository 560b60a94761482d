// Stand-in for the ad SDK's service locator com.telmeno.core.base.services.lichun: lichun(Class) gives the service.
// The user service remembers whether Alipay was bound through d.xiaoshu (cleared by logout d.x0).
package com.telmeno.core.base.services;

public final class lichun {
    public static final UserService userService = new UserService();

    private lichun() {}

    public static Object lichun(Class<?> serviceClass) {
        return serviceClass.isInstance(userService) ? userService : null;
    }

    public static final class UserService implements IUserService {
        public boolean aliBound;

        @Override
        public boolean hasBindAliInfo() {
            return aliBound;
        }
    }
}
