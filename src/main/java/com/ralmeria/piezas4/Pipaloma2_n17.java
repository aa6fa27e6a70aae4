/*
 * Plays a scripted hunting scene: a scrolling landscape of trees and bushes, perched and flying
 * pigeons, a partridge flushed by a dog, and a shooter who fires when the player taps. The
 * constructor builds every actor through the setUp methods, and render calls checkCollision each
 * frame, where overlaps advance the scene, change the counters and schedule further actions: the
 * shot bala against birds or the aim mira, the dog against trigger lines. Firing zones play the
 * shooting animation and sound, while a stage-wide listener moves mira and bala to the touch
 * point. Shots (balas), reserve cartridges (cartuchos), score (puntuacion) and misses (fallos) are
 * shared by all branches, loaded from Preferences at start and saved back before moving on to
 * Perdices3_n17. Every ending fades the negro cover in, switches to Perdices3_n17, Nivel_17 or
 * Pantalla_bienvenida, and only then releases the fonts and sounds.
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
import com.ralmeria.models.Braco3;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Pieza4;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.juego.Nivel_17;
import com.ralmeria.mtx.CollisionDetector;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import static com.ralmeria.assets.Assets.*;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

/**
 * Every scene actor is a field rather than a local because the anonymous Runnables and listeners
 * below reassign these actors long after the method that created them has returned, which Java
 * does not allow for captured local variables.
 */
@SuppressWarnings("rawtypes")
public class Pipaloma2_n17 extends AbstractScreen implements IScreen {	
	/**
	 * alpha clears the negro cover at startup; alpha2 is rebuilt each time a branch fades negro
	 * back in just before a screen change.
	 */
	AlphaAction alpha, alpha2;
	private AdHandler adHandler;
	/**
	 * Each flag is set the first time its end condition is met, so later frames or later touches
	 * that meet the same condition again do not schedule a second fade and screen change on top of
	 * the first.
	 */
	private boolean saliendoBienvenida, reiniciandoNivel, nivelFallado;

	/**
	 * bala is the small actor sent to each touch point to test for hits and put back at the
	 * shooter's muzzle after every shot; cartucho and caja are the tappable reload pickups; canula
	 * is added once a reload leaves no cartridges; lineabraco becomes the trigger line for the
	 * partridge flush.
	 */
	EmptyAbstractActor canula, bala, cartucho, caja, lineabraco;
	EmptyAbstractActor rayaencina;
	/**
	 * Still carcass actors that take the place of falling birds once those reach the ground line
	 * rayamuertabaja.
	 */
	EmptyAbstractActor perdizmu, palomamu, palomamuiz, palomamuiz2, palomamusu;
	/**
	 * Mostly thin lines and small blocks that checkCollision uses as triggers when the dog, a
	 * falling bird or topepieza overlaps them.
	 */
	EmptyAbstractActor pieza2, rayamuertaalta, rayamuertabaja, rayapieza, topefin, topeperdiz;
	/**
	 * Tap zones that choose the shooter's firing animation; they are removed after every tap and
	 * re-added only when the shot has been resolved as a hit or a miss, so one tap fires one shot.
	 */
	EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9;

	/**
	 * Animated actors; several are replaced by new instances during the scene, and each test in
	 * checkCollision reads whichever instance the field holds at that frame.
	 */
	Tren palomaiz2, paloma, perdizvu, mira, pafrente, tirador2;
	Tren tiradoranda, tiradorcarga, tiradorachu, abasu, abatida, abapaloma;
	Tren palomaizbis, abapalomaiz, abapalomaiz2, palomaiz, topepieza;
	Fondo polvo;
	Pieza4 mata, mata2, encina, encina2, encina3, pimata;
	Pieza pipaloma, pipalomaiz;
	Pieza palomasu, palomasubis;
	/**
	 * fondobis stays still behind fondo and fondo2, which scroll; plumas is the feather burst left
	 * where a bird is hit.
	 */
	Fondo fondobis, fondo2bis, fondo, fondo2, plumas;
	Fondo rayamata;	
	/**
	 * braco1, braco, bracoco, bracofa and bracomu are successive forms of the dog: each step of
	 * its route removes one form and places the next one at the old one's position.
	 */
	Braco braco1, bracoco, bracofa, bracomu;
	Braco3 braco;

	
	
	/**
	 * Every field that checkCollision reads is assigned somewhere in these calls, so all of them
	 * have to finish before the first render; the listeners registered here read their fields only
	 * when a touch arrives.
	 */
	public Pipaloma2_n17(Game game, String name, AdHandler adHandler) {
		super(game, name);
		// Initialize screen and visible elements
		setUpScreenElements();

		// Set up the game board
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		
		// Stored after the setup calls, but adHandler is only read inside delayed actions and
		// listeners, which run after construction has finished.
		this.adHandler = adHandler;
	}


	@Override
	public void setUpScreenElements() {
		
		// negro is a full-screen black cover, 1300 by 690, used for every fade-out before a screen
		// change.
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0,
					AppSettings.getWorldPositionYRatio() * 0);
		// Zero alpha over zero seconds makes the cover transparent on its first frame, so the
		// scene is visible while negro sits on the stage.
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		// Added first, the cover draws beneath everything; each fade-out calls addActor on it
		// again, which in scene2d moves it to the end of the stage's children and so on top of the
		// scene.
		getStage().addActor(negro);
		
		// Six sounds are loaded here; whichever transition ends the screen stops and disposes all
		// six together.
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
	
	private void setUpPaloma() {
		// With a ratio of 1, 1200 minus half of the 2400 width puts fondobis at x 0; it gets no
		// startMoving call and stays behind the scrolling layers.
		fondobis = new Fondo(2400, 600, true);
		fondobis.setPosition(
			AppSettings.getWorldPositionXRatio() * 1200 - fondobis.getWidth() / 2,
			AppSettings.getWorldPositionYRatio() * 0);
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);
		
		// fondo starts at the same place as fondobis but is set scrolling, so fondobis only shows
		// where the moving layers leave a gap.
		fondo = new Fondo(2400, 600, true);
		fondo.setPosition(
			AppSettings.getWorldPositionXRatio() * 1200 - fondo.getWidth() / 2,
			AppSettings.getWorldPositionYRatio() * 0);
		fondo.setTextureRegion(Assets.img_fondo, true);
		// One speed value is shared by every scrolling layer so backgrounds, trees, perched
		// pigeons and the pimata trigger keep their spacing; with a ratio of 1 it is -100.
		float velocidad = -100f * AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo);

		// fondo2 starts at 3650 - 1200 = 2450, to the right of fondo, so the two follow each other
		// across the screen.
		fondo2 = new Fondo(2400, 606, true);
		fondo2.setPosition(
			AppSettings.getWorldPositionXRatio() * 3650 - fondo2.getWidth() / 2,
			AppSettings.getWorldPositionYRatio() * 0);
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo2);
		
		// pimata is a 10 by 10 trigger that scrolls with the landscape; when it reaches braco1,
		// checkCollision starts the first scripted event.
		pimata = new Pieza4(10, 10, true);
		pimata.setPosition(
			AppSettings.getWorldPositionXRatio() * (1000) - (pimata.getWidth()) / 2,
			AppSettings.getWorldPositionYRatio() * (120) - (pimata.getHeight()) / 2);
		pimata.setTextureRegion(Assets.img_negro, false);
		pimata.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(pimata);
		
		// encina3 and encina2 are added before the pigeons pafrente and palomasu, so those pigeons
		// draw in front of these two trees.
		encina3 = new Pieza4(200, 230, true);
		encina3.setPosition(
			AppSettings.getWorldPositionXRatio() * (1200) - (encina3.getWidth()) / 2,
			AppSettings.getWorldPositionYRatio() * (265) - (encina3.getHeight()) / 2);
		encina3.setTextureRegion(Assets.img_encina, true);
		encina3.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(encina3);
		
		encina2 = new Pieza4(200, 210, true);
		encina2.setPosition(
			AppSettings.getWorldPositionXRatio() * (1510) - (encina2.getWidth()) / 2,
			AppSettings.getWorldPositionYRatio() * (270) - (encina2.getHeight()) / 2);
		encina2.setTextureRegion(Assets.img_encina, true);
		encina2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(encina2);
		
		// pafrente flies toward the viewer: it drops and grows in three legs, each leg started
		// from the Runnable at the end of the one before.
		pafrente = new Tren(55, 40, true);
		pafrente.setPosition(
			AppSettings.getWorldPositionXRatio() * (400) - (pafrente.getWidth()) / 2,
			AppSettings.getWorldPositionYRatio() * (650) - (pafrente.getHeight()) / 2);
		pafrente.setAnimation(Assets.anim_palomafrente, true, true);
		// The 0.4 s delay holds it at y 650; moveTo and scaleTo then run in parallel, so it drops
		// to y 480 over 1.9 s while growing to 1.3.
		pafrente.addAction(Actions.sequence(
			Actions.delay(0.4f), Actions.parallel(			
	    		Actions.moveTo(
					AppSettings.getWorldPositionXRatio() * (400) - (pafrente.getWidth()) / 2,
					AppSettings.getWorldPositionYRatio() * (480) - (pafrente.getHeight()) / 2, 1.9f),
				Actions.scaleTo(1.3f, 1.3f, 1.8f)), 
			Actions.run(new Runnable() {
				@Override
				public void run() {
					// The animation is switched inside the Runnable so the change happens exactly
					// when the previous leg ends.
					pafrente.setAnimationMomentary(Assets.anim_palomafrente2, true, Assets.anim_palomafrente3, false, false);
					pafrente.addAction(Actions.sequence(
						Actions.parallel(
				    		Actions.moveTo(
								AppSettings.getWorldPositionXRatio() * (380) - (pafrente.getWidth()) / 2,
								AppSettings.getWorldPositionYRatio() * (350) - (pafrente.getHeight()) / 2, 1.5f),
				    		Actions.scaleTo(1.5f, 1.5f, 1.7f)),
				    	Actions.run(new Runnable() {
							@Override
							public void run() {
								pafrente.setAnimationMomentary(Assets.anim_palomafrente4, true, Assets.anim_palomafrente5, false, false);
								// The last leg snaps to scale 1.75 with a zero duration, then
								// moves 900 right and 420 up over 4.9 s while growing to 2.2.
								pafrente.addAction(Actions.sequence(
									Actions.parallel(
							    		Actions.moveTo(
											AppSettings.getWorldPositionXRatio() * (375) - (pafrente.getWidth()) / 2,
											AppSettings.getWorldPositionYRatio() * (340) - (pafrente.getHeight()) / 2, 0.7f),
										Actions.scaleTo(1.75f, 1.75f, 0.0f)),
						    		Actions.parallel(
							    		Actions.moveBy(900, 420, 4.9f),
							    		Actions.scaleTo(2.2f, 2.2f, 1.6f))
							    		
					        	));
							}
						})
					));	        	
					
					
				}
			})
			
			
		));
		getStage().addActor(pafrente);
		
		// palomasu starts at (1200, 515) and glides to (450, 410) after a 4.1 s wait; on the way
		// its left edge crosses rayaencina at x 440, where checkCollision makes it land.
		palomasu = new Pieza(82, 70, true);
		palomasu.setPosition(
			AppSettings.getWorldPositionXRatio() * 1200 - palomasu.getWidth() / 2,
			AppSettings.getWorldPositionYRatio() * (515) - palomasu.getHeight() / 2);
		palomasu.setAnimation(Assets.anim_palomaiz2, true, true);
		// The rotation of -19 degrees over 5.2 s outlasts the 4.1 s move; the landing branch adds
		// back 19 degrees.
		palomasu.addAction(Actions.sequence(Actions.delay(4.1f), Actions.parallel(
			Actions.moveTo(
					AppSettings.getWorldPositionXRatio() * 450 - palomasu.getWidth() / 2,
					AppSettings.getWorldPositionYRatio() * 410 - palomasu.getHeight() / 2, 4.1f),
			Actions.rotateBy(-19f, 5.2f))));

		getStage().addActor(palomasu);


		// encina is added after palomasu and pafrente, so it draws in front of both; the scripted
		// events re-add it after each new pigeon for the same reason.
		encina = new Pieza4(260, 290, true);
		encina.setPosition(
			AppSettings.getWorldPositionXRatio() * (1400) - (encina.getWidth()) / 2,
			AppSettings.getWorldPositionYRatio() * (265) - (encina.getHeight()) / 2);
		encina.setTextureRegion(Assets.img_encina, true);
		encina.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(encina);

		// pipaloma and pipalomaiz are perched pigeons that scroll with the trees; later events
		// remove them and create flying pigeons at their old positions.
		pipaloma = new Pieza(41, 22, true);
		pipaloma.setPosition(
			AppSettings.getWorldPositionXRatio() * 1200 - pipaloma.getWidth() / 2,
			AppSettings.getWorldPositionYRatio() * (163) - pipaloma.getHeight() / 2);
		pipaloma.setAnimation(Assets.anim_pipaloma, true, true);
		pipaloma.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(pipaloma);

		pipalomaiz = new Pieza(41, 22, true);
		pipalomaiz.setPosition(
			AppSettings.getWorldPositionXRatio() * 1250 - pipalomaiz.getWidth() / 2,
			AppSettings.getWorldPositionYRatio() * (175) - pipalomaiz.getHeight() / 2);
		pipalomaiz.setAnimation(Assets.anim_pipalomaiz, true, true);
		pipalomaiz.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(pipalomaiz);

		// tiradoranda is the walking shooter shown until the dog reaches pimata, when tirador2
		// takes its place at the same spot.
		tiradoranda = new Tren(162, 200, true);
		tiradoranda.setPosition(
			AppSettings.getWorldPositionXRatio() * 90 - tiradoranda.getWidth() / 2,
			AppSettings.getWorldPositionYRatio() * (155) - tiradoranda.getHeight() / 2);
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		getStage().addActor(tiradoranda);

		// braco1 is the searching dog.
		braco1 = new Braco(130, 85, true);
		braco1.setPosition(
			AppSettings.getWorldPositionXRatio() * 200 - braco1.getWidth() / 2,
			AppSettings.getWorldPositionYRatio() * (100) - braco1.getHeight() / 2);
		braco1.setAnimation(Assets.anim_busca, true, true);
		// The move only raises the dog 20 px over 3.9 s and does not shift it sideways, so its
		// meeting with pimata comes from the scroll alone.
		braco1.addAction(Actions.moveTo(
				AppSettings.getWorldPositionXRatio() * 200 - braco1.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * (120) - braco1.getHeight() / 2, 3.9f));
		getStage().addActor(braco1);



	}
	
	/**
	 * Each counter lives in its own Preferences file whose key has the same name as the file.
	 */
	private Preferences prefes;
	private Preferences prefes2;
	private Preferences prefes3;
	private Preferences prefes4;
	private Preferences prefes5;

	/**
	 * The branches change the counters by writing the public fields of these actors directly.
	 */
	private MarcadorActor marcador;
	EmptyAbstractActor negro, pantalla, pantalla2;
	Sound disparo, alepa, cargar, aleteo, achu, quejido;
	private CartuchosActor cartuchos;
	private BalasActor balas;
	private FallosActor fallos;
	private PuntuacionActor puntuacion;
	/**
	 * One font per counter actor, all released together by disposeFonts.
	 */
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;

    @Override
    public void setUpMenu() {

// rayaencina is a 3 by 600 vertical line centred on x 440; palomasu crossing it triggers the
// landing.
rayaencina = new EmptyAbstractActor(3, 600, true);
        rayaencina.setTextureRegion(Assets.img_negro, false);
        rayaencina.setPosition(440 * AppSettings.getWorldPositionXRatio() - rayaencina.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rayaencina);
        
// rayamuertabaja is the ground line at y 150 where falling birds become carcasses; starting 100
// left of the origin lets its 1500 width span the scene.
rayamuertabaja = new EmptyAbstractActor(1500, 5, true);
        rayamuertabaja.setTextureRegion(Assets.img_negro, false);
        rayamuertabaja.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 150* AppSettings.getWorldPositionYRatio() - rayamuertabaja.getHeight() / 2);
        getStage().addActor(rayamuertabaja);
        
rayamuertaalta = new EmptyAbstractActor(1900, 5, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 210* AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
        getStage().addActor(rayamuertaalta);
        
    // rayapieza is a 5 by 1200 line at x 0; it meets topepieza once the dog has come back, which
    // ends this screen.
    rayapieza = new EmptyAbstractActor(5, 1200, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rayapieza);
        
    // pieza2 is a line at x 900 that the dog only runs into if the partridge escapes, because
    // shooting the partridge removes it.
    pieza2 = new EmptyAbstractActor(5, 620, true);
        pieza2.setTextureRegion(Assets.img_negro, false);
        pieza2.setPosition(900 * AppSettings.getWorldPositionXRatio() - pieza2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(pieza2);
        
        // topefin and canula are set up but not added to the stage
        topefin = new EmptyAbstractActor(25, 25, true);
        // topefin, 25 by 25 at the lower left, is what the returning dog collides with to close
        // the hunt.
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);

    // canula is added to the stage by any reload that leaves cartuchos at 0.
    canula = new EmptyAbstractActor(85, 200, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(210 * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2, 148* AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2);
        
        
        // The counters start at 0 here and are then overwritten from Preferences below, so the
        // numbers continue from the previous screen.
        fuentePuntos = new BitmapFont();
        puntuacion = new PuntuacionActor(fuentePuntos);
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio()- puntuacion.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);
        
        fuenteFallos = new BitmapFont();
        fallos = new FallosActor(fuenteFallos);
        fallos.setPosition(210 * AppSettings.getWorldPositionXRatio()- fallos.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);
        
        fuenteMarcador = new BitmapFont();
        marcador = new MarcadorActor(fuenteMarcador);
        // marcador is placed far above the other counters, and the first scripted event removes
        // it.
        marcador.setPosition(1000 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 1500 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        marcador.nivel = 1;
        getStage().addActor(marcador);
        
         
        fuenteBalas = new BitmapFont();
        balas = new BalasActor(fuenteBalas);
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 75 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);

        fuenteCartuchos = new BitmapFont();
        cartuchos = new CartuchosActor(fuenteCartuchos);
        cartuchos.setPosition(170 * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2, 75 * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);
        cartuchos.cartuchos = 0;
        getStage().addActor(cartuchos);  

        // Restore the saved counters
        prefes = Gdx.app.getPreferences("nivel_cazamenor");
        // getLong returns the given 0 when a key has not been saved yet, so a first run starts
        // with no score, misses, cartridges or shots.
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
     * Gives a starting value to each actor field that checkCollision tests but that no earlier
     * setUp call created, so the first frame reads no null. Each one is parked at coordinates such
     * as 2300, 5000 or 7300 times the ratio, away from the actors it is tested against, so none of
     * their branches fires until a scripted event assigns a new actor.
     */
    private void setUpActors() {

        // bala starts as a 35 by 35 actor that is not on the stage; the first touch released on
        // tiradorachu replaces it with the 2 by 2 shot.
        bala = new EmptyAbstractActor(35, 35, false);
       topeperdiz = new EmptyAbstractActor(35, 35, false);
        lineabraco = new EmptyAbstractActor(35, 35, false);
        pantalla = new EmptyAbstractActor(35, 35, false);
        pantalla2 = new EmptyAbstractActor(35, 35, false);
        
        tiradorcarga = new Tren(135, 135, false);
        tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
        
        tirador2 = new Tren(135, 135, false);
        tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
        
        // braco starts at (5000, 5000) times the ratio, well clear of rayamata, pieza2 and the
        // other actors it is tested against.
        braco = new Braco3(135, 135, false);
        braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(), 5000 * AppSettings.getWorldPositionYRatio());
        
        bracofa = new Braco(135, 135, false);
        bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        
        bracoco = new Braco(135, 135, false);
        bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        
        mira = new Tren(135, 135, false);
        mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        paloma = new Tren(135, 135, false);
        paloma.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        
        palomaiz = new Tren(135, 135, false);
        palomaiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        
        palomaizbis = new Tren(135, 135, false);
        palomaizbis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
           
        palomasubis = new Pieza(135, 135, false);
        palomasubis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());

        palomaiz2 = new Tren(135, 135, false);
        palomaiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());

        perdizvu = new Tren(135, 135, false);
        perdizvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());

        abapaloma= new Tren(135, 135, false);
        abapaloma.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        
        abapalomaiz= new Tren(135, 135, false);
        abapalomaiz.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        
        abapalomaiz2= new Tren(135, 135, false);
        abapalomaiz2.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        abatida= new Tren(135, 135, false);
        abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        
        abasu= new Tren(135, 135, false);
        abasu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        
        topepieza = new Tren(135, 135, false);
        topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
       
        rayamata = new Fondo(135, 135, false);
        rayamata.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
    }

        /**
         * Runs the base screen's render first, then checkCollision once per frame.
         */
        @Override
    public void render(float delta) {

        super.render(delta);

        checkCollision();

    }

    /**
     * Each if-block is one event of the scene and is tested every frame. A block that fires has to
     * make its own test false for the next frame, which it does by removing the trigger and
     * pointing the field at a new actor that is never added to the stage, usually 2 by 2 or parked
     * at large coordinates. Blocks are checked in order within a frame, and several create actors
     * that later blocks test.
     */
    private void checkCollision() {
        // Landing: palomasu drops to (450, 395) over 2.1 s and turns back 19 degrees at once;
        // rayaencina is then replaced by a 2 by 2 actor off the stage so the landing runs once.
        if (CollisionDetector.getActorsCollisionFromRectangles(palomasu, rayaencina)){
            palomasu.setAnimationMomentary(Assets.anim_palomabaja, true, Assets.anim_palomaposa, false, false);
            palomasu.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(450 * AppSettings.getWorldPositionXRatio() - palomasu.getWidth() / 2, 395 * AppSettings.getWorldPositionYRatio() - palomasu.getHeight() / 2,2.1f),Actions.rotateBy(19,0)))); rayaencina.setTextureRegion(Assets.img_negro, false);rayaencina= new EmptyAbstractActor(2,2, false) ;}

        //Pipaloma2_n17 - Braco1 -> Pimata
        if (CollisionDetector.getActorsCollisionFromRectangles(braco1, pimata)) {
            // The dog has reached pimata: the walking shooter, the dog and the level label leave
            // the stage.
            pimata.remove();tiradoranda.remove(); marcador.remove();tirador2.remove();braco1.remove();
            // Every scrolling piece gets speed 0 so the following steps happen in place; braco, a
            // Braco3, takes braco1's position before braco1 is reassigned at the end of this
            // block, then walks to (270, 140) in 0.9 s.
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();fondo.startMoving(getStage().getWidth(), velocidad, true);fondo2.startMoving(getStage().getWidth(), velocidad, true);encina.startMoving(getStage().getWidth(), velocidad, true);encina2.startMoving(getStage().getWidth(), velocidad, true);encina3.startMoving(getStage().getWidth(), velocidad, true);palomasu.startMoving(getStage().getWidth(), velocidad, true);pipaloma.startMoving(getStage().getWidth(), velocidad, true);pipalomaiz.startMoving(getStage().getWidth(), velocidad, true);pipalomaiz.setAnimation(Assets.anim_pipalomaiz2,true,true);braco = new Braco3(130, 85, true);braco.setY(braco1.getY());braco.setX(braco1.getX());braco.setAnimation(Assets.anim_busca, true, true);braco.setAnimationMomentary(Assets.anim_muestra4, true, Assets.anim_muestra5, false, false);braco.addAction(Actions.moveTo(270 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 140 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.9f));  getStage().addActor(braco);
            // tirador2 becomes the shooter from here on, built at tiradoranda's position; every
            // shot branch places bala relative to it.
            tirador2 = new Tren(162, 200,true);tirador2.setY(tiradoranda.getY()); tirador2.setX(tiradoranda.getX());tirador2.setAnimation(Assets.anim_anda, true,true);tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
            // After a 20 px step over 0.8 s and a 3 s pause, tiradorachu appears over the shooter;
            // touching it flushes the first pigeon.
            tirador2.addAction(Actions.sequence(Actions.moveBy(  20f, 0f, 0.8f),  Actions.delay(3.0f),          Actions.run(new Runnable() {            @Override            public void run() {
                pipaloma.setAnimation(Assets.anim_pipaloma2, true, true);
                tiradorachu = new Tren(162, 200,true);tiradorachu.setY(tirador2.getY()); tiradorachu.setX(tirador2.getX());tiradorachu.setAnimation(Assets.anim_para2, true,true);
                // Touching tiradorachu removes it, plays achu and, 1.3 s later, turns the perched
                // pipaloma into the flying paloma.
                tiradorachu.addListener(new ActorGestureListener() {
                    @Override
                    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        super.touchUp(event, x, y, pointer, button);
                        // braco moves to (350, 160) in 0.7 s while paloma takes off.
                        tiradorachu.remove();achu.play();tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);tirador2.addAction(Actions.sequence(Actions.delay(1.3f),  Actions.run(new Runnable() {            @Override            public void run() {pipaloma.remove();alepa.play();aleteo.play();braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);braco.addAction(Actions.sequence(Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 160 *AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.7f)));
                        // paloma starts 9 px left of and 5 px below pipaloma's old spot;
                        // moveBy(-49, -2) over 0.3 s is the take-off hop before the long climb of
                        // (250, 300) over 6.2 s.
                        paloma = new Tren(77, 75,true);paloma.setY(pipaloma.getY() - 5); paloma.setX(pipaloma.getX() - 9);paloma.setAnimation(Assets.anim_paloma, true,true);paloma.velocidad.x=+150f;
                        paloma.setAnimationMomentary(Assets.anim_palomasale, true, Assets.anim_paloma, false, false);paloma.addAction(Actions.sequence(Actions.moveBy(-49f, -2, 0.3f),Actions.parallel(Actions.moveBy(250, 300, 6.2f),Actions.rotateBy(5,0.2f))));
                        // Calling addActor on an actor already on the stage moves it to the end of
                        // the draw list: encina goes in front of the new paloma, and the zones and
                        // the two covers come after everything, so they draw on top and are hit
                        // first.
                        getStage().addActor(paloma);getStage().addActor(encina);zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona9.remove();zona6.remove();zona7.remove();zona0.remove();getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);
                        // 0.9 s later the second perched pigeon flushes the same way, mirrored to
                        // the left with velocidad.x -150 and a climb of (-150, 550).
                        braco .addAction(Actions.sequence(Actions.delay(0.9f),          Actions.run(new Runnable() {@Override public void run() {
                        pipalomaiz.remove();palomaiz = new Tren(77, 75,true);palomaiz.setY(pipalomaiz.getY() - 5); palomaiz.setX(pipalomaiz.getX() - 9);palomaiz.setAnimation(Assets.anim_paloma, true,true);palomaiz.velocidad.x=-150f;
                        palomaiz.setAnimationMomentary(Assets.anim_palomasaleiz, true, Assets.anim_palomaiz2, false, false);palomaiz.addAction(Actions.sequence(Actions.moveBy(49f, -2, 0.3f),Actions.parallel(Actions.moveBy(-150, 550, 4.1f),Actions.rotateBy(-11,0.2f))));
                        getStage().addActor(palomaiz);
                        // palomasu leaves its perch after 1.3 s for (250, 710), rising above the
                        // top of the scene.
                        getStage().addActor(encina3); getStage().addActor(braco);getStage().addActor(encina);palomasu.setAnimationMomentary(Assets.anim_palomaposa, true, Assets.anim_palomasube, false, false);palomasu.addAction(Actions.sequence(Actions.delay(1.3f),Actions.moveTo(250 * AppSettings.getWorldPositionXRatio() - palomasu.getWidth() / 2, 710 * AppSettings.getWorldPositionYRatio() - palomasu.getHeight() / 2,3.1f)));
                        zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona9.remove();zona6.remove();zona7.remove();zona0.remove();getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);

                        braco .setAnimationMomentary(Assets.anim_busca2, true, Assets.anim_busca5, false, false);
                        // When braco reaches (420, 180) after 1.4 s, the scroll restarts at -90
                        // times the ratio, and the bushes mata and mata2 and the trigger rayamata
                        // scroll in with it.
                        braco .addAction(Actions.sequence(Actions.moveTo(420 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 180 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 1.4f),          Actions.run(new Runnable() {            @Override            public void run() {

                        float velocidad2 = -90 * AppSettings.getWorldPositionXRatio();
                        fondo.startMoving(getStage().getWidth(), velocidad2, true);fondo2.startMoving(getStage().getWidth(), velocidad2, true);encina.startMoving(getStage().getWidth(), velocidad2, true);encina2.startMoving(getStage().getWidth(), velocidad2, true);encina3.startMoving(getStage().getWidth(), velocidad2, true);tirador2.velocidad.x=-100f;tiradorcarga.velocidad.x=-100f;

                        // rayamata, 5 by 600 centred on x 1050, moves at the same speed as the
                        // bushes, so the dog meets it just as the first bush arrives.
                        rayamata = new Fondo(5, 600,true);                   rayamata.setPosition(1050 * AppSettings.getWorldPositionXRatio() - rayamata.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());rayamata.setTextureRegion(Assets.img_negro, false);rayamata.startMoving(getStage().getWidth(), velocidad2, true);getStage().addActor(rayamata);
                        mata = new Pieza4(80, 52,true);mata.setPosition(1250 * AppSettings.getWorldPositionXRatio() - mata.getWidth() / 2, 195 * AppSettings.getWorldPositionYRatio() - mata.getHeight() / 2);mata.setTextureRegion(Assets.img_mata, true);mata.startMoving(getStage().getWidth(), velocidad2, true);getStage().addActor(mata);
                        mata2 = new Pieza4(80, 52,true);mata2.setPosition(1800 * AppSettings.getWorldPositionXRatio() - mata2.getWidth() / 2, 145 * AppSettings.getWorldPositionYRatio() - mata2.getHeight() / 2);mata2.setTextureRegion(Assets.img_mata, true);mata2.startMoving(getStage().getWidth(), velocidad2, true);getStage().addActor(mata2);
                                // 5.9 s after the scroll resumes, two more pigeons cross from the
                                // right, with the zones re-added above them.
                                braco.addAction(Actions.sequence(Actions.delay(5.9f),          Actions.run(new Runnable() {            @Override            public void run() {

                                // palomaiz dips 200 left and 100 down over 2.3 s, then climbs 550
                                // left and 150 up; palomaiz2 takes a flatter path and covers 950
                                // px to the left in 4.8 s.
                                palomaiz = new Tren(77, 75,true);    palomaiz.setPosition(1250 * AppSettings.getWorldPositionXRatio() - palomaiz.getWidth() / 2, 495 * AppSettings.getWorldPositionYRatio() - palomaiz.getHeight() / 2);palomaiz.setAnimation(Assets.anim_palomaiz2,true,true);palomaiz.velocidad.x=-100f;
                                palomaiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-200, -100, 2.3f),Actions.rotateBy(3,0.2f)),Actions.parallel(Actions.moveBy(-550, 150, 1.9f),Actions.rotateBy(-3,0.2f))));
                                getStage().addActor(palomaiz);
                                palomaiz2 = new Tren(77, 75,true);palomaiz2.setPosition(1200 * AppSettings.getWorldPositionXRatio() - palomaiz2.getWidth() / 2, 395 * AppSettings.getWorldPositionYRatio() - palomaiz2.getHeight() / 2);palomaiz2.setAnimation(Assets.anim_palomaiz,true,true);palomaiz2.velocidad.x=-100f;
                                palomaiz2.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-200, 50, 2.3f),Actions.rotateBy(-2,0.2f)),Actions.parallel(Actions.moveBy(-750, 120, 2.5f),Actions.rotateBy(-3,0.2f))));
                                getStage().addActor(palomaiz2);

                                zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);

                            }})));        }})));                 }})));
                        getStage().addActor(braco);}})));
                    }

                    // Releasing the touch arms the shot: a new 2 by 2 bala is placed 10 px right
                    // of and 140 px above the shooter's origin, and mira is added.
                    @Override
                    public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
                        super.touchUp(event, x, y, pointer, button);
                        // With a ratio of 1, tirador2 starts at (90 - 81, 155 - 100) = (9, 55) and
                        // steps to (29, 55), so the shot starts at (39, 195).
                        bala = new EmptyAbstractActor(2,2, true);bala.setTextureRegion(          Assets.img_negro, false);bala.setY(tirador2.getY() + 140) ;bala.setX(tirador2.getX() + 10) ;getStage().addActor(bala);getStage().addActor(mira);
                        zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);
                    }
                });
                // balas is re-added so the ammo counter draws above tiradorachu.
                getStage().addActor(tiradorachu);getStage().addActor(balas);
            }})));
            // These addActor calls bring the counters above the new shooter.
            getStage().addActor(tirador2);
            getStage().addActor(balas);
            getStage().addActor(cartuchos);
            // braco1 and pimata become 0 by 0 actors at far coordinates, so this event cannot fire
            // again.
            braco1 = new Braco(0, 0,false);    braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());
            pimata = new Pieza4(0, 0,false);    pimata.setPosition(13300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
        }

        //Pipaloma2_n17 - Braco -> Raya mata
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, rayamata)) {

            // The dog has reached the bushes: the scroll stops, rayamata leaves the stage and the
            // dog moves to (580, 190).
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);fondo2.startMoving(getStage().getWidth(), velocidad, true);encina.startMoving(getStage().getWidth(), velocidad, true);encina2.startMoving(getStage().getWidth(), velocidad, true);encina3.startMoving(getStage().getWidth(), velocidad, true);mata.startMoving(getStage().getWidth(), velocidad, true);mata2.startMoving(getStage().getWidth(), velocidad, true);

            rayamata.remove();braco.setAnimationMomentary(Assets.anim_muestra8, true, Assets.anim_muestra9, false, false);
            // After 1.7 s of movement and a 1.2 s wait, the scroll resumes at -90 and braco gets
            // the same speed, so it drifts back with the landscape toward lineabraco.
            braco.addAction(Actions.sequence(Actions.moveTo(580 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 190 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 1.7f),Actions.delay(1.2f),  Actions.run(new Runnable() {            @Override            public void run() {

            float velocidad2 = -90 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad2, true);fondo2.startMoving(getStage().getWidth(), velocidad2, true);encina.startMoving(getStage().getWidth(), velocidad2, true);encina2.startMoving(getStage().getWidth(), velocidad2, true);encina3.startMoving(getStage().getWidth(), velocidad2, true);mata.startMoving(getStage().getWidth(), velocidad2, true);mata2.startMoving(getStage().getWidth(), velocidad2, true);braco.startMoving(getStage().getWidth(), velocidad2, true);}})));

            // lineabraco is a 5 by 1200 vertical line centred on x 140; the drifting dog reaching
            // it flushes the partridge.
            lineabraco = new EmptyAbstractActor(5,1200, true);lineabraco.setTextureRegion(          Assets.img_negro, false);lineabraco.setPosition(140 * AppSettings.getWorldPositionXRatio() - lineabraco.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(lineabraco);
            // rayamata becomes an 80 by 80 actor at (3300, 5300), out of the dog's reach, so this
            // event runs once.
            rayamata = new Fondo(80, 80,false);rayamata.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());}

        //Pipaloma2_n17 - Braco -> lineabraco
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, lineabraco)) {

            // Everything stops again, including the shooter's velocidad.x, while the partridge
            // flies.
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);fondo2.startMoving(getStage().getWidth(), velocidad, true);braco.startMoving(getStage().getWidth(), velocidad, true);mata.startMoving(getStage().getWidth(), velocidad, true);mata2.startMoving(getStage().getWidth(), velocidad, true);encina.startMoving(getStage().getWidth(), velocidad, true);encina2.startMoving(getStage().getWidth(), velocidad, true);encina3.startMoving(getStage().getWidth(), velocidad, true);tirador2.velocidad.x=0f;tiradorcarga.velocidad.x=0f;

            lineabraco.remove();aleteo.play();
            // perdizvu rises from (340, 205) by (950, 350) over 5.1 s; mata and braco are re-added
            // after it so the bush and the dog draw in front.
            perdizvu = new Tren(60, 60,true);    perdizvu.setPosition(340 * AppSettings.getWorldPositionXRatio() - perdizvu.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - perdizvu.getHeight() / 2);perdizvu.setAnimation(Assets.anim_perdizvu,true,true);perdizvu.velocidad.x=+70f;
            perdizvu.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(950, 350, 5.1f),Actions.rotateBy(5,0.2f))));
            getStage().addActor(perdizvu);getStage().addActor(mata);getStage().addActor(braco);

            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);
            braco.setAnimation(Assets.anim_muestra7, true, true);
            // 0.3 s later the dog runs right at speed 100, and a second pafrente approaches on a
            // route close to the one in setUpPaloma, ending with a move of (900, 320) over 3.9 s.
            braco.addAction(Actions.sequence(Actions.delay(0.3f),          Actions.run(new Runnable() {            @Override            public void run() {aleteo.play();braco.setAnimationMomentary(Assets.anim_arranca5, true, Assets.anim_busca5, false, false);float velocidad2 = 100 * AppSettings.getWorldPositionXRatio();braco.startMoving(getStage().getWidth(), velocidad2, true);
                    pafrente = new Tren(55, 40,true);    pafrente.setPosition(350 * AppSettings.getWorldPositionXRatio() - pafrente.getWidth() / 2, 650 * AppSettings.getWorldPositionYRatio() - pafrente.getHeight() / 2);pafrente.setAnimation(Assets.anim_palomafrente,true,true);
                    pafrente.addAction(Actions.sequence(Actions.delay(0.4f),Actions.parallel(Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - pafrente.getWidth() / 2, 480 * AppSettings.getWorldPositionYRatio() - pafrente.getHeight() / 2, 1.9f),Actions.scaleTo(1.3f,1.3f,1.8f)),          Actions.run(new Runnable() {            @Override            public void run() {pafrente.setAnimationMomentary(Assets.anim_palomafrente2, true, Assets.anim_palomafrente3, false, false);
                            pafrente.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(450 * AppSettings.getWorldPositionXRatio() - pafrente.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - pafrente.getHeight() / 2, 1.5f),Actions.scaleTo(1.5f,1.5f,1.7f)),          Actions.run(new Runnable() {            @Override            public void run() {pafrente.setAnimationMomentary(Assets.anim_palomafrente4, true, Assets.anim_palomafrente5, false, false);
                                    pafrente.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(465 * AppSettings.getWorldPositionXRatio() - pafrente.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - pafrente.getHeight() / 2, 0.7f),Actions.scaleTo(1.65f,1.65f,0f)),Actions.parallel(Actions.moveBy(900, 320, 3.9f),Actions.scaleTo(2.2f,2.2f,1.6f))));                            }})));                    }})));
                    getStage().addActor(pafrente);zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);              }})));
            // lineabraco becomes a 2 by 2 actor off the stage so this event runs once.
            lineabraco.setTextureRegion(          Assets.img_negro, false);lineabraco= new EmptyAbstractActor(2,2, false) ;}

        //Pipaloma2_n17 - Braco -> Topeperdiz
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeperdiz)) {

            // The dog has reached the fallen partridge: the trigger, the dog and the carcass
            // perdizmu are removed, and bracoco, carrying it, takes braco's place.
            topeperdiz.remove();braco.remove();perdizmu.remove();bracoco = new Braco(130, 85, true);bracoco.setY(braco.getY());bracoco.setX(braco.getX());
            // bracoco waits 0.7 s and steps 20 px right; 2.5 s after that a pigeon flushes from
            // the bush at (875, 147) and the dog heads back.
            bracoco.setAnimation(Assets.anim_cobra, true, true);bracoco.addAction(Actions.sequence(Actions.delay(0.7f), Actions.moveBy(  20f, 0f, 0.6f),          Actions.run(new Runnable() {            @Override            public void run() {

            bracoco.setAnimationMomentary(Assets.anim_cobra2, true, Assets.anim_cobra3, false, false);bracoco.addAction(Actions.sequence(Actions.delay(2.5f),          Actions.run(new Runnable() {            @Override            public void run() {aleteo.play();

                                    palomaiz = new Tren(73, 70,true);palomaiz.setPosition(875 * AppSettings.getWorldPositionXRatio() - palomaiz.getWidth() / 2, 147 * AppSettings.getWorldPositionYRatio() - palomaiz.getHeight() / 2);palomaiz.setAnimation(Assets.anim_palomaiz2,true,true);palomaiz.velocidad.x=-100f;
                                    palomaiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-750, 490, 4.3f),Actions.rotateBy(-9,0.2f))));
                                    // moveTo(0, 45) uses raw values without the ratio; with a
                                    // ratio of 1, topefin spans y 57.5 to 82.5 at x 0, so the 130
                                    // by 85 dog overlaps it on arrival.
                                    getStage().addActor(palomaiz);getStage().addActor(mata2);bracoco.setAnimationMomentary(Assets.anim_trae, true, Assets.anim_trae, false, false);bracoco.addAction(Actions.moveTo(0 , 45, 4.9f));
                                    // The shooter jumps to (-150, 90) and walks to (90, 155) over
                                    // 2.5 s, re-entering from the left edge.
                                    tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);tirador2.addAction(Actions.sequence(Actions.moveTo(-150f , 90, 0.0f),Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f) ));zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);

                                }})));}})));getStage().addActor(bracoco);getStage().addActor(balas);
            // braco moves to (5300, 1300) and topeperdiz becomes a 2 by 2 actor off the stage, so
            // this event runs once.
            braco = new Braco3(80, 80,false);    braco.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            topeperdiz.setTextureRegion(Assets.img_negro, false);topeperdiz= new EmptyAbstractActor(2,2, false) ;}

        //Pipaloma2_n17 - Braco -> Pieza2
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, pieza2)) {
            // The dog has reached pieza2 at x 900, which is still in place only if the partridge
            // flew off: the shooter walks back in and bracofa turns back empty-handed.
            pieza2.remove();braco.remove();aleteo.play();tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);tirador2.addAction(Actions.sequence(Actions.moveTo(-150f , 90, 0.0f),Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f) ));
            bracofa = new Braco(130, 85, true);
            // bracofa steps 45 px forward over 1.8 s before the 4.9 s run to (0, 45), where like
            // bracoco it ends on topefin.
            bracofa.setY(braco.getY());bracofa.setX(braco.getX());bracofa.setAnimation(Assets.anim_corre3, true, true);                    bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);bracofa.addAction(Actions.sequence(Actions.moveBy(45, 0 , 1.8f),Actions.moveTo(0 , 45, 4.9f)));getStage().addActor(bracofa);
            getStage().addActor(mata2);

            // The same pigeon as in the retrieve event flushes from (875, 147), so both routes
            // back offer one more target.
            palomaiz = new Tren(73, 70,true);palomaiz.setPosition(875 * AppSettings.getWorldPositionXRatio() - palomaiz.getWidth() / 2, 147 * AppSettings.getWorldPositionYRatio() - palomaiz.getHeight() / 2);palomaiz.setAnimation(Assets.anim_palomaiz2,true,true);
            palomaiz.velocidad.x=-100f;            palomaiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-750, 490, 4.3f),Actions.rotateBy(-9,0.2f))));            getStage().addActor(palomaiz);

            getStage().addActor(mata2);
            // pieza2 and braco are moved out of play so this event runs once.
            pieza2.setTextureRegion(Assets.img_negro, false);pieza2= new EmptyAbstractActor(2,2, false) ;
            braco = new Braco3(80, 80,false);
            braco.setPosition(6300 * AppSettings.getWorldPositionXRatio(), 5900 * AppSettings.getWorldPositionYRatio());
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);}

        //Pipaloma2_n17 - Bracofa -> Topefin
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
            // The dog is back at topefin: the reload pickups leave, and braco1 returns at the
            // dog's position for the closing moves.
            bracofa.remove();caja.remove();cartucho.remove();tirador2.setAnimation(Assets.anim_descansa3, true,true);
            braco1 = new Braco(130, 85, true);
            braco1.setY(bracofa.getY());braco1.setX(bracofa.getX());braco1.setAnimation(Assets.anim_llega, true, true);                    braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
            // After a 1.9 s move, a 1.2 s scale and a 1.1 s wait, shooting is ended by disarming
            // bala and removing mira, and braco1 walks to (145, 100) in 1.8 s.
            braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40, -10 , 1.9f)),Actions.scaleTo(0.95f, 0.95f, 1.2f),Actions.delay(1.1f),          Actions.run(new Runnable() {            @Override            public void run() {bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(2,2, false) ;mira.remove();braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
                    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),Actions.scaleTo(1.0f,1.0f,1.8f)),          Actions.run(new Runnable() {            @Override            public void run() {bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(2,2, false) ;mira.remove();tirador2.remove();
                                    zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
                                    // The walking shooter tiradoranda comes back at (90, 155) in
                                    // place of tirador2.
                                    tiradoranda = new Tren(162, 200,true);tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);tiradoranda.setAnimation(Assets.anim_descansa3, true, true);getStage().addActor(tiradoranda);
                                    // topepieza, 25 by 25 at the left edge, overlaps rayapieza at
                                    // x 0 as soon as it is added, so the ending event fires on the
                                    // following frame.
                                    getStage().addActor(balas); topepieza = new Tren(25, 25,true);topepieza.setTextureRegion(Assets.img_negro, false);topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio() , 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2);getStage().addActor(topepieza);}})));}})));
            getStage().addActor(braco1);getStage().addActor(balas);
            // bracofa, bala and cartucho are moved out of play, so this event runs once and no
            // shot can land after the hunt.
            bracofa = new Braco(80, 80,false);    bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(2,2, false) ;mira.remove();
            cartucho.setTextureRegion(          Assets.img_negro, false);cartucho= new EmptyAbstractActor(2,2, false) ;
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();}

        //Pipaloma2_n17 - Bracoco -> Topefin
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin)) {
            // Same closing as the bracofa return, with the retrieving animations and a 0.1 s wait
            // in place of 1.1 s.
            bracoco.remove();caja.remove();cartucho.remove();tirador2.setAnimation(Assets.anim_descansa3, true,true);
            braco1 = new Braco(130, 85, true);braco1.setY(bracoco.getY());braco1.setX(bracoco.getX());
            braco1.setAnimation(Assets.anim_llegacobra, true, true);braco1.setAnimationMomentary(Assets.anim_llegacobra, true, Assets.anim_llegacobra2, false, false);
            braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40, -10 , 1.9f)),Actions.scaleTo(0.95f, 0.95f, 1.2f),Actions.delay(0.1f),          Actions.run(new Runnable() {            @Override            public void run() {bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(2,2, false) ;mira.remove();braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
                    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),Actions.scaleTo(1.0f,1.0f,1.8f)),          Actions.run(new Runnable() {            @Override            public void run() {bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(2,2, false) ;mira.remove();tirador2.remove();
                                    zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();tiradoranda = new Tren(162, 200,true);
                                    tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);tiradoranda.setAnimation(Assets.anim_descansa3, true, true);getStage().addActor(tiradoranda);getStage().addActor(balas);
                                    topepieza = new Tren(25, 25,true);topepieza.setTextureRegion(          Assets.img_negro, false);
                                    topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio() , 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2);getStage().addActor(topepieza);}})));}})));
            getStage().addActor(braco1);getStage().addActor(balas);
            bracoco = new Braco(80, 80,false);    bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(2,2, false) ;
            cartucho.setTextureRegion(          Assets.img_negro, false);cartucho= new EmptyAbstractActor(2,2, false) ;
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();}

        //Pipaloma2_n17 - Braco -> Bala
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
            // A shot that hits the dog: quejido plays, braco, bracoco and bracofa are removed, and
            // bracomu takes braco's spot.
            quejido.play();braco.remove();bracoco.remove();bracofa.remove();
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);fondo2.startMoving(getStage().getWidth(), velocidad, true);bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(2,2, false) ;
            bracomu = new Braco(130, 85, true);bracomu.setY(braco.getY());bracomu.setX(braco.getX());                    bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);getStage().addActor(bracomu);
            braco = new Braco3(80, 80,false);    braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // negro is re-added on top and fades from 0 to full over 7 s; its completion switches
            // to a new Nivel_17.
            alpha2 = new AlphaAction(); SequenceAction sequenceAction = new SequenceAction();alpha2 = new AlphaAction();alpha2.setAlpha(1f);alpha2.setDuration(7f);sequenceAction.addAction(Actions.delay(7f));  negro.addAction(sequenceAction);getStage().addActor(negro);
            // setScreen comes before the disposals, so this screen is no longer the one rendered
            // when its fonts and sounds are released.
            negro.addAction(Actions.sequence(alpha2,                    Actions.run(new Runnable() {                        @Override public void run() {System.out.println("Action complete!");getGame().setScreen(new Nivel_17(getGame(),"",adHandler));disposeFonts();disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();alepa.stop();alepa.dispose();                        }})));
        }

        //Pipaloma2_n17 - Bracofa -> Bala
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
            // Same outcome for a hit on bracofa; bracomu uses anim_voltea2 in place of
            // anim_voltea1.
            quejido.play();bracofa.remove();bracoco.remove();braco.remove();float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);fondo2.startMoving(getStage().getWidth(), velocidad, true);bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(2,2, false) ;
            bracomu = new Braco(130, 85, true);bracomu.setY(bracofa.getY());bracomu.setX(bracofa.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);
            bracofa = new Braco(80, 80,false);    bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            alpha2 = new AlphaAction(); SequenceAction sequenceAction = new SequenceAction();alpha2 = new AlphaAction();alpha2.setAlpha(1f);
            alpha2.setDuration(7f);sequenceAction.addAction(Actions.delay(7f));  negro.addAction(sequenceAction);getStage().addActor(negro);
            negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {@Override public void run() {
                            System.out.println("Action complete!");getGame().setScreen(new Nivel_17(getGame(),"",adHandler));disposeFonts();                            disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();alepa.stop();alepa.dispose();}})));
        }

        //Pipaloma2_n17 - Bracoco -> Bala
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {
            // Same outcome for a hit on bracoco.
            quejido.play();bracoco.remove();bracofa.remove();braco.remove();float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);fondo2.startMoving(getStage().getWidth(), velocidad, true);
            bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(2,2, false) ;bracomu = new Braco(130, 85, true);
            bracomu.setY(bracoco.getY());bracomu.setX(bracoco.getX());bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);getStage().addActor(bracomu);
            bracoco = new Braco(80, 80,false);    bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            alpha2 = new AlphaAction(); SequenceAction sequenceAction = new SequenceAction();alpha2 = new AlphaAction();
            alpha2.setAlpha(1f);alpha2.setDuration(7f);sequenceAction.addAction(Actions.delay(7f));  negro.addAction(sequenceAction);getStage().addActor(negro);
            negro.addAction(Actions.sequence(alpha2,                    Actions.run(new Runnable() {                        @Override public void run() {System.out.println("Action complete!");getGame().setScreen(new Nivel_17(getGame(),"",adHandler));disposeFonts();
                                    disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();alepa.stop();alepa.dispose();}})));
        }

        //Pipaloma2_n17 - Paloma -> Bala
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
            // A hit on paloma: one shot is spent, paloma and palomaiz are removed, and bala goes
            // back to the muzzle for the next shot.
            balas.balas=balas.balas-1;  paloma.remove();palomaiz.remove();aleteo.stop();bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(2,2, false) ;bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(          Assets.img_negro, false);bala.setY(tirador2.getY() + 140) ;bala.setX(tirador2.getX() + 10) ;getStage().addActor(bala);
            // palomaizbis is created at palomaiz's last position and continues the climb, so
            // removing palomaiz above does not end that pigeon's flight.
            palomaizbis = new Tren(77, 75,true);palomaizbis.setY(palomaiz.getY()); palomaizbis.setX(palomaiz.getX());
            palomaizbis.setAnimation(Assets.anim_palomaiz, true,true);palomaizbis.velocidad.x=-150f;    palomaizbis.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-150, 550, 4.1f),Actions.rotateBy(-11,0.2f))));
            getStage().addActor(palomaizbis);getStage().addActor(encina3);abapaloma = new Tren(55, 55,true);
            // abapaloma, the falling bird, starts 5 px up and right of paloma, moves (90, -300)
            // over 2 s and falls until it reaches rayamuertabaja.
            abapaloma.setAnimation(Assets.anim_palomacae, true, false);abapaloma.setY(paloma.getY() + 5) ;abapaloma.setX(paloma.getX() + 5) ;
            abapaloma.addAction(Actions.moveBy( 90f, -300,2.0f));
            abapaloma.velocidad.y=-150f;getStage().addActor(abapaloma);getStage().addActor(encina);
            // paloma and palomaiz are moved to (1300, 1300) off the stage so their hit tests stay
            // false.
            paloma = new Tren(80, 80,false);    paloma.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            palomaiz = new Tren(80, 80,false);    palomaiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // Each bird adds to puntuacion.puntos, which the stage touchUp compares with 44.
            puntuacion.puntos=puntuacion.puntos+1;
            // Zones come back only once the shot is resolved, and they are placed above the new
            // falling bird.
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);
            // With no shots left, the zones are withdrawn, the two covers are drawn, and bala and
            // mira leave play; the pickup offered depends on the reserve: caja for 3 or more,
            // cartucho for 1 or 2, none at 0.
            if (balas.balas==0){zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
                // With a ratio of 1, pantalla spans y 180 to 580 across the width, and pantalla2
                // covers x 350 to 1050 from the ground up.
                pantalla = new EmptyAbstractActor(1300, 400,true);pantalla.setTextureRegion(          Assets.img_negro, false);pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700,true);pantalla2.setTextureRegion(          Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio()  );getStage().addActor(pantalla);getStage().addActor(pantalla2);bala.setTextureRegion(          Assets.img_negro, false);
                bala= new EmptyAbstractActor(5,5, false) ;mira.remove();if(cartuchos.cartuchos>=3){cartucho.remove();getStage().addActor(caja);} if(cartuchos.cartuchos==2){getStage().addActor(cartucho);}
                if(cartuchos.cartuchos==1){getStage().addActor(cartucho);} }
            // With 2 or 1 shots left the single-cartridge pickup is shown if any reserve remains;
            // for example balas 2 and cartuchos 4 after a hit leaves balas 1 with cartucho
            // offered.
            if (balas.balas==2) {if(cartuchos.cartuchos>=1){  getStage().addActor(cartucho);} }
            if (balas.balas==1) {if(cartuchos.cartuchos>=1){  getStage().addActor(cartucho);} }
        }

        //Pipaloma2_n17 - PalomaIz -> Bala
        if (CollisionDetector.getActorsCollisionFromRectangles(palomaiz, bala)) {
            // A hit on palomaiz: same handling as paloma, with the fall mirrored to the left by
            // (-90, -300).
            balas.balas=balas.balas-1;  palomaiz.remove();aleteo.stop();bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(2,2, false) ;
            bala = new EmptyAbstractActor(2,2, true);bala.setTextureRegion(          Assets.img_negro, false);bala.setY(tirador2.getY() + 140) ;bala.setX(tirador2.getX() + 10) ;
            getStage().addActor(bala);abapalomaiz = new Tren(55, 55,true);
            abapalomaiz.setAnimation(Assets.anim_palomacaeiz, true, false);abapalomaiz.setY(palomaiz.getY() - 5) ;
            abapalomaiz.setX(palomaiz.getX() - 5) ;abapalomaiz.addAction(Actions.moveBy( -90f, -300,2.0f));
            abapalomaiz.velocidad.y=-150f;getStage().addActor(abapalomaiz);
            palomaiz = new Tren(80, 80,false);    palomaiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos=puntuacion.puntos+1;zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();
            zona6.remove();zona7.remove();zona0.remove();zona9.remove();getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);
            getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);
            if (balas.balas==0){zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();pantalla = new EmptyAbstractActor(1300, 400,true);
                pantalla.setTextureRegion(          Assets.img_negro, false);pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700,true);pantalla2.setTextureRegion(          Assets.img_negro, false);pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio()  );
                getStage().addActor(pantalla);getStage().addActor(pantalla2);bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(5,5, false) ;mira.remove();
                if(cartuchos.cartuchos>=3){cartucho.remove();getStage().addActor(caja);} if(cartuchos.cartuchos==2){getStage().addActor(cartucho);}
                if(cartuchos.cartuchos==1){getStage().addActor(cartucho);}
            }if (balas.balas==2) {   if(cartuchos.cartuchos>=1){ getStage().addActor(cartucho);}
            }if (balas.balas==1){if(cartuchos.cartuchos>=1) {  getStage().addActor(cartucho);} }
        }

        //Pipaloma2_n17 - PalomaIzBis -> Bala
        if (CollisionDetector.getActorsCollisionFromRectangles(palomaizbis, bala)) {
            // A hit on palomaizbis: palomasu, still perched, is replaced by palomasubis rising
            // toward (250, 710), and this bird adds 2 to the score.
            balas.balas=balas.balas-1;  palomaizbis.remove();palomasu.remove();aleteo.stop();bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(2,2, false) ;
            bala = new EmptyAbstractActor(2,2, true);bala.setTextureRegion(          Assets.img_negro, false);bala.setY(tirador2.getY() + 140) ;bala.setX(tirador2.getX() + 10) ;
            getStage().addActor(bala);palomasubis = new Pieza(82, 70,true);    palomasubis.setY(palomasu.getY()); palomasubis.setX(palomasu.getX());
            palomasubis.setAnimation(Assets.anim_palomasube, true, true);palomasubis.addAction(Actions.sequence(Actions.moveTo(250 * AppSettings.getWorldPositionXRatio() - palomasu.getWidth() / 2, 710 * AppSettings.getWorldPositionYRatio() - palomasu.getHeight() / 2,3.1f)));
            getStage().addActor(palomasubis);abapalomaiz = new Tren(55, 55,true);
            abapalomaiz.setAnimation(Assets.anim_palomacaeiz, true, false);abapalomaiz.setY(palomaizbis.getY() - 5) ;abapalomaiz.setX(palomaizbis.getX() - 5) ;abapalomaiz.addAction(Actions.moveBy(-90f, -300,2.0f));
            abapalomaiz.velocidad.y=-150f;getStage().addActor(abapalomaiz);
            palomaizbis = new Tren(80, 80,false);    palomaizbis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            palomasu = new Pieza(80, 80,false);    palomasu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos=puntuacion.puntos+1;puntuacion.puntos=puntuacion.puntos+1;
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);
            getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);
            if (balas.balas==0){
                zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400,true);pantalla.setTextureRegion(Assets.img_negro, false);pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700,true);pantalla2.setTextureRegion(Assets.img_negro, false); pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio()  );
                getStage().addActor(pantalla);getStage().addActor(pantalla2);bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(5,5, false) ;mira.remove();
                if(cartuchos.cartuchos>=3){cartucho.remove();getStage().addActor(caja);} if(cartuchos.cartuchos==2){getStage().addActor(cartucho);}
                if(cartuchos.cartuchos==1){getStage().addActor(cartucho);}}
            if (balas.balas==2) {if(cartuchos.cartuchos>=1){  getStage().addActor(cartucho);} }
            if (balas.balas==1) {  if(cartuchos.cartuchos>=1){ getStage().addActor(cartucho);}   }
        }

        //Pipaloma2_n17 - PalomaIz2 -> Bala
        if (CollisionDetector.getActorsCollisionFromRectangles(palomaiz2, bala)) {
            // A hit on palomaiz2: the fall drifts further left, by (-290, -300).
            balas.balas=balas.balas-1;  palomaiz2.remove();bala.setTextureRegion(          Assets.img_negro, false);
            bala= new EmptyAbstractActor(2,2, false) ;bala = new EmptyAbstractActor(2,2, true);bala.setTextureRegion(          Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140) ;bala.setX(tirador2.getX() + 10) ;getStage().addActor(bala);
            abapalomaiz2 = new Tren(55, 55,true);abapalomaiz2.setAnimation(Assets.anim_palomacaeiz, true, false);
            abapalomaiz2.setY(palomaiz2.getY() - 5) ;abapalomaiz2.setX(palomaiz2.getX() - 5) ;abapalomaiz2.addAction(Actions.moveBy(-290f, -300,2.0f));
            abapalomaiz2.velocidad.y=-150f;getStage().addActor(abapalomaiz2);palomaiz2 = new Tren(80, 80,false);
            palomaiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos=puntuacion.puntos+1;
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();
            zona9.remove();getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);
            if (balas.balas==0){zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();pantalla = new EmptyAbstractActor(1300, 400,true);
                pantalla.setTextureRegion(          Assets.img_negro, false);pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700,true);pantalla2.setTextureRegion(          Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio()  );
                getStage().addActor(pantalla);getStage().addActor(pantalla2);bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(5,5, false) ;mira.remove();
                if(cartuchos.cartuchos>=3){cartucho.remove();getStage().addActor(caja);} if(cartuchos.cartuchos==2){getStage().addActor(cartucho);} if(cartuchos.cartuchos==1){getStage().addActor(cartucho);} }

            if (balas.balas==2) {   if(cartuchos.cartuchos>=1){ getStage().addActor(cartucho);}        }
            if (balas.balas==1) { if(cartuchos.cartuchos>=1){  getStage().addActor(cartucho);}    }
        }

        //Pipaloma2_n17 - PalomaSu -> Bala
        if (CollisionDetector.getActorsCollisionFromRectangles(palomasu, bala)) {
            // A hit on palomasu: it falls 300 down with a 10 px drift, and plumas sinks 75 px over
            // 8.8 s where it was hit.
            balas.balas=balas.balas-1;  palomasu.remove();bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(2,2, false) ;bala = new EmptyAbstractActor(2,2, true);bala.setTextureRegion(          Assets.img_negro, false);bala.setY(tirador2.getY() + 140) ;bala.setX(tirador2.getX() + 10) ;
            getStage().addActor(bala);abasu = new Tren(60, 40,true);abasu.setAnimation(Assets.anim_pafrencae, true, false);  abasu.setY(palomasu.getY()) ;  abasu.setX(palomasu.getX()) ;
            abasu.addAction(Actions.moveBy(-10f, -300,2.0f));abasu.velocidad.y=-150f;getStage().addActor(abasu);plumas = new Fondo(40, 40,true);
            plumas.setAnimation(Assets.anim_plumas, true, false);  plumas.setY(palomasu.getY() - 10) ;  plumas.setX(palomasu.getX() + 10) ;  plumas.addAction(Actions.moveBy(0f, -75,8.8f));  getStage().addActor(plumas);
            palomasu = new Pieza(80, 80,false);    palomasu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());      puntuacion.puntos=puntuacion.puntos+1;
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
            getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);
            if (balas.balas==0){zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400,true);pantalla.setTextureRegion(          Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700,true);pantalla2.setTextureRegion(          Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio()  );
                getStage().addActor(pantalla);getStage().addActor(pantalla2);bala.setTextureRegion(          Assets.img_negro, false);
                bala= new EmptyAbstractActor(5,5, false) ;mira.remove();if(cartuchos.cartuchos>=3){cartucho.remove();getStage().addActor(caja);}
                if(cartuchos.cartuchos==2){getStage().addActor(cartucho);}if(cartuchos.cartuchos==1 ){getStage().addActor(cartucho);} }
            if (balas.balas==2) {if(cartuchos.cartuchos>=1){  getStage().addActor(cartucho);} }if (balas.balas==1) {  if(cartuchos.cartuchos>=1){ getStage().addActor(cartucho);}     }
        }

        //Pipaloma2_n17 - PalomaSuBis -> Bala
        if (CollisionDetector.getActorsCollisionFromRectangles(palomasubis, bala)) {
            // A hit on palomasubis: the same fall and feathers as palomasu, and 2 points.
            balas.balas=balas.balas-1;  palomasubis.remove();bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(2,2, false) ;bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(          Assets.img_negro, false);bala.setY(tirador2.getY() + 140) ;bala.setX(tirador2.getX() + 10) ;getStage().addActor(bala);
            abasu = new Tren(60, 40,true);abasu.setAnimation(Assets.anim_pafrencae, true, false);abasu.setY(palomasubis.getY()) ;abasu.setX(palomasubis.getX()) ;
            abasu.addAction(Actions.moveBy(-10f, -300,2.0f));abasu.velocidad.y=-150f;
            getStage().addActor(abasu);plumas = new Fondo(40, 40,true);plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.setY(palomasubis.getY() - 10) ;plumas.setX(palomasubis.getX() + 10) ;plumas.addAction(Actions.moveBy(0f, -75,8.8f));getStage().addActor(plumas);
            palomasubis = new Pieza(80, 80,false);palomasubis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos=puntuacion.puntos+1; puntuacion.puntos=puntuacion.puntos+1;zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
            getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);
            if (balas.balas==0){
                zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400,true);pantalla.setTextureRegion(          Assets.img_negro, false);pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700,true);pantalla2.setTextureRegion(          Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio()  );
                getStage().addActor(pantalla);getStage().addActor(pantalla2);bala.setTextureRegion(          Assets.img_negro, false);
                bala= new EmptyAbstractActor(5,5, false) ;mira.remove();if(cartuchos.cartuchos>=3){cartucho.remove();getStage().addActor(caja);}
                if(cartuchos.cartuchos==2){getStage().addActor(cartucho);}if(cartuchos.cartuchos==1 ){getStage().addActor(cartucho);} }
            if (balas.balas==2) {if(cartuchos.cartuchos>=1 ){ getStage().addActor(cartucho);} }
            if (balas.balas==1) {  if(cartuchos.cartuchos>=1){ getStage().addActor(cartucho);}     }
        }

        //Pipaloma2_n17 - PAfrente -> Bala
        if (CollisionDetector.getActorsCollisionFromRectangles(pafrente, bala)) {
            // A hit on pafrente: the fall drifts 100 right, with feathers left behind.
            balas.balas=balas.balas-1;  pafrente.remove();bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(2,2, false) ;bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(          Assets.img_negro, false);bala.setY(tirador2.getY() + 140) ;bala.setX(tirador2.getX() + 10) ;
            getStage().addActor(bala);abasu = new Tren(60, 40,true);abasu.setAnimation(Assets.anim_pafrencae, true, false);abasu.setY(pafrente.getY()) ;abasu.setX(pafrente.getX()) ;
            abasu.addAction(Actions.moveBy(100f, -300,2.0f));abasu.velocidad.y=-150f;getStage().addActor(abasu);plumas = new Fondo(40, 40,true);
            plumas.setAnimation(Assets.anim_plumas, true, false);plumas.setY(pafrente.getY() - 10) ;plumas.setX(pafrente.getX() + 10) ;
            plumas.addAction(Actions.moveBy(0f, -75,8.8f));getStage().addActor(plumas);pafrente = new Tren(80, 80,false);
            pafrente.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());puntuacion.puntos=puntuacion.puntos+1;
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
            getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);
            getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);
            if (balas.balas==0){
                zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400,true);pantalla.setTextureRegion(          Assets.img_negro, false);pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700,true);
                pantalla2.setTextureRegion(          Assets.img_negro, false);pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio()  );
                getStage().addActor(pantalla);getStage().addActor(pantalla2);bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(5,5, false) ;mira.remove();
                if(cartuchos.cartuchos>=3){cartucho.remove();getStage().addActor(caja);}if(cartuchos.cartuchos==2){getStage().addActor(cartucho);}if(cartuchos.cartuchos==1){getStage().addActor(cartucho);} }
            if (balas.balas==2) {if(cartuchos.cartuchos>=1){  getStage().addActor(cartucho);} }
            if (balas.balas==1) {  if(cartuchos.cartuchos>=1){ getStage().addActor(cartucho);}     }
        }

        //Pipaloma2_n17 - Perdizvu -> Bala
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, bala)) {
            // A hit on the partridge: pieza2 is removed and disarmed, so the dog goes to the
            // fallen bird through topeperdiz instead of running on to x 900.
            balas.balas=balas.balas-1;  perdizvu.remove();aleteo.stop();pieza2.remove();bala.setTextureRegion(          Assets.img_negro, false);
            bala= new EmptyAbstractActor(2,2, false) ;bala = new EmptyAbstractActor(2,2, true);bala.setTextureRegion(          Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140) ;bala.setX(tirador2.getX() + 10) ;getStage().addActor(bala);abatida = new Tren(60, 60,true);
            abatida.setAnimation(Assets.anim_perdizcae, true, false);abatida.setY(perdizvu.getY()) ;abatida.setX(perdizvu.getX()) ;
            abatida.addAction(Actions.moveBy(100f, -300,2.0f));abatida.velocidad.y=-150f;getStage().addActor(abatida);
            perdizvu = new Tren(80, 80,false);perdizvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            pieza2.setTextureRegion(          Assets.img_negro, false);pieza2 = new EmptyAbstractActor(2,2, false) ;puntuacion.puntos=puntuacion.puntos+1;
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
            getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);
            if (balas.balas==0){zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400,true);pantalla.setTextureRegion(          Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700,true);pantalla2.setTextureRegion(          Assets.img_negro, false);pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio()  );
                getStage().addActor(pantalla);getStage().addActor(pantalla2);bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(5,5, false) ;
                mira.remove();if(cartuchos.cartuchos>=3){cartucho.remove();getStage().addActor(caja);}
                if(cartuchos.cartuchos==2){getStage().addActor(cartucho);} if(cartuchos.cartuchos==1){getStage().addActor(cartucho);} }
            if (balas.balas==2) {if(cartuchos.cartuchos>=1 ){ getStage().addActor(cartucho);} }
            if (balas.balas==1) {  if(cartuchos.cartuchos>=1){ getStage().addActor(cartucho);}}
        }

        //Pipaloma2_n17 - Abapaloma -> Rayamuertabaja
        if (CollisionDetector.getActorsCollisionFromRectangles(abapaloma, rayamuertabaja)) {
            // A falling bird that reaches the ground line becomes a still carcass at the same
            // spot, and the falling actor is moved out of play.
            abapaloma.remove();palomamu = new EmptyAbstractActor(45,45, true);palomamu.setAnimation(Assets.anim_palomamu0, true, false);
            palomamu.setY(abapaloma.getY()) ;palomamu.setX(abapaloma.getX()) ;getStage().addActor(palomamu);
            abapaloma = new Tren(80, 80,false);abapaloma.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());}

        //Pipaloma2_n17 - Abapalomaiz -> Rayamuertabaja
        if (CollisionDetector.getActorsCollisionFromRectangles(abapalomaiz, rayamuertabaja)) {
            abapalomaiz.remove();palomamuiz = new EmptyAbstractActor(45,45, true);
            palomamuiz.setAnimation(Assets.anim_palomamu0, true, false);palomamuiz.setY(abapalomaiz.getY()) ;palomamuiz.setX(abapalomaiz.getX()) ;
            // tirador2 is re-added so the shooter draws above the carcass.
            getStage().addActor(palomamuiz);getStage().addActor(tirador2);
            abapalomaiz = new Tren(80, 80,false);abapalomaiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());}

        //Pipaloma2_n17 - Abapalomaiz2 -> Rayamuertabaja
        if (CollisionDetector.getActorsCollisionFromRectangles(abapalomaiz2, rayamuertabaja)) {
            abapalomaiz2.remove();palomamuiz2 = new EmptyAbstractActor(45,45, true);
            palomamuiz2.setAnimation(Assets.anim_palomamu0, true, false);
            palomamuiz2.setY(abapalomaiz2.getY()) ;palomamuiz2.setX(abapalomaiz2.getX()) ;getStage().addActor(palomamuiz2);getStage().addActor(tirador2);
            abapalomaiz2 = new Tren(80, 80,false);abapalomaiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());}

        //Pipaloma2_n17 - Abasu -> Rayamuertabaja
        if (CollisionDetector.getActorsCollisionFromRectangles(abasu, rayamuertabaja)) {
            abasu.remove();palomamusu = new EmptyAbstractActor(45,45, true);palomamusu.setAnimation(Assets.anim_palomamu0, true, false);
            palomamusu.setY(abasu.getY()) ;palomamusu.setX(abasu.getX()) ;getStage().addActor(palomamusu);
            abasu = new Tren(80, 80,false);abasu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }

        //Pipaloma2_n17 - Abatida -> Rayamuertabaja
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, rayamuertabaja)) {
            // The partridge carcass perdizmu is placed and braco starts tracking.
            abatida.remove();perdizmu = new EmptyAbstractActor(40,40, true);perdizmu.setAnimation(Assets.anim_perdizmuerta, true, false);
            perdizmu.setY(abatida.getY()) ;perdizmu.setX(abatida.getX()) ;
            getStage().addActor(perdizmu);braco.setAnimationMomentary(Assets.anim_rastrea, true, Assets.anim_rastrea, false, false);
            // topeperdiz is a 25 by 325 block placed 32 right of the carcass and from 120 below
            // it, tall enough that the dog meets it whatever its height.
            topeperdiz = new EmptyAbstractActor(25,325, true);topeperdiz.setTextureRegion(          Assets.img_negro, false);topeperdiz.setY(abatida.getY()- 120) ;topeperdiz.setX(abatida.getX()+ 32) ;
            getStage().addActor(topeperdiz);abatida = new Tren(80, 80,false);abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }

        //Pipaloma2_n17 - Rayapieza -> Topepieza
        if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {
            // End of the hunt: the next step depends on balas and cartuchos. In each of the cases
            // 3, 2, 1 and 0 the screen ends in Perdices3_n17 after saving the four counters; when
            // shots are missing and reserve remains, the shooter first reloads as many cartridges
            // as there are missing shots, limited by the reserve.
            topepieza.remove();rayapieza.remove();tirador2.remove();
            // Full load: the dog walks to (200, 110), and the counters are saved when it arrives,
            // just before the switch.
            if (balas.balas==3) { tirador2.remove();
                braco1.setAnimation(Assets.anim_busca2, true,true);braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),Actions.scaleTo(1.0f,1.0f,0.9f)),          Actions.run(new Runnable() {            @Override            public void run() {prefes2.putLong("puntos_cazamenor",puntuacion.puntos);prefes2.flush();prefes3.putLong("fallos_cazamenor",fallos.falladas);prefes3.flush();prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);prefes4.flush();prefes5.putLong("tiros_cazamenor",balas.balas);prefes5.flush();getGame().setScreen(new Perdices3_n17(getGame(),"",adHandler));disposeFonts();disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();alepa.stop();alepa.dispose();                        }})));
                getStage().addActor(braco1);
            }
            if (balas.balas==2) {
                if(cartuchos.cartuchos>=1) {
                    // One shot missing: cargar plays and the walking shooter reloads; the counters
                    // change 2.6 s in, inside the delayed action.
                    cargar.play();tirador2.remove();tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),          Actions.run(new Runnable() {            @Override            public void run() {balas.balas=balas.balas+1;cartuchos.cartuchos=cartuchos.cartuchos-1;
                                    // The dog sits, and the save runs after 1.3 s plus 4.2 s,
                                    // later than the 2.6 s reload, so the saved values include it;
                                    // the switch follows 1.9 s after that.
                                    if(cartuchos.cartuchos==0){getStage().addActor(canula);} }}))); braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(Actions.moveBy(38,16, 1.3f),Actions.delay(4.2f),          Actions.run(new Runnable() {            @Override            public void run() {tirador2.remove();
                                    prefes2.putLong("puntos_cazamenor",puntuacion.puntos);prefes2.flush();prefes3.putLong("fallos_cazamenor",fallos.falladas);prefes3.flush();prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
                                    prefes4.flush();prefes5.putLong("tiros_cazamenor",balas.balas);prefes5.flush();braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                                    braco1.addAction(Actions.sequence(Actions.delay(1.9f),          Actions.run(new Runnable() {            @Override            public void run() {getGame().setScreen(new Perdices3_n17(getGame(),"",adHandler));disposeFonts();disparo.stop();
                                                    disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();alepa.stop();alepa.dispose();                        }})));    }})));getStage().addActor(braco1);
                }  if (cartuchos.cartuchos==0){ tirador2.remove();
                    // This test reads cartuchos before the delayed reload above has run, so with
                    // cartuchos 1 only the reload path is taken; at 0 it ends as a full load does.
                    braco1.setAnimation(Assets.anim_busca2, true,true);braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),Actions.scaleTo(1.0f,1.0f,0.9f)),          Actions.run(new Runnable() {            @Override            public void run() {prefes2.putLong("puntos_cazamenor",puntuacion.puntos);prefes2.flush();prefes3.putLong("fallos_cazamenor",fallos.falladas);prefes3.flush();prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);prefes4.flush();prefes5.putLong("tiros_cazamenor",balas.balas);prefes5.flush();getGame().setScreen(new Perdices3_n17(getGame(),"",adHandler));disposeFonts();disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();alepa.stop();alepa.dispose();                        }})));
                    getStage().addActor(braco1);
        }} if (balas.balas==1) {  if(cartuchos.cartuchos>=2) {  cargar.play();
                    tirador2.remove();tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),          Actions.run(new Runnable() {            @Override            public void run() {
                       // Two increments and two decrements move two cartridges into the gun: balas
                       // 1 and cartuchos 4 become 3 and 2.
                       balas.balas=balas.balas+1;balas.balas=balas.balas+1;cartuchos.cartuchos=cartuchos.cartuchos-1;cartuchos.cartuchos=cartuchos.cartuchos-1;if(cartuchos.cartuchos==0){getStage().addActor(canula);} }}))); braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(Actions.moveBy(38,16, 1.3f),Actions.delay(4.2f),          Actions.run(new Runnable() {            @Override            public void run() {tirador2.remove();
                                    prefes2.putLong("puntos_cazamenor",puntuacion.puntos);prefes2.flush();prefes3.putLong("fallos_cazamenor",fallos.falladas);prefes3.flush();prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
                                    prefes4.flush();prefes5.putLong("tiros_cazamenor",balas.balas);prefes5.flush();braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                    braco1.addAction(Actions.sequence(Actions.delay(1.9f),          Actions.run(new Runnable() {            @Override            public void run() {getGame().setScreen(new Perdices3_n17(getGame(),"",adHandler));disposeFonts();disparo.stop();
                                                    disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();alepa.stop();alepa.dispose();
                                                }})));    }})));getStage().addActor(braco1);} if (cartuchos.cartuchos==1) {   cargar.play();
                    // One cartridge left: balas 1 and cartuchos 1 become 2 and 0, which also adds
                    // canula.
                    tirador2.remove();tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),          Actions.run(new Runnable() {            @Override            public void run() {balas.balas=balas.balas+1;
                                    cartuchos.cartuchos=cartuchos.cartuchos-1;    if(cartuchos.cartuchos==0){getStage().addActor(canula);} }})));
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);braco1.addAction(Actions.sequence(
                            Actions.moveBy(38,16, 1.3f),Actions.delay(4.2f),          Actions.run(new Runnable() {            @Override            public void run() {
                                    tirador2.remove();       prefes2.putLong("puntos_cazamenor",puntuacion.puntos);prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor",fallos.falladas);prefes3.flush();prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);prefes4.flush();
                                    prefes5.putLong("tiros_cazamenor",balas.balas);prefes5.flush();braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                                    braco1.addAction(Actions.sequence(Actions.delay(1.9f),          Actions.run(new Runnable() {            @Override            public void run() {
                                                    getGame().setScreen(new Perdices3_n17(getGame(),"",adHandler));disposeFonts();disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();
                                                    quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();alepa.stop();alepa.dispose();
                                                }})));    }})));getStage().addActor(braco1);}
                    // As above, this reads cartuchos before any reload has run, so it only matches
                    // an empty reserve.
                    if (cartuchos.cartuchos==0){ tirador2.remove();
                braco1.setAnimation(Assets.anim_busca2, true,true);braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),Actions.scaleTo(1.0f,1.0f,0.9f)),          Actions.run(new Runnable() {            @Override            public void run() {prefes2.putLong("puntos_cazamenor",puntuacion.puntos);prefes2.flush();prefes3.putLong("fallos_cazamenor",fallos.falladas);prefes3.flush();prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);prefes4.flush();prefes5.putLong("tiros_cazamenor",balas.balas);prefes5.flush();getGame().setScreen(new Perdices3_n17(getGame(),"",adHandler));disposeFonts();disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();alepa.stop();alepa.dispose();                        }})));
                        getStage().addActor(braco1);
            }}if (balas.balas==0 ){
                // Three shots missing: up to three cartridges are loaded, one per increment,
                // capped by what the reserve holds.
                if(cartuchos.cartuchos>=3) { cargar.play();
                    tirador2.remove();tiradoranda.setAnimationMomentary(Assets.anim_carga,true,Assets.anim_descansa2,true,false);
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),          Actions.run(new Runnable() {            @Override            public void run() {
                                    // For example balas 0 and cartuchos 5 become 3 and 2, and
                                    // those are the values the save stores.
                                    balas.balas=balas.balas+1;balas.balas=balas.balas+1;balas.balas=balas.balas+1;cartuchos.cartuchos=cartuchos.cartuchos-1;
                                    cartuchos.cartuchos=cartuchos.cartuchos-1;cartuchos.cartuchos=cartuchos.cartuchos-1;
                                    if(cartuchos.cartuchos==0){getStage().addActor(canula);} }})));
                    braco1.setAnimationMomentary(Assets.anim_sentado,true,Assets.anim_sentado2,false,false);
                    braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f),Actions.delay(4.2f),          Actions.run(new Runnable() {            @Override            public void run() {
                                    tirador2.remove();       prefes2.putLong("puntos_cazamenor",puntuacion.puntos);prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor",fallos.falladas);prefes3.flush();prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
                                    prefes4.flush();prefes5.putLong("tiros_cazamenor",balas.balas);prefes5.flush();
                                    braco1.setAnimationMomentary(Assets.anim_sale,true,Assets.anim_busca,false,false);
                                    braco1.addAction(Actions.sequence(Actions.delay(1.9f),          Actions.run(new Runnable() {            @Override            public void run() {
                                                    getGame().setScreen(new Perdices3_n17(getGame(),"",adHandler));disposeFonts();disparo.stop();disparo.dispose();
                                                    aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();
                                                    alepa.stop();alepa.dispose();
                                                }})));    }})));getStage().addActor(braco1);}
                        // Two in reserve load two shots and leave cartuchos at 0, which adds
                        // canula.
                        if (cartuchos.cartuchos==2) {   cargar.play();
                        tirador2.remove();tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);tiradoranda.addAction(Actions.sequence(
                        Actions.delay(2.6f),          Actions.run(new Runnable() {            @Override            public void run() {balas.balas=balas.balas+1;balas.balas=balas.balas+1;cartuchos.cartuchos=cartuchos.cartuchos-1;
                        cartuchos.cartuchos=cartuchos.cartuchos-1;    if(cartuchos.cartuchos==0){getStage().addActor(canula);}  }})));
                        braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                        braco1.addAction(Actions.sequence(Actions.moveBy(38,16, 1.3f),Actions.delay(4.2f),          Actions.run(new Runnable() {            @Override            public void run() {
                                    tirador2.remove();        prefes2.putLong("puntos_cazamenor",puntuacion.puntos);prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor",fallos.falladas);prefes3.flush();prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
                                    prefes4.flush();prefes5.putLong("tiros_cazamenor",balas.balas);prefes5.flush();braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                                    braco1.addAction(Actions.sequence(Actions.delay(1.9f),          Actions.run(new Runnable() {            @Override            public void run() {
                                                    getGame().setScreen(new Perdices3_n17(getGame(),"",adHandler));disposeFonts();disparo.stop();disparo.dispose();
                                                    aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();
                                                    cargar.stop();cargar.dispose();alepa.stop();alepa.dispose();
                                                }})));    }})));
                       getStage().addActor(braco1);}
                        // One cartridge left: balas 0 and cartuchos 1 become 1 and 0, which adds
                        // canula.
                        if (cartuchos.cartuchos==1){cargar.play();tirador2.remove();tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                        tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),          Actions.run(new Runnable() {            @Override            public void run() {
                        balas.balas=balas.balas+1;cartuchos.cartuchos=cartuchos.cartuchos-1;    if(cartuchos.cartuchos==0){getStage().addActor(canula);} }})));
                        braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                        braco1.addAction(Actions.sequence(Actions.moveBy(38,16, 1.3f),Actions.delay(4.2f),          Actions.run(new Runnable() {            @Override            public void run() {
                                    tirador2.remove();     prefes2.putLong("puntos_cazamenor",puntuacion.puntos);prefes2.flush();prefes3.putLong("fallos_cazamenor",fallos.falladas);prefes3.flush();prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);prefes4.flush();
                                    prefes5.putLong("tiros_cazamenor",balas.balas);prefes5.flush();braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                            braco1.addAction(Actions.sequence(Actions.delay(1.9f),          Actions.run(new Runnable() {            @Override            public void run() {
                                            getGame().setScreen(new Perdices3_n17(getGame(),"",adHandler));disposeFonts();disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();
                                            achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();alepa.stop();alepa.dispose();
                                        }})));    }})));getStage().addActor(braco1);
                }
                    if (cartuchos.cartuchos==0){ tirador2.remove();
                braco1.setAnimation(Assets.anim_busca2, true,true);braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),Actions.scaleTo(1.0f,1.0f,0.9f)),          Actions.run(new Runnable() {            @Override            public void run() {prefes2.putLong("puntos_cazamenor",puntuacion.puntos);prefes2.flush();prefes3.putLong("fallos_cazamenor",fallos.falladas);prefes3.flush();prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);prefes4.flush();prefes5.putLong("tiros_cazamenor",balas.balas);prefes5.flush();getGame().setScreen(new Perdices3_n17(getGame(),"",adHandler));disposeFonts();
                        disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();alepa.stop();alepa.dispose();                        }})));
                        getStage().addActor(braco1);
            }}
            // topepieza is parked at (11300, 3300) and rayapieza becomes a 2 by 2 actor off the
            // stage, so the ending is scheduled once.
            topepieza = new Tren(135, 135,false);
            topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

            rayapieza.setTextureRegion(          Assets.img_negro, false);rayapieza= new EmptyAbstractActor(2,2, false) ;
        }

        //Pipaloma2_n17 - Mira -> Tirador2
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
            // An aim that lands on the shooter is moved to (250, 250) and bala goes back to the
            // muzzle, with no shot spent and no miss counted.
            mira.remove();mira = new Tren(35, 35, true);mira.setAnimation(Assets.anim_mira, true, true);
            mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            getStage().addActor(mira);bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(2,2, false) ;
            bala = new EmptyAbstractActor(2,2, true);bala.setTextureRegion(          Assets.img_negro, false);bala.setY(tirador2.getY() + 140) ;bala.setX(tirador2.getX() + 10) ;getStage().addActor(bala);}

        //Pipaloma2_n17 - Mira -> Bala
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            // The shot reached mira without crossing a bird: a miss, which costs a shot and adds
            // to fallos.
            balas.balas=balas.balas-1; mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
            bala.setTextureRegion(          Assets.img_negro, false);bala= new EmptyAbstractActor(2,2, false) ;bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(          Assets.img_negro, false);bala.setY(tirador2.getY() + 140) ;bala.setX(tirador2.getX() + 10) ;getStage().addActor(bala);
            // The rest mirrors the hit branches: zones re-added on top, then the same ammo and
            // pickup rules.
            fallos.falladas= fallos.falladas+1;  zona1.remove();zona2.remove();zona3.remove();
            zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
            getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
            getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);
            getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);
            if (balas.balas==0){zona0.remove();zona1.remove();zona2.remove();zona3.remove();
                zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400,true);pantalla.setTextureRegion(          Assets.img_negro, false);pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700,true);pantalla2.setTextureRegion(          Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio()  );
                getStage().addActor(pantalla);getStage().addActor(pantalla2);bala.setTextureRegion(          Assets.img_negro, false);
                bala= new EmptyAbstractActor(5,5, false) ;mira.remove();if(cartuchos.cartuchos>=3){cartucho.remove();
                getStage().addActor(caja);}if(cartuchos.cartuchos==2){getStage().addActor(cartucho);} if(cartuchos.cartuchos==1){getStage().addActor(cartucho);}}
            if (balas.balas==2){if(cartuchos.cartuchos>=1){   getStage().addActor(cartucho);}
            } if (balas.balas==1){if(cartuchos.cartuchos>=1){  getStage().addActor(cartucho);}      }
            // The fifth miss fades negro to full alpha over 6 s and restart at a new Nivel_17.
            if(fallos.falladas>=5 && !nivelFallado){    nivelFallado = true;    alpha2 = new AlphaAction();
                // nivelFallado, set just before this, keeps later misses from adding a second
                // fade; fallos.falladas is restored from and saved to Preferences, so the five can
                // include misses from earlier screens.
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6f);
                sequenceAction.addAction(Actions.delay(6f));  negro.addAction(sequenceAction);
                getStage().addActor(negro);
                    negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {@Override public void run() {System.out.println("Action complete!");
				getGame().setScreen(new Nivel_17(getGame(),"",adHandler));disposeFonts();disparo.stop();disparo.dispose();
				aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();
				cargar.stop();cargar.dispose();alepa.stop();alepa.dispose();                        }})));            }}    }

/**
 * Shooting screen. Its info panel holds the cartridge and box pickups and the
 * shooting zones, whose touch handlers drive the shooter, sounds and stage actors.
 */
    @Override
    public void setUpInfoPanel() {

        // cartucho, the single-cartridge pickup, and caja, the three-cartridge box, share the spot
        // (260, 155); the shot branches add whichever one the reserve allows.
        cartucho = new EmptyAbstractActor(162, 200, true);
        cartucho.setAnimation(anim_cartucho, true, true);
        cartucho.setPosition(260 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2,
                155 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        // Tapping the pickup starts a reload: shooting stops, the covers are drawn, and
        // tiradorcarga plays the loading animation where tirador2 stood.
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // bala becomes a 5 by 5 actor off the stage so no hit or miss can register during
                // the reload.
                bala.setTextureRegion(img_negro, false);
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
                pantalla.setTextureRegion(img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                        380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,
                        0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                // tiradorcarga reads tirador2's position here, before tirador2 is reassigned at
                // the end of this handler.
                tiradorcarga = new Tren(162, 200, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(anim_carga, true, true);
                // Two separate actions run side by side on tiradorcarga: the counters change at
                // 2.6 s and the shooter is restored at 2.8 s, so the restore step sees the updated
                // counts.
                tiradorcarga.addAction(sequence(delay(2.6f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // One cartridge becomes one shot; reaching 0 in reserve adds
                                // canula.
                                balas.balas += 1;
                                cartuchos.cartuchos -= 1;
                                if (cartuchos.cartuchos == 0) {
                                    getStage().addActor(canula);
                                }

                            }

                        })));
                tiradorcarga.addAction(
                        sequence(delay(2.8f),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The restore rebuilds tirador2 at the loading spot, a
                                        // fresh bala at its muzzle and mira at (250, 250), then
                                        // re-adds the counter and zones above them.
                                        tiradorcarga.remove();
                                        tirador2 = new Tren(162, 200, true);
                                        tirador2.setY(tiradorcarga.getY());
                                        tirador2.setX(tiradorcarga.getX());
                                        tirador2.setAnimation(anim_descansa2, true, true);
                                        getStage().addActor(tirador2);
                                        bala = new EmptyAbstractActor(2, 2, true);
                                        bala.setTextureRegion(img_negro, false);
                                        bala.setY(tirador2.getY() + 140);
                                        bala.setX(tirador2.getX() + 10);
                                        mira = new Tren(35, 35, true);
                                        mira.setAnimation(anim_mira, true, true);
                                        mira.setPosition(
                                                AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
                                                AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);

                                        getStage().addActor(mira);
                                        getStage().addActor(bala);
                                        getStage().addActor(balas);
                                        pantalla.setTextureRegion(img_negro, false);
                                        pantalla = new EmptyAbstractActor(2, 2, false);

                                        pantalla2.setTextureRegion(img_negro, false);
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
                                        // Offers the pickup again at once when the gun now holds 2
                                        // and reserve remains: balas 1 and cartuchos 3 reload to 2
                                        // and 2, and cartucho comes back.
                                        if (balas.balas==2 && cartuchos.cartuchos>=1) {
                                            getStage().addActor(cartucho);
                                        }

                                    }
                                })));
                // bracofa and balas are re-added after tiradorcarga so they draw above it.
                getStage().addActor(tiradorcarga);
                getStage().addActor(bracofa);
                getStage().addActor(balas);
                // Placeholder shooter far off-screen until the reload finishes
                tirador2 = new Tren(135, 135, false);
                tirador2.setPosition(AppSettings.getWorldPositionXRatio() * 11300,
                        AppSettings.getWorldPositionYRatio() * 3300);

            }
        });






        // caja moves three cartridges at once; its restore step waits 3.2 s in place of 2.8 s,
        // still after the 2.6 s counter change.
        caja = new EmptyAbstractActor(162, 200, true);
        caja.setAnimation(anim_caja, true, true);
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
                tiradorcarga.setAnimation(anim_para2, true, true);
                tiradorcarga.setAnimationMomentary(anim_carga, true, anim_descansa2, true, false);

                tiradorcarga.addAction(sequence(delay(2.6f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Three increments and three decrements: balas 0 and cartuchos 3
                                // become 3 and 0, which adds canula.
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
                tiradorcarga.addAction(
                        sequence(delay(3.2f),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        tiradorcarga.remove();
                                        tirador2 = new Tren(162, 200, true);
                                        tirador2.setY(tiradorcarga.getY());
                                        tirador2.setX(tiradorcarga.getX());
                                        tirador2.setAnimation(anim_descansa2, true, true);
                                        getStage().addActor(tirador2);
                                        bala = new EmptyAbstractActor(2, 2, true);
                                        bala.setTextureRegion(img_negro, false);
                                        bala.setY(tirador2.getY() + 140);
                                        bala.setX(tirador2.getX() + 10);
                                        mira = new Tren(35, 35, true);
                                        mira.setAnimation(anim_mira, true, true);
                                        mira.setPosition(
                                                AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
                                                AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);

                                        getStage().addActor(mira);
                                        getStage().addActor(bala);
                                        getStage().addActor(balas);
                                        pantalla.setTextureRegion(img_negro, false);
                                        pantalla = new EmptyAbstractActor(2, 2, false);

                                        pantalla2.setTextureRegion(img_negro, false);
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

        // The zones are created here but first added to the stage when tiradorachu is touched
        // during the flush event.
        zona0 = new EmptyAbstractActor(150, 300, true);
        zona0.setTextureRegion(img_negro, false);

        zona1 = new EmptyAbstractActor(365, 150, true);
        zona1.setTextureRegion(img_negro, false);

        zona2 = new EmptyAbstractActor(365, 135, true);
        zona2.setTextureRegion(img_negro, false);

        zona3 = new EmptyAbstractActor(600, 150, true);
        zona3.setTextureRegion(img_negro, false);

        zona4 = new EmptyAbstractActor(600, 135, true);
        zona4.setTextureRegion(img_negro, false);

        zona5 = new EmptyAbstractActor(1000, 130, true);
        zona5.setTextureRegion(img_negro, false);

        zona6 = new EmptyAbstractActor(270, 120, true);
        zona6.setTextureRegion(img_negro, false);

        zona7 = new EmptyAbstractActor(400, 120, true);
        zona7.setTextureRegion(img_negro, false);

        zona8 = new EmptyAbstractActor(160, 250, true);
        zona8.setTextureRegion(img_negro, false);

        zona9 = new EmptyAbstractActor(80, 300, true);
        zona9.setTextureRegion(img_negro, false);

        // zona0 and zona9 share the left edge from y 250 to 550 (ratio 1); zona9 is added after
        // zona0 each time, so it is hit first: a tap at x 50 fires anim_tira9, one at x 120 fires
        // anim_tira0.
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight() / 2);

        // Every zone listener does the same three things with its own firing animation: plays it
        // on tirador2, plays disparo at full volume and removes all the zones. The touch also
        // reaches the stage listener, which moves mira and bala; removing the zones keeps a second
        // tap from replaying the shot before checkCollision has resolved the first.
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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

        // zona1 and zona2 split the upper-left sky at y 415 to 565 and 277.5 to 412.5 (ratio 1);
        // zona3 and zona4 do the same on the right, centred on x 875.
        zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2,
                490 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);

        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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

        zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2,
                345 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);

        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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

        zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2,
                490 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);

        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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

        zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2,
                345 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);

        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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

        // zona5 is the wide band from x 200 to 1200 just above the ground line, y 145 to 275.
        zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2,
                210 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);

        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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

        // zona6 and zona7 sit low from y 25, spanning x 315 to 585 and 610 to 1010.
        zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2,
                25 * AppSettings.getWorldPositionYRatio());

        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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

        zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2,
                25 * AppSettings.getWorldPositionYRatio());

        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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

        zona9.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                400 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);

        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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

        // zona8 covers the lower-left corner; touching it re-centres mira at (250, 250) and puts
        // bala back at the muzzle without spending a shot.
        zona8.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                0 * AppSettings.getWorldPositionYRatio());

        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                mira.remove();
                mira = new Tren(35, 35, true);
                mira.setAnimation(anim_mira, true, true);
                mira.setPosition(
                        AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
                        AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);

                getStage().addActor(mira);
                bala.setTextureRegion(img_negro, false);
                bala = new EmptyAbstractActor(2, 2, false);
                bala = new EmptyAbstractActor(2, 2, true);
                bala.setTextureRegion(img_negro, false);
                bala.setY(tirador2.getY() + 140);
                bala.setX(tirador2.getX() + 10);
                getStage().addActor(bala);


            }

        });

    }

/**
 * Shooting screen: holds the screen's actors and sounds and sets up the
 * touch handling that moves the aim and decides when the player moves on
 * to the next screen.
 */
	/**
	 * Listener simplificado, solo el toque simple sin arrastrar
	 */
	private void setUpTouchListeners() {
		// Listens on the whole stage, so it receives every touch, including ones that land on the
		// zones.
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				MoveTo(x, y, 0);
				// mira arrives at the touch point in 0.01 s and bala in 0.05 s, so bala crosses
				// from the muzzle over the frames in between; a bird it crosses registers a hit,
				// otherwise it meets mira and registers a miss.
				mira.addAction(Actions.moveTo(x, y, 0.01f));
				bala.addAction(Actions.moveTo(x, y, 0.05f));
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// puntuacion.puntos carries over from earlier screens through Preferences, so 44
				// is a running total; the flag keeps later releases from scheduling another exit.
				if (puntuacion.puntos >= 44 && !saliendoBienvenida) {
					saliendoBienvenida = true;
					// Stores 17 under nivel_cazamenor before the fade starts.
					prefes.putLong("nivel_cazamenor", 17);
					prefes.flush();
					// negro waits 2 s, is set to alpha 0 and fades in over 1.5 s; the switch to
					// Pantalla_bienvenida runs once it is fully black.
					negro.addAction(Actions.sequence(
							Actions.delay(2),
							Actions.sequence(Actions.alpha(0), Actions
									.fadeIn(1.5f), Actions.run(new Runnable() {

								@Override
								public void run() {
									getGame().setScreen(
											new Pantalla_bienvenida(getGame(),
													"", adHandler));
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
					getStage().addActor(negro);
				}
				// Out of both shots and reserve: the shooter is swapped for tiradorcarga with
				// anim_carga2, and after 4 s and a 1.5 s fade the level restarts at Nivel_17.
				if (balas.balas == 0 && cartuchos.cartuchos == 0 && !reiniciandoNivel) {
					reiniciandoNivel = true;
					tirador2.remove();
					zona8.remove();
					tiradorcarga = new Tren(162, 200, true);
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga
							.setAnimation(Assets.anim_carga2, true, true);
					negro.addAction(Actions.sequence(
							Actions.delay(4),
							Actions.sequence(Actions.alpha(0), Actions
									.fadeIn(1.5f), Actions.run(new Runnable() {

								@Override
								public void run() {
									getGame().setScreen(
											new Nivel_17(getGame(), "",
													adHandler));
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
					// tirador2 becomes a 0 by 0 actor at (1300, 4000) only after tiradorcarga has
					// copied its position.
					tirador2 = new Tren(0, 0, false);
					tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 
     	 		           4000 * AppSettings.getWorldPositionYRatio());
				}
			}

		});

	}

	/**
	 * Releases the five counter fonts; each screen change calls it once, right after setScreen.
	 */
	private void disposeFonts() {
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
		fuenteCartuchos.dispose();
	}

	private MoveToAction MoveTo(float x, float y, float f) {
		// Builds no action; always returns null.
		return null;
	}
}
