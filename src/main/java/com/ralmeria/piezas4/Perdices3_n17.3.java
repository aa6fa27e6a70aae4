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
 * Hunting screen in which the player taps black target zones to shoot. Tapping the cartridge or
 * the box plays a reload animation that updates the bullet and cartridge counters.
 */
public class Perdices3_n17 extends AbstractScreen implements IScreen{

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
	EmptyAbstractActor bala;
	EmptyAbstractActor caja;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	EmptyAbstractActor canula;


	private BalasActor balas;
	private CartuchosActor cartuchos;
	Braco bracofa;
	Tren tirador2;
	Tren tiradorcarga;
	Tren mira;

	Sound cargar;
	Sound disparo;

	
	/**
	 * Listeners are attached here before the zona fields are assigned. That works because the
	 * fields are only read when a touch arrives. The handlers dereference mira, bala, tirador2,
	 * balas, cartuchos, canula, bracofa, cargar, disparo, pantalla and pantalla2 without null
	 * checks, so all of these must be set before any touch reaches them.
	 */
	@Override
	public void setUpInfoPanel(){

		cartucho = new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(260*AppSettings.getWorldPositionXRatio() - cartucho.getWidth()/2,
				155*AppSettings.getWorldPositionYRatio() - cartucho.getHeight()/2);

		  cartucho.addListener(new ActorGestureListener() {
		@Override
        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
			super.touchDown(event, x, y, pointer, button);

			// The old bala is blacked out, and the field then points at a 5x5 actor that is never
			// added to the stage.
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(5, 5, false);
			//se borra lo posible y crean los nuevos actores negros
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
			// Two black panels cover the play area during the reload. pantalla is 1300x400 and
			// starts at the left edge, centred on y 380. pantalla2 is 700x700, centred on x 700
			// and resting on the bottom.
			pantalla = new EmptyAbstractActor(1300, 400, true);
			pantalla.setTextureRegion(Assets.img_negro, false);
			pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380*AppSettings.getWorldPositionYRatio() -
					pantalla.getHeight()/2);

			pantalla2= new EmptyAbstractActor(700, 700, true);
			pantalla2.setTextureRegion(Assets.img_negro, false);
			pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2,
					0*AppSettings.getWorldPositionYRatio());
			// The panels are added before tiradorcarga, so the loading animation draws on top of
			// them.
			getStage().addActor(pantalla);
			getStage().addActor(pantalla2);

			tiradorcarga = new Tren(162, 200, true);
			// This copies tirador2's position before tirador2 is replaced further down. Moving
			// these lines after that replacement would place the loader at the placeholder's far
			// coordinates.
			tiradorcarga.setY(tirador2.getY());
			tiradorcarga.setX(tirador2.getX());

			tiradorcarga.setAnimation(Assets.anim_carga, true, true);

			//añadir balas y quitar cartuchos a los 2,6 sec... quitar tiradorcarga y volver a tirador2 a los 2,8 sec
			tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas = balas.balas + 1;
							cartuchos.cartuchos = cartuchos.cartuchos - 1;
							// canula appears only when the count lands exactly on 0. For example,
							// 1 cartridge becomes 0.
							if(cartuchos.cartuchos == 0) {
							  getStage().addActor(canula);
							}
						}
					})));

			tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							// The shooter is rebuilt from tiradorcarga's position, because the
							// tirador2 field now holds the far-away placeholder.
							tiradorcarga.remove();
							tirador2 = new Tren(162, 200, true);
							tirador2.setY(tiradorcarga.getY());
							tirador2.setX(tiradorcarga.getX());
							tirador2.setAnimation(Assets.anim_descansa2, true, true);
							getStage().addActor(tirador2);

							bala = new EmptyAbstractActor(2, 2, true);
							bala.setTextureRegion(Assets.img_negro, false);

							// The bullet sits 10 to the right of and 140 above the shooter's
							// corner. zona8 rebuilds it with the same offsets.
							bala.setY(tirador2.getY() +140);
							bala.setX(tirador2.getX() +10 );

							mira = new Tren(35, 35, true);
							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
									AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);

							getStage().addActor(mira);
							getStage().addActor(bala);
							// Re-adding an actor that is already on the stage moves it to the end
							// of the draw list, so the counter shows above the newly added actors.
							getStage().addActor(balas);
							pantalla.setTextureRegion(Assets.img_negro, false);
							pantalla = new EmptyAbstractActor(2, 2, false);
							pantalla2.setTextureRegion(Assets.img_negro, false);
							pantalla2 = new EmptyAbstractActor(2, 2, false);

							// zona0 is re-added before zona9, so zona9 stays on top where the two
							// overlap.
							getStage().addActor(zona0);
							getStage().addActor(zona1);
							getStage().addActor(zona2);
							getStage().addActor(zona3);
							getStage().addActor(zona4);
							getStage().addActor(zona5);
							getStage().addActor(zona6);
							getStage().addActor(zona7);
							getStage().addActor(zona9);
							// The cartridge is offered again only at exactly 2 bullets with at
							// least one cartridge left. For example, balas 1 and cartuchos 3
							// become 2 and 2, and cartucho returns. balas 0 becomes 1, and it does
							// not.
							if(balas.balas == 2 && cartuchos.cartuchos >= 1) {
								getStage().addActor(cartucho);
							}
						}
					})));
			getStage().addActor(tiradorcarga);
			getStage().addActor(bracofa);
			getStage().addActor(balas);

			// This placeholder keeps tirador2 non-null until the 2.8 s runnable. Its position,
			// 11300 and 3300 times the ratios, is far beyond every other coordinate used on this
			// screen.
			tirador2 = new Tren((float)135, (float)135,  false);
			tirador2.setPosition(11300 * AppSettings.getWorldPositionXRatio(),
					3300*AppSettings.getWorldPositionYRatio());

		}
		});

		// caja occupies the same spot and size as cartucho, 162x200 centred on 260,155.
		caja = new EmptyAbstractActor(162, 200, true);
		caja.setAnimation(Assets.anim_caja, true, true);
		caja.setPosition(260*AppSettings.getWorldPositionXRatio() - caja.getWidth()/2,
				155*AppSettings.getWorldPositionYRatio() - caja.getHeight()/2);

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
   //RECARGAR CON 3 BALAS
				tiradorcarga = new Tren(162, 200, true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				// The loop animation is set first, and then the momentary load animation is
				// applied on top of it.
				tiradorcarga.setAnimation(Assets.anim_para2, true, true);
				tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);

				//añadir balas y quitar cartuchos a los 2,6 sec... quitar tiradorcarga y volver a tirador2 a los 3,2 sec
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								// All three changes happen before the single zero check, so only
								// the final count is tested. A count of 3 ends at 0 and adds
								// canula; a count of 2 ends at -1 and does not.
								balas.balas = balas.balas + 1;
								balas.balas = balas.balas + 1;
								balas.balas = balas.balas + 1;
								cartuchos.cartuchos = cartuchos.cartuchos - 1;
								cartuchos.cartuchos = cartuchos.cartuchos - 1;
								cartuchos.cartuchos = cartuchos.cartuchos - 1;
								if(cartuchos.cartuchos == 0) {
									getStage().addActor(canula);
								}
							}
						})));
				// This path never creates the black panels, yet this runnable uses pantalla and
				// pantalla2. They must already be non-null when it fires.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f),
						Actions.run(new Runnable() {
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

								bala.setY(tirador2.getY() +140);
								bala.setX(tirador2.getX() +10 );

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
				getStage().addActor(balas);


			}
		});

		// Sizes are given in the actor's own units. Positions are scaled by the world ratios, and
		// each zone is centred on its point by subtracting half its width and height.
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
		zona8= new EmptyAbstractActor(160, 250, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona9= new EmptyAbstractActor(80, 300, true);
		zona9.setTextureRegion(Assets.img_negro, false);

		// el x e y de zona0 nunca cambia
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400*AppSettings.getWorldPositionYRatio() -
				zona0.getHeight()/2);
		// Every shot removes all nine targets, including the one tapped, so only one shot lands
		// per round. The targets return only through the reload runnables.
		zona0.addListener(new ActorGestureListener() {
			@Override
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

		// el x e y de zona1 nunca cambia
		zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth()/2,
				490*AppSettings.getWorldPositionYRatio() - zona1.getHeight()/2);
		zona1.addListener(new ActorGestureListener() {
			@Override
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

		// el x e y de zona2 nunca cambia
		zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth()/2,
				345*AppSettings.getWorldPositionYRatio() - zona2.getHeight()/2);
		zona2.addListener(new ActorGestureListener() {
			@Override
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

		// el x e y de zona3 nunca cambia
		zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth()/2,
				490*AppSettings.getWorldPositionYRatio() - zona3.getHeight()/2);
		zona3.addListener(new ActorGestureListener() {
			@Override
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

		// el x e y de zona4 nunca cambia
		zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth()/2,
				345*AppSettings.getWorldPositionYRatio() - zona4.getHeight()/2);
		zona4.addListener(new ActorGestureListener() {
			@Override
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
		// el x e y de zona5 nunca cambia
		zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth()/2,
				210*AppSettings.getWorldPositionYRatio() - zona5.getHeight()/2);
		zona5.addListener(new ActorGestureListener() {
			@Override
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

		// el x e y de zona6 nunca cambia
		zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth()/2,
				25*AppSettings.getWorldPositionYRatio());
		zona6.addListener(new ActorGestureListener() {
			@Override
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

		// el x e y de zona7 nunca cambia
		zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth()/2,
				25*AppSettings.getWorldPositionYRatio());
		zona7.addListener(new ActorGestureListener() {
			@Override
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

		// el x e y de zona9 nunca cambia
		zona9.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400*AppSettings.getWorldPositionYRatio() -
				zona9.getHeight()/2);
		zona9.addListener(new ActorGestureListener() {
			@Override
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

		// el x e y de zona8 nunca cambia, cuadrado de rifle
		zona8.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		zona8.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// This resets the sight to its starting point at 250,250 scaled.
				mira.remove();
				mira  = new Tren(35, 35, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
						AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
				getStage().addActor(mira);
				
				bala.setTextureRegion(Assets.img_negro, false);
				// This first assignment is immediately overwritten by the next line.
				bala = new EmptyAbstractActor(2, 2, false);
				bala = new EmptyAbstractActor(2, 2, true);
				bala.setTextureRegion(Assets.img_negro, false);
				
				bala.setY(tirador2.getY() +140);
				bala.setX(tirador2.getX() +10 );
				getStage().addActor(bala);
				
			}
		});
	}

	
	
}
