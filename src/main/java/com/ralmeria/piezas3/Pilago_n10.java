/*
 * Runs one scripted scene on a libGDX stage. The constructor calls six setup methods in a fixed
 * order. Together they build the scrolling background layers, the animated actors, the counters
 * restored from Preferences, the reload props and ten tap zones, and they park spare actors at
 * far-off points so that each pair checkCollision compares exists from the first frame. Each
 * render call runs the superclass render and then checkCollision, whose if blocks test fixed actor
 * pairs by rectangle overlap and advance the script by swapping actors, queuing timed action
 * sequences, changing scroll speeds and updating counters. A tap plays a shot through a zone
 * listener while the stage listener sends the bala toward the touch point, and queued runnables
 * later save the counters, switch screens and dispose fonts and sounds.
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
import static com.ralmeria.assets.Assets.*;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.juego.Nivel_10;
import com.ralmeria.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

@SuppressWarnings("static-access")
public class Pilago_n10 extends AbstractScreen implements IScreen {

	/**
	 * fondo and fondo2 are the ground layers whose speed is changed together at each step of the
	 * script. fondobis is placed once in setUpPaloma and is not given a speed anywhere in this
	 * class.
	 */
	Fondo fondo;
	Fondo fondo2;
	Fondo fondo2bis;
	Fondo fondobis;
	/**
	 * lago is built twice. The first one scrolls from setUpPaloma; it is removed and rebuilt at a
	 * fixed spot when tiradoranda reaches rayatirador, and later speed changes act on the rebuilt
	 * one.
	 */
	Fondo lago;

	/**
	 * peoniz is swapped between a visible animated Fondo and an unstaged 80x80 actor parked far
	 * away as shots and collisions move it. The peonmu fields hold the actors left behind after a
	 * downward-moving Tren meets one of the horizontal lines.
	 */
	Fondo peoniz;
	Fondo peonmuiz;
	Fondo peonmuiz2;
	Fondo peoniznulo;
	Fondo peonmu;
	Fondo peonmu2;

	/**
	 * negro is a 1300x690 black actor. setUpScreenElements makes it transparent at once, and every
	 * end-of-scene path fades it back in before switching screens; alpha drives the first step and
	 * alpha2 the later seven- or six-second fades.
	 */
	EmptyAbstractActor negro;
	AlphaAction alpha;
	AlphaAction alpha2;

	/**
	 * These sounds are loaded in setUpScreenElements. Every screen-leaving runnable stops and
	 * disposes all eight of them after calling setScreen.
	 */
	Sound aleteo;
	Sound aleteo2;
	/**
	 * plumas holds the effect actor created where the bala meets perdiznula or perdiznula2; each
	 * such hit replaces the reference with a new one.
	 */
	Fondo plumas;
    //ESTO NO BORRAR
	private PuntuacionActor puntuacion; 
	/**
	 * Five fonts, one per counter actor. They are created in setUpMenu and released together by
	 * disposeFonts when the screen is left.
	 */
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
	/**
	 * marcador is removed when the shooter reaches rayatirador and is not added back anywhere in
	 * this class.
	 */
	private MarcadorActor marcador; 
	/**
	 * fallos.falladas counts shots where the bala met the mira. When a miss brings it to five or
	 * more, the six-second failure fade is scheduled once.
	 */
	private FallosActor fallos;
	/**
	 * balas.balas is the loaded shot count. Each hit or miss subtracts one and the reload
	 * runnables add back. The ammo checks compare it with 0, 1, 2 and 3, so three is the most a
	 * reload tops it up to.
	 */
	private BalasActor balas; 
	/**
	 * cartuchos.cartuchos is the reserve that reloads draw from. Any reload that leaves it at zero
	 * adds the canula actor to the stage.
	 */
	private CartuchosActor cartuchos; 
	/**
	 * Each Preferences object is its own file holding one long under a key equal to the file name.
	 * prefes stores the level number, written as 10 on a win; prefes2 to prefes5 store the points,
	 * fallos, cartuchos and balas counters.
	 */
	private Preferences prefes; 
	private Preferences prefes2; 
	private Preferences prefes3;
	private Preferences prefes4; 
	private Preferences prefes5; 
	private AdHandler adHandler;
	/**
	 * One-shot flags. The win and out-of-ammo checks run on every touch release and the failure
	 * check on every miss, so each flag makes its fade and screen switch happen a single time.
	 */
	private boolean nivelSuperado, sinMunicion, nivelFallado;

	/**
	 * rayabracofa is a thin vertical line at x 1800 scaled. braconada meeting it starts the
	 * bracofa return toward topefin.
	 */
	EmptyAbstractActor rayabracofa;
	
	/**
	 * tirador2 is the shooter actor. Shots start 10 units right and 140 up from its corner, and
	 * the mira resets when it overlaps it. It is removed and rebuilt across reloads and returns,
	 * so other code reads its position from whichever instance is current.
	 */
	Tren tirador2;

    //ESTAS SON LAS CANUTERAS DE LA MENOR
	EmptyAbstractActor canula;
	/**
	 * disparo plays on every zone tap and cargar at the start of every reload.
	 */
	Sound disparo;
	Sound cargar;

	/**
	 * caja and cartucho are the tap-to-reload props built in setUpInfoPanel. The ammo checks add
	 * one of them to the stage, and both are removed when bracofa or bracoco reaches topefin.
	 */
	EmptyAbstractActor caja;
	EmptyAbstractActor cartucho;
	/**
	 * tiradorcarga is shown in place of tirador2 while a reload animation plays. When the reload
	 * ends, its position is copied into a freshly built tirador2.
	 */
	Tren tiradorcarga;

	/**
	 * tiradorachu is the tap target whose touchDown starts the actors leaving the ground and whose
	 * touchUp arms the first shot.
	 */
	Tren tiradorachu;
	Sound achu;
	/**
	 * rayatirador starts as a parked 35x35 actor. pipeon2's runnable replaces it with a tall line
	 * at x 0 that the moving tiradoranda runs into.
	 */
	EmptyAbstractActor rayatirador;

	Fondo polvo;
	Fondo pamuagua;

	/**
	 * bala is the small shot probe. The stage listener moves it to each touch point, and
	 * checkCollision compares it with every target. After a hit it is rebuilt at tirador2 plus
	 * (10, 140), so it no longer overlaps what it hit.
	 */
	EmptyAbstractActor bala;

	Sound quejido;
	Fondo tiradoranda;

	/**
	 * pantalla and pantalla2 are parked 35x35 actors until the shot count reaches zero. They are
	 * then rebuilt as two large covers placed above the zones, and a finished reload shrinks them
	 * back to unstaged 2x2 actors.
	 */
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	/**
	 * braconada and braconada2 are built in turn at the previous Braco's position as the script
	 * moves on. Each is parked far away once its collision has been handled.
	 */
	Braco braconada;
	Braco braconada2;

	/**
	 * rayabraconada is a vertical line at x 1400 scaled. braconada2 reaching it starts the bracoco
	 * return.
	 */
	EmptyAbstractActor rayabraconada;

	/**
	 * braco takes over from braco1 when the shooter reaches rayatirador. It walks into rayalago,
	 * and a bala hitting it ends the scene through the seven-second fade.
	 */
	Braco braco;
	Fondo braco1;
	/**
	 * bracoco and bracofa are the two possible returning Braco actors; each heads to (0, 45) and
	 * ends its run at topefin. bracomu holds whichever replacement actor a bala hit on a Braco
	 * leaves behind.
	 */
	Braco bracoco;
	Braco bracomu;
	Braco bracofa;
	/**
	 * abatidavuiz, peonaba, peonaba2, peonabaiz, peonabaiz2 and paabatida are built where a bala
	 * hit a flying target. Each moves down until it meets one of the three horizontal lines from
	 * setUpMenu.
	 */
	Tren abatidavuiz;
	Tren pafrente;

	Sound chapuzon;


	Tren paabatida;

	Tren peonaba;
	Tren peonvu;

	Tren peonabaiz;
	Tren peonvuiz;

	Tren peonvuiz2;
	/**
	 * The stage listener moves mira to every touch point in 0.01 s. If the bala later overlaps it,
	 * the shot counts as a miss.
	 */
	Tren mira;
	Tren peonabaiz2;

	Tren peonaba2;

	/**
	 * plof plays when a downward-moving Tren meets rayaagua.
	 */
	Sound plof;

	Tren perdizvuiz;
	/**
	 * rayalago and rayalago2 are thin vertical lines that a Braco runs into. rayalago is placed at
	 * x 610 when lago is rebuilt, and rayalago2 at x 750 only when peonvu reaches rayaperdizvu.
	 */
	Fondo rayalago;

	/**
	 * perdiznula and perdiznula2 are shown for the first fraction of a second after leaving the
	 * ground and are then swapped for peonvu and peonvu2 at the same spot. A hit on them scores
	 * but leaves them flying.
	 */
	Tren perdiznula;
	Tren peonvu2;
	Tren perdiznula2;
	Fondo topeperdiz;

	Fondo perdizmuvuiz;
	/**
	 * rayaperdizvu is a vertical line at x 1250 scaled. peonvu reaching it means that Tren was not
	 * hit in time.
	 */
	EmptyAbstractActor rayaperdizvu;

	/**
	 * liebreiz crosses from right to left after a Braco reaches rayabraconada or rayabracofa; a
	 * hit swaps it for liebremuiz. The three long horizontal lines stop the downward-moving Tren
	 * actors at different heights.
	 */
	EmptyAbstractActor liebremuiz;
	Tren liebreiz;
	EmptyAbstractActor rayamuerta;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayaagua;
	Fondo rayalago2;

	/**
	 * rayapeon is a vertical line at x 675 scaled. pipeon, which starts at x 500 with a positive
	 * speed, runs into it.
	 */
	Fondo rayapeon;

	/**
	 * rayapieza is a 5x1200 line at the origin. A topepieza built at the left edge by the return
	 * runnables overlaps it and triggers the end-of-scene reload and save.
	 */
	EmptyAbstractActor rayapieza;
	Pieza pipeon;
	Pieza pipeon2;

	/**
	 * topefin is 25x25 at (0, 70) scaled and is not added to the stage, yet checkCollision still
	 * tests it against bracofa and bracoco by position.
	 */
	EmptyAbstractActor topefin;
	Tren topepieza;

	/**
	 * The ten zones are the tap targets built in setUpInfoPanel. Zones 0 to 7 and 9 fire shots;
	 * zona8 resets the mira. Most branches remove and re-add them so they stay last in the stage's
	 * child list.
	 */
	EmptyAbstractActor zona1;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona4;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;
	EmptyAbstractActor zona0;


	
	
	/**
	 * The setup order matters. setUpScreenElements must create negro and the sounds first, and
	 * setUpInfoPanel's listeners and setUpPaloma's runnable only dereference fields such as bala,
	 * mira, braco1 and tiradoranda when they run later, by which time every setup method has
	 * finished.
	 */
	public Pilago_n10(Game game, String screenName, AdHandler adHandler) {
		super(game, screenName);
		
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		// adHandler is assigned after the setup calls. It is read only inside listeners and
		// runnables that run after the constructor returns, so it is set before any use.
		this.adHandler=adHandler;
		

	}

	/**
	 * Adds negro first, so actors added later in the other setup methods are drawn above it until
	 * a fade re-adds it on top.
	 */
	@Override
	public void setUpScreenElements()
	{
		// The 1300x690 size is fixed, while the position goes through the world ratios; with both
		// ratios at zero offset it sits at the origin.
		negro= new EmptyAbstractActor(1300,690,true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio()*0f, AppSettings.getWorldPositionYRatio()*0f);
		// A zero-length AlphaAction to alpha 0 makes negro transparent on its first act, before
		// the scene becomes visible.
		alpha= new AlphaAction(); 
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha); 
		getStage().addActor(negro);
		// Sonidos


		aleteo=Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
		// The sounds are read from internal asset files. Each is stopped and disposed in the
		// screen-leaving runnables, so none of them can be played after a switch has happened.
		aleteo.setLooping(0,true);
		aleteo2=Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
		aleteo2.setLooping(0,true);
		disparo=Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0,true);
		cargar=Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0,true);
		quejido=Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
		quejido.setLooping(0,true);
		achu=Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
		achu.setLooping(0,true);
		chapuzon=Gdx.audio.newSound(Gdx.files.internal("chapuzon.mp3"));
		chapuzon.setLooping(0,true);
		plof=Gdx.audio.newSound(Gdx.files.internal("plof.mp3"));
		plof.setLooping(0,true);

	}

	/**
	 * Builds the opening layout: three ground layers, the lake, the line rayapeon, the two Pieza
	 * actors, braco1 and tiradoranda. pipeon2's action sequence drives the first change of scene
	 * after 5.2 s.
	 */
	private void setUpPaloma()
	{

		// FONDOS
		fondobis=new Fondo(2400,600,true);
		// Subtracting half the width centres the 2400-wide layer on x 1200 scaled; with a ratio of
		// 1 its left edge lands at 0. Fondobis gets no speed, so it stays in place behind the
		// moving layers.
		fondobis.setPosition(AppSettings.getWorldPositionXRatio()*1200-fondobis.getWidth()/2, AppSettings.getWorldPositionYRatio()*0);
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);

		fondo=new Fondo(2400,600,true);
		// Centred on x 600, so with a ratio of 1 this layer spans -600 to 1800, while fondo2 below
		// is centred on 3050 and starts at 1850.
		fondo.setPosition(AppSettings.getWorldPositionXRatio()*600-fondo.getWidth()/2, AppSettings.getWorldPositionYRatio()*0);
		fondo.setTextureRegion(Assets.img_fondo, true);
		// A negative speed moves the layers left. The same scaled value is passed to fondo, fondo2
		// and lago so they keep their spacing.
		float velocidad=AppSettings.getWorldPositionXRatio()*(-110);
		fondo.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo);
		
		fondo2=new Fondo(2400,606,true);
		fondo2.setPosition(AppSettings.getWorldPositionXRatio()*3050-fondo2.getWidth()/2, AppSettings.getWorldPositionYRatio()*0);
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo2);
		

		// Centred on (1550, 134) scaled and scrolling with the ground, so it drifts in from the
		// right at the same rate.
		lago=new Fondo(912,200,true);
		lago.setPosition(AppSettings.getWorldPositionXRatio()*1550-lago.getWidth()/2, AppSettings.getWorldPositionYRatio()*134-lago.getHeight()/2);
		lago.setTextureRegion(Assets.img_lago,true);
		lago.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(lago);
		


		// rayapeon is 5 wide and 500 tall, centred on x 675 and on y 0. pipeon reaches it from the
		// left while moving with its positive speed.
		rayapeon=new Fondo(5,500,true);
		rayapeon.setTextureRegion(Assets.img_negro, false);
		rayapeon.setPosition(AppSettings.getWorldPositionXRatio()*675-rayapeon.getWidth()/2, AppSettings.getWorldPositionYRatio()*0-rayapeon.getHeight()/2);
		getStage().addActor(rayapeon);

		// pipeon is centred on (500, 230) scaled. Its speed of +30 runs against the -110 of the
		// layers until it reaches rayapeon.
		pipeon=new Pieza(50,50,true);
		pipeon.setPosition(AppSettings.getWorldPositionXRatio()*500-pipeon.getWidth()/2, AppSettings.getWorldPositionYRatio()*230-pipeon.getHeight()/2);
		pipeon.setAnimation(Assets.anim_peon, true, true);
		float velocidad2=AppSettings.getWorldPositionXRatio()*30;
		pipeon.startMoving(getStage().getWidth(), velocidad2, true);
		getStage().addActor(pipeon);

		// pipeon2 starts centred on (410, 130) and is moved by an action rather than a speed.
		pipeon2=new Pieza(50,50,true);
		pipeon2.setPosition(AppSettings.getWorldPositionXRatio()*410-pipeon2.getWidth()/2, AppSettings.getWorldPositionYRatio()*130-pipeon2.getHeight()/2);
		pipeon2.setAnimation(Assets.anim_peon1, true, true);
		// The 5.2 s moveTo matches the 5.2 s moves given to braco1 and tiradoranda below, so all
		// three reach their marks together when the runnable changes the scroll speeds.
		pipeon2.addAction(
				Actions.sequence(
						Actions.moveTo(AppSettings.getWorldPositionXRatio()*520-pipeon2.getWidth()/2,AppSettings.getWorldPositionYRatio()*220-pipeon2.getHeight()/2,5.2f),
						Actions.run(new Runnable() {

							@Override
							public void run() {
								// braco1 and tiradoranda are assigned further down in setUpPaloma.
								// This runnable only runs after the 5.2 s move, by which time both
								// fields hold their actors.
								float velocidad;
								// Slows the layers from -110 to -50 scaled and gives pipeon and
								// pipeon2 the same speed, so they now move with the ground.
								velocidad=AppSettings.getWorldPositionXRatio()*(-50);
								fondo.startMoving(getStage().getWidth(), velocidad, true);
								fondo2.startMoving(getStage().getWidth(), velocidad, true);
								lago.startMoving(getStage().getWidth(), velocidad, true);
								pipeon.startMoving(getStage().getWidth(), velocidad, true);
								pipeon2.startMoving(getStage().getWidth(), velocidad, true);
								braco1.startMoving(getStage().getWidth(), velocidad, true);

								// tiradoranda gets -45 while the ground moves at -50, so it slides
								// slowly left toward the line built below at x 0.
								velocidad=AppSettings.getWorldPositionXRatio()*(-45);
								tiradoranda.startMoving(getStage().getWidth(), velocidad, true);
								pipeon2.setAnimation(Assets.anim_peon11, true, true);
								braco1.setAnimation(Assets.anim_muestra2,true,true);
								// The new rayatirador is 5 wide and 2200 tall, centred vertically
								// on y 0, at x 0. It replaces the parked 35x35 actor from
								// setUpActors, so the tiradoranda test in checkCollision can now
								// match.
								rayatirador =new EmptyAbstractActor(5,2200,true);
								rayatirador.setTextureRegion(Assets.img_negro, false);
								rayatirador.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0-rayatirador.getHeight()/2);
								getStage().addActor(rayatirador);
							}
						})
						));
		getStage().addActor(pipeon2);

		// braco1 is centred on (200, 110) and has both a small +5 speed and a 5.2 s moveTo to
		// (340, 180).
		braco1=new Fondo(130,85,true);
		braco1.setPosition(AppSettings.getWorldPositionXRatio()*200-braco1.getWidth()/2, AppSettings.getWorldPositionYRatio()*110-braco1.getHeight()/2);
		braco1.setAnimation(Assets.anim_busca4,true,true);
		float velocidad3=AppSettings.getWorldPositionXRatio()*(5);
		braco1.startMoving(getStage().getWidth(), velocidad3, true);
		braco1.addAction(
				Actions.moveTo(AppSettings.getWorldPositionXRatio()*340-braco1.getWidth()/2,AppSettings.getWorldPositionYRatio()*180-braco1.getHeight()/2,5.2f)
				);
		getStage().addActor(braco1);


		// tiradoranda is centred on (90, 155) and walks to (170, 190) over the same 5.2 s.
		tiradoranda=new Fondo(162,200,true);
		tiradoranda.setPosition(AppSettings.getWorldPositionXRatio()*90-tiradoranda.getWidth()/2, AppSettings.getWorldPositionYRatio()*155-tiradoranda.getHeight()/2);
		tiradoranda.setAnimation(Assets.anim_anda,true,true);
		tiradoranda.addAction(
				Actions.moveTo(AppSettings.getWorldPositionXRatio()*170-tiradoranda.getWidth()/2,AppSettings.getWorldPositionYRatio()*190-tiradoranda.getHeight()/2,5.2f)
				);
		getStage().addActor(tiradoranda);

	}

    /**
     * Builds the invisible lines that checkCollision uses as triggers, the five counters, and the
     * Preferences handles, then overwrites four of the counters with their stored values.
     */
    @Override
    public void setUpMenu() {



        /*
         * Desde estas coordenadas, se situan en base a los ejes x e y, utilizando como factor de conversion estándar
         * el valor 100, probar para ver que resultados se obtienen.
         */
        //Borrar la raya cuando el perro esta muerto

        rayamuerta = new EmptyAbstractActor(2900, 5, true);
        // These three lines are 2900 wide starting at x -600 scaled. rayamuerta at y 117 stops
        // peonaba, rayamuertaalta at y 220 stops peonaba2 and abatidavuiz, and rayaagua at y 110
        // stops peonabaiz, peonabaiz2 and paabatida.
        rayamuerta.setTextureRegion(Assets.img_negro, false);
        rayamuerta.setPosition((-600 * AppSettings.getWorldPositionXRatio())
                , (117 * AppSettings.getWorldPositionYRatio()) - rayamuerta.getHeight() / 2);
        getStage().addActor(rayamuerta);

        rayamuertaalta = new EmptyAbstractActor(2900, 5, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition((-600 * AppSettings.getWorldPositionXRatio())
                , (220 * AppSettings.getWorldPositionYRatio()) - rayamuertaalta.getHeight() / 2);
        getStage().addActor(rayamuertaalta); // rayamuerta, rayamuertalta, rayaagua 3 rayamatabuches que creo

        rayaagua = new EmptyAbstractActor(2900, 5, true);
        rayaagua.setTextureRegion(Assets.img_negro, false);
        rayaagua.setPosition((-600 * AppSettings.getWorldPositionXRatio())
                , (110 * AppSettings.getWorldPositionYRatio()) - rayaagua.getHeight() / 2);
        getStage().addActor(rayaagua);

        //Borrar la raya cuando la perdiz sale volada
        rayaperdizvu = new EmptyAbstractActor(5, 2200, true);
        // A 2200-tall line centred on y 0 at x 1250. peonvu reaching it starts the branch that
        // builds rayalago2.
        rayaperdizvu.setTextureRegion(Assets.img_negro, false);
        rayaperdizvu.setPosition((1250 * AppSettings.getWorldPositionXRatio()) - rayaperdizvu.getWidth() / 2
                , (0 * AppSettings.getWorldPositionYRatio()) - rayaperdizvu.getHeight() / 2);
        getStage().addActor(rayaperdizvu);

        //Borrar la raya cuando la pieza vuelve al tirador
        rayapieza = new EmptyAbstractActor(5, 1200, true);
        // Its corner sits exactly at the origin. topepieza is later placed at x 0, so the two
        // overlap as soon as topepieza exists.
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition((0 * AppSettings.getWorldPositionXRatio())
                , (0 * AppSettings.getWorldPositionYRatio()));
        getStage().addActor(rayapieza);

        rayabraconada = new EmptyAbstractActor(5,1200,true);
        rayabraconada.setTextureRegion(Assets.img_negro, false);
        rayabraconada.setPosition((1400 * AppSettings.getWorldPositionXRatio()) - rayabraconada.getWidth() / 2
                , (0 * AppSettings.getWorldPositionYRatio()) - rayabraconada.getHeight() / 2);
        getStage().addActor(rayabraconada);

        rayabracofa = new EmptyAbstractActor(5,1200,true);
        rayabracofa.setTextureRegion(Assets.img_negro, false);
        rayabracofa.setPosition((1800 * AppSettings.getWorldPositionXRatio()) - rayabracofa.getWidth() / 2
                , (0 * AppSettings.getWorldPositionYRatio()) - rayabracofa.getHeight() / 2);
        getStage().addActor(rayabracofa);

        topefin = new EmptyAbstractActor(25,25,true);
        // topefin is positioned but not added to the stage; checkCollision still compares its
        // rectangle with bracofa and bracoco.
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition((0 * AppSettings.getWorldPositionXRatio())
                , (70 * AppSettings.getWorldPositionYRatio()) - topefin.getHeight() / 2);

        // canula is built here but added to the stage only when a reload leaves the cartuchos
        // count at zero.
        canula = new EmptyAbstractActor(85, 200, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition((210 * AppSettings.getWorldPositionXRatio()) - canula.getWidth() / 2,
        (148 * AppSettings.getWorldPositionYRatio()) - canula.getHeight() / 2);

        //Aqui pinto el marcador de puntos en pantalla. Se inicializa
        fuentePuntos = new BitmapFont();
        // Each counter is a font-backed actor. Its value field is set to zero here, and four of
        // them are then reloaded from Preferences at the end of setUpMenu.
        puntuacion = new PuntuacionActor(fuentePuntos);
        puntuacion.setPosition((10 * AppSettings.getWorldPositionXRatio()) - puntuacion.getWidth() / 2,
                (540 * AppSettings.getWorldPositionYRatio()) - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        //Aqui pinto el marcador de fallos en pantalla. Se inicializa
        fuenteFallos = new BitmapFont();
        fallos = new FallosActor(fuenteFallos);
        fallos.setPosition((210 * AppSettings.getWorldPositionXRatio()) - fallos.getWidth() / 2,
                (540 * AppSettings.getWorldPositionYRatio()) - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);

        //Aquí pinto el marcador de nivel en pantalla
        fuenteMarcador = new BitmapFont();
        marcador = new MarcadorActor(fuenteMarcador);
        // Centred on y 1500 scaled; marcador.nivel is set to 1, and the actor is removed when the
        // shooter reaches rayatirador.
        marcador.setPosition((1000 * AppSettings.getWorldPositionXRatio()) - marcador.getWidth() / 2,
                (1500 * AppSettings.getWorldPositionYRatio()) - marcador.getHeight() / 2);
        marcador.nivel = 1;
        getStage().addActor(marcador);

        //Aqui pinto el marcador de numero de balas en pantalla
        fuenteBalas = new BitmapFont();
        balas = new BalasActor(fuenteBalas);
        balas.setPosition((10 * AppSettings.getWorldPositionXRatio()) - balas.getWidth() / 2,
                (75 * AppSettings.getWorldPositionYRatio()) - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);

        //Aqui pinto el marcador del numero de cartuchos en pantalla
        fuenteCartuchos = new BitmapFont();
        cartuchos = new CartuchosActor(fuenteCartuchos);
        cartuchos.setPosition((170 * AppSettings.getWorldPositionXRatio()) - cartuchos.getWidth() / 2,
                (75 * AppSettings.getWorldPositionYRatio()) - cartuchos.getHeight() / 2);
        cartuchos.cartuchos = 0;
        getStage().addActor(cartuchos);

        //Aqui cojo memora el nivel
        prefes = Gdx.app.getPreferences("nivel_cazamenor");

       //Aqui cojo memoria los puntos
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        // 00000 is an octal literal equal to 0, so a missing key gives 0 points. The same default
        // applies to the fallos, cartuchos and balas reads below.
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 00000);


        //Aqui cojo memoria los fallos
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        // Loading stored misses means a count carried over from an earlier screen still counts
        // toward the five-miss failure check.
        fallos.falladas = prefes3.getLong("fallos_cazamenor", 00000);

        //Aqui cojo memoria los cartuchos
        prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
        cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 00000);

        //Aqui cojo memoria las balas
        prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
        // A stored balas value of zero combined with a stored cartuchos value of zero meets the
        // out-of-ammo check on the first touch release.
        balas.balas = prefes5.getLong("tiros_cazamenor", 00000);
    }

    /**
     * Gives each field that checkCollision compares an actor before the script builds the real
     * one. Most are parked at points such as 2300, 3300 or 7300 times the ratio, so they cannot
     * overlap the stage lines or each other's partners.
     */
    private void setUpActors()
    {
        //ESTO TAMBIEN SON ACTORES LOS MOVIMIENTOS DE LOS CANUTEROS O IMAGENES QUE APARECEN EN SÚ SITIO
        bala = new EmptyAbstractActor(35, 35, false);
        // bala, rayatirador, pantalla and pantalla2 are created without a position. Each is
        // replaced before it matters: rayatirador by pipeon2's runnable, bala by tiradorachu's
        // touchUp, and the two pantalla actors by the ammo checks.
        rayatirador = new EmptyAbstractActor(35, 35, false);
        pantalla = new EmptyAbstractActor(35, 35, false);
        pantalla2 = new EmptyAbstractActor(35, 35, false);

        //aqui el tirador
        tiradorcarga = new Tren(135,135,false);
        // Parked at (2300, 2300) scaled. The cartucho and caja listeners rebuild tiradorcarga at
        // tirador2's position before showing it.
        tiradorcarga.setPosition(
                (AppSettings.getWorldPositionXRatio()) * 2300,
                (AppSettings.getWorldPositionYRatio()) * 2300);

        tirador2 = new Tren(135,135,false);
        // This first tirador2 is never added to the stage. The version that fires is built at
        // tiradoranda's position when tiradoranda reaches rayatirador.
        tirador2.setPosition(
                (AppSettings.getWorldPositionXRatio()) * 2300,
                (AppSettings.getWorldPositionYRatio()) * 2300);

        //INICIALIZAR LOS MOVIMIENTOS INICIALES
        //perro que sale
        braco = new Braco(135,135,false);
        // braco is parked at (5000, 5000) scaled so its bala and rayalago tests stay false until
        // the real braco is built.
        braco.setPosition(
                (5000 * AppSettings.getWorldPositionXRatio()),
                (5000 * AppSettings.getWorldPositionYRatio()));

        bracoco = new Braco(135,135,false);
        bracoco.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        bracofa = new Braco(135,135,false);
        bracofa.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        braconada = new Braco(135,135,false);
        braconada.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        braconada2 = new Braco(135,135,false);
        braconada2.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        mira = new Tren(135,135,false);
        // mira starts parked at (4300, 3300). tiradorachu's touchUp adds it to the stage, and the
        // stage listener then moves it to each touch point.
        mira.setPosition(
                (4300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        peonvu = new Tren(135,135,false);
        // Several flying-Tren fields share the parking point (1300, 7300). Their real actors are
        // built only after tiradorachu is tapped or a Braco reaches a line.
        peonvu.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (7300 * AppSettings.getWorldPositionYRatio()));

        peonvu2 = new Tren(135,135,false);
        peonvu2.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (7300 * AppSettings.getWorldPositionYRatio()));

        perdizvuiz = new Tren(135,135,false);
        perdizvuiz.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (7300 * AppSettings.getWorldPositionYRatio()));

        peonvuiz = new Tren(135,135,false);
        peonvuiz.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (7300 * AppSettings.getWorldPositionYRatio()));

        peonvuiz2 = new Tren(135,135,false);
        peonvuiz2.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (7300 * AppSettings.getWorldPositionYRatio()));

        pafrente = new Tren(135,135,false);
        pafrente.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (7300 * AppSettings.getWorldPositionYRatio()));

        //liebre
        liebreiz = new Tren(135,135,false);
        liebreiz.setPosition(
                (7300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        peonabaiz = new Tren(135,135,false);
        peonabaiz.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        peonabaiz2 = new Tren(135,135,false);
        peonabaiz2.setPosition(
                (1300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        peonaba = new Tren(135,135,false);
        peonaba.setPosition(
                (8800 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        peonaba2 = new Tren(135,135,false);
        peonaba2.setPosition(
                (8800 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        abatidavuiz = new Tren(135,135,false);
        abatidavuiz.setPosition(
                (8800 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        paabatida = new Tren(135,135,false);
        paabatida.setPosition(
                (8800 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        //topes piezas y animales
        topepieza = new Tren(135,135,false);
        topepieza.setPosition(
                (2300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        // topeperdiz and the Fondo fields below are parked at (2300, 3300) until a collision or a
        // shot rebuilds them.
        topeperdiz = new Fondo(135,135,false);
        topeperdiz.setPosition(
                (2300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        peoniz = new Fondo(135,135,false);
        peoniz.setPosition(
                (2300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        polvo = new Fondo(135,135,false);
        polvo.setPosition(
                (2300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        rayalago = new Fondo(135,135,false);
        rayalago.setPosition(
                (2300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        rayalago2 = new Fondo(135,135,false);
        rayalago2.setPosition(
                (2300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        peonmu2 = new Fondo(135,135,false);
        peonmu2.setPosition(
                (2300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        pamuagua = new Fondo(135,135,false);
        pamuagua.setPosition(
                (2300 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        perdiznula = new Tren(135,135,false);
        perdiznula.setPosition(
                (8800 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));

        perdiznula2 = new Tren(135,135,false);
        perdiznula2.setPosition(
                (8800 * AppSettings.getWorldPositionXRatio()),
                (3300 * AppSettings.getWorldPositionYRatio()));
    }


    @Override
    public void render(float delta)
    {
        // The superclass render runs first, so the collision checks see the positions the actors
        // hold after that call.
        super.render(delta);
        // Runs every frame. Each branch inside guards itself by parking or replacing one of the
        // two actors it tests, so a handled pair does not fire again on the next frame.
        checkCollision();
      }

	/**
	 * Checks actor collisions and reacts accordingly.
	 */
	private void checkCollision() {

		// El actor1 es el pipeon, actor2 es la rayapeon
		if (CollisionDetector.getActorsCollisionFromRectangles(pipeon,
				rayapeon)) {
			// pipeon has reached the line at x 675. The line is removed from the stage and
			// replaced below by an unstaged 80x80 actor parked at (3300, 5300), so this test
			// cannot match again.
			rayapeon.remove();
			// -110 matches the opening speed of the layers, so from here pipeon moves with the
			// ground instead of against it.
			float velocidad = -110f * AppSettings.getWorldPositionXRatio();
			pipeon.startMoving(getStage().getWidth(), velocidad, true);
			pipeon.setAnimation(anim_peon2, true, true);
			rayapeon = new Fondo(80f, 80f, false);
			rayapeon.setPosition(3300f * AppSettings.getWorldPositionXRatio(),
					5300f * AppSettings.getWorldPositionYRatio());
		}
		// El actor1 es el tirador andando, actor2 es la raya del tirador
		if (CollisionDetector.getActorsCollisionFromRectangles(tiradoranda,
				rayatirador)) {
			// The shooter has walked into the line at x 0. The branch stops the ground, swaps the
			// walking actors for braco and tirador2, and queues the three-step timeline that ends
			// with tiradorachu waiting for a tap.
			rayatirador.remove();
			tiradoranda.remove();
			marcador.remove();
			braco1.remove();
			lago.remove();
			// Multiplying 0 by the ratio gives 0, so this velocity freezes every layer passed to
			// startMoving below.
			float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			pipeon.startMoving(getStage().getWidth(), velocidad, true);
			pipeon2.startMoving(getStage().getWidth(), velocidad, true);
			// creamos el lago
			lago = new Fondo(912f, 200f, true);
			lago.setPosition(888f * AppSettings.getWorldPositionXRatio()
					- lago.getWidth() / 2,
					134f * AppSettings.getWorldPositionYRatio()
							- lago.getHeight() / 2);
			lago.setTextureRegion(img_lago, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			getStage().addActor(lago);
			// creamos la raya del lago
			rayalago = new Fondo(5f, 500f, true);
			// A 5x500 line centred on y 0 at x 610. braco, given a +70 speed later, walks right
			// into it.
			rayalago.setTextureRegion(img_negro, false);
			rayalago.setPosition(610f * AppSettings.getWorldPositionXRatio()
					- rayalago.getWidth() / 2,
					0f * AppSettings.getWorldPositionYRatio()
							- rayalago.getHeight() / 2);
			getStage().addActor(rayalago);
			// creamos el braco
			braco = new Braco(130f, 85f, true);
			// braco1 has just been removed, but it still holds its coordinates, so braco appears
			// exactly where braco1 was before moving to (290, 170) over 0.9 s.
			braco.setY(braco1.getY());
			braco.setX(braco1.getX());
			braco.setAnimation(anim_busca, true, true);
			braco.setAnimationMomentary(anim_muestra4, true, anim_muestra5,
					false, false);
			braco.addAction(Actions.moveTo(
					290f * AppSettings.getWorldPositionXRatio()
							- braco.getWidth() / 2,
					170f * AppSettings.getWorldPositionYRatio()
							- braco.getHeight() / 2, .9f));
			getStage().addActor(braco);
			// creamos el tirador soltando el braco
			tirador2 = new Tren(162f, 200f, true);
			// Likewise tiradoranda was removed above but still holds its position for tirador2 to
			// copy.
			tirador2.setY(tiradoranda.getY());
			tirador2.setX(tiradoranda.getX());
			tirador2.setAnimation(anim_anda, true, true);
			tirador2.setAnimationMomentary(anim_para, true, anim_para2, false,
					false);
			// tirador2 steps by (30, -20) in 0.9 s and then waits 3 s. tiradorachu is created
			// after that wait, about 3.9 s after this branch ran.
			tirador2.addAction(Actions.sequence(
					Actions.moveBy(30, -20, .9f),
					Actions.delay(3),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							// creamos el tirador que espera para azuzar al braco
							tiradorachu = new Tren(162f, 200f, true);
							// tiradorachu is drawn over tirador2 at the same spot, so a tap on the
							// shooter lands on it.
							tiradorachu.setY(tirador2.getY());
							tiradorachu.setX(tirador2.getX());
							tiradorachu.setAnimation(anim_para2, true, true);
							// touchDown starts the runnable that launches the flying actors, and
							// touchUp arms the first shot, so a single tap does both in that
							// order.
							tiradorachu.addListener(new ActorGestureListener() {
								@Override
								public void touchDown(InputEvent event, float x,
										float y, int pointer, int button) {
									super.touchUp(event, x, y, pointer, button);
									tiradorachu.remove();
									// tiradorachu is removed at once, so later taps on that spot
									// do not start the sequence again.
									achu.play();
									tirador2.setAnimationMomentary(anim_achucha,
											true, anim_achucha2, false, false);
									// The 1.3 s delay lets anim_achucha play before the layers
									// move and the first Tren leaves pipeon2's position.
									tirador2.addAction(Actions.sequence(
											Actions.delay(1.3f),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													aleteo.play();
													pipeon2.remove();
													// Sets the ground to -60 scaled. rayalago gets the
													// same speed so the trigger line keeps its place on
													// the moving lake.
													float velocidad = -60f
															* AppSettings
																	.getWorldPositionXRatio();
													fondo.startMoving(
															getStage()
																	.getWidth(),
															velocidad, true);
													fondo2.startMoving(
															getStage()
																	.getWidth(),
															velocidad, true);
													lago.startMoving(
															getStage()
																	.getWidth(),
															velocidad, true);
													pipeon.startMoving(
															getStage()
																	.getWidth(),
															velocidad, true);
													rayalago.startMoving(
															getStage()
																	.getWidth(),
															velocidad, true);
													// hacer que salga una
													// perdiz de la bandada
													tirador2.velocidad.x = -110;
													// perdiznula2 starts at pipeon2's last position. It
													// steps 21 left in 0.3 s and then climbs (750, 550)
													// over 7.9 s, turning 9 degrees in the first 0.2 s.
													perdiznula2 = new Tren(55f,
															55f, true);
													perdiznula2.setY(pipeon2
															.getY());
													perdiznula2.setX(pipeon2
															.getX());
													perdiznula2
															.setAnimation(
																	anim_perdizvu,
																	true, true);
													perdiznula2.velocidad.x = 70;
													perdiznula2
															.addAction(Actions
																	.sequence(
																			Actions.moveBy(
																					-21,
																					0,
																					.3f),
																			Actions.parallel(
																					Actions.moveBy(
																							750,
																							550,
																							7.9f),
																					Actions.rotateBy(
																							9,
																							.2f))));
													perdiznula2
															.setAnimationMomentary(
																	anim_perdizsale,
																	true,
																	anim_perdizvu2,
																	false, false);
													getStage().addActor(
															perdiznula2);
													getStage().addActor(polvo);
													// After 1.2 s perdiznula2 is swapped for peonvu2 at
													// the same spot. Hits in the first 1.2 s go to the
													// perdiznula2 branch; later hits go to the peonvu2
													// branch, which makes it fall.
													perdiznula2
															.addAction(Actions
																	.sequence(
																			Actions.delay(1.2f),
																			Actions.run(new Runnable() {

																				@Override
																				public void run() {

																					perdiznula2
																							.remove();

																					// peonvu2 continues with its own (750, 650) climb
																					// over 7.9 s, starting from wherever perdiznula2 had
																					// reached.
																					peonvu2 = new Tren(
																							55f,
																							55f,
																							true);
																					peonvu2.setY(perdiznula2
																							.getY());
																					peonvu2.setX(perdiznula2
																							.getX());
																					peonvu2.setAnimation(
																							anim_perdizvu2,
																							true,
																							true);
																					peonvu2.velocidad.x = 70;
																					peonvu2.addAction(Actions
																							.sequence(
																									Actions.parallel(
																											Actions.moveBy(
																													750,
																													650,
																													7.9f),
																											Actions.rotateBy(
																													9,
																													.2f))));
																					getStage()
																							.addActor(
																									peonvu2);

																					// A zero-size unstaged perdiznula2 parked at (2300,
																					// 9300) ends the perdiznula2 bala test.
																					perdiznula2 = new Tren(
																							0f,
																							0f,
																							false);
																					perdiznula2
																							.setPosition(
																									2300f
																											* AppSettings
																													.getWorldPositionXRatio(),
																									9300f
																											* AppSettings
																													.getWorldPositionYRatio());

																					// Removing and re-adding puts the zones, then
																					// pantalla and pantalla2, last in the stage's child
																					// list. Actors added last are drawn on top and hit
																					// first, so the new flying actor cannot cover them.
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
																					getStage()
																							.addActor(
																									zona8);
																					getStage()
																							.addActor(
																									zona0);
																					getStage()
																							.addActor(
																									zona1);
																					getStage()
																							.addActor(
																									zona2);
																					getStage()
																							.addActor(
																									zona3);
																					getStage()
																							.addActor(
																									zona4);
																					getStage()
																							.addActor(
																									zona5);
																					getStage()
																							.addActor(
																									zona6);
																					getStage()
																							.addActor(
																									zona7);
																					getStage()
																							.addActor(
																									zona9);
																					getStage()
																							.addActor(
																									pantalla);
																					getStage()
																							.addActor(
																									pantalla2);
																				}
																			})));
													// A second Tren leaves 0.4 s later from pipeon's
													// position. braco carries the delay, and the
													// sequence is built the same way as for perdiznula2.
													braco.addAction(Actions
															.sequence(
																	Actions.delay(.4f),
																	Actions.run(new Runnable() {

																		@Override
																		public void run() {
																			aleteo.play();
																			pipeon.remove();

																			perdiznula = new Tren(
																					60f,
																					60f,
																					true);
																			perdiznula
																					.setY(pipeon
																							.getY());
																			perdiznula
																					.setX(pipeon
																							.getX());
																			perdiznula
																					.setAnimation(
																							anim_perdizvu,
																							true,
																							true);
																			perdiznula.velocidad.x = 70;
																			// perdiznula climbs (750, 250) over 6.9 s after the
																			// same 21-unit step back. Its animation starts on
																			// anim_peon3 before it turns into anim_perdizvu.
																			perdiznula
																					.addAction(Actions
																							.sequence(
																									Actions.moveBy(
																											-21,
																											0,
																											.3f),
																									Actions.parallel(
																											Actions.moveBy(
																													750,
																													250,
																													6.9f),
																											Actions.rotateBy(
																													9,
																													.2f))));
																			perdiznula
																					.setAnimationMomentary(
																							anim_peon3,
																							true,
																							anim_perdizvu,
																							false,
																							false);
																			getStage()
																					.addActor(
																							perdiznula);
																			getStage()
																					.addActor(
																							polvo);

																			// The swap to peonvu happens after 0.8 s, sooner
																			// than the 1.2 s used for perdiznula2.
																			perdiznula
																					.addAction(Actions
																							.sequence(
																									Actions.delay(.8f),
																									Actions.run(new Runnable() {

																										@Override
																										public void run() {

																											perdiznula
																													.remove();

																											peonvu = new Tren(
																													60f,
																													60f,
																													true);
																											peonvu.setY(perdiznula
																													.getY());
																											peonvu.setX(perdiznula
																													.getX());
																											peonvu.setAnimation(
																													anim_perdizvu,
																													true,
																													true);
																											peonvu.velocidad.x = 70;
																											// peonvu climbs (750, 450) over 6.9 s. Unless it is
																											// hit first, it eventually reaches rayaperdizvu at x
																											// 1250, which starts the rayalago2 route.
																											peonvu.addAction(Actions
																													.sequence(Actions.parallel(
																															Actions.moveBy(
																																	750,
																																	450,
																																	6.9f),
																															Actions.rotateBy(
																																	9,
																																	.2f))));
																											getStage()
																													.addActor(
																															peonvu);

																											perdiznula = new Tren(
																													0f,
																													0f,
																													false);
																											// perdiznula is parked at (5300, 9300) with zero
																											// size, so the earlier perdiznula test stops
																											// matching.
																											perdiznula
																													.setPosition(
																															5300f
																																	* AppSettings
																																			.getWorldPositionXRatio(),
																															9300f
																																	* AppSettings
																																			.getWorldPositionYRatio());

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
																											getStage()
																													.addActor(
																															zona8);
																											getStage()
																													.addActor(
																															zona0);
																											getStage()
																													.addActor(
																															zona1);
																											getStage()
																													.addActor(
																															zona2);
																											getStage()
																													.addActor(
																															zona3);
																											getStage()
																													.addActor(
																															zona4);
																											getStage()
																													.addActor(
																															zona5);
																											getStage()
																													.addActor(
																															zona6);
																											getStage()
																													.addActor(
																															zona7);
																											getStage()
																													.addActor(
																															zona9);
																											getStage()
																													.addActor(
																															pantalla);
																											getStage()
																													.addActor(
																															pantalla2);
																										}
																									})));
																			// pipeon is parked at (2300, 1300) with zero size,
																			// so shots can no longer produce dust at its old
																			// spot.
																			pipeon = new Pieza(
																					0f,
																					0f,
																					false);
																			pipeon.setPosition(
																					2300f
																							* AppSettings
																									.getWorldPositionXRatio(),
																					1300f
																							* AppSettings
																									.getWorldPositionYRatio());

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
																			getStage()
																					.addActor(
																							zona8);
																			getStage()
																					.addActor(
																							zona0);
																			getStage()
																					.addActor(
																							zona1);
																			getStage()
																					.addActor(
																							zona2);
																			getStage()
																					.addActor(
																							zona3);
																			getStage()
																					.addActor(
																							zona4);
																			getStage()
																					.addActor(
																							zona5);
																			getStage()
																					.addActor(
																							zona6);
																			getStage()
																					.addActor(
																							zona7);
																			getStage()
																					.addActor(
																							zona9);
																			getStage()
																					.addActor(
																							pantalla);
																			getStage()
																					.addActor(
																							pantalla2);

																		}
																	})));
													getStage()
															.addActor(
																	perdiznula2);
													getStage().addActor(polvo);
													// braco switches to anim_busca4 and gets a +70
													// speed, which carries it into rayalago at x 610.
													braco.setAnimation(
															anim_busca4, true,
															true);
													braco.velocidad.x = 70;
													// peoniz is centred on (1350, 90) scaled. It scrolls
													// at the same velocidad as the layers, so it stays
													// fixed on the ground.
													peoniz = new Fondo(50f, 50f,
															true);
													// The lake and peoniz both receive velocidad at -60
													// scaled from this runnable.
													peoniz.setPosition(
															1350f
																	* AppSettings
																			.getWorldPositionXRatio()
																	- peoniz.getWidth()
																	/ 2,
															90f
																	* AppSettings
																			.getWorldPositionYRatio()
																	- peoniz.getHeight()
																	/ 2);
													peoniz.setAnimation(
															anim_peoniz, true,
															true);
													peoniz.startMoving(
															getStage()
																	.getWidth(),
															velocidad, true);
													getStage().addActor(peoniz);

													// pipeon2 is parked the same way once its Tren has
													// left.
													pipeon2 = new Pieza(0f, 0f,
															false);
													pipeon2.setPosition(
															2300f
																	* AppSettings
																			.getWorldPositionXRatio(),
															1300f
																	* AppSettings
																			.getWorldPositionYRatio());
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
													getStage()
															.addActor(
																	pantalla);
													getStage().addActor(
															pantalla2);
												}
											})));

								}

								@Override
								public void touchUp(InputEvent event, float x,
										float y, int pointer, int button) {
									super.touchUp(event, x, y, pointer, button);

									// touchUp arms the first shot. The bala is built at tirador2
									// plus (10, 140), and adding mira and the zones lets the next
									// tap fire.
									bala = new EmptyAbstractActor(2, 2, true);
									bala.setTextureRegion(img_negro, false);
									bala.setY(tirador2.getY() + 140f);
									bala.setX(tirador2.getX() + 10f);
									getStage().addActor(bala);
									getStage().addActor(mira);
									// zona8 is not part of this remove and re-add, so it stays
									// wherever it was in the child list.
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
							// balas is re-added after tiradorachu so the counter stays drawn above
							// it.
							getStage().addActor(tiradorachu);
							getStage().addActor(balas);
						}
					})));
			getStage().addActor(tirador2);
			getStage().addActor(balas);
			// braco1 is parked as a zero-size unstaged Fondo at (1300, 4000). It is rebuilt when a
			// returning Braco reaches topefin.
			braco1 = new Fondo(0, 0, false);
			braco1.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					4000f * AppSettings.getWorldPositionYRatio());
			rayatirador.setTextureRegion(img_negro, false);
			// The tall line is replaced by a 2x2 unstaged actor, so tiradoranda cannot trigger
			// this branch again.
			rayatirador = new EmptyAbstractActor(2, 2, false);

			// Only removal happens here. The zones come back when tiradorachu's touchUp runs, so
			// no shot can be fired while the shooter settles.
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
		// El actor1 es el braco, actor2 es el lago
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, rayalago)) {
			// braco has reached rayalago. It is replaced by braconada, which moves to (1300, 170)
			// over 17 s, and two more targets are queued behind it.
			rayalago.remove();
			braco.remove();
			chapuzon.play();
			aleteo.play();
			braconada = new Braco(130f, 85f, true);
			braconada.setY(braco.getY());
			braconada.setX(braco.getX());
			braconada.setAnimation(anim_nada2, true, true);
			braconada.setAnimationMomentary(anim_nada, true, anim_nada2, false,
					false);
			braconada.addAction(Actions.moveTo(1300f
					* AppSettings.getWorldPositionXRatio()
					- braconada.getWidth() / 2,
					170f * AppSettings.getWorldPositionYRatio()
							- braconada.getHeight() / 2, 17f));
			getStage().addActor(braconada);

			// 0.9 s after braconada appears, perdizvuiz rises from (300, 140) by (-750, 800) over
			// 6.9 s, turning -9 degrees in 0.2 s.
			braconada.addAction(Actions.sequence(Actions.delay(.9f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							// aparece una perdiz de la bandada
							perdizvuiz = new Tren(65f, 65f, true);
							perdizvuiz.setPosition(300f
									* AppSettings.getWorldPositionXRatio()
									- perdizvuiz.getWidth() / 2,
									140f * AppSettings.getWorldPositionYRatio()
											- perdizvuiz.getHeight() / 2);
							perdizvuiz.setAnimation(anim_perdizsubeiz, true,
									true);
							perdizvuiz.addAction(Actions.sequence(Actions
									.parallel(Actions.moveBy(-750, 800, 6.9f),
											Actions.rotateBy(-9, .2f))));

							// The positive y velocity is set on the Tren as well as the moveBy,
							// which adds an upward drift on top of the action.
							perdizvuiz.velocidad.y = 100;
							getStage().addActor(perdizvuiz);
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
			// pafrente starts small at (300, 800) scaled. After 5.4 s it moves to (450, 350) while
			// scaling to 1.6, then by (90, 550) while scaling to 2.2. The parallels last 2.4 s and
			// 2.9 s, so its path ends about 10.7 s after this branch.
			pafrente = new Tren(45f, 25f, true);
			pafrente.setPosition(300f * AppSettings.getWorldPositionXRatio()
					- pafrente.getWidth() / 2,
					800f * AppSettings.getWorldPositionYRatio()
							- pafrente.getHeight() / 2);
			pafrente.setAnimation(anim_pafrente, true, true);
			pafrente.addAction(Actions.sequence(
					Actions.delay(5.4f),
					Actions.parallel(
							Actions.moveTo(
									450f * AppSettings.getWorldPositionXRatio()
											- pafrente.getWidth() / 2,
									350f * AppSettings.getWorldPositionYRatio()
											- pafrente.getHeight() / 2, 2.2f),
							Actions.scaleTo(1.6f, 1.6f, 2.4f),
							Actions.rotateTo(-10f, 2.3f)),
					Actions.parallel(Actions.moveBy(90, 550, 2.9f),
							Actions.scaleTo(2.2f, 2.2f, 1.6f),
							Actions.rotateTo(0, 1f)))
					);
			getStage().addActor(pafrente);
			// rayalago and braco are both parked with zero size at (1300, 4000), so this branch
			// does not fire again for them.
			rayalago = new Fondo(0f, 0f, false);
			rayalago.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					4000f * AppSettings.getWorldPositionYRatio());
			braco = new Braco(0f, 0f, false);
			braco.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					4000f * AppSettings.getWorldPositionYRatio());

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

		// El actor1 es la braconada, actor2 es el topeperdiz
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada,
				topeperdiz)) {
			float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			peoniz.startMoving(getStage().getWidth(), velocidad, true);
			peonmu2.startMoving(getStage().getWidth(), velocidad, true);
			topeperdiz.remove();
			braconada.remove();
			peonmu.remove();
			peoniz.remove();
			aleteo.play();
			peonvuiz = new Tren(65f, 65f, true);
			// peoniz was removed just above but still holds its coordinates, so peonvuiz starts
			// exactly there.
			peonvuiz.setY(peoniz.getY());
			peonvuiz.setX(peoniz.getX());
			peonvuiz.velocidad.y = 70;
			peonvuiz.setAnimation(anim_perdizvuiz, true, true);
			// peonvuiz drops by (-10, -30) in 0.4 s before climbing (-850, 550) over 3.9 s.
			peonvuiz.addAction(Actions.sequence(Actions.moveBy(-10, -30, .4f),
					Actions.parallel(Actions.moveBy(-850, 550, 3.9f),
							Actions.rotateBy(13, .2f))));
			peonvuiz.setAnimationMomentary(anim_peonsubeiz, true,
					anim_perdizsubeiz, false, false);
			getStage().addActor(peonvuiz);
			// braconada2 appears 40 units right of braconada. After 2.7 s it sinks 10 units in 0.6
			// s, and the runnable then sets the scroll and sends it onward.
			braconada2 = new Braco(130f, 85f, true);
			braconada2.setY(braconada.getY());
			braconada2.setX(braconada.getX() + 40);
			braconada2.setAnimation(anim_nada2, true, true);
			braconada2.setAnimationMomentary(anim_nada3, true, anim_nada4, false, false);
			braconada2.addAction(Actions.sequence(Actions.delay(2.7f),
					Actions.moveBy(0, -10, .6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							aleteo.play();
							// A positive speed of 130 scaled moves the layers right, the opposite
							// way from the earlier negative speeds, while braconada2 heads to x
							// 1500 over 10.1 s.
							float velocidad = 130f * AppSettings.getWorldPositionXRatio();
							fondo.startMoving(getStage().getWidth(), velocidad, true);
							fondo2.startMoving(getStage().getWidth(), velocidad, true);
							lago.startMoving(getStage().getWidth(), velocidad, true);
							peonmu2.startMoving(getStage().getWidth(), velocidad, true);
							pamuagua.startMoving(getStage().getWidth(), velocidad, true);
							braconada2.addAction(Actions.moveTo(1500f
									* AppSettings.getWorldPositionXRatio()
									- braconada2.getWidth() / 2,
									170f * AppSettings.getWorldPositionYRatio()
											- braconada2.getHeight() / 2, 10.1f));
							perdizvuiz = new Tren(65f, 65f, true);
							// perdizvuiz is rebuilt at (1200, 190) and flies left by -750 while
							// rising 500 over 6.9 s, with a -150 x velocity on top.
							perdizvuiz.setPosition(1200f
									* AppSettings.getWorldPositionXRatio()
									- perdizvuiz.getWidth() / 2,
									190f * AppSettings.getWorldPositionYRatio()
											- perdizvuiz.getHeight() / 2);
							perdizvuiz.velocidad.x = -150;

							perdizvuiz.setAnimation(anim_perdizvuiz, true, true);
							perdizvuiz.addAction(Actions.sequence(Actions
									.parallel(Actions.moveBy(-750, 500, 6.9f),
											Actions.rotateBy(-9, .2f))));
							getStage().addActor(perdizvuiz);
							peoniznulo = new Fondo(60f, 60f, true);
							// peoniznulo enters from x -90 scaled and scrolls with the layers.
							// After 1.8 s it is swapped for a peoniz scrolling at +120, so peoniz
							// becomes a live target again.
							peoniznulo.setPosition(-90f
									* AppSettings.getWorldPositionXRatio()
									- peoniznulo.getWidth() / 2,
									210f * AppSettings.getWorldPositionYRatio()
											- peoniznulo.getHeight() / 2);
							peoniznulo.setAnimation(anim_peoniz, true, true);
							peoniznulo.startMoving(getStage().getWidth(), velocidad, true);
							getStage().addActor(peoniznulo);
							peoniznulo.addAction(Actions.sequence(Actions.delay(1.8f),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											peoniznulo.remove();
											peoniz = new Fondo(60f, 60f, true);
											peoniz.setY(peoniznulo.getY());
											peoniz.setX(peoniznulo.getX());
											peoniz.setAnimation(anim_peoniz, true,true);
											float velocidad = 120f * AppSettings.getWorldPositionXRatio();
											peoniz.startMoving(getStage().getWidth(),velocidad, true);
											getStage().addActor(peoniz);
											peoniznulo = new Fondo(80f, 80f, false);
											// peoniznulo is parked at (1300, 1300) after its swap,
											// so it is not left on stage.
											peoniznulo.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());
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
			getStage().addActor(braconada2);
			getStage().addActor(balas);
			// peonmu and topeperdiz become 2x2 unstaged actors, and braconada is parked at (1300,
			// 4000), so the braconada-topeperdiz test stops matching.
			peonmu.setTextureRegion(img_negro, false);
			peonmu = new Fondo(2f, 2f, false);
			topeperdiz.setTextureRegion(img_negro, false);
			topeperdiz = new Fondo(2f, 2f, false);
			braconada = new Braco(0f, 0f, false);
			braconada.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					4000f * AppSettings.getWorldPositionYRatio());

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
		// El actor1 es la braconada2 con la que trae la perdiz
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada2,
				rayabraconada)) {
			// braconada2 has reached the line at x 1400. The ground stops and bracoco heads to (0,
			// 45) over 6.9 s toward topefin, while tirador2, peonvuiz2 and liebreiz start their
			// own moves.
			float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			peoniz.startMoving(getStage().getWidth(), velocidad, true);
			rayabraconada.remove();
			braconada2.remove();
			peoniz.remove();
			aleteo.play();
			bracoco = new Braco(130f, 85f, true);
			bracoco.setY(braconada2.getY());
			bracoco.setX(braconada2.getX());
			bracoco.setAnimation(anim_nada2, true, true);
			// The second setAnimation call replaces anim_nada2, so bracoco shows anim_trae.
			bracoco.setAnimation(anim_trae, true, true);
			// The target (0, 45) is not multiplied by the ratios, unlike most positions here, so
			// it is the same in every screen size.
			bracoco.addAction(Actions.moveTo(0f, 45f, 6.9f));
			getStage().addActor(bracoco);
			getStage().addActor(balas);
			getStage().addActor(cartuchos);
			tirador2.setAnimationMomentary(anim_anda, true, anim_descansa2,false, false);
			// tirador2 jumps to (-150, 60) in zero time and then walks to (90, 155) scaled over
			// 2.5 s.
			tirador2.addAction(Actions.sequence(Actions.moveTo(-150f, 60f, 0f),Actions.moveTo(90f * AppSettings.getWorldPositionXRatio()- tirador2.getWidth() / 2,155f * AppSettings.getWorldPositionYRatio()-tirador2.getHeight() / 2, 2.5f)));
			peonvuiz2 = new Tren(65f, 65f, true);
			// peoniz was removed above but still holds its coordinates, so peonvuiz2 starts there.
			// It steps 21 right and then flies (-1250, 950) over 5.9 s.
			peonvuiz2.setY(peoniz.getY());
			peonvuiz2.setX(peoniz.getX());
			peonvuiz2.velocidad.x = -70;
			peonvuiz2.setAnimation(anim_perdizvuiz, true, true);
			peonvuiz2.addAction(Actions.sequence(Actions.moveBy(21, 0, .3f),
					Actions.parallel(Actions.moveBy(-1250, 950, 5.9f),
							Actions.rotateBy(-7, .2f))));
			peonvuiz2.setAnimationMomentary(anim_peonizsale, true,
					anim_perdizvuiz, false, false);
			getStage().addActor(peonvuiz2);
			// liebreiz is centred on (1150, 250) scaled. It moves 650 left over 5 s with an extra
			// -150 x velocity.
			liebreiz = new Tren(100f, 57f, true);
			liebreiz.setPosition(1150f * AppSettings.getWorldPositionXRatio()
					- liebreiz.getWidth() / 2,
					250f * AppSettings.getWorldPositionYRatio()
							- liebreiz.getHeight() / 2);
			liebreiz.setAnimation(anim_liebreiz, true, true);
			liebreiz.velocidad.x = -150;
			liebreiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(
					-650, 20, 5f), Actions.rotateBy(-5, .2f))));
			getStage().addActor(liebreiz);
			rayabraconada.setTextureRegion(img_negro, false);
			// rayabraconada becomes a 2x2 unstaged actor, and peoniz and braconada2 are parked at
			// (1300, 1300), so this branch and the peoniz and braconada2 bala tests stop matching.
			rayabraconada = new EmptyAbstractActor(2, 2, false);
			peoniz = new Fondo(80f, 80f, false);
			peoniz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			braconada2 = new Braco(80f, 80f, false);
			braconada2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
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

		// El actor1 es la braconada sola, volviendo sin la perdiz, actor2 es el
		// lago2
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada,
				rayalago2)) {
			// braconada has reached rayalago2, which exists only after peonvu got past
			// rayaperdizvu. The ground stops and peonvuiz starts from peoniz's position.
			float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			rayalago2.remove();
			peoniz.remove();
			aleteo.play();
			peonvuiz = new Tren(65f, 65f, true);
			peonvuiz.setY(peoniz.getY());
			peonvuiz.setX(peoniz.getX());
			peonvuiz.velocidad.y = 70;
			peonvuiz.setAnimation(anim_perdizvuiz, true, true);
			peonvuiz.addAction(Actions.sequence(Actions.moveBy(-10, -30, .4f),
					Actions.parallel(Actions.moveBy(-850, 550, 3.9f),
							Actions.rotateBy(13, .2f))));
			peonvuiz.setAnimationMomentary(anim_peonsubeiz, true,
					anim_perdizsubeiz, false, false);
			getStage().addActor(peonvuiz);
			getStage().addActor(peonvuiz);
			braconada.setAnimation(anim_nada2, true, true);
			braconada.setAnimation(anim_nada2, true, true);
			// braconada heads to (1300, 170) over 13 s. After 4.2 s the runnable starts the +150
			// scroll and a second move toward x 1900 over 7.9 s.
			braconada.addAction(Actions.moveTo(1300f
					* AppSettings.getWorldPositionXRatio()
					- braconada.getWidth() / 2,
					170f * AppSettings.getWorldPositionYRatio()
							- braconada.getHeight() / 2, 13f));
			braconada.addAction(Actions.sequence(Actions.delay(4.2f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							aleteo.play();
							float velocidad = 150f * AppSettings.getWorldPositionXRatio();
							fondo.startMoving(getStage().getWidth(), velocidad, true);
							fondo2.startMoving(getStage().getWidth(), velocidad, true);
							lago.startMoving(getStage().getWidth(), velocidad, true);
							peoniz.startMoving(getStage().getWidth(), velocidad, true);
							braconada.addAction(Actions.moveTo(1900f
									* AppSettings.getWorldPositionXRatio()
									- braconada.getWidth() / 2,
									170f * AppSettings.getWorldPositionYRatio()
											- braconada.getHeight() / 2, 7.9f));
							perdizvuiz = new Tren(65f, 65f, true);
							perdizvuiz.setPosition(1200f
									* AppSettings.getWorldPositionXRatio()
									- perdizvuiz.getWidth() / 2,
									190f * AppSettings.getWorldPositionYRatio()
											- perdizvuiz.getHeight() / 2);
							perdizvuiz.velocidad.x = -150;
							perdizvuiz.setAnimation(anim_perdizvuiz, true, true);
							perdizvuiz.addAction(Actions.sequence(Actions
									.parallel(Actions.moveBy(-750, 500, 6.9f),
											Actions.rotateBy(-9, .2f))));
							getStage().addActor(perdizvuiz);
							peoniznulo = new Fondo(60f, 60f, true);
							// peoniznulo enters from x -190 scaled instead of -90, and is swapped
							// for peoniz after 2.1 s rather than 1.8 s.
							peoniznulo.setPosition(-190f
									* AppSettings.getWorldPositionXRatio()
									- peoniznulo.getWidth() / 2,
									210f * AppSettings.getWorldPositionYRatio()
											- peoniznulo.getHeight() / 2);
							peoniznulo.setAnimation(anim_peoniz, true, true);
							peoniznulo.startMoving(getStage().getWidth(), velocidad, true);
							getStage().addActor(peoniznulo);
							peoniznulo.addAction(Actions.sequence(Actions.delay(2.1f),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											peoniznulo.remove();
											peoniz = new Fondo(60f, 60f, true);
											peoniz.setY(peoniznulo.getY());
											peoniz.setX(peoniznulo.getX());
											peoniz.setAnimation(anim_peoniz, true,true);
											float velocidad = 150f * AppSettings.getWorldPositionXRatio();
											peoniz.startMoving(getStage().getWidth(),velocidad, true);
											getStage().addActor(peoniz);
											peoniznulo = new Fondo(80f, 80f, false);
											peoniznulo.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());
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
			getStage().addActor(balas);
			getStage().addActor(cartuchos);
			rayalago2.setTextureRegion(img_negro, false);
			// rayalago2 becomes a 2x2 unstaged actor and peoniz is parked at (1300, 1300), so this
			// branch runs once.
			rayalago2 = new Fondo(2f, 2f, false);
			peoniz = new Fondo(80f, 80f, false);
			peoniz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());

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
		// El actor1 es la braconada sola, volviendo sin la perdiz, actor2 es la
		// rayabracofa
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada,
				rayabracofa)) {
			// braconada has reached the line at x 1800. bracofa heads to (0, 45) with
			// anim_regresa, and the same tirador2 reset, peonvuiz2 and liebreiz appear as in the
			// rayabraconada branch.
			float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			peoniz.startMoving(getStage().getWidth(), velocidad, true);
			rayabracofa.remove();
			braconada.remove();
			peoniz.remove();
			aleteo.play();
			bracofa = new Braco(130f, 85f, true);
			bracofa.setY(braconada.getY());
			bracofa.setX(braconada.getX());
			bracofa.setAnimation(anim_nada2, true, true);
			// bracofa also gets a +50 x velocity besides the 6.9 s moveTo toward (0, 45).
			bracofa.velocidad.x = 50;
			bracofa.setAnimation(anim_regresa, true, true);
			bracofa.addAction(Actions.moveTo(0f, 45f, 6.9f));
			getStage().addActor(bracofa);
			tirador2.setAnimationMomentary(anim_anda, true, anim_descansa2,
					false, false);
			tirador2.addAction(Actions.sequence(Actions.moveTo(-150f, 60f, 0f),
					Actions.moveTo(
							90f * AppSettings.getWorldPositionXRatio()
									- tirador2.getWidth() / 2,
							155f * AppSettings.getWorldPositionYRatio()
									- tirador2.getHeight() / 2, 2.5f)));
			peonvuiz2 = new Tren(65f, 65f, true);
			peonvuiz2.setY(peoniz.getY());
			peonvuiz2.setX(peoniz.getX());
			peonvuiz2.velocidad.x = -70;
			peonvuiz2.setAnimation(anim_perdizvuiz, true, true);
			peonvuiz2.addAction(Actions.sequence(Actions.moveBy(21, 0, .3f),
					Actions.parallel(Actions.moveBy(-1250, 950, 5.9f),
							Actions.rotateBy(-7, .2f))));
			peonvuiz2.setAnimationMomentary(anim_peonizsale, true,
					anim_perdizvuiz, false, false);
			getStage().addActor(peonvuiz2);
			liebreiz = new Tren(100f, 57f, true);
			liebreiz.setPosition(1150f * AppSettings.getWorldPositionXRatio()
					- liebreiz.getWidth() / 2,
					250f * AppSettings.getWorldPositionYRatio()
							- liebreiz.getHeight() / 2);
			liebreiz.setAnimation(anim_liebreiz, true, true);
			liebreiz.velocidad.x = -150;
			liebreiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(
					-650, 20, 5f), Actions.rotateBy(-5, .2f))));
			getStage().addActor(liebreiz);
			rayabracofa.setTextureRegion(img_negro, false);
			rayabracofa = new EmptyAbstractActor(2, 2, false);
			peoniz = new Fondo(80f, 80f, false);
			peoniz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			// braconada is parked at (5300, 1300) rather than the (1300, 4000) used elsewhere;
			// either point keeps its rectangle away from the lines it is tested against.
			braconada = new Braco(80f, 80f, false);
			braconada.setPosition(5300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			// The zones return but pantalla and pantalla2 are not re-added here, unlike most
			// branches.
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

		// El actor1 es la bracofa llegando, actor2 es el topefin
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
			// bracofa has reached topefin. Any reload prop on stage is withdrawn, and braco1 is
			// rebuilt there to run the arrival animation before the scene closes.
			bracofa.remove();
			caja.remove();
			cartucho.remove();
			tirador2.setAnimation(anim_descansa3, true, true);
			braco1 = new Fondo(130f, 85f, true);
			braco1.setY(bracofa.getY());
			braco1.setX(bracofa.getX());
			braco1.setAnimation(anim_llega, true, true);
			braco1.setAnimationMomentary(anim_llega, true, anim_llega2, false,
					false);

			// braco1 moves (-40, -10) in 1.9 s, scales to 0.95 over 1.2 s and waits 1.1 s. The
			// first runnable therefore runs 4.2 s after this branch, and the second 1.8 s later.
			braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(
					-40, -10, 1.9f)), Actions.scaleTo(.95f, .95f, 1.2f),
					Actions.delay(1.1f), Actions.run(new Runnable() {
						@Override
						public void run() {
							// Replacing bala with an unstaged 2x2 and removing mira disarms
							// shooting while braco1 walks back.
							bala.setTextureRegion(img_negro, false);
							bala = new EmptyAbstractActor(2, 2, false);
							mira.remove();
							braco1.setAnimationMomentary(anim_inicia, true, anim_inicia2, false, false);
							braco1.addAction(Actions.sequence(
											Actions.parallel(Actions
													.moveTo(145f
															* AppSettings
																	.getWorldPositionXRatio()
															- braco1.getWidth()
															/ 2,
															100f
																	* AppSettings
																			.getWorldPositionYRatio()
																	- braco1.getHeight()
																	/ 2, 1.8f),
													Actions.scaleTo(1, 1, 1.8f)),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													bala.setTextureRegion(img_negro, false);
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
													// tiradoranda is rebuilt at (90, 155) scaled in
													// place of tirador2, and topepieza is placed at the
													// left edge, where it overlaps rayapieza on the next
													// frame.
													tiradoranda = new Fondo(162f, 200f, true);
													tiradoranda.setPosition(	90f* AppSettings.getWorldPositionXRatio()- tiradoranda.getWidth() / 2,155f* AppSettings.getWorldPositionYRatio()- tiradoranda.getHeight() / 2);
													tiradoranda.setAnimation(anim_descansa3, true, true);
													getStage().addActor(tiradoranda);
													getStage().addActor(balas);
													topepieza = new Tren(25f, 25f, true);
													topepieza.setTextureRegion(img_negro, false);
													topepieza.setPosition(0f * AppSettings.getWorldPositionXRatio(),70f* AppSettings.getWorldPositionYRatio()- topepieza.getHeight()/ 2);
													getStage().addActor(topepieza);
												}
											})));
						}
					})));

			getStage().addActor(braco1);
			getStage().addActor(balas);
			// bracofa is parked at (1300, 1300), so this branch runs once.
			bracofa = new Braco(80f, 80f, false);
			bracofa.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			bala.setTextureRegion(img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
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
		// El actor1 es el bracoco llegando con la pieza, actor2 es el topefin
		if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin)) {
			// bracoco has reached topefin. The steps match the bracofa branch, but with the
			// anim_llegacobra animations and a 0.1 s wait.
			bracoco.remove();
			caja.remove();
			cartucho.remove();
			tirador2.setAnimation(anim_descansa3, true, true);
			braco1 = new Fondo(130f, 85f, true);
			braco1.setY(bracoco.getY());
			braco1.setX(bracoco.getX());
			braco1.setAnimation(anim_llegacobra, true, true);
			braco1.setAnimationMomentary(anim_llegacobra, true, anim_llegacobra2,false, false);

			// With the shorter wait, the first runnable runs after 1.9 + 1.2 + 0.1 = 3.2 s and the
			// topepieza step at about 5.0 s, against 6.0 s in the bracofa branch.
			braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40, -10, 1.9f)),
					Actions.scaleTo(.95f, .95f, 1.2f),
					Actions.delay(0.1f), Actions.run(new Runnable() {
						@Override
						public void run() {
							bala.setTextureRegion(img_negro, false);
							bala = new EmptyAbstractActor(2, 2, false);
							mira.remove();
							braco1.setAnimationMomentary(anim_inicia, true, anim_inicia2, false, false);
							braco1.addAction(Actions.sequence(
											Actions.parallel(Actions.moveTo(145f * AppSettings.getWorldPositionXRatio()- braco1.getWidth()/ 2,100f* AppSettings.getWorldPositionYRatio()- braco1.getHeight()/ 2,1.8f),
													Actions.scaleTo(1, 1, 1.8f)),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													bala.setTextureRegion(img_negro, false);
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
													tiradoranda = new Fondo(162f, 200f, true);
													tiradoranda.setPosition(90f* AppSettings.getWorldPositionXRatio()- tiradoranda.getWidth() / 2, 155f* AppSettings.getWorldPositionYRatio()- tiradoranda.getHeight() / 2);
													tiradoranda.setAnimation(anim_descansa3, true, true);
													getStage().addActor(tiradoranda);
													getStage().addActor(balas);
													topepieza = new Tren(25f, 25f, true);
													topepieza.setTextureRegion(img_negro, false);
													topepieza.setPosition(0f* AppSettings.getWorldPositionXRatio(),
														70f* AppSettings.getWorldPositionYRatio()	- topepieza.getHeight()/ 2);
													getStage().addActor(topepieza);
												}
											})));
						}
					})));

			getStage().addActor(braco1);
			getStage().addActor(balas);
			bracoco = new Braco(80f, 80f, false);
			bracoco.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			bala.setTextureRegion(img_negro, false);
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

		// El actor1 es el braco el actor2 es la bala disparada
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
			// The bala hit braco. The ground stops, the three Braco fields leave the stage, and
			// bracomu replaces braco before the seven-second fade to Nivel_10.
			quejido.play();
			braco.remove();
			bracoco.remove();
			bracofa.remove();
			// detener el movimiento del fondo
			float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			bala.setTextureRegion(img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			// sustituir el braco por un braco muerto
			bracomu = new Braco(130f, 85f, true);
			// braco was just removed but still holds its coordinates, so bracomu appears at the
			// spot where it was hit.
			bracomu.setY(braco.getY());
			bracomu.setX(braco.getX());
			bracomu.setAnimation(anim_llega, true, true);
			bracomu.setAnimationMomentary(anim_voltea1, true, anim_voltea,
					false, false);
			getStage().addActor(bracomu);

			// sacar el braco fuera de la pantalla
			braco = new Braco(80f, 80f, false);
			// braco is parked at (1300, 1300), so this branch cannot fire again during the fade.
			braco.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			// Al morir el perro se acaba el nivel
			alpha2 = new AlphaAction();
			// alpha2 takes negro to alpha 1 over 7 s. Re-adding negro moves it to the end of the
			// child list, so it fades over every other actor.
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1);
			alpha2.setDuration(7);
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			getStage().addActor(negro);
			// Event listener calls after the action is completed
			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
				// The second sequence waits alpha2's duration, 7 s. Both actions run on negro at
				// the same time, so the switch happens as the fade completes.
				@Override
				public void run() {
					System.out.println("Action complete!");
					// The new screen is set first, then this screen's fonts and sounds are
					// released. This path writes nothing to Preferences.
					getGame().setScreen(new Nivel_10(getGame(), "", adHandler));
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
				}
			})));
		}

		// El actor1 es la bracofa el actor2 es la bala disparada
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
			// Same outcome as the braco hit, but for bracofa. The replacement starts with
			// anim_voltea2 instead of anim_voltea1.
			quejido.play();
			bracofa.remove();
			bracoco.remove();
			braco.remove();

			// detener el movimiento del fondo
			float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			bala.setTextureRegion(img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			// sustituir el braco por un braco muerto
			bracomu = new Braco(130f, 85f, true);
			bracomu.setY(bracofa.getY());
			bracomu.setX(bracofa.getX());
			bracomu.setAnimation(anim_llega, true, true);
			bracomu.setAnimationMomentary(anim_voltea2, true, anim_voltea,
					false, false);
			getStage().addActor(bracomu);
			// sacar el braco fuera de la pantalla
			bracofa = new Braco(80f, 80f, false);
			bracofa.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			// Al morir el perro se acaba el nivel
			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1);
			alpha2.setDuration(7);
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			getStage().addActor(negro);
			// Event listener calls after the action is completed
			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
				@Override
				public void run() {
					System.out.println("Action complete!");
					getGame().setScreen(new Nivel_10(getGame(), "", adHandler));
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
				}
			})));
		}
		// El actor1 es la braconada el actor2 es la bala disparada
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada, bala)) {
			// A hit on braconada swaps it for a bracomu with anim_hunde and runs the same
			// seven-second fade to Nivel_10.
			quejido.play();
			braconada.remove();

			// detener el movimiento del fondo
			float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			bala.setTextureRegion(img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			// sustituir el braco por un braco que se hunde
			bracomu = new Braco(130f, 85f, true);
			bracomu.setY(braconada.getY());
			bracomu.setX(braconada.getX());
			bracomu.setAnimation(anim_hunde, true, true);
			getStage().addActor(bracomu);
			// sacar el braco fuera de la pantalla
			braconada = new Braco(80f, 80f, false);
			braconada.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			// Al morir el perro se acaba el nivel
			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1);
			alpha2.setDuration(7);
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			getStage().addActor(negro);
			// Event listener calls after the action is completed
			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
				@Override
				public void run() {
					System.out.println("Action complete!");
					getGame().setScreen(new Nivel_10(getGame(), "", adHandler));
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
				}
			})));
		}
		// El actor1 es la braconada2 el actor2 es la bala disparada
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada2, bala)) {
			// The braconada2 version of the same fade; braconada2 is parked at (1300, 1300) so the
			// hit counts once.
			quejido.play();
			braconada2.remove();

			// detener el movimiento del fondo
			float velocidad = 0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			bala.setTextureRegion(img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			// sustituir el braco por un braco que se hunde
			bracomu = new Braco(130f, 85f, true);
			bracomu.setY(braconada2.getY());
			bracomu.setX(braconada2.getX());
			bracomu.setAnimation(anim_hunde, true, true);
			getStage().addActor(bracomu);
			// sacar el braco fuera de la pantalla
			braconada2 = new Braco(80f, 80f, false);
			braconada2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			// Al morir el perro se acaba el nivel
			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1);
			alpha2.setDuration(7);
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			getStage().addActor(negro);
			// Event listener calls after the action is completed
			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
				@Override
				public void run() {
					System.out.println("Action complete!");
					getGame().setScreen(new Nivel_10(getGame(), "", adHandler));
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
				}
			})));
		}

		// El actor1 es la perdiznula, actor2 es la bala disparada
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiznula, bala)) {
			// A hit on perdiznula costs one shot and scores one point. The bala is rebuilt at
			// tirador2 plus (10, 140), so it no longer overlaps, while perdiznula keeps flying and
			// can be hit again.
			balas.balas -= 1;
			bala.setTextureRegion(img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);
			// plumas starts at perdiznula's position and drifts (15, -115) over 12.8 s.
			plumas = new Fondo(40f, 40f, true);
			plumas.setAnimation(anim_plumas, true, false);
			plumas.setY(perdiznula.getY());
			plumas.setX(perdiznula.getX());
			plumas.addAction(Actions.moveBy(15, -115, 12.8f));

			getStage().addActor(plumas);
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
			// Ammo check shared by every scoring branch. At zero shots the zones are removed, the
			// two covers are built over them, the bala is disarmed and the mira removed, and a
			// reload prop is offered if any cartuchos remain.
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
				// With a ratio of 1, pantalla spans the full width from y 180 to 580, and
				// pantalla2 spans x 350 to 1050 from the bottom. Added after the zones, they sit
				// above them in the child list.
				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio()- pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(img_negro, false);
				pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0f * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(img_negro, false);
				bala = new EmptyAbstractActor(5f, 5f, false);
				mira.remove();
				// Three or more cartuchos offer caja, which loads three at once; one or two offer
				// cartucho, which loads one. For example, 0 shots and 5 cartuchos shows caja, and
				// a tap gives 3 shots and 2 cartuchos.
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
			// With two or one shots left and at least one cartucho, cartucho is offered for a
			// single reload. For example, 3 shots become 2 after a hit, and with 4 cartuchos a tap
			// brings back 3 shots and 3 cartuchos.
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);

			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}
		// El actor1 es la perdiznula2, actor2 es la bala disparada
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiznula2, bala)) {
			// Same as the perdiznula branch. perdiznula2 also stays in flight after the hit, and
			// each overlap costs a shot and scores a point.
			balas.balas -= 1;
			bala.setTextureRegion(img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);
			plumas = new Fondo(40f, 40f, true);
			plumas.setAnimation(anim_plumas, true, false);
			plumas.setY(perdiznula2.getY());
			plumas.setX(perdiznula2.getX());
			plumas.addAction(Actions.moveBy(15, -115, 12.8f));
			getStage().addActor(plumas);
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
				pantalla.setTextureRegion(img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(img_negro, false);
				pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0f * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(img_negro, false);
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
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}
		// El actor1 es la peonvu, actor2 es la bala disparada
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu, bala)) {
			// A hit on peonvu stops aleteo and braco's x velocity. peonaba is built at peonvu's
			// position and drops (100, -300) over 2 s with a -150 y velocity until it meets
			// rayamuerta at y 117.
			balas.balas -= 1;
			peonvu.remove();
			aleteo.stop();
			braco.velocidad.x = 0;
			bala.setTextureRegion(img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);
			peonaba = new Tren(60f, 60f, true);
			peonaba.setAnimation(anim_perdizcae, true, false);
			peonaba.setY(peonvu.getY());
			peonaba.setX(peonvu.getX());
			peonaba.addAction(Actions.moveBy(100, -300, 2.0f));
			peonaba.velocidad.y = -150;
			getStage().addActor(peonaba);

			// peonvu is parked at (1300, 1300), which also keeps it away from rayaperdizvu, so the
			// escape branch cannot fire after a hit.
			peonvu = new Tren(80f, 80f, false);
			peonvu.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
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
				pantalla.setTextureRegion(img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio()- pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(img_negro, false);
				pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0f * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(img_negro, false);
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
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}
		// El actor1 es la peonvu2, actor2 es la bala disparada
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2, bala)) {
			// A hit on peonvu2 builds peonaba2 10 units right of it. It drops (200, -300) over 2 s
			// until it meets rayamuertaalta at y 220.
			balas.balas -= 1;
			peonvu2.remove();
			aleteo.stop();
			bala.setTextureRegion(img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);
			peonaba2 = new Tren(60f, 60f, true);
			peonaba2.setAnimation(anim_perdizcae, true, false);
			peonaba2.setY(peonvu2.getY());
			peonaba2.setX(peonvu2.getX()+10);
			peonaba2.addAction(Actions.moveBy(200, -300, 2.0f));
			peonaba2.velocidad.y = -150;
			getStage().addActor(peonaba2);
			peonvu2 = new Tren(80f, 80f, false);
			peonvu2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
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
				pantalla.setTextureRegion(img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(img_negro, false);
				pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0f * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(img_negro, false);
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
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}

		// El actor1 es la peonvu, actor2 es la rayaperdizvu
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu,
				rayaperdizvu)) {
			// peonvu got to x 1250 unhit. The ground slows to -40, tirador2 stops, and rayalago2
			// is placed at x 750 scrolling with the ground, so braconada's +10 velocity carries it
			// there later.
			peonvu.remove();
			float velocidad = -40f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			peoniz.startMoving(getStage().getWidth(), velocidad, true);
			peonmu2.startMoving(getStage().getWidth(), velocidad, true);
			tirador2.velocidad.x = 0;
			braconada.velocidad.x = 10;
			rayalago2 = new Fondo(5f, 500f, true);
			rayalago2.setTextureRegion(img_negro, false);
			rayalago2.setPosition(750f * AppSettings.getWorldPositionXRatio()
					- rayalago2.getWidth() / 2,
					0f * AppSettings.getWorldPositionYRatio()
							- rayalago2.getHeight() / 2);
			rayalago2.startMoving(getStage().getWidth(), velocidad, true);
			getStage().addActor(rayalago2);
			// peonvu is parked at (1300, 1300), so this branch runs once.
			peonvu = new Tren(80f, 80f, false);
			peonvu.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
		}

		// El actor1 es el labrador, actor2 es la bala disparada
		if (CollisionDetector.getActorsCollisionFromRectangles(pipeon, bala)) {
			// A hit on pipeon costs a shot but scores nothing. polvo is built 15 units below it
			// and grows to 1.2 scale while moving (-13, 3) in 0.8 s, and pipeon stays in place.
			balas.balas -= 1;
			bala.setTextureRegion(img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);
			polvo = new Fondo(48f, 50f, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY(pipeon.getY() - 15f);
			polvo.setX(pipeon.getX());
			polvo.addAction(Actions.sequence(Actions.parallel(
					Actions.moveBy(-13, 3, .8f), Actions.scaleTo(1.2f, 1.2f,
							.8f))));
			getStage().addActor(polvo);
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
				pantalla.setTextureRegion(img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(img_negro, false);
				pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0f * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(img_negro, false);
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
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}

		// El actor1 es el labrador2, actor2 es la bala disparada
		if (CollisionDetector.getActorsCollisionFromRectangles(pipeon2, bala)) {
			// The pipeon2 version of the dust branch; it also costs a shot without scoring.
			balas.balas -= 1;
			bala.setTextureRegion(img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);
			polvo = new Fondo(48f, 50f, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY(pipeon2.getY() - 15f);
			polvo.setX(pipeon2.getX());
			polvo.addAction(Actions.sequence(Actions.parallel(
					Actions.moveBy(-13, 3, .8f), Actions.scaleTo(1.2f, 1.2f,
							.8f))));
			getStage().addActor(polvo);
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
				pantalla.setTextureRegion(img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(img_negro, false);
				pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0f * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(img_negro, false);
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
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}

		// El actor1 es la perdizvuiz, actor2 es la bala disparada
		if (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)) {
			// A hit on perdizvuiz builds abatidavuiz 5 units left of it. It drops (-300, -300)
			// over 2 s until it meets rayamuertaalta.
			balas.balas -= 1;
			perdizvuiz.remove();
			aleteo.stop();
			bala.setTextureRegion(img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);
			abatidavuiz = new Tren(60f, 60f, true);
			abatidavuiz.setAnimation(anim_perdizcaeiz, true, false);
			abatidavuiz.setY(perdizvuiz.getY());
			abatidavuiz.setX(perdizvuiz.getX()-5);
			abatidavuiz.addAction(Actions.moveBy(-300, -300, 2.0f));
			abatidavuiz.velocidad.y = -150;
			getStage().addActor(abatidavuiz);

			perdizvuiz = new Tren(80f, 80f, false);
			perdizvuiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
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
				pantalla.setTextureRegion(img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio()- pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(img_negro, false);
				pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0f * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(img_negro, false);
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
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}
		// El actor1 es el labrador IZQUIERDA, actor2 es la bala disparada
		if (CollisionDetector.getActorsCollisionFromRectangles(peoniz, bala)) {
			// A hit on peoniz costs a shot without scoring. polvo scrolls at +120 with the layers,
			// and 0.5 s later peoniz is removed and peonvuiz2 leaves from its spot.
			balas.balas -= 1;
			bala.setTextureRegion(img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);
			polvo = new Fondo(48f, 50f, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY(peoniz.getY() - 12f);
			polvo.setX(peoniz.getX() - 12f);
			polvo.addAction(Actions.moveBy(-5, 15, .8f));
			float velocidad = 120f * AppSettings.getWorldPositionXRatio();
			polvo.startMoving(getStage().getWidth(), velocidad, true);
			getStage().addActor(polvo);

			// The zones and covers are re-added only when this 0.5 s runnable runs; the ammo check
			// below runs at once.
			polvo.addAction(Actions.sequence(Actions.delay(.5f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							aleteo.play();
							peoniz.remove();
							// hacer que salga una perdiz de la bandada
							peonvuiz2 = new Tren(65f, 65f, true);
							peonvuiz2.setY(peoniz.getY());
							peonvuiz2.setX(peoniz.getX());
							peonvuiz2.velocidad.y = 70;
							peonvuiz2.setAnimation(anim_perdizvuiz, true, true);
							// peonvuiz2 drops (-10, -30) in 0.4 s and then climbs (-850, 850) over
							// 5.9 s.
							peonvuiz2.addAction(Actions.sequence(Actions.moveBy(
									-10, -30, .4f),
									Actions.parallel(
											Actions.moveBy(-850, 850, 5.9f),
											Actions.rotateBy(13, .2f))));
							peonvuiz2.setAnimationMomentary(anim_peonsubeiz,
									true, anim_perdizsubeiz, false, false);
							getStage().addActor(peonvuiz2);
							getStage().addActor(polvo);
							peoniz = new Fondo(80f, 80f, false);
							peoniz.setPosition(
									1300f
											* AppSettings
													.getWorldPositionXRatio(),
									1300f
											* AppSettings
													.getWorldPositionYRatio());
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
				pantalla.setTextureRegion(img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio()- pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(img_negro, false);
				pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0f * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(img_negro, false);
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
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}
		// El actor1 es la peonvuiz, actor2 es la bala disparada
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvuiz, bala)) {
			// A hit on peonvuiz builds a 74x68 peonabaiz 5 units lower. It drops (-150, -300) over
			// 2 s until it meets rayaagua at y 110.
			balas.balas -= 1;
			peonvuiz.remove();
			aleteo.stop();
			bala.setTextureRegion(img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);
			peonabaiz = new Tren(74f, 68f, true);
			peonabaiz.setAnimation(anim_perdizcaeiz, true, false);
			peonabaiz.setY(peonvuiz.getY()-5);
			peonabaiz.setX(peonvuiz.getX());
			peonabaiz.addAction(Actions.moveBy(-150, -300, 2.0f));
			peonabaiz.velocidad.y = -150;
			getStage().addActor(peonabaiz);

			peonvuiz = new Tren(80f, 80f, false);
			peonvuiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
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
				pantalla.setTextureRegion(img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio()- pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(img_negro, false);
				pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0f * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(img_negro, false);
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
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}

		// El actor1 es la peonvuiz2, actor2 es la bala disparada
		if (CollisionDetector
				.getActorsCollisionFromRectangles(peonvuiz2, bala)) {
			// A hit on peonvuiz2 builds peonabaiz2 5 units left of it. It drops (-300, -300) over
			// 2 s toward rayaagua.
			balas.balas -= 1;
			peonvuiz2.remove();
			aleteo.stop();
			bala.setTextureRegion(img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);
			peonabaiz2 = new Tren(60f, 60f, true);
			peonabaiz2.setAnimation(anim_perdizcaeiz, true, false);
			peonabaiz2.setY(peonvuiz2.getY());
			peonabaiz2.setX(peonvuiz2.getX()-5);
			peonabaiz2.addAction(Actions.moveBy(-300, -300, 2.0f));
			peonabaiz2.velocidad.y = -150;
			getStage().addActor(peonabaiz2);
			peonvuiz2 = new Tren(80f, 80f, false);
			peonvuiz2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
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
				pantalla.setTextureRegion(img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio()- pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(img_negro, false);
				pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0f * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(img_negro, false);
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
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}
		// El actor1 es la pafrente la bala disparada
		if (CollisionDetector.getActorsCollisionFromRectangles(pafrente, bala)) {
			// A hit on pafrente builds paabatida offset by (5, 5). It drops (50, -300) over 2 s
			// toward rayaagua.
			balas.balas -= 1;
			pafrente.remove();
			bala.setTextureRegion(img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);
			paabatida = new Tren(60f, 40f, true);
			paabatida.setAnimation(anim_pafrencae, true, false);
			paabatida.setY(pafrente.getY() + 5);
			paabatida.setX(pafrente.getX() + 5);
			paabatida.addAction(Actions.moveBy(50, -300, 2.0f));
			paabatida.velocidad.y = -150;
			getStage().addActor(paabatida);
			pafrente = new Tren(80f, 80f, false);
			pafrente.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());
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
				pantalla.setTextureRegion(img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio()- pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(img_negro, false);
				pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0f * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(img_negro, false);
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
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}
		// El actor1 es la liebreiz, actor2 es la bala disparada
		if (CollisionDetector.getActorsCollisionFromRectangles(liebreiz, bala)) {
			// A hit on liebreiz swaps it for liebremuiz 20 units to the left and scores a point;
			// liebremuiz is not tested by any branch.
			balas.balas -= 1;
			liebreiz.remove();
			bala.setTextureRegion(img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);
			liebremuiz = new EmptyAbstractActor(92f, 52f, true);
			liebremuiz.setAnimation(anim_liebremuiz, true, false);
			liebremuiz.setY(liebreiz.getY());
			liebremuiz.setX(liebreiz.getX() - 20);
			liebremuiz.setAnimationMomentary(anim_liebremuiz, true,
					anim_liebremu2, false, false);
			getStage().addActor(liebremuiz);
			liebreiz = new Tren(80f, 80f, false);
			liebreiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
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
				pantalla.setTextureRegion(img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio()- pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(img_negro, false);
				pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0f * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(img_negro, false);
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
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		}
		// El actor1 es el peonaba, actor2 es la raya muerta
		if (CollisionDetector.getActorsCollisionFromRectangles(peonaba,
				rayamuerta)) {
			float velocidad = -50f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			lago.startMoving(getStage().getWidth(), velocidad, true);
			peoniz.startMoving(getStage().getWidth(), velocidad, true);
			peonmu2.startMoving(getStage().getWidth(), velocidad, true);
			tirador2.velocidad.x = 0;
			peonaba.remove();
			peonmu = new Fondo(94f, 60f, true);
			peonmu.setAnimation(anim_muagu, true, false);
			peonmu.setY(peonaba.getY());
			peonmu.setX(peonaba.getX());
			peonmu.startMoving(getStage().getWidth(), velocidad, true);
			getStage().addActor(peonmu);
			topeperdiz = new Fondo(5f, 500f, true);
			topeperdiz.setTextureRegion(img_negro, false);
			// topeperdiz and peonmu share a speed, so the line stays 39 units right of peonmu
			// until braconada reaches it.
			topeperdiz.setY(peonmu.getY() - 100);
			topeperdiz.setX(peonmu.getX() + 39);
			topeperdiz.startMoving(getStage().getWidth(), velocidad, true);
			getStage().addActor(topeperdiz);
			peonaba = new Tren(80f, 80f, false);
			peonaba.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
		}
		// El actor1 es el peonaba2, actor2 es la raya2 muerta
		if (CollisionDetector.getActorsCollisionFromRectangles(peonaba2,
				rayamuertaalta)) {
			peonaba2.remove();
			// peonmu2 starts 10 units above where peonaba2 met the line and drifts at -60 scaled.
			peonmu2 = new Fondo(45f, 45f, true);
			peonmu2.setAnimation(anim_muagu, true, false);
			peonmu2.setY(peonaba2.getY() + 10);
			peonmu2.setX(peonaba2.getX());
			peonmu2.setAnimationMomentary(anim_perdizmuerta, true,
					anim_perdizmu, false, false);
			float velocidad = -60f * AppSettings.getWorldPositionXRatio();
			peonmu2.startMoving(getStage().getWidth(), velocidad, true);
			getStage().addActor(peonmu2);
			peonaba2 = new Tren(80f, 80f, false);
			peonaba2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
		}
		// El actor1 es el abatidavuiz, actor2 es la raya2 muerta
		if (CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz,
				rayamuertaalta)) {
			// perdizmuvuiz replaces abatidavuiz 10 units higher and gets no speed, so it stays put
			// while layers move.
			abatidavuiz.remove();
			perdizmuvuiz = new Fondo(45f, 45f, true);
			perdizmuvuiz.setAnimation(anim_perdizmuertaiz, true, false);
			perdizmuvuiz.setY(abatidavuiz.getY() + 10);
			perdizmuvuiz.setX(abatidavuiz.getX());
			perdizmuvuiz.setAnimationMomentary(anim_perdizmuertaiz, true,
					anim_perdizmu, false, false);
			getStage().addActor(perdizmuvuiz);
			abatidavuiz = new Tren(80f, 80f, false);
			abatidavuiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
		}
		// El actor1 es el peonabaiz2, actor2 es la raya muerta agua
		if (CollisionDetector.getActorsCollisionFromRectangles(peonabaiz2,
				rayaagua)) {
			// peonabaiz2 has met rayaagua. plof plays, peonmuiz2 is placed there, and re-adding
			// tirador2 keeps the shooter drawn above it.
			peonabaiz2.remove();
			plof.play();
			peonmuiz2 = new Fondo(45f, 45f, true);
			peonmuiz2.setAnimation(anim_perdizmuertaiz, true, false);
			peonmuiz2.setY(peonabaiz2.getY());
			peonmuiz2.setX(peonabaiz2.getX());
			peonmuiz2.setAnimationMomentary(anim_perdizmuertaiz, true,
					anim_perdizmu, false, false);
			getStage().addActor(peonmuiz2);
			getStage().addActor(tirador2);
			peonabaiz2 = new Tren(80f, 80f, false);
			peonabaiz2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
		}
		// El actor1 es el peonabaiz, actor2 es la raya muerta agua
		if (CollisionDetector.getActorsCollisionFromRectangles(peonabaiz,
				rayaagua)) {
			// peonabaiz is swapped for peonmuiz in the same way and parked at (15300, 1300).
			peonabaiz.remove();
			plof.play();
			peonmuiz = new Fondo(94f, 60f, true);
			peonmuiz.setAnimation(anim_muagua2, true, false);
			peonmuiz.setY(peonabaiz.getY());
			peonmuiz.setX(peonabaiz.getX());
			getStage().addActor(peonmuiz);
			peonabaiz = new Tren(80f, 80f, false);
			peonabaiz.setPosition(15300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
		}
		// El actor1 es el paabatida, actor2 es la raya agua
		if (CollisionDetector.getActorsCollisionFromRectangles(paabatida,
				rayaagua)) {
			// paabatida is swapped for pamuagua and parked at (11300, 1300). pamuagua is one of
			// the actors that later scroll calls move.
			paabatida.remove();
			plof.play();
			pamuagua = new Fondo(94f, 60f, true);
			pamuagua.setAnimation(anim_pafrenagua, true, false);
			pamuagua.setY(paabatida.getY());
			pamuagua.setX(paabatida.getX());
			getStage().addActor(pamuagua);
			paabatida = new Tren(80f, 80f, false);
			paabatida.setPosition(11300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
		}

		// El actor1 es la rayapieza, actor2 es la topepieza
		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza,
				topepieza)) {
			// topepieza now overlaps rayapieza at the left edge. The blocks below choose a reload
			// from the current balas and cartuchos, then save the counters and switch to
			// Piperdiz_n10.
			topepieza.remove();
			rayapieza.remove();
			tirador2.remove();

			// With three shots no reload is needed. braco1 walks to (200, 110) over 1.8 s, and its
			// runnable saves all four counters and switches screens.
			if (balas.balas == 3) {
				tirador2.remove();
				braco1.setAnimation(anim_busca2, true, true);
				braco1.addAction(Actions.sequence(
								Actions.parallel(Actions.moveTo(200f* AppSettings.getWorldPositionXRatio()- braco1.getWidth() / 2,110f* AppSettings.getWorldPositionYRatio()- braco1.getHeight()/ 2, 1.8f),Actions.scaleTo(1, 1, .9f)),
								Actions.run(new Runnable() {
									public void run() {
										prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
										prefes2.flush();
										prefes3.putLong("fallos_cazamenor",fallos.falladas);
										prefes3.flush();
										prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
										prefes4.flush();
										prefes5.putLong("tiros_cazamenor",balas.balas);
										prefes5.flush();
										getGame().setScreen(new Piperdiz_n10(getGame(),"", adHandler));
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

									}
								})));
				getStage().addActor(braco1);
			}

			// With two shots, one cartucho is used if available. The balas and cartuchos changes
			// run 2.6 s later, so the later if blocks in this call still see the old counts and
			// only one of them matches.
			if (balas.balas == 2) {
				if (cartuchos.cartuchos >= 1) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(anim_carga, true,anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(
									Actions.delay(2.6f),
									Actions.run(new Runnable() {
										public void run() {
											balas.balas += 1;
											cartuchos.cartuchos -= 1;
											if (cartuchos.cartuchos == 0) {
												getStage().addActor(canula);
											}
										}
									})));
					braco1.setAnimationMomentary(anim_sentado, true,
							anim_sentado2, false, false);
					// braco1 moves (38, 16) in 1.3 s and waits 4.2 s, so the save runs at 5.5 s,
					// after the 2.6 s reload. The stored counts include the reload, and the switch
					// follows 1.9 s later.
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f), 
							Actions.delay(4.2f),
							Actions.run(new Runnable() {
								public void run() {
									tirador2.remove();
									prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
									prefes2.flush();
									prefes3.putLong("fallos_cazamenor",fallos.falladas);
									prefes3.flush();
									prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
									prefes4.flush();
									prefes5.putLong("tiros_cazamenor",balas.balas);
									prefes5.flush();
									braco1.setAnimationMomentary(anim_sale, true,anim_busca, false, false);
									braco1.addAction(Actions.sequence(
													Actions.delay(1.9f),
													Actions.run(new Runnable() {
														public void run() {
															getGame()
																	.setScreen(new Piperdiz_n10(getGame(),"", adHandler));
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
														}
													})));
								}
							})));
					getStage().addActor(braco1);
				}
				// No cartuchos left: the scene saves and switches without reloading, keeping the
				// two shots.
				if (cartuchos.cartuchos == 0) {
					tirador2.remove();
					braco1.setAnimation(anim_busca2, true, true);
					braco1.addAction(Actions.sequence(
									Actions.parallel(Actions.moveTo(200f* AppSettings.getWorldPositionXRatio()- braco1.getWidth() / 2,110f* AppSettings.getWorldPositionYRatio()- braco1.getHeight()/ 2, 1.8f),
									Actions.scaleTo(1, 1, .9f)), Actions.run(new Runnable() {
										public void run() {
											prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
											prefes2.flush();
											prefes3.putLong("fallos_cazamenor",fallos.falladas);
											prefes3.flush();
											prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
											prefes4.flush();
											prefes5.putLong("tiros_cazamenor",balas.balas);
											prefes5.flush();
											getGame().setScreen(new Piperdiz_n10(getGame(),"", adHandler));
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
										}
									})));
					getStage().addActor(braco1);
				}
			}
			// With one shot, up to two cartuchos are used. The amount matches the smaller of the
			// shots missing from three and the cartuchos in reserve.
			if (balas.balas == 1) {
				if (cartuchos.cartuchos >= 2) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(anim_carga, true,	anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(
									Actions.delay(2.6f),
									Actions.run(new Runnable() {
										public void run() {
											balas.balas += 1;
											// Two increments and two decrements: 1 shot and 5
											// cartuchos become 3 shots and 3 cartuchos.
											balas.balas += 1;
											cartuchos.cartuchos -= 1;
											cartuchos.cartuchos -= 1;
											if (cartuchos.cartuchos == 0) {
												getStage().addActor(canula);
											}
										}
									})));
					braco1.setAnimationMomentary(anim_sentado, true,	anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
							Actions.delay(4.2f),
							Actions.run(new Runnable() {
								public void run() {
									tirador2.remove();
									prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
									prefes2.flush();
									prefes3.putLong("fallos_cazamenor",fallos.falladas);
									prefes3.flush();
									prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
									prefes4.flush();
									prefes5.putLong("tiros_cazamenor",balas.balas);
									prefes5.flush();
									braco1.setAnimationMomentary(anim_sale, true,	anim_busca, false, false);
									braco1.addAction(Actions.sequence(Actions.delay(1.9f),
											Actions.run(new Runnable() {
												public void run() {
													getGame().setScreen(new Piperdiz_n10(getGame(),"", adHandler));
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
												}
											})));
								}
							})));
					getStage().addActor(braco1);
				}
				// Exactly one cartucho: 1 shot becomes 2 and the reserve reaches zero, so canula
				// is added.
				if (cartuchos.cartuchos == 1) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(anim_carga, true,	anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(
									Actions.delay(2.6f),
									Actions.run(new Runnable() {
										public void run() {
											balas.balas += 1;
											cartuchos.cartuchos -= 1;
											if (cartuchos.cartuchos == 0) {
												getStage().addActor(canula);
											}
										}
									})));
					braco1.setAnimationMomentary(anim_sentado, true,anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f), Actions.delay(4.2f),
									Actions.run(new Runnable() {
										public void run() {
											tirador2.remove();
											prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
											prefes2.flush();
											prefes3.putLong("fallos_cazamenor",fallos.falladas);
											prefes3.flush();
											prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
											prefes4.flush();
											prefes5.putLong("tiros_cazamenor",balas.balas);
											prefes5.flush();
											braco1.setAnimationMomentary(anim_sale, true,anim_busca, false, false);
											braco1.addAction(Actions.sequence(
															Actions.delay(1.9f),
															Actions.run(new Runnable() {
																public void run() {
																	getGame().setScreen(
																			new Piperdiz_n10(getGame(),"", adHandler));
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
																}
															})));
										}
									})));
					getStage().addActor(braco1);
				}
				// One shot and no cartuchos: the scene saves the single shot and moves on.
				if (cartuchos.cartuchos == 0) {
					tirador2.remove();
					braco1.setAnimation(anim_busca2, true, true);
					braco1.addAction(Actions.sequence(
							Actions.parallel(Actions.moveTo(200f* AppSettings.getWorldPositionXRatio()- braco1.getWidth() / 2,110f* AppSettings.getWorldPositionYRatio()- braco1.getHeight()/ 2, 1.8f),
							Actions.scaleTo(1, 1, .9f)), 
							Actions.run(new Runnable() {
									public void run() {
										prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
										prefes2.flush();
										prefes3.putLong("fallos_cazamenor",fallos.falladas);
										prefes3.flush();
										prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
										prefes4.flush();
										prefes5.putLong("tiros_cazamenor",balas.balas);
										prefes5.flush();
										getGame().setScreen(new Piperdiz_n10(getGame(),"", adHandler));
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
									}
								})));
					getStage().addActor(braco1);
				}
			}
			// With no shots, the reload uses three, two or one cartuchos, whichever the reserve
			// allows.
			if (balas.balas == 0) {
				if (cartuchos.cartuchos >= 3) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(anim_carga, true,	anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(
									Actions.delay(2.6f),
									Actions.run(new Runnable() {
										public void run() {
											// For example, 0 shots and 4 cartuchos become 3 shots
											// and 1 cartucho, so canula is not added.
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
					braco1.setAnimationMomentary(anim_sentado, true,anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(
							Actions.moveBy(38, 16, 1.3f),
							Actions.delay(4.2f),
							Actions.run(new Runnable() {
								public void run() {
									tirador2.remove();
									prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
									prefes2.flush();
									prefes3.putLong("fallos_cazamenor",fallos.falladas);
									prefes3.flush();
									prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
									prefes4.flush();
									prefes5.putLong("tiros_cazamenor",balas.balas);
									prefes5.flush();
									braco1.setAnimationMomentary(anim_sale, true,anim_busca, false, false);
									braco1.addAction(Actions.sequence(
													Actions.delay(1.9f),
													Actions.run(new Runnable() {
														public void run() {
															getGame().setScreen(new Piperdiz_n10(getGame(),"", adHandler));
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
														}
													})));
								}
							})));
					getStage().addActor(braco1);
				}
				if (cartuchos.cartuchos == 2) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(anim_carga, true,anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
										public void run() {
											// 0 shots and 2 cartuchos become 2 shots and 0
											// cartuchos, and canula is added.
											balas.balas += 1;
											balas.balas += 1;
											cartuchos.cartuchos -= 1;
											cartuchos.cartuchos -= 1;
											if (cartuchos.cartuchos == 0) {
												getStage().addActor(canula);
											}
										}
									})));
					braco1.setAnimationMomentary(anim_sentado, true,anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(
							Actions.moveBy(38, 16, 1.3f),
							Actions.delay(4.2f),
							Actions.run(new Runnable() {
								public void run() {
									tirador2.remove();
									prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
									prefes2.flush();
									prefes3.putLong("fallos_cazamenor",fallos.falladas);
									prefes3.flush();
									prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
									prefes4.flush();
									prefes5.putLong("tiros_cazamenor",balas.balas);
									prefes5.flush();
									braco1.setAnimationMomentary(anim_sale, true,anim_busca, false, false);
									braco1.addAction(Actions.sequence(Actions.delay(1.9f),
													Actions.run(new Runnable() {
														public void run() {
															getGame().setScreen(new Piperdiz_n10(getGame(),"", adHandler));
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
														}
													})));
								}

							})));
					getStage().addActor(braco1);
				}
				if (cartuchos.cartuchos == 1) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(anim_carga, true,	anim_descansa2, true, false);
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),
									Actions.run(new Runnable() {
										public void run() {
											balas.balas += 1;
											cartuchos.cartuchos -= 1;
											if (cartuchos.cartuchos == 0) {
												getStage().addActor(canula);
											}
										}
									})));
					braco1.setAnimationMomentary(anim_sentado, true,anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(
							Actions.moveBy(38, 16, 1.3f),
							Actions.delay(4.2f),
							Actions.run(new Runnable() {
								public void run() {
									tirador2.remove();
									prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
									prefes2.flush();
									prefes3.putLong("fallos_cazamenor",fallos.falladas);
									prefes3.flush();
									prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
									prefes4.flush();
									prefes5.putLong("tiros_cazamenor",balas.balas);
									prefes5.flush();
									braco1.setAnimationMomentary(anim_sale, true,	anim_busca, false, false);
									braco1.addAction(Actions.sequence(Actions.delay(1.9f),
													Actions.run(new Runnable() {
														public void run() {
															getGame().setScreen(new Piperdiz_n10(getGame(),"", adHandler));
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
														}
													})));
								}
							})));
					getStage().addActor(braco1);
				}
				// No shots and no cartuchos: the scene still saves and switches. A balas value
				// outside 0 to 3 matches no block, so no switch is scheduled.
				if (cartuchos.cartuchos == 0) {
					tirador2.remove();
					braco1.setAnimation(anim_busca2, true, true);
					braco1.addAction(Actions.sequence(
							Actions.parallel(Actions.moveTo(200f* AppSettings.getWorldPositionXRatio()- braco1.getWidth() / 2,110f* AppSettings.getWorldPositionYRatio()- braco1.getHeight()/ 2, 1.8f),
							Actions.scaleTo(1, 1, .9f)), 
							Actions.run(new Runnable() {
								public void run() {
									prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
									prefes2.flush();
									prefes3.putLong("fallos_cazamenor",fallos.falladas);
									prefes3.flush();
									prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
									prefes4.flush();
									prefes5.putLong("tiros_cazamenor",balas.balas);
									prefes5.flush();
									getGame().setScreen(new Piperdiz_n10(getGame(),"", adHandler));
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
								}
							})));
					getStage().addActor(braco1);
				}
			}

			// topepieza is parked at (11300, 3300) and rayapieza becomes a 2x2 unstaged actor, so
			// this branch runs once.
			topepieza = new Tren(135f, 135f, false);
			topepieza.setPosition(11300f
					* AppSettings.getWorldPositionXRatio(),
					3300f * AppSettings.getWorldPositionYRatio());
			rayapieza.setTextureRegion(img_negro, false);
			rayapieza = new EmptyAbstractActor(2, 2, false);
		}
		// El actor1 es la mira, actor2 es el tirador
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
			// The mira overlaps the shooter, for example when a touch lands on tirador2. It is
			// rebuilt at (250, 250) scaled and the bala is re-armed at tirador2 plus (10, 140).
			mira.remove();
			mira = new Tren(35f, 35f, true);
			mira.setAnimation(anim_mira, true, true);
			mira.setPosition(250f * AppSettings.getWorldPositionXRatio()
					- mira.getWidth() / 2,
					250f * AppSettings.getWorldPositionYRatio()
							- mira.getHeight() / 2);
			getStage().addActor(mira);
			bala.setTextureRegion(img_negro, false);
			bala = new EmptyAbstractActor(2f, 2f, false);
			bala = new EmptyAbstractActor(2f, 2f, true);
			bala.setTextureRegion(img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);
		}
		// El actor1 es la mira, actor2 es la bala disparada
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			// The stage listener sends mira and bala to the same point, mira in 0.01 s and bala in
			// 0.05 s. A bala that met no target on the way ends on the mira, so this branch costs
			// a shot and adds a miss.
			balas.balas -= 1;
			// anim_mirarota is shown briefly before the mira returns to anim_mira.
			mira.setAnimationMomentary(anim_mirarota, true, anim_mira, false,
					false);
			bala.setTextureRegion(img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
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
				pantalla.setTextureRegion(img_negro, false);
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio()- pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(img_negro, false);
				pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0f * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(img_negro, false);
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
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
			// The fifth miss triggers the fade. nivelFallado keeps a sixth miss during the
			// six-second fade from scheduling a second switch.
			if (fallos.falladas >= 5 && !nivelFallado) {
				nivelFallado = true;
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1);
				alpha2.setDuration(6);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Nivel_10(getGame(), "", adHandler));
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
					}
				})));
			}
		}

	}

    /**
     * Builds the two reload props with their listeners and the ten tap zones. Zones 0 to 7 and 9
     * fire shots, and zona8 resets the mira.
     */
    @Override
    public void setUpInfoPanel() {

        // tirador 2 -- cargando
        cartucho = new EmptyAbstractActor(162, 200, true);
        // cartucho is centred on (260, 155) scaled. It is added to the stage only by the ammo
        // checks.
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(260 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2,
                155 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        // A tap on cartucho loads one shot. Shooting is disarmed, the covers are rebuilt, and
        // tiradorcarga plays the loading animation at tirador2's spot until a new tirador2 takes
        // over.
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                bala.setTextureRegion(Assets.img_negro,false);
                // bala is replaced by an unstaged 5x5 actor, so touches during the reload cannot
                // hit anything.
                bala = new EmptyAbstractActor(5, 5, false);
                //cargando de cartuchos.. borrar toda la pantalla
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
                // The same two covers as in the ammo checks are rebuilt here, so the cartucho
                // reload also blocks the zones area while it runs.
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                // carga de cartuchos
                tiradorcarga = new Tren(162, 200, true);//redimensionarlo
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                //balas
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                balas.balas += 1;
                                cartuchos.cartuchos -= 1;
                                if (cartuchos.cartuchos == 0) {
                                    getStage().addActor(canula);
                                }
                            }
                        })));
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                tiradorcarga.remove();
                                // tirador2 is rebuilt at tiradorcarga's spot. The bala and mira
                                // come back at their starting points, and the covers shrink to
                                // unstaged 2x2 actors before the zones are re-added.
                                tirador2 = new Tren(162, 200, true);//redimensionarlo
                                tirador2.setY(tiradorcarga.getY());
                                tirador2.setX(tiradorcarga.getX());
                                tirador2.setAnimation(Assets.anim_descansa2, true, true);
                                getStage().addActor(tirador2);
                                bala = new EmptyAbstractActor(2, 2, true);
                                bala.setTextureRegion(Assets.img_negro,false);
                                bala.setY(tirador2.getY() + 140);
                                bala.setX(tirador2.getX() + 10);
                                // mira
                                mira = new Tren(35, 35, true);//redimensionarlo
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
        });


        // caja
        caja = new EmptyAbstractActor(162, 200, true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(260 * AppSettings.getWorldPositionXRatio() - caja.getWidth() / 2,
                155 * AppSettings.getWorldPositionYRatio() - caja.getHeight() / 2);
        // A tap on caja loads three shots at once. caja is added only by the zero-shot checks,
        // which have already built the covers, so this listener does not rebuild them.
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
                // carga de la caja
                tiradorcarga = new Tren(162, 200, true);//redimensionarlo
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                // tiradorcarga starts on anim_para2 and plays anim_carga before anim_descansa2,
                // unlike the cartucho path, which shows anim_carga directly.
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2,
                        true, false);
                //balas
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Three increments and three decrements. A reserve of exactly 3
                                // reaches 0 and adds canula.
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
                // The shooter returns at 3.2 s, 0.6 s after the counts change, where the cartucho
                // path waits only 0.2 s.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                tiradorcarga.remove();
                                tirador2 = new Tren(162, 200, true);//redimensionarlo
                                tirador2.setY(tiradorcarga.getY());
                                tirador2.setX(tiradorcarga.getX());
                                tirador2.setAnimation(Assets.anim_descansa2, true, true);
                                getStage().addActor(tirador2);
                                bala = new EmptyAbstractActor(2, 2, true);
                                bala.setTextureRegion(Assets.img_negro,false);
                                bala.setY(tirador2.getY() + 140);
                                bala.setX(tirador2.getX() + 10);
                                // mira
                                mira = new Tren(35, 35, true);//redimensionarlo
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
        });





        // zona 0
        zona0 = new EmptyAbstractActor(150, 300, true);
        // Each zone uses img_negro with the same flag value as the trigger lines, so it acts as a
        // tap area rather than a drawn object.
        zona0.setTextureRegion(Assets.img_negro,false);
        // zona 1
        zona1 = new EmptyAbstractActor(365, 150, true);
        zona1.setTextureRegion(Assets.img_negro,false);
        // zona 2
        zona2 = new EmptyAbstractActor(365, 135, true);
        zona2.setTextureRegion(Assets.img_negro,false);
        // zona 3
        zona3 = new EmptyAbstractActor(600, 150, true);
        zona3.setTextureRegion(Assets.img_negro,false);
        // zona 4
        zona4 = new EmptyAbstractActor(600, 135, true);
        zona4.setTextureRegion(Assets.img_negro,false);
        // zona 5
        zona5 = new EmptyAbstractActor(1000, 130, true);
        zona5.setTextureRegion(Assets.img_negro,false);
        // zona 6
        zona6 = new EmptyAbstractActor(270, 120, true);
        zona6.setTextureRegion(Assets.img_negro,false);
        // zona 7
        zona7 = new EmptyAbstractActor(400, 120, true);
        zona7.setTextureRegion(Assets.img_negro,false);
        // zona 8
        zona8 = new EmptyAbstractActor(160, 250, true);
        zona8.setTextureRegion(Assets.img_negro,false);
        // zona 9
        zona9 = new EmptyAbstractActor(80, 300, true);
        zona9.setTextureRegion(Assets.img_negro,false);



        //las zonas
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0, 400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight() / 2);
        // zona0 is 150x300 at x 0, centred on y 400 scaled. zona9 shares its corner but is 80 wide
        // and is re-added after it, so it takes taps in the left 80 units.
        zona0.addListener(new ActorGestureListener() { // izquierda pared
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The tap picks the shot animation for this zone and plays disparo. The same touch
                // then reaches the stage listener, which sends the bala and mira to the touch
                // point.
                tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
                disparo.play(1.0f);
                // Removing the firing zones stops a second shot until a collision branch or a
                // reload adds them back. zona8 is not removed here.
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

        // zona1 is 365x150 centred on (360, 490) scaled, the upper-left firing area; zona2 below
        // is 365x135 centred on (360, 345).
        zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2,
                490 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);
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



        zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2,
                345 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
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

        // zona3 and zona4 mirror zona1 and zona2 on the right, 600 wide and centred on x 875.
        zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2,
                490 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);
        // This handler removes every zone, like the other zone handlers.
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // zona3 picks anim_tira3 as the shot animation.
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


        zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2,
                345 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);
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

        // zona5 is a 1000x130 band centred on (700, 210) scaled, below the upper four zones.
        zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2,
                210 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);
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

        // zona6 and zona7 sit at y 25 scaled, centred on x 450 and x 810, with widths 270 and 400.
        zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2,
                25 * AppSettings.getWorldPositionYRatio());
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

        zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2,
                25 * AppSettings.getWorldPositionYRatio());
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



        // zona9 sits over the left strip of zona0 and gives that strip its own shot animation,
        // anim_tira9.
        zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0, 400 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);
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




        // mira
        zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // zona8 is 160x250 at the origin. It is not a firing zone: it rebuilds the mira at (250,
        // 250) and re-arms the bala at tirador2 plus (10, 140).
        zona8.addListener(new ActorGestureListener() { // abajo
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                mira.remove();
                mira = new Tren(35,35,true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
                        AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
                getStage().addActor(mira);
                bala.setTextureRegion(Assets.img_negro,false);
                bala = new EmptyAbstractActor(2, 2, false);
                bala = new EmptyAbstractActor(2,2,true);
                bala.setTextureRegion(Assets.img_negro,false);
                bala.setY(tirador2.getY()+140);
                bala.setX(tirador2.getX()+10);
                getStage().addActor(bala);
            }
        });
    }

    /**
     * One listener on the stage handles every touch: touchDown aims the bala and mira, and touchUp
     * checks the win and out-of-ammo conditions.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

				// The result of MoveTo is discarded, so this call has no effect on any actor.
				MoveTo(x,y,0);
                // mira reaches the touch point in 0.01 s. The bala travels there from its current
                // spot over 0.05 s, so checkCollision tests it at a few frames along the way,
                // about three at 60 frames per second.
                mira.addAction(Actions.moveTo(x, y, 0.01f));
                bala.addAction(Actions.moveTo(x,y, .05f));
				
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
	
								// A score of 28 or more clears the level. The check runs on every
								// release, but the level is left only once.
								if(puntuacion.puntos>=28 && !nivelSuperado){
									// The flag is set before the interstitial and the fade are
									// scheduled, so later releases skip this block.
									nivelSuperado = true;
										adHandler.showInterstitial();

									// Stores 10 under nivel_cazamenor. Points and other counters
									// are not written on this path.
									prefes.putLong("nivel_cazamenor",10);
									prefes.flush(); 
	// After 2 s negro is set transparent and faded in over 1.5 s, so the welcome screen opens 3.5
	// s after the winning release.
	negro.addAction(Actions.sequence(Actions.delay(2.0f),Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
											@Override
											public void run() {

													getGame().setScreen(new Pantalla_bienvenida(getGame(), "",adHandler));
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
											}
									}))));
									getStage().addActor(negro);

								}


								// With no shots and no cartuchos the scene cannot continue.
								// sinMunicion keeps later releases from scheduling a second fade.
								if(balas.balas==0 && cartuchos.cartuchos==0 && !sinMunicion) {
								sinMunicion = true;

								tirador2.remove();
								zona8.remove();
								// tiradorcarga replaces the removed tirador2 at its position,
								// showing anim_carga2 while the fade runs.
								tiradorcarga = new Tren(162, 200, true);
								tiradorcarga.setY(tirador2.getY());
								tiradorcarga.setX(tirador2.getX());
								tiradorcarga.setAnimation(Assets.anim_carga2, true, true);

								// A 4 s delay and a 1.5 s fade put the switch to Nivel_10 5.5 s
								// after the release.
								negro.addAction(Actions.sequence(Actions.delay(4.0f),Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
										@Override
										public void run() {

												getGame().setScreen(new Nivel_10(getGame(), "",adHandler));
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
										}
								}))));
								getStage().addActor(tiradorcarga);
								getStage().addActor(negro);

								// tirador2 is parked with zero size at (1300, 4000), so the
								// mira-tirador2 test stops matching.
								tirador2 = new Tren(0, 0, false);
									tirador2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 4000*AppSettings.getWorldPositionYRatio());

							}



            }
        });
    }

    /**
     * Called by every screen-leaving runnable right after setScreen, so the five counter fonts are
     * released along with the sounds.
     */
    private void disposeFonts() {
        fuentePuntos.dispose();
        fuenteFallos.dispose();
        fuenteMarcador.dispose();
        fuenteBalas.dispose();
        fuenteCartuchos.dispose();
    }

    // Stub: builds no action.
    private MoveToAction MoveTo(float destX, float destY, float duration) {
        // The only caller discards this value, so the null never reaches an action.
        return null;
    }

	

}
