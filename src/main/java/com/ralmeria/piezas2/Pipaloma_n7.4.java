package com.ralmeria.piezas2;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_7;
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
 * Screen touch handling: moves the aim and bullet actors to the touched point and
 * starts the transitions that follow when the level is completed or the cartridges
 * run out.
 */
public class Pipaloma_n7 extends AbstractScreen implements IScreen{
	EmptyAbstractActor zona8;
	private PuntuacionActor puntuacion;
	private BalasActor balas;
	Sound disparo; Sound aleteo; Sound achu; Sound quejido; Sound cargar; Sound aleteo2;
	private CartuchosActor cartuchos;
	Tren mira,tiradorcarga,tirador2;
	private Preferences prefes;
	EmptyAbstractActor negro, bala;AlphaAction alpha;
	private AdHandler adHandler;

	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				float lastx = x;
				float lasty = y;
				MoveTo(lastx, lasty, 0);
				// The aim moves almost instantly, while the bullet takes 0.05 s to reach the same
				// point.
				mira.addAction(Actions.moveTo(lastx, lasty, 0.01f));
				bala.addAction(Actions.moveTo(lastx, lasty, 0.05f));


			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Reaching 28 points completes the level: progress 7 is stored under
				// "nivel_cazamenor" and flushed at once, before the screen changes.
				if (puntuacion.puntos>=28) {
					prefes.putLong("nivel_cazamenor",7);
					prefes.flush();
					// The overlay is forced fully transparent, then after 2 s fades in over 1.5 s;
					// only then does the screen switch and the sounds get stopped and disposed, so
					// they stay usable during the fade.
					negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5F), Actions.run(new Runnable() {@Override public void run() {
						getGame().setScreen(new Pantalla_bienvenida(getGame(),"",adHandler));
						disparo.stop(); disparo.dispose();
						aleteo.stop(); aleteo.dispose();
						achu.stop(); achu.dispose();
						quejido.stop(); quejido.dispose();
						cargar.stop(); cargar.dispose();
						aleteo2.stop(); aleteo2.dispose();
					}}))));
					getStage().addActor(negro);
				}
				if (balas.balas == 0 && cartuchos.cartuchos == 0) {
					tirador2.remove();
					zona8.remove();
					// The reload sprite is 162 x 200 and copies tirador2's position, so these
					// reads must happen before tirador2 is replaced below.
					tiradorcarga = new Tren(81* 2, 100 * 2, true);
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
					// Same fade as on completion, but with a 4 s wait, so Nivel_7 is shown 5.5 s
					// after the last shot.
					negro.addAction(Actions.sequence(Actions.delay(4), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5F), Actions.run(new Runnable() {@Override public void run() {
						getGame().setScreen(new Nivel_7(getGame(),"",adHandler));
						disparo.stop(); disparo.dispose();
						aleteo.stop(); aleteo.dispose();
						achu.stop(); achu.dispose();
						quejido.stop(); quejido.dispose();
						cargar.stop(); cargar.dispose();
						aleteo2.stop(); aleteo2.dispose();
					}}))));
					getStage().addActor(tiradorcarga);
					// Added last so the black overlay is drawn over the reload sprite.
					getStage().addActor(negro);
					tirador2 = new Tren(0, 0,false);
					tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());
				}

			}
		});
	}

	private MoveToAction MoveTo(float destX, float destY, float f) {
		return null;
	}

}
