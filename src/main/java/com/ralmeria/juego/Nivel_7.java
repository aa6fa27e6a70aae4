/*
 * Builds a level 7 intro screen with a background, braco1, tiradoranda and a counter panel that
 * adds cartuchos to the level 6 layout. One chained sequence of delayed actions drives the screen.
 * It plays cargar, moves three from cartuchos to balas, and switches braco1's animation. It then
 * writes points, misses, cartuchos and shots to four preference files, opens a Piconejo_n7 screen,
 * and releases the sound and fonts. Each step is scheduled inside the callback of the one before
 * it.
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
import com.ralmeria.marcadores.CartuchosActor;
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
import com.ralmeria.piezas2.Piconejo_n7;


public class Nivel_7 extends AbstractScreen implements IScreen {
	
	private AdHandler adHandler;
	private FallosActor fallos;
	private PuntuacionActor puntuacion;
	private Preferences prefes;
	private MarcadorActor marcador;
	private Text text;
	private BitmapFont font;
	private BitmapFont fontPuntuacion, fontFallos, fontMarcador, fontBalas, fontCartuchos;
	private Preferences prefes2, prefes3, prefes4, prefes5;
	EmptyAbstractActor negro;
	private BalasActor balas;
	private CartuchosActor cartuchos;
	AlphaAction alpha, alpha2;
	Fondo fondo;
	Braco braco1;
	Tren tiradoranda;
	Sound cargar;

	
	/**
	 * setUpScreenElements must run before setUpMenu, because the Text takes the font created
	 * there. The chain scheduled by setUpPaloma reads panel actors and preferences that setUpMenu
	 * makes afterwards. This is safe because the callbacks only fire after timed delays. adHandler
	 * is only read in the last callback, 5.9 seconds in.
	 */
	public Nivel_7(Game game, String screenName, AdHandler adHandler) {
        super(game, screenName);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.adHandler = adHandler;
	}
	
    private void setUpTouchListeners(){
 
    }
    
    @Override
    public void setUpScreenElements() {
    	
    	// negro is added first, so it lies beneath everything. The zero-duration AlphaAction sets
    	// its alpha to 0 on the first stage update.
    	negro = new EmptyAbstractActor(1300,690,true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0f,AppSettings.getWorldPositionYRatio() * 0f);
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);

		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);
        
        // The scale is 0.65 times the world size ratio, for example 0.65 at a ratio of 1.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.setScale(0.65f * AppSettings.getWorldSizeRatio());
    }
	// Intro sequence: the hunter reloads, the dog goes out, then the level's screen starts
	private void setUpPaloma() {
		// The background is centred on design x = 1200. With an X ratio of 1, its left edge is
		// 1200 - 1200 = 0.
		fondo = new Fondo(2400,600, true);
		fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2,
				0	 * AppSettings.getWorldPositionYRatio() );
		fondo.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondo);
		
		// braco1 is centred on design point (200, 110), and tiradoranda (162 by 200) on (90, 155).
		// With ratios of 1, tiradoranda's corner is at (9, 55).
		braco1 = new Braco(130,85, true);
		braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
				110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
		braco1.setAnimation(Assets.anim_sentado2, true, true);
		
		tiradoranda = new Tren(162,200, true);
		tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,
				155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
		tiradoranda.setAnimation(Assets.anim_descansa2, true, true);		
		
		// First step, 1.9 seconds after the stage starts acting: cargar plays and tiradoranda
		// changes animation.
		tiradoranda.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable(){

			@Override
			public void run() {
				cargar.play();
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa, true,false);
				// Second step, 2.1 seconds later (4.0 s in).
				tiradoranda.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable(){

					@Override
					public void run() {
						balas.balas += 1;
						balas.balas += 1;
						balas.balas += 1;
						
						// cartuchos starts at 28, so these three decrements bring it to 25, while
						// balas goes from 0 to 3. The total of the two stays at 28.
						cartuchos.cartuchos -= 1;
						cartuchos.cartuchos -= 1;
						cartuchos.cartuchos -= 1;

						
						braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false,false);
						// Final step, 1.9 seconds later (5.9 s in total).
						braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable(){

							@Override
							public void run() {
								// Four counters are stored, each under a key named like its
								// preference file. Each flush completes before the screen changes.
								// With nothing else changing them, cartuchos is saved as 25 and
								// tiros as 3.
								prefes2.putLong("puntos_cazamenor", puntuacion.puntos);		           	
				  				prefes2.flush();
				  				
				  				prefes3.putLong("fallos_cazamenor", fallos.falladas);		           	
				  				prefes3.flush();
				  				
				  				prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);		           	
				  				prefes4.flush();
				  				
				  				prefes5.putLong("tiros_cazamenor", balas.balas);		           	
				  				prefes5.flush();
								// The next screen receives the same game and adHandler, with an
								// empty name.
								getGame().setScreen(new Piconejo_n7 (getGame(), "", adHandler));
								// The sound is stopped and released here, after the single play()
								// in the first step.
								cargar.stop();
								cargar.dispose();
								// All six fonts built by this screen are released in this same
								// callback, straight after setScreen. These are font plus the five
								// panel fonts.
								font.dispose();
								fontPuntuacion.dispose();
								fontFallos.dispose();
								fontMarcador.dispose();
								fontBalas.dispose();
								fontCartuchos.dispose();
							}
							
						})));
					}
					
				})));
				
			}
			
		})));
		
		// Adding order sets drawing order: fondo is behind tiradoranda, and tiradoranda is behind
		// braco1.
		getStage().addActor(tiradoranda);
		

		getStage().addActor(braco1);
	}
	
	@Override
    public void setUpMenu() {
		text = new Text(font, 0, 0, false);
		text.setPosition(220 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,
				477 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
		text.setText("Superar = 28 Ptos");
		getStage().addActor(text);
		
		// Each counter actor gets its own default BitmapFont, kept in a field so the final
		// callback can dispose it.
		puntuacion = new PuntuacionActor(fontPuntuacion = new BitmapFont());
		puntuacion.setPosition(AppSettings.getWorldPositionXRatio() * 10,
				540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
		puntuacion.puntos=0;
		getStage().addActor(puntuacion);
		
		fallos = new FallosActor(fontFallos = new BitmapFont());
		fallos.setPosition(200 * AppSettings.getWorldPositionXRatio(),
				540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
		fallos.falladas=0;
		getStage().addActor(fallos);
		
		marcador = new MarcadorActor(fontMarcador = new BitmapFont());
		marcador.setPosition(AppSettings.getWorldPositionXRatio() * 10 - marcador.getWidth() / 2,
				500 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
		marcador.nivel=7;
		getStage().addActor(marcador);
		
		balas = new BalasActor(fontBalas = new BitmapFont());
		balas.setPosition(AppSettings.getWorldPositionXRatio() * 10,
				75 * AppSettings.getWorldPositionYRatio());
		balas.balas=0;
		getStage().addActor(balas);
		
		// The starting count of 28 matches the value shown in the label text.
		cartuchos = new CartuchosActor(fontCartuchos = new BitmapFont());
		cartuchos.setPosition(170 * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2,
				75 * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);
		cartuchos.cartuchos = 28;
		getStage().addActor(cartuchos);
		
		// These five files are opened after the chain is queued. That order works because the
		// chain only writes to them in its last step.
		prefes  = Gdx.app.getPreferences("nivel_cazamenor");
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
		prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
		prefes5 = Gdx.app.getPreferences("tiros_cazamenor");    }
	

	private void setUpActors() {

	}
	
	@Override
	public void setUpInfoPanel() {

	}
}
