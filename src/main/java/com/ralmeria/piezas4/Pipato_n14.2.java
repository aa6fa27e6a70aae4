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
 * Screen that lays out thin line actors and score counters, then restores the counters from saved
 * preferences so totals carry over between sessions.
 */
public class Pipato_n14 extends AbstractScreen implements IScreen{

	EmptyAbstractActor pantalla,bala,rayamuerta,rayaagua,canula,
			topefin,rayapato,rayapieza,rayabraconada,rayabracofa, rayamuertaalta, pantalla2;

	//Marcadores
	private PuntuacionActor puntuacion;
	private  FallosActor fallos;
	private MarcadorActor marcador;
	private  BalasActor balas;
	private  CartuchosActor cartuchos;


	//Preferencias
	private Preferences prefes,prefes2,prefes3,prefes4,prefes5;

	Tren tiradorcarga, topepieza,pato2bis, pato, pato2, abatido, abatido2,abatido3,abatido3iz, paabatida, paabatida2,
			pafrente,pafrente2,mira, tirador2, patobis,pato3,pato3iz;
	Braco braco,bracoco,bracofa,braconada,braconada2;
	Fondo polvo, rayalago, rayalago2, rayabraco2,pamuagua,patomu2,pato3mu,topepato,pato3muiz;

	@Override
	public void setUpMenu() {

		//Rayas
		rayamuerta = new EmptyAbstractActor(2900f, 5, true);
		rayamuerta.setTextureRegion(Assets.img_negro,false);
		// Every position is a design coordinate times the world ratio, so layout scales with the
		// screen. Subtracting half the height centres the 5-unit line on y 117, which puts its
		// bottom edge at 117 * ratio - 2.5.
		rayamuerta.setPosition(-600 * AppSettings.getWorldPositionXRatio(), 117 * AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight()/2);
		getStage().addActor(rayamuerta);

		rayamuertaalta = new EmptyAbstractActor(2900f, 5, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro,false);
		// Same layout as the line above, centred on y 220 instead of 117.
		rayamuertaalta.setPosition(-600 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight()/2);
		getStage().addActor(rayamuertaalta);

		rayaagua = new EmptyAbstractActor(2900f, 5, true);
		rayaagua.setTextureRegion(Assets.img_negro,false);
		// Centred on y 110, which is 7 design units below the line at 117, so the two sit close
		// together.
		rayaagua.setPosition(-600 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio() - rayaagua.getHeight()/2);
		getStage().addActor(rayaagua);

		rayapato = new EmptyAbstractActor(5f, 2200, true);
		rayapato.setTextureRegion(Assets.img_negro,false);
		// Centred on x 1250, and also on y 0, so half of its 2200 height extends below zero.
		rayapato.setPosition(1250 * AppSettings.getWorldPositionXRatio() - rayapato.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio() - rayapato.getHeight()/2);
		getStage().addActor(rayapato);

		rayapieza = new EmptyAbstractActor(5f, 1200, true);
		rayapieza.setTextureRegion(Assets.img_negro,false);
		// Unlike the other vertical lines, this one is anchored by its corner at the origin rather
		// than centred.
		rayapieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(rayapieza);

		rayabraconada = new EmptyAbstractActor(5f, 1200, true);
		rayabraconada.setTextureRegion(Assets.img_negro,false);
		rayabraconada.setPosition(1400 * AppSettings.getWorldPositionXRatio() - rayabraconada.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio() - rayabraconada.getHeight()/2);
		getStage().addActor(rayabraconada);

		rayabracofa = new EmptyAbstractActor(5f, 1200, true);
		rayabracofa.setTextureRegion(Assets.img_negro,false);
		rayabracofa.setPosition(1850 * AppSettings.getWorldPositionXRatio() - rayabracofa.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio() - rayabracofa.getHeight()/2);
		getStage().addActor(rayabracofa);

		topefin = new EmptyAbstractActor(25f, 25f, true);
		topefin.setTextureRegion(Assets.img_negro,false);
		// This actor and the one below are positioned but not added to the stage here.
		topefin.setPosition(0 * AppSettings.getWorldPositionXRatio() , 70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);

		canula = new EmptyAbstractActor(85f, 200, true);
		canula.setTextureRegion(Assets.img_canula,true);
		canula.setPosition(210 * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2, 148 * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2);


		//Puntuacion
		puntuacion = new PuntuacionActor(new BitmapFont());
		// Centring uses getWidth and getHeight as the actor reports them right after construction.
		puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
		// This zero is overwritten by the saved value loaded further down. It only matters until
		// then.
		puntuacion.puntos=0;
		getStage().addActor(puntuacion);

		//fallos
		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(210 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
		fallos.falladas=0;
		getStage().addActor(fallos);

		//nivel
		marcador = new MarcadorActor(new BitmapFont());
		// Placed at y 1500, far above the other counters at 540 and 75.
		marcador.setPosition(1000 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 1500 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
		// The level starts at 1 and is not taken from the preferences read below.
		marcador.nivel=1;
		getStage().addActor(marcador);

		//balas
		balas = new BalasActor(new BitmapFont());
		balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 75 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
		balas.balas=0;
		getStage().addActor(balas);

		//cartuchos
		cartuchos = new CartuchosActor(new BitmapFont());
		cartuchos.setPosition(170 * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2, 75 * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);
		cartuchos.cartuchos=0;
		getStage().addActor(cartuchos);

		//Cargamos los datos guardados
		//Nivel
		prefes = Gdx.app.getPreferences("nivel_cazamenor");
		//puntos
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
		// Each counter has its own preferences file, and the key matches the file name. The
		// default of 0 applies when nothing has been saved yet, such as on first run.
		puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
		//fallos
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
		// Same pattern as the score: 0 when no miss count is stored.
		fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
		//cartuchos
		prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
		// Same pattern: 0 when no count is stored.
		cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);
		//balas
		prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
		// The file and key here are both "tiros_cazamenor", while the field is named balas.
		balas.balas = prefes5.getLong("tiros_cazamenor", 0);


	}

	/**
	 * Creates the moving actors and sets their start positions, but does not add any of them to
	 * the stage here.
	 */
	private void setUpActors() {

		// These three are created without a position, so they keep whatever default the class
		// gives them.
		bala = new EmptyAbstractActor(35.0f, 35.0f, false);
		pantalla = new EmptyAbstractActor(35.0f, 35.0f, false);
		pantalla2 = new EmptyAbstractActor(35.0f, 35.0f, false);


		//tiradocarga
		tiradorcarga = new Tren(135.0f, 135f, false);
		// Start coordinates such as 2300 or 3300 are far beyond those used by the lines and
		// counters. Like every other position, they are scaled by the world ratios.
		tiradorcarga.setPosition(AppSettings.getWorldPositionXRatio() * 2300,AppSettings.getWorldPositionYRatio() * 2300);
		tirador2 = new Tren(135.0f, 135f, false);
		tirador2.setPosition(AppSettings.getWorldPositionXRatio() * 2300,AppSettings.getWorldPositionYRatio() * 2300);

		//Braco
		braco = new Braco(135.0f, 135f, false);
		// Placed at 5000, 5000, unlike the other Braco actors below, which all share 1300, 3300.
		braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(),5000 * AppSettings.getWorldPositionYRatio());
		bracoco = new Braco(135.0f, 135f, false);
		bracoco.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 3300);
		bracofa = new Braco(135.0f, 135f, false);
		bracofa.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 3300);
		braconada = new Braco(135.0f, 135f, false);
		braconada.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 3300);
		braconada2 = new Braco(135.0f, 135f, false);
		braconada2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 3300);

		//Mira
		mira = new Tren(135.0f, 135f, false);
		mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300);


		//pato volando
		pato = new Tren(135.0f, 135f, false);
		// All the flying Tren actors share the same start point, 1300 by 7300.
		pato.setPosition(AppSettings.getWorldPositionXRatio() * 1300,7300 * AppSettings.getWorldPositionYRatio());
		pato2 = new Tren(135.0f, 135f, false);
		pato2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,7300 * AppSettings.getWorldPositionYRatio());
		patobis = new Tren(135.0f, 135f, false);
		patobis.setPosition(AppSettings.getWorldPositionXRatio() * 1300,7300 * AppSettings.getWorldPositionYRatio());
		pato2bis = new Tren(135.0f, 135f, false);
		pato2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300,7300 * AppSettings.getWorldPositionYRatio());
		pato3 = new Tren(135.0f, 135f, false);
		pato3.setPosition(AppSettings.getWorldPositionXRatio() * 1300,7300 * AppSettings.getWorldPositionYRatio());
		pato3iz = new Tren(135.0f, 135f, false);
		pato3iz.setPosition(AppSettings.getWorldPositionXRatio() * 1300,7300 * AppSettings.getWorldPositionYRatio());
		pafrente = new Tren(135.0f, 135f, false);
		pafrente.setPosition(AppSettings.getWorldPositionXRatio() * 1300,7300 * AppSettings.getWorldPositionYRatio());
		pafrente2 = new Tren(135.0f, 135f, false);
		pafrente2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,7300 * AppSettings.getWorldPositionYRatio());

		//pato abatido

		abatido = new Tren(135.0f, 135f, false);
		// All the abatido and paabatida actors share the same start point, 8800 by 3300.
		abatido.setPosition(8800 * AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300);
		abatido2 = new Tren(135.0f, 135f, false);
		abatido2.setPosition(8800 * AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300 );
		abatido3 = new Tren(135.0f, 135f, false);
		abatido3.setPosition(8800 * AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300);
		abatido3iz = new Tren(135.0f, 135f, false);
		abatido3iz.setPosition(8800 * AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300);

		//patacaida

		paabatida = new Tren(135.0f, 135f, false);
		paabatida.setPosition(8800 * AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300);
		paabatida2 = new Tren(135.0f, 135f, false);
		paabatida2.setPosition(8800 * AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300);



		//Top pieza 2300x 3300y

		topepieza = new Tren(135.0f, 135f, false);
		// This actor and all the Fondo actors below share the same start point, 2300 by 3300.
		topepieza.setPosition(AppSettings.getWorldPositionXRatio() * 2300,AppSettings.getWorldPositionYRatio() * 3300);
		topepato = new Fondo(135.0f, 135f, false);
		topepato.setPosition(AppSettings.getWorldPositionXRatio() * 2300,AppSettings.getWorldPositionYRatio() * 3300);
		polvo = new Fondo(135.0f, 135f, false);
		polvo.setPosition(AppSettings.getWorldPositionXRatio() * 2300,AppSettings.getWorldPositionYRatio() * 3300);
		rayalago = new Fondo(135.0f, 135f, false);
		rayalago.setPosition(AppSettings.getWorldPositionXRatio() * 2300,AppSettings.getWorldPositionYRatio() * 3300);
		rayalago2 = new Fondo(135.0f, 135f, false);
		rayalago2.setPosition(AppSettings.getWorldPositionXRatio() * 2300,AppSettings.getWorldPositionYRatio() * 3300);
		pamuagua = new Fondo(135.0f, 135f, false);
		pamuagua.setPosition(AppSettings.getWorldPositionXRatio() * 2300,AppSettings.getWorldPositionYRatio() * 3300);
		patomu2 = new Fondo(135.0f, 135f, false);
		patomu2.setPosition(AppSettings.getWorldPositionXRatio() * 2300,AppSettings.getWorldPositionYRatio() * 3300);
		pato3mu = new Fondo(135.0f, 135f, false);
		pato3mu.setPosition(AppSettings.getWorldPositionXRatio() * 2300,AppSettings.getWorldPositionYRatio() * 3300);
		pato3muiz = new Fondo(135.0f, 135f, false);
		pato3muiz.setPosition(AppSettings.getWorldPositionXRatio() * 2300,AppSettings.getWorldPositionYRatio() * 3300);
		rayabraco2 = new Fondo(135.0f, 135f, false);
		rayabraco2.setPosition(AppSettings.getWorldPositionXRatio() * 2300,AppSettings.getWorldPositionYRatio() * 3300);
	}

	@Override
	public void render(float delta) {
		// The base screen's render runs first. Collision checks then follow once per frame.
		super.render(delta);

		//Colisiones
		checkCollision();

	}

}
