package com.ralmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.Test;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.juego.Nivel_15;
import com.ralmeria.juego.Nivel_16;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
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
            juega(null, Piperdiz_n15.class);
            alPunto("piperdiz");
            juega("perdiz2", Pimata_n15.class);
            // the round reloaded the spent shell from the cartridges and saved the counters
            contadores(1, 0, 3, 31);
            juega(null, Piganso_n15.class);
            ((PuntuacionActor) get(screen(), "puntuacion")).puntos = 37;
            juega("ganso", Pantalla_bienvenida.class);
            assertEquals(15, pref("nivel_cazamenor"));
        });
    }

    /** Pipaloma2_n16 (a hit) -> Piganso_n16 -> Pilago_n16 -> Pipaloma2_n16, where 41 points pass. */
    @Test
    public void nivel16() {
        onGl(() -> {
            jugar(16, Pipaloma2_n16.class);
            juega("palomaiz", Piganso_n16.class);
            contadores(1, 0, 3, 34);
            juega(null, Pilago_n16.class);
            juega(null, Pipaloma2_n16.class);
            ((PuntuacionActor) get(screen(), "puntuacion")).puntos = 40;
            int vistos = ads;
            juega("palomaiz", Pantalla_bienvenida.class);
            assertEquals(vistos + 1, ads);
            assertEquals(16, pref("nivel_cazamenor"));
        });
    }

    @Test
    public void unFalloCuentaYElLimiteReiniciaElNivel() {
        reinicia(nivel -> {
            fallos().falladas = 4;
            fallaAlLimite(5, nivel);
        });
    }

    @Test
    public void elPerroHeridoReiniciaElNivel() {
        reinicia(GameTestBase::perroHerido);
    }

    /** The body, played in each new round (Piperdiz_n15, Pipaloma2_n16) from the hunter's shout, leads back to the level's start. */
    private static void reinicia(Consumer<Class<?>> cuerpo) {
        onGl(() -> {
            achucha(() -> new Piperdiz_n15(game, "", anuncios()), 3, 30);
            cuerpo.accept(Nivel_15.class);
            achucha(() -> new Pipaloma2_n16(game, "", anuncios()), 3, 30);
            cuerpo.accept(Nivel_16.class);
        });
    }

    /** cartucho loads one shell and caja three, from the cartridges; with neither left the level starts again. */
    @Test
    public void cartuchoYCajaCarganDeLosCartuchosYSinNadaSeReinicia() {
        onGl(() -> {
            achucha(() -> new Piperdiz_n15(game, "", anuncios()), 3, 4);
            recarga(3);
            balas().balas = 1;
            falla();
            play(6);
            assertEquals(Nivel_15.class, screen().getClass());
        });
    }

    /** In Piganso_n15 with the gun empty, a tap on the bottom-left corner arms no shot: the shells stay at 0. */
    @Test
    public void sinTirosLaEsquinaNoDispara() {
        onGl(() -> {
            achucha(() -> new Piganso_n15(game, "", anuncios()), 1, 4);
            espera("zona8");
            falla();
            tap(100, 40);
            play(0.5f);
            falla();
            assertEquals(0, balas().balas);
        });
    }

    /** After a reload in Pipaloma2_n16 the panels that stood while the gun was empty and loading leave the stage. */
    @Test
    public void trasRecargarNoQuedanPaneles() {
        onGl(() -> {
            achucha(() -> new Pipaloma2_n16(game, "", anuncios()), 1, 2);
            falla();
            Actor vacia = campo("pantalla"), cartucho = campo("cartucho");
            tap(cartucho.getX() + cartucho.getWidth() / 2, cartucho.getY() + 35);
            Actor cargando = campo("pantalla");
            play(3);
            assertEquals(1, balas().balas);
            assertNull(vacia.getStage());
            assertNull(cargando.getStage());
        });
    }

    /** From the welcome screen's "Jugar" through the level's intro to its first round. */
    private static void jugar(long nivel, Class<?> primera) {
        putPref("nivel_cazamenor", nivel - 1);
        jugar();
        play(6.5f);
        assertEquals(primera, screen().getClass());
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
        if (ronda instanceof Piperdiz_n15) alPunto("piperdiz");
        muestra(0);
        play(0.5f);
    }
}
