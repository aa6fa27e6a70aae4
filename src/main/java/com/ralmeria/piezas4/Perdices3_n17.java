package com.ralmeria.piezas4;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Braco;
import com.ralmeria.models.Braco3;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Pieza4;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Screen whose scenery scrolls left at one shared speed. Its counters are restored from
 * preferences when the screen is built.
 */
public class Perdices3_n17 extends AbstractScreen implements IScreen {
	EmptyAbstractActor negro;
	Pieza4 mata;
	Pieza4 mata2;
	Pieza4 mata3;
	EmptyAbstractActor gangamu;
	EmptyAbstractActor perdizmu;
	EmptyAbstractActor perdizmuvuiz;
	EmptyAbstractActor peonmu1;
	EmptyAbstractActor peonmu2;
	EmptyAbstractActor peonmu3;
	EmptyAbstractActor caja;
	EmptyAbstractActor canula;
	EmptyAbstractActor bala;
	EmptyAbstractActor topefin;
	AlphaAction alpha;
	AlphaAction alpha2;
	EmptyAbstractActor topeperdiz;
	EmptyAbstractActor lineabraco;
	EmptyAbstractActor lineabraco2;
	EmptyAbstractActor rayamuerta;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayamuertabaja;
	EmptyAbstractActor rayapieza;
	EmptyAbstractActor pieza2;
	Tren topepieza;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor palomamu;
	Fondo rayamata;
	Fondo rayamata2;
	EmptyAbstractActor zona0;
	EmptyAbstractActor zona1;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona4;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;
	
	private MarcadorActor marcador;
	private BalasActor balas;
	private CartuchosActor cartuchos;



	Pieza4 piraya;
	Tren tiradorachu;
	Tren tirador2;
	Tren tiradorcarga;
	Tren ganga;
	Tren abaganga;
	Tren mira;
	Tren polvo;
	Tren abaculo;
	Tren paculo;
	Tren abatidavuiz;
	Tren perdizvuiz;
	Braco bracomu;
	Braco bracofa;
	Braco bracoco;
	Fondo fondo;
	Pieza peon1;
	Pieza peon2;
	Pieza peon3;
	Fondo plumas;
	Fondo fondobis;
	Fondo fondo2;
	Fondo fondo2bis;
	Braco3 braco;
	Braco braco1;
	Pieza peon1bis;
	Pieza peon2bis;
	Pieza peon3bis;


	Pieza peonanda;
	Pieza peonanda2;
	Tren peonaba1;
	Tren peonaba2;
	Tren peonaba3;


	Tren tiradoranda;

	Sound aleteo;

	Sound disparo;
	Sound cargar;
	Sound quejido;
	Sound achu;
	Sound alepa;
	private Preferences prefes;
	private Preferences prefes2;
	private Preferences prefes3;
	private Preferences prefes4;
	private Preferences prefes5;
	private PuntuacionActor puntuacion;
	private FallosActor fallos;
	private AdHandler adHandler;



	/**
	 * Stage actors draw in the order they were added. setUpPaloma therefore runs before setUpMenu,
	 * so the score counters and lines sit on top of the scenery.
	 */
	public Perdices3_n17(Game game, String screenName, AdHandler adHandler) {
		super(game, screenName);


		// Set up sprite classes
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();


		// This is assigned only after every setup call, so adHandler is still null inside any of
		// them.
		this.adHandler = adHandler;


	}



	@Override
	public void setUpScreenElements() {
		// 1300×690 full-screen layer. It is added before any other actor, so everything added
		// later draws over it.
		negro = new EmptyAbstractActor(1300f, 690f, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
		// A zero-length fade to alpha 0 makes the layer fully transparent on its first act,
		// without a visible transition.
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);

		aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
		aleteo.setLooping(0, true);
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);
		quejido = Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
		quejido.setLooping(0, true);
		achu = Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
		achu.setLooping(0, true);
		alepa = Gdx.audio.newSound(Gdx.files.internal("paloma.mp3"));
		alepa.setLooping(0, true);

	};




	private void setUpPaloma() {

		// Stationary copy of the backdrop behind the two scrolling ones. It is added first so it
		// stays underneath and fills the screen if a gap opens between them.
		fondobis = new Fondo(2400, 600, true);
		fondobis.setPosition((1200) * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);

		// Positions subtract half the width, so x is the centre. At ratio 1, 1200 − 2400/2 puts
		// the left edge at 0.
		fondo = new Fondo(2400, 600, true);
		fondo.setPosition((1200) * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
		fondo.setTextureRegion(Assets.img_fondo, true);
		// This is a fixed value, not random. Every scrolling actor below uses it, so the bush, the
		// pieces and the backdrop keep the same distances from each other while they move.
		float rndSpeed = -100 * AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(fondo);

		fondo2 = new Fondo(2400, 606, true);
		// Second backdrop tile placed after the first. At ratio 1 its left edge is 3650 − 1200 =
		// 2450, which is 50 units past the first tile's right edge at 2400.
		fondo2.setPosition((3650) * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(fondo2);

		// Thin 5×600 strip at x 1100. It scrolls at the same speed, so it stays 200 units to the
		// left of mata.
		piraya = new Pieza4(5, 600, true);
		piraya.setPosition((1100) * AppSettings.getWorldPositionXRatio() - piraya.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
		piraya.setTextureRegion(Assets.img_negro, false);
		piraya.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(piraya);

		// The three peon actors are added before mata, so mata draws over the parts that overlap
		// it. At ratio 1, peon1 spans 1297.5–1362.5 and mata spans 1260–1340.
		peon1 = new Pieza(65, 65, true);
		peon1.setPosition((1330) * AppSettings.getWorldPositionXRatio() - peon1.getWidth() / 2, (150) * AppSettings.getWorldPositionYRatio() - peon1.getHeight() / 2);
		peon1.setAnimation(Assets.anim_perdizsale01, true, true);
		peon1.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(peon1);

		peon2 = new Pieza(70, 70, true);
		peon2.setPosition((1350) * AppSettings.getWorldPositionXRatio() - peon2.getWidth() / 2, (160) * AppSettings.getWorldPositionYRatio() - peon2.getHeight() / 2);
		peon2.setAnimation(Assets.anim_perdizsale03, true, true);
		peon2.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(peon2);

		peon3 = new Pieza(65, 65, true);
		peon3.setPosition((1370) * AppSettings.getWorldPositionXRatio() - peon3.getWidth() / 2, (120) * AppSettings.getWorldPositionYRatio() - peon3.getHeight() / 2);
		peon3.setAnimation(Assets.anim_perdizsale02, true, true);
		peon3.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(peon3);

		// Scrolls with the pieces. Any speed change has to be applied here too, or the pieces
		// drift out from behind it.
		mata = new Pieza4(80, 52, true);
		mata.setPosition((1300) * AppSettings.getWorldPositionXRatio() - mata.getWidth() / 2, (145) * AppSettings.getWorldPositionYRatio() - mata.getHeight() / 2);
		mata.setTextureRegion(Assets.img_mata, true);
		mata.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(mata);

		tiradoranda = new Tren(162, 200, true);
		tiradoranda.setPosition((90) * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, (155) * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		// Only y changes here: it rises from 155 to 210 over 6.9 s while x stays at 90.
		tiradoranda.addAction(Actions.moveTo((90) * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, (210) * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2, 6.9f));
		getStage().addActor(tiradoranda);

		braco = new Braco3(130, 85, true);
		braco.setPosition((200) * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, (100) * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2);
		braco.setAnimation(Assets.anim_busca5, true, true);
		// The move takes 8.9 s and the scale-down to 0.9 takes 8.8 s, so the scaling finishes just
		// before the move ends.
		braco.addAction(Actions.sequence(Actions.parallel(Actions.moveTo((210) * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
				(250) * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 8.9f), Actions.scaleTo(0.9f, 0.9f, 8.8f))));

		getStage().addActor(braco);

	}


	@Override
	public void setUpMenu() {
		// Horizontal lines, 5 units tall, centred at y 110 and y 210, so they are 100 units apart.
		// They start at x −100 so their left ends sit past the screen edge.
		rayamuertabaja = new EmptyAbstractActor(1500, 5, true);
		rayamuertabaja.setTextureRegion(Assets.img_negro, false);
		rayamuertabaja.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio() - rayamuertabaja.getHeight() / 2);
		getStage().addActor(rayamuertabaja);

		rayamuertaalta = new EmptyAbstractActor(1900, 5, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		rayamuertaalta.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 210 * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
		getStage().addActor(rayamuertaalta);

		// Vertical line on the left edge at x 0. pieza2 is the matching line centred at x 900.
		rayapieza = new EmptyAbstractActor(5, 1200, true);
		rayapieza.setTextureRegion(Assets.img_negro, false);
		rayapieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(rayapieza);

		pieza2 = new EmptyAbstractActor(5, 620, true);
		pieza2.setTextureRegion(Assets.img_negro, false);
		pieza2.setPosition((900) * AppSettings.getWorldPositionXRatio() - pieza2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(pieza2);

		topefin = new EmptyAbstractActor(25, 25, true);
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition(0 * AppSettings.getWorldPositionXRatio(), (70) * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);

		// Canula
		canula = new EmptyAbstractActor(85, 200, true);
		canula.setTextureRegion(Assets.img_canula, true);
		canula.setPosition((210) * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2, (148) * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2);

		// Puntuacion
		puntuacion = new PuntuacionActor(new BitmapFont());
		// The counters are zeroed first and then overwritten from preferences below. Each keeps 0
		// when its key has never been saved.
		puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);

		// Fallos
		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(210 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
		fallos.falladas = 0;
		getStage().addActor(fallos);

		// Marcador
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition((1000) * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, (1500) * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
		// The level shown is always set to 1 here. It is not read from prefes.
		marcador.nivel = 1;
		getStage().addActor(marcador);

		// Balas
		balas = new BalasActor(new BitmapFont());
		balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 75 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
		balas.balas = 0;
		getStage().addActor(balas);

		// Cartuchos
		cartuchos = new CartuchosActor(new BitmapFont());
		cartuchos.setPosition(170 * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2, 75 * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);
		cartuchos.cartuchos = 0;
		getStage().addActor(cartuchos);


		// Each counter lives in its own preferences file, under a key with the same name as the
		// file. The values are read as long.
		prefes = Gdx.app.getPreferences("nivel_cazamenor");
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
		puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
		fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
		prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
		cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);
		prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
		balas.balas = prefes5.getLong("tiros_cazamenor", 0);
	}


	private void setUpActors() {


		// Creates the remaining actors without adding them to the stage, so every field holds an
		// instance once construction ends.
		bala = new EmptyAbstractActor(35, 35, false);
		topeperdiz = new EmptyAbstractActor(35, 35, false);
		lineabraco = new EmptyAbstractActor(35, 35, false);
		lineabraco2 = new EmptyAbstractActor(35, 35, false);
		rayamuerta = new EmptyAbstractActor(35, 35, false);
		pantalla = new EmptyAbstractActor(35, 35, false);
		pantalla2 = new EmptyAbstractActor(35, 35, false);

		tiradorcarga = new Tren(135, 135, false);
		// These are parked at coordinates far beyond the 1300×690 area covered by negro, so they
		// stay out of view until they are moved.
		tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
		tirador2 = new Tren(135, 135, false);
		tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
		bracofa = new Braco(135, 135, false);
		bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		bracoco = new Braco(135, 135, false);
		bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		mira = new Tren(135, 135, false);
		mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		ganga = new Tren(135, 135, false);
		ganga.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		peon1bis = new Pieza(135, 135, false);
		peon1bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		peon2bis = new Pieza(135, 135, false);
		peon2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		peon3bis = new Pieza(135, 135, false);
		peon3bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());

		peonanda = new Pieza(135, 135, false);
		peonanda.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		peonanda2 = new Pieza(135, 135, false);
		peonanda2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		paculo = new Tren(135, 135, false);
		paculo.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		perdizvuiz = new Tren(135, 135, false);
		perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		abatidavuiz = new Tren(135, 135, false);
		abatidavuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

		peonaba1 = new Tren(135, 135, false);
		peonaba1.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		peonaba2 = new Tren(135, 135, false);
		peonaba2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		peonaba3 = new Tren(135, 135, false);
		peonaba3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		abaculo = new Tren(135, 135, false);
		abaculo.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		abaganga = new Tren(135, 135, false);
		abaganga.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

		topepieza = new Tren(135, 135, false);
		topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

		rayamata = new Fondo(135, 135, false);
		rayamata.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

		rayamata2 = new Fondo(135, 135, false);
		rayamata2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	}


	@Override
	public void render(float delta) {
		super.render(delta); // Always call super method
		// Collisions are checked once per frame, after the base screen has handled this delta.
		checkCollision();
	}

}
