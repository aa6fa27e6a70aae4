package com.ralmeria.juego;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.pantallas.Pantalla_caza;
import com.ralmeria.main.AdHandler;

/**
 * Level 34, a round with no intro: capercaillies, with 5 shells. It shows its goal and hands on
 * to itself until the level's 30 points are reached; a failure starts the level again from 0.
 */
public class Nivel_34 extends Pantalla_caza {

	public Nivel_34(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
		objetivo();
	}

	@Override
	protected void especie() {
		nivel = 34;
		superar = 30;
		tiros = 5;
		limite = 5;
		img_fondo = Assets.img_fondo3;
		anim_pista = Assets.anim_pigallo;
		anim_pista2 = Assets.anim_pigallo;
		anim_sale = Assets.anim_gallo;
		anim_vuela = Assets.anim_gallovu;
		anim_cae = Assets.anim_gallo3;
		anim_sale2 = Assets.anim_gallo2;
		anim_vuela2 = Assets.anim_gallovu2;
		anim_cae2 = Assets.anim_gallo3;
		anim_muerta = Assets.anim_gallo3;
		anim_mu = Assets.anim_gallo3;
	}

	@Override
	protected Screen siguienteRonda() {
		return new Nivel_34(getGame(), RONDA, adHandler);
	}

	@Override
	protected Screen inicio() {
		return new Nivel_34(getGame(), "", adHandler);
	}
}
