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
 * Screen with touch handling that moves the aim and the bullet, and the
 * end-of-level transitions that follow a tap.
 */
public class Piganso_n16 extends AbstractScreen implements IScreen {
	
	Tren tirador2, mira, tiradorcarga;
	EmptyAbstractActor bala,zona8,negro;
	AlphaAction alpha;
	Sound disparo,aleteo,achu,patos,quejido,cargar,aleteo2,gansos;
	
	private PuntuacionActor puntuacion;
	private CartuchosActor cartuchos;
	private BalasActor balas;
	
	private AdHandler adHandler;
	private Preferences prefes;
	
	/**
	 * Configura el listener tactil del escenario: mueve la mira y la bala y gestiona el final del nivel
	 */
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				float xp = x;
				float yp = y;

				MoveTo(xp, yp, 0);
				mira.addAction(Actions.moveTo(xp, yp, 0.01f));
				// The bullet takes five times longer than the aim, so it trails the aim.
				bala.addAction(Actions.moveTo(xp, yp, 0.05f));
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);				

				// This check and the out-of-ammo check below both run on every touch-up.
				if (puntuacion.puntos >= 41) {
					adHandler.showInterstitial();

					// flush() writes the reached level to storage right away.
					prefes.putLong("nivel_cazamenor", 16);
					prefes.flush();
					// The 2 s delay plus the 1.5 s fade means the screen changes about 3.5 s after
					// the tap.
					negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), 
							Actions.run(new Runnable() {
						@Override
						public void run() {
							// The sounds are stopped and disposed only after the screen switch, so
							// the new screen must not use them.
							getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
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
					}))));
					getStage().addActor(negro);
				}

				if (balas.balas == 0 && cartuchos.cartuchos == 0) {
					tirador2.remove();
					zona8.remove();
					
					tiradorcarga = new Tren(162f, 200f, true);
					// tirador2 keeps its position after remove(), so the reloading shooter takes
					// its place; this must run before tirador2 is reassigned below.
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
					
					// Four seconds of delay plus a 1.5 s fade means Nivel_16 starts about 5.5 s
					// after the last shot.
					negro.addAction(Actions.sequence(Actions.delay(4), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), 
							Actions.run(new Runnable() {
						@Override
						public void run() {
							getGame().setScreen(new Nivel_16(getGame(), "", adHandler));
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
					}))));
					getStage().addActor(tiradorcarga);
					getStage().addActor(negro);

					// Reassigned only after its position was copied above; this new instance is
					// not added to the stage here.
					tirador2 = new Tren(0, 0,false);
					tirador2.setPosition(1300* AppSettings.getWorldPositionXRatio(), 4000*AppSettings.getWorldPositionYRatio());
				}

			}
		});

	}

	// No hace nada: siempre devuelve null
	private MoveToAction MoveTo(float destX, float destY, float f) {
		return null;
	}
	
}
