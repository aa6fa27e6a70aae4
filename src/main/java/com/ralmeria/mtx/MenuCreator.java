package com.ralmeria.mtx;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ralmeria.mtx.settings.AppSettings;

/** Builds the menu buttons. */
public class MenuCreator {

    public static ButtonGame createCustomGameButton(BitmapFont font, TextureRegion up, TextureRegion down,
                                                    float x, float y, boolean DIPActive) {
        ButtonGame button = new ButtonGame(font, up, down);
        float ratio = DIPActive ? AppSettings.getWorldSizeRatio() : 1f;
        button.setPosition(x * ratio, y * ratio);
        return button;
    }
}
