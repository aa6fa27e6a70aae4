/*
 * Draws "Pieza:" and the public pieza value at the actor's position, using the font shared through
 * Assets.
 */
package com.ralmeria.marcadores;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.assets.Assets;
import com.ralmeria.mtx.settings.AppSettings;

public class PiezaActor extends Actor {

    public long pieza;
    private BitmapFont font = Assets.font3_3;

    public PiezaActor(BitmapFont font) {
        this.font = Assets.font3_3;
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {

        font.draw(batch, "Pieza:" + pieza, getX(), getY());
        // This scale persists on the shared font and governs the next text any actor draws with
        // it.
        font.setScale(0.7f * AppSettings.getWorldSizeRatio());

    }

}
