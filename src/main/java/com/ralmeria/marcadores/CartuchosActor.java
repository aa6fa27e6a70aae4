/*
 * A scene2d actor that draws the cartridge count as "Cartuchos:" followed by the public cartuchos
 * value at its own position, using a shared asset font.
 */
package com.ralmeria.marcadores;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.assets.Assets;
import com.ralmeria.mtx.settings.AppSettings;

public class CartuchosActor extends Actor {

    public long cartuchos;
    private BitmapFont font = Assets.font3_3;

    public CartuchosActor(BitmapFont font) {
        this.font = Assets.font3_3;
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {

        // Dibujamos el marcador de cartuchos
        font.draw(batch, "Cartuchos:" + cartuchos, getX(), getY());
        // This runs after the draw, so the new scale takes effect on the next frame's text.
        font.setScale(0.7f * AppSettings.getWorldSizeRatio());

    }

}
