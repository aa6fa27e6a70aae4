package com.ralmeria.mtx;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** Builds an animation from one atlas region holding its frames side by side. */
public class AnimationCreator {

    public static Animation getAnimationFromSingleTexture(TextureAtlas atlas, String name, int frames,
                                                          float frameDuration) {
        TextureRegion region = atlas.findRegion(name);
        TextureRegion[] row = region.split(region.getRegionWidth() / frames, region.getRegionHeight())[0];
        return new Animation(frameDuration, row);
    }
}
