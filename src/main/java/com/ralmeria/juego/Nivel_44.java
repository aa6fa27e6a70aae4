/*
 * Builds a level screen that runs a timed, non-interactive intro scene and then moves on to
 * zorzal4_n45. The constructor calls the setup methods in a set order: setUpScreenElements creates
 * the transparent backdrop, the loading sound and the title font, and setUpPaloma places the scene
 * actors and queues a chain of delayed actions. setUpMenu then builds the points, misses, level
 * and shot counters with their own fonts and opens three preferences stores. After about 5.9
 * seconds the chain persists points, misses and shots, swaps the screen and releases the sound at
 * once and the fonts a frame later.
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
import com.ralmeria.piezas6.zorzal4_n45;

public class Nivel_44 extends AbstractScreen implements IScreen {

	public Nivel_44(Game game, String name, AdHandler adHandler) {
		super(game, name);
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		
		// adHandler is assigned after the setup calls, but it is only read when the final delayed
		// action builds the next screen, so it is set in time.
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
	private Preferences prefes, prefes2, prefes3, prefes5;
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
		// The zero-duration AlphaAction completes on the first act and leaves the black actor at
		// alpha 0.
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);
		// The sound is stopped and disposed only in the last delayed action.
		cargar = Gdx.audio.newSound((Gdx.files.internal("cargar.mp3")));
		cargar.setLooping(0, true);
		

		// The title Text in setUpMenu is built from this font, so setUpScreenElements has to run
		// first.
		font=new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"),
				false);
		font.setScale(0.65f * AppSettings.getWorldSizeRatio());
	}

	private void setUpPaloma() {
		fondo = new Fondo(2400f, 600f, true);
		// Positions are centre points scaled by the world ratios. At a ratio of 1 the 2400-wide
		// background starts at 1200 - 1200 = 0.
		fondo.setPosition(1200f * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2.0f, 0f * AppSettings.getWorldPositionYRatio());
		fondo.setTextureRegion(Assets.img_fondo3, true);
		getStage().addActor(fondo);

		braco1 = new Braco(130f, 85f, true);
		braco1.setPosition(200f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2.0f, 110f* AppSettings.getWorldPositionYRatio()
						- braco1.getHeight() / 2.0f);
		braco1.setAnimation(Assets.anim_sentado2, true, true);
		
		tiradoranda = new Tren(162f, 200f, true);
		// The shooter is centred at (90, 155). With ratios of 1 its corner is at (90 - 81, 155 -
		// 100) = (9, 55).
		tiradoranda.setPosition(90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2.0f,
				155f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2.0f);
		tiradoranda.setAnimation(Assets.anim_descansa2, true, true);
		
		//ACCIÓN TIRADOR CARGANDO
		tiradoranda.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
			@Override
			public void run() {

				// 1.9 s in, the sound starts and the shooter plays anim_carga once before
				// returning to anim_descansa.
				cargar.play();
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa, true,
						false);
				//ACCIÓN TIRADOR CARGA 2
				tiradoranda.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// 2.1 s after that (4.0 s in), five shots are added, taking the counter
						// from its initial 0 to 5.
						balas.balas++;
						balas.balas++;
						balas.balas++;
						balas.balas++;
						balas.balas++;
						// anim_sale plays once and then gives way to anim_busca. The last step is
						// queued on this arm actor 1.9 s later, 5.9 s from the start.
						braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
						// guarda puntos, fallos y tiros y pasa a la siguiente pantalla
						braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
							@Override
							public void run() {
								// Each value goes to its own preferences store, and each flush
								// writes it to storage before the screen switch.
								prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
								prefes2.flush();

								prefes3.putLong("fallos_cazamenor", fallos.falladas);
								prefes3.flush();
								
								prefes5.putLong("tiros_cazamenor", balas.balas);
								prefes5.flush();
								
								// The next screen is set first. The sound is then stopped and
								// freed right away, while the fonts wait for the posted runnable.
								getGame().setScreen(new zorzal4_n45(getGame(), "", adHandler));
								cargar.stop();
								cargar.dispose();
								// Fonts are released on the next frame, once this screen is no
								// longer drawn.
								Gdx.app.postRunnable(new Runnable() {
									@Override
									public void run() {
										// These are the five fonts created in setUpScreenElements
										// and setUpMenu.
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
	 * This runs after setUpPaloma, so puntuacion, fallos, balas, prefes2, prefes3 and prefes5 are
	 * still null when the delayed actions are built. They are only read once those actions fire.
	 */
	@Override
	public void setUpMenu() {
		text=new Text(font, 0f, 0f, false);
		text.setPosition(220f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2.0f, 477f * AppSettings.getWorldPositionYRatio()
				- text.getHeight() / 2.0f);
		text.setText("Superar = 60 Ptos");
		getStage().addActor(text);
		
		// Each counter gets its own font, kept in a field so the final step can dispose it.
		fontPuntuacion = new BitmapFont();
		puntuacion = new PuntuacionActor(fontPuntuacion);
		puntuacion.setPosition(10f * AppSettings.getWorldPositionXRatio(), 540f * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2.0f);
		// The points and misses counters start at 0 here. They are saved as they stand when the
		// scene ends.
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);
		fontFallos = new BitmapFont();
		fallos = new FallosActor(fontFallos);
		fallos.setPosition(200f * AppSettings.getWorldPositionXRatio(), 540f * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2.0f);
		fallos.falladas = 0;
		getStage().addActor(fallos);
		fontMarcador = new BitmapFont();
		marcador = new MarcadorActor(fontMarcador);
		marcador.setPosition(45f * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2.0f, 482f * AppSettings.getWorldPositionYRatio()
				- marcador.getHeight() / 2.0f);
		// The level number shown by the level counter.
		marcador.nivel = 44;
		getStage().addActor(marcador);
		fontBalas = new BitmapFont();
		balas = new BalasActor(fontBalas);
		balas.setPosition(10f * AppSettings.getWorldPositionXRatio(), 75f * AppSettings.getWorldPositionYRatio());
		// The shot counter starts at 0 and is raised only by the second delayed step.
		balas.balas = 0;
		getStage().addActor(balas);
		
		
		// Only prefes2, prefes3 and prefes5 are written in the delayed chain.
		prefes = Gdx.app.getPreferences("nivel_cazamenor"); 
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor"); 
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor"); 
		prefes5 = Gdx.app.getPreferences("tiros_cazamenor"); 
	}

	@Override
	public void setUpInfoPanel() {
		
	}

	private void setUpActors() {
		
	}
	

	
}
