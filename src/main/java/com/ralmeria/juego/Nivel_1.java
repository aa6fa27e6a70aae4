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
import com.ralmeria.models.Pieza2;
import com.ralmeria.models.Pieza3;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.ralmeria.mtx.CollisionDetector;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

/**
 * Almost all state lives in package-private fields. The setup methods fill them, checkCollision
 * reads them every frame, and the deferred Runnables and listeners reassign them later. Callbacks
 * read a field when they run, not when they are scheduled, so reassigning a field such as braco,
 * mira or bala changes every later use of it, including inside Actions that are already queued.
 */
public class Nivel_1 extends AbstractScreen implements IScreen{
	
/**
 * alpha runs once at start-up: it takes negro to alpha 0 over 0 seconds, so the cover is on the
 * stage but invisible. alpha2 is rebuilt by each ending, and fades negro back to alpha 1 before
 * the screen changes.
 */
AlphaAction alpha;
AlphaAction alpha2;
Fondo fondo;
Fondo fondobis;
Fondo fondo2;
Fondo fondo2bis;
Sound cargar;
Sound disparo;
Sound quejido;
Sound achu;
Sound aleteo;
/**
 * negro is a 1300x690 actor and is the first actor added to the stage. The ending blocks add it to
 * the stage again and run alpha2 on it, so it is the actor whose fade gates the switch to the next
 * screen.
 */
EmptyAbstractActor negro;
/**
 * pantalla and pantalla2 are the covers. While balas is zero or a reload is running, they hold
 * large actors that are added after the zones. scene2d hit-tests children from the last added
 * backwards, so in their areas these covers take touches before the zones do. At other times they
 * hold small actors that are not on the stage, and adding those has no effect on the playing area.
 */
EmptyAbstractActor pantalla;
EmptyAbstractActor pantalla2;
/**
 * The shooter is drawn by swapping Tren actors in and out. tiradoranda walks between rounds,
 * tirador2 stands and plays the aim animations during a round, tiradorcarga plays the reload, and
 * tiradorachu is the tappable overlay that starts a round.
 */
Tren tiradorcarga;
Tren tirador2;
Tren tiradoranda;
Tren tiradorachu;
/**
 * braco1 walks with the scrolling scene and is the one the player can drag. braco takes over once
 * scrolling stops. bracoco and bracofa run the two return paths. bracomu is the sprite left after
 * bala hits one of them.
 */
Braco braco;
Braco bracoco;
Braco bracofa;
/**
 * bala is the shot. Each time checkCollision or a touch listener puts a new bala on the stage, it
 * is placed at tirador2's x+10, y+140. The stage listener then moves it to the touch point.
 * Whether it meets a target or mira decides a hit or a miss. Between shots the field holds a small
 * actor that is not on the stage.
 */
EmptyAbstractActor bala;

/**
 * cartucho and caja are the reload buttons built in setUpInfoPanel, and both sit at the same spot.
 * Tapping cartucho adds one shell; it is shown after a shot leaves balas at 1 or 2. Tapping caja
 * adds three; it is shown when balas reaches 0.
 */
EmptyAbstractActor cartucho;
/**
 * mira is the 35x35 crosshair. The stage listener moves it to each touch, and bala reaching it
 * counts as a miss in checkCollision.
 */
Tren mira;
/**
 * piperdiz is a 10x700 strip that scrolls with the background. When braco1 reaches it, the perdiz
 * round starts. piperdiz2 is the animated marker next to it, and piperdiz2bis replaces piperdiz2
 * once scrolling stops.
 */
Pieza2 piperdiz;
Pieza2 piperdiz2;
Pieza2 piperdiz2bis;
/**
 * piliebre and piliebre2 are the scrolling trigger and marker pair for the liebre round.
 * piliebre2bis replaces piliebre2 once the scene stops.
 */
Pieza piliebre;
Pieza piliebre2;
Pieza piliebre2bis;
/**
 * conejomu, conejomu2 and conejomu3 are Pieza3 sprites left where conejo, conejo2 or conejo3 was
 * hit. They start moving again when the scene scrolls on.
 */
Pieza3 conejomu;
Pieza3 conejomu2;
Pieza3 conejomu3;
/**
 * vivar2 is a static copy of vivar, created when the perdiz round halts the scroll. The later
 * scroll-resume steps set it moving again.
 */
Pieza3 vivar2;
Pieza2 vivar;
/**
 * topevivar and topevivar2 are thin 3x100 markers at x 436 and x 430. conejo and conejo3 run into
 * them, which starts the burrow sequence.
 */
Pieza2  topevivar;
Pieza2  topevivar2;
/**
 * liebre is the running target of the liebre round. If it is hit, braco is sent to fetch it; if it
 * reaches rayaliebre, the miss path runs.
 */
Tren liebre;
EmptyAbstractActor liebremu;

/**
 * palomaiz and palomaiz2 fly in from the right during the liebre round, and a hit on either scores
 * a point.
 */
Tren palomaiz;
Tren palomaiz2;
Tren perdiz;
Tren perdiz2;
Tren conejo;
Tren conejo2;
Tren conejo3;
/**
 * conenulo shows the conejo going into and coming out of the burrow. A bala that hits it uses up a
 * shell but adds no point.
 */
Tren conenulo;
/**
 * topepieza is the round switch. It is parked off-stage while a round plays. At the end of each
 * return path it is put on the stage at x 0, y 70, where it overlaps whichever of rayapieza1 or
 * rayapieza2 is on the stage at the origin. That overlap starts the next round.
 */
Tren topepieza;
/**
 * abatida, abatida2, abapalomaiz and abapalomaiz2 are the falling sprites of hit targets. Each is
 * swapped for a resting sprite when it reaches rayamuerta or rayamuertaalta.
 */
Tren abatida;
Tren abatida2;
Tren abapalomaiz;
Tren abapalomaiz2;

Pieza3 palomamuiz;
Pieza3 palomamuiz2;
EmptyAbstractActor pieza2;
EmptyAbstractActor perdizmu;
/**
 * rayapieza1 and rayapieza2 are 5x1200 strips at the origin, and only one of them is live at a
 * time. When topepieza meets rayapieza1, the liebre round starts and rayapieza2 is laid. When it
 * meets rayapieza2, the perdiz round starts and rayapieza1 is laid. Rounds therefore alternate.
 */
EmptyAbstractActor rayapieza1;
EmptyAbstractActor rayapieza2;
/**
 * rayamuerta and rayamuertaalta are horizontal 1500x5 lines at y 120 and y 190. Falling sprites
 * are tested against them to find where the sprites come to rest.
 */
EmptyAbstractActor rayamuerta;
EmptyAbstractActor rayamuertaalta;
/**
 * finliebre and topefin are both 25x25 at x 0, y 70 minus half their height, so they overlap each
 * other. Each is put on the stage only by the return path that uses it.
 */
EmptyAbstractActor finliebre;
EmptyAbstractActor topefin;
/**
 * rayaalta is the line at y 600. A perdiz that reaches it counts as escaped.
 */
EmptyAbstractActor rayaalta;
/**
 * rayaliebre is a vertical 5x1500 line at x 1150. A liebre that reaches it counts as escaped.
 */
EmptyAbstractActor rayaliebre;
/**
 * topeperdiz and topeliebre are tall strips dropped just past a resting hit target. When braco
 * reaches one of them, the matching retrieval path starts.
 */
EmptyAbstractActor topeperdiz;
EmptyAbstractActor topeliebre;
EmptyAbstractActor caja;
Braco bracomu;
Tren polvo;
Braco braco1;
private Text text;
/**
 * zona0 to zona7 are the shooting areas. Each sets a different tira animation on tirador2 and
 * removes all eight, so one arming allows one shot. zona8 covers the lower-left corner and resets
 * mira and bala.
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
/**
 * mano is the animated hint shown over the shooter while the perdiz round waits for the first tap.
 */
EmptyAbstractActor mano;

private BitmapFont font;
private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas;

/**
 * prefes holds progress in the preferences store named nivel_cazamenor. It is written only when
 * puntos reaches 20.
 */
private Preferences prefes;

/**
 * Muestra puntos
 */
private PuntuacionActor puntuacion;

/**
 * Muestra los fallos acumulados
 */
private FallosActor fallos;

/**
 * Muestra las balas restantes
 */
private BalasActor balas;

/**
 * Marcador de nivel
 */
private MarcadorActor marcador;

private AdHandler adHandler;
/**
 * reinicioPendiente stops the six-miss restart from being scheduled again on later frames while
 * the fade is still running.
 */
private boolean reinicioPendiente;
/**
 * salidaPendiente stops the winning exit from being scheduled again by later touch releases during
 * the fade.
 */
private boolean salidaPendiente;
/**
 * The setup calls run in a fixed order. setUpScreenElements must come before setUpMenu because it
 * creates font, which the Text uses. setUpInfoPanel must come before any frame runs because it
 * creates the zones that the collision blocks remove and add back.
 */
public Nivel_1(Game game, String screenName, AdHandler adHandler){
    super(game, screenName);

    setUpScreenElements();
    setUpPaloma();
    setUpMenu();
    setUpInfoPanel();
    setUpActors();
    setUpTouchListeners();

    // adHandler is read only inside the Runnables that end the level, and those run frames later.
    // Assigning it after the setup calls still gives them the value.
    this.adHandler=adHandler;
}


/**
 * Builds the fade cover, the sound effects and the bitmap font. Other setup steps use the font, so
 * this method runs first.
 */
@Override
public void setUpScreenElements() {
	negro = new EmptyAbstractActor(1300, 690, true);
    negro.setTextureRegion(Assets.img_negro, true);
    negro.setPosition(AppSettings.getWorldPositionXRatio()
            * 0, AppSettings.getWorldPositionYRatio() * 0);
    // A zero-length fade to alpha 0 hides negro at once. The endings then fade it back in with
    // alpha2.
    alpha =  new AlphaAction();
    alpha.setAlpha(0f); 
    alpha.setDuration(0f); 
    negro.addAction(alpha);
    getStage().addActor(negro);
    
    // Each screen instance loads its own Sound objects. The ending Runnables stop and dispose them
    // only after the next screen has been built, so the new screen's own sounds are not affected.
    aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
    aleteo.setLooping(0, true);
 
    disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
    disparo.setLooping(0, true);
    
    cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
    cargar.setLooping(0, true);
    
    quejido = Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
    quejido.setLooping(0, true);
    
    achu = Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
    achu.setLooping(0, true);
    
    // font is only used by the "Superar" Text. disposeFonts releases it together with the four
    // score fonts.
    font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
            Gdx.files.internal("data/font3.png"), false);

	 // The scale follows the world size ratio. For example, a ratio of 2 gives 0.65 × 2 = 1.3.
	 font.setScale(0.65f * AppSettings.getWorldSizeRatio());
}


/**
 * Lays out the scrolling scene for the first perdiz round: backgrounds, trigger strip, marker,
 * burrow, the walking shooter and the draggable braco1. The scrolling pieces all share the speed
 * velocidad.
 */
private void setUpPaloma() {
	// fondobis sits at the same spot as fondo but is not set moving, so it stays behind the
	// scrolling copies.
	fondobis =new Fondo(2400, 600, true);
	fondobis.setPosition(AppSettings.getWorldPositionXRatio() * 1200 - fondobis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0 );
	fondobis.setTextureRegion(Assets.img_fondo, true);
	  getStage().addActor(fondobis);
	fondo=new Fondo(2400, 600, true);
	fondo.setPosition(AppSettings.getWorldPositionXRatio() * 1200 - fondo.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0 );
	fondo.setTextureRegion(Assets.img_fondo, true);
	// The scroll speed scales with the X ratio. A ratio of 1 gives -100, and 1.5 gives -150. Every
	// piece started with this value moves together.
	float velocidad=- 100 * AppSettings.getWorldPositionXRatio();
	fondo.startMoving(getStage().getWidth(), velocidad, true);

	getStage().addActor(fondo);
	
	// fondo2 follows fondo. With a ratio of 1, fondo spans x 0 to 2400 (centre 1200 minus half of
	// 2400), and fondo2 spans 2450 to 4850 (centre 3650 minus 1200).
	fondo2=new Fondo(2400, 606, true);
	fondo2.setPosition(3650 * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0 );
	fondo2.setTextureRegion(Assets.img_fondo, true);
	fondo2.startMoving(getStage().getWidth(),velocidad, true);
	getStage().addActor(fondo2);

	// The 10x700 strip scrolls left until braco1 overlaps it, and that overlap starts the perdiz
	// round in checkCollision.
	piperdiz = new Pieza2(10, 700, true);
	piperdiz.setPosition(950 * AppSettings.getWorldPositionXRatio() - piperdiz.getWidth() / 2, 10 * AppSettings.getWorldPositionYRatio() - piperdiz.getHeight() / 2);
	piperdiz.setTextureRegion(Assets.img_negro, false);
	piperdiz.startMoving(getStage().getWidth(),velocidad, true);
	getStage().addActor(piperdiz);
	
	piperdiz2 = new Pieza2(15, 18, true);
	piperdiz2.setPosition(1060 * AppSettings.getWorldPositionXRatio() - piperdiz2.getWidth() / 2, 150 * AppSettings.getWorldPositionYRatio() - piperdiz2.getHeight() / 2);
	piperdiz2.setAnimation(Assets.anim_piezaper, true,true );
	piperdiz2.startMoving(getStage().getWidth(),velocidad, true);
	getStage().addActor(piperdiz2);
	
	// vivar scrolls with the scene. topevivar, added next, does not move, so conejo always meets
	// it at x 436.
	vivar = new Pieza2(288, 70, true);
	vivar.setPosition(AppSettings.getWorldPositionXRatio() * 1200 - vivar.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - vivar.getHeight() / 2);
	vivar.setTextureRegion(Assets.img_vivar, true);
	vivar.startMoving(getStage().getWidth(),velocidad, true);
	getStage().addActor(vivar);
	
	// A conejo sent to x 420 minus half its 55 width has its left edge at 392.5 and its right edge
	// at 447.5. That overlaps this 3-wide marker, which spans 434.5 to 437.5 with a ratio of 1.
	topevivar = new Pieza2(3, 100, true);
	topevivar.setPosition(436 * AppSettings.getWorldPositionXRatio() - topevivar.getWidth() / 2, 270* AppSettings.getWorldPositionYRatio() - topevivar.getHeight() / 2);
	topevivar.setTextureRegion(Assets.img_negro, false);

	getStage().addActor(topevivar);
	
	tiradoranda = new Tren(162, 200, true);
	tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155* AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
	tiradoranda.setAnimation(Assets.anim_anda, true,true );
	getStage().addActor(tiradoranda);


	// braco1 walks in place while the scene scrolls past it. The round starts when it meets
	// piperdiz or piliebre.
	braco1 = new Braco(130, 85, true);
	braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100* AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
	braco1.setAnimation(Assets.anim_busca, true,true );

	// A drag moves the touched actor vertically only, by deltaY plus deltaX. For example, dragging
	// 10 right and 5 up raises it by 15, and dragging 10 left and 5 up lowers it by 5.
	braco1.addListener(new ActorGestureListener() {

		   @Override
		   public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
		       super.pan(event, x,y, deltaX, deltaY);
				getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);


};});
getStage().addActor(braco1);
}


/**
 * Lays the invisible trigger lines, the goal text and the four score actors, and opens the
 * preferences store.
 */
@Override
public void setUpMenu() {

	// Three full-width lines: falling sprites come to rest at y 120 or y 190, and a perdiz that
	// reaches y 600 has escaped.
	rayamuerta = new EmptyAbstractActor(1500, 5, true);
	rayamuerta.setTextureRegion(Assets.img_negro, false);
	rayamuerta.setPosition(-100 * AppSettings.getWorldPositionXRatio() , 120 * AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight() / 2);
	getStage().addActor(rayamuerta);
	
	rayamuertaalta = new EmptyAbstractActor(1500, 5, true);
	rayamuertaalta.setTextureRegion(Assets.img_negro, false);
	rayamuertaalta.setPosition(-100 * AppSettings.getWorldPositionXRatio() ,190  * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
	getStage().addActor(rayamuertaalta);
	
	rayaalta = new EmptyAbstractActor(1500, 5, true);
	rayaalta.setTextureRegion(Assets.img_negro, false);
	rayaalta.setPosition(-100 * AppSettings.getWorldPositionXRatio() ,600  * AppSettings.getWorldPositionYRatio() - rayaalta.getHeight() / 2);
	getStage().addActor(rayaalta);


	// This vertical line is centred at y -300. It spans y -1050 to 450 at x 1150, so a liebre
	// running right meets it.
	rayaliebre = new EmptyAbstractActor(5, 1500, true);
	rayaliebre.setTextureRegion(Assets.img_negro, false);
	rayaliebre.setPosition(1150 * AppSettings.getWorldPositionXRatio() ,-300  * AppSettings.getWorldPositionYRatio() - rayaliebre.getHeight() / 2);
	getStage().addActor(rayaliebre);
	
	// rayapieza1 starts at the origin. The first topepieza is parked far away, so the first round
	// comes from braco1 reaching piperdiz, not from the round switch.
	rayapieza1 = new EmptyAbstractActor(5, 1200, true);
	rayapieza1.setTextureRegion(Assets.img_negro, false);
	rayapieza1.setPosition(AppSettings.getWorldPositionXRatio() * 0 , AppSettings.getWorldPositionYRatio() * 0);
	getStage().addActor(rayapieza1);
	
	// finliebre and topefin are created here but not added. Only the retrieval paths put them on
	// the stage.
	finliebre = new EmptyAbstractActor(25, 25, true);
	finliebre.setTextureRegion(Assets.img_negro, false);
	finliebre.setPosition( AppSettings.getWorldPositionXRatio() * 0, 70 * AppSettings.getWorldPositionYRatio() - finliebre.getHeight() / 2);

	topefin = new EmptyAbstractActor(25, 25, true);
	topefin.setTextureRegion(Assets.img_negro, false);
	topefin.setPosition( AppSettings.getWorldPositionXRatio() * 0 ,70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);

	// The goal text matches the puntos threshold of 20 checked in the stage touchUp listener.
	text = new Text(font, 0, 0, false);
	text.setPosition( AppSettings.getWorldPositionXRatio() * 200 - text.getWidth() / 2 , 477 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
	text.setText("Superar = 20 Ptos");

	getStage().addActor(text);

	// Each score actor gets its own BitmapFont, kept in a field so that disposeFonts can release
	// it.
	puntuacion = new PuntuacionActor(fuentePuntos = new BitmapFont());
    puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio() , 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
    puntuacion.puntos = 0;
    getStage().addActor(puntuacion);

    fallos = new FallosActor(fuenteFallos = new BitmapFont());
    fallos.setPosition(250 * AppSettings.getWorldPositionXRatio() , 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
    fallos.falladas = 0;
    getStage().addActor(fallos);

    marcador = new MarcadorActor(fuenteMarcador = new BitmapFont());
    marcador.setPosition(25 * AppSettings.getWorldPositionXRatio() - marcador.getWidth()/2, 490 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
    marcador.nivel = 1;
    getStage().addActor(marcador);

    // balas starts with 3 shells. A shot at a target, a miss on mira, or a shot at conenulo takes
    // one off. cartucho adds one, and caja adds three.
    balas = new BalasActor(fuenteBalas = new BitmapFont());
    balas.setPosition(10 * AppSettings.getWorldPositionXRatio() , 75 * AppSettings.getWorldPositionYRatio());
    balas.balas = 3;
    getStage().addActor(balas);

    prefes = Gdx.app.getPreferences("nivel_cazamenor");


}


private void setUpActors() {

	bala = new EmptyAbstractActor(35, 35, false);
	pieza2 = new EmptyAbstractActor(35, 35, false);
	topeperdiz = new EmptyAbstractActor(35, 35, false);
	topeliebre= new EmptyAbstractActor(35, 35, false);
	perdizmu= new EmptyAbstractActor(35, 35, false);
	rayapieza2 = new EmptyAbstractActor(35, 35, false);
	pantalla = new EmptyAbstractActor(35, 35, false);
	pantalla2 = new EmptyAbstractActor(35, 35, false);
	
	tirador2 = new Tren(135, 135, false);
	tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio() , 2300 * AppSettings.getWorldPositionYRatio());
	
	tiradorcarga = new Tren(135, 135, false);
	tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio() , 7300 * AppSettings.getWorldPositionYRatio());
	
	braco = new Braco(135, 135, false);
	braco.setPosition(5000 * AppSettings.getWorldPositionXRatio() , 5000 * AppSettings.getWorldPositionYRatio());
	
	bracoco = new Braco(135, 135, false);
	bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	
	bracofa = new Braco(135, 135, false);
	bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	
	mira = new Tren(135, 135, false);
	mira.setPosition(4300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	
	perdiz = new Tren(135, 135, false);
	perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 6300 * AppSettings.getWorldPositionYRatio());
	
	perdiz2 = new Tren(135, 135, false);
	perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 7300 * AppSettings.getWorldPositionYRatio());
	
	palomaiz = new Tren(135, 135, false);
	palomaiz.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	
	palomaiz2 = new Tren(135, 135, false);
	palomaiz2.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	
	liebre = new Tren(135, 135, false);
	liebre.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	
	abatida = new Tren(135, 135, false);
	abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	abatida2 = new Tren(135, 135, false);
	abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	abapalomaiz = new Tren(135, 135, false);
	abapalomaiz.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	abapalomaiz2 = new Tren(135, 135, false);
	abapalomaiz2.setPosition(5300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	topepieza = new Tren(135, 135, false);
	topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	
	piliebre = new Pieza(135, 135, false);
	piliebre.setPosition(2300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());

	conejo = new Tren(135, 135, false);
	conejo.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	conejo2 = new Tren(135, 135, false);
	conejo2.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	conejo3 = new Tren(135, 135, false);
	conejo3.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	conenulo = new Tren(135, 135, false);
	conenulo.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	conejomu = new Pieza3(135, 135, false);
	conejomu.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	conejomu2 = new Pieza3(135, 135, false);
	conejomu2.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	conejomu3 = new Pieza3(135, 135, false);
	conejomu3.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	topevivar2 = new Pieza2(135, 135, false);
	topevivar2.setPosition(5300 * AppSettings.getWorldPositionXRatio() , 2300 * AppSettings.getWorldPositionYRatio());

}


/**
 * Each frame hands control to the superclass and then runs the whole scripted scene through
 * checkCollision.
 */
@Override
public void render(float delta) {
    super.render(delta);
    checkCollision();
}

    private void checkCollision() {
	    	// Round switch toward the liebre round. It fires when the return paths place topepieza
	    	// at the origin while rayapieza1 is there.
	    	if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza1,topepieza) )
	    	{
	    		topepieza.remove();
	    		rayapieza1.remove();
	    		tirador2.remove();
		    	tiradorcarga.remove();
	    		
	    		// The shooter slides to y 160 over 4.9 s while the new round scrolls in.
	    		tiradoranda.addAction(Actions.moveTo(90* AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2 , 160 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2,4.9f));
		    	
		    	
		    	// Lays rayapieza2 at the origin, so that the next topepieza placement starts the
		    	// perdiz round instead.
		    	rayapieza2 = new EmptyAbstractActor(5,1200,true);
		    	rayapieza2.setTextureRegion(Assets.img_negro, false);
		    	rayapieza2.setPosition(0 * AppSettings.getWorldPositionXRatio() , 0 * AppSettings.getWorldPositionYRatio() );
		    	getStage().addActor(rayapieza2);
		    	
		    	// A 10x10 trigger at x 950, y 240 scrolls toward braco1. The liebre round starts
		    	// when they meet.
		    	piliebre = new Pieza(10,10,true);
		    	piliebre.setPosition(950 * AppSettings.getWorldPositionXRatio() - piliebre.getWidth()/2 , 240 * AppSettings.getWorldPositionYRatio() - piliebre.getHeight()/2 );
		    	piliebre.setTextureRegion(Assets.img_negro, false);
		    	float speed = (-100 * AppSettings.getWorldPositionXRatio());
				piliebre.startMoving(getStage().getWidth(), speed, true);
		    	getStage().addActor(piliebre);
		    	
		    	
		    	// The marker sits 60 units to the right of the trigger, at the same height. The
		    	// offset is not ratio-scaled.
		    	piliebre2 = new Pieza(26,15,true);
		    	piliebre2.setY(piliebre.getY());   	
		    	piliebre2.setX(piliebre.getX() + 60);
		    	piliebre2.setAnimation(Assets.anim_piliebre, true, true);
		    	piliebre2.startMoving(getStage().getWidth(), speed, true);
				getStage().addActor(piliebre2);
				
				
				// Resting sprites and vivar2 from the last round scroll away with the new scene.
				conejomu.startMoving(getStage().getWidth(), speed, true);
		    	conejomu2.startMoving(getStage().getWidth(), speed, true);
		    	conejomu3.startMoving(getStage().getWidth(), speed, true);
		    	
		    	vivar2.startMoving(getStage().getWidth(), speed, true);
		    	
				// Parks topepieza at x 11300 so this block stops firing. It is placed at the
				// origin again only at the end of the next return path.
				topepieza = new Tren(135, 135, false);
				topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio() );

				rayapieza1.setTextureRegion(Assets.img_negro, false);
		    	rayapieza1 = new EmptyAbstractActor(2,2,false);

	    	}
	    	
    	
	    	// Round switch toward the perdiz round. It rebuilds the scrolling scene of setUpPaloma
	    	// and lays rayapieza1 again for the following switch.
	    	if(CollisionDetector.getActorsCollisionFromRectangles(rayapieza2,topepieza) )
	    	{
	    		topepieza.remove();
	    		rayapieza2.remove();
	    		tirador2.remove();
		    	tiradorcarga.remove();
	    		
	    		// New Fondo actors are created at the same centres as in setUpPaloma, 1200 and
	    		// 3650, and start at the same scroll speed.
	    		fondo = new Fondo(2400,600,true);
		    	fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth()/2 , 0 * AppSettings.getWorldPositionYRatio());
		    	fondo.setTextureRegion(Assets.img_fondo, true);
				float speed = (-100 * AppSettings.getWorldPositionXRatio());
				fondo.startMoving(getStage().getWidth(), speed, true);
				getStage().addActor(fondo);
				
				fondo2 = new Fondo(2400,606,true);
		    	fondo2.setPosition(3650 * AppSettings.getWorldPositionXRatio() - fondo2.getWidth()/2 , 0 * AppSettings.getWorldPositionYRatio() );
		    	fondo2.setTextureRegion(Assets.img_fondo, true);
		    	fondo2.startMoving(getStage().getWidth(), speed, true);
				getStage().addActor(fondo2);
		    	
		    	// rayapieza1 goes back to the origin, so that the next topepieza placement starts
		    	// the liebre round again.
		    	rayapieza1 = new EmptyAbstractActor(5,1200,true);
		    	rayapieza1.setTextureRegion(Assets.img_negro, false);
		    	rayapieza1.setPosition(0 * AppSettings.getWorldPositionXRatio() , 0 * AppSettings.getWorldPositionYRatio() );
		    	getStage().addActor(rayapieza1);
		    	
		    	
				// A fresh trigger strip and marker are built for this round, scrolling at the
				// shared speed.
				piperdiz = new Pieza2(10,700,true);
		    	piperdiz.setPosition(950 * AppSettings.getWorldPositionXRatio() - piperdiz.getWidth()/2 , 10 * AppSettings.getWorldPositionYRatio() - piperdiz.getHeight()/2 );
		    	piperdiz.setTextureRegion(Assets.img_negro, false);
		    	piperdiz.startMoving(getStage().getWidth(), speed, true);
		    	getStage().addActor(piperdiz);
		    	
		    	
		    	piperdiz2 = new Pieza2(15,18,true);
		    	piperdiz2.setPosition(1060 * AppSettings.getWorldPositionXRatio() - piperdiz2.getWidth()/2 , 150 * AppSettings.getWorldPositionYRatio() - piperdiz2.getHeight()/2 );
				piperdiz2.setAnimation(Assets.anim_piezaper, true, true);
				piperdiz2.startMoving(getStage().getWidth(), speed, true);
				getStage().addActor(piperdiz2);
		    	
		    	
		    	vivar = new Pieza2(288,70,true);
				vivar.setPosition(1200 * AppSettings.getWorldPositionXRatio() - vivar.getWidth()/2 , 300 * AppSettings.getWorldPositionYRatio() - vivar.getHeight()/2 );
				vivar.setTextureRegion(Assets.img_vivar, true);
				vivar.startMoving(getStage().getWidth(), speed, true);
				getStage().addActor(vivar);
				
				topevivar = new Pieza2(3,100,true);
				topevivar.setPosition(436 * AppSettings.getWorldPositionXRatio() - topevivar.getWidth()/2, 270 * AppSettings.getWorldPositionYRatio() - topevivar.getHeight()/2 );
				topevivar.setTextureRegion(Assets.img_negro, false);
				getStage().addActor(topevivar);
		    	
				getStage().addActor(tiradoranda);
				
				getStage().addActor(braco1);
	    		
		    	getStage().addActor(balas);
		    	getStage().addActor(fallos);
				getStage().addActor(puntuacion);
				
				
				topepieza = new Tren(135, 135, false);
				topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio() );
				
				rayapieza2.setTextureRegion(Assets.img_negro, false);
		    	rayapieza2 = new EmptyAbstractActor(2,2,false);

	    	}
    	
    	
	    	// Start of the perdiz round: braco1 has reached the scrolling strip. Scrolling halts,
	    	// the walking actors are swapped for static ones, and a timed sequence waits for the
	    	// player's tap.
	    	if (CollisionDetector.getActorsCollisionFromRectangles(braco1, piperdiz) )
			{
				piperdiz.remove();
				piperdiz2.remove();
				
				tiradoranda.remove();
				marcador.remove();
		     	tirador2.remove();
				braco1.remove();
				
				vivar.remove();
				
				text.remove();
		    			  	
		    	// A speed of 0 freezes the backgrounds and the burrow where they are.
		    	float speed = (0 * AppSettings.getWorldPositionXRatio());
		    	fondo.startMoving(getStage().getWidth(), speed, true);
		    	fondo2.startMoving(getStage().getWidth(), speed, true);
		    	
		    	vivar.startMoving(getStage().getWidth(), speed, true);
		    	topevivar.startMoving(getStage().getWidth(), speed, true);
				
				
		    	// vivar2 replaces the scrolling vivar as a static copy at x 525. The scroll-resume
		    	// steps of the return paths set it moving again.
		    	vivar2 = new Pieza3(288,70,true);
				vivar2.setPosition(525 * AppSettings.getWorldPositionXRatio() - vivar2.getWidth()/2 , 300 * AppSettings.getWorldPositionYRatio() - vivar2.getHeight()/2 );
				vivar2.setTextureRegion(Assets.img_vivar, true);
				vivar2.startMoving(getStage().getWidth(), speed, true);
				getStage().addActor(vivar2);
		    	
		    	piperdiz2bis = new Pieza2(15,18,true);
				piperdiz2bis.setY(piperdiz2.getY());   	
				piperdiz2bis.setX(piperdiz2.getX());
		    	piperdiz2bis.setAnimation(Assets.anim_piezaper2, true, false);
				getStage().addActor(piperdiz2bis);
		    	
				
		    	// braco takes over at braco1's spot, plays its pointing animation, and moves to x
		    	// 250, y 130 over 0.9 s.
		    	braco = new Braco(130, 85, true);
		    	braco.setY(braco1.getY());   	
		    	braco.setX(braco1.getX());
		    	braco.setAnimation(Assets.anim_busca, true, true);
		    	braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);
		    	braco.addAction((Actions.moveTo((250) * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2 , (130) * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2 , .9f)));
				getStage().addActor(braco);
				
				//Tirador
				tirador2 = new Tren(162, 200, true);
				// tirador2 takes over exactly where tiradoranda stood. It steps 20 right over 0.8
				// s, waits 3 s, and then shows the tap overlay.
				tirador2.setY(tiradoranda.getY());   	
				tirador2.setX(tiradoranda.getX());
		        tirador2.setAnimation(Assets.anim_anda, true, true);
		        tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
			    tirador2.addAction(Actions.sequence(Actions.moveBy(20 , 0 , .8f),Actions.delay(3),Actions.run(new Runnable() {
					@Override
					public void run () { 
						// mano is a hint drawn at x 114, y 236 until the player taps tiradorachu.
						mano = new EmptyAbstractActor(87, 77, true);
						mano.setAnimation(Assets.anim_mano, true, true);
						mano.setPosition((114) * AppSettings.getWorldPositionXRatio() - mano.getWidth()/2 , (236) * AppSettings.getWorldPositionYRatio() - mano.getHeight()/2 );
						
						tiradorachu = new Tren(162, 200, true);
						tiradorachu.setY(tirador2.getY()); 
						tiradorachu.setX(tirador2.getX()); 
				        tiradorachu.setAnimation(Assets.anim_para2, true, true);
				        
							// Tapping tiradorachu starts the flush, and releasing the tap arms the
							// first shot.
							tiradorachu.addListener(new ActorGestureListener() {
								@Override
								public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
									// The overlay, the marker and the hint disappear, and the
									// achucha animation plays. The flush itself comes 1.3 s later,
									// from the Runnable queued on tirador2.
									super.touchUp(event, x, y, pointer, button);
									tiradorachu.remove();
									achu.play();
									piperdiz2bis.remove();
									mano.remove();
									tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
									tirador2.addAction(Actions.sequence(Actions.delay(1.3f),Actions.run(new Runnable() {
										@Override
										public void run () { 
										braco.setAnimationMomentary(Assets.anim_levanta, true, Assets.anim_levanta2, false, false);
										// braco moves to x 295, y 160 over 0.9 s while it scales
										// to 0.96, waits 0.2 s, and then the perdiz and conejo
										// appear.
										braco.addAction(Actions.sequence(Actions.parallel(Actions.moveTo((295) * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2 , (160) * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2 , .9f),Actions.scaleTo(.96f, .96f, .9f)),Actions.delay(.2f),Actions.run(new Runnable() {
												@Override
												public void run () { 
												
												aleteo.play();
												
												// The perdiz starts at x 375, y 140. It dips by 15
												// right and 20 down over 0.3 s, then moves 500 right
												// and 350 up over 3.9 s. Its velocidad.y is also set
												// to 150.
												perdiz = new Tren(70, 70, true);
												perdiz.setPosition((375) * AppSettings.getWorldPositionXRatio() - perdiz.getWidth()/2 , (140) * AppSettings.getWorldPositionYRatio() - perdiz.getHeight()/2 );
										    	perdiz.setAnimation(Assets.anim_perdizsube, true, true);
										    	perdiz.velocidad.y = (150f);
										    	perdiz.addAction(Actions.sequence(Actions.moveBy(15 , -20 , .3f),Actions.moveBy(500 , 350 , 3.9f)));
										    	perdiz.setAnimationMomentary(Assets.anim_perdizsube1, true, Assets.anim_perdizsube, false, false);
										    	getStage().addActor(perdiz);
										    	
										    	
										    	// conejo runs from x -250 to x 420 over 3.5 s, which
										    	// ends on topevivar and starts the burrow sequence.
										    	conejo = new Tren(55, 60, true);
												conejo.setPosition((-250) * AppSettings.getWorldPositionXRatio() - conejo.getWidth()/2 , (295) * AppSettings.getWorldPositionYRatio() - conejo.getHeight()/2 );
										    	conejo.setAnimation(Assets.anim_conejo, true, true);
										    	conejo.addAction(Actions.sequence(Actions.parallel(Actions.moveTo((420) * AppSettings.getWorldPositionXRatio() - conejo.getWidth()/2 , (285) * AppSettings.getWorldPositionYRatio() - conejo.getHeight()/2 , 3.5f),Actions.rotateBy(-2,1.6f))));
										    	getStage().addActor(conejo);
										    	
										    	// Removing and re-adding the zones puts them at the
										    	// end of the stage's children, above the new
										    	// targets, so they take the next touch. zona8,
										    	// pantalla and pantalla2 are added after them, which
										    	// puts those three above the zones.
										    	zona1.remove();
										    	zona2.remove();
										    	zona3.remove();
										    	zona4.remove();
										    	zona5.remove();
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
												getStage().addActor(pantalla);
												getStage().addActor(pantalla2);
												    	
										    	}
										    })));
										}
									})));
								}
								// Releasing the tap arms the first shot. bala is placed at the
								// muzzle offset, mira is added at its parked position, and zona0
								// to zona7 go back on top.
								@Override
								public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
									super.touchUp(event, x, y, pointer, button);
									bala = new EmptyAbstractActor(2,2,true);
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
									getStage().addActor(zona0);
									getStage().addActor(zona1);
									getStage().addActor(zona2);
									getStage().addActor(zona3);
									getStage().addActor(zona4);
									getStage().addActor(zona5);
									getStage().addActor(zona6);
									getStage().addActor(zona7);
								}
							});
				            getStage().addActor(tiradorachu);
				            getStage().addActor(mano);
				            getStage().addActor(balas);
					}
				})));
	    		
				
				// If the last round used up every shell, the round starts with one, so the player
				// can still shoot.
				getStage().addActor(tirador2);
				getStage().addActor(balas);
				if (balas.balas == 0){ balas.balas += 1;}
				
				braco1 = new Braco(0,0,false);
				braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 4000 * AppSettings.getWorldPositionYRatio() );
				
				piperdiz = new Pieza2(0,0,false);
				piperdiz.setPosition(3300 * AppSettings.getWorldPositionXRatio() , 4300 * AppSettings.getWorldPositionYRatio() );
				
				piperdiz2 = new Pieza2(0,0,false);
				piperdiz2.setPosition(3300 * AppSettings.getWorldPositionXRatio() , 4300 * AppSettings.getWorldPositionYRatio() );
				
				 //Zona de disparo
				zona1.remove();
				// The zones stay off the stage until the flush Runnable adds them back, so nothing
				// can be shot while braco is pointing.
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona0.remove();
				
			}
		

    	// Start of the liebre round: braco1 has reached piliebre. The sequence matches the perdiz
    	// round, but it has no mano hint and the tap also sends braco and the liebre off to the
    	// right.
    	if (CollisionDetector.getActorsCollisionFromRectangles(braco1, piliebre) )
			{
				piliebre.remove();
				piliebre2.remove();
				
				tiradoranda.remove();
				marcador.remove();
		     	tirador2.remove();
				braco1.remove();
				
		    	
		    	// Speed 0 halts the backgrounds and conejomu2 until the flush.
		    	float speed = (0 * AppSettings.getWorldPositionXRatio());
		    	fondo.startMoving(getStage().getWidth(), speed, true);
		    	fondo2.startMoving(getStage().getWidth(), speed, true);
		    	
		    	conejomu2.startMoving(getStage().getWidth(), speed, true);
				
		
		    	piliebre2bis = new Pieza(21,10,true);
		    	piliebre2bis.setY(piliebre2.getY());   	
		    	piliebre2bis.setX(piliebre2.getX());
		    	piliebre2bis.setAnimation(Assets.anim_piliebre2, true, false);
		    	getStage().addActor(piliebre2bis);
				
				// braco moves to x 250, y 230 over 0.9 s, which is 100 higher than in the perdiz
				// round.
				braco = new Braco(130, 85, true);
		    	braco.setY(braco1.getY());   	
		    	braco.setX(braco1.getX());
		    	braco.setAnimation(Assets.anim_busca, true, true);
		    	braco.setAnimationMomentary(Assets.anim_muestra4, true, Assets.anim_muestra5, false, false);
		    	braco.addAction((Actions.moveTo((250) * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2 , (230) * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2 , .9f)));
				getStage().addActor(braco);
				
				//Tirador
				tirador2 = new Tren(162, 200, true);
				tirador2.setY(tiradoranda.getY());   	
				tirador2.setX(tiradoranda.getX());
		        tirador2.setAnimation(Assets.anim_anda, true, true);
		        tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
			    tirador2.addAction(Actions.sequence(Actions.moveBy(20 , 0 , .8f),Actions.delay(3),Actions.run(new Runnable() {
					@Override
					public void run () { 
						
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
									tirador2.addAction(Actions.sequence(Actions.delay(1.3f),Actions.run(new Runnable() {
										@Override
										public void run () { 
											// The scene scrolls on at -150 times the X ratio,
											// faster than the -100 used between rounds. tirador2's
											// velocidad.x is set to the same -150.
											float speed = (-150 * AppSettings.getWorldPositionXRatio());
									    	fondo.startMoving(getStage().getWidth(), speed, true);
									    	fondo2.startMoving(getStage().getWidth(), speed, true);
									    	
											tirador2.velocidad.x = (-150f);
											
									    	braco.setAnimationMomentary(Assets.anim_arranca, true, Assets.anim_corre2, false, false);
											// braco lunges 30 left and 10 up over 0.7 s, then runs
											// to x 1250, y 70 over 10.8 s. The liebre-escape block
											// later moves it to that same point.
											braco.addAction(Actions.sequence(Actions.moveBy(-30 , 10 , .7f),Actions.moveTo((1250) * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2 , (70) * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2 , 10.8f)));
											
											// The liebre starts at x 395, y 210 and hops 70 left
											// over 0.4 s. It then heads to x 1250, y 10 over 6.8 s
											// while it tilts by -5 and scales up to 1.2, so unless
											// shot it reaches rayaliebre at x 1150.
											liebre = new Tren(95, 52, true);
                                            liebre.setPosition((395) * AppSettings.getWorldPositionXRatio() - liebre.getWidth()/2, (210) * AppSettings.getWorldPositionYRatio()-liebre.getHeight()/2);
											liebre.setAnimation(Assets.anim_liebre, true, true);
											liebre.addAction(Actions.sequence(Actions.moveBy(-70 , 5 , .4f),Actions.parallel(Actions.moveTo((1250) * AppSettings.getWorldPositionXRatio() - liebre.getWidth()/2 , (10) * AppSettings.getWorldPositionYRatio() - liebre.getHeight()/2 , 6.8f),Actions.rotateBy(-5, .2f),Actions.scaleTo(1.2f, 1.2f, .8f))));
											liebre.setAnimationMomentary(Assets.anim_liebresale, true, Assets.anim_liebre, false, false);
											getStage().addActor(liebre);
											
											// The first palomaiz starts far right at x 2000, y
											// 520. It moves 370 left and 110 down over 4.3 s, then
											// 950 left and 110 up over 5.2 s.
											palomaiz = new Tren(82, 80, true);
											palomaiz.setPosition((2000) * AppSettings.getWorldPositionXRatio() - palomaiz.getWidth()/2, (520) * AppSettings.getWorldPositionYRatio()-palomaiz.getHeight()/2);
											palomaiz.setAnimation(Assets.anim_palomaiz, true, true);
											palomaiz.velocidad.x = (-100f);
											palomaiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-370 , -110 , 4.3f),Actions.rotateBy(5,0)),Actions.parallel(Actions.moveBy(-950 , 110 , 5.2f),Actions.rotateBy(-7,.2f))));
											getStage().addActor(palomaiz);
											
											// palomaiz2 starts 300 further right and flies slower,
											// taking 7.3 s then 6.2 s, so the two birds reach the
											// playing area at different times.
											palomaiz2 = new Tren(82, 80, true);
											palomaiz2.setPosition((2300) * AppSettings.getWorldPositionXRatio() - palomaiz2.getWidth()/2, (500) * AppSettings.getWorldPositionYRatio()-palomaiz2.getHeight()/2);
											palomaiz2.setAnimation(Assets.anim_palomaiz2, true, true);
											palomaiz2.velocidad.x = (-100f);
											palomaiz2.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-370 , -120 , 7.3f),Actions.rotateBy(5,0)),Actions.parallel(Actions.moveBy(-950 , 150 , 6.2f),Actions.rotateBy(-7,.2f))));
											getStage().addActor(palomaiz2);
											
									    	zona1.remove();
									    	zona2.remove();
									    	zona3.remove();
									    	zona4.remove();
									    	zona5.remove();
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
											getStage().addActor(pantalla);
											getStage().addActor(pantalla2);
											
										}
									})));
								}
								@Override
								public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
									super.touchUp(event, x, y, pointer, button);
									
								
									// Arms the first shot of the liebre round, the same way as in
									// the perdiz round.
									bala = new EmptyAbstractActor(2,2,true);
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
									
									getStage().addActor(zona0);
									getStage().addActor(zona1);
									getStage().addActor(zona2);
									getStage().addActor(zona3);
									getStage().addActor(zona4);
									getStage().addActor(zona5);
									getStage().addActor(zona6);
									getStage().addActor(zona7);
								}
							});
				            getStage().addActor(tiradorachu);
				            getStage().addActor(balas);
					}
				})));
    		
				
				getStage().addActor(tirador2);
				getStage().addActor(balas);
				// Same one-shell minimum as in the perdiz round.
				if (balas.balas == 0){ balas.balas += 1;}
				
				// Parking braco1, piliebre and piliebre2 keeps this block from firing again.
				braco1 = new Braco(0,0,false);
				braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
				
				piliebre2 = new Pieza(0,0,false);
				piliebre2.setPosition(3300 * AppSettings.getWorldPositionXRatio() , 4300 * AppSettings.getWorldPositionYRatio() );
				
				piliebre = new Pieza(0,0,false);
				piliebre.setPosition(3300 * AppSettings.getWorldPositionXRatio() , 4300 * AppSettings.getWorldPositionYRatio() );
				 //Zona de disparo
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona0.remove();
				
			}
    	
    	
    		//Muñeco
    	
    	if( CollisionDetector.getActorsCollisionFromRectangles(braco, topeperdiz))
    	{
    		// braco has reached the strip dropped past a resting perdiz. bracoco then takes over
    		// to pick it up, a second perdiz is flushed, and bracoco walks back to the left edge.
    		topeperdiz.remove();
    		perdizmu.remove();
    		braco.remove();
    		
    		
    		// bracoco starts exactly where braco stopped. braco itself is removed and then parked
    		// below.
    		bracoco = new Braco(130, 85, true);
	    	bracoco.setY(braco.getY());   	
	    	bracoco.setX(braco.getX());
	    	bracoco.setAnimation(Assets.anim_cobra, true, true);
	    	bracoco.velocidad.x = (-0f);
	    	// After a 0.7 s pause, bracoco steps 20 right over 0.6 s. It then plays cobra2 and
	    	// waits 2.5 s before the next perdiz flushes.
	    	bracoco.addAction(Actions.sequence(Actions.delay(.7f),(Actions.moveBy(20 , 0 , .6f)),Actions.run(new Runnable() {
				@Override
				public void run () { 
					bracoco.setAnimationMomentary(Assets.anim_cobra2, true, Assets.anim_cobra3, false, false);
					bracoco.addAction(Actions.sequence(Actions.delay(2.5f),Actions.run(new Runnable() {
						@Override
						public void run () { 
							
							aleteo.play();
							
							// perdiz2 starts 30 left of and 10 below bracoco. It dips by 15 left
							// and 20 down, then moves 250 left and 90 up over 1.9 s.
							perdiz2 = new Tren(70, 70, true);
							perdiz2.setY(bracoco.getY() - 10); 
							perdiz2.setX(bracoco.getX() - (30));
							perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
							perdiz2.velocidad.y = (150f);
							perdiz2.addAction(Actions.sequence(Actions.moveBy(-15 , -20 , .3f),Actions.moveBy(-250 , 90 , 1.9f)));
							perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
							
							// bracoco walks to x 0, y 45 over 4.9 s. These coordinates are not
							// ratio-scaled. That point lies on topefin and finliebre, where the
							// return blocks pick it up.
							bracoco.setAnimationMomentary(Assets.anim_trae, true, Assets.anim_trae, false, false);
							bracoco.addAction(Actions.moveTo(0 , 45 , 4.9f));
							
							getStage().addActor(perdiz2);
							
							
							//Zona de disparo
					    	zona1.remove();
					    	zona2.remove();
					    	zona3.remove();
					    	zona4.remove();
					    	zona5.remove();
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
							
							getStage().addActor(pantalla);
							getStage().addActor(pantalla2);
						}
					})));
				}
			})));
			getStage().addActor(bracoco);
			
    		getStage().addActor(balas);
    	
    		
    		braco = new Braco(80, 80, false);
			braco.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
			
			perdizmu.setTextureRegion(Assets.img_negro, false);
			perdizmu = new EmptyAbstractActor(2,2,false);
			
			topeperdiz.setTextureRegion(Assets.img_negro, false);
			topeperdiz = new EmptyAbstractActor(2,2,false);
    	
    	}
    	if( CollisionDetector.getActorsCollisionFromRectangles(braco, topeliebre))
    	{
    		// braco has reached the strip beside the resting liebre. The retrieval is like the
    		// perdiz one, but it adds finliebre, so a different return block handles the walk
    		// back.
    		topeliebre.remove();
    		liebremu.remove();
    		braco.remove();
    		// Any perdiz2 still on the stage is removed before the new one is flushed.
    		perdiz2.remove();
    		bracoco = new Braco(130, 85, true);
            bracoco.setY(braco.getY());   	
            bracoco.setX(braco.getX());
            bracoco.setAnimation(Assets.anim_cobraliebre, true, true);
            bracoco.velocidad.x = (-0f);
            bracoco.addAction(Actions.sequence(Actions.delay(.7f),(Actions.moveBy(20 , 0 , .6f)),Actions.run(new Runnable() {
    			@Override
    			public void run () { 
                    bracoco.setAnimationMomentary(Assets.anim_cobraliebre2, true, Assets.anim_cobraliebre2, false, false);
                    bracoco.addAction(Actions.sequence(Actions.delay(2.5f),Actions.run(new Runnable() {
                        @Override
                        public void run () { 
                            
                            aleteo.play();
                            
                            // This perdiz2 starts 10 above bracoco, where the perdiz retrieval
                            // starts it 10 below. Its path is otherwise the same.
                            perdiz2 = new Tren(70, 70, true);
                            perdiz2.setY(bracoco.getY() + 10); 
                            perdiz2.setX(bracoco.getX() - (30));
                            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
                            perdiz2.velocidad.y = (150f);
                            perdiz2.addAction(Actions.sequence(Actions.moveBy(-15 , -20 , .3f),Actions.moveBy(-250 , 90 , 1.9f)));
                            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
                            
                            getStage().addActor(perdiz2);
                            
                            bracoco.setAnimation(Assets.anim_traeliebre, true, true);
                            bracoco.addAction(Actions.moveTo(0 , 45 , 4.9f));
                            
                            // finliebre on the stage does two things. It makes the
                            // bracoco-finliebre block handle this return, and it keeps the
                            // bracoco-topefin block from running, since both markers overlap at x
                            // 0, y 70.
                            getStage().addActor(finliebre);
                            
                            //Zona de disparo
                            zona1.remove();
                            zona2.remove();
                            zona3.remove();
                            zona4.remove();
                            zona5.remove();
                            zona6.remove();
                            zona7.remove();
                            zona7.remove();
                            
                            getStage().addActor(zona0);
                            getStage().addActor(zona1);
                            getStage().addActor(zona2);
                            getStage().addActor(zona3);
                            getStage().addActor(zona4);
                            getStage().addActor(zona5);
                            getStage().addActor(zona6);
                            getStage().addActor(zona7);
                            
                            getStage().addActor(pantalla);
                            getStage().addActor(pantalla2);
                        }
                    })));
                }
            })));
			getStage().addActor(bracoco);
    		getStage().addActor(balas);
		
			// braco, liebremu and topeliebre are parked or replaced, so this block fires once per
			// retrieval.
			braco = new Braco(80, 80, false);
			braco.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
			
			
			liebremu.setTextureRegion(Assets.img_negro, false);
			liebremu = new EmptyAbstractActor(2,2,false);
			
			topeliebre.setTextureRegion(Assets.img_negro, false);
			topeliebre = new EmptyAbstractActor(2,2,false);
    	
    	}
    	
    	if( CollisionDetector.getActorsCollisionFromRectangles(braco, pieza2))
    	{
    		// Miss path: braco has reached the pieza2 strip laid after a perdiz or a liebre
    		// escaped. bracofa circles round, a perdiz2 flushes, and bracofa returns to topefin.
    		pieza2.remove();
    		braco.remove();
    		aleteo.play();
    		perdiz2.remove();
    		bracofa = new Braco(130, 85, true);
			bracofa.setY(braco.getY());   	
			bracofa.setX(braco.getX());
			bracofa.setAnimation(Assets.anim_corre3, true, true);
			bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
			// bracofa moves 45 right over 1.8 s, then back to x 0, y 45 over 4.9 s, which lands it
			// on topefin.
			bracofa.addAction(Actions.sequence((Actions.moveBy(45,0,1.8f)),Actions.moveTo(0 , 45 , 4.9f)));
			getStage().addActor(bracofa);
			
			perdiz2 = new Tren(70, 70, true);
			perdiz2.setY(bracofa.getY() - (40)); 
			// This perdiz2 starts 35 right of and 40 below bracofa.
			perdiz2.setX(bracofa.getX() + 35);
			perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
			perdiz2.velocidad.y = (150f);
			perdiz2.addAction(Actions.sequence(Actions.moveBy(-15 , -20 , .3f),Actions.moveBy(-250 , 90 , 1.9f)));
			perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
			
			getStage().addActor(perdiz2);
			// topefin goes on the stage so that bracofa's arrival can end the round.
			getStage().addActor(topefin);
			
			pieza2.setTextureRegion(Assets.img_negro, false);
			pieza2 = new EmptyAbstractActor(2,2,false);
		
			
			braco = new Braco(80, 80, false);
			braco.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
			
			//Zona de disparo
			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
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
		    	
			getStage().addActor(pantalla);
			getStage().addActor(pantalla2);
	    	}
    	
    	// Return after the miss path: bracofa has reached topefin. The shooter walks back, braco1
    	// returns, and after the timed steps the scene scrolls again and topepieza is placed to
    	// switch rounds.
    	if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin) )
     	{
    		bracofa.remove();
    		perdizmu.remove();
    		
    		// tirador2 plays atras and moves back to x 90, y 155 over 1.1 s.
    		tirador2.setAnimationMomentary(Assets.anim_atras, true, Assets.anim_descansa3, false, false);
    		tirador2.addAction(Actions.moveTo((90) * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2 , (155) * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2 , 1.1f));
     		
    		// braco1 takes over at bracofa's spot, with the same drag listener as in setUpPaloma.
    		braco1 = new Braco(130, 85, true);
	    	braco1.setY(bracofa.getY());   	
	    	braco1.setX(bracofa.getX());
	    	braco1.setAnimation(Assets.anim_llega, true, true);
	    	
	    	braco1.addListener(new ActorGestureListener() {
                @Override
                public void pan (InputEvent event, float x, float y, float deltaX, float deltaY) {
                        super.pan(event, x, y, deltaX, deltaY);
                        getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
                }
                });
	    	
	    	braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
	    	// braco1 moves 40 left and 10 down over 1.9 s, scales to 0.95 over 1.2 s, and waits
	    	// 1.1 s. Shooting is cleared 4.2 s after arrival.
	    	braco1.addAction(Actions.sequence (Actions.parallel(Actions.moveBy(-40 , -10 , 1.9f)),Actions.scaleTo((0.95f),(0.95f), 1.2f),Actions.delay(1.1f),Actions.run(new Runnable() {
				@Override
				public void run () { 
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2,2,false);
					mira.remove();
					caja.remove();
					cartucho.remove();
			    	braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_busca, false, false);
			    	// braco1 returns to x 200, y 100 at full scale over 1.8 s, then the scene
			    	// resumes.
			    	braco1.addAction(Actions.sequence (Actions.parallel(Actions.moveTo((200) * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, (100) * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2, 1.8f),Actions.scaleTo((1),(1), 1.8f)),Actions.run(new Runnable() {
						@Override
						public void run () { 
							
							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(2,2,false);
							mira.remove();
							tirador2.remove();
							
				    		// The backgrounds and vivar2 scroll again at the -100 between-round
				    		// speed.
				    		float speed = (-100 * AppSettings.getWorldPositionXRatio());
					    	fondo.startMoving(getStage().getWidth(), speed, true);
					    	fondo2.startMoving(getStage().getWidth(), speed, true);
					    	
					    	vivar2.startMoving(getStage().getWidth(), speed, true);
				    	
					    	
					    	zona1.remove();
					    	zona2.remove();
					    	zona3.remove();
					    	zona4.remove();
					    	zona5.remove();
					    	zona6.remove();
					    	zona7.remove();
					    	zona0.remove();
					    	
					    	// A new walking shooter replaces tirador2 at x 90, y 155.
					    	tiradoranda = new Tren(162, 200, true);
							tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2, 155 * AppSettings.getWorldPositionYRatio()-tiradoranda.getHeight()/2);
							tiradoranda.setAnimation(Assets.anim_anda, true, true);
							getStage().addActor(tiradoranda);
							
							getStage().addActor(balas);
							
							// Placing topepieza at x 0, y 70 puts it on the live strip at the
							// origin, so on a later frame the round-switch block starts the next
							// round.
							topepieza = new Tren(25, 25, true);
							topepieza.setTextureRegion(Assets.img_negro, false);;
							topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight()/2);
							getStage().addActor(topepieza);
							
							
							}
					})));
				}
				})));
	    	
	    	getStage().addActor(braco1);
	    	getStage().addActor(balas);
	    	
	    	
	    	// bracofa is parked, and the shot, mira, zones and covers are cleared, so nothing can
	    	// be fired during the walk back.
	    	bracofa = new Braco(80, 80, false);
			bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
    		
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
			mira.remove();
			
			//Zona de disparo
	    	zona1.remove();
	    	zona2.remove();
	    	zona3.remove();
	    	zona4.remove();
	    	zona5.remove();
	    	zona6.remove();
	    	zona7.remove();
	    	zona0.remove();
			
			pantalla.setTextureRegion(Assets.img_negro, false);
			pantalla = new EmptyAbstractActor(2,2,false);
			
			pantalla2.setTextureRegion(Assets.img_negro, false);
			pantalla2 = new EmptyAbstractActor(2,2,false);
	    	
	    	
    	}
	    					
    	// Return after a perdiz retrieval. The finliebre check leaves this case to the block below
    	// whenever the liebre retrieval has put finliebre on the stage.
    	if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin) && finliebre.getStage() == null)
    	{
    	    bracoco.remove();
    	    perdizmu.remove();
    		
    		tirador2.setAnimationMomentary(Assets.anim_atras, true, Assets.anim_descansa3, false, false);
    		tirador2.addAction(Actions.moveTo((90) * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2 , (155) * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2 , 1.1f));
    		
    		braco1 = new Braco(130, 85, true);
	    	braco1.setY(bracoco.getY());   	
	    	braco1.setX(bracoco.getX());
	    	braco1.setAnimation(Assets.anim_llegacobra, true, true);
	    	
	    	braco1.addListener(new ActorGestureListener() {
                @Override
                public void pan (InputEvent event, float x, float y, float deltaX, float deltaY) {
                        super.pan(event, x, y, deltaX, deltaY);
                        getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
                }
                });
	    	
	    	braco1.setAnimationMomentary(Assets.anim_llegacobra, true, Assets.anim_llegacobra2, false, false);
	    	// The timing matches the miss-path return except for the last pause. 1.9 s + 1.2 s +
	    	// 0.1 s = 3.2 s before shooting is cleared.
	    	braco1.addAction(Actions.sequence (Actions.parallel(Actions.moveBy(-40 , -10 , 1.9f)),Actions.scaleTo((0.95f),(0.95f), 1.2f),Actions.delay(0.1f),Actions.run(new Runnable() {
				@Override
				public void run () { 
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2,2,false);
					mira.remove();
                    
					caja.remove();
					cartucho.remove();
			    	braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_busca, false, false);
			    	braco1.addAction(Actions.sequence (Actions.parallel(Actions.moveTo((200) * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, (100) * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2, 1.8f),Actions.scaleTo((1),(1), 1.8f)),Actions.run(new Runnable() {
						@Override
						public void run () { 
							
							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(2,2,false);
							mira.remove();
							tirador2.remove();
							
				    		float speed = (-100 * AppSettings.getWorldPositionXRatio());
					    	fondo.startMoving(getStage().getWidth(), speed, true);
					    	fondo2.startMoving(getStage().getWidth(), speed, true);
					    	
					    	vivar2.startMoving(getStage().getWidth(), speed, true);
				    	
					    	
					    	zona1.remove();
					    	zona2.remove();
					    	zona3.remove();
					    	zona4.remove();
					    	zona5.remove();
					    	zona6.remove();
					    	zona7.remove();
					    	zona0.remove();
					    	
					    	tiradoranda = new Tren(162, 200, true);
							tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2, 155 * AppSettings.getWorldPositionYRatio()-tiradoranda.getHeight()/2);
							tiradoranda.setAnimation(Assets.anim_anda, true, true);
							getStage().addActor(tiradoranda);
							
							getStage().addActor(balas);
							
							topepieza = new Tren(25, 25, true);
							topepieza.setTextureRegion(Assets.img_negro, false);;
							topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight()/2);
							getStage().addActor(topepieza);
							
							}
							})));
				}
				})));
	    	
	    	getStage().addActor(braco1);
	    	
	    
	    	getStage().addActor(balas);
			
			
	    	bracoco = new Braco(80, 80, false);
			bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
		
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
			
			//Zona de disparo
	    	zona1.remove();
	    	zona2.remove();
	    	zona3.remove();
	    	zona4.remove();
	    	zona5.remove();
	    	zona6.remove();
	    	zona7.remove();
	    	zona0.remove();
			
			pantalla.setTextureRegion(Assets.img_negro, false);
			pantalla = new EmptyAbstractActor(2,2,false);
			
			pantalla2.setTextureRegion(Assets.img_negro, false);
			pantalla2 = new EmptyAbstractActor(2,2,false);
	    	
	    	
    	}
    	
    	if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, finliebre) )
    	{
    	    // Return after a liebre retrieval: bracoco has reached finliebre. Removing finliebre
    	    // also lets the bracoco-topefin block apply again on later returns.
    	    bracoco.remove();
    	    finliebre.remove();
    	    perdizmu.remove();
    	    
    		
    		// The shooter only switches to the resting animation here. It is not walked back as in
    		// the other two return paths.
    		tirador2.setAnimation(Assets.anim_descansa3, true, true);
    		
    		braco1 = new Braco(130, 85, true);
	    	braco1.setY(bracoco.getY());   	
	    	braco1.setX(bracoco.getX());
	    	braco1.setAnimation(Assets.anim_llegacobra, true, true);
	    	braco1.setAnimationMomentary(Assets.anim_llegaliebre, true, Assets.anim_llegacobra2, false, false);
	    	// 1.9 s + 1.2 s + 0.18 s = 3.28 s before shooting is cleared.
	    	braco1.addAction(Actions.sequence (Actions.parallel(Actions.moveBy(-40 , -10 , 1.9f)),Actions.scaleTo((.95f),(.95f), 1.2f),Actions.delay(0.18f),Actions.run(new Runnable() {
				@Override
				public void run () { 
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2,2,false);
					mira.remove();
                    
					caja.remove();
					cartucho.remove();
			    	braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_busca, false, false);
			    	braco1.addAction(Actions.sequence (Actions.parallel(Actions.moveTo((200) * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, (100) * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2, 1.8f),Actions.scaleTo((1),(1), 1.8f)),Actions.run(new Runnable() {
						@Override
						public void run () { 
							
							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(2,2,false);
							mira.remove();
							tirador2.remove();
							
				    		float speed = (-100 * AppSettings.getWorldPositionXRatio());
					    	fondo.startMoving(getStage().getWidth(), speed, true);
					    	fondo2.startMoving(getStage().getWidth(), speed, true);
					    	
				
					    	zona1.remove();
					    	zona2.remove();
					    	zona3.remove();
					    	zona4.remove();
					    	zona5.remove();
					    	zona6.remove();
					    	zona7.remove();
					    	zona0.remove();
					    	// This path adds the existing tiradoranda back instead of building a
					    	// new one, and it does not set vivar2 moving.
					    	getStage().addActor(tiradoranda);
							
							getStage().addActor(balas);
							
							topepieza = new Tren(25, 25, true);
							topepieza.setTextureRegion(Assets.img_negro, false);;
							topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight()/2);
							getStage().addActor(topepieza);
							
							}
							})));
				}
				})));
	    	
	    	getStage().addActor(braco1);
	    	
	    	
	    	getStage().addActor(balas);
			
			
	    	bracoco = new Braco(80, 80, false);
			bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
		
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
			//Zona de disparo
	    	zona1.remove();
	    	zona2.remove();
	    	zona3.remove();
	    	zona4.remove();
	    	zona5.remove();
	    	zona6.remove();
	    	zona7.remove();
	    	zona0.remove();
			
			pantalla.setTextureRegion(Assets.img_negro, false);
			pantalla = new EmptyAbstractActor(2,2,false);
			
			pantalla2.setTextureRegion(Assets.img_negro, false);
			pantalla2 = new EmptyAbstractActor(2,2,false);
	    	
	    	
    	}
    	
    	if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala) )
    	{
    		// Ending: bala has hit braco. The backgrounds stop, bracomu shows the fall, and negro
    		// fades in over 7 s before the level restarts.
    		quejido.play();
    		
    		braco.remove();
    		bracoco.remove();
    		bracofa.remove();
    		float speed = (0 * AppSettings.getWorldPositionXRatio());
	    	fondo.startMoving(getStage().getWidth(), speed, true);
	    	fondo2.startMoving(getStage().getWidth(), speed, true);
	    	
    		bala.setTextureRegion(Assets.img_negro, false);
    	    bala = new EmptyAbstractActor(2,2,false);
    	    
    	    
    	    
    	    // bracomu is placed at the spot where braco stood when it was hit.
    	    bracomu = new Braco(130, 85, true);
    	    bracomu.setY(braco.getY());   	
    	    bracomu.setX(braco.getX());
    	    bracomu.setAnimation(Assets.anim_llega, true, true);
	    	bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
	    	getStage().addActor(bracomu);
	    	

    		
    		braco = new Braco(80, 80, false);
			braco.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
	    	
			//Final
			
			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			// alpha2 takes negro from transparent to alpha 1 over 7 s. The level switch runs only
			// once that fade finishes.
			alpha2.setAlpha(1f);
			alpha2.setDuration(7);
			sequenceAction.addAction(Actions.delay(alpha2.getDuration()));
			negro.addAction(sequenceAction);
			getStage().addActor(negro);
				
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {
					@Override
					public void run() {
					System.out.println("Action complete!");
					// The replacement Nivel_1 is built before this screen's fonts and sounds are
					// disposed. It loads its own, so disposing these does not affect it.
					getGame().setScreen(new Nivel_1(getGame(),"",adHandler));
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
			}
			})));
    	}
    	if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala) )
    	{
    		// Same ending as when bala hits braco, here for bracofa during the miss path. It uses
    		// the voltea2 animation.
    		quejido.play();
    		
    		bracofa.remove();
    		bracoco.remove();
    		braco.remove();
    		float speed = (0 * AppSettings.getWorldPositionXRatio());
	    	fondo.startMoving(getStage().getWidth(), speed, true);
	    	fondo2.startMoving(getStage().getWidth(), speed, true);
	    	
    		bala.setTextureRegion(Assets.img_negro, false);
    	    bala = new EmptyAbstractActor(2,2,false);
    	    
    	    
    	    
    	    bracomu = new Braco(130, 85, true);
    	    bracomu.setY(bracofa.getY());   	
    	    bracomu.setX(bracofa.getX());
    	    bracomu.setAnimation(Assets.anim_llega, true, true);
	    	bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
	    	getStage().addActor(bracomu);
    		bracofa = new Braco(80, 80, false);
			bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
	    	
	    	//Final
			
			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1f);
			alpha2.setDuration(7);
			sequenceAction.addAction(Actions.delay(alpha2.getDuration()));
			negro.addAction(sequenceAction);
			getStage().addActor(negro);
				
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {
					@Override
					public void run() {
					System.out.println("Action complete!");
					getGame().setScreen(new Nivel_1(getGame(),"",adHandler));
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
			}
			})));
    	}
    	if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala) )
    	{
    		// Same ending again, for bracoco during a retrieval.
    		quejido.play();
    		
    		bracoco.remove();
    		bracoco.remove();
    		bracofa.remove();
    		float speed = (0 * AppSettings.getWorldPositionXRatio());
	    	fondo.startMoving(getStage().getWidth(), speed, true);
	    	fondo2.startMoving(getStage().getWidth(), speed, true);
	    	
    		bala.setTextureRegion(Assets.img_negro, false);
    	    bala = new EmptyAbstractActor(2,2,false);
    	    
    	    
    	    
    	    bracomu = new Braco(130, 85, true);
    	    bracomu.setY(bracoco.getY());   	
    	    bracomu.setX(bracoco.getX());
    	    bracomu.setAnimation(Assets.anim_llega, true, true);
	    	bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
	    	getStage().addActor(bracomu);
    		bracoco = new Braco(80, 80, false);
			bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
	    	
	    	//Final
			
			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1f);
			alpha2.setDuration(7);
			sequenceAction.addAction(Actions.delay(alpha2.getDuration()));
			negro.addAction(sequenceAction);
			getStage().addActor(negro);
				
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {
					@Override
					public void run() {
					System.out.println("Action complete!");
					getGame().setScreen(new Nivel_1(getGame(),"",adHandler));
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
			}
			})));
    	}
    	
    	
    		
    		//Conejo
    	
    	if (CollisionDetector.getActorsCollisionFromRectangles(conejo, topevivar) )
 	   	{
 		    // conejo has reached topevivar. It disappears into the burrow, comes out at x 650
 		    // after a delay, and runs off to the right as conejo2.
 		    conejo.remove();
 		    topevivar.remove();
 		    
 		    // conenulo plays coneentra at conejo's last spot.
 		    conenulo = new Tren(55, 60, true);
	    	conenulo.setY(conejo.getY());   	
	    	conenulo.setX(conejo.getX());
	        conenulo.setAnimation(Assets.anim_coneentra, true, false);
	        
	        
	        getStage().addActor(conenulo);
	        
	        // After 4.2 s, a new conenulo plays conesale at x 650, y 297. After another 0.7 s, it
	        // becomes conejo2.
	        conenulo.addAction(Actions.sequence(Actions.delay(4.2f),Actions.run(new Runnable() {
				@Override
				public void run () { 
					conenulo = new Tren(83, 55, true);
					conenulo.setPosition((650) * AppSettings.getWorldPositionXRatio() - conenulo.getWidth()/2 , (297) * AppSettings.getWorldPositionYRatio() - conenulo.getHeight()/2 );
					conenulo.setAnimation(Assets.anim_conesale, true, true);
					getStage().addActor(conenulo);
					
					conenulo.addAction(Actions.sequence(Actions.delay(.7f),Actions.run(new Runnable() {
						@Override
						public void run () { 
							
							conenulo.remove();
							
							// conejo2 starts where conenulo was. It steps 10 left over 0.2 s, then
							// runs to x 1350, y 100 over 3.5 s and tilts by -6. Those coordinates
							// are not ratio-scaled.
							conejo2 = new Tren(83, 55, true);
					    	conejo2.setY(conenulo.getY());   	
					    	conejo2.setX(conenulo.getX());
					        conejo2.setAnimation(Assets.anim_conejo2, true, true);
					        conejo2.velocidad.x = (150f);
					        conejo2.addAction(Actions.sequence(Actions.moveBy(-10 , 0 , .2f),Actions.parallel(Actions.moveTo(1350 , 100 , 3.5f),Actions.rotateBy(-6,.6f))));
					        
					        getStage().addActor(conejo2);
					        
					        // Parking conenulo means a later shot cannot hit it once conejo2 has
					        // appeared.
					        conenulo = new Tren(80, 80, false);
							conenulo.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
							
							 //Zona de disparo
					    	
							zona1.remove();
					    	zona2.remove();
					    	zona3.remove();
					    	zona4.remove();
					    	zona5.remove();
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
							
							getStage().addActor(pantalla);
							getStage().addActor(pantalla2);
							
						}
					})));
				}
			})));
	        
	        // conejo and topevivar are parked far off, so this block does not fire again.
	        conejo = new Tren(80, 80, false);
			conejo.setPosition(3300 * AppSettings.getWorldPositionXRatio() , -300 * AppSettings.getWorldPositionYRatio() );
			
			topevivar = new Pieza2(80, 80, false);
			topevivar.setPosition(5300 * AppSettings.getWorldPositionXRatio() , 2300 * AppSettings.getWorldPositionYRatio() );
	    	
			//Zona de disparo
			zona1.remove();
		    zona2.remove();
		    zona3.remove();
		    zona4.remove();
		    zona5.remove();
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
	    	
 	   	}
    	if (CollisionDetector.getActorsCollisionFromRectangles(conejo3, topevivar2) )
  	   	{
  		    // conejo3 has reached topevivar2. It only plays the entry animation; unlike conejo, no
  		    // re-emergence is scheduled.
  		    conejo3.remove();
  		    topevivar2.remove();
  		    
  		    conenulo = new Tren(55, 60, true);
	    	conenulo.setY(conejo3.getY());   	
	    	conenulo.setX(conejo3.getX());
	        conenulo.setAnimation(Assets.anim_coneentra, true, false);
	        
	        
	        getStage().addActor(conenulo);
	    	
	    	
	    	conejo3 = new Tren(80, 80, false);
			conejo3.setPosition(3300 * AppSettings.getWorldPositionXRatio() , -300 * AppSettings.getWorldPositionYRatio() );
			
			topevivar2 = new Pieza2(80, 80, false);
			topevivar2.setPosition(5300 * AppSettings.getWorldPositionXRatio() , 2300 * AppSettings.getWorldPositionYRatio() );
	    	
			//Zona de disparo
			zona1.remove();
		    zona2.remove();
		    zona3.remove();
		    zona4.remove();
		    zona5.remove();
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
			
			getStage().addActor(pantalla);
			getStage().addActor(pantalla2);
		    	
	    	
  	   	}
    	
    	if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala) )
    	{
    	       // Hit on the perdiz. One shell is used up and the aleteo sound stops. A new bala is
    	       // placed at the muzzle. The falling sprite abatida starts, and one point is added.
    	       balas.balas -= 1;
    	       
    	    	perdiz.remove();
    	    	aleteo.stop();
    	        bala.setTextureRegion(Assets.img_negro, false);
    	    	bala = new EmptyAbstractActor(2,2,false);
    	    	bala = new EmptyAbstractActor(2,2,true);
    	    	bala.setTextureRegion(Assets.img_negro, false);
    			bala.setY(tirador2.getY()+140);
    			bala.setX(tirador2.getX()+10);
    			getStage().addActor(bala);
    	    	
    	        
    	    	// abatida starts 15 above the perdiz and moves 50 right and 300 down over 2 s,
    	    	// until it meets rayamuerta.
    	    	abatida = new Tren(60, 60, true);
    	    	abatida.setAnimation(Assets.anim_perdizcae, true, false);
    	    	abatida.setY(perdiz.getY() + 15);
    	    	abatida.setX(perdiz.getX());
    	    	abatida.addAction(Actions.moveBy(50 , -300 , 2));
    	    	abatida.velocidad.y = (-150f);
    	    	
    	    	getStage().addActor(abatida);
    	    	
    	    	perdiz = new Tren(80, 80, false);
				perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
				
				puntuacion.puntos += 1;
				 //Zona de disparo
		    	
				zona1.remove();
		    	zona2.remove();
		    	zona3.remove();
		    	zona4.remove();
		    	zona5.remove();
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
				
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
		    	
				// With no shells left, this block disarms mira and the zones, lays the two large
				// covers and shows caja, so the next useful tap is the reload.
				if (balas.balas == 0) {
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(5,5,false);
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
					
					
					// With a ratio of 1, pantalla spans x 0 to 1300 and y 180 to 580, and
					// pantalla2 spans x 350 to 1050 and y 0 to 700.
					pantalla = new EmptyAbstractActor(1300,400,true);
			    	pantalla.setTextureRegion(Assets.img_negro, false);
			    	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
			    	
			    	pantalla2 = new EmptyAbstractActor(700,700,true);
					pantalla2.setTextureRegion(Assets.img_negro, false);
					pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() -pantalla2.getWidth()/2 , 0 * AppSettings.getWorldPositionYRatio() );
			    	
					getStage().addActor(pantalla);
			    	getStage().addActor(pantalla2);
			    	
					getStage().addActor(caja);
					
					}
					// With 1 or 2 shells left, cartucho is shown, so one more shell can be loaded.
					// With 3 or more, it is not added.
					if (balas.balas == 1){getStage().addActor(cartucho);}
					if (balas.balas == 2){getStage().addActor(cartucho);}
			}
        
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, rayaalta) )
    	{
    	    // The perdiz reached y 600 unshot. The shooter rests, braco searches to the right, and
    	    // the pieza2 strip is laid for the miss path.
    	    perdiz.remove();
    	    
    	    tirador2.setAnimationMomentary(Assets.anim_descansa, true, Assets.anim_descansa2, false, false);
	        
    	    braco.setAnimation(Assets.anim_busca2, true, true);
	    	// braco moves 150 right and 50 down over 8.9 s, with velocidad.x set to 50.
	    	braco.addAction((Actions.moveBy(150 , -50 , 8.9f)));
	    	braco.velocidad.x = (50f);
	    	
	    	// pieza2 is a 5x620 strip centred at y 0 and x 790. braco's search takes it there,
	    	// which starts the miss path.
	    	pieza2 = new EmptyAbstractActor(5,620,true);
	    	pieza2.setTextureRegion(Assets.img_negro, false);
	    	pieza2.setPosition((790) * AppSettings.getWorldPositionXRatio()- pieza2.getWidth()/2 , (0) * AppSettings.getWorldPositionYRatio() - pieza2.getHeight()/2 );
	    	
			getStage().addActor(pieza2);
    	    
    	    perdiz = new Tren(80, 80, false);
			perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
       
    	}
        
        
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala) )
    	{
    	       // Hit on perdiz2. It follows the same steps as the perdiz hit, but abatida2 falls
    	       // toward rayamuertaalta.
    	       balas.balas -= 1;
    	       
    	    	perdiz2.remove();
    	    	aleteo.stop();
    	        bala.setTextureRegion(Assets.img_negro, false);
    	    	bala = new EmptyAbstractActor(2,2,false);
    	    	bala = new EmptyAbstractActor(2,2,true);
    	    	bala.setTextureRegion(Assets.img_negro, false);
    			bala.setY(tirador2.getY()+140);
    			bala.setX(tirador2.getX()+10);
    			getStage().addActor(bala);
    	    	
    	        
    	    	abatida2 = new Tren(60, 60, true);
    	    	abatida2.setAnimation(Assets.anim_perdizcae, true, false);
    	    	abatida2.setY(perdiz2.getY() + 15);
    	    	abatida2.setX(perdiz2.getX());
    	    	// abatida2 moves 50 left and 300 down over 2 s.
    	    	abatida2.addAction(Actions.moveBy(-50 , -300 , 2));
    	    	abatida2.velocidad.y = (-150f);
    	    	
    	    	getStage().addActor(abatida2);
    	    	
    	    	perdiz2 = new Tren(80, 80, false);
				perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
				
				puntuacion.puntos += 1;
				 //Zona de disparo
				
				zona1.remove();
		    	zona2.remove();
		    	zona3.remove();
		    	zona4.remove();
		    	zona5.remove();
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
				
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
		    	
				if (balas.balas == 0) {
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(5,5,false);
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
					
					
					pantalla = new EmptyAbstractActor(1300,400,true);
			    	pantalla.setTextureRegion(Assets.img_negro, false);
			    	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
			    	
			    	pantalla2 = new EmptyAbstractActor(700,700,true);
					pantalla2.setTextureRegion(Assets.img_negro, false);
					pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() -pantalla2.getWidth()/2 , 0 * AppSettings.getWorldPositionYRatio() );
			    	
					getStage().addActor(pantalla);
			    	getStage().addActor(pantalla2);
			    	
					getStage().addActor(caja);
					
					}
					if (balas.balas == 1){getStage().addActor(cartucho);}
					if (balas.balas == 2){getStage().addActor(cartucho);}
			}
        
        if (CollisionDetector.getActorsCollisionFromRectangles(palomaiz, bala) )
    	{
    	       // Hit on palomaiz. Same shell, point and re-arm steps, with the abapalomaiz falling
    	       // sprite.
    	       balas.balas -= 1;
    	       
    	    	palomaiz.remove();
    	    	aleteo.stop();
    	        bala.setTextureRegion(Assets.img_negro, false);
    	    	bala = new EmptyAbstractActor(2,2,false);
    	    	bala = new EmptyAbstractActor(2,2,true);
    	    	bala.setTextureRegion(Assets.img_negro, false);
    			bala.setY(tirador2.getY()+140);
    			bala.setX(tirador2.getX()+10);
    			getStage().addActor(bala);
    	    	
    	        
    	    	abapalomaiz = new Tren(55, 55, true);
    	    	abapalomaiz.setAnimation(Assets.anim_palomacaeiz, true, false);
    	    	abapalomaiz.setY(palomaiz.getY() - 5);
    	    	abapalomaiz.setX(palomaiz.getX()- 5);
    	    	// abapalomaiz starts 5 left and 5 below the bird. It moves 90 left and 300 down
    	    	// over 2 s, to rayamuertaalta.
    	    	abapalomaiz.addAction(Actions.moveBy(-90 , -300 , 2));
    	    	abapalomaiz.velocidad.y = (-150f);
    	    	
    	    	getStage().addActor(abapalomaiz);
    	    	
    	    	palomaiz = new Tren(80, 80, false);
				palomaiz.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
				
				puntuacion.puntos += 1;
				 //Zona de disparo
				
				zona1.remove();
		    	zona2.remove();
		    	zona3.remove();
		    	zona4.remove();
		    	zona5.remove();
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
				
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
		    	
				if (balas.balas == 0) {
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(5,5,false);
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
					
					
					pantalla = new EmptyAbstractActor(1300,400,true);
			    	pantalla.setTextureRegion(Assets.img_negro, false);
			    	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
			    	
			    	pantalla2 = new EmptyAbstractActor(700,700,true);
					pantalla2.setTextureRegion(Assets.img_negro, false);
					pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() -pantalla2.getWidth()/2 , 0 * AppSettings.getWorldPositionYRatio() );
			    	
					getStage().addActor(pantalla);
			    	getStage().addActor(pantalla2);
			    	
					getStage().addActor(caja);
					
					}
					if (balas.balas == 1){getStage().addActor(cartucho);}
					if (balas.balas == 2){getStage().addActor(cartucho);}
			}
        if (CollisionDetector.getActorsCollisionFromRectangles(palomaiz2, bala) )
    	{
    	       // Hit on palomaiz2, handled the same way as palomaiz.
    	       balas.balas -= 1;
    	       
    	    	palomaiz2.remove();
    	    	aleteo.stop();
    	        bala.setTextureRegion(Assets.img_negro, false);
    	    	bala = new EmptyAbstractActor(2,2,false);
    	    	bala = new EmptyAbstractActor(2,2,true);
    	    	bala.setTextureRegion(Assets.img_negro, false);
    			bala.setY(tirador2.getY()+140);
    			bala.setX(tirador2.getX()+10);
    			getStage().addActor(bala);
    	    	
    	        
    	    	abapalomaiz2 = new Tren(55, 55, true);
    	    	abapalomaiz2.setAnimation(Assets.anim_palomacaeiz, true, false);
    	    	abapalomaiz2.setY(palomaiz2.getY() - 5);
    	    	abapalomaiz2.setX(palomaiz2.getX()- 5);
    	    	abapalomaiz2.addAction(Actions.moveBy(-90 , -300 , 2));
    	    	abapalomaiz2.velocidad.y = (-150f);
    	    	
    	    	getStage().addActor(abapalomaiz2);
    	    	
    	    	palomaiz2 = new Tren(80, 80, false);
				palomaiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
				
				puntuacion.puntos += 1;
				 //Zona de disparo
				
				zona1.remove();
		    	zona2.remove();
		    	zona3.remove();
		    	zona4.remove();
		    	zona5.remove();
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
				
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
		    	
				if (balas.balas == 0) {
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(5,5,false);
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
					
					
					pantalla = new EmptyAbstractActor(1300,400,true);
			    	pantalla.setTextureRegion(Assets.img_negro, false);
			    	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
			    	
			    	pantalla2 = new EmptyAbstractActor(700,700,true);
					pantalla2.setTextureRegion(Assets.img_negro, false);
					pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() -pantalla2.getWidth()/2 , 0 * AppSettings.getWorldPositionYRatio() );
			    	
					getStage().addActor(pantalla);
			    	getStage().addActor(pantalla2);
			    	
					getStage().addActor(caja);
					
					}
					if (balas.balas == 1){getStage().addActor(cartucho);}
					if (balas.balas == 2){getStage().addActor(cartucho);}
			}
        
        
	if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala) )
    	{
    	       // Hit on the liebre. The scroll stops, the shooter walks back in, and liebremu and
    	       // topeliebre are laid for braco to fetch.
    	       balas.balas -= 1;
    	       
    	    	liebre.remove();
    	    	
    	    	float speed = (0 * AppSettings.getWorldPositionXRatio());
    	    	fondo.startMoving(getStage().getWidth(), speed, true);
    	    	fondo2.startMoving(getStage().getWidth(), speed, true);
    	    	
    	    	// tirador2 snaps to x -150, y 60 in zero time and walks to x 90, y 155 over 2.5 s.
    	    	// During the chase it had been drifting with velocidad.x -150.
    	    	tirador2.velocidad.x = (0f);
    	    	tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
         	    tirador2.addAction(Actions.sequence((Actions.moveTo((-150) , (60) , 0)),(Actions.moveTo((90) * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2 , (155) * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2 , 2.5f))));
	    	
        	    
    	        bala.setTextureRegion(Assets.img_negro, false);
    	    	bala = new EmptyAbstractActor(2,2,false);
    	    	bala = new EmptyAbstractActor(2,2,true);
    	    	bala.setTextureRegion(Assets.img_negro, false);
    			bala.setY(tirador2.getY()+140);
    			bala.setX(tirador2.getX()+10);
    			getStage().addActor(bala);
    	    	
    	        
    	    	// liebremu is drawn 40 right of where the liebre was hit.
    	    	liebremu = new EmptyAbstractActor(92, 52, true);
    	    	liebremu.setAnimation(Assets.anim_liebremu, true, false);
    	    	liebremu.setY(liebre.getY());
    	    	liebremu.setX(liebre.getX() + 40);
    	    	
    	    	getStage().addActor(liebremu);
    	    	
    	    	// The 25x325 strip sits 60 right of liebremu and starts 100 below it. braco runs
    	    	// into it on its way to x 1250.
    	    	topeliebre = new EmptyAbstractActor(25, 325, true);
    	    	topeliebre.setTextureRegion(Assets.img_negro, false);
    	    	topeliebre.setY(liebremu.getY() - 100);
    	    	topeliebre.setX(liebremu.getX() + 60);
    	    	
    	    	getStage().addActor(topeliebre);
    	    	
    	    	
    	    	braco.setAnimationMomentary(Assets.anim_busca2, true, Assets.anim_rastrea, false, false);
    	    	// braco runs to x 1250, y 30 over 4.8 s while tilting by -7, which crosses
    	    	// topeliebre and starts the retrieval.
    	    	braco.addAction(Actions.sequence(Actions.parallel((Actions.moveTo((1250) * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2 , (30) * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2 , 4.8f)),(Actions.rotateBy(-7, 1.5f))) ));
	    	    
    	    	liebre = new Tren(80, 80, false);
				liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
				
				puntuacion.puntos += 1;
				 //Zona de disparo
				
				zona1.remove();
		    	zona2.remove();
		    	zona3.remove();
		    	zona4.remove();
		    	zona5.remove();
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
				
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
		    	
				if (balas.balas == 0) {
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(5,5,false);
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
					
					
					pantalla = new EmptyAbstractActor(1300,400,true);
			    	pantalla.setTextureRegion(Assets.img_negro, false);
			    	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
			    	
			    	pantalla2 = new EmptyAbstractActor(700,700,true);
					pantalla2.setTextureRegion(Assets.img_negro, false);
					pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() -pantalla2.getWidth()/2 , 0 * AppSettings.getWorldPositionYRatio() );
			    	
					getStage().addActor(pantalla);
			    	getStage().addActor(pantalla2);
			    	
					getStage().addActor(caja);
					
					}
					if (balas.balas == 1){getStage().addActor(cartucho);}
					if (balas.balas == 2){getStage().addActor(cartucho);}
			}
	
	if (CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre))
    	{
    	       // The liebre reached rayaliebre unshot. The scroll stops, braco heads on to x 1250,
    	       // y 70, the shooter walks back, and pieza2 is laid for the miss path.
    	       liebre.remove();
    	    	
    	    	float speed = (0 * AppSettings.getWorldPositionXRatio());
    	    	fondo.startMoving(getStage().getWidth(), speed, true);
    	    	fondo2.startMoving(getStage().getWidth(), speed, true);
    	    	
    	    	tirador2.velocidad.x = (0f);
    	    	braco.addAction(Actions.sequence (Actions.moveTo((1250) * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2 , (70) * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2 ,2.3f)));
	    	
    	    	tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
         	    tirador2.addAction(Actions.sequence((Actions.moveTo((-150) , (60) , 0)),(Actions.moveTo((90) * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2 , (155) * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2 , 2.5f))));
        	    
         	    // pieza2 is a 20x300 strip, 250 right of and 100 below braco at this moment.
         	    // braco's move toward x 1250 reaches it.
         	    pieza2 = new EmptyAbstractActor(20,300,true);
     	    	pieza2.setTextureRegion(Assets.img_negro, false);
     	    	pieza2.setY(braco.getY() - 100); 
     	    	pieza2.setX(braco.getX() + 250);
     	    	getStage().addActor(pieza2);
     	    	
    	        
    	    	liebre = new Tren(80, 80, false);
				liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
    	}
	
	if (CollisionDetector.getActorsCollisionFromRectangles(conejo, bala) )
 	   	{
 		    // Hit on conejo. A second conejo3 is sent toward a new marker, conejomu marks the
 		    // body, and conejo2 still comes out of the burrow after the same 4.2 s + 0.7 s delays.
 		    balas.balas -= 1;
 		    
 		    conejo.remove();
 		    
 	    	bala.setTextureRegion(Assets.img_negro, false);
 	        bala = new EmptyAbstractActor(2,2,false);
 	    	bala = new EmptyAbstractActor(2,2,true);
 	    	bala.setTextureRegion(Assets.img_negro, false);
 			bala.setY(tirador2.getY()+140);
 			bala.setX(tirador2.getX()+10);
 			getStage().addActor(bala);
 			
 			// topevivar2 sits at x 430, just left of where topevivar stood. conejo3 ends its run
 			// on it.
 			topevivar2 = new Pieza2(3,100,true);
			topevivar2.setPosition(430 * AppSettings.getWorldPositionXRatio() - topevivar2.getWidth()/2, 270 * AppSettings.getWorldPositionYRatio() - topevivar2.getHeight()/2 );
			topevivar2.setTextureRegion(Assets.img_negro, false);
			getStage().addActor(topevivar2);
			
			// conejo3 starts far left, at x -1700. It reaches x 420 after 8.3 s, so it appears
			// well after conejo2.
			conejo3 = new Tren(55, 60, true);
			conejo3.setPosition((-1700) * AppSettings.getWorldPositionXRatio() - conejo3.getWidth()/2 , (295) * AppSettings.getWorldPositionYRatio() - conejo3.getHeight()/2 );
	    	conejo3.setAnimation(Assets.anim_conejo, true, true);
	    	conejo3.addAction(Actions.sequence(Actions.parallel(Actions.moveTo((420) * AppSettings.getWorldPositionXRatio() - conejo3.getWidth()/2 , (285) * AppSettings.getWorldPositionYRatio() - conejo3.getHeight()/2 , 8.3f),Actions.rotateBy(-2,1.6f))));
	    	getStage().addActor(conejo3);
 	        
 	    	conejomu = new Pieza3(79, 50, true);
	    	conejomu.setAnimation(Assets.anim_conemu, true, false);
	    	conejomu.setY(conejo.getY());   	
	    	conejomu.setX(conejo.getX());
 	    	getStage().addActor(conejomu);
 	    	
 	    	conejomu.addAction(Actions.sequence(Actions.delay(4.2f),Actions.run(new Runnable() {
				@Override
				public void run () { 
					conenulo = new Tren(83, 55, true);
					conenulo.setPosition((650) * AppSettings.getWorldPositionXRatio() - conenulo.getWidth()/2 , (297) * AppSettings.getWorldPositionYRatio() - conenulo.getHeight()/2 );
					conenulo.setAnimation(Assets.anim_conesale, true, true);
					getStage().addActor(conenulo);
					
					conenulo.addAction(Actions.sequence(Actions.delay(.7f),Actions.run(new Runnable() {
						@Override
						public void run () { 
							
							conenulo.remove();
							
							conejo2 = new Tren(83, 55, true);
					    	conejo2.setY(conenulo.getY());   	
					    	conejo2.setX(conenulo.getX());
					        conejo2.setAnimation(Assets.anim_conejo2, true, true);
					        conejo2.velocidad.x = (150f);
					        // On this path conejo2 takes 5 s to reach x 1350, y 100, slower than
					        // the 3.5 s on the burrow path.
					        conejo2.addAction(Actions.sequence(Actions.moveBy(-10 , 0 , .2f),Actions.parallel(Actions.moveTo(1350 , 100 , 5f),Actions.rotateBy(-6,.6f))));
					        
					        getStage().addActor(conejo2);
					        
					        conenulo = new Tren(80, 80, false);
							conenulo.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
							
							 //Zona de disparo
					    	
							zona1.remove();
					    	zona2.remove();
					    	zona3.remove();
					    	zona4.remove();
					    	zona5.remove();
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
							
							getStage().addActor(pantalla);
							getStage().addActor(pantalla2);
							
						}
					})));
				}
			})));
 	        
	        conejo = new Tren(80, 80, false);
			conejo.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
			
			// The point is added here, after the burrow Runnable has been queued, so it counts at
			// once.
			puntuacion.puntos += 1;
			
			 //Zona de disparo
	    	
			zona1.remove();
	    	zona2.remove();
	    	zona3.remove();
	    	zona4.remove();
	    	zona5.remove();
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
			
			getStage().addActor(pantalla);
			getStage().addActor(pantalla2);
 	    	
			if (balas.balas == 0) {
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(5,5,false);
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
			
			
			pantalla = new EmptyAbstractActor(1300,400,true);
	    	pantalla.setTextureRegion(Assets.img_negro, false);
	    	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
	    	
	    	pantalla2 = new EmptyAbstractActor(700,700,true);
			pantalla2.setTextureRegion(Assets.img_negro, false);
			pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() -pantalla2.getWidth()/2 , 0 * AppSettings.getWorldPositionYRatio() );
	    	
			getStage().addActor(pantalla);
	    	getStage().addActor(pantalla2);
	    	
			getStage().addActor(caja);
			
			}
			if (balas.balas == 1){getStage().addActor(cartucho);}
			if (balas.balas == 2){getStage().addActor(cartucho);}
 	   	}
    	
    	if (CollisionDetector.getActorsCollisionFromRectangles(conejo2, bala) )
 	   	{
 		    // Hit on conejo2. Same shell, point and re-arm steps, with conejomu2 left at its spot.
 		    balas.balas -= 1;
 		    
 		    conejo2.remove();
 		    
 	    	bala.setTextureRegion(Assets.img_negro, false);
 	        bala = new EmptyAbstractActor(2,2,false);
 	    	bala = new EmptyAbstractActor(2,2,true);
 	    	bala.setTextureRegion(Assets.img_negro, false);
 			bala.setY(tirador2.getY()+140);
 			bala.setX(tirador2.getX()+10);
 			getStage().addActor(bala);
 	        
 	    	conejomu2 = new Pieza3(83, 55, true);
	    	conejomu2.setAnimation(Assets.anim_conemu2, true, false);
	    	conejomu2.setY(conejo2.getY());   	
	    	conejomu2.setX(conejo2.getX());
 	    	getStage().addActor(conejomu2);
 	        
	        conejo2 = new Tren(80, 80, false);
			conejo2.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
			
			puntuacion.puntos += 1;
			
			 //Zona de disparo
	    	
			zona1.remove();
	    	zona2.remove();
	    	zona3.remove();
	    	zona4.remove();
	    	zona5.remove();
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
			
			getStage().addActor(pantalla);
			getStage().addActor(pantalla2);
 	    	
			if (balas.balas == 0) {
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(5,5,false);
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
			
			
			pantalla = new EmptyAbstractActor(1300,400,true);
	    	pantalla.setTextureRegion(Assets.img_negro, false);
	    	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
	    	
	    	pantalla2 = new EmptyAbstractActor(700,700,true);
			pantalla2.setTextureRegion(Assets.img_negro, false);
			pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() -pantalla2.getWidth()/2 , 0 * AppSettings.getWorldPositionYRatio() );
	    	
			getStage().addActor(pantalla);
	    	getStage().addActor(pantalla2);
	    	
			getStage().addActor(caja);
			
			}
			if (balas.balas == 1){getStage().addActor(cartucho);}
			if (balas.balas == 2){getStage().addActor(cartucho);}
 	   	}
    	
    	if (CollisionDetector.getActorsCollisionFromRectangles(conejo3, bala) )
 	   	{
 		    // Hit on conejo3. Same steps, with conejomu3 left at its spot.
 		    balas.balas -= 1;
 		    
 		    conejo3.remove();
 		    
 	    	bala.setTextureRegion(Assets.img_negro, false);
 	        bala = new EmptyAbstractActor(2,2,false);
 	    	bala = new EmptyAbstractActor(2,2,true);
 	    	bala.setTextureRegion(Assets.img_negro, false);
 			bala.setY(tirador2.getY()+140);
 			bala.setX(tirador2.getX()+10);
 			getStage().addActor(bala);
 	        
 	    	conejomu3 = new Pieza3(83, 55, true);
	    	conejomu3.setAnimation(Assets.anim_conemu, true, false);
	    	conejomu3.setY(conejo3.getY());   	
	    	conejomu3.setX(conejo3.getX());
 	    	getStage().addActor(conejomu3);
 	        
	        conejo3 = new Tren(80, 80, false);
			conejo3.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
			
			puntuacion.puntos += 1;
			 //Zona de disparo
	    	
			zona1.remove();
	    	zona2.remove();
	    	zona3.remove();
	    	zona4.remove();
	    	zona5.remove();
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
			
			getStage().addActor(pantalla);
			getStage().addActor(pantalla2);
 	    	
			if (balas.balas == 0) {
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(5,5,false);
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
			
			
			pantalla = new EmptyAbstractActor(1300,400,true);
	    	pantalla.setTextureRegion(Assets.img_negro, false);
	    	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
	    	
	    	pantalla2 = new EmptyAbstractActor(700,700,true);
			pantalla2.setTextureRegion(Assets.img_negro, false);
			pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() -pantalla2.getWidth()/2 , 0 * AppSettings.getWorldPositionYRatio() );
	    	
			getStage().addActor(pantalla);
	    	getStage().addActor(pantalla2);
	    	
			getStage().addActor(caja);
			
			}
			if (balas.balas == 1){getStage().addActor(cartucho);}
			if (balas.balas == 2){getStage().addActor(cartucho);}
 	   	}
    	
    	if (CollisionDetector.getActorsCollisionFromRectangles(conenulo, bala) )
 	   	{
 		    // A shot at conenulo during its 0.7 s above ground uses a shell and plays a dust puff,
 		    // but adds no point.
 		    conenulo.remove();
 		    balas.balas -= 1;
 		    
	    	bala.setTextureRegion(Assets.img_negro, false);
	        bala = new EmptyAbstractActor(2,2,false);
	    	bala = new EmptyAbstractActor(2,2,true);
	    	bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
 	        
 	        
	    	// polvo starts 8 below conenulo. It drifts 5 right and 4 up while scaling to 1.2 over
	    	// 0.8 s.
	    	polvo = new Tren(48, 50, true);
	    	polvo.setAnimation(Assets.anim_polvo, true, false);
	    	polvo.setY(conenulo.getY() - 8);   	
	    	polvo.setX(conenulo.getX());
	    	
	    	polvo.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(5 , 4 , .8f),Actions.scaleTo((1.2f),(1.2f),.8f))));
	    	getStage().addActor(polvo);
	    	
 	        
	        conenulo = new Tren(80, 80, false);
			conenulo.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
			
			 //Zona de disparo
	    	
			zona1.remove();
	    	zona2.remove();
	    	zona3.remove();
	    	zona4.remove();
	    	zona5.remove();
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
			
			getStage().addActor(pantalla);
			getStage().addActor(pantalla2);
 	    	
			if (balas.balas == 0) {
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(5,5,false);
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
			
			
			pantalla = new EmptyAbstractActor(1300,400,true);
	    	pantalla.setTextureRegion(Assets.img_negro, false);
	    	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
	    	
	    	pantalla2 = new EmptyAbstractActor(700,700,true);
			pantalla2.setTextureRegion(Assets.img_negro, false);
			pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() -pantalla2.getWidth()/2 , 0 * AppSettings.getWorldPositionYRatio() );
	    	
			getStage().addActor(pantalla);
	    	getStage().addActor(pantalla2);
	    	
			getStage().addActor(caja);
			
			}
			if (balas.balas == 1){getStage().addActor(cartucho);}
			if (balas.balas == 2){getStage().addActor(cartucho);}
 	   	}
    	
    	if (CollisionDetector.getActorsCollisionFromRectangles(abatida, rayamuerta) )
    	{
    	    // abatida has landed on rayamuerta. perdizmu rests at the line's y, braco starts
    	    // tracking, and topeperdiz is laid 40 to the right for braco to reach.
    	    abatida.remove();
    	    
    	    tirador2.setAnimationMomentary(Assets.anim_descansa, true, Assets.anim_descansa2, false, false);
    	    
    	    perdizmu = new EmptyAbstractActor(50, 50, true);
    	    perdizmu.setAnimation(Assets.anim_perdizmuerta, true, false);
    	    perdizmu.setY(rayamuerta.getY());
    	    perdizmu.setX(abatida.getX());
    	    getStage().addActor(perdizmu);
    	    
    	    // velocidad.x is set to 80 while braco plays rastrea. Any further movement toward
    	    // topeperdiz depends on that value, since this block adds no move action.
    	    braco.setAnimationMomentary(Assets.anim_rastrea, true, Assets.anim_rastrea, false, false);
    	    braco.velocidad.x = (80f);
    	    
    	    // The 25x350 strip starts 100 below perdizmu, so it spans the ground where braco
    	    // walks.
    	    topeperdiz = new EmptyAbstractActor(25, 350, true);
    	    topeperdiz.setTextureRegion(Assets.img_negro, false);
    	    topeperdiz.setY(perdizmu.getY() - 100);
    	    topeperdiz.setX(perdizmu.getX() + 40);
    	    getStage().addActor(topeperdiz);
    	    
    	    abatida = new Tren(80, 80, false);
			abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
    	}
    	
    	if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta) )
    	{
    	    // abatida2 has landed. It leaves perdizmu at its own position, and no strip is laid
    	    // for braco here.
    	    abatida2.remove();
    	    
    	    tirador2.setAnimationMomentary(Assets.anim_descansa, true, Assets.anim_descansa2, false, false);
    	    
    	    perdizmu = new EmptyAbstractActor(50, 50, true);
    	    perdizmu.setAnimation(Assets.anim_perdizmuertaiz, true, false);
    	    perdizmu.setY(abatida2.getY());
    	    perdizmu.setX(abatida2.getX());
    	    getStage().addActor(perdizmu);
    	    
    	    abatida2 = new Tren(80, 80, false);
			abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
    	}
    	
    	if (CollisionDetector.getActorsCollisionFromRectangles(abapalomaiz, rayamuertaalta) )
    	{
    	    // A falling palomaiz has reached rayamuertaalta. palomamuiz rests 10 above that point,
    	    // and tirador2 is added to the stage again.
    	    abapalomaiz.remove();
    	    
    	    palomamuiz = new Pieza3(50, 50, true);
    	    palomamuiz.setAnimation(Assets.anim_palomamu0, true, false);
    	    palomamuiz.setY(abapalomaiz.getY() + 10);
    	    palomamuiz.setX(abapalomaiz.getX());
    	    getStage().addActor(palomamuiz);
    	    getStage().addActor(tirador2);
    	    
    	    abapalomaiz = new Tren(80, 80, false);
			abapalomaiz.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
    	}
    	
    	if (CollisionDetector.getActorsCollisionFromRectangles(abapalomaiz2, rayamuertaalta) )
    	{
    	    abapalomaiz2.remove();
    	    
    	    palomamuiz2 = new Pieza3(50, 50, true);
    	    palomamuiz2.setAnimation(Assets.anim_palomamu0, true, false);
    	    palomamuiz2.setY(abapalomaiz2.getY() + 10);
    	    palomamuiz2.setX(abapalomaiz2.getX());
    	    getStage().addActor(palomamuiz2);
    	    getStage().addActor(tirador2);
    	    
    	    abapalomaiz2 = new Tren(80, 80, false);
			abapalomaiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 1300 * AppSettings.getWorldPositionYRatio() );
    	}
    	
    	if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2) )
    	{
    	    // mira overlaps the shooter, for example after a touch on tirador2 moved it there.
    	    // This block puts mira back at x 250, y 250 and re-seats bala at the muzzle.
    	    mira.remove();
    	    
    	    mira = new Tren(35, 35, true);
    	    mira.setAnimation(Assets.anim_mira, true, true);
    	    mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2 , 250 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2 );
    	    getStage().addActor(mira);
    	    
    	    bala.setTextureRegion(Assets.img_negro, false);
	    	bala = new EmptyAbstractActor(2,2,false);
	    	bala = new EmptyAbstractActor(2,2,true);
	    	bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
    	}
    	
    	if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala) )
    	{
    	    // Miss: bala reached mira without hitting a target earlier in this method. One shell
    	    // is used, mira plays mirarota, bala returns to the muzzle, and fallos goes up by one.
    	    balas.balas -= 1;
    	    
    	    mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
    	    
    	    bala.setTextureRegion(Assets.img_negro, false);
	    	bala = new EmptyAbstractActor(2,2,false);
	    	bala = new EmptyAbstractActor(2,2,true);
	    	bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
			
			fallos.falladas += 1;
			 //Zona de disparo
			
			zona1.remove();
	    	zona2.remove();
	    	zona3.remove();
	    	zona4.remove();
	    	zona5.remove();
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
			
			getStage().addActor(pantalla);
			getStage().addActor(pantalla2);
			
			if (balas.balas == 0) {
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5,5,false);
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
				
				
				pantalla = new EmptyAbstractActor(1300,400,true);
		    	pantalla.setTextureRegion(Assets.img_negro, false);
		    	pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
		    	
		    	pantalla2 = new EmptyAbstractActor(700,700,true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() -pantalla2.getWidth()/2 , 0 * AppSettings.getWorldPositionYRatio() );
		    	
				getStage().addActor(pantalla);
		    	getStage().addActor(pantalla2);
		    	
				getStage().addActor(caja);
				
				}
				if (balas.balas == 1){getStage().addActor(cartucho);}
				if (balas.balas == 2){getStage().addActor(cartucho);}
				
				// At six misses, the level fades out over 6 s and restarts. reinicioPendiente
				// keeps the later frames, during which fallos stays at 6 or more, from queuing
				// more fades.
				if (fallos.falladas >= 6 && !reinicioPendiente) {
					reinicioPendiente = true;
					//Final
					
					alpha2 = new AlphaAction();
					SequenceAction sequenceAction = new SequenceAction();
					alpha2 = new AlphaAction();
					alpha2.setAlpha(1f);
					alpha2.setDuration(6);
					sequenceAction.addAction(Actions.delay(alpha2.getDuration()));
					negro.addAction(sequenceAction);
					getStage().addActor(negro);
					
					negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {
						@Override
						public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Nivel_1(getGame(),"",adHandler));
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
				}
				})));
				}
    	}
    	}

    /**
     * Builds the two reload buttons and the nine zone actors. None of them is added to the stage
     * here; checkCollision and the reload Runnables add them when a round needs them.
     */
    @Override
    public void setUpInfoPanel() {
        // cartucho is 162x200 and centred at x 260, y 155, the same spot as caja.
        cartucho = new EmptyAbstractActor(162f, 200f, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(AppSettings.getWorldPositionXRatio() * 260f - (cartucho.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 155f - (cartucho.getHeight() / 2));

        // Tapping cartucho runs a 2.8 s reload. Releasing it adds one shell.
        cartucho.addListener(new ActorGestureListener() {
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Shooting is disarmed for the duration of the reload: bala goes off the stage,
                // and mira, cartucho, tirador2 and the zones are removed.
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
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0f, AppSettings.getWorldPositionYRatio() * 380f - (pantalla.getHeight() / 2));
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700f - (pantalla2.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 0f);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                tiradorcarga = new Tren(162f, 200f, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                // After 2.8 s, tirador2 returns, and a new bala and a new mira at x 250, y 250 are
                // added.
                tiradorcarga.addAction(sequence(delay(2.8f), run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140f);
                        bala.setX(tirador2.getX() + 10f);
                        mira = new Tren(35f, 35f, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250f - (mira.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 250f - (mira.getHeight() / 2));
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
                    }
                })));

                getStage().addActor(tiradorcarga);

                getStage().addActor(bracofa);
                getStage().addActor(bracoco);

                getStage().addActor(balas);

            }

            // Adds one shell on release. For example, 1 becomes 2, or 2 becomes 3.
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                balas.balas = balas.balas + 1;
            }
        });
        // caja appears only once balas reaches 0. Its reload takes 3.2 s and adds three shells.
        caja = new EmptyAbstractActor(162f, 200f, true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(AppSettings.getWorldPositionXRatio() * 260f - (caja.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 155f - (caja.getHeight() / 2));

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
                tiradorcarga = new Tren(162f, 200f, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                // tiradorcarga shows para2, then plays carga once and falls back to descansa2.
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                tiradorcarga.addAction(sequence(delay(3.2f), run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140f);
                        bala.setX(tirador2.getX() + 10f);
                        mira = new Tren(35f, 35f, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250f - (mira.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 250f - (mira.getHeight() / 2));
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla = new EmptyAbstractActor(2, 2, false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2 = new EmptyAbstractActor(2, 2, false);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        getStage().addActor(zona0);
                        getStage().addActor(zona1);
                        getStage().addActor(zona2);
                        getStage().addActor(zona3);
                        getStage().addActor(zona4);
                        getStage().addActor(zona5);
                        getStage().addActor(zona6);
                        getStage().addActor(zona7);
                    }
                })));

                getStage().addActor(tiradorcarga);

                getStage().addActor(bracofa);
                getStage().addActor(bracoco);

                getStage().addActor(balas);

            }

            // Three separate increments, so a reload from 0 leaves balas at 3.
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                balas.balas = balas.balas + 1;
                balas.balas = balas.balas + 1;
                balas.balas = balas.balas + 1;
            }
        });
        // The zones tile the playing area. With a ratio of 1, zona1 spans x 177.5 to 542.5 and
        // zona3 spans x 575 to 1175. zona5 covers x 200 to 1200 at y 145 to 275, and zona6 and
        // zona7 sit at the bottom from y 25.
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
        // zona0 is the left column, x 0 to 150 and y 250 to 550 at a ratio of 1.
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0f, AppSettings.getWorldPositionYRatio() * 400f - (zona0.getHeight() / 2));
        // The zone listener runs first. The touch then bubbles up to the stage listener, which
        // moves mira and bala to the touch point. That is how each zone tap becomes a shot.
        zona0.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Each zone picks its own tira animation, which returns to apunta, and plays the
                // shot sound.
                tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona0.remove();
            }
        });
        // zona1 is upper left-centre, centred at x 360, y 490.
        zona1.setPosition(AppSettings.getWorldPositionXRatio() * 360f - (zona1.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 490f - (zona1.getHeight() / 2));
        zona1.addListener(new ActorGestureListener() {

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
                zona0.remove();
            }
        });
        // zona2 sits below zona1, centred at x 360, y 345.
        zona2.setPosition(AppSettings.getWorldPositionXRatio() * 360f - (zona2.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 345f - (zona2.getHeight() / 2));
        zona2.addListener(new ActorGestureListener() {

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
                zona0.remove();
            }
        });
        // zona3 is upper right, centred at x 875, y 490.
        zona3.setPosition(AppSettings.getWorldPositionXRatio() * 875f - (zona3.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 490f - (zona3.getHeight() / 2));
        zona3.addListener(new ActorGestureListener() {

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
                zona0.remove();
            }
        });
        // zona4 sits below zona3, centred at x 875, y 345.
        zona4.setPosition(AppSettings.getWorldPositionXRatio() * 875f - (zona4.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 345f - (zona4.getHeight() / 2));
        zona4.addListener(new ActorGestureListener() {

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
                zona0.remove();
            }
        });
        // zona5 is the wide middle band, centred at x 700, y 210.
        zona5.setPosition(AppSettings.getWorldPositionXRatio() * 700f - (zona5.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 210f - (zona5.getHeight() / 2));
        zona5.addListener(new ActorGestureListener() {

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
                zona0.remove();
            }
        });
        // zona6 is the lower-left band, centred on x 450 and starting at y 25.
        zona6.setPosition(AppSettings.getWorldPositionXRatio() * 450f - (zona6.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 25f);
        zona6.addListener(new ActorGestureListener() {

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
                zona0.remove();
            }
        });
        // zona7 is the lower-right band, centred on x 810 and starting at y 25.
        zona7.setPosition(AppSettings.getWorldPositionXRatio() * 810f - (zona7.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 25f);
        zona7.addListener(new ActorGestureListener() {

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
                zona0.remove();
            }
        });
        // zona8 covers x 0 to 160, y 0 to 250, around the shooter.
        zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0f, AppSettings.getWorldPositionYRatio() * 0f);
        // A tap on zona8 rebuilds mira at x 250, y 250 and a live bala at the muzzle. It does not
        // remove the other zones, so the shot stays armed.
        zona8.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                mira.remove();
                mira = new Tren(35f, 35f, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250f - (mira.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 250f - (mira.getHeight() / 2));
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

    /**
     * Prueba a agregar instrucciones para mover el elemento mira al lugar que se toca.
     */
    private void setUpTouchListeners() {
        // One listener on the stage root receives every touch after the hit actor's own listeners.
        // Touch-down aims and fires, and touch-up checks for the win.
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                MoveTo(x, y, 0);
                // mira reaches the touch point in 0.01 s and bala in 0.05 s. If bala's path
                // crosses no target, it ends on mira, and checkCollision counts a miss.
                mira.addAction(Actions.moveTo(x, y, 0.01f));
                bala.addAction(Actions.moveTo(x, y, 0.05f));
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // The win is checked only on a touch release. puntos reaching 20 mid-round takes
                // effect at the next release, and salidaPendiente stops a second fade.
                if (puntuacion.puntos >= 20L && !salidaPendiente) {
                        salidaPendiente = true;

                        // Stores 1 under nivel_cazamenor and flushes at once, so the progress is
                        // saved before the 6 s fade.
                        prefes.putLong("nivel_cazamenor", 1);
                        prefes.flush();
                        alpha2 = new AlphaAction();
                    SequenceAction seq = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);//Hasta que se ponga negra
                    alpha2.setDuration(6);
                    seq.addAction(Actions.delay(alpha2.getDuration()));

                    negro.addAction(seq);
                    getStage().addActor(negro);
                    negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                // Moves to Pantalla_bienvenida, then releases this screen's fonts
                                // and sounds.
                                getGame().setScreen(new Pantalla_bienvenida(getGame(), "",adHandler));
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
                            }
                        })
                    )
                    );
                }
            }
        });
    }
    /**
     * Releases the five fonts this screen created. The ending Runnables call it once, after the
     * next screen has been set.
     */
    private void disposeFonts() {
        font.dispose();
        fuentePuntos.dispose();
        fuenteFallos.dispose();
        fuenteMarcador.dispose();
        fuenteBalas.dispose();
    }

    private MoveToAction MoveTo(float destX, float destY, float v) {
        return null;
    }
}
