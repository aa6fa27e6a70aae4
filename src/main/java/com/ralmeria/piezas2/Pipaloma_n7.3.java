package com.ralmeria.piezas2;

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
 * Screen for one level. The shooter reloads from a cartridge or a box, then fires once by tapping
 * one of the zone actors.
 */
public class Pipaloma_n7 extends AbstractScreen implements IScreen {

	// Assets
	Tren tirador2, tiradorcarga, mira;
	private BalasActor balas;
	private CartuchosActor cartuchos;
	EmptyAbstractActor pantalla, pantalla2, bala, caja, cartucho, canula, zona0, zona1, zona2, zona3, zona4, zona5,
			zona6, zona7, zona8, zona9;
	Braco bracofa;
	Sound disparo, cargar;

	// Builds the actors of the info panel and wires up their touch handlers.
	@Override
	public void setUpInfoPanel() {
		cartucho = new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		// Only the centre is scaled by the ratio. The size is subtracted unscaled: at ratio 1 the
		// 162x200 actor starts at (179, 55).
		cartucho.setPosition(AppSettings.getWorldPositionXRatio() * (260) - cartucho.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * (155) - cartucho.getHeight() / 2);
		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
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
				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				// At ratio 1, the 400-high panel spans y 180 to 580 across 1300 width. pantalla2
				// below spans x 350 to 1050 and y 0 to 700.
				pantalla.setPosition(AppSettings.getWorldPositionXRatio() * (0),
						AppSettings.getWorldPositionYRatio() * (380) - pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * (700) - pantalla2.getWidth() / 2,
						AppSettings.getWorldPositionYRatio() * (0));
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				tiradorcarga = new Tren(162, 200, true);
				// tirador2 keeps its coordinates after remove(), so the loading actor takes the
				// shooter's exact spot.
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga, true, true);
				// Counters change at 2.6 s, before the 2.8 s swap back to the resting shooter, so
				// the new totals appear while the loading animation is still playing.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					@Override
					public void run() {
						balas.balas = balas.balas + 1;
						cartuchos.cartuchos = cartuchos.cartuchos - 1;
						if (cartuchos.cartuchos == 0) {
							getStage().addActor(canula);
						}
					}
				})));

				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
					@Override
					public void run() {
						tiradorcarga.remove();
						tirador2 = new Tren(162, 200, true);
						// Copying the position back keeps the shooter in the same place across
						// every load.
						tirador2.setY(tiradorcarga.getY());
						tirador2.setX(tiradorcarga.getX());
						tirador2.setAnimation(Assets.anim_descansa2, true, true);
						getStage().addActor(tirador2);
						bala = new EmptyAbstractActor(2, 2, true);
						bala.setTextureRegion(Assets.img_negro, false);
						// The bullet sits 140 up and 10 right of the shooter's origin. These
						// offsets are not scaled by the world ratio.
						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);
						mira = new Tren(35, 35, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(AppSettings.getWorldPositionXRatio() * (250) - mira.getWidth() / 2,
								AppSettings.getWorldPositionYRatio() * (250) - mira.getHeight() / 2);
						getStage().addActor(mira);
						getStage().addActor(bala);
						getStage().addActor(balas);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla = new EmptyAbstractActor(2, 2, false);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2 = new EmptyAbstractActor(2, 2, false);
						// The zones come back only here, after loading ends, so a shot is possible
						// only once per load.
						getStage().addActor(zona0);
						getStage().addActor(zona1);
						getStage().addActor(zona2);
						getStage().addActor(zona3);
						getStage().addActor(zona4);
						getStage().addActor(zona5);
						getStage().addActor(zona6);
						getStage().addActor(zona7);
						// zona9 is added after zona0 and covers part of the same area. Stage hit
						// tests check later children first, so zona9 takes touches where the two
						// overlap.
						getStage().addActor(zona9);

					}
				})));
				getStage().addActor(tiradorcarga);
				// Added after tiradorcarga so bracofa draws on top of the loading animation.
				getStage().addActor(bracofa);
				// addActor on an actor already on the stage moves it to the end of the child list,
				// which draws the counter above the two black panels just added.
				getStage().addActor(balas);

			}

		});

		// caja shares cartucho's centre, so whichever of the two is on stage takes the tap at that
		// spot.
		caja = new EmptyAbstractActor(162, 200, true);
		caja.setAnimation(Assets.anim_caja, true, true);
		caja.setPosition(AppSettings.getWorldPositionXRatio() * (260) - caja.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * (155) - caja.getHeight() / 2);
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
						// A box load adds three bullets and removes three cartridges, against one
						// of each for a single cartridge.
						balas.balas = balas.balas + 1;
						balas.balas = balas.balas + 1;
						balas.balas = balas.balas + 1;
						cartuchos.cartuchos = cartuchos.cartuchos - 1;
						cartuchos.cartuchos = cartuchos.cartuchos - 1;
						cartuchos.cartuchos = cartuchos.cartuchos - 1;
						// This check runs once, after all three decrements, so canula is added
						// only when the count is exactly 0 at that point.
						if (cartuchos.cartuchos == 0) {
							getStage().addActor(canula);
						}
					}
				})));
				// This swap runs at 3.2 s, not 2.8 s as in the cartucho handler, so the box load
				// leaves the loading actor on stage 0.4 s longer.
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
						mira.setPosition(AppSettings.getWorldPositionXRatio() * (250) - mira.getWidth() / 2,
								AppSettings.getWorldPositionYRatio() * (250) - mira.getHeight() / 2);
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

		// The zone listeners read these fields when touched, not when created, so the handlers
		// above may refer to them before this point.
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

		/* ZONA 0 */
		zona0.setPosition(AppSettings.getWorldPositionXRatio() * (0),
				AppSettings.getWorldPositionYRatio() * (400) - zona0.getHeight() / 2);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Every zone plays its own firing animation and then anim_apunta, then removes all
				// firing zones. This limits it to one shot until the next load re-adds them.
				tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
				disparo.play(1f);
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

		/* ZONA 1 */
		zona1.setPosition(AppSettings.getWorldPositionXRatio() * (360) - zona1.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * (490) - zona1.getHeight() / 2);
		zona1.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta, true, false);
				disparo.play(1f);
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

		/* ZONA 2 */
		zona2.setPosition(AppSettings.getWorldPositionXRatio() * (360) - zona2.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * (345) - zona2.getHeight() / 2);
		zona2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta, true, false);
				disparo.play(1f);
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
		/* ZONA 3 */
		zona3.setPosition(AppSettings.getWorldPositionXRatio() * (875) - zona3.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * (490) - zona3.getHeight() / 2);
		zona3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta, true, false);
				disparo.play(1f);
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

		/* ZONA 4 */
		zona4.setPosition(AppSettings.getWorldPositionXRatio() * (875) - zona4.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * (345) - zona4.getHeight() / 2);
		zona4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta, true, false);
				disparo.play(1f);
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
		/* ZONA 5 */
		zona5.setPosition(AppSettings.getWorldPositionXRatio() * (700) - zona5.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * (210) - zona5.getHeight() / 2);
		zona5.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta, true, false);
				disparo.play(1f);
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

		/* ZONA 6 */
		zona6.setPosition(AppSettings.getWorldPositionXRatio() * (450) - zona6.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * (25));
		zona6.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta, true, false);
				disparo.play(1f);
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

		/* ZONA 7 */
		zona7.setPosition(AppSettings.getWorldPositionXRatio() * (810) - zona7.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * (25));
		zona7.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta, true, false);
				disparo.play(1f);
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

		/* ZONA 9 */
		zona9.setPosition(AppSettings.getWorldPositionXRatio() * (0),
				AppSettings.getWorldPositionYRatio() * (400) - zona9.getHeight() / 2);
		zona9.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta, true, false);
				disparo.play(1f);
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

		/* ZONA 8 */
		zona8.setPosition(AppSettings.getWorldPositionXRatio() * (0), AppSettings.getWorldPositionYRatio() * (0));
		// zona8 is never removed by a shot or a load. Tapping it recentres the sight and puts a
		// fresh bullet back beside the shooter.
		zona8.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				mira.remove();
				mira = new Tren(35, 35, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				// At ratio 1 the 35x35 sight is centred on (250, 250), so its corner is at 232.5.
				mira.setPosition(AppSettings.getWorldPositionXRatio() * (250) - mira.getWidth() / 2,
						AppSettings.getWorldPositionYRatio() * (250) - mira.getHeight() / 2);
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
