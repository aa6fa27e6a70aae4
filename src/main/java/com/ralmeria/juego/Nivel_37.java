/*
 * Plays a short scripted scene before level 37 and then switches to Pibecada_n37. Construction
 * lays down a transparent black overlay, loads the sound and label font, adds the background and
 * two animated actors with a delayed action chain, and then creates four HUD counters and four
 * preference stores. The chain does all the work: the reload sound at 1.9 s, balas raised by five
 * at 4.0 s, and at 5.9 s the points, misses and ammo values are saved and the screen is replaced.
 * Touch input is not handled.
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
import com.ralmeria.piezas6.Pibecada_n37;

public class Nivel_37 extends AbstractScreen implements IScreen {

	private Text text;
	AlphaAction alpha;
	EmptyAbstractActor negro;
	AlphaAction alpha2;
	Fondo fondo;
	Braco braco1;
	Tren tiradoranda;
	Sound cargar;
	private PuntuacionActor puntuacion;
	private MarcadorActor marcador;
	private BalasActor balas;
	private BitmapFont font;
	private BitmapFont fontPuntuacion, fontFallos, fontMarcador, fontBalas;
	private FallosActor fallos;
	private Preferences prefes;
	private Preferences prefes2;
	private Preferences prefes3;
	private Preferences prefes5;
	private AdHandler adHandler;

	/**
	 * The Text made in setUpMenu needs the font from setUpScreenElements, so that call must come
	 * first. adHandler and the preference fields are set after the action chain is queued. They
	 * are read only when the chain runs, once the stage acts.
	 */
	public Nivel_37(Game game, String screenName, AdHandler adHandler) {
		super(game, screenName);
		
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.adHandler = adHandler;
		
	}

	private void setUpTouchListeners() {
		
	}
	

	@Override
	public void setUpScreenElements() {
		// As the first actor added, negro draws beneath the rest. The zero-duration AlphaAction
		// turns it fully transparent on the first update.
		negro = new EmptyAbstractActor(1300, 690,true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
		alpha = new AlphaAction();
		alpha.setAlpha(0);
		alpha.setDuration(0);
		negro.addAction(alpha);
		getStage().addActor(negro);

		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);

		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		font.setScale(0.65f*AppSettings.getWorldSizeRatio());
	}

	private void setUpPaloma() {
		
		fondo = new Fondo(2400,600, true);
		// Centres the 2400-wide background on world x = 1200. At ratio 1 that puts its left edge
		// at 1200 - 1200 = 0.
		fondo.setPosition(1200*AppSettings.getWorldPositionXRatio()-fondo.getWidth()/2, 0*AppSettings.getWorldPositionYRatio());
		fondo.setTextureRegion(Assets.img_fondo3, true);
		getStage().addActor(fondo);

		braco1 = new Braco(130,85, true);
		braco1.setPosition(200*AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2, 110*AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2);
		braco1.setAnimation(Assets.anim_sentado2,true,true);
		
		tiradoranda = new Tren(162,200, true);
		tiradoranda.setPosition(90*AppSettings.getWorldPositionXRatio()-tiradoranda.getWidth()/2, 155*AppSettings.getWorldPositionYRatio()-tiradoranda.getHeight()/2);
		tiradoranda.setAnimation(Assets.anim_descansa2, true, true);
		// Reload animation, add the shots, then move on to the next screen
		tiradoranda.addAction(Actions.sequence(Actions.delay(1.9F), Actions.run(new Runnable() { 
			@Override
			public void run () {
				// Runs 1.9 s after the stage starts acting and starts the reload sound alongside
				// anim_carga on tiradoranda.
				cargar.play();
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa, true,false);
				tiradoranda.addAction(Actions.sequence(Actions.delay(2.1F), Actions.run(new Runnable() { 
					@Override
					public void run () {
						// Five single increments take balas from its starting 0 to 5.
						balas.balas= balas.balas+1;
						balas.balas= balas.balas+1;
						balas.balas= balas.balas+1;
						balas.balas= balas.balas+1;
						balas.balas= balas.balas+1;
						
						braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false,false);
						braco1.addAction(Actions.sequence(Actions.delay(1.9F), Actions.run(new Runnable() { 
							@Override
							public void run () {
								// Fires about 5.9 s after start. puntos and falladas are saved at
								// the 0 set in setUpMenu, since nothing shown changes them. All
								// three stores are flushed before setScreen, so they are stored by
								// the time Pibecada_n37 is constructed.
								prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
								prefes2.flush();
								prefes3.putLong("fallos_cazamenor", fallos.falladas);
								prefes3.flush();
								prefes5.putLong("tiros_cazamenor", balas.balas);
								prefes5.flush();
								getGame().setScreen(new Pibecada_n37 (getGame(),"", adHandler));
								cargar.stop();
								cargar.dispose();
								// text is taken off the stage before font is disposed, so the
								// stage holds no actor that draws with the released font.
								text.remove();
								// Only this callback releases the screen's five fonts and its
								// sound. Anything similar added to this screen has to be disposed
								// here too.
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
		
		// braco1 is added last of the two and draws over tiradoranda. Both are drawn above fondo
		// and below the HUD from setUpMenu.
		getStage().addActor(tiradoranda);
		getStage().addActor(braco1);
			}

	@Override
	public void setUpMenu() {
		
		text = new Text(font, 0, 0, false);
		// The position is set before setText, so the centring offset reflects the Text's size at
		// construction, not the size of the final label.
		text.setPosition(220*AppSettings.getWorldPositionXRatio()-text.getWidth()/2, 477*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
		text.setText("Superar = 50 Ptos");
		getStage().addActor(text);
		
		
		
		puntuacion = new PuntuacionActor(fontPuntuacion = new BitmapFont());
		puntuacion.setPosition(10*AppSettings.getWorldPositionXRatio(), 540*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
		puntuacion.puntos= 0;
		getStage().addActor(puntuacion);
		
		fallos = new FallosActor(fontFallos = new BitmapFont());
		// fallos shares the y = 540 row with puntuacion but starts at x = 200.
		fallos.setPosition(200*AppSettings.getWorldPositionXRatio(), 540*AppSettings.getWorldPositionYRatio()-fallos.getHeight()/2);
		fallos.falladas= 0;
		getStage().addActor(fallos);
		
		marcador = new MarcadorActor(fontMarcador = new BitmapFont());
		marcador.setPosition(45*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2,482*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
		marcador.nivel=37;
		getStage().addActor(marcador);
		
		balas = new BalasActor(fontBalas = new BitmapFont());
		balas.setPosition(10*AppSettings.getWorldPositionXRatio(),75*AppSettings.getWorldPositionYRatio());
		balas.balas=0;
		getStage().addActor(balas);	
		
		// The final callback writes to prefes2, prefes3 and prefes5, so all three must be obtained
		// here, before the stage first acts.
		prefes = Gdx.app.getPreferences("nivel_cazamenor");
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
		prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
		
	}

	private void setUpActors() {
		
	}

	@Override
	public void setUpInfoPanel() {
		
	}

}
