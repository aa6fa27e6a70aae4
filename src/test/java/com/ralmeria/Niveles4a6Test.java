package com.ralmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.juego.Nivel_5;
import com.ralmeria.juego.Nivel_6;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.piezas.Pifaisan_n4;
import com.ralmeria.piezas.Pifaisan_n5;
import com.ralmeria.piezas.Pifaisan_n6;
import com.ralmeria.piezas.Piliebre_n4;
import com.ralmeria.piezas.Piliebre_n5;
import com.ralmeria.piezas.Piliebre_n6;
import com.ralmeria.piezas.Pipaloma_n4;
import com.ralmeria.piezas.Pipaloma_n5;
import com.ralmeria.piezas.Piperdiz_n4;
import com.ralmeria.piezas.Piperdiz_n6;

/** Levels 4, 5 and 6 from the welcome screen through their rounds to a pass, and the rules of those rounds. */
public class Niveles4a6Test extends GameTestBase {

    private static final String[] MARCAS = {"pifai", "piliebre", "piperdiz", "pipaloma"};
    private static final String[] PIEZAS = {"faisan", "faisaniz", "liebre", "liebreiz", "perdiz", "perdiz2",
            "perdizvu", "perdizvuiz", "paloma", "palomaiz", "pasube"};

    @Test
    public void nivel4() {
        pasa(4, 25, Pifaisan_n4.class, Piliebre_n4.class, Piperdiz_n4.class, Pipaloma_n4.class, Pifaisan_n4.class);
    }

    @Test
    public void nivel5() {
        pasa(5, 25, Piliebre_n5.class, Pipaloma_n5.class, Pifaisan_n5.class, Piliebre_n5.class);
    }

    @Test
    public void nivel6() {
        pasa(6, 30, Piperdiz_n6.class, Pifaisan_n6.class, Piliebre_n6.class, Piperdiz_n6.class);
    }

    /**
     * From "Jugar" through the intro (which clears the stored counters), one hit in each round, each
     * round played to its end; the next round reads the saved points and misses. In the last round one
     * point short, the hit passes.
     */
    private void pasa(final long nivel, final long superar, final Class<?>... rondas) {
        onGl(() -> {
            putPref("nivel_cazamenor", nivel - 1);
            putPref("puntos_cazamenor", 9);
            putPref("fallos_cazamenor", 3);
            jugar();
            play(6.5f);
            for (int i = 0; i < rondas.length; i++) {
                assertEquals(rondas[i], screen().getClass());
                PuntuacionActor puntuacion = get(screen(), "puntuacion");
                FallosActor fallos = get(screen(), "fallos");
                BalasActor balas = get(screen(), "balas");
                assertEquals(i, puntuacion.puntos);
                assertEquals(i == 0 ? 0 : 1, fallos.falladas);
                assertEquals(3, balas.balas);
                fallos.falladas = 1;
                if (i == rondas.length - 1) puntuacion.puntos = superar - 1;
                long puntos = puntuacion.puntos;
                muestra();
                // a hit scores and spends a shell
                tira(PIEZAS);
                assertEquals(puntos + 1, puntuacion.puntos);
                assertEquals(2, balas.balas);
                Screen ronda = screen();
                for (int s = 0; s < 60 && screen() == ronda; s++) play(1);
            }
            assertTrue(screen() instanceof Pantalla_bienvenida);
            assertEquals(nivel, pref("nivel_cazamenor"));
        });
    }

    @Test
    public void unFalloCuentaYElLimiteReiniciaElNivel() {
        onGl(() -> {
            ronda(new Piliebre_n5(game, "", anuncios()));
            fallos().falladas = 3;
            fallaAlLimite(4, Nivel_5.class);
        });
    }

    @Test
    public void elPerroHeridoReiniciaElNivel() {
        onGl(() -> {
            ronda(new Pifaisan_n6(game, "", anuncios()));
            perroHerido(Nivel_6.class);
        });
    }

    /** A reload tapped while the hunter is still flushing: the birds are flushed, one is hit and the round hands on. */
    @Test
    public void recargarMientrasLevantaNoParaLaRonda() {
        onGl(() -> {
            putPref("puntos_cazamenor", 0);
            putPref("fallos_cazamenor", 0);
            game.setScreen(new Piperdiz_n6(game, "", anuncios()));
            play(0.1f);
            muestra();
            tap(700, 480);
            play(0.2f);
            tap(get(screen(), "cartucho"));
            tira(PIEZAS);
            juega(null, Pifaisan_n6.class);
        });
    }

    /** After the goal, a further release during the fade shows no second ad and the welcome screen opens. */
    @Test
    public void otraPulsacionEnElFundidoNoRepiteLaSalida() {
        onGl(() -> {
            ronda(new Piliebre_n6(game, "", anuncios()));
            puntos().puntos = 29;
            int vistos = ads;
            tira(PIEZAS);
            assertEquals(vistos + 1, ads);
            tap(900, 480);
            play(6.5f);
            assertEquals(vistos + 1, ads);
            assertTrue(screen() instanceof Pantalla_bienvenida);
        });
    }

    /** The hare got away and the dog turned back: a shot where the dog ran no longer hits it. */
    @Test
    public void unTiroDondeCorrioElPerroNoLoHiere() {
        onGl(() -> {
            ronda(new Piliebre_n5(game, "", anuncios()));
            espera("bracofa");
            Actor perro = campo("bracofa");
            float x = perro.getX() + 65, y = perro.getY() + 70;
            play(3.5f);
            tap(x, y);
            play(0.2f);
            assertFalse(enEscena("bracomu"));
        });
    }

    @Test
    public void cartuchoCargaUnaYCajaTres() {
        onGl(() -> {
            ronda(new Piperdiz_n4(game, "", anuncios()));
            recarga(3);
        });
    }

    /** A round opened on its own with no stored points, up to the game flushed. */
    private static void ronda(Screen pantalla) {
        putPref("puntos_cazamenor", 0);
        putPref("fallos_cazamenor", 0);
        game.setScreen(pantalla);
        play(0.1f);
        muestra();
        play(2);
    }

    /** Drags the dog up onto the round's marker, waits for the point and taps the hunter to flush the game. */
    private static void muestra() {
        String marca = null;
        for (String m : MARCAS) if (campo(m) != null) marca = m;
        alPunto(marca);
        muestra(0);
    }
}
