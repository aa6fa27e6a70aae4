package com.ralmeria.piezas3;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_11;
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

public class Piconejo_n11 extends AbstractScreen implements IScreen {

	EmptyAbstractActor zona8;

	private PuntuacionActor puntuacion;
	private BalasActor balas;
	private CartuchosActor cartuchos;
	
	Tren mira;
	Tren tirador2;
	Tren tiradorcarga;
	
	AlphaAction alpha;

	
	EmptyAbstractActor negro;
	EmptyAbstractActor bala;
	Sound disparo;
	Sound aleteo;
	Sound aleteo2;
	Sound ladrido;
	Sound quejido;
	Sound achu;
	Sound cargar;


	private AdHandler adHandler;
	
	private Preferences prefes;

	/*******************************************************************************************************************************************
	 * INPUT HANDLING
	 *
	 *******************************************************************************************************************************************/

	private void setUpTouchListeners() {

		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchDown(event, x, y, pointer, button);

				float destX = x;
				float destY = y;

				MoveTo(destX, destY, 0);
				// The sight arrives in 0.01 s and the bala in 0.05 s, so the bala trails behind.
				mira.addAction(Actions.moveTo(destX, destY, 0.01f));
				bala.addAction(Actions.moveTo(destX, destY, 0.05f));
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				
				// Reaching 30 points saves 11 under "nivel_cazamenor". The flush writes it to
				// storage before the screen changes.
				if (puntuacion.puntos >= 30) {
					prefes.putLong("nivel_cazamenor", 11);
					prefes.flush();
					// negro is set fully transparent, then fades in over 1.5 s after a 2 s delay.
					// The screen switches about 3.5 s after the touch is released.
					negro.addAction(Actions.sequence(Actions.delay(2),
							Actions.sequence(Actions.alpha(0f),
											Actions.fadeIn(1.5f),
							Actions.run(new Runnable() {
								
								@Override
								public void run() {
									// The sounds are stopped and disposed only after the new
									// screen is set. Past this point this screen never plays them
									// again.
									getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
									disparo.stop();
									disparo.dispose();
									aleteo.stop();
									aleteo.dispose();
									achu.stop();
									achu.dispose();
									ladrido.stop();
									ladrido.dispose();
									quejido.stop();
									quejido.dispose();
									cargar.stop();
									cargar.dispose();
									aleteo2.stop();
									aleteo2.dispose();
								} 
							}))));
					// addActor puts negro last in the stage, so the fade is drawn over every other
					// actor.
					getStage().addActor(negro);
				}
				
				
				if (balas.balas==0 && cartuchos.cartuchos==0){
							tirador2.remove();
							zona8.remove();
							// tirador2 is detached from the stage but keeps its coordinates. They
							// must be copied here, before tirador2 is replaced below.
							tiradorcarga = new Tren(162f, 200f, true);
							tiradorcarga.setY(tirador2.getY());
							tiradorcarga.setX(tirador2.getX());
							tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
							// Here the delay is 4 s plus the 1.5 s fade. Nivel_11 therefore starts
							// about 5.5 s after the release.
							negro.addAction(Actions.sequence(Actions.delay(4),
									Actions.sequence(Actions.alpha(0f),
													Actions.fadeIn(1.5f),
									Actions.run(new Runnable() {
										
										@Override
										public void run() {
											getGame().setScreen(new Nivel_11(getGame(), "", adHandler));
												disparo.stop();
												disparo.dispose();
												aleteo.stop();
												aleteo.dispose();
												achu.stop();
												achu.dispose();
												ladrido.stop();
												ladrido.dispose();
												quejido.stop();
												quejido.dispose();
												cargar.stop();
												cargar.dispose();
												aleteo2.stop();
												aleteo2.dispose();
										} 
									}))));
							getStage().addActor(tiradorcarga);
							getStage().addActor(negro);
							// A later touchUp with both counters at zero copies this new
							// instance's position.
							tirador2 = new Tren(0, 0, false);
							tirador2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 4000*AppSettings.getWorldPositionYRatio());
				}
			}
			
			
			
		});
	}

	// Stub: builds no action and always returns null.
	private MoveToAction MoveTo(float destX, float destY, float f) {
		return null;
	}
}
