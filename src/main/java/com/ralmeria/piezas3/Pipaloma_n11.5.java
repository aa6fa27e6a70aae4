package com.ralmeria.piezas3;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_11;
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
 * Level 11 screen. Touches move the crosshair and bullet actors to the touched point; on
 * release, reaching 30 points saves progress and returns to the welcome screen, and running
 * out of bullets and cartridges restarts the level.
 */
public class Pipaloma_n11 extends AbstractScreen implements IScreen {

	private AdHandler adHandler;
	
	private CartuchosActor cartuchos;

private PuntuacionActor puntuacion;
private Preferences prefes;
private BalasActor balas;
Tren mira,tirador2,tiradorcarga;
EmptyAbstractActor bala,zona8,negro;
AlphaAction alpha;
Sound disparo,aleteo,achu,ladrido,quejido,cargar,aleteo2;




private void setUpTouchListeners() {
	
    
    getStage().addListener(new ActorGestureListener() 
    {
      
        @Override
        public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
            super.touchDown(event, x, y, pointer, button);
            final float destX = x;
            final float destY = y;
		      
		      MoveTo(destX, destY, 0);
		      mira.addAction(Actions.moveTo(destX, destY, 0.01f));	
		      // The bullet takes 0.05 seconds against the crosshair's 0.01, so it trails slightly
		      // behind.
		      bala.addAction(Actions.moveTo(destX, destY, 0.05f));
        }
        
    

		   
    	
		   
       
        
@Override
public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	super.touchUp(event, x, y, pointer, button);
	
	if (puntuacion.puntos>=30){
	prefes.putLong("nivel_cazamenor",11);
	// Flushing writes the saved level to storage before the screen changes.
	prefes.flush();
	
	
	
	// alpha(0) resets negro to transparent so fadeIn always starts from invisible, after a
	// 2-second delay.
	negro.addAction(Actions.sequence(Actions.delay (2),Actions.sequence(Actions.alpha (0),Actions.fadeIn(1.5f),Actions.run(new Runnable() {public void run ()
			
			{
				// The sounds are stopped and disposed only after the new screen is set, once the
				// fade has finished.
				getGame().setScreen(new Pantalla_bienvenida(getGame(),"", adHandler));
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
			}})))
			);
	getStage().addActor(negro);}

	
		
	
	
	if (balas.balas==0 && cartuchos.cartuchos==0){
		tirador2.remove();
		zona8.remove();
		tiradorcarga=new Tren(162,200,true);
		// Removing tirador2 only detaches it from the stage, so its position can still be read
		// here to place the reloading shooter at the same spot.
		tiradorcarga.setY(tirador2.getY());
		tiradorcarga.setX(tirador2.getX());
		tiradorcarga.setAnimation(Assets.anim_carga2,true,true);
		// The restart waits 4 seconds, then fades negro in from transparent over 1.5 seconds
		// before reloading Nivel_11.
		negro.addAction(Actions.sequence(Actions.delay (4),Actions.sequence(Actions.alpha (0),Actions.fadeIn(1.5f),Actions.run(new Runnable() {public void run ()
				
				{
					getGame().setScreen(new Nivel_11(getGame(),"", adHandler));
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
				}})))
				);
		// Actors draw in the order they are added, so adding negro last keeps the fading overlay
		// above the reloading shooter.
		getStage().addActor(tiradorcarga);
		getStage().addActor(negro);
		
		tirador2=new Tren(0,0,false);
		// The replacement position is scaled by the world ratios so it matches the current world
		// size.
		tirador2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 4000*AppSettings.getWorldPositionYRatio());
		}
		
}



}





);
}

// Placeholder that creates no action.
private MoveToAction MoveTo(float destX, float destY, float f) {
	return null;
}
}
