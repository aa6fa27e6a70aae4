/*
 * Supplies hare animations to Pantalla_puntos_caza, which keeps three shells, a five-miss limit
 * and img_fondo.
 */
package com.ralmeria.puntos;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;

/** Score round: hares. */
public class Piliebre_p extends Pantalla_puntos_caza {

	public Piliebre_p(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
	}

	@Override
	protected void especie() {
		super.especie();
		anim_pista = Assets.anim_piliebre;
		anim_pista2 = Assets.anim_piliebre2;
		anim_sale = Assets.anim_liebresale2;
		anim_vuela = Assets.anim_liebre2;
		anim_cae = Assets.anim_liesalta;
		anim_sale2 = Assets.anim_liebresaleiz;
		anim_vuela2 = Assets.anim_liebreiz;
		anim_cae2 = Assets.anim_liebremuiz;
		anim_muerta = Assets.anim_liebremu;
		// anim_mu takes anim_liebremu2 while anim_muerta takes anim_liebremu, so the two death
		// fields differ here.
		anim_mu = Assets.anim_liebremu2;
	}

	@Override
	protected Screen siguienteRonda() {
		// A new hare round follows each round until the inherited inicio ends the run.
		return new Piliebre_p(getGame(), RONDA, adHandler);
	}
}
