package com.ralmeria.piezas3;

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
 * Screen that builds its whole scene in the constructor. Stage actors draw in the order they are
 * added, so the setup calls also fix the layering, and the black overlay added first sits beneath
 * everything added after it.
 */
public class Piperdiz_n10 extends AbstractScreen implements IScreen {

    private BalasActor balas;

    Tren tiradorcarga;
    Tren tirador2;
    Tren topepieza;
    Tren perdiz;
    Tren perdiz2;
    Tren perdizvu;
    Tren perdizvuiz;
    Tren mira;
    Tren tiradoranda;
    Tren tiradorachu;
    Tren liebreiz;
    Tren faisan;
    Tren faisaniz;
    Tren abapeon;
    Tren abatida;
    Tren abatida2;
    Tren abatidavuiz;
    Tren abatidavu;
    Tren abatidoiz;
    Tren abatido;
    Tren peonvu;
    Tren peonvu2;

    Braco braco;
    Braco braco1;
    Braco bracoco;
    Braco bracofa;
    Braco bracomu;

    EmptyAbstractActor bala;
    EmptyAbstractActor pieza2;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;
    Fondo perdizmuvu;
    EmptyAbstractActor perdizmu2;
    Fondo faisanmu;
    EmptyAbstractActor topeperdiz;
    EmptyAbstractActor perdizmuvuiz;
    EmptyAbstractActor perdizmu;
    EmptyAbstractActor peonmu;
    EmptyAbstractActor liebremu;
    EmptyAbstractActor faisanmuiz;
    EmptyAbstractActor liebremuiz;
    EmptyAbstractActor negro;
    EmptyAbstractActor topefin;
    EmptyAbstractActor canula;

    AlphaAction alpha;
    AlphaAction alpha2;

    Sound aleteo;
    Sound aleteo2;
    Sound disparo;
    Sound quejido;
    Sound cargar;
    Sound achu;

    private Preferences prefes, prefes2, prefes3, prefes4, prefes5;

    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private CartuchosActor cartuchos;
    private MarcadorActor marcador;

    EmptyAbstractActor cartucho;
    EmptyAbstractActor caja;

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


    EmptyAbstractActor rayamuerta;
    EmptyAbstractActor rayamuertaalta;
    EmptyAbstractActor rayaperdizvu;
    EmptyAbstractActor rayapieza;

    Fondo fondo;
    Fondo fondobis;
    Fondo fondo2;
    Fondo fondo2bis;
    Fondo polvo;
    Fondo peon;
    Fondo peon2;
    Pieza piperdiz;
    Pieza piperdiz2;
    Pieza piperdiz2bis;
    Fondo rayapeon;

    private AdHandler adHandler;

    public Piperdiz_n10(Game game, String screenName, AdHandler adHandler) {
        super(game, screenName);


        // Keep this order: each setup call adds its actors on top of those added by the calls
        // before it.
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();

        // adHandler is stored only after all setup calls, so any of them that reads it sees null.
        this.adHandler = adHandler;
    }


    @Override
    public void setUpScreenElements() {

        // Full-size black actor, 1300x690, at the origin.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // A zero-length AlphaAction sets alpha to 0 on the first act, so the overlay starts fully
        // transparent.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo2);


        // Each Sound holds native audio data until disposed; this screen creates and owns all six.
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




    private void setUpPaloma() {
        // fondobis has the same image and placement as fondo but never moves, so it stays put
        // behind the scrolling pair. With ratio 1, centre 1200 minus half of 2400 puts its left
        // edge at x 0.
        fondobis = new Fondo(2400, 600, true);
        fondobis.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);

        fondo = new Fondo(2400, 600, true);
        fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo.setTextureRegion(Assets.img_fondo, true);
        // Despite the name the speed is fixed, -100 scaled by the X ratio. Both ground strips and
        // both pieces share it, so they drift left together and the pieces keep their place on the
        // ground.
        float rndSpeed = -100 * AppSettings.getWorldPositionXRatio();
        fondo.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(fondo);

        fondo2 = new Fondo(2400, 606, true);
        // Second strip follows the first: with ratio 1, fondo spans 0 to 2400 and fondo2 starts at
        // 3650 - 1200 = 2450.
        fondo2.setPosition(3650 * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(fondo2);

        piperdiz = new Pieza(10, 10, true); //Perdiz
        piperdiz.setPosition(900 * AppSettings.getWorldPositionXRatio() - piperdiz.getWidth() / 2, 190 * AppSettings.getWorldPositionYRatio() - piperdiz.getHeight() / 2);// Perdiz
        piperdiz.setTextureRegion(Assets.img_negro, false);
        piperdiz.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(piperdiz);

        piperdiz2 = new Pieza(15, 18, true); //Perdiz
        // piperdiz2 is placed from piperdiz's final position, so it must come after
        // piperdiz.setPosition. The 90 offset is in raw units and is not scaled by the X ratio.
        piperdiz2.setY(piperdiz.getY());
        piperdiz2.setX(piperdiz.getX() + 90);
        piperdiz2.setAnimation(Assets.anim_piezaper, true, true);
        piperdiz2.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(piperdiz2);

        // Added before tiradoranda, so the shooter draws over the dog where they overlap.
        braco1 = new Braco(130, 85, true);
        braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
        braco1.setAnimation(Assets.anim_busca, true, true);
        braco1.addListener(new ActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                // arrastrar cambia la altura del actor tocado
                getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
            }
        });
        getStage().addActor(braco1);


        tiradoranda = new Tren(162, 200, true);
        tiradoranda.setPosition(AppSettings.getWorldPositionXRatio() * 90 - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        // Only Y changes. With ratio 1 the shooter rises from 155 to 210, 55 units over 6.9
        // seconds, about 8 units per second.
        tiradoranda.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 90 - tiradoranda.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2, 6.9f));
        getStage().addActor(tiradoranda);


    }

    @Override
    public void setUpMenu() {

        // Limit lines are placed by their centre: with ratio 1, y 158 minus half the 5-unit height
        // puts this line's bottom at 155.5.
        rayamuerta = new EmptyAbstractActor(1500, 5, true);  //limite inferior de muerte muerta
        rayamuerta.setTextureRegion(Assets.img_negro, false);
        rayamuerta.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 158 * AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight() / 2);
        getStage().addActor(rayamuerta);

        rayamuertaalta = new EmptyAbstractActor(1500, 5, true);  //limite abatillado
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
        getStage().addActor(rayamuertaalta);

        rayaperdizvu = new EmptyAbstractActor(5, 2200, true);  //limite perdizvuelta
        rayaperdizvu.setTextureRegion(Assets.img_negro, false);
        // With ratio 1 this vertical line spans y -1100 to 1100, so it covers the full play height
        // at x 1150.
        rayaperdizvu.setPosition(1150 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0 - rayaperdizvu.getHeight() / 2);
        getStage().addActor(rayaperdizvu);

        rayapieza = new EmptyAbstractActor(5, 1200, true);  //limite vuela piezatiradorcae
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        getStage().addActor(rayapieza);

        topefin = new EmptyAbstractActor(25, 25, true);  //Tope final Pieza
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(AppSettings.getWorldPositionXRatio() * 0, 70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);

        canula = new EmptyAbstractActor(85, 200, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(210 * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2, 148 * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2);

        // Each marker starts at 0, and the level at 1. The counters are then overwritten from
        // saved preferences below.
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(10f * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540f * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0L;
        getStage().addActor(puntuacion);

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(210f * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2, 540f * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0L;
        getStage().addActor(fallos);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(1000f * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 1500f * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        marcador.nivel = 1L;
        getStage().addActor(marcador);

        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10f * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 75f * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0L;
        getStage().addActor(balas);

        cartuchos = new CartuchosActor(new BitmapFont());
        cartuchos.setPosition(170f * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2, 75f * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);
        cartuchos.cartuchos = 0L;
        getStage().addActor(cartuchos);

        //recuperar datos guardados
        prefes = Gdx.app.getPreferences("nivel_cazamenor");
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0L);
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor", 0L);
        prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
        cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0L);
        prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
        balas.balas = prefes5.getLong("tiros_cazamenor", 0L);

    }

    private void setUpActors() {

        // The actors below are built hidden and are not added to the stage here. Those given
        // positions are parked at large coordinates, scaled by the same ratios as the on-screen
        // actors, so they stay out of view until moved.
        bala = new EmptyAbstractActor(35, 35, false);      // posicionar actor invisible

        pieza2 = new EmptyAbstractActor(35, 35, false);

        topeperdiz = new EmptyAbstractActor(35, 35, false);

        perdizmu = new EmptyAbstractActor(35, 35, false);
        perdizmu2 = new EmptyAbstractActor(35, 35, false);

        perdizmuvuiz = new EmptyAbstractActor(35, 35, false);

        liebremuiz = new EmptyAbstractActor(35, 35, false);

        pantalla = new EmptyAbstractActor(35, 35, false); //tirador dispara

        pantalla2 = new EmptyAbstractActor(35, 35, false); //tirador cae

        tiradorcarga = new Tren(135, 135, false);
        tiradorcarga.setPosition(AppSettings.getWorldPositionXRatio() * 2300, AppSettings.getWorldPositionYRatio() * 2300);

        tirador2 = new Tren(135, 135, false);  ///dispara
        tirador2.setPosition(AppSettings.getWorldPositionXRatio() * 2300, AppSettings.getWorldPositionYRatio() * 2300);

        braco = new Braco(135, 135, false);  ///de abajo arriba el brazo
        braco.setPosition(AppSettings.getWorldPositionXRatio() * 5000, AppSettings.getWorldPositionYRatio() * 5000);

        bracoco = new Braco(135, 135, false);  ///de encojo a carga
        bracoco.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 3300);

        bracofa = new Braco(135, 135, false); ///de estirado a agachado
        bracofa.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 3300);

        mira = new Tren(135, 135, false);  ///mira dispara
        mira.setPosition(AppSettings.getWorldPositionXRatio() * 4300, AppSettings.getWorldPositionYRatio() * 3300);

        perdiz = new Tren(135, 135, false);
        perdiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 6300); //fuera de pantalla

        perdiz2 = new Tren(135, 135, false);
        perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 7300);

        perdizvu = new Tren(135, 135, false);
        perdizvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 7300);

        perdizvuiz = new Tren(135, 135, false);
        perdizvuiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 7300);

        liebreiz = new Tren(135, 135, false);
        liebreiz.setPosition(AppSettings.getWorldPositionXRatio() * 7300, AppSettings.getWorldPositionYRatio() * 3300);

        faisan = new Tren(135, 135, false);
        faisan.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 6300); //fuera de pantalla

        faisaniz = new Tren(135, 135, false);
        faisaniz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 6300);

        peon = new Fondo(135, 135, false);
        peon.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 6300);

        peon2 = new Fondo(135, 135, false);
        peon2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 6300);

        peonvu = new Tren(135, 135, false);
        peonvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 6300);

        peonvu2 = new Tren(135, 135, false);
        peonvu2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 6300);

        abapeon = new Tren(135, 135, false);
        abapeon.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 3300);

        abatida = new Tren(135, 135, false);
        abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 3300);

        abatida2 = new Tren(135, 135, false);
        abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 3300);

        abatidavu = new Tren(135, 135, false);
        abatidavu.setPosition(AppSettings.getWorldPositionXRatio() * 8800, AppSettings.getWorldPositionYRatio() * 3300);

        abatidavuiz = new Tren(135, 135, false);
        abatidavuiz.setPosition(AppSettings.getWorldPositionXRatio() * 8800, AppSettings.getWorldPositionYRatio() * 3300);

        abatidoiz = new Tren(135, 135, false);
        abatidoiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 3300);

        abatido = new Tren(135, 135, false);
        abatido.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 3300);

        topepieza = new Tren(135, 135, false);
        topepieza.setPosition(AppSettings.getWorldPositionXRatio() * 2300, AppSettings.getWorldPositionYRatio() * 3300);

        perdizmuvu = new Fondo(135, 135, false);
        perdizmuvu.setPosition(AppSettings.getWorldPositionXRatio() * 2300, AppSettings.getWorldPositionYRatio() * 3300);

        rayapeon = new Fondo(135, 135, false);
        rayapeon.setPosition(AppSettings.getWorldPositionXRatio() * 2300, AppSettings.getWorldPositionYRatio() * 3300);
    }


    @Override
    public void render(float delta) {
        // checkCollision runs once per frame after super.render, so it sees positions as that call
        // left them.
        super.render(delta);
        checkCollision();

    }



}
