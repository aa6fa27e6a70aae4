/*
 * Runs a timed intro for level 19 that takes no input, then moves to the Pipaloma2_n19 screen. It
 * builds a background, two animated figures, a goal label and counters for score, level and shots.
 * Nested delayed actions play a loading sound, add three shots, persist that count and change
 * screens. setUpScreenElements must run before setUpMenu because the label needs the font. The
 * actions that read the counters and preferences made in setUpMenu fire only after construction,
 * once the stage acts.
 */
package com.ralmeria.juego;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Braco;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;
import com.ralmeria.piezas5.Pipaloma2_n19;

public class Nivel_19 extends AbstractScreen implements IScreen {
	/**
	 * Scaled label font. It is disposed on a later frame along with the three default counter
	 * fonts.
	 */
	private BitmapFont font;
	private BitmapFont fontPuntuacion;
	private BitmapFont fontMarcador;
	private BitmapFont fontBalas;
	private MarcadorActor marcador;
	
	private BalasActor balas;
	private PuntuacionActor puntuacion;
	
	Fondo fondo ;
	Tren tiradoranda;
	Braco braco1;
	
	EmptyAbstractActor negro;
	AlphaAction alpha;
	AlphaAction alpha2;
	private Preferences prefes;
	private Preferences prefes5;
	 
	
	Sound cargar;
	private Text text;
	 
	
	private AdHandler adHandler;
	 
	

	public Nivel_19(Game game, String screenName, AdHandler adHandler) {		
		
		super(game, screenName);
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		
		// Set after setup; it is read only inside the last delayed action, after the constructor
		// has returned.
		this.adHandler = adHandler;
	}
		 

		private void setUpTouchListeners() {
			
		}

		@Override
		public void setUpScreenElements() {
			
	        // Black cover sized 1300 x 690 at 0,0. As the first actor added, it draws beneath
	        // everything else.
	        negro = new EmptyAbstractActor(1300,
					690, true);
			negro.setTextureRegion(Assets.img_negro, true);
			negro.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0);
			
			// A zero-duration action to alpha 0 makes the cover transparent on the first stage
			// act.
			alpha = new AlphaAction();	 
			alpha.setAlpha(0);
			alpha.setDuration(0);
			
			negro.addAction(alpha);
			
			
			getStage().addActor(negro);
			
			 
			// The sound must exist before the 1.9 s action plays it. It is stopped and disposed
			// once the screen has switched.
			cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
			cargar.setLooping(0, true);
			 
			font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
			
			// For example, a world size ratio of 1 gives a scale of 0.65.
			font.setScale(0.65f * AppSettings.getWorldSizeRatio());
			 
		}
		
		private void setUpPaloma() {
        	
	        fondo = new Fondo(2400,
	        		600,   true);
	        
	        // Each position subtracts half the actor's size, centring it on the scaled point.
	        // braco1 is centred at 200,110 and tiradoranda at 90,155 in world units.
	        fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2,
	        		0 * AppSettings.getWorldPositionYRatio());
	        fondo.setTextureRegion(Assets.img_fondo3, true);
	        
	        getStage().addActor(fondo);
	        
	        
	        braco1 = new Braco(130,
					85,   true);
	        
	        braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
	        		110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2); 
	        
	        
	        braco1.setAnimation(Assets.anim_sentado2,
	        		true, true);
	        
	        tiradoranda = new Tren(162,
					200,   true);
	        
	        tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio()- tiradoranda.getWidth() / 2,
	        		155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2); 
	        
	        
	        tiradoranda.setAnimation(Assets.anim_descansa2,
	        		true, true); 
	        
	        // Step one after 1.9 s starts the sound and the loading animation. Step two, 2.1 s
	        // later, adds shots. Step three, 1.9 s after that, saves and leaves, 5.9 s in total.
	        tiradoranda.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
					 
					@Override
					public void run() {
						
						cargar.play();
						
						// The loading animation plays once, then returns to anim_descansa.
						tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa,  true, false);

						tiradoranda.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
							 
							@Override
							public void run() {
								
								// Counter goes 0 -> 1 -> 2 -> 3.
								balas.balas += 1l;
								balas.balas += 1l;
								balas.balas += 1l;
						
									
								// braco1 plays anim_sale once and then shows anim_busca.
								braco1.setAnimationMomentary(Assets.anim_sale,
							    		true, Assets.anim_busca,  false, false);
								
								
								
								braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
				    				 
				    				@Override
				    				public void run() {
				    					 
				    					// Persists the shot count, 3 unless something outside this
				    					// class changed it, to key tiros_cazamenor. flush commits
				    					// it before setScreen.
				    					prefes5.putLong("tiros_cazamenor", balas.balas);
				    	    				prefes5.flush();
								 
								       
				    					getGame().setScreen(new Pipaloma2_n19(getGame(), "",adHandler));
								 
								       cargar.stop();
				    	    			cargar.dispose();
				    	    			// Font disposal is posted with postRunnable, so it runs on
				    	    			// a later frame, after the current one.
				    	    			Gdx.app.postRunnable(new Runnable() {
				    	    				@Override
				    	    				public void run() {
				    	    					font.dispose();
				    	    					fontPuntuacion.dispose();
				    	    					fontMarcador.dispose();
				    	    					fontBalas.dispose();
				    	    				}
				    	    			});
				    				}
				    			})));
								 
							}
						})));
						 
					}
				})));
	        
			// Added after the background, so both figures draw on top of it, and braco1 draws over
			// tiradoranda.
			getStage().addActor(tiradoranda);
			getStage().addActor(braco1);
	       
		}

		@Override
		public void setUpMenu() {
			// Depends on font from setUpScreenElements, so the constructor calls that method
			// first.
			text = new Text(font,0,0,false);
			text.setPosition(220*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,
					477*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
			text.setText("Superar = 18 Ptos");
			getStage().addActor(text);
			
			
			 
			
			// Each default font is held in a field so the last delayed action can dispose it.
			fontPuntuacion = new BitmapFont();
			puntuacion = new PuntuacionActor(fontPuntuacion);
			puntuacion.setPosition(AppSettings.getWorldPositionXRatio()*10,
					540*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
			puntuacion.puntos = 0l;
			getStage().addActor(puntuacion);
			
			fontMarcador = new BitmapFont();
			marcador = new MarcadorActor(fontMarcador);
			marcador.setPosition(35*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2,
					482*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
			// The level number the marker displays.
			marcador.nivel = 19l;
			 
			getStage().addActor(marcador);
			
			fontBalas = new BitmapFont();
			balas = new BalasActor(fontBalas);
			balas.setPosition(AppSettings.getWorldPositionXRatio()*10,
					AppSettings.getWorldPositionYRatio()*75);
			balas.balas = 0l;
			getStage().addActor(balas);
			
			prefes = Gdx.app.getPreferences("nivel_cazamenor"); 
			 
			// prefes5 is the store written when the intro ends.
			prefes5 = Gdx.app.getPreferences("tiros_cazamenor"); 
			 
			 
		}
		
		
	 

		

		
		


		private void setUpActors() {
	    
		}


	    @Override
	    public void setUpInfoPanel() {
		
	    }	
}
