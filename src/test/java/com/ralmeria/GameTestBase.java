package com.ralmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.ralmeria.main.AdHandler;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.PuntuacionActor;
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
    /** What a shot must not cross: the dogs and the hunter. */
    private static final String[] PERROS = {"braco", "bracofa", "bracoco", "braconada", "braconada2", "tirador2"};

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

    /** A Pantalla_caza round: drags the dog up onto the marker's path, taps the hunter at the point, plays 2 s. */
    protected static void levanta() {
        muestra(30);
        play(2);
    }

    /**
     * A Pantalla_caza round one point short of the goal: a real hit scores and leaves quedan shells;
     * releasing the finger at the goal passes the level: an ad shows, the level is stored and the
     * welcome screen opens.
     */
    protected static void supera(long nivel, long superar, long quedan) {
        levanta();
        puntos().puntos = superar - 1;
        int vistos = ads;
        dispara(get(screen(), "ave"));
        assertEquals(superar, puntos().puntos);
        assertEquals(quedan, balas().balas);
        assertEquals(vistos + 1, ads);
        play(6.5f);
        assertTrue(screen() instanceof Pantalla_bienvenida);
        assertEquals(nivel, pref("nivel_cazamenor"));
    }

    /** Drags the dog (braco1) up in steps of 10, as a finger does, until it has risen by dy. */
    protected static void arrastra(float dy) {
        Actor braco1 = get(screen(), "braco1");
        float y0 = braco1.getY();
        int x = (int) (braco1.getX() + braco1.getWidth() / 2), y = (int) (540 - y0 - braco1.getHeight() / 2);
        stage().touchDown(x, y, 0, 0);
        for (int i = 0; i < 60 && braco1.getY() < y0 + dy; i++) stage().touchDragged(x, y -= 10, 0);
        stage().touchUp(x, y, 0, 0);
    }

    /** Drags the dog up until its centre reaches the centre of the round's marker held in that field. */
    protected static void alPunto(String marca) {
        Actor m = get(screen(), marca), braco1 = get(screen(), "braco1");
        arrastra(m.getY() + m.getHeight() / 2 - braco1.getY() - braco1.getHeight() / 2);
    }

    /** Drags the dog up by dy (0: none, it finds the game by itself), waits for the point and taps the hunter. */
    protected static void muestra(float dy) {
        if (dy > 0) arrastra(dy);
        espera("tiradorachu");
        tap(campo("tiradorachu"));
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

    /** A shot into the empty sky, the finger held until it lands. */
    protected static void falla() {
        stage().touchDown(900, 60, 0, 0);
        play(0.2f);
        stage().touchUp(900, 60, 0, 0);
    }

    /** With the misses one short of the limit, a miss counts and spends a shell, the points stay, and the level starts again. */
    protected static void fallaAlLimite(long limite, Class<?> nivel) {
        long puntos = puntos().puntos, tiros = balas().balas;
        falla();
        contadores(puntos, limite, tiros - 1);
        play(6.5f);
        assertEquals(nivel, screen().getClass());
    }

    /** A tap on the dog in the air shoots it: the dead dog shows and the level starts again. */
    protected static void perroHerido(Class<?> nivel) {
        tap(campo("braco"));
        play(0.2f);
        assertNotNull(campo("bracomu").getStage());
        play(7.5f);
        assertEquals(nivel, screen().getClass());
    }

    /**
     * After a miss the cartucho loads one shell; after a miss with one shell left the caja fills the gun
     * to tiros. The misses count, the points stay and, where the round has cartridges, the shells come
     * from the stored ones.
     */
    protected static void recarga(long tiros) {
        long puntos = puntos().puntos, fallos = fallos().falladas;
        CartuchosActor cartuchos = (CartuchosActor) campo("cartuchos");
        long quedan = pref("cartuchos_cazamenor");
        falla();
        assertEquals(tiros - 1, balas().balas);
        carga("cartucho");
        play(3);
        contadores(puntos, fallos + 1, tiros);
        if (cartuchos != null) assertEquals(quedan - 1, cartuchos.cartuchos);
        balas().balas = 1;
        falla();
        assertEquals(0, balas().balas);
        carga("caja");
        play(3.5f);
        contadores(puntos, fallos + 2, tiros);
        if (cartuchos != null) assertEquals(quedan - 1 - tiros, cartuchos.cartuchos);
        assertNotNull(campo("mira").getStage());
    }

    /** Taps the reload on its lower part: the shooting zones lie over its upper part in some rounds. */
    private static void carga(String nombre) {
        Actor c = get(screen(), nombre);
        assertNotNull(c.getStage());
        tap(c.getX() + c.getWidth() / 2, c.getY() + 35);
    }

    /**
     * Plays until one of the named games is clear to shoot (see libre), for at most 40 s, then holds a
     * finger on it.
     */
    protected static void tira(String... piezas) {
        for (int i = 0; i < 30 * 40; i++) {
            for (String n : piezas) {
                if (libre(campo(n))) {
                    dispara(campo(n));
                    return;
                }
            }
            play(1 / 30f);
        }
        fail("no clear shot at " + String.join(", ", piezas));
    }

    /**
     * The game is on stage in view, and the shot, which flies from bala to the touch and which the
     * rounds check on its way and at its end, passes clear of every dog (a shot dog) and of the hunter
     * (the sight resets).
     */
    protected static boolean libre(Actor pieza) {
        Actor bala = get(screen(), "bala");
        if (pieza == null || pieza.getStage() == null || bala.getStage() == null) return false;
        float x = pieza.getX() + pieza.getWidth() / 2, y = pieza.getY() + pieza.getHeight() / 2;
        if (x < 200 || x > 880 || y < 60 || y > 480) return false;
        for (String n : PERROS) {
            Actor d = campo(n);
            for (float f : new float[] {0.5f, 2 / 3f, 0.75f, 1}) {
                float px = bala.getX() + (x - bala.getX()) * f, py = bala.getY() + (y - bala.getY()) * f;
                if (d != null && px > d.getX() - 10 && px < d.getRight() + 10 && py > d.getY() - 10 && py < d.getTop() + 10) return false;
            }
        }
        return true;
    }

    /** Plays frames until the condition holds, for at most the given seconds; says whether it holds. */
    protected static boolean hasta(BooleanSupplier condicion, float segundos) {
        for (float t = 0; t < segundos && !condicion.getAsBoolean(); t += 1 / 30f) game.getScreen().render(1 / 30f);
        return condicion.getAsBoolean();
    }

    /** Plays until the actor held in the field is on the stage, for at most 60 s. */
    protected static void espera(String campo) {
        assertTrue(campo + " never came on stage", hasta(() -> enEscena(campo), 60));
    }

    /**
     * Plays the round on screen until the next screen, siguiente, opens: taps the hunter whenever he
     * stands ready and, if a bird is named, hits it once it flies above y 300 in view (a point and a shell).
     */
    protected static void juega(String ave, Class<?> siguiente) {
        Screen ronda = screen();
        PuntuacionActor puntuacion = get(ronda, "puntuacion");
        BalasActor balas = get(ronda, "balas");
        for (float t = 0; screen() == ronda; t += 0.1f) {
            assertTrue("the round did not end", t < 150);
            Actor achu = get(ronda, "tiradorachu");
            if (achu != null && achu.getStage() != null) tap(achu);
            Actor a = ave == null ? null : get(ronda, ave);
            if (a != null && a.getStage() != null && a.getY() > 300 && a.getX() > 0 && a.getX() < 900) {
                long puntos = puntuacion.puntos, tiros = balas.balas;
                dispara(a);
                assertEquals(puntos + 1, puntuacion.puntos);
                assertEquals(tiros - 1, balas.balas);
                ave = null;
            }
            play(0.1f);
        }
        assertEquals(siguiente, screen().getClass());
    }

    /** The round's counters; cartuchos only where given (the rounds before level 7 have none). */
    protected static void contadores(long puntos, long fallos, long balas, long... cartuchos) {
        assertEquals("puntos", puntos, puntos().puntos);
        assertEquals("fallos", fallos, fallos().falladas);
        assertEquals("balas", balas, balas().balas);
        for (long c : cartuchos) assertEquals("cartuchos", c, cartuchos().cartuchos);
    }

    protected static PuntuacionActor puntos() {
        return get(screen(), "puntuacion");
    }

    protected static FallosActor fallos() {
        return get(screen(), "fallos");
    }

    protected static BalasActor balas() {
        return get(screen(), "balas");
    }

    protected static CartuchosActor cartuchos() {
        return get(screen(), "cartuchos");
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

    /** The current screen's actor field of that name, or null where the round has none. */
    protected static Actor campo(String nombre) {
        try {
            return get(screen(), nombre);
        } catch (AssertionError e) {
            return null;
        }
    }

    protected static boolean enEscena(String nombre) {
        Actor a = campo(nombre);
        return a != null && a.getStage() != null;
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
