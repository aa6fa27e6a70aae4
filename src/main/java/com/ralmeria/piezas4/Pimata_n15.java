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

public class Pimata_n15 extends AbstractScreen implements IScreen {
    Tren abaganso;
    Tren abatida;
    Tren abatida2;
    Tren abatido3iz;
    Sound achu;
    Sound aleteo;
    Sound aleteo2;
    AlphaAction alpha;
    AlphaAction alpha2;
    EmptyAbstractActor bala;
    private BalasActor balas;
    Braco3 braco;
    Braco braco1;
    Braco bracoco;
    Braco bracofa;
    Braco bracomu;
    EmptyAbstractActor caja;
    EmptyAbstractActor canula;
    Sound cargar;
    EmptyAbstractActor cartucho;
    private CartuchosActor cartuchos;
    Tren conejo;
    Sound disparo;
    private FallosActor fallos;
    Fondo fondo;
    Fondo fondo2;
    Fondo fondo2bis;
    Fondo fondobis;
    Tren ganso;
    EmptyAbstractActor gansomu;
    EmptyAbstractActor lineabraco;
    private MarcadorActor marcador;
    Pieza2 mata;
    Pieza2 matorral;
    Pieza matorral2;
    Pieza matorral3;
    Tren mira;
    EmptyAbstractActor negro;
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
    EmptyAbstractActor pieza2;
    Pieza2 pimata;
    Fondo plumas;
    Fondo polvo;
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;
    private PuntuacionActor puntuacion;
    Sound quejido;
    EmptyAbstractActor rayaganso;
    EmptyAbstractActor rayamatorral;
    EmptyAbstractActor rayamuertaalta;
    EmptyAbstractActor rayamuertabaja;
    Fondo rayapeon;
    EmptyAbstractActor rayaperdizvu;
    EmptyAbstractActor rayapieza;
    Tren tirador2;
    Tren tiradorachu;
    Tren tiradoranda;
    Tren tiradorcarga;
    EmptyAbstractActor topefin;
    EmptyAbstractActor topeperdiz;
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

    public Pimata_n15(Game game, String screenName, AdHandler adHandler) {
        super(game, screenName);
        // Stage draw order follows this call order: actors added here sit beneath those added by
        // setUpPaloma and the later setup steps.
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        // adHandler is assigned only after every setUp method has run, so none of those steps can
        // use it; during them the field is still null.
        this.adHandler = adHandler;
    }

    @Override
    public void setUpScreenElements() {
        // Add background/backdrop
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                0 * AppSettings.getWorldPositionYRatio());
        // A zero-duration AlphaAction to alpha 0 hides the black overlay on the first stage update
        // while leaving it in the stage, where a later action can fade it back in.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        // Added first, so it is drawn behind every later actor rather than covering the scene.
        getStage().addActor(negro);

        // Each Sound is created from an internal file here and held for the life of the screen.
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

    private void setUpPaloma() {
        // Add background/backdrop
        fondobis = new Fondo(2400, 600, true);
        fondobis.setPosition(
                1200 * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2,
                0 * AppSettings.getWorldPositionYRatio());
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);

        fondo = new Fondo(2400, 600, true);
        fondo.setPosition(
                1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2,
                0 * AppSettings.getWorldPositionYRatio());
        fondo.setTextureRegion(Assets.img_fondo, true);
        // The speed is negative and scaled by the X ratio. The same value goes to every moving
        // piece below, so they all receive identical movement arguments.
        float minSpeedY = -100 * AppSettings.getWorldPositionXRatio();
        fondo.startMoving(getStage().getWidth(), minSpeedY, true);
        getStage().addActor(fondo);

        fondo2 = new Fondo(2400, 606, true);
        fondo2.setPosition(
                3650 * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2,
                0 * AppSettings.getWorldPositionYRatio());
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), minSpeedY, true);
        getStage().addActor(fondo2);

        // A 10x10 actor using the black texture, with false passed as the second argument, unlike
        // the other pieces.
        pimata = new Pieza2(10, 10, true);
        pimata.setPosition(
                1000 * AppSettings.getWorldPositionXRatio() - pimata.getWidth() / 2,
                120 * AppSettings.getWorldPositionYRatio() - pimata.getHeight() / 2);
        pimata.setTextureRegion(Assets.img_negro, false);
        pimata.startMoving(getStage().getWidth(), minSpeedY, true);
        getStage().addActor(pimata);

        // Positions are centre points; half the size is subtracted so the actor's middle lands on
        // the scaled coordinate.
        matorral = new Pieza2(270, 80, true);
        matorral.setPosition(
                1225 * AppSettings.getWorldPositionXRatio() - matorral.getWidth() / 2,
                300 * AppSettings.getWorldPositionYRatio() - matorral.getHeight() / 2);
        matorral.setTextureRegion(Assets.img_arbusto, true);
        matorral.startMoving(getStage().getWidth(), minSpeedY, true);
        getStage().addActor(matorral);

        mata = new Pieza2(80, 52, true);
        mata.setPosition(
                1040 * AppSettings.getWorldPositionXRatio() - mata.getWidth() / 2,
                160 * AppSettings.getWorldPositionYRatio() - mata.getHeight() / 2);
        mata.setTextureRegion(Assets.img_mata, true);
        mata.startMoving(getStage().getWidth(), minSpeedY, true);
        getStage().addActor(mata);

        tiradoranda = new Tren(162, 200, true);
        // No startMoving call, so the shooter stays at a fixed spot while the scenery scrolls.
        tiradoranda.setPosition(
                90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,
                155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        getStage().addActor(tiradoranda);

        braco1 = new Braco(130, 85, true);
        braco1.setPosition(
                200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
                100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
        braco1.setAnimation(Assets.anim_busca, true, true);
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
}
