package com.ralmeria.juego;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.pantallas.Pantalla_caza;
import com.ralmeria.main.AdHandler;

/**
 * Level 41, a round with no intro: rabbits, which bolt away from the dog, with 5 shells. It shows
 * its goal and hands on to itself until the level's 35 points are reached; a failure starts the
 * level again from 0.
 */
public class Nivel_41 extends Pantalla_caza {

	public Nivel_41(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
		objetivo();
	}

	@Override
	protected void especie() {
		nivel = 41;
		superar = 35;
		tiros = 5;
		limite = 5;
		img_fondo = Assets.img_fondo3;
		anim_pista = Assets.anim_picone;
		anim_pista2 = Assets.anim_picone2;
		anim_sale = Assets.anim_conegira;
		anim_vuela = Assets.anim_coneculo;
		anim_cae = Assets.anim_conecae;
		anim_sale2 = Assets.anim_conegira;
		anim_vuela2 = Assets.anim_coneculo;
		anim_cae2 = Assets.anim_conecae;
		anim_muerta = Assets.anim_conecae;
		anim_mu = Assets.anim_conecumu;
	}

	@Override
	protected Screen siguienteRonda() {
		return new Nivel_41(getGame(), RONDA, adHandler);
	}

	@Override
	protected Screen inicio() {
		return new Nivel_41(getGame(), "", adHandler);
	}
}
