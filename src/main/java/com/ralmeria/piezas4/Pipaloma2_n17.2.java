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
 * This screen builds the lines and counters in setUpMenu and checks for collisions on every render
 * call.
 */
public class Pipaloma2_n17 extends AbstractScreen implements IScreen {

    EmptyAbstractActor topefin,  bala, lineabraco, rayaencina, rayamuertabaja, rayamuertaalta, rayapieza, pieza2, topeperdiz, pantalla, pantalla2;

    EmptyAbstractActor canula;
    
     Tren abapaloma, abapalomaiz, abapalomaiz2, abasu, abatida, mira, paloma, palomaizbis,  perdizvu, palomaiz,palomaiz2;

      Fondo rayamata;
    
    Pieza palomasubis;

   Tren topepieza;

   Braco3 braco;

  Braco bracofa, bracoco;

   Tren tiradorcarga, tirador2;

    private MarcadorActor marcador;

    private PuntuacionActor puntuacion;

    private FallosActor fallos;
    
    private BalasActor balas;
    
    private CartuchosActor cartuchos;
    
    private Preferences prefes,  prefes2, prefes3, prefes4, prefes5;

    @Override
    public void setUpMenu() {

rayaencina = new EmptyAbstractActor(3, 600, true);
        rayaencina.setTextureRegion(Assets.img_negro, false);
        // Subtracting half the width centres this 3-wide vertical line on x = 440, scaled by the
        // world ratio, instead of putting its left edge there.
        rayaencina.setPosition(440 * AppSettings.getWorldPositionXRatio() - rayaencina.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rayaencina);
        
rayamuertabaja = new EmptyAbstractActor(1500, 5, true);
        rayamuertabaja.setTextureRegion(Assets.img_negro, false);
        // Subtracting half the height centres this 5-high horizontal line on y = 150. It starts at
        // x = -100 so its left end begins to the left of x = 0.
        rayamuertabaja.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 150* AppSettings.getWorldPositionYRatio() - rayamuertabaja.getHeight() / 2);
        getStage().addActor(rayamuertabaja);
        
rayamuertaalta = new EmptyAbstractActor(1900, 5, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        // This is the same kind of line as the one above, centred on y = 210 and 400 units longer.
        rayamuertaalta.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 210* AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
        getStage().addActor(rayamuertaalta);
        
    rayapieza = new EmptyAbstractActor(5, 1200, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rayapieza);
        
    pieza2 = new EmptyAbstractActor(5, 620, true);
        pieza2.setTextureRegion(Assets.img_negro, false);
        // The 5-wide vertical line is centred on x = 900 and begins at y = 0.
        pieza2.setPosition(900 * AppSettings.getWorldPositionXRatio() - pieza2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(pieza2);
        
        // topefin and canula are set up but not added to the stage
        topefin = new EmptyAbstractActor(25, 25, true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);

    canula = new EmptyAbstractActor(85, 200, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(210 * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2, 148* AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2);
        
        
        // Each counter actor gets its own BitmapFont instance.
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio()- puntuacion.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        // This start value only matters when no saved score exists, because the stored value read
        // at the end of setUpMenu replaces it.
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);
        
        fallos = new FallosActor(new BitmapFont());
        // The misses counter shares row y = 540 with the score and is centred on x = 210.
        fallos.setPosition(210 * AppSettings.getWorldPositionXRatio()- fallos.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);
        
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(1000 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 1500 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        marcador.nivel = 1;
        getStage().addActor(marcador);
        
         
        balas = new BalasActor(new BitmapFont());
        // The shots and cartridges counters sit on a lower row at y = 75.
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 75 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);

        cartuchos = new CartuchosActor(new BitmapFont());
        cartuchos.setPosition(170 * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2, 75 * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);
        cartuchos.cartuchos = 0;
        getStage().addActor(cartuchos);  

        // Restore the saved counters
        prefes = Gdx.app.getPreferences("nivel_cazamenor");
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        // Each saved counter lives in its own preferences file, under a key with the same name. A
        // missing key reads as 0, so a first run keeps the zeros set above.
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
        prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
        cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);
        prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
        balas.balas = prefes5.getLong("tiros_cazamenor", 0);
    }

    private void setUpActors() {

        // These actors are created at 35x35 and are not given a position here.
        bala = new EmptyAbstractActor(35, 35, false);
       topeperdiz = new EmptyAbstractActor(35, 35, false);
        lineabraco = new EmptyAbstractActor(35, 35, false);
        pantalla = new EmptyAbstractActor(35, 35, false);
        pantalla2 = new EmptyAbstractActor(35, 35, false);
        
        // tiradorcarga and tirador2 both start at the same position, (2300, 2300), scaled by the
        // world ratio.
        tiradorcarga = new Tren(135, 135, false);
        tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
        
        tirador2 = new Tren(135, 135, false);
        tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
        
        braco = new Braco3(135, 135, false);
        braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(), 5000 * AppSettings.getWorldPositionYRatio());
        
        bracofa = new Braco(135, 135, false);
        bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        
        bracoco = new Braco(135, 135, false);
        bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        
        mira = new Tren(135, 135, false);
        mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        // All the paloma, palomaiz and perdizvu variants share one starting position.
        paloma = new Tren(135, 135, false);
        paloma.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        
        palomaiz = new Tren(135, 135, false);
        palomaiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        
        palomaizbis = new Tren(135, 135, false);
        palomaizbis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
           
        palomasubis = new Pieza(135, 135, false);
        palomasubis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());

        palomaiz2 = new Tren(135, 135, false);
        palomaiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());

        perdizvu = new Tren(135, 135, false);
        perdizvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());

        // The three abapaloma variants share the starting position (7300, 3300).
        abapaloma= new Tren(135, 135, false);
        abapaloma.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        
        abapalomaiz= new Tren(135, 135, false);
        abapalomaiz.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        
        abapalomaiz2= new Tren(135, 135, false);
        abapalomaiz2.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        abatida= new Tren(135, 135, false);
        abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        
        abasu= new Tren(135, 135, false);
        abasu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        
        topepieza = new Tren(135, 135, false);
        topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
       
        rayamata = new Fondo(135, 135, false);
        rayamata.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
    }

        @Override
    public void render(float delta) {

        // Collisions are checked after the base render on every frame, so they see the positions
        // that call leaves behind.
        super.render(delta);

        checkCollision();

    }
    
}
