package com.ralmeria.juego;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.pantallas.Pantalla_caza;
import com.ralmeria.main.AdHandler;

/**
 * Level 40, a round with no intro: teals, the second one flying off to the left, with 5 shells.
 * It shows its goal and hands on to itself until the level's 30 points are reached; a failure
 * starts the level again from 0.
 */
public class Nivel_40 extends Pantalla_caza {

	public Nivel_40(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
		objetivo();
	}

	@Override
	protected void especie() {
		nivel = 40;
		superar = 30;
		tiros = 5;
		limite = 5;
		img_fondo = Assets.img_fondo3;
		anim_pista = Assets.anim_cerceta;
		anim_pista2 = Assets.anim_cerceta;
		anim_sale = Assets.anim_cercesube;
		anim_vuela = Assets.anim_cerceta;
		anim_cae = Assets.anim_cercecae;
		anim_sale2 = Assets.anim_cercesube;
		anim_vuela2 = Assets.anim_pato2iz;
		anim_cae2 = Assets.anim_cercecae;
		anim_muerta = Assets.anim_cercemu;
		anim_mu = Assets.anim_cercemu;
	}

	@Override
	protected Screen siguienteRonda() {
		return new Nivel_40(getGame(), RONDA, adHandler);
	}

	@Override
	protected Screen inicio() {
		return new Nivel_40(getGame(), "", adHandler);
	}
}
