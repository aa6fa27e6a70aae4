package com.ralmeria.piezas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.ralmeria.assets.Assets;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Braco;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Level screen. setUpMenu builds thin black guide lines and the score markers, then restores the
 * saved totals from preferences. render runs the base screen and then checks collisions every
 * frame.
 */
public class Pilago_n2 extends AbstractScreen implements IScreen {
    Braco braconada2;
    Braco braconada;
    Braco bracofa;
    Braco bracoco;
    Braco braco;
    Fondo braco2;
    Tren mira;
    Tren pato2;
    Tren pato3iz;
    Tren peonvuiz2;
    Tren perdizvuiz;
    Tren peonvuiz;
    Tren peonvu;
    Tren peonabaiz2;
    Tren peonabaiz;
    Tren peonaba;
    Tren abatidavuiz;
    Tren abatido2;
    Tren abatido3iz;
    Fondo peoniz;
    Fondo patomu2;
    Fondo topeperdiz;
    Tren topepieza;
    Fondo topepeon;
    Tren tirador2;
    Fondo rayalago2;
    Tren tiradorcarga;
    Fondo polvo;
    EmptyAbstractActor bala;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;
    EmptyAbstractActor topefin;
    EmptyAbstractActor canula;
    EmptyAbstractActor rayamuerta;
    EmptyAbstractActor rayamuertaalta;
    EmptyAbstractActor rayaagua;
    EmptyAbstractActor rayaperdizvu;
    EmptyAbstractActor rayapieza;
    EmptyAbstractActor rayabraconada;
    EmptyAbstractActor rayabracofa;
    private BalasActor balas;
    private MarcadorActor marcador;
    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    /**
     * Each value lives in its own preferences store, and each store's name matches the key read
     * from it.
     */
    private Preferences prefes,prefes2,prefes3,prefes4;
    @Override
    public void setUpMenu () {

        // Positions are scaled by the world ratios but sizes are not. The unscaled half-height is
        // subtracted after scaling, so each line stays centred on its scaled Y. With a ratio of 1,
        // this line spans Y 107.5 to 112.5 around 110.
        rayamuerta = new EmptyAbstractActor(2900f, 5f,true);
        rayamuerta.setTextureRegion(Assets.img_negro, false);
        rayamuerta.setPosition(-600f * AppSettings.getWorldPositionXRatio(), 110f  *AppSettings.getWorldPositionYRatio() - (rayamuerta.getHeight() / 2f));
        getStage().addActor(rayamuerta);
        rayamuertaalta = new EmptyAbstractActor(2900f, 5f,true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition(-600f * AppSettings.getWorldPositionXRatio(), 220f  *AppSettings.getWorldPositionYRatio() - (rayamuertaalta.getHeight() / 2f));
        getStage().addActor(rayamuertaalta);
        // Same size and position as rayamuerta, so both horizontal lines sit centred on Y 110 ×
        // ratio.
        rayaagua = new EmptyAbstractActor(2900f, 5f,true);
        rayaagua.setTextureRegion(Assets.img_negro, false);
        rayaagua.setPosition(-600f * AppSettings.getWorldPositionXRatio(), 110f  *AppSettings.getWorldPositionYRatio() - (rayaagua.getHeight() / 2f));
        getStage().addActor(rayaagua);
        rayaperdizvu = new EmptyAbstractActor(5f,2200f,true);
        rayaperdizvu.setTextureRegion(Assets.img_negro, false);
        rayaperdizvu.setPosition(1200f *AppSettings.getWorldPositionXRatio(), (0f * AppSettings.getWorldPositionYRatio()) - (rayaperdizvu.getHeight() / 2f));
        getStage().addActor(rayaperdizvu);
        // Unlike the other vertical lines, this one is not shifted down by half its height, so its
        // bottom edge sits at Y 0 rather than its centre.
        rayapieza = new EmptyAbstractActor(5f,1200f,true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(0f *AppSettings.getWorldPositionXRatio(), (0f * AppSettings.getWorldPositionYRatio()));
        getStage().addActor(rayapieza);
        rayabraconada = new EmptyAbstractActor(5f,1200f,true);
        rayabraconada.setTextureRegion(Assets.img_negro, false);
        rayabraconada.setPosition(1400f *AppSettings.getWorldPositionXRatio(), (0f * AppSettings.getWorldPositionYRatio()) - (rayabraconada.getHeight() / 2f));
        getStage().addActor(rayabraconada);
        rayabracofa = new EmptyAbstractActor(5f,1200f,true);
        rayabracofa.setTextureRegion(Assets.img_negro, false);
        rayabracofa.setPosition(1800f *AppSettings.getWorldPositionXRatio(), (0f * AppSettings.getWorldPositionYRatio()) - (rayabracofa.getHeight() / 2f));
        getStage().addActor(rayabracofa);
        // Unlike the lines above, topefin and canula are not added to the stage in this method.
        // With a ratio of 1, topefin's bottom edge sits at 70 - 12.5 = 57.5.
        topefin = new EmptyAbstractActor(25f,25f,true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(0f *AppSettings.getWorldPositionXRatio(), (70f * AppSettings.getWorldPositionYRatio()) - (topefin.getHeight() / 2f));
        canula = new EmptyAbstractActor(85f,200f,true);
        canula.setTextureRegion(Assets.img_canula, true);
        // Centred on X 210 × ratio: the 85-wide texture is shifted left by 42.5. This is the same
        // centre X used for fallos below.
        canula.setPosition(210f *AppSettings.getWorldPositionXRatio()- (canula.getWidth() / 2f), (148f * AppSettings.getWorldPositionYRatio()) - (canula.getHeight() / 2f));
        puntuacion = new PuntuacionActor(new BitmapFont());
        // Each marker is centred on its anchor using the size it reports right after construction.
        puntuacion.setPosition(10f *AppSettings.getWorldPositionXRatio()- (puntuacion.getWidth() / 2f), (540f * AppSettings.getWorldPositionYRatio()) - (puntuacion.getHeight() / 2f));
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);
        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(210f *AppSettings.getWorldPositionXRatio()- (fallos.getWidth() / 2f), (540f * AppSettings.getWorldPositionYRatio()) - (fallos.getHeight() / 2f));
        fallos.falladas = 0;
        getStage().addActor(fallos);
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(1000f *AppSettings.getWorldPositionXRatio()- (marcador.getWidth() / 2f), (1500f * AppSettings.getWorldPositionYRatio()) - (marcador.getHeight() / 2f));
        marcador.nivel = 1;
        getStage().addActor(marcador);
        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10f *AppSettings.getWorldPositionXRatio()- (balas.getWidth() / 2f), (75f * AppSettings.getWorldPositionYRatio()) - (balas.getHeight() / 2f));
        balas.balas = 0;
        getStage().addActor(balas);
        // Restore saved progress
        prefes = Gdx.app.getPreferences("nivel_cazamenor");
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor",0);
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor",0);
        prefes4 = Gdx.app.getPreferences("balas_cazamenor");
        balas.balas = prefes4.getLong("balas_cazamenor",0);
    }
    private void setUpActors(){

        // bala, pantalla and pantalla2 get no position here, so they keep whatever position the
        // constructor gives them.
        bala = new EmptyAbstractActor(35f, 35f,false);
        pantalla = new EmptyAbstractActor(35f, 35f,false);
        pantalla2 = new EmptyAbstractActor(35f, 35f,false);

        // Every actor below is 135 by 135 and starts at a Y of at least 2300 × ratio. That is
        // above every Y placed in setUpMenu, where the highest anchor is 1500. Several actors
        // share the same starting point, for example braco and braco2 at (5000, 5000).
        tiradorcarga = new Tren(135f, 135f,false);
        tiradorcarga.setPosition(2300f *AppSettings.getWorldPositionXRatio(), 2300f  *AppSettings.getWorldPositionYRatio());
        tirador2 = new Tren(135f, 135f,false);
        tirador2.setPosition(2300f *AppSettings.getWorldPositionXRatio(), 2300f  *AppSettings.getWorldPositionYRatio());
        braco = new Braco(135f, 135f,false);
        braco.setPosition(5000f *AppSettings.getWorldPositionXRatio(), 5000f  *AppSettings.getWorldPositionYRatio());
        braco2 = new Fondo(135f, 135f,false);
        braco2.setPosition(5000f *AppSettings.getWorldPositionXRatio(), 5000f  *AppSettings.getWorldPositionYRatio());
        bracoco = new Braco(135f, 135f,false);
        bracoco.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        bracofa = new Braco(135f, 135f,false);
        bracofa.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        braconada = new Braco(135f, 135f,false);
        braconada.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        braconada2 = new Braco(135f, 135f,false);
        braconada2.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        mira = new Tren(135f, 135f,false);
        mira.setPosition(4300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        pato2 = new Tren(135f, 135f,false);
        pato2.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 7300f  *AppSettings.getWorldPositionYRatio());
        pato3iz = new Tren(135f, 135f,false);
        pato3iz.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 7300f  *AppSettings.getWorldPositionYRatio());
        peonvu = new Tren(135f, 135f,false);
        peonvu.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 7300f  *AppSettings.getWorldPositionYRatio());
        perdizvuiz = new Tren(135f, 135f,false);
        perdizvuiz.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 7300f  *AppSettings.getWorldPositionYRatio());
        peonvuiz = new Tren(135f, 135f,false);
        peonvuiz.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 7300f  *AppSettings.getWorldPositionYRatio());
        peonvuiz2 = new Tren(135f, 135f,false);
        peonvuiz2.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 7300f  *AppSettings.getWorldPositionYRatio());
        peonabaiz = new Tren(135f, 135f,false);
        peonabaiz.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        peonabaiz2 = new Tren(135f, 135f,false);
        peonabaiz2.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        peonaba = new Tren(135f, 135f,false);
        peonaba.setPosition(8800f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        abatidavuiz = new Tren(135f, 135f,false);
        abatidavuiz.setPosition(8800f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        abatido2 = new Tren(135f, 135f,false);
        abatido2.setPosition(8800f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        abatido3iz = new Tren(135f, 135f,false);
        abatido3iz.setPosition(8800f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        topepieza = new Tren(135f, 135f,false);
        topepieza.setPosition(2300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        topepeon = new Fondo(135f, 135f,false);
        topepeon.setPosition(2300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        topeperdiz = new Fondo(135f, 135f,false);
        topeperdiz.setPosition(2300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        peoniz = new Fondo(135f, 135f,false);
        peoniz.setPosition(2300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        patomu2 = new Fondo(135f, 135f,false);
        patomu2.setPosition(2300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        polvo = new Fondo(135f, 135f,false);
        polvo.setPosition(2300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        rayalago2 = new Fondo(135f, 135f,false);
        rayalago2.setPosition(5300f *AppSettings.getWorldPositionXRatio(), 3700f  *AppSettings.getWorldPositionYRatio());

    }
    @Override
    public void render(float delta) {
        super.render(delta);
        // Runs after super.render, so each frame's collision check works on the state the base
        // render has just left.
        checkCollision();
    }
}
