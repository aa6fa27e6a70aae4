package com.ralmeria.piezas3;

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
 * setUpInfoPanel builds the info panel: it creates the cartridge, box and target zone actors,
 * places them, and attaches their touch handlers, which swap the actors on the stage and run
 * the reload and shooting sequences.
 */
public class Pipaloma_n11 extends AbstractScreen implements IScreen {

	EmptyAbstractActor cartucho, caja, zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, bala, pantalla, pantalla2, canula;
	Tren mira, tirador2, tiradorcarga;
	Braco bracofa;
	Sound disparo, cargar;
	private CartuchosActor cartuchos;
	private BalasActor balas;

	// Set up the info panel.
	@Override
	public void setUpInfoPanel() {

		// Rifle cartridge.
		cartucho = new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		// Centers the 162x200 actor on (260, 155) in scaled world units. With both ratios at 1
		// this gives x = 260 - 81 = 179 and y = 155 - 100 = 55.
		cartucho.setPosition(260 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2.0f, 155 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2.0f);

		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				bala.setTextureRegion(Assets.img_negro, false);
				// The field now points to a 5x5 actor that is never added to the stage. The
				// previous bala stays on the stage with the img_negro region.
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
				// With ratio 1 this panel spans y 180..580 from x 0. The second panel is centered
				// on x 700 and spans x 350..1050, y 0..700.
				pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0 ,380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2.0f);				
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);			
				pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2.0f , AppSettings.getWorldPositionYRatio() * 0);
				// The panels are added before the loading shooter, arm and counter, so those are
				// drawn over the black panels.
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				tiradorcarga = new Tren(162, 200, true);
				// The removed tirador2 keeps its coordinates, so the loading actor appears exactly
				// where the resting shooter stood.
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga, true, true);
				
				// Both delays count from the moment tiradorcarga first acts on the stage, when it
				// is added below. The counters change at 2.6 s, 0.2 s before the reload actor is
				// swapped out at 2.8 s.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					public void run() {
						// Only an exact hit on zero adds canula. A count that passes zero without
						// landing on it never adds it.
						balas.balas += 1;
						cartuchos.cartuchos -= 1;
						if (cartuchos.cartuchos == 0){
							getStage().addActor(canula);
						}
					}
				})));

				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
					public void run() {
						tiradorcarga.remove();
						
						tirador2 = new Tren(162, 200, true);
						// Copying the position back keeps the shooter in the same place across any
						// number of reloads.
						tirador2.setY(tiradorcarga.getY());
						tirador2.setX(tiradorcarga.getX());
						tirador2.setAnimation(Assets.anim_descansa2, true, true);
						getStage().addActor(tirador2);

						bala = new EmptyAbstractActor(2, 2, true);
						bala.setTextureRegion(Assets.img_negro, false);
						// These offsets are raw units and are not scaled by the world ratios,
						// unlike the other positions here.
						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);
						
						mira = new Tren(35, 35, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2.0f,
								AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2.0f);
						getStage().addActor(mira);
						getStage().addActor(bala);
						
						// addActor on an actor that already has a parent detaches it first, so
						// this moves the counter to the top of the draw order, above the new
						// shooter, bullet and sight.
						getStage().addActor(balas);

						pantalla.setTextureRegion(Assets.img_negro, false);		
						// From here on, pantalla and pantalla2 no longer reference the black
						// panels added in the cartridge handler, so later calls through these
						// fields do not reach those panels.
						pantalla = new EmptyAbstractActor(2, 2, false);
						pantalla2.setTextureRegion(Assets.img_negro, false);			
						pantalla2 = new EmptyAbstractActor(2, 2, false);
				        
		    	        // Add order decides touch priority, since later children are hit-tested
		    	        // first. zona9 shares zona0's left edge and vertical center but is 80 wide
		    	        // instead of 150, so it must come after zona0 to catch touches on its
		    	        // strip. zona8 is not part of this set.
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
				// Re-adding bracofa after tiradorcarga puts the arm above the loading shooter.
				getStage().addActor(bracofa);
				getStage().addActor(balas);

			}
		});

		// Ammo box.
		caja = new EmptyAbstractActor(162, 200, true);
		caja.setAnimation(Assets.anim_caja, true, true);
		// The box has the same size and center as the cartridge, so both occupy the same spot.
		caja.setPosition(260 * AppSettings.getWorldPositionXRatio() - caja.getWidth() / 2.0f, 155 * AppSettings.getWorldPositionYRatio() - caja.getHeight() / 2.0f);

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
					public void run() {
						balas.balas += 1;
						balas.balas += 1;
						balas.balas += 1;
						cartuchos.cartuchos -= 1;
						cartuchos.cartuchos -= 1;
						cartuchos.cartuchos -= 1;
						// The check runs once, after all three subtractions. Starting from 2, the
						// count ends at -1 and canula is not added.
						if (cartuchos.cartuchos == 0){							
							getStage().addActor(canula);
						}
					}
				})));

				// The box reload swaps actors at 3.2 s, 0.6 s after the counters change. The
				// cartridge reload waits only 2.8 s.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {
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
						mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2.0f,
								AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2.0f);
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

		// Touch zones.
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
		
		zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0, 400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight()/2.0f);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);			
				disparo.play(1.0f);	
				// Every zone handler removes all zones except zona8, including its own zone, so
				// only one shot fits between reloads. The zones return only when a reload sequence
				// finishes.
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
		
		zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2.0f, 490 * AppSettings.getWorldPositionYRatio() - zona1.getHeight()/2.0f);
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
		
		zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2.0f, 345 * AppSettings.getWorldPositionYRatio() - zona2.getHeight()/2.0f);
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
		
		zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2.0f, 490 * AppSettings.getWorldPositionYRatio() - zona3.getHeight()/2.0f);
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
		
		zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2.0f, 345 * AppSettings.getWorldPositionYRatio() - zona4.getHeight()/2.0f);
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
		
		zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2.0f, 210 * AppSettings.getWorldPositionYRatio() - zona5.getHeight()/2.0f);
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
		
		// Here only x is centered. The bottom edge sits at 25, not the center, unlike the upper
		// zones.
		zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2.0f, 25 * AppSettings.getWorldPositionYRatio());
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
		
		zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2.0f, 25 * AppSettings.getWorldPositionYRatio());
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
		
		// zona9 lies inside zona0's area and shares its height and left edge.
		zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0, 400 * AppSettings.getWorldPositionYRatio() - zona9.getHeight()/2.0f);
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
		
		// zona8 is anchored at the origin and is 160x250 in size.
		zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
		zona8.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				mira.remove();
				mira = new Tren(35, 35, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2.0f,
						AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2.0f);
				getStage().addActor(mira);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2, 2, false);

				// The new bullet uses the same shooter offsets as after a reload.
				bala = new EmptyAbstractActor(2, 2, true);
				bala.setTextureRegion(Assets.img_negro, false);
				bala.setY(tirador2.getY() + 140);
				bala.setX(tirador2.getX() + 10);
				getStage().addActor(bala);
			}
		});

	}
}
