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
 * Level screen in which tapping a cartridge or the box plays a reload on the shooter, and tapping
 * a zone plays a shot animation and sound.
 */
public class Pifaisan_n8 extends AbstractScreen implements IScreen{

	EmptyAbstractActor cartucho, caja; 
	EmptyAbstractActor bala;
	EmptyAbstractActor canula, pantalla, pantalla2;
	Tren tiradorcarga, mira, tirador2;
	Braco bracofa, bracoco;
	EmptyAbstractActor zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7, zona8, zona9;
	private CartuchosActor cartuchos;
	private BalasActor balas;
	Sound disparo, cargar;
	
	 
	
	// Creates the cartridge, box and zone actors, positions them and attaches their touch handlers
	@Override
	public void setUpInfoPanel(){
		//Cartucho
		cartucho = new EmptyAbstractActor(162f,200f,true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		// Multiplying by the world ratio and subtracting half the size centres the actor on a
		// design point; with a ratio of 1 the 162x200 cartridge is centred on (260,155), so its
		// corner is at (179,55).
		cartucho.setPosition(AppSettings.getWorldPositionXRatio()*260f - cartucho.getWidth()/2, AppSettings.getWorldPositionYRatio()*155f - cartucho.getHeight()/2);
		cartucho.addListener(new ActorGestureListener(){
			@Override
			public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5,5,false);
				mira.remove();
				cartucho.remove();
				cargar.play();
				// The zones come off the stage for the whole reload, so no shot can be fired until
				// the reload finishes and puts them back.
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
				
				// These two black overlays are added before the loading shooter, so the shooter,
				// the arms and the counter added later are drawn on top of them.
				pantalla =  new EmptyAbstractActor(1300f,400f,true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0, AppSettings.getWorldPositionYRatio()*380f - pantalla.getHeight()/2 );
				pantalla2 =  new EmptyAbstractActor(700f,700f,true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(AppSettings.getWorldPositionXRatio()*700f - pantalla2.getWidth()/2, 0);
	
				
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				tiradorcarga = new Tren(162f,200f,true);
				// The loader copies the resting shooter's position before the tirador2 field is
				// reassigned in the later callback; that callback then copies the position back.
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga, true, true);
				// This 2.6 s update must fire before the 2.8 s callback removes tiradorcarga from
				// the stage, because actions stop running once their actor is off the stage.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
					
					@Override
					public void run() {
						balas.balas++;
						cartuchos.cartuchos--;
						// The canula appears only when the count lands exactly on zero; a count
						// that skips past zero never adds it.
						if(cartuchos.cartuchos == 0){
							getStage().addActor(canula);
						}
						}
					})));
				// Builds a fresh resting shooter, bullet and sight at the loader's spot, then
				// restores the zones that were removed on touch.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable(){
					public void run() {
						tiradorcarga.remove();
						tirador2 = new Tren(162f,200f, true);
						tirador2.setY(tiradorcarga.getY());
						tirador2.setX(tiradorcarga.getX());
						tirador2.setAnimation(Assets.anim_descansa2, true, true);
						getStage().addActor(tirador2);
						bala = new EmptyAbstractActor(2,2, true);
						bala.setTextureRegion(Assets.img_negro, false);
						// The bullet sits 10 units right of and 140 units above the shooter's
						// corner.
						bala.setY(tirador2.getY()+140f);
						bala.setX(tirador2.getX()+10);
						mira = new Tren(35f,35f,true);
						mira.setAnimation(Assets.anim_mira, true, true);
						// The sight always restarts centred on design point (250,250), the same
						// spot zona8 uses.
						mira.setPosition(AppSettings.getWorldPositionXRatio()*250f - mira.getWidth()/2, 
								AppSettings.getWorldPositionYRatio()*250f - mira.getHeight()/2);
						getStage().addActor(mira);
						getStage().addActor(bala);
						getStage().addActor(balas);
						
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla = new EmptyAbstractActor(2,2,false);
						pantalla2.setTextureRegion(Assets.img_negro,false);
						pantalla2 = new EmptyAbstractActor(2,2,false);
						
						
						// zona9 is added after zona0, so it is drawn above it and takes touches
						// where the two overlap.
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
				// Added after the overlays, so the loading animation and counters are drawn above
				// the black screens.
				getStage().addActor(tiradorcarga);
				getStage().addActor(bracofa);
				getStage().addActor(bracoco);
				getStage().addActor(balas);
				
				
			}
			
		});
		
		//Caja con cartuchos
		caja = new EmptyAbstractActor(162f,200f,true);
		caja.setAnimation(Assets.anim_caja, true, true);
		caja.setPosition(AppSettings.getWorldPositionXRatio()*260f - caja.getWidth()/2, AppSettings.getWorldPositionYRatio()*155f - caja.getHeight()/2);
		caja.addListener(new ActorGestureListener(){
			@Override
			public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
				
				tiradorcarga = new Tren(162f,200f,true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				// The box reload has no black overlays and no sight or bullet removal; it plays
				// the load animation once before settling on the rest pose.
				tiradorcarga.setAnimation(Assets.anim_para2, true, true);
				tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
					
					@Override
					public void run() {
						// A box counts as three cartridges at once; a count of 1 or 2 drops below
						// zero here and the canula check below never fires.
						balas.balas+=3;
						
						cartuchos.cartuchos-=3;
						if(cartuchos.cartuchos == 0){
							getStage().addActor(canula);
						}
						
					}
				})));
				// This callback waits 3.2 s, longer than the 2.8 s of the single cartridge; it
				// must still come after the 2.6 s counter update for that update to run.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable(){
					public void run() {
						tiradorcarga.remove();
						tirador2 = new Tren(162f,200f, true);
						tirador2.setY(tiradorcarga.getY());
						tirador2.setX(tiradorcarga.getX());
						tirador2.setAnimation(Assets.anim_descansa2, true, true);
						getStage().addActor(tirador2);
						bala = new EmptyAbstractActor(2,2, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY()+140f);
						bala.setX(tirador2.getX()+10);
						mira = new Tren(35f,35f,true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(AppSettings.getWorldPositionXRatio()*250f - mira.getWidth()/2, 
								AppSettings.getWorldPositionYRatio()*250f - mira.getHeight()/2);
						getStage().addActor(mira);
						getStage().addActor(bala);
						getStage().addActor(balas);
						
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla = new EmptyAbstractActor(2,2,false);
						pantalla2.setTextureRegion(Assets.img_negro,false);
						pantalla2 = new EmptyAbstractActor(2,2,false);
						
						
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
		
		
		
		// All zones are black-textured hit areas; their sizes set the touchable region for each
		// shot direction.
		zona0 = new EmptyAbstractActor(150f,300f,true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona1 = new EmptyAbstractActor(365f,150f,true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona2 = new EmptyAbstractActor(365f,135f, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona3 = new EmptyAbstractActor(600f,150f,true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona4 = new EmptyAbstractActor(600f,135f,true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona5 = new EmptyAbstractActor(1000f,130f,true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona6 = new EmptyAbstractActor(270f,120f,true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona7 = new EmptyAbstractActor(400f,120f, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona8 = new EmptyAbstractActor(160f,250f, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona9 = new EmptyAbstractActor(80f,300f, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		
		zona0.setPosition(AppSettings.getWorldPositionXRatio()*0f, AppSettings.getWorldPositionYRatio()*400f - zona0.getHeight()/2);
		// Every zone handler removes all zones, zona8 excepted, so only one shot is taken per
		// reload; the zones return only in the reload callbacks.
		zona0.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button){
				// The shot animation plays once, then the shooter switches to the aiming pose.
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
		zona1.setPosition(AppSettings.getWorldPositionXRatio()*360f - zona1.getWidth()/2, AppSettings.getWorldPositionYRatio()*490f - zona1.getHeight()/2);
		zona1.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button){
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
		zona2.setPosition(AppSettings.getWorldPositionXRatio()*360f - zona2.getWidth()/2, AppSettings.getWorldPositionYRatio()*345f - zona2.getHeight()/2);
		zona2.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button){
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
		zona3.setPosition(AppSettings.getWorldPositionXRatio()*875f - zona3.getWidth()/2, AppSettings.getWorldPositionYRatio()*490f - zona3.getHeight()/2);
		zona3.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button){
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
		zona4.setPosition(AppSettings.getWorldPositionXRatio()*875f - zona4.getWidth()/2, AppSettings.getWorldPositionYRatio()*345f - zona4.getHeight()/2);
		zona4.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button){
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
		zona5.setPosition(AppSettings.getWorldPositionXRatio()*700f - zona5.getWidth()/2, AppSettings.getWorldPositionYRatio()*210f - zona5.getHeight()/2);
		zona5.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button){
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
		// Unlike the centred zones, zona6 and zona7 are centred horizontally only; their bottom
		// edge sits at design y 25.
		zona6.setPosition(AppSettings.getWorldPositionXRatio()*450 - zona6.getWidth()/2, AppSettings.getWorldPositionYRatio()*25f);
		zona6.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button){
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
		zona7.setPosition(AppSettings.getWorldPositionXRatio()*810f - zona7.getWidth()/2, AppSettings.getWorldPositionYRatio()*25f);
		zona7.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button){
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
				
		
		//Elimina las zonas
		zona9.setPosition(AppSettings.getWorldPositionXRatio()*0f, AppSettings.getWorldPositionYRatio()*400f - zona9.getHeight()/2);
		// zona9 shares zona0's left edge and vertical centre but is narrower (80 vs 150 wide), so
		// it covers only the left part of zona0.
		zona9.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button){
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
		// zona8 is anchored at the world origin rather than centred on a point.
		zona8.setPosition(AppSettings.getWorldPositionXRatio()*0f, AppSettings.getWorldPositionYRatio()*0f);
		// Touching zona8 puts the sight back at its start position and places a new bullet at the
		// shooter's offset, without touching the counters.
		zona8.addListener(new ActorGestureListener(){
			public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				mira.remove();
				mira = new Tren(35f,35f,true);
				mira.setAnimation(Assets.anim_mira, true, true);
				mira.setPosition(AppSettings.getWorldPositionXRatio()*250f - mira.getWidth()/2, 
						AppSettings.getWorldPositionYRatio()*250f - mira.getHeight()/2);
				getStage().addActor(mira);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2,2,false);
				bala = new EmptyAbstractActor(2,2, true);
				bala.setTextureRegion(Assets.img_negro, false);
				bala.setY(tirador2.getY()+140f);
				bala.setX(tirador2.getX()+10);
				getStage().addActor(bala);
			}

		});
		
		
	}


	
	
}
