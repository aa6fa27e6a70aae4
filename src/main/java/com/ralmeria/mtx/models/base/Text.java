package com.ralmeria.mtx.models.base;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.ralmeria.mtx.AbstractActor;

/** A line of text drawn with the given, already scaled font at the actor's position. */
public class Text extends AbstractActor {

    private final BitmapFont font;
    private String text = "";

    public Text(BitmapFont font, float width, float height, boolean DIPActive) {
        super(width, height, DIPActive);
        this.font = font;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        font.draw(batch, text, getX(), getY());
    }
}
