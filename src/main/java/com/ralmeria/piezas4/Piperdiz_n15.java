/*
 * Plays one scripted hunt scene on a libGDX scene2d stage. The ground layers move at velocidad
 * while the dog waits for a marker to reach it, the hunter stops, and a touch on him flushes two
 * partridges for the player to shoot. Each frame, render calls checkCollision, which moves the
 * scene forward by testing pairs of fields. Many of those fields start as placeholders off the
 * stage and are swapped for live actors, then back again, as each step plays out. Points, misses,
 * shells and cartridges live in the marker actors, persist through Preferences, and decide whether
 * the screen moves on to Pimata_n15, Nivel_15 or Pantalla_bienvenida.
 */
package com.ralmeria.piezas4;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_15;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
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
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Hunting screen: sets up the scenery, background layers, hidden actors and
 * score markers, and checks collisions on every frame.
 */
public class Piperdiz_n15 extends AbstractScreen implements IScreen {

    // *****************************************************************************
    // Members
    // *****************************************************************************
    Tren tirador2;
    /**
     * tiradorachu exists only once the dog is pointing: it lies over tirador2 and carries the
     * touch that flushes the birds.
     */
    Tren tiradorachu;
    Tren tiradoranda;
    Tren tiradorcarga;
    Fondo fondo;
    Fondo fondobis;
    Fondo fondo2;
    Fondo peon;
    Fondo peon2;
    Fondo perdizmuvu;
    Fondo fondo2bis;
    /**
     * It is also the cover that every exit fades in, after it is added again so that it draws on
     * top.
     */
    EmptyAbstractActor negro; // to build black rectangle for fading
    EmptyAbstractActor rayamuerta;
    EmptyAbstractActor rayamuertaalta;
    EmptyAbstractActor rayaperdizvu;
    EmptyAbstractActor rayapieza;
    EmptyAbstractActor topefin;
    EmptyAbstractActor perdizmuvuiz;
    EmptyAbstractActor peonmu;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;
    EmptyAbstractActor canula; // to display the canula
    Sound disparo; // to fire
    Sound cargar; // to cargar
    Sound quejido;
    Sound achu;
    EmptyAbstractActor pieza2;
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
    Pieza piperdiz;
    Pieza piperdiz2;
    Pieza piperdiz2bis;
    EmptyAbstractActor bala;
    EmptyAbstractActor cartucho;
    Tren perdiz;
    Tren perdiz2;
    Tren perdizvu;
    Tren perdizvuiz;
    Tren peonvu;
    Tren peonvu2;
    Tren peonvubis;
    Tren peonvu2bis;
    Tren abapeon;
    Tren abatida;
    Tren abatidavu;
    Tren abatidavuiz;
    Tren faisan;
    Tren liebreiz;
    Tren abatida2;
    Tren abatido;
    Tren topepieza;
    /**
     * braco, bracofa, braco1 and bracomu are the dog at different steps; each branch in
     * checkCollision replaces one with the next at the same x and y.
     */
    Braco braco;
    Braco bracofa;
    Braco bracoco;
    Braco braco1;
    Braco bracomu;
    /**
     * The stage touch listener moves it to the touch point before bala, so a shot that reaches it
     * without hitting anything first counts as a miss.
     */
    Tren mira; // crosshair
    EmptyAbstractActor topeperdiz;
    Sound aleteo;
    Sound aleteo2;
    Fondo polvo;
    EmptyAbstractActor caja;
    EmptyAbstractActor perdizmu;
    EmptyAbstractActor perdizmu2;
    Fondo faisanmu;
    EmptyAbstractActor faisanmuiz;
    EmptyAbstractActor liebremuiz;
    EmptyAbstractActor liebremu;
    Fondo rayapeon;
    /**
     * alpha clears negro when the screen opens; alpha2 is made anew by each funde call to bring
     * negro back to full opacity.
     */
    AlphaAction alpha;
    AlphaAction alpha2;
    /**
     * saliendo is set as soon as the goal or the empty-ammunition exit starts, so later touch
     * releases start no second fade; nivelFallado does the same job for the fifth miss.
     */
    private boolean saliendo, nivelFallado;
    private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
    private PuntuacionActor puntuacion;
    private MarcadorActor marcador;
    private FallosActor fallos;
    private BalasActor balas;
    private CartuchosActor cartuchos;
    /**
     * There is one Preferences file per key. prefes holds the level reached and is only written
     * here; prefes2 to prefes5 hold points, misses, cartridges and shells, are read in setUpMenu
     * and are written back by guarda.
     */
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;
    // ad handler instance
    private AdHandler adHandler;


    // *****************************************************************************
    // Constructors
    // *****************************************************************************
    public Piperdiz_n15(Game game, String screenName, AdHandler adHandler) {
        // The order matters: setUpMenu builds the markers and Preferences, setUpInfoPanel builds
        // the zones, and setUpActors fills the placeholders that checkCollision reads from the
        // first frame. adHandler is assigned last, but it is read only inside listeners and
        // actions, which run after the constructor returns.
        super(game, screenName);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.adHandler = adHandler;

    }

    // *****************************************************************************
    // Init methods
    // *****************************************************************************
    /**
     * set up Screen elements
     */
    @Override
    public void setUpScreenElements() {

        // negro is the first actor on the stage, so it starts beneath everything else. funde and
        // the exit paths call addActor on it again, which in scene2d moves it to the end of the
        // child list and therefore on top.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        // A zero-length AlphaAction to 0 makes negro transparent on its first act, so the scene
        // starts uncovered.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        super.getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo2);

        // All six sounds are created here and released only in sale, so every route off this
        // screen goes through sale.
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

    // *****************************************************************************
    // Init methods
    // *****************************************************************************
    /**
     * set up the moving background, the pieces, the dog and the walking shooter
     */
    private void setUpPaloma() {

        // add moving background
        fondobis = new Fondo(4 * 600, 600, true);
        // fondobis sits at the same place as fondo but is never given a velocity, so it stays put
        // behind the moving pair.
        fondobis.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2,
                0 * AppSettings.getWorldPositionYRatio());
        fondobis.setTextureRegion(Assets.img_fondo, true);
        super.getStage().addActor(fondobis);

        fondo = new Fondo(4 * 600, 600, true);
        fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2,
                0 * AppSettings.getWorldPositionYRatio());
        fondo.setTextureRegion(Assets.img_fondo, true);
        // The same velocidad goes to fondo, fondo2, piperdiz and piperdiz2, so the two markers
        // hold still relative to the ground. The braco1/piperdiz branch later passes 0 to stop
        // fondo and fondo2.
        float velocidad = -100 * AppSettings.getWorldPositionXRatio();
        fondo.startMoving(super.getStage().getWidth(), velocidad,true);
        super.getStage().addActor(fondo);

        // With an x ratio of 1, fondo's left edge is at 1200 - 2400/2 = 0 and fondo2's is at 3650
        // - 1200 = 2450, so fondo2 follows fondo along x. It is also 6 units taller.
        fondo2 = new Fondo(4 * 600, 600 + 6, true);
        fondo2.setPosition((5250 - 1600) * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2,
                0 * AppSettings.getWorldPositionYRatio());
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(super.getStage().getWidth(), velocidad,true);
        super.getStage().addActor(fondo2);

        // piperdiz is the 10x10 target that braco1 must touch; that contact stops the ground and
        // starts the point.
        piperdiz = new Pieza(10, 10, true);
        piperdiz.setPosition(900 * AppSettings.getWorldPositionXRatio() - piperdiz.getWidth() / 2,
                190 * AppSettings.getWorldPositionYRatio() - piperdiz.getHeight() / 2);
        piperdiz.setTextureRegion(Assets.img_negro, false);
        piperdiz.startMoving(super.getStage().getWidth(), velocidad,true);
        super.getStage().addActor(piperdiz);

        // piperdiz2 copies piperdiz's y, sits 90 to its right and moves at the same velocity, so
        // the gap stays 90 until both are removed. piperdiz2bis then replaces it at its last
        // position.
        piperdiz2 = new Pieza(15, 18, true);
        piperdiz2.setY(piperdiz.getY());
        piperdiz2.setX(piperdiz.getX() + 90);
        piperdiz2.setAnimation(Assets.anim_piezaper, true, true);
        piperdiz2.startMoving(super.getStage().getWidth(), velocidad,true);
        super.getStage().addActor(piperdiz2);

        // braco1 has no movement of its own; the marker is carried to it, and only a pan can shift
        // it.
        braco1 = new Braco(65 * 2, 85, true);
        braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
                110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
        braco1.setAnimation(Assets.anim_busca, true, true);

        braco1.addListener(new ActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                // Panning moves the touched actor only along y, by the sum of both deltas: a drag
                // with deltaX 4 and deltaY -1 raises it by 3. With a y ratio of 1, braco1 spans y
                // 67.5 to 152.5 and piperdiz spans 185 to 195, so their rectangles overlap only
                // after the dog has been raised by more than 32.5.
                super.pan(event, x, y, deltaX, deltaY);
                getTouchDownTarget().setPosition(getTouchDownTarget().getX(),
                        getTouchDownTarget().getY() + deltaY + deltaX);
            }
        });

        super.getStage().addActor(braco1);

        // The walking hunter rises from y 155 to 210, centred, over 6.9 s. When the dog points,
        // tirador2 copies its position at that moment.
        tiradoranda = new Tren(162, 200, true);
        tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,
                155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        // moveTo gets the centred target, so the x stays the same and only y changes.
        tiradoranda.addAction(Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,
                210 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2, 6.9f));
        super.getStage().addActor(tiradoranda);

    }

    // *****************************************************************************
    // Init methods
    // *****************************************************************************
    /**
     * set up the menu
     */
    @Override
    public void setUpMenu() {

        // rayamuerta and rayamuertaalta are 1500-wide, 5-high strips starting at x -100.
        // rayamuertaalta, centred on y 200, is the line that turns a falling bird into a dead one.
        rayamuerta = new EmptyAbstractActor(1500, 5, true);
        rayamuerta.setTextureRegion(Assets.img_negro, false);
        rayamuerta.setPosition(-100 * AppSettings.getWorldPositionXRatio(),
                158 * AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight() / 2);
        super.getStage().addActor(rayamuerta);

        rayamuertaalta = new EmptyAbstractActor(1500, 5, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition(-100 * AppSettings.getWorldPositionXRatio(),
                200 * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
        super.getStage().addActor(rayamuertaalta);

        // A 5-wide strip 2200 high, centred on y 0 at x 1150.
        rayaperdizvu = new EmptyAbstractActor(5, 2200, true);
        rayaperdizvu.setTextureRegion(Assets.img_negro, false);
        rayaperdizvu.setPosition(1150 * AppSettings.getWorldPositionXRatio(),
                0 * AppSettings.getWorldPositionYRatio() - rayaperdizvu.getHeight() / 2);
        super.getStage().addActor(rayaperdizvu);

        // rayapieza is a 5-wide strip at x 0 from y 0 upward. topepieza is placed at x 0 once the
        // dog has lain down, so it meets this strip at the next check and ends the round.
        rayapieza = new EmptyAbstractActor(5, 1200, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        super.getStage().addActor(rayapieza);

        // topefin is kept off the stage here; the pieza2 branch adds it as the point the returning
        // dog runs to.
        topefin = new EmptyAbstractActor(25, 25, true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);

        // canula is added only when a load leaves exactly zero cartridges.
        canula = new EmptyAbstractActor(85, 200, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(210 * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2,
                148 * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2);

        // set up SCORE
        fuentePuntos = new BitmapFont();
        // Each marker is set to a start value and then, for four of them, overwritten from
        // Preferences at the end of this method; marcador is placed at y 1500 and is removed when
        // the dog points.
        puntuacion = new PuntuacionActor(fuentePuntos);
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2,
                540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        super.getStage().addActor(puntuacion);

        // set up misses
        fuenteFallos = new BitmapFont();
        fallos = new FallosActor(fuenteFallos);
        fallos.setPosition(210 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2,
                540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        super.getStage().addActor(fallos);

        // set up level
        fuenteMarcador = new BitmapFont();
        marcador = new MarcadorActor(fuenteMarcador);
        marcador.setPosition(1000 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2,
                1500 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        marcador.nivel = 1;
        super.getStage().addActor(marcador);

        // set up balas
        fuenteBalas = new BitmapFont();
        balas = new BalasActor(fuenteBalas);
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2,
                75 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        super.getStage().addActor(balas);

        // set up cartuchos
        fuenteCartuchos = new BitmapFont();
        cartuchos = new CartuchosActor(fuenteCartuchos);
        cartuchos.setPosition(170 * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2,
                75 * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);
        cartuchos.cartuchos = 0;
        super.getStage().addActor(cartuchos);

        // init preference file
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

    // *****************************************************************************
    // Init methods
    // *****************************************************************************
    /**
     * set up actores
     */
    private void setUpActors() {

        // Each field that checkCollision tests gets a placeholder here, so no test reads null
        // before its step of the scene makes the live actor. None of these actors is added to the
        // stage. The ones given positions sit thousands of units out, and the rest keep the
        // default position.
        bala = new EmptyAbstractActor(35, 35, false);

        pieza2 = new EmptyAbstractActor(35, 35, false);
        
        topeperdiz = new EmptyAbstractActor(35, 35, false);

        perdizmu = new EmptyAbstractActor(35, 35, false);

        perdizmu2 = new EmptyAbstractActor(35, 35, false);

        perdizmuvuiz = new EmptyAbstractActor(35, 35, false);

        liebremuiz = new EmptyAbstractActor(35, 35, false);

        pantalla = new EmptyAbstractActor(35, 35, false);
        pantalla2 = new EmptyAbstractActor(35, 35, false);
        
        // tiradorcarga and tirador2 are replaced by live hunters at the point and at each load;
        // these first values are only read for their position.
        tiradorcarga = new Tren(135, 135, false);
        tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(),
                2300 * AppSettings.getWorldPositionYRatio());

        tirador2 = new Tren(135, 135, false);
        tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(),
                2300 * AppSettings.getWorldPositionYRatio());

        braco = new Braco(135, 135, false);
        braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(),
                5000 * AppSettings.getWorldPositionYRatio());

        bracoco = new Braco(135, 135, false);
        bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                3300 * AppSettings.getWorldPositionYRatio());

        bracofa = new Braco(135, 135, false);
        bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                3300 * AppSettings.getWorldPositionYRatio());

        mira = new Tren(135, 135, false);
        mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(),
                3300 * AppSettings.getWorldPositionYRatio());

        perdiz = new Tren(135, 135, false);
        perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                6300 * AppSettings.getWorldPositionYRatio());

        perdiz2 = new Tren(135, 135, false);
        perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                7300 * AppSettings.getWorldPositionYRatio());

        perdizvu = new Tren(135, 135, false);
        perdizvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                7300 * AppSettings.getWorldPositionYRatio());

        perdizvuiz = new Tren(135, 135, false);
        perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                7300 * AppSettings.getWorldPositionYRatio());

        liebreiz = new Tren(135, 135, false);
        liebreiz.setPosition(7300 * AppSettings.getWorldPositionXRatio(),
                3300 * AppSettings.getWorldPositionYRatio());

        faisan = new Tren(135, 135, false);
        faisan.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                6300 * AppSettings.getWorldPositionYRatio());
        
        peon = new Fondo(135, 135, false);
        peon.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                6300 * AppSettings.getWorldPositionYRatio());
        
        peon2 = new Fondo(135, 135, false);
        peon2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                6300 * AppSettings.getWorldPositionYRatio());
       
        peonvu = new Tren(135, 135, false);
        peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                6300 * AppSettings.getWorldPositionYRatio());
        
        peonvubis = new Tren(135, 135, false);
        peonvubis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                6300 * AppSettings.getWorldPositionYRatio());
        
        peonvu2 = new Tren(135, 135, false);
        peonvu2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                6300 * AppSettings.getWorldPositionYRatio());
        
        peonvu2bis = new Tren(135, 135, false);
        peonvu2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                6300 * AppSettings.getWorldPositionYRatio());
        
        abapeon = new Tren(135, 135, false);
        abapeon.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                3300 * AppSettings.getWorldPositionYRatio());
        
        abatida = new Tren(135, 135, false);
        abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                3300 * AppSettings.getWorldPositionYRatio());

        abatida2 = new Tren(135, 135, false);
        abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                3300 * AppSettings.getWorldPositionYRatio());
        
        abatidavu = new Tren(135, 135, false);
        abatidavu.setPosition(8800 * AppSettings.getWorldPositionXRatio(),
                3300 * AppSettings.getWorldPositionYRatio());
        
        abatidavuiz = new Tren(135, 135, false);
        abatidavuiz.setPosition(8800 * AppSettings.getWorldPositionXRatio(),
                3300 * AppSettings.getWorldPositionYRatio());

        abatido = new Tren(135, 135, false);
        abatido.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                3300 * AppSettings.getWorldPositionYRatio());
        
        topepieza = new Tren(135, 135, false);
        topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(),
                3300 * AppSettings.getWorldPositionYRatio());
        
        perdizmuvu = new Fondo(135, 135, false);
        perdizmuvu.setPosition(2300 * AppSettings.getWorldPositionXRatio(),
                3300 * AppSettings.getWorldPositionYRatio());
        
        rayapeon = new Fondo(135, 135, false);
        rayapeon.setPosition(2300 * AppSettings.getWorldPositionXRatio(),
                3300 * AppSettings.getWorldPositionYRatio());

    }

    // *****************************************************************************
    // Methods to customize AbstractScreen
    // *****************************************************************************
    @Override
    public void render(float delta) {
        // The collision checks run after super.render, once for each frame.
        super.render(delta);
        checkCollision();
    }

    /**
     * Tests actor pairs on every frame. Each branch parks what it tested (a new actor off the
     * stage, far away), so it runs once.
     */
    private void checkCollision() {
        // topepieza at rayapieza ends the round: up to three shells come from the cartridges, the
        // counters are saved and Pimata_n15 opens.
        if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {
            // This round-ending branch fires one frame after the topefin branch's final callback
            // puts topepieza at x 0.
            topepieza.remove();
            rayapieza.remove();
            tirador2.remove();
            // It loads only what fills the gun to three shells, capped by the cartridges on hand.
            // For example, balas 1 and cartuchos 5 give min(2, 5) = 2; balas 0 and cartuchos 1
            // give 1; balas 3 gives 0, which takes the else path.
            final long carga = Math.min(3 - balas.balas, cartuchos.cartuchos);
            if (carga > 0) {
                cargar.play();
                tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                // The counters change 2.6 s into the load. guarda runs at 1.3 + 4.2 = 5.5 s in the
                // dog's sequence, so the saved values already include this load.
                tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += carga;
                        cartuchos.cartuchos -= carga;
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
                                guarda();
                                // After saving, the dog plays anim_sale, and 1.9 s later the
                                // screen switches to Pimata_n15.
                                braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                                braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        sale(new Pimata_n15(getGame(), "", adHandler));
                                    }
                                })));
                            }
                        })));
            } else {
                // Without a load, the dog just walks back to its starting spot (200, 110),
                // resetting its scale, then saves and leaves.
                braco1.setAnimation(Assets.anim_busca2, true, true);
                braco1.addAction(Actions.sequence(
                        Actions.parallel(
                                Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
                                        110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
                                Actions.scaleTo(1, 1, .9f)),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                guarda();
                                sale(new Pimata_n15(getGame(), "", adHandler));
                            }
                        })));
            }
            // braco1 is already on the stage; adding it again raises it above the hunter.
            getStage().addActor(braco1);
            topepieza = new Tren(135, 135, false);
            topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(),
                    3300 * AppSettings.getWorldPositionYRatio());
            rayapieza = new EmptyAbstractActor(2, 2, false);
        }

        // braco1 finds piperdiz: the scroll stops, the dog points and the hunter stops. A touch on
        // him (tiradorachu) flushes two partridges and the dog runs on to pieza2.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco1, piperdiz)) {
            piperdiz.remove();
            piperdiz2.remove();
            // The walking hunter, the level marker and the searching dog leave the stage; fondo
            // and fondo2 then stop by being given a velocity of 0.
            tiradoranda.remove();
            marcador.remove();
            tirador2.remove();
            braco1.remove();
            fondo.startMoving(getStage().getWidth(), 0, true);
            fondo2.startMoving(getStage().getWidth(), 0, true);
            piperdiz2bis = new Pieza(15, 18, true);
            // remove does not change an actor's position, so piperdiz2's x and y can still be read
            // after it has been taken off the stage.
            piperdiz2bis.setY(piperdiz2.getY());
            piperdiz2bis.setX(piperdiz2.getX());
            piperdiz2bis.setAnimation(Assets.anim_piezaper2, true, false);
            getStage().addActor(piperdiz2bis);
            // braco starts at braco1's place, switches to the pointing animations, and settles at
            // (290, 180) in 0.9 s.
            braco = new Braco(130, 85, true);
            braco.setY(braco1.getY());
            braco.setX(braco1.getX());
            braco.setAnimation(Assets.anim_busca, true, true);
            braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);
            braco.addAction(Actions.moveTo(290 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
                    180 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, .9f));
            getStage().addActor(braco);
            // tirador2 replaces the walking hunter at its current spot, steps 20 right in 0.8 s
            // and waits 3 s. The touchable tiradorachu therefore appears about 3.8 s after the dog
            // starts pointing.
            tirador2 = new Tren(162, 200, true);
            tirador2.setY(tiradoranda.getY());
            tirador2.setX(tiradoranda.getX());
            tirador2.setAnimation(Assets.anim_anda, true, true);
            tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
            tirador2.addAction(Actions.sequence(Actions.moveBy(20f, 0f, 0.8f), Actions.delay(3f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // tiradorachu is placed exactly over tirador2 after its 20-unit step,
                            // so touching the hunter lands on it.
                            tiradorachu = new Tren(162, 200, true);
                            tiradorachu.setY(tirador2.getY());
                            tiradorachu.setX(tirador2.getX());
                            tiradorachu.setAnimation(Assets.anim_para2, true, true);
                            tiradorachu.addListener(new ActorGestureListener() {
                                @Override
                                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                    // One touch only: tiradorachu removes itself first. The birds
                                    // rise 1.3 + 0.9 + 0.2 = 2.4 s later, once the dog has stood
                                    // up at (350, 220) at 0.96 scale.
                                    tiradorachu.remove();
                                    achu.play();
                                    piperdiz2bis.remove();
                                    tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2,
                                            false, false);
                                    tirador2.addAction(Actions.sequence(Actions.delay(1.3f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    braco.setAnimationMomentary(Assets.anim_levanta, true,
                                                            Assets.anim_levanta2, false, false);
                                                    braco.addAction(Actions.sequence(
                                                            Actions.parallel(
                                                                    Actions.moveTo(
                                                                            350 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
                                                                            220 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, .9f),
                                                                    Actions.scaleTo(0.96f, 0.96f, .9f)),
                                                            Actions.delay(.2f),
                                                            Actions.run(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    aleteo.play();
                                                                    aleteo2.play();
                                                                    // perdiz starts 80 right of the dog and 5 lower,
                                                                    // dips by (1, -19) in 0.3 s, then climbs by (550,
                                                                    // 190) over 3.9 s. perdiz2 starts 20 right and 10
                                                                    // lower, dips by (-15, -20), then flies (-450, 100)
                                                                    // in 1.9 s, the other way and faster.
                                                                    perdiz = new Tren(70, 70, true);
                                                                    perdiz.setY(braco.getY() - 5);
                                                                    perdiz.setX(braco.getX() + 80);
                                                                    perdiz.setAnimation(Assets.anim_perdizsube,
                                                                            true, true);
                                                                    perdiz.velocidad.y = 100;
                                                                    perdiz.addAction(Actions.sequence(
                                                                            Actions.moveBy(1f, -19f, 0.3f),
                                                                            Actions.moveBy(550f, 190f, 3.9f)));
                                                                    perdiz.setAnimationMomentary(
                                                                            Assets.anim_perdizsube1, true,
                                                                            Assets.anim_perdizsube, false, false);
                                                                    perdiz2 = new Tren(70, 70, true);
                                                                    perdiz2.setY(braco.getY() - 10);
                                                                    perdiz2.setX(braco.getX() + 20);
                                                                    perdiz2.setAnimation(Assets.anim_perdizsubeiz,
                                                                            true, true);
                                                                    perdiz2.velocidad.y = 150;
                                                                    perdiz2.addAction(Actions.sequence(
                                                                            Actions.moveBy(-15f, -20f, 0.3f),
                                                                            Actions.moveBy(-450f, 100f, 1.9f)));
                                                                    perdiz2.setAnimationMomentary(
                                                                            Assets.anim_perdizsube1iz, true,
                                                                            Assets.anim_perdizsubeiz, false, false);
                                                                    getStage().addActor(perdiz);
                                                                    getStage().addActor(perdiz2);
                                                                    // The dog is added after the birds so that it draws
                                                                    // in front of them.
                                                                    getStage().addActor(braco);
                                                                    // The dog follows the birds' trail at 100 until it meets pieza2.
                                                                    braco.setAnimation(Assets.anim_rastrea, true, true);
                                                                    // braco now moves right by its own velocity until it
                                                                    // meets pieza2.
                                                                    braco.velocidad.x = 100;
                                                                    // pieza2 is a 5x320 strip at x 900 from y 0, the
                                                                    // point where the dog turns.
                                                                    pieza2 = new EmptyAbstractActor(5, 320, true);
                                                                    pieza2.setTextureRegion(Assets.img_negro, false);
                                                                    pieza2.setPosition(
                                                                            900 * AppSettings.getWorldPositionXRatio(), 0);
                                                                    getStage().addActor(pieza2);
                                                                    // The shooting zones go back on top once the birds
                                                                    // are up.
                                                                    zonas();
                                                                }
                                                            })));
                                                }
                                            })));
                                }
                                // Releasing the touch puts the shot (bala) at the gun and mira on the stage.
                                @Override
                                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                    armaBala();
                                    getStage().addActor(mira);
                                    zonas();
                                }
                            });
                            getStage().addActor(tiradorachu);
                            // balas is added again so the shell counter draws above the hunter.
                            getStage().addActor(balas);
                        }
                    })));
            getStage().addActor(tirador2);
            getStage().addActor(balas);
            // braco1 and piperdiz become 0x0 actors off the stage, so this branch cannot run
            // again.
            braco1 = new Braco(0, 0, false);
            braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                    4000 * AppSettings.getWorldPositionYRatio());
            piperdiz = new Pieza(0, 0, false);
            piperdiz.setPosition(13300 * AppSettings.getWorldPositionXRatio(),
                    2300 * AppSettings.getWorldPositionYRatio());
            // No shooting zones while the dog points; they come back when the hunter is touched.
            quitaZonas();
        }

        // At pieza2 the dog turns back (bracofa) to topefin.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, pieza2)) {
            pieza2.remove();
            braco.remove();
            bracofa = new Braco(130, 85, true);
            bracofa.setY(braco.getY());
            bracofa.setX(braco.getX());
            // bracofa begins where braco stopped, goes 45 right in 1.8 s, then runs to (0, 45)
            // over 4.9 s. With a y ratio of 1, its 85-high rectangle then spans y 45 to 130 and
            // covers topefin's 57.5 to 82.5, so the next branch fires when it arrives.
            bracofa.setAnimation(Assets.anim_corre3, true, true);
            bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
            bracofa.addAction(Actions.sequence(Actions.moveBy(45f, 0f, 1.8f), Actions.moveTo(0, 45, 4.9f)));
            getStage().addActor(bracofa);
            getStage().addActor(topefin);
            pieza2 = new EmptyAbstractActor(2, 2, false);
            braco = new Braco(80, 80, false);
            braco.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 9300 * AppSettings.getWorldPositionYRatio());
            // zonas puts the zones back above bracofa, which was just added.
            zonas();
        }

        // bracofa back at topefin: braco1 lies down beside the hunter and topepieza goes to x = 0.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
            bracofa.remove();
            // The reload offers are taken away while the dog comes back in.
            caja.remove();
            cartucho.remove();
            tirador2.setAnimation(Assets.anim_descansa3, true, true);
            // braco1 steps (-40, -10) in 1.9 s, shrinks to 0.95 in 1.2 s and waits 1.1 s. It then
            // walks to (145, 100) as its scale returns to 1 over 1.8 s, so topepieza arrives 6.0 s
            // after this branch.
            braco1 = new Braco(130, 85, true);
            braco1.setY(bracofa.getY());
            braco1.setX(bracofa.getX());
            braco1.setAnimation(Assets.anim_llega, true, true);
            braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
            braco1.addAction(Actions.sequence(Actions.moveBy(-40f, -10f, 1.9f), Actions.scaleTo(.95f, .95f, 1.2f),
                    Actions.delay(1.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
                            braco1.addAction(Actions.sequence(
                                    Actions.parallel(
                                            Actions.moveTo(
                                                    145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
                                                    100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
                                            Actions.scaleTo(1, 1, 1.8f)),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // At the end of that walk shooting is switched off
                                            // again, the hunter is remade as the resting
                                            // tiradoranda at its first spot, and topepieza is set
                                            // at x 0 to trigger the round's end.
                                            bala = new EmptyAbstractActor(2, 2, false);
                                            mira.remove();
                                            tirador2.remove();
                                            quitaZonas();
                                            tiradoranda = new Tren(162, 200, true);
                                            tiradoranda.setPosition(
                                                    90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,
                                                    155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
                                            tiradoranda.setAnimation(Assets.anim_descansa2, true, true);
                                            getStage().addActor(tiradoranda);
                                            getStage().addActor(balas);
                                            topepieza = new Tren(25, 25, true);
                                            topepieza.setTextureRegion(Assets.img_negro, false);
                                            topepieza.setPosition(0,
                                                    70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2);
                                            getStage().addActor(topepieza);
                                        }
                                    })));
                        }
                    })));
            getStage().addActor(braco1);
            getStage().addActor(balas);
            bracofa = new Braco(80, 80, false);
            bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                    1300 * AppSettings.getWorldPositionYRatio());
            // Shooting stops at once: bala becomes an actor that is not on the stage, and mira
            // leaves the stage, until the round ends.
            bala = new EmptyAbstractActor(2, 2, false);
            mira.remove();
            quitaZonas();
        }

        // A shot that reaches the dog: it rolls over and the level starts again.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
            // Both dog forms can be hit; each one passes its own roll-over animation to herido.
            herido(braco, Assets.anim_voltea1);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
            herido(bracofa, Assets.anim_voltea2);
        }

        // A hit: the partridge falls, one point.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {
            // perdiz falls 50 to the right and perdiz2 50 to the left, matching each bird's line
            // of flight. Each is then parked so it cannot be hit twice.
            abatida = abate(perdiz, 50f);
            perdiz = aparcado();
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
            abatida2 = abate(perdiz2, -50f);
            perdiz2 = aparcado();
        }
        // A falling partridge lies dead once it reaches rayamuertaalta.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, rayamuertaalta)) {
            // The dead birds stay on the stage in perdizmu and perdizmu2; the falling actors are
            // parked.
            perdizmu = muerta(abatida);
            abatida = aparcado();
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)) {
            perdizmu2 = muerta(abatida2);
            abatida2 = aparcado();
        }

        // mira over the hunter goes back to (250, 250).
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
            // This test comes before the miss test. In a frame where mira lies over the hunter, it
            // is moved to (250, 250) and bala is re-armed before mira and bala are compared.
            reponeMira();
        }
        // A shot that reaches mira hit nothing: a miss. Five misses start the level again.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            // A hit on a bird earlier in this method calls tiro, which re-arms bala at the gun. So
            // the same shot cannot also count here unless bala is still at mira.
            mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
            fallos.falladas += 1;
            tiro();
            // Example: with 4 misses loaded, one miss makes 5 and starts a 6 s fade to Nivel_15.
            // nivelFallado keeps any further misses during that fade from starting another.
            if (fallos.falladas >= 5 && !nivelFallado) {
                nivelFallado = true;
                funde(6f);
            }
        }
    }

    /**
     * Returns an 80x80 Tren off the stage at (1300, 1300) scaled, which takes the place of a
     * tested Tren so that its branch does not fire again.
     */
    private Tren aparcado() {
        Tren t = new Tren(80, 80, false);
        t.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        return t;
    }

    /** The hit bird falls dx to the side and 300 down; one point and the shot is spent. */
    private Tren abate(Tren ave, float dx) {
        ave.remove();
        // Only aleteo is stopped; aleteo2 keeps playing.
        aleteo.stop();
        puntuacion.puntos += 1;
        Tren cae = new Tren(60, 60, true);
        cae.setAnimation(Assets.anim_perdizcae, true, false);
        cae.setY(ave.getY() + 15);
        cae.setX(ave.getX());
        cae.addAction(Actions.moveBy(dx, -300f, 2f));
        // The falling bird gets both a downward moveBy and a y velocity of -150.
        cae.velocidad.y = -150f;
        getStage().addActor(cae);
        // Hits and misses both go through tiro, so every shot costs one shell.
        tiro();
        return cae;
    }

    /**
     * Swaps the falling bird for a 50x50 dead bird 10 higher, adds it to the stage and returns it
     * for the caller to keep.
     */
    private EmptyAbstractActor muerta(Tren cae) {
        cae.remove();
        EmptyAbstractActor mu = new EmptyAbstractActor(50, 50, true);
        mu.setY(cae.getY() + 10);
        mu.setX(cae.getX());
        mu.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
        getStage().addActor(mu);
        return mu;
    }

    /**
     * After every shot, hit or miss: one shell less and a new bala at the gun. With no shell left
     * the view is blocked and caja (3 or more cartridges) or cartucho is offered; with one or two
     * left, cartucho.
     */
    private void tiro() {
        // Example: balas 1 and cartuchos 2 become 0 shells; zones come off, the panels go up and
        // cartucho is offered, since caja needs 3. With balas 3 and cartuchos 0 the result is 2
        // shells and no offer.
        balas.balas--;
        armaBala();
        // zonas also re-adds the panels. On an empty gun, the panels are rebuilt by tapa just
        // after.
        zonas();
        if (balas.balas == 0) {
            quitaZonas();
            tapa();
            // With no shell, bala is an actor off the stage, so a stage touch moves nothing that
            // is on the stage.
            bala = new EmptyAbstractActor(5, 5, false);
            mira.remove();
            if (cartuchos.cartuchos >= 3) {
                // cartucho is removed before caja is offered, so the two offers are not on the
                // stage together.
                cartucho.remove();
                getStage().addActor(caja);
            } else if (cartuchos.cartuchos >= 1) {
                getStage().addActor(cartucho);
            }
        } else if (cartuchos.cartuchos >= 1) {
            getStage().addActor(cartucho);
        }
    }

    /**
     * Removes the old shot and puts a new 2x2 bala at tirador2's current x + 10, y + 140, near the
     * top-left of the 162x200 hunter. It reads tirador2, so that field must hold the hunter in
     * use.
     */
    private void armaBala() {
        bala.remove();
        bala = new EmptyAbstractActor(2, 2, true);
        bala.setTextureRegion(Assets.img_negro, false);
        bala.setY(tirador2.getY() + 140);
        bala.setX(tirador2.getX() + 10);
        getStage().addActor(bala);
    }

    /**
     * A new 35x35 mira is made each time, centred on (250, 250), and the shot is re-armed after
     * it.
     */
    private void reponeMira() {
        mira.remove();
        mira = new Tren(35, 35, true);
        mira.setAnimation(Assets.anim_mira, true, true);
        mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
        getStage().addActor(mira);
        armaBala();
    }

    /** Two unseen panels that take the touches while the gun is empty or loading. */
    private void tapa() {
        // The old panels are removed first, so calling tapa again leaves only one pair. With a
        // ratio of 1, the first panel covers y 180 to 580 across 1300, and the second covers x 350
        // to 1050 from y 0 up to 700.
        pantalla.remove();
        pantalla2.remove();
        pantalla = new EmptyAbstractActor(1300, 400, true);
        pantalla.setTextureRegion(Assets.img_negro, false);
        pantalla.setPosition(0, 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
        pantalla2 = new EmptyAbstractActor(700, 700, true);
        pantalla2.setTextureRegion(Assets.img_negro, false);
        pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0);
        getStage().addActor(pantalla);
        getStage().addActor(pantalla2);
    }

    /**
     * Removes zones 0 to 7 and 9. It can be called when they are already off, since remove on an
     * actor with no parent does nothing.
     */
    private void quitaZonas() {
        zona0.remove();
        zona1.remove();
        zona2.remove();
        zona3.remove();
        zona4.remove();
        zona5.remove();
        zona6.remove();
        zona7.remove();
        zona9.remove();
    }

    /** The zones (and the panels, while they stand) go back on top of what was added since. */
    private void zonas() {
        // The order sets the draw and touch order: zona9 lies over zona0's left 80 units, and the
        // panels come last, so while they are full size they take touches before any zone.
        quitaZonas();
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

    private void herido(Braco perro, Animation voltea) {
        // Whichever dog form was hit, both are taken off, the ground stops and bala is disabled
        // before bracomu rolls over in its place.
        quejido.play();
        braco.remove();
        bracofa.remove();
        fondo.startMoving(getStage().getWidth(), 0, true);
        fondo2.startMoving(getStage().getWidth(), 0, true);
        bala = new EmptyAbstractActor(2, 2, false);
        bracomu = new Braco(130, 85, true);
        bracomu.setY(perro.getY());
        bracomu.setX(perro.getX());
        bracomu.setAnimation(Assets.anim_llega, true, true);
        bracomu.setAnimationMomentary(voltea, true, Assets.anim_voltea, false, false);
        getStage().addActor(bracomu);
        // braco and bracofa are parked together at (1300, 1300) scaled, so neither shot test can
        // fire again.
        braco = new Braco(80, 80, false);
        braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        bracofa = new Braco(80, 80, false);
        bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        funde(7f);
    }

    /** negro fades in over the given seconds, then the level starts again. */
    private void funde(float segundos) {
        // negro is added again to lift it above every actor, then faded from its current alpha to
        // 1 over the given seconds before Nivel_15 opens.
        alpha2 = new AlphaAction();
        alpha2.setAlpha(1f);
        alpha2.setDuration(segundos);
        getStage().addActor(negro);
        negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
            @Override
            public void run() {
                sale(new Nivel_15(getGame(), "", adHandler));
            }
        })));
    }

    /**
     * Saves points, misses, cartridges and shells, each to its own file with its own flush. The
     * level is not saved here.
     */
    private void guarda() {
        prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
        prefes2.flush();
        prefes3.putLong("fallos_cazamenor", fallos.falladas);
        prefes3.flush();
        prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
        prefes4.flush();
        prefes5.putLong("tiros_cazamenor", balas.balas);
        prefes5.flush();
    }

    /**
     * The fonts belong to the marker actors, so they are disposed only from sale, after the screen
     * has switched.
     */
    private void disposeFonts() {
        fuentePuntos.dispose();
        fuenteFallos.dispose();
        fuenteMarcador.dispose();
        fuenteBalas.dispose();
        fuenteCartuchos.dispose();
    }

    /** Opens the next screen, then stops and releases the sounds. */
    private void sale(Screen siguiente) {
        // The next screen is set first; the fonts and all six sounds are stopped and disposed
        // after it.
        getGame().setScreen(siguiente);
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

    /**
     * set up the reload (cartucho loads one shell, caja three, from the cartridges) and the
     * shooting zones
     */
    @Override
    public void setUpInfoPanel() {
        // cartucho loads 1 shell and brings the hunter back after 2.8 s; caja loads 3 and brings
        // him back after 3.2 s. The zones are built here but only added to the stage by zonas.
        cartucho = recarga(Assets.anim_cartucho, 1, 2.8f);
        caja = recarga(Assets.anim_caja, 3, 3.2f);
        // With a ratio of 1, zona0 spans x 0 to 150 and y 250 to 550; zona5 spans x 200 to 1200
        // and y 145 to 275; zona6 and zona7 start at y 25.
        zona0 = zona(150, 300, Assets.anim_tira0);
        zona0.setPosition(0, 400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight() / 2);
        zona1 = zona(365, 150, Assets.anim_tira1);
        zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2,
                490 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);
        zona2 = zona(365, 135, Assets.anim_tira2);
        zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2,
                345 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
        zona3 = zona(600, 150, Assets.anim_tira3);
        zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2,
                490 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);
        zona4 = zona(600, 135, Assets.anim_tira4);
        zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2,
                345 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);
        zona5 = zona(1000, 130, Assets.anim_tira5);
        zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2,
                210 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);
        zona6 = zona(270, 120, Assets.anim_tira6);
        zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2,
                25 * AppSettings.getWorldPositionYRatio());
        zona7 = zona(400, 120, Assets.anim_tira7);
        zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2,
                25 * AppSettings.getWorldPositionYRatio());
        zona9 = zona(80, 300, Assets.anim_tira9);
        zona9.setPosition(0, 400 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);
    }

    /**
     * A reload button: the hunter loads for a while (the counters change at 2.6 s), then comes
     * back with mira and the zones.
     */
    private EmptyAbstractActor recarga(Animation anim, final int carga, final float espera) {
        // The button sits at (260, 155), centred, beside the hunter, and is removed by its own
        // touch.
        final EmptyAbstractActor boton = new EmptyAbstractActor(162, 200, true);
        boton.setAnimation(anim, true, true);
        boton.setPosition(260 * AppSettings.getWorldPositionXRatio() - boton.getWidth() / 2,
                155 * AppSettings.getWorldPositionYRatio() - boton.getHeight() / 2);
        boton.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Loading disables the shot, removes mira and the zones, and puts up the panels
                // before the loading hunter appears at tirador2's spot.
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                boton.remove();
                cargar.play();
                tirador2.remove();
                quitaZonas();
                tapa();
                tiradorcarga = new Tren(162, 200, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                // Two actions run side by side on tiradorcarga. The counters change at 2.6 s; the
                // hunter comes back at espera, which is 2.8 or 3.2 s, so always after the
                // counters.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += carga;
                        cartuchos.cartuchos -= carga;
                        // canula shows only when this load leaves exactly zero cartridges.
                        if (cartuchos.cartuchos == 0) {
                            getStage().addActor(canula);
                        }
                    }
                })));
                tiradorcarga.addAction(Actions.sequence(Actions.delay(espera), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        tirador2 = new Tren(162, 200, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        // reponeMira reads the new tirador2, so tirador2 has to be made before
                        // this call.
                        reponeMira();
                        getStage().addActor(balas);
                        // The panels become 2x2 actors off the stage, so the zonas call that
                        // follows re-adds only those small actors over the zones.
                        pantalla.remove();
                        pantalla = new EmptyAbstractActor(2, 2, false);
                        pantalla2.remove();
                        pantalla2 = new EmptyAbstractActor(2, 2, false);
                        zonas();
                    }
                })));
                getStage().addActor(tiradorcarga);
                // bracofa is added again to draw above the loading hunter.
                getStage().addActor(bracofa);
                getStage().addActor(balas);
            }
        });
        return boton;
    }

    /** A shooting zone: a touch there plays the hunter's shot that way; the zones go until the next shot. */
    private EmptyAbstractActor zona(float ancho, float alto, final Animation tira) {
        // The zone covers its area; the draw flag passed with img_negro is false.
        EmptyAbstractActor z = new EmptyAbstractActor(ancho, alto, true);
        z.setTextureRegion(Assets.img_negro, false);
        z.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The hunter plays the zone's shot animation, then anim_apunta; the sound plays at
                // full volume.
                tirador2.setAnimationMomentary(tira, true, Assets.anim_apunta, true, false);
                disparo.play(1.0f);
                // Zones come off so a second touch does not shoot again until tiro restores them.
                // The same touch also bubbles to the stage listener, which moves mira and bala.
                quitaZonas();
            }
        });
        return z;
    }

    /**
     * A touch moves mira there at once and bala a little after: a shot. Each release checks the
     * goal (38 points pass level 15) and the ammunition (no shell and no cartridge: level 15
     * again).
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // mira arrives in 0.01 s and bala in 0.05 s from the gun. bala's path can cross a
                // bird or the dog on the way, and the bird and dog tests in checkCollision come
                // before the miss test.
                mira.addAction(Actions.moveTo(x, y, 0.01f));
                bala.addAction(Actions.moveTo(x, y, 0.05f));
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // The goal is checked on touch release, not at the hit: with 37 points, a hit
                // makes 38, and the next release starts the exit.
                if (puntuacion.puntos >= 38 && !saliendo) {
                    saliendo = true;
                    adHandler.showInterstitial();
                    // Level 15 is written as the level reached.
                    prefes.putLong("nivel_cazamenor", 15);
                    prefes.flush();
                    // negro waits 2 s, jumps to alpha 0 and fades in over 1.5 s, so the welcome
                    // screen opens 3.5 s after the release.
                    negro.addAction(Actions.sequence(Actions.delay(2), Actions.alpha(0), Actions.fadeIn(1.5f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    sale(new Pantalla_bienvenida(getGame(), "", adHandler));
                                }
                            })));
                    getStage().addActor(negro);
                }
                // Out of shells and cartridges: the hunter shows anim_carga2 where tirador2 stood,
                // read after remove. Nivel_15 opens 4 + 1.5 = 5.5 s later.
                if (balas.balas == 0 && cartuchos.cartuchos == 0 && !saliendo) {
                    saliendo = true;
                    tirador2.remove();
                    tiradorcarga = new Tren(162, 200, true);
                    tiradorcarga.setY(tirador2.getY());
                    tiradorcarga.setX(tirador2.getX());
                    tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
                    negro.addAction(Actions.sequence(Actions.delay(4), Actions.alpha(0), Actions.fadeIn(1.5f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    sale(new Nivel_15(getGame(), "", adHandler));
                                }
                            })));
                    getStage().addActor(tiradorcarga);
                    getStage().addActor(negro);
                    // tirador2 becomes a 0x0 actor far off, so armaBala and the shot tests still
                    // find a non-null hunter.
                    tirador2 = new Tren(0, 0, false);
                    tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                            4000 * AppSettings.getWorldPositionYRatio());
                }
            }
        });
    }

}
