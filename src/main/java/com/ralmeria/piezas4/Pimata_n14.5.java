package com.ralmeria.piezas4;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_14;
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

public class Pimata_n14 extends AbstractScreen implements IScreen {
  private AdHandler adHandler;
  Tren tirador2;
  EmptyAbstractActor zona8;
  Tren mira;
  Sound disparo;
  EmptyAbstractActor bala;
  private BalasActor balas;
  private CartuchosActor cartuchos;
  Sound cargar;
  Tren tiradorcarga;
  private PuntuacionActor puntuacion;
  Sound aleteo;
  Sound aleteo2;
  Sound achu;
  Sound patos;
  Sound quejido;
  AlphaAction alpha;
  private Preferences prefes;
  EmptyAbstractActor negro;

	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener(){
			
			
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					float destX = x;
					float destY =y;
					MoveTo(destX, destY, 0);
					mira.addAction(Actions.moveTo(destX, destY, 0.01f) );
					// The bullet arrives later than the sight, taking 0.05 s instead of 0.01 s.
					bala.addAction(Actions.moveTo(destX, destY, 0.05f) );
					}
					
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					
					if (puntuacion.puntos>=32){
						adHandler.showInterstitial();
						// Stores 14 as the level reached and writes it to storage at once.
						prefes.putLong("nivel_cazamenor",14);
						prefes.flush();
						
			            // The welcome screen opens after about 3.5 s: a 2 s delay, then a 1.5 s
			            // fade in.
			            negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), 
			            Actions.run(new Runnable(){
			            	
			            @Override
			                  public void run() {
			                            
			            	    // The sounds belong to this screen, so they are stopped and
			            	    // released once it is replaced.
			            	    getGame().setScreen(new Pantalla_bienvenida(getGame(), "",adHandler));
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
			                 }}))));
			            
			            		getStage().addActor(negro);
			            

			            }
					
					// Runs only when both bullets and cartridges are exhausted.
					if(balas.balas==0&&cartuchos.cartuchos==0){
                        
                        tirador2.remove();
                        zona8.remove();
                        		
                        tiradorcarga = new Tren(162, 200, true);
				    	// Copies the old shooter's position before the field is reassigned below;
				    	// removing it from the stage keeps its coordinates.
				    	tiradorcarga.setY(tirador2.getY());
				    	tiradorcarga.setX(tirador2.getX());
                        tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
                            
					    // The level restarts after about 5.5 s: a 4 s delay, then a fade in from
					    // fully transparent over 1.5 s.
					    negro.addAction(Actions.sequence(Actions.delay(4), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), 
								    Actions.run(new Runnable(){
								            	
								    @Override
								    public void run() {
								            	    
									getGame().setScreen(new Nivel_14(getGame(), "", adHandler));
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
								                }
								            
								            
								            }
								        ))));
					    getStage().addActor(tiradorcarga);
					    // Added after tiradorcarga so the fading overlay draws above it; adding an
					    // actor already on the stage moves it to the end of the draw order.
					    getStage().addActor(negro);
					    
                        // The replacement is never added to the stage; its position scales with
                        // the world ratios, e.g. a ratio of 1 gives (1300, 4000).
                        tirador2 = new Tren(0,0, false);
         				tirador2.setPosition(1300*AppSettings.getWorldPositionXRatio() ,4000*AppSettings.getWorldPositionYRatio());
						}
					
					}
		});
	
	
	}

	// Placeholder: performs no movement and returns no action.
	private MoveToAction MoveTo(float destX, float destY, float f) {
		return null;
	}
  
}
