/*
 * Gives Pantalla_caza the level 19 settings, the img_fondo3 background and pigeon animations, and
 * the screens that follow a round.
 */
package com.ralmeria.piezas5;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_19;
import com.ralmeria.juego.pantallas.Pantalla_caza;
import com.ralmeria.main.AdHandler;

/** Level 19 round: pigeons. It hands on to itself until the level's 18 points are reached. */
public class Pipaloma2_n19 extends Pantalla_caza {

	public Pipaloma2_n19(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
	}

	@Override
	protected void especie() {
		nivel = 19;
		// At 17 points one more hit reaches this goal, passes the level and stores 19 as
		// nivel_cazamenor.
		superar = 18;
		tiros = 3;
		limite = 5;
		img_fondo = Assets.img_fondo3;
		anim_pista = Assets.anim_pipaloma;
		anim_pista2 = Assets.anim_pipaloma2;
		anim_sale = Assets.anim_palomasube0;
		anim_vuela = Assets.anim_paloma2;
		anim_cae = Assets.anim_palomacae;
		anim_sale2 = Assets.anim_palosubeiz0;
		anim_vuela2 = Assets.anim_palosubeiz;
		anim_cae2 = Assets.anim_palomacaeiz;
		anim_muerta = Assets.anim_palomamu0;
		anim_mu = Assets.anim_palomamu0;
	}

	@Override
	protected Screen siguienteRonda() {
		// A fresh round of the same class, which reads back the points and shells the ending round
		// saved.
		return new Pipaloma2_n19(getGame(), RONDA, adHandler);
	}

	@Override
	protected Screen inicio() {
		return new Nivel_19(getGame(), "", adHandler);
	}
}
