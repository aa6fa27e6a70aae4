/*
 * Runs one scripted scene of a libGDX game in which actors scroll, animate and get shot while the
 * player aims and fires with touches. The constructor builds every actor, sound, counter and touch
 * zone in a fixed order; after that, render calls checkCollision once per frame. checkCollision
 * tests fixed pairs of actor fields, and each matching pair removes and reassigns actors and
 * schedules action sequences that start the next part of the scene. The counters puntos, falladas,
 * balas and cartuchos live on the marker actors and are read from and written to Preferences. They
 * decide whether the scene ends at Pifaisan_n8, Nivel_8 or Pantalla_bienvenida, and every exit
 * disposes the fonts and sounds.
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
 * All screen state lives in fields that are reassigned often during play. Every anonymous listener
 * and Runnable here reads a field's current value when it runs, not the value it held when the
 * listener or Runnable was created. So a delayed action that names tirador2, bala or braco acts on
 * whichever instance that field holds at that moment. Keep this in mind before replacing a field
 * inside one branch while an older action still refers to it.
 */
public class Piliebre_n8 extends AbstractScreen implements IScreen
{
	// Sonidos
	Sound aleteo;
	/**
	 * The seven Sound fields are loaded in setUpScreenElements. Each path that leaves this screen
	 * stops and disposes all seven right after calling setScreen. Any code added after those calls
	 * must not play them again.
	 */
	Sound aleteo2;
	Sound disparo;
	Sound cargar;
	Sound quejido;
	Sound achu;
	Sound ladrido;
	
	// Elementos
	Fondo fondobis;
	/**
	 * A 10x10 actor using img_negro that scrolls with the background. checkCollision starts the
	 * first flush sequence when braco1 meets it. After that it is replaced by a 0x0 Pieza parked
	 * at (3300, 4300) scaled units, so the test cannot match again.
	 */
	Pieza piliebre;
	Fondo fondo;
	/**
	 * An animated actor kept 60 unscaled units to the right of piliebre and moving at the same
	 * speed. When the scene stops, its position is copied into piliebre2bis.
	 */
	Pieza piliebre2;
	/**
	 * Starts as the actor that carries the pan listener from setUpPaloma. The return branches and
	 * the reload cascade reassign it, and the new instances get no pan listener.
	 */
	Braco braco1;
	Pieza piliebre2bis;
	Fondo fondo2;
	Fondo fondo2bis;
	/**
	 * The walking tirador actor at the start of the scene. The return branches rebuild it at
	 * centre (90, 155). The reload cascade plays anim_carga on whichever instance the field holds
	 * at that time.
	 */
	Tren tiradoranda;
	/**
	 * The marker actors expose public counters (puntos, falladas, nivel, balas, cartuchos), and
	 * this class reads and changes them directly. Those counters are the only game state that is
	 * saved across screens.
	 */
	private PuntuacionActor puntuacion;
	/**
	 * Each marker gets its own BitmapFont. disposeFonts releases all five, and it is called on
	 * every screen switch made here.
	 */
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
	private FallosActor fallos;
	private MarcadorActor marcador;
	private BalasActor balas;
	private CartuchosActor cartuchos;
	/**
	 * caja and cartucho are the touchable reload items built in setUpInfoPanel. checkCollision
	 * adds one of them to the stage when balas is low and spare cartuchos remain.
	 */
	EmptyAbstractActor caja;
	EmptyAbstractActor cartucho;
	/**
	 * The projectile that every target test in checkCollision checks. The stage touch listener
	 * moves it to the touch point, and after every outcome it is respawned at tirador2's position
	 * plus (10, 140).
	 */
	EmptyAbstractActor bala;
	/**
	 * Overlapping rayapieza starts the reload cascade. It stays parked at far coordinates until a
	 * return branch places a 25x25 instance at x 0.
	 */
	Tren topepieza;
	EmptyAbstractActor pieza2;
	/**
	 * topeliebre is the tall trigger placed beside the dead liebre. braco reaching it starts the
	 * bracoco retrieve sequence.
	 */
	EmptyAbstractActor topeliebre;
	/**
	 * finliebre sits at x 0. bracoco walking to (0, 45) meets it and starts the return to the
	 * reload cascade.
	 */
	EmptyAbstractActor finliebre;
	EmptyAbstractActor perdizmu2;
	EmptyAbstractActor perdizmuvuiz;
	EmptyAbstractActor liebremu;
	EmptyAbstractActor liebremuiz;
	EmptyAbstractActor faisanmu;
	/**
	 * Added to the stage by the reload actions when a reload brings cartuchos to exactly 0.
	 */
	EmptyAbstractActor canula;
	/**
	 * pantalla and pantalla2 start as small placeholders. When balas reaches 0 they are rebuilt as
	 * large img_negro actors, and every restack re-adds them after the zones.
	 */
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	/**
	 * Full-size overlay kept at alpha 0. Every exit to Nivel_8 or Pantalla_bienvenida fades it in,
	 * then re-adds it so it is drawn above all other actors.
	 */
	EmptyAbstractActor negro;
	
	//Elementos intermedios
	Tren tiradorcarga;
	/**
	 * The current shooter. The firing zones play their anim_tira animations on it, and bala is
	 * respawned 10 units right and 140 units above its position.
	 */
	Tren tirador2;
	Tren tiradorachu;
	/**
	 * Chases liebre and liebre2. checkCollision tests it against bala and against topeliebre.
	 */
	Braco braco;
	Braco bracoco;
	Braco bracofa;
	Braco bracomu;
	/**
	 * Moves to the touch point faster than bala. bala reaching it without meeting a target is
	 * counted as a miss.
	 */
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
	/**
	 * topefin sits at the same spot as finliebre but is never added to the stage. Its rectangle is
	 * still tested against bracofa.
	 */
	EmptyAbstractActor topefin;
	EmptyAbstractActor rayapieza;
	/**
	 * A horizontal line centred at y 200. Falling actors (abatida2, abatidavuiz, abatido) that
	 * reach it are swapped for the resting sprites.
	 */
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayaperdizvu;
	EmptyAbstractActor rayaliebre;
	EmptyAbstractActor rayaliebre2;
	/**
	 * alpha sets negro to alpha 0 at start. alpha2 holds the most recent fade-in, and its duration
	 * is read again to time the screen switch that follows.
	 */
	AlphaAction alpha;
	AlphaAction alpha2;
	/**
	 * Passed on to every next screen. It is assigned after the setup calls; only listeners and
	 * actions read it, and they run later.
	 */
	private AdHandler adHandler;
	/**
	 * Five Preferences files, each holding one long under a key that matches its file name. prefes
	 * stores the level reached, and prefes2 to prefes5 store puntos, falladas, cartuchos and
	 * balas.
	 */
	private Preferences prefes;
	private Preferences prefes2;
	private Preferences prefes3;
	private Preferences prefes4;
	private Preferences prefes5;
	/**
	 * Each flag lets its exit sequence start once, even though touchUp and checkCollision keep
	 * firing. nivelSuperado guards score 28 or more, sinMunicion guards running out of shells and
	 * cartridges, and nivelFallado guards five misses.
	 */
	private boolean nivelSuperado, sinMunicion, nivelFallado;
	/**
	 * zona0 to zona7 and zona9 fire a shot, and zona8 resets the crosshair. Every firing zone
	 * removes all nine firing zones, which allows one shot per cycle. Each outcome in
	 * checkCollision then re-adds them, which also restacks them above newly spawned actors.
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
	 * The setup order matters. setUpScreenElements adds negro first, so it starts below every
	 * other actor. setUpMenu creates the markers and canula used by later listeners.
	 * setUpInfoPanel creates the zones, caja and cartucho. setUpActors then gives bala, mira and
	 * the other target fields non-null placeholders before the first frame calls checkCollision.
	 */
	public Piliebre_n8(Game game, final String screenName, AdHandler adHandler)
	{
		super(game, screenName);
		
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		
		this.adHandler = adHandler;	
	}

	@Override
	public void setUpScreenElements()
	{
		/** -------------------
		 * PANTALLA NEGRA
		 * -------------------- */

		negro = new EmptyAbstractActor(1300, 690, true);
		// The AlphaAction has duration 0, so negro becomes fully transparent on the first stage
		// act and only becomes visible when a later fade raises its alpha.
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0f, AppSettings.getWorldPositionYRatio() * 0f);
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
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
		// Positions are written in design units multiplied by the world ratio, minus half the
		// actor size to centre it. With a ratio of 1, fondobis (2400 wide) gets x = 1200 - 1200 =
		// 0, so it covers 0 to 2400 and does not move.
		fondobis.setPosition(1200f * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2f, AppSettings.getWorldPositionYRatio() * 0f);
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);
		
		// Fondo
		fondo = new Fondo(2400, 600, true);
		fondo.setPosition(1200f * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2f, AppSettings.getWorldPositionYRatio() * 0f);
		fondo.setTextureRegion(Assets.img_fondo, true);
		// Both scrolling backgrounds and the first markers share this speed of -100 scaled units.
		// Passing 0 or -150 later to startMoving is how the branches stop and restart the scroll.
		float velocidad = -100f * AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo);
		
		// Fondo 2
		fondo2 = new Fondo(2400, 606, true);
		// fondo2 starts where fondo ends. With a ratio of 1, x = 3650 - 1200 = 2450, which is 50
		// units past fondo's right edge at 2400, so the two backgrounds follow one another.
		fondo2.setPosition(3650f * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2f, AppSettings.getWorldPositionYRatio() * 0f);
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo2);
		
		// Pieza
		piliebre = new Pieza(10, 10, true);
		// The marker is centred on (900, 160). With a ratio of 1 and a size of 10x10, it lands at
		// (895, 155), ahead of braco1, which is centred near x 200 and closes on it as both move.
		piliebre.setPosition(900f * AppSettings.getWorldPositionXRatio() - piliebre.getWidth() / 2f, 160f * AppSettings.getWorldPositionYRatio() - piliebre.getHeight() / 2f);
		piliebre.setTextureRegion(Assets.img_negro, false);
		piliebre.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(piliebre);
		
		// Pieza 2
		piliebre2 = new Pieza(26, 15, true);
		piliebre2.setY(piliebre.getY());
		piliebre2.setX(piliebre.getX() + 60);
		piliebre2.setAnimation(Assets.anim_piliebre, true, true);
		piliebre2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(piliebre2);
		
		// Braco
		braco1 = new Braco(130, 85, true);
		braco1.setPosition(200f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f, 110f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f);
		braco1.setAnimation(Assets.anim_busca, true, true);
		// The pan handler moves the touched actor vertically only, by deltaY plus deltaX. For
		// example, a drag of (10, -4) raises it 6 units and leaves x unchanged.
		braco1.addListener(new ActorGestureListener()
		{
			@Override
			public void pan(InputEvent event, float x, float y, float deltaX, float deltaY)
			{
				super.pan(event, x, y, deltaX, deltaY);
				getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
			}
		});
		getStage().addActor(braco1);
		
		// Tirador anda
		tiradoranda = new Tren(162, 200, true);
		tiradoranda.setPosition(90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2f, 140f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2f);
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		// Moves only vertically. The centre goes from y 140 to y 180 over 6.9 s while x stays at
		// 90, and any later action on this instance runs alongside this one.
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
		// 1500 wide and starting at x -100, so it spans -100 to 1400. Anything falling through y
		// 200 anywhere on screen crosses it.
		rayamuertaalta.setPosition(-100f * AppSettings.getWorldPositionXRatio(), 200f * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2f);
		getStage().addActor(rayamuertaalta);
		
		
		// Raya liebre
		rayaliebre = new EmptyAbstractActor(5, 1200, true);
		rayaliebre.setTextureRegion(Assets.img_negro, false);
		// A 5x1200 vertical line at x 1200, centred on y 0. liebre reaching it counts as an escape
		// and starts the bracofa return.
		rayaliebre.setPosition(1200f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0f - rayaliebre.getHeight() / 2f);
		getStage().addActor(rayaliebre);
		
		// Raya liebre2
		rayaliebre2 = new EmptyAbstractActor(5, 1200, true);
		rayaliebre2.setTextureRegion(Assets.img_negro, false);
		// The same kind of line at x 1100, which ends liebre2's run if it is not shot first.
		rayaliebre2.setPosition(1100f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0f - rayaliebre2.getHeight() / 2f);
		getStage().addActor(rayaliebre2);
		
		// Raya perdiz vu
		rayaperdizvu = new EmptyAbstractActor(5, 2200, true);
		rayaperdizvu.setTextureRegion(Assets.img_negro, false);
		rayaperdizvu.setPosition(1150f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0f - rayaperdizvu.getHeight() / 2f);
		getStage().addActor(rayaperdizvu);
		
		// Raya pieza
		rayapieza = new EmptyAbstractActor(5, 1200, true);
		rayapieza.setTextureRegion(Assets.img_negro, false);
		// Spans x 0 to 5 and y 0 to 1200. Any topepieza later placed at x 0 overlaps it, which is
		// what starts the reload cascade.
		rayapieza.setPosition(AppSettings.getWorldPositionXRatio() * 0f, AppSettings.getWorldPositionYRatio() * 0f);
		getStage().addActor(rayapieza);
		
		// Liebre fin
		finliebre = new EmptyAbstractActor(25, 25, true);
		finliebre.setTextureRegion(Assets.img_negro, false);
		// Centred on y 70. With a ratio of 1 and a size of 25, y = 57.5, so an actor moved to (0,
		// 45) overlaps it. finliebre is added to the stage only in the topeliebre branch.
		finliebre.setPosition(AppSettings.getWorldPositionXRatio() * 0f, 70f * AppSettings.getWorldPositionYRatio() - finliebre.getHeight() / 2f);
		
		// Tope fin
		topefin = new EmptyAbstractActor(25, 25, true);
		topefin.setTextureRegion(Assets.img_negro, false);
		// Same rectangle as finliebre but never added to the stage. bracofa is tested against it
		// after moving to (0, 45).
		topefin.setPosition(AppSettings.getWorldPositionXRatio() * 0f, 70f * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2f);
		
		// Cánula
		canula = new EmptyAbstractActor(85, 200, true);
		canula.setTextureRegion(Assets.img_canula, true);
		canula.setPosition(210f * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2f, 148f * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2f);
		
		// Puntuación
		fuentePuntos = new BitmapFont();
		puntuacion = new PuntuacionActor(fuentePuntos);
		// Each marker starts with a literal counter value, but the Preferences reads at the end of
		// this method replace those values.
		puntuacion.setPosition(10f * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2f, 540f * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2f);
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);
		
		// Fallos
		fuenteFallos = new BitmapFont();
		fallos = new FallosActor(fuenteFallos);
		fallos.setPosition(210f * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2f, 540f * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2f);
		fallos.falladas = 0;
		getStage().addActor(fallos);
		
		// Marcador
		fuenteMarcador = new BitmapFont();
		marcador = new MarcadorActor(fuenteMarcador);
		// marcador is placed at y 1500 and is removed in the first flush branch.
		marcador.setPosition(1000f * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2f, 1500f * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2f);
		marcador.nivel = 1;
		getStage().addActor(marcador);
		
		// Balas
		fuenteBalas = new BitmapFont();
		balas = new BalasActor(fuenteBalas);
		balas.setPosition(10f * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2f, 75f * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2f);
		balas.balas = 0;
		getStage().addActor(balas);
		
		// Cartuchos
		fuenteCartuchos = new BitmapFont();
		cartuchos = new CartuchosActor(fuenteCartuchos);
		cartuchos.setPosition(170f * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2f, 75f * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2f);
		cartuchos.cartuchos = 0;
		getStage().addActor(cartuchos);
		
		//Cargar preferencias
		prefes = Gdx.app.getPreferences("nivel_cazamenor");
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
		puntuacion.puntos = prefes2.getLong("puntos_cazamenor",0);
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
		fallos.falladas = prefes3.getLong("fallos_cazamenor",0);
		prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
		cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor",0);
		prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
		balas.balas = prefes5.getLong("tiros_cazamenor",0);
	
	}
	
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
		// The parked coordinates (2300, 5000, 7300 and so on) lie far outside the 1300x690 area
		// covered by negro. These actors are never added here.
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
		// checkCollision runs once per frame after super.render. Any branch that does not consume
		// its trigger pair would therefore match again on the next frame.
		super.render(delta);
		
		checkCollision();
	}

    /**
     * Tests fixed pairs of fields in a fixed order and reacts to each pair the detector reports.
     * Every branch removes or reassigns at least one field of its pair, so the same pair does not
     * match again. Because the tests run in sequence, a field replaced by an earlier branch is
     * seen in its new state by the later tests in the same frame. For example, a target hit
     * respawns bala at the shooter before the mira miss test reads it.
     */
    private void checkCollision() {

        // The reload cascade runs when a return branch places topepieza at x 0. It tops balas up
        // to 3 from cartuchos, then leaves for Pifaisan_n8.
        if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {



            topepieza.remove();
            rayapieza.remove();
            tirador2.remove();

            // No reload is needed with three shells. braco1 moves back to centre (200, 110) over
            // 1.8 s while its scale returns to 1 in 0.9 s. The Runnable then saves the counters
            // and switches screens, about 1.8 s after the trigger.
            if (balas.balas == 3) {

                tirador2.remove();
                braco1.setAnimation(Assets.anim_busca2, true,true);
                braco1.addAction(Actions.sequence(
                        Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
                        Actions.scaleTo(1, 1, 0.9f)),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                // The four counters are written and flushed before setScreen.
                                // setUpMenu reads the same keys, each with a default of 0.
                                prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                prefes2.flush();
                                prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                prefes3.flush();
                                prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                prefes4.flush();
                                prefes5.putLong("tiros_cazamenor", balas.balas);
                                prefes5.flush();
                                getGame().setScreen(new Pifaisan_n8(getGame(),"", adHandler));
                                // Fonts and sounds are disposed only after setScreen has handed
                                // over, and nothing later in this Runnable uses them.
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

                // Re-adding braco1 puts it at the end of the stage's children, so it is drawn
                // above the actors added since.
                getStage().addActor(braco1);

            }

            // The ifs below are not else-ifs, but the counters change only inside delayed
            // Runnables. So while this frame runs, every test still sees the original balas and
            // cartuchos, and exactly one branch for this balas value matches.
            if (balas.balas == 2) {

                if (cartuchos.cartuchos >= 1) {

                    cargar.play();
                    tirador2.remove();
                    // The momentary anim_carga is followed by anim_descansa2. The counter change
                    // is timed separately, 2.6 s after the trigger.
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(
                            Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // Loads one cartucho. For example, 2 shells and 5 cartridges
                                    // become 3 and 4. When the spare count reaches exactly 0,
                                    // canula is shown.
                                    balas.balas += 1;
                                    cartuchos.cartuchos -= 1;
                                    if(cartuchos.cartuchos==0){getStage().addActor(canula);}
                                }
                            }))
                    );

                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    // Timing: a move of 1.3 s plus a delay of 4.2 s runs the save at 5.5 s, after
                    // the 2.6 s reload. The saved balas and cartuchos therefore include the
                    // reload, and the screen switch follows 1.9 s later, at 7.4 s.
                    braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
                            Actions.delay(4.2f), Actions.run(
                            new Runnable() {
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
                                                    getGame().setScreen(new Pifaisan_n8(getGame(), "", adHandler));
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

                // No spare cartridges remain, so the cascade skips the reload and leaves the same
                // way as the three-shell case.
                if (cartuchos.cartuchos == 0) {

                    tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2, true,true);
                    braco1.addAction(Actions.sequence(
                            Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
                            Actions.scaleTo(1, 1, 0.9f)),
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
                                    getGame().setScreen(new Pifaisan_n8(getGame(),"", adHandler));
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

                    getStage().addActor(braco1);


                }
            }
            if (balas.balas == 1) {

                // Loads two, because balas is 1 and at least two spares remain. For example, 1
                // shell and 4 cartridges become 3 and 2 at the 2.6 s mark.
                if (cartuchos.cartuchos >= 2) {

                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(
                            Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    balas.balas += 1;
                                    balas.balas += 1;
                                    cartuchos.cartuchos -= 1;
                                    cartuchos.cartuchos -= 1;
                                    if(cartuchos.cartuchos==0){getStage().addActor(canula);}
                                }
                            }))
                    );

                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
                            Actions.delay(4.2f), Actions.run(
                            new Runnable() {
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
                                                    getGame().setScreen(new Pifaisan_n8(getGame(),"", adHandler));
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
                // Only one spare remains, so balas ends at 2. The switch still happens at 7.4 s,
                // with 2 shells and 0 cartridges saved.
                if (cartuchos.cartuchos == 1) {

                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(
                            Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    balas.balas += 1;
                                    cartuchos.cartuchos -= 1;
                                    if(cartuchos.cartuchos==0){getStage().addActor(canula);}
                                }
                            }))
                    );

                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
                            Actions.delay(4.2f), Actions.run(
                            new Runnable() {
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
                                                    getGame().setScreen(new Pifaisan_n8(getGame(),"", adHandler));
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
                // No spares, so the scene continues with a single shell after the 1.8 s return of
                // braco1.
                if (cartuchos.cartuchos == 0) {

                    tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2, true,true);
                    braco1.addAction(Actions.sequence(
                            Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
                            Actions.scaleTo(1, 1, 0.9f)),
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
                                    getGame().setScreen(new Pifaisan_n8(getGame(),"", adHandler));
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

                    getStage().addActor(braco1);


                }

            }
            if (balas.balas == 0) {

                // Loads three from an empty gun. For example, 0 shells and 7 cartridges become 3
                // and 4. With exactly 3 cartridges the count reaches 0 and canula is added.
                if (cartuchos.cartuchos >= 3) {

                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(
                            Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    balas.balas += 1;
                                    balas.balas += 1;
                                    balas.balas += 1;
                                    cartuchos.cartuchos -= 1;
                                    cartuchos.cartuchos -= 1;
                                    cartuchos.cartuchos -= 1;
                                    if(cartuchos.cartuchos==0){getStage().addActor(canula);}
                                }
                            }))
                    );

                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
                            Actions.delay(4.2f), Actions.run(
                            new Runnable() {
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
                                                    getGame().setScreen(new Pifaisan_n8(getGame(),"", adHandler));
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
                // Two spares load two shells, so balas ends at 2 and cartuchos at 0, which also
                // adds canula.
                if (cartuchos.cartuchos == 2) {

                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(
                            Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    balas.balas += 1;
                                    balas.balas +=1;
                                    cartuchos.cartuchos -= 1;
                                    cartuchos.cartuchos -= 1;
                                    if(cartuchos.cartuchos==0){getStage().addActor(canula);}
                                }
                            }))
                    );

                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
                            Actions.delay(4.2f), Actions.run(
                            new Runnable() {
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

                                                    getGame().setScreen(new Pifaisan_n8(getGame(),"", adHandler));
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

                // A single spare gives one shell. For example, 0 and 1 become 1 and 0.
                if (cartuchos.cartuchos == 1) {

                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(
                            Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    balas.balas += 1;
                                    cartuchos.cartuchos -= 1;
                                    if(cartuchos.cartuchos==0){getStage().addActor(canula);}
                                }
                            }))
                    );

                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
                            Actions.delay(4.2f), Actions.run(
                            new Runnable() {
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

                                                    getGame().setScreen(new Pifaisan_n8(getGame(),"", adHandler));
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
                // With 0 shells and 0 cartridges the scene still moves on to Pifaisan_n8, and it
                // saves 0 for both counters.
                if (cartuchos.cartuchos == 0) {

                    tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2, true,true);
                    braco1.addAction(Actions.sequence(
                            Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
                            Actions.scaleTo(1, 1, 0.9f)),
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
                                    getGame().setScreen(new Pifaisan_n8(getGame(),"", adHandler));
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

                    getStage().addActor(braco1);


                }

            }

            // Park the collider far off-screen so it cannot trigger again
            topepieza = new Tren(135, 135, false);
            topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
            // The old rayapieza keeps its place on the stage. Only the field moves to an unadded
            // 2x2 actor, so later cascade tests compare against that small actor.
            rayapieza.setTextureRegion(Assets.img_negro, false);
            rayapieza = new EmptyAbstractActor(2, 2, false);

        }


        // The first flush starts when braco1 reaches the scrolling piliebre marker. It stops the
        // scroll, swaps in standing copies of the actors, and waits for a touch on tiradorachu.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco1, piliebre)) {

            piliebre.remove();
            piliebre2.remove();

            tiradoranda.remove();
            marcador.remove();
            tirador2.remove();

            braco1.remove();

            // A speed of 0 stops both scrolling backgrounds. fondobis never moved, so the whole
            // background is now still.
            float velocidad = (0 * AppSettings.getWorldPositionXRatio());
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            // Created at piliebre2's last position. The removed instance still holds its
            // coordinates, so reading them after remove is valid.
            piliebre2bis = new Pieza(21, 10, true);
            piliebre2bis.setY(piliebre2.getY());
            piliebre2bis.setX(piliebre2.getX());
            piliebre2bis.setAnimation(Assets.anim_piliebre2, true, false);
            getStage().addActor(piliebre2bis);

            // braco copies braco1's position here, and braco1 is reassigned only near the end of
            // this branch. Moving that reassignment above this line would copy the parked
            // coordinates (1300, 1300) instead.
            braco = new Braco(130, 85, true);
            braco.setY(braco1.getY());
            braco.setX(braco1.getX());
            braco.setAnimation(Assets.anim_busca, true, true);
            braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);
            // Moves to centre (250, 130) in 0.9 s while the momentary anim_muestra plays, and then
            // rests on anim_muestra2.
            braco.addAction(Actions.moveTo(250.0f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 130.0f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.9f));
            getStage().addActor(braco);


            // Takes tiradoranda's coordinates even though tiradoranda was removed above, because
            // removal does not clear the actor's position.
            tirador2 = new Tren(162, 200, true);
            tirador2.setY(tiradoranda.getY());
            tirador2.setX(tiradoranda.getX());
            tirador2.setAnimation(Assets.anim_anda, true, true);
            tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
            // tiradorachu appears 3.8 s after this branch runs: a move of 0.8 s followed by a
            // delay of 3 s.
            tirador2.addAction(
                    Actions.sequence(
                            Actions.moveBy(20, -25, 0.8f),
                            Actions.delay(3f),
                            Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            tiradorachu = new Tren(162, 200, true);
                            tiradorachu.setY(tirador2.getY());
                            tiradorachu.setX(tirador2.getX());
                            tiradorachu.setAnimation(Assets.anim_para2, true, true);
                            // Touching tiradorachu starts the chase. It removes itself, so the
                            // listener fires once, then after 1.3 s restarts the scroll and spawns
                            // liebre2 and perdizvuiz.
                            tiradorachu.addListener(new ActorGestureListener() {
                                @Override
                                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                    super.touchUp(event, x, y, pointer, button);

                                    tiradorachu.remove();
                                    achu.play();
                                    piliebre2bis.remove();
                                    tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
                                    tirador2.addAction(Actions.sequence(Actions.delay(1.3f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {

                                                    ladrido.play();
                                                    // The background speed is scaled (-150 times the
                                                    // ratio), while the velocidad values below are raw
                                                    // numbers. With a ratio of 1 they agree, so tirador2
                                                    // keeps pace with the ground.
                                                    float velocidad = (-150 * AppSettings.getWorldPositionXRatio());
                                                    fondo.startMoving(getStage().getWidth(), velocidad, true);
                                                    fondo2.startMoving(getStage().getWidth(), velocidad, true);

                                                    tirador2.velocidad.x = -150;
                                                    braco.setAnimationMomentary(Assets.anim_arranculo, true, Assets.anim_corre3, false, false);
                                                    // braco first steps back 60 units in 0.7 s, then
                                                    // runs to centre (1250, 370) over 10.2 s.
                                                    braco.addAction(Actions.sequence(Actions.moveBy(-60, 0, 0.7f), Actions.moveTo(1250.0f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 370.0f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 10.2f)));
                                                    braco.velocidad.x = 150;

                                                    liebre2 = new Tren(95, 52, true);
                                                    // liebre2 is centred on (410, 195) and runs to
                                                    // (1250, 350) in 4.5 s after a short 0.4 s hop.
                                                    // Unless bala hits it first, it crosses rayaliebre2
                                                    // at x 1100 on the way, and that counts as an
                                                    // escape.
                                                    liebre2.setPosition(410.0f * AppSettings.getWorldPositionXRatio() - liebre2.getWidth() / 2, 195.0f * AppSettings.getWorldPositionYRatio() - liebre2.getHeight() / 2);
                                                    liebre2.setAnimation(Assets.anim_liebre, true, true);
                                                    liebre2.velocidad.x = 190;

                                                    liebre2.addAction(
                                                            Actions.sequence(Actions.moveBy(-70, 5, 0.4f),
                                                                    Actions.parallel(
                                                                            Actions.moveTo(1250.0f * AppSettings.getWorldPositionXRatio() - liebre2.getWidth() / 2, 350.0f * AppSettings.getWorldPositionYRatio() - liebre2.getHeight() / 2, 4.5f),
                                                                            Actions.rotateBy(5, 0.2f))));

                                                    liebre2.setAnimationMomentary(Assets.anim_liebresale, true, Assets.anim_liebre, false, false);
                                                    getStage().addActor(liebre2);

                                                    // Placed 580 units right of and 10 units below
                                                    // braco. After 2.2 s it flies by (-350, 650) over
                                                    // 4.9 s, and until then it stays still.
                                                    perdizvuiz = new Tren(65, 65, true);
                                                    perdizvuiz.setY(braco.getY() - 10);
                                                    perdizvuiz.setX(braco.getX()+580);

                                                    perdizvuiz.addAction(
                                                            Actions.sequence(
                                                            Actions.delay(2.2f),
                                                            Actions.run(new Runnable() {
                                                                @Override
                                                                public void run() {

                                                    aleteo.play();
                                                    perdizvuiz.velocidad.x = -190;
                                                    perdizvuiz.setAnimation(Assets.anim_liebre, true, true);
                                                    perdizvuiz.addAction(Actions.sequence(Actions.moveBy(17, -5, 0.3f), Actions.parallel(Actions.moveBy(-350, 650, 4.9f), Actions.rotateBy(-9, 0.2f))));
                                                    perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz, true, Assets.anim_perdizvuiz, false, false);

                                                        }
                                                    })));

                                                    getStage().addActor(perdizvuiz);

                                                    zona1.remove();
                                                    zona2.remove();
                                                    zona3.remove();
                                                    zona4.remove();
                                                    zona5.remove();

                                                    zona9.remove();

                                                    zona6.remove();
                                                    zona7.remove();
                                                    zona0.remove();

                                                    // Re-adding the zones appends them after liebre2 and
                                                    // perdizvuiz, so the zones are drawn on top and
                                                    // receive touches before those actors. pantalla and
                                                    // pantalla2 then go above the zones.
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
                                            }))
                                    );
                                }

                                // Releasing tiradorachu arms the first shot. bala appears at the
                                // shooter, mira is added, and the zones are stacked with zona8
                                // last, so zona8 is the first to receive touches where it overlaps
                                // the others.
                                @Override
                                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                    super.touchUp(event, x, y, pointer, button);

                                    // bala appears 10 units right of and 140 units above
                                    // tirador2's corner. For example, with tirador2 at (9, 55),
                                    // bala starts at (19, 195).
                                    bala = new EmptyAbstractActor(2, 2, true);
                                    bala.setTextureRegion(Assets.img_negro, false);
                                    bala.setY(tirador2.getY() + 140);
                                    bala.setX(tirador2.getX() + 10);
                                    getStage().addActor(bala);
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
                                    getStage().addActor(zona8);


                                }
                            });
                            getStage().addActor(tiradorachu);
                            // Re-adding balas keeps the shell counter drawn above tiradorachu.
                            getStage().addActor(balas);


                        }
                    })));
            getStage().addActor(tirador2);
            getStage().addActor(balas);


            // The three trigger fields become 0x0 actors at far coordinates that are never added,
            // so this branch cannot match again. braco1 is reassigned only here, after braco has
            // copied its position.
            braco1 = new Braco(0, 0, false);
            braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            piliebre2 = new Pieza(0, 0, false);
            piliebre2.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 4300 * AppSettings.getWorldPositionYRatio());

            piliebre = new Pieza(0, 0, false);
            piliebre.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 4300 * AppSettings.getWorldPositionYRatio());

            // The zones stay off the stage until tiradorachu is touched, which blocks firing
            // during the pause.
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


        // braco reaching topeliebre starts the retrieve: bracoco replaces braco, then flushes
        // perdiz2 and liebreiz and walks back to finliebre.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeliebre)) {

            topeliebre.remove();
            liebremu.remove();
            braco.remove();

            // Copies the removed braco's coordinates. braco is reparked only after this branch has
            // scheduled its actions.
            bracoco = new Braco(130, 85, true);
            bracoco.setY(braco.getY());
            bracoco.setX(braco.getX());
            bracoco.setAnimation(Assets.anim_cobraliebre, true, true);
            bracoco.velocidad.x = -0;
            // Timing: a delay of 0.7 s plus a move of 0.6 s brings in anim_cobraliebre2. The
            // nested Runnable runs 2.5 s later, 3.8 s after the trigger, and launches the next
            // targets.
            bracoco.addAction(
                    Actions.sequence(
                            Actions.delay(0.7f),
                            Actions.moveBy(20, 0, 0.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    bracoco.setAnimationMomentary(Assets.anim_cobraliebre2, true, Assets.anim_cobraliebre2, false, false);
                                    bracoco.addAction(Actions.sequence(
                                            Actions.delay(2.5f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {

                                                    aleteo.play();
                                                    // perdiz2 rises from 30 units left of and 10 units
                                                    // above bracoco. It hops (-15, -20) in 0.3 s, then
                                                    // climbs (-250, 90) over 1.9 s.
                                                    perdiz2 = new Tren(70, 70, true);
                                                    perdiz2.setY(bracoco.getY() + 10);
                                                    perdiz2.setX(bracoco.getX() - 30);
                                                    perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
                                                    perdiz2.velocidad.y = 150;
                                                    perdiz2.addAction(
                                                            Actions.sequence(Actions.moveBy(-15, -20, 0.3f), Actions.moveBy(-250, 90, 1.9f))
                                                    );
                                                    perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
                                                    getStage().addActor(perdiz2);
                                                    liebreiz = new Tren(100, 57, true);
                                                    // liebreiz is centred on (850, 250) and runs by
                                                    // (-650, 100) over 5 s. No line is tested against
                                                    // it, so it leaves the scene only by being hit or by
                                                    // leaving the screen.
                                                    liebreiz.setPosition(850.0f * AppSettings.getWorldPositionXRatio() - liebreiz.getWidth() / 2, 250.0f * AppSettings.getWorldPositionYRatio() - liebreiz.getHeight() / 2);
                                                    liebreiz.setAnimation(Assets.anim_liebreiz, true, true);
                                                    liebreiz.velocidad.x = -150;

                                                    liebreiz.addAction(
                                                            Actions.sequence(Actions.moveBy(70, 5, 0.4f),
                                                                    Actions.parallel(
                                                                            Actions.moveBy(-650, 100, 5),
                                                                            Actions.rotateBy(-5, 0.2f))));
                                                    liebreiz.setAnimationMomentary(Assets.anim_liebresaleiz, true, Assets.anim_liebreiz, false, false);
                                                    getStage().addActor(liebreiz);

                                                    bracoco.setAnimation(Assets.anim_traeliebre, true, true);
                                                    // The raw target (0, 45) puts bracoco's 130x85
                                                    // rectangle over finliebre, which is centred near y
                                                    // 70. That overlap starts the bracoco and finliebre
                                                    // return branch.
                                                    bracoco.addAction(Actions.moveTo(0, 45, 4.9f));
                                                    getStage().addActor(finliebre);
                                                    zona1.remove();
                                                    zona2.remove();
                                                    zona3.remove();
                                                    zona4.remove();
                                                    zona5.remove();
                                                    zona6.remove();
                                                    zona7.remove();
                                                    zona7.remove();
                                                    zona9.remove();

                                                    // zona0 is not removed first in this list. addActor
                                                    // detaches an actor from its current parent by
                                                    // itself, so zona0 still moves to the top of the
                                                    // stacking order.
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


                                                    perdizvuiz = new Tren(65, 65, true);
                                                    // A second perdizvuiz is centred on (850, 210). It
                                                    // flies by (-350, 400) over 3.5 s after a 0.9 s
                                                    // delay, which overlaps with liebreiz running from
                                                    // the same spot.
                                                    perdizvuiz.setPosition(850.0f * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth() / 2, 210.0f * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight() / 2);

                                                    perdizvuiz.addAction(
                                                            Actions.sequence(
                                                                    Actions.delay(0.9f),
                                                                    Actions.run(new Runnable() {
                                                                        @Override
                                                                        public void run() {

                                                                            aleteo.play();
                                                                            perdizvuiz.velocidad.x = -190;
                                                                            perdizvuiz.setAnimation(Assets.anim_perdizvu, true, true);
                                                                            perdizvuiz.addAction(Actions.sequence(Actions.moveBy(17, 0, 0.3f), Actions.parallel(Actions.moveBy(-350, 400, 3.5f), Actions.rotateBy(-9, 0.2f))));
                                                                            perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz, true, Assets.anim_perdizvuiz, false, false);

                                                                        }
                                                                    }))
                                                    );

                                                    getStage().addActor(perdizvuiz);

                                                    zona1.remove();
                                                    zona2.remove();
                                                    zona3.remove();
                                                    zona4.remove();
                                                    zona5.remove();
                                                    zona6.remove();
                                                    zona7.remove();
                                                    zona7.remove();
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
                                            }))
                                    );
                                }
                            }))
            );
            getStage().addActor(bracoco);
            getStage().addActor(balas);

            // braco is parked at (2300, 5500), far from topeliebre, which stops this branch from
            // repeating on the next frame.
            braco = new Braco(80, 80, false);
            braco.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

            // liebremu and topeliebre now point to unadded 2x2 actors. The instances removed above
            // were the only ones on the stage.
            liebremu.setTextureRegion(Assets.img_negro, false);
            liebremu = new EmptyAbstractActor(2, 2, false);

            topeliebre.setTextureRegion(Assets.img_negro, false);
            topeliebre = new EmptyAbstractActor(2, 2, false);


        }

        // bracofa reaching topefin is the return after liebre escaped. The new braco1 plays
        // anim_llega and then places topepieza at x 0, which starts the reload cascade.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {

            bracofa.remove();
            // caja and cartucho are taken off the stage so no reload can start while the return
            // plays.
            caja.remove();
            cartucho.remove();

            tirador2.setAnimation(Assets.anim_descansa3, true, true);

            braco1 = new Braco(130, 85, true);
            braco1.setY(bracofa.getY());
            braco1.setX(bracofa.getX());
            braco1.setAnimation(Assets.anim_llega, true, true);
            braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
            // Timing: a move of 1.9 s, a scale of 1.2 s and a delay of 1.1 s reach the first
            // Runnable at 4.2 s. The second move and scale take another 1.8 s, so topepieza
            // appears about 6.0 s after the trigger.
            braco1.addAction(Actions.sequence(
                    Actions.parallel(Actions.moveBy(-40, -10, 1.90f)), Actions.scaleTo(0.95f, 0.95f, 1.2f), Actions.delay(1.1f), Actions.run(
                    new Runnable() {
                        @Override
                        public void run() {

                            // bala is swapped for an unadded 2x2 actor at three points in this
                            // branch, so no shot in flight can register during the return.
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala = new EmptyAbstractActor(2, 2, false);

                            mira.remove();
                            braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
                            braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
                                    Actions.scaleTo(1, 1, 1.8f)), Actions.run(
                                    new Runnable() {
                                        @Override
                                        public void run() {

                                            bala.setTextureRegion(Assets.img_negro, false);
                                            bala = new EmptyAbstractActor(2, 2, false);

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

                                            // tiradoranda is rebuilt centred on (90, 155). The
                                            // reload cascade later plays anim_carga on this
                                            // instance.
                                            tiradoranda = new Tren(162, 200, true);
                                            tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
                                            tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
                                            getStage().addActor(tiradoranda);
                                            getStage().addActor(balas);

                                            // A 25x25 topepieza centred near y 70 at x 0 overlaps
                                            // the original rayapieza (x 0 to 5, y 0 to 1200), so
                                            // the cascade fires on the next frame.
                                            topepieza = new Tren(25, 25, true);
                                            topepieza.setTextureRegion(Assets.img_negro, false);
                                            topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(),70 * AppSettings.getWorldPositionYRatio()- topepieza.getHeight() / 2);
                                            getStage().addActor(topepieza);

                                        }
                                    })));

                        }
                    })));
            getStage().addActor(braco1);
            getStage().addActor(balas);

            // The field points to an 80x80 actor at (1300, 1300) that is never added, so this test
            // does not match again.
            bracofa = new Braco(80, 80, false);
            bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);

            // mira and all firing zones leave the stage immediately, so the player cannot shoot
            // while braco1 walks back.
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

        // The same return as the bracofa branch, for bracoco after the retrieve. Its delay is only
        // 0.18 s, so the first Runnable runs 3.28 s in (1.9 + 1.2 + 0.18) and topepieza appears
        // about 5.08 s after the trigger.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, finliebre)) {

            bracoco.remove();
            caja.remove();
            cartucho.remove();

            tirador2.setAnimation(Assets.anim_descansa3, true, true);

            braco1 = new Braco(130, 85, true);
            braco1.setY(bracoco.getY());
            braco1.setX(bracoco.getX());
            // anim_llegaliebre plays once and anim_llegacobra2 follows. These differ from the
            // anim_llega pair in the bracofa branch.
            braco1.setAnimation(Assets.anim_llegacobra, true, true);
            braco1.setAnimationMomentary(Assets.anim_llegaliebre, true, Assets.anim_llegacobra2, false, false);
            braco1.addAction(Actions.sequence(
                    Actions.parallel(Actions.moveBy(-40, -10, 1.90f)), Actions.scaleTo(0.95f, 0.95f, 1.2f), Actions.delay(0.18f), Actions.run(
                    new Runnable() {
                        @Override
                        public void run() {


                            bala.setTextureRegion(Assets.img_negro, false);
                            bala = new EmptyAbstractActor(2, 2, false);

                            mira.remove();
                            braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
                            braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
                                    Actions.scaleTo(1, 1, 1.8f)), Actions.run(
                                    new Runnable() {
                                        @Override
                                        public void run() {

                                            bala.setTextureRegion(Assets.img_negro, false);
                                            bala = new EmptyAbstractActor(2, 2, false);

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
                                            tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
                                            tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
                                            getStage().addActor(tiradoranda);
                                            getStage().addActor(balas);

                                            topepieza = new Tren(25, 25, true);
                                            topepieza.setTextureRegion(Assets.img_negro, false);
                                            topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(),70 * AppSettings.getWorldPositionYRatio()- topepieza.getHeight() / 2);
                                            getStage().addActor(topepieza);

                                        }
                                    })));

                        }
                    })));
            getStage().addActor(braco1);
            getStage().addActor(balas);

            bracoco = new Braco(80, 80, false);
            bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);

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


        // bala hitting braco ends the scene as a failure. The scroll stops, a bracomu sprite
        // replaces braco, negro fades in over 7 s, and the game goes to Nivel_8.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {

            quejido.play();
            // All three braco fields are taken off the stage, so no other braco actor stays
            // visible beside bracomu.
            braco.remove();
            bracoco.remove();
            bracofa.remove();
            float velocidad = (0 * AppSettings.getWorldPositionXRatio());
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);

            // bracomu is placed at braco's last position before braco is reparked below.
            bracomu = new Braco(130, 85, true);
            bracomu.setY(braco.getY());
            bracomu.setX(braco.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);

            // The parked braco stops this branch from matching bala again. No flag guards this
            // exit.
            braco = new Braco(80, 80, false);
            braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            // alpha2 takes negro's alpha to 1 over 7 s. The switch to Nivel_8 waits for that
            // same duration, so it happens once the fade completes.
            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1.0f);
            alpha2.setDuration(7);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            // Re-adding negro after queuing the fade puts it above every actor, including bracomu.
            getStage().addActor(negro);

            negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(
                    new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            getGame().setScreen(
                                    new Nivel_8(getGame(), "", adHandler)
                            );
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

        // The same failure path for bala hitting bracofa, using anim_voltea2 as the first pose.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {

            quejido.play();
            bracofa.remove();
            bracoco.remove();
            braco.remove();
            float velocidad = (0 * AppSettings.getWorldPositionXRatio());
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);

            // bracomu is placed at bracofa's last coordinates. bracofa is reparked only after this
            // line.
            bracomu = new Braco(130, 85, true);
            bracomu.setY(bracofa.getY());
            bracomu.setX(bracofa.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);

            bracofa = new Braco(80, 80, false);
            bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1.0f);
            alpha2.setDuration(7);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);

            // The switch to Nivel_8 waits alpha2's 7 s, so it runs when negro is fully opaque.
            negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(
                    new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            getGame().setScreen(
                                    new Nivel_8(getGame(), "", adHandler)
                            );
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

        // The same failure path for bracoco. All three braco fields are removed and bracoco is
        // reparked.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {

            quejido.play();
            bracoco.remove();
            braco.remove();
            bracofa.remove();
            float velocidad = (0 * AppSettings.getWorldPositionXRatio());
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);

            bracomu = new Braco(130, 85, true);
            bracomu.setY(bracoco.getY());
            bracomu.setX(bracoco.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);
            bracoco = new Braco(80, 80, false);
            bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());


            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1.0f);
            alpha2.setDuration(7);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);

            // This is timed like the two branches above: a 7 s fade, then Nivel_8, fonts and
            // sounds disposed.
            negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(
                    new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            getGame().setScreen(
                                    new Nivel_8(getGame(), "", adHandler)
                            );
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

        // Hitting perdiz2 uses one shell, scores 1, and drops an abatida2 sprite that turns into
        // perdizmu2 when it reaches rayamuertaalta.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {

            balas.balas -= 1;
            perdiz2.remove();
            // aleteo.stop stops every playing instance of that sound, including the loops started
            // by the flush Runnables.
            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);

            // The new bala replaces the unadded one just assigned. Only this second instance,
            // placed at the shooter and added, is live for the next shot.
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            // abatida2 starts 15 units above perdiz2's spot and falls by (-50, -300) over 2 s.
            // From any height above 200 it crosses the y 200 line.
            abatida2 = new Tren(60, 60, true);
            abatida2.setAnimation(Assets.anim_perdizcae, true, false);
            abatida2.setY(perdiz2.getY() + 15);
            abatida2.setX(perdiz2.getX());
            abatida2.addAction(Actions.moveBy(-50, -300, 2.0f));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);

            // perdiz2 is reparked at (1300, 1300), so the just-respawned bala cannot hit it again.
            perdiz2 = new Tren(80, 80, false);
            perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.puntos += 1;

            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();

            // Restacking lets the zones and pantallas receive touches before abatida2 and the
            // other newly added actors.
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

            // With the gun empty, the zones go away and large pantallas cover the field. A reload
            // item is offered if any cartuchos remain; with none, the stage touchUp test for balas
            // and cartuchos both 0 ends the scene.
            if (balas.balas == 0) {
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                // With a ratio of 1, pantalla spans x 0 to 1300 and y 180 to 580. pantalla2 spans
                // x 350 to 1050 and y 0 to 700.
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false);
                // bala becomes an unadded 5x5 actor, so the stage touch listener moves an actor no
                // target test can reach until a reload respawns a real bala.
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();

                // caja reloads three and is offered only when at least 3 spares remain, so its
                // subtraction cannot push cartuchos below 0. With 2 or 1 spares, cartucho is
                // offered instead.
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

            // With one or two shells left, cartucho is offered while shooting continues. Touching
            // it adds one shell, so a player at 2 shells with 5 spares can reach 3 and 4.
            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {


                    getStage().addActor(cartucho);

                }

            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {


                    getStage().addActor(cartucho);

                }

            }

        }

        // Hitting perdizvuiz uses one shell and scores 1. The fall sprite abatidavuiz drops by
        // (-300, -300) over 2 s.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)) {

            balas.balas -= 1;
            perdizvuiz.remove();

            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            abatidavuiz = new Tren(60, 60, true);
            abatidavuiz.setAnimation(Assets.anim_perdizcaeiz, true, false);
            // abatidavuiz starts 5 units left of perdizvuiz. perdizvuiz is reparked after its
            // position has been read.
            abatidavuiz.setY(perdizvuiz.getY());
            abatidavuiz.setX(perdizvuiz.getX()-5);
            abatidavuiz.addAction(Actions.moveBy(-300, -300, 2.0f));
            abatidavuiz.velocidad.y = -150;
            getStage().addActor(abatidavuiz);

            perdizvuiz = new Tren(80, 80, false);
            perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.puntos += 1;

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

            // The same empty-gun handling as the perdiz2 branch, so every target hit can lead to
            // the same reload offer.
            if (balas.balas == 0) {
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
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

            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {


                    getStage().addActor(cartucho);

                }

            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {


                    getStage().addActor(cartucho);

                }

            }

        }

        // Hitting faisan uses one shell and scores 1. abatido falls by (150, -300) over 2 s, and
        // faisanmu replaces it at rayamuertaalta.
        if (CollisionDetector.getActorsCollisionFromRectangles(faisan, bala)) {

            balas.balas -= 1;

            faisan.remove();

            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            abatido = new Tren(74, 68, true);
            abatido.setAnimation(Assets.anim_faisancae, true, false);
            // abatido starts 5 units above faisan's position, and faisan is moved to its parked
            // coordinates only after that read.
            abatido.setY(faisan.getY() + 5);
            abatido.setX(faisan.getX());
            abatido.addAction(Actions.moveBy(150, -300, 2.0f));
            abatido.velocidad.y = -150;
            getStage().addActor(abatido);

            faisan = new Tren(80, 80, false);
            faisan.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.puntos += 1;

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

            if (balas.balas == 0) {
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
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

            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {


                    getStage().addActor(cartucho);

                }

            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {


                    getStage().addActor(cartucho);

                }

            }

        }

        // Hitting liebre uses one shell and scores 2. The scroll stops, tirador2 walks back in,
        // and topeliebre is placed so that braco tracks to it.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)) {

balas.balas-=1;
            liebre.remove();

            ladrido.stop();

            float velocidad = (0 * AppSettings.getWorldPositionXRatio());
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            tirador2.velocidad.x = 0;
            tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
            // tirador2 jumps instantly to the raw point (-150, 60), then walks to centre (90, 155)
            // over 2.5 s.
            tirador2.addAction(Actions.sequence(Actions.moveTo(-150.0f, 60.0f, 0.0f), Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f)));

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            liebremu = new EmptyAbstractActor(92, 52, true);
            liebremu.setAnimation(Assets.anim_liebremu, true, false);
            liebremu.setY(liebre.getY());
            liebremu.setX(liebre.getX());
            getStage().addActor(liebremu);

            // topeliebre is 25x325 and sits 60 units right of and 110 units below liebremu. For
            // example, with liebremu at y 100 it spans y -10 to 315, across braco's path toward
            // (1250, 30).
            topeliebre = new EmptyAbstractActor(25, 325, true);
            topeliebre.setTextureRegion(Assets.img_negro, false);
            topeliebre.setY(liebremu.getY() - 110);
            topeliebre.setX(liebremu.getX() + 60);

            getStage().addActor(topeliebre);

            braco.setAnimationMomentary(Assets.anim_busca2, true, Assets.anim_rastrea, false, false);
            // braco runs to centre (1250, 30) over 6.8 s while tilting by -7 degrees in 1.5 s. It
            // meets topeliebre on the way and starts the retrieve branch.
            braco.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(1250.0f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 30.0f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 6.8f),
                    Actions.rotateBy(-7, 1.5f))));
            getStage().addActor(braco);


            liebre = new Tren(80, 80, false);
            liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());


            // liebre counts double. For example, 26 points become 28, which lets the next stage
            // touchUp start the win sequence.
            puntuacion.puntos += 1;
            puntuacion.puntos += 1;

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

            if (balas.balas == 0) {
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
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

            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {


                    getStage().addActor(cartucho);

                }

            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {


                    getStage().addActor(cartucho);

                }

            }

        }

        // Hitting liebre2 uses one shell and scores 2. bracofa takes braco's place, flushes
        // perdiz2, points, and after a pause flushes faisan and a new liebre.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebre2, bala)) {

            balas.balas-=1;
            liebre2.remove();

            ladrido.stop();
            braco.remove();

            float velocidad = (0 * AppSettings.getWorldPositionXRatio());
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            tirador2.velocidad.x = 0;
            tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
            // tirador2 jumps to the raw point (-150, 170), then walks to centre (90, 265) in 2.5
            // s. This is higher than in the liebre branch.
            tirador2.addAction(Actions.sequence(Actions.moveTo(-150.0f, 170.0f, 0.0f), Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 265 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f)));

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);

            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            liebremu = new EmptyAbstractActor(92, 52, true);
            liebremu.setAnimation(Assets.anim_liebremu, true, false);
            liebremu.setY(liebre2.getY());
            liebremu.setX(liebre2.getX() + 20);
            liebremu.setAnimationMomentary(Assets.anim_liebremu, true, Assets.anim_liebremu2, false, false);
            getStage().addActor(liebremu);

            bracofa = new Braco(130, 85, true);
            // bracofa copies braco's coordinates after braco was removed. braco is reparked only
            // further down, after this copy is made.
            bracofa.setY(braco.getY());
            bracofa.setX(braco.getX());
            bracofa.setAnimation(Assets.anim_cobraliebre, true, true);
            bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_buscaiz, false, false);
            getStage().addActor(bracofa);

            perdiz2 = new Tren(70, 70, true);
            perdiz2.setY(braco.getY() - 40);
            perdiz2.setX(braco.getX() + 35);
            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
            perdiz2.velocidad.y = 150;
            perdiz2.addAction(
                    Actions.sequence(Actions.moveBy(-15, -20, 0.3f), Actions.moveBy(-250, 90, 1.9f))
            );
            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
            getStage().addActor(perdiz2);

            // Timing: a move of 1.9 s and a move of 2.2 s reach the pointing pose at 4.1 s. The
            // inner delay of 4.9 s runs the faisan and liebre launch about 9 s after the hit, in
            // parallel with the 0.6 s step back.
            bracofa.addAction(
                    Actions.sequence(Actions.moveBy(40, 0, 1.9f), Actions.moveTo(330.0f * AppSettings.getWorldPositionXRatio() - bracofa.getWidth() / 2, 250.0f * AppSettings.getWorldPositionYRatio() - bracofa.getHeight() / 2, 2.2f),

                            Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    bracofa.setAnimationMomentary(Assets.anim_muestraiz, true, Assets.anim_muestraiz3, false, false);
                                    bracofa.addAction(Actions.sequence(Actions.moveBy(-30, 0, 0.6f)));
                                    tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);


                                    bracofa.addAction(Actions.sequence(Actions.delay(4.9f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {

                                                    bracofa.remove();
                                                    // The scroll restarts at -100 scaled units. tirador2
                                                    // and tiradorcarga are given -100 raw, which matches
                                                    // when the ratio is 1.
                                                    float velocidad = (-100 * AppSettings.getWorldPositionXRatio());
                                                    fondo.startMoving(getStage().getWidth(), velocidad, true);
                                                    fondo2.startMoving(getStage().getWidth(), velocidad, true);
                                                    tirador2.velocidad.x = -100;
                                                    tiradorcarga.velocidad.x = -100;

                                                    aleteo.play();
                                                    // faisan starts 30 units left of and 29 units above
                                                    // bracofa's removed instance. It moves by (450, 300)
                                                    // over 3.9 s after a 0.3 s hop.
                                                    faisan = new Tren(76, 70, true);
                                                    faisan.setY(bracofa.getY() + 29);
                                                    faisan.setX(bracofa.getX() - 30);
                                                    faisan.setAnimation(Assets.anim_faisan, true, true);
                                                    faisan.velocidad.x = 70;
                                                    faisan.addAction(
                                                            Actions.sequence(Actions.moveBy(-17, 0, 0.3f), Actions.parallel(Actions.moveBy(450, 300, 3.9f)))
                                                    );
                                                    faisan.setAnimationMomentary(Assets.anim_faisansale, true, Assets.anim_faisan, false, false);
                                                    getStage().addActor(faisan);


                                                    braco = new Braco(130, 85, true);
                                                    braco.setY(bracofa.getY());
                                                    braco.setX(bracofa.getX());
                                                    braco.setAnimation(Assets.anim_busca, true, true);
                                                    braco.setAnimationMomentary(Assets.anim_giraiz, true, Assets.anim_corre2, false, false);
                                                    // The new braco steps by (-60, -10) in 1.9 s, then
                                                    // runs to centre (1330, 150) over 5.2 s, behind
                                                    // liebre.
                                                    braco.addAction(Actions.sequence(Actions.moveBy(-60, -10, 1.9f), Actions.moveTo(1330.0f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 150.0f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 5.2f)));

                                                    getStage().addActor(braco);

                                                    ladrido.play();
                                                    liebre = new Tren(95, 52, true);
                                                    // liebre is centred on (280, 210) and heads for
                                                    // (1250, 90) over 5.8 s. Crossing rayaliebre at x
                                                    // 1200 unshot starts the escape branch.
                                                    liebre.setPosition(280.0f * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2, 210.0f * AppSettings.getWorldPositionYRatio() - liebre.getHeight() / 2);
                                                    liebre.setAnimation(Assets.anim_liebre, true, true);
                                                    liebre.velocidad.x = 150;

                                                    liebre.addAction(Actions.sequence(Actions.moveBy(-70, 5, 0.4f),
                                                            Actions.parallel(Actions.moveTo(1250.0f * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2, 90.0f * AppSettings.getWorldPositionYRatio() - liebre.getHeight() / 2, 5.8f),
                                                                    Actions.rotateBy(-5, 0.2f))));

                                                    getStage().addActor(liebre);


                                                    // The removed bracofa has already given its position
                                                    // to faisan and braco, so the field can now be
                                                    // parked.
                                                    bracofa = new Braco(80, 80, false);
                                                    bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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
                                            }))
                                    );

                                }
                            }))
            );


            // liebre2 and braco are parked right away, although the delayed Runnables above still
            // read bracofa and rebuild braco later.
            liebre2 = new Tren(80, 80, false);
            liebre2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            braco = new Braco(80, 80, false);
            braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.puntos += 1;
            puntuacion.puntos += 1;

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

            if (balas.balas == 0) {
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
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

            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {


                    getStage().addActor(cartucho);

                }

            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {


                    getStage().addActor(cartucho);

                }

            }

        }

        // Hitting liebreiz uses one shell and scores 1. liebremuiz appears 20 units left of it,
        // and no retrieve follows.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebreiz, bala)) {

            balas.balas -= 1;
            liebreiz.remove();

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            liebremuiz = new EmptyAbstractActor(92, 52, true);
            liebremuiz.setAnimation(Assets.anim_liebremuiz, true, false);
            liebremuiz.setY(liebreiz.getY() );
            liebremuiz.setX(liebreiz.getX() - 20);
            liebremuiz.setAnimationMomentary(Assets.anim_liebremuiz, true, Assets.anim_liebremu2, false, false);
            getStage().addActor(liebremuiz);

            liebreiz = new Tren(80, 80, false);
            liebreiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.puntos += 1;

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

            if (balas.balas == 0) {
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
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

            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {


                    getStage().addActor(cartucho);

                }

            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {


                    getStage().addActor(cartucho);

                }

            }

        }

        // liebre crossing x 1200 unshot counts as an escape. No points are scored and no shell is
        // used. bracofa returns toward (0, 45) and meets topefin, while perdiz2 and liebreiz give
        // one more chance to score.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre)) {

            liebre.remove();
            braco.remove();

            aleteo.play();
            ladrido.stop();
            float velocidad = (0 * AppSettings.getWorldPositionXRatio());
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            tirador2.velocidad.x = 0;
            tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
            tirador2.addAction(Actions.sequence(Actions.moveTo(-150.0f, 60.0f, 0.0f), Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f)));

            bracofa = new Braco(130, 85, true);
            // bracofa copies braco's coordinates before braco is reassigned two lines below.
            // Swapping the order would start bracofa at (2300, 5500).
            bracofa.setY(braco.getY());
            bracofa.setX(braco.getX());
            braco = new Braco(80, 80, false);
            braco.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
            bracofa.setAnimation(Assets.anim_corre3, true, true);
            bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
            // bracofa moves 45 units in 1.8 s, then to the raw point (0, 45) in 4.9 s, where it
            // overlaps topefin and starts the return branch.
            bracofa.addAction(Actions.sequence(Actions.moveBy(45, 0, 1.8f),
                    Actions.moveTo(0, 45.0f, 4.9f)));
            getStage().addActor(bracofa);


            perdiz2 = new Tren(70, 70, true);
            perdiz2.setY(bracofa.getY() - 40);
            perdiz2.setX(bracofa.getX() + 35);
            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
            perdiz2.velocidad.y = 150;
            perdiz2.addAction(
                    Actions.sequence(Actions.moveBy(-15, -20, 0.3f), Actions.moveBy(-250, 90, 1.9f))
            );
            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
            getStage().addActor(perdiz2);


            liebreiz = new Tren(100, 57, true);
            liebreiz.setPosition(850.0f * AppSettings.getWorldPositionXRatio() - liebreiz.getWidth() / 2, 250.0f * AppSettings.getWorldPositionYRatio() - liebreiz.getHeight() / 2);
            liebreiz.setAnimation(Assets.anim_liebreiz, true, true);
            liebreiz.velocidad.x = -150;

            liebreiz.addAction(
                    Actions.sequence(Actions.moveBy(70, 5, 0.4f),
                            Actions.parallel(
                                    Actions.moveBy(-650, 100, 5),
                                    Actions.rotateBy(-5, 0.2f))));
            liebreiz.setAnimationMomentary(Assets.anim_liebresaleiz, true, Assets.anim_liebreiz, false, false);
            getStage().addActor(liebreiz);


            liebre = new Tren(80, 80, false);
            liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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

        // liebre2 reaching x 1100 unshot counts as an escape. It runs the same bracofa, perdiz2
        // and faisan sequence as a hit on liebre2, without changing puntos, balas or bala.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebre2, rayaliebre2)) {

            liebre2.remove();
            ladrido.stop();
            braco.remove();

            float velocidad = (0 * AppSettings.getWorldPositionXRatio());
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            tirador2.velocidad.x = 0;
            // braco here is the instance removed above. Setting its velocidad does not affect the
            // stage, because braco is replaced further down.
            braco.velocidad.x = 0;

            tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
            tirador2.addAction(Actions.sequence(Actions.moveTo(-150.0f, 170.0f, 0.0f), Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 265 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f)));

            liebremu = new EmptyAbstractActor(92, 52, true);
            liebremu.setAnimation(Assets.anim_liebremu, true, false);
            liebremu.setY(liebre2.getY());
            liebremu.setX(liebre2.getX() + 20);
            liebremu.setAnimationMomentary(Assets.anim_liebremu, true, Assets.anim_liebremu2, false, false);
            getStage().addActor(liebremu);

            bracofa = new Braco(130, 85, true);
            bracofa.setY(braco.getY());
            bracofa.setX(braco.getX());
            bracofa.setAnimation(Assets.anim_cobraliebre, true, true);
            bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_buscaiz, false, false);
            getStage().addActor(bracofa);

            perdiz2 = new Tren(70, 70, true);
            perdiz2.setY(braco.getY() - 40);
            perdiz2.setX(braco.getX() + 35);
            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
            perdiz2.velocidad.y = 150;
            perdiz2.addAction(
                    Actions.sequence(Actions.moveBy(-15, -20, 0.3f), Actions.moveBy(-250, 90, 1.9f))
            );
            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
            getStage().addActor(perdiz2);

            bracofa.addAction(
                    Actions.sequence(Actions.moveBy(40, 0, 1.9f), Actions.moveTo(330.0f * AppSettings.getWorldPositionXRatio() - bracofa.getWidth() / 2, 250.0f * AppSettings.getWorldPositionYRatio() - bracofa.getHeight() / 2, 2.2f),

                            Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    bracofa.setAnimationMomentary(Assets.anim_muestraiz, true, Assets.anim_muestraiz3, false, false);
                                    bracofa.addAction(Actions.sequence(Actions.moveBy(-30, 0, 0.6f)));
                                    tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);


                                    bracofa.addAction(Actions.sequence(Actions.delay(4.9f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {

                                                    bracofa.remove();
                                                    float velocidad = (-100 * AppSettings.getWorldPositionXRatio());
                                                    fondo.startMoving(getStage().getWidth(), velocidad, true);
                                                    fondo2.startMoving(getStage().getWidth(), velocidad, true);
                                                    tirador2.velocidad.x = -100;
                                                    tiradorcarga.velocidad.x = -100;

                                                    aleteo.play();
                                                    faisan = new Tren(76, 70, true);
                                                    faisan.setY(bracofa.getY() + 29);
                                                    faisan.setX(bracofa.getX() - 30);
                                                    faisan.setAnimation(Assets.anim_faisan, true, true);
                                                    faisan.velocidad.x = 70;
                                                    faisan.addAction(
                                                            Actions.sequence(Actions.moveBy(-17, 0, 0.3f), Actions.parallel(Actions.moveBy(450, 300, 3.9f)))
                                                    );
                                                    faisan.setAnimationMomentary(Assets.anim_faisansale, true, Assets.anim_faisan, false, false);
                                                    getStage().addActor(faisan);


                                                    braco = new Braco(130, 85, true);
                                                    braco.setY(bracofa.getY());
                                                    braco.setX(bracofa.getX());
                                                    braco.setAnimation(Assets.anim_busca, true, true);
                                                    braco.setAnimationMomentary(Assets.anim_giraiz, true, Assets.anim_corre2, false, false);
                                                    braco.addAction(Actions.sequence(Actions.moveBy(-60, -10, 1.9f), Actions.moveTo(1330.0f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 150.0f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 5.2f)));

                                                    getStage().addActor(braco);

                                                    ladrido.play();
                                                    liebre = new Tren(95, 52, true);
                                                    liebre.setPosition(280.0f * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2, 210.0f * AppSettings.getWorldPositionYRatio() - liebre.getHeight() / 2);
                                                    liebre.setAnimation(Assets.anim_liebre, true, true);
                                                    liebre.velocidad.x = 150;

                                                    liebre.addAction(Actions.sequence(Actions.moveBy(-70, 5, 0.4f),
                                                            Actions.parallel(Actions.moveTo(1250.0f * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2, 90.0f * AppSettings.getWorldPositionYRatio() - liebre.getHeight() / 2, 5.8f),
                                                                    Actions.rotateBy(-5, 0.2f))));

                                                    getStage().addActor(liebre);


                                                    bracofa = new Braco(80, 80, false);
                                                    bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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
                                            }))
                                    );

                                }
                            }))
            );


            liebre2 = new Tren(80, 80, false);
            liebre2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            braco = new Braco(80, 80, false);
            braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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

        // Once the falling abatidavuiz reaches the y 200 line, it gives way to a resting
        // perdizmuvuiz 10 units higher and is then parked.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz, rayamuertaalta)) {

            abatidavuiz.remove();

            perdizmuvuiz = new EmptyAbstractActor(45, 45, true);
            perdizmuvuiz.setAnimation(Assets.anim_perdizmuertaiz, true, false);
            perdizmuvuiz.setY(abatidavuiz.getY() + 10);
            perdizmuvuiz.setX(abatidavuiz.getX());
            perdizmuvuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz, true, Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmuvuiz);

            abatidavuiz = new Tren(80, 80, false);
            abatidavuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

        }


        // The same swap for abatida2. perdizmu2 is 40x40, while perdizmuvuiz is 45x45.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)) {

            abatida2.remove();

            perdizmu2 = new EmptyAbstractActor(40, 40, true);
            perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
            perdizmu2.setY(abatida2.getY() + 10);
            perdizmu2.setX(abatida2.getX());
            perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmu2);

            abatida2 = new Tren(80, 80, false);
            abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

        }


        // The same swap for abatido. faisanmu keeps abatido's 74x68 size and shows anim_faisanmu.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatido, rayamuertaalta)) {

            abatido.remove();

            faisanmu = new EmptyAbstractActor(74, 68, true);
            faisanmu.setAnimation(Assets.anim_faisanmu, true, false);
            faisanmu.setY(abatido.getY() + 10);
            faisanmu.setX(abatido.getX());

            getStage().addActor(faisanmu);

            abatido = new Tren(80, 80, false);
            abatido.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

        }

        // When mira overlaps tirador2, mira is rebuilt centred on (250, 250) and bala is put back
        // at the shooter. With a size of 35 and a ratio of 1, mira lands at (232.5, 232.5).
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {

            mira.remove();
            mira = new Tren(35, 35, true);
            mira.setAnimation(Assets.anim_mira, true, true);
            mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            getStage().addActor(mira);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

        }

        // bala reaching mira means no target intercepted the shot. It uses one shell, adds one
        // miss, and plays anim_mirarota before the crosshair returns to anim_mira.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {

            balas.balas -= 1;
            mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            // falladas is saved with the other counters only on the Pifaisan_n8 paths. The Nivel_8
            // exits do not write it.
            fallos.falladas += 1;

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

            if (balas.balas == 0) {
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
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

            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {


                    getStage().addActor(cartucho);

                }

            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {


                    getStage().addActor(cartucho);

                }

            }

            // Too many misses: fade to black and go back to the level screen
            if (fallos.falladas >= 5 && !nivelFallado) {
                nivelFallado = true;

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                // This fade lasts 6 s, one second shorter than the 7 s fades in the braco-shot
                // branches. The delayed switch below uses the same duration.
                alpha2.setDuration(6);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(
                        new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("Action complete!");

                                getGame().setScreen(
                                        new Nivel_8(getGame(), "", adHandler)
                                );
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
     * Builds the two reload items and the ten touch zones. All positions use scaled design units,
     * and the listeners read fields at touch time.
     */
    @Override
    public void setUpInfoPanel() {
        // Animation
        cartucho = new EmptyAbstractActor(1620 / 10, 2000 / 10, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        // Centred on (260, 155). With a ratio of 1 the corner is at (179, 55), and caja uses the
        // same spot, so only one of the two should be on the stage at a time.
        cartucho.setPosition(AppSettings.getWorldPositionXRatio() * 260 - (cartucho.getWidth() / 2),
                AppSettings.getWorldPositionYRatio() * 155 - (cartucho.getHeight() / 2));
        // Touching cartucho reloads one shell. It disables shooting, shows tiradorcarga, and after
        // 2.8 s restores tirador2, bala, mira and the zones.
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // bala is swapped out and mira removed first, so stage touches during the reload
                // move an unadded actor and cannot score a miss.
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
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
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() *0, AppSettings.getWorldPositionYRatio() * 380 - (pantalla.getHeight() / 2));
                pantalla2 = new EmptyAbstractActor(700,  700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 -(pantalla2.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 0);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                // tiradorcarga takes tirador2's coordinates. tirador2 was removed above but still
                // holds its position.
                tiradorcarga = new Tren(1620 / 10, 2000 / 10, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                // The counter change runs at 2.6 s and the restore at 2.8 s. Both sequences start
                // on this touch and run in parallel, so the shooter returns 0.2 s after the new
                // shell is counted.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 1;
                        cartuchos.cartuchos -= 1;
                        if (cartuchos.cartuchos == 0) {
                            getStage().addActor(canula);
                        }
                    }
                })));
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        // tirador2 becomes a new instance. Any action or listener that later names
                        // tirador2 acts on this one, not on the removed one.
                        tirador2 = new Tren(1620 / 10, 2000 / 10, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140);
                        bala.setX(tirador2.getX() + 10);
                        mira = new Tren(700 / 20, 700 / 20, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - (mira.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 250 - (mira.getHeight() / 2));
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        // pantalla and pantalla2 now point to unadded 2x2 actors, so later
                        // restacks add these small placeholders.
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla = new EmptyAbstractActor(2, 2, false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2 = new EmptyAbstractActor(2, 2, false);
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
                // Re-adding bracofa, bracoco and balas after tiradorcarga keeps them drawn above
                // it. For the braco fields this may add a parked placeholder.
                getStage().addActor(bracofa);
                getStage().addActor(bracoco);
                getStage().addActor(balas);
            }
        });
        caja = new EmptyAbstractActor(1620 / 10, 2000 / 10, true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(AppSettings.getWorldPositionXRatio() * 260 - (caja.getWidth() / 2),
                AppSettings.getWorldPositionYRatio() * 155 - (caja.getHeight() / 2));
        // Touching caja reloads three shells. Its restore runs at 3.2 s, 0.6 s after the counter
        // change at 2.6 s, and it leaves the pantallas as they were before rebuilding them.
        caja.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
                tiradorcarga = new Tren(1620 / 10, 2000 / 10, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                // tiradorcarga starts on anim_para2, plays anim_carga once, and then settles on
                // anim_descansa2.
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // This is offered only when cartuchos is at least 3. For example, 0 shells
                        // and 5 cartridges become 3 and 2, and exactly 3 cartridges become 0,
                        // which adds canula.
                        balas.balas += 1;
                        balas.balas += 1;
                        balas.balas += 1;
                        cartuchos.cartuchos -= 1;
                        cartuchos.cartuchos -= 1;
                        cartuchos.cartuchos -= 1;
                        if (cartuchos.cartuchos == 0) {
                            getStage().addActor(canula);
                        }
                    }
                })));
                tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        tirador2 = new Tren(1620 / 10, 2000 / 10, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140);
                        bala.setX(tirador2.getX() + 10);
                        mira = new Tren(700 / 20, 700 / 20, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - (mira.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 250 - (mira.getHeight() / 2));
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla = new EmptyAbstractActor(2, 2, false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2 = new EmptyAbstractActor(2, 2, false);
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
        // With a ratio of 1 the zones cover: zona0 x 0 to 150 and y 250 to 550; zona1 and zona2 x
        // 177.5 to 542.5; zona3 and zona4 x 575 to 1175; zona5 x 200 to 1200 and y 145 to 275;
        // zona6 and zona7 y 25 to 145; zona8 x 0 to 160 and y 0 to 250.
        zona0 = new EmptyAbstractActor(150, 300, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona1 = new EmptyAbstractActor(365, 150, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona2 = new EmptyAbstractActor(365, 135, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona3 = new EmptyAbstractActor(600, 150, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona4 = new EmptyAbstractActor(600, 135, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona5 = new EmptyAbstractActor(1000, 130, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona6 = new EmptyAbstractActor(270, 120, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona7 = new EmptyAbstractActor(400, 120, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona8 = new EmptyAbstractActor(160, 250, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona9 = new EmptyAbstractActor(80, 300, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0, 400 * AppSettings.getWorldPositionYRatio() - (zona0.getHeight() / 2));
        // A touch here fires the shot. The stage root listener gets the same touch as it bubbles
        // up and sends mira and bala to it, while this handler plays the firing pose and removes
        // every firing zone until an outcome re-adds them.
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The anim_tira number matches the zone, so the shooter's pose follows the area
                // touched. anim_apunta follows once the shot animation ends.
                tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
                disparo.play(1.0f);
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
        // zona1 covers the upper left band, y 415 to 565 at a ratio of 1, and zona2 sits directly
        // below it, from y 277.5 to 412.5.
        zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - (zona1.getWidth() / 2), 490 * AppSettings.getWorldPositionYRatio() - (zona1.getHeight() / 2));
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta, true, false);
                disparo.play(1.0f);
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
        zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - (zona2.getWidth() / 2), 345 * AppSettings.getWorldPositionYRatio() - (zona2.getHeight() / 2));
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta, true, false);
                disparo.play(1.0f);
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
        // zona3 and zona4 mirror zona1 and zona2 on the right side, 600 wide and centred on x 875.
        zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - (zona3.getWidth() / 2), 490 * AppSettings.getWorldPositionYRatio() - (zona3.getHeight() / 2));
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta, true, false);
                disparo.play(1.0f);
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
        zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - (zona4.getWidth() / 2), 345 * AppSettings.getWorldPositionYRatio() - (zona4.getHeight() / 2));
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta, true, false);
                disparo.play(1.0f);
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
        // A 1000-wide band across the middle, y 145 to 275 at a ratio of 1, which is where the
        // running liebre actors pass.
        zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - (zona5.getWidth() / 2), 210 * AppSettings.getWorldPositionYRatio() - (zona5.getHeight() / 2));
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta, true, false);
                disparo.play(1.0f);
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
        // zona6 and zona7 start at y 25 rather than being centred, covering the ground strip below
        // zona5.
        zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - (zona6.getWidth() / 2), 25 * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta, true, false);
                disparo.play(1.0f);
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
        zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - (zona7.getWidth() / 2), 25 * AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta, true, false);
                disparo.play(1.0f);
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
        // zona9 overlaps the left 80 units of zona0. The restacks add zona9 after zona0, so zona9
        // takes touches first where the two overlap.
        zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0, 400 * AppSettings.getWorldPositionYRatio() - (zona9.getHeight() / 2));
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta, true, false);
                disparo.play(1.0f);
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
        zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // zona8 does not fire a shot. It rebuilds mira at (250, 250) and respawns bala at the
        // shooter, and the firing zones never remove it.
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                mira.remove();
                mira = new Tren(700 / 20, 700 / 20, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - (mira.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 250 - (mira.getHeight() / 2));
                getStage().addActor(mira);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(2, 2, false);
                bala = new EmptyAbstractActor(2, 2, true);
                bala.setTextureRegion(Assets.img_negro, false);
                bala.setY(tirador2.getY() + 140);
                bala.setX(tirador2.getX() + 10);
                getStage().addActor(bala);
            }
        });
    }

    /**
     * One listener on the stage root sees every touch, including touches that first reach a zone,
     * cartucho or caja. touchDown aims, and touchUp checks the win and out-of-ammo exits.
     */
    private void setUpTouchListeners() {

        getStage().addListener( new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // The null result of MoveTo is dropped. The two actions below do the actual
                // moving.
                MoveTo(x, y, 0f);

                // mira arrives in 0.01 s and bala in 0.05 s, so mira is already at the touch point
                // when bala gets there. A bala that meets no target on the way then overlaps mira,
                // and checkCollision counts a miss.
                mira.addAction(Actions.moveTo(x, y, 0.01f));
                bala.addAction(Actions.moveTo(x, y, 0.05f));
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // The win test runs on every release, so the flag makes it start once. It stores
                // level 8, shows an interstitial, waits 2 s, resets negro to alpha 0, and fades it
                // in over 1.5 s before switching at about 3.5 s.
                if (puntuacion.puntos >= 28 && !nivelSuperado) {
                    nivelSuperado = true;

                    adHandler.showInterstitial();

                    prefes.putLong("nivel_cazamenor", 8);
                    prefes.flush();

                    negro.addAction(Actions.sequence(Actions.delay(2.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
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

                // Out of ammo with no spares, so the scene restarts at Nivel_8. tiradorcarga plays
                // anim_carga2 in tirador2's place, negro fades in after 4 s over 1.5 s, and the
                // switch happens about 5.5 s after the release.
                if (balas.balas == 0 && cartuchos.cartuchos == 0 && !sinMunicion) {
                    sinMunicion = true;
                    tirador2.remove();


                    // Removing zona8 leaves no zone that could respawn bala while the exit plays.
                    zona8.remove();

                    tiradorcarga = new Tren(162 , 200 , true);

                    tiradorcarga.setY(tirador2.getY());

                    tiradorcarga.setX(tirador2.getX());

                    tiradorcarga.setAnimation(Assets.anim_carga2, true,true);


                    negro.addAction(Actions.sequence(Actions.delay(4.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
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

                    // tirador2 becomes a 0x0 unadded actor at (1300, 4000), so the firing-zone
                    // listeners and bala respawns act on an off-stage instance.
                    tirador2 = new Tren(0 , 0 , false);

                    tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),4000 * AppSettings.getWorldPositionYRatio());

                }

            }
        });
    }

    /**
     * Called only after setScreen has been given the next screen, together with the sound
     * disposal. After it runs, the five markers have no usable font.
     */
    private void disposeFonts() {
        fuentePuntos.dispose();
        fuenteFallos.dispose();
        fuenteMarcador.dispose();
        fuenteBalas.dispose();
        fuenteCartuchos.dispose();
    }

    // Builds no action; always returns null.
    private MoveToAction MoveTo(float destX, float destY, float duration) {
        return null;
    }
		
	
}
