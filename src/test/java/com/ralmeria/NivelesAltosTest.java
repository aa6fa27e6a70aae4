package com.ralmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.piezas5.Piganso2_n35;
import com.ralmeria.piezas5.zorzal3_n36;
import com.ralmeria.piezas6.Pibecada_n37;
import com.ralmeria.piezas6.Pibecada_n39;
import com.ralmeria.piezas6.Pinival_n44;
import com.ralmeria.piezas6.Pipaloma3_n38;
import com.ralmeria.piezas6.zorzal4_n45;

/** Levels 35 to 39, 43 and 44 from the welcome screen to a pass, and the 5-shell reload. */
public class NivelesAltosTest extends GameTestBase {

    @Test
    public void nivel35() {
        pasa(35, Piganso2_n35.class, 30, 3);
    }

    @Test
    public void nivel36() {
        pasa(36, zorzal3_n36.class, 50, 5);
    }

    @Test
    public void nivel37() {
        pasa(37, Pibecada_n37.class, 50, 5);
    }

    @Test
    public void nivel38() {
        pasa(38, Pipaloma3_n38.class, 50, 5);
    }

    @Test
    public void nivel39() {
        pasa(39, Pibecada_n39.class, 26, 5);
    }

    @Test
    public void nivel43() {
        pasa(43, Pinival_n44.class, 33, 5);
    }

    @Test
    public void nivel44() {
        pasa(44, zorzal4_n45.class, 60, 5);
    }

    /** With 5 shells a cartucho tops up to 5 and the caja fills an empty gun to 5. */
    @Test
    public void cincoTirosRecargaACinco() {
        onGl(() -> {
            // points and misses from an earlier level must not reach level 37's first round
            putPref("puntos_cazamenor", 7);
            putPref("fallos_cazamenor", 3);
            abre(37, Pibecada_n37.class, 5);
            levanta();
            recarga(5);
            // full: a miss leaves 4 and offers the cartucho, not the caja
            falla();
            assertEquals(4, balas().balas);
            assertNotNull(((Actor) get(screen(), "cartucho")).getStage());
            assertNull(((Actor) get(screen(), "caja")).getStage());
        });
    }

    /** From "Jugar" through the intro to the round; one point short, a real hit passes. */
    private void pasa(final long nivel, final Class<?> ronda, final long superar, final long tiros) {
        onGl(() -> {
            putPref("puntos_cazamenor", 9);
            putPref("fallos_cazamenor", 4);
            abre(nivel, ronda, tiros);
            supera(nivel, superar, tiros - 1);
        });
    }

    /**
     * Stores the level before, taps "Jugar" on the welcome screen and waits through the intro: the
     * round opens with the intro's shells and starts points and misses at 0.
     */
    private static void abre(long nivel, Class<?> ronda, long tiros) {
        putPref("nivel_cazamenor", nivel - 1);
        jugar();
        play(6.5f);
        assertEquals(ronda, screen().getClass());
        assertEquals(tiros, pref("tiros_cazamenor"));
        assertEquals(tiros, ((BalasActor) get(screen(), "balas")).balas);
        assertEquals(0, ((PuntuacionActor) get(screen(), "puntuacion")).puntos);
        assertEquals(0, ((FallosActor) get(screen(), "fallos")).falladas);
        assertEquals(nivel, ((MarcadorActor) get(screen(), "marcador")).nivel);
    }
}
