package com.ralmeria.piezas3;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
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
import com.ralmeria.models.Braco2;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Screen for this hunting level: a scrolling background, the birds, the shooter and the dog, and
 * the score counters restored from preferences.
 */
public class Pipaloma_n11 extends AbstractScreen implements IScreen {

    Fondo fondo, fondo2, fondobis, fondo2bis, peon, peon2, polvo, rayapeon, peonmu, perdizmuvu, palomamuiz, perdizmuvu2, palomamuiz2, peonmu2;
    Pieza pipaloma, pifai, pifai2, pipaloma2, pipalomaiz, pipalomaizbis, pipaloma2bis;

    EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9,
            rayamuertabaja, rayamuertaalta, rayapieza, topefin, topeliebre,
            lineabraco, rayaliebre, finliebre,
            liebremu, perdizmu, perdizmu2,
            palomamu, canula, pantalla, cartucho, bala, caja, negro, pantalla2;
    Tren paloma, palomaiz, palomaiz2, tiradoranda, tiradorcarga, tiradorachu, tirador2, peonaba, peonvu, mira, peonvubis, peonvu2, peonvu2bis, peonaba2,
            liebre, abatida, abatida2, perdiz, perdiz2, perdizvu, abatidavu,
            abapaloma, abapalomaiz, abapalomaiz2, topepieza;
    Braco2 braco;
    Braco braco1, bracoco, bracofa, bracomu;

    AlphaAction alpha, alpha2;

    private PuntuacionActor puntuacion;
    private MarcadorActor marcador;
    private FallosActor fallos;
    private BalasActor balas;
    private CartuchosActor cartuchos;
    private Preferences prefes, prefes2, prefes3, prefes4, prefes5;
    Sound disparo, cargar, achu, quejido, ladrido, aleteo, aleteo2;

    private AdHandler adHandler;

    /**
     * The setup calls run in this order because actors draw in the order they are added, so the
     * screen elements end up beneath everything. adHandler is assigned last, so none of the setup
     * methods may use it.
     */
    public Pipaloma_n11(Game game, String screenName, AdHandler adHandler){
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
        // Added to the stage first, so it is drawn behind every other actor. An alpha of 0 with a
        // duration of 0 makes it fully transparent on the first act.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        alpha = new AlphaAction();
        alpha.setAlpha(0.0f);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);

        // Every sound is loaded from an internal asset here, once per screen instance.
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

    private void setUpPaloma(){
        // A copy of the background that never moves, left behind the scrolling ones.
        fondobis = new Fondo(2400, 600, true);
        fondobis.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);

        fondo = new Fondo(2400, 600, true);
        fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo.setTextureRegion(Assets.img_fondo, true);
        // Scroll speed shared by the background and the moving pieces
        float dificultad = -100;
        // The backgrounds and the pieces all use the same speed, so they keep fixed positions
        // relative to each other while scrolling.
        fondo.startMoving(getStage().getWidth(), dificultad * AppSettings.getWorldPositionXRatio(), true);
        getStage().addActor(fondo);

        fondo2 = new Fondo(2400, 606, true);
        // With a ratio of 1, fondo spans 0 to 2400 and fondo2 spans 2450 to 4850, so the second
        // one follows the first across the screen.
        fondo2.setPosition(3650 * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), dificultad * AppSettings.getWorldPositionXRatio(), true);
        getStage().addActor(fondo2);

        // A 10x10 piece that both animated birds take their positions from.
        pipaloma = new Pieza(10,10, true);
        pipaloma.setPosition(950 * AppSettings.getWorldPositionXRatio() - pipaloma.getWidth() / 2
                , 120 * AppSettings.getWorldPositionYRatio() - pipaloma.getHeight() / 2);
        pipaloma.setTextureRegion(Assets.img_negro,false);
        pipaloma.startMoving(getStage().getWidth(), dificultad * AppSettings.getWorldPositionXRatio(), true);
        getStage().addActor(pipaloma);

        pipaloma2 = new Pieza(41,22,true);
        // These offsets are added in stage units without the ratio, so the spacing between the
        // birds is the same on every screen size.
        pipaloma2.setY(pipaloma.getY());
        pipaloma2.setX(pipaloma.getX()+90);
        pipaloma2.setAnimation(Assets.anim_pipaloma, true, true);
        pipaloma2.startMoving(getStage().getWidth(), dificultad * AppSettings.getWorldPositionXRatio(), true);
        getStage().addActor(pipaloma2);

        pipalomaiz = new Pieza(41,22,true);
        pipalomaiz.setY(pipaloma.getY()+20);
        pipalomaiz.setX(pipaloma.getX()+140);
        pipalomaiz.setAnimation(Assets.anim_pipalomaiz, true, true);
        pipalomaiz.startMoving(getStage().getWidth(), dificultad * AppSettings.getWorldPositionXRatio(), true);
        getStage().addActor(pipalomaiz);

        tiradoranda = new Tren(162,200,true);
        tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2 , 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        getStage().addActor(tiradoranda);

        braco1 = new Braco (130,85,true);
        braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
        braco1.setAnimation(Assets.anim_busca, true, true);
        braco1.addListener(new ActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                // Both drag components are added to Y and X stays unchanged, so any drag only
                // moves the dog up or down.
                getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
            }
        });
        getStage().addActor(braco1);
    }

    @Override
    public void setUpMenu(){
        rayamuertabaja = new EmptyAbstractActor(1500, 5, true);
        rayamuertabaja.setTextureRegion(Assets.img_negro,false);
        // Horizontal lines at heights 170 and 210, starting 100 units left of the screen edge.
        rayamuertabaja.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio() - rayamuertabaja.getHeight() / 2);
        getStage().addActor(rayamuertabaja);

        rayamuertaalta = new EmptyAbstractActor(1900, 5, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro,false);
        rayamuertaalta.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 210 * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
        getStage().addActor(rayamuertaalta);

        rayaliebre = new EmptyAbstractActor(5, 1200, true);
        rayaliebre.setTextureRegion(Assets.img_negro,false);
        // Centered on y 0, so half of this vertical line lies below the screen.
        rayaliebre.setPosition(1150 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0 - rayaliebre.getHeight() / 2);
        getStage().addActor(rayaliebre);

        rayapieza = new EmptyAbstractActor(5, 1200, true);
        rayapieza.setTextureRegion(Assets.img_negro,false);
        rayapieza.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        getStage().addActor(rayapieza);

        topefin = new EmptyAbstractActor(25,25,true);
        topefin.setTextureRegion(Assets.img_negro,false);
        topefin.setPosition(AppSettings.getWorldPositionXRatio() * 0, 70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);

        finliebre = new EmptyAbstractActor(25,25,true);
        finliebre.setTextureRegion(Assets.img_negro,false);
        finliebre.setPosition(AppSettings.getWorldPositionXRatio() * 0, 70 * AppSettings.getWorldPositionYRatio() - finliebre.getHeight() / 2);

        canula = new EmptyAbstractActor(85,200,true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(210 * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2
                , 148 * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2);

        puntuacion = new PuntuacionActor(new BitmapFont());
        // Positions take a center point and subtract half the size. For example, a 40-wide actor
        // at 10 gets x = 10 - 20 = -10.
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540
                * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(210 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2, 540
                * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(1000 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 1500
                * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        marcador.nivel = 1;
        getStage().addActor(marcador);

        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10  * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 75
                * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);

        cartuchos = new CartuchosActor(new BitmapFont());
        cartuchos.setPosition(170  * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2, 75
                * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);
        cartuchos.cartuchos = 0;
        getStage().addActor(cartuchos);

        // Each counter has its own preferences file whose key matches the file name.
        prefes = Gdx.app.getPreferences("nivel_cazamenor");
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        // The zero set above is only a placeholder. When no key has been saved, the stored default
        // of 0 is kept.
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
        prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
        cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);
        prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
        balas.balas = prefes5.getLong("tiros_cazamenor", 0);
    }


}
