package com.ralmeria.piezas4;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.models.Braco;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * A shooting screen: the player picks a cartridge or a box to reload, then touches a zone to fire
 * at it. BalasActor and CartuchosActor hold the round and cartridge counts.
 */
public class Piperdiz2_n17 extends AbstractScreen implements IScreen {
	Tren tirador2;
	Tren mira;
	EmptyAbstractActor bala;
	Sound disparo;
	Sound cargar;
	EmptyAbstractActor caja;
	EmptyAbstractActor cartucho;
	Tren tiradorcarga;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	EmptyAbstractActor zona0;
	EmptyAbstractActor zona1;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona4;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;
	private BalasActor balas;
	EmptyAbstractActor canula;
	private CartuchosActor cartuchos;
	Braco bracoco;
	Braco bracofa;

	// Builds the cartridge and box pickups, the shooting zones and the aiming
	// target, and wires their touch handlers to the shooter, the ammunition
	// counters and the stage.
	@Override
	public void setUpInfoPanel() {

		cartucho = new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);

		// The ratio scales a design coordinate to the world, and subtracting half the size centres
		// the actor on that point. With a ratio of 1 the 162-wide cartridge gets x = 260 - 81 =
		// 179. The box uses the same spot.
		cartucho.setPosition(
				AppSettings.getWorldPositionXRatio() * 260 - cartucho.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * 155 - cartucho.getHeight() / 2);
		cartucho.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				cartucho.remove();

				cargar.play();

				tirador2.remove();

				// The shooting zones are taken off during the reload so no shot can be fired while
				// the loading animation plays.
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				// These two black covers hide part of the scene until the reload finishes.
				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);

				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						AppSettings.getWorldPositionYRatio() * 380 - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);

				pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2,
						AppSettings.getWorldPositionYRatio() * 0);

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				tiradorcarga = new Tren(162, 200, true);
				// The position is read after tirador2 was removed from the stage; removing an
				// actor leaves its coordinates, so the loading shooter appears in the same spot.
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());

				tiradorcarga.setAnimation(Assets.anim_carga, true, true);
				// The counters change at 2.6 s, before the shooter is swapped back at 2.8 s, so
				// the check that re-offers the cartridge already sees the updated counts. Each
				// cartridge pick turns one cartridge into one round.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					public void run() {
						balas.balas += 1;
						cartuchos.cartuchos -= 1;
						// The tube appears only when the count lands exactly on zero.
						if (cartuchos.cartuchos == 0) {

							getStage().addActor(canula);
						}
					}
				})));
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {

					@Override
					public void run() {

						tiradorcarga.remove();
						// The resting shooter is rebuilt at the loading shooter's position, and
						// the bullet is placed 10 units right of its origin and 140 units above
						// it.
						tirador2 = new Tren(162, 200, true);
						tirador2.setY(tiradorcarga.getY());
						tirador2.setX(tiradorcarga.getX());
						tirador2.setAnimation(Assets.anim_descansa2, true, true);

						getStage().addActor(tirador2);
						bala = new EmptyAbstractActor(2, 2, true);
						bala.setTextureRegion(Assets.img_negro, false);

						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);

						mira = new Tren(35, 35, true);
						mira.setAnimation(Assets.anim_mira, true, true);

						// The aiming mark always restarts centred on the design point 250, 250.
						mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
								AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);

						getStage().addActor(mira);
						getStage().addActor(bala);
						getStage().addActor(balas);

						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla = new EmptyAbstractActor(2, 2, false);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2 = new EmptyAbstractActor(2, 2, false);

						// Only the shooting zones are put back; zona8 is never removed, so
						// touching it still resets the aim during a reload. zona9 is added after
						// zona0, so where the two overlap, touches reach zona9.
						getStage().addActor(zona0);
						getStage().addActor(zona1);
						getStage().addActor(zona2);
						getStage().addActor(zona3);
						getStage().addActor(zona4);
						getStage().addActor(zona5);
						getStage().addActor(zona6);
						getStage().addActor(zona7);
						getStage().addActor(zona9);
						// The cartridge pickup comes back only when exactly two rounds are loaded
						// and at least one cartridge remains. For example, balas 2 and cartuchos 1
						// shows it again; balas 3 does not.
						if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
							getStage().addActor(cartucho);
						}
					}
				})));

				getStage().addActor(tiradorcarga);
				// The arms are added after the loading shooter so they are drawn over it.
				getStage().addActor(bracofa);
				getStage().addActor(bracoco);

				// Adding an actor that is already on the stage moves it to the top of the draw
				// order, so this keeps the ammunition counter visible above the black covers, the
				// loading shooter and both arms.
				getStage().addActor(balas);

			}
		});

		caja = new EmptyAbstractActor(162, 200, true);
		caja.setAnimation(Assets.anim_caja, true, true);

		caja.setPosition(AppSettings.getWorldPositionXRatio() * 260 - caja.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * 155 - caja.getHeight() / 2);
		caja.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				caja.remove();
				cargar.play();
				tirador2.remove();

				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				tiradorcarga = new Tren(162, 200, true);

				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());

				tiradorcarga.setAnimation(Assets.anim_para2, true, true);
				tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);

				// The box loads three rounds at once and takes three cartridges. With cartuchos at
				// 3 the count reaches 0 and the tube is shown.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					public void run() {
						balas.balas += 1;
						balas.balas += 1;
						balas.balas += 1;

						cartuchos.cartuchos -= 1;
						cartuchos.cartuchos -= 1;
						cartuchos.cartuchos -= 1;

						if (cartuchos.cartuchos == 0) {

							getStage().addActor(canula);
						}
					}
				})));

				// The box reload takes longer than the cartridge one, 3.2 s against 2.8 s, and
				// never re-offers the cartridge pickup.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {

					@Override
					public void run() {

						tiradorcarga.remove();
						tirador2 = new Tren(162, 200, true);
						tirador2.setY(tiradorcarga.getY());
						tirador2.setX(tiradorcarga.getX());
						tirador2.setAnimation(Assets.anim_descansa2, true, true);

						getStage().addActor(tirador2);
						bala = new EmptyAbstractActor(2, 2, true);
						bala.setTextureRegion(Assets.img_negro, false);

						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);

						mira = new Tren(35, 35, true);
						mira.setAnimation(Assets.anim_mira, true, true);

						mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
								AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);

						getStage().addActor(mira);
						getStage().addActor(bala);
						getStage().addActor(balas);

						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla = new EmptyAbstractActor(2, 2, false);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2 = new EmptyAbstractActor(2, 2, false);

						getStage().addActor(zona0);
						getStage().addActor(zona1);
						getStage().addActor(zona2);
						getStage().addActor(zona3);
						getStage().addActor(zona4);
						getStage().addActor(zona5);
						getStage().addActor(zona6);
						getStage().addActor(zona7);
						getStage().addActor(zona9);
					}
				})));

				getStage().addActor(tiradorcarga);
				getStage().addActor(bracofa);
				getStage().addActor(bracoco);

				getStage().addActor(balas);

			}
		});

		zona0 = new EmptyAbstractActor(150, 300, true);
		zona0.setTextureRegion(Assets.img_negro, false);

		zona1 = new EmptyAbstractActor(365, 150, true);
		zona1.setTextureRegion(Assets.img_negro, false);

		zona2 = new EmptyAbstractActor(365, 135, true);
		zona2.setTextureRegion(Assets.img_negro, false);

		zona3 = new EmptyAbstractActor(600, 150, true);
		zona3.setTextureRegion(Assets.img_negro, false);

		zona4 = new EmptyAbstractActor(600, 135, true);
		zona4.setTextureRegion(Assets.img_negro, false);

		zona5 = new EmptyAbstractActor(1000, 130, true);
		zona5.setTextureRegion(Assets.img_negro, false);

		zona6 = new EmptyAbstractActor(270, 120, true);
		zona6.setTextureRegion(Assets.img_negro, false);

		zona7 = new EmptyAbstractActor(400, 120, true);
		zona7.setTextureRegion(Assets.img_negro, false);

		zona8 = new EmptyAbstractActor(160, 250, true);
		zona8.setTextureRegion(Assets.img_negro, false);

		zona9 = new EmptyAbstractActor(80, 300, true);
		zona9.setTextureRegion(Assets.img_negro, false);

		// Each zone plays its own shot animation and then goes back to aiming. It removes every
		// shooting zone, which allows one shot per reload, until a reload puts them back. The
		// shown code changes no counter here.
		zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0,
				AppSettings.getWorldPositionYRatio() * 400 - zona0.getHeight() / 2);
		zona0.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);

				disparo.play(1);

				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				zona0.remove();
			}
		});
		zona1.setPosition(AppSettings.getWorldPositionXRatio() * 360 - zona1.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * 490 - zona1.getHeight() / 2);
		zona1.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta, true, false);

				disparo.play(1);

				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				zona0.remove();
			}
		});
		zona2.setPosition(AppSettings.getWorldPositionXRatio() * 360 - zona2.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * 345 - zona2.getHeight() / 2);
		zona2.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta, true, false);

				disparo.play(1);
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				zona0.remove();
			}
		});
		zona3.setPosition(AppSettings.getWorldPositionXRatio() * 875 - zona3.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * 490 - zona3.getHeight() / 2);
		zona3.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta, true, false);

				disparo.play(1);

				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				zona0.remove();
			}
		});
		zona4.setPosition(AppSettings.getWorldPositionXRatio() * 875 - zona4.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * 345 - zona4.getHeight() / 2);
		zona4.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta, true, false);

				disparo.play(1);

				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				zona0.remove();
			}
		});
		zona5.setPosition(AppSettings.getWorldPositionXRatio() * 700 - zona5.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * 210 - zona5.getHeight() / 2);
		zona5.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta, true, false);

				disparo.play(1);

				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				zona0.remove();
			}
		});
		zona6.setPosition(AppSettings.getWorldPositionXRatio() * 450 - zona6.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * 25);
		zona6.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta, true, false);

				disparo.play(1);

				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				zona0.remove();
			}
		});
		zona7.setPosition(AppSettings.getWorldPositionXRatio() * 810 - zona7.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * 25);
		zona7.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta, true, false);

				disparo.play(1);

				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				zona0.remove();
			}
		});
		// zona9 shares zona0's anchor at the left edge and is narrower, 80 against 150, so it
		// covers only the left part of zona0.
		zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0,
				AppSettings.getWorldPositionYRatio() * 400 - zona9.getHeight() / 2);
		zona9.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta, true, false);

				disparo.play(1);

				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				zona0.remove();
			}
		});
		// zona8 sits in the bottom-left corner and is the only zone added here. Touching it
		// recentres the aiming mark and places a fresh bullet at the shooter.
		zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
		zona8.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				mira.remove();

				mira = new Tren(35, 35, true);

				mira.setAnimation(Assets.anim_mira, true, true);

				mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
						AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);

				getStage().addActor(mira);

				bala.setTextureRegion(Assets.img_negro, false);

				bala = new EmptyAbstractActor(2, 2, false);
				bala = new EmptyAbstractActor(2, 2, true);
				bala.setTextureRegion(Assets.img_negro, false);

				bala.setY(tirador2.getY() + 140);
				bala.setX(tirador2.getX() + 10);

				getStage().addActor(bala);

			}
		});
		getStage().addActor(zona8);

	}

	
}
