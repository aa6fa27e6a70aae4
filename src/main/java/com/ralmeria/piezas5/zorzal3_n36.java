package com.ralmeria.piezas5;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_36;
import com.ralmeria.juego.pantallas.Pantalla_caza;
import com.ralmeria.main.AdHandler;

/**
 * Level 36 round: thrushes, with 5 shells (a cartucho loads one, the caja fills up to 5). It hands
 * on to itself until the level's 50 points are reached.
 */
public class zorzal3_n36 extends Pantalla_caza {

	public zorzal3_n36(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
	}

	@Override
	protected void especie() {
		nivel = 36;
		superar = 50;
		tiros = 5;
		limite = 5;
		img_fondo = Assets.img_fondo3;
		anim_pista = Assets.anim_zorzal3;
		anim_pista2 = Assets.anim_zorzal3;
		anim_sale = Assets.anim_zorzal2;
		anim_vuela = Assets.anim_zorzal;
		anim_cae = Assets.anim_zorcae;
		anim_sale2 = Assets.anim_zorzal2iz;
		anim_vuela2 = Assets.anim_zorzaliz;
		anim_cae2 = Assets.anim_zorcae2;
		anim_muerta = Assets.anim_zormuerto;
		anim_mu = Assets.anim_zormuerto;
	}

	@Override
	protected Screen siguienteRonda() {
		return new zorzal3_n36(getGame(), RONDA, adHandler);
	}

	@Override
	protected Screen inicio() {
		return new Nivel_36(getGame(), "", adHandler);
	}
}
