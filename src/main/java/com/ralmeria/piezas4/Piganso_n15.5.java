package com.ralmeria.piezas4;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_15;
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

// Touch input handling and the level-end transitions that follow from the score,
// ammunition and cartridge counts.
public class Piganso_n15 extends AbstractScreen implements IScreen {

	private Preferences prefes;
	private AdHandler adHandler;
	private PuntuacionActor puntuacion;
	private BalasActor balas;
	private  CartuchosActor cartuchos;
	EmptyAbstractActor negro;
	EmptyAbstractActor bala;
	EmptyAbstractActor zona8;
	AlphaAction alpha;
	Tren mira;
	Tren tirador2;
	Tren tiradorcarga;

	private void setUpTouchListeners(){
		getStage().addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				float destX = x;
				float destY = y;

				MoveTo(destX,destY,0);
				mira.addAction(Actions.moveTo(destX,destY, 0.01f));
				bala.addAction(Actions.moveTo(destX,destY, 0.05f));
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// Reaching 38 points finishes the level: "nivel_cazamenor" is stored as 15 and
				// flushed, so the progress persists before the fade starts.
				if (puntuacion.puntos>=38) {

					prefes.putLong("nivel_cazamenor",15);
					prefes.flush();

					// negro is set transparent, waits 2 s, then fades in over 1.5 s, so the switch
					// happens 3.5 s after the release.
					negro.addAction(Actions.sequence(
							Actions.delay(2), Actions.sequence(
									Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
										@Override
										public void run() {
											// The next screen is set first, then every sound is
											// stopped and disposed. None of them can be played
											// afterwards.
											getGame().setScreen(new Pantalla_bienvenida(getGame(),"",adHandler));
											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											patos.stop();
											patos.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();
											gansos.stop();
											gansos.dispose();								
										}		
									})
									)
							));
					// Added last, so the fade draws above every other actor.
					getStage().addActor(negro);	

				}

				// With no bullets and no cartridges left, the shooter is replaced by the reload
				// animation and Nivel_15 is started again.
				if (balas.balas==0 && cartuchos.cartuchos==0) {

					tirador2.remove();
					zona8.remove();

					tiradorcarga = new Tren(162, 200, true);
					// tirador2's coordinates are still readable here, because remove() only
					// detaches it from the stage.
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga.setAnimation(Assets.anim_carga2, true, true);

					negro.addAction(Actions.sequence(
							Actions.delay(4), Actions.sequence(
									Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
										@Override
										public void run() {
											getGame().setScreen(new Nivel_15(getGame(),"",adHandler));
											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											patos.stop();
											patos.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();
											gansos.stop();
											gansos.dispose();								
										}		
									})
									)
							));
					// Added before negro, so the fade covers the reload animation.
					getStage().addActor(tiradorcarga);
					getStage().addActor(negro);

					// The new tirador2 is not added to the stage here.
					tirador2 = new Tren(0, 0, false);
					tirador2.setPosition(1300*AppSettings.getWorldPositionXRatio(),4000*AppSettings.getWorldPositionYRatio());

				}
			}
		});            

	}

	// Builds no action; always returns null.
	private MoveToAction MoveTo(float destX, float destY, float f) {
		return null;
	}

	Sound achu;
	Sound cargar;
	Sound quejido;
	Sound aleteo;
	Sound aleteo2;
	Sound gansos;
	Sound patos;
	Sound disparo;

}
