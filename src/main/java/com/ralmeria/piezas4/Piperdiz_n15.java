package com.ralmeria.piezas4;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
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
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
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
    Braco braco;
    Braco bracofa;
    Braco bracoco;
    Braco braco1;
    Braco bracomu;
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
    AlphaAction alpha;
    AlphaAction alpha2;
    private PuntuacionActor puntuacion;
    private MarcadorActor marcador;
    private FallosActor fallos;
    private BalasActor balas;
    private CartuchosActor cartuchos;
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
        super(game, screenName);
        // The stage draws its children in the order they were added, so the order of these calls
        // sets the layering. negro, added first in setUpScreenElements, ends up under the
        // scrolling background, the pieces and the markers.
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        // adHandler is stored only after every set-up call above has run, so it is still null
        // inside those methods and none of them may use it.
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

        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        // An alpha of 0 reached over 0 seconds makes negro fully transparent on its first update,
        // so the black rectangle starts hidden.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        super.getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo2);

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
        // fondobis sits at the same spot as fondo but is never started, so it stays still beneath
        // the moving layer added after it.
        fondobis.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2,
                0 * AppSettings.getWorldPositionYRatio());
        fondobis.setTextureRegion(Assets.img_fondo, true);
        super.getStage().addActor(fondobis);

        fondo = new Fondo(4 * 600, 600, true);
        fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2,
                0 * AppSettings.getWorldPositionYRatio());
        fondo.setTextureRegion(Assets.img_fondo, true);
        // One speed value is shared by fondo, fondo2, piperdiz and piperdiz2, so they move
        // together and keep their spacing. It scales with the X ratio; with a ratio of 1 it is
        // -100.
        float rndSpeed = -100 * AppSettings.getWorldPositionXRatio();
        fondo.startMoving(super.getStage().getWidth(), rndSpeed,true);
        super.getStage().addActor(fondo);

        fondo2 = new Fondo(4 * 600, 600 + 6, true);
        // The centre is at 3650 world units. With a ratio of 1, fondo's left edge is 1200 - 1200 =
        // 0 and fondo2's is 3650 - 1200 = 2450, so fondo2 lies to the right of fondo. Only the
        // centre is scaled by the ratio; the 2400 width is not.
        fondo2.setPosition((5250 - 1600) * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2,
                0 * AppSettings.getWorldPositionYRatio());
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(super.getStage().getWidth(), rndSpeed,true);
        super.getStage().addActor(fondo2);

        piperdiz = new Pieza(10, 10, true);
        piperdiz.setPosition(900 * AppSettings.getWorldPositionXRatio() - piperdiz.getWidth() / 2,
                190 * AppSettings.getWorldPositionYRatio() - piperdiz.getHeight() / 2);
        piperdiz.setTextureRegion(Assets.img_negro, false);
        piperdiz.startMoving(super.getStage().getWidth(), rndSpeed,true);
        super.getStage().addActor(piperdiz);

        piperdiz2 = new Pieza(15, 18, true);
        piperdiz2.setY(piperdiz.getY());
        // The 90-unit offset is added without the X ratio, unlike the positions built from it, so
        // the gap between the two pieces stays 90 on any screen.
        piperdiz2.setX(piperdiz.getX() + 90);
        piperdiz2.setAnimation(Assets.anim_piezaper, true, true);
        piperdiz2.startMoving(super.getStage().getWidth(), rndSpeed,true);
        super.getStage().addActor(piperdiz2);

        braco1 = new Braco(65 * 2, 85, true);
        braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
                110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
        braco1.setAnimation(Assets.anim_busca, true, true);

        braco1.addListener(new ActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                // Only Y changes, and both drag deltas are added to it. Dragging 10 right and 5 up
                // lifts the touched actor by 15, and a purely sideways drag still moves it
                // vertically.
                getTouchDownTarget().setPosition(getTouchDownTarget().getX(),
                        getTouchDownTarget().getY() + deltaY + deltaX);
            }
        });

        super.getStage().addActor(braco1);

        tiradoranda = new Tren(162, 200, true);
        tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,
                155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        // X is kept and the centre rises from 155 to 210 over 6.9 seconds, a 55-unit climb at a
        // ratio of 1.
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

        rayamuerta = new EmptyAbstractActor(1500, 5, true);
        rayamuerta.setTextureRegion(Assets.img_negro, false);
        // The line starts 100 units left of the origin and is 1500 wide, so with a ratio of 1 it
        // spans x -100 to 1400, past both sides of the 1300-wide negro rectangle.
        rayamuerta.setPosition(-100 * AppSettings.getWorldPositionXRatio(),
                158 * AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight() / 2);
        super.getStage().addActor(rayamuerta);

        rayamuertaalta = new EmptyAbstractActor(1500, 5, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition(-100 * AppSettings.getWorldPositionXRatio(),
                200 * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
        super.getStage().addActor(rayamuertaalta);

        rayaperdizvu = new EmptyAbstractActor(5, 2200, true);
        rayaperdizvu.setTextureRegion(Assets.img_negro, false);
        // The unscaled height is subtracted from a Y of 0, so the 2200-tall line runs from -1100
        // to 1100 on any screen.
        rayaperdizvu.setPosition(1150 * AppSettings.getWorldPositionXRatio(),
                0 * AppSettings.getWorldPositionYRatio() - rayaperdizvu.getHeight() / 2);
        super.getStage().addActor(rayaperdizvu);

        rayapieza = new EmptyAbstractActor(5, 1200, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        super.getStage().addActor(rayapieza);

        topefin = new EmptyAbstractActor(25, 25, true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);

        canula = new EmptyAbstractActor(85, 200, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(210 * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2,
                148 * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2);

        // set up SCORE
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2,
                540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        super.getStage().addActor(puntuacion);

        // set up misses
        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(210 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2,
                540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        super.getStage().addActor(fallos);

        // set up level
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(1000 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2,
                1500 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        marcador.nivel = 1;
        super.getStage().addActor(marcador);

        // set up balas
        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2,
                75 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        super.getStage().addActor(balas);

        // set up cartuchos
        cartuchos = new CartuchosActor(new BitmapFont());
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

        // These actors are made with false as the third argument, unlike the ones built in the
        // earlier set-up methods, and none of them is added to the stage in this method.
        bala = new EmptyAbstractActor(35, 35, false);

        pieza2 = new EmptyAbstractActor(35, 35, false);
        
        topeperdiz = new EmptyAbstractActor(35, 35, false);

        perdizmu = new EmptyAbstractActor(35, 35, false);

        perdizmu2 = new EmptyAbstractActor(35, 35, false);

        perdizmuvuiz = new EmptyAbstractActor(35, 35, false);

        liebremuiz = new EmptyAbstractActor(35, 35, false);

        pantalla = new EmptyAbstractActor(35, 35, false);
        pantalla2 = new EmptyAbstractActor(35, 35, false);
        
        tiradorcarga = new Tren(135, 135, false);
        // Like every actor below, it is parked with at least one coordinate of 2300 or more times
        // the ratio. At a ratio of 1 that is outside the 1300 by 690 area negro covers.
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
        super.render(delta);
        // The check runs after super.render, so it sees the positions the stage reached in this
        // frame.
        checkCollision();
    }

}
