package com.ralmeria.piezas4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.ralmeria.assets.Assets;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Braco;
import com.ralmeria.models.Braco3;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Screen that lays out the guide lines and counters, restores the counters from preferences and
 * runs a collision check on every frame.
 */
public class Piganso_n16 extends AbstractScreen implements IScreen {
    Tren abaganso;
    Tren abaganso2;
    Tren abagansoiz;
    Tren abapatoiz;
    Tren abatida;
    Tren abatidaiz;
    Tren abatido;
    Tren abatido2;
    Tren abatido3iz;
    EmptyAbstractActor bala;
    private BalasActor balas;
    Braco3 braco;
    Braco bracoco;
    Braco bracofa;
    EmptyAbstractActor canula;
    private CartuchosActor cartuchos;
    private FallosActor fallos;
    Tren gansoiz;
    EmptyAbstractActor lineabraco;
    private MarcadorActor marcador;
    Tren mira;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;
    Tren pato;
    Tren pato2;
    Tren pato2bis;
    Tren pato3iz;
    Tren patobis;
    Tren patoiz;
    Fondo peonmu;
    Tren perdizvu;
    Tren perdizvuiz;
    EmptyAbstractActor pieza2;
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;
    private PuntuacionActor puntuacion;
    EmptyAbstractActor rayaganso;
    EmptyAbstractActor rayamatorral;
    EmptyAbstractActor rayamuertaalta;
    EmptyAbstractActor rayamuertabaja;
    Fondo rayapeon;
    EmptyAbstractActor rayapieza;
    Tren tirador2;
    Tren tiradorcarga;
    EmptyAbstractActor topefin;
    EmptyAbstractActor topeperdiz;
    Tren topepieza;

    @Override
    public void setUpMenu() {
        rayamatorral = new EmptyAbstractActor(1000.0f, 3.0f, true);
        rayamatorral.setTextureRegion(Assets.img_negro, false);
        // Only the design coordinate is multiplied by the world ratio. Half the actor's own height
        // is then subtracted, so the line is centered on y = 300. With ratio 1 and height 3, the
        // bottom edge sits at 298.5.
        rayamatorral.setPosition(
            0.0f * AppSettings.getWorldPositionXRatio(),
            300.0f * AppSettings.getWorldPositionYRatio() - rayamatorral.getHeight() / 2.0f);
        getStage().addActor(rayamatorral);
        rayaganso = new EmptyAbstractActor(1000.0f, 3.0f, true);
        rayaganso.setTextureRegion(Assets.img_negro, false);
        rayaganso.setPosition(
            0.0f * AppSettings.getWorldPositionXRatio(),
            220.0f * AppSettings.getWorldPositionYRatio() - rayaganso.getHeight() / 2.0f);
        getStage().addActor(rayaganso);
        rayamuertabaja = new EmptyAbstractActor(1500.0f, 5.0f, true);
        rayamuertabaja.setTextureRegion(Assets.img_negro, false);
        // Starts 100 units left of the origin and is 1500 wide. With ratio 1 it spans x = -100 to
        // 1400, so it has no gap at the left edge.
        rayamuertabaja.setPosition(
            -100.0f * AppSettings.getWorldPositionXRatio(),
            140.0f * AppSettings.getWorldPositionYRatio() - rayamuertabaja.getHeight() / 2.0f);
        getStage().addActor(rayamuertabaja);
        rayamuertaalta = new EmptyAbstractActor(1900.0f, 5.0f, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition(
            -100.0f * AppSettings.getWorldPositionXRatio(),
            210.0f * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2.0f);
        getStage().addActor(rayamuertaalta);
        rayapieza = new EmptyAbstractActor(5.0f, 1200.0f, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(
            0.0f * AppSettings.getWorldPositionXRatio(),
            0.0f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rayapieza);
        pieza2 = new EmptyAbstractActor(5.0f, 620.0f, true);
        pieza2.setTextureRegion(Assets.img_negro, false);
        // Centered on x = 900 by subtracting half the width. With ratio 1 and width 5, the left
        // edge sits at 897.5.
        pieza2.setPosition(
            900.0f * AppSettings.getWorldPositionXRatio() - pieza2.getWidth() / 2.0f,
            0.0f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(pieza2);
        topefin = new EmptyAbstractActor(25.0f, 25.0f, true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(
            0.0f * AppSettings.getWorldPositionXRatio(),
            70.0f * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2.0f);
        canula = new EmptyAbstractActor(85.0f, 200.0f, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(
            210.0f * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2.0f,
            148.0f * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2.0f);
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(
            10.0f * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2.0f,
            540.0f * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2.0f);
        // Zero is only a placeholder until the saved score is read at the end of this method.
        puntuacion.puntos = 0L;
        // Add actor to the base group
        getStage().addActor(puntuacion);
        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(
            210.0f * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2.0f,
            540.0f * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2.0f);
        fallos.falladas = 0L;
        // Add actor to the base group
        getStage().addActor(fallos);
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(
            1000.0f * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2.0f,
            1500.0f * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2.0f);
        // The level is set to 1 here and is not restored from preferences, unlike the other four
        // counters.
        marcador.nivel = 1L;
        // Add actor to the base group
        getStage().addActor(marcador);
        balas = new BalasActor(new BitmapFont());
        balas.setPosition(
            10.0f * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2.0f,
            75.0f * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2.0f);
        // Zero is kept only if no shot count was saved before.
        balas.balas = 0L;
        // Add actor to the base group
        getStage().addActor(balas);
        cartuchos = new CartuchosActor(new BitmapFont());
        cartuchos.setPosition(
            170.0f * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2.0f,
            75.0f * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2.0f);
        cartuchos.cartuchos = 0L;
        // Add actor to the base group
        getStage().addActor(cartuchos);
        // Restore the saved counters
        prefes = Gdx.app.getPreferences("nivel_cazamenor");
        // Each counter has its own preferences store, and its key repeats the store name. Reading
        // and writing must use the same pair, or the counter comes back as 0 on the next run.
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        // Overwrites the zero set above with the saved score. getLong returns 0 when the key was
        // never stored, so a first run still shows 0.
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0L);
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor", 0L);
        prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
        cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0L);
        prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
        balas.balas = prefes5.getLong("tiros_cazamenor", 0L);
    }

    /**
     * Creates the remaining actors without adding them to the stage. The five 35x35 actors keep
     * their default position.
     */
    private void setUpActors() {
        bala = new EmptyAbstractActor(35.0f, 35.0f, false);
        topeperdiz = new EmptyAbstractActor(35.0f, 35.0f, false);
        lineabraco = new EmptyAbstractActor(35.0f, 35.0f, false);
        pantalla = new EmptyAbstractActor(35.0f, 35.0f, false);
        pantalla2 = new EmptyAbstractActor(35.0f, 35.0f, false);
        // Actors start outside the visible area
        tiradorcarga = new Tren(135.0f, 135.0f, false);
        tiradorcarga.setPosition(
            2300.0f * AppSettings.getWorldPositionXRatio(),
            2300.0f * AppSettings.getWorldPositionYRatio());
        tirador2 = new Tren(135.0f, 135.0f, false);
        tirador2.setPosition(
            2300.0f * AppSettings.getWorldPositionXRatio(),
            2300.0f * AppSettings.getWorldPositionYRatio());
        braco = new Braco3(135.0f, 135.0f, false);
        // Parked at (5000, 5000), farther out than any other actor here.
        braco.setPosition(
            5000.0f * AppSettings.getWorldPositionXRatio(),
            5000.0f * AppSettings.getWorldPositionYRatio());
        bracofa = new Braco(135.0f, 135.0f, false);
        bracofa.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        bracoco = new Braco(135.0f, 135.0f, false);
        bracoco.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        mira = new Tren(135.0f, 135.0f, false);
        mira.setPosition(
            4300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        perdizvuiz = new Tren(135.0f, 135.0f, false);
        // Set position perdiz
        perdizvuiz.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            7300.0f * AppSettings.getWorldPositionYRatio());
        perdizvu = new Tren(135.0f, 135.0f, false);
        // Set position perdiz
        perdizvu.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            7300.0f * AppSettings.getWorldPositionYRatio());
        pato3iz = new Tren(135.0f, 135.0f, false);
        pato3iz.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            7300.0f * AppSettings.getWorldPositionYRatio());
        patoiz = new Tren(135.0f, 135.0f, false);
        patoiz.setPosition(
            7300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        pato = new Tren(135.0f, 135.0f, false);
        pato.setPosition(
            7300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        pato2 = new Tren(135.0f, 135.0f, false);
        pato2.setPosition(
            7300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        patobis = new Tren(135.0f, 135.0f, false);
        patobis.setPosition(
            7300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        pato2bis = new Tren(135.0f, 135.0f, false);
        pato2bis.setPosition(
            7300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        gansoiz = new Tren(135.0f, 135.0f, false);
        gansoiz.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            7300.0f * AppSettings.getWorldPositionYRatio());
        abatida = new Tren(135.0f, 135.0f, false);
        abatida.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        abatidaiz = new Tren(135.0f, 135.0f, false);
        abatidaiz.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        abatido3iz = new Tren(135.0f, 135.0f, false);
        // abatido3iz and the three abaganso actors are parked at x = 8800, apart from the other
        // downed actors at x = 1300.
        abatido3iz.setPosition(
            8800.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        abaganso = new Tren(135.0f, 135.0f, false);
        abaganso.setPosition(
            8800.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        abaganso2 = new Tren(135.0f, 135.0f, false);
        abaganso2.setPosition(
            8800.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        abagansoiz = new Tren(135.0f, 135.0f, false);
        abagansoiz.setPosition(
            8800.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        abapatoiz = new Tren(135.0f, 135.0f, false);
        abapatoiz.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        abatido = new Tren(135.0f, 135.0f, false);
        abatido.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        abatido2 = new Tren(135.0f, 135.0f, false);
        abatido2.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        topepieza = new Tren(135.0f, 135.0f, false);
        topepieza.setPosition(
            2300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        // rayapeon and peonmu are Fondo actors, not Tren, and share topepieza's parking point at
        // (2300, 3300).
        rayapeon = new Fondo(135.0f, 135.0f, false);
        rayapeon.setPosition(
            2300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        peonmu = new Fondo(135.0f, 135.0f, false);
        peonmu.setPosition(
            2300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
    }

    @Override
    public void render(float delta) {
        // The base screen's render runs first. The collision check then runs once per frame after
        // it.
        super.render(delta);
        checkCollision();
    }
}
