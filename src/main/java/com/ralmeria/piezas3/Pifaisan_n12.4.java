package com.ralmeria.piezas3;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_12;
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
 * Level 12 screen logic: a touch moves the sight and the bullet to the finger, and each release
 * checks first for a win at 28 points, then for running out of ammunition.
 */
public class Pifaisan_n12 extends AbstractScreen implements IScreen {
	Tren tirador2, tiradorcarga;
	EmptyAbstractActor zona8, negro;
	private CartuchosActor cartuchos;
	private BalasActor balas;
	
	private PuntuacionActor puntuacion;
	
	EmptyAbstractActor bala;
	AlphaAction alpha;
	Sound disparo, aleteo, aleteo2, achu, ladrido, quejido, cargar;
	Tren mira;
	
	/** Necesario para persistencia **/
	private Preferences prefes;
	
	/** Para el interstitial **/
	private AdHandler adHandler;
	
	
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
	
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				float x2 = x; float y2 = y;
				MoveTo(x2, y2, 0f);
				mira.addAction(Actions.moveTo(x2, y2, 0.01f));
				// The bullet takes 0.05 s against 0.01 s for the sight, so it reaches the point
				// slightly later.
				bala.addAction(Actions.moveTo(x2, y2, 0.05f));
			}
	
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				if (puntuacion.puntos >= 28) {
					adHandler.showInterstitial();
					// Stores level 12 under "nivel_cazamenor"; flush writes it out before the
					// screen changes.
					prefes.putLong("nivel_cazamenor", 12);
					prefes.flush();
					// After 2 s the black overlay starts transparent and fades in over 1.5 s, and
					// only then switches screens, stopping and disposing every sound.
					negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f),Actions.run(new Runnable() {
						@Override
						public void run() {
							getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
					        disparo.stop();disparo.dispose();
					        aleteo.stop();aleteo.dispose();
					        achu.stop();achu.dispose();
					        ladrido.stop();ladrido.dispose();
					        quejido.stop();quejido.dispose();
					        cargar.stop();cargar.dispose();
					        aleteo2.stop();aleteo2.dispose();}
					}))));
					getStage().addActor(negro);
				}
				// Both bullets and cartridges must be zero; the level then restarts after the
				// reload animation.
				if ((balas.balas == 0 && cartuchos.cartuchos ==0))
				{
					tirador2.remove();
					zona8.remove();
					tiradorcarga = new Tren(162,200,true);
						// Must run before tirador2 is reassigned below, or the reload animation
						// would take the new actor's position.
						tiradorcarga.setY(tirador2.getY()); tiradorcarga.setX(tirador2.getX()); //Toma la posición del anterior
					tiradorcarga.setAnimation(Assets.anim_carga2,true, true);
					// The 4 s delay leaves time for the reload animation before the fade.
					negro.addAction(Actions.sequence(Actions.delay(4f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f),Actions.run(new Runnable() {
						@Override
						public void run() {
							getGame().setScreen(new Nivel_12(getGame(), "", adHandler));
					        disparo.stop();disparo.dispose();
					        aleteo.stop();aleteo.dispose();
					        achu.stop();achu.dispose();
					        ladrido.stop();ladrido.dispose();
					        quejido.stop();quejido.dispose();
					        cargar.stop();cargar.dispose();
					        aleteo2.stop();aleteo2.dispose();}
					}))));
					getStage().addActor(tiradorcarga);
					getStage().addActor(negro);
					// This replacement is not added to the stage here.
					tirador2 = new Tren(0,0,false);
						tirador2.setPosition(1300*AppSettings.getWorldPositionXRatio(),4000*AppSettings.getWorldPositionYRatio());
				}
			}
		});
	}

	// Sin acción asociada: siempre devuelve null
	private MoveToAction MoveTo(float destX, float destY, float duration) {
		return null;
	}
}
