package com.ralmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.juego.Nivel_9;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
import com.ralmeria.piezas3.zorzal_n9;
import com.ralmeria.piezas5.Pipaloma2_n19;
import com.ralmeria.piezas5.Piperdices_n18;

/** Levels 9, 18 and 19 from the welcome screen to a pass, and the rules of Pantalla_caza. */
public class CazaTest extends GameTestBase {

    @Test
    public void nivel9() {
        pasa(9, zorzal_n9.class, 40);
    }

    @Test
    public void nivel18() {
        pasa(18, Piperdices_n18.class, 15);
    }

    @Test
    public void nivel19() {
        pasa(19, Pipaloma2_n19.class, 18);
    }

    /** From "Jugar" through the intro to the round; one point short, a real hit passes. */
    private void pasa(final long nivel, final Class<?> ronda, final long superar) {
        onGl(() -> {
            putPref("nivel_cazamenor", nivel - 1);
            jugar();
            play(6.5f);
            assertEquals(ronda, screen().getClass());
            supera(nivel, superar, 2);
        });
    }

    @Test
    public void unFalloCuentaYElLimiteReiniciaElNivel() {
        onGl(() -> {
            ronda();
            fallos().falladas = 4;
            fallaAlLimite(5, Nivel_9.class);
        });
    }

    @Test
    public void elPerroHeridoReiniciaElNivel() {
        onGl(() -> {
            ronda();
            perroHerido(Nivel_9.class);
        });
    }

    @Test
    public void cartuchoCargaUnaYCajaLlena() {
        onGl(() -> {
            ronda();
            recarga(3);
        });
    }

    @Test
    public void laSegundaAveSaleEnPantallaTrasAbatirLaPrimera() {
        onGl(() -> {
            ronda();
            dispara(get(screen(), "ave"));
            play(1);
            Actor ave2 = get(screen(), "ave2");
            assertNotNull(ave2.getStage());
            assertTrue(ave2.getX() >= 0 && ave2.getX() < 960 && ave2.getY() >= 0 && ave2.getY() < 540);
        });
    }

    /** The end of a round saves its point and shells and the next round of the level reads them back. */
    @Test
    public void laRondaPasaPuntosYBalasALaSiguiente() {
        onGl(() -> {
            ronda();
            puntos().puntos = 6;
            balas().balas = 2;
            dispara(get(screen(), "ave"));
            juega(null, zorzal_n9.class);
            assertEquals(7, puntos().puntos);
            assertEquals(2, balas().balas);
        });
    }

    /** At the goal a further release during the fade shows no second ad, and the welcome screen opens. */
    @Test
    public void otraPulsacionEnElFundidoNoRepiteLaSalida() {
        onGl(() -> {
            ronda();
            puntos().puntos = 39;
            int vistos = ads;
            dispara(get(screen(), "ave"));
            falla();
            assertEquals(vistos + 1, ads);
            play(6.5f);
            assertTrue(screen() instanceof Pantalla_bienvenida);
        });
    }

    /** A level 9 round with three shells, up to the game in the air. */
    private static void ronda() {
        putPref("tiros_cazamenor", 3);
        game.setScreen(new zorzal_n9(game, "", anuncios()));
        play(0.1f);
        levanta();
    }
}
