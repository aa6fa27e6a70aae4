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
 * Game screen for one level. setUpMenu builds the fixed black lines and the scoreboard and
 * restores the saved counters. setUpActors creates the moving actors away from the visible area.
 */
public class Pipaloma2_n16 extends AbstractScreen implements IScreen
{

	/**
	 * Each stored value lives in its own preferences file, and each file's name matches the key
	 * read from it.
	 */
	private Preferences prefes, prefes2, prefes3, prefes4, prefes5;
	
	private MarcadorActor marcador;
	private PuntuacionActor puntuacion;
	private FallosActor fallos;
	private CartuchosActor cartuchos;
	private BalasActor balas;
	

	EmptyAbstractActor canula, rayaencina, rayamuertabaja, rayamuertaalta, rayapieza, pieza2;
	EmptyAbstractActor topefin, bala, topeperdiz, lineabraco, pantalla, pantalla2;

	Tren tiradorcarga, tirador2, mira, paloma, palomaiz, palomaizbis, perdizvu, palomaiz2;
	Tren abapaloma, abapalomaiz, abapalomaiz2, abatida, abasu, topepieza;
	//En estas líneas están las variables de todos los actores de la partida
	
	Braco3 braco;
	Braco bracofa, bracoco;
	Fondo rayamata;
	Pieza palomasubis;	
	
	
		
	// Inicio CLASE Pipaloma2_n16------------------------------------------------
	@Override
	public void setUpMenu() 
	{						
		
		rayaencina = new EmptyAbstractActor(3, 600, true);
		rayaencina.setTextureRegion(Assets.img_negro, false);
		// Subtracting half the width centres the line on x = 440 in world units. At ratio 1, the
		// 3-wide line's left edge is at 438.5.
		rayaencina.setPosition((440 * AppSettings.getWorldPositionXRatio()) - (rayaencina.getWidth() / 2),
				(0 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(rayaencina);
		
		//El tamaño y posición del actor
		
		rayamuertabaja = new EmptyAbstractActor(1500, 5, true);
		rayamuertabaja.setTextureRegion(Assets.img_negro, false);
		// Starting at x = -100 pushes the left end past the screen edge, so the line runs across
		// the whole width. Subtracting half the height centres its 5-unit thickness on y = 150.
		rayamuertabaja.setPosition((-100 * AppSettings.getWorldPositionXRatio()), 
				((150 * AppSettings.getWorldPositionYRatio()) - rayamuertabaja.getHeight() / 2));		
		getStage().addActor(rayamuertabaja);
		
		/*El tamaño, posición y dibujo del actor. Para una raya negra 
		mínima solo cambio la anchura y altura según los datos, el resto 
		queda igual*/
		
		rayamuertaalta = new EmptyAbstractActor(1900, 5, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		// Same layout as the lower line, but centred on y = 210, which is 60 units higher.
		rayamuertaalta.setPosition((-100 * AppSettings.getWorldPositionXRatio()), 
				((210 * AppSettings.getWorldPositionYRatio()) - rayamuertaalta.getHeight() / 2));		
		getStage().addActor(rayamuertaalta);
		
		/*El tamaño, posición y dibujo del actor. Para una raya negra 
		mínima solo cambio la anchura y altura según los datos, el resto 
		queda igual*/
		
		rayapieza = new EmptyAbstractActor(5, 1200, true);
		rayapieza.setTextureRegion(Assets.img_negro, false);
		rayapieza.setPosition((0 * AppSettings.getWorldPositionXRatio()), 
				(0 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(rayapieza);
		
		/*El tamaño, posición y dibujo del actor. Para una raya negra 
		mínima solo cambio la anchura y altura según los datos, el resto 
		queda igual*/
		
		pieza2 = new EmptyAbstractActor(5, 620, true);
		pieza2.setTextureRegion(Assets.img_negro, false);
		pieza2.setPosition((900 *AppSettings.getWorldPositionXRatio()) - (pieza2.getWidth() / 2),
				(0 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(pieza2);
		
		//El tamaño y posición del actor
		
		topefin = new EmptyAbstractActor(25, 25, true);
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition((0 * AppSettings.getWorldPositionXRatio()), 
				((70 * AppSettings.getWorldPositionYRatio()) - topefin.getHeight() / 2));
		
		/*El tamaño, posición y dibujo del actor. Para una raya negra 
		mínima solo cambio la anchura y altura según los datos, el resto 
		queda igual*/	
		
		
		//----------------------------------------------------------------------------	
		//Imagenes	y Labels (Tiradores normales)
		
		/*Canula, marcador de número de palomas cargadas, 
	    marcadores en general y balas disponibles esta dibujada 
	    de distinta manera al no ser de tipo TextButton*/
		
		canula = new EmptyAbstractActor(85, 200, true);
		canula.setTextureRegion(Assets.img_canula, true);
		// Both axes are centred. At ratio 1, with width 85 and height 200, the lower-left corner
		// lands at (167.5, 48).
		canula.setPosition((210 * AppSettings.getWorldPositionXRatio()) - (canula.getWidth() / 2),
				(148 * AppSettings.getWorldPositionYRatio()) - (canula.getHeight() / 2));
		
		//Estos son los marcadores
				    
		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition((10 * AppSettings.getWorldPositionXRatio()) - (puntuacion.getWidth() / 2),
				(540 * AppSettings.getWorldPositionYRatio()) - (puntuacion.getHeight() / 2));
		// This is only a starting value. The stored score read at the end of setUpMenu replaces
		// it, and the same applies to the failures, bullets and cartridges below.
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);
		
		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition((210 * AppSettings.getWorldPositionXRatio()) - (fallos.getWidth() / 2),
				(540 * AppSettings.getWorldPositionYRatio()) - (fallos.getHeight() / 2));
		fallos.falladas = 0;
		getStage().addActor(fallos);
		
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition((1000 * AppSettings.getWorldPositionXRatio()) - (marcador.getWidth() / 2),
				(1500 * AppSettings.getWorldPositionYRatio()) - (marcador.getHeight() / 2));
		// This screen always shows level 1; no stored value is assigned to it.
		marcador.nivel = 1;
		getStage().addActor(marcador);
		
		balas = new BalasActor(new BitmapFont());
		balas.setPosition((10 * AppSettings.getWorldPositionXRatio()) - (balas.getWidth() / 2),
				(75 * AppSettings.getWorldPositionYRatio()) - (balas.getHeight() / 2));
		balas.balas = 0;
		getStage().addActor(balas);
		
		cartuchos = new CartuchosActor(new BitmapFont());
		cartuchos.setPosition((170 * AppSettings.getWorldPositionXRatio()) - (cartuchos.getWidth() / 2),
				(75 * AppSettings.getWorldPositionYRatio()) - (cartuchos.getHeight() / 2));
		cartuchos.cartuchos = 0;
		getStage().addActor(cartuchos);
		
		
		prefes = Gdx.app.getPreferences("nivel_cazamenor");
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
		// Each saved counter replaces the zero set on its actor above. getLong returns 0 when the
		// key is missing, so on a first run every counter starts at 0. These reads must stay after
		// the actors are built, because they write straight into the actors' fields.
		puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
		fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
		prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
		cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);
		prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
		balas.balas = prefes5.getLong("tiros_cazamenor", 0);
			
	}//Fin del public void setUpMenu()
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	//Aquí se referencian variables con actores
	
	private void setUpActors()
	{
		bala = new EmptyAbstractActor(35, 35, false);
		topeperdiz = new EmptyAbstractActor(35, 35, false);
		lineabraco = new EmptyAbstractActor(35, 35, false);
		pantalla = new EmptyAbstractActor(35, 35, false);
		pantalla2 = new EmptyAbstractActor(35, 35, false);
		
		//Los actores se crean fuera de la pantalla
		
		tiradorcarga = new Tren(135, 135, false);
		// Parked positions are scaled by the same ratios as visible ones. At ratio 1 this actor
		// sits at (2300, 2300), and several actors share each parked spot.
		tiradorcarga.setPosition((2300 * AppSettings.getWorldPositionXRatio()),
				(2300 * AppSettings.getWorldPositionYRatio()));
		
		tirador2 = new Tren(135, 135, false);
		tirador2.setPosition((2300 * AppSettings.getWorldPositionXRatio()),
				(2300 * AppSettings.getWorldPositionYRatio()));
		
		braco = new Braco3(135, 135, false);
		braco.setPosition((5000 * AppSettings.getWorldPositionXRatio()),
				(5000 * AppSettings.getWorldPositionYRatio()));
		
		bracofa = new Braco(135, 135, false);
		bracofa.setPosition((1300 * AppSettings.getWorldPositionXRatio()),
				(3300 * AppSettings.getWorldPositionYRatio()));
		
		bracoco = new Braco(135, 135, false);
		bracoco.setPosition((1300 * AppSettings.getWorldPositionXRatio()),
				(3300 * AppSettings.getWorldPositionYRatio()));
		
		mira = new Tren(135, 135, false);
		mira.setPosition((4300 * AppSettings.getWorldPositionXRatio()),
				(3300 * AppSettings.getWorldPositionYRatio()));
		
		paloma = new Tren(135, 135, false);
		paloma.setPosition((1300 * AppSettings.getWorldPositionXRatio()),
				(7300 * AppSettings.getWorldPositionYRatio()));
		
		palomaiz = new Tren(135, 135, false);
		palomaiz.setPosition((1300 * AppSettings.getWorldPositionXRatio()),
				(7300 * AppSettings.getWorldPositionYRatio()));
		
		palomaizbis = new Tren(135, 135, false);
		palomaizbis.setPosition((1300 * AppSettings.getWorldPositionXRatio()),
				(7300 * AppSettings.getWorldPositionYRatio()));
		
		palomasubis = new Pieza(135, 135, false);
		palomasubis.setPosition((1300 * AppSettings.getWorldPositionXRatio()),
				(7300 * AppSettings.getWorldPositionYRatio()));
		
		palomaiz2 = new Tren(135, 135, false);
		palomaiz2.setPosition((1300 * AppSettings.getWorldPositionXRatio()),
				(7300 * AppSettings.getWorldPositionYRatio()));
		
		perdizvu = new Tren(135, 135, false);
		perdizvu.setPosition((1300 * AppSettings.getWorldPositionXRatio()),
				(7300 * AppSettings.getWorldPositionYRatio()));
		
		abapaloma = new Tren(135, 135, false);
		abapaloma.setPosition((7300 * AppSettings.getWorldPositionXRatio()),
				(3300 * AppSettings.getWorldPositionYRatio()));
		
		abapalomaiz = new Tren(135, 135, false);
		abapalomaiz.setPosition((7300 * AppSettings.getWorldPositionXRatio()),
				(3300 * AppSettings.getWorldPositionYRatio()));
		
		abapalomaiz2 = new Tren(135, 135, false);
		abapalomaiz2.setPosition((7300 * AppSettings.getWorldPositionXRatio()),
				(3300 * AppSettings.getWorldPositionYRatio()));
		
		abatida = new Tren(135, 135, false);
		abatida.setPosition((1300 * AppSettings.getWorldPositionXRatio()),
				(3300 * AppSettings.getWorldPositionYRatio()));
		
		abasu = new Tren(135, 135, false);
		abasu.setPosition((1300 * AppSettings.getWorldPositionXRatio()),
				(3300 * AppSettings.getWorldPositionYRatio()));
		
		topepieza = new Tren(135, 135, false);
		topepieza.setPosition((2300 * AppSettings.getWorldPositionXRatio()),
				(3300 * AppSettings.getWorldPositionYRatio()));
		
		rayamata = new Fondo(135, 135, false);
		rayamata.setPosition((2300 * AppSettings.getWorldPositionXRatio()),
				(3300 * AppSettings.getWorldPositionYRatio()));
	}
	
	@Override
	public void render(float delta)
	{
		// The base screen renders first, then collisions are checked once per frame.
		super.render(delta);
		checkCollision();
		
	}
	
}
