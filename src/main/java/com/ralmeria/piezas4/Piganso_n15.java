/*
 * Runs one scripted hunting scene on a libGDX stage. Scenery and bird actors move on timed
 * Actions, and render calls checkCollision every frame, where overlaps between pairs of actors
 * move the script on to its next stage. The constructor builds, in order, the sounds and the fade
 * layer, the scenery, the trigger bars and the counters restored from Preferences, the reload
 * tokens and tap zones, off-screen placeholders, and the stage touch listener; checkCollision
 * reads all of these fields. A tap on a zona starts the shooter's shot animation and takes every
 * zona off the stage, the stage listener moves mira and bala to the touch point, and a later frame
 * scores either a hit on a bird or a miss on mira, decrementing balas each time. Each exit
 * switches screen inside an Action callback and then disposes the fonts and sounds.
 */
package com.ralmeria.piezas4;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.ralmeria.assets.Assets.anim_anda;
import static com.ralmeria.assets.Assets.anim_busca;
import static com.ralmeria.assets.Assets.anim_ganso;
import static com.ralmeria.assets.Assets.anim_ganso2;
import static com.ralmeria.assets.Assets.anim_gansobaja;
import static com.ralmeria.assets.Assets.img_charco;
import static com.ralmeria.assets.Assets.img_fondo;
import static com.ralmeria.assets.Assets.img_mata;
import static com.ralmeria.assets.Assets.img_negro;
import static com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio;
import static com.ralmeria.mtx.settings.AppSettings.getWorldPositionYRatio;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.ralmeria.main.AdHandler;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Braco;
import com.ralmeria.models.Braco3;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza2;
import com.ralmeria.models.Pieza4;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.ralmeria.assets.Assets;
import com.ralmeria.mtx.settings.AppSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.juego.Nivel_15;
import com.ralmeria.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

public class Piganso_n15 extends AbstractScreen implements IScreen {

	////////////////////////////////////////////////////////
	// variables

	Pieza2 ganso, ganso2, gansobaja;
	/**
	 * Flying bird actors. The hit branches in checkCollision swap a shot bird for a parked
	 * Tren(80, 80, false), so its bullet test cannot fire a second time for the same bird.
	 */
	Tren pato,pato2,pato3iz;
	Tren patoiz,pato2bis;
	Tren perdizvu,perdizvuiz;
	/**
	 * Falling actors created when a bird is hit. Each one gets a moveBy plus a negative
	 * velocidad.y, and is replaced by a static carcass actor once it meets one of the ground bars.
	 */
	Tren abatido,abatido2,abatido3iz;
	Tren abaganso,abaganso2;
	/**
	 * Shooter actor once the scripted pass starts. Its position plus the offset (+10, +140) is the
	 * muzzle point where every fresh bala is placed.
	 */
	Tren tirador2;
	/**
	 * Walking shooter built in setUpPaloma. tirador2 replaces it when braco1 reaches pimata, and
	 * it is rebuilt in a resting pose when the dog returns at the end of the pass.
	 */
	Tren tiradoranda;
	/**
	 * tiradorcarga stands in for tirador2 during a reload, and its timed callbacks change balas
	 * and cartuchos. tiradorachu is the one-off tap target that starts the flush.
	 */
	Tren tiradorcarga,tiradorachu;
	/**
	 * topepieza is the end-of-pass trigger. The real one is built 25x25 at x 0, where it overlaps
	 * rayapieza.
	 */
	Tren topepieza,abagansoiz,gansoiz,abapatoiz;
	Tren abatidaiz;
	Tren patobis,abatida;
	/**
	 * Aim marker. Each touch moves it to the touch point, several branches recentre it at (250,
	 * 250), and a bala that reaches it counts as a miss.
	 */
	Tren mira;
	EmptyAbstractActor perdizmu,perdizmuiz;
	/**
	 * topefin is the 25x25 target near x 0 that a returning bracofa or bracoco walks into. It is
	 * never added to the stage; checkCollision only tests it against those two dogs.
	 */
	EmptyAbstractActor gansomu,topefin,topeperdiz;
	/**
	 * canula is added to the stage by a reload callback when cartuchos has just reached 0.
	 */
	EmptyAbstractActor patomu,patomu2,canula;
	EmptyAbstractActor pato3muiz;
	/**
	 * Ground bar at y 210 where most falling ducks and partridges turn into carcass actors.
	 */
	EmptyAbstractActor rayamuertaalta;
	/**
	 * Lower ground bar at y 140. Only abatida is tested against it, and its landing plants
	 * topeperdiz.
	 */
	EmptyAbstractActor rayamuertabaja;
	/**
	 * Ground bar at y 220 where the three falling geese turn into gansomu.
	 */
	EmptyAbstractActor rayaganso;
	/**
	 * rayamatorral is the bar at y 300 that ends gansobaja's descent. pieza2 is a vertical bar
	 * centred on x 900 that braco reaches when perdizvu was not shot.
	 */
	EmptyAbstractActor rayamatorral,pieza2;
	/**
	 * rayapieza is a 5x1200 vertical bar at the left edge, paired with topepieza. bala is the
	 * bullet that touches move. caja and cartucho are the tap tokens that reload three rounds or
	 * one.
	 */
	EmptyAbstractActor rayapieza,bala,caja,cartucho;
	/**
	 * Eight sounds owned by this screen. Every exit callback stops and disposes all of them after
	 * switching screens.
	 */
	Sound aleteo,aleteo2,disparo,cargar,quejido,achu,patos,gansos;
	/**
	 * alpha makes negro transparent at start-up. alpha2 is rebuilt on each fade-to-black failure
	 * path.
	 */
	AlphaAction alpha,alpha2;
	/**
	 * saliendo lets only the first of the two touch-up exits start. nivelFallado queues the
	 * five-miss fade once, even while more misses keep arriving.
	 */
	private boolean saliendo, nivelFallado;
	/**
	 * One font per counter display, all created in setUpMenu and released together by
	 * disposeFonts.
	 */
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;

	/**
	 * fondo and fondo2 are the scrolling background halves and fondobis the static copy beneath
	 * them. rayapeon is a scrolling trigger bar, and carrizo is scenery added mid-pass.
	 */
	Fondo fondo,fondo2,fondo2bis,fondobis,polvo,rayapeon,peonmu,carrizo,plumas;
	/**
	 * pimata is the 10x10 marker that braco1 must reach to start the scripted pass. mata, mata2
	 * and charco are scenery that scrolls with the background.
	 */
	Pieza4 mata,pimata,mata2,charco;
	/**
	 * Full-screen 1300x690 overlay. Every fade-out re-adds it so it draws on top and then raises
	 * its alpha.
	 */
	EmptyAbstractActor negro;
	/**
	 * pantalla and pantalla2 are the covers shown while the gun is empty. lineabraco is the bar
	 * that ends the dog's walk back.
	 */
	EmptyAbstractActor pantalla,pantalla2,lineabraco;
	/**
	 * Tap zones that fire a shot. Every zona except zona8 is removed after each shot and re-added
	 * once a hit or miss has been processed, which allows one bullet in flight at a time.
	 */
	EmptyAbstractActor zona1,zona2,zona3,zona4,zona0,zona5,zona6,zona7,zona8,zona9;
	private BalasActor balas;
	private CartuchosActor cartuchos;
	/**
	 * braco is the dog during the search. braco1 is the dog at the start and on its return,
	 * bracomu the dog after it has been shot, bracofa the dog returning without a bird, and
	 * bracoco the dog retrieving a bird.
	 */
	Braco3 braco;
	Braco braco1,bracomu,bracofa,bracoco;
	/**
	 * Five separate Preferences files, each holding a single long under a key of the same name.
	 * prefes is only written on the win path.
	 */
	private Preferences prefes,prefes2,prefes3,prefes4,prefes5;
	private FallosActor fallos;
	private PuntuacionActor puntuacion;
	private MarcadorActor marcador;
	/**
	 * Passed on to every screen this one switches to.
	 */
	private AdHandler adHandler;

	public Piganso_n15(Game game, String screenName, AdHandler adHandler) {
		// The set-up calls must all finish before the first frame, because checkCollision
		// dereferences fields from every one of them. The stage draws actors in the order they
		// were added, so negro, added first, sits beneath everything until a fade re-adds it.
		super(game, screenName);
		// Set Up Actors and elements
		setUpScreenElements();
		setUpPaloma();
		// set Up Menu, Pantalla InfoPanel
		setUpMenu();
		setUpInfoPanel();
		// set Up Actors
		setUpActors();
		// set Up Touchlisteners
		setUpTouchListeners();
		// Stored last. It is only read inside Action callbacks, which run after construction.
		this.adHandler = adHandler;
	}

	/////////////////////////////////////////////////
	@Override
	public void setUpScreenElements() {
		// Fade overlay at the origin. The AlphaAction below has zero duration, so negro turns
		// fully transparent on its first act and stays so until a fade path re-adds it and raises
		// the alpha.
		negro = new EmptyAbstractActor(1300,690,true);
		negro.setTextureRegion(img_negro,true);
		negro.setPosition(0 * getWorldPositionXRatio()
						,0 * getWorldPositionYRatio());
		alpha=new AlphaAction();
		alpha.setAlpha(0);
		alpha.setDuration(0.f);
		negro.addAction(alpha);
		getStage().addActor(negro);

		// Eight sounds are loaded from internal assets here. They are stopped and disposed
		// together on every exit path, so a new sound needs the same stop and dispose calls there.
		aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
		aleteo.setLooping(0,true);
		aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
		aleteo2.setLooping(0,true);
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0,true);
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0,true);
		quejido = Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
		quejido.setLooping(0,true);
		achu = Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
		achu.setLooping(0,true);
		patos = Gdx.audio.newSound(Gdx.files.internal("pato2.mp3"));
		patos.setLooping(0,true);

		gansos = Gdx.audio.newSound(Gdx.files.internal("aleganso2.mp3"));
		gansos.setLooping(0,true);
	}

	//////////////////////////////////////////////// ---
	private void setUpPaloma() {
		// Coordinates in this file are written as numbers that get multiplied by the world ratios.
		// With both ratios at 1, fondobis is centred on x 1200, so its left edge is 1200 - 2400/2
		// = 0. It is never told to move, so it stays behind the scrolling copies.
		fondobis = new Fondo(2400,1200 / 2,true);
		fondobis.setPosition(2 *
				600 * getWorldPositionXRatio() - fondobis.getWidth() / 2, (0) * getWorldPositionYRatio());
		fondobis.setTextureRegion(img_fondo,true);
		getStage().addActor(fondobis);

		// Same placement as fondobis, but this copy scrolls and shares velocidad2 with every piece
		// below, so the scenery moves as one.
		fondo = new Fondo(2400,1200 / 2,true);
		fondo.setPosition(2 *
				600 * getWorldPositionXRatio() - fondo.getWidth() / 2, (0) * getWorldPositionYRatio());
		fondo.setTextureRegion(img_fondo,true);
		// scrolling speed shared by the background and the pieces on it
		float velocidad2=(-100*getWorldPositionXRatio());
		fondo.startMoving(getStage().getWidth(), velocidad2, true);
		getStage().addActor(fondo);

		// Centred on x 3650, so with a ratio of 1 its left edge is 3650 - 1200 = 2450, just past
		// fondo's right edge at 2400. The two halves scroll at the same speed.
		fondo2 = new Fondo(2400,606,true);

		fondo2.setPosition(3650 * getWorldPositionXRatio() - fondo2.getWidth() / 2, (0) * getWorldPositionYRatio());
		fondo2.setTextureRegion(img_fondo,true);
		fondo2.startMoving(getStage().getWidth(), velocidad2, true);
		getStage().addActor(fondo2);

		// Trigger marker centred at (1030, 120). braco1 climbs toward y 130 while pimata scrolls
		// left, and their overlap starts the scripted pass in checkCollision.
		pimata = new Pieza4(10,10,true);
		pimata.setPosition((900+130) * getWorldPositionXRatio() - pimata.getWidth() / 2, (50+70) * getWorldPositionYRatio() - pimata.getHeight() / 2);
		pimata.setTextureRegion(img_negro,false);
		pimata.startMoving(getStage().getWidth(), velocidad2, true);
		getStage().addActor(pimata);

		// Puddle centred at (1425, 190), scrolling with the background. The first trigger stops it
		// and later branches restart it.
		charco = new Pieza4(370,80,true);
		charco.setPosition((1350+75) * getWorldPositionXRatio() - charco.getWidth() / 2, (60+130) * getWorldPositionYRatio() - charco.getHeight() / 2);
		charco.setTextureRegion(img_charco,true);
		charco.startMoving(getStage().getWidth(), velocidad2, true);
		getStage().addActor(charco);

		mata = new Pieza4(80,52,true);
		mata.setPosition((950+100) * getWorldPositionXRatio() - mata.getWidth() / 2, (65+110) * getWorldPositionYRatio() - mata.getHeight() / 2);
		mata.setTextureRegion(img_mata,true);
		mata.startMoving(getStage().getWidth(), velocidad2, true);
		getStage().addActor(mata);

		// The two standing geese, centred near (1475, 230) and (1425, 235), scroll in until the
		// flush callback sends them upward.
		ganso = new Pieza2(110,75,true);
		ganso.setPosition((1350+125) * getWorldPositionXRatio() - ganso.getWidth() / 2, (150+80) * getWorldPositionYRatio() - ganso.getHeight() / 2);
		ganso.setAnimation(anim_ganso,true, true);
		ganso.startMoving(getStage().getWidth(), velocidad2, true);
		getStage().addActor(ganso);

		ganso2 = new Pieza2(113,75,true);
		ganso2.setPosition((1350+75) * getWorldPositionXRatio() - ganso2.getWidth() / 2, (155+80) * getWorldPositionYRatio() - ganso2.getHeight() / 2);
		ganso2.setAnimation(anim_ganso2,true, true);
		ganso2.startMoving(getStage().getWidth(), velocidad2, true);
		getStage().addActor(ganso2);

		// goose descending from the top of the screen while growing
		gansobaja = new Pieza2(70,35,true);
		// Starts centred at x 1470 and high at y 600. After a 4.1 s pause it moves toward (600,
		// 255) over 4.1 s while growing to 1.55x over 3.1 s. The descent is cut short when it
		// meets rayamatorral at y 300.
		gansobaja.setPosition((1390+80) * getWorldPositionXRatio() - gansobaja.getWidth() / 2, 600 * getWorldPositionYRatio() - gansobaja.getHeight() / 2);
		gansobaja.setAnimation(anim_gansobaja,true, true);
		gansobaja.addAction(sequence(
				delay(4.1f),
				parallel(moveTo((600) * getWorldPositionXRatio() - gansobaja.getWidth() / 2, (180+75) * getWorldPositionYRatio() - gansobaja.getHeight() / 2,4.1f),
				scaleTo(1.55f,1.55f,3.1f))
		));
		gansobaja.startMoving(getStage().getWidth(), velocidad2, true);
		getStage().addActor(gansobaja);

		// Centred at (90, 155) and never given startMoving, so the scenery scrolls past a fixed
		// shooter.
		tiradoranda = new Tren(162,200,true);
		tiradoranda.setPosition(90 * getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
		tiradoranda.setAnimation(anim_anda,true,true);
		getStage().addActor(tiradoranda);

		// Starts centred at (200, 100) and rises to y 130 over 3.9 s. Meeting pimata on the way in
		// starts the scripted pass.
		braco1 = new Braco(130,85,true);
		braco1.setPosition(200 * getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * getWorldPositionYRatio() - braco1.getHeight() / 2);
		braco1.setAnimation(anim_busca,true, true);
		braco1.addAction(moveTo(200 * getWorldPositionXRatio() - braco1.getWidth() / 2, 130 * getWorldPositionYRatio() - braco1.getHeight() / 2,3.9f));

		getStage().addActor(braco1);
	}

    @Override
    public void setUpMenu() {
        // Thin bars used only as collision triggers: rayamatorral at y 300 and rayaganso at y 220.
        // Both are 1000 wide and start at x 0.
        rayamatorral = new EmptyAbstractActor(1000.0F, 3.0F, true);
        rayamatorral.setTextureRegion(Assets.img_negro, false);
        rayamatorral.setPosition(AppSettings.getWorldPositionXRatio() * 0.0F,
                300.0F * AppSettings.getWorldPositionYRatio() - rayamatorral.getHeight() / 2.0F);
        getStage().addActor(rayamatorral);
        rayaganso = new EmptyAbstractActor(1000.0F, 3.0F, true);
        rayaganso.setTextureRegion(Assets.img_negro, false);
        rayaganso.setPosition(AppSettings.getWorldPositionXRatio() * 0.0F,
                220.0F * AppSettings.getWorldPositionYRatio() - rayaganso.getHeight() / 2.0F);
        getStage().addActor(rayaganso);
        // Ground bars for falling birds: rayamuertabaja at y 140 (1500 wide) and rayamuertaalta at
        // y 210 (1900 wide), both starting at x -100.
        rayamuertabaja = new EmptyAbstractActor(1500.0F, 5.0F, true);
        rayamuertabaja.setTextureRegion(Assets.img_negro, false);
        rayamuertabaja.setPosition(-100.0F * AppSettings.getWorldPositionXRatio(),
                140.0F * AppSettings.getWorldPositionYRatio() - rayamuertabaja.getHeight() / 2.0F);
        getStage().addActor(rayamuertabaja);
        rayamuertaalta = new EmptyAbstractActor(1900.0F, 5.0F, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition(-100.0F * AppSettings.getWorldPositionXRatio(),
                210.0F * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2.0F);
        getStage().addActor(rayamuertaalta);
        // 5x1200 vertical bar at the origin. The end-of-pass branch fires when topepieza is built
        // at x 0 over it.
        rayapieza = new EmptyAbstractActor(5.0F, 1200.0F, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(AppSettings.getWorldPositionXRatio() * 0.0F, AppSettings.getWorldPositionYRatio() * 0.0F);
        getStage().addActor(rayapieza);
        // 620-tall vertical bar centred on x 900. braco only reaches it on the run where no
        // partridge fell, because the perdizvu hit branch parks it.
        pieza2 = new EmptyAbstractActor(5.0F, 620.0F, true);
        pieza2.setTextureRegion(Assets.img_negro, false);
        pieza2.setPosition(900.0F * AppSettings.getWorldPositionXRatio() - pieza2.getWidth() / 2.0F,
                AppSettings.getWorldPositionYRatio() * 0.0F);
        getStage().addActor(pieza2);
        // Centred at y 70, so it spans y 57.5 to 82.5 at the left edge. The returning dogs are
        // sent to raw (0, 45), and their 85-tall box overlaps it there.
        topefin = new EmptyAbstractActor(25.0F, 25.0F, true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(AppSettings.getWorldPositionXRatio() * 0.0F,
                70.0F * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2.0F);
        // Built here but only added to the stage by a reload callback once cartuchos has just
        // reached 0.
        canula = new EmptyAbstractActor(85.0F, 200.0F, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(210.0F * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2.0F,
                148.0F * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2.0F);
        fuentePuntos = new BitmapFont();
        // Each counter actor gets its own BitmapFont, which disposeFonts later frees. The zero
        // written here is replaced a few lines below by the stored value.
        puntuacion = new PuntuacionActor(fuentePuntos);
        puntuacion.setPosition(10.0F * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2.0F,
                540.0F * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2.0F);
        puntuacion.puntos = 0L;
        getStage().addActor(puntuacion);
        fuenteFallos = new BitmapFont();
        fallos = new FallosActor(fuenteFallos);
        fallos.setPosition(210.0F * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2.0F,
                540.0F * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2.0F);
        fallos.falladas = 0L;
        getStage().addActor(fallos);
        fuenteMarcador = new BitmapFont();
        marcador = new MarcadorActor(fuenteMarcador);
        // Placed at y 1500 with nivel 1. The first scripted trigger removes it from the stage.
        marcador.setPosition(1000.0F * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2.0F,
                1500.0F * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2.0F);
        marcador.nivel = 1L;
        getStage().addActor(marcador);
        fuenteBalas = new BitmapFont();
        balas = new BalasActor(fuenteBalas);
        balas.setPosition(10.0F * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2.0F,
                75.0F * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2.0F);
        balas.balas = 0L;
        getStage().addActor(balas);
        fuenteCartuchos = new BitmapFont();
        cartuchos = new CartuchosActor(fuenteCartuchos);
        cartuchos.setPosition(170.0F * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2.0F,
                75.0F * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2.0F);
        cartuchos.cartuchos = 0L;
        getStage().addActor(cartuchos);
        // Restore the saved counters
        prefes = Gdx.app.getPreferences("nivel_cazamenor");
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0L);
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor", 0L);
        prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
        cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0L);
        prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
        balas.balas = prefes5.getLong("tiros_cazamenor", 0L);
    }

    private void setUpActors() {
        bala = new EmptyAbstractActor(35.0F, 35.0F, false);
        topeperdiz = new EmptyAbstractActor(35.0F, 35.0F, false);
        lineabraco = new EmptyAbstractActor(35.0F, 35.0F, false);
        pantalla = new EmptyAbstractActor(35.0F, 35.0F, false);
        pantalla2 = new EmptyAbstractActor(35.0F, 35.0F, false);
        mata2 = new Pieza4(35.0F, 35.0F, false);
        // Actors start far outside the visible area
        tiradorcarga = new Tren(135.0F, 135.0F, false);
        tiradorcarga.setPosition(2300.0F * AppSettings.getWorldPositionXRatio(),
                2300.0F * AppSettings.getWorldPositionYRatio());
        tirador2 = new Tren(135.0F, 135.0F, false);
        tirador2.setPosition(2300.0F * AppSettings.getWorldPositionXRatio(),
                2300.0F * AppSettings.getWorldPositionYRatio());
        // braco is tested against rayapeon, lineabraco, topeperdiz, pieza2 and bala from the first
        // frame, so it is parked at (5000, 5000), apart from all of them.
        braco = new Braco3(135.0F, 135.0F, false);
        braco.setPosition(5000.0F * AppSettings.getWorldPositionXRatio(),
                5000.0F * AppSettings.getWorldPositionYRatio());
        bracofa = new Braco(135.0F, 135.0F, false);
        bracofa.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        bracoco = new Braco(135.0F, 135.0F, false);
        bracoco.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        // mira is tested against tirador2 and bala. Parked at (4300, 3300), it is clear of
        // tirador2 at (2300, 2300) and of bala at the origin.
        mira = new Tren(135.0F, 135.0F, false);
        mira.setPosition(4300.0F * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 3300.0F);
        perdizvuiz = new Tren(135.0F, 135.0F, false);
        perdizvuiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                7300.0F * AppSettings.getWorldPositionYRatio());
        perdizvu = new Tren(135.0F, 135.0F, false);
        perdizvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                7300.0F * AppSettings.getWorldPositionYRatio());
        pato3iz = new Tren(135.0F, 135.0F, false);
        pato3iz.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                7300.0F * AppSettings.getWorldPositionYRatio());
        patoiz = new Tren(135.0F, 135.0F, false);
        patoiz.setPosition(7300.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        // Placeholder ducks parked at x 7300. Their hit branches cannot fire until the script
        // replaces them with real flying actors.
        pato = new Tren(135.0F, 135.0F, false);
        pato.setPosition(7300.0F * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 3300.0F);
        pato2 = new Tren(135.0F, 135.0F, false);
        pato2.setPosition(7300.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        patobis = new Tren(135.0F, 135.0F, false);
        patobis.setPosition(7300.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        pato2bis = new Tren(135.0F, 135.0F, false);
        pato2bis.setPosition(7300.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        gansoiz = new Tren(135.0F, 135.0F, false);
        gansoiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                7300.0F * AppSettings.getWorldPositionYRatio());
        // Placeholder falling actors. Each becomes real only after a hit, and only then can its
        // ground-bar test fire.
        abatida = new Tren(135.0F, 135.0F, false);
        abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        abatidaiz = new Tren(135.0F, 135.0F, false);
        abatidaiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        abatido3iz = new Tren(135.0F, 135.0F, false);
        abatido3iz.setPosition(8800.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        abaganso = new Tren(135.0F, 135.0F, false);
        abaganso.setPosition(8800.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        abaganso2 = new Tren(135.0F, 135.0F, false);
        abaganso2.setPosition(8800.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        abagansoiz = new Tren(135.0F, 135.0F, false);
        abagansoiz.setPosition(8800.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        abapatoiz = new Tren(135.0F, 135.0F, false);
        abapatoiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        abatido = new Tren(135.0F, 135.0F, false);
        abatido.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        abatido2 = new Tren(135.0F, 135.0F, false);
        abatido2.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        // Placeholder end-of-pass trigger at (2300, 3300), well away from rayapieza at the origin.
        topepieza = new Tren(135.0F, 135.0F, false);
        topepieza.setPosition(2300.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        // Placeholder for the bar that braco reaches during the walk. The real rayapeon is built
        // in the last callback of the flush sequence.
        rayapeon = new Fondo(135.0F, 135.0F, false);
        rayapeon.setPosition(2300.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        peonmu = new Fondo(135.0F, 135.0F, false);
        peonmu.setPosition(2300.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        // Runs once per frame after the base render. Every scripted step after construction starts
        // from one of its overlap tests or from an Action callback that one of them queued.
        checkCollision();
    }

/**
 * One hunting pass. Scenery scrolls and birds rise, and hits and misses change balas, cartuchos,
 * fallos and puntuacion. The pass ends in one of two ways. Either the counters are saved and
 * Piperdiz_n15 follows, or, after a braco-family actor is hit or after five misses, the screen
 * fades to black and returns to Nivel_15.
 */
	// Collision checks between the dog, the hunter, the birds and the shot, and the scene changes each hit starts.
	// A spent actor is replaced by an invisible one parked far off-screen so its check no longer fires.
	private void checkCollision() {

		// First trigger: braco1 has reached pimata. The block halts the scroll, swaps braco1 for
		// the Braco3 braco and tiradoranda for tirador2 at the same coordinates, and queues the
		// flush sequence. The removed actors still report their coordinates, which is why the new
		// ones can copy them.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco1, pimata)) {
			pimata.remove();
			tiradoranda.remove();
			marcador.remove();
			tirador2.remove();
			braco1.remove();
			// Zero times the ratio is 0, so each startMoving below halts its piece. gansobaja and
			// fondobis are not restarted, so they keep their own motion.
			float velocidad = 0f * AppSettings.getWorldPositionXRatio();

			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			charco.startMoving(getStage().getWidth(), velocidad, true);
			mata.startMoving(getStage().getWidth(), velocidad, true);
			ganso.startMoving(getStage().getWidth(), velocidad, true);
			ganso2.startMoving(getStage().getWidth(), velocidad, true);

			// braco takes braco1's box and plays anim_muestra through anim_muestra2 while stepping
			// to (250, 140) in 0.9 s.
			braco = new Braco3(130, 85, true);
			braco.setY(braco1.getY());
			braco.setX(braco1.getX());
			braco.setAnimation(Assets.anim_busca, true, true);
			braco.setAnimationMomentary(Assets.anim_muestra, true,
					Assets.anim_muestra2, false, false);
			braco.addAction(Actions.moveTo(
					250f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
					140f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.9f));
			getStage().addActor(braco);

			tirador2 = new Tren(162, 200, true);
			tirador2.setY(tiradoranda.getY());
			tirador2.setX(tiradoranda.getX());
			tirador2.setAnimation(Assets.anim_anda, true, true);
			tirador2.setAnimationMomentary(Assets.anim_para, true,
					Assets.anim_para2, false, false);
			// tirador2 steps 20 units right in 0.8 s and waits 3 s. Only then is the tiradorachu
			// tap target built, so the flush cannot start until 3.8 s after the trigger.
			tirador2.addAction(Actions.sequence(
					Actions.moveBy(20f, 0, 0.8f), Actions.delay(3),
					Actions.run(new Runnable() {
						@Override
						public void run() {

							// Tap target at the shooter's position. Its touchDown starts the flush
							// sequence and its touchUp arms the gun.
							tiradorachu = new Tren(162, 200, true);
							tiradorachu.setY(tirador2.getY());
							tiradorachu.setX(tirador2.getX());
							tiradorachu.setAnimation(Assets.anim_para2, true, true);

							tiradorachu.addListener(new ActorGestureListener() {

								@Override
								public void touchDown(InputEvent event, float x,
										float y, int pointer, int button) {
									super.touchUp(event, x, y, pointer, button);
									// Removing the target first makes the flush start only once.
									// The shooter plays anim_achucha, and 1.3 s later the birds
									// take off.
									tiradorachu.remove();
									achu.play();
									tirador2.setAnimationMomentary(
											Assets.anim_achucha, true,
											Assets.anim_achucha2, false, false);
									tirador2.addAction(Actions.sequence(
											Actions.delay(1.3f),
											Actions.run(new Runnable() {
												@Override
												public void run() {

													gansos.play();
													braco.setAnimationMomentary(
															Assets.anim_muestra, true,
															Assets.anim_muestra3, false,
															false);
													braco.addAction(Actions.moveTo(
															300f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
															150f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.7f));

													// The moveBy(0, 0, t) steps act as pauses. ganso
													// waits 0.9 s and then climbs to (1050, 740) in 2.9
													// s; ganso2 waits 0.8 s and climbs to (900, 740) in
													// 3.1 s.
													ganso.setAnimationMomentary(Assets.anim_gansosa, true,
															Assets.anim_gansosu, false, false);
													ganso.addAction(Actions.sequence(
															Actions.moveBy(0, 0, 0.9f),
															Actions.moveTo(
																	1050f * AppSettings.getWorldPositionXRatio() - ganso.getWidth() / 2,
																	740f * AppSettings.getWorldPositionYRatio() - ganso.getHeight() / 2, 2.9f)));

													ganso2.setAnimationMomentary(Assets.anim_gansosa2,
															true, Assets.anim_gansosu2, false,
															false);
													ganso2.addAction(Actions.sequence(
															Actions.moveBy(0, 0, 0.8f),
															Actions.moveTo(
																	900f * AppSettings.getWorldPositionXRatio() - ganso2.getWidth() / 2,
																	740f * AppSettings.getWorldPositionYRatio() - ganso2.getHeight() / 2, 3.1f)));

													// After 0.9 s the descending gansobaja is swapped
													// for gansoiz at the same coordinates. gansoiz flies
													// to raw (100, 740) in 4.2 s.
													gansobaja.addAction(Actions.sequence(
															Actions.delay(0.9f),
															Actions.run(new Runnable() {
																@Override
																public void run() {
																	gansobaja.remove();
																	gansos.play();

																	gansoiz = new Tren(100, 75, true);
																	gansoiz.setY(gansobaja.getY());
																	gansoiz.setX(gansobaja.getX());
																	gansoiz.setAnimation(Assets.anim_anda, true, true);
																	gansoiz.setAnimationMomentary(Assets.anim_gansoiz, true, Assets.anim_gansoiz2, false, false);
																	gansoiz.addAction(Actions.sequence(
																			Actions.moveBy(0, 0, 0.9f),
																			Actions.moveTo(100, 740, 4.2f)));
																	getStage().addActor(gansoiz);

																	// bring the touch zones and screen covers back on top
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

																	// gansobaja becomes a 0x0 Pieza2 parked at (13300,
																	// 2300), so its rayamatorral test can no longer
																	// fire.
																	gansobaja = new Pieza2(0f, 0f, false);
																	gansobaja.setPosition(13300f * AppSettings.getWorldPositionXRatio(), 2300f * AppSettings.getWorldPositionYRatio());

																	braco.setAnimationMomentary(Assets.anim_deculo,
																			true, Assets.anim_deculo2, false,
																			false);
																	// braco walks to (470, 260) in 2.4 s and to (480,
																	// 290) in 2.2 s, then its callback restarts the
																	// scroll.
																	braco.addAction(Actions.sequence(
																			Actions.moveTo(
																					470f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
																					260f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 2.4f),
																			Actions.moveTo(
																					480f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
																					290f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 2.2f),
																			Actions.run(new Runnable() {
																				@Override
																				public void run() {

																					// -70 scrolls more slowly than the opening -100. The
																					// shooter's velocidad.x is set to -90 alongside it.
																					float velocidad = -70f * AppSettings.getWorldPositionXRatio();

																					fondo.startMoving(getStage().getWidth(), velocidad, true);
																					fondo2.startMoving(getStage().getWidth(), velocidad, true);
																					charco.startMoving(getStage().getWidth(), velocidad, true);
																					mata.startMoving(getStage().getWidth(), velocidad, true);
																					tirador2.velocidad.x = -90;
																					tiradorcarga.velocidad.x = -90;

																					braco.setAnimationMomentary(Assets.anim_deculo3,
																							true, Assets.anim_busca5, false,
																							false);
																					// braco shrinks to 0.94 while moving to (490, 300),
																					// then walks to (600, 275) in 2.9 s before the first
																					// birds are released.
																					braco.addAction(Actions.sequence(
																							Actions.parallel(Actions.moveTo(
																									490f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
																									300f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 1.1f),
																									Actions.scaleTo(0.94f, 0.94f, 1f)),
																							Actions.moveTo(
																									600f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
																									275f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 2.9f),
																							Actions.run(new Runnable() {
																								@Override
																								public void run() {

																									//patos EMPIEZAN AQUI

																									float velocidad = 0f * AppSettings.getWorldPositionXRatio();

																									// The scroll stops again before perdizvuiz and
																									// patoiz are released, so their flight paths are not
																									// shifted by the scenery speed.
																									fondo.startMoving(getStage().getWidth(), velocidad, true);
																									fondo2.startMoving(getStage().getWidth(), velocidad, true);
																									charco.startMoving(getStage().getWidth(), velocidad, true);
																									mata.startMoving(getStage().getWidth(), velocidad, true);
																									tirador2.velocidad.x = -90;
																									tiradorcarga.velocidad.x = -90;

																									aleteo.play();
																									patos.play();

																									// perdizvuiz starts centred at (565, 295) and moves
																									// by (-350, 190) in 2.3 s. patoiz starts centred at
																									// (1150, 250) and moves by (-950, 320) in 5 s.
																									perdizvuiz = new Tren(55, 55, true);
																									perdizvuiz.setPosition(565f * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth() / 2, 295f * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight() / 2);
																									perdizvuiz.setAnimation(Assets.anim_perdizvuiz2, true, true);
																									perdizvuiz.velocidad.x = -100;
																									perdizvuiz.addAction(Actions.sequence(
																											Actions.parallel
																											(Actions.moveBy(-350, 190, 2.3f),
																											Actions.rotateBy(-5, 0.2f))));
																									getStage().addActor(perdizvuiz);

																									patoiz = new Tren(65, 80, true);
																									patoiz.setPosition(1150f * AppSettings.getWorldPositionXRatio() - patoiz.getWidth() / 2, 250f * AppSettings.getWorldPositionYRatio() - patoiz.getHeight() / 2);
																									patoiz.setAnimation(Assets.anim_patoiz, true, true);
																									patoiz.velocidad.x = -150;
																									patoiz.addAction(Actions.sequence(
																											Actions.parallel
																											(Actions.moveBy(-950, 320, 5f),
																											Actions.rotateBy(0, 0.2f))));
																									getStage().addActor(patoiz);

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

																									// braco moves to (660, 180) in 2.8 s, scaled to 0.9.
																									// It then grows back to 1 in 0.6 s, waits 0.9 s, and
																									// plants the next trigger bar.
																									braco.setAnimationMomentary(Assets.anim_defrente,
																											true, Assets.anim_defrente0, false,
																											false);
																									braco.addAction(Actions.sequence(
																											Actions.parallel(Actions.moveTo(
																													660f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
																													180f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 2.8f),
																													Actions.scaleTo(0.90f, 0.90f, 0.20f)),
																											Actions.run(new Runnable() {
																												@Override
																												public void run() {

																													braco.setAnimationMomentary(Assets.anim_defrente2,
																															true, Assets.anim_muestra7, false,
																															false);
																													braco.addAction(Actions.sequence(
																															Actions.scaleTo(1f, 1f, 0.60f),
																															Actions.delay(0.9f),
																															Actions.run(new Runnable() {
																																@Override
																																public void run() {

																																	// 5x1000 bar centred on x 900 and on y 0, scrolling
																																	// at -100. Its overlap with braco starts the
																																	// walk-back stage.
																																	rayapeon = new Fondo(5f, 1000f, true);
																																	rayapeon.setTextureRegion(Assets.img_negro, false);
																																	rayapeon.setPosition(900f * AppSettings.getWorldPositionXRatio() - rayapeon.getWidth() / 2,
																																			0f * AppSettings.getWorldPositionYRatio() - rayapeon.getHeight() / 2);
																																	float velocidad = -100f * AppSettings.getWorldPositionXRatio();
																																	rayapeon.startMoving(getStage().getWidth(), velocidad, true);
																																	getStage().addActor(rayapeon);
																																}
																															})));
																												}
																											})));
																								}
																							})));
																				}
																			})));
																	getStage().addActor(braco);
																}
															})));
												}
											})));
								}

								@Override
								public void touchUp(InputEvent event, float x,
										float y, int pointer, int button) {
									super.touchUp(event, x, y, pointer, button);

									// Arms the gun. A 2x2 bala goes at the muzzle offset (+10,
									// +140) from tirador2, and both bala and mira are put on the
									// stage, because libGDX actors only run their queued moveTo
									// actions while they are on a stage.
									bala = new EmptyAbstractActor(2f, 2f, true);
									bala.setTextureRegion(Assets.img_negro, false);
									bala.setY(tirador2.getY() + 140f);
									bala.setX(tirador2.getX() + 10f);
									getStage().addActor(bala);
									getStage().addActor(mira);

									// Re-adding the zonas puts them above every actor added since,
									// so taps land on them rather than on newer birds.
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
							// balas is re-added so its counter draws above the new tap target.
							getStage().addActor(tiradorachu);
							getStage().addActor(balas);
						}
					})));
			getStage().addActor(tirador2);
			getStage().addActor(balas);
			getStage().addActor(cartuchos);

			// braco1 and pimata are swapped for parked placeholders, so this first branch cannot
			// fire again.
			braco1 = new Braco(0, 0, false);
			braco1.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					4000f * AppSettings.getWorldPositionYRatio());

			pimata = new Pieza4(0, 0, false);
			pimata.setPosition(13300f * AppSettings.getWorldPositionXRatio(), 2300f * AppSettings.getWorldPositionYRatio());

			// The zonas stay off the stage until the tiradorachu tap is released, so no shot can
			// be fired during the lead-in.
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
		// braco has met the scrolling rayapeon. The scenery now scrolls at -110 and braco is given
		// -35, and the new scenery starts off-screen to the right: mata at x 1700, carrizo at x
		// 1920 and mata2 at x 2300.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, rayapeon)) {

			float velocidad = -110f * AppSettings.getWorldPositionXRatio();

			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			charco.startMoving(getStage().getWidth(), velocidad, true);
			mata.startMoving(getStage().getWidth(), velocidad, true);

			rayapeon.remove();

			mata.remove();
			braco.setAnimationMomentary(
					Assets.anim_arranca5, true,
					Assets.anim_busca5, false, false);

			float velocidad2 = -35f * AppSettings.getWorldPositionXRatio();
			braco.startMoving(getStage().getWidth(), velocidad2, true);

			// 5x1200 bar centred on x 140, planted for the lineabraco test below.
			lineabraco = new EmptyAbstractActor(5f, 1200f, true);
			lineabraco.setTextureRegion(Assets.img_negro, false);
			lineabraco.setPosition(140f * AppSettings.getWorldPositionXRatio() - lineabraco.getWidth() / 2,
					0f * AppSettings.getWorldPositionYRatio());
			getStage().addActor(lineabraco);

			mata = new Pieza4(80, 52, true);
			mata.setPosition(1700f * AppSettings.getWorldPositionXRatio() - mata.getWidth() / 2,
					175f * AppSettings.getWorldPositionYRatio() - mata.getHeight() / 2);
			mata.setTextureRegion(Assets.img_mata, true);
			mata.startMoving(getStage().getWidth(), velocidad, true);
			getStage().addActor(mata);

			mata2 = new Pieza4(80, 52, true);
			mata2.setPosition(2300f * AppSettings.getWorldPositionXRatio()
					- mata2.getWidth() / 2,
					145f * AppSettings.getWorldPositionYRatio()
					- mata2.getHeight() / 2);
			mata2.setTextureRegion(Assets.img_mata, true);
			mata2.startMoving(getStage().getWidth(), velocidad, true);
			getStage().addActor(mata2);

			carrizo = new Fondo(175f, 80f, true);
			carrizo.setTextureRegion(Assets.img_carrizo2, true);
			carrizo.setPosition(1920f * AppSettings.getWorldPositionXRatio() - carrizo.getWidth() / 2,
					220f * AppSettings.getWorldPositionYRatio() - carrizo.getHeight() / 2);
			carrizo.startMoving(getStage().getWidth(), velocidad, true);
			getStage().addActor(carrizo);

			// rayapeon becomes an 80x80 placeholder at (3300, 5300), so this branch runs once.
			rayapeon = new Fondo(80f, 80f, false);
			rayapeon.setPosition(3300f * AppSettings.getWorldPositionXRatio(), 5300f * AppSettings.getWorldPositionYRatio());
		}
		// braco has reached lineabraco, so all motion is zeroed and the shooter comes back on.
		// tirador2 jumps to raw (-150, 90) and walks to (90, 155) in 2.5 s. After 2.7 s braco
		// flushes pato and pato2.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, lineabraco)) {

			float velocidad = 0f * AppSettings.getWorldPositionXRatio();

			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			braco.startMoving(getStage().getWidth(), velocidad, true);
			mata.startMoving(getStage().getWidth(), velocidad, true);
			mata2.startMoving(getStage().getWidth(), velocidad, true);
			charco.startMoving(getStage().getWidth(), velocidad, true);
			carrizo.startMoving(getStage().getWidth(), velocidad, true);
			tirador2.velocidad.x = 0;
			tiradorcarga.velocidad.x = 0;
			lineabraco.remove();

			tirador2.setAnimationMomentary(
					Assets.anim_anda, true,
					Assets.anim_descansa2, false, false);
			tirador2.addAction(Actions.sequence(
					Actions.moveTo(-150f, 90f, 0),
					Actions.moveTo(90f * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2,
							155f * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f)));

			braco.setAnimation(Assets.anim_muestra6, true, true);
			braco.addAction(Actions.sequence(
					Actions.delay(2.7f),
					Actions.run(new Runnable() {
						@Override
						public void run() {

							aleteo.play();
							gansos.play();

							// pato starts centred at (490, 230) and moves by (1100, 790) over 8.5
							// s. pato2 waits 0.4 s and then goes to raw (1100, 790) in 4.5 s.
							pato = new Tren(82, 66, true);
							pato.setPosition(490f
									* AppSettings.getWorldPositionXRatio()
									- pato.getWidth() / 2,
									230f * AppSettings.getWorldPositionYRatio()
									- pato.getHeight() / 2);
							pato.setAnimation(Assets.anim_pato, true, true);
							pato.velocidad.x = 100;
							pato.addAction(Actions.sequence(
									Actions.moveBy(1100, 790, 8.5f)));
							getStage().addActor(pato);

							pato2 = new Tren(81, 65, true);
							pato2.setPosition(480f
									* AppSettings.getWorldPositionXRatio()
									- pato2.getWidth() / 2,
									225f * AppSettings.getWorldPositionYRatio()
									- pato2.getHeight() / 2);
							pato2.setAnimation(Assets.anim_pato2, true, true);
							pato2.addAction(Actions.sequence(
									Actions.delay(0.4f),
									Actions.moveTo(1100, 790, 4.5f)));
							getStage().addActor(pato2);

							// carrizo is re-added so it draws over the ducks rising from behind
							// it.
							getStage().addActor(carrizo);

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

							// 1.1 s later braco runs right at +100, and perdizvu rises from (305,
							// 175) by (950, 200) over 5.1 s. What braco meets next decides the
							// branch: topeperdiz if perdizvu was shot, pieza2 if it was not.
							braco.addAction(Actions.sequence(
									Actions.delay(1.1f),
									Actions.run(new Runnable() {
										@Override
										public void run() {

											aleteo2.play();
											braco.setAnimationMomentary(
													Assets.anim_arranca5, true,
													Assets.anim_busca5, false, false);
											float velocidad = 100f * AppSettings.getWorldPositionXRatio();
											braco.startMoving(getStage().getWidth(), velocidad, true);

											perdizvu = new Tren(60, 60, true);
											perdizvu.setPosition(305f * AppSettings.getWorldPositionXRatio() - perdizvu.getWidth() / 2,
													175f * AppSettings.getWorldPositionYRatio() - perdizvu.getHeight() / 2);
											perdizvu.setAnimation(Assets.anim_perdizvu, true, true);
											perdizvu.velocidad.x = 70;
											perdizvu.addAction(Actions.sequence(
													Actions.parallel
													(Actions.moveBy(950, 200, 5.1f),
													Actions.rotateBy(3, 0.2f))));
											getStage().addActor(perdizvu);

											getStage().addActor(mata);
											getStage().addActor(braco);

											zona1.remove();
											zona2.remove();
											zona3.remove();
											zona4.remove();
											zona5.remove();
											zona9.remove();
											zona6.remove();
											zona7.remove();
											zona0.remove();
											// zona8 joins the stage here, beneath the other zonas
											// that are re-added after it.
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
					})));

			lineabraco.setTextureRegion(Assets.img_negro, false);
			// lineabraco becomes a 2x2 placeholder, so this branch runs once.
			lineabraco = new EmptyAbstractActor(2f, 2f, false);
		}

		// braco has reached topeperdiz, the tall marker left where the shot partridge landed.
		// braco and perdizmu are swapped for bracoco, which carries the bird.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeperdiz)) {

			topeperdiz.remove();
			braco.remove();
			perdizmu.remove();

			bracoco = new Braco(130, 85, true);
			bracoco.setY(braco.getY());
			bracoco.setX(braco.getX());
			bracoco.setAnimation(Assets.anim_cobra, true, true);

			// bracoco waits 0.7 s, steps 20 units right in 0.6 s, switches to anim_cobra2, and
			// waits 2.5 s more before the next ducks are released.
			bracoco.addAction(Actions.sequence(
					Actions.delay(0.7f),
					Actions.moveBy(20f, 0, 0.6f),
					Actions.run(new Runnable() {
						@Override
						public void run() {

							bracoco.setAnimationMomentary(
									Assets.anim_cobra2, true,
									Assets.anim_cobra3, false, false);

							bracoco.addAction(Actions.sequence(
									Actions.delay(2.5f),
									Actions.run(new Runnable() {
										@Override
										public void run() {

											patos.play();

											// pato3iz starts centred at (1510, 250) and moves by
											// (-1200, 250) in 5.1 s. patoiz is rebuilt at (1150,
											// 250) with a steeper climb by (-950, 520) in 5 s.
											pato3iz = new Tren(80, 84, true);
											pato3iz.setPosition(1510f
													* AppSettings.getWorldPositionXRatio()
													- pato3iz.getWidth() / 2,
													250f * AppSettings.getWorldPositionYRatio()
													- pato3iz.getHeight() / 2);
											pato3iz.setAnimation(Assets.anim_pato3iz, true, true);
											pato3iz.velocidad.x = -150;
											pato3iz.addAction(Actions.sequence(
													Actions.moveBy(-1200, 250, 5.1f)));
											getStage().addActor(pato3iz);

											patoiz = new Tren(65, 80, true);
											patoiz.setPosition(1150f
													* AppSettings.getWorldPositionXRatio()
													- patoiz.getWidth() / 2,
													250f * AppSettings.getWorldPositionYRatio()
													- patoiz.getHeight() / 2);
											patoiz.setAnimation(Assets.anim_patoiz, true, true);
											patoiz.velocidad.x = -150;

											patoiz.addAction(Actions.sequence(
													Actions.parallel
													(Actions.moveBy(-950, 520, 5f),
													Actions.rotateBy(-3, 0.2f))));

											getStage().addActor(patoiz);

											bracoco.setAnimationMomentary(
													Assets.anim_trae, true,
													Assets.anim_trae, false, false);

											// Raw (0, 45) overlaps topefin, so arriving there
											// starts the bracoco/topefin branch.
											bracoco.addAction(Actions.moveTo(
													0f,
													45f, 4.9f));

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
									})));
						}
					})));

			// mata and mata2 are re-added after bracoco so they draw over it.
			getStage().addActor(bracoco);
			getStage().addActor(balas);
			getStage().addActor(mata);
			getStage().addActor(mata2);

			// braco is parked at (5300, 1300), so none of its tests fire while bracoco is out.
			braco = new Braco3(80, 80, false);
			braco.setPosition(5300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());

			topeperdiz.setTextureRegion(Assets.img_negro, false);
			topeperdiz = new EmptyAbstractActor(2f, 2f, false);
		}

		// braco has reached pieza2 without a partridge on the ground. bracofa turns back, steps 45
		// units right in 1.8 s, and then heads for raw (0, 45) and topefin in 4.9 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, pieza2)) {

			pieza2.remove();
			braco.remove();

			aleteo.play();
			patos.play();

			bracofa = new Braco(130, 85, true);
			bracofa.setY(braco.getY());
			bracofa.setX(braco.getX());
			bracofa.setAnimation(Assets.anim_corre3, true, true);
			bracofa.setAnimationMomentary(Assets.anim_gira, true,
					Assets.anim_regresa, false, false);
			bracofa.addAction(Actions.sequence(
					Actions.moveBy(45f, 0, 1.8f),
					Actions.moveTo(
							0f,
							45f, 4.9f)));
			getStage().addActor(bracofa);

			// Two more birds are released as the dog returns: perdizvuiz from (875, 140) by (-750,
			// 490) over 4.3 s, and pato3iz on the same path used in the retrieval branch.
			perdizvuiz = new Tren(55, 55, true);
			perdizvuiz.setPosition(875f * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth() / 2,
					140f * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight() / 2);
			perdizvuiz.setAnimation(Assets.anim_perdizvuiz2, true, true);
			perdizvuiz.velocidad.x = -100;
			perdizvuiz.addAction(Actions.sequence(
					Actions.parallel
					(Actions.moveBy(-750, 490, 4.3f),
					Actions.rotateBy(-9, 0.2f))));
			getStage().addActor(perdizvuiz);

			getStage().addActor(mata2);

			pato3iz = new Tren(80, 84, true);
			pato3iz.setPosition(1510f
					* AppSettings.getWorldPositionXRatio()
					- pato3iz.getWidth() / 2,
					250f * AppSettings.getWorldPositionYRatio()
					- pato3iz.getHeight() / 2);
			pato3iz.setAnimation(Assets.anim_pato3iz, true, true);
			pato3iz.velocidad.x = -150;
			pato3iz.addAction(Actions.sequence(
					Actions.moveBy(-1200, 250, 5.1f)));
			getStage().addActor(pato3iz);

			pieza2.setTextureRegion(Assets.img_negro, false);
			// pieza2 and braco are parked, so neither this branch nor braco's other tests can fire
			// again.
			pieza2 = new EmptyAbstractActor(2f, 2f, false);

			braco = new Braco3(80, 80, false);
			braco.setPosition(6300f * AppSettings.getWorldPositionXRatio(),
					5900f * AppSettings.getWorldPositionYRatio());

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

		// The empty-handed dog has reached topefin. The reload tokens come off, and braco1 is
		// rebuilt in bracofa's place.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
			bracofa.remove();
			caja.remove();
			cartucho.remove();

			tirador2.setAnimation(
					Assets.anim_descansa3, true, true);

			braco1 = new Braco(130, 85, true);
			braco1.setY(bracofa.getY());
			braco1.setX(bracofa.getX());
			braco1.setAnimation(Assets.anim_llega, true, true);

			braco1.setAnimationMomentary(Assets.anim_llega, true,
					Assets.anim_llega2, false, false);

			// The timings add up to 1.9 + 1.2 + 1.1 + 1.8 = 6.0 s before topepieza is built. Its
			// overlap with rayapieza on the next frame ends the pass.
			braco1.addAction(Actions.sequence(
					Actions.parallel
					(Actions.moveBy(
							-40f,
							-10f,
							1.9f)),
					Actions.scaleTo(0.95f, 0.95f, 1.2f),
					Actions.delay(1.1f),
					Actions.run(new Runnable() {
						@Override
						public void run() {

							// bala is parked and mira removed, so a late tap cannot score during
							// the return.
							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(2, 2, false);

							mira.remove();
							braco1.setAnimationMomentary(Assets.anim_inicia, true,
									Assets.anim_inicia2, false, false);

							braco1.addAction(Actions.sequence(
									Actions.parallel
									(Actions.moveTo(
											145f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
											100f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
									Actions.scaleTo(1f, 1f, 1.8f)),
									Actions.run(new Runnable() {
										@Override
										public void run() {

											bala.setTextureRegion(Assets.img_negro, false);
											bala = new EmptyAbstractActor(2, 2, false);

											mira.remove();
											// With tirador2 removed and the zonas off the stage,
											// no further shot can be fired.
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
											tiradoranda.setPosition(90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,
													155f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
											tiradoranda.setAnimation(
													Assets.anim_descansa3, true, true);
											getStage().addActor(tiradoranda);

											getStage().addActor(balas);

											// 25x25 at x 0 and centred on y 70, so it overlaps the
											// rayapieza bar at once.
											topepieza = new Tren(25, 25, true);
											topepieza.setTextureRegion(Assets.img_negro, false);
											topepieza.setPosition(0f
													* AppSettings.getWorldPositionXRatio(),
													70f * AppSettings.getWorldPositionYRatio()
													- topepieza.getHeight() / 2);
											getStage().addActor(topepieza);
										}
									})));
						}
					})));

			getStage().addActor(braco1);
			getStage().addActor(balas);

			// bracofa is parked so this branch runs once.
			bracofa = new Braco(80, 80, false);
			bracofa.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			mira.remove();
			cartucho.setTextureRegion(Assets.img_negro, false);
			// cartucho is replaced by a 2x2 placeholder that has none of the tap-to-reload
			// listener set in setUpInfoPanel.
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

		// Same return as the bracofa branch, but for the retrieving dog. It plays anim_llegacobra
		// and uses a 0.1 s delay in place of 1.1 s, so topepieza appears after 5.0 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin)) {
			bracoco.remove();
			caja.remove();
			cartucho.remove();

			tirador2.setAnimation(
					Assets.anim_descansa3, true, true);

			braco1 = new Braco(130, 85, true);
			braco1.setY(bracoco.getY());
			braco1.setX(bracoco.getX());
			braco1.setAnimation(Assets.anim_llegacobra, true, true);

			braco1.setAnimationMomentary(Assets.anim_llegacobra, true,
					Assets.anim_llegacobra2, false, false);

			braco1.addAction(Actions.sequence(
					Actions.parallel
					(Actions.moveBy(
							-40f,
							-10f,
							1.9f)),
					Actions.scaleTo(0.95f, 0.95f, 1.2f),
					Actions.delay(0.1f),
					Actions.run(new Runnable() {
						@Override
						public void run() {

							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(2, 2, false);

							mira.remove();
							braco1.setAnimationMomentary(Assets.anim_inicia, true,
									Assets.anim_inicia2, false, false);

							braco1.addAction(Actions.sequence(
									Actions.parallel
									(Actions.moveTo(
											145f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
											100f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
									Actions.scaleTo(1f, 1f, 1.8f)),
									Actions.run(new Runnable() {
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
											tiradoranda.setPosition(90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,
													155f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
											tiradoranda.setAnimation(
													Assets.anim_descansa3, true, true);
											getStage().addActor(tiradoranda);

											getStage().addActor(balas);

											topepieza = new Tren(25, 25, true);
											topepieza.setTextureRegion(Assets.img_negro, false);
											topepieza.setPosition(0f
													* AppSettings.getWorldPositionXRatio(),
													70f * AppSettings.getWorldPositionYRatio()
													- topepieza.getHeight() / 2);
											getStage().addActor(topepieza);
										}
									})));
						}
					})));

			getStage().addActor(braco1);
			getStage().addActor(balas);

			// bracoco is parked so this branch runs once. Unlike the bracofa branch, this block
			// does not remove mira at once; only its callbacks do.
			bracoco = new Braco(80, 80, false);
			bracoco.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());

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
		// The dog itself was shot. This test comes before the bird tests, and it parks bala, so if
		// bala overlaps the dog and a bird in the same frame, only the dog branch runs. Nothing is
		// written to Preferences on this path.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {

			quejido.play();

			braco.remove();
			bracoco.remove();
			bracofa.remove();

			float velocidad = 0f * AppSettings.getWorldPositionXRatio();

			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			// bracomu copies the removed braco's coordinates and plays anim_voltea1 through
			// anim_voltea.
			bracomu = new Braco(130, 85, true);
			bracomu.setY(braco.getY());
			bracomu.setX(braco.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);

			bracomu.setAnimationMomentary(Assets.anim_voltea1,
					true, Assets.anim_voltea, false, false);
			getStage().addActor(bracomu);

			braco = new Braco3(80, 80, false);
			braco.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());

			// Two actions run on negro at once: a fade to alpha 1 over 7 s, and a 7 s delay
			// followed by the screen switch. The switch therefore happens just as the screen goes
			// black.
			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1f); // fully opaque
			alpha2.setDuration(7); // fade time in seconds
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			getStage().addActor(negro);

			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							System.out.println("Action complete!");

							// The next screen is set before the fonts and sounds are disposed, so
							// nothing on this screen uses them after the switch.
							getGame().setScreen(new Nivel_15(getGame(), "", adHandler));
							disposeFonts();
							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							patos.stop();
							patos.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
							gansos.stop();
							gansos.dispose();
						}
					})));
		}

		// Same failure path as the braco branch, for the empty-handed dog. bracomu plays
		// anim_voltea2.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {

			quejido.play();

			bracofa.remove();
			bracoco.remove();
			braco.remove();

			float velocidad = 0f * AppSettings.getWorldPositionXRatio();

			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bracomu = new Braco(130, 85, true);
			bracomu.setY(bracofa.getY());
			bracomu.setX(bracofa.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);

			bracomu.setAnimationMomentary(Assets.anim_voltea2,
					true, Assets.anim_voltea, false, false);
			getStage().addActor(bracomu);

			bracofa = new Braco(80, 80, false);
			bracofa.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());

			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1f); // fully opaque
			alpha2.setDuration(7); // fade time in seconds
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			getStage().addActor(negro);

			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							System.out.println("Action complete!");

							getGame().setScreen(new Nivel_15(getGame(), "", adHandler));
							disposeFonts();
							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							patos.stop();
							patos.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
							gansos.stop();
							gansos.dispose();
						}
					})));
		}

		// Same failure path, for the dog carrying a bird.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {

			quejido.play();

			bracoco.remove();
			bracofa.remove();
			braco.remove();

			float velocidad = 0f * AppSettings.getWorldPositionXRatio();

			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bracomu = new Braco(130, 85, true);
			bracomu.setY(bracoco.getY());
			bracomu.setX(bracoco.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);

			bracomu.setAnimationMomentary(Assets.anim_voltea2,
					true, Assets.anim_voltea, false, false);
			getStage().addActor(bracomu);

			bracoco = new Braco(80, 80, false);
			bracoco.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());

			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1f); // fully opaque
			alpha2.setDuration(7); // fade time in seconds
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			getStage().addActor(negro);

			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							System.out.println("Action complete!");

							getGame().setScreen(new Nivel_15(getGame(), "", adHandler));
							disposeFonts();
							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							patos.stop();
							patos.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
							gansos.stop();
							gansos.dispose();
						}
					})));
		}

		// The left-flying partridge is hit. As a worked case, balas goes from 3 to 2 and puntos
		// rises by 1, and abatidaiz falls by (-150, -300) over 2 s until it meets rayamuertaalta.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)) {

			balas.balas -= 1;
			perdizvuiz.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			// The old bala is parked and a fresh 2x2 one is placed at the muzzle offset, so the
			// same bullet cannot score twice.
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);

			abatidaiz = new Tren(60, 60, true);
			abatidaiz.setAnimation(Assets.anim_perdizcaeiz, true, false);
			abatidaiz.setY(perdizvuiz.getY() + 5f);
			abatidaiz.setX(perdizvuiz.getX());
			abatidaiz.addAction(Actions.moveBy(-150, -300, 2f));
			abatidaiz.velocidad.y = -150;
			getStage().addActor(abatidaiz);

			perdizvuiz = new Tren(80, 80, false);
			perdizvuiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			puntuacion.puntos += 1;

			// Re-adding the zonas and covers puts them back on top and makes the gun ready for the
			// next shot.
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

			// The gun is empty. The covers span y 180 to 580 (400 tall, centred on 380) and x 350
			// to 1050 by 0 to 700. bala is parked and mira removed, and a reload token is offered:
			// caja at 3 or more cartridges, cartucho at 1 or 2, nothing at 0.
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

				pantalla = new EmptyAbstractActor(1300f, 400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),
						380f * AppSettings.getWorldPositionYRatio()
						- pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700f, 700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(
						700f * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0f
						* AppSettings.getWorldPositionYRatio());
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

			// With rounds still left, cartucho is offered for a single top-up while shooting goes
			// on. For example, 2 balas and 4 cartuchos shows it.
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}

		// The right-flying partridge is hit. pieza2 is parked too, so the running dog meets
		// topeperdiz where abatida lands instead of the pieza2 bar. abatida falls by (100, -300)
		// onto the lower bar.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, bala)) {

			balas.balas -= 1;
			perdizvu.remove();
			aleteo.stop();
			pieza2.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);

			abatida = new Tren(60, 60, true);
			abatida.setAnimation(Assets.anim_perdizcae, true, false);
			abatida.setY(perdizvu.getY());
			abatida.setX(perdizvu.getX());
			abatida.addAction(Actions.moveBy(100, -300, 2f));
			abatida.velocidad.y = -150;
			getStage().addActor(abatida);

			perdizvu = new Tren(80, 80, false);
			perdizvu.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());

			pieza2.setTextureRegion(Assets.img_negro, false);
			pieza2 = new EmptyAbstractActor(2f, 2f, false);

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

				pantalla = new EmptyAbstractActor(1300f, 400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),
						380f * AppSettings.getWorldPositionYRatio()
						- pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700f, 700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(
						700f * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0f
						* AppSettings.getWorldPositionYRatio());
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

		//pato
		if (CollisionDetector.getActorsCollisionFromRectangles(pato, bala)) {

			balas.balas -= 1;
			pato.remove();
			pato2.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);

			abatido = new Tren(65, 65, true);
			abatido.setAnimation(Assets.anim_patocae, true, false);
			abatido.setY(pato.getY() + 5f);
			abatido.setX(pato.getX() + 5f);
			abatido.addAction(Actions.moveBy(350, -300, 3f));
			abatido.velocidad.y = -150;
			getStage().addActor(abatido);

			// pato2bis is the survivor of the pair. Its own hit branch adds 2 points, against 1
			// for the first bird.
			pato2bis = new Tren(82, 66, true);
			pato2bis.setY(pato2.getY());
			pato2bis.setX(pato2.getX());
			pato2bis.setAnimation(Assets.anim_pato2, true, true);
			pato2bis.velocidad.x = 100;
			pato2bis.addAction(Actions.sequence(
					Actions.moveBy(1100, 790, 8.5f)));
			getStage().addActor(pato2bis);

			pato = new Tren(80, 80, false);
			pato.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());

			pato2 = new Tren(80, 80, false);
			pato2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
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

				pantalla = new EmptyAbstractActor(1300f, 400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),
						380f * AppSettings.getWorldPositionYRatio()
						- pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700f, 700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(
						700f * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0f
						* AppSettings.getWorldPositionYRatio());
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
		//pato bis
		if (CollisionDetector.getActorsCollisionFromRectangles(patobis, bala)) {

			balas.balas -= 1;
			patobis.remove();
			gansos.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);

			abatido = new Tren(65, 65, true);
			abatido.setAnimation(Assets.anim_patocae, true, false);
			abatido.setY(patobis.getY() + 5f);
			abatido.setX(patobis.getX() + 5f);
			abatido.addAction(Actions.moveBy(350, -300, 3f));
			abatido.velocidad.y = -150;
			getStage().addActor(abatido);

			patobis = new Tren(80, 80, false);
			patobis.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());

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

				pantalla = new EmptyAbstractActor(1300f, 400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),
						380f * AppSettings.getWorldPositionYRatio()
						- pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700f, 700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(
						700f * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0f
						* AppSettings.getWorldPositionYRatio());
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

		//pato 2
		if (CollisionDetector.getActorsCollisionFromRectangles(pato2, bala)) {

			balas.balas -= 1;
			pato2.remove();
			pato.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);

			abatido2 = new Tren(65, 65, true);
			abatido2.setAnimation(Assets.anim_patocae2, true, false);
			abatido2.setY(pato2.getY());
			abatido2.setX(pato2.getX() + 25f);
			abatido2.addAction(Actions.moveBy(350, -100, 3.5f));
			abatido2.velocidad.y = -150;
			getStage().addActor(abatido2);

			patobis = new Tren(82, 66, true);
			patobis.setY(pato.getY());
			patobis.setX(pato.getX());
			patobis.setAnimation(Assets.anim_pato, true, true);
			patobis.velocidad.x = 100;
			patobis.addAction(Actions.sequence(
					Actions.moveBy(1100, 790, 8.5f)));
			getStage().addActor(patobis);

			pato2 = new Tren(80, 80, false);
			pato2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());

			pato = new Tren(80, 80, false);
			pato.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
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

				pantalla = new EmptyAbstractActor(1300f, 400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),
						380f * AppSettings.getWorldPositionYRatio()
						- pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700f, 700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(
						700f * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0f
						* AppSettings.getWorldPositionYRatio());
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
		//pato otro
		if (CollisionDetector.getActorsCollisionFromRectangles(pato2bis, bala)) {

			balas.balas -= 1;
			pato2bis.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);

			abatido2 = new Tren(65, 65, true);
			abatido2.setAnimation(Assets.anim_patocae2, true, false);
			abatido2.setY(pato2bis.getY());
			abatido2.setX(pato2bis.getX() + 25f);
			abatido2.addAction(Actions.moveBy(350, -100, 3.5f));
			abatido2.velocidad.y = -150;
			getStage().addActor(abatido2);

			pato2bis = new Tren(80, 80, false);
			pato2bis.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());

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

				pantalla = new EmptyAbstractActor(1300f, 400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),
						380f * AppSettings.getWorldPositionYRatio()
						- pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700f, 700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(
						700f * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0f
						* AppSettings.getWorldPositionYRatio());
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

		//pato 3iz
		if (CollisionDetector.getActorsCollisionFromRectangles(pato3iz, bala)) {

			balas.balas -= 1;
			pato3iz.remove();
			patos.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);

			abatido3iz = new Tren(64, 60, true);
			abatido3iz.setAnimation(Assets.anim_pato3cae, true, false);
			abatido3iz.setY(pato3iz.getY() - 5f);
			abatido3iz.setX(pato3iz.getX() - 5f);
			abatido3iz.addAction(Actions.moveBy(-350, -300, 3f));
			abatido3iz.velocidad.y = -150;
			getStage().addActor(abatido3iz);

			pato3iz = new Tren(80, 80, false);
			pato3iz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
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

				pantalla = new EmptyAbstractActor(1300f, 400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),
						380f * AppSettings.getWorldPositionYRatio()
						- pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700f, 700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(
						700f * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0f
						* AppSettings.getWorldPositionYRatio());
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

		// patoiz is hit. abapatoiz falls by (-300, -200) over 3 s with velocidad.y -100 and lands
		// on rayamuertaalta.
		if (CollisionDetector.getActorsCollisionFromRectangles(patoiz, bala)) {

			balas.balas -= 1;
			patoiz.remove();
			patos.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);

			abapatoiz = new Tren(50, 76, true);
			abapatoiz.setAnimation(Assets.anim_patocaeiz, true, false);
			abapatoiz.setY(patoiz.getY() + 5f);
			abapatoiz.setX(patoiz.getX());
			abapatoiz.addAction(Actions.moveBy(-300, -200, 3f));
			abapatoiz.velocidad.y = -100;
			getStage().addActor(abapatoiz);

			patoiz = new Tren(80, 80, false);
			patoiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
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

				pantalla = new EmptyAbstractActor(1300f, 400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),
						380f * AppSettings.getWorldPositionYRatio()
						- pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700f, 700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(
						700f * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0f
						* AppSettings.getWorldPositionYRatio());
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

		// gansos
		if (CollisionDetector.getActorsCollisionFromRectangles(ganso, bala)) {

			balas.balas -= 1;
			ganso.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);

			abaganso = new Tren(75, 47, true);
			abaganso.setAnimation(Assets.anim_gansocae, true, false);
			abaganso.setY(ganso.getY());
			abaganso.setX(ganso.getX() + 20f);
			abaganso.addAction(Actions.moveBy(100, -50, 3f));
			abaganso.velocidad.y = -150;
			getStage().addActor(abaganso);

			ganso = new Pieza2(80, 80, false);
			ganso.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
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

				pantalla = new EmptyAbstractActor(1300f, 400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),
						380f * AppSettings.getWorldPositionYRatio()
						- pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700f, 700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(
						700f * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0f
						* AppSettings.getWorldPositionYRatio());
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

		// Same as the ganso branch, for the second goose, using abaganso2.
		if (CollisionDetector.getActorsCollisionFromRectangles(ganso2, bala)) {

			balas.balas -= 1;
			ganso2.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);

			abaganso2 = new Tren(75, 47, true);
			abaganso2.setAnimation(Assets.anim_gansocae, true, false);
			abaganso2.setY(ganso2.getY());
			abaganso2.setX(ganso2.getX() + 20f);
			abaganso2.addAction(Actions.moveBy(100, -50, 3f));
			abaganso2.velocidad.y = -150;
			getStage().addActor(abaganso2);

			ganso2 = new Pieza2(80, 80, false);
			ganso2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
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

				pantalla = new EmptyAbstractActor(1300f, 400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),
						380f * AppSettings.getWorldPositionYRatio()
						- pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700f, 700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(
						700f * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0f
						* AppSettings.getWorldPositionYRatio());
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

		// gansoiz is hit. Besides the falling abagansoiz, a 40x40 plumas animation drifts down 75
		// units over 8.8 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(gansoiz, bala)) {

			balas.balas -= 1;
			gansoiz.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);

			abagansoiz = new Tren(75, 47, true);
			abagansoiz.setAnimation(Assets.anim_gansocae, true, false);
			abagansoiz.setY(gansoiz.getY() + 10f);
			abagansoiz.setX(gansoiz.getX() - 10f);
			abagansoiz.addAction(Actions.moveBy(-50, -50, 3f));
			abagansoiz.velocidad.y = -150;
			getStage().addActor(abagansoiz);

			plumas = new Fondo(40, 40, true);
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.setY(gansoiz.getY() - 10f);
			plumas.setX(gansoiz.getX() + 40f);
			plumas.addAction(Actions.moveBy(0, -75, 8.8f));
			getStage().addActor(plumas);

			gansoiz = new Tren(80, 80, false);
			gansoiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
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

				pantalla = new EmptyAbstractActor(1300f, 400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),
						380f * AppSettings.getWorldPositionYRatio()
						- pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700f, 700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(
						700f * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0f
						* AppSettings.getWorldPositionYRatio());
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

		// gansobaja has descended to the y 300 bar. Its scroll stops and it glides to (605, 225)
		// in 2.1 s with its landing animation; the bar is then parked so this runs once.
		if (CollisionDetector.getActorsCollisionFromRectangles(gansobaja, rayamatorral)) {
			float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			gansobaja.startMoving(getStage().getWidth(), velocidad, true);
			rayamatorral.remove();
			gansobaja.setAnimationMomentary(Assets.anim_gansobaja2, true,
					Assets.anim_gansobaja3, false, false);
			gansobaja.addAction(Actions.sequence(
					Actions.parallel(Actions.moveTo(
							605f * AppSettings.getWorldPositionXRatio() - gansobaja.getWidth() / 2,
							225f * AppSettings.getWorldPositionYRatio() - gansobaja.getHeight() / 2, 2.1f))));
			rayamatorral.setTextureRegion(Assets.img_negro, false);
			rayamatorral = new EmptyAbstractActor(2, 2, false);
		}

		// fallen birds landing on the ground
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida, rayamuertabaja)) {
			// The fallen partridge lands on the lower bar and becomes perdizmu, and braco switches
			// to anim_rastrea. topeperdiz is a 25x325 bar placed 32 units right and 120 below,
			// across the path of the dog running right, which leads to the retrieval branch.
			abatida.remove();
			perdizmu = new EmptyAbstractActor(40, 40, true);
			perdizmu.setAnimation(Assets.anim_perdizmuerta, true, false);
			perdizmu.setY(abatida.getY());
			perdizmu.setX(abatida.getX());
			getStage().addActor(perdizmu);
			braco.setAnimationMomentary(Assets.anim_rastrea, true,
					Assets.anim_rastrea, false, false);
			topeperdiz = new EmptyAbstractActor(25, 325, true);
			topeperdiz.setTextureRegion(Assets.img_negro, false);
			topeperdiz.setY(abatida.getY() - 120f);
			topeperdiz.setX(abatida.getX() + 32f);
			getStage().addActor(topeperdiz);
			abatida = new Tren(80, 80, false);
			abatida.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
		}
		// The left-flying partridge lands on the upper bar and becomes perdizmuiz. No dog trigger
		// is planted for it.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatidaiz, rayamuertaalta)) {
			abatidaiz.remove();
			perdizmuiz = new EmptyAbstractActor(50, 50, true);
			perdizmuiz.setAnimation(Assets.anim_perdizmuertaiz, true, false);
			perdizmuiz.setY(abatidaiz.getY());
			perdizmuiz.setX(abatidaiz.getX());
			perdizmuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz, true,
					Assets.anim_perdizmu, false, false);
			getStage().addActor(perdizmuiz);
			abatidaiz = new Tren(80, 80, false);
			abatidaiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
		}
		// pato3iz's carcass. It shares the pato3muiz field with the patoiz carcass below, so the
		// field holds whichever landed last.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatido3iz, rayamuertaalta)) {
			abatido3iz.remove();
			pato3muiz = new EmptyAbstractActor(70, 50, true);
			pato3muiz.setAnimation(Assets.anim_patomu, true, false);
			pato3muiz.setY(abatido3iz.getY());
			pato3muiz.setX(abatido3iz.getX());
			getStage().addActor(pato3muiz);
			abatido3iz = new Tren(80, 80, false);
			abatido3iz.setPosition(11300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(abapatoiz, rayamuertaalta)) {
			abapatoiz.remove();
			pato3muiz = new EmptyAbstractActor(50, 50, true);
			pato3muiz.setAnimation(Assets.anim_patomu, true, false);
			pato3muiz.setY(abapatoiz.getY() + 5f);
			pato3muiz.setX(abapatoiz.getX());
			getStage().addActor(pato3muiz);
			abapatoiz = new Tren(80, 80, false);
			abapatoiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
		}
		// pato's and pato2bis's carcass becomes patomu, 10 units above the landing point. The
		// abatido2 branch below does the same with patomu2.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatido, rayamuertaalta)) {
			abatido.remove();
			patomu = new EmptyAbstractActor(45, 45, true);
			patomu.setAnimation(Assets.anim_patomu, true, false);
			patomu.setY(abatido.getY() + 10f);
			patomu.setX(abatido.getX());
			getStage().addActor(patomu);
			abatido = new Tren(80, 80, false);
			abatido.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(abatido2, rayamuertaalta)) {
			abatido2.remove();
			patomu2 = new EmptyAbstractActor(45, 45, true);
			patomu2.setAnimation(Assets.anim_patomu, true, false);
			patomu2.setY(abatido2.getY() + 10f);
			patomu2.setX(abatido2.getX());
			getStage().addActor(patomu2);
			abatido2 = new Tren(80, 80, false);
			abatido2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
		}
		// Each landed goose becomes a gansomu. All three goose branches write this one field, and
		// the actor stays on the stage after the field moves on.
		if (CollisionDetector.getActorsCollisionFromRectangles(abaganso, rayaganso)) {
			abaganso.remove();
			gansomu = new EmptyAbstractActor(75, 50, true);
			gansomu.setAnimation(Assets.anim_gansomu, true, false);
			gansomu.setY(abaganso.getY());
			gansomu.setX(abaganso.getX());
			getStage().addActor(gansomu);
			abaganso = new Tren(80, 80, false);
			abaganso.setPosition(11300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(abaganso2, rayaganso)) {
			abaganso2.remove();
			gansomu = new EmptyAbstractActor(75, 50, true);
			gansomu.setAnimation(Assets.anim_gansomu, true, false);
			gansomu.setY(abaganso2.getY());
			gansomu.setX(abaganso2.getX());
			getStage().addActor(gansomu);
			abaganso2 = new Tren(80, 80, false);
			abaganso2.setPosition(11300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(abagansoiz, rayaganso)) {
			abagansoiz.remove();
			gansomu = new EmptyAbstractActor(70, 45, true);
			gansomu.setAnimation(Assets.anim_gansomu, true, false);
			gansomu.setY(abagansoiz.getY());
			gansomu.setX(abagansoiz.getX());
			getStage().addActor(gansomu);
			abagansoiz = new Tren(80, 80, false);
			abagansoiz.setPosition(11300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
		}

		// end of the pass: reload if there are cartridges, save the scores and move on
		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {
			// The pass is over. Reloads are deferred by 2.6 s and the checks below compare balas
			// with 3, 2, 1 and 0, so one of them runs for a count in that range and a count
			// outside it matches none. In the sitting-dog paths the save runs after 1.3 + 4.2 =
			// 5.5 s, so it stores the reloaded counts.
			topepieza.remove();
			rayapieza.remove();
			tirador2.remove();
			// Full gun: no reload. The dog returns to (200, 110) in 1.8 s, the four counters are
			// saved, and the next screen is Piperdiz_n15.
			if (balas.balas == 3) {
				tirador2.remove();
				braco1.setAnimation(Assets.anim_busca2, true, true);
				braco1.addAction(Actions.sequence(
						Actions.parallel(Actions.moveTo(
								200f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
								110f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
								Actions.scaleTo(1f, 1f, 0.9f)),
						Actions.run(new Runnable() {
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
								getGame().setScreen(new Piperdiz_n15(getGame(), "", adHandler));
								disposeFonts();
								disparo.stop();
								disparo.dispose();
								aleteo.stop();
								aleteo.dispose();
								achu.stop();
								achu.dispose();
								patos.stop();
								patos.dispose();
								quejido.stop();
								quejido.dispose();
								cargar.stop();
								cargar.dispose();
								aleteo2.stop();
								aleteo2.dispose();
								gansos.stop();
								gansos.dispose();
							}
						})));
				getStage().addActor(braco1);
			}
			// One round short. With at least one cartridge the shooter loads one; for example, 2
			// and 1 are saved as 3 and 0, and canula appears.
			if (balas.balas == 2) {
				if (cartuchos.cartuchos >= 1) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas += 1;
							cartuchos.cartuchos -= 1;
							if (cartuchos.cartuchos == 0) {
								getStage().addActor(canula);
							}
						}
					})));
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38f, 16f, 1.3f), Actions.delay(4.2f),
							Actions.run(new Runnable() {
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
									braco1.addAction(Actions.sequence(Actions.delay(1.9f),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													getGame().setScreen(new Piperdiz_n15(getGame(), "", adHandler));
													disposeFonts();
													disparo.stop();
													disparo.dispose();
													aleteo.stop();
													aleteo.dispose();
													achu.stop();
													achu.dispose();
													patos.stop();
													patos.dispose();
													quejido.stop();
													quejido.dispose();
													cargar.stop();
													cargar.dispose();
													aleteo2.stop();
													aleteo2.dispose();
													gansos.stop();
													gansos.dispose();
												}
											})));
								}
							})));
					getStage().addActor(braco1);
				}
				// Runs in the same frame as the branch above. Since that branch's reload has not
				// happened yet, it still sees the original count.
				if (cartuchos.cartuchos == 0) {
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(Actions.sequence(
							Actions.parallel(Actions.moveTo(
									200f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
									110f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
									Actions.scaleTo(1f, 1f, 0.9f)),
							Actions.run(new Runnable() {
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
									getGame().setScreen(new Piperdiz_n15(getGame(), "", adHandler));
									disposeFonts();
									disparo.stop();
									disparo.dispose();
									aleteo.stop();
									aleteo.dispose();
									achu.stop();
									achu.dispose();
									patos.stop();
									patos.dispose();
									quejido.stop();
									quejido.dispose();
									cargar.stop();
									cargar.dispose();
									aleteo2.stop();
									aleteo2.dispose();
									gansos.stop();
									gansos.dispose();
								}
							})));
					getStage().addActor(braco1);
				}
			}
			// Two rounds short with 2 or more cartridges: two are loaded. For example, 1 and 5
			// become 3 and 3.
			if (balas.balas == 1) {
				if (cartuchos.cartuchos >= 2) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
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
					})));
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38f, 16f, 1.3f), Actions.delay(4.2f),
							Actions.run(new Runnable() {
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
									braco1.addAction(Actions.sequence(Actions.delay(1.9f),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													getGame().setScreen(new Piperdiz_n15(getGame(), "", adHandler));
													disposeFonts();
													disparo.stop();
													disparo.dispose();
													aleteo.stop();
													aleteo.dispose();
													achu.stop();
													achu.dispose();
													patos.stop();
													patos.dispose();
													quejido.stop();
													quejido.dispose();
													cargar.stop();
													cargar.dispose();
													aleteo2.stop();
													aleteo2.dispose();
													gansos.stop();
													gansos.dispose();
												}
											})));
								}
							})));
					getStage().addActor(braco1);
				}
				// Only one cartridge left, so one round is loaded: 1 and 1 become 2 and 0, and
				// canula appears.
				if (cartuchos.cartuchos == 1) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas += 1;
							cartuchos.cartuchos -= 1;
							if (cartuchos.cartuchos == 0) {
								getStage().addActor(canula);
							}
						}
					})));
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38f, 16f, 1.3f), Actions.delay(4.2f),
							Actions.run(new Runnable() {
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
									braco1.addAction(Actions.sequence(Actions.delay(1.9f),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													getGame().setScreen(new Piperdiz_n15(getGame(), "", adHandler));
													disposeFonts();
													disparo.stop();
													disparo.dispose();
													aleteo.stop();
													aleteo.dispose();
													achu.stop();
													achu.dispose();
													patos.stop();
													patos.dispose();
													quejido.stop();
													quejido.dispose();
													cargar.stop();
													cargar.dispose();
													aleteo2.stop();
													aleteo2.dispose();
													gansos.stop();
													gansos.dispose();
												}
											})));
								}
							})));
					getStage().addActor(braco1);
				}
				// Nothing to load. The counts are saved unchanged before switching.
				if (cartuchos.cartuchos == 0) {
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(Actions.sequence(
							Actions.parallel(Actions.moveTo(
									200f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
									110f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
									Actions.scaleTo(1f, 1f, 0.9f)),
							Actions.run(new Runnable() {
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
									getGame().setScreen(new Piperdiz_n15(getGame(), "", adHandler));
									disposeFonts();
									disparo.stop();
									disparo.dispose();
									aleteo.stop();
									aleteo.dispose();
									achu.stop();
									achu.dispose();
									patos.stop();
									patos.dispose();
									quejido.stop();
									quejido.dispose();
									cargar.stop();
									cargar.dispose();
									aleteo2.stop();
									aleteo2.dispose();
									gansos.stop();
									gansos.dispose();
								}
							})));
					getStage().addActor(braco1);
				}
			}
			// Empty gun with 3 or more cartridges: three are loaded whatever the surplus. For
			// example, 0 and 7 become 3 and 4.
			if (balas.balas == 0) {
				if (cartuchos.cartuchos >= 3) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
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
					})));
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38f, 16f, 1.3f), Actions.delay(4.2f),
							Actions.run(new Runnable() {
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
									braco1.addAction(Actions.sequence(Actions.delay(1.9f),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													getGame().setScreen(new Piperdiz_n15(getGame(), "", adHandler));
													disposeFonts();
													disparo.stop();
													disparo.dispose();
													aleteo.stop();
													aleteo.dispose();
													achu.stop();
													achu.dispose();
													patos.stop();
													patos.dispose();
													quejido.stop();
													quejido.dispose();
													cargar.stop();
													cargar.dispose();
													aleteo2.stop();
													aleteo2.dispose();
													gansos.stop();
													gansos.dispose();
												}
											})));
								}
							})));
					getStage().addActor(braco1);
				}
				// Exactly two cartridges: 0 and 2 become 2 and 0.
				if (cartuchos.cartuchos == 2) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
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
					})));
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38f, 16f, 1.3f), Actions.delay(4.2f),
							Actions.run(new Runnable() {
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
									braco1.addAction(Actions.sequence(Actions.delay(1.9f),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													getGame().setScreen(new Piperdiz_n15(getGame(), "", adHandler));
													disposeFonts();
													disparo.stop();
													disparo.dispose();
													aleteo.stop();
													aleteo.dispose();
													achu.stop();
													achu.dispose();
													patos.stop();
													patos.dispose();
													quejido.stop();
													quejido.dispose();
													cargar.stop();
													cargar.dispose();
													aleteo2.stop();
													aleteo2.dispose();
													gansos.stop();
													gansos.dispose();
												}
											})));
								}
							})));
					getStage().addActor(braco1);
				}
				// Exactly one cartridge: 0 and 1 become 1 and 0.
				if (cartuchos.cartuchos == 1) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas += 1;
							cartuchos.cartuchos -= 1;
							if (cartuchos.cartuchos == 0) {
								getStage().addActor(canula);
							}
						}
					})));
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38f, 16f, 1.3f), Actions.delay(4.2f),
							Actions.run(new Runnable() {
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
									braco1.addAction(Actions.sequence(Actions.delay(1.9f),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													getGame().setScreen(new Piperdiz_n15(getGame(), "", adHandler));
													disposeFonts();
													disparo.stop();
													disparo.dispose();
													aleteo.stop();
													aleteo.dispose();
													achu.stop();
													achu.dispose();
													patos.stop();
													patos.dispose();
													quejido.stop();
													quejido.dispose();
													cargar.stop();
													cargar.dispose();
													aleteo2.stop();
													aleteo2.dispose();
													gansos.stop();
													gansos.dispose();
												}
											})));
								}
							})));
					getStage().addActor(braco1);
				}
				// Nothing to load. The zero counts are saved and the next screen follows; the
				// touch-up empty-gun check in setUpTouchListeners may already have started its own
				// exit.
				if (cartuchos.cartuchos == 0) {
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(Actions.sequence(
							Actions.parallel(Actions.moveTo(
									200f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
									110f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
									Actions.scaleTo(1f, 1f, 0.9f)),
							Actions.run(new Runnable() {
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
									getGame().setScreen(new Piperdiz_n15(getGame(), "", adHandler));
									disposeFonts();
									disparo.stop();
									disparo.dispose();
									aleteo.stop();
									aleteo.dispose();
									achu.stop();
									achu.dispose();
									patos.stop();
									patos.dispose();
									quejido.stop();
									quejido.dispose();
									cargar.stop();
									cargar.dispose();
									aleteo2.stop();
									aleteo2.dispose();
									gansos.stop();
									gansos.dispose();
								}
							})));
					getStage().addActor(braco1);
				}
			}
			// Both end-of-pass triggers are parked, so the reload and save sequence is queued
			// once.
			topepieza = new Tren(135, 135, false);
			topepieza.setPosition(11300f * AppSettings.getWorldPositionXRatio(),
					3300f * AppSettings.getWorldPositionYRatio());
			rayapieza.setTextureRegion(Assets.img_negro, false);
			rayapieza = new EmptyAbstractActor(2, 2, false);
		}

		// mira landed on the shooter, for example after a tap on the shooter's own sprite. It is
		// recentred at (250, 250) and the gun re-armed without touching any counter.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
			mira.remove();
			mira = new Tren(35, 35, true);
			mira.setAnimation(Assets.anim_mira, true, true);
			mira.setPosition(250f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
					250f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
			getStage().addActor(mira);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);
		}

		// missed shot
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			// Reached only when no earlier test in this frame used up bala. Every hit branch puts
			// a new bala at the muzzle, which stays clear of mira at the touch point, so a hit
			// wins over a miss in the same frame.
			balas.balas -= 1;
			mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);
			// fallos is restored from and saved to Preferences, so the limit counts misses carried
			// over from earlier screens. For example, with 3 stored, the second miss here reaches
			// 5.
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

				pantalla = new EmptyAbstractActor(1300f, 400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),
						380f * AppSettings.getWorldPositionYRatio()
						- pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700f, 700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(
						700f * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0f
						* AppSettings.getWorldPositionYRatio());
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
			// The fade to black takes 6 s, one second less than the dog-shot paths. The callback
			// returns to Nivel_15 without saving the counters.
			if (fallos.falladas >= 5 && !nivelFallado) {
				nivelFallado = true;
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f); // fully opaque
				alpha2.setDuration(6); // fade time in seconds
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);

				negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								System.out.println("Action complete!");

								getGame().setScreen(new Nivel_15(getGame(), "", adHandler));
								disposeFonts();
								disparo.stop();
								disparo.dispose();
								aleteo.stop();
								aleteo.dispose();
								achu.stop();
								achu.dispose();
								patos.stop();
								patos.dispose();
								quejido.stop();
								quejido.dispose();
								cargar.stop();
								cargar.dispose();
								aleteo2.stop();
								aleteo2.dispose();
								gansos.stop();
								gansos.dispose();
							}
						})));
			}
		}
	}

	@Override
	public void setUpInfoPanel() {

		// One-round reload token, 162x200 and centred at (260, 155). Tapping it loads a round over
		// 2.8 s, and the gun cannot fire meanwhile.
		cartucho = new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(AppSettings.getWorldPositionXRatio() * 260 - cartucho.getWidth() / 2f,
				AppSettings.getWorldPositionYRatio() * 155 - cartucho.getHeight() / 2f);
		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// bala is parked and mira removed first, so no shot can land during the reload.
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

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0,
						AppSettings.getWorldPositionYRatio() * 380 - pantalla.getHeight() / 2f);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2,
						AppSettings.getWorldPositionYRatio() * 0);

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				// tiradorcarga copies tirador2's coordinates before tirador2 is parked at the end
				// of this handler, and the 2.8 s callback copies them back from tiradorcarga.
				tiradorcarga = new Tren(162, 200, true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga, true, true);
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					@Override
					public void run() {

						// Runs at 2.6 s, before the 2.8 s restore below, so the restore's check
						// sees the new count. For example, 1 and 4 become 2 and 3, and cartucho is
						// offered again.
						balas.balas += 1;
						cartuchos.cartuchos -= 1;
						if (cartuchos.cartuchos == 0) {
							getStage().addActor(canula);
						}

					}

				})));

				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
					@Override
					public void run() {

						tiradorcarga.remove();

						// The shooter returns in its resting pose, with a fresh bala at the muzzle
						// and mira recentred at (250, 250).
						tirador2 = new Tren(162, 200, true);
						tirador2.setY(tiradorcarga.getY());
						tirador2.setX(tiradorcarga.getX());
						tirador2.setAnimation(Assets.anim_descansa2, true, true);
						getStage().addActor(tirador2);
						bala = new EmptyAbstractActor(2, 2, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);

						mira = new Tren(35, 35, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2f,
								AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2f);
						getStage().addActor(mira);

						getStage().addActor(bala);
						getStage().addActor(balas);

						pantalla.setTextureRegion(Assets.img_negro, false);
						// The covers are swapped for 2x2 placeholders. pantalla and pantalla2 must
						// stay non-null because the hit branches keep re-adding them.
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

						// One more top-up is offered only when the gun is one short. At 3 rounds
						// the token stays away.
						if ((balas.balas == 2) && cartuchos.cartuchos >= 1) {
							getStage().addActor(cartucho);
						}
					}
				})));

				getStage().addActor(tiradorcarga);
				getStage().addActor(bracofa);
				getStage().addActor(balas);

				// tirador2 is parked at (11300, 3300) for the length of the reload.
				tirador2 = new Tren(135, 135, false);
				tirador2.setPosition(AppSettings.getWorldPositionXRatio() * 11300,
						AppSettings.getWorldPositionYRatio() * 3300);

			}
		});

		// Three-round reload token, offered only by the empty-gun paths, at the same spot as
		// cartucho. The covers those paths add are still on the stage when it is tapped.
		caja = new EmptyAbstractActor(162, 200, true);
		caja.setAnimation(Assets.anim_caja, true, true);
		caja.setPosition(AppSettings.getWorldPositionXRatio() * 260 - caja.getWidth() / 2f,
				AppSettings.getWorldPositionYRatio() * 155 - caja.getHeight() / 2f);
		caja.addListener(new ActorGestureListener() {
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
				tiradorcarga.setAnimation(Assets.anim_para2, true, true);
				tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					@Override
					public void run() {

						// For example, 0 and 5 become 3 and 2. At 0 cartridges canula is added.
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
				})));

				// Restores the shooter at 3.2 s. Unlike the cartucho restore, it offers no further
				// token, because the gun is full after loading three.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {
					@Override
					public void run() {

						tiradorcarga.remove();

						tirador2 = new Tren(162, 200, true);
						tirador2.setY(tiradorcarga.getY());
						tirador2.setX(tiradorcarga.getX());
						tirador2.setAnimation(Assets.anim_descansa2, true, true);
						getStage().addActor(tirador2);

						bala = new EmptyAbstractActor(2, 2, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);

						mira = new Tren(35, 35, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2f,
								AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2f);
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

		// Tap areas given as width x height. With a ratio of 1, zona0 is 150x300 and zona9 80x300,
		// both covering y 250 to 550 from x 0. zona9 is added later, so it sits over zona0's left
		// 80 units.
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
		zona8 = new EmptyAbstractActor(160, 250, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona9 = new EmptyAbstractActor(80, 300, true);
		zona9.setTextureRegion(Assets.img_negro, false);

		zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0,
				AppSettings.getWorldPositionYRatio() * 400 - zona0.getHeight() / 2f);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				// Each zona plays its own anim_tira pose before anim_apunta, fires disparo at full
				// volume, and takes every shooting zona off the stage, which allows one bullet in
				// flight at a time.
				tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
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

		// zona1 is centred at (360, 490) and zona2 below it at (360, 345).
		zona1.setPosition(AppSettings.getWorldPositionXRatio() * 360 - zona1.getWidth() / 2f,
				AppSettings.getWorldPositionYRatio() * 490 - zona1.getHeight() / 2f);
		zona1.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta, true, false);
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

		zona2.setPosition(AppSettings.getWorldPositionXRatio() * 360 - zona2.getWidth() / 2f,
				AppSettings.getWorldPositionYRatio() * 345 - zona2.getHeight() / 2f);
		zona2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta, true, false);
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

		// The right-hand pair: zona3 is centred at (875, 490) and zona4 at (875, 345), each 600
		// wide.
		zona3.setPosition(AppSettings.getWorldPositionXRatio() * 875 - zona3.getWidth() / 2f,
				AppSettings.getWorldPositionYRatio() * 490 - zona3.getHeight() / 2f);
		zona3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta, true, false);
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

		zona4.setPosition(AppSettings.getWorldPositionXRatio() * 875 - zona4.getWidth() / 2f,
				AppSettings.getWorldPositionYRatio() * 345 - zona4.getHeight() / 2f);
		zona4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta, true, false);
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

		// 1000x130 low band centred at (700, 210), spanning x 200 to 1200.
		zona5.setPosition(AppSettings.getWorldPositionXRatio() * 700 - zona5.getWidth() / 2f,
				AppSettings.getWorldPositionYRatio() * 210 - zona5.getHeight() / 2f);
		zona5.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta, true, false);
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

		// Ground-level strips from y 25: zona6 is 270 wide centred on x 450 and zona7 400 wide
		// centred on x 810.
		zona6.setPosition(AppSettings.getWorldPositionXRatio() * 450 - zona6.getWidth() / 2f,
				AppSettings.getWorldPositionYRatio() * 25);
		zona6.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta, true, false);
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

		zona7.setPosition(AppSettings.getWorldPositionXRatio() * 810 - zona7.getWidth() / 2f,
				AppSettings.getWorldPositionYRatio() * 25);
		zona7.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta, true, false);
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

		zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0,
				AppSettings.getWorldPositionYRatio() * 400 - zona9.getHeight() / 2f);
		zona9.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta, true, false);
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

		// 160x250 at the origin, over the shooter's area.
		zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
		zona8.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// zona8 is never removed by any handler, so it stays tappable. With rounds left, it
				// recenters the aim marker and places a new bullet at the shooter's offset without
				// touching either counter.
				if (balas.balas <= 0) {
					return;
				}
				// Recentres mira at (250, 250) and places a fresh 2x2 bala at the muzzle, as the
				// mira/tirador2 branch does.
				mira.remove();
				mira = new Tren(35, 35, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2f,
						AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2f);
				getStage().addActor(mira);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2, 2, false);
				bala = new EmptyAbstractActor(2, 2, true);
				bala.setTextureRegion(Assets.img_negro, false);
				bala.setY(tirador2.getY() + 140);
				bala.setX(tirador2.getX() + 10);
				getStage().addActor(bala);

			}
		});
	}

// Touch input handling and the level-end transitions that follow from the score,
// ammunition and cartridge counts.
	private void setUpTouchListeners(){
		// Listener on the stage itself. Each touch moves mira to the point in 0.01 s and bala in
		// 0.05 s, so mira gets there first, and a bala that meets no bird along the way ends up on
		// mira as a miss.
		getStage().addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				MoveTo(x,y,0);
				mira.addAction(Actions.moveTo(x,y, 0.01f));
				bala.addAction(Actions.moveTo(x,y, 0.05f));
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// Win check on every touch-up. puntos includes points restored from earlier
				// screens, so 38 is a running total. Level 15 is saved, and after 2 s negro snaps
				// to alpha 0 and fades in over 1.5 s before Pantalla_bienvenida.
				if (puntuacion.puntos>=38 && !saliendo) {
					saliendo = true;

					prefes.putLong("nivel_cazamenor",15);
					prefes.flush();

					negro.addAction(Actions.sequence(
							Actions.delay(2), Actions.sequence(
									Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
										@Override
										public void run() {
											getGame().setScreen(new Pantalla_bienvenida(getGame(),"",adHandler));
											disposeFonts();
											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											patos.stop();
											patos.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();
											gansos.stop();
											gansos.dispose();								
										}		
									})
									)
							));
					getStage().addActor(negro);	

				}

				// Neither rounds nor cartridges are left. saliendo keeps this from running after
				// the win exit has started. The shooter plays anim_carga2, and 4 + 1.5 s later the
				// screen returns to Nivel_15 without saving.
				if (balas.balas==0 && cartuchos.cartuchos==0 && !saliendo) {
					saliendo = true;

					tirador2.remove();
					zona8.remove();

					tiradorcarga = new Tren(162, 200, true);
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga.setAnimation(Assets.anim_carga2, true, true);

					negro.addAction(Actions.sequence(
							Actions.delay(4), Actions.sequence(
									Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
										@Override
										public void run() {
											getGame().setScreen(new Nivel_15(getGame(),"",adHandler));
											disposeFonts();
											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											patos.stop();
											patos.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();
											gansos.stop();
											gansos.dispose();								
										}		
									})
									)
							));
					getStage().addActor(tiradorcarga);
					getStage().addActor(negro);

					// tirador2 becomes a 0x0 placeholder at (1300, 4000), so later tests that read
					// it see a parked actor.
					tirador2 = new Tren(0, 0, false);
					tirador2.setPosition(1300*AppSettings.getWorldPositionXRatio(),4000*AppSettings.getWorldPositionYRatio());

				}
			}
		});            

	}

	// Builds no action; always returns null.
	private void disposeFonts() {
		// Frees the five BitmapFonts created in setUpMenu. Each exit callback calls it right after
		// setScreen and before disposing the sounds.
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
		fuenteCartuchos.dispose();
	}

	private MoveToAction MoveTo(float destX, float destY, float f) {
		return null;
	}

}
