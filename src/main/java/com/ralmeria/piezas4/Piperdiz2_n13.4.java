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

/**
 * Sets up the touch handling for the screen: aiming, the level transition
 * once the score goal is met or the ammunition runs out, and the release of
 * the sounds when leaving the screen.
 */
public class Piperdiz2_n13 extends AbstractScreen implements IScreen
{
	Sound disparo,aleteo,aleteo2,cargar,quejido,ladrido,achu,patos;
	AlphaAction alpha;
	EmptyAbstractActor negro,bala,zona8;
	Tren mira,tirador2,tiradorcarga;
	private AdHandler adHandler;
	private PuntuacionActor puntuacion;
	private CartuchosActor cartuchos;
	private BalasActor balas;

	private Preferences prefes;
	
	/**
	 * Añade los controles de la pantalla mediante un ActorGestureListener:
	 * al tocar se mueven la mira y la bala al punto tocado; al soltar se
	 * comprueba si se pasa de nivel o si se han acabado las balas y cartuchos.
	 */
	private void setUpTouchListeners()
	{

//1) añadir un listener "complejo"
		getStage().addListener(new ActorGestureListener()
		{
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				super.touchDown(event, x, y, pointer, button);
				final float destX = x, destY = y;
//punto de partida: tocar una x,y //vamos a mover al Actor elegido

				MoveTo(destX, destY, 0);
				// The sight arrives in 0.01 s and the bullet in 0.05 s, so the bullet trails the
				// sight.
				mira.addAction(Actions.moveTo(destX, destY, 0.01f));
				bala.addAction((Actions.moveTo(destX, destY, 0.05f)));


			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				super.touchUp(event, x, y, pointer, button);

			  if (puntuacion.puntos>=30) {
	// con 30 puntos o más se guarda el nivel y se vuelve a la pantalla de bienvenida
					prefes.putLong("nivel_cazamenor", 13);
					// flush writes the saved level before the screen changes.
					prefes.flush();
					// Starting at alpha 0, the fade begins after 2 s and lasts 1.5 s, so the
					// screen changes about 3.5 s after the touch.
					negro.addAction((Actions.sequence(
							Actions.delay(2.0f),
							Actions.sequence(
									Actions.alpha(0f),
									Actions.fadeIn(1.5f),
									Actions.run(new Runnable()
									{

										@Override
										public void run()
														{
															// The next screen is set before the sounds are
															// stopped and disposed; both transitions release the
															// same eight sounds, so none of them may be played
															// afterwards.
															getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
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
														}
													})
									))
					));
					// addActor moves an actor already on the stage to the end, so the fade is
					// drawn over everything else.
					getStage().addActor(negro);


		  }
			  if (balas.balas==0&&cartuchos.cartuchos==0) {

				  tirador2.remove();
				  zona8.remove();
				  tiradorcarga = new Tren(162, 200, true);
				  // The position is read after remove(), which takes the actor off the stage
				  // without clearing its coordinates, so the loading shooter appears exactly where
				  // the old one stood.
				  tiradorcarga.setY(tirador2.getY());
				  tiradorcarga.setX(tirador2.getX());
				  tiradorcarga.setAnimation(Assets.anim_carga2, true, true);

				  // Here the delay is 4 s plus a 1.5 s fade, so the level restarts about 5.5 s
				  // later.
				  negro.addAction((Actions.sequence(
						  Actions.delay(4.0f),
						  Actions.sequence(
								  Actions.alpha(0f),
								  Actions.fadeIn(1.5f),
								  Actions.run(new Runnable() {

									  @Override
									  public void run() {
										  getGame().setScreen(new Nivel_13(getGame(), "", adHandler));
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
									  }
								  })
						  ))
				  ));
				  getStage().addActor(tiradorcarga);
				  getStage().addActor(negro);

// el tirador se sustituye por uno nuevo colocado fuera de la pantalla
				  tirador2 = new Tren(0, 0, false);
				  tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());

			  }


			}


		});

	}

	private MoveToAction MoveTo(float destX, float destY, float f)
	{
		return null;
	}

}
