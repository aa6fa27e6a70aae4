package com.ralmeria.piezas3;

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
 * Game screen that lays out the invisible marker lines and score counters, keeps the moving pieces
 * as fields, and checks collisions on every frame.
 */
public class Pilago_n10 extends AbstractScreen implements IScreen
{
    //ESTAS SON LAS CANUTERAS DE LA MENOR
    EmptyAbstractActor canula;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;
    Tren tiradorcarga;
    Tren tirador2;
    Braco braco;
    Braco bracoco;
    Braco bracofa;
    Braco braconada;
    Braco braconada2;
    EmptyAbstractActor bala;
    Tren abatidavuiz;
    Tren mira;
    Tren peonvu;
    Tren peonvu2;
    Tren perdizvuiz;
    Tren peonvuiz;
    Tren peonvuiz2;
    Tren pafrente;
    Tren liebreiz;
    Tren peonabaiz;
    Tren peonabaiz2;
    Tren peonaba;
    Tren peonaba2;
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
    EmptyAbstractActor rayatirador;
    //ESTO NO BORRAR
    private PuntuacionActor puntuacion;
    private MarcadorActor marcador;
    private CartuchosActor cartuchos;
    private BalasActor balas;
    private FallosActor fallos;
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;

    /**
     * Builds the screen: the black lines, the counters, and the totals loaded from preferences.
     * Every position is a design coordinate multiplied by the world ratio, so the layout scales
     * with the screen.
     */
    @Override
    public void setUpMenu() {



        /*
         * Desde estas coordenadas, se situan en base a los ejes x e y, utilizando como factor de conversion estándar
         * el valor 100, probar para ver que resultados se obtienen.
         */
        //Borrar la raya cuando el perro esta muerto

        rayamuerta = new EmptyAbstractActor(2900, 5, true);
        rayamuerta.setTextureRegion(Assets.img_negro, false);
        // Only the height is centred. The line starts at x = -600 and runs 2900 wide, so it spans
        // -600 to 2300 design units. With a ratio of 1 and a height of 5, its bottom edge sits at
        // 117 - 2.5 = 114.5.
        rayamuerta.setPosition((-600 * AppSettings.getWorldPositionXRatio())
                , (117 * AppSettings.getWorldPositionYRatio()) - rayamuerta.getHeight() / 2);
        getStage().addActor(rayamuerta);

        // This is a second horizontal line at 220, above rayamuerta. Both span the same x range.
        rayamuertaalta = new EmptyAbstractActor(2900, 5, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition((-600 * AppSettings.getWorldPositionXRatio())
                , (220 * AppSettings.getWorldPositionYRatio()) - rayamuertaalta.getHeight() / 2);
        getStage().addActor(rayamuertaalta); // rayamuerta, rayamuertalta, rayaagua 3 rayamatabuches que creo

        // Line at 110, only 7 units below rayamuerta. Changing one of these y values can make the
        // two lines overlap.
        rayaagua = new EmptyAbstractActor(2900, 5, true);
        rayaagua.setTextureRegion(Assets.img_negro, false);
        rayaagua.setPosition((-600 * AppSettings.getWorldPositionXRatio())
                , (110 * AppSettings.getWorldPositionYRatio()) - rayaagua.getHeight() / 2);
        getStage().addActor(rayaagua);

        //Borrar la raya cuando la perdiz sale volada
        rayaperdizvu = new EmptyAbstractActor(5, 2200, true);
        rayaperdizvu.setTextureRegion(Assets.img_negro, false);
        // Vertical line centred on x = 1250 and y = 0. With a ratio of 1 and a height of 2200, it
        // spans y -1100 to 1100.
        rayaperdizvu.setPosition((1250 * AppSettings.getWorldPositionXRatio()) - rayaperdizvu.getWidth() / 2
                , (0 * AppSettings.getWorldPositionYRatio()) - rayaperdizvu.getHeight() / 2);
        getStage().addActor(rayaperdizvu);

        //Borrar la raya cuando la pieza vuelve al tirador
        rayapieza = new EmptyAbstractActor(5, 1200, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        // Unlike the other lines, this one is not centred. Its lower-left corner sits at the
        // origin, so it covers x 0 to 5 and y 0 upward.
        rayapieza.setPosition((0 * AppSettings.getWorldPositionXRatio())
                , (0 * AppSettings.getWorldPositionYRatio()));
        getStage().addActor(rayapieza);

        rayabraconada = new EmptyAbstractActor(5,1200,true);
        rayabraconada.setTextureRegion(Assets.img_negro, false);
        // The vertical lines at x 1400 and 1800 are centred the same way as rayaperdizvu. Moving
        // one shifts where crossings with it are detected.
        rayabraconada.setPosition((1400 * AppSettings.getWorldPositionXRatio()) - rayabraconada.getWidth() / 2
                , (0 * AppSettings.getWorldPositionYRatio()) - rayabraconada.getHeight() / 2);
        getStage().addActor(rayabraconada);

        rayabracofa = new EmptyAbstractActor(5,1200,true);
        rayabracofa.setTextureRegion(Assets.img_negro, false);
        rayabracofa.setPosition((1800 * AppSettings.getWorldPositionXRatio()) - rayabracofa.getWidth() / 2
                , (0 * AppSettings.getWorldPositionYRatio()) - rayabracofa.getHeight() / 2);
        getStage().addActor(rayabracofa);

        topefin = new EmptyAbstractActor(25,25,true);
        topefin.setTextureRegion(Assets.img_negro, false);
        // Small 25 by 25 block near the left edge, centred vertically on y = 70.
        topefin.setPosition((0 * AppSettings.getWorldPositionXRatio())
                , (70 * AppSettings.getWorldPositionYRatio()) - topefin.getHeight() / 2);

        canula = new EmptyAbstractActor(85, 200, true);
        canula.setTextureRegion(Assets.img_canula, true);
        // The texture is set with true here, unlike the black lines, which pass false.
        canula.setPosition((210 * AppSettings.getWorldPositionXRatio()) - canula.getWidth() / 2,
        (148 * AppSettings.getWorldPositionYRatio()) - canula.getHeight() / 2);

        //Aqui pinto el marcador de puntos en pantalla. Se inicializa
        puntuacion = new PuntuacionActor(new BitmapFont());
        // Subtracting half the width and height centres each counter on its design point rather
        // than anchoring it by its corner.
        puntuacion.setPosition((10 * AppSettings.getWorldPositionXRatio()) - puntuacion.getWidth() / 2,
                (540 * AppSettings.getWorldPositionYRatio()) - puntuacion.getHeight() / 2);
        // The counters are zeroed first and then overwritten by the saved values further down. A
        // missing preference therefore still leaves a clean 0.
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        //Aqui pinto el marcador de fallos en pantalla. Se inicializa
        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition((210 * AppSettings.getWorldPositionXRatio()) - fallos.getWidth() / 2,
                (540 * AppSettings.getWorldPositionYRatio()) - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);

        //Aquí pinto el marcador de nivel en pantalla
        marcador = new MarcadorActor(new BitmapFont());
        // Placed at y = 1500, much higher than the other counters at 540 and 75.
        marcador.setPosition((1000 * AppSettings.getWorldPositionXRatio()) - marcador.getWidth() / 2,
                (1500 * AppSettings.getWorldPositionYRatio()) - marcador.getHeight() / 2);
        // The level shown is fixed at 1 here. It is not taken from the "nivel_cazamenor"
        // preferences.
        marcador.nivel = 1;
        getStage().addActor(marcador);

        //Aqui pinto el marcador de numero de balas en pantalla
        balas = new BalasActor(new BitmapFont());
        balas.setPosition((10 * AppSettings.getWorldPositionXRatio()) - balas.getWidth() / 2,
                (75 * AppSettings.getWorldPositionYRatio()) - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);

        //Aqui pinto el marcador del numero de cartuchos en pantalla
        cartuchos = new CartuchosActor(new BitmapFont());
        cartuchos.setPosition((170 * AppSettings.getWorldPositionXRatio()) - cartuchos.getWidth() / 2,
                (75 * AppSettings.getWorldPositionYRatio()) - cartuchos.getHeight() / 2);
        cartuchos.cartuchos = 0;
        getStage().addActor(cartuchos);

        //Aqui cojo memora el nivel
        prefes = Gdx.app.getPreferences("nivel_cazamenor");

       //Aqui cojo memoria los puntos
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        // Each counter is read from its own preferences file, under a key with the same name. If
        // the key is missing, getLong returns the default, so the counter stays 0. The leading
        // zeros make 00000 an octal literal, but its value is still zero.
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 00000);


        //Aqui cojo memoria los fallos
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor", 00000);

        //Aqui cojo memoria los cartuchos
        prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
        cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 00000);

        //Aqui cojo memoria las balas
        prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
        balas.balas = prefes5.getLong("tiros_cazamenor", 00000);
    }

    /**
     * Creates the moving pieces at fixed start positions. Most are parked at coordinates such as
     * 5000, 7300 or 8800 design units. These lie beyond the -600 to 2300 span covered by the
     * horizontal lines.
     */
    private void setUpActors()
    {
        //ESTO TAMBIEN SON ACTORES LOS MOVIMIENTOS DE LOS CANUTEROS O IMAGENES QUE APARECEN EN SÚ SITIO
        bala = new EmptyAbstractActor(35, 35, false);
        rayatirador = new EmptyAbstractActor(35, 35, false);
        pantalla = new EmptyAbstractActor(35, 35, false);
        pantalla2 = new EmptyAbstractActor(35, 35, false);

        //aqui el tirador
        tiradorcarga = new Tren(135,135,false);
        // Here the ratio comes first in the multiplication, unlike the other calls. The result is
        // the same: 2300 scaled on both axes.
        tiradorcarga.setPosition(
                (AppSettings.getWorldPositionXRatio()) * 2300,
                (AppSettings.getWorldPositionYRatio()) * 2300);

        tirador2 = new Tren(135,135,false);
        tirador2.setPosition(
                (AppSettings.getWorldPositionXRatio()) * 2300,
                (AppSettings.getWorldPositionYRatio()) * 2300);

        //INICIALIZAR LOS MOVIMIENTOS INICIALES
        //perro que sale
        braco = new Braco(135,135,false);
        // braco starts at (5000, 5000), further out than the other Braco instances, which share
        // (1300, 3300).
        braco.setPosition(
                (5000 * AppSettings.getWorldPositionXRatio()),
                (5000 * AppSettings.getWorldPositionYRatio()));

        bracoco = new Braco(135,135,false);
        bracoco.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        bracofa = new Braco(135,135,false);
        bracofa.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        braconada = new Braco(135,135,false);
        braconada.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        braconada2 = new Braco(135,135,false);
        braconada2.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        mira = new Tren(135,135,false);
        mira.setPosition(
                (4300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        // These Tren pieces all share the start point (1300, 7300). They only separate once
        // something moves them.
        peonvu = new Tren(135,135,false);
        peonvu.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (7300 * AppSettings.getWorldPositionYRatio()));

        peonvu2 = new Tren(135,135,false);
        peonvu2.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (7300 * AppSettings.getWorldPositionYRatio()));

        perdizvuiz = new Tren(135,135,false);
        perdizvuiz.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (7300 * AppSettings.getWorldPositionYRatio()));

        peonvuiz = new Tren(135,135,false);
        peonvuiz.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (7300 * AppSettings.getWorldPositionYRatio()));

        peonvuiz2 = new Tren(135,135,false);
        peonvuiz2.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (7300 * AppSettings.getWorldPositionYRatio()));

        pafrente = new Tren(135,135,false);
        pafrente.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (7300 * AppSettings.getWorldPositionYRatio()));

        //liebre
        liebreiz = new Tren(135,135,false);
        liebreiz.setPosition(
                (7300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        peonabaiz = new Tren(135,135,false);
        peonabaiz.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        peonabaiz2 = new Tren(135,135,false);
        peonabaiz2.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        // The pieces from here down start at x 8800 and share y 3300.
        peonaba = new Tren(135,135,false);
        peonaba.setPosition(
                (8800 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        peonaba2 = new Tren(135,135,false);
        peonaba2.setPosition(
                (8800 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        abatidavuiz = new Tren(135,135,false);
        abatidavuiz.setPosition(
                (8800 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        paabatida = new Tren(135,135,false);
        paabatida.setPosition(
                (8800 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        //topes piezas y animales
        topepieza = new Tren(135,135,false);
        topepieza.setPosition(
                (2300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        // The Fondo pieces share the point (2300, 3300) with topepieza.
        topeperdiz = new Fondo(135,135,false);
        topeperdiz.setPosition(
                (2300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        peoniz = new Fondo(135,135,false);
        peoniz.setPosition(
                (2300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        polvo = new Fondo(135,135,false);
        polvo.setPosition(
                (2300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        rayalago = new Fondo(135,135,false);
        rayalago.setPosition(
                (2300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        rayalago2 = new Fondo(135,135,false);
        rayalago2.setPosition(
                (2300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        peonmu2 = new Fondo(135,135,false);
        peonmu2.setPosition(
                (2300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        pamuagua = new Fondo(135,135,false);
        pamuagua.setPosition(
                (2300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        perdiznula = new Tren(135,135,false);
        perdiznula.setPosition(
                (8800 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        perdiznula2 = new Tren(135,135,false);
        perdiznula2.setPosition(
                (8800 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));
    }


    @Override
    public void render(float delta)
    {
        // The base screen's render runs first, and the collision check follows on every frame.
        // Reordering these two calls changes which frame's state the check sees.
        super.render(delta);
        checkCollision();
      }

}
