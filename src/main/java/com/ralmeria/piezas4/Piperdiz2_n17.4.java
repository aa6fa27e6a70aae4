package com.ralmeria.piezas4;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_17;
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

public class Piperdiz2_n17 extends AbstractScreen implements IScreen {	
	
	Sound disparo, aleteo, achu, quejido, cargar, aleteo2, ladrido, patos;
	
	AlphaAction alpha;
	EmptyAbstractActor bala;
	Tren tirador2, tiradorcarga;
	EmptyAbstractActor zona8;
	EmptyAbstractActor negro;
	Tren mira;
	private AdHandler adHandler; 

	private BalasActor balas;
	private CartuchosActor cartuchos;
	private PuntuacionActor puntuacion;
	private Preferences prefes;
	
	
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
			
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				
				float destX = x;
				float destY = y;
				
				MoveTo(destX, destY, 0);
				mira.addAction(Actions.moveTo(destX , destY , 0.01f));
				// The sight arrives in 0.01 s and the bullet in 0.05 s, so the bullet trails the
				// sight.
				bala.addAction(Actions.moveTo(destX , destY , 0.05f));
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {	
				super.touchUp(event, x, y, pointer, button);
		
				//Con 44 puntos o más, guarda el nivel y vuelve a la pantalla de bienvenida
				if(puntuacion.puntos >= 44){
					
					// flush() writes the saved level at once, before the screen changes.
					prefes.putLong("nivel_cazamenor", 17);
					prefes.flush();
					
					
					//TRANSICION A FUNDIDO
					
					negro.addAction(Actions.sequence(Actions.delay(2f),
							Actions.sequence(Actions.alpha(0f),
							Actions.fadeIn(1.5f),
							Actions.run(new Runnable() {
								
							public void run () {
								// The new screen is set first, then every sound is stopped and
								// disposed; after this none of them may be played again.
								getGame().setScreen(
										new Pantalla_bienvenida(
												getGame(),"",adHandler));
								disparo.stop();
								disparo.dispose();
								aleteo.stop();
								aleteo.dispose();
								achu.stop();
								achu.dispose();
								quejido.stop();
								quejido.dispose();
								cargar.stop();
								cargar.dispose();
								aleteo2.stop();
								aleteo2.dispose();
								ladrido.stop();
								ladrido.dispose();
								patos.stop();
								patos.dispose();	
							}})
					)));
					
					// Adding negro last draws it above every other actor, so the fade covers the
					// whole scene.
					getStage().addActor(negro);
					
				}
				
				// Runs only when both balas and cartuchos are zero.
				if (balas.balas == 0 && cartuchos.cartuchos == 0){
					
					//Sin munición: animación de recarga y reinicio del nivel
					
					tirador2.remove();
					zona8.remove();
					
					
					tiradorcarga = new Tren(162,200,true);
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
					
					
					// The 4-second delay lets the reload animation play; the fade-in takes 1.5
					// more, so Nivel_17 restarts about 5.5 seconds after the last touch.
					negro.addAction(Actions.sequence(Actions.delay(4f),
							Actions.sequence(Actions.alpha(0f),
							Actions.fadeIn(1.5f),
							Actions.run(new Runnable() {
								
							public void run () {
								getGame().setScreen(
										new Nivel_17(getGame(),"",adHandler));
								disparo.stop();
								disparo.dispose();
								aleteo.stop();
								aleteo.dispose();
								achu.stop();
								achu.dispose();
								quejido.stop();
								quejido.dispose();
								cargar.stop();
								cargar.dispose();
								aleteo2.stop();
								aleteo2.dispose();
								ladrido.stop();
								ladrido.dispose();
								patos.stop();
								patos.dispose();	
							}})
					)));
					
					getStage().addActor(tiradorcarga);
					// negro goes after tiradorcarga so the fade also covers the reload animation.
					getStage().addActor(negro);
								
					
					// This new tirador2 is not added to the stage.
					tirador2 = new Tren(0,0,false);
					tirador2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 
							4000*AppSettings.getWorldPositionYRatio());
					
				}
		   }
		});
	}
	
	// Sin implementar: no crea ninguna acción
	private MoveToAction MoveTo(float destX, float destY, float tiempo) {
		return null;
	}

}
