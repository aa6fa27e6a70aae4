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

public class Pilago_n16 extends AbstractScreen implements IScreen {

    private AdHandler adHandler;
    private CartuchosActor cartuchos;
    private BalasActor balas;
    private FallosActor fallos;
    private PuntuacionActor puntuacion;
    private MarcadorActor marcador;
    AlphaAction alpha, alpha2;

    EmptyAbstractActor pantalla, pantalla2, negro, bala, canula, cartucho, topefin, zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, liebremuiz, rayamuerta, rayaagua, rayatirador, rayabracofa, rayamuertaalta, rayabraconada, rayaperdizvu, rayapieza, caja;
    Pieza pipeon, pipeon2;
    Fondo tiradoranda, peoniz, peoniznulo, polvo, peonmuiz, peonmuiz2, lago, pamuagua, topeperdiz, peonmu, peonmu2, fondo, fondo2, fondo2bis, fondobis, rayalago2, rayalago, plumas, braco1, perdizmuvuiz, rayapeon;
    Braco bracofa, braconada, braconada2, braco, bracomu, bracoco;
    Tren tirador2, tiradorachu, mira, tiradorcarga, paabatida, peonaba, peonaba2, abatidavuiz, peonabaiz, peonabaiz2, peonvuiz, peonvuiz2, liebreiz, perdiznula, perdiznula2, perdizvuiz, pafrente;
    Tren topepieza, peonvu2, peonvubis, peonvu2bis, peonvu;

    Sound aleteo, aleteo2, disparo, cargar, quejido, achu, chapuzon, plof;


    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;


    /**
     * The setup calls run before adHandler is assigned, so they see it as null. Actors are drawn
     * in the order they are added, so this call order also sets the layering.
     */
    public Pilago_n16(final Game game, String screenName, final AdHandler adHandler) {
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
        // Added first, so it is drawn beneath every later actor.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // A zero-length action to alpha 0 makes negro fully transparent on the first stage update.
        alpha = new AlphaAction();
        alpha.setAlpha(0.0f);
        alpha.setDuration(0.0f);
        negro.addAction(alpha);
        getStage().addActor(negro);
        aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
        aleteo.setLooping(0,true);
        aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
        aleteo2.setLooping(0,true);
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0,true);
        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0,true);
        quejido = Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
        quejido.setLooping(0,true);
        achu = Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
        achu.setLooping(0,true);
        chapuzon = Gdx.audio.newSound(Gdx.files.internal("chapuzon.mp3"));
        chapuzon.setLooping(0,true);
        plof = Gdx.audio.newSound(Gdx.files.internal("plof.mp3"));
        plof.setLooping(0,true);


    }

    private void setUpPaloma() {


        // Subtracting half the width centres each layer on the given x. At ratio 1, this 2400-wide
        // layer spans 0 to 2400, and fondo, centred at 600, spans -600 to 1800.
        fondobis = new Fondo(2400, 600, true);
        fondobis.setPosition(AppSettings.getWorldPositionXRatio() * 1200 - fondobis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);

        fondo = new Fondo(2400, 600, true);
        fondo.setPosition(AppSettings.getWorldPositionXRatio() * 600 - fondo.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo.setTextureRegion(Assets.img_fondo, true);
        // All scrolling layers share this leftward speed, so they keep their relative offsets
        // until the walk-in ends.
        float rndSpeed = AppSettings.getWorldPositionXRatio() * -110;
        fondo.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(fondo);

        fondo2 = new Fondo(2400, 606, true);
        fondo2.setPosition(AppSettings.getWorldPositionXRatio() * 3050 - fondo2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(fondo2);


        lago = new Fondo(912, 200, true);
        lago.setPosition(AppSettings.getWorldPositionXRatio() * 1550 - lago.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 134 - lago.getHeight() / 2);
        lago.setTextureRegion(Assets.img_lago, true);
        lago.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(lago);

        rayapeon = new Fondo(5, 500, true);
        rayapeon.setTextureRegion(Assets.img_negro, false);
        // Centring the 500-high line on y 0 makes it run from -250 to 250, so only its upper half
        // lies above the bottom edge.
        rayapeon.setPosition(AppSettings.getWorldPositionXRatio() * 675 - rayapeon.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0 - rayapeon.getHeight() / 2);
        getStage().addActor(rayapeon);

        pipeon = new Pieza(50, 50, true);
        pipeon.setPosition(AppSettings.getWorldPositionXRatio() * 500 - pipeon.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 230 - pipeon.getHeight() / 2);
        pipeon.setAnimation(Assets.anim_peon, true, true);
        float rndSpeed2 = AppSettings.getWorldPositionXRatio() * 30;
        // pipeon drifts right at 30 while the background scrolls left at -110.
        pipeon.startMoving(getStage().getWidth(), rndSpeed2, true);
        getStage().addActor(pipeon);

        pipeon2 = new Pieza(50, 50, true);
        pipeon2.setPosition(AppSettings.getWorldPositionXRatio() * 410 - pipeon2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 130 - pipeon2.getHeight() / 2);
        pipeon2.setAnimation(Assets.anim_peon1, true, true);
        // Once the walk-in finishes, slow the scroll and switch to the next animations
        pipeon2.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 520 - pipeon2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 220 - pipeon2.getHeight() / 2, 5.2f), Actions.run(new Runnable() {
            @Override
            public void run() {
                // This local shadows the outer rndSpeed and replaces -110 with -50 for the
                // restarted layers. It runs once, when pipeon2's 5.2 s move ends.
                float rndSpeed = AppSettings.getWorldPositionXRatio() * -50;
                fondo.startMoving(getStage().getWidth(), rndSpeed, true);
                fondo2.startMoving(getStage().getWidth(), rndSpeed, true);
                lago.startMoving(getStage().getWidth(), rndSpeed, true);
                pipeon.startMoving(getStage().getWidth(), rndSpeed, true);
                pipeon2.startMoving(getStage().getWidth(), rndSpeed, true);
                // braco1 and tiradoranda are only assigned later in this method. They are non-null
                // here only because this runs 5.2 s after setup. An instant action here would
                // dereference null.
                braco1.startMoving(getStage().getWidth(), rndSpeed, true);
                float rndSpeed2 = AppSettings.getWorldPositionXRatio() * -45;
                // At -45 the walker moves left slower than the -50 background, so it creeps right
                // against the scenery.
                tiradoranda.startMoving(getStage().getWidth(), rndSpeed2, true);
                pipeon2.setAnimation(Assets.anim_peon11, true, true);
                braco1.setAnimation(Assets.anim_muestra2, true, true);
                // Created at run time and added last, so it draws above every actor added during
                // setup.
                rayatirador = new EmptyAbstractActor(5, 2200, true);
                rayatirador.setTextureRegion(Assets.img_negro, false);
                rayatirador.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0 - rayatirador.getHeight() / 2);
                getStage().addActor(rayatirador);
            }
        })));
        getStage().addActor(pipeon2);


        braco1 = new Fondo(130, 85, true);
        braco1.setPosition(AppSettings.getWorldPositionXRatio() * 200 - braco1.getWidth() / 2, AppSettings.getWorldPositionYRatio()  * 110 - braco1.getHeight() / 2);
        braco1.setAnimation(Assets.anim_busca4, true, true);
        float rndSpeed3 = AppSettings.getWorldPositionXRatio() * 5;
        braco1.startMoving(getStage().getWidth(), rndSpeed3, true);
        // Uses the same 5.2 s duration as pipeon2 and tiradoranda, so all three arrive together,
        // when the speed switch fires.
        braco1.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 340 - braco1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 180 - braco1.getHeight() / 2, 5.2f));
        getStage().addActor(braco1);

        // Added last during setup, so the walker is drawn over the dog and the pieces.
        tiradoranda = new Fondo(162, 200, true);
        tiradoranda.setPosition(AppSettings.getWorldPositionXRatio() * 90 - tiradoranda.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - tiradoranda.getHeight() / 2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        tiradoranda.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 170 - tiradoranda.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 190 - tiradoranda.getHeight() / 2, 5.2f));
        getStage().addActor(tiradoranda);

    }



}
