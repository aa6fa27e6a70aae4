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
 * Shooting screen: the player reloads from a single cartridge or a box, then taps one of the
 * target zones to fire. After each shot all zones are taken off, so a new shot needs a new reload.
 */
public class Piperdiz_n10 extends AbstractScreen implements IScreen{

	Braco bracoco;
	Braco bracofa;
	private BalasActor balas;
	Tren mira;
	EmptyAbstractActor bala;
	private CartuchosActor cartuchos;
	EmptyAbstractActor caja;
	EmptyAbstractActor canula;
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
	Sound cargar;
	EmptyAbstractActor cartucho;
	Tren tiradorcarga;
	Tren tirador2;
	Sound disparo;

	/**
	 * Builds the cartridge, the box, the target zones and the reset zone, each with its touch
	 * listener. Positions are design units scaled by the world ratios.
	 */
	@Override
	public void setUpInfoPanel() {
		
		// Single cartridge: reloads one bullet
		this.cartucho = new EmptyAbstractActor(162, 200, true);
		this.cartucho.setAnimation(Assets.anim_cartucho, true, true);
		// Centred on (260, 155). At a ratio of 1 the 162x200 actor starts at 179, 55. The box uses
		// the same spot.
		this.cartucho.setPosition(260 * AppSettings.getWorldPositionXRatio() - this.cartucho.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - this.cartucho.getHeight() / 2);
		this.cartucho.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				
				// The old bullet is painted black before the field is repointed to a 5x5 actor
				// that is not added to the stage.
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				
				mira.remove();
				cartucho.remove();
				cargar.play();
				tirador2.remove();
				// zona8 is not in this list, nor in the re-add list below.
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
				// At a ratio of 1 this black band covers x 0 to 1300 and y 180 to 580 during the
				// reload.
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				// At a ratio of 1 this covers x 350 to 1050 from the bottom edge up to 700.
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				
				tiradorcarga = new Tren(162, 200, true);
				// tirador2 was taken off the stage above, but it keeps its coordinates, so the
				// loading animation appears in the same spot.
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga, true, true);
				
				// Both sequences run at once on tiradorcarga and their delays count from when it
				// is put on the stage. So the counters change at 2.6 s, before the shooter is
				// rebuilt at 2.8 s.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					@Override
					public void run() {
						
						balas.balas++;
						cartuchos.cartuchos--;
						// canula is added the moment the last cartridge is used.
						if(cartuchos.cartuchos==0){
							getStage().addActor(canula);
						}
					}
				})));
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
					@Override
					public void run() {
						tiradorcarga.remove();
						tirador2 = new Tren(162, 200, true);
						// tiradorcarga has just been taken off the stage; its coordinates are
						// still valid for placing the new shooter.
						tirador2.setY(tiradorcarga.getY());
						tirador2.setX(tiradorcarga.getX());
						tirador2.setAnimation(Assets.anim_descansa2, true, true);
						getStage().addActor(tirador2);
						
						bala = new EmptyAbstractActor (2, 2, true);
						bala.setTextureRegion(Assets.img_negro, false);
						// Bullet offset from the shooter's origin: 10 right and 140 up. zona8 uses
						// the same offset.
						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);
						
						mira = new Tren(35, 35, true);
					    mira.setAnimation(Assets.anim_mira, true, true);
						// Centres the 35x35 sight on (250, 250). At a ratio of 1 its corner is at
						// 232.5, 232.5. zona8 resets it to the same point.
						mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
						getStage().addActor(mira);
						getStage().addActor(bala);
						getStage().addActor(balas);
						pantalla.setTextureRegion(Assets.img_negro, false);
						// The field now points to a new 2x2 actor that is not added here. Later
						// calls through pantalla no longer reach the band that was shown.
						pantalla = new EmptyAbstractActor(2, 2, false);

						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2 = new EmptyAbstractActor(2, 2, false);
						
						// Zones come back only when a reload finishes. Each zone handler takes all
						// of them off, which allows one shot per reload.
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
		});;
				
				
				
				// Cartridge box: reloads three bullets at once
				this.caja = new EmptyAbstractActor(162, 200, true);
				this.caja.setAnimation(Assets.anim_caja, true, true);
				// Same spot as the single cartridge.
				this.caja.setPosition(260 * AppSettings.getWorldPositionXRatio() - this.caja.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - this.caja.getHeight() / 2);
				this.caja.addListener(new ActorGestureListener(){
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
						tiradorcarga.setAnimation(Assets.anim_para2, true, true);
						tiradorcarga.setAnimationMomentary(Assets.anim_carga, true,Assets.anim_descansa2, true, false);
						
						// The counters change at 2.6 s like the single cartridge, but the shooter
						// comes back only at 3.2 s.
						tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
							@Override
							public void run() {
								
								balas.balas++;
								balas.balas++;
								balas.balas++;

								cartuchos.cartuchos--;
								cartuchos.cartuchos--;
								cartuchos.cartuchos--;
								
								
								// Checked once, after all three decrements, so canula is added
								// only when the count lands on exactly zero.
								if(cartuchos.cartuchos==0){
									
									getStage().addActor(canula);
								}
							}
						})));
							
						tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {
							@Override
							public void run() {
								tiradorcarga.remove();
								tirador2 = new Tren(162, 200, true);
								tirador2.setY(tiradorcarga.getY());
								tirador2.setX(tiradorcarga.getX());
								tirador2.setAnimation(Assets.anim_descansa2, true, true);
								getStage().addActor(tirador2);
								bala = new EmptyAbstractActor (2, 2, true);
								bala.setTextureRegion(Assets.img_negro, false);
								bala.setY(tirador2.getY() + 140);
								bala.setX(tirador2.getX() + 10);
								mira = new Tren(35, 35, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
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
				});;
				
				
				
				// Target zones: tapping one fires at it and removes all zones
				this.zona0 = new EmptyAbstractActor(150, 300, true);
				this.zona0.setTextureRegion(Assets.img_negro, false);
				this.zona1 = new EmptyAbstractActor(365, 150, true);
				this.zona1.setTextureRegion(Assets.img_negro, false);
				this.zona2 = new EmptyAbstractActor(365, 135, true);
				this.zona2.setTextureRegion(Assets.img_negro, false);
				this.zona3 = new EmptyAbstractActor(600, 150, true);
				this.zona3.setTextureRegion(Assets.img_negro, false);
				this.zona4 = new EmptyAbstractActor(600, 135, true);
				this.zona4.setTextureRegion(Assets.img_negro, false);
				this.zona5 = new EmptyAbstractActor(1000, 130, true);
				this.zona5.setTextureRegion(Assets.img_negro, false);
				this.zona6 = new EmptyAbstractActor(270, 120, true);
				this.zona6.setTextureRegion(Assets.img_negro, false);
				this.zona7 = new EmptyAbstractActor(400, 120, true);
				this.zona7.setTextureRegion(Assets.img_negro, false);
				this.zona8 = new EmptyAbstractActor(160, 250, true);
				this.zona8.setTextureRegion(Assets.img_negro, false);
				this.zona9 = new EmptyAbstractActor(80, 300, true);
				this.zona9.setTextureRegion(Assets.img_negro, false);
				
				
			
				
				// Left-anchored. At a ratio of 1 it spans y 250 to 550.
				this.zona0.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio() - this.zona0.getHeight() / 2);
				this.zona0.addListener(new ActorGestureListener(){
		           
		            @Override
		            public void touchDown(InputEvent event, float x, float y,
		                            int pointer, int button) {
	            
		        		// Plays this zone's shot animation once, then goes back to anim_apunta.
		        		tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true,false);
		        		disparo.play(1.0f);

		        		zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						// This zone also takes itself off, so a second tap before the reload does
						// nothing.
						zona0.remove();
		        		
		            }

		           
					
    			
		        });
				// zona1 and zona2 share the x centre 360. At a ratio of 1 they span y 415 to 565
				// and 277.5 to 412.5, so they do not overlap.
				this.zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - this.zona1.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - this.zona1.getHeight() / 2);
				this.zona1.addListener(new ActorGestureListener(){
		           
		            @Override
		            public void touchDown(InputEvent event, float x, float y,
		                            int pointer, int button) {
	            
		        		tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta, true,false);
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
				this.zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - this.zona2.getWidth() / 2, 345 * AppSettings.getWorldPositionYRatio() - this.zona2.getHeight() / 2);
				this.zona2.addListener(new ActorGestureListener(){
		           
		            @Override
		            public void touchDown(InputEvent event, float x, float y,
		                            int pointer, int button) {
	            
		        		tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta, true,false);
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
				// zona3 and zona4 are stacked like zona1 and zona2, around x centre 875.
				this.zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - this.zona3.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - this.zona3.getHeight() / 2);
				this.zona3.addListener(new ActorGestureListener(){
		           
		            @Override
		            public void touchDown(InputEvent event, float x, float y,
		                            int pointer, int button) {
	            
		        		tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta, true,false);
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
				this.zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - this.zona4.getWidth() / 2, 345 * AppSettings.getWorldPositionYRatio() - this.zona4.getHeight() / 2);
				this.zona4.addListener(new ActorGestureListener(){
		           
		            @Override
		            public void touchDown(InputEvent event, float x, float y,
		                            int pointer, int button) {
	            
		        		tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta, true,false);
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
				this.zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - this.zona5.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - this.zona5.getHeight() / 2);
				this.zona5.addListener(new ActorGestureListener(){
		           
		            @Override
		            public void touchDown(InputEvent event, float x, float y,
		                            int pointer, int button) {
	            
		        		tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta, true,false);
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
				// zona6 and zona7 are anchored by their bottom edge at y 25, not by their centre.
				this.zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - this.zona6.getWidth() / 2, 25 * AppSettings.getWorldPositionYRatio());
				this.zona6.addListener(new ActorGestureListener(){
		           
		            @Override
		            public void touchDown(InputEvent event, float x, float y,
		                            int pointer, int button) {
	            
		        		tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta, true,false);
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
				this.zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - this.zona7.getWidth() / 2, 25 * AppSettings.getWorldPositionYRatio());
				this.zona7.addListener(new ActorGestureListener(){
		           
		            @Override
		            public void touchDown(InputEvent event, float x, float y,
		                            int pointer, int button) {
	            
		        		tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta, true,false);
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
				// Same anchor as zona0 but narrower, so it covers zona0's left 80 units. After a
				// reload it is added after zona0, so touches in that strip reach zona9.
				this.zona9.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio() - this.zona9.getHeight() / 2);
				this.zona9.addListener(new ActorGestureListener(){
		           
		            @Override
		            public void touchDown(InputEvent event, float x, float y,
		                            int pointer, int button) {
	            
		        		tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta, true,false);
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
				
				// Resets the sight and the bullet to their starting positions
				this.zona8.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
				this.zona8.addListener(new ActorGestureListener(){
		           
		            @Override
		            public void touchDown(InputEvent event, float x, float y,
		                            int pointer, int button) {
		            		super.touchDown(event, x, y, pointer, button);
		                    
		                    mira.remove();
						    mira = new Tren(35, 35, true);
						    mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
							getStage().addActor(mira);
							// The bullet on the stage is painted black before a new one is created
							// at the shooter-relative spot.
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
