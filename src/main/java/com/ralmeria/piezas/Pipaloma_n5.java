/*
 * Runs one hunting scene. The backgrounds scroll until the dog meets a small marker; then the
 * shooter flushes pigeons, partridges and a hare, and the player taps aiming zones to shoot. The
 * constructor builds every actor once, and render then calls checkCollision each frame. Nearly all
 * game flow comes from overlap checks there plus Runnables chained inside scene2d action
 * sequences. Collision branches, touch listeners and delayed Runnables all read and swap the same
 * fields: bala, mira, tirador2, the dog actors, the zona actors and the balas, puntuacion and
 * fallos counters. Points and misses are loaded from Preferences and saved back, and the scene
 * ends by opening Pifaisan_n5, Nivel_5 or Pantalla_bienvenida after releasing its fonts and
 * sounds.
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
 * Scene state lives in mutable fields, and branches swap them instead of resetting them. After a
 * collision branch fires, it usually points the field at a new actor that is never staged and sits
 * at a distant coordinate, so the same overlap test stops matching on later frames. Meanwhile the
 * old actor is removed or replaced on screen. setUpActors gives each field a placeholder before
 * the first frame.
 */
public class Pipaloma_n5  extends AbstractScreen implements IScreen {
	
	/**
	 * These plain actors have three roles. zona0 to zona9 are tap areas: a touch on one fires the
	 * shot animation and removes the firing zones, so they must be re-added before the next shot.
	 * pantalla and pantalla2 are large blockers staged while the gun is empty or reloading. The
	 * raya lines and the topefin, finliebre and topeliebre squares only serve as things to overlap
	 * in checkCollision, and bala is the small shot that flies to each tap.
	 */
	EmptyAbstractActor liebremu, perdizmu2, perdizmu, palomamu, palomamuiz, pantalla, pantalla2,rayamuertabaja, zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9, zona0, bala, rayaliebre, finliebre, topefin, caja, cartucho, topeliebre, negro, rayapieza1;
	/**
	 * pipaloma is a small marker that scrolls with the background; the dog touching it stops the
	 * scroll. pipaloma2 and pipalomaiz are the two resting pigeons, which pipaloma2bis and
	 * pipalomaizbis replace once the scroll stops.
	 */
	Pieza pipaloma, pipaloma2,pipaloma2bis, pifai, pifai2,pipalomaiz,pipalomaizbis;
	
	/**
	 * Each Preferences file stores one long under a key equal to the file's own name: the level
	 * reached, the running points and the running misses.
	 */
	private Preferences prefes, prefes2, prefes3;
	
	
	/**
	 * Each dog actor serves one phase. braco1 is the dog during the walk and the final return, and
	 * braco is the dog during the flush and the hare chase. bracofa comes back after the hare
	 * escapes, bracoco comes back carrying the hare, and bracomu shows the death animation after
	 * the dog is shot.
	 */
	Braco bracofa,bracoco,braco1, braco, bracomu;
	/**
	 * tiradoranda is the walking shooter, and tirador2 is the aiming shooter from whose position
	 * each new bala starts. tiradorcarga is the reload pose, and tiradorachu is the touch target
	 * that makes the birds rise. paloma, palomaiz and liebre are live targets, while abatida,
	 * abatida2, abapaloma and abapalomaiz are shot birds falling toward rayamuertabaja.
	 */
	Tren tiradoranda,tirador2,tiradorcarga,tiradorachu, abapaloma, palomaiz,abatida2,abatida, liebre,paloma, abapalomaiz;
	/**
	 * fondobis stays still as a backdrop. fondo and fondo2 scroll together and are stopped or
	 * restarted by passing a speed of zero, or -150 times the x ratio, to startMoving.
	 */
	Fondo fondo,fondo2,fondobis,fondo2bis;
	/**
	 * mira is the aiming sight that bala chases, perdiz and perdiz2 are partridge targets, and
	 * topepieza is the square that ends the scene when it overlaps rayapieza1.
	 */
	Tren mira,perdiz2, perdiz, topepieza;

	
	/**
	 * marcador is placed at y 5000 times the y ratio, far above every other actor, and is removed
	 * for good when the dog reaches the marker.
	 */
	private MarcadorActor marcador;
	private PuntuacionActor puntuacion;
	private FallosActor fallos;
	/**
	 * balas.balas is the round count. It starts at 3 and drops by 1 on every hit or miss, and
	 * reaching 0 locks shooting until caja is tapped. On touch release cartucho adds 1 round and
	 * caja adds 3.
	 */
	private BalasActor balas;
	/**
	 * This screen owns four fonts, and disposeFonts releases them together just before it hands
	 * over to another screen.
	 */
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas;
	/**
	 * alpha makes negro transparent at the start, and alpha2 is rebuilt for each fade to black
	 * that comes before a screen change.
	 */
	AlphaAction alpha, alpha2;
	
	
	/**
	 * adHandler is passed on to every screen this one opens. It is set after the setup calls,
	 * which is enough because it is only read inside Runnables that run on later frames.
	 */
	private AdHandler adHandler;
	
	/**
	 * Each screen-switch Runnable stops and disposes all six of these sounds.
	 */
	Sound disparo, aleteo, achu, quejido, cargar, aleteo2;
	


	/**
	 * Setup order affects drawing: negro is staged first, so it sits under everything until a fade
	 * re-adds it on top. Every field that the listeners and checkCollision read, including mira,
	 * bala and tirador2, exists once setUpActors returns. That is before the stage listener is
	 * attached and before the first render.
	 */
	public Pipaloma_n5( Game game, String screenName,AdHandler adHandler) {
		super( game, screenName );
		
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		
		this.adHandler = adHandler;
	}

	
	@Override
	public void setUpScreenElements() {
		

		// negro is a 1300 by 690 black overlay at the origin. Its action list doubles as a flag:
		// the win and miss checks only start a fade while it has no actions.
		negro = new EmptyAbstractActor( 1300, 690, true );
		negro.setTextureRegion( Assets.img_negro ,true);
		negro.setPosition(  AppSettings.getWorldPositionXRatio() *  0,  AppSettings.getWorldPositionYRatio() * 0   );
		// A zero-duration fade to alpha 0 makes the overlay invisible on its first update. The
		// finished action then drops out of the list, leaving the empty, idle state those checks
		// test for.
		alpha = new AlphaAction();//creo un Alpha
		alpha.setAlpha(0);//especifico su alpha final, transparente
    	alpha.setDuration(0);//decido su duracion, lo rapido que desea que pase el cambio
    	negro.addAction(alpha);//lo añado al Actor 
		getStage().addActor( negro );
		
		
		// Each effect is read from internal assets. disparo plays on every firing-zone touch,
		// cargar on reloads, aleteo when birds rise, achu when the shooter is touched, and quejido
		// when the dog is hit.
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
	 * Builds the scrolling landscape, the marker, the two pigeons, the walking shooter and the
	 * draggable dog. Adding order is drawing order, so the backgrounds go first and the later
	 * actors draw over them.
	 */
	private void setUpPaloma(){
		
		fondobis = new Fondo( 2400,  600 ,true );
		// With an x ratio of 1, the 2400-wide backdrop is centred on x 1200, so its left edge
		// lands on x 0.
		fondobis.setPosition( 1200 *  AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2, 0 *  AppSettings.getWorldPositionYRatio() );
		fondobis.setTextureRegion( Assets.img_fondo ,true);
		getStage().addActor( fondobis );
		

		fondo = new Fondo( 2400,  600 ,true );
		fondo.setPosition( 1200 *  AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2, 0 *  AppSettings.getWorldPositionYRatio() );
		fondo.setTextureRegion( Assets.img_fondo ,true);
		
		// fondo, fondo2, pipaloma and both pigeons share this one speed, so the marker and the
		// birds keep their place on the ground while it moves. With a ratio of 1 the speed is
		// -100.
		float velocidad = -100  *  AppSettings.getWorldPositionXRatio();
		fondo.startMoving( getStage().getWidth(), velocidad, true );
		
		getStage().addActor( fondo );
		
		
		fondo2 = new Fondo( 2400,  606 ,true );
		// With a ratio of 1, fondo covers x 0 to 2400 and fondo2 starts at 3650 - 1200 = 2450. The
		// second image therefore follows to the right of the first as both move left.
		fondo2.setPosition( 3650 *  AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2,0 *  AppSettings.getWorldPositionYRatio() );
		fondo2.setTextureRegion( Assets.img_fondo ,true);
		fondo2.startMoving( getStage().getWidth(), velocidad, true );
		getStage().addActor( fondo2 );
		
		
		// The dog running into this 10 by 10 square stops the scroll and begins the flush in
		// checkCollision. Its start at x 850, together with velocidad, sets how long the walk
		// lasts.
		pipaloma = new Pieza( 10,  10 ,true );
		pipaloma.setPosition(  850 *  AppSettings.getWorldPositionXRatio() - pipaloma.getWidth() / 2,  120 * AppSettings.getWorldPositionYRatio() - pipaloma.getHeight() / 2 );
		pipaloma.setTextureRegion( Assets.img_negro, false );
		pipaloma.startMoving( getStage().getWidth(), velocidad, true );
		getStage().addActor( pipaloma );
		
	
		// The birds are placed from the marker in unscaled units: pipaloma2 at x + 90, pipalomaiz
		// at x + 140 and y + 20. All three share velocidad so the offsets hold while scrolling.
		pipaloma2 = new Pieza( 41,  22 ,true );
		pipaloma2.setY( pipaloma.getY() );
		pipaloma2.setX( pipaloma.getX() + 90 );
		pipaloma2.setAnimation( Assets.anim_pipaloma, true ,true);
		pipaloma2.startMoving( getStage().getWidth(), velocidad, true );
		getStage().addActor( pipaloma2 );
		
		
		pipalomaiz = new Pieza( 41,  22 ,true );
		pipalomaiz.setY( pipaloma.getY() + 20 );
		pipalomaiz.setX( pipaloma.getX() + 140 );
		pipalomaiz.setAnimation( Assets.anim_pipalomaiz, true ,true);
		pipalomaiz.startMoving( getStage().getWidth(), velocidad, true );
		getStage().addActor( pipalomaiz );
		
		
		
		// The shooter's starting pose is centred on (90, 155); tirador2 later copies its
		// coordinates.
		tiradoranda = new Tren( 162,  200,true );
		tiradoranda.setPosition( 90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2 );
    	tiradoranda.setAnimation( Assets.anim_anda, true ,true);
		getStage().addActor( tiradoranda );
		
    	// The dog starts centred on (200, 100) and keeps its x while the marker scrolls toward it.
    	braco1 = new Braco( 130,  85,true );
		braco1.setPosition( 200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2 );
    	braco1.setAnimation( Assets.anim_busca, true ,true);
   	 	// Dragging the dog only moves it vertically, adding both drag deltas to its y: a drag of
   	 	// 10 right and 5 up raises it by 15. Moving it far enough up or down keeps it from meeting
   	 	// the marker, which is centred at y 120.
   	 	braco1.addListener(new ActorGestureListener() {
			@Override
			public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
				super.pan(event, x, y, deltaX, deltaY);

	            getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
			}
        });   	 	
		getStage().addActor( braco1 );
	}
	
	

	/**
	 * Stages the trigger lines and the score displays, then loads the saved points and misses so
	 * they carry over from earlier screens.
	 */
	@Override
	public void setUpMenu() {

		
		// rayamuertabaja is a 1500 by 5 line across y 170. Falling shot birds that reach it are
		// turned into bodies lying on the ground.
		rayamuertabaja = new EmptyAbstractActor( 1500, 5, true );
		rayamuertabaja.setTextureRegion( Assets.img_negro, false );
		rayamuertabaja.setPosition(  -100 * AppSettings.getWorldPositionXRatio(),  170 * AppSettings.getWorldPositionYRatio() - rayamuertabaja.getHeight() / 2 );
		getStage().addActor( rayamuertabaja );
		
		// rayaliebre is a vertical line at x 1150 spanning y -600 to 600. If the hare reaches it
		// without being shot, it has escaped and the dog goes back.
		rayaliebre = new EmptyAbstractActor( 5, 1200,true );
		rayaliebre.setTextureRegion( Assets.img_negro, false );
		rayaliebre.setPosition(  1150 * AppSettings.getWorldPositionXRatio(),  0 * AppSettings.getWorldPositionYRatio() - rayaliebre.getHeight() / 2 );
		getStage().addActor( rayaliebre );
		
		// rayapieza1 is a vertical line at x 0. topepieza is later placed at x 0 over it, which
		// fires the end-of-scene branch once.
		rayapieza1 = new EmptyAbstractActor( 5, 1200,true );
		rayapieza1.setTextureRegion( Assets.img_negro, false );
		rayapieza1.setPosition(  0 * AppSettings.getWorldPositionXRatio(),  0 * AppSettings.getWorldPositionYRatio() );
		getStage().addActor( rayapieza1 );
		
		
		// topefin and finliebre share the spot (0, 57.5), near where the returning dog stops at
		// (0, 45). bracofa is checked against topefin and bracoco against finliebre. topefin is
		// never staged, and finliebre is staged only once the hare is being brought back.
		topefin = new EmptyAbstractActor( 25, 25,true );
		topefin.setTextureRegion( Assets.img_negro, false );
		topefin.setPosition(  0 * AppSettings.getWorldPositionXRatio(),  70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2 );
		
		finliebre = new EmptyAbstractActor( 25, 25,true );
		finliebre.setTextureRegion( Assets.img_negro, false );
		finliebre.setPosition(  0 * AppSettings.getWorldPositionXRatio(),  70 * AppSettings.getWorldPositionYRatio() - finliebre.getHeight() / 2 );
		
	
		fuentePuntos = new BitmapFont();
		puntuacion = new PuntuacionActor( fuentePuntos );
		puntuacion.setPosition(  10 * AppSettings.getWorldPositionXRatio(),  540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2 );
		// The saved value read a few lines below overwrites this zero.
		puntuacion.puntos = 0;
		getStage().addActor( puntuacion );
		
		fuenteFallos = new BitmapFont();
		fallos = new FallosActor( fuenteFallos );
		fallos.setPosition(  250 * AppSettings.getWorldPositionXRatio(),  540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2 );
		fallos.falladas = 0;
		getStage().addActor( fallos );
		

		fuenteMarcador = new BitmapFont();
		marcador = new MarcadorActor( fuenteMarcador );
		// y 5000 times the y ratio keeps the level display far above the other actors.
		marcador.setPosition(  10 * AppSettings.getWorldPositionXRatio()  - marcador.getWidth() / 2, 5000 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2 );
		marcador.nivel = 5;
		getStage().addActor( marcador );

		
		fuenteBalas = new BitmapFont();
		balas = new BalasActor( fuenteBalas );
		balas.setPosition(  10 * AppSettings.getWorldPositionXRatio(),  75 * AppSettings.getWorldPositionYRatio() );
		// The scene starts with three rounds; this count is not read from preferences.
		balas.balas = 3;
		
		getStage().addActor( balas );

		
		// Each Preferences name matches the key used inside it, so each file holds one value.
		prefes = Gdx.app.getPreferences("nivel_cazamenor");//guardo el nivel superado
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");//guardo los puntos para continuar donde lo dejamos
		// On a first run nothing has been saved yet, so the defaults of 0 apply.
		puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0L);
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");//guardo los fallos para continuar donde lo dejamos
		fallos.falladas = prefes3.getLong( "fallos_cazamenor",0L );
	}

	
	/**
	 * Gives every actor field that checkCollision and the listeners read a placeholder. Each one
	 * is parked at a distant coordinate and not staged, so the overlap tests have something to
	 * compare against and stay false until a branch stages a real actor.
	 */
	private void setUpActors(){
	

		bala = new EmptyAbstractActor( 35, 35,false );
		topeliebre = new EmptyAbstractActor( 35, 35,false );
		pantalla = new EmptyAbstractActor( 35, 35,false );
		pantalla2 = new EmptyAbstractActor( 35, 35,false );
		
		
		tiradorcarga = new Tren( 135, 135,false );
		tiradorcarga.setPosition( 2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio() );
		
		tirador2 = new Tren( 135, 135,false );
		tirador2.setPosition( 2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio() );
		
		braco = new Braco( 135, 135,false );
		braco.setPosition(  5000 * AppSettings.getWorldPositionXRatio(),  5000 * AppSettings.getWorldPositionYRatio() );
		
		bracofa = new Braco( 135, 135,false );
		bracofa.setPosition(  1300 * AppSettings.getWorldPositionXRatio(),  3300 * AppSettings.getWorldPositionYRatio() );
	
		bracoco = new Braco( 135, 135,false );
		bracoco.setPosition(  1300 * AppSettings.getWorldPositionXRatio(),  3300 * AppSettings.getWorldPositionYRatio() );

		mira = new Tren( 135, 135,false );
		mira.setPosition(  4300 * AppSettings.getWorldPositionXRatio(),  3300 * AppSettings.getWorldPositionYRatio() );
		
		perdiz = new Tren( 135, 135,false );
		perdiz.setPosition( 1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio() );
		perdiz2 = new Tren( 135, 135,false );
		perdiz2.setPosition( 1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio() );
		
		
		liebre = new Tren( 135, 135,false );
		liebre.setPosition( 7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio() );
		
		paloma = new Tren( 135, 135,false );
		paloma.setPosition( 7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio() );
		
		palomaiz = new Tren( 135, 135,false );
		palomaiz.setPosition( 7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio() );
		
		
		abatida = new Tren( 135, 135,false );
		abatida.setPosition( 1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio() );
		
		abatida2 = new Tren( 135, 135,false );
		abatida2.setPosition( 1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio() );
		abapaloma = new Tren( 135, 135,false );
		abapaloma.setPosition( 1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio() );
		
		abapalomaiz = new Tren( 135, 135,false );
		abapalomaiz.setPosition( 1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio() );
		
		topepieza = new Tren( 135, 135,false );
		topepieza.setPosition( 2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio() );
		
		pifai = new Pieza( 135, 135,false );
		pifai.setPosition( 2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio() );
		
	}
	

	/**
	 * The base screen renders first, then every trigger is checked once per frame.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}
	
	
	
	/**
	 * A fixed-order list of independent overlap checks runs each frame. Several can fire in the
	 * same frame, and a later check sees any field an earlier one swapped. For example, when bala
	 * overlaps a bird, that branch replaces bala with a new one at tirador2 plus (10, 140). The
	 * miss check near the end then no longer sees the old bala on the sight.
	 */
	private void  checkCollision(){

		
		// This branch ends the scene. topepieza is only put on x 0 after the dog has finished
		// coming back, and the outcome depends on the rounds left. Exactly 3 lets the dog walk on
		// at once; 2 or fewer first plays a reload that adds one round.
		if(CollisionDetector.getActorsCollisionFromRectangles(rayapieza1, topepieza)){
			topepieza.remove();
			rayapieza1.remove();
			tirador2.remove();
			// With a full gun, the dog moves to (200, 110) over 1.8 seconds while scaling back to
			// 1. The Runnable then saves score and misses and opens Pifaisan_n5.
			if(balas.balas==3){
				tirador2.remove();
				braco1.setAnimation(Assets.anim_busca2, true ,true);
				braco1.addAction(Actions.sequence(
						Actions.parallel(
								Actions.moveTo( 200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2,1.8f),
								Actions.scaleTo(1.0f, 1.0f, 0.9f)),
								Actions.run(new Runnable() {
									public void run() {
										// Points and misses are written and flushed under the same
										// keys setUpMenu reads them from.
										prefes2.putLong("puntos_cazamenor",puntuacion.puntos);//guardo los puntos
										prefes2.flush();
										prefes3.putLong("fallos_cazamenor",fallos.falladas);//guardo los fallos
										prefes3.flush();
										// Opens the next screen, then stops and releases this
										// screen's fonts and all six sounds.
										getGame().setScreen( new Pifaisan_n5( getGame(), "",adHandler) );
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
					)
				);
				// braco1 is re-added so it draws above the actors staged since the walk began.
				getStage().addActor( braco1 );
			}
			
			// With 2 or fewer rounds, the shooter reloads first. The dog moves by (38, 16) over
			// 1.3 seconds and waits 4.2 more. Then one round is added and the totals saved, and
			// after another 1.9 seconds Pifaisan_n5 opens, 7.4 seconds after the trigger in all.
			if(balas.balas<=2){
				cargar.play();
				tiradoranda.setAnimationMomentary( Assets.anim_carga, true, Assets.anim_descansa2, true, false );//carga
				braco1.setAnimationMomentary( Assets.anim_sentado, true, Assets.anim_sentado2, false ,false);
				
				tirador2.remove();
				
				
				braco1.addAction(Actions.sequence(
						Actions.moveBy( 38, 16,1.3f ),
						Actions.delay(4.2f ),
						Actions.run(new Runnable() {
							public void run() {
								balas.balas+=1;
								tirador2.remove();
								prefes2.putLong("puntos_cazamenor",puntuacion.puntos);//guardo los puntos
								prefes2.flush();
								prefes3.putLong("fallos_cazamenor",fallos.falladas);//guardo los fallos
								prefes3.flush();
								braco1.setAnimationMomentary( Assets.anim_sale, true, Assets.anim_busca, false ,false);
								braco1.addAction(Actions.sequence(
										Actions.delay(1.9f ),
									Actions.run(new Runnable() {
										public void run() {
											getGame().setScreen( new Pifaisan_n5( getGame(), "",adHandler) );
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
						})
					)
				);
				getStage().addActor( braco1 );
			}
			// Disarms this branch: topepieza moves to x 11300 times the ratio, and rayapieza1 now
			// points at a new unstaged 2 by 2 actor, so the two stop overlapping.
			topepieza = new Tren( 135, 135,false );
			topepieza.setPosition( 11300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio() );
			rayapieza1.setTextureRegion( Assets.img_negro, false );
			rayapieza1 = new EmptyAbstractActor( 2, 2,false );
			
		}
		
		
		// The dog has reached the marker. Scrolling stops, and the walking shooter, dog, pigeons
		// and level display leave the stage. New actors take their places to run the flush as one
		// chain of timed actions.
		if(CollisionDetector.getActorsCollisionFromRectangles(braco1, pipaloma)){
			pipaloma.remove();
			pipaloma2.remove();
			tiradoranda.remove();
			// marcador is never re-added after this.
			marcador.remove();
			tirador2.remove();
			braco1.remove();
			
			pipalomaiz.remove();
			//-----detengo el fondo-----
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving( getStage().getWidth(), velocidad, true );
			fondo2.startMoving( getStage().getWidth(), velocidad, true );
			//----------------------------------
			
			
			pipaloma2bis = new Pieza(49,25,true );
			pipaloma2bis.setY( pipaloma2.getY() );
			pipaloma2bis.setX( pipaloma2.getX() );
			pipaloma2bis.setAnimation( Assets.anim_pipaloma2, true ,true);
			getStage().addActor( pipaloma2bis );
			
			pipalomaizbis = new Pieza(49,25,true );
			pipalomaizbis.setY( pipalomaiz.getY() );
			pipalomaizbis.setX( pipalomaiz.getX() );
			pipalomaizbis.setAnimation( Assets.anim_pipalomaiz2, true ,true);
			getStage().addActor( pipalomaizbis );
			
			//el braco vuelve al centro
			braco = new Braco( 130,  85,true );
			braco.setY( braco1.getY() );
			braco.setX( braco1.getX() );
			braco.setAnimation( Assets.anim_busca, true ,true);
			
			braco.setAnimationMomentary( Assets.anim_muestra, true, Assets.anim_muestra2, false ,false);
			
			braco.addAction(
					Actions.moveTo( 250 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2,0.9f)	
			);
			getStage().addActor(braco);
			
			// tirador2 takes over from the walking shooter at its coordinates, steps by (20, -10)
			// over 0.8 seconds, then waits 3 seconds before tiradorachu appears. The birds
			// therefore cannot be flushed until 3.8 seconds after the dog stops.
			tirador2 = new Tren( 162,  200,true );
			tirador2.setY( tiradoranda.getY() );
			tirador2.setX( tiradoranda.getX() );
			tirador2.setAnimation( Assets.anim_anda, true ,true);
			tirador2.setAnimationMomentary( Assets.anim_para, true, Assets.anim_para2, false ,false);
			tirador2.addAction(Actions.sequence(
					Actions.moveBy( 20, -10, 0.8f),
					Actions.delay(3 ),
					Actions.run(new Runnable() {
						public void run() {
							tiradorachu = new Tren( 162,  200,true );
							tiradorachu.setY( tirador2.getY() );
							tiradorachu.setX( tirador2.getX() );
							tiradorachu.setAnimation( Assets.anim_para2, true ,true);
				    		
				    		// Touching the shooter starts the flush. tiradorachu disappears, and
				    		// 1.3 seconds later the resting pigeons are replaced by flying birds
				    		// while the dog sets off.
				    		tiradorachu.addListener(new ActorGestureListener() {
								@Override
								public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
									super.touchUp(event, x, y, pointer, button);
	
									tiradorachu.remove();
									achu.play();
									 
									tirador2.setAnimationMomentary( Assets.anim_achucha, true, Assets.anim_achucha2,false,false );
									tirador2.addAction(Actions.sequence(
											Actions.delay( 1.3f),
									Actions.run(new Runnable() {
										public void run() {
											
											pipaloma2bis.remove();
											pipalomaizbis.remove();
											
											aleteo.play();
											// The right-hand pigeon starts 9 left and 5 below the
											// resting one. It makes a quick (-49, -2) hop in 0.3
											// seconds, then rises by (250, 550) over 5.9 seconds
											// while turning 11 degrees.
											paloma = new Tren( 77,  75,true );
											paloma.setY( pipaloma2bis.getY()-5 );
											paloma.setX( pipaloma2bis.getX()-9 );
											paloma.setAnimation( Assets.anim_paloma, true ,true);
											paloma.velocidad.x =  150;
											
											paloma.setAnimationMomentary( Assets.anim_palomasale, true, Assets.anim_paloma,false,false );
											paloma.addAction(Actions.sequence(
													Actions.moveBy( -49,-2, 0.3f),
													Actions.parallel(
													Actions.moveBy( 250,550, 5.9f),
													Actions.rotateBy(11,0.2f))
											));
											getStage().addActor( paloma );
											
											// The left-hand pigeon mirrors it, hopping (49, -2)
											// and rising by (-150, 650) over 3.9 seconds. That is
											// about 167 units up per second against the right
											// bird's 93, so it climbs out sooner.
											palomaiz = new Tren( 77,  75,true );
											palomaiz.setY( pipalomaizbis.getY()-5 );
											palomaiz.setX( pipalomaizbis.getX()-9 );
											palomaiz.setAnimation( Assets.anim_paloma, true ,true);
											palomaiz.velocidad.x =  -150;
											
											palomaiz.setAnimationMomentary( Assets.anim_palomasaleiz, true, Assets.anim_palomaiz,false,false );
											palomaiz.addAction(Actions.sequence(
													Actions.moveBy(49, -2, 0.3f),
													Actions.parallel(
													Actions.moveBy( -150, 650, 3.9f),
													Actions.rotateBy(-11,0.2f))
											));
											getStage().addActor( palomaiz );
											
											getStage().addActor( braco );
											
											braco.setAnimationMomentary( Assets.anim_deculo, true, Assets.anim_deculo2, false ,false);
											
											// The dog goes to (350, 220) in 2.4 seconds, moves a
											// further (20, 30) in 2.2, then goes to (300, 220) in
											// 1.9. The next Runnable then restarts the scroll and
											// releases the partridge and the hare, 6.5 seconds
											// after the flush began.
											braco.addAction(Actions.sequence(
													Actions.moveTo( 350 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 220 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2,2.4f),
													
													Actions.parallel(
															Actions.moveBy( 20, 30, 2.2f)
												    		),
												    		
												    		Actions.run(new Runnable() {
																public void run() {
																	braco.setAnimationMomentary( Assets.anim_deculo3iz, true, Assets.anim_arrancaiz, false ,false);
																	
																	braco.addAction(Actions.sequence(
																			Actions.moveTo( 300 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 220 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2,1.9f),
														    		
														    		Actions.run(new Runnable() {
																		public void run() {
																
																			// Scrolling resumes at -150 times the ratio, faster
																			// than the first walk at -100, and tirador2 and
																			// tiradorcarga get the same velocidad.x.
																			float velocidad = -150 * AppSettings.getWorldPositionXRatio();
																			fondo.startMoving( getStage().getWidth(), velocidad, true );
																			fondo2.startMoving( getStage().getWidth(), velocidad, true );
																			tirador2.velocidad.x =  -150;
																			aleteo.play();
																			tiradorcarga.velocidad.x =  -150;
																			
																			// The partridge starts 25 left and 9 below the dog,
																			// dips (-15, -20) in 0.3 seconds, then flies (-350,
																			// 90) over 2.9 seconds.
																			perdiz2 = new Tren( 70, 70,true );
																			perdiz2.setY(  braco.getY() -9 );
																    		perdiz2.setX(  braco.getX() -25 );
																    		perdiz2.setAnimation( Assets.anim_perdizsubeiz, true, true );
																    		perdiz2.velocidad.y = 150;
																    		perdiz2.addAction(Actions.sequence(
																    			
																    			Actions.moveBy( -15, -20, 0.3f ),
																        		Actions.moveBy( -350, 90, 2.9f )
																        		
																        	));
																    		
																    		perdiz2.setAnimationMomentary( Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz , false ,false);
																			
																			getStage().addActor( perdiz2 );
			
																         
																			// The hare runs from (360, 230) to (750, 85) in 4.8
																			// seconds, growing to 1.3 times its size, then to
																			// (1350, 85) in another 4.8. Unless shot, it crosses
																			// rayaliebre at x 1150 on that second leg, which
																			// fires the escape branch.
																			liebre = new Tren( 85, 42,true );
																            liebre.setPosition( 360 * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2, 230 * AppSettings.getWorldPositionYRatio() - liebre.getHeight() / 2 );
																        	liebre.setAnimation( Assets.anim_liebre, true, true );
																        	liebre.addAction(Actions.sequence(
																        		Actions.moveBy( -70,-15, 0.4f ),
																        		Actions.parallel(
																	        		Actions.moveTo( 750 * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2, 85* AppSettings.getWorldPositionYRatio() - liebre.getHeight() / 2,4.8f ),
																	        		Actions.rotateBy(-5,0.7f),
																	        		Actions.scaleTo(1.3f,1.3f,0.8f)
																        		),
																        		
																        		Actions.parallel(
														        		Actions.moveTo( 1350 * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2, 85* AppSettings.getWorldPositionYRatio() - liebre.getHeight() / 2,4.8f ),
														        		Actions.rotateBy(5,0.2f))
																	        		
																        	));
																        	liebre.setAnimationMomentary( Assets.anim_liebresale, true, Assets.anim_liebre, false ,false);
																			
																			
																			
																			getStage().addActor( liebre );
																			getStage().addActor( braco );
																			braco.setAnimationMomentary( Assets.anim_giraiz, true, Assets.anim_arranca , false ,false);
																			
																			// The dog turns toward (200, 219) and then (190,
																			// 215), then runs to (1250, 0) over 11.7 seconds. If
																			// the hare is shot meanwhile, the hare branch adds
																			// its own run toward the same point.
																			braco.addAction(Actions.sequence(
																					Actions.moveTo( 200 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 219 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2,1.8f),
																			    	Actions.moveTo( 190 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 215 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2,0.9f),
																																    		
																		    		Actions.run(new Runnable() {
																						public void run() {
																							
																							braco.setAnimationMomentary( Assets.anim_corre2, true, Assets.anim_corre2, false ,false);
																							braco.addAction(
																				    				Actions.moveTo( 1250 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2,11.7f		
																				    		));
																						}
																		    		})																	
																		));
																		        	
																
																		
																			// Removing and re-adding moves the firing zones and
																			// blockers to the end of the stage's children. They
																			// then draw over the newly added birds and are
																			// hit-tested first for a touch. Otherwise a
																			// touchable actor added after them would receive
																			// taps meant for the zones. This set leaves zona8
																			// out.
																			zona1.remove();
																			zona2.remove();
																			zona3.remove();
																			zona4.remove();
																			zona5.remove();
																			zona6.remove();
																			zona7.remove();
																			zona0.remove();
																			zona9.remove();
																			
																			
																			getStage().addActor( zona0 );
																			getStage().addActor( zona1 );
																			getStage().addActor( zona2 );
																			getStage().addActor( zona3 );
																			getStage().addActor( zona4 );
																			getStage().addActor( zona5 );
																			getStage().addActor( zona6 );
																			getStage().addActor( zona7 );
																			getStage().addActor( zona9 );
																			getStage().addActor( pantalla );
																			getStage().addActor( pantalla2 );
																		}
													    		})
																));
																	
																			// This is the same reordering, now including zona8,
																			// which resets the sight and bala when tapped.
																			getStage().addActor( braco );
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
																			
																			
																			getStage().addActor( zona8 );
																			getStage().addActor( zona0 );
																			getStage().addActor( zona1 );
																			getStage().addActor( zona2 );
																			getStage().addActor( zona3 );
																			getStage().addActor( zona4 );
																			getStage().addActor( zona5 );
																			getStage().addActor( zona6 );
																			getStage().addActor( zona7 );
																			getStage().addActor( zona9 );
																			getStage().addActor( pantalla );
																			getStage().addActor( pantalla2 );
																}
											    		})
														));
												    		
																			// Runs right after the birds and the dog's actions
																			// are queued, so the zones sit above the pigeons
																			// from the pigeons' first frame.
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
																			
																			getStage().addActor( zona8 );
																			getStage().addActor( zona0 );
																			getStage().addActor( zona1 );
																			getStage().addActor( zona2 );
																			getStage().addActor( zona3 );
																			getStage().addActor( zona4 );
																			getStage().addActor( zona5 );
																			getStage().addActor( zona6 );
																			getStage().addActor( zona7 );
																			getStage().addActor( zona9 );
																			getStage().addActor( pantalla );
																			getStage().addActor( pantalla2 );
																		}

															    		})
														));
								}
								// Releasing the touch on the shooter arms the gun. A new bala is
								// staged at tirador2 plus (10, 140), the sight is staged, and the
								// firing zones come back, so shooting is possible from this
								// moment.
								@Override
								public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
									super.touchUp(event, x, y, pointer, button);
									
											bala = new EmptyAbstractActor( 2, 2,true );
											bala.setTextureRegion( Assets.img_negro, false );
											bala.setY(  tirador2.getY() + 140 );
											bala.setX(  tirador2.getX() + 10 );
											getStage().addActor( bala );
											
											getStage().addActor( mira );
											
											zona1.remove();
											zona2.remove();
											zona3.remove();
											zona4.remove();
											zona5.remove();
											zona6.remove();
											zona7.remove();
											zona0.remove();
											zona9.remove();
											getStage().addActor( zona0 );
											getStage().addActor( zona1 );
											getStage().addActor( zona2 );
											getStage().addActor( zona3 );
											getStage().addActor( zona4 );
											getStage().addActor( zona5 );
											getStage().addActor( zona6 );
											getStage().addActor( zona7 );
											getStage().addActor( zona9 );
									}
							});
							// balas is re-added so the round counter draws above the shooter
							// actors staged in this chain.
							getStage().addActor( tiradorachu );
							getStage().addActor( balas );
						}
					})
			));
			
			getStage().addActor( tirador2 );
			getStage().addActor( balas );
		
			
			
			// Disarms the marker check: braco1 and pipaloma now point at unstaged 0 by 0 actors
			// far away. The zones are taken off so no shot is possible until the shooter is
			// touched.
			braco1 = new Braco(0,0,false );
			braco1.setPosition(  1300 * AppSettings.getWorldPositionXRatio(), 4000* AppSettings.getWorldPositionYRatio() );
			
			pipaloma = new Pieza( 0,0,false );
			pipaloma.setPosition( 13300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio() );
			pipaloma2 = new Pieza( 0,0,false );
			pipaloma2.setPosition( 2300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio() );
			
			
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
		
		
		
		// The dog is back without the hare after it escaped. Removing caja and cartucho switches
		// reloading off, tirador2 walks back to (90, 155) over 1.1 seconds, and a new braco1 takes
		// the dog's place for the closing walk.
		if(CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)){
			bracofa.remove();
			caja.remove();
			cartucho.remove();
			
			
			tirador2.setAnimationMomentary( Assets.anim_atras, true, Assets.anim_descansa3, false ,false);
			tirador2.addAction(Actions.moveTo( 90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 1.1f));
			
			
			braco1 = new Braco (130, 85,true );
			braco1.setY(bracofa.getY() );
			braco1.setX(bracofa.getX());
			
			braco1.setAnimation( Assets.anim_llega, true ,true);
			
			braco1.setAnimationMomentary( Assets.anim_llega, true, Assets.anim_llega2, false ,false);
		    // The dog moves (-40, -10) in 1.9 seconds, shrinks to 0.95 in 1.2, pauses 1.1, then
		    // walks to (145, 100) while growing back to 1 in 1.8. topepieza therefore appears 6
		    // seconds after the dog arrives.
		    braco1.addAction(Actions.sequence(
		    		Actions.parallel(
		    		Actions.moveBy( -40, -10, 1.9f)
		    		
		    		), Actions.scaleTo(0.95f, 0.95f,  1.2f), Actions.delay( 1.1f ),
		    		
		    		Actions.run(new Runnable() {
						public void run() {
							 // Before the dog walks on, bala is swapped for an unstaged actor and
							 // the sight is removed, so no hit or miss can be scored during the
							 // return.
							 bala.setTextureRegion( Assets.img_negro, false );
							bala = new EmptyAbstractActor( 2, 2, false );
							mira.remove();
							braco1.setAnimationMomentary( Assets.anim_inicia, true, Assets.anim_inicia2, false ,false);
							
			 			
							
							braco1.addAction(Actions.sequence(
									Actions.parallel(
								Actions.moveTo( 145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2,1.8f),
										
								Actions.scaleTo(1.0f, 1.0f, 1.8f)),
								
								Actions.run(new Runnable() {
									public void run() {
										 bala.setTextureRegion( Assets.img_negro, false );
										bala = new EmptyAbstractActor( 2, 2, false );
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
										// A resting tiradoranda replaces tirador2 at the shooter's
										// starting spot, and balas is re-added above it.
										tiradoranda = new Tren( 162,  200,true );
										tiradoranda.setPosition( 90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2 );
								    	tiradoranda.setAnimation( Assets.anim_descansa3, true ,true);
										
										getStage().addActor( tiradoranda );
										getStage().addActor( balas );
										
										
										
										

										// topepieza becomes a staged 25 by 25 square at (0, 57.5),
										// overlapping rayapieza1 at x 0, so the end-of-scene
										// branch fires on the next check.
										topepieza = new Tren( 25, 25,true );
										topepieza.setTextureRegion( Assets.img_negro, false );
										topepieza.setPosition(  0 * AppSettings.getWorldPositionXRatio(),  70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2 );
										getStage().addActor( topepieza );
										
									}
								})
								)
							);
							 
							
						}
			    		})
					)
				);
			
			 
			
			getStage().addActor(braco1);
			getStage().addActor( balas);
			
			
			
			// Disarms this branch by pointing bracofa at a far, unstaged actor. bala and the sight
			// are also cleared and the zones removed, so nothing can be shot while the dog
			// returns.
			bracofa = new Braco( 80,  80,false );
			bracofa.setPosition( 1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio() );
			bala.setTextureRegion( Assets.img_negro, false );
			bala = new EmptyAbstractActor( 2, 2,false );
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
		
		// Same return as the bracofa branch, but the dog carries the hare and pauses only 0.18
		// seconds. topepieza therefore appears 1.9 + 1.2 + 0.18 + 1.8 = 5.08 seconds after
		// arrival.
		if(CollisionDetector.getActorsCollisionFromRectangles(bracoco, finliebre)){
			bracoco.remove();
			
			caja.remove();
			cartucho.remove();
			
			tirador2.setAnimation( Assets.anim_descansa3, true ,true);
			
			
			braco1 = new Braco (130, 85,true );
			braco1.setY(bracoco.getY() );
			braco1.setX(bracoco.getX());
			
			braco1.setAnimation( Assets.anim_llegacobra, true ,true);
			
			braco1.setAnimationMomentary( Assets.anim_llegaliebre, true, Assets.anim_llegacobra2, false ,false);
		    braco1.addAction(Actions.sequence(
		    		Actions.parallel(
		    		Actions.moveBy( -40, -10, 1.9f)
		    		
		    		), Actions.scaleTo(0.95f, 0.95f,  1.2f), Actions.delay( 0.18f ),
		    		
		    		Actions.run(new Runnable() {
						public void run() {
							 bala.setTextureRegion( Assets.img_negro, false );
							bala = new EmptyAbstractActor( 2, 2, false );
							mira.remove();
							braco1.setAnimationMomentary( Assets.anim_inicia, true, Assets.anim_inicia2, false ,false);
							
			 			
							
							braco1.addAction(Actions.sequence(
									Actions.parallel(
								Actions.moveTo( 145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2,1.8f),
										
								Actions.scaleTo(1.0f, 1.0f, 1.8f)),
								
								Actions.run(new Runnable() {
									public void run() {
										 bala.setTextureRegion( Assets.img_negro, false );
										bala = new EmptyAbstractActor( 2, 2, false );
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
										tiradoranda = new Tren( 162,  200,true );
										tiradoranda.setPosition( 90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2 );
								    	tiradoranda.setAnimation( Assets.anim_descansa3, true ,true);
										
										getStage().addActor( tiradoranda );
										getStage().addActor( balas );
										
										topepieza = new Tren( 25, 25,true );
										topepieza.setTextureRegion( Assets.img_negro, false );
										topepieza.setPosition(  0 * AppSettings.getWorldPositionXRatio(),  70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2 );
										getStage().addActor( topepieza );
										
									}
								})
								)
							);
							 
							
						}
			    		})
					)
				);
			
			 
			
			getStage().addActor(braco1);
			getStage().addActor( balas);
			
			
			
			// Disarmed the same way as bracofa above.
			bracoco = new Braco( 80,  80,false );
			bracoco.setPosition( 1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio() );
			bala.setTextureRegion( Assets.img_negro, false );
			bala = new EmptyAbstractActor( 2, 2,false );
			
		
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
		
		
		//la bala alcanza al perro: fin de la partida
		if(CollisionDetector.getActorsCollisionFromRectangles(braco, bala)){
			// The dog is hit, which ends the attempt. The three dog fields leave the stage,
			// scrolling stops, and bala is cleared so the same shot cannot count twice.
			quejido.play();
			braco.remove();
			bracofa.remove();
			bracoco.remove();
			
			//----------detengo el fondo------
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving( getStage().getWidth(), velocidad, true );
			fondo2.startMoving( getStage().getWidth(), velocidad, true );
			//-------------------------------------
			
			bala.setTextureRegion( Assets.img_negro, false );
			bala = new EmptyAbstractActor( 2, 2,false );
			
		
			// bracomu copies braco's coordinates before braco is replaced two statements later;
			// reading them after the swap would give the distant placeholder position.
			bracomu = new Braco( 130,  85,true );
			bracomu.setY( braco.getY() );
			bracomu.setX( braco.getX() );
			bracomu.setAnimation( Assets.anim_llega, true ,true);
			
			
			bracomu.setAnimationMomentary( Assets.anim_voltea1, true, Assets.anim_voltea, false ,false);
			
			
			getStage().addActor(bracomu);
			braco = new Braco( 80,  80,false );
			braco.setPosition( 1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio() );
			
			// Fades to black over 7 seconds. The separate sequence below waits the same 7 seconds
			// before opening Nivel_5, so the switch happens once the overlay is opaque.
			alpha2 = new AlphaAction();//creo un Alpha
			SequenceAction sequenceAction = new SequenceAction();//secuencia de acciones
			alpha2 = new AlphaAction();//creo un Alpha
			alpha2.setAlpha(1.0f);//especifico su alpha final, opaco
			alpha2.setDuration(7.0f);//decido su duracion, lo rapido que desea que pase el cambio
			sequenceAction.addAction(alpha2);//y lo añado a la secuencia
			negro.addAction(sequenceAction);//lo añado al Actor negro
			getStage().addActor( negro );//añado el actor negro al stage
			negro.addAction(Actions.sequence(
			Actions.delay(alpha2.getDuration()),
		    		
		    		Actions.run(new Runnable() {
						public void run() {
							System.out.println("Action complete!");
							getGame().setScreen( new Nivel_5( getGame(), "",adHandler) );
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
		
		// Same outcome when the dog is hit while returning after the hare escaped.
		if(CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)){
			quejido.play();
			bracofa.remove();
			braco.remove();
			bracoco.remove();
			
			//-----detengo el fondo-----
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving( getStage().getWidth(), velocidad, true );
			fondo2.startMoving( getStage().getWidth(), velocidad, true );
			//------------------------------
			
			bala.setTextureRegion( Assets.img_negro, false );
			bala = new EmptyAbstractActor( 2, 2,false );
			
		
			
			// Copied from bracofa before bracofa is replaced below, for the same reason as in the
			// braco branch.
			bracomu = new Braco( 130,  85,true );
			bracomu.setY( bracofa.getY() );
			bracomu.setX( bracofa.getX() );
			bracomu.setAnimation( Assets.anim_llega, true ,true);
			
			bracomu.setAnimationMomentary( Assets.anim_voltea2, true, Assets.anim_voltea, false ,false);
			
			
			getStage().addActor(bracomu);
			bracofa = new Braco( 80,  80,false );
			bracofa.setPosition( 1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio() );
			
			

			
			alpha2 = new AlphaAction();//creo un Alpha
			SequenceAction sequenceAction = new SequenceAction();//secuencia de acciones
			alpha2 = new AlphaAction();//creo un Alpha
			alpha2.setAlpha(1.0f);//especifico su alpha final, opaco
			alpha2.setDuration(7.0f);//decido su duracion, lo rapido que desea que pase el cambio
			sequenceAction.addAction(alpha2);//y lo añado a la secuencia
			negro.addAction(sequenceAction);//lo añado al Actor negro
			getStage().addActor( negro );//añado el actor negro al stage
			negro.addAction(Actions.sequence(
			Actions.delay(alpha2.getDuration()),
		    	
		    		Actions.run(new Runnable() {
						public void run() {
							System.out.println("Action complete!");
							getGame().setScreen( new Nivel_5( getGame(), "",adHandler) );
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

		
		
		// Same outcome when the dog is hit while bringing the hare back.
		if(CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)){
			quejido.play();
			bracoco.remove();
			bracofa.remove();
			braco.remove();
			
			///-------detengo el fondo
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving( getStage().getWidth(), velocidad, true );
			fondo2.startMoving( getStage().getWidth(), velocidad, true );
			///-------------------------------

			bala.setTextureRegion( Assets.img_negro, false );
			bala = new EmptyAbstractActor( 2, 2,false );
			
			
			
			bracomu = new Braco( 130,  85,true );
			bracomu.setY( bracoco.getY() );
			bracomu.setX( bracoco.getX() );
			bracomu.setAnimation( Assets.anim_llega, true ,true);
			
			bracomu.setAnimationMomentary( Assets.anim_voltea2, true, Assets.anim_voltea, false ,false);
			
			getStage().addActor(bracomu);
			bracoco = new Braco( 80,  80,false );
			bracoco.setPosition( 1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio() );
			

			  
			
			alpha2 = new AlphaAction();//creo un Alpha
			SequenceAction sequenceAction = new SequenceAction();//secuencia de acciones
			alpha2 = new AlphaAction();//creo un Alpha
			alpha2.setAlpha(1.0f);//especifico su alpha final, opaco
			alpha2.setDuration(7.0f);//decido su duracion, lo rapido que desea que pase el cambio
			sequenceAction.addAction(alpha2);//y lo añado a la secuencia
			negro.addAction(sequenceAction);//lo añado al Actor negro
			getStage().addActor( negro );//añado el actor negro al stage
			negro.addAction(Actions.sequence(
			Actions.delay(alpha2.getDuration()),
		    		
		    		Actions.run(new Runnable() {
						public void run() {
							System.out.println("Action complete!");
							getGame().setScreen( new Nivel_5( getGame(), "",adHandler) );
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
		
		
		
		// A partridge is hit. One round is spent and one point scored, and a new bala is staged at
		// tirador2 plus (10, 140) for the next shot. The bird is replaced by a falling body that
		// drops (50, -300) over 2 seconds until it meets rayamuertabaja.
		if(CollisionDetector.getActorsCollisionFromRectangles( perdiz,bala )){
			balas.balas-=1;
			perdiz.remove();
			aleteo.stop();
    		bala.setTextureRegion( Assets.img_negro, false );
    		
			bala = new EmptyAbstractActor( 2, 2, false );
			bala = new EmptyAbstractActor( 2, 2, true );
			bala.setTextureRegion( Assets.img_negro, false );
			bala.setY(  tirador2.getY() + 140 );
			bala.setX(  tirador2.getX() + 10 );
			getStage().addActor( bala );
			
			
			
			// The body starts 15 above the partridge's last position, which can still be read
			// after remove.
			abatida = new Tren( 60, 60, true );
    		abatida.setAnimation( Assets.anim_perdizcae, true, false );//muerta
    		abatida.setY( perdiz.getY() + 15);
    		abatida.setX( perdiz.getX() );
    		abatida.addAction(Actions.moveBy(50,-300,   2f));
			abatida.velocidad.y = -150;
			
			getStage().addActor( abatida );
			
			
			// Disarms this check by pointing perdiz at a far, unstaged actor.
			perdiz = new Tren( 80, 80,false );
			perdiz.setPosition( 1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio() );
		
			puntuacion.puntos += 1;
		
		
			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			
			// Re-adding puts the zones and blockers back above the falling body. zona9 is added
			// after zona0, so it takes the touches where the two overlap.
			getStage().addActor( zona0 );
			getStage().addActor( zona1 );
			getStage().addActor( zona2 );
			getStage().addActor( zona3 );
			getStage().addActor( zona7 );
			
			getStage().addActor( zona4 );
			getStage().addActor( zona5 );
			getStage().addActor( zona6 );
			getStage().addActor( zona9 );
			
			getStage().addActor( pantalla );
			getStage().addActor( pantalla2 );
			
			
			// Out of rounds. bala becomes an unstaged 5 by 5 actor, the sight and cartucho go, and
			// the zones come off. Two blockers are staged: a band from y 180 to 580 across the
			// scene and a 700 by 700 square from x 350 to 1050. That leaves caja as the only way
			// to reload.
			if(balas.balas==0){
				bala.setTextureRegion( Assets.img_negro, false );
				bala = new EmptyAbstractActor( 5, 5,false );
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
				
				
				
				
				pantalla = new EmptyAbstractActor( 1300, 400,true );
				pantalla.setTextureRegion( Assets.img_negro, false );
				pantalla.setPosition(  0 * AppSettings.getWorldPositionXRatio(),  380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2 );
				
				pantalla2 = new EmptyAbstractActor( 700, 700,true );
				pantalla2.setTextureRegion( Assets.img_negro, false );
				pantalla2.setPosition(  700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,  0 * AppSettings.getWorldPositionYRatio() );
				
				getStage().addActor( pantalla );
				getStage().addActor( pantalla2 );
				getStage().addActor( caja );
			}
			
			

			// With 1 or 2 rounds left, cartucho is staged, or moved back on top, so that a single
			// round can be added.
			if(balas.balas==1){
				getStage().addActor( cartucho );
			}
			if(balas.balas==2){
				getStage().addActor( cartucho );
			}
			
		}
		// Mirrors the perdiz branch; this body drifts (-50, -300) instead.
		if(CollisionDetector.getActorsCollisionFromRectangles( perdiz2,bala )){
			balas.balas-=1;
			perdiz2.remove();
			aleteo.stop();
    		bala.setTextureRegion( Assets.img_negro, false );
			bala = new EmptyAbstractActor( 2, 2, false );
			bala = new EmptyAbstractActor( 2, 2,true );
			bala.setTextureRegion( Assets.img_negro, false );
			
			bala.setY(  tirador2.getY() + 140 );
			bala.setX(  tirador2.getX() + 10 );
			
			
			
			getStage().addActor( bala );
			
			
			

			abatida2 = new Tren( 60, 60, true );
			abatida2.setAnimation( Assets.anim_perdizcae, true, false );//muerta
			abatida2.setY( perdiz2.getY() + 15);
    		abatida2.setX( perdiz2.getX() );
    		abatida2.addAction(Actions.moveBy(-50,-300,   2f));
			abatida2.velocidad.y = -150;
			
			getStage().addActor( abatida2 );
			
			
			perdiz2 = new Tren( 80, 80,false );
			perdiz2.setPosition( 1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio() );
			
			
			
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
			
			getStage().addActor( zona0 );
			getStage().addActor( zona1 );
			getStage().addActor( zona2 );
			getStage().addActor( zona3 );
			getStage().addActor( zona4 );
			
			
			getStage().addActor( zona5 );
			getStage().addActor( zona6 );
			getStage().addActor( zona7 );
			getStage().addActor( zona9 );
			getStage().addActor( pantalla );
			getStage().addActor( pantalla2 );
			
			
			if(balas.balas==0){
				bala.setTextureRegion( Assets.img_negro, false );
				bala = new EmptyAbstractActor( 5, 5,false );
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
				
				
				
				
				pantalla = new EmptyAbstractActor( 1300, 400,true );
				pantalla.setTextureRegion( Assets.img_negro, false );
				pantalla.setPosition(  0 * AppSettings.getWorldPositionXRatio(),  380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2 );
				
				pantalla2 = new EmptyAbstractActor( 700, 700,true );
				pantalla2.setTextureRegion( Assets.img_negro, false );
				pantalla2.setPosition(  700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,  0 * AppSettings.getWorldPositionYRatio() );
				
				getStage().addActor( pantalla );
				getStage().addActor( pantalla2 );
				getStage().addActor( caja );
			}
			
			

			if(balas.balas==1){
				getStage().addActor( cartucho );
			}
			if(balas.balas==2){
				getStage().addActor( cartucho );
			}
			
		}
		//--------------------------PALOMA------------------------------------------
		if(CollisionDetector.getActorsCollisionFromRectangles( paloma,bala )){
			balas.balas-=1;
			paloma.remove();
			aleteo.stop();
    		bala.setTextureRegion( Assets.img_negro, false );
			bala = new EmptyAbstractActor( 2, 2, false );
			bala = new EmptyAbstractActor( 2, 2,true );
			bala.setTextureRegion( Assets.img_negro, false );
			
			
			bala.setY(  tirador2.getY() + 140 );
			bala.setX(  tirador2.getX() + 10 );
			
			getStage().addActor( bala );
			
	

			abapaloma = new Tren( 55, 55,true );
			abapaloma.setAnimation( Assets.anim_palomacae, true, false );//muerta
			
			abapaloma.setY( paloma.getY()+5 );
    		abapaloma.setX( paloma.getX()+5 );
    		
    		
    		abapaloma.addAction(Actions.moveBy(90,-300,   2f));
			abapaloma.velocidad.y = -150;
			
			getStage().addActor( abapaloma );



			
			paloma = new Tren( 80, 80,false );
			paloma.setPosition( 1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio() );
			
		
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
			
			getStage().addActor( zona0 );
			getStage().addActor( zona1 );
			getStage().addActor( zona2 );
			getStage().addActor( zona3 );
			getStage().addActor( zona4 );
			getStage().addActor( zona5 );
			getStage().addActor( zona6 );
			getStage().addActor( zona7 );
			getStage().addActor( zona9 );
			getStage().addActor( pantalla );
			getStage().addActor( pantalla2 );
			
			if(balas.balas==0){
				bala.setTextureRegion( Assets.img_negro, false );
				bala = new EmptyAbstractActor( 5, 5,false );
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
				
				pantalla = new EmptyAbstractActor( 1300, 400,true );
				pantalla.setTextureRegion( Assets.img_negro, false );
				pantalla.setPosition(  0 * AppSettings.getWorldPositionXRatio(),  380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2 );
				
				pantalla2 = new EmptyAbstractActor( 700, 700,true );
				pantalla2.setTextureRegion( Assets.img_negro, false );
				pantalla2.setPosition(  700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,  0 * AppSettings.getWorldPositionYRatio() );
				
				getStage().addActor( pantalla );
				getStage().addActor( pantalla2 );
				
				
				getStage().addActor( caja );
			}
			
			
			if(balas.balas==1){
				getStage().addActor( cartucho );
			}
			if(balas.balas==2){
				getStage().addActor( cartucho );
			}

			
		}
		
		// Same handling for the left-hand pigeon; its body starts 5 left and 5 below the bird and
		// falls (-90, -300).
		if(CollisionDetector.getActorsCollisionFromRectangles( palomaiz,bala )){
			balas.balas-=1;
			palomaiz.remove();
			aleteo.stop();
    		bala.setTextureRegion( Assets.img_negro, false );
			bala = new EmptyAbstractActor( 2, 2, false );
			bala = new EmptyAbstractActor( 2, 2,true );
			bala.setTextureRegion( Assets.img_negro, false );
			
			
			bala.setY(  tirador2.getY() + 140 );
			bala.setX(  tirador2.getX() + 10 );
			
			getStage().addActor( bala );
			

			abapalomaiz = new Tren( 55, 55,true );
			abapalomaiz.setAnimation( Assets.anim_palomacaeiz, true, false );//muerta
			
			abapalomaiz.setY( palomaiz.getY()-5 );
    		abapalomaiz.setX( palomaiz.getX()-5 );
    		abapalomaiz.addAction(Actions.moveBy(-90,-300,   2f));
			abapalomaiz.velocidad.y = -150;
			
			getStage().addActor( abapalomaiz );
		

			
			palomaiz = new Tren( 80, 80,false );
			palomaiz.setPosition( 1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio() );
			
			
		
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
			
			getStage().addActor( zona0 );
			getStage().addActor( zona1 );
			getStage().addActor( zona2 );
			getStage().addActor( zona3 );
			getStage().addActor( zona4 );
			getStage().addActor( zona5 );
			getStage().addActor( zona6 );
			getStage().addActor( zona7 );
			getStage().addActor( zona9 );
			getStage().addActor( pantalla );
			getStage().addActor( pantalla2 );
			
			if(balas.balas==0){
				bala.setTextureRegion( Assets.img_negro, false );
				bala = new EmptyAbstractActor( 5, 5, false );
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
				
				
				
				
				pantalla = new EmptyAbstractActor( 1300, 400,true );
				pantalla.setTextureRegion( Assets.img_negro, false );
				pantalla.setPosition(  0 * AppSettings.getWorldPositionXRatio(),  380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2 );
				
				pantalla2 = new EmptyAbstractActor( 700, 700,true );
				pantalla2.setTextureRegion( Assets.img_negro, false );
				pantalla2.setPosition(  700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,  0 * AppSettings.getWorldPositionYRatio() );
				
				getStage().addActor( pantalla );
				getStage().addActor( pantalla2 );
				
				
				getStage().addActor( caja );
			}
			
			
			if(balas.balas==1){
				getStage().addActor( cartucho );
			}
			if(balas.balas==2){
				getStage().addActor( cartucho );
			}
			
		
			
		}
		
		//-----------------------------------------------LIEBRE------------------------------------------------------------------------------------
		if(CollisionDetector.getActorsCollisionFromRectangles( liebre,bala )){
			balas.balas-=1;
			liebre.remove();
			
			//-----detengo el fondo y el tirador vuelve a su sitio------
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving( getStage().getWidth(), velocidad, true );
		
			fondo2.startMoving( getStage().getWidth(), velocidad, true );
			
			// tirador2's horizontal velocidad is zeroed along with the backgrounds, undoing the
			// -150 it got when scrolling resumed.
			tirador2.velocidad.x = 0 ;
			
			tirador2.setAnimationMomentary( Assets.anim_anda, true, Assets.anim_descansa2, false ,false);
			// The zero-duration first step puts the shooter at the unscaled point (-150, 60), so
			// the 2.5-second walk to (90, 155) always starts from the same place.
			tirador2.addAction(Actions.sequence(
					Actions.moveTo(-150,60,   0f),
					Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f)
			));
			//----------------------------------------
			
			bala.setTextureRegion( Assets.img_negro, false );
			bala = new EmptyAbstractActor( 2, 2,false );
			
			bala = new EmptyAbstractActor( 2, 2, true );
			bala.setTextureRegion( Assets.img_negro, false );
			
			
			bala.setY(  tirador2.getY() + 140 );
			bala.setX(  tirador2.getX() + 10 );
			
			getStage().addActor( bala );//bala

			// The body sits 40 right of the hare. topeliebre, 25 wide and 325 tall, stands 60
			// further right and reaches 110 below the body, so the dog heading down toward (1250,
			// 0) runs into it.
			liebremu = new EmptyAbstractActor( 92, 52, true );
			liebremu.setAnimation( Assets.anim_liebremu, true, false );//muerta
			liebremu.setY( liebre.getY() );
    		liebremu.setX( liebre.getX() +40);
    		
    		
			getStage().addActor( liebremu );
			
			
			topeliebre = new EmptyAbstractActor( 25, 325, true );
			topeliebre.setTextureRegion( Assets.img_negro, false );
			topeliebre.setY( liebremu.getY() - 110);
    		topeliebre.setX( liebremu.getX() +60);
    		
    		getStage().addActor( topeliebre );
			
			
			// The dog heads for (1250, 0) over 9.7 seconds, tilting 7 degrees on the way.
			braco.setAnimationMomentary( Assets.anim_busca2, true, Assets.anim_rastrea, false ,false);
			
			braco.addAction(Actions.sequence(				
					Actions.parallel(
						Actions.moveTo( 1250 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2,9.7f),
						Actions.rotateBy(-7,1.5f)
					)
				)
				);
			
			getStage().addActor(braco);
		
			// Disarms the hare-shot check.
			liebre = new Tren( 80, 80,false );
			liebre.setPosition( 1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio() );
			
			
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
			
			getStage().addActor( zona0 );
			getStage().addActor( zona1 );
			getStage().addActor( zona2 );
			getStage().addActor( zona3 );
			getStage().addActor( zona4 );
			getStage().addActor( zona5 );
			getStage().addActor( zona6 );
			getStage().addActor( zona7 );
			getStage().addActor( zona9 );
			getStage().addActor( pantalla );
			getStage().addActor( pantalla2 );
			
			
			if(balas.balas==0){
				bala.setTextureRegion( Assets.img_negro, false );
				bala = new EmptyAbstractActor( 5, 5,false );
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
				
				
				
				
				pantalla = new EmptyAbstractActor( 1300, 400,true );
				pantalla.setTextureRegion( Assets.img_negro, false );
				pantalla.setPosition(  0 * AppSettings.getWorldPositionXRatio(),  380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2 );
				
				pantalla2 = new EmptyAbstractActor( 700, 700,true );
				pantalla2.setTextureRegion( Assets.img_negro, false );
				pantalla2.setPosition(  700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,  0 * AppSettings.getWorldPositionYRatio() );
				
				getStage().addActor( pantalla );
				getStage().addActor( pantalla2 );
				getStage().addActor( caja );
			}
			
			
			if(balas.balas==1){
				getStage().addActor( cartucho );
			}
			if(balas.balas==2){
				getStage().addActor( cartucho );
			}
			
			
		}
//-----------------------------------------EL PERRO LLEGA A LA LIEBRE--------------------------------------------------	
		if(CollisionDetector.getActorsCollisionFromRectangles( braco,topeliebre)){
			
			
			// The dog has reached the shot hare, and a new bracoco takes its place. After 0.7 +
			// 0.6 + 2.5 = 3.8 seconds, the second partridge rises and the dog starts carrying the
			// hare to (0, 45) over 4.9 seconds. perdiz follows 0.9 seconds later.
			topeliebre.remove();
			liebremu.remove();
			braco.remove();
			
			bracoco = new  Braco( 130,  85,true );
			// Reads braco's position before braco is replaced at the end of this block.
			bracoco.setY( braco.getY() );
			bracoco.setX( braco.getX() );
			bracoco.setAnimation(Assets.anim_cobraliebre ,true ,true);
			
			bracoco.velocidad.x = -0.0f ;
			
			bracoco.addAction(Actions.sequence(
		    		Actions.delay(0.7f ),
		    		Actions.moveBy( 20, 0, 0.6f ),
		    		
		    		Actions.run(new Runnable() {
						public void run() {
						
							bracoco.setAnimationMomentary(Assets.anim_cobraliebre2, true, Assets.anim_cobraliebre2 ,false ,false);
							
							bracoco.addAction(Actions.sequence(
									Actions.delay(2.5f),
									Actions.run(new Runnable() {
										public void run() {
						
//-------------PERDIZ SUBE----------------------------							
							aleteo.play();
							perdiz2 = new Tren( 70, 70,true );
							perdiz2.setY( bracoco.getY() + 10);
							perdiz2.setX( bracoco.getX() - 30 );
							perdiz2.setAnimation( Assets.anim_perdizsubeiz, true, true );
							perdiz2.velocidad.y = 150;
							perdiz2.addAction(Actions.sequence(	
					    			Actions.moveBy( -15, -20, 0.3f ),
					        		Actions.moveBy( -250, 90, 1.9f )
					        ));
					        
					   	
							perdiz2.setAnimationMomentary( Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz , false ,false);
							getStage().addActor( perdiz2 );
//---------------EL PERRO TRAE LA LIEBRE----------
							bracoco.setAnimation(Assets.anim_traeliebre, true, true);
			    		
							// finliebre is staged as the dog sets off toward (0, 45); the dog's
							// box reaches it near x 0, which fires the bracoco return branch.
							bracoco.addAction(Actions.moveTo( 0, 45, 4.9f ));
							getStage().addActor( finliebre );
							// perdiz starts 115 left and 20 above the dog and waits 0.9 seconds.
							// It then gets its animation and flies (15, -20) followed by (90, 90).
							perdiz = new Tren( 70, 70,true );
							perdiz.setY( bracoco.getY() + 20 );
							perdiz.setX( bracoco.getX() - 115 );
							
		//--------------PERDIZ SUBE----------------
							perdiz.addAction(Actions.sequence(			
					    		Actions.delay(0.9f),
								Actions.run(new Runnable() {
									public void run() {
										aleteo.play();
										perdiz.velocidad.y = 150;
										perdiz.setAnimation( Assets.anim_perdizsube, true, true );
										perdiz.addAction(Actions.sequence(	
							    			Actions.moveBy( 15, -20, 0.3f),
							        		Actions.moveBy( 90,90, 2.3f)
							        	));
										perdiz.setAnimationMomentary( Assets.anim_perdizsube1, true, Assets.anim_perdizsube , false ,false);
									}
									}
								)
				    		
							));
		//-----------------------------------	
							getStage().addActor( perdiz );
					    
							// Reorders the zones and blockers above the newly flushed birds so
							// taps still reach the zones.
							zona1.remove();
							zona2.remove();
							zona3.remove();
							zona4.remove();
							zona5.remove();
							zona6.remove();
							zona7.remove();
							zona7.remove();
							zona9.remove();
						
							getStage().addActor( zona0 );
							getStage().addActor( zona1 );
							getStage().addActor( zona2 );
							getStage().addActor( zona3 );
							getStage().addActor( zona4 );
							getStage().addActor( zona5 );
							getStage().addActor( zona6 );
							getStage().addActor( zona7 );
							getStage().addActor( zona9 );
							getStage().addActor( pantalla );
							getStage().addActor( pantalla2 );
							
										}
									})
							));
						}
		    		})
			));
			
		
			getStage().addActor( bracoco  );
			getStage().addActor( balas);
			
			
			
			// Disarms this branch: braco points at a distant unstaged actor, and the hare body and
			// its marker become unstaged 2 by 2 actors.
			braco = new Braco( 80,  80,false );
			braco.setPosition( 2300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio() );
			
			liebremu.setTextureRegion( Assets.img_negro, false );
			liebremu = new EmptyAbstractActor( 2, 2,false );
			
			topeliebre.setTextureRegion( Assets.img_negro, false );
			topeliebre = new EmptyAbstractActor( 2, 2,false );
			
		}
		
		
//----------CUANDO LA LIEBRE TOCA SU LINEA--------------------------
		if(CollisionDetector.getActorsCollisionFromRectangles( liebre,rayaliebre )){
			// The hare escaped across x 1150. rayaliebre leaves the stage, scrolling stops and the
			// shooter walks back. A partridge rises from near the dog, and bracofa turns and heads
			// for (0, 45), where it meets topefin.
			rayaliebre.remove();
			braco.remove();
			liebre.remove();
			
			//-----detengo el fondo y el tirador vuelve a su sitio------
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving( getStage().getWidth(), velocidad, true );
		
			fondo2.startMoving( getStage().getWidth(), velocidad, true );
			
			tirador2.velocidad.x = 0 ;
			
			tirador2.setAnimationMomentary( Assets.anim_anda, true, Assets.anim_descansa2, false ,false);
			tirador2.addAction(Actions.sequence(
					Actions.moveTo(-150,60,   0f),
					Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f)
			));
			//----------------------------------------
		
			
			aleteo.play();
			// The partridge starts 32 right and 39 below the dog. braco is only replaced at the
			// end of the block, so its position is still the dog's here.
			perdiz2 = new Tren( 70, 70,true );
			perdiz2.setY( braco.getY() -39 );
    		perdiz2.setX( braco.getX() +32 );
    		perdiz2.setAnimation( Assets.anim_perdizsubeiz, true, true );
    		perdiz2.velocidad.y = 150;
    		perdiz2.addAction(Actions.sequence(			
    			Actions.moveBy( -15, -20, 0.3f ),
        		Actions.moveBy( -250, 90, 1.9f )
        		
        	));
    		
			perdiz2.setAnimationMomentary( Assets.anim_perdizsube1iz, true,Assets.anim_perdizsubeiz , false ,false);
			
			
			
			bracofa = new Braco( 130,  85,true );
			bracofa.setY( braco.getY() );
			bracofa.setX( braco.getX() );
			bracofa.setAnimation( Assets.anim_cobra, true ,true);
			
			bracofa.setAnimationMomentary( Assets.anim_gira, true, Assets.anim_regresa, false ,false);
			// bracofa steps 45 right in 1.8 seconds, then heads to (0, 45) over 4.9.
			bracofa.addAction( Actions.sequence(
					Actions.moveBy( 45,0, 1.8f),
					Actions.moveTo(0,45,   4.9f)
					));	
			
			
			getStage().addActor(bracofa);
			getStage().addActor( perdiz2);
			
			
			// Disarms both braco and liebre, so neither this check nor the hare-shot check fires
			// again.
			braco = new Braco( 80,  80,false );
			braco.setPosition( 5300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio() );
			
			liebre = new Tren( 80, 80,false );
			liebre.setPosition( 5300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio() );

			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();
			
			getStage().addActor( zona0 );
			getStage().addActor( zona1 );
			getStage().addActor( zona2 );
			getStage().addActor( zona3 );
			getStage().addActor( zona4 );
			getStage().addActor( zona5 );
			getStage().addActor( zona6 );
			getStage().addActor( zona7 );
			getStage().addActor( zona9 );
			getStage().addActor( pantalla );
			getStage().addActor( pantalla2 );
		}
		
		
		
		
		// A falling body reached the ground line. It is replaced by a lying partridge at the same
		// point, and abatida is parked far away so the check fires once per body.
		if(CollisionDetector.getActorsCollisionFromRectangles( abatida,rayamuertabaja  )){
			abatida.remove();
			
			perdizmu = new EmptyAbstractActor( 50, 50, true );
		
			perdizmu.setAnimation( Assets.anim_perdizmuertaiz, true, false );
			
			perdizmu.setY( abatida.getY() );
			perdizmu.setX( abatida.getX() );
			perdizmu.setAnimationMomentary( Assets.anim_perdizmuerta, true, Assets.anim_perdizmu , false ,false);
			
			getStage().addActor( perdizmu );
			
			
			abatida = new Tren( 80, 80,false );
			abatida.setPosition( 1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio() );
		
			
		}
		if(CollisionDetector.getActorsCollisionFromRectangles( abatida2,rayamuertabaja  )){
			abatida2.remove();
			// This second body also puts tirador2 back into a resting animation.
			tirador2.setAnimationMomentary( Assets.anim_descansa, true, Assets.anim_descansa2, false ,false);
			perdizmu2 = new EmptyAbstractActor( 50, 50, true );
		
			perdizmu2.setAnimation( Assets.anim_perdizmuertaiz, true, false );
			
			perdizmu2.setY( abatida2.getY() );
			perdizmu2.setX( abatida2.getX() );
			perdizmu2.setAnimationMomentary( Assets.anim_perdizmuertaiz, true, Assets.anim_perdizmu , false ,false);
			
			getStage().addActor( perdizmu2 );
			
			
		
			
			abatida2 = new Tren( 80, 80,false );
			abatida2.setPosition( 1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio() );
		
			
		}
		// Same for the pigeon body, which uses anim_palomamu0 for the lying bird.
		if(CollisionDetector.getActorsCollisionFromRectangles(abapaloma,rayamuertabaja)){
			abapaloma.remove();
			

			palomamu = new EmptyAbstractActor( 50, 50, true );
			palomamu.setAnimation( Assets.anim_palomamu0, true, false );
			
			palomamu.setY( abapaloma.getY() );
			palomamu.setX( abapaloma.getX() );
			getStage().addActor( palomamu );
			
			
		
			abapaloma = new Tren( 80, 80,false );
			abapaloma.setPosition( 1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio() );
		}
		if(CollisionDetector.getActorsCollisionFromRectangles( abapalomaiz,rayamuertabaja  )){
			
			abapalomaiz.remove();

			palomamuiz = new EmptyAbstractActor( 50, 50, true );
			palomamuiz.setAnimation( Assets.anim_palomamu0, true, false );
			
			palomamuiz.setY( abapalomaiz.getY() +10 );
			palomamuiz.setX( abapalomaiz.getX() );
			getStage().addActor( palomamuiz );
			// Re-adding tirador2 here brings the shooter above the bodies.
			getStage().addActor( tirador2 );
			
			abapalomaiz = new Tren( 80, 80,false );
			abapalomaiz.setPosition( 1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio() );
		}
		
		//----------------------CONTACTO DE LA MIRA CON MI TIRADOR----------------------------
		if(CollisionDetector.getActorsCollisionFromRectangles( mira, tirador2 )){
			// The sight landed on the shooter. It is rebuilt at (250, 250), and a fresh bala is
			// staged at tirador2 plus (10, 140), resetting both to their starting points.
			mira.remove();
			mira = new Tren( 35,  35,true );
		   	mira.setAnimation( Assets.anim_mira, true ,true);
			mira.setPosition( 250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2 );
			
			getStage().addActor( mira );
			bala.setTextureRegion( Assets.img_negro, false );
			bala = new EmptyAbstractActor( 2, 2,false );
		
			bala = new EmptyAbstractActor( 2, 2, true );
			bala.setTextureRegion( Assets.img_negro, false );
			
			
			bala.setY(  tirador2.getY() + 140 );
			bala.setX(  tirador2.getX() + 10 );
			
			getStage().addActor( bala );//bala
		}
			
			
		
		
		//----------------------------------------DISPARO FALLADO---------------------------------------
		if(CollisionDetector.getActorsCollisionFromRectangles( mira, bala  )){
			
			// A miss: bala reached the sight without touching a target first. A round and a miss
			// are counted, and a new bala waits at tirador2 plus (10, 140). The target checks run
			// earlier in the same frame, so a bala that overlaps both a bird and the sight counts
			// as a hit.
			balas.balas-=1;
			mira.setAnimationMomentary( Assets.anim_mirarota, true, Assets.anim_mira, false ,false);
			bala.setTextureRegion( Assets.img_negro, false );
			bala = new EmptyAbstractActor( 2, 2, false );
			bala = new EmptyAbstractActor( 2, 2,true );
			bala.setTextureRegion( Assets.img_negro, false );
			
			bala.setY(  tirador2.getY() + 140 );
			bala.setX(  tirador2.getX() + 10 );

			getStage().addActor( bala );
			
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
			
			getStage().addActor( zona0 );
			getStage().addActor( zona1 );
			getStage().addActor( zona2 );
			getStage().addActor( zona3 );
			getStage().addActor( zona4 );
			getStage().addActor( zona5 );
			getStage().addActor( zona6 );
			getStage().addActor( zona7 );
			getStage().addActor( zona9 );
			getStage().addActor( pantalla );
			getStage().addActor( pantalla2 );
			
			if(balas.balas==0){
				bala.setTextureRegion( Assets.img_negro, false );
				bala = new EmptyAbstractActor( 5, 5,false );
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
				
				
				
				
				pantalla = new EmptyAbstractActor( 1300, 400,true );
				pantalla.setTextureRegion( Assets.img_negro, false );
				pantalla.setPosition(  0 * AppSettings.getWorldPositionXRatio(),  380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2 );
				
				pantalla2 = new EmptyAbstractActor( 700, 700,true );
				pantalla2.setTextureRegion( Assets.img_negro, false );
				pantalla2.setPosition(  700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,  0 * AppSettings.getWorldPositionYRatio() );
				
				getStage().addActor( pantalla );
				getStage().addActor( pantalla2 );
				getStage().addActor( caja );
			}
			
			
			if(balas.balas==1){
				getStage().addActor( cartucho );
			}
			if(balas.balas==2){
				getStage().addActor( cartucho );
			}
			
			// Misses carry over between screens through preferences, so with 3 saved misses a
			// single miss here reaches 4. The fade starts only while negro is idle, so further
			// misses during the 6 seconds do not queue another switch.
			if(fallos.falladas>=4 && negro.getActions().size == 0){
				alpha2 = new AlphaAction();//creo un Alpha
				SequenceAction sequenceAction = new SequenceAction();//secuencia de acciones
		    	alpha2 = new AlphaAction();//creo un Alpha
		    	alpha2.setAlpha(1.0f);//especifico su alpha final, opaco
		    	alpha2.setDuration(6.0f);//decido su duracion, lo rapido que desea que pase el cambio
		    	sequenceAction.addAction(alpha2);//y lo añado a la secuencia
				negro.addAction(sequenceAction);//lo añado al Actor negro
				getStage().addActor( negro );//añado el actor negro al stage
				negro.addAction(Actions.sequence(
				Actions.delay(alpha2.getDuration()),
			    		
			    		Actions.run(new Runnable() {
							public void run() {
								System.out.println("Action complete!");
								getGame().setScreen( new Nivel_5( getGame(), "",adHandler) );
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
			
		}
		

	}

	
	/**
	 * Builds the two reload buttons and the firing zones without staging any of them. The
	 * collision branches stage cartucho and caja according to the round count, and the flush and
	 * later branches stage the zones.
	 */
	@Override
	public void setUpInfoPanel() {
		// cartucho adds one round. touchDown takes the gun out of play at once and touchUp adds
		// the round, so tapping it with 2 rounds gives 3.
		cartucho = new EmptyAbstractActor( 162,  200,true );
		cartucho.setAnimation( Assets.anim_cartucho, true ,true);
		cartucho.setPosition( 260 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2 );
   	  	cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				 // bala becomes an unstaged actor and the sight is removed, so nothing can be hit
				 // or missed during the reload.
				 bala.setTextureRegion( Assets.img_negro, false );
				bala = new EmptyAbstractActor( 5, 5,false );
				mira.remove();
			
				cartucho.remove();
				cargar.play();
				tirador2.remove();
				//------QUITO ZONAS PARA QUE NO DISPARE------------
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				//---COLOCO PANTALLA PARA QUE NO PUEDA APUNTAR-------------------------------------------------------------
				pantalla = new EmptyAbstractActor( 1300, 400,true );
				pantalla.setTextureRegion( Assets.img_negro, false );
				pantalla.setPosition(  0 * AppSettings.getWorldPositionXRatio(),  380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2 );
				pantalla2 = new EmptyAbstractActor( 700, 700,true );
				pantalla2.setTextureRegion( Assets.img_negro, false );
				pantalla2.setPosition(  700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,  0 * AppSettings.getWorldPositionYRatio() );
				getStage().addActor( pantalla );
				getStage().addActor( pantalla2 );
				
				//-------------------------------------------------------------------------------------------------------------
				
				tiradorcarga = new Tren( 162, 200,true );//sube para cargar
				tiradorcarga.setY( tirador2.getY() );
				tiradorcarga.setX( tirador2.getX() );
				tiradorcarga.setAnimation( Assets.anim_carga, true ,true);
				// After 2.8 seconds, the reload pose gives way to tirador2. A new bala and a sight
				// at (250, 250) are staged, the blocker fields get unstaged actors, and the firing
				// zones return.
				tiradorcarga.addAction(Actions.sequence(
						Actions.delay(2.8f ),
					Actions.run(new Runnable() {
						public void run() {
							tiradorcarga.remove();
							getStage().addActor( tirador2 );
							bala = new EmptyAbstractActor( 2, 2, true );
							bala.setTextureRegion( Assets.img_negro, false );
							bala.setY(  tirador2.getY() + 140 );
							bala.setX(  tirador2.getX() + 10 );
							
							mira = new Tren( 35, 35,true );
							mira.setAnimation( Assets.anim_mira, true, true );
							
							mira.setPosition( 250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2 );
							
							getStage().addActor( mira );
							
							getStage().addActor( bala );
							getStage().addActor( balas);
							//-----VACIO LA PANTALLA PARA QUE PUEDA APUNTAR-------------------------------------------------------------
							pantalla.setTextureRegion( Assets.img_negro, false );
							pantalla = new EmptyAbstractActor( 2, 2,false );
							pantalla2.setTextureRegion( Assets.img_negro, false );
							pantalla2 = new EmptyAbstractActor( 2, 2,false );
							
							//--LO CONTRARIO, LO INCORPORO DE NUEVO-----
							getStage().addActor( zona0 );
							getStage().addActor( zona1 );
							getStage().addActor( zona2 );
							getStage().addActor( zona3 );
							getStage().addActor( zona4 );
							getStage().addActor( zona5 );
							getStage().addActor( zona6 );
							getStage().addActor( zona7 );
							getStage().addActor( zona9 );
							//---------------------------------------------------------------
						}
			    		})
		    	));
				getStage().addActor( tiradorcarga );
				getStage().addActor( bracofa  );
				getStage().addActor( balas);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				
				// The round is added on release, after touchDown has already removed cartucho.
				balas.balas+=1;
				
			}
    	});
   	  	
   	  	
   	  	
		// caja refills the gun. It is only staged at 0 rounds, and its touchUp adds 3, taking 0 to
		// 3.
		caja = new EmptyAbstractActor( 162,  200,true );
		caja.setAnimation(Assets.anim_caja, true ,true);
		caja.setPosition( 260 * AppSettings.getWorldPositionXRatio() - caja.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - caja.getHeight() / 2 );
   	  	caja.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				caja.remove();
				cargar.play();
				
				tirador2.remove();
				
				//------QUITO ZONAS PARA QUE NO DISPARE------------
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				//-----------------------------------------------------
				
				tiradorcarga = new Tren( 162, 200,true );
				tiradorcarga.setY( tirador2.getY() );
				tiradorcarga.setX( tirador2.getX() );
				tiradorcarga.setAnimation( Assets.anim_para2, true ,true);
	
				tiradorcarga.setAnimationMomentary( Assets.anim_carga, true, Assets.anim_descansa2,true,false );//carga

				// Same reload sequence as cartucho but 3.2 seconds long, with anim_carga and then
				// anim_descansa2 on the reload pose.
				tiradorcarga.addAction(Actions.sequence(
					Actions.delay(3.2f ),
					Actions.run(new Runnable() {
					public void run() {
						tiradorcarga.remove();
						getStage().addActor( tirador2 );
						
						
						bala = new EmptyAbstractActor( 2, 2, true );
						bala.setTextureRegion( Assets.img_negro, false );
						bala.setY(  tirador2.getY() + 140 );
						bala.setX(  tirador2.getX() + 10 );
						mira = new Tren( 35, 35,true );
						mira.setAnimation( Assets.anim_mira, true, true );
						
						mira.setPosition( 250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2 );
						
						getStage().addActor( mira );
						
						getStage().addActor( bala );
						getStage().addActor( balas);
						
						//-----VACIO LA PANTALLA PARA QUE PUEDA APUNTAR-------------------------------------------------------------
						pantalla.setTextureRegion( Assets.img_negro, false );
						pantalla = new EmptyAbstractActor( 2, 2,false );
						pantalla2.setTextureRegion( Assets.img_negro, false );
						pantalla2 = new EmptyAbstractActor( 2, 2,false );
						
						//--LO CONTRARIO, LO INCORPORO DE NUEVO-----
						getStage().addActor( zona0 );
						getStage().addActor( zona1 );
						getStage().addActor( zona2 );
						getStage().addActor( zona3 );
						getStage().addActor( zona4 );
						getStage().addActor( zona5 );
						getStage().addActor( zona6 );
						getStage().addActor( zona7 );
						getStage().addActor( zona9 );
						//---------------------------------------------------------------

					}
					})
						));
				
				getStage().addActor(tiradorcarga);
				getStage().addActor( bracofa  );
				getStage().addActor( balas);
			
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				
				// Three increments on release take an empty gun to 3, the same count the scene
				// starts with.
				balas.balas+=1;
				balas.balas+=1;
				balas.balas+=1;
				
			}
    	});
   	  	
   	  	
		//---Zonas independientes
		zona0 = new EmptyAbstractActor( 150, 300,true );
		zona0.setTextureRegion( Assets.img_negro, false );
		
		zona1 = new EmptyAbstractActor( 365, 150,true );
		zona1.setTextureRegion( Assets.img_negro, false );
		
		zona2 = new EmptyAbstractActor( 365, 135,true );
		zona2.setTextureRegion( Assets.img_negro, false );
		
		zona3 = new EmptyAbstractActor( 600, 150,true );
		zona3.setTextureRegion( Assets.img_negro, false );
		
		zona4 = new EmptyAbstractActor( 600, 135,true );
		zona4.setTextureRegion( Assets.img_negro, false );
		
		zona5 = new EmptyAbstractActor( 1000, 130,true );
		zona5.setTextureRegion( Assets.img_negro, false );
		
		zona6 = new EmptyAbstractActor( 270, 120,true );
		zona6.setTextureRegion( Assets.img_negro, false );
		
		zona7 = new EmptyAbstractActor( 400, 120,true );
		zona7.setTextureRegion( Assets.img_negro, false );
		
		zona8 = new EmptyAbstractActor( 160,250,true );
		zona8.setTextureRegion( Assets.img_negro, false );
		
		zona9 = new EmptyAbstractActor(  80,300,true );
		zona9.setTextureRegion( Assets.img_negro, false );
		
		//-----CREO EL LISTENER PARA QUE APUNTE------------------
		
		zona0.setPosition( 0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight() / 2 );
		// Every firing zone runs the same steps with its own shot animation, anim_tira0 here. It
		// plays disparo at full volume and removes all nine firing zones, so a second tap cannot
		// fire until a collision branch or a reload re-adds them. The touch still bubbles to the
		// stage listener, which sends the sight and bala to the tapped point.
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					
					tirador2.setAnimationMomentary( Assets.anim_tira0, true, Assets.anim_apunta, true,false );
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
		
		//-----CREO EL LISTENER PARA QUE APUNTE------------------
		zona1.setPosition( 360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2 );
		// zona1 covers x 177.5 to 542.5 in the upper band and fires with anim_tira1; like the
		// other firing zones, it leaves zona8 staged.
		zona1.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					
					tirador2.setAnimationMomentary( Assets.anim_tira1, true, Assets.anim_apunta, true,false );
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
		//-----CREO EL LISTENER PARA QUE APUNTE------------------
		zona2.setPosition( 360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2, 345* AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2 );
		// zona2 sits directly below zona1 and fires with anim_tira2.
		zona2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					
					tirador2.setAnimationMomentary( Assets.anim_tira2, true, Assets.anim_apunta, true,false );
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
		////-----CREO EL LISTENER PARA QUE APUNTE------------------
		zona3.setPosition( 875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2 );
		// zona3 covers x 575 to 1175 in the upper band and fires with anim_tira3.
		zona3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					
					tirador2.setAnimationMomentary( Assets.anim_tira3, true, Assets.anim_apunta, true ,false);
				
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
		///-----CREO EL LISTENER PARA QUE APUNTE------------------
		zona4.setPosition( 875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2, 345 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2 );
		// zona4 sits directly below zona3 and fires with anim_tira4.
		zona4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					
					tirador2.setAnimationMomentary( Assets.anim_tira4, true, Assets.anim_apunta, true,false );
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
		///-----CREO EL LISTENER PARA QUE APUNTE------------------
		zona5.setPosition( 700  * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2 );
		// zona5 is the wide band from x 200 to 1200 above the ground line and fires with
		// anim_tira5.
		zona5.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					
					tirador2.setAnimationMomentary( Assets.anim_tira5, true, Assets.anim_apunta, true ,false);
				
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
		
		
		///-----CREO EL LISTENER PARA QUE APUNTE------------------
		zona6.setPosition( 450  * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2, 25 * AppSettings.getWorldPositionYRatio() );
		// zona6 covers x 315 to 585 near the bottom and fires with anim_tira6.
		zona6.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					
					tirador2.setAnimationMomentary( Assets.anim_tira6, true, Assets.anim_apunta, true,false );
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
		////---CREO EL LISTENER PARA QUE APUNTE------------------
		zona7.setPosition( 810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2, 25 * AppSettings.getWorldPositionYRatio() );
		// zona7 covers x 610 to 1010 near the bottom and fires with anim_tira7.
		zona7.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					
					tirador2.setAnimationMomentary( Assets.anim_tira7, true, Assets.anim_apunta, true,false  );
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
		///-----CREO EL LISTENER PARA QUE APUNTE------------------
		zona9.setPosition(0 *AppSettings.getWorldPositionXRatio(),  400 *  AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2 );
		zona9.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					
					tirador2.setAnimationMomentary( Assets.anim_tira9, true, Assets.anim_apunta, true,false );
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
		///-----RECOLOCO LA MIRA Y LA BALA------------------
	
		zona8.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio() );
		// zona8 does not fire. It puts the sight back at (250, 250), stages a fresh bala at
		// tirador2 plus (10, 140), and stays staged when a shot is fired.
		zona8.addListener(new ActorGestureListener() {	
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					mira.remove();
					mira = new Tren( 35, 35,true );
				   	mira.setAnimation( Assets.anim_mira, true ,true);
					mira.setPosition( 250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2 );
					
					getStage().addActor( mira );
					bala.setTextureRegion( Assets.img_negro, false );
					bala = new EmptyAbstractActor( 2, 2,false );
				
					bala = new EmptyAbstractActor( 2, 2, true );
					bala.setTextureRegion( Assets.img_negro, false );
					
					
					bala.setY(  tirador2.getY() + 140 );
					bala.setX(  tirador2.getX() + 10 );

					getStage().addActor( bala );
				}
		});
		
	}

	
	
	/**
	 * One stage-wide listener turns every tap into a shot path. The sight reaches the point in
	 * 0.01 seconds and bala in 0.05, so bala arrives last. At 60 frames per second that is about 3
	 * frames, and a target overlapped on any of them counts as a hit before the sight turns the
	 * shot into a miss.
	 */
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
			
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				
				MoveTo(x, y, 0);
				mira.addAction(Actions.moveTo(x  , y, 0.01f));
				bala.addAction(Actions.moveTo(x  , y, 0.05f));

				
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				
			
				// The win test runs on release, not when points change. With 23 saved points and 2
				// hits here, the next release after the second hit starts the fade. Level 5 is
				// saved first, and the check that negro has no actions stops repeated releases
				// from starting more fades.
				if( puntuacion.puntos>=25 && negro.getActions().size == 0){
					
							prefes.putLong("nivel_cazamenor",5);//guardo el nivel superado
							prefes.flush();
								 alpha2 = new AlphaAction();//creo un Alpha
								SequenceAction sequenceAction = new SequenceAction();//secuencia de acciones
						    	alpha2 = new AlphaAction();//creo un Alpha
						    	alpha2.setAlpha(1.0f);//especifico su alpha final, opaco
						    	alpha2.setDuration(6.0f);//decido su duracion, lo rapido que desea que pase el cambio
						    	sequenceAction.addAction(alpha2);//y lo añado a la secuencia
								negro.addAction(sequenceAction);//lo añado al Actor negro
								getStage().addActor( negro );//añado el actor negro al stage
								negro.addAction(Actions.sequence(
								Actions.delay(alpha2.getDuration()),
							    		
							    		Actions.run(new Runnable() {
											public void run() {
												System.out.println("Action complete!");
												getGame().setScreen( new Pantalla_bienvenida( getGame(), "",adHandler) );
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
			}
		});
	}

	
	/**
	 * Releases the four fonts created in setUpMenu; each screen-switch Runnable calls it right
	 * after setScreen.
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
