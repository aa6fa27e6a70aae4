package com.ralmeria.juego.pantallas;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio;
import static com.ralmeria.mtx.settings.AppSettings.getWorldPositionYRatio;
import static com.ralmeria.mtx.settings.AppSettings.getWorldSizeRatio;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Braco;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.Text;

/**
 * One hunting round, shared by the rounds that have a single species. The ground scrolls while the
 * dog searches; dragged onto the hidden game (the marker) it points and the hunter stops. Tapping
 * the hunter flushes the game: one bird, and a second one 1.1 s later. The zones fire one shot per
 * tap, cartucho and caja reload, and after a hit or an escape the dog comes back; then the round
 * hands on with its counters saved.
 *
 * A subclass gives its species, level, goal, shells and fallos limit in especie(), which runs
 * before the set-up, and the screens the round opens: siguienteRonda() at the end of the round,
 * inicio() on a failure. supera() is the win check on every release.
 */
public abstract class Pantalla_caza extends AbstractScreen implements IScreen {

	/** Name a round gives to the one it hands on to: only that one carries the saved points on. */
	protected static final String RONDA = "ronda";

	// Given by especie()
	protected long nivel;
	protected long superar;
	protected long tiros;
	protected long limite;
	protected TextureRegion img_fondo;
	protected Animation anim_pista, anim_pista2;
	protected Animation anim_sale, anim_vuela, anim_cae;
	protected Animation anim_sale2, anim_vuela2, anim_cae2;
	protected Animation anim_muerta, anim_mu;

	Fondo fondo;
	Fondo fondobis;
	Fondo fondo2;

	Pieza pieza;
	Pieza pieza2;
	Pieza pieza2bis;

	Braco braco1;
	Braco braco;
	Braco bracofa;
	Braco bracoco;
	Braco bracomu;

	Tren tiradoranda;
	Tren tirador2;
	Tren tiradorachu;
	Tren tiradorcarga;
	Tren mira;
	Tren topepieza;
	Tren ave;
	Tren ave2;
	Tren abatida;
	Tren abatida2;

	EmptyAbstractActor negro;
	EmptyAbstractActor bala;
	EmptyAbstractActor muerta;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor caja;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	EmptyAbstractActor topefin;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayaescape;
	EmptyAbstractActor rayapieza;

	EmptyAbstractActor zona0;
	EmptyAbstractActor zona1;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona4;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;

	AlphaAction alpha;
	AlphaAction alpha2;

	Sound aleteo;
	Sound aleteo2;
	Sound disparo;
	Sound cargar;
	Sound quejido;
	Sound achu;
	Sound ladrido;

	protected PuntuacionActor puntuacion;
	protected FallosActor fallos;
	protected BalasActor balas;
	MarcadorActor marcador;

	private Preferences prefes;
	private Preferences prefes2;
	private Preferences prefes3;
	private Preferences prefes5;
	private boolean ronda;
	private BitmapFont fuente;
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas;
	protected AdHandler adHandler;

	public Pantalla_caza(Game game, String name, AdHandler adHandler) {
		super(game, name);
		ronda = RONDA.equals(name);

		especie();
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.adHandler = adHandler;
	}

	/** Sets nivel, superar, tiros, limite, img_fondo and the anim_* fields. */
	protected abstract void especie();

	/** The screen opened when the round ends. */
	protected abstract Screen siguienteRonda();

	/** The screen opened when the fallos limit is reached or the dog is shot. */
	protected abstract Screen inicio();

	/** Checked on every release: at the goal the level is stored and the welcome screen opens. */
	protected void supera() {
		if (puntuacion.puntos >= superar && alpha2 == null) {
			adHandler.showInterstitial();
			prefes.putLong("nivel_cazamenor", nivel);
			prefes.flush();
			fundido(6f, true);
		}
	}

	/**
	 * For a level that is itself a round, called after the set-up: the intros' goal text and, at
	 * the level's start (no round handed on), all its shells.
	 */
	protected void objetivo() {
		if (!ronda) {
			balas.balas = tiros;
		}
		BitmapFont font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		fuente = font;
		font.setScale(0.65f * getWorldSizeRatio());
		Text text = new Text(font, 0, 0, false);
		text.setPosition(220 * getWorldPositionXRatio(), 477 * getWorldPositionYRatio());
		text.setText("Superar = " + superar + " Ptos");
		getStage().addActor(text);
	}

	@Override
	public void setUpScreenElements() {
		// Added first, so it stays under everything until an exit re-adds it on top and fades it in.
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0, 0);
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);

		aleteo = sonido("aleteo3.mp3");
		aleteo2 = sonido("aleteo2.mp3");
		disparo = sonido("disparo.mp3");
		cargar = sonido("cargar.mp3");
		quejido = sonido("quejido.mp3");
		achu = sonido("aup.mp3");
		ladrido = sonido("ladrido.mp3");
	}

	private Sound sonido(String fichero) {
		Sound sonido = Gdx.audio.newSound(Gdx.files.internal(fichero));
		sonido.setLooping(0, true);
		return sonido;
	}

	private void setUpPaloma() {
		float velocidad = -100 * getWorldPositionXRatio();

		fondobis = new Fondo(2400, 600, true);
		fondobis.setPosition(1200 * getWorldPositionXRatio() - fondobis.getWidth() / 2, 0);
		fondobis.setTextureRegion(img_fondo, true);
		getStage().addActor(fondobis);

		fondo = new Fondo(2400, 600, true);
		fondo.setPosition(1200 * getWorldPositionXRatio() - fondo.getWidth() / 2, 0);
		fondo.setTextureRegion(img_fondo, true);
		fondo.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo);

		fondo2 = new Fondo(2400, 606, true);
		fondo2.setPosition(3650 * getWorldPositionXRatio() - fondo2.getWidth() / 2, 0);
		fondo2.setTextureRegion(img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo2);

		// The hidden game: a marker scrolling with the ground, and its hint 60 px to the right.
		// The dog walks at y 67.5 to 152.5, just under the marker, so the player must drag it up.
		pieza = new Pieza(10, 10, true);
		pieza.setPosition(900 * getWorldPositionXRatio() - pieza.getWidth() / 2,
				160 * getWorldPositionYRatio() - pieza.getHeight() / 2);
		pieza.setTextureRegion(Assets.img_negro, false);
		pieza.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(pieza);

		pieza2 = new Pieza(26, 15, true);
		pieza2.setPosition(pieza.getX() + 60, pieza.getY());
		pieza2.setAnimation(anim_pista, true, true);
		pieza2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(pieza2);

		braco1 = new Braco(130, 85, true);
		braco1.setPosition(200 * getWorldPositionXRatio() - braco1.getWidth() / 2,
				110 * getWorldPositionYRatio() - braco1.getHeight() / 2);
		braco1.setAnimation(Assets.anim_busca, true, true);
		// Dragging the dog changes only its y, by the sum of both drag deltas.
		braco1.addListener(new ActorGestureListener() {
			public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
				super.pan(event, x, y, deltaX, deltaY);
				getTouchDownTarget().setPosition(getTouchDownTarget().getX(),
						getTouchDownTarget().getY() + deltaY + deltaX);
			}
		});
		getStage().addActor(braco1);

		tiradoranda = new Tren(162, 200, true);
		tiradoranda.setPosition(90 * getWorldPositionXRatio() - tiradoranda.getWidth() / 2,
				140 * getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		tiradoranda.addAction(moveTo(90 * getWorldPositionXRatio() - tiradoranda.getWidth() / 2,
				210 * getWorldPositionYRatio() - tiradoranda.getHeight() / 2, 6.9f));
		getStage().addActor(tiradoranda);
	}

	@Override
	public void setUpMenu() {
		rayamuertaalta = raya(1500, 5, -100 * getWorldPositionXRatio(), 200 * getWorldPositionYRatio() - 2.5f);
		// Game that crosses x = 1150 has escaped.
		rayaescape = raya(5, 2200, 1150 * getWorldPositionXRatio(), -1100 * getWorldPositionYRatio());
		rayapieza = raya(5, 1200, 0, 0);

		// Never staged: the returning dog meets its bounds at the hunter's feet.
		topefin = new EmptyAbstractActor(25, 25, true);
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition(0, 70 * getWorldPositionYRatio() - topefin.getHeight() / 2);

		puntuacion = new PuntuacionActor(fuentePuntos = new BitmapFont());
		puntuacion.setPosition(10 * getWorldPositionXRatio(), 540 * getWorldPositionYRatio() - puntuacion.getHeight() / 2);
		getStage().addActor(puntuacion);

		fallos = new FallosActor(fuenteFallos = new BitmapFont());
		fallos.setPosition(250 * getWorldPositionXRatio(), 540 * getWorldPositionYRatio() - fallos.getHeight() / 2);
		getStage().addActor(fallos);

		marcador = new MarcadorActor(fuenteMarcador = new BitmapFont());
		marcador.setPosition(35 * getWorldPositionXRatio() - marcador.getWidth() / 2,
				482 * getWorldPositionYRatio() - marcador.getHeight() / 2);
		marcador.nivel = nivel;
		getStage().addActor(marcador);

		balas = new BalasActor(fuenteBalas = new BitmapFont());
		balas.setPosition(10 * getWorldPositionXRatio(), 75 * getWorldPositionYRatio());
		getStage().addActor(balas);

		prefes = Gdx.app.getPreferences("nivel_cazamenor");
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
		prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
		// The intro writes the shells; points and misses start at 0 unless an earlier round of
		// the level handed them on.
		balas.balas = prefes5.getLong("tiros_cazamenor", tiros);
		if (ronda) {
			puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
			fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
		}
	}

	private EmptyAbstractActor raya(float ancho, float alto, float x, float y) {
		EmptyAbstractActor raya = new EmptyAbstractActor(ancho, alto, true);
		raya.setTextureRegion(Assets.img_negro, false);
		raya.setPosition(x, y);
		getStage().addActor(raya);
		return raya;
	}

	/** Unstaged, far-away placeholders for every field checkCollision tests, so nothing is null. */
	private void setUpActors() {
		bala = aparca(new EmptyAbstractActor(0, 0, false));
		pantalla = aparca(new EmptyAbstractActor(0, 0, false));
		pantalla2 = aparca(new EmptyAbstractActor(0, 0, false));
		tirador2 = aparca(new Tren(0, 0, false));
		mira = aparca(new Tren(0, 0, false));
		topepieza = aparca(new Tren(0, 0, false));
		ave = aparca(new Tren(0, 0, false));
		ave2 = aparca(new Tren(0, 0, false));
		abatida = aparca(new Tren(0, 0, false));
		abatida2 = aparca(new Tren(0, 0, false));
		braco = aparca(new Braco(0, 0, false));
		bracofa = aparca(new Braco(0, 0, false));
		bracoco = aparca(new Braco(0, 0, false));
	}

	private <T extends Actor> T aparca(T actor) {
		actor.setPosition(1300 * getWorldPositionXRatio(), 1300 * getWorldPositionYRatio());
		return actor;
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}

	/**
	 * Runs once per frame after the stage has acted. Each branch removes its actors and parks the
	 * fields it tests, or it would fire again on the next frame.
	 */
	private void checkCollision() {

		// The dog is back and topepieza lies over rayapieza: the round ends, with one shell loaded
		// first if any is missing.
		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {
			topepieza.remove();
			if (balas.balas >= tiros) {
				braco1.setAnimation(Assets.anim_busca2, true, true);
				braco1.addAction(sequence(moveTo(200 * getWorldPositionXRatio() - braco1.getWidth() / 2,
						110 * getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f), Actions.run(new Runnable() {
					public void run() {
						guarda();
						cambia(siguienteRonda());
					}
				})));
			} else {
				cargar.play();
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
				braco1.addAction(sequence(moveBy(38, 16, 1.3f), delay(4.2f), Actions.run(new Runnable() {
					public void run() {
						balas.balas += 1;
						guarda();
						braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
						braco1.addAction(sequence(delay(1.9f), Actions.run(new Runnable() {
							public void run() {
								cambia(siguienteRonda());
							}
						})));
					}
				})));
			}
			topepieza = aparca(new Tren(0, 0, false));
		}

		// The dog reached the marker: the ground stops, the dog points and the hunter stops. After
		// 3.8 s the hunter can be tapped to flush the game.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco1, pieza)) {
			pieza.remove();
			pieza2.remove();
			tiradoranda.remove();
			marcador.remove();
			braco1.remove();
			fondo.startMoving(getStage().getWidth(), 0, true);
			fondo2.startMoving(getStage().getWidth(), 0, true);

			pieza2bis = new Pieza(26, 15, true);
			pieza2bis.setPosition(pieza2.getX(), pieza2.getY());
			pieza2bis.setAnimation(anim_pista2, true, true);
			getStage().addActor(pieza2bis);

			braco = new Braco(130, 85, true);
			braco.setPosition(braco1.getX(), braco1.getY());
			braco.setAnimation(Assets.anim_busca, true, true);
			braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);
			braco.addAction(moveTo(250 * getWorldPositionXRatio() - braco.getWidth() / 2,
					140 * getWorldPositionYRatio() - braco.getHeight() / 2, 0.9f));
			getStage().addActor(braco);

			tirador2 = new Tren(162, 200, true);
			tirador2.setPosition(tiradoranda.getX(), tiradoranda.getY());
			tirador2.setAnimation(Assets.anim_anda, true, true);
			tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
			tirador2.addAction(sequence(moveBy(20, -25, 0.8f), delay(3), Actions.run(new Runnable() {
				public void run() {
					tiradorachu = new Tren(162, 200, true);
					tiradorachu.setPosition(tirador2.getX(), tirador2.getY());
					tiradorachu.setAnimation(Assets.anim_para2, true, true);
					tiradorachu.addListener(new ActorGestureListener() {
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);
							levanta();
						}

						public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
							super.touchUp(event, x, y, pointer, button);
							armaBala();
							nuevaMira();
							ponZonas();
						}
					});
					getStage().addActor(tiradorachu);
				}
			})));
			getStage().addActor(tirador2);
			getStage().addActor(balas);

			braco1 = aparca(new Braco(0, 0, false));
			pieza = aparca(new Pieza(0, 0, false));
		}

		// Hits. The first bird ends the flight, so the ground stops; the second one only scores.
		if (CollisionDetector.getActorsCollisionFromRectangles(ave, bala)) {
			fondo.startMoving(getStage().getWidth(), 0, true);
			fondo2.startMoving(getStage().getWidth(), 0, true);
			abatida = acierto(ave, anim_cae);
			ave = aparca(new Tren(0, 0, false));
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(ave2, bala)) {
			abatida2 = acierto(ave2, anim_cae2);
			ave2 = aparca(new Tren(0, 0, false));
		}

		// The first bird lands dead: the dog fetches it and brings it to the hunter's feet.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida, rayamuertaalta)) {
			muerta = muere(abatida);
			braco.remove();
			bracoco = new Braco(130, 85, true);
			bracoco.setPosition(braco.getX(), braco.getY());
			bracoco.setAnimation(Assets.anim_rastrea, true, true);
			bracoco.addAction(sequence(moveTo(muerta.getX(), muerta.getY() - 40 * getWorldPositionYRatio(), 2.5f),
					Actions.run(new Runnable() {
				public void run() {
					muerta.remove();
					bracoco.setAnimationMomentary(Assets.anim_cobra, true, Assets.anim_trae, true, false);
					bracoco.addAction(moveTo(0, 45, 4.9f));
				}
			})));
			getStage().addActor(bracoco);
			abatida = aparca(new Tren(0, 0, false));
			braco = aparca(new Braco(0, 0, false));
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)) {
			muere(abatida2);
			abatida2 = aparca(new Tren(0, 0, false));
		}

		// The first bird escaped: the scroll stops and the dog turns back.
		if (CollisionDetector.getActorsCollisionFromRectangles(ave, rayaescape)) {
			ave.remove();
			aleteo.stop();
			braco.remove();
			fondo.startMoving(getStage().getWidth(), 0, true);
			fondo2.startMoving(getStage().getWidth(), 0, true);
			bracofa = new Braco(130, 85, true);
			bracofa.setPosition(braco.getX(), braco.getY());
			bracofa.setAnimation(Assets.anim_corre3, true, true);
			bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
			bracofa.addAction(sequence(moveBy(45, 0, 1.8f), moveTo(0, 45, 4.9f)));
			getStage().addActor(bracofa);
			ave = aparca(new Tren(0, 0, false));
			braco = aparca(new Braco(0, 0, false));
		}

		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
			regreso(bracofa, Assets.anim_llega, Assets.anim_llega2);
			bracofa = aparca(new Braco(0, 0, false));
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin)) {
			regreso(bracoco, Assets.anim_llegacobra, Assets.anim_llegacobra2);
			bracoco = aparca(new Braco(0, 0, false));
		}

		if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
			perroHerido(braco, Assets.anim_voltea1);
			braco = aparca(new Braco(0, 0, false));
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
			perroHerido(bracofa, Assets.anim_voltea2);
			bracofa = aparca(new Braco(0, 0, false));
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {
			perroHerido(bracoco, Assets.anim_voltea2);
			bracoco = aparca(new Braco(0, 0, false));
		}

		// The crosshair on the hunter goes back to (250, 250) and the bullet to the muzzle.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
			nuevaMira();
			armaBala();
		}

		// The bullet reached the crosshair without hitting anything: a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
			armaBala();
			fallos.falladas += 1;
			ponZonas();
			compruebaBalas();
			if (fallos.falladas >= limite && alpha2 == null) {
				fundido(6f, false);
			}
		}
	}

	private void setUpTouchListeners() {
		// The crosshair jumps to the touch in 0.01 s and the bullet follows in 0.05 s; a bird
		// on the bullet's way is a hit, the bullet reaching the crosshair a miss.
		getStage().addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				mira.addAction(moveTo(x, y, 0.01f));
				bala.addAction(moveTo(x, y, 0.05f));
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				supera();
			}
		});
	}

	/** The hunter flushes the game; 1.3 s later the ground scrolls again and the birds fly. */
	private void levanta() {
		tiradorachu.remove();
		achu.play();
		pieza2bis.remove();
		tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
		tirador2.addAction(sequence(delay(1.3f), Actions.run(new Runnable() {
			public void run() {
				float velocidad = -150 * getWorldPositionXRatio();
				fondo.startMoving(getStage().getWidth(), velocidad, true);
				fondo2.startMoving(getStage().getWidth(), velocidad, true);

				aleteo.play();
				ladrido.play();
				ave = new Tren(65, 65, true);
				ave.setPosition(braco.getX() + 150, braco.getY() + 60);
				ave.setAnimation(anim_vuela, true, true);
				ave.setAnimationMomentary(anim_sale, true, anim_vuela, true, false);
				ave.velocidad.x = 40;
				ave.addAction(sequence(moveBy(-17, 0, 0.3f), moveBy(800, 300, 5f)));
				getStage().addActor(ave);

				braco.setAnimationMomentary(Assets.anim_arranculo, true, Assets.anim_corre3, false, false);
				braco.addAction(sequence(moveBy(-60, 0, 0.7f), moveTo(1000 * getWorldPositionXRatio() - braco.getWidth() / 2,
						100 * getWorldPositionYRatio() - braco.getHeight() / 2, 8f)));
				getStage().addActor(braco);

				final float x2 = braco.getX() + 100, y2 = braco.getY() + 60;
				tirador2.addAction(sequence(delay(1.1f), Actions.run(new Runnable() {
					public void run() {
						aleteo2.play();
						ave2 = new Tren(65, 65, true);
						ave2.setPosition(x2, y2);
						ave2.setAnimation(anim_vuela2, true, true);
						ave2.setAnimationMomentary(anim_sale2, true, anim_vuela2, true, false);
						ave2.velocidad.x = -40;
						ave2.addAction(moveBy(-450, 400, 4.5f));
						getStage().addActor(ave2);
						ponZonas();
					}
				})));

				zona8.remove();
				getStage().addActor(zona8);
				ponZonas();
			}
		})));
	}

	/** A bird hit: one shell spent, one point, and the falling body that replaces it. */
	private Tren acierto(Tren pajaro, Animation cae) {
		balas.balas -= 1;
		pajaro.remove();
		(pajaro == ave ? aleteo : aleteo2).stop();
		armaBala();
		Tren cayendo = new Tren(60, 60, true);
		cayendo.setAnimation(cae, true, false);
		cayendo.setPosition(pajaro.getX(), pajaro.getY() + 15);
		cayendo.addAction(moveBy(-50, -300, 2));
		cayendo.velocidad.y = -150;
		getStage().addActor(cayendo);
		puntuacion.puntos += 1;
		ponZonas();
		compruebaBalas();
		return cayendo;
	}

	private EmptyAbstractActor muere(Tren cayendo) {
		cayendo.remove();
		EmptyAbstractActor muerto = new EmptyAbstractActor(45, 45, true);
		muerto.setAnimation(anim_muerta, true, false);
		muerto.setAnimationMomentary(anim_muerta, true, anim_mu, false, false);
		muerto.setPosition(cayendo.getX(), cayendo.getY() + 10);
		getStage().addActor(muerto);
		return muerto;
	}

	/** The dog is back at the hunter's feet; when it sits again topepieza ends the round. */
	private void regreso(Braco perro, Animation llega, Animation llega2) {
		perro.remove();
		caja.remove();
		cartucho.remove();
		desarma();
		quitaZonas();

		tirador2.setAnimationMomentary(Assets.anim_atras, true, Assets.anim_descansa3, false, false);
		tirador2.addAction(moveTo(90 * getWorldPositionXRatio() - tirador2.getWidth() / 2,
				155 * getWorldPositionYRatio() - tirador2.getHeight() / 2, 1.1f));

		braco1 = new Braco(130, 85, true);
		braco1.setPosition(perro.getX(), perro.getY());
		braco1.setAnimation(llega, true, true);
		braco1.setAnimationMomentary(llega, true, llega2, false, false);
		braco1.addAction(sequence(moveBy(-40, -10, 1.9f), scaleTo(0.95f, 0.95f, 1.2f), delay(1.1f), Actions.run(new Runnable() {
			public void run() {
				braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
				braco1.addAction(sequence(parallel(moveTo(145 * getWorldPositionXRatio() - braco1.getWidth() / 2,
						100 * getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f), scaleTo(1, 1, 1.8f)), Actions.run(new Runnable() {
					public void run() {
						tirador2.remove();
						tiradoranda = new Tren(162, 200, true);
						tiradoranda.setPosition(90 * getWorldPositionXRatio() - tiradoranda.getWidth() / 2,
								155 * getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
						tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
						getStage().addActor(tiradoranda);
						getStage().addActor(balas);

						topepieza = new Tren(25, 25, true);
						topepieza.setTextureRegion(Assets.img_negro, false);
						topepieza.setPosition(0, 70 * getWorldPositionYRatio() - topepieza.getHeight() / 2);
						getStage().addActor(topepieza);
					}
				})));
			}
		})));
		getStage().addActor(braco1);
	}

	/** The shot hit the dog: it rolls over, the screen fades over 7 s and the level restarts. */
	private void perroHerido(Braco perro, Animation voltea) {
		quejido.play();
		perro.remove();
		fondo.startMoving(getStage().getWidth(), 0, true);
		fondo2.startMoving(getStage().getWidth(), 0, true);
		desarma();
		bracomu = new Braco(130, 85, true);
		bracomu.setPosition(perro.getX(), perro.getY());
		bracomu.setAnimation(Assets.anim_llega, true, true);
		bracomu.setAnimationMomentary(voltea, true, Assets.anim_voltea, false, false);
		getStage().addActor(bracomu);
		fundido(7f, false);
	}

	/** After each shot: no shells left covers the field and offers the box; some left, a shell. */
	private void compruebaBalas() {
		if (balas.balas == 0) {
			desarma();
			cartucho.remove();
			quitaZonas();
			tapa();
			getStage().addActor(caja);
		}
		if (balas.balas > 0 && balas.balas < tiros) {
			getStage().addActor(cartucho);
		}
	}

	/** Two invisible covers over the field keep taps off the zones. */
	private void tapa() {
		pantalla = new EmptyAbstractActor(1300, 400, true);
		pantalla.setTextureRegion(Assets.img_negro, false);
		pantalla.setPosition(0, 380 * getWorldPositionYRatio() - pantalla.getHeight() / 2);
		pantalla2 = new EmptyAbstractActor(700, 700, true);
		pantalla2.setTextureRegion(Assets.img_negro, false);
		pantalla2.setPosition(700 * getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0);
		getStage().addActor(pantalla);
		getStage().addActor(pantalla2);
	}

	@Override
	public void setUpInfoPanel() {
		// A cartridge loads one shell; the box, offered when none is left, fills up to the level's
		// shells. Either hides the hunter, the crosshair and the zones while he loads.
		cartucho = new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(260 * getWorldPositionXRatio() - cartucho.getWidth() / 2,
				155 * getWorldPositionYRatio() - cartucho.getHeight() / 2);
		cartucho.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				carga(cartucho, 2.8f);
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				balas.balas += 1;
			}
		});

		caja = new EmptyAbstractActor(162, 200, true);
		caja.setAnimation(Assets.anim_caja, true, true);
		caja.setPosition(260 * getWorldPositionXRatio() - caja.getWidth() / 2,
				155 * getWorldPositionYRatio() - caja.getHeight() / 2);
		caja.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				carga(caja, 3.2f);
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				balas.balas = tiros;
			}
		});

		// Aim zones: each fires once with its own shot animation. zona8 does not fire.
		zona0 = zona(150, 300, Assets.anim_tira0);
		zona0.setPosition(0, 400 * getWorldPositionYRatio() - zona0.getHeight() / 2);
		zona9 = zona(80, 300, Assets.anim_tira9);
		zona9.setPosition(0, 400 * getWorldPositionYRatio() - zona9.getHeight() / 2);
		zona1 = zona(365, 150, Assets.anim_tira1);
		zona1.setPosition(360 * getWorldPositionXRatio() - zona1.getWidth() / 2, 490 * getWorldPositionYRatio() - zona1.getHeight() / 2);
		zona2 = zona(365, 135, Assets.anim_tira2);
		zona2.setPosition(360 * getWorldPositionXRatio() - zona2.getWidth() / 2, 345 * getWorldPositionYRatio() - zona2.getHeight() / 2);
		zona3 = zona(600, 150, Assets.anim_tira3);
		zona3.setPosition(875 * getWorldPositionXRatio() - zona3.getWidth() / 2, 490 * getWorldPositionYRatio() - zona3.getHeight() / 2);
		zona4 = zona(600, 135, Assets.anim_tira4);
		zona4.setPosition(875 * getWorldPositionXRatio() - zona4.getWidth() / 2, 345 * getWorldPositionYRatio() - zona4.getHeight() / 2);
		zona5 = zona(1000, 130, Assets.anim_tira5);
		zona5.setPosition(700 * getWorldPositionXRatio() - zona5.getWidth() / 2, 210 * getWorldPositionYRatio() - zona5.getHeight() / 2);
		zona6 = zona(270, 120, Assets.anim_tira6);
		zona6.setPosition(450 * getWorldPositionXRatio() - zona6.getWidth() / 2, 25 * getWorldPositionYRatio());
		zona7 = zona(400, 120, Assets.anim_tira7);
		zona7.setPosition(810 * getWorldPositionXRatio() - zona7.getWidth() / 2, 25 * getWorldPositionYRatio());

		zona8 = new EmptyAbstractActor(160, 250, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(0, 0);
		zona8.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				nuevaMira();
				armaBala();
			}
		});
	}

	private EmptyAbstractActor zona(float ancho, float alto, final Animation tira) {
		EmptyAbstractActor zona = new EmptyAbstractActor(ancho, alto, true);
		zona.setTextureRegion(Assets.img_negro, false);
		zona.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(tira, true, Assets.anim_apunta, true, false);
				disparo.play(1);
				quitaZonas();
			}
		});
		return zona;
	}

	/** Reloading with the cartridge or the box: the hunter loads, then aims again. */
	private void carga(EmptyAbstractActor boton, float segundos) {
		boton.remove();
		desarma();
		cargar.play();
		tirador2.remove();
		quitaZonas();
		tapa();

		tiradorcarga = new Tren(162, 200, true);
		tiradorcarga.setPosition(tirador2.getX(), tirador2.getY());
		tiradorcarga.setAnimation(Assets.anim_para2, true, true);
		tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
		tiradorcarga.addAction(sequence(delay(segundos), Actions.run(new Runnable() {
			public void run() {
				tiradorcarga.remove();
				getStage().addActor(tirador2);
				armaBala();
				nuevaMira();
				getStage().addActor(balas);
				pantalla.remove();
				pantalla2.remove();
				pantalla = aparca(new EmptyAbstractActor(0, 0, false));
				pantalla2 = aparca(new EmptyAbstractActor(0, 0, false));
				ponZonas();
			}
		})));
		getStage().addActor(tiradorcarga);
		getStage().addActor(balas);
	}

	/** The bullet waits at the muzzle, 10 px right of and 140 px above the hunter's corner. */
	private void armaBala() {
		bala.remove();
		bala = new EmptyAbstractActor(2, 2, true);
		bala.setTextureRegion(Assets.img_negro, false);
		bala.setPosition(tirador2.getX() + 10, tirador2.getY() + 140);
		getStage().addActor(bala);
	}

	/** No shooting: the bullet and the crosshair are parked. */
	private void desarma() {
		bala.remove();
		bala = aparca(new EmptyAbstractActor(0, 0, false));
		mira.remove();
		mira = aparca(new Tren(0, 0, false));
	}

	private void nuevaMira() {
		mira.remove();
		mira = new Tren(35, 35, true);
		mira.setAnimation(Assets.anim_mira, true, true);
		mira.setPosition(250 * getWorldPositionXRatio() - mira.getWidth() / 2,
				250 * getWorldPositionYRatio() - mira.getHeight() / 2);
		getStage().addActor(mira);
	}

	/** Re-adding puts the zones on top of the actors added before; the covers stay above them. */
	private void ponZonas() {
		quitaZonas();
		getStage().addActor(zona0);
		getStage().addActor(zona1);
		getStage().addActor(zona2);
		getStage().addActor(zona3);
		getStage().addActor(zona4);
		getStage().addActor(zona5);
		getStage().addActor(zona6);
		getStage().addActor(zona7);
		getStage().addActor(zona9);
		getStage().addActor(pantalla);
		getStage().addActor(pantalla2);
	}

	private void quitaZonas() {
		zona0.remove();
		zona1.remove();
		zona2.remove();
		zona3.remove();
		zona4.remove();
		zona5.remove();
		zona6.remove();
		zona7.remove();
		zona9.remove();
	}

	private void guarda() {
		prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
		prefes2.flush();
		prefes3.putLong("fallos_cazamenor", fallos.falladas);
		prefes3.flush();
		prefes5.putLong("tiros_cazamenor", balas.balas);
		prefes5.flush();
	}

	/** negro fades in over the given seconds, then the welcome screen or the level's start opens. */
	private void fundido(float segundos, final boolean superado) {
		alpha2 = new AlphaAction();
		alpha2.setAlpha(1f);
		alpha2.setDuration(segundos);
		getStage().addActor(negro);
		negro.addAction(sequence(alpha2, Actions.run(new Runnable() {
			public void run() {
				cambia(superado ? new Pantalla_bienvenida(getGame(), "", adHandler) : inicio());
			}
		})));
	}

	/** Every exit stops and disposes the sounds after the switch. */
	private void cambia(Screen siguiente) {
		getGame().setScreen(siguiente);
		disparo.stop();disparo.dispose();
		aleteo.stop();aleteo.dispose();
		aleteo2.stop();aleteo2.dispose();
		achu.stop();achu.dispose();
		quejido.stop();quejido.dispose();
		cargar.stop();cargar.dispose();
		ladrido.stop();ladrido.dispose();
		fuentePuntos.dispose();fuenteFallos.dispose();fuenteMarcador.dispose();fuenteBalas.dispose();
		if (fuente != null) {
			fuente.dispose();
		}
	}
}
