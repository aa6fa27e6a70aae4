package com.ralmeria.piezas2;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Braco;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Screen that stacks a black cover, scrolling backgrounds, a dog, a walking shooter and score
 * counters, then restores the counters from preferences. Stage add order is draw order, so the
 * order of the setup calls decides layering.
 */
public class Piliebre_n8 extends AbstractScreen implements IScreen
{
	// Sonidos
	Sound aleteo;
	Sound aleteo2;
	Sound disparo;
	Sound cargar;
	Sound quejido;
	Sound achu;
	Sound ladrido;
	
	// Elementos
	Fondo fondobis;
	Pieza piliebre;
	Fondo fondo;
	Pieza piliebre2;
	Braco braco1;
	Pieza piliebre2bis;
	Fondo fondo2;
	Fondo fondo2bis;
	Tren tiradoranda;
	private PuntuacionActor puntuacion;
	private FallosActor fallos;
	private MarcadorActor marcador;
	private BalasActor balas;
	private CartuchosActor cartuchos;
	EmptyAbstractActor caja;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor bala;
	Tren topepieza;
	EmptyAbstractActor pieza2;
	EmptyAbstractActor topeliebre;
	EmptyAbstractActor finliebre;
	EmptyAbstractActor perdizmu2;
	EmptyAbstractActor perdizmuvuiz;
	EmptyAbstractActor liebremu;
	EmptyAbstractActor liebremuiz;
	EmptyAbstractActor faisanmu;
	EmptyAbstractActor canula;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	EmptyAbstractActor negro;
	
	//Elementos intermedios
	Tren tiradorcarga;
	Tren tirador2;
	Tren tiradorachu;
	Braco braco;
	Braco bracoco;
	Braco bracofa;
	Braco bracomu;
	Tren mira;
	Tren perdiz2;
	Tren perdizvuiz;
	Tren faisan;
	Tren liebre;
	Tren liebre2;
	Tren liebreiz;
	Tren abatida2;
	Tren abatido;
	Tren abatidavuiz;
	EmptyAbstractActor topefin;
	EmptyAbstractActor rayapieza;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayaperdizvu;
	EmptyAbstractActor rayaliebre;
	EmptyAbstractActor rayaliebre2;
	AlphaAction alpha;
	AlphaAction alpha2;
	private AdHandler adHandler;
	private Preferences prefes;
	private Preferences prefes2;
	private Preferences prefes3;
	private Preferences prefes4;
	private Preferences prefes5;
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

	
	
	public Piliebre_n8(Game game, final String screenName, AdHandler adHandler)
	{
		super(game, screenName);
		
		// Runs first, so negro is added before every other actor and is drawn beneath all of them.
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		
		// Assigned only after all setup calls, so no setup method may use adHandler; it is still
		// null while they run.
		this.adHandler = adHandler;	
	}

	@Override
	public void setUpScreenElements()
	{
		/** -------------------
		 * PANTALLA NEGRA
		 * -------------------- */

		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		// Covers 1300 by 690 from the origin.
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0f, AppSettings.getWorldPositionYRatio() * 0f);
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		// A zero duration makes the cover fully transparent from the first stage update.
		alpha.setDuration(0);
		negro.addAction(alpha);
		getStage().addActor(negro);
		
		
		/** -------------------
		 * SONIDOS
		 * -------------------- */
		
		aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
		aleteo.setLooping(0, true);
		aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
		aleteo2.setLooping(0, true);
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);
		quejido = Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
		quejido.setLooping(0, true);
		achu = Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
		achu.setLooping(0, true);
		ladrido = Gdx.audio.newSound(Gdx.files.internal("ladrido.mp3"));
		ladrido.setLooping(0, true);
		
	}

	private void setUpPaloma()
	{
		// Fondo bis
		fondobis = new Fondo(2400, 600, true);
		// Centred on x 1200. With ratio 1 and width 2400 the left edge is 1200 - 1200 = 0. This
		// copy gets no startMoving, so it stays behind the scrolling ones.
		fondobis.setPosition(1200f * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2f, AppSettings.getWorldPositionYRatio() * 0f);
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);
		
		// Fondo
		fondo = new Fondo(2400, 600, true);
		fondo.setPosition(1200f * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2f, AppSettings.getWorldPositionYRatio() * 0f);
		fondo.setTextureRegion(Assets.img_fondo, true);
		// One fixed speed shared by fondo, fondo2, piliebre and piliebre2, so the pieces keep
		// their place on the ground while it scrolls. Changing it for one actor breaks that
		// alignment.
		float rndSpeed = -100f * AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(fondo);
		
		// Fondo 2
		fondo2 = new Fondo(2400, 606, true);
		// With ratio 1: 3650 - 1200 = 2450, so fondo2 starts 50 units after fondo ends at 2400.
		fondo2.setPosition(3650f * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2f, AppSettings.getWorldPositionYRatio() * 0f);
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(fondo2);
		
		// Pieza
		piliebre = new Pieza(10, 10, true);
		piliebre.setPosition(900f * AppSettings.getWorldPositionXRatio() - piliebre.getWidth() / 2f, 160f * AppSettings.getWorldPositionYRatio() - piliebre.getHeight() / 2f);
		// A 10 by 10 black marker. piliebre2 takes its position from it, so it must be positioned
		// first.
		piliebre.setTextureRegion(Assets.img_negro, false);
		piliebre.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(piliebre);
		
		// Pieza 2
		piliebre2 = new Pieza(26, 15, true);
		piliebre2.setY(piliebre.getY());
		// Same height as the marker, 60 units to its right. The shared speed keeps that gap.
		piliebre2.setX(piliebre.getX() + 60);
		piliebre2.setAnimation(Assets.anim_piliebre, true, true);
		piliebre2.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(piliebre2);
		
		// Braco
		braco1 = new Braco(130, 85, true);
		braco1.setPosition(200f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f, 110f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f);
		braco1.setAnimation(Assets.anim_busca, true, true);
		braco1.addListener(new ActorGestureListener()
		{
			@Override
			public void pan(InputEvent event, float x, float y, float deltaX, float deltaY)
			{
				super.pan(event, x, y, deltaX, deltaY);
				// Both drag directions move the actor vertically, since deltaX is added to y. x
				// never changes.
				getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
			}
		});
		getStage().addActor(braco1);
		
		// Tirador anda
		tiradoranda = new Tren(162, 200, true);
		tiradoranda.setPosition(90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2f, 140f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2f);
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		// Same x, y goes from 140 to 180, so the shooter climbs 40 units over 6.9 seconds.
		tiradoranda.addAction(Actions.moveTo(90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2f, 180f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2f, 6.9f));
		getStage().addActor(tiradoranda);
	}
	
	@Override
	public void setUpMenu()
	{
		/** --------------------------
		 * 		ELEMENTOS MENU
		 * ---------------------------- */
		
		// Raya muerta alta
		rayamuertaalta = new EmptyAbstractActor(1500, 5, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		// 1500 wide starting at x -100, so it spans -100 to 1400 across the screen, centred on y
		// 200.
		rayamuertaalta.setPosition(-100f * AppSettings.getWorldPositionXRatio(), 200f * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2f);
		getStage().addActor(rayamuertaalta);
		
		
		// Raya liebre
		rayaliebre = new EmptyAbstractActor(5, 1200, true);
		rayaliebre.setTextureRegion(Assets.img_negro, false);
		// Only x is scaled. y is 0 - 1200 / 2 = -600, so the line spans -600 to 600 vertically.
		rayaliebre.setPosition(1200f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0f - rayaliebre.getHeight() / 2f);
		getStage().addActor(rayaliebre);
		
		// Raya liebre2
		rayaliebre2 = new EmptyAbstractActor(5, 1200, true);
		rayaliebre2.setTextureRegion(Assets.img_negro, false);
		rayaliebre2.setPosition(1100f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0f - rayaliebre2.getHeight() / 2f);
		getStage().addActor(rayaliebre2);
		
		// Raya perdiz vu
		rayaperdizvu = new EmptyAbstractActor(5, 2200, true);
		rayaperdizvu.setTextureRegion(Assets.img_negro, false);
		// 2200 tall, so it spans -1100 to 1100, centred on the bottom edge.
		rayaperdizvu.setPosition(1150f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0f - rayaperdizvu.getHeight() / 2f);
		getStage().addActor(rayaperdizvu);
		
		// Raya pieza
		rayapieza = new EmptyAbstractActor(5, 1200, true);
		rayapieza.setTextureRegion(Assets.img_negro, false);
		rayapieza.setPosition(AppSettings.getWorldPositionXRatio() * 0f, AppSettings.getWorldPositionYRatio() * 0f);
		getStage().addActor(rayapieza);
		
		// Liebre fin
		finliebre = new EmptyAbstractActor(25, 25, true);
		finliebre.setTextureRegion(Assets.img_negro, false);
		// finliebre, topefin and canula are positioned but not added to the stage here.
		finliebre.setPosition(AppSettings.getWorldPositionXRatio() * 0f, 70f * AppSettings.getWorldPositionYRatio() - finliebre.getHeight() / 2f);
		
		// Tope fin
		topefin = new EmptyAbstractActor(25, 25, true);
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition(AppSettings.getWorldPositionXRatio() * 0f, 70f * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2f);
		
		// Cánula
		canula = new EmptyAbstractActor(85, 200, true);
		canula.setTextureRegion(Assets.img_canula, true);
		canula.setPosition(210f * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2f, 148f * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2f);
		
		// Puntuación
		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(10f * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2f, 540f * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2f);
		// This 0 lasts only until the stored value is read below. Each getLong falls back to 0
		// when its key is absent, so a first run starts every counter at zero.
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);
		
		// Fallos
		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(210f * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2f, 540f * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2f);
		fallos.falladas = 0;
		getStage().addActor(fallos);
		
		// Marcador
		marcador = new MarcadorActor(new BitmapFont());
		// y 1500 is above the 690-high area covered by negro.
		marcador.setPosition(1000f * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2f, 1500f * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2f);
		marcador.nivel = 1;
		getStage().addActor(marcador);
		
		// Balas
		balas = new BalasActor(new BitmapFont());
		balas.setPosition(10f * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2f, 75f * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2f);
		balas.balas = 0;
		getStage().addActor(balas);
		
		// Cartuchos
		cartuchos = new CartuchosActor(new BitmapFont());
		cartuchos.setPosition(170f * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2f, 75f * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2f);
		cartuchos.cartuchos = 0;
		getStage().addActor(cartuchos);
		
		//Cargar preferencias
		prefes = Gdx.app.getPreferences("nivel_cazamenor");
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
		// Each counter has its own preferences file, and the key matches the file name.
		puntuacion.puntos = prefes2.getLong("puntos_cazamenor",0);
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
		fallos.falladas = prefes3.getLong("fallos_cazamenor",0);
		prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
		cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor",0);
		prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
		balas.balas = prefes5.getLong("tiros_cazamenor",0);
	
	}
	
	/**
	 * None of these actors are added to the stage here. The shooters, dogs and game are parked at
	 * coordinates far outside the 1300 by 690 area until moved into view.
	 */
	private void setUpActors()
	{
		/** --------------------------
		 * 			ACTORES
		 * ---------------------------- */
		
		// Bala 
		bala = new EmptyAbstractActor(35, 35, false);
		
		//Pieza2
		pieza2 = new EmptyAbstractActor(35, 35, false);
		
		// Tope liebre
		topeliebre = new EmptyAbstractActor(35, 35, false);
		
		liebremuiz = new EmptyAbstractActor(35, 35, false);
		
		pantalla = new EmptyAbstractActor(35, 35, false);
		pantalla2 = new EmptyAbstractActor(35, 35, false);
		
		tiradorcarga = new Tren(135, 135, false);
		tiradorcarga.setPosition(2300f*AppSettings.getWorldPositionXRatio(), 2300f*AppSettings.getWorldPositionYRatio());

		tirador2 = new Tren(135, 135, false);
		tirador2.setPosition(2300f*AppSettings.getWorldPositionXRatio(), 2300f*AppSettings.getWorldPositionYRatio());
		
		braco = new Braco(135, 135, false);
		braco.setPosition(5000f*AppSettings.getWorldPositionXRatio(), 5000f*AppSettings.getWorldPositionYRatio());
		
		bracoco = new Braco(135, 135, false);
		bracoco.setPosition(1300*AppSettings.getWorldPositionXRatio(), 3300f*AppSettings.getWorldPositionYRatio());
		
		bracofa = new Braco(135, 135, false);
		bracofa.setPosition(1300*AppSettings.getWorldPositionXRatio(), 3300f*AppSettings.getWorldPositionYRatio());
		
		mira = new Tren(135, 135, false);
		mira.setPosition(4300*AppSettings.getWorldPositionXRatio(), 3300f*AppSettings.getWorldPositionYRatio());
		
		perdiz2 = new Tren(135, 135, false);
		perdiz2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 7300f*AppSettings.getWorldPositionYRatio());
		
		perdizvuiz = new Tren(135, 135, false);
		perdizvuiz.setPosition(1300*AppSettings.getWorldPositionXRatio(), 7300f*AppSettings.getWorldPositionYRatio());
		
		faisan = new Tren(135, 135, false);
		faisan.setPosition(1300*AppSettings.getWorldPositionXRatio(), 7300f*AppSettings.getWorldPositionYRatio());
		
		liebre = new Tren(135, 135, false);
		liebre.setPosition(7300*AppSettings.getWorldPositionXRatio(), 3300f*AppSettings.getWorldPositionYRatio());
		
		liebre2 = new Tren(135, 135, false);
		liebre2.setPosition(7300*AppSettings.getWorldPositionXRatio(), 3300f*AppSettings.getWorldPositionYRatio());
		
		liebreiz = new Tren(135, 135, false);
		liebreiz.setPosition(7300*AppSettings.getWorldPositionXRatio(), 3300f*AppSettings.getWorldPositionYRatio());
		
		abatida2 = new Tren(135, 135, false);
		abatida2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 3300f*AppSettings.getWorldPositionYRatio());
		
		abatido = new Tren(135, 135, false);
		abatido.setPosition(1300*AppSettings.getWorldPositionXRatio(), 3300f*AppSettings.getWorldPositionYRatio());
		
		abatidavuiz = new Tren(135, 135, false);
		abatidavuiz.setPosition(8800*AppSettings.getWorldPositionXRatio(), 3300f*AppSettings.getWorldPositionYRatio());
		
		topepieza = new Tren(135, 135, false);
		topepieza.setPosition(2300*AppSettings.getWorldPositionXRatio(), 3300f*AppSettings.getWorldPositionYRatio());
	
	}
	
	@Override
	public void render(float delta)
	{
		// The collision check runs every frame, after the base screen's render.
		super.render(delta);
		
		checkCollision();
	}
		
	
}
