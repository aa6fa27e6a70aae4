package com.ralmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_1;
import com.ralmeria.juego.Nivel_2;
import com.ralmeria.juego.Nivel_3;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
import com.ralmeria.piezas.Pilago_n2;
import com.ralmeria.piezas.Piliebre_n2;
import com.ralmeria.piezas.Piperdiz_n2;

/** Levels 1, 2 and 3 from the welcome screen to a pass, and the rules of their rounds. */
public class Niveles1a3Test extends GameTestBase {

    /** One round: a partridge hit and its retrieve hand on to the hare, whose hit at 19 passes. */
    @Test
    public void nivel1() {
        onGl(() -> {
            jugar(1);
            assertEquals(Nivel_1.class, screen().getClass());
            muestra(0);
            espera("perdiz");
            play(0.75f);
            dispara(get(screen(), "perdiz"));
            contadores(1, 0, 2);
            espera("piliebre");
            muestra(190);
            espera("liebre");
            play(4.5f);
            puntos().puntos = 19;
            dispara(get(screen(), "liebre"));
            pasa(1);
        });
    }

    /** The intro loads 3 shells; Piperdiz, Pilago, Piliebre and Piperdiz again hand on the counters. */
    @Test
    public void nivel2() {
        onGl(() -> {
            putPref("puntos_cazamenor", 9);
            putPref("fallos_cazamenor", 4);
            jugar(2);
            play(7);
            assertEquals(Piperdiz_n2.class, screen().getClass());
            contadores(0, 0, 3);
            muestra(70);
            espera("perdizvu");
            play(2);
            dispara(get(screen(), "perdizvu"));
            contadores(1, 0, 2);
            sigue(Pilago_n2.class);
            contadores(1, 0, 3);
            muestra(0);
            sigue(Piliebre_n2.class);
            contadores(1, 0, 3);
            muestra(190);
            espera("liebre");
            play(2.2f);
            dispara(get(screen(), "perdizvuiz"));
            contadores(2, 0, 2);
            sigue(Piperdiz_n2.class);
            contadores(2, 0, 3);
            muestra(70);
            espera("perdizvu");
            play(2);
            puntos().puntos = 24;
            dispara(get(screen(), "perdizvu"));
            pasa(2);
        });
    }

    /** One round: the pheasant layer's partridge is retrieved, then the hare layer's bird at 19 passes. */
    @Test
    public void nivel3() {
        onGl(() -> {
            jugar(3);
            assertEquals(Nivel_3.class, screen().getClass());
            muestra(70);
            espera("perdizvu");
            play(1.4f);
            dispara(get(screen(), "perdizvu"));
            contadores(1, 0, 2);
            espera("piliebre");
            muestra(190);
            espera("liebre");
            play(2.2f);
            puntos().puntos = 19;
            dispara(get(screen(), "perdizvuiz"));
            pasa(3);
        });
    }

    /** The dog that brings a shot hare home arrives with the hare, and the round goes on to the partridge. */
    @Test
    public void nivel1ElPerroTraeLaLiebre() {
        onGl(() -> {
            jugar(1);
            muestra(0);
            espera("perdiz");
            play(0.75f);
            dispara(get(screen(), "perdiz"));
            espera("piliebre");
            muestra(190);
            espera("liebre");
            play(4.5f);
            dispara(get(screen(), "liebre"));
            espera("braco1");
            assertEquals(Assets.anim_llegaliebre, get(campo("braco1"), "momentaryAnimation"));
            espera("piperdiz");
            muestra(0);
        });
    }

    @Test
    public void unFalloCuentaYElLimiteReiniciaElNivel() {
        onGl(() -> {
            ronda(5);
            fallaAlLimite(6, Nivel_2.class);
        });
    }

    @Test
    public void elPerroHeridoReiniciaElNivel() {
        onGl(() -> {
            ronda(0);
            perroHerido(Nivel_2.class);
        });
    }

    @Test
    public void cartuchoCargaUnaYCajaTres() {
        onGl(() -> {
            ronda(0);
            recarga(3);
        });
    }

    /** "Jugar" on the welcome screen with the level before this one stored. */
    private static void jugar(long nivel) {
        putPref("nivel_cazamenor", nivel - 1);
        jugar();
    }

    /** A Piperdiz_n2 round with 3 shells and the given misses, up to 2 s after the flush. */
    private static void ronda(long fallos) {
        putPref("puntos_cazamenor", 0);
        putPref("fallos_cazamenor", fallos);
        putPref("balas_cazamenor", 3);
        game.setScreen(new Piperdiz_n2(game, "", anuncios()));
        play(0.1f);
        muestra(70);
        play(2);
    }

    /** Plays until the round hands on to the next screen. */
    private static void sigue(Class<?> siguiente) {
        juega(null, siguiente);
        play(0.1f);
    }

    /** The release at the goal stores the level and fades back to the welcome screen. */
    private static void pasa(long nivel) {
        play(6.5f);
        assertTrue(screen() instanceof Pantalla_bienvenida);
        assertEquals(nivel, pref("nivel_cazamenor"));
    }
}
