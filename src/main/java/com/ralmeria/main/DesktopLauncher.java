/*
 * Sets the LWJGL window title and size, then starts the game by handing the backend a MainStarter
 * built around a DesktopAdHandler.
 */
package com.ralmeria.main;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/** Desktop start: a 960x540 window running the game. */
public class DesktopLauncher {

    public static void main(String[] args) {
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.title = "Caza menor";
        config.width = 960;
        config.height = 540;
        new LwjglApplication(new MainStarter(new DesktopAdHandler()), config);
    }
}
