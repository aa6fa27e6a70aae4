/*
 * Runs one hunting scene on a scene2d stage: the constructor builds every actor, render calls
 * checkCollision on each frame, and the story moves forward whenever CollisionDetector reports two
 * chosen actors touching. Thin trigger strips and off-screen placeholder actors drive that story;
 * each check that fires swaps in new actors and points the old fields at parked copies so it
 * cannot fire twice. Shots come from touch zones that fire once, a bullet sent to the touch point
 * and an aim that marks a miss. Rounds, cartridges, score and misses live in public fields of the
 * HUD actors, are loaded from and saved to Preferences, and decide which screen follows.
 */
package com.ralmeria.piezas4;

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
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.juego.Nivel_14;
import com.ralmeria.mtx.CollisionDetector;
import static com.ralmeria.assets.Assets.*;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

// Hunting screen: holds the shared fields and sets up the background, lake, reed
// and animal actors of the scene.
public class Pipato_n14 extends AbstractScreen implements IScreen {

	//Preferencias
	private Preferences prefes;
	/**
	 * prefes2 to prefes5 each open their own Preferences file and hold one long under a key equal
	 * to the file name: points, misses, cartridges and rounds. These four are read once in
	 * setUpMenu and written back and flushed just before the screen switches to Piperdiz2_n14.
	 * prefes, the level file, is never read here and is written only on the path that reaches the
	 * score target.
	 */
	private Preferences prefes2;
	private Preferences prefes3;
	private Preferences prefes4;
	private Preferences prefes5;	
	//Marcadores
	private PuntuacionActor puntuacion;
	/**
	 * marcador gets nivel 1 and is placed at y 1500 times the Y ratio; the second trigger in
	 * checkCollision takes it off the stage for good.
	 */
	private MarcadorActor marcador;
	/**
	 * cartuchos.cartuchos counts spare cartridges and balas.balas the rounds ready to fire. Every
	 * reload moves cartridges into rounds one for one and never past three rounds, and the pair of
	 * values decides whether cartucho, caja or nothing is offered after a shot.
	 */
	private CartuchosActor cartuchos;
	/**
	 * One BitmapFont per HUD actor. All five are disposed together by disposeFonts, which runs on
	 * every path that leaves this screen, right after setScreen.
	 */
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
	/**
	 * fallos.falladas counts misses. It rises only when the bullet reaches the aim without
	 * touching a duck, and five or more end the level with a fade back to Nivel_14.
	 */
	private FallosActor fallos;
	/**
	 * balas.balas drops by one on every hit or miss. At zero the zones are taken away and the
	 * reload controls decide what happens next.
	 */
	private BalasActor balas;
	/**
	 * Nine sounds, all loaded in setUpScreenElements. Each exit path stops and disposes all nine
	 * after the next screen has been set, so none of them may be played after an exit Runnable has
	 * run.
	 */
	Sound disparo, cargar, achu, plof, quejido, aleteo, aleteo2, patos, chapuzon;

	/**
	 * Fondo fields hold scenery (fondo, fondobis, fondo2, lago, carrizo), thin trigger strips
	 * (rayabraco, rayabraco2, rayalago, rayalago2, topepato) and figures left where an event
	 * happened, such as a duck floating in the water or lying on the bank.
	 */
	Fondo lago, plumas, rayalago, rayalago2, fondo, fondobis, carrizo, fondo2, polvo, patomu2, pamuagua2, patomuagu, pamuagua, braco1, tiradoranda, 
	      topepato, pato3mu, pato3muiz, rayabraco, rayabraco2;
	/**
	 * Each Braco field holds the dog at one stage: braco walks to the lake, braconada swims,
	 * braconada2 is the swimmer made on reaching a floating duck, bracoco and bracofa walk back
	 * after the two possible swims, and bracomu is the copy shown when the dog is shot.
	 */
	Braco braconada, braconada2, braco, bracoco, bracofa, bracomu;
	/**
	 * Tren fields: pato, pato2, patobis, pato2bis, pato3, pato3iz, pafrente and pafrente2 are
	 * flying targets; abatido, abatido2, abatido3, abatido3iz, paabatida and paabatida2 are the
	 * falling copies made by a hit; mira is the aim and topepieza the strip that ends the round.
	 */
	Tren abatido3, abatido, abatido2, pato2bis, pato, pato2, pato3, pafrente, pafrente2, paabatida, paabatida2, pato3iz, abatido3iz, patobis, topepieza, mira;
	/**
	 * patona and patona2 are the two animated ducks on the water in the opening walk; they leave
	 * the stage at the second trigger.
	 */
	Pieza patona, patona2;
	/**
	 * pantalla and pantalla2 become large blockers over the play area while no round is loaded;
	 * the other fields here are trigger lines and strips laid out in setUpMenu.
	 */
	EmptyAbstractActor pantalla, topefin, rayapieza, pantalla2, rayaagua, rayamuerta, rayamuertaalta, rayapato, rayabraconada, rayabracofa;
	/**
	 * zona0 to zona9 are the shooting areas built in setUpInfoPanel. caja and cartucho are the
	 * reload controls, bala is the bullet that checkCollision tests against every target, and
	 * canula is shown once the cartridges run out.
	 */
	EmptyAbstractActor zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9, canula, bala, cartucho, caja, liebremuiz, negro;
	/**
	 * alpha makes negro transparent at startup; alpha2 is rebuilt for every fade to black that
	 * ends the level.
	 */
	AlphaAction alpha, alpha2;
	/**
	 * tiradorcarga shows the hunter during a reload, tirador2 is the hunter who fires, and
	 * tiradorachu is the copy that takes the touch starting the flush.
	 */
	Tren tiradorcarga, tiradorachu, tirador2;
	/**
	 * adHandler is passed on to every screen created here and used to show the interstitial when
	 * the score target is reached.
	 */
	private AdHandler adHandler;
	/**
	 * Each flag guards one exit so its fade and screen change are queued once, even though the
	 * condition stays true on later touches or misses.
	 */
	private boolean saliendoBienvenida, reiniciandoNivel, nivelFallado;

	public Pipato_n14(Game game, String screenName, AdHandler adHandler) {
		super(game, screenName);
		// The order matters: setUpInfoPanel builds the zones, cartucho and caja before setUpActors
		// gives every other checked field a placeholder, so checkCollision finds no null field on
		// the first frame. adHandler is stored last, but it is only read inside listeners and
		// Runnables that run later.
		setUpScreenElements();
		this.setUpPaloma();
		this.setUpMenu();
		this.setUpInfoPanel();
		this.setUpActors();
		this.setUpTouchListeners();
		this.adHandler = adHandler;
	}

	@Override
	public void setUpScreenElements() {
		// negro is a 1300 by 690 overlay at the origin. It is added first, so it draws beneath
		// everything until an exit re-adds it on top for a fade.
		negro = new EmptyAbstractActor(1300, 690, true);
	    negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
		// An AlphaAction with alpha 0 and duration 0 makes negro fully transparent on its first
		// act, so the scene starts visible.
		alpha = new AlphaAction();
		alpha.setAlpha(0.0f);
		alpha.setDuration(0);
		negro.addAction(alpha);
		getStage().addActor(negro);
		// Each sound is loaded from an internal asset file; every exit path stops and disposes all
		// nine.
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

	private void setUpPaloma() {
		
		// Three 2400-wide background copies are centered by subtracting half the width. With
		// ratios of 1: fondobis spans x 0 to 2400 and stays put, fondo spans -600 to 1800 and
		// fondo2 spans 1850 to 4250, both drifting left.
		fondobis = new Fondo(2400, 600, true);
		fondobis.setPosition(AppSettings.getWorldPositionXRatio() * 1200 - (fondobis.getWidth() / 2),AppSettings.getWorldPositionYRatio() * 0);
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);

		fondo = new Fondo(2400, 600, true);
		fondo.setPosition(AppSettings.getWorldPositionXRatio() * 600 - (fondo.getWidth() / 2),
				AppSettings.getWorldPositionYRatio() * 0);
		fondo.setTextureRegion(Assets.img_fondo, true);
		// One speed, -90 times the X ratio, is shared by the background, lake, reeds, patona2 and
		// the first trigger strip, so they keep their spacing while they drift.
		float velocidad;
		velocidad = -90.0f * AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo);

		// fondo2 is 606 tall instead of 600 and starts where fondo ends, so the two drifting
		// copies follow each other across the view.
		fondo2 = new Fondo(2400, 606, true);
		fondo2.setPosition(AppSettings.getWorldPositionXRatio() * 3050 - (fondo2.getWidth() / 2),
				AppSettings.getWorldPositionYRatio() * 0);
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo2);
		
		// The lake is centered on x 1690 and y 134; with ratios of 1 it spans x 1115 to 2265 and y
		// 34 to 234.
		lago = new Fondo(1150, 200, true);
		lago.setPosition(AppSettings.getWorldPositionXRatio() * 1690 - (lago.getWidth() / 2),
				134 * AppSettings.getWorldPositionYRatio() - (lago.getHeight() / 2));
		lago.setTextureRegion(Assets.img_lago2, true);
		lago.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(lago);
		
		
		// rayabraco is the first trigger strip: 5 wide and 500 tall, centered on x 650 and y 0, so
		// it reaches from y -250 to 250. It drifts left with the scenery until it meets the dog
		// braco1.
		rayabraco = new Fondo (5,500,true);
		rayabraco.setTextureRegion(Assets.img_negro, false);
		rayabraco.setPosition(650 * AppSettings.getWorldPositionXRatio() - (rayabraco.getWidth() / 2),
				0 * AppSettings.getWorldPositionYRatio() - (rayabraco.getHeight() / 2));
		rayabraco.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(rayabraco);
		
		// patona drifts at -85 times the X ratio, slightly slower than the -90 used by the rest,
		// so it slowly gains ground on the scenery.
		patona = new Pieza(63, 31, true);
		patona.setPosition(AppSettings.getWorldPositionXRatio() * 1150 - (patona.getWidth() / 2),
		210 * AppSettings.getWorldPositionYRatio() - (patona.getHeight() / 2));
		patona.setAnimation(Assets.anim_patona, true, true);
		float velocidad2;
		velocidad2 = -85.0f * AppSettings.getWorldPositionXRatio();
		patona.startMoving(getStage().getWidth(), velocidad2, true);
		getStage().addActor(patona);
		
		// patona2 uses velocidad, the -90 speed, not velocidad2; it stays fixed against the lake
		// while patona drifts.
		patona2 = new Pieza(62, 31, true);
		patona2.setPosition(AppSettings.getWorldPositionXRatio() * 1250 - (patona2.getWidth() / 2),
		180* AppSettings.getWorldPositionYRatio() - (patona2.getHeight() / 2));
		patona2.setAnimation(Assets.anim_patona2, true, true);
		patona2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(patona2);
		
		// The reeds are added after both ducks, so they draw over them.
		carrizo = new Fondo(175, 70, true);
		carrizo.setTextureRegion(Assets.img_carrizo, true);
		carrizo.setPosition(AppSettings.getWorldPositionXRatio() * 1550 - (carrizo.getWidth() / 2),
				205 * AppSettings.getWorldPositionYRatio() - (carrizo.getHeight() / 2));
		carrizo.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(carrizo);
		
		
		// braco1 is added after the scenery and rises from y 110 to 180 over 5.2 s while rayabraco
		// drifts toward it; their meeting is the first trigger in checkCollision.
		braco1 = new Fondo(130, 85, true);
		braco1.setPosition(AppSettings.getWorldPositionXRatio() * 200 - (braco1.getWidth() / 2),
				110 * AppSettings.getWorldPositionYRatio() - (braco1.getHeight() / 2));
		braco1.setAnimation(Assets.anim_busca, true, true);
		braco1.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 200 - (braco1.getWidth() / 2), 180
				* AppSettings.getWorldPositionYRatio() - (braco1.getHeight() / 2), 5.2f));
		getStage().addActor(braco1);
		
		// The walking hunter rises from y 155 to 190 over 5.2 s, the same duration as the dog's
		// move, so both finish their climb together.
		tiradoranda = new Fondo(162,200,true);
		tiradoranda.setPosition(AppSettings.getWorldPositionXRatio() * 90 - (tiradoranda.getWidth() / 2),
				155 * AppSettings.getWorldPositionYRatio() - (tiradoranda.getHeight() / 2));
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		tiradoranda.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 90 - (tiradoranda.getWidth() / 2), 190
				* AppSettings.getWorldPositionYRatio() - (tiradoranda.getHeight() / 2), 5.2f));
		getStage().addActor(tiradoranda);

	}

	@Override
	public void setUpMenu() {

		//Rayas
		rayamuerta = new EmptyAbstractActor(2900f, 5, true);
		// rayamuerta is a 2900-wide, 5-tall line starting at x -600 and centered on y 117.
		rayamuerta.setTextureRegion(Assets.img_negro,false);
		rayamuerta.setPosition(-600 * AppSettings.getWorldPositionXRatio(), 117 * AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight()/2);
		getStage().addActor(rayamuerta);

		// rayamuertaalta is the line at y 220; a falling abatido2 or abatido3 that touches it
		// becomes a dead duck lying there.
		rayamuertaalta = new EmptyAbstractActor(2900f, 5, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro,false);
		rayamuertaalta.setPosition(-600 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight()/2);
		getStage().addActor(rayamuertaalta);

		// rayaagua is the water line at y 110, 2.5 above and below; falling ducks that touch it
		// splash and float.
		rayaagua = new EmptyAbstractActor(2900f, 5, true);
		rayaagua.setTextureRegion(Assets.img_negro,false);
		rayaagua.setPosition(-600 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio() - rayaagua.getHeight()/2);
		getStage().addActor(rayaagua);

		// rayapato is 5 wide and 2200 tall, centered on x 1250 and y 0, so it spans y -1100 to
		// 1100. pato or patobis reaching it counts as an escape and starts the lake strip
		// rayalago2.
		rayapato = new EmptyAbstractActor(5f, 2200, true);
		rayapato.setTextureRegion(Assets.img_negro,false);
		rayapato.setPosition(1250 * AppSettings.getWorldPositionXRatio() - rayapato.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio() - rayapato.getHeight()/2);
		getStage().addActor(rayapato);

		// rayapieza stands at x 0 from y 0 to 1200; topepieza is placed over it when the dog has
		// finished, and their meeting ends the round.
		rayapieza = new EmptyAbstractActor(5f, 1200, true);
		rayapieza.setTextureRegion(Assets.img_negro,false);
		rayapieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(rayapieza);

		// rayabraconada at x 1400 stops braconada2, the dog swimming with a duck, and sends it
		// back to the bank.
		rayabraconada = new EmptyAbstractActor(5f, 1200, true);
		rayabraconada.setTextureRegion(Assets.img_negro,false);
		rayabraconada.setPosition(1400 * AppSettings.getWorldPositionXRatio() - rayabraconada.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio() - rayabraconada.getHeight()/2);
		getStage().addActor(rayabraconada);

		// rayabracofa at x 1850 stops braconada when it swims without a duck and sends it back.
		rayabracofa = new EmptyAbstractActor(5f, 1200, true);
		rayabracofa.setTextureRegion(Assets.img_negro,false);
		rayabracofa.setPosition(1850 * AppSettings.getWorldPositionXRatio() - rayabracofa.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio() - rayabracofa.getHeight()/2);
		getStage().addActor(rayabracofa);

		// topefin is not added to the stage here; it serves only as the collision target at the
		// left edge near y 70 for the returning dogs bracoco and bracofa.
		topefin = new EmptyAbstractActor(25f, 25f, true);
		topefin.setTextureRegion(Assets.img_negro,false);
		topefin.setPosition(0 * AppSettings.getWorldPositionXRatio() , 70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);

		// canula is built here but added only when a reload leaves cartuchos at 0.
		canula = new EmptyAbstractActor(85f, 200, true);
		canula.setTextureRegion(Assets.img_canula,true);
		canula.setPosition(210 * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2, 148 * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2);


		//Puntuacion
		fuentePuntos = new BitmapFont();
		// The HUD counters are zeroed and then overwritten below by the saved values, so the zeros
		// only stand when nothing has been saved yet.
		puntuacion = new PuntuacionActor(fuentePuntos);
		puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
		puntuacion.puntos=0;
		getStage().addActor(puntuacion);

		//fallos
		fuenteFallos = new BitmapFont();
		// fallos sits at x 210, y 540, beside the score at x 10.
		fallos = new FallosActor(fuenteFallos);
		fallos.setPosition(210 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
		fallos.falladas=0;
		getStage().addActor(fallos);

		//nivel
		fuenteMarcador = new BitmapFont();
		// marcador is placed at y 1500 times the Y ratio and removed at the second trigger.
		marcador = new MarcadorActor(fuenteMarcador);
		marcador.setPosition(1000 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 1500 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
		marcador.nivel=1;
		getStage().addActor(marcador);

		//balas
		fuenteBalas = new BitmapFont();
		// balas and cartuchos sit near the bottom at y 75; they are re-added after many events so
		// they keep drawing above new actors.
		balas = new BalasActor(fuenteBalas);
		balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 75 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
		balas.balas=0;
		getStage().addActor(balas);

		//cartuchos
		fuenteCartuchos = new BitmapFont();
		cartuchos = new CartuchosActor(fuenteCartuchos);
		cartuchos.setPosition(170 * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2, 75 * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);
		cartuchos.cartuchos=0;
		getStage().addActor(cartuchos);

		//Cargamos los datos guardados
		//Nivel
		prefes = Gdx.app.getPreferences("nivel_cazamenor");
		//puntos
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
		// getLong returns the default 0 when the key is missing, so a first run starts with no
		// points, misses, cartridges or rounds.
		puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
		//fallos
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
		// A saved miss count carries over, so with four saved misses the first miss here reaches
		// the limit of five.
		fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
		//cartuchos
		prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
		// The saved cartridges decide the first reload: with 0 rounds and 3 or more cartridges
		// caja is offered, with fewer cartucho.
		cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);
		//balas
		prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
		// The saved rounds are the rounds loaded when the hunt starts.
		balas.balas = prefes5.getLong("tiros_cazamenor", 0);


	}

	private void setUpActors() {

		// None of these placeholders is added to the stage. They sit at coordinates such as 1300,
		// 2300, 3300 or 7300 times the ratios, far apart, so no pair that checkCollision tests can
		// overlap before the story makes the real actors. The bullet starts as 35 by 35 at the
		// default origin.
		bala = new EmptyAbstractActor(35.0f, 35.0f, false);
		pantalla = new EmptyAbstractActor(35.0f, 35.0f, false);
		pantalla2 = new EmptyAbstractActor(35.0f, 35.0f, false);


		//tiradocarga
		tiradorcarga = new Tren(135.0f, 135f, false);
		// The hunter placeholders are 135 square at 2300, 2300 times the ratios, clear of the aim
		// placeholder at 4300, 3300.
		tiradorcarga.setPosition(AppSettings.getWorldPositionXRatio() * 2300,AppSettings.getWorldPositionYRatio() * 2300);
		tirador2 = new Tren(135.0f, 135f, false);
		tirador2.setPosition(AppSettings.getWorldPositionXRatio() * 2300,AppSettings.getWorldPositionYRatio() * 2300);

		//Braco
		braco = new Braco(135.0f, 135f, false);
		// braco starts at 5000, 5000; the other dog placeholders share 1300, 3300 but are never
		// tested against one another.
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
		// The aim placeholder is at 4300, 3300 times the ratios, so the miss and aim-reset checks
		// stay false until a real aim exists.
		mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300);


		//pato volando
		pato = new Tren(135.0f, 135f, false);
		// The flying-duck placeholders sit at y 7300 times the Y ratio, above the top of
		// rayapato's 2200 span, so neither hits nor escapes register before the flush.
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
		abatido.setPosition(8800 * AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300);
		abatido2 = new Tren(135.0f, 135f, false);
		abatido2.setPosition(8800 * AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300 );
		abatido3 = new Tren(135.0f, 135f, false);
		abatido3.setPosition(8800 * AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300);
		abatido3iz = new Tren(135.0f, 135f, false);
		abatido3iz.setPosition(8800 * AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300);

		//patacaida

		paabatida = new Tren(135.0f, 135f, false);
		// paabatida and paabatida2 share the falling-duck placement, so neither can touch rayaagua
		// early.
		paabatida.setPosition(8800 * AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300);
		paabatida2 = new Tren(135.0f, 135f, false);
		paabatida2.setPosition(8800 * AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300);



		//Top pieza 2300x 3300y

		topepieza = new Tren(135.0f, 135f, false);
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
		// After the base render, checkCollision runs on every frame, so each trigger is tested
		// once per frame against the positions current at that point.
		super.render(delta);

		//Colisiones
		checkCollision();

	}

// Duck hunting screen. The collision checks move the scene, swap actors,
// play sounds, update scores and ammunition, and change to the next screen.
    private void checkCollision() {

        // First trigger: braco1 meets the strip rayabraco. The scenery slows to -50, patona
        // changes animation and slows to -10, the dog walks right at 40, and 3.7 s later the ducks
        // stop, a second strip starts toward the dog and both ducks glide to x 750.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco1, rayabraco)){
            float velocidadX = -50 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadX, true);
            fondo2.startMoving(getStage().getWidth(), velocidadX, true);
            lago.startMoving(getStage().getWidth(), velocidadX, true);
            patona2.startMoving(getStage().getWidth(), velocidadX, true);
            carrizo.startMoving(getStage().getWidth(), velocidadX, true);
            rayabraco.remove();
            patona.setAnimation(Assets.anim_patona1, true, true);
            // patona gets its own -10 speed, far slower than the scenery's -50, so it falls behind
            // the lake as the dog approaches.
            float velocidadX3 = -10 * AppSettings.getWorldPositionXRatio();
            patona.startMoving(getStage().getWidth(), velocidadX3, true);

            // A positive speed moves braco1 right, against the scenery, toward the ducks.
            float velocidadX2 = 40 * AppSettings.getWorldPositionXRatio();
            braco1.setAnimation(Assets.anim_busca4, true, true);
            braco1.startMoving(getStage().getWidth(), velocidadX2, true);
            // patona2 also carries the 3.7 s timer for the next step. The Runnable runs during the
            // stage's act, so the fields it reads hold the actors current at that moment, not at
            // this frame.
            patona2.setAnimationMomentary(Assets.anim_patona2_2, true, Assets.anim_patona2_3, false, false);
            patona2.addAction(Actions.sequence(Actions.delay(3.7f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    float velocidadX = 0 * AppSettings.getWorldPositionXRatio();
                    patona.startMoving(getStage().getWidth(), velocidadX, true);
                    patona2.startMoving(getStage().getWidth(), velocidadX, true);

                    // rayabraco2 is the second strip, 5 by 500, centered on x 560 and drifting
                    // left at -70 while the dog drifts at -50, so the faster strip closes on the
                    // dog from the right.
                    rayabraco2 = new Fondo(5, 500, true);
                    rayabraco2.setTextureRegion(Assets.img_negro, false);
                    rayabraco2.setPosition(560 * AppSettings.getWorldPositionXRatio() - rayabraco2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio() - rayabraco2.getHeight()/2);
                    float velocidadX2 = -70 * AppSettings.getWorldPositionXRatio();
                    rayabraco2.startMoving(getStage().getWidth(), velocidadX2, true);
                    getStage().addActor(rayabraco2);
                    // The showing animation plays once and then anim_muestra5 holds.
                    braco1.setAnimationMomentary(Assets.anim_muestra4, true, Assets.anim_muestra5, false, false);
                    // The 0.9 s move to x 330 has to finish before the dog starts drifting and
                    // before the ducks slide to x 750: patona in 0.1 s, patona2 over 1.9 s.
                    braco1.addAction(Actions.sequence(Actions.moveTo(330 * AppSettings.getWorldPositionXRatio()- braco1.getWidth()/2, 180 * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2, 0.9f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            float velocidadX = -50 * AppSettings.getWorldPositionXRatio();
                            braco1.startMoving(getStage().getWidth(), velocidadX, true);
                            patona.addAction(Actions.sequence(Actions.moveTo(750 * AppSettings.getWorldPositionXRatio() - patona.getWidth()/2, 210* AppSettings.getWorldPositionYRatio() - patona.getHeight()/2, 0.1f)));
                            patona2.addAction(Actions.sequence(Actions.moveTo(750 * AppSettings.getWorldPositionXRatio() - patona2.getWidth()/2, 210* AppSettings.getWorldPositionYRatio() - patona2.getHeight()/2, 1.9f)));

                        }})));

                }})));

            // parked far off screen so this check does not fire again
            rayabraco = new Fondo(80, 80, false);
            rayabraco.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        }


        // Second trigger: the dog reaches rayabraco2. The opening actors leave the stage, the lake
        // and reeds are rebuilt standing still, a still strip rayalago is set at x 435, and the
        // dog and hunter are replaced by braco and tirador2 at the spots of braco1 and
        // tiradoranda.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco1, rayabraco2)){
            rayabraco2.remove();
            tiradoranda.remove();
            marcador.remove();
            braco1.remove();
            lago.remove();
            carrizo.remove();
            patona.remove();
            patona2.remove();
            // A zero speed goes to the scenery still in use; lago and carrizo receive new actors
            // straight after.
            float velocidadX = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadX, true);
            fondo2.startMoving(getStage().getWidth(), velocidadX, true);
            lago.startMoving(getStage().getWidth(), velocidadX, true);
            carrizo.startMoving(getStage().getWidth(), velocidadX, true);
            // With ratios of 1 the new lake spans x 267 to 1417 and stays centered on y 134, the
            // height it had in setUpPaloma.
            lago = new Fondo(1150, 200, true);
            lago.setPosition(842 * AppSettings.getWorldPositionXRatio() - lago.getWidth()/2, 134 * AppSettings.getWorldPositionYRatio() - lago.getHeight()/2);
            lago.setTextureRegion(Assets.img_lago2, true);
            lago.startMoving(getStage().getWidth(), velocidadX, true);
            getStage().addActor(lago);

            // The reeds are rebuilt at x 703, so with a ratio of 1 they span x 615.5 to 790.5.
            carrizo = new Fondo(175, 70, true);
            carrizo.setTextureRegion(Assets.img_carrizo, true);
            carrizo.setPosition(703 * AppSettings.getWorldPositionXRatio() - carrizo.getWidth()/2, 205 * AppSettings.getWorldPositionYRatio() - carrizo.getHeight()/2);
            carrizo.startMoving(getStage().getWidth(), velocidadX, true);
            getStage().addActor(carrizo);


            // rayalago stays still until the hunter's first touch starts the scroll at -60; the
            // dog, walking right at 70 by then, meets it at the third trigger.
            rayalago = new Fondo(5, 500, true);
            rayalago.setTextureRegion(Assets.img_negro, false);
            rayalago.setPosition(435 * AppSettings.getWorldPositionXRatio() - rayalago.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio() - rayalago.getHeight()/2);
            getStage().addActor(rayalago);

            // braco copies braco1's x and y after braco1.remove(); removing an actor from the
            // stage keeps its position, so the new dog starts where the old one stood.
            braco = new Braco(130, 85, true);
            braco.setY(braco1.getY());
            braco.setX(braco1.getX());
            braco.setAnimation(Assets.anim_busca, true, true);
            braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);
            braco.addAction(Actions.moveTo(210 * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2, 170 * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2, 0.9f));

            // Re-adding cartuchos and balas moves them to the end of the stage's child list, so
            // they draw over the new dog; Group.addActor first detaches an actor that already has
            // a parent.
            getStage().addActor(braco);
            getStage().addActor(cartuchos);
            getStage().addActor(balas);
            // tirador2 copies the position of tiradoranda, removed above, and then steps 25 right
            // and 10 down in 0.8 s and waits 3 s, so the hunter cannot be touched before 3.8 s.
            tirador2 = new Tren(162, 200, true);
            tirador2.setY(tiradoranda.getY());
            tirador2.setX(tiradoranda.getX());
            tirador2.setAnimation(Assets.anim_anda, true, true);
            tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
            tirador2.addAction(Actions.sequence(Actions.moveBy(25, -10, 0.8f), Actions.delay(3f), Actions.run(new Runnable() {
            @Override
            public void run() {

            // tiradorachu is a copy of the hunter laid over tirador2 to take the touch that starts
            // the flush; it is added at the end of this Runnable, after its listener is in place.
            tiradorachu = new Tren(162, 200, true);
            tiradorachu.setY(tirador2.getY());
            tiradorachu.setX(tirador2.getX());
            tiradorachu.setAnimation(Assets.anim_para2, true, true);

            // touchDown on the overlay starts the flush and removes the overlay, so it can start
            // only once. touchUp places the first bullet at the gun and adds the aim and the
            // zones, which arms shooting.
            tiradorachu.addListener(new ActorGestureListener() {
                @Override
                public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);

                    // Removing the overlay first stops a second touch from landing on it.
                    tiradorachu.remove();
                    achu.play();

                    // The touch animation plays once and then anim_achucha2 holds; the 1.3 s delay
                    // below lets it run before the scene moves.
                    tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
                    // tirador2 holds this timer, so the scroll, the hunter's walk and the ducks
                    // start 1.3 s after the touch.
                    tirador2.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // From here the scenery, the lake strip and the dead-duck figure
                            // scroll at -60, while the hunter gets -90 through its velocity field.
                            aleteo.play();
                            float velocidadX = -60 * AppSettings.getWorldPositionXRatio();
                            fondo.startMoving(getStage().getWidth(), velocidadX, true);
                            fondo2.startMoving(getStage().getWidth(), velocidadX, true);
                            lago.startMoving(getStage().getWidth(), velocidadX, true);
                            carrizo.startMoving(getStage().getWidth(), velocidadX, true);
                            rayalago.startMoving(getStage().getWidth(), velocidadX, true);
                            patomu2.startMoving(getStage().getWidth(), velocidadX, true);
                            // The hunter moves through its velocity field rather than an action,
                            // so later triggers stop it by writing 0 to the same field.
                            tirador2.velocidad.x = -90f;
                            // braco serves as a timer: 0.4 s after the scroll starts pato rises,
                            // and 0.4 s after that pato2.
                            braco.addAction(Actions.sequence(Actions.delay(0.4f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    aleteo.play();
                                    patos.play();
                                    // pato starts at x 640, y 200 and climbs 490 while moving 300
                                    // right over 4.9 s, with velocidad.y also set to 10.
                                    pato = new Tren(86,70, true);
                                    pato.setPosition(640 * AppSettings.getWorldPositionXRatio() - pato.getWidth()/2, 200 * AppSettings.getWorldPositionYRatio() - pato.getHeight()/2);
                                    pato.setAnimation(Assets.anim_patosale, true, true);
                                    // pato's velocity is set before its action is added; both
                                    // affect it while it climbs.
                                    pato.velocidad.y = 10f;
                                    pato.addAction(Actions.sequence(Actions.moveBy(300, 490, 4.9f)));
                                    getStage().addActor(pato);
                                    // carrizo is re-added after the duck, so the reeds draw over
                                    // it as it leaves the water.
                                    getStage().addActor(carrizo);

                                    braco.addAction(Actions.sequence(Actions.delay(0.4f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            aleteo2.play();
                                            // At the second 0.4 s mark pato switches to its flying
                                            // animation. MoveByAction is relative, so the new 100
                                            // right and 790 up over 10.9 s adds to what is left of
                                            // the first climb.
                                            pato.setAnimation(Assets.anim_pato, true, true);
                                            pato.velocidad.x = 50f;
                                            pato.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(100, 790, 10.9f), Actions.rotateBy(3, 0))));


                                            // pato2 rises from x 610, 30 left of pato, with x
                                            // velocity 100 and a climb of 100 right and 790 up
                                            // over 8.9 s.
                                            pato2 = new Tren(86,70, true);
                                            pato2.setPosition(610 * AppSettings.getWorldPositionXRatio() - pato2.getWidth()/2, 200 * AppSettings.getWorldPositionYRatio() - pato2.getHeight()/2);
                                            pato2.setAnimation(Assets.anim_patosale, true, true);
                                            // pato2 plays the rising animation once, then switches
                                            // to anim_pato2.
                                            pato2.setAnimationMomentary(Assets.anim_patosale, true, Assets.anim_pato2, false, false);
                                            pato2.velocidad.x = 100f;
                                            pato2.addAction(Actions.sequence(Actions.moveBy(100, 790, 8.9f)));
                                            getStage().addActor(pato2);
                                            getStage().addActor(carrizo);
                                            // The zones are removed and re-added after the new
                                            // duck so they end up last among the stage's children;
                                            // the stage hit-tests the last child first, so touches
                                            // reach the zones before the ducks.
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

                                        }})));


                                    // The same re-stacking runs at the first 0.4 s mark, right
                                    // after pato is added, so the zones also stay above the first
                                    // duck.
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

                                }})));

                            // polvo is added when the scroll begins, where its placeholder sits.
                            getStage().addActor(polvo);
                            // The dog searches while walking right at 70 and reaches rayalago as
                            // the lake scrolls left at -60.
                            braco.setAnimation(Assets.anim_busca4, true, true);
                            braco.velocidad.x = 70f;
                        }})));

                }

                // Releasing the overlay arms the first shot: a 2x2 bullet sits 10 right and 140
                // above tirador2's corner, the aim is added, and the zones are stacked above
                // everything. From then on each zone touch fires and the stage listener sends aim
                // and bullet to the touch point.
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);

                    // The bullet starts at the gun each time, so its path to the touch point
                    // starts from the hunter.
                    bala = new EmptyAbstractActor(2, 2, true);
                    bala.setTextureRegion(Assets.img_negro, false);
                    bala.setY(tirador2.getY()+140);
                    bala.setX(tirador2.getX()+10);
                    // The aim is the placeholder from setUpActors until the first aim reset or
                    // reload builds a real one at 250, 250.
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
                    getStage().addActor(pantalla);
                    getStage().addActor(pantalla2);
                }
            });

            // The overlay is added when the 3 s wait ends, above tirador2.
            getStage().addActor(tiradorachu);}})));
            // tirador2 is added at once, under the overlay that comes 3.8 s later.
            getStage().addActor(tirador2);


            // braco1 and rayabraco2 become zero-size actors parked at 1300, 4000 times the ratios
            // and never added, so this check cannot fire again.
            braco1 = new Fondo(0, 0, false);
            braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());
            rayabraco2 = new Fondo(0, 0, false);
            rayabraco2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());

            // Any zone on the stage is taken off; they return only through the overlay's touch
            // handlers, so no shot can be fired before the flush starts.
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




        // Third trigger: the dog reaches rayalago. The splash and duck sounds play, braconada
        // swims to 1300, 170 over 16 s, and pato3iz takes off from x 1510 flying left; then the
        // strip and the walking dog are parked.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, rayalago)){
            rayalago.remove();
            chapuzon.play();
            patos.play();
            braco.remove();
            // braconada copies braco's position after braco.remove(); the position survives
            // removal.
            braconada = new Braco(130, 85, true);
            braconada.setY(braco.getY());
            braconada.setX(braco.getX());
            braconada.setAnimation(Assets.anim_nada2, true, true);
            braconada.setAnimationMomentary(Assets.anim_nada, true, Assets.anim_nada2, false, false);
            // The 16 s swim may be overtaken: the strip topepato beside a floating duck or the
            // lake strip rayalago2 both add new moves to this dog.
            braconada.addAction(Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - braconada.getWidth()/2, 170 * AppSettings.getWorldPositionYRatio() - braconada.getHeight()/2, 16f));
            getStage().addActor(braconada);

            // pato3iz starts at 1510, 100 and moves 1200 left and 390 up over 6.9 s, with x
            // velocity -100.
            pato3iz = new Tren(80,84, true);
            pato3iz.setPosition(1510 * AppSettings.getWorldPositionXRatio() - pato3iz.getWidth()/2, 100 * AppSettings.getWorldPositionYRatio() - pato3iz.getHeight()/2);
            pato3iz.setAnimation(Assets.anim_pato3iz, true, true);
            pato3iz.velocidad.x = -100f;
            pato3iz.addAction(Actions.sequence(Actions.moveBy(-1200, 390, 6.9f)));
            getStage().addActor(pato3iz);
            // rayalago and braco become zero-size actors at 1300, 4000, so this check stays false
            // afterwards.
            rayalago = new Fondo(0, 0, false);
            rayalago.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());

            braco = new Braco(0, 0, false);
            braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());


            // Zones and blockers are re-stacked after pato3iz, so touches still reach the zones
            // first.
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

        // Fourth trigger: the swimming dog reaches topepato, the strip next to a duck floating in
        // the water. Scenery and hunter stop, the floating duck and the swimmer are replaced by
        // braconada2 40 to the right, two ducks fly in from the top left, and 4.7 s later the
        // scene scrolls at +150 while the dog heads for x 1500.
        if (CollisionDetector.getActorsCollisionFromRectangles(braconada, topepato)){
            float velocidadX = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadX, true);
            fondo2.startMoving(getStage().getWidth(), velocidadX, true);
            lago.startMoving(getStage().getWidth(), velocidadX, true);
            carrizo.startMoving(getStage().getWidth(), velocidadX, true);
            // Writing 0 to the velocity field stops the hunter's walk set at the flush.
            tirador2.velocidad.x = 0f;
            // patomuagu has no placeholder and stays null until a duck lands in the water; this
            // block can only run after that, because topepato is built beside it in the same step.
            patomuagu.remove();
            topepato.remove();
            braconada.remove();

            // pafrente starts at 100, 700, glides to 350, 340 over 2.8 s while scaling to 1.5 and
            // tilting to -19 degrees in 0.3 s, then climbs 390 right and 750 up over 3.9 s,
            // scaling to 2.2 and leveling off.
            pafrente = new Tren(45,25, true);
            pafrente.setPosition(100 * AppSettings.getWorldPositionXRatio() - pafrente.getWidth()/2, 700 * AppSettings.getWorldPositionYRatio() - pafrente.getHeight()/2);
            pafrente.setAnimation(Assets.anim_pafrente, true, true);
            // Each parallel group finishes at its longest member, so the second group starts after
            // 2.8 s.
            pafrente.addAction(Actions.sequence(Actions.delay(0f), Actions.parallel(Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - pafrente.getWidth()/2, 340 * AppSettings.getWorldPositionYRatio() - pafrente.getHeight()/2, 2.8f), Actions.scaleTo(1.5f, 1.5f, 2.8f), Actions.rotateTo(-19, 0.3f)),Actions.parallel(Actions.moveBy(390, 750, 3.9f),  Actions.scaleTo(2.2f, 2.2f, 2.1f), Actions.rotateTo(0, 1f))));
            getStage().addActor(pafrente);

            // pafrente2 starts at 0, 780 and follows the same shape of flight, with a 190 by 850
            // climb over 4.9 s.
            pafrente2 = new Tren(45,25, true);
            pafrente2.setPosition(0 * AppSettings.getWorldPositionXRatio() - pafrente2.getWidth()/2, 780 * AppSettings.getWorldPositionYRatio() - pafrente2.getHeight()/2);
            pafrente2.setAnimation(Assets.anim_pafrente, true, true);
            pafrente2.addAction(Actions.sequence(Actions.delay(0f), Actions.parallel(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - pafrente.getWidth()/2, 320 * AppSettings.getWorldPositionYRatio() - pafrente.getHeight()/2, 2.8f), Actions.scaleTo(1.5f, 1.5f, 2.8f), Actions.rotateTo(-19, 0.3f)), Actions.parallel(Actions.moveBy(190, 850, 4.9f), Actions.scaleTo(2.2f, 2.2f, 2.1f), Actions.rotateTo(0, 1f))));
            getStage().addActor(pafrente2);

            // braconada2 reads braconada's position before braconada is parked at the end of this
            // block.
            braconada2 = new Braco(130, 85, true);
            braconada2.setY(braconada.getY());
            braconada2.setX(braconada.getX()+40);
            braconada2.setAnimation(Assets.anim_nada2, true, true);
            braconada2.setAnimationMomentary(Assets.anim_nada3, true, Assets.anim_nada4, false, false);
            // Two actions run side by side: one lowers the dog 10 after 2.7 s, the other waits 4.7
            // s before the scene scroll and the swim to x 1500.
            braconada2.addAction(Actions.sequence(Actions.delay(2.7f), Actions.moveBy(0, -10, 0.6f)));
            // At 4.7 s a positive speed of 150 moves the scenery right while the dog swims to x
            // 1500 over 11.8 s, where it meets rayabraconada at x 1400.
            braconada2.addAction(Actions.sequence(Actions.delay(4.7f), Actions.run(new Runnable() {
            @Override
            public void run() {
                float velocidadX = 150 * AppSettings.getWorldPositionXRatio();
                fondo.startMoving(getStage().getWidth(), velocidadX, true);
                fondo2.startMoving(getStage().getWidth(), velocidadX, true);
                lago.startMoving(getStage().getWidth(), velocidadX, true);
                carrizo.startMoving(getStage().getWidth(), velocidadX, true);


            // This move is added inside the Runnable, so it starts at 4.7 s and not now.
            braconada2.addAction(Actions.moveTo(1500 * AppSettings.getWorldPositionXRatio() - braconada2.getWidth()/2, 170 * AppSettings.getWorldPositionYRatio() - braconada2.getHeight()/2, 11.8f));

        }})));

            // braconada2 and the rounds counter are added last, so they draw over the flying
            // ducks.
            getStage().addActor(braconada2);
            getStage().addActor(balas);
            // topepato becomes a 2x2 actor at its default position, never added; braconada and the
            // floating duck are parked far off, so this check stays false.
            topepato.setTextureRegion(Assets.img_negro, false);
            topepato = new Fondo(2, 2, false);
            braconada = new Braco(0, 0, false);
            braconada.setPosition(4300 * AppSettings.getWorldPositionXRatio(), 3000 * AppSettings.getWorldPositionYRatio());
            patomuagu = new Fondo(0, 0, false);
            patomuagu.setPosition(9300 * AppSettings.getWorldPositionXRatio(), 7500 * AppSettings.getWorldPositionYRatio());


        }



        // Fifth trigger: braconada2 reaches the strip at x 1400. The scene stops, pato3 and pato2
        // cross from the left edge, bracoco walks from the dog's spot to 0, 45 over 6.9 s, and the
        // hunter reappears off the left edge and walks back to his place.
        if (CollisionDetector.getActorsCollisionFromRectangles(braconada2, rayabraconada)){


            // The dead-duck figure patomu2 stops with the scenery.
            float velocidadX = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadX, true);
            fondo2.startMoving(getStage().getWidth(), velocidadX, true);
            lago.startMoving(getStage().getWidth(), velocidadX, true);
            carrizo.startMoving(getStage().getWidth(), velocidadX, true);
            patomu2.startMoving(getStage().getWidth(), velocidadX, true);

            rayabraconada.remove();
            braconada2.remove();
            patos.play();



            // With a ratio of 1 pato3 starts at -245.5, 252.5 and crosses 1190 right and 390 up
            // over 4.1 s; rotateBy with duration 0 tilts it by -19 degrees at once.
            pato3 = new Tren(91,75, true);
            pato3.setPosition(-200 * AppSettings.getWorldPositionXRatio() - pato3.getWidth()/2, 290 * AppSettings.getWorldPositionYRatio() - pato3.getHeight()/2);
            pato3.setAnimation(Assets.anim_pato, true, true);
            pato3.velocidad.x = 110f;
            pato3.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(1190, 390, 4.1f), Actions.rotateBy(-19, 0))));
            getStage().addActor(pato3);

            // pato2 starts 100 further right and 10 lower, climbs 290 over 4.9 s, and flies at x
            // velocity 100.
            pato2 = new Tren(91,75, true);
            pato2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - pato2.getWidth()/2, 280 * AppSettings.getWorldPositionYRatio() - pato2.getHeight()/2);
            pato2.setAnimation(Assets.anim_pato2, true, true);
            pato2.velocidad.x = 100f;
            pato2.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(1190, 290, 4.9f), Actions.rotateBy(-19, 0))));
            getStage().addActor(pato2);


            // bracoco takes braconada2's place before braconada2 is parked below.
            bracoco = new Braco(130, 85, true);
            bracoco.setY(braconada2.getY());
            bracoco.setX(braconada2.getX());
            bracoco.setAnimation(Assets.anim_nada2, true, true);
            bracoco.setAnimation(Assets.anim_trae, true, true);
            // The target 0, 45 is not scaled by the ratios; it leads the dog to topefin near y 70
            // at the left edge.
            bracoco.addAction(Actions.moveTo(0, 45, 6.9f));
            getStage().addActor(bracoco);


            getStage().addActor(balas);

            getStage().addActor(cartuchos);

            // The hunter walks once and then rests with anim_descansa2.
            tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
            // moveTo(-150, 60, 0) is instant and unscaled, so the hunter restarts off the left
            // edge before the 2.5 s walk to x 90 minus half its width.
            tirador2.addAction(Actions.sequence(Actions.moveTo(-150, 60, 0), Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2, 2.5f)));



            // The strip and the swimming dog are replaced by never-added actors, so this check
            // stays false.
            rayabraconada.setTextureRegion(Assets.img_negro, false);
            rayabraconada = new EmptyAbstractActor(2, 2, false);
            braconada2 = new Braco(80, 80, false);
            braconada2.setPosition(6300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
            // Zones are re-stacked after the new ducks; unlike most blocks, the blockers are not
            // re-added here.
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

        // When a duck escapes, rayalago2 starts drifting toward the swimmer. On contact the scene
        // stops, the dog gets a 14 s move to 1300, two ducks fly in 0.5 s later, and after 4.9 s
        // the scene scrolls at +150 while the dog heads for x 1900, past rayabracofa at 1850.
        if (CollisionDetector.getActorsCollisionFromRectangles(braconada, rayalago2)){
            float velocidadX = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadX, true);
            fondo2.startMoving(getStage().getWidth(), velocidadX, true);
            lago.startMoving(getStage().getWidth(), velocidadX, true);
            carrizo.startMoving(getStage().getWidth(), velocidadX, true);
            // This move is added to the same dog that may still run the 16 s move from the third
            // trigger.
            braconada.addAction(Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - braconada.getWidth()/2, 170 * AppSettings.getWorldPositionYRatio() - braconada.getHeight()/2, 14f));

            rayalago2.remove();

            // The pafrente pair repeats the fourth trigger's flights with a 0.5 s head start
            // delay.
            pafrente = new Tren(45,25, true);
            pafrente.setPosition(100 * AppSettings.getWorldPositionXRatio() - pafrente.getWidth()/2, 700 * AppSettings.getWorldPositionYRatio() - pafrente.getHeight()/2);
            pafrente.setAnimation(Assets.anim_pafrente, true, true);
            pafrente.addAction(Actions.sequence(Actions.delay(0.5f), Actions.parallel(Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - pafrente.getWidth()/2, 340 * AppSettings.getWorldPositionYRatio() - pafrente.getHeight()/2, 2.8f), Actions.scaleTo(1.5f, 1.5f, 2.8f), Actions.rotateTo(-19, 0.3f)),Actions.parallel(Actions.moveBy(390, 750, 3.9f),  Actions.scaleTo(2.2f, 2.2f, 2.1f), Actions.rotateTo(0, 1f))));
            getStage().addActor(pafrente);

            pafrente2 = new Tren(45,25, true);
            pafrente2.setPosition(0 * AppSettings.getWorldPositionXRatio() - pafrente2.getWidth()/2, 780 * AppSettings.getWorldPositionYRatio() - pafrente2.getHeight()/2);
            pafrente2.setAnimation(Assets.anim_pafrente, true, true);
            pafrente2.addAction(Actions.sequence(Actions.delay(0.5f), Actions.parallel(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - pafrente.getWidth()/2, 320 * AppSettings.getWorldPositionYRatio() - pafrente.getHeight()/2, 2.8f), Actions.scaleTo(1.5f, 1.5f, 2.8f), Actions.rotateTo(-19, 0.3f)), Actions.parallel(Actions.moveBy(190, 850, 4.9f), Actions.scaleTo(2.2f, 2.2f, 2.1f), Actions.rotateTo(0, 1f))));
            getStage().addActor(pafrente2);

            // braconada holds the 4.9 s timer for the scroll and the swim to x 1900 over 8.1 s.
            braconada.setAnimation(Assets.anim_nada2, true, true);
            braconada.addAction(Actions.sequence(Actions.delay(4.9f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    float velocidadX = 150 * AppSettings.getWorldPositionXRatio();
                    fondo.startMoving(getStage().getWidth(), velocidadX, true);
                    fondo2.startMoving(getStage().getWidth(), velocidadX, true);
                    lago.startMoving(getStage().getWidth(), velocidadX, true);
                    carrizo.startMoving(getStage().getWidth(), velocidadX, true);


                    braconada.addAction(Actions.moveTo(1900 * AppSettings.getWorldPositionXRatio() - braconada.getWidth() / 2, 170 * AppSettings.getWorldPositionYRatio() - braconada.getHeight() / 2, 8.1f));
                }})));


            // rayalago2 becomes a never-added 2x2 actor, so this check stays false until an escape
            // builds a new strip.
            rayalago2.setTextureRegion(Assets.img_negro, false);
            rayalago2 = new Fondo(2, 2, false);

    }



        // Sixth trigger: the dog swimming without a duck reaches x 1850. Scenery stops, bracofa
        // walks back to 0, 45 over 6.9 s, pato3 and pato2 cross again, and the hunter walks back
        // in from the left.
        if (CollisionDetector.getActorsCollisionFromRectangles(braconada, rayabracofa)){


            float velocidadX = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadX, true);
            fondo2.startMoving(getStage().getWidth(), velocidadX, true);
            lago.startMoving(getStage().getWidth(), velocidadX, true);
            carrizo.startMoving(getStage().getWidth(), velocidadX, true);

            rayabracofa.remove();
            braconada.remove();
            patos.play();


            // bracofa copies the swimmer's position after braconada.remove(), before braconada is
            // parked below.
            bracofa = new Braco(130, 85, true);
            bracofa.setY(braconada.getY());
            bracofa.setX(braconada.getX());
            bracofa.setAnimation(Assets.anim_nada2, true, true);
            // bracofa gets x velocity 50 as well as its 6.9 s move toward topefin.
            bracofa.velocidad.x = 50f;
            bracofa.setAnimation(Assets.anim_regresa, true, true);
            bracofa.addAction(Actions.moveTo(0, 45, 6.9f));
            getStage().addActor(bracofa);

            getStage().addActor(balas);

            getStage().addActor(cartuchos);


            // These flights match the fifth trigger's, except pato2 starts at y 290, climbs 190
            // and tilts by -22 degrees.
            pato3 = new Tren(91,75, true);
            pato3.setPosition(-200 * AppSettings.getWorldPositionXRatio() - pato3.getWidth()/2, 290 * AppSettings.getWorldPositionYRatio() - pato3.getHeight()/2);
            pato3.setAnimation(Assets.anim_pato, true, true);
            pato3.velocidad.x = 110f;
            pato3.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(1190, 390, 4.1f), Actions.rotateBy(-19, 0))));
            getStage().addActor(pato3);

            pato2 = new Tren(91,75, true);
            pato2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - pato2.getWidth()/2, 290 * AppSettings.getWorldPositionYRatio() - pato2.getHeight()/2);
            pato2.setAnimation(Assets.anim_pato2, true, true);
            pato2.velocidad.x = 100f;
            pato2.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(1190, 190, 4.9f), Actions.rotateBy(-22, 0))));
            getStage().addActor(pato2);

            // The hunter again restarts off the left edge and walks back over 2.5 s.
            tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
            tirador2.addAction(Actions.sequence(Actions.moveTo(-150, 60, 0), Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2, 2.5f)));

            // rayabracofa and braconada are parked, so this check cannot repeat.
            rayabracofa.setTextureRegion(Assets.img_negro, false);
            rayabracofa = new EmptyAbstractActor(2, 2, false);

            braconada = new Braco(80, 80, false);
            braconada.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            // Zones are re-stacked so the two new ducks can be shot.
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



        // Seventh trigger: the dog coming back without a duck reaches topefin. Reload controls go,
        // the hunter rests, and braco1 is rebuilt at the dog's spot; it steps back, shrinks to
        // 0.95, pauses, then walks to 145, 100 back at full size. Worked: 1.9 + 1.2 + 1.1 = 4.2 s
        // before that 1.8 s walk.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)){

            bracofa.remove();
            caja.remove();
            cartucho.remove();

            // The hunter switches to resting, which tiradoranda keeps after the swap below.
            tirador2.setAnimation(Assets.anim_descansa3, true, true);

            // braco1 copies bracofa's position before bracofa is parked below.
            braco1 = new Fondo(130, 85, true);
            braco1.setY(bracofa.getY());
            braco1.setX(bracofa.getX());
            braco1.setAnimation(Assets.anim_llega, true, true);

            braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
            // parallel with one member behaves like that move; each later step in the sequence
            // waits for the one before it.
            braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40, -10, 1.9f)), Actions.scaleTo(0.95f,0.95f, 1.2f), Actions.delay(1.1f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // At both stages of the walk the bullet is parked and the aim removed, so a
                    // shot made during the delivery cannot register.
                    bala.setTextureRegion(Assets.img_negro, false);
                    bala = new EmptyAbstractActor(2, 2, false);
                    mira.remove();
                    // The start animation plays once and then anim_inicia2 holds while the dog
                    // walks to 145, 100.
                    braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
                    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2, 1.8f), Actions.scaleTo(1f,1f, 1.8f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala = new EmptyAbstractActor(2, 2, false);
                            mira.remove();
                            // The firing hunter goes and a resting tiradoranda takes his place at
                            // 90, 155.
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


                            // tiradoranda is what the round-end branches later animate while
                            // reloading.
                            tiradoranda = new Fondo(162, 200, true);
                            tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2);
                            tiradoranda.setAnimation(Assets.anim_descansa3, true, true);

                            getStage().addActor(tiradoranda);
                            getStage().addActor(balas);

                            // topepieza, 25 square at 0, 57.5 with ratios of 1, spans x 0 to 25
                            // and overlaps rayapieza at x 0 to 5, so the round-end check fires on
                            // the next frame.
                            topepieza = new Tren(25,25, true);
                            topepieza.setTextureRegion(Assets.img_negro, false);
                            topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight()/2);
                            getStage().addActor(topepieza);

                        }})));
                }})));

            // braco1 and the rounds counter are added, so the counter draws over the dog.
            getStage().addActor(braco1);
            getStage().addActor(balas);

            // bracofa is parked at 1300, 1300, so this check stays false.
            bracofa = new Braco(80,80, false);
            bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            mira.remove();
            cartucho.setTextureRegion(Assets.img_negro, false);
            cartucho = new EmptyAbstractActor(2, 2, false);

            // The zones come off and this block does not put them back, so no shot can be fired
            // while the dog delivers.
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

        // Same as the seventh trigger for bracoco, the dog bringing a duck, with its own arrival
        // animation and a 0.1 s pause, so the walk to 145, 100 starts after 1.9 + 1.2 + 0.1 = 3.2
        // s.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin)){

            bracoco.remove();
            caja.remove();
            cartucho.remove();

            tirador2.setAnimation(Assets.anim_descansa3, true, true);

            braco1 = new Fondo(130, 85, true);
            braco1.setY(bracoco.getY());
            braco1.setX(bracoco.getX());
            braco1.setAnimation(Assets.anim_llegacobra, true, true);

            braco1.setAnimationMomentary(Assets.anim_llegacobra, true, Assets.anim_llegacobra2, false, false);
            // The same staging as for bracofa, with the shorter pause.
            braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40, -10, 1.9f)), Actions.scaleTo(0.95f,0.95f, 1.2f), Actions.delay(0.1f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    bala.setTextureRegion(Assets.img_negro, false);
                    bala = new EmptyAbstractActor(2, 2, false);
                    mira.remove();
                    braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
                    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2, 1.8f), Actions.scaleTo(1f,1f, 1.8f)), Actions.run(new Runnable() {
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

                            tiradoranda = new Fondo(162, 200, true);
                            tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2);
                            tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
                            getStage().addActor(tiradoranda);
                            getStage().addActor(balas);

                            topepieza = new Tren(25,25, true);
                            topepieza.setTextureRegion(Assets.img_negro, false);
                            topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight()/2);
                            getStage().addActor(topepieza);

                        }})));
                }})));

            getStage().addActor(braco1);
            getStage().addActor(balas);

            // bracoco is parked, so this check stays false.
            bracoco = new Braco(80,80, false);
            bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            cartucho.setTextureRegion(Assets.img_negro, false);
            cartucho = new EmptyAbstractActor(2, 2, false);

            // Zones stay off until the round ends.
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

        // The bullet touching the walking dog ends the level: the cry plays, every dog copy
        // leaves, scrolling stops, bracomu plays a turning animation at the dog's spot, and negro
        // fades to black before Nivel_14 replaces this screen.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)){
            quejido.play();
            braco.remove();
            bracoco.remove();
            bracofa.remove();

            // Scenery stops so the figure of the shot dog holds still.
            float velocidadX = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadX, true);
            fondo2.startMoving(getStage().getWidth(), velocidadX, true);
            lago.startMoving(getStage().getWidth(), velocidadX, true);
            carrizo.startMoving(getStage().getWidth(), velocidadX, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            // bracomu copies braco's position before braco is parked below.
            bracomu = new Braco(130, 85, true);
            bracomu.setY(braco.getY());
            bracomu.setX(braco.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);

            // braco is parked, so this check cannot fire a second time.
            braco = new Braco(80, 80, false);
            braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());



                // alpha2 fades negro from its current alpha, 0 since setup, to fully opaque over 7
                // s.
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1);
                alpha2.setDuration(7f);
                sequenceAction.addAction(alpha2);
                // The fade and the delayed run below are separate actions on negro and start on
                // the same frame, so a delay equal to alpha2's duration runs the Runnable as the
                // fade ends.
                negro.addAction(sequenceAction);
                // negro was added first and draws beneath everything; re-adding it moves it to the
                // end of the child list, so the fade covers the whole scene.
                getStage().addActor(negro);
                // once the fade to black ends, go back to the level screen
                negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("Action complete!");

                        // Nivel_14 gets the same game and adHandler; this screen's fonts and all
                        // nine sounds are released right after.
                        getGame().setScreen(new Nivel_14(getGame(), "", adHandler));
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

        // The returning dog bracofa being shot ends the level the same way, with its own turning
        // animation.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)){
            quejido.play();
            bracofa.remove();
            bracoco.remove();
            braco.remove();

            float velocidadX = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadX, true);
            fondo2.startMoving(getStage().getWidth(), velocidadX, true);
            lago.startMoving(getStage().getWidth(), velocidadX, true);
            carrizo.startMoving(getStage().getWidth(), velocidadX, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            // bracomu copies bracofa's position before bracofa is parked.
            bracomu = new Braco(130, 85, true);
            bracomu.setY(bracofa.getY());
            bracomu.setX(bracofa.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);

            bracofa = new Braco(80, 80, false);
            bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            // The same 7 s fade to black, with the switch to Nivel_14 timed to its end.
            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1);
            alpha2.setDuration(7f);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);
            negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");

                    getGame().setScreen(new Nivel_14(getGame(), "", adHandler));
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


        // Shooting the swimming dog ends the level; bracomu plays a sinking animation where it
        // was.
        if (CollisionDetector.getActorsCollisionFromRectangles(braconada, bala)){
            quejido.play();
            braconada.remove();
            float velocidadX = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadX, true);
            fondo2.startMoving(getStage().getWidth(), velocidadX, true);
            lago.startMoving(getStage().getWidth(), velocidadX, true);
            carrizo.startMoving(getStage().getWidth(), velocidadX, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            // bracomu copies braconada's position before braconada is parked below.
            bracomu = new Braco(130, 85, true);
            bracomu.setY(braconada.getY());
            bracomu.setX(braconada.getX());
            bracomu.setAnimation(Assets.anim_hunde, true, true);
            getStage().addActor(bracomu);

            braconada = new Braco(80, 80, false);
            braconada.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1);
            alpha2.setDuration(7f);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);
            negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");

                    getGame().setScreen(new Nivel_14(getGame(), "", adHandler));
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


        // Shooting braconada2, the swimmer made beside a floating duck, ends the level in the same
        // way.
        if (CollisionDetector.getActorsCollisionFromRectangles(braconada2, bala)){
            quejido.play();
            braconada2.remove();
            float velocidadX = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadX, true);
            fondo2.startMoving(getStage().getWidth(), velocidadX, true);
            lago.startMoving(getStage().getWidth(), velocidadX, true);
            carrizo.startMoving(getStage().getWidth(), velocidadX, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bracomu = new Braco(130, 85, true);
            bracomu.setY(braconada2.getY());
            bracomu.setX(braconada2.getX());
            bracomu.setAnimation(Assets.anim_hunde, true, true);
            getStage().addActor(bracomu);

            // braconada2 is parked, so this check cannot fire a second time.
            braconada2 = new Braco(80, 80, false);
            braconada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1);
            alpha2.setDuration(7f);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);
            negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");

                    getGame().setScreen(new Nivel_14(getGame(), "", adHandler));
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




        // A hit on pato: one round is spent, pato and pato2 leave, a falling copy drops 300 and
        // drifts 350 right over 3 s from 5 right and 5 up of pato, and pato2 flies on as pato2bis.
        // This hit scores 1 and pato2bis scores 2, so the pair is worth 3.
        if (CollisionDetector.getActorsCollisionFromRectangles(pato, bala)){
            // The round is spent in this collision, not in the zone touch that fired it.
            balas.balas -=1;
            pato.remove();
            pato2.remove();
            // A new bullet is built at the gun for the next shot; from here the bullet that hit is
            // no longer the one checked.
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);
            // The falling copy is placed from pato's position, read after pato.remove(), which
            // keeps it.
            abatido = new Tren(65, 65, true);
            abatido.setAnimation(Assets.anim_patocae, true, false);
            abatido.setY(pato.getY()+5);
            abatido.setX(pato.getX()+5);
            abatido.addAction(Actions.moveBy(350, -300, 3f));
            abatido.velocidad.y = -150f;
            getStage().addActor(abatido);
            // pato2bis continues from pato2's spot, climbing 1100 right and 790 up over 8.5 s.
            pato2bis = new Tren(82, 66, true);
            pato2bis.setY(pato2.getY());
            pato2bis.setX(pato2.getX());
            pato2bis.setAnimation(Assets.anim_pato2, true, true);
            pato2bis.velocidad.x = 100f;
            pato2bis.addAction(Actions.sequence(Actions.moveBy(1100, 790, 8.5f)));
            getStage().addActor(pato2bis);

            // Both ducks of the pair are parked at 1300, 1300, never added, so neither this check
            // nor the escape check can fire for them.
            pato = new Tren(80,80, false);
            pato.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            pato2 = new Tren(80,80, false);
            pato2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // The first duck of the pair scores 1.
            puntuacion.puntos += 1;


            // Zones and blockers are re-stacked above the falling duck and pato2bis.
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


            // With no round loaded the zones go away, the large blockers cover the play area and
            // the aim is removed. caja is offered with 3 or more cartridges, cartucho with 1 or 2,
            // nothing with 0. Worked with ratios of 1: pantalla spans y 180 to 580, pantalla2
            // spans x 350 to 1050 from y 0.
            if(balas.balas == 0){
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                // Both blockers are built new, so they replace the small actors the fields held
                // and take their new sizes and positions.
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false); //tiro
                bala = new EmptyAbstractActor(5, 5, false);

                mira.remove();

                // caja reloads three at once, so it is offered only with three or more cartridges,
                // and cartucho is removed first.
                if(cartuchos.cartuchos >= 3){
                    cartucho.remove();
                    getStage().addActor(caja);}

                if(cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);}
            }
            // With 2 or 1 rounds still loaded and a cartridge left, cartucho lets one round be
            // topped up; at 3 rounds it is not offered.
            if(balas.balas == 2 && cartuchos.cartuchos >= 1){
            getStage().addActor(cartucho);
            }

            if(balas.balas == 1 && cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }

        }

        // patobis, the first duck flying on after pato2 was hit: one round spent, a falling copy
        // made, and 2 points added by the two increments.
        if (CollisionDetector.getActorsCollisionFromRectangles(patobis, bala)){
            balas.balas -=1;
            patobis.remove();
            bala.setTextureRegion(Assets.img_negro, false); //tiro
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);
            abatido = new Tren(65, 65, true);
            abatido.setAnimation(Assets.anim_patocae, true, false);
            abatido.setY(patobis.getY()+5);
            abatido.setX(patobis.getX()+5);
            abatido.addAction(Actions.moveBy(350, -300, 3f));
            abatido.velocidad.y = -150f;
            getStage().addActor(abatido);
            patobis = new Tren(80,80, false);
            patobis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // Two increments of 1 give 2, making the pair worth 3 with the 1 scored for pato2.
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

            if(balas.balas == 0){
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false); //tiro
                bala = new EmptyAbstractActor(5, 5, false);

                mira.remove();

                if(cartuchos.cartuchos >= 3){
                    cartucho.remove();
                    getStage().addActor(caja);}

                if(cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);}
            }
            if(balas.balas == 2 && cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }

            if(balas.balas == 1 && cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }

        }


        // A hit on pato2: pato2 and pato leave, a falling copy drops 100 and drifts 350 right over
        // 3.5 s from 25 right of pato2, and pato flies on as patobis. Scores 1.
        if (CollisionDetector.getActorsCollisionFromRectangles(pato2, bala)){
            balas.balas -=1;
            pato2.remove();
            pato.remove();
            bala.setTextureRegion(Assets.img_negro, false); //tiro
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);
            abatido2 = new Tren(65, 65, true);
            abatido2.setAnimation(Assets.anim_patocae2, true, false);
            abatido2.setY(pato2.getY());
            abatido2.setX(pato2.getX()+25);
            abatido2.addAction(Actions.moveBy(350, -100, 3.5f));
            abatido2.velocidad.y = -150f;
            getStage().addActor(abatido2);

            // patobis copies pato's position, read after pato.remove(); it climbs 1100 right and
            // 790 up over 8.5 s.
            patobis = new Tren(82, 66, true);
            patobis.setY(pato.getY());
            patobis.setX(pato.getX());
            patobis.setAnimation(Assets.anim_pato, true, true);
            patobis.velocidad.x = 100f;
            patobis.addAction(Actions.sequence(Actions.moveBy(1100, 790, 8.5f)));
            getStage().addActor(patobis);



            // Both ducks of the pair are parked, never added.
            pato2 = new Tren(80,80, false);
            pato2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            pato = new Tren(80,80, false);
            pato.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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

            if(balas.balas == 0){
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false); //tiro
                bala = new EmptyAbstractActor(5, 5, false);

                mira.remove();

                if(cartuchos.cartuchos >= 3){
                    cartucho.remove();
                    getStage().addActor(caja);}

                if(cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);}
            }
            if(balas.balas == 2 && cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }

            if(balas.balas == 1 && cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }
        }

        // pato2bis, the second duck flying on after pato was hit: one round spent and 2 points.
        if (CollisionDetector.getActorsCollisionFromRectangles(pato2bis, bala)){
            balas.balas -=1;
            pato2bis.remove();
            bala.setTextureRegion(Assets.img_negro, false); //tiro
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);
            abatido2 = new Tren(65, 65, true);
            abatido2.setAnimation(Assets.anim_patocae2, true, false);
            abatido2.setY(pato2bis.getY());
            abatido2.setX(pato2bis.getX()+25);
            abatido2.addAction(Actions.moveBy(350, -100, 3.5f));
            abatido2.velocidad.y = -150f;
            getStage().addActor(abatido2);

            pato2bis = new Tren(80,80, false);
            pato2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // Together with the 1 from pato this makes the pair worth 3.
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

            if(balas.balas == 0){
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false); //tiro
                bala = new EmptyAbstractActor(5, 5, false);

                mira.remove();

                if(cartuchos.cartuchos >= 3){
                    cartucho.remove();
                    getStage().addActor(caja);}

                if(cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);}
            }
            if(balas.balas == 2 && cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }

            if(balas.balas == 1 && cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }
        }

        // pato reaching rayapato is an escape: no round is spent and no point scored. The scenery
        // scrolls at -40, the hunter stops, and a lake strip rayalago2 is built at x 690 scrolling
        // with it; its meeting with the swimming dog is handled further up.
        if (CollisionDetector.getActorsCollisionFromRectangles(pato, rayapato)){
            pato.remove();
            float velocidadX = -40 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadX, true);
            fondo2.startMoving(getStage().getWidth(), velocidadX, true);
            lago.startMoving(getStage().getWidth(), velocidadX, true);
            carrizo.startMoving(getStage().getWidth(), velocidadX, true);
            tirador2.velocidad.x = 0f;

            // rayalago2 is 5 by 500, centered on x 690 and y 0, and scrolls at -40 like the
            // scenery.
            rayalago2 = new Fondo(5, 500, true);
            rayalago2.setTextureRegion(Assets.img_negro, false);
            rayalago2.setPosition(690 * AppSettings.getWorldPositionXRatio() - rayalago2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio() - rayalago2.getHeight()/2);
            rayalago2.startMoving(getStage().getWidth(), velocidadX, true);
            getStage().addActor(rayalago2);

            pato = new Tren(80,80, false);
            pato.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }

        // The same escape for patobis, the first duck flying on after pato2 was hit.
        if (CollisionDetector.getActorsCollisionFromRectangles(patobis, rayapato)){
            patobis.remove();
            float velocidadX = -40 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadX, true);
            fondo2.startMoving(getStage().getWidth(), velocidadX, true);
            lago.startMoving(getStage().getWidth(), velocidadX, true);
            carrizo.startMoving(getStage().getWidth(), velocidadX, true);
            tirador2.velocidad.x = 0f;

            rayalago2 = new Fondo(5, 500, true);
            rayalago2.setTextureRegion(Assets.img_negro, false);
            rayalago2.setPosition(690 * AppSettings.getWorldPositionXRatio() - rayalago2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio() - rayalago2.getHeight()/2);
            rayalago2.startMoving(getStage().getWidth(), velocidadX, true);
            getStage().addActor(rayalago2);

            patobis = new Tren(80,80, false);
            patobis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }

        // A hit on pato3: one round spent, a falling copy drops 50 and drifts 300 right over 1.9
        // s, 1 point.
        if (CollisionDetector.getActorsCollisionFromRectangles(pato3, bala)){
            balas.balas -=1;
            pato3.remove();

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);
            // abatido3 is 70 square, slightly larger than the 65 used for the other falling
            // copies.
            abatido3 = new Tren(70, 70, true);
            abatido3.setAnimation(Assets.anim_patocae, true, false);
            abatido3.setY(pato3.getY()+5);
            abatido3.setX(pato3.getX()+25);
            abatido3.addAction(Actions.moveBy(300, -50, 1.9f));
            abatido3.velocidad.y = -150f;
            getStage().addActor(abatido3);

            pato3 = new Tren(80,80, false);
            pato3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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

            if(balas.balas == 0){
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false); //tiro
                bala = new EmptyAbstractActor(5, 5, false);

                mira.remove();

                if(cartuchos.cartuchos >= 3){
                    cartucho.remove();
                    getStage().addActor(caja);}

                if(cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);}
            }
            if(balas.balas == 2 && cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }

            if(balas.balas == 1 && cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }
        }



        // A hit on pato3iz: one round spent, the flock sound stopped, a falling copy drops 300 and
        // drifts 350 left over 3 s, 1 point.
        if (CollisionDetector.getActorsCollisionFromRectangles(pato3iz, bala)){
            balas.balas -=1;
            pato3iz.remove();
            // Only this hit stops the flock sound.
            patos.stop();
            bala.setTextureRegion(Assets.img_negro, false); //tiro
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);

            // abatido3iz starts 5 left and 5 below pato3iz and falls toward rayaagua, where it
            // becomes a floating figure.
            abatido3iz = new Tren(64, 60, true);
            abatido3iz.setAnimation(Assets.anim_pato3cae, true, false);//cae
            abatido3iz.setY(pato3iz.getY()-5);
            abatido3iz.setX(pato3iz.getX()-5);
            abatido3iz.addAction(Actions.moveBy(-350, -300, 3f));
            abatido3iz.velocidad.y = -150f;
            getStage().addActor(abatido3iz);
            pato3iz = new Tren(80,80, false);
            pato3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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

            if(balas.balas == 0){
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false); //tiro
                bala = new EmptyAbstractActor(5, 5, false);

                mira.remove();

                if(cartuchos.cartuchos >= 3){
                    cartucho.remove();
                    getStage().addActor(caja);}

                if(cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);}
            }
            if(balas.balas == 2 && cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }

            if(balas.balas == 1 && cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }

        }

        // A hit on pafrente: one round spent, a 60 by 40 falling copy drops 300 and drifts 50
        // right over 2 s, 1 point.
        if (CollisionDetector.getActorsCollisionFromRectangles(pafrente, bala)){
            balas.balas -=1;
            pafrente.remove();

            bala.setTextureRegion(Assets.img_negro, false); //tiro
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);

            getStage().addActor(bala);
            // paabatida plays its falling animation once.
            paabatida = new Tren(60, 40, true);
            paabatida.setAnimation(Assets.anim_pafrencae, true, false);//cae
            paabatida.setY(pafrente.getY()+5);
            paabatida.setX(pafrente.getX()+5);
            paabatida.addAction(Actions.moveBy(50, -300, 2f));
            paabatida.velocidad.y = -150f;
            getStage().addActor(paabatida);
            pafrente = new Tren(80,80, false);
            pafrente.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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

            if(balas.balas == 0){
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false); //tiro
                bala = new EmptyAbstractActor(5, 5, false);

                mira.remove();

                if(cartuchos.cartuchos >= 3){
                    cartucho.remove();
                    getStage().addActor(caja);}

                if(cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);}
            }
            if(balas.balas == 2 && cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }

            if(balas.balas == 1 && cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }

        }

        // The same hit handling for pafrente2.
        if (CollisionDetector.getActorsCollisionFromRectangles(pafrente2, bala)){
            balas.balas -=1;
            pafrente2.remove();

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);
            paabatida2 = new Tren(60, 40, true);
            paabatida2.setAnimation(Assets.anim_pafrencae, true, false);//cae
            paabatida2.setY(pafrente2.getY()+5);
            paabatida2.setX(pafrente2.getX()+5);
            paabatida2.addAction(Actions.moveBy(50, -300, 2f));
            paabatida2.velocidad.y = -150f;
            getStage().addActor(paabatida2);
            pafrente2 = new Tren(80,80, false);
            pafrente2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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

            if(balas.balas == 0){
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false); //tiro
                bala = new EmptyAbstractActor(5, 5, false);

                mira.remove();

                if(cartuchos.cartuchos >= 3){
                    cartucho.remove();
                    getStage().addActor(caja);}

                if(cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);}
            }
            if(balas.balas == 2 && cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }

            if(balas.balas == 1 && cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }
        }

        // A falling abatido reaching the water line: the splash plays and a floating duck appears,
        // drifting at -60 with the strip topepato beside it. That strip is what the swimming dog
        // must reach to fetch a duck.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatido, rayaagua)){
            abatido.remove();
            float velocidadX = -60 * AppSettings.getWorldPositionXRatio();
            plof.play();

            // patomuagu is built only here, so it is non-null for the fourth trigger.
            patomuagu = new Fondo(94, 60, true);
            patomuagu.setAnimation(Assets.anim_patomuagu, true, false);
            patomuagu.setY(abatido.getY());
            patomuagu.setX(abatido.getX());
            patomuagu.startMoving(getStage().getWidth(), velocidadX, true);
            getStage().addActor(patomuagu);

            // topepato is 5 by 500, placed 39 right of the floating duck's corner and 100 below
            // it, drifting at the same -60 so it keeps that offset.
            topepato = new Fondo(5, 500, true);
            topepato.setTextureRegion(Assets.img_negro, false);
            topepato.setY(patomuagu.getY()-100);
            topepato.setX(patomuagu.getX()+39);
            topepato.startMoving(getStage().getWidth(), velocidadX, true);
            getStage().addActor(topepato);
            // abatido is parked at 11300, 1300, past the water line's end, so it cannot splash
            // twice.
            abatido = new Tren(80, 80, false);
            abatido.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }

        // A falling paabatida reaching water becomes a still floating figure; no strip is made, so
        // the dog does not fetch it.
        if (CollisionDetector.getActorsCollisionFromRectangles(paabatida, rayaagua)){
            paabatida.remove();
            plof.play();

            // pamuagua plays its water animation once where paabatida touched the line.
            pamuagua = new Fondo(94, 60, true);
            pamuagua.setAnimation(Assets.anim_pafrenagua, true, false);
            pamuagua.setY(paabatida.getY());
            pamuagua.setX(paabatida.getX());

            getStage().addActor(pamuagua);
            paabatida = new Tren(80, 80, false);
            paabatida.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }

        // The same for paabatida2.
        if (CollisionDetector.getActorsCollisionFromRectangles(paabatida2, rayaagua)){
            paabatida2.remove();
            plof.play();

            pamuagua2 = new Fondo(94, 60, true);
            pamuagua2.setAnimation(Assets.anim_pafrenagua, true, false);
            pamuagua2.setY(paabatida2.getY());
            pamuagua2.setX(paabatida2.getX());

            getStage().addActor(pamuagua2);
            paabatida2 = new Tren(80, 80, false);
            paabatida2.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }

        // A falling abatido2 reaching the line at y 220 becomes a dead duck 10 above the contact
        // point.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatido2, rayamuertaalta)){
            abatido2.remove();

            // patomu2 does not move on its own; later scene changes send speeds to it along with
            // the scenery.
            patomu2 = new Fondo(45, 45, true);
            patomu2.setAnimation(Assets.anim_patomu, true, false);
            patomu2.setY(abatido2.getY()+10);
            patomu2.setX(abatido2.getX());
            getStage().addActor(patomu2);
            abatido2 = new Tren(80, 80, false);
            abatido2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }

        // The same for abatido3, placed at the contact point.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatido3, rayamuertaalta)){
            abatido3.remove();

            pato3mu = new Fondo(45, 45, true);
            pato3mu.setAnimation(Assets.anim_patomu, true, false);
            pato3mu.setY(abatido3.getY());
            pato3mu.setX(abatido3.getX());
            getStage().addActor(pato3mu);
            abatido3 = new Tren(80, 80, false);
            abatido3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

        }


        // A falling abatido3iz reaching water becomes a floating figure drifting at -60.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatido3iz, rayaagua)){
            abatido3iz.remove();
            float velocidadX = -60 * AppSettings.getWorldPositionXRatio();

            pato3muiz = new Fondo(70, 50, true);
            pato3muiz.setAnimation(Assets.anim_pato3mu, true, false);
            pato3muiz.setY(abatido3iz.getY());
            pato3muiz.setX(abatido3iz.getX());
            pato3muiz.startMoving(getStage().getWidth(), velocidadX, true);
            getStage().addActor(pato3muiz);
            abatido3iz = new Tren(80, 80, false);
            abatido3iz.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }

        // End of round: topepieza, placed once the dog has delivered, meets rayapieza. The next
        // steps depend on rounds and cartridges left. The tests below are not chained with else,
        // yet only one runs: both counters change only in Runnables that wait 2.6 s, so every test
        // in this frame sees the same values.
        if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)){
            topepieza.remove();
            rayapieza.remove();
            tirador2.remove();

            // With all three rounds loaded there is nothing to reload: the dog walks to 200, 110
            // in 1.8 s, the counters are saved and Piperdiz2_n14 follows.
            if(balas.balas == 3) {
                tirador2.remove();
                braco1.setAnimation(Assets.anim_busca2, true, true);

                // The scale goes back to 1 in 0.9 s while the 1.8 s move runs; the save waits for
                // the longer of the two.
                braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2, 1.8f), Actions.scaleTo(1f,1f,0.9f)), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        // Each counter is put and flushed into its own file before the next screen
                        // is set.
                        prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                        prefes2.flush();
                        prefes3.putLong("fallos_cazamenor", fallos.falladas);
                        prefes3.flush();
                        prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                        prefes4.flush();
                        prefes5.putLong("tiros_cazamenor", balas.balas);
                        prefes5.flush();


                        // Piperdiz2_n14 gets the game and adHandler; the fonts and sounds of this
                        // screen are disposed after the switch.
                        getGame().setScreen(new Piperdiz2_n14(getGame(), "", adHandler));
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
                    }})));
                getStage().addActor(braco1);

            }
            // Two rounds loaded: one cartridge tops up to three; with no cartridge the screen
            // moves on at once.
            if(balas.balas == 2){
                // A one-round reload: the resting hunter plays the loading animation, and 2.6 s
                // later one cartridge becomes a round.
                if(cartuchos.cartuchos >= 1){
                    cargar.play();
                    tirador2.remove();
                    // anim_carga plays once and anim_descansa2 follows.
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    // The 2.6 s delay lets the loading animation play before the counters change;
                    // canula appears if the cartridges reach 0.
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            balas.balas +=1;
                            cartuchos.cartuchos -=1;

                            if(cartuchos.cartuchos == 0){

                                getStage().addActor(canula);

                            }

                        }})));

                    // The dog sits; 1.3 + 4.2 = 5.5 s later the counters are saved, after the
                    // reload at 2.6 s, and 1.9 s after that the screen changes. Worked: 2 rounds
                    // and 4 cartridges are saved as 3 and 3.
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f), Actions.delay(4.2f), Actions.run(new Runnable() {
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
                            // The leaving animation plays once and then the searching animation
                            // holds during the last 1.9 s.
                            braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                            braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    getGame().setScreen(new Piperdiz2_n14(getGame(), "", adHandler));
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

                                }})));
                        }})));
                    getStage().addActor(braco1);
                }

                // Two rounds and no cartridge: nothing to load, so the dog walks off and the
                // counters are saved as they are.
                if(cartuchos.cartuchos == 0){
                    tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2, true, true);
                    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2, 1.8f), Actions.scaleTo(1f,1f,0.9f)), Actions.run(new Runnable() {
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


                            getGame().setScreen(new Piperdiz2_n14(getGame(), "", adHandler));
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
                        }})));
                    getStage().addActor(braco1);
                }
            }

            // One round loaded: two or more cartridges top up to three, one cartridge gives two
            // rounds, none moves on.
            if(balas.balas == 1){
                // Worked: 1 round and 5 cartridges become 3 and 3 at 2.6 s and are saved at 5.5 s.
                if(cartuchos.cartuchos >= 2){
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            balas.balas +=1;
                            balas.balas +=1;
                            cartuchos.cartuchos -=1;
                            cartuchos.cartuchos -=1;
                            if(cartuchos.cartuchos == 0){
                                getStage().addActor(canula);
                            }

                        }})));

                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f), Actions.delay(4.2f), Actions.run(new Runnable() {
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
                            braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    getGame().setScreen(new Piperdiz2_n14(getGame(), "", adHandler));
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

                                }})));
                        }})));
                    getStage().addActor(braco1);
                }

                // Worked: 1 round and 1 cartridge become 2 and 0, and canula is shown.
                if(cartuchos.cartuchos == 1){
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            balas.balas +=1;
                            cartuchos.cartuchos -=1;

                            if(cartuchos.cartuchos == 0){
                                getStage().addActor(canula);
                            }

                        }})));

                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f), Actions.delay(4.2f), Actions.run(new Runnable() {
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
                            braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    getGame().setScreen(new Piperdiz2_n14(getGame(), "", adHandler));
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

                                }})));
                        }})));
                    getStage().addActor(braco1);
                }

                // One round and no cartridge: the screen moves on with those counts saved.
                if(cartuchos.cartuchos == 0){
                    tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2, true, true);
                    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2, 1.8f), Actions.scaleTo(1f,1f,0.9f)), Actions.run(new Runnable() {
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


                            getGame().setScreen(new Piperdiz2_n14(getGame(), "", adHandler));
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
                        }})));
                    getStage().addActor(braco1);
                }
            }

            // No round loaded: up to three cartridges are loaded, so 3 or more give three rounds,
            // 2 give two, 1 gives one.
            if(balas.balas == 0){
                // Worked: 0 rounds and 7 cartridges become 3 and 4.
                if(cartuchos.cartuchos >= 3){
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            balas.balas +=1;
                            balas.balas +=1;
                            balas.balas +=1;
                            cartuchos.cartuchos -=1;
                            cartuchos.cartuchos -=1;
                            cartuchos.cartuchos -=1;

                            if(cartuchos.cartuchos == 0){
                                getStage().addActor(canula);
                            }

                        }})));

                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f), Actions.delay(4.2f), Actions.run(new Runnable() {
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
                            braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    getGame().setScreen(new Piperdiz2_n14(getGame(), "", adHandler));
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

                                }})));
                        }})));
                    getStage().addActor(braco1);
                }

                // Worked: 0 rounds and 2 cartridges become 2 and 0, and canula is shown.
                if(cartuchos.cartuchos == 2){
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            balas.balas +=1;
                            balas.balas +=1;
                            cartuchos.cartuchos -=1;
                            cartuchos.cartuchos -=1;

                            if(cartuchos.cartuchos == 0){
                                getStage().addActor(canula);
                            }

                        }})));

                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f), Actions.delay(4.2f), Actions.run(new Runnable() {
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
                            braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    getGame().setScreen(new Piperdiz2_n14(getGame(), "", adHandler));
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

                                }})));
                        }})));
                    getStage().addActor(braco1);
                }

                // Worked: 0 rounds and 1 cartridge become 1 and 0.
                if(cartuchos.cartuchos == 1){
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            balas.balas +=1;
                            cartuchos.cartuchos -=1;

                            if(cartuchos.cartuchos == 0){
                                getStage().addActor(canula);
                            }

                        }})));

                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f), Actions.delay(4.2f), Actions.run(new Runnable() {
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
                            braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    getGame().setScreen(new Piperdiz2_n14(getGame(), "", adHandler));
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

                                }})));
                        }})));
                    getStage().addActor(braco1);
                }

                // Nothing loaded and nothing to load: the dog walks off and 0 and 0 are saved.
                if(cartuchos.cartuchos == 0){
                    tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2, true, true);
                    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2, 1.8f), Actions.scaleTo(1f,1f,0.9f)), Actions.run(new Runnable() {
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


                            getGame().setScreen(new Piperdiz2_n14(getGame(), "", adHandler));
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
                        }})));
                    getStage().addActor(braco1);
                }
            }




            // topepieza is parked at 11300, 3300 and rayapieza replaced by a never-added 2x2
            // actor, so the round ends only once.
            topepieza = new Tren(135, 135, false);
            topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
            rayapieza.setTextureRegion(Assets.img_negro, false);
            rayapieza = new EmptyAbstractActor(2, 2, false);

        }






        // The aim touching the hunter resets it: a new aim is built centered on 250, 250 and a new
        // bullet at the gun. Worked with ratios of 1: the 35-unit aim sits at 232.5, 232.5.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)){
            mira.remove();
            // A new aim actor replaces the old one, which was removed first.
            mira = new Tren(35, 35, true);
            mira.setAnimation(Assets.anim_mira, true, true);
            mira.setPosition(250 * AppSettings.getWorldPositionXRatio()- mira.getWidth()/2, 250 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
            getStage().addActor(mira);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);
        }


        // A miss: the aim reaches the touch point in 0.01 s and the bullet in 0.05 s, so a bullet
        // that touched no duck on its way ends up on the aim. Duck checks run earlier in this
        // method and replace the bullet at the gun on a hit, so a hit and a miss are not both
        // counted for one shot.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)){
            // A miss spends a round like a hit does.
            balas.balas -=1;
            mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);

            // Misses count here only.
            fallos.falladas +=1;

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




            // Running out of rounds after a miss offers the reload controls just as after a hit.
            if(balas.balas == 0){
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                bala.setTextureRegion(Assets.img_negro, false); //tiro
                bala = new EmptyAbstractActor(5, 5, false);

                mira.remove();

                if(cartuchos.cartuchos >= 3){
                    cartucho.remove();
                    getStage().addActor(caja);}

                if(cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);}
            }
            if(balas.balas == 2 && cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }

            if(balas.balas == 1 && cartuchos.cartuchos >= 1){
                getStage().addActor(cartucho);
            }


            // nivelFallado makes the 6 s fade and the switch to Nivel_14 queue once, though later
            // misses keep raising falladas.
            if(fallos.falladas >= 5 && !nivelFallado)
            {
                nivelFallado = true;

                // This fade takes 6 s, one less than the fades after shooting the dog.
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("Action complete!");

                        getGame().setScreen(new Nivel_14(getGame(), "", adHandler));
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

	@Override
	public void setUpInfoPanel() {
		
		// cartucho is the one-round reload control, 162 by 200 centered on 260, 155; with ratios
		// of 1 it spans x 179 to 341 and y 55 to 255.
		cartucho = new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(anim_cartucho, true,true);
		cartucho.setPosition( 260 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2
				, 155 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
		
		// Tapping cartucho loads one round: the bullet is parked, the aim, the control, the hunter
		// and the zones go away, blockers cover the play area, and tiradorcarga plays the loading
		// animation. After 2.6 s a cartridge becomes a round; after 2.8 s the hunter, aim, bullet
		// and zones return.
		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// A 5x5 bullet that is never added replaces the live one, so nothing can register
				// during the reload.
				bala.setTextureRegion(img_negro,false);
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
				// The same blockers as when no round is left: with ratios of 1, y 180 to 580
				// across the width and x 350 to 1050 from the ground.
				pantalla = new EmptyAbstractActor(1300,400, true);
			    pantalla.setTextureRegion(img_negro,false);
			    pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
			    		 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
			    pantalla2 = new EmptyAbstractActor(700,700, true);
			    pantalla2.setTextureRegion(img_negro,false);
			    pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2
			    		, 0 * AppSettings.getWorldPositionYRatio() );
			    getStage().addActor(pantalla);
			    getStage().addActor(pantalla2);
				// tiradorcarga copies tirador2's position, read after tirador2.remove(); removal
				// keeps it.
				tiradorcarga = new Tren(162,200,true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(anim_carga, true,true);
				// Both timers run side by side on tiradorcarga; the counters change at 2.6 s,
				// before the 2.8 s check below reads them.
				tiradorcarga.addAction( Actions.sequence(
						Actions.delay(2.6f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas += 1;
								cartuchos.cartuchos  += -1;
								if(cartuchos.cartuchos  == 0)
								getStage().addActor(canula);
							}
						})));
				// At 2.8 s the loader is swapped back for a resting tirador2 at its spot.
				tiradorcarga.addAction( Actions.sequence(
						Actions.delay(2.8f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								tiradorcarga.remove();
								tirador2 =  new Tren(162,200,true);
								tirador2.setY(tiradorcarga.getY());
								tirador2.setX(tiradorcarga.getX());
								tirador2.setAnimation(anim_descansa2, true,true);
								getStage().addActor(tirador2);
								// A new bullet 10 right and 140 above the hunter's corner and a
								// new aim at 250, 250 make shooting possible again.
								bala = new EmptyAbstractActor(2,2, true);
								bala.setTextureRegion(img_negro,false);
								bala.setY(tirador2.getY() +140);
								bala.setX(tirador2.getX() +10);
								mira = new Tren(35,35,true);
								mira.setAnimation(anim_mira, true,true);
								mira.setPosition( 250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2
										,  250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);
								getStage().addActor(bala);
								getStage().addActor(balas);
								// The blocker fields are pointed at unplaced 2x2 actors, so the
								// re-stacks after later shots move these small ones rather than
								// the large blockers.
								pantalla.setTextureRegion(img_negro,false);
								pantalla = new EmptyAbstractActor(2,2, false);
								 pantalla2.setTextureRegion(img_negro,false);
								 pantalla2 = new EmptyAbstractActor(2,2, false);
								getStage().addActor(zona0);
								getStage().addActor(zona1);
								getStage().addActor(zona2);
								getStage().addActor(zona3);
								getStage().addActor(zona4);
								getStage().addActor(zona5);
								getStage().addActor(zona6);
								getStage().addActor(zona7);
								getStage().addActor(zona9);
								// With the count at 2 and a cartridge left, cartucho is offered
								// again for the third round. Worked: 1 round and 3 cartridges
								// become 2 and 2, so it is offered; a second tap gives 3 and 1,
								// and it is not.
								if (balas.balas == 2 && cartuchos.cartuchos >= 1)
									getStage().addActor(cartucho);
	
							}
						})));
				getStage().addActor(tiradorcarga);
				getStage().addActor(balas);
			}
		});
		
		// caja is the three-round control at the same place as cartucho; it is offered only with
		// no round loaded and three or more cartridges.
		caja = new EmptyAbstractActor(162, 200, true);
		caja.setAnimation(anim_caja, true,true);
		caja.setPosition( 260 * AppSettings.getWorldPositionXRatio() - caja.getWidth() / 2
				, 155 * AppSettings.getWorldPositionYRatio() - caja.getHeight() / 2);
		
		// Tapping caja loads three rounds at once: 2.6 s later three cartridges become rounds, and
		// at 3.2 s the hunter, aim, bullet and zones return. No blockers are built on this path.
		caja.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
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
				tiradorcarga = new Tren(162,200,true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				// The loader starts in anim_para2, plays the loading animation once, and rests
				// with anim_descansa2.
				tiradorcarga.setAnimation(anim_para2, true,true);
				tiradorcarga.setAnimationMomentary(anim_carga, true,
						anim_descansa2, true, false);
				// Three increments bring 0 rounds to 3; canula appears if the cartridges reach 0.
				tiradorcarga.addAction( Actions.sequence(
						Actions.delay(2.6f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas += 1;
								balas.balas += 1;
								balas.balas += 1;
								cartuchos.cartuchos  += -1;
								cartuchos.cartuchos  += -1;
								cartuchos.cartuchos  += -1;
								if(cartuchos.cartuchos  == 0)
								getStage().addActor(canula);
							}
						})));
				// The swap back waits 3.2 s, 0.4 s longer than the one-round reload.
				tiradorcarga.addAction( Actions.sequence(
						Actions.delay(3.2f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								tiradorcarga.remove();
								tirador2 =  new Tren(162,200,true);
								tirador2.setY(tiradorcarga.getY());
								tirador2.setX(tiradorcarga.getX());
								tirador2.setAnimation(anim_descansa2, true,true);
								getStage().addActor(tirador2);
								bala = new EmptyAbstractActor(2,2, true);
								bala.setTextureRegion(img_negro,false);
								bala.setY(tirador2.getY() +140);
								bala.setX(tirador2.getX() +10);
								mira = new Tren(35,35,true);
								mira.setAnimation(anim_mira, true,true);
								mira.setPosition( 250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2
										,  250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);
								getStage().addActor(bala);
								getStage().addActor(balas);
								pantalla.setTextureRegion(img_negro,false);
								pantalla = new EmptyAbstractActor(2,2, false);
								 pantalla2.setTextureRegion(img_negro,false);
								 pantalla2 = new EmptyAbstractActor(2,2, false);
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
		
		// The zones are built unadded; the flush's touchUp adds them for the first shot.
		zona0 = new EmptyAbstractActor(150, 300, true);
		zona0.setTextureRegion(img_negro,false);
		zona1 = new EmptyAbstractActor(365, 150, true);
		zona1.setTextureRegion(img_negro,false);
		zona2 = new EmptyAbstractActor(365, 135, true);
		zona2.setTextureRegion(img_negro,false);
		zona3 = new EmptyAbstractActor(600, 150, true);
		zona3.setTextureRegion(img_negro,false);
		zona4 = new EmptyAbstractActor(600, 135, true);
		zona4.setTextureRegion(img_negro,false);
		zona5 = new EmptyAbstractActor(1000, 130, true);
		zona5.setTextureRegion(img_negro,false);
		zona6 = new EmptyAbstractActor(270, 120, true);
		zona6.setTextureRegion(img_negro,false);
		zona7 = new EmptyAbstractActor(400, 120, true);
		zona7.setTextureRegion(img_negro,false);
		// zona8 is 160 by 250 at the origin; a touch there rebuilds the aim and the bullet instead
		// of firing.
		zona8 = new EmptyAbstractActor(160, 250, true);
		zona8.setTextureRegion(img_negro,false);
		zona9 = new EmptyAbstractActor(80, 300, true);
		zona9.setTextureRegion(img_negro,false);
		
		// zona0 is 150 by 300 at the left edge centered on y 400, so with a ratio of 1 it spans y
		// 250 to 550. zona9 covers the same spot 80 wide and is re-added after it, so touches in x
		// 0 to 80 reach zona9 first.
		zona0.setPosition (0 * AppSettings.getWorldPositionXRatio()
				, 400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight() / 2);
		// Each zone plays its own firing animation followed by the aiming pose, plays the shot
		// sound and removes all nine zones, so one touch fires once until a hit or miss re-adds
		// them. The stage listener still gets this touch and sends aim and bullet there.
		zona0.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				tirador2.setAnimationMomentary(anim_tira0, true, anim_apunta, true, false);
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
		// zona1, 365 by 150 centered on 360, 490, spans x 177.5 to 542.5 and y 415 to 565 with
		// ratios of 1; each zone has its own firing animation for its part of the sky.
		zona1.setPosition (360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2
				, 490 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);
		zona1.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				tirador2.setAnimationMomentary(anim_tira1, true, anim_apunta, true, false);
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
		
		// zona2 sits under zona1, spanning y 277.5 to 412.5.
		zona2.setPosition (360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2
				, 345 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
		zona2.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				tirador2.setAnimationMomentary(anim_tira2, true, anim_apunta, true, false);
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
		// zona3, 600 wide centered on x 875, spans x 575 to 1175 at zona1's height.
		zona3.setPosition (875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2
				, 490 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);
		zona3.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				tirador2.setAnimationMomentary(anim_tira3, true, anim_apunta, true, false);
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
		// zona4 covers x 575 to 1175 under zona3.
		zona4.setPosition (875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2
				, 345 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);
		zona4.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				tirador2.setAnimationMomentary(anim_tira4, true, anim_apunta, true, false);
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
		// zona5, 1000 by 130 centered on 700, 210, spans x 200 to 1200 and y 145 to 275, the low
		// band just over the water.
		zona5.setPosition (700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2
				, 210 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);
		zona5.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				tirador2.setAnimationMomentary(anim_tira5, true, anim_apunta, true, false);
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
		// zona6 is placed from y 25 up, not centered, so it spans x 315 to 585 and y 25 to 145.
		zona6.setPosition (450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2
				, 25 * AppSettings.getWorldPositionYRatio() );
		zona6.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				tirador2.setAnimationMomentary(anim_tira6, true, anim_apunta, true, false);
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
		
		// zona7 spans x 610 to 1010 at zona6's height.
		zona7.setPosition (810* AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2
				, 25 * AppSettings.getWorldPositionYRatio()  );
		zona7.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				tirador2.setAnimationMomentary(anim_tira7, true, anim_apunta, true, false);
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
		// zona9, 80 wide, overlaps the left part of zona0 and is stacked after it.
		zona9.setPosition (0 * AppSettings.getWorldPositionXRatio() 
				, 400 * AppSettings.getWorldPositionYRatio() - zona9.getHeight()/2);
		zona9.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				tirador2.setAnimationMomentary(anim_tira9, true, anim_apunta, true, false);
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

		// zona8 sits at the origin and is not among the nine zones that are stacked.
		zona8.setPosition(0* AppSettings.getWorldPositionXRatio() , 0* AppSettings.getWorldPositionYRatio());
		// A touch on zona8 puts a new aim at 250, 250 and a new bullet at the gun without spending
		// a round.
		zona8.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				mira.remove();
				mira = new Tren(35,35,true);
				mira.setAnimation(anim_mira, true,true);
				mira.setPosition( 250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2
						,  250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
				getStage().addActor(mira);
				bala.setTextureRegion(img_negro,false);
				bala = new EmptyAbstractActor(2,2, false);
				bala = new EmptyAbstractActor(2,2, true);
				bala.setTextureRegion(img_negro,false);
				bala.setY(tirador2.getY() +140);
				bala.setX(tirador2.getX() +10);
				getStage().addActor(bala);
			}
		});
	}

/**
 * Level 14 screen that leaves once 32 points are reached (welcome screen) or once bullets and
 * cartridges are both used up (Nivel_14 again).
 */
    // Touch handling: moves the aim and the bullet, and leaves the screen once the score
    // is reached or the ammunition runs out.
    private void setUpTouchListeners() {

        // This listener sits on the stage root, so it gets every touch after the touched actor's
        // own listeners, the zones included.
        getStage().addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                MoveTo(x, y, 0);

                // The aim gets there in 0.01 s and the bullet, starting at the gun, in 0.05 s, so
                // the bullet meets the aim at the touch point unless a duck check catches it on
                // the way.
                mira.addAction(Actions.moveTo(x, y, 0.01f));
                bala.addAction(Actions.moveTo(x, y, 0.05f));

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // This is checked on every release; only the first release at 32 points or more
                // queues the fade and shows the interstitial.
                if (puntuacion.puntos >= 32 && !saliendoBienvenida) {
                    // The flag stops the ad, the save and the fade from being queued again on
                    // later releases.
                    saliendoBienvenida = true;

                    // The interstitial is asked for as the fade starts, before the switch to the
                    // welcome screen.
                    adHandler.showInterstitial();

                    // The level number is saved as 14 and flushed at once.
                    prefes.putLong("nivel_cazamenor", 14);
                    prefes.flush();

                    // negro waits 2 s, jumps to alpha 0 and fades in over 1.5 s, so the welcome
                    // screen appears 3.5 s after the release.
                    negro.addAction(Actions.sequence(Actions.delay(2f),
                            Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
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
                            })
                    )));
                    getStage().addActor(negro);

                }

                // With no rounds and no cartridges nothing can be fired or loaded, so the level
                // restarts; the flag keeps it to one restart.
                if (balas.balas == 0 && cartuchos.cartuchos == 0 && !reiniciandoNivel) {
                    reiniciandoNivel = true;

                    // The hunter and zona8 are taken off so neither shooting nor an aim reset
                    // happens during the fade.
                    tirador2.remove();
                    zona8.remove();

                    // The loader copies tirador2's position, read after tirador2.remove(), and
                    // shows anim_carga2 until the switch.
                    tiradorcarga = new Tren(162, 200, true);
                    tiradorcarga.setY(tirador2.getY());
                    tiradorcarga.setX(tirador2.getX());
                    tiradorcarga.setAnimation(Assets.anim_carga2, true, true);

                    // After 4 s negro jumps to alpha 0 and fades in over 1.5 s, so Nivel_14
                    // appears 5.5 s after the release.
                    negro.addAction(Actions.sequence(Actions.delay(4f),
                            Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    getGame().setScreen(new Nivel_14(getGame(), "", adHandler));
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

                            }
                    ))));

                    getStage().addActor(tiradorcarga);
                    getStage().addActor(negro);

                    // tirador2 becomes a zero-size actor parked at 1300, 4000 and never added, so
                    // the aim-reset check cannot fire during the fade.
                    tirador2 = new Tren(0, 0, false);
                    tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());
                }
            }
        });
    }

    /**
     * Frees the five HUD fonts; it runs only on exit paths, right after setScreen.
     */
    private void disposeFonts() {
        fuentePuntos.dispose();
        fuenteFallos.dispose();
        fuenteMarcador.dispose();
        fuenteBalas.dispose();
        fuenteCartuchos.dispose();
    }

    private MoveToAction MoveTo(float destX, float destY, float Time) {
        return null;
    }
	
	
}
