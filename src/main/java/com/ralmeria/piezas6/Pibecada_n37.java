package com.ralmeria.piezas6;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_37;
import com.ralmeria.juego.pantallas.Pantalla_caza;
import com.ralmeria.main.AdHandler;

/**
 * Level 37 round: woodcocks, with 5 shells (a cartucho loads one, the caja fills up to 5). It hands
 * on to itself until the level's 50 points are reached.
 */
public class Pibecada_n37 extends Pantalla_caza {

	public Pibecada_n37(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
	}

	@Override
	protected void especie() {
		nivel = 37;
		superar = 50;
		tiros = 5;
		limite = 5;
		img_fondo = Assets.img_fondo3;
		anim_pista = Assets.anim_becada;
		anim_pista2 = Assets.anim_becada;
		anim_sale = Assets.anim_becasube;
		anim_vuela = Assets.anim_becada2;
		anim_cae = Assets.anim_becacae;
		anim_sale2 = Assets.anim_becasube;
		anim_vuela2 = Assets.anim_becada2;
		anim_cae2 = Assets.anim_becacae;
		anim_muerta = Assets.anim_becamu;
		anim_mu = Assets.anim_becamu;
	}

	@Override
	protected Screen siguienteRonda() {
		return new Pibecada_n37(getGame(), RONDA, adHandler);
	}

	@Override
	protected Screen inicio() {
		return new Nivel_37(getGame(), "", adHandler);
	}
}
