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
 * Hunting screen: sets up the sounds, background, moving scenery, actors,
 * menu markers and saved counters.
 */
public class Piperdiz2_n14 extends AbstractScreen implements IScreen {

// ----- VARS -----
    private Preferences prefes; private Preferences prefes2; private Preferences prefes3; private Preferences prefes4; private Preferences prefes5;
    private AdHandler adHandler;
    private PuntuacionActor puntuacion; private FallosActor fallos; private MarcadorActor marcador; private BalasActor balas; private CartuchosActor cartuchos;
    AlphaAction alpha; AlphaAction alpha2;
    EmptyAbstractActor pantalla; EmptyAbstractActor pantalla2;EmptyAbstractActor bala;
    EmptyAbstractActor canula; EmptyAbstractActor negro; EmptyAbstractActor cartucho; EmptyAbstractActor caja; EmptyAbstractActor finliebre; EmptyAbstractActor topefin;
    EmptyAbstractActor rayamuerta; EmptyAbstractActor rayamuertaalta; EmptyAbstractActor rayaliebre; EmptyAbstractActor rayapieza;
    EmptyAbstractActor perdizmu; EmptyAbstractActor perdizmu2; EmptyAbstractActor patomu;EmptyAbstractActor faisanmuiz;Fondo faisanmu;
    EmptyAbstractActor liebremu;EmptyAbstractActor perdizmuvuiz;
    EmptyAbstractActor zona0; EmptyAbstractActor zona1; EmptyAbstractActor zona2; EmptyAbstractActor zona3; EmptyAbstractActor zona4; EmptyAbstractActor zona5; EmptyAbstractActor zona6; EmptyAbstractActor zona7; EmptyAbstractActor zona8; EmptyAbstractActor zona9; EmptyAbstractActor topeliebre;
    EmptyAbstractActor peonmu;
    Pieza piperdiz; Pieza piperdiz2;Pieza piperdiz2bis;
    Tren tiradorachu; Tren tiradoranda;Tren tiradorcarga;Tren tirador2;
    Braco braco; Braco braco1; Braco bracoco; Braco bracofa; Braco bracomu; Tren mira; Tren perdiz; Tren perdiz2; Tren liebre;  Tren patoiz;Tren faisan;Tren liebre0;
    Tren abapeon; Fondo peon;Fondo peon2 ;Tren peonvu;Tren peonvubis;Tren peonvu2;Tren peonvu2bis;Tren perdizvu;Tren perdizvuiz;  Tren abatida;Tren abatida2;
    Tren abatido;Tren abapatoiz;Tren abatidavu;Tren abatidavuiz;Tren topepieza;Fondo perdizmuvu;
    Fondo fondo;Fondo fondobis;Fondo fondo2; Fondo fondo2bis;Fondo polvo;
    Sound quejido;Sound cargar;Sound disparo;Sound aleteo;Sound aleteo2;Sound achu;Sound ladrido;Sound patos;

// ----- CONSTRUCTOR -----

    public Piperdiz2_n14(Game game, String pantalla, AdHandler adHandler) {
        // The order matters: the background and scrolling scenery go onto the stage before the
        // markers, and the stage draws actors in the order they were added. adHandler is assigned
        // last, so it is still null while any of these setUp methods run.
        super(game, pantalla);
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
        // The height works out as 1008 - 318 = 690, so this overlay is 1300 by 690 and anchored at
        // the origin.
        negro = new EmptyAbstractActor(1300, 1008 - 318, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // A zero-length fade to alpha 0 makes the overlay fully transparent on the first stage
        // act. It stays on the stage so a later action can fade it back in.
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
        fondobis = new Fondo(2400, 600, true);
        // fondobis gets no startMoving call, so it stays put behind the two scrolling copies. It
        // is added first, so it draws underneath them.
        fondobis.setPosition(1200*AppSettings.getWorldPositionXRatio() - fondobis.getWidth()/2, AppSettings.getWorldPositionYRatio() * 0);
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);
        fondo = new Fondo(2400, 600, true);
        fondo.setPosition(1200*AppSettings.getWorldPositionXRatio() - fondo.getWidth()/2, AppSettings.getWorldPositionYRatio() * 0);
        fondo.setTextureRegion(Assets.img_fondo, true);
        // Every scrolling piece gets this same dir, so they keep their spacing relative to each
        // other as they move.
        float dir = -100*AppSettings.getWorldPositionXRatio();
        fondo.startMoving(getStage().getWidth(), dir, true);
        getStage().addActor(fondo);
        fondo2 = new Fondo(2400, 606, true);
        // fondo2 is centred 2450 units to the right of fondo. With a ratio of 1 and a width of
        // 2400, fondo covers 0 to 2400 and fondo2 starts at 2450.
        fondo2.setPosition(3650*AppSettings.getWorldPositionXRatio() - fondo2.getWidth()/2, AppSettings.getWorldPositionYRatio() * 0);
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), dir, true);
        getStage().addActor(fondo2);

        piperdiz = new Pieza(10, 10, true);
        piperdiz.setPosition(900*AppSettings.getWorldPositionXRatio() - piperdiz.getWidth()/2, 150*AppSettings.getWorldPositionYRatio() - piperdiz.getHeight()/2);
        piperdiz.setTextureRegion(Assets.img_negro, false);
        piperdiz.startMoving(getStage().getWidth(), dir, true);
        getStage().addActor(piperdiz);
        piperdiz2 = new Pieza(15, 18, true);
        // This only works after piperdiz has been positioned. It copies that Y and sits 90 units
        // to the right, and the shared dir keeps the 90-unit gap while both move.
        piperdiz2.setY(piperdiz.getY()); piperdiz2.setX(piperdiz.getX() + 90);
        piperdiz2.setAnimation(Assets.anim_piezaper, true, true);
        piperdiz2.startMoving(getStage().getWidth(), dir, true);
        getStage().addActor(piperdiz2);


        braco1 = new Braco(130, 85, true);
        braco1.setPosition(200*AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, 110*AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2);
        braco1.setAnimation(Assets.anim_busca, true, true);
        braco1.addListener(new ActorGestureListener() {
            // getTouchDownTarget is the actor the gesture began on. Both drag deltas are added to
            // Y only, so horizontal dragging also moves the dog up or down while X stays the same.
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
            }
        });
        getStage().addActor(braco1);
        tiradoranda = new Tren(162, 200, true);
        tiradoranda.setPosition(90*AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2, 155*AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        // This walks the shooter's centre from (90, 155) to (150, 180) over 6.9 seconds. The
        // target is given as a centre, like the starting position.
        tiradoranda.addAction(Actions.moveTo(150*AppSettings.getWorldPositionXRatio()- tiradoranda.getWidth()/2, 180*AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2, 6.9f));
        getStage().addActor(tiradoranda);
    }

    @Override
    public void setUpMenu() {
        // These two 1500-wide horizontal lines are centred at heights 158 and 200. They start at x
        // = -100 so their left end lies past the left edge.
        rayamuerta = new EmptyAbstractActor(1500, 5, true);
        rayamuerta.setTextureRegion(Assets.img_negro, false);
        rayamuerta.setPosition(-100* AppSettings.getWorldPositionXRatio(), 158*AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight()/2);
        getStage().addActor(rayamuerta);

        rayamuertaalta = new EmptyAbstractActor(1500, 5, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition(-100* AppSettings.getWorldPositionXRatio(), 200*AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight()/2);
        getStage().addActor(rayamuertaalta);

        rayaliebre = new EmptyAbstractActor(5, 2200, true);
        rayaliebre.setTextureRegion(Assets.img_negro, false);
        // The vertical line sits at x = 1250. Subtracting half its height centres it on y = 0, so
        // it spans from -1100 to 1100.
        rayaliebre.setPosition(1250*AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0 - rayaliebre.getHeight()/2);
        getStage().addActor(rayaliebre);

        rayapieza = new EmptyAbstractActor(5, 1200, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        getStage().addActor(rayapieza);

        // finliebre, topefin and canula are built but not added to the stage in this method. They
        // are not drawn until something adds them.
        finliebre = new EmptyAbstractActor(25, 25, true);
        finliebre.setTextureRegion(Assets.img_negro, false);
        finliebre.setPosition(AppSettings.getWorldPositionXRatio() * 0, 70*AppSettings.getWorldPositionYRatio() - finliebre.getHeight()/2);

        topefin = new EmptyAbstractActor(25, 25, true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(AppSettings.getWorldPositionXRatio() * 0, 70*AppSettings.getWorldPositionYRatio() - topefin.getHeight()/2);

        canula = new EmptyAbstractActor(85, 200, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition( 210*AppSettings.getWorldPositionXRatio() - canula.getWidth()/2, 148*AppSettings.getWorldPositionYRatio() - canula.getHeight()/2 );

        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(10*AppSettings.getWorldPositionXRatio() - puntuacion.getWidth()/2, 540*AppSettings.getWorldPositionYRatio() - puntuacion.getHeight()/2);
        // These zero values are replaced a few lines below by the saved counters.
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);
        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(210*AppSettings.getWorldPositionXRatio() - fallos.getWidth()/2, 540*AppSettings.getWorldPositionYRatio() - fallos.getHeight()/2);
        fallos.falladas =0;
        getStage().addActor(fallos);
        marcador = new MarcadorActor(new BitmapFont());
        // The level marker is centred at height 1500, far above the other markers at 540 and 75.
        marcador.setPosition(1000*AppSettings.getWorldPositionXRatio() - marcador.getWidth()/2, 1500*AppSettings.getWorldPositionYRatio() - marcador.getHeight()/2);
        marcador.nivel =1;
        getStage().addActor(marcador);
        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10*AppSettings.getWorldPositionXRatio() - balas.getWidth()/2, 75*AppSettings.getWorldPositionYRatio() - balas.getHeight()/2);
        balas.balas = 0;
        getStage().addActor(balas);
        cartuchos = new CartuchosActor(new BitmapFont());
        cartuchos.setPosition(170*AppSettings.getWorldPositionXRatio() - cartuchos.getWidth()/2, 75*AppSettings.getWorldPositionYRatio() - cartuchos.getHeight()/2);
        cartuchos.cartuchos = 0;
        getStage().addActor(cartuchos);

        // Each counter lives in its own preferences file, and its key has the same name as the
        // file. getLong returns 0 when nothing has been saved yet, so a first run starts every
        // counter at zero.
        prefes = Gdx.app.getPreferences("nivel_cazamenor"); prefes2 = Gdx.app.getPreferences("puntos_cazamenor"); puntuacion.puntos= prefes2.getLong("puntos_cazamenor", 0);
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor"); fallos.falladas= prefes3.getLong("fallos_cazamenor",0);
        prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor"); cartuchos.cartuchos= prefes4.getLong("cartuchos_cazamenor",0);
        prefes5 = Gdx.app.getPreferences("tiros_cazamenor"); balas.balas= prefes5.getLong("tiros_cazamenor",0);
    }

    /**
     * Everything here is created with the false flag and parked at coordinates thousands of units
     * out. None of it is added to the stage in this method.
     */
    private void setUpActors() {
        bala = new  EmptyAbstractActor(35, 35,false);
        topeliebre = new  EmptyAbstractActor(35, 35,false);
        perdizmu = new  EmptyAbstractActor(35, 35,false);
        perdizmu2 = new  EmptyAbstractActor(35, 35,false);

        perdizmuvuiz = new  EmptyAbstractActor(35, 35,false);
        pantalla = new  EmptyAbstractActor(35, 35,false);
        pantalla2 = new  EmptyAbstractActor(35, 35,false);


        // Many of these actors share the same coordinates. Since none of them is on the stage yet,
        // the overlap has no visible effect here.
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
        // The collision check runs once per frame, right after the base screen's render.
        super.render(delta);

        checkCollision();
    }

}
