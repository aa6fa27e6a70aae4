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
 * Screen whose counters (points, misses, cartridges, shots) are read from persisted preferences
 * when the menu is set up, and which runs a collision check after every render.
 */
public class Pipato_n13 extends AbstractScreen implements IScreen {

    /** Variables **/
    Tren tirador2;
    Tren tiradorcarga;
    Braco braco;
    Braco bracoco;
    Braco bracofa;
    Braco braconada;
    Braco braconada2;
    Tren mira;
    Tren pato;
    Tren pato2;
    Tren pato3;
    Tren pafrente;
    Tren pafrente2;
    Tren pato3iz;
    Tren abatido;
    Tren abatido3iz;
    Tren abatido3;
    Fondo pato3mu;
    Fondo patomu2;
    Fondo pato3muiz;
    EmptyAbstractActor bala;
    Tren paabatida;
    Fondo pamuagua;
    Tren abatido2;
    private Preferences prefes, prefes2, prefes3, prefes4, prefes5;
    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private BalasActor balas;
    private CartuchosActor cartuchos;
    private MarcadorActor marcador;
    Tren topepieza;
    EmptyAbstractActor rayapato;
    EmptyAbstractActor rayapieza;
    EmptyAbstractActor rayabraconada;
    EmptyAbstractActor rayabracofa;
    Tren paabatida2;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;
    EmptyAbstractActor rayamuerta;
    Fondo rayalago2;
    Fondo rayabraco2;
    Fondo polvo;
    Fondo rayalago;
    Fondo topepato;
    EmptyAbstractActor canula;
    EmptyAbstractActor topefin;
    EmptyAbstractActor rayamuertaalta;
    EmptyAbstractActor rayaagua;

    @Override
    public void setUpMenu () {
        // Horizontal black line centred on world y=117. Subtracting half its height of 5 places
        // its middle on that y rather than its bottom edge.
        rayamuerta = new EmptyAbstractActor(2900,5,true);
        rayamuerta.setTextureRegion(Assets.img_negro, false);
        rayamuerta.setPosition(-600*AppSettings.getWorldPositionXRatio(), 117*AppSettings.getWorldPositionYRatio()-rayamuerta.getHeight()/2);
        getStage().addActor(rayamuerta);

        // Second horizontal line, centred on world y=220, built the same way as the one at y=117.
        rayamuertaalta = new EmptyAbstractActor(2900,5,true);
        rayamuertaalta .setTextureRegion(Assets.img_negro, false);
        rayamuertaalta .setPosition(-600*AppSettings.getWorldPositionXRatio(), 220*AppSettings.getWorldPositionYRatio()-rayamuertaalta .getHeight()/2);
        getStage().addActor(rayamuertaalta );

        // Horizontal line centred on world y=110, so it sits just below the one at y=117.
        rayaagua = new EmptyAbstractActor(2900,5,true);
        rayaagua.setTextureRegion(Assets.img_negro, false);
        rayaagua.setPosition(-600*AppSettings.getWorldPositionXRatio(), 110*AppSettings.getWorldPositionYRatio()-rayaagua.getHeight()/2);
        getStage().addActor(rayaagua);

        // Vertical line centred on both axes around (1250, 0). With both ratios at 1 it spans x
        // 1247.5..1252.5 and y -1100..1100, so half its length lies below y=0.
        rayapato = new EmptyAbstractActor(5,2200,true);
        rayapato.setTextureRegion(Assets.img_negro, false);
        rayapato.setPosition(1250*AppSettings.getWorldPositionXRatio()-rayapato.getWidth()/2, 0*AppSettings.getWorldPositionYRatio()-rayapato.getHeight()/2);
        getStage().addActor(rayapato);

        // Unlike the other vertical lines, this one is not centred: its lower-left corner is
        // placed at the origin.
        rayapieza = new EmptyAbstractActor(5,1200,true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
        getStage().addActor(rayapieza);

        // Vertical line centred on world x=1400.
        rayabraconada = new EmptyAbstractActor(5,1200,true);
        rayabraconada.setTextureRegion(Assets.img_negro, false);
        rayabraconada.setPosition(1400*AppSettings.getWorldPositionXRatio()-rayabraconada.getWidth()/2, 0*AppSettings.getWorldPositionYRatio()-rayabraconada.getHeight()/2);
        getStage().addActor(rayabraconada);

        // Vertical line centred on world x=1850.
        rayabracofa = new EmptyAbstractActor(5,1200,true);
        rayabracofa.setTextureRegion(Assets.img_negro, false);
        rayabracofa.setPosition(1850*AppSettings.getWorldPositionXRatio()-rayabracofa.getWidth()/2, 0*AppSettings.getWorldPositionYRatio()-rayabracofa.getHeight()/2);
        getStage().addActor(rayabracofa);

        topefin = new EmptyAbstractActor(25, 25, true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(0* AppSettings.getWorldPositionXRatio(),70*AppSettings.getWorldPositionYRatio() - topefin.getHeight()/2);

        canula = new EmptyAbstractActor(85, 200, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(210*AppSettings.getWorldPositionXRatio()-canula.getWidth()/2, 148*AppSettings.getWorldPositionYRatio()- canula.getHeight()/2);

        // Every counter gets its own BitmapFont built with the libGDX default constructor.
        puntuacion = new PuntuacionActor(new BitmapFont());
        // Subtracting half of the actor's width and height centres each counter on its scaled
        // point rather than anchoring its corner there.
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio()-puntuacion.getWidth()/2, 540*AppSettings.getWorldPositionYRatio() - puntuacion.getHeight()/2);
        puntuacion.puntos=0;
        getStage().addActor(puntuacion);

        fallos= new FallosActor(new BitmapFont());
        fallos.setPosition(210*AppSettings.getWorldPositionXRatio()-fallos.getWidth()/2, 540*AppSettings.getWorldPositionYRatio() - fallos.getHeight()/2);
        fallos.falladas=0;
        getStage().addActor(fallos);

        marcador= new MarcadorActor(new BitmapFont());
        marcador.setPosition(1000*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2, 1500*AppSettings.getWorldPositionYRatio() - marcador.getHeight()/2);
        marcador.nivel=1;
        getStage().addActor(marcador);

        balas= new BalasActor(new BitmapFont());
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio()-balas.getWidth()/2, 75*AppSettings.getWorldPositionYRatio() - balas.getHeight()/2);
        balas.balas=0;
        getStage().addActor(balas);

        cartuchos= new CartuchosActor(new BitmapFont());
        cartuchos.setPosition(170 * AppSettings.getWorldPositionXRatio()-cartuchos.getWidth()/2, 75*AppSettings.getWorldPositionYRatio() - cartuchos.getHeight()/2);
        cartuchos.cartuchos=0;
        getStage().addActor(cartuchos);

        // Each counter has its own preferences file, and it reads a key with the same name as that
        // file. A missing key yields 0, so a first run starts every counter at zero.
        prefes= Gdx.app.getPreferences("nivel_cazamenor");
        prefes2= Gdx.app.getPreferences("puntos_cazamenor");

        // This value replaces the 0 assigned when the actor was created, so the stored value is
        // what the counter shows.
        puntuacion.puntos=prefes2.getLong("puntos_cazamenor",0);

        prefes3= Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas=prefes3.getLong("fallos_cazamenor",0);

        prefes4= Gdx.app.getPreferences("cartuchos_cazamenor");
        cartuchos.cartuchos=prefes4.getLong("cartuchos_cazamenor",0);

        prefes5= Gdx.app.getPreferences("tiros_cazamenor");
        balas.balas=prefes5.getLong("tiros_cazamenor",0);
    }

    /**
     * Every actor is created with a fixed starting position scaled by the world ratios. None of
     * them is added to the stage here, so they appear only once they are added elsewhere.
     */
    private void setUpActors(){
        bala = new EmptyAbstractActor(35,35,false);
        pantalla = new EmptyAbstractActor(35,35,false);
        pantalla2 = new EmptyAbstractActor(35,35,false);
        // Several actors share the same starting coordinates, for example (1300, 7300) or (8800,
        // 3300). Moving one of them does not move the others that start at the same point.
        tiradorcarga = new Tren(135, 135, false);
        tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
        tirador2 = new Tren(135, 135, false);
        tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
        braco = new Braco(135, 135, false);
        braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(), 5000 * AppSettings.getWorldPositionYRatio());
        bracoco = new Braco(135, 135, false);
        bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        bracofa = new Braco(135, 135, false);
        bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        braconada = new Braco(135, 135, false);
        braconada.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        braconada2 = new Braco(135, 135, false);
        braconada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        mira= new Tren(135, 135, false);
        mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        pato = new Tren(135, 135, false);
        pato.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        pato2 = new Tren(135, 135, false);
        pato2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        pato3 = new Tren(135, 135, false);
        pato3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        pato3iz = new Tren(135, 135, false);
        pato3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        pafrente= new Tren(135, 135, false);
        pafrente.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        pafrente2= new Tren(135, 135, false);
        pafrente2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        abatido = new Tren(135, 135, false);
        abatido.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abatido2 = new Tren(135, 135, false);
        abatido2.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abatido3= new Tren(135, 135, false);
        abatido3.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abatido3iz= new Tren(135, 135, false);
        abatido3iz.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        paabatida = new Tren(135, 135, false);
        paabatida.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        paabatida2 = new Tren(135, 135, false);
        paabatida2.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        topepieza = new Tren(135, 135, false);
        topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        topepato = new Fondo(135, 135, false);
        topepato.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        polvo = new Fondo(135, 135, false);
        polvo.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        rayalago = new Fondo(135, 135, false);
        rayalago.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        rayalago2= new Fondo(135, 135, false);
        rayalago2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        pamuagua = new Fondo(135, 135, false);
        pamuagua.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        patomu2= new Fondo(135, 135, false);
        patomu2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        pato3mu= new Fondo(135, 135, false);
        pato3mu.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        pato3muiz= new Fondo(135, 135, false);
        pato3muiz.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        rayabraco2= new Fondo(135, 135, false);
        rayabraco2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
    }

    @Override
    public void render(float delta) {
        // checkCollision runs after the base render, so it sees the state that call leaves for
        // this frame.
        super.render(delta);
        checkCollision();
    }

}
