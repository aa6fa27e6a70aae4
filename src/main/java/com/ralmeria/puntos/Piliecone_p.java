/*
 * Gives Pantalla_puntos_caza, with its three shells, five misses and img_fondo, a mixed set of
 * animations for this species pair.
 */
package com.ralmeria.puntos;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;

/** Score round: a hare and a rabbit. */
public class Piliecone_p extends Pantalla_puntos_caza {

	public Piliecone_p(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
	}

	@Override
	protected void especie() {
		super.especie();
		anim_pista = Assets.anim_piliebre3;
		anim_pista2 = Assets.anim_piliebre2;
		anim_sale = Assets.anim_liesale2;
		anim_vuela = Assets.anim_lieculo;
		anim_cae = Assets.anim_lieculomu;
		// From here the second set switches to rabbit animations, while both pista fields,
		// anim_muerta and anim_mu stay with the hare ones.
		anim_sale2 = Assets.anim_conesale;
		anim_vuela2 = Assets.anim_conejo2;
		anim_cae2 = Assets.anim_conecae;
		anim_muerta = Assets.anim_lieculomu;
		anim_mu = Assets.anim_liebremu2;
	}

	@Override
	protected Screen siguienteRonda() {
		return new Piliecone_p(getGame(), RONDA, adHandler);
	}
}
