/*
 * Supplies duck and teal animations to Pantalla_puntos_caza, which sets three shells, five misses
 * and img_fondo.
 */
package com.ralmeria.puntos;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;

/** Score round: ducks and teals. */
public class Pipato_p extends Pantalla_puntos_caza {

	public Pipato_p(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
	}

	@Override
	protected void especie() {
		super.especie();
		anim_pista = Assets.anim_patona2;
		anim_pista2 = Assets.anim_patona2_2;
		anim_sale = Assets.anim_patosale;
		anim_vuela = Assets.anim_pato;
		anim_cae = Assets.anim_patocae;
		// The second set of fields takes teal animations while the first keeps the duck ones;
		// anim_muerta and anim_mu both use anim_patomu.
		anim_sale2 = Assets.anim_cercesube;
		anim_vuela2 = Assets.anim_cerceta;
		anim_cae2 = Assets.anim_cercecae;
		anim_muerta = Assets.anim_patomu;
		anim_mu = Assets.anim_patomu;
	}

	@Override
	protected Screen siguienteRonda() {
		return new Pipato_p(getGame(), RONDA, adHandler);
	}
}
