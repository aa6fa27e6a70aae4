/*
 * Runs one screen of a hunting scene. Backgrounds and a small piece actor scroll left while a dog
 * searches; when the dog's rectangle meets the piece, the scroll stops, birds are flushed and the
 * player can shoot. render calls checkCollision every frame, which tests fixed pairs of actors
 * and, on a match, starts timed scene2d action chains for the next step. After a match it swaps
 * the used actors for new ones parked at far coordinates, so the same pair does not fire again. A
 * tap moves the crosshair and a small bullet actor toward the touch point: bullet on an animal
 * counts a hit, bullet on the crosshair counts a miss. The counters balas, puntos and falladas
 * decide reloads, fades and the move to Piliebre_n6, Nivel_6 or Pantalla_bienvenida.
 */
package com.ralmeria.piezas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_6;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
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
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Keeps the whole scene in mutable fields that are reassigned as the sequence advances. The
 * anonymous listeners and runnables reach them through Pifaisan_n6.this, so they read whatever
 * actor a field holds when they run, not the one that existed when they were created.
 */
public class Pifaisan_n6 extends AbstractScreen implements IScreen {

	/**
	 * Level display. Its nivel is set to 1, it is placed at y 1500 (scaled), and it is removed
	 * from the stage when the dog reaches the piece.
	 */
	private MarcadorActor marcador;
	/**
	 * Points display. puntos is loaded from preferences, goes up by one for each animal hit, and
	 * once it is 30 or more the next touch release starts the final fade.
	 */
	private PuntuacionActor puntuacion;
	/**
	 * Miss display. falladas is loaded from preferences and goes up by one each time the bullet
	 * reaches the crosshair. From 4 upward a miss starts the fade to Nivel_6, so misses carried
	 * over from earlier screens count too.
	 */
	private FallosActor fallos;
	/**
	 * Hunter that shots come from. Each new bullet is placed at its position plus (10, 140), the
	 * zone listeners switch its aiming animations, and after the dog is found it is the actor
	 * added to the stage in place of tiradoranda.
	 */
	Tren tirador2;
	/**
	 * Loading hunter shown at tirador2's position while ammunition is refilled: 2.8 s after a
	 * cartridge tap, 3.2 s after a box tap. When the delay ends, tirador2 takes its place again.
	 */
	Tren tiradorcarga;
	/**
	 * Trail target for the dog when the flying partridge escapes. It becomes a 20×320 strip when
	 * perdizvu reaches rayaperdizvu, and the dog touching it starts the bracofa return.
	 */
	EmptyAbstractActor pieza2;
	Tren perdiz2;
	Tren faisan;
	Tren faisaniz;
	Tren abatido;
	Tren abatidoiz;
	/**
	 * Covers over the shooting area while ammunition is out or the hunter reloads. Between those
	 * times the fields hold 2×2 actors, and checkCollision re-adds whichever actors they hold
	 * after every hit or miss.
	 */
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	/**
	 * End trigger. Once it is replaced by a 25×25 actor at (0, 70) it overlaps rayapieza at x 0,
	 * and that runs the block that leaves the screen.
	 */
	Tren topepieza;
	Tren perdizvu;
	Tren abatida2;
	Tren abatidavu;
	EmptyAbstractActor perdizmu;
	EmptyAbstractActor perdizmu2;
	EmptyAbstractActor faisanmu;
	/**
	 * Crosshair. The stage touch listener moves it to the touch point in 0.01 s. A bullet meeting
	 * it is counted as a miss, and meeting the hunter sends it back to (250, 250).
	 */
	Tren mira;
	/**
	 * Full-area 1300×690 overlay that starts transparent. Every ending fades it to alpha 1 over 6
	 * or 7 s and switches screens once that time has passed.
	 */
	EmptyAbstractActor negro;
	/**
	 * Zero-duration fade to alpha 0. It finishes on the first frame and leaves the actor, so negro
	 * has no actions until an ending adds one, which the miss-limit check relies on.
	 */
	AlphaAction alpha;
	AlphaAction alpha2;
	Tren liebre;
	Tren liebreiz;
	EmptyAbstractActor liebremu;
	EmptyAbstractActor liebremuiz;
	/**
	 * The six sounds are created in setUpScreenElements. Each screen change stops and disposes all
	 * of them right after calling setScreen.
	 */
	Sound quejido;
	Sound cargar;
	Sound disparo;
	Sound achu;
	Sound aleteo;
	Sound aleteo2;
	/**
	 * fondobis stays still behind the scene. fondo and fondo2 scroll, and they are stopped (speed
	 * 0) or restarted (-100 scaled) together at each stage of the hunt.
	 */
	Fondo fondobis;
	Fondo fondo;
	Fondo fondo2bis;
	Fondo fondo2;
	/**
	 * pifai is the 10×10 target the dog must reach and pifai2 is the animated bird 60 units to its
	 * right. Both scroll at the background speed, so they keep their place in the scene.
	 */
	Pieza pifai;
	Pieza pifai2;
	Pieza piperdiz2bis;
	/**
	 * Dog actors for the successive stages. braco1 searches and comes back, braco points and
	 * follows trails, bracoco and bracofa return after the dead-partridge and escape trails, and
	 * bracomu is the dog shown after being shot.
	 */
	Braco braco;
	Braco braco1;
	Braco bracoco;
	Braco bracomu;
	Braco bracofa;
	/**
	 * Holds the level reached. It is written (value 6) only when the score ending starts.
	 */
	private Preferences prefes;
	/**
	 * Score and miss stores, read in setUpMenu and written before moving on to Piliebre_n6, so the
	 * counters carry across screens.
	 */
	private Preferences prefes2;
	private Preferences prefes3;
	Tren tiradoranda;
	Tren tiradorachu;

	/**
	 * Ammunition display. balas starts at 3; each hit or miss takes one, releasing the cartridge
	 * adds one, and releasing the box adds three.
	 */
	private BalasActor balas;
	/**
	 * Fonts created inline in setUpMenu and kept here so disposeFonts can release them when the
	 * screen changes.
	 */
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas;
	/**
	 * Reload targets drawn at the same place beside the hunter. cartucho is offered when 1 or 2
	 * shots remain, caja when none remain.
	 */
	EmptyAbstractActor caja;
	EmptyAbstractActor cartucho;

	/**
	 * Bullet actor. The stage touch listener moves it from the muzzle to the touch point in 0.05
	 * s, and checkCollision tests it against each animal, each dog and the crosshair.
	 */
	EmptyAbstractActor bala;

	/**
	 * Ground lines at y 206 and 220 (scaled), 1500 wide from x -100. Falling animals are swapped
	 * for lying ones when their rectangles reach them.
	 */
	EmptyAbstractActor rayamuerta;
	EmptyAbstractActor rayamuertaalta;
	/**
	 * Vertical line at x 1150 (scaled), 2200 tall and centred on y 0. The partridge reaching it
	 * alive counts as an escape.
	 */
	EmptyAbstractActor rayaperdizvu;
	/**
	 * Vertical line at x 0, 1200 tall. The end trigger topepieza is placed across it to finish the
	 * level.
	 */
	EmptyAbstractActor rayapieza;

	/**
	 * topeperdiz is the dog's trail target beside the dead partridge. topefin is a 25×25 square at
	 * (0, 70) that the returning dogs walk into.
	 */
	EmptyAbstractActor topeperdiz;
	EmptyAbstractActor topefin;


	/**
	 * Tap zones, each firing one shot with its own aiming animation. A tap on any of them removes
	 * all of them, so only one shot is possible until a hit, a miss or a reload adds them back.
	 */
	EmptyAbstractActor zona0;

	EmptyAbstractActor zona1;

	EmptyAbstractActor zona2;

	EmptyAbstractActor zona9;

	EmptyAbstractActor zona3;

	EmptyAbstractActor zona4;

	EmptyAbstractActor zona5;

	EmptyAbstractActor zona6;

	EmptyAbstractActor zona7;

	/**
	 * Bottom-left 160×250 zone whose tap puts the crosshair back at (250, 250) and a new bullet at
	 * the muzzle.
	 */
	EmptyAbstractActor zona8;
	/**
	 * Set after the setup methods run; it is only read later, by the runnables that build the next
	 * screen and by the score ending.
	 */
	private AdHandler adHandler;
	/**
	 * Set when the score ending starts, so later touch releases do not show another interstitial
	 * or queue a second fade.
	 */
	private boolean fundidoFinal = false;

	/**
	 * Principal constructor.
	 * 
	 * @param game
	 *            Just pass in the game instance
	 * @param screenName
	 *            The unique name of the screen (if needed)
	 */

	public Pifaisan_n6(Game game, String screenName, AdHandler adHandler) {
		// The setup order sets the stage's draw order. Backgrounds and scene actors go in first,
		// then the lines and counters, so the counters are drawn above the scrolling scene.
		super(game, screenName);
		// Loads the overlay and sounds first; negro, added before everything else, starts at the
		// bottom until an ending adds it again.
		this.setUpScreenElements();
		this.setUpPaloma();
		this.setUpMenu();
		this.setUpInfoPanel();
		// Creates the far-parked actors that checkCollision tests from the first frame, so no pair
		// there refers to null.
		this.setUpActors();
		this.setUpTouchListeners();
		// Assigned last; nothing in the constructor reads it, only callbacks that run later.
		this.adHandler=adHandler;
	}

	@Override
	public void setUpScreenElements() {

		// Covers 1300×690 from the origin; the alpha action below makes it transparent until an
		// ending fades it in.
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0,AppSettings.getWorldPositionYRatio() * 0);

		this.alpha = new AlphaAction();
		alpha.setAlpha(0.0f);
		alpha.setDuration(0.0f);
		negro.addAction(alpha);

		// Added first, so it is drawn beneath the scene until an ending adds it to the stage
		// again.
		this.getStage().addActor(negro);

		// Sonidos
		aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
		// Each sound is read from an internal asset file with looping set for sound id 0; all six
		// are stopped and disposed together when the screen changes.
		aleteo.setLooping(0, true);
		aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
		aleteo2.setLooping(0, true);
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);
		quejido = Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
		quejido.setLooping(0, true);
		achu = Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
		achu.setLooping(0, true);

	}

	/**
	 * Sets up the scrolling background, the hidden game piece, the dog and the hunter.
	 */
	private void setUpPaloma() {

		// Setup a new background
		fondobis = new Fondo(2400, 600, true);
		// Static copy of the background: 2400 wide, centred at x 1200, so at ratio 1 it spans x
		// 0–2400 behind the moving pair.
		fondobis.setPosition((AppSettings.getWorldPositionXRatio() * 1200) - (fondobis.getWidth() / 2),
				AppSettings.getWorldPositionYRatio() * 0);
		fondobis.setTextureRegion(Assets.img_fondo,true);
		this.getStage().addActor(fondobis);

		// Setup a new background
		fondo = new Fondo(2400, 600, true);
		fondo.setPosition((AppSettings.getWorldPositionXRatio() * 1200) - (fondo.getWidth() / 2),
				AppSettings.getWorldPositionYRatio() * 0);
		fondo.setTextureRegion(Assets.img_fondo,true);
		// Fondo will start moving to the left.
		float velocidad = -100.0f * AppSettings.getWorldPositionXRatio();
		fondo.startMoving(this.getStage().getWidth(), velocidad,true);

		this.getStage().addActor(fondo);

		// Setup a new background
		fondo2 = new Fondo(2400, 600+6, true);
		fondo2.setPosition((AppSettings.getWorldPositionXRatio() * 3650) - (fondo2.getWidth() / 2),
				AppSettings.getWorldPositionYRatio() * 0);
		fondo2.setTextureRegion(Assets.img_fondo,true);
		// Fondo will start moving to the left.
		fondo2.startMoving(this.getStage().getWidth(), velocidad,true);
		this.getStage().addActor(fondo2);

		// Target for the searching dog; the collision of braco1 with it starts the flush sequence
		// in checkCollision.
		pifai = new Pieza(10, 10, true);
		pifai.setPosition((AppSettings.getWorldPositionXRatio() * 900) - (pifai.getWidth() / 2),
				(AppSettings.getWorldPositionYRatio() * 180) - (pifai.getHeight() / 2));
		pifai.setTextureRegion(Assets.img_negro,false);
		pifai.startMoving(this.getStage().getWidth(), velocidad,true);
		this.getStage().addActor(pifai);


		// Copies pifai's y and sits 60 to its right; when the dog arrives its position is reused
		// for the still bird piperdiz2bis.
		pifai2 = new Pieza(49, 20, true);
		pifai2.setY(pifai.getY());
		pifai2.setX(pifai.getX() + 60);
		pifai2.setAnimation(Assets.anim_pifaisan,true,true);
		pifai2.startMoving(this.getStage().getWidth(), velocidad,true);
		this.getStage().addActor(pifai2);

		// Searching dog at (200, 110) scaled, offset by half its 130×85 size so those numbers are
		// its centre.
		braco1 = new Braco(130, 85, true);
		braco1.setPosition((AppSettings.getWorldPositionXRatio() * 200) - (braco1.getWidth() / 2),
				(AppSettings.getWorldPositionYRatio() * 110) - (braco1.getHeight() / 2));
		braco1.setAnimation(Assets.anim_busca,true,true);
		braco1.addListener(
				new ActorGestureListener() {
					@Override
					public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
						super.pan(event, x, y, deltaX, deltaY);
								// A pan changes only the dog's y, by deltaY + deltaX, so dragging
								// right or up raises it and left or down lowers it; x stays fixed.
								getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);

							}

				}
		);
		this.getStage().addActor(braco1);

		// Walking hunter centred at (90, 155). The move below keeps x and raises the centre to y
		// 210 over 6.9 s; its position is copied into tirador2 when the dog finds the piece.
		tiradoranda = new Tren(162, 200, true);
		tiradoranda.setPosition((AppSettings.getWorldPositionXRatio() * 90) - (tiradoranda.getWidth() / 2),
				(AppSettings.getWorldPositionYRatio() * 155) - (tiradoranda.getHeight() / 2));
		tiradoranda.setAnimation(Assets.anim_anda,true,true);
		tiradoranda.addAction(Actions.moveTo(((AppSettings.getWorldPositionXRatio() * 90) - (tiradoranda.getWidth() / 2)),
				(AppSettings.getWorldPositionYRatio() * 210) - (tiradoranda.getHeight() / 2), 6.9f));
		this.getStage().addActor(tiradoranda);
	}

	@Override
	public void setUpMenu() {

		// Centred on y 206 and spanning x -100 to 1400 at ratio 1; the falling partridge abatidavu
		// turns into the dead partridge here.
		rayamuerta = new EmptyAbstractActor(1500, 5, true);
		rayamuerta.setTextureRegion(Assets.img_negro, false);
		rayamuerta.setPosition((AppSettings.getWorldPositionXRatio() * -100),
				(AppSettings.getWorldPositionYRatio() * 206) - (rayamuerta.getHeight() / 2));

		this.getStage().addActor(rayamuerta);

		rayamuertaalta = new EmptyAbstractActor(1500, 5, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		rayamuertaalta.setPosition((AppSettings.getWorldPositionXRatio() * -100),
				(AppSettings.getWorldPositionYRatio() * 220) - (rayamuertaalta.getHeight() / 2));
		this.getStage().addActor(rayamuertaalta);


		// The y offset of half the height centres this 2200-tall line on y 0, so it covers
		// everything from -1100 to 1100.
		rayaperdizvu = new EmptyAbstractActor(5, 2200, true);
		rayaperdizvu.setTextureRegion(Assets.img_negro, false);
		rayaperdizvu.setPosition((AppSettings.getWorldPositionXRatio() * 1150),
				(AppSettings.getWorldPositionYRatio() * 0) - (rayaperdizvu.getHeight() / 2));
		this.getStage().addActor(rayaperdizvu);

		rayapieza = new EmptyAbstractActor(5, 1200, true);
		rayapieza.setTextureRegion(Assets.img_negro, false);
		rayapieza.setPosition((AppSettings.getWorldPositionXRatio() * 0),
				(AppSettings.getWorldPositionYRatio() * 0));
		this.getStage().addActor(rayapieza);

		// Created but not added here; the escape branch adds it to the stage. Both returning dogs
		// end their walk at (0, 45), which overlaps it.
		topefin = new EmptyAbstractActor(25, 25, true);
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition((AppSettings.getWorldPositionXRatio() * 0),
				(AppSettings.getWorldPositionYRatio() * 70) - (topefin.getHeight() / 2));


		// Each counter gets a new BitmapFont kept in a field, because disposeFonts releases the
		// four of them when the screen changes.
		puntuacion = new PuntuacionActor(fuentePuntos = new BitmapFont());
		puntuacion.setPosition(AppSettings.getWorldPositionXRatio() * 10,
				(AppSettings.getWorldPositionYRatio() * 540) - (puntuacion.getHeight() / 2));
		puntuacion.puntos = 0;
		this.getStage().addActor(puntuacion);

		fallos = new FallosActor(fuenteFallos = new BitmapFont());
		fallos.setPosition(AppSettings.getWorldPositionXRatio() * 250,
				(AppSettings.getWorldPositionYRatio() * 540) - (fallos.getHeight() / 2));
		fallos.falladas = 0;
		this.getStage().addActor(fallos);


		marcador = new MarcadorActor(fuenteMarcador = new BitmapFont());
		marcador.setPosition((AppSettings.getWorldPositionXRatio() * 1000) - (marcador.getWidth() / 2),
				(AppSettings.getWorldPositionYRatio() * 1500) - (marcador.getHeight() / 2));
		// Level label placed at y 1500 (scaled), far above the 690-high overlay, with nivel fixed
		// at 1.
		marcador.nivel = 1;
		this.getStage().addActor(marcador);

		balas = new BalasActor(fuenteBalas = new BitmapFont());
		balas.setPosition(AppSettings.getWorldPositionXRatio() * 10,
				(AppSettings.getWorldPositionYRatio() * 75));
		// Starting ammunition. The reload logic refills to 3 from the box, and the end block
		// checks for exactly 3 to skip the reload scene.
		balas.balas = 3;
		this.getStage().addActor(balas);

		// Loaded values replace the zeros set above. A missing key gives 0, so a first run starts
		// from zero points and zero misses.
		prefes2  = Gdx.app.getPreferences("puntos_cazamenor");
		puntuacion.puntos=prefes2.getLong("puntos_cazamenor",0);

		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
		fallos.falladas=prefes3.getLong("fallos_cazamenor",0);
	}

	private void setUpActors() {


		// Initial values for every actor that checkCollision tests or that later code moves. They
		// are not added to the stage, so they only matter for the rectangle tests.
		bala = new EmptyAbstractActor(35, 35, false);
		pieza2 = new EmptyAbstractActor(35, 35, false);
		topeperdiz= new EmptyAbstractActor(35, 35, false);
		pantalla = new EmptyAbstractActor(35, 35, false);
		pantalla2 = new EmptyAbstractActor(35, 35, false);

		// Parked at 2300 (scaled) on both axes, far from the 0–1300 area the scene uses, so no
		// test can match them before they are replaced.
		tiradorcarga = new Tren(135, 135, false);
		tiradorcarga.setPosition((1600 + 700) * AppSettings.getWorldPositionXRatio(),
				(1600 + 700) * AppSettings.getWorldPositionYRatio());
		tirador2 = new Tren(135, 135, false);
		tirador2.setPosition((1600 + 700) * AppSettings.getWorldPositionXRatio(),
				(1600 + 700) * AppSettings.getWorldPositionYRatio());

		// setup des braco

		braco = new Braco(135, 135, false);
		// The dog used for pointing and trails starts at 5000 on both axes. It only becomes real
		// when braco1 reaches the piece.
		braco.setPosition((1000 + 4000) * AppSettings.getWorldPositionXRatio(),
				(1000 + 4000) * AppSettings.getWorldPositionYRatio());

		bracoco = new Braco(135, 135, false);
		bracoco.setPosition((300 + 1000) * AppSettings.getWorldPositionXRatio(),
				(2000 + 1300) * AppSettings.getWorldPositionYRatio());

		bracofa = new Braco(135, 135, false);
		bracofa.setPosition((300 + 1000) * AppSettings.getWorldPositionXRatio(),
				(2000 + 1300) * AppSettings.getWorldPositionYRatio());

		mira = new Tren(135, 135, false);
		mira.setPosition((3000 + 1300) * AppSettings.getWorldPositionXRatio(),
				(2000 + 1300) * AppSettings.getWorldPositionYRatio());

		perdiz2 = new Tren(135, 135, false);
		perdiz2.setPosition((300 + 1000) * AppSettings.getWorldPositionXRatio(),
				(6000 + 1300) * AppSettings.getWorldPositionYRatio());

		perdizvu = new Tren(135, 135, false);
		perdizvu.setPosition((300 + 1000) * AppSettings.getWorldPositionXRatio(),
				(6000 + 1300) * AppSettings.getWorldPositionYRatio());

		liebre = new Tren(135, 135, false);
		liebre.setPosition((6000 + 1300) * AppSettings.getWorldPositionXRatio(),

				(2000 + 1300) * AppSettings.getWorldPositionYRatio());

		liebreiz = new Tren(135, 135, false);
		liebreiz.setPosition((6000 + 1300) * AppSettings.getWorldPositionXRatio(),
				(2000 + 1300) * AppSettings.getWorldPositionYRatio());

		faisan = new Tren(135, 135, false);
		faisan.setPosition((300 + 1000) * AppSettings.getWorldPositionXRatio(),
				(5000 + 1300) * AppSettings.getWorldPositionYRatio());

		faisaniz = new Tren(135, 135, false);
		faisaniz.setPosition((300 + 1000) * AppSettings.getWorldPositionXRatio(),
				(5000 + 1300) * AppSettings.getWorldPositionYRatio());

		abatida2 = new Tren(135, 135, false);
		abatida2.setPosition((300 + 1000) * AppSettings.getWorldPositionXRatio(),
				(2000 + 1300) * AppSettings.getWorldPositionYRatio());

		abatidavu = new Tren(135, 135, false);
		abatidavu.setPosition((7500 + 1300) * AppSettings.getWorldPositionXRatio(),
		(2000 + 1300) * AppSettings.getWorldPositionYRatio());

		abatido = new Tren(135, 135, false);
		abatido.setPosition((300 + 1000) * AppSettings.getWorldPositionXRatio(),
				(2000 + 1300) * AppSettings.getWorldPositionYRatio());

		abatidoiz = new Tren(135, 135, false);
		abatidoiz.setPosition((300 + 1000) * AppSettings.getWorldPositionXRatio(),
				(2000 + 1300) * AppSettings.getWorldPositionYRatio());

		// End trigger parked at (2300, 3300); it is replaced by a 25×25 actor at (0, 70) once a
		// returning dog has finished walking back.
		topepieza = new Tren(135, 135, false);
		topepieza.setPosition((1600 + 700) * AppSettings.getWorldPositionXRatio(),
				(2000 + 1300) * AppSettings.getWorldPositionYRatio());
	}

	@Override
	public void render(float delta) {
		// The base screen renders first. The collision tests then run every frame, and several
		// blocks can fire in the same frame.
		super.render(delta);


		this.checkCollision();

	}

	/**
	 * Tests fixed pairs of actors in a fixed order. Each block changes shared fields, so a block
	 * that swaps the bullet for one at the muzzle changes what the later bullet-versus-crosshair
	 * test compares. Blocks park or replace the actors they used so they fire only once per event.
	 */
	private void checkCollision() {

		// End of the hunt. Both returning-dog branches place topepieza at (0, 70), where it
		// overlaps the line at x 0.
		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza,topepieza)){

			topepieza.remove();
			rayapieza.remove();
			tirador2.remove();


			// With a full 3 shots the dog simply walks back to (200, 110) in 1.8 s while its scale
			// returns to 1 in 0.9 s, then the screen changes.
			if (balas.balas == 3){
				tirador2.remove();
				braco1.setAnimation(Assets.anim_busca2,true,true);
				braco1.addAction(Actions.sequence(
						Actions.parallel(
								Actions.moveTo(
										((AppSettings.getWorldPositionXRatio() * 200) - (braco1.getWidth() / 2)),
										(AppSettings.getWorldPositionYRatio() * 110) - (braco1.getHeight() / 2), 1.8f)
								,Actions.scaleTo(1, 1, 0.9f)),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								// Score and misses are saved before the next screen is built, so
								// its setup reads the updated values from the same keys.
								prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
								prefes2.flush();
								prefes3.putLong("fallos_cazamenor",fallos.falladas);
								prefes3.flush();
								// The next screen is set first; the fonts and sounds this screen
								// owns are released afterwards, in the same runnable.
								Pifaisan_n6.this.getGame().setScreen(new Piliebre_n6(Pifaisan_n6.this.getGame(), "",adHandler));
								disposeFonts();
								disparo.stop();
								disparo.dispose();
								aleteo.stop();
								aleteo.dispose();
								achu.stop();
								achu.dispose();
								quejido.stop();
								quejido.dispose();
								cargar.stop();
								cargar.dispose();
								aleteo2.stop();
								aleteo2.dispose();
							}
						})));
				this.getStage().addActor(braco1);
			}

			// With 2 or fewer shots left the hunter plays the loading animation and the dog sits.
			// Timeline: 1.3 s move plus 4.2 s wait, so one shot is added at 5.5 s and the screen
			// changes 1.9 s later, at 7.4 s.
			if (balas.balas <= 2){

				cargar.play();
				tirador2.remove();
				tiradoranda.setAnimationMomentary(Assets.anim_carga,true,Assets.anim_descansa2,true,false);
				braco1.setAnimationMomentary(Assets.anim_sentado,true,Assets.anim_sentado2,false,false);
				braco1.addAction(
						Actions.sequence(
								Actions.moveBy(38,16,1.3f),
								Actions.delay(4.2f),
								Actions.run(
										new Runnable() {
											@Override
											public void run() {

												// Adds a single shot; for example 1 becomes 2, and
												// that value is what the next screen's display
												// starts from only if it reads it from balas.
												balas.balas += 1;
												tirador2.remove();

												prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
												prefes2.flush();
												prefes3.putLong("fallos_cazamenor",fallos.falladas);
												prefes3.flush();

												braco1.setAnimationMomentary(Assets.anim_sale,true,Assets.anim_busca,false,false);
												braco1.addAction(Actions.sequence(
														Actions.delay(1.9f),
														Actions.run(
																new Runnable() {
																	@Override
																	public void run() {

																		Pifaisan_n6.this.getGame().setScreen(new Piliebre_n6(Pifaisan_n6.this.getGame(), "", adHandler));
																		disposeFonts();
																		disparo.stop();
																		disparo.dispose();
																		aleteo.stop();
																		aleteo.dispose();
																		achu.stop();
																		achu.dispose();
																		quejido.stop();
																		quejido.dispose();
																		cargar.stop();
																		cargar.dispose();
																		aleteo2.stop();
																		aleteo2.dispose();
																	}
																})));
											}
										})));

				this.getStage().addActor(braco1);
			}
			// Parked at (11300, 3300) scaled, so the block does not fire again in later frames.
			topepieza = new Tren(135, 135, false);
			topepieza.setPosition((11000+300) * AppSettings.getWorldPositionXRatio(),
					(2000 + 1300) * AppSettings.getWorldPositionYRatio());

			rayapieza.setTextureRegion(Assets.img_negro, false);

			// The end line is swapped for a 2×2 actor, which no longer reaches the end trigger's
			// rectangle at y 57.5–82.5.
			rayapieza = new EmptyAbstractActor(2, 2, false);

		}

		// el perro encuentra la pieza

		if (CollisionDetector.getActorsCollisionFromRectangles(braco1,pifai)) {

			pifai.remove();
			pifai2.remove();
			tiradoranda.remove();
			marcador.remove();
			tirador2.remove();
			braco1.remove();


			// Speed 0 freezes both backgrounds where they are, so the birds start from a still
			// scene.
			float velocidad = 0.0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(this.getStage().getWidth(), velocidad,true);
			fondo2.startMoving(this.getStage().getWidth(), velocidad,true);

			// Still bird drawn where the animated one was; it is removed when the player taps the
			// hunter.
			piperdiz2bis = new Pieza(49, 20, true);
			piperdiz2bis.setY(pifai2.getY());
			piperdiz2bis.setX(pifai2.getX());
			piperdiz2bis.setAnimation(Assets.anim_pifaisan2,true,false);

			this.getStage().addActor(piperdiz2bis);

			// Pointing dog created at braco1's last position and moved to (250, 180) over 0.9 s.
			// braco1 keeps its coordinates after remove, which is why they can still be read.
			braco = new Braco(130, 85, true);
			braco.setY(braco1.getY());
			braco.setX(braco1.getX());
			braco.setAnimation(Assets.anim_busca,true,true);
			braco.setAnimationMomentary(Assets.anim_muestra,true,Assets.anim_muestra2,false,false);
			braco.addAction(Actions.moveTo(((AppSettings.getWorldPositionXRatio() * 250) - (braco.getWidth() / 2)),
					(AppSettings.getWorldPositionYRatio() * 180) - (braco.getHeight() / 2), 0.9f));

			this.getStage().addActor(braco);

			// Hunter that shoots, created at the walking hunter's position. Over 0.8 s it steps 20
			// right and 10 up, then after 3 s it offers a tap target.
			tirador2 = new Tren(162, 200, true);
			tirador2.setY(tiradoranda.getY());
			tirador2.setX(tiradoranda.getX());
			tirador2.setAnimation(Assets.anim_anda,true,true);
			tirador2.setAnimationMomentary(Assets.anim_para,true,Assets.anim_para2,false,false);
			tirador2.addAction(
					Actions.sequence(
							Actions.moveBy(20, 10, 0.8f),
							Actions.delay(3.0f),
							Actions.run(
									new Runnable() {
										@Override
										public void run() {

											// Tap target drawn over the hunter. Pressing it starts
											// the flush; releasing it places the first bullet, so
											// the player can shoot only after this tap.
											tiradorachu = new Tren(162, 200, true);
											tiradorachu.setY(tirador2.getY());
											tiradorachu.setX(tirador2.getX());
											tiradorachu.setAnimation(Assets.anim_para2,true,true);

											tiradorachu.addListener(
													new ActorGestureListener() {
														@Override
														public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
															super.touchUp(event, x, y, pointer, button);

															tiradorachu.remove();

															// Plays the urging sound and removes the still bird;
															// 1.3 s later the dog springs and the birds rise.
															achu.play();
															piperdiz2bis.remove();

															tirador2.setAnimationMomentary(Assets.anim_achucha,true,Assets.anim_achucha2,false,false);
															tirador2.addAction(
																	Actions.sequence(
																			Actions.delay(1.3f),
																			Actions.run(
																					new Runnable() {
																						@Override
																						public void run() {

																							// Dog jumps 45 right and 55 up while shrinking to
																							// 0.96 over 0.9 s, then after 0.2 s the first
																							// pheasant leaves.
																							braco.setAnimationMomentary(Assets.anim_levanta,true,Assets.anim_levanta2,false,false);
																							braco.addAction(Actions.sequence(
																									Actions.parallel(
																											Actions.moveBy(45, 55, 0.9f),
																											Actions.scaleTo(0.96f, 0.96f, 0.9f)),
																									Actions.delay(0.2f),
																									Actions.run(
																											new Runnable() {
																												@Override
																												public void run() {

																													aleteo2.play();
																													// First pheasant, 76×70, starting 80 right and 15
																													// above the dog. It steps 17 right in 0.3 s, then
																													// flies 850 left and 900 up over 6.9 s while tilting
																													// -9 degrees.
																													faisaniz = new Tren(76, 70, true);
																													faisaniz.setY(braco.getY() + 15);
																													faisaniz.setX(braco.getX() + 80);
																													faisaniz.setAnimation(Assets.anim_faisan,true,true);
																													faisaniz.velocidad.x = -90;

																													faisaniz.addAction(
																															Actions.sequence(
																																	Actions.moveBy(17, 0, 0.3f),
																																	Actions.parallel(
																																			Actions.moveBy(-850, 900, 6.9f),
																																			Actions.rotateBy(-9, 0.2f))));
																													faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz,true,Assets.anim_faisaniz,false,false);

																													Pifaisan_n6.this.getStage().addActor(faisaniz);

																													braco.setAnimationMomentary(Assets.anim_arranca,true,Assets.anim_gira2,false,false);
																													braco.addAction(Actions.moveBy(55, 0, 1.1f));

																													// Second pheasant 93 right of the dog. It gets its
																													// animation, speed and flight only after a 0.5 s
																													// delay, then flies 850 right and 700 up over 5.2 s.
																													faisan = new Tren(76, 70, true);
																													faisan.setY(braco.getY() + 9);
																													faisan.setX(braco.getX() + 93);

																													faisan.addAction(
																															Actions.sequence(
																																	Actions.delay(0.5f),
																																	Actions.run(
																																			new Runnable() {
																																				@Override
																																				public void run() {

																																					aleteo.play();
																																					faisan.setAnimation(Assets.anim_faisan,true,true);
																																					faisan.velocidad.x = 70;

																																					faisan.addAction(
																																							Actions.sequence(
																																									Actions.moveBy(-17, 0, 0.3f),
																																									Actions.parallel(
																																											Actions.moveBy(850, 700, 5.2f),
																																											Actions.rotateBy(7, 0.2f))));
																																					faisan.setAnimationMomentary(Assets.anim_faisansale,true,Assets.anim_faisan,false,false);
																																				}
																																			})));
																													Pifaisan_n6.this.getStage().addActor(faisan);

																													// Removing the zones and adding them again puts them
																													// at the end of the stage's children. They are then
																													// drawn above the birds just added, and touches test
																													// them first, since scene2d hit-tests children from
																													// last to first.
																													zona1.remove();
																													zona2.remove();
																													zona3.remove();
																													zona4.remove();
																													zona5.remove();
																													zona9.remove();
																													zona6.remove();
																													zona7.remove();
																													zona0.remove();

																													Pifaisan_n6.this.getStage().addActor(zona0);
																													Pifaisan_n6.this.getStage().addActor(zona1);
																													Pifaisan_n6.this.getStage().addActor(zona2);
																													Pifaisan_n6.this.getStage().addActor(zona3);
																													Pifaisan_n6.this.getStage().addActor(zona4);
																													Pifaisan_n6.this.getStage().addActor(zona5);
																													Pifaisan_n6.this.getStage().addActor(zona6);
																													Pifaisan_n6.this.getStage().addActor(zona7);
																													Pifaisan_n6.this.getStage().addActor(zona9);

																													// Covers added after the zones stay above them;
																													// while they hold 2×2 actors they cover nothing.
																													Pifaisan_n6.this.getStage().addActor(pantalla);// tapada
																													Pifaisan_n6.this.getStage().addActor(pantalla2);


																													// Runs in parallel with the dog's other actions; 2.8
																													// s after the first flush a third pheasant rises 20
																													// left of the dog and flies 750 right and 700 up
																													// over 5.1 s.
																													braco.addAction(Actions.sequence(
																															Actions.delay(2.8f),
																															Actions.run(
																																	new Runnable() {
																																		@Override
																																		public void run() {

																																			aleteo.play();
																																			faisan = new Tren(76, 70, true);
																																			faisan.setY(braco.getY() + 9);
																																			faisan.setX(braco.getX() - 20);
																																			faisan.setAnimation(Assets.anim_faisan,true,true);
																																			faisan.velocidad.x = 70;

																																			faisan.addAction(
																																					Actions.sequence(
																																							Actions.moveBy(-17, 0, 0.3f),
																																							Actions.parallel(
																																									Actions.moveBy(750, 700, 5.1f),
																																									Actions.rotateBy(7, 0.2f))));
																																			faisan.setAnimationMomentary(Assets.anim_faisansale,true,Assets.anim_faisan,false,false);
																																			Pifaisan_n6.this.getStage().addActor(faisan);

																																			zona1.remove();
																																			zona2.remove();
																																			zona3.remove();
																																			zona4.remove();
																																			zona5.remove();
																																			zona9.remove();
																																			zona6.remove();
																																			zona7.remove();
																																			zona0.remove();

																																			Pifaisan_n6.this.getStage().addActor(zona0);
																																			Pifaisan_n6.this.getStage().addActor(zona1);
																																			Pifaisan_n6.this.getStage().addActor(zona2);
																																			Pifaisan_n6.this.getStage().addActor(zona3);
																																			Pifaisan_n6.this.getStage().addActor(zona4);
																																			Pifaisan_n6.this.getStage().addActor(zona5);
																																			Pifaisan_n6.this.getStage().addActor(zona6);
																																			Pifaisan_n6.this.getStage().addActor(zona7);
																																			Pifaisan_n6.this.getStage().addActor(zona9);

																																			Pifaisan_n6.this.getStage().addActor(pantalla);// tapada
																																			Pifaisan_n6.this.getStage().addActor(pantalla2);

																																			// Dog turns back: 85 left and 10 down over 1.7 s,
																																			// then to (300, 230) scaled over 1.2 s.
																																			braco.setAnimationMomentary(Assets.anim_giraiz,true,Assets.anim_muestra,false,false);
																																			braco.addAction(
																																					Actions.sequence(
																																							Actions.moveBy(-85, -10, 1.7f),

																																							Actions.moveTo(((AppSettings.getWorldPositionXRatio() * 300) - (braco.getWidth() / 2)),
																																									(AppSettings.getWorldPositionYRatio() * 230) - (braco.getHeight() / 2), 1.2f)
																																					)
																																			);
																																			// A second chain on the same dog. After 3.5 s it
																																			// switches to the pointing loop, and 3.3 s later
																																			// (6.8 s in all) the scroll resumes and a partridge
																																			// and a hare break.
																																			braco.addAction(Actions.sequence(
																																							Actions.delay(3.5f),
																																							Actions.run(
																																									new Runnable() {
																																										@Override
																																										public void run() {

																																											braco.setAnimation(Assets.anim_muestra2,true,true);
																																											braco.addAction(
																																													Actions.sequence(
																																															Actions.delay(3.3f),
																																															Actions.run(
																																																	new Runnable() {
																																																		@Override
																																																		public void run() {

																																																			aleteo.play();

																																																			// Same speed as the opening scroll, so the
																																																			// backgrounds move again as at the start.
																																																			float velocidad = -100.0f * AppSettings.getWorldPositionXRatio();
																																																			fondo.startMoving(Pifaisan_n6.this.getStage().getWidth(), velocidad,true);
																																																			fondo2.startMoving(Pifaisan_n6.this.getStage().getWidth(), velocidad,true);

																																																			// The hunter drifts left with the scene through its
																																																			// own velocity field.
																																																			tirador2.velocidad.x = -100;

																																																			// Partridge centred at (410, 245) that steps back 17
																																																			// and then flies 550 right and 500 up. If it is not
																																																			// shot, reaching the line at x 1150 starts the
																																																			// escape branch.
																																																			perdizvu = new Tren(60, 60, true);
																																																			perdizvu.setPosition(((AppSettings.getWorldPositionXRatio() * 410) - (perdizvu.getWidth() / 2)),
																																																					((AppSettings.getWorldPositionYRatio() * 245) - (perdizvu.getHeight() / 2)));
																																																			perdizvu.setAnimation(Assets.anim_perdizvu,true,true);
																																																			perdizvu.velocidad.x = 70;

																																																			perdizvu.addAction(
																																																					Actions.sequence(
																																																							Actions.moveBy(-17, 0, 0.3f),
																																																							Actions.parallel(
																																																									Actions.moveBy(550, 500, 5.3f),
																																																									Actions.rotateBy(9, 0.2f))));

																																																			perdizvu.setAnimationMomentary(Assets.anim_perdizvu1,true,Assets.anim_perdizvu,false,false);

																																																			// Hare centred at (330, 190). It jumps 70 left, then
																																																			// runs to (1250, 40) scaled over 4 s.
																																																			liebre = new Tren(95, 52, true);
																																																			liebre.setPosition(((AppSettings.getWorldPositionXRatio() * 330) - (liebre.getWidth() / 2)),
																																																					((AppSettings.getWorldPositionYRatio() * 190) - (liebre.getHeight() / 2)));
																																																			liebre.setAnimation(Assets.anim_liebre,true,true);
																																																			liebre.velocidad.x = 150;

																																																			liebre.addAction(
																																																					Actions.sequence(
																																																							Actions.moveBy(-70, -5, 0.4f),
																																																							Actions.parallel(
																																																									Actions.moveTo(
																																																											((AppSettings.getWorldPositionXRatio() * 1250) - (liebre.getWidth() / 2)),
																																																											((AppSettings.getWorldPositionYRatio() * 40) - (liebre.getHeight() / 2)),
																																																											4f),
																																																									Actions.rotateBy(-7, 0.2f))));


																																																			liebre.setAnimationMomentary(Assets.anim_liebresale,true,Assets.anim_liebre,false,false);

																																																			Pifaisan_n6.this.getStage().addActor(perdizvu);
																																																			// Added again between the partridge and the hare,
																																																			// which puts the dog later in the draw order than
																																																			// the partridge.
																																																			Pifaisan_n6.this.getStage().addActor(braco);
																																																			Pifaisan_n6.this.getStage().addActor(liebre);

																																																			// Dog sets off tracking: 60 right and 15 up over 1.5
																																																			// s, then keeps moving through its velocity of 50.
																																																			braco.setAnimationMomentary(Assets.anim_arranculo,true,Assets.anim_busca3,false,false);
																																																			braco.addAction(Actions.moveBy(60, 15, 1.5f));
																																																			braco.velocidad.x = 50;

																																																			zona1.remove();
																																																			zona2.remove();
																																																			zona3.remove();
																																																			zona4.remove();
																																																			zona5.remove();
																																																			zona9.remove();
																																																			zona6.remove();
																																																			zona7.remove();
																																																			zona0.remove();

																																																			Pifaisan_n6.this.getStage().addActor(zona0);
																																																			Pifaisan_n6.this.getStage().addActor(zona1);
																																																			Pifaisan_n6.this.getStage().addActor(zona2);
																																																			Pifaisan_n6.this.getStage().addActor(zona3);
																																																			Pifaisan_n6.this.getStage().addActor(zona4);
																																																			Pifaisan_n6.this.getStage().addActor(zona5);
																																																			Pifaisan_n6.this.getStage().addActor(zona6);
																																																			Pifaisan_n6.this.getStage().addActor(zona7);
																																																			Pifaisan_n6.this.getStage().addActor(zona9);

																																																			Pifaisan_n6.this.getStage().addActor(pantalla);// tapada
																																																			Pifaisan_n6.this.getStage().addActor(pantalla2);

																																																		}
																																																	})));
																																										}
																																									}))
																																			);
																																		}
																																	})));

																													// First re-add of the zones after the flush, which
																													// gives the player a shot at the rising birds.
																													zona1.remove();
																													zona2.remove();
																													zona3.remove();
																													zona4.remove();
																													zona5.remove();
																													zona9.remove();
																													zona6.remove();
																													zona7.remove();
																													zona0.remove();

																													Pifaisan_n6.this.getStage().addActor(zona0);
																													Pifaisan_n6.this.getStage().addActor(zona1);
																													Pifaisan_n6.this.getStage().addActor(zona2);
																													Pifaisan_n6.this.getStage().addActor(zona3);
																													Pifaisan_n6.this.getStage().addActor(zona4);
																													Pifaisan_n6.this.getStage().addActor(zona5);
																													Pifaisan_n6.this.getStage().addActor(zona6);
																													Pifaisan_n6.this.getStage().addActor(zona7);
																													Pifaisan_n6.this.getStage().addActor(zona9);

																													Pifaisan_n6.this.getStage().addActor(pantalla);// tapada
																													Pifaisan_n6.this.getStage().addActor(pantalla2);

																												}
																											})));
																						}
																					})));
														}

														@Override
														public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
															super.touchUp(event, x, y, pointer, button);

															// Release on the hunter places a 2×2 bullet at the
															// muzzle, (10, 140) from tirador2, ready for the
															// next tap to send it.
															bala = new EmptyAbstractActor(2, 2, true);
															bala.setTextureRegion(Assets.img_negro, false);
															bala.setY(tirador2.getY() + 140);
															bala.setX(tirador2.getX() + 10);
															Pifaisan_n6.this.getStage().addActor(bala);
															// Adds the current crosshair. Until a crosshair is
															// rebuilt it is the far-parked one, which the next
															// tap pulls to the touch point.
															Pifaisan_n6.this.getStage().addActor(mira);

															zona1.remove();
															zona2.remove();
															zona3.remove();
															zona4.remove();
															zona5.remove();
															zona6.remove();
															zona7.remove();
															zona0.remove();
															zona9.remove();

															Pifaisan_n6.this.getStage().addActor(zona0);
															Pifaisan_n6.this.getStage().addActor(zona1);
															Pifaisan_n6.this.getStage().addActor(zona2);
															Pifaisan_n6.this.getStage().addActor(zona3);
															Pifaisan_n6.this.getStage().addActor(zona4);
															Pifaisan_n6.this.getStage().addActor(zona5);
															Pifaisan_n6.this.getStage().addActor(zona6);
															Pifaisan_n6.this.getStage().addActor(zona7);
															Pifaisan_n6.this.getStage().addActor(zona9);
														}

													});

											// Tap target goes on top; balas is added again so the
											// ammunition display stays above it.
											Pifaisan_n6.this.getStage().addActor(tiradorachu);
											Pifaisan_n6.this.getStage().addActor(balas);

										}
									})));

			// Shooting hunter and ammunition display go on after the dog, so they are drawn above
			// it.
			this.getStage().addActor(tirador2);
			this.getStage().addActor(balas);
			// braco1, pifai and pifai2 become 0×0 actors parked far away, so this block cannot
			// fire again.
			braco1 = new Braco(0,0,false);
			braco1.setPosition((1000+300)*AppSettings.getWorldPositionXRatio(),4000* AppSettings.getWorldPositionYRatio());
			pifai = new Pieza(0,0,false);
			pifai.setPosition((11000+2300)*AppSettings.getWorldPositionXRatio(),2300* AppSettings.getWorldPositionYRatio());
			pifai2 = new Pieza(0,0,false);
			pifai2.setPosition((1000+1300)*AppSettings.getWorldPositionXRatio(),1300* AppSettings.getWorldPositionYRatio());

			// No zones stay on the stage until the tap on the hunter is released, so no shot can
			// be fired during the pointing.
			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();

		}

		// The tracking dog reached the strip beside the dead partridge: it picks the bird up and
		// brings it back.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeperdiz)) {

			topeperdiz.remove();
			perdizmu.remove();
			braco.remove();

			// Returning dog at the tracking dog's place. It waits 0.7 s, steps 20 right over 0.6
			// s, then after 2.5 s more birds rise.
			bracoco = new Braco(130, 85, true);
			bracoco.setY(braco.getY());
			bracoco.setX(braco.getX());
			bracoco.setAnimation(Assets.anim_cobra,true,true);
			bracoco.velocidad.x = -0;
			bracoco.addAction(

					Actions.sequence(
							Actions.delay(0.7f),
							Actions.moveBy(20, 0, 0.6f),
							Actions.run(
									new Runnable() {
										@Override
										public void run() {
											bracoco.setAnimationMomentary(Assets.anim_cobra2,true,Assets.anim_cobra3,false,false);
											bracoco.addAction(Actions.sequence(
													Actions.delay(2.5f),
													Actions.run(
															new Runnable() {
																@Override
																public void run() {
																	aleteo.play();

																	// Partridge flushing 30 left and 10 below the dog:
																	// 15 left and 20 down in 0.3 s, then 250 left and 90
																	// up over 1.9 s, with an upward velocity of 150.
																	perdiz2 = new Tren(70, 70, true);
																	perdiz2.setY(bracoco.getY() - 10);
																	perdiz2.setX(bracoco.getX() - 30);
																	perdiz2.setAnimation(Assets.anim_perdizsubeiz,true,true);
																	perdiz2.velocidad.y = 150;

																	perdiz2.addAction(
																			Actions.sequence(
																					Actions.moveBy(-15, -20, 0.3f),
																					Actions.moveBy(-250, 90, 1.9f)));

																	perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz,true,Assets.anim_perdizsubeiz,false,false);

																	// Pheasant rising 53 right of the dog, flying 950
																	// left and 500 up over 5.3 s after a 17 step to the
																	// right.
																	faisaniz = new Tren(76, 70, true);
																	faisaniz.setY(bracoco.getY());
																	faisaniz.setX(bracoco.getX() + 53);
																	faisaniz.setAnimation(Assets.anim_faisan,true,true);
																	faisaniz.velocidad.x = -90;

																	faisaniz.addAction(
																			Actions.sequence(
																					Actions.moveBy(17, 0, 0.3f),
																					Actions.parallel(
																							Actions.moveBy(-950, 500, 5.3f),
																							Actions.rotateBy(-5, 0.2f))));

																	faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz,true,Assets.anim_faisaniz,false,false);
																	Pifaisan_n6.this.getStage().addActor(faisaniz);


																			bracoco.setAnimationMomentary(Assets.anim_trae,true,Assets.anim_trae,false,false);
																	// The target (0, 45) is not scaled. At ratio 1 the
																	// 130×85 dog covers y 45–130 there and overlaps
																	// topefin at y 57.5–82.5, which starts the bracoco
																	// return block.
																	bracoco.addAction(Actions.moveTo(0, 45, 4.9f));


																	// Adds whatever liebreiz currently holds, so a hare
																	// appears only if the escape branch already built
																	// one.
																	Pifaisan_n6.this.getStage().addActor(liebreiz);
																	Pifaisan_n6.this.getStage().addActor(perdiz2);
																	zona1.remove();
																	zona2.remove();
																	zona3.remove();
																	zona4.remove();
																	zona5.remove();
																	zona6.remove();
																	zona7.remove();
																	zona0.remove();
																	zona9.remove();

																	Pifaisan_n6.this.getStage().addActor(zona0);
																	Pifaisan_n6.this.getStage().addActor(zona1);
																	Pifaisan_n6.this.getStage().addActor(zona2);
																	Pifaisan_n6.this.getStage().addActor(zona3);
																	Pifaisan_n6.this.getStage().addActor(zona4);
																	Pifaisan_n6.this.getStage().addActor(zona5);
																	Pifaisan_n6.this.getStage().addActor(zona6);
																	Pifaisan_n6.this.getStage().addActor(zona7);
																	Pifaisan_n6.this.getStage().addActor(zona9);

																	Pifaisan_n6.this.getStage().addActor(pantalla);// tapada
																	Pifaisan_n6.this.getStage().addActor(pantalla2);

																}

															}
													))
											);

										}
									}) )

			);

			this.getStage().addActor(bracoco);
			this.getStage().addActor(balas);


			// Trail dog, dead partridge and trail strip are replaced so this block fires once; the
			// dog is parked at (5300, 1300).
			braco = new Braco(80, 80, false);
			braco.setPosition((1000+4300)*AppSettings.getWorldPositionXRatio(),1300* AppSettings.getWorldPositionYRatio());
			perdizmu.setTextureRegion(Assets.img_negro, false);
			perdizmu = new EmptyAbstractActor(2, 2, false);
			topeperdiz.setTextureRegion(Assets.img_negro, false);
			topeperdiz = new EmptyAbstractActor(2, 2, false);

		}


		// The pointing dog reached the escape strip: it turns for home at once and flushes a
		// partridge and a hare.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, pieza2)) {

			pieza2.remove();
			braco.remove();

			aleteo.play();
			bracofa = new Braco(130, 85, true);
			bracofa.setY(braco.getY());
			bracofa.setX(braco.getX());
			bracofa.setAnimation(Assets.anim_corre3,true,true);
			bracofa.setAnimationMomentary(Assets.anim_gira,true,Assets.anim_regresa,false,false);

			// 45 right over 1.8 s, then to (0, 45) unscaled over 4.9 s, which ends on topefin and
			// starts the bracofa return block.
			bracofa.addAction(

					Actions.sequence(
							Actions.moveBy(45, 0, 1.8f),
							Actions.moveTo(0, 45, 4.9f)

					)
			);
			this.getStage().addActor(bracofa);

			// Partridge rising 40 below and 35 right of the dog, on the same path as in the trail
			// branch: 15 left and 20 down, then 250 left and 90 up.
			perdiz2 = new Tren(70, 70, true);
			perdiz2.setY(bracofa.getY() - 40);
			perdiz2.setX(bracofa.getX() + 35);
			perdiz2.setAnimation(Assets.anim_perdizsubeiz,true,true);
			perdiz2.velocidad.y = 150;

			perdiz2.addAction(
					Actions.sequence(
							Actions.moveBy(-15, -20, 0.3f),
							Actions.moveBy(-250, 90, 1.9f)));
			perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz,true,Assets.anim_perdizsubeiz,false,false);

			// Hare centred at (850, 250). It jumps 70 right and 5 up, then runs 650 left and 110
			// up over 5 s while tilting.
			liebreiz = new Tren(100, 57, true);
			liebreiz.setPosition(((AppSettings.getWorldPositionXRatio() * 850) - (liebreiz.getWidth() / 2)),
					((AppSettings.getWorldPositionYRatio() * 250) - (liebreiz.getHeight() / 2)));
			liebreiz.setAnimation(Assets.anim_liebreiz,true,true);
			liebreiz.velocidad.x = -150;

			liebreiz.addAction(
					Actions.sequence(
							Actions.moveBy(70, 5, 0.4f),
							Actions.parallel(
									Actions.moveBy(-650, 110, 5f),
									Actions.rotateBy(-5, 0.2f))));

			liebreiz.setAnimationMomentary(Assets.anim_liebresaleiz,true,Assets.anim_liebreiz,false,false);

			Pifaisan_n6.this.getStage().addActor(liebreiz);
			this.getStage().addActor(perdiz2);

			// The end square is put on the stage only in this branch.
			this.getStage().addActor(topefin);
			// Strip and dog are replaced; the dog is parked at (3300, 5300) so neither trail block
			// can fire again.
			pieza2.setTextureRegion(Assets.img_negro, false);
			pieza2 = new EmptyAbstractActor(2, 2, false);
			braco = new Braco(80, 80, false);
			braco.setPosition((1000+2300)*AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());

			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();

			Pifaisan_n6.this.getStage().addActor(zona0);
			Pifaisan_n6.this.getStage().addActor(zona1);
			Pifaisan_n6.this.getStage().addActor(zona2);
			Pifaisan_n6.this.getStage().addActor(zona3);
			Pifaisan_n6.this.getStage().addActor(zona4);
			Pifaisan_n6.this.getStage().addActor(zona5);
			Pifaisan_n6.this.getStage().addActor(zona6);
			Pifaisan_n6.this.getStage().addActor(zona7);
			Pifaisan_n6.this.getStage().addActor(zona9);

			Pifaisan_n6.this.getStage().addActor(pantalla);
			Pifaisan_n6.this.getStage().addActor(pantalla2);

		}

		// The dog is back empty-handed: the hunter steps back, braco1 reappears and the end
		// trigger is laid after the dog settles.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
			bracofa.remove();
			// Reload targets are taken away so no reload can start while the dog returns.
			caja.remove();
			cartucho.remove();

			// Hunter walks back to centre (90, 155) over 1.1 s, the same spot the walking hunter
			// started from.
			tirador2.setAnimationMomentary(Assets.anim_atras,true,Assets.anim_descansa3,false,false);
			tirador2.addAction(Actions.moveTo(((AppSettings.getWorldPositionXRatio() * 90) - (tirador2.getWidth() / 2)),
					(AppSettings.getWorldPositionYRatio() * 155) - (tirador2.getHeight() / 2), 1.1f));

			// Timeline: move 40 left and 10 down in 1.9 s, shrink to 0.95 in 1.2 s, wait 1.1 s. At
			// 4.2 s bullet and crosshair are cleared; after a 1.8 s walk to (145, 100) the end
			// trigger appears.
			braco1 = new Braco(130, 85, true);
			braco1.setY(bracofa.getY());
			braco1.setX(bracofa.getX());
			braco1.setAnimation(Assets.anim_llega,true,true);
			braco1.setAnimationMomentary(Assets.anim_llega,true,Assets.anim_llega2,false,false);

			braco1.addAction(

					Actions.sequence(
							Actions.parallel(
									Actions.moveBy(-40, -10, 1.9f)),
							Actions.scaleTo(0.95f, 0.95f, 1.2f),
							Actions.delay(1.1f),
							Actions.run(
									new Runnable() {
										@Override
										public void run() {

											// The bullet becomes a 2×2 actor at no set position
											// and the crosshair leaves, so no tap can score or
											// miss during the return.
											bala.setTextureRegion(Assets.img_negro, false);
											bala = new EmptyAbstractActor(2, 2, false);
											mira.remove();

											braco1.setAnimationMomentary(Assets.anim_inicia,true,Assets.anim_inicia2,false,false);
											braco1.addAction(

													Actions.sequence(

															Actions.parallel(
																	Actions.moveTo(
																			((AppSettings.getWorldPositionXRatio() * 145) - (braco1.getWidth() / 2)),
																			(AppSettings.getWorldPositionYRatio() * 100) - (braco1.getHeight() / 2), 1.8f)
																	,Actions.scaleTo(1, 1, 1.8f)),
															Actions.run(
																	new Runnable() {
																		@Override
																		public void run() {
																			bala.setTextureRegion(Assets.img_negro, false);
																			bala = new EmptyAbstractActor(2, 2, false);
																			mira.remove();
																			tirador2.remove();

																			zona1.remove();
																			zona2.remove();
																			zona3.remove();
																			zona4.remove();
																			zona5.remove();
																			zona6.remove();
																			zona7.remove();
																			zona0.remove();
																			zona9.remove();
																			// Resting hunter at (90, 155) in place of the
																			// shooting one, which was just removed.
																			tiradoranda = new Tren(162, 200, true);
																			tiradoranda.setPosition((AppSettings.getWorldPositionXRatio() * 90) - (tiradoranda.getWidth() / 2),
																					(AppSettings.getWorldPositionYRatio() * 155) - (tiradoranda.getHeight() / 2));
																			tiradoranda.setAnimation(Assets.anim_descansa3,true,true);
																			Pifaisan_n6.this.getStage().addActor(tiradoranda);




																			Pifaisan_n6.this.getStage().addActor(balas);

																			// 25×25 at (0, 70) scaled; it lies across the line
																			// at x 0, so the end block fires on the next
																			// collision pass.
																			topepieza = new Tren(25, 25, true);
																			topepieza.setTextureRegion(Assets.img_negro,false);
																			topepieza.setPosition(AppSettings.getWorldPositionXRatio() * 0,
																					(AppSettings.getWorldPositionYRatio() * 70) - (topepieza.getHeight() / 2));
																			Pifaisan_n6.this.getStage().addActor(topepieza);

																		}
																	})));
										}
									})));

			this.getStage().addActor(braco1);
			this.getStage().addActor(balas);
			// Returned dog parked at (1300, 1300) so this block runs once.
			bracofa = new Braco(80, 80, false);
			bracofa.setPosition((1000+300)*AppSettings.getWorldPositionXRatio(),1300* AppSettings.getWorldPositionYRatio());
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			mira.remove();

			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();
		}

		// Same return as above for the dog that carried the partridge, with its own arrival
		// animation and only a 0.1 s wait, so clearing happens at 3.2 s instead of 4.2 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin)) {
			bracoco.remove();
			caja.remove();
			cartucho.remove();

			tirador2.setAnimationMomentary(Assets.anim_atras,true,Assets.anim_descansa3,false,false);
			tirador2.addAction(Actions.moveTo(((AppSettings.getWorldPositionXRatio() * 90) - (tirador2.getWidth() / 2)),
					(AppSettings.getWorldPositionYRatio() * 155) - (tirador2.getHeight() / 2), 1.1f));

			braco1 = new Braco(130, 85, true);
			braco1.setY(bracoco.getY());
			braco1.setX(bracoco.getX());
			braco1.setAnimation(Assets.anim_llegacobra,true,true);
			braco1.setAnimationMomentary(Assets.anim_llegacobra,true,Assets.anim_llegacobra2,false,false);

			braco1.addAction(

					Actions.sequence(
							Actions.parallel(
									Actions.moveBy(-40, -10, 1.9f)),
							Actions.scaleTo(0.95f, 0.95f, 1.2f),
							Actions.delay(0.1f),
							Actions.run(
									new Runnable() {
										@Override
										public void run() {

											bala.setTextureRegion(Assets.img_negro, false);
											bala = new EmptyAbstractActor(2, 2, false);
											mira.remove();

											braco1.setAnimationMomentary(Assets.anim_inicia,true,Assets.anim_inicia2,false,false);
											braco1.addAction(

													Actions.sequence(

															Actions.parallel(
																	Actions.moveTo(
																			((AppSettings.getWorldPositionXRatio() * 145) - (braco1.getWidth() / 2)),
																			(AppSettings.getWorldPositionYRatio() * 100) - (braco1.getHeight() / 2), 1.8f)
																	,Actions.scaleTo(1, 1, 1.8f)),
															Actions.run(
																	new Runnable() {
																		@Override
																		public void run() {
																			bala.setTextureRegion(Assets.img_negro, false);
																			bala = new EmptyAbstractActor(2, 2, false);
																			mira.remove();
																			tirador2.remove();

																			zona1.remove();
																			zona2.remove();
																			zona3.remove();
																			zona4.remove();
																			zona5.remove();
																			zona6.remove();
																			zona7.remove();
																			zona0.remove();
																			zona9.remove();

																			tiradoranda = new Tren(162, 200, true);
																			tiradoranda.setPosition((AppSettings.getWorldPositionXRatio() * 90) - (tiradoranda.getWidth() / 2),
																					(AppSettings.getWorldPositionYRatio() * 155) - (tiradoranda.getHeight() / 2));
																			tiradoranda.setAnimation(Assets.anim_descansa3,true,true);
																			Pifaisan_n6.this.getStage().addActor(tiradoranda);

																			Pifaisan_n6.this.getStage().addActor(balas);

																			topepieza = new Tren(25, 25, true);
																			topepieza.setTextureRegion(Assets.img_negro,false);
																			topepieza.setPosition(AppSettings.getWorldPositionXRatio() * 0,
																					(AppSettings.getWorldPositionYRatio() * 70) - (topepieza.getHeight() / 2));
																			Pifaisan_n6.this.getStage().addActor(topepieza);

																		}
																	})));
										}
									})));

			this.getStage().addActor(braco1);
			this.getStage().addActor(balas);
			bracoco = new Braco(80, 80, false);
			bracoco.setPosition((1000+300)*AppSettings.getWorldPositionXRatio(),1300* AppSettings.getWorldPositionYRatio());
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();
		}

		// The bullet hit the pointing dog: all dogs are removed, the scroll stops and the screen
		// fades to black before Nivel_6.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
			quejido.play();

			braco.remove();
			bracoco.remove();
			bracofa.remove();


			float velocidad = 0.0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(this.getStage().getWidth(), velocidad,true);
			fondo2.startMoving(this.getStage().getWidth(), velocidad,true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			// Shot dog shown at the removed dog's last position; remove does not reset
			// coordinates, so getX and getY still give it.
			bracomu = new Braco(130, 85, true);
			bracomu.setY(braco.getY());
			bracomu.setX(braco.getX());
			bracomu.setAnimation(Assets.anim_llega,true,true);

			bracomu.setAnimationMomentary(Assets.anim_voltea1,true,Assets.anim_voltea,false,false);
			this.getStage().addActor(bracomu);

			braco = new Braco(80, 80, false);
			braco.setPosition((1000+300)*AppSettings.getWorldPositionXRatio(),1300* AppSettings.getWorldPositionYRatio());


			// Fade to alpha 1 over 7 s. A separate sequence on the same overlay waits the same 7
			// s, so the screen changes when the fade completes.
			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();

			alpha2 = new AlphaAction();
			alpha2.setAlpha(1.0f);
			alpha2.setDuration(7.0f);
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			// Adding the overlay again puts it after the scene actors, so it covers them as it
			// darkens.
			this.getStage().addActor(negro);

			negro.addAction(
					Actions.sequence(
							Actions.delay(alpha2.getDuration()),
							Actions.run(
									new Runnable() {
										@Override
										public void run() {
											System.out.println("Action complete!");
											// Nivel_6 is built with the same game and ad handler;
											// score and misses are not saved on this path.
											Pifaisan_n6.this.getGame().setScreen(new Nivel_6(Pifaisan_n6.this.getGame(), "",adHandler));
											disposeFonts();
											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();

										}
									})
					)
			);
		}

		// Same ending when the bullet hits the dog returning from the escape trail, using its
		// position for the shot dog.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
			quejido.play();

			bracofa.remove();
			bracoco.remove();
			braco.remove();


			float velocidad = 0.0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(this.getStage().getWidth(), velocidad,true);
			fondo2.startMoving(this.getStage().getWidth(), velocidad,true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bracomu = new Braco(130, 85, true);
			bracomu.setY(bracofa.getY());
			bracomu.setX(bracofa.getX());
			bracomu.setAnimation(Assets.anim_llega,true,true);

			bracomu.setAnimationMomentary(Assets.anim_voltea2,true,Assets.anim_voltea,false,false);
			this.getStage().addActor(bracomu);
			bracofa = new Braco(80, 80, false);
			bracofa.setPosition((1000+300)*AppSettings.getWorldPositionXRatio(),1300* AppSettings.getWorldPositionYRatio());

			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();

			alpha2 = new AlphaAction();
			alpha2.setAlpha(1.0f);
			alpha2.setDuration(7.0f);
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			this.getStage().addActor(negro);

			negro.addAction(
					Actions.sequence(
							Actions.delay(alpha2.getDuration()),
							Actions.run(
									new Runnable() {
										@Override
										public void run() {
											System.out.println("Action complete!");
											Pifaisan_n6.this.getGame().setScreen(new Nivel_6(Pifaisan_n6.this.getGame(), "",adHandler));
											disposeFonts();
											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();

										}
									})
					)
			);
		}


		// Same ending when the bullet hits the dog returning with the partridge.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {
			quejido.play();

			bracoco.remove();
			braco.remove();
			bracofa.remove();

			float velocidad = 0.0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(this.getStage().getWidth(), velocidad,true);
			fondo2.startMoving(this.getStage().getWidth(), velocidad,true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bracomu = new Braco(130, 85, true);
			bracomu.setY(bracoco.getY());
			bracomu.setX(bracoco.getX());
			bracomu.setAnimation(Assets.anim_llega,true,true);

			bracomu.setAnimationMomentary(Assets.anim_voltea2,true,Assets.anim_voltea,false,false);
			this.getStage().addActor(bracomu);
			bracoco = new Braco(80, 80, false);
			bracoco.setPosition((1000+300)*AppSettings.getWorldPositionXRatio(),1300* AppSettings.getWorldPositionYRatio());

			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();

			alpha2 = new AlphaAction();
			alpha2.setAlpha(1.0f);
			alpha2.setDuration(7.0f);
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			this.getStage().addActor(negro);

			negro.addAction(
					Actions.sequence(
							Actions.delay(alpha2.getDuration()),
							Actions.run(
									new Runnable() {
										@Override
										public void run() {
											System.out.println("Action complete!");
											Pifaisan_n6.this.getGame().setScreen(new Nivel_6(Pifaisan_n6.this.getGame(), "",adHandler));
											disposeFonts();
											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();

										}
									})
					)
			);
		}

		//---------------------------------------------MENSAJES DE CHOQUE---------------------------------------------------

		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
			balas.balas -= 1;
			perdiz2.remove();
			// Sound.stop stops every playing instance of the wing sound.
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			// A new 2×2 bullet at the muzzle, so the next tap shoots from the hunter and not from
			// where this one stopped.
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			this.getStage().addActor(bala);

			// Falling partridge at the hit spot. It moves 50 left and 300 down over 2 s and is
			// swapped for a lying bird at the y 220 line.
			abatida2 = new Tren(60, 60, true);
			abatida2.setAnimation(Assets.anim_perdizcae,true,false);
			abatida2.setY(perdiz2.getY() + 15);
			abatida2.setX(perdiz2.getX());
			abatida2.addAction(Actions.moveBy(-50, -300, 2.0f));
			abatida2.velocidad.y = -150;
			this.getStage().addActor(abatida2);

			// Parked at (1300, 1300) scaled so the same bullet test does not score again.
			perdiz2 = new Tren(80, 80, false);
			perdiz2.setPosition((1000 + 300) * AppSettings.getWorldPositionXRatio(),
					(1000 + 300) * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos += 1;

			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();

			// Zones back on top: the player gets one more shot, unless the empty-ammunition branch
			// below removes them again.
			Pifaisan_n6.this.getStage().addActor(zona0);
			Pifaisan_n6.this.getStage().addActor(zona1);
			Pifaisan_n6.this.getStage().addActor(zona2);
			Pifaisan_n6.this.getStage().addActor(zona3);
			Pifaisan_n6.this.getStage().addActor(zona4);
			Pifaisan_n6.this.getStage().addActor(zona5);
			Pifaisan_n6.this.getStage().addActor(zona6);
			Pifaisan_n6.this.getStage().addActor(zona7);
			Pifaisan_n6.this.getStage().addActor(zona9);

			Pifaisan_n6.this.getStage().addActor(pantalla);// tapada
			Pifaisan_n6.this.getStage().addActor(pantalla2);

			// No shots left: the zones go again and the covers are built. At ratio 1, pantalla
			// spans x 0–1300 by y 180–580 and pantalla2 spans x 350–1050 by y 0–700; only the box
			// is offered.
			if (balas.balas == 0) {
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				cartucho.remove();

				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0,
						(AppSettings.getWorldPositionYRatio() * 380) - (pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((AppSettings.getWorldPositionXRatio() * 700) - (pantalla2.getWidth() / 2),
						AppSettings.getWorldPositionYRatio() * 0);
				this.getStage().addActor(pantalla);// tapada
				this.getStage().addActor(pantalla2);
				this.getStage().addActor(caja);


			}

			// One or two shots left: the cartridge is offered, and releasing a tap on it adds one
			// shot.
			if (balas.balas == 1){this.getStage().addActor(cartucho);}

			if (balas.balas == 2){ this.getStage().addActor(cartucho);}

		}

		// Flying partridge hit: besides scoring, the scroll stops and the hunter is brought back
		// on the scene.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, bala)) {
			balas.balas -= 1;
			perdizvu.remove();
			aleteo.stop();

			float velocidad = 0.0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(this.getStage().getWidth(), velocidad,true);
			fondo2.startMoving(this.getStage().getWidth(), velocidad,true);

			tirador2.velocidad.x =0;

			tirador2.setAnimationMomentary(Assets.anim_anda,true,Assets.anim_descansa2,false,false);
			// A zero-time move puts the hunter at (-150, 60), off the left edge, then it walks to
			// centre (90, 155) over 2.5 s.
			tirador2.addAction(

					Actions.sequence(
							Actions.moveTo((-150), 60, 0),
							Actions.moveTo(((AppSettings.getWorldPositionXRatio() * 90) - (tirador2.getWidth() / 2)),
									(AppSettings.getWorldPositionYRatio() * 155) - (tirador2.getHeight() / 2), 2.5f) ));

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			this.getStage().addActor(bala);

			// Falling partridge moving 200 right and 300 down over 2 s. It lands on the y 206
			// line, which starts the dog's trail.
			abatidavu = new Tren(60, 60, true);
			abatidavu.setAnimation(Assets.anim_perdizcae,true,false);
			abatidavu.setY(perdizvu.getY());
			abatidavu.setX(perdizvu.getX() + 10);
			abatidavu.addAction(Actions.moveBy(200, -300, 2.0f));
			abatidavu.velocidad.y = -150;
			this.getStage().addActor(abatidavu);

			perdizvu = new Tren(80, 80, false);
			perdizvu.setPosition((1000 + 300) * AppSettings.getWorldPositionXRatio(),
					(1000 + 300) * AppSettings.getWorldPositionYRatio());
			puntuacion.puntos += 1;

			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();

			Pifaisan_n6.this.getStage().addActor(zona0);
			Pifaisan_n6.this.getStage().addActor(zona1);
			Pifaisan_n6.this.getStage().addActor(zona2);
			Pifaisan_n6.this.getStage().addActor(zona3);
			Pifaisan_n6.this.getStage().addActor(zona4);
			Pifaisan_n6.this.getStage().addActor(zona5);
			Pifaisan_n6.this.getStage().addActor(zona6);
			Pifaisan_n6.this.getStage().addActor(zona7);
			Pifaisan_n6.this.getStage().addActor(zona9);

			Pifaisan_n6.this.getStage().addActor(pantalla);// tapada
			Pifaisan_n6.this.getStage().addActor(pantalla2);

			if (balas.balas == 0) {
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				cartucho.remove();

				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0,
						(AppSettings.getWorldPositionYRatio() * 380) - (pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((AppSettings.getWorldPositionXRatio() * 700) - (pantalla2.getWidth() / 2),
						AppSettings.getWorldPositionYRatio() * 0);
				this.getStage().addActor(pantalla);// tapada
				this.getStage().addActor(pantalla2);
				this.getStage().addActor(caja);

			}
			if (balas.balas == 1){this.getStage().addActor(cartucho);}

			if (balas.balas == 2){ this.getStage().addActor(cartucho);}

		}

		// Partridge escaped: the scroll stops, the hunter returns and the dog is sent after a
		// trail strip.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, rayaperdizvu)) {

			perdizvu.remove();

			float velocidad = 0.0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(this.getStage().getWidth(), velocidad,true);
			fondo2.startMoving(this.getStage().getWidth(), velocidad,true);
			tirador2.velocidad.x =0;

			tirador2.setAnimationMomentary(Assets.anim_anda,true,Assets.anim_descansa2,false,false);
			tirador2.addAction(

					Actions.sequence(
							Actions.moveTo((-150), 60, 0),
							Actions.moveTo(((AppSettings.getWorldPositionXRatio() * 90) - (tirador2.getWidth() / 2)),
									(AppSettings.getWorldPositionYRatio() * 155) - (tirador2.getHeight() / 2), 2.5f) ));

			// Unscaled target (1150, -30) over 7.9 s while tilting -7 degrees over 1.5 s.
			braco.addAction(

					Actions.sequence(
							Actions.parallel(
									Actions.moveTo(1150, -30, 7.9f),
									Actions.rotateBy(-7, 1.5f))));

			// 20×320 strip 220 right and 130 below the dog's position at this moment, which is on
			// its way to (1150, -30); touching it starts the escape-trail block.
			pieza2 = new EmptyAbstractActor(20, 320, true);
			pieza2.setTextureRegion(Assets.img_negro, false);
			pieza2.setY(braco.getY() - 130);
			pieza2.setX(braco.getX() + 220);

			this.getStage().addActor(pieza2);

			perdizvu = new Tren(80, 80, false);
			perdizvu.setPosition((1000 + 300) * AppSettings.getWorldPositionXRatio(),
					(1000 + 300) * AppSettings.getWorldPositionYRatio());
		}

		// Pheasant hit. It falls 150 right and 300 down over 2 s, the point and shot are counted
		// as for the partridge, and it lands on the y 220 line.
		if (CollisionDetector.getActorsCollisionFromRectangles(faisan, bala)) {

			balas.balas -= 1;
			faisan.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			this.getStage().addActor(bala);

			abatido = new Tren(74, 68, true);
			abatido.setAnimation(Assets.anim_faisancae,true,false);
			abatido.setY(faisan.getY() + 5);
			abatido.setX(faisan.getX());
			abatido.addAction(Actions.moveBy(150, -300, 2.0f));
			abatido.velocidad.y = -150;
			this.getStage().addActor(abatido);
			faisan = new Tren(80, 80, false);
			faisan.setPosition((1000 + 300) * AppSettings.getWorldPositionXRatio(),
					(1000 + 300) * AppSettings.getWorldPositionYRatio());
			puntuacion.puntos += 1;

			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();

			Pifaisan_n6.this.getStage().addActor(zona0);
			Pifaisan_n6.this.getStage().addActor(zona1);
			Pifaisan_n6.this.getStage().addActor(zona2);
			Pifaisan_n6.this.getStage().addActor(zona3);
			Pifaisan_n6.this.getStage().addActor(zona4);
			Pifaisan_n6.this.getStage().addActor(zona5);
			Pifaisan_n6.this.getStage().addActor(zona6);
			Pifaisan_n6.this.getStage().addActor(zona7);
			Pifaisan_n6.this.getStage().addActor(zona9);

			Pifaisan_n6.this.getStage().addActor(pantalla);// tapada
			Pifaisan_n6.this.getStage().addActor(pantalla2);

			if (balas.balas == 0){
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				cartucho.remove();

				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, (AppSettings.getWorldPositionYRatio() * 380) - (pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((AppSettings.getWorldPositionXRatio() * 700) - (pantalla2.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 0);
				this.getStage().addActor(pantalla);// tapada
				this.getStage().addActor(pantalla2);
				this.getStage().addActor(caja);

			}

			if (balas.balas == 1){this.getStage().addActor(cartucho);}

			if (balas.balas == 2){ this.getStage().addActor(cartucho);}

		}

		// Left-flying pheasant hit. It falls 150 left; the hunter is added again so it is drawn
		// above the falling bird.
		if (CollisionDetector.getActorsCollisionFromRectangles(faisaniz, bala)) {
			balas.balas -= 1;
			faisaniz.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			this.getStage().addActor(bala);

			abatidoiz = new Tren(68, 62, true);
			abatidoiz.setAnimation(Assets.anim_faisancaeiz,true,false);
			abatidoiz.setY(faisaniz.getY());
			abatidoiz.setX(faisaniz.getX() - 5);
			abatidoiz.addAction(Actions.moveBy(-150, -300, 2.0f));
			abatidoiz.velocidad.y = -150;
			this.getStage().addActor(abatidoiz);
			this.getStage().addActor(tirador2);
			faisaniz = new Tren(80, 80, false);
			faisaniz.setPosition((1000 + 300) * AppSettings.getWorldPositionXRatio(),
					(1000 + 300) * AppSettings.getWorldPositionYRatio());
			puntuacion.puntos += 1;

			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();

			Pifaisan_n6.this.getStage().addActor(zona0);
			Pifaisan_n6.this.getStage().addActor(zona1);
			Pifaisan_n6.this.getStage().addActor(zona2);
			Pifaisan_n6.this.getStage().addActor(zona3);
			Pifaisan_n6.this.getStage().addActor(zona4);
			Pifaisan_n6.this.getStage().addActor(zona5);
			Pifaisan_n6.this.getStage().addActor(zona6);
			Pifaisan_n6.this.getStage().addActor(zona7);
			Pifaisan_n6.this.getStage().addActor(zona9);

			Pifaisan_n6.this.getStage().addActor(pantalla);// tapada
			Pifaisan_n6.this.getStage().addActor(pantalla2);

			if (balas.balas == 0){
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				cartucho.remove();

				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0,(AppSettings.getWorldPositionYRatio() * 380) - (pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((AppSettings.getWorldPositionXRatio() * 700) - (pantalla2.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 0);
				this.getStage().addActor(pantalla);// tapada
				this.getStage().addActor(pantalla2);
				this.getStage().addActor(caja);

			}

			if (balas.balas == 1){this.getStage().addActor(cartucho);}

			if (balas.balas == 2){ this.getStage().addActor(cartucho);}

		}

		// abatido

		if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)) {

			balas.balas -= 1;
			liebre.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			this.getStage().addActor(bala);

			liebremu = new EmptyAbstractActor(92,52, true);
			liebremu.setAnimation(Assets.anim_liebremu,true,false);
			liebremu.setY(liebre.getY());
			liebremu.setX(liebre.getX() + 40);
			this.getStage().addActor(liebremu);

			liebre = new Tren(80, 80, false);
			liebre.setPosition((1000 + 300) * AppSettings.getWorldPositionXRatio(),
					(1000 + 300) * AppSettings.getWorldPositionYRatio());
			puntuacion.puntos += 1;

			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();

			Pifaisan_n6.this.getStage().addActor(zona0);
			Pifaisan_n6.this.getStage().addActor(zona1);
			Pifaisan_n6.this.getStage().addActor(zona2);
			Pifaisan_n6.this.getStage().addActor(zona3);
			Pifaisan_n6.this.getStage().addActor(zona4);
			Pifaisan_n6.this.getStage().addActor(zona5);
			Pifaisan_n6.this.getStage().addActor(zona6);
			Pifaisan_n6.this.getStage().addActor(zona7);
			Pifaisan_n6.this.getStage().addActor(zona9);

			Pifaisan_n6.this.getStage().addActor(pantalla);// tapada
			Pifaisan_n6.this.getStage().addActor(pantalla2);

			if (balas.balas == 0){
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				cartucho.remove();

				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0,(AppSettings.getWorldPositionYRatio() * 380) - (pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((AppSettings.getWorldPositionXRatio() * 700) - (pantalla2.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 0);
				this.getStage().addActor(pantalla);// tapada
				this.getStage().addActor(pantalla2);
				this.getStage().addActor(caja);

			}

			if (balas.balas == 1){this.getStage().addActor(cartucho);}

			if (balas.balas == 2){ this.getStage().addActor(cartucho);}
		}

		// Left-running hare hit. The lying hare is shown 20 left of it.
		if (CollisionDetector.getActorsCollisionFromRectangles(liebreiz, bala)) {

			balas.balas -= 1;
			liebreiz.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			this.getStage().addActor(bala);


			liebremuiz = new EmptyAbstractActor(92,52, true);
			liebremuiz.setAnimation(Assets.anim_liebremuiz,true,false);
			liebremuiz.setY(liebreiz.getY());
			liebremuiz.setX(liebreiz.getX() - 20);
			liebremuiz.setAnimationMomentary(Assets.anim_liebremuiz,true,Assets.anim_liebremu2,false,false);
			this.getStage().addActor(liebremuiz);

			liebreiz = new Tren(80, 80, false);
			liebreiz.setPosition((1000 + 300) * AppSettings.getWorldPositionXRatio(),
					(1000 + 300) * AppSettings.getWorldPositionYRatio());
			puntuacion.puntos += 1;

			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();

			Pifaisan_n6.this.getStage().addActor(zona0);
			Pifaisan_n6.this.getStage().addActor(zona1);
			Pifaisan_n6.this.getStage().addActor(zona2);
			Pifaisan_n6.this.getStage().addActor(zona3);
			Pifaisan_n6.this.getStage().addActor(zona4);
			Pifaisan_n6.this.getStage().addActor(zona5);
			Pifaisan_n6.this.getStage().addActor(zona6);
			Pifaisan_n6.this.getStage().addActor(zona7);
			Pifaisan_n6.this.getStage().addActor(zona9);

			Pifaisan_n6.this.getStage().addActor(pantalla);// tapada
			Pifaisan_n6.this.getStage().addActor(pantalla2);

			if (balas.balas == 0){
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				cartucho.remove();

				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0,
						(AppSettings.getWorldPositionYRatio() * 380) - (pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((AppSettings.getWorldPositionXRatio() * 700) - (pantalla2.getWidth() / 2),
						AppSettings.getWorldPositionYRatio() * 0);
				this.getStage().addActor(pantalla);// tapada
				this.getStage().addActor(pantalla2);
				this.getStage().addActor(caja);

			}

			if (balas.balas == 1){this.getStage().addActor(cartucho);}

			if (balas.balas == 2){ this.getStage().addActor(cartucho);}
		}


		// The shot partridge reached the ground: a dead partridge lies there and the dog starts
		// tracking at velocity 100 toward a strip beside it.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatidavu, rayamuerta)) {
			abatidavu.remove();

			perdizmu = new EmptyAbstractActor(40, 40, true);
			perdizmu.setAnimation(Assets.anim_perdizmuerta,true,false);
			perdizmu.setY(rayamuerta.getY());
			perdizmu.setX(abatidavu.getX());
			this.getStage().addActor(perdizmu);
			braco.setAnimationMomentary(Assets.anim_rastrea,true,Assets.anim_rastrea,false,false);
			braco.velocidad.x = 100;

			// 25×325 strip 32 right of the bird and starting 120 below it, tall enough for the
			// dog's rectangle to cross it.
			topeperdiz = new EmptyAbstractActor(25, 325, true);
			topeperdiz.setTextureRegion(Assets.img_negro, false);
			topeperdiz.setY(perdizmu.getY() - 120);
			topeperdiz.setX(perdizmu.getX() + 32);

			this.getStage().addActor(topeperdiz);
			abatidavu = new Tren(80, 80, false);
			abatidavu.setPosition((1000 + 300) * AppSettings.getWorldPositionXRatio(),
					(1000 + 300) * AppSettings.getWorldPositionYRatio());

		}

		// Partridge that fell from the group flush lands on the y 220 line and stays as a lying
		// bird; no retrieval follows.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)) {
			abatida2.remove();

			perdizmu2 = new EmptyAbstractActor(50, 50, true);
			perdizmu2.setAnimation(Assets.anim_perdizmuertaiz,true,false);
			perdizmu2.setY(abatida2.getY() + 10);
			perdizmu2.setX(abatida2.getX());
			perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta,true,Assets.anim_perdizmu,false,false);
			this.getStage().addActor(perdizmu2);
			abatida2 = new Tren(80, 80, false);
			abatida2.setPosition((1000 + 300) * AppSettings.getWorldPositionXRatio(),
					(1000 + 300) * AppSettings.getWorldPositionYRatio());
		}

		// Right-falling pheasant lands and stays as a 74×68 lying bird.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatido, rayamuertaalta)) {
			abatido.remove();

			faisanmu = new EmptyAbstractActor(74, 68, true);
			faisanmu.setAnimation(Assets.anim_faisanmu,true,false);
			faisanmu.setY(abatido.getY() + 10);
			faisanmu.setX(abatido.getX());
			this.getStage().addActor(faisanmu);
			abatido = new Tren(80, 80, false);
			abatido.setPosition((1000 + 300) * AppSettings.getWorldPositionXRatio(),
					(1000 + 300) * AppSettings.getWorldPositionYRatio());
		}

		// Left-falling pheasant lands and stays as a 70×64 lying bird.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatidoiz, rayamuertaalta)) {
			abatidoiz.remove();

			faisanmu = new EmptyAbstractActor(70, 64, true);
			faisanmu.setAnimation(Assets.anim_faisanmuiz,true,false);
			faisanmu.setY(abatidoiz.getY() + 10);
			faisanmu.setX(abatidoiz.getX());
			this.getStage().addActor(faisanmu);
			abatidoiz = new Tren(80, 80, false);
			abatidoiz.setPosition((1000 + 300) * AppSettings.getWorldPositionXRatio(),
					(1000 + 300) * AppSettings.getWorldPositionYRatio());
		}



		// Crosshair on the hunter: it is rebuilt at (250, 250) and the bullet at the muzzle. This
		// block runs before the miss test, so that test compares against the moved crosshair.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
			mira.remove();
			mira = new Tren(35, 35, true);
			mira.setAnimation(Assets.anim_mira,true,true);
			mira.setPosition((AppSettings.getWorldPositionXRatio() * 250) - (mira.getWidth() / 2),
					(AppSettings.getWorldPositionYRatio() * 250) - (mira.getHeight() / 2));
			this.getStage().addActor(mira);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			this.getStage().addActor(bala);
		}

		// Bullet reached the crosshair without meeting an animal: one shot and one miss are
		// counted.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {

			balas.balas -= 1;
			// Plays the broken-crosshair animation, then goes back to the normal crosshair loop.
			mira.setAnimationMomentary(Assets.anim_mirarota,true,Assets.anim_mira,false,false);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			this.getStage().addActor(bala);

			fallos.falladas += 1;

			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();

			Pifaisan_n6.this.getStage().addActor(zona0);
			Pifaisan_n6.this.getStage().addActor(zona1);
			Pifaisan_n6.this.getStage().addActor(zona2);
			Pifaisan_n6.this.getStage().addActor(zona3);
			Pifaisan_n6.this.getStage().addActor(zona4);
			Pifaisan_n6.this.getStage().addActor(zona5);
			Pifaisan_n6.this.getStage().addActor(zona6);
			Pifaisan_n6.this.getStage().addActor(zona7);
			Pifaisan_n6.this.getStage().addActor(zona9);

			Pifaisan_n6.this.getStage().addActor(pantalla);
			Pifaisan_n6.this.getStage().addActor(pantalla2);



			if (balas.balas == 0){
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				cartucho.remove();

				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0,
						(AppSettings.getWorldPositionYRatio() * 380) - (pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((AppSettings.getWorldPositionXRatio() * 700) - (pantalla2.getWidth() / 2),
						AppSettings.getWorldPositionYRatio() * 0);
				this.getStage().addActor(pantalla);// tapada
				this.getStage().addActor(pantalla2);
				this.getStage().addActor(caja);

			}

			if (balas.balas == 1){this.getStage().addActor(cartucho);}

			if (balas.balas == 2){ this.getStage().addActor(cartucho);}

			// From 4 misses on, a 6 s fade leads to Nivel_6; a miss during that fade starts no other.
			if (fallos.falladas >= 4 && negro.getActions().size == 0) {
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);

				negro.addAction(
						Actions.sequence(
								Actions.delay(alpha2.getDuration()),
								Actions.run(
										new Runnable() {
											@Override
											public void run() {
												System.out.println("Action complete!");
												Pifaisan_n6.this.getGame().setScreen(new Nivel_6(Pifaisan_n6.this.getGame(), "",adHandler));
												disposeFonts();
												disparo.stop();
												disparo.dispose();
												aleteo.stop();
												aleteo.dispose();
												achu.stop();
												achu.dispose();
												quejido.stop();
												quejido.dispose();
												cargar.stop();
												cargar.dispose();
												aleteo2.stop();
												aleteo2.dispose();

											}
										})
						)
				);
			}
		}

	}

	/**
	 * Builds the two reload targets and the shooting zones; none of them is put on the stage here.
	 */
	@Override
	public void setUpInfoPanel() {

		// Cartridge centred at (260, 155): 162×200, so at ratio 1 it spans x 179–341 and y 55–255.
		cartucho = new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(Assets.anim_cartucho,true,true);
		cartucho.setPosition((AppSettings.getWorldPositionXRatio() * 260) - (cartucho.getWidth() / 2),
				(AppSettings.getWorldPositionYRatio() * 155) - (cartucho.getHeight() / 2));
		// Press: ends shooting, covers the field and shows the loading hunter for 2.8 s, then
		// brings back hunter, bullet, crosshair and zones. Release adds the shot.
		cartucho.addListener(
				new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						super.touchDown(event, x, y, pointer, button);

						// The bullet becomes a 5×5 actor at no set position and the crosshair
						// leaves, so nothing can be hit while loading.
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5, 5, false);
						mira.remove();
						cartucho.remove();
						cargar.play();
						tirador2.remove();

						zona0.remove();
						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();

						// Same two covers as the empty-ammunition branch, put above everything for
						// the loading time.
						pantalla = new EmptyAbstractActor(1300, 400, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0,
								(AppSettings.getWorldPositionYRatio() * 380) - (pantalla.getHeight() / 2));
						pantalla2 = new EmptyAbstractActor(700, 700, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition((AppSettings.getWorldPositionXRatio() * 700) - (pantalla2.getWidth() / 2),
								AppSettings.getWorldPositionYRatio() * 0);
						Pifaisan_n6.this.getStage().addActor(pantalla);// tapada
						Pifaisan_n6.this.getStage().addActor(pantalla2);

						// Loading hunter at the shooting hunter's position.
						tiradorcarga = new Tren(162, 200, true);
						tiradorcarga.setY(tirador2.getY());
						tiradorcarga.setX(tirador2.getX());
						tiradorcarga.setAnimation(Assets.anim_carga,true,true);

						tiradorcarga.addAction(
								Actions.sequence(
										Actions.delay(2.8f),
										Actions.run(
												new Runnable() {
													@Override
													public void run() {

														tiradorcarga.remove();
														Pifaisan_n6.this.getStage().addActor(tirador2);

														bala = new EmptyAbstractActor(2, 2, true);
														bala.setTextureRegion(Assets.img_negro, false);
														bala.setY(tirador2.getY() + 140);
														bala.setX(tirador2.getX() + 10);

														mira = new Tren(35, 35, true);
														mira.setAnimation(Assets.anim_mira,true,true);
														mira.setPosition((AppSettings.getWorldPositionXRatio() * 250) - (mira.getWidth() / 2),
																(AppSettings.getWorldPositionYRatio() * 250) - (mira.getHeight() / 2));
														Pifaisan_n6.this.getStage().addActor(mira);
														Pifaisan_n6.this.getStage().addActor(bala);

														Pifaisan_n6.this.getStage().addActor(balas);
														// Covers become 2×2 actors; the zones added after
														// them make shooting possible again.
														pantalla.setTextureRegion(Assets.img_negro, false);
														pantalla = new EmptyAbstractActor(2, 2, false);
														pantalla2.setTextureRegion(Assets.img_negro, false);
														pantalla2 = new EmptyAbstractActor(2, 2, false);

														Pifaisan_n6.this.getStage().addActor(zona0);
														Pifaisan_n6.this.getStage().addActor(zona1);
														Pifaisan_n6.this.getStage().addActor(zona2);
														Pifaisan_n6.this.getStage().addActor(zona3);
														Pifaisan_n6.this.getStage().addActor(zona4);
														Pifaisan_n6.this.getStage().addActor(zona5);
														Pifaisan_n6.this.getStage().addActor(zona6);
														Pifaisan_n6.this.getStage().addActor(zona7);
														Pifaisan_n6.this.getStage().addActor(zona9);

													}
												})));
										Pifaisan_n6.this.getStage().addActor(tiradorcarga);
										Pifaisan_n6.this.getStage().addActor(bracofa);
										Pifaisan_n6.this.getStage().addActor(bracoco);
										Pifaisan_n6.this.getStage().addActor(balas);

									}

									@Override
									public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
										super.touchUp(event, x, y, pointer, button);

										// One shot per release; for example 2 left becomes 3.
										balas.balas += 1;
									}
						});

		// Box at the same spot as the cartridge, offered when no shots remain; its loading takes
		// 3.2 s.
		caja = new EmptyAbstractActor(162, 200, true);
		caja.setAnimation(Assets.anim_caja,true,true);
		caja.setPosition((AppSettings.getWorldPositionXRatio() * 260) - (caja.getWidth() / 2),
				(AppSettings.getWorldPositionYRatio() * 155) - (caja.getHeight() / 2));
		caja.addListener(
				new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						super.touchDown(event, x, y, pointer, button);

						caja.remove();

						cargar.play();
						tirador2.remove();

						zona0.remove();
						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();

						tiradorcarga = new Tren(162, 200, true);
						tiradorcarga.setY(tirador2.getY());
						tiradorcarga.setX(tirador2.getX());
						tiradorcarga.setAnimation(Assets.anim_para2,true,true);
						// Starts on the standing animation, then plays the loading animation and
						// settles on the resting one.
						tiradorcarga.setAnimationMomentary(Assets.anim_carga,true,Assets.anim_descansa2,true,false);
						tiradorcarga.addAction(
								Actions.sequence(
										Actions.delay(3.2f),
										Actions.run(
												new Runnable() {
													@Override
													public void run() {

														tiradorcarga.remove();
														Pifaisan_n6.this.getStage().addActor(tirador2);

														bala = new EmptyAbstractActor(2, 2, true);
														bala.setTextureRegion(Assets.img_negro, false);
														bala.setY(tirador2.getY() + 140);
														bala.setX(tirador2.getX() + 10);

														mira = new Tren(35, 35, true);
														mira.setAnimation(Assets.anim_mira,true,true);
														mira.setPosition((AppSettings.getWorldPositionXRatio() * 250) - (mira.getWidth() / 2),
																(AppSettings.getWorldPositionYRatio() * 250) - (mira.getHeight() / 2));
														Pifaisan_n6.this.getStage().addActor(mira);
														Pifaisan_n6.this.getStage().addActor(bala);

														Pifaisan_n6.this.getStage().addActor(balas);
														pantalla.setTextureRegion(Assets.img_negro, false);
														pantalla = new EmptyAbstractActor(2, 2, false);
														pantalla2.setTextureRegion(Assets.img_negro, false);
														pantalla2 = new EmptyAbstractActor(2, 2, false);

														Pifaisan_n6.this.getStage().addActor(zona0);
														Pifaisan_n6.this.getStage().addActor(zona1);
														Pifaisan_n6.this.getStage().addActor(zona2);
														Pifaisan_n6.this.getStage().addActor(zona3);
														Pifaisan_n6.this.getStage().addActor(zona4);
														Pifaisan_n6.this.getStage().addActor(zona5);
														Pifaisan_n6.this.getStage().addActor(zona6);
														Pifaisan_n6.this.getStage().addActor(zona7);
														Pifaisan_n6.this.getStage().addActor(zona9);

													}
												})));
						Pifaisan_n6.this.getStage().addActor(tiradorcarga);
						Pifaisan_n6.this.getStage().addActor(bracofa);
						Pifaisan_n6.this.getStage().addActor(bracoco);
						Pifaisan_n6.this.getStage().addActor(balas);
					}

					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						super.touchUp(event, x, y, pointer, button);

						// Three shots per release, so an empty count of 0 is back to 3.
						balas.balas += 1;
						balas.balas += 1;
						balas.balas += 1;

					}
				});

		// Zone sizes at ratio 1: zona5 is the widest (1000), zona9 the narrowest (80); zona8 stays
		// apart from the shared remove and re-add lists.
		zona0 = new EmptyAbstractActor(150, 300, true);
		zona0.setTextureRegion(Assets.img_negro, false);

		zona1 = new EmptyAbstractActor(365, 150, true);
		zona1.setTextureRegion(Assets.img_negro, false);

		zona2 = new EmptyAbstractActor(365,135, true);
		zona2.setTextureRegion(Assets.img_negro, false);

		zona3 = new EmptyAbstractActor(600, 150, true);
		zona3.setTextureRegion(Assets.img_negro, false);

		zona4 = new EmptyAbstractActor(600,135, true);
		zona4.setTextureRegion(Assets.img_negro, false);

		zona5 = new EmptyAbstractActor(1000, 130, true);
		zona5.setTextureRegion(Assets.img_negro, false);

		zona6 = new EmptyAbstractActor(270,120, true);
		zona6.setTextureRegion(Assets.img_negro, false);

		zona7 = new EmptyAbstractActor(400,120, true);
		zona7.setTextureRegion(Assets.img_negro, false);

		zona8 = new EmptyAbstractActor(160,250, true);
		zona8.setTextureRegion(Assets.img_negro, false);

		zona9 = new EmptyAbstractActor(80,300, true);
		zona9.setTextureRegion(Assets.img_negro, false);

		// Left edge: x 0–150, y 250–550 at ratio 1.
		zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0,
				(AppSettings.getWorldPositionYRatio() * 400) - (zona0.getHeight() / 2));
		zona0.addListener(
				new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						// Shoots with the aim for this area. The bullet itself is moved by the
						// stage listener, which gets the same touch as it travels up to the root.
						tirador2.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_apunta,true,false);
						disparo.play(1.0f);

						// Every zone goes, including this one, so a second tap cannot fire before
						// a hit, miss or reload adds them back.
						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						zona0.remove();
					}
				});

		// Upper left: centred at (360, 490), so at ratio 1 it spans x 177.5–542.5 and y 415–565.
		zona1.setPosition(AppSettings.getWorldPositionXRatio() * 360 - (zona1.getWidth() / 2),
				(AppSettings.getWorldPositionYRatio() * 490) - (zona1.getHeight() / 2));
		zona1.addListener(
				new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						tirador2.setAnimationMomentary(Assets.anim_tira1,true,Assets.anim_apunta,true,false);
						disparo.play(1.0f);

						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						zona0.remove();
					}
				});

		// Middle left: centred at (360, 345), just below zona1 (y 277.5–412.5 at ratio 1).
		zona2.setPosition(AppSettings.getWorldPositionXRatio() * 360 - (zona2.getWidth() / 2),
				(AppSettings.getWorldPositionYRatio() * 345) - (zona2.getHeight() / 2));
		zona2.addListener(
				new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						tirador2.setAnimationMomentary(Assets.anim_tira2,true,Assets.anim_apunta,true,false);
						disparo.play(1.0f);

						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						zona0.remove();
					}
				});

		// Upper right: centred at (875, 490), so it spans x 575–1175 at ratio 1.
		zona3.setPosition(AppSettings.getWorldPositionXRatio() * 875 - (zona3.getWidth() / 2),
				(AppSettings.getWorldPositionYRatio() * 490) - (zona3.getHeight() / 2));
		zona3.addListener(
				new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						tirador2.setAnimationMomentary(Assets.anim_tira3,true,Assets.anim_apunta,true,false);
						disparo.play(1.0f);

						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						zona0.remove();
					}
				});

		// Middle right, centred at (875, 345), below zona3.
		zona4.setPosition(AppSettings.getWorldPositionXRatio() * 875 - (zona4.getWidth() / 2),
				(AppSettings.getWorldPositionYRatio() * 345) - (zona4.getHeight() / 2));
		zona4.addListener(
				new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						tirador2.setAnimationMomentary(Assets.anim_tira4,true,Assets.anim_apunta,true,false);
						disparo.play(1.0f);

						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						zona0.remove();
					}
				});

		// Low band: centred at (700, 210), 1000×130, so x 200–1200 and y 145–275 at ratio 1.
		zona5.setPosition(AppSettings.getWorldPositionXRatio() * 700 - (zona5.getWidth() / 2),
				(AppSettings.getWorldPositionYRatio() * 210) - (zona5.getHeight() / 2));
		zona5.addListener(
				new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						tirador2.setAnimationMomentary(Assets.anim_tira5,true,Assets.anim_apunta,true,false);
						disparo.play(1.0f);

						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						zona0.remove();
					}
				});

		// Ground left: x 315–585, y 25–145 at ratio 1, positioned by its bottom edge.
		zona6.setPosition(AppSettings.getWorldPositionXRatio() * 450 - (zona6.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 25) );
		zona6.addListener(
				new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						tirador2.setAnimationMomentary(Assets.anim_tira6,true,Assets.anim_apunta,true,false);
						disparo.play(1.0f);

						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						zona0.remove();
					}
				});

		// Ground right: x 610–1010, y 25–145 at ratio 1.
		zona7.setPosition(AppSettings.getWorldPositionXRatio() * 810 - (zona7.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 25) );
		zona7.addListener(
				new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						tirador2.setAnimationMomentary(Assets.anim_tira7,true,Assets.anim_apunta,true,false);
						disparo.play(1.0f);

						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						zona0.remove();
					}
				});

		// Shares the left edge with zona0 but is only 80 wide. zona9 is re-added after zona0, so
		// at ratio 1 taps at x 0–80 go to zona9 and taps at 80–150 go to zona0.
		zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0,
				(AppSettings.getWorldPositionYRatio() * 400) - (zona9.getHeight() / 2));
		zona9.addListener(
				new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						tirador2.setAnimationMomentary(Assets.anim_tira9,true,Assets.anim_apunta,true,false);
						disparo.play(1.0f);
						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						zona0.remove();
					}
				});

		// Bottom-left corner, 160×250 from the origin.
		zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
		zona8.addListener(
				new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						super.touchDown(event, x, y, pointer, button);

						// Same reset as when the crosshair meets the hunter: crosshair at (250,
						// 250), new bullet at the muzzle.
						mira.remove();

						mira = new Tren(35, 35, true);
						mira.setAnimation(Assets.anim_mira,true,true);
						mira.setPosition((AppSettings.getWorldPositionXRatio() * 250) - (mira.getWidth() / 2),
								(AppSettings.getWorldPositionYRatio() * 250) - (mira.getHeight() / 2));
						Pifaisan_n6.this.getStage().addActor(mira);

						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(2, 2, false);
						bala = new EmptyAbstractActor(2, 2, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);
						Pifaisan_n6.this.getStage().addActor(bala);

					}
				});
	}

	/**
	 * Adding touch listeners to the main stage
	 */

		private void setUpTouchListeners() {
		// On the stage's root, so it receives every touch, including those first handled by the
		// zones and the reload targets.
		getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				MoveTo(x, y, 0);

				// The crosshair reaches the touch in 0.01 s and the bullet in 0.05 s, so the
				// bullet crosses the line from the muzzle while the crosshair already waits at its
				// end. At 60 frames per second that is about three collision passes along the way.
				mira.addAction(Actions.moveTo(((x)), ((y)), 0.01f));
				bala.addAction(Actions.moveTo(((x)), ((y)), 0.05f));

			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// Scoring ends the level on the next release; for example 29 loaded points plus
				// one hit gives 30.
				if (puntuacion.puntos >= 30 && !fundidoFinal)
				{
					fundidoFinal = true;
					// The interstitial is requested as the fade starts.
					Pifaisan_n6.this.adHandler.showInterstitial();
					// Stores 6 under the level key, while score and misses keep their last saved
					// values.
					prefes = Gdx.app.getPreferences("nivel_cazamenor");
					prefes.putLong("nivel_cazamenor", 6);
					prefes.flush();

					alpha2 = new AlphaAction();
					SequenceAction sequenceAction = new SequenceAction();

					// 6 s fade of the overlay with a matching 6 s delay before returning to the
					// welcome screen.
					alpha2 = new AlphaAction();
					alpha2.setAlpha(1.0f);
					alpha2.setDuration(6.0f);
					sequenceAction.addAction(alpha2);
					negro.addAction(sequenceAction);
					Pifaisan_n6.this.getStage().addActor(negro);

					negro.addAction(
							Actions.sequence(
									Actions.delay(alpha2.getDuration()),
									Actions.run(
											new Runnable() {
												@Override
												public void run() {
													System.out.println("Action complete!");
													Pifaisan_n6.this.getGame().setScreen(new Pantalla_bienvenida(Pifaisan_n6.this.getGame(), "",adHandler));
													disposeFonts();
													disparo.stop();
													disparo.dispose();
													aleteo.stop();
													aleteo.dispose();
													achu.stop();
													achu.dispose();
													quejido.stop();
													quejido.dispose();
													cargar.stop();
													cargar.dispose();
													aleteo2.stop();
													aleteo2.dispose();

												}
											})
							)
					);
				}
			}

		});
	}

	/**
	 * Frees the four counter fonts; callers invoke it once, right after setting the next screen.
	 */
	private void disposeFonts() {
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
	}

	// Stub: produces no action.
	private MoveToAction MoveTo(float destX, float destY, float duration) {
		return null;
	}

}
