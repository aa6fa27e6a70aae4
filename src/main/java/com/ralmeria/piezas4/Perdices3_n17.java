/*
 * Runs one scripted scene as a libGDX screen: the constructor builds every actor, render calls
 * checkCollision each frame, and most overlaps between two actor fields start a timed chain of
 * scene2d actions that spawns, moves and swaps actors. Touch input flows through the zone actors,
 * which pick the shooter animation and play the shot, and through a stage-wide listener that sends
 * mira and bala to the touch point; bala overlapping a target scores, and bala overlapping mira
 * counts a miss. Shot, cartridge, score and miss counters live in the HUD actors, are loaded from
 * Preferences at start and are saved before moving on to Piperdiz2_n17. Once an actor has
 * triggered its branch, its field is pointed at a placeholder that is not on the stage and sits at
 * large coordinates, which stops that branch from matching the old actor on later frames. Every
 * exit path sets the next screen (Piperdiz2_n17, Nivel_17 or Pantalla_bienvenida) and then
 * disposes the fonts and sounds.
 */
package com.ralmeria.piezas4;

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
import com.ralmeria.models.Braco3;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Pieza4;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.juego.Nivel_17;
import com.ralmeria.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

/**
 * Implements the IScreen setup hooks and keeps all state in fields that are shared between
 * construction, the per-frame checks and the many anonymous listeners and Runnables. Those inner
 * classes read the fields when they run, not when they are created. So a Runnable that calls braco
 * or tirador2 after the field has been reassigned acts on the new actor, and the order in which
 * fields are copied and then replaced matters throughout.
 */
public class Perdices3_n17 extends AbstractScreen implements IScreen {
	/**
	 * Black 1300x690 overlay that starts fully transparent. Each fade-out path re-adds it to the
	 * stage, so it draws above every actor, and then runs an alpha action on it before the screen
	 * is switched.
	 */
	EmptyAbstractActor negro;
	/**
	 * Scenery actors that scroll with the backdrop. mata exists from construction, but mata2 and
	 * mata3 are only created inside collision branches and stay null until then, so any code that
	 * calls methods on them has to run after those branches.
	 */
	Pieza4 mata;
	Pieza4 mata2;
	Pieza4 mata3;
	/**
	 * Static actors built where a falling actor crosses one of the horizontal lines, at that
	 * actor's last coordinates. perdizmu is later removed again when the braco reaches topeperdiz.
	 */
	EmptyAbstractActor gangamu;
	EmptyAbstractActor perdizmu;
	EmptyAbstractActor perdizmuvuiz;
	EmptyAbstractActor peonmu1;
	EmptyAbstractActor peonmu2;
	EmptyAbstractActor peonmu3;
	/**
	 * caja and cartucho are the two tappable reload buttons built in setUpInfoPanel at the same
	 * spot; the caja handler loads three shots and the cartucho handler loads one.
	 */
	EmptyAbstractActor caja;
	/**
	 * canula is created in setUpMenu but is only added to the stage when a reload brings cartuchos
	 * down to 0.
	 */
	EmptyAbstractActor canula;
	/**
	 * bala is the projectile actor. It is placed at the shooter's position plus (10, 140), sent to
	 * the touch point by the stage listener, and rebuilt after every hit or miss. When the shots
	 * run out it holds a 5x5 actor that is not on the stage; because scene2d only advances the
	 * actions of actors on a stage, the listener's moveTo on that actor never runs.
	 */
	EmptyAbstractActor bala;
	/**
	 * topefin is positioned in setUpMenu but never added to the stage; it is used only as the
	 * collision target that bracofa and bracoco reach while moving to (0, 45).
	 */
	EmptyAbstractActor topefin;
	/**
	 * alpha hides negro at construction. alpha2 holds the latest fade-in of negro, so that the
	 * delayed screen switch can wait for exactly its duration.
	 */
	AlphaAction alpha;
	AlphaAction alpha2;
	/**
	 * topeperdiz is a 25x325 collision strip placed next to the actor that fell onto rayamuerta;
	 * the braco reaching it starts the bracoco retrieval scene.
	 */
	EmptyAbstractActor topeperdiz;
	/**
	 * lineabraco and lineabraco2 are 5x1200 vertical strips at x 140 that scripted branches
	 * create. When the braco overlaps one, the scroll speeds change and the next actors are
	 * spawned, and then the field gets a 2x2 placeholder.
	 */
	EmptyAbstractActor lineabraco;
	EmptyAbstractActor lineabraco2;
	/**
	 * Horizontal strips that end a fall: rayamuertabaja at y 110 and rayamuertaalta at y 210 exist
	 * from the start, while rayamuerta at y 140 appears only once the lineabraco2 branch has run.
	 */
	EmptyAbstractActor rayamuerta;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayamuertabaja;
	/**
	 * rayapieza is a 5x1200 strip at x 0. It overlaps the 25x25 topepieza that is placed at (0,
	 * 70) when a retrieval ends, and that overlap starts the end-of-round branch.
	 */
	EmptyAbstractActor rayapieza;
	/**
	 * pieza2 is a vertical strip at x 900; the braco reaching it starts the bracofa retrieval. It
	 * is parked as soon as the other retrieval (rayamuerta, then topeperdiz) begins, and that
	 * retrieval parks braco, so at most one of the two retrievals runs.
	 */
	EmptyAbstractActor pieza2;
	/**
	 * topepieza is a Tren used only as a 25x25 collision marker at the end of a retrieval; between
	 * rounds it sits parked at large coordinates.
	 */
	Tren topepieza;
	/**
	 * pantalla and pantalla2 are the black covers (1300x400 and 700x700) placed when the shots run
	 * out. They are re-added after the zones so they stay above them, and they are swapped for 2x2
	 * placeholders when a reload finishes.
	 */
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	/**
	 * After a hit or a miss, cartucho is added to the stage whenever 1 or 2 shots remain and at
	 * least one cartridge is left, so the player can load a single shot before running dry.
	 */
	EmptyAbstractActor cartucho;
	EmptyAbstractActor palomamu;
	/**
	 * rayamata and rayamata2 are 5x600 strips that scroll with the scenery. When the braco
	 * overlaps one, the scenery is given speed 0 and perdizvuiz is flushed.
	 */
	Fondo rayamata;
	Fondo rayamata2;
	/**
	 * The zone actors are fixed hit areas; tapping one fires the shot animation. They are
	 * repeatedly removed and re-added so that they sit above newly spawned actors, and in scene2d
	 * the last child added is the first one tested for a touch.
	 */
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
	
	/**
	 * HUD counters, each drawing with its own BitmapFont. Their public numeric fields (puntos,
	 * falladas, balas, cartuchos, nivel) are the game state, and the collision branches and reload
	 * Runnables change them directly.
	 */
	private MarcadorActor marcador;
	/**
	 * balas counts loaded shots. Each bala hit on a target or on mira takes one, and reloads add
	 * one per cartridge used, up to three at the end of a round.
	 */
	private BalasActor balas;
	/**
	 * cartuchos counts spare cartridges. Every reload Runnable subtracts from it exactly what it
	 * adds to balas, and reaching 0 puts canula on the stage.
	 */
	private CartuchosActor cartuchos;
	/**
	 * Created in setUpMenu and released by disposeFonts after every screen change.
	 */
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;



	/**
	 * piraya is a 5x600 strip that scrolls with the scenery. The braco reaching it starts the
	 * opening scene, and then the field is replaced by a 0x0 actor that is not on the stage.
	 */
	Pieza4 piraya;
	/**
	 * tiradorchu is the tappable figure that appears 3.8 s into the opening scene (a 0.8 s step
	 * plus a 3 s wait). Touching it starts the flushing chain, and releasing it arms the first
	 * shot.
	 */
	Tren tiradorachu;
	/**
	 * tirador2 is the shooter that zone taps animate and that bala is reset next to. It is rebuilt
	 * after every reload. During a one-shot reload or a restart, the field points at a parked
	 * placeholder.
	 */
	Tren tirador2;
	/**
	 * tiradorcarga shows the reload animation in the shooter's place and carries the delayed
	 * actions that update the counters and rebuild tirador2.
	 */
	Tren tiradorcarga;
	/**
	 * ganga is released 4.9 s after the braco reaches rayamata. A bala hit on it stops alepa and
	 * turns it into the falling abaganga.
	 */
	Tren ganga;
	Tren abaganga;
	/**
	 * mira is the aim marker that is moved to each touch point. Its overlap with bala counts a
	 * miss, and its overlap with tirador2 resets it to (250, 250). It only moves once it has been
	 * added to the stage.
	 */
	Tren mira;
	Tren polvo;
	Tren abaculo;
	Tren paculo;
	/**
	 * Falling actors spawned by hits. Each has a non-looping animation, a downward velocidad.y and
	 * a moveBy, and each is turned into a static actor when it meets a horizontal line.
	 */
	Tren abatidavuiz;
	Tren perdizvuiz;
	/**
	 * bracomu replaces whichever braco actor bala hit, at that actor's coordinates, before the
	 * fade to Nivel_17.
	 */
	Braco bracomu;
	Braco bracofa;
	Braco bracoco;
	Fondo fondo;
	Pieza peon1;
	Pieza peon2;
	Pieza peon3;
	Fondo plumas;
	Fondo fondobis;
	Fondo fondo2;
	Fondo fondo2bis;
	/**
	 * braco drives most scene branches: every frame it is tested against piraya, lineabraco,
	 * rayamata, lineabraco2, rayamata2, topeperdiz, pieza2 and bala. Once a retrieval or a bala
	 * hit replaces it, it only ever holds parked Braco3 placeholders.
	 */
	Braco3 braco;
	/**
	 * braco1 is created when a retrieval reaches topefin and carries the end-of-round actions,
	 * including the final save.
	 */
	Braco braco1;
	/**
	 * The bis actors are fliers released from the same group when another member is hit. A bala
	 * hit on one of them scores 2 instead of 1 and releases nothing further.
	 */
	Pieza peon1bis;
	Pieza peon2bis;
	Pieza peon3bis;


	/**
	 * peonanda and peonanda2 move on the ground during the third leg. A bala hit on one costs a
	 * shot but scores nothing; it spawns a rising peon3 and a polvo animation.
	 */
	Pieza peonanda;
	Pieza peonanda2;
	/**
	 * peonaba1-3 fall from the spot of a hit. Crossing a horizontal line turns them into the
	 * static peonmu or perdizmu actors.
	 */
	Tren peonaba1;
	Tren peonaba2;
	Tren peonaba3;


	/**
	 * tiradoranda walks in during the opening and is removed when the braco reaches piraya. It is
	 * rebuilt at (90, 155) when a retrieval ends, and the end-of-round reload animation plays on
	 * it.
	 */
	Tren tiradoranda;

	/**
	 * Loaded in setUpScreenElements and shared by every callback; each screen-change Runnable
	 * stops and disposes all six.
	 */
	Sound aleteo;

	Sound disparo;
	Sound cargar;
	Sound quejido;
	Sound achu;
	Sound alepa;
	/**
	 * One Preferences file per value, each holding a single key of the same name. prefes is only
	 * written, at the score exit. The other four are read in setUpMenu and written only on the way
	 * to Piperdiz2_n17, so they are not saved on the paths to Nivel_17 or Pantalla_bienvenida.
	 */
	private Preferences prefes;
	private Preferences prefes2;
	private Preferences prefes3;
	private Preferences prefes4;
	private Preferences prefes5;
	/**
	 * puntos grows by 1 per ordinary hit and by 2 per hit on a bis actor; the touch-release check
	 * compares it with 44.
	 */
	private PuntuacionActor puntuacion;
	/**
	 * falladas grows by 1 per miss; a miss that brings it to 5 or more starts the fade back to
	 * Nivel_17.
	 */
	private FallosActor fallos;
	private AdHandler adHandler;
	/**
	 * Guards that make the score exit, the restart and the miss limit schedule their screen change
	 * only once, even though their conditions stay true on later touches and frames.
	 */
	private boolean saliendoBienvenida, reiniciandoNivel, nivelFallado;



	/**
	 * Builds the whole scene up front; only adHandler comes from outside, and the game and screen
	 * name go to the superclass.
	 */
	public Perdices3_n17(Game game, String screenName, AdHandler adHandler) {
		super(game, screenName);


		// Set up sprite classes
		setUpScreenElements();
		// The setup calls add actors in this order, which fixes the initial draw order, since
		// later additions draw on top: negro first, then the scenery, then the lines and the HUD.
		// setUpInfoPanel and setUpActors add nothing to the stage.
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();


		// Assigned after the setup calls. Every read of adHandler is inside a callback that runs
		// later, by which time it is set.
		this.adHandler = adHandler;


	}



	/**
	 * Adds negro as the first stage actor, so it starts at the back, and loads the six sound
	 * effects.
	 */
	@Override
	public void setUpScreenElements() {
		negro = new EmptyAbstractActor(1300f, 690f, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
		// A zero-duration AlphaAction to 0 makes negro transparent on its first act, so it stays
		// invisible until a fade raises its alpha again.
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);

		// Each effect is loaded once here and shared by all callbacks. They are disposed in every
		// screen-change Runnable, so they are only usable until the screen is left.
		aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
		aleteo.setLooping(0, true);
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);
		quejido = Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
		quejido.setLooping(0, true);
		achu = Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
		achu.setLooping(0, true);
		alepa = Gdx.audio.newSound(Gdx.files.internal("paloma.mp3"));
		alepa.setLooping(0, true);

	};




	/**
	 * Builds the scrolling opening: fondobis stays still behind two moving backdrops, then piraya,
	 * peon1-3, mata, tiradoranda and braco are layered in that order. Positions are design
	 * coordinates multiplied by the world ratios, minus half the actor's size, so the numbers
	 * given are centres. For example, peon1 at ratio 1 gets x = 1330 - 65/2 = 1297.5.
	 */
	private void setUpPaloma() {

		fondobis = new Fondo(2400, 600, true);
		// fondobis is never given a speed. At ratio 1 it stays at x 0 (1200 minus half of 2400)
		// while fondo and fondo2 slide over it.
		fondobis.setPosition((1200) * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);

		fondo = new Fondo(2400, 600, true);
		fondo.setPosition((1200) * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
		fondo.setTextureRegion(Assets.img_fondo, true);
		// Every scrolling actor below uses this speed, so the bush, the
		// pieces and the backdrop keep the same distances from each other while they move.
		float velocidad = -100 * AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo);

		fondo2 = new Fondo(2400, 606, true);
		// At ratio 1, fondo2 starts at x 2450 (3650 - 1200), just past fondo's 2400-unit width, so
		// it follows fondo through the scroll.
		fondo2.setPosition((3650) * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo2);

		// piraya is a 5-unit-wide strip at x about 1100 that scrolls at the shared speed. It moves
		// toward the braco, which is walking to (210, 250), and their meeting starts the first
		// scripted branch.
		piraya = new Pieza4(5, 600, true);
		piraya.setPosition((1100) * AppSettings.getWorldPositionXRatio() - piraya.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
		piraya.setTextureRegion(Assets.img_negro, false);
		piraya.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(piraya);

		// peon1-3 are laid out around mata, whose centre is (1300, 145), and scroll with it, so
		// they keep their offsets from it until a branch moves them.
		peon1 = new Pieza(65, 65, true);
		peon1.setPosition((1330) * AppSettings.getWorldPositionXRatio() - peon1.getWidth() / 2, (150) * AppSettings.getWorldPositionYRatio() - peon1.getHeight() / 2);
		peon1.setAnimation(Assets.anim_perdizsale01, true, true);
		peon1.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(peon1);

		peon2 = new Pieza(70, 70, true);
		peon2.setPosition((1350) * AppSettings.getWorldPositionXRatio() - peon2.getWidth() / 2, (160) * AppSettings.getWorldPositionYRatio() - peon2.getHeight() / 2);
		peon2.setAnimation(Assets.anim_perdizsale03, true, true);
		peon2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(peon2);

		peon3 = new Pieza(65, 65, true);
		peon3.setPosition((1370) * AppSettings.getWorldPositionXRatio() - peon3.getWidth() / 2, (120) * AppSettings.getWorldPositionYRatio() - peon3.getHeight() / 2);
		peon3.setAnimation(Assets.anim_perdizsale02, true, true);
		peon3.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(peon3);

		mata = new Pieza4(80, 52, true);
		mata.setPosition((1300) * AppSettings.getWorldPositionXRatio() - mata.getWidth() / 2, (145) * AppSettings.getWorldPositionYRatio() - mata.getHeight() / 2);
		mata.setTextureRegion(Assets.img_mata, true);
		mata.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(mata);

		tiradoranda = new Tren(162, 200, true);
		tiradoranda.setPosition((90) * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, (155) * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		// tiradoranda walks from a centre y of 155 to 210 in 6.9 s. The opening branch later
		// copies its coordinates into tirador2.
		tiradoranda.addAction(Actions.moveTo((90) * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, (210) * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2, 6.9f));
		getStage().addActor(tiradoranda);

		braco = new Braco3(130, 85, true);
		braco.setPosition((200) * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, (100) * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2);
		braco.setAnimation(Assets.anim_busca5, true, true);
		// The sequence wraps a single parallel, so the move toward (210, 250) over 8.9 s and the
		// shrink to 0.9 over 8.8 s run together.
		braco.addAction(Actions.sequence(Actions.parallel(Actions.moveTo((210) * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
				(250) * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 8.9f), Actions.scaleTo(0.9f, 0.9f, 8.8f))));

		getStage().addActor(braco);

	}


	/**
	 * Adds the line actors used as collision targets and the HUD counters, then replaces the
	 * counters with the values saved in Preferences, using 0 when a key is absent.
	 */
	@Override
	public void setUpMenu() {
		// Horizontal strip centred at y 110. peonaba1-3 and abaganga touching it become static
		// peonmu or gangamu actors.
		rayamuertabaja = new EmptyAbstractActor(1500, 5, true);
		rayamuertabaja.setTextureRegion(Assets.img_negro, false);
		rayamuertabaja.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio() - rayamuertabaja.getHeight() / 2);
		getStage().addActor(rayamuertabaja);

		// Horizontal strip centred at y 210 that ends the falls of abaculo and abatidavuiz, which
		// come down higher on the screen.
		rayamuertaalta = new EmptyAbstractActor(1900, 5, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		rayamuertaalta.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 210 * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
		getStage().addActor(rayamuertaalta);

		rayapieza = new EmptyAbstractActor(5, 1200, true);
		rayapieza.setTextureRegion(Assets.img_negro, false);
		rayapieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(rayapieza);

		pieza2 = new EmptyAbstractActor(5, 620, true);
		pieza2.setTextureRegion(Assets.img_negro, false);
		pieza2.setPosition((900) * AppSettings.getWorldPositionXRatio() - pieza2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(pieza2);

		// 25x25 square centred at y 70 on the left edge, reached by the retrieving braco actors
		// moving to (0, 45).
		topefin = new EmptyAbstractActor(25, 25, true);
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition(0 * AppSettings.getWorldPositionXRatio(), (70) * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);

		// Canula
		canula = new EmptyAbstractActor(85, 200, true);
		// canula is placed over the reload-button area but stays off the stage until a reload uses
		// the last cartridge.
		canula.setTextureRegion(Assets.img_canula, true);
		canula.setPosition((210) * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2, (148) * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2);

		// Puntuacion
		fuentePuntos = new BitmapFont();
		// Each HUD actor gets its own default BitmapFont; all five are released together in
		// disposeFonts.
		puntuacion = new PuntuacionActor(fuentePuntos);
		puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);

		// Fallos
		fuenteFallos = new BitmapFont();
		fallos = new FallosActor(fuenteFallos);
		fallos.setPosition(210 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
		fallos.falladas = 0;
		getStage().addActor(fallos);

		// Marcador
		fuenteMarcador = new BitmapFont();
		marcador = new MarcadorActor(fuenteMarcador);
		// marcador's only other use in this screen is its removal in the opening branch.
		marcador.setPosition((1000) * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, (1500) * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
		marcador.nivel = 1;
		getStage().addActor(marcador);

		// Balas
		fuenteBalas = new BitmapFont();
		balas = new BalasActor(fuenteBalas);
		balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 75 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
		balas.balas = 0;
		getStage().addActor(balas);

		// Cartuchos
		fuenteCartuchos = new BitmapFont();
		cartuchos = new CartuchosActor(fuenteCartuchos);
		cartuchos.setPosition(170 * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2, 75 * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);
		cartuchos.cartuchos = 0;
		getStage().addActor(cartuchos);


		// The values read here become the starting HUD values. For example, a saved
		// tiros_cazamenor of 2 starts the screen with balas at 2, and a missing key gives 0.
		prefes = Gdx.app.getPreferences("nivel_cazamenor");
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
		puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
		fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
		prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
		cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);
		prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
		balas.balas = prefes5.getLong("tiros_cazamenor", 0);
	}


	/**
	 * Gives most of the fields that checkCollision and the listeners read a non-null actor before
	 * the first frame. None is added to the stage, and the positioned ones sit at large
	 * coordinates, so they neither draw nor run actions until a branch replaces them with a live
	 * actor.
	 */
	private void setUpActors() {


		bala = new EmptyAbstractActor(35, 35, false);
		topeperdiz = new EmptyAbstractActor(35, 35, false);
		lineabraco = new EmptyAbstractActor(35, 35, false);
		lineabraco2 = new EmptyAbstractActor(35, 35, false);
		rayamuerta = new EmptyAbstractActor(35, 35, false);
		pantalla = new EmptyAbstractActor(35, 35, false);
		pantalla2 = new EmptyAbstractActor(35, 35, false);

		// Placeholders for actors that scripted branches later create at real positions; the false
		// flag is passed as on every other placeholder here.
		tiradorcarga = new Tren(135, 135, false);
		tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
		tirador2 = new Tren(135, 135, false);
		tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
		bracofa = new Braco(135, 135, false);
		bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		bracoco = new Braco(135, 135, false);
		bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		mira = new Tren(135, 135, false);
		mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		ganga = new Tren(135, 135, false);
		ganga.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		peon1bis = new Pieza(135, 135, false);
		peon1bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		peon2bis = new Pieza(135, 135, false);
		peon2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		peon3bis = new Pieza(135, 135, false);
		peon3bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());

		peonanda = new Pieza(135, 135, false);
		peonanda.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		peonanda2 = new Pieza(135, 135, false);
		peonanda2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		paculo = new Tren(135, 135, false);
		paculo.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		perdizvuiz = new Tren(135, 135, false);
		perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		abatidavuiz = new Tren(135, 135, false);
		abatidavuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

		peonaba1 = new Tren(135, 135, false);
		peonaba1.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		peonaba2 = new Tren(135, 135, false);
		peonaba2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		peonaba3 = new Tren(135, 135, false);
		peonaba3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		abaculo = new Tren(135, 135, false);
		abaculo.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		abaganga = new Tren(135, 135, false);
		abaganga.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

		topepieza = new Tren(135, 135, false);
		topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

		rayamata = new Fondo(135, 135, false);
		rayamata.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

		rayamata2 = new Fondo(135, 135, false);
		rayamata2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	}


	/**
	 * checkCollision runs once per frame, after the superclass render.
	 */
	@Override
	public void render(float delta) {
		super.render(delta); // Always call super method
		checkCollision();
	}

	/**
	 * Checks the collisions between the dog, the birds, the bullet and the other actors,
	 * and reacts to each hit: scoring, animations, saving preferences and changing screens.
	 */
	private void checkCollision() {

		// Opening: the braco reaches piraya. All scrolling is given speed 0, paculo crosses from
		// the left, the braco turns, and tirador2 takes over from tiradoranda. A tap on the
		// tiradorchu figure that appears 3.8 s later starts the flushing chain.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, piraya)) {
			piraya.remove();
			tiradoranda.remove();
			marcador.remove();
			tirador2.remove();
			// The scroll speeds are re-issued as 0 for every moving scenery actor. piraya is not
			// in the list because it was removed just above.
			float velY = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velY, true);
			fondo2.startMoving(getStage().getWidth(), velY, true);
			peon1.startMoving(getStage().getWidth(), velY, true);
			peon2.startMoving(getStage().getWidth(), velY, true);
			peon3.startMoving(getStage().getWidth(), velY, true);
			mata.startMoving(getStage().getWidth(), velY, true);

			// paculo flies in over 2.1 s while scaling to 0.7. Its Runnable then swaps the
			// animation and queues three more moves, and the last one, moveBy(900, 120) over 4.9
			// s, carries it past the right edge.
			paculo = new Tren(135, 135, true);
			paculo.setPosition((-100 * AppSettings.getWorldPositionXRatio() - paculo.getWidth() / 2), (300 * AppSettings.getWorldPositionYRatio() - paculo.getHeight() / 2));
			paculo.setAnimation(Assets.anim_paloculo0, true, true);
			paculo.addAction(
					sequence(
							parallel(moveTo((350 * AppSettings.getWorldPositionXRatio() - paculo.getWidth() / 2), (470 * AppSettings.getWorldPositionYRatio() - paculo.getHeight() / 2), 2.1f), scaleTo(0.7f, 0.7f, 1.9f))
							, Actions.run(new Runnable() {
								@Override
								public void run() {
									paculo.setAnimationMomentary(Assets.anim_paloculo, true, Assets.anim_paloculo2, false, false);
									paculo.addAction(
											sequence(
													moveTo((460 * AppSettings.getWorldPositionXRatio() - paculo.getWidth() / 2), (490 * AppSettings.getWorldPositionYRatio() - paculo.getHeight() / 2), 1.1f)
													, moveTo((545 * AppSettings.getWorldPositionXRatio() - paculo.getWidth() / 2), (440 * AppSettings.getWorldPositionYRatio() - paculo.getHeight() / 2), 3.6f)
													, moveBy(900, 120, 4.9f)
											)
									);
								}
							})
					)
			);
			getStage().addActor(paculo);

			// The braco walks to (280, 240) in 0.9 s, then to (370, 180) while scaling to 0.95.
			braco.setAnimationMomentary(Assets.anim_defrente, true, Assets.anim_muestra10, false, false);
			braco.addAction(
					sequence(
							moveTo((280 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2), (240 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2), 0.9f)
							, parallel(moveTo((370 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2), (180 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2), 1.9f)
									, scaleTo(0.95f, 0.95f, 1.7f)
							)
					)
			);

			// tirador2 reads tiradoranda's coordinates after tiradoranda has been removed.
			// Removing an actor from its group does not change its position, so the copy lands
			// where the walker stopped.
			tirador2 = new Tren(162, 200, true);
			tirador2.setY(tiradoranda.getY());
			tirador2.setX(tiradoranda.getX());
			tirador2.setAnimation(Assets.anim_anda, true, true);
			tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
			// Timeline: a 0.8 s step right, a 3 s wait, then tiradorchu appears at tirador2's
			// spot, 3.8 s after the braco met piraya.
			tirador2.addAction(
					sequence(
							moveBy(20, 0, 0.8f)
							, delay(3)
							, Actions.run(new Runnable() {
								@Override
								public void run() {
									// tiradorchu copies tirador2's coordinates when the Runnable
									// runs, after the 20-unit step, not when the sequence was
									// queued.
									tiradorachu = new Tren(162, 200, true);
									tiradorachu.setY(tirador2.getY());
									tiradorachu.setX(tirador2.getX());
									tiradorachu.setAnimation(Assets.anim_para2, true, true);

									// Touching tiradorchu removes it, plays achu and queues a
									// chain of Runnables on tirador2. Times after the touch: at
									// 1.3 s the first flush (braco moves, peon2 and peon1 leave);
									// at 2.2 s the second flush (peon3 leaves); at 4.9 s scrolling
									// resumes at -100 with new lineabraco, rayamata and mata2
									// actors.
									tiradorachu.addListener(new ActorGestureListener() {
										@Override
										public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
											super.touchUp(event, x, y, pointer, button);
											tiradorachu.remove();
											achu.play();
											tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
											tirador2.addAction(sequence(
													delay(1.3f)
													, Actions.run(new Runnable() {
														@Override
														public void run() {
															// aleteo plays at each flush. The braco moves to
															// (400, 145) at full scale over 2 s.
															aleteo.play();
															braco.setAnimationMomentary(Assets.anim_defrente2, true, Assets.anim_muestra7, false, false);
															braco.addAction(
																	sequence(
																			parallel(moveTo((400 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2), (145 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2), 2)
																					, scaleTo(1f, 1f, 2)
																			)
																	)
															);

															// peon2 waits 1.2 s, then moves to (200, 580); peon1
															// waits 1.7 s, then moves to (1300, 680). Both keep
															// their starting offsets because the scenery is at
															// speed 0.
															peon2.setAnimationMomentary(Assets.anim_perdizsale3, true, Assets.anim_perdizsubeiz, false, false);
															peon2.addAction(
																	sequence(
																			delay(1.2f)
																			, moveTo((200 * AppSettings.getWorldPositionXRatio() - peon2.getWidth() / 2), (580 * AppSettings.getWorldPositionYRatio() - peon2.getHeight() / 2), 1.9f)
																	)
															);

															peon1.setAnimationMomentary(Assets.anim_perdizsale2, true, Assets.anim_perdizvu, false, false);
															peon1.addAction(
																	sequence(
																			delay(1.7f)
																			, moveTo((1300 * AppSettings.getWorldPositionXRatio() - peon1.getWidth() / 2), (680 * AppSettings.getWorldPositionYRatio() - peon1.getHeight() / 2), 3.9f)
																	)
															);

															// The zones and covers are taken off and added back
															// in a fixed order so they return above the actors
															// just animated. pantalla and pantalla2 go last, so
															// while they are full-size covers they stay above
															// the zones.
															zona1.remove();
															zona2.remove();
															zona3.remove();
															zona4.remove();
															zona5.remove();
															zona9.remove();
															zona6.remove();
															zona7.remove();
															zona0.remove();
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

															// The second flush, 0.9 s after the first: peon3
															// waits 1.7 s, then moves to (1400, 480) over 2.9 s.
															tirador2.addAction(sequence(
																	delay(0.9f)
																	, Actions.run(new Runnable() {
																		@Override
																		public void run() {
																			aleteo.play();
																			peon3.setAnimationMomentary(Assets.anim_perdizsale2, true, Assets.anim_perdizvu, false, false);
																			peon3.addAction(
																					sequence(
																							delay(1.7f)
																							, moveTo((1400 * AppSettings.getWorldPositionXRatio() - peon3.getWidth() / 2), (480 * AppSettings.getWorldPositionYRatio() - peon3.getHeight() / 2), 2.9f)
																					)
																			);

																			zona1.remove();
																			zona2.remove();
																			zona3.remove();
																			zona4.remove();
																			zona5.remove();
																			zona9.remove();
																			zona6.remove();
																			zona7.remove();
																			zona0.remove();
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

																			// 2.7 s later the scene moves again. The backdrops
																			// and mata2 scroll at -100, tirador2 and
																			// tiradorcarga get velocidad.x -120, and the braco
																			// is given -30, slower than the scenery.
																			tirador2.addAction(sequence(
																					delay(2.7f)
																					, Actions.run(new Runnable() {
																						@Override
																						public void run() {
																							float velY = -100 * AppSettings.getWorldPositionXRatio();
																							fondo.startMoving(getStage().getWidth(), velY, true);
																							fondo2.startMoving(getStage().getWidth(), velY, true);
																							mata.startMoving(getStage().getWidth(), velY, true);
																							tirador2.velocidad.x = -120;
																							tiradorcarga.velocidad.x = -120;
																							braco.setAnimationMomentary(Assets.anim_arranca5, true, Assets.anim_busca5, false, false);
																							float velY2 = -30 * AppSettings.getWorldPositionXRatio();
																							braco.startMoving(getStage().getWidth(), velY2, true);

																							// lineabraco is not given a speed, so it stays at x
																							// 140 while the braco drifts at -30 toward it; their
																							// overlap starts the second leg.
																							lineabraco = new EmptyAbstractActor(5, 1200, true);
																							lineabraco.setTextureRegion(Assets.img_negro, false);
																							lineabraco.setPosition((140 * AppSettings.getWorldPositionXRatio() - lineabraco.getWidth() / 2), 0 * AppSettings.getWorldPositionYRatio());
																							getStage().addActor(lineabraco);

																							// rayamata and mata2 enter from the right at x 1150
																							// and 1290 and scroll with the backdrop, so they
																							// keep their 140-unit spacing.
																							rayamata = new Fondo(5, 600, true);
																							rayamata.setPosition((1150 * AppSettings.getWorldPositionXRatio() - rayamata.getWidth() / 2), 0 * AppSettings.getWorldPositionYRatio());
																							rayamata.setTextureRegion(Assets.img_negro, false);
																							rayamata.startMoving(getStage().getWidth(), velY, true);
																							getStage().addActor(rayamata);

																							mata2 = new Pieza4(95, 65, true);
																							mata2.setPosition((1290 * AppSettings.getWorldPositionXRatio() - mata2.getWidth() / 2), (175 * AppSettings.getWorldPositionYRatio() - mata2.getHeight() / 2));
																							mata2.setTextureRegion(Assets.img_mata, true);
																							mata2.startMoving(getStage().getWidth(), velY, true);
																							getStage().addActor(mata2);
																						}
																					})
																			));
																		}
																	})
															));
															// braco is re-added after the zones and covers
															// above, so it draws on top of them.
															getStage().addActor(braco);
														}
													})
											));
										}

										// Releasing the tiradorchu touch arms the first shot: bala
										// is placed at tirador2 + (10, 140), and mira is added to
										// the stage, which lets the stage listener move both from
										// now on.
										@Override
										public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
											super.touchUp(event, x, y, pointer, button);
											bala = new EmptyAbstractActor(2, 2, true);
											bala.setTextureRegion(Assets.img_negro, false);
											bala.setY(tirador2.getY() + 140);
											bala.setX(tirador2.getX() + 10);
											getStage().addActor(bala);
											getStage().addActor(mira);
											zona1.remove();
											zona2.remove();
											zona3.remove();
											zona4.remove();
											zona5.remove();
											zona6.remove();
											zona7.remove();
											zona0.remove();
											zona9.remove();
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
									});
									getStage().addActor(tiradorachu);
									getStage().addActor(balas);
								}
							})
					)
			);

			// tirador2, balas and cartuchos are added in that order, so the two counters draw
			// above the shooter.
			getStage().addActor(tirador2);
			getStage().addActor(balas);
			getStage().addActor(cartuchos);

			// The actor is parked far off screen so it no longer collides
			piraya = new Pieza4(0, 0, false);
			piraya.setPosition(13300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());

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

		// Second leg: the braco reaches lineabraco. The backdrops, mata2 and rayamata scroll at
		// -90 while the braco gets speed 0, so rayamata comes toward it. The first ground group
		// (mata, peon1-3 and the bis actors) is removed, and a new paculo crosses.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, lineabraco)) {
			float velY = -90 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velY, true);
			fondo2.startMoving(getStage().getWidth(), velY, true);
			mata2.startMoving(getStage().getWidth(), velY, true);
			rayamata.startMoving(getStage().getWidth(), velY, true);
			float velY2 = 0 * AppSettings.getWorldPositionXRatio();
			braco.startMoving(getStage().getWidth(), velY2, true);
			lineabraco.remove();
			mata.remove();
			peon1.remove();
			peon2.remove();
			peon3.remove();
			peon1bis.remove();
			peon2bis.remove();
			peon3bis.remove();

			// This paculo takes the same route as the one in the opening, shifted: it starts at y
			// 400 and its targets lie further right (400, 500, 620 instead of 350, 460, 545).
			paculo = new Tren(130, 130, true);
			paculo.setPosition((-100 * AppSettings.getWorldPositionXRatio() - paculo.getWidth() / 2), (400 * AppSettings.getWorldPositionYRatio() - paculo.getHeight() / 2));
			paculo.setAnimation(Assets.anim_paloculo0, true, true);
			paculo.addAction(
					sequence(
							parallel(moveTo((400 * AppSettings.getWorldPositionXRatio() - paculo.getWidth() / 2), (470 * AppSettings.getWorldPositionYRatio() - paculo.getHeight() / 2), 2.1f), scaleTo(0.7f, 0.7f, 1.9f))
							, Actions.run(new Runnable() {
								@Override
								public void run() {
									paculo.setAnimationMomentary(Assets.anim_paloculo, true, Assets.anim_paloculo2, false, false);
									paculo.addAction(
											sequence(
													moveTo((500 * AppSettings.getWorldPositionXRatio() - paculo.getWidth() / 2), (490 * AppSettings.getWorldPositionYRatio() - paculo.getHeight() / 2), 1.1f)
													, moveTo((620 * AppSettings.getWorldPositionXRatio() - paculo.getWidth() / 2), (420 * AppSettings.getWorldPositionYRatio() - paculo.getHeight() / 2), 3.6f)
													, moveBy(900, 120, 4.9f)
											)
									);
								}
							})
					)
			);
			getStage().addActor(paculo);

			lineabraco.setTextureRegion(Assets.img_negro, false);
			lineabraco = new EmptyAbstractActor(2, 2, false);

			// Re-add the zones and the screens so they stay on top of the new actors
			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();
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

		// The braco reaches rayamata: scrolling stops, perdizvuiz flushes and the braco points.
		// 4.9 s later (a 1.7 s move plus a 3.2 s wait) the Runnable restarts scrolling at -90,
		// gives the braco -20, releases ganga and builds the third leg: lineabraco2, rayamata2,
		// peonanda and peonanda2.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, rayamata)) {
			float velY = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velY, true);
			fondo2.startMoving(getStage().getWidth(), velY, true);
			mata2.startMoving(getStage().getWidth(), velY, true);
			tirador2.velocidad.x = 0;
			tiradorcarga.velocidad.x = 0;
			rayamata.remove();
			aleteo.play();
			// perdizvuiz combines velocidad.x -190 with a moveBy(-750, 250) over 3.9 s and a -9
			// degree turn in the first 0.2 s.
			perdizvuiz = new Tren(60, 60, true);
			perdizvuiz.setPosition((1285 * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth() / 2), (292 * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight() / 2));
			perdizvuiz.velocidad.x = -190;
			perdizvuiz.setAnimation(Assets.anim_perdizvuiz2, true, true);
			perdizvuiz.addAction(
					sequence(
							parallel(moveBy(-750, 250, 3.9f)
									, rotateBy(-9, 0.2f)
							)
					)
			);
			getStage().addActor(perdizvuiz);

			// The braco moves to (300, 175) in 1.7 s and then waits 3.2 s before the Runnable
			// below runs.
			braco.setAnimationMomentary(Assets.anim_muestra8, true, Assets.anim_muestra9, false, false);
			braco.addAction(
					sequence(
							moveTo((300 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2), (175 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2), 1.7f)
							, delay(3.2f)
							, Actions.run(new Runnable() {
								@Override
								public void run() {
									alepa.play();

									float velY = -90 * AppSettings.getWorldPositionXRatio();
									fondo.startMoving(getStage().getWidth(), velY, true);
									fondo2.startMoving(getStage().getWidth(), velY, true);
									mata2.startMoving(getStage().getWidth(), velY, true);

									float velY2 = -20 * AppSettings.getWorldPositionXRatio();
									braco.startMoving(getStage().getWidth(), velY2, true);
									braco.setAnimationMomentary(Assets.anim_arranca5, true, Assets.anim_busca5, false, false);

									// ganga moves toward (1350, 420) over 5.9 s while scaling to
									// 0.8 over 4.2 s.
									ganga = new Tren(67, 70, true);
									ganga.setPosition((419 * AppSettings.getWorldPositionXRatio() - ganga.getWidth() / 2), (165 * AppSettings.getWorldPositionYRatio() - ganga.getHeight() / 2));
									ganga.setAnimation(Assets.anim_ganga, true, true);
									ganga.addAction(
											sequence(
													parallel(moveTo(1350, 420, 5.9f)
															, scaleTo(0.8f, 0.8f, 4.2f))
											)
									);
									getStage().addActor(ganga);
									// mata2 is re-added after ganga so it draws over ganga; braco
									// is re-added after rayamata2 for the same reason.
									getStage().addActor(mata2);

									// lineabraco2 repeats the lineabraco setup at x 140. It is not
									// given a speed, so the braco, now at -20, drifts onto it.
									lineabraco2 = new EmptyAbstractActor(5, 1200, true);
									lineabraco2.setTextureRegion(Assets.img_negro, false);
									lineabraco2.setPosition((140 * AppSettings.getWorldPositionXRatio() - lineabraco2.getWidth() / 2), 0 * AppSettings.getWorldPositionYRatio());
									getStage().addActor(lineabraco2);

									rayamata2 = new Fondo(5, 600, true);
									rayamata2.setPosition((1100 * AppSettings.getWorldPositionXRatio() - rayamata2.getWidth() / 2), 0 * AppSettings.getWorldPositionYRatio());
									rayamata2.setTextureRegion(Assets.img_negro, false);
									rayamata2.startMoving(getStage().getWidth(), velY, true);
									getStage().addActor(rayamata2);
									getStage().addActor(braco);

									peonanda2 = new Pieza(65, 65, true);
									peonanda2.setPosition((1355 * AppSettings.getWorldPositionXRatio() - peonanda2.getWidth() / 2), (215 * AppSettings.getWorldPositionYRatio() - peonanda2.getHeight() / 2));
									peonanda2.setAnimation(Assets.anim_perdizsale03, true, true);
									peonanda2.startMoving(getStage().getWidth(), velY, true);
									getStage().addActor(peonanda2);

									peonanda = new Pieza(65, 65, true);
									peonanda.setPosition((1250 * AppSettings.getWorldPositionXRatio() - peonanda.getWidth() / 2), (180 * AppSettings.getWorldPositionYRatio() - peonanda.getHeight() / 2));
									peonanda.setAnimation(Assets.anim_peonanda, true, true);
									peonanda.startMoving(getStage().getWidth(), velY, true);
									getStage().addActor(peonanda);

									zona1.remove();
									zona2.remove();
									zona3.remove();
									zona4.remove();
									zona5.remove();
									zona6.remove();
									zona7.remove();
									zona0.remove();
									zona9.remove();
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
							})
					)
			);

			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();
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
			// Parking rayamata stops this branch from firing again while the braco still stands
			// where the old strip was.
			rayamata = new Fondo(80, 80, false);
			rayamata.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		}

		// Third leg: the braco reaches lineabraco2 and is given speed 0, while rayamata2 and
		// peonanda move at -40 and the rest at -50. rayamata2 therefore closes in on the stopped
		// braco. mata3 and the rayamuerta line at y 140 appear for the fall handled by the landing
		// tests.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, lineabraco2)) {
			float velY = -50 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velY, true);
			fondo2.startMoving(getStage().getWidth(), velY, true);
			mata2.startMoving(getStage().getWidth(), velY, true);
			peonanda2.startMoving(getStage().getWidth(), velY, true);

			float velY2 = 0 * AppSettings.getWorldPositionXRatio();
			braco.startMoving(getStage().getWidth(), velY2, true);

			// peonanda and rayamata2 share the -40 speed, so peonanda keeps its place relative to
			// the strip, while peonanda2, scrolling at -50, moves ahead of both.
			float velY3 = -40 * AppSettings.getWorldPositionXRatio();
			peonanda.startMoving(getStage().getWidth(), velY3, true);
			rayamata2.startMoving(getStage().getWidth(), velY3, true);

			lineabraco2.remove();
			// rayamuerta is higher than rayamuertabaja, so a peonaba1 falling from above meets it
			// first and starts the retrieval through topeperdiz.
			rayamuerta = new EmptyAbstractActor(1500, 5, true);
			rayamuerta.setTextureRegion(Assets.img_negro, false);
			rayamuerta.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight() / 2);
			getStage().addActor(rayamuerta);

			// mata3 enters at x 1400 with the -50 scroll; the retrieval scenes later re-add it so
			// it draws in front of the fliers.
			mata3 = new Pieza4(90, 62, true);
			mata3.setPosition((1400 * AppSettings.getWorldPositionXRatio() - mata3.getWidth() / 2), (130 * AppSettings.getWorldPositionYRatio() - mata3.getHeight() / 2));
			mata3.setTextureRegion(Assets.img_mata, true);
			mata3.startMoving(getStage().getWidth(), velY, true);
			getStage().addActor(mata3);

			braco.setAnimation(Assets.anim_gatea, true, true);
			lineabraco2.setTextureRegion(Assets.img_negro, false);
			lineabraco2 = new EmptyAbstractActor(2, 2, false);
		}

		// The braco reaches rayamata2: everything gets speed 0 and perdizvuiz is rebuilt to flush
		// again. After 1.2 s, peonanda2 is swapped for a rising peon2. After another 1.0 s (a 0.8
		// s move and a 0.2 s wait), the braco gets speed +90 and peonanda is swapped for peon1
		// flying to (1300, 400).
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, rayamata2)) {
			float velY = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velY, true);
			fondo2.startMoving(getStage().getWidth(), velY, true);
			mata2.startMoving(getStage().getWidth(), velY, true);
			mata3.startMoving(getStage().getWidth(), velY, true);
			peonanda.startMoving(getStage().getWidth(), velY, true);
			peonanda2.startMoving(getStage().getWidth(), velY, true);
			rayamata2.remove();
			aleteo.play();
			perdizvuiz.remove();
			perdizvuiz = new Tren(60, 60, true);
			perdizvuiz.setPosition((1285 * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth() / 2), (292 * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight() / 2));
			perdizvuiz.velocidad.x = -190;
			perdizvuiz.setAnimation(Assets.anim_perdizvuiz2, true, true);
			perdizvuiz.addAction(
					sequence(
							parallel(moveBy(-750, 250, 3.9f)
									, rotateBy(-9, 0.2f)
							)
					)
			);
			getStage().addActor(perdizvuiz);

			peonanda.setAnimation(Assets.anim_perdizsale01, true, true);

			// The Runnable below runs 1.2 s later; anim_muestra5 loops on the braco until then.
			braco.setAnimation(Assets.anim_muestra5, true, true);
			braco.addAction(
					sequence(
							delay(1.2f)
							, Actions.run(new Runnable() {
								@Override
								public void run() {
									peonanda2.remove();
									aleteo.play();
									peonanda2.setAnimation(Assets.anim_perdizsale3, true, true);
									peonanda.setAnimation(Assets.anim_perdizsale2, true, true);

									// peon2 takes peonanda2's coordinates after peonanda2 was
									// removed. Removal keeps the position, so the new actor starts
									// where the old one stood.
									peon2 = new Pieza(70, 70, true);
									peon2.setY(peonanda2.getY());
									peon2.setX(peonanda2.getX());
									peon2.setAnimation(Assets.anim_perdizsubeiz, true, true);
									peon2.setAnimationMomentary(Assets.anim_perdizsale3, true, Assets.anim_perdizsubeiz, false, false);
									peon2.addAction(
											sequence(
													delay(1.2f)
													, moveTo((200 * AppSettings.getWorldPositionXRatio() - peon2.getWidth() / 2), (580 * AppSettings.getWorldPositionYRatio() - peon2.getHeight() / 2), 1.9f)
											)
									);
									getStage().addActor(peon2);

									braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);

									// The field is parked only after its coordinates were copied
									// into peon2. Doing it the other way round would start peon2
									// at the placeholder's (3300, 5300).
									peonanda2 = new Pieza(80, 80, false);
									peonanda2.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

									zona1.remove();
									zona2.remove();
									zona3.remove();
									zona4.remove();
									zona5.remove();
									zona6.remove();
									zona7.remove();
									zona0.remove();
									zona9.remove();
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

									braco.addAction(
											sequence(
													moveTo((325 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2), (180 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2), 0.8f)
													, delay(0.2f)
													, Actions.run(new Runnable() {
														@Override
														public void run() {
															// 90 is the only positive speed passed to
															// startMoving in this screen; the pieza2 strip at x
															// 900 is the target of the braco tests that follow
															// this move.
															float velY = 90 * AppSettings.getWorldPositionXRatio();
															braco.startMoving(getStage().getWidth(), velY, true);
															peonanda.remove();
															aleteo.play();

															// The same copy-then-park order as for peon2: peon1
															// reads peonanda's coordinates before peonanda is
															// replaced below.
															peon1 = new Pieza(65, 65, true);
															peon1.setY(peonanda.getY());
															peon1.setX(peonanda.getX());
															peon1.setAnimation(Assets.anim_perdizvu, true, true);
															peon1.addAction(
																	sequence(
																			moveTo((1300 * AppSettings.getWorldPositionXRatio() - peon1.getWidth() / 2), (400 * AppSettings.getWorldPositionYRatio() - peon1.getHeight() / 2), 3)
																	)
															);
															getStage().addActor(peon1);

															braco.setAnimationMomentary(Assets.anim_busca3, true, Assets.anim_rastrea, false, false);

															// Parking peonanda here also stops its bala test
															// from matching the removed actor.
															peonanda = new Pieza(80, 80, false);
															peonanda.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

															zona1.remove();
															zona2.remove();
															zona3.remove();
															zona4.remove();
															zona5.remove();
															zona6.remove();
															zona7.remove();
															zona0.remove();
															zona9.remove();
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
													})
											)
									);
								}
							})
					)
			);

			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();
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

			rayamata2 = new Fondo(80, 80, false);
			rayamata2.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		}

		// Retrieval after peonaba1 reached rayamuerta: the braco is swapped for bracoco at the
		// same spot. Timeline: a 0.7 s wait and a 0.6 s step, then 2.5 s later perdizvuiz flushes
		// from (875, 130), bracoco heads to (0, 45) over 4.9 s and reaches topefin, and tirador2
		// jumps to (-150, 90) and walks back to (90, 155) in 2.5 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeperdiz)) {
			topeperdiz.remove();
			braco.remove();
			perdizmu.remove();
			bracoco = new Braco(130, 85, true);
			// bracoco copies the coordinates of the braco removed just above; braco is parked only
			// further down, after this copy.
			bracoco.setY(braco.getY());
			bracoco.setX(braco.getX());
			bracoco.setAnimation(Assets.anim_cobra, true, true);
			bracoco.addAction(
					sequence(
							delay(0.7f)
							, moveBy(20, 0, 0.6f)
							, Actions.run(new Runnable() {
								@Override
								public void run() {
									bracoco.setAnimationMomentary(Assets.anim_cobra2, true, Assets.anim_cobra3, false, false);
									bracoco.addAction(
											sequence(
													delay(2.5f)
													, Actions.run(new Runnable() {
														@Override
														public void run() {
															aleteo.play();
															perdizvuiz.remove();
															perdizvuiz = new Tren(60, 60, true);
															perdizvuiz.setPosition((875 * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth() / 2), (130 * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight() / 2));
															perdizvuiz.setAnimation(Assets.anim_perdizvuiz, true, true);
															perdizvuiz.velocidad.x = -100;
															perdizvuiz.addAction(
																	sequence(
																			parallel(moveBy(-750, 490, 4.3f)
																					, rotateBy(-9, 0.2f)
																			)
																	)
															);
															getStage().addActor(perdizvuiz);
															getStage().addActor(mata3);

															// moveTo(0, 45) uses raw coordinates. With the
															// 130x85 size, the actor's box reaches topefin near
															// the left edge during this move.
															bracoco.setAnimationMomentary(Assets.anim_trae, true, Assets.anim_trae, false, false);
															bracoco.addAction(moveTo(0, 45, 4.9f));

															// The zero-length moveTo snaps tirador2 to (-150,
															// 90), and the next move walks it back in over 2.5
															// s.
															tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
															tirador2.addAction(sequence(
																	moveTo(-150, 90, 0)
																	, moveTo((90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2), (155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2), 2.5f)
															));
															zona1.remove();
															zona2.remove();
															zona3.remove();
															zona4.remove();
															zona5.remove();
															zona6.remove();
															zona7.remove();
															zona0.remove();
															zona9.remove();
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
													})
											)
									);
								}
							})
					)
			);

			getStage().addActor(bracoco);
			getStage().addActor(balas);
			// From here braco only ever holds parked Braco3 placeholders, so the braco tests above
			// stop matching a live actor.
			braco = new Braco3(80, 80, false);
			braco.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			topeperdiz.setTextureRegion(Assets.img_negro, false);
			topeperdiz = new EmptyAbstractActor(2, 2, false);
		}

		// Alternative retrieval: the braco, moving at +90, reaches pieza2 before any fall on
		// rayamuerta. It is swapped for bracofa, which runs 45 units right in 1.8 s and then to
		// (0, 45) in 4.9 s, reaching topefin. perdizvuiz is rebuilt to flush from (875, 130), and
		// tirador2 walks back in as in the other retrieval.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, pieza2)) {
			pieza2.remove();
			braco.remove();
			aleteo.play();
			perdizvuiz.remove();
			tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
			tirador2.addAction(
					sequence(
							moveTo(-150, 90, 0), moveTo((90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2), (155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2), 2.5f)
					)
			);
			// bracofa copies the removed braco's coordinates before braco is parked below.
			bracofa = new Braco(130, 85, true);
			bracofa.setY(braco.getY());
			bracofa.setX(braco.getX());
			bracofa.setAnimation(Assets.anim_corre3, true, true);
			bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
			bracofa.addAction(sequence(
					moveBy(45, 0, 1.8f)
					, moveTo(0, 45, 4.9f)
			));

			getStage().addActor(bracofa);
			getStage().addActor(mata2);

			// The same flush as in the bracoco retrieval, so both paths release a last perdizvuiz
			// from (875, 130) with velocidad.x -100.
			perdizvuiz = new Tren(60, 60, true);
			perdizvuiz.setPosition((875 * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth() / 2), (130 * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight() / 2));
			perdizvuiz.setAnimation(Assets.anim_perdizvuiz, true, true);
			perdizvuiz.velocidad.x = -100;
			perdizvuiz.addAction(
					sequence(
							parallel(moveBy(-750, 490, 4.3f)
									, rotateBy(-9, 0.2f)
							)
					)
			);
			getStage().addActor(perdizvuiz);
			getStage().addActor(mata3);

			pieza2.setTextureRegion(Assets.img_negro, false);
			pieza2 = new EmptyAbstractActor(2, 2, false);

			// Parking braco here also disables the braco-bala test, so from now on a stray shot
			// can only hit bracofa.
			braco = new Braco3(80, 80, false);
			braco.setPosition(6300 * AppSettings.getWorldPositionXRatio(), 5900 * AppSettings.getWorldPositionYRatio());

			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();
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

		// End of the pieza2 retrieval: bracofa reaches topefin. The reload buttons are taken off
		// and braco1 replaces bracofa. After 1.9 + 1.2 + 1.1 s, braco1 walks to (145, 100) over
		// 1.8 s. Then tiradoranda is rebuilt and topepieza is placed over rayapieza 6.0 s after
		// the hit, starting the end-of-round branch at the next collision check.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
			bracofa.remove();
			caja.remove();
			cartucho.remove();
			tirador2.setAnimation(Assets.anim_descansa3, true, true);

			// braco1 copies bracofa's coordinates before bracofa is parked further down.
			braco1 = new Braco(130, 85, true);
			braco1.setY(bracofa.getY());
			braco1.setX(bracofa.getX());
			braco1.setAnimation(Assets.anim_llega, true, true);
			braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
			// The first parallel has one child, so the sequence is plain: move by (-40, -10), then
			// scale to 0.95, then wait.
			braco1.addAction(
					sequence(
							parallel(moveBy(-40, -10, 1.9f)),
							scaleTo(0.95f, 0.95f, 1.2f)
							, delay(1.1f)
							, Actions.run(new Runnable() {
								@Override
								public void run() {
									// Replacing bala with an actor that is not on the stage
									// disables shooting while braco1 returns, because the stage
									// listener's moveTo on it never runs.
									bala.setTextureRegion(Assets.img_negro, false);
									bala = new EmptyAbstractActor(2, 2, false);
									mira.remove();
									braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
									braco1.addAction(sequence(
											parallel(moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f)
													, scaleTo(1f, 1f, 1.8f)
											)
											, Actions.run(new Runnable() {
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
													// tiradoranda is rebuilt at its starting spot (90,
													// 155) so the end-of-round reload animation has an
													// actor to play on.
													tiradoranda = new Tren(162, 200, true);
													tiradoranda.setPosition((90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2), (155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2));
													tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
													getStage().addActor(tiradoranda);
													getStage().addActor(balas);

													// topepieza is centred at y 70 on x 0, inside
													// rayapieza's 5x1200 strip, so the two overlap as
													// soon as it is placed.
													topepieza = new Tren(25, 25, true);
													topepieza.setTextureRegion(Assets.img_negro, false);
													topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2);
													getStage().addActor(topepieza);
												}
											})
									));
								}
							})
					)
			);

			getStage().addActor(braco1);
			getStage().addActor(balas);

			// bracofa is parked so this branch and the bracofa-bala test stop matching the old
			// actor.
			bracofa = new Braco(80, 80, false);
			bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			mira.remove();
			cartucho.setTextureRegion(Assets.img_negro, false);
			cartucho = new EmptyAbstractActor(2, 2, false);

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

		// The same return as in the bracofa branch, for the bracoco retrieval. braco1 uses the
		// llegacobra animations and waits 0.1 s instead of 1.1 s, so topepieza appears 5.0 s after
		// the hit (1.9 + 1.2 + 0.1 + 1.8).
		if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin)) {
			bracoco.remove();
			caja.remove();
			cartucho.remove();
			tirador2.setAnimation(Assets.anim_descansa3, true, true);

			braco1 = new Braco(130, 85, true);
			braco1.setY(bracoco.getY());
			braco1.setX(bracoco.getX());
			braco1.setAnimation(Assets.anim_llegacobra, true, true);
			braco1.setAnimationMomentary(Assets.anim_llegacobra, true, Assets.anim_llegacobra2, false, false);
			braco1.addAction(
					sequence(
							parallel(moveBy(-40, -10, 1.9f)),
							scaleTo(0.95f, 0.95f, 1.2f)
							, delay(0.1f)
							, Actions.run(new Runnable() {
								@Override
								public void run() {
									bala.setTextureRegion(Assets.img_negro, false);
									bala = new EmptyAbstractActor(2, 2, false);
									mira.remove();
									braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
									braco1.addAction(sequence(
											parallel(moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f)
													, scaleTo(1f, 1f, 1.8f)
											)
											, Actions.run(new Runnable() {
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
													tiradoranda.setPosition((90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2), (155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2));
													tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
													getStage().addActor(tiradoranda);
													getStage().addActor(balas);

													topepieza = new Tren(25, 25, true);
													topepieza.setTextureRegion(Assets.img_negro, false);
													topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2);
													getStage().addActor(topepieza);
												}
											})
									));
								}
							})
					)
			);

			getStage().addActor(braco1);
			getStage().addActor(balas);

			// bracoco is parked after braco1 has copied its coordinates, for the same reason as
			// bracofa above.
			bracoco = new Braco(80, 80, false);
			bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			cartucho.setTextureRegion(Assets.img_negro, false);
			cartucho = new EmptyAbstractActor(2, 2, false);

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

		// Hitting the braco with bala ends the screen: quejido plays, all three braco actors
		// leave, bracomu takes the braco's place, and negro fades to full alpha over 7 s. A second
		// action on negro waits the same 7 s, then switches to Nivel_17 and releases the fonts and
		// sounds.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
			quejido.play();
			braco.remove();
			bracoco.remove();
			bracofa.remove();
			float velY = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velY, true);
			fondo2.startMoving(getStage().getWidth(), velY, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			// bracomu must copy braco's coordinates before braco is parked a few steps below.
			bracomu = new Braco(130, 85, true);
			bracomu.setY(braco.getY());
			bracomu.setX(braco.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);
			bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
			getStage().addActor(bracomu);

			// Parking braco stops this branch from firing again on the next frame while the fade
			// runs.
			braco = new Braco3(80, 80, false);
			braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

			// Both actions on negro run in parallel, and delay(alpha2.getDuration()) makes the
			// switch coincide with the end of the fade. Re-adding negro moves it to the top of the
			// stage, so the fade covers every actor.
			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1);
			alpha2.setDuration(7);
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			getStage().addActor(negro);

			// The next screen is constructed and set before this screen's fonts and sounds are
			// disposed.
			negro.addAction(sequence(delay(alpha2.getDuration()), Actions.run(new Runnable() {
				@Override
				public void run() {
					System.out.println("Action complete!");
					getGame().setScreen(new Nivel_17(getGame(), "", adHandler));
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
					alepa.stop();
					alepa.dispose();
				}
			})));
		}

		// The same ending for a bala hit on bracofa during its retrieval run, with the voltea2
		// animation.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
			quejido.play();
			bracofa.remove();
			bracoco.remove();
			braco.remove();
			float velY = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velY, true);
			fondo2.startMoving(getStage().getWidth(), velY, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bracomu = new Braco(130, 85, true);
			bracomu.setY(bracofa.getY());
			bracomu.setX(bracofa.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);
			bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
			getStage().addActor(bracomu);

			bracofa = new Braco(80, 80, false);
			bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1);
			alpha2.setDuration(7);
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			getStage().addActor(negro);

			negro.addAction(sequence(delay(alpha2.getDuration()), Actions.run(new Runnable() {
				@Override
				public void run() {
					System.out.println("Action complete!");
					getGame().setScreen(new Nivel_17(getGame(), "", adHandler));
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
					alepa.stop();
					alepa.dispose();
				}
			})));
		}

		// The same ending for a bala hit on bracoco, with the voltea2 animation.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {
			quejido.play();
			bracoco.remove();
			bracofa.remove();
			braco.remove();
			float velY = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velY, true);
			fondo2.startMoving(getStage().getWidth(), velY, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bracomu = new Braco(130, 85, true);
			bracomu.setY(bracoco.getY());
			bracomu.setX(bracoco.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);
			bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
			getStage().addActor(bracomu);

			bracoco = new Braco(80, 80, false);
			bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1);
			alpha2.setDuration(7);
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			getStage().addActor(negro);

			negro.addAction(sequence(delay(alpha2.getDuration()), Actions.run(new Runnable() {
				@Override
				public void run() {
					System.out.println("Action complete!");
					getGame().setScreen(new Nivel_17(getGame(), "", adHandler));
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
					alepa.stop();
					alepa.dispose();
				}
			})));
		}

		// A bala hit on peon1 costs one shot, scores 1 and breaks up the group: peon2 and peon3
		// are replaced by flying peon2bis and peon3bis at their coordinates, and peonaba1 falls
		// from peon1's spot. All three peon fields are then parked.
		if (CollisionDetector.getActorsCollisionFromRectangles(peon1, bala)) {
			balas.balas -= 1;
			peon1.remove();
			peon2.remove();
			peon3.remove();
			// bala is rebuilt at tirador2 + (10, 140), ready for the next tap; the balas test
			// below decides whether it stays usable.
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			// peon2bis starts at the removed peon2's position, with velocidad.y 100 and a
			// moveBy(-100, 500) over 3 s.
			peon2bis = new Pieza(70, 70, true);
			peon2bis.setY(peon2.getY());
			peon2bis.setX(peon2.getX());
			peon2bis.velocidad.y = 100;
			peon2bis.setAnimation(Assets.anim_perdizsubeiz, true, true);
			peon2bis.addAction(moveBy(-100, 500, 3));
			getStage().addActor(peon2bis);

			peon3bis = new Pieza(65, 65, true);
			peon3bis.setY(peon3.getY());
			peon3bis.setX(peon3.getX());
			peon3bis.velocidad.x = 100;
			peon3bis.setAnimation(Assets.anim_perdizvu, true, true);
			peon3bis.addAction(moveBy(600, 300, 2.5f));
			getStage().addActor(peon3bis);

			// peonaba1 has a non-looping fall animation and velocidad.y -150, plus a moveBy(200,
			// -300) over 2 s. The landing tests near the end of this method turn it into a static
			// actor.
			peonaba1 = new Tren(55, 55, true);
			peonaba1.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba1.setY(peon1.getY());
			peonaba1.setX(peon1.getX());
			peonaba1.addAction(moveBy(200, -300, 2.0f));
			peonaba1.velocidad.y = -150;
			getStage().addActor(peonaba1);

			// Parked after their coordinates were copied into the new fliers above.
			peon1 = new Pieza(80, 80, false);
			peon1.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			peon2 = new Pieza(80, 80, false);
			peon2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			peon3 = new Pieza(80, 80, false);
			peon3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

			// One point per ordinary hit; the score exit in the touch-release handler reads this
			// total.
			puntuacion.puntos += 1;

			// Re-stacking after the new fliers keeps the zones and covers above them, so taps
			// reach the zones first.
			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();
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

			// Out of shots: cover the screen and show the cartridges left
			if (balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				// Out of shots: at ratio 1, pantalla covers y 180-580 and pantalla2 covers x
				// 350-1050, y 0-700. bala becomes a 5x5 actor that is not on the stage, so taps
				// cannot fire until a reload rebuilds it.
				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition((0 * AppSettings.getWorldPositionXRatio()), (380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2), (0 * AppSettings.getWorldPositionYRatio()));
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				// Choosing the reload button: with 3 or more cartridges caja (three shots) is
				// shown and cartucho is taken off; with 1 or 2, cartucho (one shot) is shown. With
				// 0, neither appears, and the touch-release handler restarts the level.
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			// With 1 or 2 shots left and a cartridge in hand, cartucho is shown so a single shot
			// can be added early. For example, balas 3 drops to 2 on a hit, and with cartuchos 4
			// the cartucho appears.
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}

		// A hit on peon1bis, a flier released by an earlier hit, costs one shot and scores 2;
		// peonaba1 falls from its spot.
		if (CollisionDetector.getActorsCollisionFromRectangles(peon1bis, bala)) {
			balas.balas -= 1;
			peon1bis.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			peonaba1 = new Tren(55, 55, true);
			peonaba1.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba1.setY(peon1bis.getY());
			peonaba1.setX(peon1bis.getX());
			peonaba1.addAction(moveBy(200, -300, 2.0f));
			peonaba1.velocidad.y = -150;
			getStage().addActor(peonaba1);

			peon1bis = new Pieza(80, 80, false);
			peon1bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

			// Two increments of 1, so a bis hit is worth 2, for example puntos 10 → 12.
			puntuacion.puntos += 1;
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

			if (balas.balas == 0) {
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
				pantalla.setPosition((0 * AppSettings.getWorldPositionXRatio()), (380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2), (0 * AppSettings.getWorldPositionYRatio()));
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}

		// The mirror of the peon1 branch for peon2: peon1bis and peon3bis fly off, peonaba2 falls
		// to the left, and the score rises by 1.
		if (CollisionDetector.getActorsCollisionFromRectangles(peon2, bala)) {
			balas.balas -= 1;
			peon2.remove();
			peon1.remove();
			peon3.remove();
			// aleteo is stopped because this branch releases no new flush; the bis fliers use only
			// moveBy actions.
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			peon1bis = new Pieza(65, 65, true);
			peon1bis.setY(peon1.getY());
			peon1bis.setX(peon1.getX());
			peon1bis.velocidad.x = 100;
			peon1bis.setAnimation(Assets.anim_perdizvu, true, true);
			peon1bis.addAction(moveBy(600, 300, 2.5f));
			getStage().addActor(peon1bis);

			peon3bis = new Pieza(65, 65, true);
			peon3bis.setY(peon3.getY());
			peon3bis.setX(peon3.getX());
			peon3bis.velocidad.x = 100;
			peon3bis.setAnimation(Assets.anim_perdizvu, true, true);
			peon3bis.addAction(moveBy(600, 300, 2.5f));
			getStage().addActor(peon3bis);

			// peonaba2 uses the left-facing fall animation and drifts left by 100 while it drops
			// 300 in 2 s.
			peonaba2 = new Tren(55, 55, true);
			peonaba2.setAnimation(Assets.anim_perdizcaeiz, true, false);
			peonaba2.setY(peon2.getY());
			peonaba2.setX(peon2.getX());
			peonaba2.addAction(moveBy(-100, -300, 2.0f));
			peonaba2.velocidad.y = -150;
			getStage().addActor(peonaba2);

			peon2 = new Pieza(80, 80, false);
			peon2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			peon1 = new Pieza(80, 80, false);
			peon1.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			peon3 = new Pieza(80, 80, false);
			peon3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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

			if (balas.balas == 0) {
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
				pantalla.setPosition((0 * AppSettings.getWorldPositionXRatio()), (380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2), (0 * AppSettings.getWorldPositionYRatio()));
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}

		// A peon2bis hit: one shot, 2 points, aleteo stopped, and peonaba2 falls from its spot.
		if (CollisionDetector.getActorsCollisionFromRectangles(peon2bis, bala)) {
			balas.balas -= 1;
			peon2bis.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			peonaba2 = new Tren(55, 55, true);
			peonaba2.setAnimation(Assets.anim_perdizcaeiz, true, false);
			peonaba2.setY(peon2bis.getY());
			peonaba2.setX(peon2bis.getX());
			peonaba2.addAction(moveBy(-100, -300, 2.0f));
			peonaba2.velocidad.y = -150;
			getStage().addActor(peonaba2);

			peon2bis = new Pieza(80, 80, false);
			peon2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos += 1;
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

			if (balas.balas == 0) {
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
				pantalla.setPosition((0 * AppSettings.getWorldPositionXRatio()), (380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2), (0 * AppSettings.getWorldPositionYRatio()));
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}

		// A peon3 hit: one shot, 1 point, and peonaba3 falls. Unlike the peon1 and peon2 branches,
		// peon1 and peon2 stay where they are.
		if (CollisionDetector.getActorsCollisionFromRectangles(peon3, bala)) {
			balas.balas -= 1;
			peon3.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			peonaba3 = new Tren(60, 60, true);
			peonaba3.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba3.setY(peon3.getY());
			peonaba3.setX(peon3.getX());
			peonaba3.addAction(moveBy(200, -300, 2.0f));
			peonaba3.velocidad.y = -150;
			getStage().addActor(peonaba3);

			peon3 = new Pieza(80, 80, false);
			peon3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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

			if (balas.balas == 0) {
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
				pantalla.setPosition((0 * AppSettings.getWorldPositionXRatio()), (380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2), (0 * AppSettings.getWorldPositionYRatio()));
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}

		// A peon3bis hit: one shot, 2 points, and peonaba3 falls from its spot.
		if (CollisionDetector.getActorsCollisionFromRectangles(peon3bis, bala)) {
			balas.balas -= 1;
			peon3bis.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			peonaba3 = new Tren(60, 60, true);
			peonaba3.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba3.setY(peon3bis.getY());
			peonaba3.setX(peon3bis.getX());
			peonaba3.addAction(moveBy(200, -300, 2.0f));
			peonaba3.velocidad.y = -150;
			getStage().addActor(peonaba3);

			peon3bis = new Pieza(80, 80, false);
			peon3bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos += 1;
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

			if (balas.balas == 0) {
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
				pantalla.setPosition((0 * AppSettings.getWorldPositionXRatio()), (380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2), (0 * AppSettings.getWorldPositionYRatio()));
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}

		// A hit on peonanda costs a shot but adds no points. peonanda is replaced by peon3, which
		// rises at -40 scroll speed toward (1300, 580), and a polvo animation drifts 50 units left
		// at the old spot. peon3 can then be hit like any peon3.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonanda, bala)) {
			balas.balas -= 1;
			peonanda.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			// peon3 is reused for the riser, so the peon3 and peon3 bala tests apply to it from
			// the next frame.
			peon3 = new Pieza(65, 65, true);
			peon3.setY(peonanda.getY());
			peon3.setX(peonanda.getX());
			peon3.setAnimation(Assets.anim_perdizsubeiz, true, true);
			peon3.setAnimationMomentary(Assets.anim_perdizsale2, true, Assets.anim_perdizvu, false, false);
			float velY = -40 * AppSettings.getWorldPositionXRatio();
			peon3.startMoving(getStage().getWidth(), velY, true);
			peon3.addAction(
					sequence(
							delay(1.7f)
							, moveTo((1300 * AppSettings.getWorldPositionXRatio() - peon3.getWidth() / 2), (580 * AppSettings.getWorldPositionYRatio() - peon3.getHeight() / 2), 1.9f)
					)
			);
			getStage().addActor(peon3);

			// polvo is offset (-30, -10) from peonanda's corner and plays once while drifting left
			// for 1.2 s.
			polvo = new Tren(58, 60, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(peonanda.getY() - 10);
			polvo.setX(peonanda.getX() - 30);
			polvo.addAction(
					sequence(
							parallel(moveBy(-50, 0, 1.2f)))
			);
			getStage().addActor(polvo);

			// Parked after peon3 and polvo have read its coordinates.
			peonanda = new Pieza(80, 80, false);
			peonanda.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();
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

			if (balas.balas == 0) {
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
				pantalla.setPosition((0 * AppSettings.getWorldPositionXRatio()), (380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2), (0 * AppSettings.getWorldPositionYRatio()));
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}

		// The same as the peonanda hit, for peonanda2: peon3 scrolls at -50 and heads to (300,
		// 580) after 1.2 s, and polvo is offset by (-25, -25).
		if (CollisionDetector.getActorsCollisionFromRectangles(peonanda2, bala)) {
			balas.balas -= 1;
			peonanda2.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			peon3 = new Pieza(65, 65, true);
			peon3.setY(peonanda2.getY());
			peon3.setX(peonanda2.getX());
			peon3.setAnimation(Assets.anim_perdizsubeiz, true, true);
			peon3.setAnimationMomentary(Assets.anim_perdizsale3, true, Assets.anim_perdizsubeiz, false, false);
			float velY = -50 * AppSettings.getWorldPositionXRatio();
			peon3.startMoving(getStage().getWidth(), velY, true);
			peon3.addAction(
					sequence(
							delay(1.2f)
							, moveTo((300 * AppSettings.getWorldPositionXRatio() - peon3.getWidth() / 2), (580 * AppSettings.getWorldPositionYRatio() - peon3.getHeight() / 2), 1.9f)
					)
			);
			getStage().addActor(peon3);

			polvo = new Tren(58, 60, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(peonanda2.getY() - 25);
			polvo.setX(peonanda2.getX() - 25);
			polvo.addAction(
					sequence(
							parallel(moveBy(-50, 0, 1.2f)))
			);
			getStage().addActor(polvo);

			peonanda2 = new Pieza(80, 80, false);
			peonanda2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();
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

			if (balas.balas == 0) {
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
				pantalla.setPosition((0 * AppSettings.getWorldPositionXRatio()), (380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2), (0 * AppSettings.getWorldPositionYRatio()));
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}

		// A paculo hit: one shot, 1 point; abaculo falls right and down with velocidad.y -100, and
		// plumas sink 75 units over 8.8 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(paculo, bala)) {
			balas.balas -= 1;
			paculo.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			abaculo = new Tren(60, 40, true);
			abaculo.setAnimation(Assets.anim_pafrencae, true, false);
			abaculo.setY(paculo.getY());
			abaculo.setX(paculo.getX());
			abaculo.addAction(moveBy(300, -200, 2.0f));
			abaculo.velocidad.y = -100;
			getStage().addActor(abaculo);

			// plumas is a Fondo with a one-shot animation, placed 10 units right of and 10 below
			// paculo's corner.
			plumas = new Fondo(40, 40, true);
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.setY(paculo.getY() - 10);
			plumas.setX(paculo.getX() + 10);
			plumas.addAction(moveBy(0, -75, 8.8f));
			getStage().addActor(plumas);

			paculo = new Tren(80, 80, false);
			paculo.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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

			if (balas.balas == 0) {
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
				pantalla.setPosition((0 * AppSettings.getWorldPositionXRatio()), (380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2), (0 * AppSettings.getWorldPositionYRatio()));
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}

		// A perdizvuiz hit: one shot, 1 point, aleteo stopped; abatidavuiz falls down and left and
		// lands on rayamuertaalta.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)) {
			balas.balas -= 1;
			perdizvuiz.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			abatidavuiz = new Tren(60, 60, true);
			abatidavuiz.setAnimation(Assets.anim_perdizcaeiz, true, false);
			abatidavuiz.setY(perdizvuiz.getY());
			abatidavuiz.setX(perdizvuiz.getX() - 5);
			abatidavuiz.addAction(moveBy(-300, -300, 2.0f));
			abatidavuiz.velocidad.y = -150;
			getStage().addActor(abatidavuiz);

			perdizvuiz = new Tren(80, 80, false);
			perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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

			if (balas.balas == 0) {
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
				pantalla.setPosition((0 * AppSettings.getWorldPositionXRatio()), (380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2), (0 * AppSettings.getWorldPositionYRatio()));
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}

		// A ganga hit: one shot, 1 point, alepa stopped; abaganga falls and lands on
		// rayamuertabaja, with plumas as for paculo.
		if (CollisionDetector.getActorsCollisionFromRectangles(ganga, bala)) {
			balas.balas -= 1;
			ganga.remove();
			alepa.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			abaganga = new Tren(57, 60, true);
			abaganga.setAnimation(Assets.anim_gangacae, true, false);
			abaganga.setY(ganga.getY());
			abaganga.setX(ganga.getX());
			abaganga.addAction(moveBy(200, -300, 2.0f));
			abaganga.velocidad.y = -150;
			getStage().addActor(abaganga);

			plumas = new Fondo(40, 40, true);
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.setY(ganga.getY() - 10);
			plumas.setX(ganga.getX() + 10);
			plumas.addAction(moveBy(0, -75, 8.8f));
			getStage().addActor(plumas);

			ganga = new Tren(80, 80, false);
			ganga.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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

			if (balas.balas == 0) {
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
				pantalla.setPosition((0 * AppSettings.getWorldPositionXRatio()), (380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2), (0 * AppSettings.getWorldPositionYRatio()));
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}

		// Landing: peonaba1 touching rayamuertabaja at y 110 is replaced by a static peonmu1 at
		// its last coordinates, and then parked.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonaba1, rayamuertabaja)) {
			peonaba1.remove();
			peonmu1 = new EmptyAbstractActor(55, 55, true);
			peonmu1.setAnimation(Assets.anim_perdizmu0, true, false);
			peonmu1.setY(peonaba1.getY());
			peonmu1.setX(peonaba1.getX());
			getStage().addActor(peonmu1);

			peonaba1 = new Tren(80, 80, false);
			peonaba1.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
		}

		// peonaba1 landing on rayamuerta, which exists only after the lineabraco2 leg, starts a
		// retrieval instead. perdizmu marks the spot, the braco switches to anim_rastrea, and
		// topeperdiz is placed for the braco to reach.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonaba1, rayamuerta)) {
			peonaba1.remove();
			pieza2.remove();
			perdizmu = new EmptyAbstractActor(40, 40, true);
			perdizmu.setAnimation(Assets.anim_perdizmuerta, true, false);
			// perdizmu and topeperdiz both read peonaba1's coordinates before peonaba1 is parked
			// below.
			perdizmu.setY(peonaba1.getY());
			perdizmu.setX(peonaba1.getX());
			getStage().addActor(perdizmu);
			braco.setAnimation(Assets.anim_rastrea, true, true);

			// The strip runs from 120 below peonaba1 to 205 above it (325 tall) and sits 32 units
			// to its right, so the braco coming from either height meets it.
			topeperdiz = new EmptyAbstractActor(25, 325, true);
			topeperdiz.setTextureRegion(Assets.img_negro, false);
			topeperdiz.setY(peonaba1.getY() - 120);
			topeperdiz.setX(peonaba1.getX() + 32);
			getStage().addActor(topeperdiz);

			peonaba1 = new Tren(80, 80, false);
			peonaba1.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

			// pieza2 is parked so the pieza2 retrieval cannot also start; rayamuerta is parked so
			// only the first landing counts.
			pieza2.setTextureRegion(Assets.img_negro, false);
			pieza2 = new EmptyAbstractActor(2, 2, false);
			rayamuerta.setTextureRegion(Assets.img_negro, false);
			rayamuerta = new EmptyAbstractActor(2, 2, false);
		}

		// peonaba2 ends only on rayamuertabaja; it has no rayamuerta test, so it never starts a
		// retrieval.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonaba2, rayamuertabaja)) {
			peonaba2.remove();
			peonmu2 = new EmptyAbstractActor(55, 55, true);
			peonmu2.setAnimation(Assets.anim_perdizmu0, true, false);
			peonmu2.setY(peonaba2.getY());
			peonmu2.setX(peonaba2.getX());
			getStage().addActor(peonmu2);

			peonaba2 = new Tren(80, 80, false);
			peonaba2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
		}

		// The same landing for peonaba3, with a 60x60 static actor.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonaba3, rayamuertabaja)) {
			peonaba3.remove();
			peonmu3 = new EmptyAbstractActor(60, 60, true);
			peonmu3.setAnimation(Assets.anim_perdizmu0, true, false);
			peonmu3.setY(peonaba3.getY());
			peonmu3.setX(peonaba3.getX());
			getStage().addActor(peonmu3);

			peonaba3 = new Tren(80, 80, false);
			peonaba3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
		}

		// abaculo and abatidavuiz come down from higher up and stop on rayamuertaalta at y 210
		// instead.
		if (CollisionDetector.getActorsCollisionFromRectangles(abaculo, rayamuertaalta)) {
			abaculo.remove();
			palomamu = new EmptyAbstractActor(45, 45, true);
			palomamu.setAnimation(Assets.anim_palomamu0, true, false);
			palomamu.setY(abaculo.getY());
			palomamu.setX(abaculo.getX());
			getStage().addActor(palomamu);

			abaculo = new Tren(80, 80, false);
			abaculo.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
		}

		// abaganga lands on the lower strip at y 110, like the peonaba actors.
		if (CollisionDetector.getActorsCollisionFromRectangles(abaganga, rayamuertabaja)) {
			abaganga.remove();
			gangamu = new EmptyAbstractActor(57, 60, true);
			gangamu.setAnimation(Assets.anim_gangamu, true, false);
			gangamu.setY(abaganga.getY());
			gangamu.setX(abaganga.getX());
			getStage().addActor(gangamu);

			abaganga = new Tren(80, 80, false);
			abaganga.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
		}

		// perdizmuvuiz is raised 10 units above the falling actor's corner.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz, rayamuertaalta)) {
			abatidavuiz.remove();
			perdizmuvuiz = new EmptyAbstractActor(40, 40, true);
			perdizmuvuiz.setAnimation(Assets.anim_perdizmu0, true, false);
			perdizmuvuiz.setY(abatidavuiz.getY() + 10);
			perdizmuvuiz.setX(abatidavuiz.getX());
			getStage().addActor(perdizmuvuiz);

			abatidavuiz = new Tren(80, 80, false);
			abatidavuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
		}

		// End of round: topepieza meets rayapieza. The shooter is removed, and a branch on balas
		// tops the shots back up to three from the cartridges, or leaves if none are needed or
		// none are left. Every branch saves the four counters and moves on to Piperdiz2_n17.
		// Counter changes sit inside delayed Runnables, so the sibling tests below see the
		// original values; for balas 0-3 and cartuchos 0 or more exactly one branch runs, and
		// other values match none.
		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {
			topepieza.remove();
			rayapieza.remove();
			tirador2.remove();

			// Full gun: braco1 walks to (200, 110) in 1.8 s, then the counters are saved and the
			// next screen is set.
			if (balas.balas == 3) {
				tirador2.remove();
				braco1.setAnimation(Assets.anim_busca2, true, true);
				braco1.addAction(
						sequence(
								parallel(moveTo((200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2), (110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2), 1.8f)
										, scaleTo(1, 1, 0.9f)
								)
								, Actions.run(new Runnable() {
									@Override
									public void run() {
										// Each counter goes to its own Preferences file, and flush
										// writes it out before the screen changes; setUpMenu reads
										// these keys back when this screen is built again.
										prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
										prefes2.flush();
										prefes3.putLong("fallos_cazamenor", fallos.falladas);
										prefes3.flush();
										prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
										prefes4.flush();
										prefes5.putLong("tiros_cazamenor", balas.balas);
										prefes5.flush();
										// The next screen is set first, then this screen's fonts
										// and sounds are disposed.
										getGame().setScreen(new Piperdiz2_n17(getGame(), "", adHandler));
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
										alepa.stop();
										alepa.dispose();
									}
								})
						)
				);
				getStage().addActor(braco1);
			}

			if (balas.balas == 2) {
				// One shot missing and a cartridge available: the reload plays on tiradoranda, and
				// 2.6 s later one cartridge becomes one shot (balas 2, cartuchos 5 → 3, 4). braco1
				// sits; the save runs 5.5 s after the hit (a 1.3 s move plus a 4.2 s wait), after
				// the reload, and the screen changes 1.9 s later.
				if (cartuchos.cartuchos >= 1) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(
							sequence(
									delay(2.6f)
									, Actions.run(new Runnable() {
										@Override
										public void run() {
											// canula is added when this reload takes the last
											// cartridge.
											balas.balas += 1;
											cartuchos.cartuchos -= 1;
											if (cartuchos.cartuchos == 0) {
												getStage().addActor(canula);
											}
										}
									})
							)
					);

					// braco1 shifts by (38, 16) and holds, so the save below runs 2.9 s after the
					// reload Runnable.
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(
							sequence(
									moveBy(38, 16, 1.3f)
									, delay(4.2f)
									, Actions.run(new Runnable() {
										@Override
										public void run() {
											tirador2.remove();
											// Saved after the reload has already changed balas and
											// cartuchos, so the stored values include it.
											prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
											prefes2.flush();
											prefes3.putLong("fallos_cazamenor", fallos.falladas);
											prefes3.flush();
											prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
											prefes4.flush();
											prefes5.putLong("tiros_cazamenor", balas.balas);
											prefes5.flush();
											braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
											braco1.addAction(
													sequence(
															delay(1.9f)
															, Actions.run(new Runnable() {
																@Override
																public void run() {
																	getGame().setScreen(new Piperdiz2_n17(getGame(), "", adHandler));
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
																	alepa.stop();
																	alepa.dispose();
																}
															})
													)
											);
										}
									})
							)
					);
					getStage().addActor(braco1);
				}

				// No cartridges: leave with two shots, using the same walk-off as the full-gun
				// case.
				if (cartuchos.cartuchos == 0) {
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(
							sequence(
									parallel(moveTo((200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2), (110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2), 1.8f)
											, scaleTo(1, 1, 0.9f)
									)
									, Actions.run(new Runnable() {
										@Override
										public void run() {
											prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
											prefes2.flush();
											prefes3.putLong("fallos_cazamenor", fallos.falladas);
											prefes3.flush();
											prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
											prefes4.flush();
											prefes5.putLong("tiros_cazamenor", balas.balas);
											prefes5.flush();
											getGame().setScreen(new Piperdiz2_n17(getGame(), "", adHandler));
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
											alepa.stop();
											alepa.dispose();
										}
									})
							)
					);
					getStage().addActor(braco1);
				}
			}

			if (balas.balas == 1) {
				// Two shots missing and at least two cartridges: both are loaded, for example
				// balas 1, cartuchos 2 → 3, 0, and canula appears.
				if (cartuchos.cartuchos >= 2) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(
							sequence(
									delay(2.6f)
									, Actions.run(new Runnable() {
										@Override
										public void run() {
											// Two steps of +1 and -1 each, so the total of balas
											// plus cartuchos stays the same.
											balas.balas += 1;
											balas.balas += 1;
											cartuchos.cartuchos -= 1;
											cartuchos.cartuchos -= 1;
											if (cartuchos.cartuchos == 0) {
												getStage().addActor(canula);
											}
										}
									})
							)
					);

					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(
							sequence(
									moveBy(38, 16, 1.3f)
									, delay(4.2f)
									, Actions.run(new Runnable() {
										@Override
										public void run() {
											tirador2.remove();
											prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
											prefes2.flush();
											prefes3.putLong("fallos_cazamenor", fallos.falladas);
											prefes3.flush();
											prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
											prefes4.flush();
											prefes5.putLong("tiros_cazamenor", balas.balas);
											prefes5.flush();
											braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
											braco1.addAction(
													sequence(
															delay(1.9f)
															, Actions.run(new Runnable() {
																@Override
																public void run() {
																	getGame().setScreen(new Piperdiz2_n17(getGame(), "", adHandler));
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
																	alepa.stop();
																	alepa.dispose();
																}
															})
													)
											);
										}
									})
							)
					);
					getStage().addActor(braco1);
				}

				// Only one cartridge: balas 1 → 2, cartuchos 1 → 0, and canula appears.
				if (cartuchos.cartuchos == 1) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(
							sequence(
									delay(2.6f)
									, Actions.run(new Runnable() {
										@Override
										public void run() {
											balas.balas += 1;
											cartuchos.cartuchos -= 1;
											if (cartuchos.cartuchos == 0) {
												getStage().addActor(canula);
											}
										}
									})
							)
					);

					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(
							sequence(
									moveBy(38, 16, 1.3f)
									, delay(4.2f)
									, Actions.run(new Runnable() {
										@Override
										public void run() {
											tirador2.remove();
											prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
											prefes2.flush();
											prefes3.putLong("fallos_cazamenor", fallos.falladas);
											prefes3.flush();
											prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
											prefes4.flush();
											prefes5.putLong("tiros_cazamenor", balas.balas);
											prefes5.flush();
											braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
											braco1.addAction(
													sequence(
															delay(1.9f)
															, Actions.run(new Runnable() {
																@Override
																public void run() {
																	getGame().setScreen(new Piperdiz2_n17(getGame(), "", adHandler));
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
																	alepa.stop();
																	alepa.dispose();
																}
															})
													)
											);
										}
									})
							)
					);
					getStage().addActor(braco1);
				}

				if (cartuchos.cartuchos == 0) {
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(
							sequence(
									parallel(moveTo((200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2), (110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2), 1.8f)
											, scaleTo(1, 1, 0.9f)
									)
									, Actions.run(new Runnable() {
										@Override
										public void run() {
											prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
											prefes2.flush();
											prefes3.putLong("fallos_cazamenor", fallos.falladas);
											prefes3.flush();
											prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
											prefes4.flush();
											prefes5.putLong("tiros_cazamenor", balas.balas);
											prefes5.flush();
											getGame().setScreen(new Piperdiz2_n17(getGame(), "", adHandler));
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
											alepa.stop();
											alepa.dispose();
										}
									})
							)
					);
					getStage().addActor(braco1);
				}
			}

			// Empty gun: three, two or one shots are loaded depending on the cartridges; for
			// example, balas 0 with 2 cartridges ends at balas 2, cartuchos 0.
			if (balas.balas == 0) {
				// With 3 or more cartridges exactly three are used, so cartuchos 7 becomes 4 and
				// balas becomes 3.
				if (cartuchos.cartuchos >= 3) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(
							sequence(
									delay(2.6f)
									, Actions.run(new Runnable() {
										@Override
										public void run() {
											balas.balas += 1;
											balas.balas += 1;
											balas.balas += 1;
											cartuchos.cartuchos -= 1;
											cartuchos.cartuchos -= 1;
											cartuchos.cartuchos -= 1;
											if (cartuchos.cartuchos == 0) {
												getStage().addActor(canula);
											}
										}
									})
							)
					);

					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(
							sequence(
									moveBy(38, 16, 1.3f)
									, delay(4.2f)
									, Actions.run(new Runnable() {
										@Override
										public void run() {
											tirador2.remove();
											prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
											prefes2.flush();
											prefes3.putLong("fallos_cazamenor", fallos.falladas);
											prefes3.flush();
											prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
											prefes4.flush();
											prefes5.putLong("tiros_cazamenor", balas.balas);
											prefes5.flush();
											braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
											braco1.addAction(
													sequence(
															delay(1.9f)
															, Actions.run(new Runnable() {
																@Override
																public void run() {
																	getGame().setScreen(new Piperdiz2_n17(getGame(), "", adHandler));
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
																	alepa.stop();
																	alepa.dispose();
																}
															})
													)
											);
										}
									})
							)
					);
					getStage().addActor(braco1);
				}

				// Two cartridges: both are used and balas becomes 2.
				if (cartuchos.cartuchos == 2) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(
							sequence(
									delay(2.6f)
									, Actions.run(new Runnable() {
										@Override
										public void run() {
											balas.balas += 1;
											balas.balas += 1;
											cartuchos.cartuchos -= 1;
											cartuchos.cartuchos -= 1;
											if (cartuchos.cartuchos == 0) {
												getStage().addActor(canula);
											}
										}
									})
							)
					);

					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(
							sequence(
									moveBy(38, 16, 1.3f)
									, delay(4.2f)
									, Actions.run(new Runnable() {
										@Override
										public void run() {
											tirador2.remove();
											prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
											prefes2.flush();
											prefes3.putLong("fallos_cazamenor", fallos.falladas);
											prefes3.flush();
											prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
											prefes4.flush();
											prefes5.putLong("tiros_cazamenor", balas.balas);
											prefes5.flush();
											braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
											braco1.addAction(
													sequence(
															delay(1.9f)
															, Actions.run(new Runnable() {
																@Override
																public void run() {
																	getGame().setScreen(new Piperdiz2_n17(getGame(), "", adHandler));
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
																	alepa.stop();
																	alepa.dispose();
																}
															})
													)
											);
										}
									})
							)
					);
					getStage().addActor(braco1);
				}

				// One cartridge: balas becomes 1 and canula appears.
				if (cartuchos.cartuchos == 1) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(
							sequence(
									delay(2.6f)
									, Actions.run(new Runnable() {
										@Override
										public void run() {
											balas.balas += 1;
											cartuchos.cartuchos -= 1;
											if (cartuchos.cartuchos == 0) {
												getStage().addActor(canula);
											}
										}
									})
							)
					);

					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(
							sequence(
									moveBy(38, 16, 1.3f)
									, delay(4.2f)
									, Actions.run(new Runnable() {
										@Override
										public void run() {
											tirador2.remove();
											prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
											prefes2.flush();
											prefes3.putLong("fallos_cazamenor", fallos.falladas);
											prefes3.flush();
											prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
											prefes4.flush();
											prefes5.putLong("tiros_cazamenor", balas.balas);
											prefes5.flush();
											braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
											braco1.addAction(
													sequence(
															delay(1.9f)
															, Actions.run(new Runnable() {
																@Override
																public void run() {
																	getGame().setScreen(new Piperdiz2_n17(getGame(), "", adHandler));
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
																	alepa.stop();
																	alepa.dispose();
																}
															})
													)
											);
										}
									})
							)
					);
					getStage().addActor(braco1);
				}

				// Nothing to load: the screen is left with balas 0.
				if (cartuchos.cartuchos == 0) {
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(
							sequence(
									parallel(moveTo((200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2), (110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2), 1.8f)
											, scaleTo(1, 1, 0.9f)
									)
									, Actions.run(new Runnable() {
										@Override
										public void run() {
											prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
											prefes2.flush();
											prefes3.putLong("fallos_cazamenor", fallos.falladas);
											prefes3.flush();
											prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
											prefes4.flush();
											prefes5.putLong("tiros_cazamenor", balas.balas);
											prefes5.flush();
											getGame().setScreen(new Piperdiz2_n17(getGame(), "", adHandler));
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
											alepa.stop();
											alepa.dispose();
										}
									})
							)
					);
					getStage().addActor(braco1);
				}
			}

			// Parking topepieza and rayapieza stops this branch from running twice.
			topepieza = new Tren(135, 135, false);
			topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
			rayapieza.setTextureRegion(Assets.img_negro, false);
			rayapieza = new EmptyAbstractActor(2, 2, false);
		}

		// mira overlapping the shooter, for example after a tap on the shooter itself, resets mira
		// to (250, 250) and re-arms bala without counting a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
			mira.remove();
			mira = new Tren(35, 35, true);
			mira.setAnimation(Assets.anim_mira, true, true);
			mira.setPosition((250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2), (250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2));
			getStage().addActor(mira);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
		}

		// A miss: mira reaches the touch point 0.01 s after touchDown and bala reaches it at 0.05
		// s, so the two overlap when bala arrives. The target tests run earlier in this method and
		// rebuild bala beside the shooter on a hit, so a hit on a target at the touch point is
		// counted only as a hit.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
			// Misses are counted only here, so every miss also costs a shot.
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

			// The same out-of-shots handling as after a hit: covers, a parked bala, and the reload
			// button chosen by cartuchos.
			if (balas.balas == 0) {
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
				pantalla.setPosition((0 * AppSettings.getWorldPositionXRatio()), (380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2), (0 * AppSettings.getWorldPositionYRatio()));
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			// The same early cartucho offer as after a hit when 1 or 2 shots remain.
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}

			// Too many misses: fade to black and go back to the level
			if (fallos.falladas >= 5 && !nivelFallado) {
				// nivelFallado schedules the 6 s fade and switch only once; later misses (fallos
				// 6, 7, ...) skip this block.
				nivelFallado = true;
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1);
				alpha2.setDuration(6);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);

				// The switch waits for alpha2's 6 s duration, so it happens as the fade ends.
				negro.addAction(sequence(delay(alpha2.getDuration()), Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Nivel_17(getGame(), "", adHandler));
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
						alepa.stop();
						alepa.dispose();
					}
				})));
			}
		}
	}

	/**
	 * Builds the reload buttons and the shooting zones. Nothing here is added to the stage; the
	 * collision branches and Runnables add them when needed. The handlers read fields at tap time,
	 * so they act on whatever tirador2, mira and bala hold at that moment.
	 */
	@Override
	public void setUpInfoPanel(){

		// cartucho and caja share the 162x200 area centred at (260, 155).
		cartucho = new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(260*AppSettings.getWorldPositionXRatio() - cartucho.getWidth()/2,
				155*AppSettings.getWorldPositionYRatio() - cartucho.getHeight()/2);

		  // One-shot reload. It disables shooting (bala parked, mira and zones removed), covers
		  // the field and puts tiradorcarga where the shooter stood. At 2.6 s one cartridge
		  // becomes one shot; at 2.8 s tirador2 is rebuilt with a fresh mira, bala and zones.
		  cartucho.addListener(new ActorGestureListener() {
		@Override
        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
			super.touchDown(event, x, y, pointer, button);

			// bala is swapped for an actor that is not on the stage, so touches during the reload
			// move nothing.
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(5, 5, false);
			//se borra lo posible y crean los nuevos actores negros
			mira.remove();
			cartucho.remove();
			// The shooter is removed before its reference is captured, so tiradorviejo holds an
			// actor that is off the stage but still carries its queued actions.
			cargar.play();
			tirador2.remove();
			// tiradorviejo keeps the removed shooter so that its queued actions outlive the
			// reassignment of the tirador2 field at the end of this handler.
			final Tren tiradorviejo = tirador2;
			zona0.remove();
			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona9.remove();
			// The covers are rebuilt at full size, as in the out-of-shots branches, so they hide
			// the field during the reload.
			pantalla = new EmptyAbstractActor(1300, 400, true);
			pantalla.setTextureRegion(Assets.img_negro, false);
			pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380*AppSettings.getWorldPositionYRatio() -
					pantalla.getHeight()/2);

			pantalla2= new EmptyAbstractActor(700, 700, true);
			pantalla2.setTextureRegion(Assets.img_negro, false);
			pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2,
					0*AppSettings.getWorldPositionYRatio());
			getStage().addActor(pantalla);
			getStage().addActor(pantalla2);

			// tiradorcarga copies tirador2's coordinates here, before tirador2 is pointed at the
			// placeholder at the end of this handler.
			tiradorcarga = new Tren(162, 200, true);
			tiradorcarga.setY(tirador2.getY());
			tiradorcarga.setX(tirador2.getX());

			tiradorcarga.setAnimation(Assets.anim_carga, true, true);

			//añadir balas y quitar cartuchos a los 2,6 sec... quitar tiradorcarga y volver a tirador2 a los 2,8 sec
			tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							// For example, balas 1, cartuchos 3 → balas 2, cartuchos 2; canula is
							// added when this takes the last cartridge.
							balas.balas = balas.balas + 1;
							cartuchos.cartuchos = cartuchos.cartuchos - 1;
							if(cartuchos.cartuchos == 0) {
							  getStage().addActor(canula);
							}
						}
					})));

			// This action runs in parallel with the counter update and fires 0.2 s after it, so
			// the rebuild sees the new counts.
			tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							// The shooter is rebuilt from tiradorcarga's position, because the
							// tirador2 field now holds the far-away placeholder. The old shooter's
							// pending actions, such as the flush sequence, are handed to the new one.
							tiradorcarga.remove();
							tirador2 = new Tren(162, 200, true);
							tirador2.setY(tiradorcarga.getY());
							tirador2.setX(tiradorcarga.getX());
							tirador2.setAnimation(Assets.anim_descansa2, true, true);
							for (Action a : tiradorviejo.getActions()) tirador2.addAction(a);
							getStage().addActor(tirador2);

							bala = new EmptyAbstractActor(2, 2, true);
							bala.setTextureRegion(Assets.img_negro, false);

							bala.setY(tirador2.getY() +140);
							bala.setX(tirador2.getX() +10 );

							mira = new Tren(35, 35, true);
							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
									AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);

							getStage().addActor(mira);
							getStage().addActor(bala);
							getStage().addActor(balas);
							// The covers are dropped and the zones come back, so shooting is
							// possible again. The zones are added after mira and bala, so they
							// take taps over them.
							pantalla.setTextureRegion(Assets.img_negro, false);
							pantalla = new EmptyAbstractActor(2, 2, false);
							pantalla2.setTextureRegion(Assets.img_negro, false);
							pantalla2 = new EmptyAbstractActor(2, 2, false);

							getStage().addActor(zona0);
							getStage().addActor(zona1);
							getStage().addActor(zona2);
							getStage().addActor(zona3);
							getStage().addActor(zona4);
							getStage().addActor(zona5);
							getStage().addActor(zona6);
							getStage().addActor(zona7);
							getStage().addActor(zona9);
							// Because this runs after the counter update, a reload from 1 to 2
							// shots with cartridges left shows cartucho again.
							if(balas.balas == 2 && cartuchos.cartuchos >= 1) {
								getStage().addActor(cartucho);
							}
						}
					})));
			// bracofa is re-added here so it draws above tiradorcarga.
			getStage().addActor(tiradorcarga);
			getStage().addActor(bracofa);
			getStage().addActor(balas);

			// Parking tirador2 has to come after tiradorviejo and tiradorcarga took what they need
			// from it. For the next 2.8 s the field refers to this actor, which is not on the
			// stage, so any code reading tirador2 sees its coordinates.
			tirador2 = new Tren(135, 135,  false);
			tirador2.setPosition(11300 * AppSettings.getWorldPositionXRatio(),
					3300*AppSettings.getWorldPositionYRatio());

		}
		});

		// caja is added only when the shots have run out with 3 or more cartridges, so when it is
		// tapped, bala is already parked and mira already removed.
		caja = new EmptyAbstractActor(162, 200, true);
		caja.setAnimation(Assets.anim_caja, true, true);
		caja.setPosition(260*AppSettings.getWorldPositionXRatio() - caja.getWidth()/2,
				155*AppSettings.getWorldPositionYRatio() - caja.getHeight()/2);

		// Three-shot reload, following the cartucho flow but adding three shots at 2.6 s and
		// rebuilding tirador2 at 3.2 s. It creates no covers; the ones placed when the shots ran
		// out are dropped at 3.2 s.
		caja.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				caja.remove();
				cargar.play();
				tirador2.remove();
				// As in the cartucho handler, tiradorviejo carries the removed shooter's queued
				// actions to the rebuilt one.
				final Tren tiradorviejo = tirador2;
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
   //RECARGAR CON 3 BALAS
				tiradorcarga = new Tren(162, 200, true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				// The reload plays as a momentary animation that falls back to anim_descansa2.
				tiradorcarga.setAnimation(Assets.anim_para2, true, true);
				tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);

				//añadir balas y quitar cartuchos a los 2,6 sec... quitar tiradorcarga y volver a tirador2 a los 3,2 sec
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								// For example, balas 0, cartuchos 4 → balas 3, cartuchos 1.
								balas.balas = balas.balas + 1;
								balas.balas = balas.balas + 1;
								balas.balas = balas.balas + 1;
								cartuchos.cartuchos = cartuchos.cartuchos - 1;
								cartuchos.cartuchos = cartuchos.cartuchos - 1;
								cartuchos.cartuchos = cartuchos.cartuchos - 1;
								if(cartuchos.cartuchos == 0) {
									getStage().addActor(canula);
								}
							}
						})));
				// Fires 0.6 s after the counter update, later than the 0.2 s gap in the cartucho
				// handler.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								tiradorcarga.remove();
								tirador2 = new Tren(162, 200, true);
								tirador2.setY(tiradorcarga.getY());
								tirador2.setX(tiradorcarga.getX());
								tirador2.setAnimation(Assets.anim_descansa2, true, true);
								for (Action a : tiradorviejo.getActions()) tirador2.addAction(a);
								getStage().addActor(tirador2);

								// The rebuilt bala is placed at the new shooter + (10, 140), the
								// same offset used everywhere a shot is re-armed.
								bala = new EmptyAbstractActor(2, 2, true);
								bala.setTextureRegion(Assets.img_negro, false);

								bala.setY(tirador2.getY() +140);
								bala.setX(tirador2.getX() +10 );

								mira = new Tren(35, 35, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
										AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);

								getStage().addActor(mira);
								getStage().addActor(bala);
								getStage().addActor(balas);
								pantalla.setTextureRegion(Assets.img_negro, false);
								pantalla = new EmptyAbstractActor(2, 2, false);
								pantalla2.setTextureRegion(Assets.img_negro, false);
								pantalla2 = new EmptyAbstractActor(2, 2, false);

								getStage().addActor(zona0);
								getStage().addActor(zona1);
								getStage().addActor(zona2);
								getStage().addActor(zona3);
								getStage().addActor(zona4);
								getStage().addActor(zona5);
								getStage().addActor(zona6);
								getStage().addActor(zona7);
								getStage().addActor(zona9);
							}
						})));
				getStage().addActor(tiradorcarga);
				getStage().addActor(bracofa);
				getStage().addActor(balas);


			}
		});

		// Zone sizes are fixed in world units while the positions scale with the ratios. At ratio
		// 1, zona0 covers x 0-150, y 250-550, and zona9 covers x 0-80 over the same height, inside
		// zona0. zona9 is re-added after zona0 every time, so it is tested first: taps with x
		// below 80 play anim_tira9, and those from 80 to 150 play anim_tira0.
		zona0 = new EmptyAbstractActor(150, 300, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona1 = new EmptyAbstractActor(365, 150, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona2 = new EmptyAbstractActor(365, 135, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona3 = new EmptyAbstractActor(600, 150, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona4 = new EmptyAbstractActor(600, 135, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona5 = new EmptyAbstractActor(1000, 130, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona6 = new EmptyAbstractActor(270, 120, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona7 = new EmptyAbstractActor(400, 120, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		// zona8 is built here like the others but is not part of the sets that are re-added.
		zona8= new EmptyAbstractActor(160, 250, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona9= new EmptyAbstractActor(80, 300, true);
		zona9.setTextureRegion(Assets.img_negro, false);

		// el x e y de zona0 nunca cambia
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400*AppSettings.getWorldPositionYRatio() -
				zona0.getHeight()/2);
		// Each zone handler picks the tirador2 animation for its screen area, plays disparo and
		// removes every zone. The zones stay off the stage until a hit, a miss or a reload puts
		// them back.
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
				disparo.play(1);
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

		// el x e y de zona1 nunca cambia
		zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth()/2,
				490*AppSettings.getWorldPositionYRatio() - zona1.getHeight()/2);
		// At ratio 1, zona1 spans x 177.5-542.5, y 415-565.
		zona1.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta, true, false);
				disparo.play(1);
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

		// el x e y de zona2 nunca cambia
		zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth()/2,
				345*AppSettings.getWorldPositionYRatio() - zona2.getHeight()/2);
		// At ratio 1, zona2 spans x 177.5-542.5, y 277.5-412.5, just below zona1.
		zona2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta, true, false);
				disparo.play(1);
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

		// el x e y de zona3 nunca cambia
		zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth()/2,
				490*AppSettings.getWorldPositionYRatio() - zona3.getHeight()/2);
		// At ratio 1, zona3 spans x 575-1175, y 415-565.
		zona3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta, true, false);
				disparo.play(1);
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

		// el x e y de zona4 nunca cambia
		zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth()/2,
				345*AppSettings.getWorldPositionYRatio() - zona4.getHeight()/2);
		// At ratio 1, zona4 spans x 575-1175, y 277.5-412.5, just below zona3.
		zona4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta, true, false);
				disparo.play(1);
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
		// el x e y de zona5 nunca cambia
		zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth()/2,
				210*AppSettings.getWorldPositionYRatio() - zona5.getHeight()/2);
		// At ratio 1, zona5 spans x 200-1200, y 145-275, the band under zona2 and zona4.
		zona5.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta, true, false);
				disparo.play(1);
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

		// el x e y de zona6 nunca cambia
		zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth()/2,
				25*AppSettings.getWorldPositionYRatio());
		// At ratio 1, zona6 spans x 315-585, y 25-145.
		zona6.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta, true, false);
				disparo.play(1);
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

		// el x e y de zona7 nunca cambia
		zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth()/2,
				25*AppSettings.getWorldPositionYRatio());
		// At ratio 1, zona7 spans x 610-1010, y 25-145, right of zona6.
		zona7.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta, true, false);
				disparo.play(1);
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

		// el x e y de zona9 nunca cambia
		zona9.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400*AppSettings.getWorldPositionYRatio() -
				zona9.getHeight()/2);
		// zona9 is the narrow strip on the left edge that takes taps ahead of zona0.
		zona9.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta, true, false);
				disparo.play(1);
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

		// el x e y de zona8 nunca cambia, cuadrado de rifle
		zona8.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		// zona8 covers (0, 0)-(160, 250) at ratio 1. Its tap resets mira to (250, 250) and re-arms
		// bala beside the shooter, matching the mira-shooter collision.
		zona8.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// The old mira is removed and a new one is added, so the new marker is the
				// last-added actor.
				mira.remove();
				mira  = new Tren(35, 35, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
						AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
				getStage().addActor(mira);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2, 2, false);
				bala = new EmptyAbstractActor(2, 2, true);
				bala.setTextureRegion(Assets.img_negro, false);
				
				bala.setY(tirador2.getY() +140);
				bala.setX(tirador2.getX() +10 );
				getStage().addActor(bala);
				
			}
		});
	}

    /**
     * Registers the single stage-wide listener that steers mira and bala and checks the exit
     * conditions on release.
     */
    private void setUpTouchListeners() {

        // The listener sits on the stage root, so it receives every touch: a tap on an actor
        // bubbles up to it after that actor's own listeners, and a tap on empty space targets the
        // root directly.
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                super.touchDown(event, x, y, pointer, button);


                MoveTo(x, y, 0);
                // x and y are stage coordinates, and moveTo places the lower-left corner there.
                // mira gets there in 0.01 s and bala in 0.05 s, so mira is already waiting when
                // bala arrives, which the miss test depends on. Neither moves while it is off the
                // stage.
                mira.addAction(Actions.moveTo(x, y, 0.01f));
                bala.addAction(Actions.moveTo(x, y, 0.05f));

            }

            // Checked on every touch release, after the shot from this touch has usually been
            // resolved.
            @Override
            public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                super.touchUp(event, x, y, pointer, button);



                // With 44 points or more, 17 is written under nivel_cazamenor; after 2 s, negro is
                // reset to alpha 0 and faded in over 1.5 s, and then Pantalla_bienvenida is set
                // 3.5 s after the release. A hit is counted when bala arrives, so the threshold is
                // seen at the first release after that.
                if (puntuacion.puntos >=44 && !saliendoBienvenida){
                    saliendoBienvenida = true;
                    prefes.putLong("nivel_cazamenor",17);
                    prefes.flush();
                    // alpha(0) before fadeIn restarts the fade from transparent, whatever alpha
                    // negro had.
                    negro.addAction(Actions.sequence(Actions.delay(2f),Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f),Actions.run( new Runnable() {
                        @Override
                        public void run() {
                            getGame().setScreen( new Pantalla_bienvenida(getGame(), "", adHandler));
                            disposeFonts();
                            disparo.stop(); disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop(); achu.dispose(); quejido.stop(); quejido.dispose(); cargar.stop(); cargar.dispose(); alepa.stop(); alepa.dispose();
                        }
                    }))));
                    getStage().addActor(negro);
                }



                // Out of shots and cartridges: the shooter is shown reloading with anim_carga2,
                // and negro fades in after 4 s, reaching Nivel_17 5.5 s after the release.
                if (balas.balas==0&&cartuchos.cartuchos==0&&!reiniciandoNivel) {
                    reiniciandoNivel = true;
                    tirador2.remove();
                    zona8.remove();


                    // tiradorcarga copies the removed shooter's coordinates before tirador2 is
                    // pointed at the placeholder below.
                    tiradorcarga = new Tren(162,200,true);
                    tiradorcarga.setY(tirador2.getY());
                    tiradorcarga.setX(tirador2.getX());
                    tiradorcarga.setAnimation(Assets.anim_carga2,true,true);
                    negro.addAction(Actions.sequence(Actions.delay(4f),Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f),Actions.run( new Runnable() {
                        @Override
                        public void run() {
                            getGame().setScreen(new Nivel_17(getGame(), "", adHandler));
                            disposeFonts();
                            disparo.stop(); disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop(); achu.dispose(); quejido.stop(); quejido.dispose(); cargar.stop(); cargar.dispose(); alepa.stop(); alepa.dispose();
                        }
                    }))));
                    getStage().addActor(tiradorcarga);
                    getStage().addActor(negro);
                    // tirador2 now points to a new Tren that is never added to the stage.
                    tirador2 = new Tren(0, 0, false);
                    tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),4000 * AppSettings.getWorldPositionYRatio());

                }


            }

        });

    }

    /**
     * Disposes the five HUD fonts. It is called after setScreen on every exit path, so the HUD
     * actors must not draw again afterwards.
     */
    private void disposeFonts() {
        fuentePuntos.dispose();
        fuenteFallos.dispose();
        fuenteMarcador.dispose();
        fuenteBalas.dispose();
        fuenteCartuchos.dispose();
    }

    private MoveToAction MoveTo(final float X, final float Y, final float time) {



        return null;
    }

}
