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
 * Level screen where the player loads cartridges and taps target zones to shoot. The listeners
 * read tirador2, mira, bala, balas, cartuchos, canula, bracofa, bracoco and both sounds at tap
 * time, so these must be set before the first touch.
 */
public class Piperdiz2_n14 extends AbstractScreen implements IScreen {
	

	
	Tren tirador2;
	Tren mira;
	Tren tiradorcarga;
	Braco bracofa;
	Braco bracoco;
	EmptyAbstractActor bala;
	EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;
    private CartuchosActor cartuchos;
    private BalasActor balas;
    Sound disparo;
    Sound cargar;
   
	
	EmptyAbstractActor cartucho;
	EmptyAbstractActor caja;
	EmptyAbstractActor canula;
	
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
	
	@Override
	public void setUpInfoPanel() {
		
		cartucho= new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		// Subtracting half the size centres the actor on the scaled design point (260, 155); the
		// size itself is not scaled. caja is placed on the same point.
		cartucho.setPosition(260*AppSettings.getWorldPositionXRatio()-cartucho.getWidth()/2,155*AppSettings.getWorldPositionYRatio()-cartucho.getHeight()/2);
		// Each tap of the cartridge hides the shooter, the aim and the target zones, covers the
		// scene and plays the loading animation. It then restores everything with the counters
		// updated.
		cartucho.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				bala.setTextureRegion(Assets.img_negro,false);
			    bala= new EmptyAbstractActor(5,5, false);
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
				pantalla.setTextureRegion(Assets.img_negro,false);
			    // pantalla spans y = 380 ± 200 in design units. pantalla2 is centred on x = 700
			    // and starts at the bottom edge. Together they cover the scene while loading.
			    pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0,380*AppSettings.getWorldPositionYRatio()- pantalla.getHeight() / 2);
			    pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro,false);
				pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700- pantalla2.getWidth() / 2,AppSettings.getWorldPositionYRatio() * 0);
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				
				
				tiradorcarga=new Tren(162f, 200f, true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga,true,true);
				// Both timed actions run on tiradorcarga, so they advance only while it is on the
				// stage. The 2.6 s counter update must stay ahead of the 2.8 s step that removes
				// it, or the update never fires.
				tiradorcarga.addAction(
						Actions.sequence(
								Actions.delay(2.6f), 
								Actions.run(new Runnable() {
									@Override
									public void run() {
										 balas.balas=balas.balas+1;
										 cartuchos.cartuchos=cartuchos.cartuchos-1;
										 // canula is added only on the step that brings the count
										 // to exactly 0.
										 if(cartuchos.cartuchos==0){getStage().addActor(canula);}
									}
								})
								)
						);
				tiradorcarga.addAction(
						Actions.sequence(
								Actions.delay(2.8f), 
								Actions.run(new Runnable() {
									@Override
									public void run() {
										tiradorcarga.remove();
										tirador2 = new Tren(162f, 200f, true);
										// The idle shooter takes the exact position of the loading
										// actor it replaces.
										tirador2.setY(tiradorcarga.getY());tirador2.setX(tiradorcarga.getX());
										tirador2.setAnimation(Assets.anim_descansa2,true,true);
										getStage().addActor(tirador2);
										
										bala= new EmptyAbstractActor(2,2, true);
										bala.setTextureRegion(Assets.img_negro,false);
										// The round sits 10 units right of and 140 above the
										// shooter's origin.
										bala.setY(tirador2.getY()+140);bala.setX(tirador2.getX()+10);
										// mira
									    mira=new Tren(35f, 35f, true);
										mira.setAnimation(Assets.anim_mira,true,true);
										// The aim always restarts centred on the scaled point
										// (250, 250).
										mira.setPosition(AppSettings.getWorldPositionXRatio() * 250- mira.getWidth() / 2,AppSettings.getWorldPositionYRatio() * 250- mira.getHeight() / 2);
							
										
										getStage().addActor(mira);
										getStage().addActor(bala);
										getStage().addActor(balas);
										pantalla.setTextureRegion(Assets.img_negro,false);
										pantalla=new EmptyAbstractActor(2, 2, false);
										pantalla2.setTextureRegion(Assets.img_negro,false);
										pantalla2=new EmptyAbstractActor(2, 2, false);
										getStage().addActor(zona0);getStage().addActor(zona1);
										getStage().addActor(zona2);
										getStage().addActor(zona3);
										getStage().addActor(zona4);
										getStage().addActor(zona5);
										getStage().addActor(zona6);
										getStage().addActor(zona7);
										// zona9 is re-added after zona0 and shares its position,
										// so it sits on top and takes taps in its 80-unit strip.
										// zona0 only gets the rest of its 150-unit width.
										getStage().addActor(zona9);
										// This runs 0.2 s after the counters changed, so it sees
										// the new balas and cartuchos values. The cartridge is
										// offered again only with exactly two rounds loaded and at
										// least one cartridge left.
										if(balas.balas==2&&cartuchos.cartuchos>=1){
										getStage().addActor(cartucho);}
										
									}
								})
								)
						);
				getStage().addActor(tiradorcarga);
				getStage().addActor(bracofa);getStage().addActor(bracoco);
				// Adding an actor that is already on the stage moves it to the top, so the balas
				// counter stays drawn above pantalla and pantalla2.
				getStage().addActor(balas);
			}});
		
	caja=new EmptyAbstractActor(162f, 200f, true);
	caja.setAnimation(Assets.anim_caja,true,true);
	caja.setPosition(260*AppSettings.getWorldPositionXRatio()-caja.getWidth()/2,155*AppSettings.getWorldPositionYRatio()-caja.getHeight()/2);
	// Same flow as the cartridge, but it loads three rounds at once and waits 3.2 s before
	// restoring the shooter.
	caja.addListener(new ActorGestureListener(){
		@Override
		public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
			super.touchDown(event, x, y, pointer, button);
			caja.remove();cargar.play();tirador2.remove();zona0.remove();
			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona9.remove();					
			       			
			tiradorcarga=new Tren(162f, 200f, true);
			tiradorcarga.setY(tirador2.getY());
			tiradorcarga.setX(tirador2.getX());
			tiradorcarga.setAnimation(Assets.anim_para2,true,true);
			tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2,true, false);	
			tiradorcarga.addAction(
					Actions.sequence(
							Actions.delay(2.6f), 
							Actions.run(new Runnable() {
								@Override
								public void run() {
									 balas.balas=balas.balas+1;
									 balas.balas=balas.balas+1;
									 balas.balas=balas.balas+1;
									 cartuchos.cartuchos=cartuchos.cartuchos-1;
									 cartuchos.cartuchos=cartuchos.cartuchos-1;
									 cartuchos.cartuchos=cartuchos.cartuchos-1;
									 // This is tested once, after all three decrements, so canula
									 // appears only when the count is exactly 0 at that moment,
									 // e.g. 3 → 0.
									 if(cartuchos.cartuchos==0){getStage().addActor(canula);}
								}
							})
							)
					);
			tiradorcarga.addAction(
					Actions.sequence(
							Actions.delay(3.2f), 
							Actions.run(new Runnable() {
								@Override
								public void run() {
									tiradorcarga.remove();
									
									tirador2 = new Tren(162f, 200f, true);
									tirador2.setY(tiradorcarga.getY());tirador2.setX(tiradorcarga.getX());
									tirador2.setAnimation(Assets.anim_descansa2,true,true);
									getStage().addActor(tirador2);
									
									bala= new EmptyAbstractActor(2,2, true);
									bala.setTextureRegion(Assets.img_negro,false);
									bala.setY(tirador2.getY()+140);bala.setX(tirador2.getX()+10);
									// mira 
								    mira=new Tren(35f, 35f, true);
									mira.setAnimation(Assets.anim_mira,true,true);
									mira.setPosition(AppSettings.getWorldPositionXRatio() * 250- mira.getWidth() / 2,AppSettings.getWorldPositionYRatio() * 250- mira.getHeight() / 2);
						
									getStage().addActor(mira);
									getStage().addActor(bala);
									getStage().addActor(balas);
									pantalla.setTextureRegion(Assets.img_negro,false);
									pantalla=new EmptyAbstractActor(2, 2, false);
									pantalla2.setTextureRegion(Assets.img_negro,false);
									pantalla2=new EmptyAbstractActor(2, 2, false);
									getStage().addActor(zona0);getStage().addActor(zona1);
									getStage().addActor(zona2);
									getStage().addActor(zona3);
									getStage().addActor(zona4);
									getStage().addActor(zona5);
									getStage().addActor(zona6);
									getStage().addActor(zona7);
									getStage().addActor(zona9);
									
								}
							})
							)
					);
			getStage().addActor(tiradorcarga);
			getStage().addActor(bracofa);getStage().addActor(bracoco);
			getStage().addActor(balas);
		}});		
			
	
		// The zones are created after the listeners above that use them. This works because those
		// listeners only read the fields when tapped.
		zona0= new EmptyAbstractActor(150,300,true);
	    zona0.setTextureRegion(Assets.img_negro,false);
	    zona1= new EmptyAbstractActor(365,150,true);
	    zona1.setTextureRegion(Assets.img_negro,false);
	    zona2= new EmptyAbstractActor(365,135,true);
	    zona2.setTextureRegion(Assets.img_negro,false);
	    zona3= new EmptyAbstractActor(600,150,true);
	    zona3.setTextureRegion(Assets.img_negro,false);
	    zona4= new EmptyAbstractActor(600,135,true);
	    zona4.setTextureRegion(Assets.img_negro,false);
	    zona5= new EmptyAbstractActor(1000,130,true);
	    zona5.setTextureRegion(Assets.img_negro,false);
	    zona6= new EmptyAbstractActor(270,120,true);
	    zona6.setTextureRegion(Assets.img_negro,false);
	    zona7= new EmptyAbstractActor(400,120,true);
	    zona7.setTextureRegion(Assets.img_negro,false);
	    zona8= new EmptyAbstractActor(160,250,true);
	    zona8.setTextureRegion(Assets.img_negro,false);
	    zona9= new EmptyAbstractActor(80,300,true);
	    zona9.setTextureRegion(Assets.img_negro,false);
	    
	    zona0.setPosition(0*- 0 * AppSettings.getWorldPositionXRatio(),400*AppSettings.getWorldPositionYRatio()-zona0.getHeight()/2);
	    zona0.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Every zone fires once and then removes all target zones, so no further shot is
				// possible until a reload re-adds them. The balas counter is not changed here.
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
			}});
	    zona1.setPosition(360*AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2,490*AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2);
	    zona1.addListener(new ActorGestureListener(){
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
			}});
	    zona2.setPosition(360*AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2,345*AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2);
	    zona2.addListener(new ActorGestureListener(){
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
			}});
	    zona3.setPosition(875*AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2,490*AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2);
	    zona3.addListener(new ActorGestureListener(){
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
				zona0.remove();
			}});
	    zona4.setPosition(875*AppSettings.getWorldPositionXRatio()-zona4.getWidth()/2,345*AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2);
	    zona4.addListener(new ActorGestureListener(){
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
			}});
	    zona5.setPosition(700*AppSettings.getWorldPositionXRatio()-zona5.getWidth()/2,210*AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2);
	    zona5.addListener(new ActorGestureListener(){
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
			}});
	    // zona6 and zona7 are anchored by their bottom edge at y = 25, not centred like the other
	    // zones.
	    zona6.setPosition(450*AppSettings.getWorldPositionXRatio()-zona6.getWidth()/2,25*AppSettings.getWorldPositionYRatio());
	    zona6.addListener(new ActorGestureListener(){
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
			}});
	    zona7.setPosition(810*AppSettings.getWorldPositionXRatio()-zona7.getWidth()/2,25*AppSettings.getWorldPositionYRatio());
	    zona7.addListener(new ActorGestureListener(){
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
			}});
	    // 0*-0*ratio is 0, so zona9 starts at the left edge like zona0 and is centred vertically
	    // on 400.
	    zona9.setPosition(0*- 0 * AppSettings.getWorldPositionXRatio(),400*AppSettings.getWorldPositionYRatio()-zona9.getHeight()/2);
	    zona9.addListener(new ActorGestureListener(){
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
			}});
	    // zona8 sits at the origin and is the only actor this method adds to the stage.
	    zona8.setPosition(0*- 0 * AppSettings.getWorldPositionXRatio(),0*- 0 * AppSettings.getWorldPositionYRatio());
	    zona8.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				mira.remove();
							                
			    mira=new Tren(35f, 35f, true);
				mira.setAnimation(Assets.anim_mira,true,true);
				mira.setPosition(AppSettings.getWorldPositionXRatio() * 250- mira.getWidth() / 2,AppSettings.getWorldPositionYRatio() * 250- mira.getHeight() / 2);
				getStage().addActor(mira);
			
				bala.setTextureRegion(Assets.img_negro,false);
				bala=new EmptyAbstractActor(2, 2, false);
				bala= new EmptyAbstractActor(2,2, true);
				bala.setTextureRegion(Assets.img_negro,false);
				bala.setY(tirador2.getY()+140);bala.setX(tirador2.getX()+10);
				getStage().addActor(bala);}});
	    getStage().addActor(zona8);
	    
			
	    }
		
	
	
	
}
