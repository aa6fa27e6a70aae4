/*
 * Supplies partridge animations to Pantalla_puntos_caza and replaces its background with
 * img_fondo2.
 */
package com.ralmeria.puntos;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;

/** Score round: partridges. */
public class Piperdiz3_p extends Pantalla_puntos_caza {

	public Piperdiz3_p(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
	}

	@Override
	protected void especie() {
		super.especie();
		// Must follow super.especie(), which sets img_fondo; assigned before it, this background
		// would be overwritten with img_fondo.
		img_fondo = Assets.img_fondo2;
		anim_pista = Assets.anim_piezaper;
		anim_pista2 = Assets.anim_piezaper2;
		anim_sale = Assets.anim_perdizsube1;
		anim_vuela = Assets.anim_perdizsube;
		anim_cae = Assets.anim_perdizcae;
		anim_sale2 = Assets.anim_perdizsube1iz;
		anim_vuela2 = Assets.anim_perdizsubeiz;
		anim_cae2 = Assets.anim_perdizcaeiz;
		anim_muerta = Assets.anim_perdizmuerta;
		anim_mu = Assets.anim_perdizmu;
	}

	@Override
	protected Screen siguienteRonda() {
		// Each round opens a new Piperdiz3_p; the inherited inicio ends the run.
		return new Piperdiz3_p(getGame(), RONDA, adHandler);
	}
}
