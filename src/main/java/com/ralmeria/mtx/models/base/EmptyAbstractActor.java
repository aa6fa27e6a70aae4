package com.ralmeria.mtx.models.base;

import com.ralmeria.mtx.AbstractActor;

/** Plain actor: a region, an animation, or nothing drawn (zones, lines, covers). */
public class EmptyAbstractActor extends AbstractActor {

    public EmptyAbstractActor(float width, float height, boolean DIPActive) {
        super(width, height, DIPActive);
    }
}
