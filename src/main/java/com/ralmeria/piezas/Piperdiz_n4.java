/*
 * Runs one hunting round as a scene2d screen. Backgrounds scroll while a dog searches for the
 * piece marker, a tap on the standing shooter flushes birds, and taps on target zones fire a small
 * bullet actor toward the touch point. Every frame, render calls checkCollision, which tests fixed
 * pairs of actor fields and moves the round forward by removing, spawning and reassigning those
 * fields. A matched actor is usually swapped for a new one placed elsewhere, so that pair stops
 * matching. Points and misses persist in Preferences, and the round ends by switching to
 * Pipaloma_n4, Nivel_4 or Pantalla_bienvenida.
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
import com.ralmeria.juego.Nivel_4;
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
 * Construction must finish before the first render. checkCollision dereferences bala, mira,
 * tirador2, topepieza, every dog field and every zona without null checks, and only the setUp
 * methods called by the constructor assign them. Listeners built early, such as cartucho's, refer
 * to fields that setUpActors assigns later. This works because a listener reads the field when a
 * touch arrives, not when it is attached.
 */
public class Piperdiz_n4 extends AbstractScreen implements IScreen {

    /**
     * Background copies. fondo and fondo2 get a speed through startMoving at setup, and again
     * whenever a branch stops or restarts the scene. fondobis is placed under them and is never
     * given a speed in this class.
     */
    Fondo fondo;
    Fondo fondobis;
    Fondo fondo2;
    Fondo fondo2bis;
    /**
     * Reload prompt added after a shot that leaves one or two rounds. Its touchDown starts the
     * reload animation and its touchUp adds one round.
     */
    EmptyAbstractActor cartucho;
    /**
     * Overlay actors. They are rebuilt as 1300x400 and 700x700 actors when a reload starts or
     * rounds run out, and the reload callbacks swap them for 2x2 actors.
     */
    EmptyAbstractActor pantalla2;
    EmptyAbstractActor pantalla;
    /**
     * End-of-round marker. A dog-return branch places it at x 0, where it overlaps rayapieza, and
     * the round-end branch then leaves for Pipaloma_n4.
     */
    Tren topepieza;
    /**
     * 10x10 marker that scrolls with the background. braco1 touching it, not the animated
     * piperdiz2, is what starts the pointing sequence.
     */
    Pieza piperdiz;
    Tren perdiz;
    /**
     * Bird that takes off in front of the pointing dog and flies right. It is either shot, or it
     * reaches rayaperdizvu and counts as escaped.
     */
    Tren perdizvu;
    Tren perdizvuiz;
    Tren faisaniz;
    /**
     * On-screen round counter. It starts at 3 on every visit, goes down by one for each hit or
     * miss resolved in checkCollision, and goes up on reload taps.
     */
    private BalasActor balas;
    private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas;
    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private MarcadorActor marcador;
    /**
     * Box of rounds added when balas reaches 0. Its touchUp adds three rounds.
     */
    EmptyAbstractActor caja;
    /**
     * 1500x5 ground lines centred on y 168 and y 200 (scaled). A falling body that touches one is
     * replaced by a dead sprite.
     */
    EmptyAbstractActor rayamuerta;
    EmptyAbstractActor rayamuertaalta;
    /**
     * Vertical 5x2200 line at x 1150 (scaled). perdizvu touching it before being hit counts as an
     * escape.
     */
    EmptyAbstractActor rayaperdizvu;
    /**
     * Vertical marker that topepieza must meet to end the round.
     */
    EmptyAbstractActor rayapieza;
    /**
     * 25x25 target near x 0 that bracofa and bracoco walk onto when they come back. Touching it
     * starts the hand-back to braco1.
     */
    EmptyAbstractActor topefin;
    /**
     * Tall marker set beside a downed perdizvu. braco reaching it starts the retrieve.
     */
    EmptyAbstractActor topeperdiz;
    /**
     * Marker set ahead of braco after an escape. braco reaching it flushes perdiz2 and liebreiz.
     */
    EmptyAbstractActor pieza2;
    /**
     * Bullet actor. The stage listener moves it to each touch point, and the first of a bird, a
     * dog or mira that it overlaps in checkCollision decides the shot. After each shot it is
     * rebuilt at the muzzle.
     */
    EmptyAbstractActor bala;
    /**
     * Black layer that covers the whole scene during fade-outs to the next screen.
     */
    EmptyAbstractActor negro;
    /**
     * Crosshair that jumps to each touch. A bala that reaches it without matching a target first
     * is counted as a miss.
     */
    Tren mira;
    Pieza piperdiz2;
    Sound aleteo2;
    Sound quejido;
    Sound aleteo;
    Sound cargar;
    Sound disparo;
    Sound achu;
    /**
     * alpha hides negro at start. alpha2 is rebuilt for each fade to opaque.
     */
    AlphaAction alpha;
    AlphaAction alpha2;
    Pieza piperdiz2bis;
    /**
     * Dog actors, one for each phase. braco1 searches and returns, braco points and follows birds,
     * bracoco retrieves a downed bird, bracofa chases after an escape, and bracomu is the dog that
     * was shot. Each is swapped for a placeholder once its collision fires.
     */
    Braco bracofa;
    Braco bracoco;
    Braco bracomu;
    Braco braco1;
    Braco braco;
    /**
     * Shooter actors. tiradoranda walks in and rests, and tirador2 is the aiming shooter the bala
     * starts from. tiradorachu is a tappable copy that starts the flush, and tiradorcarga plays
     * the reload animation.
     */
    Tren tirador2;
    Tren tiradoranda;
    Tren tiradorachu;
    Tren tiradorcarga;
    Tren perdiz2;
    Tren liebreiz;
    Tren abatida;
    Tren abatida2;
    Tren abatidavu;
    Tren abatidavuiz;
    Tren abatidoiz;
    /**
     * Tap zones over the scene. Each zone picks the shooter's firing animation and removes the
     * whole set, so later taps play no shot animation or sound until a branch re-adds the zones.
     * The bala still follows every touch through the stage listener.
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
     * Dead sprites left where a falling body meets a ground line, or, for liebremuiz, where the
     * hit happened.
     */
    EmptyAbstractActor perdizmu;
    EmptyAbstractActor perdizmu2;
    EmptyAbstractActor perdizmuvu;
    EmptyAbstractActor perdizmuvuiz;
    EmptyAbstractActor liebremuiz;
    EmptyAbstractActor faisanmuiz;
    /**
     * Three preference files. Each holds one long under a key equal to its file name: level
     * reached, points and misses.
     */
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;

    /**
     * Passed to every screen this one switches to. It also shows an interstitial when the score
     * target is reached.
     */
    private AdHandler adHandler;

    /**
     * Set when the miss limit starts the fade, so that misses during the 6 s fade do not queue
     * another switch to Nivel_4.
     */
    private boolean finPorFallos = false;
    /**
     * Set when the score target starts the fade. Without it, every later touch release would show
     * another interstitial and queue another switch.
     */
    private boolean nivelSuperado = false;

    /**
     * Constructor. Creación de la pantalla inicial, el menú, el botonero y los actores para la puntación
     * @param game Juego
     * @param adHandler Publicidad
     */
    public Piperdiz_n4(Game game, String screenName, AdHandler adHandler) {
        // Call order sets draw order, because each actor is appended to the stage. negro is added
        // first, so it starts beneath everything, and the backgrounds come before the counters so
        // the counters draw on top. setUpActors must still run before the first render.
        super(game, screenName);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        // Assigned after the setUp calls, which is enough because only listener and action
        // callbacks that run later read adHandler.
        this.adHandler = adHandler;

    }

    /**
     * El alpha inicial del actor negro en el que se pondrán las transiciones es 0
     * Se crean los sonidos.
     */
    @Override
    public void setUpScreenElements() {

        // Full-scene 1300x690 black layer at the origin. Each fade re-adds it to the stage, which
        // moves it above every other actor before its alpha rises.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(
                (AppSettings.getWorldPositionXRatio()*0),
                (AppSettings.getWorldPositionYRatio()*0)
        );
        // A zero-duration AlphaAction to 0 makes negro transparent on its first act step, so the
        // scene starts visible.
        alpha = new AlphaAction();
        alpha.setAlpha(0.0f);
        alpha.setDuration(0.0f);
        negro.addAction(alpha);
        getStage().addActor(negro);

        // Sounds are loaded from internal files. Every exit path stops and disposes all six right
        // after setScreen, so each screen instance releases its own set.
        aleteo=Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
        aleteo.setLooping(0, true);

        aleteo2=Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
        aleteo2.setLooping(0, true);

        disparo=Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);

        cargar=Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);

        quejido=Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
        quejido.setLooping(0, true);

        achu=Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
        achu.setLooping(0, true);

    }

    /**
     * Creación de los actores que representan los fondos, la pieza, el perro y el tirador. Movimiento horizontal inicial.
     * El listener de arrastre del perro permite desplazarlo
     */
    private void setUpPaloma() {

        // Fondo bis
        fondobis = new Fondo(2400,600, true);
        // A 2400-wide background centred on x 1200 (scaled). At ratio 1 the left edge is 1200 -
        // 1200 = 0, so it spans 0 to 2400.
        fondobis.setPosition(
                (AppSettings.getWorldPositionXRatio()*1200)-fondobis.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*0)
        );
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);

        // Fondo que se movera horizontalmente
        fondo = new Fondo(2400,600, true);
        fondo.setPosition(
                (AppSettings.getWorldPositionXRatio()*1200)-fondo.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*0)
        );
        fondo.setTextureRegion(Assets.img_fondo, true);
        // One scaled speed is shared by fondo, fondo2, piperdiz and piperdiz2, so the piece stays
        // fixed against the scrolling ground. At ratio 1 it is -100.
        float velocidad = -100*AppSettings.getWorldPositionXRatio();
        fondo.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo);

        // Fondo2
        fondo2 = new Fondo(2400,606, true);
        // fondo2 starts one copy to the right: 3650 - 1200 = 2450 at ratio 1, just past fondo's
        // right edge at 2400.
        fondo2.setPosition(
                (AppSettings.getWorldPositionXRatio()*3650)-fondo2.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*0)
        );
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo2);

        piperdiz = new Pieza(10, 10, true);
        // The marker is centred on (700, 170) scaled, which puts its corner at (695, 165) at ratio
        // 1. The collision with braco1 uses this actor.
        piperdiz.setPosition(
                (AppSettings.getWorldPositionXRatio()*700)-piperdiz.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*170)-piperdiz.getHeight()/2
        );
        piperdiz.setTextureRegion(Assets.img_negro, false);
        piperdiz.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(piperdiz);

        piperdiz2 = new Pieza(15, 18, true);
        // piperdiz2 copies piperdiz's y and sits 60 units to its right, and it gets the same speed
        // so the two move together.
        piperdiz2.setY(piperdiz.getY());
        piperdiz2.setX(piperdiz.getX()+60);
        piperdiz2.setAnimation(Assets.anim_piezaper, true, true);
        piperdiz2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(piperdiz2);

        // Listener de arrastre: desplaza el perro verticalmente
        braco1=new Braco(130, 85,true);
        // The searching dog starts centred on (200, 110). At ratio 1 its corner is (135, 67.5)
        // because it is 130x85.
        braco1.setPosition(
                (AppSettings.getWorldPositionXRatio()*200)-braco1.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*110)-braco1.getHeight()/2
        );
        braco1.setAnimation(Assets.anim_busca, true, true);
        // Dragging moves the actor that received the touch-down along y only, by deltaY + deltaX,
        // so a sideways drag also raises or lowers it. For example, a drag of (10, -4) moves it up
        // 6. The same touch also bubbles to the stage listener, which moves mira and bala.
        braco1.addListener(new ActorGestureListener(){
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
            }
        });
        getStage().addActor(braco1);

        tiradoranda = new Tren(162,200,true);
        // At ratio 1 the shooter starts at (9, 55), which is 90 - 81 and 155 - 100, and walks
        // straight up to (9, 110) over 6.9 s.
        tiradoranda.setPosition(
                (AppSettings.getWorldPositionXRatio()*90)-tiradoranda.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*155)-tiradoranda.getHeight()/2
        );
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        tiradoranda.addAction(
                Actions.moveTo(
                        (AppSettings.getWorldPositionXRatio()*90)-tiradoranda.getWidth()/2,
                        (AppSettings.getWorldPositionYRatio()*210)-tiradoranda.getHeight()/2
                        , 6.9f)
        );
        getStage().addActor(tiradoranda);

    }

    /**
     * Definición de los actores que recolectan la puntuación
     * Definición de las líneas usadas para detectar colisiones
     * Se recuperan los puntos y fallos guardados
     */
    @Override
    public void setUpMenu() {

        // At ratio 1 this line spans x -100 to 1400 and is centred on y 168. abatidavu is the only
        // body tested against it.
        rayamuerta = new EmptyAbstractActor(1500,5, true);
        rayamuerta.setTextureRegion(Assets.img_negro, false);
        rayamuerta.setPosition(
                (AppSettings.getWorldPositionXRatio()*-100),
                (AppSettings.getWorldPositionYRatio()*168)-rayamuerta.getHeight()/2
        );
        getStage().addActor(rayamuerta);

        // The upper line at y 200 is where abatida, abatida2, abatidavuiz and abatidoiz are turned
        // into dead sprites.
        rayamuertaalta = new EmptyAbstractActor(1500,5, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition(
                (AppSettings.getWorldPositionXRatio()*-100),
                (AppSettings.getWorldPositionYRatio()*200)-rayamuertaalta.getHeight()/2
        );
        getStage().addActor(rayamuertaalta);

        // The line is centred vertically on y 0, so at ratio 1 it spans y -1100 to 1100 at x 1150
        // to 1155.
        rayaperdizvu = new EmptyAbstractActor(5,2200, true);
        rayaperdizvu.setTextureRegion(Assets.img_negro, false);
        rayaperdizvu.setPosition(
                (AppSettings.getWorldPositionXRatio()*1150),
                (AppSettings.getWorldPositionYRatio()*0)-rayaperdizvu.getHeight()/2
        );
        getStage().addActor(rayaperdizvu);

        // The marker spans x 0 to 5 and y 0 to 1200 at ratio 1. Any topepieza set at x 0 below
        // that height overlaps it at once, and that overlap is what the round end relies on.
        rayapieza = new EmptyAbstractActor(5,1200, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(
                (AppSettings.getWorldPositionXRatio()*0),
                (AppSettings.getWorldPositionYRatio()*0)
        );
        getStage().addActor(rayapieza);

        // The target is centred on y 70 at x 0. It is not added to the stage here; only the
        // braco–pieza2 branch adds it.
        topefin = new EmptyAbstractActor(25,25, true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(
                (AppSettings.getWorldPositionXRatio()*0),
                (AppSettings.getWorldPositionYRatio()*70)-topefin.getHeight()/2
        );

        // Each counter gets its own BitmapFont, kept in a field so that disposeFonts can release
        // all four when the screen is left.
        puntuacion = new PuntuacionActor(fuentePuntos = new BitmapFont());
        puntuacion.setPosition(
                (AppSettings.getWorldPositionXRatio()*10),
                (AppSettings.getWorldPositionYRatio()*540)-puntuacion.getHeight()/2
        );
        // Both counters are zeroed here and then overwritten from preferences at the end of this
        // method.
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        fallos = new FallosActor(fuenteFallos = new BitmapFont());
        fallos.setPosition(
                (AppSettings.getWorldPositionXRatio()*250),
                (AppSettings.getWorldPositionYRatio()*540)-fallos.getHeight()/2
        );
        fallos.falladas = 0;

        getStage().addActor(fallos);

        marcador = new MarcadorActor(fuenteMarcador = new BitmapFont());
        // The marker is centred on (10, 5000) scaled. The braco1–piperdiz branch removes it when
        // the dog points.
        marcador.setPosition(
                (AppSettings.getWorldPositionXRatio()*10)-marcador.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*5000)-marcador.getHeight()/2
        );
        marcador.nivel = 1;
        getStage().addActor(marcador);

        balas = new BalasActor(fuenteBalas = new BitmapFont());
        balas.setPosition(
                (AppSettings.getWorldPositionXRatio()*10),
                (AppSettings.getWorldPositionYRatio()*75)
        );
        // Rounds are not read from preferences, so every visit to this screen starts with 3. This
        // value picks the branch in the round-end code.
        balas.balas = 3;
        getStage().addActor(balas);




        // Se recupera el valor guardado del marcador
        prefes = Gdx.app.getPreferences("nivel_cazamenor");
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0L);

        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor", 0L);

    }

    /**
     * Definición de los actores que harán foco para las acciones de colisiones
     */
    private void setUpActors() {

        // These 35x35 actors give each field that checkCollision reads a value before the first
        // frame. None is added to the stage, and later branches replace them.
        bala = new EmptyAbstractActor(35,35,false);
        pieza2 = new EmptyAbstractActor(35,35,false);
        topeperdiz = new EmptyAbstractActor(35,35,false);
        perdizmu = new EmptyAbstractActor(35,35,false);
        perdizmuvu = new EmptyAbstractActor(35,35,false);
        liebremuiz = new EmptyAbstractActor(35,35,false);
        pantalla = new EmptyAbstractActor(35,35,false);
        pantalla2 = new EmptyAbstractActor(35,35,false);

        tiradorcarga = new Tren(135,135,false);
        // The Tren and Braco placeholders below sit at large scaled coordinates. At ratio 1 none
        // of them overlaps the 35x35 actors at the origin or the markers it is tested against, so
        // no branch fires until the real actors are spawned.
        tiradorcarga.setPosition(
                (AppSettings.getWorldPositionXRatio()*2300),
                (AppSettings.getWorldPositionYRatio()*2300)
        );

        tirador2 = new Tren(135,135,false);
        tirador2.setPosition(
                (AppSettings.getWorldPositionXRatio()*2300),
                (AppSettings.getWorldPositionYRatio()*2300)
        );


        braco = new Braco(135,135, false);
        braco.setPosition(
                (AppSettings.getWorldPositionXRatio()*5000),
                (AppSettings.getWorldPositionYRatio()*5000)
        );

        bracoco = new Braco(135,135, false);
        bracoco.setPosition(
                (AppSettings.getWorldPositionXRatio()*1300),
                (AppSettings.getWorldPositionYRatio()*3300)
        );

        bracofa = new Braco(135,135, false);
        bracofa.setPosition(
                (AppSettings.getWorldPositionXRatio()*1300),
                (AppSettings.getWorldPositionYRatio()*3300)
        );

        mira = new Tren(135,135,false);
        mira.setPosition(
                (AppSettings.getWorldPositionXRatio()*4300),
                (AppSettings.getWorldPositionYRatio()*3300)
        );

        perdiz = new Tren(135,135,false);
        perdiz.setPosition(
                (AppSettings.getWorldPositionXRatio()*1300),
                (AppSettings.getWorldPositionYRatio()*6300)
        );
        perdiz2 = new Tren(135,135,false);
        perdiz2.setPosition(
                (AppSettings.getWorldPositionXRatio()*1300),
                (AppSettings.getWorldPositionYRatio()*7300)
        );

        perdizvu = new Tren(135,135,false);
        perdizvu.setPosition(
                (AppSettings.getWorldPositionXRatio()*1300),
                (AppSettings.getWorldPositionYRatio()*7300)
        );
        perdizvuiz = new Tren(135,135,false);
        perdizvuiz.setPosition(
                (AppSettings.getWorldPositionXRatio()*1300),
                (AppSettings.getWorldPositionYRatio()*7300)
        );

        liebreiz = new Tren(135,135,false);
        liebreiz.setPosition(
                (AppSettings.getWorldPositionXRatio()*7300),
                (AppSettings.getWorldPositionYRatio()*3300)
        );
        faisaniz = new Tren(135,135,false);
        faisaniz.setPosition(
                (AppSettings.getWorldPositionXRatio()*1300),
                (AppSettings.getWorldPositionYRatio()*6300)
        );

        abatida = new Tren(135,135,false);
        abatida.setPosition(
                (AppSettings.getWorldPositionXRatio()*1300),
                (AppSettings.getWorldPositionYRatio()*3300)
        );
        abatida2 = new Tren(135,135,false);
        abatida2.setPosition(
                (AppSettings.getWorldPositionXRatio()*1300),
                (AppSettings.getWorldPositionYRatio()*3300)
        );
        abatidavu = new Tren(135,135,false);
        abatidavu.setPosition(
                (AppSettings.getWorldPositionXRatio()*8800),
                (AppSettings.getWorldPositionYRatio()*3300)
        );
        abatidavuiz = new Tren(135,135,false);
        abatidavuiz.setPosition(
                (AppSettings.getWorldPositionXRatio()*8800),
                (AppSettings.getWorldPositionYRatio()*3300)
        );
        abatidoiz = new Tren(135,135,false);
        abatidoiz.setPosition(
                (AppSettings.getWorldPositionXRatio()*1300),
                (AppSettings.getWorldPositionYRatio()*3300)
        );
        topepieza = new Tren(135,135,false);
        topepieza.setPosition(
                (AppSettings.getWorldPositionXRatio()*2300),
                (AppSettings.getWorldPositionYRatio()*3300)
        );

    }

    /**
     * Función que permite detectar las colisiones y la acción del jugador
     * @param delta
     */
    @Override
    public void render(float delta) {
        // Collision checks run once per frame after super.render. Each branch has to change at
        // least one of its two actors, otherwise it fires again on the next frame.
        super.render(delta);
        checkCollision();
    }

    /**
     * Detección de toque/colisión
     */
    private void checkCollision() {

        //Fin de la ronda: topepieza llega a rayapieza

        if(
                CollisionDetector.getActorsCollisionFromRectangles(
                        rayapieza,
                        topepieza
                )
                ) {
            // Round end. This is reached only after a dog-return branch has put topepieza at x 0
            // over rayapieza. Both markers are removed here and reassigned at the end of the
            // branch.
            topepieza.remove();
            rayapieza.remove();
            tirador2.remove();


            // With a full load of 3 rounds, cargar plays and braco1 walks back to its start for
            // 1.8 s while scaling to 1 in 0.9 s. Then the points and misses are saved and
            // Pipaloma_n4 takes over.
            if (balas.balas==3){
                tirador2.remove();

                cargar.play();
                braco1.setAnimation(Assets.anim_busca2, true, true);
                braco1.addAction(Actions.sequence(
                        Actions.parallel(
                                Actions.moveTo(
                                        (AppSettings.getWorldPositionXRatio()*200)-braco1.getWidth()/2,
                                        (AppSettings.getWorldPositionYRatio()*110)-braco1.getHeight()/2
                                        , 1.8f),
                                Actions.scaleTo(1.0f, 1.0f, 0.9f)
                        ),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                // Se guardan puntos y fallos antes de cambiar de pantalla
                                prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                prefes2.flush();

                                prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                prefes3.flush();

                                // setScreen runs before the disposals, so this screen's fonts and
                                // sounds are released only after the next screen is installed.
                                getGame().setScreen(new Pipaloma_n4(getGame(), "", adHandler));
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

                ));
                // Re-adding braco1 moves it to the top of the stage's draw order.
                getStage().addActor(braco1);
            }

            // With 2 rounds or fewer, the shooter reloads and the dog sits. After a 1.3 s step and
            // a 4.2 s wait, one round is added and the totals are saved, and 1.9 s later the
            // screen switches, 7.4 s after the round end. If balas is above 3, neither branch runs
            // and the round end only clears its markers.
            if (balas.balas<=2){

                cargar.play();
                tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);

                tirador2.remove();
                braco1.addAction(Actions.sequence(
                        Actions.moveBy(38,16, 1.3f),
                        Actions.delay(4.2f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // The extra round is added to the counter only; balas itself is
                                // never written to preferences.
                                balas.balas += 1;
                                tirador2.remove();

                                // Se guardan puntos y fallos antes de cambiar de pantalla
                                prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                prefes2.flush();

                                prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                prefes3.flush();

                                // anim_sale plays during the 1.9 s before the switch.
                                braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                                braco1.addAction(Actions.sequence(

                                        Actions.delay(1.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                getGame().setScreen(new Pipaloma_n4(getGame(), "", adHandler));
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
                                ));
                            }
                        })

                ));
                getStage().addActor(braco1);
            }

            // New marker actors replace the matched ones so that the branch cannot fire again
            // during the transition delays. topepieza is sent to (11300, 3300) scaled, and
            // rayapieza becomes a 2x2 actor that is not on the stage.
            topepieza = new Tren(135,135, false);
            topepieza.setPosition(
                    (AppSettings.getWorldPositionXRatio()*11300),
                    (AppSettings.getWorldPositionYRatio()*3300)
            );

            rayapieza.setTextureRegion(Assets.img_negro, false);
            rayapieza = new EmptyAbstractActor(2,2, false);

        }


        //Colision del perro con la pieza

        if(
                CollisionDetector.getActorsCollisionFromRectangles(
                        braco1,
                        piperdiz
                )
                ) {

            // The dog has found the piece, so the searching actors leave. Passing speed 0 through
            // startMoving halts both moving backgrounds.
            piperdiz.remove();
            piperdiz2.remove();
            tiradoranda.remove();
            marcador.remove();
            tirador2.remove();
            braco1.remove();

            float velocidad = 0*AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            // The static copy reads piperdiz2's position after remove, which only detaches the
            // actor and keeps its coordinates.
            piperdiz2bis = new Pieza(15, 18, true);
            piperdiz2bis.setY(piperdiz2.getY());
            piperdiz2bis.setX(piperdiz2.getX());
            piperdiz2bis.setAnimation(Assets.anim_piezaper2, true, false);
            getStage().addActor(piperdiz2bis);

            braco=new Braco(130, 85,true);
            // braco starts where braco1 was and slides to (185, 117.5) at ratio 1 over 0.9 s,
            // which is 250 - 65 and 160 - 42.5, while anim_muestra plays.
            braco.setY(braco1.getY());
            braco.setX(braco1.getX());
            braco.setAnimation(Assets.anim_busca, true, true);
            braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);
            braco.addAction(Actions.moveTo(
                    (AppSettings.getWorldPositionXRatio()*250)-braco.getWidth()/2,
                    (AppSettings.getWorldPositionYRatio()*160)-braco.getHeight()/2
                    , 0.9f));
            getStage().addActor(braco);

            // El tirador se para y, tras una pausa, se puede tocar para que el perro levante la perdiz
            tirador2 = new Tren(162,200,true);
            tirador2.setY(tiradoranda.getY());
            tirador2.setX(tiradoranda.getX());
            tirador2.setAnimation(Assets.anim_anda, true, true);
            tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
            // Timeline: a 20-unit step over 0.8 s, then a 3 s pause, then tiradorachu appears over
            // tirador2. The tap that flushes the birds can therefore land no earlier than 3.8 s
            // after the point.
            tirador2.addAction(Actions.sequence(
                    Actions.moveBy(20,0,0.8f)
                    ,Actions.delay(3.0f)
                    ,Actions.run(new Runnable() {
                @Override
                public void run() {
            tiradorachu = new Tren(162,200,true);
            tiradorachu.setY(tirador2.getY());
            tiradorachu.setX(tirador2.getX());
            tiradorachu.setAnimation(Assets.anim_para2, true, true);
            // Tapping the standing shooter removes tiradorachu, so it can take only one tap. 1.3 s
            // later braco moves up for 0.9 s, perdizvu takes off after a further 0.2 s (2.4 s in),
            // and perdiz follows 1.1 s after that.
            tiradorachu.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);

                    tiradorachu.remove();
                    achu.play();
                    piperdiz2bis.remove();
                    tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
                    tirador2.addAction(
                            Actions.sequence(
                                    Actions.delay(1.3f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                            // braco rises to (280, 167.5) at ratio 1 and shrinks to 0.96 while it
                            // moves.
                            braco.setAnimationMomentary(Assets.anim_levanta, true, Assets.anim_levanta2 , false, false);
                            braco.addAction(
                                    Actions.sequence(
                                            Actions.parallel(
                                                    Actions.moveTo(
                                                            (AppSettings.getWorldPositionXRatio()*345)-braco.getWidth()/2,
                                                            (AppSettings.getWorldPositionYRatio()*210)-braco.getHeight()/2
                                                            , 0.9f
                                                    ),
                                                    Actions.scaleTo(0.96f, 0.96f,0.9f)
                                            ),
                                            Actions.delay(0.2f),
                                            Actions.run(new Runnable(){
                                                @Override
                                                public void run() {
                            aleteo2.play();
                            perdizvu = new Tren(60, 60, true);
                            // At ratio 1 perdizvu starts at (395, 149). It dips 17 left in 0.3 s,
                            // then climbs 750 right and 500 up over 4.9 s with a slight tilt.
                            perdizvu.setPosition(
                                    (AppSettings.getWorldPositionXRatio()*425)-perdizvu.getWidth()/2,
                                    (AppSettings.getWorldPositionYRatio()*179)-perdizvu.getHeight()/2
                            );
                            perdizvu.setAnimation(Assets.anim_perdizvu, true, true);
                            perdizvu.velocidad.x=70.0f;
                            perdizvu.addAction(
                                    Actions.sequence(
                                            Actions.moveBy(-17,0f,0.3f),
                                            Actions.parallel(
                                                    Actions.moveBy(750f, 500f, 4.9f),
                                                    Actions.rotateBy(9.0f,0.2f))
                                    )
                            );
                            perdizvu.setAnimationMomentary(Assets.anim_perdizvu1, true, Assets.anim_perdizvu, false, false);
                            getStage().addActor(perdizvu);

                            // Removing and re-adding the zones, then pantalla and pantalla2, moves
                            // them to the end of the stage's child list. They then draw above the
                            // new bird and are hit-tested before it.
                            zona1.remove();
                            zona2.remove();
                            zona3.remove();
                            zona4.remove();
                            zona5.remove();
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
                            getStage().addActor(zona7);
                            getStage().addActor(pantalla);
                            getStage().addActor(pantalla2);

                                                    braco.setAnimationMomentary(Assets.anim_muestra4, true, Assets.anim_muestra5 , false, false);
                                                    braco.addAction(Actions.moveBy(45f,0f,0.9f));
                            braco.addAction(
                                                            Actions.sequence(
                                                                    Actions.delay(1.1f),
                                                                    Actions.run(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                            aleteo.play();
                            // Scrolling resumes at -150 (scaled), faster than the opening -100,
                            // and tirador2 and braco get their own velocidad values.
                            float velocidad = -150*AppSettings.getWorldPositionXRatio();
                            fondo.startMoving(getStage().getWidth(), velocidad, true);
                            fondo2.startMoving(getStage().getWidth(), velocidad, true);
                            tirador2.velocidad.x = -150.0f;
                            braco.setAnimationMomentary(Assets.anim_arranca, true, Assets.anim_busca2, false, false);
                            braco.velocidad.x = 50f;
                            perdiz = new Tren(70, 70, true);
                            // At ratio 1 perdiz starts at (340, 155). It dips 19 in 0.3 s, then
                            // rises 750 right and 390 up over 5.9 s.
                            perdiz.setPosition(
                                    (AppSettings.getWorldPositionXRatio()*375)-perdiz.getWidth()/2,
                                    (AppSettings.getWorldPositionYRatio()*190)-perdiz.getHeight()/2
                            );
                            perdiz.setAnimation(Assets.anim_perdizsube, true, true);
                            perdiz.velocidad.y=100.0f;
                            perdiz.addAction(
                                    Actions.sequence(
                                            Actions.moveBy(1.0f,-19.0f,0.3f),
                                            Actions.moveBy(750f, 390f, 5.9f)
                                    )
                            );
                            perdiz.setAnimationMomentary(Assets.anim_perdizsube1, true, Assets.anim_perdizsube, false, false);
                            getStage().addActor(perdiz);
                            // braco is re-added so it draws above the bird that was just spawned.
                            getStage().addActor(braco);

                            zona1.remove();
                            zona2.remove();
                            zona3.remove();
                            zona4.remove();
                            zona5.remove();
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
                            getStage().addActor(zona7);
                            getStage().addActor(pantalla);
                            getStage().addActor(pantalla2);
                                                                        }
                                                                    })
                                                            )
                                                    );
                            getStage().addActor(braco);
                                                }
                                            })
                                    )
                            );
                                        }
                                    })
                            )
                    );

                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // The release arms the gun. A fresh 2x2 bala is placed 10 right and 140 above
                    // tirador2's origin, and mira joins the stage, so from this point touches aim
                    // a live shot.
                    super.touchUp(event, x, y, pointer, button);

                    bala=new EmptyAbstractActor(2,2,true);
                    bala.setTextureRegion(Assets.img_negro, false);
                   bala.setY(tirador2.getY()+140);
                    bala.setX(tirador2.getX()+ 10 );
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
            // tiradorachu and the counter are put on top. The counter is re-added so it stays
            // above the new shooter.
            getStage().addActor(tiradorachu);
            getStage().addActor(balas);

            }
        })));
            // tirador2 is added when the point starts. Its action chain later adds tiradorachu
            // over it.
            getStage().addActor(tirador2);
            getStage().addActor(balas);

            // Placeholders replace braco1, piperdiz and piperdiz2 so this branch cannot match
            // again. braco1 becomes a 0x0 Braco at (1300, 4000) scaled.
            braco1 = new Braco(0, 0, false);
            braco1.setPosition(
                    (AppSettings.getWorldPositionXRatio() * 1300),
                    (AppSettings.getWorldPositionYRatio() * 4000)
            );

            piperdiz = new Pieza(0, 0, false);
            piperdiz.setPosition(
                    (AppSettings.getWorldPositionXRatio()*13300),
                    (AppSettings.getWorldPositionYRatio()*2300)
            );
            piperdiz2 = new Pieza(0, 0, false);
            piperdiz2.setPosition(
                    (AppSettings.getWorldPositionXRatio()*2300),
                    (AppSettings.getWorldPositionYRatio()*1300)
            );
            // The zones stay off the stage until the flush sequence re-adds them, so taps in the
            // meantime play no shot.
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


        //Colision del perro con la perdiz abatida

        if(
                CollisionDetector.getActorsCollisionFromRectangles(
                        braco,
                        topeperdiz
                )
         )
        {

            // The dog has reached the downed perdizvu. The marker and the body go, and bracoco
            // starts from braco's last position, which remove leaves in place.
            topeperdiz.remove();

            perdizmuvu.remove();

            braco.remove();

            bracoco=new Braco(130, 85,true);
            bracoco.setY(braco.getY());
            bracoco.setX(braco.getX());
            bracoco.setAnimation(Assets.anim_cobra, true, true);
            bracoco.velocidad.x = -0.0f;
        // Timeline: wait 0.7 s, step 20 right in 0.6 s, switch to anim_cobra2 and wait 2.5 s. At
        // 3.8 s perdiz2 and faisaniz flush from beside bracoco, and it starts a 4.9 s walk toward
        // (0, 45), which brings it onto topefin.
        bracoco.addAction(Actions.sequence(
                Actions.delay(0.7f),
                Actions.moveBy(20f,0f,0.6f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        bracoco.setAnimationMomentary(Assets.anim_cobra2, true, Assets.anim_cobra3, false, false);
                        bracoco.addAction(Actions.sequence(
                                Actions.delay(2.5f),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
        aleteo.play();
        // perdiz2 starts 30 left of and 10 below bracoco. It dips 15 left and 20 down, then flies
        // 250 left and 90 up over 1.9 s.
        perdiz2 = new Tren(70, 70, true);
        perdiz2.setY(bracoco.getY()-10);
        perdiz2.setX(bracoco.getX()-30);
        perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
        perdiz2.velocidad.y=150.0f;
        perdiz2.addAction(Actions.sequence(
            Actions.moveBy(-15.0f,-20.0f,0.3f),
            Actions.moveBy(-250f, 90f, 1.9f)
        )
        );
        perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);

        // faisaniz starts 93 right of and 59 above bracoco. It steps 17 right, then flies 550 left
        // and 300 up over 3.9 s.
        faisaniz = new Tren(76, 70, true);
        faisaniz.setY(bracoco.getY()+59);
        faisaniz.setX(bracoco.getX()+93);
        faisaniz.setAnimation(Assets.anim_faisan, true, true);
        faisaniz.velocidad.x=-90.0f;
        faisaniz.addAction(
            Actions.sequence(
                    Actions.moveBy(17.0f,0f,0.3f),
                    Actions.parallel(
                            Actions.moveBy(-550f, 300f, 3.9f),
                            Actions.rotateBy(-5.0f,0.2f))
            )
        );
        faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz, true, Assets.anim_faisaniz, false, false);
        bracoco.setAnimationMomentary(Assets.anim_trae, true, Assets.anim_trae, false, false);
        bracoco.addAction(Actions.moveTo(0f,45f,4.9f));
        getStage().addActor(faisaniz);
        getStage().addActor(perdiz2);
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
                }))
            );

            // bracoco and the counter go on top. The flush inside the chain only happens once this
            // actor is on the stage and its actions run.
            getStage().addActor(bracoco);
            getStage().addActor(balas);

            // braco becomes an 80x80 placeholder at (5300, 1300) scaled, so neither this branch
            // nor the braco–bala branch can fire for the old dog.
            braco = new Braco(80,80, false);
            braco.setPosition(
                    (AppSettings.getWorldPositionXRatio()*5300),
                    (AppSettings.getWorldPositionYRatio()*1300)
            );

            // The old markers are re-textured, then the fields point at fresh 2x2 actors that are
            // not on the stage.
            perdizmuvu.setTextureRegion(Assets.img_negro, false);
            perdizmuvu = new EmptyAbstractActor(2,2, false);

            topeperdiz.setTextureRegion(Assets.img_negro, false);
            topeperdiz = new EmptyAbstractActor(2,2, false);

        }


        //Colision de pieza vs braco

        if(
                CollisionDetector.getActorsCollisionFromRectangles(
                        braco,
                        pieza2
                )
        )
        {
            // After an escape the dog reaches pieza2. bracofa takes over at braco's position, runs
            // 45 right in 1.8 s and then heads to (0, 45) over 4.9 s, where topefin ends the
            // chase.
            pieza2.remove();

            braco.remove();

            aleteo.play();

            bracofa=new Braco(130, 85,true);
            bracofa.setY(braco.getY());
            bracofa.setX(braco.getX());
            bracofa.setAnimation(Assets.anim_corre3, true, true);
            bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
            bracofa.addAction(Actions.sequence(Actions.moveBy(45f,0f, 1.8f), Actions.moveTo(0f,45f, 4.9f)));

            getStage().addActor(bracofa);

            perdiz2 = new Tren(70, 70, true);
            // perdiz2 starts 35 right of and 40 below bracofa, then follows the same left-rising
            // path as in the retrieve branch.
            perdiz2.setY(bracofa.getY()-40);
            perdiz2.setX(bracofa.getX()+35);
            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
            perdiz2.velocidad.y=150.0f;
            perdiz2.addAction(Actions.sequence(
                            Actions.moveBy(-15.0f,-20.0f,0.3f),
                            Actions.moveBy(-250f, 90f, 1.9f)
                    )
            );
            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);

            liebreiz = new Tren(100, 57, true);
            // At ratio 1 liebreiz starts at (800, 231.5). It hops 70 right and 5 up in 0.4 s, then
            // runs 650 left and 90 up over 5 s.
            liebreiz.setPosition(
                    (AppSettings.getWorldPositionXRatio()*850)-liebreiz.getWidth()/2,
                    (AppSettings.getWorldPositionYRatio()*260)-liebreiz.getHeight()/2
            );
            liebreiz.setAnimation(Assets.anim_liebreiz, true, true);
            liebreiz.velocidad.x=-150.0f;
            liebreiz.addAction(
                    Actions.sequence(
                            Actions.moveBy(70.0f,5.0f,0.4f),
                            Actions.parallel(
                                    Actions.moveBy(-650f, 90f, 5.0f),
                                    Actions.rotateBy(-5.0f,0.2f))
                    )
            );
            liebreiz.setAnimationMomentary(Assets.anim_liebresaleiz, true, Assets.anim_liebreiz, false, false);
            getStage().addActor(liebreiz);

            getStage().addActor(perdiz2);
            // topefin joins the stage here and nowhere else, yet both return branches test against
            // it.
            getStage().addActor(topefin);

            pieza2.setTextureRegion(Assets.img_negro, false);
            pieza2 = new EmptyAbstractActor(2,2, false);

            // braco becomes a placeholder at (3300, 5300) scaled, so this branch stops matching.
            braco = new Braco(80,80, false);
            braco.setPosition(
                    (AppSettings.getWorldPositionXRatio()*3300),
                    (AppSettings.getWorldPositionYRatio()*5300)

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

        }


        //Colision del perro (bracofa) con topefin

        if(
                CollisionDetector.getActorsCollisionFromRectangles(
                        bracofa,
                        topefin
                )
        )
        {

            // A dog is back after a chase. caja and cartucho are removed so no reload starts
            // during the hand-back, and tirador2 walks back to (9, 55) at ratio 1 in 1.1 s.
            bracofa.remove();
            caja.remove();
            cartucho.remove();

            tirador2.setAnimationMomentary(Assets.anim_atras, true, Assets.anim_descansa3, false, false);
            tirador2.addAction(Actions.moveTo(
                    (AppSettings.getWorldPositionXRatio()*90)-tirador2.getWidth()/2,
                    (AppSettings.getWorldPositionYRatio()*155)-tirador2.getHeight()/2
                    , 1.1f));

            // braco1 is rebuilt where bracofa stands, drifts 40 left and 10 down in 1.9 s, shrinks
            // to 0.95 in 1.2 s and waits 1.1 s. It then walks to (80, 57.5) at full scale over 1.8
            // s, so topepieza appears 6 s after the return.
            braco1=new Braco(130, 85,true);
            braco1.setY(bracofa.getY());
            braco1.setX(bracofa.getX());
            braco1.setAnimation(Assets.anim_llega, true, true);
            braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
            braco1.addAction(Actions.sequence(
                            Actions.parallel(
                                    Actions.moveBy(-40f, -10f, 1.9f                )
                            )
                            ,Actions.scaleTo(0.95f, 0.95f, 1.2f)
                        ,Actions.delay(1.1F)
                        ,Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // bala is reset to a 2x2 actor that is not on the stage and
                                    // mira is taken off. The touch listener's actions therefore
                                    // have no visible effect while the dog comes back.
                                    bala.setTextureRegion(Assets.img_negro, false);
                                    bala = new EmptyAbstractActor(2,2, false);
                                    mira.remove();

                    braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
                    braco1.addAction(
                            Actions.sequence(
                                    Actions.parallel(
                                    Actions.moveTo(
                                        (AppSettings.getWorldPositionXRatio()*145)-braco1.getWidth()/2,
                                        (AppSettings.getWorldPositionYRatio()*100)-braco1.getHeight()/2
                                            , 1.8f),
                                            Actions.scaleTo(1.0f, 1.0f, 1.8f)
                                            ),

                                    Actions.run(new Runnable() {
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
            // The resting shooter is rebuilt at (9, 55) at ratio 1 with anim_descansa2.
            tiradoranda = new Tren(162,200,true);
            tiradoranda.setPosition(
                    (AppSettings.getWorldPositionXRatio()*90)-tiradoranda.getWidth()/2,
                    (AppSettings.getWorldPositionYRatio()*155)-tiradoranda.getHeight()/2
            );
            tiradoranda.setAnimation(Assets.anim_descansa2, true, true);
            getStage().addActor(tiradoranda);
            getStage().addActor(balas);
                                            // topepieza is placed at (0, 57.5) at ratio 1 with a
                                            // 25x25 size, inside rayapieza's span, so the
                                            // round-end branch fires on the next frame.
                                            topepieza = new Tren(25,25, true);
                                            topepieza.setTextureRegion(Assets.img_negro, false);
                                            topepieza.setPosition(
                                            (AppSettings.getWorldPositionXRatio()*0),
                                            (AppSettings.getWorldPositionYRatio()*70)-topepieza.getHeight()/2
                                            );
                                            getStage().addActor(topepieza);
                                        }
                                    })
                            )
                    );

                                }
                            }
                            )

                    )
            );
                getStage().addActor(braco1);
            getStage().addActor(balas);

            // The placeholder at (1300, 1300) scaled stops this branch and the bracofa–bala branch
            // from matching the old dog.
            bracofa = new Braco(80,80, false);
            bracofa.setPosition(
                    (AppSettings.getWorldPositionXRatio()*1300),
                    (AppSettings.getWorldPositionYRatio()*1300)
            );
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

        //Colision del perro (bracoco) con topefin

        if(
                CollisionDetector.getActorsCollisionFromRectangles(
                        bracoco,
                        topefin
                )
        )
        {

            // Same hand-back as bracofa's. It differs in the llegacobra animations, in a 0.1 s
            // pause instead of 1.1 s (topepieza appears after 5 s), and in using anim_descansa3
            // for the rebuilt shooter.
            bracoco.remove();
            caja.remove();
            cartucho.remove();

            tirador2.setAnimationMomentary(Assets.anim_atras, true, Assets.anim_descansa3, false, false);
            tirador2.addAction(Actions.moveTo(
                    (AppSettings.getWorldPositionXRatio()*90)-tirador2.getWidth()/2,
                    (AppSettings.getWorldPositionYRatio()*155)-tirador2.getHeight()/2
                    , 1.1f));

            braco1=new Braco(130, 85,true);
            braco1.setY(bracoco.getY());
            braco1.setX(bracoco.getX());
            braco1.setAnimation(Assets.anim_llegacobra, true, true);
            braco1.setAnimationMomentary(Assets.anim_llegacobra, true, Assets.anim_llegacobra2, false, false);
            braco1.addAction(Actions.sequence(
                            Actions.parallel(
                                    Actions.moveBy(-40f, -10f, 1.9f                )
                            )
                            ,Actions.scaleTo(0.95f, 0.95f, 1.2f)
                            ,Actions.delay(0.1F)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala = new EmptyAbstractActor(2,2, false);
                            mira.remove();

                            braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
                            braco1.addAction(
                                    Actions.sequence(
                                            Actions.parallel(
                                                    Actions.moveTo(
                                                            (AppSettings.getWorldPositionXRatio()*145)-braco1.getWidth()/2,
                                                            (AppSettings.getWorldPositionYRatio()*100)-braco1.getHeight()/2
                                                            , 1.8f),
                                                    Actions.scaleTo(1.0f, 1.0f, 1.8f)
                                            ),

                                            Actions.run(new Runnable() {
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
                                                    tiradoranda = new Tren(162,200,true);
                                                    tiradoranda.setPosition(
                                                            (AppSettings.getWorldPositionXRatio()*90)-tiradoranda.getWidth()/2,
                                                            (AppSettings.getWorldPositionYRatio()*155)-tiradoranda.getHeight()/2
                                                    );
                                                    tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
                                                    getStage().addActor(tiradoranda);
                                                    getStage().addActor(balas);
                                                    topepieza = new Tren(25,25, true);
                                                    topepieza.setTextureRegion(Assets.img_negro, false);
                                                    topepieza.setPosition(
                                                            (AppSettings.getWorldPositionXRatio()*0),
                                                            (AppSettings.getWorldPositionYRatio()*70)-topepieza.getHeight()/2
                                                    );
                                                    getStage().addActor(topepieza);
                                                }
                                            })
                                    )
                            );

                        }
                    }
                    )

                    )
            );
            getStage().addActor(braco1);
            getStage().addActor(balas);

            // The old bracoco is replaced so this branch and the bracoco–bala branch stop
            // matching.
            bracoco = new Braco(80,80, false);
            bracoco.setPosition(
                    (AppSettings.getWorldPositionXRatio()*1300),
                    (AppSettings.getWorldPositionYRatio()*1300)
            );
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);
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

        //Colision de braco con la bala

        if (
            CollisionDetector.getActorsCollisionFromRectangles(
                    braco,
                    bala
            )
        ){

            // Shooting braco ends the screen. All three dog fields leave the stage, the scene
            // stops, bracomu plays the fall at braco's spot, and negro fades in over 7 s before
            // Nivel_4 replaces this screen. Points and misses are not saved on this path.
            quejido.play();
            braco.remove();
            bracoco.remove();
            bracofa.remove();

            float velocidad = 0*AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);

            bracomu=new Braco(130, 85,true);
            bracomu.setY(braco.getY());
            bracomu.setX(braco.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);

            // The placeholder keeps this branch from firing again on every frame of the 7 s fade.
            braco = new Braco(80,80, false);
            braco.setPosition(
                    (AppSettings.getWorldPositionXRatio()*1300),
                    (AppSettings.getWorldPositionYRatio()*1300)
            );

            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1.0f);
            alpha2.setDuration(7.0f);
            sequenceAction.addAction(alpha2);
            // negro is re-added so that it draws above every actor while its alpha climbs from 0
            // to 1.
            getStage().addActor(negro);
            negro.addAction(
                    Actions.sequence(
                        alpha2
                        ,Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("Action complete!");

                                getGame().setScreen(new Nivel_4(getGame(), "", adHandler));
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

        if (
                CollisionDetector.getActorsCollisionFromRectangles(
                        bracofa,
                        bala
                )
        ){
            // Same ending as the braco shot, with bracomu placed at bracofa's spot and playing
            // anim_voltea2.
            quejido.play();

            bracofa.remove();
            bracoco.remove();
            braco.remove();

            float velocidad = 0*AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);

            bracomu=new Braco(130, 85,true);
            bracomu.setY(bracofa.getY());
            bracomu.setX(bracofa.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);
            bracofa = new Braco(80,80, false);
            bracofa.setPosition(
                    (AppSettings.getWorldPositionXRatio()*1300),
                    (AppSettings.getWorldPositionYRatio()*1300)
            );

            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1.0f);
            alpha2.setDuration(7.0f);
            sequenceAction.addAction(alpha2);
            getStage().addActor(negro);
            negro.addAction(
                    Actions.sequence(
                            alpha2
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            getGame().setScreen(new Nivel_4(getGame(), "", adHandler));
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

        if (
                CollisionDetector.getActorsCollisionFromRectangles(
                        bracoco,
                        bala
                )
        ){
            // Same ending for bracoco. It also uses anim_voltea2 and fades over 7 s to Nivel_4
            // without saving.
            quejido.play();

            bracoco.remove();
            braco.remove();
            bracofa.remove();

            float velocidad = 0*AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);

            bracomu=new Braco(130, 85,true);
            bracomu.setY(bracoco.getY());
            bracomu.setX(bracoco.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);
            bracoco = new Braco(80,80, false);
            bracoco.setPosition(
                    (AppSettings.getWorldPositionXRatio()*1300),
                    (AppSettings.getWorldPositionYRatio()*1300)
            );

            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1.0f);
            alpha2.setDuration(7.0f);
            sequenceAction.addAction(alpha2);
            getStage().addActor(negro);
            negro.addAction(
                    Actions.sequence(
                            alpha2
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            getGame().setScreen(new Nivel_4(getGame(), "", adHandler));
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

        //Colision de perdiz vs bala

        if (
            CollisionDetector.getActorsCollisionFromRectangles(
                    perdiz,
                    bala
            )
        ){
            // A hit costs a round and scores a point. For example, balas 3 and puntos 10 become 2
            // and 11, and cartucho is offered because 2 remain.
            balas.balas -=1;
            perdiz.remove();
            // Sound.stop() halts every playing instance of the wing sound, including one started
            // for another bird.
            aleteo.stop();

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);

            // A fresh bala is armed at the muzzle, 10 right and 140 above tirador2's origin, ready
            // for the next touch.
            bala=new EmptyAbstractActor(2,2,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+ 10 );
            getStage().addActor(bala);


            // The body starts 15 above the hit bird and falls 50 right and 300 down over 2 s.
            // Touching rayamuertaalta leaves perdizmu.
            abatida = new Tren(60,60, true);
            abatida.setAnimation(Assets.anim_perdizcae, true, false);
            abatida.setY(perdiz.getY()+15);
            abatida.setX(perdiz.getX());
            abatida.addAction(Actions.moveBy(50f,-300f,2.0f));
            abatida.velocidad.y = -150.0f;
            getStage().addActor(abatida);


            // perdiz is replaced by a placeholder at (1300, 1300) scaled. Without this, the same
            // bird would match the new bala again.
            perdiz=new Tren(80,80,false);
            perdiz.setPosition(
                    (AppSettings.getWorldPositionXRatio()*1300),
                    (AppSettings.getWorldPositionYRatio()*1300)
            );

            puntuacion.puntos +=1;

            // The zones are moved back to the top of the stage, followed by the current overlays.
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


            // Out of rounds. The aim, cartucho and zones are taken away, two overlays are added,
            // and caja goes after them so it draws above them. At ratio 1, pantalla covers x
            // 0–1300, y 180–580 and pantalla2 covers x 350–1050, y 0–700.
            if (balas.balas==0){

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
                pantalla.setPosition(
                        (AppSettings.getWorldPositionXRatio() * 0),
                        (AppSettings.getWorldPositionYRatio() * 380) - pantalla.getHeight() / 2
                );

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(
                        (AppSettings.getWorldPositionXRatio() * 700) - pantalla2.getWidth() / 2,
                        (AppSettings.getWorldPositionYRatio() * 0)
                );

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                getStage().addActor(caja);

            }
            // One or two remaining rounds both offer cartucho. Adding it while it is already on
            // the stage only moves it to the top.
            if (balas.balas==1){
                getStage().addActor(cartucho);
            }
            if (balas.balas==2){
                getStage().addActor(cartucho);
            }
        }

        //Colision de perdiz2 vs bala

        if (
                CollisionDetector.getActorsCollisionFromRectangles(
                        perdiz2,
                        bala
                )
        ){

            // Same hit handling as perdiz. The body starts 15 above perdiz2 and falls 50 left
            // instead of right.
            balas.balas -=1;
            perdiz2.remove();
            aleteo.stop();

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);

            bala=new EmptyAbstractActor(2,2,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+ 10 );
            getStage().addActor(bala);


            abatida2 = new Tren(60,60, true);
            abatida2.setAnimation(Assets.anim_perdizcae, true, false);
            abatida2.setY(perdiz2.getY()+15);
            abatida2.setX(perdiz2.getX());
            abatida2.addAction(Actions.moveBy(-50f,-300f,2.0f));
            abatida2.velocidad.y = -150.0f;
            getStage().addActor(abatida2);


            perdiz2=new Tren(80,80,false);
            perdiz2.setPosition(
                    (AppSettings.getWorldPositionXRatio()*1300),
                    (AppSettings.getWorldPositionYRatio()*1300)
            );

            puntuacion.puntos +=1;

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

            if (balas.balas==0){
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
                pantalla.setPosition(
                        (AppSettings.getWorldPositionXRatio() * 0),
                        (AppSettings.getWorldPositionYRatio() * 380) - pantalla.getHeight() / 2
                );

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(
                        (AppSettings.getWorldPositionXRatio() * 700) - pantalla2.getWidth() / 2,
                        (AppSettings.getWorldPositionYRatio() * 0)
                );

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);

            }
            if (balas.balas==1){
                getStage().addActor(cartucho);
            }
            if (balas.balas==2){
                getStage().addActor(cartucho);
            }
        }

        //Colision de perdiz con la bala volando a la derecha

        if (
                CollisionDetector.getActorsCollisionFromRectangles(
                        perdizvu,
                        bala
                )
        )
        {
            // Besides the usual hit handling, this stops scrolling and sends tirador2 back. It
            // jumps to (-150, 60) and walks to (9, 55) in 2.5 s at ratio 1. The muzzle bala below
            // reads tirador2's position before these actions run, because added actions take
            // effect only on the next act.
            balas.balas -=1;

            perdizvu.remove();
            aleteo.stop();

            float velocidad = 0*AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            tirador2.velocidad.x = 0.0f;
            tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
            tirador2.addAction(Actions.sequence(
                    Actions.moveTo(-150f, 60f, 0f),
                    Actions.moveTo(
                            (AppSettings.getWorldPositionXRatio()*90)-tirador2.getWidth()/2,
                            (AppSettings.getWorldPositionYRatio()*155)-tirador2.getHeight()/2
                            , 2.5f)));

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);

            bala=new EmptyAbstractActor(2,2,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+ 10 );
            getStage().addActor(bala);

            // The body starts 10 right of the bird and falls 200 right and 300 down over 2 s.
            // Touching the lower rayamuerta leaves perdizmuvu and starts tracking.
            abatidavu = new Tren(60,60, true);
            abatidavu.setAnimation(Assets.anim_perdizcae, true, false);
            abatidavu.setY(perdizvu.getY());
            abatidavu.setX(perdizvu.getX()+10);
            abatidavu.addAction(Actions.moveBy(200f,-300f,2.0f));
            abatidavu.velocidad.y = -150.0f;
            getStage().addActor(abatidavu);

            perdizvu = new Tren(80,80,false);
            perdizvu.setPosition(
                    (AppSettings.getWorldPositionXRatio()*1300),
                    (AppSettings.getWorldPositionYRatio()*1300)
            );

            puntuacion.puntos +=1;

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

            if (balas.balas==0){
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
                pantalla.setPosition(
                        (AppSettings.getWorldPositionXRatio() * 0),
                        (AppSettings.getWorldPositionYRatio() * 380) - pantalla.getHeight() / 2
                );

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(
                        (AppSettings.getWorldPositionXRatio() * 700) - pantalla2.getWidth() / 2,
                        (AppSettings.getWorldPositionYRatio() * 0)
                );

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);

            }
            if (balas.balas==1){
                getStage().addActor(cartucho);
            }
            if (balas.balas==2){
                getStage().addActor(cartucho);
            }
        }

        if (
                CollisionDetector.getActorsCollisionFromRectangles(
                        perdizvuiz,
                        bala
                )
        )
        {

            // Same as the perdizvu hit but without stopping the scene. The body uses the
            // left-facing fall and drops 300 left and 300 down.
            balas.balas -=1;
            perdizvuiz.remove();
            aleteo.stop();

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);

            bala=new EmptyAbstractActor(2,2,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+ 10 );
            getStage().addActor(bala);


            abatidavuiz = new Tren(60,60, true);
            abatidavuiz.setAnimation(Assets.anim_perdizcaeiz, true, false);
            abatidavuiz.setY(perdizvuiz.getY());
            abatidavuiz.setX(perdizvuiz.getX()-5);
            abatidavuiz.addAction(Actions.moveBy(-300F,-300f,2.0f));
            abatidavuiz.velocidad.y = -150.0f;
            getStage().addActor(abatidavuiz);


            perdizvuiz=new Tren(80,80,false);
            perdizvuiz.setPosition(
                    (AppSettings.getWorldPositionXRatio()*1300),
                    (AppSettings.getWorldPositionYRatio()*1300)
            );

            puntuacion.puntos +=1;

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

            if (balas.balas==0){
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
                pantalla.setPosition(
                        (AppSettings.getWorldPositionXRatio() * 0),
                        (AppSettings.getWorldPositionYRatio() * 380) - pantalla.getHeight() / 2
                );

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(
                        (AppSettings.getWorldPositionXRatio() * 700) - pantalla2.getWidth() / 2,
                        (AppSettings.getWorldPositionYRatio() * 0)
                );

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);
            }
            if (balas.balas==1){
                getStage().addActor(cartucho);
            }
            if (balas.balas==2){
                getStage().addActor(cartucho);
            }
        }

        //La perdiz volando llega al límite sin ser abatida

        if(
                CollisionDetector.getActorsCollisionFromRectangles(
                        perdizvu,
                        rayaperdizvu
                )
         )
        {
            // perdizvu reached x 1150 unshot, so no round or miss is charged. The scene stops,
            // tirador2 returns, and braco heads to the unscaled point (1150, -30) over 7.9 s.
            perdizvu.remove();

            float velocidad = 0*AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            tirador2.velocidad.x = 0.0f;
            tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
            tirador2.addAction(Actions.sequence(
                    Actions.moveTo(-150f, 60f, 0f),
                    Actions.moveTo(
                            (AppSettings.getWorldPositionXRatio()*90)-tirador2.getWidth()/2,
                            (AppSettings.getWorldPositionYRatio()*155)-tirador2.getHeight()/2
                            , 2.5f)));

            braco.addAction(
                    Actions.sequence(
                            Actions.parallel(
                                    Actions.moveTo(
                                            (1150)
                                            ,(-30)
                                            , 7.9f
                                    ),
                                    Actions.rotateBy(-7.0f, 1.5f)
                            )
                    )
            );
            // pieza2 is a 20x320 marker placed 220 right and 130 below braco's position, read
            // before braco's new action runs, so braco meets it on the way.
            pieza2=new EmptyAbstractActor(20,320, true);
            pieza2.setTextureRegion(Assets.img_negro, false);
            pieza2.setY(braco.getY()-130);
            pieza2.setX(braco.getX()+220);
            getStage().addActor(pieza2);

            // perdizvu is replaced so the escape branch and the perdizvu–bala branch stop
            // matching.
            perdizvu =new Tren(80,80,false);
            perdizvu.setPosition(
                    (AppSettings.getWorldPositionXRatio()*1300),
                    (AppSettings.getWorldPositionYRatio()*1300)
            );

        }

        //Colision de faisán vs bala

        if (
                CollisionDetector.getActorsCollisionFromRectangles(
                        faisaniz,
                        bala
                )
        ){
            // Same hit handling for the bird faisaniz. The 68x62 body starts 5 left of it and
            // falls 150 left and 300 down over 2 s.
            balas.balas -=1;
            faisaniz.remove();
            aleteo.stop();

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);

            bala=new EmptyAbstractActor(2,2,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+ 10 );
            getStage().addActor(bala);


            abatidoiz = new Tren(68,62,true);
            abatidoiz.setAnimation(Assets.anim_faisancaeiz, true, false);
            abatidoiz.setY(faisaniz.getY());
            abatidoiz.setX(faisaniz.getX()-5);
            abatidoiz.addAction(Actions.moveBy(-150F,-300f,2.0f));
            abatidoiz.velocidad.y = -150.0f;
            getStage().addActor(abatidoiz);


            faisaniz=new Tren(80,80,false);
            faisaniz.setPosition(
                    (AppSettings.getWorldPositionXRatio()*1300),
                    (AppSettings.getWorldPositionYRatio()*1300)
            );

            puntuacion.puntos +=1;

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

            if (balas.balas==0){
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
                pantalla.setPosition(
                        (AppSettings.getWorldPositionXRatio() * 0),
                        (AppSettings.getWorldPositionYRatio() * 380) - pantalla.getHeight() / 2
                );

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(
                        (AppSettings.getWorldPositionXRatio() * 700) - pantalla2.getWidth() / 2,
                        (AppSettings.getWorldPositionYRatio() * 0)
                );

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);
            }
            if (balas.balas==1){
                getStage().addActor(cartucho);
            }
            if (balas.balas==2){
                getStage().addActor(cartucho);
            }
        }

        //Colision de liebre vs bala

        if (
                CollisionDetector.getActorsCollisionFromRectangles(
                        liebreiz,
                        bala
                )
        ){

            // Unlike the bird hits, no wing sound is stopped, and there is no falling stage: the
            // dead liebremuiz is placed directly 20 left of liebreiz.
            balas.balas -=1;
            liebreiz.remove();

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);

            bala=new EmptyAbstractActor(2,2,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+ 10 );
            getStage().addActor(bala);

            liebremuiz = new EmptyAbstractActor(92,52, true);
            liebremuiz.setAnimation(Assets.anim_liebremuiz, true, false);
            liebremuiz.setY(liebreiz.getY());
            liebremuiz.setX(liebreiz.getX()-20);
            liebremuiz.setAnimationMomentary(Assets.anim_liebremuiz, true, Assets.anim_liebremu2, false, false);
            getStage().addActor(liebremuiz);

            liebreiz=new Tren(80,80,false);
            liebreiz.setPosition(
                    (AppSettings.getWorldPositionXRatio()*1300),
                    (AppSettings.getWorldPositionYRatio()*1300)
            );

            puntuacion.puntos +=1;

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

            if (balas.balas==0){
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
                pantalla.setPosition(
                        (AppSettings.getWorldPositionXRatio() * 0),
                        (AppSettings.getWorldPositionYRatio() * 380) - pantalla.getHeight() / 2
                );

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(
                        (AppSettings.getWorldPositionXRatio() * 700) - pantalla2.getWidth() / 2,
                        (AppSettings.getWorldPositionYRatio() * 0)
                );

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);
            }
            if (balas.balas==1){
                getStage().addActor(cartucho);
            }
            if (balas.balas==2){
                getStage().addActor(cartucho);
            }
        }

        //Muerta de perdiz volando a la derecha

        if(
                CollisionDetector.getActorsCollisionFromRectangles(
                        abatidavu,
                        rayamuerta
                )
         )
        {
            // The downed perdizvu reaches the lower line. perdizmuvu is laid at the line's y,
            // braco switches to rastrea with velocidad.x 100, and topeperdiz (25x325) is placed 32
            // right of and 120 below the body, so braco runs into it while tracking.
            abatidavu.remove();

            perdizmuvu = new EmptyAbstractActor(40,40, true);
            perdizmuvu.setAnimation(Assets.anim_perdizmuerta, true, false);
            perdizmuvu.setY(rayamuerta.getY());
            perdizmuvu.setX(abatidavu.getX());
            getStage().addActor(perdizmuvu);

            braco.setAnimationMomentary(Assets.anim_rastrea, true, Assets.anim_rastrea, false, false);
            braco.velocidad.x =100.0f;
            topeperdiz = new EmptyAbstractActor(25,325, true);
            topeperdiz.setTextureRegion(Assets.img_negro, false);
            topeperdiz.setY(perdizmuvu.getY()-120);
            topeperdiz.setX(perdizmuvu.getX()+32);
            getStage().addActor(topeperdiz);

            // abatidavu is replaced so that the body lands only once.
            abatidavu =new Tren(80,80,false);
            abatidavu.setPosition(
                    (AppSettings.getWorldPositionXRatio()*1300),
                    (AppSettings.getWorldPositionYRatio()*1300)
            );
        }

        //Muerta de perdiz volando a la izquierda
        if(
                CollisionDetector.getActorsCollisionFromRectangles(
                        abatidavuiz,
                        rayamuertaalta
                )
        )
        {
            // The left-falling body becomes perdizmuvuiz, 10 above the point where it met the
            // upper line.
            abatidavuiz.remove();

            perdizmuvuiz = new EmptyAbstractActor(40,40, true);
            perdizmuvuiz.setAnimation(Assets.anim_perdizmuertaiz, true, false);
            perdizmuvuiz.setY(abatidavuiz.getY()+10);
            perdizmuvuiz.setX(abatidavuiz.getX());
            perdizmuvuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz, true, Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmuvuiz);

            abatidavuiz =new Tren(80,80,false);
            abatidavuiz.setPosition(
                    (AppSettings.getWorldPositionXRatio()*1300),
                    (AppSettings.getWorldPositionYRatio()*1300)
            );
        }

        //Muerta de la perdiz abatida
        if(
                CollisionDetector.getActorsCollisionFromRectangles(
                        abatida,
                        rayamuertaalta
                )
        )
        {
            // perdizmu lies 10 above where abatida met the upper line. tirador2 is re-added so the
            // shooter draws over the body.
            abatida.remove();

            perdizmu = new EmptyAbstractActor(50,50, true);
            perdizmu.setAnimation(Assets.anim_perdizmuerta, true, false);
            perdizmu.setY(abatida.getY()+10);
            perdizmu.setX(abatida.getX());
            perdizmu.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmu);

            getStage().addActor(tirador2);
            abatida =new Tren(80,80,false);
            abatida.setPosition(
                    (AppSettings.getWorldPositionXRatio()*1300),
                    (AppSettings.getWorldPositionYRatio()*1300)
            );
        }

        //Muerta de perdiz2 abatida
        if(
                CollisionDetector.getActorsCollisionFromRectangles(
                        abatida2,
                        rayamuertaalta
                )
        )
        {
            // perdizmu2 is placed exactly where abatida2 met the upper line.
            abatida2.remove();

            perdizmu2 = new EmptyAbstractActor(50,50, true);
            perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
            perdizmu2.setY(abatida2.getY());
            perdizmu2.setX(abatida2.getX());
            perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmu2);

            abatida2 =new Tren(80,80,false);
            abatida2.setPosition(
                    (AppSettings.getWorldPositionXRatio()*1300),
                    (AppSettings.getWorldPositionYRatio()*1300)
            );
        }

        //Muerta del faisán
        if(
                CollisionDetector.getActorsCollisionFromRectangles(
                        abatidoiz,
                        rayamuertaalta
                )
        )
        {
            // faisanmuiz replaces the falling faisan body where it met the upper line.
            abatidoiz.remove();

            faisanmuiz = new EmptyAbstractActor(70,64, true);
            faisanmuiz.setAnimation(Assets.anim_faisanmuiz, true, false);
            faisanmuiz.setY(abatidoiz.getY());
            faisanmuiz.setX(abatidoiz.getX());
            getStage().addActor(faisanmuiz);

            abatidoiz =new Tren(80,80,false);
            abatidoiz.setPosition(
                    (AppSettings.getWorldPositionXRatio()*1300),
                    (AppSettings.getWorldPositionYRatio()*1300)
            );
        }

        //Colision de mira y tirador al cargar un proyectil
        if (
                CollisionDetector.getActorsCollisionFromRectangles(
                        mira,
                        tirador2
                )
        )
        {
            // The crosshair landed on the shooter. It is rebuilt at (232.5, 232.5) at ratio 1 and
            // the bala is re-armed at the muzzle, instead of the bala being left to fly into mira
            // and count as a miss.
            mira.remove();

            mira=new Tren(35,35, true);
            mira.setAnimation(Assets.anim_mira, true, true);
            mira.setPosition(
                    (AppSettings.getWorldPositionXRatio()*250)-mira.getWidth()/2,
                    (AppSettings.getWorldPositionYRatio()*250)-mira.getHeight()/2
            );

            getStage().addActor(mira);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);

            bala=new EmptyAbstractActor(2,2,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+ 10 );
            getStage().addActor(bala);

        }

        //Colision de la mira con la bala: disparo fallado
        if (
                CollisionDetector.getActorsCollisionFromRectangles(
                        mira,
                        bala
                )
        ){

            // A miss: the bala reached mira and no target matched first, because the target checks
            // run earlier in this pass. It costs a round and adds one to falladas, and mira plays
            // anim_mirarota before returning to anim_mira.
            balas.balas -=1;
            mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira , false, false);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);

            bala=new EmptyAbstractActor(2,2,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+ 10 );
            getStage().addActor(bala);
            fallos.falladas +=1;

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

            // Running out of rounds on a miss offers caja under the same overlays as running out
            // on a hit.
            if (balas.balas==0){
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
                pantalla.setPosition(
                        (AppSettings.getWorldPositionXRatio() * 0),
                        (AppSettings.getWorldPositionYRatio() * 380) - pantalla.getHeight() / 2
                );

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(
                        (AppSettings.getWorldPositionXRatio() * 700) - pantalla2.getWidth() / 2,
                        (AppSettings.getWorldPositionYRatio() * 0)
                );

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);
            }
            if (balas.balas==1){
                getStage().addActor(cartucho);
            }
            if (balas.balas==2){
                getStage().addActor(cartucho);
            }

            // Five or more misses, counting those loaded from preferences, end the screen with a 6
            // s fade to Nivel_4. If the saved count is already 5, the first miss here triggers it.
            // Misses are not saved on this path.
            if (fallos.falladas>=5 && !finPorFallos){
                finPorFallos = true;

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                alpha2.setDuration(6.0f);
                sequenceAction.addAction(alpha2);
                getStage().addActor(negro);
                negro.addAction(
                        Actions.sequence(
                                alpha2
                                ,Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("Action complete!");

                                getGame().setScreen(new Nivel_4(getGame(), "", adHandler));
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
     * Builds the reload actors and the tap zones without adding any of them to the stage.
     * checkCollision and the flush sequence add them when they are needed.
     */
    @Override
    public void setUpInfoPanel() {

        cartucho = new EmptyAbstractActor(162,200, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(
                (AppSettings.getWorldPositionXRatio()*260)-cartucho.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*155)-cartucho.getHeight()/2
        );

        // Reload with one cartridge. The aim, the gun and the zones are withdrawn while
        // tiradorcarga plays for 2.8 s. Then tirador2, a fresh muzzle bala, mira at (232.5, 232.5)
        // and the zones return, and the overlays are swapped for 2x2 actors.
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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

                // At ratio 1 the overlays cover x 0–1300, y 180–580 and x 350–1050, y 0–700 while
                // the reload plays.
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(
                        (AppSettings.getWorldPositionXRatio() * 0),
                        (AppSettings.getWorldPositionYRatio() * 380) - pantalla.getHeight() / 2
                );

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(
                        (AppSettings.getWorldPositionXRatio() * 700) - pantalla2.getWidth() / 2,
                        (AppSettings.getWorldPositionYRatio() * 0)
                );

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);


                tiradorcarga = new Tren(162,200,true);
                // tiradorcarga copies tirador2's position, read after remove, so the reload shows
                // in the same spot.
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                tiradorcarga.addAction(
                        Actions.sequence(
                                Actions.delay(2.8f)
                                ,Actions.run(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                tiradorcarga.remove();
                                getStage().addActor(tirador2);

                                        bala=new EmptyAbstractActor(2,2, true);
                                bala.setTextureRegion(Assets.img_negro, false);
                                bala.setY(tirador2.getY()+140);
                                bala.setX(tirador2.getX()+ 10 );

                                mira=new Tren(35,35, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(
                                        (AppSettings.getWorldPositionXRatio()*250)-mira.getWidth()/2,
                                        (AppSettings.getWorldPositionYRatio()*250)-mira.getHeight()/2
                                );

                                getStage().addActor(mira);
                                getStage().addActor(bala);
                                getStage().addActor(balas);

                                // The old overlay actors are re-textured rather than removed.
                                // Re-adding the zones afterwards puts the zones above them in draw
                                // and hit order.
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
                                })
                        )
                );
                        getStage().addActor(tiradorcarga);

                // bracofa, bracoco and the counter are added last, which moves them above
                // tiradorcarga.
                getStage().addActor(bracofa);
                getStage().addActor(bracoco);
                getStage().addActor(balas);

                 }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // balas has no upper bound here. For example, 2 becomes 3, and a value above 3
                // later skips both round-end branches.
                super.touchUp(event, x, y, pointer, button);

                //Al tocar este cartucho se suma 1 a las balas
                balas.balas +=1;
            }
        });


        caja = new EmptyAbstractActor(162,200, true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(
                (AppSettings.getWorldPositionXRatio()*260)-caja.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*155)-caja.getHeight()/2
        );

        // Same reload as cartucho but with a 3.2 s delay, and anim_carga plays once over
        // anim_para2. It leaves bala and mira as they are and builds no overlays, so it relies on
        // the ones set when balas reached 0.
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

                tiradorcarga = new Tren(162,200,true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);

                tiradorcarga.addAction(
                        Actions.sequence(
                                Actions.delay(3.2f)
                                ,Actions.run(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        tiradorcarga.remove();
                                        getStage().addActor(tirador2);

                                        bala=new EmptyAbstractActor(2,2, true);
                                        bala.setTextureRegion(Assets.img_negro, false);
                                        bala.setY(tirador2.getY()+140);
                                        bala.setX(tirador2.getX()+ 10 );

                                        mira=new Tren(35,35, true);
                                        mira.setAnimation(Assets.anim_mira, true, true);
                                        mira.setPosition(
                                                (AppSettings.getWorldPositionXRatio()*250)-mira.getWidth()/2,
                                                (AppSettings.getWorldPositionYRatio()*250)-mira.getHeight()/2
                                        );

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
                                })
                        )
                );

                getStage().addActor(tiradorcarga);
                getStage().addActor(bracofa);
                getStage().addActor(bracoco);
                getStage().addActor(balas);
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Three separate increments. For example, 0 becomes 3, which matches the full-load
                // case at round end.
                super.touchUp(event, x, y, pointer, button);

                //Al tocar esta caja se suma 3 a las balas
                balas.balas +=1;
                balas.balas +=1;
                balas.balas +=1;
            }
        });

        // Sizes are set here and positions below. Every zone uses the img_negro region.
        zona0=new EmptyAbstractActor(150,300, true);
        zona0.setTextureRegion(Assets.img_negro, false);

        zona1=new EmptyAbstractActor(365,150, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona2=new EmptyAbstractActor(365,135, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona3=new EmptyAbstractActor(600,150, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona4=new EmptyAbstractActor(600,135, true);
        zona4.setTextureRegion(Assets.img_negro, false);

        zona5=new EmptyAbstractActor(1000,130, true);
        zona5.setTextureRegion(Assets.img_negro, false);

        zona6=new EmptyAbstractActor(270,120, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona7=new EmptyAbstractActor(400,120, true);
        zona7.setTextureRegion(Assets.img_negro, false);

        zona8=new EmptyAbstractActor(160,250, true);
        zona8.setTextureRegion(Assets.img_negro, false);

        zona9=new EmptyAbstractActor(80,300, true);
        zona9.setTextureRegion(Assets.img_negro, false);

        // At ratio 1 zona0 covers x 0–150, y 250–550. zona9 occupies x 0–80 of the same band and
        // is added after zona0, so it receives taps there first.
        zona0.setPosition(
                (AppSettings.getWorldPositionXRatio()*0),
                (AppSettings.getWorldPositionYRatio()*400)-zona0.getHeight()/2
        );
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Each zone plays its own tira animation followed by anim_apunta, plays the shot
                // sound and removes every zone. The bala is moved by the stage listener, which
                // receives the same touch as it bubbles up to the root.
                tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta , true, false);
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

        // At ratio 1 zona1 covers x 177.5–542.5, y 415–565.
        zona1.setPosition(
                (AppSettings.getWorldPositionXRatio()*360)-zona1.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*490)-zona1.getHeight()/2
        );
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta , true, false);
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
        // At ratio 1 zona2 covers x 177.5–542.5, y 277.5–412.5, just below zona1.
        zona2.setPosition(
                (AppSettings.getWorldPositionXRatio()*360)-zona2.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*345)-zona2.getHeight()/2
        );
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta , true, false);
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
        // At ratio 1 zona3 covers x 575–1175, y 415–565.
        zona3.setPosition(
                (AppSettings.getWorldPositionXRatio()*875)-zona3.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*490)-zona3.getHeight()/2
        );
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta , true, false);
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
        // At ratio 1 zona4 covers x 575–1175, y 277.5–412.5.
        zona4.setPosition(
                (AppSettings.getWorldPositionXRatio()*875)-zona4.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*345)-zona4.getHeight()/2
        );
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta , true, false);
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
        // At ratio 1 zona5 covers x 200–1200, y 145–275.
        zona5.setPosition(
                (AppSettings.getWorldPositionXRatio()*700)-zona5.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*210)-zona5.getHeight()/2
        );
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta , true, false);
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
        // zona6 is centred only on x. Its bottom edge sits at y 25, so at ratio 1 it covers x
        // 315–585, y 25–145.
        zona6.setPosition(
                (AppSettings.getWorldPositionXRatio()*450)-zona6.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*25)
        );
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta , true, false);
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
        // At ratio 1 zona7 covers x 610–1010, y 25–145.
        zona7.setPosition(
                (AppSettings.getWorldPositionXRatio()*810)-zona7.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*25)
        );
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta , true, false);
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

        // zona9 shares zona0's band at a narrower width of 80.
        zona9.setPosition(
                (AppSettings.getWorldPositionXRatio()*0),
                (AppSettings.getWorldPositionYRatio()*400)-zona9.getHeight()/2
        );

        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta , true, false);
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

        // zona8 sits at the origin with a 160x250 size. Its touch resets mira and re-arms the bala
        // in the same way as the mira–tirador2 branch of checkCollision.
        zona8.setPosition(
                (AppSettings.getWorldPositionXRatio()*0),
                (AppSettings.getWorldPositionYRatio()*0)
        );
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                mira.remove();
                mira=new Tren(35,35, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(
                        (AppSettings.getWorldPositionXRatio()*250)-mira.getWidth()/2,
                        (AppSettings.getWorldPositionYRatio()*250)-mira.getHeight()/2
                );

                getStage().addActor(mira);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(2,2, false);

                bala=new EmptyAbstractActor(2,2,true);
                bala.setTextureRegion(Assets.img_negro, false);
                bala.setY(tirador2.getY()+140);
                bala.setX(tirador2.getX()+ 10 );
                getStage().addActor(bala);

            }

        });

    }

    /**
     * Listener de toque para mover el objetivo con determinada velocidad para que el desplazamiento sea suave
     */
    private void setUpTouchListeners() {
        // Root listener. Every touch reaches it, either bubbling up from the touched actor or
        // because no actor was hit. touchDown sends mira to the touch in 0.01 s and the bala in
        // 0.05 s, so mira is usually in place before the bala arrives, and any target the bala
        // crosses on the way is tested first.
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                MoveTo(x, y, 0);


                mira.addAction(Actions.moveTo(x, y, 0.01f));
                bala.addAction(Actions.moveTo(x, y, 0.05f));

            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // The win is checked on touch release, not in checkCollision, so 25 points take
                // effect at the next lifted touch. The points include those carried in from
                // preferences: for example, 24 saved points plus one hit here make 25.
                if (puntuacion.puntos>=25 && !nivelSuperado){
                        nivelSuperado = true;

                        adHandler.showInterstitial();

                // Al superar el nivel se guarda el nivel alcanzado
                prefes.putLong("nivel_cazamenor", 4);
                prefes.flush();

                // Level 4 is stored before the fade. Points and misses are not written on this
                // path, so the stored totals stay as the last round end saved them.
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                alpha2.setDuration(6.0f);
                sequenceAction.addAction(alpha2);
                getStage().addActor(negro);
                negro.addAction(
                        Actions.sequence(
                                alpha2
                                ,Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("Action complete!");

                                // The win leads to Pantalla_bienvenida after a 6 s fade, and the
                                // fonts and sounds are released after setScreen as on the other
                                // exits.
                                getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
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
     * Releases the four fonts created in setUpMenu. Each exit path calls it once, right after
     * setScreen.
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
