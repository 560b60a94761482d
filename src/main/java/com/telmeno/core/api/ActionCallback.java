package com.telmeno.core.api;

public interface ActionCallback {
    void onAction();
}
