/*
 * Runs one scripted hunting scene as a libGDX screen. The constructor builds every actor up front,
 * and each frame render calls checkCollision, which tests fixed pairs of actors and, when a pair
 * matches, moves the scene on by spawning, moving, removing or parking actors. Touches reach the
 * scene through the stage-wide listener, which sends mira and bala to the touch point, and through
 * the zone listeners that play a shot. A bala overlapping a target counts as a hit; a bala landing
 * on mira counts as a miss. The shared counters balas, cartuchos, puntuacion and fallos drive
 * reloads, the win, the two loss exits and the final save to Preferences before the next screen
 * opens.
 */
package com.ralmeria.piezas3;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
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
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.juego.Nivel_12;
import com.ralmeria.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

public class Pipato_n12 extends AbstractScreen implements IScreen{
	
	
    /**
     * HUD text actor placed at design y 1500 with nivel set to 1; the rayabraco2 branch in
     * checkCollision removes it from the stage.
     */
    private MarcadorActor marcador;
    /**
     * Passed on to every screen this one opens and used for the interstitial on a win. It is
     * assigned after the setup calls in the constructor, and it is read only inside touch handlers
     * and deferred action runnables, which run after construction ends.
     */
    private AdHandler adHandler;
    
    /**
     * zona0 to zona9 are the touch areas that fire a shot. pantalla and pantalla2 are the large
     * actors added over the play area while no shot is available. topefin is never added to the
     * stage; it exists only as the fixed box that the bracofa and bracoco tests in checkCollision
     * compare against.
     */
    EmptyAbstractActor topefin,pantalla2,pantalla,liebremuiz,zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9;
	/**
	 * rayaagua (y 110) and rayamuertaalta (y 220) are wide horizontal lines that end a fall;
	 * rayapato, rayabraconada and rayabracofa are vertical lines at design x 1250, 1400 and 1850.
	 * rayabraconada, rayabracofa and rayapieza are swapped for small actors off the stage once
	 * their branch has fired, so they match only once.
	 */
	EmptyAbstractActor rayaagua;
	EmptyAbstractActor rayapato;
	EmptyAbstractActor rayabracofa;
	EmptyAbstractActor rayamuerta;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayabraconada;
	EmptyAbstractActor rayapieza;
	/**
	 * cartucho and caja are the one-shell and three-shell reload buttons; canula is added when a
	 * reload leaves cartuchos at zero; bala is the small actor whose overlaps decide hits and
	 * misses; negro is the fade overlay used by every exit.
	 */
	EmptyAbstractActor cartucho;
    EmptyAbstractActor negro;
    EmptyAbstractActor caja;
    EmptyAbstractActor canula;
    EmptyAbstractActor bala;
    /**
     * A zero-length fade to alpha 0, so negro is fully transparent from the first frame until an
     * exit fades it in.
     */
    AlphaAction alpha;
    /**
     * Loaded once in setUpScreenElements; every screen-exit runnable stops and disposes all nine
     * of them together after switching screens.
     */
    Sound plof,aleteo, aleteo2,disparo,cargar,quejido,achu,chapuzon,patos;
    /**
     * Each Preferences file holds one long under a key equal to its own name: prefes
     * nivel_cazamenor, prefes2 puntos_cazamenor, prefes3 fallos_cazamenor, prefes4
     * cartuchos_cazamenor and prefes5 tiros_cazamenor.
     */
    private Preferences prefes,prefes2,prefes3,prefes4,prefes5;
    /**
     * HUD counters whose public fields are the scene's state: balas.balas drops by one for every
     * hit or miss and is refilled from cartuchos.cartuchos by reloads; puntuacion.puntos rises per
     * hit and fallos.falladas per miss.
     */
    private CartuchosActor cartuchos;
    private PuntuacionActor puntuacion;
    /**
     * One BitmapFont per HUD actor; disposeFonts releases all five when the screen is left.
     */
    private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
    private FallosActor fallos;
    private BalasActor balas;
    /**
     * Scenery and cutscene actors. Many start as parked placeholders from setUpActors and are
     * replaced when a checkCollision branch creates the visible version at the right spot.
     */
    Fondo fondo,fondo2,fondobis,rayabraco,rayalago,patomu2,patomuagu,tiradoranda,lago,plumas,pamuagua;
    Fondo pamuagua2,braco1,carrizo,polvo,rayalago2,pato3mu;
    Fondo pato3muiz,rayabraco2,topepato;
	/**
	 * pato, pato2, pato3, pato3iz, pafrente and pafrente2 are the targets bala can hit; abatido,
	 * abatido2, abatido3, abatido3iz, paabatida and paabatida2 are the falling actors spawned at a
	 * hit; mira is the aim marker; tirador2 is the actor bala is reset beside.
	 */
	Tren pato,abatido,pafrente,mira;
    Tren pato2,abatido2,pafrente2,abatido3;
    Tren pato3iz,abatido3iz,pato3,paabatida;
    Tren paabatida2,tiradorachu,tirador2,topepieza,tiradorcarga;
    /**
     * Scrolled in the opening; the first rayabraco branch stops and moves them, and the rayabraco2
     * branch removes them.
     */
    Pieza patona,patona2;
    /**
     * braco, braconada, braconada2 and bracofa end the level with a fade if bala reaches them;
     * bracoco and bracofa carry the scene back to topefin; bracomu is created only at one of those
     * fatal hits.
     */
    Braco braco,bracofa,bracomu,bracoco,braconada,braconada2;
    
    /**
     * Fade used by the exit sequences; a fresh AlphaAction is assigned each time one starts.
     */
    AlphaAction alpha2;
    /**
     * One-shot latches, so the win, the out-of-shells exit and the fifth-miss exit each queue
     * their fade once, even though their conditions stay true on later frames or touches.
     */
    private boolean nivelSuperado, sinMunicion, nivelFallado;


	/**
	 * Builds the whole scene before the first frame. The setup order fixes the initial stage draw
	 * order: negro is added first so it starts at the bottom, then scenery, trigger lines and HUD,
	 * each addition drawing above the ones before.
	 */
	public Pipato_n12(Game game, String screenName,AdHandler adHandler) {
		
		super(game, screenName);
		
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		// Together with setUpPaloma and setUpMenu this leaves every field that checkCollision
		// tests non-null before the first render. The placeholders made here sit thousands of
		// design units away from the play area, so no pair matches until a branch installs the
		// real actor.
		setUpActors();
		setUpTouchListeners();
		this.adHandler=adHandler;
	
	}

	/**
	 * Creates the fade overlay and loads the nine sounds from internal assets.
	 */
	@Override
	public void setUpScreenElements() {
		
		// 1300x690 design units anchored at the world origin; it is re-added on top of the stage
		// by each exit before its fade starts.
		negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 00.0f , AppSettings.getWorldPositionYRatio() * 0.0f);
        // Alpha 0 with duration 0 takes effect on the first act, so negro stays invisible while
        // lower in the draw order until an exit fades it to 1.
        alpha = new AlphaAction();
        alpha.setAlpha(0.0f);
        alpha.setDuration(0.0f);
        negro.addAction(alpha);
        getStage().addActor(negro);
        // Each sound is read from the internal assets folder; the scene later starts them with
        // play() or play(1) at the matching events.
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
        chapuzon = Gdx.audio.newSound(Gdx.files.internal("chapuzon.mp3")); 
        chapuzon.setLooping(0, true);
        plof = Gdx.audio.newSound(Gdx.files.internal("plof.mp3")); 
        plof.setLooping(0, true);
        patos = Gdx.audio.newSound(Gdx.files.internal("pato2.mp3")); 
        patos.setLooping(0, true);
	}

	/**
	 * Lays out the opening scenery. Most pieces scroll left together at -90 times the X ratio so
	 * they stay aligned with each other, while braco1 and tiradoranda rise into place over 5.2 s
	 * with plain moveTo actions.
	 */
	private void setUpPaloma() {
	    
		// Non-scrolling copy of the backdrop centred at design x 1200; at ratio 1 with width 2400
		// it spans x 0 to 2400 and stays behind the two scrolling copies added after it.
		fondobis = new Fondo(2400, 600, true);
		fondobis.setPosition(1200.0f * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0.0f);
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);
        
        // First scrolling copy, centred at x 600: at ratio 1 its left edge is 600 - 1200 = -600
        // and its right edge 1800. fondo2 is centred at 3050, so its left edge 1850 leaves 50
        // units between the two copies.
        fondo = new Fondo(2400, 600, true);
		fondo.setPosition(600.0f * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0.0f);
        fondo.setTextureRegion(Assets.img_fondo, true);
        fondo.startMoving(getStage().getWidth() * 1, -90.0f * AppSettings.getWorldPositionXRatio(), true);
        getStage().addActor(fondo);

        fondo2 = new Fondo(2400, 606, true);
		fondo2.setPosition(3050.0f * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0.0f);
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth() * 1, -90.0f * AppSettings.getWorldPositionXRatio(), true);
        getStage().addActor(fondo2);
        
        // The first lago is centred at x 1690 and y 134 and scrolls with the backdrop; the
        // rayabraco2 branch removes it and builds a fixed one at x 842.
        lago = new Fondo(1150, 200, true);
		lago.setPosition(1690.0f * AppSettings.getWorldPositionXRatio() - lago.getWidth() / 2, 134.0f* AppSettings.getWorldPositionYRatio() - lago.getHeight()/2);
        lago.setTextureRegion(Assets.img_lago2, true);
        lago.startMoving(getStage().getWidth() * 1, -90.0f * AppSettings.getWorldPositionXRatio(), true);
        getStage().addActor(lago);
        
        // A 5x500 line centred on y 0 at x 650, scrolled with the scenery. braco1 stays at x 135
        // to 265 while rising, so the line meets it once its left edge 647.5 has moved 382.5 units
        // left, which starts the first step of checkCollision.
        rayabraco = new Fondo(5, 500, true);
		rayabraco.setTextureRegion(Assets.img_negro, false);
		rayabraco.setPosition(650.0f * AppSettings.getWorldPositionXRatio() - rayabraco.getWidth()/2, AppSettings.getWorldPositionYRatio() * 0.0f - rayabraco.getHeight()/2);
		rayabraco.startMoving(getStage().getWidth() * 1, -90.0f * AppSettings.getWorldPositionXRatio(), true);
		getStage().addActor(rayabraco);   
        
        // patona is given -85 instead of -90, so it drifts right against the rest of the scenery
        // by 5 units per ratio unit of speed.
        patona = new Pieza(63, 31, true);
		patona.setPosition(1150.0f *AppSettings.getWorldPositionXRatio() - patona.getWidth()/2 , 210.0f *AppSettings.getWorldPositionYRatio() - patona.getHeight()/2);
		patona.setAnimation(Assets.anim_patona, true, true);
		patona.startMoving(getStage().getWidth() * 1, -85.0f * AppSettings.getWorldPositionXRatio(), true);
		getStage().addActor(patona);
		
		patona2 = new Pieza(62, 31, true);
		patona2.setPosition(1250.0f *AppSettings.getWorldPositionXRatio() - patona2.getWidth()/2 , 180.0f *AppSettings.getWorldPositionYRatio() - patona2.getHeight()/2);
		patona2.setAnimation(Assets.anim_patona2, true, true);
		patona2.startMoving(getStage().getWidth() * 1, -90.0f * AppSettings.getWorldPositionXRatio(), true);
		getStage().addActor(patona2);
		
		// carrizo is added after patona and patona2, so it draws in front of them.
		carrizo = new Fondo(175, 70, true);
		carrizo.setTextureRegion(Assets.img_carrizo, true);
		carrizo.setPosition(1550.0f *AppSettings.getWorldPositionXRatio() - carrizo.getWidth()/2 , 205.0f *AppSettings.getWorldPositionYRatio() - carrizo.getHeight()/2);
		carrizo.startMoving(getStage().getWidth() * 1, -90.0f * AppSettings.getWorldPositionXRatio(), true);
		getStage().addActor(carrizo);
        
        // braco1 rises 70 design units (110 to 180) and tiradoranda 35 (155 to 190), both over 5.2
        // s, while the scenery scrolls under them.
        braco1 = new Fondo(130, 85, true);
		braco1.setPosition(200.0f *AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, 110.0f *AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2);
		braco1.setAnimation(Assets.anim_busca, true, true);
		braco1.addAction(Actions.moveTo(200.0f *AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, 180.0f *AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2,5.2f));
		getStage().addActor(braco1);
		
		tiradoranda = new Fondo(162, 200, true);
		tiradoranda.setPosition(90.0f *AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2, 155.0f *AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2);
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		tiradoranda.addAction(Actions.moveTo(90.0f *AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2, 190.0f *AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2,5.2f));
		getStage().addActor(tiradoranda);

		
		
	}

	/**
	 * Builds the static trigger lines, topefin, canula and the five HUD counters, then loads the
	 * counters from Preferences.
	 */
	@Override
	public void setUpMenu() {

		// rayamuerta, rayamuertaalta and rayaagua are 2900 wide starting at design x -600, so they
		// reach x 2300 at heights 117, 220 and 110 and do not scroll.
		rayamuerta = new EmptyAbstractActor(2900,5, true);
		rayamuerta.setTextureRegion(Assets.img_negro, false);
		rayamuerta.setPosition (-600* AppSettings.getWorldPositionXRatio(),117*AppSettings.getWorldPositionYRatio()-rayamuerta.getHeight()/2);
		getStage().addActor(rayamuerta);	

		rayamuertaalta = new EmptyAbstractActor(2900,5, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		rayamuertaalta.setPosition (-600* AppSettings.getWorldPositionXRatio(),220*AppSettings.getWorldPositionYRatio()-rayamuertaalta.getHeight()/2);
		getStage().addActor(rayamuertaalta);	

		rayaagua = new EmptyAbstractActor(2900,5, true);
		rayaagua.setTextureRegion(Assets.img_negro, false);
		rayaagua.setPosition (-600* AppSettings.getWorldPositionXRatio(),110*AppSettings.getWorldPositionYRatio()-rayaagua.getHeight()/2);
		getStage().addActor(rayaagua);	


		// 2200 high and centred on y 0, so at ratio 1 it spans y -1100 to 1100 at x 1250; the
		// rayapato branch in checkCollision fires when pato overlaps it.
		rayapato = new EmptyAbstractActor(5,2200, true);
		rayapato.setTextureRegion(Assets.img_negro, false);
		rayapato.setPosition (1250* AppSettings.getWorldPositionXRatio()-rayapato.getWidth()/2,0*AppSettings.getWorldPositionYRatio()-rayapato.getHeight()/2);
		getStage().addActor(rayapato);	


		// Anchored at the origin, 5 wide and 1200 high. topepieza is later placed at (0, 70),
		// which lies inside this strip, so the end-of-scene tally starts on the frame after
		// topepieza is created.
		rayapieza = new EmptyAbstractActor(5,1200, true);
		rayapieza.setTextureRegion(Assets.img_negro, false);
		rayapieza.setPosition (0* AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
		getStage().addActor(rayapieza);			

		// rayabraconada at x 1400 and rayabracofa at x 1850 are reached by braconada2 and
		// braconada as they swim right, each starting the second wave on its route.
		rayabraconada = new EmptyAbstractActor(5,1200, true);
		rayabraconada.setTextureRegion(Assets.img_negro, false);
		rayabraconada.setPosition (1400* AppSettings.getWorldPositionXRatio()-rayabraconada.getWidth()/2,0*AppSettings.getWorldPositionYRatio()-rayabraconada.getHeight()/2);
		getStage().addActor(rayabraconada);	

		rayabracofa = new EmptyAbstractActor(5,1200, true);
		rayabracofa.setTextureRegion(Assets.img_negro, false);
		rayabracofa.setPosition (1850* AppSettings.getWorldPositionXRatio()-rayabracofa.getWidth()/2,0*AppSettings.getWorldPositionYRatio()-rayabracofa.getHeight()/2);
		getStage().addActor(rayabracofa);	

		// Not added to the stage. bracoco and bracofa move to (0, 45) with an 85-unit height, so
		// they span y 45 to 130 and overlap this 25x25 box at y 57.5 to 82.5.
		topefin = new EmptyAbstractActor(25,25, true);
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition (0* AppSettings.getWorldPositionXRatio(),70*AppSettings.getWorldPositionYRatio()-topefin.getHeight()/2);

		// Created here but added to the stage only by a reload that brings cartuchos.cartuchos to
		// zero.
		canula = new EmptyAbstractActor(85, 200, true);
		canula.setTextureRegion(Assets.img_canula, true);
		canula.setPosition (210* AppSettings.getWorldPositionXRatio()-canula.getWidth()/2, 148*AppSettings.getWorldPositionYRatio()-canula.getHeight()/2);

		// Each counter gets its own font; the values set to zero here are overwritten from
		// Preferences at the end of this method.
		fuentePuntos=new BitmapFont();
		puntuacion=new PuntuacionActor(fuentePuntos);
		puntuacion.setPosition(10* AppSettings.getWorldPositionXRatio()-puntuacion.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);	
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);
		fuenteFallos=new BitmapFont();
		fallos=new FallosActor(fuenteFallos);
		fallos.setPosition(210 * AppSettings.getWorldPositionXRatio()-fallos.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-fallos.getHeight()/2);	
		fallos.falladas = 0;
		getStage().addActor(fallos);
		fuenteMarcador=new BitmapFont();
		// marcador starts at level 1 and sits at design y 1500.
		marcador=new MarcadorActor(fuenteMarcador);
		marcador.setPosition(1000* AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2, 1500*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);		
		marcador.nivel = 1;
		getStage().addActor(marcador);
		fuenteBalas=new BitmapFont();
		// balas and cartuchos share the low row at y 75; branches re-add them so they draw above
		// new scenery.
		balas=new BalasActor(fuenteBalas);
		balas.setPosition(10* AppSettings.getWorldPositionXRatio()-balas.getWidth()/2, 75*AppSettings.getWorldPositionYRatio()-balas.getHeight()/2);			
		balas.balas = 0;
		getStage().addActor(balas);
		fuenteCartuchos=new BitmapFont();
		cartuchos=new CartuchosActor(fuenteCartuchos);
		cartuchos.setPosition(170* AppSettings.getWorldPositionXRatio()-cartuchos.getWidth()/2, 75*AppSettings.getWorldPositionYRatio()-cartuchos.getHeight()/2);	
		cartuchos.cartuchos = 0;
		getStage().addActor(cartuchos);

		// Preferences.getLong returns the default 0 when a key is absent, so a first run starts
		// every counter at zero. Values flushed by the end-of-scene tally, or by any code writing
		// the same files and keys, are read back here.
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

	
	/**
	 * Gives each swapped field a placeholder before the first frame. The placeholders are built
	 * with false as the third constructor argument, are not added to the stage, and are placed
	 * thousands of design units away, so the pair tests stay false until a branch installs the
	 * real actor.
	 */
	private void setUpActors() {

		// bala, pantalla and pantalla2 start as 35x35 actors off the stage; bala becomes the real
		// 2x2 shot marker when tiradorachu is released.
		bala = new EmptyAbstractActor(35, 35 , false);
		pantalla= new EmptyAbstractActor(35, 35 , false);
		pantalla2= new EmptyAbstractActor(35, 35 , false);

		tiradorcarga= new Tren(135, 135 , false);
		tiradorcarga.setPosition(2300*AppSettings.getWorldPositionXRatio(), 2300* AppSettings.getWorldPositionYRatio());	
		tirador2= new Tren(135, 135 , false);
		tirador2.setPosition(2300*AppSettings.getWorldPositionXRatio(), 2300* AppSettings.getWorldPositionYRatio());	

		// braco is parked at design (5000, 5000); the other Braco placeholders at (1300, 3300) are
		// all far above the 690-high area negro spans.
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

		// mira starts at design (4300, 3300); the stage listener moves it to each touch point once
		// the shooting phase begins.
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
		// Falling-actor placeholders at design (8800, 3300) stay clear of rayaagua at y 110 and
		// rayamuertaalta at y 220.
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


		// topepieza at (2300, 3300) is far from rayapieza at x 0, so the end-of-scene tally waits
		// until the return branch re-creates it at (0, 70).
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
	
	/**
	 * Calls the base render first, then runs the scene's pair tests once per frame.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}

	/**
	 * Drives the whole scene as a list of independent if-tests on actor pairs, evaluated in order
	 * every frame. Each branch that must fire once removes or replaces an actor of its pair with a
	 * parked one, so the next frame does not repeat it. Several branches can run in one frame, and
	 * earlier ones change fields that later tests read: a hit replaces bala before the mira/bala
	 * miss test runs.
	 */
	private void checkCollision()
	{		
		// Opening step, reached when the left-moving rayabraco line overlaps braco1.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco1, rayabraco))
		{
			// The scenery slows from -90 to -50 times the X ratio, patona drops to -10 and braco1
			// moves right at +40, so braco1 gains on the scenery.
			float speed;
			speed = -50 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), speed, true);
			fondo2.startMoving(getStage().getWidth(), speed, true);
			lago.startMoving(getStage().getWidth(), speed, true);
			patona2.startMoving(getStage().getWidth(), speed, true);
			carrizo.startMoving(getStage().getWidth(), speed, true);
		    // rayabraco is removed here and re-pointed at a parked 80x80 actor at the end of the
		    // branch, so this test cannot match again.
		    rayabraco.remove();
		    patona.setAnimation(Assets.anim_patona1,true,true);
			speed = -10 * AppSettings.getWorldPositionXRatio();
			patona.startMoving(getStage().getWidth(), speed, true);
			speed = 40 * AppSettings.getWorldPositionXRatio();
		    braco1.setAnimation(Assets.anim_busca4,true,true);
			braco1.startMoving(getStage().getWidth(), speed, true);
			// patona2 plays anim_patona2_2 once and then settles on anim_patona2_3.
			patona2.setAnimationMomentary(Assets.anim_patona2_2, true, Assets.anim_patona2_3, false, false);
		    // After 3.7 s patona and patona2 stop and a second line, rayabraco2, starts at x 560
		    // moving left at -70 to meet braco1 for the next step.
		    patona2.addAction(sequence(delay(3.7f),Actions.run(new Runnable() {
				
	            @Override
			public void run() {
			   float speed;
			   speed = 0 * AppSettings.getWorldPositionXRatio();
			   patona.startMoving(getStage().getWidth(), speed, true);
			   patona2.startMoving(getStage().getWidth(), speed, true);
			   rayabraco2 = new Fondo(5,500,true);
		       rayabraco2.setTextureRegion(Assets.img_negro,false);
		       rayabraco2.setPosition(AppSettings.getWorldPositionXRatio()* 560 - rayabraco2.getWidth() / 2, AppSettings.getWorldPositionYRatio()*0 - rayabraco2.getHeight() / 2);
			   speed = -70 * AppSettings.getWorldPositionXRatio();
				rayabraco2.startMoving(getStage().getWidth(), speed, true);
		        getStage().addActor(rayabraco2);
			    braco1.setAnimationMomentary(Assets.anim_muestra4, true, Assets.anim_muestra5, false,false);
			    // braco1 first moves to design (330, 180) in 0.9 s; only then does it scroll left
			    // at -50 while patona jumps to x 750 in 0.1 s and patona2 glides there in 1.9 s.
			    braco1.addAction(sequence(moveTo(AppSettings.getWorldPositionXRatio()* 330 - braco1.getWidth() / 2, AppSettings.getWorldPositionYRatio()*180 - braco1.getHeight() / 2,0.9f),Actions.run(new Runnable() {
		            @Override
				public void run() {
		            float speed;
					speed = -50 * AppSettings.getWorldPositionXRatio();
					braco1.startMoving(getStage().getWidth(), speed, true);
			        patona.addAction(sequence(moveTo(AppSettings.getWorldPositionXRatio()* 750 - patona.getWidth() / 2, AppSettings.getWorldPositionYRatio()*210 - patona.getHeight() / 2,0.1f)));
			        patona2.addAction(sequence(moveTo(AppSettings.getWorldPositionXRatio()* 750 - patona2.getWidth() / 2, AppSettings.getWorldPositionYRatio()*210 - patona2.getHeight() / 2,1.9f)));
	
				}
			})));
		       
	            }
			})));
	        // The new rayabraco is 80x80, not added to the stage and placed at design (3300,
	        // 5300).
	        rayabraco = new Fondo(80,80,false);
            rayabraco.setPosition(AppSettings.getWorldPositionXRatio()*3300, AppSettings.getWorldPositionYRatio() *5300);
		}
		// Second step, when braco1 meets rayabraco2. The opening actors are cleared, lago and
		// carrizo are rebuilt at fixed positions, and braco and tirador2 take over from braco1 and
		// tiradoranda at their current coordinates.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco1, rayabraco2))
		{
			float speed;
			// remove() only detaches these actors from the stage; their positions stay readable,
			// and braco and tirador2 below copy them.
			rayabraco2.remove();
			tiradoranda.remove();
			marcador.remove();
			braco1.remove();
			lago.remove();
			carrizo.remove();
			patona.remove();
			patona2.remove();
			// Speed 0 stops fondo and fondo2; the old lago and carrizo receive it too before the
			// fields are pointed at new instances.
			speed = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), speed, true);
			fondo2.startMoving(getStage().getWidth(), speed, true);
			lago.startMoving(getStage().getWidth(), speed, true);
			carrizo.startMoving(getStage().getWidth(), speed, true);
           // The new lago is centred at design x 842 and carrizo at x 703; both start with speed
           // 0.
           lago =  new Fondo(1150,200,true);
		   lago.setPosition(AppSettings.getWorldPositionXRatio()*842 - lago.getWidth() / 2, AppSettings.getWorldPositionYRatio()*134- lago.getHeight() / 2);
		   lago.setTextureRegion(Assets.img_lago2,true);
			lago.startMoving(getStage().getWidth(), speed, true);
		   getStage().addActor(lago);
           carrizo = new Fondo(175,70,true);
           carrizo.setTextureRegion(Assets.img_carrizo,true);
     	   carrizo.setPosition(AppSettings.getWorldPositionXRatio()*703 - carrizo.getWidth() / 2, AppSettings.getWorldPositionYRatio()*205- carrizo.getHeight() / 2);
			carrizo.startMoving(getStage().getWidth(), speed, true);
   		   getStage().addActor(carrizo);
	        // Trigger for the next step: a 5x500 line at x 435, still here, that later scrolls at
	        // -60 with the scenery after the tiradorachu touch; braco meets it to start the
	        // rayalago step.
	        rayalago = new Fondo(5,500,true);
	        rayalago.setTextureRegion(Assets.img_negro,false);
          rayalago.setPosition(AppSettings.getWorldPositionXRatio()* 435 - rayalago.getWidth() / 2, AppSettings.getWorldPositionYRatio()*0 - rayalago.getHeight() / 2);
		  getStage().addActor(rayalago);
        // braco is created at braco1's coordinates before braco1 is parked at the end of this
        // branch, so it appears where braco1 was; it then moves to design (210, 170) in 0.9 s.
        braco = new Braco(130,85,true);
        braco.setY(braco1.getY());
        braco.setX(braco1.getX());
        braco.setAnimation(Assets.anim_busca,true,true);
    	braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false,false);
    	braco.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio()*210 - braco.getWidth()/2,AppSettings.getWorldPositionYRatio()*170 - braco.getHeight()/2,0.9f));
        getStage().addActor(braco);
    	// Re-adding cartuchos and balas moves them to the top of the draw order, above the new
    	// lago, carrizo and braco.
    	getStage().addActor(cartuchos);
    	getStage().addActor(balas);
  		// tirador2 replaces tiradoranda at the same spot. It steps by (25, -10) over 0.8 s, waits
  		// 3 s, and then the tiradorachu overlay is created at its position.
  		tirador2 = new Tren(162,200,true);
		tirador2.setY(tiradoranda.getY());
		tirador2.setX(tiradoranda.getX());
		tirador2.setAnimation(Assets.anim_anda,true,true);
		tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false,false);
        tirador2.addAction(sequence(moveBy(25,-10,0.8f),delay(3),Actions.run(new Runnable() {
            @Override
            public void run() {
		       // tiradorachu is a separate actor drawn over tirador2 that takes the touch which
		       // starts the shooting phase.
		       tiradorachu = new Tren(162,200,true);
               tiradorachu.setY(tirador2.getY());
               tiradorachu.setX(tirador2.getX());
               tiradorachu.setAnimation(Assets.anim_para2,true,true);
		       // On press, tiradorachu is removed and achu plays. 1.3 s later, once tirador2's
		       // anim_achucha has played, the scenery scrolls and braco's actions launch the first
		       // targets.
		       tiradorachu.addListener(new ActorGestureListener(){
		        	   @Override
		        	   public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
	        		   super.touchUp(event, x, y, pointer, button);
	        		   	tiradorachu.remove();
	        		   	achu.play();
	        		   	// anim_achucha plays once and then tirador2 holds anim_achucha2.
	        		   	tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false,false);
	        		   	// All of this runs 1.3 s after the press. fondo, fondo2, lago, carrizo,
	        		   	// rayalago and patomu2 get -60 times the X ratio, tirador2.velocidad.x is
	        		   	// set to -90, and two nested 0.4 s delays on braco space the launches.
	        		   	tirador2.addAction(sequence(delay(1.3f),Actions.run(new Runnable() {
		                    @Override
		                    public void run() {
		   	        		   	aleteo.play();
		                        float speed;
								speed = -60 * AppSettings.getWorldPositionXRatio();
								fondo.startMoving(getStage().getWidth(), speed, true);
								fondo2.startMoving(getStage().getWidth(), speed, true);
								lago.startMoving(getStage().getWidth(), speed, true);
								carrizo.startMoving(getStage().getWidth(), speed, true);
								rayalago.startMoving(getStage().getWidth(), speed, true);
								patomu2.startMoving(getStage().getWidth(), speed, true);
								tirador2.velocidad.x = -90;
								// First 0.4 s delay: pato appears at design (640, 200) and climbs
								// by (300, 490) over 4.9 s; carrizo is re-added so it draws over
								// pato.
								braco.addAction(sequence(delay(0.4f),Actions.run(new Runnable() {
				                    @Override
				                    public void run() {
					        		   	aleteo.play();
					        		   	patos.play();
					                    // pato is a new 86x70 Tren with velocidad.y 10; the
					                    // rayapato and bala tests read this field from now on.
					                    pato = new Tren(86,70,true);
					                    pato.setPosition(AppSettings.getWorldPositionXRatio()* 640 - pato.getWidth() / 2, AppSettings.getWorldPositionYRatio()*200 - pato.getHeight() / 2);
					                    pato.setAnimation(Assets.anim_patosale, true, true);
					                    pato.velocidad.y = 10;
					                    pato.addAction(sequence(moveBy(300,490,4.9f)));
					                    getStage().addActor(pato);
										getStage().addActor(carrizo);
										// Second 0.4 s delay, 0.8 s after the scroll starts. pato
										// switches to anim_pato and another moveBy, and pato2 is
										// launched from x 610.
										braco.addAction(sequence(delay(0.4f),Actions.run(new Runnable() {
						                    @Override
						                    public void run() {
							        		   	aleteo2.play();
								                pato.setAnimation(Assets.anim_pato, true, true);
								                pato.velocidad.x = 50;
			                                    // parallel runs the 10.9 s climb by (100, 790)
			                                    // together with an instant 3-degree rotation.
			                                    pato.addAction(sequence(parallel(moveBy(100,790,10.9f),rotateBy(3,0))));
											    pato2 = new Tren(86,70,true);
											    pato2.setPosition(AppSettings.getWorldPositionXRatio()* 610 - pato2.getWidth() / 2, AppSettings.getWorldPositionYRatio()*200 - pato2.getHeight() / 2);			
						                        pato2.setAnimation(Assets.anim_patosale, true, true);
						                        pato2.setAnimationMomentary(Assets.anim_patosale, true, Assets.anim_pato2, false,false);
						                        pato2.velocidad.x = 100;
											    pato2.addAction(sequence(moveBy(100,790,8.9f)));
											    getStage().addActor(pato2);
												getStage().addActor(carrizo);
									            // The zones come off and go back on so they sit
									            // above pato2 and carrizo in draw order and receive
									            // touches first; pantalla and pantalla2 are then
									            // added above them.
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
										})));
					               // The same re-layering after pato is added in the first delay,
					               // so the zones stay topmost before pato2 exists.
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
								})));
			                    // This runs in the 1.3 s callback right after braco's action is
			                    // queued, before either 0.4 s delay ends: polvo, the 135x135 actor
			                    // from setUpActors, is added and braco gets velocidad.x 70.
			                    getStage().addActor(polvo);
				                braco.setAnimation(Assets.anim_busca4, true, true);
				                braco.velocidad.x = 70;
		                    }
		                })));
	        		   	}
		        	   @Override
		        	   public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
		        		   super.touchUp(event, x, y, pointer, button);
	   
		        		   	bala = new EmptyAbstractActor(2,2,true);
			        		bala.setTextureRegion(Assets.img_negro,false);
			        	    bala.setY(tirador2.getY()+140);
			        	    bala.setX(tirador2.getX()+10);
			        		getStage().addActor(bala);
			        		// The same touch also reached the stage listener, which began moving
			        		// mira and the earlier bala to the touch point; if mira then overlaps
			        		// tirador2, the mira/tirador2 branch recentres it.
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
				            getStage().addActor(pantalla);
						    getStage().addActor(pantalla2);
					}
		        	   });
		       getStage().addActor(tiradorachu);

            }
        })));
        // tirador2 is added after its action is queued. braco1 and rayabraco2 are then parked as
        // zero-size actors at design (1300, 4000), so this branch cannot match again.
        getStage().addActor(tirador2);
        braco1 = new Fondo(0,0,false);
        braco1.setPosition(AppSettings.getWorldPositionXRatio()*1300, AppSettings.getWorldPositionYRatio() *4000);
        rayabraco2 = new Fondo(0,0,false);
        rayabraco2.setPosition(AppSettings.getWorldPositionXRatio()* 1300 , AppSettings.getWorldPositionYRatio() *4000);
        // The zones are only removed here; the tiradorachu handlers add them back later.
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
	    // braco reaches rayalago. braco is replaced by braconada at the same spot, which heads to
	    // design x 1300 over 16 s, and pato3iz enters from x 1510 heading up and left by (-1200,
	    // 390) over 6.9 s.
	    if (CollisionDetector.getActorsCollisionFromRectangles(braco, rayalago))
	    {
        rayalago.remove();
		braco.remove();
		chapuzon.play();
		patos.play();
 		// braco was just removed but its coordinates are still valid, so braconada starts exactly
 		// where braco was.
 		braconada = new Braco(130,85,true);
 		braconada.setY(braco.getY());
 		braconada.setX(braco.getX());
 		braconada.setAnimation(Assets.anim_nada2,true,true);
 		braconada.setAnimationMomentary(Assets.anim_nada, true, Assets.anim_nada2, false,false);
 		braconada.addAction(moveTo(AppSettings.getWorldPositionXRatio() * 1300 - braconada.getWidth() / 2, AppSettings.getWorldPositionYRatio()*170 - braconada.getHeight() / 2,16));
 		getStage().addActor(braconada);
 		// pato3iz is 80x84 with velocidad.x -100; its hit branch stops the patos sound that starts
 		// here.
 		pato3iz = new Tren(80,84,true);
 		pato3iz.setPosition(AppSettings.getWorldPositionXRatio()* 1510 - pato3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio()*100 - pato3iz.getHeight() / 2);
        pato3iz.setAnimation(Assets.anim_pato3iz, true, true);
        pato3iz.velocidad.x = -100;
        pato3iz.addAction(sequence(moveBy(-1200,390,6.9f)));
        getStage().addActor(pato3iz);
        // rayalago and braco are parked at design (1300, 4000) so this test stays false on later
        // frames.
        rayalago = new Fondo(0,0,false);
        rayalago.setPosition(AppSettings.getWorldPositionXRatio()* 1300 , AppSettings.getWorldPositionYRatio() *4000);
		braco = new Braco(0,0,false);
		braco.setPosition(AppSettings.getWorldPositionXRatio()* 1300 , AppSettings.getWorldPositionYRatio() *4000);
        // The zones are re-layered above braconada and pato3iz so they keep receiving touches.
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
	    // braconada reaches topepato, the line that trails the first fallen pato, which the
	    // abatido/rayaagua branch creates. Scrolling stops, tirador2 halts, and the pafrente pair
	    // plus braconada2 start.
	    if (CollisionDetector.getActorsCollisionFromRectangles(braconada, topepato))
	    {
			float speed;
			speed = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), speed, true);
			fondo2.startMoving(getStage().getWidth(), speed, true);
			lago.startMoving(getStage().getWidth(), speed, true);
			carrizo.startMoving(getStage().getWidth(), speed, true);
			tirador2.velocidad.x = 0;
			patomuagu.remove();
			topepato.remove();
			braconada.remove();
            // pafrente starts at design (100, 700), above negro's 690-unit height. It swoops to
            // (350, 340) in 2.8 s while growing to 1.5x and tilting to -19 degrees, then climbs by
            // (390, 750) while growing to 2.2x and turning back to 0.
            pafrente = new Tren(45,25,true);
            pafrente.setPosition(AppSettings.getWorldPositionXRatio() * 100 - pafrente.getWidth() / 2, AppSettings.getWorldPositionYRatio()*700 - pafrente.getHeight() / 2);
            pafrente.setAnimation(Assets.anim_pafrente, true, true);
            pafrente.addAction(sequence(delay(0),parallel(moveTo(AppSettings.getWorldPositionXRatio() * 350 - pafrente.getWidth() / 2, AppSettings.getWorldPositionYRatio()*340 - pafrente.getHeight() / 2,2.8f),scaleTo(1.5f, 1.5f, 2.8f),rotateTo(-19,0.3f)),parallel(moveBy(390,750,3.9f),scaleTo(2.2f, 2.2f, 2.1f),rotateTo(0,1))));
            getStage().addActor(pafrente);
            pafrente2 = new Tren(45,25,true);
            pafrente2.setPosition(AppSettings.getWorldPositionXRatio() * 0 - pafrente2.getWidth() / 2, AppSettings.getWorldPositionYRatio()*780 - pafrente2.getHeight() / 2);
            pafrente2.setAnimation(Assets.anim_pafrente, true, true);
            // pafrente2 is centred using pafrente's size; both are 45x25, so the result is the
            // same. It swoops to (300, 320) and then climbs by (190, 850) over 4.9 s.
            pafrente2.addAction(sequence(delay(0),parallel(moveTo(AppSettings.getWorldPositionXRatio() * 300 - pafrente.getWidth() / 2, AppSettings.getWorldPositionYRatio()*320 - pafrente.getHeight() / 2,2.8f),scaleTo(1.5f, 1.5f, 2.8f),rotateTo(-19,0.3f)),parallel(moveBy(190,850,4.9f),scaleTo(2.2f, 2.2f, 2.1f),rotateTo(0,1))));
            getStage().addActor(pafrente2);
     		// braconada2 appears 40 units right of braconada and dips 10 units after 2.7 s. At 4.7
     		// s the scenery scrolls right at +150 while braconada2 heads for design x 1500 over
     		// 11.8 s, passing rayabraconada at x 1400 on the way.
     		braconada2 = new Braco(130,85,true);
     		braconada2.setY(braconada.getY());
     		braconada2.setX(braconada.getX()+40);
     		braconada2.setAnimation(Assets.anim_nada2,true,true);
     		braconada2.setAnimationMomentary(Assets.anim_nada3, true, Assets.anim_nada4, false,false);
     		braconada2.addAction(sequence(delay(2.7f),moveBy(0,-10,0.6f)));
     		braconada2.addAction(sequence(delay(4.7f),Actions.run(new Runnable() {		
	            @Override
			public void run() {
					float speed;
					speed = 150 * AppSettings.getWorldPositionXRatio();
					fondo.startMoving(getStage().getWidth(), speed, true);
					fondo2.startMoving(getStage().getWidth(), speed, true);
					lago.startMoving(getStage().getWidth(), speed, true);
					carrizo.startMoving(getStage().getWidth(), speed, true);
	     		    braconada2.addAction(moveTo(AppSettings.getWorldPositionXRatio() * 1500 - braconada2.getWidth() / 2, AppSettings.getWorldPositionYRatio()*170 - braconada2.getHeight() / 2,11.8f));
	            }
			})));
     		getStage().addActor(braconada2);
     		getStage().addActor(balas);
     		// topepato, braconada and patomuagu are pointed at actors that are not on the stage.
     		// braconada goes to design (4300, 3000) and patomuagu to (9300, 7500), so neither this
     		// test nor the bala test on braconada matches again.
     		topepato.setTextureRegion(Assets.img_negro,false);
     		topepato = new Fondo(2,2,false);
     		braconada = new Braco(0,0,false);
     		braconada.setPosition(AppSettings.getWorldPositionXRatio()* 4300 , AppSettings.getWorldPositionYRatio() *3000);
     		patomuagu = new Fondo(0,0,false);
     		patomuagu.setPosition(AppSettings.getWorldPositionXRatio()* 9300 , AppSettings.getWorldPositionYRatio() *7500);

     	}
	    // braconada2 passes the static line at x 1400. The second wave starts: pato3 and pato2
	    // enter from the left, and bracoco heads back to (0, 45), where topefin sits.
	    if (CollisionDetector.getActorsCollisionFromRectangles(braconada2, rayabraconada) )
	    {
			float speed;
			speed = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), speed, true);
			fondo2.startMoving(getStage().getWidth(), speed, true);
			lago.startMoving(getStage().getWidth(), speed, true);
			carrizo.startMoving(getStage().getWidth(), speed, true);
			patomu2.startMoving(getStage().getWidth(), speed, true);
	       rayabraconada.remove();
	       braconada2.remove();
	       patos.play();
 
            // pato3 starts 200 units left of the origin and climbs by (1190, 390) in 4.1 s; pato2
            // starts at -100 and climbs by (1190, 290) in 4.9 s, both tilted -19 degrees at once.
            pato3 = new Tren(91,75,true);
            pato3.setPosition(-200*AppSettings.getWorldPositionXRatio() - pato3.getWidth() / 2, AppSettings.getWorldPositionYRatio()*290- pato3.getHeight() / 2);
            pato3.setAnimation(Assets.anim_pato, true, true);
            pato3.velocidad.x = 110;
            pato3.addAction(sequence(parallel(moveBy(1190,390,4.1f),rotateBy(-19,0))));
            getStage().addActor(pato3);
            pato2 = new Tren(91,75,true);
            pato2.setPosition(-100*AppSettings.getWorldPositionXRatio() - pato2.getWidth() / 2, AppSettings.getWorldPositionYRatio()*280- pato2.getHeight() / 2);
            pato2.setAnimation(Assets.anim_pato2, true, true);
            pato2.velocidad.x = 100;
            pato2.addAction(sequence(parallel(moveBy(1190,290,4.9f),rotateBy(-19,0))));
    		getStage().addActor(pato2);
     		// bracoco takes braconada2's spot; its second setAnimation call replaces the first, so
     		// anim_trae is what plays.
     		bracoco = new Braco(130,85,true);
     		bracoco.setY(braconada2.getY());
     		bracoco.setX(braconada2.getX());
     		bracoco.setAnimation(Assets.anim_nada2,true,true);
     		bracoco.setAnimation(Assets.anim_trae,true,true);
     		bracoco.addAction(moveTo(0, 45, 6.9f));
     		getStage().addActor(bracoco);
     		getStage().addActor(balas);
     		getStage().addActor(cartuchos);
      		// tirador2 is snapped to (-150, 60) by a zero-length moveTo, then walks to design (90,
      		// 155) in 2.5 s while anim_anda plays once before anim_descansa2.
      		tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false,false);
     		tirador2.addAction(sequence(moveTo( -150, 60, 0),moveTo(AppSettings.getWorldPositionXRatio() * 90 - tirador2.getWidth() / 2, AppSettings.getWorldPositionYRatio()*155 - tirador2.getHeight() / 2,2.5f)));
     		rayabraconada.setTextureRegion(Assets.img_negro,false);
     		// rayabraconada and braconada2 are swapped for actors off the stage; braconada2 is
     		// parked at design (6300, 2300).
     		rayabraconada = new EmptyAbstractActor(2,2,false);
     		braconada2 = new Braco(80,80,false);
     		braconada2.setPosition(AppSettings.getWorldPositionXRatio()* 6300 , AppSettings.getWorldPositionYRatio() *2300);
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
	    // braconada meets rayalago2, the line dropped when pato reached rayapato without being
	    // hit. braconada heads to x 1300 over 14 s, the pafrente pair follows after 0.5 s, and at
	    // 4.9 s the scenery scrolls at +150 while braconada goes on toward x 1900.
	    if (CollisionDetector.getActorsCollisionFromRectangles(braconada, rayalago2))
	    {
			float speed;
			speed = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), speed, true);
			fondo2.startMoving(getStage().getWidth(), speed, true);
			lago.startMoving(getStage().getWidth(), speed, true);
			carrizo.startMoving(getStage().getWidth(), speed, true);
        	braconada.addAction(moveTo(AppSettings.getWorldPositionXRatio() * 1300 - braconada.getWidth() / 2, AppSettings.getWorldPositionYRatio()*170 - braconada.getHeight() / 2,14.0f));
            rayalago2.remove();
            pafrente = new Tren(45,25,true);
            pafrente.setPosition(AppSettings.getWorldPositionXRatio() * 100 - pafrente.getWidth() / 2, AppSettings.getWorldPositionYRatio()*700 - pafrente.getHeight() / 2);
            pafrente.setAnimation(Assets.anim_pafrente, true, true);
            pafrente.addAction(sequence(delay(0.5f),parallel(moveTo(AppSettings.getWorldPositionXRatio() * 350 - pafrente.getWidth() / 2, AppSettings.getWorldPositionYRatio()*340 - pafrente.getHeight() / 2,2.8f),scaleTo(1.5f, 1.5f, 2.8f),rotateTo(-19,0.3f)),parallel(moveBy(390,750,3.9f),scaleTo(2.2f, 2.2f, 2.1f),rotateTo(0,1))));
            getStage().addActor(pafrente);
            pafrente2 = new Tren(45,25,true);
            pafrente2.setPosition(AppSettings.getWorldPositionXRatio() * 0 - pafrente2.getWidth() / 2, AppSettings.getWorldPositionYRatio()*780 - pafrente2.getHeight() / 2);
            pafrente2.setAnimation(Assets.anim_pafrente, true, true);
            pafrente2.addAction(sequence(delay(0.5f),parallel(moveTo(AppSettings.getWorldPositionXRatio() * 300 - pafrente.getWidth() / 2, AppSettings.getWorldPositionYRatio()*320 - pafrente.getHeight() / 2,2.8f),scaleTo(1.5f, 1.5f, 2.8f),rotateTo(-19,0.3f)),parallel(moveBy(190,850,4.9f),scaleTo(2.2f, 2.2f, 2.1f),rotateTo(0,1))));
            getStage().addActor(pafrente2);
       		braconada.setAnimation(Assets.anim_nada2,true,true);
     		braconada.addAction(sequence(delay(4.9f),Actions.run(new Runnable() {
	            @Override
			public void run() {
					float speed;
					speed = 150 * AppSettings.getWorldPositionXRatio();
					fondo.startMoving(getStage().getWidth(), speed, true);
					fondo2.startMoving(getStage().getWidth(), speed, true);
					lago.startMoving(getStage().getWidth(), speed, true);
					carrizo.startMoving(getStage().getWidth(), speed, true);
	     		    braconada.addAction(moveTo(AppSettings.getWorldPositionXRatio() * 1900 - braconada.getWidth() / 2, AppSettings.getWorldPositionYRatio()*170 - braconada.getHeight() / 2,8.1f));
	            }
			})));
     		// Only the field changes here: the old rayalago2 was removed above, and the new 2x2
     		// one is not on the stage.
     		rayalago2.setTextureRegion(Assets.img_negro,false);
     		rayalago2 = new Fondo(2,2,false);
	    }
	    // braconada passes rayabracofa at x 1850. It is replaced by bracofa, which heads back to
	    // (0, 45) to meet topefin, while pato3 and pato2 fly in as on the other route, pato2 with
	    // a flatter climb of (1190, 190) and -22 degrees.
	    if (CollisionDetector.getActorsCollisionFromRectangles(braconada, rayabracofa))
	    {
			float speed;
			speed = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), speed, true);
			fondo2.startMoving(getStage().getWidth(), speed, true);
			lago.startMoving(getStage().getWidth(), speed, true);
			carrizo.startMoving(getStage().getWidth(), speed, true);
	       rayabracofa.remove();
	       braconada.remove();
	       patos.play();
	       // bracofa copies braconada's position after the remove; anim_regresa, set last,
	       // replaces anim_nada2.
	       bracofa = new Braco(130,85,true);
	       bracofa.setY(braconada.getY());
	       bracofa.setX(braconada.getX());
	       bracofa.setAnimation(Assets.anim_nada2,true,true);
	       bracofa.velocidad.x = 50;
	       bracofa.setAnimation(Assets.anim_regresa,true,true);
	       bracofa.addAction(moveTo(0, 45, 6.9f));
	       getStage().addActor(bracofa);
	    	getStage().addActor(balas);
	    	getStage().addActor(cartuchos);
	        pato3 = new Tren(91,75,true);
	        pato3.setPosition(-200*AppSettings.getWorldPositionXRatio() - pato3.getWidth() / 2, AppSettings.getWorldPositionYRatio()*290- pato3.getHeight() / 2);
	        pato3.setAnimation(Assets.anim_pato, true, true);
	        pato3.velocidad.x = 110;
	        pato3.addAction(sequence(parallel(moveBy(1190,390,4.1f),rotateBy(-19,0))));
	        getStage().addActor(pato3);
	        pato2 = new Tren(91,75,true);
	        pato2.setPosition(-100*AppSettings.getWorldPositionXRatio() - pato2.getWidth() / 2, AppSettings.getWorldPositionYRatio()*290- pato2.getHeight() / 2);
	        pato2.setAnimation(Assets.anim_pato2, true, true);
	        pato2.velocidad.x = 100;
	        pato2.addAction(sequence(parallel(moveBy(1190,190,4.9f),rotateBy(-22,0))));
	        getStage().addActor(pato2);     
	        // tirador2 snaps to (-150, 60) and walks back to design (90, 155) in 2.5 s, as on the
	        // other route.
	        tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false,false);
	 		tirador2.addAction(sequence(moveTo( -150, 60, 0),moveTo(AppSettings.getWorldPositionXRatio() * 90 - tirador2.getWidth() / 2, AppSettings.getWorldPositionYRatio()*155 - tirador2.getHeight() / 2,2.5f)));
	 		// rayabracofa and braconada are swapped for actors that are not on the stage;
	 		// braconada is parked at design (5300, 1300).
	 		rayabracofa.setTextureRegion(Assets.img_negro,false);
	 		rayabracofa = new EmptyAbstractActor(2,2,false);
	 		braconada = new Braco(80,80,false);
	 		braconada.setPosition(AppSettings.getWorldPositionXRatio()* 5300 , AppSettings.getWorldPositionYRatio() *1300);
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
	    // bracofa reaches topefin. bracofa becomes braco1 at the same spot, the reload buttons are
	    // removed, and after braco1's arrival actions the shot inputs are cleared and topepieza is
	    // placed at (0, 70) so that rayapieza triggers the end-of-scene tally.
	    if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin))
	    {
	    	bracofa.remove();
	    	caja.remove();
	    	cartucho.remove();
       		// tirador2 holds anim_descansa3 until the second callback below removes it.
       		tirador2.setAnimation(Assets.anim_descansa3, true, true);
            braco1 = new Fondo(130,85,true);
            braco1.setY(bracofa.getY());
            braco1.setX(bracofa.getX());
	        braco1.setAnimation(Assets.anim_llega,true,true);
	        braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false,false);
	        // braco1 slides by (-40, -10) over 1.9 s, shrinks to 0.95 in 1.2 s and waits 1.1 s,
	        // 4.2 s in total, before walking to design (145, 100) while returning to full size
	        // over 1.8 s.
	        braco1.addAction(sequence(parallel(Actions.moveBy(-40,-10,1.9f)),scaleTo(0.95f,0.95f,1.2f),delay(1.1f),Actions.run(new Runnable() {
	            @Override
			public void run() {
	            	// bala is swapped for a 2x2 actor that is not on the stage and mira is
	            	// removed, so no hit or miss can register during this handover; the same swap
	            	// repeats when braco1 arrives.
	            	bala.setTextureRegion(Assets.img_negro,false);
	            	bala = new EmptyAbstractActor(2,2,false);
			    	mira.remove();
	            	braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false,false);
		            braco1.addAction(sequence(parallel(moveTo(AppSettings.getWorldPositionXRatio() * 145 - braco1.getWidth() / 2, AppSettings.getWorldPositionYRatio()*100 - braco1.getHeight() / 2,1.8f),scaleTo(1,1,1.8f)),Actions.run(new Runnable() {
			            @Override
					public void run() {
			            	bala.setTextureRegion(Assets.img_negro,false);
			            	bala = new EmptyAbstractActor(2,2,false);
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
				            // tiradoranda is rebuilt at design (90, 155) with anim_descansa3 to
				            // stand in for tirador2, which is removed; the reload branches of the
				            // tally animate it.
				            tiradoranda = new Fondo(162,200,true);
				            tiradoranda.setPosition(AppSettings.getWorldPositionXRatio()* 90 - tiradoranda.getWidth() / 2, AppSettings.getWorldPositionYRatio()*155-tiradoranda.getHeight() / 2);
				            tiradoranda.setAnimation(Assets.anim_descansa3,true,true);
				            getStage().addActor(tiradoranda);
				            getStage().addActor(balas);
						    // Created and added last, so rayapieza at the origin overlaps it on
						    // the next frame and checkCollision runs the tally.
						    topepieza = new Tren(25,25,true);
						    topepieza.setTextureRegion(Assets.img_negro,false);
						    topepieza.setPosition(AppSettings.getWorldPositionXRatio() * 0 , AppSettings.getWorldPositionYRatio()*70 - topepieza.getHeight() / 2);
						    getStage().addActor(topepieza);
			            }
				           })));
			        }
		            })));
	         getStage().addActor(braco1);
	         getStage().addActor(balas);
	    	// bracofa is parked at design (1300, 1300) so this branch does not repeat, and bala is
	    	// disabled at once as well as in the callbacks.
	    	bracofa = new Braco(80,80,false);
	    	bracofa.setPosition(AppSettings.getWorldPositionXRatio()* 1300 , AppSettings.getWorldPositionYRatio() *1300);
	        bala.setTextureRegion(Assets.img_negro,false);
	    	bala = new EmptyAbstractActor(2,2,false);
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
	    // The same ending on the other route, when bracoco reaches topefin. braco1 uses the
	    // anim_llegacobra animations and waits 0.1 s instead of 1.1 s, so it starts walking 3.2 s
	    // after arrival instead of 4.2 s.
	    if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin))
	    {
	    	bracoco.remove();
	    	caja.remove();
	    	cartucho.remove();
       		tirador2.setAnimation(Assets.anim_descansa3, true, true);
            braco1 = new Fondo(130,85,true);
            braco1.setY(bracoco.getY());
            braco1.setX(bracoco.getX());
	        braco1.setAnimation(Assets.anim_llegacobra,true,true);
	        braco1.setAnimationMomentary(Assets.anim_llegacobra, true, Assets.anim_llegacobra2, false,false);
	        braco1.addAction(sequence(parallel(Actions.moveBy(-40,-10,1.9f)),scaleTo(0.95f,0.95f,1.2f),delay(0.1f),Actions.run(new Runnable() {
	            @Override
			public void run() {
	            	bala.setTextureRegion(Assets.img_negro,false);
	            	bala = new EmptyAbstractActor(2,2,false);
			    	mira.remove();
	            	braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false,false);
		            braco1.addAction(sequence(parallel(moveTo(AppSettings.getWorldPositionXRatio() * 145 - braco1.getWidth() / 2, AppSettings.getWorldPositionYRatio()*100 - braco1.getHeight() / 2,1.8f),scaleTo(1,1,1.8f)),Actions.run(new Runnable() {
			            @Override
					public void run() {
			            	bala.setTextureRegion(Assets.img_negro,false);
			            	bala = new EmptyAbstractActor(2,2,false);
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
				            tiradoranda = new Fondo(162,200,true);
				            tiradoranda.setPosition(AppSettings.getWorldPositionXRatio()* 90 - tiradoranda.getWidth() / 2, AppSettings.getWorldPositionYRatio()*155-tiradoranda.getHeight() / 2);
				            tiradoranda.setAnimation(Assets.anim_descansa3,true,true);
				            getStage().addActor(tiradoranda);
				            getStage().addActor(balas);
						    topepieza = new Tren(25,25,true);
						    topepieza.setTextureRegion(Assets.img_negro,false);
						    topepieza.setPosition(AppSettings.getWorldPositionXRatio() * 0 , AppSettings.getWorldPositionYRatio()*70 - topepieza.getHeight() / 2);
						    getStage().addActor(topepieza);
			            }
				           })));
			        }
		            })));
	         getStage().addActor(braco1);
	         getStage().addActor(balas);
	    	// bracoco is parked at design (1300, 1300) after braco1 has copied its position.
	    	bracoco = new Braco(80,80,false);
	    	bracoco.setPosition(AppSettings.getWorldPositionXRatio()* 1300 , AppSettings.getWorldPositionYRatio() *1300);
	        bala.setTextureRegion(Assets.img_negro,false);
	    	bala = new EmptyAbstractActor(2,2,false);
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
	    // bala reaches braco, which ends the scene. braco, bracoco and bracofa are removed,
	    // scrolling stops, bracomu plays at braco's spot, and negro is re-added on top and faded
	    // to opaque over 7 s before Nivel_12 opens.
	    if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala))
	    {
			float speed;
			quejido.play();
			braco.remove();
			bracoco.remove();
			bracofa.remove();
			// Speed 0 freezes the four scrolling scenery pieces behind the fade.
			speed = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), speed, true);
			fondo2.startMoving(getStage().getWidth(), speed, true);
			lago.startMoving(getStage().getWidth(), speed, true);
			carrizo.startMoving(getStage().getWidth(), speed, true);
       	    bala.setTextureRegion(Assets.img_negro,false);
	    	bala = new EmptyAbstractActor(2,2,false);
		    // bracomu reads braco's coordinates after braco.remove(), which is why braco is
		    // reassigned only after this point.
		    bracomu = new Braco(130,85,true);
	        bracomu.setY(braco.getY());
	        bracomu.setX(braco.getX());
            bracomu.setAnimation(Assets.anim_llega,true,true);
            bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false,false);
            getStage().addActor(bracomu);
       	 braco = new Braco(80,80,false);
    	 braco.setPosition(AppSettings.getWorldPositionXRatio()* 1300 , AppSettings.getWorldPositionYRatio() *1300); 
    	 alpha2 = new AlphaAction();
		    SequenceAction action = new SequenceAction();
		    alpha2=new AlphaAction();
		    alpha2.setAlpha(1f);
		    alpha2.setDuration(7f);
		    action.addAction(alpha2);
		    getStage().addActor(negro);

		    // After the 7 s fade the runnable opens Nivel_12 with the same game and adHandler,
		    // then disposes the five fonts and stops and disposes all nine sounds.
		    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
		         @Override
		         public void run () {
		             System.out.println("Action complete!");
          		    getGame().setScreen(new Nivel_12(getGame(),"",adHandler));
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
		    })));

	    }
	    // The same ending when bala reaches bracofa; bracomu starts with anim_voltea2 instead of
	    // anim_voltea1.
	    if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala))
	    {
			float speed;
			quejido.play();
			bracofa.remove();
			bracoco.remove();
			braco.remove();
			speed = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), speed, true);
			fondo2.startMoving(getStage().getWidth(), speed, true);
			lago.startMoving(getStage().getWidth(), speed, true);
			carrizo.startMoving(getStage().getWidth(), speed, true);
       	    bala.setTextureRegion(Assets.img_negro,false);
	    	bala = new EmptyAbstractActor(2,2,false);
		    bracomu = new Braco(130,85,true);
	        bracomu.setY(bracofa.getY());
	        bracomu.setX(bracofa.getX());
            bracomu.setAnimation(Assets.anim_llega,true,true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false,false);
            getStage().addActor(bracomu);
       	 // bracofa is parked at design (1300, 1300) so the fade is queued once.
       	 bracofa = new Braco(80,80,false);
    	 bracofa.setPosition(AppSettings.getWorldPositionXRatio()* 1300 , AppSettings.getWorldPositionYRatio() *1300); 
    	 alpha2 = new AlphaAction();
		    SequenceAction action = new SequenceAction();
		    alpha2=new AlphaAction();
		    alpha2.setAlpha(1f);
		    alpha2.setDuration(7f);
		    action.addAction(alpha2);
		    getStage().addActor(negro);

		    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
		         @Override
		         public void run () {
		             System.out.println("Action complete!");
		             getGame().setScreen(new Nivel_12(getGame(),"",adHandler));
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
		    })));

	    }
	    // bala reaching braconada ends the scene the same way, with bracomu playing anim_hunde at
	    // braconada's spot; the other Braco actors are left in place.
	    if (CollisionDetector.getActorsCollisionFromRectangles(braconada, bala))
	    {
			float speed;
			quejido.play();
			braconada.remove();
			speed = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), speed, true);
			fondo2.startMoving(getStage().getWidth(), speed, true);
			lago.startMoving(getStage().getWidth(), speed, true);
			carrizo.startMoving(getStage().getWidth(), speed, true);
       	    bala.setTextureRegion(Assets.img_negro,false);
	    	bala = new EmptyAbstractActor(2,2,false);
		    bracomu = new Braco(130,85,true);
		    bracomu.setY(braconada.getY());
		    bracomu.setX(braconada.getX());
		    bracomu.setAnimation(Assets.anim_hunde,true,true);
            getStage().addActor(bracomu);
            // braconada is parked at design (1300, 1300) after bracomu has copied its position.
            braconada = new Braco(80,80,false);
            braconada.setPosition(AppSettings.getWorldPositionXRatio()* 1300 , AppSettings.getWorldPositionYRatio() *1300); 
            alpha2 = new AlphaAction();
		    SequenceAction action = new SequenceAction();
		    alpha2=new AlphaAction();
		    alpha2.setAlpha(1f);
		    alpha2.setDuration(7f);
		    action.addAction(alpha2);
		    getStage().addActor(negro);

		    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
		         @Override
		         public void run () {
		             System.out.println("Action complete!");
	            getGame().setScreen(new Nivel_12(getGame(),"",adHandler));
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
		    })));
	    }
	    // The same ending for braconada2.
	    if (CollisionDetector.getActorsCollisionFromRectangles(braconada2, bala))
	    {
			float speed;
			quejido.play();
			braconada2.remove();
			speed = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), speed, true);
			fondo2.startMoving(getStage().getWidth(), speed, true);
			lago.startMoving(getStage().getWidth(), speed, true);
			carrizo.startMoving(getStage().getWidth(), speed, true);
       	    bala.setTextureRegion(Assets.img_negro,false);
	    	bala = new EmptyAbstractActor(2,2,false);
		    bracomu = new Braco(130,85,true);
		    bracomu.setY(braconada2.getY());
		    bracomu.setX(braconada2.getX());
		    bracomu.setAnimation(Assets.anim_hunde,true,true);
            getStage().addActor(bracomu);
     	   braconada2 = new Braco(80,80,false);
    	   braconada2.setPosition(AppSettings.getWorldPositionXRatio()* 1300 , AppSettings.getWorldPositionYRatio() *1300); 
    		    alpha2 = new AlphaAction();
    		    SequenceAction action = new SequenceAction();
    		    alpha2=new AlphaAction();
    		    alpha2.setAlpha(1f);
    		    alpha2.setDuration(7f);
    		    action.addAction(alpha2);
    		    getStage().addActor(negro);

    		    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
    		         @Override
    		         public void run () {
    		             System.out.println("Action complete!");
    		             getGame().setScreen(new Nivel_12(getGame(),"",adHandler));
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
    		    })));
	    }
	    // Hit on pato: one shot is spent, a point is scored, and abatido falls from pato's spot by
	    // (350, -300) over 4 s; the abatido/rayaagua branch takes over if it reaches the line at y
	    // 110.
	    if (CollisionDetector.getActorsCollisionFromRectangles(pato, bala))
	    {
	    	balas.balas -= 1;
	    	pato.remove();
            bala.setTextureRegion(Assets.img_negro,false);
		    bala = new EmptyAbstractActor(2,2,false);
	    	// A new 2x2 bala is placed 140 up and 10 right of tirador2, ready for the next touch
	    	// to send it out.
	    	bala = new EmptyAbstractActor(2,2,true);
	        bala.setTextureRegion(Assets.img_negro,false);
	        bala.setY(tirador2.getY()+140);
	        bala.setX(tirador2.getX()+10);
    		getStage().addActor(bala);
			// abatido plays anim_patocae once without looping and gets velocidad.y -150 in
			// addition to its moveBy.
			abatido = new Tren(65,65,true);
			abatido.setAnimation(Assets.anim_patocae,true,false);
			abatido.setY(pato.getY()+5);
			abatido.setX(pato.getX()+5);
			abatido.addAction(moveBy(350,-300,4));
			abatido.velocidad.y = -150;
    		getStage().addActor(abatido);
			// pato is parked at design (1300, 1300) only after abatido has read its position.
			pato = new Tren(80,80,false);
			pato.setPosition(AppSettings.getWorldPositionXRatio() * 1300 , AppSettings.getWorldPositionYRatio()*1300);
			// Each hit adds one to puntuacion.puntos; the win test in the stage touchUp listener
			// fires once it reaches 28.
			puntuacion.puntos += 1;

            // The zones are re-layered to the top, which also re-enables shooting, since every
            // zone handler removes all zones after it fires.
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
	    	// The clip is empty after this hit. The zones come off again, pantalla (1300x400
	    	// centred on y 380) and pantalla2 (700x700 centred on x 700) are added over the play
	    	// area, bala is disabled and mira removed. The reload offer then depends on cartuchos:
	    	// 3 or more shows caja, 1 or 2 shows cartucho, and 0 shows neither, leaving the
	    	// touchUp out-of-shells test to end the level.
	    	if (balas.balas == 0)
	    	{
	            zona0.remove();
	            zona1.remove();
	            zona2.remove();
	            zona3.remove();
	            zona4.remove();
	            zona5.remove();
	            zona6.remove();
	            zona7.remove();
	            zona9.remove();

	    		pantalla = new EmptyAbstractActor(1300,400,true);
	    		pantalla.setTextureRegion(Assets.img_negro,false);
	    		pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() *380- pantalla.getHeight() / 2);
	    		pantalla2 = new EmptyAbstractActor(700,700,true);
	    		pantalla2.setTextureRegion(Assets.img_negro,false);
	    		pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() *0);
	    		getStage().addActor(pantalla);
	    		getStage().addActor(pantalla2);
	    		bala.setTextureRegion(Assets.img_negro,false);
	    		bala = new EmptyAbstractActor(5,5,false);
	    		mira.remove();
	    		// Removing cartucho here leaves caja as the only reload button on the stage when
	    		// three or more spares remain.
	    		if (cartuchos.cartuchos >= 3)
	    		{
	    			cartucho.remove();
		    		getStage().addActor(caja);
	    		}
	    		if (cartuchos.cartuchos == 2)
	    		{
		    		getStage().addActor(cartucho);
	    		}
	    		if (cartuchos.cartuchos == 1)
	    		{
		    		getStage().addActor(cartucho);
	    		}
	    	}
	    	// With 2 or 1 shots left and at least one spare, cartucho is offered for a
	    	// single-shell top-up. Example: balas goes from 3 to 2 on this hit with cartuchos 4,
	    	// so cartucho appears.
	    	if (balas.balas == 2 && cartuchos.cartuchos >= 1)
    		{
	    		getStage().addActor(cartucho);
    		}
	    	if (balas.balas == 1 && cartuchos.cartuchos >= 1)
    		{
	    		getStage().addActor(cartucho);
    		}
	    }
	    // pato reached rayapato at x 1250 without being hit. Scrolling slows to -40 and rayalago2
	    // is dropped at x 690, moving with it, for braconada to meet later on the alternative
	    // route.
	    if (CollisionDetector.getActorsCollisionFromRectangles(pato, rayapato))
	    {
	    	pato.remove();
			float speed;
			speed = -40 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), speed, true);
			fondo2.startMoving(getStage().getWidth(), speed, true);
			lago.startMoving(getStage().getWidth(), speed, true);
			carrizo.startMoving(getStage().getWidth(), speed, true);
			tirador2.velocidad.x = 0;
	    	// rayalago2 is a 5x500 line centred on y 0, scrolled at the same -40 as the scenery.
	    	rayalago2 = new Fondo(5,500,true);
	        rayalago2.setTextureRegion(Assets.img_negro,false);
	        rayalago2.setPosition(AppSettings.getWorldPositionXRatio()*690 - rayalago2.getWidth() / 2, AppSettings.getWorldPositionYRatio()* 0 - rayalago2.getHeight() / 2);
	        rayalago2.startMoving(getStage().getWidth(), speed, true);
	        getStage().addActor(rayalago2);
			// pato is parked at design (1300, 1300), which also keeps its bala test from matching.
			pato = new Tren(80,80,false);
			pato.setPosition(AppSettings.getWorldPositionXRatio() * 1300 , AppSettings.getWorldPositionYRatio()*1300);
	    }
	    // Hit on pato2, handled as for pato. abatido2 falls by (350, -30) over 3.5 s and is caught
	    // by rayamuertaalta at y 220 instead of the water line.
	    if (CollisionDetector.getActorsCollisionFromRectangles(pato2, bala))
	    {
	    	balas.balas -= 1;
	    	pato2.remove();
            bala.setTextureRegion(Assets.img_negro,false);
		    bala = new EmptyAbstractActor(2,2,false);
	    	bala = new EmptyAbstractActor(2,2,true);
	        bala.setTextureRegion(Assets.img_negro,false);
	        bala.setY(tirador2.getY()+140);
	        bala.setX(tirador2.getX()+10);
    		getStage().addActor(bala);
			// abatido2 starts 25 units right of pato2 and plays anim_patocae2 once.
			abatido2 = new Tren(65,65,true);
			abatido2.setAnimation(Assets.anim_patocae2,true,false);
			abatido2.setY(pato2.getY());
			abatido2.setX(pato2.getX()+25);
			abatido2.addAction(moveBy(350,-30,3.5f));
			abatido2.velocidad.y = -150;
    		getStage().addActor(abatido2);
			pato2 = new Tren(80,80,false);
			pato2.setPosition(AppSettings.getWorldPositionXRatio() * 1300 , AppSettings.getWorldPositionYRatio()*1300);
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
	    	// The same empty-clip handling as after a hit on pato.
	    	if (balas.balas == 0)
	    	{
	            zona0.remove();
	            zona1.remove();
	            zona2.remove();
	            zona3.remove();
	            zona4.remove();
	            zona5.remove();
	            zona6.remove();
	            zona7.remove();
	            zona9.remove();

	    		pantalla = new EmptyAbstractActor(1300,400,true);
	    		pantalla.setTextureRegion(Assets.img_negro,false);
	    		pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() *380- pantalla.getHeight() / 2);
	    		pantalla2 = new EmptyAbstractActor(700,700,true);
	    		pantalla2.setTextureRegion(Assets.img_negro,false);
	         	pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() *0);
	    		getStage().addActor(pantalla);
	    		getStage().addActor(pantalla2);
	    		bala.setTextureRegion(Assets.img_negro,false);
	    		bala = new EmptyAbstractActor(5,5,false);
	    		mira.remove();
	    		if (cartuchos.cartuchos >= 3)
	    		{
	    			cartucho.remove();
		    		getStage().addActor(caja);
	    		}
	    		if (cartuchos.cartuchos == 2)
	    		{
		    		getStage().addActor(cartucho);
	    		}
	    		if (cartuchos.cartuchos == 1)
	    		{
		    		getStage().addActor(cartucho);
	    		}
	    	}
	    	if (balas.balas == 2 && cartuchos.cartuchos >= 1)
    		{
	    		getStage().addActor(cartucho);
    		}
	    	if (balas.balas == 1 && cartuchos.cartuchos >= 1)
    		{
	    		getStage().addActor(cartucho);
    		}
	    }
	    // Hit on pato3. abatido3 moves by (300, -50) over 1.9 s and also ends at rayamuertaalta.
	    if (CollisionDetector.getActorsCollisionFromRectangles(pato3, bala))
	    {
	    	balas.balas -= 1;
	    	pato3.remove();
            bala.setTextureRegion(Assets.img_negro,false);
		    bala = new EmptyAbstractActor(2,2,false);
	    	bala = new EmptyAbstractActor(2,2,true);
	        bala.setTextureRegion(Assets.img_negro,false);
	        bala.setY(tirador2.getY()+140);
	        bala.setX(tirador2.getX()+10);
    		getStage().addActor(bala);
			// abatido3 is 70x70, slightly larger than the other falling actors, and starts 25
			// units right of pato3.
			abatido3 = new Tren(70,70,true);
			abatido3.setAnimation(Assets.anim_patocae,true,false);
			abatido3.setY(pato3.getY()+5);
			abatido3.setX(pato3.getX()+25);
			abatido3.addAction(moveBy(300,-50,1.9f));
			abatido3.velocidad.y = -150;
    		getStage().addActor(abatido3);
			pato3 = new Tren(80,80,false);
			pato3.setPosition(AppSettings.getWorldPositionXRatio() * 1300 , AppSettings.getWorldPositionYRatio()*1300);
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
	    	// The same empty-clip and top-up checks as for the other targets.
	    	if (balas.balas == 0)
	    	{
	            zona0.remove();
	            zona1.remove();
	            zona2.remove();
	            zona3.remove();
	            zona4.remove();
	            zona5.remove();
	            zona6.remove();
	            zona7.remove();
	            zona9.remove();

	    		pantalla = new EmptyAbstractActor(1300,400,true);
	    		pantalla.setTextureRegion(Assets.img_negro,false);
	    		pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() *380- pantalla.getHeight() / 2);
	    		pantalla2 = new EmptyAbstractActor(700,700,true);
	    		pantalla2.setTextureRegion(Assets.img_negro,false);
	    		pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() *0);
	    		getStage().addActor(pantalla);
	    		getStage().addActor(pantalla2);
	    		bala.setTextureRegion(Assets.img_negro,false);
	    		bala = new EmptyAbstractActor(5,5,false);
	    		mira.remove();

	    		if (cartuchos.cartuchos >= 3)
	    		{
	    			cartucho.remove();
		    		getStage().addActor(caja);
	    		}
	    		if (cartuchos.cartuchos == 2)
	    		{
		    		getStage().addActor(cartucho);
	    		}
	    		if (cartuchos.cartuchos == 1)
	    		{
		    		getStage().addActor(cartucho);
	    		}
	    	}
	    	if (balas.balas == 2 && cartuchos.cartuchos >= 1)
    		{
	    		getStage().addActor(cartucho);
    		}
	    	if (balas.balas == 1 && cartuchos.cartuchos >= 1)
    		{
	    		getStage().addActor(cartucho);
    		}
	    }
	    // Hit on pato3iz. The patos sound is stopped here, and abatido3iz falls left by (-350,
	    // -300) over 3 s toward rayaagua.
	    if (CollisionDetector.getActorsCollisionFromRectangles(pato3iz, bala))
	    {
	    	balas.balas -= 1;
	    	pato3iz.remove();
	    	patos.stop();
            bala.setTextureRegion(Assets.img_negro,false);
		    bala = new EmptyAbstractActor(2,2,false);
	    	bala = new EmptyAbstractActor(2,2,true);
	        bala.setTextureRegion(Assets.img_negro,false);
	        bala.setY(tirador2.getY()+140);
	        bala.setX(tirador2.getX()+10);
    		getStage().addActor(bala);
			// abatido3iz starts 5 units left of and below pato3iz and plays anim_pato3cae once.
			abatido3iz = new Tren(64,60,true);
			abatido3iz.setAnimation(Assets.anim_pato3cae,true,false);
			abatido3iz.setY(pato3iz.getY()-5);
			abatido3iz.setX(pato3iz.getX()-5);
			abatido3iz.addAction(moveBy(-350,-300,3));
			abatido3iz.velocidad.y = -150;
    		getStage().addActor(abatido3iz);
			pato3iz = new Tren(80,80,false);
			pato3iz.setPosition(AppSettings.getWorldPositionXRatio() * 1300 , AppSettings.getWorldPositionYRatio()*1300);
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
	    	// The same empty-clip and top-up checks as for the other targets.
	    	if (balas.balas == 0)
	    	{
	            zona0.remove();
	            zona1.remove();
	            zona2.remove();
	            zona3.remove();
	            zona4.remove();
	            zona5.remove();
	            zona6.remove();
	            zona7.remove();
	            zona9.remove();

	    		pantalla = new EmptyAbstractActor(1300,400,true);
	    		pantalla.setTextureRegion(Assets.img_negro,false);
	    		pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() *380- pantalla.getHeight() / 2);
	    		pantalla2 = new EmptyAbstractActor(700,700,true);
	    		pantalla2.setTextureRegion(Assets.img_negro,false);
	    		pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() *0);
	    		getStage().addActor(pantalla);
	    		getStage().addActor(pantalla2);
	    		bala.setTextureRegion(Assets.img_negro,false);
	    		bala = new EmptyAbstractActor(5,5,false);
	    		mira.remove();

	    		if (cartuchos.cartuchos >= 3)
	    		{
	    			cartucho.remove();
		    		getStage().addActor(caja);
	    		}
	    		if (cartuchos.cartuchos == 2)
	    		{
		    		getStage().addActor(cartucho);
	    		}
	    		if (cartuchos.cartuchos == 1)
	    		{
		    		getStage().addActor(cartucho);
	    		}
	    	}
	    	if (balas.balas == 2 && cartuchos.cartuchos >= 1)
    		{
	    		getStage().addActor(cartucho);
    		}
	    	if (balas.balas == 1 && cartuchos.cartuchos >= 1)
    		{
	    		getStage().addActor(cartucho);
    		}
	    }
	    // Hit on pafrente. paabatida drops by (50, -300) over 2 s toward rayaagua, where it
	    // becomes pamuagua.
	    if (CollisionDetector.getActorsCollisionFromRectangles(pafrente, bala))
	    {
	    	balas.balas -= 1;
	    	pafrente.remove();
            bala.setTextureRegion(Assets.img_negro,false);
		    bala = new EmptyAbstractActor(2,2,false);
	    	bala = new EmptyAbstractActor(2,2,true);
	        bala.setTextureRegion(Assets.img_negro,false);
	        bala.setY(tirador2.getY()+140);
	        bala.setX(tirador2.getX()+10);
    		getStage().addActor(bala);
			// paabatida is 60x40, starts 5 units right of and above pafrente, and plays
			// anim_pafrencae once.
			paabatida = new Tren(60,40,true);
			paabatida.setAnimation(Assets.anim_pafrencae,true,false);
			paabatida.setY(pafrente.getY()+5);
			paabatida.setX(pafrente.getX()+5);
			paabatida.addAction(moveBy(50,-300,2));
			paabatida.velocidad.y = -150;
    		getStage().addActor(paabatida);
			pafrente = new Tren(80,80,false);
			pafrente.setPosition(AppSettings.getWorldPositionXRatio() * 1300 , AppSettings.getWorldPositionYRatio()*1300);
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
	    	// The same empty-clip and top-up checks as for the other targets.
	    	if (balas.balas == 0)
	    	{
	            zona0.remove();
	            zona1.remove();
	            zona2.remove();
	            zona3.remove();
	            zona4.remove();
	            zona5.remove();
	            zona6.remove();
	            zona7.remove();
	            zona9.remove();

	    		pantalla = new EmptyAbstractActor(1300,400,true);
	    		pantalla.setTextureRegion(Assets.img_negro,false);
	    		pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() *380- pantalla.getHeight() / 2);
	    		pantalla2 = new EmptyAbstractActor(700,700,true);
	    		pantalla2.setTextureRegion(Assets.img_negro,false);
	    		pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() *0);
	    		getStage().addActor(pantalla);
	    		getStage().addActor(pantalla2);
	    		bala.setTextureRegion(Assets.img_negro,false);
	    		bala = new EmptyAbstractActor(5,5,false);
	    		mira.remove();

	    		if (cartuchos.cartuchos >= 3)
	    		{
	    			cartucho.remove();
		    		getStage().addActor(caja);
	    		}
	    		if (cartuchos.cartuchos == 2)
	    		{
		    		getStage().addActor(cartucho);
	    		}
	    		if (cartuchos.cartuchos == 1)
	    		{
		    		getStage().addActor(cartucho);
	    		}
	    	}
	    	if (balas.balas == 2 && cartuchos.cartuchos >= 1)
    		{
	    		getStage().addActor(cartucho);
    		}
	    	if (balas.balas == 1 && cartuchos.cartuchos >= 1)
    		{
	    		getStage().addActor(cartucho);
    		}
	    }
	    // Hit on pafrente2, handled like pafrente with paabatida2, which later becomes pamuagua2.
	    if (CollisionDetector.getActorsCollisionFromRectangles(pafrente2, bala))
	    {
	    	balas.balas -= 1;
	    	pafrente2.remove();
            bala.setTextureRegion(Assets.img_negro,false);
		    bala = new EmptyAbstractActor(2,2,false);
	    	bala = new EmptyAbstractActor(2,2,true);
	        bala.setTextureRegion(Assets.img_negro,false);
	        bala.setY(tirador2.getY()+140);
	        bala.setX(tirador2.getX()+10);
    		getStage().addActor(bala);
			paabatida2 = new Tren(60,40,true);
			paabatida2.setAnimation(Assets.anim_pafrencae,true,false);
			paabatida2.setY(pafrente2.getY()+5);
			paabatida2.setX(pafrente2.getX()+5);
			paabatida2.addAction(moveBy(50,-300,2));
			paabatida2.velocidad.y = -150;
    		getStage().addActor(paabatida2);
			pafrente2 = new Tren(80,80,false);
			pafrente2.setPosition(AppSettings.getWorldPositionXRatio() * 1300 , AppSettings.getWorldPositionYRatio()*1300);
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
	    	// The same empty-clip and top-up checks as for the other targets.
	    	if (balas.balas == 0)
	    	{
	            zona0.remove();
	            zona1.remove();
	            zona2.remove();
	            zona3.remove();
	            zona4.remove();
	            zona5.remove();
	            zona6.remove();
	            zona7.remove();
	            zona9.remove();

	    		pantalla = new EmptyAbstractActor(1300,400,true);
	    		pantalla.setTextureRegion(Assets.img_negro,false);
	    		pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() *380- pantalla.getHeight() / 2);
	    		pantalla2 = new EmptyAbstractActor(700,700,true);
	    		pantalla2.setTextureRegion(Assets.img_negro,false);
	    		pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() *0);
	    		getStage().addActor(pantalla);
	    		getStage().addActor(pantalla2);
	    		bala.setTextureRegion(Assets.img_negro,false);
	    		bala = new EmptyAbstractActor(5,5,false);
	    		mira.remove();

	    		if (cartuchos.cartuchos >= 3)
	    		{
	    			cartucho.remove();
		    		getStage().addActor(caja);
	    		}
	    		if (cartuchos.cartuchos == 2)
	    		{
		    		getStage().addActor(cartucho);
	    		}
	    		if (cartuchos.cartuchos == 1)
	    		{
		    		getStage().addActor(cartucho);
	    		}
	    	}
	    	if (balas.balas == 2 && cartuchos.cartuchos >= 1)
    		{
	    		getStage().addActor(cartucho);
    		}
	    	if (balas.balas == 1 && cartuchos.cartuchos >= 1)
    		{
	    		getStage().addActor(cartucho);
    		}
	    }
	    if (CollisionDetector.getActorsCollisionFromRectangles(abatido, rayaagua))
	    {
	    	abatido.remove();
	    	plof.play();
	    	patomuagu = new Fondo(94,60,true);
	    	patomuagu.setAnimation(Assets.anim_patomuagu, true, false);
	    	patomuagu.setY(abatido.getY());
	    	patomuagu.setX(abatido.getX());
			float speed;
			speed = -60 * AppSettings.getWorldPositionXRatio();
	    	patomuagu.startMoving(getStage().getWidth(), speed, true);
	    	getStage().addActor(patomuagu);
	    	// topepato starts 100 units below patomuagu, so its 500-unit height spans the water
	    	// area braconada swims through.
	    	topepato = new Fondo(5,500,true);
	    	topepato.setTextureRegion(Assets.img_negro,false);
	    	topepato.setY(patomuagu.getY()-100);
	    	topepato.setX(patomuagu.getX()+39);
			float speed2;
			speed2 = -60 * AppSettings.getWorldPositionXRatio();
			topepato.startMoving(getStage().getWidth(), speed2, true);
	    	getStage().addActor(topepato);
	    	// abatido is parked at design (11300, 1300) so this test fires once.
	    	abatido = new Tren(80,80,false);
	    	abatido.setPosition(AppSettings.getWorldPositionXRatio() * 11300 , AppSettings.getWorldPositionYRatio()*1300);
	    }
	    // paabatida in the water becomes a non-scrolling pamuagua; the falling actor is parked at
	    // design (11300, 1300).
	    if (CollisionDetector.getActorsCollisionFromRectangles(paabatida, rayaagua))
	    {
	    	paabatida.remove();
	    	plof.play();
	    	pamuagua = new Fondo(94,60,true);
	    	pamuagua.setAnimation(Assets.anim_pafrenagua, true, false);
	    	pamuagua.setY(paabatida.getY());
	    	pamuagua.setX(paabatida.getX());
	    	getStage().addActor(pamuagua);
	    	paabatida = new Tren(80,80,false);
	    	paabatida.setPosition(AppSettings.getWorldPositionXRatio() * 11300 , AppSettings.getWorldPositionYRatio()*1300);
	    }
	    // The same for paabatida2, which becomes pamuagua2.
	    if (CollisionDetector.getActorsCollisionFromRectangles(paabatida2, rayaagua))
	    {
	    	paabatida2.remove();
	    	plof.play();
	    	pamuagua2 = new Fondo(94,60,true);
	    	pamuagua2.setAnimation(Assets.anim_pafrenagua, true, false);
	    	pamuagua2.setY(paabatida2.getY());
	    	pamuagua2.setX(paabatida2.getX());
	    	getStage().addActor(pamuagua2);
	    	paabatida2 = new Tren(80,80,false);
	    	paabatida2.setPosition(AppSettings.getWorldPositionXRatio() * 11300 , AppSettings.getWorldPositionYRatio()*1300);
	    }
	    // abatido2 reaching y 220 is replaced by patomu2, 10 units higher; patomu2 is the field
	    // that the later scroll steps also set speeds on.
	    if (CollisionDetector.getActorsCollisionFromRectangles(abatido2, rayamuertaalta))
	    {
	    	abatido2.remove();
	    	patomu2 = new Fondo(45,45,true);
	    	patomu2.setAnimation(Assets.anim_patomu, true, false);
	    	patomu2.setY(abatido2.getY()+10);
	    	patomu2.setX(abatido2.getX());
	    	getStage().addActor(patomu2);
	    	abatido2 = new Tren(80,80,false);
	    	abatido2.setPosition(AppSettings.getWorldPositionXRatio() * 1300 , AppSettings.getWorldPositionYRatio()*1300);
	    }
	    // abatido3 reaching y 220 is replaced by pato3mu at the same spot, without the 10-unit
	    // lift used for patomu2.
	    if (CollisionDetector.getActorsCollisionFromRectangles(abatido3, rayamuertaalta))
	    {
	    	abatido3.remove();
	    	pato3mu = new Fondo(45,45,true);
	    	pato3mu.setAnimation(Assets.anim_patomu, true, false);
	    	pato3mu.setY(abatido3.getY());
	    	pato3mu.setX(abatido3.getX());
	    	getStage().addActor(pato3mu);
	    	abatido3 = new Tren(80,80,false);
	    	abatido3.setPosition(AppSettings.getWorldPositionXRatio() * 1300 , AppSettings.getWorldPositionYRatio()*1300);
	    }
	    // abatido3iz in the water becomes pato3muiz, scrolled at -60.
	    if (CollisionDetector.getActorsCollisionFromRectangles(abatido3iz, rayaagua))
	    {
	    	abatido3iz.remove();
	    	pato3muiz = new Fondo(70,50,true);
	    	pato3muiz.setAnimation(Assets.anim_pato3mu, true, false);
	    	pato3muiz.setY(abatido3iz.getY());
	    	pato3muiz.setX(abatido3iz.getX());
			float speed;
			speed = -60 * AppSettings.getWorldPositionXRatio();
			pato3muiz.startMoving(getStage().getWidth(), speed, true);
	    	getStage().addActor(pato3muiz);
	    	abatido3iz = new Tren(80,80,false);
	    	abatido3iz.setPosition(AppSettings.getWorldPositionXRatio() * 11300 , AppSettings.getWorldPositionYRatio()*1300);
	    }
	    // End-of-scene tally, entered the frame after topepieza is placed. The case is chosen by
	    // balas and cartuchos. Reload increments run 2.6 s later inside an action, so both
	    // counters keep their current values for the rest of this frame, and exactly one inner
	    // case matches for each balas value from 0 to 3.
	    if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza))
	    {
	    	topepieza.remove();
	    	rayapieza.remove();
		  	tirador2.remove();
		  	// Full clip: no reload. braco1 walks to design (200, 110) over 1.8 s, then all four
		  	// counters are saved and Pifaisan_n12 opens.
		  	if (balas.balas == 3)
	    	{
			  	tirador2.remove();
	    		braco1.setAnimation(Assets.anim_busca2,true,true);
	    		braco1.addAction(sequence(parallel(moveTo(AppSettings.getWorldPositionXRatio() * 200 - braco1.getWidth() / 2, AppSettings.getWorldPositionYRatio()*110 - braco1.getHeight() / 2,1.8f),scaleTo(1,1,0.9f)),Actions.run(new Runnable() {
		            @Override
				public void run() {
		            	// Each flush persists its file before the screen switch, so
		            	// setUpMenu-style reads of these keys see the final counts.
		            	prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
		    			prefes2.flush();
		            	prefes3.putLong("fallos_cazamenor", fallos.falladas);
		    			prefes3.flush();
		            	prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
		    			prefes4.flush();
		            	prefes5.putLong("tiros_cazamenor", balas.balas);
		    			prefes5.flush();
          		    getGame().setScreen(new Pifaisan_n12(getGame(),"",adHandler));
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
			         })));
			      getStage().addActor(braco1);
	      }
		  // Two shots loaded: with spares, one shell is loaded; with none, the counts are saved
		  // and the screen is left as for a full clip.
		  if (balas.balas == 2)
		  {
		  	if (cartuchos.cartuchos >= 1)
		  	{
		  		cargar.play();
		  		tirador2.remove();					
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true,false);
				// Example: balas 2 and cartuchos 4 become balas 3 and cartuchos 3 at 2.6 s.
				// braco1's save runs at 1.3 + 4.2 = 5.5 s, after the reload, so the stored counts
				// include it.
				tiradoranda.addAction(sequence(delay(2.6f),Actions.run(new Runnable() {
		            @Override
				public void run() {
				       balas.balas += 1;
				       cartuchos.cartuchos -= 1;
				       if (cartuchos.cartuchos == 0)
				       {
				    	   getStage().addActor(canula);
				       }
		            }
		           })));
		      	// braco1 steps by (38, 16) over 1.3 s, waits 4.2 s, saves, then plays anim_sale
		      	// and opens Pifaisan_n12 1.9 s later, 7.4 s after the tally.
		      	braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false,false);
		    	braco1.addAction(sequence(moveBy(38,16,1.3f),delay(4.2f),Actions.run(new Runnable() {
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
		        		braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false,false);
		    	    	braco1.addAction(sequence(delay(1.9f),Actions.run(new Runnable() {
				            @Override
						public void run() {
		          		    getGame().setScreen(new Pifaisan_n12(getGame(),"",adHandler));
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
					         })));
		            }
		           })));
		      getStage().addActor(braco1);
		  	}
	  		// No spares: nothing to load, so this follows the full-clip path with the current
	  		// counts.
	  		if (cartuchos.cartuchos == 0)
	  		{
	  		  	tirador2.remove();
	    		braco1.setAnimation(Assets.anim_busca2,true,true);
	    		braco1.addAction(sequence(parallel(moveTo(AppSettings.getWorldPositionXRatio() * 200 - braco1.getWidth() / 2, AppSettings.getWorldPositionYRatio()*110 - braco1.getHeight() / 2,1.8f),scaleTo(1,1,0.9f)),Actions.run(new Runnable() {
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
          		    getGame().setScreen(new Pifaisan_n12(getGame(),"",adHandler));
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
			         })));
			      getStage().addActor(braco1);
	  		} 		  	
		  }
		  // One shot loaded: two or more spares top the clip up to three, a single spare adds one,
		  // and none goes straight to the exit.
		  if (balas.balas == 1)
		  {
		  	if (cartuchos.cartuchos >= 2)
		  	{
		  		cargar.play();
		  		tirador2.remove();					
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true,false);
			tiradoranda.addAction(sequence(delay(2.6f),Actions.run(new Runnable() {
	            @Override
			public void run() {
			       // Example: balas 1 and cartuchos 5 become balas 3 and cartuchos 3; canula is
			       // added only if this leaves zero spares, as when starting from cartuchos 2.
			       balas.balas += 1;
			       balas.balas += 1;
			       cartuchos.cartuchos -= 1;
			       cartuchos.cartuchos -= 1;
			       if (cartuchos.cartuchos == 0)
			       {
			    	   getStage().addActor(canula);
			       }
	            }
	           })));
		      	braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false,false);
		    	braco1.addAction(sequence(moveBy(38,16,1.3f),delay(4.2f),Actions.run(new Runnable() {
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
		        		braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false,false);
		    	    	braco1.addAction(sequence(delay(1.9f),Actions.run(new Runnable() {
				            @Override
						public void run() {
		          		    getGame().setScreen(new Pifaisan_n12(getGame(),"",adHandler));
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
					         })));
		            }
		           })));
		      getStage().addActor(braco1);
		  	}
		  	 	// Exactly one spare: balas goes from 1 to 2 and cartuchos from 1 to 0, so canula
		  	 	// is shown.
		  	 	if (cartuchos.cartuchos == 1)
		  	 	{
			  		cargar.play();
				  		  	tirador2.remove();					
				  			tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true,false);
				tiradoranda.addAction(sequence(delay(2.6f),Actions.run(new Runnable() {
		            @Override
				public void run() {
				       balas.balas += 1;
				       cartuchos.cartuchos -= 1;
				       if (cartuchos.cartuchos == 0)
				       {
				    	   getStage().addActor(canula);
				       }
		            }
			           })));
			      	braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false,false);
			    	braco1.addAction(sequence(moveBy(38,16,1.3f),delay(4.2f),Actions.run(new Runnable() {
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
			        		braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false,false);
			    	    	braco1.addAction(sequence(delay(1.9f),Actions.run(new Runnable() {
					            @Override
							public void run() {
			          		    getGame().setScreen(new Pifaisan_n12(getGame(),"",adHandler));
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
						         })));
			            }
			           })));
			      getStage().addActor(braco1);
		  	}
		  	// No spares with one shot loaded: saved as is and left after braco1's 1.8 s walk.
		  	if (cartuchos.cartuchos == 0)
		  	{
	  		  	tirador2.remove();
	    		braco1.setAnimation(Assets.anim_busca2,true,true);
	    		braco1.addAction(sequence(parallel(moveTo(AppSettings.getWorldPositionXRatio() * 200 - braco1.getWidth() / 2, AppSettings.getWorldPositionYRatio()*110 - braco1.getHeight() / 2,1.8f),scaleTo(1,1,0.9f)),Actions.run(new Runnable() {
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
          		    getGame().setScreen(new Pifaisan_n12(getGame(),"",adHandler));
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
			         })));
			      getStage().addActor(braco1);
	  		} 		  	
		  }
		  // Empty clip: three or more spares fill it, two or one load whatever is there, and none
		  // goes straight to the exit.
		  if (balas.balas == 0)
		  {
		  	// Example: cartuchos 7 becomes balas 3 and cartuchos 4 at 2.6 s, and the save at 5.5 s
		  	// stores those values.
		  	if (cartuchos.cartuchos >= 3)
		  	{
		  		cargar.play();
		  		tirador2.remove();					
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true,false);
				tiradoranda.addAction(sequence(delay(2.6f),Actions.run(new Runnable() {
		            @Override
				public void run() {
				       balas.balas += 1;
				       balas.balas += 1;
				       balas.balas += 1;
				       cartuchos.cartuchos -= 1;
				       cartuchos.cartuchos -= 1;
				       cartuchos.cartuchos -= 1;
				       if (cartuchos.cartuchos == 0)
				       {
				    	   getStage().addActor(canula);
				       }
		            }
		           })));
		      	braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false,false);
		    	braco1.addAction(sequence(moveBy(38,16,1.3f),delay(4.2f),Actions.run(new Runnable() {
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
		        		braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false,false);
		    	    	braco1.addAction(sequence(delay(1.9f),Actions.run(new Runnable() {
				            @Override
						public void run() {
		          		    getGame().setScreen(new Pifaisan_n12(getGame(),"",adHandler));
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
					         })));
		            }
		           })));
		      getStage().addActor(braco1);
		  	}
		  	// Two spares: balas becomes 2 and cartuchos 0, and canula appears.
		  	if (cartuchos.cartuchos == 2)
		  	{
		  		cargar.play();
		  		tirador2.remove();					
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true,false);
				tiradoranda.addAction(sequence(delay(2.6f),Actions.run(new Runnable() {
		            @Override
				public void run() {
				       balas.balas += 1;
				       balas.balas += 1;
				       cartuchos.cartuchos -= 1;
				       cartuchos.cartuchos -= 1;
				       if (cartuchos.cartuchos == 0)
				       {
				    	   getStage().addActor(canula);
				       }
		            }
		           })));
		      	braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false,false);
		    	braco1.addAction(sequence(moveBy(38,16,1.3f),delay(4.2f),Actions.run(new Runnable() {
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
		        		braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false,false);
		    	    	braco1.addAction(sequence(delay(1.9f),Actions.run(new Runnable() {
				            @Override
						public void run() {
		          		    getGame().setScreen(new Pifaisan_n12(getGame(),"",adHandler));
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
					         })));
		            }
		           })));
		      getStage().addActor(braco1);
		  	}
		 	// One spare: balas becomes 1 and cartuchos 0, and canula appears.
		 	if (cartuchos.cartuchos == 1)
		 	{
		 	  	cargar.play();
		 		tirador2.remove();					
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true,false);
				tiradoranda.addAction(sequence(delay(2.6f),Actions.run(new Runnable() {
		            @Override
				public void run() {
				       balas.balas += 1;
				       cartuchos.cartuchos -= 1;
				       if (cartuchos.cartuchos == 0)
				       {
				    		getStage().addActor(canula);
				       }
		            }
			           })));
			      	braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false,false);
			    	braco1.addAction(sequence(moveBy(38,16,1.3f),delay(4.2f),Actions.run(new Runnable() {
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
			        		braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false,false);
			    	    	braco1.addAction(sequence(delay(1.9f),Actions.run(new Runnable() {
					            @Override
							public void run() {
			          		    getGame().setScreen(new Pifaisan_n12(getGame(),"",adHandler));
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
						         })));
			            }
			           })));
			      getStage().addActor(braco1);
		  	}
		  	// Empty clip and no spares: the level is saved with balas 0 and cartuchos 0, and
		  	// Pifaisan_n12 opens after braco1's 1.8 s walk.
		  	if (cartuchos.cartuchos == 0)
		  	{
	  		  	tirador2.remove();
	    		braco1.setAnimation(Assets.anim_busca2,true,true);
	    		braco1.addAction(sequence(parallel(moveTo(AppSettings.getWorldPositionXRatio() * 200 - braco1.getWidth() / 2, AppSettings.getWorldPositionYRatio()*110 - braco1.getHeight() / 2,1.8f),scaleTo(1,1,0.9f)),Actions.run(new Runnable() {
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
          		    getGame().setScreen(new Pifaisan_n12(getGame(),"",adHandler));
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
			         })));
			      getStage().addActor(braco1);
	  		} 		  	
		  }
		  // topepieza is parked at design (11300, 3300) and rayapieza re-pointed at a 2x2 actor
		  // off the stage, so the tally runs once.
		  topepieza = new Tren(135,135,false);
		  topepieza.setPosition(AppSettings.getWorldPositionXRatio() * 11300 , AppSettings.getWorldPositionYRatio()*3300);
		  rayapieza.setTextureRegion(Assets.img_negro,false);
		  rayapieza = new EmptyAbstractActor(2,2,false);
	    }
	    // mira overlapping tirador2 resets aiming: mira becomes a fresh animated marker at design
	    // (250, 250) and bala is re-created beside tirador2, as zona8's touch handler also does.
	    if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2))
	    {
	    	mira.remove();
		    mira = new Tren(35,35,true);
		    mira.setAnimation(Assets.anim_mira,true,true);
		    mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth()/2 , AppSettings.getWorldPositionYRatio()*250 - mira.getHeight()/2);
		    getStage().addActor(mira);  	
    		bala.setTextureRegion(Assets.img_negro,false);
		    bala = new EmptyAbstractActor(2,2,false);
	    	bala = new EmptyAbstractActor(2,2,true);
	        bala.setTextureRegion(Assets.img_negro,false);
	        bala.setY(tirador2.getY()+140);
	        bala.setX(tirador2.getX()+10);
    		getStage().addActor(bala);
	    }
	    // Miss: bala arrived at mira without having met a target earlier in this frame's tests,
	    // since every hit branch replaces bala. moveTo puts both actors' bottom-left corners at
	    // the touch point, so the 2x2 bala lands inside the 35x35 mira. The shot is spent, mira
	    // plays anim_mirarota, bala is reset and fallos.falladas grows by one.
	    if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala))
	    {
	    	balas.balas -= 1;
    		mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false,false);
    		bala.setTextureRegion(Assets.img_negro,false);
		    bala = new EmptyAbstractActor(2,2,false);
	    	bala = new EmptyAbstractActor(2,2,true);
	        bala.setTextureRegion(Assets.img_negro,false);
	        bala.setY(tirador2.getY()+140);
	        bala.setX(tirador2.getX()+10);
    		getStage().addActor(bala);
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
	    	// The same empty-clip handling as after a hit; a miss can empty the clip just as a hit
	    	// can.
	    	if (balas.balas == 0)
	    	{
	            zona0.remove();
	            zona1.remove();
	            zona2.remove();
	            zona3.remove();
	            zona4.remove();
	            zona5.remove();
	            zona6.remove();
	            zona7.remove();
	            zona9.remove();

	    		pantalla = new EmptyAbstractActor(1300,400,true);
	    		pantalla.setTextureRegion(Assets.img_negro,false);
	    		pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() *380- pantalla.getHeight() / 2);
	    		pantalla2 = new EmptyAbstractActor(700,700,true);
	    		pantalla2.setTextureRegion(Assets.img_negro,false);
	    		pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() *0);
	    		getStage().addActor(pantalla);
	    		getStage().addActor(pantalla2);
	    		bala.setTextureRegion(Assets.img_negro,false);
	    		bala = new EmptyAbstractActor(5,5,false);
	    		mira.remove();

	    		if (cartuchos.cartuchos >= 3)
	    		{
	    			cartucho.remove();
		    		getStage().addActor(caja);
	    		}
	    		if (cartuchos.cartuchos == 2)
	    		{
		    		getStage().addActor(cartucho);
	    		}
	    		if (cartuchos.cartuchos == 1)
	    		{
		    		getStage().addActor(cartucho);
	    		}
	    	}
	    	// The same single-shell top-up offer as after a hit.
	    	if (balas.balas == 2 && cartuchos.cartuchos >= 1)
    		{
	    		getStage().addActor(cartucho);
    		}
	    	if (balas.balas == 1 && cartuchos.cartuchos >= 1)
    		{
	    		getStage().addActor(cartucho);
    		}
	    	// Only checked after a miss. At the fifth miss, negro fades in once over 6 s and the game
	    	// returns to Nivel_12.
	    	if (fallos.falladas >= 5 && !nivelFallado)
	    	{
            nivelFallado = true;
            alpha2 = new AlphaAction();
		    SequenceAction action = new SequenceAction();
		    alpha2=new AlphaAction();
		    alpha2.setAlpha(1f);
		    alpha2.setDuration(6f);
		    action.addAction(alpha2);
		    getStage().addActor(negro);

		    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
		         @Override
		         public void run () {
		             System.out.println("Action complete!");
		             getGame().setScreen(new Nivel_12(getGame(),"",adHandler));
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
		    })));
	    }
	    }
	}

    /**
     * Builds the reload buttons and the shooting zones without adding any of them to the stage.
     * cartucho and caja are added by the empty-clip checks, and the zones by the scene branches,
     * which remove and re-add them to keep them on top.
     */
    @Override
    public void setUpInfoPanel() {
        cartucho = new EmptyAbstractActor(162, 200, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(260 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2,
                155 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        // Single-shell reload. It hides the shot inputs, covers the play area with pantalla and
        // pantalla2, and swaps tirador2 for tiradorcarga. At 2.6 s one shell moves from cartuchos
        // to balas; at 2.8 s tiradorcarga gives way to a new tirador2, and bala, mira and the
        // zones return.
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // bala is swapped for a 5x5 actor that is not on the stage until the reload ends.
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
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                        380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2,
                        AppSettings.getWorldPositionYRatio() * 0);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                // tiradorcarga takes tirador2's coordinates; tirador2 was removed above, but its
                // position is still readable.
                tiradorcarga = new Tren(162, 200, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                // Example: balas 0 and cartuchos 2 become balas 1 and cartuchos 1 at 2.6 s;
                // starting from cartuchos 1, cartuchos would reach 0 and canula would be added.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    public void run() {
                        balas.balas += 1;
                        cartuchos.cartuchos -= 1;
                        if(cartuchos.cartuchos == 0){
                            getStage().addActor(canula);
                        }
                    }
                })));
                // Runs 0.2 s after the counter update, so balas already shows the new value when
                // mira, bala and the zones return. The new tirador2 is the actor later code reads
                // for bala's reset position.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
                    public void run() {
                        tiradorcarga.remove();
                        tirador2 = new Tren(162, 200, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140);
                        bala.setX(tirador2.getX() + 10);
                        mira = new Tren(35, 35, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
                                AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        // The pantalla and pantalla2 fields are re-pointed at 2x2 actors that are
                        // not on the stage; later re-layering calls add these small ones.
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
        });
        // Three-shell reload, placed like cartucho at design (260, 155). The counter update comes
        // at 2.6 s and the new tirador2 at 3.2 s, 0.6 s later.
        caja = new EmptyAbstractActor(162, 200, true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(260 * AppSettings.getWorldPositionXRatio() - caja.getWidth() / 2,
                155 * AppSettings.getWorldPositionYRatio() - caja.getHeight() / 2);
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
                // anim_carga plays once over the base anim_para2 and then settles on
                // anim_descansa2.
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                // Example: balas 0 and cartuchos 5 become balas 3 and cartuchos 2; starting from
                // cartuchos 3, cartuchos would end at 0 and canula would be added.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    public void run() {
                        balas.balas += 1;
                        balas.balas += 1;
                        balas.balas += 1;
                        cartuchos.cartuchos -= 1;
                        cartuchos.cartuchos -= 1;
                        cartuchos.cartuchos -= 1;
                        if(cartuchos.cartuchos == 0){
                            getStage().addActor(canula);
                        }
                    }
                })));
                tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {
                    public void run() {
                        tiradorcarga.remove();
                        tirador2 = new Tren(162, 200, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140);
                        bala.setX(tirador2.getX() + 10);
                        mira = new Tren(35, 35, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
                                AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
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
        });
        // Zone sizes in design units. At ratio 1, zona1 and zona3 form the top row at y 415 to
        // 565, zona2 and zona4 the row at y 277.5 to 412.5, zona5 the band at y 145 to 275, and
        // zona6 and zona7 the bottom band at y 25 to 145.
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
        zona9 = new EmptyAbstractActor( 80, 300, true);
        zona9.setTextureRegion(Assets.img_negro, false);

        // zona0 (150x300) and zona9 (80x300) share the left strip at y 250 to 550. zona9 is
        // re-added after zona0 in every re-layering, so it is on top and takes touches at x 0 to
        // 80, leaving x 80 to 150 to zona0.
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight() / 2);
        // Each zone handler plays its own tira animation on tirador2, plays disparo, and removes
        // all the zones, so none can be touched again until a hit, miss or reload adds them back.
        // The same touch also bubbles to the stage listener, which sends bala and mira to the
        // touch point.
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
        // Centred at design (360, 490), zona1 spans x 177.5 to 542.5 at ratio 1.
        zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2,
                490 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
        // zona2 shares zona1's x range, directly below it with a 2.5-unit gap.
        zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2,
                345 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
        // zona3 and zona4 cover x 575 to 1175, to the right of zona1 and zona2 with a 32.5-unit
        // gap.
        zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2,
                490 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
        zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2,
                345 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
        // zona5 is 1000 wide centred on x 700, so it spans x 200 to 1200, ending 2.5 units below
        // the bottom of zona2 and zona4.
        zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2,
                210 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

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
        // zona6 and zona7 are placed by their bottom edge at y 25 rather than centred; zona6 spans
        // x 315 to 585 and zona7 x 610 to 1010.
        zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2,
                25 * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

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
        zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2,
                25 * AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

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
        zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                400 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
        // zona8 sits at the origin and is not among the zones that checkCollision re-adds; its
        // handler recentres mira at design (250, 250) and re-creates bala beside tirador2.
        zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                AppSettings.getWorldPositionYRatio() * 0);
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                mira.remove();
                mira = new Tren(35, 35, true);

                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
                        AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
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
     * One stage-wide listener handles every touch: on press it steers mira and bala, and on
     * release it checks the win and out-of-shells conditions.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // The returned action is discarded; movement comes from the two addAction calls
                // below.
                MoveTo(x, y, 0);
                // The listener is on the stage root, so x and y are stage coordinates. moveTo
                // aligns each actor's bottom-left corner with the touch point: mira gets there in
                // 0.01 s and bala in 0.05 s, so bala, starting beside tirador2, lands inside
                // mira's 35x35 box and can meet targets on the way.
                mira.addAction(Actions.moveTo(x, y, .01f));
                bala.addAction(Actions.moveTo(x, y, .05f));
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Checked on every release; the flag lets the win sequence be queued only once.
                if (puntuacion.puntos >= 28 && !nivelSuperado) {
                    nivelSuperado = true;
                    // On a win the interstitial is requested, nivel_cazamenor is stored as 12, and
                    // negro fades in over 1.5 s after a 2 s delay before Pantalla_bienvenida
                    // opens, 3.5 s after the release.
                    adHandler.showInterstitial();
                    prefes.putLong("nivel_cazamenor", 12);
                    prefes.flush();
                    negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions
                            .alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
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
                    }))));
                    // negro is added after its action is queued, which puts it above every other
                    // actor while it fades.
                    getStage().addActor(negro);
                }

                // No loaded or spare shells. tirador2 is swapped for tiradorcarga playing
                // anim_carga2, and the screen goes back to Nivel_12 after a 4 s delay and a 1.5 s
                // fade, 5.5 s in total.
                if (balas.balas == 0 && cartuchos.cartuchos == 0 && !sinMunicion) {
                    sinMunicion = true;

                    tirador2.remove();
                    zona8.remove();

                    // tiradorcarga copies tirador2's position, which stays readable after the
                    // remove above.
                    tiradorcarga = new Tren(162, 200, true);
                    tiradorcarga.setY(tirador2.getY());
                    tiradorcarga.setX(tirador2.getX());
                    tiradorcarga.setAnimation(Assets.anim_carga2, true, true);

                    negro.addAction(Actions.sequence(Actions.delay(4), Actions.sequence(Actions
                            .alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            getGame().setScreen(new Nivel_12(getGame(), "", adHandler));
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
                    }))));

                    getStage().addActor(tiradorcarga);
                    getStage().addActor(negro);

                    // tirador2 is re-pointed at a zero-size actor parked at design (1300, 4000),
                    // so later reads of tirador2's position get that parked spot.
                    tirador2 = new Tren(0, 0, false);
                    tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());

                }
            }
        });
    }

    /**
     * Called from every screen-exit runnable after the new screen is set; it disposes each of the
     * five HUD fonts.
     */
    private void disposeFonts() {
        fuentePuntos.dispose();
        fuenteFallos.dispose();
        fuenteMarcador.dispose();
        fuenteBalas.dispose();
        fuenteCartuchos.dispose();
    }

    // Stub: produces no movement action.
    private MoveToAction MoveTo(float destX, float destY, float duration) {
        return null;
    }


}
