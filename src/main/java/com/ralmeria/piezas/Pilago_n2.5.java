package com.ralmeria.piezas;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
import com.ralmeria.main.AdHandler;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;

/**
 * Level screen: touching moves the sight and the bullet to the touch point, and releasing at 25
 * points or more saves progress and fades to black.
 */
public class Pilago_n2 extends AbstractScreen implements IScreen {
	Tren mira;
	EmptyAbstractActor bala;
	EmptyAbstractActor negro;
	AlphaAction alpha2;
	Sound disparo;
	Sound aleteo;
	Sound achu;
	Sound chapuzon;
	Sound quejido;
	Sound cargar;
	Sound aleteo2;
	Sound plof;
	Sound patos;
	private PuntuacionActor puntuacion;
	private Preferences prefes;
	private AdHandler adHandler;

	private void setUpTouchListeners() {
		
		getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				float destX = x;
				float destY = y;
				// The returned value is not used.
				MoveTo(destX, destY, 0.0f);

				// The sight jumps almost at once, while the bullet takes five times longer to
				// reach the same point.
				mira.addAction(Actions.moveTo(destX, destY, 0.01f));

				bala.addAction(Actions.moveTo(destX, destY, 0.05f));

			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// The score is checked on every release, not only when it changes.
				if (puntuacion.puntos >= 25) {
					prefes.putLong("nivel_cazamenor", 2);
					// Flushing writes the level to storage before the fade starts.
					prefes.flush();

					// Runs once the fade to black ends: back to the welcome screen and free the sounds
					final Runnable onComplete = new Runnable() {
						@Override
						public void run() {
							System.out.println("Action complete!");
							getGame().setScreen(new Pantalla_bienvenida(getGame(),"",adHandler));
							disparo.stop();disparo.dispose(); aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();
							chapuzon.stop();chapuzon.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();
							aleteo2.stop(); aleteo2.dispose();plof.stop();plof.dispose();patos.stop();patos.dispose();
						}
					};

					alpha2 = new AlphaAction();

					final SequenceAction sequenceAction = new SequenceAction();

					alpha2 = new AlphaAction();
					alpha2.setAlpha(1f);
					// Fades to full opacity over 6 seconds.
					alpha2.setDuration(6);
					sequenceAction.addAction(alpha2);

					negro.addAction(sequenceAction);
					// Added last so it is drawn over every other actor.
					getStage().addActor(negro);

					negro.addAction
					(
					    Actions.sequence
					    (
					        alpha2,
					        Actions.run (onComplete)
					    )
					);

				}
			}

		});
	}

	// Does nothing and always returns null
	private MoveToAction MoveTo(float destX, float destY, float f) {
		return null;
	}
}
