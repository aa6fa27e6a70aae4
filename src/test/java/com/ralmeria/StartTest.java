/*
 * Checks that the game starts on the welcome screen and that, with level 0 stored, tapping "Jugar"
 * opens level 1.
 */
package com.ralmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralmeria.juego.Nivel_1;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

public class StartTest extends GameTestBase {

    @Test
    public void startOpensTheWelcomeScreenAndJugarOpensTheNextLevel() {
        onGl(new Runnable() {
            public void run() {
                // The first screen the game set up, checked before any tap.
                assertTrue(inicio instanceof Pantalla_bienvenida);
                putPref("nivel_cazamenor", 0);
                jugar();
                assertEquals(Nivel_1.class, screen().getClass());
            }
        });
    }
}
