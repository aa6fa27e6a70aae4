/*
 * Runs one hunting scene on a libGDX stage: a scrolling field, a dog the player moves until it
 * touches a hidden hare marker, and a shooter who fires at a running hare and flushed partridges
 * by tapping screen zones. The constructor builds every actor through the set-up methods, and
 * render calls checkCollision each frame. checkCollision moves the story on by testing fixed actor
 * pairs and reassigning fields to new actors as each event fires. Score, misses and cartridges
 * live in HUD actors, are loaded from preferences at start and are written back only before the
 * switch to Piperdiz_n2. Every screen change runs at the end of a timed action and disposes the
 * four fonts and six sounds.
 */
package com.ralmeria.piezas;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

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
import com.ralmeria.juego.Nivel_2;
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
 * Most fields name different actors over time: when a collision branch has fired, it reassigns the
 * field to a fresh actor built with false and either parked thousands of units away or never added
 * to the stage. Code that reads a field therefore always sees the latest actor, not the one
 * created in the set-up methods.
 */
public class Piliebre_n2 extends AbstractScreen implements IScreen  {
	
	// ......  Atributos-------1
	Sound disparo;
	/**
	 * Sound effects loaded in setUpScreenElements. Each runnable that changes screen stops and
	 * disposes all six, so none of them may be played once such a runnable has run.
	 */
	Sound aleteo;
	Sound cargar;
	Sound aleteo2;
	Sound quejido;
	Sound achu;

		/**
		 * piliebre is a 10x10 marker that scrolls with the background, and braco1 touching it
		 * starts the hunt. piliebre2 is the visible hare, created 60 units to the marker's right
		 * and moved at the same velocity, so the two stay together.
		 */
		Pieza piliebre;
		Pieza piliebre2;
		Pieza piliebre2bis;
		/**
		 * braco1 is the dog the player moves at the start and the dog that walks back at the end.
		 * braco points, runs and trails the hare; bracoco returns after a hare is killed, bracofa
		 * after a hare escapes, and bracomu replays the fall of a dog that was shot.
		 */
		Braco braco1; 
		Braco bracoco;
		Braco bracofa;
		Braco bracomu;
		Braco braco;
		/**
		 * perdiz2 and perdizvuiz are the flushed birds and abatida2 and abatidavuiz their falling
		 * copies. liebre and liebreiz are the running hares, tirador2 is the aiming shooter and
		 * mira is the sight.
		 */
		Tren perdiz2;
		Tren perdizvuiz;
		Tren tirador2;
		Tren liebre;
		Tren liebreiz;
		Tren mira;
		Tren abatida2;
		Tren abatidavuiz;
		Tren tiradorcarga;
		Tren tiradorachu;
		Tren tiradoranda;
		/**
		 * Once placed at x 0 at the end of a return, topepieza overlaps rayapieza, and that
		 * overlap runs the branch that leaves the screen.
		 */
		Tren topepieza;
		Fondo fondo;
		Fondo fondo2bis;
		Fondo fondo2;
		Fondo fondobis;
		/**
		 * pantalla and pantalla2 become large black actors during a reload or when no cartridges
		 * are left. Many branches add them again right after the zones.
		 */
		EmptyAbstractActor pantalla2;
		EmptyAbstractActor pantalla;
		EmptyAbstractActor topeliebre;
		/**
		 * bala is the shot: a 2x2 actor that waits at the muzzle (tirador2 x + 10, y + 140) until
		 * the stage touch listener sends it to the touch point. The first tested actor it overlaps
		 * decides the outcome: a bird or hare scores, a dog ends the level, and mira counts as a
		 * miss. After game or a miss it is rebuilt at the muzzle; after a dog it becomes an
		 * unstaged actor.
		 */
		EmptyAbstractActor bala;
		EmptyAbstractActor pieza2;
		EmptyAbstractActor cartucho;
		EmptyAbstractActor rayaliebre;
		EmptyAbstractActor rayamuertaalta;
		EmptyAbstractActor rayaperdizvu;
		EmptyAbstractActor rayapieza;
		EmptyAbstractActor liebremuiz;
		/**
		 * zona0 to zona9 are touch areas. Touching any of them except zona8 plays that zone's
		 * firing pose and takes all of them except zona8 off the stage, so only one shot can be
		 * fired until a later branch adds them back.
		 */
		EmptyAbstractActor zona1;
		EmptyAbstractActor zona2;
		EmptyAbstractActor zona6;
		EmptyAbstractActor zona3;
		EmptyAbstractActor zona5;
		EmptyAbstractActor zona0;
		EmptyAbstractActor zona8;
		EmptyAbstractActor zona9;
		EmptyAbstractActor zona4;
		EmptyAbstractActor zona7;
		EmptyAbstractActor perdizmuvuiz;
		EmptyAbstractActor perdizmu2;
		EmptyAbstractActor liebremu;
		EmptyAbstractActor finliebre;
		EmptyAbstractActor topefin;
		EmptyAbstractActor caja;
		/**
		 * Full-screen black overlay that starts fully transparent. The fade branches raise its
		 * alpha to 1 and switch screen when the fade ends.
		 */
		EmptyAbstractActor negro;
		/**
		 * The public counters of these HUD actors (puntos, falladas, nivel, balas) are the game
		 * state. checkCollision and the listeners change them directly, with no checks on their
		 * range.
		 */
		private PuntuacionActor puntuacion;
		private FallosActor fallos;
		private MarcadorActor marcador;
		private BalasActor balas;
		/**
		 * There is one font per HUD actor. All four are created in setUpMenu and released together
		 * by disposeFonts.
		 */
		private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas;
		/**
		 * Four preferences stores, each holding one long under a key equal to the store's name.
		 * prefes holds the level reached; the other three mirror the score, miss and cartridge
		 * counters.
		 */
		private Preferences prefes;
		private Preferences prefes2;
		private Preferences prefes3;
		private Preferences prefes4;
		/**
		 * alpha makes negro transparent at start. alpha2 is built again by each fade branch before
		 * use.
		 */
		AlphaAction alpha;
		AlphaAction alpha2;
		private AdHandler adHandler;
		/**
		 * Set by the sixth-miss branch so its fade and screen change are queued once, even though
		 * any later miss also finds falladas at six or more.
		 */
		private boolean reinicioPendiente;
		/**
		 * Set when the score exit starts, so later touch releases neither write the level again
		 * nor queue a second fade.
		 */
		private boolean salidaPendiente;
		



		

		


       //-------- Constructor -----2
		public Piliebre_n2 (Game game, String screenName, AdHandler adHandler) {
	    super(game, screenName);
		 
	    // setUpInfoPanel builds cartucho, caja and the zones, then setUpActors builds the parked
	    // actors that checkCollision tests from the first frame. The listeners attached in these
	    // methods read the fields when a touch arrives, not when they are attached.
	    setUpScreenElements();
	    setUpPaloma();
		setUpMenu();
	    setUpInfoPanel();
	    setUpActors();
	    setUpTouchListeners();
	    // adHandler is stored after the set-up calls. It is read only inside runnables that build
	    // the next screen, and those run later.
	    this.adHandler = adHandler;

	     
	}  
	
		

		
		//---------- Set up de todos los objetos ---3
		@Override
		public void setUpScreenElements() {
		

			
		// FONDO NEGRO FUNDIDO --------
			 negro = new EmptyAbstractActor(1300, 690, true);
			 // The overlay spans the 1300x690 area from the origin. Because it is added before any
			 // other actor, every later actor is drawn over it.
			 negro.setTextureRegion(Assets.img_negro, true);
			 negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
			 // A zero-duration AlphaAction to 0 makes negro fully transparent on its first act,
			 // before any fade branch raises it.
			 alpha = new AlphaAction();
			 alpha.setAlpha(0);
			 alpha.setDuration(0);
			 negro.addAction(alpha);
			
			 getStage().addActor(negro);
			 
		//-------------SONIDOS---------------------

			aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
			aleteo.setLooping(0,  true);
			
			aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
			aleteo2.setLooping(0,  true);
			
			disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
			disparo.setLooping(0,  true);
			
			cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
			cargar.setLooping(0,  true);
			
			quejido= Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
			quejido.setLooping(0,  true);
			
			achu = Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
			achu.setLooping(0,  true);

			
		}
		
		
		/**
		 * Builds the opening: a still background, two scrolling copies, the hare marker and its
		 * animation, the draggable dog and the walking shooter. All moving pieces share one
		 * velocidad value, so the marker keeps its place in the scenery.
		 */
		private void setUpPaloma() {
			
			//-----------------Fondo100---------------------
				fondobis = new Fondo(2400, 600, true);
				// fondobis never moves and sits behind the moving copies. Width 2400 centred at x
				// 1200 makes it span 0 to 2400 at ratio 1.
				fondobis.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondobis.getWidth()/2, AppSettings.getWorldPositionYRatio() * 0);
				fondobis.setTextureRegion(Assets.img_fondo, true);
				getStage().addActor(fondobis);   
				 
			//-----------------FONDO01---------------------
				 fondo = new Fondo(2400,600, true);
				 fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth()/2, AppSettings.getWorldPositionYRatio() * 0);
				 fondo.setTextureRegion(Assets.img_fondo, true);
				 // The scroll speed scales with the world X ratio: at ratio 1 it is -100, moving
				 // the scenery left. The same value goes to both backgrounds and both hare pieces
				 // so they travel together.
				 float velocidad = -100 * (AppSettings.getWorldPositionXRatio());
				 fondo.startMoving(getStage().getWidth(), (velocidad) , true);
				 getStage().addActor(fondo);
			
			//-----------------FONDO02---------------------
				 fondo2 = new Fondo(2400,606, true);
				 // fondo2 is centred at 3650, so at ratio 1 it spans 2450 to 4850 and follows
				 // fondo as both scroll left.
				 fondo2.setPosition(3650 * AppSettings.getWorldPositionXRatio() - fondo2.getWidth()/2, AppSettings.getWorldPositionYRatio() * 0);
				 fondo2.setTextureRegion(Assets.img_fondo, true); 
				 fondo2.startMoving(getStage().getWidth(), (velocidad) , true);
				 getStage().addActor(fondo2);
				 
			//-----------------PILIEBRE (DETECTOR)----------------------
				 piliebre = new Pieza(10, 10, true);
				 // The marker is centred at (900, 240) scaled by the ratios. It moves left with
				 // the scenery towards the dog's x range, and it only meets the dog if the player
				 // has moved the dog to its height.
				 piliebre.setPosition(900 * AppSettings.getWorldPositionXRatio() - piliebre.getWidth()/2, 240 * AppSettings.getWorldPositionYRatio() - piliebre.getHeight()/2);
				 piliebre.setTextureRegion(Assets.img_negro, false);
				 piliebre.startMoving(getStage().getWidth(), (velocidad) , true);
				 getStage().addActor(piliebre);
				 
				// --------------- PILIEBRE ANIMACION ------------
				 piliebre2 = new Pieza(26, 15, true);
				 // piliebre2 copies the marker's position plus 60 on x only at creation. After
				 // that it stays aligned only because it is given the same velocity.
				 piliebre2.setY(piliebre.getY());
				 piliebre2.setX(piliebre.getX() + 60);
				 piliebre2.setAnimation(Assets.anim_piliebre, true, true);
				 piliebre2.startMoving(getStage().getWidth(), (velocidad) , true);
				 getStage().addActor(piliebre2);
				 
			//----------BRACO1 --------------------------
				 braco1 = new Braco(130, 85f, true);
				 // braco1 starts centred at (200, 110). This is the actor tested against piliebre
				 // to start the hunt.
				 braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, 110* AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2);
				 braco1.setAnimation(Assets.anim_busca, true, true);
				 braco1.addListener(new ActorGestureListener()  {
						// Panning adds deltaY + deltaX to the dog's y and leaves x unchanged, so
						// every drag moves it vertically. For example, a drag of 30 right and 20
						// up (deltaY +20) raises it by 50, while 30 right and 30 down leaves it
						// where it was.
						public void pan (InputEvent event, float x, float y, float deltaX, float deltaY) {
							super.pan(event, x, y, deltaX, deltaY);
							getTouchDownTarget().setPosition(getTouchDownTarget().getX(),getTouchDownTarget().getY() + deltaY + deltaX);
							
					    }				
					});	 
				 getStage().addActor(braco1);
				 
				// --------------- TIRADOR ANDA ------------
				 tiradoranda = new Tren(162, 200, true);
				 // The shooter walks from y 155 to y 210 over 6.9 s while the scenery scrolls. The
				 // hunt branch later copies its position to place tirador2.
				 tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2);
				 tiradoranda.setAnimation(Assets.anim_anda, true, true);
				 tiradoranda.addAction(Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2, 210 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2, 6.9f));
				 getStage().addActor(tiradoranda);

		}
			
		
		
	    
	  // ------- METODO PARA PUNTUACION-FALLOS-NIVEL-BALAS -----4
		@Override
		public void setUpMenu()
		{
					
					// ------- LINEAS DE CONTROL -----------
								
					//-------- LINEA MUERTA ALTA -----------------
								
					rayamuertaalta = new EmptyAbstractActor(1500, 5, true);
					rayamuertaalta.setTextureRegion(Assets.img_negro, false);
					rayamuertaalta.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight()/2);
					getStage().addActor(rayamuertaalta);
								
				    // -------- RAYA LIEBRE -------------
					
				    rayaliebre = new EmptyAbstractActor(5, 1200, true);
					rayaliebre.setTextureRegion(Assets.img_negro, false);
					rayaliebre.setPosition(1150 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0  - rayaliebre.getHeight()/2);
					getStage().addActor(rayaliebre);
								
					// -------- RAYA PERDIZVU -------------
									
					rayaperdizvu = new EmptyAbstractActor(5, 2200, true);
					rayaperdizvu.setTextureRegion(Assets.img_negro, false);
					rayaperdizvu.setPosition(1150 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0 - rayaperdizvu.getHeight()/2);
					getStage().addActor(rayaperdizvu);
				
					// -------- RAYA PIEZA -------------
					
					rayapieza = new EmptyAbstractActor(5, 1200, true);
					rayapieza.setTextureRegion(Assets.img_negro, false);
					rayapieza.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
					getStage().addActor(rayapieza);
								
					// -------- FINAL LIEBRE -------------
					
					finliebre = new EmptyAbstractActor(25, 25, true);
					finliebre.setTextureRegion(Assets.img_negro, false);
					finliebre.setPosition(AppSettings.getWorldPositionXRatio() * 0, 70 * AppSettings.getWorldPositionYRatio()  - finliebre.getHeight()/2);
								
					// --------FINAL PIEZA-------------------
					
					topefin = new EmptyAbstractActor(25, 25, true);
					topefin.setTextureRegion(Assets.img_negro, false);
					topefin.setPosition(AppSettings.getWorldPositionXRatio() * 0, 70* AppSettings.getWorldPositionYRatio() - topefin.getHeight()/2);
								

					// -------- PUNTUACION -------------
								
					puntuacion = new PuntuacionActor(fuentePuntos = new BitmapFont());
					puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight()/2);
					// The counter is set to 0 and then overwritten from preferences at the end of
					// this method, so a value stored by an earlier screen wins. The same holds for
					// falladas and balas.
					puntuacion.puntos = 0;
					getStage().addActor(puntuacion);
			
					// -------- FALLOS -------------
								
					fallos = new FallosActor(fuenteFallos = new BitmapFont());
					fallos.setPosition(250 * AppSettings.getWorldPositionXRatio(), 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight()/2);
					fallos.falladas = 0;
					getStage().addActor(fallos);
			
					// -------- MUESTRA FASE -------------
								
					marcador = new MarcadorActor(fuenteMarcador = new BitmapFont());
					// marcador is centred at y 5000 scaled by the ratio, far above the 690-high
					// area. The hunt branch removes it from the stage outright.
					marcador.setPosition(1000 * AppSettings.getWorldPositionXRatio() - marcador.getWidth()/2, 5000 * AppSettings.getWorldPositionYRatio() - marcador.getHeight()/2);
					marcador.nivel = 1;
					getStage().addActor(marcador);

					// -------- MUESTRA BALAS -------------
	                
					balas = new BalasActor(fuenteBalas = new BitmapFont());
					balas.setPosition(10 * AppSettings.getWorldPositionXRatio(), 75 * AppSettings.getWorldPositionYRatio());
					balas.balas = 0;
					getStage().addActor(balas);
					
					// -------- PARAMETROS A GUARDAR TRAS SALIR -------------
					
					prefes = Gdx.app.getPreferences("nivel_cazamenor");
					prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
					puntuacion.puntos= prefes2.getLong("puntos_cazamenor", 0);
					prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
					fallos.falladas= prefes3.getLong("fallos_cazamenor", 0);
					prefes4 = Gdx.app.getPreferences("balas_cazamenor");
					balas.balas= prefes4.getLong("balas_cazamenor", 0);
				}
		
		/**
		 * Creates the actors that each field holds until its event fires. All are built with
		 * false, and the ones given a position are placed thousands of units from the 1300x690
		 * play area (mira at 4300, 3300 times the ratios, for example). None is added to the stage
		 * here.
		 */
		private void setUpActors() {
			
			//-------------- Fantasmas GENERAL-----------
				bala = new EmptyAbstractActor(35, 35, false);
				pieza2 = new EmptyAbstractActor(35, 35, false);
				topeliebre = new EmptyAbstractActor(35, 35, false);
				liebremuiz = new EmptyAbstractActor(35, 35, false);
				pantalla = new EmptyAbstractActor(35, 35, false);
				pantalla2 = new EmptyAbstractActor(35, 35, false);
				
			//-------------- FANTASMA TIRADOR CARGA-----------
				 tiradorcarga = new Tren(135, 135, false);
				 tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());

			//-------------- FANTASMA TIRADOR -----------
				 tirador2 = new Tren(135, 135, false);
				 tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());

			//-------------- FANTASMA BRACO BUSCA -----------	 
				 braco = new Braco(135, 135, false);
				 braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(), 5000 * AppSettings.getWorldPositionYRatio());

			//-------------- FANTASMA BRACO COBRA -----------	 
				 bracoco = new Braco(135, 135, false);
				 bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

			//-------------- FANTASMA BRACOFA -----------	 
				 bracofa = new Braco(135, 135, false);
				 bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	
			//-------------- FANTASMA MIRA -----------
				 mira = new Tren(135, 135, false);
				 mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

			//-------------- FANTASMA PERDIZCAE -----------	 
				 perdiz2 = new Tren(135, 135, false);
				 perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());

			//-------------- FANTASMA PERDIZVU -----------
				 perdizvuiz = new Tren(135, 135, false);
				 perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());

			//-------------- FANTASMA LIEBRE ANDA-----------	 
				 liebre = new Tren(135, 135, false);
				 liebre.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
				
			//-------------- FANTASMA LIEBRECORRE-----------	 
				 liebreiz = new Tren(135, 135, false);
				 liebreiz.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

			//-------------- FANTASMA ABATE-----------	 
				 abatida2 = new Tren(135, 135, false);
				 abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	
			//-------------- FANTASMA ABATEVU-----------	 
				 abatidavuiz = new Tren(135, 135, false);
				 abatidavuiz.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	
			//-------------- FANTASMA PIEZA-TOPE-----------
				 topepieza = new Tren(135, 135, false);
				 topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
			
		}
		
		//-------------- METODO RENDER -----------
		
		@Override
		public void render (float delta) {
		// checkCollision runs once per frame after the base render, so the scene's events advance
		// only while this screen is rendering.
		super.render(delta);
		checkCollision();
		
		
		
		}
				
				
		/**
		 * Tests eighteen actor pairs in a fixed order on every frame. A matching branch removes
		 * the actors involved, starts the next ones with timed actions and reassigns a field of
		 * the pair, so the next frame tests a different actor. Later branches in the same frame
		 * see these reassignments: a bullet that hits game is back at the muzzle before the miss
		 * test against mira runs.
		 */
		private void checkCollision() {
					
			//*****0*****RAYA PIEZA Y TOPEPIEZA******
			
			if(CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) 
				
			{
					
				// The scene ends here, once the returning dog's runnable has put topepieza on
				// rayapieza. With exactly three cartridges the dog walks straight back; with
				// fewer, the shooter first loads one.
				topepieza.remove();
				rayapieza.remove();
				tirador2.remove();
				// With exactly three cartridges, the dog walks back to (200, 110) and full scale
				// in 1.8 s, then the counters are saved and Piperdiz_n2 is shown. A count above
				// three matches neither branch, and then only the reset at the end of this block
				// runs.
				if(balas.balas == 3) {
       				tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);
	        		braco1.addAction(sequence(parallel(moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, 110* AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2, 1.8f),scaleTo(1f, 1f, .9f)), run(new Runnable() {
							   public void run () {
								   	       
								   // Both branches of this block flush all three counters to their
								   // stores before the switch. These are the only writes of the
								   // counters in this screen.
								   prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
								   prefes2.flush();
								   prefes3.putLong("fallos_cazamenor", fallos.falladas);
								   prefes3.flush();
								   prefes4.putLong("balas_cazamenor", balas.balas);
								   prefes4.flush();							          
							       // Fonts and sounds are released right after the new screen is
							       // set, so nothing on this screen may use them afterwards.
							       getGame().setScreen(new Piperdiz_n2(getGame(),"", adHandler));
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
				// With two or fewer cartridges, the load animation runs and one cartridge is added
				// after 2.6 s while the dog sits. The counters are saved after 1.3 + 4.2 = 5.5 s,
				// so the added cartridge is included: 1 left is stored as 2. The screen switches
				// 1.9 s later, 7.4 s after the match.
				if(balas.balas <= 2) {
				// ***************EL TIRADOR CARGA Y EL BRACO ESPERA**************	
					cargar.play();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(sequence(delay(2.6f), run(new Runnable() { 
						public void run() {
							balas.balas += 1;
						}
					})));
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					tirador2.remove();
					// The sitting dog shifts 38 right and 16 up over 1.3 s before the 4.2 s wait.
					braco1.addAction(sequence(moveBy(38, 16, 1.3f), delay(4.2f) , run(new Runnable() { 
						public void run() {
							tirador2.remove();
							prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
							prefes2.flush();
							prefes3.putLong("fallos_cazamenor", fallos.falladas);
							prefes3.flush();
							prefes4.putLong("balas_cazamenor", balas.balas);
							prefes4.flush();

							braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
							braco1.addAction(sequence(delay(1.9f), Actions.run(new Runnable() { 
								public void run() {
						       getGame().setScreen(new Piperdiz_n2(getGame(),"", adHandler));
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
					
						}
					}))); 
					getStage().addActor(braco1);
				

				}
				// topepieza is parked at x 11300 and rayapieza becomes a 2x2 actor that is never
				// staged, so the next frame tests different actors.
				topepieza = new Tren(135, 135, false);
				topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
				
				rayapieza.setTextureRegion(Assets.img_negro, false);
				rayapieza = new EmptyAbstractActor(2, 2, false);
			}
		
		
		//*************1*******PILIEBRE-------BRACO1*****************
			
			if(CollisionDetector.getActorsCollisionFromRectangles(braco1, piliebre)) 
			{
						
				// The hunt starts when the dog reaches the hare marker. Scrolling stops, and the
				// walking shooter, the level marker, the hare and the dog are replaced by the
				// pointing dog braco, a still hare piliebre2bis and a stopping shooter tirador2.
				// The chase itself waits for the player to touch tiradorachu.
				piliebre.remove();
				piliebre2.remove();
	            tiradoranda.remove();				
				marcador.remove();
				tirador2.remove();
				braco1.remove();
                // Zero times the ratio is always 0, so startMoving with it halts both backgrounds.
                // Several later branches use the same step.
                float velocidad = 0 * (AppSettings.getWorldPositionXRatio());
                fondo.startMoving(getStage().getWidth(), (velocidad) , true);
                fondo2.startMoving(getStage().getWidth(), (velocidad) , true);
					
			//----------PILIEBRE FOTOGRAFIADA------------
				piliebre2bis = new Pieza(21, 10, true);
				piliebre2bis.setY(piliebre2.getY());
				piliebre2bis.setX(piliebre2.getX());					
				piliebre2bis.setAnimation(Assets.anim_piliebre2, true, false);
				getStage().addActor(piliebre2bis);
					
			//---------BRACO APUNTA-------
					
				braco = new Braco(130, 85f, true);
				braco.setY(braco1.getY());
				braco.setX(braco1.getX());
				braco.setAnimation(Assets.anim_busca, true, true);
				braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);
				braco.addAction(Actions.moveTo(250 * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2, 240 * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2,.9f));
				getStage().addActor(braco);
			
			//-------------TIRADOR PARANDO------------
			
				tirador2 = new Tren(162, 200, true);
				tirador2.setY(tiradoranda.getY());
				tirador2.setX(tiradoranda.getX());					
				tirador2.setAnimation(Assets.anim_anda, true, true);
				tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
				tirador2.addAction(sequence(Actions.moveBy(20, 10, .8f), delay(3f) , run(new Runnable() { 
					public void run() {

					// tiradorachu is the prompt the player touches to send the dog in. It copies
					// tirador2's position when the wait ends.
					tiradorachu = new Tren(162, 200, true);
					tiradorachu.setY(tirador2.getY());
					tiradorachu.setX(tirador2.getX());					
					tiradorachu.setAnimation(Assets.anim_para2, true, true);

					tiradorachu.addListener(new ActorGestureListener()  {
						// Touching the prompt removes it and the still hare, plays the sound and
						// the urging animation, and 1.3 s later restarts scrolling at -150 times
						// the ratio. The same runnable sends braco to (1250, 70) over 12.8 s and
						// spawns the running hare and a partridge.
						public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
							super.touchUp(event, x, y, pointer, button); 		
							tiradorachu.remove();
						    achu.play();
						    piliebre2bis.remove();

						    tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
							tirador2.addAction(sequence(delay(1.3f), Actions.run(new Runnable() { 
								public void run() { 
								float velocidad = -150 * (AppSettings.getWorldPositionXRatio());
								fondo.startMoving(getStage().getWidth(), velocidad, true);
								fondo2.startMoving(getStage().getWidth(), velocidad, true);
									
								tirador2.velocidad.x = -150;
											
								braco.setAnimationMomentary(Assets.anim_arranca, true, Assets.anim_corre2, false, false);
								braco.addAction(sequence(Actions.moveBy(-60,0,.7f), moveTo(1250 * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2, 70 * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2, 12.8f)));
								
								braco.velocidad.x = 150;
								
									// The new liebre starts at (395, 210), hops 70 back and then
									// runs to (1250, 20) over 6.8 s while growing to 1.2 times its
									// size. If it crosses rayaliebre at x 1150 unhit, it has
									// escaped.
									liebre = new Tren(95, 52, true);
									liebre.setPosition(395 * AppSettings.getWorldPositionXRatio() - liebre.getWidth()/2, 210 * AppSettings.getWorldPositionYRatio() - liebre.getHeight()/2);
									liebre.setAnimation(Assets.anim_liebre, true, true);
									
									liebre.velocidad.x = 150;
									liebre.addAction(sequence(Actions.moveBy(-70, 5, .4f), parallel(moveTo(1250 * AppSettings.getWorldPositionXRatio() - liebre.getWidth()/2, 20* AppSettings.getWorldPositionYRatio() - liebre.getHeight()/2, 6.8f), Actions.rotateBy(-5, .2f),Actions.scaleTo(1.2f, 1.2f, .8f))));
									liebre.setAnimationMomentary(Assets.anim_liebresale, true, Assets.anim_liebre, false, false);
									// perdizvuiz starts 580 right of the dog and 10 below it.
									// After 0.9 s it plays aleteo, moves 17 right, then flies by
									// (-350, 300) over 3.9 s.
									perdizvuiz = new Tren(65, 65, true);
								     perdizvuiz.setY(braco.getY()-10);
								     perdizvuiz.setX(braco.getX() + 580);
								     perdizvuiz.addAction(sequence(delay(.9f), Actions.run(new Runnable() { 
										 public void run() {
											 aleteo.play();
											 perdizvuiz.velocidad.x = -190;
															
									perdizvuiz.setAnimation(Assets.anim_liebre, true, true);
									perdizvuiz.addAction(sequence(Actions.moveBy(17, 0, .3f), parallel(moveBy(-350, 300, 3.9f), Actions.rotateBy(-9, .2f))));
									perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz, true, Assets.anim_perdizvuiz, false, false);
											 
										  }
									   
									   })));
									getStage().addActor(liebre);
									getStage().addActor(perdizvuiz);
								
								//Barras transparentes

									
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
						}
						// Releasing the prompt puts a fresh 2x2 bala at the muzzle, adds mira and
						// puts the firing zones on top, so the player can shoot as soon as the
						// touch ends.
						public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				         super.touchUp(event, x, y, pointer, button);		
							
				         bala = new EmptyAbstractActor(2, 2, true);
				         bala.setTextureRegion(Assets.img_negro, false);
				         bala.setY(tirador2.getY() + 140);
				         bala.setX(tirador2.getX() + 10);
						 getStage().addActor(bala);
				         getStage().addActor(mira);
						
				       //.........quitar barras transparentes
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
					 	
						getStage().addActor(tiradorachu);
						getStage().addActor(balas);
					 }
				  })));
					 
				getStage().addActor(tirador2);
				getStage().addActor(balas);

				// The start actors become 0x0 actors parked at (1300, 1300) and (3300, 4300) times
				// the ratios, so later frames test those instead of the dog and marker that
				// matched.
				braco1 = new Braco(0, 0, false);
				braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
				
		    	piliebre2 = new Pieza(0, 0, false);
		    	piliebre2.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 4300 * AppSettings.getWorldPositionYRatio());
				
		    	piliebre = new Pieza(0, 0, false);
		    	piliebre.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 4300 * AppSettings.getWorldPositionYRatio());

					//Quitamos barras transparentes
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
								
			//*****2*******BRACO-----TOPELIEBRE******
			
			if(CollisionDetector.getActorsCollisionFromRectangles(braco, topeliebre)) 
			{
						
				// The dog trailing a shot hare has reached topeliebre next to the dead hare. It
				// becomes bracoco, which picks the hare up and, after 0.7 + 0.6 + 2.5 = 3.8 s,
				// flushes a partridge and carries the hare to (0, 45) while finliebre waits at (0,
				// 70).
				topeliebre.remove();
				liebremu.remove();
		
				braco.remove();
				// bracoco reads braco's position here; braco is parked only at the end of this
				// block, so this still reads the dog that touched the marker.
				bracoco = new Braco(130, 85f, true);
				bracoco.setY(braco.getY());
				bracoco.setX(braco.getX());
				
				bracoco.setAnimation(Assets.anim_cobraliebre, true, true);
			// ***************COBRA LA LIEBRE**************
				
				bracoco.velocidad.x = (-0);
				bracoco.addAction(sequence(delay(.7f), moveBy(20, 0, .6f), run(new Runnable() {
			 public void run() {
				 bracoco.setAnimationMomentary(Assets.anim_cobraliebre2, true, Assets.anim_cobraliebre2, false, false);
				 bracoco.addAction(sequence(delay(2.5f) , Actions.run(new Runnable() {
					 public void run() {
						 aleteo.play();
						 // perdiz2 starts 30 left of and 10 above the dog, dips by (-15, -20) and
						 // then rises left by (-250, 90) over 1.9 s. It is the bird tested against
						 // bala in the PERDIZ branch.
						 perdiz2 = new Tren(70, 70, true);
						 perdiz2.setY(bracoco.getY() + 10);
						 perdiz2.setX(bracoco.getX() - 30);
						 perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
						 perdiz2.velocidad.y = 150;
						 perdiz2.addAction(sequence(Actions.moveBy(-15, -20, .3f), moveBy(-250, 90, 1.9f)));
						 perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
						 getStage().addActor(perdiz2);
						 bracoco.setAnimation(Assets.anim_traeliebre, true, true);
						 // moveTo(0, 45) is not scaled by the ratios, unlike most positions here.
						 // The walk ends near finliebre at (0, 70), and that overlap starts the
						 // BRACOCOBRA-AUXFINAL branch.
						 bracoco.addAction(moveTo(0,45, 4.9f));
						 getStage().addActor(finliebre);

					     // A second bird, perdizvuiz, starts centred at (850, 210). After 0.9 s it
					     // flies by (-350, 400) over 3.5 s, giving another target while the dog
					     // returns.
					     perdizvuiz = new Tren(65, 65, true);
					     perdizvuiz.setPosition(850 * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth()/2, 210 * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight()/2);
						 
					     perdizvuiz.addAction(sequence(delay(.9f), Actions.run(new Runnable() { 
							 public void run() {
								 aleteo.play();
								 perdizvuiz.velocidad.x = -190;
																
								 perdizvuiz.setAnimation(Assets.anim_perdizvu, true, true);
								 perdizvuiz.addAction(sequence(Actions.moveBy(17, 0, .3f), parallel(moveBy(-350, 400, 3.5f), Actions.rotateBy(-9, .2f))));
								 perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz, true, Assets.anim_perdizvuiz, false, false);
								 
							  }
						   
						  })));
						getStage().addActor(liebre);
						getStage().addActor(perdizvuiz);
						
                //Quitamos Barras Transparentes
						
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
					   })));		
					 }
				  })));
					 
				getStage().addActor(bracoco);
				getStage().addActor(balas);


				// braco is parked at (2300, 5500) times the ratios, and the two hare markers
				// become unstaged 2x2 actors. From the next frame this branch and the
				// BRACO-PIEZATOPE branch both test a different braco.
				braco = new Braco(80, 80, false);
				braco.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
						
				liebremu.setTextureRegion(Assets.img_negro, false);
				liebremu = new EmptyAbstractActor(2, 2, false);
				
				topeliebre.setTextureRegion(Assets.img_negro, false);
				topeliebre = new EmptyAbstractActor(2, 2, false);

			}			
									
			//*****3*******BRACO-----PIEZATOPE******
			
			if(CollisionDetector.getActorsCollisionFromRectangles(braco, pieza2)) 
			{
						
				// This runs after the hare escaped across rayaliebre and the dog reached pieza2.
				// The dog becomes bracofa, which turns and walks back to (0, 45) while a partridge
				// and a left-running hare liebreiz are flushed. topefin goes on the stage as the
				// dog's finish mark.
				pieza2.remove();

				braco.remove();
				aleteo.play();
			
				// bracofa reads braco's position before braco is parked below. It moves 45 right
				// over 1.8 s, then to (0, 45) over 4.9 s.
				bracofa = new Braco(130, 85f, true);
				bracofa.setY(braco.getY());
				bracofa.setX(braco.getX());						
				bracofa.setAnimation(Assets.anim_corre3, true, true);
				bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
				bracofa.addAction(sequence(moveBy(45, 0, 1.8f),moveTo(0,45, 4.9f)));
				getStage().addActor(bracofa);
			
				// perdiz2 is placed 35 right of and 40 below bracofa, then rises left the same way
				// as the bird in the COBRA branch.
				perdiz2 = new Tren(70, 70, true);
				 perdiz2.setY(bracofa.getY() - 40);
				 perdiz2.setX(bracofa.getX() + 35);
				 perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
				 perdiz2.velocidad.y = 150;
				 perdiz2.addAction(sequence(Actions.moveBy(-15, -20, .3f), moveBy(-250, 90, 1.9f)));
				 perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
						   
								//Liebre   
							liebreiz = new Tren(100, 57, true);
							liebreiz.setPosition(850 * AppSettings.getWorldPositionXRatio() - liebreiz.getWidth()/2, 250 * AppSettings.getWorldPositionYRatio() - liebreiz.getHeight()/2);
							liebreiz.setAnimation(Assets.anim_liebreiz, true, true);
							
							liebreiz.velocidad.x = -150;
							liebreiz.addAction(sequence(moveBy(70, 5, .4f), parallel(moveBy(-650, 100, 5f), Actions.rotateBy(-5, .2f))));
							liebreiz.setAnimationMomentary(Assets.anim_liebresaleiz, true, Assets.anim_liebreiz, false, false);
							
							getStage().addActor(liebreiz);
							getStage().addActor(perdiz2);
						
							getStage().addActor(topefin);

				pieza2.setTextureRegion(Assets.img_negro, false);
				pieza2 = new EmptyAbstractActor(2, 2, false);
				
				braco = new Braco(80, 80, false);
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
			
				//*****4*******BRACOFA-----AUXFINAL******
						
				if(CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) 
					
				{
							
					// bracofa reaching topefin ends its return. The cartridge and box prompts are
					// removed, the shooter walks back to (90, 155) in 1.1 s, and the dog is
					// replaced by braco1. When braco1 finishes, it places topepieza at x 0 so the
					// RAYA PIEZA branch ends the scene.
					bracofa.remove();
					caja.remove();
					cartucho.remove();
					 
							
					tirador2.setAnimationMomentary(Assets.anim_atras, true, Assets.anim_descansa3, false, false);
					tirador2.addAction(moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2, 1.1f));
					
					// This braco1 is a new actor placed at bracofa's position, and it has no drag
					// listener.
					braco1 = new Braco(130, 85f, true);
					braco1.setY(bracofa.getY());
					braco1.setX(bracofa.getX());
					
					braco1.setAnimation(Assets.anim_llega, true, true);
					braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
					// Timeline: a 1.9 s shift by (-40, -10), a 1.2 s shrink to 0.95, a 1.1 s wait,
					// then the runnable. Inside it the dog moves to (145, 100) and back to full
					// scale over 1.8 s, so topepieza appears 1.9 + 1.2 + 1.1 + 1.8 = 6.0 s after
					// the match.
					braco1.addAction(sequence(parallel(moveBy(-40, -10, 1.9f)), scaleTo(.95f, .95f, 1.2f), delay(1.1f), run(new Runnable() {
				 public void run() {
					 // The bullet becomes an unstaged 2x2 actor and mira leaves the stage here,
					 // again in the inner runnable and once more right after this block.
					 bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(2, 2, false);
						mira.remove();
					 braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
					 braco1.addAction(sequence(parallel(moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2, 1.8f),scaleTo(1f, 1f, 1.8f)), Actions.run(new Runnable() {
						   public void run () {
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

							// A resting shooter is placed at (90, 155) in tirador2's place.
							// topepieza is the 25x25 mark centred at (0, 70) that overlaps
							// rayapieza and runs the branch that leaves the screen.
							tiradoranda = new Tren(162, 200, true);
							tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2);
							tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
							getStage().addActor(tiradoranda);
							getStage().addActor(balas);
							
							topepieza = new Tren(25, 25, true);
							topepieza.setTextureRegion(Assets.img_negro, false);
							topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight()/2);
					        getStage().addActor(topepieza);

							
						   }
					   })));
				 }
			   })));
						
					
						getStage().addActor(braco1);
						getStage().addActor(balas);

						bracofa = new Braco(80, 80, false);
						bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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
						
						
				//*****5*******BRACOCOBRA-----AUXFINAL******
						
				if(CollisionDetector.getActorsCollisionFromRectangles(bracoco, finliebre)) 
					
				{
							
					// This follows the BRACOFA return for the dog that retrieved a shot hare. The
					// shooter switches to its resting animation in place instead of walking back,
					// and the wait before the runnable is 0.18 s, so topepieza appears 1.9 + 1.2 +
					// 0.18 + 1.8 = 5.08 s after the match.
					bracoco.remove();
					caja.remove();
					cartucho.remove();
    
					tirador2.setAnimation(Assets.anim_descansa3, true, true);
					
					braco1 = new Braco(130, 85f, true);
					braco1.setY(bracoco.getY());
					braco1.setX(bracoco.getX());
			
					braco1.setAnimation(Assets.anim_llegacobra, true, true);
					braco1.setAnimationMomentary(Assets.anim_llegaliebre, true, Assets.anim_llegacobra2, false, false);
					braco1.addAction(sequence(parallel(moveBy(-40, -10, 1.9f)), scaleTo(.95f, .95f, 1.2f), delay(.18f), run(new Runnable() {
				 public void run() {
					 bala.setTextureRegion(Assets.img_negro, false);
					 bala = new EmptyAbstractActor(2, 2, false);
					 mira.remove();
					 braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
					 braco1.addAction(sequence(parallel(moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2, 1.8f),scaleTo(1f, 1f, 1.8f)), Actions.run(new Runnable() {
						   public void run () {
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
							tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2);
							tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
							getStage().addActor(tiradoranda);
							getStage().addActor(balas);
							
							topepieza = new Tren(25, 25, true);
							topepieza.setTextureRegion(Assets.img_negro, false);
							topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight()/2);
						    getStage().addActor(topepieza);

							
						   }
					   })));
				 }
			   })));
						
					
						getStage().addActor(braco1);
						getStage().addActor(balas);
						
						bracoco = new Braco(80, 80, false);
						bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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
			 //*****6*******BRACOBALA-----BRACOPINCHE QUE SE TRANSFORMA EN BRACOMUERTO******
			
			if(CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) 
			{
				
				// Shooting the dog ends the level: the whine plays, every dog variant leaves,
				// scrolling stops and bracomu replays the fall at the dog's position. After a 7 s
				// fade of negro, Nivel_2 is shown. No counters are saved on this path, so the
				// stores keep whatever the last save wrote.
				quejido.play();
				
				braco.remove();
				bracoco.remove(); 
				bracofa.remove();

                float velocidad = 0 * (AppSettings.getWorldPositionXRatio());
                fondo.startMoving(getStage().getWidth(), (velocidad) , true);
                fondo2.startMoving(getStage().getWidth(), (velocidad) , true);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2, 2, false);
								
				// bracomu reads braco's position before braco is parked just below.
				bracomu = new Braco(130, 85f, true);
				bracomu.setY(braco.getY());
				bracomu.setX(braco.getX());
			
				bracomu.setAnimation(Assets.anim_llega, true, true);
				bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
				getStage().addActor(bracomu);
							
				braco = new Braco(80, 80, false);
				braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
				
				/* ........ MUESTRA PANTALLA Y CAMBIA  .....*/				
				
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				// alpha2 takes negro to full alpha over 7 s; the screen switch follows in the same
				// sequence below.
				alpha2.setAlpha(1);
				alpha2.setDuration(7);
				sequenceAction.addAction(delay(alpha2.getDuration()));
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
						
				// sequence(alpha2, run) makes the switch wait for the fade to end. Nivel_2 gets
				// the same game and ad handler.
				negro.addAction(sequence(alpha2, run(new Runnable() {
				 public void run() {
				 System.out.println("Action complete!");
					getGame().setScreen(new Nivel_2(getGame(),"", adHandler));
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
				
			}
			
			 //*****7*******BRACOFA-----BALA QUE SE TRANSFORMA EN BRACOMUERTO******
			
			if(CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) 
			{
				
				// Same as the shot-dog branch above, for the returning dog bracofa; its fall
				// starts with anim_voltea2.
				quejido.play();
							
				bracofa.remove();
				bracoco.remove(); 
				braco.remove();
				
                float velocidad = 0 * (AppSettings.getWorldPositionXRatio());
                fondo.startMoving(getStage().getWidth(), (velocidad) , true);
                fondo2.startMoving(getStage().getWidth(), (velocidad) , true);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2, 2, false);
				
				bracomu = new Braco(130, 85f, true);
				bracomu.setY(bracofa.getY());
				bracomu.setX(bracofa.getX());
				
				bracomu.setAnimation(Assets.anim_llega, true, true);
				bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
				getStage().addActor(bracomu);
				bracofa = new Braco(80, 80, false);
				bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
                
				/* ........ MUESTRA PANTALLA Y CAMBIA  .....*/				
				
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1);
				alpha2.setDuration(7);
				sequenceAction.addAction(delay(alpha2.getDuration()));
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
						
				negro.addAction(sequence(alpha2, run(new Runnable() {
				 public void run() {
				 System.out.println("Action complete!");
					getGame().setScreen(new Nivel_2(getGame(),"", adHandler));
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

			}
			
			 //*****8*******BRACOCO-----BALA QUE SE TRANSFORMA EN BRACOMUERTO******
			
			if(CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) 
			{
				
				// Same again for bracoco while it carries the hare.
				quejido.play();
							
				bracoco.remove();
				braco.remove(); 
				bracofa.remove();
				
                float velocidad = 0 * (AppSettings.getWorldPositionXRatio());
                fondo.startMoving(getStage().getWidth(), (velocidad) , true);
                fondo2.startMoving(getStage().getWidth(), (velocidad) , true);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2, 2, false);
				
				bracomu = new Braco(130, 85f, true);
				bracomu.setY(bracoco.getY());
				bracomu.setX(bracoco.getX());
				
				bracomu.setAnimation(Assets.anim_llega, true, true);
				bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
				getStage().addActor(bracomu);
				bracoco = new Braco(80, 80, false);
				bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
                
				/* ........ MUESTRA PANTALLA Y CAMBIA  .....*/				
				
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1);
				alpha2.setDuration(7);
				sequenceAction.addAction(delay(alpha2.getDuration()));
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
						
				negro.addAction(sequence(alpha2, run(new Runnable() {
				 public void run() {
				 System.out.println("Action complete!");
					getGame().setScreen(new Nivel_2(getGame(),"", adHandler));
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

			}
			 //*****9*******PERDIZ-----BALA QUE SE TRANSFORMA EN PERDIZMUERTA******
			
			if(CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) 
			{
				
						// A hit on the rising partridge. Cartridges are counted when a shot
						// resolves, not when a zone is tapped: each game hit and each miss takes
						// one, while a dog hit takes none. Here a point is also scored, the bird
						// becomes abatida2 falling by (-50, -300) over 2 s, and the shot is
						// rebuilt at the muzzle.
						balas.balas -= 1;
				        perdiz2.remove();
						aleteo.stop();
						
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(2, 2, false);
						
						// The new bullet waits 10 right of and 140 above tirador2's origin until
						// the next touch sends it.
						bala = new EmptyAbstractActor(2, 2, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);
						getStage().addActor(bala);
						
				    
				        abatida2 = new Tren(60, 60, true);
				        abatida2.setAnimation(Assets.anim_perdizcae, true, false);
				        // abatida2 takes perdiz2's position, 15 higher, before perdiz2 is parked
				        // below.
				        abatida2.setY(perdiz2.getY() + 15);
				        abatida2.setX(perdiz2.getX());
				        abatida2.addAction(Actions.moveBy(-50,-300,2));
				        abatida2.velocidad.y = -150;
				        getStage().addActor(abatida2);
				        
				        perdiz2= new Tren(80, 80, false);
						perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
				
						puntuacion.puntos +=1;
						
			//Quitamos barras transparentes
						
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
						
					// SIN BALAS: SE QUITA LA MIRA Y SE MUESTRA LA CAJA
				
					if(balas.balas == 0) {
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
					 pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
					
					 pantalla2 = new EmptyAbstractActor(700, 700, true);
					 pantalla2.setTextureRegion(Assets.img_negro, false);
					 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2, AppSettings.getWorldPositionYRatio() * 0);

					 getStage().addActor(pantalla);
			         getStage().addActor(pantalla2);
			         getStage().addActor(caja);
					}
					
					// With one or two left, cartucho is shown and its touch adds one cartridge. A
					// count above two after the shot shows no prompt.
					if(balas.balas == 1) {
					 getStage().addActor(cartucho);
					}
					
					if(balas.balas == 2) {
					 getStage().addActor(cartucho);
					}
					
			}
			
			 //*****10*******PERDIZVUIZ-----BALA QUE SE TRANSFORMA EN PERDIZVUMUERTA******
			
				if(CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)) 
				{
					
							// Same as the partridge branch, for perdizvuiz. Its falling copy
							// abatidavuiz starts 5 left of the bird and drops by (-300, -300) over
							// 2 s.
							balas.balas -= 1;
				   		    perdizvuiz.remove();
							aleteo.stop();
							
							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(2, 2, false);
							
							bala = new EmptyAbstractActor(2, 2, true);
							bala.setTextureRegion(Assets.img_negro, false);
							bala.setY(tirador2.getY() + 140);
							bala.setX(tirador2.getX() + 10);
							getStage().addActor(bala);
							
					    
					        abatidavuiz = new Tren(60, 60, true);
					        abatidavuiz.setAnimation(Assets.anim_perdizcaeiz, true, false);
					        abatidavuiz.setY(perdizvuiz.getY());
					        abatidavuiz.setX(perdizvuiz.getX() - 5);
					        abatidavuiz.addAction(Actions.moveBy(-300,-300,2));
					        abatidavuiz.velocidad.y = -150;
					        getStage().addActor(abatidavuiz);
					        
					        perdizvuiz= new Tren(80, 80, false);
							perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
					
							puntuacion.puntos +=1;
							
					//Quitamos barras transparentes
							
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
							
						// SIN BALAS: SE QUITA LA MIRA Y SE MUESTRA LA CAJA
					
						if(balas.balas == 0) {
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
						 pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
						
						 pantalla2 = new EmptyAbstractActor(700, 700, true);
						 pantalla2.setTextureRegion(Assets.img_negro, false);
						 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2, AppSettings.getWorldPositionYRatio() * 0);

						 getStage().addActor(pantalla);
				         getStage().addActor(pantalla2);
				         getStage().addActor(caja);

						}
						
						if(balas.balas == 1) {
						 getStage().addActor(cartucho);
						}
						
						if(balas.balas == 2) {
						 getStage().addActor(cartucho);
						}
						
						
					}
			 //*****11*******LIEBRE-----BALA QUE SE TRANSFORMA EN LIEBREMUERTA******
			
				if(CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)) 
				{
					
				    // A hit on the running hare. Besides the usual cartridge, point and rebuilt
				    // shot, scrolling stops and the shooter jumps to (-150, 60) and walks back to
				    // (90, 155) in 2.5 s. The dog braco then trails towards (1250, 0) over 6.3 s
				    // and meets topeliebre beside the dead hare.
				    balas.balas -= 1;
					liebre.remove();
							
					float velocidad = 0 * (AppSettings.getWorldPositionXRatio());
					fondo.startMoving(getStage().getWidth(), (velocidad) , true);
					fondo2.startMoving(getStage().getWidth(), (velocidad) , true);
		                
					tirador2.velocidad.x = 0;
					tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
					tirador2.addAction(sequence(moveTo(-150,60, 0), moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2, 2.5f)));
		
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2, 2, false);
					
					bala = new EmptyAbstractActor(2, 2, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140);
					bala.setX(tirador2.getX() + 10);
					getStage().addActor(bala);
							
							
					liebremu = new EmptyAbstractActor(92, 52, true);
					liebremu.setAnimation(Assets.anim_liebremu, true, false);
					liebremu.setY(liebre.getY());
					liebremu.setX(liebre.getX());
					getStage().addActor(liebremu);
					getStage().addActor(braco);
								
					// topeliebre is a 25x325 column placed 60 right of and 110 below the dead
					// hare's origin. braco touching it starts the COBRA branch.
					topeliebre = new EmptyAbstractActor(25, 325, true);
					topeliebre.setTextureRegion(Assets.img_negro, false);
					topeliebre.setY(liebremu.getY() - 110);
					topeliebre.setX(liebremu.getX() + 60);
					getStage().addActor(topeliebre);

					braco.setAnimationMomentary(Assets.anim_busca2, true, Assets.anim_rastrea, false, false);
					braco.addAction(sequence(parallel(moveTo(1250 * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2, AppSettings.getWorldPositionYRatio() * 0 - braco.getHeight()/2, 6.3f), Actions.rotateBy(-7, 1.5f))));
	                braco.velocidad.x = 0;

					liebre = new Tren(80, 80, false);
					liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
					
					puntuacion.puntos +=1;
							
					//Quitamos barras transparentes
							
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
						
					// SIN BALAS: SE QUITA LA MIRA Y SE MUESTRA LA CAJA
					
					if(balas.balas == 0) {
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
					 pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
					
					 pantalla2 = new EmptyAbstractActor(700, 700, true);
					 pantalla2.setTextureRegion(Assets.img_negro, false);
					 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2, AppSettings.getWorldPositionYRatio() * 0);

					 getStage().addActor(pantalla);
			         getStage().addActor(pantalla2);
			         getStage().addActor(caja);
					}
					
					if(balas.balas == 1) {
					 getStage().addActor(cartucho);
					}
					
					if(balas.balas == 2) {
					 getStage().addActor(cartucho);
					}
				}	
					
			 //*****12*******LIEBREIZ-----BALA QUE SE TRANSFORMA EN LIEBREMUIZ******
					
				if(CollisionDetector.getActorsCollisionFromRectangles(liebreiz, bala)) 
				{
						
				    // A hit on the hare flushed by the returning dog: cartridge, point and rebuilt
				    // shot as in the other game branches. liebremuiz shows the dead hare 20 left
				    // of where it was hit, and no dog is sent in this branch.
				    balas.balas -= 1;
				    liebreiz.remove();
						
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2, 2, false);
					
					bala = new EmptyAbstractActor(2, 2, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140);
					bala.setX(tirador2.getX() + 10);
					getStage().addActor(bala);
					
							
					liebremuiz = new EmptyAbstractActor(92, 52, true);
					liebremuiz.setAnimation(Assets.anim_liebremuiz, true, false);
					liebremuiz.setY(liebreiz.getY());
					liebremuiz.setX(liebreiz.getX() - 20);
					liebremuiz.setAnimationMomentary(Assets.anim_liebremuiz, true, Assets.anim_liebremu2, false, false);
					getStage().addActor(liebremuiz);
								
					liebreiz = new Tren(80, 80, false);
					liebreiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
					
					puntuacion.puntos +=1;
							
					//Quitamos barras transparentes
							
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
						
			        // SIN BALAS: SE QUITA LA MIRA Y SE MUESTRA LA CAJA
					
					if(balas.balas == 0) {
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
					 pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
					
					 pantalla2 = new EmptyAbstractActor(700, 700, true);
					 pantalla2.setTextureRegion(Assets.img_negro, false);
					 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2, AppSettings.getWorldPositionYRatio() * 0);

					 getStage().addActor(pantalla);
			         getStage().addActor(pantalla2);
			         getStage().addActor(caja);
					}
					
					if(balas.balas == 1) {
					 getStage().addActor(cartucho);
					}
					
					if(balas.balas == 2) {
					 getStage().addActor(cartucho);
					}
					
				}
						
				
			// *****13*******LIEBRE-----RAYALIEBRE-----BRACOBUSCA******
						
					if(CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre)) 
					{
						// The hare crossed x 1150 unhit. Scrolling stops, the shooter resets as in
						// the hare-hit branch, and pieza2, a 20x320 column 250 right of and 110
						// below the running dog, becomes the target that starts the
						// BRACO-PIEZATOPE branch. Cartridges and score do not change here.
						liebre.remove();
						float velocidad = 0 * (AppSettings.getWorldPositionXRatio());
						fondo.startMoving(getStage().getWidth(), (velocidad) , true);
						fondo2.startMoving(getStage().getWidth(), (velocidad) , true);
		                
						tirador2.velocidad.x = 0;
						tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
						tirador2.addAction(sequence(moveTo(-150,60, 0), moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2, 2.5f)));
						
						pieza2 = new EmptyAbstractActor(20, 320, true);
						pieza2.setTextureRegion(Assets.img_negro, false);
						pieza2.setY(braco.getY() - 110);
						pieza2.setX(braco.getX() + 250);
						getStage().addActor(pieza2);
						
						liebre = new Tren(80, 80, false);
						liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
					
			}	
				
			 //*****14*******ABATIDAVUIZ-----RAYA LINEA ALTA-----PERDIZVUMUERTA******
										
				if(CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz, rayamuertaalta)) 
					
				{
							
					// A falling bird reaching the strip at y 200 becomes a dead-bird actor 10
					// higher at the same x. The falling copy is then parked, so this pair stops
					// matching.
					abatidavuiz.remove();
								
					perdizmuvuiz = new EmptyAbstractActor(40, 40, true);
					perdizmuvuiz.setAnimation(Assets.anim_perdizmuertaiz, true, false);
					perdizmuvuiz.setY(abatidavuiz.getY() + 10);
					perdizmuvuiz.setX(abatidavuiz.getX());
					
					perdizmuvuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz, true, Assets.anim_perdizmu, false, false);
							
					getStage().addActor(perdizmuvuiz);
								
					abatidavuiz = new Tren(80, 80, false);
					abatidavuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
				
			}
		     // *****15*******ABATIDAPERDIZ-----RAYA LINEA ALTA-----PERDIZMUERTA******
						
				if(CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)) 
					
				{
					
								// Same for abatida2; its dead bird is 50x50 and sits exactly where
								// the fall touched the strip.
								abatida2.remove();
								
								perdizmu2 = new EmptyAbstractActor(50, 50, true);
								perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
								perdizmu2.setY(abatida2.getY());
								perdizmu2.setX(abatida2.getX());
								
								perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
								
								getStage().addActor(perdizmu2);
								 
								abatida2 = new Tren(80, 80, false);
								abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
							
			}
				
		     // *****16*******MIRA-----TIRADOR: SE RECOLOCAN MIRA Y BALA******
				
				if(CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) 
					
				{
					// When the sight overlaps the shooter, mira is rebuilt at (250, 250) and a new
					// bala is placed at the muzzle, before the miss test below runs.
					mira.remove();
					mira = new Tren(35, 35, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2, 250 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
					getStage().addActor(mira);
					
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2, 2, false);
					
					bala = new EmptyAbstractActor(2, 2, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140);
					bala.setX(tirador2.getX() + 10);
					getStage().addActor(bala);
				}
				
		     // *****17*******MIRA-----BALA QUE SE TRANSFORMA EN MIRAROTA ALTA******
											
				if(CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) 
					
				{
									
				// The bullet reached the sight without any target branch catching it first, which
				// is a miss. The sight reaches a touch in 0.01 s and the bullet in 0.05 s, so the
				// bullet meets targets on its way before it meets the sight. One cartridge is
				// spent, falladas grows by one and the sight plays its broken animation.
				balas.balas -= 1;
					mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);

							
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2, 2, false);
							
					bala = new EmptyAbstractActor(2, 2, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140);
					bala.setX(tirador2.getX() + 10);
					getStage().addActor(bala);
							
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
					
					// SIN BALAS: SE QUITA LA MIRA Y SE MUESTRA LA CAJA
					
				if(balas.balas == 0) {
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
					 pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
					
					 pantalla2 = new EmptyAbstractActor(700, 700, true);
					 pantalla2.setTextureRegion(Assets.img_negro, false);
					 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2, AppSettings.getWorldPositionYRatio() * 0);

					 getStage().addActor(pantalla);
			         getStage().addActor(pantalla2);
			         getStage().addActor(caja);

					}
					
					if(balas.balas == 1) {
					 getStage().addActor(cartucho);
					}
					
					if(balas.balas == 2) {
					 getStage().addActor(cartucho);
					}
					
					// At the sixth miss, the screen fades to black over 6 seconds and shows
					// Nivel_2. Nothing is written to preferences on this path.
					if(fallos.falladas>= 6 && !reinicioPendiente) 
					{
						reinicioPendiente = true;
						/* ........ MUESTRA PANTALLA Y CAMBIA  .....*/				
						
						alpha2 = new AlphaAction();
						SequenceAction sequenceAction = new SequenceAction();
						alpha2 = new AlphaAction();
						alpha2.setAlpha(1);
						// The 6 s value sets both the fade length and, through getDuration, the
						// delay before the switch. Both actions start together, so Nivel_2 appears
						// as the fade completes.
						alpha2.setDuration(6);
						sequenceAction.addAction(alpha2);
						negro.addAction(sequenceAction);
						getStage().addActor(negro);
								
						negro.addAction(sequence(delay(alpha2.getDuration()), run(new Runnable() {
						 public void run() {
						 System.out.println("Action complete!");
							getGame().setScreen(new Nivel_2(getGame(),"", adHandler));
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
						
						
					}
					
			}
			
		}	
		
		
		
		
		// ------- METODO PARA BALAS-SPRITES-----7
		@Override
		public void setUpInfoPanel() {
					
					//--------- CARTUCHO ----------------
					
					
					cartucho = new EmptyAbstractActor(162, 200, true);
					// cartucho, shown when one or two cartridges remain, is centred at (260, 155).
					// Touching it starts a 2.8 s reload during which the shooter, sight and zones
					// are off the stage, and releasing the touch adds one cartridge.
					cartucho.setAnimation(Assets.anim_cartucho, true, true);
					cartucho.setPosition(260 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth()/2, 155 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight()/2);
					cartucho.addListener(new ActorGestureListener(){
								

			public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
			super.touchDown(event, x, y, pointer, button); 		
						
					// The bullet becomes an unstaged 5x5 actor and the sight leaves, so neither is
					// on the stage during the reload.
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
					pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
					
					pantalla2 = new EmptyAbstractActor(700, 700, true);
					pantalla2.setTextureRegion(Assets.img_negro, false);
					pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2, AppSettings.getWorldPositionYRatio() * 0);
				
					getStage().addActor(pantalla);
					getStage().addActor(pantalla2);
					
					tiradorcarga = new Tren(162, 200, true);
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga.setAnimation(Assets.anim_carga, true, true);
					// After 2.8 s the loading shooter gives way to tirador2, and a new bullet and
					// sight are set up as at the start. The black actors' fields are replaced by
					// unstaged 2x2 ones, and every zone except zona8 returns.
					tiradorcarga.addAction(sequence(delay(2.8f), run(new Runnable() { 

							public void run() {
				                tiradorcarga.remove();
				                
								getStage().addActor(tirador2);
								
								bala = new EmptyAbstractActor(2, 2, true);
								bala.setTextureRegion(Assets.img_negro, false);
								bala.setY(tirador2.getY() + 140);
								bala.setX(tirador2.getX() + 10);
								mira = new Tren(35, 35, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2, 250 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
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
					// The cartridge is added on release, so the count is already higher while the
					// reload plays: 1 left becomes 2.
					public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
						          super.touchUp(event, x, y, pointer, button);		
						          balas.balas += 1;
						
							    }  
								});
						
						
						//--------- CAJA ----------------
						
						
						caja = new EmptyAbstractActor(162, 200, true);
						// caja, shown when no cartridges remain, works like cartucho, with a 3.2 s
						// reload and a different shooter animation. Releasing it adds three
						// cartridges, so 0 becomes 3.
						caja.setAnimation(Assets.anim_caja, true, true);
						caja.setPosition(260 * AppSettings.getWorldPositionXRatio() - caja.getWidth()/2, 155 * AppSettings.getWorldPositionYRatio() - caja.getHeight()/2);
						caja.addListener(new ActorGestureListener(){
									

				public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
						tiradorcarga.addAction(sequence(delay(3.2f), run(new Runnable() { 

								public void run() {
					                tiradorcarga.remove();
					                
									getStage().addActor(tirador2);
									
									bala = new EmptyAbstractActor(2, 2, true);
									bala.setTextureRegion(Assets.img_negro, false);
									bala.setY(tirador2.getY() + 140);
									bala.setX(tirador2.getX() + 10);
									mira = new Tren(35, 35, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2, 250 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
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
						public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
							          super.touchUp(event, x, y, pointer, button);		
							          balas.balas += 1;
							          balas.balas += 1;
							          balas.balas += 1;
							
								    }  
									});
					
				
				//--------- ZONA0 ----------------
			  		
			  		zona0 = new EmptyAbstractActor(150, 300, true);
		            // Zone sizes are fixed in world units, and their positions are set below. No
		            // zone is added to the stage in this method.
		            zona0.setTextureRegion(Assets.img_negro, false);
		            
		            //--------- ZONA1 ----------------
			  		
			  		zona1 = new EmptyAbstractActor(365, 150, true);
		            zona1.setTextureRegion(Assets.img_negro, false);

		            //--------- ZONA2 ----------------
			  		
			  		zona2 = new EmptyAbstractActor(365, 135, true);
		            zona2.setTextureRegion(Assets.img_negro, false);
		            
		            //--------- ZONA3 ----------------
			  		
			  		zona3= new EmptyAbstractActor(600, 150, true);
		            zona3.setTextureRegion(Assets.img_negro, false);

		          
		            //--------- ZONA4 ----------------
			  		
			  		zona4= new EmptyAbstractActor(600, 135, true);
		            zona4.setTextureRegion(Assets.img_negro, false);
		            
		            //--------- ZONA5 ----------------
			  		
			  		zona5= new EmptyAbstractActor(1000, 130, true);
		            zona5.setTextureRegion(Assets.img_negro, false);
		            

		            //--------- ZONA6 ----------------
			  		
			  		zona6= new EmptyAbstractActor(270, 120, true);
		            zona6.setTextureRegion(Assets.img_negro, false);

		          
		            //--------- ZONA7 ----------------
			  		
			  		zona7= new EmptyAbstractActor(400, 120, true);
		            zona7.setTextureRegion(Assets.img_negro, false);
		            
		            //--------- ZONA8 ----------------
			  		
			  		zona8= new EmptyAbstractActor(160, 250, true);
		            zona8.setTextureRegion(Assets.img_negro, false);

		            //--------- ZONA9 ----------------
			  		
			  		zona9= new EmptyAbstractActor(80, 300, true);
		            zona9.setTextureRegion(Assets.img_negro, false);
		            
			       //----------POSICION BARRAS

		            zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0, 400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight()/2);
				  		
				  	    // zona0 and zona9 both start at x 0 and are centred on y 400, 150 and 80
				  	    // wide. zona9 therefore lies inside zona0, and because it is added after
				  	    // zona0, it catches touches there first.
				  	    zona0.addListener(new ActorGestureListener()  {
						// Each firing-zone listener plays its own firing pose (anim_tira0 here),
						// which settles on anim_apunta, plays the shot sound at full volume and
						// removes the nine firing zones, leaving zona8. The bullet itself is moved
						// by the stage listener.
						public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
							
							
		            // zona1 and zona2 cover an upper and a middle band centred on x 360; zona3 and
		            // zona4 cover the same bands centred on x 875.
		            zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth()/2, 490 * AppSettings.getWorldPositionYRatio() - zona1.getHeight()/2);
				  		
				  	    zona1.addListener(new ActorGestureListener()  {
						public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
				  	    
		           zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth()/2, 345 * AppSettings.getWorldPositionYRatio() - zona2.getHeight()/2);
				  		
				  		 zona2.addListener(new ActorGestureListener()  {
						 public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
	
	   	            zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth()/2, 490 * AppSettings.getWorldPositionYRatio() - zona3.getHeight()/2);
				  		
		            zona3.addListener(new ActorGestureListener()  {
		            public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
							
							
		            zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth()/2, 345 * AppSettings.getWorldPositionYRatio() - zona4.getHeight()/2);
				  		
				  	    zona4.addListener(new ActorGestureListener()  {
						public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
							
							
		            // zona5 is a 1000-wide strip centred at (700, 210).
		            zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth()/2, 210 * AppSettings.getWorldPositionYRatio() - zona5.getHeight()/2);
				  		
				  	    zona5.addListener(new ActorGestureListener()  {
						public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
							
							
		            // zona6 and zona7 sit on the ground band from y 25, centred on x 450 and x
		            // 810.
		            zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth()/2, 25 * AppSettings.getWorldPositionYRatio());
				  		
				  	    zona6.addListener(new ActorGestureListener()  {
						public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
							
							
		            zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth()/2, 25 * AppSettings.getWorldPositionYRatio());
				  		
				  		 zona7.addListener(new ActorGestureListener()  {
						public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
		            zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0, 400 * AppSettings.getWorldPositionYRatio() - zona9.getHeight()/2);
			  		
			  		 zona9.addListener(new ActorGestureListener()  {
					public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
		  		
			   
			  	 // zona8 covers the 160x250 corner at the origin. Touching it rebuilds the sight
			  	 // at (250, 250) and puts a fresh bullet at the muzzle; it plays no sound and
			  	 // removes no zone.
			  	 zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
		  		
			    zona8.addListener(new ActorGestureListener()  {
					public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
						super.touchDown(event, x, y, pointer, button); 
						
				
						            mira.remove();
									mira = new Tren(35, 35, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2, 250 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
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
		
		private void setUpTouchListeners () { 
			// Stage-wide listener: each touch that reaches the stage sends mira to the point in
			// 0.01 s and bala in 0.05 s. The sight therefore always arrives first, and the bullet
			// passes any target on its path before meeting it.
			getStage().addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					MoveTo(x, y, 0);
				    mira.addAction(Actions.moveTo(x, y, .01f));
				    bala.addAction(Actions.moveTo(x, y, .05f));

				    
				}
				
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					
					// This is checked on every touchUp. The first one with puntos at 25 or more
					// writes 2 under nivel_cazamenor and fades negro in before
					// Pantalla_bienvenida is shown.
					if(puntuacion.puntos>=25 && !salidaPendiente) 
					{
						salidaPendiente = true;
						// Unlike the other exits, this one writes only the level store. The score,
						// miss and cartridge counters are not saved on this path.
						prefes.putLong("nivel_cazamenor", 2);
						prefes.flush();						
						alpha2 = new AlphaAction();
						SequenceAction sequenceAction = new SequenceAction();
						alpha2 = new AlphaAction();
						alpha2.setAlpha(1);
						alpha2.setDuration(6);
						sequenceAction.addAction(alpha2);
						negro.addAction(sequenceAction);
						getStage().addActor(negro);
								
						negro.addAction(sequence(delay(alpha2.getDuration()), run(new Runnable() {
						 public void run() {
						 System.out.println("Action complete!");
							getGame().setScreen(new Pantalla_bienvenida(getGame(),"",  adHandler));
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
						
						
					}
						
				}
			});
		}
		/**
		 * Releases the four HUD fonts. It is called only right after setScreen in the switch
		 * runnables, and the HUD actors must not draw after it.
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
