package com.ralmeria.puntos;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.pantallas.Pantalla_caza;
import com.ralmeria.juego.pantallas.Pantalla_puntos;
import com.ralmeria.main.AdHandler;

/**
 * A score round: it starts from the counters the score screen saved and hands on to itself with
 * no goal, until the fallos limit or a shot dog ends it. Then its points become the record when
 * higher, the next piece is stored, and the score screen opens again.
 *
 * A subclass calls super.especie() before giving its species' animations.
 */
public abstract class Pantalla_puntos_caza extends Pantalla_caza {

	/** Pantalla_puntos opens pieces 0 to 11; after 11 comes 0. */
	private static final long PIEZAS = 12;

	public Pantalla_puntos_caza(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
	}

	@Override
	protected void especie() {
		tiros = 3;
		limite = 5;
		img_fondo = Assets.img_fondo;
	}

	/** No goal: points never end a score round. */
	@Override
	protected void supera() {
	}

	/** The end of the score round: record and next piece stored, back to the score screen. */
	@Override
	protected Screen inicio() {
		Preferences record = Gdx.app.getPreferences("record_cazamenor");
		if (puntuacion.puntos > record.getLong("record_cazamenor", 0)) {
			record.putLong("record_cazamenor", puntuacion.puntos);
			record.flush();
		}
		Preferences pieza = Gdx.app.getPreferences("pieza_cazamenor");
		pieza.putLong("pieza_cazamenor", (pieza.getLong("pieza_cazamenor", 0) + 1) % PIEZAS);
		pieza.flush();
		return new Pantalla_puntos(getGame(), "", adHandler);
	}
}
