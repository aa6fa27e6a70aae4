/*
 * Runs one hunting scene of level 16 as a libGDX stage: a scrolling field and lake, a shooter, a
 * dog and several game birds, all built as actors by the setup calls in the constructor. Each
 * frame, render() calls checkCollision(), which tests fixed pairs of actors in a set order and
 * advances the scene: it spawns follow-up actors, changes scroll speeds, scores hits and counts
 * misses. Touch input moves the aim actor (mira) and the shot actor (bala) to the touch point,
 * while touch zones fire shots and the cartridge actors reload. The shot, cartridge, point and
 * miss counters are read from libGDX Preferences and written back to them, and each exit sets a
 * new screen and then disposes the fonts and sounds.
 */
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
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.juego.Nivel_16;
import com.ralmeria.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

/**
 * Overrides setUpScreenElements, setUpMenu, setUpInfoPanel and render from its base screen. All
 * game state lives in this object's fields, which the listeners and the delayed Runnables below
 * read and reassign while the scene runs.
 */
public class Pilago_n16 extends AbstractScreen implements IScreen {

    /**
     * Assigned only after every setup call has returned. Nothing reads it during setup: the
     * listeners and Runnables that use it run later, and it is passed on to each screen this one
     * switches to.
     */
    private AdHandler adHandler;
    /**
     * The counter actors double as the game state. Their public fields (cartuchos, balas,
     * falladas, puntos, nivel) are read and changed directly by checkCollision and by the
     * listeners, with no separate model object.
     */
    private CartuchosActor cartuchos;
    private BalasActor balas;
    private FallosActor fallos;
    private PuntuacionActor puntuacion;
    private MarcadorActor marcador;
    /**
     * alpha hides negro from the first frame. alpha2 is rebuilt for each fade to black, and its
     * duration also sets the delay before the screen change that follows the fade.
     */
    AlphaAction alpha, alpha2;
    /**
     * Each counter actor gets its own font. disposeFonts() releases all five on every exit path.
     */
    private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
    /**
     * saliendo stops the two exits in the stage touchUp from starting twice, and nivelFallado does
     * the same for the miss-limit fade in checkCollision. Both are only ever set to true, because
     * the screen is replaced after either one fires.
     */
    private boolean saliendo, nivelFallado;

    /**
     * Plain actors. The raya* strips and topefin serve as collision markers, zona0 to zona9 are
     * tap areas, bala is the shot, pantalla and pantalla2 are cover strips, and cartucho and caja
     * are the reload buttons.
     */
    EmptyAbstractActor pantalla, pantalla2, negro, bala, canula, cartucho, topefin, zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, liebremuiz, rayamuerta, rayaagua, rayatirador, rayabracofa, rayamuertaalta, rayabraconada, rayaperdizvu, rayapieza, caja;
    /**
     * The two ground birds of the opening. Each is swapped for a parked Pieza once it takes off,
     * which ends the collision tests that use it.
     */
    Pieza pipeon, pipeon2;
    /**
     * Fondo actors: the background layers, the lake, birds on the ground or in the water, and
     * short effects such as dust and feathers. Many of them are given a speed through startMoving
     * so that they travel with the scroll.
     */
    Fondo tiradoranda, peoniz, peoniznulo, polvo, peonmuiz, peonmuiz2, lago, pamuagua, topeperdiz, peonmu, peonmu2, fondo, fondo2, fondo2bis, fondobis, rayalago2, rayalago, plumas, braco1, perdizmuvuiz, rayapeon;
    /**
     * Dog actors. Which field holds the active dog changes as it searches, swims, fetches or
     * falls; the fields not in use hold parked placeholders.
     */
    Braco bracofa, braconada, braconada2, braco, bracomu, bracoco;
    /**
     * Tren actors for the shooter's states and for birds taking off, flying and falling. Several
     * of them have their public velocidad field set directly.
     */
    Tren tirador2, tiradorachu, mira, tiradorcarga, paabatida, peonaba, peonaba2, abatidavuiz, peonabaiz, peonabaiz2, peonvuiz, peonvuiz2, liebreiz, perdiznula, perdiznula2, perdizvuiz, pafrente;
    Tren topepieza, peonvu2, peonvubis, peonvu2bis, peonvu;

    /**
     * Loaded in setUpScreenElements. Every exit path stops and disposes each of these eight sounds
     * in its own list, so a new sound must be added to every one of those lists.
     */
    Sound aleteo, aleteo2, disparo, cargar, quejido, achu, chapuzon, plof;


    /**
     * Uses one Preferences file per value: the level reached, points, misses, spare cartridges and
     * loaded shots. Each value is stored under a key equal to its file name.
     */
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;


    /**
     * The order of the setup calls matters. setUpActors runs after setUpPaloma and gives each
     * actor tested in checkCollision a parked placeholder before the first render. setUpPaloma's
     * delayed Runnable later swaps in the real rayatirador strip.
     */
    public Pilago_n16(final Game game, String screenName, final AdHandler adHandler) {
        super(game, screenName);

        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        // The rayatirador placeholder made here stays in place until pipeon2's Runnable, 5.2 s
        // into the scene, replaces it with the real strip at x 0.
        setUpActors();
        setUpTouchListeners();


        this.adHandler = adHandler;
    }


    @Override
    public void setUpScreenElements() {
        // Full-screen cover of 1300 by 690 used for every fade-out. An AlphaAction with alpha 0
        // and zero duration makes it invisible from the first frame.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        alpha = new AlphaAction();
        alpha.setAlpha(0.0f);
        alpha.setDuration(0.0f);
        negro.addAction(alpha);
        // Added first, so it sits below every actor added after it. Each fade re-adds it so that
        // it is drawn on top.
        getStage().addActor(negro);
        // Each of the eight sounds loaded here is stopped and disposed on every screen change
        // later in this class.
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


        // Subtracting half the width makes the scaled X value the actor's centre. At ratio 1,
        // fondobis lands at 1200 − 1200 = 0, fondo at 600 − 1200 = −600 and fondo2 at 3050 − 1200
        // = 1850. fondobis gets no startMoving call, so it stays still behind the two scrolling
        // copies.
        fondobis = new Fondo(2400, 600, true);
        fondobis.setPosition(AppSettings.getWorldPositionXRatio() * 1200 - fondobis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);

        fondo = new Fondo(2400, 600, true);
        fondo.setPosition(AppSettings.getWorldPositionXRatio() * 600 - fondo.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo.setTextureRegion(Assets.img_fondo, true);
        // Speed for the first scroll phase. fondo, fondo2 and lago start with this same value so
        // they move as one.
        float velocidad = AppSettings.getWorldPositionXRatio() * -110;
        fondo.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo);

        fondo2 = new Fondo(2400, 606, true);
        fondo2.setPosition(AppSettings.getWorldPositionXRatio() * 3050 - fondo2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo2);


        // At ratio 1, the lake's left edge is 1550 − 456 = 1094 and its bottom is 134 − 100 = 34.
        lago = new Fondo(912, 200, true);
        lago.setPosition(AppSettings.getWorldPositionXRatio() * 1550 - lago.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 134 - lago.getHeight() / 2);
        lago.setTextureRegion(Assets.img_lago, true);
        lago.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(lago);

        // Vertical marker strip centred at x 675 and y 0, so it spans y −250 to 250. pipeon,
        // walking right, reaches it and triggers the first block in checkCollision.
        rayapeon = new Fondo(5, 500, true);
        rayapeon.setTextureRegion(Assets.img_negro, false);
        rayapeon.setPosition(AppSettings.getWorldPositionXRatio() * 675 - rayapeon.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0 - rayapeon.getHeight() / 2);
        getStage().addActor(rayapeon);

        // pipeon walks right at velocidad2, which is 30 times the X ratio, against the leftward
        // scroll of the background.
        pipeon = new Pieza(50, 50, true);
        pipeon.setPosition(AppSettings.getWorldPositionXRatio() * 500 - pipeon.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 230 - pipeon.getHeight() / 2);
        pipeon.setAnimation(Assets.anim_peon, true, true);
        float velocidad2 = AppSettings.getWorldPositionXRatio() * 30;
        pipeon.startMoving(getStage().getWidth(), velocidad2, true);
        getStage().addActor(pipeon);

        // pipeon2 gets no startMoving call here. Only its moveTo moves it until the Runnable below
        // gives it a speed.
        pipeon2 = new Pieza(50, 50, true);
        pipeon2.setPosition(AppSettings.getWorldPositionXRatio() * 410 - pipeon2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 130 - pipeon2.getHeight() / 2);
        pipeon2.setAnimation(Assets.anim_peon1, true, true);
        // Once the walk-in finishes, slow the scroll and switch to the next animations
        pipeon2.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 520 - pipeon2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 220 - pipeon2.getHeight() / 2, 5.2f), Actions.run(new Runnable() {
            @Override
            public void run() {
                // This local shadows the outer velocidad and replaces -110 with -50 for the
                // restarted layers. It runs once, when pipeon2's 5.2 s move ends.
                float velocidad = AppSettings.getWorldPositionXRatio() * -50;
                // The walk-in layers are restarted at the slower value. rayapeon keeps its
                // position, so pipeon can still reach it and trigger the first block.
                fondo.startMoving(getStage().getWidth(), velocidad, true);
                fondo2.startMoving(getStage().getWidth(), velocidad, true);
                lago.startMoving(getStage().getWidth(), velocidad, true);
                pipeon.startMoving(getStage().getWidth(), velocidad, true);
                pipeon2.startMoving(getStage().getWidth(), velocidad, true);
                // braco1 and tiradoranda are assigned further down in this method. That works
                // because this Runnable runs only after the 5.2 s move has finished.
                braco1.startMoving(getStage().getWidth(), velocidad, true);
                float velocidad2 = AppSettings.getWorldPositionXRatio() * -45;
                // The shooter drifts left until it reaches the rayatirador strip at x 0. That
                // contact starts the second block in checkCollision.
                tiradoranda.startMoving(getStage().getWidth(), velocidad2, true);
                pipeon2.setAnimation(Assets.anim_peon11, true, true);
                braco1.setAnimation(Assets.anim_muestra2, true, true);
                // Replaces the parked placeholder from setUpActors with a 5 by 2200 strip whose
                // left edge is at x 0 and which is centred on y 0.
                rayatirador = new EmptyAbstractActor(5, 2200, true);
                rayatirador.setTextureRegion(Assets.img_negro, false);
                rayatirador.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0 - rayatirador.getHeight() / 2);
                getStage().addActor(rayatirador);
            }
        })));
        getStage().addActor(pipeon2);


        // braco1 gets a small rightward speed plus a 5.2 s moveTo to centre (340, 180). That is
        // the same length as the moves of pipeon2 and tiradoranda, so all three entries end
        // together.
        braco1 = new Fondo(130, 85, true);
        braco1.setPosition(AppSettings.getWorldPositionXRatio() * 200 - braco1.getWidth() / 2, AppSettings.getWorldPositionYRatio()  * 110 - braco1.getHeight() / 2);
        braco1.setAnimation(Assets.anim_busca4, true, true);
        float velocidad3 = AppSettings.getWorldPositionXRatio() * 5;
        braco1.startMoving(getStage().getWidth(), velocidad3, true);
        braco1.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 340 - braco1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 180 - braco1.getHeight() / 2, 5.2f));
        getStage().addActor(braco1);

        // tiradoranda has no speed until pipeon2's Runnable gives it one. Until then only its
        // moveTo moves it.
        tiradoranda = new Fondo(162, 200, true);
        tiradoranda.setPosition(AppSettings.getWorldPositionXRatio() * 90 - tiradoranda.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - tiradoranda.getHeight() / 2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        tiradoranda.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 170 - tiradoranda.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 190 - tiradoranda.getHeight() / 2, 5.2f));
        getStage().addActor(tiradoranda);

    }

    @Override
    public void setUpMenu() {



//RAYAS





        rayamuerta = new EmptyAbstractActor(2900.0f, 5.0f, true);
        rayamuerta.setTextureRegion(Assets.img_negro, false);
        rayamuerta.setPosition(-600.0f * AppSettings.getWorldPositionXRatio(), 117.0f * AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight() / 2);
        getStage().addActor(rayamuerta);

        rayamuertaalta = new EmptyAbstractActor(2900.0f, 5.0f, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition(-600.0f * AppSettings.getWorldPositionXRatio(), 220.0f * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
        getStage().addActor(rayamuertaalta);

        rayaagua = new EmptyAbstractActor(2900.0f, 5.0f, true);
        rayaagua.setTextureRegion(Assets.img_negro, false);
        rayaagua.setPosition(-600.0f * AppSettings.getWorldPositionXRatio(), 110.0f * AppSettings.getWorldPositionYRatio() - rayaagua.getHeight() / 2);
        getStage().addActor(rayaagua);

        // Vertical strips. rayaperdizvu at x 1250 catches a flight that leaves the screen unshot;
        // rayapieza at x 0 meets topepieza when the dog returns; rayabraconada at 1400 and
        // rayabracofa at 1800 end the two swims.
        rayaperdizvu = new EmptyAbstractActor(5.0f, 2200.0f, true);
        rayaperdizvu.setTextureRegion(Assets.img_negro, false);
        rayaperdizvu.setPosition(1250.0f * AppSettings.getWorldPositionXRatio() - rayaperdizvu.getWidth() / 2, 0.0f * AppSettings.getWorldPositionYRatio() - rayaperdizvu.getHeight() / 2);
        getStage().addActor(rayaperdizvu);

        rayapieza = new EmptyAbstractActor(5.0f, 1200.0f, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 0.0f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rayapieza);

        rayabraconada = new EmptyAbstractActor(5.0f, 1200.0f, true);
        rayabraconada.setTextureRegion(Assets.img_negro, false);
        rayabraconada.setPosition(1400.0f * AppSettings.getWorldPositionXRatio() - rayabraconada.getWidth() / 2, 0.0f * AppSettings.getWorldPositionYRatio() - rayabraconada.getHeight() / 2);
        getStage().addActor(rayabraconada);

        rayabracofa = new EmptyAbstractActor(5.0f, 1200.0f, true);
        rayabracofa.setTextureRegion(Assets.img_negro, false);
        rayabracofa.setPosition(1800.0f * AppSettings.getWorldPositionXRatio() - rayabracofa.getWidth() / 2, 0.0f * AppSettings.getWorldPositionYRatio() - rayabracofa.getHeight() / 2);
        getStage().addActor(rayabracofa);

        // topefin and canula are created and placed but not added to the stage
        topefin = new EmptyAbstractActor(25.0f, 25.0f, true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 70.0f * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);

        // Shown by the reload Runnables once cartuchos reaches 0.
        canula = new EmptyAbstractActor(85.0f, 200.0f, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(210.0f * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2, 148.0f * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2);

// MARCADORES ==================================================================================================================

        fuentePuntos = new BitmapFont();
        // The counters are first set to their start values and marcador to level 1. A few lines
        // further on, puntos, falladas, cartuchos and balas are overwritten with their stored
        // values.
        puntuacion = new PuntuacionActor(fuentePuntos);
        puntuacion.setPosition(10.0f * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540.0f * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        fuenteFallos = new BitmapFont();
        fallos = new FallosActor(fuenteFallos);
        fallos.setPosition(210.0f * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);

        fuenteMarcador = new BitmapFont();
        marcador = new MarcadorActor(fuenteMarcador);
        // Its Y of 1500 times the ratio lies above the 690-high cover. It is removed when the
        // shooter first stops.
        marcador.setPosition(1000.0f * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 1500 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        marcador.nivel = 1;
        getStage().addActor(marcador);

        fuenteBalas = new BitmapFont();
        balas = new BalasActor(fuenteBalas);
        balas.setPosition(10.0f * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 75 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);

        fuenteCartuchos = new BitmapFont();
        cartuchos = new CartuchosActor(fuenteCartuchos);
        cartuchos.setPosition(170.0f * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2, 75 * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);
        cartuchos.cartuchos = 0;
        getStage().addActor(cartuchos);







//==============================================

// PREFERENCIAS ====================================================================================================

        prefes = Gdx.app.getPreferences("nivel_cazamenor");

        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        // getLong returns the default 0 when the key is absent, so a first run starts with no
        // points, misses, cartridges or loaded shots. Because the values carry over between
        // screens, the 41-point and 5-miss thresholds count totals from earlier screens as well.
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);

        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);

        prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
        cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);

        // tiros_cazamenor holds the loaded shots (balas), while cartuchos_cazamenor holds the
        // spare cartridges.
        prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
        balas.balas = prefes5.getLong("tiros_cazamenor", 0);


  }

    /**
     * Gives each actor that checkCollision tests, and that is not yet on stage, a placeholder
     * built with the false flag at a far scaled spot such as (1300, 3300) or (8800, 3300). Each
     * test then has an actor to compare from the first frame, far from the strips it is tested
     * against.
     */
    private void setUpActors(){


        // bala starts as a placeholder with no setPosition call. The first visible 2 by 2 bala is
        // made in tiradorachu's touchUp.
        bala = new EmptyAbstractActor(35.0f, 35.0f, false);

        rayatirador = new EmptyAbstractActor(35.0f, 35.0f, false);

        // The re-add lists in checkCollision put these small placeholders on stage. They are
        // replaced by the cover strips only when the loaded shots run out or a reload starts.
        pantalla = new EmptyAbstractActor(35.0f, 35.0f, false);

        pantalla2 = new EmptyAbstractActor(35.0f, 35.0f, false);

        tiradorcarga = new Tren(135.0f, 135.0f, false);
        tiradorcarga.setPosition(AppSettings.getWorldPositionXRatio() * 2300.0f, AppSettings.getWorldPositionYRatio() * 2300.0f);


        tirador2 = new Tren(135.0f, 135.0f, false);
        tirador2.setPosition(AppSettings.getWorldPositionXRatio() * 2300.0f, AppSettings.getWorldPositionYRatio() * 2300.0f);

        braco = new Braco(135.0f, 135.0f, false);
        braco.setPosition(5000.0f * AppSettings.getWorldPositionXRatio(), 5000.0f * AppSettings.getWorldPositionYRatio());

        bracoco = new Braco(135.0f, 135.0f, false);
        bracoco.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0f, AppSettings.getWorldPositionYRatio() * 3300.0f);

        bracofa = new Braco(135.0f, 135.0f, false);
        bracofa.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0f, AppSettings.getWorldPositionYRatio() * 3300.0f);

        braconada = new Braco(135.0f, 135.0f, false);
        braconada.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0f, AppSettings.getWorldPositionYRatio() * 3300.0f);

        braconada2 = new Braco(135.0f, 135.0f, false);
        braconada2.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0f, AppSettings.getWorldPositionYRatio() * 3300.0f);

        // mira waits far off until tiradorachu's touchUp adds it. From then on the stage listener
        // moves it to each touch point.
        mira = new Tren(135.0f, 135.0f, false);
        mira.setPosition(4300.0f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio()* 3300.0f);

        peonvu = new Tren(135.0f, 135.0f, false);
        peonvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0f, 7300.0f*AppSettings.getWorldPositionYRatio());

        peonvubis = new Tren(135.0f, 135.0f, false);
        peonvubis.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0f, 7300.0f*AppSettings.getWorldPositionYRatio());

        peonvu2 = new Tren(135.0f, 135.0f, false);
        peonvu2.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0f, 7300.0f*AppSettings.getWorldPositionYRatio());

        peonvu2bis = new Tren(135.0f, 135.0f, false);
        peonvu2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0f, 7300.0f*AppSettings.getWorldPositionYRatio());

        perdizvuiz = new Tren(135.0f, 135.0f, false);
        perdizvuiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0f, 7300.0f*AppSettings.getWorldPositionYRatio());

        peonvuiz = new Tren(135.0f, 135.0f, false);
        peonvuiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0f, 7300.0f*AppSettings.getWorldPositionYRatio());

        peonvuiz2 = new Tren(135.0f, 135.0f, false);
        peonvuiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0f, 7300.0f*AppSettings.getWorldPositionYRatio());

        pafrente = new Tren(135.0f, 135.0f, false);
        pafrente.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0f, 7300.0f*AppSettings.getWorldPositionYRatio());

        liebreiz = new Tren(135.0f, 135.0f, false);
        liebreiz.setPosition(7300.0f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 3300.0f);

        peonabaiz = new Tren(135.0f, 135.0f, false);
        peonabaiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0f,  AppSettings.getWorldPositionYRatio() * 3300.0f);

        peonabaiz2 = new Tren(135.0f, 135.0f, false);
        peonabaiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0f, AppSettings.getWorldPositionYRatio() * 3300.0f);


        peonaba = new Tren(135.0f, 135.0f, false);
        peonaba.setPosition(8800.0f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 3300.0f);

        peonaba2 = new Tren(135.0f, 135.0f, false);
        peonaba2.setPosition(8800.0f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 3300.0f);


        abatidavuiz = new Tren(135.0f, 135.0f, false);
        abatidavuiz.setPosition(8800.0f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 3300.0f);

        paabatida = new Tren(135.0f, 135.0f, false);
        paabatida.setPosition(8800.0f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 3300.0f);

        topepieza = new Tren(135.0f, 135.0f, false);
        topepieza.setPosition(AppSettings.getWorldPositionXRatio() * 2300.0f, AppSettings.getWorldPositionYRatio() * 3300.0f);

        topeperdiz = new Fondo(135.0f, 135.0f, false);
        topeperdiz.setPosition(AppSettings.getWorldPositionXRatio() * 2300.0f, AppSettings.getWorldPositionYRatio() * 3300.0f);

        peoniz = new Fondo(135.0f, 135.0f, false);
        peoniz.setPosition(AppSettings.getWorldPositionXRatio() * 2300.0f, AppSettings.getWorldPositionYRatio() * 3300.0f);

        polvo = new Fondo(135.0f, 135.0f, false);
        polvo.setPosition(AppSettings.getWorldPositionXRatio() * 2300.0f, AppSettings.getWorldPositionYRatio() * 3300.0f);

        rayalago = new Fondo(135.0f, 135.0f, false);
        rayalago.setPosition(AppSettings.getWorldPositionXRatio() * 2300.0f, AppSettings.getWorldPositionYRatio() * 3300.0f);

        rayalago2 = new Fondo(135.0f, 135.0f, false);
        rayalago2.setPosition(AppSettings.getWorldPositionXRatio() * 2300.0f, AppSettings.getWorldPositionYRatio() * 3300.0f);

        peonmu2 = new Fondo(135.0f, 135.0f, false);
        peonmu2.setPosition(AppSettings.getWorldPositionXRatio() * 2300.0f, AppSettings.getWorldPositionYRatio() * 3300.0f);

        pamuagua = new Fondo(135.0f, 135.0f, false);
        pamuagua.setPosition(AppSettings.getWorldPositionXRatio() * 2300.0f, AppSettings.getWorldPositionYRatio() * 3300.0f);

        perdiznula = new Tren(135.0f, 135.0f, false);
        perdiznula.setPosition(8800.0f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 3300.0f);

        perdiznula2 = new Tren(135.0f, 135.0f, false);
        perdiznula2.setPosition(8800.0f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 3300.0f);


    }





    //==============================================================

    @Override
    public void render(float deltaTime) {
        // Call AbstractScreen render method
        super.render(deltaTime);
        // Runs once per frame, after the base render. Every scene step in this class is therefore
        // found by polling, not raised as an event.
        checkCollision();
    }

/**
 * Screen whose play is driven by checkCollision(), which tests one pair of actors per block, in
 * order, and starts the matching step. Once a block fires, it reassigns the field it tested to a
 * new actor built with the false flag and parked at a far position. That keeps the field non-null
 * and stops the same block from firing again on the next frame.
 */
	// Each collision advances the scene; the touch zones and screens are re-added to stay on top
	private void checkCollision() {
		
		// Opening step. When pipeon, walking right, reaches the strip at x 675, it turns and runs
		// with the scroll at −110. The strip is then parked at (3300, 5300) so that this test
		// cannot match again.
		if (CollisionDetector.getActorsCollisionFromRectangles(pipeon, rayapeon)) {
			rayapeon.remove();
			float velocidad = -110 * AppSettings.getWorldPositionXRatio();
			pipeon.startMoving(getStage().getWidth(), velocidad, true);
			pipeon.setAnimation(Assets.anim_peon2, true, true);
			rayapeon = new Fondo(80, 80, false);
			rayapeon.setPosition(3300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
		}
		
		// The shooter reaches rayatirador at x 0. The scroll stops, and the lake and a new lake
		// marker are rebuilt. braco and tirador2 take over from braco1 and tiradoranda, and after
		// tirador2's 0.9 s step and 3 s wait, an overlay called tiradorachu waits for a tap.
		if (CollisionDetector.getActorsCollisionFromRectangles(tiradoranda, rayatirador)) {
			rayatirador.remove();
			// Removed actors keep their coordinates, so tiradoranda and braco1 are still read
			// below as start positions for the new actors.
			tiradoranda.remove();
			marcador.remove();
			braco1.remove();
			lago.remove();
			
			// Zero times the ratio is 0, so every layer passed to startMoving here is frozen.
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			// This call still reaches the old lago, which was removed above. The new lake below is
			// a separate actor centred at x 888.
			lago.startMoving(getStage().getWidth(), velocidad, true);
			pipeon.startMoving(getStage().getWidth(), velocidad, true);
			pipeon2.startMoving(getStage().getWidth(), velocidad, true);
			
			lago = new Fondo(912, 200, true);
			// At ratio 1, the new lake's left edge is 888 − 456 = 432.
			lago.setPosition((888*AppSettings.getWorldPositionXRatio())-lago.getWidth()/2,134*AppSettings.getWorldPositionYRatio()-lago.getHeight()/2);
			lago.setTextureRegion(Assets.img_lago, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			getStage().addActor(lago);
			
			// rayalago at x 610 gets no speed yet. It starts scrolling at −60 only after the tap
			// on tiradorachu, and braco then meets it, which starts the swim.
			rayalago = new Fondo(5, 500, true);
			rayalago.setTextureRegion(Assets.img_negro, false); 
			rayalago.setPosition((610*AppSettings.getWorldPositionXRatio())-rayalago.getWidth()/2,0*AppSettings.getWorldPositionYRatio()-rayalago.getHeight()/2);
			getStage().addActor(rayalago);
			
			// braco starts where braco1 stood and walks to centre (290, 170) in 0.9 s, matching
			// tirador2's 0.9 s step.
			braco = new Braco(130, 85, true);
			braco.setY(braco1.getY());
			braco.setX(braco1.getX());
			braco.setAnimation(Assets.anim_busca, true, true);
			braco.setAnimationMomentary(Assets.anim_muestra4, true, Assets.anim_muestra5, false, false);
			braco.addAction(Actions.moveTo(290*AppSettings.getWorldPositionXRatio()-braco.getWidth()/2,170*AppSettings.getWorldPositionYRatio()-braco.getHeight()/2, 0.9f));
			getStage().addActor(braco);
			
			tirador2 = new Tren(162, 200, true);
			tirador2.setY(tiradoranda.getY());
			tirador2.setX(tiradoranda.getX());
			tirador2.setAnimation(Assets.anim_anda, true, true);
			tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
			// moveBy(30, −20) is in raw stage units without the ratio, unlike most of the scaled
			// positions in this class.
			tirador2.addAction(Actions.sequence(Actions.moveBy(30, -20, 0.9f), 
					Actions.delay(3f),
					Actions.run(new Runnable() {
				@Override
				public void run() 
				{
					// Built once the 3.9 s sequence (0.9 s move plus 3 s delay) ends, at
					// tirador2's final position, so it covers the shooter and receives the tap.
					tiradorachu = new Tren(162, 200, true);
					tiradorachu.setY(tirador2.getY());
					tiradorachu.setX(tirador2.getX());
					tiradorachu.setAnimation(Assets.anim_para2, true, true);
					// touchDown starts the flush of both ground birds. touchUp, on release, arms
					// the first shot by creating bala and adding mira and the zones.
					tiradorachu.addListener(new ActorGestureListener() {
						
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchUp(event, x, y, pointer, button);
							// tiradorachu is removed on the first press, so a new touch can no
							// longer land on it.
							tiradorachu.remove();
							achu.play();
							tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
							// After a 1.3 s pause both ground birds take off: pipeon2 at once, and
							// pipeon 0.4 s later through braco's delayed action.
							tirador2.addAction(Actions.sequence(Actions.delay(1.3f),
									Actions.run(new Runnable() {
								@Override
								public void run() 
								{
									aleteo.play();
									pipeon2.remove();
									// The scroll restarts at −60, and rayalago now moves with it,
									// carrying the marker toward the dog at x 290.
									float velocidad = -60 * AppSettings.getWorldPositionXRatio();
									fondo.startMoving(getStage().getWidth(), velocidad, true);
									fondo2.startMoving(getStage().getWidth(), velocidad, true);
									lago.startMoving(getStage().getWidth(), velocidad, true);
									pipeon.startMoving(getStage().getWidth(), velocidad, true);
									rayalago.startMoving(getStage().getWidth(), velocidad, true);
									// velocidad is a public field on Tren. −110 is set here
									// without the ratio.
									tirador2.velocidad.x=-110;
									
									// perdiznula2 takes off from pipeon2's spot. After a 0.3 s
									// nudge it climbs (750, 550) over 7.9 s, rotating 9 degrees in
									// the first 0.2 s.
									perdiznula2 = new Tren(55, 55, true);
									perdiznula2.setY(pipeon2.getY());
									perdiznula2.setX(pipeon2.getX());
									perdiznula2.setAnimation(Assets.anim_perdizvu, true, true);
									perdiznula2.velocidad.x = 70;
									perdiznula2.addAction(Actions.sequence(Actions.moveBy(-21, 0, 0.3f), Actions.parallel(Actions.moveBy(750, 550, 7.9f),
											Actions.rotateBy(9, 0.2f))));
									perdiznula2.setAnimationMomentary(Assets.anim_perdizsale, true, Assets.anim_perdizvu2, false, false);
									getStage().addActor(perdiznula2);
									getStage().addActor(polvo);
									
									// After 1.2 s the take-off actor is swapped for peonvu2 in
									// steady flight at the same spot. perdiznula2 is then parked
									// at (2300, 9300), which ends its bala test.
									perdiznula2.addAction(Actions.sequence(Actions.delay(1.2f),
											Actions.run(new Runnable() {
										@Override
										public void run() 
										{
											perdiznula2.remove();
											
											peonvu2 = new Tren(55, 55, true);
											// Read from the removed perdiznula2 before the field
											// is reassigned below.
											peonvu2.setY(perdiznula2.getY());
											peonvu2.setX(perdiznula2.getX());
											peonvu2.setAnimation(Assets.anim_perdizvu2, true, true);
											peonvu2.velocidad.x = 70;
											peonvu2.addAction(Actions.sequence(
													Actions.parallel(Actions.moveBy(750, 650, 7.9f),
															Actions.rotateBy(9, 0.2f))));
											getStage().addActor(peonvu2);
											
											perdiznula2= new Tren(0, 0, false);
											perdiznula2.setPosition(2300*AppSettings.getWorldPositionXRatio(), 9300*AppSettings.getWorldPositionYRatio());
											
											// addActor appends to the stage's child list, so
											// removing and re-adding moves each actor to the end.
											// zona8 is added first and pantalla2 last, so
											// pantalla2 ends up on top and is hit first.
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
											getStage().addActor(pantalla);
											getStage().addActor(pantalla2);
										}
									})));
									
									// Second take-off, 0.4 s after the first. pipeon becomes
									// perdiznula, which becomes peonvu 0.8 s later. peonvu climbs
									// (750, 450) over 6.9 s, lower and faster than peonvu2's (750,
									// 650) over 7.9 s.
									braco.addAction(Actions.sequence(Actions.delay(0.4f),
											Actions.run(new Runnable() {
										@Override
										public void run() 
										{
											aleteo.play();
											pipeon.remove();
											
											perdiznula = new Tren(60, 60, true);
											// pipeon's position is read here, before it is parked
											// further down in this Runnable.
											perdiznula.setY(pipeon.getY());
											perdiznula.setX(pipeon.getX());
											perdiznula.setAnimation(Assets.anim_perdizvu, true, true);
											perdiznula.velocidad.x = 70;
											perdiznula.addAction(Actions.sequence(Actions.moveBy(-21, 0, 0.3f), Actions.parallel(Actions.moveBy(750, 250, 6.9f),
													Actions.rotateBy(9, 0.2f))));
											perdiznula.setAnimationMomentary(Assets.anim_peon3, true, Assets.anim_perdizvu, false, false);
											getStage().addActor(perdiznula);
											getStage().addActor(polvo);
											
											perdiznula.addAction(Actions.sequence(Actions.delay(0.8f),
													Actions.run(new Runnable() {
												@Override
												public void run() 
												{
													perdiznula.remove();
													
													peonvu = new Tren(60, 60, true);
													peonvu.setY(perdiznula.getY());
													peonvu.setX(perdiznula.getX());
													peonvu.setAnimation(Assets.anim_perdizvu, true, true);
													peonvu.velocidad.x = 70;
													peonvu.addAction(Actions.sequence(
															Actions.parallel(Actions.moveBy(750, 450, 6.9f),
																	Actions.rotateBy(9, 0.2f))));
													getStage().addActor(peonvu);
													
													// Parked at (5300, 9300), away from the spot used
													// for perdiznula2 at (2300, 9300).
													perdiznula= new Tren(0, 0, false);
													perdiznula.setPosition(5300*AppSettings.getWorldPositionXRatio(), 9300*AppSettings.getWorldPositionYRatio());
													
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
													getStage().addActor(pantalla);
													getStage().addActor(pantalla2);
												}
											})));
											
											// Parking pipeon ends both its rayapeon test and its
											// bala test.
											pipeon = new Pieza(0, 0, false);
											pipeon.setPosition(2300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
											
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
											getStage().addActor(pantalla);
											getStage().addActor(pantalla2);
										}
									})));
									
									// addActor on an actor that already has a parent takes it out
									// of that parent first, so this moves perdiznula2 to the end
									// of the child list.
									getStage().addActor(perdiznula2);
									getStage().addActor(polvo);
									// The dog switches to its searching animation and gets speed
									// 70, while rayalago comes toward it at −60.
									braco.setAnimation(Assets.anim_busca4, true, true);
									braco.velocidad.x = 70;
									
									// peoniz, a bird on the ground centred at (1350, 90), scrolls
									// in with the −60 layers. It is the target of the peoniz/bala
									// test and takes off later.
									peoniz = new Fondo(50, 50, true);
									peoniz.setPosition(1350*AppSettings.getWorldPositionXRatio()-peoniz.getWidth()/2,90*AppSettings.getWorldPositionYRatio()-peoniz.getHeight()/2);
									peoniz.setAnimation(Assets.anim_peoniz, true, true);
									peoniz.startMoving(getStage().getWidth(), velocidad, true);
									getStage().addActor(peoniz);
									
									// Parked only after its position was read for perdiznula2's
									// start above.
									pipeon2 = new Pieza(0, 0, false);
									pipeon2.setPosition(2300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
									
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
									getStage().addActor(pantalla);
									getStage().addActor(pantalla2);
								}
							})));
						}
						
						@Override
						public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
							super.touchUp(event, x, y, pointer, button);
							bala = new EmptyAbstractActor(2, 2, true);
							bala.setTextureRegion(Assets.img_negro, false);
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
					
					getStage().addActor(tiradorachu);
					getStage().addActor(balas);
				}
			})));
			
			getStage().addActor(tirador2);
			getStage().addActor(balas);
			
			// braco1 and rayatirador are replaced by parked actors so that this test cannot fire
			// again.
			braco1 = new Fondo(0, 0, false);
			braco1.setPosition(1300*AppSettings.getWorldPositionXRatio(), 4000*AppSettings.getWorldPositionYRatio());
			
			rayatirador.setTextureRegion(Assets.img_negro, false); 
			rayatirador = new EmptyAbstractActor(2, 2, false);
			
			// The zones are removed here and, unlike in most blocks, not re-added. No shot can be
			// taken until tiradorachu's touchUp adds them back.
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
		
		// The dog meets the lake marker. A splash plays, braconada swims toward centre x 1300 over
		// 17 s, and after 0.9 s perdizvuiz rises from (300, 140), heading up and to the left.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, rayalago)) {
			rayalago.remove();
			braco.remove();
			chapuzon.play();
			aleteo.play();
			
			braconada = new Braco(130, 85, true);
			braconada.setY(braco.getY());
			braconada.setX(braco.getX());
			braconada.setAnimation(Assets.anim_nada2, true, true);
			braconada.setAnimationMomentary(Assets.anim_nada, true, Assets.anim_nada2, false, false);
			// A 17 s moveTo without ratio-scaled speed. The later blocks that stop this dog rely
			// on the strips at x 1400 and 1800 or on rayalago2.
			braconada.addAction(Actions.moveTo(1300*AppSettings.getWorldPositionXRatio()-braconada.getWidth()/2,170*AppSettings.getWorldPositionYRatio()-braconada.getHeight()/2, 17));
			getStage().addActor(braconada);
			
			braconada.addAction(Actions.sequence(Actions.delay(0.9f),
					Actions.run(new Runnable() {
				@Override
				public void run() 
				{
					perdizvuiz = new Tren(65, 65, true);
					perdizvuiz.setPosition(300*AppSettings.getWorldPositionXRatio()-perdizvuiz.getWidth()/2,140*AppSettings.getWorldPositionYRatio()-perdizvuiz.getHeight()/2);
					perdizvuiz.setAnimation(Assets.anim_perdizsubeiz, true, true);	
					perdizvuiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-750, 800, 6.9f),
							Actions.rotateBy(-9, 0.2f))));
					perdizvuiz.velocidad.y = 100;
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
				}
			})));
			
			// pafrente appears high up at (300, 800) and waits 5.4 s. It then moves down to (450,
			// 350) while growing to 1.6 times its size and tilting −10 degrees, and finally rises
			// 550 while growing to 2.2 times.
			pafrente = new Tren(45, 25, true);
			pafrente.setPosition(300*AppSettings.getWorldPositionXRatio()-pafrente.getWidth()/2,800*AppSettings.getWorldPositionYRatio()-pafrente.getHeight()/2);
			pafrente.setAnimation(Assets.anim_pafrente, true, true);
			pafrente.addAction(Actions.sequence(Actions.delay(5.4f),
					Actions.parallel(Actions.moveTo(450*AppSettings.getWorldPositionXRatio()-pafrente.getWidth()/2,350*AppSettings.getWorldPositionYRatio()-pafrente.getHeight()/2, 2.2f),
							Actions.scaleTo(1.6f,1.6f, 2.4f),
							Actions.rotateTo(-10, 2.3f)),
					Actions.parallel(Actions.moveBy(90, 550, 2.9f),
							Actions.scaleTo(2.2f,2.2f, 1.6f),
							Actions.rotateTo(0, 1f))));
			getStage().addActor(pafrente);
			
			// Both tested fields are parked at (1300, 4000), so this block fires once.
			rayalago= new Fondo(0, 0, false);
			rayalago.setPosition(1300*AppSettings.getWorldPositionXRatio(), 4000*AppSettings.getWorldPositionYRatio());
			
			braco = new Braco(0, 0, false);
			braco.setPosition(1300*AppSettings.getWorldPositionXRatio(), 4000*AppSettings.getWorldPositionYRatio());
			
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
		
		// The swimming dog reaches topeperdiz, the strip placed 39 to the right of a bird floating
		// in the water. The scroll stops, peonmu and peoniz are removed, peoniz takes off as
		// peonvuiz, and braconada2 takes over 40 units to the right.
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada, topeperdiz)) {
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			peoniz.startMoving(getStage().getWidth(), velocidad, true);
			peonmu2.startMoving(getStage().getWidth(), velocidad, true);
			
			topeperdiz.remove();
			braconada.remove();
			peonmu.remove();
			peoniz.remove();
			aleteo.play();
			
			peonvuiz = new Tren(65, 65, true);
			// peoniz was removed above, but its position is still read as the take-off point.
			peonvuiz.setY(peoniz.getY());
			peonvuiz.setX(peoniz.getX());
			peonvuiz.velocidad.y = 70;
			peonvuiz.setAnimation(Assets.anim_perdizvuiz, true, true);
			peonvuiz.addAction(Actions.sequence(Actions.moveBy(-10, -30, 0.4f), Actions.parallel(Actions.moveBy(-850, 550, 3.9f),
					Actions.rotateBy(13, 0.2f))));
			peonvuiz.setAnimationMomentary(Assets.anim_peonsubeiz, true, Assets.anim_perdizsubeiz, false, false);
			getStage().addActor(peonvuiz);
			
			braconada2 = new Braco(130, 85, true);
			braconada2.setY(braconada.getY());
			braconada2.setX(braconada.getX()+40);
			braconada2.setAnimation(Assets.anim_nada2, true, true);
			braconada2.setAnimationMomentary(Assets.anim_nada3, true, Assets.anim_nada4, false, false);
			// braconada2 waits 2.7 s and dips 10 units. The scroll then turns to +130 while the
			// dog swims to centre x 1500 over 10.1 s, toward rayabraconada at x 1400.
			braconada2.addAction(Actions.sequence(Actions.delay(2.7f),
					Actions.moveBy(0, -10, 0.6f),
					Actions.run(new Runnable() {
				@Override
				public void run() 
				{ 
					aleteo.play();
					// Opposite sign from the earlier scroll speeds, so these layers now run the
					// other way.
					float velocidad = 130 * AppSettings.getWorldPositionXRatio();
					fondo.startMoving(getStage().getWidth(), velocidad, true);
					fondo2.startMoving(getStage().getWidth(), velocidad, true);
					lago.startMoving(getStage().getWidth(), velocidad, true);
					peonmu2.startMoving(getStage().getWidth(), velocidad, true);
					pamuagua.startMoving(getStage().getWidth(), velocidad, true);
					
					braconada2.addAction(Actions.moveTo(1500*AppSettings.getWorldPositionXRatio()-braconada2.getWidth()/2,170*AppSettings.getWorldPositionYRatio()-braconada2.getHeight()/2, 10.1f));
					
					// A new flying bird enters from centre (1200, 190) and climbs (−750, 500) over
					// 6.9 s.
					perdizvuiz = new Tren(65, 65, true);
					perdizvuiz.setPosition(1200*AppSettings.getWorldPositionXRatio()-perdizvuiz.getWidth()/2,190*AppSettings.getWorldPositionYRatio()-perdizvuiz.getHeight()/2);
					perdizvuiz.velocidad.x = -150;
					perdizvuiz.setAnimation(Assets.anim_perdizvuiz, true, true);
					perdizvuiz.addAction(Actions.sequence(
							Actions.parallel(Actions.moveBy(-750, 500, 6.9f),
									Actions.rotateBy(-9, 0.2f))));
					getStage().addActor(perdizvuiz);
					
					// peoniznulo appears centred at x −90. After 1.8 s it is swapped for a peoniz
					// moving at 120, which becomes the new target of the peoniz/bala test.
					peoniznulo = new Fondo(60, 60, true);
					peoniznulo.setPosition(-90*AppSettings.getWorldPositionXRatio()-peoniznulo.getWidth()/2,210*AppSettings.getWorldPositionYRatio()-peoniznulo.getHeight()/2);
					peoniznulo.setAnimation(Assets.anim_peoniz, true, true);
					peoniznulo.startMoving(getStage().getWidth(), velocidad, true);
					getStage().addActor(peoniznulo);
					
					peoniznulo.addAction(Actions.sequence(Actions.delay(1.8f),
							Actions.run(new Runnable() {
						@Override
						public void run() 
						{
							peoniznulo.remove();
							peoniz = new Fondo(60, 60, true);
							peoniz.setY(peoniznulo.getY());
							peoniz.setX(peoniznulo.getX());
							peoniz.setAnimation(Assets.anim_peoniz, true, true);
							float velocidad = 120 * AppSettings.getWorldPositionXRatio();
							peoniz.startMoving(getStage().getWidth(), velocidad, true);
							getStage().addActor(peoniz);
							
							// After the swap, peoniznulo is parked at (1300, 1300) in scaled
							// units.
							peoniznulo = new Fondo(80, 80, false);
							peoniznulo.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
							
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
					})));
					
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
			})));
			
			getStage().addActor(braconada2);
			getStage().addActor(balas);
			
			// peonmu and topeperdiz are replaced by 2 by 2 placeholders, and braconada is parked,
			// so neither this block nor braconada's bala test can match them again.
			peonmu.setTextureRegion(Assets.img_negro, false); 
			peonmu= new Fondo(2, 2, false);
			topeperdiz.setTextureRegion(Assets.img_negro, false);
			topeperdiz = new Fondo(2, 2, false);
			
			braconada = new Braco(0, 0, false);
			braconada.setPosition(1300*AppSettings.getWorldPositionXRatio(), 4000*AppSettings.getWorldPositionYRatio());
			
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
		
		// braconada2 reaches rayabraconada at x 1400. The scroll stops and bracoco, with
		// anim_trae, walks to (0, 45) in 6.9 s. The shooter walks back in from (−150, 60) to its
		// standing spot in 2.5 s, peoniz takes off as peonvuiz2, and liebreiz crosses from (1150,
		// 250).
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada2, rayabraconada)) {
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			peoniz.startMoving(getStage().getWidth(), velocidad, true);
			
			rayabraconada.remove();
			braconada2.remove();
			peoniz.remove();
			aleteo.play();
			
			bracoco = new Braco(130, 85, true);
			bracoco.setY(braconada2.getY());
			bracoco.setX(braconada2.getX());
			bracoco.setAnimation(Assets.anim_nada2, true, true);
			bracoco.setAnimation(Assets.anim_trae, true, true);
			// moveTo(0, 45) uses no ratio and no centring. At that corner the dog's 130 by 85
			// rectangle overlaps topefin, and that overlap ends the retrieval in a later block.
			bracoco.addAction(Actions.moveTo(0, 45, 6.9f));
			getStage().addActor(bracoco);
			getStage().addActor(balas);
			getStage().addActor(cartuchos);
			
			tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
			tirador2.addAction(Actions.sequence(
					Actions.moveTo(-150, 60, 0f),
					Actions.moveTo(90*AppSettings.getWorldPositionXRatio()-tirador2.getWidth()/2,155*AppSettings.getWorldPositionYRatio()-tirador2.getHeight()/2, 2.5f)
			));
			
			peonvuiz2 = new Tren(65, 65, true);
			// peoniz is read before it is parked below.
			peonvuiz2.setY(peoniz.getY());
			peonvuiz2.setX(peoniz.getX());
			peonvuiz2.velocidad.x = -70;
			peonvuiz2.setAnimation(Assets.anim_perdizvuiz, true, true);
			peonvuiz2.addAction(Actions.sequence(Actions.moveBy(21, 0, 0.3f), Actions.parallel(Actions.moveBy(-1250, 950, 5.9f),
					Actions.rotateBy(-7, 0.2f))));
			peonvuiz2.setAnimationMomentary(Assets.anim_peonizsale, true, Assets.anim_perdizvuiz, false, false);
			getStage().addActor(peonvuiz2);
			
			liebreiz = new Tren(100, 57, true);
			liebreiz.setPosition(1150*AppSettings.getWorldPositionXRatio()-liebreiz.getWidth()/2,250*AppSettings.getWorldPositionYRatio()-liebreiz.getHeight()/2);
			liebreiz.setAnimation(Assets.anim_liebreiz, true, true);
			liebreiz.velocidad.x = -150;
			liebreiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-650, 20, 5f),
					Actions.rotateBy(-5, 0.2f))));
			getStage().addActor(liebreiz);
			
			rayabraconada.setTextureRegion(Assets.img_negro, false); 
			rayabraconada = new EmptyAbstractActor(2, 2, false);
			
			peoniz = new Fondo(80, 80, false);
			peoniz.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
			braconada2 = new Braco(80, 80, false);
			braconada2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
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
		
		// braconada reaches rayalago2, the marker laid when a flight left the screen unshot. The
		// take-off matches the topeperdiz block, but braconada keeps swimming: first toward x 1300
		// over 13 s and, after 4.2 s, toward x 1900 over 7.9 s with the scroll at 150.
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada, rayalago2)) {
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			
			rayalago2.remove();
			peoniz.remove();
			aleteo.play();
			
			peonvuiz = new Tren(65, 65, true);
			peonvuiz.setY(peoniz.getY());
			peonvuiz.setX(peoniz.getX());
			peonvuiz.velocidad.y = 70;
			peonvuiz.setAnimation(Assets.anim_perdizvuiz, true, true);
			peonvuiz.addAction(Actions.sequence(Actions.moveBy(-10, -30, 0.4f), Actions.parallel(Actions.moveBy(-850, 550, 3.9f),
					Actions.rotateBy(13, 0.2f))));
			peonvuiz.setAnimationMomentary(Assets.anim_peonsubeiz, true, Assets.anim_perdizsubeiz, false, false);
			getStage().addActor(peonvuiz);
			
			getStage().addActor(peonvuiz);
			braconada.setAnimation(Assets.anim_nada2, true, true);
			braconada.setAnimation(Assets.anim_nada2, true, true);
			braconada.addAction(Actions.moveTo(1300*AppSettings.getWorldPositionXRatio()-braconada.getWidth()/2,170*AppSettings.getWorldPositionYRatio()-braconada.getHeight()/2, 13));
			braconada.addAction(Actions.sequence(Actions.delay(4.2f),
					Actions.run(new Runnable() {
				@Override
				public void run() 
				{ 
					aleteo.play();
					// The scroll runs at 150 here, against 130 in the topeperdiz path. The
					// replacement peoniz below also gets 150.
					float velocidad = 150 * AppSettings.getWorldPositionXRatio();
					fondo.startMoving(getStage().getWidth(), velocidad, true);
					fondo2.startMoving(getStage().getWidth(), velocidad, true);
					lago.startMoving(getStage().getWidth(), velocidad, true);
					peoniz.startMoving(getStage().getWidth(), velocidad, true);
					
					braconada.addAction(Actions.moveTo(1900*AppSettings.getWorldPositionXRatio()-braconada.getWidth()/2,170*AppSettings.getWorldPositionYRatio()-braconada.getHeight()/2, 7.9f));
					
					perdizvuiz = new Tren(65, 65, true);
					perdizvuiz.setPosition(1200*AppSettings.getWorldPositionXRatio()-perdizvuiz.getWidth()/2,190*AppSettings.getWorldPositionYRatio()-perdizvuiz.getHeight()/2);
					perdizvuiz.velocidad.x = -150;
					perdizvuiz.setAnimation(Assets.anim_perdizvuiz, true, true);
					perdizvuiz.addAction(Actions.sequence(
							Actions.parallel(Actions.moveBy(-750, 500, 6.9f),
									Actions.rotateBy(-9, 0.2f))));
					getStage().addActor(perdizvuiz);
					
					peoniznulo = new Fondo(60, 60, true);
					// Enters further left than in the topeperdiz path (−190 against −90) and is
					// swapped after 2.1 s instead of 1.8 s.
					peoniznulo.setPosition(-190*AppSettings.getWorldPositionXRatio()-peoniznulo.getWidth()/2,210*AppSettings.getWorldPositionYRatio()-peoniznulo.getHeight()/2);
					peoniznulo.setAnimation(Assets.anim_peoniz, true, true);
					peoniznulo.startMoving(getStage().getWidth(), velocidad, true);
					getStage().addActor(peoniznulo);
					
					peoniznulo.addAction(Actions.sequence(Actions.delay(2.1f),
							Actions.run(new Runnable() {
						@Override
						public void run() 
						{
							peoniznulo.remove();
							peoniz = new Fondo(60, 60, true);
							peoniz.setY(peoniznulo.getY());
							peoniz.setX(peoniznulo.getX());
							peoniz.setAnimation(Assets.anim_peoniz, true, true);
							float velocidad = 150 * AppSettings.getWorldPositionXRatio();
							peoniz.startMoving(getStage().getWidth(), velocidad, true);
							getStage().addActor(peoniz);
							
							peoniznulo = new Fondo(80, 80, false);
							peoniznulo.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
							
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
					})));
					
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
			})));
			
			getStage().addActor(balas);
			getStage().addActor(cartuchos);
			
			rayalago2.setTextureRegion(Assets.img_negro, false); 
			// rayalago2 is replaced by a placeholder so that this block does not fire again.
			// braconada keeps swimming toward rayabracofa at x 1800.
			rayalago2= new Fondo(2, 2, false);
			
			peoniz = new Fondo(80, 80, false);
			peoniz.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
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
		
		// braconada reaches rayabracofa at x 1800. This follows the rayabraconada block, but the
		// dog returns as bracofa with anim_regresa, so the later topefin block plays anim_llega
		// instead of anim_llegacobra.
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada, rayabracofa)) {
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			peoniz.startMoving(getStage().getWidth(), velocidad, true);
			
			rayabracofa.remove();
			braconada.remove();
			peoniz.remove();
			aleteo.play();
			
			bracofa = new Braco(130, 85, true);
			bracofa.setY(braconada.getY());
			bracofa.setX(braconada.getX());
			bracofa.setAnimation(Assets.anim_nada2, true, true);
			bracofa.velocidad.x = 50;
			bracofa.setAnimation(Assets.anim_regresa, true, true);
			bracofa.addAction(Actions.moveTo(0, 45, 6.9f));
			getStage().addActor(bracofa);
			
			tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
			tirador2.addAction(Actions.sequence(
					Actions.moveTo(-150, 60, 0f),
					Actions.moveTo(90*AppSettings.getWorldPositionXRatio()-tirador2.getWidth()/2,155*AppSettings.getWorldPositionYRatio()-tirador2.getHeight()/2, 2.5f)
			));
			
			peonvuiz2 = new Tren(65, 65, true);
			peonvuiz2.setY(peoniz.getY());
			peonvuiz2.setX(peoniz.getX());
			peonvuiz2.velocidad.x = -70;
			peonvuiz2.setAnimation(Assets.anim_perdizvuiz, true, true);
			peonvuiz2.addAction(Actions.sequence(Actions.moveBy(21, 0, 0.3f), Actions.parallel(Actions.moveBy(-1250, 950, 5.9f),
					Actions.rotateBy(-7, 0.2f))));
			peonvuiz2.setAnimationMomentary(Assets.anim_peonizsale, true, Assets.anim_perdizvuiz, false, false);
			getStage().addActor(peonvuiz2);
			
			liebreiz = new Tren(100, 57, true);
			liebreiz.setPosition(1150*AppSettings.getWorldPositionXRatio()-liebreiz.getWidth()/2,250*AppSettings.getWorldPositionYRatio()-liebreiz.getHeight()/2);
			liebreiz.setAnimation(Assets.anim_liebreiz, true, true);
			liebreiz.velocidad.x = -150;
			liebreiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-650, 20, 5f),
					Actions.rotateBy(-5, 0.2f))));
			getStage().addActor(liebreiz);
			
			rayabracofa.setTextureRegion(Assets.img_negro, false); 
			rayabracofa = new EmptyAbstractActor(2, 2, false);
			
			peoniz = new Fondo(80, 80, false);
			peoniz.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
			// Parked at x 5300 rather than 1300.
			braconada = new Braco(80, 80, false);
			braconada.setPosition(5300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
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
		
		// The dog arrives as bracofa. The reload buttons go away and braco1 returns at the dog's
		// spot. Its first Runnable runs after 1.9 + 1.2 + 1.1 = 4.2 s, and the second after a
		// further 1.8 s walk to (145, 100), about 6 s after the arrival.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
			bracofa.remove();
			caja.remove();
			cartucho.remove();
			
			tirador2.setAnimation(Assets.anim_descansa3, true, true);
			
			braco1 = new Fondo(130, 85, true);
			braco1.setY(bracofa.getY());
			braco1.setX(bracofa.getX());
			braco1.setAnimation(Assets.anim_llega, true, true);
			braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
			braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40, -10, 1.9f)),
					Actions.scaleTo(0.95f,0.95f, 1.2f),
					Actions.delay(1.1f),
					Actions.run(new Runnable() 
					{
				@Override
				public void run() 
				{
					// Clearing bala and mira again covers any that were re-created in the
					// meantime, for example by zona8, which is not in the removal lists.
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2, 2, false);
					mira.remove();
					
					braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(145*AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2,100*AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2, 1.8f),
							Actions.scaleTo(1f,1f, 1.8f)),
							Actions.run(new Runnable() 
							{
						@Override
						public void run() 
						{
							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(2, 2, false);
							mira.remove();
							// tirador2 leaves the stage, and tiradoranda is rebuilt at its
							// standing spot for the reload step.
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
							
							tiradoranda = new Fondo(162, 200, true);
							tiradoranda.setPosition(90*AppSettings.getWorldPositionXRatio()-tiradoranda.getWidth()/2,155*AppSettings.getWorldPositionYRatio()-tiradoranda.getHeight()/2);
							tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
							getStage().addActor(tiradoranda);
							getStage().addActor(balas);
							
							// topepieza at x 0 and y 70 overlaps rayapieza (x 0, y 0 to 1200), so
							// the rayapieza/topepieza block runs on the next frame.
							topepieza = new Tren(25, 25, true);
							topepieza.setTextureRegion(Assets.img_negro, false);
							topepieza.setPosition(0*AppSettings.getWorldPositionXRatio(),70*AppSettings.getWorldPositionYRatio()-topepieza.getHeight()/2);
							getStage().addActor(topepieza);
						}
					})));
				}
			})));
			
			getStage().addActor(braco1);
			getStage().addActor(balas);
			
			bracofa = new Braco(80, 80, false);
			bracofa.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			mira.remove();
			cartucho.setTextureRegion(Assets.img_negro, false);
			cartucho = new EmptyAbstractActor(2, 2, false);
			
			// The zones come off for the rest of the round. zona8 is not in this list and stays.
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
		
		// Same arrival for bracoco, with anim_llegacobra and a 0.1 s wait instead of 1.1 s, so its
		// first Runnable runs at 3.2 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin)) {
			bracoco.remove();
			caja.remove();
			cartucho.remove();
			
			tirador2.setAnimation(Assets.anim_descansa3, true, true);
			
			braco1 = new Fondo(130, 85, true);
			braco1.setY(bracoco.getY());
			braco1.setX(bracoco.getX());
			braco1.setAnimation(Assets.anim_llegacobra, true, true);
			braco1.setAnimationMomentary(Assets.anim_llegacobra, true, Assets.anim_llegacobra2, false, false);
			braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40, -10, 1.9f)),
					Actions.scaleTo(0.95f,0.95f, 1.2f),
					Actions.delay(0.1f),
					Actions.run(new Runnable() 
					{
				@Override
				public void run() 
				{
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2, 2, false);
					mira.remove();
					
					braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(145*AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2,100*AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2, 1.8f),
							Actions.scaleTo(1f,1f, 1.8f)),
							Actions.run(new Runnable() 
							{
						@Override
						public void run() 
						{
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
							
							tiradoranda = new Fondo(162, 200, true);
							tiradoranda.setPosition(90*AppSettings.getWorldPositionXRatio()-tiradoranda.getWidth()/2,155*AppSettings.getWorldPositionYRatio()-tiradoranda.getHeight()/2);
							tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
							getStage().addActor(tiradoranda);
							getStage().addActor(balas);
							
							topepieza = new Tren(25, 25, true);
							topepieza.setTextureRegion(Assets.img_negro, false);
							topepieza.setPosition(0*AppSettings.getWorldPositionXRatio(),70*AppSettings.getWorldPositionYRatio()-topepieza.getHeight()/2);
							getStage().addActor(topepieza);
						}
					})));
				}
			})));
			
			getStage().addActor(braco1);
			getStage().addActor(balas);
			
			bracoco = new Braco(80, 80, false);
			bracoco.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			cartucho.setTextureRegion(Assets.img_negro, false);
			cartucho = new EmptyAbstractActor(2, 2, false);
			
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
		
		// Hitting the dog in any of its states (braco, bracofa, braconada or braconada2) stops the
		// scroll and plays the dog falling. The screen then fades to black over 7 s and restarts
		// with a new Nivel_16.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
			quejido.play();
			
			braco.remove();
			// Every dog field on land is removed, whichever one is on stage, before the falling
			// actor takes braco's place.
			bracoco.remove();
			bracofa.remove();
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			
			bracomu = new Braco(130, 85, true);
			bracomu.setY(braco.getY());
			// braco is read after remove(), which keeps its position.
			bracomu.setX(braco.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);
			bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
			getStage().addActor(bracomu);
			
			braco = new Braco(80, 80, false);
			braco.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1f);
			// The fade lasts 7 s, and the Runnable below takes its delay from this duration.
			alpha2.setDuration(7f);
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			
			getStage().addActor(negro);
			// The run step waits for alpha2's duration, so the screen changes only after the fade.
			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()),
					Actions.run(new Runnable() {
				@Override
				public void run() {
					System.out.println("Action complete!");
					// The screen is switched first, and then the fonts and sounds are disposed.
					// Every exit path in this class repeats this same list.
					getGame().setScreen(new Nivel_16(getGame(), "", adHandler));
					disposeFonts();
					disparo.stop();
					disparo.dispose();
					aleteo.stop();
					aleteo.dispose();
					achu.stop();
					achu.dispose();
					chapuzon.stop();
					chapuzon.dispose();
					quejido.stop();
					quejido.dispose();
					cargar.stop();
					cargar.dispose();
					aleteo2.stop();
					aleteo2.dispose();
					plof.stop();
					plof.dispose();
				}
			})));
		}
		
		// Same as the braco case, for the returning dog, using anim_voltea2.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
			quejido.play();
			
			bracofa.remove();
			bracoco.remove();
			braco.remove();
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			
			bracomu = new Braco(130, 85, true);
			bracomu.setY(bracofa.getY());
			bracomu.setX(bracofa.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);
			bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
			getStage().addActor(bracomu);
			
			bracofa = new Braco(80, 80, false);
			bracofa.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1f);
			alpha2.setDuration(7f);
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			
			getStage().addActor(negro);
			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()),
					Actions.run(new Runnable() {
				@Override
				public void run() {
					System.out.println("Action complete!");
					getGame().setScreen(new Nivel_16(getGame(), "", adHandler));
					disposeFonts();
					disparo.stop();
					disparo.dispose();
					aleteo.stop();
					aleteo.dispose();
					achu.stop();
					achu.dispose();
					chapuzon.stop();
					chapuzon.dispose();
					quejido.stop();
					quejido.dispose();
					cargar.stop();
					cargar.dispose();
					aleteo2.stop();
					aleteo2.dispose();
					plof.stop();
					plof.dispose();
				}
			})));
		}
		
		// The swimming dog is hit. It plays anim_hunde, followed by the same 7 s fade and restart.
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada, bala)) {
			quejido.play();
			
			braconada.remove();
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			
			bracomu = new Braco(130, 85, true);
			bracomu.setY(braconada.getY());
			bracomu.setX(braconada.getX());
			bracomu.setAnimation(Assets.anim_hunde, true, true);
			getStage().addActor(bracomu);
			
			braconada = new Braco(80, 80, false);
			braconada.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1f);
			alpha2.setDuration(7f);
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			
			getStage().addActor(negro);
			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()),
					Actions.run(new Runnable() {
				@Override
				public void run() {
					System.out.println("Action complete!");
					getGame().setScreen(new Nivel_16(getGame(), "", adHandler));
					disposeFonts();
					disparo.stop();
					disparo.dispose();
					aleteo.stop();
					aleteo.dispose();
					achu.stop();
					achu.dispose();
					chapuzon.stop();
					chapuzon.dispose();
					quejido.stop();
					quejido.dispose();
					cargar.stop();
					cargar.dispose();
					aleteo2.stop();
					aleteo2.dispose();
					plof.stop();
					plof.dispose();
				}
			})));
		}
		
		// Same as the braconada case, for the second swimming dog.
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada2, bala)) {
			quejido.play();
			
			braconada2.remove();
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			
			bracomu = new Braco(130, 85, true);
			bracomu.setY(braconada2.getY());
			bracomu.setX(braconada2.getX());
			bracomu.setAnimation(Assets.anim_hunde, true, true);
			getStage().addActor(bracomu);
			
			braconada2 = new Braco(80, 80, false);
			braconada2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1f);
			alpha2.setDuration(7f);
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			
			getStage().addActor(negro);
			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()),
					Actions.run(new Runnable() {
				@Override
				public void run() {
					System.out.println("Action complete!");
					getGame().setScreen(new Nivel_16(getGame(), "", adHandler));
					disposeFonts();
					disparo.stop();
					disparo.dispose();
					aleteo.stop();
					aleteo.dispose();
					achu.stop();
					achu.dispose();
					chapuzon.stop();
					chapuzon.dispose();
					quejido.stop();
					quejido.dispose();
					cargar.stop();
					cargar.dispose();
					aleteo2.stop();
					aleteo2.dispose();
					plof.stop();
					plof.dispose();
				}
			})));
		}
		
		// perdiznula is hit during its take-off. One shot is spent and one point scored, and
		// feathers drift 115 down over 12.8 s. bala is rebuilt as a visible 2 by 2 actor at
		// tirador2 plus (10, 140), ready for the next shot.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiznula, bala)) {
			balas.balas = balas.balas - 1;
			
			// The first new bala is replaced at once by the second, so the field keeps only the
			// visible one at the shooter offset.
			bala.setTextureRegion(Assets.img_negro, false); 
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false); 
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
			
			plumas = new Fondo(40, 40, true);
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.setY(perdiznula.getY());
			plumas.setX(perdiznula.getX());
			plumas.addAction(Actions.moveBy(15, -115, 12.8f));
			getStage().addActor(plumas);
			
			puntuacion.puntos=puntuacion.puntos+1;
			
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
			
			// Checked after the decrement, so at most one of the 0, 2 and 1 branches runs. At 0
			// the zones go away, cover strips spanning y 180 to 580 and x 350 to 1050 (at ratio 1)
			// are added, and a reload button is added after them: caja with 3 or more spares,
			// cartucho with 1 or 2.
			if (balas.balas==0){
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
				pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),380*AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2,0*AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if(cartuchos.cartuchos>=3){
					cartucho.remove();
					getStage().addActor(caja);
				}
				if(cartuchos.cartuchos==2){
					getStage().addActor(cartucho);
				}
				if(cartuchos.cartuchos==1){
					getStage().addActor(cartucho);
				}
			}
			// With 2 or 1 shots loaded and at least one spare, cartucho is added, so a tap on it
			// adds one shot.
			if (balas.balas==2){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
		}
		
		// Same as perdiznula, for the second take-off: one shot spent, one point scored, and
		// feathers at perdiznula2's position.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiznula2, bala)) {
			balas.balas = balas.balas - 1;
			
			bala.setTextureRegion(Assets.img_negro, false); 
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false); 
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
			
			plumas = new Fondo(40, 40, true);
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.setY(perdiznula2.getY());
			plumas.setX(perdiznula2.getX());
			plumas.addAction(Actions.moveBy(15, -115, 12.8f));
			getStage().addActor(plumas);
			
			puntuacion.puntos=puntuacion.puntos+1;
			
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
			
			if (balas.balas==0){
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
				pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),380*AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2,0*AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if(cartuchos.cartuchos>=3){
					cartucho.remove();
					getStage().addActor(caja);
				}
				if(cartuchos.cartuchos==2){
					getStage().addActor(cartucho);
				}
				if(cartuchos.cartuchos==1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==2){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
		}
		
		// peonvu is hit in flight. Both flying birds are replaced: peonvu2's flight continues as
		// peonvu2bis from the same spot with speed 150, and peonaba falls 300 over 2 s toward
		// rayamuerta. aleteo stops, and the dog's speed is set to 0.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu, bala)) {
			balas.balas = balas.balas - 1;
			peonvu.remove();
			peonvu2.remove();
			aleteo.stop();
			braco.velocidad.x = 0;
			
			peonvu2bis = new Tren(55, 60, true);
			peonvu2bis.setY(peonvu2.getY());
			peonvu2bis.setX(peonvu2.getX());
			peonvu2bis.setAnimation(Assets.anim_perdizvu2, true, true);
			peonvu2bis.velocidad.x = 150;
			peonvu2bis.addAction(Actions.moveBy(950, 300, 6.9f));
			getStage().addActor(peonvu2bis);
			
			bala.setTextureRegion(Assets.img_negro, false); 
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false); 
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
			
			peonaba = new Tren(60, 60, true);
			peonaba.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba.setY(peonvu.getY());
			peonaba.setX(peonvu.getX());
			peonaba.addAction(Actions.moveBy(100, -300, 2f));
			peonaba.velocidad.y = -150;
			getStage().addActor(peonaba);
			
			// Both fields are parked, so neither their bala tests nor the rayaperdizvu test can
			// match them.
			peonvu = new Tren(80, 80, false);
			peonvu.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
			peonvu2 = new Tren(80, 80, false);
			peonvu2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
			puntuacion.puntos=puntuacion.puntos+1;
			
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
			
			if (balas.balas==0){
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
				pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),380*AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2,0*AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if(cartuchos.cartuchos>=3){
					cartucho.remove();
					getStage().addActor(caja);
				}
				if(cartuchos.cartuchos==2){
					getStage().addActor(cartucho);
				}
				if(cartuchos.cartuchos==1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==2){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
		}
		
		// peonvubis is the flight left after peonvu2 was hit first. The two increments make this
		// second bird worth 2 points, so a double scores 1 + 2 = 3.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvubis, bala)) {
			balas.balas = balas.balas - 1;
			peonvubis.remove();
			aleteo.stop();
			
			bala.setTextureRegion(Assets.img_negro, false); 
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false); 
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
			
			peonaba = new Tren(60, 60, true);
			peonaba.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba.setY(peonvubis.getY());
			peonaba.setX(peonvubis.getX());
			peonaba.addAction(Actions.moveBy(100, -300, 2f));
			peonaba.velocidad.y = -150;
			getStage().addActor(peonaba);
			
			peonvubis = new Tren(80, 80, false);
			peonvubis.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
			puntuacion.puntos=puntuacion.puntos+1;
			puntuacion.puntos=puntuacion.puntos+1;
			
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
			
			if (balas.balas==0){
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
				pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),380*AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2,0*AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if(cartuchos.cartuchos>=3){
					cartucho.remove();
					getStage().addActor(caja);
				}
				if(cartuchos.cartuchos==2){
					getStage().addActor(cartucho);
				}
				if(cartuchos.cartuchos==1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==2){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
		}
		
		// peonvu2 is hit first. This mirrors the peonvu block: the other bird flies on as
		// peonvubis, and the falling peonaba2 lands on rayamuertaalta.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2, bala)) {
			balas.balas = balas.balas - 1;
			peonvu2.remove();
			peonvu.remove();
			aleteo2.stop();
			
			peonvubis = new Tren(60, 60, true);
			// peonvu was removed above, but its position is still read as the start of peonvubis.
			peonvubis.setY(peonvu.getY());
			peonvubis.setX(peonvu.getX());
			peonvubis.setAnimation(Assets.anim_perdizvu, true, true);
			peonvubis.velocidad.x = 70;
			peonvubis.addAction(Actions.moveBy(750, 550, 7.9f));
			getStage().addActor(peonvubis);
			
			bala.setTextureRegion(Assets.img_negro, false); 
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false); 
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
			
			peonaba2 = new Tren(60, 60, true);
			peonaba2.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba2.setY(peonvu2.getY());
			peonaba2.setX(peonvu2.getX()+10);
			peonaba2.addAction(Actions.moveBy(200, -300, 2f));
			peonaba2.velocidad.y = -150;
			getStage().addActor(peonaba2);
			
			peonvu2 = new Tren(80, 80, false);
			peonvu2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
			peonvu = new Tren(80, 80, false);
			peonvu.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
			puntuacion.puntos=puntuacion.puntos+1;
			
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
			
			if (balas.balas==0){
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
				pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),380*AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2,0*AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if(cartuchos.cartuchos>=3){
					cartucho.remove();
					getStage().addActor(caja);
				}
				if(cartuchos.cartuchos==2){
					getStage().addActor(cartucho);
				}
				if(cartuchos.cartuchos==1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==2){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
		}
		
		// Second bird of the pair after peonvu was hit. As with peonvubis, it scores 2 points.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2bis, bala)) {
			balas.balas = balas.balas - 1;
			peonvu2bis.remove();
			aleteo2.stop();
			
			bala.setTextureRegion(Assets.img_negro, false); 
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false); 
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
			
			peonaba2 = new Tren(60, 60, true);
			peonaba2.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba2.setY(peonvu2bis.getY());
			peonaba2.setX(peonvu2bis.getX()+10);
			peonaba2.addAction(Actions.moveBy(200, -300, 2f));
			peonaba2.velocidad.y = -150;
			getStage().addActor(peonaba2);
			
			peonvu2bis = new Tren(80, 80, false);
			peonvu2bis.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
			puntuacion.puntos=puntuacion.puntos+1;
			puntuacion.puntos=puntuacion.puntos+1;
			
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
			
			if (balas.balas==0){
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
				pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),380*AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2,0*AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if(cartuchos.cartuchos>=3){
					cartucho.remove();
					getStage().addActor(caja);
				}
				if(cartuchos.cartuchos==2){
					getStage().addActor(cartucho);
				}
				if(cartuchos.cartuchos==1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==2){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
		}
		
		// peonvu flew past x 1250 unshot. The scroll slows to −40, the shooter's speed is set to 0
		// and the swimming dog's to 10, and rayalago2 is laid at x 750, moving with the scroll,
		// for braconada to reach.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu, rayaperdizvu)) {
			peonvu.remove();
			float velocidad = -40 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			peoniz.startMoving(getStage().getWidth(), velocidad, true);
			peonmu2.startMoving(getStage().getWidth(), velocidad, true);
			
			tirador2.velocidad.x = 0;
			braconada.velocidad.x = 10;
			
			rayalago2 = new Fondo(5, 500, true);
			rayalago2.setTextureRegion(Assets.img_negro, false); 
			rayalago2.setPosition((750*AppSettings.getWorldPositionXRatio())-rayalago2.getWidth()/2,0*AppSettings.getWorldPositionYRatio()-rayalago2.getHeight()/2);
			rayalago2.startMoving(getStage().getWidth(), velocidad, true);
			getStage().addActor(rayalago2);
			
			peonvu = new Tren(80, 80, false);
			peonvu.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
		}
		
		// Same as the peonvu block, for peonvubis.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvubis, rayaperdizvu)) {
			peonvubis.remove();
			float velocidad = -40 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			peoniz.startMoving(getStage().getWidth(), velocidad, true);
			peonmu2.startMoving(getStage().getWidth(), velocidad, true);
			
			tirador2.velocidad.x = 0;
			braconada.velocidad.x = 10;
			
			rayalago2 = new Fondo(5, 500, true);
			rayalago2.setTextureRegion(Assets.img_negro, false); 
			rayalago2.setPosition((750*AppSettings.getWorldPositionXRatio())-rayalago2.getWidth()/2,0*AppSettings.getWorldPositionYRatio()-rayalago2.getHeight()/2);
			rayalago2.startMoving(getStage().getWidth(), velocidad, true);
			getStage().addActor(rayalago2);
			
			peonvubis = new Tren(80, 80, false);
			peonvubis.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
		}
		
		// perdizvuiz is hit. It falls left, (−300, −300) over 2 s, as abatidavuiz, and that faller
		// later meets rayamuertaalta.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)) {
			balas.balas = balas.balas - 1;
			perdizvuiz.remove();
			aleteo.stop();
			
			bala.setTextureRegion(Assets.img_negro, false); 
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false); 
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
			
			abatidavuiz = new Tren(60, 60, true);
			abatidavuiz.setAnimation(Assets.anim_perdizcaeiz, true, false);
			abatidavuiz.setY(perdizvuiz.getY());
			abatidavuiz.setX(perdizvuiz.getX()-5);
			abatidavuiz.addAction(Actions.moveBy(-300, -300, 2f));
			abatidavuiz.velocidad.y = -150;
			getStage().addActor(abatidavuiz);
			
			perdizvuiz = new Tren(80, 80, false);
			perdizvuiz.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
			puntuacion.puntos=puntuacion.puntos+1;
			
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
			
			if (balas.balas==0){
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
				pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),380*AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2,0*AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if(cartuchos.cartuchos>=3){
					cartucho.remove();
					getStage().addActor(caja);
				}
				if(cartuchos.cartuchos==2){
					getStage().addActor(cartucho);
				}
				if(cartuchos.cartuchos==1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==2){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
		}
		
		// The ground bird peoniz is hit. A dust cloud plays, and 0.5 s later the bird takes off as
		// peonvuiz2 instead of falling. The shot counts against balas but scores nothing.
		if (CollisionDetector.getActorsCollisionFromRectangles(peoniz, bala)) {
			balas.balas = balas.balas - 1;
			
			bala.setTextureRegion(Assets.img_negro, false); 
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false); 
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
			
			polvo = new Fondo(48, 50, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(peoniz.getY()-12);
			polvo.setX(peoniz.getX()-12);
			polvo.addAction(Actions.moveBy(-5, 15, 0.8f));
			// The dust moves at 120, the speed the swim blocks give peoniz, so it stays with the
			// bird.
			float velocidad = 120 * AppSettings.getWorldPositionXRatio();
			polvo.startMoving(getStage().getWidth(), velocidad, true);
			getStage().addActor(polvo);
			
			polvo.addAction(Actions.sequence(Actions.delay(0.5f),
					Actions.run(new Runnable() {
				@Override
				public void run() 
				{
					aleteo.play();
					
					// peoniz is read here after its removal, then parked in the lines that follow.
					peoniz.remove();
					peonvuiz2 = new Tren(65, 65, true);
					peonvuiz2.setY(peoniz.getY());
					peonvuiz2.setX(peoniz.getX());
					peonvuiz2.velocidad.y = 70;
					peonvuiz2.setAnimation(Assets.anim_perdizvuiz, true, true);
					peonvuiz2.addAction(Actions.sequence(Actions.moveBy(-10, -30, 0.4f), Actions.parallel(Actions.moveBy(-850, 850, 5.9f),
							Actions.rotateBy(13, 0.2f))));
					peonvuiz2.setAnimationMomentary(Assets.anim_peonsubeiz, true, Assets.anim_perdizsubeiz, false, false);
					getStage().addActor(peonvuiz2);
					getStage().addActor(polvo);
					peoniz = new Fondo(80, 80, false);
					peoniz.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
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
			})));
			
			if (balas.balas==0){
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
				pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),380*AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2,0*AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if(cartuchos.cartuchos>=3){
					cartucho.remove();
					getStage().addActor(caja);
				}
				if(cartuchos.cartuchos==2){
					getStage().addActor(cartucho);
				}
				if(cartuchos.cartuchos==1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==2){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
		}
		
		// peonvuiz is hit. It falls as peonabaiz, 150 to the left and 300 down over 2 s, and
		// reaches rayaagua.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvuiz, bala)) {
			balas.balas = balas.balas - 1;
			peonvuiz.remove();
			aleteo.stop();
			
			bala.setTextureRegion(Assets.img_negro, false); 
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false); 
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
			
			peonabaiz = new Tren(74, 68, true);
			peonabaiz.setAnimation(Assets.anim_perdizcaeiz, true, false);
			peonabaiz.setY(peonvuiz.getY()-5);
			peonabaiz.setX(peonvuiz.getX());
			peonabaiz.addAction(Actions.moveBy(-150, -300, 2f));
			peonabaiz.velocidad.y = -150;
			getStage().addActor(peonabaiz);
			
			peonvuiz = new Tren(80, 80, false);
			peonvuiz.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
			puntuacion.puntos=puntuacion.puntos+1;
			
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
			
			if (balas.balas==0){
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
				pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),380*AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2,0*AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if(cartuchos.cartuchos>=3){
					cartucho.remove();
					getStage().addActor(caja);
				}
				if(cartuchos.cartuchos==2){
					getStage().addActor(cartucho);
				}
				if(cartuchos.cartuchos==1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==2){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
		}
		
		// peonvuiz2 is hit. It falls as peonabaiz2, 300 to the left and 300 down, and reaches
		// rayaagua.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvuiz2, bala)) {
			balas.balas = balas.balas - 1;
			peonvuiz2.remove();
			aleteo.stop();
			
			bala.setTextureRegion(Assets.img_negro, false); 
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false); 
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
			
			peonabaiz2 = new Tren(60, 60, true);
			peonabaiz2.setAnimation(Assets.anim_perdizcaeiz, true, false);
			peonabaiz2.setY(peonvuiz2.getY());
			peonabaiz2.setX(peonvuiz2.getX()-5);
			peonabaiz2.addAction(Actions.moveBy(-300, -300, 2f));
			peonabaiz2.velocidad.y = -150;
			getStage().addActor(peonabaiz2);
			
			peonvuiz2 = new Tren(80, 80, false);
			peonvuiz2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
			puntuacion.puntos=puntuacion.puntos+1;
			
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
			
			if (balas.balas==0){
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
				pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),380*AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2,0*AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if(cartuchos.cartuchos>=3){
					cartucho.remove();
					getStage().addActor(caja);
				}
				if(cartuchos.cartuchos==2){
					getStage().addActor(cartucho);
				}
				if(cartuchos.cartuchos==1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==2){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
		}
		
		// A ground bird from the opening is hit. Only dust plays, one shot is spent and no point
		// is scored, and pipeon itself is not removed or parked.
		if (CollisionDetector.getActorsCollisionFromRectangles(pipeon, bala)) {
			balas.balas = balas.balas - 1;
			
			bala.setTextureRegion(Assets.img_negro, false); 
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false); 
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
			
			polvo = new Fondo(48, 50, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(pipeon.getY()-15);
			polvo.setX(pipeon.getX());
			polvo.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-13, 3, 0.8f),
					Actions.scaleTo(1.2f,1.2f, 0.8f))));
			getStage().addActor(polvo);
			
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
			
			if (balas.balas==0){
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
				pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),380*AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2,0*AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if(cartuchos.cartuchos>=3){
					cartucho.remove();
					getStage().addActor(caja);
				}
				if(cartuchos.cartuchos==2){
					getStage().addActor(cartucho);
				}
				if(cartuchos.cartuchos==1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==2){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
		}
		
		// Same as the pipeon case, for pipeon2.
		if (CollisionDetector.getActorsCollisionFromRectangles(pipeon2, bala)) {
			balas.balas = balas.balas - 1;
			
			bala.setTextureRegion(Assets.img_negro, false); 
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false); 
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
			
			polvo = new Fondo(48, 50, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(pipeon2.getY()-15);
			polvo.setX(pipeon2.getX());
			polvo.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-13, 3, 0.8f),
					Actions.scaleTo(1.2f,1.2f, 0.8f))));
			getStage().addActor(polvo);
			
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
			
			if (balas.balas==0){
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
				pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),380*AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2,0*AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if(cartuchos.cartuchos>=3){
					cartucho.remove();
					getStage().addActor(caja);
				}
				if(cartuchos.cartuchos==2){
					getStage().addActor(cartucho);
				}
				if(cartuchos.cartuchos==1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==2){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
		}
		
		// pafrente is hit. It falls as paabatida, 50 to the right and 300 down over 2 s, toward
		// rayaagua, and scores one point.
		if (CollisionDetector.getActorsCollisionFromRectangles(pafrente, bala)) {
			balas.balas = balas.balas - 1;
			pafrente.remove();
			
			bala.setTextureRegion(Assets.img_negro, false); 
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false); 
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
			
			paabatida = new Tren(60, 40, true);
			paabatida.setAnimation(Assets.anim_pafrencae, true, false);
			paabatida.setY(pafrente.getY()+5);
			paabatida.setX(pafrente.getX()+5);
			paabatida.addAction(Actions.moveBy(50, -300, 2f));
			paabatida.velocidad.y = -150;
			getStage().addActor(paabatida);
			
			pafrente = new Tren(80, 80, false);
			pafrente.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
			puntuacion.puntos=puntuacion.puntos+1;
			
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
			
			if (balas.balas==0){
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
				pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),380*AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2,0*AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if(cartuchos.cartuchos>=3){
					cartucho.remove();
					getStage().addActor(caja);
				}
				if(cartuchos.cartuchos==2){
					getStage().addActor(cartucho);
				}
				if(cartuchos.cartuchos==1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==2){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
		}
		
		// liebreiz is hit. liebremuiz plays at its spot, 20 units to the left, and one point is
		// scored.
		if (CollisionDetector.getActorsCollisionFromRectangles(liebreiz, bala)) {
			balas.balas = balas.balas - 1;
			liebreiz.remove();
			
			bala.setTextureRegion(Assets.img_negro, false); 
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false); 
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
			
			liebremuiz = new EmptyAbstractActor(92, 52, true);
			liebremuiz.setAnimation(Assets.anim_liebremuiz, true, false);
			liebremuiz.setY(liebreiz.getY());
			liebremuiz.setX(liebreiz.getX()-20);
			liebremuiz.setAnimationMomentary(Assets.anim_liebremuiz,true, Assets.anim_liebremu2, false, false);
			getStage().addActor(liebremuiz);
			
			liebreiz = new Tren(80, 80, false);
			liebreiz.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
			puntuacion.puntos=puntuacion.puntos+1;
			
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
			
			if (balas.balas==0){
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
				pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),380*AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2,0*AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if(cartuchos.cartuchos>=3){
					cartucho.remove();
					getStage().addActor(caja);
				}
				if(cartuchos.cartuchos==2){
					getStage().addActor(cartucho);
				}
				if(cartuchos.cartuchos==1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==2){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
		}
		
		// peonaba lands on rayamuerta at y 117. The scroll changes to −50, the bird floats as
		// peonmu moving with the layers, and topeperdiz is placed 39 to the right of it and 100
		// below for the swimming dog to reach.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonaba, rayamuerta)) {
			float velocidad = -50 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			peoniz.startMoving(getStage().getWidth(), velocidad, true);
			peonmu2.startMoving(getStage().getWidth(), velocidad, true);
			tirador2.velocidad.x = 0;
			
			peonaba.remove();
			peonmu = new Fondo(94, 60, true);
			peonmu.setAnimation(Assets.anim_muagu, true, false);
			peonmu.setY(peonaba.getY());
			peonmu.setX(peonaba.getX());
			peonmu.startMoving(getStage().getWidth(), velocidad, true);
			getStage().addActor(peonmu);
			topeperdiz = new Fondo(5, 500, true);
			topeperdiz.setTextureRegion(Assets.img_negro, false);
			topeperdiz.setY(peonmu.getY()-100);
			topeperdiz.setX(peonmu.getX()+39);
			topeperdiz.startMoving(getStage().getWidth(), velocidad, true);
			getStage().addActor(topeperdiz);
			peonaba = new Tren(80, 80, false);
			peonaba.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
		}
		
		// peonaba2 lands on rayamuertaalta and stays there as peonmu2, moving at −60.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonaba2, rayamuertaalta)) {
			peonaba2.remove();
			peonmu2 = new Fondo(45, 45, true);
			peonmu2.setAnimation(Assets.anim_muagu, true, false);
			peonmu2.setY(peonaba2.getY()+10);
			peonmu2.setX(peonaba2.getX());
			peonmu2.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
			float velocidad = -60 * AppSettings.getWorldPositionXRatio();
			peonmu2.startMoving(getStage().getWidth(), velocidad, true);
			getStage().addActor(peonmu2);
			peonaba2 = new Tren(80, 80, false);
			peonaba2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
		}
		
		// abatidavuiz lands on rayamuertaalta. perdizmuvuiz gets no startMoving call, unlike
		// peonmu2.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz, rayamuertaalta)) {
			abatidavuiz.remove();
			perdizmuvuiz = new Fondo(45, 45, true);
			perdizmuvuiz.setAnimation(Assets.anim_perdizmuertaiz, true, false);
			perdizmuvuiz.setY(abatidavuiz.getY()+10);
			perdizmuvuiz.setX(abatidavuiz.getX());
			perdizmuvuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz, true, Assets.anim_perdizmu, false, false);
			getStage().addActor(perdizmuvuiz);
			abatidavuiz = new Tren(80, 80, false);
			abatidavuiz.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
		}
		
		// peonabaiz2 hits the water. tirador2 is re-added so the shooter is drawn above the new
		// actor.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonabaiz2, rayaagua)) {
			peonabaiz2.remove();
			plof.play();
			peonmuiz2 = new Fondo(45, 45, true);
			peonmuiz2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
			peonmuiz2.setY(peonabaiz2.getY());
			peonmuiz2.setX(peonabaiz2.getX());
			peonmuiz2.setAnimationMomentary(Assets.anim_perdizmuertaiz, true, Assets.anim_perdizmu, false, false);
			getStage().addActor(peonmuiz2);
			getStage().addActor(tirador2);
			peonabaiz2 = new Tren(80, 80, false);
			peonabaiz2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
		}
		
		// peonabaiz hits the water and stays as peonmuiz. Its field is parked further off than
		// usual, at x 15300.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonabaiz, rayaagua)) {
			peonabaiz.remove();
			plof.play();
			peonmuiz = new Fondo(94, 60, true);
			peonmuiz.setAnimation(Assets.anim_muagua2, true, false);
			peonmuiz.setY(peonabaiz.getY());
			peonmuiz.setX(peonabaiz.getX());
			getStage().addActor(peonmuiz);
			peonabaiz = new Tren(80, 80, false);
			peonabaiz.setPosition(15300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
		}
		
		// paabatida hits the water and stays as pamuagua.
		if (CollisionDetector.getActorsCollisionFromRectangles(paabatida, rayaagua)) {
			paabatida.remove();
			plof.play();
			pamuagua = new Fondo(94, 60, true);
			pamuagua.setAnimation(Assets.anim_pafrenagua, true, false);
			pamuagua.setY(paabatida.getY());
			pamuagua.setX(paabatida.getX());
			getStage().addActor(pamuagua);
			paabatida = new Tren(80, 80, false);
			paabatida.setPosition(11300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
		}
		
		// End of round, chosen by loaded shots and spare cartridges. The reload Runnables change
		// the counters only after 2.6 s, so at most one branch runs in this frame. Each path saves
		// the counters before showing Pipaloma2_n16.
		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {
			topepieza.remove();
			rayapieza.remove();
			tirador2.remove();
			
			// Full load. braco1 walks to (200, 110) in 1.8 s, then the counters are saved and the
			// next screen is shown.
			if (balas.balas==3){
				tirador2.remove();
				braco1.setAnimation(Assets.anim_busca2, true, true);
				braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200*AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2,110*AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2, 1.8f),
						Actions.scaleTo(1f,1f, 0.9f)),
						Actions.run(new Runnable() 
						{
					@Override
					public void run() 
					{
						prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
						prefes2.flush();
						prefes3.putLong("fallos_cazamenor",fallos.falladas);
						prefes3.flush();
						prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
						prefes4.flush();
						prefes5.putLong("tiros_cazamenor",balas.balas);
						prefes5.flush();
						
						getGame().setScreen(new Pipaloma2_n16(getGame(), "", adHandler));
						disposeFonts();
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						achu.stop();
						achu.dispose();
						chapuzon.stop();
						chapuzon.dispose();
						quejido.stop();
						quejido.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
						plof.stop();
						plof.dispose();
					}
				})));
				getStage().addActor(braco1);
			}
			
			// One shot short. With a spare, a 2.6 s reload moves one cartridge into the gun; for
			// example, balas 2 and cartuchos 4 become 3 and 3. Without spares the full-load
			// sequence runs unchanged.
			if (balas.balas==2){
				
				if (cartuchos.cartuchos>=1){							
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() 
					{
						@Override
						public void run() 
						{
							// Runs 2.6 s after the block. If this uses the last spare, canula is
							// shown.
							balas.balas=balas.balas+1;
							cartuchos.cartuchos=cartuchos.cartuchos-1;
							if (cartuchos.cartuchos==0){
								getStage().addActor(canula);
							}
						}
					})));
					
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					// The dog sits: a 1.3 s move plus a 4.2 s delay. The save at 5.5 s therefore
					// comes after the reload at 2.6 s and stores the reloaded counts.
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),Actions.delay(4.2f),
							Actions.run(new Runnable() 
							{
						@Override
						public void run() 
						{    
							tirador2.remove();
							prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
							prefes2.flush();
							prefes3.putLong("fallos_cazamenor",fallos.falladas);
							prefes3.flush();
							prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
							prefes4.flush();
							prefes5.putLong("tiros_cazamenor",balas.balas);
							prefes5.flush();
							
							// A further 1.9 s for the leaving animation, so the screen changes
							// about 7.4 s after the block fired.
							braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
							braco1.addAction(Actions.sequence(Actions.delay(1.9f), 
									Actions.run(new Runnable() 
									{    
								@Override
								public void run() 
								{    
									getGame().setScreen(new Pipaloma2_n16(getGame(), "", adHandler));
									disposeFonts();
									disparo.stop();
									disparo.dispose();
									aleteo.stop();
									aleteo.dispose();
									achu.stop();
									achu.dispose();
									chapuzon.stop();
									chapuzon.dispose();
									quejido.stop();
									quejido.dispose();
									cargar.stop();
									cargar.dispose();
									aleteo2.stop();
									aleteo2.dispose();
									plof.stop();
									plof.dispose();
								} 
							})));
						}
					})));
					getStage().addActor(braco1);
				}
				// cartuchos has not changed yet in this frame, so this cannot run alongside the
				// branch above.
				if (cartuchos.cartuchos==0){
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200*AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2,110*AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2, 1.8f),
							Actions.scaleTo(1f,1f, 0.9f)),
							Actions.run(new Runnable() 
							{
						@Override
						public void run() 
						{
							prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
							prefes2.flush();
							prefes3.putLong("fallos_cazamenor",fallos.falladas);
							prefes3.flush();
							prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
							prefes4.flush();
							prefes5.putLong("tiros_cazamenor",balas.balas);
							prefes5.flush();
							
							getGame().setScreen(new Pipaloma2_n16(getGame(), "", adHandler));
							disposeFonts();
							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							chapuzon.stop();
							chapuzon.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
							plof.stop();
							plof.dispose();
						}
					})));
					getStage().addActor(braco1);
				}
			}
			
			// Two shots short. With 2 or more spares both shots are reloaded; with exactly one
			// spare, one is. For example, balas 1 and cartuchos 1 end as 2 and 0, and canula is
			// shown.
			if (balas.balas==1){
				
				if (cartuchos.cartuchos>=2){							
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() 
					{
						@Override
						public void run() 
						{
							balas.balas=balas.balas+1;
							balas.balas=balas.balas+1;
							cartuchos.cartuchos=cartuchos.cartuchos-1;
							cartuchos.cartuchos=cartuchos.cartuchos-1;
							if (cartuchos.cartuchos==0){
								getStage().addActor(canula);
							}
						}
					})));
					
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),Actions.delay(4.2f),
							Actions.run(new Runnable() 
							{
						@Override
						public void run() 
						{   
							tirador2.remove();
							prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
							prefes2.flush();
							prefes3.putLong("fallos_cazamenor",fallos.falladas);
							prefes3.flush();
							prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
							prefes4.flush();
							prefes5.putLong("tiros_cazamenor",balas.balas);
							prefes5.flush();
							
							braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
							braco1.addAction(Actions.sequence(Actions.delay(1.9f), 
									Actions.run(new Runnable() 
									{    
								@Override
								public void run() 
								{    
									getGame().setScreen(new Pipaloma2_n16(getGame(), "", adHandler));
									disposeFonts();
									disparo.stop();
									disparo.dispose();
									aleteo.stop();
									aleteo.dispose();
									achu.stop();
									achu.dispose();
									chapuzon.stop();
									chapuzon.dispose();
									quejido.stop();
									quejido.dispose();
									cargar.stop();
									cargar.dispose();
									aleteo2.stop();
									aleteo2.dispose();
									plof.stop();
									plof.dispose();
								} 
							})));
						}
					})));
					getStage().addActor(braco1);
				}
				// Not reached together with the branch above, because cartuchos stays unchanged
				// until the delayed Runnable runs.
				if (cartuchos.cartuchos==1){
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() 
					{
						@Override
						public void run() 
						{
							balas.balas=balas.balas+1;
							cartuchos.cartuchos=cartuchos.cartuchos-1;
							if (cartuchos.cartuchos==0){
								getStage().addActor(canula);
							}
						}
					})));
					
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),Actions.delay(4.2f),
							Actions.run(new Runnable() 
							{
						@Override
						public void run() 
						{    
							tirador2.remove();
							prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
							prefes2.flush();
							prefes3.putLong("fallos_cazamenor",fallos.falladas);
							prefes3.flush();
							prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
							prefes4.flush();
							prefes5.putLong("tiros_cazamenor",balas.balas);
							prefes5.flush();
							
							braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
							braco1.addAction(Actions.sequence(Actions.delay(1.9f), 
									Actions.run(new Runnable() 
									{    
								@Override
								public void run() 
								{    
									getGame().setScreen(new Pipaloma2_n16(getGame(), "", adHandler));
									disposeFonts();
									disparo.stop();
									disparo.dispose();
									aleteo.stop();
									aleteo.dispose();
									achu.stop();
									achu.dispose();
									chapuzon.stop();
									chapuzon.dispose();
									quejido.stop();
									quejido.dispose();
									cargar.stop();
									cargar.dispose();
									aleteo2.stop();
									aleteo2.dispose();
									plof.stop();
									plof.dispose();
								} 
							})));
						}
					})));
					getStage().addActor(braco1);
				}
				if (cartuchos.cartuchos==0){
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200*AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2,110*AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2, 1.8f),
							Actions.scaleTo(1f,1f, 0.9f)),
							Actions.run(new Runnable() 
							{
						@Override
						public void run() 
						{
							prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
							prefes2.flush();
							prefes3.putLong("fallos_cazamenor",fallos.falladas);
							prefes3.flush();
							prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
							prefes4.flush();
							prefes5.putLong("tiros_cazamenor",balas.balas);
							prefes5.flush();
							
							getGame().setScreen(new Pipaloma2_n16(getGame(), "", adHandler));
							disposeFonts();
							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							chapuzon.stop();
							chapuzon.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
							plof.stop();
							plof.dispose();
						}
					})));
					getStage().addActor(braco1);
				}
			}
			
			// Empty. Reloads as many shots as there are spares, up to 3. For example, cartuchos 2
			// gives balas 2 and cartuchos 0, while 5 gives balas 3 and cartuchos 2.
			if (balas.balas==0){
				
				if (cartuchos.cartuchos>=3){							
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() 
					{
						@Override
						public void run() 
						{
							balas.balas=balas.balas+1;
							balas.balas=balas.balas+1;
							balas.balas=balas.balas+1;
							cartuchos.cartuchos=cartuchos.cartuchos-1;
							cartuchos.cartuchos=cartuchos.cartuchos-1;
							cartuchos.cartuchos=cartuchos.cartuchos-1;
							if (cartuchos.cartuchos==0){
								getStage().addActor(canula);
							}
						}
					})));
					
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),Actions.delay(4.2f),
							Actions.run(new Runnable() 
							{
						@Override
						public void run() 
						{    
							tirador2.remove();
							prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
							prefes2.flush();
							prefes3.putLong("fallos_cazamenor",fallos.falladas);
							prefes3.flush();
							prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
							prefes4.flush();
							prefes5.putLong("tiros_cazamenor",balas.balas);
							prefes5.flush();
							
							braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
							braco1.addAction(Actions.sequence(Actions.delay(1.9f), 
									Actions.run(new Runnable() 
									{    
								@Override
								public void run() 
								{    
									getGame().setScreen(new Pipaloma2_n16(getGame(), "", adHandler));
									disposeFonts();
									disparo.stop();
									disparo.dispose();
									aleteo.stop();
									aleteo.dispose();
									achu.stop();
									achu.dispose();
									chapuzon.stop();
									chapuzon.dispose();
									quejido.stop();
									quejido.dispose();
									cargar.stop();
									cargar.dispose();
									aleteo2.stop();
									aleteo2.dispose();
									plof.stop();
									plof.dispose();
								} 
							})));
						}
					})));
					getStage().addActor(braco1);
				}
				if (cartuchos.cartuchos==2){
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() 
					{
						@Override
						public void run() 
						{
							balas.balas=balas.balas+1;
							balas.balas=balas.balas+1;
							cartuchos.cartuchos=cartuchos.cartuchos-1;
							cartuchos.cartuchos=cartuchos.cartuchos-1;
							if (cartuchos.cartuchos==0){
								getStage().addActor(canula);
							}
						}
					})));
					
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),Actions.delay(4.2f),
							Actions.run(new Runnable() 
							{
						@Override
						public void run() 
						{    
							tirador2.remove();
							prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
							prefes2.flush();
							prefes3.putLong("fallos_cazamenor",fallos.falladas);
							prefes3.flush();
							prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
							prefes4.flush();
							prefes5.putLong("tiros_cazamenor",balas.balas);
							prefes5.flush();
							
							braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
							braco1.addAction(Actions.sequence(Actions.delay(1.9f), 
									Actions.run(new Runnable() 
									{    
								@Override
								public void run() 
								{    
									getGame().setScreen(new Pipaloma2_n16(getGame(), "", adHandler));
									disposeFonts();
									disparo.stop();
									disparo.dispose();
									aleteo.stop();
									aleteo.dispose();
									achu.stop();
									achu.dispose();
									chapuzon.stop();
									chapuzon.dispose();
									quejido.stop();
									quejido.dispose();
									cargar.stop();
									cargar.dispose();
									aleteo2.stop();
									aleteo2.dispose();
									plof.stop();
									plof.dispose();
								} 
							})));
						}
					})));
					getStage().addActor(braco1);
				}
				if (cartuchos.cartuchos==1){
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() 
					{
						@Override
						public void run() 
						{
							balas.balas=balas.balas+1;
							cartuchos.cartuchos=cartuchos.cartuchos-1;
							if (cartuchos.cartuchos==0){
								getStage().addActor(canula);
							}
						}
					})));
					
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),Actions.delay(4.2f),
							Actions.run(new Runnable() 
							{
						@Override
						public void run() 
						{    
							tirador2.remove();
							prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
							prefes2.flush();
							prefes3.putLong("fallos_cazamenor",fallos.falladas);
							prefes3.flush();
							prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
							prefes4.flush();
							prefes5.putLong("tiros_cazamenor",balas.balas);
							prefes5.flush();
							
							braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
							braco1.addAction(Actions.sequence(Actions.delay(1.9f), 
									Actions.run(new Runnable() 
									{    
								@Override
								public void run() 
								{    
									getGame().setScreen(new Pipaloma2_n16(getGame(), "", adHandler));
									disposeFonts();
									disparo.stop();
									disparo.dispose();
									aleteo.stop();
									aleteo.dispose();
									achu.stop();
									achu.dispose();
									chapuzon.stop();
									chapuzon.dispose();
									quejido.stop();
									quejido.dispose();
									cargar.stop();
									cargar.dispose();
									aleteo2.stop();
									aleteo2.dispose();
									plof.stop();
									plof.dispose();
								} 
							})));
						}
					})));
					getStage().addActor(braco1);
				}
				if (cartuchos.cartuchos==0){
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200*AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2,110*AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2, 1.8f),
							Actions.scaleTo(1f,1f, 0.9f)),
							Actions.run(new Runnable() 
							{
						@Override
						public void run() 
						{
							prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
							prefes2.flush();
							prefes3.putLong("fallos_cazamenor",fallos.falladas);
							prefes3.flush();
							prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
							prefes4.flush();
							prefes5.putLong("tiros_cazamenor",balas.balas);
							prefes5.flush();
							
							getGame().setScreen(new Pipaloma2_n16(getGame(), "", adHandler));
							disposeFonts();
							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							chapuzon.stop();
							chapuzon.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
							plof.stop();
							plof.dispose();
						}
					})));
					getStage().addActor(braco1);
				}
			}
			// Both tested fields are replaced, so the end-of-round block runs once.
			topepieza = new Tren(135, 135, false);
			topepieza.setPosition(11300*AppSettings.getWorldPositionXRatio(), 3300*AppSettings.getWorldPositionYRatio());
			
			rayapieza.setTextureRegion(Assets.img_negro, false); 
			rayapieza = new EmptyAbstractActor(2, 2, false);
		}
		
		// When a touch puts mira on the shooter, mira is rebuilt at centre (250, 250) and bala is
		// re-armed at the shooter.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
			mira.remove();
			mira = new Tren(35, 35, true);
			mira.setAnimation(Assets.anim_mira, true, true);
			mira.setPosition((250*AppSettings.getWorldPositionXRatio())-mira.getWidth()/2 ,(250*AppSettings.getWorldPositionYRatio())-mira.getHeight()/2);
			getStage().addActor(mira);
			
			bala.setTextureRegion(Assets.img_negro, false); 
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false); 
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
		}
		
		// A miss. bala reached mira's touch point without a bird test firing, because every hit
		// above rebuilds bala at the shooter before this test runs. One shot and one miss are
		// counted, and mira plays anim_mirarota before returning to anim_mira.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas = balas.balas - 1;
			mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
			
			bala.setTextureRegion(Assets.img_negro, false); 
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false); 
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
			fallos.falladas=fallos.falladas+1;
			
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
			
			if (balas.balas==0){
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
				pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),380*AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2,0*AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				if(cartuchos.cartuchos>=3){
					cartucho.remove();
					getStage().addActor(caja);
				}
				if(cartuchos.cartuchos==2){
					getStage().addActor(cartucho);
				}
				if(cartuchos.cartuchos==1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==2){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
			if (balas.balas==1){
				if(cartuchos.cartuchos>=1){
					getStage().addActor(cartucho);
				}
			}
			
			// Five misses, counting the stored value, fade to black over 6 s and restart with
			// Nivel_16. For example, 3 stored misses plus 2 here make 5. nivelFallado keeps a
			// further miss during the fade from starting a second one.
			if (fallos.falladas>=5 && !nivelFallado){
				nivelFallado = true;
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()),
						Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Nivel_16(getGame(), "", adHandler));
						disposeFonts();
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						achu.stop();
						achu.dispose();
						chapuzon.stop();
						chapuzon.dispose();
						quejido.stop();
						quejido.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
						plof.stop();
						plof.dispose();
					}
				})));
			}
		}
	}

    /**
     * Builds the cartridge, box and shooting-zone actors and wires their touch listeners.
     */
    @Override
    public void setUpInfoPanel() {

    	// cartucho and caja share centre (260, 155). Neither is added here; checkCollision adds
    	// one of them when the loaded shots run low.
    	cartucho = new EmptyAbstractActor(162, 200, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(260 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
            	// Tapping cartucho disarms the shot first: bala becomes a 5 by 5 placeholder and
            	// mira leaves the stage, so no shot can land during the reload.
            	bala.setTextureRegion(Assets.img_negro, false);
            	bala = new EmptyAbstractActor(5, 5, false);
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
                // The same cover strips used when the shots run out, shown while the reload plays.
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio() );
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                tiradorcarga = new Tren(162, 200,  true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                // At 2.6 s one shot moves from the spares to the gun. For example, balas 1 and
                // cartuchos 2 become 2 and 1.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),
                    Actions.run(new  Runnable( ){ @Override public  void run ( )
                       {
                        balas.balas +=1;
                        cartuchos.cartuchos -=1;
                        if (cartuchos.cartuchos==0){
                        getStage().addActor(canula);
                        }
                       }
                        })));
                // At 2.8 s, after the counters have changed, the shooter, bala and mira are
                // rebuilt and the zones return. The pantalla fields then refer to 2 by 2
                // placeholders, and the re-add lists in checkCollision add those instead of the
                // strips.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f),
                        Actions.run(new  Runnable( ){ @Override public  void run ( )
                           {
                        	   	  tiradorcarga.remove();
                          		  tirador2 = new Tren(162, 200, true);
                          		  tirador2.setY(tiradorcarga.getY());
                              	  tirador2.setX(tiradorcarga.getX());
                          	      tirador2.setAnimation(Assets.anim_descansa2, true, true);
                          	      getStage().addActor(tirador2);
                                  bala = new EmptyAbstractActor(2, 2, true);
                                  bala.setTextureRegion(Assets.img_negro, false);
                                  bala.setY(tirador2.getY()+140);
                                  bala.setX(tirador2.getX()+10);
                           	mira = new Tren(35,35,true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
                          		  AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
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
                               // Evaluated after the increment at 2.6 s, so it sees the new count.
                               // With 2 loaded and spares left, cartucho is offered again; with 3
                               // loaded it is not.
                               if (balas.balas==2 && cartuchos.cartuchos>=1){
                            	   getStage().addActor(cartucho);
                               }
                           }
                }))); 
                getStage().addActor(tiradorcarga);
                getStage().addActor(balas);
            }
        });
    	
    	// The box reloads three shots at once. It is added only when the gun is empty and there
    	// are 3 or more spares.
    	caja = new EmptyAbstractActor(162, 200, true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(260 * AppSettings.getWorldPositionXRatio() - caja.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - caja.getHeight() / 2);
        caja.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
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
                tiradorcarga = new Tren(162, 200,  true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),
                    Actions.run(new  Runnable( ){ @Override public  void run ( )
                       {
                        // Every addActor(caja) call is guarded by cartuchos >= 3 and made with
                        // balas at 0, so this ends at balas 3 with no negative count; for example,
                        // 5 spares leave cartuchos 2.
                        balas.balas +=1;
                        balas.balas +=1;
                        balas.balas +=1;
                        cartuchos.cartuchos -=1;
                        cartuchos.cartuchos -=1;
                        cartuchos.cartuchos -=1;
                        if (cartuchos.cartuchos==0){
                        getStage().addActor(canula);
                        }
                       }
                        })));
                // Runs at 3.2 s, against 2.8 s for cartucho. The rebuild is otherwise the same,
                // but cartucho is not offered again.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f),
                        Actions.run(new  Runnable( ){ @Override public  void run ( )
                           {
                        	   	  tiradorcarga.remove();
                          		  tirador2 = new Tren(162, 200, true);
                          		  tirador2.setY(tiradorcarga.getY());
                              	  tirador2.setX(tiradorcarga.getX());
                          	      tirador2.setAnimation(Assets.anim_descansa2, true, true);
                          	      getStage().addActor(tirador2);
                                  bala = new EmptyAbstractActor(2, 2, true);
                                  bala.setTextureRegion(Assets.img_negro, false);
                                  bala.setY(tirador2.getY()+140);
                                  bala.setX(tirador2.getX()+10);
                           	mira = new Tren(35,35,true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
                          		  AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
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
                getStage().addActor(balas);
            }
        });
	
        // Tap zones over parts of the sky and ground. Tapping one plays that zone's shot animation
        // and the shot sound, then removes every zone except zona8, so one tap fires once. The
        // stage listener moves bala to the same point, and checkCollision decides hit or miss.
        zona0 = new EmptyAbstractActor(150, 300, true);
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

        // At ratio 1, zona0 covers x 0 to 150 and y 250 to 550. zona9 covers the left 80 of that
        // band and is added after zona0, so it receives taps there.
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight() / 2);
        zona0.addListener(new ActorGestureListener() {
             @Override
             public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
                 tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false); 
                 // Plays at full volume. The shot itself is bala, which the stage listener moves
                 // to the touch point.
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
             }
         });
        
        // zona1 and zona2 are stacked over x 177.5 to 542.5, at y 415 to 565 and y 277.5 to 412.5.
        // zona3 and zona4 do the same over x 575 to 1175.
        zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
            }
        });
        
        zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2, 345 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
            }
        });
        
        zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
            }
        });
        
        zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2, 345 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
            }
        });
        
        // Spans x 200 to 1200 and y 145 to 275 at ratio 1, a band just above the lake.
        zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
            }
        });

        // Bottom-anchored at y 25 and 120 high. zona6 spans x 315 to 585, and zona7 below spans x
        // 610 to 1010.
        zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2, 25 * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
            }
        });
        
        zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2, 25 * AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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

            }
        });
        
        zona9.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);
        zona9.addListener(new ActorGestureListener() {
             @Override
             public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
             }
         });
        
        // zona8, the 160 by 250 bottom-left corner, is not in the zones' removal lists, so it
        // stays active between shots. With shots loaded, tapping it rebuilds mira at (250, 250)
        // and a visible bala at the shooter.
        zona8.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // With no shots loaded, a tap here does nothing.
                if (balas.balas <= 0) {
                    return;
                }
            	mira.remove();
                mira = new Tren(35,35,true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
              		  AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
                getStage().addActor(mira);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(2, 2, false);
            	bala = new EmptyAbstractActor(2, 2, true);
                bala.setTextureRegion(Assets.img_negro, false);
                bala.setY(tirador2.getY()+140);
                bala.setX(tirador2.getX()+10);
                getStage().addActor(bala);
            }
        });
       
    }

// Level 16 screen: touch handling moves the aim and bullet actors and decides when to leave the level.
	private void setUpTouchListeners () {
		// Attached to the stage root, so it receives every touch that bubbles up, including taps
		// on zones and buttons.
		getStage().addListener(new ActorGestureListener(){
			
			
			
			
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				
				MoveTo(x,y,0);
				
				// mira reaches the touch point in 0.01 s and bala in 0.05 s. On its way bala can
				// cross birds; if it reaches mira without a hit, checkCollision counts a miss.
				mira.addAction(Actions.moveTo(x,y,0.01f));
				bala.addAction(Actions.moveTo(x, y, 0.05f));
				

			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				
				// Level passed: show an ad, save progress and go back to the welcome screen
				if(puntuacion.puntos>=41 && !saliendo){
					// The pass mark is 41 points. puntos starts from the stored value, so points
					// from earlier screens count, and the check runs only when a touch is
					// released.
					saliendo = true;
					adHandler.showInterstitial(); 
					// Only the level number is saved on this path; the other counters are not
					// written here.
					prefes.putLong("nivel_cazamenor", 16);
					prefes.flush();
					
					// A 2 s delay, then negro snaps to alpha 0 and fades in over 1.5 s before the
					// welcome screen appears, 3.5 s in all.
					negro.addAction(Actions.sequence(Actions.delay(2),Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f),Actions.run(new Runnable(){

						@Override
						public void run() {
							
							getGame().setScreen(new Pantalla_bienvenida(getGame(), "",adHandler));
							disposeFonts();
							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							chapuzon.stop();
							chapuzon.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
							plof.stop();
							plof.dispose();
			
						}

					}))));
					
					// Re-added so the cover is drawn above every actor added since.
					getStage().addActor(negro);
				}
				
				
				
				// Out of ammo: play the reload animation and restart the level
				if(balas.balas==0&&cartuchos.cartuchos==0 && !saliendo){
					// If the pass branch above fired in this same release, saliendo is already
					// true and this branch is skipped.
					saliendo = true;
					
					tirador2.remove();
					zona8.remove();
					tiradorcarga = new Tren(162,200,true);
					
					
					// tirador2 is read after its removal to place the reload actor, and is parked
					// below so that no later test matches it.
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
					
					
					// A 4 s delay plus a 1.5 s fade, so the restart comes 5.5 s after the release.
					negro.addAction(Actions.sequence(Actions.delay(4),Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f),Actions.run(new Runnable(){

						@Override
						public void run() {
							
							getGame().setScreen(new Nivel_16(getGame(), "",adHandler));
							disposeFonts();
							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							chapuzon.stop();
							chapuzon.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
							plof.stop();
							plof.dispose();
			
						}

					}))));
					
					getStage().addActor(tiradorcarga);
					getStage().addActor(negro);
					tirador2=new Tren (0,0,false);
					tirador2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 4000*AppSettings.getWorldPositionYRatio());
					
					
				}
				
			}
			
			

		});
		}

	/**
	 * Releases the five BitmapFonts. Each exit path calls it once, right after setScreen.
	 */
	private void disposeFonts() {
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
		fuenteCartuchos.dispose();
	}

	/**
	 * Returns null, and its one caller ignores the result.
	 */
	private MoveToAction MoveTo(float destX, float destY, float duration) {
		return null;
	}



}
