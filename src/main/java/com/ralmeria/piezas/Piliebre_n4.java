/*
 * Builds and runs a scripted tap-to-aim scene on a scene2d stage: the constructor creates
 * scrolling backgrounds, the actors, six sounds, the counters and the touch zones, and render then
 * calls checkCollision on every frame. The scene has no state variable; it moves forward through
 * overlap pairs, where each branch in checkCollision fires when two field actors overlap, starts
 * animations and action sequences, and then swaps one or both fields for a fresh actor so that
 * pair stops matching. A tap on a zona actor fires a shot, and the same touch bubbles to the stage
 * listener, which moves mira and bala to the tap point; bala is then tested against the targets
 * and, if none matches, against mira as a miss. Points and misses are read from Preferences at
 * start and saved before the switch to Piperdiz_n4. The scene ends in one of three ways: a
 * retrieval sequence to Piperdiz_n4, a black fade to Nivel_4 after a penalty, or a fade to
 * Pantalla_bienvenida on victory.
 */
package com.ralmeria.piezas;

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
import com.ralmeria.juego.Nivel_4;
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
 * Nested listeners and Runnables read and reassign nearly every field below, so a callback always
 * acts on whatever actor the field holds when it runs, not on the one it held when the callback
 * was created. Coordinates quoted in these comments are the unscaled numbers, before the
 * AppSettings X or Y ratio is applied.
 */
public class Piliebre_n4 extends AbstractScreen implements IScreen{
	
	/**
	 * A 5×1200 strip at world x 0. Its overlap with topepieza is the final trigger that saves the
	 * totals and leaves for Piperdiz_n4. After that it is swapped for a 2×2 actor that is never
	 * added, so the trigger fires once.
	 */
	EmptyAbstractActor rayapieza;
	/**
	 * A 5×1200 vertical strip at x 1150. If liebre reaches it before bala does, the escape branch
	 * places pieza2 ahead of braco.
	 */
	EmptyAbstractActor rayaliebre;
	/**
	 * A 1500×5 horizontal line centred on y 200, starting at x -100. Falling abatida2 and
	 * abatidavuiz actors are swapped for resting ones when they touch it.
	 */
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayaperdizvu;
	/**
	 * Starts as an unstaged 35×35 placeholder. The escape branch turns it into a 20×320 strip
	 * ahead of braco, and braco touching it starts the bracofa return.
	 */
	EmptyAbstractActor pieza2;
	/**
	 * The small point whose overlap decides every hit and miss. After each shot it is rebuilt at
	 * tirador2's position plus (10, 140). When shooting must stop, it is swapped for an actor that
	 * is never added.
	 */
	EmptyAbstractActor bala;
	/**
	 * zona0 to zona9 are tap regions. Every zona except zona8 fires one shot and then removes all
	 * the fire zones, so each shot needs a branch to re-add them first.
	 */
	EmptyAbstractActor zona1;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona4;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona0;
	EmptyAbstractActor zona9;
	EmptyAbstractActor zona8;
	/**
	 * pantalla and pantalla2 are large covers placed over the top of the screen while the player
	 * is out of rounds or reloading.
	 */
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	/**
	 * Placed beside liebremu by the liebre-hit branch. braco running into it starts the bracoco
	 * retrieval.
	 */
	EmptyAbstractActor topeliebre;
	EmptyAbstractActor liebremuiz;
	EmptyAbstractActor liebremu;
	EmptyAbstractActor perdizmuvuiz;
	EmptyAbstractActor perdizmu2;
	/**
	 * Reload control shown after a hit that leaves one or two rounds. Its touchUp adds one round.
	 */
	EmptyAbstractActor cartucho;
	/**
	 * Reload control shown when rounds reach zero. Its touchUp adds three rounds.
	 */
	EmptyAbstractActor caja;
	/**
	 * A full-screen overlay drawn with img_negro. It starts transparent and is faded in before the
	 * screens change to Nivel_4 or Pantalla_bienvenida.
	 */
	EmptyAbstractActor negro;
	/**
	 * Starts as an unstaged Tren at (2300, 3300). It becomes a 25×25 marker at the left edge once
	 * a returning actor is back, and this sets off the rayapieza branch.
	 */
	Tren topepieza;
	/**
	 * finliebre and topefin are 25×25 markers centred at (0, 70). They are added to the stage only
	 * by the two retrieval branches, so bracoco or bracofa can overlap them only after those
	 * branches have run.
	 */
	EmptyAbstractActor finliebre;
	EmptyAbstractActor topefin;
	/**
	 * alpha hides negro at start. alpha2 is rebuilt for each fade, and its duration also sets the
	 * delay before the screen switch.
	 */
	AlphaAction alpha;
	AlphaAction alpha2;
	Tren liebreiz;
	Tren liebre;
	Tren tiradoranda;
	Tren tiradorachu;
	Tren perdizvuiz;
	Tren perdiz2;
	Tren tiradorcarga;
	Tren tirador2;
	Tren abatida2;
	Tren abatidavuiz;
	/**
	 * The aim marker. The stage listener moves it to every touch, and it is reset to (250, 250)
	 * after reloads and some taps.
	 */
	Tren mira;
	/**
	 * braco1 is the draggable actor at the start and later the returning actor. braco, bracofa and
	 * bracoco are the running stages. A bala overlap with any of these three is a penalty.
	 */
	Braco braco1;
	Braco braco;
	Braco bracofa;
	Braco bracoco;
	Braco bracomu;
	Pieza piliebre;
	Pieza piliebre2;
	Pieza piliebre2bis;
	Fondo fondo;
	Fondo fondo2;
	Fondo fondobis;
	Fondo fondo2bis;
	Sound aleteo;
	Sound aleteo2;
	Sound disparo;
	Sound quejido;
	Sound cargar;
	Sound achu;
	/**
	 * These HUD actors hold the live counters: puntuacion.puntos, fallos.falladas and balas.balas,
	 * which starts at 3 rounds.
	 */
	private FallosActor fallos;
	private PuntuacionActor puntuacion;
	private MarcadorActor marcador;
	private BalasActor balas;
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas;
	/**
	 * prefes stores the level reached, and prefes2 and prefes3 hold the running points and misses
	 * under their own keys.
	 */
	private Preferences prefes;
	private Preferences prefes2;
	private Preferences prefes3;
	private AdHandler adHandler;
	/**
	 * Set on the first victory release so the ad, the save and the fade start only once, even
	 * though later touches still meet the score test.
	 */
	private boolean victoriaIniciada;

	/**
	 * The setup order sets the draw order. negro is added first, so it sits under everything until
	 * a fade re-adds it on top. adHandler is assigned last, but it is only read inside listeners
	 * and Runnables, which run after the constructor has returned.
	 */
	public Piliebre_n4(Game game, String screenName, AdHandler adHandler) {
		super(game, screenName);
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.adHandler=adHandler;
	}

	/**
	 * Creates the fade overlay and loads the six sounds from internal files. Every screen-exit
	 * callback later stops and disposes all six.
	 */
	@Override
	public void setUpScreenElements() {
		
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro,true);
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio());
		alpha = new AlphaAction();
		alpha.setAlpha(0);
	    alpha.setDuration(0);
    	// The zero-duration alpha action makes negro fully transparent on the first stage act,
    	// before anything is drawn over it.
    	negro.addAction(alpha);
		getStage().addActor(negro);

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
	 * Lays out the opening: a static background, two scrolling backgrounds, the moving target pair
	 * piliebre and piliebre2, the draggable braco1, and tiradoranda walking into place.
	 */
	private void setUpPaloma() {
		float velocidad;
		
		// fondobis is never given a speed, so it stays centred at x 1200 behind the two moving
		// copies.
		fondobis = new Fondo(2400, 600, true);
		fondobis.setPosition(1200
				* AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2,
				0 * AppSettings.getWorldPositionYRatio());
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);
		
		// fondo spans x 0 to 2400 and fondo2 spans x 2450 to 4850. Both move at the same speed, so
		// the second follows the first across the screen.
		fondo = new Fondo(2400, 600, true);
		fondo.setPosition(1200
				* AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2,
				0 * AppSettings.getWorldPositionYRatio());
		fondo.setTextureRegion(Assets.img_fondo, true);
		// The speed is negative, so everything given it drifts left. It is scaled by the X ratio
		// and shared by fondo, fondo2, piliebre and piliebre2, so the target travels with the
		// ground.
		velocidad = -100f * AppSettings.getWorldPositionXRatio();

		fondo.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo);
		
		
		fondo2 = new Fondo(2400, 606, true);
		fondo2.setPosition(3650
				* AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2,
				0 * AppSettings.getWorldPositionYRatio());
		fondo2.setTextureRegion(Assets.img_fondo, true);

		fondo2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(fondo2);
		
		
		// piliebre is a 10×10 hit box centred at (900, 240) that braco1 must reach. The visible
		// sprite is piliebre2.
		piliebre = new Pieza(10, 10, true);
		piliebre.setPosition(900
						* AppSettings.getWorldPositionXRatio() - piliebre.getWidth() / 2,
				240
						* AppSettings.getWorldPositionYRatio() - piliebre.getHeight() / 2);
		piliebre.setTextureRegion(Assets.img_negro, false);
		piliebre.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(piliebre);

		piliebre2 = new Pieza(26, 15, true);
		piliebre2.setY(piliebre.getY());
		// piliebre2 keeps a 60-unit offset from piliebre because both move at velocidad.
		piliebre2.setX(piliebre.getX() + 60);
		piliebre2.setAnimation(Assets.anim_piliebre, true, true);
		piliebre2.startMoving(getStage().getWidth(), velocidad, true);
		getStage().addActor(piliebre2);

		// The draggable actor starts centred at (200, 110). Its overlap with piliebre starts the
		// main sequence.
		braco1 = new Braco(130, 85, true);
		braco1.setPosition(200
				* AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
				110
						* AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
		braco1.setAnimation(Assets.anim_busca, true, true);
		
		 // Dragging changes only y, by deltaY plus deltaX. For example, a drag of (+10, +5) raises
		 // the actor by 15, while a drag of (+10, -10) leaves it in place.
		 braco1.addListener(new ActorGestureListener() {
			    @Override
			    public void pan(InputEvent event, float x, float y, float deltaX,
			                    float deltaY) {
			      super.pan(event, x, y, deltaX, deltaY);
			      	      getTouchDownTarget().setPosition(getTouchDownTarget().getX(),
			              getTouchDownTarget().getY() + deltaY+deltaX);
			      	    }
			  });
		getStage().addActor(braco1);

		// tiradoranda walks from a centre of (90, 155) up to (90, 210) over 6.9 seconds. Later
		// branches copy its position into tirador2.
		tiradoranda = new Tren(162, 200, true);
		tiradoranda.setPosition(90
				* AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,
				155
						* AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		tiradoranda.addAction(Actions.moveTo(90
				* AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 210
				* AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2,6.9f));				
		getStage().addActor(tiradoranda);

	}
	/**
	 * Creates the trigger lines, the end markers and the four HUD counters, then loads the saved
	 * totals. Each BitmapFont is kept in a field so disposeFonts can release it.
	 */
	@Override
	public void setUpMenu() {
		
		rayamuertaalta = new EmptyAbstractActor(1500, 5, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		rayamuertaalta.setPosition(-100
				* AppSettings.getWorldPositionXRatio(),
				200 * AppSettings.getWorldPositionYRatio()
				- rayamuertaalta.getHeight() / 2);
		getStage().addActor(rayamuertaalta);
		
		rayaliebre = new EmptyAbstractActor(5, 1200, true);
		rayaliebre.setTextureRegion(Assets.img_negro, false);
		rayaliebre.setPosition(1150
				* AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio()
				- rayaliebre.getHeight() / 2);
		getStage().addActor(rayaliebre);
		
		rayaperdizvu = new EmptyAbstractActor(5, 2200, true);
		rayaperdizvu.setTextureRegion(Assets.img_negro, false);
		rayaperdizvu.setPosition(1150
				* AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio()
				- rayaperdizvu.getHeight() / 2);
		getStage().addActor(rayaperdizvu);
		
		rayapieza= new EmptyAbstractActor(5, 1200, true);
		rayapieza.setTextureRegion(Assets.img_negro, false);
		rayapieza.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(rayapieza);
		
		// finliebre and topefin are created here but not added. The retrieval branches add them
		// later, and only then can they be reached.
		finliebre = new EmptyAbstractActor(25, 25, true);
		finliebre.setTextureRegion(Assets.img_negro, false);
		finliebre.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				70 * AppSettings.getWorldPositionYRatio()
				- finliebre.getHeight() / 2);
		topefin = new EmptyAbstractActor(25, 25, true);
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				70 * AppSettings.getWorldPositionYRatio()
				- topefin.getHeight() / 2);
		
		puntuacion = new PuntuacionActor(fuentePuntos = new BitmapFont());
		puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);

		fallos = new FallosActor(fuenteFallos = new BitmapFont());
		fallos.setPosition(250
				* AppSettings.getWorldPositionXRatio(),
				540 * AppSettings.getWorldPositionYRatio()
						- fallos.getHeight() / 2);
		fallos.falladas = 0;
		getStage().addActor(fallos);
		
		marcador = new MarcadorActor(fuenteMarcador = new BitmapFont());
		marcador.setPosition(1000
				* AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2,
				5000 * AppSettings.getWorldPositionYRatio()
						- marcador.getHeight() / 2);
		marcador.nivel = 1;
		getStage().addActor(marcador);
		
		balas = new BalasActor(fuenteBalas = new BitmapFont());
		balas.setPosition(10
				* AppSettings.getWorldPositionXRatio(),
				75 * AppSettings.getWorldPositionYRatio());
		// The round count is not loaded from Preferences, so every entry to this screen starts
		// with 3 rounds.
		balas.balas = 3;
		getStage().addActor(balas);		
		
		prefes = Gdx.app.getPreferences("nivel_cazamenor");

		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
		// Replaces the 0 set above with the stored total (default 0), so the 25-point victory test
		// counts the saved points as well.
		puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
		
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
		// The stored misses are loaded the same way, so the five-miss fade can trigger after fewer
		// misses made on this screen.
		fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
	}
	/**
	 * Fills every field that checkCollision reads with a placeholder, so each overlap test has an
	 * actor from the first frame on. None of these is added to the stage, and most sit at large
	 * fixed coordinates.
	 */
	private void setUpActors() {
		
		bala = new EmptyAbstractActor(35, 35, false);
		pieza2 = new EmptyAbstractActor(35, 35, false);
		topeliebre = new EmptyAbstractActor(35, 35, false);
		liebremuiz = new EmptyAbstractActor(35, 35, false);
		pantalla = new EmptyAbstractActor(35, 35, false);
		pantalla2 = new EmptyAbstractActor(35, 35, false);

		tiradorcarga = new Tren(135, 135, false);
		tiradorcarga.setPosition(2300* AppSettings.getWorldPositionXRatio(), 2300*AppSettings.getWorldPositionYRatio());
		tirador2 = new Tren(135, 135, false);		
		tirador2.setPosition(2300* AppSettings.getWorldPositionXRatio(), 2300*AppSettings.getWorldPositionYRatio());
		
		braco = new Braco(135, 135, false);
		braco.setPosition(5000* AppSettings.getWorldPositionXRatio(), 5000*AppSettings.getWorldPositionYRatio());
		bracoco = new Braco(135, 135, false);		
		bracoco.setPosition(1300
				* AppSettings.getWorldPositionXRatio(), 3300
				* AppSettings.getWorldPositionYRatio());
		bracofa = new Braco(135, 135, false);		
		bracofa.setPosition(1300
				* AppSettings.getWorldPositionXRatio(), 3300
				* AppSettings.getWorldPositionYRatio());
		
		
		mira = new Tren(135, 135, false);
		mira.setPosition(4300* AppSettings.getWorldPositionXRatio(), 3300*AppSettings.getWorldPositionYRatio());
		
		perdiz2 = new Tren(135, 135, false);		
		perdiz2.setPosition(1300
				* AppSettings.getWorldPositionXRatio(), 7300
				* AppSettings.getWorldPositionYRatio());
		perdizvuiz = new Tren(135, 135, false);		
		perdizvuiz.setPosition(1300
				* AppSettings.getWorldPositionXRatio(), 7300
				* AppSettings.getWorldPositionYRatio());
				
		liebre = new Tren(135, 135, false);		
		liebre.setPosition(7300
				* AppSettings.getWorldPositionXRatio(), 3300
				* AppSettings.getWorldPositionYRatio());
		liebreiz = new Tren(135, 135, false);		
		liebreiz.setPosition(7300
				* AppSettings.getWorldPositionXRatio(), 3300
				* AppSettings.getWorldPositionYRatio());

		abatida2 = new Tren(135, 135, false);		
		abatida2.setPosition(1300
				* AppSettings.getWorldPositionXRatio(), 3300
				* AppSettings.getWorldPositionYRatio());
		abatidavuiz = new Tren(135, 135, false);		
		abatidavuiz.setPosition(8800
				* AppSettings.getWorldPositionXRatio(), 3300
				* AppSettings.getWorldPositionYRatio());
		
		topepieza = new Tren(135, 135, false);		
		topepieza.setPosition(2300
				* AppSettings.getWorldPositionXRatio(), 3300
				* AppSettings.getWorldPositionYRatio());
		
	}

	/**
	 * Runs the base screen's render first and then the overlap checks, so each branch reacts to
	 * positions from the frame just processed.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
			checkCollision();
	}

	/**
	 * Tests many overlap pairs as independent ifs in a fixed order, so several branches can fire
	 * in one frame. The target hits come before the mira-versus-bala miss test; a bala that
	 * reaches a target is rebuilt at the shooter before the miss test sees it, so the same shot is
	 * not counted twice.
	 */
	private void checkCollision() {
				
		// Final step of either retrieval. Once the returning actor is settled, topepieza appears
		// at x 0, overlapping this 5-wide strip.
		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)==true) {
			topepieza.remove();
			rayapieza.remove();
			tirador2.remove();
			// Both round tests read balas before any action runs, and nothing between them changes
			// it, so at most one of the two exit paths starts.
			if(balas.balas==3){
				tirador2.remove();
				braco1.setAnimation(Assets.anim_busca2, true, true);
				// With a full round count, braco1 moves back to (200, 110) over 1.8 seconds while
				// its scale returns to 1. The Runnable then runs, saves the totals and switches
				// screens.
				braco1.addAction(Actions.sequence(
				Actions.parallel((Actions.moveTo(200
				* AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
				110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2,1.8f)),
				(Actions.scaleTo(1f, 1f,0.9f))),  Actions.run(new Runnable() {
                    @Override
                    public void run() {
                    	
                    	// The totals are saved before the switch so Piperdiz_n4 can read the same
                    	// keys. flush commits each one.
                    	prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
        				prefes2.flush();
                    	prefes3.putLong("fallos_cazamenor", fallos.falladas);
        				prefes3.flush();

                    	// The screen change is requested first, and then this screen's fonts and
                    	// six sounds are released.
                    	getGame().setScreen(new Piperdiz_n4(getGame(), "", adHandler));
                    	disposeFonts();
                    	disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();aleteo2.stop();aleteo2.dispose();
                    }
                })));
				getStage().addActor(braco1);
			}
			// With one or two rounds left, a reload plays. braco1 moves by (38, 16) over 1.3
			// seconds and waits 4.2 seconds, then one round is added and the totals are saved.
			// After a further 1.9 seconds the screen changes, about 7.4 seconds after the overlap.
			if(balas.balas<=2){
				cargar.play();
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2,true,false);
				braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2,false,false);
				tirador2.remove();
				braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f)
				,Actions.delay(4.2f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                    	balas.balas+=1;
                    	tirador2.remove();
                    	
        				prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
        				prefes2.flush();
                    	prefes3.putLong("fallos_cazamenor", fallos.falladas);
        				prefes3.flush();
        				
        				braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca,false,false);
        				braco1.addAction(Actions.sequence(Actions.delay(1.9f)
        						,Actions.run(new Runnable() {
			                    @Override
			                    public void run() {
		                    	getGame().setScreen(new Piperdiz_n4(getGame(), "", adHandler));
		                    	disposeFonts();
		                    	disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();aleteo2.stop();aleteo2.dispose();
                    }
                })));
                    }
                })));
				getStage().addActor(braco1);
			}
			// topepieza is swapped for a far-off unstaged Tren so this pair cannot match again.
			topepieza = new Tren(135, 135, false);		
			topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
			rayapieza.setTextureRegion(Assets.img_negro, false);
			// rayapieza is also swapped for a 2×2 actor that is never added, which ends the
			// strip's role.
			rayapieza = new EmptyAbstractActor(2, 2, false);
			
		}
			// braco1 reaching piliebre starts the main sequence: the scroll stops, the target
			// sprite changes, and the dog and shooter actors switch to their next stages.
			if (CollisionDetector.getActorsCollisionFromRectangles(braco1, piliebre)==true) {
				piliebre.remove();
				piliebre2.remove();
				tiradoranda.remove();
				marcador.remove();				
				tirador2.remove();
				braco1.remove();
				
				// A zero speed halts both backgrounds while the pointing scene plays.
				float velocidad = (0f) * AppSettings.getWorldPositionXRatio();
				fondo.startMoving(getStage().getWidth(), velocidad, true);
				fondo2.startMoving(getStage().getWidth(), velocidad, true);
					
				// piliebre2bis takes piliebre2's coordinates. They must be read here, before
				// piliebre2 is replaced further down.
				piliebre2bis = new Pieza(21, 10, true);
				piliebre2bis.setY(piliebre2.getY());
				piliebre2bis.setX(piliebre2.getX());
				piliebre2bis.setAnimation(Assets.anim_piliebre2, true, false);
				getStage().addActor(piliebre2bis);
				
				// braco copies braco1's coordinates before braco1 is reassigned below. It then
				// moves to a centre of (250, 240) over 0.9 seconds.
				braco = new Braco(130, 85, true);
				braco.setY(braco1.getY());
				braco.setX(braco1.getX());
				braco.setAnimation(Assets.anim_busca, true, true);
				braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2,false,false);
				braco.addAction(Actions.moveTo(250
						* AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
						240
								* AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2,0.9f));
				getStage().addActor(braco);
				
				// tirador2 copies tiradoranda's position. tiradoranda was removed above, but it
				// still holds its coordinates.
				tirador2 = new Tren(162, 200, true);
				tirador2.setY(tiradoranda.getY());
				tirador2.setX(tiradoranda.getX());
				tirador2.setAnimation(Assets.anim_anda, true, true);
				tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2,false,false);
				// tirador2 steps (20, 10) over 0.8 seconds and waits 3 seconds. It then puts
				// tiradorachu in its place and waits for a tap.
				tirador2.addAction(Actions.sequence(Actions.moveBy(20, 10, 0.8f),Actions.delay(3f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                    	tiradorachu = new Tren(162, 200, true);
        				tiradorachu.setY(tirador2.getY());
        				tiradorachu.setX(tirador2.getX());
        				tiradorachu.setAnimation(Assets.anim_para2, true, true);
        					// Tapping tiradorachu removes it and piliebre2bis. After 1.3 seconds
        					// it starts the chase: the scroll runs, braco runs, liebre runs,
        					// perdizvuiz flies, and the zones are re-added.
        					tiradorachu.addListener(new ActorGestureListener() {
        					    @Override
        					    public void touchDown(InputEvent event, float x, float y, 
        					                        int pointer, int button) {
        					    	super.touchUp(event, x, y, pointer, button);
        					    	tiradorachu.remove();
        					    	achu.play();
        					    	piliebre2bis.remove();   	

        	    					tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2,false,false);
        	    					tirador2.addAction(Actions.sequence(Actions.delay(1.3f),Actions.run(new Runnable() {
        	    	                    @Override
        	    	                    public void run() {
        	    					
        	    	    					// The scroll restarts at -150 per second, faster than
        	    	    					// the opening -100.
        	    	    					float velocidad = (-150f) * AppSettings.getWorldPositionXRatio();
        	    	    					fondo.startMoving(getStage().getWidth(), velocidad, true);
        	    	    					fondo2.startMoving(getStage().getWidth(), velocidad, true);
        	    	    								    	    					
        	    	    					tirador2.velocidad.x=-150;
        	    	    					
        	    	    					braco.setAnimationMomentary(Assets.anim_arranca, true, Assets.anim_corre2,false,false);
        	    	    					// braco backs off 60 units in 0.7 seconds, then heads
        	    	    					// for (1250, 70) over 12.8 seconds. Along this path it
        	    	    					// can meet pieza2 or topeliebre.
        	    	    					braco.addAction(Actions.sequence(Actions.moveBy(-60, 0,0.7f)
        	    	    					,Actions.moveTo(1250
        	    	    					* AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
        	    	    					70 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2,12.8f)));    	    					
        	    	    					braco.velocidad.x=150;
        	    	    					
        	    	    					// liebre is 95×52 and starts at (395, 210). It jumps
        	    	    					// back 70 units and then runs to (1250, 20) over 6.8
        	    	    					// seconds, growing to 1.2 scale. It crosses rayaliebre
        	    	    					// at x 1150 unless bala meets it first.
        	    	    					liebre = new Tren(95, 52, true);		
        	    	    					liebre.setPosition(395 * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - liebre.getHeight() / 2);
        	    	    					liebre.setAnimation(Assets.anim_liebre, true, true);
        	    	    					liebre.velocidad.x=150;
        	    	    					liebre.addAction(Actions.sequence(
        	    	    					Actions.moveBy(-70,5,0.4f)
        	    	    					,Actions.parallel(
        	    	    					(Actions.moveTo(1250
        	    	    					* AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2,
        	    	    					20 * AppSettings.getWorldPositionYRatio() - liebre.getHeight() / 2,6.8f))
        	    	    					,(Actions.rotateBy(-5, 0.2f))
        	    	    					,(Actions.scaleTo(1.2f,1.2f,0.8f)))        	    	    					
        	    	    					));
        	    	    					liebre.setAnimationMomentary(Assets.anim_liebresale, true, Assets.anim_liebre,false,false);
        	    	    					
                	    					// perdizvuiz starts 580 units right of braco and 10
                	    					// below it. After 0.9 seconds it flutters 17 right,
                	    					// then climbs by (-350, +300) over 3.9 seconds.
                	    					perdizvuiz = new Tren(65, 65, true);
                	    					perdizvuiz.setY(braco.getY()-10);
                	    					perdizvuiz.setX(braco.getX() + 580);  
                	    					perdizvuiz.addAction(Actions.sequence(Actions.delay(0.9f),Actions.run(new Runnable() {
                    	    	                    @Override
                    	    	                    public void run() {
                	    					aleteo.play();
                	    					perdizvuiz.velocidad.x=-190;
                	    					perdizvuiz.setAnimation(Assets.anim_liebre, true, true);                	    					
                	    					perdizvuiz.addAction(Actions.sequence(Actions.moveBy(17, 0,0.3f)
                	    					,Actions.parallel(Actions.moveBy(-350, 300,3.9f), (Actions.rotateBy(-9,0.2f)))));
                	    					perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz, true, Assets.anim_perdizvuiz,false,false);
                	    																
        	    	    					}
                    	    	                }))
                    	    					);

        	    				    	    											      						      		  				      							  
                	    					getStage().addActor(liebre);
                	    					getStage().addActor(perdizvuiz);                	    				
        							
                	    					// Removing and re-adding the zones moves them to the
                	    					// end of the stage's children. Scene2d hit-tests from
                	    					// last to first, so taps over liebre or perdizvuiz
                	    					// reach the zones.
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
                	    	    			// pantalla and pantalla2 are re-added on top as well.
                	    	    			// Until a reload rebuilds them, they are the
                	    	    			// placeholders from setUpActors.
                	    	    			getStage().addActor(pantalla);
                	    	    			getStage().addActor(pantalla2);
        	    	    		        }
        	    			    })));
                    	    					  	    			    	                    	       	                      
        					    }
        					    @Override
        					    public void touchUp(InputEvent event, float x, float y, 
        					                      int pointer, int button) {
        					      // Releasing the tap arms the shot. bala is placed at tirador2
        					      // plus (10, 140), mira is added, and the fire zones come back.
        					      super.touchUp(event, x, y, pointer, button);   					      
            							bala = new EmptyAbstractActor(2, 2, true);
            		  				bala.setTextureRegion(Assets.img_negro, false);
            		  				bala.setY(tirador2.getY()+140);
            		  				bala.setX(tirador2.getX()+10);
            		  				getStage().addActor(bala);	
            		  					    					      
            		  				// mira is whatever actor the field holds at this moment. The
            		  				// stage listener moves it to each later tap.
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
        					// balas is re-added after the new actors so the counter draws above
        					// them.
        					getStage().addActor(tiradorachu);
        					getStage().addActor(balas);

                    }
                })));
				getStage().addActor(tirador2);
				getStage().addActor(balas);
				
				// All three opening actors are swapped for 0×0 actors that are never added, so
				// this branch cannot fire again.
				braco1 = new Braco(0, 0, false);
				braco1.setPosition(1300
						* AppSettings.getWorldPositionXRatio(), 1300
						* AppSettings.getWorldPositionYRatio());
				piliebre2 = new Pieza(0, 0, false);
				piliebre2.setPosition(3300
						* AppSettings.getWorldPositionXRatio(), 4300
						* AppSettings.getWorldPositionYRatio());
				piliebre = new Pieza(0, 0, false);
				piliebre.setPosition(3300
						* AppSettings.getWorldPositionXRatio(), 4300
						* AppSettings.getWorldPositionYRatio());
				
				// The zones stay off the stage until the tiradorachu tap puts them back.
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
			
			// braco reaching topeliebre, which sits beside the fallen liebre, starts the retrieval
			// by bracoco.
			if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeliebre)==true) {
				topeliebre.remove();
				liebremu.remove();
				braco.remove();
				
				// bracoco takes braco's coordinates before braco is reassigned further down.
				bracoco = new Braco(130, 85, true);
				bracoco.setY(braco.getY());
				bracoco.setX(braco.getX());
				bracoco.setAnimation(Assets.anim_cobraliebre, true, true);
				bracoco.velocidad.x=-0;
				// After 0.7 seconds bracoco moves 20 right in 0.6 seconds. It then switches
				// animation, waits 2.5 seconds, and starts the flush and the carry back.
				bracoco.addAction(Actions.sequence(
						Actions.delay(0.7f)
				,Actions.moveBy(20, 0, 0.6f)
				,Actions.run(new Runnable() {
	                    @Override
	                    public void run() {
	                    	
	                    	
						bracoco.setAnimationMomentary(Assets.anim_cobraliebre2, true, Assets.anim_cobraliebre2,false,false);
						bracoco.addAction(Actions.sequence(Actions.delay(2.5f)
								,Actions.run(new Runnable() {
				                            @Override
				                            public void run() {
				                            	
				                            aleteo.play();
				                            // perdiz2 appears 30 left of bracoco and 10 above it.
				                            // It dips (-15, -20) in 0.3 seconds, then climbs
				                            // (-250, +90) over 1.9 seconds.
				                            perdiz2 = new Tren(70, 70, true);
											perdiz2.setY(bracoco.getY()+10);
											perdiz2.setX(bracoco.getX() -30);
											perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
											perdiz2.velocidad.y=150;
											perdiz2.addAction(Actions.sequence(
											Actions.moveBy(-15,-20,0.3f)	,Actions.moveBy(-250,90,1.9f)));
											perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz,false,false);
											
											getStage().addActor(perdiz2);
											bracoco.setAnimation(Assets.anim_traeliebre, true, true);
											// The target (0, 45) is not scaled by the ratios.
											// bracoco ends at the left edge, where finliebre sits.
											bracoco.addAction(Actions.moveTo(0, 45
													,4.9f));

											// finliebre is added only now, so the finliebre branch
											// can fire only after this carry back has begun.
											getStage().addActor(finliebre);
											
											// A second bird is placed at (850, 210). After 0.9
											// seconds it climbs by (-350, +400) over 3.5 seconds.
											perdizvuiz = new Tren(65, 65, true);
											perdizvuiz.setPosition(850
													* AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth() / 2,
													210
															* AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight() / 2);
											perdizvuiz.addAction(Actions.sequence(Actions.delay(0.9f),Actions.run(new Runnable() {
				                    	    	                    @Override
				                    	    	                    public void run() {
											aleteo.play();
											perdizvuiz.velocidad.x=-190;
											perdizvuiz.setAnimation(Assets.anim_perdizvu, true, true);                	    					
											perdizvuiz.addAction(Actions.sequence(Actions.moveBy(17, 0,0.3f)
			                	    					,Actions.parallel(
			                	    							(Actions.moveBy(-350, 400,3.5f)),
			                	    							(Actions.rotateBy(-9,0.2f)))
			                	    					));
											perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz, true, Assets.anim_perdizvuiz,false,false);        	    					        	    					        	    					        	    						
		                	    					}
                	    	                }))
                	    					);
                	    					
                	    					getStage().addActor(liebre);
                	    					getStage().addActor(perdizvuiz);                	    				
        							
                	    					// The zones are refreshed on top so taps over perdiz2
                	    					// and perdizvuiz fire a shot.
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
				// balas is re-added after bracoco so the counter stays above it.
				getStage().addActor(bracoco);		
				getStage().addActor(balas);
				
				// braco, liebremu and topeliebre are all replaced, so this retrieval starts only
				// once.
				braco = new Braco(80, 80, false);
				braco.setPosition(2300* AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
				
				liebremu.setTextureRegion(Assets.img_negro, false);
				liebremu = new EmptyAbstractActor(2, 2, false);
				topeliebre.setTextureRegion(Assets.img_negro, false);
				topeliebre = new EmptyAbstractActor(2, 2, false);
			}
			// braco reaching pieza2, which was placed after liebre escaped, starts the bracofa
			// return with a flushed bird and a hare running left.
			if (CollisionDetector.getActorsCollisionFromRectangles(braco, pieza2)==true) {
				pieza2.remove();
				braco.remove();
				aleteo.play();
				// bracofa starts where braco stood. It runs 45 right in 1.8 seconds, then returns
				// to (0, 45) over 4.9 seconds without ratio scaling.
				bracofa = new Braco(130, 85, true);
				bracofa.setY(braco.getY());
				bracofa.setX(braco.getX());
				bracofa.setAnimation(Assets.anim_corre3, true, true);
				bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa,false,false);
				bracofa.addAction(Actions.sequence(Actions.moveBy(45,0,1.8f)
				,Actions.moveTo(0, 45
						,4.9f)));
				
			getStage().addActor(bracofa);
			// perdiz2 appears 35 right of bracofa and 40 below it, then follows the same
			// dip-and-climb path used in the retrieval branch.
			perdiz2 = new Tren(70, 70, true);
			perdiz2.setY(bracofa.getY() -40);
			perdiz2.setX(bracofa.getX() +35);
			perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
			perdiz2.velocidad.y=150;
			perdiz2.addAction(Actions.sequence(
			Actions.moveBy(-15,-20,0.3f)	,Actions.moveBy(-250,90,1.9f)));
			perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz,false,false);			
			
			// liebreiz is 100×57 and starts at (850, 250). It hops 70 right, then runs (-650,
			// +100) over 5 seconds.
			liebreiz = new Tren(100, 57, true);
			liebreiz.setPosition(850
					* AppSettings.getWorldPositionXRatio() - liebreiz.getWidth() / 2,
					250
							* AppSettings.getWorldPositionYRatio() - liebreiz.getHeight() / 2);
			liebreiz.setAnimation(Assets.anim_liebreiz, true, true);
			liebreiz.velocidad.x=-150;
			liebreiz.addAction(Actions.sequence(
				Actions.moveBy(70,5,0.4f)
				,Actions.parallel(
				(Actions.moveBy(-650,100,5f)),(Actions.rotateBy(-5,0.2f)))
			));
			liebreiz.setAnimationMomentary(Assets.anim_liebresaleiz, true, Assets.anim_liebreiz,false,false);
			
			getStage().addActor(liebreiz);
			getStage().addActor(perdiz2);
			// topefin is added now so bracofa's arrival at the left edge can trigger the return
			// branch.
			getStage().addActor(topefin);
			
			// pieza2 and braco are swapped for fresh actors so this branch fires once.
			pieza2.setTextureRegion(Assets.img_negro,false);
			pieza2 = new EmptyAbstractActor(2, 2, false);
			
			braco = new Braco(80, 80, false);
			braco.setPosition(3300* AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
			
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
			// bracofa back at the left edge ends the escape path. The reload controls are removed,
			// and tirador2 walks back to (90, 155) in 1.1 seconds.
			if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)==true) {
				bracofa.remove();
				caja.remove();
				cartucho.remove();				
				tirador2.setAnimationMomentary(Assets.anim_atras, true, Assets.anim_descansa3,false,false);
				tirador2.addAction(Actions.moveTo(90
						* AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2,
						155
								* AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2,1.1f));
				
				// braco1 is rebuilt at bracofa's spot. It moves (-40, -10) in 1.9 seconds, scales
				// to 0.95, and waits 1.1 seconds; shooting is then disabled and it settles at
				// (145, 100) over 1.8 seconds.
				braco1 = new Braco(130, 85, true);
				braco1.setY(bracofa.getY());
				braco1.setX(bracofa.getX());
				braco1.setAnimation(Assets.anim_llega, true, true);
				braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2,false,false);
				
				braco1.addAction(Actions.sequence(
						Actions.parallel(
				(Actions.moveBy(-40, -10,1.9f)))
				, (Actions.scaleTo(0.95f, 0.95f,1.2f))
				,Actions.delay(1.1f),Actions.run(new Runnable() {
	                    @Override
	                    public void run() {
	                    	
	                    	bala.setTextureRegion(Assets.img_negro, false);
	                    	bala = new EmptyAbstractActor(2, 2, false);
	                    	mira.remove();
	                    	braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2,false,false);
	                    	braco1.addAction(Actions.sequence(
		    						Actions.parallel(
		    				(Actions.moveTo(145
		    				* AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
		    				100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2,1.8f))
		    				,  (Actions.scaleTo(1f, 1f,1.8f))),  Actions.run(new Runnable() {
	                    @Override
	                    public void run() {
	                    	
	                    	bala.setTextureRegion(Assets.img_negro, false);
	                    	bala = new EmptyAbstractActor(2, 2, false);
	                    	mira.remove();
	                    	// tirador2 gives way to a resting tiradoranda at (90, 155), and balas
	                    	// is redrawn on top.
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
	        				tiradoranda.setPosition(90
	        						* AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,
	        						155
	        								* AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
	        				tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
	        				getStage().addActor(tiradoranda);
	        				getStage().addActor(balas);

				            // topepieza is 25×25 and centred on y 70 at x 0, so it overlaps
				            // rayapieza (x 0 to 5) and fires the exit branch on a later frame.
				            topepieza = new Tren(25, 25, true);		
							topepieza.setTextureRegion(Assets.img_negro, false);
							topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio()-topepieza.getHeight() / 2);
							getStage().addActor(topepieza);
	                    }
	                }))					
	                    	);
	                    }
					}))
						);				
				getStage().addActor(braco1);
				getStage().addActor(balas);
				
				// bracofa is replaced, bala is disabled and the zones are removed, so no shot can
				// be fired during the return.
				bracofa = new Braco(80, 80, false);
				bracofa.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
				
				bala.setTextureRegion(Assets.img_negro, false);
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
			// bracoco bringing the hare to finliebre follows the same ending as the bracofa
			// return. tirador2 switches to a resting animation in place instead of walking back,
			// and the pause before settling is 0.18 seconds.
			if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, finliebre)==true) {
				bracoco.remove();
				caja.remove();
				cartucho.remove();
				tirador2.setAnimation(Assets.anim_descansa3, true, true);				
				
				braco1 = new Braco(130, 85, true);
				braco1.setY(bracoco.getY());
				braco1.setX(bracoco.getX());
				braco1.setAnimation(Assets.anim_llegacobra, true, true);
				braco1.setAnimationMomentary(Assets.anim_llegaliebre, true, Assets.anim_llegacobra2,false,false);
				
				braco1.addAction(Actions.sequence(
						Actions.parallel(
				(Actions.moveBy(-40, -10,1.9f)))
				, (Actions.scaleTo(0.95f, 0.95f,1.2f))
				,Actions.delay(0.18f),Actions.run(new Runnable() {
	                    @Override
	                    public void run() {
	                    	
	                    	
	                    	bala.setTextureRegion(Assets.img_negro, false);
	                    	bala = new EmptyAbstractActor(2, 2, false);
	                    	mira.remove();
	                    	braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2,false,false);
	                    	braco1.addAction(Actions.sequence(
		    						Actions.parallel(
		    				(Actions.moveTo(145
		    				* AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
		    				100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2,1.8f))
		    				,  (Actions.scaleTo(1f, 1f,1.8f))),  Actions.run(new Runnable() {                                       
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
							        				tiradoranda.setPosition(90
							        						* AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,
							        						155
							        								* AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
							        				tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
							        				getStage().addActor(tiradoranda);
							        				getStage().addActor(balas);
											        topepieza = new Tren(25, 25, true);		
													topepieza.setTextureRegion(Assets.img_negro, false);
													topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio()-topepieza.getHeight() / 2);
													getStage().addActor(topepieza);
							                    }
							                }))					
		                    	);
	                    }
					}))
						);
				
			getStage().addActor(braco1);
			getStage().addActor(balas);
			
			bracoco = new Braco(80, 80, false);
			bracoco.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			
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
			// bala reaching braco is a penalty. All three running actors are removed, the scroll
			// stops, bracomu plays in braco's place, and a 7-second fade leads to Nivel_4.
			if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)==true) {				
				quejido.play();
				braco.remove();
				bracoco.remove();
				bracofa.remove();
				
				float velocidad = (0f) * AppSettings.getWorldPositionXRatio();
				fondo.startMoving(getStage().getWidth(), velocidad, true);
				fondo2.startMoving(getStage().getWidth(), velocidad, true);
					
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2, 2, false);
				
				bracomu = new Braco(130, 85, true);
				bracomu.setY(braco.getY());
				bracomu.setX(braco.getX());
				bracomu.setAnimation(Assets.anim_llega, true, true);
				bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea,false,false);
				
				getStage().addActor(bracomu);
				
				braco = new Braco(80, 80, false);
				braco.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());				
				
				// alpha2 fades negro to full opacity over 7 seconds. Re-adding negro puts it above
				// every actor, and the second action waits alpha2's duration, so the screen
				// changes just as the fade completes.
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1);
			    alpha2.setDuration(7);
			    sequenceAction.addAction(alpha2);
		        negro.addAction(sequenceAction);
		     	getStage().addActor(negro);
		     	negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                    	System.out.println("Action complete!");
                    	getGame().setScreen(new Nivel_4(getGame(), "", adHandler));
                    	disposeFonts();
                    	disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();aleteo2.stop();aleteo2.dispose();
                    }
                })));				
			}
			// Same penalty when bala meets bracofa. bracomu uses voltea2 and copies bracofa's
			// position.
			if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)==true) {
				
				quejido.play();
				bracofa.remove();
				bracoco.remove();
				braco.remove();
				
				float velocidad = (0f) * AppSettings.getWorldPositionXRatio();
				fondo.startMoving(getStage().getWidth(), velocidad, true);
				fondo2.startMoving(getStage().getWidth(), velocidad, true);
					
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2, 2, false);
				
				bracomu = new Braco(130, 85, true);
				bracomu.setY(bracofa.getY());
				bracomu.setX(bracofa.getX());
				bracomu.setAnimation(Assets.anim_llega, true, true);
				bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea,false,false);
				
				getStage().addActor(bracomu);
				bracofa = new Braco(80, 80, false);
				bracofa.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());

				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1);
			    alpha2.setDuration(7);
			    sequenceAction.addAction(alpha2);
		        negro.addAction(sequenceAction);
		     	getStage().addActor(negro);
		     	negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                    	System.out.println("Action complete!");
                    	getGame().setScreen(new Nivel_4(getGame(), "", adHandler));
                    	disposeFonts();
                    	disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();aleteo2.stop();aleteo2.dispose();
                    }
                })));				
			}
			// Same penalty when bala meets bracoco, with bracomu placed at bracoco's position.
			if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)==true) {
				
				quejido.play();
				bracoco.remove();
				braco.remove();
				bracofa.remove();
				
				float velocidad = (0f) * AppSettings.getWorldPositionXRatio();
				fondo.startMoving(getStage().getWidth(), velocidad, true);
				fondo2.startMoving(getStage().getWidth(), velocidad, true);
					
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2, 2, false);
				
				bracomu = new Braco(130, 85, true);
				bracomu.setY(bracoco.getY());
				bracomu.setX(bracoco.getX());
				bracomu.setAnimation(Assets.anim_llega, true, true);
				bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea,false,false);
				
				getStage().addActor(bracomu);				
				bracoco = new Braco(80, 80, false);
				bracoco.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
				
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1);
			    alpha2.setDuration(7);
			    sequenceAction.addAction(alpha2);
		        negro.addAction(sequenceAction);
		     	getStage().addActor(negro);
		     	negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                    	System.out.println("Action complete!");
                    	getGame().setScreen(new Nivel_4(getGame(), "", adHandler));
                    	disposeFonts();
                    	disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();aleteo2.stop();aleteo2.dispose();
                    }
                })));				
			}			
			// A hit on perdiz2. It spends a round, scores a point, drops a falling copy, rebuilds
			// bala at the shooter, and shows the reload controls that fit the rounds left.
			if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)==true) {
				balas.balas-=1;
				perdiz2.remove();
				aleteo.stop();
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2, 2, false);
				// The new bala is added at tirador2 plus (10, 140), so the next tap moves it out
				// from the shooter.
				bala = new EmptyAbstractActor(2, 2, true);
				bala.setTextureRegion(Assets.img_negro, false);
  				bala.setY(tirador2.getY()+140);
  				bala.setX(tirador2.getX()+10);
  				getStage().addActor(bala);
				// abatida2 starts 15 above perdiz2 and falls (-50, -300) over 2 seconds until it
				// meets rayamuertaalta. perdiz2 must be read before its reassignment below.
				abatida2 = new Tren(60, 60, true);
				abatida2.setAnimation(Assets.anim_perdizcae, true, false);
				abatida2.setY(perdiz2.getY()+15);
				abatida2.setX(perdiz2.getX());
				abatida2.addAction(Actions.moveBy(-50, -300, 2f));
				abatida2.velocidad.y=-150;
				
				getStage().addActor(abatida2);
				
				perdiz2 = new Tren(80, 80, false);
				perdiz2.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
				// Points go up here, but the 25-point victory is only tested on a touch release.
				puntuacion.puntos+=1;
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
				// With no rounds left, bala is disabled and mira, cartucho and the fire zones are
				// removed. The covers and caja are then added on top, so only reloading remains.
				if(balas.balas==0){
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
				        pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),380 * AppSettings.getWorldPositionYRatio()-pantalla.getHeight() / 2);
				    	pantalla2 = new EmptyAbstractActor(700, 700, true);
				    	pantalla2.setTextureRegion(Assets.img_negro, false);
				    	pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()-pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
				    	getStage().addActor(pantalla);
				    	getStage().addActor(pantalla2);				    	
						getStage().addActor(caja);
					}
					// With one or two rounds left, cartucho is offered. For example, 3 rounds
					// minus this hit leaves 2, and cartucho appears.
					if(balas.balas==1){
						getStage().addActor(cartucho);
					}
					if(balas.balas==2){
						getStage().addActor(cartucho);
					}


			}
			// A hit on perdizvuiz, handled like perdiz2. abatidavuiz starts 5 left of the bird and
			// falls (-300, -300) over 2 seconds.
			if (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)==true) {
				balas.balas-=1;
				perdizvuiz.remove();
				aleteo.stop();
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2, 2, false);
				bala = new EmptyAbstractActor(2, 2, true);
				bala.setTextureRegion(Assets.img_negro, false);
  				bala.setY(tirador2.getY()+140);
  				bala.setX(tirador2.getX()+10);
  				getStage().addActor(bala);
				abatidavuiz = new Tren(60, 60, true);
				abatidavuiz.setAnimation(Assets.anim_perdizcaeiz, true, false);
				abatidavuiz.setY(perdizvuiz.getY());
				abatidavuiz.setX(perdizvuiz.getX()-5);
				abatidavuiz.addAction(Actions.moveBy(-300, -300, 2f));
				abatidavuiz.velocidad.y=-150;
				
				getStage().addActor(abatidavuiz);
				
				perdizvuiz = new Tren(80, 80, false);
				perdizvuiz.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
				puntuacion.puntos+=1;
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
				if(balas.balas==0){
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
				        pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),380 * AppSettings.getWorldPositionYRatio()-pantalla.getHeight() / 2);
				    	pantalla2 = new EmptyAbstractActor(700, 700, true);
				    	pantalla2.setTextureRegion(Assets.img_negro, false);
				    	pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()-pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
				    	getStage().addActor(pantalla);
				    	getStage().addActor(pantalla2);				    	
						getStage().addActor(caja);
					}
					if(balas.balas==1){
						getStage().addActor(cartucho);
					}
					if(balas.balas==2){
						getStage().addActor(cartucho);
					}

			}			
			// A hit on liebre. The scroll stops, tirador2 walks back, liebremu marks the spot, and
			// braco is sent to topeliebre to start the retrieval.
			if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)==true) {
				balas.balas-=1;
				liebre.remove();
				
				float velocidad = (0f) * AppSettings.getWorldPositionXRatio();
				fondo.startMoving(getStage().getWidth(), velocidad, true);
				fondo2.startMoving(getStage().getWidth(), velocidad, true);

				tirador2.velocidad.x=0;
			
				tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2,false,false);
				// The zero-duration move jumps tirador2 to unscaled (-150, 60). It then walks to
				// (90, 155) over 2.5 seconds.
				tirador2.addAction(Actions.sequence(Actions.moveTo(-150, 60,0), Actions.moveTo(90
						* AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2,
						155
								* AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2,2.5f)));
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2, 2, false);
				bala = new EmptyAbstractActor(2, 2, true);
				bala.setTextureRegion(Assets.img_negro, false);
  				bala.setY(tirador2.getY()+140);
  				bala.setX(tirador2.getX()+10);
  				getStage().addActor(bala);				
				// liebremu copies liebre's coordinates. They must be read before liebre is
				// replaced below.
				liebremu = new EmptyAbstractActor(92, 52, true);
				liebremu.setAnimation(Assets.anim_liebremu, true, false);
				liebremu.setY(liebre.getY());
				liebremu.setX(liebre.getX());
				getStage().addActor(liebremu);
				// Re-adding braco moves it above liebremu in draw order.
				getStage().addActor(braco);
				// topeliebre is 25×325, placed 60 right of liebremu and 110 below it. braco,
				// heading for (1250, 0) over 6.3 seconds, runs into it.
				topeliebre = new EmptyAbstractActor(25, 325, true);
				topeliebre.setTextureRegion(Assets.img_negro,false);
				topeliebre.setY(liebremu.getY()-110);
				topeliebre.setX(liebremu.getX()+60);
				getStage().addActor(topeliebre);
				
				braco.setAnimationMomentary(Assets.anim_busca2, true, Assets.anim_rastrea,false,false);
				braco.addAction(Actions.sequence(
						Actions.parallel(
				(Actions.moveTo(1250
				* AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,
				0 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2,6.3f))
				,(Actions.rotateBy(-7, 1.5f))))
				);				
				braco.velocidad.x=0;
				
				liebre = new Tren(80, 80, false);
				liebre.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
				puntuacion.puntos+=1;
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
				if(balas.balas==0){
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
				        pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),380 * AppSettings.getWorldPositionYRatio()-pantalla.getHeight() / 2);
				    	pantalla2 = new EmptyAbstractActor(700, 700, true);
				    	pantalla2.setTextureRegion(Assets.img_negro, false);
				    	pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()-pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
				    	getStage().addActor(pantalla);
				    	getStage().addActor(pantalla2);				    	
						getStage().addActor(caja);
					}
					if(balas.balas==1){
						getStage().addActor(cartucho);
					}
					if(balas.balas==2){
						getStage().addActor(cartucho);
					}

			}
			// A hit on liebreiz scores and spends a round like the others. It only leaves
			// liebremuiz 20 units left of the hare, with no retrieval.
			if (CollisionDetector.getActorsCollisionFromRectangles(liebreiz, bala)==true) {
				balas.balas-=1;
				liebreiz.remove();
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2, 2, false);
				bala = new EmptyAbstractActor(2, 2, true);
				bala.setTextureRegion(Assets.img_negro, false);
  				bala.setY(tirador2.getY()+140);
  				bala.setX(tirador2.getX()+10);
  				getStage().addActor(bala);				
				liebremuiz = new EmptyAbstractActor(92, 52, true);
				liebremuiz.setAnimation(Assets.anim_liebremuiz, true, false);
				liebremuiz.setY(liebreiz.getY());
				liebremuiz.setX(liebreiz.getX() -20);
				liebremuiz.setAnimationMomentary(Assets.anim_liebremuiz, true, Assets.anim_liebremu2,false,false);
				getStage().addActor(liebremuiz);
								
				liebreiz = new Tren(80, 80, false);
				liebreiz.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
				puntuacion.puntos+=1;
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
				if(balas.balas==0){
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
				        pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),380 * AppSettings.getWorldPositionYRatio()-pantalla.getHeight() / 2);
				    	pantalla2 = new EmptyAbstractActor(700, 700, true);
				    	pantalla2.setTextureRegion(Assets.img_negro, false);
				    	pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()-pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
				    	getStage().addActor(pantalla);
				    	getStage().addActor(pantalla2);				    	
						getStage().addActor(caja);
					}
					if(balas.balas==1){
						getStage().addActor(cartucho);
					}
					if(balas.balas==2){
						getStage().addActor(cartucho);
					}

			}
			
			// liebre reaching x 1150 unhit is an escape. No round or miss is counted; the scene
			// stops and places pieza2 250 right of braco and 110 below it, so braco's run ends in
			// the bracofa return.
			if (CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre)==true) {				
				liebre.remove();
				
				float velocidad = (0f) * AppSettings.getWorldPositionXRatio();
				fondo.startMoving(getStage().getWidth(), velocidad, true);
				fondo2.startMoving(getStage().getWidth(), velocidad, true);
				tirador2.velocidad.x=0;
			
				tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2,false,false);
				tirador2.addAction(Actions.sequence(Actions.moveTo(-150, 60,0), Actions.moveTo(90
						* AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2,
						155
								* AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2,2.5f)));
				
				pieza2 = new EmptyAbstractActor(20, 320, true);
				pieza2.setTextureRegion(Assets.img_negro, false);
				pieza2.setY(braco.getY() -110);
				pieza2.setX(braco.getX() +250);
				getStage().addActor(pieza2);
				liebre = new Tren(80, 80, false);
				liebre.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
				
			}
			// When a falling bird reaches the ground line, it is swapped for a resting actor at
			// that spot. The field is then parked so the swap happens once.
			if (CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz, rayamuertaalta)==true) {
				abatidavuiz.remove();
				
				perdizmuvuiz = new EmptyAbstractActor(40, 40, true);
				perdizmuvuiz.setAnimation(Assets.anim_perdizmuertaiz, true, false);
				perdizmuvuiz.setY(abatidavuiz.getY()+10);
				perdizmuvuiz.setX(abatidavuiz.getX());
				perdizmuvuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz, true, Assets.anim_perdizmu,false,false);
				
				getStage().addActor(perdizmuvuiz);
				
				abatidavuiz = new Tren(80, 80, false);
				abatidavuiz.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
				
			}
			if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)==true) {							
				abatida2.remove();
				
				perdizmu2 = new EmptyAbstractActor(50, 50, true);
				perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
				perdizmu2.setY(abatida2.getY());
				perdizmu2.setX(abatida2.getX());
				perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu,false,false);
				
				getStage().addActor(perdizmu2);
				
				abatida2 = new Tren(80, 80, false);
				abatida2.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
				
			}
			// If mira lands on tirador2, it is reset to (250, 250) and bala is rebuilt at the
			// shooter.
			if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)==true) {								
				mira.remove();
					
				mira = new Tren(35, 35, true);
				mira.setAnimation(Assets.anim_mira, true, true);				
				mira.setPosition(250
						* AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
						250
						* AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
				getStage().addActor(mira);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2, 2, false);		
				bala = new EmptyAbstractActor(2, 2, true);
				bala.setTextureRegion(Assets.img_negro, false);
  				bala.setY(tirador2.getY()+140);
  				bala.setX(tirador2.getX()+10);
  				getStage().addActor(bala);	
			}
			// A miss. mira moves to the tap in 0.01 seconds and bala in 0.05 seconds, so on a tap
			// with no target they overlap once bala arrives. One round and one miss are counted,
			// and bala is rebuilt.
			if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)==true) {
				balas.balas-=1;						
				mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira,false,false);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2, 2, false);
				bala = new EmptyAbstractActor(2, 2, true);
				bala.setTextureRegion(Assets.img_negro, false);
  				bala.setY(tirador2.getY()+140);
  				bala.setX(tirador2.getX()+10);
  				getStage().addActor(bala);
				fallos.falladas+=1;
				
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
    			if(balas.balas==0){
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
				        pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),380 * AppSettings.getWorldPositionYRatio()-pantalla.getHeight() / 2);
				    	pantalla2 = new EmptyAbstractActor(700, 700, true);
				    	pantalla2.setTextureRegion(Assets.img_negro, false);
				    	pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()-pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
				    	getStage().addActor(pantalla);
				    	getStage().addActor(pantalla2);				    	
						getStage().addActor(caja);
					}
					if(balas.balas==1){
						getStage().addActor(cartucho);
					}
					if(balas.balas==2){
						getStage().addActor(cartucho);
					}
					// Five total misses, counting the stored ones, start a 6-second fade to
					// Nivel_4. The empty-actions check on negro keeps further misses during the
					// fade from queuing another fade.
					if(fallos.falladas>=5 && negro.getActions().size == 0){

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
                            	getGame().setScreen(new Nivel_4(getGame(), "", adHandler));
                            	disposeFonts();
                            	disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();aleteo2.stop();aleteo2.dispose();
                            }
                        })));				
					}
			}		
	}

	/**
	 * Builds the two reload controls and the tap zones. Each fire zone plays a shot, and zona8
	 * resets the aim instead.
	 */
	@Override
	public void setUpInfoPanel() {
		cartucho= new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(260
				* AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2,
				155
						* AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
		
		// Tapping cartucho disables bala and removes mira and the zones. It covers the screen and
		// shows tiradorcarga for 2.8 seconds, then restores tirador2 with a new bala and mira at
		// (250, 250), and adds the fire zones back.
		cartucho.addListener(new ActorGestureListener() {
		    @Override
		    public void touchDown(InputEvent event, float x, float y, 
		                        int pointer, int button) {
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
		        pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),380 * AppSettings.getWorldPositionYRatio()-pantalla.getHeight() / 2);
		    	pantalla2 = new EmptyAbstractActor(700, 700, true);
		    	pantalla2.setTextureRegion(Assets.img_negro, false);
		    	pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()-pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
		    	getStage().addActor(pantalla);
		    	getStage().addActor(pantalla2);				    	
				tiradorcarga = new Tren(162, 200, true);
				// tiradorcarga copies tirador2's position. tirador2 was removed just above but
				// keeps its coordinates.
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga, true, true);
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                    	tiradorcarga.remove();
                    	getStage().addActor(tirador2);
        				bala = new EmptyAbstractActor(2, 2, true);
        				bala.setTextureRegion(Assets.img_negro, false);
          				bala.setY(tirador2.getY()+140);
          				bala.setX(tirador2.getX()+10);
        				mira = new Tren(35, 35, true);
        				mira.setAnimation(Assets.anim_mira, true, true);				
        				mira.setPosition(250
        						* AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
        						250
        						* AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
        				getStage().addActor(mira);
        				getStage().addActor(bala);
        				getStage().addActor(balas);
        				// The cover fields now point to 2×2 actors that are never added, so later
        				// zone refreshes re-add these instead of the large covers.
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
				// bracofa and bracoco are re-added so they draw above the covers during the
				// reload.
				getStage().addActor(bracofa);
				getStage().addActor(bracoco);
				getStage().addActor(balas);
				
		    }
		    @Override
		    public void touchUp(InputEvent event, float x, float y, 
		                      int pointer, int button) {
		      super.touchUp(event, x, y, pointer, button);		     
		    	// The round is added on release, not on the tap itself. For example, 2 rounds
		    	// become 3.
		    	balas.balas+=1;
		    }
		  });
		
		caja= new EmptyAbstractActor(162, 200, true);
		caja.setAnimation(Assets.anim_caja, true, true);
		caja.setPosition(260
				* AppSettings.getWorldPositionXRatio() - caja.getWidth() / 2,
				155
						* AppSettings.getWorldPositionYRatio() - caja.getHeight() / 2);
		
		// Tapping caja runs the same reload with a 3.2-second pause and a different animation on
		// tiradorcarga.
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
				tiradorcarga = new Tren(162, 200, true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_para2, true, true);
				tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2,true,false);
				tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                    	tiradorcarga.remove();
                    	getStage().addActor(tirador2);
        				bala = new EmptyAbstractActor(2, 2, true);
        				bala.setTextureRegion(Assets.img_negro, false);
          				bala.setY(tirador2.getY()+140);
          				bala.setX(tirador2.getX()+10);
        				mira = new Tren(35, 35, true);
        				mira.setAnimation(Assets.anim_mira, true, true);				
        				mira.setPosition(250
        						* AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
        						250
        						* AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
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
		    @Override
		    public void touchUp(InputEvent event, float x, float y, 
		                      int pointer, int button) {
		      super.touchUp(event, x, y, pointer, button);		     
		      	// Three increments refill an empty count: 0 becomes 3.
		      	balas.balas+=1;
    			balas.balas+=1;
    			balas.balas+=1;
		    }
		  });
		
		// Zone sizes are fixed here. zona0 (150 wide) and zona9 (80 wide) overlap at the left
		// edge; zona1 to zona4 split the upper area into two columns; zona5 is a wide band at y
		// 210; and zona6 and zona7 cover the bottom.
		zona0= new EmptyAbstractActor(150, 300, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona1= new EmptyAbstractActor(365, 150, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona2= new EmptyAbstractActor(365, 135, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona3= new EmptyAbstractActor(600, 150, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona4= new EmptyAbstractActor(600, 135, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona5= new EmptyAbstractActor(1000, 130, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona6= new EmptyAbstractActor(270, 120, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona7= new EmptyAbstractActor(400, 120, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona8= new EmptyAbstractActor(160, 250, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona9= new EmptyAbstractActor(80, 300, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		
		zona0.setPosition(0
				* AppSettings.getWorldPositionXRatio(),
				400 * AppSettings.getWorldPositionYRatio()-zona0.getHeight() / 2);
		// Every fire zone works the same way. It plays its own aiming animation on tirador2 and
		// then the shot sound, and removes every fire zone. The stage listener then moves bala to
		// the tap point.
		zona0.addListener(new ActorGestureListener() {
		    @Override
		    public void touchDown(InputEvent event, float x, float y, 
		                        int pointer, int button) {
		    	tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta,true,false);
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
		zona1.setPosition(360
				* AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2,
				490
						* AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);
		zona1.addListener(new ActorGestureListener() {
		    @Override
		    public void touchDown(InputEvent event, float x, float y, 
		                        int pointer, int button) {
		    	tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta,true,false);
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
		zona2.setPosition(360
				* AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2,
				345
						* AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
		zona2.addListener(new ActorGestureListener() {
		    @Override
		    public void touchDown(InputEvent event, float x, float y, 
		                        int pointer, int button) {
		    	tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta,true,false);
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
		zona3.setPosition(875
				* AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2,
				490
						* AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);
		zona3.addListener(new ActorGestureListener() {
		    @Override
		    public void touchDown(InputEvent event, float x, float y, 
		                        int pointer, int button) {
		    	tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta,true,false);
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
		zona4.setPosition(875
				* AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2,
				345
						* AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);
		zona4.addListener(new ActorGestureListener() {
		    @Override
		    public void touchDown(InputEvent event, float x, float y, 
		                        int pointer, int button) {
		    	tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta,true,false);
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
		zona5.setPosition(700
				* AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2,
				210
						* AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);
		zona5.addListener(new ActorGestureListener() {
		    @Override
		    public void touchDown(InputEvent event, float x, float y, 
		                        int pointer, int button) {
		    	tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta,true,false);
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
		zona6.setPosition(450
				* AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2,
				25
						* AppSettings.getWorldPositionYRatio());
		zona6.addListener(new ActorGestureListener() {
		    @Override
		    public void touchDown(InputEvent event, float x, float y, 
		                        int pointer, int button) {
		    	tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta,true,false);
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
		zona7.setPosition(810
				* AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2,
				25
						* AppSettings.getWorldPositionYRatio());
		zona7.addListener(new ActorGestureListener() {
		    @Override
		    public void touchDown(InputEvent event, float x, float y, 
		                        int pointer, int button) {
		    	tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta,true,false);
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
		zona9.setPosition(0
				* AppSettings.getWorldPositionXRatio(),
				400 * AppSettings.getWorldPositionYRatio()-zona9.getHeight() / 2);
		zona9.addListener(new ActorGestureListener() {
		    @Override
		    public void touchDown(InputEvent event, float x, float y, 
		                        int pointer, int button) {
		    	tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta,true,false);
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
		// zona8 fills the bottom-left 160×250 corner. Unlike the other zones, it fires no shot and
		// removes nothing; it resets mira and bala.
		zona8.setPosition(0
				* AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio());
		zona8.addListener(new ActorGestureListener() {
		    @Override
		    public void touchDown(InputEvent event, float x, float y, 
		                        int pointer, int button) {
		    	super.touchDown(event, x, y, pointer, button);
		    	// A fresh mira at (250, 250) replaces the old one, and bala is rebuilt at tirador2
		    	// plus (10, 140).
		    	mira.remove();
				mira = new Tren(35, 35, true);
				mira.setAnimation(Assets.anim_mira, true, true);				
				mira.setPosition(250
						* AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
						250
						* AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
				getStage().addActor(mira);
		    	
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2, 2, false);		
				bala = new EmptyAbstractActor(2, 2, true);
				bala.setTextureRegion(Assets.img_negro, false);
  				bala.setY(tirador2.getY()+140);
  				bala.setX(tirador2.getX()+10);
  				getStage().addActor(bala);	
		    }
		  });
	}

	/**
	 * This listener sits on the stage itself, so it also receives taps that first reached a zona.
	 * Its touchDown moves the aim, and its touchUp checks for victory.
	 */
	private void setUpTouchListeners() {
		
		getStage().addListener(new ActorGestureListener() {
		    @Override
		    public void touchDown(InputEvent event, float x, float y, 
		                        int pointer, int button) {
		    	super.touchDown(event, x, y, pointer, button);
		          MoveTo(x, y, 0);				
		          // mira arrives in 0.01 seconds and bala in 0.05 seconds, so the overlap tests
		          // see bala reach the tap point last.
		          mira.addAction(Actions.moveTo(x, y,0.01f));
		          bala.addAction(Actions.moveTo(x, y,0.05f));	
		    }
		    @Override
		    public void touchUp(InputEvent event, float x, float y, 
		                      int pointer, int button) {
		      super.touchUp(event, x, y, pointer, button);
		      // The victory test runs only on a release. A point scored after the release waits
		      // for the next touch, and victoriaIniciada makes sure the sequence starts only once.
		      if(puntuacion.puntos>=25 && !victoriaIniciada){
		    	  victoriaIniciada = true;
		    	  
		    	  // The ad is shown and level 4 is saved before the 6-second fade to
		    	  // Pantalla_bienvenida starts.
		    	  adHandler.showInterstitial();
		  		prefes.putLong("nivel_cazamenor", 4);
				prefes.flush();		    	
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
                    	getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
                    	disposeFonts();
                    	disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();aleteo2.stop();aleteo2.dispose();
                    }
                })));				
		      }
		    }
		  });
	}

	/**
	 * Releases the four fonts created in setUpMenu. It is called from every screen-exit callback.
	 */
	private void disposeFonts() {
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
	}

	private MoveToAction MoveTo(float destX, float destY, float f) {
		return null;
	}
}
