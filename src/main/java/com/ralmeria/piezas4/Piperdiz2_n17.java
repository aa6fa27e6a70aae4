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

public class Piperdiz2_n17 extends AbstractScreen implements IScreen {

    Tren abapatoiz;
    Tren abapeon;
    Tren abatida;
    Tren abatida2;
    Tren abatidavu;
    Tren abatidavuiz;
    Tren abatido;
    Sound achu;
    Sound aleteo;
    Sound aleteo2;
    AlphaAction alpha;
    AlphaAction alpha2;
    EmptyAbstractActor bala;
    private BalasActor balas;
    Braco braco;
    Braco braco1;
    Braco bracoco;
    Braco bracofa;
    Braco bracomu;
    EmptyAbstractActor caja;
    EmptyAbstractActor canula;
    Sound cargar;
    EmptyAbstractActor cartucho;
    private CartuchosActor cartuchos;
    Sound disparo;
    Tren faisan;
    Fondo faisanmu;
    EmptyAbstractActor faisanmuiz;
    private FallosActor fallos;
    EmptyAbstractActor finliebre;
    Fondo fondo;
    Fondo fondo2;
    Fondo fondo2bis;
    Fondo fondobis;
    Sound ladrido;
    Tren liebre;
    Tren liebre0;
    EmptyAbstractActor liebremu;
    private MarcadorActor marcador;
    Tren mira;
    EmptyAbstractActor negro;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;
    Tren patoiz;
    EmptyAbstractActor patomu;
    Sound patos;
    Fondo peon;
    Fondo peon2;
    EmptyAbstractActor peonmu;
    Tren peonvu;
    Tren peonvu2;
    Tren peonvu2bis;
    Tren peonvubis;
    Tren perdiz;
    Tren perdiz2;
    EmptyAbstractActor perdizmu;
    EmptyAbstractActor perdizmu2;
    Fondo perdizmuvu;
    EmptyAbstractActor perdizmuvuiz;
    Tren perdizvu;
    Tren perdizvuiz;
    Pieza piperdiz;
    Pieza piperdiz2;
    Pieza piperdiz2bis;
    Fondo polvo;
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;
    private PuntuacionActor puntuacion;
    Sound quejido;
    EmptyAbstractActor rayaliebre;
    EmptyAbstractActor rayamuerta;
    EmptyAbstractActor rayamuertaalta;
    EmptyAbstractActor rayapieza;
    Tren tirador2;
    Tren tiradorachu;
    Tren tiradoranda;
    Tren tiradorcarga;
    EmptyAbstractActor topefin;
    EmptyAbstractActor topeliebre;
    Tren topepieza;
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
    private AdHandler adHandler;

    /**
     * adHandler is assigned only after every setup call, so it is still null while those methods
     * run and none of them may use it.
     */
    public Piperdiz2_n17(Game game, String screenName, AdHandler adHandler) {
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

        // negro is added before the background and every other actor, so the stage draws it
        // underneath them.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);

        // An alpha of 0 with a duration of 0 makes negro fully transparent on the stage's first
        // act, so it never shows as a black flash.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);

        negro.addAction(alpha);

        getStage().addActor(negro);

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

        ladrido = Gdx.audio.newSound(Gdx.files.internal("ladrido.mp3"));
        ladrido.setLooping(0, true);

        patos = Gdx.audio.newSound(Gdx.files.internal("pato2.mp3"));
        patos.setLooping(0, true);

    }

    private void setUpPaloma() {

        // fondobis stays still at the same place fondo starts, so it remains behind the moving
        // copies.
        fondobis = new Fondo(2400, 600, true);
        fondobis.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);

        fondo = new Fondo(2400, 600, true);
        fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo.setTextureRegion(Assets.img_fondo, true);
        // One speed value is shared by the backgrounds and both pieces so they keep their spacing
        // while they move. The negative value is scaled by the world X ratio like the positions.
        float rndSpeed = (-100 * AppSettings.getWorldPositionXRatio());
        fondo.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(fondo);

        fondo2 = new Fondo(2400, 606, true);
        // fondo2's center sits 2450 units after fondo's, with both 2400 wide. At ratio 1, fondo
        // spans 0 to 2400 and fondo2 spans 2450 to 4850.
        fondo2.setPosition(3650 * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(fondo2);

        piperdiz = new Pieza(10, 10, true);
        // Subtracting half the size centers the actor on the point. With ratio 1 the 10-wide piece
        // at 900 gets X = 895.
        piperdiz.setPosition(900 * AppSettings.getWorldPositionXRatio() - piperdiz.getWidth() / 2, 150 * AppSettings.getWorldPositionYRatio() - piperdiz.getHeight() / 2);
        piperdiz.setTextureRegion(Assets.img_negro, false);
        piperdiz.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(piperdiz);

        piperdiz2 = new Pieza(15, 18, true);
        // This copies piperdiz's final position, so it must run after piperdiz is placed.
        piperdiz2.setY(piperdiz.getY());
        // The 90 offset is not multiplied by the world ratio, so the gap between the two pieces
        // does not scale with the screen.
        piperdiz2.setX(piperdiz.getX() + 90);
        piperdiz2.setAnimation(Assets.anim_piezaper, true, true);
        piperdiz2.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(piperdiz2);

        braco1 = new Braco(130, 85, true);
        braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
        braco1.setAnimation(Assets.anim_busca, true, true);
        braco1.addListener(new ActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX,
                            float deltaY) {
                // The base handler runs first so the listener's own gesture state is updated
                // before the actor is moved.
                super.pan(event, x, y, deltaX, deltaY);

                // X is left unchanged and both deltas are added to Y, so a horizontal drag also
                // moves the actor up or down.
                getTouchDownTarget().setPosition(
                        getTouchDownTarget().getX(),
                        getTouchDownTarget().getY() + deltaY +  deltaX

                );
            }
        });
        getStage().addActor(braco1);

        tiradoranda = new Tren(162, 200, true);
        tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        // The walker slides from a center of (90, 155) to (150, 180) over 6.9 seconds.
        tiradoranda.addAction(Actions.moveTo(150 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 180 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2, 6.9f));
        getStage().addActor(tiradoranda);

    }

    @Override
    public void setUpMenu() {

//menu
        rayamuerta = new EmptyAbstractActor(1500, 5, true);
        rayamuerta.setTextureRegion(Assets.img_negro, false);
        // The line starts at -100 and is 1500 wide, so it reaches past both sides of the 1300-wide
        // area that negro covers. It is centered at height 158.
        rayamuerta.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 158 * AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight() / 2);
        getStage().addActor(rayamuerta);

        rayamuertaalta = new EmptyAbstractActor(1500, 5, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        // This second line sits at height 200, 42 units above the first.
        rayamuertaalta.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
        getStage().addActor(rayamuertaalta);

        rayaliebre = new EmptyAbstractActor(5, 2200, true);
        rayaliebre.setTextureRegion(Assets.img_negro, false);
        // The 2200-tall vertical line is centered on Y 0, so its bottom edge is at -1100 and it
        // runs well past the top.
        rayaliebre.setPosition(1250 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0 - rayaliebre.getHeight() / 2);
        getStage().addActor(rayaliebre);

        rayapieza = new EmptyAbstractActor(5, 1200, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        getStage().addActor(rayapieza);

        finliebre = new EmptyAbstractActor(25, 25, true);
        finliebre.setTextureRegion(Assets.img_negro, false);
        finliebre.setPosition(AppSettings.getWorldPositionXRatio() * 0, 70 * AppSettings.getWorldPositionYRatio() - finliebre.getHeight() / 2);

        topefin = new EmptyAbstractActor(25, 25, true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(AppSettings.getWorldPositionXRatio() * 0, 70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);

        canula = new EmptyAbstractActor(85, 200, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(210 * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2, 148 * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2);

        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        // These starting zeros are replaced just below by the saved values.
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(210 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);

        marcador = new MarcadorActor(new BitmapFont());
        // At Y 1500 the level marker is outside the 690-high area that negro covers.
        marcador.setPosition(1000 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 1500 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        marcador.nivel = 1;
        getStage().addActor(marcador);

        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 75 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);

        cartuchos = new CartuchosActor(new BitmapFont());
        cartuchos.setPosition(170 * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2, 75 * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);
        cartuchos.cartuchos = 0;
        getStage().addActor(cartuchos);

        // Saved counters are restored from preferences
        prefes = Gdx.app.getPreferences("nivel_cazamenor");
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        // Each counter lives in its own preferences file, under a key with the same name as the
        // file. When nothing is stored, it falls back to 0.
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
        prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
        cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);
        prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
        balas.balas = prefes5.getLong("tiros_cazamenor", 0);
    }

    private void setUpActors() {

        // These actors are created with the false flag and are not added to the stage here.
        bala = new EmptyAbstractActor(35, 35, false);
        topeliebre = new EmptyAbstractActor(35, 35, false);
        perdizmu = new EmptyAbstractActor(35, 35, false);
        perdizmu2 = new EmptyAbstractActor(35, 35, false);
        perdizmuvuiz = new EmptyAbstractActor(35, 35, false);
        pantalla = new EmptyAbstractActor(35, 35, false);
        pantalla2 = new EmptyAbstractActor(35, 35, false);

        tiradorcarga = new Tren(135, 135, false);
        // Every actor below starts far outside the 1300 by 690 area that negro covers, at 2300 to
        // 8800 units times the ratio, so none is visible where it starts.
        tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());

        tirador2 = new Tren(135, 135, false);
        tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());

        braco = new Braco(135, 135, false);
        braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(), 5000 * AppSettings.getWorldPositionYRatio());

        bracoco = new Braco(135, 135, false);
        bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        bracofa = new Braco(135, 135, false);
        bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        mira = new Tren(135, 135, false);
        mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        perdiz = new Tren(135, 135, false);
        perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());

        perdiz2 = new Tren(135, 135, false);
        perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());

        perdizvu = new Tren(135, 135, false);
        perdizvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());

        perdizvuiz = new Tren(135, 135, false);
        perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());

        liebre = new Tren(135, 135, false);
        liebre.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        liebre0 = new Tren(135, 135, false);
        liebre0.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        patoiz = new Tren(135, 135, false);
        patoiz.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        faisan = new Tren(135, 135, false);
        faisan.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());

        peon = new Fondo(135, 135, false);
        peon.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());

        peon2 = new Fondo(135, 135, false);
        peon2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());

        peonvu = new Tren(135, 135, false);
        peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());

        peonvubis = new Tren(135, 135, false);
        peonvubis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());

        peonvu2 = new Tren(135, 135, false);
        peonvu2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());

        peonvu2bis = new Tren(135, 135, false);
        peonvu2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());

        abapeon = new Tren(135, 135, false);
        abapeon.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        abatida = new Tren(135, 135, false);
        abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        abatida2 = new Tren(135, 135, false);
        abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        abatidavu = new Tren(135, 135, false);
        abatidavu.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        abatidavuiz = new Tren(135, 135, false);
        abatidavuiz.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        abatido = new Tren(135, 135, false);
        abatido.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        abapatoiz = new Tren(135, 135, false);
        abapatoiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        topepieza = new Tren(135, 135, false);
        topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        perdizmuvu = new Fondo(135, 135, false);
        perdizmuvu.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

    }

    @Override
    public void render(float delta) {
        // The collision check runs after the base render for the same frame.
        super.render(delta);
        checkCollision();
    }

}
