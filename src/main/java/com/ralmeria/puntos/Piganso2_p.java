/*
 * Supplies goose animations to Pantalla_puntos_caza; the base fixes three shells, five misses and
 * img_fondo.
 */
package com.ralmeria.puntos;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;

/** Score round: geese. */
public class Piganso2_p extends Pantalla_puntos_caza {

	public Piganso2_p(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
	}

	@Override
	protected void especie() {
		super.especie();
		anim_pista = Assets.anim_ganso;
		anim_pista2 = Assets.anim_ganso2;
		anim_sale = Assets.anim_gansosa;
		anim_vuela = Assets.anim_gansosu;
		anim_cae = Assets.anim_gansocae;
		anim_sale2 = Assets.anim_gansoiz;
		anim_vuela2 = Assets.anim_gansoiz2;
		// Both fall fields share anim_gansocae, and anim_muerta and anim_mu share anim_gansomu, so
		// the two sets differ only in the pista, sale and vuela fields.
		anim_cae2 = Assets.anim_gansocae;
		anim_muerta = Assets.anim_gansomu;
		anim_mu = Assets.anim_gansomu;
	}

	@Override
	protected Screen siguienteRonda() {
		return new Piganso2_p(getGame(), RONDA, adHandler);
	}
}
