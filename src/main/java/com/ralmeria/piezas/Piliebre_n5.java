/*
 * Runs one scene2d stage screen of a touch game. The constructor builds scrolling backgrounds,
 * animated actors, counters, tap zones and reload boxes, and render() then calls checkCollision()
 * every frame, which moves a scripted chain of scenes forward whenever two watched actors overlap.
 * Many actor fields swap between live actors on the stage and inert actors parked at large
 * coordinates, so each overlap test matches only while its step of the chain is active. Touches
 * send mira and bala to the touch point: bala over some targets adds to puntuacion and takes from
 * balas, while bala over mira takes from balas and adds to fallos. Points and misses are read from
 * preferences at setup and written back before each switch to Pipaloma_n5, and every exit to
 * Pipaloma_n5, Nivel_5 or Pantalla_bienvenida runs in a delayed action that also disposes the
 * fonts and sounds.
 */
package com.ralmeria.piezas;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_5;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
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
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Every actor is held in a field, not a local, because listeners, nested Runnables and
 * checkCollision all run later and must read whichever object the field holds at that moment.
 * Pointing a field at a new actor is how an old actor drops out of later collision tests, even
 * though the old actor keeps its position after remove().
 */
public class Piliebre_n5 extends AbstractScreen implements IScreen {

   
	//actores
	EmptyAbstractActor pieza2;
	/**
	 * Cover actors. While balas is 0 or a reload is running they hold 1300x400 and 700x700 actors,
	 * and afterwards small 2x2 actors that are never placed. The zone re-add steps add them to the
	 * stage again.
	 */
	EmptyAbstractActor pantalla2;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor liebremuiz;
	/**
	 * Aim marker. It starts parked in setUpActors, is rebuilt at design point (250, 250) when play
	 * begins, and is sent to each touch point by the stage listener. An overlap with bala counts a
	 * miss, and an overlap with tirador2 resets it.
	 */
	Tren mira;
	/**
	 * Falling actors built when a target is hit. Each is swapped for a parked 80x80 actor once it
	 * reaches rayamuertaalta, so its landing test fires once.
	 */
	Tren abatidavuiz;
	Tren abatida2;
	EmptyAbstractActor perdizmu2;
	EmptyAbstractActor perdizmuvuiz;
	/**
	 * The round ends when this actor overlaps rayapieza. It stays parked at (2300, 3300) until a
	 * return sequence builds a 25x25 copy at x = 0.
	 */
	Tren topepieza;
	/**
	 * Moving target. It is live only between the tap on tiradorachu and either a hit by bala or
	 * its arrival at rayaliebre; both branches then replace it with a parked actor.
	 */
	Tren liebre;
	Tren perdiz2;
	Tren perdizvuiz;
	/**
	 * Tap targets placed at the same spot, (260, 155) centred. cartucho is added while balas is 1
	 * or 2 and adds one round when released. caja is added when balas reaches 0 and adds three.
	 */
	EmptyAbstractActor cartucho;
	/**
	 * The 2x2 actor that each stage touch sends to the touch point. Every branch that consumes it
	 * first points the field at an inert actor and then, if play goes on, builds a fresh one at
	 * tirador2's position plus (10, 140).
	 */
	EmptyAbstractActor bala;
	/**
	 * finliebre and topefin are built in setUpMenu but not added there. bracoco's return is tested
	 * against finliebre and bracofa's return against topefin, and both sit near the left edge at
	 * design y 57.5.
	 */
	EmptyAbstractActor finliebre;
	EmptyAbstractActor topefin;
	EmptyAbstractActor liebremu;
	/**
	 * Tall 25x325 marker placed beside the downed target. braco running into it starts the
	 * retrieval scene.
	 */
	EmptyAbstractActor topeliebre;
	/**
	 * Thin vertical lines used only as collision edges. rayapieza sits at x = 0 and rayaliebre at
	 * x = 1200 (design units).
	 */
	EmptyAbstractActor rayapieza;
	EmptyAbstractActor rayaliebre;
	EmptyAbstractActor rayaperdizvu;
	/**
	 * alpha clears negro at start. alpha2 is rebuilt for each fade-out, and its duration also sets
	 * the delay before the screen switch.
	 */
	AlphaAction alpha, alpha2;
	/**
	 * Horizontal 1500x5 line centred on design y 200. Falling actors that cross it are swapped for
	 * a resting version.
	 */
	EmptyAbstractActor rayamuertaalta;
	/**
	 * Full-screen 1300x690 overlay, faded to alpha 1 before every exit except the two Pipaloma_n5
	 * switches. Exit guards check that negro has no pending actions, so a fade that is already
	 * running is not started twice.
	 */
	EmptyAbstractActor negro;
	EmptyAbstractActor caja;
	/**
	 * Kept on stage only until braco1 first reaches the piece and is removed then; it is placed at
	 * design y 5000.
	 */
	private MarcadorActor marcador;
	/**
	 * Three preference files: level, points and misses. prefes2 and prefes3 are read in setUpMenu
	 * and written before each Pipaloma_n5 switch; prefes is written only when the points threshold
	 * is reached.
	 */
	private Preferences prefes;
	private Preferences prefes2;
	private Preferences prefes3;
	/**
	 * braco, bracoco, bracofa and bracomu are swapped between live 130x85 actors and parked 80x80
	 * or 135x135 ones as the chain moves on. Only the live ones ever sit near other test partners.
	 */
	Braco braco;
	Braco braco1;
	Braco bracomu;
	Braco bracofa;
	Braco bracoco;
	/**
	 * Current shooter actor. Each zone tap plays its shot animation, and its position is where a
	 * fresh bala is placed (x + 10, y + 140).
	 */
	Tren tirador2;
	Tren tiradoranda;
	Tren tiradorcarga;
	Tren tiradorachu;
	Fondo fondobis;
	Fondo fondo2bis;
	Fondo fondo;
	Fondo fondo2;
	Pieza piliebre2bis;
	Pieza piliebre2;
	Pieza piliebre;
	/**
	 * Tap regions that start shot animations. zona8 instead resets the aim, and it is not removed
	 * by the zone handlers.
	 */
	EmptyAbstractActor zona0, zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8, zona9;	
	/**
	 * Rounds counter shown on screen. It starts at 3, drops by one on each hit or miss, and is
	 * refilled by cartucho (+1) or caja (+3).
	 */
	private BalasActor balas;
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas;
	private PuntuacionActor puntuacion;
	private FallosActor fallos;
	/**
	 * Six Sound objects loaded once in setUpScreenElements. Every exit path stops and disposes all
	 * six after switching screens.
	 */
	Sound aleteo;
	Sound disparo;
	Sound cargar;
	Sound quejido;
	Sound achu;
	Sound aleteo2;
	/**
	 * Only read inside Runnables that create the next screen, so assigning it after the set-up
	 * calls is still in time.
	 */
	private AdHandler adHandler;	
    
    
	/**
	 * The set-up calls run in a fixed order, so negro is the first child of the stage and draws
	 * beneath everything until it is added again at a fade-out.
	 */
	public Piliebre_n5(Game game,String screenName, AdHandler adHandler	) {
		super(game, screenName);
		
		// Sounds and the overlay come first because later set-up steps and listeners refer to
		// them.
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		// Runs after setUpInfoPanel. Listeners built there read bala, mira and tirador2 only when
		// touched, by which time these fields hold the parked actors.
		setUpActors();
		setUpTouchListeners();
		this.adHandler = adHandler;		
	}
	
	/**
	 * Starts the overlay transparent. An AlphaAction with duration 0 sets alpha 0 on the first act
	 * and then finishes, which leaves negro's action list empty for the exit guards.
	 */
	@Override
	public void setUpScreenElements() {		
		
		negro = new EmptyAbstractActor(1300,690,true);
		negro.setTextureRegion(Assets.img_negro,   true);
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		alpha = new AlphaAction();
		alpha.setAlpha(0);
		alpha.setDuration(0);
		negro.addAction(alpha);
		getStage().addActor(negro);
		
		// Sounds come from internal asset files and are kept for the whole screen. They are
		// released only in the exit Runnables.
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
		
}
		

    
/**
 * Builds the opening scene. Two backgrounds and two piece actors scroll at the same speed, braco1
 * waits at design (200, 110), and tiradoranda walks upward.
 */
private void setUpPaloma(){		
		
	fondobis = new Fondo(2400,600,true);
	// Static copy of the background behind the moving pair; it gets no startMoving call. At ratio
	// 1 it spans x 0..2400 (1200 - 2400/2 = 0).
	fondobis.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
	fondobis.setTextureRegion(Assets.img_fondo,   true);
	getStage().addActor(fondobis);
		
	
	fondo = new Fondo(2400,600,true);
	fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
	fondo.setTextureRegion(Assets.img_fondo,   true);
	
	// Scroll speed in world units. At ratio 1 it is -100, and every background and piece started
	// with it keeps the same relative spacing.
	float velocidad = -100 * AppSettings.getWorldPositionXRatio();		
	fondo.startMoving(getStage().getWidth(),velocidad, true );
	getStage().addActor(fondo);
	
	// Second background centred at design x 3650, to the right of fondo, moving at the same speed
	// so the pair keeps its offset.
	fondo2 = new Fondo(2400,606,true);
	fondo2.setPosition(3650 * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
	fondo2.setTextureRegion(Assets.img_fondo,   true);
	fondo2.startMoving(getStage().getWidth(),velocidad, true );
	getStage().addActor(fondo2);
	
	
	// Small 10x10 collision piece at design (900, 160). It scrolls left toward braco1 and starts
	// the main scene when they overlap.
	piliebre = new Pieza(10,10,true);
	piliebre.setPosition(900 * AppSettings.getWorldPositionXRatio() - piliebre.getWidth() / 2, 160 * AppSettings.getWorldPositionYRatio() - piliebre.getHeight()/ 2);
	piliebre.setTextureRegion(Assets.img_negro, false);
	piliebre.startMoving(getStage().getWidth(),velocidad, true );
	getStage().addActor(piliebre);	
	
	// Animated piece placed 60 units right of piliebre at the same y and moved at the same speed,
	// so it keeps that offset until both are removed.
	piliebre2 = new Pieza(26,15,true);
	piliebre2.setY(piliebre.getY());
	piliebre2.setX(piliebre.getX()+60);		
	piliebre2.setAnimation(Assets.anim_piliebre, true,  true);
	piliebre2.startMoving(getStage().getWidth(),velocidad, true );
	getStage().addActor(piliebre2);	
	
	//Braco
	braco1 = new Braco(130,85,true);
	// Centres braco1 on the design point: x = 200·ratio − 130/2, which is 135 at ratio 1.
	braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/ 2);
	braco1.setAnimation(Assets.anim_busca, true,  true);
	// Drag handler on braco1. It moves only the y of the touched actor, by deltaY + deltaX, so a
	// drag of dx 5, dy −2 raises it by 3, and x never changes.
	braco1.addListener(new ActorGestureListener() {

		public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
			super.pan(event, x, y, deltaX, deltaY);
			getTouchDownTarget().setPosition(getTouchDownTarget().getX(),getTouchDownTarget().getY()+deltaY+deltaX);
		}
	});
	getStage().addActor(braco1);
		
	
	// Walking shooter for the opening. It is later replaced by tirador2 at its position once
	// braco1 reaches the piece.
	tiradoranda = new Tren(162, 200, true);
	tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2,140 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2);
	tiradoranda.setAnimation(Assets.anim_anda,   true, true);

	// Walks the shooter up from design y 140 to 210 over 6.9 seconds, keeping the same x.
	tiradoranda.addAction(Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2,210 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2, 6.9f));
		
	getStage().addActor(tiradoranda);	
	
	  }
	
/**
 * Places the collision lines, the end markers, the four counters and the preference handles, then
 * loads saved points and misses into the counters.
 */
@Override
	public void setUpMenu() {
		
		// Starts at x −100 so its 1500-unit width covers the whole 1300-wide view. Its y is 200 −
		// 5/2 = 197.5 at ratio 1.
		rayamuertaalta = new EmptyAbstractActor(1500,5,true);
		rayamuertaalta.setTextureRegion(Assets.img_negro,   false);
		rayamuertaalta.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight()/2);
		getStage().addActor(rayamuertaalta);
		
		// 5x1200 line at design x 1200, centred on y 0, so it spans y −600..600 and catches the
		// moving target on its way right.
		rayaliebre = new EmptyAbstractActor(5,1200,true);
		rayaliebre.setTextureRegion(Assets.img_negro,   false);
		rayaliebre.setPosition(1200 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio() - rayaliebre.getHeight()/2);
		getStage().addActor(rayaliebre);
		
		rayaperdizvu = new EmptyAbstractActor(5,2200,true);
		rayaperdizvu.setTextureRegion(Assets.img_negro,   false);
		rayaperdizvu.setPosition(1150 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio() - rayaperdizvu.getHeight()/2);
		getStage().addActor(rayaperdizvu);
		
		// Left-edge line at x = 0 that topepieza runs into at the end of a round.
		rayapieza = new EmptyAbstractActor(5,1200,true);
		rayapieza.setTextureRegion(Assets.img_negro,   false);
		rayapieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(rayapieza);
		
		//topes 70
		finliebre = new EmptyAbstractActor(25,25,true);
		finliebre.setTextureRegion(Assets.img_negro,   false);
		// Both markers sit at y 70 − 25/2 = 57.5 (ratio 1) on the left edge, where bracoco and
		// bracofa end their moveTo(0, 45) runs.
		finliebre.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - finliebre.getHeight()/2);
		
		topefin = new EmptyAbstractActor(25,25,true);
		topefin.setTextureRegion(Assets.img_negro,   false);
		topefin.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight()/2);
		
	
		//marcador
		puntuacion = new PuntuacionActor(fuentePuntos = new BitmapFont());
		puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight()/2);
		// Overwritten a few lines below by the saved value, so the 0 only shows if the preference
		// is absent.
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);
		fallos = new FallosActor(fuenteFallos = new BitmapFont());
		fallos.setPosition(250 * AppSettings.getWorldPositionXRatio(), 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight()/2);
		fallos.falladas = 0;
		getStage().addActor(fallos);
		marcador = new MarcadorActor(fuenteMarcador = new BitmapFont());
		marcador.setPosition(1000 * AppSettings.getWorldPositionXRatio() - marcador.getWidth()/2, 5000 * AppSettings.getWorldPositionYRatio() - marcador.getHeight()/2);
		marcador.nivel = 1;
		getStage().addActor(marcador);
		balas = new BalasActor(fuenteBalas = new BitmapFont());
		balas.setPosition(10 * AppSettings.getWorldPositionXRatio(), 75 * AppSettings.getWorldPositionYRatio());
		// Each round starts with 3. The refill branches test for 0, 1, 2 and 3 exactly.
		balas.balas = 3;
		getStage().addActor(balas);
		// Opens the three preference files used as one-key stores. The keys match the file names.
		prefes = Gdx.app.getPreferences("nivel_cazamenor");
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
		// Restores points and misses from earlier screens. The exit thresholds, 25 points and 4
		// misses, count these carried-over values too.
		puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
		fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);	
			
		
	}
	
/**
 * Builds inert actors that are not added to the stage and parks them at large coordinates.
 * checkCollision can then call remove(), getX() and the overlap tests on every field from the
 * first frame.
 */
private void setUpActors() {
		

		bala = new EmptyAbstractActor(35,35,false);
		pieza2 = new EmptyAbstractActor(35,35,false);
		topeliebre= new EmptyAbstractActor(35,35,false);
		liebremuiz= new EmptyAbstractActor(35,35,false);
		pantalla= new EmptyAbstractActor(35,35,false);
		pantalla2= new EmptyAbstractActor(35,35,false);

		// tiradorcarga and tirador2 are parked at (2300, 2300) until braco1 reaches the piece and
		// creates a live tirador2.
		tiradorcarga = new Tren(135,135,false);
		tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(),2300 * AppSettings.getWorldPositionYRatio());
		
		tirador2 = new Tren(135,135,false);
		tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(),2300 * AppSettings.getWorldPositionYRatio());
		
		braco = new Braco(135,135,false);
		braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(),5000 * AppSettings.getWorldPositionYRatio());	

		// bracoco and bracofa are parked at the same spot. Their collision tests only matter once
		// later branches give them live actors.
		bracoco = new Braco(135,135,false);
		bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());	
		bracofa = new Braco(135,135,false);
		bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());	

		// Parked aim marker. The tirador2 and bala tests cannot pair with it until it is rebuilt
		// at (250, 250) or moved by a touch.
		mira = new Tren(135,135,false);
		mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		
		perdiz2 = new Tren(135,135,false);
		perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		perdizvuiz = new Tren(135,135,false);
		perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		liebre = new Tren(135,135,false);
		liebre.setPosition(7300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		
	    abatida2 = new Tren(135,135,false);
	    abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());	
	    abatidavuiz= new Tren(135,135,false);
	    abatidavuiz.setPosition(8800 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());	
	    // Parked far from x = 0, so the rayapieza test in checkCollision stays false until a
	    // return sequence builds a live topepieza.
	    topepieza= new Tren(135,135,false);
	    topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());	
		
	
		
		
	
}
	
	/**
	 * Runs the base screen's frame first, then the scripted overlap tests on the resulting
	 * positions.
	 */
	@Override
	public void render(float delta) {
		
		super.render(delta);			
		
		checkCollision();
	}
	
	/**
	 * Runs a fixed list of independent if-tests every frame. Each test can reassign fields that
	 * later tests read in the same frame, so the order of the blocks matters, and most blocks end
	 * by replacing one partner so they fire once.
	 */
	private void checkCollision() {
		
		
		// End of a round. topepieza, built at x = 0 by a return sequence, meets the left-edge
		// line.
		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)){
			topepieza.remove();
			rayapieza.remove();			
			tirador2.remove();			
			
			// Full rounds: braco1 walks back to its start and then the screen switches. If balas
			// is above 3, neither this nor the next block runs.
			if (balas.balas == 3){	
				tirador2.remove();				
				braco1.setAnimation(Assets.anim_busca2, true,  true);
				// Moves braco1 back to design (200, 110) over 1.8 s while scaling to 1 over 0.9 s;
				// the switch Runnable starts once both finish.
				braco1.addAction(sequence(
						parallel(
						moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/ 2, 1.8f),
						scaleTo(1,1, 0.9f)), run(new Runnable() {
					
					@Override
					public void run() {
						// Saves the counters before switching so the next screen can read them
						// through the same preference keys.
						prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
						prefes2.flush();
						prefes3.putLong("fallos_cazamenor", fallos.falladas);
						prefes3.flush();
						// Builds the next screen before releasing this screen's fonts and sounds.
						getGame().setScreen(new Pipaloma_n5(getGame(), "",adHandler));		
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
					}
				})));
				getStage().addActor(braco1);		
			}
			
			// Short rounds: reload animations play, then after 1.3 s of movement plus 4.2 s of
			// waiting one round is added, the counters are saved, and 1.9 s later the screen
			// switches.
			if (balas.balas <= 2){
				cargar.play();
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
				tirador2.remove();
				braco1.addAction(sequence(
						moveBy(38, 16, 1.3f),					
						delay(4.2f),
						run(new Runnable() {							
							@Override
							public void run() {
								
								// Adds exactly one round, for example 2 → 3 or 0 → 1.
								balas.balas += 1;
								cargar.play();
								prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
								prefes2.flush();
								prefes3.putLong("fallos_cazamenor", fallos.falladas);
								prefes3.flush();
							    braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
							    // The switch waits 1.9 s so the braco1 animation runs first.
							    braco1.addAction(sequence(
							    		delay(1.9f),
							    		Actions.run(new Runnable() {									
											@Override
											public void run() {
												getGame().setScreen(new Pipaloma_n5(getGame(), "",adHandler));								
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
												
											}
										})
							    		
							    		));
								
							}
						}))	);
				getStage().addActor(braco1);	
			}		
			
			// Replaces both partners: topepieza is parked at x 11300 and rayapieza becomes an
			// unplaced 2x2 actor, so this block cannot match again.
			topepieza = new Tren(135,135,false);
			topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
			rayapieza.setTextureRegion(Assets.img_negro,   false);
			rayapieza = new EmptyAbstractActor(2,2,false);
		}
			
		// Main scene start. braco1 touches the scrolling piece, the scroll is halted, and the
		// shooter and braco scene is built.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco1, piliebre)){
					piliebre.remove();
					piliebre2.remove();
					tiradoranda.remove();	
					marcador.remove();
					tirador2.remove();
					braco1.remove();
				    // Speed 0 (0 × ratio) is passed to startMoving for both backgrounds.
				    float velocidad = 0 * AppSettings.getWorldPositionXRatio();
					fondo.startMoving(getStage().getWidth(),velocidad, true );	
					fondo2.startMoving(getStage().getWidth(),velocidad, true );
					
					// Resting version of the piece at piliebre2's last position; piliebre2 keeps
					// its coordinates after remove().
					piliebre2bis = new Pieza(21,10,true);
					piliebre2bis.setY(piliebre2.getY());
					piliebre2bis.setX(piliebre2.getX());				
				    piliebre2bis.setAnimation(Assets.anim_piliebre2, true, false);					
					getStage().addActor(piliebre2bis);
								
					// New braco at braco1's position, sent to design (250, 140) over 0.9 s.
					braco = new Braco(130,85,true);
						braco.setY(braco1.getY());
						braco.setX(braco1.getX());						
						braco.setAnimation(Assets.anim_busca, true,  true);
						braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);
						braco.addAction(Actions.moveTo(250 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 140 * AppSettings.getWorldPositionYRatio() - braco.getHeight()/ 2, 0.9f));			
							
					// Live shooter built at tiradoranda's last position. It steps by (20, −25)
					// over 0.8 s and waits 3 s, then tiradorachu is built on top of it as a tap
					// target.
					tirador2 = new Tren(162,200,true);
						tirador2.setY(tiradoranda.getY());
						tirador2.setX(tiradoranda.getX());
						tirador2.setAnimation(Assets.anim_anda,   true, true);
						tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
						tirador2.addAction(sequence(moveBy(20, -25, .8f),
						delay(3),
						run(new Runnable() {							
							@Override
							public void run() {
								
								
								// Same-sized copy of tirador2 at its position, added later so a
								// tap on the shooter area reaches it first.
								tiradorachu = new Tren(162,200,true);
									tiradorachu.setY(tirador2.getY());
									tiradorachu.setX(tirador2.getX());									
									tiradorachu.setAnimation(Assets.anim_para2,   true, true);
								tiradorachu.addListener(new ActorGestureListener() {	
									
									// The tap removes tiradorachu and the resting piece, plays
									// tirador2's animation, and 1.3 s later restarts the scroll
									// and releases the moving target.
									public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
										super.touchUp(event, x, y, pointer, button);										
										tiradorachu.remove();
										achu.play();										
										piliebre2bis.remove();
										tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
										tirador2.addAction(sequence(										
										delay(1.3f),
										Actions.run(new Runnable() {											
											@Override
											public void run() {
										// Restarts both backgrounds at −150·ratio, faster than the
										// −100·ratio of the opening.
										float velocidad = -150 * AppSettings.getWorldPositionXRatio();
												fondo.startMoving(getStage().getWidth(),velocidad, true );
												fondo2.startMoving(getStage().getWidth(),velocidad, true );
												tirador2.velocidad.x = -150F;	
												braco.setAnimationMomentary(Assets.anim_arranculo, true, Assets.anim_corre3, false, false);
												// braco steps back 60 units over 0.7 s, then heads
												// to design (1250, 350) over 12.8 s while shrinking
												// to 0.94.
												braco.addAction(sequence(													
														moveBy(-60, 0, .7f),
														parallel(
														moveTo(1250 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - braco.getHeight()/ 2, 12.8f),																
														scaleTo(0.94f,0.94f, 1.2f))));														
											   braco.velocidad.x = 150F;
												
												// Target centred at design (395, 160). After a short
												// hop it moves toward (1250, 300) over 5.8 s, which
												// crosses rayaliebre at x 1200 unless bala reaches
												// it first.
												liebre = new Tren(95,52,true);
												liebre.setPosition(395 * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2, 160 * AppSettings.getWorldPositionYRatio() - liebre.getHeight()/ 2);			
												liebre.setAnimation(Assets.anim_liebre,   true, true);
												liebre.velocidad.x = 150F;																					
												liebre.addAction(sequence(												
														moveBy(-70, 5, 0.4f),
														parallel(														
														moveTo(1250 * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - liebre.getHeight()/ 2, 5.8f),
														rotateBy(5, .2f))));												
										        liebre.setAnimationMomentary(Assets.anim_liebresale, true, Assets.anim_liebre, false, false);
 
										        // Second flyer placed 580 units right of and 10
										        // below braco. Its flight starts 1.1 s later, when
										        // aleteo plays and it moves by (−350, 300) over 3.9
										        // s.
										        perdizvuiz  = new Tren(65,65,true);
												perdizvuiz .setY(braco.getY()-10);
												perdizvuiz .setX(braco.getX()+580);																					
										        perdizvuiz .addAction(sequence(delay(1.1f),												
										        		Actions.run(new Runnable() {
													
													@Override
													public void run() {
														aleteo.play();									    
													perdizvuiz.velocidad.x = -190F;
												    perdizvuiz.setAnimation(Assets.anim_liebre , true, true);
												    perdizvuiz.addAction(Actions.sequence(
									    				moveBy(17, -5, 0.3f),						    				
									    				parallel(
									    			    moveBy(-350 , 300, 3.9f),
									    			    rotateBy(-9, .2f))));											
										    perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz, true, Assets.anim_perdizvuiz, false, false);
													 }
												}))	);
									        getStage().addActor(liebre);		
									        getStage().addActor(perdizvuiz);		
									        getStage().addActor(braco);
									   
									 //actualiza zonas
										zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona9.remove();zona6.remove();zona7.remove();zona0.remove();zona8.remove();
												
										// Each zone is removed and added again, which appends it
										// to the end of the stage's children. The zones then draw
										// after, and are hit before, the actors added above; zona8
										// is added first, so the others sit above it.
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
										// The covers are added last, above the zones.
										getStage().addActor(pantalla);
										getStage().addActor(pantalla2);
											
									   }								
									})));									
								        
						}	
								// Release on tiradorachu builds the first live bala at tirador2 +
								// (10, 140) and adds mira. At this point mira is still the parked
								// actor until the stage listener moves it to a touch.
								public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
									super.touchUp(event, x, y, pointer, button);
								    bala = new EmptyAbstractActor(2,2,true);
								    bala.setTextureRegion(Assets.img_negro,   false);			
									bala.setY(tirador2.getY() + 140);
									bala.setX(tirador2.getX() + 10);
									getStage().addActor(bala);										
								    getStage().addActor(mira);	
								    
								  //actualiza zonas
									zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
									
									// Re-adds the shooting zones above bala and mira so the next
									// tap lands on a zone; zona8 is not part of this list.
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
								// tiradorachu is added after the 3 s delay, and balas is added
								// again after it.
								getStage().addActor(tiradorachu);
								getStage().addActor(balas);
							}		
							
						}))	);
			 
				// tirador2 goes on stage now, while its step and delay run; balas is added again
				// after it.
				getStage().addActor(tirador2);			
			    getStage().addActor(balas);
			    
       	// Parks braco1 and both pieces as 0x0 actors so this block cannot match again.
       	braco1 = new Braco(0,0,false);
		braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );				
		
		piliebre2 = new Pieza(0,0,false);
		piliebre2.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 4300 * AppSettings.getWorldPositionYRatio());
		
		piliebre = new Pieza(0,0,false);
		piliebre.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 4300 * AppSettings.getWorldPositionYRatio());
				
			//actualiza zonas
			zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
				

			}		
			
			// Retrieval scene. braco runs into the tall marker beside the downed target.
			if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeliebre)){
						topeliebre.remove();
						liebremu.remove();
						braco.remove();								
						// bracoco starts at braco's last position, which remove() leaves
						// unchanged.
						bracoco = new Braco(130,85,true);
						bracoco.setY(braco.getY());
						bracoco.setX(braco.getX());						
				        bracoco.setAnimation(Assets.anim_cobraliebre, true,  true);
				        bracoco.velocidad.x = -0F; 
				        // After 0.7 s and a 20-unit step, a second animation runs; 2.5 s later a
				        // flyer rises and bracoco returns left.
				        bracoco.addAction(sequence(					        
								delay(0.7f),
								moveBy(20, 0, 0.6f),
				        		run(new Runnable() {									
									@Override
									public void run() {
										
										bracoco.setAnimationMomentary(Assets.anim_cobraliebre2, true, Assets.anim_cobraliebre2, false, false);
										bracoco.addAction(sequence(
												delay(2.5f),												
								        		Actions.run(new Runnable() {									
													@Override
													public void run() {	
														aleteo.play();	
														// Flyer starts 30 left of and 10 above bracoco. It
														// hops by (−15, −20), then climbs by (−250, 90) over
														// 1.9 s.
														perdiz2 = new Tren(70,70,true);
														perdiz2.setY(bracoco.getY() + 10);
														perdiz2.setX(bracoco.getX() - 30);
														perdiz2.setAnimation(Assets.anim_perdizsubeiz, true,  true);
												        perdiz2.velocidad.y = 150F;
														perdiz2.addAction(sequence(					
															    		moveBy(-15, -20, 0.3f),
															    		moveBy(-250, 90, 1.9f)));							    	
												        perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
													   getStage().addActor(perdiz2);				
										        bracoco.setAnimation(Assets.anim_traeliebre, true,  true);
										        // Unscaled target (0, 45). There it overlaps
										        // finliebre at design y 57.5, which starts the
										        // bracoco return block.
										        bracoco.addAction(moveTo(0, 45, 4.9f));
										        
										        // finliebre goes on stage only now, so its return
										        // test lines up with this run.
										        getStage().addActor(finliebre);	
										        
										        // Flyer at design (850, 210). It starts its flight
										        // 0.9 s later, rising by (−350, 400) over 3.5 s.
										        perdizvuiz = new Tren(65,65,true);
												perdizvuiz.setPosition(850 * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight()/ 2);						
												perdizvuiz.addAction(sequence(delay(.9f), 
														Actions.run(new Runnable() {
															@Override
															public void run() {
															aleteo.play();														
														perdizvuiz.velocidad.x = -190F;
													    perdizvuiz.setAnimation(Assets.anim_perdizvu , true, true);
													    perdizvuiz.addAction(sequence(							
										    				moveBy(17, 0, 0.3f),						    				
										    				parallel(
										    			    moveBy(-350 , 400, 3.5f),
										    			    rotateBy(-9, .2f))));
													    perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz, true, Assets.anim_perdizvuiz, false, false);
														 }
														}))	);
												        getStage().addActor(liebre);		
												        getStage().addActor(perdizvuiz);	
												        
												        //actualiza zonas
													zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona7.remove();zona9.remove();
													
													// Re-adds zones and covers above the actors spawned
													// in this step.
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

											
									}	     })));				
				        // Adds bracoco now; its delayed Runnables build the rest of the scene.
				        getStage().addActor(bracoco);	
				        getStage().addActor(balas);
			
					// Parks braco and replaces liebremu and topeliebre with unplaced 2x2 actors so
					// this block fires once.
					braco = new Braco(80,80,false);
					braco.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());	
					
					liebremu.setTextureRegion(Assets.img_negro,   false);
					liebremu = new EmptyAbstractActor(2,2,false);
					topeliebre.setTextureRegion(Assets.img_negro,   false);
					topeliebre = new EmptyAbstractActor(2,2,false);
					
				
				}
					
			
			// bracofa, sent back after the target escaped, reaches topefin. The shooter steps back
			// to design (90, 155) over 1.1 s and braco1 takes over.
			if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)){
				bracofa.remove();
				caja.remove();
				cartucho.remove();
				tirador2.setAnimationMomentary(Assets.anim_atras, true, Assets.anim_descansa3, false, false);
				tirador2.addAction(moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2,155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2, 1.1f));	
				// braco1 is rebuilt at bracofa's last position; it steps by (−40, −10) over 1.9 s,
				// scales to 0.95 over 1.2 s, then waits 1.1 s.
				braco1 = new Braco(130,85,true);	
				braco1.setY(bracofa.getY());
				braco1.setX(bracofa.getX());				
				braco1.setAnimation(Assets.anim_llega, true, true);
				braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
				// parallel wraps a single action here, so it runs like a plain moveBy inside the
				// sequence.
				braco1.addAction(sequence(
						parallel(moveBy(-40, -10, 1.9f)),
						scaleTo(0.95f,0.95f, 1.2f),
						delay(1.1f),						
		        		run(new Runnable() {									
							@Override
							public void run() {
								// Retires bala and mira, then walks braco1 to design (145, 100) at
								// full scale over 1.8 s.
								bala.setTextureRegion(Assets.img_negro,   false);
								bala = new EmptyAbstractActor(2,2,false);
								mira.remove();								
								braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
								braco1.addAction(sequence(	
										parallel(moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/ 2, 1.8f),
										scaleTo(1,1, 1.8f)), 
					        		Actions.run(new Runnable() {									
										@Override
										public void run() {
											// Final step of the return. The resting shooter is
											// rebuilt and topepieza is placed at (0, 57.5), where
											// it overlaps rayapieza and ends the round on a later
											// frame.
											bala.setTextureRegion(Assets.img_negro,   false);
											bala = new EmptyAbstractActor(2,2,false);											
											mira.remove();
											tirador2.remove();	
											
											//actualiza zonas
											zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();		
											
											// Resting shooter at the shooter start point (90, 155
											// design).
											tiradoranda = new Tren(162,200,true);
											tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2,155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2);
											tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
										
											
											getStage().addActor(tiradoranda);		
											getStage().addActor(balas);	
											
											topepieza = new Tren(25,25,true);
											topepieza.setTextureRegion(Assets.img_negro,   false);
											topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(),70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight()/2);
							
											getStage().addActor(topepieza);
												
											}
						})));								
							}		
							
						}))	);	
				getStage().addActor(braco1);								
				getStage().addActor(balas);
			
					// Parks bracofa so this block matches only once.
					bracofa = new Braco(80,80,false);
					bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );		
				
					// Retires bala and mira at once, so the stage listener's moves cannot score
					// during the return.
					bala.setTextureRegion(Assets.img_negro,   false);
					bala = new EmptyAbstractActor(2,2,false);									
					mira.remove();
					
					//actualiza zonas
				    zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();		
					
		     }
			
			
			// Same as the bracofa return but for bracoco reaching finliebre. It uses retrieval
			// animations and a 0.18 s wait, and the shooter only changes animation without moving.
			if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, finliebre)){
				bracoco.remove();	
				caja.remove();
				cartucho.remove();
				
				tirador2.setAnimation(Assets.anim_descansa3, true,   true);
				
				// braco1 is rebuilt at bracoco's last position and goes through the same two-stage
				// walk back to (145, 100).
				braco1 = new Braco(130,85,true);					
				braco1.setY(bracoco.getY());
				braco1.setX(bracoco.getX());
				braco1.setAnimation(Assets.anim_llegacobra, true, true);
				braco1.setAnimationMomentary(Assets.anim_llegaliebre, true, Assets.anim_llegacobra2, false, false);
				braco1.addAction(sequence(
						parallel(moveBy(-40, -10, 1.9f)),
						scaleTo(0.95f,0.95f, 1.2f),
						delay(0.18f),						
		        		run(new Runnable() {									
							@Override
							public void run() {
								bala.setTextureRegion(Assets.img_negro,   false);
								bala = new EmptyAbstractActor(2,2,false);
								mira.remove();								
								braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
								braco1.addAction(sequence(	
										parallel(moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/ 2, 1.8f),
										scaleTo(1,1, 1.8f)), 
					        		Actions.run(new Runnable() {									
										@Override
										public void run() {
											// Same close-out as the bracofa return: resting
											// shooter rebuilt and topepieza placed at the left
											// edge.
											bala.setTextureRegion(Assets.img_negro,   false);
											bala = new EmptyAbstractActor(2,2,false);											
											mira.remove();	
											tirador2.remove();	
											
											//actualiza zonas
										    zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();	
											
											tiradoranda = new Tren(162,200,true);
											tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2,155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2);
											tiradoranda.setAnimation(Assets.anim_descansa3, true, true);											
											
											getStage().addActor(tiradoranda);		
											getStage().addActor(balas);	
											
											topepieza = new Tren(25,25,true);
											topepieza.setTextureRegion(Assets.img_negro,   false);
											topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(),70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight()/2);
							
											getStage().addActor(topepieza);											
											}
						})));											
							}		
							
						}))	);							
				getStage().addActor(braco1);								
				getStage().addActor(balas);
			
					// Parks bracoco and retires bala so neither test matches again.
					bracoco = new Braco(80,80,false);
					bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());		
					bala.setTextureRegion(Assets.img_negro,   false);
					bala = new EmptyAbstractActor(2,2,false);									
				
					//actualiza zonas
				    zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();	
		     }
							
			
			// bala reaches braco. The scroll halts, the three braco fields are retired, bracomu
			// shows the result, and negro fades out before the switch to Nivel_5.
			if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)){
				quejido.play();
				braco.remove();
				bracofa.remove();
				bracoco.remove();	
				float velocidad = 0 * AppSettings.getWorldPositionXRatio();
				fondo.startMoving(getStage().getWidth(),velocidad, true );	
				fondo2.startMoving(getStage().getWidth(),velocidad, true );
				
				bala.setTextureRegion(Assets.img_negro,   false);
				bala = new EmptyAbstractActor(2,2,false);
				// bracomu is placed at braco's last position before braco is replaced a few lines
				// below.
				bracomu = new Braco(130,85,true);					
				bracomu.setY(braco.getY());
				bracomu.setX(braco.getX());
				bracomu.setAnimation(Assets.anim_llega, true, true);
				bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);				
				getStage().addActor(bracomu);
							
				braco = new Braco(80,80,false);
				braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());	
				
				//negro 
				alpha2 = new AlphaAction();
				// Fades negro from its current alpha (0 after start-up) to 1 over 7 seconds.
				SequenceAction sequenceAction = new SequenceAction();			
			    alpha2 = new AlphaAction(); 
			    alpha2.setAlpha(1f);
			    alpha2.setDuration(7f);
			    sequenceAction.addAction(alpha2);    
			    negro.addAction(sequenceAction);
			    getStage().addActor(negro);			    
			    
			    // A second action on negro runs alongside the fade. Its delay equals alpha2's 7 s,
			    // so the switch Runnable fires just as the overlay becomes fully opaque.
			    negro.addAction(sequence(
			    		delay(alpha2.getDuration()),
	        		run(new Runnable() {									
	        				 @Override
		                        public void run() {
		                            System.out.println("Action complete!");
		                           
											// Builds Nivel_5 first, then disposes fonts and
											// sounds. No preferences are written on this path.
											getGame().setScreen(new Nivel_5(getGame(), "",adHandler));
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
		                        }}))	);	
			}
		
			// Same outcome as the braco block, for bala reaching bracofa, with a different first
			// animation on bracomu.
			if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)){
				quejido.play();
				bracofa.remove();
				braco.remove();
				bracoco.remove();	
				
				float velocidad = 0 * AppSettings.getWorldPositionXRatio();
				fondo.startMoving(getStage().getWidth(),velocidad, true );	
				fondo2.startMoving(getStage().getWidth(),velocidad, true );
				
				bala.setTextureRegion(Assets.img_negro,   false);
				bala = new EmptyAbstractActor(2,2,false);
				bracomu = new Braco(130,85,true);					
				// bracomu takes bracofa's position before bracofa is parked below.
				bracomu.setY(bracofa.getY());
				bracomu.setX(bracofa.getX());
				bracomu.setAnimation(Assets.anim_llega, true, true);
				bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);	
		
					getStage().addActor(bracomu);
					bracofa = new Braco(80,80,false);
					bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
					
			    //negro 
					alpha2 = new AlphaAction();
					SequenceAction sequenceAction = new SequenceAction();			
				    alpha2 = new AlphaAction(); 
				    alpha2.setAlpha(1f);
				    alpha2.setDuration(7f);
				    sequenceAction.addAction(alpha2);    
				    negro.addAction(sequenceAction);
				    getStage().addActor(negro);		
			    
				    negro.addAction(sequence(
				    		delay(alpha2.getDuration()),
		        		run(new Runnable() {									
		        				 @Override
			                        public void run() {
			                            System.out.println("Action complete!");
			                           
												getGame().setScreen(new Nivel_5(getGame(), "",adHandler));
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
			                        }}))	);	
			}
				
				// Same outcome again, for bala reaching bracoco.
				if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)){
					quejido.play();
					bracoco.remove();
					bracofa.remove();	
					braco.remove();
					float velocidad = 0 * AppSettings.getWorldPositionXRatio();
					fondo.startMoving(getStage().getWidth(),velocidad, true );	
					fondo2.startMoving(getStage().getWidth(),velocidad, true );
					
					bala.setTextureRegion(Assets.img_negro,   false);
					bala = new EmptyAbstractActor(2,2,false);
		    			
					bracomu = new Braco(130,85,true);
					bracomu.setY(bracoco.getY());
					bracomu.setX(bracoco.getX());
					bracomu.setAnimation(Assets.anim_llega, true, true);
					bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);	
			
						getStage().addActor(bracomu);
						// Parks bracoco after bracomu has copied its position.
						bracoco = new Braco(80,80,false);
						bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
						
						//negro 
						alpha2 = new AlphaAction();
						SequenceAction sequenceAction = new SequenceAction();			
					    alpha2 = new AlphaAction(); 
					    alpha2.setAlpha(1f);
					    alpha2.setDuration(7f);
					    sequenceAction.addAction(alpha2);    
					    negro.addAction(sequenceAction);
					    getStage().addActor(negro);		
				    
					    negro.addAction(sequence(
					    		delay(alpha2.getDuration()),
			        		run(new Runnable() {									
			        				 @Override
				                        public void run() {
				                            System.out.println("Action complete!");
				                           
													getGame().setScreen(new Nivel_5(getGame(), "",adHandler));									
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
													
													
				                        }}))	);	
						
						
					}
					
			
			// Hit on the rising flyer. One round is spent and one point scored, the falling copy
			// drops, and bala restarts at the shooter.
			if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)){
				balas.balas -=1;
				perdiz2.remove();
				aleteo.stop();	
				bala.setTextureRegion(Assets.img_negro,   false);
				bala = new EmptyAbstractActor(2,2,false);
				// Fresh live bala at tirador2 + (10, 140). Because it is replaced in this frame,
				// the mira test further down compares mira with this new bala, not the one at the
				// hit point, so a hit is not also counted as a miss.
				bala = new EmptyAbstractActor(2,2,true);
				bala.setTextureRegion(Assets.img_negro,   false);
				bala.setY(tirador2.getY() + 140);
				bala.setX(tirador2.getX() + 10);				
				getStage().addActor(bala);	
				
				// Falling copy 15 above the flyer. It drops by (−50, −300) over 2 s, crossing
				// rayamuertaalta at y about 200 and so reaching the landing block.
				abatida2 = new Tren(60,60,true);
				abatida2.setAnimation(Assets.anim_perdizcae, true, false);	
				abatida2.setY(perdiz2.getY()+15);
				abatida2.setX(perdiz2.getX());	
				abatida2.addAction(moveBy(-50, -300, 2f));			
				abatida2.velocidad.y = -150F;				
				
				getStage().addActor(abatida2);
				
				// Parks perdiz2 so this hit is counted once.
				perdiz2 = new Tren(80,80,false);
				perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
				
				puntuacion.puntos += 1;

				//actualiza zonas
				zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
				// Re-adds zones, then covers, above the falling actor so taps keep reaching the
				// zones.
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
				
				
			//cuando se vacia	
			if (balas.balas == 0 ){					
								
				
				// Out of rounds. bala and mira are retired, cartucho and the zones are removed,
				// and the two covers and caja are added so only caja's reload can bring the zones
				// back.
				bala.setTextureRegion(Assets.img_negro,   false);
				bala = new EmptyAbstractActor(5,5,false);
				mira.remove();
				cartucho.remove();
				zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();

								
				// At ratio 1, pantalla spans y 180..580 across the full width, and pantalla2 spans
				// x 350..1050 from the bottom up to y 700. caja, added last, sits above both.
				pantalla = new EmptyAbstractActor(1300,400,true);
              	pantalla.setTextureRegion(Assets.img_negro,   false);
              	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);   
              	pantalla2 = new EmptyAbstractActor(700,700,true);
              	pantalla2.setTextureRegion(Assets.img_negro,   false);
              	pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
               
              								
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				getStage().addActor(caja);
				
								
			}
			
			// With 1 or 2 rounds left, cartucho is offered so one round can be added.
			if (balas.balas == 1){				
				getStage().addActor(cartucho);
			}
			if (balas.balas == 2){				
				getStage().addActor(cartucho);
			}
			}
			
			// Same hit handling as for perdiz2, applied to the second flyer.
			if (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)){
				balas.balas -=1;					
				perdizvuiz.remove();
				aleteo.stop();	
				bala.setTextureRegion(Assets.img_negro,   false);
				bala = new EmptyAbstractActor(2,2,false);
				bala = new EmptyAbstractActor(2,2,true);
				bala.setTextureRegion(Assets.img_negro,   false);
				bala.setY(tirador2.getY() + 140);
				bala.setX(tirador2.getX() + 10);				
				getStage().addActor(bala);	
				
				// Falling copy 5 left of the flyer, dropping by (−300, −300) over 2 s toward
				// rayamuertaalta.
				abatidavuiz = new Tren(60,60,true);
				abatidavuiz.setAnimation(Assets.anim_perdizcaeiz, true, false);	
				abatidavuiz.setY(perdizvuiz.getY());
				abatidavuiz.setX(perdizvuiz.getX()-5);	
				abatidavuiz.addAction(moveBy(-300, -300, 2f));			
				abatidavuiz.velocidad.y = -150F;				
				
				getStage().addActor(abatidavuiz);
				
				// Parks perdizvuiz so the hit is counted once.
				perdizvuiz = new Tren(80,80,false);
				perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
				
				puntuacion.puntos += 1;
			

				//actualiza zonas
				zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
				// Re-adds zones, then covers, as after the other hits.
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
				
				
			//cuando se vacia	
			if (balas.balas == 0 ){					
								
				
				// Same empty-rounds handling: covers plus caja, and no zones.
				bala.setTextureRegion(Assets.img_negro,   false);
				bala = new EmptyAbstractActor(5,5,false);
				mira.remove();
				cartucho.remove();
				zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();

								
				pantalla = new EmptyAbstractActor(1300,400,true);
              	pantalla.setTextureRegion(Assets.img_negro,   false);
              	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);   
              	pantalla2 = new EmptyAbstractActor(700,700,true);
              	pantalla2.setTextureRegion(Assets.img_negro,   false);
              	pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
               
              								
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				getStage().addActor(caja);
				
								
			}
			
			// 1 or 2 rounds left: cartucho is offered.
			if (balas.balas == 1){				
				getStage().addActor(cartucho);
			}
			if (balas.balas == 2){				
				getStage().addActor(cartucho);
			}
			}
			
			// Hit on the moving target. It scores and spends a round, halts the scroll, walks the
			// shooter back in, leaves a downed actor with a tall marker, and sends braco toward
			// it.
			if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)){
				balas.balas -=1;				
				liebre.remove();
				float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			    fondo.startMoving(getStage().getWidth(),velocidad, true );	
			    fondo2.startMoving(getStage().getWidth(),velocidad, true );
			    // The shooter jumps to unscaled (−150, 60) with a 0 s move, then walks to design
			    // (90, 155) over 2.5 s.
			    tirador2.velocidad.x = 0F;	
			    tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
			    tirador2.addAction(sequence(moveTo(-150, 60, 0f),// saca del borde
			    		moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2,155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2,2.5f)));		    
			    bala.setTextureRegion(Assets.img_negro,   false);
			    bala = new EmptyAbstractActor(2,2,false);
			    
			    bala = new EmptyAbstractActor(2,2,true);
				bala.setTextureRegion(Assets.img_negro,   false);
				bala.setY(tirador2.getY() + 140);
				bala.setX(tirador2.getX() + 10);				
				getStage().addActor(bala);	
			    
				// Downed actor at the target's last position; liebre is read here before the field
				// is parked below.
				liebremu = new EmptyAbstractActor(92,52,true);
				liebremu.setAnimation(Assets.anim_liebremu, true, false);	
				liebremu.setY(liebre.getY());
				liebremu.setX(liebre.getX());
				getStage().addActor(liebremu);
						
				// 25x325 marker placed 60 right of and 110 below the downed actor, so at ratio 1
				// it spans from 110 below to 215 above it. braco, heading to (1250, 430), runs
				// into it and starts the retrieval block.
				topeliebre = new EmptyAbstractActor(25,325,true);
				topeliebre.setTextureRegion(Assets.img_negro,   false);
				topeliebre.setY(liebremu.getY()-110);
				topeliebre.setX(liebremu.getX()+60);
				getStage().addActor(topeliebre);
				
				// braco switches to its tracking animation and moves to design (1250, 430) over
				// 5.8 s; its velocidad.x is set to 0.
				braco.setAnimationMomentary(Assets.anim_busca2, true, Assets.anim_rastrea, false, false);
				braco.addAction(sequence(						
		        		parallel(moveTo(1250 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - braco.getHeight()/ 2, 5.8f))));	
		            braco.velocidad.x = 0F;	
				getStage().addActor(braco);
			    
				// Parking liebre after its position was copied keeps this block and the rayaliebre
				// block from matching again.
				liebre = new Tren(80,80,false);
				liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio());
				
				puntuacion.puntos += 1;
						

				//actualiza zonas
				zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
				// Re-adds zones and covers above the new actors.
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
				
				
			//cuando se vacia	
			if (balas.balas == 0 ){					
								
				// Same empty-rounds handling as the other hits.
				bala.setTextureRegion(Assets.img_negro,   false);
				bala = new EmptyAbstractActor(5,5,false);
				mira.remove();
				cartucho.remove();
				zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();

								
				pantalla = new EmptyAbstractActor(1300,400,true);
              	pantalla.setTextureRegion(Assets.img_negro,   false);
              	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);   
              	pantalla2 = new EmptyAbstractActor(700,700,true);
              	pantalla2.setTextureRegion(Assets.img_negro,   false);
              	pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
               
              								
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				getStage().addActor(caja);
				
								
			}
			
			// 1 or 2 rounds left: cartucho is offered.
			if (balas.balas == 1){				
				getStage().addActor(cartucho);
			}
			if (balas.balas == 2){				
				getStage().addActor(cartucho);
			}	
				
			}
			
			// The target escaped past x 1200. The scroll halts, the shooter walks back in, and
			// bracofa returns left while a flyer rises.
			if (CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre)){
				liebre.remove();	
				braco.remove();				
				aleteo.play();
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
		    fondo.startMoving(getStage().getWidth(),velocidad, true );	
		    fondo2.startMoving(getStage().getWidth(),velocidad, true );
		    tirador2.velocidad.x = 0F;		   
		    tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
		    tirador2.addAction(sequence(moveTo(-150, 60, 0f),// saca del borde
		    		moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2,155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2,2.5f)));
		    
		    // bracofa copies braco's position before braco is parked on the next lines; swapping
		    // these steps would copy the parked coordinates instead.
		    bracofa = new Braco(130,85,true);					
			bracofa.setY(braco.getY());
			bracofa.setX(braco.getX());
			braco = new Braco(80,80,false);
			braco.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			bracofa.setAnimation(Assets.anim_corre3, true, true);
			bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);				
			// bracofa steps 45 right over 1.8 s, then runs to unscaled (0, 45) over 4.9 s, where
			// topefin starts the return block.
			bracofa.addAction(sequence(
		        		moveBy(45, 0, 1.8f),	
		        		moveTo(0, 45, 4.9f)));	
		    getStage().addActor(bracofa);
			
			// Flyer starts 35 right of and 40 below bracofa and climbs by (−250, 90) over 1.9 s.
			perdiz2 = new Tren(70,70,true);
			perdiz2.setY(bracofa.getY()-40);
			perdiz2.setX(bracofa.getX()+ 35);
			perdiz2.setAnimation(Assets.anim_perdizsubeiz, true,  true);
	        perdiz2.velocidad.y = 150F;			
	        perdiz2.addAction(sequence(					
	    		moveBy(-15, -20, 0.3f),  
	    		moveBy(-250, 90, 1.9f)));						    	
	        perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
			getStage().addActor(perdiz2);	

			liebre = new Tren(80,80,false);
			liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			
			//actualiza zonas
			zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
			// Re-adds zones and covers so the flyer can be shot.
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
		
			
			// A falling flyer reaches the line near design y 200 and is swapped for a resting copy
			// 10 units higher.
			if (CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz, rayamuertaalta)){
				abatidavuiz.remove();
				perdizmuvuiz = new EmptyAbstractActor(45,45,true);
				perdizmuvuiz.setAnimation(Assets.anim_perdizmuertaiz, true, false);
				perdizmuvuiz.setY(abatidavuiz.getY()+10);
				perdizmuvuiz.setX(abatidavuiz.getX());	
				perdizmuvuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz, true,  Assets.anim_perdizmu, false, false);
				getStage().addActor(perdizmuvuiz);	
				
				// Parks abatidavuiz so the swap happens once.
				abatidavuiz = new Tren(80,80,false);
				abatidavuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio());
											
				
				}
			
			// Same landing swap for the other falling flyer.
			if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)){
				abatida2.remove();
				perdizmu2 = new EmptyAbstractActor(40,40,true);
				perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
				perdizmu2.setY(abatida2.getY()+10);
				perdizmu2.setX(abatida2.getX());	
				perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
				getStage().addActor(perdizmu2);	
				
				// Parks abatida2 after its position was copied.
				abatida2 = new Tren(80,80,false);
				abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio());				
					
						
			}
			
			// The aim marker was moved onto the shooter. mira is rebuilt at its default spot and
			// bala restarts at the shooter, with no round spent.
			if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)){
				mira.remove();				
				
						// Centres the 35x35 marker on design (250, 250): 250 − 17.5 = 232.5 at
						// ratio 1.
						mira = new Tren(35,35,true);
						mira.setAnimation(Assets.anim_mira,   true, true);
						mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,250 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
						getStage().addActor(mira);
						
						bala.setTextureRegion(Assets.img_negro,   false);
						bala = new EmptyAbstractActor(2,2,false);
						
						bala = new EmptyAbstractActor(2,2,true);
						bala.setTextureRegion(Assets.img_negro,   false);
						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);				
						getStage().addActor(bala);	
										
			}
			
			// bala landed on mira with no target in the way, counted as a miss. It spends a round,
			// adds to fallos, and bala restarts at the shooter.
			if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)){
				balas.balas -=1;				
				
						mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
						
						bala.setTextureRegion(Assets.img_negro,   false);
						bala = new EmptyAbstractActor(2,2,false);
						
						// The new bala sits at tirador2 + (10, 140), away from mira, so this block
						// does not match again on the next frame.
						bala = new EmptyAbstractActor(2,2,true);
						bala.setTextureRegion(Assets.img_negro,   false);
						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);				
						getStage().addActor(bala);	
						
						fallos.falladas += 1;

						//actualiza zonas
						zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
						
						// Re-adds zones and covers so the next shot can be aimed.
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
						
						
					//cuando se vacia	
					if (balas.balas == 0 ){					
										
						
						// Same empty-rounds handling: covers and caja, no zones.
						bala.setTextureRegion(Assets.img_negro,   false);
						bala = new EmptyAbstractActor(5,5,false);
						mira.remove();
						cartucho.remove();
						zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();

										
						pantalla = new EmptyAbstractActor(1300,400,true);
                      	pantalla.setTextureRegion(Assets.img_negro,   false);
                      	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);   
                      	pantalla2 = new EmptyAbstractActor(700,700,true);
                      	pantalla2.setTextureRegion(Assets.img_negro,   false);
                      	pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                       
                      								
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						getStage().addActor(caja);
						
										
					}
					
					// 1 or 2 rounds left: cartucho is offered.
					if (balas.balas == 1){				
						getStage().addActor(cartucho);
					}
					if (balas.balas == 2){				
						getStage().addActor(cartucho);
					}	
						
						// fallos includes misses restored from preferences, so with 3 saved misses
						// one more here starts the fade. The empty-actions check keeps later
						// misses from stacking another fade while this one runs.
						if (fallos.falladas >= 4 && negro.getActions().size == 0){
							
				//negro 
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();			
			    // 6 s fade. The delayed Runnable below uses the same duration so the switch lands
			    // on full black.
			    alpha2 = new AlphaAction(); 
			    alpha2.setAlpha(1f);
			    alpha2.setDuration(6f);
			    sequenceAction.addAction(alpha2);    
			    negro.addAction(sequenceAction);
			    getStage().addActor(negro);		
		    
			    negro.addAction(sequence(
			    		delay(alpha2.getDuration()),
	        		run(new Runnable() {	
	        			
	        			
			            @Override
			            public void run() {
			                System.out.println("Action complete!");							
							
		
		
									// Returns to Nivel_5 without writing points or misses.
									getGame().setScreen(new Nivel_5 (getGame(), "", adHandler));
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
							
			            }}))	);										        							        
								
							}					
						}
	}
	
	/**
	 * Builds the two reload targets and all ten zones with their touch handlers. The zones are
	 * only positioned here and go on stage when later steps re-add them.
	 */
	@Override
	public void setUpInfoPanel() {
	
		// cartucho is placed centred at design (260, 155), the same spot caja uses.
		cartucho = new EmptyAbstractActor(162,200,true);
		cartucho.setAnimation(Assets.anim_cartucho,   true, true);		
		cartucho.setPosition(260 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth()/2,155 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight()/2);
		cartucho.addListener(new ActorGestureListener() {	
			
			// Press on cartucho starts a one-round reload. bala, mira, the shooter and the zones
			// leave, covers block the play area, and after 2.8 s the shooter, bala, mira and zones
			// return.
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				
				bala.setTextureRegion(Assets.img_negro,   false);
				bala = new EmptyAbstractActor(5,5,false);
				mira.remove();
				cartucho.remove();
				cargar.play();				
				tirador2.remove();
				
				//actualiza zonas
				zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
				
				pantalla = new EmptyAbstractActor(1300,400,true);
              	pantalla.setTextureRegion(Assets.img_negro,   false);
              	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);   
              	pantalla2 = new EmptyAbstractActor(700,700,true);
              	pantalla2.setTextureRegion(Assets.img_negro,   false);
              	pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
               
              								
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				// Reload animation at tirador2's position; the removed shooter keeps its
				// coordinates.
				tiradorcarga = new Tren(162, 200, true);											
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga,   true, true);
				tiradorcarga.addAction(sequence(								
						delay(2.8f),
		        		run(new Runnable() {									
							@Override
							public void run() {
								
								// Restores play. tirador2 comes back, a fresh bala sits at the
								// shooter offset, mira returns to (250, 250), the covers become
								// small unplaced actors, and nine zones are re-added.
								tiradorcarga.remove();
								 getStage().addActor(tirador2);
								 
								 bala = new EmptyAbstractActor(2,2,true);
								 bala.setTextureRegion(Assets.img_negro,   false);
								 bala.setY(tirador2.getY() + 140);
								 bala.setX(tirador2.getX() + 10);
								
								
								mira = new Tren(35,35,true);
								mira.setAnimation(Assets.anim_mira,   true, true);
								mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,250 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
								getStage().addActor(mira);
								
								getStage().addActor(bala);								
								getStage().addActor(balas);
								
								// Only the fields change here: the texture is set on the current
								// cover actors and the fields then point at new 2x2 actors.
								pantalla.setTextureRegion(Assets.img_negro,   false);
				              	pantalla = new EmptyAbstractActor(2,2,false);
				              	pantalla2.setTextureRegion(Assets.img_negro,   false);
				              	pantalla2 = new EmptyAbstractActor(2,2,false);
								
								//actualiza zonas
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
							
						}))	);		
				getStage().addActor(tiradorcarga);	
				// bracofa and bracoco are added again along with the counter.
				getStage().addActor(bracofa);
				getStage().addActor(bracoco);
				getStage().addActor(balas);					
				
				
			}	
			
				// Release on cartucho adds one round, for example 1 → 2.
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					
					balas.balas += 1;
					 					
				}
			
			});
		
		// caja sits at the same place as cartucho and is offered only when balas reaches 0.
		caja = new EmptyAbstractActor(162,200,true);
		caja.setAnimation(Assets.anim_caja,   true, true);
		caja.setPosition(260 * AppSettings.getWorldPositionXRatio() - caja.getWidth()/2,155 * AppSettings.getWorldPositionYRatio() - caja.getHeight()/2);
		caja.addListener(new ActorGestureListener() {	
			
			// Same reload flow as cartucho but with a 3.2 s wait. bala and mira are not retired
			// first, because the empty-rounds blocks already did that.
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				
				caja.remove();
				cargar.play();
				tirador2.remove();
				
				//actualiza zonas
				zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
				
											
				tiradorcarga = new Tren(162, 200, true);												
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_para2,   true, true);
				// Runs the loading animation, then the resting one, before the delayed Runnable
				// swaps the shooter back.
				tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				tiradorcarga.addAction(sequence(								
						delay(3.2f),
		        		run(new Runnable() {									
							@Override
							public void run() {
								
								// Same restore steps as the cartucho reload: shooter, bala, mira,
								// covers and nine zones.
								tiradorcarga.remove();
								 getStage().addActor(tirador2);
								 
								 bala = new EmptyAbstractActor(2,2,true);
								 bala.setTextureRegion(Assets.img_negro,   false);
								 bala.setY(tirador2.getY() + 140);
								 bala.setX(tirador2.getX() + 10);
								
								
								mira = new Tren(35,35,true);
								mira.setAnimation(Assets.anim_mira,   true, true);
								mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,250 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
								getStage().addActor(mira);
								
								getStage().addActor(bala);								
								getStage().addActor(balas);	
								
								pantalla.setTextureRegion(Assets.img_negro,   false);
				              	pantalla = new EmptyAbstractActor(2,2,false);
				              	pantalla2.setTextureRegion(Assets.img_negro,   false);
				              	pantalla2 = new EmptyAbstractActor(2,2,false);
								
								//actualiza zonas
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
							
						}))	);		
				getStage().addActor(tiradorcarga);	
				getStage().addActor(bracofa);
				getStage().addActor(bracoco);
				getStage().addActor(balas);				
							
			
						
			}	
			
				// Three separate increments, so 0 → 3 on release.
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					
					balas.balas += 1;
					balas.balas += 1;
					balas.balas += 1;
						
				}
	
				});	
				
				// Zone sizes in design units. zona5 is the wide 1000x130 band; zona0 and zona9
				// share the left edge.
				zona0 = new EmptyAbstractActor(150,300,true);
				zona0.setTextureRegion(Assets.img_negro,   false);
				zona1 = new EmptyAbstractActor(365,150,true);
				zona1.setTextureRegion(Assets.img_negro,   false);
				zona2 = new EmptyAbstractActor(365,135,true);
				zona2.setTextureRegion(Assets.img_negro,   false);
				zona3 = new EmptyAbstractActor(600,150,true);
				zona3.setTextureRegion(Assets.img_negro,   false);
				zona4 = new EmptyAbstractActor(600,135,true);
				zona4.setTextureRegion(Assets.img_negro,   false);
				zona5 = new EmptyAbstractActor(1000,130,true);
				zona5.setTextureRegion(Assets.img_negro,   false);
				zona6 = new EmptyAbstractActor(270,120,true);
				zona6.setTextureRegion(Assets.img_negro,   false);
				zona7 = new EmptyAbstractActor(400,120,true);
				zona7.setTextureRegion(Assets.img_negro,   false);
				zona8 = new EmptyAbstractActor(160,250,true);
				zona8.setTextureRegion(Assets.img_negro,   false);
				zona9 = new EmptyAbstractActor(80,300,true);
				zona9.setTextureRegion(Assets.img_negro,   false);
				
				// zona0 spans x 0..150 and y 250..550 at ratio 1. zona9 covers the left 80 of that
				// area and is re-added after zona0, so it takes taps there first.
				zona0.setPosition(0*AppSettings.getWorldPositionXRatio(),400*AppSettings.getWorldPositionYRatio() - zona0.getHeight()/2);
				// Each zone plays its own shot animation on tirador2 (falling back to the aiming
				// one) and the shot sound at full volume. It then removes nine zones so no second
				// shot can start until a scene step re-adds them; the tap still bubbles to the
				// stage listener, which sends mira and bala to the touch point.
				zona0.addListener(new ActorGestureListener() {	
					
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						
					tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
					disparo.play(1);
						
					//actualiza zonas
					zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();zona0.remove();
					
				    }
					});
				
				// Centred on design (360, 490): x 177.5..542.5, y 415..565 at ratio 1.
				zona1.setPosition(360*AppSettings.getWorldPositionXRatio()  - zona1.getWidth() / 2,490*AppSettings.getWorldPositionYRatio() - zona1.getHeight()/2);
				zona1.addListener(new ActorGestureListener() {	
					
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						
					tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta, true, false);
					disparo.play(1);
						
					//actualiza zonas
					zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();zona0.remove();
					
				    }
					});
				
				// Below zona1: centred on (360, 345), y 277.5..412.5.
				zona2.setPosition(360*AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2,345*AppSettings.getWorldPositionYRatio() - zona2.getHeight()/2);
				zona2.addListener(new ActorGestureListener() {	
					
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						
					tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta, true, false);
					disparo.play(1);
						
					//actualiza zonas
					zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();zona0.remove();
					
				    }
					});
				
				// Upper right zone centred on (875, 490): x 575..1175.
				zona3.setPosition(875*AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2,490*AppSettings.getWorldPositionYRatio() - zona3.getHeight()/2);
				zona3.addListener(new ActorGestureListener() {	
					
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						
					tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta, true, false);
					disparo.play(1);
						
					//actualiza zonas
					zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();zona0.remove();
					
				    }
					});
				
				// Lower right zone centred on (875, 345).
				zona4.setPosition(875*AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2,345*AppSettings.getWorldPositionYRatio() - zona4.getHeight()/2);
				zona4.addListener(new ActorGestureListener() {	
					
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						
					tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta, true, false);
					disparo.play(1);
						
					//actualiza zonas
					zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();zona0.remove();
					
				    }
					});
				
				// Wide low band centred on (700, 210): x 200..1200, y 145..275 at ratio 1.
				zona5.setPosition(700*AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2,210 *AppSettings.getWorldPositionYRatio()  - zona5.getHeight()/2);
				zona5.addListener(new ActorGestureListener() {	
					
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						
					tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta, true, false);
					disparo.play(1);
						
					//actualiza zonas
					zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();zona0.remove();
					
				    }
					});
				
				// Bottom zone from y 25, centred on x 450: x 315..585.
				zona6.setPosition(450*AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2,25*AppSettings.getWorldPositionYRatio());
				zona6.addListener(new ActorGestureListener() {	
					
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						
					tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta, true, false);
					disparo.play(1);
						
					//actualiza zonas
					zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();zona0.remove();
					
				    }
					});
				
				// Bottom zone from y 25, centred on x 810: x 610..1010.
				zona7.setPosition(810*AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2,25*AppSettings.getWorldPositionYRatio());
				zona7.addListener(new ActorGestureListener() {	
					
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						
					tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta, true, false);
					disparo.play(1);
						
					//actualiza zonas
					zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();zona0.remove();
					
				    }
					});
				
				// 80x300 strip at the left edge, centred on y 400 like zona0.
				zona9.setPosition(0*AppSettings.getWorldPositionXRatio(),400 * AppSettings.getWorldPositionYRatio()  - zona9.getHeight() / 2);
				zona9.addListener(new ActorGestureListener() {	
					
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						
					tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta, true, false);
					disparo.play(1);
						
					//actualiza zonas
					zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();zona0.remove();
					
				    }
					});
				
				// Bottom-left 160x250 area that resets the aim. The zone handlers never remove it,
				// so it stays on stage once a re-add list includes it.
				zona8.setPosition(0*AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
				zona8.addListener(new ActorGestureListener() {	
					
					// Puts mira back at (250, 250) and restarts bala at the shooter. The touch
					// then bubbles to the stage listener, which sends both toward this point.
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						super.touchDown(event, x, y, pointer, button);						
				        
						mira.remove();
						
						mira = new Tren(35,35,true);
						mira.setAnimation(Assets.anim_mira,   true, true);
						mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,250 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
						getStage().addActor(mira);
						
						bala.setTextureRegion(Assets.img_negro,   false);
						bala = new EmptyAbstractActor(2,2,false);
						
						bala = new EmptyAbstractActor(2,2,true);
						bala.setTextureRegion(Assets.img_negro,   false);
						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);				
						getStage().addActor(bala);	
						}
				
				    });
				
				
						
	}
	
	/**
	 * One listener on the stage root receives every touch, including those that bubble up from
	 * zones and tap targets.
	 */
	private void setUpTouchListeners() {	
		
		getStage().addListener(new ActorGestureListener() {
        	    
                  @Override
                  public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                          super.touchDown(event, x, y, pointer, button);

                          MoveTo(x,y,0);
                          
                          // mira reaches the touch point in 0.01 s and bala in 0.05 s, both
                          // placing their lower-left corner there. The mira test therefore matches
                          // once bala lands, unless a target test in the same frame already
                          // replaced bala.
                          mira.addAction(moveTo(x, y, .01f));
                          bala.addAction(moveTo(x, y, .05f));
                  }
          
                  @Override
                  public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                          super.touchUp(event, x, y, pointer, button);
                         
                          // Checked on every touch release. puntos includes points carried over in
                          // preferences, so, for example, 20 saved plus 5 here reaches 25.
                          if (puntuacion.puntos >= 25 && negro.getActions().size == 0) {
                      		// Stores 5 under the level key before the fade.
                      		prefes.putLong("nivel_cazamenor", 5);
              				prefes.flush();
                        alpha2 = new AlphaAction();
          				SequenceAction sequenceAction = new SequenceAction();			
          			    alpha2 = new AlphaAction(); 
          			    alpha2.setAlpha(1f);
          			    // 6 s fade, with a matching delay before the switch.
          			    alpha2.setDuration(6f);
          			    sequenceAction.addAction(alpha2);    
          			    negro.addAction(sequenceAction);
          			    getStage().addActor(negro);		
          		    
          			    negro.addAction(sequence(
          			    		delay(alpha2.getDuration()),
          	        		run(new Runnable() {									
          	        				 @Override
          		                        public void run() {
          		                            System.out.println("Action complete!");							
          							
          		
          		
          									// Goes to Pantalla_bienvenida, then releases fonts and
          									// sounds as on the other exits.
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
          									aleteo2.stop();
          									aleteo2.dispose();
          									
          								
          							
          										}}))	);	
                          }
                          
      
                  }
          });

	}
	
	/**
	 * Disposes the four fonts made in setUpMenu. Each exit Runnable calls it once, right after
	 * setScreen.
	 */
	private void disposeFonts() {
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
	}

	private MoveToAction MoveTo(final float destX, final float destY, float f) {
		return null;
	}

}
