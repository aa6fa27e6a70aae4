/*
 * Supplies the bush partridge animations to Pantalla_puntos_caza, on its shared three shells, five
 * misses and img_fondo.
 */
package com.ralmeria.puntos;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;

/** Score round: partridges from the bush. */
public class Pimata_p extends Pantalla_puntos_caza {

	public Pimata_p(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
	}

	@Override
	protected void especie() {
		super.especie();
		anim_pista = Assets.anim_peon;
		anim_pista2 = Assets.anim_peon1;
		anim_sale = Assets.anim_peon3;
		anim_vuela = Assets.anim_perdizvu;
		anim_cae = Assets.anim_perdizcae;
		anim_sale2 = Assets.anim_peonsale2;
		anim_vuela2 = Assets.anim_perdizvuiz2;
		anim_cae2 = Assets.anim_perdizcaeiz;
		anim_muerta = Assets.anim_perdizmuerta;
		anim_mu = Assets.anim_perdizmu;
	}

	@Override
	protected Screen siguienteRonda() {
		// Each round leads to a new Pimata_p; the run stops only through the inherited inicio,
		// which saves a beaten record and moves to the next piece.
		return new Pimata_p(getGame(), RONDA, adHandler);
	}
}
