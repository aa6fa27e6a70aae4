package com.ralmeria.piezas2;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_8;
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
 * Screen for level 8. Touching the stage moves the aim and the bullet to the touched point;
 * reaching the score goes back to the welcome screen, and running out of ammunition swaps
 * the shooter for the reloading one and restarts level 8.
 */
public class Pifaisan_n8 extends AbstractScreen implements IScreen{

	Sound disparo;
	Sound aleteo;
	Sound aleteo2;
	Sound achu;
	Sound ladrido;
	Sound quejido;
	Sound cargar;
	AlphaAction alpha;
	EmptyAbstractActor bala;
	private BalasActor balas;
	private CartuchosActor cartuchos;
	Tren mira;
	EmptyAbstractActor negro;
	private Preferences prefes;
	private PuntuacionActor puntuacion;
	Tren tirador2;
	Tren tiradorcarga;
	EmptyAbstractActor zona8;
	private AdHandler adHandler;

	private void setUpTouchListeners(){

		getStage().addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				final float destX = x;
				final float destY = y;
				MoveTo (destX,destY,0);
				// The aim arrives in 0.01 s and the bullet in 0.05 s, so the bullet trails the
				// aim.
				mira.addAction(Actions.moveTo(destX,destY,0.01f));
				bala.addAction(Actions.moveTo(destX,destY,0.05f));
			}


			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// Both checks run on every touch-up, independently of each other, so one release
				// can start both fades.
				if(puntuacion.puntos>=28){

					adHandler.showInterstitial();
					prefes.putLong("nivel_cazamenor", 8);
	    			prefes.flush();

					// A 2 s delay, then the alpha is reset to 0 and fades in over 1.5 s, so the
					// screen switches about 3.5 s after the release.
					negro.addAction(Actions.sequence(Actions.delay(2),Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f),Actions.run(new Runnable() {
						public void run() {
							getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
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
					// The fade on negro only plays while it is on the stage.
					getStage().addActor(negro);
				}

				if (balas.balas==0 && cartuchos.cartuchos==0){
					
					tirador2.remove();
					zona8.remove();
					tiradorcarga = new Tren(162,200,true);
					// Tren.remove() only detaches the actor from the stage, so the reload actor
					// can still copy the shooter's last position.
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga.setAnimation(Assets.anim_carga2, true,true);
					
					// A 4 s delay plus a 1.5 s fade-in means the level restarts about 5.5 s after
					// the release.
					negro.addAction(Actions.sequence(Actions.delay(4),Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f),Actions.run(new Runnable() {
						public void run() {
							getGame().setScreen(new Nivel_8(getGame(), "", adHandler));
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
					// The shooter is replaced only after its coordinates were copied above; this
					// new instance is not added to the stage here.
					tirador2 = new Tren(0,0,false);
					tirador2.setPosition(1300*AppSettings.getWorldPositionXRatio(),4000*AppSettings.getWorldPositionYRatio());
					
				}
			}

		});
	}

	private MoveToAction MoveTo(float destX, float destY, float f) {
		return null;
	}

}
