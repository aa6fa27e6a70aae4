package com.ralmeria.main;

import com.badlogic.gdx.Game;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
import com.ralmeria.mtx.settings.AppSettings;

// Clase principal, creada por LibGDX, que hereda de Game
public class MainStarter extends Game {
    private AdHandler adHandler;

    public MainStarter(AdHandler adHandler) {
        this.adHandler = adHandler;
    }

    @Override
    public void create() {
        // Set config, load assets and show the welcome screen
        AppSettings.setUp();
        // The welcome screen is built only after settings are set up and all assets are loaded, so
        // this order must stay.
        Assets.loadAll();

        setScreen(new Pantalla_bienvenida(this, "cazamayor", adHandler));

    }
}
