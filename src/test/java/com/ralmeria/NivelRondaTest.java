package com.ralmeria;

import static org.junit.Assert.assertEquals;

import java.util.function.Supplier;

import org.junit.Test;

import com.badlogic.gdx.Screen;
import com.ralmeria.juego.Nivel_34;
import com.ralmeria.juego.Nivel_40;
import com.ralmeria.juego.Nivel_41;
import com.ralmeria.juego.Nivel_42;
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
            supera(nivel, superar, 4);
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
            assertEquals(12, puntos().puntos);
            fallaAlLimite(5, Nivel_40.class);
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
