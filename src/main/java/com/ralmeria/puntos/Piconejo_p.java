/*
 * Supplies rabbit animations to Pantalla_puntos_caza, whose especie sets three shells, a five-miss
 * limit and img_fondo.
 */
package com.ralmeria.puntos;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;

/** Score round: rabbits. */
public class Piconejo_p extends Pantalla_puntos_caza {

	public Piconejo_p(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
	}

	@Override
	protected void especie() {
		super.especie();
		anim_pista = Assets.anim_picone;
		anim_pista2 = Assets.anim_picone2;
		anim_sale = Assets.anim_conesale;
		anim_vuela = Assets.anim_coneculo;
		anim_cae = Assets.anim_conecae;
		anim_sale2 = Assets.anim_conegira;
		anim_vuela2 = Assets.anim_conejo2;
		anim_cae2 = Assets.anim_conecae;
		anim_muerta = Assets.anim_conemu;
		anim_mu = Assets.anim_conecumu;
	}

	@Override
	protected Screen siguienteRonda() {
		// A fresh rabbit round follows each one; only the inherited inicio ends the run, raising
		// the record if it was beaten and moving pieza_cazamenor on by one.
		return new Piconejo_p(getGame(), RONDA, adHandler);
	}
}
