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

public class Pilago_n13 extends AbstractScreen implements IScreen {


	private PuntuacionActor puntuacion;
	private CartuchosActor cartuchos;
	private BalasActor balas;

	EmptyAbstractActor zona8;

	Sound disparo;
	Sound aleteo;
	Sound aleteo2;
	Sound achu;
	Sound chapuzon;
	Sound quejido;
	Sound cargar;
	Sound plof;

	Tren tirador2;
	Tren tiradorcarga;
	Tren mira;
	EmptyAbstractActor bala;

	private Preferences prefes;

	EmptyAbstractActor negro;

	AlphaAction alpha;

	private AdHandler adHandler;



	/* Gestos del juego */

	private void setUpTouchListeners () {
		getStage().addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				MoveTo(x, y, 0f);

				// The sight moves in 0.01 s and the bullet in 0.05 s, so the sight always reaches
				// the touch point first.
				mira.addAction(Actions.moveTo(x, y, 0.01f));

				bala.addAction(Actions.moveTo(x, y, 0.05f));
			}	
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				if(puntuacion.puntos >= 30){
					
					// Reaching 30 points stores 13 under "nivel_cazamenor"; flush writes it out
					// before the screen changes.
					prefes.putLong("nivel_cazamenor", 13);
					prefes.flush();
					
			// Waits 2 s, resets the black overlay to alpha 0, fades it in over 1.5 s, then leaves
			// about 3.5 s after the touch.
			negro.addAction(Actions.sequence(Actions.delay(2),  Actions.sequence(Actions.alpha (0) , Actions.fadeIn(1.5f), Actions.run(new Runnable() {

					@Override
					public void run() {
						// The next screen is set first; each sound is then stopped before it is
						// disposed.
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
					}
				}))));
					
					getStage().addActor(negro);
				}
					
				// With no bullets and no cartridges left, level 13 restarts after 4 s plus the 1.5
				// s fade.
				if(balas.balas == 0 && cartuchos.cartuchos == 0){
					
					tirador2.remove();
					zona8.remove();
					
					// The removed shooter still keeps its position, so the reload animation is
					// placed where it stood.
					tiradorcarga = new Tren(162f, 200f, true);
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
				
					tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
					
					negro.addAction(Actions.sequence(Actions.delay(4),  Actions.sequence(Actions.alpha (0) , Actions.fadeIn(1.5f), Actions.run(new Runnable() {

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
							plof.stop();
							plof.dispose();
						}
					}))));
					
					getStage().addActor(tiradorcarga);
					// Adding the overlay to the stage is what lets its queued actions run.
					getStage().addActor(negro);
					// Moves the shooter off screen
					tirador2 = new Tren(0, 0, false);
					tirador2.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 4000f * AppSettings.getWorldPositionYRatio());
				}
					
			}	
		});
	}

	private MoveToAction MoveTo(float destX, float destY, float duration) {
		return null;
	}
}
