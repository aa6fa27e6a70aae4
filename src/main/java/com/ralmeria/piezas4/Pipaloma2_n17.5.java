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

/**
 * Shooting screen: holds the screen's actors and sounds and sets up the
 * touch handling that moves the aim and decides when the player moves on
 * to the next screen.
 */
public class Pipaloma2_n17 extends AbstractScreen implements IScreen {
	private AdHandler adHandler;
	private Preferences prefes;
	EmptyAbstractActor negro, bala;
	Tren tirador2, tiradorcarga, mira;
	private CartuchosActor cartuchos;
	private BalasActor balas;
	Sound disparo, aleteo, achu, quejido, cargar, alepa;
	AlphaAction alpha;
	EmptyAbstractActor zona8;
	private PuntuacionActor puntuacion;

	/**
	 * Listener simplificado, solo el toque simple sin arrastrar
	 */
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				float destX = x;
				float destY = y;
				MoveTo(x, y, 0);
				mira.addAction(Actions.moveTo(destX, destY, 0.01f));
				// The bala takes 0.05 s against the mira's 0.01 s, so it trails behind the aim.
				bala.addAction(Actions.moveTo(destX, destY, 0.05f));
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Reaching 44 points or more ends the screen. The level number is flushed before
				// the fade, so it is saved even if the screen is left early.
				if (puntuacion.puntos >= 44) {
					prefes.putLong("nivel_cazamenor", 17);
					prefes.flush();
					// After 2 s, negro goes transparent and fades in over 1.5 s. Only then does
					// the screen switch and all six sounds get stopped and disposed.
					negro.addAction(Actions.sequence(
							Actions.delay(2),
							Actions.sequence(Actions.alpha(0), Actions
									.fadeIn(1.5f), Actions.run(new Runnable() {

								@Override
								public void run() {
									getGame().setScreen(
											new Pantalla_bienvenida(getGame(),
													"", adHandler));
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
									alepa.stop();
									alepa.dispose();

								}
							}))));
					// Added last so that it is drawn over the other actors.
					getStage().addActor(negro);
				}
				// Only when both balas and cartuchos are zero. This plays the reload animation and
				// restarts Nivel_17 after 4 s plus the 1.5 s fade.
				if (balas.balas == 0 && cartuchos.cartuchos == 0) {
					tirador2.remove();
					zona8.remove();
					tiradorcarga = new Tren(162, 200, true);
					// Reads tirador2's position before tirador2 is replaced below.
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga
							.setAnimation(Assets.anim_carga2, true, true);
					negro.addAction(Actions.sequence(
							Actions.delay(4),
							Actions.sequence(Actions.alpha(0), Actions
									.fadeIn(1.5f), Actions.run(new Runnable() {

								@Override
								public void run() {
									getGame().setScreen(
											new Nivel_17(getGame(), "",
													adHandler));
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
									alepa.stop();
									alepa.dispose();

								}
							}))));
					getStage().addActor(tiradorcarga);
					getStage().addActor(negro);
					// A new tirador2 at scaled (1300, 4000) replaces the removed one, so later
					// touches still find a non-null actor.
					tirador2 = new Tren(0, 0, false);
					tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 
     	 		           4000 * AppSettings.getWorldPositionYRatio());
				}
			}

		});

	}

	private MoveToAction MoveTo(float x, float y, float f) {
		// Builds no action; always returns null.
		return null;
	}
}
