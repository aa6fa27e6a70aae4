/*
 * Plays a short scripted scene before level 35 and then switches to Piganso2_n35. The constructor
 * builds the stage in this order: a transparent black overlay, the sound and label font, then the
 * background and two animated actors with a chain of delayed actions, then the HUD counters and
 * preference stores. Nothing responds to touch. The action chain drives everything: the reload
 * sound starts at 1.9 s, balas gains 3 at 4.0 s, and at 5.9 s balas is saved under
 * "tiros_cazamenor" and the screen changes.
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
import com.ralmeria.piezas5.Piganso2_n35;

public class Nivel_35 extends AbstractScreen implements IScreen {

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
	private BitmapFont fontPuntuacion, fontMarcador, fontBalas;
	private Preferences prefes;
	private Preferences prefes5;
	private AdHandler adHandler;

	/**
	 * setUpScreenElements must run before setUpMenu, because the Text built there uses font. The
	 * delayed callbacks read balas, prefes5 and adHandler, which are assigned later in this
	 * constructor. That works only because actions run once the stage starts acting.
	 */
	public Nivel_35(Game game, String screenName, AdHandler adHandler) {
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
		// negro is added first, so the stage draws it beneath every other actor. The zero-duration
		// AlphaAction makes it fully transparent on the stage's first update.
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
		// Centres the 2400-wide background on world x = 1200. At ratio 1 the left edge is 1200 -
		// 1200 = 0.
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
				// Runs 1.9 s after the stage starts acting, and starts the reload sound together
				// with anim_carga on tiradoranda.
				cargar.play();
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa, true,false);
				tiradoranda.addAction(Actions.sequence(Actions.delay(2.1F), Actions.run(new Runnable() { 
					@Override
					public void run () {
						// Three single increments take balas from its starting 0 to 3.
						balas.balas= balas.balas+1;
						balas.balas= balas.balas+1;
						balas.balas= balas.balas+1;
						
						
						braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false,false);
						braco1.addAction(Actions.sequence(Actions.delay(1.9F), Actions.run(new Runnable() { 
							@Override
							public void run () {
								// Runs 1.9 s after the shots are added, about 5.9 s in total. The
								// count is flushed before setScreen, so it is already stored when
								// Piganso2_n35 is constructed.
								prefes5.putLong("tiros_cazamenor", balas.balas);
								prefes5.flush();
								getGame().setScreen(new Piganso2_n35 (getGame(),"", adHandler));
								// This callback is the only place the class releases the sound and
								// its four fonts. Any font or sound added to this screen must be
								// disposed here too.
								cargar.stop();
								cargar.dispose();
								font.dispose();
								fontPuntuacion.dispose();
								fontMarcador.dispose();
								fontBalas.dispose();
							}
					})));
					}
			})));
		}
	})));
		
		// tiradoranda goes on before braco1, so braco1 draws over it. Both are drawn above fondo
		// and below the HUD added later in setUpMenu.
		getStage().addActor(tiradoranda);
		getStage().addActor(braco1);
			}

	@Override
	public void setUpMenu() {
		
		text = new Text(font, 0, 0, false);
		// The position is set before setText, so the centring offset uses the Text's size at
		// construction, not the size of the final string.
		text.setPosition(220*AppSettings.getWorldPositionXRatio()-text.getWidth()/2, 477*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
		text.setText("Superar = 30 Ptos");
		getStage().addActor(text);
		
		
		
		puntuacion = new PuntuacionActor(fontPuntuacion = new BitmapFont());
		puntuacion.setPosition(10*AppSettings.getWorldPositionXRatio(),540*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
		puntuacion.puntos= 0;
		getStage().addActor(puntuacion);
		
		
		marcador = new MarcadorActor(fontMarcador = new BitmapFont());
		marcador.setPosition(35*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2,482*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
		marcador.nivel=35;
		getStage().addActor(marcador);
		
		balas = new BalasActor(fontBalas = new BitmapFont());
		balas.setPosition(10*AppSettings.getWorldPositionXRatio(),75*AppSettings.getWorldPositionYRatio());
		balas.balas=0;
		getStage().addActor(balas);	
		
		prefes = Gdx.app.getPreferences("nivel_cazamenor");
		// prefes5 must be obtained here, before the stage first acts, because the final callback
		// writes to it.
		prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
		
	}

	private void setUpActors() {
		
	}

	@Override
	public void setUpInfoPanel() {
		
	}

}
