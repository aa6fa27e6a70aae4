/*
 * Each screen makes one stage sized to the window in pixels and sets it as the input processor at
 * construction and again on show. Render clears to black and draws any background stretched over
 * the whole window with a batch of its own. Then it acts and draws the stage, so actors appear on
 * top. That batch is made only once a background is set, and dispose frees it only if it exists.
 */
package com.ralmeria.mtx;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Base of every screen: a Stage in screen pixels that takes the input, and an optional
 * background region drawn behind the actors.
 */
public abstract class AbstractScreen implements Screen {

    private final Game game;
    private final Stage stage;
    private SpriteBatch batch;
    private TextureRegion backgroundTexture;

    public AbstractScreen(Game game, String screenName) {
        this.game = game;
        stage = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), false);
        Gdx.input.setInputProcessor(stage);
    }

    public Stage getStage() {
        return stage;
    }

    public Game getGame() {
        return game;
    }

    public void setBackgroundTexture(TextureRegion backgroundTexture) {
        this.backgroundTexture = backgroundTexture;
        if (batch == null) batch = new SpriteBatch();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        if (backgroundTexture != null) {
            batch.begin();
            batch.draw(backgroundTexture, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
            batch.end();
        }
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // The stage takes the new window size without keeping the aspect ratio, so stage units
        // stay equal to pixels.
        stage.setViewport(width, height, false);
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        stage.dispose();
        if (batch != null) batch.dispose();
    }
}
