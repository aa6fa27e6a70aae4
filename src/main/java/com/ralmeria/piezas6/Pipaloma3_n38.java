package com.ralmeria.piezas6;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_38;
import com.ralmeria.juego.pantallas.Pantalla_caza;
import com.ralmeria.main.AdHandler;

/**
 * Level 38 round: pigeons, hinted by the left-facing pigeon, with 5 shells (a cartucho loads one,
 * the caja fills up to 5). It hands on to itself until the level's 50 points are reached.
 */
public class Pipaloma3_n38 extends Pantalla_caza {

	public Pipaloma3_n38(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
	}

	@Override
	protected void especie() {
		nivel = 38;
		superar = 50;
		tiros = 5;
		limite = 5;
		img_fondo = Assets.img_fondo3;
		anim_pista = Assets.anim_pipalomaiz;
		anim_pista2 = Assets.anim_pipalomaiz2;
		anim_sale = Assets.anim_palomasale;
		anim_vuela = Assets.anim_paloma;
		anim_cae = Assets.anim_palomacae;
		anim_sale2 = Assets.anim_palomasaleiz;
		anim_vuela2 = Assets.anim_palomaiz;
		anim_cae2 = Assets.anim_palomacaeiz;
		anim_muerta = Assets.anim_palomamu0;
		anim_mu = Assets.anim_palomamu0;
	}

	@Override
	protected Screen siguienteRonda() {
		return new Pipaloma3_n38(getGame(), RONDA, adHandler);
	}

	@Override
	protected Screen inicio() {
		return new Nivel_38(getGame(), "", adHandler);
	}
}
