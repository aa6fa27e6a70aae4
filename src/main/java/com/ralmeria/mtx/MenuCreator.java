/*
 * Builds a ButtonGame from a font and two regions and places it, scaling design coordinates to the
 * window when DIPActive.
 */
package com.ralmeria.mtx;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ralmeria.mtx.settings.AppSettings;

/** Builds the menu buttons. */
public class MenuCreator {

    public static ButtonGame createCustomGameButton(BitmapFont font, TextureRegion up, TextureRegion down,
                                                    float x, float y, boolean DIPActive) {
        ButtonGame button = new ButtonGame(font, up, down);
        // On a 1920x1080 window both ratios are 2, so design (100, 50) becomes (200, 100).
        if (DIPActive) button.setPosition(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio());
        else button.setPosition(x, y);
        return button;
    }
}
