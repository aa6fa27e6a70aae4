package com.ralmeria.piezas4;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_16;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
import com.ralmeria.main.AdHandler;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

// Level 16 screen: touch handling moves the aim and bullet actors and decides when to leave the level.
public class Pilago_n16 extends AbstractScreen implements IScreen {

	

	private CartuchosActor cartuchos;
	private BalasActor balas;
	

	Tren tirador2;
	Tren tiradorcarga;
	EmptyAbstractActor negro;
	AlphaAction alpha;
	private AdHandler adHandler;
	EmptyAbstractActor zona8;
	private PuntuacionActor puntuacion;
	
	EmptyAbstractActor bala;
	Tren mira;
	
	
	private Preferences prefes;

	
	Sound disparo;
	Sound aleteo;
	Sound achu;
	Sound chapuzon;
	Sound quejido;
	Sound cargar;
	Sound aleteo2;
	Sound plof;

	
	
	
	
	private void setUpTouchListeners () {
		getStage().addListener(new ActorGestureListener(){
			
			
			
			
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				
				float altura = y;
				float anchura = x;
				MoveTo(anchura,altura,0);
				
				// The aim arrives in 0.01 seconds and the bullet in 0.05 seconds, so the bullet
				// trails the aim to the touch point.
				mira.addAction(Actions.moveTo(anchura,altura,0.01f));
				bala.addAction(Actions.moveTo(anchura, altura, 0.05f));
				

			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				
				// Level passed: show an ad, save progress and go back to the welcome screen
				if(puntuacion.puntos>=41){
					adHandler.showInterstitial(); 
					// flush() writes the saved level 16 to storage right away.
					prefes.putLong("nivel_cazamenor", 16);
					prefes.flush();
					
					// The overlay waits 2 seconds, is forced fully transparent, then fades in over
					// 1.5 seconds, so the screen change runs only once the view is black.
					negro.addAction(Actions.sequence(Actions.delay(2),Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f),Actions.run(new Runnable(){

						@Override
						public void run() {
							
							// The next screen is set before the eight sounds are stopped and
							// disposed, and each sound is stopped before it is disposed.
							getGame().setScreen(new Pantalla_bienvenida(getGame(), "",adHandler));
							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							chapuzon.stop();
							chapuzon.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
							plof.stop();
							plof.dispose();
			
						}

					}))));
					
					getStage().addActor(negro);
				}
				
				
				
				// Out of ammo: play the reload animation and restart the level
				if(balas.balas==0&&cartuchos.cartuchos==0){
					
					tirador2.remove();
					zona8.remove();
					tiradorcarga = new Tren(162,200,true);
					
					
					// The position is read from the old shooter, which still holds its coordinates
					// after remove(), and this must happen before tirador2 is reassigned below.
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
					
					
					// This waits 4 seconds rather than 2, which leaves time for the reload
					// animation before the fade.
					negro.addAction(Actions.sequence(Actions.delay(4),Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f),Actions.run(new Runnable(){

						@Override
						public void run() {
							
							getGame().setScreen(new Nivel_16(getGame(), "",adHandler));
							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							chapuzon.stop();
							chapuzon.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
							plof.stop();
							plof.dispose();
			
						}

					}))));
					
					getStage().addActor(tiradorcarga);
					getStage().addActor(negro);
					// The new shooter is placed at scaled world coordinates (1300, 4000)
					// multiplied by the AppSettings ratios.
					tirador2=new Tren (0,0,false);
					tirador2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 4000*AppSettings.getWorldPositionYRatio());
					
					
				}
				
			}
			
			

		});
		}

	private MoveToAction MoveTo(float destX, float destY, float duration) {
		return null;
	}


}
