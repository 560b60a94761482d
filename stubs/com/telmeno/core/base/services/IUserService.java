// Stand-in for the ad SDK's user service interface com.telmeno.core.base.services.IUserService.
package com.telmeno.core.base.services;

public interface IUserService {
    boolean hasBindAliInfo();
}
