/*
 * Runs a hunting level as a scene2d screen. The player drags braco1 onto pieces that scroll with
 * the background, and each find stops the scroll and brings in tirador2. On a touch, perdiz,
 * faisan or liebre actors are flushed and shot through touch zones. Each frame render calls
 * checkCollision, whose branches remove actors and re-point fields to far placeholders, so those
 * fields hold the level's state and the order of the tests matters. The collision branches and the
 * cartucho and caja listeners share the ammo, score and miss counters. Twenty points and a finger
 * lift save progress and leave; shooting a braco or a sixth miss rebuilds the level.
 */
package com.ralmeria.juego;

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
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.ralmeria.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

public class Nivel_3 extends AbstractScreen implements IScreen{
	/**
	 * Bullet rectangle. After each shot it is rebuilt as a 2x2 actor at tirador2 plus (10, 140),
	 * and the stage listener moves it to each touch point over 0.05 s. Whichever of an animal, a
	 * braco actor or mira it overlaps in checkCollision decides a hit, a restart or a miss.
	 */
	EmptyAbstractActor bala;
	/**
	 * Aim actor. The stage listener moves it to the touch point in 0.01 s, faster than bala's 0.05
	 * s. A bullet that reaches the touch point without overlapping an animal therefore meets mira
	 * there, and the mira-bala test counts a miss.
	 */
	Tren mira;
	/**
	 * Post dropped beside braco when perdizvu or liebre crosses the line at x 1150; braco reaching
	 * it starts the bracofa return. At other times it is a small placeholder that is not on the
	 * stage.
	 */
	EmptyAbstractActor pieza2;

	/**
	 * Dead sprites. perdizmu is placed where abatida, abatida2 or abatidavuiz cross
	 * rayamuertaalta, and perdizmuvu where abatidavu crosses rayamuerta. perdizmuvu also anchors
	 * the topeperdiz post.
	 */
	EmptyAbstractActor perdizmu;
	EmptyAbstractActor perdizmuvu;
	/**
	 * liebremu replaces a shot liebre and anchors topeliebre. liebremuiz replaces a shot liebreiz
	 * and is removed when layer 1 next fires.
	 */
	EmptyAbstractActor liebremu;
	EmptyAbstractActor liebremuiz;
	EmptyAbstractActor rayapieza2;
	EmptyAbstractActor rayapieza3;
	/**
	 * Horizontal 1500x5 line centred at y 200 (rayamuerta lies at 170). Falling abatida, abatida2,
	 * abatido, abatidoiz and abatidavuiz that cross it are swapped for dead sprites.
	 */
	EmptyAbstractActor rayamuertaalta;
	/**
	 * Tall 25x325 posts set next to a dead perdizmuvu or liebremu. braco overlapping either one
	 * starts the bracoco retrieve.
	 */
	EmptyAbstractActor topeperdiz;
	EmptyAbstractActor topeliebre;

	/**
	 * Both are 25x25 at (0, 57.5) when the ratios are 1, so bracofa or bracoco ending its walk at
	 * (0, 45) covers them and closes the round. topefin is added to the stage by the braco-pieza2
	 * branch and finliebre by the braco-topeliebre branch.
	 */
	EmptyAbstractActor topefin;
	EmptyAbstractActor finliebre;

	/**
	 * Walking tirador shown while the background scrolls. It is removed when braco1 finds a piece
	 * and rebuilt at (9, 55), ratio 1, when a topefin retrieve ends.
	 */
	Tren tiradoranda;
	/**
	 * Reload figure shown in place of tirador2 while cartucho or caja is reloading; its delayed
	 * Runnable removes it and brings tirador2 back.
	 */
	Tren tiradorcarga;
	/**
	 * Figure laid over tirador2 three seconds after a find. Touching it starts the flush, and its
	 * lift handler places the first bala and adds mira.
	 */
	Tren tiradorachu;
	/**
	 * Stopped tirador after a find. Every new bala is placed at its position plus (10, 140), the
	 * zone listeners set its firing animation, and several hit and escape branches move it back to
	 * (9, 55).
	 */
	Tren tirador2;
	/**
	 * Trigger compared with the current rayapieza line. While a round runs it is a far
	 * placeholder; once a retrieve ends it is a 25x25 actor at (0, 57.5), which overlaps the
	 * 5-wide line at x 0 and starts the next layer.
	 */
	Tren topepieza;
	/**
	 * Piece pair: pifai is the 10x10 collision marker and pifai2 the 54x25 animated sprite 60
	 * units to its right. Both are given the background speed, so they scroll together.
	 */
	Pieza pifai;
	Pieza pifai2;


	/**
	 * liebre runs right out of a piliebre find and is either shot or crosses rayaliebre. liebreiz
	 * runs left after braco meets pieza2.
	 */
	Tren liebre;
	Tren liebreiz;

	/**
	 * Flying perdiz actors; each one hit by bala scores a point and drops a falling sprite.
	 * perdizvu flies right and is tested against rayaperdizvu for an escape, while perdizvuiz
	 * flies left and has no escape test.
	 */
	Tren perdiz;
	Tren perdizvu;
	Tren perdizvuiz;
	/**
	 * Piece pair for layer 2: a 10x10 marker and a 15x18 sprite 60 units to its right.
	 */
	Pieza piperdiz;
	Tren perdiz2;
	Pieza piperdiz2;
	/**
	 * Falling sprites created when a bird is hit. Each moves down 300 over 2 s and is turned into
	 * a dead sprite when it crosses a raya line.
	 */
	Tren abatida;
	Tren abatidavu;
	/**
	 * Draggable searching braco. Its pan listener moves it only vertically, and its overlap with
	 * pifai, piperdiz or piliebre starts a find.
	 */
	Braco braco1;
	/**
	 * braco after a find. It moves to the piece, flushes, then tracks fallen birds or escaped
	 * animals, and its overlap with topeperdiz, topeliebre or pieza2 hands over to bracoco or
	 * bracofa.
	 */
	Braco braco;
	/**
	 * Shot braco shown during the 7 s fade that precedes the restart.
	 */
	Braco bracomu;

	/**
	 * Sounds loaded from aleteo3.mp3 and aleteo2.mp3 and played when flying actors are created;
	 * the hit branches call aleteo.stop().
	 */
	Sound aleteo;
	Sound aleteo2;

    //Declaración de actores
	Sound disparo;
	/**
	 * cargar plays on reload touches, quejido when bala hits a braco actor, and achu when
	 * tiradorachu is touched. All six sounds are stopped and disposed only in the Runnables that
	 * leave the screen.
	 */
	Sound cargar;
	Sound quejido;
	Sound achu;
	
	/**
	 * Reload buttons centred at (260, 155). cartucho is added while one or two shells remain and
	 * adds one shell on lift; caja is added at zero and adds three.
	 */
	EmptyAbstractActor cartucho;
	EmptyAbstractActor caja;
	
	/**
	 * Zero-duration action that makes negro transparent at start. The later fades use alpha2 to
	 * take it back to 1.
	 */
	AlphaAction alpha;
    //Declaración de movimientos para objeto negro
	AlphaAction alpha2;
	/**
	 * 1300x690 overlay at the origin. Every screen change first fades it to full alpha over
	 * several seconds and adds it to the stage again.
	 */
	EmptyAbstractActor negro;
	
	/**
	 * Vertical lines at x 1150. liebre crossing rayaliebre, or perdizvu crossing rayaperdizvu,
	 * counts as an escape and sends braco after it.
	 */
	EmptyAbstractActor rayaliebre;
	EmptyAbstractActor rayaperdizvu;
	/**
	 * 1500x5 line centred at y 170. Only abatidavu is tested against it, so only that faller
	 * becomes perdizmuvu and calls braco.
	 */
	EmptyAbstractActor rayamuerta;
	/**
	 * First of the three layer lines, made real in setUpMenu; layer 3 rebuilds it.
	 */
	EmptyAbstractActor rayapieza1;
	
	/**
	 * Ammo counter. It starts at 3 and drops by one on each bird or liebre hit and on each miss.
	 * Reaching 0 brings up caja and the overlays, and the reload lifts raise it.
	 */
	private BalasActor balas;
	/**
	 * fondo and fondo2 are the scrolling strips, always restarted together with the same speed.
	 * fondobis is a fixed layer beneath them.
	 */
	Fondo fondo;
	Fondo fondo2;
	Fondo fondobis;
	Fondo fondo2bis;
	/**
	 * Fallers for faisaniz and perdizvuiz; abatido below is the one for faisan.
	 */
	Tren abatidoiz;
	Tren abatidavuiz;
	Tren abatido;
	/**
	 * Retrieving braco. It carries a dead bird or liebre to (0, 45), where topefin or finliebre
	 * ends the round; bracofa is the one that returns after an escape.
	 */
	Braco bracoco;
	/**
	 * Piece pair for layer 1: a 10x10 marker and a 26x15 sprite. piliebre2bis is the still sprite
	 * left at the spot during the piliebre find.
	 */
	Pieza piliebre;
	Pieza piliebre2;
	Pieza piliebre2bis;
	/**
	 * Still sprite left at the found piece during the pifai and piperdiz finds; it is removed when
	 * tiradorachu is touched.
	 */
	Pieza piperdiz2bis;
	Tren abatida2;
	/**
	 * faisan flies right from the pifai and piperdiz flushes, and faisaniz flies left from the
	 * topeperdiz retrieve.
	 */
	Tren faisan;
	Tren faisaniz;
	/**
	 * braco that walks back after an escape; its overlap with topefin ends the round.
	 */
	Braco bracofa;
	
	/**
	 * Dead sprite left where abatido or abatidoiz cross rayamuertaalta.
	 */
	EmptyAbstractActor faisanmu;
	/**
	 * Level label with nivel 3, removed at every find.
	 */
	private MarcadorActor marcador;
    //Objetos asociados al tiempo y puntuación
	private PuntuacionActor puntuacion;
	/**
	 * Miss counter, raised only by the mira-bala branch; a sixth miss starts a restart.
	 */
	private FallosActor fallos;

	// Used for showing text with custom font --------------------------------------------------
	private BitmapFont font;
	/**
	 * One BitmapFont per counter, kept in fields so disposeFonts can release them when the screen
	 * is left.
	 */
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas;
	/**
	 * Goal label 'Superar = 20 Ptos', matching the 20-point exit check in the stage touchUp; only
	 * the pifai find removes it.
	 */
	private Text text;
    //Declaración de variables
	private Preferences prefes;
	/**
	 * Handed to the Nivel_3 or Pantalla_bienvenida built when this screen is left.
	 */
	private AdHandler adHandler;
	/**
	 * Set once a miss-limit restart is queued, so misses during the 6 s fade do not queue another
	 * one.
	 */
	private boolean reinicioPendiente;
	/**
	 * Set once the win fade starts, so further finger lifts with 20 points do not start a second
	 * fade and screen change.
	 */
	private boolean salidaPendiente;
	/**
	 * Overlays added when ammo runs out or a cartucho reload starts. At ratio 1, pantalla spans x
	 * 0..1300, y 180..580 and pantalla2 spans x 350..1050, y 0..700. Both are added after the
	 * zones have been removed.
	 */
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	/**
	 * Touch zones that fire one shot each; their rectangles are set in setUpInfoPanel. A firing
	 * zone's touch removes all of them except zona8, so another shot needs a branch to add them
	 * back.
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
	 * Builds everything before the first render. setUpScreenElements must precede setUpMenu
	 * because the goal Text uses the font loaded there, and setUpMenu, setUpPaloma and setUpActors
	 * together give every actor field that checkCollision compares a non-null value. adHandler is
	 * stored last, which is enough because it is read only inside Runnables that run seconds
	 * later.
	 */
	public Nivel_3(Game game, String screenName,AdHandler adHandler) {
		super(game, screenName);

		// Add all the screen elements and its listeners
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.adHandler = adHandler;
	}


	/**
	 * Creates the fade overlay, loads the six sounds and the goal font. negro is the first actor
	 * added, so until a fade adds it again it is drawn beneath the scenery.
	 */
	@Override
	public void setUpScreenElements() {

		negro = new EmptyAbstractActor(1300,690,true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio()*0,AppSettings.getWorldPositionYRatio()*0);
		
		 // Sets alpha to 0 at once, so the overlay is invisible while the level plays; each fade
		 // later builds alpha2 to reach 1.
		 alpha = new AlphaAction();
		 alpha.setAlpha(0);
		 alpha.setDuration(0);
		 negro.addAction(alpha);
		getStage().addActor(negro);
		
		// Each Sound is created from an internal mp3 and belongs to this screen instance. A new
		// Nivel_3 loads its own copies in its constructor, which is why the restart Runnables can
		// dispose these after calling setScreen.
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
		
		// Loads font3 and scales it by 0.65 times the world size ratio, so at ratio 1 the glyphs
		// draw at 65% of the size in the file.
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"), false);
		font.setScale(0.65f*AppSettings.getWorldSizeRatio());
		
	}
	
	/**
	 * Builds the scenery and the first round: fondobis, the two scrolling strips, the first pifai
	 * pair, the walking tirador and the draggable braco1. The stage draws its children in the
	 * order they were added, so the strips go in first and end up behind everything else.
	 */
	private void setUpPaloma() {		

		// fondobis gets no startMoving call, unlike fondo and fondo2. It is centred at x 1200,
		// which gives it x 0..2400 at ratio 1.
		fondobis = new Fondo(2400, 600, true);
		fondobis.setPosition(1200*AppSettings.getWorldPositionXRatio() -fondobis.getWidth()/2, AppSettings.getWorldPositionYRatio()*0);
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);
		
		fondo = new Fondo(2400, 600, true);
		fondo.setPosition(1200*AppSettings.getWorldPositionXRatio() -fondo.getWidth()/2, AppSettings.getWorldPositionYRatio()*0);
		fondo.setTextureRegion(Assets.img_fondo, true);
		
		// One speed for the strips and for every piece, -100 times the x ratio. A piece therefore
		// keeps its place relative to the ground while both scroll.
		float mSpeed = -100f*AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), mSpeed, true);
		getStage().addActor(fondo);
		
		// Centred at 3650, so at ratio 1 it starts to the right of fondo's 0..2400 span and
		// follows it as the two move left.
		fondo2 = new Fondo(2400, 606, true);
		fondo2.setPosition(3650*AppSettings.getWorldPositionXRatio()-fondo2.getWidth()/2,AppSettings.getWorldPositionYRatio()*0);
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), mSpeed, true);
		getStage().addActor(fondo2);
		
		
		// Centred at (700, 180), so at ratio 1 the 10x10 marker's box is x 695..705, y 175..185;
		// this is what braco1 has to reach.
		pifai = new Pieza(10, 10, true);
		pifai.setPosition(700*AppSettings.getWorldPositionXRatio() -pifai.getWidth()/2, 180*AppSettings.getWorldPositionYRatio()-pifai.getHeight()/2);
		pifai.setTextureRegion(Assets.img_negro, false);
		pifai.startMoving(getStage().getWidth(), mSpeed, true);
		getStage().addActor(pifai);
		
		
		// Placed from the marker's already scaled position, at the same y and 60 units right, so
		// the collision marker and its sprite move as a pair.
		pifai2 = new Pieza(54, 25, true);
		pifai2.setY(pifai.getY());
		pifai2.setX(pifai.getX()+60);
		pifai2.setAnimation(Assets.anim_pifaisan, true,true);
		pifai2.startMoving(getStage().getWidth(), mSpeed, true);
		getStage().addActor(pifai2);
		
		// At ratio 1 the 162x200 tirador is placed at (9, 110), centring it on (90, 210).
		tiradoranda= new Tren(162, 200, true);
		tiradoranda.setPosition(90*AppSettings.getWorldPositionXRatio()-tiradoranda.getWidth()/2,210*AppSettings.getWorldPositionYRatio()-tiradoranda.getHeight()/2);
   		tiradoranda.setAnimation(Assets.anim_anda, true,true);
   		getStage().addActor(tiradoranda);
   		
   		
   		

		// Starts with its box at x 135..265, y 77.5..162.5 at ratio 1. The first pifai (y
		// 175..185) only touches it after braco1 has been dragged up by more than 12.5, and once
		// the marker has moved 430 units left, from x 695 to 265.
		braco1 = new Braco(130, 85, true);
		braco1.setPosition(200*AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2,120*AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2);
   		braco1.setAnimation(Assets.anim_busca2, true,true);
   		// The pan handler moves the touched actor along y only, by deltaY + deltaX, so a drag in
   		// any direction moves it. For example, a drag of (3, 4) raises it by 7 and a drag of (-5,
   		// 2) lowers it by 3; x is never changed here.
   		braco1.addListener(new ActorGestureListener() {
			@Override
			public void pan (InputEvent event, float x, float y, float deltaX,
					 float deltaY) {
					super.pan(event, x, y, deltaX, deltaY);
				  	(getTouchDownTarget()).setPosition((getTouchDownTarget()).getX(), (getTouchDownTarget()).getY()+deltaY+deltaX);
			}
		});

		getStage().addActor(braco1);
		
		}



	/**
	 * Adds the trigger lines, the goal text and the four counters, and opens the preferences.
	 * finliebre and topefin are built here but added only later, by the retrieve branches.
	 */
	@Override
	public void setUpMenu() {
		
		// Spans x -100..1400 at ratio 1, so a falling sprite crosses it wherever it drops; it is
		// centred on y 170.
		rayamuerta = new EmptyAbstractActor(1500, 5, true);
		rayamuerta.setTextureRegion(Assets.img_negro, false);
		rayamuerta.setPosition(-100*AppSettings.getWorldPositionXRatio(), 170*AppSettings.getWorldPositionYRatio()-rayamuerta.getHeight()/2);
		getStage().addActor(rayamuerta);
		
		rayamuertaalta = new EmptyAbstractActor(1500, 5, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		rayamuertaalta.setPosition(-100*AppSettings.getWorldPositionXRatio(), 200*AppSettings.getWorldPositionYRatio()-rayamuertaalta.getHeight()/2);
		getStage().addActor(rayamuertaalta);
		
		// Sits at x 1150 and is centred on y 0, spanning y -600..600, so a liebre running right
		// meets it at any height below 600.
		rayaliebre = new EmptyAbstractActor(5, 1200, true);
		rayaliebre.setTextureRegion(Assets.img_negro, false);
		rayaliebre.setPosition(1150*AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio()*0-rayaliebre.getHeight()/2);
		getStage().addActor(rayaliebre);
		
		// Same x, but 2200 tall (y -1100..1100), so perdizvu, which climbs up to 500 or 700 above
		// its start, still meets it.
		rayaperdizvu = new EmptyAbstractActor(5, 2200, true);
		rayaperdizvu.setTextureRegion(Assets.img_negro, false);
		rayaperdizvu.setPosition(1150*AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio()*0-rayaperdizvu.getHeight()/2);
		getStage().addActor(rayaperdizvu);
		
		// Real layer-1 line, 5 wide from the origin; a topepieza placed at x 0 overlaps it.
		rayapieza1 = new EmptyAbstractActor(5, 1200, true);
		rayapieza1.setTextureRegion(Assets.img_negro, false);
		rayapieza1.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0);
		getStage().addActor(rayapieza1);
		
		// Its box at ratio 1 is x 0..25, y 57.5..82.5. It stays off the stage until a liebre
		// retrieve begins.
		finliebre = new EmptyAbstractActor(25, 25, true);
		finliebre.setTextureRegion(Assets.img_negro, false);
		finliebre.setPosition(AppSettings.getWorldPositionXRatio()*0, 70*AppSettings.getWorldPositionYRatio()-finliebre.getHeight()/2);
		
		// Same rectangle as finliebre; it is added by the braco-pieza2 branch.
		topefin = new EmptyAbstractActor(25, 25, true);
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition(AppSettings.getWorldPositionXRatio()*0, 70*AppSettings.getWorldPositionYRatio()-topefin.getHeight()/2);


		text = new Text(font, 0, 0, false);
		text.setPosition(200*AppSettings.getWorldPositionXRatio()-text.getWidth()/2f, 477*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
		text.setText("Superar = 20 Ptos");
		getStage().addActor(text);
		
		// Adds the score marker
		this.puntuacion = new PuntuacionActor(fuentePuntos = new BitmapFont());
		this.puntuacion.setPosition(10*AppSettings.getWorldPositionXRatio(), 540*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
		this.puntuacion.puntos = 0;
		this.getStage().addActor(puntuacion);
		
		this.fallos = new FallosActor(fuenteFallos = new BitmapFont());
		this.fallos.setPosition(250*AppSettings.getWorldPositionXRatio(), 540*AppSettings.getWorldPositionYRatio()-fallos.getHeight()/2);
		this.fallos.falladas = 0;
		this.getStage().addActor(fallos);
		
		this.marcador = new MarcadorActor(fuenteMarcador = new BitmapFont());
		this.marcador.setPosition(25*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2, 490*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
		this.marcador.nivel = 3;
		this.getStage().addActor(marcador);
		
		this.balas = new BalasActor(fuenteBalas = new BitmapFont());
		this.balas.setPosition(10*AppSettings.getWorldPositionXRatio(), 75*AppSettings.getWorldPositionYRatio());
		// Three shells at start. The empty-magazine checks in checkCollision show caja when this
		// reaches 0.
		this.balas.balas = 3;
		this.getStage().addActor(balas);
		
		// Opened once here and written only on the win path in the stage touchUp.
		prefes = Gdx.app.getPreferences("nivel_cazamenor");
		
	}

	/**
	 * Gives the remaining fields tested in checkCollision non-null actors before the first frame;
	 * none of them is added here. The 35x35 ones keep position (0, 0), and the rest are parked at
	 * large coordinates, so a test against them only matches an actor that reaches those spots.
	 */
	private void setUpActors() {
		
		bala = new EmptyAbstractActor(35,35,false);
		pieza2 = new EmptyAbstractActor(35,35,false);
		topeperdiz = new EmptyAbstractActor(35,35,false);
		topeliebre = new EmptyAbstractActor(35,35,false);
		perdizmu = new EmptyAbstractActor(35,35,false);
		perdizmuvu = new EmptyAbstractActor(35,35,false);
		liebremuiz = new EmptyAbstractActor(35,35,false);
		rayapieza2 = new EmptyAbstractActor(35,35,false);
		rayapieza3 = new EmptyAbstractActor(35,35,false);
		pantalla = new EmptyAbstractActor(35,35,false);
		pantalla2 = new EmptyAbstractActor(35,35,false);
		
		// Parked at (2300, 2300) times the ratios; real tiradorcarga and tirador2 actors are built
		// later, in the reload listeners and the finds.
		tiradorcarga= new Tren(135,135,false);
		tiradorcarga.setPosition(2300*AppSettings.getWorldPositionXRatio(),2300*AppSettings.getWorldPositionYRatio());
		tirador2= new Tren(135,135,false);
		tirador2.setPosition(2300*AppSettings.getWorldPositionXRatio(),2300*AppSettings.getWorldPositionYRatio());
		
		braco= new Braco(135,135,false);
		braco.setPosition(5000*AppSettings.getWorldPositionXRatio(),5000*AppSettings.getWorldPositionYRatio());
		bracoco= new Braco(135,135,false);
		bracoco.setPosition(1300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
		bracofa= new Braco(135,135,false);
		bracofa.setPosition(1300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
		
		// Starts far away at (4300, 3300). The tiradorachu lift adds this same actor to the stage,
		// and the stage listener then pulls it to each touch point.
		mira= new Tren(135,135,false);
		mira.setPosition(4300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
		
		perdiz= new Tren(135,135,false);
		perdiz.setPosition(1300*AppSettings.getWorldPositionXRatio(),6300*AppSettings.getWorldPositionYRatio());
		perdiz2= new Tren(135,135,false);
		perdiz2.setPosition(1300*AppSettings.getWorldPositionXRatio(),7300*AppSettings.getWorldPositionYRatio());
		perdizvu= new Tren(135,135,false);
		perdizvu.setPosition(1300*AppSettings.getWorldPositionXRatio(),7300*AppSettings.getWorldPositionYRatio());
		perdizvuiz= new Tren(135,135,false);
		perdizvuiz.setPosition(1300*AppSettings.getWorldPositionXRatio(),7300*AppSettings.getWorldPositionYRatio());
		liebre= new Tren(135,135,false);
		liebre.setPosition(7300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
		liebreiz= new Tren(135,135,false);
		liebreiz.setPosition(7300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
		faisan= new Tren(135,135,false);
		faisan.setPosition(1300*AppSettings.getWorldPositionXRatio(),6300*AppSettings.getWorldPositionYRatio());
		faisaniz= new Tren(135,135,false);
		faisaniz.setPosition(1300*AppSettings.getWorldPositionXRatio(),6300*AppSettings.getWorldPositionYRatio());
		
		abatida= new Tren(135,135,false);
		abatida.setPosition(1300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
		abatida2= new Tren(135,135,false);
		abatida2.setPosition(1300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
		abatidavu= new Tren(135,135,false);
		abatidavu.setPosition(8800*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
		abatidavuiz= new Tren(135,135,false);
		abatidavuiz.setPosition(8800*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
		abatido= new Tren(135,135,false);
		abatido.setPosition(1300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
		abatidoiz= new Tren(135,135,false);
		abatidoiz.setPosition(1300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
		
		
		topepieza= new Tren(135,135,false);
		topepieza.setPosition(2300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
		// The piperdiz and piliebre placeholders share one far point; real ones are built only
		// when layer 2 and layer 1 fire.
		piperdiz= new Pieza(135,135,false);
		piperdiz.setPosition(2300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
		piliebre= new Pieza(135,135,false);
		piliebre.setPosition(2300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
	
	}
	
	
	/**
	 * Runs the base render first and then checkCollision, so every overlap is tested once per
	 * frame.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}

    /**
     * Misses at which the level restarts. The check uses >=, so the sixth miss (falladas 6)
     * triggers it.
     */
    private static final int UMBRAL_FIN_JUEGO_FAILS = 6;

    /**
     * Comprueba las colisiones de la escena (piezas, braco, tirador, animales,
     * mira y bala) y lanza la reaccion de cada una.
     */
    private void checkCollision() {

        // layer1
        if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza1, topepieza)) {
            // Layer 1: topepieza has reached rayapieza1 at x 0, as set up at the end of a
            // retrieve. The round's leftovers are cleared (only this layer also clears liebremuiz
            // and perdizmu), and the walking tirador glides to (9, 140), ratio 1, over 6.9 s.
            topepieza.remove();
            rayapieza1.remove();
            tirador2.remove();
            tiradorcarga.remove();
            liebremuiz.remove();
            perdizmu.remove();
            tiradoranda.addAction(Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tiradoranda
                    .getWidth() / 2, 240 * AppSettings.getWorldPositionYRatio() - tiradoranda
                    .getHeight() / 2, 6.9f));

            // Makes rayapieza2 real, so layer 2 can fire on the next topepieza; the previous 2x2
            // placeholder in that field is dropped.
            rayapieza2 = new EmptyAbstractActor(5, 1200, true);
            rayapieza2.setTextureRegion(Assets.img_negro, false);
            rayapieza2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(rayapieza2);

            // piliebre
            piliebre = new Pieza(10, 10, true);
            // Marker at (895, 235) at ratio 1, started with the strips' speed so that it scrolls
            // left toward braco1.
            piliebre.setPosition(900 * AppSettings.getWorldPositionXRatio() - piliebre.getWidth() / 2,
                    240 * AppSettings.getWorldPositionYRatio() - piliebre.getHeight() / 2);
            piliebre.setTextureRegion(Assets.img_negro, false);
            // Recomputed locally with the same formula as the strips' speed; the piece only stays
            // in step with the ground while the two values are equal.
            float velocidadFondo = -100 * AppSettings.getWorldPositionXRatio();
            piliebre.startMoving(getStage().getWidth(), velocidadFondo, true);
            getStage().addActor(piliebre);
          // imagen liebre piliebre
            piliebre2 = new Pieza(26, 15, true);
            // Sprite at the marker's y and 60 units to its right, which is (955, 235) at ratio 1.
            piliebre2.setY(piliebre.getY());
            piliebre2.setX(piliebre.getX() + 60);
            piliebre2.setAnimation(Assets.anim_piliebre, true, true);
            piliebre2.startMoving(getStage().getWidth(), velocidadFondo, true);
            getStage().addActor(piliebre2);

            // top del piliebre
            topepieza = new Tren(135, 135, false);
            // topepieza has to move away now: rayapieza2 was just added at x 0, and a topepieza
            // left there would make layer 2 fire later in this same pass.
            topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings
                    .getWorldPositionYRatio());

            // rayapiliebre1

            rayapieza1.setTextureRegion(Assets.img_negro, false);
            // rayapieza1 becomes a 2x2 actor at the origin that is not on the stage, so layer 1
            // cannot fire again until layer 3 rebuilds it.
            rayapieza1 = new EmptyAbstractActor(2, 2, false);

        }
        // layer2
        if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza2, topepieza)) {
            // Layer 2 repeats the layer 1 steps with other values. The tirador goes to (9, 95) at
            // ratio 1, and the pair is piperdiz at (895, 165) with a 15x18 sprite at (955, 165).
            topepieza.remove();
            rayapieza2.remove();
            tirador2.remove();
            tiradorcarga.remove();
            tiradoranda.addAction(Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tiradoranda
                    .getWidth() / 2, 195 * AppSettings.getWorldPositionYRatio() - tiradoranda
                    .getHeight() / 2, 6.9f));

            // Makes layer 3's line real, so the cycle moves on to pifai next.
            rayapieza3 = new EmptyAbstractActor(5, 1200, true);
            rayapieza3.setTextureRegion(Assets.img_negro, false);
            rayapieza3.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(rayapieza3);

            // piperdiz
            piperdiz = new Pieza(10, 10, true);
            piperdiz.setPosition(900 * AppSettings.getWorldPositionXRatio() - piperdiz.getWidth() / 2,
                    170 * AppSettings.getWorldPositionYRatio() - piperdiz.getHeight() / 2);
            piperdiz.setTextureRegion(Assets.img_negro, false);
            float velocidadFondo = -100 * AppSettings.getWorldPositionXRatio();
            piperdiz.startMoving(getStage().getWidth(), velocidadFondo, true);
            getStage().addActor(piperdiz);

            // imagen perdiz  piezaper
            piperdiz2 = new Pieza(15, 18, true);
            piperdiz2.setY(piperdiz.getY());
            piperdiz2.setX(piperdiz.getX() + 60);
            piperdiz2.setAnimation(Assets.anim_piezaper, true, true);
            piperdiz2.startMoving(getStage().getWidth(), velocidadFondo, true);
            getStage().addActor(piperdiz2);

            // top pieza
            topepieza = new Tren(135, 135, false);
            // Parked for the same reason as in layer 1: rayapieza3 now sits at x 0.
            topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings
                    .getWorldPositionYRatio());

            // rayapiezaper

            rayapieza2.setTextureRegion(Assets.img_negro, false);
            // Layer 2 stays off until layer 1 rebuilds rayapieza2.
            rayapieza2 = new EmptyAbstractActor(2, 2, false);

        }
        // layer3
        if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza3, topepieza)) {
            // Layer 3 closes the cycle. The tirador goes to (9, 110), rayapieza1 becomes real
            // again, and a new pifai pair starts at (895, 175), 200 units further right than the
            // pair built in setUpPaloma.
            topepieza.remove();
            rayapieza3.remove();
            tirador2.remove();
            tiradorcarga.remove();
            tiradoranda.addAction(Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tiradoranda
                    .getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - tiradoranda
                    .getHeight() / 2, 6.9f));

            // rayapieza1
            rayapieza1 = new EmptyAbstractActor(5, 1200, true);
            // Rebuilt from scratch, so the next ending retrieve can fire layer 1 again.
            rayapieza1.setTextureRegion(Assets.img_negro, false);
            rayapieza1.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
         
            getStage().addActor(rayapieza1);

            // pieza
            pifai = new Pieza(10, 10, true);
            pifai.setPosition(900 * AppSettings.getWorldPositionXRatio() - pifai.getWidth() / 2,
                    180 * AppSettings.getWorldPositionYRatio() - pifai.getHeight() / 2);
            pifai.setTextureRegion(Assets.img_negro, false);
            float velocidadFondo = -100 * AppSettings.getWorldPositionXRatio();
            pifai.startMoving(getStage().getWidth(), velocidadFondo, true);
            getStage().addActor(pifai);

            // imagen pifaisan
            pifai2 = new Pieza(54, 25, true);
            pifai2.setY(pifai.getY());
            pifai2.setX(pifai.getX() + 60);
            pifai2.setAnimation(Assets.anim_pifaisan, true, true);
            pifai2.startMoving(getStage().getWidth(), velocidadFondo, true);
            getStage().addActor(pifai2);
            // top pifai
            topepieza = new Tren(135, 135, false);
            // Parked like the other layers' topepieza, since rayapieza1 was just added at x 0.
            topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings
                    .getWorldPositionYRatio());

            // rayapieza
            rayapieza3.setTextureRegion(Assets.img_negro, false);
            // Layer 3 stays off until layer 2 rebuilds rayapieza3.
            rayapieza3 = new EmptyAbstractActor(2, 2, false);

        }

        // braco1 has met pifai. The scroll stops; the walker, level label, goal text and braco1
        // leave; braco, piperdiz2bis and tirador2 take over at the same spots. tirador2 steps (20,
        // 10), waits 3 s and shows tiradorachu, whose touch runs the flush and whose lift arms the
        // gun. braco1, pifai and pifai2 are re-pointed to far zero-size actors, so this test stops
        // matching.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco1, pifai)) {
            pifai.remove();
            pifai2.remove();
            tiradoranda.remove();
            marcador.remove();
            tirador2.remove();
            braco1.remove();
            text.remove();
            // Zero speed: the strips are restarted standing still.
            float velocidadFondo = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadFondo, true);
            fondo2.startMoving(getStage().getWidth(), velocidadFondo, true);
            // imagen                       llega   muere
            piperdiz2bis = new Pieza(54, 25, true);
            // The still sprite takes pifai2's coordinates. Removing pifai2 from the stage did not
            // move it, so its position can still be read.
            piperdiz2bis.setY(pifai2.getY());
            piperdiz2bis.setX(pifai2.getX());
            piperdiz2bis.setAnimation(Assets.anim_pifaisan2, true, false);
            getStage().addActor(piperdiz2bis);
          
                // braco starts where braco1 stands and slides in 0.9 s to (185, 137.5) at ratio 1,
                // playing the anim_muestra pair.
                braco = new Braco(130, 85, true);
                braco.setY(braco1.getY());
                braco.setX(braco1.getX());
                braco.setAnimation(Assets.anim_busca, true, true);
                braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);
                braco.addAction(Actions.moveTo(250 * AppSettings.getWorldPositionXRatio() - braco.getWidth()
                                / 2, 180 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2,
                        0.9F));
                getStage().addActor(braco);
                  // tirador2
            tirador2 = new Tren(162, 200, true);
            // Copies the walker's position at the moment of the find; the walker itself was
            // removed above.
            tirador2.setY(tiradoranda.getY());
            tirador2.setX(tiradoranda.getX());
            tirador2.setAnimation(Assets.anim_anda, true, true);
            tirador2.setAnimationMomentary(Assets.anim_para, true,
                    Assets.anim_para2, false, false);
            // Steps to (x+20, y+10) in 0.8 s, waits 3 s, and then builds tiradorachu at tirador2's
            // new position.
            tirador2.addAction(sequence(moveBy(20, 10, 0.8F), delay(3), Actions.run(new Runnable() {
                @Override
                public void run() {
                    tiradorachu = new Tren(162, 200, true);
                    tiradorachu.setY(tirador2.getY());
                    tiradorachu.setX(tirador2.getX());
                    tiradorachu.setAnimation(Assets.anim_para2, true, true);
                    // touchDown drives the flush and touchUp arms the first shot, so a single tap
                    // on the figure does both.
                    tiradorachu.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchUp(event, x, y, pointer, button);
                            tiradorachu.remove();
                            achu.play();
                            piperdiz2bis.remove();
                            
                            tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);

                            // 1.3 s after the touch, braco rises. These Runnables read fields such
                            // as braco, tirador2 and faisan when they run, not when they are
                            // queued, so a branch that re-points one of them in the meantime
                            // changes which actor the later steps move.
                            tirador2.addAction(sequence(delay(1.3F), Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    // braco levanta

                            braco.setAnimationMomentary(Assets.anim_levanta, true, Assets.anim_levanta2, false, false);

                                    // braco moves (45, 55) while scaling to 0.96 over 0.9 s, then
                                    // waits 0.2 s before the birds break.
                                    braco.addAction(sequence(parallel(moveBy(45, 55, 0.9f), scaleTo(
                                            0.96F, 0.96F, 0.9f)), delay(0.2f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            aleteo.play();
                                        aleteo2.play();
                                            // faisan starts at braco plus (93, 9), steps 17 left
                                            // in 0.3 s, then climbs (750, 700) over 5.5 s while
                                            // turning 7 degrees.
                                            faisan = new Tren(76, 70,true);
                                            faisan.setY(braco.getY() + 9);
                                            faisan.setX(braco.getX() + 93);
                                            faisan.setAnimation(Assets.anim_faisan, true, true);
                                            faisan.velocidad.x = 70;
                                            faisan.addAction(sequence(moveBy(-17, 0, 0.3f), parallel
                                                    (moveBy(750, 700, 5.5f), rotateBy
                                                            (7, 0.2F))));
                                            faisan.setAnimationMomentary(Assets.anim_faisansale,
                                                    true, Assets.anim_faisan, false, false);
                                            getStage().addActor(faisan);

                                            getStage().addActor(braco);
                                            braco.setAnimationMomentary(Assets.anim_arranca, true, Assets.anim_gira2, false, false);
                                            braco.addAction(moveBy(45, 0, 0.9F));

                                            // SALE PERDIZ zonap2
                                            perdiz = new Tren(70, 70, true);
                                            // perdiz is added now at braco plus (70, -40) but
                                            // waits 0.5 s before flying: a 0.3 s dip of 19, then
                                            // (-450, 150) over 3.1 s, leftwards.
                                            perdiz.setY(braco.getY() - 40);
                                            perdiz.setX(braco.getX() + 70);
                                            perdiz.addAction(sequence(delay(0.5f), Actions.run(new Runnable() {

                                                        @Override
                                                        public void run() {
                                                            aleteo.play();
                                                            perdiz.velocidad.y = 100;
                                                            perdiz.setAnimation(Assets.anim_perdizsubeiz, true, true);
                                                            perdiz.addAction(sequence(moveBy(1, -19, 0.3F),
                                                                    moveBy(-450, 150, 3.1F)));
                                                            perdiz.setAnimationMomentary
                                                                    (Assets.anim_perdizsube1iz, true,
                                                                            Assets.anim_perdizsubeiz,
                                                                            false, false);


                                                        }
                                                    }
                                            )));
                                            getStage().addActor(perdiz);

                                            // RETROCEDE EL BRACO y TODO

                                            braco.addAction(sequence(delay(2.8F), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    aleteo.play();
                                                    // 2.8 s after the break, the scroll resumes and
                                                    // perdizvu leaves from (312.5, 167.5), ratio 1,
                                                    // while braco walks back to (205, 167.5) in 0.9 s.
                                                    float velocidadFondo2 = -100 * AppSettings.getWorldPositionXRatio();
                                                    fondo.startMoving(getStage().getWidth(), velocidadFondo2, true);
                                                    fondo2.startMoving(getStage().getWidth(), velocidadFondo2, true);
                                                    tirador2.velocidad.x = -100;
                                                    tiradorcarga.velocidad.x = -100;
                                                    // sale por derecha perdizvu
                                                    perdizvu = new Tren(65, 65, true);
                                                    // Path of perdizvu from these actions alone: after
                                                    // the 17-unit step left it is at x 295.5, then it
                                                    // moves 850 right, ending at 1145.5. Its 65-wide box
                                                    // reaches rayaperdizvu at x 1150 once x passes 1085,
                                                    // about 93% of the way through that move, unless
                                                    // bala hits it first.
                                                    perdizvu.setPosition(345 * AppSettings.getWorldPositionXRatio() -
                                                            perdizvu.getWidth() / 2, 200 * AppSettings.getWorldPositionYRatio() -
                                                            perdizvu.getHeight() / 2);
                                                    perdizvu.setAnimation(Assets.anim_perdizvu, true, true);
                                                    perdizvu.velocidad.x = 70;
                                                    perdizvu.addAction(sequence(moveBy(-17, 0, 0.3f), parallel
                                                            (moveBy(850, 500, 5.9f), rotateBy
                                                                    (9, 0.2F))));
                                                    perdizvu.setAnimationMomentary(Assets.anim_perdizvu1,
                                                            true, Assets.anim_perdizvu, false, false);
                                                    getStage().addActor(perdizvu);
                                                    braco.velocidad.x = 50;
                                                    braco.addAction(moveTo(270 * AppSettings.getWorldPositionXRatio() - braco.getWidth()
                                                                    / 2, 210 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2,
                                                            0.9F));
                                                    braco.setAnimationMomentary(Assets.anim_giraiz, true, Assets.anim_busca2, false, false);
                                                    // Each zone is removed and added back, which puts it
                                                    // at the end of the stage's child list. Those
                                                    // children are drawn last and hit-tested first, so
                                                    // the zones lie above the birds and braco added just
                                                    // before; pantalla and pantalla2 are then added
                                                    // after them.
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
                                            // The same re-raise runs at once, when faisan and
                                            // perdiz are created, so shooting opens as soon as
                                            // they appear; the 2.8 s Runnable repeats it over the
                                            // newly added perdizvu.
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
                            })));
                        }
                            // Lift half of the tiradorachu touch. It places a visible 2x2 bala at
                            // tirador2 plus (10, 140), adds mira from wherever it is parked, and
                            // raises the firing zones, leaving zona8 out.
                            @Override
                            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                super.touchUp(event, x, y, pointer, button);
                                bala = new EmptyAbstractActor(2, 2, true);
                                bala.setTextureRegion(Assets.img_negro, false);
                                bala.setY(tirador2.getY() + 140);
                                bala.setX(tirador2.getX() + 10);
                                getStage().addActor(bala);
                                getStage().addActor(mira);
                                // zonas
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
                        }

                                );
                                // tiradorachu is added seconds after tirador2, so it lies later in
                                // stage order, over the tirador.
                                getStage().addActor(tiradorachu);
                                // BALAS
                                getStage().addActor(balas);
                            }
                            }

                        )));
            getStage().addActor(tirador2);
            // BALAS
            getStage().addActor(balas);
            // Makes sure the flush can be shot at: a magazine emptied in the last round is raised
            // to one shell.
            if (balas.balas == 0) {
                balas.balas += 1;
            }
            // braco1
            braco1 = new Braco(0, 0, false);
            // Zero-size, far-off braco1 at (1300, 4000), so the three braco1 tests stop matching
            // until a retrieve rebuilds braco1.
            braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());
            // pifai
            pifai = new Pieza(0, 0, false);
            pifai.setPosition(13300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
            // pifai2
            pifai2 = new Pieza(0, 0, false);
            pifai2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // zona
            zona1.remove();
            // The zones are removed and not added back here; no shot can be fired until the
            // tiradorachu lift or the flush Runnables raise them.
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
        }


        // braco1 has met piperdiz. The steps follow the pifai find, with the 15x18 piperdiz2bis
        // sprite, braco sliding to (185, 117.5) at ratio 1, and tirador2 stepping (20, 0). The
        // goal text is left alone here.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco1, piperdiz)) {
            piperdiz.remove();
            piperdiz2.remove();
            tiradoranda.remove();
            marcador.remove();
            tirador2.remove();
            braco1.remove();

            float velocidadFondo = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadFondo, true);
            fondo2.startMoving(getStage().getWidth(), velocidadFondo, true);
            // imagen                                 llega   muere
            piperdiz2bis = new Pieza(15, 18, true);
            // Reads piperdiz2's coordinates after its removal, as in the pifai find.
            piperdiz2bis.setY(piperdiz2.getY());
            piperdiz2bis.setX(piperdiz2.getX());
            piperdiz2bis.setAnimation(Assets.anim_piezaper2, true, false);
            getStage().addActor(piperdiz2bis);

            // braco
                braco = new Braco(130, 85, true);
                braco.setY(braco1.getY());
                braco.setX(braco1.getX());
                braco.setAnimation(Assets.anim_busca, true, true);
                braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);
                braco.addAction(Actions.moveTo(250 * AppSettings.getWorldPositionXRatio() - braco.getWidth()
                                / 2, 160 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2,
                        0.9F));
                getStage().addActor(braco);

              // tirador2
            tirador2 = new Tren(162, 200, true);
            tirador2.setY(tiradoranda.getY());
            tirador2.setX(tiradoranda.getX());
            tirador2.setAnimation(Assets.anim_anda, true, true);
            tirador2.setAnimationMomentary(Assets.anim_para, true,
                    Assets.anim_para2, false, false);
            tirador2.addAction(sequence(moveBy(20, 0, 0.8F), delay(3), Actions.run(new Runnable() {
                @Override
                public void run() {
                    tiradorachu = new Tren(162, 200, true);
                    tiradorachu.setY(tirador2.getY());
                    tiradorachu.setX(tirador2.getX());
                    tiradorachu.setAnimation(Assets.anim_para2, true, true);
                    tiradorachu.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchUp(event, x, y, pointer, button);
                            tiradorachu.remove();
                            achu.play();
                            piperdiz2bis.remove();
                            
                            tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);

                            tirador2.addAction(sequence(delay(1.3F), Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    // braco va dcha y baja
                                    braco.setAnimationMomentary(Assets.anim_levanta, true, Assets.anim_levanta2, false, false);
                                    // After the touch, braco goes to (285, 177.5) at ratio 1 with
                                    // an absolute moveTo while scaling to 0.96, then waits 0.2 s
                                    // before the break.
                                    braco.addAction(sequence(parallel(moveTo(350 * AppSettings.getWorldPositionXRatio() - braco.getWidth()
                                                    / 2, 220 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2,
                                            0.9F), scaleTo(
                                            0.96F, 0.96F, 0.9f)), delay(0.2f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            aleteo.play();

                                            //RETROCEDE EL BRACO MUESTRA
                                            braco.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_muestraiz, false, false);

                                            // PERDIZVU
                                            perdizvuiz = new Tren(65, 65, true);
                                            // perdizvuiz starts at (352.5, 159.5) at ratio 1,
                                            // steps 17 right, then climbs (-50, 700) in 3.9 s
                                            // while turning -19 degrees; it goes on the stage
                                            // right after the perdiz Runnable is queued.
                                            perdizvuiz.setPosition(385 * AppSettings.getWorldPositionXRatio() -
                                                    perdizvuiz.getWidth() / 2, 192 * AppSettings.getWorldPositionYRatio() -
                                                    perdizvuiz.getHeight() / 2);
                                            perdizvuiz.velocidad.x = -190;
                                            perdizvuiz.setAnimation(Assets.anim_liebre, true, true);
                                            perdizvuiz.addAction(sequence(moveBy(17, 0, 0.3f), parallel
                                                    (moveBy(-50, 700, 3.9f), rotateBy
                                                            (-19, 0.2F))));
                                            perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz,
                                                    true, Assets.anim_perdizvuiz, false, false);
                                            // SALEN PERDIZ Y PERDIZ2
                                            braco.addAction(sequence(delay(0.8F), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    aleteo.play();
                                                    aleteo2.play();
                                                    // 0.8 s later perdiz and perdiz2 break together.
                                                    // perdiz leaves from braco plus (80, -5) and flies
                                                    // (250, 90) over 3.9 s; perdiz2 leaves from braco
                                                    // plus (20, -10) and flies (-200, 120) over 1.9 s.
                                                    // Each starts with a 0.3 s dip.
                                                    perdiz = new Tren(70, 70, true);
                                                    perdiz.setY(braco.getY() - 5);
                                                    perdiz.setX(braco.getX() + 80);
                                                    perdiz.setAnimation(Assets.anim_perdizsube, true, true);
                                                    perdiz.velocidad.y = 100;
                                                    perdiz.addAction(sequence(moveBy(1, -19, 0.3F),
                                                            moveBy(250, 90, 3.9F)));
                                                    perdiz.setAnimationMomentary(Assets.anim_perdizsube1, true,
                                                            Assets.anim_perdizsube, false, false);
                                                    perdiz2 = new Tren(70, 70, true);
                                                    perdiz2.setY(braco.getY() - 10);
                                                    perdiz2.setX(braco.getX() + 20);
                                                    perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
                                                    perdiz2.velocidad.y = 150;
                                                    perdiz2.addAction(sequence(moveBy(-15, -20, 0.3F),
                                                            moveBy(-200, 120, 1.9F)));
                                                    perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true,
                                                            Assets.anim_perdizsubeiz, false, false);
                                                    getStage().addActor(perdiz);
                                                    getStage().addActor(perdiz2);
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
                                            getStage().addActor(perdizvuiz);
                                            // RE BRACO  con delay
                                            braco.addAction
                                                    (sequence(moveBy(45, -15, 1.9f), moveBy(-55, -5, 1.0f),
                                                            Actions.run(new Runnable() {
                                                        // This runs after braco's (45, -15) and (-55, -5)
                                                        // walks, 2.9 s in all. The 2.9 s wait on tirador2 is
                                                        // queued only then, so the second break comes about
                                                        // 5.8 s after this braco action starts.
                                                        @Override
                                                        public void run() {
                                                            braco.setAnimation(Assets.anim_muestraiz2, true, true);
                                                                tirador2.addAction(sequence(delay(2.9F), Actions.run(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        // Second break. The scroll resumes, then faisan from
                                                                        // (272, 225) and perdizvu from (347.5, 152.5), ratio
                                                                        // 1, both climb (650, 700), faisan over 5.9 s and
                                                                        // perdizvu over 7.9 s. braco hops (-65, -10) and
                                                                        // returns to (280, 167.5).
                                                                        float velocidadFondo = -100 * AppSettings.getWorldPositionXRatio();
                                                                        fondo.startMoving(getStage().getWidth(), velocidadFondo, true);
                                                                        fondo2.startMoving(getStage().getWidth(), velocidadFondo, true);
                                                                        tirador2.velocidad.x = -100;
                                                                        tiradorcarga.velocidad.x = -100;
                                                                        aleteo.play();
                                                                       aleteo2.play();
                                                                        // sale por derecha faisan
                                                                        faisan = new Tren(76, 70, true);
                                                                        faisan.setPosition(310 * AppSettings.getWorldPositionXRatio() -
                                                                                faisan.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() -
                                                                                faisan.getHeight() / 2);
                                                                        faisan.setAnimation(Assets.anim_faisan, true, true);
                                                                        faisan.velocidad.x = 70;
                                                                        faisan.addAction(sequence(moveBy(-17, 0, 0.3f), parallel
                                                                                (moveBy(650, 700, 5.9f))));
                                                                        faisan.setAnimationMomentary(Assets.anim_faisansale,
                                                                                true, Assets.anim_faisan, false, false);
                                                                        getStage().addActor(faisan);

                                                                        // sale por derecha perdizvu
                                                                        perdizvu = new Tren(65, 65, true);
                                                                        perdizvu.setPosition(380 * AppSettings.getWorldPositionXRatio() -
                                                                                perdizvu.getWidth() / 2, 185 * AppSettings.getWorldPositionYRatio() -
                                                                                perdizvu.getHeight() / 2);
                                                                        perdizvu.setAnimation(Assets.anim_perdizvu, true, true);
                                                                        perdizvu.velocidad.x = 70;
                                                                        perdizvu.addAction(sequence(moveBy(-17, 0, 0.3f), parallel
                                                                                (moveBy(650, 700, 7.9f), rotateBy
                                                                                        (9, 0.2F))));
                                                                        perdizvu.setAnimationMomentary(Assets.anim_perdizvu1,
                                                                                true, Assets.anim_perdizvu, false, false);
                                                                        getStage().addActor(perdizvu);
                                                                        //PARA Y SE CUELA POR ENCIMA
                                                                        braco.setAnimationMomentary(Assets.anim_giraiz, true, Assets.anim_busca2, false, false);
                                                                        braco.velocidad.x = 50;
                                                                        braco.addAction(sequence(moveBy(-65, -10, 0.4f), moveTo(345 * AppSettings.getWorldPositionXRatio() - braco.getWidth()
                                                                                        / 2, 210 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2,
                                                                                1.9f)));

                                                                        zona1.remove();
                                                                        zona2.remove();
                                                                        zona3.remove();
                                                                        zona4.remove();
                                                                        zona5.remove();
                                                                        zona9.remove();
                                                                        zona6.remove();
                                                                        zona7.remove();
                                                                        zona0.remove();
                                                                        // This re-raise also brings in zona8, the corner
                                                                        // zone at the origin whose touch re-centres mira and
                                                                        // rebuilds bala without firing.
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
                                                    })));


                                            // Immediate re-raise that includes zona8, so shooting
                                            // opens as soon as perdizvuiz is out.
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
                            })));
                        }
                            // Same lift handler as in the pifai find: it arms bala at the muzzle,
                            // adds mira and raises the firing zones.
                            @Override
                            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                super.touchUp(event, x, y, pointer, button);
                                bala = new EmptyAbstractActor(2, 2, true);
                                bala.setTextureRegion(Assets.img_negro, false);
                                bala.setY(tirador2.getY() + 140);
                                bala.setX(tirador2.getX() + 10);
                                getStage().addActor(bala);
                                getStage().addActor(mira);
                                // zona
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
                        }

                                );
                                getStage().addActor(tiradorachu);
                                // BALAS
                                getStage().addActor(balas);
                            }
                            }

                        )));
            getStage().addActor(tirador2);
            // BALAS
            getStage().addActor(balas);
            if (balas.balas == 0) {
                balas.balas += 1;
            }
            // braco1
            braco1 = new Braco(0, 0, false);
            braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());
            // piperdiz
            piperdiz = new Pieza(0, 0, false);
            piperdiz.setPosition(13300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
            // piperdiz2
            piperdiz2 = new Pieza(0, 0, false);
            piperdiz2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // zona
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

        // braco1 has met piliebre. Here the still sprite is 21x10, braco slides to (185, 197.5) at
        // ratio 1 with the anim_muestra4 pair, and the flush after the touch starts a liebre run
        // rather than a bird break. braco1 is parked at (1300, 1300).
        if (CollisionDetector.getActorsCollisionFromRectangles(braco1, piliebre)) {
            piliebre.remove();
            piliebre2.remove();
            tiradoranda.remove();
            marcador.remove();
            tirador2.remove();
            braco1.remove();
            float velocidadFondo = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadFondo, true);
            fondo2.startMoving(getStage().getWidth(), velocidadFondo, true);
            // imagen                       llega   muere
            piliebre2bis = new Pieza(21, 10, true);
            piliebre2bis.setY(piliebre2.getY());
            piliebre2bis.setX(piliebre2.getX());
            piliebre2bis.setAnimation(Assets.anim_piliebre2, true, false);
            getStage().addActor(piliebre2bis);

            // braco
                braco = new Braco(130, 85, true);
                braco.setY(braco1.getY());
                braco.setX(braco1.getX());
                braco.setAnimation(Assets.anim_busca, true, true);
                // anim_muestra4 and anim_muestra5 appear only in this find.
                braco.setAnimationMomentary(Assets.anim_muestra4, true, Assets.anim_muestra5, false, false);
                braco.addAction(Actions.moveTo(250 * AppSettings.getWorldPositionXRatio() - braco.getWidth()
                                / 2, 240 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2,
                        0.9F));
                getStage().addActor(braco);
                getStage().addActor(braco);

            // tirador2
            tirador2 = new Tren(162, 200, true);
            tirador2.setY(tiradoranda.getY());
            tirador2.setX(tiradoranda.getX());
            tirador2.setAnimation(Assets.anim_anda, true, true);
            tirador2.setAnimationMomentary(Assets.anim_para, true,
                    Assets.anim_para2, false, false);
            tirador2.addAction(sequence(moveBy(20, 10, 0.8F), delay(3), Actions.run(new Runnable() {
                @Override
                public void run() {
                    tiradorachu = new Tren(162, 200, true);
                    tiradorachu.setY(tirador2.getY());
                    tiradorachu.setX(tirador2.getX());
                    tiradorachu.setAnimation(Assets.anim_para2, true, true);
                    tiradorachu.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchUp(event, x, y, pointer, button);
                            tiradorachu.remove();
                            
                            achu.play();
                            piliebre2bis.remove();
                            
                            tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);

                            tirador2.addAction(sequence(delay(1.3F), Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    // 1.3 s after the touch the scroll restarts faster, at -150
                                    // times the ratio, and tirador2 and tiradorcarga get velocidad
                                    // -150.
                                    float velocidadFondo = -150 * AppSettings.getWorldPositionXRatio();
                                    fondo.startMoving(getStage().getWidth(), velocidadFondo, true);
                                    fondo2.startMoving(getStage().getWidth(), velocidadFondo, true);
                                    tirador2.velocidad.x = -150;
                                    tiradorcarga.velocidad.x = -150;
                                    // braco  va dcha
                                    braco.setAnimationMomentary(Assets.anim_arranca, true, Assets.anim_corre2, false, false);
                                    // braco hops 60 back in 0.7 s, then chases to (1185, 27.5) at
                                    // ratio 1 over 12.8 s.
                                    braco.addAction(sequence(moveBy(-60, 0, 0.7f), moveTo(1250 * AppSettings.getWorldPositionXRatio() - braco.getWidth()
                                            / 2, 70 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 12.8F)));
                                    braco.velocidad.x = 150;
                                    // LIEBRE zonap2
                                    liebre = new Tren(95, 52, true);
                                    // liebre starts at (347.5, 184), ratio 1, hops (-70, 5) in 0.4
                                    // s, then runs to (1202.5, -6) over 6.8 s while growing to
                                    // 1.2x in 0.8 s. Taking its 95 width before scaling, its box
                                    // reaches rayaliebre at x 1150 once x passes 1055, unless bala
                                    // hits it first.
                                    liebre.setPosition(395 * AppSettings.getWorldPositionXRatio() -
                                            liebre.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() -
                                            liebre.getHeight() / 2);
                                    liebre.setAnimation(Assets.anim_liebre, true, true);
                                    liebre.velocidad.x = 150;
                                    liebre.addAction(sequence(moveBy(-70, 5, 0.4f), parallel
                                            (moveTo(1250 * AppSettings.getWorldPositionXRatio() - liebre.getWidth()
                                                        / 2, 20 * AppSettings.getWorldPositionYRatio() - liebre.getHeight() / 2, 6.8F), rotateBy(-5, 0.2F), scaleTo(
                                                    1.2F, 1.2F, 0.8f))));
                                    liebre.setAnimationMomentary(Assets.anim_liebresale, true, Assets.anim_liebre, false, false);
                                    getStage().addActor(liebre);

                                    // PERDIZVU
                                    perdizvuiz = new Tren(65, 65, true);
                                    // Placed 580 to the right of braco's position at this moment.
                                    // It waits 0.9 s, steps 17 right and flies (-350, 300) in 3.9
                                    // s.
                                    perdizvuiz.setY(braco.getY() - 10);
                                    perdizvuiz.setX(braco.getX() + 580);

                                    perdizvuiz.addAction(sequence(delay(0.9F), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    aleteo.play();
                                                    perdizvuiz.velocidad.x = -190;
                                                    perdizvuiz.setAnimation(Assets.anim_liebre, true, true);
                                                    perdizvuiz.addAction(sequence(moveBy(17, 0, 0.3f), parallel
                                                            (moveBy(-350, 300, 3.9f), rotateBy
                                                                    (-9, 0.2F))));
                                                    perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz,
                                                            true, Assets.anim_perdizvuiz, false, false);
                                                }
                                            }
                                    )));
                                    getStage().addActor(perdizvuiz);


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

                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchUp(event, x, y, pointer, button);
                            bala = new EmptyAbstractActor(2, 2, true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(tirador2.getY() + 140);
                            bala.setX(tirador2.getX() + 10);
                            getStage().addActor(bala);
                            getStage().addActor(mira);
                            // zona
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
                    } );
                    getStage().addActor(tiradorachu);

                    // BALAS
                    getStage().addActor(balas);
                }
            }

            )));
            getStage().addActor(tirador2);
            // BALAS
            getStage().addActor(balas);
            if (balas.balas == 0) {
                balas.balas += 1;
            }
            // braco1
            braco1 = new Braco(0, 0, false);

            braco1.setPosition(1300* AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // piliebre2
            piliebre2 = new Pieza(0, 0, false);

            piliebre2.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 4300 * AppSettings.getWorldPositionYRatio());
            // piliebre
            piliebre = new Pieza(0, 0, false);

            piliebre.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 4300 * AppSettings.getWorldPositionYRatio());
            // zona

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

        // braco has reached the topeperdiz post beside a dead perdizmuvu, so braco and the bird
        // are replaced by bracoco. bracoco waits 0.7 s, steps 20 right in 0.6 s and plays
        // anim_cobra2. 2.5 s later a perdiz2 and a faisaniz break, and bracoco walks to (0, 45)
        // over 4.9 s.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeperdiz)) {
            topeperdiz.remove();
            perdizmuvu.remove();
            braco.remove();
            bracoco = new Braco(130, 85, true);
            bracoco.setY(braco.getY());
            bracoco.setX(braco.getX());
            bracoco.setAnimation(Assets.anim_cobra, true, true);
            bracoco.velocidad.x = -0.0F;
            bracoco.addAction(sequence(delay(0.7F), moveBy(20, 0, 0.6F), Actions.run(new Runnable() {
                @Override
                public void run() {
                    bracoco.setAnimationMomentary(Assets.anim_cobra2, true, Assets.anim_cobra3, false, false);
                    bracoco.addAction(sequence(delay(2.5F), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            aleteo.play();
                            perdiz2 = new Tren(70, 70, true);
                            perdiz2.setY(bracoco.getY() - 10);
                            perdiz2.setX(bracoco.getX() - 30);
                            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
                            perdiz2.velocidad.y = 150;
                            perdiz2.addAction(sequence(moveBy(-15, -20, 0.3F), moveBy(-250, 90, 1.9F)));
                            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true,
                                    Assets.anim_perdizsubeiz, false, false);
                            // SALE faisan
                            faisaniz = new Tren(76, 70, true);
                            // faisaniz leaves from bracoco plus (93, 59), steps 17 right, then
                            // flies (-950, 500) over 5.9 s while turning -5 degrees.
                            faisaniz.setY(bracoco.getY() + 59);
                            faisaniz.setX(bracoco.getX() + 93);
                            faisaniz.setAnimation(Assets.anim_faisan, true, true);
                            faisaniz.velocidad.x = -90;
                            faisaniz.addAction(sequence(moveBy(17, 0, 0.3f), parallel
                                    (moveBy(-950, 500, 5.9f), rotateBy(-5, 0.2F))));
                            faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz,
                                    true, Assets.anim_faisaniz, false, false);
                            getStage().addActor(faisaniz);

                            bracoco.setAnimationMomentary(Assets.anim_trae, true, Assets.anim_trae, false, false);
                            // The target is in raw coordinates. There bracoco's 130x85 box covers
                            // x 0..130, y 45..130, which contains topefin and finliebre at y
                            // 57.5..82.5 (ratio 1), so the round ends.
                            bracoco.addAction(moveTo(0, 45, 4.9F));
                            getStage().addActor(liebreiz);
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
                        }
                    })));
                }
            })));
            getStage().addActor(bracoco);
            // BALAS
            getStage().addActor(balas);
            // braco
            braco = new Braco(80, 80, false);
            // X , y
            braco.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // PERDIZMUVU
            perdizmuvu.setTextureRegion(Assets.img_negro, false);
            // braco, perdizmuvu and topeperdiz are all swapped for actors that are not on the
            // stage (braco parked at 5300, 1300), so the post cannot be met twice and the
            // braco-bala test no longer sees the old braco.
            perdizmuvu = new EmptyAbstractActor(2, 2, false);
            // ELIMINA TOPE PERDIZ
            topeperdiz.setTextureRegion(Assets.img_negro, false);
            topeperdiz = new EmptyAbstractActor(2, 2, false);
        }
        // braco has reached topeliebre beside a dead liebremu, and the same hand-over to bracoco
        // follows with the anim_cobraliebre animations. After the waits, one perdiz2 breaks and
        // bracoco carries the liebre to (0, 45); finliebre is put on the stage as its goal, and a
        // perdizvuiz takes off after 0.9 s.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeliebre)) {
            topeliebre.remove();
            liebremu.remove();
            braco.remove();
            // bracoco
            bracoco = new Braco(130, 85, true);
            bracoco.setY(braco.getY());
            bracoco.setX(braco.getX());
            bracoco.setAnimation(Assets.anim_cobraliebre, true, true);
            bracoco.velocidad.x = -0.0F;
            bracoco.addAction(sequence(delay(0.7F), moveBy(20, 0, 0.6F), Actions.run(new Runnable() {
                @Override
                public void run() {
                    bracoco.setAnimationMomentary(Assets.anim_cobraliebre2, true, Assets.anim_cobraliebre2,
                            false, false);
                    bracoco.addAction(sequence(delay(2.5F), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            aleteo.play();
                            perdiz2 = new Tren(70, 70, true);
                            perdiz2.setY(bracoco.getY() + 10);
                            perdiz2.setX(bracoco.getX() - 30);
                            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
                            perdiz2.velocidad.y = 150;
                            perdiz2.addAction(sequence(moveBy(-15, -20, 0.3F), moveBy(-250, 90, 1.9F)));
                            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true,
                                    Assets.anim_perdizsubeiz, false, false);
                            getStage().addActor(perdiz2);
                            bracoco.setAnimation(Assets.anim_traeliebre, true, true);
                            bracoco.addAction(moveTo(0, 45, 4.9F));
                            getStage().addActor(finliebre);
                            // PERDIZVUIZ
                            perdizvuiz = new Tren(65, 65, true);
                            // perdizvuiz starts at (817.5, 177.5) at ratio 1. After 0.9 s it steps
                            // 17 right and flies (-350, 400) in 3.5 s.
                            perdizvuiz.setPosition(850 * AppSettings.getWorldPositionXRatio() -
                                    perdizvuiz.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() -
                                    perdizvuiz.getHeight() / 2);
                            perdizvuiz.addAction(sequence(delay(0.9F), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            aleteo.play();
                                            perdizvuiz.velocidad.x = -190;
                                            perdizvuiz.setAnimation(Assets.anim_perdizvu, true, true);
                                            perdizvuiz.addAction(sequence(moveBy(17, 0, 0.3f), parallel
                                                    (moveBy(-350, 400, 3.5f), rotateBy
                                                            (-9, 0.2F))));
                                            perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz,
                                                    true, Assets.anim_perdizvuiz, false, false);
                                        }
                                    }
                            )));
                            getStage().addActor(liebre);
                            getStage().addActor(perdizvuiz);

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
            // BALAS
            getStage().addActor(balas);
            // braco
            braco = new Braco(80, 80, false);
            // X , y
            braco.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
            // LIEBREMU
            liebremu.setTextureRegion(Assets.img_negro, false);
            liebremu = new EmptyAbstractActor(2, 2, false);
            // ELIMINA TOPE LIEBRE
            topeliebre.setTextureRegion(Assets.img_negro, false);
            topeliebre = new EmptyAbstractActor(2, 2, false);
        }
        // braco has reached pieza2 after an escape. bracofa replaces it, steps 45 right in 1.8 s
        // and walks to (0, 45) in 4.9 s, and topefin goes on the stage as its goal. A perdiz2 and
        // a left-running liebreiz break at the same moment, and the zones are raised at once.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, pieza2)) {
            pieza2.remove();
            braco.remove();
            aleteo.play();
            // bracofa
            bracofa = new Braco(130, 85, true);
            bracofa.setY(braco.getY());
            bracofa.setX(braco.getX());
            bracofa.setAnimation(Assets.anim_corre3, true, true);
            bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
            bracofa.addAction(sequence(moveBy(45, 0, 1.8F), moveTo(0, 45, 4.9F)));
                getStage().addActor(bracofa);
            // PERDIZ2
            perdiz2 = new Tren(70, 70, true);
            perdiz2.setY(bracofa.getY() - 40);
            perdiz2.setX(bracofa.getX() + 35);
            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
            perdiz2.velocidad.y = 150;
            perdiz2.addAction(sequence(moveBy(-15, -20, 0.3F), moveBy(-250, 90, 1.9F)));
            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
            // liebreiz is 100x57 at (800, 221.5), ratio 1. It hops (70, 5) in 0.4 s, then runs
            // (-650, 110) over 5.0 s while turning -5 degrees.
            liebreiz = new Tren(100, 57, true);
            liebreiz.setPosition(850 * AppSettings.getWorldPositionXRatio() -
                    liebreiz.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() -
                    liebreiz.getHeight() / 2);
            liebreiz.setAnimation(Assets.anim_liebreiz, true, true);
            liebreiz.velocidad.x = -150;
            liebreiz.addAction(sequence(moveBy(70, 5, 0.4f), parallel
                    (moveBy(-650, 110, 5.0F), rotateBy
                            (-5, 0.2F))));
            liebreiz.setAnimationMomentary(Assets.anim_liebresaleiz,
                    true, Assets.anim_liebreiz, false, false);

            getStage().addActor(liebreiz);
            getStage().addActor(perdiz2);
            getStage().addActor(topefin);
            // PIEZA2
            pieza2.setTextureRegion(Assets.img_negro, false);
            // pieza2 and braco become off-stage placeholders, so the post is met once.
            pieza2 = new EmptyAbstractActor(2, 2, false);
            // braco
            braco = new Braco(80, 80, false);
            // X , y
            braco.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
            // zona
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
        // bracofa has reached topefin, ending an escape round. tirador2 steps back to (9, 55) in
        // 1.1 s, and braco1 is rebuilt where bracofa stands, with the same vertical drag handler.
        // After its arrival the gun is unloaded and braco1 walks to (135, 57.5). The last Runnable
        // restarts the scroll, rebuilds the walker and places topepieza at (0, 57.5), which starts
        // the next layer in a later pass.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
            bracofa.remove();

            tirador2.setAnimationMomentary(Assets.anim_atras, true, Assets.anim_descansa3, false, false);
            tirador2.addAction(moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2
                    .getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tirador2
                    .getHeight() / 2, 1.1f));

            braco1 = new Braco(130, 85, true);
            braco1.setY(bracofa.getY());
            braco1.setX(bracofa.getX());
            braco1.setAnimation(Assets.anim_llega, true, true);
            braco1.addListener(new ActorGestureListener() {
                @Override
                public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                    super.pan(event, x, y, deltaX, deltaY);
                    getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
                }
            });
            braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
            // braco1 drifts (-40, -10) over 1.9 s, then scales to 0.95 over 1.2 s, then waits 1.1
            // s. The parallel wraps only the move, so the three steps run one after another.
            braco1.addAction(sequence(parallel(moveBy(-40, -10, 1.9f)), scaleTo(
                    0.95F, 0.95F, 1.2f), delay(1.1f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Unload: bala becomes a 2x2 actor that is not on the stage, and mira, caja
                    // and cartucho leave, so no aim or reload control shows while braco1 walks
                    // back.
                    bala.setTextureRegion(Assets.img_negro, false);
                    bala = new EmptyAbstractActor(2, 2, false);
                    mira.remove();
                    caja.remove();
                    cartucho.remove();
                    braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_busca, false, false);
                    braco1.addAction(sequence(parallel(moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth()
                                    / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8F),
                            scaleTo(1, 1, 1.8f)), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala = new EmptyAbstractActor(2, 2, false);
                            mira.remove();
                            tirador2.remove();
                            float velocidadFondo = -100 * AppSettings.getWorldPositionXRatio();
                            fondo.startMoving(getStage().getWidth(), velocidadFondo, true);
                            fondo2.startMoving(getStage().getWidth(), velocidadFondo, true);
                            zona1.remove();
                            zona2.remove();
                            zona3.remove();
                            zona4.remove();
                            zona5.remove();
                            zona6.remove();
                            zona7.remove();
                            zona0.remove();
                            zona9.remove();
                            tiradoranda = new Tren(162, 200,true);
                            tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda
                                    .getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda
                                    .getHeight() / 2);
                            tiradoranda.setAnimation(Assets.anim_anda, true, true);
                            getStage().addActor(tiradoranda);
                            // BALAS
                            getStage().addActor(balas);
                            topepieza = new Tren(25, 25, true);
                            topepieza.setTextureRegion(Assets.img_negro, false);
                            topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio()
                                    - topepieza.getHeight() / 2);
                            getStage().addActor(topepieza);
                        }
                    })));

                }
            })));
            getStage().addActor(braco1);
            // BALAS
            getStage().addActor(balas);
            // bracofa is parked at (1300, 1300) at once, after braco1 has copied its position, so
            // this test stops matching.
            bracofa = new Braco(80, 80, false);
            // X , y
            bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // elimina bala
            bala.setTextureRegion(Assets.img_negro, false);
            // The bala in flight is dropped for an off-stage 2x2 actor and mira leaves at once,
            // before the delayed steps repeat the same unload.
            bala = new EmptyAbstractActor(2, 2, false);
            mira.remove();
            // zona
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            // Both overlays become 2x2 placeholders, so later zone re-raises add these small
            // actors instead of the full overlays.
            pantalla.setTextureRegion(Assets.img_negro,false);
            pantalla = new EmptyAbstractActor(2, 2, false);

            pantalla2.setTextureRegion(Assets.img_negro,false);
            pantalla2 = new EmptyAbstractActor(2, 2, false);
        }
        // bracoco has reached topefin. It takes the same end-of-round steps as bracofa, with the
        // anim_llegacobra animations and a 0.1 s wait instead of 1.1 s.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin)) {
            bracoco.remove();

            tirador2.setAnimationMomentary(Assets.anim_atras, true, Assets.anim_descansa3, false, false);
            tirador2.addAction(moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2
                    .getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tirador2
                    .getHeight() / 2, 1.1f));

            // braco1
            braco1 = new Braco(130, 85, true);
            braco1.setY(bracoco.getY());
            braco1.setX(bracoco.getX());

            braco1.setAnimation(Assets.anim_llegacobra, true, true);
            braco1.addListener(new ActorGestureListener() {
                @Override
                public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                    super.pan(event, x, y, deltaX, deltaY);
                    getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
                }
            });
            braco1.setAnimationMomentary(Assets.anim_llegacobra, true, Assets.anim_llegacobra2, false, false);
            braco1.addAction(sequence(parallel(moveBy(-40, -10, 1.9f)), scaleTo(
                    0.95F, 0.95F, 1.2f), delay(0.1f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    bala.setTextureRegion(Assets.img_negro, false);
                    bala = new EmptyAbstractActor(2, 2, false);
                    mira.remove();
                    caja.remove();
                    cartucho.remove();

                    braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_busca, false, false);
                    braco1.addAction(sequence(parallel(moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth()
                                    / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8F),
                            scaleTo(1, 1, 1.8f)), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala = new EmptyAbstractActor(2, 2, false);
                            mira.remove();
                            tirador2.remove();
                            float velocidadFondo = -100 * AppSettings.getWorldPositionXRatio();
                            fondo.startMoving(getStage().getWidth(), velocidadFondo, true);
                            fondo2.startMoving(getStage().getWidth(), velocidadFondo, true);
                            zona1.remove();
                            zona2.remove();
                            zona3.remove();
                            zona4.remove();
                            zona5.remove();
                            zona6.remove();
                            zona7.remove();
                            zona0.remove();
                            zona9.remove();
                            tiradoranda = new Tren(162, 200,true);
                            tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda
                                    .getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda
                                    .getHeight() / 2);
                            tiradoranda.setAnimation(Assets.anim_anda, true, true);
                            getStage().addActor(tiradoranda);
                            // BALAS
                            getStage().addActor(balas);
                            topepieza = new Tren(25, 25, true);
                            topepieza.setTextureRegion(Assets.img_negro, false);
                            topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio()
                                    - topepieza.getHeight() / 2);
                            getStage().addActor(topepieza);
                        }
                    })));

                }
            })));
            getStage().addActor(braco1);
            // BALAS
            getStage().addActor(balas);
            // Parking bracoco here also keeps the finliebre test just below from firing in this
            // pass, since both goals share the rectangle at (0, 57.5).
            bracoco = new Braco(80, 80, false);
            // X , y
            bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // elimina bala
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);

            // zona
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            pantalla.setTextureRegion(Assets.img_negro,false);
            pantalla = new EmptyAbstractActor(2, 2, false);

            pantalla2.setTextureRegion(Assets.img_negro,false);
            pantalla2 = new EmptyAbstractActor(2, 2, false);
        }

        // bracoco has reached finliebre, ending a liebre retrieve. tirador2 only switches to
        // anim_descansa3 and stays in place, and braco1 starts from anim_llegaliebre. The scroll
        // later restarts at -50 times the ratio, and the tiradoranda field is added back as it is
        // rather than rebuilt.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, finliebre)) {
            bracoco.remove();

            tirador2.setAnimation(Assets.anim_descansa3, true, true);

            // braco1
            braco1 = new Braco(130, 85, true);
            braco1.setY(bracoco.getY());
            braco1.setX(bracoco.getX());

            braco1.setAnimation(Assets.anim_llegacobra, true, true);

            braco1.setAnimationMomentary(Assets.anim_llegaliebre, true, Assets.anim_llegacobra2, false, false);
            braco1.addAction(sequence(parallel(moveBy(-40, -10, 1.9f)), scaleTo(
                    0.95F, 0.95F, 1.2f), delay(0.18f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    bala.setTextureRegion(Assets.img_negro, false);
                    bala = new EmptyAbstractActor(2, 2, false);
                    mira.remove();
                    caja.remove();
                    cartucho.remove();
                    braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_busca, false, false);
                    braco1.addAction(sequence(parallel(moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth()
                                    / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8F),
                            scaleTo(1, 1, 1.8f)), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala = new EmptyAbstractActor(2, 2, false);
                            mira.remove();
                            tirador2.remove();
                            // Half the normal scroll speed: -50 times the ratio, against -100 in
                            // the topefin branches.
                            float velocidadFondo = -50 * AppSettings.getWorldPositionXRatio();
                            fondo.startMoving(getStage().getWidth(), velocidadFondo, true);
                            fondo2.startMoving(getStage().getWidth(), velocidadFondo, true);
                            zona1.remove();
                            zona2.remove();
                            zona3.remove();
                            zona4.remove();
                            zona5.remove();
                            zona6.remove();
                            zona7.remove();
                            zona0.remove();
                            zona9.remove();
                            getStage().addActor(tiradoranda);
                            // BALAS
                            getStage().addActor(balas);
                            topepieza = new Tren(25, 25, true);
                            topepieza.setTextureRegion(Assets.img_negro, false);
                            topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio()
                                    - topepieza.getHeight() / 2);
                            getStage().addActor(topepieza);
                        }
                    })));

                }
            })));
            getStage().addActor(braco1);
            // BALAS
            getStage().addActor(balas);
            bracoco = new Braco(80, 80, false);
            // X , y
            bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // elimina bala
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            // zona
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            pantalla.setTextureRegion(Assets.img_negro,false);
            pantalla = new EmptyAbstractActor(2, 2, false);

            pantalla2.setTextureRegion(Assets.img_negro,false);
            pantalla2 = new EmptyAbstractActor(2, 2, false);
        }

        // bala hit braco, which loses the level. quejido plays, all three braco variants leave,
        // the scroll stops and bracomu plays its fall at braco's spot. negro fades to full alpha
        // over 7 s, and a Runnable queued behind the same 7 s delay installs a new Nivel_3 with
        // the same adHandler, then frees this screen's fonts and sounds.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
            quejido.play();
            braco.remove();
            bracoco.remove();
            bracofa.remove();

            float velocidadFondo = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadFondo, true);
            fondo2.startMoving(getStage().getWidth(), velocidadFondo, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bracomu = new Braco(130, 85, true);
            bracomu.setY(braco.getY());
            bracomu.setX(braco.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);
            // braco is parked at (1300, 1300), so this test does not fire again next frame and the
            // fade is queued once for this hit.
            braco = new Braco(80, 80, false);
            // X , y
            braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // The alpha step goes to 1 over 7 s, the same length as the delay before the restart
            // Runnable, so the screen changes once negro is opaque.
            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1f);
            alpha2.setDuration(7);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);
            negro.addAction(sequence(delay(7), Actions.run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");
                    // REINICIA NIVEL3
                   getGame().setScreen(new Nivel_3(getGame(), "", adHandler));
                   // Fonts and sounds belong to this instance; the new Nivel_3 built just before
                   // has loaded its own, so they are released after setScreen.
                   disposeFonts();
                    // PARA SONIDOS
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
        // bala hit bracofa. The same loss sequence follows, with bracomu at bracofa's spot playing
        // anim_voltea2 and bracofa parked at (1300, 1300).
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
            quejido.play();
            bracofa.remove();
            bracoco.remove();
            braco.remove();
            float velocidadFondo = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadFondo, true);
            fondo2.startMoving(getStage().getWidth(), velocidadFondo, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bracomu = new Braco(130, 85, true);

            bracomu.setY(bracofa.getY());
            bracomu.setX(bracofa.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);
            bracofa = new Braco(80, 80, false);
            bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1f);
            alpha2.setDuration(7);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);

            negro.addAction(sequence(delay(7), Actions.run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");
                    // REINICIA NIVEL3
                   getGame().setScreen(new Nivel_3(getGame(), "", adHandler));
                   disposeFonts();
                    // PARA SONIDOS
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
        // bala hit bracoco. The same loss sequence follows, with bracomu at bracoco's spot playing
        // anim_voltea2.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {
            quejido.play();
            bracoco.remove();
            braco.remove();
            bracofa.remove();

            float velocidadFondo = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadFondo, true);
            fondo2.startMoving(getStage().getWidth(), velocidadFondo, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bracomu = new Braco(130, 85, true);

            bracomu.setY(bracoco.getY());
            bracomu.setX(bracoco.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);
            bracoco = new Braco(80, 80, false);
            bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1f);
            alpha2.setDuration(7);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);
            negro.addAction(sequence(delay(7), Actions.run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");
                    // REINICIA NIVEL3
                   getGame().setScreen(new Nivel_3(getGame(), "", adHandler));
                   disposeFonts();
                    // PARA SONIDOS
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

        // bala hit perdiz: one shell is spent and one point is scored. bala is rebuilt at the
        // muzzle, an abatida falls from perdiz's spot, and perdiz is parked. The zones are raised
        // for the next shot and the shell count then picks the reload control.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz,bala)) {
            balas.balas -=1;
            perdiz.remove();
            
            // Sound.stop() with no id stops every playing instance of aleteo.
            aleteo.stop();
            // The old bala gives way to a fresh visible one at tirador2 plus (10, 140), so the
            // mira test later in this pass no longer finds it at the target.
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            // perdiz abatida
            abatida = new Tren(60, 60, true);
            // abatida starts 15 above perdiz's removed position and moves (50, -300) in 2 s. For
            // example, perdiz at y 400 gives a start at 415 and an end at 115, crossing
            // rayamuertaalta (197.5..202.5) on the way.
            abatida.setAnimation(Assets.anim_perdizcae, true, false);
            abatida.setY(perdiz.getY() + 15);
            abatida.setX(perdiz.getX());
            abatida.addAction(moveBy(50, -300, 2));
            abatida.velocidad.y = -150;
            getStage().addActor(abatida);
            // perdiz is parked at (1300, 1300), so this hit cannot repeat on the next frame.
            perdiz = new Tren(80, 80, false);
            perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // marca puntuacion
            puntuacion.puntos += 1;
            // zona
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
            // CAJAY MIRA
            if (balas.balas == 0){
                // Out of shells: bala is replaced by an off-stage 5x5 actor, mira and cartucho
                // leave, the zones are removed, and both overlays are rebuilt before caja is added
                // as the only reload.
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
                // 1300x400 overlay centred at y 380, covering y 180..580 at ratio 1.
                pantalla = new EmptyAbstractActor(1300, 400,  true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() -
                        pantalla.getHeight() / 2);
                // 700x700 overlay centred at x 700, covering x 350..1050 and y 0..700 at ratio 1.
                pantalla2 = new EmptyAbstractActor(700, 700,  true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
               pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() -
                       pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio() );
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);
            }
            // With one or two shells left, cartucho is offered for a single-shell reload; at three
            // neither control is added.
            if (balas.balas == 1){
                getStage().addActor(cartucho);
            }
            if (balas.balas == 2){
                getStage().addActor(cartucho);
            }

        }


        // bala hit perdiz2: handled like perdiz, except that abatida2 falls (-50, -300).
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2,bala)) {
            balas.balas -=1;
            perdiz2.remove();
            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            // perdiz abatida
            abatida2 = new Tren(60, 60, true);
            abatida2.setAnimation(Assets.anim_perdizcae, true, false);
            abatida2.setY(perdiz2.getY() + 15);
            abatida2.setX(perdiz2.getX());
            // Falls to the left, mirroring abatida's (50, -300).
            abatida2.addAction(moveBy(-50, -300, 2));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);
            perdiz2 = new Tren(80, 80, false);
            perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // marca puntuacion
            puntuacion.puntos += 1;
            // zona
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
           
            if (balas.balas == 0){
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
                pantalla = new EmptyAbstractActor(1300, 400,  true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() -
                        pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700,  true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() -
                        pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio() );
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);
            }
            if (balas.balas == 1){
                getStage().addActor(cartucho);
            }
            if (balas.balas == 2){
                getStage().addActor(cartucho);
            }

        }

        // perdizvu
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, bala)) {
            // bala hit perdizvu. Besides the shell and point, the scroll stops, and tirador2 jumps
            // to (-150, 60) and walks back to (9, 55) over 2.5 s. abatidavu falls (200, -300) and
            // later crosses rayamuerta, which sends braco to the bird.
            balas.balas -=1;
            perdizvu.remove();
            aleteo.stop();
            float velocidadFondo = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadFondo, true);
            fondo2.startMoving(getStage().getWidth(), velocidadFondo, true);
            tirador2.velocidad.x = 0;
            // tirador
            tirador2.setAnimationMomentary(Assets.anim_anda, true,
                    Assets.anim_descansa2, false, false);
            // A zero-duration moveTo places tirador2 at once. The first coordinates are raw, while
            // the target is ratio-scaled.
            tirador2.addAction(sequence(moveTo(-150, 60 , 0.0f), moveTo(90 * AppSettings.getWorldPositionXRatio() -
                  tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5F)));
           
            //ELIMINA BALA
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            // perdiz abatida
            abatidavu = new Tren(60, 60, true);
            abatidavu.setAnimation(Assets.anim_perdizcae, true, false);
            abatidavu.setY(perdizvu.getY());
            abatidavu.setX(perdizvu.getX() +10);
            abatidavu.addAction(moveBy(200, -300, 2));
            abatidavu.velocidad.y = -150;
            getStage().addActor(abatidavu);
            perdizvu = new Tren(80, 80, false);

            perdizvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.puntos += 1;
            // zona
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
            // CAJAY MIRA
            if (balas.balas == 0){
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
                pantalla = new EmptyAbstractActor(1300, 400,  true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() -
                        pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700,  true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() -
                        pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio() );
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);
            }

            if (balas.balas == 1){
                getStage().addActor(cartucho);
            }
            if (balas.balas == 2){
                getStage().addActor(cartucho);
            }
        }
        // perdizvuiz
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)) {
            // bala hit perdizvuiz: abatidavuiz falls (-300, -300) from 5 left of the bird. The
            // scroll and tirador2 are left as they are.
            balas.balas -=1;
            perdizvuiz.remove();
            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            // perdiz abatida
            abatidavuiz = new Tren(60, 60, true);
            abatidavuiz.setAnimation(Assets.anim_perdizcaeiz, true, false);
            abatidavuiz.setY(perdizvuiz.getY());
            abatidavuiz.setX(perdizvuiz.getX() -5);
            // The longest sideways fall of the fallers, 300 to the left, so it lands well left of
            // the bird's last spot.
            abatidavuiz.addAction(moveBy(-300, -300, 2));
            abatidavuiz.velocidad.y = -150;
            getStage().addActor(abatidavuiz);
            perdizvuiz = new Tren(80, 80, false);
            perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // marca puntuacion
            puntuacion.puntos += 1;
            // zona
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
            // CAJAY MIRA
            if (balas.balas == 0){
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
                pantalla = new EmptyAbstractActor(1300, 400,  true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() -
                        pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700,  true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() -
                        pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio() );
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);
            }
            if (balas.balas == 1){
                getStage().addActor(cartucho);
            }
            if (balas.balas == 2){
                getStage().addActor(cartucho);
            }
        }
        // PERDIZVU ZONA 2
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, rayaperdizvu)) {
            // perdizvu crossed rayaperdizvu at x 1150 without being hit, which is an escape; no
            // shell or point changes. The scroll stops, tirador2 resets as in the perdizvu hit,
            // and braco heads to raw (1150, -30) over 7.9 s while turning.
            perdizvu.remove();
            float velocidadFondo = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadFondo, true);
            fondo2.startMoving(getStage().getWidth(), velocidadFondo, true);
            tirador2.velocidad.x = 0;
            // tirador

            tirador2.setAnimationMomentary(Assets.anim_anda, true,
                    Assets.anim_descansa2, false, false);
           
            tirador2.addAction(sequence(moveTo(-150, 60 , 0.0f), moveTo(90 * AppSettings.getWorldPositionXRatio() -
                   tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5F)));

            // braco  se cae)
            braco.addAction(sequence(parallel(moveTo(1150, -30, 7.9F), rotateBy
                    (-7, 1.5F))));
            // 20x320 post placed at braco plus (220, -130), right of braco's current spot. braco's
            // overlap with it starts the bracofa return.
            pieza2 = new EmptyAbstractActor(20, 320, true);
            pieza2.setTextureRegion(Assets.img_negro, false);
            pieza2.setY(braco.getY() - 130);
            pieza2.setX(braco.getX() + 220);
            getStage().addActor(pieza2);

            perdizvu = new Tren(80, 80, false);
            perdizvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            
        }
        // FAISAN
        if (CollisionDetector.getActorsCollisionFromRectangles(faisan,bala)) {
            // bala hit faisan: abatido, 74x68, falls (150, -300) from 5 above faisan and later
            // becomes faisanmu at rayamuertaalta.
            balas.balas -=1;
           
            faisan.remove();

            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            // faisan abatido
            abatido = new Tren(74, 68, true);
            abatido.setAnimation(Assets.anim_faisancae, true, false);
            abatido.setY(faisan.getY() + 5);
            abatido.setX(faisan.getX());
            // A wider rightward fall than abatida's 50.
            abatido.addAction(moveBy(150, -300, 2));
            abatido.velocidad.y = -150;
            getStage().addActor(abatido);
            faisan = new Tren(80, 80, false);
            faisan.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
                    // marca puntuacion
            puntuacion.puntos += 1;
            // zona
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
            // CAJAY MIRA
            if (balas.balas == 0){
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
                pantalla = new EmptyAbstractActor(1300, 400,  true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() -
                        pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700,  true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() -
                        pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio() );
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);
            }
            if (balas.balas == 1){
                getStage().addActor(cartucho);
            }
            if (balas.balas == 2){
                getStage().addActor(cartucho);
            }
        }
        // FAISANIZ
        if (CollisionDetector.getActorsCollisionFromRectangles(faisaniz,bala)) {
            // bala hit faisaniz: abatidoiz, 68x62, falls (-150, -300) from 5 left of faisaniz.
            balas.balas -=1;
          
            faisaniz.remove();
            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            // faisan abatido
            abatidoiz = new Tren(68, 62, true);
            abatidoiz.setAnimation(Assets.anim_faisancaeiz, true, false);
            abatidoiz.setY(faisaniz.getY());
            abatidoiz.setX(faisaniz.getX() - 5);
            abatidoiz.addAction(moveBy(-150, -300, 2));
            abatidoiz.velocidad.y = -150;
            getStage().addActor(abatidoiz);
            faisaniz = new Tren(80, 80, false);
            faisaniz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // marca puntuacion
            puntuacion.puntos += 1;
            // zona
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
            // CAJAY MIRA
            if (balas.balas == 0){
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
                pantalla = new EmptyAbstractActor(1300, 400,  true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() -
                        pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700,  true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() -
                        pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio() );
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);
            }
            if (balas.balas == 1){
                getStage().addActor(cartucho);
            }
            if (balas.balas == 2){
                getStage().addActor(cartucho);
            }
        }

        // LIEBRE
        if (CollisionDetector.getActorsCollisionFromRectangles(liebre,bala)) {
            // bala hit liebre. A shell is spent and a point scored, the scroll stops and tirador2
            // resets. liebremu is left where liebre was, with the topeliebre post, and braco
            // tracks toward (1185, -42.5) at ratio 1 over 6.3 s.
            balas.balas -=1;
           
            liebre.remove();
            float velocidadFondo = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadFondo, true);
            fondo2.startMoving(getStage().getWidth(), velocidadFondo, true);
            tirador2.velocidad.x = 0;
            // tirador2
            tirador2.setAnimationMomentary(Assets.anim_anda, true,
                    Assets.anim_descansa2, false, false);
            // Same reset as after a perdizvu hit: a jump to raw (-150, 60), then a 2.5 s walk to
            // (9, 55).
            tirador2.addAction(sequence(moveTo(-150, 60, 0.0f), moveTo(90 * AppSettings.getWorldPositionXRatio() -
                  tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5F)));
           
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            // Dead sprite at liebre's removed position. The post below is anchored to it, so it
            // must be placed before topeliebre.
            liebremu = new EmptyAbstractActor(92, 52, true);
            liebremu.setAnimation(Assets.anim_liebremu, true, false);
            liebremu.setY(liebre.getY());
            liebremu.setX(liebre.getX());
            getStage().addActor(liebremu);
            getStage().addActor(braco);
            // top liebre

            topeliebre = new EmptyAbstractActor(25, 325, true);
            // Post at liebremu plus (60, -110), 25x325 tall, so braco meets it over a wide range
            // of heights.
            topeliebre.setTextureRegion(Assets.img_negro, false);
            topeliebre.setY(liebremu.getY() - 110);
            topeliebre.setX(liebremu.getX() + 60);
            getStage().addActor(topeliebre);
            // braco
            braco.setAnimationMomentary(Assets.anim_busca2, true, Assets.anim_rastrea, false, false);
            // braco runs to (1185, -42.5) while turning -7 degrees, switching from anim_busca2 to
            // anim_rastrea.
            braco.addAction(sequence(parallel(moveTo(1250 * AppSettings.getWorldPositionXRatio() - braco.getWidth()
                            / 2, 0 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 6.3F), rotateBy
                    (-7, 1.5F))));
            liebre = new Tren(80, 80, false);
            liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // marca puntuacion
            puntuacion.puntos += 1;
            // zona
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
            // CAJAY MIRA
            if (balas.balas == 0){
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
                pantalla = new EmptyAbstractActor(1300, 400,  true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() -
                        pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700,  true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() -
                        pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio() );
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);
            }
            if (balas.balas == 1){
                getStage().addActor(cartucho);
            }
            if (balas.balas == 2){
                getStage().addActor(cartucho);
            }
        }

        // LIEBREIZ
        if (CollisionDetector.getActorsCollisionFromRectangles(liebreiz,bala)) {
            // bala hit liebreiz: liebremuiz stays 20 left of liebreiz's spot. No post is set and
            // braco is not sent.
            balas.balas -=1;
           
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
            liebremuiz.setX(liebreiz.getX() -20);
            // Momentary pair anim_liebremuiz then anim_liebremu2; the sprite is removed when layer
            // 1 next fires.
            liebremuiz.setAnimationMomentary(Assets.anim_liebremuiz, true,
                    Assets.anim_liebremu2, false, false);
            getStage().addActor(liebremuiz);
            liebreiz = new Tren(80, 80, false);
            liebreiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // marca puntuacion
            puntuacion.puntos += 1;

            // zona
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
            // CAJAY MIRA
            if (balas.balas == 0){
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
                pantalla = new EmptyAbstractActor(1300, 400,  true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() -
                        pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700,  true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() -
                        pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio() );
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);
            }
            if (balas.balas == 1){
                getStage().addActor(cartucho);
            }
            if (balas.balas == 2){
                getStage().addActor(cartucho);
            }

        }

        // LIEBRE ZONA2
        if (CollisionDetector.getActorsCollisionFromRectangles(liebre,rayaliebre)) {
            // liebre crossed rayaliebre: an escape, handled like the perdizvu escape. braco hops
            // (-30, 10) and runs to (1185, 27.5) in 2.3 s.
            liebre.remove();
            float velocidadFondo = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidadFondo, true);
            fondo2.startMoving(getStage().getWidth(), velocidadFondo, true);
            tirador2.velocidad.x = 0;
            // tirador				// camina
            tirador2.setAnimationMomentary(Assets.anim_anda, true,
                    Assets.anim_descansa2, false, false);
           
            tirador2.addAction(sequence(moveTo(-150, 60, 0.0f), moveTo(90 * AppSettings.getWorldPositionXRatio() -
                  tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5F)));

            // braco salta y se va
            braco.addAction(sequence(moveBy(-30, 10, 0.7f), moveTo(1250 * AppSettings.getWorldPositionXRatio() - braco.getWidth()
                    / 2, 70 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 2.3F)));
            // pieza2 goes to braco plus (250, -110) for the return.
            pieza2 = new EmptyAbstractActor(20, 320, true);
            pieza2.setTextureRegion(Assets.img_negro, false);
            pieza2.setY(braco.getY() - 110);
            pieza2.setX(braco.getX() + 250);
            getStage().addActor(pieza2);
 // liebre is parked so the escape test and the liebre hit test stop matching.
 liebre = new Tren(80, 80,false);
            liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        
        }
        // ABATIDA LUGAR NAC  VA ABA  IZQ
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidavu, rayamuerta)){
            // abatidavu crossed rayamuerta. perdizmuvu is laid on the line at abatidavu's x, braco
            // switches to anim_rastrea with velocidad.x 100, and the topeperdiz post is set beside
            // the bird.
            abatidavu.remove();
            perdizmuvu = new EmptyAbstractActor(40, 40, true);
            perdizmuvu.setAnimation(Assets.anim_perdizmuerta, true, false);
            perdizmuvu.setY(rayamuerta.getY());
            perdizmuvu.setX(abatidavu.getX());
            getStage().addActor(perdizmuvu);
            braco.setAnimationMomentary(Assets.anim_rastrea, true, Assets.anim_rastrea, false, false);
            braco.velocidad.x = 100.0f;
            // tope perdiz  +32
            topeperdiz = new EmptyAbstractActor(25, 325, true);
            // The post stands 32 right of perdizmuvu and starts 120 below it. With perdizmuvu at y
            // 167.5 (ratio 1), the post spans y 47.5..372.5.
            topeperdiz.setTextureRegion(Assets.img_negro, false);
            topeperdiz.setY(perdizmuvu.getY() -120);
            topeperdiz.setX(perdizmuvu.getX()+32);
            getStage().addActor(topeperdiz);
            abatidavu = new Tren(80, 80,false);
            abatidavu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }

        if (CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz, rayamuertaalta)){
            // abatidavuiz crossed rayamuertaalta: perdizmu is placed 10 above it. Unlike
            // abatidavu, no post is set and braco is not sent.
            abatidavuiz.remove();
            perdizmu = new EmptyAbstractActor(40, 40, true);
            perdizmu.setAnimation(Assets.anim_perdizmuertaiz, true, false);
            perdizmu.setY(abatidavuiz.getY()+10);
            perdizmu.setX(abatidavuiz.getX());
            perdizmu.setAnimationMomentary(Assets.anim_perdizmuertaiz, true,
                    Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmu);
            abatidavuiz = new Tren(80, 80,false);
            abatidavuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, rayamuertaalta)){
            // abatida crossed rayamuertaalta: a 50x50 perdizmu is placed 10 above, and tirador2 is
            // added to the stage again.
            abatida.remove();
            perdizmu = new EmptyAbstractActor(50, 50, true);
            perdizmu.setAnimation(Assets.anim_perdizmuerta, true, false);
            perdizmu.setY(abatida.getY()+10);
            perdizmu.setX(abatida.getX());
            perdizmu.setAnimationMomentary(Assets.anim_perdizmuerta, true,
                    Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmu);
            getStage().addActor(tirador2);
            abatida = new Tren(80, 80, false);
            abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)){
            abatida2.remove();
            perdizmu = new EmptyAbstractActor(50, 50, true);
            perdizmu.setAnimation(Assets.anim_perdizmuertaiz, true, false);
            perdizmu.setY(abatida2.getY());
            perdizmu.setX(abatida2.getX());
            perdizmu.setAnimationMomentary(Assets.anim_perdizmuerta, true,
                    Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmu);
            abatida2 = new Tren(80, 80, false);
            abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(abatido, rayamuertaalta)){
            // abatido crossed rayamuertaalta: faisanmu takes its place at the same spot.
            abatido.remove();
            faisanmu = new EmptyAbstractActor(74, 68, true);
            faisanmu.setAnimation(Assets.anim_faisanmu, true, false);
            faisanmu.setY(abatido.getY());
            faisanmu.setX(abatido.getX());
            getStage().addActor(faisanmu);
            abatido = new Tren(80, 80, false);
            abatido.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidoiz, rayamuertaalta)){
            // abatidoiz crossed rayamuertaalta: a 70x64 faisanmu with anim_faisanmuiz takes its
            // place.
            abatidoiz.remove();
            faisanmu = new EmptyAbstractActor(70, 64, true);
            faisanmu.setAnimation(Assets.anim_faisanmuiz, true, false);
            faisanmu.setY(abatidoiz.getY());
            faisanmu.setX(abatidoiz.getX());
            getStage().addActor(faisanmu);
            abatidoiz = new Tren(80, 80, false);
            abatidoiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }
        // BALA E-D
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
            // mira overlaps tirador2, as happens when a touch lands on the tirador. The aim is
            // rebuilt at (232.5, 232.5), ratio 1, and bala is reset to the muzzle, spending no
            // shell and counting no miss. This test runs before the mira-bala one, so that shot
            // never counts as a miss.
            mira.remove();
            mira = new Tren(35, 35,  true);
            mira.setAnimation(Assets.anim_mira, true, true);
            mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth()
                    / 2, 250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            getStage().addActor(mira);
            //ELIMINA BALA
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
        }
        // BALA MIRA
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            // bala reached mira without hitting anything, which is a miss. A shell is spent, mira
            // plays anim_mirarota, bala returns to the muzzle, falladas rises and the zones are
            // raised for the next shot. The same reload checks as after a hit follow.
            balas.balas -=1;
           
            // Momentary pair: anim_mirarota, then back to anim_mira.
            mira.setAnimationMomentary(Assets.anim_mirarota, true,
                    Assets.anim_mira, false, false);
            //ELIMINA BALA
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            // marca fallos
            fallos.falladas += 1;
            // zona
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

            // The empty-magazine branch comes before the miss-limit check, so a sixth miss with no
            // shells left still shows caja during the fade.
            if (balas.balas == 0){

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5,  false);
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

               pantalla = new EmptyAbstractActor(1300, 400,  true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() -
                        pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700,  true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() -
                        pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio() );
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);
            }
			if (balas.balas == 1){
               
                getStage().addActor(cartucho);
            }
            if (balas.balas == 2){
              
                getStage().addActor(cartucho);
            }

            // Fin juego Fails
			 if ((fallos.falladas >= UMBRAL_FIN_JUEGO_FAILS) && !reinicioPendiente) {
                // The flag is set before the fade is queued, so a seventh or later miss during the
                // 6 s fade does not queue another restart.
                reinicioPendiente = true;
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                 getStage().addActor(negro);

                 // The restart waits the same 6 s as the alpha step above, then disposes fonts and
                 // sounds after setScreen, as in the braco-hit restarts.
                 negro.addAction(sequence(delay(6), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("Action complete!");
                        // REINICIA NIVEL3
                        getGame().setScreen(new Nivel_3(getGame(), "", adHandler));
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
	 * Builds the reload controls and the shot zones with their listeners. A reload touchDown hides
	 * tirador2 behind tiradorcarga; after a delay its Runnable restores tirador2, builds a new
	 * bala and mira, swaps the overlays for placeholders and re-adds the firing zones. The touchUp
	 * credits the shells.
	 */
	@Override
	public void setUpInfoPanel() {
		// Centred at (260, 155) at ratio 1, the same spot as caja.
		cartucho = new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(260 * AppSettings.getWorldPositionXRatio() - (cartucho.getWidth() / 2),
				155 * AppSettings.getWorldPositionYRatio() - (cartucho.getHeight() / 2));
		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings
						.getWorldPositionYRatio() - (pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - (pantalla2.getWidth() / 2), 0 *
						AppSettings.getWorldPositionYRatio());



				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);


				// Copies tirador2's position, read after tirador2 was removed from the stage;
				// removal does not move it.
				tiradorcarga = new Tren(162, 200, true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga, true, true);
				// 2.8 s reload. The Runnable builds a 35x35 mira at (232.5, 232.5) and a bala at
				// the muzzle before adding them.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
					@Override
					public void run() {

						tiradorcarga.remove();
						getStage().addActor(tirador2);
						bala = new EmptyAbstractActor(2, 2, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);
						mira = new Tren(35, 35, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - (mira.getWidth() / 2),
								AppSettings.getWorldPositionYRatio() * 250 - (mira.getHeight() / 2));
						getStage().addActor(mira);

						getStage().addActor(bala);
						getStage().addActor(balas);
						// The overlays are swapped for 2x2 placeholders after reloading, so the
						// zones added below get touches again.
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

				// bracofa and bracoco are added too, whatever those fields hold at the moment of
				// the touch.
				getStage().addActor(tiradorcarga);
				getStage().addActor(bracofa);
				getStage().addActor(bracoco);
				getStage().addActor(balas);

			}

			// The shell is credited on lift, not on touch: a reload from two shells gives 3, and
			// from one gives 2.
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				balas.balas += 1;
			}

		});

		caja = new EmptyAbstractActor(162, 200, true);
		caja.setAnimation(Assets.anim_caja, true, true);
		caja.setPosition(260 * AppSettings.getWorldPositionXRatio() - (caja.getWidth() / 2),
				155 * AppSettings.getWorldPositionYRatio() - (caja.getHeight() / 2));
		// caja differs from cartucho: the reload takes 3.2 s, and mira, bala and the overlays are
		// not touched here, because the empty-magazine branch that added caja has already handled
		// them. The lift adds three shells, so an empty gun goes back to 3.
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
				// Momentary pair anim_carga then anim_descansa2, over the base anim_para2.
				tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {
					@Override
					public void run() {

						tiradorcarga.remove();
						getStage().addActor(tirador2);
						bala = new EmptyAbstractActor(2, 2, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);
						mira = new Tren(35, 35, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - (mira.getWidth() / 2),
								AppSettings.getWorldPositionYRatio() * 250 - (mira.getHeight() / 2));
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

			// Three separate increments; from 0 this gives 3, the starting count.
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				balas.balas += 1;
				balas.balas += 1;
				balas.balas += 1;
			}

		});


		// Zone sizes; positions are set beside each listener. At ratio 1, zona1 covers x
		// 177.5..542.5, y 415..565 and zona2 the band below it, y 277.5..412.5. zona3 and zona4
		// cover the same bands at x 575..1175. zona5 covers x 200..1200, y 145..275, and zona6 x
		// 315..585 and zona7 x 610..1010, both at y 25..145.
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


		// zona0 and zona9 share the left band y 250..550. zona9 is only 80 wide and is added after
		// zona0 in every re-raise, so it takes touches in x 0..80 and zona0 takes the rest up to
		// 150.
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio() - (zona0
				.getHeight() / 2));
		// A zone's touchDown fires one shot: it sets tirador2's animation for that area, plays
		// disparo at full volume and removes the nine firing zones. It does not move bala; the
		// stage listener gets the same touch as it bubbles up and sends mira and bala to the
		// point.
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				// Momentary pair anim_tira0 then anim_apunta; each zone uses its own anim_tiraN.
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
		zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - (zona1.getWidth() / 2), 490 *
				AppSettings.getWorldPositionYRatio() - (zona1.getHeight() / 2));
		zona1.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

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
		zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - (zona2.getWidth() / 2), 345 *
				AppSettings.getWorldPositionYRatio() - (zona2.getHeight() / 2));
		zona2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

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
		zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - (zona3.getWidth() / 2), 490 *
				AppSettings.getWorldPositionYRatio() - (zona3.getHeight() / 2));
		zona3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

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
		zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - (zona4.getWidth() / 2), 345 *
				AppSettings.getWorldPositionYRatio() - (zona4.getHeight() / 2));
		zona4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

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
		zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - (zona5.getWidth() / 2), 210 *
				AppSettings.getWorldPositionYRatio() - (zona5.getHeight() / 2));
		zona5.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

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
		// zona6 and zona7 are placed by their lower edge at y 25, while the zones above are
		// centred vertically.
		zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - (zona6.getWidth() / 2), 25 *
				AppSettings.getWorldPositionYRatio());
		zona6.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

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
		zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - (zona7.getWidth() / 2), 25 *
				AppSettings.getWorldPositionYRatio());
		zona7.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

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

		// Same position as zona0 but narrower, so in stage order it decides touches at the far
		// left.
		zona9.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio() - (zona9
				.getHeight() / 2));
		zona9.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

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
		// Bottom-left corner zone. The piperdiz and piliebre finds add it, and no firing zone
		// removes it.
		zona8.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		// Touching zona8 re-centres aim and bullet without firing: it builds a 35x35 mira at
		// (232.5, 232.5) and a bala at the muzzle, and spends no shell.
		zona8.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				mira.remove();
				mira = new Tren(35, 35, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - (mira.getWidth() / 2),
						AppSettings.getWorldPositionYRatio() * 250 - (mira.getHeight() / 2));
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
 * Level 3 screen. The touch handling moves the aim and the bullet toward the
 * touch point and, once enough points are scored, saves progress, fades to
 * black, switches to the welcome screen and releases the sounds.
 */
    private void setUpTouchListeners(){
        //Listener para saber donde estamos
        getStage().addListener(new ActorGestureListener() {
            // Every touch on the stage, including one on a zone, sends mira and bala toward the
            // touch point.
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                MoveTo(x, y, 0);
                // mira arrives in 0.01 s and bala in 0.05 s, so mira is waiting when bala gets
                // there and the mira-bala test counts a miss unless an animal test matched first.
                mira.addAction(Actions.moveTo(x, y, 0.01f));
                bala.addAction(Actions.moveTo(x, y, 0.05f));
            }

            // Win check on finger lift.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // A hit registers only when bala arrives, 0.05 s after touchDown, so a finger
                // lifted sooner than that leaves the twentieth point for the next lift.
                if (puntuacion.puntos >= 20 && !salidaPendiente) {
                    salidaPendiente = true;
                    // putLong followed by flush, which writes the value to storage, so the
                    // progress is kept even if the app stops during the 6 s fade.
                    prefes.putLong("nivel_cazamenor", 3);
                    prefes.flush();

                    //Ingresamos al objeto fade y le asignamos un dispose
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();  //Fade
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);

                    //Se grafica el objeto negro
                    getStage().addActor(negro);
                    // The run step fires after a 6 second delay matching alpha2, so the screen
                    // changes about 6 seconds after the finger is lifted.
                    negro.addAction(Actions.sequence(
                            Actions.delay(6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    System.out.println("Action complete!");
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
                                }
                            })
                    ));
                }
            }
        });
    }

    /**
     * Releases the goal font and the four counter fonts. It is called only from the Runnables that
     * switch screens, after setScreen.
     */
    private void disposeFonts() {
        font.dispose();
        fuentePuntos.dispose();
        fuenteFallos.dispose();
        fuenteMarcador.dispose();
        fuenteBalas.dispose();
    }

    private MoveToAction MoveTo(float destX, float destY, float f) {
        return null;
    }

}
