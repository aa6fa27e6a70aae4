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
 * Game screen that lays out the guide lines, the score counters and a set of 135x135 pieces, and
 * checks collisions on every frame.
 */
public class Pimata_n14 extends AbstractScreen implements IScreen {

	private PuntuacionActor puntuacion;
	private FallosActor fallos;
	private CartuchosActor cartuchos;
	private MarcadorActor marcador;
	private BalasActor balas;
	private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;

	EmptyAbstractActor rayapieza;
    EmptyAbstractActor pieza2;
    EmptyAbstractActor canula;
    EmptyAbstractActor pantalla2;
	Braco3 braco;
	Braco bracofa;
	Braco bracoco;
	Tren tiradorcarga;	
	Tren tirador2;
	
	Tren abaganso;
	Tren abatida2;
	Tren peonaba2;
	Tren abatido3iz;
		
	
	Tren mira;
	Tren perdiz;
	Tren perdiz2;
	Fondo peon2;
	Tren perdizvuiz;
	Tren peonvu;
	Tren peonvubis;
	Tren pato3iz; 
	Tren abatida;
	Tren peonvu2;
	Tren peonvu2bis;
	
	Tren peonaba;
	
	Fondo perdizmuvu;
	
	Pieza matorral3;
	
	EmptyAbstractActor rayamatorral;
	EmptyAbstractActor rayaganso;
	EmptyAbstractActor rayamuertabaja;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayaperdizvu;
	EmptyAbstractActor topeperdiz;
	Tren topepieza;
	EmptyAbstractActor topefin;
	EmptyAbstractActor lineabraco;
	EmptyAbstractActor bala;
	EmptyAbstractActor pantalla;
	Fondo peonmu;
	Fondo peonmu2;
	Fondo rayapeon;
	Fondo peon;
	
	Tren conejo;
	Tren ganso;	
	
	/**
	 * Builds the fixed lines and the counters, then replaces each counter's starting zero with its
	 * saved value. Every position is a world coordinate times the X or Y ratio from AppSettings.
	 */
	@Override
	public void setUpMenu() {
		
    		rayamatorral = new EmptyAbstractActor(1000.0f, 3f, true);
    		rayamatorral.setTextureRegion(Assets.img_negro, false);
    		float altoTexturaagca = rayamatorral.getHeight();
    		// Half the line's height is subtracted so the line is centred on Y 300. With the
    		// height of 3 the offset is -1.5, so at a ratio of 1 the line spans 298.5 to 301.5.
    		// The offset comes from the actor's size and is not multiplied by the ratio.
    		float centroYTexturamen = -altoTexturaagca / 2;
    		rayamatorral.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 300.0f * AppSettings.getWorldPositionYRatio() + centroYTexturamen);    		
    		getStage().addActor(rayamatorral);

    		rayaganso = new EmptyAbstractActor(1000.0f, 3f, true);
    		rayaganso.setTextureRegion(Assets.img_negro, false);
    		float altoTexturaganso = rayaganso.getHeight();
    		float centroYTexturaganso = -altoTexturaganso / 2;
    		rayaganso.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 270.0f * AppSettings.getWorldPositionYRatio() + centroYTexturaganso);    		
    		getStage().addActor(rayaganso);
    		
    		rayamuertabaja = new EmptyAbstractActor(1500.0f, 5f, true);
    		rayamuertabaja.setTextureRegion(Assets.img_negro, false);    		    		
    		float altoTexturamuertabaja = rayamuertabaja.getHeight();
    		float centroYTexturamuertabaja = -altoTexturamuertabaja / 2;
    		// Starts at X -100 with a width of 1500, so it reaches past the left edge of world X
    		// 0.
    		rayamuertabaja.setPosition(-100.0f * AppSettings.getWorldPositionXRatio(), 150.0f * AppSettings.getWorldPositionYRatio() + centroYTexturamuertabaja);    		
    		getStage().addActor(rayamuertabaja);
    		
    		rayamuertaalta = new EmptyAbstractActor(1900.0f, 5f, true);
    		rayamuertaalta.setTextureRegion(Assets.img_negro, false);    		    		
    		float altoTexturamuertaalta = rayamuertaalta.getHeight();
    		float centroYTexturamuertaalta = -altoTexturamuertaalta / 2;
    		rayamuertaalta.setPosition(-100.0f * AppSettings.getWorldPositionXRatio(), 210.0f * AppSettings.getWorldPositionYRatio() + centroYTexturamuertaalta);    		
    		getStage().addActor(rayamuertaalta);
    		
    		rayaperdizvu = new EmptyAbstractActor(5f, 1200f, true);
    		rayaperdizvu.setTextureRegion(Assets.img_negro, false);    		    		
    		float altoTexturaperdizvu = rayaperdizvu.getHeight();
    		// This line is vertical (5 wide, 1200 tall), so the centring offset is -600. With Y 0
    		// it spans -600 to 600 at a ratio of 1.
    		float centroYTexturaperdizvu = - altoTexturaperdizvu / 2;
    		rayaperdizvu.setPosition(1250.0f * AppSettings.getWorldPositionXRatio(), 0.0f * AppSettings.getWorldPositionYRatio() + centroYTexturaperdizvu);    		
    		getStage().addActor(rayaperdizvu);
    		
            rayapieza = new EmptyAbstractActor(5f, 1200f, true);
    		rayapieza.setTextureRegion(Assets.img_negro, false);    		    		    		
    		// Not centred: the bottom-left corner sits at the origin.
    		rayapieza.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 0.0f * AppSettings.getWorldPositionYRatio());    		
    		getStage().addActor(rayapieza);
    		
            pieza2 = new EmptyAbstractActor(5f, 620f, true);
    		pieza2.setTextureRegion(Assets.img_negro, false);    		    		    		
    		float anchoNamorral = pieza2.getWidth();
    		float centroXNamorral = -anchoNamorral / 2;
    		// Centred horizontally instead. A width of 5 gives an offset of -2.5, so at a ratio of
    		// 1 the left edge is at 897.5 and the centre is at 900.
    		pieza2.setPosition(900.0f * AppSettings.getWorldPositionXRatio() + centroXNamorral, 0.0f * AppSettings.getWorldPositionYRatio());    		
    		getStage().addActor(pieza2);
    		
    		// topetiro
            topefin = new EmptyAbstractActor(25f, 25f, true);
    		topefin.setTextureRegion(Assets.img_negro, false);
    		// Only sized and positioned here. Unlike the lines above, it is not added to the stage
    		// in this method.
    		topefin.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 70.0f * AppSettings.getWorldPositionYRatio() - topefin.getHeight()/2);    		

    		// canula, parte negra
            canula = new EmptyAbstractActor(85f, 200f, true);
    		canula.setTextureRegion(Assets.img_canula, true);
    		// Centred on (210, 148) with its own width and height. It is not added to the stage
    		// here either.
    		canula.setPosition(210.0f * AppSettings.getWorldPositionXRatio() - canula.getWidth()/2, 148.0f * AppSettings.getWorldPositionYRatio() - canula.getHeight()/2);    		

            // PUNTUACION J1
    		puntuacion = new PuntuacionActor(new BitmapFont());
    		// Subtracting half the width and height centres the counter on (10, 540) scaled. This
    		// uses whatever size the actor reports right after it is built.
    		puntuacion.setPosition(10.0f * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth()/2, 540.0f * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight()/2);
    		// This zero is only a starting value. The saved score read further down replaces it.
    		puntuacion.puntos = 0;
    		getStage().addActor(puntuacion);
    		
    		// FALLOS_J1
    		fallos = new FallosActor(new BitmapFont());
    		fallos.setPosition(210.0f * AppSettings.getWorldPositionXRatio() - fallos.getWidth()/2, 540.0f * AppSettings.getWorldPositionYRatio() - fallos.getHeight()/2);
    		fallos.falladas = 0;
    		getStage().addActor(fallos);
    		
    		// VIA ACTUAL
    		marcador = new MarcadorActor(new BitmapFont());
    		marcador.setPosition(1000.0f * AppSettings.getWorldPositionXRatio() - marcador.getWidth()/2, 1500.0f * AppSettings.getWorldPositionYRatio() - marcador.getHeight()/2);
    		// The level counter starts at 1, not 0, and nothing saved is loaded into it here.
    		marcador.nivel = 1;
    		getStage().addActor(marcador);
    		
    		//BALAS J1
    		balas = new BalasActor(new BitmapFont());
    		balas.setPosition(10.0f * AppSettings.getWorldPositionXRatio() - balas.getWidth()/2, 75.0f * AppSettings.getWorldPositionYRatio() - balas.getHeight()/2);
    		balas.balas = 0;
    		getStage().addActor(balas);

    		//CARTUCHOS J1       		     		
    		cartuchos = new CartuchosActor(new BitmapFont());
    		cartuchos.setPosition(170.0f * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth()/2, 75.0f * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight()/2);
    		cartuchos.cartuchos = 0;
    		getStage().addActor(cartuchos);
    		
    		// Puntuacion J1, carga de lo guardado
            prefes = Gdx.app.getPreferences("nivel_cazamenor");
            prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
	        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
	        
	        // Fallos de J1, carga de lo guardado
            prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
	        fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
	        
	        // Cartuchos de J1, carga de lo guardado
            prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
	        cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);
	        
	        // Balas de J1, carga de lo guardado
            prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
	        balas.balas = prefes5.getLong("tiros_cazamenor", 0);
    }
    		    
  	/**
  	 * Creates the moving pieces, all 135x135, and sets only their size and starting position. None
  	 * are added to the stage here. Many share the same coordinates, for example (1300, 7300) or
  	 * (8800, 3300), so they overlap until something moves them.
  	 */
  	private void setUpActors() {
		bala = new EmptyAbstractActor(35.0f, 35.0f, false);
		topeperdiz = new EmptyAbstractActor(35.0f, 35.0f, false);
		lineabraco = new EmptyAbstractActor(35.0f, 35.0f, false);						
		pantalla = new EmptyAbstractActor(35.0f, 35.0f, false);
		pantalla2 = new EmptyAbstractActor(35.0f, 35.0f, false);
		tiradorcarga = new Tren(135.0f, 135.0f, false);
		tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
		tirador2 = new Tren(135.0f, 135.0f, false);
		tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
		braco = new Braco3(135.0f, 135.0f, false);
		// Placed at (5000, 5000), apart from the other arm pieces at (1300, 3300).
		braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(), 5000 * AppSettings.getWorldPositionYRatio());				
		bracofa = new Braco(135.0f, 135.0f, false);
		bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		bracoco = new Braco(135.0f, 135.0f, false);
		bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		mira = new Tren(135.0f, 135.0f, false);
		mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		
		perdiz = new Tren(135.0f, 135.0f, false);
		perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 7300 * AppSettings.getWorldPositionYRatio());
		perdiz2 = new Tren(135.0f, 135.0f, false);
		perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 7300 * AppSettings.getWorldPositionYRatio());
		peon = new Fondo(135.0f, 135.0f, false);
		peon.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 7300 * AppSettings.getWorldPositionYRatio());
		peon2 = new Fondo(135.0f, 135.0f, false);
		peon2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		perdizvuiz = new Tren(135.0f, 135.0f, false);
		perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		peonvu = new Tren(135.0f, 135.0f, false);
		peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		peonvubis = new Tren(135.0f, 135.0f, false);
		peonvubis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		peonvu2 = new Tren(135.0f, 135.0f, false);
		peonvu2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		peonvu2bis = new Tren(135.0f, 135.0f, false);
		peonvu2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		conejo = new Tren(135.0f, 135.0f, false);
		conejo.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		ganso = new Tren(135.0f, 135.0f, false);
		ganso.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	
		pato3iz = new Tren(135.0f, 135.0f, false);
		pato3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 7300 * AppSettings.getWorldPositionYRatio());
		
		abatida = new Tren(135.0f, 135.0f, false);
		abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		abatida2 = new Tren(135.0f, 135.0f, false);
		abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		
		peonaba = new Tren(135.0f, 135.0f, false);
		peonaba.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		peonaba2 = new Tren(135.0f, 135.0f, false);
		peonaba2.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		abatido3iz = new Tren(135.0f, 135.0f, false);
		abatido3iz.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		abaganso = new Tren(135.0f, 135.0f, false);
		abaganso.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		topepieza = new Tren(135.0f, 135.0f, false);
		topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		
		perdizmuvu = new Fondo(135.0f, 135.0f, false);
		perdizmuvu.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		rayapeon = new Fondo(135.0f, 135.0f, false);
		rayapeon.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());		
		
		peonmu = new Fondo(135.0f, 135.0f, false);
		peonmu.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		peonmu2 = new Fondo(135.0f, 135.0f, false);
		peonmu2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		
		matorral3 = new Pieza(135.0f, 135.0f, false);
		// Placed at (12300, 9300), the largest coordinates given to any piece.
		matorral3.setPosition(12300 * AppSettings.getWorldPositionXRatio(), 9300 * AppSettings.getWorldPositionYRatio());
	
	}	   

	@Override
	public void render(float delta) {
		// The base screen's render runs first for this delta. Collisions are then checked once per
		// frame, after it.
		super.render(delta);
		checkCollision();
	}				
	
}
