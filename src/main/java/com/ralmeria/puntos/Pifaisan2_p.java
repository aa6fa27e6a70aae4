/*
 * Supplies pheasant animations to Pantalla_puntos_caza, keeping its three shells, five-miss limit
 * and img_fondo background.
 */
package com.ralmeria.puntos;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;

/** Score round: pheasants. */
public class Pifaisan2_p extends Pantalla_puntos_caza {

	public Pifaisan2_p(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
	}

	@Override
	protected void especie() {
		// Runs first so the base's shell count, miss limit and background are in place before the
		// ten animation fields below are filled, as in each species subclass.
		super.especie();
		anim_pista = Assets.anim_pifai;
		anim_pista2 = Assets.anim_pifai2;
		anim_sale = Assets.anim_faisube;
		anim_vuela = Assets.anim_faisan;
		anim_cae = Assets.anim_faisancae;
		anim_sale2 = Assets.anim_faisubeiz;
		anim_vuela2 = Assets.anim_faisaniz;
		anim_cae2 = Assets.anim_faisancaeiz;
		anim_muerta = Assets.anim_faisanmu;
		anim_mu = Assets.anim_faisanmu;
	}

	@Override
	protected Screen siguienteRonda() {
		return new Pifaisan2_p(getGame(), RONDA, adHandler);
	}
}
