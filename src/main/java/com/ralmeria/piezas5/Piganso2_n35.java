package com.ralmeria.piezas5;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_35;
import com.ralmeria.juego.pantallas.Pantalla_caza;
import com.ralmeria.main.AdHandler;

/**
 * Level 35 round: geese. Its intro saves only the 3 shells, so the first round starts points and
 * misses at 0. It hands on to itself until the level's 30 points are reached.
 */
public class Piganso2_n35 extends Pantalla_caza {

	public Piganso2_n35(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
	}

	@Override
	protected void especie() {
		nivel = 35;
		superar = 30;
		tiros = 3;
		limite = 5;
		img_fondo = Assets.img_fondo3;
		anim_pista = Assets.anim_ganso;
		anim_pista2 = Assets.anim_ganso2;
		anim_sale = Assets.anim_gansosa;
		anim_vuela = Assets.anim_gansosu;
		anim_cae = Assets.anim_gansocae;
		anim_sale2 = Assets.anim_gansoiz;
		anim_vuela2 = Assets.anim_gansoiz2;
		anim_cae2 = Assets.anim_gansocae;
		anim_muerta = Assets.anim_gansomu;
		anim_mu = Assets.anim_gansomu;
	}

	@Override
	protected Screen siguienteRonda() {
		return new Piganso2_n35(getGame(), RONDA, adHandler);
	}

	@Override
	protected Screen inicio() {
		return new Nivel_35(getGame(), "", adHandler);
	}
}
