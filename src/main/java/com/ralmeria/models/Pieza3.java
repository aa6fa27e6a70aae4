package com.ralmeria.models;

import com.ralmeria.mtx.AbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

public class Pieza3 extends AbstractActor {

    public Pieza3(float width, float height, boolean DIPActive) {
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

        if (isMoving) translateWithoutAcc(speed, 0, delta);
        else translateWithoutAcc(-speed, 0, delta);

    }

    // Al salir por la izquierda reaparece por la derecha
    private void checkPosition() {

        // Far enough left that the widest piece has left the screen before it wraps
        if (getX() < -300 * AppSettings.getWorldPositionXRatio())
            setX(1100 * AppSettings.getWorldPositionXRatio());
    }

}
