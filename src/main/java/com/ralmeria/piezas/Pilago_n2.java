/*
 * Runs one hunting scene as a libGDX scene2d screen: a scrolling backdrop, a dog, a shooter, and
 * partridges and ducks that the player shoots by tapping. The constructor builds every actor.
 * After that, render calls checkCollision once per frame. checkCollision tests pairs of actors by
 * their rectangles, and when a pair overlaps it moves the scene on, usually by removing actors,
 * starting new ones and changing the scroll speed that the backdrop layers share. A tap sends the
 * crosshair mira and the small bullet actor bala to the touch point; bala meeting a bird scores a
 * point, bala reaching mira counts a miss, and either one uses up a shell from balas, which the
 * cartucho and caja buttons refill. The scene ends in one of three ways: it saves points, misses
 * and shells to Preferences and switches to Piliebre_n2; it fades negro to black and switches to
 * Nivel_2 after the dog is hit or after six misses; or it stores level 2 and returns to
 * Pantalla_bienvenida once 25 points are reached.
 */
package com.ralmeria.piezas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;
import com.ralmeria.marcadores.BalasActor;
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
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.juego.Nivel_2;
import com.ralmeria.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

/**
 * Keeps every actor, sound and counter of the scene in fields, because the anonymous listeners and
 * Runnables created during play read and reassign them later. An anonymous class reads a field
 * through the enclosing instance, so each Runnable sees the value the field holds when it runs,
 * not the value it held when the Runnable was built.
 */
public class Pilago_n2 extends AbstractScreen implements IScreen {

	/**
	 * fondo and fondo2 are the two 2400-wide backdrop copies that scroll. Every change of scroll
	 * speed in this class is applied to both of them, and in most cases also to lago and carrizo,
	 * so the layers keep their relative positions.
	 */
	Fondo fondo;	
	/**
	 * A third backdrop copy with no startMoving call, so it stays still. It is added before the
	 * moving pair, which draws it behind them.
	 */
	Fondo fondobis;
	/**
	 * Crosshair. It starts as a parked 135x135 Tren and is rebuilt as a 35x35 animated Tren at
	 * (250,250) whenever a shot is armed or reset. The stage listener moves it to each touch
	 * point, and bala reaching it counts as a miss.
	 */
	Tren mira;
	Fondo polvo;
	Tren tirador2; 
	Tren tiradorcarga;
	Tren tiradoranda;
	Tren tiradorachu;
	/**
	 * Fade action built by each ending. Its duration is reused as the delay before the screen
	 * switch, so the switch runs just as the overlay becomes opaque.
	 */
	AlphaAction alpha2;
	/**
	 * Zero-duration fade that makes negro transparent when it first acts.
	 */
	AlphaAction alpha;
	Fondo lago;
	Pieza patona;
	EmptyAbstractActor liebremuiz;
	/**
	 * One Preferences store per saved value: prefes holds nivel_cazamenor, prefes2 points, prefes3
	 * misses and prefes4 shells. In each store the key has the same name as the store.
	 */
	private Preferences prefes;
	private Preferences prefes2;
	Tren perdizvuiz;
	Tren abatido2;
	Fondo perdizmuvuiz;
	Braco braco;
	private Preferences prefes3;
	/**
	 * Shell counter shown on screen. A shot that reaches a bird or the crosshair subtracts one. A
	 * touchUp on cartucho adds one and a touchUp on caja adds three. The exit handler in
	 * checkCollision compares the count with 3.
	 */
	private BalasActor balas;
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas;
	/**
	 * Miss counter. The miss handler starts the restart fade once it reaches 6, and the value is
	 * saved and reloaded with the other counters.
	 */
	private FallosActor fallos;
	private MarcadorActor marcador;
	Fondo fondo2;
	// preferencias puntuacion
	private PuntuacionActor puntuacion;
	Tren pato2;
	EmptyAbstractActor rayaperdizvu;
	Fondo fondo2bis;
	/**
	 * The sound effects are loaded once in setUpScreenElements and are stopped and disposed only
	 * in the Runnables that switch screens.
	 */
	Sound aleteo;
	Sound aleteo2;
	/**
	 * Sounds are disposed in the runnables that change the screen. chapuzon, plof and patos are
	 * disposed on every such path.
	 */
	Sound disparo;
	Sound cargar;
	Sound quejido;
	Sound achu;
	Sound chapuzon;
	Sound plof;
	Sound patos;
	/**
	 * Horizontal 2900x5 strip at y 110 starting at x -600. A falling peonaba that reaches it
	 * becomes the floating bird peonmu.
	 */
	EmptyAbstractActor rayamuerta;
	Fondo peonmuiz;
	/**
	 * Vertical line at x 1400. braconada2 reaching it turns back with the retrieved bird as
	 * bracoco.
	 */
	EmptyAbstractActor rayabraconada;
	Fondo rayalago;
	Pieza pipeon;
	/**
	 * Vertical line at x 1800. braconada reaching it turns back empty as bracofa.
	 */
	EmptyAbstractActor rayabracofa;
	/**
	 * Vertical 5x1200 line at the origin. topepieza reaching it starts the exit to Piliebre_n2.
	 */
	EmptyAbstractActor rayapieza;
	/**
	 * Swimming dog, created when braco reaches the lake line. It is tested against topeperdiz,
	 * rayalago2, rayabracofa and bala.
	 */
	Braco braconada;
	Braco braconada2;
	Braco bracofa;
	Braco bracomu;
	Fondo peonmu;
	private Preferences prefes4;
	Braco bracoco;
	private AdHandler adHandler;
	/**
	 * Set once the six-miss fade has started, so later misses do not queue a second fade and a
	 * second screen switch.
	 */
	private boolean reinicioPendiente;
	/**
	 * Set once the 25-point exit has started, so later touches do not start it again.
	 */
	private boolean salidaPendiente;
	/**
	 * Same strip as rayamuerta, at the same place, but tested only against the falling birds
	 * peonabaiz and peonabaiz2.
	 */
	EmptyAbstractActor rayaagua;
	Tren abatido3iz;
	/**
	 * Horizontal strip at y 220 where the falling birds abatidavuiz, abatido2 and abatido3iz land.
	 */
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor canula;
	/**
	 * Single-shell reload button, offered while one or two shells remain.
	 */
	EmptyAbstractActor cartucho;
	/**
	 * Box reload button, offered when the shell count reaches 0. Releasing a touch on it adds
	 * three shells.
	 */
	EmptyAbstractActor caja;
	/**
	 * 2x2 bullet actor. The stage listener moves it to each touch point, so its rectangle is what
	 * meets birds, the dog or the crosshair. After each resolved shot it is rebuilt 10 right of
	 * and 140 above tirador2's origin.
	 */
	EmptyAbstractActor bala;
	Fondo patomu2;
	/**
	 * End-of-round marker. A returning dog rebuilds it as a 25x25 Tren at (0,70), where it
	 * overlaps rayapieza.
	 */
	Tren topepieza;
	/**
	 * 25x25 marker near (0,70). The returning dogs bracofa and bracoco collide with it. It is
	 * never passed to addActor.
	 */
	EmptyAbstractActor topefin;
	Fondo braco1;
	Fondo carrizo;
	/**
	 * Tap zones. Touching one plays the shot and a matching aim animation, then removes every zone
	 * except zona8 until a collision handler adds them again.
	 */
	EmptyAbstractActor zona0;
	EmptyAbstractActor zona1;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona4;
	EmptyAbstractActor zona5;
	Tren pato3iz;
	Fondo pato3muiz;
	Tren peonvu;
	Tren peonvuiz;
	Fondo peoniz;
	Fondo peonmuiz2;
	Tren peonabaiz2;
	/**
	 * Walking partridge used while it enters from the left. After a short delay it is swapped for
	 * peoniz, and only peoniz is tested against bala.
	 */
	Fondo peoniznulo;
	Fondo braco2;
	Fondo rayalago2;
	Tren peonaba;
	Tren peonvuiz2;
	Tren peonabaiz ;
	Tren abatidavuiz;
	Fondo rayapeon;
	Fondo topepeon;
	Fondo topeperdiz;
	/**
	 * Full 1300x690 overlay used for the fades that end the scene.
	 */
	EmptyAbstractActor negro;
	/**
	 * Two large covers put up while the gun is empty or reloading. Their fields are later swapped
	 * for 2x2 actors that are not on the stage.
	 */
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;

	/**
	 * Builds the whole scene before the first frame. The backdrop and the animals are added before
	 * the counters, and the stage draws its children in insertion order, so the counters draw on
	 * top. setUpActors runs before any render, so every actor that checkCollision tests for
	 * overlap already exists when the first frame arrives.
	 */
	public Pilago_n2(Game game, String screenName, AdHandler adHandler) {
		super(game, screenName);
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		// Assigned after the setup calls. The listeners and Runnables built there read adHandler
		// only when they run, which is after construction has finished.
		this.adHandler = adHandler;
	}
	/**
	 * Creates negro first, so it is the lowest actor on the stage until an ending adds it again on
	 * top, then loads the nine sound effects from internal asset files.
	 */
	@Override
	public void setUpScreenElements() {

		
		negro = new EmptyAbstractActor(1300.0f, 690.0f, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio()*0.0f, 
				AppSettings.getWorldPositionYRatio()*0.0f);

		// Fully transparent black overlay
		alpha =  new AlphaAction();
        alpha.setAlpha(0.0f);
        alpha.setDuration(0.0f);
        // With a duration of 0 the action reaches alpha 0 on its first act, so the overlay starts
        // invisible.
        negro.addAction(alpha);
        
		getStage().addActor(negro);

		// Each Sound made here holds native audio resources until dispose is called in one of the
		// screen-switching Runnables.
		aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
		aleteo.setLooping(0,true);
		aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
		aleteo2.setLooping(0,true);
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0,true);
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0,true);
		quejido = Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
		quejido.setLooping(0,true);
		achu = Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
		achu.setLooping(0,true);
		chapuzon = Gdx.audio.newSound(Gdx.files.internal("chapuzon.mp3"));
		chapuzon.setLooping(0,true);
		plof = Gdx.audio.newSound(Gdx.files.internal("plof.mp3"));
		plof.setLooping(0,true);
		patos = Gdx.audio.newSound(Gdx.files.internal("pato2.mp3"));
		patos.setLooping(0,true);
	}
	/**
	 * Builds the opening scene from back to front: the still and scrolling backdrops, the lake,
	 * the duck, the reeds, two trigger lines, the walking partridge, the dog and the shooter.
	 * Actors that must scroll with the ground all use the same velocidad value, scaled by the x
	 * ratio.
	 */
	private void setUpPaloma() {
		fondobis = new Fondo(2400.0f, 600.0f, true);
		// Centres the 2400-wide copy on x 1200; with a ratio of 1 it spans x 0 to 2400.
		fondobis.setPosition(1200.0f*AppSettings.getWorldPositionXRatio() - fondobis.getWidth()/2, 
				AppSettings.getWorldPositionYRatio()*0.0f);
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);
		
		fondo = new Fondo(2400.0f, 600.0f, true);
		// With a ratio of 1, fondo spans -600 to 1800. fondo2, centred on 3050, spans 1850 to
		// 4250, so the second copy follows the first as both scroll left.
		fondo.setPosition(600.0f*AppSettings.getWorldPositionXRatio() - fondo.getWidth()/2, 
				AppSettings.getWorldPositionYRatio()*0.0f);
		fondo.setTextureRegion(Assets.img_fondo, true);
		// The lake and reeds reuse this speed so they scroll with
		// the background.
		float velocidad = -110.0f;
		fondo.startMoving(getStage().getWidth(), AppSettings.getWorldPositionXRatio()*velocidad, true);
		getStage().addActor(fondo);		
		
		fondo2 = new Fondo(2400.0f, 606.0f, true);
		fondo2.setPosition(3050.0f*AppSettings.getWorldPositionXRatio() - fondo2.getWidth()/2, 
				AppSettings.getWorldPositionYRatio()*0.0f);
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), AppSettings.getWorldPositionXRatio()*velocidad, true);
		getStage().addActor(fondo2);	
		
		lago = new Fondo(1012.0f, 200.0f, true);
		// Lake of 1012x200 centred on (1600,134). It scrolls at the same speed as the ground, so
		// it arrives from the right together with the backdrop.
		lago.setPosition(1600.0f*AppSettings.getWorldPositionXRatio() - lago.getWidth()/2,
							134.0f*AppSettings.getWorldPositionYRatio() - lago.getHeight()/2);
		lago.setTextureRegion(Assets.img_lago2, true);
		lago.startMoving(getStage().getWidth(), AppSettings.getWorldPositionXRatio()*velocidad, true);
		getStage().addActor(lago);
		
		patona = new Pieza(63.0f, 31.0f, true);
		patona.setPosition(1130.0f*AppSettings.getWorldPositionXRatio() - patona.getWidth()/2,
						  210.0f*AppSettings.getWorldPositionYRatio() - patona.getHeight()/2);
		patona.setAnimation(Assets.anim_patona, true, true);
		// The duck moves at -100 against the ground's -110, so it drifts slowly to the right
		// relative to the lake it sits on.
		float velocidad2 = -100.0f;
		patona.startMoving(getStage().getWidth(), AppSettings.getWorldPositionXRatio()*velocidad2, true);
		getStage().addActor(patona);

		// Reeds centred on (1410,205), scrolling with the lake; later handlers add them again so
		// they draw over birds rising behind them.
		carrizo = new Fondo(175.0f, 70.0f, true);
		carrizo.setTextureRegion(Assets.img_carrizo, true);
		carrizo.setPosition(1410.0f*AppSettings.getWorldPositionXRatio() - carrizo.getWidth()/2,
				205.0f*AppSettings.getWorldPositionYRatio() - carrizo.getHeight()/2);
		carrizo.startMoving(getStage().getWidth(), AppSettings.getWorldPositionXRatio()*velocidad, true);
		getStage().addActor(carrizo);
		
		// Vertical 5x500 line at x 490, centred on y 0 so it spans y -250 to 250. It does not move
		// until a later handler sets a speed on it, and braco reaching it sends the dog into the
		// water.
		rayalago = new Fondo(5.0f, 500.0f, true);
		rayalago.setTextureRegion(Assets.img_negro, false);
		rayalago.setPosition(490.0f*AppSettings.getWorldPositionXRatio() - rayalago.getWidth()/2,
				AppSettings.getWorldPositionYRatio()*0.0f - rayalago.getHeight()/2);
		getStage().addActor(rayalago);

		// Trigger for the walking partridge. At a ratio of 1, pipeon's right edge starts at 475
		// and this line's left edge at 567.5, so pipeon, walking right at +20, has 92.5 units to
		// cover before it meets the line.
		rayapeon = new Fondo(5.0f, 500.0f, true);
		rayapeon.setTextureRegion(Assets.img_negro, false);
		rayapeon.setPosition(570.0f*AppSettings.getWorldPositionXRatio() - rayapeon.getWidth()/2,
				AppSettings.getWorldPositionYRatio()*0.0f - rayapeon.getHeight()/2);
		getStage().addActor(rayapeon);

		pipeon = new Pieza(50.0f, 50.0f, true);
		pipeon.setPosition(450.0f*AppSettings.getWorldPositionXRatio() - pipeon.getWidth()/2,
	                       140.0f*AppSettings.getWorldPositionYRatio() - pipeon.getHeight()/2);
		pipeon.setAnimation(Assets.anim_peon, true, true);
		// A positive speed: the partridge walks right while the ground scrolls left.
		float velocidad3 = 20.0f;
		pipeon.startMoving(getStage().getWidth(), AppSettings.getWorldPositionXRatio()*velocidad3, true);
		getStage().addActor(pipeon);

		braco1 = new Fondo(130.0f, 85.0f, true);
		braco1.setPosition(AppSettings.getWorldPositionXRatio()*200.0f - braco1.getWidth()/2, 
				110.0f*AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2);
		braco1.setAnimation(Assets.anim_busca4, true, true);
		// braco1 gets both a slow drift and a 5.9 s moveTo towards (390,160); both act on the same
		// actor at the same time.
		float velocidad4 = 5.0f; 
		braco1.startMoving(getStage().getWidth(), AppSettings.getWorldPositionXRatio()*velocidad4, true);
		braco1.addAction(Actions.moveTo(390.0f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
				160.0f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 5.9f));
		getStage().addActor(braco1);

		tiradoranda = new Tren(162.0f, 200.0f, true);
		tiradoranda.setPosition(90.0f*AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2, 
				155.0f*AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2);
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		// Only y changes: the shooter stays at x 90 and rises from 155 to 170 over 6.9 s while the
		// ground scrolls past.
		tiradoranda.addAction(Actions.moveTo(90.0f * AppSettings.getWorldPositionXRatio()
				- tiradoranda.getWidth() / 2,
				170.0f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2,
				6.9f));
		getStage().addActor(tiradoranda);
	}

    /**
     * Adds the thin trigger lines, creates the four counters, each with its own BitmapFont, and
     * then overwrites the counters with the values saved in Preferences.
     */
    @Override
    public void setUpMenu () {

        // rayamuerta and rayaagua are the same 2900x5 strip at y 110 from x -600. They are tested
        // against different falling birds: peonaba against rayamuerta, and peonabaiz and
        // peonabaiz2 against rayaagua.
        rayamuerta = new EmptyAbstractActor(2900f, 5f,true);
        rayamuerta.setTextureRegion(Assets.img_negro, false);
        rayamuerta.setPosition(-600f * AppSettings.getWorldPositionXRatio(), 110f  *AppSettings.getWorldPositionYRatio() - (rayamuerta.getHeight() / 2f));
        getStage().addActor(rayamuerta);
        // Landing strip at y 220 for the birds that fall from higher up.
        rayamuertaalta = new EmptyAbstractActor(2900f, 5f,true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition(-600f * AppSettings.getWorldPositionXRatio(), 220f  *AppSettings.getWorldPositionYRatio() - (rayamuertaalta.getHeight() / 2f));
        getStage().addActor(rayamuertaalta);
        rayaagua = new EmptyAbstractActor(2900f, 5f,true);
        rayaagua.setTextureRegion(Assets.img_negro, false);
        rayaagua.setPosition(-600f * AppSettings.getWorldPositionXRatio(), 110f  *AppSettings.getWorldPositionYRatio() - (rayaagua.getHeight() / 2f));
        getStage().addActor(rayaagua);
        // Vertical 5x2200 line at x 1200, centred on y 0. The flying partridge peonvu reaching it
        // counts as an escape.
        rayaperdizvu = new EmptyAbstractActor(5f,2200f,true);
        rayaperdizvu.setTextureRegion(Assets.img_negro, false);
        rayaperdizvu.setPosition(1200f *AppSettings.getWorldPositionXRatio(), (0f * AppSettings.getWorldPositionYRatio()) - (rayaperdizvu.getHeight() / 2f));
        getStage().addActor(rayaperdizvu);
        // Unlike the other vertical lines, this one is not centred: it covers y 0 to 1200 from the
        // origin.
        rayapieza = new EmptyAbstractActor(5f,1200f,true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(0f *AppSettings.getWorldPositionXRatio(), (0f * AppSettings.getWorldPositionYRatio()));
        getStage().addActor(rayapieza);
        rayabraconada = new EmptyAbstractActor(5f,1200f,true);
        rayabraconada.setTextureRegion(Assets.img_negro, false);
        rayabraconada.setPosition(1400f *AppSettings.getWorldPositionXRatio(), (0f * AppSettings.getWorldPositionYRatio()) - (rayabraconada.getHeight() / 2f));
        getStage().addActor(rayabraconada);
        rayabracofa = new EmptyAbstractActor(5f,1200f,true);
        rayabracofa.setTextureRegion(Assets.img_negro, false);
        rayabracofa.setPosition(1800f *AppSettings.getWorldPositionXRatio(), (0f * AppSettings.getWorldPositionYRatio()) - (rayabracofa.getHeight() / 2f));
        getStage().addActor(rayabracofa);
        // topefin spans x 0 to 25 and, at a ratio of 1, y 57.5 to 82.5.
        topefin = new EmptyAbstractActor(25f,25f,true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(0f *AppSettings.getWorldPositionXRatio(), (70f * AppSettings.getWorldPositionYRatio()) - (topefin.getHeight() / 2f));
        canula = new EmptyAbstractActor(85f,200f,true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(210f *AppSettings.getWorldPositionXRatio()- (canula.getWidth() / 2f), (148f * AppSettings.getWorldPositionYRatio()) - (canula.getHeight() / 2f));
        // The font is created inline and kept in fuentePuntos so that disposeFonts can release it;
        // the other three counters follow the same pattern.
        puntuacion = new PuntuacionActor(fuentePuntos = new BitmapFont());
        puntuacion.setPosition(10f *AppSettings.getWorldPositionXRatio()- (puntuacion.getWidth() / 2f), (540f * AppSettings.getWorldPositionYRatio()) - (puntuacion.getHeight() / 2f));
        // These zeros are only starting values; the Preferences reads at the end of this method
        // replace puntos, falladas and balas.
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);
        fallos = new FallosActor(fuenteFallos = new BitmapFont());
        fallos.setPosition(210f *AppSettings.getWorldPositionXRatio()- (fallos.getWidth() / 2f), (540f * AppSettings.getWorldPositionYRatio()) - (fallos.getHeight() / 2f));
        fallos.falladas = 0;
        getStage().addActor(fallos);
        marcador = new MarcadorActor(fuenteMarcador = new BitmapFont());
        // Placed at y 1500 times the ratio, above the 690-high area that negro covers.
        marcador.setPosition(1000f *AppSettings.getWorldPositionXRatio()- (marcador.getWidth() / 2f), (1500f * AppSettings.getWorldPositionYRatio()) - (marcador.getHeight() / 2f));
        marcador.nivel = 1;
        getStage().addActor(marcador);
        balas = new BalasActor(fuenteBalas = new BitmapFont());
        balas.setPosition(10f *AppSettings.getWorldPositionXRatio()- (balas.getWidth() / 2f), (75f * AppSettings.getWorldPositionYRatio()) - (balas.getHeight() / 2f));
        balas.balas = 0;
        getStage().addActor(balas);
        // Restore saved progress
        prefes = Gdx.app.getPreferences("nivel_cazamenor");
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        // getLong returns the default 0 when the key has never been written, so a first run starts
        // with no points, misses or shells.
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor",0);
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor",0);
        prefes4 = Gdx.app.getPreferences("balas_cazamenor");
        balas.balas = prefes4.getLong("balas_cazamenor",0);
    }
    /**
     * Creates inert actors for the fields that checkCollision and the listeners use before the
     * story builds the real ones. None of them is added to the stage. bala, pantalla and pantalla2
     * get no position here; the rest are parked at coordinates in the thousands, away from where
     * the trigger lines and scene actors start.
     */
    private void setUpActors(){

        bala = new EmptyAbstractActor(35f, 35f,false);
        pantalla = new EmptyAbstractActor(35f, 35f,false);
        pantalla2 = new EmptyAbstractActor(35f, 35f,false);

        // tiradorcarga and tirador2 share a parked spot. tirador2 is rebuilt when the dog stops at
        // the line topepeon; tiradorcarga is rebuilt by each reload.
        tiradorcarga = new Tren(135f, 135f,false);
        tiradorcarga.setPosition(2300f *AppSettings.getWorldPositionXRatio(), 2300f  *AppSettings.getWorldPositionYRatio());
        tirador2 = new Tren(135f, 135f,false);
        tirador2.setPosition(2300f *AppSettings.getWorldPositionXRatio(), 2300f  *AppSettings.getWorldPositionYRatio());
        // Each dog field gets a parked Braco or Fondo, so the dog-against-line and
        // dog-against-bala tests have an object to check from the first frame on.
        braco = new Braco(135f, 135f,false);
        braco.setPosition(5000f *AppSettings.getWorldPositionXRatio(), 5000f  *AppSettings.getWorldPositionYRatio());
        braco2 = new Fondo(135f, 135f,false);
        braco2.setPosition(5000f *AppSettings.getWorldPositionXRatio(), 5000f  *AppSettings.getWorldPositionYRatio());
        bracoco = new Braco(135f, 135f,false);
        bracoco.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        bracofa = new Braco(135f, 135f,false);
        bracofa.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        braconada = new Braco(135f, 135f,false);
        braconada.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        braconada2 = new Braco(135f, 135f,false);
        braconada2.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        // mira starts parked far from the shooter, so the mira/tirador2 test cannot match before
        // the first shot is armed.
        mira = new Tren(135f, 135f,false);
        mira.setPosition(4300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        pato2 = new Tren(135f, 135f,false);
        pato2.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 7300f  *AppSettings.getWorldPositionYRatio());
        pato3iz = new Tren(135f, 135f,false);
        pato3iz.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 7300f  *AppSettings.getWorldPositionYRatio());
        peonvu = new Tren(135f, 135f,false);
        peonvu.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 7300f  *AppSettings.getWorldPositionYRatio());
        perdizvuiz = new Tren(135f, 135f,false);
        perdizvuiz.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 7300f  *AppSettings.getWorldPositionYRatio());
        peonvuiz = new Tren(135f, 135f,false);
        peonvuiz.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 7300f  *AppSettings.getWorldPositionYRatio());
        peonvuiz2 = new Tren(135f, 135f,false);
        peonvuiz2.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 7300f  *AppSettings.getWorldPositionYRatio());
        peonabaiz = new Tren(135f, 135f,false);
        peonabaiz.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        peonabaiz2 = new Tren(135f, 135f,false);
        peonabaiz2.setPosition(1300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        peonaba = new Tren(135f, 135f,false);
        peonaba.setPosition(8800f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        abatidavuiz = new Tren(135f, 135f,false);
        abatidavuiz.setPosition(8800f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        abatido2 = new Tren(135f, 135f,false);
        abatido2.setPosition(8800f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        abatido3iz = new Tren(135f, 135f,false);
        abatido3iz.setPosition(8800f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        // topepieza starts away from rayapieza, so the exit handler waits until a returning dog
        // rebuilds it at (0,70).
        topepieza = new Tren(135f, 135f,false);
        topepieza.setPosition(2300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        topepeon = new Fondo(135f, 135f,false);
        topepeon.setPosition(2300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        topeperdiz = new Fondo(135f, 135f,false);
        topeperdiz.setPosition(2300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        peoniz = new Fondo(135f, 135f,false);
        peoniz.setPosition(2300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        patomu2 = new Fondo(135f, 135f,false);
        patomu2.setPosition(2300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        polvo = new Fondo(135f, 135f,false);
        polvo.setPosition(2300f *AppSettings.getWorldPositionXRatio(), 3300f  *AppSettings.getWorldPositionYRatio());
        // rayalago2 stays parked until the flying partridge escapes across rayaperdizvu, which
        // rebuilds it as a moving line.
        rayalago2 = new Fondo(135f, 135f,false);
        rayalago2.setPosition(5300f *AppSettings.getWorldPositionXRatio(), 3700f  *AppSettings.getWorldPositionYRatio());

    }
    /**
     * Runs the base screen render, then tests every collision pair once per frame. Because each
     * test is evaluated again on every frame, each handler has to change its own condition or it
     * would fire again on the next frame.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }

	/**
	 * Goes through a fixed list of overlap tests, each one a stage of the hunt or the result of a
	 * shot; several can fire in one frame, in the order written. Each handler that fires reassigns
	 * at least one of its two tested fields to a newly created actor. Handlers also build
	 * successor actors from the old actors' positions before reassigning them, change the shared
	 * scroll speed, and add the tap zones, covers and counters again. Adding them again works
	 * because Stage.addActor appends an actor to the end of the root's children, and scene2d draws
	 * children in order and hit-tests them from last to first.
	 */
	private void checkCollision() {

		
		// Exit handler. topepieza only meets rayapieza after a returning dog rebuilds it at
		// (0,70), inside the 5x1200 line at the origin. The shell count then decides the exit:
		// exactly 3 sends the dog straight back, and 2 or fewer plays a reload first.
		if(CollisionDetector.getActorsCollisionFromRectangles(rayapieza,topepieza)) {
		     topepieza.remove();
		     rayapieza.remove();
		     tirador2.remove();
		    		   
		     if (balas.balas == 3) {
		    	 
				   tirador2.remove();
			       braco1.setAnimation(Assets.anim_busca2, true, true);
				   // The dog walks back to (200,110) over 1.8 s while its scale returns to 1 over
				   // 0.9 s; the save and the screen switch run only after the walk ends.
				   braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo((200  * AppSettings.getWorldPositionXRatio()) - (braco1.getWidth() / 2),
					 	      110  * AppSettings.getWorldPositionYRatio() - (braco1.getHeight() / 2), 1.8f),
		             Actions.scaleTo(1, 1, 0.9f))
				        , Actions.run(new Runnable() {

		                @Override			    	
		                public void run() {
		                    // Guarda los puntos y pasa a la siguiente pantalla
		                    prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
		                    prefes2.flush();
		                    prefes3.putLong("fallos_cazamenor", fallos.falladas);
		                    prefes3.flush();
		                    prefes4.putLong("balas_cazamenor", balas.balas);
		                    prefes4.flush();
		                    // Points, misses and shells have just been flushed under the keys that
		                    // setUpMenu reads. The new Piliebre_n2 screen is set before the fonts
		                    // and sounds are freed, and each sound is stopped before it is
		                    // disposed.
		                    getGame().setScreen(new Piliebre_n2(getGame(), "", adHandler));
		                    disposeFonts();
		            		disparo.stop();
			    	        disparo.dispose();
			    	        aleteo.stop();
			    	        aleteo.dispose();
			    	        achu.stop();
			    	        achu.dispose();	    	       
			    	        quejido.stop();
			    	        quejido.dispose();
			    	        cargar.stop();
			    	        cargar.dispose();
			    	        aleteo2.stop();
			    	        aleteo2.dispose();
			    	        chapuzon.stop(); chapuzon.dispose(); plof.stop(); plof.dispose(); patos.stop(); patos.dispose();
		                }
		            })
					));
				   // Adding braco1 again moves it to the end of the stage's children, so it draws
				   // above actors added since.
				   getStage().addActor(braco1);
		     }
		     if (balas.balas <= 2) {
		    	 cargar.play();  
		    	 tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);		    	 
		    	 // balas gains its shell 2.6 s after the reload starts, while the load animation
		    	 // plays.
		    	 tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f)
		                        ,Actions.run(new Runnable() {
		                    public void run() {	
		                    	balas.balas = balas.balas + 1;
		                    }
		                })));	
		    		    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
		    		    tirador2.remove();
		    			// Timeline from this frame: the dog moves for 1.3 s and waits 4.2 s, so
		    			// the save runs at 5.5 s, after the +1 from the reload at 2.6 s. The
		    			// stored count therefore includes the new shell: 1 is saved as 2. The
		    			// screen switch follows 1.9 s later, at 7.4 s.
		    			braco1.addAction(Actions.sequence(
		    									   Actions.moveBy(38, 16, 1.3f)
		    								        ,Actions.delay(4.2f)
		    								        ,Actions.run(new Runnable() {
		    								                    public void run() {
		    								                    	tirador2.remove();
		    								                    // Guarda los puntos y pasa a la siguiente pantalla
						    		                    prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
						    		                    prefes2.flush();
						    		                    prefes3.putLong("fallos_cazamenor", fallos.falladas);
						    		                    prefes3.flush();
						    		                    prefes4.putLong("balas_cazamenor", balas.balas);
						    		                    prefes4.flush();
							    		 		        braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
							    			    		braco1.addAction(Actions.sequence(Actions.delay(1.9f)
											                        ,Actions.run(new Runnable() {
											                    public void run() {	
							    		                    getGame().setScreen(new Piliebre_n2(getGame(), "", adHandler));
							    		                    disposeFonts();
							    		                    disparo.stop();
							    			    	        disparo.dispose();
							    			    	        aleteo.stop();
							    			    	        aleteo.dispose();
							    			    	        achu.stop();
							    			    	        achu.dispose();	    	       
							    			    	        quejido.stop();
							    			    	        quejido.dispose();
							    			    	        cargar.stop();
							    			    	        cargar.dispose();
							    			    	        aleteo2.stop();
							    			    	        aleteo2.dispose();
							    			    	        chapuzon.stop(); chapuzon.dispose(); plof.stop(); plof.dispose(); patos.stop(); patos.dispose();
											                    }
											                })));		    	    	  
											                    			 
		    								                    }
		    								                })));							    	
		    				
		    					getStage().addActor(braco1);
		     }
		     // Both fields of the pair are replaced. The new topepieza sits at (11300,3300) times
		     // the ratios and is never added to the stage, and rayapieza becomes a 2x2 actor that
		     // is not on the stage either, so this handler cannot fire on the next frame.
		     topepieza = new Tren(135, 135, false);
		     topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(),
		                      3300 * AppSettings.getWorldPositionYRatio());
		     rayapieza.setTextureRegion(Assets.img_negro, false);
		     rayapieza = new EmptyAbstractActor(2, 2, false);
		     
		}

		// The walking partridge reaching rayapeon starts the dog's point: pipeon turns back,
		// braco1 is replaced by braco2 in pointing pose, and after braco2's short move the
		// backdrop scrolls at -90.
		if(CollisionDetector.getActorsCollisionFromRectangles(pipeon,rayapeon)) {
		     rayapeon.remove();
		     braco1.remove();		
	    	
 		     // The negative speed reverses pipeon, which had been walking right at +20.
 		     float velocidad = -70 * AppSettings.getWorldPositionXRatio();
	    	 pipeon.startMoving(getStage().getWidth(), velocidad, true);
	     	 patona.setAnimation(Assets.anim_patona1,true, true);        		    	 
	     	 // The duck paddles to (740,213) over 6.2 s while the lake moves under it.
	     	 patona.addAction(Actions.sequence(Actions.moveTo((740  * AppSettings.getWorldPositionXRatio()) - (patona.getWidth() / 2),
	           213 * AppSettings.getWorldPositionYRatio() - (patona.getHeight() / 2), 6.2f)));		    	
	     	 // braco2 takes braco1's current position. braco1 has been removed but its coordinates
	     	 // can still be read, and the field is reassigned only at the end of this handler.
	     	 braco2 = new Fondo(130,85,true);
	     	 braco2.setY(braco1.getY());
	     	 braco2.setX(braco1.getX() );
	     	 braco2.setAnimation(Assets.anim_busca, true, true);
	     	 braco2.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);
	     	 // After a 0.9 s move to (300,150), the Runnable gives the backdrop, lake, reeds, duck
	     	 // and braco2 one common speed of -90, so they keep their relative positions.
	     	 braco2.addAction(Actions.sequence(Actions.moveTo((300  * AppSettings.getWorldPositionXRatio()) - (braco2.getWidth() / 2),
	             150 * AppSettings.getWorldPositionYRatio() - (braco2.getHeight() / 2), 0.9f), 
	             	Actions.run(new Runnable() {
	     		
	                    @Override			    	
	                    public void run() {
	                    	
	                    	float velocidad = -90 * AppSettings.getWorldPositionXRatio();
	              	    	fondo.startMoving(getStage().getWidth(), velocidad, true);	
	              	    	fondo2.startMoving(getStage().getWidth(), velocidad, true);
	              	    	lago.startMoving(getStage().getWidth(), velocidad, true);
	              	    	carrizo.startMoving(getStage().getWidth(), velocidad, true);
	              	    	patona.startMoving(getStage().getWidth(), velocidad, true);		    	
	              	    	braco2.startMoving(getStage().getWidth(), velocidad, true);
	              	    	         	            	    
	              	    	// pipeon steps to (433,145) over 1.2 s, just ahead of the pointing
	              	    	// dog.
	              	    	pipeon.addAction(Actions.sequence(Actions.moveTo((433  * AppSettings.getWorldPositionXRatio()) - (pipeon.getWidth() / 2),
	           	                  145 * AppSettings.getWorldPositionYRatio() - (pipeon.getHeight() / 2), 1.2f)));		    	
	              	    	// topepeon is a 5x1000 line at x 385 moving at -100, 10 faster than
	              	    	// braco2's -90, so it slowly catches up with the dog. At a ratio of 1,
	              	    	// braco2's right edge is at 365 after its move and the line's left
	              	    	// edge is at 382.5, a gap of 17.5 that shrinks at that speed
	              	    	// difference.
	              	    	topepeon = new Fondo(5,1000,true);
	              	    	topepeon.setTextureRegion(Assets.img_negro, false);
	              	    	topepeon.setPosition(385 * AppSettings.getWorldPositionXRatio() - (topepeon.getWidth() / 2),
	                            15 * AppSettings.getWorldPositionYRatio() - (topepeon.getHeight() / 2));
	              	    	float velocidad3 = -100 * AppSettings.getWorldPositionXRatio();
	              	    	topepeon.startMoving(getStage().getWidth(), velocidad3, true);
		              	    getStage().addActor(topepeon);
	                    }
	     	 }
	     	 )));
	          getStage().addActor(braco2);
	          
	          // rayapeon and braco1 are replaced with actors that are not on the stage, so pipeon
	          // cannot trigger this handler again. The real braco1 is rebuilt later when a dog
	          // returns.
	          rayapeon = new Fondo(80, 80, false);
	 	      rayapeon.setPosition(3300 * AppSettings.getWorldPositionXRatio(),
	 	                      5300 * AppSettings.getWorldPositionYRatio());
	 	      
	 	      braco1 = new Fondo(0, 0, false);
	 	      braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
	 	                      4000 * AppSettings.getWorldPositionYRatio());
	         }
		
         // When the line reaches braco2, the scroll stops and the shooting setup begins: the
         // walking shooter and the level label go, the lake and reeds are rebuilt in fixed places,
         // and a new dog braco and the aiming shooter tirador2 are created.
         if(CollisionDetector.getActorsCollisionFromRectangles(braco2,topepeon  )) {
        	 
	              	    topepeon.remove();	              	    
	              	   
	    //Borrado de cosas que no quiero
	              	     tiradoranda.remove();
	             	     marcador.remove();
	             	     braco2.remove();
	             	     lago.remove();
	             	     carrizo.remove();
	 
	    		    	 // A zero speed halts every scrolling layer, including the old lago and
	    		    	 // carrizo that were removed just above.
	    		    	 float velocidad = 0 * AppSettings.getWorldPositionXRatio();
	              	    	fondo.startMoving(getStage().getWidth(), velocidad, true);	
	              	    	fondo2.startMoving(getStage().getWidth(), velocidad, true);	
	              	    	
	             	     lago.startMoving(getStage().getWidth(), velocidad, true);
	             	     rayalago.startMoving(getStage().getWidth(), velocidad, true);
	             	     pipeon.startMoving(getStage().getWidth(), velocidad, true);
	             	     patona.startMoving(getStage().getWidth(), velocidad, true); 	
	     	    		 carrizo.startMoving(getStage().getWidth(), velocidad, true);
	     	       
	             	     // The lake is rebuilt centred at x 870 and the reeds at x 680, both
	             	     // standing still, replacing the scrolling copies that were removed.
	             	     lago = new Fondo(1012, 200, true);
	                 	 lago.setPosition(870 * AppSettings.getWorldPositionXRatio() - (lago.getWidth() / 2),	                          
	                              134 * AppSettings.getWorldPositionYRatio() - (lago.getHeight() / 2));
	                 	 lago.setTextureRegion(Assets.img_lago2, true);
	                 	 lago.startMoving(getStage().getWidth(), velocidad, true);
	                     getStage().addActor(lago);
	                     
	                     carrizo = new Fondo(175, 70, true);
	                     carrizo.setTextureRegion(Assets.img_carrizo, true);
	                     carrizo.setPosition(680 * AppSettings.getWorldPositionXRatio() - (carrizo.getWidth() / 2),	                          
	                     205 * AppSettings.getWorldPositionYRatio() - (carrizo.getHeight() / 2));
	                     carrizo.startMoving(getStage().getWidth(), velocidad, true);			        	
   	    				getStage().addActor(carrizo);
   	    				
   	    				// pipeon is added again after the new lake and reeds, so it draws above
   	    				// them.
   	    				pipeon.setAnimation(Assets.anim_peon2, true, true); 		        	
   	    				getStage().addActor(pipeon);
   	    				
   	    				  
	             	    // braco is built from braco2's position before braco2 is reassigned at the
	             	    // end of the handler, and it moves to (250,160) over 0.9 s.
	             	    braco = new Braco(130,85,true);
	             	    braco.setY(braco2.getY());
	             	    braco.setX(braco2.getX());
	             	    braco.setAnimation(Assets.anim_busca, true, true); 
	             	    braco.setAnimationMomentary(Assets.anim_muestra4, true, Assets.anim_muestra5, false, false);
	             	    braco.addAction(Actions.sequence(Actions.moveTo((250  * AppSettings.getWorldPositionXRatio()) - (braco.getWidth() / 2),
	             	            160 * AppSettings.getWorldPositionYRatio() - (braco.getHeight() / 2), 0.9f
	             	    		))); 	        	
	     				getStage().addActor(braco);
	     				
	     				// tirador2 starts where tiradoranda stood; tiradoranda was removed above,
	     				// but its position can still be read.
	     				tirador2 = new Tren(162, 200, true); 
	         			tirador2.setY(tiradoranda.getY() );
				        tirador2.setX(tiradoranda.getX() );
				        tirador2.setAnimation(Assets.anim_anda, true, true);
				        tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
						
					    // After a 1.2 s step and a 3.0 s wait, 4.2 s in all, the duck is removed
					    // and tiradorachu appears over tirador2. No tap zone has been added to the
					    // stage before this point; they are first added from tiradorachu's
					    // listener.
					    tirador2.addAction(Actions.sequence(
					    		Actions.moveBy(30,-20, 1.2f)
					    		,Actions.delay(3.0f)
					        ,Actions.run(new Runnable() {
					                public void run() {
					                	
					             	    patona.remove();	    
					    			       tiradorachu = new Tren(162, 200, true); 
					    			       tiradorachu.setY(tirador2.getY() );
							               tiradorachu.setX(tirador2.getX() );
							               tiradorachu.setAnimation(Assets.anim_para2,true, true);	
							               // touchDown removes tiradorachu and plays the flush
							               // sound; its Runnable, 1.3 s later, launches the birds
							               // and adds the zones. touchUp arms the first shot by
							               // putting bala at the muzzle and adding mira.
							               tiradorachu.addListener(new ActorGestureListener(){
					                            
							                    @Override
							                    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {	                    				
							                            super.touchUp(event, x, y, pointer, button);
							                            tiradorachu.remove();
							                    	achu.play();
							                    	tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
							                    	tirador2.addAction(Actions.sequence(Actions.delay(1.3f)
								                        ,Actions.run(new Runnable() {
								                    public void run() {	
								                    	aleteo.play();
								                    		pipeon.remove();
								                    		// Scrolling resumes at -100 for the ground layers,
								                    		// and peoniz below uses the same speed so it stays
								                    		// on the ground as it scrolls.
								                    		float velocidad = -100 * AppSettings.getWorldPositionXRatio();
								                    		fondo.startMoving(getStage().getWidth(), velocidad, true);	
								                    		fondo2.startMoving(getStage().getWidth(), velocidad, true);
								                    		lago.startMoving(getStage().getWidth(), velocidad, true);
								                    		carrizo.startMoving(getStage().getWidth(), velocidad, true);	
								                    		rayalago.startMoving(getStage().getWidth(), velocidad, true);
								                    		tirador2.velocidad.x = -190;				                    		
								                    		// peonvu, the flying partridge, starts at pipeon's
								                    		// position. pipeon was removed just above but is
								                    		// reassigned only further down, so its coordinates
								                    		// are still those of the walking bird.
								                    		peonvu = new Tren(55,55,true);
														    peonvu.setY(pipeon.getY());
														    peonvu.setX(pipeon.getX());
														    peonvu.setAnimation(Assets.anim_perdizvu, true, true);
														    peonvu.velocidad.x = 70;
														    // Flight path: a 0.3 s hop of 21 to the left, then
														    // 750 right and 250 up over 6.9 s while tilting 9
														    // degrees. Reaching rayaperdizvu at x 1200 counts as
														    // an escape.
														    peonvu.addAction(Actions.sequence(Actions.moveBy(-21, 0, 0.3f) 
														    ,Actions.parallel(Actions.moveBy(750, 250, 6.9f)
														    		, Actions.rotateBy(9, 0.2f)) ));														     
														    peonvu.setAnimationMomentary(Assets.anim_perdizsale, true, Assets.anim_perdizvu2, false, false);
																getStage().addActor(peonvu);
																
																// braco gets anim_busca4 and velocidad.x 70; the
																// peonvu hit handler sets this back to 0.
																braco.setAnimation(Assets.anim_busca4, true, true);
																braco.velocidad.x = 70;
																
																// Walking partridge centred at (1350,90), moving
																// with the ground. It is the walking bird that the
																// peoniz/bala test checks.
																peoniz = new Fondo(50,50,true);
																peoniz.setPosition(1350 * AppSettings.getWorldPositionXRatio() - (peoniz.getWidth() / 2),
				                         90 * AppSettings.getWorldPositionYRatio() - (peoniz.getHeight() / 2));
											                    peoniz.setAnimation(Assets.anim_peoniz, true, true);
													    		peoniz.startMoving(getStage().getWidth(), velocidad, true);												     
													    		
													    		getStage().addActor(peoniz);
													    
													    // pipeon is reassigned here, after peonvu has copied
													    // its position, to a zero-size actor that is not on
													    // the stage.
													    pipeon = new Pieza(0,0,false);
														pipeon.setPosition(2300*AppSettings.getWorldPositionXRatio(),
										                1300 * AppSettings.getWorldPositionYRatio() );
													//remueve y pone las zonas de toque
														zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
														zona9.remove(); zona6.remove(); zona7.remove(); zona0.remove(); zona8.remove();
														
														
														// zona8 goes in first, so every zone added after it
														// sits above it for hit-testing. This is the only
														// place that adds zona8 to the stage.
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
														// The covers are added after the zones, so they draw
														// above them and are hit-tested before them.
														getStage().addActor(pantalla);
														getStage().addActor(pantalla2);
								                    }
								                })));								                   			 
							                
							                }

					                        @Override
					                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					                            super.touchUp(event, x, y, pointer, button);
					                            // bala is rebuilt 10 right of and 140 above
					                            // tirador2's origin: with tirador2 at (100,150), the
					                            // bullet starts at (110,290).
					                            bala= new EmptyAbstractActor(2, 2, true);
					                            bala.setTextureRegion(Assets.img_negro, false);
					                            bala.setY(tirador2.getY() + 140	);
					                            bala.setX(tirador2.getX() + 10 );
					                            getStage().addActor(bala);
					                            // mira is still the parked actor from setUpActors
					                            // when it is added here; the stage listener moves it
					                            // to the next touch point.
					                            getStage().addActor(mira);
					           
					                    		//remueve y pone las zonas de toque
					                            zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
														zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
														
														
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
							               
							               // balas is added again after tiradorachu, so the shell
							               // count draws on top.
							               getStage().addActor(tiradorachu);
							               getStage().addActor(balas);
					                    
					                	}
					    		                })));	
					               
			        getStage().addActor(tirador2);
			        getStage().addActor(balas);	        
			        
			        // topepeon and braco2 are replaced with zero-size actors that are not on the
			        // stage, so this handler cannot fire again.
			        topepeon = new Fondo(0,0,false);
	        		topepeon.setPosition(13300*AppSettings.getWorldPositionXRatio(),
	        				2300 * AppSettings.getWorldPositionYRatio() );
			        braco2 = new Fondo(0,0,false);
					braco2.setPosition(13300*AppSettings.getWorldPositionXRatio(),
				    2300 * AppSettings.getWorldPositionYRatio() );
					//remueve las zonas de toque
					zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
						// On the first pass the zones are not on the stage yet; Actor.remove on an
						// actor with no parent returns false and changes nothing.
						zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
	            }
        
         // The dog braco reaching the lake line goes into the water: it is replaced by the
         // swimming braconada, and the duck pato2 takes off from the reeds.
         if(CollisionDetector.getActorsCollisionFromRectangles(braco,rayalago)) {
        	 rayalago.remove();
        	 braco.remove();
        	 chapuzon.play();
        	 aleteo2.play();
        	 patos.play();
   	        
   	        // braconada swims to (1300,170) over 19 s. rayabracofa at x 1800 lies beyond this
   	        // target, so the dog reaches it only after a later handler sends it on to x 1900.
   	        braconada = new Braco(130,85,true);
 	        braconada.setY(braco.getY());
 	        braconada.setX(braco.getX());
 	        braconada.setAnimation(Assets.anim_nada2, true, true); 
 	        braconada.setAnimationMomentary(Assets.anim_nada, true, Assets.anim_nada2, false, false);
 	        braconada.addAction(Actions.moveTo((1300  * AppSettings.getWorldPositionXRatio()) - (braconada.getWidth() / 2),
                     170 * AppSettings.getWorldPositionYRatio() - (braconada.getHeight() / 2), 19));	
 	    	
   	        getStage().addActor(braconada);
		           
   	     // pato2 climbs 790 while moving 100 to the right over 8.9 s.
   	     pato2 = new Tren(86,70,true);
 	     pato2.setPosition(530 * AppSettings.getWorldPositionXRatio() - (pato2.getWidth() / 2),
                 200 * AppSettings.getWorldPositionYRatio() - (pato2.getHeight() / 2));
 	     pato2.setAnimation(Assets.anim_patosale, true, true);	
 	     pato2.setAnimationMomentary(Assets.anim_patosale, true, Assets.anim_pato2, false, false);	
 	     pato2.velocidad.x = 100;
			 pato2.addAction(Actions.sequence(
			                Actions.moveBy(100, 790, 8.9f)));
			 
		       getStage().addActor(pato2);
		       // carrizo and peonvu are added again after pato2, so they draw above the duck.
		       getStage().addActor(carrizo);
		       getStage().addActor(peonvu);
		       
			    // rayalago and braco are replaced with actors that are not on the stage, so the
			    // dog cannot enter the water twice.
			    rayalago = new Fondo(80,80,false);
		        rayalago.setPosition(3300 * AppSettings.getWorldPositionXRatio(),
		                         5300 * AppSettings.getWorldPositionYRatio());
		        
		        braco = new Braco(0,0,false);
		        braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
		                         4000 * AppSettings.getWorldPositionYRatio());
		        //remueve y pone las zonas de toque
		        zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
				   zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
				
				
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
         
         // A shot partridge floating at topeperdiz is reached by the swimming dog. The scroll
         // stops, the floating bird is picked up, the walking partridge peoniz flies off as
         // peonvuiz, and braconada2 takes over the swim.
         if(CollisionDetector.getActorsCollisionFromRectangles(braconada,topeperdiz  )) {
        	 float velocidad = 0 * AppSettings.getWorldPositionXRatio();
      		fondo.startMoving(getStage().getWidth(), velocidad, true);
      		fondo2.startMoving(getStage().getWidth(), velocidad, true);
      		lago.startMoving(getStage().getWidth(), velocidad, true);
      		carrizo.startMoving(getStage().getWidth(), velocidad, true);
      		peoniz.startMoving(getStage().getWidth(), velocidad, true);
        	 topeperdiz.remove();
        	 braconada.remove();
        	 // peonmu is set here because the topeperdiz that braconada can meet on the stage is
        	 // created in the same water-line handler that creates peonmu.
        	 peonmu.remove();
        	 peoniz.remove();
        	 
        		aleteo.play();
				 // peonvuiz starts at peoniz's position, read after peoniz.remove() above; the
				 // field is reassigned only inside the later Runnable.
				 peonvuiz = new Tren(65,65,true);
				 peonvuiz.setY(peoniz.getY());
			     peonvuiz.setX(peoniz.getX());
			     peonvuiz.velocidad.y = 70;
			     peonvuiz.setAnimation(Assets.anim_perdizvuiz, true, true);	
			     peonvuiz.addAction(Actions.sequence(Actions.moveBy(-10, -30, 0.4f) 
							    , Actions.parallel(Actions.moveBy(-850, 850, 5.9f)
							    		, Actions.rotateBy(13, 0.2f)) ));		        	     
			     
			     peonvuiz.setAnimationMomentary(Assets.anim_peonsubeiz, true, Assets.anim_perdizsubeiz, false, false);
            			getStage().addActor(peonvuiz);
        	 
        	 // braconada2 starts 40 to the right of braconada.
        	 braconada2 = new Braco(130,85,true);
	        	 braconada2.setY(braconada.getY());
	        	 braconada2.setX(braconada.getX() +40);
	        	 braconada2.setAnimation(Assets.anim_nada2, true, true); 
	        	 braconada2.setAnimationMomentary(Assets.anim_nada3, true, Assets.anim_nada4, false, false);
	        	 // After 2.7 s and a 0.6 s dip, 3.3 s in all, the backdrop speed becomes +147, so
	        	 // the layers now move right. braconada2 swims to x 1500 over 10.4 s, which takes
	        	 // it across rayabraconada at x 1400.
	        	 braconada2.addAction(Actions.sequence(Actions.delay(2.7f)
	        	 ,Actions.moveBy(0, -10, 0.6f) 
	        	 		,Actions.run(new Runnable() {
	                public void run() {
	                	aleteo.play();
	                	float velocidad = 147 * AppSettings.getWorldPositionXRatio();
		        		fondo.startMoving(getStage().getWidth(), velocidad, true);
		        		fondo2.startMoving(getStage().getWidth(), velocidad, true);
		        		lago.startMoving(getStage().getWidth(), velocidad, true);
		        		carrizo.startMoving(getStage().getWidth(), velocidad, true);
			    
		        	 braconada2.addAction(Actions.moveTo((1500  * AppSettings.getWorldPositionXRatio()) - (braconada2.getWidth() / 2),
			                     170 * AppSettings.getWorldPositionYRatio() - (braconada2.getHeight() / 2), 10.4f));	
		        	 
		        	 // peoniznulo enters from x -250 at the ground's speed. After 1.8 s it is
		        	 // swapped for peoniz at the same position, so the bird cannot be hit before
		        	 // the swap.
		        	 peoniznulo = new Fondo(60,60,true);
		             peoniznulo.setPosition(-250 * AppSettings.getWorldPositionXRatio() - (peoniznulo.getWidth() / 2),
	                         210 * AppSettings.getWorldPositionYRatio() - (peoniznulo.getHeight() / 2));
	                peoniznulo.setAnimation(Assets.anim_peoniz, true, true);
		    		peoniznulo.startMoving(getStage().getWidth(), velocidad, true);						     
		    		    
		    		getStage().addActor(peoniznulo);
		    		
		    		peoniznulo.addAction(Actions.sequence(Actions.delay(1.8f)
			                ,Actions.run(new Runnable() {
			            public void run() {
			            		peoniznulo.remove();		            		
			            		patos.play();
			            		// peoniz copies peoniznulo's position before peoniznulo is
			            		// reassigned a few statements further down.
			            		peoniz = new Fondo(60,60,true);
			            		peoniz.setY(peoniznulo.getY());
			        		    peoniz.setX(peoniznulo.getX());
			        		    peoniz.setAnimation(Assets.anim_peoniz, true, true);				    	 				      
	        				    float velocidad = 147 * AppSettings.getWorldPositionXRatio();
	        					peoniz.startMoving(getStage().getWidth(), velocidad, true);						     
	        			    		    
	        					getStage().addActor(peoniz);
	        					
	        					// pato3iz flies 1600 left and 590 up over 8.9 s from (1610,150).
	        					pato3iz = new Tren(80,84,true);
	        					pato3iz.setPosition(1610 * AppSettings.getWorldPositionXRatio() - (pato3iz.getWidth() / 2),
	                     150 * AppSettings.getWorldPositionYRatio() - (pato3iz.getHeight() / 2));
	        			 
	        			    	pato3iz.setAnimation(Assets.anim_pato3iz, true, true);						     
	        			    	pato3iz.velocidad.x = -120;
	        					pato3iz.addAction(Actions.sequence(Actions.moveBy(-1600, 590, 8.9f)));		        	     
	        			    	getStage().addActor(pato3iz);
			        			 
	        					// peoniznulo is replaced with an actor that is not on the stage,
	        					// once its position has been handed to peoniz.
	        					peoniznulo = new Fondo(80,80,false);
						 		peoniznulo.setPosition(1300*AppSettings.getWorldPositionXRatio(),
						                        1300 * AppSettings.getWorldPositionYRatio() );
						 		//remueve y pone las zonas de toque
						 		zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
						 			zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
						 		
						 		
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
		        	 
		    		//remueve y pone las zonas de toque
		    		zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
		    			zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
		    		
		    		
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
	        	 
	       getStage().addActor(braconada2);
	       getStage().addActor(balas);	       	       	       
	       
	       // peonmu, topeperdiz and braconada are replaced with actors that are not on the stage;
	       // braconada2 continues the swim.
	       peonmu.setTextureRegion(Assets.img_negro, false);
	       peonmu = new Fondo(2,2,false);
		    
		   topeperdiz.setTextureRegion(Assets.img_negro, false);
		   topeperdiz = new Fondo(2,2,false);
		   
		   braconada = new Braco(0,0,false);
		   braconada.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
         4000 * AppSettings.getWorldPositionYRatio() );
	        
	       //remueve y pone las zonas de toque
	       zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
	       	zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
	       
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
         
          // braconada2 reaching the line at x 1400 turns back with the bird. The scroll stops,
          // bracoco carries it towards (0,45), the shooter walks back in from (-150,60), and two
          // more partridges take off.
          if(CollisionDetector.getActorsCollisionFromRectangles(braconada2,rayabraconada  )) {
        	  float velocidad = 0 * AppSettings.getWorldPositionXRatio();
	     		fondo.startMoving(getStage().getWidth(), velocidad, true);
	     		fondo2.startMoving(getStage().getWidth(), velocidad, true);
	     		lago.startMoving(getStage().getWidth(), velocidad, true);
	     		carrizo.startMoving(getStage().getWidth(), velocidad, true);
	     		peoniz.startMoving(getStage().getWidth(), velocidad, true);
	        	 rayabraconada.remove();
	        	 braconada2.remove();
	        	 peoniz.remove();
	        	 aleteo.play();
	      		  bracoco = new Braco(130,85,true);
	      		  bracoco.setY(braconada2.getY());
	      		  bracoco.setX(braconada2.getX());
	      		  bracoco.setAnimation(Assets.anim_nada2, true, true);
	      		  bracoco.setAnimation(Assets.anim_trae, true, true);
	      		  // The target (0,45) is not multiplied by the ratios. At a ratio of 1, bracoco,
	      		  // which is 85 high, covers y 45 to 130 there and so overlaps topefin at y 57.5
	      		  // to 82.5, which starts the return handler.
	      		  bracoco.addAction(Actions.moveTo(0, 45, 6.9f));	        	
	     			getStage().addActor(bracoco);
	     			getStage().addActor(balas);
	     			
	     			 // A moveTo with duration 0 places tirador2 at (-150,60) at once; it then
	     			 // walks to (90,155) over 2.5 s.
	     			 tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
	     			 tirador2.addAction(Actions.sequence(Actions.moveTo(-150, 60, 0)
	     			 	     ,Actions.moveTo((90  * AppSettings.getWorldPositionXRatio()) - (tirador2.getWidth() / 2),
     	     		                     155 * AppSettings.getWorldPositionYRatio() - (tirador2.getHeight() / 2), 2.5f)));	
	     		  
	     		  	 // perdizvuiz flies from (1600,190), 1450 left and 500 up over 7.9 s.
	     		  	 perdizvuiz = new Tren(60,60,true);
	     		  	 perdizvuiz.setPosition(1600 * AppSettings.getWorldPositionXRatio() - (perdizvuiz.getWidth() / 2),
                 190 * AppSettings.getWorldPositionYRatio() - (perdizvuiz.getHeight() / 2));
	     		  	 perdizvuiz.velocidad.x = -120;
	     		  	perdizvuiz.setAnimation(Assets.anim_perdizvuiz2, true, true);
	     		  	perdizvuiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-1450, 500, 7.9f)
	     		  	, Actions.rotateBy(-5, 0.2f)) ));
			        getStage().addActor(perdizvuiz);
			     
       
			     // peonvuiz2 starts where peoniz was; peoniz was removed above and is reassigned
			     // only after this copy.
			     peonvuiz2 = new Tren(65,65,true);
			     peonvuiz2.setY(peoniz.getY());
			     peonvuiz2.setX(peoniz.getX());
			     peonvuiz2.velocidad.x = -70;
			     peonvuiz2.setAnimation(Assets.anim_perdizvuiz, true, true);		    
			     peonvuiz2.addAction(Actions.sequence(
			    		 Actions.moveBy(21, 0, 0.3f) 
							    ,Actions.parallel(Actions.moveBy(-1250, 950, 5.9f)
							    		, Actions.rotateBy(-9, 0.2f)) ));				    		 
			     peonvuiz2.setAnimationMomentary(Assets.anim_peonizsale, true, Assets.anim_perdizvuiz, false, false);
	     			getStage().addActor(peonvuiz2);
					 // rayabraconada, peoniz and braconada2 are replaced with actors that are not
					 // on the stage, so this turn-back runs once.
					 rayabraconada.setTextureRegion(Assets.img_negro, false);
		        	 rayabraconada = new EmptyAbstractActor(2, 2, false);
		        	 
		        	 peoniz = new Fondo(80, 80, false);
		 	    	 peoniz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
		                             1300 * AppSettings.getWorldPositionYRatio());		
		        	 braconada2 = new Braco(80, 80, false);
		 	    	 braconada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
		                             1300 * AppSettings.getWorldPositionYRatio());	

		 	   //remueve y pone las zonas de toque
		 	   zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
		 		zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
		 	   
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
     
          
          // The swimming dog reaching rayalago2 means the flying partridge got away, since
          // rayalago2 is made in the escape handler. The walking partridge flies off at once;
          // after 3.7 s the backdrop moves right at +163 and the dog heads for x 1900.
          if(CollisionDetector.getActorsCollisionFromRectangles(braconada,rayalago2  )) {
        	  float velocidad = 0 * AppSettings.getWorldPositionXRatio();
	     		fondo.startMoving(getStage().getWidth(), velocidad, true);
	     		fondo2.startMoving(getStage().getWidth(), velocidad, true);
	     		lago.startMoving(getStage().getWidth(), velocidad, true);
	     		carrizo.startMoving(getStage().getWidth(), velocidad, true);
        	     rayalago2.remove();
	        	 peoniz.remove();
	        	 aleteo.play();
			        	        	
			        peonvuiz = new Tren(65,65,true);
			    		 peonvuiz.setY(peoniz.getY());
					     peonvuiz.setX(peoniz.getX());
					     peonvuiz.velocidad.y = 70;
					     peonvuiz.setAnimation(Assets.anim_perdizvuiz, true, true);	
					     peonvuiz.addAction(Actions.sequence(Actions.moveBy(-10, -30, 0.4f) 
		                        			    , Actions.parallel(Actions.moveBy(-850, 550, 3.9f)
		                        			    		, Actions.rotateBy(13, 0.2f)) ));		        	     
					     
									peonvuiz.setAnimationMomentary(Assets.anim_peonsubeiz, true, Assets.anim_perdizsubeiz, false, false);
			            			getStage().addActor(peonvuiz);
				           			
			            	braconada.setAnimation(Assets.anim_nada2, true, true);
						    			            		 
				    		braconada.addAction(Actions.moveTo((1300  * AppSettings.getWorldPositionXRatio()) - (braconada.getWidth() / 2),
		                     170 * AppSettings.getWorldPositionYRatio() - (braconada.getHeight() / 2), 13));	
				    		// After 3.7 s the ground moves at +163 and braconada swims to x 1900
				    		// over 8.1 s, crossing rayabracofa at 1800. A duck takes off and a new
				    		// walking partridge is brought in.
				    		braconada.addAction(Actions.sequence(Actions.delay(3.7f)
							                ,Actions.run(new Runnable() {
							            			public void run() {
							            				    patos.play();
							            				    float velocidad = 163 * AppSettings.getWorldPositionXRatio();
									            	    	fondo.startMoving(getStage().getWidth(), velocidad, true);	
									            	    	fondo2.startMoving(getStage().getWidth(), velocidad, true);
									            	    	lago.startMoving(getStage().getWidth(), velocidad, true);
									            	    	carrizo.startMoving(getStage().getWidth(), velocidad, true);	
									            	    	peoniz.startMoving(getStage().getWidth(), velocidad, true);						    			
							    		    			
							    					    braconada.addAction(Actions.moveTo((1900  * AppSettings.getWorldPositionXRatio()) - (braconada.getWidth() / 2),
							                   		 			     170 * AppSettings.getWorldPositionYRatio() - (braconada.getHeight() / 2), 8.1f));	
						    					
							    					    // pato3iz flies from (1510,150), 1200 left and 590
							    					    // up over 8.9 s.
							    					    pato3iz = new Tren(80,84,true);
											        	pato3iz.setPosition(1510 * AppSettings.getWorldPositionXRatio() - (pato3iz.getWidth() / 2),
							                     150 * AppSettings.getWorldPositionYRatio() - (pato3iz.getHeight() / 2));
											        			 
											    		 pato3iz.setAnimation(Assets.anim_pato3iz, true, true);						     
											    		 pato3iz.velocidad.x = -150;
											    		 pato3iz.addAction(Actions.sequence(Actions.moveBy(-1200, 590, 8.9f)));
											    		 getStage().addActor(pato3iz);
									                	 
									     	       // Same swap as in the topeperdiz handler, this time
									     	       // from x -190 and after 2.1 s; the new peoniz walks
									     	       // at 150 while the ground moves at 163.
									     	       peoniznulo = new Fondo(60,60,true);
									            	       peoniznulo.setPosition(-190 * AppSettings.getWorldPositionXRatio() - (peoniznulo.getWidth() / 2),
								                         210 * AppSettings.getWorldPositionYRatio() - (peoniznulo.getHeight() / 2));
									            	       peoniznulo.setAnimation(Assets.anim_peoniz, true, true);
												    		peoniznulo.startMoving(getStage().getWidth(), velocidad, true);						     
												    		    
												    		getStage().addActor(peoniznulo);
												    		
									     	       peoniznulo.addAction(Actions.sequence(Actions.delay(2.1f)
									                ,Actions.run(new Runnable() {
									            			public void run() {
									            			peoniznulo.remove();		            		
							    		            		
							    		            		peoniz = new Fondo(60,60,true);
							    		            		peoniz.setY(peoniznulo.getY());
							    		        		    peoniz.setX(peoniznulo.getX());
							    		        		    peoniz.setAnimation(Assets.anim_peoniz, true, true);				    	 				      
			    		        				    float velocidad = 150 * AppSettings.getWorldPositionXRatio();
			    		        					peoniz.startMoving(getStage().getWidth(), velocidad, true);						     
			    		        			    		    
			    		        					getStage().addActor(peoniz);
			    		        			
			    		        					peoniznulo = new Fondo(80,80,false);
										 		peoniznulo.setPosition(1300*AppSettings.getWorldPositionXRatio(),
										                        1300 * AppSettings.getWorldPositionYRatio() );
										 		//remueve y pone las zonas de toque
										 		zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
										 			zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
										 		
										 		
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
									     		        	 
									    // remueve y pone las zonas de toque
									    		zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
									    			zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
									    		
									    		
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
				        	   
							  getStage().addActor(balas);  
	        	 // rayalago2 is replaced with a 2x2 actor that is not on the stage, so this
	        	 // handler runs once.
	        	 rayalago2.setTextureRegion(Assets.img_negro, false);
	        	 rayalago2 = new Fondo(2,2,false);
	        	 
	        	 //remueve y pone las zonas de toque
	        	 zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
					   zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
					
					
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
          
          // braconada reaching x 1800 with no bird: bracofa swims back to (0,45), the shooter
          // walks back in, and two partridges take off.
          if(CollisionDetector.getActorsCollisionFromRectangles(braconada,rayabracofa  )) {

        	  
        	  float velocidad = 0 * AppSettings.getWorldPositionXRatio();
	     		fondo.startMoving(getStage().getWidth(), velocidad, true);
	     		fondo2.startMoving(getStage().getWidth(), velocidad, true);
	     		lago.startMoving(getStage().getWidth(), velocidad, true);
	     		carrizo.startMoving(getStage().getWidth(), velocidad, true);
	     		peoniz.startMoving(getStage().getWidth(), velocidad, true);
        		 rayabracofa.remove();
	        	 braconada.remove();
	        	 peoniz.remove();
	        	 aleteo.play();
	   		  bracofa = new Braco(130,85,true);
	   		  bracofa.setY(braconada.getY());
	   		  bracofa.setX(braconada.getX());
	   		  bracofa.setAnimation(Assets.anim_nada2, true, true);
              bracofa.velocidad.x = 50;				            		 
	   		  bracofa.setAnimation(Assets.anim_regresa, true, true);
	   		  bracofa.addAction(Actions.moveTo(0, 45, 6.9f));	        	
  			  getStage().addActor(bracofa);
  			  
  			 tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
  			 tirador2.addAction(Actions.sequence(Actions.moveTo(-150, 60, 0)
  			 	     ,Actions.moveTo((90  * AppSettings.getWorldPositionXRatio()) - (tirador2.getWidth() / 2),
	     		                     155 * AppSettings.getWorldPositionYRatio() - (tirador2.getHeight() / 2), 2.5f)));	
	     		 
  			peonvuiz2 = new Tren(65,65,true);
		     peonvuiz2.setY(peoniz.getY());
		     peonvuiz2.setX(peoniz.getX());
		     peonvuiz2.velocidad.x = -70;
		     peonvuiz2.setAnimation(Assets.anim_perdizvuiz, true, true);		    
		     peonvuiz2.addAction(Actions.sequence(
		    		 Actions.moveBy(21, 0, 0.3f) 
						    ,Actions.parallel(Actions.moveBy(-1250, 950, 5.9f)
						    		, Actions.rotateBy(-7, 0.2f)) ));				    		 
		     peonvuiz2.setAnimationMomentary(Assets.anim_peonizsale, true, Assets.anim_perdizvuiz, false, false);
 			getStage().addActor(peonvuiz2);
  			 
  			 
  		perdizvuiz = new Tren(60,60,true);
 	   	 perdizvuiz.setPosition(1600 * AppSettings.getWorldPositionXRatio() - (perdizvuiz.getWidth() / 2),
 190 * AppSettings.getWorldPositionYRatio() - (perdizvuiz.getHeight() / 2));
 	   	 perdizvuiz.velocidad.x = -120;
 	   	perdizvuiz.setAnimation(Assets.anim_perdizvuiz2, true, true);
 	   	perdizvuiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-1550, 500, 7.9f)
 	   	, Actions.rotateBy(-5, 0.2f)) ));
  			getStage().addActor(perdizvuiz);
		    
	    // The line and braconada are replaced with actors that are not on the stage; braconada is
	    // parked at (5300,1300).
	    rayabracofa.setTextureRegion(Assets.img_negro, false);
        	 rayabracofa = new EmptyAbstractActor(2, 2, false);
        	 
        	 
        	 peoniz = new Fondo(80, 80, false);
	    	 peoniz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());		
       	 	 braconada = new Braco(80, 80, false);
	    	 braconada.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());	

	    	//remueve y pone las zonas de toque
 	   zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
 		zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
 	   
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
         
         // The returning dog bracofa reaching topefin ends the round. The reload buttons go,
         // braco1 walks in, and after 1.9 + 1.2 + 1.1 = 4.2 s plus a further 1.8 s, 6.0 s in all,
         // the inner Runnable rebuilds the walking shooter and puts topepieza at (0,70) on the
         // stage, where it meets rayapieza and starts the exit handler.
         if(CollisionDetector.getActorsCollisionFromRectangles( bracofa,topefin)) {
        	 bracofa.remove();
        	 caja.remove();
        	 cartucho.remove();
        	 tirador2.setAnimation(Assets.anim_descansa3, true, true);
           
        	 braco1 = new Fondo(130,85,true);
        	 braco1.setY(bracofa.getY() );
        	 braco1.setX(bracofa.getX() );
        	 braco1.setAnimation(Assets.anim_llega, true, true); 
        	 braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
        	 braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40, -10, 1.9f))
        			                 ,Actions.scaleTo(0.95f,0.95f,1.2f)
        			                 ,Actions.delay(1.1f)
        			                 ,Actions.run(new Runnable() {
        			            			public void run() {
        			            		// bala and mira are cleared here and again in the inner
        			            		// Runnable, so a tap during the walk moves no bullet that
        			            		// is on the stage.
        			            		bala.setTextureRegion(Assets.img_negro, false);
	           							 bala = new EmptyAbstractActor(2, 2, false);	           							
	           							 mira.remove();
        			                    braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
        			                    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo((145  * AppSettings.getWorldPositionXRatio()) - (braco1.getWidth() / 2),
        										 	       100 * AppSettings.getWorldPositionYRatio() - (braco1.getHeight() / 2), 1.8f)
        			                          	  		   ,Actions.scaleTo(1, 1, 1.8f))
        			                                    ,Actions.run(new Runnable() {
        			                                    public void run() {
    			            		bala.setTextureRegion(Assets.img_negro, false);
           							    bala = new EmptyAbstractActor(2, 2, false);
           			            	mira.remove();
        			                tirador2.remove();
           			            	
	        			            zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
				 					zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
         
	        			            // tiradoranda is rebuilt at (90,155) as a resting shooter; the
	        			            // exit handler then plays its reload.
	        			            tiradoranda = new Tren(162, 200, true); 
						        	tiradoranda.setPosition(90  * AppSettings.getWorldPositionXRatio() - (tiradoranda.getWidth() / 2),
						        	155 * AppSettings.getWorldPositionYRatio() - (tiradoranda.getHeight() / 2));
	        			            tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
	        			            
	        			            getStage().addActor(tiradoranda);	        			            
	        			            getStage().addActor(balas);	 	               	        			            
	        			            // At a ratio of 1, topepieza spans x 0 to 25 and y 57.5 to
	        			            // 82.5, which overlaps rayapieza's strip at x 0 to 5.
	        			            topepieza = new Tren(25, 25, true); 	               	       
	        			            topepieza.setTextureRegion(Assets.img_negro, false);
							        topepieza.setPosition(0  * AppSettings.getWorldPositionXRatio(),
                                   70 * AppSettings.getWorldPositionYRatio() - (topepieza.getHeight() / 2));		        
							        getStage().addActor(topepieza);
							    		        			 
     			            			}
     				    		                })));	
        			                  }
        			                })));
				       getStage().addActor(braco1);
				       
				       getStage().addActor(balas); 
				       
				        // bracofa is replaced with an actor that is not on the stage, so topefin
				        // matches it only once.
				        bracofa = new Braco(80,80,false);
					   	bracofa.setPosition(1300*AppSettings.getWorldPositionXRatio(),
					                       1300 * AppSettings.getWorldPositionYRatio() );
					   
					    bala.setTextureRegion(Assets.img_negro, false);
					    bala = new EmptyAbstractActor(2, 2, false);
					    mira.remove();
					    
					  //remueve las zonas de toque
						zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
							zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
			 	
           }
         
         // The same return as for bracofa, for the dog that carries a bird. The wait is 0.1 s
         // instead of 1.1 s, so topepieza appears after 1.9 + 1.2 + 0.1 + 1.8 = 5.0 s.
         if(CollisionDetector.getActorsCollisionFromRectangles( bracoco,topefin)) {
        	 bracoco.remove();
        	 caja.remove();
        	 cartucho.remove();
        	 tirador2.setAnimation(Assets.anim_descansa3, true, true);
             
        	 braco1 = new Fondo(130,85,true);
        	 braco1.setY(bracoco.getY() );
        	 braco1.setX(bracoco.getX() );
        	 braco1.setAnimation(Assets.anim_llegacobra, true, true); 
        	 braco1.setAnimationMomentary(Assets.anim_llegacobra, true, Assets.anim_llegacobra2, false, false);
        	 braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40, -10, 1.9f))
        			                 ,Actions.scaleTo(0.95f,0.95f,1.2f)
        			                 ,Actions.delay(0.1f)
        			                 ,Actions.run(new Runnable() {
        			            			public void run() {
	           							 bala.setTextureRegion(Assets.img_negro, false);
	           							 bala = new EmptyAbstractActor(2, 2, false);
	           							 mira.remove();
        			                    braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
        			                    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo((145  * AppSettings.getWorldPositionXRatio()) - (braco1.getWidth() / 2),
										 	       100 * AppSettings.getWorldPositionYRatio() - (braco1.getHeight() / 2), 1.8f)
        			                          	  		   ,Actions.scaleTo(1, 1, 1.8f))
        			                                    ,Actions.run(new Runnable() {
        			                                    public void run() {
           							bala.setTextureRegion(Assets.img_negro, false);
           							 bala = new EmptyAbstractActor(2, 2, false);
           			            	mira.remove();
        			                tirador2.remove();
           			            	
	        			            zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
				 					zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
        			            
	        			            tiradoranda = new Tren(162, 200, true); 
						        	tiradoranda.setPosition(90  * AppSettings.getWorldPositionXRatio() - (tiradoranda.getWidth() / 2),
						        	155 * AppSettings.getWorldPositionYRatio() - (tiradoranda.getHeight() / 2));
	        			            tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
	        			            
	        			            getStage().addActor(tiradoranda);	        			            
	        			            getStage().addActor(balas);	 	               	        			            
	        			            topepieza = new Tren(25, 25, true); 	               	       
	        			            topepieza.setTextureRegion(Assets.img_negro, false);
							        topepieza.setPosition(0  * AppSettings.getWorldPositionXRatio(),
                                   70 * AppSettings.getWorldPositionYRatio() - (topepieza.getHeight() / 2));		        
							        getStage().addActor(topepieza);
     				    		                }
     				    		                })));	
        			                  }
        			                })));
        			     
				       getStage().addActor(braco1);
				      
				       getStage().addActor(balas);
				    		
				     bracoco = new Braco(80,80,false);
				     bracoco.setPosition(1300*AppSettings.getWorldPositionXRatio(),
				                       1300 * AppSettings.getWorldPositionYRatio() );						    
					    
				     bala.setTextureRegion(Assets.img_negro, false);
				     bala = new EmptyAbstractActor(2, 2, false);
				    	 	    
				     //remueve las zonas de toque
					 zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
					 												zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
				    
           }
         
         // A bullet that hits the dog fails the level. The dog actors are removed, the scroll
         // stops, the fallen dog bracomu is shown, and negro fades in over 7 s before a new
         // Nivel_2 screen is set.
         if(CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
        	         	 
        	 quejido.play();
        	 
        	            braco.remove();
        	            bracoco.remove();
        	            bracofa.remove();
        	            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
        		    	 fondo.startMoving(getStage().getWidth(), velocidad, true);	
        		    	 fondo2.startMoving(getStage().getWidth(), velocidad, true);		    	
        		    	 lago.startMoving(getStage().getWidth(), velocidad, true);
        		    	 carrizo.startMoving(getStage().getWidth(), velocidad, true);
   	     
        	        	bala.setTextureRegion(Assets.img_negro, false);  
        	        	bala = new EmptyAbstractActor(2, 2, false);
        	        	
        	        	
        	            // bracomu copies braco's position before braco is reassigned below.
        	            bracomu = new Braco(130,85,true);
        	            bracomu.setY(braco.getY());
        	            bracomu.setX(braco.getX());
        	            bracomu.setAnimation(Assets.anim_llega, true, true); 
        	            bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
        	            getStage().addActor(bracomu);  
        	            
        	            	    
        	 	   	 braco = new Braco(80,80,false);
        	   	     braco.setPosition(1300*AppSettings.getWorldPositionXRatio(),
        	   	                       1300 * AppSettings.getWorldPositionYRatio() );        	   	
        	   	     
        	   	     
        	   	  // The fade and the switch are two separate actions on negro. Because the delay
        	   	  // uses alpha2's 7 s duration, the Runnable fires as the overlay reaches alpha 1.
        	   	  alpha2 = new AlphaAction();
        		  SequenceAction sequenceAction = new SequenceAction(); 
        		  
     			  alpha2 = new AlphaAction();
        	   	  alpha2.setAlpha(1);
        	   	  alpha2.setDuration(7);
        	   	  sequenceAction.addAction(alpha2);
        	   	  negro.addAction(sequenceAction);
	     	 		// negro is added again, so it moves to the end of the stage's children and
	     	 		// covers everything added since setUpScreenElements.
	     	 		getStage().addActor(negro);
	     	 		negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration())
        			                 		  ,Actions.run(new Runnable() {        			            			
        			                 					public void run() {
        			                 						
        			                 						System.out.println("Action complete!");
        			                 						// The new screen is set first; the fonts and sounds
        			                 						// are freed afterwards in the same Runnable.
        			                 						getGame().setScreen(new Nivel_2(getGame(), "", adHandler));
        			                 						disposeFonts();
        			                 						
        			                 						disparo.stop();
        			                 				        disparo.dispose();
        			                 				        aleteo.stop();
        			                 				        aleteo.dispose();
        			                 				        achu.stop();
        			                 				        achu.dispose();
        			                 				        chapuzon.stop();
        			                 				        chapuzon.dispose();
        			                 				        quejido.stop();
        			                 				        quejido.dispose();
        			                 				        cargar.stop();
        			                 				        cargar.dispose();
        			                 				        aleteo2.stop();
        			                 				        aleteo2.dispose();
        			                 				        plof.stop();
        			                 				        plof.dispose();
        			                 				        patos.stop();
        			                 				        patos.dispose();
        		                                   }
        		                             })           	   		
        	   	  				));
        			                    
         }
         
         // The same failure for the dog that returns without a bird; only the fall animation
         // differs (anim_voltea2).
         if(CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
        	 quejido.play();
        	 bracofa.remove();
        	 bracoco.remove();
        	 braco.remove();
        	 
        	 
        	 float velocidad = 0 * AppSettings.getWorldPositionXRatio();
	    	 fondo.startMoving(getStage().getWidth(), velocidad, true);	
	    	 fondo2.startMoving(getStage().getWidth(), velocidad, true);		    	
	    	 lago.startMoving(getStage().getWidth(), velocidad, true);
	    	 carrizo.startMoving(getStage().getWidth(), velocidad, true);

        	 bala.setTextureRegion(Assets.img_negro, false);
        	 bala = new EmptyAbstractActor(2, 2, false);
             bracomu = new Braco(130,85,true);
	         bracomu.setY(bracofa.getY());
             bracomu.setX(bracofa.getX());
             bracomu.setAnimation(Assets.anim_llega, true, true); 
             bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
             getStage().addActor(bracomu);  
             
            
     	 	   	 bracofa = new Braco(80,80,false);
     	   	     bracofa.setPosition(1300*AppSettings.getWorldPositionXRatio(),
     	   	                       1300 * AppSettings.getWorldPositionYRatio() );
     	   	     
     	   	alpha2 = new AlphaAction();
     		  SequenceAction sequenceAction = new SequenceAction(); 
  			  alpha2 = new AlphaAction();
     	   	  alpha2.setAlpha(1);
     	   	  alpha2.setDuration(7);
     	   	  sequenceAction.addAction(alpha2);
     	   	  negro.addAction(sequenceAction);
	     	 		getStage().addActor(negro);
	     	 		negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration())
 			                 		  ,Actions.run(new Runnable() {        			            			
 			                 					public void run() {
 			                 						
 			                 						System.out.println("Action complete!");
 			                 						getGame().setScreen(new Nivel_2(getGame(), "", adHandler));
 			                 						disposeFonts();
 			                 						
 			                 						disparo.stop();
 			                 				        disparo.dispose();
 			                 				        aleteo.stop();
 			                 				        aleteo.dispose();
 			                 				        achu.stop();
 			                 				        achu.dispose();
 			                 				        chapuzon.stop();
 			                 				        chapuzon.dispose();
 			                 				        quejido.stop();
 			                 				        quejido.dispose();
 			                 				        cargar.stop();
 			                 				        cargar.dispose();
 			                 				        aleteo2.stop();
 			                 				        aleteo2.dispose();
 			                 				        plof.stop();
 			                 				        plof.dispose();
 			                 				        patos.stop();
 			                 				        patos.dispose();
 		                                   }
 		                             })           	   		
 	   	  				));
     	}
         // The same failure for the first swimming dog; bracomu uses anim_hunde and gets no
         // momentary animation.
         if(CollisionDetector.getActorsCollisionFromRectangles(braconada, bala)) {
       	 quejido.play();
       	 
       	 braconada.remove();
	        	 float velocidad = 0 * AppSettings.getWorldPositionXRatio();
		    	 fondo.startMoving(getStage().getWidth(), velocidad, true);	
		    	 fondo2.startMoving(getStage().getWidth(), velocidad, true);		    	
		    	 lago.startMoving(getStage().getWidth(), velocidad, true);
		    	 carrizo.startMoving(getStage().getWidth(), velocidad, true);

       	bala.setTextureRegion(Assets.img_negro, false);
       	bala = new EmptyAbstractActor(2, 2, false);
           bracomu = new Braco(130,85,true);
	         bracomu.setY(braconada.getY());
         bracomu.setX(braconada.getX());
         bracomu.setAnimation(Assets.anim_hunde, true, true); 
        
         getStage().addActor(bracomu);  
         
        
     	 	   	 braconada = new Braco(80,80,false);
     	   	     braconada.setPosition(1300*AppSettings.getWorldPositionXRatio(),
     	   	                       1300 * AppSettings.getWorldPositionYRatio() );
     	   	     
     	   	alpha2 = new AlphaAction();
     		  SequenceAction sequenceAction = new SequenceAction(); 
			  alpha2 = new AlphaAction();
     	   	  alpha2.setAlpha(1);
     	   	  alpha2.setDuration(7);
     	   	  sequenceAction.addAction(alpha2);
     	   	  negro.addAction(sequenceAction);
	     	 		getStage().addActor(negro);
	     	 		negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration())
 			                 		  ,Actions.run(new Runnable() {        			            			
 			                 					public void run() {
 			                 						
 			                 						System.out.println("Action complete!");
 			                 						getGame().setScreen(new Nivel_2(getGame(), "", adHandler));
 			                 						disposeFonts();
 			                 						
 			                 						disparo.stop();
 			                 				        disparo.dispose();
 			                 				        aleteo.stop();
 			                 				        aleteo.dispose();
 			                 				        achu.stop();
 			                 				        achu.dispose();
 			                 				        chapuzon.stop();
 			                 				        chapuzon.dispose();
 			                 				        quejido.stop();
 			                 				        quejido.dispose();
 			                 				        cargar.stop();
 			                 				        cargar.dispose();
 			                 				        aleteo2.stop();
 			                 				        aleteo2.dispose();
 			                 				        plof.stop();
 			                 				        plof.dispose();
 			                 				        patos.stop();
 			                 				        patos.dispose();
 		                                   }
 		                             })           	   		
 	   	  				));
     	}
         // The same failure for the second swimming dog, also with anim_hunde.
         if(CollisionDetector.getActorsCollisionFromRectangles(braconada2, bala)) {
       	 quejido.play();
       
       	 braconada2.remove();
       	 float velocidad = 0 * AppSettings.getWorldPositionXRatio();
		    	 fondo.startMoving(getStage().getWidth(), velocidad, true);	
		    	 fondo2.startMoving(getStage().getWidth(), velocidad, true);		    	
		    	 lago.startMoving(getStage().getWidth(), velocidad, true);
		    	 carrizo.startMoving(getStage().getWidth(), velocidad, true);

       	bala.setTextureRegion(Assets.img_negro, false);
       	bala = new EmptyAbstractActor(2, 2, false);
           bracomu = new Braco(130,85,true);
	         bracomu.setY(braconada2.getY());
         bracomu.setX(braconada2.getX());
         bracomu.setAnimation(Assets.anim_hunde, true, true); 
         getStage().addActor(bracomu);  
         
        
     	 	   	 braconada2 = new Braco(80,80,false);
     	   	     braconada2.setPosition(1300*AppSettings.getWorldPositionXRatio(),
     	   	                       1300 * AppSettings.getWorldPositionYRatio() );
     	   	     
     	   	alpha2 = new AlphaAction();
     		  SequenceAction sequenceAction = new SequenceAction(); 
			  alpha2 = new AlphaAction();
		   	  alpha2.setAlpha(1);
		   	  alpha2.setDuration(7);
		   	  sequenceAction.addAction(alpha2);     	  
		   	  negro.addAction(sequenceAction);
	     	 		getStage().addActor(negro);
	     	 		negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration())
 			                 		  ,Actions.run(new Runnable() {        			            			
 			                 					public void run() {
 			                 						
 			                 						System.out.println("Action complete!");
 			                 						getGame().setScreen(new Nivel_2(getGame(), "", adHandler));
 			                 						disposeFonts();
 			                 						
 			                 						disparo.stop();
 			                 				        disparo.dispose();
 			                 				        aleteo.stop();
 			                 				        aleteo.dispose();
 			                 				        achu.stop();
 			                 				        achu.dispose();
 			                 				        chapuzon.stop();
 			                 				        chapuzon.dispose();
 			                 				        quejido.stop();
 			                 				        quejido.dispose();
 			                 				        cargar.stop();
 			                 				        cargar.dispose();
 			                 				        aleteo2.stop();
 			                 				        aleteo2.dispose();
 			                 				        plof.stop();
 			                 				        plof.dispose();
 			                 				        patos.stop();
 			                 				        patos.dispose();
 		                                   }
 		                             })           	   		
 	   	  				));
     	}
         
         
         // Hit on the flying partridge: one shell is used, one point is scored, the bird falls as
         // peonaba, and braco's velocidad.x is set to 0.
         if(CollisionDetector.getActorsCollisionFromRectangles(peonvu, bala)) { 
			 // Resta una bala
        	balas.balas = balas.balas - 1;
      		
       	 peonvu.remove();       	
       	 aleteo.stop();
       	     	 
    	 braco.velocidad.x = 0;
       
	        	// The old bala is swapped twice, first for an actor that is not on the stage and
	        	// then for a fresh bullet at the muzzle that is added to the stage, ready for the
	        	// next tap.
	        	bala.setTextureRegion(Assets.img_negro, false);
	        	bala = new EmptyAbstractActor(2, 2, false);
	        	bala= new EmptyAbstractActor(2,2,true);
	        	bala.setTextureRegion(Assets.img_negro, false);
	         	bala.setY(tirador2.getY() + 140	);
	         	bala.setX(tirador2.getX() + 10	);
							getStage().addActor(bala);
		          // peonaba falls 250 right and 300 down over 2 s from peonvu's position; reaching
		          // rayamuerta at y 110 turns it into the floating peonmu.
		          peonaba = new Tren(60,60,true);
	 	       	 
		            	peonaba.setAnimation(Assets.anim_perdizcae, true, false);	        	              	
		        	peonaba.setY(peonvu.getY());
		        	peonaba.setX(peonvu.getX());
		        	peonaba.addAction(Actions.moveBy(250, -300, 2));
		            peonaba.velocidad.y = -150;
		            getStage().addActor(peonaba);
		      
		         // peonvu is reassigned only after peonaba has copied its position.
		         peonvu = new Tren(80,80,false);
		 		 peonvu.setPosition(1300*AppSettings.getWorldPositionXRatio(),
		                            1300 * AppSettings.getWorldPositionYRatio() );
			    
		    //Mas puntos
				    puntuacion.puntos += 1;	
				  //remueve y pone las zonas de toque
		 	   zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
		 		zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
		 	   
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
		
		// Sin balas
	    		if (balas.balas == 0) {
	    			
	    			// Count 0 after this shot. bala is swapped for a 5x5 actor that is not on the
	    			// stage, and the crosshair, the single-shell button and the zones go. At a
	    			// ratio of 1 the covers span y 180 to 580 and x 350 to 1050. caja is offered,
	    			// and releasing a touch on it adds three shells.
	    			bala.setTextureRegion(Assets.img_negro, false);
	    			bala = new EmptyAbstractActor(5, 5, false);	    			
	    			mira.remove();
	    	    	cartucho.remove();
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
	            	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
	            	380 * AppSettings.getWorldPositionYRatio() - (pantalla.getHeight() / 2));
	            		
	            		pantalla2 = new EmptyAbstractActor(700, 700, true);
	            		pantalla2.setTextureRegion(Assets.img_negro, false);
	            		pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio()) - (pantalla2.getWidth() / 2),
	            		                      0 * AppSettings.getWorldPositionYRatio());
	            	    getStage().addActor(pantalla);
	                    getStage().addActor(pantalla2);
	                    getStage().addActor(caja);
	    	        }
	    		// With 1 or 2 shells left the single-shell button is added; if it is already on
	    		// the stage, addActor only moves it to the top.
	    		if (balas.balas == 1) {
	    	        	
	    	        	getStage().addActor(cartucho);
	    	        }
	    		if (balas.balas == 2) {
	    	        	
	    	        	getStage().addActor(cartucho);
	    	        }
	     }
		
		// The flying partridge crossing x 1200 escapes. Scrolling resumes at -100, and rayalago2
		// is created at x 700, moving with the ground, for the swimming dog to reach.
		if(CollisionDetector.getActorsCollisionFromRectangles(peonvu,rayaperdizvu)) {	
			 
			 peonvu.remove();
			 rayaperdizvu.remove();
			 float velocidad = -100 * AppSettings.getWorldPositionXRatio();
			 fondo.startMoving(getStage().getWidth(), velocidad, true);	
	    	 fondo2.startMoving(getStage().getWidth(), velocidad, true);		    	
	    	 lago.startMoving(getStage().getWidth(), velocidad, true);
	    	 carrizo.startMoving(getStage().getWidth(), velocidad, true);
	    	 peoniz.startMoving(getStage().getWidth(), velocidad, true);
				     
				      tirador2.velocidad.x = 0;
				     rayalago2 = new Fondo(5, 500, true);
				     rayalago2.setTextureRegion(Assets.img_negro, false);
				     rayalago2.setPosition(700 * AppSettings.getWorldPositionXRatio() - (rayalago2.getWidth() / 2),
	                         0 * AppSettings.getWorldPositionYRatio() - (rayalago2.getHeight() / 2));
	                        
				     rayalago2.startMoving(getStage().getWidth(), velocidad, true);						     
		    		    
                  getStage().addActor(rayalago2);	
				  
				  peonvu = new Tren(80,80,false);
				  peonvu.setPosition(5300*AppSettings.getWorldPositionXRatio(),
				                        2900 * AppSettings.getWorldPositionYRatio() );
			     
		    	  rayaperdizvu.setTextureRegion(Assets.img_negro, false);
			      rayaperdizvu = new EmptyAbstractActor(2, 2, false);
			     
			         }
		 // Hit on the partridge that flies in from the right. It falls 300 left and 300 down over
		 // 2 s and lands on the y 220 strip.
		 if(CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)) { 
			 // Resta una bala
        	balas.balas = balas.balas - 1;
      		
       	 perdizvuiz.remove();       	
       	 aleteo.stop();
       
	        	bala.setTextureRegion(Assets.img_negro, false);
	        	bala = new EmptyAbstractActor(2, 2, false);
	        	bala= new EmptyAbstractActor(2,2,true);
	        	bala.setTextureRegion(Assets.img_negro, false);
	         	bala.setY(tirador2.getY() + 140	);
	         	bala.setX(tirador2.getX() + 10	);
							getStage().addActor(bala);
		          abatidavuiz = new Tren(60,60,true);
	 	       	 
			      abatidavuiz.setAnimation(Assets.anim_perdizcaeiz, true, false);	        	              	
			      abatidavuiz.setY(perdizvuiz.getY());
			      // The 5-unit shift starts the falling bird slightly to the left of where it was
			      // hit.
			      abatidavuiz.setX(perdizvuiz.getX() - 5);
			      abatidavuiz.addAction(Actions.moveBy(-300, -300, 2));
		          abatidavuiz.velocidad.y = -150;
		          getStage().addActor(abatidavuiz);
		      
		          perdizvuiz = new Tren(80,80,false);
		          perdizvuiz.setPosition(1300*AppSettings.getWorldPositionXRatio(),
		                                1300 * AppSettings.getWorldPositionYRatio() );
			    
		    //Mas puntos
				  puntuacion.puntos += 1;
				//remueve y pone las zonas de toque
			 	   zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
			 		zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
			 	   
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
			
			// Sin balas
	    		if (balas.balas == 0) {
	    			
	    			bala.setTextureRegion(Assets.img_negro, false);
	    			bala = new EmptyAbstractActor(5, 5, false);	    			
	    			mira.remove();
	    	    	cartucho.remove();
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
	            	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
	            	380 * AppSettings.getWorldPositionYRatio() - (pantalla.getHeight() / 2));
	            		
	            		pantalla2 = new EmptyAbstractActor(700, 700, true);
	            		pantalla2.setTextureRegion(Assets.img_negro, false);
	            		pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio()) - (pantalla2.getWidth() / 2),
	            		                      0 * AppSettings.getWorldPositionYRatio());
	            	    getStage().addActor(pantalla);
	                    getStage().addActor(pantalla2);
	                    getStage().addActor(caja);
	    	        }
	    		if (balas.balas == 1) {
	    	        	
	    	        	getStage().addActor(cartucho);
	    	        }
	    		if (balas.balas == 2) {
	    	        	
	    	        	getStage().addActor(cartucho);
	    	        }
	     }
		 
		 
		// PERDIZ caminando
		 if(CollisionDetector.getActorsCollisionFromRectangles(peoniz, bala)) {
			// Resta una bala
			balas.balas = balas.balas - 1;
			      		
			    // A shot at the walking partridge uses a shell but scores no point. Dust appears
			    // at its feet, and 0.5 s later the bird flies off as peonvuiz2. peoniz stays on
			    // the stage until then; only bala is replaced at once.
			    bala.setTextureRegion(Assets.img_negro, false);
			    bala = new EmptyAbstractActor(2, 2, false);
			    bala= new EmptyAbstractActor(2,2,true);
			    bala.setTextureRegion(Assets.img_negro, false);
			    bala.setY(tirador2.getY() + 140);
			    bala.setX(tirador2.getX() + 10);
			    getStage().addActor(bala);
			       
			    // The dust starts 12 left of and 12 below the bird's origin and moves at +120
			    // while rising 15.
			    polvo = new Fondo(48, 50, true);
			    polvo.setAnimation(Assets.anim_polvo, true, false);
			    polvo.setY(peoniz.getY() - 12);
			    polvo.setX(peoniz.getX() - 12);
			    polvo.addAction(Actions.moveBy(-5, 15, 0.8f));
			    
			    float velocidad = 120 * AppSettings.getWorldPositionXRatio();
			    polvo.startMoving(getStage().getWidth(), velocidad, true);
			            	
			    getStage().addActor(polvo);
			            	
			    polvo.addAction(Actions.sequence(Actions.delay(0.5f)
			      	                ,Actions.run(new Runnable() {
			      	            			public void run() {
			      	            	    	     			
			      	            	     		aleteo.play();
			      	            	     		peoniz.remove();
			      	            	     		
			      	            	     		 // peonvuiz2 reads peoniz's position after
			      	            	     		 // peoniz.remove() and before peoniz is reassigned a
			      	            	     		 // few statements later.
			      	            	     		 peonvuiz2 = new Tren(65,65,true);
			      	            	     		 peonvuiz2.setY(peoniz.getY());
			      	            			     peonvuiz2.setX(peoniz.getX());
			      	            			     peonvuiz2.velocidad.y = 70;
			      	            			     peonvuiz2.setAnimation(Assets.anim_perdizvuiz, true, true);	
			      	            			     peonvuiz2.addAction(Actions.sequence(Actions.moveBy(-10, -30, 0.4f) 
			      	            			                        			    , Actions.parallel(Actions.moveBy(-850, 550, 3.9f)
			      	            			                        			    		, Actions.rotateBy(13, 0.2f)) ));		        	     
			      	            		     
			      	            				 peonvuiz2.setAnimationMomentary(Assets.anim_peonsubeiz, true, Assets.anim_perdizsubeiz, false, false);
			      	                   			getStage().addActor(peonvuiz2);
			      	                   			getStage().addActor(polvo);
			      	    	   		 				
			      	            	    	peoniz = new Fondo(80, 80, false);
			      	            	    	peoniz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
			      	                         1300 * AppSettings.getWorldPositionYRatio());		      	                    
			      	            	    	
			    									//remueve y pone las zonas de toque
			      				 		    zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
			      				 		    	zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
			      				 		
			      				 		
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
			
			// Sin balas
					if (balas.balas == 0) {
					
					// The same empty-gun handling as after a hit on peonvu.
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(5, 5, false);
					mira.remove();
					cartucho.remove();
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
			       	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
			       	380 * AppSettings.getWorldPositionYRatio() - (pantalla.getHeight() / 2));
			 	   		
			 	   		pantalla2 = new EmptyAbstractActor(700, 700, true);
			 	   		pantalla2.setTextureRegion(Assets.img_negro, false);
			 	   		pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio()) - (pantalla2.getWidth() / 2),
			 	   		                      0 * AppSettings.getWorldPositionYRatio());
			       	    getStage().addActor(pantalla);
			            getStage().addActor(pantalla2);
			            getStage().addActor(caja);
					}
					if (balas.balas == 1) {
						
						getStage().addActor(cartucho);
					}
					if (balas.balas == 2) {
						
						getStage().addActor(cartucho);
					}
			}
			 
		// PERDIZ caminando izq vuela izq
		 if(CollisionDetector.getActorsCollisionFromRectangles(peonvuiz, bala)) { 
			 // Resta una bala
	        	balas.balas = balas.balas - 1;
	      		
	       	 // Hit on the partridge flushed from the ground. It falls as peonabaiz, 150 left and
	       	 // 300 down over 2 s, and splashes at rayaagua.
	       	 peonvuiz.remove();       	
	       	 aleteo.stop();
	         
	        	bala.setTextureRegion(Assets.img_negro, false);
	        	bala = new EmptyAbstractActor(2, 2, false);
	        	bala= new EmptyAbstractActor(2,2,true);
	        	bala.setTextureRegion(Assets.img_negro, false);
	         	bala.setY(tirador2.getY() + 140	);
	         	bala.setX(tirador2.getX() + 10	);
							getStage().addActor(bala);
		          peonabaiz = new Tren(74,68,true);
	 	       	 
		            	peonabaiz.setAnimation(Assets.anim_perdizcaeiz, true, false);	        	              	
		        	// The falling bird starts 5 below the point of the hit.
		        	peonabaiz.setY(peonvuiz.getY() - 5);
		        	peonabaiz.setX(peonvuiz.getX());
		        	peonabaiz.addAction(Actions.moveBy(-150, -300, 2));
		            peonabaiz.velocidad.y = -150;
		            getStage().addActor(peonabaiz);
		      
		          peonvuiz = new Tren(80,80,false);
		 		  peonvuiz.setPosition(1300*AppSettings.getWorldPositionXRatio(),
		                                1300 * AppSettings.getWorldPositionYRatio() );
			    
		    //Mas puntos
				  puntuacion.puntos += 1;	
				//remueve y pone las zonas de toque
			 	   zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
			 		zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
			 	   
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
			
	// Sin balas
		    		if (balas.balas == 0) {
		    			
		    			bala.setTextureRegion(Assets.img_negro, false);
		    			bala = new EmptyAbstractActor(5, 5, false);	    			
		    			mira.remove();
		    	    	cartucho.remove();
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
		            	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
		            	380 * AppSettings.getWorldPositionYRatio() - (pantalla.getHeight() / 2));
		            		
		            		pantalla2 = new EmptyAbstractActor(700, 700, true);
		            		pantalla2.setTextureRegion(Assets.img_negro, false);
		            		pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio()) - (pantalla2.getWidth() / 2),
		            		                      0 * AppSettings.getWorldPositionYRatio());
		            		
		            	    getStage().addActor(pantalla);
		                    getStage().addActor(pantalla2);
		                    getStage().addActor(caja);
		    	        }
		    		if (balas.balas == 1) {
		    	        	
		    	        	getStage().addActor(cartucho);
		    	        }
		    		if (balas.balas == 2) {
		    	        	
		    	        	getStage().addActor(cartucho);
		    	        }
		     }
		    
		
		// PERDIZ vuela izq
		 if(CollisionDetector.getActorsCollisionFromRectangles(peonvuiz2, bala)) { 
			 // Resta una bala
	        	balas.balas = balas.balas - 1;
	      		
	       	 // Hit on the second left-flying partridge. It falls as peonabaiz2 and splashes at
	       	 // rayaagua, which also brings tirador2 back on top.
	       	 peonvuiz2.remove();       	
	       	 aleteo.stop();
	       
		        	bala.setTextureRegion(Assets.img_negro, false);
		        	bala = new EmptyAbstractActor(2, 2, false);
		        	bala= new EmptyAbstractActor(2,2,true);
		        	bala.setTextureRegion(Assets.img_negro, false);
		         	bala.setY(tirador2.getY() + 140	);
		         	bala.setX(tirador2.getX() + 10	);
								getStage().addActor(bala);
			          peonabaiz2 = new Tren(60,60,true);
		 	       	 
				      peonabaiz2.setAnimation(Assets.anim_perdizcaeiz, true, false);	        	              	
				      peonabaiz2.setY(peonvuiz2.getY());
				      peonabaiz2.setX(peonvuiz2.getX() - 5);
				      peonabaiz2.addAction(Actions.moveBy(-300, -300, 2));
			          peonabaiz2.velocidad.y = -150;
			          getStage().addActor(peonabaiz2);
			      
			          peonvuiz2 = new Tren(80,80,false);
			          peonvuiz2.setPosition(1300*AppSettings.getWorldPositionXRatio(),
			                                1300 * AppSettings.getWorldPositionYRatio() );
				    
			    //Mas puntos
					  puntuacion.puntos += 1;
					//remueve y pone las zonas de toque
				 	   zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
				 		zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
				 	   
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
				
				// Sin balas
			    		if (balas.balas == 0) {
			    			
			    			bala.setTextureRegion(Assets.img_negro, false);
			    			bala = new EmptyAbstractActor(5, 5, false);	    			
			    			mira.remove();
			    	    	cartucho.remove();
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
			            	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
			            	380 * AppSettings.getWorldPositionYRatio() - (pantalla.getHeight() / 2));
			            		
			            		pantalla2 = new EmptyAbstractActor(700, 700, true);
			            		pantalla2.setTextureRegion(Assets.img_negro, false);
			            		pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio()) - (pantalla2.getWidth() / 2),
			            		                      0 * AppSettings.getWorldPositionYRatio());
			       	    	getStage().addActor(pantalla);
			            	getStage().addActor(pantalla2);
			            	getStage().addActor(caja);
			    	        }
			    		if (balas.balas == 1) {
			    	        	
			    	        	getStage().addActor(cartucho);
			    	        }
			    		if (balas.balas == 2) {
			    	        	
			    	        	getStage().addActor(cartucho);
			    	        }
			     }
		// PATO  vuela
		 if(CollisionDetector.getActorsCollisionFromRectangles(pato2, bala)) {
			// Resta una bala
			balas.balas = balas.balas - 1;
			      		
		        // Duck hit. It falls as abatido2, 350 right and 30 down over 3.5 s, and lands on
		        // the y 220 strip.
		        pato2.remove();
			       
			    bala.setTextureRegion(Assets.img_negro, false);
			    bala = new EmptyAbstractActor(2, 2, false);
			    bala= new EmptyAbstractActor(2,2,true);
			    bala.setTextureRegion(Assets.img_negro, false);
			    bala.setY(tirador2.getY() + 140);
			    bala.setX(tirador2.getX() + 10);
			    getStage().addActor(bala);
			       
			    abatido2 = new Tren(65,65,true);
			    abatido2.setAnimation(Assets.anim_patocae2, true, false);	        	              	
			    abatido2.setY(pato2.getY());
			    abatido2.setX(pato2.getX() + 25);
			    abatido2.addAction(Actions.moveBy(350, -30, 3.5f));
		        abatido2.velocidad.y = -150;
		        getStage().addActor(abatido2);
			            
			    pato2 = new Tren(80,80,false);
			    pato2.setPosition(1300*AppSettings.getWorldPositionXRatio(),
			                                1300 * AppSettings.getWorldPositionYRatio() );
				
			//Mas puntos
			    puntuacion.puntos += 1;
			    //remueve y pone las zonas de toque
			 	 zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
			 		zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
			 	   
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
		
		// Sin balas
		    		if (balas.balas == 0) {
		    			
		    			bala.setTextureRegion(Assets.img_negro, false);
		    			bala = new EmptyAbstractActor(5, 5, false);	    			
		    			mira.remove();
		    	    	cartucho.remove();
		    	    	zona0.remove();
		    	    	zona1.remove();
		    	    	zona2.remove();
		    	    	zona3.remove();
		    	    	zona4.remove();
		    	    	zona5.remove();
		    	    	zona6.remove();
		    	    	zona7.remove();
		    	    	zona9.remove();
		    	    	  
		    	    	getStage().addActor(caja);
		    	        }
		    		if (balas.balas == 1) {
		    	        	
		    	        	getStage().addActor(cartucho);
		    	        }
		    		if (balas.balas == 2) {
		    	        	
		    	        	getStage().addActor(cartucho);
		    	        }
		     }
		
		// PATO  vuela izq
		 if(CollisionDetector.getActorsCollisionFromRectangles(pato3iz, bala)) {
			// Resta una bala
			balas.balas = balas.balas - 1;
			  // Hit on the left-flying duck. The duck sound stops and the bird falls as
			  // abatido3iz, 350 left and 300 down over 3 s.
			  patos.stop();		      		
		        pato3iz.remove();
			       
			    bala.setTextureRegion(Assets.img_negro, false);
			    bala = new EmptyAbstractActor(2, 2, false);
			    bala= new EmptyAbstractActor(2,2,true);
			    bala.setTextureRegion(Assets.img_negro, false);
			    bala.setY(tirador2.getY() + 140);
			    bala.setX(tirador2.getX() + 10);
			    getStage().addActor(bala);
			       
			    abatido3iz = new Tren(64,60,true);
			    abatido3iz.setAnimation(Assets.anim_pato3cae, true, false);	        	              	
			    abatido3iz.setY(pato3iz.getY()-5);
			    abatido3iz.setX(pato3iz.getX() -5 );
			    abatido3iz.addAction(Actions.moveBy(-350, -300, 3));
		        abatido3iz.velocidad.y = -150;
		        getStage().addActor(abatido3iz);
			            
			    pato3iz = new Tren(80,80,false);
			    pato3iz.setPosition(1300*AppSettings.getWorldPositionXRatio(),
			                                1300 * AppSettings.getWorldPositionYRatio() );
				
			//Mas puntos
			    puntuacion.puntos += 1;
			   //remueve y pone las zonas de toque
			 	 zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
			 		zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
			 	   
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
		
		// Sin balas
		    		if (balas.balas == 0) {
		    			
		    			bala.setTextureRegion(Assets.img_negro, false);
		    			bala = new EmptyAbstractActor(5, 5, false);	    			
		    			mira.remove();
		    	    	cartucho.remove();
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
		            	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
		            	380 * AppSettings.getWorldPositionYRatio() - (pantalla.getHeight() / 2));
		            		
		            		pantalla2 = new EmptyAbstractActor(700, 700, true);
		            		pantalla2.setTextureRegion(Assets.img_negro, false);
		            		pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio()) - (pantalla2.getWidth() / 2),
		            		                      0 * AppSettings.getWorldPositionYRatio());
		            		
		            	    getStage().addActor(pantalla);
		                    getStage().addActor(pantalla2);
		                    getStage().addActor(caja);
		    	        }
		    		if (balas.balas == 1) {
		    	        	
		    	        	getStage().addActor(cartucho);
		    	        }
		    		if (balas.balas == 2) {
		    	        	
		    	        	getStage().addActor(cartucho);
		    	        }
		     }
		    
		// Toque Muerto en agua
		if(CollisionDetector.getActorsCollisionFromRectangles(peonaba, rayamuerta)) {
			
			// A falling partridge reaches the water line. The ground speed is set to -50, the
			// floating bird peonmu appears there, and topeperdiz, 5x500, is placed 39 right of and
			// 100 below peonmu's origin at the same speed, for the swimming dog to reach.
			float velocidad = -50 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);	
	    	fondo2.startMoving(getStage().getWidth(), velocidad, true);		    	
	    	lago.startMoving(getStage().getWidth(), velocidad, true);
	    	carrizo.startMoving(getStage().getWidth(), velocidad, true);
	    	peoniz.startMoving(getStage().getWidth(), velocidad, true);
		       
					tirador2.velocidad.x = 0;
		    	    peonaba.remove();
				    peonmu = new Fondo(94, 60, true);
	        	    peonmu.setAnimation(Assets.anim_muagu, true, false);
	        	    peonmu.setY(peonaba.getY());
	        	    peonmu.setX(peonaba.getX());
	        	    peonmu.startMoving(getStage().getWidth(), velocidad, true);		    	
			        getStage().addActor(peonmu);
			    	
			        topeperdiz = new Fondo(5, 500, true);
			        topeperdiz.setTextureRegion(Assets.img_negro, false);
			        topeperdiz.setY(peonmu.getY() - 100);
			        topeperdiz.setX(peonmu.getX() + 39);
			        topeperdiz.startMoving(getStage().getWidth(), velocidad, true);		    	
				    getStage().addActor(topeperdiz);			        
				   
				peonaba = new Tren(80,80,false);
		 		peonaba.setPosition(1300*AppSettings.getWorldPositionXRatio(),
		                                1300 * AppSettings.getWorldPositionYRatio() );
		}
		
				// The partridge falling on the left lands on the y 220 strip and is replaced by a
				// still bird.
				if(CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz, rayamuertaalta)) {
					   abatidavuiz.remove();
					   perdizmuvuiz = new Fondo(45, 45, true);
					   perdizmuvuiz.setAnimation(Assets.anim_perdizmuertaiz, true, false);
					   perdizmuvuiz.setY(abatidavuiz.getY());
					   perdizmuvuiz.setX(abatidavuiz.getX());
					   perdizmuvuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz, true, Assets.anim_perdizmu, false, false);
				       getStage().addActor(perdizmuvuiz);
				       abatidavuiz = new Tren(80,80,false);
			           abatidavuiz.setPosition(1300*AppSettings.getWorldPositionXRatio(),
		                                1300 * AppSettings.getWorldPositionYRatio() );
				}
				// The second left-falling partridge splashes down. tirador2 is added again so the
				// shooter draws over the new bird.
				if(CollisionDetector.getActorsCollisionFromRectangles(peonabaiz2, rayaagua)) {
				   
					peonabaiz2.remove();					   
					plof.play();
				  	peonmuiz2 = new Fondo(45, 45, true);
				  	peonmuiz2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
				  	peonmuiz2.setY(peonabaiz2.getY());
				  	peonmuiz2.setX(peonabaiz2.getX());
				  	peonmuiz2.setAnimationMomentary(Assets.anim_perdizmuertaiz, true, Assets.anim_perdizmu, false, false);
				  	getStage().addActor(peonmuiz2);
	        		  getStage().addActor(tirador2);
	        		  peonabaiz2 = new Tren(80,80,false);
           	      peonabaiz2.setPosition(1300*AppSettings.getWorldPositionXRatio(),
	                                1300 * AppSettings.getWorldPositionYRatio() );				       
				}
				if(CollisionDetector.getActorsCollisionFromRectangles(peonabaiz, rayaagua)) {
				   
					peonabaiz.remove();					   
					plof.play();
				   peonmuiz = new Fondo(94, 60, true);
	        	   peonmuiz.setAnimation(Assets.anim_muagua2, true, false);
	        	   peonmuiz.setY(peonabaiz.getY());
	        	   peonmuiz.setX(peonabaiz.getX());
	        	   getStage().addActor(peonmuiz);
	        		  
	        		  peonabaiz = new Tren(80,80,false);
           	      peonabaiz.setPosition(1300*AppSettings.getWorldPositionXRatio(),
	                                1300 * AppSettings.getWorldPositionYRatio() );				       
				}
		
				// The duck lands, with its still image 10 above the landing point.
				if(CollisionDetector.getActorsCollisionFromRectangles(abatido2, rayamuertaalta)) {
					   abatido2.remove();
					   patomu2 = new Fondo(45, 45, true);
					   patomu2.setAnimation(Assets.anim_patomu, true, false);
					   patomu2.setY(abatido2.getY() + 10);
					   patomu2.setX(abatido2.getX());
				       getStage().addActor(patomu2);
				       abatido2 = new Tren(80,80,false);
			           abatido2.setPosition(1300*AppSettings.getWorldPositionXRatio(),
		                                1300 * AppSettings.getWorldPositionYRatio() );
				}
				
				// The left duck lands and keeps moving at +163; its field is parked at x 11300.
				if(CollisionDetector.getActorsCollisionFromRectangles(abatido3iz, rayamuertaalta)) {
					   abatido3iz.remove();
					   pato3muiz = new Fondo(50, 50, true);
					   pato3muiz.setAnimation(Assets.anim_patomu, true, false);
					   pato3muiz.setY(abatido3iz.getY());
					   pato3muiz.setX(abatido3iz.getX());
					   float velocidad = 163 * AppSettings.getWorldPositionXRatio();
				       pato3muiz.startMoving(getStage().getWidth(), velocidad, true);
					   getStage().addActor(pato3muiz);
				       abatido3iz = new Tren(80,80,false);
			           abatido3iz.setPosition(11300*AppSettings.getWorldPositionXRatio(),
		                                1300 * AppSettings.getWorldPositionYRatio() );
				}
		// A tap on or next to the shooter puts mira over tirador2. The crosshair is reset to
		// (250,250) and bala is rebuilt at the muzzle, so no shell is used and no miss is counted.
		// mira's move takes 0.01 s and bala's takes 0.05 s, so this reset normally runs before the
		// miss test can match.
		if(CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
			
			mira.remove();
			
			    mira = new Tren(35,35,true);	    
			    mira.setAnimation(Assets.anim_mira, true, true);
			    mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2),
		                      250 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));		    
		        getStage().addActor(mira);
		        
		        bala.setTextureRegion(Assets.img_negro, false);
		        bala = new EmptyAbstractActor(2, 2, false);
		        bala= new EmptyAbstractActor(2, 2, true);	    
				bala.setTextureRegion(Assets.img_negro, false);
				bala.setY(tirador2.getY() + 140);
				bala.setX(tirador2.getX() + 10);
				getStage().addActor(bala);
			
		} 
		
			// bala reaching the crosshair counts as a miss: one shell is used, one miss is added,
			// and the crosshair briefly shows anim_mirarota. The hit handlers above run first in
			// each frame, so a bullet that met a bird has already been replaced by a new one at
			// the muzzle.
			if(CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
				
				// Resta una bala
				balas.balas = balas.balas - 1;
				
				    mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
				    
				    bala.setTextureRegion(Assets.img_negro, false);
		        	bala = new EmptyAbstractActor(2, 2, false);
		        	bala= new EmptyAbstractActor(2, 2, true);
		        	bala.setTextureRegion(Assets.img_negro, false);
		         	bala.setY(tirador2.getY() + 140	);
		         	bala.setX(tirador2.getX() + 10	);
							getStage().addActor(bala);
				    //Sumo fallos
					fallos.falladas += 1;
			        //remueve y pone las zonas de toque
					 zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove();
					 	zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();
					
					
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
				 	
				// ultimas balas
		    		if (balas.balas == 0) {
		    			
		    			bala.setTextureRegion(Assets.img_negro, false);
		    			bala = new EmptyAbstractActor(5, 5, false);	    			
		    			mira.remove();
		    	    	cartucho.remove();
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
		            	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
		            	380 * AppSettings.getWorldPositionYRatio() - (pantalla.getHeight() / 2));
		            		
		            		pantalla2 = new EmptyAbstractActor(700, 700, true);
		            		pantalla2.setTextureRegion(Assets.img_negro, false);
		            		pantalla2.setPosition((700 * AppSettings.getWorldPositionXRatio()) - (pantalla2.getWidth() / 2),
		            		                      0 * AppSettings.getWorldPositionYRatio());
		            		
		            	    getStage().addActor(pantalla);
		                    getStage().addActor(pantalla2);
		                    getStage().addActor(caja);
		    	        }
		    		if (balas.balas == 1) {
		    	        	
		    	        	getStage().addActor(cartucho);
		    	        }
		    		if (balas.balas == 2) {
		    	        	
		    	        	getStage().addActor(cartucho);
		    	        }
				    
				         // Six or more misses start the restart fade, once. fallos is loaded from
				         // Preferences, so with 4 saved misses the second miss on this screen
				         // already triggers it.
				         if(fallos.falladas >= 6 && !reinicioPendiente){
				        	 reinicioPendiente = true;
				        	    
				    				// The same fade as the dog-hit endings, but over 6 s, with the
				    				// switch delayed by that duration.
				    				alpha2 = new AlphaAction();
        		  SequenceAction sequenceAction = new SequenceAction(); 
     			  alpha2 = new AlphaAction();
        	   	  alpha2.setAlpha(1);
        	   	  alpha2.setDuration(6);
        	   	  sequenceAction.addAction(alpha2);
        	   	  negro.addAction(sequenceAction);
	     	 		getStage().addActor(negro);
	     	 		negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration())
        			                 		  ,Actions.run(new Runnable() {        			            			
        			                 					public void run() {
        			                 						
        			                 						System.out.println("Action complete!");
        			                 						getGame().setScreen(new Nivel_2(getGame(), "", adHandler));
        			                 						disposeFonts();
        			                 						
        			                 						disparo.stop();
        			                 				        disparo.dispose();
        			                 				        aleteo.stop();
        			                 				        aleteo.dispose();
        			                 				        achu.stop();
        			                 				        achu.dispose();
        			                 				        chapuzon.stop();
        			                 				        chapuzon.dispose();
        			                 				        quejido.stop();
        			                 				        quejido.dispose();
        			                 				        cargar.stop();
        			                 				        cargar.dispose();
        			                 				        aleteo2.stop();
        			                 				        aleteo2.dispose();
        			                 				        plof.stop();
        			                 				        plof.dispose();
        			                 				        patos.stop();
        			                 				        patos.dispose();
        		                                   }
        		                             })           	   		
        	   	  				));
						}
		     }
			
	
	}

    /**
     * Creates the two reload buttons and the ten tap zones with their listeners. None is added to
     * the stage here; checkCollision and the reload Runnables add and remove them as the hunt goes
     * on.
     */
    @Override
    public void setUpInfoPanel() {
        // The single-shell button, 162x200, centred at (260,155), the same spot as caja.
        cartucho = new EmptyAbstractActor(162, 200, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(AppSettings.getWorldPositionXRatio() * 260 - cartucho.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - cartucho.getHeight() / 2);
        // touchDown takes the gun out of play for a 2.8 s reload. It swaps bala for an actor that
        // is not on the stage, removes the crosshair, the button, the shooter and the zones, puts
        // up the two covers, and shows tiradorcarga in the shooter's place.
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 380 - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                tiradorcarga = new Tren(162, 200, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                tiradorcarga.addAction(Actions.sequence(
                        Actions.delay(2.8f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                tiradorcarga.remove();
                                // After 2.8 s the shooter returns with a new bullet at its muzzle
                                // and a new crosshair at (250,250); the cover fields are then
                                // swapped for 2x2 actors that are not on the stage.
                                getStage().addActor(tirador2);
                                bala = new EmptyAbstractActor(2, 2, true);
                                bala.setTextureRegion(Assets.img_negro, false);
                                bala.setY(tirador2.getY() + 140);
                                bala.setX(tirador2.getX() + 10);
                                mira = new Tren(35, 35, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
                                getStage().addActor(mira);
                                getStage().addActor(bala);
                                getStage().addActor(balas);
                                pantalla.setTextureRegion(Assets.img_negro, false);
                                pantalla = new EmptyAbstractActor(2, 2, false);
                                pantalla2.setTextureRegion(Assets.img_negro, false);
                                pantalla2 = new EmptyAbstractActor(2, 2, false);
                                // The zones are added again without zona8.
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
                getStage().addActor(balas);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // The shell is credited on touchUp, separately from the 2.8 s reload: a count of 1
                // becomes 2.
                balas.balas = balas.balas + 1;

            }
        });
        // The box reload sits where cartucho is and is offered only when the count is 0.
        caja = new EmptyAbstractActor(162, 200, true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(AppSettings.getWorldPositionXRatio() * 260 - caja.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - caja.getHeight() / 2);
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
                tiradorcarga = new Tren(162, 200, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                // The box reload takes 3.2 s and otherwise rebuilds the same shooter, bullet,
                // crosshair and zones as cartucho's.
                tiradorcarga.addAction(Actions.sequence(
                        Actions.delay(3.2f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                tiradorcarga.remove();
                                getStage().addActor(tirador2);
                                bala = new EmptyAbstractActor(2, 2, true);
                                bala.setTextureRegion(Assets.img_negro, false);
                                bala.setY(tirador2.getY() + 140);
                                bala.setX(tirador2.getX() + 10);
                                mira = new Tren(35, 35, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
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
                getStage().addActor(balas);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Three increments: a box reload from 0 gives 3, the value the exit handler treats
                // as a full gun.
                balas.balas = balas.balas + 1;
                balas.balas = balas.balas + 1;
                balas.balas = balas.balas + 1;

            }
        });
        // Zone bounds at a ratio of 1: zona0 covers x 0 to 150, y 250 to 550, and zona9 x 0 to 80
        // over the same height. zona1 and zona3 form the upper row at y 415 to 565, zona2 and
        // zona4 the row below at y 277.5 to 412.5. zona5 covers x 200 to 1200, y 145 to 275; zona6
        // and zona7 sit at y 25 to 145; zona8 is 160x250 at the origin.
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
        // zona0 and zona9 share their lower-left corner. zona9 is added after zona0 wherever both
        // are added, so a tap below x 80 hits zona9 and one between 80 and 150 hits zona0.
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 400 - zona0.getHeight() / 2);
        // Each zone's touchDown picks the shooter's aim animation for that part of the screen,
        // plays the shot at full volume, and removes every zone except zona8, so only one shot
        // animation starts until a handler adds the zones again.
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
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
        zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - zona1.getHeight() / 2);
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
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
        zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 345 - zona2.getHeight() / 2);
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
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
        // A tap at (875,490) falls inside zona3's 575 to 1175 by 415 to 565 box and plays
        // anim_tira3.
        zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - zona3.getHeight() / 2);
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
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
        zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 345 - zona4.getHeight() / 2);
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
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
        zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 210 - zona5.getHeight() / 2);
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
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
        zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2, 25 * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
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
        zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2, 25 * AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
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
        zona9.setPosition(0 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 400 - zona9.getHeight() / 2);
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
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
        // Touching the 160x250 corner at the origin resets the crosshair to (250,250) and rebuilds
        // bala at the muzzle, as the mira/tirador2 handler does. The same touch then bubbles up to
        // the stage listener, which sends the new mira and bala to the touch point.
        zona8.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                mira.remove();
                mira = new Tren(35, 35, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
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
	 * A single listener on the stage root sees every touch, whether it starts on an actor, from
	 * which the event bubbles up to the root, or on empty space, which the stage hands to the
	 * root. x and y arrive in stage coordinates.
	 */
	private void setUpTouchListeners() {
		
		getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				MoveTo(x, y, 0.0f);

				// mira's lower-left corner goes to the touch point in 0.01 s and bala's in 0.05 s.
				// Both are placed by their corners, so when bala arrives its 2x2 box lies inside
				// mira's 35x35 box and the miss test matches. Actions run only for actors the
				// stage updates, so a bala that is not on the stage does not move.
				mira.addAction(Actions.moveTo(x, y, 0.01f));

				bala.addAction(Actions.moveTo(x, y, 0.05f));

			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// The win check runs only on touchUp, so a 25th point takes effect at the next
				// release of a touch. puntos is loaded in setUpMenu, so with 23 saved points two
				// hits on this screen are enough.
				if (puntuacion.puntos >= 25 && !salidaPendiente) {
					salidaPendiente = true;
					// Stores level 2 under nivel_cazamenor; flush writes it out before the fade
					// starts.
					prefes.putLong("nivel_cazamenor", 2);
					prefes.flush();

					// Runs once the fade to black ends: back to the welcome screen and free the sounds
					final Runnable onComplete = new Runnable() {
						@Override
						public void run() {
							System.out.println("Action complete!");
							getGame().setScreen(new Pantalla_bienvenida(getGame(),"",adHandler));
							disposeFonts();
							disparo.stop();disparo.dispose(); aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();
							chapuzon.stop();chapuzon.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();
							aleteo2.stop(); aleteo2.dispose();plof.stop();plof.dispose();patos.stop();patos.dispose();
						}
					};

					// The same pattern as the other endings: a 6 s fade to alpha 1, with the
					// Runnable delayed by the fade's own duration.
					alpha2 = new AlphaAction();

					final SequenceAction sequenceAction = new SequenceAction();

					alpha2 = new AlphaAction();
					alpha2.setAlpha(1f);
					alpha2.setDuration(6);
					sequenceAction.addAction(alpha2);

					negro.addAction(sequenceAction);
					// negro is added again so it draws over everything added since
					// setUpScreenElements.
					getStage().addActor(negro);

					negro.addAction
					(
					    Actions.sequence
					    (
					        Actions.delay(alpha2.getDuration()),
					        Actions.run (onComplete)
					    )
					);

				}
			}

		});
	}

	// Does nothing and always returns null
	private void disposeFonts() {
		// Releases the four BitmapFonts that setUpMenu created for the counters. Each exit
		// Runnable calls it once, right after the new screen has been set.
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
	}

	private MoveToAction MoveTo(float destX, float destY, float f) {
		return null;
	}

}
