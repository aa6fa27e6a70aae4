package com.ralmeria.piezas3;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Braco2;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Pieza3;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Scene2d screen that builds a scrolling background with pieces that move along with it,
 * scoreboard counters restored from preferences, and a set of actors kept off the stage.
 * checkCollision runs on every frame.
 */
public class Piconejo_n11 extends AbstractScreen implements IScreen {


    Pieza picone2bis;
    Pieza picone2;
    Pieza picone;
    Pieza topevivar;
    Pieza vivar;
    Pieza3 vivar2;

    EmptyAbstractActor topefin;
    EmptyAbstractActor rayamuertaalta;

    EmptyAbstractActor finliebre;
    EmptyAbstractActor bala;


    Braco2 braconulo;
    Braco2 bracofa;
    Braco2 bracoco;
    Braco2 braco;
    Braco2 braco1;
    Braco2 bracomu;

    Fondo vivar3;
    Fondo fondobis;
    Fondo fondo2bis;
    Fondo fondo;
    Fondo fondo2;
    Fondo conenulo;
    Fondo conejo3;
    Fondo mata;

    EmptyAbstractActor rayapieza;
    EmptyAbstractActor lineabraco;
    EmptyAbstractActor lineaconejo;

    EmptyAbstractActor lineabraco2;


    EmptyAbstractActor canula;

    private CartuchosActor cartuchos;
    private BalasActor balas;
    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private MarcadorActor marcador;

    EmptyAbstractActor caja;
    EmptyAbstractActor cartucho;
    Tren abapaloma2;

    Tren tiradorcarga;
    Tren tiradoranda;
    Tren abatida2;
    Tren polvo;
    Tren topepieza;

    Tren conejo00;
    Tren conejo0;
    Tren conejo2;
    Tren conejo;

    Fondo conejomu;
    Fondo conejomu2;
    Tren mira;


    Tren paloma;
    Tren paloma2;
    Tren perdiz2;
    Tren perdizvu;
    Tren perdizvuiz;
    Fondo perdizmuvu;
    Tren abapaloma;
    Fondo palomamu;
    Tren tiradorachu;
    Tren abatidavu;
    private AdHandler adHandler;
    AlphaAction alpha;
    AlphaAction alpha2;
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;

    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;

    EmptyAbstractActor zona1;
    EmptyAbstractActor zona2;
    EmptyAbstractActor zona3;
    EmptyAbstractActor zona4;
    EmptyAbstractActor zona5;

    EmptyAbstractActor zona6;
    EmptyAbstractActor zona7;
    EmptyAbstractActor zona8;
    EmptyAbstractActor zona9;
    EmptyAbstractActor zona0;

    EmptyAbstractActor topeconejo;

    Tren abatidavuiz;
    EmptyAbstractActor liebremuiz;
    Tren tirador2;
    EmptyAbstractActor conejomu3;

    EmptyAbstractActor negro;

    EmptyAbstractActor perdizmu2;
    EmptyAbstractActor perdizmuvuiz;

    Fondo palomamu2;

    Sound aleteo;
    Sound disparo;
    Sound cargar;

    Sound ladrido;

    Sound quejido;

    Sound achu;
    Sound aleteo2;


    /**
     * Setup runs inside the constructor before adHandler is assigned, so none of the setUp methods
     * may use adHandler; it is still null while they run. The order of the calls also sets the
     * draw order, because the stage draws actors in the order they were added. Background and
     * pieces go in first, then the lines and counters from setUpMenu on top of them.
     */
    public Piconejo_n11(Game game, String name, AdHandler adHandler) {
        super(game, name);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        // Assigned only after every setUp call has returned.
        this.adHandler = adHandler;

    }

    @Override
    public void setUpScreenElements() {
        // Full-size black overlay, added first so it sits beneath everything added later.
        negro = new EmptyAbstractActor(1300.0f, 690.0f, true);
        negro.setTextureRegion(Assets.img_negro, true);
        // Multiplying by 0 gives the origin whatever the ratio is.
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // A zero-duration alpha action finishes on the first act, so negro is fully transparent
        // from the start.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);


        // Each Sound holds native audio resources until it is disposed.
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

    }

    private void setUpPaloma() {


        // Each X*ratio - width/2 centres the actor on X. This 2400-wide copy is centred on 1200,
        // so with ratio 1 it spans 0..2400. It never moves and stays behind the two scrolling
        // copies.
        fondobis = new Fondo(2400.0f, 600.0f, true);
        fondobis.setPosition(1200.0f * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 0);
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);


        fondo = new Fondo(2400.0f, 600.0f, true);
        fondo.setPosition(1200.0f * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 0);
        fondo.setTextureRegion(Assets.img_fondo, true);
        // A fixed value, not a random one: -70 scaled by the X ratio. The backgrounds and every
        // moving piece share it, so their spacing relative to each other never changes while they
        // scroll.
        float rndSpeed = -70.0f * AppSettings.getWorldPositionXRatio();
        fondo.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(fondo);

        // Centred on 3750, so with ratio 1 it spans 2550..4950, starting 150 units after fondo
        // ends at 2400. It is 606 tall against fondo's 600.
        fondo2 = new Fondo(2400.0f, 606.0f, true);
        fondo2.setPosition(3750.0f * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 0);
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(fondo2);

        vivar = new Pieza(288.0f, 70.0f, true);
        // Example with ratio 1: the left edge is 1190 - 144 = 1046 and the bottom is 270 - 35 =
        // 235.
        vivar.setPosition(1190.0f * AppSettings.getWorldPositionXRatio() - vivar.getWidth() / 2,
                270.0f * AppSettings.getWorldPositionYRatio() - vivar.getHeight() / 2);
        vivar.setTextureRegion(Assets.img_vivar, true);
        vivar.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(vivar);

        topevivar = new Pieza(300.0f, 4.0f, true);
        // Depends on vivar's position being set first. The offsets are not scaled by the ratio.
        // Example with ratio 1: vivar sits at (1046, 235), so topevivar goes to (946, 275).
        topevivar.setY(vivar.getY() + 40.0f);
        topevivar.setX(vivar.getX() - 100.0f);
        topevivar.setTextureRegion(Assets.img_negro, false);
        topevivar.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(topevivar);

        picone = new Pieza(10.0f, 10.0f, true);
        picone.setPosition(500.0f * AppSettings.getWorldPositionXRatio() - picone.getWidth() / 2,
                120.0f * AppSettings.getWorldPositionYRatio() - picone.getHeight() / 2);
        picone.setTextureRegion(Assets.img_negro, false);
        picone.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(picone);


        picone2 = new Pieza(45.0f, 34.0f, true);
        // Must come after picone's setPosition. The 90 offset is unscaled. Example with ratio 1:
        // picone's corner is (495, 115), so picone2 goes to (585, 115).
        picone2.setY(picone.getY());
        picone2.setX(picone.getX() + 90.0f);
        picone2.setAnimation(Assets.anim_piconejo, true, true);
        picone2.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(picone2);


        // braco1 gets no startMoving call, so it stays put while the background scrolls under it.
        braco1 = new Braco2(130.0f, 85.0f, true);
        braco1.setPosition(200.0f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
                110.0f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
        braco1.setAnimation(Assets.anim_busca, true, true);
        getStage().addActor(braco1);

        tiradoranda = new Tren(162.0f, 200.0f, true);
        tiradoranda.setPosition(AppSettings.getWorldPositionXRatio() * 90 - tiradoranda.getWidth() / 2,
                155.0f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        // Keeps the same X and moves Y from 155 to 185 (centre). With ratio 1 the bottom rises
        // from 55 to 85, which is 30 units over 6.9 seconds.
        tiradoranda.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 90 - tiradoranda.getWidth() / 2,
                185.0f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2, (float) 6.9));
        getStage().addActor(tiradoranda);


    }

    @Override
    public void setUpMenu() {
        // Starts at -100 and is 1500 wide, so it reaches past both ends of the 0..1300 range
        // covered by negro. Centred on y 220, so with ratio 1 its bottom is at 217.5.
        rayamuertaalta = new EmptyAbstractActor(1500.0f, 5.0f, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition(-100.0f * AppSettings.getWorldPositionXRatio(),
                220.0f * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
        getStage().addActor(rayamuertaalta);

        rayapieza = new EmptyAbstractActor(5.0f, 1200.0f, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        getStage().addActor(rayapieza);

        lineabraco = new EmptyAbstractActor(5.0f, 1200.0f, true);
        lineabraco.setTextureRegion(Assets.img_negro, false);
        lineabraco.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        getStage().addActor(lineabraco);

        // Vertical line centred on x 1200, so with ratio 1 its left edge is at 1197.5.
        lineaconejo = new EmptyAbstractActor(5.0f, 1200.0f, true);
        lineaconejo.setTextureRegion(Assets.img_negro, false);
        lineaconejo.setPosition(1200.0f * AppSettings.getWorldPositionXRatio() - lineaconejo.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 0);
        getStage().addActor(lineaconejo);

        // finliebre, topefin and canula are positioned but not added to the stage, so the stage
        // neither draws them nor runs their actions.
        finliebre = new EmptyAbstractActor(25.0f, 25.0f, true);
        finliebre.setTextureRegion(Assets.img_negro, false);
        finliebre.setPosition(AppSettings.getWorldPositionXRatio() * 0, 70.0f * AppSettings.getWorldPositionYRatio() - finliebre.getHeight() / 2);

        topefin = new EmptyAbstractActor(25.0f, 25.0f, true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(AppSettings.getWorldPositionXRatio() * 0, 70.0f * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);


        canula = new EmptyAbstractActor(85.0f, 200.0f, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(210.0f * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2,
                148.0f * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2);

        // Every counter gets its own default BitmapFont, which must be disposed separately.
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(10.0f * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2,
                540.0f * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        // Overwritten below by the stored value. The 0 only stays if that code is skipped.
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(210.0f * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2,
                540.0f * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(1000.0f * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2,
                1500.0f * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        // Fixed at 1 here and not read from the "nivel_cazamenor" preferences.
        marcador.nivel = 1;
        getStage().addActor(marcador);

        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10.0f * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2,
                75.0f * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);

        cartuchos = new CartuchosActor(new BitmapFont());
        cartuchos.setPosition(170.0f * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2,
                75.0f * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);
        cartuchos.cartuchos = 0;
        getStage().addActor(cartuchos);


        // Each counter has its own preferences file, and the key inside it has the same name as
        // the file.
        prefes = Gdx.app.getPreferences("nivel_cazamenor");


        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        // getLong returns the default 0 when the key has never been stored, for example on the
        // first run.
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);

        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);


        prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
        cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);

        prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
        balas.balas = prefes5.getLong("tiros_cazamenor", 0);


    }


    /**
     * Nothing created here is added to the stage in this method, so these actors are neither drawn
     * nor updated until some other code adds them. Every X and Y is scaled by the ratio, so they
     * stay well beyond the 2400-wide background (for example 8300 against 2400) at any scale.
     */
    private void setUpActors() {

        bala = new EmptyAbstractActor(35.0f, 35.0f, false);

        topeconejo = new EmptyAbstractActor(35.0f, 35.0f, false);


        lineabraco2 = new EmptyAbstractActor(35.0f, 35.0f, false);


        pantalla = new EmptyAbstractActor(35.0f, 35.0f, false);
        pantalla2 = new EmptyAbstractActor(35.0f, 35.0f, false);


        // Helper actors, parked off-screen
        tiradorcarga = new Tren(135.0f, 135.0f, false);
        tiradorcarga.setPosition(2300.0f * AppSettings.getWorldPositionXRatio(),
                2300.0f * AppSettings.getWorldPositionYRatio());

        tirador2 = new Tren(135.0f, 135.0f, false);
        tirador2.setPosition(2300.0f * AppSettings.getWorldPositionXRatio(),
                2300.0f * AppSettings.getWorldPositionYRatio());


        // The furthest one is placed at 5000, 5000.
        braco = new Braco2(135.0f, 135.0f, false);
        braco.setPosition(5000.0f * AppSettings.getWorldPositionXRatio(),
                5000.0f * AppSettings.getWorldPositionYRatio());
        bracoco = new Braco2(135.0f, 135.0f, false);
        bracoco.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());

        bracofa = new Braco2(135.0f, 135.0f, false);
        bracofa.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());

        braconulo = new Braco2(135.0f, 135.0f, false);
        braconulo.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());
        mira = new Tren(135.0f, 135.0f, false);
        mira.setPosition(4300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());

        perdiz2 = new Tren(135.0f, 135.0f, false);
        perdiz2.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                7300.0f * AppSettings.getWorldPositionYRatio());

        paloma = new Tren(135.0f, 135.0f, false);
        paloma.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                7300.0f * AppSettings.getWorldPositionYRatio());

        paloma2 = new Tren(135.0f, 135.0f, false);
        paloma2.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                7300.0f * AppSettings.getWorldPositionYRatio());

        perdizvuiz = new Tren(135.0f, 135.0f, false);
        perdizvuiz.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                7300.0f * AppSettings.getWorldPositionYRatio());
        perdizvu = new Tren(135.0f, 135.0f, false);
        perdizvu.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                7300.0f * AppSettings.getWorldPositionYRatio());

        conejo = new Tren(135.0f, 135.0f, false);
        conejo.setPosition(7300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());
        conejo2 = new Tren(135.0f, 135.0f, false);
        conejo2.setPosition(7300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());
        conejo3 = new Fondo(135.0f, 135.0f, false);
        conejo3.setPosition(7300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());
        conejo0 = new Tren(135.0f, 135.0f, false);
        conejo0.setPosition(7300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());
        conejo00 = new Tren(135.0f, 135.0f, false);
        conejo00.setPosition(7300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());
        conenulo = new Fondo(135.0f, 135.0f, false);
        conenulo.setPosition(7300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());


        abatida2 = new Tren(135.0f, 135.0f, false);
        abatida2.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());
        abapaloma = new Tren(135.0f, 135.0f, false);
        abapaloma.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());

        abapaloma2 = new Tren(135.0f, 135.0f, false);
        abapaloma2.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());


        abatidavuiz = new Tren(135.0f, 135.0f, false);
        abatidavuiz.setPosition(8800.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());
        abatidavu = new Tren(135.0f, 135.0f, false);
        abatidavu.setPosition(8800.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());


        topepieza = new Tren(135.0f, 135.0f, false);
        topepieza.setPosition(2300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());

        polvo = new Tren(135.0f, 135.0f, false);
        polvo.setPosition(2300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());

        vivar3 = new Fondo(135.0f, 135.0f, false);
        vivar3.setPosition(2300.0f * AppSettings.getWorldPositionXRatio(),
                3300.0f * AppSettings.getWorldPositionYRatio());
        palomamu = new Fondo(135.0f, 135.0f, false);
        palomamu.setPosition(2300.0f * AppSettings.getWorldPositionXRatio(),
                7300.0f * AppSettings.getWorldPositionYRatio());
        palomamu2 = new Fondo(135.0f, 135.0f, false);
        palomamu2.setPosition(8300.0f * AppSettings.getWorldPositionXRatio(),
                7300.0f * AppSettings.getWorldPositionYRatio());

        conejomu = new Fondo(135.0f, 135.0f, false);
        conejomu.setPosition(8300.0f * AppSettings.getWorldPositionXRatio(),
                7300.0f * AppSettings.getWorldPositionYRatio());

        conejomu2 = new Fondo(135.0f, 135.0f, false);
        conejomu2.setPosition(8300.0f * AppSettings.getWorldPositionXRatio(),
                7300.0f * AppSettings.getWorldPositionYRatio());

        perdizmuvu = new Fondo(135.0f, 135.0f, false);
        perdizmuvu.setPosition(8300.0f * AppSettings.getWorldPositionXRatio(),
                7300.0f * AppSettings.getWorldPositionYRatio());


    }

    /**
     * Game loop which is executed continuously.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        // Runs once per frame, after super.render(delta), so it works on whatever state the base
        // render has left.
        checkCollision();
    }
}
