package com.ralmeria;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.ralmeria.main.AdHandler;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
import com.ralmeria.main.MainStarter;
import com.ralmeria.mtx.AbstractScreen;

/**
 * Runs the game once per test run in a real LWJGL window (under Xvfb), with preferences in a
 * temporary home. The game loop is held: tests advance time themselves on the render thread.
 */
public abstract class GameTestBase {

    protected static MainStarter game;
    protected static int ads;
    /** The screen the program opened at its start. */
    protected static Screen inicio;
    private static volatile boolean running;

    @BeforeClass
    public static void startGame() throws Exception {
        if (game != null) return;
        File home = Files.createTempDirectory("cazamenor").toFile();
        System.setProperty("user.home", home.getAbsolutePath());
        game = new MainStarter(new AdHandler() {
            @Override
            public void showInterstitial() {
                ads++;
            }
        }) {
            @Override
            public void render() {
                if (running) super.render();
            }
        };
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.width = 960;
        config.height = 540;
        config.forceExit = false;
        new LwjglApplication(game, config);
        onGl(new Runnable() {
            public void run() {
                inicio = game.getScreen();
            }
        });
    }

    /** Runs the body on the render thread and waits for it. */
    protected static void onGl(final Runnable body) {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<Throwable> error = new AtomicReference<Throwable>();
        while (Gdx.app == null) Thread.yield();
        Gdx.app.postRunnable(new Runnable() {
            public void run() {
                try {
                    body.run();
                } catch (Throwable t) {
                    error.set(t);
                }
                done.countDown();
            }
        });
        try {
            if (!done.await(120, TimeUnit.SECONDS)) throw new AssertionError("render thread timed out");
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (error.get() instanceof RuntimeException) throw (RuntimeException) error.get();
        if (error.get() instanceof Error) throw (Error) error.get();
        if (error.get() != null) throw new AssertionError(error.get());
    }

    /** Plays the given seconds of game time in frames of 1/30 s. Call on the render thread. */
    protected static void play(float seconds) {
        for (float t = 0; t < seconds; t += 1 / 30f) game.getScreen().render(1 / 30f);
    }

    protected static Screen screen() {
        return game.getScreen();
    }

    protected static Stage stage() {
        return ((AbstractScreen) game.getScreen()).getStage();
    }

    /** A tap at a design position (960x540 world, y up). */
    protected static void tap(float x, float y) {
        int sx = (int) x, sy = (int) (540 - y);
        stage().touchDown(sx, sy, 0, 0);
        stage().touchUp(sx, sy, 0, 0);
    }

    /** A tap on the centre of an actor. */
    protected static void tap(Actor actor) {
        tap(actor.getX() + actor.getWidth() / 2, actor.getY() + actor.getHeight() / 2);
    }

    /** A Pantalla_caza round: drags the dog up onto the marker's path, waits for the point, taps the hunter. */
    protected static void levanta() {
        Actor braco1 = get(screen(), "braco1");
        int x = (int) (braco1.getX() + braco1.getWidth() / 2), y = (int) (540 - braco1.getY() - braco1.getHeight() / 2);
        stage().touchDown(x, y, 0, 0);
        for (int i = 1; i <= 4; i++) stage().touchDragged(x, y - 10 * i, 0);
        stage().touchUp(x, y - 40, 0, 0);
        play(11);
        tap((Actor) get(screen(), "tiradorachu"));
        play(2);
    }

    /** Opens the welcome screen, taps "Jugar" and plays its 5 s fade: the next level opens. */
    protected static void jugar() {
        game.setScreen(new Pantalla_bienvenida(game, "", anuncios()));
        play(0.1f);
        tap(150, 470);
        play(5.5f);
    }

    /** Holds a finger on the actor for 0.2 s. */
    protected static void dispara(Actor a) {
        int x = (int) (a.getX() + a.getWidth() / 2), y = (int) (540 - a.getY() - a.getHeight() / 2);
        stage().touchDown(x, y, 0, 0);
        play(0.2f);
        stage().touchUp(x, y, 0, 0);
    }

    /** The game's own ad handler, which counts the interstitials. */
    protected static AdHandler anuncios() {
        return get(game, "adHandler");
    }

    /** Reads a field of the current screen (or of any object). */
    @SuppressWarnings("unchecked")
    protected static <T> T get(Object owner, String name) {
        try {
            Field f = field(owner.getClass(), name);
            return (T) f.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    protected static void set(Object owner, String name, Object value) {
        try {
            field(owner.getClass(), name).set(owner, value);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new AssertionError("no field " + name);
    }

    protected static long pref(String name) {
        return Gdx.app.getPreferences(name).getLong(name, 0);
    }

    protected static void putPref(String name, long value) {
        Gdx.app.getPreferences(name).putLong(name, value);
        Gdx.app.getPreferences(name).flush();
    }
}
