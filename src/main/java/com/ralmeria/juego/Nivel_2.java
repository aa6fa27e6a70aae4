/*
 * Shows a timed intro for level 2 that takes no input before the Piperdiz_n2 screen. It sets up a
 * background, two animated figures, a goal label and counters for score, misses, level and shots.
 * Chained delayed actions then play a loading sound, add three shots, save score, misses and shots
 * to three preference stores and switch screens. The constructor's order matters:
 * setUpScreenElements creates the font and sound used later, and setUpMenu creates the counters
 * and stores the callbacks read. Those callbacks run only when the stage acts, after the
 * constructor returns.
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
import com.ralmeria.marcadores.FallosActor;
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
import com.ralmeria.piezas.Piperdiz_n2;

public class Nivel_2 extends AbstractScreen implements IScreen {
	private BitmapFont font;
	/**
	 * One default font per counter, each kept in a field so the last action can dispose it.
	 */
	private BitmapFont fontPuntuacion, fontFallos, fontMarcador, fontBalas;
	private MarcadorActor marcador;
	
	private BalasActor balas;
	private FallosActor fallos;
	private Text text;
	private PuntuacionActor puntuacion;
	
	Fondo fondo ;
	Tren tiradoranda;
	Braco braco1;
	
	EmptyAbstractActor negro;
	AlphaAction alpha;
	AlphaAction alpha2;
	private Preferences prefes;
	/**
	 * Score, misses and shots each have their own store. prefes is fetched too, but nothing in
	 * this class writes to it.
	 */
	private Preferences prefes2;
	private Preferences prefes3;
	private Preferences prefes4;
	
	Sound cargar;
	
	private AdHandler adHandler;
	 
	

	public Nivel_2(Game game, String screenName, AdHandler adHandler) {		
		
		super(game, screenName);
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		
		// Assigned last, but only the final delayed action reads it, after construction.
		this.adHandler = adHandler;
	}
		 


		private void setUpTouchListeners() {
			
		}

		@Override
		public void setUpScreenElements() {
			
	        // A 1300 x 690 black cover at the origin. It is added first, so every other actor
	        // draws over it.
	        negro = new EmptyAbstractActor(1300,
					690, true);
			negro.setTextureRegion(Assets.img_negro, true);
			negro.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0);
			
			// A zero-duration fade to alpha 0 completes on the first act, leaving the cover fully
			// transparent straight away.
			alpha = new AlphaAction();	 
			alpha.setAlpha(0);
			alpha.setDuration(0);
			
			negro.addAction(alpha);
			
			
			getStage().addActor(negro);
			
			 
			// Created before setUpPaloma queues the action that plays it.
			cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
			cargar.setLooping(0, true);
			 
			font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
			
			// The label font scales as 0.65 times the world size ratio, e.g. 0.65 at ratio 1.
			font.setScale(0.65f * AppSettings.getWorldSizeRatio());
			 
		}
		
		private void setUpPaloma() {
        	
	        fondo = new Fondo(2400,
	        		600,   true);
	        
	        // Centring by half-size: with ratio 1 and width 2400, the left edge is at 1200 - 1200
	        // = 0. This level uses img_fondo as its background.
	        fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2,
	        		0 * AppSettings.getWorldPositionYRatio());
	        fondo.setTextureRegion(Assets.img_fondo, true);
	        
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
	        
	        // Timing: the sound and loading animation start after 1.9 s, shots are added 2.9 s
	        // later, and the save and switch come 1.9 s after that, 6.7 s in total.
	        tiradoranda.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
					 
					@Override
					public void run() {
						
						cargar.play();
						
						// After the one-off loading animation, the figure returns to
						// anim_descansa2, the same idle loop set above.
						tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2,  true, false);

						tiradoranda.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {
							 
							@Override
							public void run() {
								
								// Three increments take shots from 0 to 3.
								balas.balas += 1l;
								balas.balas += 1l;
								balas.balas += 1l;
								
												
								// braco1 plays anim_sale once and then holds anim_busca.
								braco1.setAnimationMomentary(Assets.anim_sale,
							    		true, Assets.anim_busca,  false, false);
								
								
								
								braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
				    				 
				    				@Override
				    				public void run() {
				    					 
				    					// Each value goes to its own store under a key matching
				    					// the store's name, and each store is flushed before the
				    					// screen changes. Nothing in this class changes score or
				    					// misses, so they are saved as the 0 set in setUpMenu.
				    					prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
				    	    				prefes2.flush();
								 
								       
				    					 
				    					prefes3.putLong("fallos_cazamenor", fallos.falladas);
				    	    				prefes3.flush();
								 
								      
				    					prefes4.putLong("balas_cazamenor", balas.balas);
				    	    				prefes4.flush();
				    	    				
				    	    				// Builds and shows the next screen before this one
				    	    				// releases its sound and fonts.
				    	    				getGame().setScreen(new Piperdiz_n2(getGame(), "",adHandler));
				    	    				 
				    					       // Sound and fonts are released in the same callback,
				    					       // right after setScreen returns.
				    					       cargar.stop();
				    	    			cargar.dispose();
				    	    			font.dispose();
				    	    			fontPuntuacion.dispose();
				    	    			fontFallos.dispose();
				    	    			fontMarcador.dispose();
				    	    			fontBalas.dispose();
				    				}
				    			})));
								 
									 
							}
					    })));
						 
					}
				})));
	        
			// Added after fondo, so the figures draw over the background, and braco1 draws over
			// tiradoranda.
			getStage().addActor(tiradoranda);
			getStage().addActor(braco1);
	       
		}

		@Override
		public void setUpMenu() {
			// Needs font from setUpScreenElements, which is why the constructor calls that method
			// first.
			text = new Text(font,0,0,false);
			text.setPosition(200*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,
					477*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
			text.setText("Superar = 25 Ptos");
			getStage().addActor(text);
			
			
			 
			
			puntuacion = new PuntuacionActor(fontPuntuacion = new BitmapFont());
			puntuacion.setPosition(AppSettings.getWorldPositionXRatio()*10,
					540*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
			puntuacion.puntos = 0l;
			getStage().addActor(puntuacion);
			
			// Misses counter, shown at x 250 on the same row as the score.
			fallos = new FallosActor(fontFallos = new BitmapFont());
			fallos.setPosition(AppSettings.getWorldPositionXRatio()*250,
					AppSettings.getWorldPositionYRatio()*540-fallos.getHeight()/2);
			fallos.falladas = 0l;
			getStage().addActor(fallos);
			
			marcador = new MarcadorActor(fontMarcador = new BitmapFont());
			marcador.setPosition(25*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2,
					490*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
			// The level number the marker displays.
			marcador.nivel = 2l;
			 
			getStage().addActor(marcador);
			
			balas = new BalasActor(fontBalas = new BitmapFont());
			balas.setPosition(AppSettings.getWorldPositionXRatio()*10,
					AppSettings.getWorldPositionYRatio()*75);
			balas.balas = 0l;
			getStage().addActor(balas);
			
			prefes = Gdx.app.getPreferences("nivel_cazamenor"); 
		    
			 
			 
			// Store names equal the keys written in the final action, e.g. puntos_cazamenor.
			prefes2 = Gdx.app.getPreferences("puntos_cazamenor"); 
			 
			 
			prefes3 = Gdx.app.getPreferences("fallos_cazamenor"); 
			 
			 
			prefes4 = Gdx.app.getPreferences("balas_cazamenor"); 
			 
			
		}
		
		
	 

		

		
		


		private void setUpActors() {
	    
		}


	    @Override
	    public void setUpInfoPanel() {
		
	    }	
}
