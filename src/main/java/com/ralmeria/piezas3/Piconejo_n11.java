/*
 * Runs one scripted scene on a libGDX stage: background pieces scroll and halt, Braco2, Tren,
 * Fondo and Pieza actors follow timed scene2d action chains, and the player fires by tapping touch
 * zones. render calls checkCollision every frame. Each block there that finds its pair of
 * rectangles overlapping advances the script: it stops or restarts the scroll, swaps actors, and
 * re-points a field so that pair stops matching. A stage-wide listener moves mira and the small
 * bala actor to every touch, so a hit is bala overlapping a target and a miss is bala overlapping
 * mira. Round, point, miss and cartridge counters load from Preferences and are written back
 * before handing over to Pipaloma_n11; other exits fade negro in and open Nivel_11 or
 * Pantalla_bienvenida.
 */
package com.ralmeria.piezas3;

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
import com.ralmeria.models.Braco2;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Pieza3;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.juego.Nivel_11;
import com.ralmeria.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

/**
 * All scene state lives in fields because the runnables and listeners created inside
 * checkCollision and setUpInfoPanel read and reassign them long after the method that built them
 * has returned; a field may point at several different actors over one run of the scene.
 */
public class Piconejo_n11 extends AbstractScreen implements IScreen {


    /**
     * picone2bis replaces picone2 when the scroll first halts, and is itself re-pointed at a far,
     * zero-size actor once conejo0 takes its place.
     */
    Pieza picone2bis;
    Pieza picone2;
    Pieza picone;
    /**
     * A 300x4 strip that scrolls with vivar; it is later rebuilt as a 3x400 vertical strip at x
     * 1150 scaled. conejo0 and then conejo00 reaching it drive two separate steps of
     * checkCollision.
     */
    Pieza topevivar;
    Pieza vivar;
    /**
     * First assigned inside checkCollision when braco1 meets picone. The later runnables that
     * restart or halt the scroll call startMoving on it, and they can only run after that first
     * step.
     */
    Pieza3 vivar2;

    /**
     * Marker at x 0, y 70 scaled; bracofa reaching its rectangle at the left edge starts the
     * return step that ends in topepieza.
     */
    EmptyAbstractActor topefin;
    /**
     * Horizontal 1500x5 line at y 220 scaled, starting at x -100 so it spans the whole width; each
     * falling actor (abatida2, abatidavu, abatidavuiz, abapaloma, abapaloma2) that meets it is
     * swapped for a new actor at the same spot.
     */
    EmptyAbstractActor rayamuertaalta;

    /**
     * Same 25x25 marker as topefin at x 0, y 70 scaled; it is added to the stage in bracoco's
     * sequence, and bracoco reaching it starts the matching return step.
     */
    EmptyAbstractActor finliebre;
    /**
     * The shot actor. After every shot it is re-placed at offset (+10, +140) from tirador2, and
     * the stage listener moves it to each touch point; whenever it must stop colliding, the field
     * is re-pointed at a new actor that is not added to the stage.
     */
    EmptyAbstractActor bala;


    /**
     * Each Braco2 field holds the actor for one stage of the script; when its stage ends,
     * checkCollision reads its position for the next actor and then re-points the field at a far
     * actor that is not on the stage.
     */
    Braco2 braconulo;
    Braco2 bracofa;
    Braco2 bracoco;
    Braco2 braco;
    Braco2 braco1;
    Braco2 bracomu;

    /**
     * vivar3 is a second vivar piece that enters from x 1950 scaled when the scroll restarts;
     * later halts and restarts call startMoving on it.
     */
    Fondo vivar3;
    Fondo fondobis;
    Fondo fondo2bis;
    Fondo fondo;
    Fondo fondo2;
    /**
     * conenulo is reused for several short one-shot animations in turn; between uses it points at
     * a far, zero-size actor that is not added, and the conenulo/bala block spends a round
     * whenever bala overlaps whichever actor it holds.
     */
    Fondo conenulo;
    Fondo conejo3;
    /**
     * mata is first assigned in the runnable that follows conejo00 reaching topevivar; every block
     * that reads it can only match after that runnable has run.
     */
    Fondo mata;

    /**
     * Vertical 5x1200 strip at the stage origin; topepieza arriving on it runs the final
     * reload-or-handover step.
     */
    EmptyAbstractActor rayapieza;
    /**
     * Vertical 5x1200 strip at x 0; braconulo, scrolling left, reaching it halts the scroll for
     * the stage that releases conejo and conejo2.
     */
    EmptyAbstractActor lineabraco;
    /**
     * Vertical strip centred on x 1200 scaled; conejo3 reaching it means the chase ended without a
     * hit, and bracofa walks back instead.
     */
    EmptyAbstractActor lineaconejo;

    /**
     * Starts as a far placeholder; the runnable after conejo00 meets topevivar rebuilds it as a
     * 5x1200 strip at x 0, and braconulo reaching it starts the next stage.
     */
    EmptyAbstractActor lineabraco2;


    /**
     * Added to the stage by the reload runnables once cartuchos.cartuchos reaches 0; nothing in
     * this class removes it again.
     */
    EmptyAbstractActor canula;

    /**
     * The counter actors expose public fields (cartuchos, balas, puntos, falladas, nivel) that
     * this class reads and writes directly; each counter was drawn with its own BitmapFont, all
     * five disposed together by disposeFonts.
     */
    private CartuchosActor cartuchos;
    /**
     * balas.balas is the round count: each hit or miss subtracts one, reloads add up to three, and
     * the values 0, 1, 2 and 3 pick different branches in checkCollision.
     */
    private BalasActor balas;
    private PuntuacionActor puntuacion;
    private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
    /**
     * Each flag makes one exit schedule only once: nivelSuperado for the 30-point exit,
     * sinMunicion for the no-rounds, no-cartridges exit, and nivelFallado for the five-miss exit;
     * all three start false and are never reset.
     */
    private boolean nivelSuperado, sinMunicion, nivelFallado;
    /**
     * fallos.falladas grows by one per miss, and five or more schedules the fade back to Nivel_11.
     */
    private FallosActor fallos;
		//variables generadas
    private MarcadorActor marcador;

		//variables fondo
    EmptyAbstractActor caja;
    /**
     * Touch target that loads one round; caja is the three-round version at the same spot. Which
     * of the two is on the stage is decided by the round-count logic at the end of each shot
     * block.
     */
    EmptyAbstractActor cartucho;
    Tren abapaloma2;

    /**
     * Stands in for tirador2 while a reload animation plays; whenever the scroll speed changes,
     * its velocidad.x is set together with tirador2's.
     */
    Tren tiradorcarga;
    Tren tiradoranda;
    /**
     * Falling actor created when perdiz2 is hit; it drops 300 units in 2 seconds until it meets
     * rayamuertaalta.
     */
    Tren abatida2;
    Tren polvo;
    /**
     * Far placeholder until a return step rebuilds it as a 25x25 actor at x 0, y 70 scaled, which
     * overlaps rayapieza on the following frame.
     */
    Tren topepieza;

    /**
     * conejo00 runs toward topevivar; a shot that reaches it changes its animation but leaves the
     * field in place, so it can be hit more than once.
     */
    Tren conejo00;
    Tren conejo0;
    Tren conejo2;
    Tren conejo;

    Fondo conejomu;
    Fondo conejomu2;
    /**
     * The touch-marker actor; it is rebuilt at 250,250 scaled after each reload and moved to every
     * touch by the stage listener, and bala reaching it counts as a miss.
     */
    Tren mira;


    Tren paloma;
    Tren paloma2;
    Tren perdiz2;
    Tren perdizvu;
    Tren perdizvuiz;
    Fondo perdizmuvu;
    Tren abapaloma;
    Fondo palomamu;
    Tren tiradorachu;
    Tren abatidavu;
    /**
     * Assigned after all setUp calls; it is only read inside runnables that run later, when a
     * Nivel_11, Pipaloma_n11 or Pantalla_bienvenida screen is built.
     */
    private AdHandler adHandler;
    /**
     * alpha hides negro at start; alpha2 is rebuilt by each exit that fades negro in, and its
     * duration also sets the delay before the screen change.
     */
    AlphaAction alpha;
    AlphaAction alpha2;
    /**
     * Holds only the nivel_cazamenor key, written as 11 when the 30-point exit is taken.
     */
    private Preferences prefes;
	//variables ingame utils
    private Preferences prefes2; //punts
    private Preferences prefes3; //fallos
    private Preferences prefes4; //cartus
    private Preferences prefes5; //balas

    /**
     * Two black covers, 1300x400 spanning y 180..580 and 700x700 spanning x 350..1050 from y 0
     * when both ratios are 1, put up while no round is loaded; between uses the fields point at
     * small actors that are not added.
     */
    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;

    /**
     * Tap zones, each covering part of the screen and firing one shot. A press removes the nine
     * shown ones, and the next hit, miss or reload adds them back, so each tap fires at most one
     * shot.
     */
    EmptyAbstractActor zona1;
    EmptyAbstractActor zona2;
    EmptyAbstractActor zona3;
    EmptyAbstractActor zona4;
    EmptyAbstractActor zona5;

    EmptyAbstractActor zona6;
    EmptyAbstractActor zona7;
    EmptyAbstractActor zona8;
    EmptyAbstractActor zona9;
    EmptyAbstractActor zona0;

    /**
     * Rebuilt as a 25x325 strip beside conejomu3 when conejo3 is hit; braco running into it starts
     * bracoco's sequence.
     */
    EmptyAbstractActor topeconejo;

    Tren abatidavuiz;
    EmptyAbstractActor liebremuiz;
    Tren tirador2;
    /**
     * Placeholder until conejo3 is hit; it is then an 83x55 actor where conejo3 was, and it is
     * removed when braco reaches topeconejo.
     */
    EmptyAbstractActor conejomu3;

    /**
     * 1300x690 black actor kept at alpha 0; each exit fades it in and re-adds it so it is drawn
     * above every other actor.
     */
    EmptyAbstractActor negro;

    EmptyAbstractActor perdizmu2;
    EmptyAbstractActor perdizmuvuiz;

    Fondo palomamu2;

    /**
     * All seven sounds are stopped and disposed together in each runnable that changes screen.
     */
    Sound aleteo;
    Sound disparo;
    Sound cargar;

    Sound ladrido;

		//variables sonido
    Sound quejido;

    Sound achu;
    Sound aleteo2;


    /**
     * Builds the scene in a fixed order: negro and sounds, the scrolling pieces, markers and
     * counters, touch targets, off-stage placeholders, and finally the stage listener. Stage draw
     * and hit order follow the order of addActor calls, which is why later code removes and
     * re-adds actors to raise them.
     */
    public Piconejo_n11(Game game, String name, AdHandler adHandler) {
        super(game, name);
        // setUpScreenElements runs first, so negro is the lowest stage actor until an exit re-adds
        // it on top.
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        // setUpActors runs after setUpMenu and setUpInfoPanel, so its placeholders replace only
        // fields those methods left unset, such as tirador2, braco and mira.
        setUpActors();
        setUpTouchListeners();
        this.adHandler = adHandler;

    }

    @Override
    public void setUpScreenElements() {
        negro = new EmptyAbstractActor(1300.0f, 690.0f, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // A zero-duration AlphaAction sets negro's alpha to 0 on its first act, so it can sit on
        // the stage from the start without hiding anything.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);


        // Loads each sound from an internal file once per screen; every exit disposes all seven,
        // so each new screen must load its own.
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
        ladrido = Gdx.audio.newSound(Gdx.files.internal("ladrido.mp3"));
        ladrido.setLooping(0, true);

    }

    /**
     * Places the scrolling layer. Positions are written as a base value multiplied by the world
     * ratio minus half the actor's size, so each number is the actor's centre in a reference
     * layout; with ratio 1, vivar at 1190 spans x 1046..1334.
     */
    private void setUpPaloma() {


        // fondobis gets no startMoving call, so it stays fixed behind the two moving copies.
        fondobis = new Fondo(2400.0f, 600.0f, true);
        fondobis.setPosition(1200.0f * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 0);
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);


        // fondo is centred on 1200 scaled, so with ratio 1 it spans x 0..2400 and begins exactly
        // at the stage's left edge.
        fondo = new Fondo(2400.0f, 600.0f, true);
        fondo.setPosition(1200.0f * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 0);
        fondo.setTextureRegion(Assets.img_fondo, true);
        // -70 scaled by the X ratio. The backgrounds and every
        // moving piece share it, so their spacing relative to each other never changes while they
        // scroll.
        float velocidad = -70.0f * AppSettings.getWorldPositionXRatio();
        fondo.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo);

        // Second copy centred on 3750 scaled: with ratio 1 it spans 2550..4950, starting 150 units
        // after the first copy ends, and moves at the same speed so the gap never changes.
        fondo2 = new Fondo(2400.0f, 606.0f, true);
        fondo2.setPosition(3750.0f * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 0);
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo2);

        vivar = new Pieza(288.0f, 70.0f, true);
        vivar.setPosition(1190.0f * AppSettings.getWorldPositionXRatio() - vivar.getWidth() / 2,
                270.0f * AppSettings.getWorldPositionYRatio() - vivar.getHeight() / 2);
        vivar.setTextureRegion(Assets.img_vivar, true);
        vivar.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(vivar);

        // Placed relative to vivar (40 units above its bottom, 100 to its left) in unscaled units,
        // and started with the same speed so the two keep that offset while scrolling.
        topevivar = new Pieza(300.0f, 4.0f, true);
        topevivar.setY(vivar.getY() + 40.0f);
        topevivar.setX(vivar.getX() - 100.0f);
        topevivar.setTextureRegion(Assets.img_negro, false);
        topevivar.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(topevivar);

        // 10x10 marker centred at 500,120 scaled. The scroll carries it left until it overlaps
        // braco1, which starts checkCollision's first step; with ratio 1, braco1 spans x 135..265
        // and picone starts at x 495.
        picone = new Pieza(10.0f, 10.0f, true);
        picone.setPosition(500.0f * AppSettings.getWorldPositionXRatio() - picone.getWidth() / 2,
                120.0f * AppSettings.getWorldPositionYRatio() - picone.getHeight() / 2);
        picone.setTextureRegion(Assets.img_negro, false);
        picone.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(picone);


        // The visible animated piece sits 90 units to the right of the marker, and the shared
        // speed keeps that gap fixed until the marker is hit.
        picone2 = new Pieza(45.0f, 34.0f, true);
        picone2.setY(picone.getY());
        picone2.setX(picone.getX() + 90.0f);
        picone2.setAnimation(Assets.anim_piconejo, true, true);
        picone2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(picone2);


        // braco1 gets no startMoving call, so it stays in place and the scroll brings picone to
        // it.
        braco1 = new Braco2(130.0f, 85.0f, true);
        braco1.setPosition(200.0f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
                110.0f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
        braco1.setAnimation(Assets.anim_busca, true, true);
        getStage().addActor(braco1);

        // tiradoranda starts centred at y 155 scaled and glides to 185 over 6.9 seconds; its x
        // centre stays at 90 scaled.
        tiradoranda = new Tren(162.0f, 200.0f, true);
        tiradoranda.setPosition(AppSettings.getWorldPositionXRatio() * 90 - tiradoranda.getWidth() / 2,
                155.0f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        tiradoranda.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 90 - tiradoranda.getWidth() / 2,
                185.0f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2, 6.9f));
        getStage().addActor(tiradoranda);


    }

    @Override
    public void setUpMenu() {
        // The line starts at x -100 scaled and is 1500 wide, so falling actors anywhere across the
        // screen meet it; with ratio 1 it spans y 217.5..222.5.
        rayamuertaalta = new EmptyAbstractActor(1500.0f, 5.0f, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition(-100.0f * AppSettings.getWorldPositionXRatio(),
                220.0f * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
        getStage().addActor(rayamuertaalta);

        rayapieza = new EmptyAbstractActor(5.0f, 1200.0f, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        getStage().addActor(rayapieza);

        lineabraco = new EmptyAbstractActor(5.0f, 1200.0f, true);
        lineabraco.setTextureRegion(Assets.img_negro, false);
        lineabraco.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        getStage().addActor(lineabraco);

        lineaconejo = new EmptyAbstractActor(5.0f, 1200.0f, true);
        lineaconejo.setTextureRegion(Assets.img_negro, false);
        lineaconejo.setPosition(1200.0f * AppSettings.getWorldPositionXRatio() - lineaconejo.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 0);
        getStage().addActor(lineaconejo);

        // finliebre and topefin are not added here; finliebre is added by bracoco's sequence, and
        // topefin only serves as a rectangle for bracofa's return.
        finliebre = new EmptyAbstractActor(25.0f, 25.0f, true);
        finliebre.setTextureRegion(Assets.img_negro, false);
        finliebre.setPosition(AppSettings.getWorldPositionXRatio() * 0, 70.0f * AppSettings.getWorldPositionYRatio() - finliebre.getHeight() / 2);

        topefin = new EmptyAbstractActor(25.0f, 25.0f, true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(AppSettings.getWorldPositionXRatio() * 0, 70.0f * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);


        // canula is created here but only added when a reload leaves cartuchos.cartuchos at 0.
        canula = new EmptyAbstractActor(85.0f, 200.0f, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(210.0f * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2,
                148.0f * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2);

        fuentePuntos = new BitmapFont();
        puntuacion = new PuntuacionActor(fuentePuntos);
        puntuacion.setPosition(10.0f * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2,
                540.0f * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        // These zero assignments are overwritten by the Preferences reads at the end of this
        // method.
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        fuenteFallos = new BitmapFont();
        fallos = new FallosActor(fuenteFallos);
        fallos.setPosition(210.0f * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2,
                540.0f * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);

        fuenteMarcador = new BitmapFont();
        marcador = new MarcadorActor(fuenteMarcador);
        marcador.setPosition(1000.0f * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2,
                1500.0f * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        // marcador is centred at y 1500 scaled and is removed as soon as the first step runs.
        marcador.nivel = 1;
        getStage().addActor(marcador);

        fuenteBalas = new BitmapFont();
        balas = new BalasActor(fuenteBalas);
        balas.setPosition(10.0f * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2,
                75.0f * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);

        fuenteCartuchos = new BitmapFont();
        cartuchos = new CartuchosActor(fuenteCartuchos);
        cartuchos.setPosition(170.0f * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2,
                75.0f * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);
        cartuchos.cartuchos = 0;
        getStage().addActor(cartuchos);


        // The level preference is only written by the 30-point exit in setUpTouchListeners.
        prefes = Gdx.app.getPreferences("nivel_cazamenor");


        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        // getLong returns 0 for a missing key, so a run with no saved values starts every counter
        // at 0; with balas and cartuchos both 0, the first touch release then takes the no-rounds
        // exit in setUpTouchListeners.
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);

        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);


        prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
        // The cartridge count read here decides, through the reload branches, how many rounds can
        // be added during this screen.
        cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);

        prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
        balas.balas = prefes5.getLong("tiros_cazamenor", 0);


    }


    /**
     * Gives each field that checkCollision reads before its stage arrives a non-null actor, placed
     * at a large scaled position and not added to the stage, so every rectangle test from the
     * first frame reads a valid actor.
     */
    private void setUpActors() {

        // bala and topeconejo are 35x35 placeholders at the default position until the first real
        // shot actor and the conejo3 hit replace them.
        bala = new EmptyAbstractActor(35.0f, 35.0f, false);

        topeconejo = new EmptyAbstractActor(35.0f, 35.0f, false);


        lineabraco2 = new EmptyAbstractActor(35.0f, 35.0f, false);


        pantalla = new EmptyAbstractActor(35.0f, 35.0f, false);
        pantalla2 = new EmptyAbstractActor(35.0f, 35.0f, false);


        // Helper actors, parked off-screen
        tiradorcarga = new Tren(135.0f, 135.0f, false);
        tiradorcarga.setPosition(2300.0f * AppSettings.getWorldPositionXRatio(),
                2300.0f * AppSettings.getWorldPositionYRatio());

        tirador2 = new Tren(135.0f, 135.0f, false);
        tirador2.setPosition(2300.0f * AppSettings.getWorldPositionXRatio(),
                2300.0f * AppSettings.getWorldPositionYRatio());


        // braco sits at 5000,5000 scaled until the first step rebuilds it next to braco1.
        braco = new Braco2(135.0f, 135.0f, false);
        braco.setPosition(5000.0f * AppSettings.getWorldPositionXRatio(),
                5000.0f * AppSettings.getWorldPositionYRatio());
        bracoco = new Braco2(135.0f, 135.0f, false);
        bracoco.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());

        bracofa = new Braco2(135.0f, 135.0f, false);
        bracofa.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());

        braconulo = new Braco2(135.0f, 135.0f, false);
        braconulo.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());
        mira = new Tren(135.0f, 135.0f, false);
        mira.setPosition(4300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());

        perdiz2 = new Tren(135.0f, 135.0f, false);
        perdiz2.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                7300.0f * AppSettings.getWorldPositionYRatio());

        paloma = new Tren(135.0f, 135.0f, false);
        paloma.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                7300.0f * AppSettings.getWorldPositionYRatio());

        paloma2 = new Tren(135.0f, 135.0f, false);
        paloma2.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                7300.0f * AppSettings.getWorldPositionYRatio());

        perdizvuiz = new Tren(135.0f, 135.0f, false);
        perdizvuiz.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                7300.0f * AppSettings.getWorldPositionYRatio());
        perdizvu = new Tren(135.0f, 135.0f, false);
        perdizvu.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                7300.0f * AppSettings.getWorldPositionYRatio());

        conejo = new Tren(135.0f, 135.0f, false);
        conejo.setPosition(7300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());
        conejo2 = new Tren(135.0f, 135.0f, false);
        conejo2.setPosition(7300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());
        // conejo3 and conenulo are Fondo here, matching the type of the actors later steps assign
        // to them.
        conejo3 = new Fondo(135.0f, 135.0f, false);
        conejo3.setPosition(7300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());
        conejo0 = new Tren(135.0f, 135.0f, false);
        conejo0.setPosition(7300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());
        conejo00 = new Tren(135.0f, 135.0f, false);
        conejo00.setPosition(7300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());
        conenulo = new Fondo(135.0f, 135.0f, false);
        conenulo.setPosition(7300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());


        abatida2 = new Tren(135.0f, 135.0f, false);
        abatida2.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());
        abapaloma = new Tren(135.0f, 135.0f, false);
        abapaloma.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());

        abapaloma2 = new Tren(135.0f, 135.0f, false);
        abapaloma2.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());


        abatidavuiz = new Tren(135.0f, 135.0f, false);
        abatidavuiz.setPosition(8800.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());
        abatidavu = new Tren(135.0f, 135.0f, false);
        abatidavu.setPosition(8800.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());


        topepieza = new Tren(135.0f, 135.0f, false);
        topepieza.setPosition(2300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());

        polvo = new Tren(135.0f, 135.0f, false);
        polvo.setPosition(2300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());

        vivar3 = new Fondo(135.0f, 135.0f, false);
        vivar3.setPosition(2300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());
        palomamu = new Fondo(135.0f, 135.0f, false);
        palomamu.setPosition(2300.0f * AppSettings.getWorldPositionXRatio(),
                7300.0f * AppSettings.getWorldPositionYRatio());
        palomamu2 = new Fondo(135.0f, 135.0f, false);
        palomamu2.setPosition(8300.0f * AppSettings.getWorldPositionXRatio(),
                7300.0f * AppSettings.getWorldPositionYRatio());

        conejomu = new Fondo(135.0f, 135.0f, false);
        conejomu.setPosition(8300.0f * AppSettings.getWorldPositionXRatio(),
                7300.0f * AppSettings.getWorldPositionYRatio());

        conejomu2 = new Fondo(135.0f, 135.0f, false);
        conejomu2.setPosition(8300.0f * AppSettings.getWorldPositionXRatio(),
                7300.0f * AppSettings.getWorldPositionYRatio());

        perdizmuvu = new Fondo(135.0f, 135.0f, false);
        perdizmuvu.setPosition(8300.0f * AppSettings.getWorldPositionXRatio(),
                7300.0f * AppSettings.getWorldPositionYRatio());


    }

    /**
     * Game loop which is executed continuously.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }

	/**
	 * Tests a fixed list of actor pairs in order; several may match in the same frame, and a block
	 * that reassigns bala or a target changes what later blocks in that frame see. Every block
	 * reassigns at least one field of its pair, to an off-stage actor or a fresh one elsewhere,
	 * and that reassignment keeps it from running again on the next frame.
	 */
	private void checkCollision(){

		// First step: the scroll has brought picone onto braco1. The scroll halts, the original
		// pieces are swapped for stationary copies, and a chain of delays leads to tiradorachu,
		// whose touch starts the next part of the scene.
		if(CollisionDetector.getActorsCollisionFromRectangles(braco1, picone)){
			// The removed actors keep their coordinates, so the replacements below can still read
			// positions from picone2, braco1 and tiradoranda.
			picone.remove();
			picone2.remove();
			tiradoranda.remove();
			marcador.remove();
			tirador2.remove();
			braco1.remove();
			vivar.remove();

			// A speed of 0 is how every halt in this method stops a piece: the same startMoving
			// call used to start the scroll is made again with zero.
			float vel = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(this.getStage().getWidth(), vel, true);
			fondo2.startMoving(this.getStage().getWidth(), vel, true);
			vivar.startMoving(this.getStage().getWidth(), vel, true);
			topevivar.startMoving(this.getStage().getWidth(), vel, true);

			// A Pieza3 copy of vivar at x 960 scaled; from here on vivar2 is the piece later steps
			// halt and restart.
			vivar2 = new Pieza3(288, 70, true);
			vivar2.setPosition(960 * AppSettings.getWorldPositionXRatio() - vivar2.getWidth() / 2,
					270 * AppSettings.getWorldPositionYRatio() - vivar2.getHeight() / 2);
			vivar2.setTextureRegion(Assets.img_vivar,true);
			vivar2.startMoving(this.getStage().getWidth(), vel, true);


			getStage().addActor(vivar2);

			// picone2bis takes picone2's current position so the swap happens in place.
			picone2bis = new Pieza(48, 37, true);

			picone2bis.setY(picone2.getY());
			picone2bis.setX(picone2.getX());
			picone2bis.setAnimation(Assets.anim_piconejo2, true, true);
			picone2bis.setAnimationMomentary(Assets.anim_piconejo2, true, Assets.anim_piconejo3, false, false);

			this.getStage().addActor(picone2bis);

			// braco appears where braco1 was and moves to 250,120 scaled in 0.9 seconds.
			braco = new Braco2(130, 85, true);
			braco.setY(braco1.getY());
			braco.setX(braco1.getX());
			braco.setAnimation(Assets.anim_busca,true,true);
			braco.setAnimationMomentary(Assets.anim_muestra4,true,Assets.anim_muestra5,false,false);
			braco.addAction(Actions.moveTo(250 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
					120 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.9f));

			getStage().addActor(braco);

			// tirador2 replaces the walking tiradoranda in place; its sequence moves it 20,5 in
			// 0.8 seconds and waits 3 seconds before building tiradorachu, so the touch target
			// appears 3.8 seconds after this step.
			tirador2 = new Tren(162, 200, true);
			tirador2.setY(tiradoranda.getY());
			tirador2.setX(tiradoranda.getX());
			tirador2.setAnimation(Assets.anim_anda,true,true);
			tirador2.setAnimationMomentary(Assets.anim_para,true,Assets.anim_para2,false,false);

			tirador2.addAction(Actions.sequence(Actions.moveBy(20, 5, 0.8f),Actions.delay(3),Actions.run(new Runnable() {
				@Override
				public void run() {
					// A touch target of the same size laid over tirador2; its listener starts the
					// release of conejo0 and the two palomas.
					tiradorachu = new Tren(162, 200, true);
					tiradorachu.setY(tirador2.getY());
					tiradorachu.setX(tirador2.getX());
					tiradorachu.setAnimation(Assets.anim_para2,true,true);
					tiradorachu.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchUp(event, x, y, pointer, button);
							tiradorachu.remove();
							achu.play();
							tirador2.setAnimationMomentary(Assets.anim_achucha,true,Assets.anim_achucha2,false,false);
							tirador2.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
								@Override
								public void run() {
									picone2bis.remove();
									// conejo0 appears where picone2bis was, holds still for 0.4
									// seconds, then moves to 1080,310 scaled over 2.5 seconds
									// while turning 2 degrees; that path carries it into
									// topevivar, which is the next step.
									conejo0 = new Tren(55, 60, true);

									conejo0.setY(picone2bis.getY());
									conejo0.setX(picone2bis.getX());
									conejo0.setAnimation(Assets.anim_conesale,true,true);
									conejo0.addAction(Actions.sequence(
											Actions.moveBy(0,0,0.4f),
											Actions.parallel(Actions.moveTo(1080 * AppSettings.getWorldPositionXRatio() - conejo0.getWidth() / 2,
													310 * AppSettings.getWorldPositionYRatio() - conejo0.getHeight() / 2, 2.5f),
													Actions.rotateBy(2,0.6f))
									));
									conejo0.setAnimationMomentary(Assets.anim_conearranca,true,Assets.anim_conejo,false,false);
									getStage().addActor(conejo0);

									// picone2bis is re-pointed at a zero-size, far actor that is
									// not added, so the removed copy is no longer referenced.
									picone2bis = new Pieza(00,0,false);
									picone2bis.setPosition(2300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

									// paloma enters centred at 1800,520 scaled and moves -770,-90
									// over 4.3 seconds, then -750,+110 over 2.2 seconds; the
									// moveBy offsets are raw units, not multiplied by the ratio.
									paloma = new Tren(82, 80, true);

									paloma.setPosition(1800 * AppSettings.getWorldPositionXRatio() - paloma.getWidth() / 2,
											520 * AppSettings.getWorldPositionYRatio() - paloma.getHeight() / 2);
									paloma.setAnimation(Assets.anim_palomaiz,true,true);
									paloma.velocidad.x=-110;
									paloma.addAction(Actions.sequence(Actions.parallel(
											Actions.moveBy(-770,-90,4.3f),Actions.rotateBy(5,0)),
											Actions.parallel(Actions.moveBy(-750,110,2.2f),Actions.rotateBy(-7,0.2f))

											));

									getStage().addActor(paloma);

									// paloma2 starts at 1900,500 scaled with longer offsets
									// (-770,-120 over 5.3 seconds, then -950,+150 over 2.2
									// seconds), so the two do not move in step.
									paloma2 = new Tren(82, 80, true);

									paloma2.setPosition(1900 * AppSettings.getWorldPositionXRatio() - paloma2.getWidth() / 2,
											500 * AppSettings.getWorldPositionYRatio() - paloma2.getHeight() / 2);
									paloma2.setAnimation(Assets.anim_palomaiz2,true,true);
									paloma2.velocidad.x=-110;
									paloma2.addAction(Actions.sequence(Actions.parallel(
											Actions.moveBy(-770,-120,5.3f),Actions.rotateBy(5,0)),
											Actions.parallel(Actions.moveBy(-950,150,2.2f),Actions.rotateBy(-7,0.2f))

											));

									getStage().addActor(paloma2);

									// bring the touch zones and the screen covers back on top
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

									// braco first hops 50,10 in 0.7 seconds, then runs to 785,260
									// scaled over 3.5 seconds.
									braco.setAnimationMomentary(Assets.anim_arranculo,true,Assets.anim_corre3,false,false);
									braco.addAction(Actions.sequence(Actions.moveBy(50,10,0.7f),Actions.moveTo(785 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
											260 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 3.5f)));


								}
							})));
						}

						// Runs on release: places a live bala at tirador2 plus (10, 140), adds
						// mira, and adds the zones and both covers back so the next tap can fire.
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

							// Removing and re-adding moves each zone to the end of the stage's
							// child list; scene2d hit-tests children from last to first, so the
							// zones receive taps ahead of every actor added before them.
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
				}
			})));

			getStage().addActor(tirador2);


			// braco1, picone and vivar are re-pointed at actors that are not added, so this
			// block's pair cannot overlap again.
			braco1 = new Braco2(0, 0, false);
			braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio(),4000 * AppSettings.getWorldPositionYRatio());

			picone = new Pieza(0, 0, false);
			picone.setPosition(13300 * AppSettings.getWorldPositionXRatio(),2300 * AppSettings.getWorldPositionYRatio());

			vivar = new Pieza(0, 0, false);
			vivar.setPosition(13300 * AppSettings.getWorldPositionXRatio(),2300 * AppSettings.getWorldPositionYRatio());

			// The zones are removed here and not re-added, so no shot can be fired until
			// tiradorachu's touchUp adds them back.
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



		// conejo0's path has reached topevivar. conenulo plays anim_coneentra in its place,
		// braconulo walks to 785,260 scaled, and 3.1 seconds later (a 2 second move plus a 1.1
		// second delay) the scroll restarts with vivar3 entering from x 1950.
		if(CollisionDetector.getActorsCollisionFromRectangles(conejo0, topevivar)) {
			conejo0.remove();
			topevivar.remove();
			braco.remove();
			// conenulo takes conejo0's position, which remove() left unchanged.
			conenulo = new Fondo(55, 60, true);
			conenulo.setY(conejo0.getY());
			conenulo.setX(conejo0.getX());
			conenulo.setAnimation(Assets.anim_coneentra,true,false);


			getStage().addActor(conenulo);
			getStage().addActor(polvo);


			// braconulo replaces braco in place; braco is re-pointed at a far actor further down.
			braconulo = new Braco2(130, 85, true);
			braconulo.setY(braco.getY());
			braconulo.setX(braco.getX());
			braconulo.setAnimation(Assets.anim_busca,true,true);
			braconulo.setAnimationMomentary(Assets.anim_busca3,true,Assets.anim_rastrea2,false,false);
			braconulo.addAction(Actions.sequence(Actions.moveTo(785 * AppSettings.getWorldPositionXRatio() - braconulo.getWidth() / 2,
					260 * AppSettings.getWorldPositionYRatio() - braconulo.getHeight() / 2, 2),
					Actions.delay(1.1f),Actions.run(new Runnable() {
				@Override
				public void run() {
					// Removes the palomamu and palomamu2 actors left by fallen palomas, or does
					// nothing visible if none fell, before the scroll restarts.
					palomamu.remove();
					palomamu2.remove();
					conenulo.remove();

					// Scrolling pieces restart at -120 scaled, while the two Tren actors get a raw
					// -150 through velocidad.x, which is not multiplied by the ratio.
					float vel = -120 * AppSettings.getWorldPositionXRatio();
					fondo.startMoving(getStage().getWidth(), vel, true);
					fondo2.startMoving(getStage().getWidth(), vel, true);
					vivar2.startMoving(getStage().getWidth(), vel, true);
					braconulo.startMoving(getStage().getWidth(), vel, true);
					tirador2.velocidad.x = -150;
					tiradorcarga.velocidad.x = -150;


					vivar3 = new Fondo(230, 80, true);
					vivar3.setPosition(1950 * AppSettings.getWorldPositionXRatio() - vivar3.getWidth() / 2,
							280 * AppSettings.getWorldPositionYRatio() - vivar3.getHeight() / 2);
					vivar3.setTextureRegion(Assets.img_vivar2,true);
					vivar3.startMoving(getStage().getWidth(), vel, true);

					getStage().addActor(vivar3);

					conenulo = new Fondo(00, 0, false);
					conenulo.setPosition(1300 * AppSettings.getWorldPositionXRatio(),4000 * AppSettings.getWorldPositionYRatio());

				}
			})));
			getStage().addActor(braconulo);

			// braco, conejo0 and topevivar are re-pointed at far actors that are not added, which
			// keeps this block from matching next frame.
			braco = new Braco2(80, 80, false);
			braco.setPosition(3300 * AppSettings.getWorldPositionXRatio(),-300 * AppSettings.getWorldPositionYRatio());

			conejo0 = new Tren(80, 80, false);
			conejo0.setPosition(3300 * AppSettings.getWorldPositionXRatio(),-300 * AppSettings.getWorldPositionYRatio());

			topevivar = new Pieza(80, 80, false);
			topevivar.setPosition(5300 * AppSettings.getWorldPositionXRatio(),2300 * AppSettings.getWorldPositionYRatio());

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
		}

		// braconulo, scrolling left, has reached lineabraco at x 0. The scroll halts, a fresh
		// vivar2 appears at 249, tirador2 walks in, and braconulo's sequence releases conenulo,
		// then conejo and conejo2, then conejo00 in turn.
		if(CollisionDetector.getActorsCollisionFromRectangles(braconulo, lineabraco)) {
			lineabraco.remove();
			vivar2.remove();

			float vel = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(this.getStage().getWidth(), vel, true);
			fondo2.startMoving(this.getStage().getWidth(), vel, true);
			vivar2.startMoving(this.getStage().getWidth(), vel, true);
			vivar3.startMoving(this.getStage().getWidth(), vel, true);
			braconulo.startMoving(this.getStage().getWidth(), vel, true);
			tirador2.velocidad.x = 0;
			tiradorcarga.velocidad.x = 0;
			// The earlier vivar2 was removed above; a new one at 249 scaled stands still while the
			// scroll is stopped.
			vivar2 = new Pieza3(288, 70, true);
			vivar2.setPosition(249 * AppSettings.getWorldPositionXRatio() - vivar2.getWidth() / 2,
					270 * AppSettings.getWorldPositionYRatio() - vivar2.getHeight() / 2);
			vivar2.setTextureRegion(Assets.img_vivar,true);
			vivar2.startMoving(this.getStage().getWidth(), vel, true);

			getStage().addActor(vivar2);

			getStage().addActor(braconulo);

			getStage().addActor(tirador2);

			tirador2.setAnimationMomentary(Assets.anim_anda,true,Assets.anim_apunta,false,false);

			// A zero-duration moveTo snaps tirador2 to (-150, 110) first, so the 2.2 second walk
			// to 80,210 scaled always starts off the left edge wherever tirador2 was.
			tirador2.addAction(Actions.sequence(Actions.moveTo(-150, 110, 0),
					Actions.moveTo(80 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2,
							210 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.2f))

			);

			braconulo.setAnimationMomentary(Assets.anim_busca3, true, Assets.anim_muestra2, false, false);
			// The parallel of a 2.1 second move and a 1.5 second delay ends after 2.1 seconds,
			// when conenulo appears at 372,266 scaled.
			braconulo.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(160 * AppSettings.getWorldPositionXRatio() - braconulo.getWidth() / 2,
							205 * AppSettings.getWorldPositionYRatio() - braconulo.getHeight() / 2, 2.1f),
					Actions.delay(1.5f)), Actions.run(new Runnable() {
				@Override
				public void run() {
					conenulo = new Fondo(83, 55, true);
					conenulo.setPosition(372 * AppSettings.getWorldPositionXRatio() - conenulo.getWidth() / 2,
							266 * AppSettings.getWorldPositionYRatio() - conenulo.getHeight() / 2);
					conenulo.setAnimation(Assets.anim_conesale, true, false);
					getStage().addActor(conenulo);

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

					// After 0.9 more seconds conenulo and braconulo are removed and replaced by
					// conejo, conejo2 and braco.
					braconulo.addAction(Actions.sequence(Actions.delay(0.9f),Actions.run(new Runnable() {
						@Override
						public void run() {
							conenulo.remove();
							braconulo.remove();

							// conejo starts at conenulo's position, steps 10 left in 0.2 seconds,
							// then runs to 1200,190 scaled over 3 seconds while turning 3 degrees.
							conejo = new Tren(83, 55, true);
							conejo.setY(conenulo.getY());
							conejo.setX(conenulo.getX());
							conejo.setAnimation(Assets.anim_conejo2, true, true);
							conejo.velocidad.x=150;

							conejo.addAction(Actions.sequence(Actions.moveBy(-10,0,0.2f),Actions.parallel(Actions.moveTo(1200 * AppSettings.getWorldPositionXRatio() - conejo.getWidth() / 2,
											190 * AppSettings.getWorldPositionYRatio() - conejo.getHeight() / 2, 3f),
									Actions.rotateBy(-3,0.6f))
							));
							getStage().addActor(conejo);

							// conejo2 starts near the same spot, steps 40 left in 0.8 seconds,
							// then runs to 1200,255 scaled over 3 seconds, so it trails conejo.
							conejo2 = new Tren(83, 55, true);
							conejo2.setPosition(372 * AppSettings.getWorldPositionXRatio() - conenulo.getWidth() / 2,
									266 * AppSettings.getWorldPositionYRatio() - conenulo.getHeight() / 2);
							conejo2.setAnimation(Assets.anim_conejo2, true, true);
							conejo2.setAnimationMomentary(Assets.anim_conesale, true, Assets.anim_conejo2, false, false);
							conejo2.velocidad.x=50;

							conejo2.addAction(Actions.sequence(Actions.moveBy(-40,0,0.8f),Actions.parallel(Actions.moveTo(1200 * AppSettings.getWorldPositionXRatio() - conejo2.getWidth() / 2,
											255 * AppSettings.getWorldPositionYRatio() - conejo2.getHeight() / 2, 3f),
									Actions.rotateBy(-3,0.6f))
							));
							getStage().addActor(conejo2);

							// braco takes braconulo's position and moves to 200,205 scaled in 0.9
							// seconds.
							braco = new Braco2(130, 85, true);
							braco.setY(braconulo.getY());
							braco.setX(braconulo.getX());
							braco.setAnimation(Assets.anim_busca, true, true);
							braco.setAnimationMomentary(Assets.anim_muestra4, true, Assets.anim_muestra5, false, false);
							braco.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
											205 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.9f),
									Actions.rotateBy(-4,0.6f))));
							// This second action on braco runs alongside the first, so its 0.9
							// second delay ends just as the move finishes; braco then hops 40
							// right and runs to 820,160 scaled over 3.1 seconds.
							braco.addAction(Actions.sequence(Actions.delay(0.9f),Actions.run(new Runnable() {
								@Override
								public void run() {
									braco.setAnimationMomentary(Assets.anim_arranculo,true,Assets.anim_corre3,false,false);
									braco.addAction(Actions.sequence(Actions.moveBy(40,0,0.6f),Actions.moveTo(820 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
											160 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 3.1f)));

									// A third conenulo waits 0.3 seconds while turning and 0.7
									// seconds more; then the scroll restarts at -100 scaled and
									// conejo00 takes its place.
									conenulo = new Fondo(60, 65, true);
									conenulo.setPosition(360 * AppSettings.getWorldPositionXRatio() - conenulo.getWidth() / 2,
											258 * AppSettings.getWorldPositionYRatio() - conenulo.getHeight() / 2);
									conenulo.setAnimation(Assets.anim_conejo2, true, true);
									conenulo.setAnimationMomentary(Assets.anim_conesale2, true, Assets.anim_conepara, false, false);
									conenulo.addAction(Actions.sequence(Actions.rotateBy(-5,0.3f), Actions.delay(0.7f), Actions.run(new Runnable() {
										@Override
										public void run() {
											float vel = -100 * AppSettings.getWorldPositionXRatio();
											fondo.startMoving(getStage().getWidth(), vel, true);
											fondo2.startMoving(getStage().getWidth(), vel, true);
											vivar2.startMoving(getStage().getWidth(), vel, true);
											vivar3.startMoving(getStage().getWidth(), vel, true);
											conejomu.startMoving(getStage().getWidth(), vel, true);
											conejomu2.startMoving(getStage().getWidth(), vel, true);
											// The Tren actors use a raw -130 while the pieces use
											// -100 times the ratio.
											tirador2.velocidad.x = -130;
											tiradorcarga.velocidad.x = -130;

											conenulo.remove();

											// conejo00 starts where conenulo was and runs to
											// 800,260 scaled over 2.5 seconds, toward the new
											// topevivar strip.
											conejo00 = new Tren(55, 60, true);
											conejo00.setY(conenulo.getY());
											conejo00.setX(conenulo.getX());
											conejo00.setAnimation(Assets.anim_conejo, true, true);

											conejo00.addAction(Actions.sequence(
													Actions.parallel(Actions.moveTo(800 * AppSettings.getWorldPositionXRatio() - conejo00.getWidth() / 2,
															260 * AppSettings.getWorldPositionYRatio() - conejo00.getHeight() / 2, 2.5f))));
											getStage().addActor(conejo00);

											getStage().addActor(braco);

											// topevivar is rebuilt as a 3x400 vertical strip
											// centred on x 1150 scaled and scrolls left with the
											// scene, so conejo00 running right meets it; that
											// meeting is the next step.
											topevivar = new Pieza(3, 400, true);
											topevivar.setPosition(1150 * AppSettings.getWorldPositionXRatio() - topevivar.getWidth() / 2,
													100 * AppSettings.getWorldPositionYRatio() - topevivar.getHeight() / 2);
											topevivar.setTextureRegion(Assets.img_negro, false);
											topevivar.startMoving(getStage().getWidth(), vel, true);

											getStage().addActor(topevivar);
											conenulo = new Fondo(00, 0, false);
											conenulo.setPosition(1300 * AppSettings.getWorldPositionXRatio(),4000 * AppSettings.getWorldPositionYRatio());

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
									// conenulo and braco are re-added so they draw above the
									// pieces added earlier.
									getStage().addActor(conenulo);
									getStage().addActor(braco);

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

							getStage().addActor(braco);

							// braconulo is re-pointed at a far actor so its earlier instance no
							// longer collides with lineabraco.
							braconulo = new Braco2(00, 0, false);
							braconulo.setPosition(1300 * AppSettings.getWorldPositionXRatio(),4000 * AppSettings.getWorldPositionYRatio());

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
						}})));
				}
			})));

			// lineabraco is re-pointed at a 2x2 actor that is not added, so this block cannot
			// match again.
			lineabraco.setTextureRegion(Assets.img_negro, false);
			lineabraco = new EmptyAbstractActor(2, 2, false);

		}

		// conejo00 has reached topevivar. The scroll halts, vivar3 is rebuilt at 921, conenulo
		// enters at 802,257, and braconulo reaches 845,167 in 0.9 seconds; 1.1 seconds later the
		// scroll restarts at -120 and brings in conenulo, mata and lineabraco2.
		if(CollisionDetector.getActorsCollisionFromRectangles(conejo00, topevivar)) {
			float vel = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(this.getStage().getWidth(), vel, true);
			fondo2.startMoving(this.getStage().getWidth(), vel, true);
			vivar2.startMoving(this.getStage().getWidth(), vel, true);
			vivar3.startMoving(this.getStage().getWidth(), vel, true);
			conejomu.startMoving(this.getStage().getWidth(), vel, true);
			conejomu2.startMoving(this.getStage().getWidth(), vel, true);
			braconulo.startMoving(this.getStage().getWidth(), vel, true);

			conejo00.remove();
			topevivar.remove();
			braco.remove();
			// vivar3 is replaced by a stationary copy at x 921 scaled while the scroll is stopped.
			vivar3.remove();
			vivar3 = new Fondo(230, 80, true);
			vivar3.setPosition(921 * AppSettings.getWorldPositionXRatio() - vivar3.getWidth() / 2,
					280 * AppSettings.getWorldPositionYRatio() - vivar3.getHeight() /2);
			vivar3.setTextureRegion(Assets.img_vivar2,true);
			vivar3.startMoving(this.getStage().getWidth(), vel, true);

			getStage().addActor(vivar3);

			conenulo = new Fondo(55, 60, true);
			conenulo.setPosition(802 * AppSettings.getWorldPositionXRatio() - conenulo.getWidth() / 2,
					257 * AppSettings.getWorldPositionYRatio() - conenulo.getHeight() / 2);
			conenulo.setAnimation(Assets.anim_coneentra,true,false);

			getStage().addActor(conenulo);
			getStage().addActor(polvo);


			// braconulo reads braco's position, which remove() left unchanged.
			braconulo = new Braco2(130, 85, true);
			braconulo.setY(braco.getY());
			braconulo.setX(braco.getX());
			braconulo.setAnimation(Assets.anim_busca,true,true);
			braconulo.setAnimationMomentary(Assets.anim_muestra,true,Assets.anim_muestra2,false,false);
			braconulo.addAction(Actions.sequence(Actions.moveTo(845 * AppSettings.getWorldPositionXRatio() - braconulo.getWidth() / 2,
					167 * AppSettings.getWorldPositionYRatio() - braconulo.getHeight() / 2, 0.9f),
					Actions.delay(1.1f),Actions.run(new Runnable() {
				@Override
				public void run() {

					palomamu.remove();
					palomamu2.remove();
					conenulo.remove();

					float vel = -120 * AppSettings.getWorldPositionXRatio();
					fondo.startMoving(getStage().getWidth(), vel, true);
					fondo2.startMoving(getStage().getWidth(), vel, true);
					vivar2.startMoving(getStage().getWidth(), vel, true);
					vivar3.startMoving(getStage().getWidth(), vel, true);
					conejomu.startMoving(getStage().getWidth(), vel, true);
					conejomu2.startMoving(getStage().getWidth(), vel, true);
					braconulo.startMoving(getStage().getWidth(), vel, true);
					tirador2.velocidad.x = -140;
					tiradorcarga.velocidad.x = -140;

					// conenulo is rebuilt at 1050,268 scaled and scrolls with the scene, with mata
					// placed just over it.
					conenulo = new Fondo(83, 55, true);
					conenulo.setPosition(1050 * AppSettings.getWorldPositionXRatio() - conenulo.getWidth() / 2,
							268 * AppSettings.getWorldPositionYRatio() - conenulo.getHeight() / 2);
					conenulo.setAnimation(Assets.anim_conesale, true, false);
					conenulo.startMoving(getStage().getWidth(), vel, true);

					getStage().addActor(conenulo);

					// mata is first assigned here; the next step halts it, and that step's trigger
					// lineabraco2 is created in this same runnable, so mata is never null when
					// read.
					mata = new Fondo(80, 52, true);
					mata.setPosition(1060 * AppSettings.getWorldPositionXRatio() - mata.getWidth() / 2,
							256 * AppSettings.getWorldPositionYRatio() - mata.getHeight() / 2);

					mata.setTextureRegion(Assets.img_mata,true);

					mata.startMoving(getStage().getWidth(), vel, true);

					getStage().addActor(mata);

					// lineabraco2 is a vertical 5x1200 strip at x 0; braconulo scrolling into it
					// starts the next step.
					lineabraco2 = new EmptyAbstractActor(5, 1200, true);
					lineabraco2.setTextureRegion(Assets.img_negro, false);
					lineabraco2.setPosition(0 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());

					getStage().addActor(lineabraco2);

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
				}
			})));

			getStage().addActor(braconulo);

			// braco, conejo00 and topevivar are re-pointed at far actors that are not added.
			braco = new Braco2(80, 80, false);
			braco.setPosition(3300 * AppSettings.getWorldPositionXRatio(),-300 * AppSettings.getWorldPositionYRatio());
			conejo00 = new Tren(80, 80, false);
			conejo00.setPosition(3300 * AppSettings.getWorldPositionXRatio(),-300 * AppSettings.getWorldPositionYRatio());

			topevivar = new Pieza(80, 80, false);
			topevivar.setPosition(5300 * AppSettings.getWorldPositionXRatio(),2300 * AppSettings.getWorldPositionYRatio());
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
		}

		// braconulo has reached lineabraco2. The scroll halts, tirador2 walks in from (-150, 90)
		// to 80,170 scaled, and braconulo goes to 170,225; after 3.5 seconds conejo3 bolts and the
		// chase with braco starts.
		if(CollisionDetector.getActorsCollisionFromRectangles(braconulo, lineabraco2)) {

			lineabraco.remove();
			float vel = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(this.getStage().getWidth(), vel, true);
			fondo2.startMoving(this.getStage().getWidth(), vel, true);
			vivar2.startMoving(this.getStage().getWidth(), vel, true);
			vivar3.startMoving(this.getStage().getWidth(), vel, true);
			mata.startMoving(this.getStage().getWidth(), vel, true);
			conenulo.startMoving(this.getStage().getWidth(), vel, true);
			braconulo.startMoving(this.getStage().getWidth(), vel, true);
			tirador2.velocidad.x = 0;
			tiradorcarga.velocidad.x = 0;

			tirador2.setAnimationMomentary(Assets.anim_anda,true,Assets.anim_apunta,false,false);

			tirador2.addAction(Actions.sequence(Actions.moveTo(-150, 90, 0),
					Actions.moveTo(80 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2,
							170 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.2f))

			);

			getStage().addActor(tirador2);

			braconulo.setAnimationMomentary(Assets.anim_levanta,true,Assets.anim_muestra5,false,false);
			// The parallel of a 1.4 second move and a 3.5 second delay ends after 3.5 seconds, so
			// the runnable waits for the longer one.
			braconulo.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(170 * AppSettings.getWorldPositionXRatio() - braconulo.getWidth() / 2,
					225 * AppSettings.getWorldPositionYRatio() - braconulo.getHeight() / 2, 1.4f),
					Actions.delay(3.5f)), Actions.run(new Runnable() {
				@Override
				public void run() {

					braconulo.remove();
					aleteo.play();
					conenulo.remove();

					braco = new Braco2(130, 85, true);
					braco.setY(braconulo.getY());
					braco.setX(braconulo.getX());
					braco.setAnimation(Assets.anim_busca, true, true);
					braco.setAnimationMomentary(Assets.anim_muestra4, true, Assets.anim_muestra5, false, false);
					braco.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(180 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
							225 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.9f),
							Actions.rotateBy(-4,0.6f))));

					// conejo3 takes conenulo's position and runs to 1350,40 scaled over 4.9
					// seconds; a hit on it, or its reaching lineaconejo, decides the next step.
					conejo3 = new Fondo(83, 55, true);
					conejo3.setY(conenulo.getY());
					conejo3.setX(conenulo.getX());
					conejo3.setAnimation(Assets.anim_conejo2, true, false);

					conejo3.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(1350 * AppSettings.getWorldPositionXRatio() - conejo3.getWidth() / 2,
									40 * AppSettings.getWorldPositionYRatio() - conejo3.getHeight() / 2, 4.9f),
									Actions.rotateBy(-6,0.1f))));

					getStage().addActor(conejo3);

					// Re-adding mata after conejo3 draws mata on top of it.
					getStage().addActor(mata);


					// After 0.9 seconds: the scroll restarts at -120, perdizvu flies in from x
					// -110 by (550, 170) over 4.3 seconds, and braco hops 50,-15 then chases to
					// 1350,80 scaled over 4.9 seconds.
					braco.addAction(Actions.sequence(Actions.delay(0.9f),Actions.run(new Runnable() {
						@Override
						public void run() {

							ladrido.play();
							aleteo.play();

								float vel = -120 * AppSettings.getWorldPositionXRatio();
								fondo.startMoving(getStage().getWidth(), vel, true);
								fondo2.startMoving(getStage().getWidth(), vel, true);
								vivar3.startMoving(getStage().getWidth(), vel, true);
								mata.startMoving(getStage().getWidth(), vel, true);

								tirador2.velocidad.x = -140;
								tiradorcarga.velocidad.x = -140;

							perdizvu = new Tren(55, 60, true);
							perdizvu.setPosition(-110 * AppSettings.getWorldPositionXRatio() - perdizvu.getWidth() / 2,
									370 * AppSettings.getWorldPositionYRatio() - perdizvu.getHeight() / 2);
							perdizvu.setAnimation(Assets.anim_perdizvu2, true, true);
							perdizvu.velocidad.x = 150;
							perdizvu.addAction(Actions.sequence(
									Actions.parallel(Actions.moveBy(550, 170, 4.3f), Actions.rotateBy(5, 0.2f))));
							getStage().addActor(perdizvu);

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

							braco.setAnimation(Assets.anim_busca, true, true);
							braco.setAnimationMomentary(Assets.anim_arranca, true, Assets.anim_corre2, false, false);
							braco.addAction(Actions.sequence(Actions.moveBy(50, -15, 0.5f),
									Actions.parallel(Actions.moveTo(1350 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
											80 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 4.9f))));
						}})));

					getStage().addActor(braco);

					// braconulo and conenulo are re-pointed at far actors that are not added.
					braconulo = new Braco2(00, 0, false);
					braconulo.setPosition(1300 * AppSettings.getWorldPositionXRatio(),4000 * AppSettings.getWorldPositionYRatio());

					conenulo = new Fondo(00, 0, false);
					conenulo.setPosition(1300 * AppSettings.getWorldPositionXRatio(),4000 * AppSettings.getWorldPositionYRatio());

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

			// lineabraco2 is re-pointed at a 2x2 actor that is not added, so this block cannot
			// match again.
			lineabraco2.setTextureRegion(Assets.img_negro, false);
			lineabraco2 = new EmptyAbstractActor(2, 2, false);
		}

		// braco has reached topeconejo beside conejomu3. bracoco replaces braco; after 0.7 seconds
		// and a 0.6 second step, its runnable waits 2.5 more seconds, then flushes perdiz2, sends
		// bracoco back to the left edge and starts perdizvuiz.
		if(CollisionDetector.getActorsCollisionFromRectangles(braco, topeconejo)) {
			topeconejo.remove();
			conejomu3.remove();
			braco.remove();
			bracoco = new Braco2(130, 85, true);
			bracoco.setY(braco.getY());
			bracoco.setX(braco.getX());
			bracoco.setAnimation(Assets.anim_cobraliebre,true,true);
			bracoco.velocidad.x=-0;
			bracoco.addAction(Actions.sequence(
					Actions.delay(0.7f),
					Actions.moveBy(20,0,0.6f),

					Actions.run(new Runnable() {
				@Override
				public void run() {
					bracoco.setAnimationMomentary(Assets.anim_cobraliebre2,true,Assets.anim_cobraliebre2,false,false);

					bracoco.addAction(Actions.sequence(
							Actions.delay(2.5f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									aleteo.play();
									// perdiz2 appears 10 above and 30 left of bracoco, dips
									// -15,-20 in 0.3 seconds, then moves -250,+90 over 1.9
									// seconds.
									perdiz2 = new Tren(70, 70, true);
									perdiz2.setY(bracoco.getY() + 10);
									perdiz2.setX(bracoco.getX() - 30);
									perdiz2.setAnimation(Assets.anim_perdizsubeiz,true,true);
									perdiz2.velocidad.y=150;

									perdiz2.addAction(Actions.sequence(Actions.moveBy(-15f,-20f,0.3f),Actions.moveBy(-250,90,1.9f)));
									perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz,true,Assets.anim_perdizsubeiz,false,false);

									getStage().addActor(perdiz2);

									bracoco.setAnimation(Assets.anim_traeliebre,true,true);
									// The target (0, 45) is in raw stage units; with ratio 1
									// bracoco, 130x85, then spans y 45..130 and overlaps
									// finliebre's y 57.5..82.5 at x 0, which starts the return
									// step.
									bracoco.addAction(Actions.moveTo(00,45,4.9f));

									getStage().addActor(finliebre);

									// perdizvuiz waits 0.9 seconds at 850,210 scaled before
									// playing aleteo and flying -350,+400 over 3.5 seconds.
									perdizvuiz = new Tren(65, 65, true);
									perdizvuiz.setPosition(850 * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth() / 2,
											210 * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight() / 2);
									perdizvuiz.addAction(Actions.sequence(Actions.delay(0.9f),Actions.run(new Runnable() {
										@Override
										public void run() {aleteo.play();
											perdizvuiz.velocidad.x=-190;
											perdizvuiz.setAnimation(Assets.anim_perdizvu,true,true);

											perdizvuiz.addAction(Actions.sequence(Actions.moveBy(17f,0,0.3f),Actions.parallel(
													Actions.moveBy(-350, 400, 3.5f), Actions.rotateBy(-9,0.2f))));
											perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz,true,Assets.anim_perdizvuiz,false,false);

										}})));

									getStage().addActor(perdizvuiz);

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

								}}))

					);

				}

			})));

			getStage().addActor(bracoco);
			// balas is re-added so the round counter draws above bracoco.
			getStage().addActor(balas);

			braco = new Braco2(80, 80, false);
			braco.setPosition(2300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
			// conejomu3 and topeconejo are re-pointed at 2x2 actors that are not added, so this
			// block cannot match again.
			conejomu3.setTextureRegion(Assets.img_negro,false);
			conejomu3 = new EmptyAbstractActor(2, 2, false);
			topeconejo.setTextureRegion(Assets.img_negro,false);
			topeconejo = new EmptyAbstractActor(2, 2, false);

		}

		// bracofa has walked back onto topefin. caja and cartucho are taken away, braco1 arrives,
		// and after 4.2 seconds (1.9 move, 1.2 scale, 1.1 delay) plus a 1.8 second move, topepieza
		// is placed on rayapieza to run the final step.
		if(CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
			bracofa.remove();
			caja.remove();
			cartucho.remove();
			tirador2.setAnimation(Assets.anim_descansa3,true,true);

			braco1 = new Braco2(130, 85, true);
			braco1.setY(bracofa.getY());
			braco1.setX(bracofa.getX());
			braco1.setAnimation(Assets.anim_llega,true,true);
			braco1.setAnimationMomentary(Assets.anim_llega,true,Assets.anim_llega2,false,false);

			braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40,-10,1.9f)),Actions.scaleTo(0.95f,0.95f,1.2f),

					Actions.delay(1.1f), Actions.run(new Runnable() {
				@Override
				public void run() {
					// bala is parked and mira removed again inside the runnable, in case a shot
					// re-armed them during the 4.2 second wait.
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2, 2, false);

					mira.remove();

					braco1.setAnimationMomentary(Assets.anim_inicia,true,Assets.anim_inicia2,false,false);
					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
							100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
							Actions.scaleTo(1.0f,1.0f,1.8f)),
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

										// tiradoranda is rebuilt resting at 90,155 scaled in place
										// of tirador2, and is the actor the reload branches in the
										// final step animate.
										tiradoranda = new Tren(162, 200, true);
										tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,
												155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
										tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
										getStage().addActor(tiradoranda);

										getStage().addActor(balas);

										// topepieza, 25x25 at x 0, y 70 scaled, overlaps rayapieza
										// at the left edge on the next frame.
										topepieza = new Tren(25, 25, true);
										topepieza.setTextureRegion(Assets.img_negro, false);
										topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(),
												70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2);
										getStage().addActor(topepieza);
									}
								})));
					}
				})));

			getStage().addActor(braco1);
			getStage().addActor(balas);

			// bracofa is re-pointed at a far actor that is not added, so this block cannot match
			// again.
			bracofa = new Braco2(80, 80, false);
			bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			mira.remove();

			// The zones are removed and not re-added: no more shots can be fired in this scene.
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

		// bracoco has carried its load back onto finliebre; the same return as for bracofa
		// follows, but with a 0.18 second delay, so topepieza appears after 3.28 plus 1.8 seconds,
		// 5.08 in total.
		if(CollisionDetector.getActorsCollisionFromRectangles(bracoco, finliebre)) {
			bracoco.remove();
			caja.remove();
			cartucho.remove();

			tirador2.setAnimation(Assets.anim_descansa3,true,true);

			braco1 = new Braco2(130, 85, true);
			braco1.setY(bracoco.getY());
			braco1.setX(bracoco.getX());
			braco1.setAnimation(Assets.anim_llegacobra,true,true);
			braco1.setAnimationMomentary(Assets.anim_llegaliebre,true,Assets.anim_llegacobra2,false,false);

			braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40,-10,1.9f)),Actions.scaleTo(0.95f,0.95f,1.2f),

					Actions.delay(0.18f), Actions.run(new Runnable() {
				@Override
				public void run() {
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2, 2, false);

					mira.remove();

					braco1.setAnimationMomentary(Assets.anim_inicia,true,Assets.anim_inicia2,false,false);
					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
									100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
							Actions.scaleTo(1.0f,1.0f,1.8f)),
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
									tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,
											155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
									tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
									getStage().addActor(tiradoranda);

									getStage().addActor(balas);

									topepieza = new Tren(25, 25, true);
									topepieza.setTextureRegion(Assets.img_negro, false);
									topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(),
											70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2);
									getStage().addActor(topepieza);

								}
							})));
				}
			})));

			getStage().addActor(braco1);
			getStage().addActor(balas);

			// bracoco is re-pointed at a far actor that is not added.
			bracoco = new Braco2(80, 80, false);
			bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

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

		// bala has hit braco. The scroll halts, bracomu plays in braco's place, and negro fades in
		// over 7 seconds before Nivel_11 opens; the counters are not written on this exit.
		if(CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {

			quejido.play();
			braco.remove();
			float vel = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(this.getStage().getWidth(), vel, true);
			fondo2.startMoving(this.getStage().getWidth(), vel, true);
			vivar2.startMoving(this.getStage().getWidth(), vel, true);
			vivar3.startMoving(this.getStage().getWidth(), vel, true);

			bala.setTextureRegion(Assets.img_negro,false);
			bala = new EmptyAbstractActor(2, 2, false);

			bracomu = new Braco2(130, 85, true);
			bracomu.setY(braco.getY());
			bracomu.setX(braco.getX());
			bracomu.setAnimation(Assets.anim_llega,true,true);
			bracomu.setAnimationMomentary(Assets.anim_voltea1,true,Assets.anim_voltea,false,false);

			getStage().addActor(bracomu);
			braco = new Braco2(80, 80, false);
			braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

			// Two actions go on negro, and scene2d runs an actor's actions side by side, so the 7
			// second fade and the 7 second delay end together and the screen changes as negro
			// reaches full opacity.
			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1);
			alpha2.setDuration(7);
			sequenceAction.addAction(alpha2);

			negro.addAction(sequenceAction);

			// Re-adding negro moves it to the top of the draw order so the fade covers every
			// actor.
			getStage().addActor(negro);

			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()),

					Actions.run(new Runnable() {
						@Override
						public void run() {
							System.out.println("Action complete!");
							// The new screen is set before fonts and sounds are disposed; Nivel_11
							// gets only the game, an empty name and adHandler, none of this
							// screen's sounds.
							getGame().setScreen(new Nivel_11(getGame(), "", adHandler));
							disposeFonts();
							ladrido.stop();
							ladrido.dispose();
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

			));

		}

		// Same outcome when bala hits bracofa during its return: the scroll halts, bracomu plays,
		// and a 7 second fade leads to Nivel_11.
		if(CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
			quejido.play();
			bracofa.remove();

			float vel = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(this.getStage().getWidth(), vel, true);
			fondo2.startMoving(this.getStage().getWidth(), vel, true);
			vivar2.startMoving(this.getStage().getWidth(), vel, true);
			vivar3.startMoving(this.getStage().getWidth(), vel, true);

			bala.setTextureRegion(Assets.img_negro,false);
			bala = new EmptyAbstractActor(2, 2, false);

			bracomu = new Braco2(130, 85, true);
			bracomu.setY(bracofa.getY());
			bracomu.setX(bracofa.getX());
			bracomu.setAnimation(Assets.anim_llega,true,true);
			bracomu.setAnimationMomentary(Assets.anim_voltea2,true,Assets.anim_voltea,false,false);

			getStage().addActor(bracomu);
			bracofa = new Braco2(80, 80, false);
			bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1);
			alpha2.setDuration(7);
			sequenceAction.addAction(alpha2);

			negro.addAction(sequenceAction);

			getStage().addActor(negro);

			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()),

					Actions.run(new Runnable() {
						@Override
						public void run() {
							System.out.println("Action complete!");
							getGame().setScreen(new Nivel_11(getGame(), "", adHandler));
							disposeFonts();
							ladrido.stop();
							ladrido.dispose();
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

			));

		}

		// Same outcome when bala hits bracoco while it carries its load back.
		if(CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {

			quejido.play();
			bracoco.remove();
			float vel = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(this.getStage().getWidth(), vel, true);
			fondo2.startMoving(this.getStage().getWidth(), vel, true);
			vivar2.startMoving(this.getStage().getWidth(), vel, true);
			vivar3.startMoving(this.getStage().getWidth(), vel, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bracomu = new Braco2(130, 85, true);
			bracomu.setY(bracoco.getY());
			bracomu.setX(bracoco.getX());
			bracomu.setAnimation(Assets.anim_llega,true,true);
			bracomu.setAnimationMomentary(Assets.anim_voltea2,true,Assets.anim_voltea,false,false);
			getStage().addActor(bracomu);
			bracoco = new Braco2(80, 80, false);
			bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1);
			alpha2.setDuration(7);
			sequenceAction.addAction(alpha2);

			negro.addAction(sequenceAction);

			getStage().addActor(negro);

			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()),

					Actions.run(new Runnable() {
						@Override
						public void run() {
							System.out.println("Action complete!");
							getGame().setScreen(new Nivel_11(getGame(), "", adHandler));
							disposeFonts();
							ladrido.stop();
							ladrido.dispose();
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

			));

		}

		// bala has hit perdiz2. Like every target block, it spends one round, re-arms bala, adds a
		// falling actor and a point, raises the zones, then shows the reload target that fits the
		// remaining rounds and cartridges.
		if(CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
			// Every target block spends the round first; the branches at its end read the new
			// count.
			balas.balas = balas.balas - 1;
			perdiz2.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			// A live bala is placed at tirador2 plus (10, 140), ready for the next touch.
			bala = new EmptyAbstractActor(2, 2, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			// abatida2 starts 15 above perdiz2 and drops -50,-300 over 2 seconds until it meets
			// rayamuertaalta.
			abatida2 = new Tren(60, 60, true);
			abatida2.setAnimation(Assets.anim_perdizcae,true,false);
			abatida2.setY(perdiz2.getY() + 15);
			abatida2.setX(perdiz2.getX());

			abatida2.addAction(Actions.moveBy(-50f,-300f,2));
			abatida2.velocidad.y=-150;
			getStage().addActor(abatida2);

			// perdiz2 is re-pointed at a far actor that is not added, so the same bird cannot be
			// hit twice.
			perdiz2 = new Tren(80, 80, false);
			perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());


			puntuacion.puntos = puntuacion.puntos + 1;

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

			// With no round left: the zones go, both covers are put up, bala becomes a 5x5 actor
			// that is not added (scene2d only runs actions on stage actors, so later touches
			// cannot move it), mira goes, and the reload target is shown.
			if(balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300,400,true);
				pantalla.setTextureRegion(Assets.img_negro,false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700,700,true);
				pantalla2.setTextureRegion(Assets.img_negro,false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,
						0 * AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);

				mira.remove();
				// caja loads three rounds and cartucho one: for example 5 cartridges shows caja,
				// while 2 or 1 shows cartucho, and 0 shows nothing, leaving the no-rounds exit to
				// the next touch release.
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
			// With two or one rounds left, cartucho is offered as a top-up while any cartridge
			// remains; a tap loads one more round.
			if(balas.balas == 2) {
				if (cartuchos.cartuchos >= 1) {
					getStage().addActor(cartucho);
				}
			}
			if(balas.balas == 1) {
				if (cartuchos.cartuchos >= 1) {

					getStage().addActor(cartucho);
				}
			}
		}

		// bala has hit perdizvu; it falls +200,-300 over 2 seconds, and the round and point
		// bookkeeping matches the perdiz2 block.
		if(CollisionDetector.getActorsCollisionFromRectangles(perdizvu, bala)) {
			balas.balas = balas.balas - 1;
			perdizvu.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			abatidavu = new Tren(55, 60, true);
			abatidavu.setAnimation(Assets.anim_perdizcae,true,false);
			abatidavu.setY(perdizvu.getY());
			abatidavu.setX(perdizvu.getX()+ 10);
			abatidavu.addAction(Actions.moveBy(200,-300,2));
			abatidavu.velocidad.y=-150;

			getStage().addActor(abatidavu);

			// perdizvu is re-pointed at a far actor that is not added.
			perdizvu = new Tren(80, 80, false);
			perdizvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos = puntuacion.puntos + 1;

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


			if(balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300,400,true);
				pantalla.setTextureRegion(Assets.img_negro,false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700,700,true);
				pantalla2.setTextureRegion(Assets.img_negro,false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,
						0 * AppSettings.getWorldPositionYRatio());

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
			if(balas.balas == 2) {
				if (cartuchos.cartuchos >= 1) {
					getStage().addActor(cartucho);
				}
			}
			if(balas.balas == 1) {
				if (cartuchos.cartuchos >= 1) {

					getStage().addActor(cartucho);
				}
			}

		}

		// bala has hit perdizvuiz; its falling actor drops -300,-300 over 2 seconds from 5 units
		// to its left.
		if(CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)) {
			balas.balas = balas.balas - 1;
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
			abatidavuiz.setAnimation(Assets.anim_perdizcaeiz,true,false);
			abatidavuiz.setY(perdizvuiz.getY());
			abatidavuiz.setX(perdizvuiz.getX() - 5);
			abatidavuiz.addAction(Actions.moveBy(-300,-300,2));
			abatidavuiz.velocidad.y=-150;

			getStage().addActor(abatidavuiz);

			perdizvuiz = new Tren(80, 80, false);
			perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos = puntuacion.puntos + 1;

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

			if(balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300,400,true);
				pantalla.setTextureRegion(Assets.img_negro,false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700,700,true);
				pantalla2.setTextureRegion(Assets.img_negro,false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,
						0 * AppSettings.getWorldPositionYRatio());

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
			if(balas.balas == 2) {
				if (cartuchos.cartuchos >= 1) {
					getStage().addActor(cartucho);
				}
			}
			if(balas.balas == 1) {
				if (cartuchos.cartuchos >= 1) {

					getStage().addActor(cartucho);
				}
			}

		}

		// bala has hit paloma; abapaloma drops -190,-200 over 1.5 seconds from 5 units left and
		// below.
		if(CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
			balas.balas = balas.balas - 1;
			paloma.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			abapaloma = new Tren(58, 58, true);
			abapaloma.setAnimation(Assets.anim_palomacaeiz,true,false);
			abapaloma.setY(paloma.getY() - 5);
			abapaloma.setX(paloma.getX() - 5);
			abapaloma.addAction(Actions.moveBy(-190,-200,1.5f));
			abapaloma.velocidad.y=-50;
			getStage().addActor(abapaloma);

			// paloma is re-pointed at a far actor that is not added.
			paloma = new Tren(80, 80, false);
			paloma.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos = puntuacion.puntos + 1;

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

			if(balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300,400,true);
				pantalla.setTextureRegion(Assets.img_negro,false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700,700,true);
				pantalla2.setTextureRegion(Assets.img_negro,false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,
						0 * AppSettings.getWorldPositionYRatio());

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
			if(balas.balas == 2) {
				if (cartuchos.cartuchos >= 1) {
					getStage().addActor(cartucho);
				}
			}
			if(balas.balas == 1) {
				if (cartuchos.cartuchos >= 1) {

					getStage().addActor(cartucho);
				}
			}

		}

		// bala has hit paloma2; the handling mirrors the paloma block with abapaloma2.
		if(CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala)) {
			balas.balas = balas.balas - 1;
			paloma2.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			abapaloma2 = new Tren(58, 58, true);
			abapaloma2.setAnimation(Assets.anim_palomacaeiz,true,false);
			abapaloma2.setY(paloma2.getY() - 5);
			abapaloma2.setX(paloma2.getX() - 5);
			abapaloma2.addAction(Actions.moveBy(-190,-200,1.5f));
			abapaloma2.velocidad.y=-50;

			getStage().addActor(abapaloma2);

			paloma2 = new Tren(80, 80, false);
			paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos = puntuacion.puntos + 1;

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

			if(balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300,400,true);
				pantalla.setTextureRegion(Assets.img_negro,false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700,700,true);
				pantalla2.setTextureRegion(Assets.img_negro,false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,
						0 * AppSettings.getWorldPositionYRatio());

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
			if(balas.balas == 2) {
				if (cartuchos.cartuchos >= 1) {
					getStage().addActor(cartucho);
				}
			}
			if(balas.balas == 1) {
				if (cartuchos.cartuchos >= 1) {

					getStage().addActor(cartucho);
				}
			}

		}

		// bala has reached conejo00. conejo00 switches animation but is not re-pointed, only bala
		// is, so each later shot that reaches it scores again and spends another round.
		if(CollisionDetector.getActorsCollisionFromRectangles(conejo00, bala)) {
			balas.balas = balas.balas - 1;
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			conejo00.setAnimation(Assets.anim_conecojo, true, true);
			// polvo is rebuilt just below conejo00 and drifts with velocidad.x 50.
			polvo = new Tren(48, 50, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(conejo00.getY() - 12);
			polvo.setX(conejo00.getX() + 9);
			polvo.velocidad.x = 50;
			getStage().addActor(polvo);

			puntuacion.puntos = puntuacion.puntos + 1;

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

			if(balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300,400,true);
				pantalla.setTextureRegion(Assets.img_negro,false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700,700,true);
				pantalla2.setTextureRegion(Assets.img_negro,false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,
						0 * AppSettings.getWorldPositionYRatio());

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
			if(balas.balas == 2) {
				if (cartuchos.cartuchos >= 1) {
					getStage().addActor(cartucho);
				}
			}
			if(balas.balas == 1) {
				if (cartuchos.cartuchos >= 1) {

					getStage().addActor(cartucho);
				}
			}

		}

		// bala has reached conejo0; as with conejo00 it stays in play, is given a fresh move to
		// 1080,310 scaled over 3.1 seconds, and scores a point per hit.
		if(CollisionDetector.getActorsCollisionFromRectangles(conejo0, bala)) {
			balas.balas = balas.balas - 1;
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			conejo0.setAnimation(Assets.anim_conecojo, true, true);
			conejo0.addAction(Actions.moveTo(1080 * AppSettings.getWorldPositionXRatio() - conejo0.getWidth() / 2,
					310 * AppSettings.getWorldPositionYRatio() - conejo0.getHeight() / 2, 3.1f));
			// This polvo moves 40,10 over 1.2 seconds from slightly below and left of conejo0.
			polvo = new Tren(48, 50, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(conejo0.getY() - 3);
			polvo.setX(conejo0.getX() - 2);
			polvo.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(40,10,1.2f))));
			getStage().addActor(polvo);

			puntuacion.puntos = puntuacion.puntos + 1;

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
			if(balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300,400,true);
				pantalla.setTextureRegion(Assets.img_negro,false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700,700,true);
				pantalla2.setTextureRegion(Assets.img_negro,false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,
						0 * AppSettings.getWorldPositionYRatio());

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
			if(balas.balas == 2) {
				if (cartuchos.cartuchos >= 1) {
					getStage().addActor(cartucho);
				}
			}
			if(balas.balas == 1) {
				if (cartuchos.cartuchos >= 1) {

					getStage().addActor(cartucho);
				}
			}

		}

		// bala has hit conejo; it is replaced by conejomu at the same spot with a one-shot
		// animation and zero speed, ladrido stops, and one point is added.
		if(CollisionDetector.getActorsCollisionFromRectangles(conejo, bala)) {
			balas.balas = balas.balas - 1;
			conejo.remove();
			ladrido.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			conejomu = new Fondo(83, 55, true);
			conejomu.setAnimation(Assets.anim_conemu2, true, false);
			conejomu.setY(conejo.getY());
			conejomu.setX(conejo.getX());

			float vel = 0 * AppSettings.getWorldPositionXRatio();
			conejomu.startMoving(this.getStage().getWidth(), vel, true);

			getStage().addActor(conejomu);

			// conejo is re-pointed at a far actor that is not added.
			conejo = new Tren(80, 80, false);
			conejo.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.puntos = puntuacion.puntos + 1;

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

			if(balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300,400,true);
				pantalla.setTextureRegion(Assets.img_negro,false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700,700,true);
				pantalla2.setTextureRegion(Assets.img_negro,false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,
						0 * AppSettings.getWorldPositionYRatio());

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
			if(balas.balas == 2) {
				if (cartuchos.cartuchos >= 1) {
					getStage().addActor(cartucho);
				}
			}
			if(balas.balas == 1) {
				if (cartuchos.cartuchos >= 1) {

					getStage().addActor(cartucho);
				}
			}

		}

		// bala has hit conejo2; conejomu2 takes its place, and restart runnables later move
		// conejomu2 with the scroll.
		if(CollisionDetector.getActorsCollisionFromRectangles(conejo2, bala)) {
			balas.balas = balas.balas - 1;
			conejo2.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			conejomu2 = new Fondo(83, 55, true);
			conejomu2.setAnimation(Assets.anim_conemu2, true, false);
			conejomu2.setY(conejo2.getY());
			conejomu2.setX(conejo2.getX());

			float vel = 0 * AppSettings.getWorldPositionXRatio();
			conejomu2.startMoving(this.getStage().getWidth(), vel, true);

			getStage().addActor(conejomu2);

			conejo2 = new Tren(80, 80, false);
			conejo2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.puntos = puntuacion.puntos + 1;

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

			if(balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300,400,true);
				pantalla.setTextureRegion(Assets.img_negro,false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700,700,true);
				pantalla2.setTextureRegion(Assets.img_negro,false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,
						0 * AppSettings.getWorldPositionYRatio());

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
			if(balas.balas == 2) {
				if (cartuchos.cartuchos >= 1) {
					getStage().addActor(cartucho);
				}
			}
			if(balas.balas == 1) {
				if (cartuchos.cartuchos >= 1) {

					getStage().addActor(cartucho);
				}
			}

		}

		// bala has hit conejo3. The scroll halts and two points are added; conejomu3 marks the
		// spot, topeconejo is placed beside it, braco runs there, and tirador2 walks back in to
		// rest.
		if(CollisionDetector.getActorsCollisionFromRectangles(conejo3, bala)) {
			float vel = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(this.getStage().getWidth(), vel, true);
			fondo2.startMoving(this.getStage().getWidth(), vel, true);
			vivar3.startMoving(this.getStage().getWidth(), vel, true);
			mata.startMoving(this.getStage().getWidth(), vel, true);
			perdizmuvu.startMoving(this.getStage().getWidth(), vel, true);
			tirador2.velocidad.x = 0;
			tiradorcarga.velocidad.x = -0;

			balas.balas = balas.balas - 1;
			conejo3.remove();
			ladrido.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			conejomu3 = new EmptyAbstractActor(83, 55, true);
			conejomu3.setAnimation(Assets.anim_conemu2, true, false);
			conejomu3.setY(conejo3.getY());
			conejomu3.setX(conejo3.getX());

			getStage().addActor(conejomu3);

			// topeconejo spans conejomu3.x+60..+85 and conejomu3.y-110..+215, so braco's run to
			// 1300,100 scaled passes through it and starts bracoco's sequence.
			topeconejo = new EmptyAbstractActor(25, 325, true);
			topeconejo.setTextureRegion(Assets.img_negro,false);
			topeconejo.setY(conejomu3.getY() - 110);
			topeconejo.setX(conejomu3.getX() + 60);

			getStage().addActor(topeconejo);

			braco.addAction(Actions.sequence(Actions.moveBy(40,10,0.5f),Actions.parallel(Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
					100 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 4.0f))));

			getStage().addActor(braco);

			tirador2.setAnimationMomentary(Assets.anim_anda,true,Assets.anim_descansa2,false,false);

			// tirador2 snaps to (-150, 60) and walks to 90,155 scaled over 2.5 seconds.
			tirador2.addAction(Actions.sequence(Actions.moveTo(-150, 60, 0),
					Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2,
							155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f))

			);

			conejo3 = new Fondo(80, 80, false);
			conejo3.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			// Two increments: this target is worth 2 points, for example 28 becomes 30.
			puntuacion.puntos = puntuacion.puntos + 1;
			puntuacion.puntos = puntuacion.puntos + 1;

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
			if(balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300,400,true);
				pantalla.setTextureRegion(Assets.img_negro,false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700,700,true);
				pantalla2.setTextureRegion(Assets.img_negro,false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,
						0 * AppSettings.getWorldPositionYRatio());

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
			if(balas.balas == 2) {
				if (cartuchos.cartuchos >= 1) {
					getStage().addActor(cartucho);
				}
			}
			if(balas.balas == 1) {
				if (cartuchos.cartuchos >= 1) {

					getStage().addActor(cartucho);
				}
			}

		}

		// bala has reached whatever conenulo currently holds; a round is spent and polvo grows to
		// 1.2x over 0.8 seconds, but no point is added.
		if(CollisionDetector.getActorsCollisionFromRectangles(conenulo, bala)) {
			balas.balas = balas.balas - 1;
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			polvo = new Tren(48, 50, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(conenulo.getY() - 8);
			polvo.setX(conenulo.getX());
			polvo.addAction(Actions.sequence(Actions.parallel(
					Actions.moveBy(5,4,0.8f),Actions.scaleTo(1.2f,1.2f,0.8f)
			)));
			getStage().addActor(polvo);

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

			if(balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300,400,true);
				pantalla.setTextureRegion(Assets.img_negro,false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700,700,true);
				pantalla2.setTextureRegion(Assets.img_negro,false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,
						0 * AppSettings.getWorldPositionYRatio());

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
			if(balas.balas == 2) {
				if (cartuchos.cartuchos >= 1) {
					getStage().addActor(cartucho);
				}
			}
			if(balas.balas == 1) {
				if (cartuchos.cartuchos >= 1) {

					getStage().addActor(cartucho);
				}
			}

		}

		// conejo3 reached lineaconejo without being hit. The scroll halts, tirador2 walks back to
		// rest, bracofa returns to the left edge, and perdiz2 and perdizvuiz fly up as in
		// bracoco's sequence.
		if(CollisionDetector.getActorsCollisionFromRectangles(conejo3, lineaconejo)) {
			conejo.remove();
			conejo3.remove();
			lineaconejo.remove();
			braco.remove();

			aleteo.play();
			ladrido.stop();

			float vel = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(this.getStage().getWidth(), vel, true);
			fondo2.startMoving(this.getStage().getWidth(), vel, true);
			vivar3.startMoving(this.getStage().getWidth(), vel, true);
			mata.startMoving(this.getStage().getWidth(), vel, true);
			perdizmuvu.startMoving(this.getStage().getWidth(), vel, true);
			tirador2.velocidad.x = 0;
			tiradorcarga.velocidad.x = -0;

			tirador2.setAnimationMomentary(Assets.anim_anda,true,Assets.anim_descansa2,false,false);

			tirador2.addAction(Actions.sequence(Actions.moveTo(-150, 60, 0),
					Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2,
							155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f))

			);

			bracofa = new Braco2(130, 85, true);
			bracofa.setY(braco.getY());
			bracofa.setX(braco.getX());
			bracofa.setAnimation(Assets.anim_corre3,true,true);
			bracofa.setAnimationMomentary(Assets.anim_gira,true,Assets.anim_regresa,false,false);
			// bracofa steps 45 right in 1.8 seconds, then walks to (0, 45) in raw units over 4.9
			// seconds, which puts it on topefin's rectangle and starts the return step.
			bracofa.addAction(Actions.sequence(Actions.moveBy(45,0,1.8f),Actions.moveTo(0,45,4.9f)));

			getStage().addActor(bracofa);

			perdiz2 = new Tren(70, 70, true);
			perdiz2.setY(bracofa.getY() - 40);
			perdiz2.setX(bracofa.getX() +35);
			perdiz2.setAnimation(Assets.anim_perdizsubeiz,true,true);
			perdiz2.velocidad.y=150;

			perdiz2.addAction(Actions.sequence(Actions.moveBy(-15f,-20f,0.3f),
					Actions.moveBy(-250,90,1.9f)));
			perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz,true,Assets.anim_perdizsubeiz,false,false);

			getStage().addActor(perdiz2);

			perdizvuiz = new Tren(65, 65, true);
			perdizvuiz.setPosition(850 * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth() / 2,
					210 * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight() / 2);
			perdizvuiz.addAction(Actions.sequence(Actions.delay(0.9f),Actions.run(new Runnable() {
				@Override
				public void run() {aleteo.play();
					perdizvuiz.velocidad.x=-190;
					perdizvuiz.setAnimation(Assets.anim_perdizvu,true,true);

					perdizvuiz.addAction(Actions.sequence(Actions.moveBy(17f,0,0.3f),
							Actions.parallel(Actions.moveBy(-350, 400, 3.5f),Actions.rotateBy(-9,0.2f))));
					perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz,true,Assets.anim_perdizvuiz,false,false);

				}})));

			getStage().addActor(perdizvuiz);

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

			// conejo, braco, lineaconejo and conejo3 are all re-pointed at far actors that are not
			// added, so this block cannot match again.
			conejo = new Tren(80, 80, false);
			conejo.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

			braco = new Braco2(80, 80, false);
			braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

			lineaconejo.setTextureRegion(Assets.img_negro,false);
			lineaconejo = new EmptyAbstractActor(2, 2, false);

			conejo3 = new Fondo(80, 80, false);
			conejo3.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

		}

		// Each falling actor that meets rayamuertaalta is swapped for a new actor at the same
		// spot; this one has zero speed, and later halts set it to 0 again.
		if(CollisionDetector.getActorsCollisionFromRectangles(abatidavu, rayamuertaalta)) {
			abatidavu.remove();
			perdizmuvu = new Fondo(40, 40, true);
			perdizmuvu.setAnimation(Assets.anim_perdizmuerta, true, false);
			perdizmuvu.setY(abatidavu.getY());
			perdizmuvu.setX(abatidavu.getX());
			float vel = 0 * AppSettings.getWorldPositionXRatio();
			perdizmuvu.startMoving(this.getStage().getWidth(), vel, true);

			getStage().addActor(perdizmuvu);
			abatidavu = new Tren(80, 80, false);
			abatidavu.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
		}

		// perdizmuvuiz gets no startMoving call, so it stays where it landed, 10 units above the
		// point of contact.
		if(CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz, rayamuertaalta)) {
			abatidavuiz.remove();
			perdizmuvuiz = new EmptyAbstractActor(40, 40, true);
			perdizmuvuiz.setAnimation(Assets.anim_perdizmuertaiz, true, false);
			perdizmuvuiz.setY(abatidavuiz.getY() + 10);
			perdizmuvuiz.setX(abatidavuiz.getX());

			perdizmuvuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz, true, Assets.anim_perdizmu, false, false);
			getStage().addActor(perdizmuvuiz);

			abatidavuiz = new Tren(80, 80, false);
			abatidavuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
		}

		// perdizmu2 is 50x50, larger than the 40x40 used for the other two perdiz falls.
		if(CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)) {
			abatida2.remove();
			perdizmu2 = new EmptyAbstractActor(50, 50, true);
			perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
			perdizmu2.setY(abatida2.getY() + 10);
			perdizmu2.setX(abatida2.getX());

			perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
			getStage().addActor(perdizmu2);

			abatida2 = new Tren(80, 80, false);
			abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
		}

		// Fallen palomas keep scrolling at -120 scaled even while the background is halted, and
		// are removed when the next scroll restart runs.
		if(CollisionDetector.getActorsCollisionFromRectangles(abapaloma, rayamuertaalta)) {
			abapaloma.remove();
			palomamu = new Fondo(50, 50, true);
			palomamu.setAnimation(Assets.anim_palomamu0, true, false);
			palomamu.setY(abapaloma.getY());
			palomamu.setX(abapaloma.getX());
			float vel = -120 * AppSettings.getWorldPositionXRatio();
			palomamu.startMoving(this.getStage().getWidth(), vel, true);

			getStage().addActor(palomamu);

			abapaloma = new Tren(80, 80, false);
			abapaloma.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
		}

		if(CollisionDetector.getActorsCollisionFromRectangles(abapaloma2, rayamuertaalta)) {
			abapaloma2.remove();
			palomamu2 = new Fondo(50, 50, true);
			palomamu2.setAnimation(Assets.anim_palomamu0, true, false);
			palomamu2.setY(abapaloma2.getY());
			palomamu2.setX(abapaloma2.getX());
			float vel = -120 * AppSettings.getWorldPositionXRatio();
			palomamu2.startMoving(this.getStage().getWidth(), vel, true);

			getStage().addActor(palomamu2);

			abapaloma2 = new Tren(80, 80, false);
			abapaloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
		}

		// topepieza has landed on rayapieza: the scene ends here. The branch depends on rounds
		// left; each branch tops up toward 3 rounds from cartridges, saves the four counters, and
		// opens Pipaloma_n11.
		if(CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {
			topepieza.remove();
			rayapieza.remove();
			tirador2.remove();

			// Three rounds: no reload; braco1 walks to 200,110 scaled in 1.8 seconds, the counters
			// are saved, and Pipaloma_n11 opens.
			if(balas.balas == 3) {
				tirador2.remove();
				braco1.setAnimation(Assets.anim_busca2, true, true);

				braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
						110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
						Actions.scaleTo(1.0f, 1.0f, 0.9f)),
						Actions.run(new Runnable() {
							@Override
							public void run() {

								// All four counters are written and flushed before setScreen, so
								// the values are stored before the next screen is built.
								prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
								prefes2.flush();
								prefes3.putLong("fallos_cazamenor", fallos.falladas);
								prefes3.flush();
								prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
								prefes4.flush();
								prefes5.putLong("tiros_cazamenor", balas.balas);
								prefes5.flush();

								getGame().setScreen(new Pipaloma_n11(getGame(), "", adHandler));
								disposeFonts();
								disparo.stop();
								disparo.dispose();
								aleteo.stop();
								aleteo.dispose();
								achu.stop();
								achu.dispose();
								ladrido.stop();
								ladrido.dispose();
								quejido.stop();
								quejido.dispose();
								cargar.stop();
								cargar.dispose();
								aleteo2.stop();
								aleteo2.dispose();

							}})));

				getStage().addActor(braco1);
			}
			// Two rounds: with any cartridge one round is loaded; with none, the counters are
			// saved unchanged.
			if(balas.balas == 2) {
				if(cartuchos.cartuchos >= 1) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					// At 2.6 seconds one round is added and one cartridge spent, for example 2 and
					// 4 become 3 and 3; canula appears if that leaves 0.
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas = balas.balas + 1;
							cartuchos.cartuchos = cartuchos.cartuchos - 1;
							if (cartuchos.cartuchos == 0) {
								getStage().addActor(canula);
							}
						}
					})));

					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);

					// braco1 moves 38,16 in 1.3 seconds and waits 4.2 more, so the save at 5.5
					// seconds comes after the reload at 2.6; setScreen follows 1.9 seconds later,
					// 7.4 seconds after this step.
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
							Actions.delay(4.2f), Actions.run(new Runnable() {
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

									braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
										@Override
										public void run() {

											getGame().setScreen(new Pipaloma_n11(getGame(), "", adHandler));
											disposeFonts();
											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											ladrido.stop();
											ladrido.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();

										}})));
								}
							})));
					getStage().addActor(braco1);
				}
				if(cartuchos.cartuchos == 0) {
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);

					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
									110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
							Actions.scaleTo(1.0f, 1.0f, 0.9f)),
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

									getGame().setScreen(new Pipaloma_n11(getGame(), "", adHandler));
									disposeFonts();
									disparo.stop();
									disparo.dispose();
									aleteo.stop();
									aleteo.dispose();
									achu.stop();
									achu.dispose();
									ladrido.stop();
									ladrido.dispose();
									quejido.stop();
									quejido.dispose();
									cargar.stop();
									cargar.dispose();
									aleteo2.stop();
									aleteo2.dispose();
								}})));

					getStage().addActor(braco1);
				}
			}
			// One round: two or more cartridges load two, exactly one loads one, and none leaves
			// the counts as they are; the three cases cannot overlap.
			if(balas.balas == 1) {
				if(cartuchos.cartuchos >= 2) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							// Example: 1 round and 4 cartridges become 3 rounds and 2 cartridges.
							balas.balas = balas.balas + 1;
							balas.balas = balas.balas + 1;
							cartuchos.cartuchos = cartuchos.cartuchos - 1;
							cartuchos.cartuchos = cartuchos.cartuchos - 1;
							if (cartuchos.cartuchos == 0) {
								getStage().addActor(canula);
							}
						}
					})));

					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);

					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
							Actions.delay(4.2f), Actions.run(new Runnable() {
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

									braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
										@Override
										public void run() {

											getGame().setScreen(new Pipaloma_n11(getGame(), "", adHandler));
											disposeFonts();
											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											ladrido.stop();
											ladrido.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();

										}})));
								}
							})));
					getStage().addActor(braco1);
				}
				if(cartuchos.cartuchos == 1) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas = balas.balas + 1;
							cartuchos.cartuchos = cartuchos.cartuchos - 1;
							if (cartuchos.cartuchos == 0) {
								getStage().addActor(canula);
							}
						}
					})));

					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);

					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
							Actions.delay(4.2f), Actions.run(new Runnable() {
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

									braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
										@Override
										public void run() {

											getGame().setScreen(new Pipaloma_n11(getGame(), "", adHandler));
											disposeFonts();
											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											ladrido.stop();
											ladrido.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();

										}})));
								}
							})));
					getStage().addActor(braco1);
				}
				if(cartuchos.cartuchos == 0) {
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);

					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
									110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
							Actions.scaleTo(1.0f, 1.0f, 0.9f)),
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

									getGame().setScreen(new Pipaloma_n11(getGame(), "",adHandler));
									disposeFonts();
									disparo.stop();
									disparo.dispose();
									aleteo.stop();
									aleteo.dispose();
									achu.stop();
									achu.dispose();
									ladrido.stop();
									ladrido.dispose();
									quejido.stop();
									quejido.dispose();
									cargar.stop();
									cargar.dispose();
									aleteo2.stop();
									aleteo2.dispose();
								}})));

					getStage().addActor(braco1);
				}
			}

			// Zero rounds: three or more cartridges load three, two load two, one loads one, none
			// saves as is. Example: 0 rounds and 2 cartridges become 2 and 0, and canula appears.
			// Counts above 3 match no branch at all, and no screen change is scheduled.
			if(balas.balas == 0) {
				if(cartuchos.cartuchos >= 3) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas = balas.balas + 1;
							balas.balas = balas.balas + 1;
							balas.balas = balas.balas + 1;
							cartuchos.cartuchos = cartuchos.cartuchos - 1;
							cartuchos.cartuchos = cartuchos.cartuchos - 1;
							cartuchos.cartuchos = cartuchos.cartuchos - 1;
							if (cartuchos.cartuchos == 0) {
								getStage().addActor(canula);
							}
						}
					})));

					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);

					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
							Actions.delay(4.2f), Actions.run(new Runnable() {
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

									braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
										@Override
										public void run() {

											getGame().setScreen(new Pipaloma_n11(getGame(), "", adHandler));
											disposeFonts();
											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											ladrido.stop();
											ladrido.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();

										}})));
								}
							})));
					getStage().addActor(braco1);
				}
				if(cartuchos.cartuchos == 2) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas = balas.balas + 1;
							balas.balas = balas.balas + 1;
							cartuchos.cartuchos = cartuchos.cartuchos - 1;
							cartuchos.cartuchos = cartuchos.cartuchos - 1;
							if (cartuchos.cartuchos == 0) {
								getStage().addActor(canula);
							}
						}
					})));

					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);

					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
							Actions.delay(4.2f), Actions.run(new Runnable() {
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

									braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
										@Override
										public void run() {

											getGame().setScreen(new Pipaloma_n11(getGame(), "", adHandler));
											disposeFonts();
											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											ladrido.stop();
											ladrido.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();

										}})));
								}
							})));
					getStage().addActor(braco1);
				}
				if(cartuchos.cartuchos == 1) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas = balas.balas + 1;
							cartuchos.cartuchos = cartuchos.cartuchos - 1;
							if (cartuchos.cartuchos == 0) {
								getStage().addActor(canula);
							}
						}
					})));

					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);

					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
							Actions.delay(4.2f), Actions.run(new Runnable() {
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

									braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
										@Override
										public void run() {

											getGame().setScreen(new Pipaloma_n11(getGame(), "", adHandler));
											disposeFonts();
											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											ladrido.stop();
											ladrido.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();
										}})));
								}
							})));
					getStage().addActor(braco1);
				}
				if(cartuchos.cartuchos == 0) {
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);

					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
									110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
							Actions.scaleTo(1.0f, 1.0f, 0.9f)),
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

									getGame().setScreen(new Pipaloma_n11(getGame(), "", adHandler));
									disposeFonts();
									disparo.stop();
									disparo.dispose();
									aleteo.stop();
									aleteo.dispose();
									achu.stop();
									achu.dispose();
									ladrido.stop();
									ladrido.dispose();
									quejido.stop();
									quejido.dispose();
									cargar.stop();
									cargar.dispose();
									aleteo2.stop();
									aleteo2.dispose();
								}})));

					getStage().addActor(braco1);

				}
			}

			// topepieza and rayapieza are re-pointed at actors that are not added, so this block
			// runs once.
			topepieza = new Tren(135, 135, false);
			topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());

			rayapieza.setTextureRegion(Assets.img_negro,false);
			rayapieza = new EmptyAbstractActor(2, 2, false);

		}

//----------DISPAROS VISUAL--------------------------

		if(CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {

			// When mira overlaps tirador2 it is rebuilt at 250,250 scaled and a live bala is
			// placed at the shooter offset.
			mira.remove();

			mira = new Tren(35, 35, true);
			mira.setAnimation(Assets.anim_mira,true,true);
			mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
					250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);

			getStage().addActor(mira);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
		}

//--------------TIRADORASO CON BALA-----------------------------------
		if(CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			// bala has reached mira: a miss. This check comes after every target check in the
			// frame, and a target hit has already re-placed bala at tirador2, so the miss test
			// sees the new bala.
			balas.balas = balas.balas - 1;

			mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			// The miss counter only grows; it is the value the five-miss exit below reads.
			fallos.falladas = fallos.falladas + 1;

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

			if(balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300,400,true);
				pantalla.setTextureRegion(Assets.img_negro,false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700,700,true);
				pantalla2.setTextureRegion(Assets.img_negro,false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,
						0 * AppSettings.getWorldPositionYRatio());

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
			if(balas.balas == 2) {
				if (cartuchos.cartuchos >= 1) {
					getStage().addActor(cartucho);
				}
			}
			if(balas.balas == 1) {
				if (cartuchos.cartuchos >= 1) {

					getStage().addActor(cartucho);
				}
			}

			// Five misses end the scene: negro fades in over 6 seconds and Nivel_11 opens.
			// nivelFallado keeps later misses from scheduling the fade again.
			if(fallos.falladas >= 5 && !nivelFallado){
				nivelFallado = true;

				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1);
				alpha2.setDuration(6);
				sequenceAction.addAction(alpha2);

				negro.addAction(sequenceAction);

				getStage().addActor(negro);

				negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()),

						Actions.run(new Runnable() {
							@Override
							public void run() {
								System.out.println("Action complete!");
								getGame().setScreen(new Nivel_11(getGame(), "", adHandler));
								disposeFonts();
								disparo.stop();
								disparo.dispose();
								aleteo.stop();
								aleteo.dispose();
								achu.stop();
								achu.dispose();
								ladrido.stop();
								ladrido.dispose();
								quejido.stop();
								quejido.dispose();
								cargar.stop();
								cargar.dispose();
								aleteo2.stop();
								aleteo2.dispose();
							}
						})

				));
			}


		}
	}

/**
 * Screen where touching cartucho or caja starts a timed reload and touching a zone actor fires one
 * shot. Every listener reads fields such as bala, mira, tirador2, balas, cartuchos, canula,
 * bracofa, bracoco, cargar and disparo, so they must be set before the first touch.
 */
    // Builds the cartridge, box and zone actors, their gesture listeners, and the reload and
    // shot sequences that follow a touch.
    @Override
    public void setUpInfoPanel() {

        // cartucho is 162x200, centred at 260,155 scaled, beside the shooter.
        cartucho = new EmptyAbstractActor(162, 200, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(AppSettings.getWorldPositionXRatio() * 260 - cartucho.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The press parks bala, removes mira, cartucho, tirador2 and the zones, and puts
                // up both covers, so nothing can be fired while tiradorcarga plays.
                super.touchDown(event, x, y, pointer, button);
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
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0 , AppSettings.getWorldPositionYRatio() * 380 - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                // tiradorcarga takes tirador2's position, which remove() left unchanged.
                tiradorcarga = new Tren(162, 200, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                // At 2.6 seconds one round is added and one cartridge spent; canula appears if
                // that leaves 0. Example: 2 rounds and 1 cartridge become 3 and 0.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas = balas.balas + 1;
                        cartuchos.cartuchos = cartuchos.cartuchos - 1;
                        if (cartuchos.cartuchos == 0) {
                            getStage().addActor(canula);
                        }
                    }
                })));

                // At 2.8 seconds, after the counters changed, tirador2 is rebuilt resting in the
                // same place with a new bala and mira, the covers are dropped and the zones
                // re-added, so firing resumes.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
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
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);

                        // The cover fields are re-pointed at 2x2 actors that are not added, so
                        // later re-adds of pantalla and pantalla2 place those small actors
                        // instead.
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
                // bracofa, bracoco and balas are re-added so they draw above tiradorcarga.
                getStage().addActor(bracofa);
                getStage().addActor(bracoco);
                getStage().addActor(balas);

            }
        });

        // caja sits on cartucho's spot, and is only added when the round count reaches 0 with
        // three or more cartridges.
        caja = new EmptyAbstractActor(162, 200, true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(AppSettings.getWorldPositionXRatio() * 260 - caja.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - caja.getHeight() / 2);
        caja.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // Unlike cartucho's press, bala, mira and the covers are left alone: caja is only
                // shown by the zero-rounds branches, which have already parked bala, removed mira
                // and put up the covers.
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
                        // Three rounds in, three cartridges out: for example 0 and 4 become 3 and
                        // 1.
                        balas.balas = balas.balas + 1;
                        balas.balas = balas.balas + 1;
                        balas.balas = balas.balas + 1;
                        cartuchos.cartuchos = cartuchos.cartuchos - 1;
                        cartuchos.cartuchos = cartuchos.cartuchos - 1;
                        cartuchos.cartuchos = cartuchos.cartuchos - 1;
                        if (cartuchos.cartuchos == 0) {
                            getStage().addActor(canula);
                        }
                    }
                })));

                // Restores tirador2, bala and mira at 3.2 seconds, 0.4 seconds later than
                // cartucho's reload.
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
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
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
                getStage().addActor(bracoco);
                getStage().addActor(balas);
            }
        });

        // Zone sizes and centres, with ratio 1: zona1 spans x 177.5..542.5 and y 415..565, zona5
        // spans x 200..1200 and y 145..275, and zona6 starts at x 315, y 25.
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

        // zona0 (150x300) and zona9 (80x300) share the same origin at y 250 scaled; zona9 is added
        // after zona0 each time, so taps at x 0..80 reach zona9.
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 400 - zona0.getHeight() / 2);
        // A press picks tirador2's firing animation for this zone, plays disparo at full volume
        // and removes all nine zones; the stage listener then moves bala to the touch point, and
        // checkCollision decides hit or miss.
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

        // zona1 covers the upper left of the field, centred at 360,490 scaled.
        zona1.setPosition(AppSettings.getWorldPositionXRatio() * 360 - zona1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - zona1.getHeight() / 2);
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

        // zona2 is centred at 360,345 scaled, just below zona1.
        zona2.setPosition(AppSettings.getWorldPositionXRatio() * 360 - zona2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 345 - zona2.getHeight() / 2);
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

        // zona3 and zona4 are centred on x 875 scaled, above each other like zona1 and zona2.
        zona3.setPosition(AppSettings.getWorldPositionXRatio() * 875 - zona3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - zona3.getHeight() / 2);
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

        zona4.setPosition(AppSettings.getWorldPositionXRatio() * 875 - zona4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 345 - zona4.getHeight() / 2);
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

        // zona5 is a 1000x130 band centred at 700,210 scaled.
        zona5.setPosition(AppSettings.getWorldPositionXRatio() * 700 - zona5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 210 - zona5.getHeight() / 2);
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

        // zona6 and zona7 sit on the bottom edge at y 25 scaled, centred on x 450 and 810.
        zona6.setPosition(AppSettings.getWorldPositionXRatio() * 450 - zona6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 25);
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

        zona7.setPosition(AppSettings.getWorldPositionXRatio() * 810 - zona7.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 25);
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

        zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 400 - zona9.getHeight() / 2);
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

        // zona8's press fires without a zone: it rebuilds mira at 250,250 scaled and a live bala
        // at the shooter offset.
        zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                super.touchDown(event, x, y, pointer, button);
                mira.remove();
                disparo.play(1);
                mira = new Tren(35, 35, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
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

	/*******************************************************************************************************************************************
	 * INPUT HANDLING
	 *
	 *******************************************************************************************************************************************/

	private void setUpTouchListeners() {

		// The listener sits on the stage root, and scene2d events bubble up to the root, so it
		// also sees touches that a zone has already handled.
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchDown(event, x, y, pointer, button);

				// The returned value is discarded.
				MoveTo(x, y, 0);
				// mira gets there in 0.01 seconds and bala in 0.05, so bala arrives after mira; a
				// target whose rectangle covers bala on a frame before that matches first. Moves
				// only run on stage actors, so an off-stage bala stays put.
				mira.addAction(Actions.moveTo(x, y, 0.01f));
				bala.addAction(Actions.moveTo(x, y, 0.05f));
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				
				// The win test runs only on release. At 30 points the level preference becomes 11,
				// and after 2 seconds negro fades in over 1.5 before Pantalla_bienvenida; the four
				// counters are not written on this exit.
				if (puntuacion.puntos >= 30 && !nivelSuperado) {
					nivelSuperado = true;
					prefes.putLong("nivel_cazamenor", 11);
					prefes.flush();
					negro.addAction(Actions.sequence(Actions.delay(2),
							Actions.sequence(Actions.alpha(0f),
											Actions.fadeIn(1.5f),
							Actions.run(new Runnable() {
								
								@Override
								public void run() {
									getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
									disposeFonts();
									disparo.stop();
									disparo.dispose();
									aleteo.stop();
									aleteo.dispose();
									achu.stop();
									achu.dispose();
									ladrido.stop();
									ladrido.dispose();
									quejido.stop();
									quejido.dispose();
									cargar.stop();
									cargar.dispose();
									aleteo2.stop();
									aleteo2.dispose();
								} 
							}))));
					getStage().addActor(negro);
				}
				
				
				// No rounds and no cartridges: tirador2 gives way to a tiradorcarga showing
				// anim_carga2, and after 4 seconds negro fades in over 1.5 seconds before
				// Nivel_11; sinMunicion keeps later releases from repeating it.
				if (balas.balas==0 && cartuchos.cartuchos==0 && !sinMunicion){
							sinMunicion = true;
							tirador2.remove();
							zona8.remove();
							// tiradorcarga reads tirador2's position, which remove() on the line
							// above left unchanged.
							tiradorcarga = new Tren(162f, 200f, true);
							tiradorcarga.setY(tirador2.getY());
							tiradorcarga.setX(tirador2.getX());
							tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
							negro.addAction(Actions.sequence(Actions.delay(4),
									Actions.sequence(Actions.alpha(0f),
													Actions.fadeIn(1.5f),
									Actions.run(new Runnable() {
										
										@Override
										public void run() {
											getGame().setScreen(new Nivel_11(getGame(), "", adHandler));
											disposeFonts();
												disparo.stop();
												disparo.dispose();
												aleteo.stop();
												aleteo.dispose();
												achu.stop();
												achu.dispose();
												ladrido.stop();
												ladrido.dispose();
												quejido.stop();
												quejido.dispose();
												cargar.stop();
												cargar.dispose();
												aleteo2.stop();
												aleteo2.dispose();
										} 
									}))));
							getStage().addActor(tiradorcarga);
							getStage().addActor(negro);
							// The replacement is parked off-screen and not added to the stage.
							tirador2 = new Tren(0, 0, false);
							tirador2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 4000*AppSettings.getWorldPositionYRatio());
				}
			}
			
			
			
		});
	}

	/**
	 * Disposes all five BitmapFonts; every exit runnable calls it right after setScreen, along
	 * with stopping and disposing the seven sounds.
	 */
	private void disposeFonts() {
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
		fuenteCartuchos.dispose();
	}

	// Stub: builds no action and always returns null.
	private MoveToAction MoveTo(float destX, float destY, float duration) {
		return null;
	}
}
