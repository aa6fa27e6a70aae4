/*
 * Label drawing follows the button's own drawing, so the text sits over the region, and it happens
 * only while setText has enabled it. The font scale and the offset from setTextPosXY are both
 * multiplied by the world size ratio on every frame.
 */
package com.ralmeria.mtx;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralmeria.mtx.settings.AppSettings;

/** Button showing one region normally and another while pressed, with a text label on it. */
public class ButtonGame extends Button {

    private final BitmapFont font;
    private String text = "";
    private boolean isTextActive;
    private float textPosX, textPosY;

    public ButtonGame(BitmapFont font, TextureRegion up, TextureRegion down) {
        super(new TextureRegionDrawable(up), new TextureRegionDrawable(down));
        this.font = font;
    }

    public void setText(String text, boolean isTextActive) {
        this.text = text;
        this.isTextActive = isTextActive;
    }

    // Offset of the label from the lower-left corner, in design units
    public void setTextPosXY(float x, float y) {
        textPosX = x;
        textPosY = y;
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        if (isTextActive) {
            // This scale stays on the font after drawing, so other users of the same font get it
            // too.
            font.setScale(AppSettings.getWorldSizeRatio());
            // With offset (20,10), ratio 1.5 and the button at (100,200), the text is drawn at
            // (130,215).
            font.draw(batch, text, getX() + textPosX * AppSettings.getWorldSizeRatio(),
                    getY() + textPosY * AppSettings.getWorldSizeRatio());
        }
    }
}
