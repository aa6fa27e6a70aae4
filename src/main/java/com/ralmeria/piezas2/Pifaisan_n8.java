/*
 * A libGDX screen that scrolls a background carrying a target toward braco1, then runs timed
 * chains of scene2d actions in which actors break out and fly or run while the player shoots by
 * touching. Each frame render calls checkCollision, which tests fixed pairs of actors and reacts
 * by changing the counters puntos, falladas, balas and cartuchos, spawning follow-up actors and
 * parking the handled ones far away so the test stops matching. Touch listeners on the zones,
 * cartucho, caja and the stage start shot and reload animations and send bala and mira to the
 * touch point. Counters are loaded from Preferences at start and saved before leaving, and every
 * exit switches screen and then disposes the fonts and sounds.
 */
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
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.ralmeria.juego.Nivel_8;
import com.ralmeria.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

/**
 * All state lives in fields because the anonymous listeners and Runnables built in the set-up
 * methods and in checkCollision read and reassign them long after those methods have returned.
 * getStage() and getGame() come from AbstractScreen and are used by every part of the class, and
 * several fields are swapped for new actors many times during one run of the screen.
 */
public class Pifaisan_n8 extends AbstractScreen implements IScreen {
	
	/**
	 * Stored at the end of the constructor and passed on to every screen this one opens. It is
	 * also used to show the interstitial when the points threshold in touchUp is reached.
	 */
	private AdHandler adHandler;
	/**
	 * These are once-only guards. nivelSuperado and sinMunicion are checked in the stage's
	 * touchUp, and nivelFallado is checked in the miss branch of checkCollision. Each is set to
	 * true at the moment its fade and screen switch are queued, so a later touch or frame that
	 * meets the same condition cannot queue a second switch while the first fade is still running.
	 */
	private boolean nivelSuperado, sinMunicion, nivelFallado;
	
	/**
	 * These are resting actors created when a falling actor lands or when a runner is hit. They
	 * are added to the stage for display. Among them only perdizmu is touched again: it is removed
	 * when braco reaches topeperdiz, and it is replaced each time abatida or abatidavu lands.
	 */
	EmptyAbstractActor liebremu;
	EmptyAbstractActor liebremuiz;
	EmptyAbstractActor faisanmu;
	EmptyAbstractActor perdizmu;
	EmptyAbstractActor perdizmu2;

	/**
	 * These are thin img_negro strips used only as collision lines. rayamuerta and rayamuertaalta
	 * are horizontal, at heights 158 and 220, and turn falling actors into resting ones.
	 * rayaperdizvu and rayaliebre are vertical, at x 1350 and x 1150, and end the flight of
	 * perdizvu or the run of liebre. rayapieza lies at the origin and pairs with topepieza.
	 */
	EmptyAbstractActor rayamuerta;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayaperdizvu;
	EmptyAbstractActor rayaliebre;
	EmptyAbstractActor rayapieza;
	
	/**
	 * These actors hold the game counters in public fields. The collision branches and listeners
	 * read and change those fields directly: puntuacion.puntos, fallos.falladas, balas.balas and
	 * cartuchos.cartuchos. marcador.nivel is set once and never changed afterwards.
	 */
	private MarcadorActor marcador;
	private PuntuacionActor puntuacion;
	/**
	 * Each counter actor gets its own font. disposeFonts frees all five together right after every
	 * screen switch.
	 */
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
	private FallosActor fallos;
	private BalasActor balas;
	private CartuchosActor cartuchos;

	/**
	 * These are the touch areas. Touching zona0 to zona7 or zona9 starts a shot animation on
	 * tirador2, and touching zona8 resets mira and bala. The zones are removed and re-added many
	 * times so that they always sit above actors added after them, both in draw order and in hit
	 * order.
	 */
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

	/**
	 * Most of these fields begin as parked actors made in setUpActors. A field is replaced by a
	 * real, drawn actor when a scene needs it, and by a new parked actor once its collision has
	 * been handled.
	 */
	EmptyAbstractActor pieza2;
	/**
	 * pifai is the 10 by 10 hit box that braco1 must reach. pifai2 is the animated sprite drawn 60
	 * units to its right. Both scroll at the background speed, so they keep that offset.
	 */
	Pieza pifai;
	Pieza pifai2;
	Pieza piperdiz2bis;
	/**
	 * bala is the small actor that the stage listener sends to each touch point. If it overlaps a
	 * target, checkCollision counts a hit; if it overlaps mira, it counts a miss. cartucho and
	 * caja are the reload buttons offered when rounds run low, and canula appears when cartuchos
	 * reaches 0.
	 */
	EmptyAbstractActor cartucho;
	EmptyAbstractActor caja;
	EmptyAbstractActor canula;
	EmptyAbstractActor bala;
	/**
	 * fondobis stays still behind everything. fondo and fondo2 scroll at the same speed and are
	 * always stopped and restarted together. Stopping uses a speed of 0 and restarting uses −100
	 * times the X ratio.
	 */
	Fondo fondo;
	Fondo fondo2;
	Fondo fondobis;
	Fondo fondo2bis;

	/**
	 * These Tren actors carry a public velocidad vector that several branches set. Many of them
	 * are rebuilt at each stage of the sequence. As a result a field may point to a different
	 * actor from the one first created, and the actor it pointed to before may still be on the
	 * stage.
	 */
	Tren tiradoranda;
	Tren tiradorachu;
	Tren tiradorcarga;
	Tren tirador2;
	Tren topepieza;
	/**
	 * topeperdiz and topefin are markers that the moving actors braco, bracofa and bracoco must
	 * reach. topeperdiz is placed beside a fallen perdizmu, and topefin sits at the left edge.
	 */
	EmptyAbstractActor topeperdiz;
	EmptyAbstractActor topefin;
	Tren perdiz;
	Tren perdiz2;
	/**
	 * pantalla and pantalla2 cover most of the field while no round is loaded. Because they are
	 * re-added after the zones, they lie above them.
	 */
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	Tren perdizvu;
	Tren liebre;
	Tren liebreiz;
	Tren faisan;
	Tren faisaniz;
	/**
	 * braco1, braco, bracoco, bracofa and bracomu take over from one another. Each hand-off copies
	 * the old actor's X and Y into the new one before the old field is removed or parked. The code
	 * reads coordinates from removed actors, which is possible because removing an actor from the
	 * stage does not reset its position.
	 */
	Braco braco1;
	Braco bracoco;
	Braco bracofa;
	Braco bracomu;
	Braco braco;
	/**
	 * mira is moved to each touch point by the stage listener. It starts as a parked actor and
	 * becomes a visible sight, centred at (250, 250), when zona8 is touched, when a reload
	 * finishes, or when it is moved onto tirador2.
	 */
	Tren mira;
	/**
	 * These falling actors are spawned when a shot hits. Each one falls until it meets rayamuerta
	 * or rayamuertaalta, and there it is swapped for a resting actor.
	 */
	Tren abatida;
	Tren abatida2;
	Tren abatidavu;
	Tren abatido;
	Tren abatidoiz;
	/**
	 * negro is a large img_negro actor used for every fade. It starts at alpha 0 and is re-added
	 * to the stage before each fade so that it is drawn above everything else.
	 */
	EmptyAbstractActor negro;
	AlphaAction alpha;
	AlphaAction alpha2;
	
	/**
	 * Every exit path stops and disposes all seven sounds. After any screen switch has run, none
	 * of them may be played again.
	 */
	Sound aleteo;
	Sound aleteo2;
	Sound disparo;
	Sound cargar;
	Sound quejido;
	Sound achu;
	Sound ladrido;
	
	/**
	 * There are five preference files, each storing one long under a key with the same name as the
	 * file. prefes2 to prefes5 carry puntos, falladas, cartuchos and balas between screens. prefes
	 * is only written once, when the level is completed.
	 */
	private Preferences prefes; 
	private Preferences prefes2; 
	private Preferences prefes3; 
	private Preferences prefes4; 
	private Preferences prefes5; 
	
	
	
	//Constructor
	public Pifaisan_n8(Game game, String screenName, AdHandler adHandler) {
		// Each set-up step below only fills fields and adds actors. checkCollision runs from the
		// first render and dereferences every collision partner. For that reason setUpActors gives
		// a parked actor to every field that the earlier steps do not create.
		super(game, screenName);
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		// adHandler is assigned after set-up. The code that uses it, in listeners and Runnables,
		// only runs after construction has finished.
		this.adHandler = adHandler;
		
	}
	
	//Override methods
	@Override
	public void setUpScreenElements() {
		// negro is created first, so it starts as the bottom-most actor. The zero-duration
		// AlphaAction makes it transparent on its first act. An action added before addActor
		// simply waits until the stage starts acting on the actor.
		negro=new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition((0* AppSettings.getWorldPositionXRatio()), 0 * AppSettings.getWorldPositionYRatio());
		alpha = new AlphaAction();
		alpha.setAlpha(0F);
		alpha.setDuration(0F);
		negro.addAction(alpha);
		getStage().addActor(negro);
		
		// Every sound is loaded from an internal asset file. All seven are freed together on each
		// exit, so this method must run before any code that plays them.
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
	

	private void setUpPaloma() {
		
		// This stationary copy of the background is centred at x 1200. It is added before the
		// moving copies, so it is drawn behind them.
		fondobis=new Fondo(2400, 600, true);
		fondobis.setPosition(1200*AppSettings.getWorldPositionXRatio()-fondobis.getWidth()/2, 0*AppSettings.getWorldPositionYRatio());
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);
		
		fondo=new Fondo(2400, 600, true);
		// The copy is centred at x 1200 by subtracting half its width. For example, with an X
		// ratio of 1 and a width of 2400, its left edge is at 0 and its right edge at 2400.
		fondo.setPosition(1200*AppSettings.getWorldPositionXRatio()-fondo.getWidth()/2, 0*AppSettings.getWorldPositionYRatio());
		fondo.setTextureRegion(Assets.img_fondo, true);
		// The same value is passed to fondo, fondo2, pifai and pifai2 so
		// they scroll together and keep their spacing.
		float velocidad = -100 * AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo);
		
		fondo2=new Fondo(2400, 606, true);
		// fondo2 is centred at x 3650, which is 2450 to the right of fondo's centre. With an X
		// ratio of 1 and a width of 2400, it starts at x 2450 and follows fondo at the same speed.
		fondo2.setPosition(3650*AppSettings.getWorldPositionXRatio()-fondo2.getWidth()/2, 0*AppSettings.getWorldPositionYRatio());
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo2);
		
		pifai=new Pieza(10, 10, true);
		// The hit box is centred at (900, 180). It drifts left with the background toward braco1,
		// which is centred at (200, 110). When the two meet, the braco1–pifai branch of
		// checkCollision starts the scene.
		pifai.setPosition(900*AppSettings.getWorldPositionXRatio() - pifai.getWidth() / 2, (180* AppSettings.getWorldPositionYRatio()-pifai.getHeight() / 2));
		pifai.setTextureRegion(Assets.img_negro, false);
		pifai.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(pifai);
		
		pifai2=new Pieza(49, 20, true);
		// pifai2 takes pifai's Y and sits 60 units to its right. Because both receive the same
		// speed, the visible sprite and the hit box keep that fixed offset while they scroll.
		pifai2.setY(pifai.getY());
		pifai2.setX(pifai.getX()+60);
		pifai2.setAnimation(Assets.anim_pifaisan, true, true);
		pifai2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(pifai2);
		

		// braco1 starts centred at (200, 110) with anim_busca. It is the actor whose overlap with
		// pifai starts the main sequence. Later branches rebuild braco1 for the return and the
		// exit.
		braco1 = new Braco(130, 85, true);
		braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
		braco1.setAnimation(Assets.anim_busca, true, true);
		braco1.addListener(new ActorGestureListener() {
				@Override
				public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
					super.pan(event, x, y, deltaX, deltaY);
					// A drag moves the touched actor only vertically, by the sum of the two
					// deltas. For example, a drag of 10 to the right and 4 down (deltaY −4) raises
					// it by 6, and a drag of 5 left and 5 up leaves it where it is.
					getTouchDownTarget().setPosition(getTouchDownTarget().getX(),getTouchDownTarget().getY() + deltaY+deltaX);
				}
			});
			getStage().addActor(braco1);
		// tiradoranda starts centred at (90, 155) and walks up to a centre y of 210 over 6.9
		// seconds. When braco1 reaches pifai, its position is copied into tirador2.
		tiradoranda = new Tren(162, 200, true);
		tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		tiradoranda.addAction(Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,210 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2,6.9F));
		getStage().addActor(tiradoranda);
		
	}
	
	@Override
	public void setUpMenu() {
		
		// This is a 1500 by 5 strip that starts at x −100 and is centred at y 158. When abatidavu
		// crosses it, abatidavu is turned into perdizmu and braco's tracking starts.
		rayamuerta=new EmptyAbstractActor (1500, 5, true);
		rayamuerta.setTextureRegion(Assets.img_negro, false);
		rayamuerta.setPosition(-100*AppSettings.getWorldPositionXRatio(),158* AppSettings.getWorldPositionYRatio()-rayamuerta.getHeight()/2);
		getStage().addActor(rayamuerta);
		
		// This is the same kind of strip, centred at y 220. abatida, abatida2, abatido and
		// abatidoiz land on it and become resting actors.
		rayamuertaalta=new EmptyAbstractActor (1500, 5, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		rayamuertaalta.setPosition(-100*AppSettings.getWorldPositionXRatio(),220* AppSettings.getWorldPositionYRatio()-rayamuertaalta.getHeight()/2);
		getStage().addActor(rayamuertaalta);
		
		// This is a 5 by 2200 vertical line at x 1350. Its centre is at y 0, so it spans y −1100
		// to 1100. If perdizvu reaches it, perdizvu has not been hit, because a hit parks perdizvu
		// first.
		rayaperdizvu=new EmptyAbstractActor (5, 2200, true);
		rayaperdizvu.setTextureRegion(Assets.img_negro, false);
		rayaperdizvu.setPosition(1350* AppSettings.getWorldPositionXRatio(),0* AppSettings.getWorldPositionYRatio()-rayaperdizvu.getHeight()/2);
		getStage().addActor(rayaperdizvu);
		
		// This is a vertical line at x 1150, 1200 tall and centred at y 0. If liebre touches it,
		// the same follow-up as a liebre hit runs, but without spending a round or adding points.
		rayaliebre=new EmptyAbstractActor (5, 1200, true);
		rayaliebre.setTextureRegion(Assets.img_negro, false);
		rayaliebre.setPosition(1150* AppSettings.getWorldPositionXRatio(),0* AppSettings.getWorldPositionYRatio()-rayaliebre.getHeight()/2);
		getStage().addActor(rayaliebre);	
		
		// This line stays at the origin. It only matches once a 25 by 25 topepieza has been placed
		// at x 0 after braco1's return. That match is what starts the reload-and-leave branch.
		rayapieza=new EmptyAbstractActor (5, 1200, true);
		rayapieza.setTextureRegion(Assets.img_negro, false);
		rayapieza.setPosition(0* AppSettings.getWorldPositionXRatio(),0* AppSettings.getWorldPositionYRatio());
		getStage().addActor(rayapieza);
		
		// This is a 25 by 25 marker at the left edge, centred at y 70. It is added to the stage in
		// the braco–pieza2 branch. When bracofa or bracoco reaches it, braco1 is brought back.
		topefin=new EmptyAbstractActor (25, 25, true);
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition(0* AppSettings.getWorldPositionXRatio(),70* AppSettings.getWorldPositionYRatio()-topefin.getHeight()/2);
		
		// canula is 85 by 200 and centred at (210, 148). It is added only when a reload leaves
		// cartuchos at exactly 0.
		canula=new EmptyAbstractActor (85, 200, true);
		canula.setTextureRegion(Assets.img_canula, true);
		canula.setPosition(210* AppSettings.getWorldPositionXRatio()-canula.getWidth()/2,148* AppSettings.getWorldPositionYRatio()-canula.getHeight()/2);
		
		
		// Each counter actor gets its own BitmapFont, which disposeFonts frees. The counters are
		// zeroed here, and further down their values are overwritten with the values read from
		// Preferences.
		fuentePuntos = new BitmapFont();
		puntuacion = new PuntuacionActor(fuentePuntos);
		puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2,540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
		puntuacion.puntos=0;
		getStage().addActor(puntuacion);
		
		fuenteFallos = new BitmapFont();
		fallos = new FallosActor(fuenteFallos);
		fallos.setPosition(210 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2,540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
		fallos.falladas=0;
		getStage().addActor(fallos);
		
		fuenteMarcador = new BitmapFont();
		marcador = new MarcadorActor(fuenteMarcador);
		// marcador is placed at y 1500, far above the other counters, which sit at y 540 and y 75.
		// It is removed when braco1 reaches pifai.
		marcador.setPosition(1000 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2,1500 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
		marcador.nivel=1;
		getStage().addActor(marcador);
		
		fuenteBalas = new BitmapFont();
		balas = new BalasActor(fuenteBalas);
		balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2,75 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
		balas.balas=0;
		getStage().addActor(balas);
		
		fuenteCartuchos = new BitmapFont();
		cartuchos = new CartuchosActor(fuenteCartuchos);
		cartuchos.setPosition(170 * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2,75 * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);
		cartuchos.cartuchos=0;
		getStage().addActor(cartuchos);
		
		
   	 	// prefes is only ever written with the value 8, and only when puntos reaches 28. It is
   	 	// never read in this screen.
   	 	prefes = Gdx.app.getPreferences("nivel_cazamenor");
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
		// getLong falls back to 0 when the key is missing. So on the first run all four counters
		// start at zero; otherwise they continue the totals last flushed under these keys, for
		// example a falladas of 3 carried into this screen.
		puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
		fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
		prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
		cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);
		prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
		balas.balas = prefes5.getLong("tiros_cazamenor", 0);
		
	}

	/**
	 * This gives a non-null actor to every collision partner that is not made elsewhere. These
	 * actors are built with the false flag and most of them are parked far beyond the roughly 1300
	 * by 700 area the scene uses, so checkCollision can test them from the first frame without a
	 * match. None of them is added to the stage here.
	 */
	private void setUpActors() {
		// bala, pieza2, topeperdiz, pantalla and pantalla2 are given no position. They are only
		// tested against actors parked at thousands of units away, so they cannot match.
		bala=new EmptyAbstractActor(35, 35, false);
		pieza2=new EmptyAbstractActor(35, 35, false);
		topeperdiz=new EmptyAbstractActor(35, 35, false);
		pantalla= new EmptyAbstractActor(35, 35, false);
		pantalla2= new EmptyAbstractActor(35, 35, false);
		
		// tiradorcarga and tirador2 are parked at (2300, 2300). A cartucho or caja reload copies
		// tirador2's coordinates into tiradorcarga, so these values are read if a reload starts
		// before tirador2 has been replaced.
		tiradorcarga = new Tren(135, 135, false);
		tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(),2300 * AppSettings.getWorldPositionYRatio());
		
		tirador2 = new Tren(135, 135, false);
		tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(),2300 * AppSettings.getWorldPositionYRatio());
		
		// braco is parked at (5000, 5000). It is tested against topeperdiz, pieza2 and bala, and
		// none of those can reach it there.
		braco=new Braco(135, 135, false);
		braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(),5000 * AppSettings.getWorldPositionYRatio());
		bracoco=new Braco(135, 135, false);
		bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		bracofa=new Braco(135, 135, false);
		bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		
		// mira is parked at (4300, 3300). After tiradorachu is released it is added to the stage,
		// and the stage listener then carries it to each touch.
		mira = new Tren(135, 135, false);
		mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		
		// perdiz, perdiz2 and perdizvu are parked at (1300, 7300). They only become live when the
		// scene replaces them with drawn actors that have flight actions.
		perdiz=new Tren(135, 135, false);
		perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),7300 * AppSettings.getWorldPositionYRatio());
		perdiz2=new Tren(135, 135, false);
		perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),7300 * AppSettings.getWorldPositionYRatio());
		perdizvu=new Tren(135, 135, false);
		perdizvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(),7300 * AppSettings.getWorldPositionYRatio());
		
		liebre=new Tren(135, 135, false);
		liebre.setPosition(7300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		liebreiz=new Tren(135, 135, false);
		liebreiz.setPosition(7300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		
		faisan=new Tren(135, 135, false);
		faisan.setPosition(1300 * AppSettings.getWorldPositionXRatio(),6300 * AppSettings.getWorldPositionYRatio());
		faisaniz=new Tren(135, 135, false);
		faisaniz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),6300 * AppSettings.getWorldPositionYRatio());
		
		
		// The falling actors are parked. They only match rayamuerta or rayamuertaalta after a hit
		// has replaced them with drawn ones that are given a downward move.
		abatida=new Tren(135, 135, false);
		abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		
		abatida2=new Tren(135, 135, false);
		abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		
		abatidavu=new Tren(135, 135, false);
		abatidavu.setPosition(8800 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		
		abatido=new Tren(135, 135, false);
		abatido.setPosition(1300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		
		abatidoiz=new Tren(135, 135, false);
		abatidoiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		
		// topepieza starts at (2300, 3300), well away from rayapieza at the origin. The reload
		// branch therefore cannot fire until a 25 by 25 topepieza is placed at x 0.
		topepieza=new Tren(135, 135, false);
		topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		
		
	}

	@Override
	public void render(float delta) {
		// checkCollision runs after every super.render(delta). A branch keeps firing on following
		// frames for as long as its two actors overlap. That is why every branch either moves or
		// replaces one of its two actors before it returns.
		super.render(delta);
		checkCollision();
			
	}

    /**
     * Checks the collisions between the dog, the hunter, the shot, the game and the markers,
     * and starts the animations and screen changes that each of them triggers.
     */
    private void checkCollision() {
        // This fires once braco1 has come back and a 25 by 25 topepieza sits at x 0 over
        // rayapieza. It chooses from balas and cartuchos whether a reload plays before the switch
        // to Piliebre_n8. The counters only change in delayed Runnables, so every test below sees
        // this frame's values; for balas from 0 to 3 exactly one balas case runs, and for other
        // values none does.
        if (CollisionDetector.getActorsCollisionFromRectangles(  rayapieza, topepieza)  ) {

            topepieza.remove();
            rayapieza.remove();
            tirador2.remove();

            // Three rounds are already loaded, so there is no reload. braco1 walks back to centre
            // (200, 110) over 1.8 seconds, and within that move it also rescales to 1 over the
            // first 0.9 seconds. After that the counters are saved and the screen changes.
            if (balas.balas==3) {
                tirador2.remove();
                braco1.setAnimation(Assets.anim_busca2,true, true);
                braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f, 110f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f, 1.8f),
                        Actions.scaleTo(1,1,0.9f)),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // All four counters are flushed before setScreen runs. A screen
                                // built from these keys therefore sees this screen's final totals.
                                prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                prefes2.flush();
                                prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                prefes3.flush();
                                prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                prefes4.flush();
                                prefes5.putLong("tiros_cazamenor", balas.balas);
                                prefes5.flush();
                                // setScreen is called first, and only then are the fonts and
                                // sounds freed. From this point nothing in this screen may draw
                                // with those fonts or play those sounds.
                                getGame().setScreen(new Piliebre_n8(getGame(), "", adHandler));
                                disposeFonts();
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                achu.stop();
                                achu.dispose();
                                ladrido.stop();
                                ladrido.dispose();
                                quejido.stop();
                                quejido.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();

                            }
                        })
                ));
                getStage().addActor(braco1);

            }

            // Two rounds are left. With at least one cartuchos, a single round is loaded. With
            // none, the same walk-back as in the three-round case runs. The two tests are
            // exclusive because cartuchos does not change until the delayed run.
            if (balas.balas==2) {

                if (cartuchos.cartuchos >= 1) {
                    // This is the load. tiradoranda is given anim_carga with anim_descansa2 to
                    // follow. 2.6 seconds later one round moves from cartuchos to balas, and
                    // canula is shown if that empties cartuchos.
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    balas.balas++;
                                    cartuchos.cartuchos--;
                                    if (cartuchos.cartuchos==0){
                                        getStage().addActor(canula);

                                    }

                                }
                            })

                    ));
                    // braco1 sits, moves by (38, 16) over 1.3 seconds and waits 4.2 seconds, so
                    // the save runs 5.5 seconds after the collision. That is after the 2.6-second
                    // transfer, so the saved balas and cartuchos already include the reload. For
                    // example, balas 2 and cartuchos 4 are saved as 3 and 3.
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f), Actions.delay(4.2f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador2.remove();
                                    prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                    prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                    prefes3.flush();
                                    prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                    prefes4.flush();
                                    prefes5.putLong("tiros_cazamenor", balas.balas);
                                    prefes5.flush();
                                    // braco1 is then given anim_sale. 1.9 seconds later the screen
                                    // changes, which is 7.4 seconds after the collision.
                                    braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                                    braco1.addAction(Actions.sequence(Actions.delay(1.9f),
                                            Actions.run(new Runnable() {

                                                @Override
                                                public void run() {
                                                    getGame().setScreen(new Piliebre_n8(getGame(), "", adHandler));
                                                    disposeFonts();
                                                    disparo.stop();
                                                    disparo.dispose();
                                                    aleteo.stop();
                                                    aleteo.dispose();
                                                    achu.stop();
                                                    achu.dispose();
                                                    ladrido.stop();
                                                    ladrido.dispose();
                                                    quejido.stop();
                                                    quejido.dispose();
                                                    cargar.stop();
                                                    cargar.dispose();
                                                    aleteo2.stop();
                                                    aleteo2.dispose();

                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(braco1);
                }
                // This case runs when there are no cartuchos to load. It is exclusive with the
                // load above because cartuchos is only decremented inside the delayed run. The
                // counters are saved exactly as they are.
                if (cartuchos.cartuchos==0){
                    tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2,true, true);
                    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f, 110f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f, 1.8f),
                            Actions.scaleTo(1,1,0.9f)),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                    prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                    prefes3.flush();
                                    prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                    prefes4.flush();
                                    prefes5.putLong("tiros_cazamenor", balas.balas);
                                    prefes5.flush();
                                    getGame().setScreen(new Piliebre_n8(getGame(), "", adHandler));
                                    disposeFonts();
                                    disparo.stop();
                                    disparo.dispose();
                                    aleteo.stop();
                                    aleteo.dispose();
                                    achu.stop();
                                    achu.dispose();
                                    ladrido.stop();
                                    ladrido.dispose();
                                    quejido.stop();
                                    quejido.dispose();
                                    cargar.stop();
                                    cargar.dispose();
                                    aleteo2.stop();
                                    aleteo2.dispose();
                                }
                            })
                    ));
                    getStage().addActor(braco1);
                }


            }

            // One round is left. Two or more cartuchos load two rounds, exactly one cartuchos
            // loads one round, and none leaves at once. For example, balas 1 and cartuchos 5
            // become 3 and 3; balas 1 and cartuchos 1 become 2 and 0.
            if (balas.balas==1) {

                if (cartuchos.cartuchos >= 2) {
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // Two increments and two decrements happen in the same run, so
                                    // after 2.6 seconds both counters jump by two at once.
                                    balas.balas++;
                                    balas.balas++;
                                    cartuchos.cartuchos--;
                                    cartuchos.cartuchos--;
                                    if (cartuchos.cartuchos==0){
                                        getStage().addActor(canula);

                                    }

                                }
                            })

                    ));
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f), Actions.delay(4.2f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador2.remove();
                                    prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                    prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                    prefes3.flush();
                                    prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                    prefes4.flush();
                                    prefes5.putLong("tiros_cazamenor", balas.balas);
                                    prefes5.flush();
                                    braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                                    braco1.addAction(Actions.sequence(Actions.delay(1.9f),
                                            Actions.run(new Runnable() {

                                                @Override
                                                public void run() {
                                                    getGame().setScreen(new Piliebre_n8(getGame(), "", adHandler));
                                                    disposeFonts();
                                                    disparo.stop();
                                                    disparo.dispose();
                                                    aleteo.stop();
                                                    aleteo.dispose();
                                                    achu.stop();
                                                    achu.dispose();
                                                    ladrido.stop();
                                                    ladrido.dispose();
                                                    quejido.stop();
                                                    quejido.dispose();
                                                    cargar.stop();
                                                    cargar.dispose();
                                                    aleteo2.stop();
                                                    aleteo2.dispose();

                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(braco1);
                }
                // Only one cartuchos is available. A single round is loaded, which leaves balas at
                // 2 and cartuchos at 0, so canula is also shown.
                if (cartuchos.cartuchos==1 ){
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    balas.balas++;
                                    cartuchos.cartuchos--;
                                    if (cartuchos.cartuchos==0){
                                        getStage().addActor(canula);

                                    }

                                }
                            })

                    ));
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f), Actions.delay(4.2f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador2.remove();
                                    prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                    prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                    prefes3.flush();
                                    prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                    prefes4.flush();
                                    prefes5.putLong("tiros_cazamenor", balas.balas);
                                    prefes5.flush();
                                    braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                                    braco1.addAction(Actions.sequence(Actions.delay(1.9f),
                                            Actions.run(new Runnable() {

                                                @Override
                                                public void run() {
                                                    getGame().setScreen(new Piliebre_n8(getGame(), "", adHandler));
                                                    disposeFonts();
                                                    disparo.stop();
                                                    disparo.dispose();
                                                    aleteo.stop();
                                                    aleteo.dispose();
                                                    achu.stop();
                                                    achu.dispose();
                                                    ladrido.stop();
                                                    ladrido.dispose();
                                                    quejido.stop();
                                                    quejido.dispose();
                                                    cargar.stop();
                                                    cargar.dispose();
                                                    aleteo2.stop();
                                                    aleteo2.dispose();

                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(braco1);
                }
                if (cartuchos.cartuchos==0){
                    tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2,true, true);
                    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f, 110f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f, 1.8f),
                            Actions.scaleTo(1,1,0.9f)),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                    prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                    prefes3.flush();
                                    prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                    prefes4.flush();
                                    prefes5.putLong("tiros_cazamenor", balas.balas);
                                    prefes5.flush();
                                    getGame().setScreen(new Piliebre_n8(getGame(), "", adHandler));
                                    disposeFonts();
                                    disparo.stop();
                                    disparo.dispose();
                                    aleteo.stop();
                                    aleteo.dispose();
                                    achu.stop();
                                    achu.dispose();
                                    ladrido.stop();
                                    ladrido.dispose();
                                    quejido.stop();
                                    quejido.dispose();
                                    cargar.stop();
                                    cargar.dispose();
                                    aleteo2.stop();
                                    aleteo2.dispose();
                                }
                            })
                    ));
                    getStage().addActor(braco1);
                }


            }
            // The gun is empty. The load takes the smaller of cartuchos and 3 rounds, through the
            // three exact cases below. For example, 2 cartuchos give balas 2 and cartuchos 0, and
            // 8 cartuchos give balas 3 and cartuchos 5.
            if (balas.balas==0) {

                if (cartuchos.cartuchos >= 3) {
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // Three increments and three decrements run together after 2.6
                                    // seconds. canula appears only if exactly 3 cartuchos were
                                    // left.
                                    balas.balas++;
                                    balas.balas++;
                                    balas.balas++;
                                    cartuchos.cartuchos--;
                                    cartuchos.cartuchos--;
                                    cartuchos.cartuchos--;
                                    if (cartuchos.cartuchos==0){
                                        getStage().addActor(canula);

                                    }

                                }
                            })

                    ));
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f), Actions.delay(4.2f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador2.remove();
                                    prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                    prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                    prefes3.flush();
                                    prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                    prefes4.flush();
                                    prefes5.putLong("tiros_cazamenor", balas.balas);
                                    prefes5.flush();
                                    braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                                    braco1.addAction(Actions.sequence(Actions.delay(1.9f),
                                            Actions.run(new Runnable() {

                                                @Override
                                                public void run() {
                                                    getGame().setScreen(new Piliebre_n8(getGame(), "", adHandler));
                                                    disposeFonts();
                                                    disparo.stop();
                                                    disparo.dispose();
                                                    aleteo.stop();
                                                    aleteo.dispose();
                                                    achu.stop();
                                                    achu.dispose();
                                                    ladrido.stop();
                                                    ladrido.dispose();
                                                    quejido.stop();
                                                    quejido.dispose();
                                                    cargar.stop();
                                                    cargar.dispose();
                                                    aleteo2.stop();
                                                    aleteo2.dispose();

                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(braco1);
                }
                // With exactly two cartuchos both are loaded. The ≥3 test above does not match
                // this case, so only this one runs.
                if (cartuchos.cartuchos==2) {
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    balas.balas++;
                                    balas.balas++;
                                    cartuchos.cartuchos--;
                                    cartuchos.cartuchos--;
                                    if (cartuchos.cartuchos==0){
                                        getStage().addActor(canula);

                                    }

                                }
                            })

                    ));
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f), Actions.delay(4.2f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador2.remove();
                                    prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                    prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                    prefes3.flush();
                                    prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                    prefes4.flush();
                                    prefes5.putLong("tiros_cazamenor", balas.balas);
                                    prefes5.flush();
                                    braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                                    braco1.addAction(Actions.sequence(Actions.delay(1.9f),
                                            Actions.run(new Runnable() {

                                                @Override
                                                public void run() {
                                                    getGame().setScreen(new Piliebre_n8(getGame(), "", adHandler));
                                                    disposeFonts();
                                                    disparo.stop();
                                                    disparo.dispose();
                                                    aleteo.stop();
                                                    aleteo.dispose();
                                                    achu.stop();
                                                    achu.dispose();
                                                    ladrido.stop();
                                                    ladrido.dispose();
                                                    quejido.stop();
                                                    quejido.dispose();
                                                    cargar.stop();
                                                    cargar.dispose();
                                                    aleteo2.stop();
                                                    aleteo2.dispose();

                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(braco1);
                }
                // With exactly one cartuchos the outcome is balas 1 and cartuchos 0, and canula
                // appears when the delayed run fires.
                if (cartuchos.cartuchos==1) {
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    balas.balas++;
                                    cartuchos.cartuchos--;
                                    if (cartuchos.cartuchos==0){
                                        getStage().addActor(canula);

                                    }

                                }
                            })

                    ));
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f), Actions.delay(4.2f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador2.remove();
                                    prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                    prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                    prefes3.flush();
                                    prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                    prefes4.flush();
                                    prefes5.putLong("tiros_cazamenor", balas.balas);
                                    prefes5.flush();
                                    braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                                    braco1.addAction(Actions.sequence(Actions.delay(1.9f),
                                            Actions.run(new Runnable() {

                                                @Override
                                                public void run() {
                                                    getGame().setScreen(new Piliebre_n8(getGame(), "", adHandler));
                                                    disposeFonts();
                                                    disparo.stop();
                                                    disparo.dispose();
                                                    aleteo.stop();
                                                    aleteo.dispose();
                                                    achu.stop();
                                                    achu.dispose();
                                                    ladrido.stop();
                                                    ladrido.dispose();
                                                    quejido.stop();
                                                    quejido.dispose();
                                                    cargar.stop();
                                                    cargar.dispose();
                                                    aleteo2.stop();
                                                    aleteo2.dispose();

                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(braco1);
                }
                // With no balas and no cartuchos there is no reload. The screen still switches to
                // Piliebre_n8 with the counters saved as they are.
                if (cartuchos.cartuchos==0){
                    tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2,true, true);
                    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f, 110f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f, 1.8f),
                            Actions.scaleTo(1,1,0.9f)),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                    prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                    prefes3.flush();
                                    prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                    prefes4.flush();
                                    prefes5.putLong("tiros_cazamenor", balas.balas);
                                    prefes5.flush();
                                    getGame().setScreen(new Piliebre_n8(getGame(), "", adHandler));
                                    disposeFonts();
                                    disparo.stop();
                                    disparo.dispose();
                                    aleteo.stop();
                                    aleteo.dispose();
                                    achu.stop();
                                    achu.dispose();
                                    ladrido.stop();
                                    ladrido.dispose();
                                    quejido.stop();
                                    quejido.dispose();
                                    cargar.stop();
                                    cargar.dispose();
                                    aleteo2.stop();
                                    aleteo2.dispose();
                                }
                            })
                    ));
                    getStage().addActor(braco1);
                }

            }
            // topepieza is moved to 11300 and rayapieza is replaced by a new 2 by 2 actor. The
            // pair stops overlapping, so this branch runs once per return of braco1.
            topepieza= new Tren(135,135,false);
            topepieza.setPosition(11300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());
            rayapieza.setTextureRegion(Assets.img_negro, false);
            rayapieza= new EmptyAbstractActor(2f, 2f, false);

        }

        // braco1 has reached the pifai hit box. Scrolling stops, pifai2's sprite is replaced in
        // place by piperdiz2bis with anim_pifaisan2, and braco and tirador2 take over from braco1
        // and tiradoranda at their current positions.
        if (CollisionDetector.getActorsCollisionFromRectangles(  braco1,  pifai)) {
            pifai.remove();
            pifai2.remove();
            tiradoranda.remove();
            marcador.remove();
            tirador2.remove();
            braco1.remove();
            // A speed of zero stops both scrolling backgrounds. Later branches call the same
            // method with −100 times the ratio to restart them.
            float velx=0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velx, true);
            fondo2.startMoving(getStage().getWidth(), velx, true);
            // piperdiz2bis copies pifai2's coordinates, which are read after pifai2.remove().
            // Removing an actor from the stage keeps its position.
            piperdiz2bis = new Pieza(49, 20, true);
            piperdiz2bis.setY(pifai2.getY());
            piperdiz2bis.setX(pifai2.getX());
            piperdiz2bis.setAnimation(Assets.anim_pifaisan2,true, false);
            getStage().addActor(piperdiz2bis);
            // braco is built from braco1's position here, before braco1 is replaced further down,
            // so the hand-off keeps the same spot. braco then walks to centre (250, 180) over 0.9
            // seconds.
            braco = new Braco(130, 85, true);
            braco.setY(braco1.getY());
            braco.setX(braco1.getX());
            braco.setAnimation(Assets.anim_busca,true, true);
            braco.setAnimationMomentary(Assets.anim_muestra,true, Assets.anim_muestra2, false, false);
            braco.addAction(Actions.moveTo(250f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2f, 180f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2f, 0.9f));
            getStage().addActor(braco);
            // tirador2 copies tiradoranda's position and is given anim_para with anim_para2 to
            // follow. After a move of (20, 10) over 0.8 seconds and a 3-second wait, tiradorachu
            // is laid over it.
            tirador2 = new Tren(162, 200, true);
            tirador2.setY(tiradoranda.getY());
            tirador2.setX(tiradoranda.getX());
            tirador2.setAnimation(Assets.anim_anda ,true,true);
            tirador2.setAnimationMomentary(Assets.anim_para,true, Assets.anim_para2, false, false);
            tirador2.addAction(Actions.sequence(Actions.moveBy(20,10,0.8f),Actions.delay(3),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // tiradorachu is created inside the delayed run, so its touch listener
                            // only exists 3.8 seconds after the collision. Touching it starts the
                            // whole chain of flights.
                            tiradorachu = new Tren(162, 200, true);
                            tiradorachu.setY(tirador2.getY());
                            tiradorachu.setX(tirador2.getX());
                            tiradorachu.setAnimation(Assets.anim_para2,true, true);
                            tiradorachu.addListener(new ActorGestureListener() {

                                @Override
                                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                    super.touchUp(event, x, y, pointer, button);
                                    // tiradorachu is removed at the start of its own handler, so a
                                    // second touch cannot land on it. piperdiz2bis goes at the
                                    // same time, and achu plays.
                                    tiradorachu.remove();
                                    achu.play();
                                    piperdiz2bis.remove();
                                    // After tirador2's anim_achucha and a 1.3-second wait, braco
                                    // lifts by (45, 55) while scaling to 0.96 over 0.9 seconds.
                                    // 0.2 seconds after that, the flights start, 2.4 seconds after
                                    // the touch.
                                    tirador2.setAnimationMomentary(Assets.anim_achucha,true, Assets.anim_achucha2, false, false);
                                    tirador2.addAction(Actions.sequence(Actions.delay(1.3f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    braco.setAnimationMomentary(Assets.anim_levanta,true, Assets.anim_levanta2, false, false);
                                                    braco.addAction(Actions.sequence(Actions.parallel(Actions.moveBy( 45,55,0.9f),
                                                            Actions.scaleTo(0.96f,0.96f,0.9f)),Actions.delay(0.2f),
                                                            Actions.run(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    aleteo2.play();
                                                                    // faisaniz appears 80 to the right of braco and 15
                                                                    // above it. It nudges 17 to the right in 0.3 seconds
                                                                    // and then flies (−750, 700) over 4.7 seconds while
                                                                    // tilting −9. A shot on it is handled by the
                                                                    // faisaniz–bala branch.
                                                                    faisaniz = new Tren(76, 70, true);
                                                                    faisaniz.setY(braco.getY() + 15);
                                                                    faisaniz.setX(braco.getX() + 80);
                                                                    faisaniz.setAnimation(Assets.anim_faisan,true, true);
                                                                    faisaniz.velocidad.x=-90;
                                                                    faisaniz.addAction(Actions.sequence(Actions.moveBy(17,0,0.3f),
                                                                            Actions.parallel(Actions.moveBy(-750,700,4.7f),Actions.rotateBy(-9,0.2f))));
                                                                    faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz,true, Assets.anim_faisaniz, false, false);

                                                                    getStage().addActor(faisaniz);
                                                                    braco.setAnimationMomentary(Assets.anim_arranca,true, Assets.anim_gira2, false, false);
                                                                    braco.addAction(Actions.moveBy( 55,00,1.1f));
                                                                    // faisan is placed and added now, but its animation,
                                                                    // its sound and its flight (−17, then (750, 700)
                                                                    // over 3.6 seconds) are only set in a run 0.5
                                                                    // seconds later.
                                                                    faisan = new Tren(76, 70, true);
                                                                    faisan.setY(braco.getY() + 9);
                                                                    faisan.setX(braco.getX() + 93);

                                                                    faisan.addAction(Actions.sequence(Actions.delay(0.5f),
                                                                            Actions.run(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    aleteo.play();
                                                                                    faisan.setAnimation(Assets.anim_faisan,true, true);
                                                                                    faisan.velocidad.x=70;
                                                                                    faisan.addAction(Actions.sequence(Actions.moveBy(-17,0,0.3f),
                                                                                            Actions.parallel(Actions.moveBy(750,700,3.6f),
                                                                                                    Actions.rotateBy(7f,0.2f))));
                                                                                    faisan.setAnimationMomentary(Assets.anim_faisansale, true, Assets.anim_faisan, false,false);
                                                                                }
                                                                            })
                                                                    ));
                                                                    getStage().addActor(faisan);
                                                                    // Removing the zones and adding them again moves
                                                                    // them above faisaniz and faisan in the stage's
                                                                    // children. Touches in those areas then reach the
                                                                    // zones first. zona8 is re-added first, so it ends
                                                                    // up below the others, and pantalla and pantalla2
                                                                    // end up on top.
                                                                    zona1.remove();
                                                                    zona2.remove();
                                                                    zona3.remove();
                                                                    zona4.remove();
                                                                    zona5.remove();
                                                                    zona9.remove();
                                                                    zona6.remove();
                                                                    zona7.remove();
                                                                    zona0.remove();
                                                                    zona8.remove();
                                                                    getStage().addActor(zona8);
                                                                    getStage().addActor(zona0);
                                                                    getStage().addActor(zona1);
                                                                    getStage().addActor(zona2);
                                                                    getStage().addActor(zona3);
                                                                    getStage().addActor(zona4);
                                                                    getStage().addActor(zona5);
                                                                    getStage().addActor(zona6);
                                                                    getStage().addActor(zona7);
                                                                    getStage().addActor(zona9);
                                                                    getStage().addActor(pantalla);
                                                                    getStage().addActor(pantalla2);

                                                                    // 2.8 seconds later a second faisan flies from 20
                                                                    // units left of braco along (750, 650) over 3.2
                                                                    // seconds. Assigning the field drops the reference
                                                                    // to the first faisan, so from then on only the
                                                                    // newest faisan is tested against bala.
                                                                    braco.addAction(Actions.sequence(Actions.delay(2.8f),
                                                                            Actions.run(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    aleteo.play();
                                                                                    faisan = new Tren(76, 70, true);
                                                                                    faisan.setY(braco.getY() + 9);
                                                                                    faisan.setX(braco.getX() - 20);
                                                                                    faisan.setAnimation(Assets.anim_faisan,true, true);
                                                                                    faisan.velocidad.x=70;
                                                                                    faisan.addAction(Actions.sequence(Actions.moveBy(-17,0,0.3f),
                                                                                            Actions.parallel(Actions.moveBy(750,650,3.2f),
                                                                                                    Actions.rotateBy(7f,0.2f))));
                                                                                    faisan.setAnimationMomentary(Assets.anim_faisansale, true, Assets.anim_faisan, false,false);
                                                                                    getStage().addActor(faisan);
                                                                                    zona1.remove();
                                                                                    zona2.remove();
                                                                                    zona3.remove();
                                                                                    zona4.remove();
                                                                                    zona5.remove();
                                                                                    zona9.remove();
                                                                                    zona6.remove();
                                                                                    zona7.remove();
                                                                                    zona0.remove();
                                                                                    zona8.remove();
                                                                                    getStage().addActor(zona8);
                                                                                    getStage().addActor(zona0);
                                                                                    getStage().addActor(zona1);
                                                                                    getStage().addActor(zona2);
                                                                                    getStage().addActor(zona3);
                                                                                    getStage().addActor(zona4);
                                                                                    getStage().addActor(zona5);
                                                                                    getStage().addActor(zona6);
                                                                                    getStage().addActor(zona7);
                                                                                    getStage().addActor(zona9);
                                                                                    getStage().addActor(pantalla);
                                                                                    getStage().addActor(pantalla2);
                                                                                    // braco turns, moves by (−135, −10) over 1.7
                                                                                    // seconds, and then moves to centre (310, 210) over
                                                                                    // 0.9 seconds.
                                                                                    braco.setAnimationMomentary(Assets.anim_giraiz,true, Assets.anim_muestra, false, false);
                                                                                    braco.addAction(Actions.sequence(Actions.moveBy(-135,-10,1.7f),
                                                                                            Actions.moveTo(310f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2f, 210f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2f, 0.9f)));
                                                                                    // This is a separate sequence running alongside the
                                                                                    // moves. 3.5 seconds in, braco switches to
                                                                                    // anim_muestra3, and 3.3 seconds after that the
                                                                                    // chase starts, about 12 seconds after tiradorachu
                                                                                    // was touched.
                                                                                    braco.addAction(Actions.sequence(Actions.delay(3.5f),
                                                                                                Actions.run(new Runnable() {
                                                                                                    @Override
                                                                                                    public void run() {
                                                                                                        braco.setAnimation(Assets.anim_muestra3,true, true);

                                                                                                        braco.addAction(Actions.sequence(Actions.delay(3.3f),
                                                                                                                Actions.run(new Runnable() {
                                                                                                                    @Override
                                                                                                                    public void run() {
                                                                                                                        aleteo.play();
                                                                                                                        ladrido.play();
                                                                                                                        // Scrolling resumes at −100 times the ratio.
                                                                                                                        // tirador2 and tiradorcarga get −100 as velocidad.x.
                                                                                                                        float velx=-100 * AppSettings.getWorldPositionXRatio();
                                                                                                                        fondo.startMoving(getStage().getWidth(), velx, true);
                                                                                                                        fondo2.startMoving(getStage().getWidth(), velx, true);
                                                                                                                        tirador2.velocidad.x=-100;
                                                                                                                        tiradorcarga.velocidad.x=-100;

                                                                                                                        // perdiz rises from 130 to the right of braco and 10
                                                                                                                        // below it. It dips 19 over 0.3 seconds and then
                                                                                                                        // flies (350, 90) over 2.9 seconds.
                                                                                                                        perdiz = new Tren(70, 70, true);
                                                                                                                        perdiz.setY(braco.getY() - 10);
                                                                                                                        perdiz.setX(braco.getX() + 130);
                                                                                                                        perdiz.setAnimation(Assets.anim_perdizsube, true, true);
                                                                                                                        perdiz.velocidad.y = 100;
                                                                                                                        perdiz.addAction(Actions.sequence(Actions.moveBy(1, -19, 0.3f),
                                                                                                                                Actions.moveBy(350, 90, 2.9f)));
                                                                                                                        perdiz.setAnimationMomentary(Assets.anim_perdizsube1, true, Assets.anim_perdizsube, false, false);

                                                                                                                        // liebre starts centred at (440, 260). It jumps back
                                                                                                                        // 70, then runs to centre (1250, 10) over 3.5
                                                                                                                        // seconds. Its run ends either when a shot hits it
                                                                                                                        // or when it crosses rayaliebre at x 1150.
                                                                                                                        liebre = new Tren(95, 52, true);
                                                                                                                        liebre.setPosition(440f * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2f, 260f * AppSettings.getWorldPositionYRatio() - liebre.getHeight() / 2f);
                                                                                                                        liebre.setAnimation(Assets.anim_liebre, true, true);
                                                                                                                        liebre.velocidad.x = 100;
                                                                                                                        liebre.addAction(Actions.sequence(Actions.moveBy(-70, -5, 0.4f),
                                                                                                                                Actions.parallel(Actions.moveTo(1250f * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2f, 10f * AppSettings.getWorldPositionYRatio() - liebre.getHeight() / 2f, 3.5f),
                                                                                                                                        Actions.rotateBy(-5, 0.2f))));
                                                                                                                        liebre.setAnimationMomentary(Assets.anim_liebresale, true, Assets.anim_liebre, false, false);

                                                                                                                        // braco is already on the stage. Adding it again
                                                                                                                        // after perdiz moves it above perdiz, and liebre is
                                                                                                                        // added last so it draws on top.
                                                                                                                        getStage().addActor(perdiz);
                                                                                                                        getStage().addActor(braco);
                                                                                                                        getStage().addActor(liebre);
                                                                                                                        // braco steps by (10, −5) and then runs to centre
                                                                                                                        // (1250, 60) over 4.2 seconds, tilting −7.
                                                                                                                        braco.setAnimationMomentary(Assets.anim_arranca,true, Assets.anim_corre2, false, false);
                                                                                                                        braco.addAction(Actions.sequence(Actions.moveBy( 10,-5,0.7f),
                                                                                                                                Actions.parallel(Actions.moveTo(1250f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2f, 60f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2f, 4.2f),
                                                                                                                                        Actions.rotateBy(-7f,0.2f))));
                                                                                                                        zona1.remove();
                                                                                                                        zona2.remove();
                                                                                                                        zona3.remove();
                                                                                                                        zona4.remove();
                                                                                                                        zona5.remove();
                                                                                                                        zona9.remove();
                                                                                                                        zona6.remove();
                                                                                                                        zona7.remove();
                                                                                                                        zona0.remove();
                                                                                                                        getStage().addActor(zona0);
                                                                                                                        getStage().addActor(zona1);
                                                                                                                        getStage().addActor(zona2);
                                                                                                                        getStage().addActor(zona3);
                                                                                                                        getStage().addActor(zona4);
                                                                                                                        getStage().addActor(zona5);
                                                                                                                        getStage().addActor(zona6);
                                                                                                                        getStage().addActor(zona7);
                                                                                                                        getStage().addActor(zona9);
                                                                                                                        getStage().addActor(pantalla);
                                                                                                                        getStage().addActor(pantalla2);
                                                                                                                    }
                                                                                                                })
                                                                                                        ));

                                                                                                    }
                                                                                                })
                                                                                        ));
                                                                                }
                                                                            })
                                                                    ));
                                                                    // This runs once, right after the first flights
                                                                    // start, so the zones already lie above faisaniz and
                                                                    // faisan before any shot is fired at them.
                                                                    zona1.remove();
                                                                    zona2.remove();
                                                                    zona3.remove();
                                                                    zona4.remove();
                                                                    zona5.remove();
                                                                    zona9.remove();
                                                                    zona6.remove();
                                                                    zona7.remove();
                                                                    zona0.remove();
                                                                    getStage().addActor(zona0);
                                                                    getStage().addActor(zona1);
                                                                    getStage().addActor(zona2);
                                                                    getStage().addActor(zona3);
                                                                    getStage().addActor(zona4);
                                                                    getStage().addActor(zona5);
                                                                    getStage().addActor(zona6);
                                                                    getStage().addActor(zona7);
                                                                    getStage().addActor(zona9);
                                                                    getStage().addActor(pantalla);
                                                                    getStage().addActor(pantalla2);
                                                                }
                                                            })
                                                    ));
                                                }
                                            })));

                                }

                                @Override
                                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                    super.touchUp(event, x, y, pointer, button);
                                    // On release, a visible 2 by 2 bala is placed 10 to the right
                                    // of tirador2's origin and 140 above it, and mira is put on
                                    // the stage. From then on the stage listener moves both on
                                    // every touch.
                                    bala = new EmptyAbstractActor( 2, 2, true);
                                    bala.setTextureRegion(Assets.img_negro, false);
                                    bala.setY(tirador2.getY() + 140);
                                    bala.setX(tirador2.getX() + 10);
                                    getStage().addActor(bala);
                                    // Unless zona8 or a reload has replaced it already, mira is
                                    // still the parked actor from setUpActors. When a touch moves
                                    // it onto tirador2, the mira–tirador2 branch swaps it for the
                                    // visible sight.
                                    getStage().addActor(mira);
                                    zona1.remove();
                                    zona2.remove();
                                    zona3.remove();
                                    zona4.remove();
                                    zona5.remove();
                                    zona6.remove();
                                    zona7.remove();
                                    zona0.remove();
                                    zona9.remove();
                                    getStage().addActor(zona0);
                                    getStage().addActor(zona1);
                                    getStage().addActor(zona2);
                                    getStage().addActor(zona3);
                                    getStage().addActor(zona4);
                                    getStage().addActor(zona5);
                                    getStage().addActor(zona6);
                                    getStage().addActor(zona7);
                                    getStage().addActor(zona9);
                                }
                            });

                            // balas is re-added so the counter is drawn above tiradorachu.
                            getStage().addActor(tiradorachu);
                            getStage().addActor(balas);
                        }
                    })));
            getStage().addActor(tirador2);
            getStage().addActor(balas);
            // braco1, pifai and pifai2 become zero-size actors parked far away, so this branch
            // does not fire again on the next frame.
            braco1 = new Braco(0,0, false);
            braco1.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 4000f * AppSettings.getWorldPositionYRatio());
            pifai = new Pieza(0,0, false);
            pifai.setPosition(13300f * AppSettings.getWorldPositionXRatio(), 2300f * AppSettings.getWorldPositionYRatio());
            pifai2 = new Pieza(0,0, false);
            pifai2.setPosition(2300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            // The zones are only removed here. They come back when the tiradorachu chain or
            // another branch re-adds them. zona8 stays on the stage.
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();

        }
        // braco has reached topeperdiz, the tall marker set beside the fallen perdizmu. braco
        // becomes bracoco with anim_cobra. After a 0.7-second wait, a move of (20, 0) over 0.6
        // seconds, anim_cobra2 and 2.5 seconds more, perdiz2 and faisaniz break away while bracoco
        // heads for (0, 45).
        if (CollisionDetector.getActorsCollisionFromRectangles(  braco,topeperdiz)) {

            topeperdiz.remove();
            perdizmu.remove();
            braco.remove();
            bracoco = new Braco(130, 85, true);
            // The position comes from braco, which has just been removed. Removal keeps its
            // coordinates.
            bracoco.setY(braco.getY());
            bracoco.setX(braco.getX());
            bracoco.setAnimation(Assets.anim_cobra,true, true);
            bracoco.velocidad.x = -0f;
            bracoco.addAction(Actions.sequence(Actions.delay(0.7f), Actions.moveBy(20,0,0.6f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bracoco.setAnimationMomentary(Assets.anim_cobra2,true, Assets.anim_cobra3, false, false);
                            bracoco.addAction(Actions.sequence(Actions.delay(2.5f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            aleteo.play();
                                            // perdiz2 launches 30 to the left of bracoco and 10
                                            // below it. It dips (−15, −20) over 0.3 seconds and
                                            // then flies (−250, 90) over 1.9 seconds.
                                            perdiz2 = new Tren(70, 70, true);
                                            perdiz2.setY(bracoco.getY() - 10);
                                            perdiz2.setX(bracoco.getX() - 30);
                                            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
                                            perdiz2.velocidad.y = 150;
                                            perdiz2.addAction(Actions.sequence(Actions.moveBy(-15,-20,0.3f),
                                                    Actions.moveBy(-250, 90,1.9f)));
                                            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
                                            // faisaniz leaves from 93 to the right of bracoco and
                                            // 59 above it, and flies (−950, 700) over 4.9 seconds.
                                            faisaniz = new Tren(76, 70, true);
                                            faisaniz.setY(bracoco.getY() + 59);
                                            faisaniz.setX(bracoco.getX() + 93);
                                            faisaniz.setAnimation(Assets.anim_faisan,true, true);
                                            faisaniz.velocidad.x=-90;
                                            faisaniz.addAction(Actions.sequence(Actions.moveBy(17,0,0.3f),
                                                    Actions.parallel(Actions.moveBy(-950,700,4.9f),Actions.rotateBy(-5,0.2f))));
                                            faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz,true, Assets.anim_faisaniz, false, false);

                                            getStage().addActor(faisaniz);
                                            bracoco.setAnimationMomentary(Assets.anim_trae,true, Assets.anim_trae, false, false);
                                            // The target (0, 45) is not scaled by the ratio. It
                                            // ends the move at the left edge, where topefin sits;
                                            // the bracoco–topefin branch then brings braco1 back.
                                            bracoco.addAction(Actions.moveTo(0,45,4.9f));


                                            getStage().addActor(liebreiz);
                                            getStage().addActor(perdiz2);
                                            zona1.remove();
                                            zona2.remove();
                                            zona3.remove();
                                            zona4.remove();
                                            zona5.remove();
                                            zona6.remove();
                                            zona7.remove();
                                            zona0.remove();
                                            zona9.remove();
                                            getStage().addActor(zona0);
                                            getStage().addActor(zona1);
                                            getStage().addActor(zona2);
                                            getStage().addActor(zona3);
                                            getStage().addActor(zona4);
                                            getStage().addActor(zona5);
                                            getStage().addActor(zona6);
                                            getStage().addActor(zona7);
                                            getStage().addActor(zona9);
                                            getStage().addActor(pantalla);
                                            getStage().addActor(pantalla2);
                                        }
                                    })));
                        }
                    })));

            getStage().addActor(bracoco);
            getStage().addActor(balas);
            // braco, perdizmu and topeperdiz are all replaced, so this branch runs once. perdizmu
            // was already removed from the stage above.
            braco = new Braco(80, 80, false);
            braco.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            perdizmu.setTextureRegion(Assets.img_negro, false);
            perdizmu= new EmptyAbstractActor(2f, 2f, false);
            topeperdiz.setTextureRegion(Assets.img_negro, false);
            topeperdiz= new EmptyAbstractActor(2f, 2f, false);

        }
        // braco has touched pieza2, the tall marker laid down after perdizvu escaped. braco
        // becomes bracofa, which moves (45, 0) over 1.8 seconds and then to (0, 45) over 4.9
        // seconds, while perdiz2 and liebreiz break out.
        if (CollisionDetector.getActorsCollisionFromRectangles(  braco,pieza2)) {
            pieza2.remove();
            braco.remove();
            aleteo.play();
            bracofa = new Braco(130, 85, true);
            bracofa.setY(braco.getY());
            bracofa.setX(braco.getX());
            bracofa.setAnimation(Assets.anim_corre3,true, true);
            bracofa.setAnimationMomentary(Assets.anim_gira,true, Assets.anim_regresa, false, false);
            bracofa.addAction(Actions.sequence( Actions.moveBy(45,0,1.8f), Actions.moveTo(0,45,4.9f)));
            getStage().addActor(bracofa);

            // perdiz2 starts 35 to the right of bracofa and 40 below it, and takes the same path
            // as in the topeperdiz branch.
            perdiz2 = new Tren(70, 70, true);
            perdiz2.setY(bracofa.getY() - 40);
            perdiz2.setX(bracofa.getX() + 35);
            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
            perdiz2.velocidad.y = 150;
            perdiz2.addAction(Actions.sequence(Actions.moveBy(-15,-20,0.3f),
                    Actions.moveBy(-250, 90,1.9f)));
            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);

            // liebreiz starts centred at (850, 250). It steps (70, 5) over 0.4 seconds and then
            // runs (−650, 110) over 5 seconds.
            liebreiz = new Tren(100, 57, true);
            liebreiz.setPosition(850f * AppSettings.getWorldPositionXRatio() - liebreiz.getWidth() / 2f,
                    250f * AppSettings.getWorldPositionYRatio() - liebreiz.getHeight() / 2f);
            liebreiz.setAnimation(Assets.anim_liebreiz, true, true);
            liebreiz.velocidad.x = -150;
            liebreiz.addAction(Actions.sequence(Actions.moveBy(70, +5, 0.4f),
                    Actions.parallel(Actions.moveBy(-650, 110, 5f),
                            Actions.rotateBy(-5, 0.2f))));
            liebreiz.setAnimationMomentary(Assets.anim_liebresaleiz, true, Assets.anim_liebreiz, false, false);

            getStage().addActor(liebreiz);
            getStage().addActor(perdiz2);
            // topefin is added here, ahead of bracofa's arrival at (0, 45).
            getStage().addActor(topefin);
            pieza2.setTextureRegion(Assets.img_negro, false);
            pieza2= new EmptyAbstractActor(2f, 2f, false);
            // braco is parked at (3300, 5300), so it no longer meets pieza2 or bala.
            braco = new Braco(80, 80, false);
            braco.setPosition(3300f * AppSettings.getWorldPositionXRatio(), 5300f * AppSettings.getWorldPositionYRatio());
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            getStage().addActor(zona0);
            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona9);
            getStage().addActor(pantalla);
            getStage().addActor(pantalla2);
        }
        // bracofa has reached topefin. caja and cartucho are taken off, and braco1 returns from
        // bracofa's spot with anim_llega. It moves (−40, −10) over 1.9 seconds, scales to 0.95
        // over 1.2 seconds and waits 1.1 seconds.
        if (CollisionDetector.getActorsCollisionFromRectangles( bracofa, topefin) ) {
            bracofa.remove();
            caja.remove();
            cartucho.remove();
            tirador2.setAnimation(Assets.anim_descansa3,true, true);
            braco1 = new Braco(130, 85, true);
            braco1.setY(bracofa.getY());
            braco1.setX(bracofa.getX());
            braco1.setAnimation(Assets.anim_llega,true, true);
            braco1.setAnimationMomentary(Assets.anim_llega,true, Assets.anim_llega2, false, false);
            braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40,-10,1.9f)),Actions.scaleTo(0.95f,0.95f,1.2f),
                    Actions.delay(1.1f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // bala is swapped for a new 2 by 2 actor that is not on the stage, and
                            // mira is removed. Until a reload or zona8 puts a visible pair back,
                            // touches move these undrawn actors.
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala =new EmptyAbstractActor(2f, 2f, false);
                            mira.remove();

                            // braco1 then moves to centre (145, 100) over 1.8 seconds while
                            // scaling back to 1. At the end, about 6 seconds after the return
                            // began, tiradoranda replaces tirador2 and topepieza is placed over
                            // rayapieza.
                            braco1.setAnimationMomentary(Assets.anim_inicia,true, Assets.anim_inicia2, false, false);
                            braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(145f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f, 100f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f, 1.8f),
                                    Actions.scaleTo(1,1,1.8f)),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            bala.setTextureRegion(Assets.img_negro, false);
                                            bala =new EmptyAbstractActor(2f, 2f, false);
                                            mira.remove();
                                            tirador2.remove();
                                            zona1.remove();
                                            zona2.remove();
                                            zona3.remove();
                                            zona4.remove();
                                            zona5.remove();
                                            zona6.remove();
                                            zona7.remove();
                                            zona0.remove();
                                            zona9.remove();
                                            tiradoranda = new Tren(162, 200, true);
                                            tiradoranda.setPosition(90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2f, 155f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2f);
                                            tiradoranda.setAnimation(Assets.anim_descansa3,true, true);
                                            getStage().addActor(tiradoranda);
                                            getStage().addActor(balas);
                                            // This 25 by 25 topepieza sits at x 0, centred at y
                                            // 70, inside the 5-unit-wide rayapieza. On the next
                                            // check it starts the reload-and-leave branch.
                                            topepieza= new Tren(25,25,true);
                                            topepieza.setTextureRegion(Assets.img_negro, false);
                                            topepieza.setPosition(0f * AppSettings.getWorldPositionXRatio(), 70f * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2f);
                                            getStage().addActor(topepieza);

                                        }
                                    })
                            ));

                        }
                    })
            ));

            getStage().addActor(braco1);
            getStage().addActor(balas);
            // bracofa is parked, so this branch runs once.
            bracofa = new Braco(80, 80, false);
            bracofa.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            bala.setTextureRegion(Assets.img_negro, false);
            bala= new EmptyAbstractActor(2f, 2f, false);
            mira.remove();
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
        }
        // This is the same return as the branch above, but for bracoco. It uses anim_llegacobra
        // and only a 0.1-second wait, so topepieza appears about 5 seconds after the return
        // begins.
        if (CollisionDetector.getActorsCollisionFromRectangles( bracoco, topefin) ) {
            bracoco.remove();
            caja.remove();
            cartucho.remove();
            tirador2.setAnimation(Assets.anim_descansa3,true, true);
            braco1 = new Braco(130, 85, true);
            braco1.setY(bracoco.getY());
            braco1.setX(bracoco.getX());
            braco1.setAnimation(Assets.anim_llegacobra,true, true);
            braco1.setAnimationMomentary(Assets.anim_llegacobra,true, Assets.anim_llegacobra2, false, false);
            braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40,-10,1.9f)),Actions.scaleTo(0.95f,0.95f,1.2f),
                    Actions.delay(0.1f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala =new EmptyAbstractActor(2f, 2f, false);
                            mira.remove();
                            braco1.setAnimationMomentary(Assets.anim_inicia,true, Assets.anim_inicia2, false, false);
                            braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(145f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f, 100f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f, 1.8f),
                                    Actions.scaleTo(1,1,1.8f)),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            bala.setTextureRegion(Assets.img_negro, false);
                                            bala =new EmptyAbstractActor(2f, 2f, false);
                                            mira.remove();
                                            tirador2.remove();
                                            zona1.remove();
                                            zona2.remove();
                                            zona3.remove();
                                            zona4.remove();
                                            zona5.remove();
                                            zona6.remove();
                                            zona7.remove();
                                            zona0.remove();
                                            zona9.remove();
                                            tiradoranda = new Tren(162, 200, true);
                                            tiradoranda.setPosition(90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2f, 155f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2f);
                                            tiradoranda.setAnimation(Assets.anim_descansa3,true, true);
                                            getStage().addActor(tiradoranda);
                                            getStage().addActor(balas);
                                            topepieza= new Tren(25,25,true);
                                            topepieza.setTextureRegion(Assets.img_negro, false);
                                            topepieza.setPosition(0f * AppSettings.getWorldPositionXRatio(), 70f * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2f);
                                            getStage().addActor(topepieza);
                                        }
                                    })
                            ));

                        }
                    })
            ));

            getStage().addActor(braco1);
            getStage().addActor(balas);
            // bracoco is parked, so this branch runs once.
            bracoco = new Braco(80, 80, false);
            bracoco.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            bala.setTextureRegion(Assets.img_negro, false);
            bala= new EmptyAbstractActor(2f, 2f, false);
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
        }
        // bala has hit braco. quejido plays, scrolling stops and braco becomes bracomu with
        // anim_voltea1. negro then fades to opaque over 7 seconds, and the screen switches to
        // Nivel_8 once the fade has finished.
        if (CollisionDetector.getActorsCollisionFromRectangles( braco, bala) ) {
            quejido.play();
            braco.remove();
            bracoco.remove();
            bracofa.remove();
            float velx=0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velx, true);
            fondo2.startMoving(getStage().getWidth(), velx, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala= new EmptyAbstractActor(2f, 2f, false);
            bracomu = new Braco(130, 85, true);
            bracomu.setY(braco.getY());
            bracomu.setX(braco.getX());
            bracomu.setAnimation(Assets.anim_llega,true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea1,true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);
            braco = new Braco(80, 80, false);
            braco.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            alpha2 = new AlphaAction();
            // The fade is an AlphaAction to 1 over 7 seconds, queued on negro as its own sequence.
            // A second sequence waits the same duration before switching, so the switch follows
            // the end of the fade.
            SequenceAction sequenceAction = new SequenceAction();

            alpha2 = new AlphaAction();
            alpha2.setAlpha(1f);
            alpha2.setDuration(7f);

            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            // Adding negro again moves it to the end of the stage's children, so it is drawn above
            // everything while it darkens.
            getStage().addActor(negro);
            negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");
                    // Nivel_8 is built before the fonts and sounds of this screen are freed.
                    getGame().setScreen(new Nivel_8(getGame(), "", adHandler));
                    disposeFonts();
                    disparo.stop();
                    disparo.dispose();
                    aleteo.stop();
                    aleteo.dispose();
                    achu.stop();
                    achu.dispose();
                    ladrido.stop();
                    ladrido.dispose();
                    quejido.stop();
                    quejido.dispose();
                    cargar.stop();
                    cargar.dispose();
                    aleteo2.stop();
                    aleteo2.dispose();
                }
            })));
        }
        // This is the same ending when bala hits bracofa. It uses anim_voltea2 and bracofa's
        // position.
        if (CollisionDetector.getActorsCollisionFromRectangles( bracofa, bala) ) {
            quejido.play();
            bracofa.remove();
            bracoco.remove();
            braco.remove();
            float velx=0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velx, true);
            fondo2.startMoving(getStage().getWidth(), velx, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala= new EmptyAbstractActor(2f, 2f, false);
            bracomu = new Braco(130, 85, true);
            bracomu.setY(bracofa.getY());
            bracomu.setX(bracofa.getX());
            bracomu.setAnimation(Assets.anim_llega,true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2,true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);
            bracofa = new Braco(80, 80, false);
            bracofa.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();

            alpha2 = new AlphaAction();
            alpha2.setAlpha(1f);
            alpha2.setDuration(7f);

            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);
            negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");
                    getGame().setScreen(new Nivel_8(getGame(), "", adHandler));
                    disposeFonts();
                    disparo.stop();
                    disparo.dispose();
                    aleteo.stop();
                    aleteo.dispose();
                    achu.stop();
                    achu.dispose();
                    ladrido.stop();
                    ladrido.dispose();
                    quejido.stop();
                    quejido.dispose();
                    cargar.stop();
                    cargar.dispose();
                    aleteo2.stop();
                    aleteo2.dispose();
                }
            })));
        }
        // This is the same ending when bala hits bracoco, using bracoco's position.
        if (CollisionDetector.getActorsCollisionFromRectangles( bracoco, bala) ){
            quejido.play();
            bracoco.remove();
            braco.remove();
            bracofa.remove();
            float velx=0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velx, true);
            fondo2.startMoving(getStage().getWidth(), velx, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala= new EmptyAbstractActor(2f, 2f, false);
            bracomu = new Braco(130, 85, true);
            bracomu.setY(bracoco.getY());
            bracomu.setX(bracoco.getX());
            bracomu.setAnimation(Assets.anim_llega,true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2,true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);
            bracoco = new Braco(80, 80, false);
            bracoco.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();

            alpha2 = new AlphaAction();
            alpha2.setAlpha(1f);
            alpha2.setDuration(7f);

            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);
            negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");
                    getGame().setScreen(new Nivel_8(getGame(), "", adHandler));
                    disposeFonts();
                    disparo.stop();
                    disparo.dispose();
                    aleteo.stop();
                    aleteo.dispose();
                    achu.stop();
                    achu.dispose();
                    ladrido.stop();
                    ladrido.dispose();
                    quejido.stop();
                    quejido.dispose();
                    cargar.stop();
                    cargar.dispose();
                    aleteo2.stop();
                    aleteo2.dispose();
                }
            })));
        }

        // bala has hit perdiz. One round is spent, puntos rises by one, and perdiz becomes
        // abatida, which falls by (50, −300) over 2 seconds until it meets rayamuertaalta.
        if (CollisionDetector.getActorsCollisionFromRectangles( perdiz, bala)){
            balas.balas=balas.balas-1;
            perdiz.remove();
            aleteo.stop();
            // The bala that hit is swapped for a fresh visible one at tirador2's offset (10, 140).
            // The same bala cannot score twice, and the next touch moves the new one.
            bala.setTextureRegion(Assets.img_negro, false);
            bala= new EmptyAbstractActor(2f, 2f, false);
            bala = new EmptyAbstractActor( 2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            abatida = new Tren( 60, 60, true);
            abatida.setAnimation(Assets.anim_perdizcae,true, false);
            abatida.setY(perdiz.getY() + 15);
            abatida.setX(perdiz.getX() );
            abatida.addAction(Actions.moveBy(50,-300,2f));
            abatida.velocidad.y=-150;
            getStage().addActor(abatida);
            // perdiz is parked at (1300, 1300), so the branch stops matching.
            perdiz= new Tren(80,80,false);
            perdiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos++;
            // The zones, and then pantalla and pantalla2, are moved back to the top of the stage
            // so they lie above abatida.
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            getStage().addActor(zona0);
            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona9);
            getStage().addActor(pantalla);
            getStage().addActor(pantalla2);

            // The gun is out of rounds. The zones are removed and pantalla (1300 by 400, centred
            // at y 380) and pantalla2 (700 by 700, centred at x 700) are added. bala becomes an
            // off-stage 5 by 5 actor and mira is removed. What reload is offered depends on
            // cartuchos.
            if (balas.balas==0) {

                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300f, 400f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
                pantalla2 = new EmptyAbstractActor(700f, 700f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0f * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f, 5f, false);
                mira.remove();
                // Three or more cartuchos offer caja, which loads three rounds at once. One or two
                // cartuchos offer cartucho, which loads one round per touch. With none, nothing is
                // offered, and the next touchUp ends the level because balas is also 0.
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }

            }
            // With rounds still left and cartuchos in reserve, cartucho is offered for a one-round
            // top-up. For example, balas 3 and cartuchos 6 before this shot leave 2 and 6, and
            // cartucho is shown.
            if (balas.balas==2 && cartuchos.cartuchos >= 1) {
                getStage().addActor(cartucho);
            }
            if (balas.balas==1 && cartuchos.cartuchos >= 1) {
                getStage().addActor(cartucho);
            }


        }
        // This is the same as the perdiz hit, except that abatida2 falls to the left, by (−50,
        // −300).
        if (CollisionDetector.getActorsCollisionFromRectangles( perdiz2, bala)){
            balas.balas=balas.balas-1;
            perdiz2.remove();
            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala= new EmptyAbstractActor(2f, 2f, false);
            bala = new EmptyAbstractActor( 2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            abatida2 = new Tren( 60, 60, true);
            abatida2.setAnimation(Assets.anim_perdizcae,true, false);
            abatida2.setY(perdiz2.getY() + 15);
            abatida2.setX(perdiz2.getX() );
            abatida2.addAction(Actions.moveBy(-50f,-300f,2f));
            abatida2.velocidad.y=-150;
            getStage().addActor(abatida2);
            perdiz2= new Tren(80,80,false);
            perdiz2.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos++;
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            getStage().addActor(zona0);
            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona9);
            getStage().addActor(pantalla);
            getStage().addActor(pantalla2);

            if (balas.balas==0) {

                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300f, 400f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
                pantalla2 = new EmptyAbstractActor(700f, 700f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0f * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f, 5f, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }

            }
            if (balas.balas==2 && cartuchos.cartuchos >= 1) {
                getStage().addActor(cartucho);
            }
            if (balas.balas==1 && cartuchos.cartuchos >= 1) {
                getStage().addActor(cartucho);
            }



        }
        // bala has hit perdizvu. Besides the usual round, point and falling abatidavu, scrolling
        // stops and tirador2 is snapped to (−150, 60) and walks to centre (90, 155) over 2.5
        // seconds.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, bala)) {
            balas.balas=balas.balas-1;
            perdizvu.remove();
            aleteo.stop();
            float velx=0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velx, true);
            fondo2.startMoving(getStage().getWidth(), velx, true);
            tirador2.velocidad.x=0;
            tirador2.setAnimationMomentary(Assets.anim_anda,true, Assets.anim_descansa2, false, false);
            // moveTo with a duration of 0 places tirador2 immediately at the unscaled point (−150,
            // 60). The next moveTo then walks it in from there.
            tirador2.addAction(Actions.sequence(Actions.moveTo(-150, 60, 0),
                    Actions.moveTo(90f * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2f, 155f * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2f, 2.5f)));
            bala.setTextureRegion(Assets.img_negro, false);
            bala= new EmptyAbstractActor(2f, 2f, false);
            bala = new EmptyAbstractActor( 2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            // abatidavu falls (200, −300) over 2 seconds. It lands on rayamuerta, the lower line,
            // and that landing sets up braco's tracking of perdizmu.
            abatidavu = new Tren( 60, 60, true);
            abatidavu.setAnimation(Assets.anim_perdizcae,true, false);
            abatidavu.setY(perdizvu.getY() );
            abatidavu.setX(perdizvu.getX() + 10);
            abatidavu.addAction(Actions.moveBy(200f,-300f,2f));
            abatidavu.velocidad.y=-150;
            getStage().addActor(abatidavu);

            perdizvu= new Tren(80,80,false);
            perdizvu.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos++;
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            getStage().addActor(zona0);
            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona9);
            getStage().addActor(pantalla);
            getStage().addActor(pantalla2);

            if (balas.balas==0) {

                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300f, 400f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
                pantalla2 = new EmptyAbstractActor(700f, 700f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0f * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f, 5f, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }

            }
            if (balas.balas==2 && cartuchos.cartuchos >= 1) {
                getStage().addActor(cartucho);
            }
            if (balas.balas==1 && cartuchos.cartuchos >= 1) {
                getStage().addActor(cartucho);
            }




        }
        // perdizvu has flown past x 1350 without being hit. No round or point changes, but the
        // same stop and tirador2 return run. braco heads for the unscaled point (1150, −30) over
        // 7.9 seconds, and pieza2, a 20 by 320 marker, is laid 220 to braco's right and 130 below
        // it.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, rayaperdizvu)) {
            perdizvu.remove();
            float velx=0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velx, true);
            fondo2.startMoving(getStage().getWidth(), velx, true);
            tirador2.velocidad.x=0;
            tirador2.setAnimationMomentary(Assets.anim_anda,true, Assets.anim_descansa2, false, false);
            tirador2.addAction(Actions.sequence(Actions.moveTo(-150, 60, 0),
                    Actions.moveTo(90f * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2f, 155f * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2f, 2.5f)));
            braco.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(1150, -30, 7.9f),
                    Actions.rotateBy(-7,1.5f))));
            pieza2= new EmptyAbstractActor(20,320,true);
            pieza2.setTextureRegion(Assets.img_negro, false);
            pieza2.setY(braco.getY() -130 );
            pieza2.setX(braco.getX() + 220);
            getStage().addActor(pieza2);
            perdizvu= new Tren(80,80,false);
            perdizvu.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

        }

        // bala has hit faisan. abatido falls (150, −300) over 2 seconds to rayamuertaalta, where
        // it becomes faisanmu.
        if (CollisionDetector.getActorsCollisionFromRectangles( faisan, bala)){
            balas.balas=balas.balas-1;
            faisan.remove();
            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala= new EmptyAbstractActor(2f, 2f, false);
            bala = new EmptyAbstractActor( 2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            abatido = new Tren( 74, 68, true);
            abatido.setAnimation(Assets.anim_faisancae,true, false);
            abatido.setY(faisan.getY() + 5);
            abatido.setX(faisan.getX() );
            abatido.addAction(Actions.moveBy(150,-300,2f));
            abatido.velocidad.y=-150;
            getStage().addActor(abatido);
            faisan= new Tren(80,80,false);
            faisan.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos++;
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            getStage().addActor(zona0);
            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona9);
            getStage().addActor(pantalla);
            getStage().addActor(pantalla2);
            if (balas.balas==0) {

                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300f, 400f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
                pantalla2 = new EmptyAbstractActor(700f, 700f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0f * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f, 5f, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }

            }
            if (balas.balas==2 && cartuchos.cartuchos >= 1) {
                getStage().addActor(cartucho);
            }
            if (balas.balas==1 && cartuchos.cartuchos >= 1) {
                getStage().addActor(cartucho);
            }

        }
        // bala has hit faisaniz. abatidoiz falls to the left, by (−150, −300), and tirador2 is
        // re-added so it draws above it.
        if (CollisionDetector.getActorsCollisionFromRectangles( faisaniz, bala)){
            balas.balas=balas.balas-1;
            faisaniz.remove();
            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala= new EmptyAbstractActor(2f, 2f, false);
            bala = new EmptyAbstractActor( 2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            abatidoiz = new Tren( 68, 62, true);
            abatidoiz.setAnimation(Assets.anim_faisancaeiz,true, false);
            abatidoiz.setY(faisaniz.getY() );
            abatidoiz.setX(faisaniz.getX()-5 );
            abatidoiz.addAction(Actions.moveBy(-150,-300,2f));
            abatidoiz.velocidad.y=-150;
            getStage().addActor(abatidoiz);
            getStage().addActor(tirador2);
            faisaniz= new Tren(80,80,false);
            faisaniz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos++;
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            getStage().addActor(zona0);
            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona9);
            getStage().addActor(pantalla);
            getStage().addActor(pantalla2);
            if (balas.balas==0) {

                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300f, 400f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
                pantalla2 = new EmptyAbstractActor(700f, 700f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0f * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f, 5f, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }

            }
            if (balas.balas==2 && cartuchos.cartuchos >= 1) {
                getStage().addActor(cartucho);
            }
            if (balas.balas==1 && cartuchos.cartuchos >= 1) {
                getStage().addActor(cartucho);
            }

        }



        // bala has hit liebre. One round is spent and puntos rises by two. liebre becomes
        // liebremu, braco becomes bracofa, and faisaniz and perdiz2 break out. bracofa runs back
        // and points, and 3.6 seconds later faisan, a new braco and perdizvu set off as scrolling
        // resumes.
        if (CollisionDetector.getActorsCollisionFromRectangles(  liebre,  bala)) {
            balas.balas=balas.balas-1;
            liebre.remove();
            braco.remove();
            ladrido.stop();
            float velx=0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velx, true);
            fondo2.startMoving(getStage().getWidth(), velx, true);
            tirador2.velocidad.x=0;
            tirador2.setAnimationMomentary(Assets.anim_anda,true, Assets.anim_descansa2, false, false);
            // tirador2 re-enters from (−150, 120) to centre (90, 225). That is higher than in the
            // perdizvu case, which ends at a centre y of 155.
            tirador2.addAction(Actions.sequence(Actions.moveTo(-150, 120, 0),
                    Actions.moveTo(90f * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2f, 225f * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2f, 2.5f)));
            bala.setTextureRegion(Assets.img_negro, false);
            bala= new EmptyAbstractActor(2f, 2f, false);
            bala = new EmptyAbstractActor( 2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            // liebremu replaces liebre 20 units to the right, at the same height.
            liebremu = new EmptyAbstractActor(92, 52, true);
            liebremu.setAnimation(Assets.anim_liebremu, true, false);
            liebremu.setY(liebre.getY());
            liebremu.setX(liebre.getX() +20);
            liebremu.setAnimationMomentary(Assets.anim_liebremu,true, Assets.anim_liebremu2, false, false);
            getStage().addActor(liebremu);
            bracofa = new Braco(130, 85, true);
            bracofa.setY(braco.getY());
            bracofa.setX(braco.getX());
            bracofa.setAnimation(Assets.anim_cobraliebre,true, true);
            bracofa.setAnimationMomentary(Assets.anim_gira,true, Assets.anim_correiz, false, false);
            getStage().addActor(bracofa);

            // faisaniz flies (−550, 500) over 2.3 seconds, a shorter and faster flight than in the
            // tiradorachu chain.
            faisaniz = new Tren(76, 70, true);
            faisaniz.setY(braco.getY() -10);
            faisaniz.setX(braco.getX() + 80);
            faisaniz.setAnimation(Assets.anim_faisan,true, true);
            faisaniz.velocidad.x=-90;
            faisaniz.addAction(Actions.sequence(Actions.moveBy(17,0,0.3f),
                    Actions.parallel(Actions.moveBy(-550,500,2.3f),Actions.rotateBy(-6,0.2f))));
            faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz,true, Assets.anim_faisaniz, false, false);

            getStage().addActor(faisaniz);




            perdiz2 = new Tren(70, 70, true);
            perdiz2.setY(braco.getY() - 40);
            perdiz2.setX(braco.getX() + 35);
            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
            perdiz2.velocidad.y = 150;
            perdiz2.addAction(Actions.sequence(Actions.moveBy(-15,-20,0.3f),
                    Actions.moveBy(-320, 90,2.1f)));
            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
            getStage().addActor(perdiz2);
            // bracofa moves (40, 0) over 1.9 seconds and then to centre (330, 200) over 2.2
            // seconds. 4.1 seconds after the hit, it turns with anim_muestraiz and moves back 30.
            bracofa.addAction(Actions.sequence( Actions.moveBy(40,0,1.9f),
                    Actions.moveTo(330f * AppSettings.getWorldPositionXRatio() - bracofa.getWidth() / 2f, 200f * AppSettings.getWorldPositionYRatio() - bracofa.getHeight() / 2f, 2.2f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bracofa.setAnimationMomentary(Assets.anim_muestraiz,true, Assets.anim_muestraiz3, false, false);
                            bracofa.addAction(Actions.sequence( Actions.moveBy(-30,0,0.6f)));

                            tirador2.setAnimationMomentary(Assets.anim_para,true, Assets.anim_para2, false, false);
                            // 3.6 seconds later, 7.7 seconds after the hit, bracofa is removed. It
                            // still supplies the position for faisan and braco, because removal
                            // keeps its coordinates.
                            bracofa.addAction(Actions.sequence( Actions.delay(3.6f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            bracofa.remove();
                                            float velx=-100 * AppSettings.getWorldPositionXRatio();
                                            fondo.startMoving(getStage().getWidth(), velx, true);
                                            fondo2.startMoving(getStage().getWidth(), velx, true);
                                            tirador2.velocidad.x=-100;
                                            tiradorcarga.velocidad.x=-100;


                                            aleteo.play();
                                            // faisan starts 30 to the left of bracofa and 29 above
                                            // it, and flies (450, 300) over 3.9 seconds.
                                            faisan = new Tren(76, 70, true);
                                            faisan.setY(bracofa.getY() + 29);
                                            faisan.setX(bracofa.getX() - 30);
                                            faisan.setAnimation(Assets.anim_faisan,true, true);
                                            faisan.velocidad.x=70;
                                            faisan.addAction(Actions.sequence(Actions.moveBy(-17,0,0.3f),
                                                    Actions.parallel(Actions.moveBy(450,300,3.9f))));
                                            faisan.setAnimationMomentary(Assets.anim_faisansale, true, Assets.anim_faisan, false,false);
                                            getStage().addActor(faisan);

                                            // The new braco searches: it moves by (−150, −5) over
                                            // 2.9 seconds and has 50 as velocidad.x.
                                            braco = new Braco(130, 85, true);
                                            braco.setY(bracofa.getY());
                                            braco.setX(bracofa.getX());
                                            braco.setAnimation(Assets.anim_busca,true, true);
                                            braco.setAnimationMomentary(Assets.anim_giraiz,true, Assets.anim_busca2, false, false);
                                            braco.addAction(Actions.sequence( Actions.moveBy(-150,-5,2.9f)));
                                            braco.velocidad.x = 50;
                                            getStage().addActor(braco);


                                            // perdizvu starts 25 to the right of braco and 30
                                            // above it, and flies (450, 150) over 2.9 seconds.
                                            // Either a hit or reaching rayaperdizvu continues the
                                            // scene.
                                            perdizvu = new Tren(60, 60, true);
                                            perdizvu.setY(braco.getY()+ 30);
                                            perdizvu.setX(braco.getX() + 25);
                                            perdizvu.setAnimation(Assets.anim_perdizvu,true, true);
                                            perdizvu.velocidad.x=70;
                                            perdizvu.addAction(Actions.sequence(Actions.moveBy(-17,0,0.3f),
                                                    Actions.parallel(Actions.moveBy(450,150,2.9f),Actions.rotateBy(9,0.2f))));
                                            perdizvu.setAnimationMomentary(Assets.anim_perdizvu1,true, Assets.anim_perdizvu, false, false);
                                            getStage().addActor(perdizvu);


                                            // bracofa is parked only at the end of the run,
                                            // because the run still needs its coordinates up to
                                            // this point.
                                            bracofa= new Braco(80,80,false);
                                            bracofa.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
                                            zona1.remove();
                                            zona2.remove();
                                            zona3.remove();
                                            zona4.remove();
                                            zona5.remove();
                                            zona6.remove();
                                            zona7.remove();
                                            zona0.remove();
                                            zona9.remove();
                                            getStage().addActor(zona0);
                                            getStage().addActor(zona1);
                                            getStage().addActor(zona2);
                                            getStage().addActor(zona3);
                                            getStage().addActor(zona4);
                                            getStage().addActor(zona5);
                                            getStage().addActor(zona6);
                                            getStage().addActor(zona7);
                                            getStage().addActor(zona9);
                                            getStage().addActor(pantalla);
                                            getStage().addActor(pantalla2);

                                        }
                                    })
                            ));
                        }
                    })
            ));
            // liebre and braco are parked at once, so neither this branch nor the rayaliebre
            // branch fires again. bracofa already holds braco's position.
            liebre= new Tren(80,80,false);
            liebre.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            braco= new Braco(80,80,false);
            braco.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());


            // There are two increments because a liebre hit is worth 2 points, against 1 for every
            // other target.
            puntuacion.puntos++;
            puntuacion.puntos++;
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            getStage().addActor(zona0);
            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona9);
            getStage().addActor(pantalla);
            getStage().addActor(pantalla2);

            if (balas.balas==0) {

                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300f, 400f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
                pantalla2 = new EmptyAbstractActor(700f, 700f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0f * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f, 5f, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }

            }
            if (balas.balas==2 && cartuchos.cartuchos >= 1) {

                getStage().addActor(cartucho);
            }
            if (balas.balas==1 && cartuchos.cartuchos >= 1) {
                getStage().addActor(cartucho);
            }


        }
        // liebre has reached rayaliebre without being hit. No round or point changes, but the same
        // chain as a hit runs: faisaniz flies (−850, 700) over 3.3 seconds, faisan flies (850,
        // 700) over 4.9 seconds and perdizvu flies (750, 450) over 3.9 seconds.
        if (CollisionDetector.getActorsCollisionFromRectangles( liebre, rayaliebre) ) {
            liebre.remove();
            ladrido.stop();
            braco.remove();
            aleteo.play();
            aleteo2.play();
            float velx=0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velx, true);
            fondo2.startMoving(getStage().getWidth(), velx, true);
            tirador2.velocidad.x=0;
            tirador2.setAnimationMomentary(Assets.anim_anda,true, Assets.anim_descansa2, false, false);
            tirador2.addAction(Actions.sequence(Actions.moveTo(-150, 120, 0),
                    Actions.moveTo(90f * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2f, 225f * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2f, 2.5f)));

            bracofa = new Braco(130, 85, true);
            bracofa.setY(braco.getY());
            bracofa.setX(braco.getX());
            bracofa.setAnimation(Assets.anim_cobraliebre,true, true);
            bracofa.setAnimationMomentary(Assets.anim_gira,true, Assets.anim_correiz, false, false);
            getStage().addActor(bracofa);
            faisaniz = new Tren(76, 70, true);
            faisaniz.setY(braco.getY() -10);
            faisaniz.setX(braco.getX() + 80);
            faisaniz.setAnimation(Assets.anim_faisan,true, true);
            faisaniz.velocidad.x=-90;
            faisaniz.addAction(Actions.sequence(Actions.moveBy(17,0,0.3f),
                    Actions.parallel(Actions.moveBy(-850,700,3.3f),Actions.rotateBy(-6,0.2f))));
            faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz,true, Assets.anim_faisaniz, false, false);

            getStage().addActor(faisaniz);




            perdiz2 = new Tren(70, 70, true);
            perdiz2.setY(braco.getY() - 40);
            perdiz2.setX(braco.getX() + 35);
            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
            perdiz2.velocidad.y = 150;
            perdiz2.addAction(Actions.sequence(Actions.moveBy(-15,-20,0.3f),
                    Actions.moveBy(-320, 90,2.1f)));
            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
            getStage().addActor(perdiz2);
            bracofa.addAction(Actions.sequence( Actions.moveBy(40,0,1.9f),
                    Actions.moveTo(330f * AppSettings.getWorldPositionXRatio() - bracofa.getWidth() / 2f, 200f * AppSettings.getWorldPositionYRatio() - bracofa.getHeight() / 2f, 2.2f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bracofa.setAnimationMomentary(Assets.anim_muestraiz,true, Assets.anim_muestraiz3, false, false);
                            bracofa.addAction(Actions.sequence( Actions.moveBy(-30,0,0.6f)));

                            tirador2.setAnimationMomentary(Assets.anim_para,true, Assets.anim_para2, false, false);
                            bracofa.addAction(Actions.sequence( Actions.delay(3.6f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            bracofa.remove();
                                            float velx=-100 * AppSettings.getWorldPositionXRatio();
                                            fondo.startMoving(getStage().getWidth(), velx, true);
                                            fondo2.startMoving(getStage().getWidth(), velx, true);
                                            tirador2.velocidad.x=-100;
                                            tiradorcarga.velocidad.x=-100;


                                            aleteo.play();
                                            faisan = new Tren(76, 70, true);
                                            faisan.setY(bracofa.getY() + 29);
                                            faisan.setX(bracofa.getX() - 30);
                                            faisan.setAnimation(Assets.anim_faisan,true, true);
                                            faisan.velocidad.x=70;
                                            faisan.addAction(Actions.sequence(Actions.moveBy(-17,0,0.3f),
                                                    Actions.parallel(Actions.moveBy(850,700,4.9f))));
                                            faisan.setAnimationMomentary(Assets.anim_faisansale, true, Assets.anim_faisan, false,false);
                                            getStage().addActor(faisan);

                                            braco = new Braco(130, 85, true);
                                            braco.setY(bracofa.getY());
                                            braco.setX(bracofa.getX());
                                            braco.setAnimation(Assets.anim_busca,true, true);
                                            braco.setAnimationMomentary(Assets.anim_giraiz,true, Assets.anim_busca2, false, false);
                                            braco.addAction(Actions.sequence( Actions.moveBy(-150,-5,2.9f)));
                                            braco.velocidad.x = 50;
                                            getStage().addActor(braco);


                                            perdizvu = new Tren(60, 60, true);
                                            perdizvu.setY(braco.getY()+ 30);
                                            perdizvu.setX(braco.getX() + 25);
                                            perdizvu.setAnimation(Assets.anim_perdizvu,true, true);
                                            perdizvu.velocidad.x=70;
                                            perdizvu.addAction(Actions.sequence(Actions.moveBy(-17,0,0.3f),
                                                    Actions.parallel(Actions.moveBy(750,450,3.9f),Actions.rotateBy(9,0.2f))));
                                            perdizvu.setAnimationMomentary(Assets.anim_perdizvu1,true, Assets.anim_perdizvu, false, false);
                                            getStage().addActor(perdizvu);


                                            bracofa= new Braco(80,80,false);
                                            bracofa.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
                                            zona1.remove();
                                            zona2.remove();
                                            zona3.remove();
                                            zona4.remove();
                                            zona5.remove();
                                            zona6.remove();
                                            zona7.remove();
                                            zona0.remove();
                                            zona9.remove();
                                            getStage().addActor(zona0);
                                            getStage().addActor(zona1);
                                            getStage().addActor(zona2);
                                            getStage().addActor(zona3);
                                            getStage().addActor(zona4);
                                            getStage().addActor(zona5);
                                            getStage().addActor(zona6);
                                            getStage().addActor(zona7);
                                            getStage().addActor(zona9);
                                            getStage().addActor(pantalla);
                                            getStage().addActor(pantalla2);

                                        }
                                    })
                            ));
                        }
                    })
            ));
            liebre= new Tren(80,80,false);
            liebre.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            braco= new Braco(80,80,false);
            braco.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            getStage().addActor(zona0);
            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona9);
            getStage().addActor(pantalla);
            getStage().addActor(pantalla2);

        }

        // bala has hit liebreiz. One round is spent and one point is added. liebreiz becomes
        // liebremuiz, 20 units to its left, and no further scene follows.
        if (CollisionDetector.getActorsCollisionFromRectangles(  liebreiz,  bala)) {
            balas.balas=balas.balas-1;
            liebreiz.remove();
            bala.setTextureRegion(Assets.img_negro, false);
            bala= new EmptyAbstractActor(2f, 2f, false);
            bala = new EmptyAbstractActor( 2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            liebremuiz = new EmptyAbstractActor(92, 52, true);
            liebremuiz.setAnimation(Assets.anim_liebremuiz, true, false);
            liebremuiz.setY(liebreiz.getY());
            liebremuiz.setX(liebreiz.getX() -20);
            liebremuiz.setAnimationMomentary(Assets.anim_liebremuiz,true, Assets.anim_liebremu2, false, false);
            getStage().addActor(liebremuiz);
            liebreiz= new Tren(80,80,false);
            liebreiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos++;
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            getStage().addActor(zona0);
            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona9);
            getStage().addActor(pantalla);
            getStage().addActor(pantalla2);
            if (balas.balas==0) {

                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300f, 400f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
                pantalla2 = new EmptyAbstractActor(700f, 700f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0f * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f, 5f, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }

            }
            if (balas.balas==2 && cartuchos.cartuchos >= 1) {

                getStage().addActor(cartucho);
            }
            if (balas.balas==1 && cartuchos.cartuchos >= 1) {
                getStage().addActor(cartucho);
            }






        }

        // abatidavu has crossed rayamuerta. It becomes a 40 by 40 perdizmu lying on that line at
        // abatidavu's X. braco switches to anim_rastrea with 100 as velocidad.x, and topeperdiz, a
        // 25 by 325 marker placed 32 to the right of perdizmu and 120 below it, is set for braco
        // to reach.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidavu, rayamuerta)) {
            abatidavu.remove();
            perdizmu = new EmptyAbstractActor(40, 40, true);
            perdizmu.setAnimation(Assets.anim_perdizmuerta ,true,false);
            perdizmu.setY(rayamuerta.getY() );
            perdizmu.setX(abatidavu.getX() );
            getStage().addActor(perdizmu);

            braco.setAnimationMomentary(Assets.anim_rastrea,true, Assets.anim_rastrea, false, false);
            braco.velocidad.x = 100;
            topeperdiz= new EmptyAbstractActor(25,325,true);
            topeperdiz.setTextureRegion(Assets.img_negro, false);
            topeperdiz.setY(perdizmu.getY() -120 );
            topeperdiz.setX(perdizmu.getX()+32);
            getStage().addActor(topeperdiz);


            // abatidavu is parked. perdizmu already copied its X before that.
            abatidavu= new Tren(80,80,false);
            abatidavu.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
        }
        // abatida has landed on rayamuertaalta. It becomes a 50 by 50 perdizmu placed 10 above it,
        // and tirador2 is re-added so it draws above it.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, rayamuertaalta)) {

            abatida.remove();
            perdizmu = new EmptyAbstractActor(50, 50, true);
            perdizmu.setAnimation(Assets.anim_perdizmuerta ,true,false);
            perdizmu.setY(abatida.getY() + 10);
            perdizmu.setX(abatida.getX() );
            perdizmu.setAnimationMomentary(Assets.anim_perdizmuerta,true, Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmu);
            getStage().addActor(tirador2);
            abatida= new Tren(80,80,false);
            abatida.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

        }
        // abatida2 lands and becomes perdizmu2, so a perdizmu from another landing is not
        // overwritten.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)) {

            abatida2.remove();
            perdizmu2 = new EmptyAbstractActor(50, 50, true);
            perdizmu2.setAnimation(Assets.anim_perdizmuertaiz ,true,false);
            perdizmu2.setY(abatida2.getY() + 10);
            perdizmu2.setX(abatida2.getX() );
            perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta,true, Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmu2);
            abatida2= new Tren(80,80,false);
            abatida2.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

        }
        // abatido lands and becomes a 74 by 68 faisanmu, 10 above where it stopped.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatido, rayamuertaalta)) {

            abatido.remove();
            faisanmu = new EmptyAbstractActor(74, 68, true);
            faisanmu.setAnimation(Assets.anim_faisanmu ,true,false);
            faisanmu.setY(abatido.getY() + 10);
            faisanmu.setX(abatido.getX() );
            getStage().addActor(faisanmu);
            abatido= new Tren(80,80,false);
            abatido.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

        }
        // abatidoiz lands and reuses the faisanmu field. Any earlier faisanmu stays on the stage.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidoiz, rayamuertaalta)) {

            abatidoiz.remove();
            faisanmu = new EmptyAbstractActor(70, 64, true);
            faisanmu.setAnimation(Assets.anim_faisanmuiz ,true,false);
            faisanmu.setY(abatidoiz.getY() + 10);
            faisanmu.setX(abatidoiz.getX() );
            getStage().addActor(faisanmu);
            abatidoiz= new Tren(80,80,false);
            abatidoiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

        }

        // A touch has moved mira onto tirador2. mira is replaced by a visible animated sight
        // centred at (250, 250), and bala by a fresh visible one at tirador2's offset (10, 140).
        // No round is spent.
        if (CollisionDetector.getActorsCollisionFromRectangles( mira, tirador2)) {
            mira.remove();
            mira = new Tren(35, 35, true);
            mira.setAnimation(Assets.anim_mira,true,true);
            mira.setPosition(250f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 250f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
            getStage().addActor(mira);
            bala.setTextureRegion(Assets.img_negro, false);
            bala= new EmptyAbstractActor(2f, 2f, false);
            bala = new EmptyAbstractActor( 2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

        }

        // bala has reached mira without any earlier branch taking it, so the shot is a miss. Every
        // target branch above swaps bala before this test runs. The miss spends a round, raises
        // falladas and shows anim_mirarota.
        if (CollisionDetector.getActorsCollisionFromRectangles( mira, bala)){
            balas.balas=balas.balas-1;

            mira.setAnimationMomentary(Assets.anim_mirarota,true, Assets.anim_mira, false, false);
            bala.setTextureRegion(Assets.img_negro, false);
            bala= new EmptyAbstractActor(2f, 2f, false);
            bala = new EmptyAbstractActor( 2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            // falladas includes misses loaded from Preferences, so the limit below counts across
            // the screens that share the key.
            fallos.falladas ++;
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            getStage().addActor(zona0);
            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona9);
            getStage().addActor(pantalla);
            getStage().addActor(pantalla2);
            if (balas.balas==0) {

                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                pantalla = new EmptyAbstractActor(1300f, 400f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
                pantalla2 = new EmptyAbstractActor(700f, 700f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0f * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f, 5f, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }

            }
            if (balas.balas==2 && cartuchos.cartuchos >= 1) {

                getStage().addActor(cartucho);
            }
            if (balas.balas==1 && cartuchos.cartuchos >= 1) {
                getStage().addActor(cartucho);
            }
            // Five misses in total fade negro to opaque over 6 seconds and then restart Nivel_8.
            // For example, falladas 3 loaded from Preferences means two misses here are enough.
            // nivelFallado stops a sixth miss during the fade from queueing another switch.
            if (fallos.falladas >= 5 && !nivelFallado) {
                nivelFallado = true;
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6f);

                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("Action complete!");
                        getGame().setScreen(new Nivel_8(getGame(), "", adHandler));
                        disposeFonts();
                        disparo.stop();
                        disparo.dispose();
                        aleteo.stop();
                        aleteo.dispose();
                        achu.stop();
                        achu.dispose();
                        ladrido.stop();
                        ladrido.dispose();
                        quejido.stop();
                        quejido.dispose();
                        cargar.stop();
                        cargar.dispose();
                        aleteo2.stop();
                        aleteo2.dispose();
                    }
                })));
            }


        }


    }

/**
 * Level screen in which tapping a cartridge or the box plays a reload on the shooter, and tapping
 * a zone plays a shot animation and sound.
 */
	// Creates the cartridge, box and zone actors, positions them and attaches their touch handlers
	@Override
	public void setUpInfoPanel(){
		//Cartucho
		cartucho = new EmptyAbstractActor(162f,200f,true);
		// cartucho is 162 by 200 and centred at (260, 155). It is only on the stage while a shot
		// branch offers a one-round reload.
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(AppSettings.getWorldPositionXRatio()*260f - cartucho.getWidth()/2, AppSettings.getWorldPositionYRatio()*155f - cartucho.getHeight()/2);
		cartucho.addListener(new ActorGestureListener(){
			@Override
			public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Touching cartucho hides bala and mira, removes tirador2 and the zones, and
				// covers the field with pantalla and pantalla2. The zones cannot be touched while
				// the load runs.
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5,5,false);
				mira.remove();
				cartucho.remove();
				cargar.play();
				tirador2.remove();
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				
				pantalla =  new EmptyAbstractActor(1300f,400f,true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0, AppSettings.getWorldPositionYRatio()*380f - pantalla.getHeight()/2 );
				pantalla2 =  new EmptyAbstractActor(700f,700f,true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(AppSettings.getWorldPositionXRatio()*700f - pantalla2.getWidth()/2, 0);
	
				
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				// tiradorcarga takes tirador2's place, read after tirador2.remove(), which keeps
				// its position.
				tiradorcarga = new Tren(162f,200f,true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga, true, true);
				// At 2.6 seconds one round moves from cartuchos to balas. At 2.8 seconds
				// tiradorcarga gives way to a new tirador2, with a visible bala and a new mira,
				// and the zones come back. The 0.2-second gap means the counter is already updated
				// when shooting is possible again.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
					
					@Override
					public void run() {
						balas.balas++;
						cartuchos.cartuchos--;
						if(cartuchos.cartuchos == 0){
							getStage().addActor(canula);
						}
						}
					})));
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable(){
					public void run() {
						tiradorcarga.remove();
						tirador2 = new Tren(162f,200f, true);
						tirador2.setY(tiradorcarga.getY());
						tirador2.setX(tiradorcarga.getX());
						tirador2.setAnimation(Assets.anim_descansa2, true, true);
						getStage().addActor(tirador2);
						bala = new EmptyAbstractActor(2,2, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY()+140f);
						bala.setX(tirador2.getX()+10);
						mira = new Tren(35f,35f,true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(AppSettings.getWorldPositionXRatio()*250f - mira.getWidth()/2, 
								AppSettings.getWorldPositionYRatio()*250f - mira.getHeight()/2);
						getStage().addActor(mira);
						getStage().addActor(bala);
						getStage().addActor(balas);
						
						// pantalla and pantalla2 are reassigned to 2 by 2 actors that are not on
						// the stage. Later re-adds of pantalla and pantalla2 add these small ones.
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla = new EmptyAbstractActor(2,2,false);
						pantalla2.setTextureRegion(Assets.img_negro,false);
						pantalla2 = new EmptyAbstractActor(2,2,false);
						
						
						getStage().addActor(zona0);
						getStage().addActor(zona1);
						getStage().addActor(zona2);
						getStage().addActor(zona3);
						getStage().addActor(zona4);
						getStage().addActor(zona5);
						getStage().addActor(zona6);
						getStage().addActor(zona7);
						getStage().addActor(zona9);
					}
				})));
				getStage().addActor(tiradorcarga);
				// bracofa, bracoco and balas are re-added after tiradorcarga, so they are drawn
				// above it.
				getStage().addActor(bracofa);
				getStage().addActor(bracoco);
				getStage().addActor(balas);
				
				
			}
			
		});
		
		//Caja con cartuchos
		caja = new EmptyAbstractActor(162f,200f,true);
		// caja sits at the same spot as cartucho. It is offered only when balas is 0 and cartuchos
		// is at least 3.
		caja.setAnimation(Assets.anim_caja, true, true);
		caja.setPosition(AppSettings.getWorldPositionXRatio()*260f - caja.getWidth()/2, AppSettings.getWorldPositionYRatio()*155f - caja.getHeight()/2);
		caja.addListener(new ActorGestureListener(){
			@Override
			public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				caja.remove();
				cargar.play();
				
				tirador2.remove();
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				
				tiradorcarga = new Tren(162f,200f,true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_para2, true, true);
				// caja loads three rounds at once: at 2.6 seconds balas rises by 3 and cartuchos
				// falls by 3, so for example cartuchos 7 becomes 4. The swap back to tirador2
				// waits until 3.2 seconds. caja does not create pantalla, because the balas-zero
				// branch has already placed one.
				tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
					
					@Override
					public void run() {
						balas.balas+=3;
						
						cartuchos.cartuchos-=3;
						if(cartuchos.cartuchos == 0){
							getStage().addActor(canula);
						}
						
					}
				})));
				tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable(){
					public void run() {
						tiradorcarga.remove();
						tirador2 = new Tren(162f,200f, true);
						tirador2.setY(tiradorcarga.getY());
						tirador2.setX(tiradorcarga.getX());
						tirador2.setAnimation(Assets.anim_descansa2, true, true);
						getStage().addActor(tirador2);
						bala = new EmptyAbstractActor(2,2, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY()+140f);
						bala.setX(tirador2.getX()+10);
						mira = new Tren(35f,35f,true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(AppSettings.getWorldPositionXRatio()*250f - mira.getWidth()/2, 
								AppSettings.getWorldPositionYRatio()*250f - mira.getHeight()/2);
						getStage().addActor(mira);
						getStage().addActor(bala);
						getStage().addActor(balas);
						
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla = new EmptyAbstractActor(2,2,false);
						pantalla2.setTextureRegion(Assets.img_negro,false);
						pantalla2 = new EmptyAbstractActor(2,2,false);
						
						
						getStage().addActor(zona0);
						getStage().addActor(zona1);
						getStage().addActor(zona2);
						getStage().addActor(zona3);
						getStage().addActor(zona4);
						getStage().addActor(zona5);
						getStage().addActor(zona6);
						getStage().addActor(zona7);
						getStage().addActor(zona9);
					}
				})));
				getStage().addActor(tiradorcarga);
				getStage().addActor(bracofa);
				getStage().addActor(bracoco);
				getStage().addActor(balas);
				
				
				
			}
		});
		
		
		
		// The zones are built with img_negro regions and positioned below. Each zone links the
		// touched area to one anim_tira animation.
		zona0 = new EmptyAbstractActor(150f,300f,true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona1 = new EmptyAbstractActor(365f,150f,true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona2 = new EmptyAbstractActor(365f,135f, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona3 = new EmptyAbstractActor(600f,150f,true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona4 = new EmptyAbstractActor(600f,135f,true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona5 = new EmptyAbstractActor(1000f,130f,true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona6 = new EmptyAbstractActor(270f,120f,true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona7 = new EmptyAbstractActor(400f,120f, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona8 = new EmptyAbstractActor(160f,250f, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona9 = new EmptyAbstractActor(80f,300f, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		
		// zona0 is 150 by 300, at the left edge and centred at y 400. zona9 has the same position
		// but is only 80 wide, and it is added after zona0, so it is hit first over the strip they
		// share.
		zona0.setPosition(AppSettings.getWorldPositionXRatio()*0f, AppSettings.getWorldPositionYRatio()*400f - zona0.getHeight()/2);
		zona0.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button){
				// Each shot zone starts its anim_tira on tirador2 with anim_apunta passed as the
				// follow-up, plays disparo at full volume and removes all zones except zona8, so
				// no second shot can start until something re-adds them. The same touch still
				// reaches the stage listener, which sends bala and mira to the point.
				tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
				disparo.play(1);
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				zona0.remove();
			}
		});
		// zona1 and zona2 are centred at x 360, at y 490 and y 345. They are the upper and lower
		// bands on the left side.
		zona1.setPosition(AppSettings.getWorldPositionXRatio()*360f - zona1.getWidth()/2, AppSettings.getWorldPositionYRatio()*490f - zona1.getHeight()/2);
		zona1.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button){
				tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta, true, false);
				disparo.play(1);
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				zona0.remove();
			}
		});
		zona2.setPosition(AppSettings.getWorldPositionXRatio()*360f - zona2.getWidth()/2, AppSettings.getWorldPositionYRatio()*345f - zona2.getHeight()/2);
		zona2.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button){
				tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta, true, false);
				disparo.play(1);
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				zona0.remove();
			}
		});
		// zona3 and zona4 are 600 wide and centred at x 875, at the same two heights as zona1 and
		// zona2.
		zona3.setPosition(AppSettings.getWorldPositionXRatio()*875f - zona3.getWidth()/2, AppSettings.getWorldPositionYRatio()*490f - zona3.getHeight()/2);
		zona3.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button){
				tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta, true, false);
				disparo.play(1);
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				zona0.remove();
			}
		});
		zona4.setPosition(AppSettings.getWorldPositionXRatio()*875f - zona4.getWidth()/2, AppSettings.getWorldPositionYRatio()*345f - zona4.getHeight()/2);
		zona4.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button){
				tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta, true, false);
				disparo.play(1);
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				zona0.remove();
			}
		});
		// zona5 is 1000 by 130 and centred at (700, 210), across the middle of the field.
		zona5.setPosition(AppSettings.getWorldPositionXRatio()*700f - zona5.getWidth()/2, AppSettings.getWorldPositionYRatio()*210f - zona5.getHeight()/2);
		zona5.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button){
				tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta, true, false);
				disparo.play(1);
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				zona0.remove();
			}
		});
		// zona6 and zona7 sit at the bottom. Their Y is an edge at 25 rather than a centre, and
		// they are centred on x 450 and x 810.
		zona6.setPosition(AppSettings.getWorldPositionXRatio()*450 - zona6.getWidth()/2, AppSettings.getWorldPositionYRatio()*25f);
		zona6.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button){
				tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta, true, false);
				disparo.play(1);
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				zona0.remove();
			}
		});
		zona7.setPosition(AppSettings.getWorldPositionXRatio()*810f - zona7.getWidth()/2, AppSettings.getWorldPositionYRatio()*25f);
		zona7.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button){
				tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta, true, false);
				disparo.play(1);
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				zona0.remove();
				
			}
		});
				
		
		//Elimina las zonas
		zona9.setPosition(AppSettings.getWorldPositionXRatio()*0f, AppSettings.getWorldPositionYRatio()*400f - zona9.getHeight()/2);
		// zona9 gives the narrow left strip its own anim_tira9.
		zona9.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button){
				tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta, true, false);
				disparo.play(1);
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				zona0.remove();
			}
		});
		// zona8 is at the origin. It is never removed by the shot zones, and only running out of
		// ammunition removes it. Touching it re-creates mira at (250, 250) and a visible bala at
		// tirador2's offset without spending a round.
		zona8.setPosition(AppSettings.getWorldPositionXRatio()*0f, AppSettings.getWorldPositionYRatio()*0f);
		zona8.addListener(new ActorGestureListener(){
			public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				mira.remove();
				mira = new Tren(35f,35f,true);
				mira.setAnimation(Assets.anim_mira, true, true);
				mira.setPosition(AppSettings.getWorldPositionXRatio()*250f - mira.getWidth()/2, 
						AppSettings.getWorldPositionYRatio()*250f - mira.getHeight()/2);
				getStage().addActor(mira);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2,2,false);
				bala = new EmptyAbstractActor(2,2, true);
				bala.setTextureRegion(Assets.img_negro, false);
				bala.setY(tirador2.getY()+140f);
				bala.setX(tirador2.getX()+10);
				getStage().addActor(bala);
			}

		});
		
		
	}

/**
 * Screen for level 8. Touching the stage moves the aim and the bullet to the touched point;
 * reaching the score goes back to the welcome screen, and running out of ammunition swaps
 * the shooter for the reloading one and restarts level 8.
 */
	private void setUpTouchListeners(){

		// A listener on the stage receives every touch after the touched actor's own listeners. So
		// it runs for zone touches as well as for touches on empty space.
		getStage().addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				MoveTo (x,y,0);
				// mira reaches the touch point in 0.01 seconds and bala in 0.05 seconds, so bala
				// arrives last. If no target branch takes bala on the way, bala meets mira and
				// checkCollision counts a miss.
				mira.addAction(Actions.moveTo(x,y,0.01f));
				bala.addAction(Actions.moveTo(x,y,0.05f));
			}


			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// The level-end checks run on release, so they only happen after a touch. puntos
				// includes points loaded from Preferences, so 25 loaded points plus 3 earned here
				// reach the threshold. After a 2-second wait, negro is set to alpha 0 and fades in
				// over 1.5 seconds before the welcome screen opens.
				if(puntuacion.puntos>=28 && !nivelSuperado){
					nivelSuperado = true;

					adHandler.showInterstitial();
					// This records level 8 under nivel_cazamenor. It is flushed before the fade
					// starts.
					prefes.putLong("nivel_cazamenor", 8);
	    			prefes.flush();

					negro.addAction(Actions.sequence(Actions.delay(2),Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f),Actions.run(new Runnable() {
						public void run() {
							getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
							disposeFonts();
							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							ladrido.stop();
							ladrido.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
						}
					}))));
					getStage().addActor(negro);
				}

				// With no balas and no cartuchos, tirador2 and zona8 leave, so no further shot or
				// reset is possible. tiradorcarga plays anim_carga2 at tirador2's spot, and after
				// 4 seconds plus a 1.5-second fade Nivel_8 restarts.
				if (balas.balas==0 && cartuchos.cartuchos==0 && !sinMunicion){
					sinMunicion = true;
					
					tirador2.remove();
					zona8.remove();
					tiradorcarga = new Tren(162,200,true);
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga.setAnimation(Assets.anim_carga2, true,true);
					
					negro.addAction(Actions.sequence(Actions.delay(4),Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f),Actions.run(new Runnable() {
						public void run() {
							getGame().setScreen(new Nivel_8(getGame(), "", adHandler));
							disposeFonts();
							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							ladrido.stop();
							ladrido.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
						}
					}))));
					getStage().addActor(tiradorcarga);
					getStage().addActor(negro);
					// tirador2 is replaced by a zero-size actor parked far away. Later code that
					// reads or removes tirador2 then acts on this off-stage actor.
					tirador2 = new Tren(0,0,false);
					tirador2.setPosition(1300*AppSettings.getWorldPositionXRatio(),4000*AppSettings.getWorldPositionYRatio());
					
				}
			}

		});
	}

	/**
	 * Frees the five counter fonts. Every call comes right after setScreen, once this screen has
	 * been left, because the counters cannot be drawn after their fonts are disposed.
	 */
	private void disposeFonts() {
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
		fuenteCartuchos.dispose();
	}

	private MoveToAction MoveTo(float destX, float destY, float duration) {
		return null;
	}

	

}
