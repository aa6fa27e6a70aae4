/*
 * Builds a level screen that plays a fixed, timed intro scene and then hands over to the next
 * screen. The constructor runs the setup methods in order: setUpScreenElements makes the black
 * backdrop, the loading sound and the title font, setUpPaloma places the scene actors and
 * schedules a chain of delayed actions, and setUpMenu creates the counters and the preferences
 * stores. The delayed actions read fields that setUpMenu fills in later. This works because they
 * only run once the stage has acted for 1.9 seconds. The chain ends by saving the shot count,
 * switching to Pinival_n44 and releasing the sound and fonts.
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
import com.ralmeria.piezas6.Pinival_n44;

public class Nivel_43 extends AbstractScreen implements IScreen {

	public Nivel_43(Game game, String name, AdHandler adHandler) {
		super(game, name);
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		
		// adHandler is assigned after the setup calls. It is only read inside the last delayed
		// action, which runs long after construction, so it is already set by then.
		this.adHandler = adHandler; 
		
	}

	Fondo fondo;
	Tren tiradoranda;
	Braco braco1;
	Sound cargar;
	private MarcadorActor marcador;
	private PuntuacionActor puntuacion;
	private BitmapFont font;
	private BitmapFont font2, font3, font4;
	private Text text;
	EmptyAbstractActor negro;
	private Preferences prefes;
	private Preferences prefes5;
	AlphaAction alpha, alpha2;
	private BalasActor balas;
	private AdHandler adHandler;

	private void setUpTouchListeners() {
		
	}

	@Override
	public void setUpScreenElements() {
		//FONDO NEGRO
		negro = new EmptyAbstractActor(1300f, 690f, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
		// A zero-duration AlphaAction finishes on the stage's first act and leaves the black actor
		// fully transparent from the start.
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);
		// The sound is loaded here and released only in the last delayed action of setUpPaloma.
		cargar = Gdx.audio.newSound((Gdx.files.internal("cargar.mp3")));
		cargar.setLooping(0, true);
		

		// This font must exist before setUpMenu builds the title Text from it, and the
		// constructor's call order guarantees that.
		font=new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"),
				false);
		font.setScale(0.65f * AppSettings.getWorldSizeRatio());
	}

	private void setUpPaloma() {
		fondo = new Fondo(2400f, 600f, true);
		// Positions are given as centre points. With a ratio of 1 the left edge is 1200 - 2400/2 =
		// 0, so the 2400-wide background spans x 0 to 2400.
		fondo.setPosition(1200f * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2.0f, 0f * AppSettings.getWorldPositionYRatio());
		fondo.setTextureRegion(Assets.img_fondo3, true);
		getStage().addActor(fondo);

		braco1 = new Braco(130f, 85f, true);
		// The centre is at (200, 110) scaled. With ratios of 1 the corner lands at (200 - 65, 110
		// - 42.5) = (135, 67.5).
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

				// First step, 1.9 s in: the sound starts and the shooter plays anim_carga once,
				// then falls back to anim_descansa.
				cargar.play();
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa, true,
						false);
				//ACCIÓN TIRADOR CARGA 2
				tiradoranda.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// Second step, 2.1 s later (4.0 s in): the shot counter rises by five,
						// from the 0 set in setUpMenu to 5.
						balas.balas++;
						balas.balas++;
						balas.balas++;
						balas.balas++;
						balas.balas++;
						// The arm actor plays anim_sale, then anim_busca. The final step is queued
						// on this actor 1.9 s later, 5.9 s after the scene began.
						braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
						// guarda los tiros y pasa a la siguiente pantalla
						braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
							@Override
							public void run() {
								// flush writes the stored shot count to storage before the screen
								// is replaced.
								prefes5.putLong("tiros_cazamenor", balas.balas);
								prefes5.flush();
																
								// Right after the switch, the sound is stopped and disposed
								// together with all four fonts. font2 to font4 are the ones handed
								// to the counters in setUpMenu.
								getGame().setScreen(new Pinival_n44(getGame(), "", adHandler));
								cargar.stop();
								cargar.dispose();
								font.dispose();
								font2.dispose();
								font3.dispose();
								font4.dispose();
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
	 * This runs after setUpPaloma, so balas, prefes5 and font2 to font4 are still null when the
	 * delayed actions are created. They are only dereferenced when those actions fire.
	 */
	@Override
	public void setUpMenu() {
		text=new Text(font, 0f, 0f, false);
		text.setPosition(220f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2.0f, 477f * AppSettings.getWorldPositionYRatio()
				- text.getHeight() / 2.0f);
		text.setText("Superar = 33 Ptos");
		getStage().addActor(text);
		
		// The font is created inline and kept in font2 so that the final delayed action can
		// dispose it. font3 and font4 below follow the same pattern.
		puntuacion = new PuntuacionActor(font2 = new BitmapFont());
		puntuacion.setPosition(10f * AppSettings.getWorldPositionXRatio(), 540f * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2.0f);
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);
		marcador = new MarcadorActor(font3 = new BitmapFont());
		marcador.setPosition(35f * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2.0f, 482f * AppSettings.getWorldPositionYRatio()
				- marcador.getHeight() / 2.0f);
		marcador.nivel = 43;
		getStage().addActor(marcador);
		balas = new BalasActor(font4 = new BitmapFont());
		balas.setPosition(10f * AppSettings.getWorldPositionXRatio(), 75f * AppSettings.getWorldPositionYRatio());
		// The shot counter starts at 0 and is raised only by the second delayed step.
		balas.balas = 0;
		getStage().addActor(balas);
		
		prefes = Gdx.app.getPreferences("nivel_cazamenor"); 

		// This is the store that the final delayed action writes the shot count into.
		prefes5 = Gdx.app.getPreferences("tiros_cazamenor"); 
	}

	@Override
	public void setUpInfoPanel() {
		
	}

	private void setUpActors() {
		
	}
	

	
}
