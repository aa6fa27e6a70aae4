package com.ralmeria.piezas5;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_18;
import com.ralmeria.juego.pantallas.Pantalla_caza;
import com.ralmeria.main.AdHandler;

/**
 * Level 18 round: partridges on foot, which walk ahead of the dog, stop when it points and spring
 * up to fly. It hands on to itself until the level's 15 points are reached.
 */
public class Piperdices_n18 extends Pantalla_caza {

	public Piperdices_n18(Game game, String name, AdHandler adHandler) {
		super(game, name, adHandler);
	}

	@Override
	protected void especie() {
		nivel = 18;
		superar = 15;
		tiros = 3;
		limite = 5;
		img_fondo = Assets.img_fondo3;
		anim_pista = Assets.anim_peonanda2;
		anim_pista2 = Assets.anim_peonpara2;
		anim_sale = Assets.anim_peonsale;
		anim_vuela = Assets.anim_perdizvu;
		anim_cae = Assets.anim_perdizcae;
		anim_sale2 = Assets.anim_peonsaleiz;
		anim_vuela2 = Assets.anim_perdizvuiz;
		anim_cae2 = Assets.anim_perdizcaeiz;
		anim_muerta = Assets.anim_perdizmuerta;
		anim_mu = Assets.anim_perdizmu;
	}

	@Override
	protected Screen siguienteRonda() {
		return new Piperdices_n18(getGame(), RONDA, adHandler);
	}

	@Override
	protected Screen inicio() {
		return new Nivel_18(getGame(), "", adHandler);
	}
}
