package com.ralmeria.piezas6;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_43;
import com.ralmeria.juego.pantallas.Pantalla_caza;
import com.ralmeria.main.AdHandler;

/**
 * Level 43 round (the intro Nivel_43 opens it; the class keeps its name): ptarmigans, with 5
 * shells. Its intro saves only the shells, so the first round starts points and misses at 0. It
 * hands on to itself until the level's 33 points are reached.
 */
public class Pinival_n44 extends Pantalla_caza {

	public Pinival_n44(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
	}

	@Override
	protected void especie() {
		nivel = 43;
		superar = 33;
		tiros = 5;
		limite = 5;
		img_fondo = Assets.img_fondo3;
		anim_pista = Assets.anim_pinival;
		anim_pista2 = Assets.anim_pinival2;
		anim_sale = Assets.anim_nival;
		anim_vuela = Assets.anim_nivalvu;
		anim_cae = Assets.anim_nivalcae;
		anim_sale2 = Assets.anim_nivaliz;
		anim_vuela2 = Assets.anim_nivalvuiz;
		anim_cae2 = Assets.anim_nivalcae2;
		anim_muerta = Assets.anim_nivalmu;
		anim_mu = Assets.anim_nivalmu;
	}

	@Override
	protected Screen siguienteRonda() {
		return new Pinival_n44(getGame(), RONDA, adHandler);
	}

	@Override
	protected Screen inicio() {
		return new Nivel_43(getGame(), "", adHandler);
	}
}
