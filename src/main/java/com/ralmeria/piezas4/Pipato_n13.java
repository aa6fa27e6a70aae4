/*
 * Runs one scripted scene as a libGDX screen. The constructor builds moving layers, HUD counters
 * restored from Preferences, the cartucho and caja controls, touch zones, and unstaged actors
 * parked far off; render then calls checkCollision every frame. Each overlap found there removes
 * or replaces actors and queues timed Action chains, and the actors those chains stage produce the
 * next overlap. A zone touch animates tirador2 while the stage listener sends mira and bala to the
 * touch point: bala overlapping a target adds to puntos, and bala overlapping mira adds to
 * falladas. Every exit sets a new screen, then frees fonts and sounds.
 */
package com.ralmeria.piezas4;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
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
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.juego.Nivel_13;
import com.ralmeria.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

/**
 * Keeps every actor, sound and counter in fields because the Runnables queued in Action chains run
 * seconds later and reach them through Pipato_n13.this. Many fields are reassigned during the
 * scene, and a Runnable reads a field when it runs, so it acts on whichever actor the field holds
 * at that moment, not the one that existed when the chain was queued.
 */
public class Pipato_n13 extends AbstractScreen implements IScreen {
    /**
     * braco1 starts as the actor that rises beside tiradoranda. The first two branches of
     * checkCollision move it, and the second swaps it for an unstaged 0×0 Fondo. The topefin
     * branches rebuild it where the returning actor stopped, and the rayapieza branch animates it
     * once more before the screen changes.
     */
    Fondo braco1;
    Fondo fondo;
    Fondo fondo2;
    Fondo fondobis;
    Fondo lago;
    Fondo carrizo;
    Fondo plumas;
    Fondo patomu2;
    Fondo pato3mu;
    Fondo pato3muiz;
    /**
     * setUpActors gives braco, bracofa and bracoco unstaged instances so checkCollision can test
     * them from the first frame. bracomu is only assigned when bala overlaps braco, bracofa,
     * braconada or braconada2, and it is staged at that actor's position.
     */
    Braco braco, bracofa, bracoco, bracomu;
    /**
     * tiradoranda is visible at the start, removed in the second branch, and rebuilt at (90, 155)
     * by the topefin chains. The loading paths of the rayapieza branch give it anim_carga.
     */
    Fondo tiradoranda;
    /** Variables **/
    Tren tirador2;
    /**
     * braconada is created when braco reaches rayalago, and braconada2 replaces it at topepato.
     * Both are tested against bala, and an overlap there fades the screen and returns to Nivel_13.
     */
    Braco braconada;
    Braco braconada2;
    Tren tiradorcarga;
    Tren tiradorachu;
    /**
     * pato, pato2, pato3, pato3iz, pafrente and pafrente2 are the actors tested against bala for
     * puntos. Each overlap replaces the field with an unstaged 80×80 Tren at (1300, 1300) times
     * the ratios and stages a falling actor in the matching abatido or paabatida field.
     */
    Tren pato;
    Tren pato2;
    /**
     * Each falling actor meets one horizontal line, rayaagua at y 110 or rayamuertaalta at y 220.
     * It is then replaced by a resting Fondo at its last position.
     */
    Tren abatido;
    Tren abatido2;
    Tren abatido3;
    Tren abatido3iz;
    Tren pato3;
    Tren pato3iz;
    Tren topepieza;
    /**
     * mira must be staged whenever bala can move, because bala landing on it is what adds to
     * falladas. The stage listener moves it to each touch point, and the load chains rebuild it at
     * (250, 250) times the ratios.
     */
    Tren mira;
    Tren pafrente;
    Tren pafrente2;
    Tren paabatida;
    Tren paabatida2;
    /**
     * topepato becomes a 5×500 line when abatido reaches rayaagua, and it gets the same speed
     * value as patomuagu. braconada reaching it starts the branch that brings in braconada2.
     */
    Fondo topepato;
    Fondo pamuagua;
    Fondo pamuagua2;
    Fondo patomuagu;
    Fondo polvo;
    Fondo rayalago;
    Fondo rayalago2;
    Fondo rayabraco;
    Fondo rayabraco2;
    /**
     * alpha makes negro transparent at start-up. alpha2 is rebuilt in each branch that fades negro
     * in, and its duration is also read as the delay before the screen change.
     */
    AlphaAction alpha,alpha2;
    /**
     * The raya and tope actors are thin shapes that each exist only to be tested against one
     * moving actor. Most are removed after their first overlap, and the field is pointed at an
     * unstaged actor so the branch does not run again.
     */
    EmptyAbstractActor rayapato;
    EmptyAbstractActor rayapieza;
    EmptyAbstractActor rayabracofa;
    EmptyAbstractActor rayabraconada;
    EmptyAbstractActor rayamuerta;
    EmptyAbstractActor rayamuertaalta;
    EmptyAbstractActor rayaagua;
    /**
     * canula is positioned in setUpMenu but staged only when a load leaves cartuchos at 0.
     */
    EmptyAbstractActor canula;
    /**
     * cartucho and caja are touch controls built in setUpInfoPanel at the same spot. cartucho adds
     * 1 to balas per touch and caja adds 3; checkCollision picks which one to stage from cartuchos
     * when balas runs low.
     */
    EmptyAbstractActor cartucho;
    EmptyAbstractActor bala;
    EmptyAbstractActor caja;
    /**
     * negro is a 1300×690 actor that starts fully transparent and is faded in before each screen
     * change.
     */
    EmptyAbstractActor negro;
    /**
     * zona0 to zona7 and zona9 are the touch zones. Any zone touch removes all of them, and
     * branches of checkCollision add them back when the next touch may count. zona8 is handled
     * separately, and topefin is only a collision rectangle.
     */
    EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, topefin;
    /**
     * pantalla and pantalla2 are large overlays, staged when balas reaches 0 and when a cartucho
     * touch starts. The load chains later point both fields at unstaged 2×2 actors.
     */
    EmptyAbstractActor pantalla, pantalla2, liebremuiz;
    Pieza patona, patona2;
    /**
     * All nine sounds are loaded in setUpScreenElements and stopped and disposed in each
     * screen-change Runnable. A new sound field therefore has to be added to every one of those
     * blocks.
     */
    Sound patos, aleteo2, aleteo, cargar, disparo, quejido, achu, chapuzon, plof;



    /**
     * Prefes
     */

    private Preferences prefes, prefes2, prefes3, prefes4, prefes5;

    /**
     * Actores
     */

    private MarcadorActor marcador;
    /**
     * balas drops by 1 each time bala lands on a target or on mira, and loads raise it toward 3.
     * When it reaches 0 the zones are removed and cartucho or caja is offered.
     */
    private BalasActor balas;
    /**
     * puntos is restored from Preferences and gains 1 per target overlap. A value of 30 or more
     * ends the scene on the next touch-up.
     */
    private PuntuacionActor puntuacion;
    private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
    /**
     * The three flags start false and are each set once. The win, empty and falladas fades are
     * therefore queued at most once, even though their conditions stay true on later touches.
     */
    private boolean nivelSuperado, sinMunicion, nivelFallado;
    private FallosActor fallos;
    private CartuchosActor cartuchos;

    //Anuncios
    private AdHandler adHandler;

    /**
     * All setup runs before the first render, which matters because checkCollision dereferences
     * fields from setUpMenu, setUpInfoPanel and setUpActors on its first call. setUpActors can run
     * after setUpInfoPanel because the listeners built there read bala, mira and tirador2 only
     * when touched. adHandler is stored last and is read only inside Runnables that run later.
     */
    public Pipato_n13(Game game, String screenName, AdHandler adHandler) {
        super(game, screenName);

        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.adHandler = adHandler;

    }




    @Override
    public void setUpScreenElements() {

        // negro is staged first, so it sits below every actor added later. At 1300×690 from the
        // origin it covers the scene area once faded in.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // A zero-duration AlphaAction to 0 makes negro transparent on its first act, so the scene
        // stays visible until a fade targets it.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);


        // Each Sound is loaded from an internal file and belongs to this screen until an exit
        // Runnable disposes it.
        aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
        aleteo.setLooping(0L, true);
        aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
        aleteo2.setLooping(0L, true);

        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0L, true);


        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0L, true);

        quejido = Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
        quejido.setLooping(0L, true);

        achu = Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
        achu.setLooping(0L, true);

        chapuzon = Gdx.audio.newSound(Gdx.files.internal("chapuzon.mp3"));
        chapuzon.setLooping(0L, true);

        plof = Gdx.audio.newSound(Gdx.files.internal("plof.mp3"));
        plof.setLooping(0L, true);





        patos = Gdx.audio.newSound(Gdx.files.internal("pato2.mp3"));
        patos.setLooping(0L, true);


    }




    /**
     * Builds the scenery and the two actors that rise at the start. rayabraco, the thin line built
     * here, carries the same speed as the background, and its meeting with braco1 opens the first
     * branch of checkCollision.
     */
    private void setUpPaloma() {
        // fondobis gets no speed, so it stays put behind the moving copies. With a ratio of 1 and
        // width 2400, centring at x 1200 places it from 0 to 2400.
        fondobis = new Fondo(2400, 600, true);
        fondobis.setPosition(AppSettings.getWorldPositionXRatio() * 1200 - fondobis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);


        // fondo and fondo2 are two copies of img_fondo. With a ratio of 1 and width 2400, fondo
        // spans −600 to 1800 and fondo2 starts at 3050 − 1200 = 1850, a 50-unit gap after the
        // first copy, and both get the same speed value.
        fondo = new Fondo(2400, 600, true);
        fondo.setPosition(AppSettings.getWorldPositionXRatio() * 600 - fondo.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo.setTextureRegion(Assets.img_fondo, true);
        // The speed is scaled by the X ratio so the scroll
        // speed tracks screen width. Every layer given this value keeps its spacing relative to
        // the others.
        float velocidad = AppSettings.getWorldPositionXRatio() * -90f;
        fondo.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo);

        fondo2 = new Fondo(2400, 606, true);
        fondo2.setPosition(AppSettings.getWorldPositionXRatio() * 3050 - fondo2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo2);


        // lago is centred at (1690, 134). At a ratio of 1 its 1150×200 image spans x 1115 to 2265
        // and y 34 to 234, and it gets the background's speed.
        lago = new Fondo(1150, 200, true);
        lago.setPosition(AppSettings.getWorldPositionXRatio() * 1690 - lago.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 134 - lago.getHeight() / 2);
        lago.setTextureRegion(Assets.img_lago2, true);
        lago.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(lago);

        // rayabraco is centred at x 650 and y 0, so the 500-tall line spans y −250 to 250 and
        // crosses braco1's height. It gets the background's speed value, moves toward braco1 at x
        // 200, and its overlap starts the first branch.
        rayabraco = new Fondo(5, 500, true);
        rayabraco.setTextureRegion(Assets.img_negro, false);
        rayabraco.setPosition(AppSettings.getWorldPositionXRatio() * 650 - rayabraco.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0 - rayabraco.getHeight() / 2);
        rayabraco.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(rayabraco);

        patona = new Pieza(63, 31, true);
        patona.setPosition(AppSettings.getWorldPositionXRatio() * 1150 - patona.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 210 - patona.getHeight() / 2);
        patona.setAnimation(Assets.anim_patona, true, true);
        // patona alone gets −85 instead of −90, so its speed value differs from every other layer
        // set here.
        float velocidad2 = AppSettings.getWorldPositionXRatio() * -85f;
        patona.startMoving(getStage().getWidth(), velocidad2, true);
        getStage().addActor(patona);
        patona2 = new Pieza(62, 31, true);
        patona2.setPosition(AppSettings.getWorldPositionXRatio() * 1250 - patona2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 180 - patona2.getHeight() / 2);
        patona2.setAnimation(Assets.anim_patona2, true, true);
        patona2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(patona2);
        carrizo = new Fondo(175, 70, true);
        carrizo.setTextureRegion(Assets.img_carrizo, true);
        carrizo.setPosition(AppSettings.getWorldPositionXRatio() * 1550 - carrizo.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 205 - carrizo.getHeight() / 2);
        carrizo.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(carrizo);

        // braco1 is centred at (200, 110) and rises to y 180 over 5.2 s while rayabraco
        // approaches. Its moveTo target uses the same centring formula as its start.
        braco1 = new Fondo(130, 85, true);
        braco1.setPosition(AppSettings.getWorldPositionXRatio() * 200 - braco1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 110 - braco1.getHeight() / 2);
        braco1.setAnimation(Assets.anim_busca, true, true);
        braco1.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 200 - braco1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 180 - braco1.getHeight() / 2, 5.2f));
        getStage().addActor(braco1);


        // tiradoranda rises from y 155 to y 190 over the same 5.2 s as braco1.
        tiradoranda = new Fondo(162, 200, true);
        tiradoranda.setPosition(AppSettings.getWorldPositionXRatio() * 90 - tiradoranda.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - tiradoranda.getHeight() / 2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        tiradoranda.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 90 - tiradoranda.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 190 - tiradoranda.getHeight() / 2, 5.2f));
        getStage().addActor(tiradoranda);

    }

    /**
     * Builds the trigger shapes and HUD counters, then restores four counters from Preferences.
     */
    @Override
    public void setUpMenu () {
        // rayamuerta, rayamuertaalta and rayaagua are 2900 wide from x −600. At a ratio of 1 each
        // spans −600 to 2300, so it meets a falling actor anywhere across the scene. They sit at y
        // 117, 220 and 110.
        rayamuerta = new EmptyAbstractActor(2900,5,true);
        rayamuerta.setTextureRegion(Assets.img_negro, false);
        rayamuerta.setPosition(-600*AppSettings.getWorldPositionXRatio(), 117*AppSettings.getWorldPositionYRatio()-rayamuerta.getHeight()/2);
        getStage().addActor(rayamuerta);

        rayamuertaalta = new EmptyAbstractActor(2900,5,true);
        rayamuertaalta .setTextureRegion(Assets.img_negro, false);
        rayamuertaalta .setPosition(-600*AppSettings.getWorldPositionXRatio(), 220*AppSettings.getWorldPositionYRatio()-rayamuertaalta .getHeight()/2);
        getStage().addActor(rayamuertaalta );

        rayaagua = new EmptyAbstractActor(2900,5,true);
        rayaagua.setTextureRegion(Assets.img_negro, false);
        rayaagua.setPosition(-600*AppSettings.getWorldPositionXRatio(), 110*AppSettings.getWorldPositionYRatio()-rayaagua.getHeight()/2);
        getStage().addActor(rayaagua);

        // rayapato stands at x 1250 and is 2200 tall, centred on y 0, so it reaches y 1100. pato
        // overlapping it is removed without changing puntos and starts the rayalago2 path.
        rayapato = new EmptyAbstractActor(5,2200,true);
        rayapato.setTextureRegion(Assets.img_negro, false);
        rayapato.setPosition(1250*AppSettings.getWorldPositionXRatio()-rayapato.getWidth()/2, 0*AppSettings.getWorldPositionYRatio()-rayapato.getHeight()/2);
        getStage().addActor(rayapato);

        // rayapieza is anchored at the origin, 5 wide and 1200 tall. Any topepieza staged at x 0
        // overlaps it on the next check.
        rayapieza = new EmptyAbstractActor(5,1200,true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
        getStage().addActor(rayapieza);

        // rayabraconada at x 1400 and rayabracofa at x 1850 stop braconada2 and braconada as those
        // actors move right across the scene.
        rayabraconada = new EmptyAbstractActor(5,1200,true);
        rayabraconada.setTextureRegion(Assets.img_negro, false);
        rayabraconada.setPosition(1400*AppSettings.getWorldPositionXRatio()-rayabraconada.getWidth()/2, 0*AppSettings.getWorldPositionYRatio()-rayabraconada.getHeight()/2);
        getStage().addActor(rayabraconada);

        rayabracofa = new EmptyAbstractActor(5,1200,true);
        rayabracofa.setTextureRegion(Assets.img_negro, false);
        rayabracofa.setPosition(1850*AppSettings.getWorldPositionXRatio()-rayabracofa.getWidth()/2, 0*AppSettings.getWorldPositionYRatio()-rayabracofa.getHeight()/2);
        getStage().addActor(rayabracofa);

        // topefin is never staged; it is a 25×25 rectangle spanning y 57.5 to 82.5 at a ratio of
        // 1. bracofa and bracoco reach it because their moveTo ends at (0, 45), where their
        // 85-tall bodies span y 45 to 130.
        topefin = new EmptyAbstractActor(25, 25, true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(0* AppSettings.getWorldPositionXRatio(),70*AppSettings.getWorldPositionYRatio() - topefin.getHeight()/2);

        // canula is positioned here but staged only by the load Runnables when cartuchos reaches
        // 0.
        canula = new EmptyAbstractActor(85, 200, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(210*AppSettings.getWorldPositionXRatio()-canula.getWidth()/2, 148*AppSettings.getWorldPositionYRatio()- canula.getHeight()/2);

        // Each HUD counter gets its own BitmapFont, and all five are disposed together in
        // disposeFonts. A new counter's font has to be added there too.
        fuentePuntos = new BitmapFont();
        puntuacion = new PuntuacionActor(fuentePuntos);
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio()-puntuacion.getWidth()/2, 540*AppSettings.getWorldPositionYRatio() - puntuacion.getHeight()/2);
        puntuacion.puntos=0;
        getStage().addActor(puntuacion);

        fuenteFallos= new BitmapFont();
        fallos= new FallosActor(fuenteFallos);
        fallos.setPosition(210*AppSettings.getWorldPositionXRatio()-fallos.getWidth()/2, 540*AppSettings.getWorldPositionYRatio() - fallos.getHeight()/2);
        fallos.falladas=0;
        getStage().addActor(fallos);

        fuenteMarcador= new BitmapFont();
        marcador= new MarcadorActor(fuenteMarcador);
        marcador.setPosition(1000*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2, 1500*AppSettings.getWorldPositionYRatio() - marcador.getHeight()/2);
        marcador.nivel=1;
        getStage().addActor(marcador);

        fuenteBalas= new BitmapFont();
        balas= new BalasActor(fuenteBalas);
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio()-balas.getWidth()/2, 75*AppSettings.getWorldPositionYRatio() - balas.getHeight()/2);
        balas.balas=0;
        getStage().addActor(balas);

        fuenteCartuchos= new BitmapFont();
        cartuchos= new CartuchosActor(fuenteCartuchos);
        cartuchos.setPosition(170 * AppSettings.getWorldPositionXRatio()-cartuchos.getWidth()/2, 75*AppSettings.getWorldPositionYRatio() - cartuchos.getHeight()/2);
        cartuchos.cartuchos=0;
        getStage().addActor(cartuchos);

        // Each counter uses its own Preferences file whose single key has the same name, and reads
        // 0 when the key is absent. The stored value therefore replaces the 0 set above whenever
        // one exists. The rayapieza branch writes these same keys back before leaving.
        prefes= Gdx.app.getPreferences("nivel_cazamenor");
        prefes2= Gdx.app.getPreferences("puntos_cazamenor");

        puntuacion.puntos=prefes2.getLong("puntos_cazamenor",0);

        prefes3= Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas=prefes3.getLong("fallos_cazamenor",0);

        prefes4= Gdx.app.getPreferences("cartuchos_cazamenor");
        cartuchos.cartuchos=prefes4.getLong("cartuchos_cazamenor",0);

        prefes5= Gdx.app.getPreferences("tiros_cazamenor");
        balas.balas=prefes5.getLong("tiros_cazamenor",0);
    }

    /**
     * Gives each field that checkCollision or a listener reads a non-null, unstaged actor before
     * the first frame. Each is parked at coordinates such as 2300, 4300 or 8800 times the ratios,
     * well beyond negro's 1300×690 area, until a branch assigns a staged actor.
     */
    private void setUpActors(){
        bala = new EmptyAbstractActor(35,35,false);
        pantalla = new EmptyAbstractActor(35,35,false);
        pantalla2 = new EmptyAbstractActor(35,35,false);
        tiradorcarga = new Tren(135, 135, false);
        tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
        tirador2 = new Tren(135, 135, false);
        tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
        braco = new Braco(135, 135, false);
        braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(), 5000 * AppSettings.getWorldPositionYRatio());
        bracoco = new Braco(135, 135, false);
        bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        bracofa = new Braco(135, 135, false);
        bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        braconada = new Braco(135, 135, false);
        braconada.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        braconada2 = new Braco(135, 135, false);
        braconada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        mira= new Tren(135, 135, false);
        mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        pato = new Tren(135, 135, false);
        pato.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        pato2 = new Tren(135, 135, false);
        pato2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        pato3 = new Tren(135, 135, false);
        pato3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        pato3iz = new Tren(135, 135, false);
        pato3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        pafrente= new Tren(135, 135, false);
        pafrente.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        pafrente2= new Tren(135, 135, false);
        pafrente2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        abatido = new Tren(135, 135, false);
        abatido.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abatido2 = new Tren(135, 135, false);
        abatido2.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abatido3= new Tren(135, 135, false);
        abatido3.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abatido3iz= new Tren(135, 135, false);
        abatido3iz.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        paabatida = new Tren(135, 135, false);
        paabatida.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        paabatida2 = new Tren(135, 135, false);
        paabatida2.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        topepieza = new Tren(135, 135, false);
        topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        topepato = new Fondo(135, 135, false);
        topepato.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        polvo = new Fondo(135, 135, false);
        polvo.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        rayalago = new Fondo(135, 135, false);
        rayalago.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        rayalago2= new Fondo(135, 135, false);
        rayalago2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        pamuagua = new Fondo(135, 135, false);
        pamuagua.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        patomu2= new Fondo(135, 135, false);
        patomu2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        pato3mu= new Fondo(135, 135, false);
        pato3mu.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        pato3muiz= new Fondo(135, 135, false);
        pato3muiz.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        rayabraco2= new Fondo(135, 135, false);
        rayabraco2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
    }

    /**
     * Runs checkCollision once per frame, after the inherited render for the same delta. Every
     * overlap test is therefore repeated each frame until its branch changes the actors involved.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }

/**
 * This screen is driven entirely by checkCollision. Each call tests fixed pairs of actors and runs
 * a handler when they overlap. Handlers mostly start timed Actions chains, so much of their effect
 * happens seconds later. A consumed trigger is swapped for an unstaged placeholder placed far off,
 * and no actor field is set to null.
 */
    // Comprueba los choques entre los actores de la escena y lanza los cambios que siguen a cada uno
    private void checkCollision () {
		
		// First branch: rayabraco has reached braco1. The layers change from −90 to −50, patona to
		// −10 and braco1 to +40. rayabraco is unstaged at once and finally pointed at an unstaged
		// 80×80 Fondo at (3300, 5300), so this test cannot match on later frames.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco1,rayabraco)) {
			
	     	//fondo movement (parallax)
			float velocidad = -50f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(this.getStage().getWidth(), velocidad, true);
			fondo2.startMoving(this.getStage().getWidth(), velocidad, true);
			lago.startMoving(this.getStage().getWidth(), velocidad, true);
			patona2.startMoving(this.getStage().getWidth(), velocidad, true);
			carrizo.startMoving(this.getStage().getWidth(), velocidad, true);
			rayabraco.remove();
			
     		patona.setAnimation(Assets.anim_patona1, true, true);

			float velocidad2 = -10f * AppSettings.getWorldPositionXRatio();
			patona.startMoving(this.getStage().getWidth(), velocidad2, true);
			
			float velocidad3 = 40f * AppSettings.getWorldPositionXRatio();
			braco1.setAnimation(Assets.anim_busca4, true, true);
			braco1.startMoving(this.getStage().getWidth(), velocidad3, true);
			
			patona2.setAnimationMomentary(Assets.anim_patona2_2, true, Assets.anim_patona2_3, false, false);
			// The follow-up runs from patona2's action list 3.7 s later, so patona2 must stay
			// staged until then. It stops patona and patona2, creates rayabraco2 at x 560 with
			// speed −70 as the next trigger, and moves braco1 to (330, 180) in 0.9 s before giving
			// it −50.
			patona2.addAction(Actions.sequence(Actions.delay(3.7f),Actions.run(new Runnable() {
				@Override
				public void run() {
					
					float velocidad4 = 0f * AppSettings.getWorldPositionXRatio();
					patona.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad4, true);
					patona2.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad4, true);
					
					rayabraco2 = new Fondo(5, 500,  true);
					rayabraco2.setTextureRegion(Assets.img_negro, false);
					rayabraco2.setPosition((560f * AppSettings.getWorldPositionXRatio()) - rayabraco2.getWidth()/2, AppSettings.getWorldPositionYRatio() * 0 - rayabraco2.getHeight()/2);
					float velocidad5 = -70f * AppSettings.getWorldPositionXRatio();
					rayabraco2.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad5, true);
					Pipato_n13.this.getStage().addActor(rayabraco2);

					braco1.setAnimationMomentary(Assets.anim_muestra4, true, Assets.anim_muestra5, false, false);

					braco1.addAction(Actions.sequence(Actions.moveTo((330f * AppSettings.getWorldPositionXRatio()) - braco1.getWidth()/2,  (180f * AppSettings.getWorldPositionYRatio()) - braco1.getHeight()/2, 0.9f), Actions.run( new Runnable() {
						@Override
						public void run() {
							//fondo movement (parallax)
							float velocidad6 = -50f * AppSettings.getWorldPositionXRatio();
							braco1.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad6, true);
							// patona reaches x 750 in 0.1 s, while patona2 takes 1.9 s for the
							// same target.
							patona.addAction(Actions.sequence(Actions.moveTo((750f * AppSettings.getWorldPositionXRatio()) - patona.getWidth()/2,  (210f * AppSettings.getWorldPositionYRatio()) - patona.getHeight()/2, 0.1f)));
							patona2.addAction(Actions.sequence(Actions.moveTo((750f * AppSettings.getWorldPositionXRatio()) - patona2.getWidth()/2,  (210f * AppSettings.getWorldPositionYRatio()) - patona2.getHeight()/2, 1.9f)));
						}
					})));

				}
			} )));
		
			rayabraco = new Fondo(80,  80, false);
			rayabraco.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
			
 		}	
		
   		// Second branch: braco1 has reached rayabraco2. The opening actors are unstaged and every
   		// speed goes to 0. lago and carrizo are rebuilt motionless at x 842 and 703, and rayalago
   		// is staged motionless at x 435 as the next trigger for braco.
   		if (CollisionDetector.getActorsCollisionFromRectangles(braco1,rayabraco2)) {
    		
     		
   			rayabraco2.remove();
   			tiradoranda.remove();
   			marcador.remove();
   			braco1.remove();
   			lago.remove();
   			carrizo.remove();
   			patona.remove();
			patona2.remove();
			
			float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(this.getStage().getWidth(), velocidad, true);
			fondo2.startMoving(this.getStage().getWidth(), velocidad, true);
			lago.startMoving(this.getStage().getWidth(), velocidad, true);
			carrizo.startMoving(this.getStage().getWidth(), velocidad, true);

			
			lago = new Fondo(1150,  200,  true);
			lago.setPosition((842 * AppSettings.getWorldPositionXRatio()) - lago.getWidth()/2, (134 * AppSettings.getWorldPositionYRatio()) - lago.getHeight()/2);
	 		lago.setTextureRegion(Assets.img_lago2, true);
			lago.startMoving(this.getStage().getWidth(), velocidad, true);
			Pipato_n13.this.getStage().addActor(lago);
			
			carrizo = new Fondo(175,  70,  true);
			carrizo.setTextureRegion(Assets.img_carrizo, true);
			carrizo.setPosition((703 * AppSettings.getWorldPositionXRatio()) - carrizo.getWidth()/2, (205 * AppSettings.getWorldPositionYRatio()) - carrizo.getHeight()/2);
			carrizo.startMoving(this.getStage().getWidth(), velocidad, true);
			Pipato_n13.this.getStage().addActor(carrizo);
			
			rayalago = new Fondo(5, 500,  true);
			rayalago.setTextureRegion(Assets.img_negro, false);
			rayalago.setPosition((435f * AppSettings.getWorldPositionXRatio()) - rayalago.getWidth()/2, (0f * AppSettings.getWorldPositionYRatio()) - rayalago.getHeight()/2);
			Pipato_n13.this.getStage().addActor(rayalago);
			
			// braco starts at braco1's last position, which is read after braco1 was unstaged, and
			// walks to (210, 170) in 0.9 s.
			braco = new Braco(130,  85,  true);
  	 		braco.setY(braco1.getY());
  	 		braco.setX(braco1.getX());
  	 		braco.setAnimation(Assets.anim_busca, true, true);
  	 		braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);
  	 		braco.addAction(Actions.moveTo((210f * AppSettings.getWorldPositionXRatio()) - braco.getWidth()/2,  (170f * AppSettings.getWorldPositionYRatio()) - braco.getHeight()/2, 0.9f));
  	 		Pipato_n13.this.getStage().addActor(braco);
  	 		Pipato_n13.this.getStage().addActor(cartuchos);
  	 		Pipato_n13.this.getStage().addActor(balas);
  	 	
  	 		
  	 		// tirador2 starts at tiradoranda's position, moves by (25, −10) in 0.8 s, waits 3 s,
  	 		// and only then stages tiradorachu over itself. The zones are removed at the end of
  	 		// this branch and return only through tiradorachu's listener.
  	 		tirador2 = new Tren(162, 200,  true);
  	 		tirador2.setY(tiradoranda.getY());
  	 		tirador2.setX(tiradoranda.getX());	  	 			
  	 		tirador2.setAnimation(Assets.anim_anda, true, true);
  	 		tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
  	 		tirador2.addAction(Actions.sequence(Actions.moveBy(25, -10, 0.8f), Actions.delay(3.0f), Actions.run( new Runnable() {
   				@Override
   				public void run() {
 	 	  	 		tiradorachu = new Tren(162, 200,  true);
 	 	  	 		tiradorachu.setY(tirador2.getY());
 	 	  	 		tiradorachu.setX(tirador2.getX());	  	 			
 	 	  	 		tiradorachu.setAnimation(Assets.anim_para2, true, true);
 	 	  	 		// Pressing tiradorachu unstages it, so it works once, and starts a chain.
 	 	  	 		// After 1.3 s the layers get −60, tirador2.velocidad.x becomes −90 and
 	 	  	 		// braco.velocidad.x becomes 70. 0.4 s later pato is staged at (640, 200), and
 	 	  	 		// after another 0.4 s pato2 is staged at (610, 200).
 	 	  	 		tiradorachu.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchUp(event, x, y, pointer, button);
							tiradorachu.remove();
							achu.play();
			   	  	 		tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
			   	  	 		tirador2.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run( new Runnable() {
				   	  	 		@Override
								public void run() {
				   	  	 		aleteo.play();
				   	  	 		//fondo movement (parallax)
				   	  	 		float velocidad2 = -60f * AppSettings.getWorldPositionXRatio();
				   	  	 		fondo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad2, true);
				   	  	 		fondo2.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad2, true);
				   	  	 		lago.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad2, true);
				   	  	 		carrizo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad2, true);
				   	  	 		rayalago.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad2, true);
				   	  	 		patomu2.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad2, true);
				   	  	 		tirador2.velocidad.x = -90;
				   	  	 		
	  	 	  	 		   		braco.addAction(Actions.sequence(Actions.delay(0.4f), Actions.run( new Runnable() {
	  	 	 	   	  	 			@Override
	  	 	 						public void run() {
	  	 	 	   	  	 			aleteo.play();
	  	 							patos.play();
	  	 							pato = new Tren(86, 70,  true);
	  	 						   	pato.setPosition((640  * AppSettings.getWorldPositionXRatio()) - pato.getWidth()/2, (200  * AppSettings.getWorldPositionYRatio()) - pato.getHeight()/2);
	  	 						   	pato.setAnimation(Assets.anim_patosale, true, true);
	  	 						   	pato.velocidad.y = 10f;
	  	 						   	// pato moves by (300, 490) over 4.9 s. The later parallel
	  	 						   	// moveBy of (100, 790) over 10.9 s is added to the same actor,
	  	 						   	// so both offsets run together and sum to (400, 1280) if
	  	 						   	// neither is interrupted.
	  	 						   	pato.addAction(Actions.sequence(Actions.moveBy(300, 490, 4.9f)));
	  	 							Pipato_n13.this.getStage().addActor(pato);
	  	 							Pipato_n13.this.getStage().addActor(carrizo);

	  	 							
	  		  	 	  	 			braco.addAction(Actions.sequence(Actions.delay(0.4f), Actions.run( new Runnable() {
		  	 	  	  	 			@Override
		  	 	  						public void run() {
		  	 								aleteo2.play();
		  	 								pato.setAnimation(Assets.anim_pato, true, true);
		  	 								pato.velocidad.x = 50f;
		  	 								pato.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(100f, 790, 10.9f),Actions.rotateBy(3, 0f))));
		  			 							
		  			 						pato2 = new Tren(86, 70,  true);
		  			 					   	pato2.setPosition((610  * AppSettings.getWorldPositionXRatio()) - pato2.getWidth()/2, (200  * AppSettings.getWorldPositionYRatio()) - pato2.getHeight()/2);
		  			 					   	pato2.setAnimation(Assets.anim_patosale, true, true);		  			 							
		  			 						pato2.setAnimationMomentary(Assets.anim_patosale, true, Assets.anim_pato2, false, false);
		  			 					   	pato2.velocidad.x = 100f;
		  			 					   	pato2.addAction(Actions.sequence(Actions.moveBy(100f, 790, 8.9f)));
		  			 							Pipato_n13.this.getStage().addActor(pato2);
		  			 							Pipato_n13.this.getStage().addActor(carrizo);
		  			 							// Second restaging of the zones, 0.8 s after the 1.3
		  			 							// s mark. Each zone is removed before it is added,
		  			 							// so it is appended to the stage's children. Because
		  			 							// libGDX hit-tests children from last to first, the
		  			 							// zone then gets touches ahead of actors staged
		  			 							// before it.
		  			 							zona1.remove();
		  			 						    zona2.remove();
		  			 						    zona3.remove();
		  			 						    zona4.remove();
		  			 						    zona5.remove();
		  			 						    zona9.remove();
		  			 						    zona6.remove();
		  			 						    zona7.remove();
		  			 						    zona0.remove();
		  			 							Pipato_n13.this.getStage().addActor(zona0);
		  			 							Pipato_n13.this.getStage().addActor(zona1);
		  			 						    Pipato_n13.this.getStage().addActor(zona2);
		  			 						    Pipato_n13.this.getStage().addActor(zona3);
		  			 						    Pipato_n13.this.getStage().addActor(zona4);
		  			 						    Pipato_n13.this.getStage().addActor(zona5);
		  			 						    Pipato_n13.this.getStage().addActor(zona6);
		  			 						    Pipato_n13.this.getStage().addActor(zona7);
		  			 						    Pipato_n13.this.getStage().addActor(zona9);
		  			 							Pipato_n13.this.getStage().addActor(pantalla);
		  					 					Pipato_n13.this.getStage().addActor(pantalla2);
		  	 	 						}
		  			 		    	})));		  				

	  	  	 						
	  					   	// First restaging, 0.4 s after the 1.3 s mark. The later restaging
	  					   	// leaves the same set staged.
	  					   	zona1.remove();
   							zona2.remove();
   							zona3.remove();
						    zona4.remove();
						    zona5.remove();
						    zona9.remove();
						    zona6.remove();
						    zona7.remove();
						    zona0.remove();
							Pipato_n13.this.getStage().addActor(zona0);
								Pipato_n13.this.getStage().addActor(zona1);
							    Pipato_n13.this.getStage().addActor(zona2);
							    Pipato_n13.this.getStage().addActor(zona3);
							    Pipato_n13.this.getStage().addActor(zona4);
							    Pipato_n13.this.getStage().addActor(zona5);
							    Pipato_n13.this.getStage().addActor(zona6);
							    Pipato_n13.this.getStage().addActor(zona7);
							    Pipato_n13.this.getStage().addActor(zona9);
							    Pipato_n13.this.getStage().addActor(pantalla);
								Pipato_n13.this.getStage().addActor(pantalla2);
	  	 		  	 	  	 }
	  	 		  	  	 })));
	  	 					Pipato_n13.this.getStage().addActor(polvo);	  	  	 			 
    
                             // These run inside the 1.3 s Runnable, right after the nested chain
                             // on braco is queued, so braco's new animation and velocidad.x apply
                             // before pato appears.
                             braco.setAnimation(Assets.anim_busca4, true, true);
  	  	 		 			 braco.velocidad.x = 70f;
				   	  	 		 
				   	  	 	}
				   	  	 })));
						}
 	 	  	 		
 	 	  	 			// Releasing tiradorachu prepares the first landing: a staged 2×2 bala at
 	 	  	 			// tirador2 plus (10, 140), mira staged so the stage listener can move it,
 	 	  	 			// and the zones and pantalla fields staged. This runs on release, so after
 	 	  	 			// a short press the zones return before the 1.3 s Runnable runs.
 	 	  	 			@Override
						public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
							super.touchUp(event, x, y, pointer, button);
							bala = new EmptyAbstractActor(2,  2,  true);
 	 	  	 				bala.setTextureRegion(Assets.img_negro, false);
 	 	  	 				bala.setY(tirador2.getY() + 140);
 	 	  	 				bala.setX(tirador2.getX() + 10);
 	 						Pipato_n13.this.getStage().addActor(bala);	
 	 						Pipato_n13.this.getStage().addActor(mira);
 	 						zona1.remove();
 						    zona2.remove();
 						    zona3.remove();
 						    zona4.remove();
 						    zona5.remove();
 						   zona6.remove();
 						   zona7.remove();
 						   zona0.remove();
 						    zona9.remove();
 	 						Pipato_n13.this.getStage().addActor(zona0);
							Pipato_n13.this.getStage().addActor(zona1);
						    Pipato_n13.this.getStage().addActor(zona2);
						    Pipato_n13.this.getStage().addActor(zona3);
						    Pipato_n13.this.getStage().addActor(zona4);
						    Pipato_n13.this.getStage().addActor(zona5);
						    Pipato_n13.this.getStage().addActor(zona6);
						    Pipato_n13.this.getStage().addActor(zona7);
						    Pipato_n13.this.getStage().addActor(zona9);
	 						Pipato_n13.this.getStage().addActor(pantalla);
							Pipato_n13.this.getStage().addActor(pantalla2);
 	 	  	 		
						}
 	 			}); //listener
 	 			Pipato_n13.this.getStage().addActor(tiradorachu);
   				}
  	 		} )));
  	 		Pipato_n13.this.getStage().addActor(tirador2);
   			// braco1 and rayabraco2 are pointed at unstaged 0×0 Fondo actors at (1300, 4000), so
   			// this branch cannot run again.
   			braco1 = new Fondo(0,  0, false);
  	 		braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());
			rayabraco2 = new Fondo(0,  0, false);
  	 		rayabraco2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());
 	 		//BLOQUEA PANTALLA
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

   		
   		// braco has reached rayalago. Sounds play and braco is replaced by braconada, which moves
   		// to x 1300 over 16 s. pato3iz enters from (1510, 100), moving by (−1200, 390) in 6.9 s.
   		// The zones and pantalla fields are restaged so pato3iz can be targeted.
   		if (CollisionDetector.getActorsCollisionFromRectangles(braco, rayalago)) {
   			rayalago.remove();
   			braco.remove();
   			chapuzon.play();
   			patos.play();
   			braconada = new Braco(130,  85,  true);
  	 		braconada.setY(braco.getY());
  	 		braconada.setX(braco.getX());
  	 		braconada.setAnimation(Assets.anim_nada2, true, true);
  	 		braconada.setAnimationMomentary(Assets.anim_nada, true, Assets.anim_nada2, false, false);
  	 		braconada.addAction(Actions.moveTo((1300f * AppSettings.getWorldPositionXRatio()) - braconada.getWidth()/2,  (170f * AppSettings.getWorldPositionYRatio()) - braconada.getHeight()/2, 16));
  	 		Pipato_n13.this.getStage().addActor(braconada);
  	  	 	pato3iz = new Tren(80, 84,  true);
  	 	   	pato3iz.setPosition((1510  * AppSettings.getWorldPositionXRatio()) - pato3iz.getWidth()/2, (100  * AppSettings.getWorldPositionYRatio()) - pato3iz.getHeight()/2);
  	 	   	pato3iz.setAnimation(Assets.anim_pato3iz, true, true);
  		   	pato3iz.velocidad.x = -100f;
  		   	pato3iz.addAction(Actions.sequence(Actions.moveBy(-1200, 390, 6.9f)));
  	 		Pipato_n13.this.getStage().addActor(pato3iz);	
  					   	
   			// Both fields point at unstaged 0×0 actors at (1300, 4000), so the branch runs once.
   			rayalago = new Fondo(0,  0, false);
  	 		rayalago.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());
   			braco = new Braco(0,  0, false);
  	 		braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());
  	 	    zona1.remove();
   		    zona2.remove();
   		    zona3.remove();
   		    zona4.remove();
   		    zona5.remove();
   		    zona6.remove();
   		    zona7.remove();
   		    zona0.remove();
   		    zona9.remove();
   		  Pipato_n13.this.getStage().addActor(zona0);
		  Pipato_n13.this.getStage().addActor(zona1);
	      Pipato_n13.this.getStage().addActor(zona2);
	      Pipato_n13.this.getStage().addActor(zona3);
	      Pipato_n13.this.getStage().addActor(zona4);
	      Pipato_n13.this.getStage().addActor(zona5);
	      Pipato_n13.this.getStage().addActor(zona6);
	      Pipato_n13.this.getStage().addActor(zona7);
	      Pipato_n13.this.getStage().addActor(zona9);
		  Pipato_n13.this.getStage().addActor(pantalla);
		  Pipato_n13.this.getStage().addActor(pantalla2);
   	    }
	    
    	
  	    // topepato exists only after bala overlapped pato and abatido reached rayaagua, so this
  	    // branch belongs to that path. Everything stops, and patomuagu, topepato and braconada are
  	    // unstaged. Two pafrente actors enter, and braconada2 takes over 40 units to the right of
  	    // braconada.
  	    if (CollisionDetector.getActorsCollisionFromRectangles(braconada, topepato)) {
	    	
    		//fondo movement (parallax)
			float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			fondo2.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			lago.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			carrizo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
	  		tirador2.velocidad.x = 0f;
	  		patomuagu.remove();
	  		topepato.remove();
	  		braconada.remove();

		    pafrente = new Tren(45,  25, true);
	 		pafrente.setPosition((100 * AppSettings.getWorldPositionXRatio()) - pafrente.getWidth()/2, (700 * AppSettings.getWorldPositionYRatio()) - pafrente.getHeight()/2);
	 		pafrente.setAnimation(Assets.anim_pafrente, true, true);
	 		// pafrente starts at (100, 700) and reaches (350, 340) while scaling to 1.5 over 2.8
	 		// s. It then moves by (390, 750) while scaling to 2.2. Rotation goes to −19 degrees in
	 		// 0.3 s, then back to 0 in 1 s during the second stage. pafrente2 follows the same
	 		// pattern from (0, 780).
	 		pafrente.addAction(Actions.sequence(Actions.delay(0.0f), Actions.parallel(Actions.moveTo((350 * AppSettings.getWorldPositionXRatio()) - pafrente.getWidth()/2,  (340 * AppSettings.getWorldPositionYRatio()) - pafrente.getHeight()/2, 2.8f), Actions.scaleTo(1.5f, 1.5f, 2.8f), Actions.rotateTo(-19f, 0.3f)), Actions.parallel(Actions.moveBy(390, 750, 3.9f), Actions.scaleTo(2.2f, 2.2f, 2.1f), Actions.rotateTo(0f, 1f) )));
			Pipato_n13.this.getStage().addActor(pafrente);	
			
	 		pafrente2 = new Tren(45,  25, true);
	 		pafrente2.setPosition((00 * AppSettings.getWorldPositionXRatio()) - pafrente2.getWidth()/2, (780 * AppSettings.getWorldPositionYRatio()) - pafrente2.getHeight()/2);
	 		pafrente2.setAnimation(Assets.anim_pafrente, true, true);
	 		pafrente2.addAction(Actions.sequence(Actions.delay(0.0f), Actions.parallel(Actions.moveTo((300 * AppSettings.getWorldPositionXRatio()) - pafrente.getWidth()/2,  (320 * AppSettings.getWorldPositionYRatio()) - pafrente.getHeight()/2, 2.8f), Actions.scaleTo(1.5f, 1.5f, 2.8f), Actions.rotateTo(-19f, 0.3f)), Actions.parallel(Actions.moveBy(190, 850, 4.9f), Actions.scaleTo(2.2f, 2.2f, 2.1f), Actions.rotateTo(0f, 1f) )));
			Pipato_n13.this.getStage().addActor(pafrente2);	

			braconada2 = new Braco(130,  85,  true);
	 		braconada2.setY(braconada.getY());
	 		braconada2.setX(braconada.getX() + 40);
	 		braconada2.setAnimation(Assets.anim_nada2, true, true);
	 		braconada2.setAnimationMomentary(Assets.anim_nada3, true, Assets.anim_nada4, false, false);
	 		// braconada2 carries two independent chains. It drops 10 units at 2.7 s. At 4.7 s the
	 		// layers switch to +150, the opposite sign of the earlier speeds, while braconada2
	 		// heads to x 1500 over 11.8 s and crosses rayabraconada at x 1400.
	 		braconada2.addAction(Actions.sequence(Actions.delay(2.7f),Actions.moveBy(0, -10, 0.6f)));
	 		braconada2.addAction(Actions.sequence(Actions.delay(4.7f),Actions.run( new Runnable() {
				@Override
				public void run() {
					float velocidad2 = 150f * AppSettings.getWorldPositionXRatio();
					fondo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad2, true);
					fondo2.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad2, true);
					lago.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad2, true);
					carrizo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad2, true);
	 		 		braconada2.addAction(Actions.moveTo((1500f * AppSettings.getWorldPositionXRatio()) - braconada2.getWidth()/2,  (170f * AppSettings.getWorldPositionYRatio()) - braconada2.getHeight()/2, 11.8f));
				}
 			} )));
	 	
 		Pipato_n13.this.getStage().addActor(braconada2);
 		Pipato_n13.this.getStage().addActor(balas);

	
 		// topepato, braconada and patomuagu point at unstaged actors afterwards, so this test and
 		// the later remove calls no longer reach the staged ones.
 		topepato.setTextureRegion(Assets.img_negro, false);
  		topepato = new Fondo(2,  2,  false);
  		braconada = new Braco(0,  0, false);
  	 	braconada.setPosition(4300 * AppSettings.getWorldPositionXRatio(), 3000 * AppSettings.getWorldPositionYRatio());
  	 	patomuagu = new Fondo(0,  0, false);
  		patomuagu.setPosition(9300 * AppSettings.getWorldPositionXRatio(), 7500 * AppSettings.getWorldPositionYRatio());

  		}
	  			

    	// braconada2 has crossed x 1400, and every speed goes to 0. pato3 and pato2 enter from x
    	// −200 and −100. bracoco moves to (0, 45) over 6.9 s and ends inside topefin, which starts
    	// its return branch. tirador2 jumps to (−150, 60) and walks to (90, 155), centred, in 2.5
    	// s.
    	if (CollisionDetector.getActorsCollisionFromRectangles(braconada2,rayabraconada)) {
 	    	//fondo movement (parallax)
    		float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			fondo2.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			lago.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			carrizo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			patomu2.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);

			
			rayabraconada.remove();
	  		braconada2.remove();
			patos.play();
			
   	  		pato3 = new Tren(91, 75,  true);
	 	 	pato3.setPosition((-200 * AppSettings.getWorldPositionXRatio()) - pato3.getWidth()/2, (290 * AppSettings.getWorldPositionYRatio()) - pato3.getHeight()/2);
	 	 	pato3.setAnimation(Assets.anim_pato, true, true);
		   	pato3.velocidad.x = 110f;
		   	pato3.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(1190, 390, 4.1f),Actions.rotateBy(-19f, 0f))));
	 		Pipato_n13.this.getStage().addActor(pato3);	
			
	 		pato2 = new Tren(91, 75,  true);
	 	 	pato2.setPosition((-100 * AppSettings.getWorldPositionXRatio()) - pato2.getWidth()/2, (280 * AppSettings.getWorldPositionYRatio()) - pato2.getHeight()/2);
	 	 	pato2.setAnimation(Assets.anim_pato2, true, true);
		   	pato2.velocidad.x = 100f;
		   	pato2.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(1190, 290, 4.9f),Actions.rotateBy(-19f, 0f))));
	 		Pipato_n13.this.getStage().addActor(pato2);	
	 		
			bracoco = new Braco(130,  85,  true);
	  		bracoco.setY(braconada2.getY());
	 		bracoco.setX(braconada2.getX());
	 		bracoco.setAnimation(Assets.anim_nada2, true, true);
	 		bracoco.setAnimation(Assets.anim_trae, true, true);
	 		bracoco.addAction(Actions.moveTo(0, 45, 6.9f));
	 		Pipato_n13.this.getStage().addActor(bracoco);
	 		Pipato_n13.this.getStage().addActor(balas);
	 		Pipato_n13.this.getStage().addActor(cartuchos);
	 		tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
		    tirador2.addAction(Actions.sequence(Actions.moveTo(-150,  60, 0f),  Actions.moveTo((90 * AppSettings.getWorldPositionXRatio()) - tirador2.getWidth()/2, (155 * AppSettings.getWorldPositionYRatio()) - tirador2.getHeight()/2, 2.5f)));
			rayabraconada.setTextureRegion(Assets.img_negro, false);
			rayabraconada = new EmptyAbstractActor(2,  2,  false);
			braconada2 = new Braco(80,  80,  false);
	 		braconada2.setPosition(6300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
   			//BLOQUEA PANTALLA
	    	zona1.remove();
	    	zona2.remove();
	    	zona3.remove();
	    	zona4.remove();
	    	zona5.remove();
    		zona6.remove();
    		zona7.remove();
	    	zona0.remove();
   		    zona9.remove();
   		    Pipato_n13.this.getStage().addActor(zona0);
    		Pipato_n13.this.getStage().addActor(zona1);
   		    Pipato_n13.this.getStage().addActor(zona2);
        	Pipato_n13.this.getStage().addActor(zona3);
   		    Pipato_n13.this.getStage().addActor(zona4);
   		    Pipato_n13.this.getStage().addActor(zona5);
   		    Pipato_n13.this.getStage().addActor(zona6);
   		    Pipato_n13.this.getStage().addActor(zona7);
			Pipato_n13.this.getStage().addActor(zona9);
	  		}
   		
    	
    	
      	// rayalago2 exists only after pato reached rayapato without a bala overlap, so this branch
      	// belongs to that path. braconada gets a new moveTo to x 1300 over 14 s, and two pafrente
      	// actors enter after 0.5 s. After 4.9 s the layers run at +150 while braconada heads to x
      	// 1900 over 8.1 s, past rayabracofa at 1850.
      	if (CollisionDetector.getActorsCollisionFromRectangles(braconada,rayalago2)) {
	 	    	//fondo movement (parallax)
      		float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			fondo2.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			lago.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			carrizo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);

	 			
	 			braconada.addAction(Actions.moveTo((1300f * AppSettings.getWorldPositionXRatio()) - braconada.getWidth()/2,  (170f * AppSettings.getWorldPositionYRatio()) - braconada.getHeight()/2, 14));
	 			rayalago2.remove();
	 		
	 			pafrente = new Tren(45,  25, true);
		 		pafrente.setPosition((100 * AppSettings.getWorldPositionXRatio()) - pafrente.getWidth()/2, (700 * AppSettings.getWorldPositionYRatio()) - pafrente.getHeight()/2);
		 		pafrente.setAnimation(Assets.anim_pafrente, true, true);
		 		pafrente.addAction(Actions.sequence(Actions.delay(0.5f), Actions.parallel(Actions.moveTo((350 * AppSettings.getWorldPositionXRatio()) - pafrente.getWidth()/2,  (340 * AppSettings.getWorldPositionYRatio()) - pafrente.getHeight()/2, 2.8f), Actions.scaleTo(1.5f, 1.5f, 2.8f), Actions.rotateTo(-19f, 0.3f)), Actions.parallel(Actions.moveBy(390, 750, 3.9f), Actions.scaleTo(2.2f, 2.2f, 2.1f), Actions.rotateTo(0f, 1f) )));
		 		Pipato_n13.this.getStage().addActor(pafrente);	
					
		 		pafrente2 = new Tren(45,  25, true);
		 		pafrente2.setPosition((00 * AppSettings.getWorldPositionXRatio()) - pafrente2.getWidth()/2, (780 * AppSettings.getWorldPositionYRatio()) - pafrente2.getHeight()/2);
		 		pafrente2.setAnimation(Assets.anim_pafrente, true, true);
		 		pafrente2.addAction(Actions.sequence(Actions.delay(0.5f), Actions.parallel(Actions.moveTo((300 * AppSettings.getWorldPositionXRatio()) - pafrente.getWidth()/2,  (320 * AppSettings.getWorldPositionYRatio()) - pafrente.getHeight()/2, 2.8f), Actions.scaleTo(1.5f, 1.5f, 2.8f), Actions.rotateTo(-19f, 0.3f)), Actions.parallel(Actions.moveBy(190, 850, 4.9f), Actions.scaleTo(2.2f, 2.2f, 2.1f), Actions.rotateTo(0f, 1f) )));
				Pipato_n13.this.getStage().addActor(pafrente2);
				
	 			braconada.setAnimation(Assets.anim_nada2, true, true);
		 		braconada.addAction(Actions.sequence(Actions.delay(4.9f), Actions.run( new Runnable() {
					@Override
					public void run() {
						float velocidad2 = 150f * AppSettings.getWorldPositionXRatio();
						fondo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad2, true);
						fondo2.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad2, true);
						lago.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad2, true);
						carrizo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad2, true);
		 		 		braconada.addAction(Actions.moveTo((1900f * AppSettings.getWorldPositionXRatio()) - braconada.getWidth()/2,  (170f * AppSettings.getWorldPositionYRatio()) - braconada.getHeight()/2, 8.1f));
					}
	 			} )));
		 			// rayalago2 points at an unstaged 2×2 Fondo afterwards, so this branch runs
		 			// once.
		 			rayalago2.setTextureRegion(Assets.img_negro, false);
					rayalago2 = new Fondo(2,  2,  false);
	 		}
 		

    	
    	// braconada has passed x 1850 and is replaced by bracofa, which moves to (0, 45) over 6.9
    	// s and so ends on topefin. pato3 and pato2 enter, tirador2 walks back in 2.5 s, and the
    	// zones return.
    	if (CollisionDetector.getActorsCollisionFromRectangles(braconada,rayabracofa)) {

	    		//fondo movement (parallax)
	    		float velocidad = 0f * AppSettings.getWorldPositionXRatio();
				fondo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
				fondo2.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
				lago.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
				carrizo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
				
	 			rayabracofa.remove();
		  		braconada.remove();
				patos.play();
				
	 			bracofa = new Braco(130,  85,  true);
		  		bracofa.setY(braconada.getY());
		 		bracofa.setX(braconada.getX());
		 		bracofa.setAnimation(Assets.anim_nada2, true, true);
		 		bracofa.velocidad.x = 50f;
		 		bracofa.setAnimation(Assets.anim_regresa, true, true);
		 		bracofa.addAction(Actions.moveTo(0, 45, 6.9f));
		 		Pipato_n13.this.getStage().addActor(bracofa);
		 		Pipato_n13.this.getStage().addActor(balas);
		 		Pipato_n13.this.getStage().addActor(cartuchos);
		 		
		   	  	pato3 = new Tren(91, 75,  true);
		 	 	pato3.setPosition((-200 * AppSettings.getWorldPositionXRatio()) - pato3.getWidth()/2, (290 * AppSettings.getWorldPositionYRatio()) - pato3.getHeight()/2);
		 	 	pato3.setAnimation(Assets.anim_pato, true, true);
			   	pato3.velocidad.x = 110f;
			   	pato3.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(1190, 390, 4.1f),Actions.rotateBy(-19f, 0f))));
		 		Pipato_n13.this.getStage().addActor(pato3);	
		 		
		 		pato2 = new Tren(91, 75,  true);
		 	 	pato2.setPosition((-100 * AppSettings.getWorldPositionXRatio()) - pato2.getWidth()/2, (290 * AppSettings.getWorldPositionYRatio()) - pato2.getHeight()/2);
		 	 	pato2.setAnimation(Assets.anim_pato2, true, true);
			   	pato2.velocidad.x = 100f;
			   	pato2.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(1190, 190, 4.9f),Actions.rotateBy(-22f, 0f))));
		 		Pipato_n13.this.getStage().addActor(pato2);	
		 		
		 		tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
			    tirador2.addAction(Actions.sequence(Actions.moveTo(-150,  60, 0f),  Actions.moveTo((90 * AppSettings.getWorldPositionXRatio()) - tirador2.getWidth()/2, (155 * AppSettings.getWorldPositionYRatio()) - tirador2.getHeight()/2, 2.5f)));
				
		 			rayabracofa.setTextureRegion(Assets.img_negro, false);
	  				// rayabracofa and braconada point at unstaged actors afterwards, so the branch
	  				// runs once. braconada's new actor is parked at (5300, 1300).
	  				rayabracofa = new EmptyAbstractActor(2,  2,  false);
	 	 			braconada = new Braco(80,  80,  false);
	  		 		braconada.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
	    			//BLOQUEA PANTALLA
	  	    	    zona1.remove();
	  	    	    zona2.remove();
	  	    	    zona3.remove();
	  	    	    zona4.remove();
	  	    	    zona5.remove();
	  	    	    zona6.remove();
	  	    	    zona7.remove();
	  	    	    zona0.remove();
 	    		    zona9.remove();
	    	    Pipato_n13.this.getStage().addActor(zona0);
	    		    Pipato_n13.this.getStage().addActor(zona1);
		  		    Pipato_n13.this.getStage().addActor(zona2);
	    	        Pipato_n13.this.getStage().addActor(zona3);
		  		    Pipato_n13.this.getStage().addActor(zona4);
		  		    Pipato_n13.this.getStage().addActor(zona5);
		  		    Pipato_n13.this.getStage().addActor(zona6);
		  		    Pipato_n13.this.getStage().addActor(zona7);
		  		 Pipato_n13.this.getStage().addActor(zona9);
	    		}
    	
    	    
      	
    	// bracofa has reached topefin. cartucho and caja are unstaged, and braco1 is rebuilt where
    	// bracofa stopped. Its chain takes 1.9 + 1.2 + 1.1 = 4.2 s and then 1.8 s more. After
    	// that, tiradoranda replaces tirador2 and topepieza is staged at x 0 over rayapieza, which
    	// starts the final branch.
    	if (CollisionDetector.getActorsCollisionFromRectangles(bracofa,topefin)) {
   			bracofa.remove();
			caja.remove();
			cartucho.remove();
			tirador2.setAnimation(Assets.anim_descansa3, true, true);
	    		
    	    	braco1 = new Fondo(130,  85,  true);
	  	 		braco1.setY(bracofa.getY());
	  	 		braco1.setX(bracofa.getX());	  	 			
	  	 		braco1.setAnimation(Assets.anim_llega, true, true);
	  	 		braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);

   	    	    
   	    	    // Actions.sequence runs its parts one after another, so the scale to 0.95 starts
   	    	    // only after the 1.9 s move. The nested chain later restores scale 1 while moving
   	    	    // braco1 to (145, 100).
   	    	    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40, -10, 1.9f)),Actions.scaleTo(0.95f, 0.95f, 1.2f), Actions.delay(1.1f), Actions.run( new Runnable() {
   					@Override
   					public void run() {
   						// Each bala assigned here is unstaged, and an unstaged actor's actions are
   						// not acted on, so the stage listener's moveTo leaves it where it is.
   						// Together with the zone removals, this stops touches from producing a
   						// landing while braco1 returns.
   						bala.setTextureRegion(Assets.img_negro, false);
   						bala = new EmptyAbstractActor(2,  2,  false);
   					    mira.remove();
   					    braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
   					    
   					    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo((145f * AppSettings.getWorldPositionXRatio()) - braco1.getWidth()/2,  (100f * AppSettings.getWorldPositionYRatio()) - braco1.getHeight()/2, 1.8f),Actions.scaleTo(1,1, 1.8f)), Actions.run( new Runnable() {
   		 					@Override
   		 					public void run() {
   		     					bala.setTextureRegion(Assets.img_negro, false);
   		 						bala = new EmptyAbstractActor(2,  2,  false);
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
   		 	            			tiradoranda = new Fondo(162,  200,  true);
   		 			  	 		tiradoranda.setPosition((90 * AppSettings.getWorldPositionXRatio()) - tiradoranda.getWidth()/2, (155 * AppSettings.getWorldPositionYRatio()) - tiradoranda.getHeight()/2);
   		 		    	 		tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
   		 					Pipato_n13.this.getStage().addActor(tiradoranda);
   		 					Pipato_n13.this.getStage().addActor(balas);
   		 				
   		 					topepieza = new Tren(25,  25,  true);
   		 					topepieza.setTextureRegion(Assets.img_negro, false);
   		 					topepieza.setPosition((0 * AppSettings.getWorldPositionXRatio()), (70 * AppSettings.getWorldPositionYRatio()) - topepieza.getHeight()/2);
   		 					Pipato_n13.this.getStage().addActor(topepieza);

   		 		

 	  	 				}
   		 		  	  	 })));
    		  	 	  	 }
   		  	  	 })));
   	    	    Pipato_n13.this.getStage().addActor(braco1);
    			Pipato_n13.this.getStage().addActor(balas);
    			
    			// bracofa points at an unstaged 80×80 Braco at (1300, 1300), so this test stops.
    			// cartucho becomes a bare unstaged 2×2 actor, so from here on the field holds no
    			// listener or animation.
    			bracofa = new Braco(80,  80,  false);
		  	 	bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
	    		bala.setTextureRegion(Assets.img_negro, false);
	  			bala = new EmptyAbstractActor(2,  2,  false);
	  		    mira.remove();
	  		    cartucho.setTextureRegion(Assets.img_negro, false);
  	 			cartucho = new EmptyAbstractActor(2,  2,  false);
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
    	
    	// Same return sequence for bracoco, with its own arrival animation and a 0.1 s pause
    	// instead of 1.1 s. topepieza is therefore staged 3.2 + 1.8 = 5.0 s after arrival instead
    	// of 6.0 s.
    	if (CollisionDetector.getActorsCollisionFromRectangles(bracoco,topefin)) {
   			bracoco.remove();
			caja.remove();
			cartucho.remove();
			tirador2.setAnimation(Assets.anim_descansa3, true, true);

 	    	    braco1 = new Fondo(130,  85,  true);
 	  	 		braco1.setY(bracoco.getY());
 	  	 		braco1.setX(bracoco.getX());
 	  	 		braco1.setAnimation(Assets.anim_llegacobra, true, true);
 	  	 		braco1.setAnimationMomentary(Assets.anim_llegacobra, true, Assets.anim_llegacobra2, false, false);

    	    	    
    	    	    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40, -10, 1.9f)),Actions.scaleTo(0.95f, 0.95f, 1.2f), Actions.delay(0.1f), Actions.run( new Runnable() {
    					@Override
    					public void run() {
    						bala.setTextureRegion(Assets.img_negro, false);
    						bala = new EmptyAbstractActor(2,  2,  false);
    					    mira.remove();
    					    braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
    					    
    					    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo((145f * AppSettings.getWorldPositionXRatio()) - braco1.getWidth()/2,  (100f * AppSettings.getWorldPositionYRatio()) - braco1.getHeight()/2, 1.8f),Actions.scaleTo(1,1, 1.8f)), Actions.run( new Runnable() {
    		 					@Override
    		 					public void run() {
    		     					bala.setTextureRegion(Assets.img_negro, false);
    		 						bala = new EmptyAbstractActor(2,  2,  false);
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
    		 	            		tiradoranda = new Fondo(162,  200,  true);
    		 			  	 		tiradoranda.setPosition((90 * AppSettings.getWorldPositionXRatio()) - tiradoranda.getWidth()/2, (155 * AppSettings.getWorldPositionYRatio()) - tiradoranda.getHeight()/2);
    		 		    	 		tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
    		 					Pipato_n13.this.getStage().addActor(tiradoranda);
    		 					Pipato_n13.this.getStage().addActor(balas);
    		 		    	 		
    		 					topepieza = new Tren(25,  25,  true);
    		 					topepieza.setTextureRegion(Assets.img_negro, false);
    		 					topepieza.setPosition((0 * AppSettings.getWorldPositionXRatio()), (70 * AppSettings.getWorldPositionYRatio()) - topepieza.getHeight()/2);
    		 					Pipato_n13.this.getStage().addActor(topepieza);

    		 					}
    					  	  	 })));
        		  	 	  	 }
    		  	  	 })));
    	    	    Pipato_n13.this.getStage().addActor(braco1);
        			Pipato_n13.this.getStage().addActor(balas);
        			
        			bracoco = new Braco(80,  80,  false);
     		  	 	bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        			bala.setTextureRegion(Assets.img_negro, false);
      			bala = new EmptyAbstractActor(2,  2,  false);
      		    	 cartucho.setTextureRegion(Assets.img_negro, false);
      	 			cartucho = new EmptyAbstractActor(2,  2,  false);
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
    	
    		
    		// bala overlapping braco ends the scene. quejido plays, braco, bracofa and bracoco are
    		// unstaged, speeds go to 0, bracomu is staged at braco's position, and negro fades in
    		// over 7 s. The screen change waits alpha2.getDuration(), the same 7 s, so Nivel_13
    		// appears as the fade completes.
    		if (CollisionDetector.getActorsCollisionFromRectangles(braco,bala)) {
		      	quejido.play();
 		 			braco.remove();
	   			bracofa.remove();
	   			bracoco.remove();
 	   			 			
 				float velocidad = 0f * AppSettings.getWorldPositionXRatio();
				fondo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
				fondo2.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
				lago.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
				carrizo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
				
				bala.setTextureRegion(Assets.img_negro, false);
 				bala = new EmptyAbstractActor(2,  2,  false);

 	   			bracomu = new Braco(130,  85,  true);
 		  		bracomu.setY(braco.getY());
 		 		bracomu.setX(braco.getX());
 		 		bracomu.setAnimation(Assets.anim_llega, true, true);
 		 		bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
     	    	Pipato_n13.this.getStage().addActor(bracomu);
     	    	
 		 		braco = new Braco(80,  80,  false);
 		 		braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
		    			
 		 		//Fundido a negro antes de volver al nivel
 				  alpha2 = new AlphaAction();
 				  // The fade and the delayed Runnable are two separate actions on negro, so both
 				  // start counting in the same frame.
 				  SequenceAction sequenceAction = new SequenceAction();
 				  alpha2 = new AlphaAction();
 			      alpha2.setAlpha(1);
 				     
 			     alpha2.setDuration(7f);
 			     // Así la añadimos a la secuencia de acciones de negro.
 			    sequenceAction.addAction(alpha2);
 			    negro.addAction(sequenceAction);
 			   Pipato_n13.this.getStage().addActor(negro);
 			  	negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run( new Runnable() {

				    @Override
				    public void run() {
				    	System.out.println("Action complete!");
				    	// The new screen is set first; only then are the fonts disposed and each
				    	// sound stopped and disposed.
				    	Pipato_n13.this.getGame().setScreen(new Nivel_13(Pipato_n13.this.getGame(), "",adHandler));
				    	disposeFonts();
	  					disparo.stop();
 								disparo.dispose();
 									aleteo.stop();
 									aleteo.dispose();
 								
 						 	    	achu.stop();
 						    	    achu.dispose();
 						    	    
 						    	    chapuzon.stop();
 						    	    chapuzon.dispose();
 						    	    
 						    	    quejido.stop();
 						    	    quejido.dispose();

 						    	    cargar.stop();
 						    	    cargar.dispose();
 						    	    
 						    	   aleteo2.stop();
 						    	   aleteo2.dispose();
 						    	    
 						     	    plof.stop();
 						    	    plof.dispose();
 						    	    
 						    	    patos.stop();
 						    	    patos.dispose();

				    }

				})));
     	  	}

    		// Same outcome as the braco branch, for bracofa, with bracomu given a different first
    		// animation.
    		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa,bala)) {
   	      		quejido.play();
   	      		bracofa.remove();
   			braco.remove();
   			bracoco.remove();
    	    
    		float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			fondo2.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			lago.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			carrizo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2,  2,  false);

  			   			
  			bracomu = new Braco(130,  85,  true);
				bracomu.setY(bracofa.getY());
				bracomu.setX(bracofa.getX());
				bracomu.setAnimation(Assets.anim_llega, true, true);
				bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
    	    	Pipato_n13.this.getStage().addActor(bracomu);

				bracofa = new Braco(80,  80,  false);
				bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
		    			
				//Fundido a negro antes de volver al nivel
					  alpha2 = new AlphaAction();
					  SequenceAction sequenceAction = new SequenceAction();
					  alpha2 = new AlphaAction();
				      alpha2.setAlpha(1);
				      
				     alpha2.setDuration(7f);
				     // Así la añadimos a la secuencia de acciones de negro.
				    sequenceAction.addAction(alpha2);
				    negro.addAction(sequenceAction);
				   Pipato_n13.this.getStage().addActor(negro);
				  	negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run( new Runnable() {
						 @Override
							    public void run() {
							    	System.out.println("Action complete!");
							    	Pipato_n13.this.getGame().setScreen(new Nivel_13(Pipato_n13.this.getGame(), "",adHandler));
							    	disposeFonts();
				  					disparo.stop();
										disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
										
								 	    	achu.stop();
								    	    achu.dispose();
								    	    
								    	    chapuzon.stop();
								    	    chapuzon.dispose();
								    	    
								    	    quejido.stop();
								    	    quejido.dispose();

								    	    cargar.stop();
								    	    cargar.dispose();
								    	    
								    	   aleteo2.stop();
								    	   aleteo2.dispose();
								    	    
								     	    plof.stop();
								    	    plof.dispose();
								    	    
								    	    patos.stop();
								    	    patos.dispose();
				  							}
							    	})));
  	      	}

    		// Same outcome for braconada; bracomu is given anim_hunde at braconada's position.
    		if (CollisionDetector.getActorsCollisionFromRectangles(braconada,bala)) {
      			quejido.play();
      		braconada.remove();
    	    
    		float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			fondo2.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			lago.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			carrizo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,  2,  false);

  			   			
  			bracomu = new Braco(130,  85,  true);
				bracomu.setY(braconada.getY());
				bracomu.setX(braconada.getX());
				bracomu.setAnimation(Assets.anim_hunde, true, true);
    	    	Pipato_n13.this.getStage().addActor(bracomu);

				braconada = new Braco(80,  80,  false);
				braconada.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
		    			
				//Fundido a negro antes de volver al nivel
					  alpha2 = new AlphaAction();
					  SequenceAction sequenceAction = new SequenceAction();
					  alpha2 = new AlphaAction();
				      alpha2.setAlpha(1);
				      
				     alpha2.setDuration(7f);
				     // Así la añadimos a la secuencia de acciones de negro.
				    sequenceAction.addAction(alpha2);
				    negro.addAction(sequenceAction);
				   Pipato_n13.this.getStage().addActor(negro);
				  	negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run( new Runnable() {
						 @Override
							    public void run() {
							    	System.out.println("Action complete!");
							    	Pipato_n13.this.getGame().setScreen(new Nivel_13(Pipato_n13.this.getGame(), "",adHandler));
							    	disposeFonts();
				  					disparo.stop();
										disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
										
								 	    	achu.stop();
								    	    achu.dispose();
								    	    
								    	    chapuzon.stop();
								    	    chapuzon.dispose();
								    	    
								    	    quejido.stop();
								    	    quejido.dispose();

								    	    cargar.stop();
								    	    cargar.dispose();
								    	    
								    	   aleteo2.stop();
								    	   aleteo2.dispose();
								    	    
								     	    plof.stop();
								    	    plof.dispose();
								    	    
								    	    patos.stop();
								    	    patos.dispose();
				  							}
							    	})));
  	      	}

    		// Same outcome for braconada2, with bracomu given anim_hunde at its position.
    		if (CollisionDetector.getActorsCollisionFromRectangles(braconada2,bala)) {
      			quejido.play();
      		braconada2.remove();
    	    
    		float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			fondo2.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			lago.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			carrizo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,  2,  false);

  			   			
  			bracomu = new Braco(130,  85,  true);
				bracomu.setY(braconada2.getY());
				bracomu.setX(braconada2.getX());
				bracomu.setAnimation(Assets.anim_hunde, true, true);
    	    	Pipato_n13.this.getStage().addActor(bracomu);

				braconada2 = new Braco(80,  80,  false);
				braconada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
		    			
				//Fundido a negro antes de volver al nivel
					  alpha2 = new AlphaAction();
					  SequenceAction sequenceAction = new SequenceAction();
					  alpha2 = new AlphaAction();
				      alpha2.setAlpha(1);
				      
				     alpha2.setDuration(7f);
				     // Así la añadimos a la secuencia de acciones de negro.
				    sequenceAction.addAction(alpha2);
				    negro.addAction(sequenceAction);
				   Pipato_n13.this.getStage().addActor(negro);
				  	negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run( new Runnable() {
						 @Override
							    public void run() {
							    	System.out.println("Action complete!");
							    	Pipato_n13.this.getGame().setScreen(new Nivel_13(Pipato_n13.this.getGame(), "",adHandler));
							    	disposeFonts();
				  					disparo.stop();
										disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
										
								 	    	achu.stop();
								    	    achu.dispose();
								    	    
								    	    chapuzon.stop();
								    	    chapuzon.dispose();
								    	    
								    	    quejido.stop();
								    	    quejido.dispose();

								    	    cargar.stop();
								    	    cargar.dispose();
								    	    
								    	   aleteo2.stop();
								    	   aleteo2.dispose();
								    	    
								     	    plof.stop();
								    	    plof.dispose();
								    	    
								    	    patos.stop();
								    	    patos.dispose();
				  							}
							    	})));
  	      	}

    		// bala overlaps pato: balas drops by 1, puntos rises by 1, and a new staged bala waits
    		// at tirador2 plus (10, 140). abatido starts from pato's position plus (5, 5), moving
    		// by (350, −300) over 4 s. Target branches are tested before the mira branch, so
    		// replacing bala here keeps the same landing from also adding to falladas in this
    		// frame.
    		if (CollisionDetector.getActorsCollisionFromRectangles(pato,bala)) {
 				balas.balas -= 1;
  				pato.remove();
 				bala.setTextureRegion(Assets.img_negro, false);
         	     	bala = new EmptyAbstractActor(2,  2,  false);

              	    bala = new EmptyAbstractActor(2,  2,  true);
     				bala.setTextureRegion(Assets.img_negro, false);
     				bala.setY(tirador2.getY() + 140);
     				bala.setX(tirador2.getX() + 10);
     				
     				Pipato_n13.this.getStage().addActor(bala);
     				abatido = new Tren(65,  65,  true);
     		  		abatido.setAnimation(Assets.anim_patocae, true, false);
     		  		abatido.setY(pato.getY() + 5);
     		   		abatido.setX(pato.getX() + 5);
     		   		abatido.addAction(Actions.moveBy(350, -300, 4f));
     		   		abatido.velocidad.y = -150f;
     		   		Pipato_n13.this.getStage().addActor(abatido);	
 				pato = new Tren(80,  80,  false);
 		 		pato.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
 				puntuacion.puntos += 1;
    			//BLOQUEA PANTALLA
	    	    zona1.remove();
	 		    zona2.remove();
	 		    zona3.remove();
	 		    zona4.remove();
	 		    zona5.remove();
	 		    zona6.remove();
	 		    zona7.remove();
    		    zona0.remove();
  		 	    zona9.remove();
	 		    Pipato_n13.this.getStage().addActor(zona0);
				Pipato_n13.this.getStage().addActor(zona1);
			    Pipato_n13.this.getStage().addActor(zona2);
			    Pipato_n13.this.getStage().addActor(zona3);
			    Pipato_n13.this.getStage().addActor(zona4);
			    Pipato_n13.this.getStage().addActor(zona5);
			    Pipato_n13.this.getStage().addActor(zona6);
			    Pipato_n13.this.getStage().addActor(zona7);
			    Pipato_n13.this.getStage().addActor(zona9);
				Pipato_n13.this.getStage().addActor(pantalla);
				Pipato_n13.this.getStage().addActor(pantalla2);
				// If this landing used the last of balas, the zones come off again and two
				// overlays are staged: pantalla (1300×400, centred at y 380) and pantalla2
				// (700×700, centred at x 700). bala becomes an unstaged 5×5 and mira is unstaged.
				// Then cartuchos of 3 or more stages caja, 1 or 2 stages cartucho, and 0 stages
				// neither.
				if (balas.balas == 0) {
        			//BLOQUEA PANTALLA
	    	    zona0.remove();
	  		    zona1.remove();
	  		    zona2.remove();
	  		    zona3.remove();
	  		    zona4.remove();
	  		    zona5.remove();
	  		    zona6.remove();
	  		    zona7.remove();
	  		   zona9.remove();
 		 	    pantalla  = new EmptyAbstractActor(1300, 400, true);
     		 	pantalla.setTextureRegion(Assets.img_negro, false);
     			pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), (380 * AppSettings.getWorldPositionYRatio()) - pantalla.getHeight()/2);
      		 	pantalla2 = new EmptyAbstractActor(700, 700, true);
      		 	pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio()) - pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());

				Pipato_n13.this.getStage().addActor(pantalla);
				Pipato_n13.this.getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
		     	bala = new EmptyAbstractActor(5,  5,  false);
		  	  	mira.remove();
		  	  	if (cartuchos.cartuchos >= 3) {
		      		cartucho.remove();
		  	  		Pipato_n13.this.getStage().addActor(caja);
		  	  	}

		  	  	if (cartuchos.cartuchos == 2) {
		  	  		Pipato_n13.this.getStage().addActor(cartucho);
		  	  	}

		  	  	if (cartuchos.cartuchos == 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
		  	  	}
 				}
				// With 2 or 1 left in balas and at least 1 in cartuchos, cartucho is staged so
				// balas can be raised before it empties. For example, balas 2 with cartuchos 4
				// stages cartucho, while balas 0 fails both tests because the block above handled
				// it.
				if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
 				}
  	         	if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
	  	  		}
    		}	
    		
    		
    		// pato reached rayapato without a bala overlap, so it is unstaged without changing
    		// puntos. The layers change to −40, and rayalago2 is staged at x 690 with −40 so it
    		// meets braconada later.
    		if (CollisionDetector.getActorsCollisionFromRectangles(pato,rayapato)) {
     				pato.remove();
    				//fondo movement (parallax)
    				float velocidad = -40f * AppSettings.getWorldPositionXRatio();
    				fondo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
     				fondo2.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
     				lago.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
    				carrizo.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
    		  		tirador2.velocidad.x = 0f;
    		  		
    		  		rayalago2 = new Fondo(5, 500,  true);
    		  		rayalago2.setTextureRegion(Assets.img_negro, false);
    		  		rayalago2.setPosition((690f * AppSettings.getWorldPositionXRatio()) - rayalago2.getWidth()/2, (0f * AppSettings.getWorldPositionYRatio()) - rayalago2.getHeight()/2);
    		  		rayalago2.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
    		  		Pipato_n13.this.getStage().addActor(rayalago2);

 					pato = new Tren(80,  80,  false);
 					pato.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
	    		}	
    		
       		
    		// Same accounting as the pato branch. abatido2 starts 25 units right of pato2, moves
    		// by (350, −30) over 3.5 s, and meets rayamuertaalta at y 220 rather than rayaagua.
    		if (CollisionDetector.getActorsCollisionFromRectangles(pato2,bala)) {
     				balas.balas -= 1;
      				pato2.remove();

     				   bala.setTextureRegion(Assets.img_negro, false);
                 	     	bala = new EmptyAbstractActor(2,  2,  false);

                  	    bala = new EmptyAbstractActor(2,  2,  true);
         				bala.setTextureRegion(Assets.img_negro, false);
         				bala.setY(tirador2.getY() + 140);
         				bala.setX(tirador2.getX() + 10);
         				
         				Pipato_n13.this.getStage().addActor(bala);
	     				abatido2 = new Tren(65,  65,  true);
	     		  		abatido2.setAnimation(Assets.anim_patocae2, true, false);
	     		  		abatido2.setY(pato2.getY());
	     		   		abatido2.setX(pato2.getX() + 25);
	     		   		abatido2.addAction(Actions.moveBy(350, -30, 3.5f));
	     		   		abatido2.velocidad.y = -150f;
	     		   		Pipato_n13.this.getStage().addActor(abatido2);	
     				pato2 = new Tren(80,  80,  false);
     		 		pato2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
     				puntuacion.puntos += 1;
        			//BLOQUEA PANTALLA
	    	    zona1.remove();
  		 	    zona2.remove();
  		 	    zona3.remove();
  		 	    zona4.remove();
  		 	    zona5.remove();
  		 	    zona6.remove();
  		 	    zona7.remove();
   		 	    zona0.remove();
   		 	    zona9.remove();
  		 	   Pipato_n13.this.getStage().addActor(zona0);
				Pipato_n13.this.getStage().addActor(zona1);
			    Pipato_n13.this.getStage().addActor(zona2);
			    Pipato_n13.this.getStage().addActor(zona3);
			    Pipato_n13.this.getStage().addActor(zona4);
			    Pipato_n13.this.getStage().addActor(zona5);
			    Pipato_n13.this.getStage().addActor(zona6);
			    Pipato_n13.this.getStage().addActor(zona7);
			    Pipato_n13.this.getStage().addActor(zona9);
				Pipato_n13.this.getStage().addActor(pantalla);
				Pipato_n13.this.getStage().addActor(pantalla2);
				if (balas.balas == 0) {
        			//BLOQUEA PANTALLA
	    	    zona0.remove();
	  		    zona1.remove();
	  		    zona2.remove();
	  		    zona3.remove();
	  		    zona4.remove();
	  		    zona5.remove();
	  		    zona6.remove();
	  		    zona7.remove();
	  		  zona9.remove();
 		 	    pantalla  = new EmptyAbstractActor(1300, 400, true);
     		 	pantalla.setTextureRegion(Assets.img_negro, false);
     			pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), (380 * AppSettings.getWorldPositionYRatio()) - pantalla.getHeight()/2);
      		 	pantalla2 = new EmptyAbstractActor(700, 700, true);
      		 	pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio()) - pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());

				Pipato_n13.this.getStage().addActor(pantalla);
				Pipato_n13.this.getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
		     	bala = new EmptyAbstractActor(5,  5,  false);
		  	  	mira.remove();
		  	  	if (cartuchos.cartuchos >= 3) {
		      		cartucho.remove();
		  	  		Pipato_n13.this.getStage().addActor(caja);
		  	  	}

		  	  	if (cartuchos.cartuchos == 2) {
		  	  		Pipato_n13.this.getStage().addActor(cartucho);
		  	  	}

		  	  	if (cartuchos.cartuchos == 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
		  	  	}
 
 				}
  				if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
 				}
  	         	if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
	  	  		}
    		}	 

    		// Same accounting for pato3. abatido3 starts at pato3 plus (25, 5), moves by (300,
    		// −50) over 1.9 s, and meets rayamuertaalta.
    		if (CollisionDetector.getActorsCollisionFromRectangles(pato3,bala)) {
     				balas.balas -= 1;
      				pato3.remove();
     				   bala.setTextureRegion(Assets.img_negro, false);
                 	     	bala = new EmptyAbstractActor(2,  2,  false);

                  	    bala = new EmptyAbstractActor(2,  2,  true);
         				bala.setTextureRegion(Assets.img_negro, false);
         				bala.setY(tirador2.getY() + 140);
         				bala.setX(tirador2.getX() + 10);
         				
         				Pipato_n13.this.getStage().addActor(bala);
		   	  	  		abatido3 = new Tren(70,  70,  true);
	     		  		abatido3.setAnimation(Assets.anim_patocae, true, false);
	     		  		abatido3.setY(pato3.getY() + 5);
	     		   		abatido3.setX(pato3.getX() + 25);
	     		   		abatido3.addAction(Actions.moveBy(300, -50, 1.9f));
	     		   		abatido3.velocidad.y = -150f;
	     		   		Pipato_n13.this.getStage().addActor(abatido3);	
     				pato3 = new Tren(80,  80,  false);
     		 		pato3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
     				puntuacion.puntos += 1;
        			//BLOQUEA PANTALLA
	    	    zona1.remove();
  		 	    zona2.remove();
  		 	    zona3.remove();
  		 	    zona4.remove();
  		 	    zona5.remove();
  		 	    zona6.remove();
  		 	    zona7.remove();
   		 	    zona0.remove();
     		 	    zona9.remove();
  		 	Pipato_n13.this.getStage().addActor(zona0);
				Pipato_n13.this.getStage().addActor(zona1);
			    Pipato_n13.this.getStage().addActor(zona2);
			    Pipato_n13.this.getStage().addActor(zona3);
			    Pipato_n13.this.getStage().addActor(zona4);
			    Pipato_n13.this.getStage().addActor(zona5);
			    Pipato_n13.this.getStage().addActor(zona6);
			    Pipato_n13.this.getStage().addActor(zona7);
			    Pipato_n13.this.getStage().addActor(zona9);
				Pipato_n13.this.getStage().addActor(pantalla);
				Pipato_n13.this.getStage().addActor(pantalla2);
				if (balas.balas == 0) {
         			//BLOQUEA PANTALLA
	    	    zona0.remove();
	  		    zona1.remove();
	  		    zona2.remove();
	  		    zona3.remove();
	  		    zona4.remove();
	  		    zona5.remove();
	  		    zona6.remove();
	  		    zona7.remove();
	  		  zona9.remove();
 		 	    pantalla  = new EmptyAbstractActor(1300, 400, true);
     		 	pantalla.setTextureRegion(Assets.img_negro, false);
     			pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), (380 * AppSettings.getWorldPositionYRatio()) - pantalla.getHeight()/2);
      		 	pantalla2 = new EmptyAbstractActor(700, 700, true);
      		 	pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio()) - pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());

				Pipato_n13.this.getStage().addActor(pantalla);
				Pipato_n13.this.getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
		     	bala = new EmptyAbstractActor(5,  5,  false);
		  	  	mira.remove();
		  	  	if (cartuchos.cartuchos >= 3) {
		      		cartucho.remove();
		  	  		Pipato_n13.this.getStage().addActor(caja);
		  	  	}

		  	  	if (cartuchos.cartuchos == 2) {
		  	  		Pipato_n13.this.getStage().addActor(cartucho);
		  	  	}

		  	  	if (cartuchos.cartuchos == 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
		  	  	}
 				}
 				if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
 				}
  	         	if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
	  	  		}
    		}	

    		
       		
    		// Same accounting for pato3iz, which also stops patos. abatido3iz starts 5 units left
    		// of and below pato3iz and moves by (−350, −300) over 3 s toward rayaagua.
    		if (CollisionDetector.getActorsCollisionFromRectangles(pato3iz,bala)) {
     				balas.balas -= 1;
      				pato3iz.remove();
 					patos.stop();
     				   bala.setTextureRegion(Assets.img_negro, false);
                 	     	bala = new EmptyAbstractActor(2,  2,  false);

                  	    bala = new EmptyAbstractActor(2,  2,  true);
         				bala.setTextureRegion(Assets.img_negro, false);
         				bala.setY(tirador2.getY() + 140);
         				bala.setX(tirador2.getX() + 10);
         				
         				Pipato_n13.this.getStage().addActor(bala);
 		   	  	  		abatido3iz = new Tren(64,  60,  true);
	     		  		abatido3iz.setAnimation(Assets.anim_pato3cae, true, false);
	     		  		abatido3iz.setY(pato3iz.getY() - 5);
	     		   		abatido3iz.setX(pato3iz.getX() - 5);
	     		   		abatido3iz.addAction(Actions.moveBy(-350, -300, 3f));
	     		   		abatido3iz.velocidad.y = -150f;
		     		   		Pipato_n13.this.getStage().addActor(abatido3iz);	
 						pato3iz = new Tren(80,  80,  false);
     		 		pato3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
     				puntuacion.puntos += 1;
        			//BLOQUEA PANTALLA
	    	    zona1.remove();
  		 	    zona2.remove();
  		 	    zona3.remove();
  		 	    zona4.remove();
  		 	    zona5.remove();
  		 	    zona6.remove();
  		 	    zona7.remove();
   		 	    zona0.remove();
     		 	    zona9.remove();
  		 	    Pipato_n13.this.getStage().addActor(zona0);
			 	Pipato_n13.this.getStage().addActor(zona1);
			    Pipato_n13.this.getStage().addActor(zona2);
			    Pipato_n13.this.getStage().addActor(zona3);
			    Pipato_n13.this.getStage().addActor(zona4);
			    Pipato_n13.this.getStage().addActor(zona5);
			    Pipato_n13.this.getStage().addActor(zona6);
			    Pipato_n13.this.getStage().addActor(zona7);
			    Pipato_n13.this.getStage().addActor(zona9);
				Pipato_n13.this.getStage().addActor(pantalla);
				Pipato_n13.this.getStage().addActor(pantalla2);
				if (balas.balas == 0) {
         			//BLOQUEA PANTALLA
	    	    zona0.remove();
	  		    zona1.remove();
	  		    zona2.remove();
	  		    zona3.remove();
	  		    zona4.remove();
	  		    zona5.remove();
	  		    zona6.remove();
	  		    zona7.remove();
	  		  zona9.remove();
 		 	    pantalla  = new EmptyAbstractActor(1300, 400, true);
     		 	pantalla.setTextureRegion(Assets.img_negro, false);
     			pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), (380 * AppSettings.getWorldPositionYRatio()) - pantalla.getHeight()/2);
      		 	pantalla2 = new EmptyAbstractActor(700, 700, true);
      		 	pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio()) - pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());

				Pipato_n13.this.getStage().addActor(pantalla);
				Pipato_n13.this.getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
		     	bala = new EmptyAbstractActor(5,  5,  false);
		  	  	mira.remove();
		  	  	if (cartuchos.cartuchos >= 3) {
		      		cartucho.remove();
		  	  		Pipato_n13.this.getStage().addActor(caja);
		  	  	}

		  	  	if (cartuchos.cartuchos == 2) {
		  	  		Pipato_n13.this.getStage().addActor(cartucho);
		  	  	}

		  	  	if (cartuchos.cartuchos == 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
		  	  	}
 					}
 				if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
 				}
  	         	if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
	  	  		}
    		}	

       		
       		
    		// Same accounting for pafrente; paabatida moves by (50, −300) over 2 s toward
    		// rayaagua.
    		if (CollisionDetector.getActorsCollisionFromRectangles(pafrente,bala)) {
     				balas.balas -= 1;
      				pafrente.remove();
     				   bala.setTextureRegion(Assets.img_negro, false);
                 	     	bala = new EmptyAbstractActor(2,  2,  false);

                  	    bala = new EmptyAbstractActor(2,  2,  true);
         				bala.setTextureRegion(Assets.img_negro, false);
         				bala.setY(tirador2.getY() + 140);
         				bala.setX(tirador2.getX() + 10);
         				
         				Pipato_n13.this.getStage().addActor(bala);
 		   	  	  		paabatida = new Tren(60,  40,  true);
	     		  		paabatida.setAnimation(Assets.anim_pafrencae, true, false);
	     		  		paabatida.setY(pafrente.getY() + 5);
	     		   		paabatida.setX(pafrente.getX() + 5);
	     		   		paabatida.addAction(Actions.moveBy(50, -300, 2.0f));
	     		   		paabatida.velocidad.y = -150f;
		     		   		Pipato_n13.this.getStage().addActor(paabatida);	
     				pafrente = new Tren(80,  80,  false);
     		 		pafrente.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
     				puntuacion.puntos += 1;
        			//BLOQUEA PANTALLA
	    	    zona1.remove();
  		 	    zona2.remove();
  		 	    zona3.remove();
  		 	    zona4.remove();
  		 	    zona5.remove();
  		 	    zona6.remove();
  		 	    zona7.remove();
   		 	    zona0.remove();
     		 	    zona9.remove();
  		 	    Pipato_n13.this.getStage().addActor(zona0);
			 	Pipato_n13.this.getStage().addActor(zona1);
			    Pipato_n13.this.getStage().addActor(zona2);
			    Pipato_n13.this.getStage().addActor(zona3);
			    Pipato_n13.this.getStage().addActor(zona4);
			    Pipato_n13.this.getStage().addActor(zona5);
			    Pipato_n13.this.getStage().addActor(zona6);
			    Pipato_n13.this.getStage().addActor(zona7);
			    Pipato_n13.this.getStage().addActor(zona9);
				Pipato_n13.this.getStage().addActor(pantalla);
				Pipato_n13.this.getStage().addActor(pantalla2);
				if (balas.balas == 0) {
         			//BLOQUEA PANTALLA
	    	    zona0.remove();
	  		    zona1.remove();
	  		    zona2.remove();
	  		    zona3.remove();
	  		    zona4.remove();
	  		    zona5.remove();
	  		    zona6.remove();
	  		    zona7.remove();
	  		  zona9.remove();
 		 	    pantalla  = new EmptyAbstractActor(1300, 400, true);
     		 	pantalla.setTextureRegion(Assets.img_negro, false);
     			pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), (380 * AppSettings.getWorldPositionYRatio()) - pantalla.getHeight()/2);
      		 	pantalla2 = new EmptyAbstractActor(700, 700, true);
      		 	pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio()) - pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());

				Pipato_n13.this.getStage().addActor(pantalla);
				Pipato_n13.this.getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
		     	bala = new EmptyAbstractActor(5,  5,  false);
		  	  	mira.remove();
		  	  	if (cartuchos.cartuchos >= 3) {
		      		cartucho.remove();
		  	  		Pipato_n13.this.getStage().addActor(caja);
		  	  	}

		  	  	if (cartuchos.cartuchos == 2) {
		  	  		Pipato_n13.this.getStage().addActor(cartucho);
		  	  	}

		  	  	if (cartuchos.cartuchos == 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
		  	  	}
 					}
 				if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
 				}
  	         	if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
	  	  		}
    		}	

    		// Same accounting for pafrente2, with paabatida2 falling along the same offset.
    		if (CollisionDetector.getActorsCollisionFromRectangles(pafrente2,bala)) {
     				balas.balas -= 1;
      				pafrente2.remove();
     				   bala.setTextureRegion(Assets.img_negro, false);
                 	     	bala = new EmptyAbstractActor(2,  2,  false);

                  	    bala = new EmptyAbstractActor(2,  2,  true);
         				bala.setTextureRegion(Assets.img_negro, false);
         				bala.setY(tirador2.getY() + 140);
         				bala.setX(tirador2.getX() + 10);
         				
         				Pipato_n13.this.getStage().addActor(bala);
 		   	  	  		paabatida2 = new Tren(60,  40,  true);
	     		  		paabatida2.setAnimation(Assets.anim_pafrencae, true, false);
	     		  		paabatida2.setY(pafrente2.getY() + 5);
	     		   		paabatida2.setX(pafrente2.getX() + 5);
	     		   		paabatida2.addAction(Actions.moveBy(50, -300, 2f));
	     		   		paabatida2.velocidad.y = -150f;
		     		   		Pipato_n13.this.getStage().addActor(paabatida2);	
     				pafrente2 = new Tren(80,  80,  false);
     		 		pafrente2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
     				puntuacion.puntos += 1;
        			//BLOQUEA PANTALLA
	    	    zona1.remove();
  		 	    zona2.remove();
  		 	    zona3.remove();
  		 	    zona4.remove();
  		 	    zona5.remove();
  		 	    zona6.remove();
  		 	    zona7.remove();
   		 	    zona0.remove();
     		 	    zona9.remove();
  		 	    Pipato_n13.this.getStage().addActor(zona0);
			 	Pipato_n13.this.getStage().addActor(zona1);
			    Pipato_n13.this.getStage().addActor(zona2);
			    Pipato_n13.this.getStage().addActor(zona3);
			    Pipato_n13.this.getStage().addActor(zona4);
			    Pipato_n13.this.getStage().addActor(zona5);
			    Pipato_n13.this.getStage().addActor(zona6);
			    Pipato_n13.this.getStage().addActor(zona7);
			    Pipato_n13.this.getStage().addActor(zona9);
				Pipato_n13.this.getStage().addActor(pantalla);
				Pipato_n13.this.getStage().addActor(pantalla2);
				if (balas.balas == 0) {
   					//BLOQUEA PANTALLA
	    	    zona0.remove();
	  		    zona1.remove();
	  		    zona2.remove();
	  		    zona3.remove();
	  		    zona4.remove();
	  		    zona5.remove();
	  		    zona6.remove();
	  		    zona7.remove();
	  		  zona9.remove();
 		 	    pantalla  = new EmptyAbstractActor(1300, 400, true);
     		 	pantalla.setTextureRegion(Assets.img_negro, false);
      			pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), (380 * AppSettings.getWorldPositionYRatio()) - pantalla.getHeight()/2);
    		 	pantalla2 = new EmptyAbstractActor(700, 700, true);
    		 	pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio()) - pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());

				Pipato_n13.this.getStage().addActor(pantalla);
				Pipato_n13.this.getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
		     	bala = new EmptyAbstractActor(5,  5,  false);
		  	  	mira.remove();
		  	  	if (cartuchos.cartuchos >= 3) {
		      		cartucho.remove();
		  	  		Pipato_n13.this.getStage().addActor(caja);
		  	  	}

		  	  	if (cartuchos.cartuchos == 2) {
		  	  		Pipato_n13.this.getStage().addActor(cartucho);
		  	  	}

		  	  	if (cartuchos.cartuchos == 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
		  	  	}
 				}
 				if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
 				}
  	         	if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
	  	  		}
    		}
    		
    		if (CollisionDetector.getActorsCollisionFromRectangles(abatido,rayaagua)) {
    		  			abatido.remove();
    		  			plof.play();
    		  			patomuagu = new Fondo(94,  60,  true);
    		  			patomuagu.setAnimation(Assets.anim_patomuagu, true, false);
    		  			patomuagu.setY(abatido.getY());
    		  			patomuagu.setX(abatido.getX());
     					//fondo movement (parallax)
   						float velocidad = -60f * AppSettings.getWorldPositionXRatio();
    					patomuagu.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
        				Pipato_n13.this.getStage().addActor(patomuagu);
        				
      		  		topepato = new Fondo(5, 500,  true);
      		  		topepato.setTextureRegion(Assets.img_negro, false);
      		  		topepato.setY(patomuagu.getY() - 100);
      		  		topepato.setX(patomuagu.getX() + 39);
      		  		topepato.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
      		  		Pipato_n13.this.getStage().addActor(topepato);
      		  		abatido = new Tren(80,  80,  false);
    		 		abatido.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
     		  		}
    		
    		
    		// paabatida has reached rayaagua, and pamuagua is staged where it stopped, with no
    		// speed.
    		if (CollisionDetector.getActorsCollisionFromRectangles(paabatida,rayaagua)) {
     			paabatida.remove();
				plof.play();
				pamuagua = new Fondo(94,  60,  true);
				pamuagua.setAnimation(Assets.anim_pafrenagua, true, false);
				pamuagua.setY(paabatida.getY());
				pamuagua.setX(paabatida.getX());
				Pipato_n13.this.getStage().addActor(pamuagua);	
				paabatida = new Tren(80,  80,  false);
 		 		paabatida.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
	  		}

    		// Same for paabatida2, staging pamuagua2 without speed.
    		if (CollisionDetector.getActorsCollisionFromRectangles(paabatida2,rayaagua)) {
     			paabatida2.remove();
				plof.play();
				pamuagua2 = new Fondo(94,  60,  true);
				pamuagua2.setAnimation(Assets.anim_pafrenagua, true, false);
				pamuagua2.setY(paabatida2.getY());
				pamuagua2.setX(paabatida2.getX());
				Pipato_n13.this.getStage().addActor(pamuagua2);	
				paabatida2 = new Tren(80,  80,  false);
 		 		paabatida2.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
	  		}

       		// abatido2 has reached rayamuertaalta, and patomu2 is staged 10 units above its
       		// position, with no speed.
       		if (CollisionDetector.getActorsCollisionFromRectangles(abatido2,rayamuertaalta)) {
      		  			abatido2.remove();
       		  			patomu2 = new Fondo(45,  45,  true);
       		  			patomu2.setAnimation(Assets.anim_patomu, true, false);
       		  			patomu2.setY(abatido2.getY() + 10);
       		  			patomu2.setX(abatido2.getX());
       		  			Pipato_n13.this.getStage().addActor(patomu2);
 		  			abatido2 = new Tren(80,  80,  false);
    		 		abatido2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
    	  		}

    		// abatido3 has reached rayamuertaalta, and pato3mu is staged at its position, with no
    		// speed.
    		if (CollisionDetector.getActorsCollisionFromRectangles(abatido3,rayamuertaalta)) {
    		  			abatido3.remove();
     		  			pato3mu = new Fondo(45,  45,  true);
     		  			pato3mu.setAnimation(Assets.anim_patomu, true, false);
     		  			pato3mu.setY(abatido3.getY());
     		  			pato3mu.setX(abatido3.getX());
     		  			Pipato_n13.this.getStage().addActor(pato3mu);
		  			abatido3 = new Tren(80,  80,  false);
  		 		abatido3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
   	  		}

    		// abatido3iz has reached rayaagua, and pato3muiz is staged there with speed −60.
    		if (CollisionDetector.getActorsCollisionFromRectangles(abatido3iz,rayaagua)) {
      			abatido3iz.remove();
       		   		pato3muiz = new Fondo(70,  50,  true);
       		   		pato3muiz.setAnimation(Assets.anim_pato3mu, true, false);
       		   		pato3muiz.setY(abatido3iz.getY());
       		   		pato3muiz.setX(abatido3iz.getX());
        					float velocidad = -60f * AppSettings.getWorldPositionXRatio();
   					pato3muiz.startMoving(Pipato_n13.this.getStage().getWidth(), velocidad, true);
       		   		Pipato_n13.this.getStage().addActor(pato3muiz);
       		   		abatido3iz = new Tren(80,  80,  false);
       		   		abatido3iz.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
	   		}

    		// Final branch, reached once a topefin chain stages topepieza. balas and cartuchos
    		// select at most one path, and each loading path raises balas toward 3 as far as
    		// cartuchos allows. For example, balas 1 with cartuchos 5 loads two (balas 3,
    		// cartuchos 3), and balas 0 with cartuchos 2 loads two (balas 2, cartuchos 0). A balas
    		// value outside 0 to 3 matches no block.
    		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza,topepieza)) {
    			topepieza.remove();
    			rayapieza.remove();
    	    	tirador2.remove();
    	    	if (balas.balas == 3) {
    		    	tirador2.remove();
 		    		braco1.setAnimation(Assets.anim_busca2, true, true);
 		    	    // With balas at 3 nothing is loaded: braco1 moves to (200, 110) in 1.8 s, then
 		    	    // the counters are saved and Piperdiz2_n13 is set.
 		    	    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo((200f * AppSettings.getWorldPositionXRatio()) - braco1.getWidth()/2,  (110f * AppSettings.getWorldPositionYRatio()) - braco1.getHeight()/2, 1.8f),Actions.scaleTo(1,1, 0.9f)), Actions.run( new Runnable() {
	   					@Override
	   					public void run() {
			   	    		// Each putLong is followed by flush, so the value is written before
			   	    		// the screen changes.
			   	    		prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
			   	        	prefes2.flush();
			   	    		prefes3.putLong("fallos_cazamenor", fallos.falladas);
			   	        	prefes3.flush();
			   	    		prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
			   	        	prefes4.flush();
			   	    		prefes5.putLong("tiros_cazamenor", balas.balas);
			   	        	prefes5.flush();
	   						Pipato_n13.this.getGame().setScreen(new Piperdiz2_n13(Pipato_n13.this.getGame(), "",adHandler));
	   						disposeFonts();
	   	    				disparo.stop();
	   	    				disparo.dispose();
	   	    				aleteo.stop();
	   	    				aleteo.dispose();
	   	    				
	   	    				achu.stop();
	   	    				achu.dispose();
	   	    				
	   	    				chapuzon.stop();
	   	    				chapuzon.dispose();
	   	    				
	   	    				quejido.stop();
	   	    				quejido.dispose();

	   	    				cargar.stop();
	   	    				cargar.dispose();
	   	    				
	   	    				aleteo2.stop();
	   	    				aleteo2.dispose();
	   	    				
	   	    				plof.stop();
	   	    				plof.dispose();
	   	    				
	   	    				patos.stop();
	   	    				patos.dispose();

	 			 	  	 				}
	   		 		  	  	 })));
	    	    	Pipato_n13.this.getStage().addActor(braco1);
    	    	}
   	    		if (balas.balas == 2) {
   	    			if (cartuchos.cartuchos >= 1) {
	   	    	    	cargar.play();
	   	    	    	tirador2.remove();
   	    			tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
    	    		// The load changes balas and cartuchos only after 2.6 s, on tiradoranda's
    	    		// chain. The save on braco1's chain waits 1.3 + 4.2 = 5.5 s, so the stored
    	    		// counts include the load, and the screen changes 1.9 s after the save. canula
    	    		// is staged if the load empties cartuchos.
    	    		tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run( new Runnable() {
	 					@Override
	 					public void run() {
  	 						balas.balas += 1;
	    		    		cartuchos.cartuchos -= 1;
		    		    	if (cartuchos.cartuchos == 0) {
	  	  	  		    		Pipato_n13.this.getStage().addActor(canula);
	 		    	    	}
	 	  	  	  	  	}
	 		  	  	 	} )));
	
  	   	    	    	braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
	    	    	    braco1.addAction(Actions.sequence(Actions.moveBy(38,  16, 1.3f),Actions.delay(4.2f), Actions.run( new Runnable() {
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
		   	    	    	    braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run( new Runnable() {
	   	    					@Override
	   	    					public void run() {
		   							Pipato_n13.this.getGame().setScreen(new Piperdiz2_n13(Pipato_n13.this.getGame(), "",adHandler));
		   							disposeFonts();
		   		    				disparo.stop();
		   		    				disparo.dispose();
		   		    				aleteo.stop();
		   		    				aleteo.dispose();
		
		   		    				achu.stop();
		   		    				achu.dispose();
		   		    				
		   		    				chapuzon.stop();
		   		    				chapuzon.dispose();
		   		    				
		   		    				quejido.stop();
		   		    				quejido.dispose();

		   		    				cargar.stop();
		   		    				cargar.dispose();
		   		    				
		   		    				aleteo2.stop();
		   		    				aleteo2.dispose();
		   		    				
		   		    				plof.stop();
		   		    				plof.dispose();
		   		    				
		   		    				patos.stop();
		   		    				patos.dispose();

 		   	    						}
									})));
			  					}
						  	 })));
			    	    	Pipato_n13.this.getStage().addActor(braco1);
	   	    	}
	   	    	// The counts change only 2.6 s later, so this test and the balas tests below still
	   	    	// see the values from the start of the branch, and only one path runs. For
	   	    	// example, balas 2 with cartuchos 1 loads, and this test stays false.
	   	    	if (cartuchos.cartuchos == 0) {
		    		tirador2.remove();
		    		braco1.setAnimation(Assets.anim_busca2, true, true);
		    		    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo((200f * AppSettings.getWorldPositionXRatio()) - braco1.getWidth()/2,  (110f * AppSettings.getWorldPositionYRatio()) - braco1.getHeight()/2, 1.8f),Actions.scaleTo(1,1, 0.9f)), Actions.run( new Runnable() {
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
		   						Pipato_n13.this.getGame().setScreen(new Piperdiz2_n13(Pipato_n13.this.getGame(), "",adHandler));
		   						disposeFonts();
		   	    			
	 	    	    				disparo.stop();
		   	    				disparo.dispose();
		   	    				aleteo.stop();
		   	    				aleteo.dispose();
		   	    				
		   	    				achu.stop();
		   	    				achu.dispose();
		   	    				
		   	    				chapuzon.stop();
		   	    				chapuzon.dispose();
		   	    				
		   	    				quejido.stop();
		   	    				quejido.dispose();

		   	    				cargar.stop();
		   	    				cargar.dispose();
		   	    				
		   	    				aleteo2.stop();
		   	    				aleteo2.dispose();
		   	    				
		   	    				plof.stop();
		   	    				plof.dispose();
		   	    				
		   	    				patos.stop();
		   	    				patos.dispose();
			 			 	  	 	}
			 			     })));
					       	    Pipato_n13.this.getStage().addActor(braco1);
			      	}
	    	    		
    	    	}
    	    	// With balas at 1, cartuchos of 2 or more loads two, exactly 1 loads one, and 0
    	    	// leaves without loading.
    	    	if (balas.balas == 1) {
   	    			if (cartuchos.cartuchos >= 2) {
	   	   	    		
	   	    	    	cargar.play();
	   	    	    	tirador2.remove();
   	    			tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
    	    		tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run( new Runnable() {
	 					@Override
	 					public void run() {
  	  						balas.balas += 1;
  	  						balas.balas += 1;
	    		    		cartuchos.cartuchos -= 1;
	    		    		cartuchos.cartuchos -= 1;
		    		    	if (cartuchos.cartuchos == 0) {
	  	  	  		    		Pipato_n13.this.getStage().addActor(canula);
	 		    	    	}
	 	  	  	  	  	}
	 		  	  	 	} )));
	
  	   	    	    	braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
	    	    	    braco1.addAction(Actions.sequence(Actions.moveBy(38,  16, 1.3f),Actions.delay(4.2f), Actions.run( new Runnable() {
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
		   	    	    	    braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run( new Runnable() {
	   	    					@Override
	   	    					public void run() {
		   							Pipato_n13.this.getGame().setScreen(new Piperdiz2_n13(Pipato_n13.this.getGame(), "",adHandler));
		   							disposeFonts();
		   		    				disparo.stop();
		   		    				disparo.dispose();
		   		    				aleteo.stop();
		   		    				aleteo.dispose();
		
		   		    				achu.stop();
		   		    				achu.dispose();
		   		    				
		   		    				chapuzon.stop();
		   		    				chapuzon.dispose();
		   		    				
		   		    				quejido.stop();
		   		    				quejido.dispose();

		   		    				cargar.stop();
		   		    				cargar.dispose();
		   		    				
		   		    				aleteo2.stop();
		   		    				aleteo2.dispose();
		   		    				
		   		    				plof.stop();
		   		    				plof.dispose();
		   		    				
		   		    				patos.stop();
		   		    				patos.dispose();
 		   	    						}
									})));
			  					}
						  	 })));
			    	    	Pipato_n13.this.getStage().addActor(braco1);
	   	    	}
    	    		if (cartuchos.cartuchos == 1) {
    	    			cargar.play();
	    	    		tirador2.remove();
	    	    		tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
	    	    		tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run( new Runnable() {
		 					@Override
		 					public void run() {
	  	  						balas.balas += 1;
		    		    		cartuchos.cartuchos -= 1;
			    		    	if (cartuchos.cartuchos == 0) {
		  	  	  		    		Pipato_n13.this.getStage().addActor(canula);
		 		    	    	}
		 	  	  	  	  	}
		 		  	  	 	} )));
	
	  	   	    	    	braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
		    	    	    braco1.addAction(Actions.sequence(Actions.moveBy(38,  16, 1.3f),Actions.delay(4.2f), Actions.run( new Runnable() {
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
			   	    	    	    braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run( new Runnable() {
		   	    					@Override
		   	    					public void run() {
			   							Pipato_n13.this.getGame().setScreen(new Piperdiz2_n13(Pipato_n13.this.getGame(), "",adHandler));
			   							disposeFonts();
			   		    				disparo.stop();
			   		    				disparo.dispose();
			   		    				aleteo.stop();
			   		    				aleteo.dispose();
			
			   		    				achu.stop();
			   		    				achu.dispose();
			   		    				
			   		    				chapuzon.stop();
			   		    				chapuzon.dispose();
			   		    				
			   		    				quejido.stop();
			   		    				quejido.dispose();

			   		    				cargar.stop();
			   		    				cargar.dispose();
			   		    				
			   		    				aleteo2.stop();
			   		    				aleteo2.dispose();

			   		    				plof.stop();
			   		    				plof.dispose();

			   		    				patos.stop();
			   		    				patos.dispose();

	 			   	    						}
										})));
				  					}
							  	 })));
				    	    	Pipato_n13.this.getStage().addActor(braco1);
    	    		}
		    	    if (cartuchos.cartuchos == 0) {
	   		    		tirador2.remove();
	   		    		braco1.setAnimation(Assets.anim_busca2, true, true);
	   		    		    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo((200f * AppSettings.getWorldPositionXRatio()) - braco1.getWidth()/2,  (110f * AppSettings.getWorldPositionYRatio()) - braco1.getHeight()/2, 1.8f),Actions.scaleTo(1,1, 0.9f)), Actions.run( new Runnable() {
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
		 		   						Pipato_n13.this.getGame().setScreen(new Piperdiz2_n13(Pipato_n13.this.getGame(), "",adHandler));
		 		   						disposeFonts();
		 		   	    				disparo.stop();
		 		   	    				disparo.dispose();
		 		   	    				aleteo.stop();
		 		   	    				aleteo.dispose();
		 		   	    				
		 		   	    				achu.stop();
		 		   	    				achu.dispose();
		 		   	    				
		 		   	    				chapuzon.stop();
		 		   	    				chapuzon.dispose();
		 		   	    				
		 		   	    				quejido.stop();
		 		   	    				quejido.dispose();

		 		   	    				cargar.stop();
		 		   	    				cargar.dispose();
		 		   	    				
		 		   	    				aleteo2.stop();
		 		   	    				aleteo2.dispose();
		 		   	    				
		 		   	    				plof.stop();
		 		   	    				plof.dispose();
		 		   	    				
		 		   	    				patos.stop();
		 		   	    				patos.dispose();
					 			 	  	 	}
					 			     })));
							       	    Pipato_n13.this.getStage().addActor(braco1);
			  	    		}
    	    		}
    	    		

    	    	// With balas at 0, cartuchos of 3 or more loads three, 2 loads two, 1 loads one,
    	    	// and 0 leaves without loading.
    	    	if (balas.balas == 0) {
   	    			if (cartuchos.cartuchos >= 3) {
	   	   	    		cargar.play();
	   	    	    	tirador2.remove();
   	    			tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
    	    		tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run( new Runnable() {
	 					@Override
	 					public void run() {
  	  						balas.balas += 1;
  	  						balas.balas += 1;
  	  						balas.balas += 1;
	    		    		cartuchos.cartuchos -= 1;
	    		    		cartuchos.cartuchos -= 1;
	    		    		cartuchos.cartuchos -= 1;
		    		    	if (cartuchos.cartuchos == 0) {
	  	  	  		    		Pipato_n13.this.getStage().addActor(canula);
	 		    	    	}
	 	  	  	  	  	}
	 		  	  	 	} )));
	
  	   	    	    	braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
	    	    	    braco1.addAction(Actions.sequence(Actions.moveBy(38,  16, 1.3f),Actions.delay(4.2f), Actions.run( new Runnable() {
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
		   	    	    	    braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run( new Runnable() {
	   	    					@Override
	   	    					public void run() {
		   							Pipato_n13.this.getGame().setScreen(new Piperdiz2_n13(Pipato_n13.this.getGame(), "",adHandler));
		   							disposeFonts();
		   		    				disparo.stop();
		   		    				disparo.dispose();
		   		    				aleteo.stop();
		   		    				aleteo.dispose();
		   		    				
		   		    				achu.stop();
		   		    				achu.dispose();
		   		    				
		   		    				chapuzon.stop();
		   		    				chapuzon.dispose();
		   		    				
		   		    				quejido.stop();
		   		    				quejido.dispose();

		   		    				cargar.stop();
		   		    				cargar.dispose();
		   		    				
		   		    				aleteo2.stop();
		   		    				aleteo2.dispose();
		   		    				
		   		    				plof.stop();
		   		    				plof.dispose();
		   		    				
		   		    				patos.stop();
		   		    				patos.dispose();

 		   	    						}
									})));
			  					}
						  	 })));
			    	    	Pipato_n13.this.getStage().addActor(braco1);
	   	    	}
	   	    	if (cartuchos.cartuchos == 2) {
	   	    			cargar.play();
		    	    	tirador2.remove();
	   	    			tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
	    	    		tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run( new Runnable() {
		 					@Override
		 					public void run() {
	  	  						balas.balas += 1;
	  	  						balas.balas += 1;
		    		    		cartuchos.cartuchos -= 1;
		    		    		cartuchos.cartuchos -= 1;
			    		    	if (cartuchos.cartuchos == 0) {
		  	  	  		    		Pipato_n13.this.getStage().addActor(canula);
		 		    	    	}


		 	  	  	  	  	}
		 		  	  	 	} )));
	
	  	   	    	    	braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
		    	    	    braco1.addAction(Actions.sequence(Actions.moveBy(38,  16, 1.3f),Actions.delay(4.2f), Actions.run( new Runnable() {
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
			   	    	    	    braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run( new Runnable() {
		   	    					@Override
		   	    					public void run() {
			   							Pipato_n13.this.getGame().setScreen(new Piperdiz2_n13(Pipato_n13.this.getGame(), "",adHandler));
			   							disposeFonts();
 			   		    				disparo.stop();
			   		    				disparo.dispose();
			   		    				aleteo.stop();
			   		    				aleteo.dispose();

			   		    				achu.stop();
			   		    				achu.dispose();
			   		    				
			   		    				chapuzon.stop();
			   		    				chapuzon.dispose();
			   		    				
			   		    				quejido.stop();
			   		    				quejido.dispose();

			   		    				cargar.stop();
			   		    				cargar.dispose();
			   		    				
			   		    				aleteo2.stop();
			   		    				aleteo2.dispose();
			   		    				
			   		    				plof.stop();
			   		    				plof.dispose();
			   		    				
			   		    				patos.stop();
			   		    				patos.dispose();
 
 			   	    						}
										})));
				  					}
							  	 })));
				    	    	Pipato_n13.this.getStage().addActor(braco1);
	   	    	}
	   	    	if (cartuchos.cartuchos == 1) {
	   	    			cargar.play();
	 	    	    	tirador2.remove();
	   	    			tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
	    	    		tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run( new Runnable() {
		 					@Override
		 					public void run() {
	  	  						balas.balas += 1;
		    		    		cartuchos.cartuchos -= 1;
			    		    	if (cartuchos.cartuchos == 0) {
		  	  	  		    		Pipato_n13.this.getStage().addActor(canula);
		 		    	    	}
		 	  	  	  	  	}
		 		  	  	 	} )));
	
	  	   	    	    	braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
		    	    	    braco1.addAction(Actions.sequence(Actions.moveBy(38,  16, 1.3f),Actions.delay(4.2f), Actions.run( new Runnable() {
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
			   	    	    	    braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run( new Runnable() {
		   	    					@Override
		   	    					public void run() {
			   							Pipato_n13.this.getGame().setScreen(new Piperdiz2_n13(Pipato_n13.this.getGame(), "",adHandler));
			   							disposeFonts();
 			   		    				disparo.stop();
			   		    				disparo.dispose();
			   		    				aleteo.stop();
			   		    				aleteo.dispose();
			
			   		    				achu.stop();
			   		    				achu.dispose();
			   		    				
			   		    				chapuzon.stop();
			   		    				chapuzon.dispose();
			   		    				
			   		    				quejido.stop();
			   		    				quejido.dispose();

			   		    				cargar.stop();
			   		    				cargar.dispose();
			   		    				
			   		    				aleteo2.stop();
			   		    				aleteo2.dispose();
				   			    				
			   	    	    				plof.stop();
			   		    				plof.dispose();
			   		    				
			   		    				patos.stop();
			   		    				patos.dispose();
 
 			   	    						}
										})));
				  					}
							  	 })));
				    	    	Pipato_n13.this.getStage().addActor(braco1);
	   	    	}
	   	    	
	   	    	if (cartuchos.cartuchos == 0) {
	   		    		tirador2.remove();
	   		    		braco1.setAnimation(Assets.anim_busca2, true, true);
	   		    		    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo((200f * AppSettings.getWorldPositionXRatio()) - braco1.getWidth()/2,  (110f * AppSettings.getWorldPositionYRatio()) - braco1.getHeight()/2, 1.8f),Actions.scaleTo(1,1, 0.9f)), Actions.run( new Runnable() {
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
		 		   						Pipato_n13.this.getGame().setScreen(new Piperdiz2_n13(Pipato_n13.this.getGame(), "",adHandler));
		 		   						disposeFonts();
		 		   	    				
		 		   	    				disparo.stop();
		 		   
		 		   	    				disparo.dispose();
		 		   	    				aleteo.stop();
		 		   	    				aleteo.dispose();
		 		   	    				
		 		   	    				achu.stop();
		 		   	    				achu.dispose();
		 		   	    				
		 		   	    				chapuzon.stop();
		 		   	    				chapuzon.dispose();
		 		   	    				
		 		   	    				quejido.stop();
		 		   	    				quejido.dispose();

		 		   	    				cargar.stop();
		 		   	    				cargar.dispose();
		 		   	    				
		 		   	    				aleteo2.stop();
		 		   	    				aleteo2.dispose();
		 		   	    				
		 		   	    				plof.stop();
		 		   	    				plof.dispose();
		 		   	    				
		 		   	    				patos.stop();
		 		   	    				patos.dispose();
					 			 	  	 	}
					 			     })));
							       	    Pipato_n13.this.getStage().addActor(braco1);
			  	    		}
	    	    		}
    	    		
    	    	
    	    	
    	    	// Both fields point at unstaged actors, so this branch runs once; rayapieza was
    	    	// already unstaged above.
    	    	topepieza = new Tren(135,  135,  false);
    		    topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

    	    	rayapieza.setTextureRegion(Assets.img_negro, false);
    	 		rayapieza = new EmptyAbstractActor(2,  2,  false);
    	  	}

    		// mira overlapping tirador2, as after a touch on tirador2 itself, rebuilds mira at
    		// (250, 250) and stages a new bala at tirador2 plus (10, 140) without changing balas.
    		if (CollisionDetector.getActorsCollisionFromRectangles(mira,tirador2)) {
    	    	mira.remove();
    	    	mira = new Tren(35,  35,  true);
    		  	mira.setAnimation(Assets.anim_mira, true, true);
    		  	mira.setPosition((250f * AppSettings.getWorldPositionXRatio()) - mira.getWidth()/2, (250f * AppSettings.getWorldPositionYRatio()) - mira.getHeight()/2);
  	    		Pipato_n13.this.getStage().addActor(mira);
  	  			bala.setTextureRegion(Assets.img_negro, false);
     			bala = new EmptyAbstractActor(2,  2,  false);
   				bala = new EmptyAbstractActor(2,  2,  true);
				bala.setTextureRegion(Assets.img_negro, false);
				bala.setY(tirador2.getY() + 140);
				bala.setX(tirador2.getX() + 10);
				Pipato_n13.this.getStage().addActor(bala);
 	  		}
	
    		
    	// bala has landed on mira without first overlapping a target. balas drops by 1, falladas
    	// rises by 1, mira gets anim_mirarota through setAnimationMomentary, and a new bala waits
    	// at tirador2. The stage listener moves mira in 0.01 s and bala in 0.05 s, so mira is
    	// already at the touch point when bala gets there.
    	if (CollisionDetector.getActorsCollisionFromRectangles(mira,bala)) {
    			balas.balas -= 1;
  				mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
     			bala.setTextureRegion(Assets.img_negro, false);
        	     	bala = new EmptyAbstractActor(2,  2,  false);

             	    bala = new EmptyAbstractActor(2,  2,  true);
				bala.setTextureRegion(Assets.img_negro, false);
				bala.setY(tirador2.getY() + 140);
				bala.setX(tirador2.getX() + 10);
				Pipato_n13.this.getStage().addActor(bala);
				fallos.falladas += 1;
    			//BLOQUEA PANTALLA
	    	    zona1.remove();
 		 	    zona2.remove();
 		 	    zona3.remove();
 		 	    zona4.remove();
 		 	    zona5.remove();
 		 	    zona6.remove();
 		 	    zona7.remove();
  		 	   zona0.remove();
  		 	    zona9.remove();
	 		    Pipato_n13.this.getStage().addActor(zona0);
				Pipato_n13.this.getStage().addActor(zona1);
			    Pipato_n13.this.getStage().addActor(zona2);
			    Pipato_n13.this.getStage().addActor(zona3);
			    Pipato_n13.this.getStage().addActor(zona4);
			    Pipato_n13.this.getStage().addActor(zona5);
			    Pipato_n13.this.getStage().addActor(zona6);
			    Pipato_n13.this.getStage().addActor(zona7);
			    Pipato_n13.this.getStage().addActor(zona9);
			    Pipato_n13.this.getStage().addActor(pantalla);
				Pipato_n13.this.getStage().addActor(pantalla2);
				if (balas.balas == 0) {
	     	    	//BLOQUEA PANTALLA
	    	    zona0.remove();
	  		    zona1.remove();
	  		    zona2.remove();
	  		    zona3.remove();
	  		    zona4.remove();
	  		    zona5.remove();
	  		    zona6.remove();
	  		    zona7.remove();
	  		   zona9.remove();
 		 	    pantalla  = new EmptyAbstractActor(1300, 400, true);
      		 	pantalla.setTextureRegion(Assets.img_negro, false);
     			pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), (380 * AppSettings.getWorldPositionYRatio()) - pantalla.getHeight()/2);
      		 	pantalla2 = new EmptyAbstractActor(700, 700, true);
      		 	pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio()) - pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());

				Pipato_n13.this.getStage().addActor(pantalla);
				Pipato_n13.this.getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
		     	bala = new EmptyAbstractActor(5,  5,  false);
		  	  	mira.remove();
		  	  	if (cartuchos.cartuchos >= 3) {
		      		cartucho.remove();
		  	  		Pipato_n13.this.getStage().addActor(caja);
		  	  	}

		  	  	if (cartuchos.cartuchos == 2) {
		  	  		Pipato_n13.this.getStage().addActor(cartucho);
		  	  	}

		  	  	if (cartuchos.cartuchos == 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
		  	  	}
 				}
 				if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
 				}
  	         	if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
  	  				Pipato_n13.this.getStage().addActor(cartucho);
	  	  		}
  	         	// falladas is restored from Preferences, so counts add up across visits. With 3
  	         	// stored, the second overlap here reaches 5 and starts a 6 s fade to Nivel_13.
  	         	// nivelFallado stops later overlaps during the fade from queuing it again.
  	         	if (fallos.falladas >= 5 && !nivelFallado) {
  	      					nivelFallado = true;
  	      					//Fundido a negro antes de volver al nivel
  	      					  alpha2 = new AlphaAction();
  	      					  SequenceAction sequenceAction = new SequenceAction();
  	      					  alpha2 = new AlphaAction();
  	      				      alpha2.setAlpha(1);
  	      				     alpha2.setDuration(6f);
  	      				     // Así la añadimos a la secuencia de acciones de negro.
  	      				    sequenceAction.addAction(alpha2);
  	      				    negro.addAction(sequenceAction);
  	      				   Pipato_n13.this.getStage().addActor(negro);
  	      				  	negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run( new Runnable() {

  	      					    @Override
  	      					    public void run() {
  	      					    	System.out.println("Action complete!");
  	      					    	Pipato_n13.this.getGame().setScreen(new Nivel_13(Pipato_n13.this.getGame(), "",adHandler));
  	      					    	disposeFonts();
  	      		  					disparo.stop();
  	      	 						    		disparo.dispose();
  	      	 	 									aleteo.stop();
  	      	 	 									aleteo.dispose();
  	      	 	 								
  	      	 					    	    	achu.stop();
  	      	 					    	    	achu.dispose();
  	      	 					    	    
  	      	 					    	    	chapuzon.stop();
  	      	 					    	    	chapuzon.dispose();
  	      	 					    	    
  	      	 					    	    	quejido.stop();
  	      	 					    	    	quejido.dispose();

  	      	 					    	    	cargar.stop();
  	      	 					    	    	cargar.dispose();
  	      	 					    	    
  	      	 					    	   aleteo2.stop();
  	      	 					    	  aleteo2.dispose();
  	      	 					    	    
  	      	 					     	    plof.stop();
  	      	 					    	    plof.dispose();
  	      	 					    	    
  	      	 					    	    patos.stop();
  	      	 					    	    patos.dispose();

  	      					    }

  	      					})));

  	         	}
				
	    	}	
  	}

	/**
	 * Builds the actors of the info panel and wires their touch listeners.
	 */
	@Override
	public void setUpInfoPanel() {

		// cartucho and caja are both 162×200, centred at (260, 155). Neither is staged here;
		// checkCollision stages them, and the cartucho load chain can re-stage cartucho.
		cartucho = new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(AppSettings.getWorldPositionXRatio() * 260
		        - cartucho.getWidth() / 2, AppSettings.getWorldPositionYRatio()
		        * 155 - cartucho.getHeight() / 2);

		// Touching cartucho adds one to balas. The zones come off, the two overlays are staged,
		// and tiradorcarga plays anim_carga at tirador2's position. The counts change at 2.6 s; at
		// 2.8 s tirador2, bala and mira are rebuilt and the zones return. The 0.2 s gap puts the
		// count change ahead of the balas == 2 test at the end.
		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// bala becomes an unstaged 5×5 and mira is unstaged, so touches during the load
				// cannot produce a landing.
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				        AppSettings.getWorldPositionYRatio() * 380
				                - pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(
				        AppSettings.getWorldPositionXRatio() * 700
				                - pantalla2.getWidth() / 2, AppSettings
				                .getWorldPositionYRatio() * 0);

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				tiradorcarga = new Tren(162, 200, true);
				// tiradorcarga takes tirador2's position after tirador2 is unstaged; the
				// coordinates remain readable.
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga, true, true);
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),
				        Actions.run(new Runnable() {
					        @Override
					        public void run() {
						        balas.balas = balas.balas + 1;
						        cartuchos.cartuchos = cartuchos.cartuchos - 1;
						        // canula appears when this load used the last of cartuchos.
						        if (cartuchos.cartuchos == 0) {
							        getStage().addActor(canula);
						        }
					        }
				        })));

				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f),
				        Actions.run(new Runnable() {
					        @Override
					        public void run() {
						        tiradorcarga.remove();
						        tirador2 = new Tren(162, 200, true);

						        tirador2.setY(tiradorcarga.getY());
						        tirador2.setX(tiradorcarga.getX());
						        tirador2.setAnimation(Assets.anim_descansa2,
						                true, true);
						        getStage().addActor(tirador2);

						        bala = new EmptyAbstractActor(2, 2, true);
						        bala.setTextureRegion(Assets.img_negro, false);
						        bala.setY(tirador2.getY() + 140);
						        bala.setX(tirador2.getX() + 10);

						        mira = new Tren(35, 35, true);
						        mira.setAnimation(Assets.anim_mira, true, true);
						        mira.setPosition(AppSettings
						                .getWorldPositionXRatio()
						                * 250
						                - mira.getWidth()
						                / 2, AppSettings.getWorldPositionYRatio()
						                * 250 - mira.getHeight() / 2);
						        getStage().addActor(mira);
						        getStage().addActor(bala);
						        getStage().addActor(balas);

						        // The overlay fields then point at unstaged 2×2 actors.
						        pantalla.setTextureRegion(Assets.img_negro,
						                false);
						        pantalla = new EmptyAbstractActor(2, 2, false);
						        pantalla2.setTextureRegion(Assets.img_negro,
						                false);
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
						        // cartucho is staged again only when this load brought balas to 2
						        // with cartuchos left. From balas 1 and cartuchos 2, two touches
						        // are needed: the first gives balas 2 and re-stages cartucho, and
						        // the second gives balas 3 and cartuchos 0, which stages canula.
						        if (balas.balas == 2
						                && cartuchos.cartuchos >= 1) {
							        getStage().addActor(cartucho);
						        }

					        }

				        })));
				getStage().addActor(tiradorcarga);
				getStage().addActor(balas);
			}
		});

		caja = new EmptyAbstractActor(162, 200, true);
		caja.setAnimation(Assets.anim_caja, true, true);
		caja.setPosition(AppSettings.getWorldPositionXRatio() * 260
		        - caja.getWidth() / 2, AppSettings.getWorldPositionYRatio()
		        * 155 - caja.getHeight() / 2);

		// Touching caja adds three to balas and subtracts three from cartuchos at 2.6 s. At 3.2 s
		// tirador2, bala and mira are rebuilt and the zones return. It stages no new overlays, but
		// it still points the pantalla fields at unstaged 2×2 actors.
		caja.addListener(new ActorGestureListener() {
			@Override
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
				tiradorcarga = new Tren(162, 200, true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_para2, true, true);
				tiradorcarga.setAnimationMomentary(Assets.anim_carga, true,
				        Assets.anim_descansa2, true, false);
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),
				        Actions.run(new Runnable() {
					        @Override
					        public void run() {
						        balas.balas = balas.balas + 1;
						        balas.balas = balas.balas + 1;
						        balas.balas = balas.balas + 1;
						        cartuchos.cartuchos = cartuchos.cartuchos - 1;
						        cartuchos.cartuchos = cartuchos.cartuchos - 1;
						        cartuchos.cartuchos = cartuchos.cartuchos - 1;
						        // With cartuchos at 3 before the touch, this leaves 0 and stages
						        // canula.
						        if (cartuchos.cartuchos == 0) {
							        getStage().addActor(canula);
						        }
					        }
				        })));

				tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f),
				        Actions.run(new Runnable() {
					        @Override
					        public void run() {
						        tiradorcarga.remove();
						        tirador2 = new Tren(162, 200, true);

						        tirador2.setY(tiradorcarga.getY());
						        tirador2.setX(tiradorcarga.getX());
						        tirador2.setAnimation(Assets.anim_descansa2,
						                true, true);
						        getStage().addActor(tirador2);
						        bala = new EmptyAbstractActor(2, 2, true);
						        bala.setTextureRegion(Assets.img_negro, false);
						        bala.setY(tirador2.getY() + 140);
						        bala.setX(tirador2.getX() + 10);

						        mira = new Tren(35, 35, true);
						        mira.setAnimation(Assets.anim_mira, true, true);
						        mira.setPosition(AppSettings
						                .getWorldPositionXRatio()
						                * 250
						                - mira.getWidth()
						                / 2, AppSettings.getWorldPositionYRatio()
						                * 250 - mira.getHeight() / 2);
						        getStage().addActor(mira);
						        getStage().addActor(bala);
						        getStage().addActor(balas);

						        pantalla.setTextureRegion(Assets.img_negro,
						                false);
						        pantalla = new EmptyAbstractActor(2, 2, false);
						        pantalla2.setTextureRegion(Assets.img_negro,
						                false);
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
				getStage().addActor(balas);
			}
		});

		// Zone layout at a ratio of 1: zona0 spans x 0–150, y 250–550. zona1 and zona2 span x
		// 177.5–542.5, at y 415–565 and 277.5–412.5. zona3 and zona4 span x 575–1175 at those same
		// heights. zona5 spans x 200–1200, y 145–275. zona6 and zona7 span x 315–585 and 610–1010,
		// at y 25–145. zona9 spans x 0–80, y 250–550.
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
		        AppSettings.getWorldPositionYRatio() * 400 - zona0.getHeight()
		                / 2);
		// Each zone listener gives tirador2 its own anim_tira animation followed by anim_apunta,
		// plays disparo at volume 1, and unstages every zone, so one touch counts once. The stage
		// listener handles the same touch and moves mira and bala. The zones return only when
		// checkCollision handles the landing or a load ends.
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira0, true,
				        Assets.anim_apunta, true, false);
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

		zona1.setPosition(AppSettings.getWorldPositionXRatio() * 360
		        - zona1.getWidth() / 2, AppSettings.getWorldPositionYRatio()
		        * 490 - zona1.getHeight() / 2);
		zona1.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira1, true,
				        Assets.anim_apunta, true, false);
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

		zona2.setPosition(AppSettings.getWorldPositionXRatio() * 360
		        - zona2.getWidth() / 2, AppSettings.getWorldPositionYRatio()
		        * 345 - zona2.getHeight() / 2);
		zona2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira2, true,
				        Assets.anim_apunta, true, false);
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

		zona3.setPosition(AppSettings.getWorldPositionXRatio() * 875
		        - zona3.getWidth() / 2, AppSettings.getWorldPositionYRatio()
		        * 490 - zona3.getHeight() / 2);
		zona3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira3, true,
				        Assets.anim_apunta, true, false);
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

		zona4.setPosition(AppSettings.getWorldPositionXRatio() * 875
		        - zona4.getWidth() / 2, AppSettings.getWorldPositionYRatio()
		        * 345 - zona4.getHeight() / 2);
		zona4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira4, true,
				        Assets.anim_apunta, true, false);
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

		zona5.setPosition(AppSettings.getWorldPositionXRatio() * 700
		        - zona5.getWidth() / 2, AppSettings.getWorldPositionYRatio()
		        * 210 - zona5.getHeight() / 2);
		zona5.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira5, true,
				        Assets.anim_apunta, true, false);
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

		zona6.setPosition(AppSettings.getWorldPositionXRatio() * 450
		        - zona6.getWidth() / 2,
		        AppSettings.getWorldPositionYRatio() * 25);
		zona6.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira6, true,
				        Assets.anim_apunta, true, false);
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

		zona7.setPosition(AppSettings.getWorldPositionXRatio() * 810
		        - zona7.getWidth() / 2,
		        AppSettings.getWorldPositionYRatio() * 25);
		zona7.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira7, true,
				        Assets.anim_apunta, true, false);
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

		// zona9 lies inside zona0's area. Every restaging adds zona0 first and zona9 last, so
		// touches in the 80-unit strip reach zona9.
		zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0,
		        AppSettings.getWorldPositionYRatio() * 400 - zona9.getHeight()
		                / 2);
		zona9.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira9, true,
				        Assets.anim_apunta, true, false);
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

		zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0,
		        AppSettings.getWorldPositionYRatio() * 0);
		// zona8 is 160×250 at the origin. Its listener rebuilds mira at (250, 250) and stages a
		// new bala at tirador2 plus (10, 140), the same reset as the mira and tirador2 branch.
		zona8.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
			        int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				mira.remove();
				mira = new Tren(35, 35, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				mira.setPosition(
				        AppSettings.getWorldPositionXRatio() * 250
				                - mira.getWidth() / 2, AppSettings
				                .getWorldPositionYRatio() * 250 - mira.getHeight() / 2);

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

// Stage touch handling: moves the aim and shot actors, and when the score goal is reached
// or the ammunition runs out it fades out and changes to the next screen.
	/** Listens to all touches based on the stage */
	private void setUpTouchListeners() {

		// The listener sits on the stage root, so x and y are stage coordinates, and touches on
		// zones and controls also reach it as they bubble up. mira and bala are moved so their
		// lower-left corners reach the touch point. When bala is unstaged its moveTo is never
		// acted on, so nothing lands.
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				
				MoveTo(x, y, 0);
				mira.addAction(Actions.moveTo(x, y,  0.01f));
				bala.addAction(Actions.moveTo(x, y,  0.05f));
			}
			
			

			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Checked on every touch-up; the flag lets the win sequence be queued only once.
				if (puntuacion.puntos >= 30 && !nivelSuperado) {
					nivelSuperado = true;
					// Writes 13 under nivel_cazamenor and flushes before the fade. negro waits 2
					// s, is set to alpha 0 and fades in over 1.5 s, and then Pantalla_bienvenida
					// is set.
					prefes.putLong("nivel_cazamenor", 13);
					prefes.flush();

					negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f), Actions.run(new Runnable() {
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
							chapuzon.stop();
							chapuzon.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
							plof.stop();
							plof.dispose();
							patos.stop();
							patos.dispose();
						}
					}))));
					
					getStage().addActor(negro);
				}
				
				 // The counts change only when bala lands in checkCollision, at least 0.05 s after
				 // the touch begins. A quick release therefore still sees the values from before
				 // that landing, and this test passes on a later touch-up.
				 if (balas.balas ==0 && cartuchos.cartuchos==0 && !sinMunicion) {
					 sinMunicion = true;
					 
					 tirador2.remove();
					 zona8.remove();
						
						// tiradorcarga copies tirador2's position before tirador2 is pointed at a
						// 0×0 unstaged actor at (1300, 4000). negro fades in after 4 s, and
						// Nivel_13 follows.
						tiradorcarga=new Tren(162.0f, 200.0f, true);
						tiradorcarga.setY(tirador2.getY());
						tiradorcarga.setX(tirador2.getX());
						tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
						negro.addAction(Actions.sequence(Actions.delay(4), Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f), Actions.run(new Runnable() {
							@Override
							public void run() {
								getGame().setScreen(new Nivel_13(getGame(), "", adHandler));
								disposeFonts();
								disparo.stop();
								disparo.dispose();
								aleteo.stop();
								aleteo.dispose();
								achu.stop();
								achu.dispose();
								chapuzon.stop();
								chapuzon.dispose();
								quejido.stop();
								quejido.dispose();
								cargar.stop();
								cargar.dispose();
								aleteo2.stop();
								aleteo2.dispose();
								plof.stop();
								plof.dispose();
								patos.stop();
								patos.dispose();
							}
						}))));
						getStage().addActor(tiradorcarga);
						
						getStage().addActor(negro);
						tirador2 =new Tren(0, 0, false);
						tirador2.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),4000.0f * AppSettings.getWorldPositionYRatio());
				 }
				
				
			}		
			
		});
		
	}

	/**
	 * Frees the five fonts created in setUpMenu. Every screen-change Runnable calls it once, right
	 * after setScreen, and the fonts must not be drawn after that.
	 */
	private void disposeFonts() {
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
		fuenteCartuchos.dispose();
	}

	private MoveToAction MoveTo(final float destX, final float destY, final float f) {
		return null;
	}

}
