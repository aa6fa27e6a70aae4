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
 * Screen for this level. It builds the score counters, restores them from saved preferences, and
 * creates its actors away from the play area. It checks for collisions on every frame.
 */
public class Piganso_n15 extends AbstractScreen implements IScreen {
    EmptyAbstractActor rayapieza, pieza2, topefin, rayamatorral, rayaganso, rayamuertabaja, rayamuertaalta;
    EmptyAbstractActor canula, pantalla, pantalla2, bala, topeperdiz, lineabraco;
    Tren tiradorcarga, mira, pato, patoiz, pato2, gansoiz, abatida, abatidaiz;
    Tren perdizvu, perdizvuiz, abaganso2, abaganso, abagansoiz, pato2bis, patobis, tirador2;
    Tren pato3iz, abapatoiz, abatido, abatido2, abatido3iz, topepieza;
    Fondo rayapeon, peonmu;
    Braco3 braco;
    Braco bracoco, bracofa;
    private BalasActor balas;
    private CartuchosActor cartuchos;
    private FallosActor fallos;
    private MarcadorActor marcador;
    private PuntuacionActor puntuacion;
    private Preferences prefes, prefes2, prefes3, prefes4, prefes5;

    @Override
    public void setUpMenu() {
        rayamatorral = new EmptyAbstractActor(1000.0F, 3.0F, true);
        rayamatorral.setTextureRegion(Assets.img_negro, false);
        // The Y position is centred on the scaled line: 300 × ratio − height / 2. For example, at
        // ratio 1 a 3-unit line spans 298.5 to 301.5. Only the target is scaled, not the height.
        rayamatorral.setPosition(AppSettings.getWorldPositionXRatio() * 0.0F,
                300.0F * AppSettings.getWorldPositionYRatio() - rayamatorral.getHeight() / 2.0F);
        getStage().addActor(rayamatorral);
        rayaganso = new EmptyAbstractActor(1000.0F, 3.0F, true);
        rayaganso.setTextureRegion(Assets.img_negro, false);
        rayaganso.setPosition(AppSettings.getWorldPositionXRatio() * 0.0F,
                220.0F * AppSettings.getWorldPositionYRatio() - rayaganso.getHeight() / 2.0F);
        getStage().addActor(rayaganso);
        rayamuertabaja = new EmptyAbstractActor(1500.0F, 5.0F, true);
        rayamuertabaja.setTextureRegion(Assets.img_negro, false);
        // Starting at x = −100 × ratio with width 1500 makes the line begin off the left edge. At
        // ratio 1 it covers −100 to 1400.
        rayamuertabaja.setPosition(-100.0F * AppSettings.getWorldPositionXRatio(),
                140.0F * AppSettings.getWorldPositionYRatio() - rayamuertabaja.getHeight() / 2.0F);
        getStage().addActor(rayamuertabaja);
        rayamuertaalta = new EmptyAbstractActor(1900.0F, 5.0F, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        // This line is wider than the one at 140 (1900 against 1500) but starts at the same x
        // offset.
        rayamuertaalta.setPosition(-100.0F * AppSettings.getWorldPositionXRatio(),
                210.0F * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2.0F);
        getStage().addActor(rayamuertaalta);
        rayapieza = new EmptyAbstractActor(5.0F, 1200.0F, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        // This is a thin vertical line at the world origin. It is positioned by its corner, not
        // centred, unlike the other lines.
        rayapieza.setPosition(AppSettings.getWorldPositionXRatio() * 0.0F, AppSettings.getWorldPositionYRatio() * 0.0F);
        getStage().addActor(rayapieza);
        pieza2 = new EmptyAbstractActor(5.0F, 620.0F, true);
        pieza2.setTextureRegion(Assets.img_negro, false);
        // This line is centred on x = 900 × ratio. At ratio 1 its left edge is at 897.5.
        pieza2.setPosition(900.0F * AppSettings.getWorldPositionXRatio() - pieza2.getWidth() / 2.0F,
                AppSettings.getWorldPositionYRatio() * 0.0F);
        getStage().addActor(pieza2);
        topefin = new EmptyAbstractActor(25.0F, 25.0F, true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(AppSettings.getWorldPositionXRatio() * 0.0F,
                70.0F * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2.0F);
        canula = new EmptyAbstractActor(85.0F, 200.0F, true);
        canula.setTextureRegion(Assets.img_canula, true);
        // The canula is centred on (210, 148) scaled. Its 85 × 200 size is subtracted unscaled.
        canula.setPosition(210.0F * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2.0F,
                148.0F * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2.0F);
        // Each counter creates its own default BitmapFont. That font holds a texture that libGDX
        // only frees on dispose.
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(10.0F * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2.0F,
                540.0F * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2.0F);
        puntuacion.puntos = 0L;
        getStage().addActor(puntuacion);
        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(210.0F * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2.0F,
                540.0F * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2.0F);
        fallos.falladas = 0L;
        getStage().addActor(fallos);
        marcador = new MarcadorActor(new BitmapFont());
        // The marcador is centred at y = 1500 × ratio, far above the other counters at 540 and 75.
        marcador.setPosition(1000.0F * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2.0F,
                1500.0F * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2.0F);
        // The level counter is set to 1 and is not restored from preferences in this method, even
        // though its preferences file is opened below.
        marcador.nivel = 1L;
        getStage().addActor(marcador);
        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10.0F * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2.0F,
                75.0F * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2.0F);
        balas.balas = 0L;
        getStage().addActor(balas);
        cartuchos = new CartuchosActor(new BitmapFont());
        cartuchos.setPosition(170.0F * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2.0F,
                75.0F * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2.0F);
        cartuchos.cartuchos = 0L;
        getStage().addActor(cartuchos);
        // Restore the saved counters
        prefes = Gdx.app.getPreferences("nivel_cazamenor");
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        // Each counter has its own preferences file with a key of the same name. Renaming one side
        // without the other silently restores 0. A missing key also yields 0, so a first run shows
        // the same values as the zeroes set above.
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0L);
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor", 0L);
        prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
        cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0L);
        prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
        balas.balas = prefes5.getLong("tiros_cazamenor", 0L);
    }

    /**
     * Creates the moving actors. Every one is built with the flag false and a 135 × 135 size. Each
     * is parked at scaled coordinates between 1300 and 8800, well clear of the lines and counters
     * placed in setUpMenu.
     */
    private void setUpActors() {
        bala = new EmptyAbstractActor(35.0F, 35.0F, false);
        topeperdiz = new EmptyAbstractActor(35.0F, 35.0F, false);
        lineabraco = new EmptyAbstractActor(35.0F, 35.0F, false);
        pantalla = new EmptyAbstractActor(35.0F, 35.0F, false);
        pantalla2 = new EmptyAbstractActor(35.0F, 35.0F, false);
        // Actors start far outside the visible area
        tiradorcarga = new Tren(135.0F, 135.0F, false);
        tiradorcarga.setPosition(2300.0F * AppSettings.getWorldPositionXRatio(),
                2300.0F * AppSettings.getWorldPositionYRatio());
        tirador2 = new Tren(135.0F, 135.0F, false);
        tirador2.setPosition(2300.0F * AppSettings.getWorldPositionXRatio(),
                2300.0F * AppSettings.getWorldPositionYRatio());
        // The braco is parked at (5000, 5000), further out than any other actor, so it cannot
        // overlap the parked birds.
        braco = new Braco3(135.0F, 135.0F, false);
        braco.setPosition(5000.0F * AppSettings.getWorldPositionXRatio(),
                5000.0F * AppSettings.getWorldPositionYRatio());
        bracofa = new Braco(135.0F, 135.0F, false);
        bracofa.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        bracoco = new Braco(135.0F, 135.0F, false);
        bracoco.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        mira = new Tren(135.0F, 135.0F, false);
        mira.setPosition(4300.0F * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 3300.0F);
        perdizvuiz = new Tren(135.0F, 135.0F, false);
        perdizvuiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                7300.0F * AppSettings.getWorldPositionYRatio());
        perdizvu = new Tren(135.0F, 135.0F, false);
        perdizvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                7300.0F * AppSettings.getWorldPositionYRatio());
        pato3iz = new Tren(135.0F, 135.0F, false);
        pato3iz.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                7300.0F * AppSettings.getWorldPositionYRatio());
        patoiz = new Tren(135.0F, 135.0F, false);
        patoiz.setPosition(7300.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        pato = new Tren(135.0F, 135.0F, false);
        pato.setPosition(7300.0F * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 3300.0F);
        pato2 = new Tren(135.0F, 135.0F, false);
        pato2.setPosition(7300.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        patobis = new Tren(135.0F, 135.0F, false);
        patobis.setPosition(7300.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        pato2bis = new Tren(135.0F, 135.0F, false);
        pato2bis.setPosition(7300.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        gansoiz = new Tren(135.0F, 135.0F, false);
        gansoiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                7300.0F * AppSettings.getWorldPositionYRatio());
        abatida = new Tren(135.0F, 135.0F, false);
        abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        abatidaiz = new Tren(135.0F, 135.0F, false);
        abatidaiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        abatido3iz = new Tren(135.0F, 135.0F, false);
        // The abatido and abaganso variants start at x = 8800, beyond the pato group at 7300. This
        // keeps the two groups apart while parked.
        abatido3iz.setPosition(8800.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        abaganso = new Tren(135.0F, 135.0F, false);
        abaganso.setPosition(8800.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        abaganso2 = new Tren(135.0F, 135.0F, false);
        abaganso2.setPosition(8800.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        abagansoiz = new Tren(135.0F, 135.0F, false);
        abagansoiz.setPosition(8800.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        abapatoiz = new Tren(135.0F, 135.0F, false);
        abapatoiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        abatido = new Tren(135.0F, 135.0F, false);
        abatido.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        abatido2 = new Tren(135.0F, 135.0F, false);
        abatido2.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        topepieza = new Tren(135.0F, 135.0F, false);
        topepieza.setPosition(2300.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        rayapeon = new Fondo(135.0F, 135.0F, false);
        rayapeon.setPosition(2300.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
        peonmu = new Fondo(135.0F, 135.0F, false);
        peonmu.setPosition(2300.0F * AppSettings.getWorldPositionXRatio(),
                AppSettings.getWorldPositionYRatio() * 3300.0F);
    }

    @Override
    public void render(float delta) {
        // The collision check runs after the base render of the same frame.
        super.render(delta);
        checkCollision();
    }
}
