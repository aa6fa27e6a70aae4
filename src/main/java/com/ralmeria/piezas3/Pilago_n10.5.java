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
 * Level 10 screen: a touch moves the sight and bullet, and each release checks for a win or for
 * running out of ammunition.
 */
public class Pilago_n10 extends AbstractScreen implements IScreen {
    Sound achu;
    Sound aleteo;
    Sound aleteo2;
    AlphaAction alpha;
    EmptyAbstractActor bala;
    private BalasActor balas;
    Sound cargar;
    private CartuchosActor cartuchos;
    Sound chapuzon;
    Sound disparo;
    Tren mira;
    Sound plof;
    private PuntuacionActor puntuacion;
    Sound quejido;
    Tren tirador2;
    Tren tiradorcarga;
    EmptyAbstractActor zona8;
	private AdHandler adHandler;
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                final float destinationX = x;
                final float destinationY = y;

				MoveTo(destinationX,destinationY,0);
                // The sight arrives in 0.01 s and the bullet in 0.05 s, so the bullet trails the
                // sight.
                mira.addAction(Actions.moveTo(destinationX, destinationY, 0.01f));
                bala.addAction(Actions.moveTo(destinationX,destinationY, .05f));
				
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
	
								// A score of 28 or more clears the level. The check runs on every
								// release, not once.
								if(puntuacion.puntos>=28){
										adHandler.showInterstitial();

									// The progress value is flushed before the fade so it is
									// stored even if the screen never changes.
									prefes.putLong("nivel_cazamenor",10);
									prefes.flush(); 
	// Waits 2 s, sets the overlay to transparent, then fades it in over 1.5 s before leaving the
	// screen. Sounds are disposed only after that.
	negro.addAction(Actions.sequence(Actions.delay(2.0f),Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
											@Override
											public void run() {

													getGame().setScreen(new Pantalla_bienvenida(getGame(), "",adHandler));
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


								// No bullets and no cartridges means the level restarts with a new
								// Nivel_10.
								if(balas.balas==0 && cartuchos.cartuchos==0) {

								tirador2.remove();
								zona8.remove();
								tiradorcarga = new Tren(162, 200, true);
								// tirador2 is detached from the stage but still holds its
								// position, so the reload figure takes its place.
								tiradorcarga.setY(tirador2.getY());
								tiradorcarga.setX(tirador2.getX());
								tiradorcarga.setAnimation(Assets.anim_carga2, true, true);

								negro.addAction(Actions.sequence(Actions.delay(4.0f),Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
										@Override
										public void run() {

												getGame().setScreen(new Nivel_10(getGame(), "",adHandler));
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
								getStage().addActor(negro);

								// The replacement is never added to the stage.
								tirador2 = new Tren(0, 0, false);
									tirador2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 4000*AppSettings.getWorldPositionYRatio());

							}



            }
        });
    }

    // Stub: builds no action.
    private MoveToAction MoveTo(float destX, float destY, float f) {
        return null;
    }

    EmptyAbstractActor negro;
    private Preferences prefes;


}
