/*
 * Draws "Record:" and the public puntos value at the actor's position, using the font shared
 * through Assets.
 */
package com.ralmeria.marcadores;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.assets.Assets;
import com.ralmeria.mtx.settings.AppSettings;

public class MaximaActor extends Actor {

    public long puntos;
    private BitmapFont font = Assets.font3_3;

    public MaximaActor(BitmapFont font) {
        this.font = Assets.font3_3;
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {

        font.draw(batch, "Record:" + puntos, getX(), getY());
        // The scale remains on the shared font, so other actors drawing with it next use it too.
        font.setScale(0.7f * AppSettings.getWorldSizeRatio());

    }

}
