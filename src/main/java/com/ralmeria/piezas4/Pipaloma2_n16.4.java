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

/**
 * Touch-driven screen: each touch moves the sight and bullet, and each release checks for mission
 * end or for running out of ammunition.
 */
public class Pipaloma2_n16 extends AbstractScreen implements IScreen {

	private PuntuacionActor puntuacion;
	private CartuchosActor cartuchos;
	private BalasActor balas;

	private Preferences prefes;

	/*
	 * DECLARACIÓN DE MODELOS
	 */

	EmptyAbstractActor bala, negro, zona8;

	Tren tirador2, tiradorcarga, mira;

	AlphaAction alpha;

	/*
	 * DECLARACION DE SONIDOS
	 */

	Sound disparo, aleteo, quejido, achu, cargar, alepa;

	private AdHandler adHandler;

	private void setUpTouchListeners() {

		this.getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				float destX = x;
				float destY = y;

				MoveTo(destX, destY, 0f);
				mira.addAction(Actions.moveTo(destX, destY, 0.01f));
				// The bullet takes 0.05 s against the sight's 0.01 s, so it trails slightly behind
				// the sight.
				bala.addAction(Actions.moveTo(destX, destY, 0.05f));
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				/*
				 * PUNTÚAS FINAL DE MISIÓN, CORTE DE TELA
				 */

				if (puntuacion.puntos >= 41) {
					
					adHandler.showInterstitial();

					/*
					 * CAMBIA EL ESTADO ALCANZADO DEL NIVEL
					 */
					prefes.putLong("nivel_cazamenor", 16);
					// Flush writes the level to storage right away, before the screen change.
					prefes.flush();

					// The fade starts after a 2 s delay and lasts 1.5 s, so the screen changes
					// after 3.5 s.
					negro.addAction(Actions.sequence(
							Actions.delay(2f),
							Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
								@Override
								public void run() {

									getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));

									// Sounds are released only after the fade, so they can still
									// play during it.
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

					// Added last so the black fade draws over every other actor.
					getStage().addActor(negro);

				}

				// With no bullets and no cartridges left, the level restarts after a 4 s delay and
				// a 1.5 s fade.
				if (balas.balas == 0 && cartuchos.cartuchos == 0) {

					tirador2.remove();
					zona8.remove();
					
					tiradorcarga = new Tren(162, 200, true);
					// This reads tirador2's position before tirador2 is replaced below.
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga.setAnimation(Assets.anim_carga2, true, true);

					negro.addAction(Actions.sequence(
							Actions.delay(4f),
							Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
								@Override
								public void run() {

									getGame().setScreen(new Nivel_16(getGame(), "", adHandler));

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

					tirador2 = new Tren(0, 0, false);
					tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());

				}

			}
		});

	}

	private MoveToAction MoveTo(float destX, float destY, float f) {
		return null;
	}

}
