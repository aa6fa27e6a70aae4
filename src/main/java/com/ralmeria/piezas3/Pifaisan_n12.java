/*
 * Runs one round of a libGDX scene2d screen. The constructor builds all actors in a fixed order.
 * render then calls checkCollision once per frame, while touch listeners on the stage, the zona
 * actors and the cartucho and caja actors drive shooting and reloading. State is shared through
 * fields: the counters inside puntuacion, fallos, balas and cartuchos, which are loaded from and
 * saved to Preferences, and actor fields that checkCollision swaps for unseen placeholders once a
 * pair has matched, so each scripted step fires once. Every outcome ends in a switch to
 * Pipato_n12, Nivel_12 or Pantalla_bienvenida, followed by disposal of the fonts and sounds.
 */
package com.ralmeria.piezas3;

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
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.ralmeria.juego.Nivel_12;
import com.ralmeria.mtx.CollisionDetector;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

/**
 * Every actor of the round lives in its own field rather than in a collection. checkCollision
 * tests pairs of fields, so assigning a new actor to a field silently changes what the next frame
 * compares; the old actor may still be on the stage but is no longer tested.
 */
public class Pifaisan_n12 extends AbstractScreen implements IScreen {

	/**
	 * fondobis is added first and never given a speed, so it stays at x 0 beneath fondo and
	 * fondo2. checkCollision pauses those two by calling startMoving with 0, and later calls it
	 * again with -100 times the X ratio.
	 */
	Fondo fondo;
	Fondo fondobis;
	/**
	 * pifai is the 10-by-10 rectangle that the braco1 check tests. pifai2 carries the visible
	 * animation and gets the same startMoving arguments, so it keeps the 60-unit offset set in
	 * setUpPaloma. Both are swapped for size-0 placeholders once braco1 reaches pifai.
	 */
	Pieza pifai;
	Pieza pifai2;
	/**
	 * piperdiz2bis is created only when braco1 reaches pifai, at pifai2's spot. The first touch on
	 * tiradorachu removes it.
	 */
	Pieza piperdiz2bis;
	/**
	 * tiradoranda is the first shooter actor, rebuilt at origin (9, 55) with ratios 1 when a
	 * retrieval ends. tiradorcarga is built from tirador2's position by the cartucho, caja and
	 * empty-ammo handlers.
	 */
	Tren tiradoranda;
	Tren tiradorcarga;
	/**
	 * Thin img_negro strips used as trip lines by checkCollision: an actor's rectangle reaching
	 * one of them starts the next scripted step.
	 */
	EmptyAbstractActor rayaperdizvu;
	EmptyAbstractActor rayaliebre;
	EmptyAbstractActor rayamuerta;
	EmptyAbstractActor rayamuertaalta;
	/**
	 * rayapieza is the 5-by-1200 strip at the origin onto which topepieza is dropped to end the
	 * round. Both are replaced with unseen actors after that check fires, so the ending starts
	 * once.
	 */
	EmptyAbstractActor rayapieza;
	/**
	 * pieza2 starts as a placeholder. The perdizvu/rayaperdizvu check puts a real 20-by-320 strip
	 * ahead of braco, and braco touching it starts the bracofa return.
	 */
	EmptyAbstractActor pieza2;
	/**
	 * bala is the shot: a 2-by-2 actor placed 10 right of and 140 above tirador2's origin, then
	 * moved to each touch point by the stage listener. Each hit, miss or aim reset discards it and
	 * builds a new one, because checkCollision compares whichever actor the field holds at that
	 * moment.
	 */
	EmptyAbstractActor bala;
	/**
	 * cartucho and caja are the tap targets for a one-cartridge load and a three-cartridge load.
	 * checkCollision shows one of them when balas drops and cartuchos can cover the load.
	 */
	EmptyAbstractActor cartucho;
	/**
	 * canula is built in setUpMenu but added to the stage only by a load that brings
	 * cartuchos.cartuchos to 0.
	 */
	EmptyAbstractActor canula;
	/**
	 * pantalla and pantalla2 become 1300-by-400 and 700-by-700 panels over the playfield while no
	 * shot is loaded. After a load they are replaced by 2-by-2 actors that are not added to the
	 * stage.
	 */
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	/**
	 * topeperdiz is placed beside the resting perdizmu by the abatidavu/rayamuerta check. braco
	 * touching it starts the bracoco retrieval.
	 */
	EmptyAbstractActor topeperdiz;
	/**
	 * topefin is a 25-by-25 square at x 0, y 57.5 with ratios 1. bracofa or bracoco reaching it
	 * ends a retrieval and brings braco1 back.
	 */
	EmptyAbstractActor topefin;
	Braco braco;
	Braco bracoco;
	Braco bracomu;
	Braco bracofa;
	Braco braco1;
	/**
	 * tirador2 is the shooter that the zona taps animate and that bala is measured from.
	 * tiradorachu is a temporary copy at the same spot; it waits for one touch before shooting
	 * begins.
	 */
	Tren tirador2;
	Tren tiradorachu;
	
	/**
	 * All seven sounds are created for this screen instance in setUpScreenElements and are stopped
	 * and disposed on every screen switch in this class.
	 */
	Sound aleteo,aleteo2,disparo,cargar,achu,ladrido,quejido;
	
	/**
	 * faisanmu, perdizmu, perdizmu2, liebremu and liebremuiz are the resting actors left where a
	 * falling or hit actor reached its line.
	 */
	EmptyAbstractActor faisanmu;
	
	EmptyAbstractActor perdizmu;
	EmptyAbstractActor perdizmu2;
	EmptyAbstractActor liebremu;
	EmptyAbstractActor liebremuiz;
	EmptyAbstractActor caja;
	/**
	 * negro is a 1300-by-690 black cover that starts transparent and is faded in before the
	 * Nivel_12 and Pantalla_bienvenida switches.
	 */
	EmptyAbstractActor negro;
	Fondo fondo2bis;
	Fondo fondo2;
	
	/**
	 * The zona actors are the shooting tap regions, each tied to one tirador2 pose; zona8 instead
	 * resets mira and bala. The handlers remove all of them together, and checkCollision adds them
	 * back after each outcome, so one tap gives one shot.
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
	
	private MarcadorActor marcador;
	/** Para el interstitial **/
	private AdHandler adHandler;
	/** Necesario para persistencia **/
	private Preferences prefes,prefes2,prefes3,prefes4,prefes5;
	
	/**
	 * puntuacion.puntos, fallos.falladas, balas.balas and cartuchos.cartuchos are the round's
	 * counters. checkCollision and the reload runnables change them directly, and the end-of-round
	 * paths write them back through the prefes objects.
	 */
	private PuntuacionActor puntuacion;
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
	private FallosActor fallos;
	private CartuchosActor cartuchos;
	private BalasActor balas;
	
	/**
	 * Target actors. Each starts as an unseen placeholder from setUpActors. It is replaced with a
	 * visible Tren when its scene begins, and with a new placeholder once it is hit or crosses its
	 * line.
	 */
	Tren perdiz;
	Tren perdiz2;
	Tren mira;
	Tren liebre;
	Tren faisan;
	Tren liebreiz;
	Tren faisaniz;
	Tren perdizvu;
	/**
	 * abatida, abatida2, abatidavu, abatido and abatidoiz are the falling actors spawned at a hit.
	 * Reaching rayamuerta or rayamuertaalta turns each into a resting actor.
	 */
	Tren abatida;
	Tren abatida2;
	Tren abatidavu;
	Tren abatido;
	Tren abatidoiz;
	/**
	 * topepieza triggers the end-of-round check. It stays at x 2300 until a retrieval ends, then
	 * is placed over rayapieza at the origin.
	 */
	Tren topepieza;
	
	/**
	 * alpha clears negro at start. alpha2 is rebuilt for each fade, and its duration also sets the
	 * delay before the screen switch, so both change together.
	 */
	AlphaAction alpha,alpha2;
	
	/**
	 * Each flag keeps its ending from being started twice. nivelSuperado and sinMunicion are
	 * tested in the stage listener on touch release; nivelFallado is tested in checkCollision
	 * after a miss.
	 */
	private boolean nivelSuperado, sinMunicion, nivelFallado;
	

	/**
	 * The order sets drawing order, since actors added earlier are drawn under later ones. negro
	 * goes in first, then scenery and strips, the counters, the reload and zona actors, the
	 * placeholders and finally the stage listener. negro stays at the bottom until a fade re-adds
	 * it on top.
	 */
	public Pifaisan_n12(Game game, String name,AdHandler adHandler) {
		super(game, name);

		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		// setUpActors fills only fields that nothing earlier has set. Every field that
		// checkCollision reads therefore holds some actor from the first frame on.
		setUpActors();
		setUpTouchListeners();
		// adHandler is stored after the listeners are built. They read the field when they fire,
		// and that happens only after the constructor has returned.
		this.adHandler =adHandler;
	}

	@Override
	public void setUpScreenElements() {
		
		// negro covers 1300 by 690 from the origin. A zero-length AlphaAction to alpha 0 makes it
		// transparent at once; the fades later raise it back to 1.
		negro = new EmptyAbstractActor(1300f,690f, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition( AppSettings.getWorldPositionXRatio()*0f , AppSettings.getWorldPositionYRatio()*0f);
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);
		
		// Each sound is loaded from an internal asset file for this instance only. Every exit path
		// stops and disposes all seven after the screen switch.
		aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
		aleteo.setLooping(0, true);
	
		aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
		aleteo2.setLooping(0, true);
		
		disparo= Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);
		
		cargar= Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);
		
		quejido= Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
		quejido.setLooping(0, true);
		
		achu= Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
		achu.setLooping(0, true);
		
		ladrido= Gdx.audio.newSound(Gdx.files.internal("ladrido.mp3"));
		ladrido.setLooping(0, true);
		
	}

	private void setUpPaloma() {
		
		// With ratios 1, 1200 minus half of the 2400 width puts fondobis at x 0, so it covers x 0
		// to 2400.
		fondobis = new Fondo(2400f, 600f, true);
		fondobis.setPosition(1200f * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2f, AppSettings.getWorldPositionYRatio()*0f);
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);
		
		// fondo gets the same position as fondobis and is the one that moves. It is added after
		// fondobis, so it is drawn over it.
		fondo = new Fondo(2400f, 600f, true);
		fondo.setPosition(1200f * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2f, AppSettings.getWorldPositionYRatio()*0f);
		fondo.setTextureRegion(Assets.img_fondo, true);
		// Every moving actor in this method (fondo, fondo2, pifai, pifai2) gets the same stage
		// width and this same velocidad, so a change here affects all of them.
		float velocidad = -100f * AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), velocidad, true);
		
		getStage().addActor(fondo);
		
		
		// fondo2 starts at 3650 - 1200 = 2450 with ratios 1, just past fondo's right edge at 2400.
		// It receives the same startMoving arguments as fondo.
		fondo2 = new Fondo(2400f, 606f, true);
		fondo2.setPosition(3650f * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2f, AppSettings.getWorldPositionYRatio()*0f);
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo2);
		
		

		// pifai sits at (900 - 5, 180 - 5) = (895, 175) with ratios 1. It is an img_negro square
		// and is the rectangle that braco1 has to reach.
		pifai = new Pieza(10f, 10f, true);
		pifai.setPosition(900f * AppSettings.getWorldPositionXRatio() - pifai.getWidth() / 2f, 180f * AppSettings.getWorldPositionYRatio() - pifai.getHeight() / 2f);
		pifai.setTextureRegion(Assets.img_negro, false);
		pifai.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(pifai);

		
		// pifai2 copies pifai's y and sits 60 units to its right, at x 955 with ratios 1.
		// checkCollision never tests pifai2; it only shows the animation.
		pifai2 = new Pieza(49f, 20f, true);
		pifai2.setY(pifai.getY());
		pifai2.setX(pifai.getX() + 60f);
		pifai2.setAnimation(Assets.anim_pifaisan, true, true);
		pifai2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(pifai2);

		
		// braco1 starts at origin (135, 67.5) with ratios 1 and covers y 67.5 to 152.5. pifai
		// covers y 175 to 185, so braco1 must be dragged up by at least 22.5 units before their
		// rectangles can overlap.
		braco1 = new Braco(130f, 85f, true);
		braco1.setPosition(200f * AppSettings.getWorldPositionXRatio() -braco1.getWidth() / 2f, 110f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f);
		braco1.setAnimation(Assets.anim_busca, true, true);
		braco1.addListener(new ActorGestureListener() {

			@Override
			public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
				super.pan(event, x, y, deltaX, deltaY);

				// Only y changes, and deltaY plus deltaX is added, so a horizontal drag also moves
				// the actor up or down while x stays fixed. For example, deltaX 10 and deltaY -4
				// raise it by 6.
				getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
			};
		});

		getStage().addActor(braco1);

		
		// tiradoranda is centred at (90, 155), which is origin (9, 55) for its 162-by-200 size
		// with ratios 1. It walks to origin (9, 110) over 6.9 s.
		tiradoranda = new Tren(162f, 200f, true);
		tiradoranda.setPosition(90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2f, 155f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2f);
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		tiradoranda.addAction(Actions.moveTo(90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2f, 210f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2f, 6.9f));

		getStage().addActor(tiradoranda);
	
	}

	@Override
	public void setUpMenu() {
		
		// rayamuerta spans x -100 to 1400 and y 155.5 to 160.5 with ratios 1. abatidavu reaching
		// it leaves perdizmu on this line.
		rayamuerta = new EmptyAbstractActor(1500f, 5f, true);
		rayamuerta.setTextureRegion(Assets.img_negro, false);
		rayamuerta.setPosition(-100f * AppSettings.getWorldPositionXRatio(), 158f  * AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight() / 2f);
		getStage().addActor(rayamuerta);
		
		// rayamuertaalta sits at y 217.5 to 222.5. abatida, abatida2, abatido and abatidoiz each
		// become a resting actor when they reach it.
		rayamuertaalta = new EmptyAbstractActor(1500f, 5f, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		rayamuertaalta.setPosition(-100f * AppSettings.getWorldPositionXRatio(), 220f  * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2f);
		getStage().addActor(rayamuertaalta);
		
		// rayaperdizvu is a vertical strip at x 1350 covering y -1100 to 1100 with ratios 1.
		// perdizvu reaching it unhit sends braco running toward pieza2.
		rayaperdizvu = new EmptyAbstractActor(5f, 2200f, true);
		rayaperdizvu.setTextureRegion(Assets.img_negro, false);
		rayaperdizvu.setPosition(1350f  * AppSettings.getWorldPositionXRatio(),  AppSettings.getWorldPositionYRatio()*0f- rayaperdizvu.getHeight() / 2f);
		getStage().addActor(rayaperdizvu);
		
		// rayaliebre is a strip at x 1150 covering y -600 to 600. liebre reaching it starts the
		// same chase as a hit on liebre, but without a point or a spent shot.
		rayaliebre = new EmptyAbstractActor(5f, 1200f, true);
		rayaliebre.setTextureRegion(Assets.img_negro, false);
		rayaliebre.setPosition(1150f  * AppSettings.getWorldPositionXRatio(),  AppSettings.getWorldPositionYRatio()*0f- rayaliebre.getHeight() / 2f);
		getStage().addActor(rayaliebre);
		
		// rayapieza is 5 by 1200 at the origin. topepieza is dropped here when a retrieval ends.
		rayapieza = new EmptyAbstractActor(5f, 1200f, true);
		rayapieza.setTextureRegion(Assets.img_negro, false);
		rayapieza.setPosition(AppSettings.getWorldPositionXRatio()*0f ,  AppSettings.getWorldPositionYRatio()*0f);
		getStage().addActor(rayapieza);
		
		// topefin is built here, but only the braco/pieza2 check adds it to the stage.
		topefin = new EmptyAbstractActor(25f, 25f, true);
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition(AppSettings.getWorldPositionXRatio()* 0 , 70f  * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2f);
		
		
		// canula is centred at (210, 148), which is origin (167.5, 48) with ratios 1. It is added
		// only when a load uses the last cartridge.
		canula = new EmptyAbstractActor(85f, 200f, true);
		canula.setTextureRegion(Assets.img_canula, true);
		canula.setPosition(210f * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2f, 148f * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2f);
	

		// Each counter actor gets its own BitmapFont, and disposeFonts releases all five. The
		// zeros set below are overwritten from Preferences at the end of this method.
		fuentePuntos = new BitmapFont();
		puntuacion = new PuntuacionActor(fuentePuntos);
		puntuacion.setPosition(10f * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2f, 540f * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2f);
		puntuacion.puntos=0;
		getStage().addActor(puntuacion);
		
		fuenteFallos= new BitmapFont();
		fallos= new FallosActor(fuenteFallos);
		fallos.setPosition(210f * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2f, 540f * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2f);
		fallos.falladas=0;
		getStage().addActor(fallos);
		
		fuenteMarcador = new BitmapFont();
		marcador = new MarcadorActor(fuenteMarcador);
		// marcador is placed at y 1500 times the Y ratio, above the 690-high area that negro
		// covers. It is removed when braco1 reaches pifai.
		marcador.setPosition(1000f * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2f, 1500f * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2f);
		marcador.nivel=1;
		getStage().addActor(marcador);
		
		fuenteBalas = new BitmapFont();
		balas = new BalasActor(fuenteBalas);
		balas.setPosition(10f * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2f, 75f * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2f);
		balas.balas=0;
		getStage().addActor(balas);
		
		fuenteCartuchos = new BitmapFont();
		cartuchos = new CartuchosActor(fuenteCartuchos);
		cartuchos.setPosition(170f * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2f, 75f * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2f);
		cartuchos.cartuchos=0;
		getStage().addActor(cartuchos);	
		
		
		 // Each counter has its own Preferences file, with a key equal to the file name. A missing
		 // value reads as 0, so with no saved data balas and cartuchos are both 0 and the first
		 // touch release starts the empty-ammo ending. prefes is only written, with level 12, when
		 // the level is passed.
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
	
	private void setUpActors(){
		
		// Placeholders. None of them is added to the stage. Most sit far outside the 1300-by-690
		// area, and real actors replace them as the scenes unfold.
		bala = new EmptyAbstractActor(35f, 35f, false);
		
		pieza2 = new EmptyAbstractActor(35f, 35f, false);
		
		topeperdiz = new EmptyAbstractActor(35f, 35f, false);
		
		
		pantalla = new EmptyAbstractActor(35f, 35f, false);
		pantalla2 = new EmptyAbstractActor(35f, 35f, false);
		
		// tiradorcarga and tirador2 wait at 2300 by 2300 times the ratios until the scripted scene
		// builds a real tirador2.
		tiradorcarga = new Tren(135f, 135f, false);
		tiradorcarga.setPosition(2300f * AppSettings.getWorldPositionXRatio(), 2300f * AppSettings .getWorldPositionYRatio());
		
		tirador2 = new Tren(135f, 135f, false);
		tirador2.setPosition(2300f * AppSettings.getWorldPositionXRatio(), 2300f * AppSettings .getWorldPositionYRatio());
		
		
		// braco is parked at 5000 by 5000 times the ratios, so its checks against topeperdiz,
		// pieza2 and bala have an actor far from the playfield until the scene creates a real one.
		braco  = new Braco(135f, 135f, false);
		braco .setPosition(5000f * AppSettings.getWorldPositionXRatio(), 5000f * AppSettings .getWorldPositionYRatio());
		
		bracoco  = new Braco(135f, 135f, false);
		bracoco .setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings .getWorldPositionYRatio());
		
		
		bracofa  = new Braco(135f, 135f, false);
		bracofa .setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings .getWorldPositionYRatio());
		
		mira = new Tren(135f, 135f, false);
		mira.setPosition(4300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings .getWorldPositionYRatio());
		
		perdiz = new Tren(135f, 135f, false);
		perdiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 7300f * AppSettings .getWorldPositionYRatio());
		
		perdiz2 = new Tren(135f, 135f, false);
		perdiz2.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 7300f * AppSettings .getWorldPositionYRatio());
		
		perdizvu= new Tren(135f, 135f, false);
		perdizvu.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 7300f * AppSettings .getWorldPositionYRatio());
		
		
		liebre = new Tren(135f, 135f, false);
		liebre.setPosition(7300f * AppSettings.getWorldPositionXRatio(),  3300f * AppSettings .getWorldPositionYRatio());
		
		liebreiz = new Tren(135f, 135f, false);
		liebreiz.setPosition(7300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings .getWorldPositionYRatio());
		
		
		faisan = new Tren(135f, 135f, false);
		faisan.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 6300f * AppSettings .getWorldPositionYRatio());
		
		
		faisaniz = new Tren(135f, 135f, false);
		faisaniz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),  6300f * AppSettings .getWorldPositionYRatio());
		
		
		abatida = new Tren(135f, 135f, false);
		abatida.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings .getWorldPositionYRatio());
		
		
		abatida2 = new Tren(135f, 135f, false);
		abatida2.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings .getWorldPositionYRatio());
		
		abatidavu = new Tren(135f, 135f, false);
		abatidavu.setPosition(8800f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings .getWorldPositionYRatio());
		
		abatido = new Tren(135f, 135f, false);
		abatido.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings .getWorldPositionYRatio());
		
		abatidoiz = new Tren(135f, 135f, false);
		abatidoiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings .getWorldPositionYRatio());
		
		
		topepieza= new Tren(135f, 135f, false);
		topepieza.setPosition(2300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings .getWorldPositionYRatio());
		
	}

	@Override
	public void render(float delta) {
		// checkCollision runs after super.render on every frame. Each pair is therefore tested
		// once per frame, and a match acts within that frame.
		super.render(delta);
		checkCollision();
	}

/**
 * Hunting scene screen. The collision checks handle hits on birds and hare,
 * the hunter's and dog's reactions, score and ammo bookkeeping, and the
 * transitions to the next screens.
 */
	private void checkCollision() {
		// End-of-round check. It matches on a frame after a retrieval has placed topepieza over
		// rayapieza. The balas tests and the inner cartuchos tests read values that the reload
		// runnables change only 2.6 s later, so for balas 0 to 3 and cartuchos 0 or more exactly
		// one path runs. For other balas values no path runs.
		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {
			topepieza.remove();
			rayapieza.remove();
			tirador2.remove();
			// Full load of 3: nothing is loaded. braco1 walks back to origin (135, 67.5) with
			// ratios 1 in 1.8 s, then the counters are saved and Pipato_n12 is shown.
			if (balas.balas==3) {
				tirador2.remove();
		
				braco1.setAnimation(Assets.anim_busca2, true, true);
		
				braco1.addAction(sequence(parallel(moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
						Actions.scaleTo(1f, 1f, 0.9f)),

						Actions.run(new Runnable() {
							@Override
							public void run() {

								// The four counters are written and flushed one file at a time
								// inside the runnable, so the values saved are those at the moment
								// of the switch.
								prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
								prefes2.flush();


								prefes3.putLong("fallos_cazamenor", fallos.falladas);
								prefes3.flush();

								prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
								prefes4.flush();

								prefes5.putLong("tiros_cazamenor", balas.balas);
								prefes5.flush();

								// setScreen comes before the disposals, so the fonts and sounds
								// are released only after this screen has been switched away from.
								getGame().setScreen(new Pipato_n12(getGame(), "", adHandler));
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
			
			 // Two shots left. With any cartridge, one is loaded; with none, the round ends at
			 // once. Example: balas 2 and cartuchos 4 become balas 3 and cartuchos 3 when the
			 // runnable fires at 2.6 s.
			 if (balas.balas==2) {
				 if (cartuchos.cartuchos>=1) {
					 cargar.play();
					 tirador2.remove();

					 tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					 // The counter change runs 2.6 s after this branch starts. If cartuchos
					 // reaches 0 at that point, canula is added.
					 tiradoranda.addAction(Actions.sequence(delay(2.6f), Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas++;
								cartuchos.cartuchos--;
								if (cartuchos.cartuchos==0) {
									  getStage().addActor(canula);
									 }	
							}})));

					 

					 //se sienta


					 braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					 // Timeline: braco1 moves by (38, 16) in 1.3 s and waits 4.2 s, so the
					 // counters are saved at 5.5 s, after the 2.6 s load has changed them. The
					 // switch to Pipato_n12 follows 1.9 s later, at 7.4 s.
					 braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
							 Actions.delay(4.2f), Actions.run(new Runnable() {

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
									braco1.addAction(sequence(delay(1.9f),
											Actions.run(new Runnable() {

												@Override
												public void run() {


													//pausa
													getGame().setScreen(new Pipato_n12(getGame(), "", adHandler));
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


								}})));


					 getStage().addActor(braco1);
				 }
				 // No cartridges left: the same walk back and save as in the full-load case,
				 // ending on Pipato_n12 after 1.8 s.
				 if (cartuchos.cartuchos==0) {
						 tirador2.remove();
						 //se sienta
						 braco1.setAnimation(Assets.anim_busca2, true, true);
					
					 	braco1.addAction(sequence(parallel(moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
									Actions.scaleTo(1f, 1f, 0.9f)),

									Actions.run(new Runnable() {
										@Override
										public void run() {
											 //pausa
											prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
											prefes2.flush();


											prefes3.putLong("fallos_cazamenor", fallos.falladas);
											prefes3.flush();

											prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
											prefes4.flush();

											prefes5.putLong("tiros_cazamenor", balas.balas);
											prefes5.flush();

											getGame().setScreen(new Pipato_n12(getGame(), "", adHandler));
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
								 
						}}
			 // One shot left. Two or more cartridges load two, exactly one loads one, and none
			 // ends the round. Example: balas 1 and cartuchos 2 become balas 3 and cartuchos 0,
			 // and canula is shown.
			 if (balas.balas==1) {
				 if (cartuchos.cartuchos>=2) {
					 cargar.play();
					 tirador2.remove();

					 tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					 tiradoranda.addAction(Actions.sequence(delay(2.6f), Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas++;
								balas.balas++;
								cartuchos.cartuchos--;
								cartuchos.cartuchos--;
								if (cartuchos.cartuchos==0) {
									  getStage().addActor(canula);
									 }	
							}})));

					 

					 //se sienta


					 braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					 braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
							 Actions.delay(4.2f), Actions.run(new Runnable() {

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
									braco1.addAction(sequence(delay(1.9f),
											Actions.run(new Runnable() {

												@Override
												public void run() {


													//pausa
													getGame().setScreen(new Pipato_n12(getGame(), "", adHandler));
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


								}})));


					 getStage().addActor(braco1);
				 }
				 // Reached only with cartuchos exactly 1. The branch above needs 2 or more, and
				 // neither branch has changed the counter yet.
				 if (cartuchos.cartuchos==1) {
					 cargar.play();
					 tirador2.remove();

					 tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					 tiradoranda.addAction(Actions.sequence(delay(2.6f), Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas++;
								cartuchos.cartuchos--;
								if (cartuchos.cartuchos==0) {
									  getStage().addActor(canula);
									 }	
							}})));

					 

					 //se sienta


					 braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					 braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
							 Actions.delay(4.2f), Actions.run(new Runnable() {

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
									braco1.addAction(sequence(delay(1.9f),
											Actions.run(new Runnable() {

												@Override
												public void run() {


													//pausa
													getGame().setScreen(new Pipato_n12(getGame(), "", adHandler));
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


								}})));


					 getStage().addActor(braco1);
				 }
				 // Reached with cartuchos 0 only. The branches above leave the counter unchanged
				 // until their delayed runnable fires.
				 if (cartuchos.cartuchos==0) {
						 tirador2.remove();
						 //se sienta
						 braco1.setAnimation(Assets.anim_busca2, true, true);
					
					 	braco1.addAction(sequence(parallel(moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
									Actions.scaleTo(1f, 1f, 0.9f)),

									Actions.run(new Runnable() {
										@Override
										public void run() {
											 //pausa
											prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
											prefes2.flush();


											prefes3.putLong("fallos_cazamenor", fallos.falladas);
											prefes3.flush();

											prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
											prefes4.flush();

											prefes5.putLong("tiros_cazamenor", balas.balas);
											prefes5.flush();

											getGame().setScreen(new Pipato_n12(getGame(), "", adHandler));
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
				 
				 
			 // No shots left: load the smaller of cartuchos and 3. Example: cartuchos 5 takes this
			 // branch and ends with balas 3 and cartuchos 2. Cartuchos 2 takes the next branch and
			 // ends with balas 2 and cartuchos 0.
			 if (balas.balas==0) {
				 if (cartuchos.cartuchos>=3) {
					 cargar.play();
					 tirador2.remove();
					 
					 tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					 tiradoranda.addAction(Actions.sequence(delay(2.6f), Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas++;
								balas.balas++;
								balas.balas++;
								cartuchos.cartuchos--;
								cartuchos.cartuchos--;
								cartuchos.cartuchos--;
								if (cartuchos.cartuchos==0) {
									  getStage().addActor(canula);
									 }
							}})));

					 
					 
					 //se sienta
					 
					 
				 braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
				 braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
						 Actions.delay(4.2f), Actions.run(new Runnable() {
						 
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
								 braco1.addAction(sequence(delay(1.9f),
										 Actions.run(new Runnable() {
											 
												@Override
												public void run() {
													
													
													//pausa
													getGame().setScreen(new Pipato_n12(getGame(), "", adHandler));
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
													
												
												}})));


							}})));

			
				 getStage().addActor(braco1);

			 }
			 // The inner tests under balas 0 are exclusive, because the branch above has not yet
			 // changed cartuchos when this one is read.
			 if (cartuchos.cartuchos==2) {
				 cargar.play();
				 tirador2.remove();
				 
				 tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				 tiradoranda.addAction(Actions.sequence(delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas++;
							balas.balas++;
							cartuchos.cartuchos--;
							cartuchos.cartuchos--;
							if (cartuchos.cartuchos==0) {
								  getStage().addActor(canula);
								 }
						}})));

				 
				 
				 //se sienta
				 
				 
			 braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
			 braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
					 Actions.delay(4.2f), Actions.run(new Runnable() {
					 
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
							 braco1.addAction(sequence(delay(1.9f),
									 Actions.run(new Runnable() {
										 
											@Override
											public void run() {
												
												
												//pausa
												getGame().setScreen(new Pipato_n12(getGame(), "", adHandler));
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
												
											
											}})));


						}})));

		
			 getStage().addActor(braco1);

		 }
			 if (cartuchos.cartuchos==1) {
				 cargar.play();
				 tirador2.remove();
				 
				 tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				 tiradoranda.addAction(Actions.sequence(delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas++;
							cartuchos.cartuchos--;
							if (cartuchos.cartuchos==0) {
								  getStage().addActor(canula);
								 }	
						}})));

				 
				 
				 //se sienta
				 
				 
			 braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
			 braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
					 Actions.delay(4.2f), Actions.run(new Runnable() {
					 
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
							 braco1.addAction(sequence(delay(1.9f),
									 Actions.run(new Runnable() {
										 
											@Override
											public void run() {
												
												
												//pausa
												getGame().setScreen(new Pipato_n12(getGame(), "", adHandler));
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
												
											
											}})));


						}})));

		
			 getStage().addActor(braco1);

		 }
			 // With balas 0 and cartuchos 0 the walk back still ends on Pipato_n12 with both
			 // counters saved as 0.
			 if (cartuchos.cartuchos==0) {
					 tirador2.remove();
					 //se sienta
					 braco1.setAnimation(Assets.anim_busca2, true, true);
				
				 	braco1.addAction(sequence(parallel(moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
								Actions.scaleTo(1f, 1f, 0.9f)),

								Actions.run(new Runnable() {
									@Override
									public void run() {
										 //pausa
										prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
										prefes2.flush();


										prefes3.putLong("fallos_cazamenor", fallos.falladas);
										prefes3.flush();

										prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
										prefes4.flush();

										prefes5.putLong("tiros_cazamenor", balas.balas);
										prefes5.flush();

										getGame().setScreen(new Pipato_n12(getGame(), "", adHandler));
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
					 }}
					 
					 
					 
					 
			 // The trigger pair is spent. topepieza is parked at x 11300 and rayapieza is replaced
			 // with an unseen 2-by-2 actor, so this block does not run again on the next frame.
			 topepieza= new Tren(135,135,false);
			 topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
			 rayapieza.setTextureRegion(Assets.img_negro, false);
			 rayapieza= new EmptyAbstractActor(2,2,false);

			
			 
			 
		}
			 // braco1 reaching pifai starts the scripted scene. Scenery stops, marcador and the
			 // starting actors go, and a chain of delayed runnables brings in tiradorachu, whose
			 // touch releases the targets. The zonas are removed at the end of this block, so no
			 // shot can be fired until tiradorachu's touchUp.
			 if (CollisionDetector.getActorsCollisionFromRectangles(braco1, pifai)) {
					pifai.remove();
					pifai2.remove();
					tiradoranda.remove();
					marcador.remove();
					tirador2.remove();

					braco1.remove();
					
					// Zero times the ratio is 0 whatever the ratio. The scenery restarts at -100
					// times the ratio later, in the runnables started by touching tiradorachu.
					float velocidad = 0 * AppSettings.getWorldPositionXRatio();
					fondo.startMoving(getStage().getWidth(), velocidad,true);
					fondo2.startMoving(getStage().getWidth(), velocidad,true);
					
					
					
					// piperdiz2bis takes over pifai2's position and animation slot until the first
					// touch on tiradorachu removes it.
					piperdiz2bis=new Pieza(49, 20, true);
					piperdiz2bis.setY(pifai2.getY());
					piperdiz2bis.setX(pifai2.getX());
					piperdiz2bis.setAnimation(Assets.anim_pifaisan2, true, false);
					getStage().addActor(piperdiz2bis);
	 
					//aparece braco
					
					 braco =new Braco(130,85,true);
					 // braco starts where braco1 was, because remove() keeps coordinates. It then
					 // moves to origin (185, 137.5) in 0.9 s, which is 250 and 180 minus half its
					 // 130-by-85 size with ratios 1.
					 braco.setY(braco1.getY());
					 braco.setX(braco1.getX());
					 braco.setAnimation(Assets.anim_busca, true, true);


					 braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);
					 braco.addAction(moveTo(250 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 180 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.9f));
					getStage().addActor(braco);

					 
					 //aparece tirador2
					 tirador2 =new Tren(162,200,true);
					 // tirador2 copies tiradoranda's position, read after remove(), which leaves
					 // the coordinates in place.
					 tirador2.setY(tiradoranda.getY());
					 tirador2.setX(tiradoranda.getX());
					 tirador2.setAnimation(Assets.anim_anda, true, true);
					 tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
					 
					 // tiradorachu appears 3.8 s after the hit: 0.8 s for the moveBy and 3.0 s of
					 // delay.
					 tirador2.addAction(sequence(moveBy(20, 10, 0.8f), delay(3.0f),
	            			 Actions.run(new Runnable() {

					@Override
					public void run() {
						// tiradorachu is built at tirador2's position at that moment, so it
						// overlays the shooter exactly.
						tiradorachu =new Tren(162,200,true);
						tiradorachu.setY(tirador2.getY());
						tiradorachu.setX(tirador2.getX());
						
						tiradorachu.setAnimation(Assets.anim_para2, true, true);
						 // One touch on tiradorachu does both halves of the start. touchDown
						 // removes it and starts the release chain. touchUp, on the same touch's
						 // release, builds bala and mira and restores the zonas, so shooting is
						 // possible as soon as the finger lifts.
						 tiradorachu.addListener(new ActorGestureListener() {
								@Override
								public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
									super.touchUp(event, x, y, pointer, button);
									
									tiradorachu.remove();
									achu.play();
									
									
									piperdiz2bis.remove();
									
									
									// From here the delays chain together: 1.3 s to braco's rise,
									// then 0.9 s of movement plus 0.2 s to the first flights.
									// After another 2.8 s comes the next one, and after 3.5 s plus
									// 2.3 s the run that restarts scenery, about 11.0 s after the
									// touch.
									tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
									tirador2.addAction(sequence(delay(1.3f),Actions.run(new Runnable() {

										@Override
										public void run() {
											
											 	braco.setAnimationMomentary(Assets.anim_levanta, true, Assets.anim_levanta2, false, false);
											 	braco.addAction(sequence(parallel(moveBy(45, 55, 0.9f), Actions.scaleTo(0.96f, 0.96f, 0.9f)),
											 	   delay(0.2f),					 	 
											 			  Actions.run(new Runnable() {

																@Override
																public void run() {
																	aleteo2.play();
																	
																	 //anade faisan cazado
																	 faisaniz = new Tren(76,70,true);
																				
																				
																				// faisaniz starts 80 right of and 15 above braco.
																				// After a 17-unit hop it travels by (-750, +700)
																				// over 4.7 s. The faisaniz/bala check tests its
																				// rectangle throughout the flight.
																				faisaniz.setY(braco.getY()+15);
																				faisaniz.setX(braco.getX()+80);
																				faisaniz.setAnimation(Assets.anim_faisan, true, true);
																				faisaniz.velocidad.x=-90f;
																				faisaniz.addAction(sequence(moveBy(17, 0, 0.3f), 
												 						parallel(moveBy(-750, 700, 4.7f),
												 						Actions.rotateBy(-9, 0.2f))));
																			
																				faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz, true, Assets.anim_faisaniz, false, false);
																				
																				 getStage().addActor(faisaniz);
																				 
																				 braco.setAnimationMomentary(Assets.anim_arranca, true, Assets.anim_gira2, false, false);
																					
																				
																				 braco.addAction( moveBy(55,0, 1.1f));
																				 // faisan is added to the stage at once, but its
																				 // sound, animation and flight start only 0.5 s
																				 // later.
																				 faisan = new Tren(76,70,true);
																					
																					 
																					 faisan.setY(braco.getY()+9);
																					 faisan.setX(braco.getX()+93);
																					 faisan.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {

																							@Override
																							public void run() {
																								 
																								aleteo.play();
																								faisan.setAnimation(Assets.anim_faisan, true, true);
																								faisan.velocidad.x=70f;
																								 faisan.addAction(sequence(moveBy(-17, 0, 0.3f), 
																										 parallel(moveBy(750, 700, 3.6f),
																										 Actions.rotateBy(7, 0.2f))));
																								 faisan.setAnimationMomentary(Assets.anim_faisansale, true, Assets.anim_faisan, false, false);
																								
											
																							}})));

																					getStage().addActor(faisan);
																	
																	///Aparece pantalla2
																
																				
																				
																				 zona1.remove();
																					
																					// Removing and re-adding each zona moves it to the
																					// end of the stage's children. scene2d draws that
																					// end last and hit-tests it first, so the zonas sit
																					// above the actors just added. zona8 and zona0 go
																					// first, and pantalla and pantalla2 end up on top.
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
																		
																		
																// Each new faisan replaces the faisan field, and the
																// faisan/bala check follows the field, so only the
																// latest faisan actor is tested.
																braco.addAction(sequence(Actions.delay(2.8f),Actions.run(new Runnable() {

																			@Override
																			public void run() {
																				
																				aleteo.play();
																				
																				//anade faisan
																				 faisan = new Tren(76,70,true);
																					
																					 
																					 faisan.setY(braco.getY()+9);
																					 faisan.setX(braco.getX()-20);
																					 faisan.setAnimation(Assets.anim_faisan, true, true);
																					 faisan.velocidad.x=70f;
																					 faisan.addAction(sequence(moveBy(-17, 0, 0.3f), 
																							 parallel(moveBy(750, 650, 3.2f),
																							 Actions.rotateBy(7, 0.2f))));
																					 faisan.setAnimationMomentary(Assets.anim_faisansale, true, Assets.anim_faisan, false, false);
																					 getStage().addActor(faisan);
																					 
																					// aparece pantalla 2
																					
																					
																					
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
																						 
																						// braco se da la vuelta y aleja
																						 
																						 
																						 
																						 braco.setAnimationMomentary(Assets.anim_giraiz, true, Assets.anim_muestra, false, false);
	    																					 
	    																					 // braco receives two actions that run side by side:
	    																					 // a 1.7 s then 0.9 s move sequence, and a 3.5 s
	    																					 // timer. The timer fires 0.9 s after the moves end
	    																					 // at 2.6 s.
	    																					 braco.addAction(sequence(moveBy(-135, -10, 1.7f),
	    																	    		  	 moveTo(310 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.9f)));
	      																						
	    																					 braco.addAction(sequence(Actions.delay(3.5f),Actions.run(new Runnable() {

	    																							@Override
	    																							public void run() {
	    																							
	    																								// After the turn and move, braco loops the muestra3
	    																								// animation for 2.3 s before the next wave starts.
	    																								braco.setAnimation(Assets.anim_muestra3, true, true);
	    																									
	    																								 braco.addAction(sequence(Actions.delay(2.3f),Actions.run(new Runnable() {

	    																										@Override
	    																										public void run() {
	    																											
	    																											aleteo.play();
	    																											
	    																											ladrido.play();
	    																											// Scenery and the two shooter actors go back to
	    																											// -100, about 11.0 s after the touch on tiradorachu,
	    																											// just as the perdiz and liebre runs start.
	    																											float velocidad = -100 * AppSettings.getWorldPositionXRatio();
	    																											fondo.startMoving(getStage().getWidth(), velocidad,true);
	    																											
	    																											fondo2.startMoving(getStage().getWidth(), velocidad,true);
	    																											 tirador2.velocidad.x=-100f;
	    																											 
	    																											 tiradorcarga.velocidad.x=-100f;
	    																											 
	    																											 //anade perdiz
	    																											 perdiz = new Tren(70,70,true);
	    																												
	    																												
	    																												 perdiz.setY(braco.getY()-10);
	    																												 perdiz.setX(braco.getX()+130);
	    																												 perdiz.setAnimation(Assets.anim_perdizsube, true, true);
	    																												 // perdiz gets an upward velocidad.y of 100 and a
	    																												 // two-step path: a 0.3 s dip, then (350, 90) over
	    																												 // 2.9 s. The perdiz/bala check tests it during that
	    																												 // path.
	    																												 perdiz.velocidad.y=100f;
	    																												 perdiz.addAction(sequence(moveBy(1, -19, 0.3f), 
	    																														 moveBy(350, 90, 2.9f)));
	    																																
	    																												 perdiz.setAnimationMomentary(Assets.anim_perdizsube1, true, Assets.anim_perdizsube, false, false);
	    																													
	    																												 
	    																												 //anade liebre
	    																												 
	    																												 liebre = new Tren(95,52,true);
		 	    																											
	  																												 
		 	    																											liebre.setPosition(440 * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2);
		 	    																											
		 	    																											
		 	    																											 liebre.setAnimation(Assets.anim_liebre, true, true);
		 	    																												 liebre.velocidad.x=100f;
		 	    																												 
		 	    																												 
		 	    																												 // liebre hops back 70, then heads for x 1250 minus
		 	    																												 // half its 95 width over 3.5 s. That path crosses
		 	    																												 // rayaliebre at x 1150, so reaching the end unhit
		 	    																												 // triggers the rayaliebre check.
		 	    																												 liebre.addAction(sequence( moveBy(-70, -5, 0.4f), parallel(
		 	    																														 moveTo(1250 * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2, 10 * AppSettings.getWorldPositionYRatio() - liebre.getHeight() / 2, 3.5f),
		 	    																								  	 		  Actions.rotateBy(-5,0.2f))));
		   	    																									
		 	    																												 
		 	    																												 liebre.setAnimationMomentary(Assets.anim_liebresale, true, Assets.anim_liebre, false, false);
	    																												 
		 	    																												 
		 	    																												 
		 	     																				
		 	    																											 
	    																											 getStage().addActor(perdiz);
	    																											 
	    																											
	    																											 //aparece braco
	    																											 getStage().addActor(braco);
	 	    																										
	 	    																											 getStage().addActor(liebre);
	 	    																											 // braco runs to x 1250 minus half its width over 4.2
	 	    																											 // s. If a shot lands on it, the braco/bala check
	 	    																											 // ends the round on Nivel_12.
	 	    																											 braco.setAnimationMomentary(Assets.anim_arranca, true, Assets.anim_corre2, false, false);
	 	    																											 braco.addAction(sequence(moveBy(10, -5, 0.7f), 
	 	    																											 parallel(moveTo(1250 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 60 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 4.2f),
		 	    																								  	 		 Actions.rotateBy(-7,0.2f))));
	 	    																					
	 	    																											 // The zonas are re-added after perdiz, braco and
	 	    																											 // liebre, so they stay above the actors introduced
	 	    																											 // in this step.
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
		 	    																										

	 	    																										
	    																										}})));

	    																							 }})));

	    																			 }})));


																	 	
																	 //aparece pantalla2
																	 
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

														
														
												}
								
												})));

										
							 		}})));
								}

								@Override
								public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
									super.touchUp(event, x, y, pointer, button);

									// The shot's start is tirador2's origin plus (10, 140), the
									// same offset used everywhere bala is rebuilt.
									bala =new EmptyAbstractActor(2,2,true);
									bala.setTextureRegion(Assets.img_negro, false);
									bala.setY(tirador2.getY()+140);
									bala.setX(tirador2.getX()+10);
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
						getStage().addActor(tiradorachu);
						getStage().addActor(balas);
					}})));
					
					 
					 getStage().addActor(tirador2);
					 
				 getStage().addActor(balas);

			 	// braco1, pifai and pifai2 become zero-size actors off the stage, so the
			 	// braco1/pifai check cannot match again.
			 	braco1 =new Braco(0,0,false);
			 	braco1.setPosition(AppSettings.getWorldPositionXRatio() * 1300, 4000 * AppSettings.getWorldPositionYRatio());

	
				pifai =new Pieza(0,0,false);

				pifai.setPosition(13300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
				
				pifai2 =new Pieza(0,0,false);
				 pifai2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

			 
				 	
					// All zonas except zona8 come off here. tiradorachu's touchUp is what puts
					// them back.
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
		 // braco reaching topeperdiz, which the abatidavu/rayamuerta check placed, starts the
		 // bracoco retrieval. perdizmu leaves the stage, and bracoco picks up from braco's
		 // position.
		 if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeperdiz)) {
				 topeperdiz.remove();
				 perdizmu.remove();
				 braco.remove();
				 
				 bracoco =new Braco(130,85,true);
				 bracoco.setY(braco.getY());
				 bracoco.setX(braco.getX());
				 bracoco.setAnimation(Assets.anim_cobra, true, true);
				 bracoco.velocidad.x=-0f;
				 // Timeline: bracoco waits 0.7 s and moves 20 in 0.6 s, then its runnable waits
				 // 2.5 s. perdiz2 and faisaniz therefore take off 3.8 s after the contact.
				 bracoco.addAction(sequence(delay(0.7f),moveBy(20,0,0.6f),
						 Actions.run(new Runnable() {

					@Override
					public void run() {
						bracoco.setAnimationMomentary(Assets.anim_cobra2, true, Assets.anim_cobra3, false, false);
						bracoco.addAction(sequence(Actions.delay(2.5f), Actions.run(new Runnable() {
						
							@Override
							public void run() {
								aleteo.play();
								//anade perdiz
								         perdiz2 = new Tren(70,70,true);
										
										
										 // perdiz2 starts 30 left of and 10 below bracoco, then
										 // dips (-15, -20) and rises (-250, 90) over 1.9 s. Its
										 // hits are handled by the perdiz2/bala check.
										 perdiz2.setY(bracoco.getY()-10);
										 perdiz2.setX(bracoco.getX()-30);
										 perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
										 perdiz2.velocidad.y=150f;
										 perdiz2.addAction(sequence(moveBy(-15, -20, 0.3f), 
												 moveBy(-250, 90, 1.9f)));
														
										 perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
			     							
										 //anade faisan
										 faisaniz = new Tren(76,70,true);
											
											
											faisaniz.setY(bracoco.getY()+59);
											faisaniz.setX(bracoco.getX()+93);
											faisaniz.setAnimation(Assets.anim_faisan, true, true);
											faisaniz.velocidad.x=-90f;
											faisaniz.addAction(sequence(moveBy(17, 0, 0.3f), 
								 						parallel(moveBy(-950, 700, 4.9f),
								 						Actions.rotateBy(-5, 0.2f))));
														
											faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz, true, Assets.anim_faisaniz, false, false);
									
										getStage().addActor(faisaniz);
										
										bracoco.setAnimationMomentary(Assets.anim_trae, true, Assets.anim_trae, false, false);
							
										 // moveTo(0, 45) puts bracoco's 130-by-85 rectangle over x
										 // 0 to 130 and y 45 to 130. That overlaps topefin's x 0
										 // to 25 and y 57.5 to 82.5 with ratios 1, which is what
										 // the bracoco/topefin check waits for.
										 bracoco.addAction(moveTo(0, 45, 4.9f));
										 
										 
										 getStage().addActor(liebreiz);
										 
										// aparece perdiz
	     									
	     									
	     									getStage().addActor(perdiz2);
	     									
	     									 
	     									 
	     									 ///aparece zona2
	     	
	     									
	     									 zona1.remove();
	 										 zona2.remove();
	 										 zona3.remove();
	 										 zona4.remove();
	 										 zona5.remove();
	 										 zona6.remove();
	 										 zona7.remove();
	 										 zona0.remove();
	 										 zona9.remove();
	 													
	 													
	 														// The zonas come back once the retrieval's flights
	 														// have started, so shooting resumes while bracoco
	 														// walks.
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
					 
					   
					}})));
				 
				
				 getStage().addActor(bracoco);
				 	 
				 getStage().addActor(balas);

				 
				 // braco, perdizmu and topeperdiz are swapped for unseen actors, so this pair
				 // cannot match again and perdizmu's removal does not repeat.
				 braco =new Braco(80,80,false);
				 braco.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
				
				
				 perdizmu.setTextureRegion(Assets.img_negro, false);
				 perdizmu= new EmptyAbstractActor(2,2,false);
			
				 topeperdiz.setTextureRegion(Assets.img_negro, false);
				 topeperdiz= new EmptyAbstractActor(2,2,false);
				 
		 }
			// braco reaching pieza2 starts the bracofa return. pieza2 was set ahead of braco when
			// perdizvu passed rayaperdizvu. perdiz2 and liebreiz are released on the way.
			if (CollisionDetector.getActorsCollisionFromRectangles(braco, pieza2)) {
				pieza2.remove();
				braco.remove();
				aleteo.play();
				
				 bracofa =new Braco(130,85,true);
				 bracofa.setY(braco.getY());
				 bracofa.setX(braco.getX());
				 bracofa.setAnimation(Assets.anim_corre3, true, true);
				

				 bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
				 // bracofa moves 45 right in 1.8 s and then to (0, 45) over 4.9 s. That end point
				 // overlaps topefin, which the bracofa/topefin check needs.
				 bracofa.addAction(sequence(moveBy(45,0,1.8f), moveTo(0, 45, 4.9f)));
				getStage().addActor(bracofa);
			
				 
				// aparece perdiz
					
					perdiz2 = new Tren(70,70,true);
					
					
					 perdiz2.setY(bracofa.getY()-40);
					 perdiz2.setX(bracofa.getX()+35);
					 perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
					 perdiz2.velocidad.y=150f;
					 perdiz2.addAction(sequence(moveBy(-15, -20, 0.3f), 
							 moveBy(-250, 90, 1.9f)));
									
					 perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
					 liebreiz= new Tren(100,57,true);
						
						
					 // liebreiz's origin is (800, 221.5) with ratios 1: 850 and 250 minus half of
					 // its 100-by-57 size. From there it hops 70 right and runs by (-650, 110)
					 // over 5.0 s.
					 liebreiz.setPosition(850 * AppSettings.getWorldPositionXRatio() - liebreiz.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - liebreiz.getHeight() / 2);

							
					 liebreiz.setAnimation(Assets.anim_liebreiz, true, true);
					 liebreiz.velocidad.x=-150f;
					 liebreiz.addAction(sequence( moveBy(70, 5, 0.4f), parallel(
							 moveBy(-650, 110, 5.0f),
	 								  	 		  Actions.rotateBy(-5,0.2f))));

										
					 liebreiz.setAnimationMomentary(Assets.anim_liebresaleiz, true, Assets.anim_liebreiz, false, false); 
					 
					 getStage().addActor(liebreiz);
	     			getStage().addActor(perdiz2);
					 
				 // topefin joins the stage here. bracofa reaching it starts the bracofa/topefin
				 // block.
				 getStage().addActor(topefin);
				 
				


				 pieza2.setTextureRegion(Assets.img_negro, false);
				 // pieza2 and braco are parked, so the braco/pieza2 pair does not match on the
				 // next frame.
				 pieza2= new EmptyAbstractActor(2,2,false);



				
					braco=new Braco(80,80,false);
					braco.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

					
					
					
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
			// End of a bracofa retrieval. braco1 is rebuilt where bracofa stopped and walks back
			// to origin (80, 57.5): 145 and 100 minus half of 130 by 85, with ratios 1. The
			// shooter is reset and topepieza is dropped 4.2 s plus 1.8 s = 6.0 s after the
			// contact.
			if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
				bracofa.remove();
			 	caja.remove();
			 	cartucho.remove();
			 	tirador2.setAnimation(Assets.anim_descansa3, true, true);
			 	
			 	 braco1 =new Braco(130,85,true);
				 braco1.setY(bracofa.getY());
				 braco1.setX(bracofa.getX());
				 braco1.setAnimation(Assets.anim_llega, true, true);
				

				 braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
				 braco1.addAction(sequence(parallel(moveBy(-40,-10,1.9f)), Actions.scaleTo(0.95f, 0.95f, 1.2f),
						 Actions.delay(1.1f), Actions.run(new Runnable() {

							@Override
							public void run() {
								// Any pending shot is discarded and mira removed while braco1
								// walks back, so no shot can be fired during the handover.
								bala.setTextureRegion(Assets.img_negro, false);
								bala =new EmptyAbstractActor(2,2,false);
								mira.remove();
								braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
								braco1.addAction(sequence(parallel(moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
										Actions.scaleTo(1f, 1f, 1.8f)),

										Actions.run(new Runnable() {
											@Override
											public void run() {
												bala.setTextureRegion(Assets.img_negro, false);
												bala =new EmptyAbstractActor(2,2,false);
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
													 
													 
													 // tiradoranda is rebuilt at the start position,
													 // origin (9, 55), replacing tirador2 as the shooter
													 // shown.
													 tiradoranda =new Tren(162,200,true);
													 tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
													 tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
													 getStage().addActor(tiradoranda);
															getStage().addActor(balas);
												
												
									
																	 // topepieza at (0, 57.5) with ratios 1 overlaps
																	 // rayapieza at the origin, so the end-of-round check
																	 // matches on a later frame.
																	 topepieza= new Tren(25,25,true);
																	 topepieza.setTextureRegion(Assets.img_negro, false);
																	 topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2);
													 			getStage().addActor(topepieza);
												
												
											}})));


										
							}})));
				 getStage().addActor(braco1);
				 getStage().addActor(balas);

				
			 	
				 // bracofa is parked at 1300 by 1300 times the ratios so this block does not
				 // repeat.
				 bracofa =new Braco(80,80,false);
					bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
						
					bala.setTextureRegion(Assets.img_negro, false);
					bala =new EmptyAbstractActor(2,2,false);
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
			// Same handover for bracoco, with a 0.1 s pause instead of 1.1 s, so the reset comes
			// 5.0 s after the contact instead of 6.0 s.
			if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin)) {
				bracoco.remove();
			 	caja.remove();
			 	cartucho.remove();
			 	tirador2.setAnimation(Assets.anim_descansa3, true, true);
			 	
			 	 braco1 =new Braco(130,85,true);
				 braco1.setY(bracoco.getY());
				 braco1.setX(bracoco.getX());
			
				 braco1.setAnimation(Assets.anim_llegacobra, true, true);

				 braco1.setAnimationMomentary(Assets.anim_llegacobra, true, Assets.anim_llegacobra2, false, false);
				 braco1.addAction(sequence(parallel(moveBy(-40,-10,1.9f)), Actions.scaleTo(0.95f, 0.95f, 1.2f),
						 Actions.delay(0.1f), Actions.run(new Runnable() {

							@Override
							public void run() {
								bala.setTextureRegion(Assets.img_negro, false);
								bala =new EmptyAbstractActor(2,2,false);
								mira.remove();
								braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
								braco1.addAction(sequence(parallel(moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
										Actions.scaleTo(1f, 1f, 1.8f)),

										Actions.run(new Runnable() {
											@Override
											public void run() {
												bala.setTextureRegion(Assets.img_negro, false);
												bala =new EmptyAbstractActor(2,2,false);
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
													 
													 
													 tiradoranda =new Tren(162,200,true);
													 tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
													 tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
									 				getStage().addActor(tiradoranda);
															getStage().addActor(balas);
												
												
									
																	 topepieza= new Tren(25,25,true);
																	 topepieza.setTextureRegion(Assets.img_negro, false);
																	 topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2);
													 			getStage().addActor(topepieza);
												
												
											}})));


										
							}})));
				 getStage().addActor(braco1);
				 getStage().addActor(balas);

				
			 	
				 bracoco =new Braco(80,80,false);
					bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
						
					bala.setTextureRegion(Assets.img_negro, false);
					bala =new EmptyAbstractActor(2,2,false);
					 
					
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
		 	if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
		 		quejido.play();
		 		
		 		braco.remove();
		 		bracoco.remove();
		 		bracofa.remove();
		 		// Zero times the ratio is 0 whatever the ratio, so both scenery actors are
		 		// restarted with no speed.
		 		float velocidad = 0 * AppSettings.getWorldPositionXRatio();
		 		fondo.startMoving(getStage().getWidth(), velocidad,true);
				fondo2.startMoving(getStage().getWidth(), velocidad,true);
		 		bala.setTextureRegion(Assets.img_negro, false);
				bala =new EmptyAbstractActor(2,2,false);
				
				 bracomu =new Braco(130,85,true);
				 bracomu.setY(braco.getY());
				 bracomu.setX(braco.getX());
				 bracomu.setAnimation(Assets.anim_llega, true, true);

				 bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
				 getStage().addActor(bracomu);
				 
				 

				 	// braco is parked so this check cannot match again during the 7 s fade.
				 	braco =new Braco(80,80,false);
					braco.setPosition( AppSettings.getWorldPositionXRatio() * 1300,  AppSettings.getWorldPositionYRatio() * 1300);
				 
		 		
				// The fade and the switch are separate actions on negro. The switch waits
				// alpha2.getDuration(), so changing setDuration moves both. Re-adding negro puts
				// it above every other actor.
				alpha2 = new AlphaAction();
    			SequenceAction sequenceAction = new SequenceAction();
    			alpha2 = new AlphaAction();
    	        alpha2.setAlpha(1f);
    	        alpha2.setDuration(7f);
    	        sequenceAction.addAction(alpha2);
    	        negro.addAction(sequenceAction);
		 		getStage().addActor(negro);
		 		
		 		negro.addAction(sequence(delay(alpha2.getDuration()),
    					Actions.run(new Runnable() {

    						@Override
    						public void run() {
    			    			System.out.println("Action complete!");
    			    		
    			    			getGame().setScreen(new Nivel_12(getGame(),"", adHandler));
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
		 	// Same ending when a shot reaches bracofa, using the voltea2 animation. bracofa is
		 	// parked before the fade starts.
		 	if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
		 		quejido.play();
		 		
		 		bracofa.remove();
		 		bracoco.remove();
		 		braco.remove();
		 		float velocidad = 0 * AppSettings.getWorldPositionXRatio();
		 		fondo.startMoving(getStage().getWidth(), velocidad,true);
				fondo2.startMoving(getStage().getWidth(), velocidad,true);
		 		bala.setTextureRegion(Assets.img_negro, false);
				bala =new EmptyAbstractActor(2,2,false);
				
				 bracomu =new Braco(130,85,true);
				 bracomu.setY(bracofa.getY());
				 bracomu.setX(bracofa.getX());
				 bracofa =new Braco(80,80,false);
				 bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
				 bracomu.setAnimation(Assets.anim_llega, true, true);

				 bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
				 getStage().addActor(bracomu);
				 
				 alpha2 = new AlphaAction();
	    			SequenceAction sequenceAction = new SequenceAction();
	    			alpha2 = new AlphaAction();
	    	        alpha2.setAlpha(1f);
	    	        alpha2.setDuration(7f);
	    	        sequenceAction.addAction(alpha2);
	    	        negro.addAction(sequenceAction);
			 		getStage().addActor(negro);
			 		
			 		negro.addAction(sequence(delay(alpha2.getDuration()),
	    					Actions.run(new Runnable() {

	    						@Override
	    						public void run() {
	    			    			System.out.println("Action complete!");
	    			    			
	    			    			getGame().setScreen(new Nivel_12(getGame(),"", adHandler));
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
		 	 	
		 	// Same ending for bracoco. bracoco is parked at 1300 by 1300 times the ratios so the
		 	// pair does not match again.
		 	if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {
		 		quejido.play();
		 		
		 		bracoco.remove();
		 		braco.remove();
		 		bracofa.remove();
		 		float velocidad = 0 * AppSettings.getWorldPositionXRatio();
		 		fondo.startMoving(getStage().getWidth(), velocidad,true);
				fondo2.startMoving(getStage().getWidth(), velocidad,true);
		 		bala.setTextureRegion(Assets.img_negro, false);
				bala =new EmptyAbstractActor(2,2,false);
				
				 bracomu =new Braco(130,85,true);
				 bracomu.setY(bracoco.getY());
				 bracomu.setX(bracoco.getX());
				 bracomu.setAnimation(Assets.anim_llega, true, true);

				 bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
				 getStage().addActor(bracomu);
				 
				 

				 	bracoco =new Braco(80,80,false);
					bracoco.setPosition( AppSettings.getWorldPositionXRatio() * 1300,  AppSettings.getWorldPositionYRatio() * 1300);
				 
		 		
				alpha2 = new AlphaAction();
    			SequenceAction sequenceAction = new SequenceAction();
    			alpha2 = new AlphaAction();
    	        alpha2.setAlpha(1f);
    	        alpha2.setDuration(7f);
    	        sequenceAction.addAction(alpha2);
    	        negro.addAction(sequenceAction);
		 		getStage().addActor(negro);
		 		
		 		negro.addAction(sequence(delay(alpha2.getDuration()),
    					Actions.run(new Runnable() {

    						@Override
    						public void run() {
    			    			System.out.println("Action complete!");
    			    			
    			    			getGame().setScreen(new Nivel_12(getGame(),"", adHandler));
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
	
		 	
		 	// A hit on perdiz: one shot spent and one point scored. abatida is spawned at perdiz's
		 	// position, and bala is rebuilt at the shooter so the next shot starts from there.
		 	if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {

		 		// balas is lowered when the shot lands, not when the zona is tapped. A shot that
		 		// never reaches a target or mira leaves the counter unchanged.
		 		balas.balas=balas.balas-1;
		 		
		 		perdiz.remove();
		 		aleteo.stop();
		 		
		 		bala.setTextureRegion(Assets.img_negro, false);
				bala =new EmptyAbstractActor(2,2,false);
				

				// The 2-by-2 bala built just above is replaced at once by a visible one at
				// tirador2 plus (10, 140). Only this second actor is kept in the field.
				bala =new EmptyAbstractActor(2,2,true);
				bala.setTextureRegion(Assets.img_negro, false);
				bala.setY(tirador2.getY()+140);
				bala.setX(tirador2.getX()+10);
				getStage().addActor(bala);
				
				
				// abatida drops 300 over 2 s, starting 15 above the hit point. Reaching
				// rayamuertaalta at y 217.5 to 222.5 turns it into perdizmu.
				abatida =new Tren(60,60,true);
				abatida.setAnimation(Assets.anim_perdizcae, true, false);
				abatida.setY(perdiz.getY()+15);
				abatida.setX(perdiz.getX());
				abatida.addAction(moveBy(50, -300, 2f));
				 abatida.velocidad.y=-150f;
				 getStage().addActor(abatida);

				// perdiz becomes an unseen placeholder, so this check fires once per perdiz.
				perdiz =new Tren(80,80,false);
				perdiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
				
				puntuacion.puntos++;
				
				 // The zonas and the two panels are re-added so they stay above the newly added
				 // actors. zona8 is not in this list.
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

				 // Out of shots. The zonas go, the two panels cover the field, and the load offer
				 // depends on cartuchos: 3 or more shows caja and takes cartucho off, 1 or 2 shows
				 // cartucho, and 0 shows neither, leaving the empty-ammo ending to the stage
				 // listener.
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
					 
					 // pantalla spans the full 1300 width and y 180 to 580. pantalla2 spans x 350
					 // to 1050 and y 0 to 700, with ratios 1.
					 pantalla = new EmptyAbstractActor(1300,400,true);
					 pantalla.setTextureRegion(Assets.img_negro, false);
					 pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
					 
					 pantalla2 = new EmptyAbstractActor(700,700,true);
					 pantalla2.setTextureRegion(Assets.img_negro, false);
					 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
					 
					 getStage().addActor(pantalla);
					 getStage().addActor(pantalla2);

					 
					 
					 bala.setTextureRegion(Assets.img_negro, false);
					 bala =new EmptyAbstractActor(5,5,false);
						
					 mira.remove();
					
			
				 	if (cartuchos.cartuchos>=3) {
						  cartucho.remove();
				  
						  getStage().addActor(caja);
				  
				  }
					 if (cartuchos.cartuchos==2) {
					      getStage().addActor(cartucho);
						 }	
					 if (cartuchos.cartuchos==1) {
					      getStage().addActor(cartucho);
						 }	
				
				 }
				 
				 // With 1 or 2 shots left, cartucho is offered as long as a cartridge remains.
				 // caja is not offered, so topping up goes one cartridge per tap.
				 if (balas.balas==2) {
					 if (cartuchos.cartuchos>=1) {
					      getStage().addActor(cartucho);
						 }	
					 
				 }
				 if (balas.balas==1) {
					 if (cartuchos.cartuchos>=1) {
					      getStage().addActor(cartucho);
						 }	
					 
				 }
				 
		}
		 	
		 	
		 	
		// Same hit handling for perdiz2, with abatida2 falling 50 to the left instead of the
		// right.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {

		 		balas.balas=balas.balas-1;
		 		
		 		perdiz2.remove();
		 		aleteo.stop();
		 		
		 		bala.setTextureRegion(Assets.img_negro, false);
				bala =new EmptyAbstractActor(2,2,false);

				bala =new EmptyAbstractActor(2,2,true);
				bala.setTextureRegion(Assets.img_negro, false);
				bala.setY(tirador2.getY()+140);
				bala.setX(tirador2.getX()+10);
				getStage().addActor(bala);
				
				
				abatida2 =new Tren(60,60,true);
				abatida2.setAnimation(Assets.anim_perdizcae, true, false);
				abatida2.setY(perdiz2.getY()+15);
				abatida2.setX(perdiz2.getX());
				abatida2.addAction(moveBy(-50, -300, 2f));
				 abatida2.velocidad.y=-150f;
				 getStage().addActor(abatida2);

				perdiz2 =new Tren(80,80,false);
				perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
				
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
					 
					 pantalla = new EmptyAbstractActor(1300,400,true);
					 pantalla.setTextureRegion(Assets.img_negro, false);
					 pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
					 
					 pantalla2 = new EmptyAbstractActor(700,700,true);
					 pantalla2.setTextureRegion(Assets.img_negro, false);
					 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
					 
					 getStage().addActor(pantalla);
					 getStage().addActor(pantalla2);
					 
					 
					 bala.setTextureRegion(Assets.img_negro, false);
					 bala =new EmptyAbstractActor(5,5,false);

					 mira.remove();
					
			 
				 	if (cartuchos.cartuchos>=3) {
						  cartucho.remove();
						  
						  getStage().addActor(caja);
						  }
				 	 if (cartuchos.cartuchos==2) {
					      getStage().addActor(cartucho);
						 }	
				     if (cartuchos.cartuchos==1) {
					      getStage().addActor(cartucho);
						 }	
				
				 }
				 
				 if (balas.balas==2) {
					 if (cartuchos.cartuchos>=1) {
					      getStage().addActor(cartucho);
						 }
				 
				 }
				 if (balas.balas==1) {
					 if (cartuchos.cartuchos>=1) {
					      getStage().addActor(cartucho);
						 }
				 
				 }
	
		}
	// A hit on perdizvu also pauses scenery and tirador2. tirador2 jumps to (-150, 60) and walks
	// to origin (9, 55) over 2.5 s with ratios 1.
	if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, bala)) {

		balas.balas=balas.balas-1;
		
		perdizvu.remove();
		aleteo.stop();
		float velocidad = 0 * AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), velocidad,true);
		fondo2.startMoving(getStage().getWidth(), velocidad,true);
		
		tirador2.velocidad.x=0f;
		// corre a su posicion
		 tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
		 tirador2.addAction(sequence(moveTo(-150, 60, 0f),moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f)));
		
		bala.setTextureRegion(Assets.img_negro, false);
		bala =new EmptyAbstractActor(2,2,false);

		bala =new EmptyAbstractActor(2,2,true);
		bala.setTextureRegion(Assets.img_negro, false);
		bala.setY(tirador2.getY()+140);
		bala.setX(tirador2.getX()+10);
		getStage().addActor(bala);
		
		
		// abatidavu falls by (200, -300) over 2 s. It is the only falling actor tested against the
		// lower rayamuerta, and that test is what starts braco's tracking.
		abatidavu =new Tren(60,60,true);
		abatidavu.setAnimation(Assets.anim_perdizcae, true, false);
		abatidavu.setY(perdizvu.getY());
		abatidavu.setX(perdizvu.getX()+10);
		abatidavu.addAction(moveBy(200, -300, 2f));
		 abatidavu.velocidad.y=-150f;
		 getStage().addActor(abatidavu);

		perdizvu =new Tren(80,80,false);
		perdizvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
		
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
			 
			 pantalla = new EmptyAbstractActor(1300,400,true);
			 pantalla.setTextureRegion(Assets.img_negro, false);
			 pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
			 
			 pantalla2 = new EmptyAbstractActor(700,700,true);
			 pantalla2.setTextureRegion(Assets.img_negro, false);
			 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
			 
			 getStage().addActor(pantalla);
			 getStage().addActor(pantalla2);
			 
			 
			 bala.setTextureRegion(Assets.img_negro, false);
			 bala =new EmptyAbstractActor(5,5,false);

			 mira.remove();
			
	 
		 	if (cartuchos.cartuchos>=3) {
				  cartucho.remove();
				  
				  getStage().addActor(caja);
				  }
		 	 if (cartuchos.cartuchos==2) {
			      getStage().addActor(cartucho);
				 }	
		     if (cartuchos.cartuchos==1) {
			      getStage().addActor(cartucho);
				 }	
		
		 }
		 
		 if (balas.balas==2) {
			 if (cartuchos.cartuchos>=1) {
			      getStage().addActor(cartucho);
				 }
		 
		 }
		 if (balas.balas==1) {
			 if (cartuchos.cartuchos>=1) {
			      getStage().addActor(cartucho);
				 }
		 
		 }

}

	// perdizvu passing x 1350 unhit changes no counter. Scenery and shooter pause, and braco runs
	// to (1150, -30) over 7.9 s.
	if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, rayaperdizvu)) {

		
		perdizvu.remove();
		float velocidad = 0 * AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), velocidad,true);
		fondo2.startMoving(getStage().getWidth(), velocidad,true);
		
		tirador2.velocidad.x=0f;
		// corre a su posicion
		 tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
		 tirador2.addAction(sequence(moveTo(-150, 60, 0f),moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f)));
		 
		 
		 
		 
		 braco.addAction(sequence(parallel(moveTo(1150, -30, 7.9f),
	        		  Actions.rotateBy(-7,1.5f))));
		
		 
		 
		 // pieza2 is placed 220 right of and 130 below braco and is 320 tall. braco's run reaches
		 // it, and the braco/pieza2 check takes over.
		 pieza2 =new EmptyAbstractActor(20,320,true);
			pieza2.setTextureRegion(Assets.img_negro, false);
			pieza2.setY(braco.getY()-130);
			pieza2.setX(braco.getX()+220);
			getStage().addActor(pieza2);
		
		
		
		perdizvu =new Tren(80,80,false);
		perdizvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
		
}
		// A hit on faisan. abatido, 74 by 68, falls by (150, -300) over 2 s from 5 above the hit
		// point.
		if (CollisionDetector.getActorsCollisionFromRectangles(faisan, bala)) {

	 		balas.balas=balas.balas-1;
	 		
	 		faisan.remove();
	 		aleteo.stop();
	 		
	 		bala.setTextureRegion(Assets.img_negro, false);
			bala =new EmptyAbstractActor(2,2,false);

			bala =new EmptyAbstractActor(2,2,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
			
			
			abatido =new Tren(74,68,true);
			abatido.setAnimation(Assets.anim_faisancae, true, false);
			abatido.setY(faisan.getY()+5);
			abatido.setX(faisan.getX());
			abatido.addAction(moveBy(150, -300, 2f));
			 abatido.velocidad.y=-150f;
			 getStage().addActor(abatido);

			faisan =new Tren(80,80,false);
			faisan.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
			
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
				 
				 
				 pantalla = new EmptyAbstractActor(1300,400,true);
				 pantalla.setTextureRegion(Assets.img_negro, false);
				 pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				 
				 pantalla2 = new EmptyAbstractActor(700,700,true);
				 pantalla2.setTextureRegion(Assets.img_negro, false);
				 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
				 
				 getStage().addActor(pantalla);
				 getStage().addActor(pantalla2);
				 
				 bala.setTextureRegion(Assets.img_negro, false);
				 bala =new EmptyAbstractActor(5,5,false);

				 mira.remove();
				
		 
			 	if (cartuchos.cartuchos>=3) {
					  cartucho.remove();
					  
					  getStage().addActor(caja);
					  }
			 	 if (cartuchos.cartuchos==2) {
				      getStage().addActor(cartucho);
					 }	
			     if (cartuchos.cartuchos==1) {
				      getStage().addActor(cartucho);
					 }	
			
			 }
			 
			 if (balas.balas==2) {
				 if (cartuchos.cartuchos>=1) {
				      getStage().addActor(cartucho);
					 }
			 
			 }
			 if (balas.balas==1) {
				 if (cartuchos.cartuchos>=1) {
				      getStage().addActor(cartucho);
					 }
			 
			 }

	}
	// A hit on faisaniz. abatidoiz falls to the left. tirador2 is re-added after it so the shooter
	// is drawn above the falling actor.
	if (CollisionDetector.getActorsCollisionFromRectangles(faisaniz, bala)) {

 		balas.balas=balas.balas-1;
 		
 		faisaniz.remove();
 		aleteo.stop();
 		
 		bala.setTextureRegion(Assets.img_negro, false);
		bala =new EmptyAbstractActor(2,2,false);

		bala =new EmptyAbstractActor(2,2,true);
		bala.setTextureRegion(Assets.img_negro, false);
		bala.setY(tirador2.getY()+140);
		bala.setX(tirador2.getX()+10);
		getStage().addActor(bala);
		
		
		abatidoiz =new Tren(68,62,true);
		abatidoiz.setAnimation(Assets.anim_faisancaeiz, true, false);
		abatidoiz.setY(faisaniz.getY());
		abatidoiz.setX(faisaniz.getX()-5);
		abatidoiz.addAction(moveBy(-150, -300, 2f));
		 abatidoiz.velocidad.y=-150f;
		 getStage().addActor(abatidoiz);
		 getStage().addActor(tirador2);

		faisaniz =new Tren(80,80,false);
		faisaniz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
		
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
			 
			 
			 pantalla = new EmptyAbstractActor(1300,400,true);
			 pantalla.setTextureRegion(Assets.img_negro, false);
			 pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
			 
			 pantalla2 = new EmptyAbstractActor(700,700,true);
			 pantalla2.setTextureRegion(Assets.img_negro, false);
			 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
			 
			 getStage().addActor(pantalla);
			 getStage().addActor(pantalla2);
			 
			 bala.setTextureRegion(Assets.img_negro, false);
			 bala =new EmptyAbstractActor(5,5,false);

			 mira.remove();
			
	 
		 	if (cartuchos.cartuchos>=3) {
				  cartucho.remove();
				  
				  getStage().addActor(caja);
				  }
		 	 if (cartuchos.cartuchos==2) {
			      getStage().addActor(cartucho);
				 }	
		     if (cartuchos.cartuchos==1) {
			      getStage().addActor(cartucho);
				 }	
		
		 }
		 
		 if (balas.balas==2) {
			 if (cartuchos.cartuchos>=1) {
			      getStage().addActor(cartucho);
				 }
		 
		 }
		 if (balas.balas==1) {
			 if (cartuchos.cartuchos>=1) {
			      getStage().addActor(cartucho);
				 }
		 
		 }

	}
// A hit on liebre scores two points for one shot and starts a chase. liebremu stays where liebre
// was. bracofa moves for 1.9 s and then to origin (265, 157.5) in 2.2 s. 3.6 s after arriving it
// is replaced by braco, while faisan and perdizvu take off and scenery resumes.
if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)) {

		  				balas.balas=balas.balas-1;
		  				liebre.remove();
		  				braco.remove();
		  				ladrido.stop();
		  				
		  				//FONDO PARA RATON
		  				float velocidad = 0 * AppSettings.getWorldPositionXRatio();
		  				fondo.startMoving(getStage().getWidth(), velocidad,true);
						fondo2.startMoving(getStage().getWidth(), velocidad,true);
					

						tirador2.velocidad.x=0f;
						// corre a su posicion
						 tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
						 // The liebre paths put tirador2 higher than the other paths: a jump to
						 // (-150, 120), then a walk to origin (9, 125) instead of (9, 55).
						 tirador2.addAction(sequence(moveTo(-150, 120, 0f),moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f)));
						 bala.setTextureRegion(Assets.img_negro, false);
						 bala =new EmptyAbstractActor(2,2,false);
						
						 
                        //cambia liebre por ropa liebre
						bala =new EmptyAbstractActor(2,2,true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY()+140);
						bala.setX(tirador2.getX()+10);
						getStage().addActor(bala);
						
						// liebremu is 20 right of liebre's last position. liebre's field is
						// reassigned only further down, so its coordinates are still readable
						// here.
						liebremu =new EmptyAbstractActor(92,52,true);
						liebremu.setAnimation(Assets.anim_liebremu, true, false);
						liebremu.setY(liebre.getY());
						liebremu.setX(liebre.getX()+20);
						 liebremu.setAnimationMomentary(Assets.anim_liebremu, true, Assets.anim_liebremu2, false, false);
						 getStage().addActor(liebremu);

						
						//anade braco cobra
						 
						 bracofa =new Braco(130,85,true);
						 // bracofa starts at the removed braco's position; remove() leaves the
						 // coordinates intact.
						 bracofa.setY(braco.getY());
						 bracofa.setX(braco.getX());
						 bracofa.setAnimation(Assets.anim_cobraliebre, true, true);

						 bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_correiz, false, false);
						 
						 getStage().addActor(bracofa);
						 
						 
						 //anade faisan vuela
						 
						 faisaniz= new Tren(76,70,true);
							
							
							// faisaniz and perdiz2 take off from braco's position in the same
							// frame as the hit, so both can be shot during the chase.
							faisaniz.setY(braco.getY()-10);
							faisaniz.setX(braco.getX()+80);
							faisaniz.setAnimation(Assets.anim_faisan, true, true);
							faisaniz.velocidad.x=-90f;
							faisaniz.addAction(sequence(moveBy(17, 0, 0.3f), 
				 						parallel(moveBy(-550, 500, 2.3f),
				 						Actions.rotateBy(-6, 0.2f))));
											
							faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz, true, Assets.anim_faisaniz, false, false);
							
						getStage().addActor(faisaniz);
						
						//anade perdiz vuela
						
						perdiz2 = new Tren(70,70,true);
						
						
						 perdiz2.setY(braco.getY()-40);
						 perdiz2.setX(braco.getX()+35);
						 perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
						 perdiz2.velocidad.y=150f;
						 perdiz2.addAction(sequence(moveBy(-15, -20, 0.3f), 
								 moveBy(-320, 90, 2.1f)));
										
						 perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
							

						getStage().addActor(perdiz2);
	
						
						bracofa.addAction(sequence(moveBy(40,0, 1.9f), moveTo(330 * AppSettings.getWorldPositionXRatio() - bracofa.getWidth() / 2, 200 * AppSettings.getWorldPositionYRatio() - bracofa.getHeight() / 2, 2.2f), 
								Actions.run(new Runnable() {
									@Override
									public void run() {
											
									 	bracofa.setAnimationMomentary(Assets.anim_muestraiz, true, Assets.anim_muestraiz3, false, false);
									 	bracofa.addAction(sequence(moveBy( -30,0, 0.6f)));
											
									 tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);		
											 
									 	bracofa.addAction(sequence(Actions.delay(3.6f),
			 					   				  Actions.run(new Runnable() {

															@Override
															public void run() {
																 bracofa.remove();
																 
																 //FONDO PARA RATON
																 float velocidad = -100 * AppSettings.getWorldPositionXRatio();
																 // Scenery and shooter speeds return to -100 here,
																 // 1.9 + 2.2 + 3.6 = 7.7 s after the hit.
																 fondo.startMoving(getStage().getWidth(), velocidad,true);
																
																fondo2.startMoving(getStage().getWidth(), velocidad,true);
											  		    		
																tirador2.velocidad.x=-100f;
																tiradorcarga.velocidad.x=-100f;
															
										  		    		
										  		    		//FIN FONDO RATON
																 
																 aleteo.play();
																 
																//anade faisan cazado
																 faisan = new Tren(76,70,true);
																		
																		
																		faisan.setY(bracofa.getY()+29);
																		faisan.setX(bracofa.getX()-30);
																		faisan.setAnimation(Assets.anim_faisan, true, true);
																		faisan.velocidad.x=+70f;
																		faisan.addAction(sequence(moveBy(-17, 0, 0.3f), 
														 						parallel(moveBy(+450, 300, 3.9f))));
																	
																		faisan.setAnimationMomentary(Assets.anim_faisansale, true, Assets.anim_faisan, false, false);
																		
																		getStage().addActor(faisan);
																//ANADE BRACO
																		braco =new Braco(130,85,true);
																		braco.setY(bracofa.getY());
																		braco.setX(bracofa.getX());
																		braco.setAnimation(Assets.anim_busca, true, true);

																		braco.setAnimationMomentary(Assets.anim_giraiz, true, Assets.anim_busca2, false, false);
																		braco.addAction(sequence(moveBy( -150,-5, 2.9f)));
																		// The new braco starts from bracofa's position, so
																		// the braco checks follow the animated actor again.
																		braco.velocidad.x=+50f;
																	////ANADE PERDIZ
																	getStage().addActor(braco);
																	
																	// perdizvu flies by (450, 150) over 2.9 s after a
																	// 17-unit hop. If unhit it can reach rayaperdizvu
																	// and start braco's run toward pieza2.
																	perdizvu= new Tren(60,60,true);
																	
																	 perdizvu.setY(braco.getY()+30);
																	 perdizvu.setX(braco.getX()+25);
																	 perdizvu.setAnimation(Assets.anim_perdizvu, true, true);
																	 perdizvu.velocidad.x=+70f;
																	 perdizvu.addAction(sequence(moveBy(-17, 0, 0.3f), 
																			 parallel(moveBy(+450, 150, 2.9f),
																					 Actions.rotateBy(9, 0.2f))));
																				 
																						
																	 perdizvu.setAnimationMomentary(Assets.anim_perdizvu1, true, Assets.anim_perdizvu, false, false);
																		
																	 
																	getStage().addActor(perdizvu);
																	
																				// bracofa is parked so neither topefin check sees
																				// it. The next retrieval goes through braco.
																				bracofa =new Braco(80,80,false);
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
												})));
									}})));
						 			  		
		 
   			 				 // liebre and braco are parked at once, before the 7.7 s sequence
   			 				 // ends. The new braco is created inside that sequence.
   			 				 liebre =new Tren(80,80,false);
							 liebre.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
							 
							 braco =new Braco(80,80,false);
							 
							 braco.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
								 
							
							// Two increments: this hit adds 2 to puntos, against 1 for each other
							// target. With the touch-release threshold of 28, a total of 26 plus
							// one liebre hit passes the level.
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

									 
									 pantalla = new EmptyAbstractActor(1300,400,true);
									 pantalla.setTextureRegion(Assets.img_negro, false);
									 pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
									 
									 pantalla2 = new EmptyAbstractActor(700,700,true);
									 pantalla2.setTextureRegion(Assets.img_negro, false);
									 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
									 
									 getStage().addActor(pantalla);
									 getStage().addActor(pantalla2);
									 
									 
									 bala.setTextureRegion(Assets.img_negro, false);
									 bala =new EmptyAbstractActor(5,5,false);

									 mira.remove();
									
							 
								 	if (cartuchos.cartuchos>=3) {
										  cartucho.remove();
										  
										  getStage().addActor(caja);
										  }
								 	 if (cartuchos.cartuchos==2) {
									      getStage().addActor(cartucho);
										 }	
								     if (cartuchos.cartuchos==1) {
									      getStage().addActor(cartucho);
										 }	
								
								 }
								 
								 if (balas.balas==2) {
									 if (cartuchos.cartuchos>=1) {
									      getStage().addActor(cartucho);
										 }
								 
								 }
								 if (balas.balas==1) {
									 if (cartuchos.cartuchos>=1) {
									      getStage().addActor(cartucho);
										 }
								 
								 }
		  				
		  				}
		 	// liebre reaching rayaliebre unhit gets the same chase as a hit, but with no points,
		 	// no spent shot and no liebremu. faisan flies (850, 700) over 4.9 s and perdizvu (750,
		 	// 450) over 3.9 s, longer than on the hit path.
		 	if (CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre)) {

		  				liebre.remove();
		  				ladrido.stop();
		  				braco.remove();
		  				// aleteo and aleteo2 both start here, while the hit path plays aleteo only
		  				// when the chase resumes.
		  				aleteo.play();
		  				aleteo2.play();
  						//FONDO PARA RATON
  						float velocidad = 0 * AppSettings.getWorldPositionXRatio();
  						fondo.startMoving(getStage().getWidth(), velocidad,true);
						fondo2.startMoving(getStage().getWidth(), velocidad,true);
					

						tirador2.velocidad.x=0f;
						// corre a su posicion
						 tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
						 tirador2.addAction(sequence(moveTo(-150, 120, 0f),moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f)));
						//anade braco cobra
						 
						 bracofa =new Braco(130,85,true);
						 bracofa.setY(braco.getY());
						 bracofa.setX(braco.getX());
						 bracofa.setAnimation(Assets.anim_cobraliebre, true, true);

						 bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_correiz, false, false);
						 
						 getStage().addActor(bracofa);
						 
						 
						 //anade faisan vuela
						faisaniz= new Tren(76,70,true);
						
						
						faisaniz.setY(braco.getY()-10);
						faisaniz.setX(braco.getX()+80);
						faisaniz.setAnimation(Assets.anim_faisan, true, true);
						faisaniz.velocidad.x=-90f;
						faisaniz.addAction(sequence(moveBy(17, 0, 0.3f), 
			 						parallel(moveBy(-850, 700, 3.3f),
			 						Actions.rotateBy(-6, 0.2f))));
										
						faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz, true, Assets.anim_faisaniz, false, false);
						
					getStage().addActor(faisaniz);
					
					//anade perdiz vuela
					
					perdiz2 = new Tren(70,70,true);
					
					
					 perdiz2.setY(braco.getY()-40);
					 perdiz2.setX(braco.getX()+35);
					 perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
					 perdiz2.velocidad.y=150f;
					 perdiz2.addAction(sequence(moveBy(-15, -20, 0.3f), 
							 moveBy(-320, 90, 2.1f)));
									
					 perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
						

					getStage().addActor(perdiz2);
					
					
					
								
					bracofa.addAction(sequence(moveBy(40,0, 1.9f), 
							moveTo(330 * AppSettings.getWorldPositionXRatio() - bracofa.getWidth() / 2, 200 * AppSettings.getWorldPositionYRatio() - bracofa.getHeight() / 2, 2.2f), 
							Actions.run(new Runnable() {
								@Override
								public void run() {
									
									bracofa.setAnimationMomentary(Assets.anim_muestraiz, true, Assets.anim_muestraiz3, false, false);
   	 	    			        	bracofa.addAction(sequence(moveBy( -30,0, 0.6f)));
   							
   										tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);		
   	 									 
   	 									bracofa.addAction(sequence(Actions.delay(3.6f),
    	 						   					 Actions.run(new Runnable() {

    	 														@Override
    	 														public void run() {
    	 															 bracofa.remove();
    	 															 
    	 															 //FONDO PARA RATON
    	 															 float velocidad = -100 * AppSettings.getWorldPositionXRatio();
    	 															 fondo.startMoving(getStage().getWidth(), velocidad,true);
    	 															
    	 															fondo2.startMoving(getStage().getWidth(), velocidad,true);
    	 										  		    		
    	 															tirador2.velocidad.x=-100f;
    	 															tiradorcarga.velocidad.x=-100f;
    	 														
    	 										  		    		
    	 										  		    		//FIN FONDO RATON
    	 															 
    	 															 aleteo.play();
    	 															 
    	 															//anade faisan cazado
    	 															 faisan = new Tren(76,70,true);
    	 																	
    	 																	
    	 																	faisan.setY(bracofa.getY()+29);
    	 																	faisan.setX(bracofa.getX()-30);
    	 																	faisan.setAnimation(Assets.anim_faisan, true, true);
    	 																	faisan.velocidad.x=+70f;
    	 																	faisan.addAction(sequence(moveBy(-17, 0, 0.3f), 
    	 													 						parallel(moveBy(+850, 700, 4.9f))));
    	 																
    	 																	faisan.setAnimationMomentary(Assets.anim_faisansale, true, Assets.anim_faisan, false, false);
    	 																	
    	 																	getStage().addActor(faisan);
    	 															//ANADE BRACO
    	 																	braco =new Braco(130,85,true);
    	 																	braco.setY(bracofa.getY());
    	 																	braco.setX(bracofa.getX());
    	 																	braco.setAnimation(Assets.anim_busca, true, true);

    	 																	braco.setAnimationMomentary(Assets.anim_giraiz, true, Assets.anim_busca2, false, false);
    	 																	braco.addAction(sequence(moveBy( -150,-5, 2.9f)));
    	 																	braco.velocidad.x=+50f;
    	 																////ANADE PERDIZ
    	 																getStage().addActor(braco);
    	 																
    	 																perdizvu= new Tren(60,60,true);
    	 																
    	 																 perdizvu.setY(braco.getY()+30);
    	 																 perdizvu.setX(braco.getX()+25);
    	 																 perdizvu.setAnimation(Assets.anim_perdizvu, true, true);
    	 																 perdizvu.velocidad.x=+70f;
    	 																 perdizvu.addAction(sequence(moveBy(-17, 0, 0.3f), 
    	 																		 parallel(moveBy(+750, 450, 3.9f),
    	 																				 Actions.rotateBy(9, 0.2f))));
    	 																			 
    	 																					
    	 																 perdizvu.setAnimationMomentary(Assets.anim_perdizvu1, true, Assets.anim_perdizvu, false, false);
    	 																	
    	 																 
    	 																getStage().addActor(perdizvu);
    	 																
												 				bracofa =new Braco(80,80,false);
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
    													})));
    										}})));
					
	 
			 				 liebre =new Tren(80,80,false);
						 liebre.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
						 
						 braco =new Braco(80,80,false);
						 
						 braco.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
							
						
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
	 // A hit on liebreiz adds one point and leaves liebremuiz 20 left of its last position.
	 // liebreiz is then parked.
	 if (CollisionDetector.getActorsCollisionFromRectangles(liebreiz, bala)) {

		 				balas.balas=balas.balas-1;
		 				liebreiz.remove();
		 				
		 				
		 				//anade liebre muerta
		 				
		 				bala.setTextureRegion(Assets.img_negro, false);
						bala =new EmptyAbstractActor(2,2,false);

						bala =new EmptyAbstractActor(2,2,true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY()+140);
						bala.setX(tirador2.getX()+10);
						getStage().addActor(bala);
		 				
		 				
		 				liebremuiz =new EmptyAbstractActor(92,52,true);
						liebremuiz.setAnimation(Assets.anim_liebremuiz, true, false);
						liebremuiz.setY(liebreiz.getY());
						liebremuiz.setX(liebreiz.getX()-20);
						liebremuiz.setAnimationMomentary(Assets.anim_liebremuiz, true, Assets.anim_liebremu2, false, false);
						getStage().addActor(liebremuiz);
						
						//anado liebre
						liebreiz = new Tren(80,80,false);
						liebreiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
						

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

							 
							 pantalla = new EmptyAbstractActor(1300,400,true);
							 pantalla.setTextureRegion(Assets.img_negro, false);
							 pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
							 
							 pantalla2 = new EmptyAbstractActor(700,700,true);
							 pantalla2.setTextureRegion(Assets.img_negro, false);
							 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
							 
							 getStage().addActor(pantalla);
							 getStage().addActor(pantalla2);
							 
							 
							 bala.setTextureRegion(Assets.img_negro, false);
							 bala =new EmptyAbstractActor(5,5,false);

							 mira.remove();
							
					 
						 	if (cartuchos.cartuchos>=3) {
								  cartucho.remove();
								  
								  getStage().addActor(caja);
								  }
						 	 if (cartuchos.cartuchos==2) {
							      getStage().addActor(cartucho);
								 }	
						     if (cartuchos.cartuchos==1) {
							      getStage().addActor(cartucho);
								 }	
						
						 }
						 
						 if (balas.balas==2) {
							 if (cartuchos.cartuchos>=1) {
							      getStage().addActor(cartucho);
								 }
						 
						 }
						 if (balas.balas==1) {
							 if (cartuchos.cartuchos>=1) {
							      getStage().addActor(cartucho);
								 }
						 
						 }

					}
			
					// abatidavu reaching rayamuerta leaves perdizmu on that line and gives braco
					// velocidad.x 100 with a tracking animation. topeperdiz, 25 by 325, is placed
					// 32 right of and 120 below perdizmu; the braco/topeperdiz check hands over to
					// bracoco there.
					if (CollisionDetector.getActorsCollisionFromRectangles(abatidavu, rayamuerta)) {
						
						abatidavu.remove();
						
						 perdizmu =new EmptyAbstractActor(40,40,true);
						 perdizmu.setAnimation(Assets.anim_perdizmuerta, true, false);
						 perdizmu.setY(rayamuerta.getY());
						 perdizmu.setX(abatidavu.getX());
						 
						 getStage().addActor(perdizmu);

						 braco.setAnimationMomentary(Assets.anim_rastrea, true, Assets.anim_rastrea, false, false);
						 braco.velocidad.x=100f;
						 
						 topeperdiz= new EmptyAbstractActor(25,325,true);
						 topeperdiz.setTextureRegion(Assets.img_negro, false);
						 topeperdiz.setY(perdizmu.getY()-120);
						 topeperdiz.setX(perdizmu.getX()+32);
						 getStage().addActor(topeperdiz);
						
						abatidavu =new Tren(80,80,false);
						abatidavu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
						
			
					}	
					
					
					// abatida reaching rayamuertaalta leaves perdizmu 10 above its position.
					// tirador2 is re-added so it is drawn above the new actor.
					if (CollisionDetector.getActorsCollisionFromRectangles(abatida, rayamuertaalta)) {
						
						abatida.remove();
						
						 perdizmu =new EmptyAbstractActor(50,50,true);
						 perdizmu.setAnimation(Assets.anim_perdizmuerta, true, false);
						 perdizmu.setY(abatida.getY()+10);
						 perdizmu.setX(abatida.getX());
						 perdizmu.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
						 
						 getStage().addActor(perdizmu);

						 getStage().addActor(tirador2);

						 abatida =new Tren(80,80,false);
						abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
						
					}
					
					// abatida2 leaves perdizmu2, a separate field, so this actor is not removed
					// when the bracoco retrieval removes perdizmu.
					if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)) {
						
						abatida2.remove();
						
						 perdizmu2 =new EmptyAbstractActor(50,50,true);
						 perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
						 perdizmu2.setY(abatida2.getY()+10);
						 perdizmu2.setX(abatida2.getX());
						 perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
						 
						 getStage().addActor(perdizmu2);

						 abatida2 =new Tren(80,80,false);
						abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
						
					}
					
					// abatido and abatidoiz both write faisanmu. The later one replaces the field,
					// while the earlier actor stays on the stage.
					if (CollisionDetector.getActorsCollisionFromRectangles(abatido, rayamuertaalta)) {
						
						abatido.remove();
						
						faisanmu =new EmptyAbstractActor(74,68,true);
						faisanmu.setAnimation(Assets.anim_faisanmu, true, false);
						faisanmu.setY(abatido.getY()+10);
						faisanmu.setX(abatido.getX());
						 
						 getStage().addActor(faisanmu);

						 abatido =new Tren(80,80,false);
						abatido.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
						
					}
					
					
					if (CollisionDetector.getActorsCollisionFromRectangles(abatidoiz, rayamuertaalta)) {
						
						abatidoiz.remove();
						
						faisanmu =new EmptyAbstractActor(70,64,true);
						faisanmu.setAnimation(Assets.anim_faisanmuiz, true, false);
						faisanmu.setY(abatidoiz.getY()+10);
						faisanmu.setX(abatidoiz.getX());
						 
						 getStage().addActor(faisanmu);

						 abatidoiz =new Tren(80,80,false);
						abatidoiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
						
					}
	
					  
					  // If mira lands on tirador2's rectangle, the aim resets: mira goes back to
					  // centre (250, 250) and bala is rebuilt at the shooter. This runs before the
					  // mira/bala test in the same frame. With tirador2 at (9, 55), the new bala
					  // at (19, 195) does not overlap mira's 232.5 to 267.5 square.
					  if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
						  mira.remove();
						  
						  mira =new Tren(35,35,true);
						  mira.setAnimation(Assets.anim_mira, true, true);
						  mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
						  getStage().addActor(mira);
						 bala.setTextureRegion(Assets.img_negro, false);
						 bala =new EmptyAbstractActor(2,2,false);
					
							bala =new EmptyAbstractActor(2,2,true);
							bala.setTextureRegion(Assets.img_negro, false);
							bala.setY(tirador2.getY()+140);
							bala.setX(tirador2.getX()+10);
						 getStage().addActor(bala);
					  
					  }
						  // bala reaching mira means the shot ended at the touch point with no
						  // target check matching first. One shot is spent and one miss is
						  // counted. Target checks run earlier in this method and rebuild bala at
						  // the shooter, so a hit does not reach this test with the old bala.
						  if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
						  
						  balas.balas=balas.balas-1;
						
						  mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
						 
						 // cambia bala por proyectil tierra
						 bala.setTextureRegion(Assets.img_negro, false);
						 bala =new EmptyAbstractActor(2,2,false);
							
							bala =new EmptyAbstractActor(2,2,true);
							bala.setTextureRegion(Assets.img_negro, false);
							bala.setY(tirador2.getY()+140);
							bala.setX(tirador2.getX()+10);
							
							 getStage().addActor(bala);
						
						 // falladas is the running total loaded from Preferences plus this round's
						 // misses, so the five-miss limit below can be reached sooner after
						 // earlier rounds.
						 fallos.falladas++;
						 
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
								 
								 pantalla = new EmptyAbstractActor(1300,400,true);
								 pantalla.setTextureRegion(Assets.img_negro, false);
								 pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
								 
								 pantalla2 = new EmptyAbstractActor(700,700,true);
								 pantalla2.setTextureRegion(Assets.img_negro, false);
								 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
								 
								 getStage().addActor(pantalla);
								 getStage().addActor(pantalla2);
								 
								 
								 bala.setTextureRegion(Assets.img_negro, false);
								 bala =new EmptyAbstractActor(5,5,false);

								 mira.remove();
								
						 
								 	if (cartuchos.cartuchos>=3) {
										  cartucho.remove();
										  
										  getStage().addActor(caja);
										  }
								 	 if (cartuchos.cartuchos==2) {
									      getStage().addActor(cartucho);
										 }	
								     if (cartuchos.cartuchos==1) {
									      getStage().addActor(cartucho);
										 }	
								
								 }
								 
								 if (balas.balas==2) {
									 if (cartuchos.cartuchos>=1) {
									      getStage().addActor(cartucho);
										 }
								 
								 }
								 if (balas.balas==1) {
									 if (cartuchos.cartuchos>=1) {
									      getStage().addActor(cartucho);
										 }
								 
								 }
								 
								 // Five misses start the 6 s fail fade once. nivelFallado stops a
								 // sixth miss during the fade from adding a second switch to
								 // Nivel_12.
								 if (fallos.falladas>=5 && !nivelFallado) {
										nivelFallado = true;
										
										
										alpha2 = new AlphaAction();
						    			SequenceAction sequenceAction = new SequenceAction();
						    			alpha2 = new AlphaAction();
						    	        alpha2.setAlpha(1f);
						    	        alpha2.setDuration(6.0f);
						    	          sequenceAction.addAction(alpha2);
						    	          
								 		negro.addAction(sequenceAction);
								 		getStage().addActor(negro);
								 		
								 		negro.addAction(sequence(delay(alpha2.getDuration()),
						    					Actions.run(new Runnable() {

						    						@Override
						    						public void run() {
						    			    			System.out.println("Action complete!");
						    			    			
						    			    			getGame().setScreen(new Nivel_12(getGame(),"", adHandler));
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
     * Builds the two load targets and the zona tap regions. None of them is added to the stage
     * here; checkCollision and the scripted scene add them when needed.
     */
    @Override
    public void setUpInfoPanel () {

        // cartucho is centred at (260, 155), origin (179, 55) for 162 by 200 with ratios 1, which
        // is where the load animation replaces tirador2.
        cartucho = new EmptyAbstractActor(162,200,true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(AppSettings.getWorldPositionXRatio()*260 - cartucho.getWidth()/2, AppSettings.getWorldPositionYRatio()*155 - cartucho.getHeight()/2);

        cartucho.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // The pending bala is discarded and mira removed, so no shot is in flight during
                // the load. The zonas go and the two panels are rebuilt to cover the field.
                bala.setTextureRegion(Assets.img_negro,false);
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
                pantalla= new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*380 - pantalla.getHeight() / 2);
                pantalla2= new EmptyAbstractActor(700,700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio()*700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio()*0);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                tiradorcarga = new Tren(162, 200, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                // Two runnables run on one actor: the counter change at 2.6 s and the swap back to
                // tirador2 at 2.8 s, so the new shooter appears with balas already raised.
                // Example: balas 0 and cartuchos 1 become balas 1 and cartuchos 0, and canula is
                // added.
                tiradorcarga.addAction(sequence(delay(2.6f), run(new Runnable() {
                    @Override
                    public void run() {

                        balas.balas += 1;
                        cartuchos.cartuchos -= 1;
                        if (cartuchos.cartuchos == 0) {
                            getStage().addActor(canula);
                        }
                    }
                })));
                // tiradorcarga's position is read after remove(), which keeps coordinates.
                // tirador2 is rebuilt there with a fresh bala and mira, and the zonas return
                // without zona8.
                tiradorcarga.addAction(sequence(delay(2.8f), run(new Runnable() {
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
                        bala.setY(tirador2.getY() + 140);
                        bala.setX(tirador2.getX() + 10);

                        mira = new Tren(35, 35, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio()*250 - mira.getWidth()/2, AppSettings.getWorldPositionYRatio()*250 - mira.getHeight()/2 );
                        getStage().addActor(mira);

                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla= new EmptyAbstractActor(2, 2, false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2= new EmptyAbstractActor(2, 2, false);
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
                // balas is re-added last so its counter is drawn above the actors added just
                // before.
                getStage().addActor(balas);
            }
        });

        // caja shares cartucho's position, and a tap on it loads three cartridges instead of one.
        caja = new EmptyAbstractActor(162,200,true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(AppSettings.getWorldPositionXRatio()*260 - caja.getWidth()/2, AppSettings.getWorldPositionYRatio()*155 - caja.getHeight()/2);

        caja.addListener(new ActorGestureListener() {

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
                // caja loads three at 2.6 s and swaps back at 3.2 s. caja is added to the stage
                // only where cartuchos >= 3 was checked. Example: cartuchos 4 becomes 1 and balas
                // rises by 3.
                tiradorcarga.addAction(sequence(delay(2.6f), run(new Runnable() {
                    @Override
                    public void run() {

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
                tiradorcarga.addAction(sequence(delay(3.2f), run(new Runnable() {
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
                        bala.setY(tirador2.getY() + 140);
                        bala.setX(tirador2.getX() + 10);

                        mira = new Tren(35, 35, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio()*250 - mira.getWidth()/2, AppSettings.getWorldPositionYRatio()*250 - mira.getHeight()/2 );
                        getStage().addActor(mira);

                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla= new EmptyAbstractActor(2, 2, false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2= new EmptyAbstractActor(2, 2, false);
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


        // Tap regions, sized and positioned below with ratios 1 in the worked ranges.
        zona0 = new EmptyAbstractActor(150,300,true);
        zona0.setTextureRegion(Assets.img_negro,false);

        zona1 = new EmptyAbstractActor(365,150,true);
        zona1.setTextureRegion(Assets.img_negro,false);

        zona2 = new EmptyAbstractActor(365,135,true);
        zona2.setTextureRegion(Assets.img_negro,false);

        zona3 = new EmptyAbstractActor(600,150,true);
        zona3.setTextureRegion(Assets.img_negro,false);

        zona4 = new EmptyAbstractActor(600,135,true);
        zona4.setTextureRegion(Assets.img_negro,false);

        zona5 = new EmptyAbstractActor(1000,130,true);
        zona5.setTextureRegion(Assets.img_negro,false);

        zona6 = new EmptyAbstractActor(270,120,true);
        zona6.setTextureRegion(Assets.img_negro,false);

        zona7 = new EmptyAbstractActor(400,120,true);
        zona7.setTextureRegion(Assets.img_negro,false);

        zona8 = new EmptyAbstractActor(160,250,true);
        zona8.setTextureRegion(Assets.img_negro,false);

        zona9 = new EmptyAbstractActor(80,300,true);
        zona9.setTextureRegion(Assets.img_negro,false);

        // zona0 covers x 0 to 150 and y 250 to 550.
        zona0.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*400 - zona0.getHeight()/2);
        zona0.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Each zona handler sets its own tira pose, plays disparo and removes every zona
                // except zona8, so a tap fires once. The stage listener receives the same touch
                // and sends bala and mira to the tapped point. checkCollision puts the zonas back
                // once the shot has a result.
                tirador2.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_apunta,true,false);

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

            }});

        // zona1 covers x 177.5 to 542.5 and y 415 to 565.
        zona1.setPosition(AppSettings.getWorldPositionXRatio()*360 - zona1.getWidth()/2, AppSettings.getWorldPositionYRatio()*490 - zona1.getHeight()/2);
        zona1.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira1,true,Assets.anim_apunta,true,false);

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

            }});

        // zona2 covers x 177.5 to 542.5 and y 277.5 to 412.5, just below zona1.
        zona2.setPosition(AppSettings.getWorldPositionXRatio()*360 - zona2.getWidth()/2, AppSettings.getWorldPositionYRatio()*345 - zona2.getHeight()/2);
        zona2.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira2,true,Assets.anim_apunta,true,false);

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

            }});

        // zona3 covers x 575 to 1175 and y 415 to 565.
        zona3.setPosition(AppSettings.getWorldPositionXRatio()*875 - zona3.getWidth()/2, AppSettings.getWorldPositionYRatio()*490 - zona3.getHeight()/2);
        zona3.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira3,true,Assets.anim_apunta,true,false);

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

            }});

        // zona4 covers x 575 to 1175 and y 277.5 to 412.5, just below zona3.
        zona4.setPosition(AppSettings.getWorldPositionXRatio()*875 - zona4.getWidth()/2, AppSettings.getWorldPositionYRatio()*345 - zona4.getHeight()/2);
        zona4.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira4,true,Assets.anim_apunta,true,false);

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

            }});

        // zona5 covers x 200 to 1200 and y 145 to 275. It overlaps the lower edge of zona2 and
        // zona4 and is added after them, so it takes touches in that overlap.
        zona5.setPosition(AppSettings.getWorldPositionXRatio()*700 - zona5.getWidth()/2, AppSettings.getWorldPositionYRatio()*210 - zona5.getHeight()/2);
        zona5.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira5,true,Assets.anim_apunta,true,false);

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

            }});

        // zona6 covers x 315 to 585 and y 25 to 145.
        zona6.setPosition(AppSettings.getWorldPositionXRatio()*450 - zona6.getWidth()/2, AppSettings.getWorldPositionYRatio()*25);
        zona6.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira6,true,Assets.anim_apunta,true,false);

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

            }});

        // zona7 covers x 610 to 1010 and y 25 to 145.
        zona7.setPosition(AppSettings.getWorldPositionXRatio()*810 - zona7.getWidth()/2, AppSettings.getWorldPositionYRatio()*25);
        zona7.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira7,true,Assets.anim_apunta,true,false);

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

            }});

        // zona9 shares zona0's origin but is only 80 wide, covering x 0 to 80 and y 250 to 550. It
        // is added after zona0 in every re-add sequence, so it is drawn above zona0 and takes
        // touches in that strip.
        zona9.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*400 - zona9.getHeight()/2);
        zona9.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira9,true,Assets.anim_apunta,true,false);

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

            }});

        // zona8 covers x 0 to 160 and y 0 to 250, around the shooter. Touching it rebuilds mira at
        // centre (250, 250) and bala at the shooter without firing.
        zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0 );
        zona8.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                mira.remove();
                mira = new Tren(35, 35, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(AppSettings.getWorldPositionXRatio()*250 - mira.getWidth()/2, AppSettings.getWorldPositionYRatio()*250 - mira.getHeight()/2 );
                getStage().addActor(mira);

                bala.setTextureRegion(Assets.img_negro,false);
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
	 * One listener on the stage root receives every touch, including those bubbling up from zonas,
	 * cartucho and caja. It moves the aim on touch down and checks the two endings on touch up.
	 */
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
	
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				MoveTo(x, y, 0f);
				// mira reaches the touch in 0.01 s and bala in 0.05 s from wherever it was.
				// checkCollision tests bala against every target on each frame of that short trip,
				// so targets along the path can be hit.
				mira.addAction(Actions.moveTo(x, y, 0.01f));
				bala.addAction(Actions.moveTo(x, y, 0.05f));
			}
	
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Checked only on a touch release, so reaching 28 points takes effect at the next
				// release. puntos includes the total loaded from Preferences.
				if (puntuacion.puntos >= 28 && !nivelSuperado) {
					nivelSuperado = true;
					adHandler.showInterstitial();
					prefes.putLong("nivel_cazamenor", 12);
					prefes.flush();
					// negro waits 2 s, snaps to alpha 0 and fades in over 1.5 s, so
					// Pantalla_bienvenida appears 3.5 s after the release.
					negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f),Actions.run(new Runnable() {
						@Override
						public void run() {
							getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
							disposeFonts();
					        disparo.stop();disparo.dispose();
					        aleteo.stop();aleteo.dispose();
					        achu.stop();achu.dispose();
					        ladrido.stop();ladrido.dispose();
					        quejido.stop();quejido.dispose();
					        cargar.stop();cargar.dispose();
					        aleteo2.stop();aleteo2.dispose();}
					}))));
					getStage().addActor(negro);
				}
				// Ends the round when both counters are 0 at a release. tiradorcarga takes
				// tirador2's position, zona8 is removed, and Nivel_12 follows 4 + 1.5 = 5.5 s
				// later.
				if ((balas.balas == 0 && cartuchos.cartuchos ==0) && !sinMunicion)
				{
					sinMunicion = true;
					tirador2.remove();
					zona8.remove();
					tiradorcarga = new Tren(162,200,true);
						tiradorcarga.setY(tirador2.getY()); tiradorcarga.setX(tirador2.getX()); //Toma la posición del anterior
					tiradorcarga.setAnimation(Assets.anim_carga2,true, true);
					negro.addAction(Actions.sequence(Actions.delay(4f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f),Actions.run(new Runnable() {
						@Override
						public void run() {
							getGame().setScreen(new Nivel_12(getGame(), "", adHandler));
							disposeFonts();
					        disparo.stop();disparo.dispose();
					        aleteo.stop();aleteo.dispose();
					        achu.stop();achu.dispose();
					        ladrido.stop();ladrido.dispose();
					        quejido.stop();quejido.dispose();
					        cargar.stop();cargar.dispose();
					        aleteo2.stop();aleteo2.dispose();}
					}))));
					getStage().addActor(tiradorcarga);
					getStage().addActor(negro);
					// tirador2 is parked as a zero-size actor off the stage, after its position
					// has been copied above.
					tirador2 = new Tren(0,0,false);
						tirador2.setPosition(1300*AppSettings.getWorldPositionXRatio(),4000*AppSettings.getWorldPositionYRatio());
				}
			}
		});
	}

	/**
	 * Releases the five fonts created in setUpMenu. Each exit path calls it once, right after
	 * setScreen.
	 */
	private void disposeFonts() {
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
		fuenteCartuchos.dispose();
	}

	// Sin acción asociada: siempre devuelve null
	private MoveToAction MoveTo(float destX, float destY, float duration) {
		return null;
	}
}
