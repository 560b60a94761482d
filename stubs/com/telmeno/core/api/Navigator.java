// Stand-in for the anti-addiction SDK's navigator com.telmeno.core.api.Navigator (what the app does when a limit dialog is confirmed).
package com.telmeno.core.api;

public interface Navigator {
    void onLimitConfirm();
}
