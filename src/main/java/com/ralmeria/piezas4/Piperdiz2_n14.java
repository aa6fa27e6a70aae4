/*
 * Runs one scripted hunting pass as a libGDX screen: the constructor builds the scrolling scenery,
 * the dog and shooter actors, the counter actors and the touch zones, and render calls
 * checkCollision on every frame. checkCollision tests pairs of actor fields with
 * CollisionDetector.getActorsCollisionFromRectangles. A block that matches removes or replaces
 * actors, changes the public counters on puntuacion, fallos, balas and cartuchos when a shot is
 * involved, and queues the next timed step as nested scene2d action sequences. Most of the story
 * therefore advances from Runnables rather than from render. Taps move mira and the small bala
 * actor to the touch point; bala over an animal is a hit and bala over mira is a miss. A block
 * keeps from firing again by pointing its field at a new actor far from the play area, and the
 * pass ends by saving the counters and showing Pimata_n14, or by fading negro in and showing
 * Nivel_14 or Pantalla_bienvenida.
 */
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
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.ralmeria.juego.Nivel_14;
import com.ralmeria.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

/**
 * Hunting screen: sets up the sounds, background, moving scenery, actors,
 * menu markers and saved counters.
 */
public class Piperdiz2_n14 extends AbstractScreen implements IScreen {

// ----- VARS -----
    private Preferences prefes; private Preferences prefes2; private Preferences prefes3; private Preferences prefes4; private Preferences prefes5;
    /**
     * Not used during construction: it is assigned as the constructor's last step and read only
     * inside listeners and Runnables. Those pass it on to the next screen and, on the level-passed
     * path, call showInterstitial.
     */
    private AdHandler adHandler;
    /**
     * One-shot guards. saliendoBienvenida and reiniciandoNivel are set in the stage touchUp
     * listener, and nivelFallado is set in the missed-shot block. Each flag is set before its
     * branch queues a fade and a screen change, because the branch condition stays true on later
     * touches or frames and would otherwise queue the same transition again.
     */
    private boolean saliendoBienvenida, reiniciandoNivel, nivelFallado;
    /**
     * These actors hold the game state in public fields (puntos, falladas, nivel, balas,
     * cartuchos), which checkCollision and the listeners change directly. puntos, falladas,
     * cartuchos and balas start from the values stored in Preferences in setUpMenu and are written
     * back before Pimata_n14 is shown.
     */
    private PuntuacionActor puntuacion; private FallosActor fallos; private MarcadorActor marcador; private BalasActor balas; private CartuchosActor cartuchos;
    /**
     * One BitmapFont per counter actor, each created in setUpMenu; disposeFonts releases all five
     * once a screen change has been requested.
     */
    private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
    /**
     * alpha makes negro transparent at once during setup. alpha2 is rebuilt each time a fade to
     * opaque is queued, and its getDuration value (7 s or 6 s) also sets the delay before the
     * screen switch, so the switch comes when negro is fully black.
     */
    AlphaAction alpha; AlphaAction alpha2;
    /**
     * pantalla and pantalla2 are black overlays laid over the aiming area while a reload is
     * needed. bala is the actor carried to each touch point. It is the only actor that the hit and
     * miss tests compare with animals and mira, which is why it is replaced after every shot.
     */
    EmptyAbstractActor pantalla; EmptyAbstractActor pantalla2;EmptyAbstractActor bala;
    /**
     * canula appears once cartuchos reaches 0, and cartucho and caja are the tappable one-shell
     * and three-shell reload actors. negro is the full-screen fade layer. finliebre and topefin
     * are 25x25 markers near the left edge that end the dog's return runs.
     */
    EmptyAbstractActor canula; EmptyAbstractActor negro; EmptyAbstractActor cartucho; EmptyAbstractActor caja; EmptyAbstractActor finliebre; EmptyAbstractActor topefin;
    /**
     * Lines that serve as collision targets. Falling actors turn into carcasses when they overlap
     * rayamuerta or rayamuertaalta, and liebre escapes when it overlaps rayaliebre. topepieza
     * overlapping rayapieza ends the pass.
     */
    EmptyAbstractActor rayamuerta; EmptyAbstractActor rayamuertaalta; EmptyAbstractActor rayaliebre; EmptyAbstractActor rayapieza;
    /**
     * Carcass actors, each created when a falling actor crosses a ground line. faisanmu is a
     * Fondo, while perdizmu, perdizmu2 and patomu are EmptyAbstractActor.
     */
    EmptyAbstractActor perdizmu; EmptyAbstractActor perdizmu2; EmptyAbstractActor patomu;EmptyAbstractActor faisanmuiz;Fondo faisanmu;
    /**
     * liebremu is given its actor when liebre is shot, in the same step that places topeliebre.
     * perdizmuvuiz is the carcass that replaces abatidavuiz.
     */
    EmptyAbstractActor liebremu;EmptyAbstractActor perdizmuvuiz;
    /**
     * Tap zones for aiming. zona0 to zona7 and zona9 are removed together when any one of them is
     * touched, and later steps re-add them together. zona8 is handled on its own as the corner
     * reset area. topeliebre is the tall bar placed beside the shot liebre, which braco must
     * reach.
     */
    EmptyAbstractActor zona0; EmptyAbstractActor zona1; EmptyAbstractActor zona2; EmptyAbstractActor zona3; EmptyAbstractActor zona4; EmptyAbstractActor zona5; EmptyAbstractActor zona6; EmptyAbstractActor zona7; EmptyAbstractActor zona8; EmptyAbstractActor zona9; EmptyAbstractActor topeliebre;
    /**
     * Carcass for abapeon, created when abapeon reaches rayamuerta.
     */
    EmptyAbstractActor peonmu;
    /**
     * piperdiz is the 10x10 marker whose overlap with braco1 starts the scripted sequence.
     * piperdiz2 is the animated piece travelling with it. piperdiz2bis is the copy left in
     * piperdiz2's place when the sequence starts; it is removed when tiradorachu is tapped.
     */
    Pieza piperdiz; Pieza piperdiz2;Pieza piperdiz2bis;
    /**
     * Shooter actors. tiradoranda walks in and is rebuilt at the end of the pass. tirador2 is the
     * aiming shooter, and its position decides where each new bala starts. tiradorcarga plays a
     * reload. tiradorachu is the tappable copy that starts the flush.
     */
    Tren tiradorachu; Tren tiradoranda;Tren tiradorcarga;Tren tirador2;
    /**
     * Dog and game actors, with mira as the sight that follows touches. setUpActors gives each of
     * them an actor away from the play area, and checkCollision and its Runnables replace them as
     * the story moves on. Code must therefore read these fields at the moment it runs rather than
     * hold on to earlier actors.
     */
    Braco braco; Braco braco1; Braco bracoco; Braco bracofa; Braco bracomu; Tren mira; Tren perdiz; Tren perdiz2; Tren liebre;  Tren patoiz;Tren faisan;Tren liebre0;
    /**
     * peon and peon2 are the ground pair, and peonvu, peonvu2 and their bis copies are the flying
     * birds released from them. abapeon and abatida and abatida2 are the actors that fall after a
     * hit until they meet a ground line.
     */
    Tren abapeon; Fondo peon;Fondo peon2 ;Tren peonvu;Tren peonvubis;Tren peonvu2;Tren peonvu2bis;Tren perdizvu;Tren perdizvuiz;  Tren abatida;Tren abatida2;
    /**
     * abatido, abapatoiz, abatidavu and abatidavuiz are further falling actors, and perdizmuvu is
     * the carcass for abatidavu. topepieza is the marker that ends the pass when it overlaps
     * rayapieza.
     */
    Tren abatido;Tren abapatoiz;Tren abatidavu;Tren abatidavuiz;Tren topepieza;Fondo perdizmuvu;
    /**
     * fondobis stays still, while fondo and fondo2 scroll together at the same speed. polvo is the
     * dust effect shown when a shot lands on the ground.
     */
    Fondo fondo;Fondo fondobis;Fondo fondo2; Fondo fondo2bis;Fondo polvo;
    /**
     * The eight sounds are created once in setUpScreenElements. Every path in this class that
     * calls setScreen afterwards also stops and disposes all eight.
     */
    Sound quejido;Sound cargar;Sound disparo;Sound aleteo;Sound aleteo2;Sound achu;Sound ladrido;Sound patos;

// ----- CONSTRUCTOR -----

    public Piperdiz2_n14(Game game, String pantalla, AdHandler adHandler) {
        // Inside this constructor the name pantalla means the String parameter passed to
        // AbstractScreen, not the overlay field of the same name.
        super(game, pantalla);
        // Order matters. setUpScreenElements creates negro and the sounds, setUpPaloma creates the
        // scenery and the intro actors, and setUpMenu builds the counters and loads them.
        // setUpInfoPanel builds cartucho, caja and the zones. setUpActors then fills every
        // remaining field that checkCollision reads before the first render calls it.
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
        // negro is 1300 wide and 1008 - 318 = 690 high, placed at the origin. It starts
        // transparent and is later faded to opaque to cover the fade-out transitions.
        negro = new EmptyAbstractActor(1300, 1008 - 318, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // Zero alpha over zero duration hides negro from the first frame while it stays on the
        // stage. The fade paths later re-add it so that it sits above everything before it turns
        // opaque.
        alpha = new AlphaAction(); alpha.setAlpha(0f); alpha.setDuration(0f); negro.addAction(alpha); getStage().addActor(negro);
        setBackgroundTexture(Assets.img_fondo2);

        aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3")); aleteo.setLooping(0, true);
        aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3")); aleteo2.setLooping(0, true);
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3")); disparo.setLooping(0, true);
        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3")); cargar.setLooping(0, true);
        quejido = Gdx.audio.newSound(Gdx.files.internal("quejido.mp3")); quejido.setLooping(0, true);
        achu = Gdx.audio.newSound(Gdx.files.internal("aup.mp3")); achu.setLooping(0, true);
        ladrido = Gdx.audio.newSound(Gdx.files.internal("ladrido.mp3")); ladrido.setLooping(0, true);
        patos = Gdx.audio.newSound(Gdx.files.internal("pato2.mp3")); patos.setLooping(0, true);

    }

    private void setUpPaloma() {
        // fondobis is the only background that never receives startMoving, and it is added first
        // so the moving copies draw over it. At a position ratio of 1 it is centred on x 1200 and
        // spans x 0 to 2400.
        fondobis = new Fondo(2400, 600, true);
        fondobis.setPosition(1200*AppSettings.getWorldPositionXRatio() - fondobis.getWidth()/2, AppSettings.getWorldPositionYRatio() * 0);
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);
        fondo = new Fondo(2400, 600, true);
        fondo.setPosition(1200*AppSettings.getWorldPositionXRatio() - fondo.getWidth()/2, AppSettings.getWorldPositionYRatio() * 0);
        fondo.setTextureRegion(Assets.img_fondo, true);
        // Every scrolling piece gets this same velocidad, so they keep their spacing relative to each
        // other as they move.
        float velocidad = -100*AppSettings.getWorldPositionXRatio();
        // startMoving takes the stage width and the shared speed. The same call is made later with
        // a speed of 0 or -20 times the ratio to stop or slow the scroll.
        fondo.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo);
        // With a ratio of 1, fondo covers x 0 to 2400 and fondo2 starts at 3650 - 1200 = 2450.
        // That leaves a 50-unit gap between them, and fondo2 is also 6 units taller.
        fondo2 = new Fondo(2400, 606, true);
        fondo2.setPosition(3650*AppSettings.getWorldPositionXRatio() - fondo2.getWidth()/2, AppSettings.getWorldPositionYRatio() * 0);
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo2);

        // piperdiz is centred at (900, 150), so at a ratio of 1 it spans y 145 to 155. That
        // already overlaps braco1's y range of 67.5 to 152.5, so the test in checkCollision
        // becomes true as soon as piperdiz's x range reaches braco1's range of 135 to 265.
        piperdiz = new Pieza(10, 10, true);
        piperdiz.setPosition(900*AppSettings.getWorldPositionXRatio() - piperdiz.getWidth()/2, 150*AppSettings.getWorldPositionYRatio() - piperdiz.getHeight()/2);
        piperdiz.setTextureRegion(Assets.img_negro, false);
        piperdiz.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(piperdiz);
        piperdiz2 = new Pieza(15, 18, true);
        // This only works after piperdiz has been positioned. It copies that Y and sits 90 units
        // to the right, and the shared velocidad keeps the 90-unit gap while both move.
        piperdiz2.setY(piperdiz.getY()); piperdiz2.setX(piperdiz.getX() + 90);
        piperdiz2.setAnimation(Assets.anim_piezaper, true, true);
        piperdiz2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(piperdiz2);


        // braco1 is 130x85 and centred at (200, 110). No action moves it until the sequence
        // starts, so only the pan listener below or piperdiz's arrival changes when the overlap
        // happens.
        braco1 = new Braco(130, 85, true);
        braco1.setPosition(200*AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, 110*AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2);
        braco1.setAnimation(Assets.anim_busca, true, true);
        braco1.addListener(new ActorGestureListener() {
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                // Only Y changes, and both drag deltas are added to it. Dragging 4 right and 3 up
                // moves the touched actor 7 up, and dragging 5 left moves it 5 down; X is kept as
                // it is.
                getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
            }
        });
        getStage().addActor(braco1);
        tiradoranda = new Tren(162, 200, true);
        tiradoranda.setPosition(90*AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2, 155*AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        // tiradoranda walks from centre (90, 155) to centre (150, 180) over 6.9 s. The piperdiz
        // block later copies its position into tirador2 and then removes it.
        tiradoranda.addAction(Actions.moveTo(150*AppSettings.getWorldPositionXRatio()- tiradoranda.getWidth()/2, 180*AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2, 6.9f));
        getStage().addActor(tiradoranda);
    }

    @Override
    public void setUpMenu() {
        // At a ratio of 1, rayamuerta spans x -100 to 1400 and y 155.5 to 160.5. abapeon is the
        // only actor tested against it.
        rayamuerta = new EmptyAbstractActor(1500, 5, true);
        rayamuerta.setTextureRegion(Assets.img_negro, false);
        rayamuerta.setPosition(-100* AppSettings.getWorldPositionXRatio(), 158*AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight()/2);
        getStage().addActor(rayamuerta);

        // rayamuertaalta spans y 197.5 to 202.5. Six falling actors turn into carcasses when they
        // reach it: abatida, abatida2, abatido, abapatoiz, abatidavu and abatidavuiz.
        rayamuertaalta = new EmptyAbstractActor(1500, 5, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition(-100* AppSettings.getWorldPositionXRatio(), 200*AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight()/2);
        getStage().addActor(rayamuertaalta);

        // rayaliebre is a 5-wide vertical bar at x 1250 (scaled), and its 2200 height is centred
        // on y 0, so it spans y -1100 to 1100. liebre running toward x 1300 overlaps it and
        // escapes, while liebre actors parked at (1300, 1300) sit above its top.
        rayaliebre = new EmptyAbstractActor(5, 2200, true);
        rayaliebre.setTextureRegion(Assets.img_negro, false);
        rayaliebre.setPosition(1250*AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0 - rayaliebre.getHeight()/2);
        getStage().addActor(rayaliebre);

        // rayapieza covers x 0 to 5 and y 0 to 1200 from the origin. Because topepieza is later
        // placed at x 0, it overlaps at once and the end-of-pass block runs on the next frame.
        rayapieza = new EmptyAbstractActor(5, 1200, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        getStage().addActor(rayapieza);

        // At a ratio of 1, finliebre and topefin share the spot x 0 to 25, y 57.5 to 82.5, and
        // neither is added to the stage here. Both return paths move the dog to corner (0, 45),
        // where its 130x85 rectangle covers them.
        finliebre = new EmptyAbstractActor(25, 25, true);
        finliebre.setTextureRegion(Assets.img_negro, false);
        finliebre.setPosition(AppSettings.getWorldPositionXRatio() * 0, 70*AppSettings.getWorldPositionYRatio() - finliebre.getHeight()/2);

        topefin = new EmptyAbstractActor(25, 25, true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(AppSettings.getWorldPositionXRatio() * 0, 70*AppSettings.getWorldPositionYRatio() - topefin.getHeight()/2);

        // canula is added to the stage only by the reload callbacks, at the moment cartuchos drops
        // to 0.
        canula = new EmptyAbstractActor(85, 200, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition( 210*AppSettings.getWorldPositionXRatio() - canula.getWidth()/2, 148*AppSettings.getWorldPositionYRatio() - canula.getHeight()/2 );

        fuentePuntos = new BitmapFont();
        puntuacion = new PuntuacionActor(fuentePuntos);
        puntuacion.setPosition(10*AppSettings.getWorldPositionXRatio() - puntuacion.getWidth()/2, 540*AppSettings.getWorldPositionYRatio() - puntuacion.getHeight()/2);
        // This 0, and the other starting values below, are replaced by the Preferences reads at
        // the end of this method. Those reads also default to 0 when no value is stored.
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);
        fuenteFallos = new BitmapFont();
        fallos = new FallosActor(fuenteFallos);
        fallos.setPosition(210*AppSettings.getWorldPositionXRatio() - fallos.getWidth()/2, 540*AppSettings.getWorldPositionYRatio() - fallos.getHeight()/2);
        fallos.falladas =0;
        getStage().addActor(fallos);
        fuenteMarcador = new BitmapFont();
        marcador = new MarcadorActor(fuenteMarcador);
        // marcador is centred at y 1500, above the 600-unit-high backgrounds. The piperdiz block
        // removes it from the stage.
        marcador.setPosition(1000*AppSettings.getWorldPositionXRatio() - marcador.getWidth()/2, 1500*AppSettings.getWorldPositionYRatio() - marcador.getHeight()/2);
        marcador.nivel =1;
        getStage().addActor(marcador);
        fuenteBalas = new BitmapFont();
        balas = new BalasActor(fuenteBalas);
        balas.setPosition(10*AppSettings.getWorldPositionXRatio() - balas.getWidth()/2, 75*AppSettings.getWorldPositionYRatio() - balas.getHeight()/2);
        balas.balas = 0;
        getStage().addActor(balas);
        fuenteCartuchos = new BitmapFont();
        cartuchos = new CartuchosActor(fuenteCartuchos);
        cartuchos.setPosition(170*AppSettings.getWorldPositionXRatio() - cartuchos.getWidth()/2, 75*AppSettings.getWorldPositionYRatio() - cartuchos.getHeight()/2);
        cartuchos.cartuchos = 0;
        getStage().addActor(cartuchos);

        // Each counter lives in its own Preferences file under a key of the same name. prefes
        // (nivel_cazamenor) is written only when the level is passed, and the other four are
        // written back only before Pimata_n14 is shown. The fade paths to Nivel_14 therefore keep
        // no counter changes made since the last save.
        prefes = Gdx.app.getPreferences("nivel_cazamenor"); prefes2 = Gdx.app.getPreferences("puntos_cazamenor"); puntuacion.puntos= prefes2.getLong("puntos_cazamenor", 0);
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor"); fallos.falladas= prefes3.getLong("fallos_cazamenor",0);
        prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor"); cartuchos.cartuchos= prefes4.getLong("cartuchos_cazamenor",0);
        prefes5 = Gdx.app.getPreferences("tiros_cazamenor"); balas.balas= prefes5.getLong("tiros_cazamenor",0);
    }

    private void setUpActors() {
        // None of these actors is added to the stage. The ones later tested against animals, lines
        // or bala are placed thousands of scaled units from the play area, so no test matches
        // before the step that builds the real actor has run. bala starts as a 35x35 actor at the
        // origin.
        bala = new  EmptyAbstractActor(35, 35,false);
        topeliebre = new  EmptyAbstractActor(35, 35,false);
        perdizmu = new  EmptyAbstractActor(35, 35,false);
        perdizmu2 = new  EmptyAbstractActor(35, 35,false);

        perdizmuvuiz = new  EmptyAbstractActor(35, 35,false);
        pantalla = new  EmptyAbstractActor(35, 35,false);
        pantalla2 = new  EmptyAbstractActor(35, 35,false);


        // tiradorcarga and tirador2 only get temporary actors here. The piperdiz block builds the
        // tirador2 that is actually shown, and each reload builds its own tiradorcarga.
        tiradorcarga = new Tren(135, 135,false);
        tiradorcarga.setPosition(2300*AppSettings.getWorldPositionXRatio(),2300*AppSettings.getWorldPositionYRatio());
        tirador2 = new Tren(135, 135,false);
        tirador2.setPosition(2300*AppSettings.getWorldPositionXRatio(),2300*AppSettings.getWorldPositionYRatio());

        braco = new Braco(135, 135,false);
        braco.setPosition(5000*AppSettings.getWorldPositionXRatio(),5000*AppSettings.getWorldPositionYRatio());
        bracoco = new Braco(135, 135,false);
        bracoco.setPosition(1300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
        bracofa = new Braco(135, 135,false);
        bracofa.setPosition(1300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());

        mira = new Tren(135, 135,false);
        mira.setPosition(4300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());

        perdiz = new Tren(135, 135,false);
        perdiz.setPosition(1300*AppSettings.getWorldPositionXRatio(),6300*AppSettings.getWorldPositionYRatio());
        perdiz2 = new Tren(135, 135,false);
        perdiz2.setPosition(1300*AppSettings.getWorldPositionXRatio(),7300*AppSettings.getWorldPositionYRatio());
        perdizvu = new Tren(135, 135,false);
        perdizvu.setPosition(1300*AppSettings.getWorldPositionXRatio(),7300*AppSettings.getWorldPositionYRatio());
        perdizvuiz = new Tren(135, 135,false);
        perdizvuiz.setPosition(1300*AppSettings.getWorldPositionXRatio(),7300*AppSettings.getWorldPositionYRatio());

        liebre = new Tren(135, 135,false);
        liebre.setPosition(7300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
        liebre0 = new Tren(135, 135,false);
        liebre0.setPosition(7300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());

        patoiz = new Tren(135, 135,false);
        patoiz.setPosition(7300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());

        faisan = new Tren(135, 135,false);
        faisan.setPosition(1300*AppSettings.getWorldPositionXRatio(),6300*AppSettings.getWorldPositionYRatio());
        peon = new Fondo(135, 135,false);
        peon.setPosition(1300*AppSettings.getWorldPositionXRatio(),6300*AppSettings.getWorldPositionYRatio());
        peon2 = new Fondo(135, 135,false);
        peon2.setPosition(1300*AppSettings.getWorldPositionXRatio(),6300*AppSettings.getWorldPositionYRatio());

        peonvu = new Tren(135, 135,false);
        peonvu.setPosition(1300*AppSettings.getWorldPositionXRatio(),6300*AppSettings.getWorldPositionYRatio());
        peonvubis = new Tren(135, 135,false);
        peonvubis.setPosition(1300*AppSettings.getWorldPositionXRatio(),6300*AppSettings.getWorldPositionYRatio());
        peonvu2 = new Tren(135, 135,false);
        peonvu2.setPosition(1300*AppSettings.getWorldPositionXRatio(),6300*AppSettings.getWorldPositionYRatio());
        peonvu2bis = new Tren(135, 135,false);
        peonvu2bis.setPosition(1300*AppSettings.getWorldPositionXRatio(),6300*AppSettings.getWorldPositionYRatio());

        abapeon = new Tren(135, 135,false);
        abapeon.setPosition(1300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
        abatida = new Tren(135, 135,false);
        abatida.setPosition(1300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
        abatida2 = new Tren(135, 135,false);
        abatida2.setPosition(1300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
        abatidavu = new Tren(135, 135,false);
        abatidavu.setPosition(8800*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
        abatidavuiz = new Tren(135, 135,false);
        abatidavuiz.setPosition(8800*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
        abatido = new Tren(135, 135,false);
        abatido.setPosition(1300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
        abapatoiz = new Tren(135, 135,false);
        abapatoiz.setPosition(1300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());

        topepieza = new Tren(135, 135,false);
        topepieza.setPosition(2300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());

        perdizmuvu = new Fondo(135, 135,false);
        perdizmuvu.setPosition(2300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
    }

    @Override
    public void render(float delta) {
        // checkCollision runs once per frame, after super.render.
        super.render(delta);

        checkCollision();
    }

		 /**
		  * The blocks run in the order written, and each checks one pair of fields. A block that
		  * fires replaces the fields it tested, so later blocks in the same call already see the
		  * new actors. That is why a bala that hits an animal cannot also count as a miss in the
		  * same frame: the miss test comes near the end.
		  */
		 private void checkCollision(){



// Entry point of the script, reached when the scrolling piperdiz meets braco1.
if(CollisionDetector.getActorsCollisionFromRectangles(braco1, piperdiz)){                //BRACO1 colisiona con la pieza

// This clears the intro. piperdiz, piperdiz2, the walking tiradoranda, marcador and braco1 leave
// the stage, and new actors copy their last positions below, since a removed actor keeps its
// coordinates.
piperdiz.remove();
piperdiz2.remove();
tiradoranda.remove();
marcador.remove();
tirador2.remove();
braco1.remove();

// 0 times the ratio is 0, so restarting fondo and fondo2 with this speed holds the scenery still
// while the dog and the shooter move into place. piperdiz and piperdiz2, the only other scrolling
// actors, were removed just above.
final float velocidad = 0.0F * AppSettings.getWorldPositionXRatio();
this.fondo.startMoving(this.getStage().getWidth(), velocidad, true);
this.fondo2.startMoving(this.getStage().getWidth(), velocidad, true);


piperdiz2bis = new Pieza(15.0F, 18.0F, true);
piperdiz2bis.setY(piperdiz2.getY());
piperdiz2bis.setX(piperdiz2.getX());
piperdiz2bis.setAnimation(Assets.anim_piezaper2, true, false);
this.getStage().addActor(piperdiz2bis);

	// braco starts where braco1 was and walks to centre (290, 130) in 1.9 s. From here on braco is
	// the dog the later Runnables steer, and braco1 is parked at the end of this block.
	braco = new Braco(130.0F, 85.0F, true);
	braco.setY(braco1.getY());
	braco.setX(braco1.getX());
	braco.setAnimation(Assets.anim_busca,true,true);
	braco.setAnimationMomentary(Assets.anim_gatea,true,Assets.anim_muestra6,false,false);
	braco.addAction(Actions.sequence(
	Actions.moveTo(290.0F * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2, 130.0F * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2, 1.9f)
	));
     this.getStage().addActor(braco);
   
// tirador2 takes tiradoranda's position. Its moveTo centres it with tiradoranda's width and
// height, which equal its own 162x200, so it ends centred on (190, 165).
tirador2 = new Tren(162.0F, 200.0F, true);
tirador2.setY(tiradoranda.getY());
tirador2.setX(tiradoranda.getX());
tirador2.setAnimation(Assets.anim_anda,true,true);
tirador2.setAnimationMomentary(Assets.anim_para,true,Assets.anim_para2,false,false);
// The 0.9 s walk plus the 3 s delay means tiradorachu, the tappable shooter, appears 3.9 s after
// the collision. Until then no touch can start the flush.
tirador2.addAction(Actions.sequence(
Actions.moveTo(190.0F * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2.0F, 165.0F * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2.0F, 0.9f),
Actions.delay(3f),
Actions.run(new Runnable() {
@Override
public void run() {

// tiradorachu is drawn on top of tirador2 at the same position. Tapping it starts the flush.
tiradorachu = new Tren(162.0F, 200.0F, true);
tiradorachu.setY(tirador2.getY());
tiradorachu.setX(tirador2.getX());
tiradorachu.setAnimation(Assets.anim_para2,true,true);

tiradorachu.addListener(new ActorGestureListener(){
@Override
public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
super.touchUp(event, x, y, pointer, button);
// tiradorachu removes itself at once, so the same tap cannot start the flush twice.
tiradorachu.remove();

achu.play();
piperdiz2bis.remove();
// tirador2 plays anim_achucha and then anim_apunta. 2.3 s later the scenery starts moving again
// and braco walks off to the first flush point.
tirador2.setAnimationMomentary(Assets.anim_achucha,true,Assets.anim_apunta,false,false);
tirador2.addAction(Actions.sequence(

Actions.delay(2.3f),
Actions.run(new Runnable() {
@Override
public void run() {

// The scenery scrolls slowly, at -20 times the ratio, and tirador2.velocidad.x is set to -20
// during braco's 4.2 s walk. Both are set back to 0 when the walk ends.
final float velocidad2 = -20.0F * AppSettings.getWorldPositionXRatio();
fondo.startMoving(getStage().getWidth(), velocidad2, true);
fondo2.startMoving(getStage().getWidth(), velocidad2, true);


tirador2.velocidad.x = -20.0f;
tirador2.setAnimationMomentary(Assets.anim_descansa,true,Assets.anim_descansa2,false,false);


braco.setAnimation(Assets.anim_gatea,true,true);
braco.addAction(Actions.sequence(
Actions.moveTo(350.0F * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2, 150.0F * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2, 4.2f),
Actions.run(new Runnable() {
@Override
public void run() {


// From here on the scenery stays still, because every later startMoving call on fondo and fondo2
// in this class passes a speed of 0.
final float velocidad3 = 0.0F * AppSettings.getWorldPositionXRatio();
fondo.startMoving(getStage().getWidth(), velocidad3, true);
fondo2.startMoving(getStage().getWidth(), velocidad3, true);


tirador2.velocidad.x = 0.0f;

// peon2 and peon are 50x50 ground actors centred at (450, 150) and (490, 155). They can be shot
// during the 1.7 s before braco's next step removes them and releases the flying copies.
peon2 = new Fondo(50f, 50f, true);
peon2.setPosition(450.0F * AppSettings.getWorldPositionXRatio() - peon2.getWidth() / 2.0F, 150.0F * AppSettings.getWorldPositionYRatio() - peon2.getHeight() / 2.0F);
peon2.setAnimation(Assets.anim_peon1, true, true);
peon2.setAnimationMomentary(Assets.anim_peonasoma2, true, Assets.anim_peon11,false,false);
getStage().addActor(peon2);
 

peon = new Fondo(50f, 50f, true);
peon.setPosition(490.0F * AppSettings.getWorldPositionXRatio() - peon.getWidth() / 2.0F, 155.0F * AppSettings.getWorldPositionYRatio() - peon.getHeight() / 2.0F);
peon.setAnimation(Assets.anim_peon1, true, true);
peon.setAnimationMomentary(Assets.anim_peonasoma,true,Assets.anim_peon2,false,false);
getStage().addActor(peon);

	  // Removing and re-adding moves each zone to the end of the stage's children. In scene2d the
	  // later children draw on top and are hit-tested first, so the zones stay above the actors
	  // just added. zona9 goes after zona0, so where the two overlap zona9 gets the touch. The
	  // overlays come last, and zona8 is not part of this list.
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

// With the zones live, braco points and tirador2 aims. The 1.7 s delay below is the window in
// which peon and peon2 are still on the ground.
braco.setAnimation(Assets.anim_muestra6,true,true);
tirador2.setAnimation(Assets.anim_apunta,true,true);
braco.addAction(Actions.sequence(
Actions.delay(1.7f),
Actions.run(new Runnable() {
@Override
public void run() {
// The flying copies take peon's and peon2's positions at the moment this Runnable runs. If peon
// was shot first, its field already holds the actor parked at (1300, 1300), and peonvu starts from
// there.
peon.remove();
peon2.remove();
// Calling play twice starts two overlapping instances of the same sound.
aleteo.play();
aleteo.play();

// peonvu starts at peon's corner, which is x 465 at a ratio of 1. It slides 21 left in 0.3 s to x
// 444 and then climbs by (1250, 950) over 5.9 s, ending near x 1694, past the right edge of the
// 1300-wide negro.
peonvu = new Tren(60f,60f,true);
peonvu.setY(peon.getY());
peonvu.setX(peon.getX());
peonvu.setAnimation(Assets.anim_perdizsale,true,true);
peonvu.setAnimationMomentary(Assets.anim_perdizvu1,true,Assets.anim_perdizvu,false,false);
peonvu.velocidad.x = 70.0f;
peonvu.addAction(Actions.sequence(
Actions.moveBy(-21.0F, 0.0F,0.3f),
Actions.parallel(
Actions.moveBy(1250.0F, 950.0F, 5.9f),
Actions.rotateBy(9.0f,0.2f)
)
));   
getStage().addActor(peonvu);


// peonvu2 starts 5 right and 3 up from peon2's corner and flies on a flatter line: (90, 110) in
// 0.9 s, then (1150, 600) over 5.5 s. Shooting either bird of this pair runs a block that releases
// the other one as peonvu2bis or peonvubis.
peonvu2 = new Tren(55f,60f,true);
peonvu2.setY(peon2.getY()+3);
peonvu2.setX(peon2.getX()+5);
peonvu2.setAnimation(Assets.anim_perdizvu,true,true);
peonvu2.velocidad.x = 150.0f;
peonvu2.addAction(Actions.sequence(
Actions.moveBy(90.0F, 110.0F,0.9f),
Actions.parallel(
Actions.moveBy(1150.0F, 600.0F, 5.5f)
)
));   
peonvu2.setAnimationMomentary(Assets.anim_perdizsale,true,Assets.anim_perdizvu2,false,false);
getStage().addActor(peonvu2);

	  // Re-appended again so the zones and overlays stay above the two new flyers.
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

  
  
   // braco walks to centre (550, 220) in 2.4 s and then moves by (20, 30) in 2.2 s, so perdizvuiz
   // flushes 4.6 s after the pair.
   braco.setAnimationMomentary(Assets.anim_deculo,true,Assets.anim_deculo2,false,false);
   braco.addAction(Actions.sequence(
   Actions.moveTo(550.0F * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2, 220.0F * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2, 2.4f),
   Actions.moveBy(20f,30f,2.2f),
   Actions.run(new Runnable() {
@Override
public void run() {
aleteo.play();

// perdizvuiz is centred at (450, 270) and flies left and up: 17 right in 0.3 s, then (-50, 700)
// over 3.9 s.
perdizvuiz = new Tren(65f,65f,true);
perdizvuiz.setPosition(450.0F * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth() / 2.0F, 270.0F * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight() / 2.0F);
perdizvuiz.velocidad.x = -190.0f;
perdizvuiz.setAnimation(Assets.anim_liebre,true,true);
perdizvuiz.addAction(Actions.sequence(
Actions.moveBy(17.0F, 0.0F,0.3f),
Actions.parallel(
Actions.moveBy(-50.0F, 700.0F, 3.9f),
Actions.rotateBy(-19.0f,0.2f)
)
));   
perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz,true,Assets.anim_perdizvuiz,false,false);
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

// braco turns back: 60 left in 1.4 s, then to centre (330, 255) in 4.4 s. faisan therefore flushes
// 5.8 s after perdizvuiz.
braco.setAnimationMomentary(Assets.anim_deculo3iz,true,Assets.anim_gateaiz,false,false);
braco.addAction(Actions.sequence(
Actions.moveBy(-60.0F, 0.0F,1.4f),
Actions.moveTo(330.0F * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2, 255.0F * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2, 4.4f),
Actions.run(new Runnable() {
@Override
public void run() {
aleteo.play();

// faisan is 76x70 and centred at (310, 260). It steps 17 left and then climbs by (650, 700) over
// 5.9 s.
faisan = new Tren(76.0F, 70.0F,true);
faisan.setPosition(AppSettings.getWorldPositionXRatio()*310.0F - faisan.getWidth()/2 , AppSettings.getWorldPositionYRatio()*260.0F - faisan.getHeight()/2);
faisan.setAnimation(Assets.anim_faisan,true,true);
faisan.velocidad.x = 70.0f;
faisan.addAction(Actions.sequence(
Actions.moveBy(-17.0F, 0.0F,0.3f),
Actions.parallel(
Actions.moveBy(650.0F, 700.0F, 5.9f)
)
));   

faisan.setAnimationMomentary(Assets.anim_faisansale,true,Assets.anim_faisan,false,false);
getStage().addActor(faisan);
  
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


  // braco reaches centre (310, 257) in 0.6 s and holds for 4.5 s, so perdizvu flushes 5.1 s after
  // faisan.
  braco.setAnimationMomentary(Assets.anim_muestraiz,true,Assets.anim_muestraiz2,false,false);
  braco.addAction(Actions.sequence(
   Actions.moveTo(AppSettings.getWorldPositionXRatio()*310.0F - braco.getWidth()/2 , 257.0F * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2,0.6f),
   Actions.delay(4.5f),
   Actions.run(new Runnable() {
@Override
public void run() {
aleteo.play();

// perdizvu is centred at (230, 225). After a 17-unit step left it climbs by (650, 700) over 7.9 s,
// slower than faisan over the same distance.
perdizvu = new Tren(65f,65f,true);
perdizvu.setPosition(230.0F * AppSettings.getWorldPositionXRatio() - perdizvu.getWidth() / 2.0F, 225.0F * AppSettings.getWorldPositionYRatio() - perdizvu.getHeight() / 2.0F);
perdizvu.setAnimation(Assets.anim_perdizvu,true,true);
perdizvu.velocidad.x = 70.0f;
perdizvu.addAction(Actions.sequence(
Actions.moveBy(-17.0F, 0.0F,0.3f),
Actions.parallel(
Actions.moveBy(650.0F, 700.0F, 7.9f),
Actions.rotateBy(9.0f,0.2f)
)
));   
perdizvu.setAnimationMomentary(Assets.anim_perdizvu1,true,Assets.anim_perdizvu,false,false);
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

// A 0.7 s step of (-30, -5) leads into the liebre0 run.
braco.setAnimation(Assets.anim_arrancaiz,true,true);
braco.addAction(Actions.sequence(
Actions.moveBy(-30f,-5f,0.7f),
Actions.run(new Runnable() {
@Override
public void run() {
ladrido.play();

// liebre0 is 95x52 and centred at (180, 210). It hops 5 up in 0.4 s, runs to centre (900, 90) over
// 2.5 s and on to centre (1300, 90) over 1.8 s, but the Runnable below replaces it after 1.7 s.
liebre0 = new Tren(95.0F, 52.0F,true);
liebre0.setPosition(180.0F * AppSettings.getWorldPositionXRatio() - liebre0.getWidth() / 2.0F, 210.0F * AppSettings.getWorldPositionYRatio() - liebre0.getHeight() / 2.0F);
liebre0.setAnimation(Assets.anim_liebre,true,true);
liebre0.addAction(Actions.sequence(
Actions.parallel(
Actions.moveBy(0f,5f,0.4f),
Actions.rotateBy(-3.0f,0.2f)
),
Actions.parallel(
Actions.moveTo(900.0F * AppSettings.getWorldPositionXRatio() - liebre0.getWidth()/2, 90.0F * AppSettings.getWorldPositionYRatio() - liebre0.getHeight()/2,2.5f),
Actions.rotateBy(-2.0f,0.2f)
),
Actions.parallel(    
Actions.moveTo(1300.0F * AppSettings.getWorldPositionXRatio() - liebre0.getWidth()/2, 90.0F * AppSettings.getWorldPositionYRatio() - liebre0.getHeight()/2,1.8f),
Actions.rotateBy(5.0f,0.2f)
)
));   
getStage().addActor(liebre0);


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
	  	  	  


// This is braco's chase: (-70, -25) in 1.4 s, centre (850, 100) in 3.9 s, then centre (1300, 90)
// in 4.2 s, 9.5 s in all. It runs at the same time as the second sequence added just after it.
braco.setAnimationMomentary(Assets.anim_giraiz2,true,Assets.anim_corre2,false,false);
braco.addAction(Actions.sequence(
Actions.moveBy(-70.0F, -25.0F,1.4f),
Actions.moveTo(850.0F * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2, 100.0F * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2,3.9f),
Actions.parallel(
Actions.moveTo(1300.0F * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2, 90.0F * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2,4.2f),
Actions.rotateBy(5.0f,0.2f)
)));
// This second action fires 1.7 s in, when liebre0 is 1.3 s into its 2.5 s leg. liebre carries on
// from liebre0's current spot: it covers the remaining stretch to (900, 90) in 1.1 s instead of
// 1.2 s and then takes the same 1.8 s to reach (1300, 90).
braco.addAction(Actions.sequence(
Actions.delay(1.7f),
Actions.run(new Runnable() {
@Override
public void run() {

liebre0.remove();

liebre = new Tren(95.0F, 52.0F,true);
liebre.setY(liebre0.getY());
liebre.setX(liebre0.getX());
liebre.setAnimation(Assets.anim_liebre,true,true);
// At a ratio of 1, liebre's final x range is 1252.5 to 1347.5, which overlaps rayaliebre's 1250 to
// 1255. A liebre that is not shot therefore reaches the escape block.
liebre.addAction(Actions.sequence(
Actions.moveTo(900.0F * AppSettings.getWorldPositionXRatio() - liebre.getWidth()/2, 90.0F * AppSettings.getWorldPositionYRatio() - liebre.getHeight()/2,1.1f),
Actions.moveTo(1300.0F * AppSettings.getWorldPositionXRatio() - liebre.getWidth()/2, 90.0F * AppSettings.getWorldPositionYRatio() - liebre.getHeight()/2,1.8f)));
getStage().addActor(liebre);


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



     // liebre0 becomes a 0x0 actor at (13300, 2300) scaled and is not added, so the liebre0 shot
     // test stops matching once liebre has taken over.
     liebre0 = new Tren(0f,0f,false);
     liebre0.setPosition(13300.0F * AppSettings.getWorldPositionXRatio(), 2300.0F * AppSettings.getWorldPositionYRatio()); 

	
  }  //run  
  }))); 
  }  //run  
  }))); 
  }  //run  
  }))); 
  }  //run  
  }))); 
  }  //run  
  }))); 
  }  //run  
  }))); 
  }  //run  
  }))); 
}  //run  
})));             
 } //tocado
		 


// Releasing tiradorachu arms the first shot. A 2x2 bala is placed 10 right and 140 up from
// tirador2's corner, mira is added to the stage, and the zones are appended above them. At this
// point mira is still the 135x135 actor from setUpActors; a 35x35 sight is built later by the
// reset and reload steps.
public void touchUp(InputEvent event, float x, float y, int pointer, int button) {


super.touchUp(event, x, y, pointer, button);

bala = new EmptyAbstractActor(2f,2f,true);
bala.setTextureRegion(Assets.img_negro,false);
bala.setY(tirador2.getY()+140);
bala.setX(tirador2.getX()+10);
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

// tiradorachu is added above tirador2, and balas is appended after it so the shell count stays on
// top.
getStage().addActor(tiradorachu);
getStage().addActor(balas);

 }  //run   			
}))); 
	
// The new tirador2 is appended, then balas, so the counter draws above the shooter.
this.getStage().addActor(tirador2);
this.getStage().addActor(balas);



// braco1, piperdiz and piperdiz2 are pointed at new actors that are not added and lie thousands of
// scaled units away, so this block cannot fire again. braco1 is rebuilt when the dog returns.
braco1 = new Braco(0.0F, 0.0F,false);
braco1.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 4000.0F * AppSettings.getWorldPositionYRatio());
piperdiz = new Pieza(0.0F, 0.0F,false);
piperdiz.setPosition(13300.0F * AppSettings.getWorldPositionXRatio(), 2300.0F * AppSettings.getWorldPositionYRatio());
piperdiz2 = new Pieza(0.0F, 0.0F,false);
piperdiz2.setPosition(2300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());



	  // The zones first reach the stage when tiradorachu is released, so they are not shown during
	  // the intro.
	  zona1.remove();
	  zona2.remove();
	  zona3.remove();
	  zona4.remove();
	  zona5.remove();
	  zona6.remove();
	  zona7.remove();	
	  zona0.remove();	  	
	  zona9.remove();	  	  

}  //FIN COLISION CON PIEZA




if(CollisionDetector.getActorsCollisionFromRectangles(braco, topeliebre)){  



// braco reaching topeliebre means it has found the shot liebre. The bar, the carcass and the
// running braco are removed, and bracoco takes over from the same spot to carry the liebre back.
topeliebre.remove();
liebremu.remove();
braco.remove();
patos.play();


bracoco = new Braco(130.0F, 85.0F, true);
bracoco.setY(braco.getY());
bracoco.setX(braco.getX());
bracoco.setAnimation(Assets.anim_cobraliebre,true,true);
bracoco.velocidad.x = -0.0f;
// bracoco waits 0.7 s, moves 20 right in 0.6 s, switches animation and waits 2.5 s more. perdiz2
// and patoiz therefore appear 3.8 s after braco reaches the bar.
bracoco.addAction(Actions.sequence(
Actions.delay(0.7f),
Actions.moveBy(20F, 0.0F,0.6f),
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
// perdiz2 rises from 30 left and 10 below bracoco's corner. It steps (-15, -20) in 0.3 s and then
// (-450, 190) over 1.9 s, and it is the target of the perdiz2 shot test.
perdiz2 = new Tren(70f,70f,true);
perdiz2.setY(bracoco.getY() - 10);
perdiz2.setX(bracoco.getX() - 30);
perdiz2.setAnimation(Assets.anim_perdizsubeiz,true,true);
perdiz2.velocidad.y = 150.0f;
perdiz2.addAction(Actions.sequence(
Actions.moveBy(-15.0F, -20.0F,0.3f),
Actions.moveBy(-450.0F, 190.0F,1.9f)
));   

perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz,true,Assets.anim_perdizsubeiz,false,false);


// patoiz, 65x80, enters centred at (1150, 250) and crosses to the left by (-950, 320) over 5 s.
patoiz = new Tren(65f,80f,true);
patoiz.setPosition(1150.0F * AppSettings.getWorldPositionXRatio() - patoiz.getWidth() / 2.0F, 250.0F * AppSettings.getWorldPositionYRatio() - patoiz.getHeight() / 2.0F);
patoiz.setAnimation(Assets.anim_patoiz,true,true);
patoiz.velocidad.x = -150.0f;
patoiz.addAction(Actions.sequence(
Actions.parallel(
Actions.moveBy(-950.0F, 320.0F, 5.0f),
Actions.rotateBy(0f,0.2f)
)
));   
getStage().addActor(patoiz);


   getStage().addActor(perdiz2);

bracoco.setAnimation(Assets.anim_traeliebre,true,true);
// This moveTo puts bracoco's corner at the unscaled point (0, 45). finliebre, added in the same
// step, lies inside that end rectangle, so the finliebre test fires when bracoco arrives 4.9 s
// later.
bracoco.addAction(Actions.moveTo(0F, 45.0F, 4.9f));

getStage().addActor(finliebre);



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


}  //run  
}))); 

}  //run  
}))); 

// bracoco is appended first and balas after it, so the counter stays on top.
this.getStage().addActor(bracoco);
this.getStage().addActor(balas);


// braco moves to an unadded actor at (5300, 1300) scaled, and liebremu and topeliebre become
// unadded 2x2 actors at the origin. This block therefore cannot fire again.
braco = new Braco(80.0F, 80.0F, false);
braco.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());
liebremu.setTextureRegion(Assets.img_negro,false);
liebremu = new EmptyAbstractActor(2.0F, 2.0F,false);
topeliebre.setTextureRegion(Assets.img_negro,false);
topeliebre = new EmptyAbstractActor(2.0F, 2.0F,false);

}  //FIN COLISION CON TOPE LIEBRE






if(CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)){  // BRACO COLISIONA CON FINAL DE ESCENARIO


// bracofa reaching topefin ends the return that follows a liebre escape. caja and cartucho are
// removed so that no reload can start while braco1 walks back.
bracofa.remove();
caja.remove();
cartucho.remove();

tirador2.setAnimation(Assets.anim_descansa3, true, true);
	     
// braco1 is rebuilt at 130x85 at bracofa's spot. Its sequence steps (-40, -10) in 1.9 s, shrinks
// to 0.95 in 1.2 s and waits 1.1 s, so the inner Runnable runs 4.2 s after the collision.
braco1 = new Braco(130.0F, 85.0F, true);
braco1.setY(bracofa.getY());
braco1.setX(bracofa.getX());
braco1.setAnimation(Assets.anim_llega,true,true);
braco1.setAnimationMomentary(Assets.anim_llega,true,Assets.anim_llega2,false,false);
braco1.addAction(Actions.sequence(
Actions.parallel(
Actions.moveBy(-40f,-10f,1.9F)
),
Actions.scaleTo(0.95f, 0.95f, 1.2f),
Actions.delay(1.1f),
Actions.run(new Runnable() {
@Override
public void run() {

 // bala becomes an unadded actor and mira is removed. Only staged actors act, so the stage
 // listener's moveTo actions no longer carry a bala to the touch, and taps during braco1's walk
 // back register neither a hit nor a miss.
 bala.setTextureRegion(Assets.img_negro,false);//disparo
 bala = new EmptyAbstractActor(2f,2f,false);//disparo
	
 mira.remove();
 braco1.setAnimationMomentary(Assets.anim_inicia,true,Assets.anim_inicia2,false,false);
 // braco1 returns to centre (145, 100) over 1.8 s while scaling back to 1.
 braco1.addAction(Actions.sequence(
 Actions.parallel(
 Actions.moveTo(145.0F * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2.0F, 100.0F * AppSettings.getWorldPositionYRatio() - braco1.getHeight() /2.0F, 1.8f),
 Actions.scaleTo(1.0f, 1.0f, 1.8f)
 ),
 Actions.run(new Runnable() {
 @Override
 public void run() {

  bala.setTextureRegion(Assets.img_negro,false);//disparo
  bala = new EmptyAbstractActor(2f,2f,false);//disparo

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
  	  
  // A fresh tiradoranda resting at centre (90, 155) replaces tirador2. topepieza is then placed at
  // x 0 over rayapieza, so on the next frame the end-of-pass block chooses between leaving and
  // reloading, based on balas and cartuchos.
  tiradoranda = new Tren(162.0F, 200.0F, true);
  tiradoranda.setPosition(90.0F * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2.0F, 155.0F * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2.0F);
  tiradoranda.setAnimation(Assets.anim_descansa2, true, true);
  getStage().addActor(tiradoranda);		      

  getStage().addActor(balas);
   

  topepieza = new Tren(25F, 25F, true);
  topepieza.setTextureRegion(Assets.img_negro, false);
  topepieza.setPosition(0.0F * AppSettings.getWorldPositionXRatio(), 70.0F * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2.0F);
  getStage().addActor(topepieza);	
}  //run  
}))); 
}  //run  
}))); 

this.getStage().addActor(braco1);
this.getStage().addActor(balas);
// bracofa is parked as an unadded actor at (1300, 1300) scaled, so this block does not fire again.
bracofa = new Braco(80.0F, 80.0F, false);
bracofa.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());
bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(2f,2f,false);//disparo
mira.remove();
// The new cartucho is a bare 2x2 actor without the reload listener. From here on,
// addActor(cartucho) calls add this actor rather than the tappable one built in setUpInfoPanel.
cartucho.setTextureRegion(Assets.img_negro,false);
cartucho = new EmptyAbstractActor(2f,2f,false);


	  zona1.remove();
	  zona2.remove();
	  zona3.remove();
	  zona4.remove();
	  zona5.remove();
	  zona6.remove();
	  zona7.remove();	
	  zona0.remove();	  	
	  zona9.remove();	  	  


}   //COLISION CON FINAL DE ESCENARIO




//_________________AUTOCOLISION  BRACOCO COBRA_________________////////

if(CollisionDetector.getActorsCollisionFromRectangles(bracoco, finliebre)){  // FIN DE ESCENARIO CON BRACO COBRA

// This is the same return as the topefin block, but for bracoco after it carried the shot liebre.
// braco1 uses the carrying animations and waits only 0.18 s, so its inner Runnable runs 3.28 s
// after the collision.
bracoco.remove();
caja.remove();
cartucho.remove();

tirador2.setAnimation(Assets.anim_descansa3, true, true);
	     
braco1 = new Braco(130.0F, 85.0F, true);
braco1.setY(bracoco.getY());
braco1.setX(bracoco.getX());
braco1.setAnimation(Assets.anim_llegacobra,true,true);
braco1.setAnimationMomentary(Assets.anim_llegaliebre,true,Assets.anim_llegacobra2,false,false);
braco1.addAction(Actions.sequence(
Actions.parallel(
Actions.moveBy(-40f,-10f,1.9F)
),
Actions.scaleTo(0.95f, 0.95f, 1.2f),
Actions.delay(0.18f),
Actions.run(new Runnable() {
@Override
public void run() {



 bala.setTextureRegion(Assets.img_negro,false);//disparo
 bala = new EmptyAbstractActor(2f,2f,false);//disparo

 mira.remove();



 braco1.setAnimationMomentary(Assets.anim_inicia,true,Assets.anim_inicia2,false,false);
 braco1.addAction(Actions.sequence(
 Actions.parallel(
 Actions.moveTo(145.0F * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2.0F, 100.0F * AppSettings.getWorldPositionYRatio() - braco1.getHeight() /2.0F, 1.8f),
 Actions.scaleTo(1.0f, 1.0f, 1.8f)
 ),
 Actions.run(new Runnable() {
 @Override
 public void run() {


  bala.setTextureRegion(Assets.img_negro,false);//disparo
  bala = new EmptyAbstractActor(2f,2f,false);//disparo


	  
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

	      	  
  tiradoranda = new Tren(162.0F, 200.0F, true);
  tiradoranda.setPosition(90.0F * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2.0F, 155.0F * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2.0F);
  tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
  getStage().addActor(tiradoranda);		      

  
  getStage().addActor(balas);
   

  topepieza = new Tren(25F, 25F, true);
  topepieza.setTextureRegion(Assets.img_negro, false);
  topepieza.setPosition(0.0F * AppSettings.getWorldPositionXRatio(), 70.0F * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2.0F);
  getStage().addActor(topepieza);	
}  //run  
}))); 
}  //run  
}))); 

this.getStage().addActor(braco1);
this.getStage().addActor(balas);
bracoco = new Braco(80.0F, 80.0F, false);
bracoco.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());
bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(2f,2f,false);//disparo
cartucho.setTextureRegion(Assets.img_negro,false);
cartucho = new EmptyAbstractActor(2f,2f,false);



	  zona1.remove();
	  zona2.remove();
	  zona3.remove();
	  zona4.remove();
	  zona5.remove();
	  zona6.remove();
	  zona7.remove();	
	  zona0.remove();	  	
	  zona9.remove();	  	  



}   // FIN DE ESCENARIO CON BRACO COBRA

  // bala overlapping braco is a shot that hits the dog. Neither balas nor puntuacion changes here.
  // The scenery stops, bracomu plays the fall at braco's spot, and the level restarts through a 7
  // s fade.
  if(CollisionDetector.getActorsCollisionFromRectangles(braco, bala)){ // BALA contra BRACO

	quejido.play();

    // All three dog fields are removed, whichever one is active, so no other dog actor stays on
    // screen under the fade.
    braco.remove();
    bracoco.remove();
    bracofa.remove();

final float velocidad = 0.0F * AppSettings.getWorldPositionXRatio();
fondo.startMoving(this.getStage().getWidth(), velocidad, true);
fondo2.startMoving(this.getStage().getWidth(), velocidad, true);

bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(2f,2f,false);//disparo

// bracomu is added at the hit dog's last position. braco itself is then parked so the test does
// not match again on later frames.
bracomu = new Braco(130.0F, 85.0F, true);
bracomu.setY(braco.getY());
bracomu.setX(braco.getX());
bracomu.setAnimation(Assets.anim_llega,true,true);
bracomu.setAnimationMomentary(Assets.anim_voltea1,true,Assets.anim_voltea,false,false);
this.getStage().addActor(bracomu);

   
braco = new Braco(80.0F, 80.0F, false);
braco.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());

			// The fade and the screen switch are two actions on negro that run side by side. The
			// first takes negro to alpha 1 over 7 s, and the second waits the same 7 s before
			// switching, so the switch comes as the screen turns black. negro is re-appended so it
			// covers every other actor.
			alpha2 = new AlphaAction(); 
			SequenceAction sequenceAction = new SequenceAction(); 
			alpha2 = new AlphaAction(); 
			alpha2.setAlpha(1.0f); 
			alpha2.setDuration(7f); 
			sequenceAction.addAction(alpha2); 
			negro.addAction(sequenceAction); 
			this.getStage().addActor(negro);
			negro.addAction(Actions.sequence(
				Actions.delay(alpha2.getDuration()),
				Actions.run(new Runnable() {

			@Override
			public void run() {
			        System.out.println("Action complete!");
                     // The new Nivel_14 gets the same adHandler. This screen's fonts and sounds
                     // are released right after the switch is requested, and no counter is saved
                     // on this path.
                     getGame().setScreen(new Nivel_14(getGame(),"",adHandler));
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
				ladrido.stop(); 
				ladrido.dispose(); 
				patos.stop(); 
				patos.dispose(); 
			}
						
				})
				));


}  // FIN COLISION CON BRACO






  // Same outcome as the braco hit, but for bracofa during its return after the liebre escaped.
  if(CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)){  ///BRACOFA

	quejido.play();
	bracofa.remove();
        bracoco.remove();
        braco.remove();

final float velocidad = 0.0F * AppSettings.getWorldPositionXRatio();
fondo.startMoving(this.getStage().getWidth(), velocidad, true);
fondo2.startMoving(this.getStage().getWidth(), velocidad, true);

bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(2f,2f,false);//disparo



bracomu = new Braco(130.0F, 85.0F, true);
bracomu.setY(bracofa.getY());
bracomu.setX(bracofa.getX());
bracomu.setAnimation(Assets.anim_llega,true,true);
bracomu.setAnimationMomentary(Assets.anim_voltea2,true,Assets.anim_voltea,false,false);
this.getStage().addActor(bracomu);
bracofa = new Braco(80.0F, 80.0F, false);
bracofa.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());


			alpha2 = new AlphaAction(); 
			SequenceAction sequenceAction = new SequenceAction(); 
			alpha2 = new AlphaAction(); 
			alpha2.setAlpha(1.0f); 
			alpha2.setDuration(7f); 
			sequenceAction.addAction(alpha2); 
			negro.addAction(sequenceAction); 
			this.getStage().addActor(negro);
			negro.addAction(Actions.sequence(
				Actions.delay(alpha2.getDuration()),
				Actions.run(new Runnable() {

			@Override
			public void run() {
			        System.out.println("Action complete!");
                     getGame().setScreen(new Nivel_14(getGame(),"",adHandler));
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
				ladrido.stop(); 
				ladrido.dispose(); 
				patos.stop(); 
				patos.dispose(); 
			}
						
				})
				));


}   // FIN COLISION CON BRACOFA


  // Same outcome again, for bracoco while it carries the liebre back.
  if(CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)){ ///BRACOCO

	quejido.play();
	bracoco.remove();
        braco.remove();
        bracofa.remove();

final float velocidad = 0.0F * AppSettings.getWorldPositionXRatio();
fondo.startMoving(this.getStage().getWidth(), velocidad, true);
fondo2.startMoving(this.getStage().getWidth(), velocidad, true);

bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(2f,2f,false);//disparo



bracomu = new Braco(130.0F, 85.0F, true);
bracomu.setY(bracoco.getY());
bracomu.setX(bracoco.getX());
bracomu.setAnimation(Assets.anim_llega,true,true);
bracomu.setAnimationMomentary(Assets.anim_voltea2,true,Assets.anim_voltea,false,false);
this.getStage().addActor(bracomu);
bracoco = new Braco(80.0F, 80.0F, false);
bracoco.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());



			alpha2 = new AlphaAction(); 
			SequenceAction sequenceAction = new SequenceAction(); 
			alpha2 = new AlphaAction(); 
			alpha2.setAlpha(1.0f); 
			alpha2.setDuration(7f); 
			sequenceAction.addAction(alpha2); 
			negro.addAction(sequenceAction); 
			this.getStage().addActor(negro);
			negro.addAction(Actions.sequence(
				Actions.delay(alpha2.getDuration()),
				Actions.run(new Runnable() {

			@Override
			public void run() {
			        System.out.println("Action complete!");
                     getGame().setScreen(new Nivel_14(getGame(),"",adHandler));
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
				ladrido.stop(); 
				ladrido.dispose(); 
				patos.stop(); 
				patos.dispose(); 
			}
						
				})
				));

}   // FIN COLISION CON BRACOCO






  if(CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)){  //BALA contra PERDIZ LARGA ENCAJADA

     // A hit takes its shell here, and the miss block takes it on a miss, so every shot that
     // reaches one of these tests lowers balas by one.
     balas.balas-=1L;   //RESTAR CARTUCHO DISPARADO

// The bird is removed and the wing sound stops as it is hit.
perdiz.remove();
aleteo.stop();
          
      
// bala is cycled in two steps. The field first moves to an unadded actor, then to a new staged 2x2
// actor placed 10 right and 140 up from tirador2's corner, ready for the next tap. The bala that
// made the hit stays on the stage, but no test reads it again because the field no longer points
// to it.
bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(2f,2f,false);//disparo

bala = new EmptyAbstractActor(2f,2f,true);
bala.setTextureRegion(Assets.img_negro,false);
bala.setY(tirador2.getY()+140);
bala.setX(tirador2.getX()+10);
this.getStage().addActor(bala);

// abatida is 60x60, starts 15 above perdiz's last corner and drifts by (50, -300) over 2 s. When
// it overlaps rayamuertaalta, the carcass block replaces it with perdizmu. Starting with its
// bottom at y 400, it falls 150 per second and reaches the line's top at 202.5 after about 1.3 s.
abatida = new Tren(60f,60f,true);
abatida.setAnimation(Assets.anim_perdizcae,true,false);
abatida.setY(perdiz.getY() + 15);
abatida.setX(perdiz.getX());
abatida.addAction(Actions.moveBy(50F, -300.0F,2.0f));   
abatida.velocidad.y = -150.0f;
this.getStage().addActor(abatida); 

// perdiz is parked as an unadded 80x80 actor at (1300, 1300) scaled, so the same hit is not
// counted again on the next frame.
perdiz = new Tren(80.0F, 80.0F,false);
perdiz.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());

// This bird is worth 1. The stage touchUp listener treats 32 or more puntos as a passed level.
puntuacion.puntos+=1L;
	  // The zones and overlays are re-appended above abatida so the next shot can be aimed.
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

					/****COMPROBAR VICISITUD CARTUCHOS 0 BALAS*/		                        
										
  if(balas.balas==0L){
	  // With the gun empty, shooting stops: the zones are taken off, and the overlays, bala and
	  // mira are changed so that only a reload actor can be used.
	  zona0.remove();
	  zona1.remove();
	  zona2.remove();
	  zona3.remove();
	  zona4.remove();
	  zona5.remove();
	  zona6.remove();
	  zona7.remove();		  	
	  zona9.remove();

// At a ratio of 1, pantalla covers x 0 to 1300 and y 180 to 580, and pantalla2, 700x700 centred on
// x 700, covers x 350 to 1050 and y 0 to 700. Because they are added after the zones are removed,
// they sit above the aiming area.
pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
pantalla.setTextureRegion(Assets.img_negro, false);
pantalla.setPosition(0.0F * AppSettings.getWorldPositionXRatio(), 380.0F * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2.0F);
pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
pantalla2.setTextureRegion(Assets.img_negro, false);
pantalla2.setPosition(700.0F * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2.0F, 0.0F * AppSettings.getWorldPositionYRatio());
this.getStage().addActor(pantalla);
this.getStage().addActor(pantalla2);


// bala becomes an unadded 5x5 actor and mira leaves the stage. No shot can register until a reload
// callback builds a new bala and mira.
bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(5f,5f,false);//disparo

mira.remove();

	// caja, the three-shell reload, is offered when at least 3 cartuchos are in stock; with 1 or 2
	// the one-shell cartucho is offered, and with 0 neither is. cartucho is removed first because
	// an earlier one-shell offer may have left it on the stage in the same area, x 179 to 341 and
	// y 55 to 255.
	if(cartuchos.cartuchos>=3L){
	cartucho.remove();
	this.getStage().addActor(caja);
	}

if(cartuchos.cartuchos==2L){
this.getStage().addActor(cartucho);
}

if(cartuchos.cartuchos==1L){
this.getStage().addActor(cartucho);
}

}  //balas=0 


/*******COMPROBAR CARTUCHOS PARA RECARGAR*/
  if(balas.balas==2L&&cartuchos.cartuchos>=1L){
// With 2 or 1 shells left and any cartucho in stock, the one-shell reload is offered; with 3 left
// nothing is offered. For example, balas 2 and cartuchos 4 shows cartucho, and tapping it gives
// balas 3 and cartuchos 3.
this.getStage().addActor(cartucho);
}

  if(balas.balas==1L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}
 

}



// Same hit handling for perdiz2, except that its fall, abatida2, drifts 50 to the left instead of
// to the right.
if(CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)){  //BALA contra PERDIZ LARGA ENCAJIZADA

     

 balas.balas-=1L;   //RESTAR CARTUCHO DISPARADO



perdiz2.remove();
aleteo.stop();
          
      
bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(2f,2f,false);//disparo

bala = new EmptyAbstractActor(2f,2f,true);
bala.setTextureRegion(Assets.img_negro,false);
bala.setY(tirador2.getY()+140);
bala.setX(tirador2.getX()+10);
this.getStage().addActor(bala);

abatida2 = new Tren(60f,60f,true);
abatida2.setAnimation(Assets.anim_perdizcae,true,false);
abatida2.setY(perdiz2.getY() + 15);
abatida2.setX(perdiz2.getX());
abatida2.addAction(Actions.moveBy(-50F, -300.0F,2.0f));   
abatida2.velocidad.y = -150.0f;

this.getStage().addActor(abatida2); 


perdiz2 = new Tren(80.0F, 80.0F,false);
perdiz2.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());

puntuacion.puntos+=1L;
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



					/****COMPROBAR VICISITUD CARTUCHOS 0 BALAS*/		                        
										
  if(balas.balas==0L){
	  zona0.remove();
	  zona1.remove();
	  zona2.remove();
	  zona3.remove();
	  zona4.remove();
	  zona5.remove();
	  zona6.remove();
	  zona7.remove();		  	
	  zona9.remove();

pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
pantalla.setTextureRegion(Assets.img_negro, false);
pantalla.setPosition(0.0F * AppSettings.getWorldPositionXRatio(), 380.0F * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2.0F);
pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
pantalla2.setTextureRegion(Assets.img_negro, false);
pantalla2.setPosition(700.0F * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2.0F, 0.0F * AppSettings.getWorldPositionYRatio());
this.getStage().addActor(pantalla);
this.getStage().addActor(pantalla2);


bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(5f,5f,false);//disparo

mira.remove();

	if(cartuchos.cartuchos>=3L){
	cartucho.remove();
	this.getStage().addActor(caja);
	}

if(cartuchos.cartuchos==2L){
this.getStage().addActor(cartucho);
}

if(cartuchos.cartuchos==1L){
this.getStage().addActor(cartucho);
}

}  //balas=0 


/*******COMPROBAR CARTUCHOS PARA RECARGAR*/
  if(balas.balas==2L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}

  if(balas.balas==1L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}
 
}





// perdizvu hit: abatidavu starts 10 right of the bird and drifts (200, -300) over 2 s before
// meeting rayamuertaalta.
if(CollisionDetector.getActorsCollisionFromRectangles(perdizvu, bala)){  //BALA contra PERDIZ ALTA

balas.balas-=1L;   //RESTAR CARTUCHO DISPARADO

perdizvu.remove();
aleteo.stop();
          
      
bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(2f,2f,false);//disparo


bala = new EmptyAbstractActor(2f,2f,true);
bala.setTextureRegion(Assets.img_negro,false);
bala.setY(tirador2.getY()+140);
bala.setX(tirador2.getX()+10);
this.getStage().addActor(bala);
 

abatidavu = new Tren(60f,60f,true);
abatidavu.setAnimation(Assets.anim_perdizcae,true,false);
abatidavu.setY(perdizvu.getY());
abatidavu.setX(perdizvu.getX() + 10);
abatidavu.addAction(Actions.moveBy(200F, -300.0F,2.0f));   
abatidavu.velocidad.y = -150.0f;
this.getStage().addActor(abatidavu); 


perdizvu = new Tren(80.0F, 80.0F,false);
perdizvu.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());

puntuacion.puntos+=1L;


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

					/****COMPROBAR VICISITUD CARTUCHOS 0 BALAS*/		                        
										
  if(balas.balas==0L){
	  zona0.remove();
	  zona1.remove();
	  zona2.remove();
	  zona3.remove();
	  zona4.remove();
	  zona5.remove();
	  zona6.remove();
	  zona7.remove();		  	
	  zona9.remove();

pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
pantalla.setTextureRegion(Assets.img_negro, false);
pantalla.setPosition(0.0F * AppSettings.getWorldPositionXRatio(), 380.0F * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2.0F);
pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
pantalla2.setTextureRegion(Assets.img_negro, false);
pantalla2.setPosition(700.0F * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2.0F, 0.0F * AppSettings.getWorldPositionYRatio());
this.getStage().addActor(pantalla);
this.getStage().addActor(pantalla2);


bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(5f,5f,false);//disparo

mira.remove();

	if(cartuchos.cartuchos>=3L){
	cartucho.remove();
	this.getStage().addActor(caja);
	}

if(cartuchos.cartuchos==2L){
this.getStage().addActor(cartucho);
}

if(cartuchos.cartuchos==1L){
this.getStage().addActor(cartucho);
}

}  //balas=0 


/*******COMPROBAR CARTUCHOS PARA RECARGAR*/
  if(balas.balas==2L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}

  if(balas.balas==1L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}
 

}


// perdizvuiz hit: abatidavuiz falls to the left by (-300, -300) over 2 s using anim_perdizcaeiz,
// and its carcass is perdizmuvuiz.
if(CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)){  //BALA contra PERDIZvuiz 


balas.balas-=1L;   //RESTAR CARTUCHO DISPARADO

perdizvuiz.remove();
aleteo.stop();
          
      
bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(2f,2f,false);//disparo


bala = new EmptyAbstractActor(2f,2f,true);
bala.setTextureRegion(Assets.img_negro,false);
bala.setY(tirador2.getY()+140);
bala.setX(tirador2.getX()+10);
this.getStage().addActor(bala);
 

abatidavuiz = new Tren(60f,60f,true);
abatidavuiz.setAnimation(Assets.anim_perdizcaeiz,true,false);
abatidavuiz.setY(perdizvuiz.getY());
abatidavuiz.setX(perdizvuiz.getX() -5);
abatidavuiz.addAction(Actions.moveBy(-300F, -300.0F,2.0f));   
abatidavuiz.velocidad.y = -150.0f;
this.getStage().addActor(abatidavuiz); 


perdizvuiz = new Tren(80.0F, 80.0F,false);
perdizvuiz.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());

puntuacion.puntos+=1L;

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

					/****COMPROBAR VICISITUD CARTUCHOS 0 BALAS*/		                        
										
  if(balas.balas==0L){
	  zona0.remove();
	  zona1.remove();
	  zona2.remove();
	  zona3.remove();
	  zona4.remove();
	  zona5.remove();
	  zona6.remove();
	  zona7.remove();		  	
	  zona9.remove();

pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
pantalla.setTextureRegion(Assets.img_negro, false);
pantalla.setPosition(0.0F * AppSettings.getWorldPositionXRatio(), 380.0F * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2.0F);
pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
pantalla2.setTextureRegion(Assets.img_negro, false);
pantalla2.setPosition(700.0F * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2.0F, 0.0F * AppSettings.getWorldPositionYRatio());
this.getStage().addActor(pantalla);
this.getStage().addActor(pantalla2);


bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(5f,5f,false);//disparo

mira.remove();

	if(cartuchos.cartuchos>=3L){
	cartucho.remove();
	this.getStage().addActor(caja);
	}

if(cartuchos.cartuchos==2L){
this.getStage().addActor(cartucho);
}

if(cartuchos.cartuchos==1L){
this.getStage().addActor(cartucho);
}

}  //balas=0 


/*******COMPROBAR CARTUCHOS PARA RECARGAR*/
  if(balas.balas==2L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}

  if(balas.balas==1L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}
 
}







// peonvu hit: both birds of the pair leave the stage. The survivor is rebuilt as peonvu2bis from
// peonvu2's position and flies (950, 300) over 6.9 s, so it can still be shot through its own
// test, while peonvu falls as abatidavu.
if(CollisionDetector.getActorsCollisionFromRectangles(peonvu, bala)){  //BALA contra PERDIZ PEaTA ALTA

 balas.balas-=1L;   //RESTAR CARTUCHO DISPARADO

peonvu.remove();
peonvu2.remove();

aleteo.stop();
          
peonvu2bis = new Tren(55f,60f,true);
peonvu2bis.setY(peonvu2.getY());
peonvu2bis.setX(peonvu2.getX());
peonvu2bis.setAnimation(Assets.anim_perdizvu2,true,true);
peonvu2bis.velocidad.x = 150.0f;
peonvu2bis.addAction(Actions.moveBy(950.0F, 300.0F,6.9f));   
getStage().addActor(peonvu2bis);



bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(2f,2f,false);//disparo

bala = new EmptyAbstractActor(2f,2f,true);
bala.setTextureRegion(Assets.img_negro,false);
bala.setY(tirador2.getY()+140);
bala.setX(tirador2.getX()+10);
this.getStage().addActor(bala);
 

abatidavu = new Tren(60f,60f,true);
abatidavu.setAnimation(Assets.anim_perdizcae,true,false);
abatidavu.setY(peonvu.getY());
abatidavu.setX(peonvu.getX () +10);
abatidavu.addAction(Actions.moveBy(200F, -300.0F,2.0f));   
abatidavu.velocidad.y = -150.0f;
this.getStage().addActor(abatidavu); 



// Both pair fields are parked, so neither the peonvu test nor the peonvu2 test can fire again.
peonvu = new Tren(80.0F, 80.0F,false);
peonvu.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());


peonvu2 = new Tren(80.0F, 80.0F,false);
peonvu2.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());



puntuacion.puntos+=1L;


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


					/****COMPROBAR VICISITUD CARTUCHOS 0 BALAS*/		                        
										
  if(balas.balas==0L){
	  zona0.remove();
	  zona1.remove();
	  zona2.remove();
	  zona3.remove();
	  zona4.remove();
	  zona5.remove();
	  zona6.remove();
	  zona7.remove();		  	
	  zona9.remove();

pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
pantalla.setTextureRegion(Assets.img_negro, false);
pantalla.setPosition(0.0F * AppSettings.getWorldPositionXRatio(), 380.0F * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2.0F);
pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
pantalla2.setTextureRegion(Assets.img_negro, false);
pantalla2.setPosition(700.0F * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2.0F, 0.0F * AppSettings.getWorldPositionYRatio());
this.getStage().addActor(pantalla);
this.getStage().addActor(pantalla2);


bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(5f,5f,false);//disparo

mira.remove();

	if(cartuchos.cartuchos>=3L){
	cartucho.remove();
	this.getStage().addActor(caja);
	}

if(cartuchos.cartuchos==2L){
this.getStage().addActor(cartucho);
}

if(cartuchos.cartuchos==1L){
this.getStage().addActor(cartucho);
}

}  //balas=0 


/*******COMPROBAR CARTUCHOS PARA RECARGAR*/
  if(balas.balas==2L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}

  if(balas.balas==1L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}
 
               
}







// peonvubis is the survivor released when peonvu2 is hit, and it is worth 2: puntos is raised
// twice below. Shooting peonvu2 and then peonvubis adds 1 + 2 = 3.
if(CollisionDetector.getActorsCollisionFromRectangles(peonvubis, bala)){  //BALA contra PERDIZ PEaTA DOBLE ALTA

 balas.balas-=1L;   //RESTAR CARTUCHO DISPARADO

peonvubis.remove();
aleteo.stop();
          
      
bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(2f,2f,false);//disparo

bala = new EmptyAbstractActor(2f,2f,true);
bala.setTextureRegion(Assets.img_negro,false);
bala.setY(tirador2.getY()+140);
bala.setX(tirador2.getX()+10);
this.getStage().addActor(bala);
 

abatidavu = new Tren(60f,60f,true);
abatidavu.setAnimation(Assets.anim_perdizcae,true,false);
abatidavu.setY(peonvubis.getY());
abatidavu.setX(peonvubis.getX() + 10);
abatidavu.addAction(Actions.moveBy(200F, -300.0F,2.0f));   
abatidavu.velocidad.y = -150.0f;
this.getStage().addActor(abatidavu); 


peonvubis = new Tren(80.0F, 80.0F,false);
peonvubis.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());

puntuacion.puntos+=1L;

puntuacion.puntos+=1L;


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


					/****COMPROBAR VICISITUD CARTUCHOS 0 BALAS*/		                        
										
  if(balas.balas==0L){
	  zona0.remove();
	  zona1.remove();
	  zona2.remove();
	  zona3.remove();
	  zona4.remove();
	  zona5.remove();
	  zona6.remove();
	  zona7.remove();		  	
	  zona9.remove();

pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
pantalla.setTextureRegion(Assets.img_negro, false);
pantalla.setPosition(0.0F * AppSettings.getWorldPositionXRatio(), 380.0F * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2.0F);
pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
pantalla2.setTextureRegion(Assets.img_negro, false);
pantalla2.setPosition(700.0F * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2.0F, 0.0F * AppSettings.getWorldPositionYRatio());
this.getStage().addActor(pantalla);
this.getStage().addActor(pantalla2);


bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(5f,5f,false);//disparo

mira.remove();

	if(cartuchos.cartuchos>=3L){
	cartucho.remove();
	this.getStage().addActor(caja);
	}

if(cartuchos.cartuchos==2L){
this.getStage().addActor(cartucho);
}

if(cartuchos.cartuchos==1L){
this.getStage().addActor(cartucho);
}

}  //balas=0 


/*******COMPROBAR CARTUCHOS PARA RECARGAR*/
  if(balas.balas==2L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}

  if(balas.balas==1L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}
 
}






// peonvu2 hit mirrors the peonvu block. peonvubis is rebuilt from peonvu's position and flies
// (750, 550) over 7.9 s, while the hit bird falls as abapeon, which lands on the lower rayamuerta
// line.
if(CollisionDetector.getActorsCollisionFromRectangles(peonvu2, bala)){  //BALA contra PERDIZ  PEaTA DOBLE PRINCIPAL

  balas.balas-=1L;   //RESTAR CARTUCHO DISPARADO

  peonvu2.remove();
  peonvu.remove();

  aleteo2.stop();
          
  peonvubis = new Tren(60f,60f,true);
  peonvubis.setY(peonvu.getY());
  peonvubis.setX(peonvu.getX());
  peonvubis.setAnimation(Assets.anim_perdizvu,true,true);
  peonvubis.velocidad.x = 70.0f;
  peonvubis.addAction(Actions.moveBy(750.0F, 550.0F,7.9f));   
  getStage().addActor(peonvubis);



bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(2f,2f,false);//disparo

bala = new EmptyAbstractActor(2f,2f,true);
bala.setTextureRegion(Assets.img_negro,false);
bala.setY(tirador2.getY()+140);
bala.setX(tirador2.getX()+10);
this.getStage().addActor(bala);
 
abapeon = new Tren(60f,60f,true);
abapeon.setAnimation(Assets.anim_perdizcae,true,false);
abapeon.setY(peonvu2.getY());
abapeon.setX(peonvu2.getX () +10);
abapeon.addAction(Actions.moveBy(200F, -300.0F,2.0f));   
abapeon.velocidad.y = -150.0f;             

getStage().addActor(abapeon); 


peonvu2 = new Tren(80.0F, 80.0F,false);
peonvu2.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());
peonvu = new Tren(80.0F, 80.0F,false);
peonvu.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());
     
 puntuacion.puntos+=1L;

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

					/****COMPROBAR VICISITUD CARTUCHOS 0 BALAS*/		                        
										
  if(balas.balas==0L){
	  zona0.remove();
	  zona1.remove();
	  zona2.remove();
	  zona3.remove();
	  zona4.remove();
	  zona5.remove();
	  zona6.remove();
	  zona7.remove();		  	
	  zona9.remove();

pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
pantalla.setTextureRegion(Assets.img_negro, false);
pantalla.setPosition(0.0F * AppSettings.getWorldPositionXRatio(), 380.0F * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2.0F);
pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
pantalla2.setTextureRegion(Assets.img_negro, false);
pantalla2.setPosition(700.0F * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2.0F, 0.0F * AppSettings.getWorldPositionYRatio());
this.getStage().addActor(pantalla);
this.getStage().addActor(pantalla2);


bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(5f,5f,false);//disparo

mira.remove();

	if(cartuchos.cartuchos>=3L){
	cartucho.remove();
	this.getStage().addActor(caja);
	}

if(cartuchos.cartuchos==2L){
this.getStage().addActor(cartucho);
}

if(cartuchos.cartuchos==1L){
this.getStage().addActor(cartucho);
}

}  //balas=0 


/*******COMPROBAR CARTUCHOS PARA RECARGAR*/
  if(balas.balas==2L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}

  if(balas.balas==1L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}
 
 
}



// peonvu2bis hit: worth 2, like peonvubis, and its fall also uses abapeon.
if(CollisionDetector.getActorsCollisionFromRectangles(peonvu2bis, bala)){  //BALA contra PERDIZ  PEaTA DOBLE PRINCIPAL

     balas.balas-=1L;   //RESTAR CARTUCHO DISPARADO
   
    
peonvu2bis.remove();

aleteo2.stop();
          
      
bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(2f,2f,false);//disparo

bala = new EmptyAbstractActor(2f,2f,true);
bala.setTextureRegion(Assets.img_negro,false);
bala.setY(tirador2.getY()+140);
bala.setX(tirador2.getX()+10);
this.getStage().addActor(bala);
 
abapeon = new Tren(60f,60f,true);
abapeon.setAnimation(Assets.anim_perdizcae,true,false);
abapeon.setY(peonvu2bis.getY());
abapeon.setX(peonvu2bis.getX () +10);
abapeon.addAction(Actions.moveBy(200F, -300.0F,2.0f));   
abapeon.velocidad.y = -150.0f;             

getStage().addActor(abapeon); 


peonvu2bis = new Tren(80.0F, 80.0F,false);
peonvu2bis.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());
     
 puntuacion.puntos+=1L;
 puntuacion.puntos+=1L;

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



	  /****COMPROBAR VICISITUD CARTUCHOS 0 BALAS*/		                        
										
  if(balas.balas==0L){
	  zona0.remove();
	  zona1.remove();
	  zona2.remove();
	  zona3.remove();
	  zona4.remove();
	  zona5.remove();
	  zona6.remove();
	  zona7.remove();		  	
	  zona9.remove();

pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
pantalla.setTextureRegion(Assets.img_negro, false);
pantalla.setPosition(0.0F * AppSettings.getWorldPositionXRatio(), 380.0F * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2.0F);
pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
pantalla2.setTextureRegion(Assets.img_negro, false);
pantalla2.setPosition(700.0F * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2.0F, 0.0F * AppSettings.getWorldPositionYRatio());
this.getStage().addActor(pantalla);
this.getStage().addActor(pantalla2);


bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(5f,5f,false);//disparo

mira.remove();

	if(cartuchos.cartuchos>=3L){
	cartucho.remove();
	this.getStage().addActor(caja);
	}

if(cartuchos.cartuchos==2L){
this.getStage().addActor(cartucho);
}

if(cartuchos.cartuchos==1L){
this.getStage().addActor(cartucho);
}

}  //balas=0 


/*******COMPROBAR CARTUCHOS PARA RECARGAR*/
  if(balas.balas==2L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}

  if(balas.balas==1L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}
 
}




// Shooting peon on the ground takes a shell and scores nothing. Instead dust rises and a new bird
// flushes from peon's spot into the perdiz field, so it is scored later through the perdiz hit
// test.
if(CollisionDetector.getActorsCollisionFromRectangles(peon, bala)){  //BALA contra PERDIZ  PEaTA PRINCIPAL sola



 balas.balas-=1L;   //RESTAR CARTUCHO DISPARADO



aleteo.play();

peon.remove();
bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(2f,2f,false);//disparo

bala = new EmptyAbstractActor(2f,2f,true);
bala.setTextureRegion(Assets.img_negro,false);
bala.setY(tirador2.getY()+140);
bala.setX(tirador2.getX()+10);
this.getStage().addActor(bala);


// polvo is 48x50, starts 15 below peon's corner and drifts (5, 4) while growing to scale 1.2 over
// 0.8 s.
polvo = new Fondo(48.0F, 50.0F, true);
polvo.setAnimation(Assets.anim_polvo, true, false);
polvo.setY(peon.getY() - 15);
polvo.setX(peon.getX());

polvo.addAction(Actions.sequence(
Actions.parallel(
Actions.moveBy(5f, 4f, 0.8f),
Actions.scaleTo(1.2f,1.2f, 0.8f)
)
));   

getStage().addActor(polvo);



perdiz = new Tren(65f,65f,true);
perdiz.setY(peon.getY());
perdiz.setX(peon.getX());
perdiz.velocidad.y = 70.0f;
perdiz.setAnimation(Assets.anim_perdizvuiz,true,true);
perdiz.addAction(Actions.sequence(
Actions.moveBy(-10.0F, -30.0F,0.4f),
Actions.parallel(
Actions.moveBy(650.0F, 650.0F, 5.9f),
Actions.rotateBy(-9.0f,0.2f)
)
));   
perdiz.setAnimationMomentary(Assets.anim_peonsale2,true,Assets.anim_perdizsube,false,false);
getStage().addActor(perdiz);
// polvo is appended a second time after perdiz, so the dust draws over the rising bird.
getStage().addActor(polvo);


  // The parked peon is the actor that the 1.7 s flush Runnable later reads to place peonvu.
  peon = new Fondo(80f, 80f, false);
  peon.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());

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


					/****COMPROBAR VICISITUD CARTUCHOS 0 BALAS*/		                        
										
  if(balas.balas==0L){
	  zona0.remove();
	  zona1.remove();
	  zona2.remove();
	  zona3.remove();
	  zona4.remove();
	  zona5.remove();
	  zona6.remove();
	  zona7.remove();		  	
	  zona9.remove();

pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
pantalla.setTextureRegion(Assets.img_negro, false);
pantalla.setPosition(0.0F * AppSettings.getWorldPositionXRatio(), 380.0F * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2.0F);
pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
pantalla2.setTextureRegion(Assets.img_negro, false);
pantalla2.setPosition(700.0F * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2.0F, 0.0F * AppSettings.getWorldPositionYRatio());
this.getStage().addActor(pantalla);
this.getStage().addActor(pantalla2);


bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(5f,5f,false);//disparo

mira.remove();

	if(cartuchos.cartuchos>=3L){
	cartucho.remove();
	this.getStage().addActor(caja);
	}

if(cartuchos.cartuchos==2L){
this.getStage().addActor(cartucho);
}

if(cartuchos.cartuchos==1L){
this.getStage().addActor(cartucho);
}

}  //balas=0 


/*******COMPROBAR CARTUCHOS PARA RECARGAR*/
  if(balas.balas==2L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}

  if(balas.balas==1L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}
 
}
 

// Shooting peon2 takes a shell and scores nothing. peon2 is neither removed nor replaced, so later
// shots that reach it run this block again, and the flush Runnable still releases peonvu2 from
// wherever peon2 has moved.
if(CollisionDetector.getActorsCollisionFromRectangles(peon2, bala)){  //BALA contra PERDIZ linea PEaTA PRINCIPAL doble



 balas.balas-=1L;   //RESTAR CARTUCHO DISPARADO

aleteo.play();
     
      
bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(2f,2f,false);//disparo

bala = new EmptyAbstractActor(2f,2f,true);
bala.setTextureRegion(Assets.img_negro,false);
bala.setY(tirador2.getY()+140);
bala.setX(tirador2.getX()+10);
this.getStage().addActor(bala);

polvo = new Fondo(48.0F, 50.0F, true);
polvo.setAnimation(Assets.anim_polvo, true, false);
polvo.setY(peon2.getY() - 15);
polvo.setX(peon2.getX());

polvo.addAction(Actions.sequence(
Actions.parallel(
Actions.moveBy(5f, 4f, 0.8f),
Actions.scaleTo(1.2f,1.2f, 0.8f)
)
));   

getStage().addActor(polvo);

peon2.setAnimation(Assets.anim_peon, true,true);


// peon2 starts moving at 80 times the ratio, the opposite sign to the scenery's earlier scroll,
// after switching to anim_peon.
final float velocidad = 80.0F * AppSettings.getWorldPositionXRatio();
peon2.startMoving(this.getStage().getWidth(), velocidad, true);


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


					/****COMPROBAR VICISITUD CARTUCHOS 0 BALAS*/		                        
										
  if(balas.balas==0L){
	  zona0.remove();
	  zona1.remove();
	  zona2.remove();
	  zona3.remove();
	  zona4.remove();
	  zona5.remove();
	  zona6.remove();
	  zona7.remove();		  	
	  zona9.remove();

pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
pantalla.setTextureRegion(Assets.img_negro, false);
pantalla.setPosition(0.0F * AppSettings.getWorldPositionXRatio(), 380.0F * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2.0F);
pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
pantalla2.setTextureRegion(Assets.img_negro, false);
pantalla2.setPosition(700.0F * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2.0F, 0.0F * AppSettings.getWorldPositionYRatio());
this.getStage().addActor(pantalla);
this.getStage().addActor(pantalla2);


bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(5f,5f,false);//disparo

mira.remove();

	if(cartuchos.cartuchos>=3L){
	cartucho.remove();
	this.getStage().addActor(caja);
	}

if(cartuchos.cartuchos==2L){
this.getStage().addActor(cartucho);
}

if(cartuchos.cartuchos==1L){
this.getStage().addActor(cartucho);
}

}  //balas=0 


/*******COMPROBAR CARTUCHOS PARA RECARGAR*/
  if(balas.balas==2L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}

  if(balas.balas==1L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}
 
}







// faisan hit: it is worth 1 and falls as abatido.
if(CollisionDetector.getActorsCollisionFromRectangles(faisan, bala)){  //BALA contra FAISAN


 balas.balas-=1L;   //RESTAR CARTUCHO DISPARADO

faisan.remove();
aleteo.stop();
          
      
bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(2f,2f,false);//disparo


bala = new EmptyAbstractActor(2f,2f,true);
bala.setTextureRegion(Assets.img_negro,false);
bala.setY(tirador2.getY()+140);
bala.setX(tirador2.getX()+10);
this.getStage().addActor(bala);
 

// abatido is 74x68, starts 5 above faisan's corner and drifts (150, -300) over 2 s.
abatido = new Tren(74f,68f,true);
abatido.setAnimation(Assets.anim_faisancae,true,false);
abatido.setY(faisan.getY() + 5);
abatido.setX(faisan.getX());
abatido.addAction(Actions.moveBy(150F, -300.0F,2.0f));   
abatido.velocidad.y = -150.0f;
this.getStage().addActor(abatido); 



faisan = new Tren(80.0F, 80.0F,false);
faisan.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());

puntuacion.puntos+=1L;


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

				/****COMPROBAR VICISITUD CARTUCHOS 0 BALAS*/		                        
										
  if(balas.balas==0L){
	  zona0.remove();
	  zona1.remove();
	  zona2.remove();
	  zona3.remove();
	  zona4.remove();
	  zona5.remove();
	  zona6.remove();
	  zona7.remove();		  	
	  zona9.remove();

// The overlays here are smaller than in the other blocks. At a ratio of 1 pantalla spans y 250 to
// 550, and pantalla2, 600x600 centred on x 660, spans x 360 to 960.
pantalla = new EmptyAbstractActor(1300.0f, 300.0f, true);
pantalla.setTextureRegion(Assets.img_negro, false);
pantalla.setPosition(0.0F * AppSettings.getWorldPositionXRatio(), 400.0F * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2.0F);
pantalla2 = new EmptyAbstractActor(600.0f, 600.0f, true);
pantalla2.setTextureRegion(Assets.img_negro, false);
pantalla2.setPosition(660.0F * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2.0F, 0.0F * AppSettings.getWorldPositionYRatio());
this.getStage().addActor(pantalla);
this.getStage().addActor(pantalla2);

                 
bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(5f,5f,false);//disparo

mira.remove();


if(cartuchos.cartuchos>=3L){
	cartucho.remove();
	this.getStage().addActor(caja);
}

if(cartuchos.cartuchos==2L){
this.getStage().addActor(cartucho);
}

if(cartuchos.cartuchos==1L){
this.getStage().addActor(cartucho);
}

}  //balas=0 



  if(balas.balas==2L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}

  if(balas.balas==1L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}
 
   	
}

// liebre0 hit: +1 and a dust cloud 25 right of its corner. liebre0 is not removed or parked, so it
// keeps running and its test can match again on a later shot.
if(CollisionDetector.getActorsCollisionFromRectangles(liebre0, bala)){  //BALA contra liebre0


 balas.balas-=1L;   //RESTAR CARTUCHO DISPARADO
   
      
bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(2f,2f,false);//disparo

bala = new EmptyAbstractActor(2f,2f,true);
bala.setTextureRegion(Assets.img_negro,false);
bala.setY(tirador2.getY()+140);
bala.setX(tirador2.getX()+10);
this.getStage().addActor(bala);
 

polvo = new Fondo(48.0F, 50.0F, true);
polvo.setAnimation(Assets.anim_polvo, true, false);
polvo.setY(liebre0.getY() - 15);
polvo.setX(liebre0.getX()+25);

polvo.addAction(Actions.sequence(
Actions.parallel(
Actions.moveBy(5f, -10f, 0.2f),
Actions.scaleTo(1.2f,1.2f, 0.8f)
)
));   

getStage().addActor(polvo);


puntuacion.puntos+=1L;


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

					/****COMPROBAR VICISITUD CARTUCHOS 0 BALAS*/		                        
										
  if(balas.balas==0L){
	  zona0.remove();
	  zona1.remove();
	  zona2.remove();
	  zona3.remove();
	  zona4.remove();
	  zona5.remove();
	  zona6.remove();
	  zona7.remove();		  	
	  zona9.remove();

pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
pantalla.setTextureRegion(Assets.img_negro, false);
pantalla.setPosition(0.0F * AppSettings.getWorldPositionXRatio(), 380.0F * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2.0F);
pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
pantalla2.setTextureRegion(Assets.img_negro, false);
pantalla2.setPosition(700.0F * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2.0F, 0.0F * AppSettings.getWorldPositionYRatio());
this.getStage().addActor(pantalla);
this.getStage().addActor(pantalla2);

                 
bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(5f,5f,false);//disparo

mira.remove();

if(cartuchos.cartuchos>=3L){
	cartucho.remove();
	this.getStage().addActor(caja);
}

if(cartuchos.cartuchos==2L){
this.getStage().addActor(cartucho);
}

if(cartuchos.cartuchos==1L){
this.getStage().addActor(cartucho);
}

}  //balas=0 



  if(balas.balas==2L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}

  if(balas.balas==1L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}
 
}



// liebre hit: worth 2, and it starts the retrieve. The running liebre is replaced by the carcass
// liebremu at its last spot, and the ladrido sound stops.
if(CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)){  //BALA contra LIEBRE


 balas.balas-=1L;   //RESTAR CARTUCHO DISPARADO

liebre.remove();
ladrido.stop();
          
      
bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(2f,2f,false);//disparo


bala = new EmptyAbstractActor(2f,2f,true);
bala.setTextureRegion(Assets.img_negro,false);
bala.setY(tirador2.getY()+140);
bala.setX(tirador2.getX()+10);
this.getStage().addActor(bala);
 


liebremu = new EmptyAbstractActor(92.0F, 52.0F,true);
liebremu.setAnimation(Assets.anim_liebremu,true,false);
liebremu.setY(liebre.getY());
liebremu.setX(liebre.getX()); 
getStage().addActor(liebremu);


// topeliebre is a 25x325 bar standing 50 right of and 110 below the carcass corner. Its height
// lets braco meet it while crossing at the lower ground level.
topeliebre = new EmptyAbstractActor(25.0F, 325.0F,true);
topeliebre.setTextureRegion(Assets.img_negro,false);
topeliebre.setY(liebremu.getY() - 110);
topeliebre.setX(liebremu.getX () + 50F);
getStage().addActor(topeliebre);



// braco heads for centre (1150, 50) over 6.8 s, tilting by -5. Meeting topeliebre on the way
// starts the carrying return.
braco.setAnimationMomentary(Assets.anim_busca2,true,Assets.anim_rastrea,false,false);//BRACO COBRA
braco.addAction(Actions.sequence(
Actions.parallel(
Actions.moveTo(1150.0F * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2, 50.0F * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2, 6.8f),
Actions.rotateBy(-5F,1.5f)
)));
getStage().addActor(braco);


   
liebre = new Tren(80.0F, 80.0F,false);
liebre.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());

puntuacion.puntos+=1L;
puntuacion.puntos+=1L;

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

					/****COMPROBAR VICISITUD CARTUCHOS 0 BALAS*/		                        
										
  if(balas.balas==0L){
	  zona0.remove();
	  zona1.remove();
	  zona2.remove();
	  zona3.remove();
	  zona4.remove();
	  zona5.remove();
	  zona6.remove();
	  zona7.remove();		  	
	  zona9.remove();

pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
pantalla.setTextureRegion(Assets.img_negro, false);
pantalla.setPosition(0.0F * AppSettings.getWorldPositionXRatio(), 380.0F * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2.0F);
pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
pantalla2.setTextureRegion(Assets.img_negro, false);
pantalla2.setPosition(700.0F * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2.0F, 0.0F * AppSettings.getWorldPositionYRatio());
this.getStage().addActor(pantalla);
this.getStage().addActor(pantalla2);

                               
bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(5f,5f,false);//disparo

mira.remove();

if(cartuchos.cartuchos>=3L){
	cartucho.remove();
	this.getStage().addActor(caja);
}

if(cartuchos.cartuchos==2L){
this.getStage().addActor(cartucho);
}

if(cartuchos.cartuchos==1L){
this.getStage().addActor(cartucho);
}

}  //balas=0 


/*******COMPROBAR CARTUCHOS PARA RECARGAR*/
  if(balas.balas==2L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}

  if(balas.balas==1L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}
 
}







// liebre overlapping rayaliebre means it got away. The scenery stops, and the dog, perdiz2 and
// patoiz are rebuilt for the return.
if(CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre)){  //liebre pasa por la rayaliebre y provoca que le cobra se vuelva al inicio


liebre.remove();
braco.remove();

aleteo.play();
ladrido.stop();
patos.play();

final float velocidad = 0.0F * AppSettings.getWorldPositionXRatio();
fondo.startMoving(this.getStage().getWidth(), velocidad, true);
fondo2.startMoving(this.getStage().getWidth(), velocidad, true);


  // bracofa replaces braco at its spot, turns 45 to the right in 1.8 s and heads for corner (0,
  // 45) over 4.9 s, where topefin waits.
  bracofa = new Braco(130.0F, 85.0F, true);
  bracofa.setY(braco.getY());
  bracofa.setX(braco.getX());
  bracofa.setAnimation(Assets.anim_corre3,true,true);
  bracofa.setAnimationMomentary(Assets.anim_gira,true,Assets.anim_regresa,false,false);
  bracofa.addAction(Actions.sequence(
  Actions.moveBy(45F, 0.0F,1.8f),
  Actions.moveTo(0F, 45.0F, 4.9f)));

  this.getStage().addActor(bracofa);
  braco = new Braco(80.0F, 80.0F, false);
  braco.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());



perdiz2 = new Tren(70f,70f,true);
perdiz2.setY(bracofa.getY()-40);
perdiz2.setX(bracofa.getX()+35);
perdiz2.setAnimation(Assets.anim_perdizsubeiz,true,true);
perdiz2.velocidad.y = 150.0f;
perdiz2.addAction(Actions.sequence(
Actions.moveBy(-15.0F, -20.0F,0.3f),
Actions.moveBy(-250.0F, 90.0F,1.9f)
));   
perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz,true,Assets.anim_perdizsubeiz,false,false);
getStage().addActor(perdiz2);



patoiz = new Tren(65f,80f,true);
patoiz.setPosition(1150.0F * AppSettings.getWorldPositionXRatio() - patoiz.getWidth() / 2.0F, 250.0F * AppSettings.getWorldPositionYRatio() - patoiz.getHeight() / 2.0F);
patoiz.setAnimation(Assets.anim_patoiz,true,true);
patoiz.velocidad.x = -150.0f;
patoiz.addAction(Actions.sequence(
Actions.parallel(
Actions.moveBy(-950.0F, 320.0F, 5.0f),
Actions.rotateBy(0f,0.2f)
)
));   
getStage().addActor(patoiz);


 // perdiz2 is appended a second time, which moves it after patoiz so it draws above it.
 this.getStage().addActor(perdiz2);


  liebre = new Tren(80.0F, 80.0F,false);
  liebre.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());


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







// patoiz hit: worth 1, and the patos sound stops.
if(CollisionDetector.getActorsCollisionFromRectangles(patoiz, bala)){  //BALA contra PATOIZ

balas.balas-=1L;   //RESTAR CARTUCHO DISPARADO

patoiz.remove();
patos.stop();
          
      
bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(2f,2f,false);//disparo


bala = new EmptyAbstractActor(2f,2f,true);
bala.setTextureRegion(Assets.img_negro,false);
bala.setY(tirador2.getY()+140);
bala.setX(tirador2.getX()+10);
this.getStage().addActor(bala);
 

// abapatoiz is 50x76, falls (-300, -200) over 3 s, and lands on rayamuertaalta.
abapatoiz = new Tren(50f,76f,true);
abapatoiz.setAnimation(Assets.anim_patocaeiz,true,false);
abapatoiz.setY(patoiz.getY() + 5);
abapatoiz.setX(patoiz.getX());
abapatoiz.addAction(Actions.moveBy(-300F, -200.0F,3.0f));   
abapatoiz.velocidad.y = -100.0f;

this.getStage().addActor(abapatoiz); 


patoiz = new Tren(80.0F, 80.0F,false);
patoiz.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());

puntuacion.puntos+=1L;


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


				/****COMPROBAR VICISITUD CARTUCHOS 0 BALAS*/		                        
										
  if(balas.balas==0L){
	  zona0.remove();
	  zona1.remove();
	  zona2.remove();
	  zona3.remove();
	  zona4.remove();
	  zona5.remove();
	  zona6.remove();
	  zona7.remove();		  	
	  zona9.remove();

pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
pantalla.setTextureRegion(Assets.img_negro, false);
pantalla.setPosition(0.0F * AppSettings.getWorldPositionXRatio(), 380.0F * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2.0F);
pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
pantalla2.setTextureRegion(Assets.img_negro, false);
pantalla2.setPosition(700.0F * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2.0F, 0.0F * AppSettings.getWorldPositionYRatio());
this.getStage().addActor(pantalla);
this.getStage().addActor(pantalla2);


bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(5f,5f,false);//disparo

mira.remove();

	if(cartuchos.cartuchos>=3L){
	cartucho.remove();
	this.getStage().addActor(caja);
	}

if(cartuchos.cartuchos==2L){
this.getStage().addActor(cartucho);
}

if(cartuchos.cartuchos==1L){
this.getStage().addActor(cartucho);
}

}  //balas=0 


/*******COMPROBAR CARTUCHOS PARA RECARGAR*/
  if(balas.balas==2L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}

  if(balas.balas==1L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}
 
}






// abapeon is the only fall tested against the lower rayamuerta line. peonmu replaces it at the
// same corner, and the field is parked so the carcass appears once.
if(CollisionDetector.getActorsCollisionFromRectangles(abapeon, rayamuerta)){  //PEaTA ALTA cae a ras suelo y aparece cadaver


abapeon.remove();

peonmu = new EmptyAbstractActor(40.0f, 40.0f,true);
peonmu.setAnimation(Assets.anim_perdizmu0,true,false);
peonmu.setY(abapeon.getY());
peonmu.setX(abapeon.getX()); 
getStage().addActor(peonmu);


   
abapeon = new Tren(80.0F, 80.0F,false);
abapeon.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());

}



// abatidavu becomes perdizmuvu 10 above where it met the line, and the field is parked so this
// happens once per fall.
if(CollisionDetector.getActorsCollisionFromRectangles(abatidavu, rayamuertaalta)){  //PEaTA ALTA cae a ras suelo y aparece cadaver


abatidavu.remove();

perdizmuvu = new Fondo(40.0f, 40.0f,true);
perdizmuvu.setAnimation(Assets.anim_perdizmu0,true,false);
perdizmuvu.setY(abatidavu.getY()+10);
perdizmuvu.setX(abatidavu.getX()); 
getStage().addActor(perdizmuvu);


   
abatidavu = new Tren(80.0F, 80.0F,false);
abatidavu.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());

}




// abatidavuiz becomes perdizmuvuiz 10 above the line, in the same way.
if(CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz, rayamuertaalta)){  //cae a ras suelo hacia la izquierda y aparece cadaver


abatidavuiz.remove();

perdizmuvuiz = new EmptyAbstractActor(40.0f, 40.0f,true);
perdizmuvuiz.setAnimation(Assets.anim_perdizmuertaiz,true,false);
perdizmuvuiz.setY(abatidavuiz.getY()+10);
perdizmuvuiz.setX(abatidavuiz.getX()); 
perdizmuvuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz,true,Assets.anim_perdizmu,false,false);
getStage().addActor(perdizmuvuiz);


   
abatidavuiz = new Tren(80.0F, 80.0F,false);
abatidavuiz.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());

}








// abatida becomes perdizmu 10 above the line.
if(CollisionDetector.getActorsCollisionFromRectangles(abatida, rayamuertaalta)){  //PaTA PRINCIPAL alta cae a ras suelo y aparece cadaver


abatida.remove();

perdizmu = new EmptyAbstractActor(50.0f, 50.0f,true);
perdizmu.setAnimation(Assets.anim_perdizmuerta,true,false);
perdizmu.setY(abatida.getY()+10);
perdizmu.setX(abatida.getX()); 
perdizmu.setAnimationMomentary(Assets.anim_perdizmuerta,true,Assets.anim_perdizmu,false,false);
getStage().addActor(perdizmu);
// tirador2 is appended after perdizmu so the shooter draws over this carcass.
getStage().addActor(tirador2);
   
abatida = new Tren(80.0F, 80.0F,false);
abatida.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());

}



if(CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)){  //PaTA PRINCIPAL alta cae a ras suelo y aparece cadaver


abatida2.remove();

perdizmu2 = new EmptyAbstractActor(50.0f, 50.0f,true);
perdizmu2.setAnimation(Assets.anim_perdizmuertaiz,true,false);
perdizmu2.setY(abatida2.getY());
perdizmu2.setX(abatida2.getX()); 
perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta,true,Assets.anim_perdizmu,false,false);
getStage().addActor(perdizmu2);


   
abatida2 = new Tren(80.0F, 80.0F,false);
abatida2.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());

}






// faisanmu is placed 25 above the point where abatido met the line.
if(CollisionDetector.getActorsCollisionFromRectangles(abatido, rayamuertaalta)){  //cae a ras suelo y aparece cadaver


abatido.remove();

faisanmu = new Fondo(74f, 68f,true);
faisanmu.setAnimation(Assets.anim_faisanmu,true,false);
faisanmu.setY(abatido.getY() +25);
faisanmu.setX(abatido.getX()); 
getStage().addActor(faisanmu);


   
abatido = new Tren(80.0F, 80.0F,false);
abatido.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());

}



// abapatoiz becomes patomu 5 above the line.
if(CollisionDetector.getActorsCollisionFromRectangles(abapatoiz, rayamuertaalta)){  //PATO cae a ras suelo y aparece cadaver


abapatoiz.remove();

patomu = new EmptyAbstractActor(50.0f, 50.0f,true);
patomu.setAnimation(Assets.anim_patomu,true,false);
patomu.setY(abapatoiz.getY() +5);
patomu.setX(abapatoiz.getX()); 
getStage().addActor(patomu);


   
abapatoiz = new Tren(80.0F, 80.0F,false);
abapatoiz.setPosition(1300.0F * AppSettings.getWorldPositionXRatio(), 1300.0F * AppSettings.getWorldPositionYRatio());

}






/////lLEGA TIRADORANDA A LA PIEZA////////////////////////

if(CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)){  

    

// With topepieza over rayapieza the pass ends. Both markers and tirador2 leave the stage, and the
// branch taken below depends on balas and then on cartuchos as they stand in this frame.
topepieza.remove();////////BARRERA INVISIBLE para que tirador se pare
rayapieza.remove();////////BARRERA INVISIBLE
tirador2.remove();

/////////NOS QUEDAN LOS TRES TIROS/////////////////////////////////

if(balas.balas==3L){

		// With a full gun no reload is needed. braco1 walks back to centre (200, 110) over 1.8 s,
		// and then the counters are saved and Pimata_n14 is shown.
		tirador2.remove();
    	braco1.setAnimation(Assets.anim_busca2, true, true);
			      braco1.addAction(Actions.sequence(
	                                Actions.parallel(
	                                Actions.moveTo(200.0F * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, 110.0F * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2,1.8f),
	                                Actions.scaleTo(1f,1f,0.9f)
                                         ),
      
                                Actions.run(new Runnable() {
                                        @Override
				       public void run() {

			// The four counters are written to their own Preferences files and flushed before the
			// screen switch is requested.
			prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
			prefes2.flush();

			prefes3.putLong("fallos_cazamenor", fallos.falladas);
			prefes3.flush();

			prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
			prefes4.flush();

			prefes5.putLong("tiros_cazamenor", balas.balas);
			prefes5.flush();

                    			    
                        getGame().setScreen(new Pimata_n14(getGame(),"",adHandler));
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
				ladrido.stop(); 
				ladrido.dispose(); 
				patos.stop(); 
				patos.dispose(); 

}
})));    
                       
getStage().addActor(braco1);
    
							
                             }







if(balas.balas==2L){  




// With 2 shells left and stock on hand, cargar plays and tiradoranda shows the reload. At 2.6 s
// one shell moves from cartuchos to balas, and canula appears if that empties the stock: balas 2
// and cartuchos 1 become balas 3 and cartuchos 0.
if(cartuchos.cartuchos>=1L){
cargar.play();
tirador2.remove();
// tiradoranda here is the actor rebuilt at the end of the dog's return, resting at centre (90,
// 155).
tiradoranda.setAnimationMomentary(Assets.anim_carga,true,Assets.anim_descansa2,true,false);
tiradoranda.addAction(Actions.sequence(
Actions.delay(2.6f),
Actions.run(new Runnable() {
@Override
public void run() {
balas.balas+=1L; 
cartuchos.cartuchos-=1L;

if(cartuchos.cartuchos==0L){
  getStage().addActor(canula);
}
	
}
})));     

   

// braco1 sits for 1.3 + 4.2 = 5.5 s, which is after the 2.6 s reload, so the values saved next
// already include it. The switch to Pimata_n14 follows 1.9 s later, 7.4 s after the pass ended.
braco1.setAnimationMomentary(Assets.anim_sentado,true,Assets.anim_sentado2,false,false); //anim_sentado
braco1.addAction(Actions.sequence(
Actions.moveBy(38F, 16F,1.3f),
Actions.delay(4.2f),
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

braco1.setAnimationMomentary(Assets.anim_sale,true,Assets.anim_busca,false,false);
braco1.addAction(Actions.sequence(
Actions.delay(1.9f),
Actions.run(new Runnable() {
@Override
public void run() {
  
                        getGame().setScreen(new Pimata_n14(getGame(),"",adHandler));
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
				ladrido.stop(); 
				ladrido.dispose(); 
				patos.stop(); 
				patos.dispose(); 
     }
	})));     
                       
}
})));       
getStage().addActor(braco1);
}
//SIN CARTUCHOS AL DAR CON BALAS=2L
if(cartuchos.cartuchos==0L){
// No shells in stock: the same walk-back and save as with a full gun, leaving balas at 2.
tirador2.remove();
    	braco1.setAnimation(Assets.anim_busca2, true, true);
			      braco1.addAction(Actions.sequence(
	                                Actions.parallel(
	                                Actions.moveTo(200.0F * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, 110.0F * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2,1.8f),
	                                Actions.scaleTo(1f,1f,0.9f)
                                         ),
      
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

                    			    
                        getGame().setScreen(new Pimata_n14(getGame(),"",adHandler));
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
				ladrido.stop(); 
				ladrido.dispose(); 
				patos.stop(); 
				patos.dispose(); 

}
})));      
                       
getStage().addActor(braco1);
   
							
                             }
}
/////////SOLO NOS QUEDA UN TIRO/////////////////////////////////
if(balas.balas==1L){  




// With one shell left and at least two in stock, two shells are loaded: balas 1 and cartuchos 5
// become balas 3 and cartuchos 3.
if(cartuchos.cartuchos>=2L){
cargar.play();
tirador2.remove();
tiradoranda.setAnimationMomentary(Assets.anim_carga,true,Assets.anim_descansa2,true,false);
tiradoranda.addAction(Actions.sequence(
Actions.delay(2.6f),
Actions.run(new Runnable() {
@Override
public void run() {
balas.balas+=1L;
balas.balas+=1L; 
cartuchos.cartuchos-=1L;
cartuchos.cartuchos-=1L;
if(cartuchos.cartuchos==0L){
  getStage().addActor(canula);
}
	
}
})));     

   

braco1.setAnimationMomentary(Assets.anim_sentado,true,Assets.anim_sentado2,false,false); //anim_sentado
braco1.addAction(Actions.sequence(
Actions.moveBy(38F, 16F,1.3f),
Actions.delay(4.2f),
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

braco1.setAnimationMomentary(Assets.anim_sale,true,Assets.anim_busca,false,false);
braco1.addAction(Actions.sequence(
Actions.delay(1.9f),
Actions.run(new Runnable() {
@Override
public void run() {
  
                        getGame().setScreen(new Pimata_n14(getGame(),"",adHandler));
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
				ladrido.stop(); 
				ladrido.dispose(); 
				patos.stop(); 
				patos.dispose(); 
}
})));      
                       
}
})));       
getStage().addActor(braco1);
}



// With exactly one in stock, only one shell is loaded. That gives balas 2 and cartuchos 0, so
// canula appears.
if(cartuchos.cartuchos==1L){
cargar.play();
tirador2.remove();
tiradoranda.setAnimationMomentary(Assets.anim_carga,true,Assets.anim_descansa2,true,false);
tiradoranda.addAction(Actions.sequence(
Actions.delay(2.6f),
Actions.run(new Runnable() {
@Override
public void run() {
balas.balas+=1L; 
cartuchos.cartuchos-=1L;
if(cartuchos.cartuchos==0L){
  getStage().addActor(canula);
}
	
}
})));     

   

braco1.setAnimationMomentary(Assets.anim_sentado,true,Assets.anim_sentado2,false,false); //anim_sentado
braco1.addAction(Actions.sequence(
Actions.moveBy(38F, 16F,1.3f),
Actions.delay(4.2f),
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

braco1.setAnimationMomentary(Assets.anim_sale,true,Assets.anim_busca,false,false);
braco1.addAction(Actions.sequence(
Actions.delay(1.9f),
Actions.run(new Runnable() {
@Override
public void run() {
  
                        getGame().setScreen(new Pimata_n14(getGame(),"",adHandler));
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
				ladrido.stop(); 
				ladrido.dispose(); 
				patos.stop(); 
				patos.dispose(); 
}
})));      
                       
}
})));       
getStage().addActor(braco1);
}



//SIN CARTUCHOS AL DAR CON BALAS=1L
if(cartuchos.cartuchos==0L){
// Leaving with a single shell and no stock, through the same walk-back and save.
tirador2.remove();
    	braco1.setAnimation(Assets.anim_busca2, true, true);
			      braco1.addAction(Actions.sequence(
	                                Actions.parallel(
	                                Actions.moveTo(200.0F * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, 110.0F * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2,1.8f),
	                                Actions.scaleTo(1f,1f,0.9f)
                                         ),
      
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

                    			    
                        getGame().setScreen(new Pimata_n14(getGame(),"",adHandler));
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
				ladrido.stop(); 
				ladrido.dispose(); 
				patos.stop(); 
				patos.dispose(); 
}
})));      
                       
getStage().addActor(braco1);
   
							
                             }
    						
                             }
/////////SE NOS ACABARON LOS TIROS/////////////////////////////////
if(balas.balas==0L){  




// Empty gun: up to three shells are loaded from stock. For example, cartuchos 7 gives balas 3 and
// cartuchos 4.
if(cartuchos.cartuchos>=3L){
cargar.play();
tirador2.remove();
tiradoranda.setAnimationMomentary(Assets.anim_carga,true,Assets.anim_descansa2,true,false);
tiradoranda.addAction(Actions.sequence(
Actions.delay(2.6f),
Actions.run(new Runnable() {
@Override
public void run() {
balas.balas+=1L;
balas.balas+=1L;
balas.balas+=1L; 
cartuchos.cartuchos-=1L;
cartuchos.cartuchos-=1L;
cartuchos.cartuchos-=1L;
if(cartuchos.cartuchos==0L){
  getStage().addActor(canula);
}
	
}
})));     

   

braco1.setAnimationMomentary(Assets.anim_sentado,true,Assets.anim_sentado2,false,false); //anim_sentado
braco1.addAction(Actions.sequence(
Actions.moveBy(38F, 16F,1.3f),
Actions.delay(4.2f),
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

braco1.setAnimationMomentary(Assets.anim_sale,true,Assets.anim_busca,false,false);
braco1.addAction(Actions.sequence(
Actions.delay(1.9f),
Actions.run(new Runnable() {
@Override
public void run() {
  
                        getGame().setScreen(new Pimata_n14(getGame(),"",adHandler));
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
				ladrido.stop(); 
				ladrido.dispose(); 
				patos.stop(); 
				patos.dispose(); 

}
})));      
                       
}
})));       
getStage().addActor(braco1);
}



// cartuchos 2 gives balas 2 and cartuchos 0, so canula appears.
if(cartuchos.cartuchos==2L){
cargar.play();
tirador2.remove();
tiradoranda.setAnimationMomentary(Assets.anim_carga,true,Assets.anim_descansa2,true,false);
tiradoranda.addAction(Actions.sequence(
Actions.delay(2.6f),
Actions.run(new Runnable() {
@Override
public void run() {
balas.balas+=1L;
balas.balas+=1L; 
cartuchos.cartuchos-=1L;
cartuchos.cartuchos-=1L;
if(cartuchos.cartuchos==0L){
  getStage().addActor(canula);
}
	
}
})));     

   

braco1.setAnimationMomentary(Assets.anim_sentado,true,Assets.anim_sentado2,false,false); //anim_sentado
braco1.addAction(Actions.sequence(
Actions.moveBy(38F, 16F,1.3f),
Actions.delay(4.2f),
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

braco1.setAnimationMomentary(Assets.anim_sale,true,Assets.anim_busca,false,false);
braco1.addAction(Actions.sequence(
Actions.delay(1.9f),
Actions.run(new Runnable() {
@Override
public void run() {
  
                        getGame().setScreen(new Pimata_n14(getGame(),"",adHandler));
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
				ladrido.stop(); 
				ladrido.dispose(); 
				patos.stop(); 
				patos.dispose(); 

}
})));      
                       
}
})));       
getStage().addActor(braco1);
}



// cartuchos 1 gives balas 1 and cartuchos 0.
if(cartuchos.cartuchos==1L){
cargar.play();
tirador2.remove();
tiradoranda.setAnimationMomentary(Assets.anim_carga,true,Assets.anim_descansa2,true,false);
tiradoranda.addAction(Actions.sequence(
Actions.delay(2.6f),
Actions.run(new Runnable() {
@Override
public void run() {
balas.balas+=1L; 
cartuchos.cartuchos-=1L;
if(cartuchos.cartuchos==0L){
  getStage().addActor(canula);
}
	
}
})));     

   

braco1.setAnimationMomentary(Assets.anim_sentado,true,Assets.anim_sentado2,false,false); //anim_sentado
braco1.addAction(Actions.sequence(
Actions.moveBy(38F, 16F,1.3f),
Actions.delay(4.2f),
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

braco1.setAnimationMomentary(Assets.anim_sale,true,Assets.anim_busca,false,false);
braco1.addAction(Actions.sequence(
Actions.delay(1.9f),
Actions.run(new Runnable() {
@Override
public void run() {
  
                        getGame().setScreen(new Pimata_n14(getGame(),"",adHandler));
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
				ladrido.stop(); 
				ladrido.dispose(); 
				patos.stop(); 
				patos.dispose(); 

}
})));      
                       
}
})));       
getStage().addActor(braco1);
}



//SIN CARTUCHOS AL DAR CON BALAS=0L
if(cartuchos.cartuchos==0L){
// Empty gun and empty stock: braco1 walks back, and the counters are saved with balas 0 and
// cartuchos 0 before Pimata_n14 is shown.
tirador2.remove();
    	braco1.setAnimation(Assets.anim_busca2, true, true);
			      braco1.addAction(Actions.sequence(
	                                Actions.parallel(
	                                Actions.moveTo(200.0F * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, 110.0F * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2,1.8f),
	                                Actions.scaleTo(1f,1f,0.9f)
                                         ),
      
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

                    			    
                        getGame().setScreen(new Pimata_n14(getGame(),"",adHandler));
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
				ladrido.stop(); 
				ladrido.dispose(); 
				patos.stop(); 
				patos.dispose(); 

}
})));      
                       
getStage().addActor(braco1);
   
							
                             }
}

// topepieza is parked far away and rayapieza becomes an unadded 2x2 actor at the origin. A
// topepieza later placed at (0, 57.5) no longer overlaps it, so this block runs once.
topepieza = new Tren(135.0F, 135.0F,false);
topepieza.setPosition(11300.0F * AppSettings.getWorldPositionXRatio(), 3300.0F * AppSettings.getWorldPositionYRatio());

rayapieza.setTextureRegion(Assets.img_negro,false);
rayapieza = new EmptyAbstractActor(2f,2f,false);
	  
	
}





  // mira overlapping tirador2 happens when the player taps on the shooter. The block resets the
  // aim without touching any counter.
  if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) { //mira colisiona con TIRADOR

   mira.remove();


   // The sight is rebuilt as a 35x35 actor centred at (250, 250), and a fresh staged bala is
   // placed 10 right and 140 up from tirador2's corner.
   mira = new Tren(35f, 35f, true);
   mira.setAnimation(Assets.anim_mira, true, true);
   mira.setPosition(250F * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2 , 250F * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
   this.getStage().addActor(mira);

		
	  bala.setTextureRegion(Assets.img_negro,false);//disparo
	  bala = new EmptyAbstractActor(2f,2f,false);//disparo

	  bala = new EmptyAbstractActor(2f,2f,true);//disparo
	  bala.setTextureRegion(Assets.img_negro,false);
	  bala.setY(tirador2.getY()+140);
	  bala.setX(tirador2.getX()+10);
	  this.getStage().addActor(bala);//disparo
	  
                             }
                             






	// bala reaching mira without hitting an animal first is a miss. Both move to the same touch
	// point, mira in 0.01 s and bala in 0.05 s, so bala ends on mira's corner unless an earlier
	// block in this call replaced it after a hit.
	if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) { //FALLAR DISPARO

	balas.balas-=1L;   //RESTAR CARTUCHO DISPARADO

	mira.setAnimationMomentary(Assets.anim_mirarota,true,Assets.anim_mira,false,false);


	bala.setTextureRegion(Assets.img_negro,false);//disparo
	bala = new EmptyAbstractActor(2f,2f,false);//disparo

	bala = new EmptyAbstractActor(2f,2f,true);//disparo
	bala.setTextureRegion(Assets.img_negro,false);
	bala.setY(tirador2.getY()+140);
	bala.setX(tirador2.getX()+10);
	this.getStage().addActor(bala);//disparo




	      // falladas starts from the stored value, so misses add up across passes. The re-append
	      // below lets the next shot be aimed.
	      fallos.falladas+=1L;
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




				/****COMPROBAR VICISITUD CARTUCHOS 0 BALAS*/		                        
										
  if(balas.balas==0L){
	  zona0.remove();
	  zona1.remove();
	  zona2.remove();
	  zona3.remove();
	  zona4.remove();
	  zona5.remove();
	  zona6.remove();
	  zona7.remove();		  	
	  zona9.remove();

pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
pantalla.setTextureRegion(Assets.img_negro, false);
pantalla.setPosition(0.0F * AppSettings.getWorldPositionXRatio(), 380.0F * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2.0F);
pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
pantalla2.setTextureRegion(Assets.img_negro, false);
pantalla2.setPosition(700.0F * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2.0F, 0.0F * AppSettings.getWorldPositionYRatio());
this.getStage().addActor(pantalla);
this.getStage().addActor(pantalla2);


bala.setTextureRegion(Assets.img_negro,false);//disparo
bala = new EmptyAbstractActor(5f,5f,false);//disparo

mira.remove();

	if(cartuchos.cartuchos>=3L){
	cartucho.remove();
	this.getStage().addActor(caja);
	}

if(cartuchos.cartuchos==2L){
this.getStage().addActor(cartucho);
}

if(cartuchos.cartuchos==1L){
this.getStage().addActor(cartucho);
}

}  //balas=0 


/*******COMPROBAR CARTUCHOS PARA RECARGAR*/
  if(balas.balas==2L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}

  if(balas.balas==1L&&cartuchos.cartuchos>=1L){
this.getStage().addActor(cartucho);
}
 


// The fifth miss fades negro in over 6 s and Nivel_14 is shown.
if(fallos.falladas>=5L && !nivelFallado){
			// The flag is set before queuing, so later misses do not queue the fade again. Because
			// falladas starts from Preferences, a stored count of 4 makes the first miss on this
			// screen reach this branch.
			nivelFallado = true;

			alpha2 = new AlphaAction(); 
			SequenceAction sequenceAction = new SequenceAction(); 
			alpha2 = new AlphaAction(); 
			alpha2.setAlpha(1.0f); 
			alpha2.setDuration(6f); 
			sequenceAction.addAction(alpha2); 
			negro.addAction(sequenceAction); 
			this.getStage().addActor(negro);
			negro.addAction(Actions.sequence(
				Actions.delay(alpha2.getDuration()),
				Actions.run(new Runnable() {

			@Override
			public void run() {
			        System.out.println("Action complete!");
                     getGame().setScreen(new Nivel_14(getGame(),"",adHandler));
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
				ladrido.stop(); 
				ladrido.dispose(); 
				patos.stop(); 
				patos.dispose(); 

			}
						
				})
				));


}/*Fin falladas*/

 }   		

}
 
/*****************************************************************************************************************************************************/
/*				FIN COLISIONES													*/
/*****************************************************************************************************************************************************/


	@Override
	public void setUpInfoPanel() {
		
		// cartucho is 162x200 and centred at (260, 155), so at a ratio of 1 it spans x 179 to 341
		// and y 55 to 255. It is not added here, only when checkCollision offers a reload, and its
		// listener loads one shell.
		cartucho= new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(260*AppSettings.getWorldPositionXRatio()-cartucho.getWidth()/2,155*AppSettings.getWorldPositionYRatio()-cartucho.getHeight()/2);
		cartucho.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Before the reload starts, bala becomes an unadded actor and mira is removed, so
				// no shot can count during the animation. tirador2 and the zones then leave the
				// stage, and the two overlays cover the aiming area.
				bala.setTextureRegion(Assets.img_negro,false);
			    bala= new EmptyAbstractActor(5,5, false);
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
				pantalla.setTextureRegion(Assets.img_negro,false);
			    pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0,380*AppSettings.getWorldPositionYRatio()- pantalla.getHeight() / 2);
			    pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro,false);
				pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700- pantalla2.getWidth() / 2,AppSettings.getWorldPositionYRatio() * 0);
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				
				
				// tiradorcarga takes tirador2's position, which the removed actor still holds.
				tiradorcarga=new Tren(162f, 200f, true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga,true,true);
				// Both sequences on tiradorcarga run at the same time: the counters change at 2.6
				// s and the shooter is rebuilt at 2.8 s, so the cartucho check at the end sees the
				// new counts. For example, balas 1 and cartuchos 3 become balas 2 and cartuchos 2
				// at 2.6 s, and at 2.8 s cartucho is shown again.
				tiradorcarga.addAction(
						Actions.sequence(
								Actions.delay(2.6f), 
								Actions.run(new Runnable() {
									@Override
									public void run() {
										 balas.balas=balas.balas+1;
										 cartuchos.cartuchos=cartuchos.cartuchos-1;
										 if(cartuchos.cartuchos==0){getStage().addActor(canula);}
									}
								})
								)
						);
				tiradorcarga.addAction(
						Actions.sequence(
								Actions.delay(2.8f), 
								Actions.run(new Runnable() {
									@Override
									public void run() {
										tiradorcarga.remove();
										tirador2 = new Tren(162f, 200f, true);
										tirador2.setY(tiradorcarga.getY());tirador2.setX(tiradorcarga.getX());
										tirador2.setAnimation(Assets.anim_descansa2,true,true);
										getStage().addActor(tirador2);
										
										// A new staged bala and a new 35x35 mira centred at (250,
										// 250) make shooting possible again.
										bala= new EmptyAbstractActor(2,2, true);
										bala.setTextureRegion(Assets.img_negro,false);
										bala.setY(tirador2.getY()+140);bala.setX(tirador2.getX()+10);
										// mira
									    mira=new Tren(35f, 35f, true);
										mira.setAnimation(Assets.anim_mira,true,true);
										mira.setPosition(AppSettings.getWorldPositionXRatio() * 250- mira.getWidth() / 2,AppSettings.getWorldPositionYRatio() * 250- mira.getHeight() / 2);
							
										
										getStage().addActor(mira);
										getStage().addActor(bala);
										getStage().addActor(balas);
										// The overlays stay on the stage while their fields move
										// to unadded 2x2 actors. The zones are appended after the
										// overlays, so they sit above them and get touches
										// wherever the two overlap.
										pantalla.setTextureRegion(Assets.img_negro,false);
										pantalla=new EmptyAbstractActor(2, 2, false);
										pantalla2.setTextureRegion(Assets.img_negro,false);
										pantalla2=new EmptyAbstractActor(2, 2, false);
										getStage().addActor(zona0);getStage().addActor(zona1);
										getStage().addActor(zona2);
										getStage().addActor(zona3);
										getStage().addActor(zona4);
										getStage().addActor(zona5);
										getStage().addActor(zona6);
										getStage().addActor(zona7);
										getStage().addActor(zona9);
										// This check only catches balas going from 1 to 2, because
										// a one-shell reload from 2 gives 3. It lets the player
										// load a third shell with another tap.
										if(balas.balas==2&&cartuchos.cartuchos>=1){
										getStage().addActor(cartucho);}
										
									}
								})
								)
						);
				getStage().addActor(tiradorcarga);
				// bracofa and bracoco are re-appended above tiradorcarga, and balas above them.
				getStage().addActor(bracofa);getStage().addActor(bracoco);
				getStage().addActor(balas);
			}});
		
	// caja covers the same area as cartucho and, like it, is only added by checkCollision. Its
	// listener loads three shells.
	caja=new EmptyAbstractActor(162f, 200f, true);
	caja.setAnimation(Assets.anim_caja,true,true);
	caja.setPosition(260*AppSettings.getWorldPositionXRatio()-caja.getWidth()/2,155*AppSettings.getWorldPositionYRatio()-caja.getHeight()/2);
	caja.addListener(new ActorGestureListener(){
		@Override
		public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
			super.touchDown(event, x, y, pointer, button);
			caja.remove();cargar.play();tirador2.remove();zona0.remove();
			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona9.remove();					
			       			
			tiradorcarga=new Tren(162f, 200f, true);
			tiradorcarga.setY(tirador2.getY());
			tiradorcarga.setX(tirador2.getX());
			tiradorcarga.setAnimation(Assets.anim_para2,true,true);
			tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2,true, false);	
			tiradorcarga.addAction(
					Actions.sequence(
							Actions.delay(2.6f), 
							Actions.run(new Runnable() {
								@Override
								public void run() {
									 // caja loads three shells at 2.6 s. checkCollision adds caja
									 // only when balas is 0 and cartuchos is at least 3, so for
									 // example balas 0 and cartuchos 5 become balas 3 and
									 // cartuchos 2.
									 balas.balas=balas.balas+1;
									 balas.balas=balas.balas+1;
									 balas.balas=balas.balas+1;
									 cartuchos.cartuchos=cartuchos.cartuchos-1;
									 cartuchos.cartuchos=cartuchos.cartuchos-1;
									 cartuchos.cartuchos=cartuchos.cartuchos-1;
									 if(cartuchos.cartuchos==0){getStage().addActor(canula);}
								}
							})
							)
					);
			// Here the shooter is rebuilt at 3.2 s. No cartucho is offered afterwards because
			// balas is back at 3.
			tiradorcarga.addAction(
					Actions.sequence(
							Actions.delay(3.2f), 
							Actions.run(new Runnable() {
								@Override
								public void run() {
									tiradorcarga.remove();
									
									tirador2 = new Tren(162f, 200f, true);
									tirador2.setY(tiradorcarga.getY());tirador2.setX(tiradorcarga.getX());
									tirador2.setAnimation(Assets.anim_descansa2,true,true);
									getStage().addActor(tirador2);
									
									bala= new EmptyAbstractActor(2,2, true);
									bala.setTextureRegion(Assets.img_negro,false);
									bala.setY(tirador2.getY()+140);bala.setX(tirador2.getX()+10);
									// mira 
								    mira=new Tren(35f, 35f, true);
									mira.setAnimation(Assets.anim_mira,true,true);
									mira.setPosition(AppSettings.getWorldPositionXRatio() * 250- mira.getWidth() / 2,AppSettings.getWorldPositionYRatio() * 250- mira.getHeight() / 2);
						
									getStage().addActor(mira);
									getStage().addActor(bala);
									getStage().addActor(balas);
									pantalla.setTextureRegion(Assets.img_negro,false);
									pantalla=new EmptyAbstractActor(2, 2, false);
									pantalla2.setTextureRegion(Assets.img_negro,false);
									pantalla2=new EmptyAbstractActor(2, 2, false);
									getStage().addActor(zona0);getStage().addActor(zona1);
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
			getStage().addActor(bracofa);getStage().addActor(bracoco);
			getStage().addActor(balas);
		}});		
			
	
		// None of these zones except zona8 is added here; checkCollision and the reload callbacks
		// add them later. All ten use the black texture.
		zona0= new EmptyAbstractActor(150,300,true);
	    zona0.setTextureRegion(Assets.img_negro,false);
	    zona1= new EmptyAbstractActor(365,150,true);
	    zona1.setTextureRegion(Assets.img_negro,false);
	    zona2= new EmptyAbstractActor(365,135,true);
	    zona2.setTextureRegion(Assets.img_negro,false);
	    zona3= new EmptyAbstractActor(600,150,true);
	    zona3.setTextureRegion(Assets.img_negro,false);
	    zona4= new EmptyAbstractActor(600,135,true);
	    zona4.setTextureRegion(Assets.img_negro,false);
	    zona5= new EmptyAbstractActor(1000,130,true);
	    zona5.setTextureRegion(Assets.img_negro,false);
	    zona6= new EmptyAbstractActor(270,120,true);
	    zona6.setTextureRegion(Assets.img_negro,false);
	    zona7= new EmptyAbstractActor(400,120,true);
	    zona7.setTextureRegion(Assets.img_negro,false);
	    zona8= new EmptyAbstractActor(160,250,true);
	    zona8.setTextureRegion(Assets.img_negro,false);
	    zona9= new EmptyAbstractActor(80,300,true);
	    zona9.setTextureRegion(Assets.img_negro,false);
	    
	    // 0 * -0 * ratio is 0, so zona0 and zona9 both start at x 0 and are centred on y 400.
	    // zona0 is 150 wide and zona9 80. Since zona9 is appended after zona0 wherever the zones
	    // are re-added, zona9 takes touches in x 0 to 80 and zona0 only in x 80 to 150.
	    zona0.setPosition(0*- 0 * AppSettings.getWorldPositionXRatio(),400*AppSettings.getWorldPositionYRatio()-zona0.getHeight()/2);
	    zona0.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Each zone plays its own anim_tira animation followed by anim_apunta, plays
				// disparo at full volume and removes all nine shooting zones. Only one zone
				// responds per shot until a later step re-adds them.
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
			}});
	    // zona1 is 365x150 and centred at (360, 490), so at a ratio of 1 it covers x 177.5 to
	    // 542.5 and y 415 to 565. zona2, just below, covers y 277.5 to 412.5.
	    zona1.setPosition(360*AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2,490*AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2);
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
			}});
	    zona2.setPosition(360*AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2,345*AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2);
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
			}});
	    // zona3 and zona4 are the right-hand pair, 600 wide and centred on x 875. They cover x 575
	    // to 1175 over the same two bands as zona1 and zona2.
	    zona3.setPosition(875*AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2,490*AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2);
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
			}});
	    zona4.setPosition(875*AppSettings.getWorldPositionXRatio()-zona4.getWidth()/2,345*AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2);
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
			}});
	    // zona5 is 1000x130 and centred at (700, 210), so it covers x 200 to 1200 and y 145 to
	    // 275.
	    zona5.setPosition(700*AppSettings.getWorldPositionXRatio()-zona5.getWidth()/2,210*AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2);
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
			}});
	    // zona6 and zona7 are placed by their bottom edge at y 25 rather than by their centre.
	    // zona6 covers x 315 to 585 and zona7 x 610 to 1010, both up to y 145.
	    zona6.setPosition(450*AppSettings.getWorldPositionXRatio()-zona6.getWidth()/2,25*AppSettings.getWorldPositionYRatio());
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
			}});
	    zona7.setPosition(810*AppSettings.getWorldPositionXRatio()-zona7.getWidth()/2,25*AppSettings.getWorldPositionYRatio());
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
			}});
	    zona9.setPosition(0*- 0 * AppSettings.getWorldPositionXRatio(),400*AppSettings.getWorldPositionYRatio()-zona9.getHeight()/2);
	    zona9.addListener(new ActorGestureListener(){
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
			}});
	    // zona8 is 160x250 at the origin and resets the aim. Touching it rebuilds mira at centre
	    // (250, 250) and stages a fresh bala at tirador2's offset.
	    zona8.setPosition(0*- 0 * AppSettings.getWorldPositionXRatio(),0*- 0 * AppSettings.getWorldPositionYRatio());
	    zona8.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				mira.remove();
							                
			    mira=new Tren(35f, 35f, true);
				mira.setAnimation(Assets.anim_mira,true,true);
				mira.setPosition(AppSettings.getWorldPositionXRatio() * 250- mira.getWidth() / 2,AppSettings.getWorldPositionYRatio() * 250- mira.getHeight() / 2);
				getStage().addActor(mira);
			
				bala.setTextureRegion(Assets.img_negro,false);
				bala=new EmptyAbstractActor(2, 2, false);
				bala= new EmptyAbstractActor(2,2, true);
				bala.setTextureRegion(Assets.img_negro,false);
				bala.setY(tirador2.getY()+140);bala.setX(tirador2.getX()+10);
				getStage().addActor(bala);}});
	    // zona8 is added once, before the other zones. They are appended later and draw above it,
	    // and it is left out of every re-append.
	    getStage().addActor(zona8);
	    
			
	    }

    private void setUpTouchListeners() {
        // In scene2d, events bubble from the touched actor up to the stage root. Because this
        // listener is on the root, it runs for touches on the zones and other actors as well as on
        // empty space.
        getStage().addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // The sight and the bullet follow the touch point
                MoveTo(x, y, 0);
                // moveTo places an actor's bottom-left corner, so mira's 35x35 box extends up and
                // to the right of the touch. bala gets there last, after 0.05 s against mira's
                // 0.01 s, and ending on mira is what the miss test detects.
                mira.addAction(Actions.moveTo(x, y, 0.01f));
                bala.addAction(Actions.moveTo(x, y, 0.05f));

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Level passed: save progress and fade back to the welcome screen
                if (puntuacion.puntos >= 32 && !saliendoBienvenida) {
                    // The flag is set first because every later touchUp would still meet the score
                    // condition. showInterstitial is called before the fade starts.
                    saliendoBienvenida = true;
                    adHandler.showInterstitial();

                    // Only the level key is written on this path; puntos and the other counters
                    // keep whatever was last saved.
                    prefes.putLong("nivel_cazamenor", 14);
//flush the preferences
                    prefes.flush();
                    // negro waits 2 s, is set to alpha 0 and then fades in over 1.5 s, so the
                    // welcome screen is shown 3.5 s after the winning touch.
                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f),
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
                                    quejido.stop();
                                    quejido.dispose();
                                    cargar.stop();
                                    cargar.dispose();
                                    aleteo2.stop();
                                    aleteo2.dispose();
                                    ladrido.stop();
                                    ladrido.dispose();
                                    patos.stop();
                                    patos.dispose();
                                }
                            })
                    )));
                    getStage().addActor(negro);
                }

                // Out of ammo: play the reload animation and restart the level
                if (balas.balas == 0 && cartuchos.cartuchos == 0 && !reiniciandoNivel) {
                    // The flag is set first so that repeated touches with no shells and no stock
                    // queue only one restart. zona8 is removed so the corner reset cannot rebuild
                    // bala and mira during the wait.
                    reiniciandoNivel = true;

                    tirador2.remove();
                    zona8.remove();
                    // 200 * 0.81 = 162, which gives the same 162x200 size as the other shooter
                    // actors. tiradorcarga takes the position the removed tirador2 still holds.
                    tiradorcarga = new Tren(200 * 0.81f, 200, true);
                    tiradorcarga.setY(tirador2.getY());
                    tiradorcarga.setX(tirador2.getX());
                    tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
                    // The restart comes 4 s + 1.5 s = 5.5 s after the touch.
                    negro.addAction(Actions.sequence(Actions.delay(4f), Actions.sequence(Actions.alpha(0f),
                            Actions.fadeIn(1.5f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    getGame().setScreen(new Nivel_14(getGame(), "", adHandler));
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
                                    ladrido.stop();
                                    ladrido.dispose();
                                    patos.stop();
                                    patos.dispose();

                                }
                            })
                    )));


                    getStage().addActor(tiradorcarga);

                    getStage().addActor(negro);
                    // tirador2 becomes an unadded 0x0 actor at (1300, 4000) scaled, so the
                    // mira-against-tirador2 test cannot match during the wait.
                    tirador2 = new Tren(0, 0, false);
                    tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());
                }

            }

        });
    }

    /**
     * Releases the five counter fonts. Each exit path calls it right after requesting the new
     * screen.
     */
    private void disposeFonts() {
        fuentePuntos.dispose();
        fuenteFallos.dispose();
        fuenteMarcador.dispose();
        fuenteBalas.dispose();
        fuenteCartuchos.dispose();
    }

    // Placeholder; always returns null
    private MoveToAction MoveTo(float x, float y, float duration) {

        return null;
    }

}
