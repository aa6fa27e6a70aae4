package com.ralmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.function.Supplier;

import org.junit.Test;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.juego.Nivel_15;
import com.ralmeria.juego.Nivel_16;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.piezas4.Piganso_n15;
import com.ralmeria.piezas4.Piganso_n16;
import com.ralmeria.piezas4.Pilago_n16;
import com.ralmeria.piezas4.Pimata_n15;
import com.ralmeria.piezas4.Pipaloma2_n16;
import com.ralmeria.piezas4.Piperdiz_n15;

/** Levels 15 and 16 from the welcome screen through their rounds to a pass, and the rules of their new rounds. */
public class Niveles15y16Test extends GameTestBase {

    /** Piganso_n15 -> Piperdiz_n15 (a hit) -> Pimata_n15 -> Piganso_n15, where 38 points pass. */
    @Test
    public void nivel15() {
        onGl(() -> {
            jugar(15, Piganso_n15.class);
            ronda(null);
            assertEquals(Piperdiz_n15.class, screen().getClass());
            alPunto();
            ronda("perdiz2");
            // the round reloaded the spent shell from the cartridges and saved the counters
            assertEquals(Pimata_n15.class, screen().getClass());
            contadores(1, 3, 31);
            ronda(null);
            assertEquals(Piganso_n15.class, screen().getClass());
            ((PuntuacionActor) get(screen(), "puntuacion")).puntos = 37;
            ronda("ganso");
            assertTrue(screen() instanceof Pantalla_bienvenida);
            assertEquals(15, pref("nivel_cazamenor"));
        });
    }

    /** Pipaloma2_n16 (a hit) -> Piganso_n16 -> Pilago_n16 -> Pipaloma2_n16, where 41 points pass. */
    @Test
    public void nivel16() {
        onGl(() -> {
            jugar(16, Pipaloma2_n16.class);
            ronda("palomaiz");
            assertEquals(Piganso_n16.class, screen().getClass());
            contadores(1, 3, 34);
            ronda(null);
            assertEquals(Pilago_n16.class, screen().getClass());
            ronda(null);
            assertEquals(Pipaloma2_n16.class, screen().getClass());
            ((PuntuacionActor) get(screen(), "puntuacion")).puntos = 40;
            int vistos = ads;
            ronda("palomaiz");
            assertEquals(vistos + 1, ads);
            assertTrue(screen() instanceof Pantalla_bienvenida);
            assertEquals(16, pref("nivel_cazamenor"));
        });
    }

    @Test
    public void unFalloCuentaYElLimiteReiniciaElNivel() {
        reinicia(() -> {
            FallosActor fallos = get(screen(), "fallos");
            fallos.falladas = 4;
            falla();
            assertEquals(5, fallos.falladas);
            assertEquals(2, ((BalasActor) get(screen(), "balas")).balas);
            play(6.5f);
        });
    }

    @Test
    public void elPerroHeridoReiniciaElNivel() {
        reinicia(() -> {
            tap((Actor) get(screen(), "braco"));
            play(0.2f);
            assertNotNull(((Actor) get(screen(), "bracomu")).getStage());
            play(7.5f);
        });
    }

    /** The body, played in each new round (Piperdiz_n15, Pipaloma2_n16) from the hunter's shout, leads back to the level's start. */
    private static void reinicia(Runnable cuerpo) {
        onGl(() -> {
            achucha(() -> new Piperdiz_n15(game, "", anuncios()), 3, 30);
            cuerpo.run();
            assertEquals(Nivel_15.class, screen().getClass());
            achucha(() -> new Pipaloma2_n16(game, "", anuncios()), 3, 30);
            cuerpo.run();
            assertEquals(Nivel_16.class, screen().getClass());
        });
    }

    /** cartucho loads one shell and caja three, from the cartridges; with neither left the level starts again. */
    @Test
    public void cartuchoYCajaCarganDeLosCartuchosYSinNadaSeReinicia() {
        onGl(() -> {
            achucha(() -> new Piperdiz_n15(game, "", anuncios()), 3, 4);
            BalasActor balas = get(screen(), "balas");
            CartuchosActor cartuchos = get(screen(), "cartuchos");
            falla();
            assertEquals(2, balas.balas);
            tap((Actor) get(screen(), "cartucho"));
            play(3);
            assertEquals(3, balas.balas);
            assertEquals(3, cartuchos.cartuchos);
            balas.balas = 1;
            falla();
            assertEquals(0, balas.balas);
            tap((Actor) get(screen(), "caja"));
            play(3.5f);
            assertEquals(3, balas.balas);
            assertEquals(0, cartuchos.cartuchos);
            assertNotNull(((Actor) get(screen(), "mira")).getStage());
            balas.balas = 1;
            falla();
            play(6);
            assertEquals(Nivel_15.class, screen().getClass());
        });
    }

    /** From the welcome screen's "Jugar" through the level's intro to its first round. */
    private static void jugar(long nivel, Class<?> primera) {
        putPref("nivel_cazamenor", nivel - 1);
        jugar();
        play(6.5f);
        assertEquals(primera, screen().getClass());
    }

    /**
     * Plays the round on screen until the next screen opens: taps the hunter when he stands ready
     * and, if a bird is named, hits it once it flies above y 300 in view (a point and a shell).
     */
    private static void ronda(String ave) {
        Screen ronda = screen();
        PuntuacionActor puntuacion = get(ronda, "puntuacion");
        BalasActor balas = get(ronda, "balas");
        for (float t = 0; screen() == ronda; t += 0.1f) {
            assertTrue("the round did not end", t < 120);
            Actor achu = get(ronda, "tiradorachu");
            if (achu != null && achu.getStage() != null) tap(achu);
            Actor a = ave == null ? null : (Actor) get(ronda, ave);
            if (a != null && a.getStage() != null && a.getY() > 300 && a.getX() > 0 && a.getX() < 900) {
                long puntos = puntuacion.puntos, tiros = balas.balas;
                dispara(a);
                assertEquals(puntos + 1, puntuacion.puntos);
                assertEquals(tiros - 1, balas.balas);
                ave = null;
            }
            play(0.1f);
        }
    }

    /** In Piperdiz_n15 the player drags the dog up to the partridges' marker. */
    private static void alPunto() {
        Actor braco1 = get(screen(), "braco1"), piperdiz = get(screen(), "piperdiz");
        braco1.setY(piperdiz.getY() + piperdiz.getHeight() / 2 - braco1.getHeight() / 2);
    }

    private static void contadores(long puntos, long balas, long cartuchos) {
        assertEquals(puntos, ((PuntuacionActor) get(screen(), "puntuacion")).puntos);
        assertEquals(balas, ((BalasActor) get(screen(), "balas")).balas);
        assertEquals(cartuchos, ((CartuchosActor) get(screen(), "cartuchos")).cartuchos);
    }

    /** The round with the given shells and cartridges, up to the hunter's shout (the birds still down). */
    private static void achucha(Supplier<Screen> pantalla, long tiros, long cartuchos) {
        putPref("puntos_cazamenor", 0);
        putPref("fallos_cazamenor", 0);
        putPref("tiros_cazamenor", tiros);
        putPref("cartuchos_cazamenor", cartuchos);
        Screen ronda = pantalla.get();
        game.setScreen(ronda);
        play(0.1f);
        if (ronda instanceof Piperdiz_n15) alPunto();
        for (float t = 0; get(ronda, "tiradorachu") == null || ((Actor) get(ronda, "tiradorachu")).getStage() == null; t += 0.1f) {
            assertTrue(t < 30);
            play(0.1f);
        }
        tap((Actor) get(ronda, "tiradorachu"));
        play(0.5f);
    }

    /** A shot at an empty spot, the finger held for 0.2 s. */
    private static void falla() {
        stage().touchDown(900, 60, 0, 0);
        play(0.2f);
        stage().touchUp(900, 60, 0, 0);
    }
}
