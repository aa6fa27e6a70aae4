/*
 * Runs one hunting screen built on libGDX scene2d. A scrolling backdrop carries a group of pieces
 * toward the draggable braco1, and their contact stops the scroll and starts timed Action chains
 * that release birds and then liebre to be shot. A tap on a zona actor plays the shot while the
 * stage-level listener slides the small bala probe to the touch point; checkCollision, called
 * after every render, turns rectangle overlaps into hits, misses, retrieves, reloads and screen
 * changes. Score, misses, shells and rounds live in the marcadores actors; setUpMenu loads them
 * from Preferences and every path to Piconejo_n7 flushes them back first. The screen goes to
 * Nivel_7 after five misses, a shot on braco, bracofa or bracoco, or when rounds and shells both
 * reach zero, and to Pantalla_bienvenida once a touch is released with 28 points or more.
 */
package com.ralmeria.piezas2;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.ralmeria.juego.Nivel_7;
import com.ralmeria.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

public class Pipaloma_n7 extends AbstractScreen implements IScreen {

	/**
	 * Handed unchanged to the constructor of whichever screen comes next. It is assigned only
	 * after every setup call, which works because each read of it sits inside a Runnable that can
	 * only run once rendering has begun.
	 */
	private AdHandler adHandler;
	/**
	 * One-shot guards. nivelSuperado and sinMunicion are set in the stage touchUp handler and
	 * nivelFallado in the miss branch of checkCollision, and none is ever cleared. Each exit fade
	 * and screen switch is therefore queued at most once, even though its condition stays true on
	 * later touches or frames.
	 */
	private boolean nivelSuperado, sinMunicion, nivelFallado;
	/**
	 * Rounds counter; its balas field drives most branches of checkCollision. It starts from the
	 * tiros_cazamenor preference and drops by one on each hit or miss. It rises only inside
	 * delayed Runnables: the reloads scheduled when topepieza meets rayapieza, and the cartucho
	 * and caja taps.
	 */
	private BalasActor balas;
	/**
	 * Shells counter, restored from cartuchos_cazamenor. Each decrement sits in the same Runnable
	 * as the matching balas increment, and each such Runnable stages canula when the count lands
	 * on exactly zero. Example: loading the last shell through cartucho gives 0 and canula
	 * appears.
	 */
	private CartuchosActor cartuchos;
	/**
	 * Misses counter, raised only in the mira/bala branch. It is restored from fallos_cazamenor,
	 * so misses made on earlier screens count toward the five-miss exit here.
	 */
	private FallosActor fallos;
	/**
	 * Level display: its nivel is set to 1 and it is placed at y = 1500 × ratio. It is taken off
	 * the stage when braco1 reaches pipaloma.
	 */
	private MarcadorActor marcador;
	/**
	 * Score: restored from puntos_cazamenor, raised by one per bird and by two for liebre, and
	 * compared with 28 only in the stage touchUp handler.
	 */
	private PuntuacionActor puntuacion;
	/**
	 * One font per counter actor. All five are disposed together by disposeFonts, which every exit
	 * Runnable calls right after setScreen.
	 */
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
	/**
	 * Preferences file nivel_cazamenor. It is never read here, and it is written only once, with
	 * the value 7, when the score target is met.
	 */
	private Preferences prefes; 
	/**
	 * prefes2 to prefes5 each hold a single long under a key equal to their file name: score,
	 * misses, shells and rounds, in that order. They are read once in setUpMenu and rewritten,
	 * each followed by flush, before every switch to Piconejo_n7. The Nivel_7 and
	 * Pantalla_bienvenida exits write none of them.
	 */
	private Preferences prefes2; 
	private Preferences prefes3; 
	private Preferences prefes4; 
	private Preferences prefes5; 

	/**
	 * Six effects loaded in setUpScreenElements. Every exit Runnable stops and disposes all of
	 * them after setScreen, so code added after a queued switch must not play them.
	 */
	Sound achu; 
	Sound aleteo; 
	Sound aleteo2; 
	Sound cargar; 
	Sound disparo; 
	Sound quejido; 

	/**
	 * Shot probe, compared with every target and with mira. A live probe is a staged 2×2 actor
	 * placed at tirador2's position plus (10, 140), and each hit or miss rebuilds it there.
	 * Whenever shooting pauses, the field is pointed at an unstaged actor, so the move queued by
	 * the stage touchDown handler drives nothing on the stage.
	 */
	EmptyAbstractActor bala; 
	/**
	 * caja and cartucho share one spot: (260, 155) minus half of 162×200, which is (179, 55) at a
	 * ratio of 1. When rounds hit zero, caja is offered instead of cartucho if three or more
	 * shells remain.
	 */
	EmptyAbstractActor caja; 
	/**
	 * Staged by any reload Runnable that brings cartuchos to exactly zero; nothing in this class
	 * takes it off again.
	 */
	EmptyAbstractActor canula; 
	EmptyAbstractActor cartucho; 
	/**
	 * finliebre and topefin are identical 25×25 markers at (0, 57.5) at a ratio of 1. bracoco ends
	 * the hare retrieve on finliebre, which is staged only when that retrieve starts. bracofa ends
	 * the other retrieve on topefin, which is never staged.
	 */
	EmptyAbstractActor finliebre; 
	/**
	 * Resting sprites left where animals stop. liebremu marks where liebre was hit; perdizmu,
	 * perdizmu2, palomamu and palomamuiz mark where a falling actor meets rayamuertabaja.
	 */
	EmptyAbstractActor liebremu; 
	/**
	 * Full-screen 1300×690 overlay. It is staged first, so it starts beneath everything, and each
	 * fade re-adds it so that it is drawn above every actor staged since.
	 */
	EmptyAbstractActor negro; 
	EmptyAbstractActor palomamu; 
	EmptyAbstractActor palomamuiz; 
	/**
	 * pantalla and pantalla2 are staged over the shooting area when rounds run out or a cartucho
	 * reload starts. They are pointed at 2×2 unstaged actors when the reloaded tirador2 returns.
	 */
	EmptyAbstractActor pantalla; 
	EmptyAbstractActor pantalla2; 
	EmptyAbstractActor perdizmu; 
	EmptyAbstractActor perdizmu2; 
	/**
	 * rayaliebre is a 5×1200 line at x = 1150 that ends liebre's run if it is not shot.
	 * rayamuertabaja is a 1500×5 line near y = 167.5 where falling birds stop. rayapieza is a
	 * 5×1200 line at x = 0 that topepieza is dropped onto.
	 */
	EmptyAbstractActor rayaliebre; 
	EmptyAbstractActor rayamuertabaja; 
	EmptyAbstractActor rayapieza; 
	EmptyAbstractActor topefin; 
	/**
	 * Tall marker staged beside a shot liebre; braco running into it starts the hare retrieve by
	 * bracoco.
	 */
	EmptyAbstractActor topeliebre; 
	/**
	 * Shot zones. Tapping any of zona0 to zona7 or zona9 fires and takes that whole set off the
	 * stage until a later branch re-stages it. zona8 instead puts the aim and the probe back.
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
	 * alpha clears negro at start-up. alpha2 is rebuilt by each fade that turns negro opaque over
	 * 6 or 7 seconds.
	 */
	AlphaAction alpha;
	AlphaAction alpha2;

	/**
	 * paloma and palomaiz fly off when tiradorachu is touched, and perdiz and perdiz2 rise near
	 * braco or bracoco. abatida, abatida2, abapaloma and abapalomaiz are their falling versions,
	 * which stop at rayamuertabaja.
	 */
	Tren paloma; 
	Tren palomaiz; 
	Tren perdiz2; 
	Tren perdiz; 
	Tren abatida; 
	Tren abatida2; 
	Tren abapaloma; 
	Tren abapalomaiz; 
	/**
	 * Walking shooter shown while the pieces scroll in. It is removed when braco1 reaches pipaloma
	 * and rebuilt standing at (9, 55) at the end of each retrieve.
	 */
	Tren tiradoranda;
	/**
	 * Shooter shown during a cartucho or caja reload and when all ammunition is gone; the reload
	 * Runnables take its position for the next tirador2.
	 */
	Tren tiradorcarga;

	Tren liebre; 
	/**
	 * Aim marker whose home point is (232.5, 232.5) at a ratio of 1. The stage touchDown handler
	 * moves it to each tap, and the probe meeting it there counts as a miss.
	 */
	Tren mira; 
	/**
	 * When dropped onto rayapieza at the end of a retrieve it starts the reload-and-continue
	 * branch; after that branch it is moved far off-scene.
	 */
	Tren topepieza; 
	// Assets
	Tren tirador2;
	/**
	 * tirador2 is the shooter while shooting, and each new probe is placed from its position.
	 * tiradorachu is a temporary copy laid over it; touching it releases the birds.
	 */
	Tren tiradorachu;

	/**
	 * braco1 approaches pipaloma, and braco works the birds and liebre. bracofa and bracoco carry
	 * the two retrieves back to topefin and finliebre. bracomu takes the place of whichever of
	 * braco, bracofa or bracoco the probe hits.
	 */
	Braco braco; 
	Braco braco1; 
	Braco bracosa; 
	Braco bracofa; 
	Braco bracoco; 
	Braco bracomu; 

	/**
	 * pipaloma is a 10×10 target for braco1. pipaloma2 and pipalomaiz are the animated pieces
	 * placed relative to it, and the bis fields are their stopped copies shown after contact.
	 */
	Pieza pipaloma; 
	Pieza pipaloma2; 
	Pieza pifai; 
	Pieza pipalomaiz; 
	Pieza pipalomaizbis;
	Pieza pipaloma2bis;
	Pieza pifai2;

	/**
	 * fondobis never moves and sits under fondo. fondo and fondo2 scroll, and they are halted by
	 * passing 0 to startMoving.
	 */
	Fondo fondo; 
	Fondo fondobis; 
	Fondo fondo2; 
	Fondo fondo2bis; 


	/**
	 * checkCollision compares fields these calls create, so all of them must finish before the
	 * first render. The listeners read bala and mira only when a touch arrives, so they need those
	 * fields only by that point.
	 */
	public Pipaloma_n7(Game game, String screenName, AdHandler adHandler) {
		super(game,screenName);
		this.setUpScreenElements();
		this.setUpPaloma();
		this.setUpMenu();
		this.setUpInfoPanel();
		this.setUpActors();
		this.setUpTouchListeners();
		//Instantiate the AdHandler
		this.adHandler = adHandler;
	}
	/**
	 * Stages negro and queues a zero-length AlphaAction on it, so negro is fully transparent from
	 * its first act; then loads the six sounds.
	 */
	@Override
	public void setUpScreenElements(){

		negro = new EmptyAbstractActor(1300f, 690f, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
		
		this.alpha = new AlphaAction();

		this.alpha.setAlpha(0);
		this.alpha.setDuration(0);
		this.negro.addAction(alpha);
		
		this.getStage().addActor(negro);

		// Loaded once per screen instance and released in whichever exit Runnable runs.
		this.aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
		this.aleteo.setLooping(0, true);
		this.aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
		this.aleteo2.setLooping(0, true);
		this.disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		this.disparo.setLooping(0, true);
		this.cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		this.cargar.setLooping(0, true);
		this.quejido = Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
		this.quejido.setLooping(0, true);
		this.achu = Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
		this.achu.setLooping(0, true);
	}
	/**
	 * Stages the backdrop, the pieces, tiradoranda and braco1. The backdrop and the pieces share
	 * one scroll speed, while tiradoranda and braco1 stay put, so the pieces close in on braco1
	 * from the right.
	 */
	private void setUpPaloma() {

		this.fondobis = new Fondo(2400f, 600f, true);
		// At a ratio of 1 this is 1200 − 2400 / 2 = 0, so the 2400-wide image starts at the left
		// edge.
		this.fondobis.setPosition((1200f)*AppSettings.getWorldPositionXRatio()-(fondobis.getWidth()/2), AppSettings.getWorldPositionYRatio() * 0);
		this.fondobis.setTextureRegion(Assets.img_fondo, true);

		this.getStage().addActor(fondobis);

		this.fondo = new Fondo(2400f, 600f, true);
		this.fondo.setPosition((1200f)*AppSettings.getWorldPositionXRatio()-(fondo.getWidth()/2), AppSettings.getWorldPositionYRatio() * 0);
		this.fondo.setTextureRegion(Assets.img_fondo, true);
		// Leftward speed. With a ratio of 1 it is -100. Every scrolling
		// actor below uses the same value, so the pieces keep their place against the background.
		float velocidad = -100f*AppSettings.getWorldPositionXRatio();
		this.fondo.startMoving(this.getStage().getWidth(), velocidad, true);

		this.getStage().addActor(fondo);

		this.fondo2 = new Fondo(2400f, 606f, true);
		// At a ratio of 1, fondo2 starts at 3650 − 1200 = 2450, just past fondo's right edge at
		// 2400.
		this.fondo2.setPosition((3650f)*AppSettings.getWorldPositionXRatio()-(fondo2.getWidth()/2), AppSettings.getWorldPositionYRatio() * 0);
		this.fondo2.setTextureRegion(Assets.img_fondo, true);
		this.fondo2.startMoving(this.getStage().getWidth(), velocidad, true);

		this.getStage().addActor(fondo2);

		this.pipaloma = new Pieza(10f,10f,true);
		// At a ratio of 1, pipaloma sits at (845, 115), far to the right of braco1, which spans x
		// 135 to 265.
		this.pipaloma.setPosition((850f)*AppSettings.getWorldPositionXRatio()-(pipaloma.getWidth()/2), (120f)*AppSettings.getWorldPositionYRatio()-(pipaloma.getHeight()/2));
		this.pipaloma.setTextureRegion(Assets.img_negro, false);
		this.pipaloma.startMoving(this.getStage().getWidth(), velocidad, true);

		this.getStage().addActor(pipaloma);

		this.pipaloma2 = new Pieza(41f,22f,true);
		// pipaloma2 sits 90 to the right of pipaloma. pipalomaiz, set below, sits 140 to the right
		// and 20 higher, so changing pipaloma's coordinates shifts all three.
		this.pipaloma2.setY(this.pipaloma.getY());
		this.pipaloma2.setX(this.pipaloma.getX()+90f);
		this.pipaloma2.setAnimation(Assets.anim_pipaloma, true, true);
		this.pipaloma2.startMoving(this.getStage().getWidth(), velocidad, true);

		this.getStage().addActor(pipaloma2);

		this.pipalomaiz = new Pieza(41f,22f,true);
		this.pipalomaiz.setY(this.pipaloma.getY()+20f);
		this.pipalomaiz.setX(this.pipaloma.getX()+140f);
		this.pipalomaiz.setAnimation(Assets.anim_pipalomaiz, true, true);
		this.pipalomaiz.startMoving(this.getStage().getWidth(), velocidad, true);

		this.getStage().addActor(pipalomaiz);

		this.tiradoranda = new Tren(162f,200f,true);
		this.tiradoranda.setPosition((90f)*AppSettings.getWorldPositionXRatio()-(tiradoranda.getWidth()/2), (155f)*AppSettings.getWorldPositionYRatio()-(tiradoranda.getHeight()/2));
		this.tiradoranda.setAnimation(Assets.anim_anda, true, true);
		
		this.getStage().addActor(tiradoranda);
		
		// At a ratio of 1, braco1 sits at (135, 57.5). Its 85-unit height spans pipaloma's 115–125
		// band, so the scrolling target meets it unless the player drags it away.
		this.braco1 = new Braco(130f, 85f, true);
		this.braco1.setPosition((200f)*AppSettings.getWorldPositionXRatio()-(braco1.getWidth()/2), (100f)*AppSettings.getWorldPositionYRatio()-(braco1.getHeight()/2));
		this.braco1.setAnimation(Assets.anim_busca, true, true);
		this.braco1.addListener(new ActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
               
                // Only y changes, and both drag components are added to it, so a drag of 10 right
                // and 5 up raises braco1 by 15. Lifting its bottom above 125, or dropping its top
                // below 115, takes it out of pipaloma's band.
                getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
            }                       
            
        });

		this.getStage().addActor(braco1);
		

	}
	/**
	 * Builds the trigger lines and markers and the counter actors, then restores the four
	 * counters; the zeros set first are overwritten by the stored values.
	 */
	@Override
	public void setUpMenu() {
		this.rayamuertabaja = new EmptyAbstractActor(1500f, 5f, true);
		this.rayamuertabaja.setTextureRegion(Assets.img_negro, false);
		// At a ratio of 1 the line spans x −100 to 1400 and y 167.5 to 172.5.
		this.rayamuertabaja.setPosition(-100f * AppSettings.getWorldPositionXRatio(), (170f) * AppSettings.getWorldPositionYRatio() - (rayamuertabaja.getHeight() / 2));

		this.getStage().addActor(rayamuertabaja);

		this.rayaliebre = new EmptyAbstractActor(5f, 1200f, true);
		this.rayaliebre.setTextureRegion(Assets.img_negro, false);
		// At a ratio of 1 the line stands at x = 1150 and spans y −600 to 600.
		this.rayaliebre.setPosition((1150f) * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0 - (rayaliebre.getHeight() / 2));

		this.getStage().addActor(rayaliebre);

		this.rayapieza = new EmptyAbstractActor(5f, 1200f, true);
		this.rayapieza.setTextureRegion(Assets.img_negro, false);
		this.rayapieza.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);

		this.getStage().addActor(rayapieza);

		this.topefin= new EmptyAbstractActor(25f, 25f, true);
		this.topefin.setTextureRegion(Assets.img_negro, false);
		this.topefin.setPosition(AppSettings.getWorldPositionXRatio() * 0, (70f)*AppSettings.getWorldPositionYRatio()-(topefin.getHeight()/2));

		this.finliebre= new EmptyAbstractActor(25f, 25f, true);
		this.finliebre.setTextureRegion(Assets.img_negro, false);
		this.finliebre.setPosition(AppSettings.getWorldPositionXRatio() * 0, (70f)*AppSettings.getWorldPositionYRatio()-(finliebre.getHeight()/2));

		this.canula= new EmptyAbstractActor(85f, 200f, true);
		this.canula.setTextureRegion(Assets.img_canula, true);
		// canula lands at (167.5, 48) at a ratio of 1 and is staged only when shells reach zero.
		this.canula.setPosition((210f)*AppSettings.getWorldPositionXRatio()-(canula.getWidth()/2), (148f)*AppSettings.getWorldPositionYRatio()-(canula.getHeight()/2));

		this.fuentePuntos = new BitmapFont();
		this.puntuacion = new PuntuacionActor(fuentePuntos);
		this.puntuacion.setPosition((10f)*AppSettings.getWorldPositionXRatio()-(puntuacion.getWidth()/2), (1080f/2)*AppSettings.getWorldPositionYRatio()-(puntuacion.getHeight()/2));
		this.puntuacion.puntos = 0;
		this.getStage().addActor(puntuacion);

		this.fuenteFallos = new BitmapFont();
		this.fallos = new FallosActor(fuenteFallos);
		this.fallos.setPosition((210f)*AppSettings.getWorldPositionXRatio()-(fallos.getWidth()/2), (1080f/2)*AppSettings.getWorldPositionYRatio()-(fallos.getHeight()/2));
		this.fallos.falladas = 0;
		this.getStage().addActor(fallos);

		this.fuenteMarcador = new BitmapFont();
		this.marcador = new MarcadorActor(fuenteMarcador);
		this.marcador.setPosition((1000f)*AppSettings.getWorldPositionXRatio()-(marcador.getWidth()/2), (1500f)*AppSettings.getWorldPositionYRatio()-(marcador.getHeight()/2));
		this.marcador.nivel = 1;
		this.getStage().addActor(marcador);

		this.fuenteBalas = new BitmapFont();
		this.balas = new BalasActor(fuenteBalas);
		this.balas.setPosition((10f)*AppSettings.getWorldPositionXRatio()-(balas.getWidth()/2), (75f)*AppSettings.getWorldPositionYRatio()-(balas.getHeight()/2));
		this.balas.balas = 0;
		this.getStage().addActor(balas);

		this.fuenteCartuchos = new BitmapFont();
		this.cartuchos = new CartuchosActor(fuenteCartuchos);
		this.cartuchos.setPosition((170f)*AppSettings.getWorldPositionXRatio()-(cartuchos.getWidth()/2), (75f)*AppSettings.getWorldPositionYRatio()-(cartuchos.getHeight()/2));
		this.cartuchos.cartuchos = 0;
		this.getStage().addActor(cartuchos);

		// Each counter has its own file with one key of the same name. getLong returns its second
		// argument when the key is absent, so a first run starts every counter at 0.
		this.prefes=Gdx.app.getPreferences("nivel_cazamenor");
		this.prefes2=Gdx.app.getPreferences("puntos_cazamenor");
		this.puntuacion.puntos = prefes2.getLong("puntos_cazamenor",0);


		this.prefes3=Gdx.app.getPreferences("fallos_cazamenor");
		this.fallos.falladas = prefes3.getLong("fallos_cazamenor",0);

		this.prefes4=Gdx.app.getPreferences("cartuchos_cazamenor");
		this.cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor",0);

		this.prefes5=Gdx.app.getPreferences("tiros_cazamenor");
		this.balas.balas = prefes5.getLong("tiros_cazamenor",0);
	}
	/**
	 * Gives the actor fields their first values, so every test in checkCollision has an actor to
	 * compare from the first frame. None of these is staged, and all sit thousands of units
	 * off-scene. bracofa and bracoco share one point far from topefin and finliebre, so no branch
	 * fires until a Runnable stages an actor in their place.
	 */
	private void setUpActors() {
		this.bala = new EmptyAbstractActor(35f, 35f, false);
		this.topeliebre = new EmptyAbstractActor(35f, 35f, false);

		this.pantalla = new EmptyAbstractActor(35f, 35f, false);
		this.pantalla2 = new EmptyAbstractActor(35f, 35f, false);		
		
		this.tiradorcarga = new Tren(135f, 135f, false);
		this.tiradorcarga.setPosition(2300f*AppSettings.getWorldPositionXRatio(), 2300f*AppSettings.getWorldPositionYRatio());
		this.tirador2 = new Tren(135f, 135f, false);
		this.tirador2.setPosition(2300f*AppSettings.getWorldPositionXRatio(), 2300f*AppSettings.getWorldPositionYRatio());

		this.braco = new Braco(135f,135f,false);
		this.braco.setPosition(5000*AppSettings.getWorldPositionXRatio(), 5000*AppSettings.getWorldPositionYRatio());

		this.bracofa = new Braco(135f,135f,false);
		this.bracofa.setPosition((1300f)*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);

		this.bracoco= new Braco(135f,135f,false);
		this.bracoco.setPosition((1300f)*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);

		this.mira = new Tren(135f, 135f, false);
		this.mira.setPosition(4300f*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);

		this.perdiz= new Tren(135f,135f,false);
		this.perdiz.setPosition((1300f)*AppSettings.getWorldPositionXRatio(), (7300f)*AppSettings.getWorldPositionYRatio());
		
		this.perdiz2 = new Tren(135f,135f,false);
		this.perdiz2.setPosition((1300f)*AppSettings.getWorldPositionXRatio(), (7300f)*AppSettings.getWorldPositionYRatio());


		this.liebre = new Tren(135f,135f,false);
		this.liebre.setPosition(7300f*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);

		this.paloma= new Tren(135f,135f,false);
		this.paloma.setPosition(7300f*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);

		this.palomaiz = new Tren(135f,135f,false);
		this.palomaiz.setPosition(7300f*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);


		this.abatida = new Tren(135f,135f,false);
		this.abatida.setPosition((1300f)*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);

		this.abatida2= new Tren(135f,135f,false);
		this.abatida2.setPosition((1300f)*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);

		this.abapaloma = new Tren(135f,135f,false);
		this.abapaloma.setPosition((1300f)*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);

		this.abapalomaiz= new Tren(135f,135f,false);
		this.abapalomaiz.setPosition((1300f)*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);


		this.topepieza = new Tren(135f, 135f, false);
		this.topepieza.setPosition(2300f*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);




		this.pifai= new Pieza(135f, 135f, false);
		this.pifai.setPosition((2300f)*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);


	}


	/**
	 * super.render updates and draws the stage, and the collision pass then runs once per frame. A
	 * branch must break its own overlap, by moving or replacing an actor, or it fires again on the
	 * next frame.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);


		this.checkCollision();
	}

/**
 * Screen where the dog works a piece, birds and a hare flush, and the shooter fires. The flow is a
 * chain of timed actions plus the tests in checkCollision. Actors that are done are replaced with
 * fresh, unstaged, off-scene ones instead of being nulled, so the tests below keep a non-null
 * actor to compare.
 */
	// Per-frame collision checks between the hunter, the dog, the birds, the hare, the bullets and
	// the scene markers, with the scene changes and score bookkeeping they trigger.
	private void checkCollision()
	{
		// Fires when a retrieve ends by dropping topepieza onto rayapieza. The nested tests pick
		// one path from rounds and shells. With 3 rounds, or with no shells, braco1 walks off and
		// the screen changes. Otherwise the shooter loads min(3 − rounds, shells) rounds, and
		// braco1 sits and then leaves before the change. Example: 1 round and 5 shells take the
		// cartuchos >= 2 path and end at 3 rounds and 3 shells.
		if(CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza))
		{	
			topepieza.remove();
			rayapieza.remove();
			tirador2.remove();
			// Full gun, nothing to load: braco1 walks to (135, 67.5) at a ratio of 1, and the
			// screen changes.
			if(balas.balas==3)
			{
				tirador2.remove();
				braco1.setAnimation(Assets.anim_busca2,true,true);
				
				
				// The Runnable follows the longer member of the parallel pair, the 1.8 s move. It
				// writes all four counters before setScreen.
				braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200*AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2,110*AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2 ,1.8f),Actions.scaleTo(1f,1f,0.9f)),
	
				
	            Actions.run(new Runnable() {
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
	                	  
		        		// The switch comes first, and then this screen's fonts and sounds are
		        		// released; the same closing block ends every exit Runnable in the class.
		        		getGame().setScreen(new Piconejo_n7(getGame(),"",adHandler));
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
				
				
				getStage().addActor(braco1);
 
	
			}
				// These are plain ifs, not else-ifs, yet they never chain. Rounds and shells
				// change only inside Runnables that run at least 2.6 s later, so the tests that
				// follow in this frame still see the values checked here.
				if(balas.balas==2)
				{
					// Two rounds and at least one shell: one shell is loaded.
					if(cartuchos.cartuchos>=1)
					{cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true,Assets.anim_descansa2, true, false);
					// At 2.6 s one shell becomes one round, giving 3. If that uses the last shell,
					// canula is staged.
					tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
		                @Override
		                public void run() {
		                	balas.balas+=1;
		                	cartuchos.cartuchos-=1;
		                	
	                        if(cartuchos.cartuchos==0)
		                      {
		                        getStage().addActor(canula);
		                    
		                      }
		                    
		                }
		            })));
					
					braco1.setAnimationMomentary(Assets.anim_sentado, true,Assets.anim_sentado2,false,false);
					// Timing: the 1.3 s move plus the 4.2 s wait put this save at 5.5 s, after the
					// 2.6 s reload, so the stored counts already include it. braco1 then plays
					// anim_sale, and the switch follows 1.9 s later, at 7.4 s.
					braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f),Actions.delay(4.2f),Actions.run(new Runnable() {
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
		                	  braco1.setAnimationMomentary(Assets.anim_sale, true,Assets.anim_busca,false,false);
		                	  braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable() {
	    		                @Override
	    		                public void run() {
			                	getGame().setScreen(new Piconejo_n7(getGame(),"",adHandler));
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
			            }	
			            )));
	                    
	                }
	            })));
					
					getStage().addActor(braco1);
	
					}
					// Two rounds and no shells: nothing can be loaded, so the full-gun path of
					// walking off and switching is reused.
					if(cartuchos.cartuchos==0)
					{
						tirador2.remove();
						braco1.setAnimation(Assets.anim_busca2,true,true);
						
						
						braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200*AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2,110*AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2 ,1.8f),Actions.scaleTo(1f,1f,0.9f)),
			
						
		                Actions.run(new Runnable() {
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
		                		getGame().setScreen(new Piconejo_n7(getGame(),"",adHandler));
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
						
						
						getStage().addActor(braco1);
		 
	
					}
				}
				if(balas.balas==1)
				{
					// One round and two or more shells: both rounds are added in one Runnable.
					// Example: 1 round and 2 shells become 3 rounds and 0 shells, which also
					// stages canula.
					if(cartuchos.cartuchos>=2)
					{	cargar.play();
						tirador2.remove();
						tiradoranda.setAnimationMomentary(Assets.anim_carga, true,Assets.anim_descansa2, true, false);
						tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
			                @Override
			                public void run() {
			                	balas.balas+=1;
			                	balas.balas+=1;
			                	cartuchos.cartuchos-=1;
			                	cartuchos.cartuchos-=1;
		                        if(cartuchos.cartuchos==0)
			                      {
			                        getStage().addActor(canula);
			                    
			                      }
			                    
			                }
			            })));
					
						braco1.setAnimationMomentary(Assets.anim_sentado, true,Assets.anim_sentado2,false,false);
						braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f),Actions.delay(4.2f),Actions.run(new Runnable() {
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
		                	  braco1.setAnimationMomentary(Assets.anim_sale, true,Assets.anim_busca,false,false);
		                	  braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable() {
		    		                @Override
		    		                public void run() {
				                	getGame().setScreen(new Piconejo_n7(getGame(),"",adHandler));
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
				            }	
				            )));
		                    
		                }
		            })));
					
						getStage().addActor(braco1);
	
					}
					// One round and exactly one shell: the gun can only reach 2 rounds.
					if(cartuchos.cartuchos==1)
					{cargar.play();
						tirador2.remove();
						tiradoranda.setAnimationMomentary(Assets.anim_carga, true,Assets.anim_descansa2, true, false);
						tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
			                @Override
			                public void run() {
			                	balas.balas+=1;
			                	cartuchos.cartuchos-=1;
		                        if(cartuchos.cartuchos==0)
			                      {
			                        getStage().addActor(canula);
			                    
			                      }
			                    
			                }
			            })));
					
						braco1.setAnimationMomentary(Assets.anim_sentado, true,Assets.anim_sentado2,false,false);
						braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f),Actions.delay(4.2f),Actions.run(new Runnable() {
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
		                	  braco1.setAnimationMomentary(Assets.anim_sale, true,Assets.anim_busca,false,false);
		                	  braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable() {
		    		                @Override
		    		                public void run() {
				                	getGame().setScreen(new Piconejo_n7(getGame(),"",adHandler));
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
				            }	
				            )));
		                    
		                }
		            })));
					
						getStage().addActor(braco1);
	
					}
					// One round and no shells: braco1 walks off and the screen switches with
					// nothing loaded.
					if(cartuchos.cartuchos==0)
					{
						tirador2.remove();
						braco1.setAnimation(Assets.anim_busca2,true,true);
						
						
						braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200*AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2,110*AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2 ,1.8f),Actions.scaleTo(1f,1f,0.9f)),
			
						
		                Actions.run(new Runnable() {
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
		                		getGame().setScreen(new Piconejo_n7(getGame(),"",adHandler));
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
						
						
						getStage().addActor(braco1);
		 
	
					}
				}
				if(balas.balas==0)
				{
					// Empty gun. The shell tests below are exclusive for a given count, so one
					// reload of min(3, shells) rounds is scheduled. Example: 2 shells give 2
					// rounds and stage canula.
					if(cartuchos.cartuchos>=3)
					{cargar.play();
						tirador2.remove();
						tiradoranda.setAnimationMomentary(Assets.anim_carga, true,Assets.anim_descansa2, true, false);
						tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
			                @Override
			                public void run() {
			                	balas.balas+=1;
			                	balas.balas+=1;
			                	balas.balas+=1;
			                	cartuchos.cartuchos-=1;
			                	cartuchos.cartuchos-=1;
			                	cartuchos.cartuchos-=1;
		                        if(cartuchos.cartuchos==0)
			                      {
			                        getStage().addActor(canula);
			                    
			                      }
			                    
			                }
			            })));
					
						braco1.setAnimationMomentary(Assets.anim_sentado, true,Assets.anim_sentado2,false,false);
						braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f),Actions.delay(4.2f),Actions.run(new Runnable() {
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
		                	  braco1.setAnimationMomentary(Assets.anim_sale, true,Assets.anim_busca,false,false);
		                	  braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable() {
		    		                @Override
		    		                public void run() {
				                	getGame().setScreen(new Piconejo_n7(getGame(),"",adHandler));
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
				            }	
				            )));
		                    
		                }
		            })));
					
						getStage().addActor(braco1);
	
					}
					if(cartuchos.cartuchos==2)
					{cargar.play();
						tirador2.remove();
						tiradoranda.setAnimationMomentary(Assets.anim_carga, true,Assets.anim_descansa2, true, false);
						tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
			                @Override
			                public void run() {
			                	balas.balas+=1;
			                	balas.balas+=1;
		
			                	cartuchos.cartuchos-=1;
			                	cartuchos.cartuchos-=1;
		                        if(cartuchos.cartuchos==0)
			                      {
			                        getStage().addActor(canula);
			                      }
		                   
			                }
			            })));
					
						braco1.setAnimationMomentary(Assets.anim_sentado, true,Assets.anim_sentado2,false,false);
						braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f),Actions.delay(4.2f),Actions.run(new Runnable() {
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
		                	  braco1.setAnimationMomentary(Assets.anim_sale, true,Assets.anim_busca,false,false);
		                	  braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable() {
		    		                @Override
		    		                public void run() {
				                	getGame().setScreen(new Piconejo_n7(getGame(),"",adHandler));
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
				            }	
				            )));
		                    
		                }
		            })));
					
						getStage().addActor(braco1);
	
					}
					if(cartuchos.cartuchos==1)
					{cargar.play();
						tirador2.remove();
						tiradoranda.setAnimationMomentary(Assets.anim_carga, true,Assets.anim_descansa2, true, false);
						tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
			                @Override
			                public void run() {
			                	balas.balas+=1;
			                	cartuchos.cartuchos-=1;
		                        if(cartuchos.cartuchos==0)
			                      {
			                        getStage().addActor(canula);
			                    
			                      }
			                    
			                }
			            })));
					
						braco1.setAnimationMomentary(Assets.anim_sentado, true,Assets.anim_sentado2,false,false);
						braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f),Actions.delay(4.2f),Actions.run(new Runnable() {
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
		                	  braco1.setAnimationMomentary(Assets.anim_sale, true,Assets.anim_busca,false,false);
		                	  braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable() {
		    		                @Override
		    		                public void run() {
				                	getGame().setScreen(new Piconejo_n7(getGame(),"",adHandler));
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
				            }	
				            )));
		                    
		                }
		            })));
					
						getStage().addActor(braco1);
	
					}
					// No rounds and no shells: braco1 walks off and the screen changes with both
					// counters at zero. A touch release in this window also meets the stage
					// touchUp handler's out-of-ammunition condition.
					if(cartuchos.cartuchos==0)
					{
						tirador2.remove();
						braco1.setAnimation(Assets.anim_busca2,true,true);
						
						
						braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200*AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2,110*AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2 ,1.8f),Actions.scaleTo(1f,1f,0.9f)),
			
						
		                Actions.run(new Runnable() {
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
		                		getGame().setScreen(new Piconejo_n7(getGame(),"",adHandler));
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
						
						
						getStage().addActor(braco1);
		 
	
					}
				}
	
			// park the marker off-screen so it stops colliding
			topepieza=new Tren(135, 135, false);
			topepieza.setPosition(11300* AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
			
			// rayapieza gets img_negro with false and is then swapped for a 2×2 unstaged actor.
			// bala, liebremu, topeliebre and the pantalla pair are retired the same way.
			rayapieza.setTextureRegion(Assets.img_negro, false);
			rayapieza = new EmptyAbstractActor(2,2,false);
			
			
		}
		
		
		// braco1 meets pipaloma. The scroll stops, and the scrolling pieces, tiradoranda, marcador
		// and braco1 leave the stage. Stopped copies take their places: pipaloma2bis,
		// pipalomaizbis, braco and tirador2. Each copy reads its position from the removed actor
		// before that field is replaced at the end of the block, so this order must be kept.
		if(CollisionDetector.getActorsCollisionFromRectangles(braco1, pipaloma))
		{	
			
			pipaloma.remove();
			pipaloma2.remove();
			tiradoranda.remove();	
			marcador.remove();
			tirador2.remove();
			braco1.remove();
			pipalomaiz.remove();
			
			float velocidad;              
            // Speed 0 halts fondo and fondo2; fondobis was never started.
            velocidad = 0 * AppSettings.getWorldPositionXRatio();


	        fondo.startMoving(getStage().getWidth(), velocidad, true);
	        fondo2.startMoving(getStage().getWidth(), velocidad, true);
			
			// The 49×25 copies take the removed pieces' positions; removing an actor from the
			// stage does not move it, so getX and getY still give where it stopped.
			pipaloma2bis = new Pieza(49,25,true);
			pipaloma2bis.setY(pipaloma2.getY());
			pipaloma2bis.setX(pipaloma2.getX());
			pipaloma2bis.setAnimation(Assets.anim_pipaloma2,true,true);
			getStage().addActor(pipaloma2bis);
			
			pipalomaizbis = new Pieza(49,25,true);
			pipalomaizbis.setY(pipalomaiz.getY());
			pipalomaizbis.setX(pipalomaiz.getX());
			pipalomaizbis.setAnimation(Assets.anim_pipalomaiz2,true,true);
			getStage().addActor(pipalomaizbis);
			
			
			braco = new Braco(130,85,true);
			braco.setY(braco1.getY());
			braco.setX(braco1.getX());
			
			braco.setAnimation(Assets.anim_busca,true,true);
			braco.setAnimationMomentary(Assets.anim_muestra, true,Assets.anim_muestra2,false,false);

			// At a ratio of 1, braco eases to (185, 57.5) in 0.9 s.
			braco.addAction(Actions.moveTo(250* AppSettings.getWorldPositionXRatio()-braco.getWidth()/2,100 * AppSettings.getWorldPositionYRatio()-braco.getHeight()/2 ,0.9f));
			getStage().addActor(braco);	
			
			
			// tirador2 takes over from the removed tiradoranda at its exact position, (9, 55) at a
			// ratio of 1.
			tirador2 = new Tren(162, 200, true);
			tirador2.setY (tiradoranda.getY() );
			tirador2.setX (tiradoranda.getX() );
			tirador2.setAnimation(Assets.anim_anda,true,true);
			tirador2.setAnimationMomentary(Assets.anim_para, true,Assets.anim_para2,false,false);
			
			// After a 20-unit step in 0.8 s and a 3 s pause, tiradorachu is laid over tirador2.
			// Nothing flies until the player touches it, so the birds wait for that tap.
			tirador2.addAction(Actions.sequence(Actions.moveBy(20,0,0.8f),Actions.delay(3f),Actions.run(new Runnable() {
                @Override
                public void run() {
                	// Placed at tirador2's position after the step, e.g. (29, 55) at a ratio of 1.
                	tiradorachu=new Tren(162, 200, true);
        			tiradorachu.setY (tirador2.getY() );
        			tiradorachu.setX (tirador2.getX() );
        			tiradorachu.setAnimation(Assets.anim_para2,true,true);
        			
        			// touchDown releases the birds and starts braco's run. touchUp stages the
        			// first live probe, mira and every zone.
        			tiradorachu.addListener(new ActorGestureListener() {
        			      @Override
        			      public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        			    	  super.touchUp(event, x, y, pointer, button);

	    		        		// Taking tiradorachu off the stage at once means it can no longer
	    		        		// be hit, so the release cannot start twice.
	    		        		tiradorachu.remove();
	    		        		achu.play();
	    		        		
	    		        		tirador2.setAnimationMomentary(Assets.anim_achucha, true,Assets.anim_achucha2,false,false);
	    		        		// After 1.3 s the stopped pieces are swapped for paloma and
	    		        		// palomaiz.
	    		        		tirador2.addAction(Actions.sequence(Actions.delay(1.3f),Actions.run(new Runnable() {
	    			                @Override
	    			                public void run() {
	    			                	pipaloma2bis.remove();
	    			                	pipalomaizbis.remove();
	    			                	aleteo.play();
	    			                	
	    			                	// Each bird starts 9 left of and 5 below its stopped
	    			                	// piece. paloma gets velocidad.x 150, a hop of (−49, −2)
	    			                	// in 0.3 s, then a climb by (250, 550) over 5.9 s.
	    			                	// palomaiz gets −150, a hop of (49, −2), then (−150, 650)
	    			                	// over 3.9 s.
	    			                	paloma = new Tren(77, 75, true);
	    			                	paloma.setY (pipaloma2bis.getY()-5 );
	    			                	paloma.setX (pipaloma2bis.getX()-9);
	    			                	paloma.setAnimation(Assets.anim_paloma,true,true);
	    			                	paloma.velocidad.x=150;
	    			                	paloma.setAnimationMomentary(Assets.anim_palomasale, true,Assets.anim_paloma,false,false);	
	    			                	paloma.addAction(Actions.sequence(Actions.moveBy(-49,-2,0.3f),Actions.parallel(Actions.moveBy (250,550,5.9f),Actions.rotateBy(11,0.2f))));
	    			                	getStage().addActor(paloma);
	    			                	
	    			                	palomaiz = new Tren(77, 75, true);
	    			                	palomaiz.setY (pipalomaizbis.getY()-5 );
	    			                	palomaiz.setX (pipalomaizbis.getX()-9);
	    			                	palomaiz.setAnimation(Assets.anim_paloma,true,true);
	    			                	palomaiz.velocidad.x=-150;
	    			                	palomaiz.setAnimationMomentary(Assets.anim_palomasaleiz, true,Assets.anim_palomaiz,false,false);	
	    			                	palomaiz.addAction(Actions.sequence(Actions.moveBy(49,-2,0.3f),Actions.parallel(Actions.moveBy (-150,650,3.9f),Actions.rotateBy(-11,0.2f))));

	    			                	getStage().addActor(palomaiz);
	    			                	// Re-adding braco moves it to the end of the stage's
	    			                	// children, so it is drawn above the two birds just added.
	    			                	getStage().addActor(braco);
	    			                	braco.setAnimationMomentary(Assets.anim_deculo, true,Assets.anim_deculo2,false,false);
	    			                	// At a ratio of 1, braco reaches (285, 177.5) after 2.4 s,
	    			                	// moves a further (20, 30) over 2.2 s, and then runs the
	    			                	// next Runnable, 4.6 s after the release.
	    			                	braco.addAction(Actions.sequence(Actions.moveTo(350* AppSettings.getWorldPositionXRatio()-braco.getWidth()/2,220 * AppSettings.getWorldPositionYRatio()-braco.getHeight()/2 ,2.4f),Actions.parallel(Actions.moveBy(20,30,2.2f)),Actions.run(new Runnable() {
		    			                @Override
		    			                public void run() {
		    			                	braco.setAnimationMomentary(Assets.anim_deculo3iz, true,Assets.anim_arrancaiz,false,false);
		    			                	// Then braco moves to (235, 177.5) over 1.9 s before
		    			                	// the hare and second bird appear.
		    			                	braco.addAction(Actions.sequence(Actions.moveTo(300* AppSettings.getWorldPositionXRatio()-braco.getWidth()/2,220 * AppSettings.getWorldPositionYRatio()-braco.getHeight()/2 ,1.9f),Actions.run(new Runnable() {
				    			                @Override
				    			                public void run() {
				    			    	            // Scrolling restarts at −150 × ratio, and tirador2
				    			    	            // and tiradorcarga get velocidad.x −150, so the
				    			    	            // shooter keeps pace with the moving backdrop.
				    			    	            float velocidad;              
				    			    	            velocidad = -150 * AppSettings.getWorldPositionXRatio();


				    			    		        fondo.startMoving(getStage().getWidth(), velocidad, true);
				    			    		        fondo2.startMoving(getStage().getWidth(), velocidad, true);


				    			    		        tirador2.velocidad.x=-150;
				    			    		        aleteo.play();

				    			    			    tiradorcarga.velocidad.x=-150;
				    			    			    // perdiz2 starts 25 left of and 9 below braco, hops
				    			    			    // (−15, −20) in 0.3 s, then moves (−350, 90) over
				    			    			    // 2.9 s.
				    			    			    perdiz2 = new Tren(70,70,true);
				  		                        	perdiz2.setY (braco.getY()-9);
				  		                        	perdiz2.setX (braco.getX()-25);
				  		                        	perdiz2.setAnimation(Assets.anim_perdizsubeiz,true,true);
				  		                        	perdiz2.velocidad.y=150;
				  		                        	
				  		                        	perdiz2.addAction(Actions.sequence(Actions.moveBy(-15,-20,0.3f),Actions.moveBy (-350,90,2.9f)));
				  		                        	perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true,Assets.anim_perdizsubeiz,false,false);
					  		                        
				    			    			    getStage().addActor(perdiz2);
				    				                // At a ratio of 1, liebre starts at (317.5, 209) and
				    				                // hops by (−70, −15). It runs to (707.5, 64) in 4.8
				    				                // s while growing to 1.3×, then to (1307.5, 64) in
				    				                // another 4.8 s. That path crosses rayaliebre at x =
				    				                // 1150, which ends the run unless liebre is shot
				    				                // first.
				    				                liebre = new Tren(85, 42, true);
				    				                liebre.setPosition(360* AppSettings.getWorldPositionXRatio()-liebre.getWidth()/2, 230 * AppSettings.getWorldPositionYRatio()-liebre.getHeight()/2);
				    				                liebre.setAnimation(Assets.anim_liebre,true,true);
				    				                liebre.addAction(Actions.sequence(Actions.moveBy(-70,-15,0.4f),Actions.parallel(Actions.moveTo(750* AppSettings.getWorldPositionXRatio()-liebre.getWidth()/2, 85 * AppSettings.getWorldPositionYRatio()-liebre.getHeight()/2, 4.8f),Actions.rotateBy(-5,0.7f),Actions.scaleTo(1.3f,1.3f,0.8f)),Actions.parallel(Actions.moveTo(1350* AppSettings.getWorldPositionXRatio()-liebre.getWidth()/2, 85 * AppSettings.getWorldPositionYRatio()-liebre.getHeight()/2, 4.8f),Actions.rotateBy(5,0.2f))));
				    				                liebre.setAnimationMomentary(Assets.anim_liebresale, true,Assets.anim_liebre,false,false);
				    			                	getStage().addActor(liebre);
				    			                	getStage().addActor(braco);
				    			                	
				    			                	
				    			                	
				    			                	braco.setAnimationMomentary(Assets.anim_giraiz, true,Assets.anim_arranca,false,false);
				    			                	// At a ratio of 1, braco moves to (135, 176.5) in
				    			                	// 1.8 s, then to (125, 172.5) in 0.9 s, then runs
				    			                	// toward (1185, −42.5) over 11.7 s.
				    			                	braco.addAction(Actions.sequence(Actions.moveTo(200* AppSettings.getWorldPositionXRatio()-braco.getWidth()/2,219 * AppSettings.getWorldPositionYRatio()-braco.getHeight()/2 ,1.8f),Actions.moveTo(190* AppSettings.getWorldPositionXRatio()-braco.getWidth()/2,215 * AppSettings.getWorldPositionYRatio()-braco.getHeight()/2 ,0.9f),Actions.run(new Runnable() {
							    			                @Override
							    			                public void run() {
							    			                    braco.setAnimationMomentary(Assets.anim_corre2, true,Assets.anim_corre2,false,false);
							    			                	braco.addAction(Actions.moveTo(1250* AppSettings.getWorldPositionXRatio()-braco.getWidth()/2,0 * AppSettings.getWorldPositionYRatio()-braco.getHeight()/2 ,11.7f));
							    			                }
							    			            })));
				    			                	
				    			                	// Removing and re-adding the zones and the pantalla
				    			                	// pair puts them at the end of the stage's children.
				    			                	// scene2d hit-tests children from last to first, so
				    			                	// taps reach these zones before the actors just
				    			                	// staged. zona8 is left out of this block and keeps
				    			                	// its older place.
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
		    			                	
		    			                	// This restack runs as soon as braco's actions are
		    			                	// scheduled. The inner Runnables restack again once
		    			                	// they have added their own actors.
		    			                	getStage().addActor(braco);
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
		    			                }
		    			            })));
	    			                	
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
	    			                }
	    			            })));
        			      }

        			      // Readies the first shot after the release. A live probe is staged at
        			      // tirador2 plus (10, 140), mira is staged wherever it currently is, and
        			      // every zone is re-stacked, zona8 included.
        			      @Override
        			      public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        				super.touchUp(event, x, y, pointer, button);
        		        
        				  bala=new EmptyAbstractActor(2,2,true);	
        			    	bala.setTextureRegion(Assets.img_negro, false);
        		        	bala.setY (tirador2.getY() +140);
        		        	bala.setX (tirador2.getX()+10);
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
	    		    			// This is the only restack in the bird sequence that also re-adds
	    		    			// zona8.
	    		    			getStage().addActor(zona8);
	    		    			getStage().addActor(pantalla);
	    		    			getStage().addActor(pantalla2);
        			      }
        			});
        			
        			getStage().addActor(tiradorachu);
        			getStage().addActor(balas);
                }
            })));	
			
			
			// tirador2 is staged, and then balas is re-added so the rounds counter is drawn above
			// it.
			getStage().addActor(tirador2);

			getStage().addActor(balas);
			// braco1, pipaloma and pipaloma2 become unstaged 0×0 actors far off-scene, so this
			// branch cannot fire again.
			braco1 = new Braco(0,0,false);
			braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio(),4000* AppSettings.getWorldPositionYRatio());
			
			pipaloma = new Pieza(0,0,false);
			pipaloma.setPosition(13300 * AppSettings.getWorldPositionXRatio(),2300* AppSettings.getWorldPositionYRatio());
			
			pipaloma2 = new Pieza(0,0,false);
			pipaloma2.setPosition(2300 * AppSettings.getWorldPositionXRatio(),1300* AppSettings.getWorldPositionYRatio());
			
			// The zones stay off until tiradorachu's touch re-stages them.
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
		
		
		
		
		// bracofa meets topefin, ending the retrieve that follows an escaped liebre. caja and
		// cartucho are withdrawn, tirador2 walks back to (9, 55) in 1.1 s, and braco1 is rebuilt
		// at bracofa's place to lead the reset.
		if(CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin))
		{	
			
			
			bracofa.remove();
			caja.remove();
			cartucho.remove();
			tirador2.setAnimationMomentary(Assets.anim_atras, true,Assets.anim_descansa3,false,false);
			tirador2.addAction(Actions.moveTo(90* AppSettings.getWorldPositionXRatio()-tirador2.getWidth()/2,155 * AppSettings.getWorldPositionYRatio()-tirador2.getHeight()/2 ,1.1f));
			
			braco1 = new Braco(130,85,true);
			// bracofa still names the actor that collided here; it is swapped for an unstaged
			// actor only further down, so this copy must come first.
			braco1.setY(bracofa.getY());
			braco1.setX(bracofa.getX());
			
			braco1.setAnimation(Assets.anim_llega,true,true);
			braco1.setAnimationMomentary(Assets.anim_llega, true,Assets.anim_llega2,false,false);
			// At 1.9 + 1.2 + 1.1 = 4.2 s after contact, the probe and aim are withdrawn, so no tap
			// during the walk-back can become a shot.
			braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40,-10,1.9f)),Actions.scaleTo(0.95f,0.95f,1.2f),Actions.delay(1.1f),Actions.run(new Runnable() {
                @Override
                public void run() {
					bala.setTextureRegion(Assets.img_negro, false);

					bala=new EmptyAbstractActor(2,2,false);
		    			 
					mira.remove();
		                    
		                    
                	 braco1.setAnimationMomentary(Assets.anim_inicia, true,Assets.anim_inicia2,false,false);
                	 // At a ratio of 1, braco1 reaches (80, 57.5) 1.8 s later, 6.0 s after
                	 // contact. The Runnable withdraws the probe and aim again and clears tirador2
                	 // and the zones.
                	 braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(145* AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2,100 * AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2 ,1.8f),Actions.scaleTo(1f,1f,1.8f)),
	     			            Actions.run(new Runnable() {
	     			                @Override
	     			                public void run() {
	     			                	bala.setTextureRegion(Assets.img_negro, false);

	     								bala=new EmptyAbstractActor(2,2,false);
	     					    			 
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
	     				    			
									    // tiradoranda is rebuilt because the earlier one was taken
									    // off the stage when braco1 met pipaloma.
									    tiradoranda=new Tren(162,200,true);
										tiradoranda.setPosition(90* AppSettings.getWorldPositionXRatio()-tiradoranda.getWidth()/2,155 * AppSettings.getWorldPositionYRatio()-tiradoranda.getHeight()/2 );
							        	tiradoranda.setAnimation(Assets.anim_descansa3, true,true);
							        
									
									getStage().addActor(tiradoranda);
									
									getStage().addActor(balas);
									
									// topepieza lands at (0, 57.5) at a ratio of 1, inside
									// rayapieza's x 0–5 strip. The first branch of checkCollision
									// picks it up on the next frame and decides between reloading
									// and switching screens.
									topepieza=new Tren(25,25, true);
									topepieza.setTextureRegion(Assets.img_negro, false);
									topepieza.setPosition(0* AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio()-topepieza.getHeight()/2);
									
									getStage().addActor(topepieza);
	     			                }
	     			            })));
                }
            })));
			getStage().addActor(braco1);
			
			getStage().addActor(balas);
			
			// bracofa becomes an unstaged 80×80 actor at (1300, 1300) × ratio, away from topefin,
			// so this branch does not repeat.
			bracofa = new Braco(80,80,false);
			bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300* AppSettings.getWorldPositionYRatio());
			bala.setTextureRegion(Assets.img_negro, false);

			bala = new EmptyAbstractActor(2,2,false);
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
		// bracoco meets finliebre, ending the hare retrieve. The sequence is the same as the
		// topefin branch, except that tirador2 is set straight to anim_descansa3 without walking
		// back.
		if(CollisionDetector.getActorsCollisionFromRectangles(bracoco, finliebre))
		{	
			
			bracoco.remove();
			caja.remove();
			cartucho.remove();
			tirador2.setAnimation(Assets.anim_descansa3,true,true);
			
			braco1 = new Braco(130,85,true);
			braco1.setY(bracoco.getY());
			braco1.setX(bracoco.getX());
			
			braco1.setAnimation(Assets.anim_llegacobra,true,true);
			braco1.setAnimationMomentary(Assets.anim_llegaliebre, true,Assets.anim_llegacobra2,false,false);
			// The pause here is 0.18 s instead of 1.1 s, so the aim is cleared 1.9 + 1.2 + 0.18 =
			// 3.28 s after contact.
			braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40,-10,1.9f)),Actions.scaleTo(0.95f,0.95f,1.2f),Actions.delay(0.18f),Actions.run(new Runnable() {
                @Override
                public void run() {
					bala.setTextureRegion(Assets.img_negro, false);
					bala=new EmptyAbstractActor(2,2,false);
					 mira.remove();
					 
                	 braco1.setAnimationMomentary(Assets.anim_inicia, true,Assets.anim_inicia2,false,false);
                	 braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(145* AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2,100 * AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2 ,1.8f),Actions.scaleTo(1f,1f,1.8f)),
	     			            Actions.run(new Runnable() {
	     			                @Override
	     			                public void run() {
	     			                	bala.setTextureRegion(Assets.img_negro, false);

	     								bala=new EmptyAbstractActor(2,2,false);
	     					    			 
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
										
									    tiradoranda=new Tren(162,200,true);
										tiradoranda.setPosition(90* AppSettings.getWorldPositionXRatio()-tiradoranda.getWidth()/2,155 * AppSettings.getWorldPositionYRatio()-tiradoranda.getHeight()/2);
							        	tiradoranda.setAnimation(Assets.anim_descansa3, true,true);
							        
									
									getStage().addActor(tiradoranda);
									
									getStage().addActor(balas);
									
									topepieza=new Tren(25,25,true);
									topepieza.setTextureRegion(Assets.img_negro, false);
									topepieza.setPosition(0* AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio()-topepieza.getHeight()/2);
									
									getStage().addActor(topepieza);
	     			                }
	     			            })));
                }
            })));
			getStage().addActor(braco1);
			
			getStage().addActor(balas);
			bracoco = new Braco(80,80,false);
			bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300* AppSettings.getWorldPositionYRatio());
			bala.setTextureRegion(Assets.img_negro, false);

			bala = new EmptyAbstractActor(2,2,false);	
			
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
		
		
		// The probe hits braco. braco, bracoco and bracofa all leave the stage, the scroll stops,
		// and bracomu takes braco's place. negro then fades from clear to opaque over 7 s. No
		// counters are written on this path before the switch to Nivel_7.
		if(CollisionDetector.getActorsCollisionFromRectangles(braco, bala))
		{	
			quejido.play();
			braco.remove();
			bracoco.remove();
			bracofa.remove();
			float velocidad;              
            velocidad = 0 * AppSettings.getWorldPositionXRatio();
            
	        fondo.startMoving(getStage().getWidth(), velocidad, true);
	        fondo2.startMoving(getStage().getWidth(), velocidad, true);
			
	        bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
			
			
			// bracomu reads braco's position, which is still available because the braco field is
			// swapped only a few lines later.
			bracomu = new Braco(130,85,true);
			bracomu.setY(braco.getY());
			bracomu.setX(braco.getX());
			
			bracomu.setAnimation(Assets.anim_llega,true,true);
		
			bracomu.setAnimationMomentary(Assets.anim_voltea1, true,Assets.anim_voltea,false,false);
			getStage().addActor(bracomu);	
			
			braco = new Braco(80,80,false);
			braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300* AppSettings.getWorldPositionYRatio());
			

			alpha2=new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2=new AlphaAction();
			alpha2.setAlpha(1f);
			alpha2.setDuration(7.0f);
			sequenceAction.addAction(alpha2);
			
			// Both actions attached to negro run side by side: the 7 s fade, and a 7 s delay
			// before setScreen. The switch therefore lands as the fade completes. Re-adding negro
			// draws it above everything staged so far.
			negro.addAction(sequenceAction);
			getStage().addActor(negro);	
 			
			negro.addAction(Actions.sequence(Actions.delay(7.0f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");
                	getGame().setScreen(new Nivel_7(getGame(),"",adHandler));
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
		
		// Same as the braco case, with bracomu placed at bracofa and playing anim_voltea2.
		if(CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala))
		{	
			quejido.play();
			bracofa.remove();
			bracoco.remove();
			braco.remove();
			float velocidad;              
            velocidad = 0 * AppSettings.getWorldPositionXRatio();
            
	        fondo.startMoving(getStage().getWidth(), velocidad, true);
	        fondo2.startMoving(getStage().getWidth(), velocidad, true);
			
	        bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
			
			
			bracomu = new Braco(130,85,true);
			bracomu.setY(bracofa.getY());
			bracomu.setX(bracofa.getX());
			
			bracomu.setAnimation(Assets.anim_llega,true,true);
		
			bracomu.setAnimationMomentary(Assets.anim_voltea2, true,Assets.anim_voltea,false,false);
			getStage().addActor(bracomu);	
			bracofa = new Braco(80,80,false);
			bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300* AppSettings.getWorldPositionYRatio());
			
			
			alpha2=new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2=new AlphaAction();
			alpha2.setAlpha(1f);
			alpha2.setDuration(7.0f);
			sequenceAction.addAction(alpha2);
			
			negro.addAction(sequenceAction);
			getStage().addActor(negro);	
 			
			negro.addAction(Actions.sequence(Actions.delay(7.0f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");
                	getGame().setScreen(new Nivel_7(getGame(),"",adHandler));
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
		
		// Same as the bracofa case, with bracomu placed at bracoco.
		if(CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala))
		{	
			quejido.play();
			bracoco.remove();
			bracofa.remove();
			braco.remove();
			float velocidad;              
            velocidad = 0 * AppSettings.getWorldPositionXRatio();
            
	        fondo.startMoving(getStage().getWidth(), velocidad, true);
	        fondo2.startMoving(getStage().getWidth(), velocidad, true);
			
	        bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
			
			
			bracomu = new Braco(130,85,true);
			bracomu.setY(bracoco.getY());
			bracomu.setX(bracoco.getX());
			
			bracomu.setAnimation(Assets.anim_llega,true,true);
		
			bracomu.setAnimationMomentary(Assets.anim_voltea2, true,Assets.anim_voltea,false,false);
			getStage().addActor(bracomu);	
			bracoco = new Braco(80,80,false);
			bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300* AppSettings.getWorldPositionYRatio());
			
			
			alpha2=new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2=new AlphaAction();
			alpha2.setAlpha(1f);
			alpha2.setDuration(7.0f);
			sequenceAction.addAction(alpha2);
			
			negro.addAction(sequenceAction);
			getStage().addActor(negro);	
 			
			negro.addAction(Actions.sequence(Actions.delay(7.0f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");
                	getGame().setScreen(new Nivel_7(getGame(),"",adHandler));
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
		
		// Hit on perdiz. One round is spent and the score rises by one. perdiz is replaced by
		// abatida, and a fresh live probe is staged back at tirador2 plus (10, 140).
		if(CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala))
		{	
			balas.balas-=1;
			
			perdiz.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
			
			bala = new EmptyAbstractActor(2,2,true);
			bala.setTextureRegion(Assets.img_negro, false);
        	bala.setY (tirador2.getY() +140);
        	bala.setX (tirador2.getX()+10);
        	getStage().addActor(bala);
        	
        	
        	// abatida starts 15 above perdiz and moves (50, −300) over 2 s, which takes it down
        	// across rayamuertabaja.
        	abatida = new Tren(60,60,true);
        	abatida.setAnimation(Assets.anim_perdizcae,true,false);
        	abatida.setY (perdiz.getY()+15);
        	abatida.setX (perdiz.getX());
        	abatida.addAction(Actions.moveBy(50,-300,2f));
        	abatida.velocidad.y=-150;
        	getStage().addActor(abatida);
        	
        	// perdiz becomes an unstaged actor at (1300, 1300) × ratio, so the test stops
        	// matching.
        	perdiz = new Tren(80,80, false); 
	        perdiz.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());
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
			
            // Re-stacking here puts the zones and covers above the newly staged probe and falling
            // bird.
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
       	 
       	 // The gun is empty after this shot. The zones go, the pantalla pair is staged over the
       	 // play area, and the probe and aim are withdrawn. The reload prompt depends on the shells
       	 // left: caja for 3 or more, cartucho for 1 or 2. With none, the stage touchUp handler
       	 // ends the level.
       	 if(balas.balas==0)
         {   
        	 zona0.remove();
        	 zona1.remove();
        	 zona2.remove();
        	 zona3.remove();
        	 zona4.remove();
        	 zona5.remove();
        	 zona6.remove();
        	 zona7.remove();
        	 zona9.remove();
           // At a ratio of 1, pantalla covers x 0–1300, y 180–580, and pantalla2 covers x
           // 350–1050, y 0–700. Being added last, they are drawn and hit-tested above the zones.
           pantalla=new EmptyAbstractActor(1300f,400f,true); 
           pantalla.setTextureRegion(Assets.img_negro, false);
           pantalla.setPosition(0* AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
 
           pantalla2=new EmptyAbstractActor(700f,700f,true); 
           pantalla2.setTextureRegion(Assets.img_negro, false);
           pantalla2.setPosition(700* AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());
           
           getStage().addActor(pantalla);
           getStage().addActor(pantalla2);
           
           bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(5,5,false);
			
			mira.remove();
			// caja takes cartucho's place when at least three shells remain, so a single tap loads
			// three rounds.
			if(cartuchos.cartuchos>=3)
			 {
				 cartucho.remove();
				 getStage().addActor(caja);
			 }
     		if(cartuchos.cartuchos==2)
     	 {
				
     		getStage().addActor(cartucho);
     	 }
     	if(cartuchos.cartuchos==1)
  	 {
			
  		getStage().addActor(cartucho);
  	 }
         }
        // With rounds still in the gun, cartucho is offered whenever any shell remains, so the
        // player can top up one round at a time. Example: 2 rounds and 4 shells show cartucho, and
        // tapping it makes 3 and 3.
        if(balas.balas==2)
        {
        	if( cartuchos.cartuchos>=1)
  		 {
  	
       	  getStage().addActor(cartucho); 
  		 }
        }
        if(balas.balas==1)
        {
        	if( cartuchos.cartuchos>=1)
  		 {
  	
       	  getStage().addActor(cartucho); 
  		 }
        }
			
		}
		
		// Same as the perdiz hit, for perdiz2.
		if(CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala))
		{	
			balas.balas-=1;
			
			perdiz2.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
			
			bala = new EmptyAbstractActor(2,2,true);
			bala.setTextureRegion(Assets.img_negro, false);
        	bala.setY (tirador2.getY() +140);
        	bala.setX (tirador2.getX()+10);
        	getStage().addActor(bala);
        	
        	
        	// abatida2 starts 15 above perdiz2 and falls by (−50, −300) over 2 s, mirroring
        	// abatida.
        	abatida2 = new Tren(60,60,true);
        	abatida2.setAnimation(Assets.anim_perdizcae,true,false);
        	abatida2.setY (perdiz2.getY()+15);
        	abatida2.setX (perdiz2.getX());
        	abatida2.addAction(Actions.moveBy(-50,-300,2f));
        	abatida2.velocidad.y=-150;
        	getStage().addActor(abatida2);
        	
        	perdiz2 = new Tren(80,80, false); 
	        perdiz2.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());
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
       	 
       	 if(balas.balas==0)
         {   
        	 zona0.remove();
        	 zona1.remove();
        	 zona2.remove();
        	 zona3.remove();
        	 zona4.remove();
        	 zona5.remove();
        	 zona6.remove();
        	 zona7.remove();
        	 zona9.remove();
           pantalla=new EmptyAbstractActor(1300f,400f,true); 
           pantalla.setTextureRegion(Assets.img_negro, false);
           pantalla.setPosition(0* AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
 
           pantalla2=new EmptyAbstractActor(700f,700f,true); 
           pantalla2.setTextureRegion(Assets.img_negro, false);
           pantalla2.setPosition(700* AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());
           
           getStage().addActor(pantalla);
           getStage().addActor(pantalla2);
           
           bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(5,5,false);
			
			mira.remove();
			if(cartuchos.cartuchos>=3)
			 {
				 cartucho.remove();
				 getStage().addActor(caja);
			 }
     		if(cartuchos.cartuchos==2)
     	 {
				
     		getStage().addActor(cartucho);
     	 }
     	if(cartuchos.cartuchos==1)
  	 {
			
  		getStage().addActor(cartucho);
  	 }
         }
        if(balas.balas==2)
        {
        	if( cartuchos.cartuchos>=1)
  		 {
  	
       	  getStage().addActor(cartucho); 
  		 }
        }
        if(balas.balas==1)
        {
        	if( cartuchos.cartuchos>=1)
  		 {
  	
       	  getStage().addActor(cartucho); 
  		 }
        }
			
		}
		
		// Same pattern for paloma: one round spent, one point scored, and abapaloma falls in its
		// place.
		if(CollisionDetector.getActorsCollisionFromRectangles(paloma, bala))
		{	
			balas.balas-=1;
			
			paloma.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
			
			bala = new EmptyAbstractActor(2,2,true);
			bala.setTextureRegion(Assets.img_negro, false);
        	bala.setY (tirador2.getY() +140);
        	bala.setX (tirador2.getX()+10);
        	getStage().addActor(bala);
        	
        	
        	// abapaloma starts 5 right of and 5 above paloma and moves (90, −300) over 2 s.
        	abapaloma = new Tren(55,55,true);
        	abapaloma.setAnimation(Assets.anim_palomacae,true,false);
        	abapaloma.setY (paloma.getY()+5);
        	abapaloma.setX (paloma.getX()+5);
        	abapaloma.addAction(Actions.moveBy(90,-300,2f));
        	abapaloma.velocidad.y=-150;
        	getStage().addActor(abapaloma);
        	paloma = new Tren(80,80, false); 
	        paloma.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());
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
       	 
       	 if(balas.balas==0)
         {   
        	 zona0.remove();
        	 zona1.remove();
        	 zona2.remove();
        	 zona3.remove();
        	 zona4.remove();
        	 zona5.remove();
        	 zona6.remove();
        	 zona7.remove();
        	 zona9.remove();
           pantalla=new EmptyAbstractActor(1300f,400f,true); 
           pantalla.setTextureRegion(Assets.img_negro, false);
           pantalla.setPosition(0* AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
 
           pantalla2=new EmptyAbstractActor(700f,700f,true); 
           pantalla2.setTextureRegion(Assets.img_negro, false);
           pantalla2.setPosition(700* AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());
           
           getStage().addActor(pantalla);
           getStage().addActor(pantalla2);
           
           bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(5,5,false);
			
			mira.remove();
			if(cartuchos.cartuchos>=3)
			 {
				 cartucho.remove();
				 getStage().addActor(caja);
			 }
     		if(cartuchos.cartuchos==2)
     	 {
				
     		getStage().addActor(cartucho);
     	 }
     	if(cartuchos.cartuchos==1)
  	 {
			
  		getStage().addActor(cartucho);
  	 }
         }
        if(balas.balas==2)
        {
        	if( cartuchos.cartuchos>=1)
  		 {
  	
       	  getStage().addActor(cartucho); 
  		 }
        }
        if(balas.balas==1)
        {
        	if( cartuchos.cartuchos>=1)
  		 {
  	
       	  getStage().addActor(cartucho); 
  		 }
        }
			
		}
		

		
		// Same pattern for palomaiz.
		if(CollisionDetector.getActorsCollisionFromRectangles(palomaiz, bala))
		{	
			balas.balas-=1;
			
			palomaiz.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
			
			bala = new EmptyAbstractActor(2,2,true);
			bala.setTextureRegion(Assets.img_negro, false);
        	bala.setY (tirador2.getY() +140);
        	bala.setX (tirador2.getX()+10);
        	getStage().addActor(bala);
        	
        	
        	// abapalomaiz starts 5 left of and 5 below palomaiz and moves (−90, −300) over 2 s.
        	abapalomaiz = new Tren(55,55,true);
        	abapalomaiz.setAnimation(Assets.anim_palomacaeiz,true,false);
        	abapalomaiz.setY (palomaiz.getY()-5);
        	abapalomaiz.setX (palomaiz.getX()-5);
        	abapalomaiz.addAction(Actions.moveBy(-90,-300,2f));
        	abapalomaiz.velocidad.y=-150;
        	getStage().addActor(abapalomaiz);
        	palomaiz = new Tren(80,80, false); 
	        palomaiz.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());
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
       	 
       	 if(balas.balas==0)
         {   
        	 zona0.remove();
        	 zona1.remove();
        	 zona2.remove();
        	 zona3.remove();
        	 zona4.remove();
        	 zona5.remove();
        	 zona6.remove();
        	 zona7.remove();
        	 zona9.remove();
           pantalla=new EmptyAbstractActor(1300f,400f,true); 
           pantalla.setTextureRegion(Assets.img_negro, false);
           pantalla.setPosition(0* AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
 
           pantalla2=new EmptyAbstractActor(700f,700f,true); 
           pantalla2.setTextureRegion(Assets.img_negro, false);
           pantalla2.setPosition(700* AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());
           
           getStage().addActor(pantalla);
           getStage().addActor(pantalla2);
           
           bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(5,5,false);
			
			mira.remove();
			if(cartuchos.cartuchos>=3)
			 {
				 cartucho.remove();
				 getStage().addActor(caja);
			 }
     		if(cartuchos.cartuchos==2)
     	 {
				
     		getStage().addActor(cartucho);
     	 }
     	if(cartuchos.cartuchos==1)
  	 {
			
  		getStage().addActor(cartucho);
  	 }
         }
        if(balas.balas==2)
        {
        	if( cartuchos.cartuchos>=1)
  		 {
  	
       	  getStage().addActor(cartucho); 
  		 }
        }
        if(balas.balas==1)
        {
        	if( cartuchos.cartuchos>=1)
  		 {
  	
       	  getStage().addActor(cartucho); 
  		 }
        }
			
		}
		
		
		// Hit on liebre. It scores two and starts the hare retrieve. The scroll stops, and
		// tirador2 is put at (−150, 60) and walks back to (9, 55) in 2.5 s. liebremu marks the
		// spot, braco heads off right, and topeliebre waits on its path.
		if(CollisionDetector.getActorsCollisionFromRectangles(liebre, bala))
		{	
			balas.balas-=1;
			
			liebre.remove();
									 
            float velocidad;              
            velocidad = 0 * AppSettings.getWorldPositionXRatio();


	        fondo.startMoving(getStage().getWidth(), velocidad, true);
	        fondo2.startMoving(getStage().getWidth(), velocidad, true);
	        tirador2.velocidad.x=0;
			tirador2.setAnimationMomentary(Assets.anim_anda, true,Assets.anim_descansa2,false,false);
			// tirador2's velocidad.x is zeroed first, since it was set to −150 when scrolling
			// restarted.
			tirador2.addAction(Actions.sequence(Actions.moveTo(-150,60,0),Actions.moveTo(90* AppSettings.getWorldPositionXRatio()-tirador2.getWidth()/2,155 * AppSettings.getWorldPositionYRatio()-tirador2.getHeight()/2 ,2.5f)));

			
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
			
			bala = new EmptyAbstractActor(2,2,true);
			bala.setTextureRegion(Assets.img_negro, false);
        	bala.setY (tirador2.getY() +140);
        	bala.setX (tirador2.getX()+10);
        	getStage().addActor(bala);
        	
        	
        	
        	// liebremu is placed 40 right of where liebre was hit.
        	liebremu = new EmptyAbstractActor(92,52,true);
			liebremu.setAnimation(Assets.anim_liebremu, true,false);
			liebremu.setY(liebre.getY());
			liebremu.setX(liebre.getX()+40);
			getStage().addActor(liebremu);	
        	
        	// At 25×325, topeliebre is set 60 right of liebremu and 110 below it, tall enough to
        	// span braco's path.
        	topeliebre=new EmptyAbstractActor(25,325,true);
			topeliebre.setTextureRegion(Assets.img_negro, false);
			topeliebre.setY(liebremu.getY()-110);
			topeliebre.setX(liebremu.getX()+60);
			getStage().addActor(topeliebre);
			
			// At a ratio of 1, braco moves to (1185, −42.5) over 9.7 s while turning −7 degrees,
			// and meets topeliebre on the way.
			braco.setAnimationMomentary(Assets.anim_busca2, true,Assets.anim_rastrea,false,false);
			braco.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(1250* AppSettings.getWorldPositionXRatio()-braco.getWidth()/2,0 * AppSettings.getWorldPositionYRatio()-braco.getHeight()/2 ,9.7f),Actions.rotateBy(-7,1.5f))));
			getStage().addActor(braco);
        	
			
        	liebre = new Tren(80,80, false); 
	        liebre.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());
			
        	// Two increments: liebre is worth two points against one per bird.
        	puntuacion.puntos+=1;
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
       	 
       	 if(balas.balas==0)
         {   
        	 zona0.remove();
        	 zona1.remove();
        	 zona2.remove();
        	 zona3.remove();
        	 zona4.remove();
        	 zona5.remove();
        	 zona6.remove();
        	 zona7.remove();
        	 zona9.remove();
           pantalla=new EmptyAbstractActor(1300f,400f,true); 
           pantalla.setTextureRegion(Assets.img_negro, false);
           pantalla.setPosition(0* AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
 
           pantalla2=new EmptyAbstractActor(700f,700f,true); 
           pantalla2.setTextureRegion(Assets.img_negro, false);
           pantalla2.setPosition(700* AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());
           
           getStage().addActor(pantalla);
           getStage().addActor(pantalla2);
           
           bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(5,5,false);
			
			mira.remove();
			if(cartuchos.cartuchos>=3)
			 {
				 cartucho.remove();
				 getStage().addActor(caja);
			 }
     		if(cartuchos.cartuchos==2)
     	 {
				
     		getStage().addActor(cartucho);
     	 }
     	if(cartuchos.cartuchos==1)
  	 {
			
  		getStage().addActor(cartucho);
  	 }
         }
        if(balas.balas==2)
        {
        	if( cartuchos.cartuchos>=1)
  		 {
  	
       	  getStage().addActor(cartucho); 
  		 }
        }
        if(balas.balas==1)
        {
        	if( cartuchos.cartuchos>=1)
  		 {
  	
       	  getStage().addActor(cartucho); 
  		 }
        }
	
			
		}	
		
		// braco reaches topeliebre. bracoco replaces braco and, at 0.7 + 0.6 + 2.5 = 3.8 s,
		// flushes perdiz2. It then carries the hare to (0, 45) over 4.9 s, where its 130×85
		// rectangle meets finliebre, staged in the same Runnable. perdiz is staged too and rises
		// 0.9 s later.
		if(CollisionDetector.getActorsCollisionFromRectangles(braco, topeliebre))
		{	
			topeliebre.remove();
			liebremu.remove();
			braco.remove();
			
			
			// bracoco reads braco's position before the braco field is swapped at the end of the
			// block.
			bracoco = new Braco(130,85,true);
			bracoco.setY(braco.getY());
			bracoco.setX(braco.getX());
			bracoco.setAnimation(Assets.anim_cobraliebre,true,true);
			bracoco.velocidad.x=-0;
			bracoco.addAction(Actions.sequence(Actions.delay(0.7f),Actions.moveBy(20,0,0.6f),Actions.run(new Runnable() {
                @Override
                public void run() {
                	bracoco.setAnimationMomentary(Assets.anim_cobraliebre2, true,Assets.anim_cobraliebre2,false,false);	
                	// perdiz2 starts 30 left of and 10 above bracoco, then moves (−15, −20) and
                	// (−250, 90).
                	bracoco.addAction(Actions.sequence(Actions.delay(2.5f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
		        			aleteo.play();
		                	perdiz2 = new Tren(70,70,true);
		                	perdiz2.setY (bracoco.getY()+10);
		                	perdiz2.setX (bracoco.getX()-30);
		                	perdiz2.setAnimation(Assets.anim_perdizsubeiz,true,true);
		                	perdiz2.velocidad.y=150;
		             
		                	perdiz2.addAction(Actions.sequence(Actions.moveBy(-15,-20,0.3f),Actions.moveBy (-250,90,1.9f)));
		                	perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true,Assets.anim_perdizsubeiz,false,false);
		                	getStage().addActor(perdiz2);
                        	bracoco.setAnimation(Assets.anim_traeliebre,true,true);
                        	bracoco.addAction(Actions.moveTo(0,45,4.9f));
                        	getStage().addActor(finliebre);
                        	// perdiz starts 115 left of and 20 above bracoco. Its animation, speed
                        	// and climb are set only when its 0.9 s delay ends.
                        	perdiz = new Tren(70,70,true);
                        	perdiz.setY (bracoco.getY()+20);
                        	perdiz.setX (bracoco.getX()-115);
                        	
                        	perdiz.addAction(Actions.sequence(Actions.delay(0.9f),Actions.run(new Runnable() {
                            @Override
                            public void run() {
                            	
				    			aleteo.play();
                            	perdiz.velocidad.y=150;
                            	perdiz.setAnimation(Assets.anim_perdizsube,true,true);
	                            
				                perdiz.addAction(Actions.sequence(Actions.moveBy(15,-20,0.3f),Actions.moveBy (90,90,2.3f)));
	                        	perdiz.setAnimationMomentary(Assets.anim_perdizsube1, true,Assets.anim_perdizsube,false,false);
                            	}})));
	                
	                	getStage().addActor(perdiz);
                         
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
                        	
			                }}
			            )));
                
            			}}
            	)));
			 
			getStage().addActor(bracoco);
			getStage().addActor(balas);
			
			// braco, liebremu and topeliebre are retired so that neither this test nor the
			// liebre/bala test can match them again.
			braco = new Braco(80,80,false);
			braco.setPosition(2300 * AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
			liebremu.setTextureRegion(Assets.img_negro, false);
			liebremu = new EmptyAbstractActor(2,2,false);
			topeliebre.setTextureRegion(Assets.img_negro, false);
			topeliebre = new EmptyAbstractActor(2,2,false);
		}
		
		
		// liebre reached rayaliebre without being shot, so no points are scored. The scroll stops,
		// tirador2 walks back as in the hit case, perdiz2 is flushed 32 right of and 39 below
		// braco, and bracofa starts the other retrieve.
		if(CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre))
		{	
			rayaliebre.remove();
			braco.remove();
			liebre.remove();
			float velocidad;              
            velocidad = 0 * AppSettings.getWorldPositionXRatio();


	        fondo.startMoving(getStage().getWidth(), velocidad, true);
	        fondo2.startMoving(getStage().getWidth(), velocidad, true);
															
			
			tirador2.velocidad.x=0;
			tirador2.setAnimationMomentary(Assets.anim_anda, true,Assets.anim_descansa2,false,false);
			tirador2.addAction(Actions.sequence(Actions.moveTo(-150,60,0),Actions.moveTo(90* AppSettings.getWorldPositionXRatio()-tirador2.getWidth()/2,155 * AppSettings.getWorldPositionYRatio()-tirador2.getHeight()/2 ,2.5f)));
			aleteo.play();
			perdiz2 = new Tren(70,70,true);
			perdiz2.setY (braco.getY()-39);
			perdiz2.setX (braco.getX()+32);
			perdiz2.setAnimation(Assets.anim_perdizsubeiz,true,true);
			perdiz2.velocidad.y=150;
         
			perdiz2.addAction(Actions.sequence(Actions.moveBy(-15,-20,0.3f),Actions.moveBy (-250,90,1.9f)));
        	perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true,Assets.anim_perdizsubeiz,false,false);
        	
        	// bracofa steps 45 right in 1.8 s, then runs to (0, 45) in 4.9 s, where it meets
        	// topefin 6.7 s after this frame.
        	bracofa = new Braco(130,85,true);
			bracofa.setY(braco.getY());
			bracofa.setX(braco.getX());
			bracofa.setAnimation(Assets.anim_cobra,true,true);
			bracofa.setAnimationMomentary(Assets.anim_gira, true,Assets.anim_regresa,false,false);
			
			bracofa.addAction(Actions.sequence(Actions.moveBy(45,0,1.8f),Actions.moveTo(0,45,4.9f)));
		
			getStage().addActor(bracofa);	
			getStage().addActor(perdiz2);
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
			// braco and liebre become unstaged actors at (5300, 1300) × ratio, so neither this
			// test nor the shot tests involving them fire again.
			braco = new Braco(80,80,false);
			braco.setPosition(5300 * AppSettings.getWorldPositionXRatio(),1300* AppSettings.getWorldPositionYRatio());
			liebre = new Tren(80,80, false);
			liebre.setPosition(5300 * AppSettings.getWorldPositionXRatio(),1300* AppSettings.getWorldPositionYRatio());
				}
		// A falling bird has reached rayamuertabaja. It is swapped for a 50×50 resting sprite at
		// the same spot, and the falling field becomes an unstaged off-scene actor, so the test
		// stops matching.
		if(CollisionDetector.getActorsCollisionFromRectangles(abatida, rayamuertabaja))
		{		
			abatida.remove();
			perdizmu = new EmptyAbstractActor(50,50,true);
			perdizmu.setAnimation(Assets.anim_perdizmuertaiz,true,false);
			perdizmu.setY(abatida.getY());
			perdizmu.setX(abatida.getX());
			perdizmu.setAnimationMomentary(Assets.anim_perdizmuerta, true,Assets.anim_perdizmu,false,false);
			getStage().addActor(perdizmu);
			abatida = new Tren(80,80, false);
			abatida.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());

			}
		
		// Same for abatida2, which also sets tirador2's animation.
		if(CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertabaja))
		{			
			abatida2.remove();
			
			// tirador2 plays anim_descansa and then anim_descansa2.
			tirador2.setAnimationMomentary(Assets.anim_descansa, true,Assets.anim_descansa2,false,false);
			
			perdizmu2 = new EmptyAbstractActor(50,50,true);
			perdizmu2.setAnimation(Assets.anim_perdizmuertaiz,true,false);
			perdizmu2.setY(abatida2.getY());
			perdizmu2.setX(abatida2.getX());
			perdizmu2.setAnimationMomentary(Assets.anim_perdizmuertaiz, true,Assets.anim_perdizmu,false,false);
			getStage().addActor(perdizmu2);
			abatida2 = new Tren(80,80, false);
			abatida2.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());

			}
		
		// Same for abapaloma, which becomes palomamu.
		if(CollisionDetector.getActorsCollisionFromRectangles(abapaloma, rayamuertabaja))
		{			
			abapaloma.remove();
			palomamu = new EmptyAbstractActor(50,50,true);
			palomamu.setAnimation(Assets.anim_palomamu0,true,false);
			palomamu.setY(abapaloma.getY());
			palomamu.setX(abapaloma.getX());
			
			getStage().addActor(palomamu);
			abapaloma = new Tren(80,80, false);
			abapaloma.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());

			}
		
		// Same for abapalomaiz; palomamuiz is placed 10 higher than the falling actor.
		if(CollisionDetector.getActorsCollisionFromRectangles(abapalomaiz, rayamuertabaja))
		{			
			abapalomaiz.remove();
			palomamuiz = new EmptyAbstractActor(50,50,true);
			palomamuiz.setAnimation(Assets.anim_palomamu0,true,false);
			palomamuiz.setY(abapalomaiz.getY()+10);
			palomamuiz.setX(abapalomaiz.getX());
			
			getStage().addActor(palomamuiz);
			// Re-adding tirador2 draws it above the palomamuiz just staged.
			getStage().addActor(tirador2);
			abapalomaiz = new Tren(80,80, false);
			abapalomaiz.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300* AppSettings.getWorldPositionYRatio());

			}
		
		// A tap on tirador2's own rectangle drags mira onto it. The aim goes back to its home
		// point and the probe is rebuilt at the muzzle, and no round is used. This test runs
		// before the mira/bala test, so in a frame where both would match, the miss test compares
		// the rebuilt probe, which is far from mira.
		if(CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2))
		{

			
			mira.remove();
			mira = new Tren(35,35,true);
			mira.setAnimation(Assets.anim_mira,true,true);
			// At a ratio of 1 that is (232.5, 232.5).
			mira.setPosition(250* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,250 * AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
			getStage().addActor(mira);	
	
	        bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
			
			bala = new EmptyAbstractActor(2,2,true);
			bala.setTextureRegion(Assets.img_negro, false);
        	bala.setY (tirador2.getY() +140);
        	bala.setX (tirador2.getX()+10);
        	getStage().addActor(bala);
		}
		
		// Miss. The probe reached the tap point without meeting a target and ran into mira, which
		// got there first. One round is spent and fallos rises. The target tests run earlier in
		// this method, so a probe touching a bird and mira in the same frame scores a hit.
		// Example: 3 rounds and a tap on empty sky leave 2 rounds and one more miss.
		if(CollisionDetector.getActorsCollisionFromRectangles(mira, bala))
		{	
			balas.balas-=1;
			mira.setAnimationMomentary(Assets.anim_mirarota, true,Assets.anim_mira,false,false);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
        	
        	bala = new EmptyAbstractActor(2,2,true);
        	bala.setTextureRegion(Assets.img_negro, false);
        	bala.setY (tirador2.getY() +140);
        	bala.setX (tirador2.getX()+10);
        	getStage().addActor(bala);
        	
	        // A miss costs no points; it only raises fallos.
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
       	 
       	 if(balas.balas==0)
         {   
        	 zona0.remove();
        	 zona1.remove();
        	 zona2.remove();
        	 zona3.remove();
        	 zona4.remove();
        	 zona5.remove();
        	 zona6.remove();
        	 zona7.remove();
        	 zona9.remove();
           pantalla=new EmptyAbstractActor(1300f,400f,true); 
           pantalla.setTextureRegion(Assets.img_negro, false);
           pantalla.setPosition(0* AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio()-pantalla.getHeight()/2);
 
           pantalla2=new EmptyAbstractActor(700f,700f,true); 
           pantalla2.setTextureRegion(Assets.img_negro, false);
           pantalla2.setPosition(700* AppSettings.getWorldPositionXRatio()-pantalla2.getWidth()/2, 0 * AppSettings.getWorldPositionYRatio());
           
           getStage().addActor(pantalla);
           getStage().addActor(pantalla2);
           
           bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(5,5,false);
			
			mira.remove();
			if(cartuchos.cartuchos>=3)
			 {
				 cartucho.remove();
				 getStage().addActor(caja);
			 }
     		if(cartuchos.cartuchos==2)
     	 {
				
     		getStage().addActor(cartucho);
     	 }
     	if(cartuchos.cartuchos==1)
  	 {
			
  		getStage().addActor(cartucho);
  	 }
         }
        if(balas.balas==2)
        {
        	if( cartuchos.cartuchos>=1)
  		 {
  	
       	  getStage().addActor(cartucho); 
  		 }
        }
        if(balas.balas==1)
        {
        	if( cartuchos.cartuchos>=1)
  		 {
  	
       	  getStage().addActor(cartucho); 
  		 }
        }
        
        // Five misses in total, counting those restored from fallos_cazamenor, fade negro in over
        // 6 s and switch to Nivel_7; for example, 3 stored misses plus 2 here give 5. nivelFallado
        // stops later misses from queueing the fade again. No counters are written on this path.
        if(fallos.falladas>=5 && !nivelFallado)
        {   
        	nivelFallado = true;
        	
        	alpha2=new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2=new AlphaAction();
			alpha2.setAlpha(1f);
			alpha2.setDuration(6.0f);
			sequenceAction.addAction(alpha2);
			
			negro.addAction(sequenceAction);
			getStage().addActor(negro);	
 			
			negro.addAction(Actions.sequence(Actions.delay(6.0f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");
                	getGame().setScreen(new Nivel_7(getGame(),"",adHandler));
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

/**
 * Screen for one level. The shooter reloads from a cartridge or a box, then fires once by tapping
 * one of the zone actors.
 */
	// Builds the actors of the info panel and wires up their touch handlers.
	@Override
	public void setUpInfoPanel() {
		// cartucho loads one round from one shell. Its handler withdraws the probe and aim, takes
		// tirador2 and the zones off, stages the pantalla pair, and shows tiradorcarga where
		// tirador2 stood.
		cartucho = new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(AppSettings.getWorldPositionXRatio() * (260) - cartucho.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * (155) - cartucho.getHeight() / 2);
		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// The probe is retired before anything else. The stage-root listener gets this
				// same touch after cartucho's own listener as the event bubbles up, so its move
				// lands on an unstaged actor and the tap does not become a shot.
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
				pantalla.setPosition(AppSettings.getWorldPositionXRatio() * (0),
						AppSettings.getWorldPositionYRatio() * (380) - pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * (700) - pantalla2.getWidth() / 2,
						AppSettings.getWorldPositionYRatio() * (0));
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				// tiradorcarga reads tirador2's position, which removing tirador2 from the stage
				// leaves unchanged.
				tiradorcarga = new Tren(162, 200, true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga, true, true);
				// Two actions on tiradorcarga run side by side from the tap: the counters change
				// at 2.6 s, and the shooter is swapped at 2.8 s.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// Example: 1 round and 3 shells become 2 and 2. Loading the last shell
						// gives 0 shells and stages canula.
						balas.balas = balas.balas + 1;
						cartuchos.cartuchos = cartuchos.cartuchos - 1;
						if (cartuchos.cartuchos == 0) {
							getStage().addActor(canula);
						}
					}
				})));

				// The swap removes tiradorcarga, stages a fresh tirador2, a live probe and mira at
				// home, retires the covers, and re-stacks every zone except zona8.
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
						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);
						mira = new Tren(35, 35, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(AppSettings.getWorldPositionXRatio() * (250) - mira.getWidth() / 2,
								AppSettings.getWorldPositionYRatio() * (250) - mira.getHeight() / 2);
						getStage().addActor(mira);
						getStage().addActor(bala);
						getStage().addActor(balas);
						// The covers staged above get img_negro with false, and their fields move
						// to 2×2 unstaged actors.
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
				// bracofa is added and then balas, leaving the rounds counter on top.
				getStage().addActor(bracofa);
				getStage().addActor(balas);

			}

		});

		// caja loads three rounds at once. Unlike cartucho, it leaves bala, mira and the pantalla
		// pair as they are until the swap Runnable. That Runnable rebuilds the probe and aim and
		// retires the covers staged when the rounds ran out.
		caja = new EmptyAbstractActor(162, 200, true);
		caja.setAnimation(Assets.anim_caja, true, true);
		caja.setPosition(AppSettings.getWorldPositionXRatio() * (260) - caja.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * (155) - caja.getHeight() / 2);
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
				tiradorcarga.setAnimation(Assets.anim_para2, true, true);
				tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				// At 2.6 s three shells become three rounds; for example, 0 rounds and 5 shells
				// become 3 and 2.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					@Override
					public void run() {
						balas.balas = balas.balas + 1;
						balas.balas = balas.balas + 1;
						balas.balas = balas.balas + 1;
						cartuchos.cartuchos = cartuchos.cartuchos - 1;
						cartuchos.cartuchos = cartuchos.cartuchos - 1;
						cartuchos.cartuchos = cartuchos.cartuchos - 1;
						if (cartuchos.cartuchos == 0) {
							getStage().addActor(canula);
						}
					}
				})));
				// The shooter swap comes at 3.2 s here, against 2.8 s for cartucho.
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
						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);
						mira = new Tren(35, 35, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(AppSettings.getWorldPositionXRatio() * (250) - mira.getWidth() / 2,
								AppSettings.getWorldPositionYRatio() * (250) - mira.getHeight() / 2);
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
				getStage().addActor(balas);
			}

		});

		// Zone sizes, unscaled. Their positions below are scaled by the world ratio and centred on
		// their own size, except zona0, zona6 to zona9, which are placed by an edge.
		zona0 = new EmptyAbstractActor(150, 300, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona1 = new EmptyAbstractActor(365, 150, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona2 = new EmptyAbstractActor(365, 135, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona3 = new EmptyAbstractActor(600, 150, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona4 = new EmptyAbstractActor(600, 135, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona5 = new EmptyAbstractActor(1000, 130, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona6 = new EmptyAbstractActor(270, 120, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona7 = new EmptyAbstractActor(400, 120, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona8 = new EmptyAbstractActor(160, 250, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona9 = new EmptyAbstractActor(80, 300, true);
		zona9.setTextureRegion(Assets.img_negro, false);

		/* ZONA 0 */
		zona0.setPosition(AppSettings.getWorldPositionXRatio() * (0),
				AppSettings.getWorldPositionYRatio() * (400) - zona0.getHeight() / 2);
		// At a ratio of 1, zona0 covers x 0–150, y 250–550. zona9 shares its left edge and height,
		// and each restack adds zona9 after zona0, so taps at x 0–80 go to zona9 and only x 80–150
		// reach zona0.
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Each zone handler plays its own firing animation, then anim_apunta, plays
				// disparo at full volume, and takes every shooting zone off, so one tap fires
				// once. The round itself is deducted later, in checkCollision, when the probe
				// meets a target or mira.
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

		/* ZONA 1 */
		zona1.setPosition(AppSettings.getWorldPositionXRatio() * (360) - zona1.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * (490) - zona1.getHeight() / 2);
		// At a ratio of 1, zona1 covers x 177.5–542.5, y 415–565.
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

		/* ZONA 2 */
		zona2.setPosition(AppSettings.getWorldPositionXRatio() * (360) - zona2.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * (345) - zona2.getHeight() / 2);
		// At a ratio of 1, zona2 covers x 177.5–542.5, y 277.5–412.5, below zona1.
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
		/* ZONA 3 */
		zona3.setPosition(AppSettings.getWorldPositionXRatio() * (875) - zona3.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * (490) - zona3.getHeight() / 2);
		// At a ratio of 1, zona3 covers x 575–1175, y 415–565.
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

		/* ZONA 4 */
		zona4.setPosition(AppSettings.getWorldPositionXRatio() * (875) - zona4.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * (345) - zona4.getHeight() / 2);
		// At a ratio of 1, zona4 covers x 575–1175, y 277.5–412.5, below zona3.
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
		/* ZONA 5 */
		zona5.setPosition(AppSettings.getWorldPositionXRatio() * (700) - zona5.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * (210) - zona5.getHeight() / 2);
		// At a ratio of 1, zona5 is the strip x 200–1200, y 145–275.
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

		/* ZONA 6 */
		zona6.setPosition(AppSettings.getWorldPositionXRatio() * (450) - zona6.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * (25));
		// At a ratio of 1, zona6 covers x 315–585, y 25–145.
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

		/* ZONA 7 */
		zona7.setPosition(AppSettings.getWorldPositionXRatio() * (810) - zona7.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * (25));
		// At a ratio of 1, zona7 covers x 610–1010, y 25–145.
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

		/* ZONA 9 */
		zona9.setPosition(AppSettings.getWorldPositionXRatio() * (0),
				AppSettings.getWorldPositionYRatio() * (400) - zona9.getHeight() / 2);
		// zona9 is the narrower 80-wide strip laid over zona0's left edge.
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

		/* ZONA 8 */
		zona8.setPosition(AppSettings.getWorldPositionXRatio() * (0), AppSettings.getWorldPositionYRatio() * (0));
		// zona8 covers x 0–160, y 0–250 at a ratio of 1, over most of the shooter's rectangle. It
		// puts mira back at its home point and the probe back at the muzzle without spending a
		// round. No zone handler removes it.
		zona8.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// mira is rebuilt, not moved, which drops any move the stage listener queued for
				// the old one.
				mira.remove();
				mira = new Tren(35, 35, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				mira.setPosition(AppSettings.getWorldPositionXRatio() * (250) - mira.getWidth() / 2,
						AppSettings.getWorldPositionYRatio() * (250) - mira.getHeight() / 2);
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

/**
 * Screen touch handling: moves the aim and bullet actors to the touched point and
 * starts the transitions that follow when the level is completed or the cartridges
 * run out.
 */
	private void setUpTouchListeners() {
		// Attached to the stage root, so it receives every touch after the touched actor's own
		// listeners.
		getStage().addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				MoveTo(x, y, 0);
				// mira arrives in 0.01 s and the probe in 0.05 s. The probe crosses from the
				// muzzle to the tap point while mira already waits there: a target on that path is
				// met first, and an empty tap ends on mira as a miss.
				mira.addAction(Actions.moveTo(x, y, 0.01f));
				bala.addAction(Actions.moveTo(x, y, 0.05f));


			}

			// Both end checks run only when a touch is released, so a score or ammunition change
			// is acted on at the next release after it happens.
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Score target. nivel_cazamenor is set to 7 and flushed. After 2 s negro is made
				// transparent, fades in over 1.5 s, and Pantalla_bienvenida is shown, 3.5 s after
				// the release. The four counters are not written on this path.
				if (puntuacion.puntos>=28 && !nivelSuperado) {
					nivelSuperado = true;
					prefes.putLong("nivel_cazamenor",7);
					prefes.flush();
					negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5F), Actions.run(new Runnable() {@Override public void run() {
						getGame().setScreen(new Pantalla_bienvenida(getGame(),"",adHandler));
						disposeFonts();
						disparo.stop(); disparo.dispose();
						aleteo.stop(); aleteo.dispose();
						achu.stop(); achu.dispose();
						quejido.stop(); quejido.dispose();
						cargar.stop(); cargar.dispose();
						aleteo2.stop(); aleteo2.dispose();
					}}))));
					getStage().addActor(negro);
				}
				// No rounds and no shells. tirador2 and zona8 go, and tiradorcarga plays
				// anim_carga2 where tirador2 stood. After 4 s plus a 1.5 s fade, 5.5 s in all,
				// Nivel_7 is shown.
				if (balas.balas == 0 && cartuchos.cartuchos == 0 && !sinMunicion) {
					sinMunicion = true;
					tirador2.remove();
					zona8.remove();
					// 81 × 2 by 100 × 2 is 162×200, the same size as the other shooter actors.
					tiradorcarga = new Tren(81* 2, 100 * 2, true);
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
					negro.addAction(Actions.sequence(Actions.delay(4), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5F), Actions.run(new Runnable() {@Override public void run() {
						getGame().setScreen(new Nivel_7(getGame(),"",adHandler));
						disposeFonts();
						disparo.stop(); disparo.dispose();
						aleteo.stop(); aleteo.dispose();
						achu.stop(); achu.dispose();
						quejido.stop(); quejido.dispose();
						cargar.stop(); cargar.dispose();
						aleteo2.stop(); aleteo2.dispose();
					}}))));
					getStage().addActor(tiradorcarga);
					getStage().addActor(negro);
					// tirador2 becomes an unstaged 0×0 actor at (1300, 4000) × ratio, so the tests
					// and handlers that read it still find an actor.
					tirador2 = new Tren(0, 0,false);
					tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());
				}

			}
		});
	}

	/**
	 * Disposes the five counter fonts; each exit Runnable calls it right after setScreen.
	 */
	private void disposeFonts() {
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
		fuenteCartuchos.dispose();
	}

	private MoveToAction MoveTo(float destX, float destY, float duration) {
		return null;
	}
}
