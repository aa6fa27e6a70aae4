/*
 * Draws "Balas:" and the public balas count at the actor's position, using the font shared through
 * Assets.
 */
package com.ralmeria.marcadores;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.assets.Assets;
import com.ralmeria.mtx.settings.AppSettings;

public class BalasActor extends Actor {

    public long balas;
    private BitmapFont font = Assets.font3_3;

    public BalasActor(BitmapFont font) {
        this.font = Assets.font3_3;
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {

        font.draw(batch, "Balas:" + balas, getX(), getY());
        // This scale stays on the shared font, so it applies to the next text drawn with it by any
        // actor.
        font.setScale(0.7f * AppSettings.getWorldSizeRatio());

    }

}
