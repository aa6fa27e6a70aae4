/*
 * Runs a scripted scene on a libGDX stage in which taps on zone actors send a small bala actor
 * toward the touch point. render calls checkCollision each frame, and the overlaps it finds swap
 * actors, update the puntuacion, fallos, balas and cartuchos counters and queue timed actions that
 * set up later overlaps. Those four counters come from Preferences in setUpMenu and are written
 * back before Piganso_n15 is shown. Five misses, a shot on braco, bracofa or bracoco, or a release
 * with both balas and cartuchos at zero leads to a fresh Nivel_15 instead, and a release at 38
 * points leads to Pantalla_bienvenida.
 */
package com.ralmeria.piezas4;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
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
import com.ralmeria.models.Pieza2;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.ralmeria.juego.Nivel_15;
import com.ralmeria.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

/**
 * Every field that checkCollision tests gets an instance before the first frame: braco1 and pimata
 * in setUpPaloma, the line actors in setUpMenu, cartucho, caja and the zones in setUpInfoPanel,
 * and the rest in setUpActors. Listeners and queued runnables later reassign these same fields, so
 * any code that reads a field sees the actor stored there last, which need not be the one
 * currently drawn.
 */
public class Pimata_n15 extends AbstractScreen implements IScreen {
    /**
     * abaganso is the falling actor made when ganso is hit; only its meeting with rayaganso turns
     * it into gansomu.
     */
    Tren abaganso;
    Tren abatida;
    Tren abatida2;
    Tren abatido3iz;
    /**
     * achu plays on the tiradorachu tap, aleteo and aleteo2 when the flying targets start, patos
     * with pato3iz, quejido when a braco variant is shot, cargar on reloads and disparo on zone
     * taps. Every exit runnable stops and disposes all seven after calling setScreen.
     */
    Sound achu;
    Sound aleteo;
    Sound aleteo2;
    /**
     * alpha clears negro's opacity at start; alpha2 is rebuilt each time a fade of negro to full
     * opacity is started before a new Nivel_15 is shown.
     */
    AlphaAction alpha;
    AlphaAction alpha2;
    /**
     * saliendo is set by whichever exit in the stage touchUp starts first and blocks the other;
     * nivelFallado does the same for the five-miss fade in checkCollision. Neither is reset, since
     * each exit builds a new screen object.
     */
    private boolean saliendo, nivelFallado;
    /**
     * One BitmapFont per counter actor, created in setUpMenu and released together by
     * disposeFonts.
     */
    private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
    /**
     * bala is the shot: a 2 by 2 actor placed at the muzzle point, tirador2 plus (10, 140), that
     * the stage touchDown slides to the touch point in 0.05 s. The first test in checkCollision
     * that finds it on an actor takes the shot, and that branch swaps it, mostly for a fresh bala
     * back at the muzzle.
     */
    EmptyAbstractActor bala;
    /**
     * balas is the loaded-bullet counter, saved as tiros_cazamenor. Shots subtract one, reloads
     * move rounds in from cartuchos, and the ammo checks and end-of-run branches work with values
     * from 0 to 3.
     */
    private BalasActor balas;
    /**
     * braco is the Braco3 that carries the middle of the scene: created in the first branch, moved
     * by the conejo and perdiz chains, and tested against rayapeon, lineabraco, topeperdiz, pieza2
     * and bala.
     */
    Braco3 braco;
    /**
     * braco1 starts as the draggable actor whose meeting with pimata opens the scene; the topefin
     * branches rebuild it for the last walk before the next screen.
     */
    Braco braco1;
    /**
     * bracoco and bracofa are the two ways braco leaves the field, bracoco after topeperdiz and
     * bracofa after pieza2. Both end by moving to (0, 45), where the topefin tests pick them up.
     */
    Braco bracoco;
    Braco bracofa;
    /**
     * bracomu replaces whichever of braco, bracofa or bracoco the bala met, at that actor's
     * position, while negro fades before Nivel_15.
     */
    Braco bracomu;
    /**
     * caja is the three-round reload button; only the ammo checks show it, when balas reaches 0
     * with three or more cartuchos.
     */
    EmptyAbstractActor caja;
    /**
     * canula is added to the stage whenever a reload leaves cartuchos at exactly 0.
     */
    EmptyAbstractActor canula;
    Sound cargar;
    /**
     * cartucho is the one-round reload button, placed at the same spot as caja just right of
     * tirador2.
     */
    EmptyAbstractActor cartucho;
    /**
     * cartuchos holds the spare rounds, saved as cartuchos_cazamenor; only reloads lower it, and
     * this screen never raises it.
     */
    private CartuchosActor cartuchos;
    Tren conejo;
    Sound disparo;
    /**
     * fallos counts misses, a bala reaching mira without meeting a target, and is saved as
     * fallos_cazamenor. Five or more start the fade to a new Nivel_15.
     */
    private FallosActor fallos;
    Fondo fondo;
    Fondo fondo2;
    Fondo fondo2bis;
    Fondo fondobis;
    Tren ganso;
    EmptyAbstractActor gansomu;
    /**
     * lineabraco is the vertical line at x 140 that stops braco's crawl; once used it is swapped
     * for a 2 by 2 actor built with false.
     */
    EmptyAbstractActor lineabraco;
    /**
     * marcador is created with nivel 1 at y 1500 scaled, above the 690 high backdrop, and the
     * first branch removes it.
     */
    private MarcadorActor marcador;
    Pieza2 mata;
    Pieza2 matorral;
    Pieza matorral2;
    Pieza matorral3;
    Tren mira;  // mira de la escopeta
    EmptyAbstractActor negro;
    /**
     * pantalla and pantalla2 are rebuilt as large actors and put on the stage whenever the zones
     * go off for an empty gun or a reload, then swapped back for 2 by 2 actors built with false
     * when the reload finishes.
     */
    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;
    Tren pato3iz;
    EmptyAbstractActor pato3muiz;
    Sound patos;
    Fondo peon;
    Fondo peon2;
    Tren peonaba;
    Tren peonaba2;
    Fondo peonmu;
    Fondo peonmu2;
    Tren peonvu;
    Tren peonvu2;
    Tren peonvu2bis;
    Tren peonvubis;
    Tren perdiz;
    Tren perdiz2;
    EmptyAbstractActor perdizmu;
    EmptyAbstractActor perdizmu2;
    Fondo perdizmuvu;
    Fondo perdizmuvu2;
    Tren perdizvuiz;
    /**
     * pieza2 is a 5 by 620 vertical line at x 900 scaled. braco reaching it starts the bracofa
     * path; the peonaba2 landing branch swaps it for a 2 by 2 actor built with false before that
     * can happen.
     */
    EmptyAbstractActor pieza2;
    /**
     * pimata is a 10 by 10 trigger at (1000, 120) scaled that scrolls with the scene; its meeting
     * braco1 runs the first branch of checkCollision.
     */
    Pieza2 pimata;
    Fondo plumas;
    Fondo polvo;
    private Preferences prefes; // por si hay que poner el nivel conseguido
    /**
     * prefes2 to prefes5 each keep one counter under a key equal to the file name; the end-of-run
     * exits write all four and flush before setScreen.
     */
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;
    /**
     * puntuacion starts from puntos_cazamenor, so its value carries points from earlier screens
     * into the 38-point test of the stage touchUp.
     */
    private PuntuacionActor puntuacion;
    Sound quejido;
    /**
     * rayaganso, rayamatorral and the two rayamuerta lines are horizontal markers; a falling or
     * descending actor crossing one changes into its next form.
     */
    EmptyAbstractActor rayaganso;
    EmptyAbstractActor rayamatorral;
    EmptyAbstractActor rayamuertaalta;
    EmptyAbstractActor rayamuertabaja;
    Fondo rayapeon;
    EmptyAbstractActor rayaperdizvu;
    EmptyAbstractActor rayapieza;
    /**
     * tirador2 is the shooting figure; every fresh bala is placed at its x plus 10 and y plus 140.
     * Reloads rebuild it, and the out-of-ammo exit leaves it built with false at (1300, 4000)
     * scaled.
     */
    Tren tirador2;
    Tren tiradorachu;
    Tren tiradoranda;
    Tren tiradorcarga;
    /**
     * topefin is 25 by 25 at (0, 70) scaled, so it spans y 57.5 to 82.5; bracofa and bracoco both
     * move to (0, 45), and an 85 high actor there spans 45 to 130, which covers it.
     */
    EmptyAbstractActor topefin;
    /**
     * topeperdiz is created only when peonaba2 lands, as a tall line in braco's path; braco
     * meeting it starts the bracoco path.
     */
    EmptyAbstractActor topeperdiz;
    /**
     * topepieza appears at x 0 at the end of both topefin chains; rayapieza already stands there,
     * so the end-of-run branch fires on the next frame.
     */
    Tren topepieza;
    /**
     * zona0 to zona9 are the tap areas. A tap on any of them except zona8 starts a shot and takes
     * every zone off the stage; checkCollision puts them back once the shot has met a target or
     * mira.
     */
    EmptyAbstractActor zona0;
    EmptyAbstractActor zona1;
    EmptyAbstractActor zona2;
    EmptyAbstractActor zona3;
    EmptyAbstractActor zona4;
    EmptyAbstractActor zona5;
    EmptyAbstractActor zona6;
    EmptyAbstractActor zona7;
    /**
     * zona8 covers the lower-left 160 by 250 where tirador2 stands; it rebuilds mira and bala
     * instead of shooting, and is first put on the stage by the lineabraco branch.
     */
    EmptyAbstractActor zona8;
    EmptyAbstractActor zona9;
    /**
     * adHandler is handed unchanged to every screen this one switches to.
     */
    private AdHandler adHandler;

    /**
     * Builds the stage from the bottom up: negro and the sounds, then the scrolling scene with
     * braco1, the lines and counters, the reload buttons and zones, and last the actors built with
     * false that checkCollision needs from its first call. adHandler is stored after these calls;
     * that is enough, because only listeners and queued runnables read it, and none of them runs
     * before the constructor returns.
     */
    public Pimata_n15(Game game, String screenName, AdHandler adHandler) {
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
        // Add background/backdrop
        negro = new EmptyAbstractActor(1300, 690, true);
        // negro covers the full 1300 by 690 view; it starts transparent and every fade-out to
        // another screen reuses it.
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                0 * AppSettings.getWorldPositionYRatio());
        // A zero-duration AlphaAction sets negro's alpha to 0 on its first act, so the backdrop
        // stays invisible until a later fade raises it.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);

        // The seven sounds are loaded once here and shared by all listeners and runnables of the
        // screen.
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
        patos = Gdx.audio.newSound(Gdx.files.internal("pato2.mp3"));
        patos.setLooping(0, true);
    }

    /**
     * Builds the opening: a still copy of the background, two moving copies, scenery moving at the
     * same speed, the walking tiradoranda and the draggable braco1.
     */
    private void setUpPaloma() {
        // Add background/backdrop
        fondobis = new Fondo(2400, 600, true);
        fondobis.setPosition(
                1200 * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2,
                0 * AppSettings.getWorldPositionYRatio());
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);

        // fondo is placed exactly over fondobis, centred on x 1200 scaled; fondobis never moves,
        // so it shows wherever the moving pair has scrolled away.
        fondo = new Fondo(2400, 600, true);
        fondo.setPosition(
                1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2,
                0 * AppSettings.getWorldPositionYRatio());
        fondo.setTextureRegion(Assets.img_fondo, true);
        // One velocidad drives fondo, fondo2, pimata, matorral and mata, so the scene scrolls as
        // one; the first branch of checkCollision passes 0 to the same calls to stop them all.
        float velocidad = -100 * AppSettings.getWorldPositionXRatio();
        fondo.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo);

        // fondo2 is centred on x 3650 scaled; taking 2400 as the width of both copies at ratio 1,
        // fondo spans 0 to 2400 and fondo2 2450 to 4850, so fondo2 follows fondo with a 50 unit
        // gap.
        fondo2 = new Fondo(2400, 606, true);
        fondo2.setPosition(
                3650 * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2,
                0 * AppSettings.getWorldPositionYRatio());
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo2);

        // pimata is only a trigger drawn with img_negro and a false flag. Taking 10 as its size
        // and 130 by 85 as braco1's, pimata spans y 115 to 125 and braco1 y 57.5 to 142.5, so they
        // meet as pimata scrolls left unless braco1 has been dragged clear of that band.
        pimata = new Pieza2(10, 10, true);
        pimata.setPosition(
                1000 * AppSettings.getWorldPositionXRatio() - pimata.getWidth() / 2,
                120 * AppSettings.getWorldPositionYRatio() - pimata.getHeight() / 2);
        pimata.setTextureRegion(Assets.img_negro, false);
        pimata.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(pimata);

        // matorral and mata are scenery that scroll with the background until the first branch
        // stops them.
        matorral = new Pieza2(270, 80, true);
        matorral.setPosition(
                1225 * AppSettings.getWorldPositionXRatio() - matorral.getWidth() / 2,
                300 * AppSettings.getWorldPositionYRatio() - matorral.getHeight() / 2);
        matorral.setTextureRegion(Assets.img_arbusto, true);
        matorral.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(matorral);

        mata = new Pieza2(80, 52, true);
        mata.setPosition(
                1040 * AppSettings.getWorldPositionXRatio() - mata.getWidth() / 2,
                160 * AppSettings.getWorldPositionYRatio() - mata.getHeight() / 2);
        mata.setTextureRegion(Assets.img_mata, true);
        mata.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(mata);

        // tiradoranda walks in place at x 90 scaled; the first branch puts tirador2 at its exact
        // position.
        tiradoranda = new Tren(162, 200, true);
        tiradoranda.setPosition(
                90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,
                155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        getStage().addActor(tiradoranda);

        // braco1 is centred on (200, 100) scaled, level with pimata's path.
        braco1 = new Braco(130, 85, true);
        braco1.setPosition(
                200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
                100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
        braco1.setAnimation(Assets.anim_busca, true, true);
        // getTouchDownTarget is braco1 here, so a drag with deltas (10, 5) lifts it by 15 and the
        // same drag leftward, (-10, -5), lowers it by 15.
        braco1.addListener(new ActorGestureListener() {
            @Override  // Arrastrar
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                // Dragging only moves the actor vertically, by both deltas
                getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
            }
        });
        getStage().addActor(braco1);
    }

    /**
     * Adds the trigger lines, then the five counter actors, then overwrites four counter values
     * with what Preferences holds, so the values shown are those saved by earlier screens.
     */
    @Override
    public void setUpMenu(){




        // rayamatorral at y 300 catches ganso on its way down, and rayaganso at y 270 is where a
        // falling abaganso stops.
        rayamatorral = new EmptyAbstractActor(1000, 3, true);
        rayamatorral.setTextureRegion(  Assets.img_negro, false );
        rayamatorral.setPosition( 0 * AppSettings.getWorldPositionXRatio(), 300  * AppSettings.getWorldPositionYRatio() - rayamatorral.getHeight() / 2f    );
        this.getStage().addActor(rayamatorral);

        rayaganso = new EmptyAbstractActor(1000, 3, true);
        rayaganso.setTextureRegion(  Assets.img_negro, false );
        rayaganso.setPosition( 0 * AppSettings.getWorldPositionXRatio(), 270  * AppSettings.getWorldPositionYRatio() - rayaganso.getHeight() / 2f    );
        this.getStage().addActor(rayaganso);

        // rayamuertabaja at y 150 is where peonaba2 lands; rayamuertaalta at y 210 is where
        // abatida, abatida2, peonaba and abatido3iz land. At ratio 1 they span x -100 to 1400 and
        // -100 to 1800.
        rayamuertabaja = new EmptyAbstractActor(1500, 5, true);
        rayamuertabaja.setTextureRegion(  Assets.img_negro, false );
        rayamuertabaja.setPosition( - 100 * AppSettings.getWorldPositionXRatio(), 150  * AppSettings.getWorldPositionYRatio() - rayamuertabaja.getHeight() / 2f    );
        this.getStage().addActor(rayamuertabaja);

        rayamuertaalta  = new EmptyAbstractActor(1900, 5, true);
        rayamuertaalta.setTextureRegion(  Assets.img_negro, false );
        rayamuertaalta.setPosition( - 100 * AppSettings.getWorldPositionXRatio(), 210  * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2f    );
        this.getStage().addActor(rayamuertaalta);

        // rayaperdizvu is a vertical line at x 1250 scaled; its y is minus half its 1200 height,
        // so at ratio 1 it spans y -600 to 600.
        rayaperdizvu = new EmptyAbstractActor(5, 1200, true);
        rayaperdizvu.setTextureRegion(  Assets.img_negro, false );
        rayaperdizvu.setPosition( 1250 * AppSettings.getWorldPositionXRatio(), 0  * AppSettings.getWorldPositionYRatio() - rayaperdizvu.getHeight() / 2f    );
        this.getStage().addActor(rayaperdizvu);

        // rayapieza stands at x 0 from y 0 and pairs with topepieza in the end-of-run test.
        rayapieza= new EmptyAbstractActor(5, 1200, true);
        rayapieza.setTextureRegion(  Assets.img_negro, false );
        rayapieza.setPosition( 0 * AppSettings.getWorldPositionXRatio(), 0  * AppSettings.getWorldPositionYRatio()    );
        this.getStage().addActor(rayapieza);


        // pieza2 is centred on x 900 scaled, spanning 897.5 to 902.5 at ratio 1 and y 0 to 620.
        pieza2= new EmptyAbstractActor(5, 620, true);
        pieza2.setTextureRegion(  Assets.img_negro, false );
        pieza2.setPosition( 900  * AppSettings.getWorldPositionXRatio() - pieza2.getWidth() / 2f, 0  * AppSettings.getWorldPositionYRatio() );
        this.getStage().addActor(pieza2);

        // topefin y canula se preparan pero no se añaden al stage
        topefin = new EmptyAbstractActor(25, 25, true);
        topefin.setTextureRegion(  Assets.img_negro, false );
        // topefin's position; it pairs with bracofa and bracoco in the two closing tests.
        topefin.setPosition( 0  * AppSettings.getWorldPositionXRatio(),  70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2f );

        // canula stays off the stage here; reloads add it once cartuchos reaches 0.
        canula = new EmptyAbstractActor(85, 200, true);
        canula.setTextureRegion(  Assets.img_canula, true );
        canula.setPosition( 210  * AppSettings.getWorldPositionXRatio()- canula.getWidth() / 2f, 148  * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2f );



        // Each counter actor gets its own font so disposeFonts can release all five together.
        fuentePuntos = new BitmapFont();
        puntuacion= new PuntuacionActor(fuentePuntos);
        puntuacion.setPosition( 10 * AppSettings.getWorldPositionXRatio()- puntuacion.getWidth() / 2f, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2f );
        puntuacion.puntos= 0;
        this.getStage().addActor( puntuacion );

        fuenteFallos = new BitmapFont();
        fallos= new FallosActor(fuenteFallos);
        fallos.setPosition( 210 * AppSettings.getWorldPositionXRatio()- fallos.getWidth() / 2f, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2f );
        fallos.falladas= 0;
        this.getStage().addActor( fallos );


        fuenteMarcador = new BitmapFont();
        marcador= new MarcadorActor(fuenteMarcador);
        // marcador's y of 1500 scaled lies above the 690 high view, and nivel is the only counter
        // here that Preferences does not overwrite.
        marcador.setPosition( 1000 * AppSettings.getWorldPositionXRatio()- marcador.getWidth() / 2f, 1500 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2f );
        marcador.nivel= 1;
        this.getStage().addActor( marcador );

        fuenteBalas = new BitmapFont();
        // balas and cartuchos sit at y 75 scaled beside tirador2; many branches add balas to the
        // stage again after new actors.
        balas = new BalasActor(fuenteBalas);
        balas.setPosition ( 10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2f, 75 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2f );
        balas.balas = 0;
        this.getStage().addActor( balas );

        fuenteCartuchos = new BitmapFont();
        cartuchos = new CartuchosActor(fuenteCartuchos);
        cartuchos.setPosition ( 170 * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2f, 75 * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2f );
        cartuchos.cartuchos = 0;
        this.getStage().addActor( cartuchos );



        // prefes is only written, with level 15 in the stage touchUp; this screen never reads it.
        prefes = Gdx.app.getPreferences( "nivel_cazamenor" );
        prefes2 = Gdx.app.getPreferences( "puntos_cazamenor" );
        // getLong falls back to 0 when a key has never been saved, so a first run starts each of
        // the four counters at 0.
        puntuacion.puntos = prefes2.getLong( "puntos_cazamenor" , 0 );

        prefes3 = Gdx.app.getPreferences("fallos_cazamenor" );
        fallos.falladas = prefes3.getLong( "fallos_cazamenor" , 0 );

        prefes4 = Gdx.app.getPreferences( "cartuchos_cazamenor" );
        cartuchos.cartuchos = prefes4.getLong( "cartuchos_cazamenor" , 0 );

        prefes5 = Gdx.app.getPreferences( "tiros_cazamenor" );
        balas.balas = prefes5.getLong( "tiros_cazamenor" , 0 );

    }

    /**
     * Fills the remaining fields that checkCollision tests with actors built with false and left
     * off the stage, most of them at large scaled coordinates, so every test can run from the
     * first frame and stays false until a branch stores a live actor in that field.
     */
    private void setUpActors() {
        this.bala = new EmptyAbstractActor( 35, 35, false );
        this.topeperdiz = new EmptyAbstractActor( 35, 35, false );
        this.lineabraco = new EmptyAbstractActor( 35, 35, false );
        this.pantalla = new EmptyAbstractActor( 35, 35, false );
        this.pantalla2 = new EmptyAbstractActor( 35, 35, false );



        // tiradorcarga needs an instance from the start because the rayapeon and lineabraco
        // branches set its velocidad before any reload has built one.
        this.tiradorcarga = new Tren( 135, 135, false );
        this.tiradorcarga.setPosition( 2300 * AppSettings.getWorldPositionXRatio()          , 2300 * AppSettings.getWorldPositionYRatio());
        this.tirador2 = new Tren( 135, 135, false );
        this.tirador2.setPosition( 2300 * AppSettings.getWorldPositionXRatio()          , 2300 * AppSettings.getWorldPositionYRatio());
        this.braco = new Braco3( 135, 135, false );
        this.braco.setPosition( 5000 * AppSettings.getWorldPositionXRatio()          , 5000 * AppSettings.getWorldPositionYRatio());
        this.bracofa = new Braco( 135, 135, false );
        this.bracofa.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        this.bracoco = new Braco( 135, 135, false );
        this.bracoco.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());


        // mira starts parked at (4300, 3300) scaled; the tiradorachu release puts it on the stage,
        // where the move queued by the stage touchDown brings it onto tirador2 and the mira
        // against tirador2 branch arms it.
        this.mira= new Tren( 135, 135, false);
        this.mira.setPosition( 4300 * AppSettings.getWorldPositionXRatio()         , 3300 * AppSettings.getWorldPositionYRatio());
        this.perdiz = new Tren( 135, 135, false );
        this.perdiz.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 7300 * AppSettings.getWorldPositionYRatio());
        this.perdiz2 = new Tren( 135, 135, false );
        this.perdiz2.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 7300 * AppSettings.getWorldPositionYRatio());
        this.peon= new Fondo(135, 135, false);
        this.peon.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 7300 * AppSettings.getWorldPositionYRatio());
        this.peon2= new Fondo(135, 135, false);
        this.peon2.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 7300 * AppSettings.getWorldPositionYRatio());

        this.perdizvuiz  = new Tren( 135, 135, false );
        this.perdizvuiz.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 7300 * AppSettings.getWorldPositionYRatio());
        this.peonvu  = new Tren( 135, 135, false );
        this.peonvu.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 7300 * AppSettings.getWorldPositionYRatio());
        this.peonvubis  = new Tren( 135, 135, false );
        this.peonvubis.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 7300 * AppSettings.getWorldPositionYRatio());

        this.peonvu2  = new Tren( 135, 135, false );
        this.peonvu2.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 7300 * AppSettings.getWorldPositionYRatio());
        this.peonvu2bis  = new Tren( 135, 135, false );
        this.peonvu2bis.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 7300 * AppSettings.getWorldPositionYRatio());

        this.conejo= new Tren( 135, 135, false );
        this.conejo.setPosition( 7300 * AppSettings.getWorldPositionXRatio()         , 3300 * AppSettings.getWorldPositionYRatio());
        this.ganso= new Tren( 135, 135, false );
        this.ganso.setPosition( 7300 * AppSettings.getWorldPositionXRatio()         , 3300 * AppSettings.getWorldPositionYRatio());

        this.pato3iz= new Tren( 135, 135, false );
        this.pato3iz.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 7300 * AppSettings.getWorldPositionYRatio());

        this.abatida= new Tren( 135, 135, false );
        this.abatida.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        this.abatida2= new Tren( 135, 135, false );
        this.abatida2.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        this.peonaba= new Tren( 135, 135, false );
        this.peonaba.setPosition( 8800 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        this.peonaba2= new Tren( 135, 135, false );
        this.peonaba2.setPosition( 8800 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        this.abatido3iz= new Tren( 135, 135, false );
        this.abatido3iz.setPosition( 8800 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());

        this.abaganso= new Tren( 135, 135, false );
        this.abaganso.setPosition( 8800 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        this.topepieza= new Tren( 135, 135, false );
        this.topepieza.setPosition( 2300 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        this.perdizmuvu= new Fondo( 135, 135, false );
        this.perdizmuvu.setPosition( 2300 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        this.rayapeon= new Fondo( 135, 135, false );
        this.rayapeon.setPosition( 2300 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        this.peonmu= new Fondo( 135, 135, false );
        this.peonmu.setPosition( 2300 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        this.peonmu2= new Fondo( 135, 135, false );
        this.peonmu2.setPosition( 2300 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        // matorral3 is built with false at (12300, 9300) scaled; the ganso against rayamatorral
        // branch later replaces it with a visible copy of matorral2.
        this.matorral3= new Pieza( 135, 135, false );
        this.matorral3.setPosition( 12300 * AppSettings.getWorldPositionXRatio()          , 9300 * AppSettings.getWorldPositionYRatio());


    }


    /**
     * Each frame lets the base screen do its render work, then runs all collision tests.
     */
    @Override
    public void render(float delta) {
        super.render(delta);


        // Every test in checkCollision runs on every frame, so a branch fires on the first frame
        // its pair meets and again on any later frame while the pair still meets, unless the
        // branch swaps one of the pair away.
        this.checkCollision();

    }

/**
 * The scene runs as a chain of collision tests in checkCollision. Each test removes actors, spawns
 * new ones and queues timed actions. checkCollision never sets a field to null. A spent actor is
 * swapped for an empty actor, built with false as its third argument and parked far from any
 * coordinate this screen uses. Every later test can still read the field, and it simply never
 * matches again.
 */
	//comprueba los choques entre actores y lanza las animaciones, la puntuación y los cambios de escena
	private void checkCollision() {
		// Opening branch: when braco1 meets pimata the scroll stops, tiradoranda and braco1 are
		// replaced at their own positions by tirador2 and braco, and a 3.8 s chain on tirador2
		// offers tiradorachu as the next tap.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco1,pimata) ) {
			pimata.remove();
			tiradoranda.remove();
			marcador.remove();
			tirador2.remove();
			braco1.remove();
			// 0 times the ratio is 0, which halts the four scrolling actors where they stand.
			float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad,true);
			fondo2.startMoving(getStage().getWidth(), velocidad,true);
			matorral.startMoving(getStage().getWidth(), velocidad,true);
			mata.startMoving(getStage().getWidth(), velocidad,true);
			// matorral2 is a still bush centred on (500, 300) scaled; the rayapeon branch removes
			// it again.
			matorral2 = new Pieza(270f, 80f, true);
			matorral2.setPosition(500 * AppSettings.getWorldPositionXRatio() - matorral2.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - matorral2.getHeight() / 2);
			matorral2.setTextureRegion(Assets.img_arbusto2, true);
			getStage().addActor(matorral2);
			// braco and tirador2 copy coordinates from braco1 and tiradoranda, which remove() took
			// off the stage without moving, so the new actors appear exactly where the old ones
			// stood.
			braco=new Braco3(130, 85, true);
			braco.setY(braco1.getY());
			braco.setX(braco1.getX());
			braco.setAnimation(Assets.anim_busca, true, true);
			braco.setAnimationMomentary(Assets.anim_muestra,true,Assets.anim_muestra2,   false, false);
			// braco glides to (250, 140) scaled, centred by its size, in 0.9 s.
			braco.addAction(moveTo(250 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 140 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.9f));
			getStage().addActor(braco);
			tirador2 = new Tren(162, 200, true);
			tirador2.setY(tiradoranda.getY());
			tirador2.setX(tiradoranda.getX());
			tirador2.setAnimation(Assets.anim_anda, true, true);
			tirador2.setAnimationMomentary(Assets.anim_para,true,Assets.anim_para2,   false, false);

			// tirador2 steps 20 units right in 0.8 s and waits 3 s before its runnable builds
			// tiradorachu.
			tirador2.addAction(sequence(moveBy(20, 0, 0.8f), delay(3.0f), Actions.run(new Runnable() {

				@Override
				public void run() {
					// tiradorachu is laid exactly over tirador2; its touchDown starts the conejo
					// chain and its touchUp places the first bala and shows mira.
					tiradorachu  = new Tren(162, 200, true);
					tiradorachu.setY(tirador2.getY());
					tiradorachu.setX(tirador2.getX());
					tiradorachu.setAnimation(Assets.anim_para2, true, true);

					tiradorachu.addListener(new ActorGestureListener() {


						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchUp(event, x, y, pointer, button);

							tiradorachu.remove();
							achu.play();
							tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);

							// 1.3 s after the tiradorachu tap, conejo appears and braco starts the
							// walk that drives the rest of this chain.
							tirador2.addAction(sequence(delay(1.3f), Actions.run(new Runnable() {

								@Override
								public void run() {								
									conejo = new Tren(50, 55, true);
									conejo.setPosition(315 * AppSettings.getWorldPositionXRatio() - conejo.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - conejo.getHeight() / 2);
									conejo.setAnimation(Assets.anim_conejo, true, true);
									// conejo runs from (315, 155) to (490, 285) scaled in 1.2 s,
									// then to (510, 290) in 0.5 s, tilting 15 degrees on the first
									// leg and back on the second, each tilt taking 0.1 s.
									conejo.addAction(sequence(parallel(moveTo(490 * AppSettings.getWorldPositionXRatio() - conejo.getWidth() / 2, 285 * AppSettings.getWorldPositionYRatio() - conejo.getHeight() / 2, 1.2f),rotateBy(15.0f, 0.1f)), parallel(moveTo(510 * AppSettings.getWorldPositionXRatio() - conejo.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - conejo.getHeight() / 2, 0.5f),rotateBy(-15.0f, 0.1f))));

									getStage().addActor(conejo);
									getStage().addActor(matorral2);	
									getStage().addActor(mata);									
									getStage().addActor(braco);

									//subo las zonas táctiles por encima de los actores nuevos
									zona1.remove();
									zona2.remove();
									zona3.remove();
									zona4.remove();
									zona5.remove();
									zona9.remove();
									zona6.remove();
									zona7.remove();
									zona0.remove();
									// zona0 is added before zona9 in every refresh, so zona9,
									// which covers the left 80 units of zona0's area, ends up
									// above it and receives the taps there.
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

									braco.setAnimationMomentary(Assets.anim_deculo,true, Assets.anim_deculo2,   false, false);									
									// braco moves to (410, 260) in 2.4 s and to (450, 290) in 2.2
									// s; only after these 4.6 s is conejo removed and swapped
									// away, so a shot can meet conejo only within that window.
									braco.addAction(sequence(moveTo(410 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 2.4f), moveTo(450 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 2.2f), Actions.run(new Runnable() {

										@Override
										public void run() {
											conejo.remove();
											aleteo.play();
											// perdiz2 appears at (395, 300) scaled and moves by
											// (-250, 150) over 2.9 s.
											perdiz2 = new Tren(70, 70, true);
											perdiz2.setPosition(395 * AppSettings.getWorldPositionXRatio() - perdiz2.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - perdiz2.getHeight() / 2);
											perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
											perdiz2.velocidad.y = 150f;
											perdiz2.addAction(sequence(moveBy(-250, 150, 2.9f)));
											getStage().addActor(perdiz2);

											getStage().addActor(matorral);
											// conejo is built with false and parked at (13300,
											// 2300) scaled, so the conejo against bala test stays
											// false from here on.
											conejo = new Tren(0, 0, false);
											conejo.setPosition(13300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());

											//subo las zonas táctiles por encima de los actores nuevos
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

											braco.setAnimationMomentary(Assets.anim_deculo3,   true, Assets.anim_arranca,   false, false);					
											// braco moves to (560, 320) scaled while scaling to
											// 0.94 over 1 s, then to (640, 340) in 0.9 s, before
											// perdizvuiz starts.
											braco.addAction(sequence(parallel(moveTo(560 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 1.1f), scaleTo(0.94f, 0.94f,1.0f)), moveTo(640 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.9f), Actions.run(new Runnable() {

												@Override
												public void run() {


													aleteo.play();
													// perdizvuiz leaves from (395, 300) scaled, the same
													// point as perdiz2, and moves by (-350, 190) over
													// 1.9 s.
													perdizvuiz = new Tren(55, 55, true);
													perdizvuiz.setPosition(395 * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight() / 2);
													perdizvuiz.setAnimation(Assets.anim_perdizvuiz2, true, true);
													perdizvuiz.velocidad.x = -100f;
													perdizvuiz.addAction(sequence(parallel(moveBy(-350, 190, 1.9f), rotateBy(-5.0f, 0.2f))));
													getStage().addActor(perdizvuiz);

													//subo las zonas táctiles por encima de los actores nuevos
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

													braco.setAnimationMomentary(Assets.anim_defrente, true, Assets.anim_defrente0, false, false);
													// braco moves to (700, 190) scaled over 2.8 s while
													// shrinking to 0.92; it waits there until rayapeon
													// reaches it.
													braco.addAction(sequence(parallel(moveTo(700 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 190 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 2.8f), scaleTo(0.92f, 0.92f,0.2f)),  Actions.run(new Runnable() {

														@Override
														public void run() {

															// ganso starts at (555, 600) scaled, waits 1.5 s,
															// then descends to (545, 285) over 4.5 s while
															// growing to 1.7 by 1.75 over 3.1 s, crossing
															// rayamatorral at y 300 on the way.
															ganso = new Tren(70, 35, true);
															ganso.setPosition(555 * AppSettings.getWorldPositionXRatio() - ganso.getWidth() / 2, 600 * AppSettings.getWorldPositionYRatio() - ganso.getHeight() / 2);
															ganso.setAnimation(Assets.anim_gansobaja, true, true);
															ganso.addAction(sequence(delay(1.5f),parallel(moveTo(545 * AppSettings.getWorldPositionXRatio() - ganso.getWidth() / 2, 285 * AppSettings.getWorldPositionYRatio() - ganso.getHeight() / 2, 4.5f),scaleTo(1.7f, 1.75f,3.1f))));
															getStage().addActor(ganso);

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

															braco.setAnimationMomentary(Assets.anim_defrente2,   true, Assets.anim_muestra7,   false, false);					
															// braco returns to scale 1 in 0.6 s and waits 3.5 s
															// before peon, peon2 and rayapeon are created.
															braco.addAction(sequence(scaleTo(1.0f, 1.0f,0.6f), delay(3.5f),  Actions.run(new Runnable() {

																@Override
																public void run() {

																	// peon and peon2 stand still at (1250, 230) and
																	// (1200, 210) scaled until the rayapeon branch sets
																	// them scrolling.
																	peon = new Fondo(50, 50, true);
																	peon.setPosition(1250 * AppSettings.getWorldPositionXRatio() - peon.getWidth() / 2, 230 * AppSettings.getWorldPositionYRatio() - peon.getHeight() / 2);
																	peon.setAnimation(Assets.anim_peon2, true, true);
																	getStage().addActor(peon);																	

																	peon2 = new Fondo(50, 50, true);
																	peon2.setPosition(1200 * AppSettings.getWorldPositionXRatio() - peon2.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - peon2.getHeight() / 2);
																	peon2.setAnimation(Assets.anim_peon11, true, true);
																	getStage().addActor(peon2);

																	// rayapeon is a 5 by 1000 vertical line at x 1200
																	// scaled, centred on y 0 so it spans -500 to 500,
																	// moving left at -100 scaled; its meeting braco near
																	// x 700 runs the rayapeon branch.
																	rayapeon = new Fondo(5, 1000, true);
																	rayapeon.setTextureRegion(Assets.img_negro, false);
																	rayapeon.setPosition(1200 * AppSettings.getWorldPositionXRatio() - rayapeon.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio() - rayapeon.getHeight() / 2);
																	float velocidad = -100 * AppSettings.getWorldPositionXRatio();
																	rayapeon.startMoving(getStage().getWidth(), velocidad,true);
																	getStage().addActor(rayapeon);


																}
															})));														

														}
													})));

												}
											})));
											getStage().addActor(braco);
											getStage().addActor(matorral2);
										}
									})));
								}
							})));
						}

						// On release of the tiradorachu tap the first bala is placed at the muzzle
						// and mira is put on the stage; mira then carries out the move that the
						// stage touchDown of this same tap queued, landing on the tap point over
						// tirador2.
						@Override
						public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
							super.touchUp(event, x, y, pointer, button);

							bala = new EmptyAbstractActor(2, 2, true);
							bala.setTextureRegion(Assets.img_negro, false);
							bala.setY(tirador2.getY()+140);
							bala.setX(tirador2.getX()+10);
							getStage().addActor(bala);	
							// Adding mira here, rather than in setUpActors, keeps it off the stage
							// and still until this first tap.
							getStage().addActor(mira);	
							//subo las zonas táctiles por encima de los actores nuevos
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
			})));
			getStage().addActor(tirador2);			
			getStage().addActor(balas);		
			getStage().addActor(cartuchos);
			// braco1 and pimata are swapped only after their coordinates were copied, which stops
			// this branch from firing again next frame.
			braco1 = new Braco(0, 0, false);
			braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());
			pimata = new Pieza2(0, 0, false);
			pimata.setPosition(13300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
			//desactivo las zonas táctiles
			zona1.remove();
			// All zones stay off the stage until the tiradorachu release puts them back.
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();
		}
		// When rayapeon reaches braco the scene scrolls again at -70 scaled and braco crawls at
		// -50 scaled toward the new lineabraco; matorral2, ganso and matorral3 are removed, and
		// swapping rayapeon keeps the branch from repeating.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco,rayapeon) ) {
			float velocidad = -70 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad,true);
			fondo2.startMoving(getStage().getWidth(), velocidad,true);
			peon.startMoving(getStage().getWidth(), velocidad,true);
			peon2.startMoving(getStage().getWidth(), velocidad,true);
			matorral.startMoving(getStage().getWidth(), velocidad,true);
			mata.startMoving(getStage().getWidth(), velocidad,true);
			// tirador2 and tiradorcarga get raw velocidad values of -90 and -70, not multiplied by
			// the X ratio as the startMoving speeds are.
			tirador2.velocidad.x=-90f;
			tiradorcarga.velocidad.x=-70f;
			rayapeon.remove();
			matorral2.remove();
			ganso.remove();
			matorral3.remove();
			braco.setAnimationMomentary(Assets.anim_gatea,true,Assets.anim_gatea,   false, false);
			// braco's -50 scaled is slower than the -70 scaled scene.
			float velocidad2 = -50 * AppSettings.getWorldPositionXRatio();
			braco.startMoving(getStage().getWidth(), velocidad2,true);

			// lineabraco spans x 137.5 to 142.5 at ratio 1; taking 130 as braco's width, braco's
			// left edge starts near 700 minus 65, so about 490 units lie between them.
			lineabraco = new EmptyAbstractActor(5, 1200, true);
			lineabraco.setTextureRegion(Assets.img_negro, false);
			lineabraco.setPosition(140 * AppSettings.getWorldPositionXRatio() - lineabraco.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(lineabraco);

			// The new rayapeon is built with false and parked at (3300, 5300) scaled.
			rayapeon=new Fondo(80f, 80f, false);
			rayapeon.setPosition(3300 * AppSettings.getWorldPositionXRatio(),5300 * AppSettings.getWorldPositionYRatio());

			ganso=new Tren(0f, 0f, false);
			ganso.setPosition(13300 * AppSettings.getWorldPositionXRatio(),2300 * AppSettings.getWorldPositionYRatio());

			matorral3=new Pieza(0f, 0f, false);
			matorral3.setPosition(13900 * AppSettings.getWorldPositionXRatio(),23000 * AppSettings.getWorldPositionYRatio());
		}

		// When braco reaches lineabraco all scrolling stops, peon and peon2 walk right at 20
		// scaled, tirador2 jumps left and walks back to its post, and after 1.7 s and a further
		// 0.4 s peon and peon2 take off as peonvu and peonvu2.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco,lineabraco) ) {
			float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad,true);
			fondo2.startMoving(getStage().getWidth(), velocidad,true);
			peon.startMoving(getStage().getWidth(), velocidad,true);
			peon2.startMoving(getStage().getWidth(), velocidad,true);
			braco.startMoving(getStage().getWidth(), velocidad,true);
			mata.startMoving(getStage().getWidth(), velocidad,true);
			matorral.startMoving(getStage().getWidth(), velocidad,true);

			// Zeroing both figures' velocidad stops the drift started in the rayapeon branch.
			tirador2.velocidad.x=0f;
			tiradorcarga.velocidad.x=0f;
			peon.setAnimation(Assets.anim_peon, true, true);
			// peon and peon2 first get 0 with the rest of the scene, then 20 scaled of their own.
			float velocidad3 = 20 * AppSettings.getWorldPositionXRatio();
			peon.startMoving(getStage().getWidth(), velocidad3,true);
			peon2.setAnimation(Assets.anim_peon1, true, true);
			peon2.startMoving(getStage().getWidth(), velocidad3,true);
			peon2.addAction(sequence( moveBy(70, -10, 5.9f)));

			lineabraco.remove();
			//subo las zonas táctiles por encima de los actores nuevos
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
			// zona8 is put on the stage here for the first time, before the other zones, so the
			// shot zones sit above it.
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

			tirador2.setAnimationMomentary(Assets.anim_anda,true, Assets.anim_descansa2,   false, false);
			// moveTo(-150, 90, 0) places tirador2 off the left edge at once, and it then walks
			// back to (90, 155) scaled in 2.5 s.
			tirador2.addAction(sequence(moveTo(-150, 90, 0f),moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f)));
			braco.setAnimation(Assets.anim_muestra6, true, true);
			// 1.7 s after the stop, peonvu is built at peon's position, drops 21 units left in 0.3
			// s, then flies by (950, 550) over 3.9 s.
			braco.addAction(sequence(delay(1.7f),Actions.run(new Runnable() {

				@Override
				public void run() {
					peon.remove();
					aleteo.play();
					peonvu = new Tren(65, 65, true);
					peonvu.setY(peon.getY());
					peonvu.setX(peon.getX());
					peonvu.setAnimation(Assets.anim_perdizvu, true, true);
					peonvu.velocidad.x = 70f;
					peonvu.addAction(sequence(moveBy(-21, 0, 0.3f),parallel(moveBy(950, 550, 3.9f), rotateBy(9.0f, 0.2f))));
					peonvu.setAnimationMomentary(Assets.anim_peon3,true, Assets.anim_perdizvu,  false,false);
					getStage().addActor(peonvu);

					//subo las zonas táctiles por encima de los actores nuevos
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

					// 0.4 s later peon2 leaves as peonvu2 and braco walks right at 100 scaled; its
					// walk ends at topeperdiz if a landed peonaba2 has placed one, otherwise at
					// pieza2 on x 900.
					braco.addAction(sequence(delay(0.4f),Actions.run(new Runnable() {

						@Override
						public void run() {
							aleteo2.play();
							peon2.remove();
							peonvu2 = new Tren(55, 55, true);
							peonvu2.setY(peon2.getY());
							peonvu2.setX(peon2.getX());
							peonvu2.setAnimation(Assets.anim_perdizvu, true, true);
							peonvu2.velocidad.x = 70f;
							peonvu2.addAction(sequence(moveBy(-21, 0, 0.3f),parallel(moveBy(750, 650, 3.9f), rotateBy(9.0f, 0.2f))));
							peonvu2.setAnimationMomentary(Assets.anim_perdizsale,true, Assets.anim_perdizvu2,  false,false);
							getStage().addActor(peonvu2);

							braco.setAnimation(Assets.anim_busca3, true, true);
							float velocidad2 = 100 * AppSettings.getWorldPositionXRatio();
							braco.startMoving(getStage().getWidth(), velocidad2,true);

							// peon2 is swapped after take-off, so the peon2 against bala test
							// cannot fire again.
							peon2=new Fondo(80f, 80f, false);
							peon2.setPosition(3300 * AppSettings.getWorldPositionXRatio(),5300 * AppSettings.getWorldPositionYRatio());


							//subo las zonas táctiles por encima de los actores nuevos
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

			})));
			// lineabraco is swapped for a 2 by 2 actor built with false, which ends this branch
			// for good.
			lineabraco.setTextureRegion(Assets.img_negro, false);
			lineabraco=new EmptyAbstractActor(2, 2, false);
		}
		// braco reaching topeperdiz removes peonmu2 and hands over to bracoco, which waits 0.7 s,
		// steps 20 right in 0.6 s, waits 2.5 s more, releases perdiz2 and pato3iz, and walks to
		// (0, 45) in 4.9 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco,topeperdiz) ) {
			topeperdiz.remove();
			peonmu2.remove();
			braco.remove();
			bracoco=new Braco(130, 85, true);
			bracoco.setY(braco.getY());
			bracoco.setX(braco.getX());
			bracoco.setAnimation(Assets.anim_cobra, true, true);
			// bracoco starts from braco's coordinates, which braco.remove() left unchanged.
			bracoco.addAction(sequence(delay(0.7f),moveBy(20, 0, 0.6f), Actions.run(new Runnable() {

				@Override
				public void run() {
					bracoco.setAnimationMomentary(Assets.anim_cobra2,true, Assets.anim_cobra3,  false,false);
					bracoco.addAction(sequence(delay(2.5f), Actions.run(new Runnable() {

						@Override
						public void run() {
							aleteo.play();
							patos.play();
							perdiz2 = new Tren(70, 70, true);
							// perdiz2 starts 30 left of and 10 below bracoco, steps (-15, -20) in
							// 0.3 s, then flies by (-450, 190) over 1.9 s.
							perdiz2.setY(bracoco.getY()-10);
							perdiz2.setX(bracoco.getX()-30);
							perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
							perdiz2.velocidad.y = 150f;
							perdiz2.addAction(sequence(moveBy(-15, -20, 0.3f), moveBy(-450, 190, 1.9f)));
							perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz,true, Assets.anim_perdizsubeiz,  false,false);

							// pato3iz enters at x 1510 scaled, right of the 1300 wide view, and
							// moves by (-1200, 250) over 5.1 s.
							pato3iz = new Tren(80, 84, true);
							pato3iz.setPosition(1510 * AppSettings.getWorldPositionXRatio() - pato3iz.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - pato3iz.getHeight() / 2);
							pato3iz.setAnimation(Assets.anim_pato3iz, true, true);
							pato3iz.velocidad.x = -150f;
							pato3iz.addAction(sequence( moveBy(-1200, 250, 5.1f)));
							getStage().addActor(pato3iz);
							bracoco.setAnimationMomentary(Assets.anim_trae,true, Assets.anim_trae,  false,false);
							// bracoco's move to (0, 45) ends on topefin, which starts the bracoco
							// closing branch.
							bracoco.addAction(moveTo(0, 45, 4.9f));
							getStage().addActor(perdiz2);

							//subo las zonas táctiles por encima de los actores nuevos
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

			getStage().addActor(bracoco);
			getStage().addActor(balas);
			getStage().addActor(mata);	

			// braco is built with false and parked at (5300, 1300) scaled, so neither this test
			// nor the pieza2 test can fire again.
			braco=new Braco3(80, 80, false);
			braco.setPosition(5300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

			peonmu2 = new Fondo(80, 80, false);
			peonmu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

			topeperdiz.setTextureRegion(Assets.img_negro, false);
			topeperdiz=new EmptyAbstractActor(2, 2, false);
		}

		// If braco reaches pieza2 on x 900, bracofa takes its place, steps 45 right in 1.8 s and
		// then heads to (0, 45) in 4.9 s, while perdiz2 and pato3iz are released as in the bracoco
		// path.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco,pieza2) ) {
			pieza2.remove();
			braco.remove();
			aleteo.play();
			patos.play();
			bracofa=new Braco(130, 85, true);
			bracofa.setY(braco.getY());
			bracofa.setX(braco.getX());
			bracofa.setAnimation(Assets.anim_corre3, true, true);
			bracofa.setAnimationMomentary(Assets.anim_gira,true, Assets.anim_regresa,  false,false);
			// The two moves run in sequence, so bracofa arrives at (0, 45) 6.7 s after this
			// branch.
			bracofa.addAction(sequence(moveBy(45, 0, 1.8f), moveTo(0, 45, 4.9f)));

			getStage().addActor(bracofa);
			perdiz2 = new Tren(60, 60, true);


			// perdiz2 starts at (900, 150) scaled and moves by (-750, 450) over 4.5 s.
			perdiz2.setPosition(900 * AppSettings.getWorldPositionXRatio() - perdiz2.getWidth() / 2, 150 * AppSettings.getWorldPositionYRatio() - perdiz2.getHeight() / 2);
			perdiz2.setAnimation(Assets.anim_perdizvuiz2, true, true);
			perdiz2.velocidad.x = -150f;
			perdiz2.addAction(sequence( moveBy(-750, 450, 4.5f)));
			getStage().addActor(perdiz2);

			getStage().addActor(mata);	

			pato3iz = new Tren(80, 84, true);
			pato3iz.setPosition(1510 * AppSettings.getWorldPositionXRatio() - pato3iz.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - pato3iz.getHeight() / 2);
			pato3iz.setAnimation(Assets.anim_pato3iz, true, true);
			pato3iz.velocidad.x = -150f;
			pato3iz.addAction(sequence( moveBy(-1200, 250, 5.1f)));
			getStage().addActor(pato3iz);
			pieza2.setTextureRegion(Assets.img_negro, false);
			pieza2=new EmptyAbstractActor(2, 2, false);

			// braco is parked at (6300, 5900) scaled after bracofa copied its coordinates.
			braco=new Braco3(80, 80, false);
			braco.setPosition(6300 * AppSettings.getWorldPositionXRatio(),5900 * AppSettings.getWorldPositionYRatio());
			//subo las zonas táctiles por encima de los actores nuevos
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

		// When bracofa reaches topefin, braco1 takes its place and walks back; its last runnable
		// restores tiradoranda at (90, 155) scaled and drops topepieza at x 0, which the rayapieza
		// test meets on the next frame.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa,topefin) ) {		
			bracofa.remove();
			// caja and cartucho are taken off the stage as the closing walk starts.
			caja.remove();
			cartucho.remove();
			tirador2.setAnimation(Assets.anim_descansa3, true, true);
			braco1 = new Braco(130, 85, true);
			braco1.setY(bracofa.getY());
			braco1.setX(bracofa.getX());
			braco1.setAnimation(Assets.anim_llega, true, true);
			braco1.setAnimationMomentary(Assets.anim_llega, true,Assets.anim_llega2,  false,false);
			// moveBy(-40, -10) over 1.9 s, a scale to 0.95 over 1.2 s and a 1.1 s wait run in
			// sequence, 4.2 s before the first runnable.
			braco1.addAction(sequence(parallel(moveBy(-40, -10, 1.9f)),  scaleTo(0.95f, 0.95f,1.2f) , delay(1.1f), Actions.run(new Runnable() {

				@Override
				public void run() {

					// bala is swapped for one built with false and mira removed, so no shot can
					// land during the closing walk.
					bala.setTextureRegion(Assets.img_negro, false);
					bala=new EmptyAbstractActor(2, 2, false);
					mira.remove();

					braco1.setAnimationMomentary(Assets.anim_inicia,true, Assets.anim_inicia2,  false,false);
					braco1.addAction(sequence(parallel(moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f), scaleTo(1.0f, 1.0f,1.8f)), Actions.run(new Runnable() {

						@Override
						public void run() {
							cartucho.remove();

							bala.setTextureRegion(Assets.img_negro, false);
							bala=new EmptyAbstractActor(2, 2, false);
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

							// tiradoranda is rebuilt at its opening position with descansa3, and
							// the end-of-run branch works with this new instance.
							tiradoranda = new Tren(162, 200, true);
							tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
							tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
							getStage().addActor(tiradoranda);
							getStage().addActor(balas);


							// topepieza is 25 by 25 with its centre at y 70, level with topefin.
							topepieza = new Tren(25, 25, true);
							topepieza.setTextureRegion(Assets.img_negro, false);
							topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2);
							getStage().addActor(topepieza);

						}
					})));
				}
			})));

			getStage().addActor(braco1);
			getStage().addActor(balas);

			// bracofa is swapped after braco1 copied its coordinates, and bala and cartucho are
			// swapped so that no shot or reload starts after this point.
			bracofa=new Braco(80, 80, false);
			bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			bala.setTextureRegion(Assets.img_negro, false);
			bala=new EmptyAbstractActor(2, 2, false);
			mira.remove();
			cartucho.setTextureRegion(Assets.img_negro, false);
			cartucho=new EmptyAbstractActor(2, 2, false);
			//desactivo las zonas táctiles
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

		// Same closing as the bracofa branch with llegacobra animations and a 0.1 s wait, so the
		// first runnable comes after 3.2 s instead of 4.2 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracoco,topefin) ) {		
			bracoco.remove();
			caja.remove();
			tirador2.setAnimation(Assets.anim_descansa3, true, true);
			braco1 = new Braco(130, 85, true);
			braco1.setY(bracoco.getY());
			braco1.setX(bracoco.getX());
			braco1.setAnimation(Assets.anim_llegacobra, true, true);
			braco1.setAnimationMomentary(Assets.anim_llegacobra, true,Assets.anim_llegacobra2,  false,false);
			braco1.addAction(sequence(parallel(moveBy(-40, -10, 1.9f)),  scaleTo(0.95f, 0.95f,1.2f) , delay(0.1f), Actions.run(new Runnable() {

				@Override
				public void run() {

					bala.setTextureRegion(Assets.img_negro, false);
					bala=new EmptyAbstractActor(2, 2, false);
					mira.remove();

					braco1.setAnimationMomentary(Assets.anim_inicia,true, Assets.anim_inicia2,  false,false);
					braco1.addAction(sequence(parallel(moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f), scaleTo(1.0f, 1.0f,1.8f)), Actions.run(new Runnable() {

						@Override
						public void run() {

							bala.setTextureRegion(Assets.img_negro, false);
							bala=new EmptyAbstractActor(2, 2, false);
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
							tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
							tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
							getStage().addActor(tiradoranda);
							getStage().addActor(balas);


							topepieza = new Tren(25, 25, true);
							topepieza.setTextureRegion(Assets.img_negro, false);
							topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2);
							getStage().addActor(topepieza);

						}
					})));
				}
			})));

			getStage().addActor(braco1);
			getStage().addActor(balas);


			bracoco=new Braco(80, 80, false);
			bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			bala.setTextureRegion(Assets.img_negro, false);
			bala=new EmptyAbstractActor(2, 2, false);			
			cartucho.setTextureRegion(Assets.img_negro, false);
			cartucho=new EmptyAbstractActor(2, 2, false);

			//desactivo las zonas táctiles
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

		// A bala landing on braco ends the run: the three braco variants are removed, bracomu
		// takes braco's place, and negro fades in over 7 s before a new Nivel_15 takes over.
		// Nothing here writes the counters, so Preferences keeps the values last saved.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco,bala) ) {
			quejido.play();
			braco.remove();
			bracoco.remove();
			bracofa.remove();

			float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad,true);
			fondo2.startMoving(getStage().getWidth(), velocidad,true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala=new EmptyAbstractActor(2, 2, false);

			bracomu=new Braco(130, 85, true);
			// bracomu reads braco's coordinates before braco is swapped two steps later; the
			// reverse order would place bracomu at the parked position.
			bracomu.setY(braco.getY());
			bracomu.setX(braco.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);
			bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea,  false, false);
			getStage().addActor(bracomu);

			braco=new Braco3(80, 80, false);
			braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

			alpha2 = new AlphaAction();

			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			// alpha2 raises negro's alpha to 1 over 7 s, and sequence runs the screen change only
			// after the fade is done.
			alpha2.setAlpha(1);
			alpha2.setDuration(7);
			sequenceAction.addAction(alpha2);

			getStage().addActor(negro);
			// The scroll stop at the start of this branch keeps the background still during the
			// fade.
			negro.addAction(sequence(alpha2, run(new Runnable() {

				@Override
				public void run() {//overAction is run when the alpha action has finished transitioning the image


					System.out.println("Action complete!");

					// setScreen runs before disposeFonts and the sound disposals, so the new
					// Nivel_15 is built and current before this screen's resources are released.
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
				}
			})));	
		}

		// Same ending for a bala on bracofa, with anim_voltea2 as its first animation.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa,bala) ) {
			quejido.play();
			bracofa.remove();
			bracoco.remove();
			braco.remove();

			float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad,true);
			fondo2.startMoving(getStage().getWidth(), velocidad,true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala=new EmptyAbstractActor(2, 2, false);

			bracomu=new Braco(130, 85, true);
			bracomu.setY(bracofa.getY());
			bracomu.setX(bracofa.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);
			bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea,  false, false);
			getStage().addActor(bracomu);

			bracofa=new Braco(80, 80, false);
			bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

			alpha2 = new AlphaAction();

			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1);
			alpha2.setDuration(7);
			sequenceAction.addAction(alpha2);

			getStage().addActor(negro);
			negro.addAction(sequence(alpha2, run(new Runnable() {

				@Override
				public void run() {//overAction is run when the alpha action has finished transitioning the image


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
				}
			})));	



		}


		// Same ending for a bala on bracoco.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracoco,bala) ) {
			quejido.play();
			bracoco.remove();
			bracofa.remove();
			braco.remove();

			float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad,true);
			fondo2.startMoving(getStage().getWidth(), velocidad,true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala=new EmptyAbstractActor(2, 2, false);

			bracomu=new Braco(130, 85, true);
			bracomu.setY(bracoco.getY());
			bracomu.setX(bracoco.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);
			bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea,  false, false);
			getStage().addActor(bracomu);

			bracoco=new Braco(80, 80, false);
			bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

			alpha2 = new AlphaAction();

			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1);
			alpha2.setDuration(7);
			sequenceAction.addAction(alpha2);

			getStage().addActor(negro);
			negro.addAction(sequence(alpha2, run(new Runnable() {

				@Override
				public void run() {//overAction is run when the alpha action has finished transitioning the image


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
				}
			})));





		}

		// A hit on perdiz spends a bullet and scores a point; abatida falls from the hit point,
		// perdiz is swapped away and the zones return for the next shot, unless the ammo checks
		// below turn them off.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz,bala) ) {
			balas.balas-=1;
			perdiz.remove();
			aleteo.stop();
			// The spent bala is swapped and a fresh one placed at the muzzle, so every test after
			// this one in the same frame sees bala back at tirador2 plus (10, 140).
			bala.setTextureRegion(Assets.img_negro, false);
			bala=new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);	

			// abatida starts 15 above perdiz and moves by (50, -300) over 2 s; crossing
			// rayamuertaalta at y 210 turns it into perdizmu.
			abatida = new Tren(60, 60, true);
			abatida.setAnimation(Assets.anim_perdizcae, true, false);
			abatida.setY(perdiz.getY()+15);
			abatida.setX(perdiz.getX());
			abatida.addAction(moveBy(50, -300,2.0f));
			abatida.velocidad.y = -150f;
			getStage().addActor(abatida);

			perdiz = new Tren(80, 80, false);
			perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			// Each hit adds 1, except the second target of the peonvu pair, peonvubis or
			// peonvu2bis, which adds 2.
			puntuacion.puntos += 1L;

			//subo las zonas táctiles por encima de los actores nuevos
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
			getStage().addActor(zona9);

			getStage().addActor(pantalla);
			getStage().addActor(pantalla2);

			// With no bullets left the zones go, pantalla and pantalla2 go up, bala is swapped and
			// mira removed; the reload offered depends on cartuchos: caja for 3 or more, cartucho
			// for 1 or 2, and none for 0.
			if (balas.balas==0) {
				//desactivo las zonas táctiles
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				// pantalla, 1300 by 400 centred on y 380, covers y 180 to 580 at ratio 1;
				// pantalla2, 700 by 700 centred on x 700, covers x 350 to 1050 from y 0.
				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 *AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2, 0 *AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala=new EmptyAbstractActor(5, 5, false);
				mira.remove();
				// caja and cartucho sit at the same spot, so cartucho is removed before caja is
				// shown.
				if (cartuchos.cartuchos>=3) {			
					cartucho.remove();
					getStage().addActor(caja);	
				}
				if (cartuchos.cartuchos==2) {
					getStage().addActor(cartucho);	
				}
				if (cartuchos.cartuchos==1) {
					getStage().addActor(cartucho);	
				}
			}

			// With 2 or 1 bullets left and any spare round, cartucho is offered. Example: balas 3
			// and cartuchos 2; a hit leaves balas 2 and shows cartucho.
			if (balas.balas==2) {
				if(cartuchos.cartuchos>=1){				
					getStage().addActor(cartucho);	
				}
			}
			if (balas.balas==1) {
				if(cartuchos.cartuchos>=1){			
					getStage().addActor(cartucho);	
				}
			}

		}

		// A hit on perdiz2 works like the perdiz hit; abatida2 falls by (-50, -300) over 2 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2,bala) ) {
			balas.balas-=1;
			perdiz2.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala=new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);	

			abatida2 = new Tren(60, 60, true);
			abatida2.setAnimation(Assets.anim_perdizcae, true, false);
			abatida2.setY(perdiz2.getY()+15);
			abatida2.setX(perdiz2.getX());
			abatida2.addAction(moveBy(-50, -300,2.0f));
			abatida2.velocidad.y = -150f;
			getStage().addActor(abatida2);

			perdiz2 = new Tren(80, 80, false);
			perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.puntos += 1L;

			//subo las zonas táctiles por encima de los actores nuevos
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

			if (balas.balas==0) {
				//desactivo las zonas táctiles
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 *AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2, 0 *AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala=new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos>=3) {			
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos==2) {
					getStage().addActor(cartucho);		

				}
				if (cartuchos.cartuchos==1) {
					getStage().addActor(cartucho);	

				}
			}

			if (balas.balas==2) {
				if(cartuchos.cartuchos>=1){				
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1) {
				if(cartuchos.cartuchos>=1){			
					getStage().addActor(cartucho);
				}
			}
		}


		// A hit on perdizvuiz works the same; abatida2 starts 5 above it with anim_perdizcaeiz and
		// falls by (-150, -300).
		if (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz,bala) ) {
			balas.balas-=1;
			perdizvuiz.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala=new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);	

			abatida2 = new Tren(60, 60, true);
			abatida2.setAnimation(Assets.anim_perdizcaeiz, true, false);
			abatida2.setY(perdizvuiz.getY()+5);
			abatida2.setX(perdizvuiz.getX());
			abatida2.addAction(moveBy(-150, -300,2.0f));
			abatida2.velocidad.y = -150f;
			getStage().addActor(abatida2);

			perdizvuiz = new Tren(80, 80, false);
			perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.puntos += 1L;

			//subo las zonas táctiles por encima de los actores nuevos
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

			if (balas.balas==0) {
				//desactivo las zonas táctiles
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 *AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2, 0 *AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala=new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos>=3) {			
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos==2) {
					getStage().addActor(cartucho);		

				}
				if (cartuchos.cartuchos==1) {
					getStage().addActor(cartucho);	

				}
			}

			if (balas.balas==2) {
				if(cartuchos.cartuchos>=1){				
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1) {
				if(cartuchos.cartuchos>=1){			
					getStage().addActor(cartucho);
				}
			}
		}


		// A hit on peonvu removes both peonvu and peonvu2; peonvu2bis carries on from peonvu2's
		// position, peonaba falls from peonvu, braco's velocidad.x is set to 0, and 1 point is
		// scored.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu,bala) ) {
			balas.balas-=1;
			peonvu.remove();
			peonvu2.remove();
			aleteo.stop();
			braco.velocidad.x=0f;

			// peonvu2bis copies peonvu2's coordinates before peonvu2 is swapped below, then moves
			// by (950, 300) over 6.9 s.
			peonvu2bis = new Tren(55, 60, true);
			peonvu2bis.setY(peonvu2.getY());
			peonvu2bis.setX(peonvu2.getX());
			peonvu2bis.setAnimation(Assets.anim_perdizvu2, true, true);
			peonvu2bis.velocidad.x = 150f;
			peonvu2bis.addAction(moveBy(950, 300, 6.9f));
			getStage().addActor(peonvu2bis);

			bala.setTextureRegion(Assets.img_negro, false);
			bala=new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);	

			peonaba = new Tren(60, 60, true);
			peonaba.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba.setY(peonvu.getY());
			peonaba.setX(peonvu.getX());
			peonaba.addAction(moveBy(100, -300,2.0f));
			peonaba.velocidad.y = -150f;
			getStage().addActor(peonaba);

			peonvu = new Tren(80, 80, false);
			peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

			peonvu2 = new Tren(80, 80, false);
			peonvu2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos += 1L;

			//subo las zonas táctiles por encima de los actores nuevos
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

			if (balas.balas==0) {
				//desactivo las zonas táctiles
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 *AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2, 0 *AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala=new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos>=3) {			
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos==2) {
					getStage().addActor(cartucho);		

				}
				if (cartuchos.cartuchos==1) {
					getStage().addActor(cartucho);	

				}
			}

			if (balas.balas==2) {
				if(cartuchos.cartuchos>=1){				
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1) {
				if(cartuchos.cartuchos>=1){			
					getStage().addActor(cartucho);
				}
			}
		}

		// peonvubis exists only after a hit on peonvu2, so this is the second target of the pair;
		// peonaba falls from it.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvubis,bala) ) {
			balas.balas-=1;
			peonvubis.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala=new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);	


			peonaba = new Tren(60, 60, true);
			peonaba.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba.setY(peonvubis.getY());
			peonaba.setX(peonvubis.getX());
			peonaba.addAction(moveBy(100, -300,2.0f));
			peonaba.velocidad.y = -150f;
			getStage().addActor(peonaba);

			peonvubis = new Tren(80, 80, false);
			peonvubis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			// Two increments give this second target 2 points.
			puntuacion.puntos += 1L;
			puntuacion.puntos += 1L;

			//subo las zonas táctiles por encima de los actores nuevos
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

			if (balas.balas==0) {
				//desactivo las zonas táctiles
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 *AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2, 0 *AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala=new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos>=3) {			
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos==2) {
					getStage().addActor(cartucho);		

				}
				if (cartuchos.cartuchos==1) {
					getStage().addActor(cartucho);	

				}
			}

			if (balas.balas==2) {
				if(cartuchos.cartuchos>=1){				
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1) {
				if(cartuchos.cartuchos>=1){			
					getStage().addActor(cartucho);
				}
			}
		}

		// A hit on peonvu2 mirrors the peonvu branch: peonvubis carries on from peonvu's position,
		// and peonaba2 falls from 10 right of peonvu2 by (200, -300).
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2,bala) ) {
			balas.balas-=1;
			peonvu2.remove();
			peonvu.remove();
			aleteo2.stop();

			// peonvubis moves by (750, 550) over 7.9 s, slower than the path peonvu had.
			peonvubis = new Tren(60, 60, true);
			peonvubis.setY(peonvu.getY());
			peonvubis.setX(peonvu.getX());
			peonvubis.setAnimation(Assets.anim_perdizvu, true, true);
			peonvubis.velocidad.x = 70f;
			peonvubis.addAction(moveBy(750, 550, 7.9f));
			getStage().addActor(peonvubis);


			bala.setTextureRegion(Assets.img_negro, false);
			bala=new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);	

			peonaba2 = new Tren(60, 60, true);
			peonaba2.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba2.setY(peonvu2.getY());
			peonaba2.setX(peonvu2.getX()+10);
			peonaba2.addAction(moveBy(200, -300,2.0f));
			peonaba2.velocidad.y = -150f;
			getStage().addActor(peonaba2);

			peonvu2 = new Tren(80, 80, false);
			peonvu2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

			peonvu = new Tren(80, 80, false);
			peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.puntos += 1L;

			//subo las zonas táctiles por encima de los actores nuevos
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

			if (balas.balas==0) {
				//desactivo las zonas táctiles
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 *AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2, 0 *AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala=new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos>=3) {			
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos==2) {
					getStage().addActor(cartucho);		

				}
				if (cartuchos.cartuchos==1) {
					getStage().addActor(cartucho);	

				}
			}

			if (balas.balas==2) {
				if(cartuchos.cartuchos>=1){				
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1) {
				if(cartuchos.cartuchos>=1){			
					getStage().addActor(cartucho);
				}
			}
		}


		// A hit on peonvu2bis, the second target after a peonvu hit, scores 2; its peonaba2 lands
		// on rayamuertabaja and starts the bracoco path.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2bis,bala) ) {
			balas.balas-=1;
			peonvu2bis.remove();
			aleteo2.stop();

			bala.setTextureRegion(Assets.img_negro, false);
			bala=new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);	

			peonaba2 = new Tren(60, 60, true);
			peonaba2.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba2.setY(peonvu2bis.getY());
			peonaba2.setX(peonvu2bis.getX()+10);
			peonaba2.addAction(moveBy(200, -300,2.0f));
			peonaba2.velocidad.y = -150f;
			getStage().addActor(peonaba2);

			peonvu2bis = new Tren(80, 80, false);
			peonvu2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.puntos += 1L;
			puntuacion.puntos += 1L;

			//subo las zonas táctiles por encima de los actores nuevos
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

			if (balas.balas==0) {
				//desactivo las zonas táctiles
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 *AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2, 0 *AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala=new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos>=3) {			
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos==2) {
					getStage().addActor(cartucho);		

				}
				if (cartuchos.cartuchos==1) {
					getStage().addActor(cartucho);	

				}
			}

			if (balas.balas==2) {
				if(cartuchos.cartuchos>=1){				
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1) {
				if(cartuchos.cartuchos>=1){			
					getStage().addActor(cartucho);
				}
			}
		}


		// Hitting peon on the ground spends a bullet and scores nothing: polvo rises where it
		// stood and perdiz takes off from there, and peon is swapped away.
		if (CollisionDetector.getActorsCollisionFromRectangles(peon,bala) ) {
			balas.balas-=1;
			bala.setTextureRegion(Assets.img_negro, false);
			bala=new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);	

			polvo = new Fondo(48, 50, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(peon.getY()-15);
			polvo.setX(peon.getX());
			polvo.addAction(sequence(parallel(moveBy(5, 4, 0.8f),scaleTo(1.2f, 1.2f,0.8f))));
			// polvo moves at -70 scaled, the scroll speed during braco's crawl, so it stays with
			// the ground.
			float velocidad = -70 * AppSettings.getWorldPositionXRatio();
			polvo.startMoving(getStage().getWidth(), velocidad,true);
			getStage().addActor(polvo);

			aleteo.play();
			peon.remove();
			// perdiz drops by (-10, -30) in 0.4 s, then flies by (650, 650) over 5.9 s.
			perdiz = new Tren(65, 65, true);
			perdiz.setY(peon.getY());
			perdiz.setX(peon.getX());
			perdiz.velocidad.y = 70f;
			perdiz.setAnimation(Assets.anim_perdizvuiz, true, true);
			perdiz.addAction(sequence(moveBy(-10, -30, 0.4f),parallel(moveBy(650, 650, 5.9f), rotateBy(-9.0f, 0.2f))));
			perdiz.setAnimationMomentary(Assets.anim_peonsale2,true, Assets.anim_perdizsube,  false,false);
			getStage().addActor(perdiz);			
			getStage().addActor(polvo);	
			peon = new Fondo(80, 80, false);
			peon.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

			//subo las zonas táctiles por encima de los actores nuevos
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

			if (balas.balas==0) {
				//desactivo las zonas táctiles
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 *AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2, 0 *AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala=new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos>=3) {			
					cartucho.remove();
					getStage().addActor(caja);

				}
				if (cartuchos.cartuchos==2) {
					getStage().addActor(cartucho);		

				}
				if (cartuchos.cartuchos==1) {
					getStage().addActor(cartucho);	

				}
			}

			if (balas.balas==2) {
				if(cartuchos.cartuchos>=1){				
					getStage().addActor(cartucho);	
				}
			}
			if (balas.balas==1) {
				if(cartuchos.cartuchos>=1){			
					getStage().addActor(cartucho);	
				}
			}
		}

		// A hit on peon2 on the ground works the same, with peonvu2 taking off in its place.
		if (CollisionDetector.getActorsCollisionFromRectangles(peon2,bala) ) {
			balas.balas-=1;
			bala.setTextureRegion(Assets.img_negro, false);
			bala=new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);	

			polvo = new Fondo(48, 50, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(peon2.getY()-15);
			polvo.setX(peon2.getX());
			polvo.addAction(sequence(parallel(moveBy(5, 4, 0.8f),scaleTo(1.2f, 1.2f,0.8f))));
			float velocidad = -70 * AppSettings.getWorldPositionXRatio();
			polvo.startMoving(getStage().getWidth(), velocidad,true);
			getStage().addActor(polvo);

			aleteo.play();
			peon2.remove();
			peonvu2 = new Tren(65, 65, true);
			peonvu2.setY(peon2.getY());
			peonvu2.setX(peon2.getX());
			peonvu2.velocidad.y = 70f;
			peonvu2.setAnimation(Assets.anim_perdizvuiz, true, true);
			peonvu2.addAction(sequence(moveBy(-10, -30, 0.4f),parallel(moveBy(650, 650, 5.9f), rotateBy(-9.0f, 0.2f))));
			peonvu2.setAnimationMomentary(Assets.anim_peonsale2,true, Assets.anim_perdizsube,  false,false);
			getStage().addActor(peonvu2);			
			getStage().addActor(polvo);			
			peon2 = new Fondo(80, 80, false);
			peon2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			//subo las zonas táctiles por encima de los actores nuevos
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

			if (balas.balas==0) {
				//desactivo las zonas táctiles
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 *AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2, 0 *AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala=new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos>=3) {			
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos==2) {
					getStage().addActor(cartucho);		

				}
				if (cartuchos.cartuchos==1) {
					getStage().addActor(cartucho);	

				}
			}

			if (balas.balas==2) {
				if(cartuchos.cartuchos>=1){				
					getStage().addActor(cartucho);	
				}
			}
			if (balas.balas==1) {
				if(cartuchos.cartuchos>=1){			
					getStage().addActor(cartucho);	
				}
			}
		}

		// conejo is neither removed nor swapped here, only given anim_conecojo, so while it stays
		// in bala's path later shots can meet it again, each spending a bullet and scoring a
		// point; the braco chain swaps it once braco reaches (450, 290).
		if (CollisionDetector.getActorsCollisionFromRectangles(conejo,bala) ) {
			balas.balas-=1;
			bala.setTextureRegion(Assets.img_negro, false);
			bala=new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);

			conejo.setAnimation(Assets.anim_conecojo, true, true);

			polvo = new Fondo(55, 60, true);	
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(conejo.getY());
			polvo.setX(conejo.getX()+10);
			polvo.velocidad.y = 90f;
			getStage().addActor(polvo);			

			puntuacion.puntos += 1L;

			//subo las zonas táctiles por encima de los actores nuevos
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

			if (balas.balas==0) {
				//desactivo las zonas táctiles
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 *AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2, 0 *AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala=new EmptyAbstractActor(5, 5, false);
				mira.remove();

				if (cartuchos.cartuchos>=3) {			
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos==2) {
					getStage().addActor(cartucho);		

				}
				if (cartuchos.cartuchos==1) {
					getStage().addActor(cartucho);	

				}
			}

			if (balas.balas==2) {
				if(cartuchos.cartuchos>=1){				
					getStage().addActor(cartucho);	
				}
			}
			if (balas.balas==1) {
				if(cartuchos.cartuchos>=1){			
					getStage().addActor(cartucho);	
				}
			}
		}

		// A hit on pato3iz stops patos; abatido3iz starts 5 left of and below it and falls by
		// (-350, -300) over 3 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(pato3iz,bala) ) {
			balas.balas-=1;
			pato3iz.remove();
			patos.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala=new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);	

			abatido3iz = new Tren(64, 60, true);
			abatido3iz.setAnimation(Assets.anim_pato3cae, true, false);
			abatido3iz.setY(pato3iz.getY()-5);
			abatido3iz.setX(pato3iz.getX()-5);
			abatido3iz.addAction(moveBy(-350, -300,3.0f));
			abatido3iz.velocidad.y = -150f;
			getStage().addActor(abatido3iz);

			pato3iz = new Tren(80, 80, false);
			pato3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.puntos += 1L;

			//subo las zonas táctiles por encima de los actores nuevos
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

			if (balas.balas==0) {
				//desactivo las zonas táctiles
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 *AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2, 0 *AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala=new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos>=3) {			
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos==2) {
					getStage().addActor(cartucho);		

				}
				if (cartuchos.cartuchos==1) {
					getStage().addActor(cartucho);	

				}
			}

			if (balas.balas==2) {
				if(cartuchos.cartuchos>=1){				
					getStage().addActor(cartucho);	
				}
			}
			if (balas.balas==1) {
				if(cartuchos.cartuchos>=1){			
					getStage().addActor(cartucho);	
				}
			}
		}

		// A hit on ganso drops abaganso 20 right of it, 100 down over 3 s, onto rayaganso.
		if (CollisionDetector.getActorsCollisionFromRectangles(ganso,bala) ) {
			balas.balas-=1;
			ganso.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala=new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);	

			abaganso = new Tren(70, 42, true);
			abaganso.setAnimation(Assets.anim_gansocae, true, false);
			abaganso.setY(ganso.getY());
			abaganso.setX(ganso.getX()+20);
			abaganso.addAction(moveBy(0, -100,3.0f));
			abaganso.velocidad.y = -150f;
			getStage().addActor(abaganso);

			// plumas starts 40 right of and 10 below ganso and sinks 75 over 8.8 s.
			plumas = new Fondo(40, 40, true);
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.setY(ganso.getY()-10);
			plumas.setX(ganso.getX()+40);
			plumas.addAction(moveBy(0, -75,8.8f));
			getStage().addActor(plumas);

			ganso = new Tren(80, 80, false);
			ganso.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.puntos += 1L;

			//subo las zonas táctiles por encima de los actores nuevos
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

			if (balas.balas==0) {
				//desactivo las zonas táctiles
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 *AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2, 0 *AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala=new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos>=3) {			
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos==2) {
					getStage().addActor(cartucho);		

				}
				if (cartuchos.cartuchos==1) {
					getStage().addActor(cartucho);	

				}
			}

			if (balas.balas==2) {
				if(cartuchos.cartuchos>=1){				
					getStage().addActor(cartucho);	
				}
			}
			if (balas.balas==1) {
				if(cartuchos.cartuchos>=1){			
					getStage().addActor(cartucho);	
				}
			}
		}

		// Hitting matorral3 spends a bullet and removes it but scores nothing; polvo rises 150
		// right of its corner and matorral3 is parked at (7300, 18300) scaled.
		if (CollisionDetector.getActorsCollisionFromRectangles(matorral3,bala) ) {
			balas.balas-=1;
			matorral3.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala=new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);	


			polvo = new Fondo(55, 60, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(matorral3.getY());
			polvo.setX(matorral3.getX()+150);
			polvo.velocidad.y = 10f;
			getStage().addActor(polvo);	

			matorral3 = new Pieza(80, 80, false);
			matorral3.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 18300 * AppSettings.getWorldPositionYRatio());




			//subo las zonas táctiles por encima de los actores nuevos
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

			if (balas.balas==0) {
				//desactivo las zonas táctiles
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 *AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2, 0 *AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala=new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos>=3) {			
					cartucho.remove();
					getStage().addActor(caja);

				}
				if (cartuchos.cartuchos==2) {
					getStage().addActor(cartucho);		

				}
				if (cartuchos.cartuchos==1) {
					getStage().addActor(cartucho);	

				}
			}

			if (balas.balas==2) {
				if(cartuchos.cartuchos>=1){				
					getStage().addActor(cartucho);	
				}
			}
			if (balas.balas==1) {
				if(cartuchos.cartuchos>=1){			
					getStage().addActor(cartucho);	
				}
			}
		}


		// When descending ganso crosses rayamatorral at y 300 it switches animation and gets a new
		// 2.1 s move to (545, 285); 0.8 s later matorral3 is added after it as a copy of matorral2
		// at the same spot.
		if (CollisionDetector.getActorsCollisionFromRectangles(ganso,rayamatorral) ) {
			rayamatorral.remove();

			ganso.setAnimationMomentary(Assets.anim_gansobaja2,true, Assets.anim_gansobaja3,  false,false);
			ganso.addAction(sequence(parallel(moveTo(545 * AppSettings.getWorldPositionXRatio() - ganso.getWidth() / 2, 285 * AppSettings.getWorldPositionYRatio() - ganso.getHeight() / 2, 2.1f))));
			// This delay action runs alongside the move added just before, so both are timed from
			// this frame.
			ganso.addAction(sequence(delay(0.8f), Actions.run(new Runnable() {

				@Override
				public void run() {
					matorral3 = new Pieza(270f, 80f, true); 
					matorral3.setTextureRegion(Assets.img_arbusto2, true);
					matorral3.setY(matorral2.getY());
					matorral3.setX(matorral2.getX());
					getStage().addActor(matorral3);		

					//subo las zonas táctiles por encima de los actores nuevos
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
			}) )); 

			getStage().addActor(matorral2);


			//subo las zonas táctiles por encima de los actores nuevos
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

			// Swapping rayamatorral lets only the first crossing count.
			rayamatorral.setTextureRegion(Assets.img_negro, false);
			rayamatorral=new EmptyAbstractActor(2, 2, false);
		}

		// abatida reaching y 210 is replaced at its position by perdizmu, a still actor playing
		// anim_perdizmuertaiz, and is parked.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida,rayamuertaalta) ) {
			abatida.remove();

			perdizmu = new EmptyAbstractActor(50 , 50, true);
			perdizmu.setAnimation(Assets.anim_perdizmuertaiz, true, false);
			perdizmu.setY(abatida.getY());
			perdizmu.setX(abatida.getX());
			perdizmu.setAnimationMomentary(Assets.anim_perdizmuerta,true, Assets.anim_perdizmu,  false,false);
			getStage().addActor(perdizmu);

			abatida = new Tren(80, 80, false);
			abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

		}
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida2,rayamuertaalta) ) {
			abatida2.remove();

			perdizmu2 = new EmptyAbstractActor(50 , 50, true);
			perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
			perdizmu2.setY(abatida2.getY());
			perdizmu2.setX(abatida2.getX());
			perdizmu2.setAnimationMomentary(Assets.anim_perdizmuertaiz,true, Assets.anim_perdizmu,  false,false);
			getStage().addActor(perdizmu2);

			abatida2 = new Tren(80, 80, false);
			abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

		}
		// peonaba reaching y 210 is replaced by peonmu with anim_muagu.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonaba,rayamuertaalta) ) {
			peonaba.remove();

			peonmu = new Fondo(45 , 45, true);
			peonmu.setAnimation(Assets.anim_muagu, true, false);
			peonmu.setY(peonaba.getY());
			peonmu.setX(peonaba.getX());
			peonmu.setAnimationMomentary(Assets.anim_perdizmuerta,true, Assets.anim_perdizmu,  false,false);
			getStage().addActor(peonmu);

			peonaba = new Tren(80, 80, false);
			peonaba.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

		}

		// peonaba2 landing at y 150 starts the bracoco path: peonmu2 stays in its place, braco
		// switches to anim_rastrea, topeperdiz goes in braco's path, and pieza2 is swapped so the
		// bracofa path cannot start.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonaba2,rayamuertabaja) ) {
			peonaba2.remove();

			peonmu2 = new Fondo(45 , 45, true);
			peonmu2.setAnimation(Assets.anim_perdizmuerta, true, false);
			peonmu2.setY(peonaba2.getY());
			peonmu2.setX(peonaba2.getX());
			getStage().addActor(peonmu2);						
			getStage().addActor(mata);

			braco.setAnimation(Assets.anim_rastrea,true, true);

			// topeperdiz is 5 by 525, 32 right of and 120 below the landing point.
			topeperdiz= new EmptyAbstractActor(5 , 525, true);
			topeperdiz.setTextureRegion(Assets.img_negro, false);
			topeperdiz.setY(peonaba2.getY()-120);
			topeperdiz.setX(peonaba2.getX()+32);
			getStage().addActor(topeperdiz);

			peonaba2 = new Tren(80, 80, false);
			peonaba2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			pieza2.setTextureRegion(Assets.img_negro, false);
			pieza2=new EmptyAbstractActor(2, 2, false);
		}

		// abatido3iz reaching y 210 is replaced by pato3muiz and parked at (11300, 1300) scaled.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatido3iz,rayamuertaalta) ) {
			abatido3iz.remove();

			pato3muiz = new EmptyAbstractActor(70, 50, true);
			pato3muiz.setAnimation(Assets.anim_patomu, true, false);
			pato3muiz.setY(abatido3iz.getY());
			pato3muiz.setX(abatido3iz.getX());
			getStage().addActor(pato3muiz);

			abatido3iz = new Tren(80, 80, false);
			abatido3iz.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

		}

		// abaganso reaching y 270 is replaced by gansomu and parked.
		if (CollisionDetector.getActorsCollisionFromRectangles(abaganso,rayaganso) ) {
			abaganso.remove();

			gansomu = new EmptyAbstractActor(70, 45, true);
			gansomu.setAnimation(Assets.anim_gansomu, true, false);
			gansomu.setY(abaganso.getY());
			gansomu.setX(abaganso.getX());
			getStage().addActor(gansomu);

			abaganso = new Tren(80, 80, false);
			abaganso.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

		}


		// End of the run, entered once topepieza appears at x 0. Every change to balas and
		// cartuchos below happens inside a delayed runnable, so all tests in this block read the
		// values held on entry and at most one branch runs; with balas outside 0 to 3 none does.
		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza,topepieza) ) {
			topepieza.remove();
			rayapieza.remove();
			tirador2.remove();


			// With 3 bullets no reload is needed: braco1 walks to (200, 110) scaled, and its
			// runnable saves and leaves.
			if (balas.balas==3) {
				tirador2.remove();
				braco1.setAnimation(Assets.anim_busca2, true, true);	
				braco1.addAction(sequence(parallel(moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f), scaleTo(1.0f, 1.0f,0.90f)), Actions.run(new Runnable() {
					@Override
					public void run() {
						//guardado persistente de los cuatro marcadores
						prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
						prefes2.flush();
						prefes3.putLong("fallos_cazamenor", fallos.falladas);
						prefes3.flush();
						prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
						prefes4.flush();
						prefes5.putLong("tiros_cazamenor", balas.balas);
						prefes5.flush();
						// The four counters are flushed before Piganso_n15 is built, so that
						// screen's construction finds them already written.
						getGame().setScreen(new Piganso_n15(getGame(), "", adHandler));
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




					}
				})));
				getStage().addActor(braco1);
			}


			// Example with balas 2 and cartuchos 4: at 2.6 s balas is 3 and cartuchos 3; braco1's
			// save runs at 1.3 plus 4.2 = 5.5 s, after the reload, so 3 and 3 are stored, and the
			// screen changes 1.9 s later.
			if (balas.balas==2) {
				if(cartuchos.cartuchos>=1){	
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2,   true, false);
					// Adding 1 and subtracting 1 only here keeps balas at 3 at most; canula
					// appears if the round was the last spare.
					tiradoranda.addAction(sequence(delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas+=1;		
							cartuchos.cartuchos-=1;
							if (cartuchos.cartuchos==0) {					
								getStage().addActor(canula);
							}
						}
					})));

					braco1.setAnimationMomentary(Assets.anim_sentado,true, Assets.anim_sentado2,  false,false);
					// braco1's step and wait take 5.5 s, long enough for the 2.6 s reload to
					// finish before the save.
					braco1.addAction(sequence(moveBy(38, 16, 1.3f), delay(4.2f), Actions.run(new Runnable() {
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

							braco1.setAnimationMomentary(Assets.anim_sale,true, Assets.anim_busca,  false,false);
							braco1.addAction(sequence(delay(1.9f), Actions.run(new Runnable() {
								@Override
								public void run() {
									// The screen change comes 1.3 plus 4.2 plus 1.9 = 7.4 s after
									// this branch.
									getGame().setScreen(new Piganso_n15(getGame(), "", adHandler));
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
								}
							})));

						}
					})));
					getStage().addActor(braco1);
				}

				// With no spare rounds the run ends with 2 bullets, saved as they are.
				if(cartuchos.cartuchos==0){
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);	
					braco1.addAction(sequence(parallel(moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f), scaleTo(1.0f, 1.0f,0.90f)), Actions.run(new Runnable() {
						@Override
						public void run() {
							//guardado persistente de los cuatro marcadores
							prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
							prefes2.flush();
							prefes3.putLong("fallos_cazamenor", fallos.falladas);
							prefes3.flush();
							prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
							prefes4.flush();
							prefes5.putLong("tiros_cazamenor", balas.balas);
							prefes5.flush();
							getGame().setScreen(new Piganso_n15(getGame(), "", adHandler));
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

						}
					})));
					getStage().addActor(braco1);



				}
			}


			// With 1 bullet, two spares or more load two, exactly one loads one, and none leaves
			// balas at 1; each case ends at 3, 2 or 1.
			if (balas.balas==1) {
				if(cartuchos.cartuchos>=2){	
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2,   true, false);
					tiradoranda.addAction(sequence(delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas+=1;
							balas.balas+=1;
							cartuchos.cartuchos-=1;
							cartuchos.cartuchos-=1;
							if (cartuchos.cartuchos==0) {					
								getStage().addActor(canula);
							}
						}
					})));

					braco1.setAnimationMomentary(Assets.anim_sentado,true, Assets.anim_sentado2,  false,false);
					braco1.addAction(sequence(moveBy(38, 16, 1.3f), delay(4.2f), Actions.run(new Runnable() {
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

							braco1.setAnimationMomentary(Assets.anim_sale,true, Assets.anim_busca,  false,false);
							braco1.addAction(sequence(delay(1.9f), Actions.run(new Runnable() {
								@Override
								public void run() {
									getGame().setScreen(new Piganso_n15(getGame(), "", adHandler));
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

								}
							})));
						}
					})));
					getStage().addActor(braco1);
				}				

				// One spare: balas becomes 2 and cartuchos 0, so canula appears.
				if(cartuchos.cartuchos==1){
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2,   true, false);
					tiradoranda.addAction(sequence(delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas+=1;
							cartuchos.cartuchos-=1;
							if (cartuchos.cartuchos==0) {					
								getStage().addActor(canula);
							}
						}
					})));

					braco1.setAnimationMomentary(Assets.anim_sentado,true, Assets.anim_sentado2,  false,false);
					braco1.addAction(sequence(moveBy(38, 16, 1.3f), delay(4.2f), Actions.run(new Runnable() {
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

							braco1.setAnimationMomentary(Assets.anim_sale,true, Assets.anim_busca,  false,false);
							braco1.addAction(sequence(delay(1.9f), Actions.run(new Runnable() {
								@Override
								public void run() {
									getGame().setScreen(new Piganso_n15(getGame(), "", adHandler));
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
								}
							})));
						}
					})));
					getStage().addActor(braco1);
				}

				if(cartuchos.cartuchos==0){
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);	
					braco1.addAction(sequence(parallel(moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f), scaleTo(1.0f, 1.0f,0.90f)), Actions.run(new Runnable() {
						@Override
						public void run() {
							//guardado persistente de los cuatro marcadores
							prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
							prefes2.flush();
							prefes3.putLong("fallos_cazamenor", fallos.falladas);
							prefes3.flush();
							prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
							prefes4.flush();
							prefes5.putLong("tiros_cazamenor", balas.balas);
							prefes5.flush();
							getGame().setScreen(new Piganso_n15(getGame(), "", adHandler));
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

						}
					})));
					getStage().addActor(braco1);
				}
			}	

			// With 0 bullets the reload takes up to three spares. Example: cartuchos 5 gives balas
			// 3 and cartuchos 2; cartuchos 2 gives 2 and 0.
			if (balas.balas==0) {
				if(cartuchos.cartuchos>=3){	
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2,   true, false);
					tiradoranda.addAction(sequence(delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas+=1;
							balas.balas+=1;
							balas.balas+=1;
							cartuchos.cartuchos-=1;
							cartuchos.cartuchos-=1;
							cartuchos.cartuchos-=1;
							if (cartuchos.cartuchos==0) {					
								getStage().addActor(canula);
							}
						}
					})));

					braco1.setAnimationMomentary(Assets.anim_sentado,true, Assets.anim_sentado2,  false,false);
					braco1.addAction(sequence(moveBy(38, 16, 1.3f), delay(4.2f), Actions.run(new Runnable() {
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

							braco1.setAnimationMomentary(Assets.anim_sale,true, Assets.anim_busca,  false,false);
							braco1.addAction(sequence(delay(1.9f), Actions.run(new Runnable() {
								@Override
								public void run() {
									getGame().setScreen(new Piganso_n15(getGame(), "", adHandler));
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
								}
							})));
						}
					})));
					getStage().addActor(braco1);
				}				


				if(cartuchos.cartuchos==2){
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2,   true, false);
					tiradoranda.addAction(sequence(delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas+=1;
							balas.balas+=1;
							cartuchos.cartuchos-=1;
							cartuchos.cartuchos-=1;
							if (cartuchos.cartuchos==0) {
								getStage().addActor(canula);
							}
						}
					})));

					braco1.setAnimationMomentary(Assets.anim_sentado,true, Assets.anim_sentado2,  false,false);
					braco1.addAction(sequence(moveBy(38, 16, 1.3f), delay(4.2f), Actions.run(new Runnable() {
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

							braco1.setAnimationMomentary(Assets.anim_sale,true, Assets.anim_busca,  false,false);
							braco1.addAction(sequence(delay(1.9f), Actions.run(new Runnable() {
								@Override
								public void run() {
									getGame().setScreen(new Piganso_n15(getGame(), "", adHandler));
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
								}
							})));
						}
					})));
					getStage().addActor(braco1);
				}

				if(cartuchos.cartuchos==1){
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2,   true, false);
					tiradoranda.addAction(sequence(delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas+=1;
							cartuchos.cartuchos-=1;
							if (cartuchos.cartuchos==0) {						
								getStage().addActor(canula);
							}
						}
					})));

					braco1.setAnimationMomentary(Assets.anim_sentado,true, Assets.anim_sentado2,  false,false);
					braco1.addAction(sequence(moveBy(38, 16, 1.3f), delay(4.2f), Actions.run(new Runnable() {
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

							braco1.setAnimationMomentary(Assets.anim_sale,true, Assets.anim_busca,  false,false);
							braco1.addAction(sequence(delay(1.9f), Actions.run(new Runnable() {
								@Override
								public void run() {
									getGame().setScreen(new Piganso_n15(getGame(), "", adHandler));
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
								}
							})));
						}

					})));
					getStage().addActor(braco1);
				}

				if(cartuchos.cartuchos==0){
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);	
					braco1.addAction(sequence(parallel(moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f), scaleTo(1.0f, 1.0f,0.90f)), Actions.run(new Runnable() {
						@Override
						public void run() {
							//guardado persistente de los cuatro marcadores
							prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
							prefes2.flush();
							prefes3.putLong("fallos_cazamenor", fallos.falladas);
							prefes3.flush();
							prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
							prefes4.flush();
							prefes5.putLong("tiros_cazamenor", balas.balas);
							prefes5.flush();
							getGame().setScreen(new Piganso_n15(getGame(), "", adHandler));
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
						}
					})));
					getStage().addActor(braco1);
				}
			}	

			// topepieza and rayapieza are both swapped, so this block runs once.
			topepieza = new Tren(135, 135, false);
			topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

			rayapieza.setTextureRegion(Assets.img_negro, false);
			rayapieza=new EmptyAbstractActor(2, 2, false);
		}	

		// A touch on tirador2 drags mira onto it, which arms the crosshair: mira is rebuilt 35 by
		// 35 at (250, 250) scaled and bala reset to the muzzle, without spending a bullet.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira,tirador2) ) {
			mira.remove();
			mira = new Tren(35, 35, true);
			mira.setAnimation(Assets.anim_mira, true, true);						
			mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
			getStage().addActor(mira);

			bala.setTextureRegion(Assets.img_negro, false);
			bala=new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);	

		}

		// bala reaching mira without meeting a target first is a miss. Every target test runs
		// earlier in the frame and resets bala to the muzzle on a hit, so a shot that meets a
		// target and mira in one frame counts only as a hit.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira,bala) ) {

			balas.balas-=1;
			mira.setAnimationMomentary(Assets.anim_mirarota,true, Assets.anim_mira,  false,false);

			bala.setTextureRegion(Assets.img_negro, false);
			bala=new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);	

			// fallos starts from the saved fallos_cazamenor, so misses from earlier screens count
			// toward the limit: with 4 saved, the first miss here reaches 5.
			fallos.falladas+=1;   	
			//subo las zonas táctiles por encima de los actores nuevos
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

			if(balas.balas==0){
				//desactivo las zonas táctiles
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 *AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2, 0 *AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala=new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if (cartuchos.cartuchos>=3) {			
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos==2) {
					getStage().addActor(cartucho);		

				}
				if (cartuchos.cartuchos==1) {
					getStage().addActor(cartucho);	

				}
			}

			if (balas.balas==2) {
				if(cartuchos.cartuchos>=1){				
					getStage().addActor(cartucho);	
				}
			}
			if (balas.balas==1) {
				if(cartuchos.cartuchos>=1){			
					getStage().addActor(cartucho);	
				}
			}

			// Five misses end the scene with a 6 s fade of negro to full opacity, then a new
			// Nivel_15. nivelFallado lets only the first miss at the limit start it; misses
			// during the fade still count.
			if (fallos.falladas>=5 && !nivelFallado) {
				nivelFallado = true;
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				// alpha2 takes negro to full opacity over 6 s, a second shorter than the fade
				// after shooting a braco variant.
				alpha2.setAlpha(1);
				alpha2.setDuration(6);
				sequenceAction.addAction(alpha2);

				getStage().addActor(negro);
				negro.addAction(sequence(alpha2, run(new Runnable() {

					@Override
					public void run() {//overAction is run when the alpha action has finished transitioning the image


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

					}
				})));			




			}

		}	


	}

    /**
     * Builds the two reload buttons at the same spot right of tirador2 and the ten tap zones. Of
     * the zone listeners only zona8 reads a counter; the others play a shot animation and sound
     * and take every zone off the stage.
     */
    @Override
    public void setUpInfoPanel() {

        // cartucho is 162 by 200 centred on (260, 155) scaled, covering 179 to 341 by 55 to 255 at
        // ratio 1.
        cartucho = new EmptyAbstractActor(162, 200, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(260 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2,
                155 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        // Tapping cartucho loads one round: the zones go, tiradorcarga plays the reload where
        // tirador2 stood, and two delayed actions on it run side by side, the counter change at
        // 2.6 s and the return of tirador2, bala, mira and the zones at 2.8 s.
        cartucho.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // bala is swapped and mira removed so that no shot lands while reloading.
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
                        380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2, 0*AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                // tiradorcarga reads tirador2's coordinates after tirador2.remove(), which keeps
                // them.
                tiradorcarga = new Tren(162, 200,true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 1L;
                        cartuchos.cartuchos -= 1L;
                        if(cartuchos.cartuchos == 0L){
                            getStage().addActor(canula);
                        }
                    }
                })));

                // Both actions are timed from the tap, so the new tirador2 appears 0.2 s after the
                // counters change.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();

                        tirador2 = new Tren(162,200, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2,2,true);
                        bala.setTextureRegion(Assets.img_negro,false);
                        bala.setY(tirador2.getY()+140);
                        bala.setX(tirador2.getX()+10);
                        mira = new Tren(35, 35, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);

                        getStage().addActor(balas);

                        // pantalla and pantalla2 are swapped for 2 by 2 actors built with false
                        // once the gun is back.
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla = new EmptyAbstractActor(2,2,false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2 = new EmptyAbstractActor(2,2,false);

                        getStage().addActor(zona0);
                        getStage().addActor(zona1);
                        getStage().addActor(zona2);
                        getStage().addActor(zona3);
                        getStage().addActor(zona4);
                        getStage().addActor(zona5);
                        getStage().addActor(zona6);
                        getStage().addActor(zona7);
                        getStage().addActor(zona9);

                        // Example: balas 1 and cartuchos 2; a tap makes them 2 and 1 at 2.6 s, and
                        // at 2.8 s cartucho returns. A second tap makes them 3 and 0, shows
                        // canula, and cartucho stays away.
                        if(balas.balas == 2L && cartuchos.cartuchos >=1L){
                            getStage().addActor(cartucho);
                        }

                    }
                })));

                getStage().addActor(tiradorcarga);
                getStage().addActor(bracofa);
                getStage().addActor(balas);

            }
        });


        // caja is the three-round button; its listener neither swaps bala nor removes mira nor
        // raises pantalla, since caja is shown only after the empty-gun check has done all three.
        caja = new EmptyAbstractActor(162, 200, true);
        caja.setAnimation(Assets.anim_caja, true,true);
        caja.setPosition(260 * AppSettings.getWorldPositionXRatio() - caja.getWidth() / 2,
                155 * AppSettings.getWorldPositionYRatio() - caja.getHeight() / 2);
        // Example: balas 0 and cartuchos 4; at 2.6 s they become 3 and 1.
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

                tiradorcarga = new Tren(162, 200,true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2,true,false);

                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 1L;
                        balas.balas += 1L;
                        balas.balas += 1L;
                        cartuchos.cartuchos -= 1L;
                        cartuchos.cartuchos -= 1L;
                        cartuchos.cartuchos -= 1L;
                        if(cartuchos.cartuchos == 0L){
                            getStage().addActor(canula);
                        }
                    }
                })));

                // The return here waits 3.2 s, 0.6 s after the counters change.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();

                        tirador2 = new Tren(162,200, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2,2,true);
                        bala.setTextureRegion(Assets.img_negro,false);
                        bala.setY(tirador2.getY()+140);
                        bala.setX(tirador2.getX()+10);
                        mira = new Tren(35, 35, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);

                        getStage().addActor(balas);

                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla = new EmptyAbstractActor(2,2,false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2 = new EmptyAbstractActor(2,2,false);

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
        // Zone sizes: zona0 150 by 300, zona1 and zona3 150 high, zona2 and zona4 135 high, zona5
        // 1000 by 130, zona6 and zona7 120 high, zona8 160 by 250 and zona9 80 by 300.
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

        // zona0 spans x 0 to 150 and y 250 to 550 at ratio 1, since 400 minus half of 300 is 250.
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight() / 2);
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Each zone's touchDown plays its own tira animation and the shot sound, then
                // removes every zone; the stage listener moves bala and mira on the same touch,
                // and checkCollision decides between hit and miss and brings the zones back.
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

        // zona1 spans x 177.5 to 542.5 and y 415 to 565 at ratio 1.
        zona1.setPosition(360 * AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2, 490 * AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2);
        zona1.addListener(new ActorGestureListener(){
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

        // zona2 spans x 177.5 to 542.5 and y 277.5 to 412.5, just under zona1.
        zona2.setPosition(360 * AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2, 345 * AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2);
        zona2.addListener(new ActorGestureListener(){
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

        // zona3 spans x 575 to 1175 and y 415 to 565.
        zona3.setPosition(875 * AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2, 490 * AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2);
        zona3.addListener(new ActorGestureListener(){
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

        // zona4 spans x 575 to 1175 and y 277.5 to 412.5.
        zona4.setPosition(875 * AppSettings.getWorldPositionXRatio()-zona4.getWidth()/2, 345 * AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2);
        zona4.addListener(new ActorGestureListener(){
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

        // zona5 spans x 200 to 1200 and y 145 to 275.
        zona5.setPosition(700 * AppSettings.getWorldPositionXRatio()-zona5.getWidth()/2, 210 * AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2);
        zona5.addListener(new ActorGestureListener(){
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

        // zona6 is centred only in x, spanning 315 to 585, and starts at y 25, reaching 145.
        zona6.setPosition(450 * AppSettings.getWorldPositionXRatio()-zona6.getWidth()/2, 25 * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener(){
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

        // zona7 spans x 610 to 1010 and y 25 to 145, beside zona6.
        zona7.setPosition(810 * AppSettings.getWorldPositionXRatio()-zona7.getWidth()/2, 25 * AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener(){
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

        // zona9 takes the same y range as zona0, 250 to 550, over its left 80 units.
        zona9.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);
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


        // zona8 starts at the origin and covers x 0 to 160 and y 0 to 250, where tirador2 stands.
        zona8.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        zona8.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // With balas at 0 or below a tap here changes nothing, so the crosshair can only
                // be rebuilt through a reload.
                if (balas.balas <= 0) {
                    return;
                }
                // Same rebuild as the mira against tirador2 branch: mira back at (250, 250) scaled
                // and a fresh bala at the muzzle.
                mira.remove();
                mira = new Tren(35, 35, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                        250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                getStage().addActor(mira);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(2,2,false);
                bala = new EmptyAbstractActor(2,2,true);
                bala.setTextureRegion(Assets.img_negro,false);
                bala.setY(tirador2.getY()+140);
                bala.setX(tirador2.getX()+10);
                getStage().addActor(bala);

            }
        });

    }

// Touch handling for level 15: moves the aim and bullet actors, checks score and ammunition,
// and switches to the next screen.
    /*
 evento toque pantalla
  */
    private void setUpTouchListeners() {
        // Added to the stage, this listener sees every touch, including those that a zone, button
        // or tiradorachu also handles.
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                //desplazar balas mirilla
                MoveTo(x, y, 0);
                // mira reaches the touch point in 0.01 s and bala in 0.05 s, so mira is there
                // first; moveTo puts each actor's lower-left corner on the touch, and the target
                // tests see bala along its path from the muzzle.
                mira.addAction(Actions.moveTo(x, y, 0.01f));
                bala.addAction(Actions.moveTo(x, y, 0.05f));



            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Both exit checks run only on release, so a hit that lands after the finger lifts
                // is acted on at the next release. The 38 includes points saved by earlier
                // screens: with 30 saved, 8 more here are enough.
                super.touchUp(event, x, y, pointer, button);



                // Runs on every release; saliendo lets only the first exit start. flush() writes
                // the reached level to storage before the screen changes.
                if (puntuacion.puntos >= 38 && !saliendo) {
                    saliendo = true;
                    // The win path stores level 15 under nivel_cazamenor and writes none of the
                    // four counters.
                    prefes.putLong("nivel_cazamenor", 15);
                    prefes.flush();
                    // negro waits 2 s, is set to alpha 0 and fades in over 1.5 s, so the screen
                    // changes 3.5 s after the release.
                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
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
                            patos.stop();
                            patos.dispose();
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

                // Out of both bullets and cartridges: the level restarts after a 4 s delay. If the
                // score test also passed, only the win sequence runs.
                if (balas.balas == 0 && cartuchos.cartuchos ==0 && !saliendo){
                    saliendo = true;
                    tirador2.remove();
                    zona8.remove();
                    // tiradorcarga shows anim_carga2 where tirador2 stood; no counter changes on
                    // this path.
                    tiradorcarga = new Tren(162,200,true);
                    tiradorcarga.setY(tirador2.getY());
                    tiradorcarga.setX(tirador2.getX());
                    tiradorcarga.setAnimation(Assets.anim_carga2, true,true);
                    // Here the wait is 4 s, so the new Nivel_15 comes 5.5 s after the release.
                    negro.addAction(Actions.sequence(Actions.delay(4f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            getGame().setScreen(new Nivel_15(getGame(),"", adHandler));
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
                        }
                    }))));
                    getStage().addActor(tiradorcarga);
                    getStage().addActor(negro);
                    // tirador2 is parked at (1300, 4000) scaled so the mira against tirador2
                    // branch cannot rebuild the gun.
                    tirador2 = new Tren(0,0,false);

                    tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());

                }


            }

        });

    }

    /**
     * Releases the five counter fonts; each exit runnable calls it right after setScreen.
     */
    private void disposeFonts() {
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
