package com.ralmeria.main;

/**
 * Stand-in for the ad service, which is not rebuilt here: it shows no ad, it only prints a line.
 */
public class DesktopAdHandler implements AdHandler {

    @Override
    public void showInterstitial() {
        System.out.println("Ad service stand-in: interstitial requested");
    }
}
