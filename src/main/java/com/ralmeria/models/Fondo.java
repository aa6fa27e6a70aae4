/*
 * Background actor moved each frame by two parts added together: the speed given to startMoving,
 * rightward when isMoving is true and leftward otherwise, and the free velocidad vector.
 */
package com.ralmeria.models;

import com.badlogic.gdx.math.Vector2;
import com.ralmeria.mtx.AbstractActor;

public class Fondo extends AbstractActor {

    public Vector2 velocidad = new Vector2(0, 0); //in pixels per second

    public Fondo(float width, float height, boolean DIPActive) {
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

        // No wrap: a 2400 wide background keeps scrolling without jumping
        if (isMoving) translateWithoutAcc(speed, 0, delta);
        else translateWithoutAcc(-speed, 0, delta);
        // Both moves add up: with speed 100, isMoving true, velocidad.x -20 and delta 0.5, the
        // actor goes +50 then -10, a net 40 right.
        translate(velocidad.x * delta, velocidad.y * delta);

    }

}
