/*
 * Checks the score screen from three sides: opening it from the welcome screen, the round its left
 * button opens and the level its right button opens, and what a score round saves when it ends.
 * Each case stores the counters it needs with putPref, taps a fixed point, then plays long enough
 * for the fade before checking the new screen or the stored prefs. The ronda helper builds on
 * pulsa, so both buttons are reached by the same tap height of 470.
 */
package com.ralmeria;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.juego.Nivel_34;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
import com.ralmeria.juego.pantallas.Pantalla_puntos;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.MaximaActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.puntos.*;

/** The score screen, its buttons and the score rounds' end. */
public class PuntosTest extends GameTestBase {

    @Test
    public void puntosDeLaBienvenidaMuestraRecordYNivel() {
        onGl(() -> {
            putPref("record_cazamenor", 37);
            putPref("nivel_cazamenor", 40);
            game.setScreen(new Pantalla_bienvenida(game, "", anuncios()));
            play(0.1f);
            // The point at x 600 on the welcome screen is the score button, and 5.5 s covers the
            // fade into Pantalla_puntos.
            tap(600, 470);
            play(5.5f);
            assertEquals(Pantalla_puntos.class, screen().getClass());
            assertEquals(37, ((MaximaActor) get(screen(), "Record")).puntos);
            assertEquals(40, ((MarcadorActor) get(screen(), "marcador")).nivel);
        });
    }

    @Test
    public void puntosAbreLaRondaDeLaPiezaGuardada() {
        // Indexed by the stored pieza value: entries 0 and 1 both open Piconejo_p, and the array
        // has 12 entries, so valid pieces run from 0 to 11.
        Class<?>[] rondas = { Piconejo_p.class, Piconejo_p.class, Pifaisan2_p.class, Piganso2_p.class, Pilago_p.class,
                Piliebre_p.class, Piliecone_p.class, Pimata_p.class, Pipaloma2_p.class, Pipato_p.class,
                Piperdices_p.class, Piperdiz3_p.class };
        onGl(() -> {
            for (int pieza = 0; pieza < rondas.length; pieza++) {
                putPref("pieza_cazamenor", pieza);
                // The button at x 155 is the one that opens the round for the stored piece.
                pulsa(155);
                assertEquals(rondas[pieza], screen().getClass());
            }
        });
    }

    @Test
    public void nivelesAbreElNivelSiguiente() {
        onGl(() -> {
            // With level 33 stored, the button at x 600 opens the level after it, Nivel_34.
            putPref("nivel_cazamenor", 33);
            pulsa(600);
            assertEquals(Nivel_34.class, screen().getClass());
        });
    }

    /** Ended by the fallos limit the points beat the record; ended by a shot dog they do not. */
    @Test
    public void alTerminarGuardaElRecordSiEsMayorYLaPiezaSiguiente() {
        onGl(() -> {
            // Record 5 and piece 11: 6 points beat the record, and piece 11 is the last of 12, so
            // the next piece stored is 0.
            ronda(5, 11);
            ((PuntuacionActor) get(screen(), "puntuacion")).puntos = 6;
            ((FallosActor) get(screen(), "fallos")).falladas = 4;
            tap(700, 480);
            play(6.5f);
            assertEquals(Pantalla_puntos.class, screen().getClass());
            assertEquals(6, pref("record_cazamenor"));
            assertEquals(0, pref("pieza_cazamenor"));

            // Record 9 and piece 3: shooting the dog ends the round with 6 points, below 9, so the
            // record stays and the piece moves on to 4.
            ronda(9, 3);
            ((PuntuacionActor) get(screen(), "puntuacion")).puntos = 6;
            tap(get(screen(), "braco"));
            play(7.5f);
            assertEquals(Pantalla_puntos.class, screen().getClass());
            assertEquals(9, pref("record_cazamenor"));
            assertEquals(4, pref("pieza_cazamenor"));
        });
    }

    /** Opens the score screen and presses the button at the given x. */
    private static void pulsa(float x) {
        game.setScreen(new Pantalla_puntos(game, "", anuncios()));
        play(0.1f);
        tap(x, 470);
        play(5.5f);
    }

    /** A score round from the score screen, up to the game in the air. */
    private static void ronda(long record, long pieza) {
        putPref("record_cazamenor", record);
        putPref("pieza_cazamenor", pieza);
        pulsa(155);
        levanta();
    }
}
