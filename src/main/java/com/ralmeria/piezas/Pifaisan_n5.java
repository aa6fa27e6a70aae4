/*
 * Runs one hunting screen on a scene2d stage: a scrolling backdrop carries a marker to braco1, and
 * their overlap starts a scripted sequence in which targets break cover and the player shoots them
 * by tapping zones. render calls checkCollision every frame; each branch tests one pair of actor
 * fields and, on overlap, plays timed Actions and swaps the field for a parked actor so it fires
 * once. Ammo, points and misses are shared by those branches, the touch listeners and the Action
 * Runnables. Points and misses come from preferences and are saved on the hand-off to Piliebre_n5;
 * other exits go to Nivel_5 or Pantalla_bienvenida.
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
import com.ralmeria.juego.Nivel_5;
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
 * Holds all scene state in fields rather than locals because the collision branches, touch
 * listeners and delayed Runnables all read and reassign the same actors; many fields are pointed
 * at new objects mid-level, so code that kept a reference to an earlier actor would be looking at
 * one that has been swapped out.
 */
public class Pifaisan_n5 extends AbstractScreen implements IScreen {

    /**
     * braco1 walks in the opening and returns at round end, braco takes over once the marker is
     * reached, bracoco and bracofa replace braco on the two retrieve paths, and bracomu is the
     * figure shown after one of them is hit by bala.
     */
    Braco braco, bracofa, bracoco, bracomu, braco1;
    /**
     * Mostly hit areas and markers: the raya and tope actors are lines or blocks used for overlap
     * tests, zona0 to zona9 are tap areas, pantalla and pantalla2 cover the play area during
     * reloads, negro is the fade layer, bala is the shot, and perdizmu, perdizmu2, faisanmu and
     * liebremuiz are the still actors left where a target lands.
     */
    EmptyAbstractActor pantalla,perdizmu2,bala,faisanmu,liebremuiz,pieza2,cartucho,caja,perdizmu,rayamuertaalta,rayapieza, rayaperdizvu, topefin, topeperdiz, rayamuerta, zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona9, zona8, pantalla2, negro;
    /**
     * fondobis is a still copy under the two scrolling copies fondo and fondo2, which are started
     * and stopped together through startMoving.
     */
    Fondo fondo, fondobis, fondo2, fondo2bis;
    /**
     * tirador2 is the shooter whose position locates the muzzle for bala, tiradoranda and
     * tiradorcarga show the shooter walking, resting or reloading, mira is the aiming mark,
     * topepieza is a hit block and tiradorachu a tap overlay; the rest are targets and their
     * falling versions.
     */
    Tren tirador2, tiradorcarga, tiradoranda, mira, topepieza, perdiz2, perdizvu, liebreiz, faisan, faisaniz, abatidavu, abatido, abatidoiz, abatida2, tiradorachu;
    /**
     * pifai is the small marker whose overlap with braco1 starts the sequence, pifai2 is drawn
     * beside it, and piperdiz2bis replaces pifai2 in place once the sequence starts.
     */
    Pieza pifai, pifai2, piperdiz2bis;
    /**
     * Loaded once per screen; every Runnable that switches screens stops and disposes all six.
     */
    Sound aleteo, aleteo2, disparo, cargar, quejido, achu;
    /**
     * alpha makes negro fully transparent at start; alpha2 is rebuilt for each fade to opaque
     * before a screen switch.
     */
    AlphaAction alpha, alpha2;

    /**
     * Positioned in setUpMenu with nivel set to 1, and removed from the stage when the sequence
     * starts.
     */
    private MarcadorActor marcador;
    /**
     * balas.balas is the round count: it starts at 3, drops by one per shot that reaches a target
     * or mira, rises by one from cartucho and by three from caja, and chooses the round-end path.
     */
    private BalasActor balas;
    private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas;
    /**
     * falladas counts shots that end on mira; it is loaded from and saved to the fallos_cazamenor
     * store, and four or more starts the fade to Nivel_5.
     */
    private FallosActor fallos;
    /**
     * puntos gains one per target hit, is loaded from puntos_cazamenor, and 25 or more on a touch
     * release ends the level.
     */
    private PuntuacionActor puntuacion;
    /**
     * Three preference stores, each holding one key of its own name: the unlocked level, the
     * running points and the running misses.
     */
    private Preferences prefes,prefes2,prefes3;
    private AdHandler adHandler;
    /**
     * Set on the first release with 25 points so the success fade and the level write are queued
     * only once, although touchUp keeps firing on later releases.
     */
    private boolean nivelSuperado;
    /**
     * Builds the scene in a fixed order: negro first so it starts at the bottom of the stage, then
     * the backdrop and opening actors, the lines and counters, cartucho, caja and the zones, then
     * parked actors for every field checkCollision reads, and finally the stage listener.
     * adHandler is stored last; it is read only inside Runnables that run after construction, and
     * is passed to whichever screen comes next.
     */
    public Pifaisan_n5(Game game, String screenName, AdHandler adHandler) {
        super(game, screenName);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.adHandler = adHandler;
    }

    /**
     * Creates the fade layer and loads the six sound effects.
     */
    @Override
    public void setUpScreenElements() {
        // negro covers the play area from the origin; being the first actor added, it sits under
        // everything until a fade re-adds it on top.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition((AppSettings.getWorldPositionXRatio() * 0), (AppSettings.getWorldPositionYRatio() * 0));
        // A zero-length AlphaAction to 0 makes negro transparent on its first frame; the finished
        // action then leaves negro's action list, which is why the four-miss check can treat an
        // empty list as no fade running.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);
        // Each clip is loaded from internal assets once for this screen; every screen-switch
        // Runnable stops and disposes all six after setScreen, so none is released while this
        // screen is still active.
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
    }

    /**
     * Builds the opening: three backdrop copies, the marker pair pifai and pifai2, braco1 and the
     * walking shooter; the marker pair and the backdrop share one speed, so the marker keeps its
     * place in the scenery as it nears braco1.
     */
    private void setUpPaloma() {

        // With ratio 1 the 2400-wide backdrop centred on 1200 has its left edge at 1200 - 1200 =
        // 0.
        fondobis = new Fondo(2400, 600, true);
        fondobis.setPosition((AppSettings.getWorldPositionXRatio() * 1200) - (fondobis.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 0);
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);

        fondo = new Fondo(2400, 600, true);
        fondo.setPosition((AppSettings.getWorldPositionXRatio() * 1200) - (fondo.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 0);
        fondo.setTextureRegion(Assets.img_fondo, true);
        // One leftward speed, scaled by the X ratio, shared by fondo, fondo2, pifai and pifai2;
        // checkCollision passes zero to stop the scroll and this same value to restart it.
        float velocidad = -100 * AppSettings.getWorldPositionXRatio();
        fondo.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo);

        // fondo2 centred on 3650 starts with its left edge at 3650 - 1200 = 2450 at ratio 1, 50
        // units past fondo's right edge, and is 6 units taller.
        fondo2 = new Fondo(2400, 606, true);
        fondo2.setPosition((AppSettings.getWorldPositionXRatio() * 3650) - (fondo2.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 0);
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo2);

        // pifai is a 10x10 marker centred on (900, 180) using img_negro; its overlap with braco1
        // is the trigger for the whole sequence in checkCollision.
        pifai = new Pieza(10, 10, true);
        pifai.setPosition((AppSettings.getWorldPositionXRatio() * 900) - (pifai.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 180) - (pifai.getHeight() / 2));
        pifai.setTextureRegion(Assets.img_negro, false);
        // pifai starts moving with the same call and speed as the backdrop.
        pifai.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(pifai);

        // pifai2 keeps pifai's Y and sits 60 to its right; it moves at the same speed, so the
        // spacing between the two never changes.
        pifai2 = new Pieza(54, 25, true);
        pifai2.setY(pifai.getY());
        pifai2.setX(pifai.getX()+60);
        pifai2.setAnimation(Assets.anim_pifaisan, true, true);
        pifai2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(pifai2);

        // braco1 is 130x85 centred on (200, 110), giving (135, 67.5) at ratio 1; it stays in place
        // while the marker scrolls toward it.
        braco1 = new Braco(130, 85, true);
        braco1.setPosition((AppSettings.getWorldPositionXRatio() * 200) - (braco1.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 110) - (braco1.getHeight() / 2));
        braco1.setAnimation(Assets.anim_busca, true, true);
        // Dragging braco1 moves the touched actor only vertically, adding both drag deltas to Y.
        braco1.addListener(new ActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                // A drag with deltaX 5 and deltaY 3 raises the actor by 8 and leaves X unchanged.
                getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
            }
        });
        getStage().addActor(braco1);

        // tiradoranda is 162x200 centred on (90, 155), so (9, 55) at ratio 1; the moveTo keeps X
        // and raises the centre to 210, a 55-unit climb spread over 6.9 seconds.
        tiradoranda = new Tren(162,200, true);
        tiradoranda.setPosition((AppSettings.getWorldPositionXRatio() * 90) - (tiradoranda.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 155) - (tiradoranda.getHeight() / 2));
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        tiradoranda.addAction(Actions.moveTo(
                (AppSettings.getWorldPositionXRatio() * 90) - (tiradoranda.getWidth() / 2),
                (AppSettings.getWorldPositionYRatio() * 210) - (tiradoranda.getHeight() / 2), 6.9f));
        getStage().addActor(tiradoranda);
    }

    @Override
    public void setUpMenu() {
        // rayamuerta spans X from -100 to 1400 and is centred on Y 168 (165.5 to 170.5 at ratio
        // 1); abatidavu falling onto it produces perdizmu and the retrieve path.
        rayamuerta = new EmptyAbstractActor(1500,5, true);
        rayamuerta.setTextureRegion(Assets.img_negro, false);
        rayamuerta.setPosition(AppSettings.getWorldPositionXRatio() * -100,AppSettings.getWorldPositionYRatio() * 168 - rayamuerta.getHeight() / 2);
        getStage().addActor(rayamuerta);

        // rayamuertaalta is the same line at Y 200; abatida2, abatido and abatidoiz stop there, so
        // they land 32 units higher than abatidavu.
        rayamuertaalta = new EmptyAbstractActor(1500,5, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition(AppSettings.getWorldPositionXRatio() * -100,AppSettings.getWorldPositionYRatio() * 200 - rayamuertaalta.getHeight() / 2);
        getStage().addActor(rayamuertaalta);

        // rayaperdizvu is a vertical line at X 1150; subtracting half its 2200 height from 0 makes
        // it span Y -1100 to 1100. perdizvu touching it means it got away unshot.
        rayaperdizvu = new EmptyAbstractActor(5,2200, true);
        rayaperdizvu.setTextureRegion(Assets.img_negro, false);
        rayaperdizvu.setPosition(AppSettings.getWorldPositionXRatio() * 1150,AppSettings.getWorldPositionYRatio() * 0 - rayaperdizvu.getHeight() / 2);
        getStage().addActor(rayaperdizvu);

        // rayapieza is a 5-wide strip at the left edge from Y 0 to 1200; topepieza touching it
        // ends the round, after which it is replaced by a shrunk 2x2 actor.
        rayapieza = new EmptyAbstractActor(5,1200, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(AppSettings.getWorldPositionXRatio() * 0,AppSettings.getWorldPositionYRatio() * 0);
        getStage().addActor(rayapieza);

        // topefin is a 25x25 block at X 0 with its centre at Y 70; it is not added here, the
        // pieza2 branch adds it, and bracofa or bracoco reaching it starts the return.
        topefin = new EmptyAbstractActor(25,25, true);
        topefin.setTextureRegion(Assets.img_negro,false);
        topefin.setPosition(AppSettings.getWorldPositionXRatio() * 0, (AppSettings.getWorldPositionYRatio() * 70) - (topefin.getHeight()/2));

        // The font is created inline and kept in a field so disposeFonts can release it; the zero
        // set here is replaced by the saved value below.
        puntuacion = new PuntuacionActor(fuentePuntos = new BitmapFont());
        puntuacion.setPosition(AppSettings.getWorldPositionXRatio() * 10, (AppSettings.getWorldPositionYRatio() * 540) - (puntuacion.getHeight()/2));
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        fallos = new FallosActor(fuenteFallos = new BitmapFont());
        fallos.setPosition(AppSettings.getWorldPositionXRatio() * 250, (AppSettings.getWorldPositionYRatio() * 540) - (fallos.getHeight()/2));
        fallos.falladas = 0;
        getStage().addActor(fallos);

        // marcador is centred on (1000, 1500) scaled by the ratios, and the sequence start removes
        // it.
        marcador = new MarcadorActor(fuenteMarcador = new BitmapFont());
        marcador.setPosition((AppSettings.getWorldPositionXRatio() * 1000)-(marcador.getWidth()/2), (AppSettings.getWorldPositionYRatio() * 1500)-(marcador.getHeight()/2));
        marcador.nivel = 1;
        getStage().addActor(marcador);

        // Three rounds at start; the round-end branch compares against 3 to choose between leaving
        // directly and reloading first.
        balas = new BalasActor(fuenteBalas = new BitmapFont());
        balas.setPosition(AppSettings.getWorldPositionXRatio() * 10, AppSettings.getWorldPositionYRatio() * 75);
        balas.balas = 3;
        getStage().addActor(balas);

        // getPreferences opens a named store; points and misses read from it override the zeros
        // set above and default to 0 when nothing has been saved, so totals written under these
        // keys earlier carry over.
        prefes = Gdx.app.getPreferences("nivel_cazamenor");
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0L);
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor", 0L);
    }

    /**
     * Gives each field that checkCollision or a listener reads an initial actor, so the per-frame
     * tests have objects to compare before any branch creates the real ones. None is added to the
     * stage: the 35x35 ones stay at the origin, and the rest are parked thousands of ratio units
     * outside the play area.
     */
    private void setUpActors() {

        // bala, pieza2 and topeperdiz are not positioned, so they sit at (0, 0); pantalla and
        // pantalla2 are added by every re-layering step, so these small parked actors are what
        // gets added until a reload builds the real covers.
        bala = new EmptyAbstractActor(35,35, false);
        pieza2 = new EmptyAbstractActor(35,35, false);
        topeperdiz = new EmptyAbstractActor(35,35, false);
        pantalla = new EmptyAbstractActor(35,35, false);
        pantalla2 = new EmptyAbstractActor(35,35, false);

        // Parked at (2300, 2300) times the ratios; actors tested against each other are given
        // far-apart parking spots, so no branch can fire before the sequence starts.
        tiradorcarga = new Tren(135,135, false);
        tiradorcarga.setPosition(AppSettings.getWorldPositionXRatio() * 2300,AppSettings.getWorldPositionYRatio() * 2300);

        tirador2 = new Tren(135,135, false);
        tirador2.setPosition(AppSettings.getWorldPositionXRatio() * 2300,AppSettings.getWorldPositionYRatio() * 2300);

        braco = new Braco(135,135, false);
        braco.setPosition(AppSettings.getWorldPositionXRatio() * 5000,AppSettings.getWorldPositionYRatio() * 5000);

        bracoco = new Braco(135,135, false);
        bracoco.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 3300);

        bracofa = new Braco(135,135, false);
        bracofa.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 3300);

        mira = new Tren(135,135, false);
        mira.setPosition(AppSettings.getWorldPositionXRatio() * 4300,AppSettings.getWorldPositionYRatio() * 3300);

        perdiz2 = new Tren(135,135, false);
        perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 7300);

        perdizvu = new Tren(135,135, false);
        perdizvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 7300);

        liebreiz = new Tren(135,135, false);
        liebreiz.setPosition(AppSettings.getWorldPositionXRatio() * 7300,AppSettings.getWorldPositionYRatio() * 3300);

        faisan = new Tren(135,135, false);
        faisan.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 6300);

        faisaniz = new Tren(135,135, false);
        faisaniz.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 6300);

        abatida2 = new Tren(135,135, false);
        abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 3300);

        abatidavu = new Tren(135,135, false);
        abatidavu.setPosition(AppSettings.getWorldPositionXRatio() * 8800,AppSettings.getWorldPositionYRatio() * 3300);

        abatido = new Tren(135,135, false);
        abatido.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 3300);

        abatidoiz = new Tren(135,135, false);
        abatidoiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 3300);

        topepieza = new Tren(135,135, false);
        topepieza.setPosition(AppSettings.getWorldPositionXRatio() * 2300,AppSettings.getWorldPositionYRatio() * 3300);

    }

    /**
     * Draws and updates through the base screen, then runs the collision script once per frame.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }

    /**
     * Runs every overlap test in a fixed order each frame. Each branch reacts once: it removes the
     * actors involved, starts timed Actions, and points the field at a new actor parked outside
     * the play area or shrunk to 2x2, so the same pair does not match on the next frame. Target
     * hits are tested before the mira-bala miss test, so a shot that reaches a target counts as a
     * hit and bala is back at the muzzle before the miss test runs.
     */
    private void checkCollision() {


        // The round ends when topepieza, placed on the left-edge strip by the return sequence,
        // overlaps rayapieza.
        if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {
            // topepieza and rayapieza leave the stage first; rayapieza gets an img_negro texture
            // and a 2x2 replacement at the end of the branch.
            topepieza.remove();
            rayapieza.remove();
            tirador2.remove();
            // A full magazine of 3 leaves at once: braco1 walks back to its start and the Runnable
            // saves and switches screens.
            if (balas.balas==3) {
                tirador2.remove();
                braco1.setAnimation(Assets.anim_busca2, true, true);
                // The parallel move to (200, 110) and scale to 1 finish after 1.8 seconds, after
                // which the Runnable runs.
                braco1.addAction(Actions.sequence(
                Actions.parallel(
                Actions.moveTo(
                        (AppSettings.getWorldPositionXRatio() * 200) - (braco1.getWidth() / 2),
                        (AppSettings.getWorldPositionYRatio() * 110) - (braco1.getHeight() / 2),  1.8f),
                Actions.scaleTo(1, 1, 0.9f)),Actions.run(new Runnable() {
                @Override
                    public void run() {
                        // Fin del nivel
                        prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                        // flush commits the put to storage; the same is done for misses before the
                        // switch to Piliebre_n5.
                        prefes2.flush();
                        prefes3.putLong("fallos_cazamenor", fallos.falladas);
                        prefes3.flush();
                        // setScreen comes before the disposal, so the freed fonts and sounds
                        // belong to a screen that is no longer active.
                        getGame().setScreen(new Piliebre_n5(getGame(),"",adHandler));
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
                // braco1 is re-added so it is the last child and draws above the resting shooter.
                getStage().addActor(braco1);
            }
            // With 2 or fewer rounds the shooter reloads on screen before the hand-off, and the
            // count gains one round in the Runnable.
            if (balas.balas<=2){
                // Carga
                cargar.play();
                // tiradoranda here is the resting shooter added by the return Runnable; it
                // switches to anim_carga followed by anim_descansa2.
                tiradoranda.setAnimationMomentary(Assets.anim_carga, true,Assets.anim_descansa2,true, false);
                braco1.setAnimationMomentary(Assets.anim_sentado, true,Assets.anim_sentado2,false, false);
                tirador2.remove();
                // Timing: 1.3 seconds of movement by (38, 16) plus 4.2 seconds of delay, so the
                // outer Runnable runs 5.5 seconds after the overlap and the switch follows 1.9
                // seconds later, 7.4 seconds in all.
                braco1.addAction(Actions.sequence(
                Actions.moveBy(38, 16, 1.3f),
                Actions.delay(4.2f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The extra round is added before saving, but only points and misses are
                        // written; the round count is not stored.
                        balas.balas += 1;
                        tirador2.remove();
                        prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                        prefes2.flush();
                        prefes3.putLong("fallos_cazamenor", fallos.falladas);
                        prefes3.flush();
                        braco1.setAnimationMomentary(Assets.anim_sale, true,Assets.anim_busca,false, false);
                        braco1.addAction(Actions.sequence(
                        Actions.delay(1.9f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            getGame().setScreen(new Piliebre_n5(getGame(),"",adHandler));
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
                getStage().addActor(braco1);
            }
            // topepieza is parked at (11300, 3300) and rayapieza is shrunk to an unplaced 2x2
            // actor, so this branch cannot fire again while the exit Actions play.
            topepieza = new Tren(135,135, false);
            topepieza.setPosition(AppSettings.getWorldPositionXRatio() * 11300,AppSettings.getWorldPositionYRatio() * 3300);
            rayapieza.setTextureRegion(Assets.img_negro, false);
            rayapieza = new EmptyAbstractActor(2,2, false);
        }

        // The scrolled marker reaching braco1 starts the scripted sequence: the scroll stops, the
        // opening actors are swapped for braco, tirador2 and piperdiz2bis, and a delayed tap
        // overlay lets the player start the flush.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco1, pifai)) {

            pifai.remove();
            pifai2.remove();
            // tiradoranda and marcador leave the stage; tirador2 is removed too, though at this
            // point it is still the parked actor from setUpActors.
            tiradoranda.remove();
            marcador.remove();
            tirador2.remove();
            braco1.remove();
            // Passing zero speed to startMoving is how the scroll is halted; the same call with
            // the negative speed resumes it later.
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            // piperdiz2bis takes pifai2's last position, read before pifai2 is reassigned further
            // down.
            piperdiz2bis = new Pieza(54, 25, true);
            piperdiz2bis.setY(pifai2.getY());
            piperdiz2bis.setX(pifai2.getX());
            piperdiz2bis.setAnimation(Assets.anim_pifaisan2, true, false);
            getStage().addActor(piperdiz2bis);

            // braco starts where braco1 stood and moves its centre to (250, 180) in 0.9 seconds,
            // that is (185, 137.5) for a 130x85 actor at ratio 1.
            braco = new Braco(130,85, true);
            braco.setY(braco1.getY());
            braco.setX(braco1.getX());
            braco.setAnimation(Assets.anim_busca, true, true);
            braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2,false,false);
            braco.addAction(
            Actions.moveTo(
                    (AppSettings.getWorldPositionXRatio() * 250) - (braco.getWidth() / 2),
                    (AppSettings.getWorldPositionYRatio() * 180) - (braco.getHeight() / 2), 0.9f));

            getStage().addActor(braco);

            // tirador2 replaces tiradoranda at the same spot; from here on its position is what
            // bala's muzzle offset of (10, 140) is measured from.
            tirador2 = new Tren(162,200, true);
            tirador2.setY(tiradoranda.getY());
            tirador2.setX(tiradoranda.getX());
            tirador2.setAnimation(Assets.anim_anda, true, true);
            tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2,false,false);

            // tirador2 steps by (20, 10) in 0.8 seconds and waits 3 more, so the tap overlay
            // appears 3.8 seconds after the overlap.
            tirador2.addAction(Actions.sequence(
                            Actions.moveBy(20, 10, 0.8f),Actions.delay(3),
            Actions.run(new Runnable() {
                @Override
                public void run() {
                    // tiradorachu is drawn over tirador2 in the anim_para2 pose; pressing it
                    // starts the flush and releasing it arms the first shot.
                    tiradorachu = new Tren(162,200, true);
                    tiradorachu.setY(tirador2.getY());
                    tiradorachu.setX(tirador2.getX());
                    tiradorachu.setAnimation(Assets.anim_para2, true, true);
                    tiradorachu.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchUp(event, x, y, pointer, button);
                            // Removing the overlay at once means it takes only one press;
                            // piperdiz2bis goes too since the flush replaces it.
                            tiradorachu.remove();
                            achu.play();
                            piperdiz2bis.remove();
                            // tirador2 switches to the anim_achucha pair while braco's rise is
                            // scheduled 1.3 seconds later.
                            tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
                            // After 1.3 seconds braco rises by (45, 55) while scaling to 0.96 over
                            // 0.9 seconds, pauses 0.2 seconds, and only then are the first targets
                            // created.
                            tirador2.addAction(Actions.sequence(
                            Actions.delay(1.3f),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    braco.setAnimationMomentary(Assets.anim_levanta, true, Assets.anim_levanta2,false,false);
                                    braco.addAction(Actions.sequence(
                                    Actions.parallel(
                                    Actions.moveBy(45, 55, 0.9f),
                                    Actions.scaleTo(0.96f, 0.96f, 0.9f)), Actions.delay(0.2f),
                                    Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                    // Both wing sounds start when the first target appears; target
                                    // hits stop aleteo, and the screen-switch Runnables stop both.
                                    aleteo.play();
                                    aleteo2.play();
                                    // Sale el faisán
                                    faisan = new Tren(76, 70, true);
                                    // faisan appears at braco's position plus (93, 9), first
                                    // slides 17 left in 0.3 seconds, then climbs by (750, 700)
                                    // over 5.9 seconds while turning 7 degrees in the first 0.2.
                                    faisan.setY(braco.getY() +9);
                                    faisan.setX(braco.getX()+93);
                                    faisan.setAnimation(Assets.anim_faisan, true, true);
                                    faisan.velocidad.x = 70;
                                    faisan.addAction(Actions.sequence(
                                    Actions.moveBy(-17, 0, 0.3f),
                                    Actions.parallel(
                                    Actions.moveBy(750, 700, 5.9f),
                                    Actions.rotateBy(
                                    7, 0.2f))));
                            faisan.setAnimationMomentary(Assets.anim_faisansale, true,Assets.anim_faisan,false, false);
                            getStage().addActor(faisan);
                            getStage().addActor(braco);
                            // braco is re-added so it draws above faisan, then moves 45 right in
                            // 0.9 seconds.
                            braco.setAnimationMomentary(Assets.anim_arranca, true, Assets.anim_gira2,false,false);
                            braco.addAction(
                            Actions.moveBy(45, 0, 0.9f));

                            // perdiz2 starts at braco plus (70, -40) but only begins moving after
                            // 0.5 seconds, then dips by (1, -19) and flies left and up by (-550,
                            // 250) over 3.1 seconds.
                            perdiz2 = new Tren(70,70, true);
                            perdiz2.setY(braco.getY() - 40);
                            perdiz2.setX(braco.getX()+70);
                            perdiz2.addAction(Actions.sequence(
                            Actions.delay(0.5f),Actions.run(new Runnable() {
                            @Override
                            public void run() {
                            aleteo.play();
                            // Movimiento de la perdiz
                            perdiz2.velocidad.y = 100;
                            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
                            perdiz2.addAction(Actions.sequence(
                            Actions.moveBy(1, -19, 0.3f),
                            Actions.moveBy(-550, 250, 3.1f)));
                            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true,Assets.anim_perdizsubeiz,false, false);
                        }
                        })));
                        // perdiz2 is added right away but stays at its start for the first 0.5
                        // seconds.
                        getStage().addActor(perdiz2);

                        // 2.8 seconds after the first targets appear, the scroll resumes and
                        // perdizvu is launched as the third target.
                        braco.addAction(Actions.sequence(
                        Actions.delay(2.8f),Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            aleteo.play();
                            // Se reanuda el movimiento del fondo
                            float velocidad = -100 * AppSettings.getWorldPositionXRatio();
                            // Resumes fondo and fondo2 at the opening speed; pifai and pifai2 are
                            // parked by now, so only the backdrop moves.
                            fondo.startMoving(getStage().getWidth(), velocidad, true);
                            fondo2.startMoving(getStage().getWidth(), velocidad, true);
                            tirador2.velocidad.x = -100;
                            // perdizvu is 65x65 centred on (345, 200), so (312.5, 167.5) at ratio
                            // 1; after the 17-unit slide left and the (850, 500) climb, its right
                            // edge goes from 360.5 to 1210.5 through the moveBy alone, crossing
                            // rayaperdizvu at 1150 unless it is shot first.
                            perdizvu = new Tren(65,65, true);
                            perdizvu.setPosition((AppSettings.getWorldPositionXRatio() * 345) - (perdizvu.getWidth() / 2),
                            (AppSettings.getWorldPositionYRatio() * 200) - (perdizvu.getHeight() / 2));
                            perdizvu.setAnimation(Assets.anim_perdizvu, true, true);
                            perdizvu.velocidad.x = 70;
                            perdizvu.addAction(Actions.sequence(
                            Actions.moveBy(-17, 0, 0.3f),
                            Actions.parallel(
                            Actions.moveBy(850, 500, 5.9f),
                            Actions.rotateBy(
                            9, 0.2f))));
                    perdizvu.setAnimationMomentary(Assets.anim_perdizvu1, true,Assets.anim_perdizvu,false, false);
                    getStage().addActor(perdizvu);
                    // Se reanuda braco que siguió a la perdiz
                    braco.velocidad.x = 50;
                    // braco's centre is moved to (270, 210), which is (205, 167.5) at ratio 1.
                    braco.addAction(Actions.moveTo(
                            (AppSettings.getWorldPositionXRatio() * 270) - (braco.getWidth() / 2),
                            (AppSettings.getWorldPositionYRatio() * 210) - (braco.getHeight() / 2),  0.9f));
                    braco.setAnimationMomentary(Assets.anim_giraiz, true, Assets.anim_busca2,false,false);
                    // Zones are taken off and added back so they become the last children of the
                    // stage, drawn last and hit first, above perdizvu and the other actors just
                    // added; pantalla and pantalla2 follow so they stay above the zones.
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
                    // This re-layering runs as soon as faisan and perdiz2 are on the stage, before
                    // the 2.8-second delay, so taps reach the zones rather than those targets.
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
                                }
                            })));
                        }

                        // Releasing the overlay arms the first shot: bala appears at the muzzle
                        // and mira joins the stage, ready to be moved by the stage listener.
                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchUp(event, x, y, pointer, button);
                            // bala sits at tirador2 plus (10, 140); for example, with tirador2 at
                            // (29, 65) it starts at (39, 205).
                            bala = new EmptyAbstractActor(2,2, true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(tirador2.getY() + 140);
                            bala.setX(tirador2.getX() + 10);
                            getStage().addActor(bala);
                            // mira at this point is the parked actor from setUpActors; the stage
                            // listener moves it to each press point.
                            getStage().addActor(mira);
                            // Se quitan las zonas y se vuelven a añadir encima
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
                    // balas is re-added after tiradorachu so the round counter draws above the
                    // overlay.
                    getStage().addActor(tiradorachu);
                    getStage().addActor(balas);
                }
                    })));
            // tirador2 and balas are added immediately, while the overlay waits for the 3.8-second
            // Runnable.
            getStage().addActor(tirador2);
            getStage().addActor(balas);
            // braco1, pifai and pifai2 become 0x0 actors parked far away so the start trigger does
            // not repeat; pifai2's old object has already given piperdiz2bis its position.
            braco1 = new Braco(0,0, false);
            braco1.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 4000);

            pifai = new Pieza(0,0, false);
            pifai.setPosition(AppSettings.getWorldPositionXRatio() * 13300,AppSettings.getWorldPositionYRatio() * 2300);

            pifai2 = new Pieza(0,0, false);
            pifai2.setPosition(AppSettings.getWorldPositionXRatio() * 2300,AppSettings.getWorldPositionYRatio() * 1300);

            // No zone has been on the stage before this point; they are first added by the flush
            // Runnables or the overlay's release, so no shot can be started before the targets
            // exist.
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

        // braco reaching topeperdiz, placed beside perdizmu after abatidavu lands, starts the
        // retrieve path with bracoco.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeperdiz)) {
            topeperdiz.remove();
            perdizmu.remove();
            braco.remove();
            // bracoco takes braco's spot; braco's coordinates are still readable because only its
            // stage membership was removed.
            bracoco = new Braco(130,85, true);
            bracoco.setY(braco.getY());
            bracoco.setX(braco.getX());
            // bracoco keeps the anim_cobra loop until the Runnable swaps in anim_cobra2 and
            // anim_cobra3.
            bracoco.setAnimation(Assets.anim_cobra, true, true);
            bracoco.velocidad.x = -0.0f;
            // bracoco waits 0.7 seconds and steps 20 right in 0.6, switches animation, then waits
            // 2.5 more, so the second flush comes 3.8 seconds after the overlap.
            bracoco.addAction(
            Actions.sequence(
            Actions.delay(0.7f),
            Actions.moveBy(20, 0, 0.6f)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    bracoco.setAnimationMomentary(Assets.anim_cobra2, true,Assets.anim_cobra3,false, false);
                    bracoco.addAction(
                    Actions.sequence(
                    Actions.delay(2.5f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            aleteo.play();
                            // Sale la perdiz por la izquierda
                            perdiz2 = new Tren(70,70, true);
                            perdiz2.setY(bracoco.getY() - 10);
                            perdiz2.setX(bracoco.getX() -30);
                            // Animación de ir hacia la izquierda
                            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
                            perdiz2.velocidad.y = 150;
                            perdiz2.addAction(Actions.sequence(
                            Actions.moveBy(-15, -20, 0.3f),
                            Actions.moveBy(-350, 190, 1.9f)));
                            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true,Assets.anim_perdizsubeiz,false, false);
                            // Sale el faisán por la derecha
                            faisaniz = new Tren(76, 70, true);
                            faisaniz.setY(bracoco.getY() +59);
                            faisaniz.setX(bracoco.getX()+93);
                            faisaniz.setAnimation(Assets.anim_faisan, true, true);
                            faisaniz.velocidad.x = -90; // A la izquierda
                            faisaniz.addAction(Actions.sequence(
                            Actions.moveBy(17, 0, 0.3f),
                            Actions.parallel(
                            Actions.moveBy(-950, 500, 5.9f),
                            Actions.rotateBy(
                            -5, 0.2f))));
                            faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz, true,Assets.anim_faisaniz,false, false);
                            getStage().addActor(faisaniz);
                            // bracoco then heads to (0, 45) over 4.9 seconds, which overlaps
                            // topefin's 25x25 block at (0, 57.5) and triggers the return branch.
                            bracoco.setAnimationMomentary(Assets.anim_trae, true,Assets.anim_trae,false, false);
                            bracoco.addAction(
                            Actions.moveTo(0, 45, 4.9f));
                            // liebreiz is added in whatever state the field holds at this point.
                            getStage().addActor(liebreiz);
                            getStage().addActor(perdiz2);
                            // Se quitan las zonas y se vuelven a añadir encima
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
                    }))
                );
                    }
                }))
            );
            // bracoco and then balas are added so the counter draws above it.
            getStage().addActor(bracoco);
            getStage().addActor(balas);

            // braco is parked at (5300, 1300) so this branch and the other braco tests stop
            // matching.
            braco = new Braco(80,80, false);
            braco.setPosition(AppSettings.getWorldPositionXRatio() * 5300,AppSettings.getWorldPositionYRatio() * 1300);

            // perdizmu and topeperdiz get an img_negro texture and are then replaced by unplaced
            // 2x2 actors.
            perdizmu.setTextureRegion(Assets.img_negro, false);
            perdizmu = new EmptyAbstractActor(2,2, false);

            topeperdiz.setTextureRegion(Assets.img_negro, false);
            topeperdiz = new EmptyAbstractActor(2,2, false);

        }

        // braco reaching pieza2, set up when perdizvu got away, starts the escape path with
        // bracofa, a last perdiz2 and liebreiz.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, pieza2)) {
            pieza2.remove();
            braco.remove();
            // aleteo starts with this flush; unlike the retrieve path there is no delay before the
            // targets appear.
            aleteo.play();

            bracofa = new Braco(130,85, true);
            bracofa.setY(braco.getY());
            bracofa.setX(braco.getX());
            // Animación corre3
            bracofa.setAnimation(Assets.anim_corre3, true, true);
            // Animación gira y regresa
            bracofa.setAnimationMomentary(Assets.anim_gira, true,Assets.anim_regresa,false, false);
            // bracofa runs 45 right in 1.8 seconds, then heads to (0, 45) over 4.9, where topefin
            // waits.
            bracofa.addAction(
            Actions.sequence(
            Actions.moveBy(45, 0, 1.8f),
            Actions.moveTo(0, 45, 4.9f))
            );
            getStage().addActor(bracofa);
            // perdiz2 starts at bracofa plus (35, -40) and flies (-250, 90) in 1.9 seconds after a
            // short dip.
            perdiz2 = new Tren(70,70, true);
            perdiz2.setY(bracofa.getY() - 40);
            perdiz2.setX(bracofa.getX()+35);
            // Animación de ir hacia la izquierda
            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
            // Aparece la perdiz
            perdiz2.velocidad.y = 150;
            perdiz2.addAction(Actions.sequence(
            Actions.moveBy(-15, -20, 0.3f),
            Actions.moveBy(-250, 90, 1.9f)));
            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true,Assets.anim_perdizsubeiz,false, false);
            // Aparece la liebre
            liebreiz = new Tren(100,57, true);
            liebreiz.setPosition((AppSettings.getWorldPositionXRatio() * 850) - (liebreiz.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 250 ) - (liebreiz.getHeight() / 2));
            liebreiz.setAnimation(Assets.anim_liebreiz, true, true);
            liebreiz.velocidad.x = -150; // A la izquierda
            liebreiz.addAction(Actions.sequence(
            Actions.moveBy(70, 5, 0.4f),
            Actions.parallel(
            Actions.moveBy(-650, 110, 5.0f),
            Actions.rotateBy(
            -5, 0.2f))));
            liebreiz.setAnimationMomentary(Assets.anim_liebresaleiz, true,Assets.anim_liebreiz,false, false);
            getStage().addActor(liebreiz);

            getStage().addActor(perdiz2);

            // topefin is added to the stage only on this path.
            getStage().addActor(topefin);

            // pieza2 is shrunk to a 2x2 actor so this overlap is handled once.
            pieza2.setTextureRegion(Assets.img_negro, false);
            pieza2 = new EmptyAbstractActor(2,2, false);

            // braco is parked at (3300, 5300); bracofa is the actor that carries the path on.
            braco = new Braco(80,80, false);
            braco.setPosition(AppSettings.getWorldPositionXRatio() * 3300,AppSettings.getWorldPositionYRatio() * 5300);

            // Se quitan las zonas y se vuelven a añadir encima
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


        // bracofa reaching topefin ends the escape path: the shooter walks back, braco1 returns,
        // and a final Runnable places topepieza on rayapieza to end the round.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {

            bracofa.remove();
            // caja and cartucho are removed so no reload can be started during the return.
            caja.remove();
            cartucho.remove();
            // tirador2 moves back to the shooter's home centre (90, 155) in 1.1 seconds.
            tirador2.setAnimationMomentary(Assets.anim_atras, true,Assets.anim_descansa3,false, false);
            tirador2.addAction(Actions.moveTo(
            (AppSettings.getWorldPositionXRatio() * 90) - (tirador2.getWidth() / 2),
            (AppSettings.getWorldPositionYRatio() * 155) - (tirador2.getHeight() / 2), 1.1f));

            // braco1 is recreated at bracofa's last position with anim_llega, becoming the actor
            // that walks back to the start.
            braco1 = new Braco(130,85, true);
            braco1.setY(bracofa.getY());
            braco1.setX(bracofa.getX());
            braco1.setAnimation(Assets.anim_llega, true, true);
            braco1.setAnimationMomentary(Assets.anim_llega, true,Assets.anim_llega2,false, false);
            // braco1 moves by (-40, -10) in 1.9 seconds, scales to 0.95 in 1.2, waits 1.1, so the
            // Runnable runs 4.2 seconds after the overlap.
            braco1.addAction(Actions.sequence(
            Actions.parallel(
            Actions.moveBy(-40, -10, 1.9f)),
            Actions.scaleTo(0.95f, 0.95f, 1.2f), Actions.delay(1.1f),Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Vuelve el braco
                    bala.setTextureRegion(Assets.img_negro, false);
                    bala = new EmptyAbstractActor(2,2, false);
                    mira.remove();
                    braco1.setAnimationMomentary(Assets.anim_inicia, true,Assets.anim_inicia2,false, false);
                    // braco1's centre goes to (145, 100), that is (80, 57.5) for 130x85 at ratio
                    // 1, while scaling back to 1 over 1.8 seconds.
                    braco1.addAction(
                    Actions.sequence(
                    Actions.parallel(
                    Actions.moveTo(
                    (AppSettings.getWorldPositionXRatio() * 145) - (braco1.getWidth() / 2),
                    (AppSettings.getWorldPositionYRatio() * 100) - (braco1.getHeight() / 2), 1.8f),
                    Actions.scaleTo(1, 1, 1.8f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala = new EmptyAbstractActor(2,2, false);
                            mira.remove();
                            // tirador2 is taken off and a fresh resting tiradoranda is added at
                            // the home position, which the round-end branch then animates.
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
                            // aparece tirador descansando
                            tiradoranda = new Tren(162,200, true);
                            tiradoranda.setPosition((AppSettings.getWorldPositionXRatio() * 90) - (tiradoranda.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 155) - (tiradoranda.getHeight() / 2));
                            tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
                            // The resting tiradoranda sits at the same home centre, (9, 55) at
                            // ratio 1.
                            getStage().addActor(tiradoranda);
                            getStage().addActor(balas);
                            // topepieza is a 25x25 block at (0, 57.5) at ratio 1, inside
                            // rayapieza's strip from X 0 to 5, so the round-end branch fires on
                            // the next checkCollision.
                            topepieza = new Tren(25, 25, true);
                            topepieza.setTextureRegion(Assets.img_negro, false);
                            topepieza.setPosition(AppSettings.getWorldPositionXRatio() * 0, (AppSettings.getWorldPositionYRatio() * 70) - (topepieza.getHeight() / 2));
                            getStage().addActor(topepieza);

                        }
                    })));
                }
            })));
            // braco1 goes on the stage at once; its Actions carry the rest of the return.
            getStage().addActor(braco1);
            getStage().addActor(balas);

            // bracofa is parked at (1300, 1300) so this branch and the bracofa-bala test stop
            // matching.
            bracofa = new Braco(80,80, false);
            bracofa.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 1300);

            // bala and mira are cleared immediately as well as in the Runnables, since the walk
            // back lasts several seconds.
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);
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


        // Same return as the escape path, but from bracoco with the llegacobra animations and a
        // 0.1-second pause, so its first Runnable runs 3.2 seconds after the overlap.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin)) {

            bracoco.remove();
            caja.remove();
            cartucho.remove();
            tirador2.setAnimationMomentary(Assets.anim_atras, true,Assets.anim_descansa3,false, false);
            tirador2.addAction(Actions.moveTo(
            (AppSettings.getWorldPositionXRatio() * 90) - (tirador2.getWidth() / 2),
            (AppSettings.getWorldPositionYRatio() * 155) - (tirador2.getHeight() / 2), 1.1f));

            // braco1 now starts from bracoco's position.
            braco1 = new Braco(130,85, true);
            braco1.setY(bracoco.getY());
            braco1.setX(bracoco.getX());
            braco1.setAnimation(Assets.anim_llegacobra, true, true);
            braco1.setAnimationMomentary(Assets.anim_llegacobra, true,Assets.anim_llegacobra2,false, false);
            braco1.addAction(Actions.sequence(
            Actions.parallel(
            Actions.moveBy(-40, -10, 1.9f)),
            Actions.scaleTo(0.95f, 0.95f, 1.2f), Actions.delay(0.1f),Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Vuelve el braco
                    bala.setTextureRegion(Assets.img_negro, false);
                    bala = new EmptyAbstractActor(2,2, false);
                    mira.remove();
                    braco1.setAnimationMomentary(Assets.anim_inicia, true,Assets.anim_inicia2,false, false);
                    braco1.addAction(
                    Actions.sequence(
                    Actions.parallel(
                    Actions.moveTo(
                    (AppSettings.getWorldPositionXRatio() * 145) - (braco1.getWidth() / 2),
                    (AppSettings.getWorldPositionYRatio() * 100) - (braco1.getHeight() / 2), 1.8f),
                    Actions.scaleTo(1, 1, 1.8f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala = new EmptyAbstractActor(2,2, false);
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
                            // aparece tirador descansando
                            tiradoranda = new Tren(162,200, true);
                            tiradoranda.setPosition((AppSettings.getWorldPositionXRatio() * 90) - (tiradoranda.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 155) - (tiradoranda.getHeight() / 2));
                            tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
                            getStage().addActor(tiradoranda);
                            getStage().addActor(balas);
                            topepieza = new Tren(25, 25, true);
                            topepieza.setTextureRegion(Assets.img_negro, false);
                            topepieza.setPosition(AppSettings.getWorldPositionXRatio() * 0, (AppSettings.getWorldPositionYRatio() * 70) - (topepieza.getHeight() / 2));
                            getStage().addActor(topepieza);

                        }
                    })));
                }
            })));
            getStage().addActor(braco1);
            getStage().addActor(balas);

            bracoco = new Braco(80,80, false);
            bracoco.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 1300);

            // bala is cleared here; unlike the bracofa path, mira is removed only inside the
            // Runnables.
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);

            // Se quitan las zonas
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

        // bala reaching braco ends the screen: the braco actors leave, the scroll stops, bracomu
        // switches to anim_voltea1 and anim_voltea, and negro fades in before the switch to
        // Nivel_5.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
            // Musiquillas
            quejido.play();
            // Removing all three braco fields clears whichever one is showing.
            braco.remove();
            bracofa.remove();
            bracoco.remove();
            // Definiendo el fondo para pararlo
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);

            // bracomu is placed from braco's coordinates, read after braco left the stage but
            // before the field is reassigned.
            bracomu = new Braco(130,85, true);
            bracomu.setY(braco.getY());
            bracomu.setX(braco.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            // Animación voltea
            bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea,false,false);
            getStage().addActor(bracomu);

            braco = new Braco(80,80, false);
            braco.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 1300);

            // Two actions run on negro side by side: the sequence fades alpha to 1 over 7 seconds,
            // and a delay of alpha2's duration holds the Runnable until the fade ends. negro is
            // re-added so it draws on top of everything.
            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1.0f);
            alpha2.setDuration(7);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);
            negro.addAction(
            Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Switches to Nivel_5, then frees this screen's fonts and sounds.
                    System.out.println("Action complete!");
                    getGame().setScreen(new Nivel_5(getGame(),"",adHandler));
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
        // Same as the braco hit but for bracofa on the escape path, with anim_voltea2.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
            // Musiquillas
            quejido.play();
            bracofa.remove();
            braco.remove();
            bracoco.remove();
            // Definiendo el fondo para pararlo
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);

            bracomu = new Braco(130,85, true);
            bracomu.setY(bracofa.getY());
            bracomu.setX(bracofa.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            // Animación voltea2
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true,Assets.anim_voltea,false, false);
            getStage().addActor(bracomu);
            bracofa = new Braco(80,80, false);
            bracofa.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 1300);

            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1.0f);
            alpha2.setDuration(7);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);
            negro.addAction(
            Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");
                    getGame().setScreen(new Nivel_5(getGame(),"",adHandler));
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

        // Same again for bracoco on the retrieve path.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {
            // Musiquillas
            quejido.play();
            bracoco.remove();
            bracofa.remove();
            braco.remove();
            // Definiendo el fondo para pararlo
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);

            bracomu = new Braco(130,85, true);
            bracomu.setY(bracoco.getY());
            bracomu.setX(bracoco.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            // Animación voltea2
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true,Assets.anim_voltea,false, false);
            getStage().addActor(bracomu);
            bracoco = new Braco(80,80, false);
            bracoco.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 1300);

            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1.0f);
            alpha2.setDuration(7);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);
            negro.addAction(
                    Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");
                            getGame().setScreen(new Nivel_5(getGame(),"",adHandler));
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

        // A shot reaching perdiz2: one round is spent, a point scored, perdiz2 falls as abatida2,
        // bala returns to the muzzle, and the rounds left decide whether to show cartucho or start
        // the full reload.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
            // For example, 3 rounds become 2 here, which falls into the cartucho case below.
            balas.balas -= 1;
            perdiz2.remove();
            // aleteo is stopped here; it was started when the targets appeared.
            aleteo.stop();

            // A fresh 2x2 bala is added at tirador2 plus (10, 140) for the next shot; the field no
            // longer refers to the one that hit.
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);
            // Reaparece la bala
            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            // La perdiz cae a tierra
            abatida2 = new Tren(60,60, true);
            abatida2.setAnimation(Assets.anim_perdizcae, true, false);
            abatida2.setY(perdiz2.getY()+ 15);
            abatida2.setX(perdiz2.getX() );
            abatida2.addAction(Actions.moveBy(-50, -300, 2));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);
            // perdiz2 is parked at (1300, 1300) as an 80x80 actor so this hit counts once.
            perdiz2 =new Tren(80, 80 , false);
            perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            // Each hit adds one point; 25 points end the level when the stage listener checks on
            // release.
            puntuacion.puntos += 1;
            // Se quitan las zonas y se vuelven a añadir encima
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
            // pantalla and pantalla2 follow the zones, so whenever they hold the full-size covers
            // those stay on top.
            getStage().addActor(pantalla2);
            // Cuando balas == 0 recarga
            if (balas.balas==0) {
                // Sequencia de recarga
                bala.setTextureRegion(Assets.img_negro, false);
                // With no rounds left bala becomes a 5x5 actor off the stage; actions run only on
                // actors that are on the stage, so taps during the reload move nothing that can
                // hit.
                bala = new EmptyAbstractActor(5,5, false);
                mira.remove();
                cartucho.remove();
                // se bloquean todas las zonas de golpeo
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                // Pantallas que tapan la zona de tiro
                pantalla = new EmptyAbstractActor(1300,400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, (AppSettings.getWorldPositionYRatio() * 380) - (pantalla.getHeight() / 2));
                pantalla2 = new EmptyAbstractActor(700,700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition((AppSettings.getWorldPositionXRatio() * 700) - (pantalla2.getWidth()/2), (AppSettings.getWorldPositionYRatio() * 0));
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                // Sale la caja
                getStage().addActor(caja);
            }
            // At 1 or 2 rounds cartucho is shown; each press and release on it reloads one round.
            if (balas.balas==1){
                getStage().addActor(cartucho);
            }
            if (balas.balas==2){
                getStage().addActor(cartucho);
            }
        }

        // A shot reaching perdizvu also halts the scroll and brings tirador2 home: it jumps to
        // (-150, 60), unscaled, then walks to its home centre (90, 155) over 2.5 seconds.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, bala)) {
            balas.balas -= 1;
            perdizvu.remove();
            aleteo.stop();
            // Definiendo el fondo para parar la animación
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            tirador2.velocidad.x = 0;

            tirador2.setAnimationMomentary(Assets.anim_anda, true,Assets.anim_descansa2,false, false);
            // moveTo with duration 0 is an instant jump, so the walk always starts from (-150, 60)
            // wherever tirador2 was.
            tirador2.addAction(
            Actions.sequence(
                Actions.moveTo(-150, 60, 0),
                Actions.moveTo(
                (AppSettings.getWorldPositionXRatio() * 90) - (tirador2.getWidth() / 2),
                (AppSettings.getWorldPositionYRatio() * 155) - (tirador2.getHeight() / 2), 2.5f)
            ));
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);
            // Reaparece la bala
            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            // La perdiz cae a tierra
            abatidavu = new Tren(60,60, true);
            abatidavu.setAnimation(Assets.anim_perdizcae, true, false);
            abatidavu.setY(perdizvu.getY());
            abatidavu.setX(perdizvu.getX()+ 10);
            abatidavu.addAction(Actions.moveBy(200, -300, 2));
            abatidavu.velocidad.y = -150;
            getStage().addActor(abatidavu);
            perdizvu =new Tren(80, 80 , false);
            perdizvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            // Counts the same one point as every other target.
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
            // Cuando balas == 0 recarga
            if (balas.balas==0) {
                // Sequencia de recarga
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5,5, false);
                mira.remove();
                cartucho.remove();
                // Se bloquean todas las zonas de golpeo
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                // Pantallas que tapan la zona de tiro
                pantalla = new EmptyAbstractActor(1300,400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, (AppSettings.getWorldPositionYRatio() * 380) - (pantalla.getHeight() / 2));
                pantalla2 = new EmptyAbstractActor(700,700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition((AppSettings.getWorldPositionXRatio() * 700) - (pantalla2.getWidth()/2), (AppSettings.getWorldPositionYRatio() * 0));
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                // Sale la caja
                getStage().addActor(caja);
            }
            if (balas.balas==1){
                getStage().addActor(cartucho);
            }
            if (balas.balas==2){
                getStage().addActor(cartucho);
            }
        }
        // perdizvu reaching rayaperdizvu unshot: the scroll halts, tirador2 walks home, braco
        // walks off, and pieza2 is placed in its path to start the escape path.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, rayaperdizvu)) {
            perdizvu.remove();
            // Definiendo el fondo para parar la animación
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            tirador2.velocidad.x = 0;

            tirador2.setAnimationMomentary(Assets.anim_anda, true,Assets.anim_descansa2,false, false);
            tirador2.addAction(
                    Actions.sequence(
                            Actions.moveTo(-150, 60, 0),
                            Actions.moveTo(
                                    (AppSettings.getWorldPositionXRatio() * 90) - (tirador2.getWidth() / 2),
                                    (AppSettings.getWorldPositionYRatio() * 155) - (tirador2.getHeight() / 2), 2.5f)
                    ));
            // Braco continúa andando
            braco.addAction(
                    Actions.sequence(
                            Actions.parallel(
                                    Actions.moveTo(1150, -30, 7.9f),
                                    Actions.rotateBy(
                                            -7, 1.5f))));
            // braco walks to (1150, -30) over 7.9 seconds, turning -7 degrees in the first 1.5;
            // pieza2, 20x320 at braco plus (220, -130), lies in that path: with braco at (205,
            // 167.5) it spans X 425 to 445 and Y 37.5 to 357.5.
            pieza2 = new EmptyAbstractActor(20, 320, true);
            pieza2.setTextureRegion(Assets.img_negro, false);
            pieza2.setY(braco.getY() - 130);
            pieza2.setX(braco.getX() + 220);
            getStage().addActor(pieza2);
            // perdizvu is parked so this branch and the perdizvu hit test cannot fire again.
            perdizvu =new Tren(80, 80 , false);
            perdizvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

        }

        // A shot reaching faisan: same accounting as the perdiz2 hit, with abatido dropping (150,
        // -300) from 5 above faisan toward rayamuertaalta.
        if (CollisionDetector.getActorsCollisionFromRectangles(faisan, bala)) {
            balas.balas -= 1;
            faisan.remove();
            aleteo.stop();

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);

            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            // Faisán cae a tierra
            abatido = new Tren(74,68, true);
            abatido.setAnimation(Assets.anim_faisancae, true, false);
            abatido.setY(faisan.getY()+ 5);
            abatido.setX(faisan.getX());
            abatido.addAction(Actions.moveBy(150, -300, 2));
            abatido.velocidad.y = -150;
            getStage().addActor(abatido);
            faisan =new Tren(80, 80 , false);
            faisan.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            puntuacion.puntos += 1;
            // Se quitan las zonas y se vuelven a añadir encima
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
            // Cuando balas == 0 recarga
            if (balas.balas==0) {
                // Sequencia de recarga
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5,5, false);
                mira.remove();
                cartucho.remove();
                // Se bloquean todas las zonas de golpeo
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                // Pantallas que tapan la zona de tiro
                pantalla = new EmptyAbstractActor(1300,400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, (AppSettings.getWorldPositionYRatio() * 380) - (pantalla.getHeight() / 2));
                pantalla2 = new EmptyAbstractActor(700,700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition((AppSettings.getWorldPositionXRatio() * 700) - (pantalla2.getWidth()/2), (AppSettings.getWorldPositionYRatio() * 0));
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                // Sale la caja
                getStage().addActor(caja);
            }
            if (balas.balas==1){
                getStage().addActor(cartucho);
            }
            if (balas.balas==2){
                getStage().addActor(cartucho);
            }
        }


        // A shot reaching faisaniz: abatidoiz starts 5 left of faisaniz and drops (-150, -300),
        // mirroring the faisan case.
        if (CollisionDetector.getActorsCollisionFromRectangles(faisaniz, bala)) {
            balas.balas -= 1;
            faisaniz.remove();
            aleteo.stop();

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);

            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            // Faisán cae a tierra
            abatidoiz = new Tren(68,62, true);
            abatidoiz.setAnimation(Assets.anim_faisancaeiz, true, false);
            abatidoiz.setY(faisaniz.getY());
            abatidoiz.setX(faisaniz.getX() - 5);
            abatidoiz.addAction(Actions.moveBy(-150, -300, 2));
            abatidoiz.velocidad.y = -150;
            getStage().addActor(abatidoiz);
            faisaniz =new Tren(80, 80 , false);
            faisaniz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            puntuacion.puntos += 1;
            // Se quitan las zonas y se vuelven a añadir encima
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
            // Cuando balas == 0 recarga
            if (balas.balas==0) {
                // Sequencia de recarga
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5,5, false);
                mira.remove();
                cartucho.remove();
                // Se bloquean todas las zonas de golpeo
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                // Pantallas que tapan la zona de tiro
                pantalla = new EmptyAbstractActor(1300,400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, (AppSettings.getWorldPositionYRatio() * 380) - (pantalla.getHeight() / 2));
                pantalla2 = new EmptyAbstractActor(700,700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition((AppSettings.getWorldPositionXRatio() * 700) - (pantalla2.getWidth()/2), (AppSettings.getWorldPositionYRatio() * 0));
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                // Sale la caja
                getStage().addActor(caja);
            }
            if (balas.balas==1){
                getStage().addActor(cartucho);
            }
            if (balas.balas==2){
                getStage().addActor(cartucho);
            }
        }
        // A shot reaching liebreiz: no falling actor; liebremuiz is placed 20 left of it straight
        // away, and aleteo is not stopped in this case.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebreiz, bala)) {
            balas.balas -= 1;
            liebreiz.remove();

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);

            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            // La liebre queda muerta
            liebremuiz = new EmptyAbstractActor(92,52, true);
            // liebremuiz starts with anim_liebremuiz and is then switched to anim_liebremu2.
            liebremuiz.setAnimation(Assets.anim_liebremuiz, true, false);
            liebremuiz.setY(liebreiz.getY());
            liebremuiz.setX(liebreiz.getX() - 20);
            liebremuiz.setAnimationMomentary(Assets.anim_liebremuiz, true, Assets.anim_liebremu2,false,false);
            getStage().addActor(liebremuiz);
            liebreiz =new Tren(80, 80 , false);
            liebreiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            puntuacion.puntos += 1;
            // Se quitan las zonas y se vuelven a añadir encima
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
            // Cuando balas == 0 recarga
            if (balas.balas==0) {
                // Sequencia de recarga
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5,5, false);
                mira.remove();
                cartucho.remove();
                // Se bloquean todas las zonas de golpeo
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                // Pantallas que tapan la zona de tiro
                pantalla = new EmptyAbstractActor(1300,400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, (AppSettings.getWorldPositionYRatio() * 380) - (pantalla.getHeight() / 2));
                pantalla2 = new EmptyAbstractActor(700,700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition((AppSettings.getWorldPositionXRatio() * 700) - (pantalla2.getWidth()/2), (AppSettings.getWorldPositionYRatio() * 0));
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                // Sale la caja
                getStage().addActor(caja);
            }
            if (balas.balas==1){
                getStage().addActor(cartucho);
            }
            if (balas.balas==2){
                getStage().addActor(cartucho);
            }
        }

        // abatidavu landing on rayamuerta leaves perdizmu at the line's Y, sets braco to
        // anim_rastrea, and adds topeperdiz as the block braco must reach to start the retrieve.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidavu, rayamuerta)) {

            abatidavu.remove();
            perdizmu = new EmptyAbstractActor(40,40, true);
            perdizmu.setAnimation(Assets.anim_perdizmuerta, true, false);
            perdizmu.setY(rayamuerta.getY());
            // perdizmu takes abatidavu's X, read after its removal but before the field is parked.
            perdizmu.setX(abatidavu.getX());
            getStage().addActor(perdizmu);
            // Animación braco
            braco.setAnimationMomentary(Assets.anim_rastrea, true,Assets.anim_rastrea,false, false);
            // Anda
            braco.velocidad.x = 100;
            // topeperdiz is 25x325 at perdizmu plus (32, -120), so it meets braco anywhere from
            // 120 below perdizmu to 205 above it.
            topeperdiz = new EmptyAbstractActor(25,325, true);
            topeperdiz.setTextureRegion(Assets.img_negro, false);
            topeperdiz.setY(perdizmu.getY() - 120);
            topeperdiz.setX(perdizmu.getX() + 32);
            getStage().addActor(topeperdiz);


            // abatidavu is parked so the landing is handled once.
            abatidavu =new Tren(80, 80 , false);
            abatidavu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
        }

        // abatida2 landing on rayamuertaalta leaves perdizmu2 in place; unlike the abatidavu
        // landing, nothing else follows.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)) {

            abatida2.remove();
            perdizmu2 = new EmptyAbstractActor(50,50, true);
            perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
            perdizmu2.setY(abatida2.getY());
            perdizmu2.setX(abatida2.getX());
            perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta, true,Assets.anim_perdizmu,false, false);
            getStage().addActor(perdizmu2);

            abatida2 =new Tren(80, 80 , false);
            abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
        }

        // abatido landing leaves faisanmu; only the lower line leads to a retrieve.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatido, rayamuertaalta)) {

            abatido.remove();
            faisanmu = new EmptyAbstractActor(74,68, true);
            faisanmu.setAnimation(Assets.anim_faisanmu, true, false);
            faisanmu.setY(abatido.getY());
            faisanmu.setX(abatido.getX());
            getStage().addActor(faisanmu);

            abatido =new Tren(80, 80 , false);
            abatido.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
        }

        // abatidoiz landing assigns a smaller 70x64 actor to the same faisanmu field, so the field
        // then refers to the newest one.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidoiz, rayamuertaalta)) {

            abatidoiz.remove();
            faisanmu = new EmptyAbstractActor(70,64, true);
            faisanmu.setAnimation(Assets.anim_faisanmuiz, true, false);
            faisanmu.setY(abatidoiz.getY());
            faisanmu.setX(abatidoiz.getX());
            getStage().addActor(faisanmu);

            abatidoiz =new Tren(80, 80 , false);
            abatidoiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
        }

        // mira overlapping tirador2 resets mira to its centre at (250, 250), that is (232.5,
        // 232.5) for 35x35 at ratio 1, and puts bala back at the muzzle.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {

            mira.remove();

            // A new 35x35 mira replaces the old one with the anim_mira loop.
            mira = new Tren(35,35, true);
            mira.setAnimation(Assets.anim_mira, true, true);
            mira.setPosition((AppSettings.getWorldPositionXRatio() * 250) - (mira.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 250) - (mira.getHeight() / 2));
            getStage().addActor(mira);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);
            // Reaparece la bala
            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
        }

        // bala reaching mira means the shot ended at the aim point without meeting a target: a
        // round is spent, mira switches to anim_mirarota, a miss is counted, and bala returns to
        // the muzzle.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {


            // For example, a miss with 1 round left brings the count to 0, which starts the full
            // reload with caja below.
            balas.balas -=1;
            mira.setAnimationMomentary(Assets.anim_mirarota, true,Assets.anim_mira,false, false);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);
            // Reaparece la bala
            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            // Misses loaded from preferences count toward the limit of four, so a player who
            // arrives with 3 saved misses reaches the fade on the first miss here.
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
            // Cuando balas == 0 recarga
            if (balas.balas==0) {
                // Sequencia de recarga
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5,5, false);
                mira.remove();
                cartucho.remove();
                // se bloquean todas las zonas de golpeo
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                // Pantallas que tapan la zona de tiro
                pantalla = new EmptyAbstractActor(1300,400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, (AppSettings.getWorldPositionYRatio() * 380) - (pantalla.getHeight() / 2));
                pantalla2 = new EmptyAbstractActor(700,700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition((AppSettings.getWorldPositionXRatio() * 700) - (pantalla2.getWidth()/2), (AppSettings.getWorldPositionYRatio() * 0));
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                // Sale la caja
                getStage().addActor(caja);
            }
            if (balas.balas==1){
                getStage().addActor(cartucho);
            }
            if (balas.balas==2){
                getStage().addActor(cartucho);
            }
            // From the fourth miss on, a 6-second fade to Nivel_5 starts; the empty-action check
            // on negro keeps later misses from queueing a second fade while one runs.
            if (fallos.falladas>=4 && negro.getActions().size == 0){
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                alpha2.setDuration(6);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(
                Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("Action complete!");
                        getGame().setScreen(new Nivel_5(getGame(),"",adHandler));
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
        }

    }

    /**
     * Builds cartucho (one-round reload), caja (full reload) and the tap zones. None is added
     * here: cartucho and caja are added when ammo runs low, and the zones by the re-layering
     * steps.
     */
    @Override
    public void setUpInfoPanel() {

        // cartucho is 162x200 centred on (260, 155), so (179, 55) at ratio 1; caja uses the same
        // spot.
        cartucho = new EmptyAbstractActor(162, 200, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition((AppSettings.getWorldPositionXRatio() * 260) - (cartucho.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 155) - (cartucho.getHeight() / 2));
        // Pressing cartucho starts a 2.8-second reload during which shooting is off; releasing it
        // adds the round.
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // bala, mira, cartucho and the zones go, and the covers are built over the play
                // area, so no shot can be fired mid-reload.
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5,5, false);
                mira.remove();
                cartucho.remove();
                // cargar plays as the reload starts.
                cargar.play();
                tirador2.remove();
                // Quitando la zona
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                // Cerrando la mirilla con un par de pantallitas
                pantalla = new EmptyAbstractActor(1300,400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, (AppSettings.getWorldPositionYRatio() * 380) - (pantalla.getHeight() / 2));
                pantalla2 = new EmptyAbstractActor(700,700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition((AppSettings.getWorldPositionXRatio() * 700) - (pantalla2.getWidth()/2), (AppSettings.getWorldPositionYRatio() * 0));
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                // tiradorcarga shows the reload at tirador2's position while tirador2 is off the
                // stage.
                tiradorcarga = new Tren(162,200, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                // Animación carga
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                tiradorcarga.addAction(Actions.sequence(
                Actions.delay(2.8f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // After 2.8 seconds tirador2 returns, bala and mira are rebuilt, the
                        // pantalla fields are pointed at 2x2 actors, and the zones are added last
                        // so they are on top.
                        tiradorcarga.remove();
                        getStage().addActor(tirador2);
                        // bala is rebuilt at tirador2 plus (10, 140), the same muzzle offset used
                        // by every hit branch.
                        bala = new EmptyAbstractActor(2,2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140);
                        bala.setX(tirador2.getX() + 10);
                        mira = new Tren(35,35, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition((AppSettings.getWorldPositionXRatio() * 250) - (mira.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 250) - (mira.getHeight() / 2));
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla = new EmptyAbstractActor(2, 2, false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2 = new EmptyAbstractActor(2, 2, false);
                        // The zones were removed on the press, so adding them here puts them back
                        // without a separate remove.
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
                // bracofa, bracoco and balas are appended after the covers so they draw above
                // them.
                getStage().addActor(tiradorcarga);
                getStage().addActor(bracofa);
                getStage().addActor(bracoco);
                getStage().addActor(balas);
            }

            // The round is added on release, so one press and release of cartucho gives exactly
            // one round.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                balas.balas += 1;
            }
        });

        // caja appears only when the count reaches 0; its reload takes 3.2 seconds and its release
        // adds three rounds.
        caja = new EmptyAbstractActor(162, 200, true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition((AppSettings.getWorldPositionXRatio() * 260) - (caja.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 155) - (caja.getHeight() / 2));
        caja.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // caja removes itself on the press so it cannot start a second reload.
                caja.remove();
                cargar.play();
                tirador2.remove();
                // Quitando la zona
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                tiradorcarga = new Tren(162,200, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                // tiradorcarga holds anim_para2 and switches to anim_carga followed by
                // anim_descansa2.
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                // Animación carga
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2,true,false);
                tiradorcarga.addAction(Actions.sequence(
                Actions.delay(3.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2,2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140);
                        bala.setX(tirador2.getX() + 10);
                        mira = new Tren(35,35, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition((AppSettings.getWorldPositionXRatio() * 250) - (mira.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 250) - (mira.getHeight() / 2));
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



            // Three separate increments take the count from 0 to 3.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                balas.balas += 1;
                balas.balas += 1;
                balas.balas += 1;
            }
        });

        // Tap zones, each a rectangle over part of the play area; a press on one plays the
        // matching shot animation. zona9 (80x300) sits on the left part of zona0 (150x300) and is
        // added after it, so presses in that 80-wide strip reach zona9 first.
        zona0 = new EmptyAbstractActor(150,300, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona1 = new EmptyAbstractActor(365,150, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona2 = new EmptyAbstractActor(365,135, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona3 = new EmptyAbstractActor(600,150, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona4 = new EmptyAbstractActor(600,135, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona5 = new EmptyAbstractActor(1000,130, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona6 = new EmptyAbstractActor(270,120, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona7 = new EmptyAbstractActor(400,120, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona8 = new EmptyAbstractActor(160,250, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona9 = new EmptyAbstractActor(80,300, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0,AppSettings.getWorldPositionYRatio() * 400 - zona0.getHeight() / 2);
        // Each zone listener plays its anim_tira animation returning to anim_apunta, plays disparo
        // at full volume and removes all zones; the press also bubbles to the stage listener,
        // which sends bala toward the touch point. The zones return only when a hit or miss branch
        // re-layers them, so one press fires one shot.
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira0, true,Assets.anim_apunta,true,false);
                disparo.play(1.0f);
                // Quitando las zonas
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
        // zona1 is 365x150 centred on (360, 490), covering X 177.5 to 542.5 and Y 415 to 565 at
        // ratio 1.
        zona1.setPosition((AppSettings.getWorldPositionXRatio() * 360) - (zona1.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 490) - (zona1.getHeight() / 2));
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira1, true,Assets.anim_apunta,true,false);
                disparo.play(1.0f);
                // Quitando las zonas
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
        // zona2 is 365x135 centred on (360, 345): Y 277.5 to 412.5, leaving a 2.5-unit gap under
        // zona1 with the same X range.
        zona2.setPosition((AppSettings.getWorldPositionXRatio() * 360) - (zona2.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 345) - (zona2.getHeight() / 2));
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira2, true,Assets.anim_apunta,true,false);
                disparo.play(1.0f);
                // Quitando las zonas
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
        // zona3 and zona4 repeat the zona1 and zona2 rows at centre X 875, 600 wide, covering X
        // 575 to 1175.
        zona3.setPosition((AppSettings.getWorldPositionXRatio() * 875) - (zona3.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 490) - (zona3.getHeight() / 2));
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira3, true,Assets.anim_apunta,true,false);
                disparo.play(1.0f);
                // Quitando las zonas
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
        zona4.setPosition((AppSettings.getWorldPositionXRatio() * 875) - (zona4.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 345) - (zona4.getHeight() / 2));
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira4, true,Assets.anim_apunta,true,false);
                disparo.play(1.0f);
                // Quitando las zonas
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
        // zona5 is a 1000x130 band centred on (700, 210): X 200 to 1200, Y 145 to 275.
        zona5.setPosition((AppSettings.getWorldPositionXRatio() * 700) - (zona5.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 210) - (zona5.getHeight() / 2));
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira5, true,Assets.anim_apunta,true,false);
                disparo.play(1.0f);
                // Quitando las zonas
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
        // zona6 and zona7 start at Y 25 with 120 height; zona6 covers X 315 to 585 and zona7 X 610
        // to 1010.
        zona6.setPosition((AppSettings.getWorldPositionXRatio() * 450) - (zona6.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 25));
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira6, true,Assets.anim_apunta,true,false);
                disparo.play(1.0f);
                // Quitando las zonas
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
        zona7.setPosition((AppSettings.getWorldPositionXRatio() * 810) - (zona7.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 25));
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira7, true,Assets.anim_apunta,true,false);
                disparo.play(1.0f);
                // Quitando las zonas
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
        // zona9 is placed like zona0, Y 250 to 550 at ratio 1, but only 80 wide.
        zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0,AppSettings.getWorldPositionYRatio() * 400 - zona9.getHeight() / 2);
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira9, true,Assets.anim_apunta,true,false);
                disparo.play(1.0f);
                // Quitando las zonas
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
        // zona8 is at the origin; its listener puts mira back at (250, 250) and bala back at the
        // muzzle.
        zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0,AppSettings.getWorldPositionYRatio() * 0 );
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                mira.remove();
                mira = new Tren(35,35, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition((AppSettings.getWorldPositionXRatio() * 250) - (mira.getWidth() / 2), (AppSettings.getWorldPositionYRatio() * 250) - (mira.getHeight() / 2));
                getStage().addActor(mira);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(2,2, false);
                bala = new EmptyAbstractActor(2,2, true);
                bala.setTextureRegion(Assets.img_negro, false);
                bala.setY(tirador2.getY() + 140);
                bala.setX(tirador2.getX() + 10);
                getStage().addActor(bala);
            }
        });

    }

    // Mueve la mira y la bala al punto tocado y comprueba si se ha superado el nivel
    private void setUpTouchListeners() {
        // Registered on the stage root, so a press anywhere, including on a zone, reaches it after
        // the touched actor's own listeners.
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                MoveTo(x, y, 0);
                // mira reaches the touch point in 0.01 seconds and bala in 0.05, so when bala
                // meets no target on the way it ends on mira and the miss branch fires; a target
                // overlapping bala on any frame of the trip is tested first.
                mira.addAction(Actions.moveTo(x, y, 0.01f));
                bala.addAction(Actions.moveTo(x, y, 0.05f));
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // The 25-point check runs on every release; nivelSuperado makes the first
                // qualifying one the only one that acts.
                if (puntuacion.puntos>=25 && !nivelSuperado){
                        nivelSuperado = true;
                        // Stores 5 under nivel_cazamenor and flushes it at once, before the fade
                        // starts.
                        prefes.putLong("nivel_cazamenor", 5);
                        prefes.flush();
                        alpha2 = new AlphaAction();
                        SequenceAction sequenceAction = new SequenceAction();
                        alpha2 = new AlphaAction();
                        alpha2.setAlpha(1.0f);
                        // The success fade is 6 seconds, like the four-miss fade, while a hit on a
                        // braco actor fades over 7.
                        alpha2.setDuration(6);
                        sequenceAction.addAction(alpha2);
                        negro.addAction(sequenceAction);
                        getStage().addActor(negro);
                        negro.addAction(
                        Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("Action complete!");
                                // Goes to Pantalla_bienvenida; points and misses are not written
                                // on this path.
                                getGame().setScreen(new Pantalla_bienvenida(getGame(),"",adHandler));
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
                }
        });
    }



    /**
     * Releases the four BitmapFonts made in setUpMenu; each exit Runnable calls it right after
     * setScreen, and the counters still hold these fonts, so this screen must not be drawn again
     * afterwards.
     */
    private void disposeFonts() {
        fuentePuntos.dispose();
        fuenteFallos.dispose();
        fuenteMarcador.dispose();
        fuenteBalas.dispose();
    }

    private MoveToAction MoveTo(float destX, float destY, float v) {
        return null;
    }
}
