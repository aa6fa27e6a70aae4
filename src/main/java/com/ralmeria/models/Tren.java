package com.ralmeria.models;

import com.badlogic.gdx.math.Vector2;
import com.ralmeria.mtx.AbstractActor;

public class Tren extends AbstractActor {

    public Vector2 velocidad = new Vector2(0, 0); //in pixels per second

    public Tren(float width, float height, boolean DIPActive) {
        super(width, height, DIPActive);

    }

    @Override
    public void act(float delta) {

        super.act(delta);

        // Moves freely: shooters, birds, mira and bala go anywhere on or off the screen
        translate(velocidad.x * delta, velocidad.y * delta);

    }

}
