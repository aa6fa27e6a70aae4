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
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Screen that lays out guide lines and score counters in setUpMenu, and restores the counters from
 * saved preferences. Positions are world units scaled by the AppSettings X and Y ratios, while
 * sizes are passed unscaled.
 */
public class Pilago_n16 extends AbstractScreen implements IScreen {


    Tren tirador2;

    private PuntuacionActor puntuacion;
    private CartuchosActor cartuchos;
    private BalasActor balas;
    private FallosActor fallos;
    private MarcadorActor marcador;
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;

    Tren peonvu;
    Tren peonvubis;
    Tren peonvu2;
    Tren peonvu2bis;
    Tren perdizvuiz;
    Tren peonvuiz;
    Tren peonvuiz2;
    Tren pafrente;
    Tren liebreiz;
    Tren peonabaiz;
    Tren peonabaiz2;
    Tren peonaba;
    Tren peonaba2;
    Tren abatidavuiz;
    Tren paabatida;
    Tren topepieza;
    Fondo topeperdiz;
    Fondo peoniz;
    Fondo polvo;
    Fondo rayalago;
    Fondo rayalago2;
    Fondo peonmu2;
    Fondo pamuagua;

    Tren perdiznula;
    Tren perdiznula2;

    EmptyAbstractActor rayamuerta;
    EmptyAbstractActor rayamuertaalta;
    EmptyAbstractActor rayaagua;

    EmptyAbstractActor rayaperdizvu;
    EmptyAbstractActor rayapieza;
    EmptyAbstractActor rayabraconada;
    EmptyAbstractActor rayabracofa;
    EmptyAbstractActor topefin;
    EmptyAbstractActor canula;
    EmptyAbstractActor rayatirador;
    EmptyAbstractActor bala;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;

    Tren tiradorcarga;

    Braco braco;
    Braco bracoco;
    Braco bracofa;
    Braco braconada;
    Braco braconada2;

    Tren mira;


    @Override
    public void setUpMenu() {



//RAYAS





        rayamuerta = new EmptyAbstractActor(2900.0f, 5.0f, true);
        rayamuerta.setTextureRegion(Assets.img_negro, false);
        // The scaled Y is reduced by half the height, so the line is centred on it. With a Y ratio
        // of 1 this 5-unit line spans 114.5 to 119.5.
        rayamuerta.setPosition(-600.0f * AppSettings.getWorldPositionXRatio(), 117.0f * AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight() / 2);
        getStage().addActor(rayamuerta);

        rayamuertaalta = new EmptyAbstractActor(2900.0f, 5.0f, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        // Centred the same way as rayamuerta, so it ends up 103 scaled units higher.
        rayamuertaalta.setPosition(-600.0f * AppSettings.getWorldPositionXRatio(), 220.0f * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
        getStage().addActor(rayamuertaalta);

        rayaagua = new EmptyAbstractActor(2900.0f, 5.0f, true);
        rayaagua.setTextureRegion(Assets.img_negro, false);
        // Centred at 110, 7 scaled units below rayamuerta. With a ratio of 1 the two lines overlap
        // by 0.5 units.
        rayaagua.setPosition(-600.0f * AppSettings.getWorldPositionXRatio(), 110.0f * AppSettings.getWorldPositionYRatio() - rayaagua.getHeight() / 2);
        getStage().addActor(rayaagua);

        rayaperdizvu = new EmptyAbstractActor(5.0f, 2200.0f, true);
        rayaperdizvu.setTextureRegion(Assets.img_negro, false);
        // Centred on Y = 0, so half of its 2200 height lies below the origin. With a ratio of 1 it
        // spans -1100 to 1100.
        rayaperdizvu.setPosition(1250.0f * AppSettings.getWorldPositionXRatio() - rayaperdizvu.getWidth() / 2, 0.0f * AppSettings.getWorldPositionYRatio() - rayaperdizvu.getHeight() / 2);
        getStage().addActor(rayaperdizvu);

        rayapieza = new EmptyAbstractActor(5.0f, 1200.0f, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        // Unlike the other lines, this one is not offset by half its size. Its lower-left corner
        // sits at the origin.
        rayapieza.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 0.0f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rayapieza);

        rayabraconada = new EmptyAbstractActor(5.0f, 1200.0f, true);
        rayabraconada.setTextureRegion(Assets.img_negro, false);
        // Centred on X = 1400. Because of the vertical centring on 0, only the upper 600 units of
        // its height are above the origin.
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

        canula = new EmptyAbstractActor(85.0f, 200.0f, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(210.0f * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2, 148.0f * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2);

// MARCADORES ==================================================================================================================

        puntuacion = new PuntuacionActor(new BitmapFont());
        // Counters are centred on their scaled point too. At X = 10, any actor wider than 20 units
        // reaches past the left edge. A width of 100 puts its left side at -40.
        puntuacion.setPosition(10.0f * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540.0f * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        // This zero is only a placeholder until the saved value is loaded further down.
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(210.0f * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(1000.0f * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 1500 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        // The level shown is always 1 here. Nothing below replaces it.
        marcador.nivel = 1;
        getStage().addActor(marcador);

        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10.0f * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 75 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);

        cartuchos = new CartuchosActor(new BitmapFont());
        cartuchos.setPosition(170.0f * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2, 75 * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);
        cartuchos.cartuchos = 0;
        getStage().addActor(cartuchos);







//==============================================

// PREFERENCIAS ====================================================================================================

        prefes = Gdx.app.getPreferences("nivel_cazamenor");

        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        // Each file stores one long under a key equal to its own name. A missing key yields 0, so
        // a first run shows the same zeros set above.
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);

        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        // Reading the count into a long field keeps large totals from wrapping the way an int
        // would.
        fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);

        prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
        cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);

        prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
        balas.balas = prefes5.getLong("tiros_cazamenor", 0);


  }

    /**
     * Builds the movable pieces without adding any of them to the stage. Every start point is far
     * beyond the lines and counters placed in setUpMenu.
     */
    private void setUpActors(){


        // These four get a size but no position, so they stay at the actor's default location.
        bala = new EmptyAbstractActor(35.0f, 35.0f, false);

        rayatirador = new EmptyAbstractActor(35.0f, 35.0f, false);

        pantalla = new EmptyAbstractActor(35.0f, 35.0f, false);

        pantalla2 = new EmptyAbstractActor(35.0f, 35.0f, false);

        // tiradorcarga and tirador2 start at the same scaled point. Moving one does not move the
        // other.
        tiradorcarga = new Tren(135.0f, 135.0f, false);
        tiradorcarga.setPosition(AppSettings.getWorldPositionXRatio() * 2300.0f, AppSettings.getWorldPositionYRatio() * 2300.0f);


        tirador2 = new Tren(135.0f, 135.0f, false);
        tirador2.setPosition(AppSettings.getWorldPositionXRatio() * 2300.0f, AppSettings.getWorldPositionYRatio() * 2300.0f);

        braco = new Braco(135.0f, 135.0f, false);
        // braco starts at X 5000, apart from the other Braco instances, which all share the point
        // 1300, 3300.
        braco.setPosition(5000.0f * AppSettings.getWorldPositionXRatio(), 5000.0f * AppSettings.getWorldPositionYRatio());

        bracoco = new Braco(135.0f, 135.0f, false);
        bracoco.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0f, AppSettings.getWorldPositionYRatio() * 3300.0f);

        bracofa = new Braco(135.0f, 135.0f, false);
        bracofa.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0f, AppSettings.getWorldPositionYRatio() * 3300.0f);

        braconada = new Braco(135.0f, 135.0f, false);
        braconada.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0f, AppSettings.getWorldPositionYRatio() * 3300.0f);

        braconada2 = new Braco(135.0f, 135.0f, false);
        braconada2.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0f, AppSettings.getWorldPositionYRatio() * 3300.0f);

        mira = new Tren(135.0f, 135.0f, false);
        mira.setPosition(4300.0f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio()* 3300.0f);

        peonvu = new Tren(135.0f, 135.0f, false);
        // Every piece from here to pafrente starts stacked on the same point. Their Y of 7300 is
        // higher than that of any other actor.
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
        // liebreiz is the only one starting at X 7300.
        liebreiz.setPosition(7300.0f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 3300.0f);

        peonabaiz = new Tren(135.0f, 135.0f, false);
        peonabaiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0f,  AppSettings.getWorldPositionYRatio() * 3300.0f);

        peonabaiz2 = new Tren(135.0f, 135.0f, false);
        peonabaiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0f, AppSettings.getWorldPositionYRatio() * 3300.0f);


        peonaba = new Tren(135.0f, 135.0f, false);
        // The pieces at X 8800 sit farthest to the right of all the start points.
        peonaba.setPosition(8800.0f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 3300.0f);

        peonaba2 = new Tren(135.0f, 135.0f, false);
        peonaba2.setPosition(8800.0f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 3300.0f);


        abatidavuiz = new Tren(135.0f, 135.0f, false);
        abatidavuiz.setPosition(8800.0f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 3300.0f);

        paabatida = new Tren(135.0f, 135.0f, false);
        paabatida.setPosition(8800.0f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 3300.0f);

        topepieza = new Tren(135.0f, 135.0f, false);
        topepieza.setPosition(AppSettings.getWorldPositionXRatio() * 2300.0f, AppSettings.getWorldPositionYRatio() * 3300.0f);

        // The Fondo instances all share one start point with topepieza, so they overlap until each
        // is moved.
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
        // Collisions are checked once per frame, and only after the base screen's render has run
        // for that frame.
        checkCollision();
    }

}
