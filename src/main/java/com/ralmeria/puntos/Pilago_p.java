/*
 * Supplies lake duck animations to Pantalla_puntos_caza, which sets three shells, five misses and
 * img_fondo and ends the run.
 */
package com.ralmeria.puntos;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;

/** Score round: ducks on the lake. */
public class Pilago_p extends Pantalla_puntos_caza {

	public Pilago_p(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
	}

	@Override
	protected void especie() {
		super.especie();
		anim_pista = Assets.anim_patona;
		anim_pista2 = Assets.anim_patona1;
		anim_sale = Assets.anim_patosale;
		anim_vuela = Assets.anim_pato2;
		anim_cae = Assets.anim_patocae2;
		anim_sale2 = Assets.anim_pato3iz;
		anim_vuela2 = Assets.anim_pato2iz;
		anim_cae2 = Assets.anim_pato3cae;
		anim_muerta = Assets.anim_patomu;
		anim_mu = Assets.anim_patomu;
	}

	@Override
	protected Screen siguienteRonda() {
		// Each round hands on to a new Pilago_p until the inherited inicio stores a higher record,
		// moves pieza_cazamenor on and reopens Pantalla_puntos.
		return new Pilago_p(getGame(), RONDA, adHandler);
	}
}
