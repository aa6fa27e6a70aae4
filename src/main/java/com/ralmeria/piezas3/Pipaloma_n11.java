/*
 * Runs one hunting scene as a libGDX screen. The constructor builds scrolling backgrounds, pieces,
 * counters and touch zones, and render calls checkCollision every frame. In checkCollision,
 * rectangle overlaps between named actors move a scripted chain of dog, shooter and bird
 * animations forward. A listener on the whole stage sends the crosshair mira and the bullet bala
 * to each touch point, and the tests on bala decide hits, misses and ammo use. A block that has
 * handled an overlap points a field at a parked, unstaged actor so that overlap cannot fire twice.
 * Every exit sets the next screen, then releases the fonts and the seven sounds.
 */
package com.ralmeria.piezas3;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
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
import com.ralmeria.models.Braco2;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.ralmeria.juego.Nivel_11;
import com.ralmeria.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

public class Pipaloma_n11 extends AbstractScreen implements IScreen {

    /**
     * Fondo actors. fondo and fondo2 scroll through startMoving and get a new speed each time the
     * scene pauses or resumes. peon and peon2 use the same motion until they take off. Landed-bird
     * markers built as Fondo are given startMoving so they drift with the ground. fondobis never
     * moves.
     */
    Fondo fondo, fondo2, fondobis, fondo2bis, peon, peon2, polvo, rayapeon, peonmu, perdizmuvu, palomamuiz, perdizmuvu2, palomamuiz2, peonmu2;
    /**
     * Pieza actors. The small pipaloma piece must reach braco1 to start the scene. pipaloma2 and
     * pipalomaiz travel beside it and are swapped for the standing pipaloma2bis and pipalomaizbis
     * once that happens. pifai is only parked in setUpActors.
     */
    Pieza pipaloma, pifai, pifai2, pipaloma2, pipalomaiz, pipalomaizbis, pipaloma2bis;

    /**
     * EmptyAbstractActor fields: the touch zones zona0 to zona9; the lines and end markers that
     * checkCollision tests (rayapieza, rayamuertabaja, rayamuertaalta, rayaliebre, lineabraco,
     * topefin, finliebre, topeliebre); the landed-bird markers; the reload buttons cartucho and
     * caja; canula; the bullet bala; the overlays pantalla and pantalla2; and negro, the
     * full-screen layer that every fade animates.
     */
    EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9,
            rayamuertabaja, rayamuertaalta, rayapieza, topefin, topeliebre,
            lineabraco, rayaliebre, finliebre,
            liebremu, perdizmu, perdizmu2,
            palomamu, canula, pantalla, cartucho, bala, caja, negro, pantalla2;
    /**
     * Tren actors: the shooter in its poses (tiradoranda, tirador2, tiradorcarga, tiradorachu),
     * the crosshair mira, the flying birds and the hare, the falling bodies that become markers
     * when they cross a landing line, and topepieza, whose arrival at rayapieza ends the scene.
     */
    Tren paloma, palomaiz, palomaiz2, tiradoranda, tiradorcarga, tiradorachu, tirador2, peonaba, peonvu, mira, peonvubis, peonvu2, peonvu2bis, peonaba2,
            liebre, abatida, abatida2, perdiz, perdiz2, perdizvu, abatidavu,
            abapaloma, abapalomaiz, abapalomaiz2, topepieza;
    /**
     * braco is the dog while it works the field. braco1, bracoco, bracofa and bracomu play the
     * same dog in its other scripted phases. braco1 covers the opening walk and the final return.
     * bracoco takes over when braco reaches the shot hare's marker, and bracofa when the hare
     * escapes. bracomu is used when a bullet reaches the dog. Each phase builds a new actor at the
     * previous one's coordinates, then parks the old field.
     */
    Braco2 braco;
    /*
    Actores
     */
    Braco braco1, bracoco, bracofa, bracomu;

    /**
     * alpha clears negro at start-up. alpha2 holds the most recent fade to black, created when a
     * bullet reaches the dog or on the fifth miss. Its duration also sets the delay before the
     * screen switch, so the fade and the switch stay in step.
     */
    AlphaAction alpha, alpha2;

    /**
     * Counter actors. Their public numeric fields are the game state itself. checkCollision and
     * the listeners read and change puntos, falladas, balas and cartuchos directly. setUpMenu
     * loads them from preferences, and every path to Piconejo_n11 writes them back before leaving.
     */
    private PuntuacionActor puntuacion;
    /**
     * One BitmapFont per counter actor, created in setUpMenu and released together by disposeFonts
     * on every exit path.
     */
    private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
    /**
     * One-shot guards. Once a flag is set, its fade cannot be scheduled again by later releases or
     * misses. touchUp sets nivelSuperado for the win and sinMunicion for running out of ammo, and
     * the miss handling sets nivelFallado on the fifth miss. They are needed because each
     * condition stays true after it is first met.
     */
    private boolean nivelSuperado, sinMunicion, nivelFallado;
    private MarcadorActor marcador;
    private FallosActor fallos;
    private BalasActor balas;
    private CartuchosActor cartuchos;
    /**
     * Five preference stores, each holding a single long under a key equal to the store's own
     * name: level reached, points, misses, cartridges and loaded shots.
     */
    private Preferences prefes, prefes2, prefes3, prefes4, prefes5;
    /**
     * Sounds loaded once for this screen. Every exit path stops and disposes all seven after
     * setting the next screen.
     */
    Sound disparo, cargar, achu, quejido, ladrido, aleteo, aleteo2;

    /**
     * Not used on this screen except to be passed, unchanged, to each screen that comes next.
     */
    private AdHandler adHandler;

    /**
     * The setup calls run in a fixed order. negro is added first, so it stays beneath every later
     * actor until a fade re-appends it on top. The backgrounds come next, so lines, counters and
     * pieces draw above them. setUpInfoPanel creates the zones and reload buttons, setUpActors
     * creates the remaining fields, and the stage listener is attached last, by which time mira
     * and bala both exist.
     */
    public Pipaloma_n11(Game game, String screenName, AdHandler adHandler){
        super(game, screenName);

        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        // Stored after the setup calls. That is late enough, because the setup code only uses this
        // field inside runnables and listeners, and those read it when they run, long after
        // construction.
        this.adHandler = adHandler;
    }

    @Override
    public void setUpScreenElements() {
        // negro is 1300 by 690 so it covers the whole world. The zero-duration alpha action makes
        // it transparent on its first update, so it only shows when a later fade raises its alpha
        // back to 1.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        alpha = new AlphaAction();
        alpha.setAlpha(0.0f);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);

        // Each Sound is created here from an internal asset file and belongs to this screen. The
        // exit runnables stop and dispose every one of them once the next screen has been set, so
        // none of them is released twice or while still in use here.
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

    private void setUpPaloma(){
        // fondobis is a copy of the background that never receives startMoving, so it stays fixed
        // beneath the two moving copies. With a ratio of 1, centring the 2400-wide copies at 1200
        // and 3650 puts fondo at x 0 to 2400 and fondo2 at x 2450 to 4850, just past fondo's right
        // edge.
        fondobis = new Fondo(2400, 600, true);
        fondobis.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);

        fondo = new Fondo(2400, 600, true);
        fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo.setTextureRegion(Assets.img_fondo, true);
        // Scroll speed shared by the background and the moving pieces
        float velocidad = -100;
        // checkCollision later stops and restarts this motion by calling startMoving again, with
        // speeds of 0, -50, -100 and -150, each multiplied by the same X ratio, so the backgrounds
        // stay in step with whatever else gets that speed.
        fondo.startMoving(getStage().getWidth(), velocidad * AppSettings.getWorldPositionXRatio(), true);
        getStage().addActor(fondo);

        fondo2 = new Fondo(2400, 606, true);
        fondo2.setPosition(3650 * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), velocidad * AppSettings.getWorldPositionXRatio(), true);
        getStage().addActor(fondo2);

        // pipaloma is only 10 by 10 and uses the img_negro region. Its overlap with braco1 starts
        // the scene. With a ratio of 1 its corner starts at x 945 and braco1's right edge is at
        // 265, so the piece must travel 680 units at velocidad before the trigger fires.
        pipaloma = new Pieza(10,10, true);
        pipaloma.setPosition(950 * AppSettings.getWorldPositionXRatio() - pipaloma.getWidth() / 2
                , 120 * AppSettings.getWorldPositionYRatio() - pipaloma.getHeight() / 2);
        pipaloma.setTextureRegion(Assets.img_negro,false);
        pipaloma.startMoving(getStage().getWidth(), velocidad * AppSettings.getWorldPositionXRatio(), true);
        getStage().addActor(pipaloma);

        pipaloma2 = new Pieza(41,22,true);
        // pipaloma2 keeps a fixed offset 90 units to the right of pipaloma at the same height, and
        // pipalomaiz sits 140 right and 20 up. These offsets are not scaled by the ratio. All
        // three share velocidad, so the group keeps its shape as it moves toward braco1.
        pipaloma2.setY(pipaloma.getY());
        pipaloma2.setX(pipaloma.getX()+90);
        pipaloma2.setAnimation(Assets.anim_pipaloma, true, true);
        pipaloma2.startMoving(getStage().getWidth(), velocidad * AppSettings.getWorldPositionXRatio(), true);
        getStage().addActor(pipaloma2);

        pipalomaiz = new Pieza(41,22,true);
        pipalomaiz.setY(pipaloma.getY()+20);
        pipalomaiz.setX(pipaloma.getX()+140);
        pipalomaiz.setAnimation(Assets.anim_pipalomaiz, true, true);
        pipalomaiz.startMoving(getStage().getWidth(), velocidad * AppSettings.getWorldPositionXRatio(), true);
        getStage().addActor(pipalomaiz);

        // Centring a 162 by 200 actor at (90, 155) puts its corner at (9, 55) with a ratio of 1.
        // Later poses of the shooter copy this actor's X and Y, or those of its successor, so they
        // appear in the same spot.
        tiradoranda = new Tren(162,200,true);
        tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2 , 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        getStage().addActor(tiradoranda);

        // braco1 is 130 by 85 and centred at (200, 100), so its corner is at (135, 57.5). It plays
        // the search animation until the small pipaloma piece reaches it.
        braco1 = new Braco (130,85,true);
        braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
        braco1.setAnimation(Assets.anim_busca, true, true);
        // Panning braco1 adds deltaY plus deltaX to its Y and leaves X unchanged, so any drag only
        // shifts it vertically. A drag of 10 right and 5 up raises it by 15. A large enough drag
        // can take it out of the band where pipaloma passes, which delays the opening trigger.
        braco1.addListener(new ActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
            }
        });
        getStage().addActor(braco1);
    }

    @Override
    public void setUpMenu(){
        // rayamuertabaja is the lower landing line. Falling bodies tested against it (abatida,
        // abatida2, abapaloma, abapalomaiz and abapalomaiz2) become still markers when they cross
        // it. With a ratio of 1 it spans x -100 to 1400 at y 167.5 to 172.5.
        rayamuertabaja = new EmptyAbstractActor(1500, 5, true);
        rayamuertabaja.setTextureRegion(Assets.img_negro,false);
        rayamuertabaja.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio() - rayamuertabaja.getHeight() / 2);
        getStage().addActor(rayamuertabaja);

        rayamuertaalta = new EmptyAbstractActor(1900, 5, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro,false);
        rayamuertaalta.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 210 * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
        getStage().addActor(rayamuertaalta);

        // rayaliebre stands at x 1150 and spans y -600 to 600. A liebre that reaches it unshot
        // escapes, which starts the bracofa return path.
        rayaliebre = new EmptyAbstractActor(5, 1200, true);
        rayaliebre.setTextureRegion(Assets.img_negro,false);
        rayaliebre.setPosition(1150 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0 - rayaliebre.getHeight() / 2);
        getStage().addActor(rayaliebre);

        // rayapieza is a thin vertical strip at the origin, spanning x 0 to 5. After the dog's
        // return a 25 by 25 topepieza is placed at the left edge; it overlaps this strip on the
        // next frame, and that ends the scene.
        rayapieza = new EmptyAbstractActor(5, 1200, true);
        rayapieza.setTextureRegion(Assets.img_negro,false);
        rayapieza.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        getStage().addActor(rayapieza);

        // topefin and finliebre share one spot at the left edge, y 57.5 to 82.5, and are not added
        // here. They are the end points for bracofa and bracoco, both of which move to (0, 45)
        // while returning.
        topefin = new EmptyAbstractActor(25,25,true);
        topefin.setTextureRegion(Assets.img_negro,false);
        topefin.setPosition(AppSettings.getWorldPositionXRatio() * 0, 70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);

        finliebre = new EmptyAbstractActor(25,25,true);
        finliebre.setTextureRegion(Assets.img_negro,false);
        finliebre.setPosition(AppSettings.getWorldPositionXRatio() * 0, 70 * AppSettings.getWorldPositionYRatio() - finliebre.getHeight() / 2);

        // canula is created but not added. The reload code adds it once cartuchos reaches 0.
        canula = new EmptyAbstractActor(85,200,true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(210 * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2
                , 148 * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2);

        // Each counter starts from an explicit zero, which the preference values loaded at the end
        // of this method then replace. marcador only gets nivel 1, and it is removed when the
        // scene starts.
        fuentePuntos = new BitmapFont();
        puntuacion = new PuntuacionActor(fuentePuntos);
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540
                * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        fuenteFallos = new BitmapFont();
        fallos = new FallosActor(fuenteFallos);
        fallos.setPosition(210 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2, 540
                * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);

        fuenteMarcador = new BitmapFont();
        marcador = new MarcadorActor(fuenteMarcador);
        marcador.setPosition(1000 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 1500
                * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        marcador.nivel = 1;
        getStage().addActor(marcador);

        fuenteBalas = new BitmapFont();
        balas = new BalasActor(fuenteBalas);
        balas.setPosition(10  * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 75
                * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);

        fuenteCartuchos = new BitmapFont();
        cartuchos = new CartuchosActor(fuenteCartuchos);
        cartuchos.setPosition(170  * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2, 75
                * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);
        cartuchos.cartuchos = 0;
        getStage().addActor(cartuchos);

        // The stored counts are read back so points, misses, cartridges and loaded shots carry on
        // from the last save; getLong returns the 0 default for a missing key. touchUp compares
        // the puntos loaded here with 30, and the falladas loaded here count toward the five
        // misses.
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
 * Actors are held as fields rather than locals so they outlive setUpActors and stay reachable from
 * render.
 */
    // Crea los actores de la pantalla y los coloca en su posicion inicial
    private void setUpActors() {

        // These actors are created but not added to the stage, and most sit at large coordinates.
        // This gives every field that checkCollision and the listeners read an object from the
        // first frame, and keeps the overlap tests from matching until the real actor exists. Each
        // is replaced by a staged actor only when its part of the scene begins.
        bala=new EmptyAbstractActor( 35, 35,false);
        topeliebre=new EmptyAbstractActor( 35, 35,false);
        lineabraco=new EmptyAbstractActor( 35, 35,false);
        pantalla=new EmptyAbstractActor( 35, 35,false);
        pantalla2=new EmptyAbstractActor( 35, 35,false);

// primera pieza
        tiradorcarga =new Tren( 135f, 135f, false);
        // tirador2 is the shooter that most blocks refer to, both for its animations and as the
        // origin for bala: 10 right of and 140 above its corner. The first staged tirador2 only
        // appears when braco1 meets pipaloma.
        tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
        tirador2=new Tren( 135f, 135f, false);
        tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());

        // segunda pieza**
        braco=new Braco2( 135f, 135f, false);
        // braco is the field the dog uses while it works. It stays parked until braco1 meets
        // pipaloma, so until then every braco overlap test involves this distant, unstaged actor.
        braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(), 5000 * AppSettings.getWorldPositionYRatio());

        // tercera pieza
        bracofa=new Braco( 135f, 135f, false);
        // bracofa and bracoco start parked at the same point. Each is rebuilt at braco's position
        // only on the escape path or the retrieve path.
        bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        bracoco=new Braco( 135f, 135f, false);
        bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        // cuarta pieza
        mira=new Tren( 135f, 135f, false);
        // mira stays off the stage until the shooter's touch target is released. While it is off
        // stage, the moves that the stage listener queues on it have no effect, because actions
        // only advance for actors the stage updates.
        mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        perdiz=new Tren( 135f, 135f, false);
        // The partridge, ground-piece and rising-bird fields all start parked together. Each is
        // replaced by a staged actor when a block spawns it, and once shot most are parked again
        // at (1300, 1300) times the ratios.
        perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        perdiz2=new Tren( 135f, 135f, false);
        perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        peon=new Fondo( 135f, 135f, false);
        peon.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        peon2=new Fondo( 135f, 135f, false);
        peon2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        perdizvu=new Tren( 135f, 135f, false);
        perdizvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());

        // tirador vuelta
        peonvu=new Tren( 135f, 135f, false);
        peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        peonvubis=new Tren( 135f, 135f, false);
        peonvubis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        // peon vu 2
        peonvu2=new Tren( 135f, 135f, false);
        peonvu2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        peonvu2bis=new Tren( 135f, 135f, false);
        peonvu2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());

        // liebre and the three pigeon fields are parked off to the right. liebre is staged when
        // braco finishes tracking. paloma and palomaiz are staged when the touch target is
        // pressed, and palomaiz and palomaiz2 again when scrolling resumes.
        liebre=new Tren( 135f, 135f, false);
        liebre.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        paloma=new Tren( 135f, 135f, false);
        paloma.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        palomaiz=new Tren( 135f, 135f, false);
        palomaiz.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        palomaiz2=new Tren( 135f, 135f, false);
            palomaiz2.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        // The falling-body fields start parked. A hit stages a body that falls about 300 units
        // over 2 s, and crossing a landing line turns it into a marker.
        abatida=new Tren( 135f, 135f, false);
        abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abatida2=new Tren( 135f, 135f, false);
        abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abatidavu=new Tren( 135f, 135f, false);
        abatidavu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        // peon abatida
        peonaba=new Tren( 135f, 135f, false);
        peonaba.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        peonaba2=new Tren( 135f, 135f, false);
        peonaba2.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        // piezas con pipalomas para mirar por abatida
        abapaloma=new Tren( 135f, 135f, false);
        // abapaloma and its two companions receive falling pigeons. The third is parked farther
        // along X than the others, at 5300.
        abapaloma.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abapalomaiz=new Tren( 135f, 135f, false);
        abapalomaiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abapalomaiz2=new Tren( 135f, 135f, false);
        abapalomaiz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        topepieza=new Tren( 135f, 135f, false);
        // topepieza starts parked, so the end test against rayapieza cannot pass until the dog's
        // return stages a 25 by 25 piece at the left edge.
        topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        pifai=new Pieza(135f, 135f, false);
        pifai.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        perdizmuvu=new Fondo( 135f, 135f, false);
        // These markers are parked so that the startMoving calls on palomamuiz and palomamuiz2 in
        // the rayapeon block have an object to act on even if no pigeon has landed yet.
        perdizmuvu.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        palomamuiz=new Fondo( 135f, 135f, false);
        palomamuiz.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        palomamuiz2=new Fondo( 135f, 135f, false);
        palomamuiz2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        rayapeon=new Fondo( 135f, 135f, false);
        // rayapeon is parked here and only staged, moving with the ground, when scrolling resumes
        // after the dog turns. braco meeting it makes everything scroll together at -100.
        rayapeon.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        peonmu=new Fondo( 135f, 135f, false);
        // peonmu and peonmu2 are parked so the escape block can stop their motion even when no
        // bird has landed on rayamuertaalta.
        peonmu.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        peonmu2=new Fondo( 135f, 135f, false);
        peonmu2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

    }



    @Override
    public void render(float delta) {
        super.render(delta);



        checkCollision();

    }

    /**
     * Every test here is a separate if, checked in a fixed order, so several can pass in one
     * frame, and later tests see fields already replaced by earlier ones. Each block disarms
     * itself by removing at least one of its two actors and pointing that field at a parked or
     * unstaged actor, which keeps the same overlap from being handled again on the next frame.
     */
    private void checkCollision() {
        // The dog's return has staged topepieza at the left edge, so the scene ends here. The
        // number of cartridges loaded now is the smaller of 3 minus balas and cartuchos: balas 1
        // with cartuchos 4 loads 2, balas 0 with cartuchos 1 loads 1, and balas 3 loads none.
        // Every counter change below happens in delayed runnables, so all the outer and inner
        // tests read this frame's values, and exactly one branch runs when balas is between 0 and
        // 3.
        if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {
            // Both trigger actors leave the stage. tirador2 is removed because tiradoranda, staged
            // by the return block, plays the shooter in every branch below.
            topepieza.remove();
            rayapieza.remove();
            tirador2.remove();

            // With three loaded there is nothing to load, so this is the direct ending. braco1
            // plays the second search animation and heads back; the counters are saved and the
            // next screen is set once its move finishes.
            if (balas.balas == 3){tirador2.remove();
                braco1.setAnimation(Assets.anim_busca2, true, true);
                // The parallel group lasts as long as its longer member: braco1 moves to the point
                // centred at (200, 110) over 1.8 s while its scale returns to 1 within the first
                // 0.9 s, so the runnable fires 1.8 s in.
                braco1.addAction(sequence(parallel(moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),scaleTo(1.f,1.f,0.9f)), run(new Runnable() {
                    @Override
                    public void run() {

                        // All four counters are written and flushed before leaving, so the stored
                        // values match this screen's final state. The level store is not written
                        // on this path.
                        prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                        prefes2.flush();
                        prefes3.putLong("fallos_cazamenor", fallos.falladas);
                        prefes3.flush();
                        prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                        prefes4.flush();
                        prefes5.putLong("tiros_cazamenor", balas.balas);
                        prefes5.flush();

                        // The next screen is built and set first. Only then are the fonts and
                        // sounds released, each sound stopped before it is disposed.
                        getGame().setScreen(new Piconejo_n11(getGame(), "",adHandler));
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
                })));
                getStage().addActor(braco1);
            }

            // Two loaded and at least one cartridge, so one is loaded. The counter update fires
            // 2.6 s in. braco1's sequence saves only after its 1.3 s move and 4.2 s wait, 5.5 s
            // in, so the stored values already include the load. The switch comes 1.9 s later, 7.4
            // s after this frame.
            if (balas.balas == 2){if (cartuchos.cartuchos >= 1){
                cargar.play();
                tirador2.remove();
                tiradoranda.setAnimationMomentary( Assets.anim_carga, true,
                        Assets.anim_descansa2, true, false);
                // tiradoranda plays the load animation once before resting. Its runnable is the
                // only place in this branch where the counters change.
                tiradoranda.addAction(sequence(delay(2.6f),run(new Runnable() {
                    @Override
                    public void run() {
                        // Taking the last cartridge shows canula: with cartuchos 1 it becomes 0
                        // here and canula is added to the stage.
                        balas.balas += 1;
                        cartuchos.cartuchos -= 1;
                        if(cartuchos.cartuchos == 0){
                            getStage().addActor(canula);
                        }
                    }
                })));
                // braco1 plays its sitting animation once while the load runs, then holds the
                // second sitting pose until the save.
                braco1.setAnimationMomentary( Assets.anim_sentado, true,
                        Assets.anim_sentado2, false, false);
                // The shift of (38, 16) is in unscaled units. The 4.2 s wait is what places the
                // save after the 2.6 s counter update.
                braco1.addAction(sequence(moveBy(38,16,1.3f),delay(4.2f),run(new Runnable() {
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
                        // braco1's leaving animation starts after the save, and the 1.9 s delay
                        // gives it time to play before the screen changes.
                        braco1.setAnimationMomentary( Assets.anim_sale, true,
                                Assets.anim_busca, false, false);
                        braco1.addAction(sequence(delay(1.9f),Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                getGame().setScreen(new Piconejo_n11(getGame(), "",adHandler));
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
                        })));
                    }
                })));getStage().addActor(braco1);}
                // Two loaded and no cartridges: nothing can be loaded, so the ending is the same
                // as with three loaded: the walk back, the save and the switch.
                if(cartuchos.cartuchos == 0){tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2, true, true);
                    braco1.addAction(sequence(parallel(moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),scaleTo(1.f,1.f,0.9f)), run(new Runnable() {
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

                            getGame().setScreen(new Piconejo_n11(getGame(), "",adHandler));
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
                    })));
                    getStage().addActor(braco1);
                }}

            // One loaded, so up to two cartridges can be loaded. Two or more load two, exactly one
            // loads one, and none goes straight to the ending. These cases do not overlap because
            // cartuchos does not change until 2.6 s later.
            if (balas.balas == 1){if (cartuchos.cartuchos >= 2){
                cargar.play();
                tirador2.remove();
                tiradoranda.setAnimationMomentary( Assets.anim_carga, true,
                        Assets.anim_descansa2, true, false);
                tiradoranda.addAction(sequence(delay(2.6f),run(new Runnable() {
                    @Override
                    public void run() {
                        // Two shots are added and two cartridges taken in one step. balas 1 with
                        // cartuchos 4 ends at balas 3 and cartuchos 2, so canula is not shown.
                        // With exactly 2 in stock, cartuchos reaches 0 and canula appears.
                        balas.balas += 1;
                        balas.balas += 1;
                        cartuchos.cartuchos -= 1;
                        cartuchos.cartuchos -= 1;
                        if(cartuchos.cartuchos == 0){
                            getStage().addActor(canula);
                        }
                    }
                })));
                braco1.setAnimationMomentary( Assets.anim_sentado, true,
                        Assets.anim_sentado2, false, false);
                braco1.addAction(sequence(moveBy(38,16,1.3f),delay(4.2f),run(new Runnable() {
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
                        braco1.setAnimationMomentary( Assets.anim_sale, true,
                                Assets.anim_busca, false, false);
                        braco1.addAction(sequence(delay(1.9f),Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                getGame().setScreen(new Piconejo_n11(getGame(), "",adHandler));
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
                        })));
                    }
                })));getStage().addActor(braco1);}
                // Only one cartridge left: it is loaded, giving balas 2 and cartuchos 0, and
                // canula is added at 2.6 s.
                if (cartuchos.cartuchos == 1){cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary( Assets.anim_carga, true,
                            Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(sequence(delay(2.6f),run(new Runnable() {
                        @Override
                        public void run() {
                            balas.balas += 1;
                            cartuchos.cartuchos -= 1;
                            if(cartuchos.cartuchos == 0){
                                getStage().addActor(canula);
                            }
                        }
                    })));
                    braco1.setAnimationMomentary( Assets.anim_sentado, true,
                            Assets.anim_sentado2, false, false);
                    braco1.addAction(sequence(moveBy(38,16,1.3f),delay(4.2f),run(new Runnable() {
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
                            braco1.setAnimationMomentary( Assets.anim_sale, true,
                                    Assets.anim_busca, false, false);
                            braco1.addAction(sequence(delay(1.9f),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    getGame().setScreen(new Piconejo_n11(getGame(), "",adHandler));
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
                            })));
                        }
                    })));getStage().addActor(braco1);}
                // One loaded and no cartridges: no load, straight to the ending, with braco1
                // walking back before the save.
                if(cartuchos.cartuchos == 0){tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2, true, true);
                    braco1.addAction(sequence(parallel(moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),scaleTo(1.f,1.f,0.9f)), run(new Runnable() {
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

                            getGame().setScreen(new Piconejo_n11(getGame(), "",adHandler));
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
                    })));
                    getStage().addActor(braco1);
                }}

            // Nothing loaded, so up to three cartridges can be loaded. The branches cover three or
            // more, two, one and none in stock, and only one of them applies for any count.
            if (balas.balas == 0){if (cartuchos.cartuchos >= 3){cargar.play();
                tirador2.remove();
                tiradoranda.setAnimationMomentary( Assets.anim_carga, true,
                        Assets.anim_descansa2, true, false);
                tiradoranda.addAction(sequence(delay(2.6f),run(new Runnable() {
                    @Override
                    public void run() {
                        // A full load: balas 0 with cartuchos 5 ends at balas 3 and cartuchos 2.
                        // With exactly 3 in stock, cartuchos reaches 0 and canula is added.
                        balas.balas += 1;
                        balas.balas += 1;
                        balas.balas += 1;
                        cartuchos.cartuchos -= 1;
                        cartuchos.cartuchos -= 1;
                        cartuchos.cartuchos -= 1;
                        if(cartuchos.cartuchos == 0){
                            getStage().addActor(canula);
                        }
                    }
                })));
                braco1.setAnimationMomentary( Assets.anim_sentado, true,
                        Assets.anim_sentado2, false, false);
                braco1.addAction(sequence(moveBy(38,16,1.3f),delay(4.2f),run(new Runnable() {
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
                        braco1.setAnimationMomentary( Assets.anim_sale, true,
                                Assets.anim_busca, false, false);
                        braco1.addAction(sequence(delay(1.9f),Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                getGame().setScreen(new Piconejo_n11(getGame(), "",adHandler));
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
                        })));
                    }
                })));getStage().addActor(braco1);}
                // Exactly two in stock: both are loaded, leaving balas 2 and cartuchos 0, and
                // canula is shown at 2.6 s.
                if (cartuchos.cartuchos == 2){cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary( Assets.anim_carga, true,
                            Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(sequence(delay(2.6f),run(new Runnable() {
                        @Override
                        public void run() {
                            balas.balas += 1;
                            balas.balas += 1;
                            cartuchos.cartuchos -= 1;
                            cartuchos.cartuchos -= 1;
                            if(cartuchos.cartuchos == 0){
                                getStage().addActor(canula);
                            }
                        }
                    })));
                    braco1.setAnimationMomentary( Assets.anim_sentado, true,
                            Assets.anim_sentado2, false, false);
                    braco1.addAction(sequence(moveBy(38,16,1.3f),delay(4.2f),run(new Runnable() {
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
                            braco1.setAnimationMomentary( Assets.anim_sale, true,
                                    Assets.anim_busca, false, false);
                            braco1.addAction(sequence(delay(1.9f),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    getGame().setScreen(new Piconejo_n11(getGame(), "",adHandler));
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
                            })));
                        }
                    })));getStage().addActor(braco1);}
                // Exactly one in stock: balas goes from 0 to 1 and canula appears.
                if (cartuchos.cartuchos == 1){cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary( Assets.anim_carga, true,
                            Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(sequence(delay(2.6f),run(new Runnable() {
                        @Override
                        public void run() {
                            balas.balas += 1;
                            cartuchos.cartuchos -= 1;
                            if(cartuchos.cartuchos == 0){
                                getStage().addActor(canula);
                            }
                        }
                    })));
                    braco1.setAnimationMomentary( Assets.anim_sentado, true,
                            Assets.anim_sentado2, false, false);
                    braco1.addAction(sequence(moveBy(38,16,1.3f),delay(4.2f),run(new Runnable() {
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
                            braco1.setAnimationMomentary( Assets.anim_sale, true,
                                    Assets.anim_busca, false, false);
                            braco1.addAction(sequence(delay(1.9f),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    getGame().setScreen(new Piconejo_n11(getGame(), "",adHandler));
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
                            })));
                        }
                    })));getStage().addActor(braco1);}
                // No shots and no cartridges: the dog walks back, and the counters, both 0, are
                // saved before the switch.
                if(cartuchos.cartuchos == 0){
                    tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2, true, true);
                    braco1.addAction(sequence(parallel(moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),scaleTo(1.f,1.f,0.9f)), run(new Runnable() {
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

                            getGame().setScreen(new Piconejo_n11(getGame(), "",adHandler));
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
                    })));
                    getStage().addActor(braco1);
                }}

            // Disarming: topepieza is replaced by a parked piece, and rayapieza, already off the
            // stage, by an unstaged 2 by 2 actor. This block therefore cannot run again while the
            // delayed ending plays out.
            topepieza = new Tren(135, 135, false);
            topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
            rayapieza.setTextureRegion(Assets.img_negro, false);
            rayapieza = new EmptyAbstractActor(2, 2, false);
        }

        // braco1 has met the small pipaloma piece. The walking actors are swapped for standing
        // ones, scrolling stops, and the shooter's touch target appears 3.8 s later. New actors
        // copy positions from the old fields before those fields are parked at the end of the
        // block, so the order of steps matters.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco1, pipaloma)) {

            // The walking group, the shooter, the level marker and braco1 leave the stage. Their
            // fields still hold the old actors, whose coordinates are copied below.
            pipaloma.remove();
            pipaloma2.remove();
            tiradoranda.remove();
            marcador.remove();
            tirador2.remove();
            braco1.remove();

            pipalomaiz.remove();

            // A speed of 0 halts both backgrounds while the first birds are flushed.
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            // pipaloma2bis and pipalomaizbis are slightly larger standing versions placed exactly
            // where the walking pair was. They get no startMoving, so they stay put until the
            // touch target is pressed.
            pipaloma2bis = new Pieza(49, 25, true);
            pipaloma2bis.setY(pipaloma2.getY());
            pipaloma2bis.setX(pipaloma2.getX());
            pipaloma2bis.setAnimation(Assets.anim_pipaloma2, true, true);
            getStage().addActor(pipaloma2bis);

            pipalomaizbis = new Pieza(49, 25, true);
            pipalomaizbis.setY(pipalomaiz.getY());
            pipalomaizbis.setX(pipalomaiz.getX());
            pipalomaizbis.setAnimation(Assets.anim_pipalomaiz2, true, true);
            getStage().addActor(pipalomaizbis);

            // braco takes over from braco1 at its position and walks to the point centred at (250,
            // 100) over 0.9 s. From here on every dog test uses braco until the dog is hit or the
            // field is parked.
            braco = new Braco2(130, 85, true);
            braco.setY(braco1.getY());
            braco.setX(braco1.getX());
            braco.setAnimation(Assets.anim_busca, true, true);
            braco.setAnimationMomentary(Assets.anim_muestra, true,
                    Assets.anim_muestra2, false, false);
            braco.addAction(moveTo(250 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.9f));
            getStage().addActor(braco);

            // tirador2 takes over from tiradoranda in the same spot, plays its stopping animation,
            // steps 20 units right over 0.8 s and waits 3 s before staging the touch target.
            tirador2 = new Tren(162, 200, true);
            tirador2.setY(tiradoranda.getY());
            tirador2.setX(tiradoranda.getX());
            tirador2.setAnimation(Assets.anim_anda, true, true);
            tirador2.setAnimationMomentary( Assets.anim_para, true,
                    Assets.anim_para2, false, false);

            tirador2.addAction(sequence(moveBy(20,0,0.8f),delay(3),run(new Runnable() {
                @Override
                public void run() {

                    // tiradorachu is the shooter's touch target, built over tirador2's current
                    // position in a still pose. Pressing it sends up the first pair of pigeons;
                    // releasing it arms the gun.
                    tiradorachu = new Tren(162, 200, true);
                    tiradorachu.setY(tirador2.getY());
                    tiradorachu.setX(tirador2.getX());
                    tiradorachu.setAnimation(Assets.anim_para2, true, true);

                    tiradorachu.addListener(new ActorGestureListener() {

                        @Override
                        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchUp(event, x, y, pointer, button);

                            // Removing tiradorachu first means it answers a single press. The
                            // pigeons rise 1.3 s later, after tirador2's animation has played.
                            tiradorachu.remove();
                            achu.play();

                            tirador2.setAnimationMomentary( Assets.anim_achucha, true,
                                    Assets.anim_achucha2, false, false);
                            tirador2.addAction(sequence(delay(1.3f),Actions.run(new Runnable() { //timer 1.3f
                                @Override
                                public void run() {
                                    // The standing pair leaves the stage, and two flying pigeons
                                    // start from their positions, offset by (-9, -5).
                                    pipaloma2bis.remove();
                                    pipalomaizbis.remove();

                                    aleteo.play();
                                    // paloma hops (-49, -2) in 0.3 s, then climbs (250, 550) over
                                    // 4.9 s while tilting 11 degrees within the first 0.2 s. It
                                    // can be shot until it leaves.
                                    paloma = new Tren(77, 75, true);
                                    paloma.setY(pipaloma2bis.getY() - 5);
                                    paloma.setX(pipaloma2bis.getX() - 9);
                                    paloma.setAnimation(Assets.anim_paloma, true,
                                            true);

                                    paloma.velocidad.x = 150;
                                    paloma.setAnimationMomentary(Assets.anim_palomasale, true,
                                            Assets.anim_paloma, false, false);
                                    paloma.addAction(sequence(moveBy(-49, -2, 0.3f), parallel(moveBy(250, 550, 4.9f), rotateBy(11, 0.2f))));
                                    getStage().addActor(paloma);

                                    // palomaiz mirrors paloma. It hops right, climbs (-150, 650)
                                    // over 3.1 s and tilts the other way.
                                    palomaiz = new Tren(77, 75, true);
                                    palomaiz.setY(pipalomaizbis.getY() - 5);
                                    palomaiz.setX(pipalomaizbis.getX() - 9);
                                    palomaiz.setAnimation(Assets.anim_paloma, true, true);

                                    palomaiz.velocidad.x = -150;
                                    palomaiz.setAnimationMomentary(Assets.anim_palomasaleiz, true,
                                            Assets.anim_palomaiz, false, false);
                                    palomaiz.addAction(sequence(moveBy(49, -2, 0.3f), parallel(moveBy(-150, 650, 3.1f), rotateBy(-11, 0.2f))));
                                    getStage().addActor(palomaiz);

                                    // Re-adding braco moves it to the end of the stage's children,
                                    // so it draws above the pigeons; scene2d's addActor takes an
                                    // actor off its current parent before appending it.
                                    getStage().addActor(braco);

                                    // Removing and re-adding the zones puts them at the end of the
                                    // stage's children, above the pigeons just added. scene2d
                                    // hit-tests children from last to first, so the zones get
                                    // touches before the birds beneath them. zona9 is appended
                                    // last and so wins over zona0 where the two overlap.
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

                                    // Once the zones are back, braco moves (170, 100) over 2.4 s
                                    // and (20, 30) over 2.2 s, then flushes a partridge 4.6 s
                                    // after the pigeons rose.
                                    braco.setAnimationMomentary( Assets.anim_deculo, true,
                                            Assets.anim_deculo2, false, false);
                                    braco.addAction(sequence(moveBy(170, 100, 2.4f),parallel(moveBy(20, 30, 2.2f)),Actions.run(new Runnable() {
                                    @Override
                                    public void run() {

                                        aleteo.play();
                                        // perdiz2 starts 25 left of and 9 below braco's corner,
                                        // hops (-15, -20) in 0.3 s and flies (-350, 90) over 1.9
                                        // s, leaving to the left.
                                        perdiz2 = new Tren(70, 70, true);
                                        perdiz2.setY(braco.getY() - 9);
                                        perdiz2.setX(braco.getX() - 25);
                                        perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
                                        perdiz2.velocidad.y = 150;
                                        perdiz2.addAction(sequence(moveBy(-15, -20, 0.3f), moveBy(-350, 90, 1.9f)));
                                        perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true,
                                                Assets.anim_perdizsubeiz, false, false);

                                        getStage().addActor(perdiz2);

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

                                        // braco turns back. The move, the 7-degree turn and the
                                        // scale to 0.95 run in parallel and finish at 1.4 s, then
                                        // it waits 4.3 s before scrolling resumes.
                                        braco.setAnimationMomentary(Assets.anim_deculo3iz, true,
                                                Assets.anim_muestraiz2, false, false);
                                        braco.addAction(sequence(parallel(moveBy(-60, -10, 1.4f), rotateBy(7, 1.2f),scaleTo(0.95f, 0.95f,1.2f)),delay(4.3f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {

                                                // Scrolling resumes at -150 times the ratio, and
                                                // tirador2 and tiradorcarga get the same -150 in
                                                // their own velocidad fields. The local velocidad
                                                // here also drives peon, peon2 and rayapeon below.
                                                float velocidad = -150 * AppSettings.getWorldPositionXRatio();
                                                fondo.startMoving(getStage().getWidth(), velocidad, true);
                                                fondo2.startMoving(getStage().getWidth(), velocidad, true);

                                                tirador2.velocidad.x = -150;
                                                tiradorcarga.velocidad.x = -150;

                                                aleteo.play();
                                                // perdizvu rises from just left of braco, hops (-17,
                                                // 0) in 0.3 s and climbs (350, 200) over 3.9 s.
                                                perdizvu = new Tren(65, 65, true);
                                                perdizvu.setY(braco.getY() - 10);
                                                perdizvu.setX(braco.getX() - 10);
                                                perdizvu.setAnimation(Assets.anim_perdizvu, true, true);
                                                perdizvu.velocidad.x = 70;
                                                perdizvu.addAction(sequence(moveBy(-17, 0, 0.3f), parallel(moveBy(350, 200, 3.9f), rotateBy(9, 0.2f))));
                                                perdizvu.setAnimationMomentary(Assets.anim_perdizvu1, true,
                                                        Assets.anim_perdizvu, false, false);

                                                getStage().addActor(perdizvu);

                                                // A new pair of pigeons comes in from the right,
                                                // centred at x 2000 and 2100. Reassigning palomaiz
                                                // means only this new bird is tested against bala
                                                // from now on.
                                                palomaiz = new Tren(82, 80, true);
                                                palomaiz.setPosition(2000 * AppSettings.getWorldPositionXRatio() - palomaiz.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - palomaiz.getHeight() / 2);
                                                palomaiz.setAnimation(Assets.anim_palomaiz, true, true);
                                                palomaiz.velocidad.x = -120;
                                                // Each pigeon first dips (-370, -110 for this one,
                                                // -120 for palomaiz2) and then crosses 950 to the
                                                // left while lifting, tilting in each phase.
                                                palomaiz.addAction(sequence(parallel(moveBy(-370, -110, 2.3f), rotateBy(5, 0)), parallel(moveBy(-950, 110, 3.2f),rotateBy(-7,0.2f))));

                                                getStage().addActor(palomaiz);

                                                palomaiz2 = new Tren(82, 80, true);
                                                palomaiz2.setPosition(2100 * AppSettings.getWorldPositionXRatio() - palomaiz2.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - palomaiz2.getHeight() / 2);
                                                palomaiz2.setAnimation(Assets.anim_palomaiz2, true, true);
                                                palomaiz2.velocidad.x = -120;
                                                palomaiz2.addAction(sequence(parallel(moveBy(-370, -120, 3.3f), rotateBy(5, 0)), parallel(moveBy(-950, 150, 3.2f),rotateBy(-7, 0.2f))));

                                                getStage().addActor(palomaiz2);


                                                // peon and peon2 start on the right, centred at
                                                // heights 230 and 210, and scroll with the ground at
                                                // the background's speed.
                                                peon = new Fondo(50, 50, true);
                                                peon.setPosition(2050 * AppSettings.getWorldPositionXRatio() - peon.getWidth() / 2, 230 * AppSettings.getWorldPositionYRatio() - peon.getHeight() / 2);
                                                peon.setAnimation(Assets.anim_peon2, true, true);
                                                peon.startMoving(getStage().getWidth(), velocidad, true);

                                                getStage().addActor(peon);

                                                peon2 = new Fondo(50, 50, true);
                                                peon2.setPosition(2100 * AppSettings.getWorldPositionXRatio() - peon2.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - peon2.getHeight() / 2);
                                                peon2.setAnimation(Assets.anim_peon11, true, true);
                                                peon2.startMoving(getStage().getWidth(), velocidad, true);

                                                getStage().addActor(peon2);

                                                // rayapeon is a tall thin line centred at x 1900
                                                // that scrolls with the ground. When it reaches
                                                // braco, the rayapeon block takes over.
                                                rayapeon = new Fondo(5, 1000, true);
                                                rayapeon.setTextureRegion(Assets.img_negro, false);
                                                rayapeon.setPosition(1900 * AppSettings.getWorldPositionXRatio() - rayapeon.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio() - rayapeon.getHeight() / 2);
                                                rayapeon.startMoving(getStage().getWidth(), velocidad, true);
                                                getStage().addActor(rayapeon);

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


                                                // braco turns, moves (-105, -20) over 1.8 s and (25,
                                                // 0) over 0.9 s, then barks and starts moving right
                                                // at 70 times the ratio, toward the line scrolling
                                                // left at 150.
                                                braco.setAnimationMomentary( Assets.anim_giraiz, true,
                                                        Assets.anim_corre2, false, false);
                                                braco.addAction(sequence(moveBy(-105, -20, 1.8f),moveBy(25, 0, 0.9f),Actions.run(new Runnable() {
                                                @Override
                                                public void run() {

                                                    ladrido.play();
                                                    float velocidad2 = 70 * AppSettings.getWorldPositionXRatio();
                                                    braco.startMoving(getStage().getWidth(), velocidad2, true);
                                                    // These moves add to the startMoving motion, so
                                                    // braco rises and dips while it advances.
                                                    braco.addAction(sequence(moveBy(120, 50, 1.3f),moveBy(50, -50, 1.5f)));
                                                }})));

                                            }
                                        })));

                                        // braco is re-added so it draws above the partridge just
                                        // flushed.
                                        getStage().addActor(braco);
                                    }
                                    })));

                            }
                        })));

                            }

                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchUp(event, x, y, pointer, button);

                            // Releasing the touch target arms the gun. A 2 by 2 bala is staged 10
                            // right of and 140 above tirador2's corner, and mira is staged. From
                            // now on the stage listener moves both to each touch point.
                            bala = new EmptyAbstractActor(2, 2, true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(tirador2.getY() + 140);
                            bala.setX(tirador2.getX() + 10);
                            getStage().addActor(bala);

                            getStage().addActor(mira); //mira

                            // The zones are re-appended above everything added so far. zona8 is
                            // not in this set; it is staged only by the pigeon and partridge
                            // scripts.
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

                    // The touch target is staged, and balas is re-appended so the counter draws
                    // above it.
                    getStage().addActor(tiradorachu);
                    getStage().addActor(balas);
                }
            })));

            // tirador2 is staged at once, before its 3.8 s sequence ends, and balas and cartuchos
            // are re-appended above it.
            getStage().addActor(tirador2);
            getStage().addActor(balas);
            getStage().addActor(cartuchos);

            // braco1 and the two pieces are replaced by zero-size parked actors. With pipaloma
            // parked far away, braco1 and pipaloma no longer overlap, so this block runs only
            // once.
            braco1 = new Braco(0, 0, false);
            braco1.setPosition(AppSettings.getWorldPositionXRatio() * 1300, 4000 * AppSettings.getWorldPositionYRatio());

            pipaloma = new Pieza(0, 0, false);
            pipaloma.setPosition(13300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());

            pipaloma2 = new Pieza(0, 0, false);
            pipaloma2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            // The zones leave the stage until the touch target is released, so no shot can be
            // aimed while the pigeons are still on the ground.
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

        if (CollisionDetector.getActorsCollisionFromRectangles(braco, rayapeon)){
            // Everything that should share the ground's motion is set to -100 at once, including
            // braco itself and the landed-pigeon markers. The dog therefore drifts left with the
            // field toward the lineabraco line placed below.
            float velocidad = -100 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            peon.startMoving(getStage().getWidth(), velocidad, true);
            peon2.startMoving(getStage().getWidth(), velocidad, true);
            braco.startMoving(getStage().getWidth(), velocidad, true);
            palomamuiz.startMoving(getStage().getWidth(), velocidad, true);
            palomamuiz2.startMoving(getStage().getWidth(), velocidad, true);
            // The shooter's own velocidad is zeroed because tirador2 is moved by the actions below
            // instead.
            tirador2.velocidad.x = 0;
            tiradorcarga.velocidad.x = 0;
            rayapeon.remove();
            ladrido.stop();
            braco.setAnimationMomentary( Assets.anim_muestra, true,
                    Assets.anim_muestra2, false, false);
            braco.addAction(sequence(parallel(moveBy(60, 0, 1),rotateBy(-5,0.2f))));


            // lineabraco stands near x 140 with a ratio of 1. The dog reaching it stops the scroll
            // and flushes the ground birds.
            lineabraco = new EmptyAbstractActor(5, 1200, true);
            lineabraco.setTextureRegion(Assets.img_negro, false);
            lineabraco.setPosition(140 * AppSettings.getWorldPositionXRatio() - lineabraco.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(lineabraco);

            //tirotirador
            tirador2.setAnimation(Assets.anim_anda, true, true);
            // The first target, (-150, 90), is not scaled by the ratio and is reached in 3 s. The
            // walk back to the point centred at (90, 225) takes 5.5 s more.
            tirador2.addAction(sequence(moveTo(-150, 90, 3),moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2,225 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2, 5.5f)));

            // rayapeon is parked so this block does not run again.
            rayapeon = new Fondo(80, 80, false);
            rayapeon.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        }

        if (CollisionDetector.getActorsCollisionFromRectangles(braco, lineabraco)){
            // Speed 0 for the backgrounds, both ground pieces and braco: the field stops while the
            // dog points.
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            peon.startMoving(getStage().getWidth(), velocidad, true);
            peon2.startMoving(getStage().getWidth(), velocidad, true);
            braco.startMoving(getStage().getWidth(), velocidad, true);

            lineabraco.remove();

            //parar
            tirador2.setAnimationMomentary( Assets.anim_para, true,
                    Assets.anim_para2, false, false);

            // The ground pieces change animation and creep right at 20 times the ratio. peon2 also
            // moves (70, -10) over 5.9 s.
            peon.setAnimation(Assets.anim_peon, true, true);
            float velocidad2 = 20 * AppSettings.getWorldPositionXRatio();
            peon.startMoving(getStage().getWidth(), velocidad2, true);

            peon2.setAnimation(Assets.anim_peon1, true, true);
            peon2.startMoving(getStage().getWidth(), velocidad2, true);
            peon2.addAction(sequence(moveBy(70, -10, 5.9f)));

            braco.setAnimationMomentary(Assets.anim_muestra, true,
                    Assets.anim_muestra2, false, false);

            // The parallel group lasts as long as its longest member, the 1.7 s delay, so the
            // first bird rises 1.7 s after braco starts toward the point centred at (229, 195).
            braco.addAction(sequence(parallel(moveTo(229 * AppSettings.getWorldPositionXRatio()-braco.getWidth()/2, 195 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.9f),rotateBy(2.f,0.2f),delay(1.7f)),run(new Runnable() {
                @Override
                public void run() {

                    ladrido.play();
                    // peon leaves the stage but keeps its coordinates, which peonvu copies.
                    peon.remove();

                    aleteo.play();
                    // peonvu rises from peon's spot, hops (-21, 0) in 0.3 s, then climbs (950,
                    // 550) over 5.2 s.
                    peonvu = new Tren(65, 65, true);
                    peonvu.setY(peon.getY());
                    peonvu.setX(peon.getX());
                    peonvu.setAnimation(Assets.anim_perdizvu, true, true);
                    peonvu.velocidad.x = 70;
                    peonvu.addAction(sequence(moveBy(-21, 0, 0.3f), parallel(moveBy(950, 550, 5.2f), rotateBy(9, 0.2f))));
                    peonvu.setAnimationMomentary(Assets.anim_peon3, true,
                            Assets.anim_perdizvu, false, false);

                    getStage().addActor(peonvu);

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

                    // The overlays are re-appended after the zones, so they draw above them.
                    getStage().addActor(pantalla);
                    getStage().addActor(pantalla2);

                    // The second bird rises 0.4 s after the first.
                    braco.addAction(sequence(delay(0.4f),Actions.run(new Runnable() {
                        @Override
                        public void run() {

                    aleteo2.play();
                    peon2.remove();

                    // Scrolling restarts slowly at -50, and the shooter drifts at -60 while the
                    // second bird rises.
                    float velocidad = -50 * AppSettings.getWorldPositionXRatio();
                    fondo.startMoving(getStage().getWidth(), velocidad, true);
                    fondo2.startMoving(getStage().getWidth(), velocidad, true);

                    tirador2.velocidad.x = -60;
                    tiradorcarga.velocidad.x = -60;

                    // peonvu2 copies peon2's coordinates before peon2 is parked further down in
                    // this runnable, then climbs (750, 550) over 5.2 s.
                    peonvu2 = new Tren(55, 55, true);
                    peonvu2.setY(peon2.getY());
                    peonvu2.setX(peon2.getX());
                    peonvu2.setAnimation(Assets.anim_perdizvu, true, true);
                    peonvu2.velocidad.x = 70;
                    peonvu2.addAction(sequence(moveBy(-21, 0, 0.3f), parallel(moveBy(750, 550, 5.2f), rotateBy(9, 0.2f))));
                    peonvu2.setAnimationMomentary(Assets.anim_perdizsale, true,
                            Assets.anim_perdizvu2, false, false);

                    getStage().addActor(peonvu2);

                            // braco tracks for 1.9 s, lowering 10 units and turning 9 degrees,
                            // before the hare breaks.
                            braco.setAnimation(Assets.anim_rastrea, true, true);
                            braco.addAction(sequence(parallel(moveBy(0, -10, 1.9f), rotateBy(-9, 1.9f)),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    ladrido.play();
                                    // Full speed again, -150, for the ground and the shooter,
                                    // while liebre and braco run right.
                                    float velocidad = -150 * AppSettings.getWorldPositionXRatio();
                                    fondo.startMoving(getStage().getWidth(), velocidad, true);
                                    fondo2.startMoving(getStage().getWidth(), velocidad, true);

                                    tirador2.velocidad.x = -150;
                                    tiradorcarga.velocidad.x = -150;


                                    // liebre is centred at (330, 170). After 0.4 s it runs to the
                                    // point centred at (1350, 10) over 7.5 s, growing to 1.3 times
                                    // within 0.8 s. On the way it crosses rayaliebre at x 1150,
                                    // which counts as an escape unless it is shot first.
                                    liebre = new Tren(85, 42, true);
                                    liebre.setPosition(330 * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2, 170 * AppSettings.getWorldPositionYRatio() - liebre.getHeight() / 2);
                                    liebre.setAnimation(Assets.anim_liebre, true, true);

                                    liebre.addAction(sequence(moveBy(0, 0, 0.4f), parallel(moveTo(1350 * AppSettings.getWorldPositionXRatio()-liebre.getWidth()/2, 10 * AppSettings.getWorldPositionYRatio() - liebre.getHeight() / 2, 7.5f), rotateBy(-5, 0.7f),scaleTo(1.3f, 1.3f,0.8f))));
                                    liebre.setAnimationMomentary(Assets.anim_liebresale, true,
                                            Assets.anim_liebre, false, false);

                                    getStage().addActor(liebre);

                                    braco.setAnimation(Assets.anim_corre3, true, true);
                                    // braco follows to the point centred at (1350, 90) but takes
                                    // 12.5 s after a 0.6 s hop, so the hare pulls ahead.
                                    braco.addAction(sequence(moveBy(-10, 10, 0.6f), parallel(moveTo(1350 * AppSettings.getWorldPositionXRatio()-braco.getWidth()/2, 90 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 12.5f), rotateBy(-5, 0.7f),scaleTo(1.02f, 1.02f,0.8f))));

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

                                }
                            })));

                            // peon2 is parked right after peonvu2 copied it, so no bala test can
                            // hit the removed ground piece.
                            peon2 = new Fondo(80, 80, false);
                            peon2.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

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

            // lineabraco is pointed at an unstaged 2 by 2 actor so this block does not repeat, and
            // mira leaves the stage.
            lineabraco.setTextureRegion(Assets.img_negro, false);
            lineabraco = new EmptyAbstractActor(2, 2, false);
            mira.remove();
        }

        // bracofa has carried back to the left edge after the hare escaped. Both reload buttons
        // leave the stage, the shooter steps back to its resting spot, and braco1 takes over the
        // dog. When braco1 finishes, topepieza is staged and the end block runs.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {

            bracofa.remove();
            caja.remove();
            cartucho.remove();
            // tirador2 returns to the point centred at (90, 155) in 1.1 s while playing its
            // step-back animation.
            tirador2.setAnimationMomentary( Assets.anim_atras, true,
                    Assets.anim_descansa3, false, false);
            tirador2.addAction(moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2,155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2, 1.1f));

            // braco1 starts at bracofa's coordinates. Its sequence steps run one after another:
            // the 1.9 s move, the 1.2 s scale to 0.95 and the 1.1 s wait, so the next step starts
            // 4.2 s in.
            braco1 = new Braco(130, 85, true);
            braco1.setY(bracofa.getY());
            braco1.setX(bracofa.getX());
            braco1.setAnimation(Assets.anim_llega, true, true);
            braco1.setAnimationMomentary(Assets.anim_llega, true,
                    Assets.anim_llega2, false, false);
            braco1.addAction(sequence(parallel(moveBy(-40,-10, 1.9f)),scaleTo(0.95f, 0.95f,1.2f),delay(1.1f), run(new Runnable() {
                @Override
                public void run() {
                    // bala is pointed at an unstaged actor and mira is removed, so touches cannot
                    // shoot while the dog comes in.
                    bala.setTextureRegion(Assets.img_negro, false);
                    bala = new EmptyAbstractActor(2, 2, false);
                    mira.remove();
                    braco1.setAnimationMomentary(Assets.anim_inicia, true,
                            Assets.anim_inicia2, false, false);
                    // braco1 settles at the point centred at (145, 100) over 1.8 s while scaling
                    // back to 1.
                    braco1.addAction(sequence(parallel(moveTo(145 * AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),scaleTo(1.f,1.f,1.8f)),Actions.run(new Runnable() {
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

                            // The shooter is rebuilt as a resting tiradoranda at the point centred
                            // at (90, 155). The end block then animates it.
                            tiradoranda = new Tren(162, 200, true);
                            tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio()-tiradoranda.getWidth()/2,155 * AppSettings.getWorldPositionYRatio()-tiradoranda.getHeight()/2);
                            tiradoranda.setAnimation(Assets.anim_descansa3, true, true);

                            getStage().addActor(tiradoranda);
                            getStage().addActor(balas);


                            // A 25 by 25 topepieza centred at height 70 covers y 57.5 to 82.5 and
                            // x 0 to 25. It overlaps rayapieza at x 0 to 5, so the end block runs
                            // on the next frame.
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

            // bracofa is parked only after braco1 has copied its position.
            bracofa = new Braco(80, 80, false);
            bracofa.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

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

        // bracoco has carried the shot hare back to the left edge. The steps mirror the bracofa
        // block, but the wait before braco1's second move is 0.18 s instead of 1.1 s, so it starts
        // 3.28 s in.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, finliebre)){

            bracoco.remove();
            caja.remove();
            cartucho.remove();

            //tiro2
            tirador2.setAnimation( Assets.anim_descansa3, true, true);

            braco1 = new Braco(130, 85, true);
            braco1.setY(bracoco.getY());
            braco1.setX(bracoco.getX());
            braco1.setAnimation(Assets.anim_llegacobra, true, true);
            braco1.setAnimationMomentary(Assets.anim_llegaliebre, true,
                    Assets.anim_llegacobra2, false, false);
            braco1.addAction(sequence(parallel(moveBy(-40,-10, 1.9f)),scaleTo(0.95f, 0.95f,1.2f),delay(0.18f), run(new Runnable() {
                @Override
                public void run() {
                    bala.setTextureRegion(Assets.img_negro, false);
                    bala = new EmptyAbstractActor(2, 2, false);
                    mira.remove();
                    braco1.setAnimationMomentary(Assets.anim_inicia, true,
                            Assets.anim_inicia2, false, false);
                    braco1.addAction(sequence(parallel(moveTo(145 * AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),scaleTo(1.f,1.f,1.8f)),Actions.run(new Runnable() {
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
                            tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio()-tiradoranda.getWidth()/2,155 * AppSettings.getWorldPositionYRatio()-tiradoranda.getHeight()/2);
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


            bracoco = new Braco(80, 80, false);
            bracoco.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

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

        //bala choca braco muerto
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {

            // A bullet reaching the dog ends the attempt. braco is swapped for bracomu, scrolling
            // stops, negro fades to black over 7 s, and the screen switches to Nivel_11 without
            // saving the counters.
            quejido.play();
            braco.remove();
            bracoco.remove();
            bracofa.remove();
            //vuelta

            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);

            // bracomu copies braco's coordinates before braco is parked at (1300, 1300) times the
            // ratios.
            bracomu = new Braco(130, 85, true);
            bracomu.setY(braco.getY());
            bracomu.setX(braco.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea1, true,
                    Assets.anim_voltea, false, false);

            getStage().addActor(bracomu);

            braco = new Braco2(80, 80, false);
            braco.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

            //negro
            alpha2 = new AlphaAction();
            // The fade raises negro's alpha to 1 over alpha2's 7 s. Re-adding negro puts it above
            // every actor, so the fade covers the scene.
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1.0f);
            alpha2.setDuration(7f);
            sequenceAction.addAction(alpha2);

            negro.addAction(sequenceAction);
            getStage().addActor(negro);

            // A second action on negro waits alpha2's duration and then switches screen. Both
            // actions run side by side, so changing the fade length also moves the switch.
            negro.addAction(sequence(delay(alpha2.getDuration()), run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");
                    getGame().setScreen(new Nivel_11(getGame(), "",adHandler));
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
            })));

        }
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
            // Same ending when the bullet reaches bracofa, using the other turn-over animation and
            // bracofa's coordinates.
            quejido.play();
            bracofa.remove();
            bracoco.remove();
            braco.remove();

            //vuelta
            float velocidad2 = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad2, true);
            fondo2.startMoving(getStage().getWidth(), velocidad2, true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);

            bracomu = new Braco(130, 85, true);
            bracomu.setY(bracofa.getY());
            bracomu.setX(bracofa.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true,
                    Assets.anim_voltea, false, false);

            getStage().addActor(bracomu);
            bracofa = new Braco(80, 80, false);
            bracofa.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            //negro
            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1.0f);
            alpha2.setDuration(7f);
            sequenceAction.addAction(alpha2);

            negro.addAction(sequenceAction);
            getStage().addActor(negro);

            negro.addAction(sequence(delay(alpha2.getDuration()), run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");
                    getGame().setScreen(new Nivel_11(getGame(), "",adHandler));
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
            })));
        }

        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {
            // Same ending for bracoco, again taking the coordinates from the actor that was hit.
            quejido.play();
            bracoco.remove();
            bracofa.remove();
            braco.remove();

            //vuelta
            float velocidad2 = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad2, true);
            fondo2.startMoving(getStage().getWidth(), velocidad2, true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);

            bracomu = new Braco(130, 85, true);
            bracomu.setY(bracoco.getY());
            bracomu.setX(bracoco.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true,
                    Assets.anim_voltea, false, false);

            getStage().addActor(bracomu);
            bracoco = new Braco(80, 80, false);
            bracoco.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            //negro
            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1.0f);
            alpha2.setDuration(7f);
            sequenceAction.addAction(alpha2);

            negro.addAction(sequenceAction);
            getStage().addActor(negro);

            negro.addAction(sequence(delay(alpha2.getDuration()), run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");
                    getGame().setScreen(new Nivel_11(getGame(), "",adHandler));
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
            })));
        }

        //perdiz choca bala
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {
            // A partridge hit. Every hit block follows the same steps. One shot is spent, the
            // target leaves and its field is parked, and bala is re-armed at the shooter. A
            // falling body is staged and points are added. The zones and overlays are re-appended
            // on top, and the ammo left decides which reload buttons appear.
            balas.balas -= 1;

            perdiz.remove();
            aleteo.stop();
            // bala is pointed at a new staged 2 by 2 bullet, 10 right of and 140 above tirador2's
            // corner. The next touch launches that one, and the actor that hit is no longer
            // tested.
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            // abatida starts 15 units above the bird and drops (50, -300) in 2 s, crossing
            // rayamuertabaja, where it becomes a marker.
            abatida = new Tren(60, 60, true);
            abatida.setAnimation(Assets.anim_perdizcae, true, false);
            abatida.setY(perdiz.getY() + 15);
            abatida.setX(perdiz.getX());
            abatida.addAction(moveBy(50, -300, 2f));

            abatida.velocidad.y = -150;
            getStage().addActor(abatida);

            perdiz = new Tren(80, 80, false);
            perdiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

            // A partridge is worth one point.
            puntuacion.puntos += 1;

            // Re-appending the zones lets the next touch be aimed; the zone's touch handler
            // removed them when this shot was fired.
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
            // That was the last loaded shot. The zones leave, two large overlays are staged, bala
            // is detached and mira removed, and a reload button appears. With three or more
            // cartridges the box is shown, which loads three; with one or two, the single
            // cartridge is shown. With balas 0 and cartuchos 0 no button appears, and touchUp
            // handles the restart.
            if (balas.balas == 0){zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                // With a ratio of 1, pantalla covers x 0 to 1300 and y 180 to 580, and pantalla2
                // covers x 350 to 1050 and y 0 to 700.
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                // The 5 by 5 bala is not staged, so moves queued by touches never advance it and
                // it cannot meet a target.
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();

                // caja and cartucho occupy the same spot, so the cartridge is removed before the
                // box is shown.
                if (cartuchos.cartuchos >= 3){cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2){
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1){
                    getStage().addActor(cartucho);
                }
            }

            // With shots still loaded and a cartridge in stock, the single cartridge is offered as
            // a top-up. Tapping it turns balas 2 and cartuchos 5 into 3 and 4.
            if (balas.balas == 2){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
            if (balas.balas == 1){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}

        }

        // Same handling for perdiz2. Its body falls to the left, (-50, -300).
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
            balas.balas -= 1;
            perdiz2.remove();
            aleteo.stop();

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            abatida2 = new Tren(60, 60, true);
            abatida2.setAnimation(Assets.anim_perdizcae, true, false);
            abatida2.setY(perdiz2.getY() + 15);
            abatida2.setX(perdiz2.getX());
            abatida2.addAction(moveBy(-50, -300, 2f));

            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);

            perdiz2 = new Tren(80, 80, false);
            perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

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
            if (balas.balas == 0){zona0.remove();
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();

                if (cartuchos.cartuchos >= 3){cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2){
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1){
                    getStage().addActor(cartucho);
                }
            }

            if (balas.balas == 2){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
            if (balas.balas == 1){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
        }

        // Same handling for perdizvu. Its body starts 10 to the right and falls (200, -300) onto
        // rayamuertaalta.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, bala)) {
            balas.balas -= 1;
            perdizvu.remove();
            aleteo.stop();

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            abatidavu = new Tren(60, 60, true);
            abatidavu.setAnimation(Assets.anim_perdizcae, true, false);
            abatidavu.setY(perdizvu.getY());
            abatidavu.setX(perdizvu.getX()+10);
            abatidavu.addAction(moveBy(200, -300, 2f));

            abatidavu.velocidad.y = -150;
            getStage().addActor(abatidavu);

            perdizvu = new Tren(80, 80, false);
            perdizvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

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
            if (balas.balas == 0){zona0.remove();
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();

                if (cartuchos.cartuchos >= 3){cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2){
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1){
                    getStage().addActor(cartucho);
                }
            }

            if (balas.balas == 2){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
            if (balas.balas == 1){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
        }

        // Hitting peonvu also replaces its companion peonvu2 with peonvu2bis, which keeps flying
        // from the same spot and is worth two points.
        if (CollisionDetector.getActorsCollisionFromRectangles(peonvu, bala)) {
            balas.balas -= 1;
            peonvu.remove();
            peonvu2.remove();
            aleteo.stop();
            // The dog's own velocidad is zeroed on this hit.
            braco.velocidad.x = 0;

            // peonvu2bis copies peonvu2's coordinates before peonvu2 is parked below, then flies
            // (950, 300) over 6.9 s.
            peonvu2bis = new Tren(55, 60, true);
            peonvu2bis.setY(peonvu2.getY());
            peonvu2bis.setX(peonvu2.getX());
            peonvu2bis.setAnimation(Assets.anim_perdizvu2, true, true);
            peonvu2bis.velocidad.x = 150;
            peonvu2bis.addAction(moveBy(950, 300, 6.9f));

            getStage().addActor(peonvu2bis);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            // peonaba falls (100, -300) from peonvu's position onto rayamuertaalta.
            peonaba = new Tren(60, 60, true);
            peonaba.setAnimation(Assets.anim_perdizcae, true, false);
            peonaba.setY(peonvu.getY());
            peonaba.setX(peonvu.getX());
            peonaba.addAction(moveBy(100, -300, 2f));

            peonaba.velocidad.y = -150;
            getStage().addActor(peonaba);

            // Both members of the pair are parked, so neither can be hit again.
            peonvu = new Tren(80, 80, false);
            peonvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

            peonvu2 = new Tren(80, 80, false);
            peonvu2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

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
            if (balas.balas == 0){zona0.remove();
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();

                if (cartuchos.cartuchos >= 3){cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2){
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1){
                    getStage().addActor(cartucho);
                }
            }

            if (balas.balas == 2){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
            if (balas.balas == 1){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
        }

        // peonvubis, the survivor of the pair after peonvu2 was hit, is worth two points.
        if (CollisionDetector.getActorsCollisionFromRectangles(peonvubis, bala)) {
            balas.balas -= 1;
            peonvubis.remove();
            aleteo.stop();

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            peonaba = new Tren(60, 60, true);
            peonaba.setAnimation(Assets.anim_perdizcae, true, false);
            peonaba.setY(peonvubis.getY());
            peonaba.setX(peonvubis.getX());
            peonaba.addAction(moveBy(100, -300, 2f));

            peonaba.velocidad.y = -150;
            getStage().addActor(peonaba);

            peonvubis = new Tren(80, 80, false);
            peonvubis.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

            // Two increments: two points.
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
            if (balas.balas == 0){zona0.remove();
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();

                if (cartuchos.cartuchos >= 3){cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2){
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1){
                    getStage().addActor(cartucho);
                }
            }

            if (balas.balas == 2){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
            if (balas.balas == 1){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
        }

        // Hitting peonvu2 replaces peonvu with peonvubis, mirroring the peonvu block.
        if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2, bala)) {
            balas.balas -= 1;
            peonvu2.remove();
            peonvu.remove();
            aleteo2.stop();


            // peonvubis starts where peonvu was and flies (750, 550) over 7.9 s.
            peonvubis = new Tren(60, 60, true);
            peonvubis.setY(peonvu.getY());
            peonvubis.setX(peonvu.getX());
            peonvubis.setAnimation(Assets.anim_perdizvu, true, true);
            peonvubis.velocidad.x = 70;
            peonvubis.addAction(moveBy(750, 550, 7.9f));

            getStage().addActor(peonvubis);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            peonaba2 = new Tren(60, 60, true);
            peonaba2.setAnimation(Assets.anim_perdizcae, true, false);
            peonaba2.setY(peonvu2.getY());
            peonaba2.setX(peonvu2.getX()+10);
            peonaba2.addAction(moveBy(200, -300, 2f));

            peonaba2.velocidad.y = -150;
            getStage().addActor(peonaba2);

            peonvu2 = new Tren(80, 80, false);
            peonvu2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

            peonvu = new Tren(80, 80, false);
            peonvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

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
            if (balas.balas == 0){zona0.remove();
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();

                if (cartuchos.cartuchos >= 3){cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2){
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1){
                    getStage().addActor(cartucho);
                }
            }

            if (balas.balas == 2){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
            if (balas.balas == 1){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
        }

        // peonvu2bis, the survivor after peonvu was hit, is also worth two points.
        if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2bis, bala)) {
            balas.balas -= 1;
            peonvu2bis.remove();
            aleteo2.stop();

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            peonaba2 = new Tren(60, 60, true);
            peonaba2.setAnimation(Assets.anim_perdizcae, true, false);
            peonaba2.setY(peonvu2bis.getY());
            peonaba2.setX(peonvu2bis.getX()+10);
            peonaba2.addAction(moveBy(200, -300, 2f));

            peonaba2.velocidad.y = -150;
            getStage().addActor(peonaba2);

            peonvu2bis = new Tren(80, 80, false);
            peonvu2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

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
            if (balas.balas == 0){zona0.remove();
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();

                if (cartuchos.cartuchos >= 3){cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2){
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1){
                    getStage().addActor(cartucho);
                }
            }

            if (balas.balas == 2){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
            if (balas.balas == 1){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
        }

        // A bullet reaching a ground piece raises dust and flushes a bird but scores nothing; the
        // shot is still spent.
        if (CollisionDetector.getActorsCollisionFromRectangles(peon, bala)) {
            balas.balas -= 1;
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            // polvo starts 15 units below peon, drifts left at 70 times the ratio, and grows to
            // 1.2 times over 0.8 s.
            polvo = new Fondo(48, 50, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(peon.getY() - 15);
            polvo.setX(peon.getX());
            polvo.addAction(sequence(parallel(moveBy(5, 4, 0.8f),scaleTo(1.2f,1.2f,0.8f))));

            float velocidad = -70 * AppSettings.getWorldPositionXRatio();
            polvo.startMoving(getStage().getWidth(), velocidad, true);

            getStage().addActor(polvo);

            aleteo.play();
            peon.remove();
            // perdizvu is reused for the flushed bird, which climbs (650, 650) over 5.9 s after a
            // short dip. Any earlier perdizvu still flying loses its field and is no longer tested
            // against bala.
            perdizvu = new Tren(65, 65, true);
            perdizvu.setY(peon.getY());
            perdizvu.setX(peon.getX());
            perdizvu.velocidad.y = 70;
            perdizvu.setAnimation(Assets.anim_perdizvuiz, true, true);
            perdizvu.addAction(sequence(moveBy(-10,-30, 0.4f), parallel(moveBy(650, 650, 5.9f), rotateBy(-9, 0.2f))));
            perdizvu.setAnimationMomentary(Assets.anim_peonsale2, true,
                    Assets.anim_perdizsube, false, false);
            getStage().addActor(perdizvu);

            // polvo is re-appended so the dust draws above the rising bird.
            getStage().addActor(polvo);

            // peon is parked so the same ground piece cannot be hit twice.
            peon = new Fondo(80, 80, false);
            peon.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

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
            if (balas.balas == 0){zona0.remove();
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();

                if (cartuchos.cartuchos >= 3){cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2){
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1){
                    getStage().addActor(cartucho);
                }
            }

            if (balas.balas == 2){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
            if (balas.balas == 1){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}

        }

        // Same for peon2. The flushed bird reuses the peonvu2 field.
        if (CollisionDetector.getActorsCollisionFromRectangles(peon2, bala)) {
            balas.balas -= 1;
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            polvo = new Fondo(48, 50, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(peon2.getY() - 15);
            polvo.setX(peon2.getX());
            polvo.addAction(sequence(parallel(moveBy(5, 4, 0.8f),scaleTo(1.2f,1.2f,0.8f))));

            float velocidad = -70 * AppSettings.getWorldPositionXRatio();
            polvo.startMoving(getStage().getWidth(), velocidad, true);

            getStage().addActor(polvo);

            aleteo.play();
            peon2.remove();
            peonvu2 = new Tren(65, 65, true);
            peonvu2.setY(peon2.getY());
            peonvu2.setX(peon2.getX());
            peonvu2.velocidad.y = 70;
            peonvu2.setAnimation(Assets.anim_perdizvuiz, true, true);
            peonvu2.addAction(sequence(moveBy(-10,-30, 0.4f), parallel(moveBy(650, 650, 5.9f), rotateBy(-9, 0.2f))));
            peonvu2.setAnimationMomentary(Assets.anim_peonsale2, true,
                    Assets.anim_perdizsube, false, false);
            getStage().addActor(peonvu2);

            getStage().addActor(polvo);

            peon2 = new Fondo(80, 80, false);
            peon2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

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
            if (balas.balas == 0){zona0.remove();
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();

                if (cartuchos.cartuchos >= 3){cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2){
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1){
                    getStage().addActor(cartucho);
                }
            }

            if (balas.balas == 2){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
            if (balas.balas == 1){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}

        }

        // A pigeon hit: one point, and abapaloma falls (90, -300) onto rayamuertabaja.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
            balas.balas -= 1;
            paloma.remove();
            aleteo.stop();

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);

            getStage().addActor(bala);
            abapaloma = new Tren(55, 55, true);
            abapaloma.setAnimation(Assets.anim_palomacae, true, false);
            abapaloma.setY(paloma.getY() + 5);
            abapaloma.setX(paloma.getX() + 5);
            abapaloma.addAction(moveBy(90, -300, 2f));

            abapaloma.velocidad.y = -150;
            getStage().addActor(abapaloma);

            paloma = new Tren(80, 80, false);
            paloma.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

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
            if (balas.balas == 0){zona0.remove();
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();

                if (cartuchos.cartuchos >= 3){cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2){
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1){
                    getStage().addActor(cartucho);
                }
            }

            if (balas.balas == 2){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
            if (balas.balas == 1){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}

        }

        // Left-flying pigeon: the body falls to the left, (-90, -300).
        if (CollisionDetector.getActorsCollisionFromRectangles(palomaiz, bala)) {
            balas.balas -= 1;
            palomaiz.remove();
            aleteo.stop();

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);

            getStage().addActor(bala);
            abapalomaiz = new Tren(55, 55, true);
            abapalomaiz.setAnimation(Assets.anim_palomacaeiz, true, false);
            abapalomaiz.setY(palomaiz.getY() - 5);
            abapalomaiz.setX(palomaiz.getX() - 5);
            abapalomaiz.addAction(moveBy(-90, -300, 2f));

            abapalomaiz.velocidad.y = -150;
            getStage().addActor(abapalomaiz);

            palomaiz = new Tren(80, 80, false);
            palomaiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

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
            if (balas.balas == 0){zona0.remove();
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();

                if (cartuchos.cartuchos >= 3){cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2){
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1){
                    getStage().addActor(cartucho);
                }
            }

            if (balas.balas == 2){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
            if (balas.balas == 1){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}

        }

        // Same for palomaiz2.
        if (CollisionDetector.getActorsCollisionFromRectangles(palomaiz2, bala)) {
            balas.balas -= 1;
            palomaiz2.remove();
            aleteo.stop();

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);

            getStage().addActor(bala);
            abapalomaiz2 = new Tren(55, 55, true);
            abapalomaiz2.setAnimation(Assets.anim_palomacaeiz, true, false);
            abapalomaiz2.setY(palomaiz2.getY() - 5);
            abapalomaiz2.setX(palomaiz2.getX() - 5);
            abapalomaiz2.addAction(moveBy(-90, -300, 2f));

            abapalomaiz2.velocidad.y = -150;
            getStage().addActor(abapalomaiz2);

            palomaiz2 = new Tren(80, 80, false);
            palomaiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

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
            if (balas.balas == 0){zona0.remove();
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();

                if (cartuchos.cartuchos >= 3){cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2){
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1){
                    getStage().addActor(cartucho);
                }
            }

            if (balas.balas == 2){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
            if (balas.balas == 1){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}

        }

        // A hare hit is worth two points and stops the run. Scrolling halts, the shooter walks
        // back in, a body and a tall marker are placed, and braco heads for the marker to retrieve
        // the hare.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)) {
            balas.balas -= 1;
            liebre.remove();
            ladrido.stop();
            //vuelta

            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            tirador2.velocidad.x = 0;
            tiradorcarga.velocidad.x = 0;
            //animar tirador

            tirador2.setAnimationMomentary(Assets.anim_anda, true,
                    Assets.anim_descansa2, false, false);
            // The zero-duration moveTo puts tirador2 at (-150, 60) at once; it then walks to the
            // point centred at (90, 155) over 2.5 s.
            tirador2.addAction(sequence(moveTo(-150, 60, 0.0f),moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2,155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2, 2.5f)));


            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);


            // liebremu copies liebre's position plus 40 in X before liebre is parked below.
            liebremu = new EmptyAbstractActor(92, 52, true);
            liebremu.setAnimation(Assets.anim_liebremu, true, false);
            liebremu.setY(liebre.getY());
            liebremu.setX(liebre.getX()+40);
            getStage().addActor(liebremu);

            // topeliebre, 25 by 325, is placed 60 right of and 110 below liebremu's corner. braco
            // reaching it starts the retrieve.
            topeliebre = new EmptyAbstractActor(25, 325, true);
            topeliebre.setTextureRegion(Assets.img_negro, false);
            topeliebre.setY(liebremu.getY()-110);
            topeliebre.setX(liebremu.getX()+60);
            getStage().addActor(topeliebre);

            // braco moves to the point centred at (1250, 20) over 7.5 s, turning 9 degrees.
            braco.setAnimationMomentary(Assets.anim_busca2, true,
                    Assets.anim_rastrea, false, false);
            braco.addAction(sequence(parallel(moveTo(1250 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 20 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 7.5f),rotateBy(9,1.5f))));

            getStage().addActor(braco);

            // Parking liebre also keeps the escape test against rayaliebre from passing for this
            // hare.
            liebre = new Tren(80, 80, false);
            liebre.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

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
            if (balas.balas == 0){zona0.remove();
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();

                if (cartuchos.cartuchos >= 3){cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2){
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1){
                    getStage().addActor(cartucho);
                }
            }

            if (balas.balas == 2){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
            if (balas.balas == 1){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
        }

        // braco has reached the hare. bracoco takes over, waits 0.7 s, moves 20 right over 0.6 s
        // and waits 2.5 s more. It then flushes two partridges and carries to (0, 45), where it
        // meets finliebre.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeliebre)) {
            topeliebre.remove();
            liebremu.remove();
            braco.remove();

            bracoco = new Braco(130, 85, true);
            bracoco.setY(braco.getY());
            bracoco.setX(braco.getX());
            bracoco.setAnimation(Assets.anim_cobraliebre, true, true);
            bracoco.velocidad.x = -0;

            bracoco.addAction(sequence(delay(0.7f),moveBy(20,0,0.6f),run(new Runnable() {
                @Override
                public void run() {
                    bracoco.setAnimationMomentary(Assets.anim_cobraliebre2, true,
                            Assets.anim_cobraliebre2, false, false);
                    bracoco.addAction(sequence(delay(2.5f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            aleteo.play();
                            // perdiz2 leaves to the left from near bracoco.
                            perdiz2 = new Tren(70, 70, true);
                            perdiz2.setY(bracoco.getY()+10);
                            perdiz2.setX(bracoco.getX()-30);
                            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
                            perdiz2.velocidad.y = 150;
                            perdiz2.addAction(sequence(moveBy(-15, -20, 0.3f), moveBy(-250, 90, 1.9f)));
                            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true,
                                    Assets.anim_perdizsubeiz, false, false);

                            getStage().addActor(perdiz2);

                            // finliebre is staged here as the end point of the 4.9 s carry.
                            bracoco.setAnimation(Assets.anim_traeliebre, true, true);
                            bracoco.addAction(moveTo(0, 45, 4.9f));
                            getStage().addActor(finliebre);

                            // perdiz is staged 115 left of bracoco with no animation. It only
                            // starts moving 0.9 s later, climbing (90, 90) to the right.
                            perdiz = new Tren(70, 70, true);
                            perdiz.setY(bracoco.getY()+20);
                            perdiz.setX(bracoco.getX()-115);
                            perdiz.addAction(sequence(delay(0.9f),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    aleteo.play();
                                    perdiz.velocidad.y = 150;
                                    perdiz.setAnimation(Assets.anim_perdizsube, true, true);
                                    perdiz.addAction(sequence(moveBy(15, -20, 0.3f), moveBy(90, 90, 2.3f)));
                                    perdiz.setAnimationMomentary(Assets.anim_perdizsube1, true,
                                            Assets.anim_perdizsube, false, false);
                                }
                            })));

                            getStage().addActor(perdiz);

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
                        }
                    })));
                }
            })));


            getStage().addActor(bracoco);
            getStage().addActor(balas);

            // braco is parked only after bracoco copied its position, so braco can no longer be
            // shot or meet rayapeon.
            braco = new Braco2(80, 80, false);
            braco.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

            // Both hare markers are pointed at unstaged 2 by 2 actors, so this block runs once.
            liebremu.setTextureRegion(Assets.img_negro, false);
            liebremu = new EmptyAbstractActor(2, 2, false);

            topeliebre.setTextureRegion(Assets.img_negro, false);
            topeliebre = new EmptyAbstractActor(2, 2, false);
        }

        // The hare reached rayaliebre unshot and escapes. The dog leaves the run as bracofa, a
        // partridge rises, scrolling stops, and the shooter walks back in.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre)){

            rayaliebre.remove();
            braco.remove();
            liebre.remove();
            ladrido.stop();

            // The landed-bird markers that were scrolling stop along with the ground.
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            peonmu.startMoving(getStage().getWidth(), velocidad, true);
            peonmu2.startMoving(getStage().getWidth(), velocidad, true);

            tirador2.velocidad.x = 0;
            tiradorcarga.velocidad.x = 0;
            //tiro nada
            //animar tirador

            tirador2.setAnimationMomentary(Assets.anim_anda, true,
                    Assets.anim_descansa2, false, false);
            tirador2.addAction(sequence(moveTo(-150, 60, 0.0f),moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2,155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2, 2.5f)));
            aleteo.play();
            // perdiz2 uses braco's coordinates. braco is off the stage but not yet parked, so they
            // are still the dog's last position.
            perdiz2 = new Tren(70, 70, true);
            perdiz2.setY(braco.getY() - 39 );
            perdiz2.setX(braco.getX() + 32);
            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
            perdiz2.velocidad.y = 150;
            perdiz2.addAction(sequence(moveBy(-15, -20, 0.3f), moveBy(-250, 90, 1.9f)));
            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true,
                    Assets.anim_perdizsubeiz, false, false);

            //cobrayroto
            bracofa = new Braco(130, 85, true);
            // bracofa starts at braco's position, moves 45 right over 1.8 s and then to (0, 45)
            // over 4.9 s, where it meets topefin.
            bracofa.setY(braco.getY());
            bracofa.setX(braco.getX());
            bracofa.setAnimation(Assets.anim_cobra, true, true);
            bracofa.setAnimationMomentary(Assets.anim_gira, true,
                    Assets.anim_regresa, false, false);
            bracofa.addAction(sequence(moveBy(45, 0, 1.8f), moveTo(0, 45, 4.9f)));
            getStage().addActor(bracofa);

            getStage().addActor(perdiz2);





            // braco and liebre are parked together, so neither this test nor any bala test on them
            // can pass again.
            braco = new Braco2(80, 80, false);
            braco.setPosition(5300 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 1300);


            liebre = new Tren(80, 80, false);
            liebre.setPosition(5300 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 1300);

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

        // abatida crossing the lower line becomes perdizmu, a still marker at the same spot.
        // abatida is parked, so this runs once per body.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, rayamuertabaja)) {
            abatida.remove();
            perdizmu = new EmptyAbstractActor(50, 50, true);
            perdizmu.setAnimation(Assets.anim_perdizmuertaiz, true, false);
            perdizmu.setY(abatida.getY());
            perdizmu.setX(abatida.getX());
            perdizmu.setAnimationMomentary(Assets.anim_perdizmuerta, true,
                    Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmu);

            abatida = new Tren(80, 80, false);
            abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
        }

        // The second body also returns tirador2 to its resting animation when it lands.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertabaja)) {
            abatida2.remove();
            tirador2.setAnimationMomentary( Assets.anim_descansa, true,
                    Assets.anim_descansa2, false, false);
            perdizmu2 = new EmptyAbstractActor(50, 50, true);
            perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
            perdizmu2.setY(abatida2.getY());
            perdizmu2.setX(abatida2.getX());
            perdizmu2.setAnimationMomentary(Assets.anim_perdizmuertaiz, true,
                    Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmu2);

            abatida2 = new Tren(80, 80, false);
            abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
        }

        // abatidavu lands on the higher line. Its marker, perdizmuvu, scrolls left at 150 times
        // the ratio.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidavu, rayamuertaalta)) {
            abatidavu.remove();
            perdizmuvu = new Fondo(50, 50, true);
            perdizmuvu.setAnimation(Assets.anim_perdizmu0, true, false);
            perdizmuvu.setY(abatidavu.getY());
            perdizmuvu.setX(abatidavu.getX());

            float velocidad = -150 * AppSettings.getWorldPositionXRatio();
            perdizmuvu.startMoving(getStage().getWidth(), velocidad, true);

            getStage().addActor(perdizmuvu);

            abatidavu = new Tren(80, 80, false);
            abatidavu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
        }

        // peonaba's marker scrolls the same way.
        if (CollisionDetector.getActorsCollisionFromRectangles(peonaba, rayamuertaalta)) {

            peonaba.remove();
            peonmu = new Fondo(45, 45, true);
            peonmu.setAnimation(Assets.anim_muagu, true, false);
            peonmu.setY(peonaba.getY());
            peonmu.setX(peonaba.getX());
            peonmu.setAnimationMomentary(Assets.anim_perdizmuerta, true,
                    Assets.anim_perdizmu, false, false);
            float velocidad = -150 * AppSettings.getWorldPositionXRatio();
            peonmu.startMoving(getStage().getWidth(), velocidad, true);
            getStage().addActor(peonmu);

            peonaba = new Tren(80, 80, false);
            peonaba.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
        }

        // peonaba2's marker sits 10 units higher.
        if (CollisionDetector.getActorsCollisionFromRectangles(peonaba2, rayamuertaalta)) {

            peonaba2.remove();
            peonmu2 = new Fondo(45, 45, true);
            peonmu2.setAnimation(Assets.anim_muagu, true, false);
            peonmu2.setY(peonaba2.getY()+10);
            peonmu2.setX(peonaba2.getX());
            peonmu2.setAnimationMomentary(Assets.anim_perdizmuerta, true,
                    Assets.anim_perdizmu, false, false);
            float velocidad = -150 * AppSettings.getWorldPositionXRatio();
            peonmu2.startMoving(getStage().getWidth(), velocidad, true);
            getStage().addActor(peonmu2);

            peonaba2 = new Tren(80, 80, false);
            peonaba2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
        }

        // abapaloma's marker is a plain EmptyAbstractActor and does not scroll.
        if (CollisionDetector.getActorsCollisionFromRectangles(abapaloma, rayamuertabaja)) {
            abapaloma.remove();

            palomamu = new EmptyAbstractActor(50, 50, true);
            palomamu.setAnimation(Assets.anim_palomamu0, true, false);
            palomamu.setY(abapaloma.getY());
            palomamu.setX(abapaloma.getX());
            getStage().addActor(palomamu);

            abapaloma = new Tren(80, 80, false);
            abapaloma.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
        }
        // palomamuiz is a Fondo so the rayapeon block can later scroll it. tirador2 is re-appended
        // so the shooter draws above the body.
        if (CollisionDetector.getActorsCollisionFromRectangles(abapalomaiz, rayamuertabaja)) {
            abapalomaiz.remove();
            palomamuiz = new Fondo(50, 50, true);
            palomamuiz.setAnimation(Assets.anim_palomamu0, true, false);
            palomamuiz.setY(abapalomaiz.getY());
            palomamuiz.setX(abapalomaiz.getX());

            getStage().addActor(palomamuiz);

            getStage().addActor(tirador2);


            abapalomaiz = new Tren(80, 80, false);
            abapalomaiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

        }

        if (CollisionDetector.getActorsCollisionFromRectangles(abapalomaiz2, rayamuertabaja)) {
            abapalomaiz2.remove();
            palomamuiz2 = new Fondo(50, 50, true);
            palomamuiz2.setAnimation(Assets.anim_palomamu0, true, false);
            palomamuiz2.setY(abapalomaiz2.getY());
            palomamuiz2.setX(abapalomaiz2.getX());

            getStage().addActor(palomamuiz2);

            getStage().addActor(tirador2);


            abapalomaiz2 = new Tren(80, 80, false);
            abapalomaiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

        }

        // mira overlapping tirador2 is treated as a reset: mira is rebuilt centred at (250, 250),
        // its corner at (232.5, 232.5) with a ratio of 1, and bala is re-armed at the shooter.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {

            mira.remove();

            mira = new Tren(35, 35, true);
            mira.setAnimation(Assets.anim_mira, true, true);
            mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            getStage().addActor(mira);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

        }

        // A miss. The stage listener moves mira to the touch point in 0.01 s and bala in 0.05 s,
        // both by their corners, so a bala that meets no target on the way ends on top of mira.
        // The target tests run earlier in this method, and a hit re-arms bala at the shooter, so
        // the same shot is not also counted here.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            balas.balas -= 1;
            mira.setAnimationMomentary(Assets.anim_mirarota, true,
                    Assets.anim_mira, false, false);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            // Misses add to the value loaded from preferences.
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
            if (balas.balas == 0){zona0.remove();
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();

                if (cartuchos.cartuchos >= 3){cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2){
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1){
                    getStage().addActor(cartucho);
                }
            }

            if (balas.balas == 2){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}
            if (balas.balas == 1){if (cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }}

            // The fifth miss starts one 6 s fade of negro and then switches to Nivel_11.
            if (fallos.falladas >= 5 && !nivelFallado){
                // Setting the flag before scheduling keeps later misses from stacking fades.
                // falladas started from the stored value, so with 3 misses stored, two misses here
                // reach 5.
                nivelFallado = true;
                //negro
                alpha2 = new AlphaAction();
                // As on the dog-hit path, the switch waits alpha2's duration, here 6 s, and no
                // counters are saved.
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);

                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(sequence(delay(alpha2.getDuration()), run(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("Action complete!");
                        getGame().setScreen(new Nivel_11(getGame(), "",adHandler));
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
                })));
            }
        }


    }

/**
 * setUpInfoPanel builds the info panel: it creates the cartridge, box and target zone actors,
 * places them, and attaches their touch handlers, which swap the actors on the stage and run
 * the reload and shooting sequences.
 */
	// Set up the info panel.
	@Override
	public void setUpInfoPanel() {

		// Rifle cartridge.
		cartucho = new EmptyAbstractActor(162, 200, true);
		// The single cartridge, centred at (260, 155). The hit and miss blocks stage it when a
		// top-up or a one-cartridge reload is offered.
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(260 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2.0f, 155 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2.0f);

		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Tapping starts a one-shot reload. bala is detached and mira removed first, so no
				// shot can be made during the 2.8 s load.
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);

				mira.remove();
				cartucho.remove();
				cargar.play();
				// tirador2 leaves the stage, but its coordinates are still read for tiradorcarga
				// below.
				tirador2.remove();
				
				// All zones except zona8 leave, and the two overlays are rebuilt and staged over
				// the shooting area while the load runs.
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
				pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0 ,380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2.0f);				
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);			
				pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2.0f , AppSettings.getWorldPositionYRatio() * 0);
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				tiradorcarga = new Tren(162, 200, true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga, true, true);
				
				// Two sequences on the same actor run side by side. The counters change at 2.6 s
				// and the shooter is restored at 2.8 s, so the new count is in place before
				// shooting resumes. With cartuchos 1 it becomes 0 and canula is staged.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					public void run() {
						balas.balas += 1;
						cartuchos.cartuchos -= 1;
						if (cartuchos.cartuchos == 0){
							getStage().addActor(canula);
						}
					}
				})));

				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
					public void run() {
						// The resting shooter is rebuilt where tiradorcarga stood. A fresh bala
						// and mira are staged, with bala 10 right of and 140 above the shooter's
						// corner.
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
						mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2.0f,
								AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2.0f);
						getStage().addActor(mira);
						getStage().addActor(bala);
						
						// balas is re-appended to draw above the new shooter.
						getStage().addActor(balas);

						// The overlay fields are pointed at unstaged 2 by 2 actors.
						pantalla.setTextureRegion(Assets.img_negro, false);		
						pantalla = new EmptyAbstractActor(2, 2, false);
						pantalla2.setTextureRegion(Assets.img_negro, false);			
						pantalla2 = new EmptyAbstractActor(2, 2, false);
				        
		    	        // The zones are re-appended last, above the restored shooter and
		    	        // crosshair, so the next touch can shoot.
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
				
				// tiradorcarga is staged, and bracofa and balas are re-appended above it.
				getStage().addActor(tiradorcarga);
				getStage().addActor(bracofa);
				getStage().addActor(balas);

			}
		});

		// Ammo box.
		caja = new EmptyAbstractActor(162, 200, true);
		// The box shares the cartridge's spot, and tapping it loads three at once.
		caja.setAnimation(Assets.anim_caja, true, true);
		caja.setPosition(260 * AppSettings.getWorldPositionXRatio() - caja.getWidth() / 2.0f, 155 * AppSettings.getWorldPositionYRatio() - caja.getHeight() / 2.0f);

		caja.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Unlike the cartridge, the box does not detach bala, remove mira or stage
				// overlays; it only removes the zones and the shooter.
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
				
				// tiradorcarga starts in the still pose and plays the load animation once before
				// resting.
				tiradorcarga = new Tren(162, 200, true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_para2, true, true);
				tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				
				// At 2.6 s three shots are added and three cartridges taken: balas 0 and cartuchos
				// 3 become 3 and 0, and canula is staged. The shooter is restored at 3.2 s.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					public void run() {
						balas.balas += 1;
						balas.balas += 1;
						balas.balas += 1;
						cartuchos.cartuchos -= 1;
						cartuchos.cartuchos -= 1;
						cartuchos.cartuchos -= 1;
						if (cartuchos.cartuchos == 0){							
							getStage().addActor(canula);
						}
					}
				})));

				tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {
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
						mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2.0f,
								AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2.0f);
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

		// Touch zones.
		zona0 = new EmptyAbstractActor(150, 300, true);
		// Ten touch zones share the img_negro region; their positions and handlers are set below.
		// zona8 differs from the rest: it does not fire a shot, it resets the crosshair.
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
		
		// zona0, 150 by 300, sits at the left edge from y 250 to 550 with a ratio of 1. zona9, 80
		// by 300, covers the left part of the same area.
		zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0, 400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight()/2.0f);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Each shooting zone plays its own firing animation, which returns to the aiming
				// pose, and the shot sound. It then removes all nine shooting zones, so no second
				// shot can start until a hit or miss block re-appends them. The touch also bubbles
				// to the stage listener, which moves mira and bala.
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
		
		// zona1, 365 by 150, centred at (360, 490): x 177.5 to 542.5 and y 415 to 565 with a ratio
		// of 1.
		zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2.0f, 490 * AppSettings.getWorldPositionYRatio() - zona1.getHeight()/2.0f);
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
		
		// zona2 lies just below zona1, at y 277.5 to 412.5.
		zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2.0f, 345 * AppSettings.getWorldPositionYRatio() - zona2.getHeight()/2.0f);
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
		
		// zona3, 600 by 150, centred at (875, 490): x 575 to 1175.
		zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2.0f, 490 * AppSettings.getWorldPositionYRatio() - zona3.getHeight()/2.0f);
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
		
		// zona4 lies below zona3 across the same X range, at y 277.5 to 412.5.
		zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2.0f, 345 * AppSettings.getWorldPositionYRatio() - zona4.getHeight()/2.0f);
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
		
		// zona5, 1000 by 130, centred at (700, 210): x 200 to 1200 and y 145 to 275.
		zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2.0f, 210 * AppSettings.getWorldPositionYRatio() - zona5.getHeight()/2.0f);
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
		
		// zona6, 270 by 120, starts at y 25 and spans x 315 to 585.
		zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2.0f, 25 * AppSettings.getWorldPositionYRatio());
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
		
		// zona7, 400 by 120, spans x 610 to 1010 at the same height as zona6.
		zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2.0f, 25 * AppSettings.getWorldPositionYRatio());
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
		
		// zona9 shares zona0's height and left edge. It is appended after zona0 in every re-add,
		// so it takes the touches in the strip where they overlap.
		zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0, 400 * AppSettings.getWorldPositionYRatio() - zona9.getHeight()/2.0f);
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
		
		// zona8, 160 by 250 at the origin, covers the area around the shooter's resting spot.
		// Touching it rebuilds mira at its default spot and re-arms bala at the shooter without
		// firing.
		zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
		zona8.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				mira.remove();
				mira = new Tren(35, 35, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2.0f,
						AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2.0f);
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

/**
 * Level 11 screen. Touches move the crosshair and bullet actors to the touched point; on
 * release, reaching 30 points saves progress and returns to the welcome screen, and running
 * out of bullets and cartridges restarts the level.
 */
private void setUpTouchListeners() {
	
    
    // The listener sits on the stage itself, so touches on any actor bubble up to it.
    getStage().addListener(new ActorGestureListener() 
    {
      
        @Override
        public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
            super.touchDown(event, x, y, pointer, button);
		      
		      MoveTo(x, y, 0);
		      // mira reaches the touch point in 0.01 s and bala in 0.05 s, both by their
		      // lower-left corners. bala therefore sweeps from the shooter toward the touch for a
		      // few frames, and checkCollision tests it against any target rectangle it crosses
		      // before it can meet mira.
		      mira.addAction(Actions.moveTo(x, y, 0.01f));	
		      bala.addAction(Actions.moveTo(x, y, 0.05f));
        }
        
    

		   
    	
		   
       
        
@Override
public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	// The win and out-of-ammo checks run on each touch release rather than each frame, so a change
	// in the counters is only acted on at the next release.
	super.touchUp(event, x, y, pointer, button);
	
	// puntos includes points stored by earlier screens. Starting from 26, a hare (+2) and two
	// pigeons (+1 each) reach 30, and the next release schedules the win.
	if (puntuacion.puntos>=30 && !nivelSuperado){
	nivelSuperado = true;
	// Level 11 is written and flushed before the fade starts, so it is stored even if the app
	// stops during the 3.5 s transition.
	prefes.putLong("nivel_cazamenor",11);
	prefes.flush();
	
	
	
	// negro waits 2 s, is set to alpha 0, fades in over 1.5 s, and then the welcome screen is set.
	// Only the level store is written on this path.
	negro.addAction(Actions.sequence(Actions.delay (2),Actions.sequence(Actions.alpha (0),Actions.fadeIn(1.5f),Actions.run(new Runnable() {public void run ()
			
			{
				getGame().setScreen(new Pantalla_bienvenida(getGame(),"", adHandler));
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
			}})))
			);
	// negro is re-appended so the fade covers everything.
	getStage().addActor(negro);}

	
		
	
	
	// With no shots loaded and no cartridges left, the attempt is over. The shooter is shown
	// loading, negro fades in after a 4 s wait and 1.5 s fade, and Nivel_11 is set.
	if (balas.balas==0 && cartuchos.cartuchos==0 && !sinMunicion){
		sinMunicion = true;
		tirador2.remove();
		zona8.remove();
		// tiradorcarga copies tirador2's position before tirador2 is parked at the end of this
		// block.
		tiradorcarga=new Tren(162,200,true);
		tiradorcarga.setY(tirador2.getY());
		tiradorcarga.setX(tirador2.getX());
		tiradorcarga.setAnimation(Assets.anim_carga2,true,true);
		negro.addAction(Actions.sequence(Actions.delay (4),Actions.sequence(Actions.alpha (0),Actions.fadeIn(1.5f),Actions.run(new Runnable() {public void run ()
				
				{
					getGame().setScreen(new Nivel_11(getGame(),"", adHandler));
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
				}})))
				);
		getStage().addActor(tiradorcarga);
		getStage().addActor(negro);
		
		// tirador2 is parked with zero size, so any later code that reads it gets this actor.
		tirador2=new Tren(0,0,false);
		tirador2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 4000*AppSettings.getWorldPositionYRatio());
		}
		
}



}





);
}

/**
 * Releases the five fonts created in setUpMenu. Every exit path calls it right after setting the
 * next screen.
 */
private void disposeFonts() {
	fuentePuntos.dispose();
	fuenteFallos.dispose();
	fuenteMarcador.dispose();
	fuenteBalas.dispose();
	fuenteCartuchos.dispose();
}

// Placeholder that creates no action.
private MoveToAction MoveTo(float destX, float destY, float duration) {
	return null;
}


}
