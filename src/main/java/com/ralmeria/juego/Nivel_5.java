/*
 * Builds a level screen that plays a short timed scene on img_fondo and then switches to
 * Piliebre_n5. The constructor's call order matters: setUpScreenElements creates the title font
 * that setUpMenu later needs, and setUpPaloma queues delayed actions that read counters and
 * preferences created afterwards in setUpMenu. The action chain loads three shots and animates the
 * two characters. At about 5.9 seconds it saves points and misses, changes screen, and frees the
 * sound at once and the fonts on a following frame. The shot count is shown on screen but not
 * written to preferences here.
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
import com.ralmeria.piezas.Piliebre_n5;

public class Nivel_5 extends AbstractScreen implements IScreen {

	public Nivel_5(Game game, String name, AdHandler adHandler) {
		super(game, name);
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
// adHandler is set last. Only the final delayed action reads it, well after construction finishes.
this.adHandler = adHandler;
		
	}

	Fondo fondo;
	Tren tiradoranda;
	Braco braco1;
	Sound cargar;
	private MarcadorActor marcador;
	private PuntuacionActor puntuacion;
	private BitmapFont font;
	private BitmapFont fontPuntuacion, fontFallos, fontMarcador, fontBalas;
	private Text text;
	EmptyAbstractActor negro;
	private Preferences prefes;
	private Preferences prefes2, prefes3;
	AlphaAction alpha, alpha2;
	private BalasActor balas;
	private FallosActor fallos;
	private AdHandler adHandler;

	private void setUpTouchListeners() {
		
	}

	@Override
	public void setUpScreenElements() {
		//FONDO NEGRO
		negro = new EmptyAbstractActor(1300f, 690f, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
		// With zero duration the AlphaAction ends on the first act, making the black actor
		// transparent immediately.
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);
		// The sound is released only at the end of the delayed chain.
		cargar = Gdx.audio.newSound((Gdx.files.internal("cargar.mp3")));
		cargar.setLooping(0, true);
		

		// setUpMenu builds the title Text from this font, so this method must run before it.
		font=new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"),
				false);
		font.setScale(0.65f * AppSettings.getWorldSizeRatio());
	}

	private void setUpPaloma() {
		fondo = new Fondo(2400f, 600f, true);
		// Centre-based placement: at a ratio of 1, x = 1200 - 2400/2 = 0, so the 2400-wide image
		// spans 0 to 2400.
		fondo.setPosition(1200f * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2.0f, 0f * AppSettings.getWorldPositionYRatio());
		fondo.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondo);

		braco1 = new Braco(130f, 85f, true);
		// The centre is at (200, 110). At ratios of 1 the corner is at (135, 67.5), since the
		// actor is 130 by 85.
		braco1.setPosition(200f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2.0f, 110f* AppSettings.getWorldPositionYRatio()
						- braco1.getHeight() / 2.0f);
		braco1.setAnimation(Assets.anim_sentado2, true, true);
		
		tiradoranda = new Tren(162f, 200f, true);
		tiradoranda.setPosition(90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2.0f,
				155f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2.0f);
		tiradoranda.setAnimation(Assets.anim_descansa2, true, true);
		
		//ACCIÓN TIRADOR CARGANDO
		tiradoranda.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
			@Override
			public void run() {

				// 1.9 s in, the sound starts and anim_carga plays once before the shooter returns
				// to anim_descansa.
				cargar.play();
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa, true,
						false);
				//ACCIÓN TIRADOR CARGA 2
				tiradoranda.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// 2.1 s later (4.0 s in), three shots are added, from the 0 set in
						// setUpMenu to 3.
						balas.balas++;
						balas.balas++;
						balas.balas++;
						// anim_sale plays once, then anim_busca. The last step is queued on this
						// actor 1.9 s later, 5.9 s after the start.
						braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
						// guarda puntos y fallos y pasa a la siguiente pantalla
						braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
							@Override
							public void run() {
								// Points and misses go to separate stores, and each flush writes
								// its value to storage before the screen changes.
								prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
								prefes2.flush();

								prefes3.putLong("fallos_cazamenor", fallos.falladas);
								prefes3.flush();
								
								
								// The screen switches before the sound is stopped and disposed.
								// The fonts are handled separately below.
								getGame().setScreen(new Piliebre_n5(getGame(), "", adHandler));
								cargar.stop();
								cargar.dispose();
								// The fonts are released on the next frame, once this screen has drawn for the last time.
								Gdx.app.postRunnable(new Runnable() {
									@Override
									public void run() {
										// Frees the title font and the four counter fonts created
										// in setUpMenu.
										font.dispose();
										fontPuntuacion.dispose();
										fontFallos.dispose();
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
		getStage().addActor(tiradoranda);
		getStage().addActor(braco1);
	}

	/**
	 * This runs after setUpPaloma, so puntuacion, fallos, balas, prefes2 and prefes3 are still
	 * null when the delayed actions are created. They are only used when those actions run.
	 */
	@Override
	public void setUpMenu() {
		text=new Text(font, 0f, 0f, false);
		text.setPosition(220f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2.0f, 477f * AppSettings.getWorldPositionYRatio()
				- text.getHeight() / 2.0f);
		text.setText("Superar = 25 Ptos");
		getStage().addActor(text);
		
		// Each counter has its own font, stored in a field so the posted runnable can dispose it
		// later.
		fontPuntuacion = new BitmapFont();
		puntuacion = new PuntuacionActor(fontPuntuacion);
		puntuacion.setPosition(10f * AppSettings.getWorldPositionXRatio(), 540f * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2.0f);
		// Points and misses start at 0 and are saved with whatever values they hold when the scene
		// ends.
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);
		fontFallos = new BitmapFont();
		fallos = new FallosActor(fontFallos);
		fallos.setPosition(250f * AppSettings.getWorldPositionXRatio(), 540f * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2.0f);
		fallos.falladas = 0;
		getStage().addActor(fallos);
		fontMarcador = new BitmapFont();
		marcador = new MarcadorActor(fontMarcador);
		marcador.setPosition(10f * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2.0f, 500f * AppSettings.getWorldPositionYRatio()
				- marcador.getHeight() / 2.0f);
		// The level number shown on the level counter.
		marcador.nivel = 5;
		getStage().addActor(marcador);
		fontBalas = new BitmapFont();
		balas = new BalasActor(fontBalas);
		balas.setPosition(10f * AppSettings.getWorldPositionXRatio(), 75f * AppSettings.getWorldPositionYRatio());
		// The shot counter starts at 0. Only the second delayed step raises it.
		balas.balas = 0;
		getStage().addActor(balas);
		
		prefes = Gdx.app.getPreferences("nivel_cazamenor"); 
		// These two stores receive the values saved in the final delayed action.
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
	}

	@Override
	public void setUpInfoPanel() {
		
	}

	private void setUpActors() {
		
	}
	

	
}
