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

/**
 * Game screen whose constructor builds every actor and sound, so the stage is fully populated
 * before the screen is first shown.
 */
public class Pipato_n13 extends AbstractScreen implements IScreen {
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
    Braco braco, bracofa, bracoco, bracomu;
    Fondo tiradoranda;
    Tren tirador2;
    Braco braconada;
    Braco braconada2;
    Tren tiradorcarga;
    Tren tiradorachu;
    Tren pato;
    Tren pato2;
    Tren abatido;
    Tren abatido2;
    Tren abatido3;
    Tren abatido3iz;
    Tren pato3;
    Tren pato3iz;
    Tren topepieza;
    Tren mira;
    Tren pafrente;
    Tren pafrente2;
    Tren paabatida;
    Tren paabatida2;
    Fondo topepato;
    Fondo pamuagua;
    Fondo pamuagua2;
    Fondo patomuagu;
    Fondo polvo;
    Fondo rayalago;
    Fondo rayalago2;
    Fondo rayabraco;
    Fondo rayabraco2;
    AlphaAction alpha,alpha2;
    EmptyAbstractActor rayapato;
    EmptyAbstractActor rayapieza;
    EmptyAbstractActor rayabracofa;
    EmptyAbstractActor rayabraconada;
    EmptyAbstractActor rayamuerta;
    EmptyAbstractActor rayamuertaalta;
    EmptyAbstractActor rayaagua;
    EmptyAbstractActor canula;
    EmptyAbstractActor cartucho;
    EmptyAbstractActor bala;
    EmptyAbstractActor caja;
    EmptyAbstractActor negro;
    EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, topefin;
    EmptyAbstractActor pantalla, pantalla2, liebremuiz;
    Pieza patona, patona2;
    Sound patos, aleteo2, aleteo, cargar, disparo, quejido, achu, chapuzon, plof;



    /**
     * Prefes
     */

    private Preferences prefes, prefes2, prefes3, prefes4, prefes5;

    /**
     * Actores
     */

    private MarcadorActor marcador;
    private BalasActor balas;
    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private CartuchosActor cartuchos;

    //Anuncios
    private AdHandler adHandler;

    public Pipato_n13(Game game, String screenName, AdHandler adHand) {
        super(game, screenName);

        // Order matters: scene2d draws actors in the order they were added, so the black backdrop
        // from setUpScreenElements sits beneath everything added by the later setup calls.
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        adHandler=adHand;

    }




    @Override
    public void setUpScreenElements() {

        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // A zero-duration AlphaAction sets the backdrop fully transparent on its first act, with
        // no visible fade.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);


        // Each Sound is loaded once here and kept for the life of the screen.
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
     * Each setPosition subtracts half the actor's width or height, so the scaled world coordinate
     * is the actor's centre, not its corner.
     */
    private void setUpPaloma() {
        // This copy never moves. It is added first, so it stays underneath the two scrolling
        // copies. With a ratio of 1 it spans x 0 to 2400.
        fondobis = new Fondo(2400, 600, true);
        fondobis.setPosition(AppSettings.getWorldPositionXRatio() * 1200 - fondobis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);


        fondo = new Fondo(2400, 600, true);
        fondo.setPosition(AppSettings.getWorldPositionXRatio() * 600 - fondo.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo.setTextureRegion(Assets.img_fondo, true);
        // The name says random, but the value is fixed. It is scaled by the X ratio so the scroll
        // speed tracks screen width. Every layer given this value keeps its spacing relative to
        // the others.
        float rndSpeed = AppSettings.getWorldPositionXRatio() * -90f;
        fondo.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(fondo);

        fondo2 = new Fondo(2400, 606, true);
        // With a ratio of 1, fondo spans -600 to 1800 and this copy spans 1850 to 4250, so this
        // copy follows fondo along the same path.
        fondo2.setPosition(AppSettings.getWorldPositionXRatio() * 3050 - fondo2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(fondo2);


        lago = new Fondo(1150, 200, true);
        lago.setPosition(AppSettings.getWorldPositionXRatio() * 1690 - lago.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 134 - lago.getHeight() / 2);
        lago.setTextureRegion(Assets.img_lago2, true);
        lago.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(lago);

        rayabraco = new Fondo(5, 500, true);
        rayabraco.setTextureRegion(Assets.img_negro, false);
        // A y centre of 0 leaves half of this 500-tall strip below the bottom edge.
        rayabraco.setPosition(AppSettings.getWorldPositionXRatio() * 650 - rayabraco.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0 - rayabraco.getHeight() / 2);
        rayabraco.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(rayabraco);

        patona = new Pieza(63, 31, true);
        patona.setPosition(AppSettings.getWorldPositionXRatio() * 1150 - patona.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 210 - patona.getHeight() / 2);
        patona.setAnimation(Assets.anim_patona, true, true);
        // At -85 against -90, patona drifts apart from the other layers by 5 scaled units per
        // second. patona2 below uses the shared speed.
        float rndSpeed2 = AppSettings.getWorldPositionXRatio() * -85f;
        patona.startMoving(getStage().getWidth(), rndSpeed2, true);
        getStage().addActor(patona);
        patona2 = new Pieza(62, 31, true);
        patona2.setPosition(AppSettings.getWorldPositionXRatio() * 1250 - patona2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 180 - patona2.getHeight() / 2);
        patona2.setAnimation(Assets.anim_patona2, true, true);
        patona2.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(patona2);
        carrizo = new Fondo(175, 70, true);
        carrizo.setTextureRegion(Assets.img_carrizo, true);
        carrizo.setPosition(AppSettings.getWorldPositionXRatio() * 1550 - carrizo.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 205 - carrizo.getHeight() / 2);
        carrizo.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(carrizo);

        braco1 = new Fondo(130, 85, true);
        braco1.setPosition(AppSettings.getWorldPositionXRatio() * 200 - braco1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 110 - braco1.getHeight() / 2);
        braco1.setAnimation(Assets.anim_busca, true, true);
        // Only y changes, from 110 to 180, over 5.2 seconds. This keeps the same x so the actor
        // slides straight up.
        braco1.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 200 - braco1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 180 - braco1.getHeight() / 2, 5.2f));
        getStage().addActor(braco1);


        tiradoranda = new Fondo(162, 200, true);
        tiradoranda.setPosition(AppSettings.getWorldPositionXRatio() * 90 - tiradoranda.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - tiradoranda.getHeight() / 2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        // Same 5.2-second duration as braco1, so both rises finish together. This one climbs 35
        // units, from 155 to 190.
        tiradoranda.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 90 - tiradoranda.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 190 - tiradoranda.getHeight() / 2, 5.2f));
        getStage().addActor(tiradoranda);

    }

}
