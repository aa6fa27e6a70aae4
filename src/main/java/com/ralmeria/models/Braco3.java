/*
 * A scene actor that slides horizontally at a fixed speed each frame, rightward when isMoving is
 * set and leftward otherwise, while being kept inside a left edge and a vertical band. startMoving
 * sets the speed and direction; until it is called, speed stays 0.
 */
package com.ralmeria.models;

import com.badlogic.gdx.math.Vector2;
import com.ralmeria.mtx.AbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

public class Braco3 extends AbstractActor {

    public Vector2 velocidad = new Vector2(0, 0); //in pixels per second

    public Braco3(float posX, float posY, float width, float height) {
        super(posX, posY, width, height);

    }

    public Braco3(float width, float height, boolean DIPActive) {
        super(width, height, DIPActive);

    }

    float worldWidth;
    float speed;
    boolean isMoving;

    /**
     * Storing a new speed or direction here takes effect on the next act call.
     */
    public void startMoving(float worldWidth, float speed, boolean isMoving) {
        this.worldWidth = worldWidth;
        this.speed = speed;

        this.isMoving = isMoving;
    }

    @Override
    public void act(float delta) {

        super.act(delta);
        checkPosition();

        // The bounds check runs before the move, so an out-of-range position is only corrected one
        // frame later.
        if (isMoving) translateWithoutAcc(speed, 0, delta);
        else translateWithoutAcc(-speed, 0, delta);

    }


    // Mantiene al perro dentro de los límites de la pantalla
    private void checkPosition() {


        if (getX() < 0 * AppSettings.getWorldPositionXRatio()) {
            setX(5 * AppSettings.getWorldPositionXRatio());
        }
        // With a ratio of 1, a y below 50 becomes 60 and a y above 300 becomes 290, a taller band
        // than the other variants.
        if (getY() < 50 * AppSettings.getWorldPositionXRatio()) {
            setY(60 * AppSettings.getWorldPositionXRatio());
        }
        if (getY() > 300 * AppSettings.getWorldPositionXRatio()) {
            setY(290 * AppSettings.getWorldPositionXRatio());
        }
    }

    public void getY(int posy) {
    }

}
