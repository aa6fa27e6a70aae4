package com.ralmeria.piezas3;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_10;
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

/**
 * Game screen: a touch aims the sight and the bullet, and its release checks the score and the
 * remaining ammunition.
 */
public class Piperdiz_n10 extends AbstractScreen implements IScreen {

	//Actores
	Tren mira, tirador2, tiradorcarga;
	EmptyAbstractActor bala, negro, zona8;
	private PuntuacionActor puntuacion;
	private BalasActor balas;
	private CartuchosActor cartuchos;
	//Efectos
	Sound disparo, aleteo, achu, quejido,cargar,aleteo2;
	//Transición
	AlphaAction alpha;
	//Anuncise
	private AdHandler adHandler;
	//puntuación
	private Preferences prefes;

	private void setUpTouchListeners() {

		// Listening on the stage means every touch counts, with x and y in stage coordinates.
		getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				//Movimiento del actor.
				float destinoX = x;
				float destinoY = y;

				MoveTo(destinoX, destinoY, 0);

				//La mira se mueve con moveTo
				mira.addAction(Actions.moveTo(destinoX, destinoY, 0.01f));

				//Disparo. La bala se mueve muy rápido con moveTo
				bala.addAction(Actions.moveTo(destinoX, destinoY, 0.05f));
			}


			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// At 28 points or more, the level is saved and the screen changes after a 2 s
				// delay and a 1.5 s fade, 3.5 s in all.
				if(puntuacion.puntos >=(long) 28) {

					//Anuncise
					adHandler.showInterstitial();
					//Puntuación
					prefes.putLong("nivel_cazamenor", 10);
					// Flushing writes the saved level to storage now instead of leaving it only in
					// memory.
					prefes.flush();

					//Transición
					negro.addAction(Actions.sequence(
							Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f),
									Actions.run(new Runnable() {
										public void run() {
											//Cambia la pantalla

											getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));

											// Each sound is stopped before it is disposed, so that
											// no playback keeps running on a released sound.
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

										}
									}))));
					// Adding negro last draws it above every other actor during the fade.
					getStage().addActor(negro);
				}

				// With no bullets and no cartridges left, the reload animation plays and a new
				// Nivel_10 opens after 4 s plus the 1.5 s fade.
				if (balas.balas == 0 && cartuchos.cartuchos == 0) {


					tirador2.remove();
					zona8.remove();
					tiradorcarga = new Tren(162, 200, true);
					// The position is read from tirador2 before it is replaced below, so the
					// reload animation appears exactly where the shooter stood.
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga.setAnimation(Assets.anim_carga2, true, true);


					//Transición
					negro.addAction(Actions.sequence(Actions.delay(4),
							Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f),
									Actions.run(new Runnable() {
										public void run() {
											//Cambia la pantalla
											getGame().setScreen(new Nivel_10(getGame(), "", adHandler));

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

										}
									}))));

					getStage().addActor(tiradorcarga);
					getStage().addActor(negro);
					// The replacement is never added to the stage, so later releases still find a
					// non-null tirador2.
					tirador2 = new Tren(0, 0, false);
					tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
							4000 * AppSettings.getWorldPositionYRatio());

				}

			}


		});
	}

	// Sin implementar: no crea ninguna acción
	private MoveToAction MoveTo(float destX, float destY, float f) {
		return null;
	}


} // fin clase en Piperdiz n10
