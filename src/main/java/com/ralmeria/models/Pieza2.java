/*
 * A scene actor that scrolls horizontally at the speed given to startMoving, leftward unless
 * isMoving is true. Once it is well past the left edge it jumps back to the right side, so it
 * keeps looping across the screen.
 */
package com.ralmeria.models;

import com.badlogic.gdx.math.Vector2;
import com.ralmeria.mtx.AbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

public class Pieza2 extends AbstractActor {

    public Vector2 velocidad = new Vector2(0, 0); //in pixels per second

    public Pieza2(float posX, float posY, float width, float height) {
        super(posX, posY, width, height);

    }

    public Pieza2(float width, float height, boolean DIPActive) {
        super(width, height, DIPActive);

    }

    float worldWidth;
    float speed;
    boolean isMoving;

    public void startMoving(float worldWidth, float speed, boolean isMoving) {
        this.worldWidth = worldWidth;
        this.speed = speed;

        this.isMoving = isMoving;
    }

    @Override
    public void act(float delta) {

        super.act(delta);
        checkPosition();

        // Speed is applied as given each frame; the sign comes only from isMoving.
        if (isMoving) translateWithoutAcc(speed, 0, delta);
        else translateWithoutAcc(-speed, 0, delta);

    }

    // Al salir por la izquierda reaparece por la derecha
    private void checkPosition() {


        // With a ratio of 1, an x of -301 jumps to 1100, a wider off-screen margin than the -100
        // used by Pieza.
        if (getX() < -300 * AppSettings.getWorldPositionXRatio())
            setX(1100 * AppSettings.getWorldPositionXRatio());
    }

}
