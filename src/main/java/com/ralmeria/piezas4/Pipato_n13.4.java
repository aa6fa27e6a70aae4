package com.ralmeria.piezas4;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Screen where a shooter loads from a cartridge or a box and fires by touching one of the zones.
 * zona8 resets the crosshair and the bullet.
 */
public class Pipato_n13 extends AbstractScreen implements IScreen {
	EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7,
	        zona8, zona9;
	Tren mira;
	Sound disparo, cargar;
	EmptyAbstractActor bala, caja, cartucho, canula, pantalla, pantalla2;
	Tren tiradorcarga, tirador2;
	private BalasActor balas;
	private CartuchosActor cartuchos;

	/**
	 * Builds the actors of the info panel and wires their touch listeners.
	 */
	@Override
	public void setUpInfoPanel() {

		// The handlers below read mira, tirador2, bala, pantalla, pantalla2, canula, both sounds
		// and both counters when touched. These must hold objects before the first touch.
		cartucho = new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(AppSettings.getWorldPositionXRatio() * 260
		        - cartucho.getWidth() / 2, AppSettings.getWorldPositionYRatio()
		        * 155 - cartucho.getHeight() / 2);

		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Paints the current bullet black, then points the field at a fresh 5x5 actor that
				// is not on the stage. The painted actor stays on the stage.
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				// zona8 stays on the stage, so the aim reset remains touchable while the shooter
				// loads.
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

				// Two black overlays are shown while loading. With a ratio of 1, pantalla spans y
				// 180 to 580 from x 0, and pantalla2 spans x 350 to 1050 from y 0.
				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				        AppSettings.getWorldPositionYRatio() * 380
				                - pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(
				        AppSettings.getWorldPositionXRatio() * 700
				                - pantalla2.getWidth() / 2, AppSettings
				                .getWorldPositionYRatio() * 0);

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				tiradorcarga = new Tren(162, 200, true);
				// Copies the resting shooter's position so the loading animation appears in the
				// same place.
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga, true, true);
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),
				        Actions.run(new Runnable() {
					        @Override
					        public void run() {
						        balas.balas = balas.balas + 1;
						        cartuchos.cartuchos = cartuchos.cartuchos - 1;
						        // The canula is added only when the count lands exactly on zero
						        // after the decrement. A count that goes from zero to below zero
						        // never adds it.
						        if (cartuchos.cartuchos == 0) {
							        getStage().addActor(canula);
						        }
					        }
				        })));

				// Both actions start together on tiradorcarga, so each delay counts from the
				// touch. The rebuild at 2.8 s runs after the counter update at 2.6 s, so the check
				// at its end sees the new counts. Keep this delay above 2.6.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f),
				        Actions.run(new Runnable() {
					        @Override
					        public void run() {
						        // Removing an actor keeps its x and y, so the new shooter can
						        // still copy them.
						        tiradorcarga.remove();
						        tirador2 = new Tren(162, 200, true);

						        tirador2.setY(tiradorcarga.getY());
						        tirador2.setX(tiradorcarga.getX());
						        tirador2.setAnimation(Assets.anim_descansa2,
						                true, true);
						        getStage().addActor(tirador2);

						        bala = new EmptyAbstractActor(2, 2, true);
						        bala.setTextureRegion(Assets.img_negro, false);
						        // The bullet starts 10 units right of and 140 above the shooter's
						        // origin; zona8 places it the same way.
						        bala.setY(tirador2.getY() + 140);
						        bala.setX(tirador2.getX() + 10);

						        mira = new Tren(35, 35, true);
						        mira.setAnimation(Assets.anim_mira, true, true);
						        mira.setPosition(AppSettings
						                .getWorldPositionXRatio()
						                * 250
						                - mira.getWidth()
						                / 2, AppSettings.getWorldPositionYRatio()
						                * 250 - mira.getHeight() / 2);
						        getStage().addActor(mira);
						        getStage().addActor(bala);
						        // Adding an actor that already has a parent detaches it first, so
						        // re-adding balas moves the counter to the top of the draw order,
						        // above the overlays and the new shooter.
						        getStage().addActor(balas);

						        pantalla.setTextureRegion(Assets.img_negro,
						                false);
						        pantalla = new EmptyAbstractActor(2, 2, false);
						        pantalla2.setTextureRegion(Assets.img_negro,
						                false);
						        pantalla2 = new EmptyAbstractActor(2, 2, false);
						        // The stage hit-tests children from last added to first. Adding
						        // the zones after mira and bala puts them on top, so they get
						        // touches first.
						        getStage().addActor(zona0);
						        getStage().addActor(zona1);
						        getStage().addActor(zona2);
						        getStage().addActor(zona3);
						        getStage().addActor(zona4);
						        getStage().addActor(zona5);
						        getStage().addActor(zona6);
						        getStage().addActor(zona7);
						        getStage().addActor(zona9);
						        // The cartridge comes back only when exactly two bullets are
						        // loaded and at least one cartridge is left. For example, balas 1
						        // and cartuchos 3 become 2 and 2 after one load, so it shows
						        // again. After another load balas is 3, so it stays hidden.
						        if (balas.balas == 2
						                && cartuchos.cartuchos >= 1) {
							        getStage().addActor(cartucho);
						        }

					        }

				        })));
				getStage().addActor(tiradorcarga);
				getStage().addActor(balas);
			}
		});

		// The box sits exactly where the cartridge does and loads three bullets at once.
		caja = new EmptyAbstractActor(162, 200, true);
		caja.setAnimation(Assets.anim_caja, true, true);
		caja.setPosition(AppSettings.getWorldPositionXRatio() * 260
		        - caja.getWidth() / 2, AppSettings.getWorldPositionYRatio()
		        * 155 - caja.getHeight() / 2);

		caja.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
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
				// anim_carga plays once and then settles on anim_descansa2 over the base
				// anim_para2.
				tiradorcarga.setAnimation(Assets.anim_para2, true, true);
				tiradorcarga.setAnimationMomentary(Assets.anim_carga, true,
				        Assets.anim_descansa2, true, false);
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),
				        Actions.run(new Runnable() {
					        @Override
					        public void run() {
						        // A box load counts three bullets in and three cartridges out.
						        // From 3 cartridges this reaches 0 and adds the canula; from 2 it
						        // ends at -1 and does not.
						        balas.balas = balas.balas + 1;
						        balas.balas = balas.balas + 1;
						        balas.balas = balas.balas + 1;
						        cartuchos.cartuchos = cartuchos.cartuchos - 1;
						        cartuchos.cartuchos = cartuchos.cartuchos - 1;
						        cartuchos.cartuchos = cartuchos.cartuchos - 1;
						        if (cartuchos.cartuchos == 0) {
							        getStage().addActor(canula);
						        }
					        }
				        })));

				// This runs at 3.2 s, still after the 2.6 s counter update.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f),
				        Actions.run(new Runnable() {
					        @Override
					        public void run() {
						        tiradorcarga.remove();
						        tirador2 = new Tren(162, 200, true);

						        tirador2.setY(tiradorcarga.getY());
						        tirador2.setX(tiradorcarga.getX());
						        tirador2.setAnimation(Assets.anim_descansa2,
						                true, true);
						        getStage().addActor(tirador2);
						        bala = new EmptyAbstractActor(2, 2, true);
						        bala.setTextureRegion(Assets.img_negro, false);
						        bala.setY(tirador2.getY() + 140);
						        bala.setX(tirador2.getX() + 10);

						        mira = new Tren(35, 35, true);
						        mira.setAnimation(Assets.anim_mira, true, true);
						        mira.setPosition(AppSettings
						                .getWorldPositionXRatio()
						                * 250
						                - mira.getWidth()
						                / 2, AppSettings.getWorldPositionYRatio()
						                * 250 - mira.getHeight() / 2);
						        getStage().addActor(mira);
						        getStage().addActor(bala);
						        getStage().addActor(balas);

						        pantalla.setTextureRegion(Assets.img_negro,
						                false);
						        pantalla = new EmptyAbstractActor(2, 2, false);
						        pantalla2.setTextureRegion(Assets.img_negro,
						                false);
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
				getStage().addActor(balas);
			}
		});

		// zona0 and zona9 share x 0 and the same vertical centre. zona9, 80 wide, is added after
		// zona0 where the rebuild adds them, so a touch in the left 80 units reaches zona9 only.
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

		// Each position scales a design point by the world ratio and subtracts half the size to
		// centre the actor there. For zona1 with a ratio of 1: x = 360 - 182.5 = 177.5 and y = 490
		// - 75 = 415.
		zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0,
		        AppSettings.getWorldPositionYRatio() * 400 - zona0.getHeight()
		                / 2);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				// Each shooting zone plays its own tira animation once and then returns to
				// anim_apunta. It removes the shooting zones, so no further shot is taken until a
				// load adds them back.
				tirador2.setAnimationMomentary(Assets.anim_tira0, true,
				        Assets.anim_apunta, true, false);
				// Sound.play with 1 plays at full volume.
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

		zona1.setPosition(AppSettings.getWorldPositionXRatio() * 360
		        - zona1.getWidth() / 2, AppSettings.getWorldPositionYRatio()
		        * 490 - zona1.getHeight() / 2);
		zona1.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira1, true,
				        Assets.anim_apunta, true, false);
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

		zona2.setPosition(AppSettings.getWorldPositionXRatio() * 360
		        - zona2.getWidth() / 2, AppSettings.getWorldPositionYRatio()
		        * 345 - zona2.getHeight() / 2);
		zona2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira2, true,
				        Assets.anim_apunta, true, false);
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

		zona3.setPosition(AppSettings.getWorldPositionXRatio() * 875
		        - zona3.getWidth() / 2, AppSettings.getWorldPositionYRatio()
		        * 490 - zona3.getHeight() / 2);
		zona3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira3, true,
				        Assets.anim_apunta, true, false);
				disparo.play(1);
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona0.remove();
			}
		});

		zona4.setPosition(AppSettings.getWorldPositionXRatio() * 875
		        - zona4.getWidth() / 2, AppSettings.getWorldPositionYRatio()
		        * 345 - zona4.getHeight() / 2);
		zona4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira4, true,
				        Assets.anim_apunta, true, false);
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

		zona5.setPosition(AppSettings.getWorldPositionXRatio() * 700
		        - zona5.getWidth() / 2, AppSettings.getWorldPositionYRatio()
		        * 210 - zona5.getHeight() / 2);
		zona5.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira5, true,
				        Assets.anim_apunta, true, false);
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

		// zona6 and zona7 are centred only horizontally; their bottom edge sits at 25 times the
		// ratio.
		zona6.setPosition(AppSettings.getWorldPositionXRatio() * 450
		        - zona6.getWidth() / 2,
		        AppSettings.getWorldPositionYRatio() * 25);
		zona6.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira6, true,
				        Assets.anim_apunta, true, false);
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

		zona7.setPosition(AppSettings.getWorldPositionXRatio() * 810
		        - zona7.getWidth() / 2,
		        AppSettings.getWorldPositionYRatio() * 25);
		zona7.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira7, true,
				        Assets.anim_apunta, true, false);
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

		zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0,
		        AppSettings.getWorldPositionYRatio() * 400 - zona9.getHeight()
		                / 2);
		zona9.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira9, true,
				        Assets.anim_apunta, true, false);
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

		// zona8 (160x250) covers the bottom-left corner from the origin. No shot or load handler
		// removes it.
		zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0,
		        AppSettings.getWorldPositionYRatio() * 0);
		zona8.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Removes the old crosshair first so only one mira is on the stage.
				mira.remove();
				mira = new Tren(35, 35, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				mira.setPosition(
				        AppSettings.getWorldPositionXRatio() * 250
				                - mira.getWidth() / 2, AppSettings
				                .getWorldPositionYRatio() * 250 - mira.getHeight() / 2);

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
