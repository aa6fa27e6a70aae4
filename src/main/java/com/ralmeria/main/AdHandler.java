package com.ralmeria.main;

/** Ad service of the platform; screens call it when a level is passed. */
public interface AdHandler {
    void showInterstitial();
}
