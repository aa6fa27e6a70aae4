package com.ralmeria.piezas4;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_13;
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

// Stage touch handling: moves the aim and shot actors, and when the score goal is reached
// or the ammunition runs out it fades out and changes to the next screen.
public class Pipato_n13 extends AbstractScreen implements IScreen {





	private PuntuacionActor puntuacion;
	private BalasActor balas;
	private CartuchosActor cartuchos;
	
	Tren mira;
	Tren tirador2;
	Tren tiradorcarga;

	AlphaAction alpha;

	EmptyAbstractActor negro;
	EmptyAbstractActor bala;
	EmptyAbstractActor zona8;
	
	private Preferences prefes;
	private AdHandler adHandler;
	
	Sound disparo;
	Sound aleteo;
	Sound achu;
	Sound chapuzon;
	Sound quejido;
	Sound cargar;
	Sound plof;
	Sound aleteo2;
	Sound patos;
	

	/** Listens to all touches based on the stage */
	private void setUpTouchListeners() {

		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				
				final float destX = x;
				final float destY = y;
				MoveTo(destX, destY, 0);
				mira.addAction(Actions.moveTo(destX, destY,  0.01f));
				// The shot takes 0.05 s against 0.01 s for the aim, so it trails the aim slightly.
				bala.addAction(Actions.moveTo(destX, destY,  0.05f));
			}
			
			

			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Checked on every touch-up, so each further touch-up at 30 or more points queues
				// another fade.
				if (puntuacion.puntos >= 30) {
					prefes.putLong("nivel_cazamenor", 13);
					prefes.flush();

					// Alpha is reset to 0 first so the fade always starts transparent. The screen
					// changes after a 2 s delay plus a 1.5 s fade, about 3.5 s.
					negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f), Actions.run(new Runnable() {
						@Override
						public void run() {
							getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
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
							patos.stop();
							patos.dispose();
						}
					}))));
					
					// Added after the other actors so it is drawn over them.
					getStage().addActor(negro);
				}
				
				 if (balas.balas ==0 && cartuchos.cartuchos==0) {
					 
					 tirador2.remove();
					 zona8.remove();
						
						tiradorcarga=new Tren(162.0f, 200.0f, true);
						// Copy the position before tirador2 is replaced below. Removing it from
						// the stage leaves its coordinates unchanged.
						tiradorcarga.setY(tirador2.getY());
						tiradorcarga.setX(tirador2.getX());
						tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
						// Waits 4 s, then fades over 1.5 s, so the screen changes about 5.5 s
						// after the touch. If the score branch also ran, its 3.5 s sequence on
						// negro finishes first.
						negro.addAction(Actions.sequence(Actions.delay(4), Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f), Actions.run(new Runnable() {
							@Override
							public void run() {
								getGame().setScreen(new Nivel_13(getGame(), "", adHandler));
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
							}
						}))));
						getStage().addActor(tiradorcarga);
						
						getStage().addActor(negro);
						// The replacement is placed through the world ratios but is not added to
						// the stage here.
						tirador2 =new Tren(0, 0, false);
						tirador2.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),4000.0f * AppSettings.getWorldPositionYRatio());
				 }
				
				
			}		
			
		});
		
	}

	private MoveToAction MoveTo(final float destX, final float destY, final float f) {
		return null;
	}

	

}
