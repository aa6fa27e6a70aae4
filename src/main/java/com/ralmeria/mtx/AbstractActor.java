/*
 * Each frame, act advances a shared timer and, once a one-shot animation ends, either removes the
 * actor or switches to the follow-up animation. Draw picks one frame by priority: the one-shot
 * first, then the active animation, then the active region. It draws that frame scaled and rotated
 * around the origin, tinted by the actor color.
 */
package com.ralmeria.mtx;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Actor that draws either a texture region or an animation over its bounds. An inactive region
 * draws nothing, but the actor still takes touches and collisions.
 */
public abstract class AbstractActor extends Actor {

    private TextureRegion textureRegion;
    private boolean isTextureRegionActive;

    private Animation animation;
    private boolean isAnimationActive;
    private boolean isAnimationLooping;
    /**
     * Seconds since the current animation was set; both setters reset it to 0, so each animation
     * starts from its first frame.
     */
    private float stateTime;

    // Played once, then the actor switches to the next animation
    private Animation momentaryAnimation;
    private Animation nextAnimation;
    private boolean isNextLooping;
    private boolean killAfter;

    public AbstractActor(float posX, float posY, float width, float height) {
        setBounds(posX, posY, width, height);
    }

    /**
     * Size scales by the world size ratio when DIPActive, e.g. 100x50 at ratio 1.5 becomes 150x75;
     * the origin goes to the centre so rotation and scale pivot there.
     */
    public AbstractActor(float width, float height, boolean DIPActive) {
        float ratio = DIPActive ? AppSettings.getWorldSizeRatio() : 1f;
        setSize(width * ratio, height * ratio);
        setOrigin(getWidth() / 2, getHeight() / 2);
    }

    public void setTextureRegion(TextureRegion textureRegion, boolean isTextureRegionActive) {
        this.textureRegion = textureRegion;
        this.isTextureRegionActive = isTextureRegionActive;
    }

    public void setAnimation(Animation animation, boolean isAnimationActive, boolean isAnimationLooping) {
        this.animation = animation;
        this.isAnimationActive = isAnimationActive;
        this.isAnimationLooping = isAnimationLooping;
        // Draw prefers a one-shot animation, so clearing it lets the new animation show at once.
        momentaryAnimation = null;
        stateTime = 0;
    }

    /**
     * The current animation is kept but hidden while this plays; when it ends, act either removes
     * the actor or replaces it with nextAnimation.
     */
    public void setAnimationMomentary(Animation animation, boolean isLooping, Animation nextAnimation,
                                      boolean isNextLooping, boolean killAfter) {
        this.momentaryAnimation = animation;
        this.nextAnimation = nextAnimation;
        this.isNextLooping = isNextLooping;
        this.killAfter = killAfter;
        stateTime = 0;
    }

    /**
     * Moves by velocity times frame time, e.g. 200 px/s over 0.016 s is 3.2 px.
     */
    public void translateWithoutAcc(float velocityX, float velocityY, float delta) {
        translate(velocityX * delta, velocityY * delta);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        stateTime += delta;
        // Judged on the timer reset when the one-shot began, e.g. 5 frames of 0.1 s finish after
        // 0.5 s.
        if (momentaryAnimation != null && momentaryAnimation.isAnimationFinished(stateTime)) {
            momentaryAnimation = null;
            if (killAfter) {
                remove();
            } else {
                // setAnimation resets the timer; if nextAnimation is null, draw falls back to the
                // active region.
                setAnimation(nextAnimation, true, isNextLooping);
            }
        }
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        TextureRegion frame = null;
        if (momentaryAnimation != null) {
            frame = momentaryAnimation.getKeyFrame(stateTime, false);
        } else if (animation != null && isAnimationActive) {
            frame = animation.getKeyFrame(stateTime, isAnimationLooping);
        } else if (textureRegion != null && isTextureRegionActive) {
            frame = textureRegion;
        }
        if (frame == null) return;
        Color color = getColor();
        // Alpha is multiplied by the parent's, e.g. 0.5 times 0.5 gives 0.25, so group fades
        // apply.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(frame, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
        // Back to white so later draws on the same batch are not tinted.
        batch.setColor(Color.WHITE);
    }
}
