package com.ralmeria.mtx;

import com.badlogic.gdx.scenes.scene2d.Actor;

/** Overlap of two actors' bounds, whether or not they are on the stage. */
public class CollisionDetector {

    public static boolean getActorsCollisionFromRectangles(Actor a, Actor b) {
        return a.getX() < b.getX() + b.getWidth() && b.getX() < a.getX() + a.getWidth()
                && a.getY() < b.getY() + b.getHeight() && b.getY() < a.getY() + a.getHeight();
    }
}
