/*
 * Runs one scripted scene on a libGDX stage in which braco1 must be brought to a moving trigger,
 * after which liebre and partridge actors appear and the player shoots by tapping while balas,
 * points and misses are counted. The constructor builds every actor in advance, and render calls
 * checkCollision on every frame. checkCollision advances the scene by testing rectangle overlaps
 * between pairs of fields, then swaps those fields for new actors or far-off placeholders so that
 * each overlap reacts only once. Listeners on the stage, on ten tap zones and on two reload
 * buttons feed shots and reloads into the same shared fields. Points and misses are kept in
 * Preferences, and every way out fades negro in and switches screen, then releases fonts and
 * sounds.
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
 * Every actor is held in a field rather than a local. This lets checkCollision, the listeners and
 * the queued Runnables read and replace the same objects. Replacing a field does not take the old
 * actor off the stage; the code calls remove() explicitly wherever that is wanted.
 */
public class Piliebre_n6 extends AbstractScreen implements IScreen{
	
	/**
	 * fondobis stays where setUpPaloma places it. fondo and fondo2 receive the scroll velocity,
	 * and checkCollision restarts them later with 0 to halt them or with -150 to scroll again.
	 */
	Fondo fondo;
	Fondo fondobis;

	Fondo fondo2;
	Fondo fondo2bis;

	/**
	 * These start as unstaged 135x135 placeholders from setUpActors. checkCollision or a queued
	 * Runnable rebuilds each one with its real size and animation at the moment it enters the
	 * scene.
	 */
	Tren perdiz2;
	Tren perdizvuiz;
	Tren liebre;
	
	/**
	 * mira is the aim marker that follows touches. tirador2, tiradoranda, tiradorachu and
	 * tiradorcarga take turns on stage at the same spot. topepieza, abatida2 and abatidavuiz serve
	 * as collision partners in checkCollision.
	 */
	Tren mira;
	Tren tirador2;
	Tren tiradoranda;
	Tren tiradorachu;
	Tren tiradorcarga;
	Tren topepieza;
	Tren abatida2;
	Tren abatidavuiz;

	/**
	 * These are successive states of one on-screen figure. Each new one copies the previous one's
	 * X and Y before the old field is parked far away, so collision branches that test the old
	 * field stop firing.
	 */
	Braco braco1;
	Braco braco;
	Braco bracofa;
	Braco bracoco;
	Braco bracomu;
	
	/**
	 * piliebre is a 10x10 trigger. piliebre2 is its animated companion, placed 60 units to its
	 * right and given the same velocity. braco1 overlapping piliebre starts the scene's second
	 * stage.
	 */
	Pieza piliebre;
	Pieza piliebre2;
	Pieza piliebre2bis;
	
	/**
	 * negro is a full-size black cover that starts transparent and fades to opaque before every
	 * screen change. Its action list doubles as a guard: a closing fade is only queued while the
	 * list is empty.
	 */
	EmptyAbstractActor negro;
	
	/**
	 * These actors are left at the spot where something was hit or came to rest. liebremu is
	 * removed again once braco reaches topeliebre.
	 */
	EmptyAbstractActor liebremu;
	EmptyAbstractActor liebremuiz;
	EmptyAbstractActor perdizmu2;
	EmptyAbstractActor perdizmuvuiz;
	
	/**
	 * Reload buttons. cartucho is staged while 1 or 2 balas remain and caja is staged at 0.
	 */
	EmptyAbstractActor cartucho;
	EmptyAbstractActor caja;
	
	EmptyAbstractActor pieza2;

	/**
	 * Two 25x25 markers at the same spot near the left edge. bracoco reaching finliebre, or
	 * bracofa reaching topefin, starts the hand-over that ends the round.
	 */
	EmptyAbstractActor finliebre;

	/**
	 * bala is the shot. It is created beside tirador2, moved to each touch point by the stage
	 * listener, and rebuilt after every hit, miss or reset. topeliebre is the target braco walks
	 * to after liebre is hit.
	 */
	EmptyAbstractActor topeliebre;
	EmptyAbstractActor bala;
	
	/**
	 * Tap zones that each pick a tirador2 shooting animation. Every aiming zone removes all aiming
	 * zones when touched, so one tap fires one shot until a later event stages them again.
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
	 * Black covers used while reloading or when no balas are left. At a ratio of 1, pantalla spans
	 * y 180 to 580 across the full 1300 width, and pantalla2 spans x 350 to 1050 and y 0 to 700.
	 */
	EmptyAbstractActor pantalla2;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor topefin;

	/**
	 * Thin lines used as trip wires: rayamuertaalta is horizontal at y 200, rayaliebre is vertical
	 * at x 1200, and rayapieza is vertical at the left edge.
	 */
	EmptyAbstractActor rayaliebre;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayapieza;
	EmptyAbstractActor rayaperdizvu;
	
	/**
	 * alpha is the zero-length fade that hides negro at start. alpha2 is rebuilt for each closing
	 * fade, and its duration also sets the delay before the screen switch.
	 */
	AlphaAction alpha;
	AlphaAction alpha2;

	/**
	 * The counters are changed directly through their public fields puntos, falladas and balas.
	 * Each one's font is kept in its own field so disposeFonts can release all four.
	 */
	private PuntuacionActor puntuacion;
	Sound disparo;
	Sound cargar;
	
	Sound aleteo;
	Sound aleteo2;

	Sound quejido;
	Sound achu;
	
	private MarcadorActor marcador;
	private FallosActor fallos;
	private BalasActor balas;
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas;
	private AdHandler adHandler;

	/**
	 * Three separate preference stores, each holding a single long under the store's own name: the
	 * reached level, the running score and the running miss count.
	 */
	private Preferences prefes;
	private Preferences prefes2;
	private Preferences prefes3;
	
	/**
	 * Builds the whole scene in a fixed order. setUpActors must give every collision field a value
	 * before the first render, because checkCollision dereferences all of them on each frame.
	 * adHandler is stored last; that is enough, since only listeners and Runnables that run after
	 * construction read it.
	 */
	public Piliebre_n6(Game game, String name, AdHandler adHandler) {
		super(game, name);
		
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.adHandler = adHandler;
	}
	
	/**
	 * Creates negro first, so every actor added later draws above it until a closing fade re-adds
	 * it on top. Also loads the six sounds, which are only disposed in the screen-switch
	 * Runnables.
	 */
	@Override
	public void setUpScreenElements() {
		
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio());
		
		// The zero-duration fade to alpha 0 completes on the first act and then leaves negro's
		// action list. That empty list is what the later getActions().size == 0 guards wait for.
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0.0f);
		negro.addAction(alpha);
		getStage().addActor(negro);
		
		// Every screen-switch Runnable stops and disposes all six of these sounds. Any new sound
		// added here must be added to each of those blocks as well.
		aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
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
	 * Places the background layers, the piliebre trigger pair, braco1 and the walking tiradoranda.
	 * All positions are scaled by AppSettings world ratios, while sizes are given in unscaled
	 * units.
	 */
	private void setUpPaloma() {	
		fondobis = new Fondo(2400, 600, true);
		fondobis.setPosition(1200 * AppSettings.getWorldPositionXRatio()
				- fondobis.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);

		// Centred on x 1200 with a width of 2400, fondo covers x 0 to 2400 at a ratio of 1, lying
		// over fondobis at the same spot.
		fondo = new Fondo(2400, 600, true);
		fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio()
				- fondo.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
		fondo.setTextureRegion(Assets.img_fondo, true);
		// velocidad is scaled by the X ratio. The same value goes to fondo, fondo2, piliebre and
		// piliebre2, so the trigger stays lined up with the scenery while it scrolls.
		float velocidad = -100 * AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo);
		
		// Centred on 3650, fondo2 covers x 2450 to 4850 at a ratio of 1. It starts right after
		// fondo and keeps that spacing because both share one velocity.
		fondo2 = new Fondo(2400, 606, true);
		fondo2.setPosition(3650 * AppSettings.getWorldPositionXRatio()
				- fondo2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
		fondo2.setTextureRegion(Assets.img_fondo, true);		
		fondo2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo2);
		

		// At a ratio of 1, piliebre spans x 895 to 905 and y 155 to 165, while braco1 spans x 135
		// to 265 and y 67.5 to 152.5. The y ranges do not meet until braco1 is dragged upward by
		// its pan listener.
		piliebre = new Pieza(10, 10, true);
		piliebre.setPosition(900 * AppSettings.getWorldPositionXRatio()
				- piliebre.getWidth() / 2, 160 * AppSettings.getWorldPositionYRatio()
				- piliebre.getHeight() / 2);
		piliebre.setTextureRegion(Assets.img_negro, false);
		piliebre.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(piliebre);
		
		// piliebre2 is placed relative to piliebre's already scaled position. The extra 60 is
		// therefore in world units and is not multiplied by the ratio.
		piliebre2 = new Pieza(26, 15, true);
		piliebre2.setY(piliebre.getY());
		piliebre2.setX(piliebre.getX() + 60);
		piliebre2.setAnimation(Assets.anim_piliebre, true, true);
		piliebre2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(piliebre2);

		
		braco1 = new Braco(130, 85, true);
		braco1.setPosition(200 * AppSettings.getWorldPositionXRatio()
				- braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio()
				- braco1.getHeight() / 2);
		braco1.setAnimation(Assets.anim_busca, true, true);
		// Dragging moves the touched actor vertically by deltaY plus deltaX while keeping its x. A
		// drag along either axis therefore raises or lowers braco1 toward piliebre's height.
		braco1.addListener(new ActorGestureListener() {
			public void pan(InputEvent event, float x, float y, float deltaX,
					float deltaY) {
				super.pan(event, x, y, deltaX, deltaY);
				getTouchDownTarget().setPosition(
						getTouchDownTarget().getX(),
						getTouchDownTarget().getY() + deltaY + deltaX);
			}
		});
		getStage().addActor(braco1);
		
		// tiradoranda starts centred at (90, 140). Later branches copy its position when tirador2
		// takes its place.
		tiradoranda = new Tren(162, 200, true);
		tiradoranda.setPosition(
				90 * AppSettings.getWorldPositionXRatio()
						- tiradoranda.getWidth() / 2, 140 * AppSettings.getWorldPositionYRatio()
						- tiradoranda.getHeight() / 2);
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		// The upward glide to y 210 takes 6.9 seconds. Because the move is absolute, tiradoranda
		// ends at the same spot wherever it started.
		tiradoranda.addAction(Actions.moveTo(
				90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio()
						- tiradoranda.getHeight() / 2,6.9f));
		getStage().addActor(tiradoranda);
	}

	/**
	 * Creates the trip-wire lines, end markers and the four counters. It then overwrites the score
	 * and miss counters with values saved earlier under the same preference names, which default
	 * to 0 when nothing has been saved yet.
	 */
	@Override
	public void setUpMenu() {	
		// The line is 1500 wide starting at x -100, so it spans the full 1300-wide area. Falling
		// actors that cross it are swapped for resting ones in checkCollision.
		rayamuertaalta = new EmptyAbstractActor(1500, 5, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		rayamuertaalta.setPosition(-100 * AppSettings.getWorldPositionXRatio(),
				200 * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight()
						/ 2);
		getStage().addActor(rayamuertaalta);
		
		// Centred on y 0 with a height of 1200, the line covers y -600 to 600 at x 1200. liebre
		// reaching it unshot is handled as an escape.
		rayaliebre = new EmptyAbstractActor(5, 1200, true);
		rayaliebre.setTextureRegion(Assets.img_negro, false);
		rayaliebre.setPosition(1200 * AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio() - rayaliebre.getHeight()
						/ 2);
		getStage().addActor(rayaliebre);
		
		rayaperdizvu = new EmptyAbstractActor(5, 2200, true);
		rayaperdizvu.setTextureRegion(Assets.img_negro, false);
		rayaperdizvu.setPosition(1150 * AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio() - rayaperdizvu.getHeight()
						/ 2);
		getStage().addActor(rayaperdizvu);
		
		// A vertical line from y 0 at the left edge. A 25x25 topepieza placed at (0, 57.5) after a
		// hand-over overlaps it, which ends the round.
		rayapieza = new EmptyAbstractActor(5, 1200, true);
		rayapieza.setTextureRegion(Assets.img_negro, false);
		rayapieza.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(rayapieza);

		// Neither marker is staged here. finliebre is added only during a retrieval run, and
		// topefin is never added to the stage; it serves only as bracofa's partner in
		// checkCollision.
		finliebre = new EmptyAbstractActor(25, 25, true);
		finliebre.setTextureRegion(Assets.img_negro, false);
		finliebre.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				70 * AppSettings.getWorldPositionYRatio() - finliebre.getHeight() / 2);
		
		topefin = new EmptyAbstractActor(25, 25, true);
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);
		
		// The puntos value set here is a start value only; it is overwritten below with the saved
		// total.
		puntuacion = new PuntuacionActor(fuentePuntos = new BitmapFont());
		puntuacion.setPosition(
				10 * AppSettings.getWorldPositionXRatio(),
				540 * AppSettings.getWorldPositionYRatio()
						- puntuacion.getHeight() / 2);
		puntuacion.puntos=0;
		getStage().addActor(puntuacion);

		fallos = new FallosActor(fuenteFallos = new BitmapFont());
		fallos.setPosition(
				250 * AppSettings.getWorldPositionXRatio(),
				540 * AppSettings.getWorldPositionYRatio()
						- fallos.getHeight() / 2);
		fallos.falladas=0;
		getStage().addActor(fallos);
		
		// Centred on y 5000 scaled, marcador sits far above the 690-high area that negro covers.
		// It is removed when braco1 reaches piliebre.
		marcador = new MarcadorActor(fuenteMarcador = new BitmapFont());
		marcador.setPosition(
				1000 * AppSettings.getWorldPositionXRatio()
						- marcador.getWidth() / 2,
				5000 * AppSettings.getWorldPositionYRatio()
						- marcador.getHeight() / 2);
		marcador.nivel =1;
		getStage().addActor(marcador);
		
		// A round begins with three balas. Every hit or miss subtracts one, and cartucho (+1) or
		// caja (+3) add them back.
		balas = new BalasActor(fuenteBalas = new BitmapFont());
		balas.setPosition(10 * AppSettings.getWorldPositionXRatio(),
				75 * AppSettings.getWorldPositionYRatio());
		balas.balas=3;
		getStage().addActor(balas);
		
		// The level store is only written, in the touchUp listener, once 30 points are reached.
		// The score and miss stores are read here and written before the move to Piperdiz_n6.
		prefes = Gdx.app.getPreferences("nivel_cazamenor");
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
		puntuacion.puntos = prefes2.getLong("puntos_cazamenor",0);
		
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
		fallos.falladas = prefes3.getLong("fallos_cazamenor",0);
		
	}

	
	/**
	 * Gives every field that checkCollision or a listener dereferences a non-null, unstaged
	 * placeholder. The large scaled coordinates keep their rectangles away from staged actors
	 * until the real actors replace them.
	 */
	private void setUpActors() {
		
        bala = new EmptyAbstractActor(35,35,false);
        pieza2 = new EmptyAbstractActor(35,35,false);
        topeliebre = new EmptyAbstractActor(35,35,false);
        liebremuiz = new EmptyAbstractActor(35,35,false);
        pantalla = new EmptyAbstractActor(35,35,false);
        pantalla2 = new EmptyAbstractActor(35,35,false);

        tiradorcarga = new Tren(135, 135, false);
		tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300* AppSettings.getWorldPositionYRatio());
		
		tirador2 = new Tren(135, 135, false);
		tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300* AppSettings.getWorldPositionYRatio());

		// braco, bracoco and bracofa are all tested against bala and markers on every frame, so
		// each needs a placeholder even though none is on stage yet.
		braco = new Braco(135, 135, false);
		braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(), 5000* AppSettings.getWorldPositionYRatio());
		
		bracoco = new Braco(135, 135, false);
		bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());

		bracofa = new Braco(135, 135, false);
		bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());
		
		mira = new Tren(135, 135, false);
		mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());

		perdiz2 = new Tren(135, 135, false);
		perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300* AppSettings.getWorldPositionYRatio());
		
		perdizvuiz = new Tren(135, 135, false);
		perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300* AppSettings.getWorldPositionYRatio());

		liebre  = new Tren(135, 135, false);
		liebre.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());

		abatida2  = new Tren(135, 135, false);
		abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());

		abatidavuiz  = new Tren(135, 135, false);
		abatidavuiz.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());

		topepieza  = new Tren(135, 135, false);
		topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());
	}

	/**
	 * Collision checks run once per frame, after super.render has processed the frame.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}
	
	/**
	 * Tests fixed pairs in order. Each branch reacts once and then replaces at least one actor of
	 * its pair, so the overlap does not repeat on the next frame. The branches share bala, balas,
	 * puntuacion and fallos. Order matters: the hit branches rebuild bala at tirador2 before the
	 * mira/bala miss check runs, so a hit is not also counted as a miss in the same frame.
	 */
	private void checkCollision() {
		
		// topepieza is rebuilt at the left edge after a hand-over finishes and then meets
		// rayapieza. This ends the round, with one path for a full three balas and another that
		// reloads first.
		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {
			topepieza.remove();
			rayapieza.remove();
			tirador2.remove();
			
			// With all three balas left, braco1 walks back to (200, 110) over 1.8 seconds. When
			// that finishes, the totals are saved and the screen switches.
			if (balas.balas == 3) {
				tirador2.remove();			
				braco1.setAnimation(Assets.anim_busca2, true, true);
				braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
								200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
										110 * AppSettings.getWorldPositionYRatio()
												- braco1.getHeight() / 2, 1.8f),Actions.scaleTo(1, 1, 0.9f)),
					Actions.run(new Runnable() {

					@Override
					public void run() {
						// Saving before setScreen lets the next screen read the running totals
						// under the same names setUpMenu reads here.
						prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
						prefes2.flush();						
						prefes3.putLong("fallos_cazamenor",fallos.falladas);
						prefes3.flush();
						
						// The fonts and all six sounds are released right after setScreen, so
						// nothing from this screen may use them afterwards.
						getGame().setScreen(new Piperdiz_n6(getGame(),"",adHandler));
						disposeFonts();
						disparo.stop();disparo.dispose();
						aleteo.stop();aleteo.dispose();
						achu.stop();achu.dispose();
						quejido.stop();quejido.dispose();
						cargar.stop();cargar.dispose();
						aleteo2.stop();aleteo2.dispose();						
					}
				})));
				getStage().addActor(braco1);
			}

			// With 2 or fewer balas, a reload runs first. braco1 moves for 1.3 seconds and waits
			// 4.2, then exactly one bala is added (1 becomes 2), the totals are saved, and the
			// switch follows 1.9 seconds later.
			if (balas.balas <= 2) {
				cargar.play();
				tiradoranda.setAnimationMomentary(Assets.anim_carga,true,Assets.anim_descansa2,true,false);
				braco1.setAnimationMomentary(Assets.anim_sentado,true,Assets.anim_sentado2,false,false);
				tirador2.remove();	
				
				braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f),Actions.delay(4.2f),
						Actions.run(new Runnable() {
							
					@Override
					public void run() {
						balas.balas += 1;
			    		cargar.play();
						prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
						prefes2.flush();	
						prefes3.putLong("fallos_cazamenor", fallos.falladas);
						prefes3.flush();	
						
						braco1.setAnimationMomentary(Assets.anim_sale,true,Assets.anim_busca,false,false);
						braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable() {	
							@Override
							public void run() {
								
					    		getGame().setScreen(new Piperdiz_n6(getGame(), "",adHandler));
					    		disposeFonts();
								disparo.stop();disparo.dispose();
								aleteo.stop();aleteo.dispose();
								achu.stop();achu.dispose();
								quejido.stop();quejido.dispose();
								cargar.stop();cargar.dispose();
								aleteo2.stop();aleteo2.dispose();						
							}
						})));
					}
				}))); 
				getStage().addActor(braco1);
			}	
			
			// topepieza is parked far away and rayapieza is swapped for an unstaged 2x2 actor, so
			// this branch cannot fire again. The old line stays on stage, but the field no longer
			// refers to it.
			topepieza = new Tren(135, 135, false);
			topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());
			rayapieza.setTextureRegion(Assets.img_negro, false);	
			rayapieza = new EmptyAbstractActor(2, 2, false);
		}
		 
		// braco1 overlapping piliebre halts the scroll. It swaps braco1, piliebre2 and tiradoranda
		// for braco, piliebre2bis and tirador2 at the same spots, then stages tiradorachu after a
		// pause.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco1, piliebre)) {
			  
			piliebre.remove();
			piliebre2.remove();
			tiradoranda.remove();
			marcador.remove();
			tirador2.remove();
			braco1.remove();
			
			// 0 times the ratio is 0, so restarting fondo and fondo2 with it stops them without
			// removing them.
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			
			// The replacements read the removed actors' coordinates before those fields are
			// reassigned at the end of this branch. Moving those reassignments earlier would place
			// the new actors at the placeholders' far-off coordinates.
			piliebre2bis = new Pieza(21, 10, true);
			piliebre2bis.setY(piliebre2.getY() );
			piliebre2bis.setX(piliebre2.getX());
			piliebre2bis.setAnimation(Assets.anim_piliebre2, true,false);
			getStage().addActor(piliebre2bis);
			
			braco = new Braco(130, 85, true);
			braco.setY(braco1.getY());
			braco.setX(braco1.getX());
			braco.setAnimation(Assets.anim_busca, true, true);
			braco.setAnimationMomentary(Assets.anim_muestra,true,Assets.anim_muestra2,false,false);
			braco.addAction(Actions.moveTo(250 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
							140 * AppSettings.getWorldPositionYRatio()- braco.getHeight() / 2, 0.9f));				
			 getStage().addActor(braco);
			 
			// tirador2 steps 20 right and 25 down over 0.8 seconds and waits 3 seconds. Then
			// tiradorachu is created at its position with the same size.
			tirador2 = new Tren(162, 200, true);
			tirador2.setY(tiradoranda.getY());
			tirador2.setX(tiradoranda.getX());
			tirador2.setAnimation(Assets.anim_anda, true, true);
			tirador2.setAnimationMomentary(Assets.anim_para,true,Assets.anim_para2,false,false);
			tirador2.addAction(Actions.sequence(Actions.moveBy(20, -25, 0.8f),Actions.delay(3),Actions.run(new Runnable() {	
				public void run() {
					
				tiradorachu = new Tren(162, 200, true);
				tiradorachu.setY(tirador2.getY());
				tiradorachu.setX(tirador2.getX());
				tiradorachu.setAnimation(Assets.anim_para2, true, true);
				// A single tap on tiradorachu runs both handlers. touchDown starts the flush
				// sequence, and touchUp arms the first shot by staging bala and mira and raising
				// the zones.
				tiradorachu.addListener(new ActorGestureListener() {
					
					public void touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						super.touchUp(event, x, y, pointer, button);	

						tiradorachu.remove();
						achu.play();
						piliebre2bis.remove();
						tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
						// After 1.3 seconds the scroll resumes at -150 and braco, liebre and
						// perdizvuiz are set moving. The zones are re-added only after these
						// actors, so they stay above them.
						tirador2.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
							public void run() {

							float velocidad = -150 * AppSettings.getWorldPositionXRatio();							
							fondo.startMoving(getStage().getWidth(), velocidad, true);
							fondo2.startMoving(getStage().getWidth(), velocidad, true);	
							
							tirador2.velocidad.x = -150;
							
							braco.setAnimationMomentary(Assets.anim_arranculo, true, Assets.anim_corre3, false, false);
							braco.addAction(Actions.sequence(Actions.moveBy(-60, 0, 0.7f),Actions.parallel(Actions.moveTo(
									1250 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
									420 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 12.8f),Actions.scaleTo(0.94f, 0.94f, 1.2f))));							
							braco.velocidad.x = 150;
							
							// liebre starts centred at (390, 160), hops by (-70, 5), then heads
							// for (1250, 310) over 5.8 seconds. That path carries it onto
							// rayaliebre at x 1200 unless a shot lands first.
							liebre = new Tren(95, 52, true);
							 liebre.setPosition(
									 390 * AppSettings.getWorldPositionXRatio()
											- liebre.getWidth() / 2, 160 * AppSettings.getWorldPositionYRatio()
											- liebre.getHeight() / 2);
							 liebre.setAnimation(Assets.anim_liebre, true, true);
							 liebre.velocidad.x = 150;
							 
							liebre.addAction(Actions.sequence(Actions.moveBy(-70, 5, 0.4f),Actions.parallel(Actions.moveTo(
									1250 * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2,
									310 * AppSettings.getWorldPositionYRatio() - liebre.getHeight() / 2, 5.8f),Actions.rotateBy(5,0.2f))));			
							 liebre.setAnimationMomentary(Assets.anim_liebresale, true, Assets.anim_liebre, false, false);

							 // perdizvuiz starts 580 right of braco and 10 below it. After 1.1
							 // seconds it plays aleteo and moves by (17, -5), then by (-350, 300)
							 // over 3.9 seconds.
							 perdizvuiz = new Tren(65,65,true);
							 perdizvuiz.setY(braco.getY()-10);
							 perdizvuiz.setX(braco.getX()+580);
							 
							 perdizvuiz.addAction(Actions.sequence(Actions.delay(1.1f),Actions.run(new Runnable() {
								public void run() {
									
								aleteo.play();
								perdizvuiz.velocidad.x = -190;
								perdizvuiz.setAnimation(Assets.anim_liebre, true, true);
								perdizvuiz.addAction(Actions.sequence(Actions.moveBy(17, -5, 0.3f),Actions.parallel(Actions.moveBy(-350, 300, 3.9f),Actions.rotateBy(-9,0.2f))));						
								perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz, true, Assets.anim_perdizvuiz, false, false);
								}
							}))); 
								
							getStage().addActor(liebre);
							getStage().addActor(perdizvuiz);
							getStage().addActor(braco);
							
							// Removing and re-adding puts the zones last among the stage's
							// children. scene2d draws these last and hit-tests them first, so taps
							// reach the zones rather than the actors just added. zona9 follows
							// zona0, so it takes taps where the two overlap.
							zona1.remove();
							zona2.remove();
							zona3.remove();
							zona4.remove();
							zona5.remove();
							zona9.remove();
							zona6.remove();
							zona7.remove();
							zona0.remove();
							zona8.remove();							

							getStage().addActor(zona8);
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
				}))); 	

				}
				// Arms a shot: a fresh visible bala at tirador2's offset point and the current
				// mira are staged, then the zones are raised above them.
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);												

					bala = new EmptyAbstractActor(2,2,true);
					bala.setTextureRegion(Assets.img_negro, false);
					// Every new bala starts at tirador2's position plus (10, 140). The stage
					// listener then moves it to each touch point.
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
				}
			});													
				// The counter is re-added after tiradorachu so it draws above it.
				getStage().addActor(tiradorachu);
				getStage().addActor(balas);					

				}
				})));					
			getStage().addActor(tirador2);
			getStage().addActor(balas);

			// braco1, piliebre2 and piliebre become 0x0 placeholders parked far away, so this
			// branch does not fire again.
			braco1 = new Braco(0, 0, false);
			braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());
			
			piliebre2 = new Pieza(0, 0, false);
			piliebre2.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 4300* AppSettings.getWorldPositionYRatio());
			
			piliebre = new Pieza(0, 0, false);
			piliebre.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 4300* AppSettings.getWorldPositionYRatio());

			// The zones stay off the stage until tiradorachu is released, so no shot can start
			// before then.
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
		
		
		 
		// braco reaching topeliebre, which the liebre hit branch placed, starts the retrieval.
		// bracoco takes over at braco's spot, moves 20 right after 0.7 seconds, and 2.5 seconds
		// later perdiz2 flushes, bracoco heads for finliebre, and perdizvuiz takes off.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeliebre)) { 	
			 topeliebre.remove();
			 liebremu.remove();
			 braco.remove();
			 
				// bracoco copies braco's coordinates here, before braco is parked at the end of
				// this branch.
				bracoco = new Braco(130, 85, true);
				bracoco.setY(braco.getY());
		        bracoco.setX(braco.getX());
		        bracoco.setAnimation(Assets.anim_cobraliebre, true, true);
		        bracoco.velocidad.x = -0;
				bracoco.addAction(Actions.sequence(Actions.delay(0.7f),Actions.moveBy(20,0,0.6f),
						Actions.run(new Runnable() {
					public void run() {

		        bracoco.setAnimationMomentary(Assets.anim_cobraliebre2, true, Assets.anim_cobraliebre2, false, false);
				bracoco.addAction(Actions.sequence(Actions.delay(2.5f), Actions.run(new Runnable() {
					public void run(){

					aleteo.play();
					// perdiz2 appears 30 left of bracoco and 10 above it, then moves by (-15, -20)
					// and (-250, 90) over 0.3 and 1.9 seconds.
					perdiz2 = new Tren(70,70,true);
					perdiz2.setY(bracoco.getY()+10);
					perdiz2.setX(bracoco.getX()-30);
					perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
					perdiz2.velocidad.y = 150;
					perdiz2.addAction(Actions.sequence(Actions.moveBy(-15, -20, 0.3f),Actions.moveBy(-250,90, 1.9f)));						
					perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
					
					 getStage().addActor(perdiz2);
					 // moveTo(0, 45) uses unscaled coordinates, unlike most positions here.
					 // finliebre is staged in the same step, at the spot bracoco is heading for.
					 bracoco.setAnimation(Assets.anim_traeliebre, true, true);
					 bracoco.addAction(Actions.moveTo(0, 45, 4.9f));
					getStage().addActor(finliebre);
					
					 // This perdizvuiz starts centred at (850, 210) and, after 0.9 seconds, moves
					 // by (-350, 400) over 3.5 seconds.
					 perdizvuiz = new Tren(65,65,true);
					 perdizvuiz.setPosition(
							 850 * AppSettings.getWorldPositionXRatio()
										- perdizvuiz.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio()
										- perdizvuiz.getHeight() / 2);
					 
					 perdizvuiz.addAction(Actions.sequence(Actions.delay(0.9f),Actions.run(new Runnable() {
						public void run() {
							
						aleteo.play();
						perdizvuiz.velocidad.x = -190;
						perdizvuiz.setAnimation(Assets.anim_perdizvu, true, true);
						perdizvuiz.addAction(Actions.sequence(Actions.moveBy(17, 0, 0.3f),Actions.parallel(Actions.moveBy(-350, 400, 3.5f),Actions.rotateBy(-9,0.2f))));						
						perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz, true, Assets.anim_perdizvuiz, false, false);
						}
					}))); 
						
					getStage().addActor(liebre);
					getStage().addActor(perdizvuiz);
					
					// Zones are raised again after the new actors, so a tap aims rather than
					// landing on perdiz2 or perdizvuiz.
					zona1.remove();
					zona2.remove();
					zona3.remove();
					zona4.remove();
					zona5.remove();
					zona6.remove();
					zona7.remove();
					zona7.remove();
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
							
				}})));
			}})));			
			getStage().addActor(bracoco);
			getStage().addActor(balas);

			// braco is parked far away, and liebremu and topeliebre are swapped for unstaged 2x2
			// actors. This stops this branch and the braco/bala branch from matching the old
			// actors.
			braco = new Braco(80, 80, false);
			braco.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

			liebremu.setTextureRegion(Assets.img_negro, false);
			liebremu = new EmptyAbstractActor(2, 2, false);

			topeliebre.setTextureRegion(Assets.img_negro, false);
			topeliebre = new EmptyAbstractActor(2, 2, false);		
			}		
		
		// bracofa reaching topefin ends the run after liebre escaped. tirador2 steps back to (90,
		// 155) and braco1 returns in bracofa's place. When braco1's moves finish, tiradoranda
		// replaces tirador2 and a 25x25 topepieza is placed at the left edge, where it meets
		// rayapieza.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) { 		 
			bracofa.remove();
			caja.remove();
			cartucho.remove();
			
			// The target (90, 155) is the same resting spot that tiradoranda is rebuilt at later
			// in this branch, so the swap does not jump.
			tirador2.setAnimationMomentary(Assets.anim_atras,true,Assets.anim_descansa3,false,false);
			tirador2.addAction(Actions.moveTo(
							90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio()
									- tirador2.getHeight() / 2,1.1f));

			braco1 = new Braco(130, 85, true);
			 braco1.setY(bracofa.getY());
			 braco1.setX(bracofa.getX());
			 braco1.setAnimation(Assets.anim_llega, true, true);
			 braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
			 // braco1's hand-over lasts 1.9 + 1.2 + 1.1 seconds before the first Runnable and 1.8
			 // more before the second, 6.0 seconds in all. bala and mira are retired at both steps
			 // so no shot can land in between.
			 braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40, -10,1.9f)),Actions.scaleTo(0.95f,0.95f,1.2f),Actions.delay(1.1f), Actions.run(new Runnable() {
				
				@Override
				public void run() {
					
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2,2,false);
					mira.remove();
					
					braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
							145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
									100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),Actions.scaleTo(1,1,1.8f)), Actions.run(new Runnable() {
						
						@Override
						public void run() {
							
							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(2,2,false);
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
									tiradoranda.setPosition(
											90 * AppSettings.getWorldPositionXRatio()
													- tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio()
													- tiradoranda.getHeight() / 2);
									tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
									getStage().addActor(tiradoranda);

									getStage().addActor(balas);
									
									topepieza = new Tren(25, 25, true);
									topepieza.setTextureRegion(Assets.img_negro, false);
									topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio()- topepieza.getHeight() / 2);
									getStage().addActor(topepieza);
						} 
					})));
				} 
			})));
			 getStage().addActor(braco1);
			 getStage().addActor(balas);

				// bracofa is parked and the zones come off, so no further shot starts while braco1
				// finishes the hand-over.
				bracofa = new Braco(80, 80, false);
				bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2,2,false);
					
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
		
		// This is the same hand-over as the topefin branch, started after a retrieval. With a
		// 0.18-second pause, topepieza appears 1.9 + 1.2 + 0.18 + 1.8 = 5.08 seconds after bracoco
		// arrives.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, finliebre)) {
			bracoco.remove();
			caja.remove();
			cartucho.remove();

			tirador2.setAnimation(Assets.anim_descansa3,true,true);

			braco1 = new Braco(130, 85, true);
			 braco1.setY(bracoco.getY());
			 braco1.setX(bracoco.getX());
			 braco1.setAnimation(Assets.anim_llegacobra, true, true);
			 braco1.setAnimationMomentary(Assets.anim_llegaliebre,true,Assets.anim_llegacobra2,false,false);
			 // braco1 starts from bracoco's coordinates, which are read before bracoco is parked
			 // below.
			 braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40, -10,1.9f)),Actions.scaleTo(0.95f,0.95f,1.2f),Actions.delay(0.18f), Actions.run(new Runnable() {
				
				@Override
				public void run() {
									
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2,2,false);
					mira.remove();
					
					braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
							145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
									100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),Actions.scaleTo(1,1,1.8f)),Actions.run(new Runnable() {
						
						@Override
						public void run() {
							
							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(2,2,false);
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
									tiradoranda.setPosition(
											90 * AppSettings.getWorldPositionXRatio()
													- tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio()
													- tiradoranda.getHeight() / 2);
									tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
									getStage().addActor(tiradoranda);

									getStage().addActor(balas);
									
									topepieza = new Tren(25, 25, true);
									topepieza.setTextureRegion(Assets.img_negro, false);
									topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio()- topepieza.getHeight() / 2);
									getStage().addActor(topepieza);
						} 
					})));
				} 
			})));
			getStage().addActor(braco1);
			getStage().addActor(balas);

				bracoco = new Braco(80, 80, false);
				bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2,2,false);;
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
		
		// A shot landing on braco ends the scene. quejido plays, the scroll stops, bracomu
		// replaces the figure at braco's spot, and negro fades in over 7 seconds before Nivel_6 is
		// shown.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {	
			quejido.play();
				
			braco.remove();
			bracoco.remove();
			bracofa.remove();
			
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
				
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
				
			// bracomu reads braco's coordinates before braco is parked a few lines below.
			bracomu = new Braco(130, 85,true);
			bracomu.setY(braco.getY());
			bracomu.setX(braco.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);
        	bracomu.setAnimationMomentary(Assets.anim_voltea1,true,Assets.anim_voltea,false,false);
			getStage().addActor(bracomu);
			
			braco = new Braco(80, 80, false);
			braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());

			// The fade and the delayed switch are two actions running side by side on negro. The
			// delay reuses alpha2's duration, so the switch comes as negro turns opaque. negro is
			// re-added so it draws over everything else.
			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1.0f);
			alpha2.setDuration(7.0f);
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			getStage().addActor(negro);
			// The Runnable is the only path from here to Nivel_6, and it releases the fonts and
			// sounds after setScreen.
			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
				
				public void run() {
					 System.out.println("Action complete!");
		    		getGame().setScreen(new Nivel_6(getGame(), "",adHandler));
		    		disposeFonts();
					disparo.stop();disparo.dispose();
					aleteo.stop();aleteo.dispose();
					achu.stop();achu.dispose();
					quejido.stop();quejido.dispose();
					cargar.stop();cargar.dispose();
					aleteo2.stop();aleteo2.dispose();						
				}
				})));
			}
		
		
		// Same ending as the braco branch, starting from bracofa's spot with the anim_voltea2
		// animation.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {	
			quejido.play();

			bracofa.remove();
			bracoco.remove();
			braco.remove();
			
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
				
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);			
			
			bracomu = new Braco(130, 85,true);
			bracomu.setY(bracofa.getY());
			bracomu.setX(bracofa.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);
        	bracomu.setAnimationMomentary(Assets.anim_voltea2,true,Assets.anim_voltea,false,false);
			getStage().addActor(bracomu);
			bracofa = new Braco(80, 80, false);
			bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());
			
			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1.0f);
			alpha2.setDuration(7.0f);
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			getStage().addActor(negro);
			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
				
				public void run() {
					 System.out.println("Action complete!");
		    		getGame().setScreen(new Nivel_6(getGame(), "",adHandler));
		    		disposeFonts();
					disparo.stop();disparo.dispose();
					aleteo.stop();aleteo.dispose();
					achu.stop();achu.dispose();
					quejido.stop();quejido.dispose();
					cargar.stop();cargar.dispose();
					aleteo2.stop();aleteo2.dispose();						
				}
				})));
		}
		
		// Same ending again, starting from bracoco's spot.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {	
			quejido.play();

			bracoco.remove();
			braco.remove();
			bracofa.remove();
			
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
				
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
				
			bracomu = new Braco(130, 85,true);
			bracomu.setY(bracoco.getY());
			bracomu.setX(bracoco.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);
        	bracomu.setAnimationMomentary(Assets.anim_voltea2,true,Assets.anim_voltea,false,false);
			getStage().addActor(bracomu);
			bracoco = new Braco(80, 80, false);
			bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());
			
			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1.0f);
			alpha2.setDuration(7.0f);
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			getStage().addActor(negro);
			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
				
				public void run() {
					 System.out.println("Action complete!");
		    		getGame().setScreen(new Nivel_6(getGame(), "",adHandler));
		    		disposeFonts();
					disparo.stop();disparo.dispose();
					aleteo.stop();aleteo.dispose();
					achu.stop();achu.dispose();
					quejido.stop();quejido.dispose();
					cargar.stop();cargar.dispose();
					aleteo2.stop();aleteo2.dispose();						
				}
				})));
			}
		
		// A hit on perdiz2 costs one bala and scores one point. abatida2 replaces it 15 units
		// higher and falls by (-50, -300) over 2 seconds until it crosses rayamuertaalta.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
			  balas.balas -= 1;
			  perdiz2.remove();	
			  aleteo.stop();
			  
			  bala.setTextureRegion(Assets.img_negro, false);
			  // bala is rebuilt at tirador2's offset point, so the mira/bala miss check later in
			  // this frame does not count the same shot.
			  bala = new EmptyAbstractActor(2,2,false);
			  bala = new EmptyAbstractActor(2,2,true);
				bala.setTextureRegion(Assets.img_negro, false);
				bala.setY(tirador2.getY() + 140);
				bala.setX(tirador2.getX() + 10);
			  getStage().addActor(bala);
			  // abatida2 reads perdiz2's coordinates before perdiz2 is parked below.
			  abatida2 = new Tren(60,60,true);
			  abatida2.setAnimation(Assets.anim_perdizcae, true, false);
			  abatida2.setY(perdiz2.getY()+15);
			  abatida2.setX(perdiz2.getX());
			  abatida2.addAction(Actions.moveBy(-50,-300,2));
			  abatida2.velocidad.y = -150;
			  
			  getStage().addActor(abatida2);
			  perdiz2 = new Tren(80,80,false);
			  perdiz2.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());

			  	// puntuacion.puntos starts from the saved total, so this point counts toward the
			  	// 30 checked in the touchUp listener.
			  	puntuacion.puntos+=1;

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
			  
			  // At 0 balas, mira and the zones come off, the two covers are rebuilt on stage, and
			  // caja is offered. At 1 or 2, cartucho is offered instead.
			  if (balas.balas == 0) {
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(5,5,false);	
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
					pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),380 * AppSettings.getWorldPositionYRatio()- pantalla.getHeight() / 2);
					pantalla2 = new EmptyAbstractActor(700, 700, true);
					pantalla2.setTextureRegion(Assets.img_negro, false);
					pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()- pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(pantalla);
					getStage().addActor(pantalla2);	
					getStage().addActor(caja);  
			  }
				// cartucho may already be on stage from an earlier shot. scene2d's addActor then
				// only moves it to the top.
				if (balas.balas == 1) {
					getStage().addActor(cartucho);  
				}
				 if (balas.balas == 2) {
					 getStage().addActor(cartucho);  
				 }
				 
			  }
		
		
		// Same as the perdiz2 hit, but abatidavuiz starts 5 to the left of perdizvuiz and falls by
		// (-300, -300).
		if (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)) {
			  balas.balas -= 1;
			  perdizvuiz.remove();   	
			  aleteo.stop();
			  
			  bala.setTextureRegion(Assets.img_negro, false);
			  bala = new EmptyAbstractActor(2,2,false);
			  bala = new EmptyAbstractActor(2,2,true);
				bala.setTextureRegion(Assets.img_negro, false);
				bala.setY(tirador2.getY() + 140);
				bala.setX(tirador2.getX() + 10);
			  getStage().addActor(bala);
			  // abatidavuiz reads perdizvuiz's coordinates before perdizvuiz is parked below.
			  abatidavuiz = new Tren(60,60,true);
			  abatidavuiz.setAnimation(Assets.anim_perdizcaeiz, true, false);
			  abatidavuiz.setY(perdizvuiz.getY());
			  abatidavuiz.setX(perdizvuiz.getX()-5);
			  abatidavuiz.addAction(Actions.moveBy(-300,-300,2));
			  abatidavuiz.velocidad.y = -150;
			  
			  getStage().addActor(abatidavuiz);
			  perdizvuiz = new Tren(80,80,false);
			  perdizvuiz.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());
			  

			  	puntuacion.puntos+=1;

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
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(5,5,false);	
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
					pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),380 * AppSettings.getWorldPositionYRatio()- pantalla.getHeight() / 2);
					pantalla2 = new EmptyAbstractActor(700, 700, true);
					pantalla2.setTextureRegion(Assets.img_negro, false);
					pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()- pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(pantalla);
					getStage().addActor(pantalla2);	
					getStage().addActor(caja);  
			  }
				if (balas.balas == 1) {
					getStage().addActor(cartucho);  
				}
				 if (balas.balas == 2) {
					 getStage().addActor(cartucho);  
				 }
			  }
		
		// A hit on liebre costs a bala and scores a point. It stops the scroll, brings tirador2
		// back to its resting spot, and leaves liebremu where liebre was. It also places
		// topeliebre, the target that braco then walks to at (1250, 320) over 6.8 seconds.
		if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)) {
			  balas.balas -= 1;			  
			  liebre.remove();
			  		
			  float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			  fondo.startMoving(getStage().getWidth(), velocidad, true);
			  fondo2.startMoving(getStage().getWidth(), velocidad, true);
			
			  tirador2.velocidad.x = 0;
              tirador2.setAnimationMomentary(Assets.anim_anda,true,Assets.anim_descansa2,false,false);
			  // A moveTo with duration 0 jumps tirador2 to (-150, 60) in unscaled units, then it
			  // walks to (90, 155) over 2.5 seconds.
			  tirador2.addAction(Actions.sequence(Actions.moveTo(-150, 60, 0),Actions.moveTo(90
					 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio()
					 - tirador2.getHeight() / 2,2.5f)));
			  
			  bala.setTextureRegion(Assets.img_negro, false);
			  bala = new EmptyAbstractActor(2,2,false);
			  bala = new EmptyAbstractActor(2,2,true);
				bala.setTextureRegion(Assets.img_negro, false);
				bala.setY(tirador2.getY() + 140);
				bala.setX(tirador2.getX() + 10);
			  getStage().addActor(bala);
			  // liebremu reads liebre's coordinates before liebre is parked further down.
			  liebremu = new EmptyAbstractActor(92,52,true);
			  liebremu.setAnimation(Assets.anim_liebremu, true, false);
			  liebremu.setY(liebre.getY());
			  liebremu.setX(liebre.getX());
			  getStage().addActor(liebremu);
			  // topeliebre is 25x325, starting 60 units right of liebremu and 110 below it.
			  topeliebre = new EmptyAbstractActor(25,325,true);
			  topeliebre.setTextureRegion(Assets.img_negro, false);
			  topeliebre.setY(liebremu.getY()-110);
			  topeliebre.setX(liebremu.getX()+60);
			  getStage().addActor(topeliebre);
			  
			  	// braco is staged again after its moves are queued, so it draws above liebremu and
			  	// topeliebre.
			  	braco.setAnimationMomentary(Assets.anim_busca2, true, Assets.anim_rastrea, false, false);
				braco.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
						1250 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
						320 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 6.8f))));
			  
			  	braco.velocidad.x = 0;

				getStage().addActor(braco);
				liebre = new Tren(80,80,false);
			  liebre.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());

			  	puntuacion.puntos+=1;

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
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(5,5,false);	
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
					pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),380 * AppSettings.getWorldPositionYRatio()- pantalla.getHeight() / 2);
					pantalla2 = new EmptyAbstractActor(700, 700, true);
					pantalla2.setTextureRegion(Assets.img_negro, false);
					pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()- pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(pantalla);
					getStage().addActor(pantalla2);	
					getStage().addActor(caja);  
			  }
				if (balas.balas == 1) {
					getStage().addActor(cartucho);  
				}
				 if (balas.balas == 2) {
					 getStage().addActor(cartucho);  
				 }
			  }
			
		// liebre reaching x 1200 unshot costs no bala and scores nothing. bracofa turns back from
		// braco's spot toward (0, 45), flushing perdiz2 on the way, and its arrival at topefin
		// ends the round.
		if (CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre)) {
			 liebre.remove();			
			
			 braco.remove();
			aleteo.play();
			 
			 float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			 fondo.startMoving(getStage().getWidth(), velocidad, true);
			 fondo2.startMoving(getStage().getWidth(), velocidad, true);
				
				tirador2.velocidad.x = 0;
		        tirador2.setAnimationMomentary(Assets.anim_anda,true,Assets.anim_descansa2,false,false);
			    tirador2.addAction(Actions.sequence(Actions.moveTo(-150, 60, 0),Actions.moveTo(90
					 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio()
					 - tirador2.getHeight() / 2,2.5f)));
			  
			  	// bracofa copies braco's coordinates before braco is parked on the next lines.
			  	bracofa = new Braco(130, 85, true);
				bracofa.setY(braco.getY());
		        bracofa.setX(braco.getX());
		        braco = new Braco(80, 80, false);
		        braco.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
		        bracofa.setAnimation(Assets.anim_corre3, true, true);
		        bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
		        bracofa.addAction(Actions.sequence(Actions.moveBy(45,0,1.8f),Actions.moveTo(0,45,4.9f)));
				getStage().addActor(bracofa);
				
				 // perdiz2 appears 35 right of bracofa and 40 below it, giving one more target
				 // during the return.
				 perdiz2 = new Tren(70,70,true);
				 perdiz2.setY(bracofa.getY()-40);
				 perdiz2.setX(bracofa.getX()+35);
				 perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
				 perdiz2.velocidad.y = 150;
				 perdiz2.addAction(Actions.sequence(Actions.moveBy(-15, -20, 0.3f),Actions.moveBy(-250,90, 1.9f)));						
				 perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
					 
				 getStage().addActor(perdiz2);

				liebre = new Tren(80,80,false);
			  liebre.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());
				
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
		
		
		
		// A falling actor crossing y 200 is swapped for a resting one, 10 units higher at the same
		// x. The field is then parked so this branch does not fire again.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz, rayamuertaalta)) {
			abatidavuiz.remove();
			
			 perdizmuvuiz = new EmptyAbstractActor(45,45,true);
			 perdizmuvuiz.setAnimation(Assets.anim_perdizmuertaiz, true, false);
			 perdizmuvuiz.setY(abatidavuiz.getY()+10);
			 perdizmuvuiz.setX(abatidavuiz.getX());
			 perdizmuvuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz,true,Assets.anim_perdizmu,false,false);
			 getStage().addActor(perdizmuvuiz);
			 
			 abatidavuiz = new Tren(80,80,false);
			 abatidavuiz.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());
		}
		
		// Same swap for abatida2, using a 40x40 resting actor.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)) {
			abatida2.remove();
			
			 perdizmu2 = new EmptyAbstractActor(40,40,true);
			 perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
			 perdizmu2.setY(abatida2.getY()+10);
			 perdizmu2.setX(abatida2.getX());
			 perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta,true,Assets.anim_perdizmu,false,false);
			 getStage().addActor(perdizmu2);

			 abatida2 = new Tren(80,80,false);
			 abatida2.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());
		}
				
		// A touch that puts mira over tirador2 resets mira to (250, 250) and rebuilds bala,
		// without spending a bala or counting a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {	
			mira.remove();
			 
			mira = new Tren(35,35,true);
			mira.setAnimation(Assets.anim_mira, true, true);
			mira.setPosition(250 * AppSettings.getWorldPositionXRatio()
					- mira.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio()
					- mira.getHeight() / 2);
			getStage().addActor(mira);
			
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
			bala = new EmptyAbstractActor(2,2,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);	
			}
		
		
		// bala reaches the touch point in 0.05 seconds and mira in 0.01. A shot that meets nothing
		// on the way therefore ends on top of mira, which counts as a miss: one bala spent and one
		// added to fallos.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
				
			  balas.balas -= 1;	
			  mira.setAnimationMomentary(Assets.anim_mirarota,true,Assets.anim_mira,false,false);
			  bala.setTextureRegion(Assets.img_negro, false);
			  bala = new EmptyAbstractActor(2,2,false);
			  bala = new EmptyAbstractActor(2,2,true);
				bala.setTextureRegion(Assets.img_negro, false);
				bala.setY(tirador2.getY() + 140);
				bala.setX(tirador2.getX() + 10);
			  getStage().addActor(bala);
			  
			  // fallos.falladas starts from the total saved under fallos_cazamenor, so earlier
			  // saved misses count toward the limit of 4 below.
			  fallos.falladas+=1;
			  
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
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(5,5,false);	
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
					pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),380 * AppSettings.getWorldPositionYRatio()- pantalla.getHeight() / 2);
					pantalla2 = new EmptyAbstractActor(700, 700, true);
					pantalla2.setTextureRegion(Assets.img_negro, false);
					pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()- pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(pantalla);
					getStage().addActor(pantalla2);	
					getStage().addActor(caja);  
			  }
				if (balas.balas == 1) {
					getStage().addActor(cartucho);  
				}
				 if (balas.balas == 2) {
					 getStage().addActor(cartucho);  
				 }
				
				// Four or more misses end the scene with a 6-second fade before Nivel_6. The
				// empty-action check keeps a second miss during the fade from queuing another
				// switch.
				if (fallos.falladas >= 4 && negro.getActions().size == 0) {

					alpha2 = new AlphaAction();
					SequenceAction sequenceAction = new SequenceAction();
					alpha2 = new AlphaAction();
					alpha2.setAlpha(1.0f); 
					alpha2.setDuration(6.0f);
					sequenceAction.addAction(alpha2);
					negro.addAction(sequenceAction);
					getStage().addActor(negro);
					negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
						
						public void run() {
							 System.out.println("Action complete!");
				    		getGame().setScreen(new Nivel_6(getGame(), "",adHandler));
				    		disposeFonts();
							disparo.stop();disparo.dispose();
							aleteo.stop();aleteo.dispose();
							achu.stop();achu.dispose();
							quejido.stop();quejido.dispose();
							cargar.stop();cargar.dispose();
							aleteo2.stop();aleteo2.dispose();						
						}
					})));
				}
			}
		}		
	
	/**
	 * Builds the two reload buttons and the ten tap zones with their listeners. Nothing is staged
	 * here: checkCollision stages the buttons, and the tiradorachu and reload callbacks stage the
	 * zones.
	 */
	@Override
	public void setUpInfoPanel() {
		
		
		// Both reload buttons share one spot, centred at (260, 155) and 162x200. Only one is
		// staged at a time, depending on how many balas are left.
		cartucho = new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(
				260 * AppSettings.getWorldPositionXRatio()
						- cartucho.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio()
						- cartucho.getHeight() / 2);
		// touchDown hides aiming and runs a 2.8-second reload in which tiradorcarga stands in for
		// tirador2. touchUp adds one bala, so a tap at 2 balas gives 3.
		cartucho.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5,5,false);	
				mira.remove(); cartucho.remove();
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
				
				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio()
								- pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2,
						0 * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);	
				
				// tiradorcarga copies tirador2's coordinates while tirador2 is off the stage.
				// tirador2 is re-added at the same spot when the delay ends.
				tiradorcarga = new Tren(162, 200, true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga, true, true);	
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f),Actions.run(new Runnable() {	
					public void run() {	

						tiradorcarga.remove();
						getStage().addActor(tirador2);	

						bala = new EmptyAbstractActor(2,2,true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);
						mira = new Tren(35,35,true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(250 * AppSettings.getWorldPositionXRatio()
								- mira.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio()
								- mira.getHeight() / 2);
						getStage().addActor(mira);
						getStage().addActor(bala);
						getStage().addActor(balas);
						
						// After the reload, the cover fields point to unstaged 2x2 actors and the
						// zones are added on top. This restores aiming with fresh bala and mira.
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
		}})));							
				getStage().addActor(tiradorcarga);		
				getStage().addActor(bracofa);
				getStage().addActor(bracoco);

				getStage().addActor(balas);
			}
			
			// The bala is added on release. A tap therefore grants its shell even though the
			// reload animation is still running.
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
															
					balas.balas += 1;
				

			}
		});


		// caja is built like cartucho and sits at the same spot. It is offered only when balas
		// reach 0.
		caja = new EmptyAbstractActor(162, 200, true);
		caja.setAnimation(Assets.anim_caja, true, true);
		caja.setPosition(260 * AppSettings.getWorldPositionXRatio()
						- caja.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio()
						- caja.getHeight() / 2);
		// Same reload flow as cartucho, with a 3.2-second delay and an extra animation step. mira
		// is not removed here, since the 0-balas branches already removed it.
		caja.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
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
				
				// tiradorcarga shows anim_para2 and then the carga sequence before tirador2
				// returns.
				tiradorcarga = new Tren(162, 200, true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_para2, true, true);	
				tiradorcarga.setAnimationMomentary(Assets.anim_carga,true,Assets.anim_descansa2,true,false);

				tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f),Actions.run(new Runnable() {	
					public void run() {	

						tiradorcarga.remove();
						getStage().addActor(tirador2);		

						bala = new EmptyAbstractActor(2,2,true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);
						mira = new Tren(35,35,true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(250 * AppSettings.getWorldPositionXRatio()
								- mira.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio()
								- mira.getHeight() / 2);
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
		}})));							
				getStage().addActor(tiradorcarga);		
				getStage().addActor(bracofa);
				getStage().addActor(bracoco);
				getStage().addActor(balas);
			}
			
			// Three separate increments add 3 in all. Since caja appears only at 0 balas, one tap
			// refills to 3.
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
															
				balas.balas += 1;
				balas.balas += 1;
				balas.balas += 1;

			}
		});
				
		// Sizes are unscaled while the positions below use the world ratios. At a ratio of 1,
		// zona1 (365x150 centred on (360, 490)) covers x 177.5 to 542.5 and y 415 to 565. zona2
		// sits just below it, at y 277.5 to 412.5.
		zona0 = new EmptyAbstractActor(150,300,true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona1 = new EmptyAbstractActor(365,150,true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona2 = new EmptyAbstractActor(365,135,true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona3 = new EmptyAbstractActor(600,150,true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona4 = new EmptyAbstractActor(600,135,true);
		zona4.setTextureRegion(Assets.img_negro, false);	
		zona5 = new EmptyAbstractActor(1000,130,true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona6 = new EmptyAbstractActor(270,120,true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona7 = new EmptyAbstractActor(400,120,true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona8 = new EmptyAbstractActor(160,250,true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona9 = new EmptyAbstractActor(80,300,true);
		zona9.setTextureRegion(Assets.img_negro, false);
		
		// Each aiming zone plays its own tira animation on tirador2, which then falls back to
		// anim_apunta. It plays disparo at full volume and removes all nine aiming zones, so one
		// tap gives one shot. The bala itself is moved by the stage listener.
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio()- zona0.getHeight() / 2);
		zona0.addListener(new ActorGestureListener() {

			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
										
				tirador2.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_apunta,true,false);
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
		// zona1 to zona4 form a two-by-two grid, centred on x 360 and x 875 and on y 490 and y
		// 345.
		zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2, 490
				* AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);
		zona1.addListener(new ActorGestureListener() {

			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				tirador2.setAnimationMomentary(Assets.anim_tira1,true,Assets.anim_apunta,true,false);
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
		zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2, 345
				* AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
		zona2.addListener(new ActorGestureListener() {

			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {	
										
				tirador2.setAnimationMomentary(Assets.anim_tira2,true,Assets.anim_apunta,true,false);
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
		zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2, 490
				* AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);
		zona3.addListener(new ActorGestureListener() {

			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {			
				
				tirador2.setAnimationMomentary(Assets.anim_tira3,true,Assets.anim_apunta,true,false);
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
		zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2, 345
				* AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);
		zona4.addListener(new ActorGestureListener() {

			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira4,true,Assets.anim_apunta,true,false);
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
		// zona5 is 1000 wide and centred on (700, 210), so at a ratio of 1 it spans x 200 to 1200
		// and y 145 to 275.
		zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2, 210
				* AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);
		zona5.addListener(new ActorGestureListener() {

			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {	
				
				tirador2.setAnimationMomentary(Assets.anim_tira5,true,Assets.anim_apunta,true,false);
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
		// zona6 and zona7 are positioned by their bottom edge at y 25 instead of being centred. At
		// a ratio of 1, zona6 spans x 315 to 585 and zona7 spans x 610 to 1010.
		zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2, 25
				* AppSettings.getWorldPositionYRatio() );
		zona6.addListener(new ActorGestureListener() {

			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				tirador2.setAnimationMomentary(Assets.anim_tira6,true,Assets.anim_apunta,true,false);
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
		zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2, 25
				* AppSettings.getWorldPositionYRatio());
		zona7.addListener(new ActorGestureListener() {		

			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				tirador2.setAnimationMomentary(Assets.anim_tira7,true,Assets.anim_apunta,true,false);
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
		// zona9 shares zona0's band of y 250 to 550 but is only 80 wide. It is added after zona0
		// wherever both are staged, so it takes taps in x 0 to 80.
		zona9.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio()- zona9.getHeight() / 2);
		zona9.addListener(new ActorGestureListener() {	

			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {			
	
				tirador2.setAnimationMomentary(Assets.anim_tira9,true,Assets.anim_apunta,true,false);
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
		// At a ratio of 1, zona8 covers x 0 to 160 and y 0 to 250. Touching it recentres mira at
		// (250, 250) and rebuilds bala, without firing or spending a bala.
		zona8.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio());
		zona8.addListener(new ActorGestureListener() {	

			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {	
				super.touchDown(event, x, y, pointer, button);		
				
			mira.remove();				 	
			mira = new Tren(35,35,true);
			mira.setAnimation(Assets.anim_mira, true, true);
			mira.setPosition(250 * AppSettings.getWorldPositionXRatio()
					- mira.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio()
					- mira.getHeight() / 2);
			getStage().addActor(mira);	
			
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
			bala = new EmptyAbstractActor(2,2,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
			
			}
		});
	}
		
	/**
	 * One listener on the whole stage. touchDown sends mira and bala to the touch point, and
	 * touchUp checks whether the score goal has been reached.
	 */
	private void setUpTouchListeners() {

		getStage().addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				
				MoveTo(x,y,0);
				// mira arrives within 0.01 seconds and bala within 0.05. This timing lets
				// checkCollision tell a miss, where bala ends on mira, from a hit on the way.
				mira.addAction(Actions.moveTo(x,y,0.01f));	
				bala.addAction(Actions.moveTo(x,y,0.05f));									
			}
			
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				
				// At 30 or more points, checked on every release, the listener calls
				// adHandler.showInterstitial, stores 6 under nivel_cazamenor, and fades negro over
				// 6 seconds before Pantalla_bienvenida. The empty-action guard stops later
				// releases from repeating this during the fade.
				if (puntuacion.puntos>=30 && negro.getActions().size == 0) {
					adHandler.showInterstitial();
					   prefes.putLong("nivel_cazamenor",6);
					   prefes.flush();
					   
						alpha2 = new AlphaAction();
				    	SequenceAction sequenceAction = new SequenceAction();
						alpha2 = new AlphaAction();
						alpha2.setAlpha(1.0f); 
						alpha2.setDuration(6.0f);
						sequenceAction.addAction(alpha2);
						negro.addAction(sequenceAction);
						getStage().addActor(negro);
						negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
							
							public void run() {
								 System.out.println("Action complete!");
					    		getGame().setScreen(new Pantalla_bienvenida(getGame(), "",adHandler));
					    		disposeFonts();
								disparo.stop();disparo.dispose();
								aleteo.stop();aleteo.dispose();
								achu.stop();achu.dispose();
								quejido.stop();quejido.dispose();
								cargar.stop();cargar.dispose();
								aleteo2.stop();aleteo2.dispose();	
							}
						})));
			}
		}});
	}

	/**
	 * Releases the four BitmapFonts created in setUpMenu. Each screen-switch Runnable calls it
	 * once, right after setScreen.
	 */
	private void disposeFonts() {
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
	}

    private MoveToAction MoveTo(float destX, float destY, float duration) {
		return null;
    }
		

}
