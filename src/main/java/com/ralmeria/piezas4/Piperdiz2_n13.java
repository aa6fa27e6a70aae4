package com.ralmeria.piezas4;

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
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.ralmeria.juego.Nivel_13;
import com.ralmeria.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

/**
 * The screen owns every actor, sound and font it creates. Each exit path, whether it wins, loses
 * or simply moves on, calls setScreen and then disposeFonts, and then stops and disposes all eight
 * sounds inside the same callback, so none of them may be touched again once such a callback has
 * run.
 */
public class Piperdiz2_n13 extends AbstractScreen implements IScreen{
	
	/**
	 * Stored as the last step of the constructor; it is only read inside callbacks that build the
	 * next screen, so storing it after the listeners are attached is enough.
	 */
	private AdHandler adHandler;
	
	
	/**
	 * Preferences for the level reached; it is written only in the stage touch-release handler,
	 * once the score reaches 30.
	 */
	private Preferences prefes;
	/**
	 * Score display; its puntos field is the running score, loaded from prefes2 at build time,
	 * raised by hits in checkCollision and compared with 30 on each touch release.
	 */
	private PuntuacionActor puntuacion;
	/**
	 * One font per counter actor, created in setUpMenu; disposeFonts releases all five together on
	 * every screen switch.
	 */
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
	/**
	 * One-shot guards. nivelSuperado and sinMunicion are set on touch release and nivelFallado at
	 * the fifth miss, so each fade and screen switch is queued once even though their tests run
	 * again on every later release or frame.
	 */
	private boolean nivelSuperado, sinMunicion, nivelFallado;
	/**
	 * Score store; prefes3 to prefes5 below keep misses, cartridges and bullets the same way, one
	 * long value per Preferences file under a key with the file's own name.
	 */
	private Preferences prefes2;
	
	private Preferences prefes3;
	/**
	 * Miss counter display; falladas rises by one each time bala reaches the sight without having
	 * hit a target first.
	 */
	private FallosActor fallos;
	
	private Preferences prefes4;
	/**
	 * Spare cartridges; every reload moves them into balas one for one, and canula appears when a
	 * reload brings them to 0.
	 */
	private CartuchosActor cartuchos;
	
	private Preferences prefes5;
	/**
	 * Bullets loaded; every resolved shot, hit or miss, takes one, and at 0 the tap zones stay off
	 * until a reload puts some back.
	 */
	private BalasActor balas;
	
	
	/**
	 * Level display; it starts at 1, sits at y 1500 scaled, is removed when the scene starts and
	 * is not stored.
	 */
	private MarcadorActor marcador;
		
	/**
	 * Dust cloud shown where a ground partridge or the hare in cover is hit; a new one is made for
	 * each such hit.
	 */
	Fondo polvo;
	
	/**
	 * Reload button that loads three bullets at once; the shot checks add it only when balas is 0
	 * and cartuchos is at least 3.
	 */
	EmptyAbstractActor caja;
	
	/**
	 * Dog heading back empty-handed after the hare escapes past rayaliebre; its meeting with
	 * topefin closes the round.
	 */
	Braco bracofa;
	
	/**
	 * Body left where abatidavu reaches rayamuertaalta.
	 */
	Fondo perdizmuvu;

	
	
	/**
	 * Takes the place of piperdiz2 when the scene starts, with a non-looping animation; it is
	 * removed when the player taps tiradorachu.
	 */
	Pieza piperdiz2bis;
	Fondo fondo2bis;
	

	/**
	 * Flying partridges released by the scripted chain; perdizvuiz climbs to the left and perdizvu
	 * to the right.
	 */
	Tren perdizvu;
	Tren perdizvuiz;

	
	/**
	 * Body left where abapeon reaches rayamuerta.
	 */
	EmptyAbstractActor peonmu;
	

	/**
	 * Sounds loaded in setUpScreenElements and shared by every callback of this screen; each exit
	 * callback stops and disposes all eight of them.
	 */
	Sound aleteo;
	
	Sound aleteo2;
	Sound disparo;
	Sound cargar;
	Sound quejido;
	Sound achu;
	Sound ladrido;
	Sound patos;
	
	
	/**
	 * Covering actors. While no bullet is loaded they are large and cover the field; otherwise
	 * they are tiny hidden actors. They are re-added after the zones each time, so they end up
	 * above them in the stage's draw and touch order.
	 */
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	/**
	 * Animated figure that scrolls with the backdrop 90 units to the right of piperdiz.
	 */
	Pieza piperdiz2;
	/**
	 * Small 10 by 10 marker that scrolls with the backdrop; the dragged dog touching it starts the
	 * scene in checkCollision.
	 */
	Pieza piperdiz;
	/**
	 * Shown only when a reload brings cartuchos down to 0.
	 */
	EmptyAbstractActor canula;
	/**
	 * Hunter walking in during the intro; at the end of the round it comes back resting and plays
	 * the end-of-round reload.
	 */
	Tren tiradoranda;
	/**
	 * Hunter while a reload plays; it is swapped back for tirador2 when the reload finishes.
	 */
	Tren tiradorcarga;
	/**
	 * Tappable copy of the hunter shown 3 s after the scene starts; tapping it releases the first
	 * wave and releasing the tap arms the first shot.
	 */
	Tren tiradorachu;
	/**
	 * Dog during the scripted search; a bullet touching it ends the level.
	 */
	Braco braco;
	/**
	 * Dog the player drags during the intro; the field is reused later for the dog that comes
	 * home, sits during the reload and walks off before the next screen opens.
	 */
	Braco braco1;
	/**
	 * fondo and fondo2 are two 2400-wide backdrop strips that scroll together end to end; fondobis
	 * stays still behind them.
	 */
	Fondo fondo;
	Fondo fondo2;
	Fondo fondobis;
	/**
	 * peon and peon2 are partridges on the ground, released when the dog reaches its first stop.
	 */
	Fondo peon;
	Fondo peon2;
	/**
	 * Hunter during play; a fresh bala is always armed at its position plus 10 in x and 140 in y.
	 */
	Tren tirador2;
	
	/**
	 * Dog retrieving the shot hare; it carries it toward finliebre at the left edge.
	 */
	Braco bracoco;
	
	/**
	 * Sight. The stage listener moves it to each touch point, and bala reaching it without a hit
	 * first counts as a miss.
	 */
	Tren mira;
	/**
	 * Pheasant flushed by the scripted chain; faisanmu is the body it leaves after a hit.
	 */
	Tren faisan;
	Fondo faisanmu;
	/**
	 * zona0 to zona9 are tap zones over parts of the sky and field. Each one plays a shot
	 * animation and the shot sound and then removes every zone, so a second tap cannot fire before
	 * the current shot is resolved. zona8 works differently and only resets the sight.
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
	
	/**
	 * Dead hare lying where liebre was hit; it is removed when the dog reaches topeliebre and
	 * picks it up.
	 */
	EmptyAbstractActor liebremu;
	/**
	 * Bodies left when partridges falling after a hit reach rayamuertaalta.
	 */
	EmptyAbstractActor perdizmu;
	EmptyAbstractActor perdizmu2;
	EmptyAbstractActor perdizmuvuiz;
	EmptyAbstractActor patomu;
	EmptyAbstractActor zona0;
	/**
	 * alpha makes negro transparent from the first frame; alpha2 is the fade to black used when
	 * the level is lost.
	 */
	AlphaAction alpha;
	AlphaAction alpha2;
	/**
	 * Horizontal band at y 158 where abapeon stops falling; rayamuertaalta at y 200 does the same
	 * for the other falling birds.
	 */
	EmptyAbstractActor rayamuerta;
	/**
	 * Vertical band at x 1250; the running hare touching it escapes.
	 */
	EmptyAbstractActor rayaliebre;
	/**
	 * Vertical band at x 0; topepieza touching it ends the round.
	 */
	EmptyAbstractActor rayapieza;
	EmptyAbstractActor rayamuertaalta;
	/**
	 * 25 by 25 stops at x 0, y 70 where a returning dog ends its run; finliebre ends the carry of
	 * the hare and topefin the empty-handed return.
	 */
	EmptyAbstractActor finliebre;
	EmptyAbstractActor topefin;
	/**
	 * perdiz and perdiz2 are partridges that flush upward: perdiz rises from a shot ground
	 * partridge, and perdiz2 rises when the dog picks up the hare or turns back.
	 */
	Tren perdiz;
	Tren perdiz2;
	/**
	 * liebre0 is the hare leaving cover, and liebre is the running hare that replaces it 1.7 s
	 * later.
	 */
	Tren liebre;
	Tren liebre0;
	/**
	 * Duck flying to the left; abapatoiz is the duck falling after a hit.
	 */
	Tren patoiz;
	
	Tren abapatoiz;
	/**
	 * Tall marker set beside the dead hare; braco touching it is what makes the dog pick the hare
	 * up.
	 */
	EmptyAbstractActor topeliebre;
	EmptyAbstractActor faisanmuiz;
	/**
	 * Full-screen black overlay, transparent until a fade. It is re-added just before each fade so
	 * it is drawn above everything added since.
	 */
	EmptyAbstractActor negro;
	

	/**
	 * peonvu and peonvu2 are the pair flushed from the ground. When one is hit the other is
	 * relaunched as peonvubis or peonvu2bis, which keep flying and score double.
	 */
	Tren peonvu;
	Tren abapeon;
	/**
	 * Falling birds after a hit; each is swapped for a body when it reaches its ground line.
	 */
	Tren abatida;
	Tren abatida2;
	Tren abatidavu;
	Tren abatidavuiz;
	Tren abatido;
	/**
	 * Stop placed at x 0 once the dog is home; its meeting with rayapieza runs the end of the
	 * round.
	 */
	Tren topepieza;
	/**
	 * cartucho is the single-bullet reload button; bala is the 2 by 2 shot probe that
	 * checkCollision tests against every target and against the sight.
	 */
	EmptyAbstractActor cartucho;
	EmptyAbstractActor bala;
	Tren peonvu2;
	
	Tren peonvubis;
	Tren peonvu2bis;
	
	/**
	 * Dog lying after being shot.
	 */
	Braco bracomu;
	
	/**
	 * Builds in a fixed order: overlay and sounds, intro actors, lines and counters, reload
	 * buttons and zones, the hidden parked actors, then the stage listener. Actors added earlier
	 * sit lower in the draw order, which is why later code re-adds negro, the zones and the
	 * counters when they must be on top.
	 */
	public Piperdiz2_n13(Game game, String screenName, AdHandler adHandler){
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
	 * negro goes on stage first, below everything, with an alpha of 0; the sounds are created from
	 * internal files and stay owned by this screen until an exit callback disposes them.
	 */
	@Override
	public void setUpScreenElements() {
		
		negro = new EmptyAbstractActor(1300,690,true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		(alpha = new AlphaAction()).setAlpha(0f);
		(alpha).setDuration(0f) ;
		negro.addAction(alpha);
		getStage().addActor(negro);
		
		setBackgroundTexture(Assets.img_fondo2);
			// Each Sound is kept for the whole screen; it is released only after a screen switch,
			// where the exit callbacks stop and dispose all eight.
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
			ladrido = Gdx.audio.newSound(Gdx.files.internal("ladrido.mp3"));
			ladrido.setLooping(0, true);
			patos = Gdx.audio.newSound(Gdx.files.internal("pato2.mp3"));
			patos.setLooping(0, true);
			
			
	}
	
	
	/**
	 * Builds the intro: the still fondobis, two scrolling strips placed end to end, the scrolling
	 * marker pair, the draggable dog and the hunter walking in. Each strip is 2400 wide and
	 * centred on its scaled point, so with a ratio of 1 the strips start at x 0 (1200 − 1200) and
	 * x 2450 (3650 − 1200).
	 */
	private void setUpPaloma(){
		
		fondobis = new Fondo(2400, 600,  true);
		fondobis.setPosition((1200 * AppSettings.getWorldPositionXRatio()) - fondobis.getWidth()/2, 0* AppSettings.getWorldPositionYRatio());
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);
		
	fondo = new Fondo(2400, 600,  true);
	fondo.setPosition((1200 * AppSettings.getWorldPositionXRatio()) - fondo.getWidth()/2, 0* AppSettings.getWorldPositionYRatio());
	fondo.setTextureRegion(Assets.img_fondo, true);
	// The speed is a fixed -100 scaled by the X ratio.
	float velocidad = -100 * AppSettings.getWorldPositionXRatio();
	// The strips and both markers get the same speed, so piperdiz and piperdiz2 keep their place
	// on the backdrop as it scrolls.
	fondo.startMoving(getStage().getWidth(), velocidad, true);
	getStage().addActor(fondo);
	
	// fondo2 is 606 tall against fondo's 600 and starts right after fondo, so the two strips cover
	// 4850 units of scrolling backdrop between them.
	fondo2 = new Fondo(2400, 606,  true);
	fondo2.setPosition((3650 * AppSettings.getWorldPositionXRatio()) - fondo2.getWidth()/2, 0* AppSettings.getWorldPositionYRatio());
	fondo2.setTextureRegion(Assets.img_fondo, true);
	fondo2.startMoving(getStage().getWidth(), velocidad, true);
	getStage().addActor(fondo2);
	
	
	// Positions here are centred on a scaled point: x is 900 times the ratio minus half the width,
	// so with a ratio of 1 and a width of 10 the marker's corner is at (895, 145).
	piperdiz = new Pieza(10, 10, true);
	piperdiz.setPosition((900 * AppSettings.getWorldPositionXRatio()) - piperdiz.getWidth()/2, (150 * AppSettings.getWorldPositionYRatio()) - piperdiz.getHeight()/2);
	piperdiz.setTextureRegion(Assets.img_negro, false);
	piperdiz.startMoving(getStage().getWidth(), velocidad, true);
	getStage().addActor(piperdiz);
	
	// piperdiz2 copies piperdiz's height and sits 90 units to its right before both start moving
	// at the same speed.
	piperdiz2 = new Pieza(15, 18, true);
	piperdiz2.setY(piperdiz.getY());
	piperdiz2.setX(piperdiz.getX() + 90);
	piperdiz2.setAnimation(Assets.anim_piezaper,true, true);
	piperdiz2.startMoving(getStage().getWidth(), velocidad, true);
	getStage().addActor(piperdiz2);

	// braco1 is the dog the player can drag; its overlap with piperdiz is the event that starts
	// the scene in checkCollision.
	braco1 = new Braco(130, 85, true);
	braco1.setPosition((200 * AppSettings.getWorldPositionXRatio()) - braco1.getWidth()/2, (110 * AppSettings.getWorldPositionYRatio()) - braco1.getHeight()/2);
	braco1.setAnimation(Assets.anim_busca,true,true);
	
	// getTouchDownTarget is the actor the drag started on, which here is the dog the listener is
	// attached to.
	braco1.addListener(new ActorGestureListener() {
        @Override
        public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
          super.pan(event, x, y, deltaX, deltaY);
            // Dragging only moves the dog along Y, by both deltas
            getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
            }
        
    }); 
	getStage().addActor(braco1);
	
	// The hunter starts centred on (90, 155) and walks to (150, 180) over 6.9 s while the backdrop
	// scrolls.
	tiradoranda = new Tren(162, 200, true);
	tiradoranda.setPosition((90 * AppSettings.getWorldPositionXRatio()) - tiradoranda.getWidth()/2, (155 * AppSettings.getWorldPositionYRatio()) - tiradoranda.getHeight()/2);
	tiradoranda.setAnimation(Assets.anim_anda, true, true);
	tiradoranda.addAction(Actions.moveTo((150 * AppSettings.getWorldPositionXRatio()) - tiradoranda.getWidth()/2, (180 * AppSettings.getWorldPositionYRatio()) - tiradoranda.getHeight()/2, 6.9f));
	getStage().addActor(tiradoranda);
	
	}
	
	

	
	/**
	 * Adds the collision lines and stops, then the five counter actors, and finally overwrites the
	 * counters with the stored values.
	 */
	@Override
	public void setUpMenu() {
                
				
		// 1500 wide and starting at x −100, so its 5-unit band at y 158 crosses the whole field.
		rayamuerta = new EmptyAbstractActor(1500, 5, true);
		rayamuerta.setTextureRegion(Assets.img_negro, false);
		rayamuerta.setPosition((-100 * AppSettings.getWorldPositionXRatio()), (158 * AppSettings.getWorldPositionYRatio()) - rayamuerta.getHeight()/2);
		getStage().addActor(rayamuerta);
		
		rayamuertaalta = new EmptyAbstractActor(1500, 5, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		rayamuertaalta.setPosition((-100 * AppSettings.getWorldPositionXRatio()), (200 * AppSettings.getWorldPositionYRatio()) - rayamuertaalta.getHeight()/2);
		getStage().addActor(rayamuertaalta);
		
		// 5 wide and 2200 tall with its centre at y 0, so at a ratio of 1 it runs from y −1100 to
		// 1100 at x 1250.
		rayaliebre = new EmptyAbstractActor(5, 2200, true);
		rayaliebre.setTextureRegion(Assets.img_negro, false);
		rayaliebre.setPosition(1250 * AppSettings.getWorldPositionXRatio(), (0 * AppSettings.getWorldPositionYRatio()) - rayaliebre.getHeight()/2);
		getStage().addActor(rayaliebre);
		
		// Starts at the origin and is 1200 tall, so anything at x 0 meets it at almost any height.
		rayapieza = new EmptyAbstractActor(5, 1200, true);
		rayapieza.setTextureRegion(Assets.img_negro, false);
		rayapieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), (0 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(rayapieza);
		
		// finliebre and topefin are built here but not put on stage; finliebre is added once the
		// dog starts carrying the hare.
		finliebre = new EmptyAbstractActor(25, 25, true);
		finliebre.setTextureRegion(Assets.img_negro, false);
		finliebre.setPosition(0 * AppSettings.getWorldPositionXRatio(), (70 * AppSettings.getWorldPositionYRatio()) - finliebre.getHeight()/2);
		
		topefin = new EmptyAbstractActor(25, 25, true);
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition(0 * AppSettings.getWorldPositionXRatio(), (70 * AppSettings.getWorldPositionYRatio()) - topefin.getHeight()/2);
		
		
		// canula is built here but added only when a reload empties cartuchos.
		canula = new EmptyAbstractActor(85, 200, true);
		canula.setTextureRegion(Assets.img_canula, true);
		canula.setPosition((210 * AppSettings.getWorldPositionXRatio()) - canula.getWidth()/2, (148 * AppSettings.getWorldPositionYRatio()) - canula.getHeight()/2);
		

		// Each counter gets its own BitmapFont; all five are released together by disposeFonts.
		fuentePuntos = new BitmapFont();
		puntuacion = new PuntuacionActor(fuentePuntos);
		puntuacion.setPosition((10 * AppSettings.getWorldPositionXRatio()) - puntuacion.getWidth()/2, (540 * AppSettings.getWorldPositionYRatio()) - puntuacion.getHeight()/2);
		// These starting values are overwritten below by the stored ones.
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);
		
		fuenteFallos = new BitmapFont();
		fallos = new FallosActor(fuenteFallos);		
		fallos.setPosition((210 * AppSettings.getWorldPositionXRatio()) - fallos.getWidth()/2, (540 * AppSettings.getWorldPositionYRatio()) - fallos.getHeight()/2);
		fallos.falladas = 0;
		getStage().addActor(fallos);
		
		
		fuenteMarcador = new BitmapFont();
		marcador = new MarcadorActor(fuenteMarcador);
		// Placed at y 1500 scaled; it is removed as soon as the scene starts.
		marcador.setPosition((1000 * AppSettings.getWorldPositionXRatio()) - marcador.getWidth()/2, (1500 * AppSettings.getWorldPositionYRatio()) - marcador.getHeight()/2);
		marcador.nivel = 1;
		getStage().addActor(marcador);
		
		

		        
		fuenteBalas = new BitmapFont();
		balas = new BalasActor(fuenteBalas);		
		balas.setPosition((10 * AppSettings.getWorldPositionXRatio()) - balas.getWidth()/2, (75 * AppSettings.getWorldPositionYRatio()) - balas.getHeight()/2);
		balas.balas = 0;
		getStage().addActor(balas);
		
		fuenteCartuchos = new BitmapFont();
		cartuchos = new CartuchosActor(fuenteCartuchos);		
		cartuchos.setPosition((170 * AppSettings.getWorldPositionXRatio()) - cartuchos.getWidth()/2, (75 * AppSettings.getWorldPositionYRatio()) - cartuchos.getHeight()/2);
		cartuchos.cartuchos = 0;
		getStage().addActor(cartuchos);
	
		
             // Each getLong falls back to 0, so the counters depend on an earlier screen having
             // stored them; with 0 bullets and 0 cartridges the first touch release takes the
             // no-ammunition exit.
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
	 * Gives every field that checkCollision reads a hidden actor before the first frame, so no
	 * check meets a null. Most of them are parked thousands of scaled units away, for example at x
	 * 1300 and y 6300, so their checks do not match until the scripted chain replaces them. Those
	 * given no position, such as bala and topeliebre, stay at the origin.
	 */
	private void setUpActors(){
		
		bala = new EmptyAbstractActor(35,35, false);
	    topeliebre = new EmptyAbstractActor(35,35, false);   
	    perdizmu = new EmptyAbstractActor(35,35, false);
	    perdizmu2 = new EmptyAbstractActor(35,35, false);
	    perdizmuvuiz = new EmptyAbstractActor(35,35, false);
	    pantalla = new EmptyAbstractActor(35,35, false);
	    pantalla2 = new EmptyAbstractActor(35,35, false);
		tiradorcarga = new Tren(135,135,false);
		tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());		
		tirador2 = new Tren(135,135,false);
		tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
		braco = new Braco(135,135,false);
		braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(), 5000 * AppSettings.getWorldPositionYRatio());
		bracoco = new Braco(135, 135,  false);
		bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		bracofa = new Braco(135,135,false);
		bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		mira = new Tren(135, 135,  false);
		mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		perdiz = new Tren(135, 135,  false);
		perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());
		perdiz2 = new Tren(135, 135,  false);
		perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		perdizvu = new Tren(135, 135,  false);
		perdizvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		perdizvuiz = new Tren(135, 135,  false);
		perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());	
		liebre = new Tren(135, 135,  false);
		liebre.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		liebre0 = new Tren(135, 135,  false);
		liebre0.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		patoiz = new Tren(135, 135,  false);
		patoiz.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	    faisan = new Tren(135, 135,  false);
	    faisan.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());
	    peon = new Fondo(135, 135,  false);
	    peon.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());
	    peon2 = new Fondo(135, 135,  false);
	    peon2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());
	    peonvu = new Tren(135, 135,  false);
	    peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());
	    peonvubis = new Tren(135, 135,  false);
	    peonvubis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());
	    peonvu2 = new Tren(135, 135,  false);
	    peonvu2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());   
	    peonvu2bis = new Tren(135, 135,  false);
	    peonvu2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());	    
	    abapeon = new Tren(135, 135,  false);	
	    abapeon.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	    abatida = new Tren(135, 135,  false);	
	    abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	    abatida2 = new Tren(135, 135,  false);	
	    abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	    abatidavu = new Tren(135, 135,  false);	
	    abatidavu.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	    abatidavuiz = new Tren(135, 135,  false);	
	    abatidavuiz.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	    abatido = new Tren(135, 135,  false);	
	    abatido.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	    abapatoiz = new Tren(135, 135,  false);	
	    abapatoiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());	    
	    topepieza = new Tren(135, 135,  false);	
	    topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	    perdizmuvu = new Fondo(135, 135,  false);
	    perdizmuvu.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		
	}
	

	/**
	 * checkCollision runs after super.render on every frame, so it works on the positions that
	 * call leaves behind.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();						
	}

	/**
	 * Checks the collisions between the actors of the scene and reacts to them
	 *
	 */
	private void checkCollision() {

		// The intro ends once the dragged dog meets the scrolling marker. The intro actors go,
		// scrolling stops, and new dog and hunter actors take their places and start the scripted
		// chain. braco1, piperdiz and piperdiz2 are then swapped for zero-size hidden actors
		// parked far away, so this branch runs once.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco1, piperdiz)) {
			piperdiz.remove();
			piperdiz2.remove();
			tiradoranda.remove();
			marcador.remove();
			tirador2.remove();
			braco1.remove();
			// Zero times the ratio is 0, so both strips stop where they are.
			float movespeed = 0.0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), movespeed, true);
			fondo2.startMoving(getStage().getWidth(), movespeed, true);
			// piperdiz2 has already been removed, but remove() leaves its coordinates in place, so
			// the new figure appears exactly where the old one was.
			piperdiz2bis = new Pieza(15f, 18f, true);	
			piperdiz2bis.setY(piperdiz2.getY());
			piperdiz2bis.setX(piperdiz2.getX());
			piperdiz2bis.setAnimation(Assets.anim_piezaper2, true, false);	
			getStage().addActor(piperdiz2bis);
			// The new dog starts where braco1 was and moves to (290, 130), centred, over 1.9 s.
			braco = new Braco(130f, 85f, true);
			braco.setY(braco1.getY());
			braco.setX(braco1.getX());
			braco.setAnimation(Assets.anim_busca, true, true);
			braco.setAnimationMomentary(Assets.anim_gatea, true, Assets.anim_muestra6, false, false);
			braco.addAction(sequence(Actions.moveTo(290.0f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2f, 130.0f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2f, 1.9f)));
			getStage().addActor(braco);
			// The hunter takes over from tiradoranda at the same spot and walks to (190, 165) in
			// 0.9 s. 3 s later tiradorachu joins it, and tapping that copy releases the rest of
			// the scene.
			tirador2 = new Tren(162f,200f, true);
			tirador2.setY(tiradoranda.getY());
			tirador2.setX(tiradoranda.getX());
			tirador2.setAnimation(Assets.anim_anda, true, true);
			tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
			tirador2.addAction(sequence(Actions.moveTo(190.0f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2f, 165.0f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2f, 0.9f), Actions.delay(3f), Actions.run(new Runnable() {
				@Override
				public void run() {
					tiradorachu = new Tren(162f,200f, true);
					tiradorachu.setY(tirador2.getY());
					tiradorachu.setX(tirador2.getX());
					tiradorachu.setAnimation(Assets.anim_para2, true, true);
					// Tapping tiradorachu starts the chain of waves. Each Actions.run callback
					// spawns the next game, re-adds the zones and queues the dog's next move on
					// braco, so every wave waits for the dog's previous move to finish.
					tiradorachu.addListener(new ActorGestureListener() {
			    		@Override
			    		public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
			    			super.touchUp(event, x, y, pointer, button);
			    			tiradorachu.remove();
			    			achu.play();
			    			piperdiz2bis.remove();
			    			tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_apunta, false, false);
			    			// After 2.3 s the backdrop and the hunter drift left at 20 units while
			    			// the dog creeps forward; the next callback stops them all again.
			    			tirador2.addAction(sequence(Actions.delay(2.3f), Actions.run(new Runnable() {
			    				@Override
			    				public void run() {
			    					float movespeed = -20.0f * AppSettings.getWorldPositionXRatio();
			    					fondo.startMoving(getStage().getWidth(), movespeed, true);
			    					fondo2.startMoving(getStage().getWidth(), movespeed, true);
		    						tirador2.velocidad.x = -20.0f;
		    						tirador2.setAnimationMomentary(Assets.anim_descansa, true, Assets.anim_descansa2, false, false);
		    						braco.setAnimation(Assets.anim_gatea, true, true);
									braco.addAction(sequence(Actions.moveTo(350.0f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2f, 150.0f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2f, 4.2f), Actions.run(new Runnable() {
										@Override
										public void run() {
											// The dog's arrival at (350, 150) stops the scroll and
											// the hunter, and the first two ground partridges
											// appear at (450, 150) and (490, 155).
											float movespeed = 0.0f * AppSettings.getWorldPositionXRatio();
											fondo.startMoving(getStage().getWidth(), movespeed, true);
											fondo2.startMoving(getStage().getWidth(), movespeed, true);
											tirador2.velocidad.x = 0.0f;
											peon2 = new Fondo(50f, 50f, true);
											peon2.setPosition(450.0f * AppSettings.getWorldPositionXRatio() - peon2.getWidth() / 2f, 150.0f * AppSettings.getWorldPositionYRatio() - peon2.getHeight() / 2f);
											peon2.setAnimation(Assets.anim_peon1, true, true);
											peon2.setAnimationMomentary(Assets.anim_peonasoma2, true, Assets.anim_peon11, false, false);
											getStage().addActor(peon2);
											peon = new Fondo(50f, 50f, true);
											peon.setPosition(490.0f * AppSettings.getWorldPositionXRatio() - peon.getWidth() / 2f, 155.0f * AppSettings.getWorldPositionYRatio() - peon.getHeight() / 2f);
											peon.setAnimation(Assets.anim_peon1, true, true);
											peon.setAnimationMomentary(Assets.anim_peonasoma, true, Assets.anim_peon2, false, false);
											getStage().addActor(peon);
											// Removing and re-adding the zones, then pantalla and
											// pantalla2, moves them to the end of the stage's
											// children. They are then drawn above the birds just
											// added, and scene2d offers them touches before those
											// birds. The same block follows each wave and each
											// resolved shot.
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
											// While the dog points, the hunter aims; the ground
											// pair can already be shot in the 1.7 s before they
											// take off.
											braco.setAnimation(Assets.anim_muestra6, true, true);
					    					tirador2.setAnimation(Assets.anim_apunta, true, true);
					    					braco.addAction(sequence(Actions.delay(1.7f), Actions.run(new Runnable() {
												@Override
												public void run() {
													// After 1.7 s the ground pair takes off: peonvu
													// starts from peon's spot, and peonvu2 from peon2's
													// spot offset by (5, 3).
													peon.remove();
													peon2.remove();
													aleteo.play();
													aleteo.play();
													peonvu = new Tren(60f, 60f, true);
													peonvu.setY (peon.getY());
													peonvu.setX (peon.getX());
													peonvu.setAnimation(Assets.anim_perdizsale, true, true);
													peonvu.setAnimationMomentary(Assets.anim_perdizvu1, true, Assets.anim_perdizvu, false, false);
													peonvu.velocidad.x = 70.0f;
													// peonvu steps back 21 units in 0.3 s, then climbs
													// by (1250, 950) over 5.9 s while tilting 9 degrees.
													peonvu.addAction(sequence(Actions.moveBy(-21f, 0f, 0.3f), Actions.parallel(Actions.moveBy(1250.0f, 950.0f, 5.9f), Actions.rotateBy(9.0f, 0.2f))));
													getStage().addActor(peonvu);
													peonvu2 = new Tren(55f, 60f, true);															
													peonvu2.setY(peon2.getY() + 3f);
													peonvu2.setX(peon2.getX() + 5f);
													peonvu2.setAnimation(Assets.anim_perdizvu, true, true);
													peonvu2.velocidad.x = 150.0f;
													// peonvu2 lifts by (90, 110) in 0.9 s, then climbs
													// by (1150, 600) over 5.5 s.
													peonvu2.addAction(sequence(Actions.moveBy(90.0f, 110.0f, 0.9f), Actions.parallel(Actions.moveBy(1150.0f, 600.0f, 5.5f))));
													peonvu2.setAnimationMomentary(Assets.anim_perdizsale, true, Assets.anim_perdizvu2, false, false);
													getStage().addActor(peonvu2);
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
													braco.setAnimationMomentary(Assets.anim_deculo, true, Assets.anim_deculo2, false, false);
													// The dog moves to (550, 220) in 2.4 s and on by
													// (20, 30) in 2.2 s, so the next bird appears 4.6 s
													// after the pair.
													braco.addAction(sequence(Actions.moveTo(550.0f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2f, 220.0f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2f, 2.4f), Actions.moveBy(20f, 30f, 2.2f), Actions.run(new Runnable() {
														@Override
														public void run() {
															aleteo.play();
															perdizvuiz = new Tren(65f, 65f, true);
															// perdizvuiz starts centred on (450, 270), steps 17
															// right, then climbs by (−50, 700) over 3.9 s while
															// tilting −19 degrees.
															perdizvuiz.setPosition(450.0f * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth() / 2f, 270.0f * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight() / 2f);
															perdizvuiz.velocidad.x = -190.0f;
														    perdizvuiz.setAnimation(Assets.anim_liebre, true, true);
															perdizvuiz.addAction(sequence(Actions.moveBy(17f, 0f, 0.4f), Actions.parallel(Actions.moveBy(-50.0f, 700.0f, 3.9f), Actions.rotateBy(-19.0f, 0.2f))));
														    perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz, true, Assets.anim_perdizvuiz, false, false);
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
															braco.setAnimationMomentary(Assets.anim_deculo3iz, true, Assets.anim_gateaiz, false, false);
															// The dog backs 60 units left over 1.4 s, then goes
															// to (330, 255) over 4.4 s before the pheasant
															// breaks.
															braco.addAction(sequence(Actions.moveBy(-60f, 0f, 1.4f), Actions.moveTo(330.0f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2f, 255.0f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2f, 4.4f), Actions.run(new Runnable() {
																@Override
																public void run() {
																	aleteo.play();
																	faisan = new Tren(76f, 70f, true);
																	// The pheasant starts centred on (310, 260), steps
																	// 17 left, then climbs by (650, 700) over 5.9 s.
																	faisan.setPosition(AppSettings.getWorldPositionXRatio() * 310.0f - faisan.getWidth() / 2f, 260f * AppSettings.getWorldPositionYRatio() - faisan.getHeight() / 2f);
																	faisan.setAnimation(Assets.anim_faisan, true, true);
																	faisan.velocidad.x = 70.0f;
																	faisan.addAction(sequence(Actions.moveBy(-17f, 0f, 0.3f), Actions.parallel(Actions.moveBy(650f, 700.0f, 5.9f))));
																	faisan.setAnimationMomentary(Assets.anim_faisansale, true, Assets.anim_faisan, false, false);
																	getStage().addActor(faisan);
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
																	braco.setAnimationMomentary(Assets.anim_muestraiz, true, Assets.anim_muestraiz2, false, false);
																	// The dog settles at (310, 257) in 0.6 s and points
																	// for 4.5 s before perdizvu rises from (230, 225)
																	// and climbs by (650, 700) over 7.9 s.
																	braco.addAction(sequence(Actions.moveTo(310.0f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2f, 257f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2f, 0.6f), Actions.delay(4.5f), Actions.run(new Runnable() {
																		@Override
																		public void run() {
																			aleteo.play();
																			perdizvu = new Tren(65f, 65f, true);
																			perdizvu.setPosition(230.0f * AppSettings.getWorldPositionXRatio() - perdizvu.getWidth() / 2f, 225.0f * AppSettings.getWorldPositionYRatio() - perdizvu.getHeight() / 2f);
																			perdizvu.setAnimation(Assets.anim_perdizvu, true, true);
																			perdizvu.velocidad.x = 70.0f;
																			perdizvu.addAction(sequence(Actions.moveBy(-17f, 0f, 0.3f), Actions.parallel(Actions.moveBy(650f, 700.0f, 7.9f), Actions.rotateBy(9.0f, 0.2f))));
																			perdizvu.setAnimationMomentary(Assets.anim_perdizvu1, true, Assets.anim_perdizvu, false, false);
																			getStage().addActor(perdizvu);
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
																			braco.setAnimation(Assets.anim_arrancaiz, true, true);
													   						// A short 0.7 s step back by (−30, −5) releases the
													   						// hare: liebre0 leaves cover at (180, 210) and runs
													   						// through (900, 90) to (1300, 90).
													   						braco.addAction(sequence(Actions.moveBy(-30f, -5f, .7f), Actions.run(new Runnable() {
													   							@Override
													   							public void run() {
													   								ladrido.play();
													   								liebre0 = new Tren(95f, 52f, true);
													   								liebre0.setPosition(180.0f * AppSettings.getWorldPositionXRatio() - liebre0.getWidth() / 2f,210.0f * AppSettings.getWorldPositionYRatio() - liebre0.getHeight() / 2f);
													   								liebre0.setAnimation(Assets.anim_liebre, true, true);
													   								liebre0.addAction(sequence(Actions.parallel(Actions.moveBy(0f, 5f, 0.4f), Actions.rotateBy(-3.0f, 0.2f)), Actions.parallel(Actions.moveTo(900.0f * AppSettings.getWorldPositionXRatio() - liebre0.getWidth() / 2f, AppSettings.getWorldPositionYRatio() * 90.0f - liebre0.getHeight() / 2f, 2.5f), Actions.rotateBy(-2.0f, 0.2f)), Actions.parallel(Actions.moveTo(1300.0f * AppSettings.getWorldPositionXRatio() - liebre0.getWidth() / 2f, AppSettings.getWorldPositionYRatio() * 90.0f - liebre0.getHeight() / 2f, 1.8f), Actions.rotateBy(5.0f, 0.2f))));
													   								getStage().addActor(liebre0);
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
													   								braco.setAnimationMomentary(Assets.anim_giraiz2, true, Assets.anim_corre2, false, false);
													   								// The dog turns and chases along the hare's line:
													   								// back by (−70, −25), then to (850, 100) over 3.9 s
													   								// and on to (1300, 90) over 4.2 s.
													   								braco.addAction(sequence(Actions.moveBy(-70f, -25f, 1.4f), Actions.moveTo(850.0f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2f, AppSettings.getWorldPositionYRatio() * 100.0f - braco.getHeight() / 2f, 3.9f), Actions.parallel(Actions.moveTo(1300.0f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2f, AppSettings.getWorldPositionYRatio() * 90.0f - braco.getHeight() / 2f, 4.2f), Actions.rotateBy(5.0f, 0.2f))));
													   								// A second sequence on braco, 1.7 s in, swaps
													   								// liebre0 for the running liebre at the same spot.
													   								// liebre takes 1.1 s to reach x 900 and 1.8 s more
													   								// to reach x 1300, which meets rayaliebre at x 1250
													   								// unless it is shot first.
													   								braco.addAction(sequence(Actions.delay(1.7f), Actions.run(new Runnable() {
													   									@Override
														   								public void run() {
														   									liebre0.remove();
														   									liebre = new Tren(95f, 52f, true);
														   									liebre.setY(liebre0.getY());
														   									liebre.setX(liebre0.getX());
														   									liebre.setAnimation(Assets.anim_liebre, true, true);
														   									liebre.addAction(sequence(Actions.moveTo(900.0f * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2f, AppSettings.getWorldPositionYRatio() * 90.0f - liebre.getHeight() / 2f, 1.1f), Actions.moveTo(1300.0f * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2f, AppSettings.getWorldPositionYRatio() * 90.0f - liebre.getHeight() / 2f, 1.8f)));
														   									getStage().addActor(liebre);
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
														   									// liebre0 becomes a zero-size hidden actor parked
														   									// far away, so its check in checkCollision stops
														   									// matching.
														   									liebre0 = new Tren(0f, 0f, false);
														   									liebre0.setPosition(AppSettings.getWorldPositionXRatio() * 13300f, AppSettings.getWorldPositionYRatio() * 2300f);
														   								}
													   								})));
													   							}
													   						})));
																		}
																	})));
																}
															})));
														}
													})));
												}
											})));
										}
									})));
			    				}
							})));
			    		}
			    		// Releasing the tap arms the first shot: a visible 2 by 2 bala appears at
			    		// the hunter plus (10, 140), mira goes on stage for the stage listener to
			    		// move, and the zones are put on top.
			    		@Override
			    		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			    			super.touchUp(event, x, y, pointer, button);
			    			bala = new EmptyAbstractActor(2.0f, 2.0f, true);
							bala.setTextureRegion(Assets.img_negro, false);
							bala.setY(tirador2.getY() + 140f);
							bala.setX(tirador2.getX() + 10f);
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
			    		}						
					});
					// balas is re-added after tiradorachu so the bullet counter stays drawn above
					// it.
					getStage().addActor(tiradorachu);
					getStage().addActor(balas);
				}
			})));
			getStage().addActor(tirador2);
			getStage().addActor(balas);
			// The intro dog and both markers become hidden actors parked far away, so the test
			// that opened this branch cannot match again.
			braco1 = new Braco (0, 0, false);
			braco1.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 4000.0f * AppSettings.getWorldPositionYRatio());
			piperdiz = new Pieza (0, 0, false);
			piperdiz.setPosition(13300.0f * AppSettings.getWorldPositionXRatio(), 2300.0f * AppSettings.getWorldPositionYRatio());
			piperdiz2 = new Pieza (0, 0, false);
			piperdiz2.setPosition(2300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
			// The zones stay off the stage until tiradorachu is released or the first wave re-adds
			// them, so nothing can be shot during the walk-in.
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

			// Dog reaches the shot hare and picks it up
			
			if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeliebre)) {
				// The dead hare and its marker go, and bracoco takes over from braco at the same
				// spot to pick the hare up.
				topeliebre.remove();
				liebremu.remove();
				braco.remove();
				patos.play();
				bracoco = new Braco(130f, 85f, true);
				bracoco.setY(braco.getY());
				bracoco.setX(braco.getX());
				bracoco.setAnimation(Assets.anim_cobraliebre, true, true);
				bracoco.velocidad.x = -0.0f;
				// bracoco waits 0.7 s, steps 20 right in 0.6 s and plays the pickup for 2.5 s. It
				// then flushes perdiz2 beside it and sends the duck across from (1150, 250) before
				// carrying the hare to (0, 45) over 4.9 s.
				bracoco.addAction(sequence(Actions.delay(0.7f), Actions.moveBy(20f,0f,0.6f), Actions.run(new Runnable() {
 						@Override
	 					public void run() {
 							bracoco.setAnimationMomentary(Assets.anim_cobraliebre2, true, Assets.anim_cobraliebre2, false, false);
 							bracoco.addAction(sequence(Actions.delay(2.5f), Actions.run(new Runnable() {
 								@Override
 								public void run() {
 									aleteo.play();
 									perdiz2 = new Tren(70f, 70f, true);
 									perdiz2.setY(bracoco.getY() - 10f);
 								    perdiz2.setX(bracoco.getX() - 30f);
 								    perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
 								    perdiz2.velocidad.y = 150.0f;
 								    // perdiz2 dips by (−15, −20) in 0.3 s, then climbs left by
 								    // (−450, 190) over 1.9 s.
 								    perdiz2.addAction(sequence(Actions.moveBy(-15f, -20f, 0.3f), Actions.moveBy(-450f, 190f, 1.9f)));
 								    perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
 								    patoiz = new Tren(65f,80f, true);
 									patoiz.setPosition(1150.0f * AppSettings.getWorldPositionXRatio() - patoiz.getWidth() / 2f, 250.0f * AppSettings.getWorldPositionYRatio() - patoiz.getHeight() / 2f);
 									patoiz.setAnimation(Assets.anim_patoiz, true, true);
 									patoiz.velocidad.x = -150.0f;
 									// The duck flies by (−950, 320) over 5 s.
 									patoiz.addAction(sequence(Actions.parallel(Actions.moveBy(-950.0f, 320f, 5f), Actions.rotateBy(0.0f, 0.2f))));
 									getStage().addActor(patoiz);
 									getStage().addActor(perdiz2);
 									bracoco.setAnimation(Assets.anim_traeliebre, true, true);
 									bracoco.addAction(moveTo(0.0f, 45f, 4.9f));
 									// finliebre goes on stage as the end point of the carry;
 									// bracoco meeting it closes the round.
 									getStage().addActor(finliebre);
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
 	 					}
 					})));				
				getStage().addActor(bracoco);
				getStage().addActor(balas);
				// braco is parked, and liebremu and topeliebre become tiny hidden actors, so
				// neither this branch nor the check for a bullet hitting braco matches again.
				braco = new Braco (80, 80, false);
				braco.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
				liebremu.setTextureRegion(Assets.img_negro, false);
				liebremu = new EmptyAbstractActor(2.0f, 2.0f, false);
				topeliebre.setTextureRegion(Assets.img_negro, false);
				topeliebre = new EmptyAbstractActor(2.0f, 2.0f, false);
			}
			
			// Dog comes back to the end mark
			
			if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
				// Removing caja and cartucho here, and disarming bala and dropping mira further
				// down, stops any further shot or reload once the dog is home.
				bracofa.remove();
				caja.remove();
				cartucho.remove();
				tirador2.setAnimation(Assets.anim_descansa3, true, true);
				braco1 = new Braco(130f, 85f, true);
				braco1.setY(bracofa.getY());
				braco1.setX(bracofa.getX());
				braco1.setAnimation(Assets.anim_llega, true, true);
				braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
				// The dog settles over 1.9 + 1.2 + 1.1 s, then walks to (145, 100) over 1.8 s.
				// Only after that does topepieza appear at x 0; there it touches rayapieza and the
				// end of the round runs on the next frame.
				braco1.addAction(sequence(Actions.parallel(Actions.moveBy(-40f, -10f, 1.9f)), Actions.scaleTo(0.95f, 0.95f, 1.2f), Actions.delay(1.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(2.0f, 2.0f, false);
						mira.remove();
						braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
						braco1.addAction(sequence(Actions.parallel(Actions.moveTo(145.0f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f, 100.0f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f, 1.8f), Actions.scaleTo(1f, 1f, 1.8f)), Actions.run(new Runnable() {
							@Override
							public void run() {
								bala.setTextureRegion(Assets.img_negro, false);
								bala = new EmptyAbstractActor(2.0f, 2.0f, false);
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
								// The resting hunter comes back as tiradoranda at (90, 155); this
								// is the actor the end-of-round reload animates.
								tiradoranda = new Tren(162f,200f, true);
								tiradoranda.setPosition(90.0f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2f, 155.0f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2f);
								tiradoranda.setAnimation(Assets.anim_descansa2, true, true);
								getStage().addActor(tiradoranda);
								getStage().addActor(balas);
								topepieza = new Tren (25f,25f, true);
								topepieza.setTextureRegion(Assets.img_negro, false);
								topepieza.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 70.0f * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2f);
								getStage().addActor(topepieza);
							}
						})));
					}
				})));
				getStage().addActor(braco1);
				getStage().addActor(balas);
				// bracofa is parked and bala and cartucho become tiny hidden actors, so this
				// branch and the shot checks stop matching right away.
				bracofa = new Braco (80, 80, false);
				bracofa.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2.0f, 2.0f, false);
				mira.remove();
				cartucho.setTextureRegion(Assets.img_negro, false);
				cartucho = new EmptyAbstractActor(2.0f, 2.0f, false);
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
								
			// Dog brings the hare back to the end mark
			
						if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, finliebre)) {
							bracoco.remove();
							caja.remove();
							cartucho.remove();
							tirador2.setAnimation(Assets.anim_descansa3, true, true);
							braco1 = new Braco (130f, 85f, true);
							braco1.setY(bracoco.getY());
							braco1.setX(bracoco.getX());
							braco1.setAnimation(Assets.anim_llegacobra, true, true);
							braco1.setAnimationMomentary(Assets.anim_llegaliebre, true, Assets.anim_llegacobra2, false, false);
							braco1.addAction(sequence(Actions.parallel(Actions.moveBy(-40f, -10f, 1.9f)), Actions.scaleTo(0.95f, 0.95f, 1.2f), Actions.delay(0.18f), Actions.run(new Runnable() {
   							@Override
   							public void run() {
   								bala.setTextureRegion(Assets.img_negro, false);
   								bala = new EmptyAbstractActor(2.0f, 2.0f, false);
   								mira.remove();
   								braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
   								braco1.addAction(sequence(Actions.parallel(Actions.moveTo(145.0f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f, 100.0f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f, 1.8f), Actions.scaleTo(1f, 1f, 1.8f)), Actions.run(new Runnable() {
   								@Override
   									public void run() {
   										bala.setTextureRegion(Assets.img_negro, false);
   										bala = new EmptyAbstractActor(2.0f, 2.0f, false);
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
   										tiradoranda = new Tren(162f,200f, true);
   										tiradoranda.setPosition(90.0f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2f, 155.0f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2f);
   										tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
   										getStage().addActor(tiradoranda);
   										getStage().addActor(balas);
   										topepieza = new Tren (25f,25f, true);
   										topepieza.setTextureRegion(Assets.img_negro, false);
   										topepieza.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 70.0f * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2f);
   										getStage().addActor(topepieza);
   									}
   								})));
		   					}
				   		})));
					getStage().addActor(braco1);
					getStage().addActor(balas);
					// bracoco is parked far away so this branch runs once.
					bracoco = new Braco (80, 80, false);
					bracoco.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					cartucho.setTextureRegion(Assets.img_negro, false);
					cartucho = new EmptyAbstractActor(2.0f, 2.0f, false);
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
												
		// Dog shot while searching: fade out and back to Nivel_13
																	
				if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
					// Hitting the searching dog stops the scene and puts a lying bracomu where
					// braco was. All three dog fields are removed, so whichever dog is on stage
					// disappears.
					quejido.play();
					braco.remove();
					bracoco.remove();
					bracofa.remove();
					float movespeed = 0.0f * AppSettings.getWorldPositionXRatio();
					fondo.startMoving(getStage().getWidth(), movespeed, true);
					fondo2.startMoving(getStage().getWidth(), movespeed, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bracomu = new Braco(130f, 85f, true);
					bracomu.setY(braco.getY());
					bracomu.setX(braco.getX());
					bracomu.setAnimation(Assets.anim_llega, true, true);
					bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
					getStage().addActor(bracomu);
					braco = new Braco (80, 80, false);
					braco.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					// negro fades to full opacity over 7 s, and a second sequence waits the same 7
					// s before opening Nivel_13, so the switch comes once the screen is black. No
					// counter is stored on this path.
					alpha2 = new AlphaAction();
			   		SequenceAction action = new SequenceAction();
			   		alpha2 = new AlphaAction();
			   		alpha2.setAlpha(1f);
			   		alpha2.setDuration(7f);
			   		action.addAction(alpha2);
			   		negro.addAction(action);
	   				// Re-adding negro moves it to the top of the stage, so the fade covers every
	   				// actor added after it was first placed.
	   				getStage().addActor(negro);
	   				negro.addAction(sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
		   				@Override
		   				public void run() {
		   					System.out.println("Action complete!");
		   				    // After setScreen this screen is no longer the one being rendered, so
		   				    // its fonts and sounds are released right here.
		   				    getGame().setScreen(new Nivel_13(getGame(),"", adHandler));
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
		   				ladrido.stop();
		   				ladrido.dispose(); 
		   				patos.stop();
		   				patos.dispose();
		   				}		
		   			})));
		   		}
			
		// Dog shot while coming back: fade out and back to Nivel_13
					
				if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
					// Same fade and exit as for braco, starting from bracofa's spot and using the
					// anim_voltea2 fall.
					quejido.play();
					bracofa.remove();
					bracoco.remove();
					braco.remove();
					float movespeed = 0.0f * AppSettings.getWorldPositionXRatio();
					fondo.startMoving(getStage().getWidth(), movespeed, true);
					fondo2.startMoving(getStage().getWidth(), movespeed, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bracomu = new Braco(130f, 85f, true);
					bracomu.setY(bracofa.getY());
					bracomu.setX(bracofa.getX());
					bracomu.setAnimation(Assets.anim_llega, true, true);
					bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
					getStage().addActor(bracomu);
					bracofa = new Braco (80, 80, false);
					bracofa.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					alpha2 = new AlphaAction();
			   		SequenceAction action = new SequenceAction();
			   		alpha2 = new AlphaAction();
			   		alpha2.setAlpha(1f);
			   		alpha2.setDuration(7f);
			   		action.addAction(alpha2);
			   		negro.addAction(action);
	   				getStage().addActor(negro);
	   				negro.addAction(sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
		   				@Override
		   				public void run() {
		   					System.out.println("Action complete!");
		   				    getGame().setScreen(new Nivel_13(getGame(),"", adHandler));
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
		   				 	ladrido.stop();
		   				 	ladrido.dispose(); 
		   				 	patos.stop();
		   				 	patos.dispose();
		   				}
		   			})));
				}
						
		// Dog shot while carrying the hare: fade out and back to Nivel_13
					
				if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {
					// Same fade and exit again, for the dog carrying the hare.
					quejido.play();
					bracoco.remove();
					braco.remove();
					bracofa.remove();
					float movespeed = 0.0f * AppSettings.getWorldPositionXRatio();
					fondo.startMoving(getStage().getWidth(), movespeed, true);
					fondo2.startMoving(getStage().getWidth(), movespeed, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bracomu = new Braco(130f, 85f, true);
					bracomu.setY(bracoco.getY());
					bracomu.setX(bracoco.getX());
					bracomu.setAnimation(Assets.anim_llega, true, true);
					bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
					getStage().addActor(bracomu);
					bracoco = new Braco (80, 80, false);
					bracoco.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					alpha2 = new AlphaAction();
			   		SequenceAction action = new SequenceAction();
			   		alpha2 = new AlphaAction();
			   		alpha2.setAlpha(1f);
			   		alpha2.setDuration(7f);
			   		action.addAction(alpha2);
			   		negro.addAction(action);
	   				getStage().addActor(negro);
	   				negro.addAction(sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
		   				@Override
		   				public void run() {
		   					System.out.println("Action complete!");
		   				    getGame().setScreen(new Nivel_13(getGame(),"", adHandler));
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
		   					ladrido.stop();
		   					ladrido.dispose(); 
		   					patos.stop();
		   					patos.dispose();
		   				}
		   			})));
				}

			// Partridge hit
															
				if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {
					// Every hit follows the same steps: take one bullet, remove the target, re-arm
					// bala, drop a falling copy that a ground line later turns into a body, park
					// the target field far away, score, put the zones back on top and offer a
					// reload. For example, with 3 bullets and 2 cartridges a hit leaves 2 bullets,
					// so cartucho is shown for a single top-up.
					balas.balas -= 1;
					perdiz.remove();
					aleteo.stop();
		        	// bala is replaced by a fresh probe at the hunter plus (10, 140), so the
		        	// bullet that hit cannot also reach the sight and count as a miss later in
		        	// this pass.
		        	bala.setTextureRegion(Assets.img_negro, false);
		        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140f);
					bala.setX(tirador2.getX() + 10f);
					getStage().addActor(bala);
					abatida = new Tren (60f, 60f, true);
					abatida.setAnimation(Assets.anim_perdizcae, true, false);
					abatida.setY(perdiz.getY() + 15f);
					abatida.setX(perdiz.getX());
					// The body falls by (50, −300) over 2 s; when it touches rayamuertaalta it is
					// turned into perdizmu.
					abatida.addAction(moveBy(50f, -300f, 2.0f));
					abatida.velocidad.y = -150.0f;
					getStage().addActor(abatida);
					// perdiz is parked far away so this hit is counted once.
					perdiz = new Tren(80f,80f, false);
					perdiz.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
					// With no bullet left, the zones stay off, two large actors cover the field,
					// bala is disarmed and mira is removed. The reload offered depends on
					// cartuchos: caja for 3 or more, cartucho for 1 or 2, and nothing for 0, which
					// leaves the no-ammunition exit to the next touch release.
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
						pantalla = new EmptyAbstractActor(1300f, 400f, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
						pantalla2 = new EmptyAbstractActor(700f, 700f, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5.0f, 5.0f, false);
						mira.remove();
						// caja takes cartucho's place here because it loads three bullets at once.
						if (cartuchos.cartuchos >= 3) {
							cartucho.remove();
							getStage().addActor(caja);
						}
						if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
						if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
					}
					// With 1 or 2 bullets left and at least one cartridge, cartucho is offered for
					// a single top-up while shooting goes on.
					if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
				}
				
			// Second partridge hit
								
				if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
					// Same as the first partridge, but the body falls to the left, by (−50, −300),
					// and becomes perdizmu2.
					balas.balas -= 1;
					perdiz2.remove();
					aleteo.stop();
		        	bala.setTextureRegion(Assets.img_negro, false);
		        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140f);
					bala.setX(tirador2.getX() + 10f);
					getStage().addActor(bala);
					abatida2 = new Tren (60f, 60f, true);
					abatida2.setAnimation(Assets.anim_perdizcae, true, false);
					abatida2.setY(perdiz2.getY() + 15f);
					abatida2.setX(perdiz2.getX());
					abatida2.addAction(moveBy(-50f, -300f, 2.0f));
					abatida2.velocidad.y = -150.0f;
					getStage().addActor(abatida2);
					perdiz2 = new Tren(80f,80f, false);
					perdiz2.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
						pantalla = new EmptyAbstractActor(1300f, 400f, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
						pantalla2 = new EmptyAbstractActor(700f, 700f, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5.0f, 5.0f, false);
						mira.remove();
						if (cartuchos.cartuchos >= 3) {
							cartucho.remove();
							getStage().addActor(caja);
						}
						if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
						if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
					}
					if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
				}
				
			// Flying partridge hit
					
				if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, bala)) {
					// Scores 1; the body falls by (200, −300) over 2 s and lies as perdizmuvu once
					// it reaches y 200.
					balas.balas -= 1;
					perdizvu.remove();
					aleteo.stop();
		        	bala.setTextureRegion(Assets.img_negro, false);
		        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140f);
					bala.setX(tirador2.getX() + 10f);
					getStage().addActor(bala);
					abatidavu = new Tren (60f, 60f, true);
					abatidavu.setAnimation(Assets.anim_perdizcae, true, false);
					abatidavu.setY(perdizvu.getY());
					abatidavu.setX(perdizvu.getX() + 10f);
					abatidavu.addAction(moveBy(200f, -300f, 2.0f));
					abatidavu.velocidad.y = -150.0f;
					getStage().addActor(abatidavu);
					perdizvu = new Tren(80f,80f, false);
					perdizvu.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
						pantalla = new EmptyAbstractActor(1300f, 400f, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
						pantalla2 = new EmptyAbstractActor(700f, 700f, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5.0f, 5.0f, false);
						mira.remove();
						if (cartuchos.cartuchos >= 3) {
							cartucho.remove();
							getStage().addActor(caja);
						}
						if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
						if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
					}
					if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
				}
																																
		// Partridge flying to the left hit
											
				if (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)) {
					// Scores 1; the body falls left by (−300, −300) over 2 s and lies as
					// perdizmuvuiz.
					balas.balas -= 1;
					perdizvuiz.remove();
					aleteo.stop();
		        	bala.setTextureRegion(Assets.img_negro, false);
		        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140f);
					bala.setX(tirador2.getX() + 10f);
					getStage().addActor(bala);
					abatidavuiz = new Tren (60f, 60f, true);
					abatidavuiz.setAnimation(Assets.anim_perdizcaeiz, true, false);
					abatidavuiz.setY(perdizvuiz.getY());
					abatidavuiz.setX(perdizvuiz.getX() - 5f);
					abatidavuiz.addAction(moveBy(-300f, -300f, 2.0f));
					abatidavuiz.velocidad.y = -150.0f;
					getStage().addActor(abatidavuiz);
					perdizvuiz = new Tren(80f,80f, false);
					perdizvuiz.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
						pantalla = new EmptyAbstractActor(1300f, 400f, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
						pantalla2 = new EmptyAbstractActor(700f, 700f, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5.0f, 5.0f, false);
						mira.remove();
						if (cartuchos.cartuchos >= 3) {
							cartucho.remove();
							getStage().addActor(caja);
						}
						if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
						if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
					}
					if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					}
				
				// First partridge of the pair hit: the other one keeps flying

				if (CollisionDetector.getActorsCollisionFromRectangles(peonvu, bala)) {
					// Hitting one of the pair removes both birds and relaunches the survivor as
					// peonvu2bis from peonvu2's current spot, flying by (950, 300) over 6.9 s;
					// both pair fields are then parked.
					balas.balas -= 1;
					peonvu.remove();
					peonvu2.remove();
					aleteo.stop();
					peonvu2bis = new Tren(55f, 60f, true);
					peonvu2bis.setY(peonvu2.getY());
					peonvu2bis.setX(peonvu2.getX());
					peonvu2bis.setAnimation(Assets.anim_perdizvu2, true, true);
					peonvu2bis.velocidad.x = 150.0f;
					peonvu2bis.addAction(moveBy(950f, 300f, 6.9f));
					getStage().addActor(peonvu2bis);
		        	bala.setTextureRegion(Assets.img_negro, false);
		        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140f);
					bala.setX(tirador2.getX() + 10f);
					getStage().addActor(bala);
					abatidavu = new Tren (60f, 60f, true);
					abatidavu.setAnimation(Assets.anim_perdizcae, true, false);
					// The falling copy reuses abatidavu, so it ends on the same ground line as the
					// flying partridge.
					abatidavu.setY(peonvu.getY());
					abatidavu.setX(peonvu.getX() + 10f);
					abatidavu.addAction(moveBy(200f, -300f, 2.0f));
					abatidavu.velocidad.y = -150.0f;
					getStage().addActor(abatidavu);
					peonvu = new Tren(80f,80f, false);
					peonvu.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					peonvu2 = new Tren(80f,80f, false);
					peonvu2.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
						pantalla = new EmptyAbstractActor(1300f, 400f, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
						pantalla2 = new EmptyAbstractActor(700f, 700f, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5.0f, 5.0f, false);
						mira.remove();
						if (cartuchos.cartuchos >= 3) {
							cartucho.remove();
							getStage().addActor(caja);
						}
						if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
						if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
					}
					if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
			}
	
					// Remaining partridge of the pair hit (double score)
			
					if (CollisionDetector.getActorsCollisionFromRectangles(peonvubis, bala)) {
						// The survivor of the pair scores 2, so bringing down both birds with two
						// bullets gives 3 points: 1 for the first and 2 for this one.
						balas.balas -= 1;
						peonvubis.remove();
						aleteo.stop();
			        	bala.setTextureRegion(Assets.img_negro, false);
			        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
						bala = new EmptyAbstractActor(2.0f, 2.0f, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY() + 140f);
						bala.setX(tirador2.getX() + 10f);
						getStage().addActor(bala);
						abatidavu = new Tren (60f, 60f, true);
						abatidavu.setAnimation(Assets.anim_perdizcae, true, false);
						abatidavu.setY(peonvubis.getY());
						abatidavu.setX(peonvubis.getX() + 10f);
						abatidavu.addAction(moveBy(200f, -300f, 2.0f));
						abatidavu.velocidad.y = -150.0f;
						getStage().addActor(abatidavu);
						peonvubis = new Tren(80f,80f, false);
						peonvubis.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
							pantalla = new EmptyAbstractActor(1300f, 400f, true);
							pantalla.setTextureRegion(Assets.img_negro, false);
							pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
							pantalla2 = new EmptyAbstractActor(700f, 700f, true);
							pantalla2.setTextureRegion(Assets.img_negro, false);
							pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
							getStage().addActor(pantalla);
							getStage().addActor(pantalla2);
							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(5.0f, 5.0f, false);
							mira.remove();
							if (cartuchos.cartuchos >= 3) {
								cartucho.remove();
								getStage().addActor(caja);
							}
							if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
							if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
						}
						if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
						if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
				}
					
					// Second partridge of the pair hit: the other one keeps flying
					
					if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2, bala)) {
						// Mirror of the peonvu hit: here the survivor is relaunched as peonvubis
						// from peonvu's spot, flying by (750, 550) over 7.9 s.
						balas.balas -= 1;
						peonvu2.remove();
						peonvu.remove();
						aleteo2.stop();
						peonvubis = new Tren(60f, 60f, true);
						peonvubis.setY(peonvu.getY());
						peonvubis.setX(peonvu.getX());
						peonvubis.setAnimation(Assets.anim_perdizvu, true, true);
						peonvubis.velocidad.x = 70.0f;
						peonvubis.addAction(moveBy(750f, 550f, 7.9f));
						getStage().addActor(peonvubis);
			        	bala.setTextureRegion(Assets.img_negro, false);
			        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
						bala = new EmptyAbstractActor(2.0f, 2.0f, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY() + 140f);
						bala.setX(tirador2.getX() + 10f);
						getStage().addActor(bala);
						abapeon = new Tren (60f, 60f, true);
						abapeon.setAnimation(Assets.anim_perdizcae, true, false);
						// The falling copy is abapeon, the only one stopped by the lower line
						// rayamuerta.
						abapeon.setY(peonvu2.getY());
						abapeon.setX(peonvu2.getX() + 10f);
						abapeon.addAction(moveBy(200f, -300f, 2.0f));
						abapeon.velocidad.y = -150.0f;
						getStage().addActor(abapeon);
						peonvu2 = new Tren(80f,80f, false);
						peonvu2.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
						peonvu = new Tren(80f,80f, false);
						peonvu.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
							pantalla = new EmptyAbstractActor(1300f, 400f, true);
							pantalla.setTextureRegion(Assets.img_negro, false);
							pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
							pantalla2 = new EmptyAbstractActor(700f, 700f, true);
							pantalla2.setTextureRegion(Assets.img_negro, false);
							pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
							getStage().addActor(pantalla);
							getStage().addActor(pantalla2);
							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(5.0f, 5.0f, false);
							mira.remove();
							if (cartuchos.cartuchos >= 3) {
								cartucho.remove();
								getStage().addActor(caja);
							}
							if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
							if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
						}
						if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
						if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					}
					
					// Remaining partridge of the pair hit (double score)
					
					if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2bis, bala)) {
						// The survivor of this pair also scores 2.
						balas.balas -= 1;
						peonvu2bis.remove();
						aleteo2.stop();
			        	bala.setTextureRegion(Assets.img_negro, false);
			        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
						bala = new EmptyAbstractActor(2.0f, 2.0f, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY() + 140f);
						bala.setX(tirador2.getX() + 10f);
						getStage().addActor(bala);
						abapeon = new Tren (60f, 60f, true);
						abapeon.setAnimation(Assets.anim_perdizcae, true, false);
						abapeon.setY(peonvu2bis.getY());
						abapeon.setX(peonvu2bis.getX() + 10f);
						abapeon.addAction(moveBy(200f, -300f, 2.0f));
						abapeon.velocidad.y = -150.0f;
						getStage().addActor(abapeon);
						peonvu2bis = new Tren(80f,80f, false);
						peonvu2bis.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
							pantalla = new EmptyAbstractActor(1300f, 400f, true);
							pantalla.setTextureRegion(Assets.img_negro, false);
							pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
							pantalla2 = new EmptyAbstractActor(700f, 700f, true);
							pantalla2.setTextureRegion(Assets.img_negro, false);
							pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
							getStage().addActor(pantalla);
							getStage().addActor(pantalla2);
							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(5.0f, 5.0f, false);
							mira.remove();
							if (cartuchos.cartuchos >= 3) {
								cartucho.remove();
								getStage().addActor(caja);
							}
							if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
							if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
						}
						if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
						if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
				}
					
		// Partridge on the ground hit: a new one flies up
				
				if (CollisionDetector.getActorsCollisionFromRectangles(peon, bala)) {
					// A shot at a partridge on the ground scores nothing. It raises dust and
					// flushes a new perdiz from the same spot, which dips by (−10, −30) and then
					// climbs by (650, 650) over 5.9 s, and that bird can be shot for a point.
					balas.balas -= 1;
					aleteo.play();
					peon.remove();
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, false);

					bala = new EmptyAbstractActor(2.0f, 2.0f, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140f);
					bala.setX(tirador2.getX() + 10f);
					getStage().addActor(bala);
					polvo = new Fondo(48f, 50f, true);
					polvo.setAnimation(Assets.anim_polvo, true, false);
					polvo.setY(peon.getY() - 15f);
					polvo.setX(peon.getX());
					polvo.addAction(sequence(Actions.parallel(moveBy(5f, 4f, 0.8f), Actions.scaleTo(1.2f, 1.2f, 0.8f))));
					getStage().addActor(polvo);
					perdiz = new Tren (65f, 65f, true);
					perdiz.setY(peon.getY());
					perdiz.setX(peon.getX());
					perdiz.velocidad.y = 70.0f;
					perdiz.setAnimation(Assets.anim_perdizvuiz, true, true);
					perdiz.addAction(sequence(Actions.moveBy(-10f, -30f, 0.4f), Actions.parallel(Actions.moveBy(650f, 650.0f, 5.9f), Actions.rotateBy(-9.0f, 0.2f))));
					perdiz.setAnimationMomentary(Assets.anim_peonsale2, true, Assets.anim_perdizsube, false, false);
					getStage().addActor(perdiz);
					getStage().addActor(polvo);
					// peon is parked far away, so the ground check does not match again.
					peon = new Fondo(80f, 80f, false);
					peon.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
						pantalla = new EmptyAbstractActor(1300f, 400f, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
						pantalla2 = new EmptyAbstractActor(700f, 700f, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5.0f, 5.0f, false);
						mira.remove();
						if (cartuchos.cartuchos >= 3) {
							cartucho.remove();
							getStage().addActor(caja);
						}
						if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
						if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
					}
					if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
				}
								
		// Second partridge on the ground hit: it runs off
					
				if (CollisionDetector.getActorsCollisionFromRectangles(peon2, bala)) {
					// Dust only, and no point. peon2 is not parked; it starts running right at 80
					// times the ratio.
					balas.balas -= 1;
					aleteo.play();
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140f);
					bala.setX(tirador2.getX() + 10f);
					getStage().addActor(bala);
					polvo = new Fondo(48f, 50f, true);
					polvo.setAnimation(Assets.anim_polvo, true, false);
					polvo.setY(peon2.getY() - 15f);
					polvo.setX(peon2.getX());
					polvo.addAction(sequence(Actions.parallel(moveBy(5f, 4f, 0.8f), Actions.scaleTo(1.2f, 1.2f, 0.8f))));
					getStage().addActor(polvo);
					peon2.setAnimation(Assets.anim_peon, true, true);
					float movespeed = 80.0f * AppSettings.getWorldPositionXRatio();
					peon2.startMoving(getStage().getWidth(), movespeed, true);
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
						pantalla = new EmptyAbstractActor(1300f, 400f, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
						pantalla2 = new EmptyAbstractActor(700f, 700f, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5.0f, 5.0f, false);
						mira.remove();
						if (cartuchos.cartuchos >= 3) {
							cartucho.remove();
							getStage().addActor(caja);
						}
						if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
						if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
					}
					if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
				}
				
				
				
			// Pheasant hit
																		
				if (CollisionDetector.getActorsCollisionFromRectangles(faisan, bala)) {
					// Scores 1; the body falls by (150, −300) over 2 s and becomes faisanmu. The
					// covering actors shown at 0 bullets are sized differently here: 1300 by 300
					// at y 400, and 600 by 600 centred at x 660.
					balas.balas -= 1;
					faisan.remove();
					aleteo.stop();
		        	bala.setTextureRegion(Assets.img_negro, false);
		        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140f);
					bala.setX(tirador2.getX() + 10f);
					getStage().addActor(bala);
					abatido = new Tren (74f, 68f, true);
					abatido.setAnimation(Assets.anim_faisancae, true, false);
					abatido.setY(faisan.getY() + 5f);
					abatido.setX(faisan.getX());
					abatido.addAction(moveBy(150f, -300f, 2.0f));
					abatido.velocidad.y = -150.0f;
					getStage().addActor(abatido);
					faisan = new Tren(80f,80f, false);
					faisan.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
						pantalla = new EmptyAbstractActor(1300f, 300f, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 400f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
						pantalla2 = new EmptyAbstractActor(600f, 600f, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition(660f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5.0f, 5.0f, false);
						mira.remove();
						if (cartuchos.cartuchos >= 3) {
							cartucho.remove();
							getStage().addActor(caja);
						}
						if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
						if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
					}
					if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
				}
														
				
			// Hare hit while still in cover: only a dust cloud
						
				if (CollisionDetector.getActorsCollisionFromRectangles(liebre0, bala)) {
					// A hit on the hare still in cover costs a bullet and scores 1 but only raises
					// dust; liebre0 is not removed or parked and keeps running.
					balas.balas -= 1;
		        	bala.setTextureRegion(Assets.img_negro, false);
		        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140f);
					bala.setX(tirador2.getX() + 10f);
					getStage().addActor(bala);
					polvo = new Fondo(48f, 50f, true);
					polvo.setAnimation(Assets.anim_polvo, true, false);
					polvo.setY(liebre0.getY() - 15f);
					polvo.setX(liebre0.getX() + 25f);
					polvo.addAction(sequence(Actions.parallel(moveBy(5f, -10f, 0.2f), Actions.scaleTo(1.2f, 1.2f, 0.8f))));
					getStage().addActor(polvo);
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
						pantalla = new EmptyAbstractActor(1300f, 400f, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
						pantalla2 = new EmptyAbstractActor(700f, 700f, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5.0f, 5.0f, false);
						mira.remove();
						if (cartuchos.cartuchos >= 3) {
							cartucho.remove();
							getStage().addActor(caja);
						}
						if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
						if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
					}
					if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
				}
				
			// Running hare hit: it dies and the dog goes to it
								
				if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)) {
					// Scores 2 and leaves liebremu where the hare was hit, with a 25 by 325
					// topeliebre placed 50 to its right and 110 below it. braco then tracks to
					// (1150, 50) over 6.8 s and picks the hare up when it touches topeliebre.
					balas.balas -= 1;
					liebre.remove();
					ladrido.stop();
		        	bala.setTextureRegion(Assets.img_negro, false);
		        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140f);
					bala.setX(tirador2.getX() + 10f);
					getStage().addActor(bala);
					liebremu = new EmptyAbstractActor(92f, 52f, true);
					liebremu.setAnimation(Assets.anim_liebremu, true, false);
					liebremu.setY(liebre.getY());
					liebremu.setX(liebre.getX());
					getStage().addActor(liebremu);
					topeliebre = new EmptyAbstractActor(25f, 325f, true);
					topeliebre.setTextureRegion(Assets.img_negro, false);
					topeliebre.setY(liebremu.getY() - 110f);
					topeliebre.setX(liebremu.getX() + 50f);
					getStage().addActor(topeliebre);
					braco.setAnimationMomentary(Assets.anim_busca2, true, Assets.anim_rastrea, false, false);
					braco.addAction(sequence(Actions.parallel(Actions.moveTo(1150f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2f, 50f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2f, 6.8f), Actions.rotateBy(-5.0f, 1.5f))));
					getStage().addActor(braco);
					liebre = new Tren(80f,80f, false);
					liebre.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());	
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
						pantalla = new EmptyAbstractActor(1300f, 400f, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
						pantalla2 = new EmptyAbstractActor(700f, 700f, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5.0f, 5.0f, false);
						mira.remove();
						if (cartuchos.cartuchos >= 3) {
							cartucho.remove();
							getStage().addActor(caja);
						}
						if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
						if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
					}
					if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
				}
								
			// Hare escapes past its line: the dog turns back
					
				if (CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre)) {
					// With the hare gone, the dog turns back as bracofa: it steps 45 right in 1.8
					// s, then heads for (0, 45) over 4.9 s, where topefin waits. A partridge and
					// the duck are flushed as it goes, and no counter changes.
					liebre.remove();
					braco.remove();
					aleteo.play();
					ladrido.stop();
					patos.play();
					float movespeed = 0.0f * AppSettings.getWorldPositionXRatio();
					fondo.startMoving(getStage().getWidth(), movespeed, true);
					fondo2.startMoving(getStage().getWidth(), movespeed, true);
					bracofa = new Braco(130f, 85f, true);
					bracofa.setY(braco.getY());
					bracofa.setX(braco.getX());
					bracofa.setAnimation(Assets.anim_corre3, true, true);
					bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
					bracofa.addAction(sequence(Actions.moveBy(45f, 0.0f, 1.8f), Actions.moveTo(0.0f, 45f, 4.9f)));
					getStage().addActor(bracofa);
					braco = new Braco (80, 80, false);
					braco.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					perdiz2 = new Tren(70f, 70f, true);
					perdiz2.setY(bracofa.getY() - 40f);
					perdiz2.setX(bracofa.getX() + 35f);
					perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
					perdiz2.velocidad.y = 150.0f;
					perdiz2.addAction(sequence(Actions.moveBy(-15f, -20f, 0.3f), Actions.moveBy(-250f, 90f, 1.9f)));
					perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
					getStage().addActor(perdiz2);
					patoiz = new Tren(65f,80f, true);
					patoiz.setPosition(1150.0f * AppSettings.getWorldPositionXRatio() - patoiz.getWidth() / 2f, 250.0f * AppSettings.getWorldPositionYRatio() - patoiz.getHeight() / 2f);
					patoiz.setAnimation(Assets.anim_patoiz, true, true);
					patoiz.velocidad.x = -150.0f;
					patoiz.addAction(sequence(Actions.parallel(Actions.moveBy(-950.0f, 320f, 5f), Actions.rotateBy(0.0f, 0.2f))));
					getStage().addActor(patoiz);
					getStage().addActor(perdiz2);
					liebre = new Tren(80f,80f, false);
					liebre.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
					
					// Duck hit
					
					if (CollisionDetector.getActorsCollisionFromRectangles(patoiz, bala)) {
						// Scores 1; the duck falls by (−300, −200) over 3 s and lies as patomu.
						balas.balas -= 1;
						patoiz.remove();
						patos.stop();
			        	bala.setTextureRegion(Assets.img_negro, false);
			        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
						bala = new EmptyAbstractActor(2.0f, 2.0f, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY() + 140f);
						bala.setX(tirador2.getX() + 10f);
						getStage().addActor(bala);
						abapatoiz = new Tren (50f, 76f, true);
						abapatoiz.setAnimation(Assets.anim_patocaeiz, true, false);
						abapatoiz.setY(patoiz.getY() + 5f);
						abapatoiz.setX(patoiz.getX());
						abapatoiz.addAction(moveBy(-300f, -200f, 3.0f));
						abapatoiz.velocidad.y = -100.0f;
						getStage().addActor(abapatoiz);
						patoiz = new Tren(80f,80f, false);
						patoiz.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
							pantalla = new EmptyAbstractActor(1300f, 400f, true);
							pantalla.setTextureRegion(Assets.img_negro, false);
							pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
							pantalla2 = new EmptyAbstractActor(700f, 700f, true);
							pantalla2.setTextureRegion(Assets.img_negro, false);
							pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
							getStage().addActor(pantalla);
							getStage().addActor(pantalla2);
							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(5.0f, 5.0f, false);
							mira.remove();
							if (cartuchos.cartuchos >= 3) {
								cartucho.remove();
								getStage().addActor(caja);
							}
							if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
							if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
						}
						if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
						if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					}
					
                   // Falling game reaches the ground and is left lying there
						
					if (CollisionDetector.getActorsCollisionFromRectangles(abapeon, rayamuerta)) {
						// abapeon is the only falling bird stopped by the lower line at y 158; the
						// others stop at y 200. Each branch parks its falling field so the body is
						// made once.
						abapeon.remove();
						peonmu = new EmptyAbstractActor(40, 40f, true);
						peonmu.setAnimation(Assets.anim_perdizmu0, true, false);
						peonmu.setY(abapeon.getY());
						peonmu.setX(abapeon.getX());
						getStage().addActor(peonmu);
						abapeon = new Tren(80f,80f, false);
						abapeon.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					}
				
					// The body is placed 10 units above where the falling bird touched the line.
					if (CollisionDetector.getActorsCollisionFromRectangles(abatidavu, rayamuertaalta)) {
						abatidavu.remove();
						perdizmuvu = new Fondo(40f,40f, true);
						perdizmuvu.setAnimation(Assets.anim_perdizmu0, true, false);
						perdizmuvu.setY(abatidavu.getY() + 10f);
						perdizmuvu.setX(abatidavu.getX());
						getStage().addActor(perdizmuvu);
						abatidavu = new Tren(80f,80f, false);
						abatidavu.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					}
					
					if (CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz, rayamuertaalta)) {
						abatidavuiz.remove();
						perdizmuvuiz = new EmptyAbstractActor(40f,40f, true);
						perdizmuvuiz.setAnimation(Assets.anim_perdizmuertaiz, true, false);
						perdizmuvuiz.setY(abatidavuiz.getY() + 10f);
						perdizmuvuiz.setX(abatidavuiz.getX());
						perdizmuvuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz, true, Assets.anim_perdizmu, false, false);
						getStage().addActor(perdizmuvuiz);
						abatidavuiz = new Tren(80f,80f, false);
						abatidavuiz.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					}
					
					// After the body is added, tirador2 is re-added so the hunter is drawn above
					// it.
					if (CollisionDetector.getActorsCollisionFromRectangles(abatida, rayamuertaalta)) {
						abatida.remove();
						perdizmu = new EmptyAbstractActor(50f,50f, true);
						perdizmu.setAnimation(Assets.anim_perdizmuerta, true, false);
						perdizmu.setY(abatida.getY() + 10f);
						perdizmu.setX(abatida.getX());
						perdizmu.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
						getStage().addActor(perdizmu);
						getStage().addActor(tirador2);
						abatida = new Tren(80f,80f, false);
						abatida.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					}
								
					if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)) {
						abatida2.remove();
						perdizmu2 = new EmptyAbstractActor(50f,50f, true);
						perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
						perdizmu2.setY(abatida2.getY());
						perdizmu2.setX(abatida2.getX());
						perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
						getStage().addActor(perdizmu2);
						abatida2 = new Tren(80f,80f, false);
						abatida2.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					}
					
					// The pheasant's body is raised by 25 units and the duck's below by 5.
					if (CollisionDetector.getActorsCollisionFromRectangles(abatido, rayamuertaalta)) {
						abatido.remove();
						faisanmu = new Fondo(74f, 68f, true);
						faisanmu.setAnimation(Assets.anim_faisanmu, true, false);
						faisanmu.setY(abatido.getY() + 25f);
						faisanmu.setX(abatido.getX());
						getStage().addActor(faisanmu);
						abatido = new Tren(80f,80f, false);
						abatido.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					}
					
					if (CollisionDetector.getActorsCollisionFromRectangles(abapatoiz, rayamuertaalta)) {
						abapatoiz.remove();
						patomu = new EmptyAbstractActor(50f,50f, true);
						patomu.setAnimation(Assets.anim_patomu, true, false);
						patomu.setY(abapatoiz.getY() + 5f);
						patomu.setX(abapatoiz.getX());
						getStage().addActor(patomu);
						abapatoiz = new Tren(80f,80f, false);
						abapatoiz.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					}

		// End of the scene: reload if there are cartridges left, save the scores and go to Pilago_n13
						
		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {
			// Runs once the dog is home and topepieza touches rayapieza. With 3 bullets the dog
			// walks off at once. With fewer, up to 3 − balas cartridges are loaded, limited by
			// cartuchos, while the hunter plays the reload and the dog sits before leaving. In
			// every case the four counters are stored before Pilago_n13 opens.
			topepieza.remove();
			rayapieza.remove();
			tirador2.remove();
			if (balas.balas == 3) {
				tirador2.remove();
				braco1.setAnimation(Assets.anim_busca2, true, true);
				// The dog walks to (200, 110) in 1.8 s; only then are the counters stored and the
				// next screen opened.
				braco1.addAction(sequence(Actions.parallel(Actions.moveTo(200.0f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f, 110.0f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f, 1.8f), Actions.scaleTo(1f, 1f, 0.9f)), Actions.run(new Runnable() {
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
    					getGame().setScreen(new Pilago_n13(getGame(),"", adHandler));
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
    					ladrido.stop();
    					ladrido.dispose();	
    					patos.stop();
    					patos.dispose();
					    }
					})));
				getStage().addActor(braco1);
			}
			if (balas.balas == 2) {
				// One cartridge tops the gun up to 3: after 2.6 s balas goes from 2 to 3 and
				// cartuchos drops by one. The counters are stored at 1.3 + 4.2 = 5.5 s, after the
				// reload, so the stored values include it.
				if (cartuchos.cartuchos >= 1) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas += 1;
							cartuchos.cartuchos -= 1;
							if (cartuchos.cartuchos == 0) {
								getStage().addActor(canula);
							}
					}
			})));
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					// The dog moves by (38, 16), sits for 4.2 s, the counters are stored, and 1.9
					// s later Pilago_n13 opens.
					braco1.addAction(sequence(Actions.moveBy(38f, 16f, 1.3f), Actions.delay(4.2f), Actions.run(new Runnable() {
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
				    		braco1.addAction(sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
				    			@Override
							public void run() {
				   				getGame().setScreen(new Pilago_n13(getGame(),"", adHandler));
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
					 			ladrido.stop();
					 			ladrido.dispose();					    		
					 			patos.stop();
					 			patos.dispose();
				    			}
					    	})));
				    		
				    		}
						})));
					getStage().addActor(braco1);
				}
				// With no cartridge left, the 2 bullets are stored as they are.
				if (cartuchos.cartuchos == 0) {
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(sequence(Actions.parallel(Actions.moveTo(200.0f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f, 110.0f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f, 1.8f), Actions.scaleTo(1f, 1f, 0.9f)), Actions.run(new Runnable() {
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
			    			getGame().setScreen(new Pilago_n13(getGame(),"", adHandler));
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
					 		ladrido.stop();
					 		ladrido.dispose();
					 		patos.stop();
					 		patos.dispose();
						}
					})));
					getStage().addActor(braco1);
				}
			}
			if (balas.balas == 1) {
	  			// Two cartridges are loaded: for example, 1 bullet and 5 cartridges become 3 and 3
	  			// at 2.6 s, and 3 and 3 are stored at 5.5 s.
	  			if (cartuchos.cartuchos >= 2) {
	  				cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas += 1;
							balas.balas += 1;
							cartuchos.cartuchos -= 1;
							cartuchos.cartuchos -= 1;
							if (cartuchos.cartuchos == 0) {
								getStage().addActor(canula);
							}
						}
					})));
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(sequence(Actions.moveBy(38f, 16f, 1.3f), Actions.delay(4.2f), Actions.run(new Runnable() {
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
				    		braco1.addAction(sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
				    			@Override
				    			public void run() {
				    				getGame().setScreen(new Pilago_n13(getGame(),"", adHandler));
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
				    				ladrido.stop();
				    				ladrido.dispose();	
				    				patos.stop();
				    				patos.dispose();
	 	    				}
					})));
				    	}
					})));
					getStage().addActor(braco1);
				}
				// Only one cartridge is left, so the gun reaches 2 bullets and canula appears when
				// cartuchos hits 0.
				if (cartuchos.cartuchos == 1) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas += 1;
							cartuchos.cartuchos -= 1;
							if (cartuchos.cartuchos == 0) {
								getStage().addActor(canula);
							}
						}
					})));
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(sequence(Actions.moveBy(38f, 16f, 1.3f), Actions.delay(4.2f), Actions.run(new Runnable() {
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
				    		braco1.addAction(sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
				    			@Override
								public void run() {
				    				getGame().setScreen(new Pilago_n13(getGame(),"", adHandler));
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
							 		ladrido.stop();
							 		ladrido.dispose();
						    		patos.stop();
					    			patos.dispose();
	 				    		}
					    	})));
				    		
				    		}
					})));
					getStage().addActor(braco1);
				}
				// No cartridge: the single bullet is stored as it is.
				if (cartuchos.cartuchos == 0) {
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(sequence(Actions.parallel(Actions.moveTo(200.0f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f, 110.0f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f, 1.8f), Actions.scaleTo(1f, 1f, 0.9f)), Actions.run(new Runnable() {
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
			    			getGame().setScreen(new Pilago_n13(getGame(),"", adHandler));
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
						    ladrido.stop();
						    ladrido.dispose();
					 	    patos.stop();
					 	    patos.dispose();
						}
					})));
					getStage().addActor(braco1);
				}
			}
			if (balas.balas == 0) {
				// 3 or more cartridges give a full load: 0 and 4 become 3 and 1.
				if (cartuchos.cartuchos >= 3) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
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
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(sequence(Actions.moveBy(38f, 16f, 1.3f), Actions.delay(4.2f), Actions.run(new Runnable() {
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
				    		braco1.addAction(sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
				    		@Override
						 	public void run() {
				    			getGame().setScreen(new Pilago_n13(getGame(),"", adHandler));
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
				    	 		ladrido.stop();
				    	 		ladrido.dispose();	
						 		patos.stop();
						 		patos.dispose();
				    		}
				    	})));
				    		
				    	}
					})));
					getStage().addActor(braco1);
				}
				// Two cartridges give 2 bullets and leave 0 cartridges, so canula appears.
				if (cartuchos.cartuchos == 2) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas += 1;
							balas.balas += 1;
							cartuchos.cartuchos -= 1;
							cartuchos.cartuchos -= 1;
							if (cartuchos.cartuchos == 0) {
								getStage().addActor(canula);
							}
						}
			})));
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(sequence(Actions.moveBy(38f, 16f, 1.3f), Actions.delay(4.2f), Actions.run(new Runnable() {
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
				    		braco1.addAction(sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
				    			@Override
								public void run() {
				    				getGame().setScreen(new Pilago_n13(getGame(),"", adHandler));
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
				    	 			ladrido.stop();
				    	 			ladrido.dispose();	
						 			patos.stop();
						 			patos.dispose();
				    		}
					})));
				    		
				    	}
					})));
					getStage().addActor(braco1);
				}
				// One cartridge gives 1 bullet.
				if (cartuchos.cartuchos == 1) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas += 1;
							cartuchos.cartuchos -= 1;
							if (cartuchos.cartuchos == 0) {
								getStage().addActor(canula);
							}
					}
					})));
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(sequence(Actions.moveBy(38f, 16f, 1.3f), Actions.delay(4.2f), Actions.run(new Runnable() {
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
				    		braco1.addAction(sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
				    		@Override
							public void run() {
				    			getGame().setScreen(new Pilago_n13(getGame(),"", adHandler));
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
					 			ladrido.stop();
					 			ladrido.dispose();
						 		patos.stop();
						 		patos.dispose();
				    			}
				    		})));
				    		
			    		}
					})));
					getStage().addActor(braco1);
				}
				// With neither bullets nor cartridges, 0 and 0 are stored and the dog walks off at
				// once.
				if (cartuchos.cartuchos == 0) {
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(sequence(Actions.parallel(Actions.moveTo(200.0f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f, 110.0f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f, 1.8f), Actions.scaleTo(1f, 1f, 0.9f)), Actions.run(new Runnable() {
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
			    			getGame().setScreen(new Pilago_n13(getGame(),"", adHandler));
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
					 		ladrido.stop();
					 		ladrido.dispose();
							patos.stop();
							patos.dispose();
						}
					})));
					getStage().addActor(braco1);
						}
					}
			// topepieza and rayapieza are parked and made tiny, so this branch runs once.
			topepieza = new Tren (135f, 135f, false);
			topepieza.setPosition(11300.0f * AppSettings.getWorldPositionXRatio(), 3300.0f * AppSettings.getWorldPositionYRatio());
			rayapieza.setTextureRegion(Assets.img_negro, false);
			rayapieza = new EmptyAbstractActor(2f, 2f, false);
		}
		
		// Sight over the hunter: put it back in place and reload the bullet
		
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
			// Whenever the sight overlaps the hunter, it is rebuilt centred on (250, 250) and a
			// fresh bala is armed at the hunter plus (10, 140).
			mira.remove();
			mira = new Tren(35f, 35f, true);
			mira.setAnimation(Assets.anim_mira, true, true);
			mira.setPosition(250.0f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 250.0f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
			getStage().addActor(mira);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2.0f, 2.0f, false);
			bala = new EmptyAbstractActor(2.0f, 2.0f, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);
		}
		
		// Missed shot: the bullet reaches the sight
		
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			// A miss costs a bullet and adds a miss; the bullet is re-armed and the same reload
			// rules as for a hit apply. Every hit re-arms bala earlier in this pass, so a bullet
			// that hit is not counted here as well.
			balas.balas -= 1;
			mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
        	bala.setTextureRegion(Assets.img_negro, false);
        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
			bala = new EmptyAbstractActor(2.0f, 2.0f, true);
			bala.setTextureRegion(Assets.img_negro, false);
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
				pantalla = new EmptyAbstractActor(1300f, 400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
				pantalla2 = new EmptyAbstractActor(700f, 700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5.0f, 5.0f, false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
				if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
			}
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
			// At the fifth miss, negro fades in once over 6 s. Then Nivel_13 opens, with nothing
			// saved, and the sounds are stopped and disposed.
			if (fallos.falladas >= 5 && !nivelFallado) {
				nivelFallado = true;
				alpha2 = new AlphaAction();
		   		SequenceAction action = new SequenceAction();
		   		alpha2 = new AlphaAction();
		   		alpha2.setAlpha(1f);
		   		alpha2.setDuration(6f);
		   		action.addAction(alpha2);
		   		negro.addAction(action);
   				getStage().addActor(negro);
   				negro.addAction(sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
	   				@Override
	   				public void run() {
				    	System.out.println("Action complete!");
				    	getGame().setScreen(new Nivel_13(getGame(),"", adHandler));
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
				    	ladrido.stop();
				    	ladrido.dispose(); 
				    	patos.stop();
				    	patos.dispose();
				    }
			   	})));
			}
		}
	}

	/**
	 * Builds the two reload buttons and the tap zones. Only zona8 goes on stage here; the other
	 * zones wait for the scripted chain, and the buttons wait for the shot checks to offer them.
	 */
	@Override
	public void setUpInfoPanel() {

		// cartucho and caja share the same spot, centred on (260, 155), at the hunter's side.
		cartucho = new EmptyAbstractActor(162f, 200f, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(260f * AppSettings.getWorldPositionXRatio() - (cartucho.getWidth()/2f),
				155f * AppSettings.getWorldPositionYRatio() - (cartucho.getHeight()/2f));
		// Tapping cartucho disarms the shot, hides the sight, the zones and the hunter, covers the
		// field and plays the reload. 2.6 s in, one bullet moves over from the cartridges; at 2.8
		// s tirador2 returns at the same spot with a fresh bala and a mira at (250, 250).
		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// A hidden 5 by 5 bala takes the live one's place, so no hit or miss can register
				// while the reload plays.
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5f, 5f, false);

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
				pantalla = new EmptyAbstractActor(1300f, 400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);

				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - (pantalla.getHeight()/2f));
				pantalla2 = new EmptyAbstractActor(700f, 700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);

				pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - (pantalla2.getWidth()/2f), 0f * AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				// tiradorcarga reads tirador2's position after its remove(), which leaves the
				// coordinates in place.
				tiradorcarga = new Tren(162f, 200f, true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga, true, true);

				// Update the counters partway through the reload animation
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					@Override
					public void run() {
						balas.balas+=1;cartuchos.cartuchos-=1;
						if(cartuchos.cartuchos==0){getStage().addActor(canula);}
					}
				})));

				// The swap back waits 2.8 s, 0.2 s after the counters change, so the counters are
				// already updated when shooting resumes.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
					@Override
					public void run() {
						tiradorcarga.remove();
						tirador2 = new Tren(162f, 200f, true);
						tirador2.setY(tiradorcarga.getY());
						tirador2.setX(tiradorcarga.getX());
						tirador2.setAnimation(Assets.anim_descansa2, true, true);
						getStage().addActor(tirador2);

						bala = new EmptyAbstractActor(2f, 2f, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY()+140f);
						bala.setX(tirador2.getX()+10f);

						mira = new Tren(35f, 35f, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(250f * AppSettings.getWorldPositionXRatio() - (mira.getWidth()/2f),250f * AppSettings.getWorldPositionYRatio() - (mira.getHeight()/2f));
						getStage().addActor(mira);
						getStage().addActor(bala);
						getStage().addActor(balas);

						// The covering actors become 2 by 2 hidden ones before the zones are put
						// back, so the zones take touches again.
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla = new EmptyAbstractActor(2f, 2f, false);

						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2 = new EmptyAbstractActor(2f,2f, false);

						getStage().addActor(zona0);
						getStage().addActor(zona1);
						getStage().addActor(zona2);
						getStage().addActor(zona3);
						getStage().addActor(zona4);
						getStage().addActor(zona5);
						getStage().addActor(zona6);
						getStage().addActor(zona7);
						getStage().addActor(zona9);
						// For example, 1 bullet and 3 cartridges become 2 and 2, so cartucho is
						// offered again; from 2 and 1 the result is 3 and 0, and canula appears
						// instead.
						if(balas.balas==2 && cartuchos.cartuchos>=1){getStage().addActor(cartucho);}
					}
				})));

				// bracofa, bracoco and balas are re-added after tiradorcarga so they are drawn
				// above it.
				getStage().addActor(tiradorcarga);
				getStage().addActor(bracofa);
				getStage().addActor(bracoco);
				getStage().addActor(balas);

			}
		});

		caja = new EmptyAbstractActor(162f, 200f, true);
		caja.setAnimation(Assets.anim_caja, true, true);
		caja.setPosition(260f * AppSettings.getWorldPositionXRatio() - (caja.getWidth()/2f),155f * AppSettings.getWorldPositionYRatio() - (caja.getHeight()/2f));
		// Works like cartucho but loads three bullets at once and swaps back at 3.2 s. caja is
		// offered only at 0 bullets with 3 or more cartridges, so balas ends at 3.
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

				// Update the counters partway through the reload animation
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// For example, 0 bullets and 4 cartridges become 3 and 1; 0 and 3 become 3
						// and 0, and canula appears.
						balas.balas+=1;balas.balas+=1;balas.balas+=1;
						cartuchos.cartuchos-=1;cartuchos.cartuchos-=1;cartuchos.cartuchos-=1;
						if(cartuchos.cartuchos==0){getStage().addActor(canula);}
					}
				})));

				tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {
					@Override
					public void run() {
						tiradorcarga.remove();
						tirador2 = new Tren(162f, 200f, true);
						tirador2.setY(tiradorcarga.getY());
						tirador2.setX(tiradorcarga.getX());
						tirador2.setAnimation(Assets.anim_descansa2, true, true);
						getStage().addActor(tirador2);

						bala = new EmptyAbstractActor(2f, 2f, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY()+140f);
						bala.setX(tirador2.getX()+10f);

						mira = new Tren(35f, 35f, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(250f * AppSettings.getWorldPositionXRatio() - (mira.getWidth()/2f),250f * AppSettings.getWorldPositionYRatio() - (mira.getHeight()/2f));

						getStage().addActor(mira);
						getStage().addActor(bala);
						getStage().addActor(balas);

						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla = new EmptyAbstractActor(2f, 2f, false);

						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2 = new EmptyAbstractActor(2f,2f, false);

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

		// The zones split the view: upper and lower bands on the left (x 360) and on the right (x
		// 875), a wide band at y 210, two low bands at y 25, and two 150 and 80 wide strips on the
		// left edge. zona9 lies over the left 80 units of zona0 and is re-added after it each
		// time, so it takes the touches there.
		zona0 = new EmptyAbstractActor(150f, 300f, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona1 = new EmptyAbstractActor(365f, 150f, true);
        zona1.setTextureRegion(Assets.img_negro, false);
		zona2 = new EmptyAbstractActor(365f, 135f, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona3 = new EmptyAbstractActor(600f, 150f, true);
        zona3.setTextureRegion(Assets.img_negro, false);
		zona4 = new EmptyAbstractActor(600f, 135f, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona5 = new EmptyAbstractActor(1000f, 130f, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona6 = new EmptyAbstractActor(270f, 120f, true);
        zona6.setTextureRegion(Assets.img_negro, false);
		zona7 = new EmptyAbstractActor(400f, 120f, true);
        zona7.setTextureRegion(Assets.img_negro, false);
		zona8 = new EmptyAbstractActor(160f, 250f, true);
        zona8.setTextureRegion(Assets.img_negro, false);
		zona9 = new EmptyAbstractActor(80f, 300f, true);
        zona9.setTextureRegion(Assets.img_negro, false);

		zona0.setPosition(0f * AppSettings.getWorldPositionXRatio(), 400f * AppSettings.getWorldPositionYRatio() - zona0.getHeight()/2f);
		// Each zone listener plays its own shot animation on tirador2 and the shot sound, then
		// removes every zone. The bullet itself is moved by the stage listener, which receives the
		// same touch as it bubbles up to the root.
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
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
		zona1.setPosition(360f * AppSettings.getWorldPositionXRatio() - (zona1.getWidth()/2f), 490f * AppSettings.getWorldPositionYRatio()- (zona1.getHeight()/2f));
		zona1.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta, true, false);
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
		zona2.setPosition(360f * AppSettings.getWorldPositionXRatio() - (zona2.getWidth()/2f), 345f * AppSettings.getWorldPositionYRatio()- (zona2.getHeight()/2f));
		zona2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta, true, false);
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
		zona3.setPosition(875f * AppSettings.getWorldPositionXRatio() - (zona3.getWidth()/2f), 490f * AppSettings.getWorldPositionYRatio()- (zona3.getHeight()/2f));
		zona3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta, true, false);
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
		zona4.setPosition(875f * AppSettings.getWorldPositionXRatio() - (zona4.getWidth()/2f), 345f * AppSettings.getWorldPositionYRatio()- (zona4.getHeight()/2f));
		zona4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta, true, false);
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
		zona5.setPosition(700f * AppSettings.getWorldPositionXRatio() - (zona5.getWidth()/2f), 210f * AppSettings.getWorldPositionYRatio()- (zona5.getHeight()/2f));
		zona5.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta, true, false);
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
		zona6.setPosition(450f * AppSettings.getWorldPositionXRatio() - (zona6.getWidth()/2f), 25f * AppSettings.getWorldPositionYRatio());
		zona6.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta, true, false);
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
		zona7.setPosition(810f * AppSettings.getWorldPositionXRatio() - (zona7.getWidth()/2f), 25f * AppSettings.getWorldPositionYRatio());
		zona7.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta, true, false);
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
        zona9.setPosition(0f * AppSettings.getWorldPositionXRatio(), 400f * AppSettings.getWorldPositionYRatio() - zona9.getHeight()/2f);
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta, true, false);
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
		// zona8 covers the bottom-left corner, 160 by 250 from the origin. Touching it rebuilds
		// the sight at (250, 250) and re-arms bala at the hunter without firing. It is the only
		// zone on stage from the start, and it is removed when the no-ammunition exit begins.
		zona8.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
		zona8.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				mira.remove();
				mira = new Tren(35f, 35f, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				mira.setPosition(250f * AppSettings.getWorldPositionXRatio() - (mira.getWidth()/2f), 250f * AppSettings.getWorldPositionYRatio() - (mira.getHeight()/2f));
				getStage().addActor(mira);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2f, 2f, false);

				bala = new EmptyAbstractActor(2f, 2f, true);
				bala.setTextureRegion(Assets.img_negro, false);
				bala.setY(tirador2.getY()+140f);
				bala.setX(tirador2.getX()+10f);

				getStage().addActor(bala);
			}
		});
        getStage().addActor(zona8);

	}

/**
 * Sets up the touch handling for the screen: aiming, the level transition
 * once the score goal is met or the ammunition runs out, and the release of
 * the sounds when leaving the screen.
 */
	/**
	 * Añade los controles de la pantalla mediante un ActorGestureListener:
	 * al tocar se mueven la mira y la bala al punto tocado; al soltar se
	 * comprueba si se pasa de nivel o si se han acabado las balas y cartuchos.
	 */
	private void setUpTouchListeners()
	{

//1) añadir un listener "complejo"
		getStage().addListener(new ActorGestureListener()
		{
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				super.touchDown(event, x, y, pointer, button);
//punto de partida: tocar una x,y //vamos a mover al Actor elegido

				MoveTo(x, y, 0);
				// mira reaches the touch point in 0.01 s and bala in 0.05 s, so the sight is
				// already there when the bullet arrives; a bullet that touches no target on its
				// way and overlaps the sight is a miss.
				mira.addAction(Actions.moveTo(x, y, 0.01f));
				bala.addAction((Actions.moveTo(x, y, 0.05f)));


			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				super.touchUp(event, x, y, pointer, button);

			  // The score goal is tested here, on touch release, and not in checkCollision, so a
			  // score reached between releases waits for the next one.
			  if (puntuacion.puntos>=30 && !nivelSuperado) {
	// con 30 puntos o más se guarda el nivel y se vuelve a la pantalla de bienvenida
					nivelSuperado = true;
					prefes.putLong("nivel_cazamenor", 13);
					prefes.flush();
					// negro waits 2 s, jumps to alpha 0 and fades in over 1.5 s; only then does
					// the welcome screen open and the fonts and sounds get released.
					negro.addAction((Actions.sequence(
							Actions.delay(2.0f),
							Actions.sequence(
									Actions.alpha(0f),
									Actions.fadeIn(1.5f),
									Actions.run(new Runnable()
									{

										@Override
										public void run()
														{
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
															ladrido.stop();
															ladrido.dispose();
															patos.stop();
															patos.dispose();
														}
													})
									))
					));
					getStage().addActor(negro);


		  }
			  // Tested on every release. With neither bullets nor cartridges, the hunter and zona8
			  // go and tiradorcarga plays the empty reload at the hunter's spot. After a 4 s wait
			  // and a 1.5 s fade, Nivel_13 opens with nothing stored.
			  if (balas.balas==0&&cartuchos.cartuchos==0&&!sinMunicion) {
				  sinMunicion = true;

				  tirador2.remove();
				  zona8.remove();
				  tiradorcarga = new Tren(162, 200, true);
				  tiradorcarga.setY(tirador2.getY());
				  tiradorcarga.setX(tirador2.getX());
				  tiradorcarga.setAnimation(Assets.anim_carga2, true, true);

				  negro.addAction((Actions.sequence(
						  Actions.delay(4.0f),
						  Actions.sequence(
								  Actions.alpha(0f),
								  Actions.fadeIn(1.5f),
								  Actions.run(new Runnable() {

									  @Override
									  public void run() {
										  getGame().setScreen(new Nivel_13(getGame(), "", adHandler));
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
										  ladrido.stop();
										  ladrido.dispose();
										  patos.stop();
										  patos.dispose();
									  }
								  })
						  ))
				  ));
				  getStage().addActor(tiradorcarga);
				  getStage().addActor(negro);

// el tirador se sustituye por uno nuevo colocado fuera de la pantalla
				  tirador2 = new Tren(0, 0, false);
				  tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());

			  }


			}


		});

	}

	/**
	 * Releases the five counter fonts; every exit callback calls it right after setScreen, so the
	 * counter actors must not be drawn after that.
	 */
	private void disposeFonts() {
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
		fuenteCartuchos.dispose();
	}

	private MoveToAction MoveTo(float destX, float destY, float f)
	{
		return null;
	}
	


}
