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
 * Game screen with a crosshair, a bullet and a shooter; each touch aims, and each release checks
 * for a win or for running out of ammunition.
 */
public class Piconejo_n7 extends AbstractScreen implements IScreen{

	AlphaAction alpha;
	private PuntuacionActor puntuacion;
	private CartuchosActor cartuchos;
	private BalasActor balas;
	EmptyAbstractActor bala;
	EmptyAbstractActor negro;
	Tren tirador2;
	Tren mira;
	Tren tiradorcarga;
	EmptyAbstractActor zona8;
	private Preferences prefes;
	private AdHandler adHandler;
	
	Sound disparo;
	Sound quejido;
	Sound ladrido;
	Sound achu;
	Sound aleteo;
	Sound cargar;
	Sound aleteo2;


	private void setUpTouchListeners ( ) {

		getStage().addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				final float destx = x;
				final float desty = y;
				MoveTo (destx, desty, 0);
				// The crosshair jumps almost at once (0.01 s), while the bullet follows more
				// slowly (0.05 s) to the same touch point.
				mira.addAction(Actions.moveTo(destx, desty, 0.01f));
				bala.addAction(Actions.moveTo(destx, desty, 0.05f));
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				
				// Checked on every release, independently of the ammunition check below.
				if (puntuacion.puntos>=28){
					prefes.putLong("nivel_cazamenor", 7);
					// Flush writes the saved level to storage now, before the screen changes.
					prefes.flush();
					// Waits 2 s, resets the overlay to transparent, fades it in over 1.5 s, then
					// switches screens.
					negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                        	getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
							// LIBERAR MÚSICA Y EFECTOS
							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							ladrido.stop();
							ladrido.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
                        }
                    }))));
					// Re-adding the overlay puts it last among the stage's actors, so it draws
					// above everything else.
					getStage().addActor(negro);
				}
				
				if(balas.balas==0 && cartuchos.cartuchos==0){
					
					tirador2.remove();
					zona8.remove();
					tiradorcarga = new Tren(162, 200, true);
					// Reads the old shooter's position before tirador2 is replaced below; remove()
					// only detaches it from the stage.
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
					// A 4 s delay here, against 2 s for a win, before the level restarts.
					negro.addAction(Actions.sequence(Actions.delay(4), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
	                    @Override
	                    public void run() {
	                    	getGame().setScreen(new Nivel_7(getGame(), "", adHandler));
							// LIBERAR MÚSICA Y EFECTOS
							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							ladrido.stop();
							ladrido.dispose();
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
					
					tirador2 = new Tren (0 ,0, false);
					tirador2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 4000*AppSettings.getWorldPositionYRatio());
				}
				
			}
			
		});

	}
	
	private MoveToAction MoveTo(float destx, float desty, float d) {
		return null;
	}
	
}
