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
 * Screen where tirador2 shoots at touch zones and reloads from cartucho or caja, which update the
 * balas and cartuchos counters.
 */
public class Pilago_n16 extends AbstractScreen implements IScreen {

    private BalasActor balas;
    private CartuchosActor cartuchos;

    /**
     * Added when cartuchos.cartuchos reaches exactly 0.
     */
    EmptyAbstractActor canula;
    EmptyAbstractActor caja;

    EmptyAbstractActor cartucho;
    EmptyAbstractActor bala;
    EmptyAbstractActor pantalla;

    EmptyAbstractActor pantalla2;

    /**
     * Shooting zone: a touch fires once and clears every zone but zona8 until the next reload.
     */
    EmptyAbstractActor zona0;

    EmptyAbstractActor zona1;

    EmptyAbstractActor zona2;

    EmptyAbstractActor zona3;

    EmptyAbstractActor zona4;

    EmptyAbstractActor zona5;

    EmptyAbstractActor zona6;

    EmptyAbstractActor zona7;

    /**
     * Resets mira and bala instead of firing.
     */
    EmptyAbstractActor zona8;

    EmptyAbstractActor zona9;

    Sound cargar;

    Sound disparo;
    Tren mira;
    Tren tirador2;
    Tren tiradorcarga;


    /**
     * Builds the cartridge, box and shooting-zone actors and wires their touch listeners.
     */
    @Override
    public void setUpInfoPanel() {

    	// The listeners read their fields at touch time, so the zona actors built later in this
    	// method exist by then. balas, cartuchos, canula, mira, bala, tirador2, cargar, disparo
    	// and pantalla are not set in this method and must be assigned before the first touch.
    	cartucho = new EmptyAbstractActor(162, 200, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(260 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
            	// The previous bala stays on the stage, repainted with img_negro. The new 5x5
            	// actor is not added, so calls on bala act off-stage until the reload puts in a
            	// fresh one.
            	bala.setTextureRegion(Assets.img_negro, false);
            	bala = new EmptyAbstractActor(5, 5, false);
            	mira.remove();
            	cartucho.remove();
                cargar.play();
                // tirador2 is only detached here, so its X and Y stay readable for tiradorcarga
                // below. Every zone except zona8 comes off, so no shot can start during the
                // reload.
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
                // Two black overlays are shown for the reload: 1300x400 centred at y 380 and
                // 700x700 centred at x 700. At the end they are repainted and the fields replaced,
                // but these actors are not removed from the stage in this class.
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio() );
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                tiradorcarga = new Tren(162, 200,  true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                // Both delayed actions are queued together and count from the same start. The
                // counters change at 2.6 s and the shooter is swapped at 2.8 s, so the balas==2
                // test at the end sees the updated counts. For example, balas 1 and cartuchos 3
                // become 2 and 2, and cartucho goes back on the stage.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),
                    Actions.run(new  Runnable( ){ @Override public  void run ( )
                       {
                        balas.balas +=1;
                        cartuchos.cartuchos -=1;
                        // Only an exact 0 adds canula. Here the count drops by one per reload, so
                        // it reaches 0 before going negative.
                        if (cartuchos.cartuchos==0){
                        getStage().addActor(canula);
                        }
                       }
                        })));
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f),
                        Actions.run(new  Runnable( ){ @Override public  void run ( )
                           {
                        	   	  // tiradorcarga ends itself here. tirador2 then reads its
                        	   	  // position after the removal, which only detaches it.
                        	   	  tiradorcarga.remove();
                          		  tirador2 = new Tren(162, 200, true);
                          		  tirador2.setY(tiradorcarga.getY());
                              	  tirador2.setX(tiradorcarga.getX());
                          	      tirador2.setAnimation(Assets.anim_descansa2, true, true);
                          	      getStage().addActor(tirador2);
                                  // bala starts 10 to the right of and 140 above tirador2's
                                  // origin. These offsets are not multiplied by the world ratios.
                                  bala = new EmptyAbstractActor(2, 2, true);
                                  bala.setTextureRegion(Assets.img_negro, false);
                                  bala.setY(tirador2.getY()+140);
                                  bala.setX(tirador2.getX()+10);
                           	mira = new Tren(35,35,true);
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
                               // This uses the counts from the 2.6 s step. With balas 2 and at
                               // least one cartucho left, cartucho returns; with balas 3, or
                               // cartuchos 0 (canula shown), it stays off.
                               if (balas.balas==2 && cartuchos.cartuchos>=1){
                            	   getStage().addActor(cartucho);
                               }
                           }
                }))); 
                getStage().addActor(tiradorcarga);
                getStage().addActor(balas);
            }
        });
    	
    	// caja has the same centre and size as cartucho. When both are on the stage, the one added
    	// later is hit first and takes the touch.
    	caja = new EmptyAbstractActor(162, 200, true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(260 * AppSettings.getWorldPositionXRatio() - caja.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - caja.getHeight() / 2);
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
                tiradorcarga = new Tren(162, 200,  true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),
                    Actions.run(new  Runnable( ){ @Override public  void run ( )
                       {
                        // Each tap on caja adds three balas and removes three cartuchos, all
                        // applied together at 2.6 s.
                        balas.balas +=1;
                        balas.balas +=1;
                        balas.balas +=1;
                        cartuchos.cartuchos -=1;
                        cartuchos.cartuchos -=1;
                        cartuchos.cartuchos -=1;
                        // The test is for exactly 0. Three decrements take 3 to 0 and add canula,
                        // but from 2 they end at -1 and this check does not add it.
                        if (cartuchos.cartuchos==0){
                        getStage().addActor(canula);
                        }
                       }
                        })));
                // Counters change at 2.6 s and the shooter is swapped at 3.2 s. Unlike the
                // cartucho path, this one never puts cartucho back on the stage.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f),
                        Actions.run(new  Runnable( ){ @Override public  void run ( )
                           {
                        	   	  tiradorcarga.remove();
                          		  tirador2 = new Tren(162, 200, true);
                          		  tirador2.setY(tiradorcarga.getY());
                              	  tirador2.setX(tiradorcarga.getX());
                          	      tirador2.setAnimation(Assets.anim_descansa2, true, true);
                          	      getStage().addActor(tirador2);
                                  bala = new EmptyAbstractActor(2, 2, true);
                                  bala.setTextureRegion(Assets.img_negro, false);
                                  bala.setY(tirador2.getY()+140);
                                  bala.setX(tirador2.getX()+10);
                           	mira = new Tren(35,35,true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
                          		  AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
                            getStage().addActor(mira);
                               getStage().addActor(bala);
                               getStage().addActor(balas);
                               // This path never creates pantalla or pantalla2, so both fields
                               // must already hold an actor when this runs, or a
                               // NullPointerException is thrown.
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

        // zona0 and zona9 share x 0 and centre y 400. zona9 is narrower (80 against 150) and is
        // re-added after zona0 when a reload ends, so in the overlap the touch goes to zona9.
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight() / 2);
        zona0.addListener(new ActorGestureListener() {
             @Override
             public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
                 // Every zone handler removes all zones, itself included, so each reload allows
                 // one shot, and the zones return only when a reload finishes. Firing does not
                 // change balas.balas.
                 tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false); 
                 // Volume 1 is the top of the 0 to 1 range that Sound.play takes.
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
        
        // The design x minus half the width centres the zone. With ratio 1 and width 365, zona1
        // spans x 177.5 to 542.5.
        zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
        
        zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2, 345 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
        
        zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
        
        zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2, 345 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
        
        zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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

        // zona6 and zona7 are placed by their bottom edge at y 25, not centred like the other
        // zones.
        zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2, 25 * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
        
        zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2, 25 * AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
        
        zona9.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);
        zona9.addListener(new ActorGestureListener() {
             @Override
             public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
        
        // zona8 sits at the origin, and no handler removes or re-adds it, so it stays touchable
        // during a reload.
        zona8.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
            	// Resets mira to its start at (250, 250), scaled. It also puts a fresh bala at the
            	// same offset from tirador2 as after a reload, while the old bala stays on the
            	// stage repainted with img_negro.
            	mira.remove();
                mira = new Tren(35,35,true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
              		  AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
                getStage().addActor(mira);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(2, 2, false);
            	bala = new EmptyAbstractActor(2, 2, true);
                bala.setTextureRegion(Assets.img_negro, false);
                bala.setY(tirador2.getY()+140);
                bala.setX(tirador2.getX()+10);
                getStage().addActor(bala);
            }
        });
       
    }
    
}
