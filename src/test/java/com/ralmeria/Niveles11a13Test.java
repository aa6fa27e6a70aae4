package com.ralmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;

import com.ralmeria.juego.Nivel_11;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
import com.ralmeria.piezas3.Piconejo_n11;
import com.ralmeria.piezas3.Pifaisan_n12;
import com.ralmeria.piezas3.Pipaloma_n11;
import com.ralmeria.piezas3.Pipato_n12;
import com.ralmeria.piezas4.Pilago_n13;
import com.ralmeria.piezas4.Pipato_n13;
import com.ralmeria.piezas4.Piperdiz2_n13;

/** Levels 11, 12 and 13 from the welcome screen through their rounds to a pass, and the rules of their rounds. */
public class Niveles11a13Test extends GameTestBase {

    @Test
    public void nivel11() {
        jugar(11, Pipaloma_n11.class);
        ronda("paloma", Piconejo_n11.class);
        ronda("conejo00", Pipaloma_n11.class);
        pasa("paloma", 11, 30);
    }

    @Test
    public void nivel12() {
        jugar(12, Pipato_n12.class);
        ronda("pato", Pifaisan_n12.class);
        ronda("faisan", Pipato_n12.class);
        pasa("pato", 12, 28);
    }

    @Test
    public void nivel13() {
        jugar(13, Piperdiz2_n13.class);
        ronda("peonvu2", Pilago_n13.class);
        ronda("perdiznula2", Pipato_n13.class);
        ronda("pato", Piperdiz2_n13.class);
        pasa("peonvu2", 13, 30);
    }

    /** "Jugar" after level n-1 opens Nivel_n, whose intro loads 3 shells from 28 cartridges and opens the first round. */
    private static void jugar(final long nivel, final Class<?> primera) {
        onGl(() -> {
            putPref("nivel_cazamenor", nivel - 1);
            jugar();
            assertEquals("Nivel_" + nivel, screen().getClass().getSimpleName());
            play(6.5f);
            assertEquals(primera, screen().getClass());
            assertEquals(0, puntos().puntos);
            assertEquals(0, fallos().falladas);
            assertEquals(3, balas().balas);
            assertEquals(25, cartuchos().cartuchos);
        });
    }

    /** One hit scores and spends a shell; at the round's end one cartridge tops the gun up and the next round reads the counters. */
    private static void ronda(final String ave, final Class<?> siguiente) {
        onGl(() -> {
            muestra();
            long puntos = puntos().puntos, fallos = fallos().falladas, cartuchos = cartuchos().cartuchos;
            assertEquals(3, balas().balas);
            tira(ave);
            assertEquals(puntos + 1, puntos().puntos);
            assertEquals(2, balas().balas);
            juega(null, siguiente);
            assertEquals(puntos + 1, puntos().puntos);
            assertEquals(fallos, fallos().falladas);
            assertEquals(3, balas().balas);
            assertEquals(cartuchos - 1, cartuchos().cartuchos);
        });
    }

    /** One point short of the level's goal, a hit passes it: the level is stored and the welcome screen opens. */
    private static void pasa(final String ave, final long nivel, final long superar) {
        onGl(() -> {
            muestra();
            puntos().puntos = superar - 1;
            tira(ave);
            assertEquals(superar, puntos().puntos);
            assertEquals(nivel, pref("nivel_cazamenor"));
            play(4);
            assertTrue(screen() instanceof Pantalla_bienvenida);
        });
    }

    @Test
    public void unFalloCuentaYElLimiteReiniciaElNivel() {
        onGl(() -> {
            abre(4, 3, 25);
            fallaAlLimite(5, Nivel_11.class);
        });
    }

    @Test
    public void elPerroHeridoReiniciaElNivel() {
        onGl(() -> {
            abre(0, 3, 25);
            perroHerido(Nivel_11.class);
        });
    }

    @Test
    public void cartuchoYCajaCarganDeLosCartuchos() {
        onGl(() -> {
            abre(0, 3, 25);
            recarga(3);
        });
    }

    @Test
    public void sinBalasNiCartuchosReiniciaElNivel() {
        onGl(() -> {
            abre(0, 1, 0);
            falla();
            assertEquals(0, balas().balas);
            play(6);
            assertEquals(Nivel_11.class, screen().getClass());
        });
    }

    /** A round that ends with no shells and the last two cartridges loads both and shows the empty-cartridge marker. */
    @Test
    public void losDosUltimosCartuchosMuestranLaCanula() {
        onGl(() -> {
            abre(0, 1, 2);
            tira("paloma");
            assertEquals(0, balas().balas);
            assertTrue(hasta(() -> cartuchos().cartuchos == 0, 60));
            assertEquals(Pipaloma_n11.class, screen().getClass());
            assertNotNull(campo("canula").getStage());
        });
    }

    /** At the goal the release shows one interstitial; a further release shows no second one. */
    @Test
    public void otraSueltaTrasLaMetaNoRepiteElAnuncio() {
        onGl(() -> {
            putPref("tiros_cazamenor", 3);
            putPref("cartuchos_cazamenor", 25);
            game.setScreen(new Pipato_n12(game, "", anuncios()));
            muestra();
            puntos().puntos = 27;
            int vistos = ads;
            tira("pato");
            tap(480, 270);
            assertEquals(vistos + 1, ads);
        });
    }

    /**
     * After Piperdiz2_n13's hare gets away, a shot at the top of the spot where the chasing dog
     * stood (a path clear of the dog walking back) is a plain miss, not a shot dog.
     */
    @Test
    public void unTiroDondeCorrioElPerroTrasLaLiebreNoLoHiere() {
        onGl(() -> {
            putPref("puntos_cazamenor", 0);
            putPref("fallos_cazamenor", 0);
            putPref("tiros_cazamenor", 3);
            putPref("cartuchos_cazamenor", 25);
            game.setScreen(new Piperdiz2_n13(game, "", anuncios()));
            muestra();
            espera("bracofa");
            Actor perro = campo("bracofa");
            float x = perro.getX() + 65, y = perro.getY() + 82;
            play(3.5f);
            tap(x, y);
            play(0.2f);
            assertFalse(enEscena("bracomu"));
        });
    }

    /** A Pipaloma_n11 round with the given counters, up to the hunter's first shot. */
    private static void abre(long fallos, long balas, long cartuchos) {
        putPref("puntos_cazamenor", 10);
        putPref("fallos_cazamenor", fallos);
        putPref("tiros_cazamenor", balas);
        putPref("cartuchos_cazamenor", cartuchos);
        game.setScreen(new Pipaloma_n11(game, "", anuncios()));
        play(0.1f);
        muestra();
    }

    /**
     * Brings the dog onto the hidden game, waits for the point and taps the hunter to flush it. Only
     * Pifaisan_n12's marker (pifai) lies off the dog's line: the dog is dragged up onto it.
     */
    private static void muestra() {
        play(0.1f);
        if (enEscena("pifai")) alPunto("pifai");
        muestra(0);
        play(0.1f);
    }
}
