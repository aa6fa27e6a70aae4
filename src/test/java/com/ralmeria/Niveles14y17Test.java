package com.ralmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralmeria.juego.Nivel_14;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.piezas4.Perdices3_n17;
import com.ralmeria.piezas4.Pimata_n14;
import com.ralmeria.piezas4.Pipaloma2_n17;
import com.ralmeria.piezas4.Pipato_n14;
import com.ralmeria.piezas4.Piperdiz2_n14;
import com.ralmeria.piezas4.Piperdiz2_n17;

/** Levels 14 and 17 from the welcome screen through their rounds to a pass, and the rules of their rounds. */
public class Niveles14y17Test extends GameTestBase {

    /** Pimata_n14 -> Pipato_n14 -> Piperdiz2_n14 -> Pimata_n14; a hit in the first round is carried on. */
    @Test
    public void nivel14() {
        jugar(13, Pimata_n14.class, "perdiz2");
        onGl(() -> {
            juega(null, Pipato_n14.class);
            contadores(1, 0, 3, 26);
        });
        onGl(() -> {
            juega(null, Piperdiz2_n14.class);
            contadores(1, 0, 3, 26);
        });
        onGl(() -> {
            juega(null, Pimata_n14.class);
            contadores(1, 0, 3, 26);
        });
        pasa(14, "perdiz2", 32);
    }

    /** Perdices3_n17 -> Piperdiz2_n17 -> Pipaloma2_n17 -> Perdices3_n17; a hit in the first round is carried on. */
    @Test
    public void nivel17() {
        jugar(16, Perdices3_n17.class, "paculo");
        onGl(() -> {
            juega(null, Piperdiz2_n17.class);
            contadores(1, 0, 3, 36);
        });
        onGl(() -> {
            juega(null, Pipaloma2_n17.class);
            contadores(1, 0, 3, 36);
        });
        onGl(() -> {
            juega(null, Perdices3_n17.class);
            contadores(1, 0, 3, 36);
        });
        pasa(17, "paculo", 44);
    }

    /** Perdices3_n17: three hits spend the shells while the flush plays out; a reload from the caja, and the round still hands on. */
    @Test
    public void nivel17LaCajaDuranteElLevanteNoDetieneLaRonda() {
        jugar(16, Perdices3_n17.class, "paculo");
        onGl(() -> {
            tira("peon1");
            tira("peon2bis");
            tap(campo("caja"));
            juega(null, Piperdiz2_n17.class);
        });
    }

    /** "Jugar" after level N-1, the intro, and a hit in the first round: a point and a spent shell. */
    private static void jugar(final long anterior, final Class<?> ronda, final String pieza) {
        onGl(() -> {
            putPref("nivel_cazamenor", anterior);
            jugar();
            play(6.5f);
            assertEquals(ronda, screen().getClass());
            muestra(0);
            tira(pieza);
            assertEquals(1, ((PuntuacionActor) get(screen(), "puntuacion")).puntos);
            assertEquals(2, ((BalasActor) get(screen(), "balas")).balas);
        });
    }

    /** One point short in the level's last round, a real hit passes: level stored, welcome screen. */
    private static void pasa(final long nivel, final String pieza, final long superar) {
        onGl(() -> {
            muestra(0);
            PuntuacionActor puntuacion = get(screen(), "puntuacion");
            puntuacion.puntos = superar - 1;
            tira(pieza);
            assertEquals(superar, puntuacion.puntos);
            play(6.5f);
            assertTrue(screen() instanceof Pantalla_bienvenida);
            assertEquals(nivel, pref("nivel_cazamenor"));
        });
    }

    @Test
    public void unAciertoPuntuaYGastaUnaBalaYUnFalloCuenta() {
        onGl(() -> {
            ronda(3, 10);
            tira("perdiz2");
            contadores(6, 0, 2, 10);
            falla();
            contadores(6, 1, 1, 10);
        });
    }

    @Test
    public void elLimiteDeFallosYElPerroHeridoReinicianElNivel() {
        onGl(() -> {
            ronda(3, 10);
            fallos().falladas = 4;
            fallaAlLimite(5, Nivel_14.class);
        });
        onGl(() -> {
            ronda(3, 10);
            perroHerido(Nivel_14.class);
        });
    }

    @Test
    public void cartuchoYCajaCarganDeLosCartuchos() {
        onGl(() -> {
            ronda(3, 10);
            recarga(3);
        });
    }

    /** Pimata_n14: releases after the goal show no further ad; one welcome screen opens with the level stored. */
    @Test
    public void trasLaMetaOtrasPulsacionesNoRepitenLaSalida() {
        onGl(() -> {
            ronda(3, 10);
            puntos().puntos = 31;
            int vistos = ads;
            tira("perdiz2");
            falla();
            falla();
            assertEquals(32, puntos().puntos);
            assertEquals(vistos + 1, ads);
            play(6.5f);
            assertTrue(screen() instanceof Pantalla_bienvenida);
            assertEquals(14, pref("nivel_cazamenor"));
        });
    }

    @Test
    public void sinBalasNiCartuchosReiniciaElNivel() {
        onGl(() -> {
            ronda(1, 0);
            falla();
            contadores(5, 1, 0, 0);
            play(6);
            assertEquals(Nivel_14.class, screen().getClass());
        });
    }

    /** A Pimata_n14 round with 5 points, the given shells and cartridges, up to 1.5 s after the flush. */
    private static void ronda(long balas, long cartuchos) {
        putPref("puntos_cazamenor", 5);
        putPref("fallos_cazamenor", 0);
        putPref("tiros_cazamenor", balas);
        putPref("cartuchos_cazamenor", cartuchos);
        game.setScreen(new Pimata_n14(game, "", anuncios()));
        play(0.1f);
        muestra(0);
        play(1.5f);
    }
}
