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
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Game screen that draws the guide lines and score labels and loads saved counters from
 * preferences. Each frame it also runs a collision check after the base render.
 */
public class Pimata_n15 extends AbstractScreen implements IScreen {

    Braco3 braco;
    Braco bracofa;
    Braco bracoco;
    Tren peonaba;
    Tren peonaba2;
    Tren abaganso;
    Tren abatida;
    Tren abatida2;
    Tren abatido3iz;
    Tren ganso;
    Fondo peon;
    Fondo peon2;
    Tren perdiz;
    Tren perdiz2;
    Tren peonvu;
    Tren peonvu2;
    Tren peonvu2bis;
    Fondo peonmu;
    Fondo peonmu2;
    Fondo rayapeon;
    Tren peonvubis;
    Tren pato3iz;
    Tren perdizvuiz;
    Fondo perdizmuvu;
    Tren topepieza;
    Tren conejo;
    Tren mira;
    Tren tiradorcarga;
    Tren tirador2;
    Pieza matorral3;
    EmptyAbstractActor rayamatorral;
    EmptyAbstractActor rayapieza;
    EmptyAbstractActor rayaganso;
    EmptyAbstractActor rayaperdizvu;
    EmptyAbstractActor rayamuertaalta;
    EmptyAbstractActor rayamuertabaja;
    EmptyAbstractActor pieza2;
    EmptyAbstractActor canula;
    EmptyAbstractActor lineabraco;
    EmptyAbstractActor bala;
    EmptyAbstractActor topefin;
    EmptyAbstractActor topeperdiz;
    private MarcadorActor marcador;
    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private CartuchosActor cartuchos;
    private BalasActor balas;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;

    @Override
    public void setUpMenu(){




        // Every position below is given in world units and multiplied by the X or Y ratio.
        // Subtracting half the height centres the line on the target y. For this line, that means
        // y = 300 sits in the middle of its thickness.
        rayamatorral = new EmptyAbstractActor(1000, 3, true);
        rayamatorral.setTextureRegion(  Assets.img_negro, false );
        rayamatorral.setPosition( 0 * AppSettings.getWorldPositionXRatio(), 300  * AppSettings.getWorldPositionYRatio() - rayamatorral.getHeight() / 2f    );
        this.getStage().addActor(rayamatorral);

        rayaganso = new EmptyAbstractActor(1000, 3, true);
        rayaganso.setTextureRegion(  Assets.img_negro, false );
        rayaganso.setPosition( 0 * AppSettings.getWorldPositionXRatio(), 270  * AppSettings.getWorldPositionYRatio() - rayaganso.getHeight() / 2f    );
        this.getStage().addActor(rayaganso);

        // Both horizontal lines start at x = -100. This puts their left ends past the left edge,
        // so no gap shows at x = 0.
        rayamuertabaja = new EmptyAbstractActor(1500, 5, true);
        rayamuertabaja.setTextureRegion(  Assets.img_negro, false );
        rayamuertabaja.setPosition( - 100 * AppSettings.getWorldPositionXRatio(), 150  * AppSettings.getWorldPositionYRatio() - rayamuertabaja.getHeight() / 2f    );
        this.getStage().addActor(rayamuertabaja);

        rayamuertaalta  = new EmptyAbstractActor(1900, 5, true);
        rayamuertaalta.setTextureRegion(  Assets.img_negro, false );
        rayamuertaalta.setPosition( - 100 * AppSettings.getWorldPositionXRatio(), 210  * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2f    );
        this.getStage().addActor(rayamuertaalta);

        // This is a vertical line. Its y is 0 minus half its height, so it is centred on the
        // bottom edge and only its upper half lies above y = 0.
        rayaperdizvu = new EmptyAbstractActor(5, 1200, true);
        rayaperdizvu.setTextureRegion(  Assets.img_negro, false );
        rayaperdizvu.setPosition( 1250 * AppSettings.getWorldPositionXRatio(), 0  * AppSettings.getWorldPositionYRatio() - rayaperdizvu.getHeight() / 2f    );
        this.getStage().addActor(rayaperdizvu);

        // Unlike the other lines, there is no centring offset here. The line's lower-left corner
        // sits exactly at the origin.
        rayapieza= new EmptyAbstractActor(5, 1200, true);
        rayapieza.setTextureRegion(  Assets.img_negro, false );
        rayapieza.setPosition( 0 * AppSettings.getWorldPositionXRatio(), 0  * AppSettings.getWorldPositionYRatio()    );
        this.getStage().addActor(rayapieza);


        // This offset is horizontal rather than vertical. It centres the 5-wide vertical line on x
        // = 900.
        pieza2= new EmptyAbstractActor(5, 620, true);
        pieza2.setTextureRegion(  Assets.img_negro, false );
        pieza2.setPosition( 900  * AppSettings.getWorldPositionXRatio() - pieza2.getWidth() / 2f, 0  * AppSettings.getWorldPositionYRatio() );
        this.getStage().addActor(pieza2);

        // topefin y canula se preparan pero no se añaden al stage
        topefin = new EmptyAbstractActor(25, 25, true);
        topefin.setTextureRegion(  Assets.img_negro, false );
        topefin.setPosition( 0  * AppSettings.getWorldPositionXRatio(),  70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2f );

        canula = new EmptyAbstractActor(85, 200, true);
        canula.setTextureRegion(  Assets.img_canula, true );
        // Both offsets centre the image on (210, 148) rather than placing its corner there.
        canula.setPosition( 210  * AppSettings.getWorldPositionXRatio()- canula.getWidth() / 2f, 148  * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2f );



        // Each label gets its own default BitmapFont. Labels are added after the lines, and the
        // stage draws actors in insertion order, so the text appears over the lines.
        puntuacion= new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition( 10 * AppSettings.getWorldPositionXRatio()- puntuacion.getWidth() / 2f, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2f );
        // This value is only a starting value. It is replaced below by the stored score once
        // preferences are read.
        puntuacion.puntos= 0;
        this.getStage().addActor( puntuacion );

        fallos= new FallosActor(new BitmapFont());
        fallos.setPosition( 210 * AppSettings.getWorldPositionXRatio()- fallos.getWidth() / 2f, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2f );
        fallos.falladas= 0;
        this.getStage().addActor( fallos );


        marcador= new MarcadorActor(new BitmapFont());
        marcador.setPosition( 1000 * AppSettings.getWorldPositionXRatio()- marcador.getWidth() / 2f, 1500 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2f );
        // The level shown starts fixed at 1. No value from preferences is applied to it here.
        marcador.nivel= 1;
        this.getStage().addActor( marcador );

        balas = new BalasActor(new BitmapFont());
        balas.setPosition ( 10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2f, 75 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2f );
        balas.balas = 0;
        this.getStage().addActor( balas );

        cartuchos = new CartuchosActor(new BitmapFont());
        cartuchos.setPosition ( 170 * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2f, 75 * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2f );
        cartuchos.cartuchos = 0;
        this.getStage().addActor( cartuchos );



        // The labels must exist before this block, because the stored values are written straight
        // into their fields.
        prefes = Gdx.app.getPreferences( "nivel_cazamenor" );
        // Each counter lives in its own preferences file, and each file uses a key with the same
        // name as the file. getLong returns the default 0 when the key is missing, so a first run
        // shows zero for every counter.
        prefes2 = Gdx.app.getPreferences( "puntos_cazamenor" );
        puntuacion.puntos = prefes2.getLong( "puntos_cazamenor" , 0 );

        prefes3 = Gdx.app.getPreferences("fallos_cazamenor" );
        fallos.falladas = prefes3.getLong( "fallos_cazamenor" , 0 );

        prefes4 = Gdx.app.getPreferences( "cartuchos_cazamenor" );
        cartuchos.cartuchos = prefes4.getLong( "cartuchos_cazamenor" , 0 );

        prefes5 = Gdx.app.getPreferences( "tiros_cazamenor" );
        balas.balas = prefes5.getLong( "tiros_cazamenor" , 0 );

    }

    /**
     * Builds the moving pieces, each with false as its third argument, whereas the lines in
     * setUpMenu pass true. Nothing here is added to the stage.
     */
    private void setUpActors() {
        this.bala = new EmptyAbstractActor( 35, 35, false );
        this.topeperdiz = new EmptyAbstractActor( 35, 35, false );
        this.lineabraco = new EmptyAbstractActor( 35, 35, false );
        this.pantalla = new EmptyAbstractActor( 35, 35, false );
        this.pantalla2 = new EmptyAbstractActor( 35, 35, false );



        // Pieces start far outside the area the setUpMenu lines cover, which is at most about 1800
        // wide. Several pieces share the same starting point, for example both shooter pieces at
        // (2300, 2300).
        this.tiradorcarga = new Tren( 135, 135, false );
        this.tiradorcarga.setPosition( 2300 * AppSettings.getWorldPositionXRatio()          , 2300 * AppSettings.getWorldPositionYRatio());
        this.tirador2 = new Tren( 135, 135, false );
        this.tirador2.setPosition( 2300 * AppSettings.getWorldPositionXRatio()          , 2300 * AppSettings.getWorldPositionYRatio());
        this.braco = new Braco3( 135, 135, false );
        this.braco.setPosition( 5000 * AppSettings.getWorldPositionXRatio()          , 5000 * AppSettings.getWorldPositionYRatio());
        this.bracofa = new Braco( 135, 135, false );
        this.bracofa.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        this.bracoco = new Braco( 135, 135, false );
        this.bracoco.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());


        this.mira= new Tren( 135, 135, false);
        this.mira.setPosition( 4300 * AppSettings.getWorldPositionXRatio()         , 3300 * AppSettings.getWorldPositionYRatio());
        this.perdiz = new Tren( 135, 135, false );
        this.perdiz.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 7300 * AppSettings.getWorldPositionYRatio());
        this.perdiz2 = new Tren( 135, 135, false );
        this.perdiz2.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 7300 * AppSettings.getWorldPositionYRatio());
        this.peon= new Fondo(135, 135, false);
        this.peon.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 7300 * AppSettings.getWorldPositionYRatio());
        this.peon2= new Fondo(135, 135, false);
        this.peon2.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 7300 * AppSettings.getWorldPositionYRatio());

        this.perdizvuiz  = new Tren( 135, 135, false );
        this.perdizvuiz.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 7300 * AppSettings.getWorldPositionYRatio());
        this.peonvu  = new Tren( 135, 135, false );
        this.peonvu.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 7300 * AppSettings.getWorldPositionYRatio());
        this.peonvubis  = new Tren( 135, 135, false );
        this.peonvubis.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 7300 * AppSettings.getWorldPositionYRatio());

        this.peonvu2  = new Tren( 135, 135, false );
        this.peonvu2.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 7300 * AppSettings.getWorldPositionYRatio());
        this.peonvu2bis  = new Tren( 135, 135, false );
        this.peonvu2bis.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 7300 * AppSettings.getWorldPositionYRatio());

        this.conejo= new Tren( 135, 135, false );
        this.conejo.setPosition( 7300 * AppSettings.getWorldPositionXRatio()         , 3300 * AppSettings.getWorldPositionYRatio());
        this.ganso= new Tren( 135, 135, false );
        this.ganso.setPosition( 7300 * AppSettings.getWorldPositionXRatio()         , 3300 * AppSettings.getWorldPositionYRatio());

        this.pato3iz= new Tren( 135, 135, false );
        this.pato3iz.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 7300 * AppSettings.getWorldPositionYRatio());

        this.abatida= new Tren( 135, 135, false );
        this.abatida.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        this.abatida2= new Tren( 135, 135, false );
        this.abatida2.setPosition( 1300 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        this.peonaba= new Tren( 135, 135, false );
        this.peonaba.setPosition( 8800 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        this.peonaba2= new Tren( 135, 135, false );
        this.peonaba2.setPosition( 8800 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        this.abatido3iz= new Tren( 135, 135, false );
        this.abatido3iz.setPosition( 8800 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());

        this.abaganso= new Tren( 135, 135, false );
        this.abaganso.setPosition( 8800 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        this.topepieza= new Tren( 135, 135, false );
        this.topepieza.setPosition( 2300 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        this.perdizmuvu= new Fondo( 135, 135, false );
        this.perdizmuvu.setPosition( 2300 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        this.rayapeon= new Fondo( 135, 135, false );
        this.rayapeon.setPosition( 2300 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        this.peonmu= new Fondo( 135, 135, false );
        this.peonmu.setPosition( 2300 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        this.peonmu2= new Fondo( 135, 135, false );
        this.peonmu2.setPosition( 2300 * AppSettings.getWorldPositionXRatio()          , 3300 * AppSettings.getWorldPositionYRatio());
        // At (12300, 9300), this piece starts further out than any other.
        this.matorral3= new Pieza( 135, 135, false );
        this.matorral3.setPosition( 12300 * AppSettings.getWorldPositionXRatio()          , 9300 * AppSettings.getWorldPositionYRatio());


    }


    @Override
    public void render(float delta) {
        // The base render runs first. The collision check therefore comes after it in every frame,
        // and reordering these two calls changes what state the check sees.
        super.render(delta);


        this.checkCollision();

    }

}
