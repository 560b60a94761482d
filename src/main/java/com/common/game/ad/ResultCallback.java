package com.common.game.ad;

public interface ResultCallback {
    void onResult(String resultObject);
}
