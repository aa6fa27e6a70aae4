/*
 * Runs one scripted hunting scene on a libGDX scene2d stage. The scenery scrolls left until braco1
 * meets pimata; then the scroll stops, a touch on tiradorachu flushes paloma and palomaiz, and
 * each tap on a zone aims tirador2 while the stage listener sends mira and bala to the touch
 * point. render calls checkCollision every frame, and its rectangle tests drive everything after
 * that: hits score through abate and tiro, a shot that ends on mira is a miss, and a shot on braco
 * or bracofa leads to herido. Counters are read from Preferences in setUpMenu and written by
 * guarda only on the way to Piganso_n16. Actors that are used up are replaced by new unstaged
 * actors placed far off instead of null, so every field can be read, removed and tested at any
 * time.
 */
package com.ralmeria.piezas4;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.Actor;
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
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.Nivel_16;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

/**
 * The runnables and listeners below read these fields when they fire, not when they are built. A
 * runnable queued earlier therefore acts on whatever actor the field holds at that moment, which
 * may be a replacement or a parked placeholder.
 */
public class Pipaloma2_n16 extends AbstractScreen implements IScreen {

	/**
	 * Falling actor that abate makes when paloma is hit. checkCollision tests it against
	 * rayamuertabaja and swaps it for an aparcado placeholder once it lands.
	 */
	Tren abapaloma;
	/**
	 * Falling actor for palomaiz, handled the same way as abapaloma.
	 */
	Tren abapalomaiz;
	Tren abapalomaiz2;
	/**
	 * Falling actor for palomasu, made by abate and handled the same way as abapaloma.
	 */
	Tren abasu;
	Tren abatida;
	/**
	 * Played once when tiradorachu is touched, just before tirador2 starts its achucha animation.
	 */
	Sound achu;
	/**
	 * Played together with aleteo when paloma takes off. aleteo is stopped by abate on every hit,
	 * and Sound.stop ends every playing instance of that sound.
	 */
	Sound alepa;
	Sound aleteo;
	/**
	 * Zero-length action that sets negro's alpha to 0 at once, so the full-screen negro is
	 * invisible until a fade raises it.
	 */
	AlphaAction alpha;
	/**
	 * Built afresh by each funde call. It runs from negro's current alpha up to 1 over the seconds
	 * given.
	 */
	AlphaAction alpha2;
	/**
	 * One font for each scoreboard actor. disposeFonts releases all five when the screen is left.
	 */
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
	/*
	 * DECLARACIÓN DE MODELOS
	 */
	EmptyAbstractActor bala;
	/**
	 * Shells in the gun. tiro takes one per shot, cartucho adds one and caja adds three, and
	 * guarda saves the count under "tiros_cazamenor". At 0, tiro covers the view until a reload.
	 */
	private BalasActor balas;
	//En estas líneas están las variables de todos los actores de la partida
	Braco3 braco;
	/**
	 * Staged at start, walking in place while the world scrolls. The pimata branch replaces it,
	 * and the topefin branch recreates it; that new braco1's closing runnable stages topepieza and
	 * so leads to the end of the round.
	 */
	Braco braco1;
	Braco bracoco;
	/**
	 * Carries the run back from pieza2 to topefin. A shot that reaches it calls herido.
	 */
	Braco bracofa;
	/**
	 * Made by herido at the position of the dog that was hit.
	 */
	Braco bracomu;
	/**
	 * Offered by tiro only when the last shell is spent and at least three cartridges remain; a
	 * touch on it loads three shells at once.
	 */
	EmptyAbstractActor caja;
	/**
	 * Built in setUpMenu but staged only when a reload brings cartuchos to exactly 0.
	 */
	EmptyAbstractActor canula;
	Sound cargar;
	EmptyAbstractActor cartucho;
	/**
	 * Spare cartridges. The reload listeners and the round-end branch move them into balas, and
	 * guarda saves them under "cartuchos_cazamenor".
	 */
	private CartuchosActor cartuchos;
	/*
	 * DECLARACION DE SONIDOS
	 */
	Sound disparo;
	/**
	 * The three encina actors scroll with the background and stop at the pimata halt. encina and
	 * encina3 are re-added later so they draw over the doves that take off.
	 */
	Pieza4 encina;
	Pieza4 encina2;
	Pieza4 encina3;
	/**
	 * Miss counter, loaded from "fallos_cazamenor". Misses saved from an earlier round count too:
	 * with 3 loaded, two more misses reach 5 and restart the level.
	 */
	private FallosActor fallos;
	/**
	 * fondo and fondo2 scroll at the same speed, one behind the other. fondobis stays put
	 * underneath, at fondo's starting position.
	 */
	Fondo fondo;
	Fondo fondo2;
	Fondo fondo2bis;
	Fondo fondobis;
	EmptyAbstractActor lineabraco;
	/**
	 * Placed at y 1500 (scaled), above the visible area, and removed at the pimata halt.
	 */
	private MarcadorActor marcador;
	Pieza4 mata;
	Pieza4 mata2;
	/**
	 * Sight that the stage listener moves to each touch; a bala that reaches it without meeting a
	 * bird counts as a miss. reponeMira, zona8 and the reload runnables put a fresh one at (250,
	 * 250).
	 */
	Tren mira;
	/**
	 * Full-screen black sheet, staged first so it lies under everything. funde and the end
	 * branches of touchUp re-add it on top and fade it in.
	 */
	EmptyAbstractActor negro;
	Tren pafrente;
	Tren paloma;
	Tren palomaiz;
	Tren palomaiz2;
	Tren palomaizbis;
	/**
	 * Still dead birds left by muerta; they are only stored here.
	 */
	EmptyAbstractActor palomamu;
	EmptyAbstractActor palomamuiz;
	EmptyAbstractActor palomamuiz2;
	EmptyAbstractActor palomamusu;
	/**
	 * Pieza that glides in on its own action script rather than scrolling. It leaves upward once
	 * the others are flushed and can be shot like the flying doves.
	 */
	Pieza palomasu;
	Pieza palomasubis;
	/**
	 * pantalla and pantalla2 are black panels that cover the view while the gun is empty: at ratio
	 * 1, y 180 to 580 across the full width, and x 350 to 1050. After a reload they become
	 * unstaged 2x2 placeholders.
	 */
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	EmptyAbstractActor perdizmu;
	Tren perdizvu;
	EmptyAbstractActor pieza2;
	/**
	 * Small 10x10 marker that scrolls with the scenery. braco1 touching it starts the halt and
	 * flush sequence.
	 */
	Pieza4 pimata;
	/**
	 * pipaloma and pipalomaiz are resting birds that scroll with the scenery. When flushed, each
	 * is swapped for a flying Tren (paloma, palomaiz) at its own spot.
	 */
	Pieza pipaloma;
	Pieza pipalomaiz;
	Fondo plumas;
	Fondo polvo;
	/**
	 * Five separate Preferences files, each holding one long under a key equal to its file name.
	 * prefes holds the level reached and is written only when points reach 41.
	 */
	private Preferences prefes;
	private Preferences prefes2;
	private Preferences prefes3;
	private Preferences prefes4;
	private Preferences prefes5;
	private PuntuacionActor puntuacion;
	/**
	 * Played by herido when a shot reaches the dog.
	 */
	Sound quejido;
	EmptyAbstractActor rayaencina;
	Fondo rayamata;
	EmptyAbstractActor rayamuertaalta;
	/**
	 * Landing strip for falling birds. Each abatida that reaches it becomes a still dead bird.
	 */
	EmptyAbstractActor rayamuertabaja;
	/**
	 * Post at the left edge. topepieza touching it ends the round.
	 */
	EmptyAbstractActor rayapieza;
	/**
	 * Actor that holds the gun. bala is armed at (x + 10, y + 140) from its corner, and mira
	 * touching it resets the aim. During a reload it is swapped for tiradorcarga and parked far
	 * off.
	 */
	Tren tirador2;
	/**
	 * Touch target placed over tirador2. Its listener flushes the birds on touchDown and arms the
	 * first shot on touchUp.
	 */
	Tren tiradorachu;
	Tren tiradoranda;
	Tren tiradorcarga;
	/**
	 * Never staged. bracofa's final move to (0, 45) makes its rectangle overlap this one.
	 */
	EmptyAbstractActor topefin;
	EmptyAbstractActor topeperdiz;
	/**
	 * Round-end marker. The topefin branch stages it at x 0; otherwise it stays parked.
	 */
	Tren topepieza;
	/**
	 * zona0 to zona7 and zona9 are tap areas that fire a shot. zona8 re-aims without firing.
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
	 * Passed to each next screen and used for the interstitial when the mission ends.
	 */
	private AdHandler adHandler;
	/**
	 * Latches so the mission-end branch runs once, even though touchUp fires on every release.
	 */
	private boolean finMision;
	/**
	 * Latch for the out-of-ammunition branch, so its fade and screen change are queued only once.
	 */
	private boolean sinMunicion;
	/**
	 * Stops the miss branch from starting a second funde while the first fade is still running.
	 */
	private boolean nivelFallado;

	/**
	 * Setup order sets the draw order: negro is staged first and so lies at the bottom, then the
	 * scenery, then the lines and scoreboard from setUpMenu on top. adHandler is assigned last;
	 * the listeners read it only when they fire, which is after construction.
	 */
	public Pipaloma2_n16(Game game, String screenName, AdHandler adHandler) {
		super(game, screenName);

		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.adHandler = adHandler;
	}

	/**
	 * Besides negro, loads six sounds from internal files. Each is stopped and disposed by sale or
	 * by the end branches of touchUp.
	 */
	@Override
	public void setUpScreenElements() {

	negro = new EmptyAbstractActor(1300, 690, true);
	negro.setTextureRegion(Assets.img_negro, true);
	negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	alpha = new AlphaAction();
	alpha.setAlpha(0f);
	alpha.setDuration(0);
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

	}

	/**
	 * Stages the scenery and opening actors; later addActor calls draw on top of earlier ones.
	 * Each position is a design coordinate times the world ratio, minus half the size to center
	 * the actor. At ratio 1, fondo starts at x 1200 - 1200 = 0 and fondo2 at 3650 - 1200 = 2450.
	 */
	private void setUpPaloma() {
		fondobis = new Fondo(2400,600,true);
		fondobis.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2,
				0 * AppSettings.getWorldPositionYRatio());
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);

		fondo = new Fondo(2400,600,true);
		fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2,
				0 * AppSettings.getWorldPositionYRatio());
		fondo.setTextureRegion(Assets.img_fondo, true);
		// One speed shared by every scrolling actor and scaled by the X ratio, so their spacing
		// holds. The pimata branch later passes 0 to the same actors to halt them.
		float velocidad = -100*AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo);

		fondo2 = new Fondo(2400,606,true);
		fondo2.setPosition(3650 * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2,
				0 * AppSettings.getWorldPositionYRatio());
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo2);

		// At ratio 1, pimata's left edge starts at 995 and braco1's right edge sits at 265, so 730
		// units of scrolling bring them into contact.
		pimata = new Pieza4(10,10,true);
		pimata.setPosition(1000 * AppSettings.getWorldPositionXRatio() - pimata.getWidth() / 2,
				120 * AppSettings.getWorldPositionYRatio() - pimata.getHeight() / 2);
		pimata.setTextureRegion(Assets.img_negro, false);
		pimata.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(pimata);

		encina3 = new Pieza4(200,230,true);
		encina3.setPosition(1200 * AppSettings.getWorldPositionXRatio() - encina3.getWidth() / 2,
				265 * AppSettings.getWorldPositionYRatio() - encina3.getHeight() / 2);
		encina3.setTextureRegion(Assets.img_encina, true);
		encina3.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(encina3);

		encina2 = new Pieza4(200,210,true);
		encina2.setPosition(1510 * AppSettings.getWorldPositionXRatio() - encina2.getWidth() / 2,
				270 * AppSettings.getWorldPositionYRatio() - encina2.getHeight() / 2);
		encina2.setTextureRegion(Assets.img_encina, true);
		encina2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(encina2);

		// Each leg ends in a runnable that swaps the animation and queues the next leg, so the
		// swap lands exactly when the previous move ends. getWidth ignores scale, so the targets
		// stay centered on the unscaled size. The last moveBy(900, 420) uses raw units, not
		// ratio-scaled ones.
		pafrente = new Tren(55,40,true);
		pafrente.setPosition(400 * AppSettings.getWorldPositionXRatio() - pafrente.getWidth() / 2,
				650 * AppSettings.getWorldPositionYRatio() - pafrente.getHeight() / 2);
		pafrente.setAnimation(Assets.anim_palomafrente, true, true);
		pafrente.addAction(Actions.sequence(Actions.delay(0.4f), Actions.parallel(
				Actions.moveTo(400 * AppSettings.getWorldPositionXRatio() - pafrente.getWidth() / 2,
						480 * AppSettings.getWorldPositionYRatio() - pafrente.getHeight() / 2,1.9f),
				Actions.scaleTo(1.3f, 1.3f, 1.8f)),
		Actions.run(new Runnable() {
			@Override
			public void run() {
				pafrente.setAnimationMomentary(Assets.anim_palomafrente2, true, Assets.anim_palomafrente3, false,
						false);

				pafrente.addAction(Actions.sequence(Actions.parallel(
						Actions.moveTo(380 * AppSettings.getWorldPositionXRatio() - pafrente.getWidth() / 2,
								350 * AppSettings.getWorldPositionYRatio() - pafrente.getHeight() / 2,1.5f),
						Actions.scaleTo(1.5f, 1.5f, 1.7f)), Actions.run(new Runnable() {
							@Override
							public void run() {
								pafrente.setAnimationMomentary(Assets.anim_palomafrente4, true, Assets.anim_palomafrente5,
										false, false);

								pafrente.addAction(Actions.sequence(Actions.parallel(
										Actions.moveTo(375 * AppSettings.getWorldPositionXRatio() - pafrente.getWidth() / 2,
												340 * AppSettings.getWorldPositionYRatio() - pafrente.getHeight() / 2,0.7f),
										Actions.scaleTo(1.75f, 1.75f,0f)),Actions.parallel(
										Actions.moveBy(900, 420,4.9f),
										Actions.scaleTo(2.2f,2.2f,1.6f))));

							}
						})));
		}})));
		getStage().addActor(pafrente);
		// Starts at (1200, 515). After 4.1 s it moves to (450, 410) over 4.1 s while turning 19
		// degrees over 5.2 s.
		palomasu = new Pieza(82,70,true);
		palomasu.setPosition(1200 * AppSettings.getWorldPositionXRatio() - palomasu.getWidth() / 2,
				515 * AppSettings.getWorldPositionYRatio() - palomasu.getHeight() / 2);
		palomasu.setAnimation(Assets.anim_palomaiz2, true, true);
		palomasu.addAction(Actions.sequence(
				Actions.delay(4.1f),
				Actions.parallel(
						Actions.moveTo(450 * AppSettings.getWorldPositionXRatio() - palomasu.getWidth() / 2,
								410 * AppSettings.getWorldPositionYRatio() - palomasu.getHeight() / 2,4.1f),
						Actions.rotateBy(-19,5.2f))));

		getStage().addActor(palomasu);

		// Added after palomasu, so it draws over that bird.
		encina = new Pieza4(260,290,true);
		encina.setPosition(1400 * AppSettings.getWorldPositionXRatio() - encina.getWidth() / 2,
				265 * AppSettings.getWorldPositionYRatio() - encina.getHeight() / 2);
		encina.setTextureRegion(Assets.img_encina, true);
		encina.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(encina);

		pipaloma = new Pieza(41,22,true);
		pipaloma.setPosition(1200 * AppSettings.getWorldPositionXRatio() - pipaloma.getWidth() / 2,
				163 * AppSettings.getWorldPositionYRatio() - pipaloma.getHeight() / 2);
		pipaloma.setAnimation(Assets.anim_pipaloma, true, true);
		pipaloma.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(pipaloma);

		pipalomaiz = new Pieza(41,22,true);
		pipalomaiz.setPosition(1250 * AppSettings.getWorldPositionXRatio() - pipalomaiz.getWidth() / 2,
				175 * AppSettings.getWorldPositionYRatio() - pipalomaiz.getHeight() / 2);
		pipalomaiz.setAnimation(Assets.anim_pipalomaiz, true, true);
		pipalomaiz.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(pipalomaiz);

		// Stays at x 90 playing its walk animation; the scenery moves, not the walker.
		tiradoranda = new Tren(162,200,true);
		tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,
				155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		getStage().addActor(tiradoranda);

		 // Rises 20 units to y 120 over 3.9 s and never scrolls; pimata comes to it.
		 braco1 = new Braco(130,85,true);
		braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
				100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
		braco1.setAnimation(Assets.anim_busca, true,true);
		braco1.addAction(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
				120 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2,3.9f));
		getStage().addActor(braco1);
	}

/**
 * Game screen for one level. setUpMenu builds the fixed black lines and the scoreboard and
 * restores the saved counters. setUpActors creates the moving actors away from the visible area.
 */
	// Inicio CLASE Pipaloma2_n16------------------------------------------------
	@Override
	public void setUpMenu() 
	{						
		
		rayaencina = new EmptyAbstractActor(3, 600, true);
		rayaencina.setTextureRegion(Assets.img_negro, false);
		rayaencina.setPosition((440 * AppSettings.getWorldPositionXRatio()) - (rayaencina.getWidth() / 2),
				(0 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(rayaencina);
		
		//El tamaño y posición del actor
		
		rayamuertabaja = new EmptyAbstractActor(1500, 5, true);
		// At ratio 1 this strip spans x from -100 to 1400 and y from 147.5 to 152.5, so any bird
		// falling from above crosses it.
		rayamuertabaja.setTextureRegion(Assets.img_negro, false);
		rayamuertabaja.setPosition((-100 * AppSettings.getWorldPositionXRatio()), 
				((150 * AppSettings.getWorldPositionYRatio()) - rayamuertabaja.getHeight() / 2));		
		getStage().addActor(rayamuertabaja);
		
		/*El tamaño, posición y dibujo del actor. Para una raya negra 
		mínima solo cambio la anchura y altura según los datos, el resto 
		queda igual*/
		
		rayamuertaalta = new EmptyAbstractActor(1900, 5, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		rayamuertaalta.setPosition((-100 * AppSettings.getWorldPositionXRatio()), 
				((210 * AppSettings.getWorldPositionYRatio()) - rayamuertaalta.getHeight() / 2));		
		getStage().addActor(rayamuertaalta);
		
		/*El tamaño, posición y dibujo del actor. Para una raya negra 
		mínima solo cambio la anchura y altura según los datos, el resto 
		queda igual*/
		
		rayapieza = new EmptyAbstractActor(5, 1200, true);
		// Runs from x 0 to 5 over the full height. topepieza, staged at x 0, overlaps it on the
		// next frame.
		rayapieza.setTextureRegion(Assets.img_negro, false);
		rayapieza.setPosition((0 * AppSettings.getWorldPositionXRatio()), 
				(0 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(rayapieza);
		
		/*El tamaño, posición y dibujo del actor. Para una raya negra 
		mínima solo cambio la anchura y altura según los datos, el resto 
		queda igual*/
		
		pieza2 = new EmptyAbstractActor(5, 620, true);
		// Spans x from 897.5 to 902.5. braco's run toward x 950 crosses it.
		pieza2.setTextureRegion(Assets.img_negro, false);
		pieza2.setPosition((900 *AppSettings.getWorldPositionXRatio()) - (pieza2.getWidth() / 2),
				(0 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(pieza2);
		
		//El tamaño y posición del actor
		
		topefin = new EmptyAbstractActor(25, 25, true);
		// Not staged. It covers x 0 to 25 and y 57.5 to 82.5, inside bracofa's rectangle once
		// bracofa reaches (0, 45), since a 130x85 actor there spans y 45 to 130.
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
		// Staged only when a reload brings cartuchos to 0.
		canula.setTextureRegion(Assets.img_canula, true);
		canula.setPosition((210 * AppSettings.getWorldPositionXRatio()) - (canula.getWidth() / 2),
				(148 * AppSettings.getWorldPositionYRatio()) - (canula.getHeight() / 2));
		
		//Estos son los marcadores
				    
		fuentePuntos = new BitmapFont();
		puntuacion = new PuntuacionActor(fuentePuntos);
		puntuacion.setPosition((10 * AppSettings.getWorldPositionXRatio()) - (puntuacion.getWidth() / 2),
				(540 * AppSettings.getWorldPositionYRatio()) - (puntuacion.getHeight() / 2));
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);
		
		fuenteFallos = new BitmapFont();
		fallos = new FallosActor(fuenteFallos);
		fallos.setPosition((210 * AppSettings.getWorldPositionXRatio()) - (fallos.getWidth() / 2),
				(540 * AppSettings.getWorldPositionYRatio()) - (fallos.getHeight() / 2));
		fallos.falladas = 0;
		getStage().addActor(fallos);
		
		fuenteMarcador = new BitmapFont();
		marcador = new MarcadorActor(fuenteMarcador);
		// y 1500 places it above the visible area until the pimata branch removes it.
		marcador.setPosition((1000 * AppSettings.getWorldPositionXRatio()) - (marcador.getWidth() / 2),
				(1500 * AppSettings.getWorldPositionYRatio()) - (marcador.getHeight() / 2));
		marcador.nivel = 1;
		getStage().addActor(marcador);
		
		fuenteBalas = new BitmapFont();
		balas = new BalasActor(fuenteBalas);
		balas.setPosition((10 * AppSettings.getWorldPositionXRatio()) - (balas.getWidth() / 2),
				(75 * AppSettings.getWorldPositionYRatio()) - (balas.getHeight() / 2));
		balas.balas = 0;
		getStage().addActor(balas);
		
		fuenteCartuchos = new BitmapFont();
		cartuchos = new CartuchosActor(fuenteCartuchos);
		cartuchos.setPosition((170 * AppSettings.getWorldPositionXRatio()) - (cartuchos.getWidth() / 2),
				(75 * AppSettings.getWorldPositionYRatio()) - (cartuchos.getHeight() / 2));
		cartuchos.cartuchos = 0;
		getStage().addActor(cartuchos);
		
		
		// The four saved counters overwrite the zeros set above. getLong returns 0 for a missing
		// key, so on a first run balas and cartuchos both read 0 and the first release on the
		// stage takes the out-of-ammunition branch in touchUp.
		prefes = Gdx.app.getPreferences("nivel_cazamenor");
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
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
		// Unstaged placeholders parked at large coordinates, so render and the listeners can call
		// getX, remove and collision tests before the script creates the real actors. Actor.remove
		// on an actor with no parent simply returns false.
		bala = new EmptyAbstractActor(35, 35, false);
		topeperdiz = new EmptyAbstractActor(35, 35, false);
		lineabraco = new EmptyAbstractActor(35, 35, false);
		pantalla = new EmptyAbstractActor(35, 35, false);
		pantalla2 = new EmptyAbstractActor(35, 35, false);
		
		//Los actores se crean fuera de la pantalla
		
		tiradorcarga = new Tren(135, 135, false);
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
	
	/**
	 * The collision pass runs after super.render on every frame.
	 */
	@Override
	public void render(float delta)
	{
		super.render(delta);
		checkCollision();
		
	}

	/**
	 * Tests actor pairs on every frame. Each branch parks what it tested (a new actor off the
	 * stage, far away), so it runs once.
	 */
	private void checkCollision() {
		// topepieza at rayapieza ends the round: up to three shells come from the cartridges, the
		// counters are saved and Piganso_n16 opens.
		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {
			// Removing only detaches an actor; this branch keeps tiradoranda and braco1, which the
			// reload below drives.
			topepieza.remove();
			rayapieza.remove();
			tirador2.remove();
			// Load the gun up to three. With balas 1 and cartuchos 5 the load is min(2, 5) = 2;
			// with balas 0 and cartuchos 1 it is 1. With 3 shells or no cartridges the result is 0
			// or less, and the else branch skips reloading.
			final long carga = Math.min(3 - balas.balas, cartuchos.cartuchos);
			if (carga > 0) {
				cargar.play();
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				// The shells move 2.6 s in. braco1's sequence calls guarda only after 1.3 + 4.2 =
				// 5.5 s, so the saved counts already include this reload.
				tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					@Override
					public void run() {
						balas.balas += carga;
						cartuchos.cartuchos -= carga;
						if (cartuchos.cartuchos == 0) {
							getStage().addActor(canula);
						}
					}
				})));
				braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
				braco1.addAction(Actions.sequence(Actions.moveBy(38f, 16f, 1.3f), Actions.delay(4.2f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								guarda();
								braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
								braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
									@Override
									public void run() {
										sale(new Piganso_n16(getGame(), "", adHandler));
									}
								})));
							}
						})));
			} else {
				// Nothing to load: braco1 returns to (200, 110) at scale 1, then the counters are
				// saved and Piganso_n16 opens at once.
				braco1.setAnimation(Assets.anim_busca2, true, true);
				braco1.addAction(Actions.sequence(
						Actions.parallel(
								Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
										110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
								Actions.scaleTo(1, 1, .9f)),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								guarda();
								sale(new Piganso_n16(getGame(), "", adHandler));
							}
						})));
			}
			// Re-adding braco1 lifts it to the top of the draw order, because Group.addActor first
			// detaches an actor from its current parent.
			getStage().addActor(braco1);
			// x 11300 is far from the x 0 to 5 strip that rayapieza occupied.
			topepieza = new Tren(135, 135, false);
			topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(),
					3300 * AppSettings.getWorldPositionYRatio());
			rayapieza = new EmptyAbstractActor(2, 2, false);
		}

		// braco1 finds pimata: the scenery stops, the dog points and the hunter stops. A touch on
		// him (tiradorachu) flushes the two doves and the one in the oak; the dog runs on to pieza2.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco1, pimata)) {
			// The removed actors keep their coordinates, which the replacements below copy.
			pimata.remove();
			tiradoranda.remove();
			marcador.remove();
			tirador2.remove();
			braco1.remove();
			// Speed 0 halts each scrolling actor in place. pafrente and palomasu run on their own
			// actions and are not affected.
			fondo.startMoving(getStage().getWidth(), 0, true);
			fondo2.startMoving(getStage().getWidth(), 0, true);
			encina.startMoving(getStage().getWidth(), 0, true);
			encina2.startMoving(getStage().getWidth(), 0, true);
			encina3.startMoving(getStage().getWidth(), 0, true);
			pipaloma.startMoving(getStage().getWidth(), 0, true);
			pipalomaiz.startMoving(getStage().getWidth(), 0, true);
			pipalomaiz.setAnimation(Assets.anim_pipalomaiz2, true, true);
			braco = new Braco3(130, 85, true);
			braco.setY(braco1.getY());
			braco.setX(braco1.getX());
			braco.setAnimation(Assets.anim_busca, true, true);
			// braco plays muestra4 then holds muestra5, moving to (270, 140) over 0.9 s.
			braco.setAnimationMomentary(Assets.anim_muestra4, true, Assets.anim_muestra5, false, false);
			braco.addAction(Actions.moveTo(270 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
					140 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.9f));
			getStage().addActor(braco);
			tirador2 = new Tren(162, 200, true);
			tirador2.setY(tiradoranda.getY());
			tirador2.setX(tiradoranda.getX());
			tirador2.setAnimation(Assets.anim_anda, true, true);
			tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
			// tirador2 steps 20 units right over 0.8 s, then waits 3 s. tiradorachu is staged only
			// 3.8 s after the halt, so a flush cannot come sooner.
			tirador2.addAction(Actions.sequence(Actions.moveBy(20f, 0f, 0.8f), Actions.delay(3f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							pipaloma.setAnimation(Assets.anim_pipaloma2, true, true);
							tiradorachu = new Tren(162, 200, true);
							tiradorachu.setY(tirador2.getY());
							tiradorachu.setX(tirador2.getX());
							tiradorachu.setAnimation(Assets.anim_para2, true, true);
							tiradorachu.addListener(new ActorGestureListener() {
								@Override
								public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
									tiradorachu.remove();
									achu.play();
									tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2,
											false, false);
									// 1.3 s after the touch, pipaloma gives way to paloma and
									// braco moves up to (350, 160).
									tirador2.addAction(Actions.sequence(Actions.delay(1.3f),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													pipaloma.remove();
													alepa.play();
													aleteo.play();
													braco.setAnimationMomentary(Assets.anim_muestra, true,
															Assets.anim_muestra2, false, false);
													braco.addAction(Actions.moveTo(
															350 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
															160 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.7f));
													// paloma starts 9 units left of and 5 below
													// pipaloma, steps (-49, -2) over 0.3 s, then climbs
													// (250, 300) over 6.2 s.
													paloma = new Tren(77, 75, true);
													paloma.setY(pipaloma.getY() - 5);
													paloma.setX(pipaloma.getX() - 9);
													paloma.setAnimation(Assets.anim_paloma, true, true);
													paloma.velocidad.x = 150f;
													paloma.setAnimationMomentary(Assets.anim_palomasale, true,
															Assets.anim_paloma, false, false);
													paloma.addAction(Actions.sequence(Actions.moveBy(-49f, -2, 0.3f),
															Actions.parallel(Actions.moveBy(250, 300, 6.2f),
																	Actions.rotateBy(5, 0.2f))));
													getStage().addActor(paloma);
													// Re-adding encina keeps the tree drawn over the new
													// paloma.
													getStage().addActor(encina);
													zonas();
													// 0.9 s later the second bird mirrors the first:
													// palomaiz starts at pipalomaiz's spot and climbs
													// (-150, 550) over 4.1 s.
													braco.addAction(Actions.sequence(Actions.delay(0.9f),
															Actions.run(new Runnable() {
																@Override
																public void run() {
																	pipalomaiz.remove();
																	palomaiz = new Tren(77, 75, true);
																	palomaiz.setY(pipalomaiz.getY() - 5);
																	palomaiz.setX(pipalomaiz.getX() - 9);
																	palomaiz.setAnimation(Assets.anim_paloma,
																			true, true);
																	palomaiz.velocidad.x = -150f;
																	palomaiz.setAnimationMomentary(
																			Assets.anim_palomasaleiz, true,
																			Assets.anim_palomaiz2, false, false);
																	palomaiz.addAction(Actions.sequence(
																			Actions.moveBy(49f, -2, 0.3f),
																			Actions.parallel(
																					Actions.moveBy(-150, 550, 4.1f),
																					Actions.rotateBy(-11, 0.2f))));
																	// The re-adds leave the draw order palomaiz,
																	// encina3, braco, encina from bottom to top.
																	getStage().addActor(palomaiz);
																	getStage().addActor(encina3);
																	getStage().addActor(braco);
																	getStage().addActor(encina);
																	// palomasu perches, waits 1.3 s, then rises to y 710
																	// (centered) over 3.1 s.
																	palomasu.setAnimationMomentary(
																			Assets.anim_palomaposa, true,
																			Assets.anim_palomasube, false, false);
																	palomasu.addAction(Actions.sequence(
																			Actions.delay(1.3f),
																			Actions.moveTo(
																					250 * AppSettings.getWorldPositionXRatio() - palomasu.getWidth() / 2,
																					710 * AppSettings.getWorldPositionYRatio() - palomasu.getHeight() / 2, 3.1f)));
																	zonas();
																	// braco reaches 420 in 1.4 s, then heads for 950
																	// over 4.9 s. Centered at 950 its left edge sits at
																	// 885, so it crosses pieza2 (897.5 to 902.5) before
																	// it stops.
																	braco.setAnimationMomentary(Assets.anim_busca2,
																			true, Assets.anim_busca5, false, false);
																	braco.addAction(Actions.sequence(
																			Actions.moveTo(
																					420 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
																					180 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 1.4f),
																			Actions.moveTo(
																					950 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
																					180 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 4.9f)));
																}
															})));
												}
											})));
								}
								// Releasing the touch puts the shot (bala) at the gun and mira on the stage.
								@Override
								public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
									armaBala();
									getStage().addActor(mira);
									zonas();
								}
							});
							// balas is re-added after tiradorachu so the shell counter stays on
							// top.
							getStage().addActor(tiradorachu);
							getStage().addActor(balas);
						}
					})));
			getStage().addActor(tirador2);
			getStage().addActor(balas);
			getStage().addActor(cartuchos);
			// braco1 becomes a zero-size actor far off, and pimata is moved to x 13300, so this
			// pair cannot match again.
			braco1 = new Braco(0, 0, false);
			braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					4000 * AppSettings.getWorldPositionYRatio());
			pimata = new Pieza4(0, 0, false);
			pimata.setPosition(13300 * AppSettings.getWorldPositionXRatio(),
					2300 * AppSettings.getWorldPositionYRatio());
			// The zones stay off until the flush calls zonas.
			quitaZonas();
		}

		// At pieza2 the dog turns back (bracofa) to topefin.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, pieza2)) {
			pieza2.remove();
			braco.remove();
			bracofa = new Braco(130, 85, true);
			// bracofa starts where braco stood, moves 45 units right over 1.8 s, then goes to the
			// absolute point (0, 45) over 4.9 s, which meets topefin.
			bracofa.setY(braco.getY());
			bracofa.setX(braco.getX());
			bracofa.setAnimation(Assets.anim_corre3, true, true);
			bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
			bracofa.addAction(Actions.sequence(Actions.moveBy(45, 0, 1.8f), Actions.moveTo(0, 45, 4.9f)));
			getStage().addActor(bracofa);
			pieza2 = new EmptyAbstractActor(2, 2, false);
			// braco is parked at (6300, 5900) so its tests against bala and pieza2 stay idle.
			braco = new Braco3(80, 80, false);
			braco.setPosition(6300 * AppSettings.getWorldPositionXRatio(), 5900 * AppSettings.getWorldPositionYRatio());
			zonas();
		}

		// bracofa back at topefin: braco1 lies down beside the hunter and topepieza goes to x = 0.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
			// caja and cartucho go so no reload can start while the round closes.
			bracofa.remove();
			caja.remove();
			cartucho.remove();
			tirador2.setAnimation(Assets.anim_descansa3, true, true);
			braco1 = new Braco(130, 85, true);
			braco1.setY(bracofa.getY());
			braco1.setX(bracofa.getX());
			braco1.setAnimation(Assets.anim_llega, true, true);
			braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
			// braco1 backs off (40, 10), shrinks to 0.95 and waits: 1.9 + 1.2 + 1.1 = 4.2 s. It
			// then takes 1.8 s to reach (145, 100), so the closing runnable fires about 6 s after
			// contact.
			braco1.addAction(Actions.sequence(Actions.moveBy(-40, -10, 1.9f), Actions.scaleTo(0.95f, 0.95f, 1.2f),
					Actions.delay(1.1f), Actions.run(new Runnable() {
						@Override
						public void run() {
							braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
							braco1.addAction(Actions.sequence(
									Actions.parallel(
											Actions.moveTo(
													145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
													100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
											Actions.scaleTo(1.0f, 1.0f, 1.8f)),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											// Repeats the disarm done below, in case a shot was
											// armed in the meantime, and puts tiradoranda back at
											// its starting spot.
											bala = new EmptyAbstractActor(2, 2, false);
											mira.remove();
											tirador2.remove();
											quitaZonas();
											tiradoranda = new Tren(162, 200, true);
											tiradoranda.setPosition(
													90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,
													155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
											tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
											getStage().addActor(tiradoranda);
											getStage().addActor(balas);
											// At ratio 1 the 25x25 topepieza spans x 0 to 25 and y
											// 57.5 to 82.5 and overlaps rayapieza's x 0 to 5
											// strip, so the next frame takes the round-end branch.
											topepieza = new Tren(25, 25, true);
											topepieza.setTextureRegion(Assets.img_negro, false);
											topepieza.setPosition(0,
													70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2);
											getStage().addActor(topepieza);
										}
									})));
						}
					})));
			getStage().addActor(braco1);
			getStage().addActor(balas);
			// bracofa is parked. bala and the zones are taken down at once, not only when the
			// runnable fires.
			bracofa = new Braco(80, 80, false);
			bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			bala = new EmptyAbstractActor(2, 2, false);
			mira.remove();
			quitaZonas();
		}

		// A shot that reaches the dog: it rolls over and the level starts again.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
			herido(braco, Assets.anim_voltea1);
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
			herido(bracofa, Assets.anim_voltea2);
		}

		// A hit: the dove falls, one point.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
			// abate returns the falling actor, which is kept so its landing can be tested; paloma
			// gets a parked placeholder.
			abapaloma = abate(paloma, Assets.anim_palomacae, 90f);
			paloma = aparcado();
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(palomaiz, bala)) {
			abapalomaiz = abate(palomaiz, Assets.anim_palomacaeiz, -90f);
			palomaiz = aparcado();
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(palomasu, bala)) {
			abasu = abate(palomasu, Assets.anim_pafrencae, -10f);
			// palomasu is a Pieza, so aparcado's Tren cannot be assigned to it; it is parked by
			// hand at the same spot.
			palomasu = new Pieza(80, 80, false);
			palomasu.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
		}
		// A falling dove lies dead once it reaches rayamuertabaja.
		if (CollisionDetector.getActorsCollisionFromRectangles(abapaloma, rayamuertabaja)) {
			// The landed bird becomes a still dead actor, and the falling one is parked.
			palomamu = muerta(abapaloma);
			abapaloma = aparcado();
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(abapalomaiz, rayamuertabaja)) {
			palomamuiz = muerta(abapalomaiz);
			abapalomaiz = aparcado();
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(abasu, rayamuertabaja)) {
			palomamusu = muerta(abasu);
			abasu = aparcado();
		}

		// mira over the hunter goes back to (250, 250).
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
			reponeMira();
		}
		// A shot that reaches mira hit nothing: a miss. Five misses start the level again.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			// The hit tests above run first in the same frame. A hit calls tiro, whose armaBala
			// moves a new bala back to the gun, so this test then sees the fresh shot rather than
			// the one that scored.
			mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
			fallos.falladas += 1;
			tiro();
			// The check follows the increment: with fallos at 4, this miss makes 5, and funde
			// starts a 6 s fade back to Nivel_16.
			if (fallos.falladas >= 5 && !nivelFallado) {
				nivelFallado = true;
				funde(6f);
			}
		}
	}

	/**
	 * Returns an unstaged 80x80 Tren at (1300, 1300), scaled. Callers assign it right after the
	 * old actor has been read.
	 */
	private Tren aparcado() {
		Tren t = new Tren(80, 80, false);
		t.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
		return t;
	}

	/** The hit dove falls dx to the side and 300 down; one point and the shot is spent. */
	private Tren abate(Actor ave, Animation cae, float dx) {
		// The removed bird keeps its coordinates, which the falling actor copies below.
		ave.remove();
		aleteo.stop();
		puntuacion.puntos += 1;
		Tren abatida = new Tren(55, 55, true);
		abatida.setAnimation(cae, true, false);
		abatida.setY(ave.getY());
		abatida.setX(ave.getX());
		// dx sets the sideways drift (90, -90 or -10 at the call sites). A bird shot at y 400 is
		// sent to y 100 over 2 s, crossing rayamuertabaja near y 150.
		abatida.addAction(Actions.moveBy(dx, -300, 2.0f));
		abatida.velocidad.y = -150f;
		getStage().addActor(abatida);
		tiro();
		return abatida;
	}

	/**
	 * Replaces a landed falling bird with a still 45x45 dead actor at the same corner. The actor
	 * is returned so checkCollision can store it.
	 */
	private EmptyAbstractActor muerta(Tren abatida) {
		abatida.remove();
		EmptyAbstractActor mu = new EmptyAbstractActor(45, 45, true);
		mu.setAnimation(Assets.anim_palomamu0, true, false);
		mu.setY(abatida.getY());
		mu.setX(abatida.getX());
		getStage().addActor(mu);
		return mu;
	}

	/**
	 * After every shot, hit or miss: one shell less and a new bala at the gun. With no shell left
	 * the view is blocked and caja (3 or more cartridges) or cartucho is offered; with one or two
	 * left, cartucho.
	 */
	private void tiro() {
		// Decrement first: a shot fired with 1 shell leaves 0 and takes the covered branch below.
		balas.balas--;
		// zonas runs after armaBala, so the zones and panels sit above the fresh bala.
		armaBala();
		zonas();
		if (balas.balas == 0) {
			quitaZonas();
			// The panels cover y 180 to 580 across the width and x 350 to 1050 (ratio 1). bala
			// becomes an invisible unstaged 5x5 actor, so stage touches move nothing visible.
			pantalla = new EmptyAbstractActor(1300, 400, true);
			pantalla.setTextureRegion(Assets.img_negro, false);
			pantalla.setPosition(0, 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
			pantalla2 = new EmptyAbstractActor(700, 700, true);
			pantalla2.setTextureRegion(Assets.img_negro, false);
			pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0);
			getStage().addActor(pantalla);
			getStage().addActor(pantalla2);
			bala = new EmptyAbstractActor(5, 5, false);
			mira.remove();
			// caja wins at 3 or more cartridges. With 2 the single cartucho is offered; with 0
			// nothing is offered, and the release check in touchUp ends the level.
			if (cartuchos.cartuchos >= 3) {
				cartucho.remove();
				getStage().addActor(caja);
			} else if (cartuchos.cartuchos >= 1) {
				getStage().addActor(cartucho);
			}
		} else if (cartuchos.cartuchos >= 1) {
			getStage().addActor(cartucho);
		}
	}

	/**
	 * Swaps the current bala for a visible 2x2 shot at tirador2's corner plus (10, 140). The stage
	 * listener then moves it to the next touch, where it may meet a bird or mira.
	 */
	private void armaBala() {
		bala.remove();
		bala = new EmptyAbstractActor(2, 2, true);
		bala.setTextureRegion(Assets.img_negro, false);
		bala.setY(tirador2.getY() + 140);
		bala.setX(tirador2.getX() + 10);
		getStage().addActor(bala);
	}

	/**
	 * Used when mira lands on tirador2. The sight goes back to (250, 250) and a new shot is armed
	 * without costing a shell, so such a touch does not count as a shot.
	 */
	private void reponeMira() {
		mira.remove();
		mira = new Tren(35, 35, true);
		mira.setAnimation(Assets.anim_mira, true, true);
		mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
				250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
		getStage().addActor(mira);
		armaBala();
	}

	/**
	 * Removes each firing zone. Removing an actor that is already detached just returns false, so
	 * the method can be called in any state.
	 */
	private void quitaZonas() {
		zona0.remove();
		zona1.remove();
		zona2.remove();
		zona3.remove();
		zona4.remove();
		zona5.remove();
		zona6.remove();
		zona7.remove();
		zona9.remove();
	}

	/** The zones (and the panels, while they stand) go back on top of what was added since. */
	private void zonas() {
		quitaZonas();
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

	/**
	 * The dog actor that was hit (braco or bracofa) is shown rolling over as bracomu. Both dog
	 * fields are parked at (1300, 1300), bala is disarmed, and a 7 s fade restarts the level.
	 */
	private void herido(Actor perro, Animation voltea) {
		quejido.play();
		braco.remove();
		bracofa.remove();
		fondo.startMoving(getStage().getWidth(), 0, true);
		fondo2.startMoving(getStage().getWidth(), 0, true);
		bala = new EmptyAbstractActor(2, 2, false);
		bracomu = new Braco(130, 85, true);
		bracomu.setY(perro.getY());
		bracomu.setX(perro.getX());
		bracomu.setAnimation(Assets.anim_llega, true, true);
		bracomu.setAnimationMomentary(voltea, true, Assets.anim_voltea, false, false);
		getStage().addActor(bracomu);
		braco = new Braco3(80, 80, false);
		braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
		bracofa = new Braco(80, 80, false);
		bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
		funde(7f);
	}

	/** negro fades in over the given seconds, then the level starts again. */
	private void funde(float segundos) {
		alpha2 = new AlphaAction();
		alpha2.setAlpha(1f);
		alpha2.setDuration(segundos);
		// Re-adding negro puts it above every actor. The fade starts from its current alpha, 0
		// after setUpScreenElements.
		getStage().addActor(negro);
		negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
			@Override
			public void run() {
				sale(new Nivel_16(getGame(), "", adHandler));
			}
		})));
	}

	/**
	 * Writes each counter to its own file and flushes it. The fade paths to Nivel_16 do not call
	 * this, so the next level start reads whatever was last saved.
	 */
	private void guarda() {
		prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
		prefes2.flush();
		prefes3.putLong("fallos_cazamenor", fallos.falladas);
		prefes3.flush();
		prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
		prefes4.flush();
		prefes5.putLong("tiros_cazamenor", balas.balas);
		prefes5.flush();
	}

	private void disposeFonts() {
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
		fuenteCartuchos.dispose();
	}

	/** Opens the next screen, then stops and releases the sounds. */
	private void sale(Screen siguiente) {
		// setScreen runs first, so the next screen is shown before this screen's fonts and sounds
		// are released. Sound.stop ends every playing instance before dispose.
		getGame().setScreen(siguiente);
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
		alepa.stop();
		alepa.dispose();
	}

/**
 * Shooting screen. Its info panel holds the cartridge, the box, the shooting
 * zones and their touch listeners.
 */
    @Override
    public void setUpInfoPanel() {
        // cartucho and caja share the same 162x200 spot centered at (260, 155), beside tirador2.
        cartucho = new EmptyAbstractActor(162f, 200f, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(AppSettings.getWorldPositionXRatio() * 260f- cartucho.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 155f- cartucho.getHeight() / 2f);
        // Loads one shell. The view is covered and tirador2 is swapped for tiradorcarga; 2.6 s in,
        // one cartridge becomes a shell, and at 2.8 s tirador2, mira, bala and the zones come
        // back.
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                cartucho.remove();
                cargar.play();
                // tirador2 still holds its coordinates after removal; tiradorcarga copies them
                // below before the field is parked.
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
                pantalla.remove();
                pantalla2.remove();
                // The panels are rebuilt even when shells remain, so the view is covered during
                // every reload.
                pantalla = new EmptyAbstractActor(1300, 400f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                        AppSettings.getWorldPositionYRatio() * 380f- pantalla.getHeight() / 2f);
                pantalla2 = new EmptyAbstractActor(700, 700f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700f- pantalla2.getWidth() / 2f,
                        AppSettings.getWorldPositionYRatio() * 0);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                tiradorcarga = new Tren(162f, 200f, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        balas.balas += 1;
                        cartuchos.cartuchos -= 1;
                        if (cartuchos.cartuchos == 0) getStage().addActor(canula);
                    }
                })));
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        tirador2 = new Tren(162, 200, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140f);
                        bala.setX(tirador2.getX() + 10f);
                        mira = new Tren(35f, 35f, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250.0f- mira.getWidth() / 2.0f,
                                AppSettings.getWorldPositionYRatio() * 250.0f- mira.getHeight() / 2.0f);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        pantalla.remove();
                        pantalla = new EmptyAbstractActor(2, 2, false);
                        pantalla2.remove();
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
                        // cartucho is offered again only at exactly 2 shells. From 1 shell a
                        // reload gives 2 and re-offers it, a second reload gives 3 and does not;
                        // from 0 a reload gives 1 and does not.
                        if (balas.balas == 2 && cartuchos.cartuchos >= 1) getStage().addActor(cartucho);

                    }
                })));
                // bracofa and balas are re-added so they draw above the panels.
                getStage().addActor(tiradorcarga);
                getStage().addActor(bracofa);
                getStage().addActor(balas);
                // During the load tirador2 is parked at x 11300, so the mira test against tirador2
                // meets a distant actor.
                tirador2 = new Tren(135, 135, false);
                tirador2.setPosition(AppSettings.getWorldPositionXRatio() * 11300,
                        AppSettings.getWorldPositionYRatio() * 3300);
            }
        });
        caja = new EmptyAbstractActor(162f, 200f, true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(AppSettings.getWorldPositionXRatio() * 260f- caja.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 155f- caja.getHeight() / 2f);
        // Loads three shells at once. With cartuchos 7 the reload leaves 4; with exactly 3 it
        // leaves 0 and canula appears.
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
                tiradorcarga = new Tren(162f, 200f, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        balas.balas += 1;
                        balas.balas += 1;
                        balas.balas += 1;
                        cartuchos.cartuchos -= 1;
                        cartuchos.cartuchos -= 1;
                        cartuchos.cartuchos -= 1;
                        if (cartuchos.cartuchos == 0) getStage().addActor(canula);
                    }
                })));
                // At 3.2 s tirador2 returns and the panels from tiro are cleared. Unlike the
                // cartucho path, this one does not offer cartucho again.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        tirador2 = new Tren(162, 200, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140f);
                        bala.setX(tirador2.getX() + 10f);
                        mira = new Tren(35f, 35f, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250.0f- mira.getWidth() / 2.0f,
                                AppSettings.getWorldPositionYRatio() * 250.0f- mira.getHeight() / 2.0f);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        pantalla.remove();
                        pantalla = new EmptyAbstractActor(2, 2, false);
                        pantalla2.remove();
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
                getStage().addActor(balas);
            }
        });
        zona0 = new EmptyAbstractActor(150, 300f, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona1 = new EmptyAbstractActor(365, 150f, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona2 = new EmptyAbstractActor(365, 135f, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona3 = new EmptyAbstractActor(600, 150f, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona4 = new EmptyAbstractActor(600, 135f, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona5 = new EmptyAbstractActor(1000, 130f, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona6 = new EmptyAbstractActor(270, 120f, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona7 = new EmptyAbstractActor(400, 120f, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona8 = new EmptyAbstractActor(160, 250f, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona9 = new EmptyAbstractActor(80, 300f, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        // At ratio 1 zona0 spans x 0 to 150 and y 250 to 550. zona9 covers x 0 to 80 at the same
        // height and is added after it in zonas, so taps there hit zona9 first.
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                AppSettings.getWorldPositionYRatio() * 400f- zona0.getHeight() / 2f);
        // Each firing zone plays its own tira animation, then apunta, plays the shot sound and
        // removes every firing zone, so a second shot waits for tiro to re-add them. The touch
        // then bubbles to the stage listener, which moves mira and bala.
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
        // zona1 spans x 177.5 to 542.5 and y 415 to 565 (ratio 1).
        zona1.setPosition(AppSettings.getWorldPositionXRatio() * 360f- zona1.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 490f- zona1.getHeight() / 2f);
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
        // zona2 sits below zona1: x 177.5 to 542.5, y 277.5 to 412.5.
        zona2.setPosition(AppSettings.getWorldPositionXRatio() * 360f- zona2.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 345f- zona2.getHeight() / 2f);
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
        // zona3 spans x 575 to 1175 and y 415 to 565.
        zona3.setPosition(AppSettings.getWorldPositionXRatio() * 875f- zona3.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 490f- zona3.getHeight() / 2f);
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
        // zona4 sits below zona3: x 575 to 1175, y 277.5 to 412.5.
        zona4.setPosition(AppSettings.getWorldPositionXRatio() * 875f- zona4.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 345f- zona4.getHeight() / 2f);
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
        // zona5 spans x 200 to 1200 and y 145 to 275.
        zona5.setPosition(AppSettings.getWorldPositionXRatio() * 700F- zona5.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 210f- zona5.getHeight() / 2f);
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
        // zona6 spans x 315 to 585 and y 25 to 145.
        zona6.setPosition(AppSettings.getWorldPositionXRatio() * 450f- zona6.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 25f);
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
        // zona7 spans x 610 to 1010 and y 25 to 145.
        zona7.setPosition(AppSettings.getWorldPositionXRatio() * 810f- zona7.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 25f);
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

        zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                AppSettings.getWorldPositionYRatio() * 400f- zona9.getHeight() / 2f);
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
        // zona8 covers 160x250 from the origin.
        zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                AppSettings.getWorldPositionYRatio() * 0);
        // Re-aims without firing: a new mira at (250, 250) and a new bala at the gun, with no
        // shell spent.
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                mira.remove();
                mira = new Tren(35f, 35f, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250.0f- mira.getWidth() / 2.0f,
                        AppSettings.getWorldPositionYRatio() * 250.0f- mira.getHeight() / 2.0f);
                getStage().addActor(mira);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(2, 2, false);
                bala = new EmptyAbstractActor(2, 2, true);
                bala.setTextureRegion(Assets.img_negro, false);
                bala.setY(tirador2.getY() + 140f);
                bala.setX(tirador2.getX() + 10f);
                getStage().addActor(bala);
            }
        });
    }

	private void setUpTouchListeners() {

		// A listener on the stage root receives every touch after the actor listeners it bubbles
		// through.
		this.getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				MoveTo(x, y, 0f);
				// mira arrives in 0.01 s and bala in 0.05 s, so the shot ends its path on mira.
				// checkCollision counts that as a miss unless a bird was met on the way.
				mira.addAction(Actions.moveTo(x, y, 0.01f));
				bala.addAction(Actions.moveTo(x, y, 0.05f));
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				/*
				 * PUNTÚAS FINAL DE MISIÓN, CORTE DE TELA
				 */

				if (puntuacion.puntos >= 41 && !finMision) {
					// These checks run only on release. A 41st point scored while bala is still
					// flying is picked up at the next release.
					finMision = true;
					
					adHandler.showInterstitial();

					/*
					 * CAMBIA EL ESTADO ALCANZADO DEL NIVEL
					 */
					prefes.putLong("nivel_cazamenor", 16);
					prefes.flush();

					// After 2 s negro snaps to alpha 0 and fades in over 1.5 s, then
					// Pantalla_bienvenida opens. guarda is not called on this path.
					negro.addAction(Actions.sequence(
							Actions.delay(2f),
							Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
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
									quejido.stop();
									quejido.dispose();
									cargar.stop();
									cargar.dispose();
									alepa.stop();
									alepa.dispose();
								}
							}))));

					// negro is re-added so the fade covers every actor.
					getStage().addActor(negro);

				}

				// Both counts are read as they stand at this release, including the zeros of a
				// first run.
				if (balas.balas == 0 && cartuchos.cartuchos == 0 && !sinMunicion) {
					sinMunicion = true;

					tirador2.remove();
					zona8.remove();
					
					// tiradorcarga copies tirador2's coordinates, which removal leaves intact.
					tiradorcarga = new Tren(162, 200, true);
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga.setAnimation(Assets.anim_carga2, true, true);

					// After 4 s and a 1.5 s fade, Nivel_16 opens, 5.5 s after this release.
					negro.addAction(Actions.sequence(
							Actions.delay(4f),
							Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
								@Override
								public void run() {

									getGame().setScreen(new Nivel_16(getGame(), "", adHandler));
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
									alepa.stop();
									alepa.dispose();
								}
							}))));

					getStage().addActor(tiradorcarga);
					getStage().addActor(negro);

					// A zero-size actor far off stands in for tirador2, so later reads of its
					// position and the mira test keep working.
					tirador2 = new Tren(0, 0, false);
					tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());

				}

			}
		});

	}

	private MoveToAction MoveTo(float destX, float destY, float f) {
		return null;
	}

}
