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
 * Game screen that draws a set of thin black guide lines, restores the score counters from
 * preferences and runs a collision check after every base render.
 */
public class Pipato_n12 extends AbstractScreen implements IScreen {
	private MarcadorActor marcador;
	private BalasActor balas;
	private CartuchosActor cartuchos;
	private FallosActor fallos;
	private PuntuacionActor puntuacion;
	Tren abatido;
	Tren abatido2;
	Tren abatido3;
	Tren abatido3iz;
	Tren paabatida;
	Tren paabatida2;


	EmptyAbstractActor rayapieza;	
	EmptyAbstractActor rayabracofa;
	EmptyAbstractActor rayabraconada;
	EmptyAbstractActor rayamuerta;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayaagua;
	EmptyAbstractActor rayapato;
	Fondo rayalago;
	Fondo rayalago2;
	Fondo rayabraco2;
	EmptyAbstractActor bala;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	EmptyAbstractActor topefin;

	Braco braco;
	Braco bracoco;
	Braco bracofa;


	Braco braconada;
	Braco braconada2;
	Tren pato;
	Tren pato2;
	Tren pato3;
	Tren pato3iz;
	Tren pafrente;
	Tren pafrente2;
	Tren mira;
	Tren topepieza;
	Fondo pato3mu;
	Fondo pato3muiz;
	Fondo topepato;
	Fondo pamuagua;
	Fondo patomu2;
	Fondo polvo;
	Tren tirador2;
	Tren tiradorcarga;
	EmptyAbstractActor canula;
	private Preferences prefes;
	private Preferences prefes2;
	private Preferences prefes3;
	private Preferences prefes4;
	private Preferences prefes5;

	@Override
	public void setUpMenu() {

		// Each position is a world value times the axis ratio, minus half the actor's size, so the
		// line is centred on that value. For example, with a Y ratio of 1 this 5-high line has its
		// bottom at 117 - 2.5 = 114.5. With an X ratio of 1 the 2900-wide line runs from x = -600
		// to 2300.
		rayamuerta = new EmptyAbstractActor(2900,5, true);
		rayamuerta.setTextureRegion(Assets.img_negro, false);
		rayamuerta.setPosition (-600* AppSettings.getWorldPositionXRatio(),117*AppSettings.getWorldPositionYRatio()-rayamuerta.getHeight()/2);
		getStage().addActor(rayamuerta);	

		rayamuertaalta = new EmptyAbstractActor(2900,5, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		rayamuertaalta.setPosition (-600* AppSettings.getWorldPositionXRatio(),220*AppSettings.getWorldPositionYRatio()-rayamuertaalta.getHeight()/2);
		getStage().addActor(rayamuertaalta);	

		// This is the lowest of the three horizontal lines, at 110. The others sit at 117 and 220.
		rayaagua = new EmptyAbstractActor(2900,5, true);
		rayaagua.setTextureRegion(Assets.img_negro, false);
		rayaagua.setPosition (-600* AppSettings.getWorldPositionXRatio(),110*AppSettings.getWorldPositionYRatio()-rayaagua.getHeight()/2);
		getStage().addActor(rayaagua);	


		// This line is centred on both axes. At y = 0 its 2200 height reaches 1100 below and 1100
		// above the origin, and it is centred on x = 1250.
		rayapato = new EmptyAbstractActor(5,2200, true);
		rayapato.setTextureRegion(Assets.img_negro, false);
		rayapato.setPosition (1250* AppSettings.getWorldPositionXRatio()-rayapato.getWidth()/2,0*AppSettings.getWorldPositionYRatio()-rayapato.getHeight()/2);
		getStage().addActor(rayapato);	


		rayapieza = new EmptyAbstractActor(5,1200, true);
		rayapieza.setTextureRegion(Assets.img_negro, false);
		// Unlike the other lines, this one is not offset by half its size. Its bottom-left corner
		// sits at the origin.
		rayapieza.setPosition (0* AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
		getStage().addActor(rayapieza);			

		// These two vertical lines are centred on x = 1400 and x = 1850. Their 1200 height spans
		// -600 to 600 on y.
		rayabraconada = new EmptyAbstractActor(5,1200, true);
		rayabraconada.setTextureRegion(Assets.img_negro, false);
		rayabraconada.setPosition (1400* AppSettings.getWorldPositionXRatio()-rayabraconada.getWidth()/2,0*AppSettings.getWorldPositionYRatio()-rayabraconada.getHeight()/2);
		getStage().addActor(rayabraconada);	

		rayabracofa = new EmptyAbstractActor(5,1200, true);
		rayabracofa.setTextureRegion(Assets.img_negro, false);
		rayabracofa.setPosition (1850* AppSettings.getWorldPositionXRatio()-rayabracofa.getWidth()/2,0*AppSettings.getWorldPositionYRatio()-rayabracofa.getHeight()/2);
		getStage().addActor(rayabracofa);	

		// This is centred on y = 70 with its left edge at x = 0. This method does not add it or
		// the next actor to the stage.
		topefin = new EmptyAbstractActor(25,25, true);
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition (0* AppSettings.getWorldPositionXRatio(),70*AppSettings.getWorldPositionYRatio()-topefin.getHeight()/2);

		canula = new EmptyAbstractActor(85, 200, true);
		canula.setTextureRegion(Assets.img_canula, true);
		canula.setPosition (210* AppSettings.getWorldPositionXRatio()-canula.getWidth()/2, 148*AppSettings.getWorldPositionYRatio()-canula.getHeight()/2);

		// Each counter is first set to 0 and then overwritten from preferences below. The zero
		// only shows through when nothing is stored.
		puntuacion=new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(10* AppSettings.getWorldPositionXRatio()-puntuacion.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);	
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);
		fallos=new FallosActor(new BitmapFont());
		fallos.setPosition(210 * AppSettings.getWorldPositionXRatio()-fallos.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-fallos.getHeight()/2);	
		fallos.falladas = 0;
		getStage().addActor(fallos);
		marcador=new MarcadorActor(new BitmapFont());
		// The level is fixed at 1 here. Nothing below reads it back from the "nivel_cazamenor"
		// preferences.
		marcador.setPosition(1000* AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2, 1500*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);		
		marcador.nivel = 1;
		getStage().addActor(marcador);
		balas=new BalasActor(new BitmapFont());
		balas.setPosition(10* AppSettings.getWorldPositionXRatio()-balas.getWidth()/2, 75*AppSettings.getWorldPositionYRatio()-balas.getHeight()/2);			
		balas.balas = 0;
		getStage().addActor(balas);
		cartuchos=new CartuchosActor(new BitmapFont());
		cartuchos.setPosition(170* AppSettings.getWorldPositionXRatio()-cartuchos.getWidth()/2, 75*AppSettings.getWorldPositionYRatio()-cartuchos.getHeight()/2);	
		cartuchos.cartuchos = 0;
		getStage().addActor(cartuchos);

		// Each counter lives in its own preferences file, under a key with the same name as the
		// file. Renaming either the file or the key drops the saved value back to the default of
		// 0.
		prefes = Gdx.app.getPreferences("nivel_cazamenor");	
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
		// This must run after the counter is created above, or the assignment has no target.
		puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");	
		fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
		prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");	
		cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);	
		prefes5 = Gdx.app.getPreferences("tiros_cazamenor");	
		balas.balas = prefes5.getLong("tiros_cazamenor", 0);	

	}

	
	private void setUpActors() {

		// All actors below are only created and positioned. None are added to the stage in this
		// method.
		bala = new EmptyAbstractActor(35, 35 , false);
		pantalla= new EmptyAbstractActor(35, 35 , false);
		pantalla2= new EmptyAbstractActor(35, 35 , false);

		tiradorcarga= new Tren(135, 135 , false);
		// These starting spots are large multiples of the ratio, far outside the range the guide
		// lines cover (x up to 2300). Several actors share the same spot.
		tiradorcarga.setPosition(2300*AppSettings.getWorldPositionXRatio(), 2300* AppSettings.getWorldPositionYRatio());	
		tirador2= new Tren(135, 135 , false);
		tirador2.setPosition(2300*AppSettings.getWorldPositionXRatio(), 2300* AppSettings.getWorldPositionYRatio());	

		braco= new Braco(135, 135 , false);
		braco.setPosition(5000*AppSettings.getWorldPositionXRatio(), 5000* AppSettings.getWorldPositionYRatio());	
		bracoco= new Braco(135, 135 , false);
		bracoco.setPosition(1300*AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());	
		bracofa= new Braco(135, 135 , false);
		bracofa.setPosition(1300*AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());	
		braconada= new Braco(135, 135 , false);
		braconada.setPosition(1300*AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());	
		braconada2= new Braco(135, 135 , false);
		braconada2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());	

		mira= new Tren(135, 135 , false);
		mira.setPosition(4300 *AppSettings.getWorldPositionXRatio(), 3300*AppSettings.getWorldPositionYRatio());
		pato= new Tren(135, 135 , false);
		pato.setPosition(1300*AppSettings.getWorldPositionXRatio(), 7300*AppSettings.getWorldPositionYRatio());	
		pato2= new Tren(135, 135 , false);
		pato2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 7300*AppSettings.getWorldPositionYRatio());	
		pato3= new Tren(135, 135 , false);
		pato3.setPosition(1300*AppSettings.getWorldPositionXRatio(), 7300*AppSettings.getWorldPositionYRatio());	
		pato3iz= new Tren(135, 135 , false);
		pato3iz.setPosition(1300*AppSettings.getWorldPositionXRatio(), 7300*AppSettings.getWorldPositionYRatio());	

		pafrente= new Tren(135, 135 , false);
		pafrente.setPosition(1300*AppSettings.getWorldPositionXRatio(), 7300*AppSettings.getWorldPositionYRatio());	
		pafrente2= new Tren(135, 135 , false);
		pafrente2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 7300*AppSettings.getWorldPositionYRatio());	
		abatido= new Tren(135, 135 , false);
		abatido.setPosition(8800*AppSettings.getWorldPositionXRatio(), 3300*AppSettings.getWorldPositionYRatio());			
		abatido2= new Tren(135, 135 , false);
		abatido2.setPosition(8800*AppSettings.getWorldPositionXRatio(), 3300*AppSettings.getWorldPositionYRatio());			
		abatido3= new Tren(135, 135 , false);
		abatido3.setPosition(8800*AppSettings.getWorldPositionXRatio(), 3300*AppSettings.getWorldPositionYRatio());	
		abatido3iz= new Tren(135, 135 , false);
		abatido3iz.setPosition(8800*AppSettings.getWorldPositionXRatio(), 3300*AppSettings.getWorldPositionYRatio());			
		paabatida= new Tren(135, 135 , false);
		paabatida.setPosition(8800*AppSettings.getWorldPositionXRatio(), 3300*AppSettings.getWorldPositionYRatio());	
		paabatida2= new Tren(135, 135 , false);
		paabatida2.setPosition(8800*AppSettings.getWorldPositionXRatio(), 3300*AppSettings.getWorldPositionYRatio());	


		topepieza= new Tren(135, 135 , false);
		topepieza.setPosition(2300*AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());			
		topepato= new Fondo(135, 135 , false);
		topepato.setPosition(2300*AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());			
		polvo= new Fondo(135, 135 , false);
		polvo.setPosition(2300*AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());			
		rayalago= new Fondo(135, 135 , false);
		rayalago.setPosition(2300*AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());			
		rayalago2= new Fondo(135, 135 , false);
		rayalago2.setPosition(2300*AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());			

		pamuagua= new Fondo(135, 135 , false);
		pamuagua.setPosition(2300*AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());			
		patomu2= new Fondo(135, 135 , false);
		patomu2.setPosition(2300*AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());			
		pato3mu= new Fondo(135, 135 , false);
		pato3mu.setPosition(2300*AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());			
		pato3muiz= new Fondo(135, 135 , false);
		pato3muiz.setPosition(2300*AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());			

		rayabraco2= new Fondo(135, 135 , false);
		rayabraco2.setPosition(2300*AppSettings.getWorldPositionXRatio(), 3300* AppSettings.getWorldPositionYRatio());			
	
	}
	
	@Override
	public void render(float f) {
		// The base render runs first, so the collision check sees positions as that call left them
		// for the current frame.
		super.render(f);
		checkCollision();
	}

}
