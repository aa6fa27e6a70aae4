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
 * Screen where rounds are loaded, one at a time from the cartridge button or three at once from
 * the box, and fired by tapping target zones.
 */
public class Piganso_n15 extends AbstractScreen implements IScreen {

	Braco bracofa;
	private CartuchosActor cartuchos;
	private BalasActor balas;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor canula;
	EmptyAbstractActor caja;
	Tren tirador2;
	Tren tiradorcarga;
	Tren mira;
	EmptyAbstractActor bala;
	Sound disparo;
	Sound cargar;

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

	/**
	 * This builds the load buttons and the firing zones with their tap handlers. The handlers read
	 * fields such as tirador2, mira, bala, balas, cartuchos, canula and the sounds at tap time, so
	 * these must be non-null before the first tap.
	 */
	@Override
	public void setUpInfoPanel() {

		cartucho = new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		// Subtracting half the size centers the actor on the scaled point. At ratio 1, the corner
		// of the 162x200 button lands at (179, 55).
		cartucho.setPosition(AppSettings.getWorldPositionXRatio() * 260 - cartucho.getWidth() / 2f,
				AppSettings.getWorldPositionYRatio() * 155 - cartucho.getHeight() / 2f);
		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// The previous bullet actor stays on the stage with the black texture. The field
				// now points to a new actor that is not added to the stage until the reload ends.
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);

				// The aim marker, the shooter, this button and every firing zone except zona8
				// leave the stage, so no shot can be taken while reloading.
				mira.remove();
				cartucho.remove();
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

				// At ratio 1, the black panels cover the band from y 180 to 580 and the column
				// from x 350 to 1050 while loading.
				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0,
						AppSettings.getWorldPositionYRatio() * 380 - pantalla.getHeight() / 2f);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2,
						AppSettings.getWorldPositionYRatio() * 0);

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				tiradorcarga = new Tren(162, 200, true);
				// The position is copied from tirador2 before tirador2 is reassigned further down.
				// Reversing the order would copy the off-stage placeholder's coordinates instead.
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga, true, true);
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					@Override
					public void run() {

						balas.balas += 1;
						cartuchos.cartuchos -= 1;
						// The canula appears once the stock reaches zero. Single loads step down
						// by 1, so the count always passes through 0.
						if (cartuchos.cartuchos == 0) {
							getStage().addActor(canula);
						}

					}

				})));

				// Both actions are attached to the same actor at the same time, so their delays
				// start together. The 2.6 s counter update always runs before this 2.8 s swap, and
				// the count check below relies on that.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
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
						// The bullet marker sits 10 units right of and 140 units above the
						// shooter's lower-left corner.
						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);

						mira = new Tren(35, 35, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2f,
								AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2f);
						getStage().addActor(mira);

						getStage().addActor(bala);
						getStage().addActor(balas);

						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla = new EmptyAbstractActor(2, 2, false);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2 = new EmptyAbstractActor(2, 2, false);

						// zona9 shares zona0's position but is narrower and is added after it. It
						// therefore sits on top and takes taps in its 80-unit strip, while the
						// rest of zona0 stays reachable.
						getStage().addActor(zona0);
						getStage().addActor(zona1);
						getStage().addActor(zona2);
						getStage().addActor(zona3);
						getStage().addActor(zona4);
						getStage().addActor(zona5);
						getStage().addActor(zona6);
						getStage().addActor(zona7);
						getStage().addActor(zona9);

						// The cartridge button comes back only when the count is exactly 2 after
						// loading and stock remains. For example, 1 round plus this load gives 2,
						// so it reappears; 3 or more keeps it hidden.
						if ((balas.balas == 2) && cartuchos.cartuchos >= 1) {
							getStage().addActor(cartucho);
						}
					}
				})));

				getStage().addActor(tiradorcarga);
				// Adding an actor that is already on the stage moves it to the end of the child
				// list, so the arm and the round counter draw above the loading animation.
				getStage().addActor(bracofa);
				getStage().addActor(balas);

				// This placeholder shooter is never added to the stage and sits far outside the
				// world until the reload ends and a real shooter replaces it.
				tirador2 = new Tren(135, 135, false);
				tirador2.setPosition(AppSettings.getWorldPositionXRatio() * 11300,
						AppSettings.getWorldPositionYRatio() * 3300);

			}
		});

		caja = new EmptyAbstractActor(162, 200, true);
		caja.setAnimation(Assets.anim_caja, true, true);
		caja.setPosition(AppSettings.getWorldPositionXRatio() * 260 - caja.getWidth() / 2f,
				AppSettings.getWorldPositionYRatio() * 155 - caja.getHeight() / 2f);
		caja.addListener(new ActorGestureListener() {
			@Override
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
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					@Override
					public void run() {

						// The box loads three rounds in one step. The canula appears only if the
						// stock lands exactly on 0.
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

				// The box reload holds for 3.2 s instead of 2.8 s, and the counters still update
				// at 2.6 s. Unlike the cartridge path, this never offers the cartridge button
				// again.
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
						mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2f,
								AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2f);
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

		zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0,
				AppSettings.getWorldPositionYRatio() * 400 - zona0.getHeight() / 2f);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				// The shot animation plays once, then the shooter settles on the aiming pose.
				tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
				disparo.play(1.0f);
				// Any zone tap fires once and removes all zones, so another shot has to wait for a
				// reload to put them back.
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

		zona1.setPosition(AppSettings.getWorldPositionXRatio() * 360 - zona1.getWidth() / 2f,
				AppSettings.getWorldPositionYRatio() * 490 - zona1.getHeight() / 2f);
		zona1.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta, true, false);
				disparo.play(1.0f);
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

		zona2.setPosition(AppSettings.getWorldPositionXRatio() * 360 - zona2.getWidth() / 2f,
				AppSettings.getWorldPositionYRatio() * 345 - zona2.getHeight() / 2f);
		zona2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta, true, false);
				disparo.play(1.0f);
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

		zona3.setPosition(AppSettings.getWorldPositionXRatio() * 875 - zona3.getWidth() / 2f,
				AppSettings.getWorldPositionYRatio() * 490 - zona3.getHeight() / 2f);
		zona3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta, true, false);
				disparo.play(1.0f);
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

		zona4.setPosition(AppSettings.getWorldPositionXRatio() * 875 - zona4.getWidth() / 2f,
				AppSettings.getWorldPositionYRatio() * 345 - zona4.getHeight() / 2f);
		zona4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta, true, false);
				disparo.play(1.0f);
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

		zona5.setPosition(AppSettings.getWorldPositionXRatio() * 700 - zona5.getWidth() / 2f,
				AppSettings.getWorldPositionYRatio() * 210 - zona5.getHeight() / 2f);
		zona5.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta, true, false);
				disparo.play(1.0f);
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

		// zona6 and zona7 are centered only horizontally; their bottom edge sits at y 25.
		zona6.setPosition(AppSettings.getWorldPositionXRatio() * 450 - zona6.getWidth() / 2f,
				AppSettings.getWorldPositionYRatio() * 25);
		zona6.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta, true, false);
				disparo.play(1.0f);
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

		zona7.setPosition(AppSettings.getWorldPositionXRatio() * 810 - zona7.getWidth() / 2f,
				AppSettings.getWorldPositionYRatio() * 25);
		zona7.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta, true, false);
				disparo.play(1.0f);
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

		zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0,
				AppSettings.getWorldPositionYRatio() * 400 - zona9.getHeight() / 2f);
		zona9.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta, true, false);
				disparo.play(1.0f);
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

		zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
		zona8.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// zona8 is never removed by any handler, so it stays tappable. It recenters the
				// aim marker and places a new bullet at the shooter's offset without touching
				// either counter.
				mira.remove();
				mira = new Tren(35, 35, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2f,
						AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2f);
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
	}
	}
