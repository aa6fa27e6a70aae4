package com.ralmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.function.Supplier;

import org.junit.Test;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.juego.Nivel_10;
import com.ralmeria.juego.Nivel_7;
import com.ralmeria.juego.Nivel_8;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
import com.ralmeria.piezas2.Piconejo_n7;
import com.ralmeria.piezas2.Pifaisan_n8;
import com.ralmeria.piezas2.Piliebre_n8;
import com.ralmeria.piezas2.Pipaloma_n7;
import com.ralmeria.piezas3.Pilago_n10;
import com.ralmeria.piezas3.Piperdiz_n10;

/** Levels 7, 8 and 10 (two rounds each, handing on to one another, with cartridges) and their rules. */
public class Niveles7a10Test extends GameTestBase {

    @Test
    public void nivel7() {
        pasa(7, Piconejo_n7.class, "paloma", Pipaloma_n7.class, "perdiz2");
    }

    @Test
    public void nivel8() {
        pasa(8, Piliebre_n8.class, "liebreiz", Pifaisan_n8.class, "perdiz");
    }

    @Test
    public void nivel10() {
        pasa(10, Pilago_n10.class, "perdiznula", Piperdiz_n10.class, "perdiz");
    }

    /**
     * From "Jugar" through the intro (3 shells loaded, 25 cartridges left) to the first round; each
     * round hits once and plays to its end, reloading the spent shell from the cartridges and handing
     * on with the counters saved; back in the first round, one point short, a real hit passes.
     */
    private void pasa(final long nivel, final Class<?> ronda1, final String pieza1, final Class<?> ronda2, final String pieza2) {
        onGl(() -> {
            putPref("nivel_cazamenor", nivel - 1);
            jugar();
            assertTrue(hasta(() -> screen().getClass() == ronda1, 15));
            assertEquals(25, cartuchos().cartuchos);
        });
        onGl(() -> rondaCompleta(pieza1, 1, ronda2));
        onGl(() -> rondaCompleta(pieza2, 2, ronda1));
        onGl(() -> {
            sale();
            puntos().puntos = 27;
            tira(pieza1);
            assertEquals(28, puntos().puntos);
            assertTrue(hasta(() -> screen() instanceof Pantalla_bienvenida, 5));
            assertEquals(nivel, pref("nivel_cazamenor"));
        });
    }

    /**
     * The n-th round of a level: a hit scores and spends a shell; at the round's end one cartridge
     * reloads it, and the next round reads the saved counters.
     */
    private static void rondaCompleta(String pieza, long n, Class<?> siguiente) {
        sale();
        long antes = puntos().puntos;
        tira(pieza);
        assertEquals(antes + 1, puntos().puntos);
        assertEquals(2, balas().balas);
        assertTrue(hasta(() -> screen().getClass() == siguiente, 60));
        assertEquals(n, pref("puntos_cazamenor"));
        assertEquals(3, pref("tiros_cazamenor"));
        assertEquals(25 - n, pref("cartuchos_cazamenor"));
        play(0.1f);
        assertEquals(n, puntos().puntos);
        assertEquals(3, balas().balas);
        assertEquals(25 - n, cartuchos().cartuchos);
    }

    @Test
    public void unFalloCuentaYElLimiteReiniciaElNivel() {
        onGl(() -> {
            abre(() -> new Pipaloma_n7(game, "", anuncios()), 3, 25);
            fallos().falladas = 4;
            fallaAlLimite(5, Nivel_7.class);
        });
    }

    @Test
    public void elPerroHeridoReiniciaElNivel() {
        onGl(() -> {
            abre(() -> new Piliebre_n8(game, "", anuncios()), 3, 25);
            perroHerido(Nivel_8.class);
        });
    }

    @Test
    public void cartuchoCargaUnaYCajaTresDeLosCartuchos() {
        onGl(() -> {
            abre(() -> new Pilago_n10(game, "", anuncios()), 3, 25);
            recarga(3);
        });
    }

    @Test
    public void sinBalasNiCartuchosReiniciaElNivel() {
        onGl(() -> {
            abre(() -> new Piperdiz_n10(game, "", anuncios()), 1, 0);
            dispara(get(screen(), "zona3"));
            assertEquals(0, balas().balas);
            assertNull(((Actor) get(screen(), "cartucho")).getStage());
            assertNull(((Actor) get(screen(), "caja")).getStage());
            assertTrue(hasta(() -> screen() instanceof Nivel_10, 7));
        });
    }

    /** At the goal the first release shows one ad and passes the level; a further release shows no second ad. */
    @Test
    public void otraSueltaTrasLaMetaNoMuestraOtroAnuncio() {
        onGl(() -> {
            abre(() -> new Piliebre_n8(game, "", anuncios()), 3, 25);
            puntos().puntos = 28;
            int vistos = ads;
            falla();
            falla();
            assertEquals(vistos + 1, ads);
            assertTrue(hasta(() -> screen() instanceof Pantalla_bienvenida, 5));
            assertEquals(8, pref("nivel_cazamenor"));
        });
    }

    /** A shot from zona3 takes every zone off the stage, zona9 too, so a second tap fires no second shot. */
    @Test
    public void unDisparoDesdeZona3NoDejaDisparoEnZona9() {
        onGl(() -> {
            abre(() -> new Piconejo_n7(game, "", anuncios()), 3, 25);
            Actor zona3 = get(screen(), "zona3"), zona9 = get(screen(), "zona9");
            assertNotNull(zona9.getStage());
            tap(zona3);
            assertNull(zona3.getStage());
            assertNull(zona9.getStage());
        });
    }

    /** A round opened with the given shells and cartridges, up to the game in the air. */
    private static void abre(Supplier<Screen> ronda, long tiros, long cartuchos) {
        putPref("puntos_cazamenor", 0);
        putPref("fallos_cazamenor", 0);
        putPref("tiros_cazamenor", tiros);
        putPref("cartuchos_cazamenor", cartuchos);
        game.setScreen(ronda.get());
        sale();
    }

    /**
     * Drags the dog 50 up onto the marker's path where it has a drag listener (in the rabbit and lake
     * rounds it finds the game by itself), waits for the point and taps the hunter.
     */
    private static void sale() {
        play(0.1f);
        muestra(((Actor) get(screen(), "braco1")).getListeners().size > 0 ? 50 : 0);
        play(1.5f);
    }
}
