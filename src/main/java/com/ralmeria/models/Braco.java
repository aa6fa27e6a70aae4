/*
 * A scene actor that moves each frame by its public velocidad vector, scaled by the frame delta,
 * and is pushed back inside a left edge and a vertical band. Callers steer it only by writing
 * velocidad.
 */
package com.ralmeria.models;

import com.badlogic.gdx.math.Vector2;
import com.ralmeria.mtx.AbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

public class Braco extends AbstractActor {

    public Vector2 velocidad = new Vector2(0, 0); //in pixels per second

    public Braco(float posX, float posY, float width, float height) {
        super(posX, posY, width, height);

    }

    public Braco(float width, float height, boolean DIPActive) {
        super(width, height, DIPActive);

    }

    @Override
    public void act(float delta) {

        super.act(delta);

        // The bounds check runs before the move, so one step can leave the actor outside the band
        // until the next frame pulls it back.
        checkPosition();
        translate(velocidad.x * delta, velocidad.y * delta);

    }


    // Mantiene al perro dentro de los límites de la pantalla
    private void checkPosition() {


        // With a ratio of 1, a y of 40 is reset to 60 and a y of 235 to 220, so each reset lands a
        // few units inside the limit.
        if (getX() < 0 * AppSettings.getWorldPositionXRatio()) {
            setX(5 * AppSettings.getWorldPositionXRatio());
        }
        if (getY() < 50 * AppSettings.getWorldPositionXRatio()) {
            setY(60 * AppSettings.getWorldPositionXRatio());
        }
        if (getY() > 230 * AppSettings.getWorldPositionXRatio()) {
            setY(220 * AppSettings.getWorldPositionXRatio());
        }
    }

    public void getY(int posy) {
    }

}
