package com.ralmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.function.Supplier;

import org.junit.Test;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.juego.Nivel_34;
import com.ralmeria.juego.Nivel_40;
import com.ralmeria.juego.Nivel_41;
import com.ralmeria.juego.Nivel_42;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.PuntuacionActor;

/** Levels 34, 40, 41 and 42, each a round with no intro, opened as the score screen opens them. */
public class NivelRondaTest extends GameTestBase {

    @Test
    public void nivel34() {
        pasa(34, () -> new Nivel_34(game, "", anuncios()), 30);
    }

    @Test
    public void nivel40() {
        pasa(40, () -> new Nivel_40(game, "", anuncios()), 30);
    }

    @Test
    public void nivel41() {
        pasa(41, () -> new Nivel_41(game, "", anuncios()), 35);
    }

    @Test
    public void nivel42() {
        pasa(42, () -> new Nivel_42(game, "", anuncios()), 40);
    }

    /** The level's start loads its 5 shells; one point short, a real hit passes. */
    private void pasa(final long nivel, final Supplier<Screen> pantalla, final long superar) {
        onGl(() -> {
            putPref("nivel_cazamenor", nivel - 1);
            putPref("tiros_cazamenor", 2);
            game.setScreen(pantalla.get());
            play(0.1f);
            levanta();
            PuntuacionActor puntuacion = get(screen(), "puntuacion");
            BalasActor balas = get(screen(), "balas");
            puntuacion.puntos = superar - 1;
            dispara(get(screen(), "ave"));
            assertEquals(superar, puntuacion.puntos);
            assertEquals(4, balas.balas);
            play(6.5f);
            assertTrue(screen() instanceof Pantalla_bienvenida);
            assertEquals(nivel, pref("nivel_cazamenor"));
        });
    }

    /** A handed-on round carries the counters; the fallos limit starts the level anew from 0. */
    @Test
    public void laRondaSigueYElLimiteEmpiezaDeCero() {
        onGl(() -> {
            putPref("puntos_cazamenor", 12);
            putPref("fallos_cazamenor", 4);
            putPref("tiros_cazamenor", 3);
            game.setScreen(new Nivel_40(game, "ronda", anuncios()));
            play(0.1f);
            levanta();
            PuntuacionActor puntuacion = get(screen(), "puntuacion");
            FallosActor fallos = get(screen(), "fallos");
            assertEquals(12, puntuacion.puntos);
            tap(700, 480);
            play(0.2f);
            assertEquals(5, fallos.falladas);
            assertEquals(2, ((BalasActor) get(screen(), "balas")).balas);
            play(6.5f);
            assertEquals(Nivel_40.class, screen().getClass());
            assertEquals(0, ((PuntuacionActor) get(screen(), "puntuacion")).puntos);
            assertEquals(0, ((FallosActor) get(screen(), "fallos")).falladas);
            assertEquals(5, ((BalasActor) get(screen(), "balas")).balas);
        });
    }

    /** Levels 20 to 33 do not exist: "Jugar" after any of 19..33 opens level 34. */
    @Test
    public void jugarTrasElHuecoAbreElNivel34() {
        onGl(() -> {
            putPref("nivel_cazamenor", 25);
            jugar();
            assertEquals(Nivel_34.class, screen().getClass());
        });
    }
}
