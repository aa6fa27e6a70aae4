/*
 * Supplies pigeon animations to Pantalla_puntos_caza, whose especie sets three shells, a five-miss
 * limit and img_fondo.
 */
package com.ralmeria.puntos;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;

/** Score round: pigeons. */
public class Pipaloma2_p extends Pantalla_puntos_caza {

	public Pipaloma2_p(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
	}

	@Override
	protected void especie() {
		super.especie();
		// These ten animations match Pipaloma3_n38's; only the background, img_fondo here, and the
		// rules differ, as that level has five shells and a 50-point goal.
		anim_pista = Assets.anim_pipalomaiz;
		anim_pista2 = Assets.anim_pipalomaiz2;
		anim_sale = Assets.anim_palomasale;
		anim_vuela = Assets.anim_paloma;
		anim_cae = Assets.anim_palomacae;
		anim_sale2 = Assets.anim_palomasaleiz;
		anim_vuela2 = Assets.anim_palomaiz;
		anim_cae2 = Assets.anim_palomacaeiz;
		anim_muerta = Assets.anim_palomamu0;
		anim_mu = Assets.anim_palomamu0;
	}

	@Override
	protected Screen siguienteRonda() {
		return new Pipaloma2_p(getGame(), RONDA, adHandler);
	}
}
