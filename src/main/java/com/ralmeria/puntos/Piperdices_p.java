/*
 * Supplies covey partridge animations to Pantalla_puntos_caza, over its three shells, five misses
 * and img_fondo.
 */
package com.ralmeria.puntos;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;

/** Score round: a covey of partridges. */
public class Piperdices_p extends Pantalla_puntos_caza {

	public Piperdices_p(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
	}

	@Override
	protected void especie() {
		super.especie();
		anim_pista = Assets.anim_perdizsale01;
		anim_pista2 = Assets.anim_perdizsale03;
		anim_sale = Assets.anim_perdizsale2;
		anim_vuela = Assets.anim_perdizvu;
		anim_cae = Assets.anim_perdizcae;
		anim_sale2 = Assets.anim_perdizsale3;
		anim_vuela2 = Assets.anim_perdizsubeiz;
		anim_cae2 = Assets.anim_perdizcaeiz;
		anim_muerta = Assets.anim_perdizmuerta;
		// Pimata_p, Piperdiz3_p and Piperdices_n18 set anim_mu to anim_perdizmu; among them this
		// round alone uses anim_perdizmu0.
		anim_mu = Assets.anim_perdizmu0;
	}

	@Override
	protected Screen siguienteRonda() {
		// A new covey round follows each one until the inherited inicio ends the run and opens
		// Pantalla_puntos again.
		return new Piperdices_p(getGame(), RONDA, adHandler);
	}
}
