/*
 * Runs one scripted level on a libGDX scene2d stage: scrolling scenery, animated actors that walk
 * or fly, a shooter whose shots go to the touched point, and counters for points, misses, bullets
 * and cartridges kept in Preferences. The constructor builds every actor, then render calls
 * checkCollision on each frame, and that method drives the whole script: each rectangle overlap
 * between two fields starts the next step, spawns actors and queues timed scene2d actions whose
 * Runnables start later steps. Shooting needs three parts working together: zone listeners play
 * the shot, the stage listener moves mira and bala to the touch point, and checkCollision scores a
 * hit when bala overlaps a target or a miss when it reaches mira. After a step has run, most
 * branches replace the fields they tested with actors that are never added to the stage, so the
 * next frame tests those instead. Each exit switches to Nivel_16, Pilago_n16 or
 * Pantalla_bienvenida and then stops and disposes the sounds and fonts.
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
import com.ralmeria.models.Pieza2;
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
import com.ralmeria.juego.Nivel_16;
import com.ralmeria.mtx.CollisionDetector;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

public class Piganso_n16 extends AbstractScreen implements IScreen
{
    //sonidos y música
	Sound achu;
	/**
	 * Created in setUpScreenElements. aleteo, patos and gansos are played when flyers are spawned,
	 * and some hit branches stop one of them early (aleteo for perdizvuiz, perdizvu and pato2).
	 * Every exit path stops and disposes all eight sounds.
	 */
	Sound aleteo;
	Sound aleteo2;
	/**
	 * Played when a reload starts: on the cartucho and caja touches, and in the reload cases of
	 * the rayapieza and topepieza branch.
	 */
	Sound cargar;
	/**
	 * Played at full volume by the touchDown of each shooting zone, zona0 to zona7 and zona9; the
	 * zona8 listener does not play it.
	 */
	Sound disparo;
	Sound gansos;
	Sound patos;
	/**
	 * Played only when bala overlaps braco, bracofa or bracoco, the three branches that fade out
	 * to Nivel_16.
	 */
	Sound quejido;

	//fondos
	Pieza4 charco;
	/**
	 * Stays null until the braco and rayapeon branch of checkCollision creates it; the lineabraco
	 * line made in that same branch leads to the next branch, which calls startMoving on it.
	 */
	Fondo carrizo;
	Fondo fondo;
	Fondo fondo2;
	Fondo fondobis;
	Fondo fondo2bis;
	Fondo peonmu;
	/**
	 * Created only when gansoiz is hit, drifting down 75 units over 8.8 s; no collision check
	 * reads it.
	 */
	Fondo plumas;
	Fondo polvo;
	/**
	 * Vertical 5×1000 line that appears centred on x 900 scaled at the end of the first scripted
	 * step, moving at -100; its overlap with braco starts the next step. Before that it is an
	 * unstaged 135×135 actor at (2300, 3300) scaled.
	 */
	Fondo rayapeon;
	
	//piezas cazables
	Tren pato2bis;
	/**
	 * Falling actors spawned by the hit branches at the hit target's position, each with a
	 * negative velocidad.y and a moveBy. When one overlaps its landing line from setUpMenu it is
	 * swapped for a resting actor such as perdizmu, patomu or gansomu, and the field is parked
	 * again.
	 */
	Tren abatida;
	Tren abatidaiz;
	Tren abatido;
	Tren abatido2;
	Tren abatido3iz;
    /**
     * Resting actors that take a falling actor's place on landing; only perdizmu is ever removed,
     * when braco reaches topeperdiz.
     */
    EmptyAbstractActor patomu2;
	Tren gansoiz;
	/**
	 * 10×10 actor that moves with the scenery at the shared -100 speed; its overlap with braco1 is
	 * the first trigger of the scripted sequence.
	 */
	Pieza4 pimata;
	/**
	 * Vertical 5×620 line centred at x 900 scaled. If braco reaches it, braco hands over to
	 * bracofa and turns back; the perdizvu hit branch removes and parks it, so after that hit
	 * braco goes on to topeperdiz instead.
	 */
	EmptyAbstractActor pieza2;
	
    //marcadores
    private CartuchosActor cartuchos;
    private BalasActor balas;
    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private MarcadorActor marcador;
	
	//personajes
	Braco3 braco;
	/**
	 * Starts the scene walking up to y 130, is swapped for braco at the first trigger, and is
	 * rebuilt when bracofa or bracoco reaches topefin; that last braco1 is the actor animated in
	 * the rayapieza and topepieza branch before the screen changes.
	 */
	Braco braco1;
	/**
	 * bracoco and bracofa are the two return paths after braco: bracoco after the hit perdizvu has
	 * landed, bracofa when braco reaches pieza2. Both walk back to (0, 45) and hand over to braco1
	 * at topefin; bala overlapping either ends the level.
	 */
	Braco bracoco;
	/**
	 * Created only where bala hits braco, bracofa or bracoco, at that actor's position, just
	 * before the fade to Nivel_16.
	 */
	Braco bracomu;
	Braco bracofa;
	/**
	 * Shown in tirador2's place while a reload animation plays. It is built at tirador2's
	 * position, so that position has to be read before tirador2 is parked. It also gets
	 * velocidad.x -90 together with tirador2 during the first step's walk.
	 */
	Tren tiradorcarga;
	/**
	 * Walking actor centred at (90, 155) scaled at the start; its position seeds tirador2 at the
	 * first trigger, and it is rebuilt at the same point with anim_descansa3 when braco1 returns.
	 */
	Tren tiradoranda;
	/**
	 * Every new bala is placed at tirador2's position plus (10, 140), the zone listeners animate
	 * it, and mira is reset when mira overlaps it. Until the first trigger it is an unstaged
	 * 135×135 actor; the cartucho reload parks it at (11300, 3300) scaled.
	 */
	Tren tirador2;
	Tren patobis;
	Tren patoiz;
	/**
	 * Built 3.8 s after the first trigger at tirador2's position; pressing it starts the flight of
	 * the ganso actors, and releasing it stages the first bala, mira and the shooting zones.
	 */
	Tren tiradorachu;
	EmptyAbstractActor gansomu;
	EmptyAbstractActor patomu;
	Pieza2 ganso2;
	Pieza2 gansobaja;
	Pieza4 mata2;
	Pieza4 mata;
	/**
	 * Stored at the end of the constructor, after every set-up call; it is read only later, inside
	 * the Runnables that build the next screen and in the score exit that calls showInterstitial.
	 */
	private AdHandler adHandler;
    
	//objetos
	Tren abaganso;
	Tren abaganso2;
	Tren abagansoiz;
	Tren abapatoiz;
	Pieza2 ganso;
	Tren perdizvu;
	Tren perdizvuiz;
	Tren pato;
	Tren pato2;
	Tren pato3iz;
	
	//miras
	Tren mira;
	/**
	 * 25×25 actor placed at (0, 70) scaled when braco1 comes back; it sits on rayapieza at x 0, so
	 * a following checkCollision call runs the reload-and-exit branch.
	 */
	Tren topepieza;
	/**
	 * Resting actor created when abatida lands on rayamuertabaja; it is removed when braco reaches
	 * topeperdiz.
	 */
	EmptyAbstractActor perdizmu;
	
	/**
	 * Resting actors for abatidaiz and for abatido3iz or abapatoiz; each new landing reassigns the
	 * field and leaves the earlier actor on the stage.
	 */
	EmptyAbstractActor perdizmuiz;
	EmptyAbstractActor pato3muiz;
	
	//zonas paloma
	EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9;
	
	//marcas paloma
	EmptyAbstractActor bala;
	/**
	 * Offered in place of cartucho when bullets run out with three or more cartridges left;
	 * touching it loads three at once.
	 */
	EmptyAbstractActor caja;
	/**
	 * Staged when a reload leaves cartuchos at 0; this screen never removes it.
	 */
	EmptyAbstractActor canula;
	/**
	 * Offered when bullets are low and at least one cartridge remains; each touch loads one
	 * bullet.
	 */
	EmptyAbstractActor cartucho;
	/**
	 * Vertical line at x 140 made when braco meets rayapeon; braco moving left reaches it, which
	 * stops the scroll and brings the pato pair.
	 */
	EmptyAbstractActor lineabraco;
	/**
	 * 1300×690 overlay. It starts at alpha 0, and each exit re-adds it to the stage, so it is
	 * drawn over everything, and fades it in.
	 */
	EmptyAbstractActor negro;
	/**
	 * pantalla and pantalla2 are two large img_negro actors added after the zones are removed,
	 * when bullets run out or a cartucho reload starts; they are replaced by unstaged 2×2 actors
	 * when the reload ends.
	 */
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	/**
	 * Trigger lines built in setUpMenu and used only as collision partners; each is removed or
	 * replaced by an unstaged actor once its branch has run.
	 */
	EmptyAbstractActor rayaganso;
	EmptyAbstractActor rayamatorral;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayamuertabaja;
	EmptyAbstractActor rayapieza;
	/**
	 * 25×25 at (0, 70) scaled and never added to the stage by this screen; bracofa or bracoco
	 * overlapping it brings braco1 back.
	 */
	EmptyAbstractActor topefin;
	/**
	 * 25×325 vertical strip placed beside a landed abatida; braco moving right into it hands over
	 * to bracoco.
	 */
	EmptyAbstractActor topeperdiz;
	
	//variables
	AlphaAction alpha;
	AlphaAction alpha2;
	/**
	 * Created in setUpMenu, one per counter actor, and disposed by disposeFonts on each exit.
	 */
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
	/**
	 * Both start false and are never reset on this screen instance; once set, the exits they guard
	 * cannot start again.
	 */
	private boolean saliendo = false, nivelFallado = false;
	
    //puntuación
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;

	/**
	 * Builds the whole scene before the first frame. The set-up methods only create, place and
	 * stage actors or load data; nothing is tested until render starts calling checkCollision,
	 * which needs every field it reads to be non-null, including those first given a value in
	 * setUpActors.
	 */
	public Piganso_n16(Game game, String screenName, final AdHandler adHandler)
    {
        super(game,screenName);

        // Set up the Actors for this scene
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        // Stored after the set-up calls; that is enough, because only listeners and Runnables that
        // run later read it.
        this.adHandler = adHandler;
    }

    /**
     * Adds negro first, so it is the lowest child until an exit re-adds it, then loads the eight
     * sounds from internal mp3 files.
     */
    @Override
    public void setUpScreenElements()
    {
    	//PANTALLA
        negro = new EmptyAbstractActor(1300,690,true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 *AppSettings.getWorldPositionXRatio() 
        		, 0 *AppSettings.getWorldPositionYRatio());
        // A zero-length alpha action takes negro to alpha 0 on its first update, so it stays
        // invisible until an exit fades it back in.
        alpha = new AlphaAction();
        alpha.setAlpha(0.0f);
        alpha.setDuration(0.0f);
        negro.addAction(alpha);
        getStage().addActor(negro);
        
      //SONIDOS----------------------------------------------------------------------------------------------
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
    	patos = Gdx.audio.newSound(Gdx.files.internal("pato2.mp3"));
    	patos.setLooping(0, true);
    	gansos = Gdx.audio.newSound(Gdx.files.internal("aleganso2.mp3"));
    	gansos.setLooping(0, true);
    }

     /**
      * Builds the scrolling scenery and the opening actors. All moving parts get the same speed,
      * -100 times the X world ratio, so their layout relative to each other holds until
      * checkCollision changes the speeds; pimata travelling towards the stationary braco1 leads to
      * the first trigger.
      */
     private void setUpPaloma()
   {
    	int XVELOCIDAD = -100;

    	// fondobis is a copy of the background that does not move and is added first, so it is
    	// drawn behind fondo and fondo2.
    	fondobis = new Fondo(2400,600,true);
    	fondobis.setPosition(1200 * AppSettings.getWorldPositionXRatio()-fondobis.getWidth()/2 
        		, 0 * AppSettings.getWorldPositionYRatio());
    	fondobis.setTextureRegion(Assets.img_fondo, true);
    	getStage().addActor(fondobis);
    	
    	// setPosition takes the left edge, so 1200 scaled minus half of the 2400 width puts fondo
    	// at x 0 with a ratio of 1.
    	fondo = new Fondo(2400,600,true);
    	fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio()-fondo.getWidth()/2 
        		, 0 * AppSettings.getWorldPositionYRatio());
    	fondo.setTextureRegion(Assets.img_fondo, true);
    	float velocidad = XVELOCIDAD * AppSettings.getWorldPositionXRatio();
        fondo.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo);
        
        // With a ratio of 1, 3650 - 1200 puts fondo2's left edge at 2450, just past fondo's right
        // edge at 2400, so the two move as one long strip.
        fondo2 = new Fondo(2400,606,true);
    	fondo2.setPosition(3650 * AppSettings.getWorldPositionXRatio()-fondo2.getWidth()/2 
        		, 0 * AppSettings.getWorldPositionYRatio());
    	fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo2);
        
    	// pimata uses img_negro with false as the second argument and is there only to meet
    	// braco1; with a ratio of 1 it starts centred at (1030, 120).
    	pimata = new Pieza4(10,10,true);
        pimata.setPosition(1030 * AppSettings.getWorldPositionXRatio()-pimata.getWidth()/2 
        		, 120 * AppSettings.getWorldPositionYRatio()-pimata.getHeight()/2);
        pimata.setTextureRegion(Assets.img_negro, false);
        float velocidad2 = XVELOCIDAD * AppSettings.getWorldPositionXRatio();
        pimata.startMoving(getStage().getWidth(), velocidad2, true);
        getStage().addActor(pimata);
        
    	// charco, mata, ganso, ganso2 and gansobaja all get the same speed as fondo, so they keep
    	// fixed spots on the moving background.
    	charco = new Pieza4(370,80,true);
        charco.setPosition(1425 * AppSettings.getWorldPositionXRatio()-charco.getWidth()/2 
        		, 190 * AppSettings.getWorldPositionYRatio()-charco.getHeight()/2);
        charco.setTextureRegion(Assets.img_charco, true);
        float velocidad3 = XVELOCIDAD * AppSettings.getWorldPositionXRatio();
        charco.startMoving(getStage().getWidth(), velocidad3, true);
        getStage().addActor(charco);
        
        mata = new Pieza4(80,52,true);
    	mata.setPosition(1050 * AppSettings.getWorldPositionXRatio()-mata.getWidth()/2 
        		, 175 * AppSettings.getWorldPositionYRatio()-mata.getHeight()/2);
    	mata.setTextureRegion(Assets.img_mata, true);
    	float velocidad4 = XVELOCIDAD * AppSettings.getWorldPositionXRatio();
    	mata.startMoving(getStage().getWidth(), velocidad4, true);
        getStage().addActor(mata);
        
        // ganso and ganso2 rest on the scenery until the tiradorachu press makes them rise to y
        // 740.
        ganso = new Pieza2(110,75,true);
    	ganso.setPosition(1475 * AppSettings.getWorldPositionXRatio()-ganso.getWidth()/2 
        		, 230 * AppSettings.getWorldPositionYRatio()-ganso.getHeight()/2);
    	ganso.setAnimation(Assets.anim_ganso, true, true);
    	float velocidad5 = XVELOCIDAD * AppSettings.getWorldPositionXRatio();
    	ganso.startMoving(getStage().getWidth(), velocidad5, true);
        getStage().addActor(ganso);
        
        ganso2 = new Pieza2(113,75,true);
    	ganso2.setPosition(1425 * AppSettings.getWorldPositionXRatio()-ganso2.getWidth()/2 
        		, 235 * AppSettings.getWorldPositionYRatio()-ganso2.getHeight()/2);
    	ganso2.setAnimation(Assets.anim_ganso2, true, true);
    	float velocidad6 = XVELOCIDAD * AppSettings.getWorldPositionXRatio();
    	ganso2.startMoving(getStage().getWidth(), velocidad6, true);
        getStage().addActor(ganso2);
    	
        // gansobaja starts centred at (1470, 600), waits 4.1 s, then glides to (600, 255) over 4.1
        // s while scaling to 1.55 over 3.1 s, on top of its scroll; crossing rayamatorral at y 300
        // starts its landing branch.
        gansobaja = new Pieza2(70,35,true);
    	gansobaja.setPosition(1470 * AppSettings.getWorldPositionXRatio()-gansobaja.getWidth()/2 
        		, 600 * AppSettings.getWorldPositionYRatio()-gansobaja.getHeight()/2);
    	gansobaja.setAnimation(Assets.anim_gansobaja, true, true);
    	gansobaja.addAction(Actions.sequence(Actions.delay(4.1f), 
    			Actions.parallel(Actions.moveTo(600 *AppSettings.getWorldPositionXRatio()-gansobaja.getWidth()/2, 
    			255 *AppSettings.getWorldPositionYRatio()-gansobaja.getHeight()/2f, 4.1f),
	    		Actions.scaleTo(1.55f, 1.55f, 3.1f))));
    	float velocidad7 = XVELOCIDAD * AppSettings.getWorldPositionXRatio();
    	gansobaja.startMoving(getStage().getWidth(), velocidad7, true);
        getStage().addActor(gansobaja);
        
        // tiradoranda is centred at (90, 155) scaled; its position becomes tirador2's at the first
        // trigger.
        tiradoranda = new Tren(162,200,true); 
    	tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() -tiradoranda.getWidth()/2 
        		, 155 * AppSettings.getWorldPositionYRatio() -tiradoranda.getHeight()/2);
    	tiradoranda.setAnimation(Assets.anim_anda, true, true);
        getStage().addActor(tiradoranda);
        
        // braco1 starts centred at (200, 100) and moves up to (200, 130) over 3.9 s; it gets no
        // scroll speed, so pimata travels towards it.
        braco1 = new Braco(130,85,true); 
    	braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() -braco1.getWidth()/2 
        		, 100 * AppSettings.getWorldPositionYRatio() -braco1.getHeight()/2);
    	braco1.setAnimation(Assets.anim_busca, true, true);
    	braco1.addAction(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() -braco1.getWidth()/2 
        		, 130 * AppSettings.getWorldPositionYRatio() -braco1.getHeight()/2, 3.9f));
        getStage().addActor(braco1);

    }

    /**
     * Builds thin img_negro lines that serve only as collision partners, then the five counter
     * actors with their own fonts, and finally restores four counters from Preferences, so the
     * zero values set first last only when nothing was saved.
     */
    @Override
    public void setUpMenu() {
        // rayamatorral, 1000×3 centred at y 300, is where gansobaja's descent is caught.
        rayamatorral = new EmptyAbstractActor(1000.0f, 3.0f, true);
        rayamatorral.setTextureRegion(Assets.img_negro, false);
        rayamatorral.setPosition(
            0.0f * AppSettings.getWorldPositionXRatio(),
            300.0f * AppSettings.getWorldPositionYRatio() - rayamatorral.getHeight() / 2.0f);
        getStage().addActor(rayamatorral);
        // rayaganso, centred at y 220, is the landing line for abaganso, abaganso2 and abagansoiz.
        rayaganso = new EmptyAbstractActor(1000.0f, 3.0f, true);
        rayaganso.setTextureRegion(Assets.img_negro, false);
        rayaganso.setPosition(
            0.0f * AppSettings.getWorldPositionXRatio(),
            220.0f * AppSettings.getWorldPositionYRatio() - rayaganso.getHeight() / 2.0f);
        getStage().addActor(rayaganso);
        // rayamuertabaja, centred at y 140 and starting at x -100, is the landing line for abatida
        // only.
        rayamuertabaja = new EmptyAbstractActor(1500.0f, 5.0f, true);
        rayamuertabaja.setTextureRegion(Assets.img_negro, false);
        rayamuertabaja.setPosition(
            -100.0f * AppSettings.getWorldPositionXRatio(),
            140.0f * AppSettings.getWorldPositionYRatio() - rayamuertabaja.getHeight() / 2.0f);
        getStage().addActor(rayamuertabaja);
        // rayamuertaalta, centred at y 210 and 1900 wide from x -100, is the landing line for
        // abatidaiz, abatido, abatido2, abatido3iz and abapatoiz.
        rayamuertaalta = new EmptyAbstractActor(1900.0f, 5.0f, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition(
            -100.0f * AppSettings.getWorldPositionXRatio(),
            210.0f * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2.0f);
        getStage().addActor(rayamuertaalta);
        // rayapieza is a 5×1200 vertical line at x 0; topepieza is later placed on it, which
        // starts the final branch.
        rayapieza = new EmptyAbstractActor(5.0f, 1200.0f, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(
            0.0f * AppSettings.getWorldPositionXRatio(),
            0.0f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rayapieza);
        // pieza2 is a 5×620 vertical line centred at x 900 scaled.
        pieza2 = new EmptyAbstractActor(5.0f, 620.0f, true);
        pieza2.setTextureRegion(Assets.img_negro, false);
        pieza2.setPosition(
            900.0f * AppSettings.getWorldPositionXRatio() - pieza2.getWidth() / 2.0f,
            0.0f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(pieza2);
        // topefin is never added to the stage in this class; only its position and size take part
        // in the bracofa and bracoco checks.
        topefin = new EmptyAbstractActor(25.0f, 25.0f, true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(
            0.0f * AppSettings.getWorldPositionXRatio(),
            70.0f * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2.0f);
        // canula is built here but staged only when a reload brings cartuchos to 0.
        canula = new EmptyAbstractActor(85.0f, 200.0f, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(
            210.0f * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2.0f,
            148.0f * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2.0f);
        fuentePuntos = new BitmapFont();
        puntuacion = new PuntuacionActor(fuentePuntos);
        puntuacion.setPosition(
            10.0f * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2.0f,
            540.0f * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2.0f);
        // This zero and the ones below are overwritten by the Preferences reads at the end of this
        // method.
        puntuacion.puntos = 0L;
        // Add actor to the base group
        getStage().addActor(puntuacion);
        fuenteFallos = new BitmapFont();
        fallos = new FallosActor(fuenteFallos);
        fallos.setPosition(
            210.0f * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2.0f,
            540.0f * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2.0f);
        fallos.falladas = 0L;
        // Add actor to the base group
        getStage().addActor(fallos);
        fuenteMarcador = new BitmapFont();
        marcador = new MarcadorActor(fuenteMarcador);
        marcador.setPosition(
            1000.0f * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2.0f,
            1500.0f * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2.0f);
        // marcador is placed at y 1500 scaled with nivel 1, and is removed at the first trigger.
        marcador.nivel = 1L;
        // Add actor to the base group
        getStage().addActor(marcador);
        fuenteBalas = new BitmapFont();
        balas = new BalasActor(fuenteBalas);
        balas.setPosition(
            10.0f * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2.0f,
            75.0f * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2.0f);
        balas.balas = 0L;
        // Add actor to the base group
        getStage().addActor(balas);
        fuenteCartuchos = new BitmapFont();
        cartuchos = new CartuchosActor(fuenteCartuchos);
        cartuchos.setPosition(
            170.0f * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2.0f,
            75.0f * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2.0f);
        cartuchos.cartuchos = 0L;
        // Add actor to the base group
        getStage().addActor(cartuchos);
        // Restore the saved counters
        prefes = Gdx.app.getPreferences("nivel_cazamenor");
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0L);
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor", 0L);
        prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
        cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0L);
        prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
        balas.balas = prefes5.getLong("tiros_cazamenor", 0L);
    }

    /**
     * Gives every collision field that the scripted steps create later a non-null value, because
     * checkCollision tests them all from the first frame. Each is built with false as the last
     * argument, is never added to the stage, and most sit far from the play area.
     */
    private void setUpActors() {
        // These six stay at the default origin position; bala is replaced by a staged one when the
        // tiradorachu press is released.
        bala = new EmptyAbstractActor(35.0f, 35.0f, false);
        topeperdiz = new EmptyAbstractActor(35.0f, 35.0f, false);
        lineabraco = new EmptyAbstractActor(35.0f, 35.0f, false);
        pantalla = new EmptyAbstractActor(35.0f, 35.0f, false);
        pantalla2 = new EmptyAbstractActor(35.0f, 35.0f, false);
        mata2 = new Pieza4(35.0f, 35.0f, false);
        // Actors start outside the visible area
        tiradorcarga = new Tren(135.0f, 135.0f, false);
        tiradorcarga.setPosition(
            2300.0f * AppSettings.getWorldPositionXRatio(),
            2300.0f * AppSettings.getWorldPositionYRatio());
        tirador2 = new Tren(135.0f, 135.0f, false);
        tirador2.setPosition(
            2300.0f * AppSettings.getWorldPositionXRatio(),
            2300.0f * AppSettings.getWorldPositionYRatio());
        // braco sits at (5000, 5000) scaled until the first trigger builds the one that is staged.
        braco = new Braco3(135.0f, 135.0f, false);
        braco.setPosition(
            5000.0f * AppSettings.getWorldPositionXRatio(),
            5000.0f * AppSettings.getWorldPositionYRatio());
        bracofa = new Braco(135.0f, 135.0f, false);
        bracofa.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        bracoco = new Braco(135.0f, 135.0f, false);
        bracoco.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        mira = new Tren(135.0f, 135.0f, false);
        mira.setPosition(
            4300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        perdizvuiz = new Tren(135.0f, 135.0f, false);
        // Set position perdiz
        perdizvuiz.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            7300.0f * AppSettings.getWorldPositionYRatio());
        perdizvu = new Tren(135.0f, 135.0f, false);
        // Set position perdiz
        perdizvu.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            7300.0f * AppSettings.getWorldPositionYRatio());
        pato3iz = new Tren(135.0f, 135.0f, false);
        pato3iz.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            7300.0f * AppSettings.getWorldPositionYRatio());
        patoiz = new Tren(135.0f, 135.0f, false);
        patoiz.setPosition(
            7300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        pato = new Tren(135.0f, 135.0f, false);
        pato.setPosition(
            7300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        pato2 = new Tren(135.0f, 135.0f, false);
        pato2.setPosition(
            7300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        patobis = new Tren(135.0f, 135.0f, false);
        patobis.setPosition(
            7300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        pato2bis = new Tren(135.0f, 135.0f, false);
        pato2bis.setPosition(
            7300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        gansoiz = new Tren(135.0f, 135.0f, false);
        gansoiz.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            7300.0f * AppSettings.getWorldPositionYRatio());
        abatida = new Tren(135.0f, 135.0f, false);
        abatida.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        abatidaiz = new Tren(135.0f, 135.0f, false);
        abatidaiz.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        abatido3iz = new Tren(135.0f, 135.0f, false);
        abatido3iz.setPosition(
            8800.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        abaganso = new Tren(135.0f, 135.0f, false);
        abaganso.setPosition(
            8800.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        abaganso2 = new Tren(135.0f, 135.0f, false);
        abaganso2.setPosition(
            8800.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        abagansoiz = new Tren(135.0f, 135.0f, false);
        abagansoiz.setPosition(
            8800.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        abapatoiz = new Tren(135.0f, 135.0f, false);
        abapatoiz.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        abatido = new Tren(135.0f, 135.0f, false);
        abatido.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        abatido2 = new Tren(135.0f, 135.0f, false);
        abatido2.setPosition(
            1300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        topepieza = new Tren(135.0f, 135.0f, false);
        topepieza.setPosition(
            2300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        rayapeon = new Fondo(135.0f, 135.0f, false);
        rayapeon.setPosition(
            2300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
        peonmu = new Fondo(135.0f, 135.0f, false);
        peonmu.setPosition(
            2300.0f * AppSettings.getWorldPositionXRatio(),
            3300.0f * AppSettings.getWorldPositionYRatio());
    }

    /**
     * Lets the base screen render, then runs the scripted collision checks once per frame.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }

    /**
     * Every branch is an if on one rectangle overlap, tested in a fixed order on each call, and
     * several can run in the same call. Branches only start things: each removes or swaps actors,
     * queues scene2d actions and changes counters, and timed follow-ups run later inside those
     * actions' Runnables. Because a branch can reassign bala, later checks in the same call test
     * the new bala, which sits at tirador2 plus (10, 140).
     */
    private void checkCollision()
    {
        // First trigger, braco1 reaching pimata. It stops the scenery, turns braco1 into braco and
        // tiradoranda into tirador2, and queues the chain that ends with rayapeon being created.
        if  (CollisionDetector.getActorsCollisionFromRectangles(braco1, pimata))
        {
            // marcador leaves the stage here for good; tirador2 at this point is still the
            // unstaged actor from setUpActors.
            pimata.remove();
            tiradoranda.remove();
            marcador.remove();
            tirador2.remove();
            braco1.remove();

            // Speed 0 goes to the scenery pieces; gansobaja is left out and keeps its own motion.
            float extraFondoSpeed4 = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), extraFondoSpeed4, true);
            fondo2.startMoving(getStage().getWidth(), extraFondoSpeed4, true);
            charco.startMoving(getStage().getWidth(), extraFondoSpeed4, true);
            mata.startMoving(getStage().getWidth(), extraFondoSpeed4, true);
            ganso.startMoving(getStage().getWidth(), extraFondoSpeed4, true);
            ganso2.startMoving(getStage().getWidth(), extraFondoSpeed4, true);

            // braco takes braco1's exact position before braco1 is parked below, then walks to
            // (250, 140) scaled in 0.9 s.
            braco = new Braco3(130f,85f,true);
            braco.setY(braco1.getY());
            braco.setX(braco1.getX());

            braco.setAnimation(Assets.anim_busca,true, true);
            braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);
            braco.addAction(Actions.moveTo(250f * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2,140f * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2,0.9f));

            getStage().addActor(braco);


            // tirador2 copies tiradoranda's position, still valid after the remove above because
            // remove only detaches the actor from the stage.
            tirador2 = new Tren(162f,200f,true);
            tirador2.setY(tiradoranda.getY());
            tirador2.setX(tiradoranda.getX());

            tirador2.setAnimation(Assets.anim_anda, true, true);

            tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
            // tirador2 steps 20 units right in 0.8 s, waits 3 s, then offers tiradorachu; nothing
            // can shoot before that actor is released, because the zones are removed at the end of
            // this branch.
            tirador2.addAction(Actions.sequence(
                    Actions.moveBy(20f,0f,0.8f),
                    Actions.delay(3f),
                                    Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        // tiradorachu is a 162×200 actor at tirador2's position showing
                        // anim_para2, staged over tirador2.
                        tiradorachu = new Tren(162f,200f,true);
                        tiradorachu.setY(tirador2.getY());
                        tiradorachu.setX(tirador2.getX());
                        tiradorachu.setAnimation(Assets.anim_para2, true, true);

                        // Pressing tiradorachu removes it, plays achu, and 1.3 s later starts the
                        // flight: both ganso actors rise, gansobaja turns into gansoiz, and braco
                        // begins the long walk that ends in rayapeon.
                        tiradorachu.addListener(new ActorGestureListener(){@Override
                        public void touchDown(InputEvent event, float x, float y, int pointer, int button)
                        {
                            super.touchUp(event, x, y, pointer, button);
                            tiradorachu.remove();
                            achu.play();

                            tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
                            tirador2.addAction(Actions.sequence(
                                            Actions.delay(1.3f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    gansos.play();

                                                    braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra3, false, false);
                                                    braco.addAction(Actions.moveTo(300f * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2,150f * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2,0.7f));

                                                    // moveBy(0, 0, 0.9f) acts as a 0.9 s pause; ganso
                                                    // then rises to (1050, 740) scaled over 2.9 s, while
                                                    // ganso2 pauses 0.8 s and goes to (900, 740) over
                                                    // 3.1 s.
                                                    ganso.setAnimationMomentary(Assets.anim_gansosa, true, Assets.anim_gansosu, false, false);
                                                    ganso.addAction(Actions.sequence(
                                                                    Actions.moveBy(0f,0f,0.9f),
                                                                     Actions.moveTo(1050 * AppSettings.getWorldPositionXRatio() - ganso.getWidth() / 2,740f * AppSettings.getWorldPositionYRatio() - ganso.getHeight() / 2, 2.9f)));

                                                    ganso2.setAnimationMomentary(Assets.anim_gansosa2, true, Assets.anim_gansosu2, false, false);
                                                    ganso2.addAction(Actions.sequence(
                                                                    Actions.moveBy(0f,0f,0.8f),
                                                                    Actions.moveTo(900 * AppSettings.getWorldPositionXRatio() - ganso2.getWidth() / 2,740f * AppSettings.getWorldPositionYRatio() - ganso2.getHeight() / 2, 3.1f)));

                                                    // After 0.9 s gansobaja is removed and gansoiz takes
                                                    // its place, heading to (100, 740) in 4.2 s after
                                                    // its own 0.9 s pause.
                                                    gansobaja.addAction(Actions.sequence(
                                                                    Actions.delay(0.9f),
                                                                    Actions.run(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                    gansobaja.remove();
                                                                    gansos.play();
                                                                    gansoiz = new Tren(100f,75f,true);
                                                                    gansoiz.setY(gansobaja.getY());
                                                                    gansoiz.setX(gansobaja.getX());
                                                                    gansoiz.setAnimation(Assets.anim_anda, true, true);
                                                                    gansoiz.setAnimationMomentary(Assets.anim_gansoiz, true, Assets.anim_gansoiz2, false, false);
                                                                    gansoiz.addAction(Actions.sequence(
                                                                                    Actions.moveBy(0f,0f,0.9f),
                                                                                    Actions.moveTo(100f ,740f, 4.2f)));

                                                                    getStage().addActor(gansoiz);

                                                                    // Removing and re-adding the zones, then pantalla
                                                                    // and pantalla2, moves them to the end of the
                                                                    // stage's child list. scene2d draws children in list
                                                                    // order and hit-tests them from the end, so the
                                                                    // zones stay above gansoiz and keep receiving taps.
                                                                    // The same block repeats after each step that stages
                                                                    // new actors.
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

                                                                    // gansobaja is replaced by an unstaged 0×0 Pieza2 at
                                                                    // (13300, 2300) scaled, so the rayamatorral check
                                                                    // tests that actor from the next frame on.
                                                                    gansobaja = new Pieza2(0 ,0 ,false);
                                                                    gansobaja.setPosition(13300f * AppSettings.getWorldPositionXRatio(), 2300f * AppSettings.getWorldPositionYRatio());

                                                                    // braco walks to (470, 260) over 2.4 s and to (480,
                                                                    // 290) over 2.2 s; only then does the scenery move
                                                                    // again.
                                                                    braco.setAnimationMomentary(Assets.anim_deculo, true, Assets.anim_deculo2, false, false);
                                                                    braco.addAction(Actions.sequence(
                                                                            Actions.moveTo(470f * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2,260f * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2,2.4f),
                                                                            Actions.moveTo(480f * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2,290f * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2,2.2f),
                                                                            Actions.run(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            // The scenery resumes at -70 and tirador2 and
                                                                            // tiradorcarga get velocidad.x -90.
                                                                            float extraFondoSpeed4 = -70f * AppSettings.getWorldPositionXRatio();
                                                                            fondo.startMoving(getStage().getWidth(), extraFondoSpeed4, true);
                                                                            fondo2.startMoving(getStage().getWidth(), extraFondoSpeed4, true);
                                                                            charco.startMoving(getStage().getWidth(), extraFondoSpeed4, true);
                                                                            mata.startMoving(getStage().getWidth(), extraFondoSpeed4, true);
                                                                            tirador2.velocidad.x = -90f;
                                                                            tiradorcarga.velocidad.x = -90f;

                                                                            // braco moves to (490, 300) while scaling to 0.94,
                                                                            // then to (600, 275) over 2.9 s before the flyers
                                                                            // appear.
                                                                            braco.setAnimationMomentary(Assets.anim_deculo3, true, Assets.anim_busca5, false, false);
                                                                            braco.addAction(Actions.sequence(
                                                                                    Actions.parallel(
                                                                                            Actions.moveTo(490f * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2,300f * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2,1.1f),
                                                                                            Actions.scaleTo(0.94f, 0.94f,1f)
                                                                                    ),
                                                                                    Actions.moveTo(600f * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2,275f * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2,2.9f),
                                                                                    Actions.run(new Runnable() {
                                                                                @Override
                                                                                public void run() {

                                                                                    // The scenery stops again; tirador2 and tiradorcarga
                                                                                    // keep the velocidad.x of -90 set in the step
                                                                                    // before.
                                                                                    float extraFondoSpeed5 = 0f * AppSettings.getWorldPositionXRatio();
                                                                                    fondo.startMoving(getStage().getWidth(), extraFondoSpeed5, true);
                                                                                    fondo2.startMoving(getStage().getWidth(), extraFondoSpeed5, true);
                                                                                    charco.startMoving(getStage().getWidth(), extraFondoSpeed5, true);
                                                                                    mata.startMoving(getStage().getWidth(), extraFondoSpeed5, true);

                                                                                    tirador2.velocidad.x = -90f;
                                                                                    tiradorcarga.velocidad.x = -90f;

                                                                                    // perdizvuiz starts centred at (565, 295) and moves
                                                                                    // by (-350, 190) in 2.3 s; patoiz starts at (1150,
                                                                                    // 250) and moves by (-950, 320) in 5 s. Both can be
                                                                                    // hit by bala from here on.
                                                                                    aleteo.play();
                                                                                    patos.play();
                                                                                    perdizvuiz = new Tren(55f,55f,true);
                                                                                    perdizvuiz.setPosition(565f * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth()/2,295f * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight()/2);
                                                                                    perdizvuiz.setAnimation(Assets.anim_perdizvuiz2,true, true);
                                                                                    perdizvuiz.velocidad.x = -100;
                                                                                    perdizvuiz.addAction(Actions.sequence(
                                                                                            Actions.parallel(
                                                                                                    Actions.moveBy(-350f,190f,2.3f),
                                                                                                    Actions.rotateBy(-5f,0.2f)
                                                                                            )

                                                                                    ));
                                                                                    getStage().addActor(perdizvuiz);

                                                                                    patoiz = new Tren(65f,80f,true);
                                                                                    patoiz.setPosition(1150f * AppSettings.getWorldPositionXRatio() - patoiz.getWidth()/2,250f * AppSettings.getWorldPositionYRatio() - patoiz.getHeight()/2);
                                                                                    patoiz.setAnimation(Assets.anim_patoiz,true, true);
                                                                                    patoiz.velocidad.x = -150;
                                                                                    patoiz.addAction(Actions.sequence(
                                                                                            Actions.parallel(
                                                                                                    Actions.moveBy(-950f,320f,5f),
                                                                                                    Actions.rotateBy(0f,0.2f)
                                                                                            )

                                                                                    ));
                                                                                    getStage().addActor(patoiz);

                                                                                    // The zones go back on top of the two flyers just
                                                                                    // added.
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

                                                                                    // braco comes forward to (660, 180) while scaling to
                                                                                    // 0.9, returns to scale 1 in 0.6 s, waits 0.9 s and
                                                                                    // then creates rayapeon.
                                                                                    braco.setAnimationMomentary(Assets.anim_defrente, true, Assets.anim_defrente0, false, false);
                                                                                    braco.addAction(Actions.sequence(
                                                                                            Actions.parallel(
                                                                                                    Actions.moveTo(660f * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2,180f * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2,2.8f),
                                                                                                    Actions.scaleTo(0.9f, 0.9f,0.2f)
                                                                                            ),
                                                                                            Actions.run(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {

                                                                                            braco.setAnimationMomentary(Assets.anim_defrente2, true, Assets.anim_muestra7, false, false);
                                                                                            braco.addAction(Actions.sequence(
                                                                                                    Actions.scaleTo(1f, 1f,0.6f),
                                                                                                    Actions.delay(0.9f),
                                                                                                    Actions.run(new Runnable() {
                                                                                                @Override
                                                                                                public void run() {
                                                                                                    // rayapeon is a 5×1000 vertical line centred on x
                                                                                                    // 900 and y 0, moving at -100; when it reaches braco
                                                                                                    // the braco and rayapeon branch runs.
                                                                                                    rayapeon = new Fondo(5f, 1000f, true);
                                                                                                    rayapeon.setTextureRegion(Assets.img_negro, false);
                                                                                                    rayapeon.setPosition(900f * AppSettings.getWorldPositionXRatio() - rayapeon.getWidth()/2,0f * AppSettings.getWorldPositionYRatio() - rayapeon.getHeight()/2);
                                                                                                    float extraFondoSpeed4 = -100f * AppSettings.getWorldPositionXRatio();
                                                                                                    rayapeon.startMoving(getStage().getWidth(), extraFondoSpeed4, true);

                                                                                                    getStage().addActor(rayapeon);
                                                                                                }
                                                                                            })
                                                                                                    ));

                                                                                        }
                                                                                    })));
                                                                                }
                                                                            })));
                                                                        }
                                                                    })));

                                                                    // braco is re-added after gansoiz and the zones, so
                                                                    // it is drawn above both.
                                                                    getStage().addActor(braco);
                                                        }
                                                    })));

                                                }
                                            })));

                        }
                        // Releasing tiradorachu stages the first bala at tirador2 plus (10, 140),
                        // stages mira at its far starting point, and puts the zones on top, which
                        // makes shooting possible.
                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button)
                        {
                            super.touchUp(event, x, y, pointer, button);
                            bala = new EmptyAbstractActor(2f,2f,true);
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
                            }
                    );
                        // balas is re-added so its counter is drawn above tiradorachu.
                        getStage().addActor(tiradorachu);
                        getStage().addActor(balas);
                            }
                    })
            ));
            // balas and cartuchos are re-added so they are drawn above tirador2.
            getStage().addActor(tirador2);
            getStage().addActor(balas);
            getStage().addActor(cartuchos);


            // braco1 and pimata are replaced by unstaged 0×0 actors far off, so the next frame
            // tests those instead of the removed pair.
            braco1 = new Braco(0f,0f,false);
            braco1.setPosition(1300f * AppSettings.getWorldPositionXRatio(),4000f * AppSettings.getWorldPositionYRatio());
            pimata = new Pieza4(0f,0f,false);
            pimata.setPosition(13300f * AppSettings.getWorldPositionXRatio(),2300f * AppSettings.getWorldPositionYRatio());

            // The zones stay off the stage until the tiradorachu release adds them back.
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

        // braco meets the moving rayapeon line. The scenery speeds up to -110, braco starts moving
        // at -35, and a new mata, mata2 and carrizo enter from the right along with the lineabraco
        // line at x 140 that ends this stretch.
        if  (CollisionDetector.getActorsCollisionFromRectangles(braco, rayapeon))
        {

            float extraFondoSpeed5 = -110f * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), extraFondoSpeed5, true);
            fondo2.startMoving(getStage().getWidth(), extraFondoSpeed5, true);
            charco.startMoving(getStage().getWidth(), extraFondoSpeed5, true);
            mata.startMoving(getStage().getWidth(), extraFondoSpeed5, true);

            // mata is removed here and rebuilt at x 1700 below, so the field then refers to the
            // new actor.
            rayapeon.remove();
            mata.remove();

            braco.setAnimationMomentary(Assets.anim_arranca5, true, Assets.anim_busca5, false, false);
            float extraFondoSpeed4 = -35f * AppSettings.getWorldPositionXRatio();
            braco.startMoving(getStage().getWidth(), extraFondoSpeed4, true);

            // lineabraco is a 5×1200 line at x 140 scaled that does not move; braco moving left
            // reaches it.
            lineabraco = new EmptyAbstractActor(5f, 1200f, true);
            lineabraco.setTextureRegion(Assets.img_negro, false);
            lineabraco.setPosition(140f * AppSettings.getWorldPositionXRatio() - lineabraco.getWidth()/2,0f * AppSettings.getWorldPositionYRatio());
            getStage().addActor(lineabraco);


            // mata at x 1700, carrizo at x 1920 and mata2 at x 2300 get the same -110 speed as the
            // scenery.
            mata = new Pieza4(80f,52f,true);
            mata.setPosition(1700f * AppSettings.getWorldPositionXRatio() - mata.getWidth()/2,175f * AppSettings.getWorldPositionYRatio() - mata.getHeight()/2);
            mata.setTextureRegion(Assets.img_mata,true);
            mata.startMoving(getStage().getWidth(), extraFondoSpeed5, true);
            getStage().addActor(mata);

            mata2 = new Pieza4(80f,52f,true);
            mata2.setPosition(2300f * AppSettings.getWorldPositionXRatio() - mata2.getWidth()/2,145f * AppSettings.getWorldPositionYRatio() - mata2.getHeight()/2);
            mata2.setTextureRegion(Assets.img_mata,true);
            mata2.startMoving(getStage().getWidth(), extraFondoSpeed5, true);
            getStage().addActor(mata2);

            carrizo = new Fondo(175f,80f,true);
            carrizo.setTextureRegion(Assets.img_carrizo2,true);
            carrizo.setPosition(1920f * AppSettings.getWorldPositionXRatio() - carrizo.getWidth()/2,220f * AppSettings.getWorldPositionYRatio() - carrizo.getHeight()/2);
            carrizo.startMoving(getStage().getWidth(), extraFondoSpeed5, true);
            getStage().addActor(carrizo);

            // rayapeon is replaced by an unstaged 80×80 actor at (3300, 5300) scaled.
            rayapeon = new Fondo(80f,80f,false);
            rayapeon.setPosition(3300f * AppSettings.getWorldPositionXRatio(),5300f * AppSettings.getWorldPositionYRatio());
        }

        // braco reaches lineabraco. Everything stops, tirador2 re-enters from the left, and after
        // 2.7 s the pato pair takes off; 1.1 s later braco moves right at speed 100 and perdizvu
        // flies.
        if  (CollisionDetector.getActorsCollisionFromRectangles(braco, lineabraco))
        {
            float extraFondoSpeed5 = 0f * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), extraFondoSpeed5, true);
            fondo2.startMoving(getStage().getWidth(), extraFondoSpeed5, true);
            braco.startMoving(getStage().getWidth(), extraFondoSpeed5, true);
            mata.startMoving(getStage().getWidth(), extraFondoSpeed5, true);
            mata2.startMoving(getStage().getWidth(), extraFondoSpeed5, true);
            charco.startMoving(getStage().getWidth(), extraFondoSpeed5, true);
            carrizo.startMoving(getStage().getWidth(), extraFondoSpeed5, true);

            // velocidad.x goes back to 0 for tirador2 and tiradorcarga, undoing the -90 set during
            // the walk.
            tirador2.velocidad.x = 0f;
            tiradorcarga.velocidad.x = 0f;

            lineabraco.remove();

            // moveTo with 0 s jumps tirador2 to (-150, 90), then it walks to (90, 155) scaled over
            // 2.5 s.
            tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
            tirador2.addAction(Actions.sequence(
                    Actions.moveTo(-150f,90f,0f),
                    Actions.moveTo(90f * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2,155f * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2,2.5f)
            ));

            braco.setAnimation(Assets.anim_muestra6, true, true);
            braco.addAction(Actions.sequence(
                    Actions.delay(2.7f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            aleteo.play();
                            gansos.play();

                            // pato starts centred at (490, 230) and moves by (1100, 790) over 8.5
                            // s; pato2 starts at (480, 225), waits 0.4 s and goes to (1100, 790)
                            // in 4.5 s.
                            pato = new Tren(82f,66f,true);
                            pato.setPosition(490f * AppSettings.getWorldPositionXRatio() - pato.getWidth()/2,230f * AppSettings.getWorldPositionYRatio() - pato.getHeight()/2);
                            pato.setAnimation(Assets.anim_pato,true, true);
                            pato.velocidad.x = 100;
                            pato.addAction(Actions.sequence(
                                            Actions.moveBy(1100f,790f,8.5f)));
                            getStage().addActor(pato);

                            pato2 = new Tren(81f,65f,true);
                            pato2.setPosition(480f * AppSettings.getWorldPositionXRatio() - pato2.getWidth()/2,225f * AppSettings.getWorldPositionYRatio() - pato2.getHeight()/2);
                            pato2.setAnimation(Assets.anim_pato2,true, true);
                            pato2.addAction(Actions.sequence(
                                            Actions.delay(0.4f),
                                            Actions.moveTo(1100f,790f,4.5f))
                            );
                            getStage().addActor(pato2);
                            // carrizo is re-added after the two flyers, so it is drawn over them
                            // where they overlap.
                            getStage().addActor(carrizo);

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

                            // Queued from inside the 2.7 s step, so it runs 3.8 s after braco
                            // reached lineabraco.
                            braco.addAction(Actions.sequence(
                                    Actions.delay(1.1f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {

                                            aleteo2.play();
                                            braco.setAnimationMomentary(Assets.anim_arranca5, true,Assets.anim_busca5, false, false);

                                            // braco now moves at +100, towards topeperdiz or
                                            // pieza2.
                                            float extraFondoSpeed5 = 100f * AppSettings.getWorldPositionXRatio();
                                            braco.startMoving(getStage().getWidth(), extraFondoSpeed5, true);

                                            // perdizvu starts centred at (305, 175) and moves by
                                            // (950, 200) in 5.1 s.
                                            perdizvu = new Tren(60f,60f,true);
                                            perdizvu.setPosition(305f * AppSettings.getWorldPositionXRatio() - perdizvu.getWidth()/2,175f * AppSettings.getWorldPositionYRatio() - perdizvu.getHeight()/2);
                                            perdizvu.setAnimation(Assets.anim_perdizvu, true, true);
                                            perdizvu.velocidad.x = 70;
                                            perdizvu.addAction(Actions.sequence(
                                                            Actions.parallel(
                                                                    Actions.moveBy(950f,200f,5.1f),
                                                                    Actions.rotateBy(3f,0.2f)
                                                            )

                                            ));

                                            getStage().addActor(perdizvu);

                                            // mata and braco are re-added so braco is drawn over
                                            // mata.
                                            getStage().addActor(mata);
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
                                            // Only in this block does zona8 join the re-added
                                            // zones, and it is added first, so the other zones
                                            // stay above it.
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

            // lineabraco is replaced by an unstaged 2×2 actor at the origin, so later frames test
            // that actor instead of the reached line.
            lineabraco.setTextureRegion(Assets.img_negro, false);
            lineabraco = new EmptyAbstractActor(2f,2f,false);

        }
        // braco reaches topeperdiz, which is real only after a hit perdizvu has landed. bracoco
        // takes over, waits 0.7 s, steps forward in 0.6 s, and 2.5 s later pato3iz and patoiz
        // appear while bracoco walks back.
        if  (CollisionDetector.getActorsCollisionFromRectangles(braco, topeperdiz))
        {
            topeperdiz.remove();
            braco.remove();
            perdizmu.remove();

            // bracoco copies braco's position; braco is removed above but still holds it.
            bracoco = new Braco(130f,85f,true);
            bracoco.setY(braco.getY());
            bracoco.setX(braco.getX());

            bracoco.setAnimation(Assets.anim_cobra,true, true);

            bracoco.addAction(Actions.sequence(
                    Actions.delay(0.7f),
                    Actions.moveBy(20f,0f,0.6f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            bracoco.setAnimationMomentary(Assets.anim_cobra2, true, Assets.anim_cobra3, false, false);
                            bracoco.addAction(Actions.sequence(
                                            Actions.delay(2.5f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    patos.play();

                                                    pato3iz = new Tren(80f,84f,true);
                                                    pato3iz.setPosition(1510f * AppSettings.getWorldPositionXRatio() - pato3iz.getWidth()/2,250f * AppSettings.getWorldPositionYRatio() - pato3iz.getHeight()/2);
                                                    pato3iz.setAnimation(Assets.anim_pato3iz,true, true);
                                                    pato3iz.velocidad.x = -150;
                                                    pato3iz.addAction(Actions.sequence(
                                                                    Actions.moveBy(-1200f,250f,5.1f))
                                                    );
                                                    getStage().addActor(pato3iz);

                                                    patoiz = new Tren(65f,80f,true);
                                                    patoiz.setPosition(1150f * AppSettings.getWorldPositionXRatio() - patoiz.getWidth()/2,250f * AppSettings.getWorldPositionYRatio() - patoiz.getHeight()/2);
                                                    patoiz.setAnimation(Assets.anim_patoiz,true, true);
                                                    patoiz.velocidad.x = -150;
                                                    patoiz.addAction(Actions.sequence(
                                                                    Actions.parallel(
                                                                            Actions.moveBy(-950f,520f,5f),
                                                                            Actions.rotateBy(-3f,0.2f))
                                                    ));
                                                    getStage().addActor(patoiz);

                                                    // bracoco walks to (0, 45) over 4.9 s, near topefin,
                                                    // whose overlap brings braco1 back.
                                                    bracoco.setAnimationMomentary(Assets.anim_trae, true, Assets.anim_trae, false, false);
                                                    bracoco.addAction(Actions.moveTo(0f,45f, 4.9f));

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
            // bracoco, balas, mata and mata2 are re-added in this order, which sets their drawing
            // order.
            getStage().addActor(bracoco);
            getStage().addActor(balas);
            getStage().addActor(mata);
            getStage().addActor(mata2);
            // braco is parked at (5300, 1300) scaled and topeperdiz is replaced by an unstaged
            // 2×2, so later frames test those actors.
            braco = new Braco3(80f,80f,false);
            braco.setPosition(5300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());
            topeperdiz.setTextureRegion(Assets.img_negro, false);
            topeperdiz = new EmptyAbstractActor(2f,2f,false);
        }
        // braco reaches pieza2 at x 900, which is still in place only if perdizvu has not been
        // hit. bracofa takes over, steps 45 units in 1.8 s, then walks back to (0, 45), while
        // perdizvuiz and pato3iz take off.
        if  (CollisionDetector.getActorsCollisionFromRectangles(braco, pieza2))
        {
            pieza2.remove();
            braco.remove();
            aleteo.play();
            patos.play();
            bracofa = new Braco(130f,85f,true);
            bracofa.setY(braco.getY());
            bracofa.setX(braco.getX());

            bracofa.setAnimation(Assets.anim_corre3,true, true);
            bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
            bracofa.addAction(Actions.sequence(
                            Actions.moveBy(45f,0f,1.8f),
                            Actions.moveTo(0f,45f, 4.9f)));

            getStage().addActor(bracofa);

            // perdizvuiz starts centred at (875, 140) and moves by (-750, 490) in 4.3 s; pato3iz
            // starts at (1510, 250) and moves by (-1200, 250) in 5.1 s.
            perdizvuiz = new Tren(55f,55f,true);
            perdizvuiz.setPosition(875f * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth()/2,140f * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight()/2);
            perdizvuiz.setAnimation(Assets.anim_perdizvuiz2,true, true);
            perdizvuiz.velocidad.x = -100;
            perdizvuiz.addAction(Actions.sequence(
                    Actions.parallel(
                            Actions.moveBy(-750f,490f,4.3f),
                            Actions.rotateBy(-9f,0.2f)
                    )
            ));
            getStage().addActor(perdizvuiz);
            getStage().addActor(mata2);

            pato3iz = new Tren(80f,84f,true);
            pato3iz.setPosition(1510f * AppSettings.getWorldPositionXRatio() - pato3iz.getWidth()/2,250f * AppSettings.getWorldPositionYRatio() - pato3iz.getHeight()/2);
            pato3iz.setAnimation(Assets.anim_pato3iz,true, true);
            pato3iz.velocidad.x = -150;
            pato3iz.addAction(Actions.sequence(
                            Actions.moveBy(-1200f,250f,5.1f))
            );
            getStage().addActor(pato3iz);

            // pieza2 is replaced by an unstaged 2×2 and braco is parked at (6300, 5900) scaled.
            pieza2.setTextureRegion(Assets.img_negro, false);
            pieza2 = new EmptyAbstractActor(2f,2f,false);

            braco = new Braco3(80f,80f,false);
            braco.setPosition(6300f * AppSettings.getWorldPositionXRatio(),5900f * AppSettings.getWorldPositionYRatio());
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

        // bracofa reaches topefin. caja and cartucho are removed, braco1 comes back at bracofa's
        // position, settles, then walks to (145, 100) scaled; at the end tirador2 gives way to a
        // resting tiradoranda and topepieza is staged, which starts the final branch.
        if  (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin))
        {
            bracofa.remove();
            caja.remove();
            cartucho.remove();

            tirador2.setAnimation(Assets.anim_descansa3, true, true);

            braco1 = new Braco(130f,85f,true);
            braco1.setY(bracofa.getY());
            braco1.setX(bracofa.getX());

            braco1.setAnimation(Assets.anim_llega,true, true);

            braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
            // Moves by (-40, -10) in 1.9 s, scales to 0.95 in 1.2 s and waits 1.1 s before the
            // walk.
            braco1.addAction(Actions.sequence(
                    Actions.parallel(Actions.moveBy(-40f,-10f,1.9f)),
                    Actions.scaleTo(0.95f, 0.95f,1.2f),
                    Actions.delay(1.1f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // bala is replaced by an unstaged 2×2 actor at the origin and mira is
                            // taken off the stage, here and again after the walk.
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala = new EmptyAbstractActor(2f,2f,false);
                            mira.remove();

                            braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
                            braco1.addAction(Actions.sequence(
                                            Actions.parallel(
                                                    Actions.moveTo(145f * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2,100f * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2,1.8f),
                                                    Actions.scaleTo(1f, 1f,1.8f)),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    bala.setTextureRegion(Assets.img_negro, false);
                                                    bala = new EmptyAbstractActor(2f,2f,false);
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
                                                    // tiradoranda is rebuilt centred at (90, 155) scaled
                                                    // with anim_descansa3, in place of the removed
                                                    // tirador2.
                                                    tiradoranda = new Tren(162f,200f,true);
                                                    tiradoranda.setPosition(90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2,155f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2);
                                                    tiradoranda.setAnimation(Assets.anim_descansa3,true, true);
                                                    getStage().addActor(tiradoranda);
                                                    getStage().addActor(balas);

                                                    // topepieza is a 25×25 actor at x 0, on top of
                                                    // rayapieza; the rayapieza and topepieza branch then
                                                    // chooses between reloading and leaving.
                                                    topepieza = new Tren(25f , 25f, true);
                                                    topepieza.setTextureRegion(Assets.img_negro, false);
                                                    topepieza.setPosition(0f * AppSettings.getWorldPositionXRatio(),70f * AppSettings.getWorldPositionYRatio() - topepieza.getHeight()/2);

                                                    getStage().addActor(topepieza);

                                                }
                                            })
                                    ));
                        }
                    })));

            getStage().addActor(braco1);
            getStage().addActor(balas);

            // bracofa is parked at (1300, 1300) scaled, and bala and cartucho become unstaged 2×2
            // actors.
            bracofa = new Braco(80f,80f,false);
            bracofa.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f,2f,false);
            mira.remove();
            cartucho.setTextureRegion(Assets.img_negro, false);
            cartucho = new EmptyAbstractActor(2f,2f,false);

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

        // Same as the bracofa and topefin branch, with bracoco's position, the anim_llegacobra
        // animations and a 0.1 s pause in place of 1.1 s; mira is removed only inside the
        // Runnables.
        if  (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin))
        {
            bracoco.remove();
            caja.remove();
            cartucho.remove();

            tirador2.setAnimation(Assets.anim_descansa3, true, true);

            braco1 = new Braco(130f,85f,true);
            braco1.setY(bracoco.getY());
            braco1.setX(bracoco.getX());

            braco1.setAnimation(Assets.anim_llegacobra,true, true);

            braco1.setAnimationMomentary(Assets.anim_llegacobra, true, Assets.anim_llegacobra2, false, false);
            braco1.addAction(Actions.sequence(
                    Actions.parallel(Actions.moveBy(-40f,-10f,1.9f)),
                    Actions.scaleTo(0.95f, 0.95f,1.2f),
                    Actions.delay(0.1f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala = new EmptyAbstractActor(2f,2f,false);
                            mira.remove();

                            braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
                            braco1.addAction(Actions.sequence(
                                            Actions.parallel(
                                                    Actions.moveTo(145f * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2,100f * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2,1.8f),
                                                    Actions.scaleTo(1f, 1f,1.8f)),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    bala.setTextureRegion(Assets.img_negro, false);
                                                    bala = new EmptyAbstractActor(2f,2f,false);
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
                                                    tiradoranda = new Tren(162f,200f,true);
                                                    tiradoranda.setPosition(90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2,155f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2);
                                                    tiradoranda.setAnimation(Assets.anim_descansa3,true, true);
                                                    getStage().addActor(tiradoranda);
                                                    getStage().addActor(balas);

                                                    topepieza = new Tren(25f , 25f, true);
                                                    topepieza.setTextureRegion(Assets.img_negro, false);
                                                    topepieza.setPosition(0f * AppSettings.getWorldPositionXRatio(),70f * AppSettings.getWorldPositionYRatio() - topepieza.getHeight()/2);

                                                    getStage().addActor(topepieza);

                                                }
                                            })
                                    ));
                        }
                    })));

            getStage().addActor(braco1);
            getStage().addActor(balas);

            bracoco = new Braco(80f,80f,false);
            bracoco.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f,2f,false);
            cartucho.setTextureRegion(Assets.img_negro, false);
            cartucho = new EmptyAbstractActor(2f,2f,false);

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

        // bala overlapping braco ends the level: quejido plays, all three braco actors are
        // removed, bracomu takes braco's place, and negro fades in over 7 s before Nivel_16 is
        // shown.
        if  (CollisionDetector.getActorsCollisionFromRectangles(braco, bala))
        {
            quejido.play();
            braco.remove();
            bracoco.remove();
            bracofa.remove();
            // The two background strips get speed 0 so the scene holds still during the fade.
            float extraFondoSpeed5 = 0f * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), extraFondoSpeed5, true);
            fondo2.startMoving(getStage().getWidth(), extraFondoSpeed5, true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f,2f,false);

            // bracomu copies braco's position before braco is parked below.
            bracomu = new Braco(130f,85f,true);
            bracomu.setY(braco.getY());
            bracomu.setX(braco.getX());

            bracomu.setAnimation(Assets.anim_llega,true, true);

            bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);

            braco = new Braco3(80f,80f,false);
            braco.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());


            // alpha2 animates negro to alpha 1 over 7 s. The second action added to negro waits
            // alpha2's duration and runs at the same time, so the screen switch comes as the fade
            // completes.
            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1f);
            alpha2.setDuration(7f);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);

            // negro is re-added so it is the last child and covers every actor.
            getStage().addActor(negro);

            negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration())
                    , Actions.run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");
                    // The new screen is set first; this screen's fonts and sounds are disposed
                    // afterwards, inside the same Runnable.
                    getGame().setScreen(new Nivel_16(getGame(), "", adHandler));
                    disposeFonts();
                    disparo.stop();
                    disparo.dispose();
                    aleteo.stop();
                    aleteo.dispose();
                    achu.stop();
                    achu.dispose();
                    patos.stop();
                    patos.dispose();
                    quejido.stop();
                    quejido.dispose();
                    cargar.stop();
                    cargar.dispose();
                    aleteo2.stop();
                    aleteo2.dispose();
                    gansos.stop();
                    gansos.dispose();
                }
            })));

        }
        // Same ending as the braco branch, for bracofa, with anim_voltea2.
        if  (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala))
        {
            quejido.play();
            bracofa.remove();
            bracoco.remove();
            braco.remove();
            float extraFondoSpeed5 = 0f * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), extraFondoSpeed5, true);
            fondo2.startMoving(getStage().getWidth(), extraFondoSpeed5, true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f,2f,false);

            bracomu = new Braco(130f,85f,true);
            bracomu.setY(bracofa.getY());
            bracomu.setX(bracofa.getX());

            bracomu.setAnimation(Assets.anim_llega,true, true);

            bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);

            bracofa = new Braco(80f,80f,false);
            bracofa.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());

            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1f);
            alpha2.setDuration(7f);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);

            getStage().addActor(negro);


            negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration())
            , Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");
                            getGame().setScreen(new Nivel_16(getGame(), "", adHandler));
                            disposeFonts();
                            disparo.stop();
                            disparo.dispose();
                            aleteo.stop();
                            aleteo.dispose();
                            achu.stop();
                            achu.dispose();
                            patos.stop();
                            patos.dispose();
                            quejido.stop();
                            quejido.dispose();
                            cargar.stop();
                            cargar.dispose();
                            aleteo2.stop();
                            aleteo2.dispose();
                            gansos.stop();
                            gansos.dispose();
                        }
                    })));
        }
        // Same ending again, for bracoco.
        if  (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala))
        {
            quejido.play();
            bracoco.remove();
            bracofa.remove();
            braco.remove();
            float extraFondoSpeed5 = 0f * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), extraFondoSpeed5, true);
            fondo2.startMoving(getStage().getWidth(), extraFondoSpeed5, true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f,2f,false);

            bracomu = new Braco(130f,85f,true);
            bracomu.setY(bracoco.getY());
            bracomu.setX(bracoco.getX());

            bracomu.setAnimation(Assets.anim_llega,true, true);

            bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);

            bracoco = new Braco(80f,80f,false);
            bracoco.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());

            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1f);
            alpha2.setDuration(7f);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);

            getStage().addActor(negro);


            negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration())
                    , Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");
                            getGame().setScreen(new Nivel_16(getGame(), "", adHandler));
                            disposeFonts();
                            disparo.stop();
                            disparo.dispose();
                            aleteo.stop();
                            aleteo.dispose();
                            achu.stop();
                            achu.dispose();
                            patos.stop();
                            patos.dispose();
                            quejido.stop();
                            quejido.dispose();
                            cargar.stop();
                            cargar.dispose();
                            aleteo2.stop();
                            aleteo2.dispose();
                            gansos.stop();
                            gansos.dispose();
                        }
                    })));
        }

        // A hit on perdizvuiz. Like every target branch it uses one bullet, rebuilds bala at the
        // rest point, drops a falling actor, parks the target, adds points, puts the zones back on
        // top, and then handles the bullets left.
        if  (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala))
        {
            // One bullet per hit; with balas 3 before the shot it becomes 2.
            balas.balas = balas.balas - 1;
            perdizvuiz.remove();
            aleteo.stop();
            // The spent bala gets img_negro and the field is replaced twice; the second actor is
            // staged at tirador2 plus (10, 140), so the next touch fires from there.
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f,2f,false);
            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);

            // abatidaiz starts 5 units above perdizvuiz, moves by (-150, -300) in 2 s with
            // velocidad.y -150, and becomes perdizmuiz on reaching rayamuertaalta.
            abatidaiz = new Tren(60f, 60f, true);
            abatidaiz.setAnimation(Assets.anim_perdizcaeiz, true, false);
            abatidaiz.setY(perdizvuiz.getY()+5);
            abatidaiz.setX(perdizvuiz.getX());
            abatidaiz.addAction(Actions.moveBy(-150f,-300f,2f)
            );
            abatidaiz.velocidad.y = -150f;
            getStage().addActor(abatidaiz);

            // perdizvuiz is parked as an unstaged 80×80 at (1300, 1300) scaled, so the next frame
            // tests that actor instead.
            perdizvuiz = new Tren(80f, 80f, false);
            perdizvuiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());

            // One point here; patobis and pato2bis add two.
            puntuacion.puntos = puntuacion.puntos + 1;

            // Zones back on top so the next shot can be taken.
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

            // Out of bullets: the zones come off again, pantalla (1300×400, y 180 to 580 with a
            // ratio of 1) and pantalla2 (700×700, x 350 to 1050) are staged, bala becomes an
            // unstaged 5×5 and mira leaves. What is offered next depends on cartuchos.
            if (balas.balas == 0)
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
                pantalla = new EmptyAbstractActor(1300f, 400f,true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700f, 700f,true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth()/2,0f * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f,5f,false);
                mira.remove();
                // With 3 or more cartridges, caja replaces cartucho so one touch loads three; with
                // 1 or 2, cartucho loads one at a time; with 0 nothing is offered, and the next
                // stage touch-up starts the out-of-bullets exit.
                if (cartuchos.cartuchos >=3)
                {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos ==2)
                {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos ==1)
                {
                    getStage().addActor(cartucho);
                }
            }
            // With 1 or 2 bullets left and at least one cartridge, cartucho is offered as a
            // top-up. For example, balas 3 and cartuchos 4: after this hit balas is 2, so cartucho
            // appears.
            if (balas.balas ==2 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
            if (balas.balas ==1 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
        }

        // A hit on perdizvu. Besides the usual hit steps it removes and parks pieza2, which makes
        // braco go on to topeperdiz instead of turning at pieza2.
        if  (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, bala))
        {
            balas.balas = balas.balas - 1;
            perdizvu.remove();
            aleteo.stop();
            pieza2.remove();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f,2f,false);
            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);

            // abatida moves by (100, -300) in 2 s and lands on rayamuertabaja, where topeperdiz is
            // then placed.
            abatida = new Tren(60f, 60f, true);
            abatida.setAnimation(Assets.anim_perdizcae, true, false);
            abatida.setY(perdizvu.getY());
            abatida.setX(perdizvu.getX());
            abatida.addAction(Actions.moveBy(100f,-300f,2f)
            );
            abatida.velocidad.y = -150f;
            getStage().addActor(abatida);


            perdizvu = new Tren(80f, 80f, false);
            perdizvu.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());
            pieza2.setTextureRegion(Assets.img_negro, false);
            pieza2 = new EmptyAbstractActor(2f,2f,false);
            puntuacion.puntos = puntuacion.puntos + 1;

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

            if (balas.balas == 0)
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
                pantalla = new EmptyAbstractActor(1300f, 400f,true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700f, 700f,true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth()/2,0f * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f,5f,false);
                mira.remove();
                if (cartuchos.cartuchos >=3)
                {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos ==2)
                {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos ==1)
                {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas ==2 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
            if (balas.balas ==1 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
        }

        // A hit on pato: both pato and pato2 leave, abatido falls, and pato2bis carries on from
        // pato2's position.
        if  (CollisionDetector.getActorsCollisionFromRectangles(pato, bala))
        {
            balas.balas = balas.balas - 1;
            pato.remove();
            pato2.remove();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f,2f,false);
            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);

            abatido = new Tren(65f, 65f, true);
            abatido.setAnimation(Assets.anim_patocae, true, false);
            abatido.setY(pato.getY()+5);
            abatido.setX(pato.getX()+5);
            // abatido moves by (350, -300) in 3 s and becomes patomu on rayamuertaalta.
            abatido.addAction(Actions.moveBy(350f,-300f,3f)
            );
            abatido.velocidad.y = -150f;
            getStage().addActor(abatido);

            // pato2bis takes pato2's place; hitting it is worth two points, so this pair is worth
            // three in all.
            pato2bis = new Tren(82f,66f,true);
            pato2bis.setY(pato2.getY());
            pato2bis.setX(pato2.getX());
            pato2bis.setAnimation(Assets.anim_pato2,true, true);
            pato2bis.velocidad.x = 100;
            pato2bis.addAction(Actions.sequence(
                    Actions.moveBy(1100f,790f,8.5f)));
            getStage().addActor(pato2bis);

            // Both pato and pato2 are parked, since pato2 has been replaced by pato2bis.
            pato = new Tren(80f,80f,false);
            pato.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());
            pato2 = new Tren(80f,80f,false);
            pato2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());

            puntuacion.puntos = puntuacion.puntos + 1;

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

            if (balas.balas == 0)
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
                pantalla = new EmptyAbstractActor(1300f, 400f,true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700f, 700f,true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth()/2,0f * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f,5f,false);
                mira.remove();
                if (cartuchos.cartuchos >=3)
                {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos ==2)
                {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos ==1)
                {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas ==2 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
            if (balas.balas ==1 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
        }
        // A hit on patobis, the survivor left after pato2 is hit; gansos is stopped and two points
        // are added.
        if  (CollisionDetector.getActorsCollisionFromRectangles(patobis, bala))
        {
            balas.balas = balas.balas - 1;
            patobis.remove();
            gansos.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f,2f,false);
            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);

            abatido = new Tren(65f, 65f, true);
            abatido.setAnimation(Assets.anim_patocae, true, false);
            abatido.setY(patobis.getY()+5);
            abatido.setX(patobis.getX()+5);
            abatido.addAction(Actions.moveBy(350f,-300f,3f)
            );
            abatido.velocidad.y = -150f;
            getStage().addActor(abatido);

            patobis = new Tren(80f,80f,false);
            patobis.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());

            // Two increments, so patobis is worth two points.
            puntuacion.puntos = puntuacion.puntos + 1;
            puntuacion.puntos = puntuacion.puntos + 1;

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

            if (balas.balas == 0)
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
                pantalla = new EmptyAbstractActor(1300f, 400f,true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700f, 700f,true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth()/2,0f * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f,5f,false);
                mira.remove();
                if (cartuchos.cartuchos >=3)
                {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos ==2)
                {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos ==1)
                {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas ==2 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
            if (balas.balas ==1 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
        }

        // A hit on pato2: both leave, abatido2 falls by (350, -100) over 3.5 s, and patobis
        // carries on from pato's position.
        if  (CollisionDetector.getActorsCollisionFromRectangles(pato2, bala))
        {
            balas.balas = balas.balas - 1;
            pato2.remove();
            pato.remove();
            aleteo.stop();

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f,2f,false);
            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);

            abatido2 = new Tren(65f, 65f, true);
            abatido2.setAnimation(Assets.anim_patocae2, true, false);
            abatido2.setY(pato2.getY());
            abatido2.setX(pato2.getX() + 25);
            abatido2.addAction(Actions.moveBy(350f,-100f,3.5f)
            );
            abatido2.velocidad.y = -150f;
            getStage().addActor(abatido2);

            patobis = new Tren(82f,66f,true);
            patobis.setY(pato.getY());
            patobis.setX(pato.getX());
            patobis.setAnimation(Assets.anim_pato,true, true);
            patobis.velocidad.x = 100;
            patobis.addAction(Actions.sequence(
                    Actions.moveBy(1100f,790f,8.5f)));
            getStage().addActor(patobis);

            pato2 = new Tren(80f,80f,false);
            pato2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());
            pato = new Tren(80f,80f,false);
            pato.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());

            puntuacion.puntos = puntuacion.puntos + 1;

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

            if (balas.balas == 0)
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
                pantalla = new EmptyAbstractActor(1300f, 400f,true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700f, 700f,true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth()/2,0f * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f,5f,false);
                mira.remove();
                if (cartuchos.cartuchos >=3)
                {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos ==2)
                {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos ==1)
                {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas ==2 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
            if (balas.balas ==1 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
        }

        // A hit on pato2bis, the survivor left after pato is hit, worth two points.
        if  (CollisionDetector.getActorsCollisionFromRectangles(pato2bis, bala))
        {
            balas.balas = balas.balas - 1;
            pato2bis.remove();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f,2f,false);
            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);

            abatido2 = new Tren(65f, 65f, true);
            abatido2.setAnimation(Assets.anim_patocae2, true, false);
            abatido2.setY(pato2bis.getY());
            abatido2.setX(pato2bis.getX()+25);
            abatido2.addAction(Actions.moveBy(350f,-100f,3.5f)
            );
            abatido2.velocidad.y = -150f;
            getStage().addActor(abatido2);

            pato2bis = new Tren(80f,80f,false);
            pato2bis.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());

            puntuacion.puntos = puntuacion.puntos + 1;
            puntuacion.puntos = puntuacion.puntos + 1;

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

            if (balas.balas == 0)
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
                pantalla = new EmptyAbstractActor(1300f, 400f,true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700f, 700f,true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth()/2,0f * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f,5f,false);
                mira.remove();
                if (cartuchos.cartuchos >=3)
                {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos ==2)
                {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos ==1)
                {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas ==2 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
            if (balas.balas ==1 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
        }
        // A hit on pato3iz; patos is stopped and abatido3iz falls to the left by (-350, -300) over
        // 3 s.
        if  (CollisionDetector.getActorsCollisionFromRectangles(pato3iz, bala))
        {
            balas.balas = balas.balas - 1;
            pato3iz.remove();
            patos.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f,2f,false);

            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);

            abatido3iz = new Tren(64f, 60f, true);
            abatido3iz.setAnimation(Assets.anim_pato3cae, true, false);
            abatido3iz.setY(pato3iz.getY()-5);
            abatido3iz.setX(pato3iz.getX()-5);
            abatido3iz.addAction(Actions.moveBy(-350f, -300f, 3f)
            );
            abatido3iz.velocidad.y = -150f;
            getStage().addActor(abatido3iz);

            pato3iz = new Tren(80f, 80f, false);
            pato3iz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());

            puntuacion.puntos = puntuacion.puntos + 1;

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

            if (balas.balas == 0)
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
                pantalla = new EmptyAbstractActor(1300f, 400f,true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700f, 700f,true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth()/2,0f * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f,5f,false);
                mira.remove();
                if (cartuchos.cartuchos >=3)
                {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos ==2)
                {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos ==1)
                {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas ==2 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
            if (balas.balas ==1 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
        }
        // A hit on patoiz; patos is stopped and abapatoiz falls by (-300, -200) with velocidad.y
        // -100, slower than the other falling actors.
        if  (CollisionDetector.getActorsCollisionFromRectangles(patoiz, bala))
        {
            balas.balas = balas.balas - 1;
            patoiz.remove();
            patos.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f,2f,false);
            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);

            abapatoiz = new Tren(50f, 76f, true);
            abapatoiz.setAnimation(Assets.anim_patocaeiz, true, false);
            abapatoiz.setY(patoiz.getY()+5);
            abapatoiz.setX(patoiz.getX());
            abapatoiz.addAction(Actions.moveBy(-300f,-200f,3f)
            );
            abapatoiz.velocidad.y = -100f;
            getStage().addActor(abapatoiz);

            patoiz = new Tren(80f,80f,false);
            patoiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());

            puntuacion.puntos = puntuacion.puntos + 1;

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

            if (balas.balas == 0)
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
                pantalla = new EmptyAbstractActor(1300f, 400f,true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700f, 700f,true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth()/2,0f * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f,5f,false);
                mira.remove();
                if (cartuchos.cartuchos >=3)
                {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos ==2)
                {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos ==1)
                {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas ==2 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
            if (balas.balas ==1 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
        }

        // A hit on ganso; abaganso falls by (100, -50) over 3 s and becomes gansomu on rayaganso.
        if  (CollisionDetector.getActorsCollisionFromRectangles(ganso, bala))
        {
            balas.balas = balas.balas - 1;
            ganso.remove();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f,2f,false);
            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);

            abaganso = new Tren(75f, 47f, true);
            abaganso.setAnimation(Assets.anim_gansocae, true, false);
            abaganso.setY(ganso.getY());
            abaganso.setX(ganso.getX()+20);
            abaganso.addAction(Actions.moveBy(100f,-50f,3f)
            );
            abaganso.velocidad.y = -150f;
            getStage().addActor(abaganso);

            // ganso is parked as an unstaged Pieza2, keeping the field's type.
            ganso = new Pieza2(80f,80f,false);
            ganso.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());

            puntuacion.puntos = puntuacion.puntos + 1;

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

            if (balas.balas == 0)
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
                pantalla = new EmptyAbstractActor(1300f, 400f,true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700f, 700f,true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth()/2,0f * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f,5f,false);
                mira.remove();
                if (cartuchos.cartuchos >=3)
                {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos ==2)
                {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos ==1)
                {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas ==2 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
            if (balas.balas ==1 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
        }

        // A hit on ganso2, handled like ganso with abaganso2.
        if  (CollisionDetector.getActorsCollisionFromRectangles(ganso2, bala))
        {
            balas.balas = balas.balas - 1;
            ganso2.remove();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f,2f,false);
            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);

            abaganso2 = new Tren(75f, 47f, true);
            abaganso2.setAnimation(Assets.anim_gansocae, true, false);
            abaganso2.setY(ganso2.getY());
            abaganso2.setX(ganso2.getX()+20);
            abaganso2.addAction(Actions.moveBy(100f,-50f,3f)
            );
            abaganso2.velocidad.y = -150f;
            getStage().addActor(abaganso2);

            ganso2 = new Pieza2(80f,80f,false);
            ganso2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());

            puntuacion.puntos = puntuacion.puntos + 1;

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

            if (balas.balas == 0)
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
                pantalla = new EmptyAbstractActor(1300f, 400f,true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700f, 700f,true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth()/2,0f * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f,5f,false);
                mira.remove();
                if (cartuchos.cartuchos >=3)
                {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos ==2)
                {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos ==1)
                {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas ==2 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
            if (balas.balas ==1 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
        }

        // A hit on gansoiz; besides abagansoiz, a plumas actor drifts down from 40 units right of
        // the hit point.
        if  (CollisionDetector.getActorsCollisionFromRectangles(gansoiz, bala))
        {
            balas.balas = balas.balas - 1;
            gansoiz.remove();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f,2f,false);
            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);

            abagansoiz = new Tren(75f, 47f, true);
            abagansoiz.setAnimation(Assets.anim_gansocae, true, false);
            abagansoiz.setY(gansoiz.getY()+10);
            abagansoiz.setX(gansoiz.getX()-10);
            abagansoiz.addAction(Actions.moveBy(-50f,-50f,3f)
            );
            abagansoiz.velocidad.y = -150f;
            getStage().addActor(abagansoiz);

            plumas = new Fondo(40f, 40f, true);
            plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.setY(gansoiz.getY()-10);
            plumas.setX(gansoiz.getX()+40);
            plumas.addAction(Actions.moveBy(0f,-75f,8.8f)
            );
            getStage().addActor(plumas);

            gansoiz = new Tren(80f,80f,false);
            gansoiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());

            puntuacion.puntos = puntuacion.puntos + 1;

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

            if (balas.balas == 0)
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
                pantalla = new EmptyAbstractActor(1300f, 400f,true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700f, 700f,true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth()/2,0f * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f,5f,false);
                mira.remove();
                if (cartuchos.cartuchos >=3)
                {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos ==2)
                {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos ==1)
                {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas ==2 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
            if (balas.balas ==1 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
        }

        // gansobaja crosses rayamatorral at y 300 on its way down: its speed goes to 0 and it
        // moves to (605, 225) scaled over 2.1 s; rayamatorral is then replaced by an unstaged 2×2
        // tested from the next frame.
        if  (CollisionDetector.getActorsCollisionFromRectangles(gansobaja, rayamatorral))
        {
            float extraFondoSpeed5 = 0f * AppSettings.getWorldPositionXRatio();
            gansobaja.startMoving(getStage().getWidth(), extraFondoSpeed5, true);
            rayamatorral.remove();

            gansobaja.setAnimationMomentary(Assets.anim_gansobaja2, true, Assets.anim_gansobaja3, false, false);
            gansobaja.addAction(Actions.sequence(
                    Actions.parallel(
                            Actions.moveTo(605f * AppSettings.getWorldPositionXRatio() - gansobaja.getWidth()/2,225f * AppSettings.getWorldPositionYRatio() - gansobaja.getHeight()/2,2.1f)
                    )
            ));

            rayamatorral.setTextureRegion(Assets.img_negro, false);
            rayamatorral = new EmptyAbstractActor(2f,2f,false);
        }

        // abatida lands: it becomes perdizmu, braco switches to anim_rastrea, and topeperdiz is
        // placed 32 right of and 120 below abatida's corner as a 25×325 strip that braco walks
        // into.
        if  (CollisionDetector.getActorsCollisionFromRectangles(abatida, rayamuertabaja))
        {
            abatida.remove();
            perdizmu = new EmptyAbstractActor(40f, 40f, true);
            perdizmu.setAnimation(Assets.anim_perdizmuerta, true, false);
            perdizmu.setY(abatida.getY());
            perdizmu.setX(abatida.getX());
            getStage().addActor(perdizmu);

            braco.setAnimationMomentary(Assets.anim_rastrea, true, Assets.anim_rastrea, false, false);

            topeperdiz = new EmptyAbstractActor(25f, 325f, true);
            topeperdiz.setTextureRegion(Assets.img_negro, false);
            topeperdiz.setY(abatida.getY()-120);
            topeperdiz.setX(abatida.getX()+32);
            getStage().addActor(topeperdiz);

            abatida = new Tren(80f,80f,false);
            abatida.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());
        }

        // abatidaiz lands on rayamuertaalta and becomes the 50×50 perdizmuiz.
        if  (CollisionDetector.getActorsCollisionFromRectangles(abatidaiz, rayamuertaalta))
        {
            abatidaiz.remove();
            perdizmuiz = new EmptyAbstractActor(50f, 50f, true);
            perdizmuiz.setAnimation(Assets.anim_perdizmuertaiz, true, false);
            perdizmuiz.setY(abatidaiz.getY());
            perdizmuiz.setX(abatidaiz.getX());
            perdizmuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz, true, Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmuiz);

            abatidaiz = new Tren(80f,80f,false);
            abatidaiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());
        }

        // abatido3iz lands and becomes pato3muiz; it is then parked at x 11300 scaled.
        if  (CollisionDetector.getActorsCollisionFromRectangles(abatido3iz, rayamuertaalta))
        {
            abatido3iz.remove();
            pato3muiz = new EmptyAbstractActor(70f, 50f, true);
            pato3muiz.setAnimation(Assets.anim_patomu, true, false);
            pato3muiz.setY(abatido3iz.getY());
            pato3muiz.setX(abatido3iz.getX());
            getStage().addActor(pato3muiz);

            abatido3iz = new Tren(80f,80f,false);
            abatido3iz.setPosition(11300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());
        }

        // abapatoiz lands and also becomes pato3muiz, 5 units higher; the field then refers to
        // this newer actor.
        if  (CollisionDetector.getActorsCollisionFromRectangles(abapatoiz, rayamuertaalta))
        {
            abapatoiz.remove();
            pato3muiz = new EmptyAbstractActor(50f, 50f, true);
            pato3muiz.setAnimation(Assets.anim_patomu, true, false);
            pato3muiz.setY(abapatoiz.getY()+5);
            pato3muiz.setX(abapatoiz.getX());
            getStage().addActor(pato3muiz);

            abapatoiz = new Tren(80f,80f,false);
            abapatoiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());
        }

        // abatido lands and becomes patomu, 10 units higher.
        if  (CollisionDetector.getActorsCollisionFromRectangles(abatido, rayamuertaalta))
        {
            abatido.remove();
            patomu = new EmptyAbstractActor(45f, 45f, true);
            patomu.setAnimation(Assets.anim_patomu, true, false);
            patomu.setY(abatido.getY()+10);
            patomu.setX(abatido.getX());
            getStage().addActor(patomu);

            abatido = new Tren(80f,80f,false);
            abatido.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());
        }

        // abatido2 lands and becomes patomu2, 10 units higher.
        if  (CollisionDetector.getActorsCollisionFromRectangles(abatido2, rayamuertaalta))
        {
            abatido2.remove();
            patomu2 = new EmptyAbstractActor(45f, 45f, true);
            patomu2.setAnimation(Assets.anim_patomu, true, false);
            patomu2.setY(abatido2.getY()+10);
            patomu2.setX(abatido2.getX());
            getStage().addActor(patomu2);

            abatido2 = new Tren(80f,80f,false);
            abatido2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());
        }

        // abaganso lands on rayaganso and becomes gansomu.
        if  (CollisionDetector.getActorsCollisionFromRectangles(abaganso, rayaganso))
        {
            abaganso.remove();
            gansomu = new EmptyAbstractActor(75f, 50f, true);
            gansomu.setAnimation(Assets.anim_gansomu, true, false);
            gansomu.setY(abaganso.getY());
            gansomu.setX(abaganso.getX());
            getStage().addActor(gansomu);

            abaganso = new Tren(80f,80f,false);
            abaganso.setPosition(11300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());
        }

        // abaganso2 lands and reuses the gansomu field.
        if  (CollisionDetector.getActorsCollisionFromRectangles(abaganso2, rayaganso))
        {
            abaganso2.remove();
            gansomu = new EmptyAbstractActor(75f, 50f, true);
            gansomu.setAnimation(Assets.anim_gansomu, true, false);
            gansomu.setY(abaganso2.getY());
            gansomu.setX(abaganso2.getX());
            getStage().addActor(gansomu);

            abaganso2 = new Tren(80f,80f,false);
            abaganso2.setPosition(11300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());
        }

        // abagansoiz lands and becomes a slightly smaller 70×45 gansomu.
        if  (CollisionDetector.getActorsCollisionFromRectangles(abagansoiz, rayaganso))
        {
            abagansoiz.remove();
            gansomu = new EmptyAbstractActor(70f, 45f, true);
            gansomu.setAnimation(Assets.anim_gansomu, true, false);
            gansomu.setY(abagansoiz.getY());
            gansomu.setX(abagansoiz.getX());
            getStage().addActor(gansomu);

            abagansoiz = new Tren(80f,80f,false);
            abagansoiz.setPosition(11300f * AppSettings.getWorldPositionXRatio(),1300f * AppSettings.getWorldPositionYRatio());
        }

        // Final branch, run once topepieza sits on rayapieza. It chooses by the bullets left: with
        // 3, braco1 walks off and the counters are saved; with 2, 1 or 0 it first reloads from the
        // cartridges there are, if any, then saves and leaves. Each case ends on Pilago_n16. A
        // count outside 0 to 3 matches no case, and nothing follows.
        if  (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza))
        {
            topepieza.remove();
            rayapieza.remove();
            tirador2.remove();

            // Full gun, no reload: braco1 walks to (200, 110) scaled in 1.8 s, then the four
            // counters are saved and Pilago_n16 starts.
            if (balas.balas == 3)
            {
                tirador2.remove();
                braco1.setAnimation(Assets.anim_busca2, true, true);
                braco1.addAction(Actions.sequence(
                        Actions.parallel(
                                Actions.moveTo(200f * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2,110f * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2,1.8f),
                                Actions.scaleTo(1f, 1f,0.9f)),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Each counter goes to its own Preferences store and is flushed at
                                // once, before the screen change.
                                prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                prefes2.flush();
                                prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                prefes3.flush();
                                prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                prefes4.flush();
                                prefes5.putLong("tiros_cazamenor", balas.balas);
                                prefes5.flush();
                                getGame().setScreen(new Pilago_n16(getGame(), "", adHandler));
                                disposeFonts();
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                achu.stop();
                                achu.dispose();
                                patos.stop();
                                patos.dispose();
                                quejido.stop();
                                quejido.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                                gansos.stop();
                                gansos.dispose();
                            }
                        })));
                getStage().addActor(braco1);
            }

            // Two bullets left: one cartridge fills the gun. The counts change only 2.6 s later,
            // so the cartuchos == 0 test below still sees the old value and only one case runs.
            if (balas.balas == 2)
            {
                if (cartuchos.cartuchos >= 1)
                {
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(
                            Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // For example, balas 2 and cartuchos 4 become 3 and 3; if
                                    // cartuchos reaches 0, canula is staged.
                                    balas.balas = balas.balas + 1;
                                    cartuchos.cartuchos = cartuchos.cartuchos - 1;
                                    if (cartuchos.cartuchos == 0)
                                    {
                                        getStage().addActor(canula);
                                    }
                                }
                            })));

                    // braco1 moves by (38, 16) in 1.3 s and waits 4.2 s, so the save at 5.5 s
                    // comes after the 2.6 s reload and includes it; the screen changes 1.9 s
                    // later.
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(
                            Actions.moveBy(38f,16f,1.3f),
                            Actions.delay(4.2f),
                            Actions.run(new Runnable() {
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
                                    braco1.addAction(Actions.sequence(
                                            Actions.delay(1.9f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getGame().setScreen(new Pilago_n16(getGame(), "", adHandler));
                                                    disposeFonts();
                                                    disparo.stop();
                                                    disparo.dispose();
                                                    aleteo.stop();
                                                    aleteo.dispose();
                                                    achu.stop();
                                                    achu.dispose();
                                                    patos.stop();
                                                    patos.dispose();
                                                    quejido.stop();
                                                    quejido.dispose();
                                                    cargar.stop();
                                                    cargar.dispose();
                                                    aleteo2.stop();
                                                    aleteo2.dispose();
                                                    gansos.stop();
                                                    gansos.dispose();
                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(braco1);
                }
                // No cartridges: the same walk-off as the full-gun case, saving balas as 2.
                if (cartuchos.cartuchos == 0)
                {
                    tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2, true, true);
                    braco1.addAction(Actions.sequence(
                            Actions.parallel(
                                    Actions.moveTo(200f * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2,110f * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2,1.8f),
                                    Actions.scaleTo(1f, 1f,0.9f)),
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
                                    getGame().setScreen(new Pilago_n16(getGame(), "", adHandler));
                                    disposeFonts();
                                    disparo.stop();
                                    disparo.dispose();
                                    aleteo.stop();
                                    aleteo.dispose();
                                    achu.stop();
                                    achu.dispose();
                                    patos.stop();
                                    patos.dispose();
                                    quejido.stop();
                                    quejido.dispose();
                                    cargar.stop();
                                    cargar.dispose();
                                    aleteo2.stop();
                                    aleteo2.dispose();
                                    gansos.stop();
                                    gansos.dispose();
                                }
                            })));
                    getStage().addActor(braco1);
                }
            }

            // One bullet left: two or more cartridges load two, one loads one, none loads nothing.
            // Each case tests cartuchos before any change, since the changes run 2.6 s later.
            if (balas.balas == 1)
            {
                if (cartuchos.cartuchos >= 2)
                {
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(
                            Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // Two increments and two decrements: balas 1 and cartuchos 2
                                    // become 3 and 0, which stages canula.
                                    balas.balas = balas.balas + 1;
                                    balas.balas = balas.balas + 1;
                                    cartuchos.cartuchos = cartuchos.cartuchos - 1;
                                    cartuchos.cartuchos = cartuchos.cartuchos - 1;
                                    if (cartuchos.cartuchos == 0)
                                    {
                                        getStage().addActor(canula);
                                    }
                                }
                            })));

                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(
                            Actions.moveBy(38f,16f,1.3f),
                            Actions.delay(4.2f),
                            Actions.run(new Runnable() {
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
                                    braco1.addAction(Actions.sequence(
                                            Actions.delay(1.9f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getGame().setScreen(new Pilago_n16(getGame(), "", adHandler));
                                                    disposeFonts();
                                                    disparo.stop();
                                                    disparo.dispose();
                                                    aleteo.stop();
                                                    aleteo.dispose();
                                                    achu.stop();
                                                    achu.dispose();
                                                    patos.stop();
                                                    patos.dispose();
                                                    quejido.stop();
                                                    quejido.dispose();
                                                    cargar.stop();
                                                    cargar.dispose();
                                                    aleteo2.stop();
                                                    aleteo2.dispose();
                                                    gansos.stop();
                                                    gansos.dispose();
                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(braco1);
                }
                // Exactly one cartridge: balas 1 and cartuchos 1 become 2 and 0.
                if (cartuchos.cartuchos == 1)
                {
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(
                            Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    balas.balas = balas.balas + 1;
                                    cartuchos.cartuchos = cartuchos.cartuchos - 1;
                                    if (cartuchos.cartuchos == 0)
                                    {
                                        getStage().addActor(canula);
                                    }
                                }
                            })));

                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(
                            Actions.moveBy(38f,16f,1.3f),
                            Actions.delay(4.2f),
                            Actions.run(new Runnable() {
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
                                    braco1.addAction(Actions.sequence(
                                            Actions.delay(1.9f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getGame().setScreen(new Pilago_n16(getGame(), "", adHandler));
                                                    disposeFonts();
                                                    disparo.stop();
                                                    disparo.dispose();
                                                    aleteo.stop();
                                                    aleteo.dispose();
                                                    achu.stop();
                                                    achu.dispose();
                                                    patos.stop();
                                                    patos.dispose();
                                                    quejido.stop();
                                                    quejido.dispose();
                                                    cargar.stop();
                                                    cargar.dispose();
                                                    aleteo2.stop();
                                                    aleteo2.dispose();
                                                    gansos.stop();
                                                    gansos.dispose();
                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(braco1);
                }
                // No cartridges: walk-off with balas 1 saved.
                if (cartuchos.cartuchos == 0)
                {
                    tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2, true, true);
                    braco1.addAction(Actions.sequence(
                            Actions.parallel(
                                    Actions.moveTo(200f * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2,110f * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2,1.8f),
                                    Actions.scaleTo(1f, 1f,0.9f)),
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
                                    getGame().setScreen(new Pilago_n16(getGame(), "", adHandler));
                                    disposeFonts();
                                    disparo.stop();
                                    disparo.dispose();
                                    aleteo.stop();
                                    aleteo.dispose();
                                    achu.stop();
                                    achu.dispose();
                                    patos.stop();
                                    patos.dispose();
                                    quejido.stop();
                                    quejido.dispose();
                                    cargar.stop();
                                    cargar.dispose();
                                    aleteo2.stop();
                                    aleteo2.dispose();
                                    gansos.stop();
                                    gansos.dispose();
                                }
                            })));
                    getStage().addActor(braco1);
                }
            }

            // Empty gun: loads three, two or one, as many cartridges as there are up to three, or
            // none.
            if (balas.balas == 0)
            {
                if (cartuchos.cartuchos >= 3)
                {
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(
                            Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // For example, balas 0 and cartuchos 5 become 3 and 2.
                                    balas.balas = balas.balas + 1;
                                    balas.balas = balas.balas + 1;
                                    balas.balas = balas.balas + 1;
                                    cartuchos.cartuchos = cartuchos.cartuchos - 1;
                                    cartuchos.cartuchos = cartuchos.cartuchos - 1;
                                    cartuchos.cartuchos = cartuchos.cartuchos - 1;
                                    if (cartuchos.cartuchos == 0)
                                    {
                                        getStage().addActor(canula);
                                    }
                                }
                            })));

                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(
                            Actions.moveBy(38f,16f,1.3f),
                            Actions.delay(4.2f),
                            Actions.run(new Runnable() {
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
                                    braco1.addAction(Actions.sequence(
                                            Actions.delay(1.9f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getGame().setScreen(new Pilago_n16(getGame(), "", adHandler));
                                                    disposeFonts();
                                                    disparo.stop();
                                                    disparo.dispose();
                                                    aleteo.stop();
                                                    aleteo.dispose();
                                                    achu.stop();
                                                    achu.dispose();
                                                    patos.stop();
                                                    patos.dispose();
                                                    quejido.stop();
                                                    quejido.dispose();
                                                    cargar.stop();
                                                    cargar.dispose();
                                                    aleteo2.stop();
                                                    aleteo2.dispose();
                                                    gansos.stop();
                                                    gansos.dispose();
                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(braco1);
                }
                // Two cartridges: balas 0 and cartuchos 2 become 2 and 0, staging canula.
                if (cartuchos.cartuchos == 2)
                {
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(
                            Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    balas.balas = balas.balas + 1;
                                    balas.balas = balas.balas + 1;
                                    cartuchos.cartuchos = cartuchos.cartuchos - 1;
                                    cartuchos.cartuchos = cartuchos.cartuchos - 1;
                                    if (cartuchos.cartuchos == 0)
                                    {
                                        getStage().addActor(canula);
                                    }
                                }
                            })));

                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(
                            Actions.moveBy(38f,16f,1.3f),
                            Actions.delay(4.2f),
                            Actions.run(new Runnable() {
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
                                    braco1.addAction(Actions.sequence(
                                            Actions.delay(1.9f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getGame().setScreen(new Pilago_n16(getGame(), "", adHandler));
                                                    disposeFonts();
                                                    disparo.stop();
                                                    disparo.dispose();
                                                    aleteo.stop();
                                                    aleteo.dispose();
                                                    achu.stop();
                                                    achu.dispose();
                                                    patos.stop();
                                                    patos.dispose();
                                                    quejido.stop();
                                                    quejido.dispose();
                                                    cargar.stop();
                                                    cargar.dispose();
                                                    aleteo2.stop();
                                                    aleteo2.dispose();
                                                    gansos.stop();
                                                    gansos.dispose();
                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(braco1);
                }
                // One cartridge: balas becomes 1 and cartuchos 0.
                if (cartuchos.cartuchos == 1)
                {
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(
                            Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    balas.balas = balas.balas + 1;
                                    cartuchos.cartuchos = cartuchos.cartuchos - 1;
                                    if (cartuchos.cartuchos == 0)
                                    {
                                        getStage().addActor(canula);
                                    }
                                }
                            })));

                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(
                            Actions.moveBy(38f,16f,1.3f),
                            Actions.delay(4.2f),
                            Actions.run(new Runnable() {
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
                                    braco1.addAction(Actions.sequence(
                                            Actions.delay(1.9f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getGame().setScreen(new Pilago_n16(getGame(), "", adHandler));
                                                    disposeFonts();
                                                    disparo.stop();
                                                    disparo.dispose();
                                                    aleteo.stop();
                                                    aleteo.dispose();
                                                    achu.stop();
                                                    achu.dispose();
                                                    patos.stop();
                                                    patos.dispose();
                                                    quejido.stop();
                                                    quejido.dispose();
                                                    cargar.stop();
                                                    cargar.dispose();
                                                    aleteo2.stop();
                                                    aleteo2.dispose();
                                                    gansos.stop();
                                                    gansos.dispose();
                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(braco1);
                }
                // Nothing to load: balas 0 is saved and Pilago_n16 starts after the walk.
                if (cartuchos.cartuchos == 0)
                {
                    tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2, true, true);
                    braco1.addAction(Actions.sequence(
                            Actions.parallel(
                                    Actions.moveTo(200f * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2,110f * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2,1.8f),
                                    Actions.scaleTo(1f, 1f,0.9f)),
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
                                    getGame().setScreen(new Pilago_n16(getGame(), "", adHandler));
                                    disposeFonts();
                                    disparo.stop();
                                    disparo.dispose();
                                    aleteo.stop();
                                    aleteo.dispose();
                                    achu.stop();
                                    achu.dispose();
                                    patos.stop();
                                    patos.dispose();
                                    quejido.stop();
                                    quejido.dispose();
                                    cargar.stop();
                                    cargar.dispose();
                                    aleteo2.stop();
                                    aleteo2.dispose();
                                    gansos.stop();
                                    gansos.dispose();
                                }
                            })));
                    getStage().addActor(braco1);
                }
            }

            // topepieza is parked at x 11300 scaled and rayapieza becomes an unstaged 2×2, so
            // later frames test those while the queued actions play.
            topepieza = new Tren(135f,135f,false);
            topepieza.setPosition(11300f * AppSettings.getWorldPositionXRatio(),3300f * AppSettings.getWorldPositionYRatio());
            rayapieza.setTextureRegion(Assets.img_negro, false);
            rayapieza = new EmptyAbstractActor(2f,2f,false);
        }

        // mira overlapping tirador2 resets mira to (250, 250) scaled and brings bala back to
        // tirador2 plus (10, 140), without using a bullet.
        if  (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2))
        {
            mira.remove();
            mira = new Tren(35f, 35f, true);
            mira.setAnimation(Assets.anim_mira, true, true);
            mira.setPosition(250f * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,250f * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
            getStage().addActor(mira);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f,2f,false);
            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);
        }

        // A miss. The target branches above run first and each rebuilds bala at the rest point, so
        // this test sees a bala no target took earlier in this call. One bullet is used, mira
        // shows anim_mirarota, bala is rebuilt, and falladas goes up by one.
        if  (CollisionDetector.getActorsCollisionFromRectangles(mira, bala))
        {
            balas.balas = balas.balas - 1;
            mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f,2f,false);
            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY()+140);
            bala.setX(tirador2.getX()+10);
            getStage().addActor(bala);

            // Each miss adds one; at 5 the block at the end of this branch starts the fade to
            // Nivel_16.
            fallos.falladas = fallos.falladas + 1;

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

            // Same out-of-bullets handling as in the hit branches.
            if (balas.balas == 0)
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
                pantalla = new EmptyAbstractActor(1300f, 400f,true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(),380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700f, 700f,true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio()  - pantalla2.getWidth()/2,0f * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f,5f,false);
                mira.remove();
                if (cartuchos.cartuchos >=3)
                {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos ==2)
                {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos ==1)
                {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas ==2 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }
            if (balas.balas ==1 && cartuchos.cartuchos >= 1)
            {
                getStage().addActor(cartucho);
            }

            // Five or more in fallos.falladas end the screen like a match on braco, with a 6 s
            // fade instead of 7 s. The check runs after the zero block above, so both can apply in
            // the same call. nivelFallado lets only the first miss at the limit start the fade.
            if (fallos.falladas >= 5 && !nivelFallado)
            {
                nivelFallado = true;
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);

                getStage().addActor(negro);

                negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration())
                        , Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Nivel_16(getGame(), "", adHandler));
                                disposeFonts();
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                achu.stop();
                                achu.dispose();
                                patos.stop();
                                patos.dispose();
                                quejido.stop();
                                quejido.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                                gansos.stop();
                                gansos.dispose();
                            }
                        })));
            }
        }
    }

/**
 * Screen where one shooter aims at fixed target zones. It reloads from a single cartridge or from
 * a box worth three, and keeps the bullet and cartridge counters in step.
 */
    // Builds the cartridge and box actors, the target zones with their touch handlers, and the aim actor.
    @Override
    public void setUpInfoPanel() {


        // cartucho is a 162×200 actor centred at (260, 155) scaled; it is staged only by the
        // bullet checks and at the end of a reload.
        cartucho=new EmptyAbstractActor(162f,200f,true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(260*AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 155*AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        // Touching cartucho loads one bullet: it takes away mira, bala and the zones, stages
        // pantalla and pantalla2, and plays the reload on tiradorcarga; 2.8 s later the shooter,
        // bala, mira and zones are back.
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                super.touchDown(e, x, y, pointer, k);
                // bala is replaced by an unstaged 5×5 at the origin for the length of the reload.
                bala.setTextureRegion(Assets.img_negro, false);
                bala=new EmptyAbstractActor(5f,5f,false);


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
                // With a ratio of 1, pantalla spans the width over y 180 to 580 and pantalla2
                // covers x 350 to 1050 from the bottom.
                pantalla=new EmptyAbstractActor(1300f,400f,true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2=new EmptyAbstractActor(700f,700f,true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                // tiradorcarga must read tirador2's position here, before tirador2 is parked at
                // the end of this listener.
                tiradorcarga = new Tren(162f, 200f, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);

                // The two sequences on tiradorcarga run side by side, both timed from this touch:
                // the counts change at 2.6 s and the shooter returns at 2.8 s.
                tiradorcarga.addAction(sequence(delay(2.6f),run(new Runnable() {
                    @Override
                    public void run() {

                        // For example, balas 0 and cartuchos 2 become 1 and 1; canula is staged
                        // only when cartuchos reaches 0.
                        balas.balas = balas.balas+1;
                        cartuchos.cartuchos = cartuchos.cartuchos - 1;
                        if (cartuchos.cartuchos==0){
                            getStage().addActor(canula);}
                    }

                })));
                // At 2.8 s tirador2 is rebuilt at tiradorcarga's position, bala and mira are
                // staged again, pantalla and pantalla2 become unstaged 2×2 actors, and the zones
                // return.
                tiradorcarga.addAction(sequence(delay(2.8f),run(new Runnable() {
                    @Override
                    public void run() {

                        tiradorcarga.remove();
                        tirador2 = new Tren(162f, 200f, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        bala=new EmptyAbstractActor(2f,2f,true);
                        bala.setTextureRegion(Assets.img_negro, false);

                        bala.setY(tirador2.getY()+140f);
                        bala.setX(tirador2.getX()+10f);
                        mira=new Tren(35f,35f,true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(250f*AppSettings.getWorldPositionXRatio() -mira.getWidth()/2,250f*AppSettings.getWorldPositionYRatio() -mira.getHeight()/2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla=new EmptyAbstractActor(2f,2f,false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2=new EmptyAbstractActor(2f,2f,false);

                        getStage().addActor(zona0);
                        getStage().addActor(zona1);
                        getStage().addActor(zona2);
                        getStage().addActor(zona3);
                        getStage().addActor(zona4);
                        getStage().addActor(zona5);
                        getStage().addActor(zona6);
                        getStage().addActor(zona7);
                        getStage().addActor(zona9);

                        // cartucho is offered again only when the reload left exactly 2 bullets
                        // and a cartridge remains: balas 1 and cartuchos 3 become 2 and 2, so it
                        // is offered; balas 0 and cartuchos 2 become 1 and 1, so it is not.
                        if (balas.balas==2 && cartuchos.cartuchos>=1){
                            getStage().addActor(cartucho);}
                    }

                })));

                // bracofa and balas are re-added above tiradorcarga.
                getStage().addActor(tiradorcarga);
                getStage().addActor(bracofa);
                getStage().addActor(balas);
                // tirador2 is parked at (11300, 3300) scaled while the reload plays.
                tirador2 = new Tren(135f, 135f, false);
                tirador2.setPosition(11300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());
            }
        });
        // caja sits at the same spot as cartucho; it is staged only by the out-of-bullets blocks,
        // which have already replaced bala, removed mira and staged pantalla and pantalla2.
        caja=new EmptyAbstractActor(162f,200f,true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(260*AppSettings.getWorldPositionXRatio() - caja.getWidth() / 2, 155*AppSettings.getWorldPositionYRatio() - caja.getHeight() / 2);
        caja.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                super.touchDown(e, x, y, pointer, k);
                // Unlike cartucho, this listener leaves bala, mira and the pantalla actors as the
                // out-of-bullets block left them, and does not park tirador2.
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
                // tiradorcarga is built at tirador2's position, which the remove above does not
                // change.
                tiradorcarga = new Tren(162f, 200f, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                tiradorcarga.setAnimationMomentary(Assets.anim_carga,true,Assets.anim_descansa2,true,false);
                // Loads three at 2.6 s: balas 0 and cartuchos 4 become 3 and 1; canula is staged
                // when exactly three were left.
                tiradorcarga.addAction(sequence(delay(2.6f),run(new Runnable() {
                    @Override
                    public void run() {

                        balas.balas = balas.balas+1;
                        balas.balas = balas.balas+1;
                        balas.balas = balas.balas+1;
                        cartuchos.cartuchos = cartuchos.cartuchos - 1;
                        cartuchos.cartuchos = cartuchos.cartuchos - 1;
                        cartuchos.cartuchos = cartuchos.cartuchos - 1;
                        if (cartuchos.cartuchos==0){
                            getStage().addActor(canula);}
                    }

                })));
                // The shooter, bala, mira and zones come back at 3.2 s; no cartucho offer is made
                // here.
                tiradorcarga.addAction(sequence(delay(3.2f),run(new Runnable() {
                    @Override
                    public void run() {

                        tiradorcarga.remove();
                        tirador2 = new Tren(162f, 200f, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        bala=new EmptyAbstractActor(2f,2f,true);
                        bala.setTextureRegion(Assets.img_negro, false);

                        bala.setY(tirador2.getY()+140f);
                        bala.setX(tirador2.getX()+10f);
                        mira=new Tren(35f,35f,true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(250f*AppSettings.getWorldPositionXRatio() -mira.getWidth()/2,250f*AppSettings.getWorldPositionYRatio() -mira.getHeight()/2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla=new EmptyAbstractActor(2f,2f,false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2=new EmptyAbstractActor(2f,2f,false);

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


        // Zone sizes; positions are set below. With a ratio of 1, zona0 covers x 0 to 150 and y
        // 250 to 550; zona9, 80 wide at the same corner, overlaps its left part and is always
        // added after it, so taps there reach zona9.
        zona0=new EmptyAbstractActor(150f,300f,true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona1=new EmptyAbstractActor(365f,150f,true);

        zona1.setTextureRegion(Assets.img_negro, false);
        zona2=new EmptyAbstractActor(365f,135f,true);

        zona2.setTextureRegion(Assets.img_negro, false);

        zona3=new EmptyAbstractActor(600f,150f,true);

        zona3.setTextureRegion(Assets.img_negro, false);
        zona4=new EmptyAbstractActor(600f,135f,true);

        zona4.setTextureRegion(Assets.img_negro, false);
        zona5=new EmptyAbstractActor(1000f,130f,true);

        zona5.setTextureRegion(Assets.img_negro, false);
        zona6=new EmptyAbstractActor(270f,120f,true);

        zona6.setTextureRegion(Assets.img_negro, false);
        zona7=new EmptyAbstractActor(400f,120f,true);

        zona7.setTextureRegion(Assets.img_negro, false);
        // zona8 (160×250) lies at the bottom-left corner and only re-arms mira and bala.
        zona8=new EmptyAbstractActor(160f,250f,true);

        zona8.setTextureRegion(Assets.img_negro, false);
        zona9=new EmptyAbstractActor(80f,300f,true);

        zona9.setTextureRegion(Assets.img_negro, false);


        // zona0 is placed by its left edge at x 0, centred on y 400.
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio(),400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight()/2);
        // Each zone's touchDown picks the matching anim_tira animation for tirador2, plays disparo
        // and removes all nine zones, so no second shot starts before a branch adds them back. The
        // same tap bubbles up to the stage listener, which moves mira and bala to the touch point.
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                tirador2.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_apunta,true,false);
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
        // zona1 spans x 177.5 to 542.5 and y 415 to 565 with a ratio of 1; zona2 below it spans y
        // 277.5 to 412.5.
        zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2,490 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                tirador2.setAnimationMomentary(Assets.anim_tira1,true,Assets.anim_apunta,true,false);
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
        zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2,345 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                tirador2.setAnimationMomentary(Assets.anim_tira2,true,Assets.anim_apunta,true,false);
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

        // zona3 spans x 575 to 1175 and y 415 to 565; zona4 below it spans y 277.5 to 412.5.
        zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2,490 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                tirador2.setAnimationMomentary(Assets.anim_tira3,true,Assets.anim_apunta,true,false);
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
        zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2,345 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                tirador2.setAnimationMomentary(Assets.anim_tira4,true,Assets.anim_apunta,true,false);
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
        // zona5 spans x 200 to 1200 and y 145 to 275.
        zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2,210 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                tirador2.setAnimationMomentary(Assets.anim_tira5,true,Assets.anim_apunta,true,false);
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
        // zona6 and zona7 are placed by their bottom edge at y 25: zona6 spans x 315 to 585 and
        // zona7 x 610 to 1010, both up to y 145.
        zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2,25 * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                tirador2.setAnimationMomentary(Assets.anim_tira6,true,Assets.anim_apunta,true,false);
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
        zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2,25 * AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                tirador2.setAnimationMomentary(Assets.anim_tira7,true,Assets.anim_apunta,true,false);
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
        // zona9 shares zona0's corner and covers x 0 to 80 of zona0's area.
        zona9.setPosition(0 * AppSettings.getWorldPositionXRatio(),400 * AppSettings.getWorldPositionYRatio() - zona9.getHeight()/2);
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                tirador2.setAnimationMomentary(Assets.anim_tira9,true,Assets.anim_apunta,true,false);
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


        // zona8 is staged only in the braco and lineabraco branch and removed when bullets and
        // cartridges are both 0.
        zona8.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                super.touchDown(e, x, y, pointer, k);
                // With no bullets the touch does nothing, so mira and bala are not re-armed.
                if (balas.balas <= 0) {
                    return;
                }
                // mira is rebuilt at (250, 250) scaled and a fresh bala staged at tirador2 plus
                // (10, 140), the same reset as the mira and tirador2 branch.
                mira.remove();
                mira=new Tren(35f,35f,true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(250f*AppSettings.getWorldPositionXRatio() -mira.getWidth()/2,250f*AppSettings.getWorldPositionYRatio() -mira.getHeight()/2);
                getStage().addActor(mira);
                bala.setTextureRegion(Assets.img_negro, false);
                bala=new EmptyAbstractActor(2f,2f,false);

                bala=new EmptyAbstractActor(2f,2f,true);
                bala.setTextureRegion(Assets.img_negro, false);
                bala.setY(tirador2.getY()+140f);
                bala.setX(tirador2.getX()+10f);
                getStage().addActor(bala);
            }
        });

    }

/**
 * Screen with touch handling that moves the aim and the bullet, and the
 * end-of-level transitions that follow a tap.
 */
	/**
	 * Configura el listener tactil del escenario: mueve la mira y la bala y gestiona el final del nivel
	 */
	private void setUpTouchListeners() {
		// Added to the stage's root, so it also receives touches that first reach a zone or
		// another actor.
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				MoveTo(x, y, 0);
				// mira reaches the touch point in 0.01 s and bala in 0.05 s, so mira is already
				// there when bala arrives and the miss check in checkCollision can match unless a
				// target branch takes bala first.
				mira.addAction(Actions.moveTo(x, y, 0.01f));
				bala.addAction(Actions.moveTo(x, y, 0.05f));
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);				

				// This check and the out-of-ammo check below both run on every touch-up; saliendo lets
				// only the first exit start.
				if (puntuacion.puntos >= 41 && !saliendo) {
					saliendo = true;
					// Score exit at 41 points: shows the interstitial, stores 16 under
					// nivel_cazamenor, waits 2 s, sets negro to alpha 0, fades it in over 1.5 s,
					// then opens Pantalla_bienvenida.
					adHandler.showInterstitial();

					prefes.putLong("nivel_cazamenor", 16);
					prefes.flush();
					// The switch comes 3.5 s after this touch; negro is re-added after the action
					// is queued so it is drawn over everything.
					negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), 
							Actions.run(new Runnable() {
						@Override
						public void run() {
							getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
							disposeFonts();
							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							patos.stop();
							patos.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
							gansos.stop();
							gansos.dispose();
						}
					}))));
					getStage().addActor(negro);
				}

				if (balas.balas == 0 && cartuchos.cartuchos == 0 && !saliendo) {
					saliendo = true;
					// Both counts at 0: tirador2 and zona8 leave, tiradorcarga shows anim_carga2
					// at tirador2's old position, and after 4 s plus a 1.5 s fade Nivel_16 starts.
					tirador2.remove();
					zona8.remove();
					
					// tiradorcarga reads tirador2's position here, before tirador2 is replaced
					// below by an unstaged 0×0 actor at (1300, 4000) scaled.
					tiradorcarga = new Tren(162f, 200f, true);
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
					
					negro.addAction(Actions.sequence(Actions.delay(4), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), 
							Actions.run(new Runnable() {
						@Override
						public void run() {
							getGame().setScreen(new Nivel_16(getGame(), "", adHandler));
							disposeFonts();
							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							patos.stop();
							patos.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
							gansos.stop();
							gansos.dispose();
						}
					}))));
					getStage().addActor(tiradorcarga);
					getStage().addActor(negro);

					tirador2 = new Tren(0, 0,false);
					tirador2.setPosition(1300* AppSettings.getWorldPositionXRatio(), 4000*AppSettings.getWorldPositionYRatio());
				}

			}
		});

	}

	// No hace nada: siempre devuelve null
	private void disposeFonts() {
		// Disposes the five fonts made in setUpMenu; each exit Runnable calls it after the new
		// screen is set.
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
		fuenteCartuchos.dispose();
	}

	private MoveToAction MoveTo(float destX, float destY, float f) {
		return null;
	}

}
