package com.ralmeria.juego;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.pantallas.Pantalla_caza;
import com.ralmeria.main.AdHandler;

/**
 * Level 42, a round with no intro: hares, which spring up and run away from the dog, with 5
 * shells. It shows its goal and hands on to itself until the level's 40 points are reached; a
 * failure starts the level again from 0.
 */
public class Nivel_42 extends Pantalla_caza {

	public Nivel_42(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
		objetivo();
	}

	@Override
	protected void especie() {
		nivel = 42;
		superar = 40;
		tiros = 5;
		limite = 5;
		img_fondo = Assets.img_fondo3;
		anim_pista = Assets.anim_piliebre3;
		anim_pista2 = Assets.anim_piliebre3;
		anim_sale = Assets.anim_liesale2;
		anim_vuela = Assets.anim_lieculo;
		anim_cae = Assets.anim_liesalta;
		anim_sale2 = Assets.anim_liebresale2;
		anim_vuela2 = Assets.anim_liebre2;
		anim_cae2 = Assets.anim_liesalta;
		anim_muerta = Assets.anim_lieculomu;
		anim_mu = Assets.anim_lieculomu;
	}

	@Override
	protected Screen siguienteRonda() {
		return new Nivel_42(getGame(), RONDA, adHandler);
	}

	@Override
	protected Screen inicio() {
		return new Nivel_42(getGame(), "", adHandler);
	}
}
