package com.ralmeria.mtx.settings;

import com.badlogic.gdx.Gdx;

/**
 * Ratios between the window and the 960x540 design world the screens are written in. Positions
 * are written as design * x or y ratio; sizes of DIP actors and fonts use the size ratio.
 */
public class AppSettings {

    public static final float DESIGN_WIDTH = 960f;
    public static final float DESIGN_HEIGHT = 540f;

    private static float worldPositionXRatio = 1f;
    private static float worldPositionYRatio = 1f;
    private static float worldSizeRatio = 1f;

    // Must run before any screen or asset is built
    public static void setUp() {
        worldPositionXRatio = Gdx.graphics.getWidth() / DESIGN_WIDTH;
        worldPositionYRatio = Gdx.graphics.getHeight() / DESIGN_HEIGHT;
        // The larger ratio keeps the full-screen overlays covering the window on any aspect
        worldSizeRatio = Math.max(worldPositionXRatio, worldPositionYRatio);
    }

    public static float getWorldPositionXRatio() {
        return worldPositionXRatio;
    }

    public static float getWorldPositionYRatio() {
        return worldPositionYRatio;
    }

    public static float getWorldSizeRatio() {
        return worldSizeRatio;
    }
}
