/*
 * Checks that a background and a scenery piece, both started at -100 per second, scroll in step,
 * and that the scenery piece re-enters from the right once it has fully left the screen.
 */
package com.ralmeria;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza4;

public class ModelsTest {

    @Test
    public void backgroundsScrollWithoutWrappingWhileSceneryWrapsOnceOffScreen() {
        Fondo fondo = new Fondo(2400, 600, false);
        fondo.startMoving(960, -100, true);
        Pieza4 charco = new Pieza4(370, 80, false);
        charco.startMoving(960, -100, true);
        // Thirty ticks of 0.1 s at -100 per second move both from 0 to -300.
        for (int i = 0; i < 30; i++) {
            fondo.act(0.1f);
            charco.act(0.1f);
        }
        assertEquals(-300, fondo.getX(), 0.01f);
        // -300 is still on its way out: a 370 wide pond must not jump while it shows
        assertEquals(-300, charco.getX(), 0.01f);
        // A further 1.2 s carries the pond's right edge past the left border, so it reappears on
        // the right.
        for (int i = 0; i < 12; i++) charco.act(0.1f);
        assertEquals(1100 - 10, charco.getX(), 0.01f);
    }
}
