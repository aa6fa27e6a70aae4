/*
 * Runs one hunting scene as a libGDX screen. The constructor builds a scrolling background, the
 * dog and hunter actors, hidden trigger lines, tap zones and score counters loaded from
 * Preferences, and render calls checkCollision every frame. The scene moves forward only through
 * rectangle tests between pairs of actors; each match starts timed action chains whose Runnables
 * create the next actors. A tap moves the bala actor to the touch point, and whatever bala
 * overlaps decides a hit, a miss or a shot dog. Spent actors are removed and their fields
 * repointed at parked, unstaged ones. The screen ends by switching to Pipaloma_n7, Nivel_7 or
 * Pantalla_bienvenida.
 */
package com.ralmeria.piezas2;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Braco2;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.juego.Nivel_7;
import com.ralmeria.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

/**
 * The only per-frame logic is the checkCollision call in render; everything else runs from Scene2D
 * actions and listeners on actors of the one stage from getStage(). Branches in checkCollision and
 * delayed Runnables read and reassign the same fields, so a field such as tirador2 or bala may
 * point at a different actor by the time a Runnable scheduled earlier reads it. Keep that in mind
 * when moving code between a branch and its Runnables.
 */
public class Piconejo_n7  extends AbstractScreen implements IScreen {
    

    /**
     * Shells loaded in the gun, drawn by BalasActor. Every target hit and every miss (bala
     * reaching mira) takes one, and the reload paths add one per cartridge moved out of cartuchos.
     * Its value is loaded from and saved to the tiros_cazamenor store, so it carries over between
     * screens.
     */
    private BalasActor balas;
    /**
     * Spare cartridges, drawn by CartuchosActor. Reloads move cartridges from here into balas one
     * for one, and whenever this count reaches 0 during a reload the canula actor is put on the
     * stage. Loaded from and saved to the cartuchos_cazamenor store.
     */
    private CartuchosActor cartuchos ;
    private AdHandler adHandler;
    /**
     * One-shot guards for the endings. nivelSuperado and sinMunicion are set in the stage touchUp
     * listener, nivelFallado in the miss branch of checkCollision. Each condition stays true on
     * later taps or frames, so without the flag every release or miss would queue another fade and
     * another setScreen on negro.
     */
    private boolean nivelSuperado, sinMunicion, nivelFallado;
    /**
     * Resting sprite of whichever dog actor the shot hit. It is rebuilt at that dog's last
     * position in each of the three dog-hit branches, and its appearance starts the fade to
     * Nivel_7.
     */
    Braco2 bracomu;
   
    
    /**
     * Effects created in setUpScreenElements and owned by this screen. Every exit Runnable stops
     * and disposes all seven. aleteo is also stopped when perdiz2, perdizvuiz or faisaniz is hit,
     * and ladrido when conejo is hit or crosses lineaconejo.
     */
    Sound aleteo;
    Sound aleteo2;
    Sound cargar;
    Sound disparo;
    Sound quejido;
    Sound achu;
    Sound ladrido;
    
    
    /**
     * Overlay of 1300 by 690 used for the fade-outs. It stays transparent until an ending raises
     * its alpha to 1, and it is re-added at that point so it draws above everything else.
     */
    EmptyAbstractActor negro;
    /**
     * alpha makes negro transparent at start. alpha2 is rebuilt for each fade-out, and two of the
     * dog-hit endings also use its duration as the delay before the screen switch.
     */
    AlphaAction alpha;
    AlphaAction alpha2;
    
     /**
      * Dog actor of the opening and of the return walk. It is repointed several times: to a
      * parked, unstaged placeholder once the opening ends, and to new instances by the topefin and
      * finliebre branches.
      */
     Braco2 braco1;
    /**
     * fondo, fondo2, vivar, topevivar, picone and picone2 all scroll at the same speed. fondobis
     * is added without startMoving, so it stays fixed behind the moving pair.
     */
    Fondo fondo;
    Fondo fondobis;
    Fondo fondo2;
    Fondo fondo2bis;
    /**
     * The vivar piece. Each time the scroll stops, the old one is removed and a new, stationary
     * copy is placed at a fixed x (960 in the opening, 249 in the lineabraco branch).
     */
    Pieza vivar;
    Pieza vivar2;
    /**
     * Thin strip 300 by 4, placed 40 above and 100 left of the first vivar. When conejo0 overlaps
     * it, the conejo0/topevivar branch starts.
     */
    Pieza topevivar;
    /**
     * Marker 10 by 10 that scrolls toward the standing braco1. Their overlap stops the opening
     * scroll and starts the hunter stage.
     */
    Pieza picone;
    Pieza picone2;
    Pieza picone2bis;
    
    
    /**
     * Trigger lines and tap areas. lineaconejo, rayapieza, lineabraco and rayamuertaalta are thin
     * marker rectangles whose overlaps move the scene on. zona0 to zona9 are the areas that play a
     * firing pose, and zona8 re-aims.
     */
    EmptyAbstractActor lineaconejo;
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
     * The shot. It is a 2 by 2 actor placed at tirador2 plus (10, 140) and moved to each tap point
     * by the stage listener. Scene2D runs an actor's actions only while the actor is on a stage,
     * so swapping in an actor that is never added leaves the gun unable to move its shot.
     */
    EmptyAbstractActor bala;
    /**
     * Tall marker beside the hit conejo. When braco overlaps it, the retrieve chain (bracoco)
     * starts. It is a 35 by 35 placeholder at (0, 0) until the conejo hit branch rebuilds it.
     */
    EmptyAbstractActor topeconejo;
    /**
     * Reload buttons that share one spot beside the hunter. caja loads three cartridges and is
     * offered only when the gun is empty and at least three remain. cartucho loads one and is
     * offered whenever a shot leaves the gun at 0, 1 or 2 shells and a cartridge remains.
     */
    EmptyAbstractActor caja;
    EmptyAbstractActor cartucho;
    /**
     * Resting sprites left where the falling actors stop or where a conejo was hit. conejomu is
     * also the sprite that the topeconejo branch removes when the retrieve starts.
     */
    EmptyAbstractActor conejomu2;
    EmptyAbstractActor conejomu;
    EmptyAbstractActor palomamu2;
    EmptyAbstractActor palomamu;
    EmptyAbstractActor faisanmu;
    EmptyAbstractActor liebremuiz;
    EmptyAbstractActor perdizmu2;
    EmptyAbstractActor perdizmuvuiz;
    /**
     * Two 25 by 25 boxes at x 0, centred at y 70. The returning dogs walk to (0, 45) and overlap
     * them: bracoco meets finliebre and bracofa meets topefin. Only finliebre is ever added to the
     * stage, inside the retrieve chain.
     */
    EmptyAbstractActor finliebre;
    EmptyAbstractActor topefin;
    /**
     * Large rectangles created and added when the gun empties, and again by the cartucho reload.
     * Until then the fields hold 35 by 35 placeholders, which the many addActor(pantalla) calls
     * put on the stage.
     */
    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;
    EmptyAbstractActor rayapieza;
    EmptyAbstractActor rayamuertaalta;
    /**
     * Same geometry as rayapieza. When braconulo, scrolling left, overlaps it, the scroll stops
     * and the second vivar stage starts.
     */
    EmptyAbstractActor lineabraco;
    /**
     * Image shown once a reload takes the last cartridge.
     */
    EmptyAbstractActor canula;
    
    /**
     * Falling sprites created at a hit target's position. Each is parked again after it meets
     * rayamuertaalta.
     */
    Tren abatidoiz;
    Tren abatidavuiz;
    Tren abapaloma;
    Tren abapaloma2;
    Tren abatida2;
    /**
     * Dust sprite created at conejo0 or conenulo when they are hit. The conejo0/topevivar branch
     * re-adds it whatever it currently holds.
     */
    Tren polvo;
    /**
     * Round-end trigger. It is a parked placeholder until one of the return chains rebuilds it as
     * a 25 by 25 box on rayapieza.
     */
    Tren topepieza;
    /**
     * Aim marker at (250, 250), moved to each tap point. When bala arrives on it, that counts as a
     * miss, and when it overlaps tirador2 it is reset.
     */
    Tren mira;
    /**
     * Hunter actors. tiradoranda walks in the opening and rests at the end, tirador2 is the aiming
     * hunter that shots originate from, tiradorcarga shows reloads, and tiradorachu is the tap
     * target that starts conejo0.
     */
    Tren tiradoranda;
    Tren tiradorcarga;
    Tren tirador2;
    Tren tiradorachu;
    /**
     * Actor shown at the vivar before a run. It takes the place of conejo0 at topevivar and is the
     * starting point of conejo and conejo2 in the lineabraco stage. It is also a target.
     */
    Tren conenulo;
    /**
     * Flying or running targets. Each is tested against bala every frame and parked at (1300,
     * 1300) scaled once hit.
     */
    Tren faisaniz;
    Tren paloma;
    Tren paloma2;
    Tren conejo;
    Tren conejo2;
    Tren perdiz2;
    Tren perdizvuiz;
    /**
     * First running target, created by the tiradorachu chain. Its overlap with topevivar hands
     * over to braconulo.
     */
    Tren conejo0;
    
    
    /**
     * Dog actor that chases after targets appear. Its overlap with topeconejo starts the retrieve,
     * and a bala hit on it ends the level.
     */
    Braco2 braco;
    /**
     * Retrieving dog. It walks to (0, 45), where finliebre triggers the return to the resting
     * hunter.
     */
    Braco2 bracoco;
    /**
     * Dog that turns back after conejo crosses lineaconejo. It walks to (0, 45), where topefin
     * triggers the same return as bracoco.
     */
    Braco2 bracofa;
    /**
     * Dog at the vivar. It scrolls with the ground in the faisaniz stage until it meets
     * lineabraco, then starts conejo and conejo2.
     */
    Braco2 braconulo;
    
    /**
     * One Preferences store per counter, each read and written under a key equal to the store's
     * own name. prefes holds the level checkpoint and is written only when the level is passed.
     */
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;
    
    /**
     * HUD counters, each drawing with its own BitmapFont. disposeFonts frees the five fonts when
     * the screen is left.
     */
    private FallosActor fallos;
    private MarcadorActor marcador;
    private PuntuacionActor puntuacion;
    private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
    
    
    /**
     * Call order matters. negro is added before anything else, so it draws below all other actors
     * until an ending re-adds it on top. Every actor that checkCollision tests is assigned before
     * the first render. adHandler is stored last; it is only read inside Runnables that run after
     * construction.
     */
    public Piconejo_n7(Game game, String screen, AdHandler adHandler) {
        
        super(game, screen);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        
        // Passed on to every next screen, Pipaloma_n7, Nivel_7 and Pantalla_bienvenida.
        this.adHandler = adHandler;
    }
    
    @Override
    public void setUpScreenElements() {
        
        // Placed at (0, 0), so it covers a 1300 by 690 view from the corner.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        // A zero-length AlphaAction to 0 completes on negro's first act, so the overlay is
        // transparent from the first frame without changing its colour by hand.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);
        
        // Each effect is loaded once from internal files here. The exit Runnables stop and dispose
        // them, so a second screen switch from this screen would find them already released.
        aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3")); 
        aleteo.setLooping(0, true);
        
        aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
        aleteo2.setLooping(0, true);
        
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);
        
        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0,true);
        
        quejido = Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
        quejido.setLooping(0,true);
        
        achu = Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
        achu.setLooping(0,true);
        
        ladrido = Gdx.audio.newSound(Gdx.files.internal("ladrido.mp3"));
        ladrido.setLooping(0,true);
        
    }
    
    

    
    private void setUpPaloma() {
        
        // The fixed copy is added first. It sits behind the two moving strips so the view is never
        // empty while they scroll. With a ratio of 1 it spans x 0 to 2400.
        fondobis = new Fondo(2400, 600, true);
        fondobis.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondobis.getWidth()/2f, 0 * AppSettings.getWorldPositionYRatio());
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);
        
       
        // Each strip is 2400 wide. With a ratio of 1, fondo spans 0 to 2400 and fondo2 spans 2550
        // to 4950 (centre 3750 minus 1200), so fondo2 follows fondo across the view.
        fondo = new Fondo(2400, 600, true);
        fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth()/2f, 0 * AppSettings.getWorldPositionYRatio());
        fondo.setTextureRegion(Assets.img_fondo, true);
        // One shared speed keeps vivar, topevivar, picone and picone2 at fixed offsets from the
        // ground. Every later stop and restart passes one value to all moving pieces for the same
        // reason.
        float velFondo = -70 * AppSettings.getWorldPositionXRatio();
        fondo.startMoving(getStage().getWidth(), velFondo, true);
        getStage().addActor(fondo);
        
        fondo2 = new Fondo(2400, 606, true);
        fondo2.setPosition(3750 * AppSettings.getWorldPositionXRatio() - fondo2.getWidth()/2f, 0 * AppSettings.getWorldPositionYRatio());
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), velFondo, true);
        getStage().addActor(fondo2);
        
        // Centred at (1190, 270) scaled. Its x and y are read right below to place topevivar.
        vivar = new Pieza(288, 70, true);
        vivar.setPosition(1190 * AppSettings.getWorldPositionXRatio() - vivar.getWidth()/2f, 270 * AppSettings.getWorldPositionYRatio() - vivar.getHeight()/2f);
        vivar.setTextureRegion(Assets.img_vivar, true);
        vivar.startMoving(getStage().getWidth(), velFondo, true);
        getStage().addActor(vivar);
        
        topevivar = new Pieza(300, 4, true);
        // topevivar is placed relative to vivar rather than by ratio, so the 40 up, 100 left
        // offset holds as both scroll.
        topevivar.setY(vivar.getY() + 40);
        topevivar.setX(vivar.getX() - 100);

        topevivar.setTextureRegion(Assets.img_negro,false);
        topevivar.startMoving(getStage().getWidth(), velFondo, true);
        getStage().addActor(topevivar);
        
        picone = new Pieza(10, 10, true);//solo es la linea del conejo.
        // With a ratio of 1, the marker spans x 495 to 505 and braco1 spans 135 to 265. The scroll
        // must close a 230-unit gap before the opening branch fires.
        picone.setPosition(500 * AppSettings.getWorldPositionXRatio() - picone.getWidth()/2f, 120 * AppSettings.getWorldPositionYRatio() - picone.getHeight()/2f);
        picone.setTextureRegion(Assets.img_negro, false);
        picone.startMoving(getStage().getWidth(), velFondo, true);
        getStage().addActor(picone);
        
        
        picone2 = new Pieza(45, 34, true);
        // The visible piece sits 90 to the right of the marker, so braco1 meets the marker before
        // this sprite reaches it.
        picone2.setY(picone.getY());
        picone2.setX(picone.getX() + 90);
        picone2.setAnimation(Assets.anim_piconejo,true,true);
        picone2.startMoving(getStage().getWidth(), velFondo, true);
        getStage().addActor(picone2);
        
        braco1 = new Braco2(130, 85, true);
        // braco1 is centred at (200, 110) and gets no scroll speed, so the moving ground and
        // marker come to it.
        braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2f, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2f);
        braco1.setAnimation(Assets.anim_busca, true, true);
        
        getStage().addActor(braco1);
        
        tiradoranda = new Tren(162, 200, true);
        // The walking hunter is centred at (90, 155) and drifts up to y 165 over 6.9 s. It is
        // removed when the opening branch fires.
        tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2f, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2f);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        
        tiradoranda.addAction(Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2f, 165 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2f, 6.9f));

        getStage().addActor(tiradoranda);
        
    }

    
    @Override
    public void setUpMenu() {

        rayamuertaalta = new EmptyAbstractActor(1500, 5, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        // Starts at x -100 so its 1500 width covers the whole view plus margins, whatever x a
        // falling sprite has when it reaches y 220.
        rayamuertaalta.setPosition( -100 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight()/2f);
        getStage().addActor(rayamuertaalta);
        
        rayapieza = new EmptyAbstractActor(5, 1200, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        // This line and lineabraco both sit at the left edge. Moving actors reach them only when
        // they travel or are placed to x 0.
        rayapieza.setPosition( 0* AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
        getStage().addActor(rayapieza);

        lineabraco = new EmptyAbstractActor(5, 1200, true);
        lineabraco.setTextureRegion(Assets.img_negro, false);
        lineabraco.setPosition( 0* AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
        getStage().addActor(lineabraco);
        
        lineaconejo = new EmptyAbstractActor(5, 1200, true);
        lineaconejo.setTextureRegion(Assets.img_negro, false);
        // At x 1200 (scaled) minus half its width. conejo heads for x 1200, so an unhit conejo
        // overlaps this line at the end of its run.
        lineaconejo.setPosition( 1200 * AppSettings.getWorldPositionXRatio() - lineaconejo.getWidth()/2f, 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(lineaconejo);
        
        finliebre = new EmptyAbstractActor(25, 25, true);
        finliebre.setTextureRegion(Assets.img_negro, false);
        // finliebre and topefin share one place. The retrieve chain adds finliebre to the stage,
        // while topefin is only assigned here.
        finliebre.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - finliebre.getHeight()/2f);
        
        
        topefin = new EmptyAbstractActor(25, 25, true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight()/2f);
        
        // The canula image is centred at (210, 148). It is staged only by the reload Runnables,
        // once cartuchos drops to 0.
        canula = new EmptyAbstractActor(85, 200, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(210 * AppSettings.getWorldPositionXRatio() - canula.getWidth()/2f, 148 * AppSettings.getWorldPositionYRatio() - canula.getHeight()/2f);
                
        
        // Each counter starts at 0 and is then overwritten by the saved values at the end of this
        // method. The zero assignments only matter before those loads.
        fuentePuntos = new BitmapFont();
        puntuacion = new PuntuacionActor(fuentePuntos);
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio()- puntuacion.getWidth()/2f , 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2f);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);
        
        fuenteFallos = new BitmapFont();
        fallos = new FallosActor(fuenteFallos);
        fallos.setPosition(210 * AppSettings.getWorldPositionXRatio()- fallos.getWidth()/2f, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2f);
        fallos.falladas = 0;
        getStage().addActor(fallos);
        
        fuenteMarcador = new BitmapFont();
        marcador = new MarcadorActor(fuenteMarcador);
        // marcador gets a fixed nivel of 1. It is the actor removed in the opening branch.
        marcador.setPosition(1000 * AppSettings.getWorldPositionXRatio()- marcador.getWidth()/2f, 1500 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2f);
        marcador.nivel = 1;
        getStage().addActor(marcador);
        
        fuenteBalas = new BitmapFont();
        balas = new BalasActor(fuenteBalas);
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio()- balas.getWidth()/2f, 75 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2f);
        balas.balas = 0;
        getStage().addActor(balas);
        
        fuenteCartuchos = new BitmapFont();
        cartuchos = new CartuchosActor(fuenteCartuchos);
        cartuchos.setPosition(170 * AppSettings.getWorldPositionXRatio()- cartuchos.getWidth()/2f, 75 * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2f);
        cartuchos.cartuchos = 0;
        getStage().addActor(cartuchos);
        
        
        // prefes is only written when the level is passed. The four loads below replace the
        // counters with what an earlier screen saved, defaulting to 0 when a key is missing. For
        // example, a first run shows 0 points, 0 misses, 0 cartridges and 0 shells.
        prefes = Gdx.app.getPreferences("nivel_cazamenor");//id de cehckpoint.
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
            puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
            prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
            fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
         
            prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
            cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);
            
            prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
            balas.balas = prefes5.getLong("tiros_cazamenor", 0);
    }
    
    
    private void setUpActors() {

        // Placeholders that are not added to the stage. Each is parked far outside the 1300 by 690
        // area (x or y of 2300 to 8800 scaled) or left at (0, 0) with no partner near it, so no
        // pair tested in checkCollision overlaps until a stage builds its real actor.
        bala = new EmptyAbstractActor(35, 35, false);
        topeconejo = new EmptyAbstractActor(35, 35, false);
        palomamu = new EmptyAbstractActor(35, 35, false);
        palomamu2 = new EmptyAbstractActor(35, 35, false);
        faisanmu = new EmptyAbstractActor(35, 35, false);
        pantalla = new EmptyAbstractActor(35, 35, false);
        pantalla2 = new EmptyAbstractActor(35, 35, false);
        // tiradorcarga and tirador2 start parked, so the mira/tirador2 test can't match before the
        // hunter stage creates the aiming hunter.
        tiradorcarga = new Tren(135, 135, false);
        tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
        tirador2 = new Tren(135, 135, false);
        tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
        braco = new Braco2(135, 135, false);
        braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(), 5000 * AppSettings.getWorldPositionYRatio());
        bracoco = new Braco2(135, 135, false);
        bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        bracofa = new Braco2(135, 135, false);
        bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        braconulo = new Braco2(135, 135, false);
        braconulo.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        // mira starts off the stage. It is first staged by the tiradorachu touchUp.
        mira = new Tren(135, 135, false);
        mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        perdiz2 = new Tren(135, 135, false);
        perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        paloma = new Tren(135, 135, false);
        paloma.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        paloma2 = new Tren(135, 135, false);
        paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        perdizvuiz = new Tren(135, 135, false);
        perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        conejo = new Tren(135, 135, false);
        conejo.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        conejo2 = new Tren(135, 135, false);
        conejo2.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        conenulo = new Tren(135, 135, false);
        conenulo.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        conejo0 = new Tren(135, 135, false);
        conejo0.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        faisaniz = new Tren(135, 135, false);
        faisaniz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());
        abatida2 = new Tren(135, 135, false);
        abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abapaloma = new Tren(135, 135, false);
        abapaloma.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abapaloma2 = new Tren(135, 135, false);
        abapaloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abatidavuiz = new Tren(135, 135, false);
        abatidavuiz.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abatidoiz = new Tren(135, 135, false);
        abatidoiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        // topepieza starts at x 2300, far from rayapieza at x 0, so the round end can't fire
        // before a return chain places the real trigger.
        topepieza = new Tren(135, 135, false);
        topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        polvo = new Tren(135, 135, false);
        polvo.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        
    }

    @Override
    public void render(float delta) {
        // super.render drives the AbstractScreen work for this frame. checkCollision follows, so
        // each frame checks the positions left by that call.
        super.render(delta);
        // The checks are independent if statements in a fixed order, so several can fire in one
        // frame, and an earlier branch's reassignments are what later branches see.
        checkCollision();
        
    }

/**
 * Screen whose actors are built, swapped and chained from checkCollision. It is left either for
 * Pipaloma_n7, after four counters are saved, or for Nivel_7 once negro has faded in.
 */
    // Checks the collisions between hunter, dog, game, shots and scene pieces, and plays what follows each hit.
    private void checkCollision() {
        // Round end. topepieza is placed on rayapieza only at the end of the topefin and finliebre
        // return chains. The branches below choose from balas and cartuchos, and every path ends
        // at Pipaloma_n7. Paths with cartridges first reload the gun toward 3 shells while braco1
        // sits.
        if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza,topepieza)) {
            topepieza.remove();
            rayapieza.remove();
            // The aiming hunter from the last chain is hidden. The resting tiradoranda that the
            // return chain staged stays in view for the reload animation.
            tirador2.remove();
            // Gun already full: no reload. braco1 walks back to (200, 110) over 1.8 s while its
            // scale returns to 1, then the counters are saved and the screen changes.
            if (balas.balas==3) {
                tirador2.remove();
                braco1.setAnimation(Assets.anim_busca2, true, true);
                braco1.addAction(Actions.sequence(Actions.parallel(
                        Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
                                110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
                        Actions.scaleTo(1f, 1f, 0.9f)),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                // The counters are saved before setScreen so the next screen reads
                                // these values when it loads its stores. Each flush writes its own
                                // store.
                                prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                prefes2.flush();
                                prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                prefes3.flush();
                                prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                prefes4.flush();
                                prefes5.putLong("tiros_cazamenor", balas.balas);
                                prefes5.flush();
                                // disposeFonts and the sound disposal run in the same Runnable,
                                // right after the new screen is set, so this screen's resources
                                // are released as it is replaced.
                                getGame().setScreen(new Pipaloma_n7(getGame(), "", adHandler));
                                disposeFonts();

                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                achu.stop();
                                achu.dispose();
                                ladrido.stop();
                                ladrido.dispose();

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

            // One shell used. A cartridge is loaded if there is one. Counter changes wait 2.6 s,
            // so the later if statements in this frame still see the old counts and only one path
            // runs. For example, balas 2 and cartuchos 5 runs only the first inner branch and ends
            // at 3 and 4.
            if (balas.balas==2) {
                if (cartuchos.cartuchos>=1) {


                    // cargar plays at once. tiradoranda shows anim_carga and then settles on
                    // anim_descansa2 while the counters wait for the delay.
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(
                            Actions.sequence(
                                    Actions.delay(2.6f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            balas.balas += 1;
                                            cartuchos.cartuchos -= 1;
                                            // canula appears only when this reload took the last
                                            // cartridge. For example, 1 becomes 0 and shows it,
                                            // while 2 becomes 1 and doesn't.
                                            if (cartuchos.cartuchos == 0) {
                                                getStage().addActor(canula);
                                            }

                                        }
                                    })
                            )
                    );
                    // braco1 sits (moves 38, 16 over 1.3 s) and waits 4.2 s. The save happens at
                    // 5.5 s, after the 2.6 s reload Runnable, so the stored counts include the
                    // loaded cartridge.
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(

                                    Actions.moveBy(38, 16, 1.3f),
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

                                            // After saving, braco1 plays anim_sale for 1.9 s
                                            // before the switch, so the leave animation is visible
                                            // before the screen changes.
                                            braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                                            braco1.addAction(Actions.sequence(

                                                            Actions.delay(1.9f),

                                                            Actions.run(new Runnable() {
                                                                @Override
                                                                public void run() {

                                                                    getGame().setScreen(new Pipaloma_n7(getGame(), "", adHandler));
                                                                    disposeFonts();
                                                                    disparo.stop();
                                                                    disparo.dispose();
                                                                    aleteo.stop();
                                                                    aleteo.dispose();
                                                                    achu.stop();
                                                                    achu.dispose();
                                                                    ladrido.stop();
                                                                    ladrido.dispose();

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

                                        }


                                    })
                            )

                    );
                    getStage().addActor(braco1);

                }
                // No cartridges: the same walk-back exit as the full-gun case, saving balas as 2
                // and cartuchos as 0.
                if (cartuchos.cartuchos==0) {
                    tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2, true, true);
                    braco1.addAction(Actions.sequence(Actions.parallel(
                            Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
                                    110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
                            Actions.scaleTo(1f, 1f, 0.9f)),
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
                                    getGame().setScreen(new Pipaloma_n7(getGame(), "", adHandler));
                                    disposeFonts();

                                    disparo.stop();
                                    disparo.dispose();
                                    aleteo.stop();
                                    aleteo.dispose();
                                    achu.stop();
                                    achu.dispose();
                                    ladrido.stop();
                                    ladrido.dispose();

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
            // Two shells used. With 2 or more cartridges the gun is filled to 3, with exactly 1 it
            // goes to 2, and with 0 the screen leaves at once. For example, balas 1 and cartuchos
            // 4 becomes 3 and 2 at 2.6 s, with no canula.
            if (balas.balas==1) {
                if (cartuchos.cartuchos>=2) {
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(
                            Actions.sequence(
                                    Actions.delay(2.6f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            balas.balas += 1;
                                            balas.balas += 1;
                                            cartuchos.cartuchos -= 1;
                                            cartuchos.cartuchos -= 1;
                                            // Only an exact fill-out shows canula. For example, 2
                                            // cartridges leave 0 here, while 3 leave 1.
                                            if (cartuchos.cartuchos == 0) {
                                                getStage().addActor(canula);
                                            }

                                        }
                                    })
                            )
                    );
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(

                            Actions.moveBy(38, 16, 1.3f),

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

                                                                    getGame().setScreen(new Pipaloma_n7(getGame(), "", adHandler));
                                                                    disposeFonts();
                                                                    disparo.stop();
                                                                    disparo.dispose();
                                                                    aleteo.stop();
                                                                    aleteo.dispose();
                                                                    achu.stop();
                                                                    achu.dispose();
                                                                    ladrido.stop();
                                                                    ladrido.dispose();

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

                                        }


                                    })
                            )

                    );
                    getStage().addActor(braco1);

                }
                // Reached only when cartuchos is exactly 1. With 2 or more, the branch above has
                // already run, and its changes are still waiting on their delay.
                if (cartuchos.cartuchos==1) {
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(
                            Actions.sequence(
                                    Actions.delay(2.6f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            balas.balas += 1;
                                            cartuchos.cartuchos -= 1;
                                            if (cartuchos.cartuchos == 0) {
                                                getStage().addActor(canula);
                                            }

                                        }
                                    })
                            )
                    );
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(

                            Actions.moveBy(38, 16, 1.3f),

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

                                                                    getGame().setScreen(new Pipaloma_n7(getGame(), "", adHandler));
                                                                    disposeFonts();
                                                                    disparo.stop();
                                                                    disparo.dispose();
                                                                    aleteo.stop();
                                                                    aleteo.dispose();
                                                                    achu.stop();
                                                                    achu.dispose();
                                                                    ladrido.stop();
                                                                    ladrido.dispose();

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

                                        }


                                    })
                            )

                    );
                    getStage().addActor(braco1);

                }
                // The empty-cartridge exit for balas 1. It saves balas 1 and cartuchos 0, then
                // leaves for Pipaloma_n7 once braco1 has walked back.
                if (cartuchos.cartuchos==0) {
                    tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2, true, true);
                    braco1.addAction(Actions.sequence(Actions.parallel(
                            Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
                                    110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
                            Actions.scaleTo(1f, 1f, 0.9f)),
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
                                    getGame().setScreen(new Pipaloma_n7(getGame(), "", adHandler));
                                    disposeFonts();

                                    disparo.stop();
                                    disparo.dispose();
                                    aleteo.stop();
                                    aleteo.dispose();
                                    achu.stop();
                                    achu.dispose();
                                    ladrido.stop();
                                    ladrido.dispose();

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
            // Empty gun. With 3 or more cartridges the gun fills to 3, and with 2 or 1 it takes
            // what is left. For example, cartuchos 7 gives balas 3 and cartuchos 4; cartuchos 2
            // gives balas 2 and cartuchos 0, and canula is shown.
            if (balas.balas==0) {
                if (cartuchos.cartuchos>=3) {
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(
                            Actions.sequence(
                                    Actions.delay(2.6f),
                                    Actions.run(new Runnable() {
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
                                    })
                            )
                    );
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(

                            Actions.moveBy(38, 16, 1.3f),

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

                                                                    getGame().setScreen(new Pipaloma_n7(getGame(), "", adHandler));
                                                                    disposeFonts();
                                                                    disparo.stop();
                                                                    disparo.dispose();
                                                                    aleteo.stop();
                                                                    aleteo.dispose();
                                                                    achu.stop();
                                                                    achu.dispose();
                                                                    ladrido.stop();
                                                                    ladrido.dispose();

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

                                        }


                                    })
                            )

                    );
                    getStage().addActor(braco1);

                }
                // Reached only with exactly two cartridges, because the three-or-more branch has
                // not changed the count yet when this test runs.
                if (cartuchos.cartuchos==2) {
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(
                            Actions.sequence(
                                    Actions.delay(2.6f),
                                    Actions.run(new Runnable() {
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
                                    })
                            )
                    );
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(

                            Actions.moveBy(38, 16, 1.3f),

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

                                                                    getGame().setScreen(new Pipaloma_n7(getGame(), "", adHandler));
                                                                    disposeFonts();
                                                                    disparo.stop();
                                                                    disparo.dispose();
                                                                    aleteo.stop();
                                                                    aleteo.dispose();
                                                                    achu.stop();
                                                                    achu.dispose();
                                                                    ladrido.stop();
                                                                    ladrido.dispose();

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

                                        }


                                    })
                            )

                    );
                    getStage().addActor(braco1);

                }
                // Last cartridge only: balas becomes 1, cartuchos 0, and canula appears when the
                // Runnable runs.
                if (cartuchos.cartuchos==1) {
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(
                            Actions.sequence(
                                    Actions.delay(2.6f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            balas.balas += 1;
                                            cartuchos.cartuchos -= 1;
                                            if (cartuchos.cartuchos == 0) {
                                                getStage().addActor(canula);
                                            }

                                        }
                                    })
                            )
                    );
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(

                            Actions.moveBy(38, 16, 1.3f),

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

                                                                    getGame().setScreen(new Pipaloma_n7(getGame(), "", adHandler));
                                                                    disposeFonts();
                                                                    disparo.stop();
                                                                    disparo.dispose();
                                                                    aleteo.stop();
                                                                    aleteo.dispose();
                                                                    achu.stop();
                                                                    achu.dispose();
                                                                    ladrido.stop();
                                                                    ladrido.dispose();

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

                                        }


                                    })
                            )

                    );
                    getStage().addActor(braco1);

                }
                // Nothing to load. braco1 walks back and the screen still leaves for Pipaloma_n7,
                // saving balas 0 and cartuchos 0.
                if (cartuchos.cartuchos==0) {
                    tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2, true, true);
                    braco1.addAction(Actions.sequence(Actions.parallel(
                            Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
                                    110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
                            Actions.scaleTo(1f, 1f, 0.9f)),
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
                                    getGame().setScreen(new Pipaloma_n7(getGame(), "", adHandler));
                                    disposeFonts();

                                    disparo.stop();
                                    disparo.dispose();
                                    aleteo.stop();
                                    aleteo.dispose();
                                    achu.stop();
                                    achu.dispose();
                                    ladrido.stop();
                                    ladrido.dispose();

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


            // Both trigger fields are repointed. topepieza is parked at x 11300 scaled and
            // rayapieza becomes a 2 by 2 actor at (0, 0), so the pair no longer overlaps on the
            // next frame.
            topepieza = new Tren(135, 135, false);
            topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
            rayapieza.setTextureRegion(Assets.img_negro, false);
            rayapieza = new EmptyAbstractActor(2, 2, false);
        }
        // Opening end. The scrolling marker reached braco1, so the scroll stops, the walking
        // hunter, braco1 and picone2 are swapped for stationary actors, and tirador2 comes to a
        // stop. The scene continues only when the player taps tiradorachu, which appears 3.8 s
        // later.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco1, picone)) {
            picone.remove();
            picone2.remove();
            tiradoranda.remove();
            marcador.remove();
            tirador2.remove();
            braco1.remove();
            vivar.remove();
            // 0 times the ratio is 0, so startMoving with this value halts each piece in place.
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            vivar.startMoving(getStage().getWidth(), velocidad, true);
            topevivar.startMoving(getStage().getWidth(), velocidad, true);
            // picone2bis is built at picone2's last position. remove() only detaches the actor
            // from the stage, so its coordinates still hold.
            picone2bis = new Pieza(48, 37, true);
            picone2bis.setY(picone2.getY());
            picone2bis.setX(picone2.getX());
            picone2bis.setAnimation(Assets.anim_piconejo2, true, true);
            // Starts on anim_piconejo2 and switches to anim_piconejo3 after the momentary
            // animation.
            picone2bis.setAnimationMomentary(Assets.anim_piconejo2, true, Assets.anim_piconejo3, false, false);

            getStage().addActor(picone2bis);
            // A new, stationary vivar is centred at x 960. topevivar was only stopped and keeps
            // the place the scroll left it in.
            vivar = new Pieza(288, 70, true);
            vivar.setPosition(960 * AppSettings.getWorldPositionXRatio()-vivar.getWidth()/2,270 * AppSettings.getWorldPositionYRatio()-vivar.getHeight()/2);
            vivar.setTextureRegion(Assets.img_vivar,true);
            vivar.startMoving(getStage().getWidth(), velocidad, true);
            getStage().addActor(vivar);

            braco = new Braco2(130, 85, true);
            // braco copies braco1's position before braco1 is replaced at the end of this branch,
            // then moves to (250, 120) in 0.9 s.
            braco.setY(braco1.getY());
            braco.setX(braco1.getX());
            braco.setAnimation(Assets.anim_busca, true, true);
            braco.setAnimationMomentary(Assets.anim_muestra4, true, Assets.anim_muestra5, false, false);
            braco.addAction(Actions.moveTo(250 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2,120 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.9f));

            getStage().addActor(braco);


            // tirador2 takes over from tiradoranda at its position. After a 0.8 s step of (20, 5)
            // and a 3 s wait, it stacks tiradorachu on top, whose listener is the only way forward
            // from here.
            tirador2 = new Tren(162, 200, true);
            tirador2.setY(tiradoranda.getY());
            tirador2.setX(tiradoranda.getX());
            tirador2.setAnimation(Assets.anim_anda, true, true);
            tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
            tirador2.addAction(Actions.sequence(Actions.moveBy(20, 5, 0.8f),
                    Actions.delay(3f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {

                    // Same size and place as tirador2, and added last, so a tap on the hunter
                    // reaches this actor's listener. A single tap runs both its touchDown and its
                    // touchUp.
                    tiradorachu = new Tren(162, 200, true);
                    tiradorachu.setY(tirador2.getY());
                    tiradorachu.setX(tirador2.getX());
                    tiradorachu.setAnimation(Assets.anim_para2, true, true);
                    tiradorachu.addListener(new ActorGestureListener() {


                        @Override
                        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchUp(event, x, y, pointer, button);
                            // Removed on the first touch, so conejo0 and the paloma pair can be
                            // started only once.
                            tiradorachu.remove();

                            achu.play();
                            tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
                            // achu plays and tirador2 switches to anim_achucha. After 1.3 s the
                            // Runnable builds the next stage: conejo0, paloma, paloma2 and the
                            // braco chase.
                            tirador2.addAction(Actions.sequence(

                                            Actions.delay(1.3f),

                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    picone2bis.remove();
                                                    // Built at picone2bis's last position. After a 0.4 s
                                                    // pause it moves to (1080, 310) over 2.5 s while
                                                    // tilting 2 degrees.
                                                    conejo0 = new Tren(55, 60, true);
                                                    conejo0.setY(picone2bis.getY());
                                                    conejo0.setX(picone2bis.getX());
                                                    conejo0.setAnimation(Assets.anim_arranca, true, true);

                                                    conejo0.addAction(Actions.sequence(
                                                                    Actions.moveBy(0, 0, 0.4f),
                                                                    Actions.parallel(
                                                                            Actions.moveTo(1080 * AppSettings.getWorldPositionXRatio() - conejo0.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - conejo0.getHeight() / 2, 2.5f),
                                                                            Actions.rotateBy(2,0.6f)
                                                                    )

                                                            )

                                                    );

                                                    conejo0.setAnimationMomentary(Assets.anim_conearranca, true, Assets.anim_conejo, false, false);

                                                    getStage().addActor(conejo0);

                                                    // The field is repointed at an empty, unstaged piece
                                                    // far to the right.
                                                    picone2bis = new Pieza(0, 0, false);
                                                    picone2bis.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
                                                    paloma = new Tren(82, 80, true);
                                                    // Starts at (1300, 520) scaled. It moves 370 left
                                                    // and 90 down in 2.3 s, then 350 left and 110 up in
                                                    // 2.2 s.
                                                    paloma.setPosition(1300 * AppSettings.getWorldPositionXRatio() - paloma.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - paloma.getHeight() / 2);
                                                    paloma.setAnimation(Assets.anim_palomaiz, true, true);
                                                    paloma.velocidad.x = -110;
                                                    paloma.addAction(Actions.sequence(
                                                                    Actions.parallel(
                                                                            Actions.moveBy(-370, -90, 2.3f),
                                                                            Actions.rotateBy(5, 0)
                                                                    ),
                                                                    Actions.parallel(
                                                                            Actions.moveBy(-350, 110, 2.2f),
                                                                            Actions.rotateBy(-7, 0.2f)
                                                                    )
                                                            )

                                                    );
                                                    getStage().addActor(paloma);

                                                    paloma2 = new Tren(82, 80, true);
                                                    // Starts 100 left and 20 lower than paloma. It moves
                                                    // 370 left and 120 down in 3.3 s, then 650 left and
                                                    // 150 up in 2.2 s, so it stays in view longer than
                                                    // paloma.
                                                    paloma2.setPosition(1200 * AppSettings.getWorldPositionXRatio() - paloma2.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - paloma2.getHeight() / 2);
                                                    paloma2.setAnimation(Assets.anim_palomaiz2, true, true);
                                                    paloma2.velocidad.x = -110;
                                                    paloma2.addAction(Actions.sequence(
                                                                    Actions.parallel(
                                                                            Actions.moveBy(-370, -120, 3.3f),
                                                                            Actions.rotateBy(5, 0)
                                                                    ),
                                                                    Actions.parallel(
                                                                            Actions.moveBy(-650, 150, 2.2f),
                                                                            Actions.rotateBy(-7, 0.2f)
                                                                    )
                                                            )

                                                    );

                                                    getStage().addActor(paloma2);




                                                    // Each zone is removed and added again so it lands
                                                    // at the end of the stage's children. Scene2D draws
                                                    // children in order and hit-tests them from last to
                                                    // first, so the zones sit above the actors just
                                                    // added and still receive taps.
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

                                                    // braco plays anim_arranculo, then anim_corre3,
                                                    // while moving to (785, 260) over 3.5 s. The
                                                    // parallel 4.9 s delay makes the whole action last
                                                    // 4.9 s.
                                                    braco.setAnimationMomentary(Assets.anim_arranculo, true, Assets.anim_corre3, false, false);
                                                    braco.addAction(Actions.sequence(
                                                                    Actions.parallel(
                                                                            Actions.moveTo(785 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 3.5f),
                                                                            Actions.delay(4.9f)
                                                                    )
                                                            )

                                                    );

                                                }


                                            })
                                    )

                            );
                        }

                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchUp(event, x, y, pointer, button);
                            // First time the gun is ready. A staged bala is placed at tirador2
                            // plus (10, 140), mira is staged, and the zones are stacked on top,
                            // this time including zona8.
                            bala = new EmptyAbstractActor(2, 2, true);
                            bala.setTextureRegion(Assets.img_negro, false);

                            bala.setY(tirador2.getY() + 140);
                            bala.setX(tirador2.getX() + 10);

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
                            getStage().addActor(zona8);
                        }
                    });



                    getStage().addActor(tiradorachu);

                        }
                    })));
            getStage().addActor(tirador2);



            // braco1 and picone become parked, unstaged actors, so this branch can't match again.
            braco1 = new Braco2(0, 0, false);
            braco1.setPosition(AppSettings.getWorldPositionXRatio() * 1300, 4000 * AppSettings.getWorldPositionYRatio());



            picone = new Pieza(0, 0, false);
            picone.setPosition(13300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());


            // The shot zones stay off until the tiradorachu touchUp adds them back.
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
        // braconulo, scrolling left in the faisaniz stage, reached lineabraco at x 0. The scroll
        // stops and a new vivar appears at x 249. braconulo walks to it, and later conejo and
        // conejo2 run right while braco chases and tirador2 walks back in.
        if (CollisionDetector.getActorsCollisionFromRectangles(braconulo, lineabraco)) {
            lineabraco.remove();

            vivar.remove();
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            vivar.startMoving(getStage().getWidth(), velocidad, true);
            // velocidad is 0 here, as in the other blocks that compute it as 0 times the ratio.
            braconulo.startMoving(getStage().getWidth(), velocidad, true);
            // tirador2 was given -120 in the conejo0/topevivar stage. Setting 0 stops it together
            // with the ground.
            tirador2.velocidad.x=0;

            vivar = new Pieza(288, 70, true);
            vivar.setPosition(249 * AppSettings.getWorldPositionXRatio()-vivar.getWidth()/2,270 * AppSettings.getWorldPositionYRatio()-vivar.getHeight()/2);
            vivar.setTextureRegion(Assets.img_vivar,true);
            vivar.startMoving(getStage().getWidth(), velocidad, true);
            getStage().addActor(vivar);


            getStage().addActor(braconulo);

            // braconulo walks to (205, 245) over 2.1 s. The parallel 1.5 s delay is shorter, so
            // the move sets the timing of the Runnable.
            braconulo.setAnimationMomentary(Assets.anim_busca3, true, Assets.anim_muestra2, false, false);
            braconulo.addAction(Actions.sequence(
                            Actions.parallel(
                                    Actions.moveTo(205 * AppSettings.getWorldPositionXRatio() - braconulo.getWidth() / 2, 245 * AppSettings.getWorldPositionYRatio() - braconulo.getHeight() / 2, 2.1f),
                                    Actions.delay(1.5f)
                            ),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    // conenulo is centred at (372, 266) beside the new vivar. The
                                    // conenulo/bala branch makes it a target.
                                    conenulo = new Tren(83, 55, true);
                                    conenulo.setPosition(372 * AppSettings.getWorldPositionXRatio() - conenulo.getWidth() / 2, 266 * AppSettings.getWorldPositionYRatio() - conenulo.getHeight() / 2);
                                    conenulo.setAnimation(Assets.anim_conesale, true, false);
                                    getStage().addActor(conenulo);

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

                                    braconulo.addAction(Actions.sequence(
                                                    Actions.delay(1.1f),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // ladrido plays. conejo takes conenulo's spot
                                                            // (fields read after remove() still hold) and runs
                                                            // to (1200, 20) in 3 s. If it is not hit on the way,
                                                            // it overlaps lineaconejo.
                                                            ladrido.play();
                                                            conenulo.remove();
                                                            braconulo.remove();
                                                            conejo = new Tren(83, 55, true);
                                                            conejo.setY(conenulo.getY());
                                                            conejo.setX(conenulo.getX());
                                                            conejo.setAnimation(Assets.anim_conejo2, true, true);
                                                            conejo.velocidad.x = 150;

                                                            conejo.addAction(Actions.sequence(
                                                                            Actions.moveBy(-10, 0, 0.2f),
                                                                            Actions.parallel(
                                                                                    Actions.moveTo(1200 * AppSettings.getWorldPositionXRatio() - conejo.getWidth() / 2, 20 * AppSettings.getWorldPositionYRatio() - conejo.getHeight() / 2, 3f),
                                                                                    Actions.rotateBy(-6,0.6f)
                                                                            )
                                                                    )

                                                            );

                                                            getStage().addActor(conejo);

                                                            // conejo2 starts at the same centre, steps 40 left,
                                                            // then runs to (1200, 255). The only test for it in
                                                            // checkCollision is its bala hit.
                                                            conejo2 = new Tren(83, 55, true);
                                                            conejo2.setPosition(372 * AppSettings.getWorldPositionXRatio() - conenulo.getWidth() / 2, 266 * AppSettings.getWorldPositionYRatio() - conenulo.getHeight() / 2);
                                                            conejo2.setAnimation(Assets.anim_conejo2, true, true);
                                                            conejo2.setAnimationMomentary(Assets.anim_conesale, true, Assets.anim_conejo2, false, false);
                                                            conejo2.velocidad.x = 50;

                                                            conejo2.addAction(Actions.sequence(
                                                                            Actions.moveBy(-40, 0, 0.8f),
                                                                            Actions.parallel(
                                                                                    Actions.moveTo(1200 * AppSettings.getWorldPositionXRatio() - conejo2.getWidth() / 2, 255 * AppSettings.getWorldPositionYRatio() - conejo2.getHeight() / 2, 3f),
                                                                                    Actions.rotateBy(-3,0.6f)
                                                                            )
                                                                    )

                                                            );

                                                            getStage().addActor(conejo2);

                                                            // braco is built at braconulo's spot and runs to
                                                            // (1200, 90) over 5 s. A conejo hit gives it a new
                                                            // target, and a conejo escape hands over to bracofa.
                                                            braco = new Braco2(130, 85, true);
                                                            braco.setY(braconulo.getY());
                                                            braco.setX(braconulo.getX());
                                                            braco.setAnimation(Assets.anim_busca, true, true);
                                                            braco.setAnimationMomentary(Assets.anim_arranca, true, Assets.anim_corre2, false, false);
                                                            braco.addAction(Actions.sequence(
                                                                            Actions.moveBy(40, 10, 0.5f),
                                                                            Actions.parallel(
                                                                                    Actions.moveTo(1200 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 90 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 5f),
                                                                                    Actions.rotateBy(-4,0.6f)
                                                                            )
                                                                    )

                                                            );

                                                            getStage().addActor(braco);
                                                            tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_apunta, false, false);
                                                            // tirador2 jumps to (-150, 60), then walks to the
                                                            // firing spot (90, 155) in 2 s, ending on
                                                            // anim_apunta.
                                                            tirador2.addAction(Actions.sequence(
                                                                            Actions.moveTo(-150, 60, 0),
                                                                            Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2,
                                                                                    155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2f)
                                                                    )

                                                            );


                                                            // braconulo and conenulo are parked at (1300, 4000)
                                                            // scaled, so neither the lineabraco test nor the
                                                            // conenulo hit test can match again.
                                                            braconulo = new Braco2(0, 0, false);
                                                            braconulo.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());
                                                            conenulo = new Tren(0, 0, false);
                                                            conenulo.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());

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
                                                    })
                                            )
                                    );

                                }
                            })
                    )
            );


            // lineabraco becomes a 2 by 2 actor that is not on the stage, so braconulo won't meet
            // the line again.
            lineabraco.setTextureRegion(Assets.img_negro, false);
            lineabraco = new EmptyAbstractActor(2, 2, false);
        }

        // braco reached topeconejo beside the hit conejo. bracoco takes over: after 0.7 s it moves
        // 20 right, and 2.5 s later perdiz2 and perdizvuiz start while bracoco carries back to (0,
        // 45).
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeconejo)) {
            topeconejo.remove();
            // conejomu is assigned only in the conejo hit branch, which is also where topeconejo
            // gets its place on screen. That branch has to run before this one.
            conejomu.remove();

            braco.remove();

            bracoco = new Braco2(130, 85, true);
            bracoco.setY(braco.getY());
            bracoco.setX(braco.getX());
            bracoco.setAnimation(Assets.anim_cobraliebre, true, true);
            bracoco.velocidad.x = -0;
            bracoco.addAction(
                    Actions.sequence(
                            Actions.delay(0.7f),
                            Actions.moveBy(20, 0, 0.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    bracoco.setAnimationMomentary(Assets.anim_cobraliebre2, true, Assets.anim_cobraliebre2, false, false);
                                    bracoco.addAction(
                                            Actions.sequence(
                                                    Actions.delay(2.5f),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // aleteo plays. perdiz2 starts 30 left of and 10
                                                            // above bracoco, moves (-15, -20) in 0.3 s, then
                                                            // (-250, 90) in 1.9 s.
                                                            aleteo.play();
                                                            perdiz2 = new Tren(70, 70, true);
                                                            perdiz2.setY(bracoco.getY() + 10);
                                                            perdiz2.setX(bracoco.getX() - 30);
                                                            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
                                                            perdiz2.velocidad.y = 150;
                                                            perdiz2.addAction(Actions.sequence(
                                                                            Actions.moveBy(-15, -20, 0.3f),
                                                                            Actions.moveBy(-250, 90, 1.9f)
                                                                    )

                                                            );
                                                            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
                                                            getStage().addActor(perdiz2);
                                                            bracoco.setAnimation(Assets.anim_traeliebre, true, true);
                                                            // bracoco walks to (0, 45) in 4.9 s. finliebre is
                                                            // staged so that arriving there starts the finliebre
                                                            // return branch.
                                                            bracoco.addAction(Actions.moveTo(0, 45, 4.9f));
                                                            getStage().addActor(finliebre);

                                                            perdizvuiz = new Tren(65, 65, true);
                                                            // perdizvuiz waits 0.9 s at (850, 210), then, with
                                                            // aleteo, steps 17 right and moves (-350, 400) over
                                                            // 3.5 s.
                                                            perdizvuiz.setPosition(850 * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight() / 2);
                                                            perdizvuiz.addAction(Actions.sequence(Actions.delay(0.9f),
                                                                            Actions.run(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    aleteo.play();
                                                                                    perdizvuiz.velocidad.x = -190;
                                                                                    perdizvuiz.setAnimation(Assets.anim_perdizvu, true, true);
                                                                                    perdizvuiz.addAction(Actions.sequence(
                                                                                                    Actions.moveBy(17, 0, 0.3f),
                                                                                                    Actions.parallel(
                                                                                                            Actions.moveBy(-350, 400, 3.5f),
                                                                                                            Actions.rotateBy(-9, 0.2f)
                                                                                                    )

                                                                                            )

                                                                                    );
                                                                                    perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz, true, Assets.anim_perdizvuiz, false, false);

                                                                                }


                                                                            })


                                                                    )
                                                            );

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
                                                    })


                                            )
                                    );
                                }
                            })


                    )
            );

            getStage().addActor(bracoco);


            // balas is re-added so the shell counter draws above the new dog.
            getStage().addActor(balas);


            // braco is parked at (2300, 5500) scaled, so neither its topeconejo test nor its bala
            // test matches again.
            braco = new Braco2(80, 80, false);
            braco.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());


            // conejomu and topeconejo become 2 by 2 actors that are not on the stage, so the
            // retrieve can start only once.
            conejomu.setTextureRegion(Assets.img_negro, false);
            conejomu = new EmptyAbstractActor(2, 2, false);

            topeconejo.setTextureRegion(Assets.img_negro, false);
            topeconejo = new EmptyAbstractActor(2, 2, false);

        }
        // bracofa came back to topefin. braco1 replaces it, plays its arrival, moves (-40, -10) in
        // 1.9 s, scales to 0.95 in 1.2 s and waits 1.1 s. Then it walks to (145, 100) while
        // scaling back to 1, and the round-end setup follows.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {

            bracofa.remove();

            tirador2.setAnimation(Assets.anim_descansa3, true, true);
            braco1 = new Braco2(130, 85, true);
            braco1.setY(bracofa.getY());
            braco1.setX(bracofa.getX());
            braco1.setAnimation(Assets.anim_llega, true, true);
            braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
            braco1.addAction(Actions.sequence(
                            Actions.parallel(
                                    Actions.moveBy(-40, -10, 1.9f)
                            ),

                            Actions.scaleTo(0.95f, 0.95f, 1.2f),
                            Actions.delay(1.1f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    // The gun is emptied of its shot and mira leaves, so no tap
                                    // counts during the walk. caja and cartucho are taken down for
                                    // the same reason.
                                    bala.setTextureRegion(Assets.img_negro, false);
                                    bala = new EmptyAbstractActor(2, 2, false);
                                    mira.remove();
                                    caja.remove();
                                    cartucho.remove();
                                    braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
                                    braco1.addAction(Actions.sequence(
                                            Actions.parallel(
                                                    Actions.moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
                                                    Actions.scaleTo(1f, 1f, 1.8f)
                                            ),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {

                                                    bala.setTextureRegion(Assets.img_negro, false);
                                                    bala = new EmptyAbstractActor(2, 2, false);
                                                    mira.remove();

                                                    // Aiming hunter and zones go away. A resting
                                                    // tiradoranda at (90, 155) and the shell counter are
                                                    // staged in their place.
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
                                                    tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
                                                    tiradoranda.setAnimation(Assets.anim_descansa3, true, true);

                                                    getStage().addActor(tiradoranda);
                                                    getStage().addActor(balas);


                                                    // 25 by 25 at x 0, centred at y 70 (scaled): inside
                                                    // the 5-wide rayapieza line, so the round-end branch
                                                    // fires on the next frame.
                                                    topepieza = new Tren(25, 25, true);
                                                    topepieza.setTextureRegion(Assets.img_negro, false);

                                                    topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2);
                                                    getStage().addActor(topepieza);

                                                }
                                            })
                                    ));
                                }


                            })
                    )

            );
            getStage().addActor(braco1);


            getStage().addActor(balas);


            // bracofa is parked at (1300, 1300) scaled, so its topefin and bala tests stop
            // matching.
            bracofa = new Braco2(80, 80, false);
            bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());


            // bala and mira are also cleared at once here, not only in the delayed Runnables, so a
            // tap during the 5 s arrival has no shot to move.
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

        // bracoco came back to finliebre. This follows the bracofa return, but caja and cartucho
        // come off immediately, and the wait before the walk is 0.18 s instead of 1.1 s.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, finliebre)) {

            bracoco.remove();

            caja.remove();
            cartucho.remove();
            tirador2.setAnimation(Assets.anim_descansa3, true, true);
            braco1 = new Braco2(130, 85, true);
            braco1.setY(bracoco.getY());
            braco1.setX(bracoco.getX());
            braco1.setAnimation(Assets.anim_llegacobra, true, true);
            braco1.setAnimationMomentary(Assets.anim_llegaliebre, true, Assets.anim_llegacobra2, false, false);
            braco1.addAction(Actions.sequence(
                            Actions.parallel(
                                    Actions.moveBy(-40, -10, 1.9f)
                            ),

                            Actions.scaleTo(0.95f, 0.95f, 1.2f),
                            Actions.delay(0.18f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    bala.setTextureRegion(Assets.img_negro, false);
                                    bala = new EmptyAbstractActor(2, 2, false);
                                    mira.remove();
                                    braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
                                    braco1.addAction(Actions.sequence(
                                            Actions.parallel(
                                                    Actions.moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
                                                    Actions.scaleTo(1f, 1f, 1.8f)
                                            ),
                                            Actions.run(new Runnable() {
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
                                                    tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
                                                    tiradoranda.setAnimation(Assets.anim_descansa3, true, true);

                                                    getStage().addActor(tiradoranda);
                                                    getStage().addActor(balas);


                                                    topepieza = new Tren(25, 25, true);
                                                    topepieza.setTextureRegion(Assets.img_negro, false);

                                                    topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2);
                                                    getStage().addActor(topepieza);

                                                }
                                            })
                                    ));
                                }


                            })
                    )

            );
            getStage().addActor(braco1);


            getStage().addActor(balas);


            // bracoco is parked at (1300, 1300) scaled, ending its finliebre and bala tests.
            bracoco = new Braco2(80, 80, false);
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
        // bala landed on braco. quejido plays, the ground stops, bracomu takes braco's place, and
        // negro fades to opaque over 7 s before Nivel_7 replaces this screen. The counters are not
        // saved on this path.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
            quejido.play();

            braco.remove();
            braconulo.remove();
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);

            bracomu = new Braco2(130, 85, true);
            bracomu.setY(braco.getY());
            bracomu.setX(braco.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);


            // braco and braconulo are parked at different heights, so no dog is left for bala to
            // hit again during the fade.
            braco = new Braco2(80, 80, false);
            braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
            braconulo = new Braco2(80, 80, false);
            braconulo.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 8300 * AppSettings.getWorldPositionYRatio());
            alpha2 = new AlphaAction();

            //now add the action to a sequence action,
            //and add that to the actor with its addAction() method as usual:
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1.0f);
            alpha2.setDuration(7f);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);

            // The Runnable is appended to the same SequenceAction that negro already holds. A
            // SequenceAction runs its parts in order, so the switch comes when the 7 s fade ends.
            sequenceAction.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Code here is run upon completion.
                    System.out.println("Action complete!");
                    getGame().setScreen(new Nivel_7(getGame(), "", adHandler));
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

                }
            }));

        }
        // bala landed on bracofa. The ending is the same as for braco, but the Runnable runs in a
        // separate sequence that waits alpha2's 7 s, so it fires as the fade completes.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
            quejido.play();

            bracofa.remove();
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);

            bracomu = new Braco2(130, 85, true);
            bracomu.setY(bracofa.getY());
            bracomu.setX(bracofa.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);

            bracofa = new Braco2(80, 80, false);
            bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());



            alpha2 = new AlphaAction();

            //now add the action to a sequence action,
            //and add that to the actor with its addAction() method as usual:
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1.0f);
            alpha2.setDuration(7f);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);

            negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Code here is run upon completion.
                    System.out.println("Action complete!");
                    getGame().setScreen(new Nivel_7(getGame(), "", adHandler));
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

                }
            })));

        }
        // bala landed on bracoco. Same fade and Nivel_7 switch as the bracofa case, with bracomu
        // built at bracoco's spot.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {
            quejido.play();

            bracoco.remove();
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);

            bracomu = new Braco2(130, 85, true);
            bracomu.setY(bracoco.getY());
            bracomu.setX(bracoco.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);

            bracoco = new Braco2(80, 80, false);
            bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            alpha2 = new AlphaAction();

            //now add the action to a sequence action,
            //and add that to the actor with its addAction() method as usual:
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1.0f);
            alpha2.setDuration(7f);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);

            negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Code here is run upon completion.
                    System.out.println("Action complete!");
                    getGame().setScreen(new Nivel_7(getGame(), "", adHandler));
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

                }
            })));

        }
        // perdiz2 hit: one shell used and one point gained. A falling sprite drops from perdiz2's
        // spot, and bala is placed back at the muzzle for the next shot. The tail of the branch
        // decides which reload button to show.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
            balas.balas -= 1;
            perdiz2.remove();
            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);

            getStage().addActor(bala);
            // abatida2 falls 50 left and 300 down over 2 s. It becomes perdizmu2 when it meets
            // rayamuertaalta.
            abatida2 = new Tren(60, 60, true);
            abatida2.setAnimation(Assets.anim_perdizcae, true, false);
            abatida2.setY(perdiz2.getY() + 15);
            abatida2.setX(perdiz2.getX());
            abatida2.addAction(Actions.moveBy(-50, -300, 2.0f));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);


            // perdiz2 is parked at (1300, 1300) scaled, so this hit can't repeat.
            perdiz2 = new Tren(80, 80, false);
            perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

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
            // Gun empty after this shot. The zones come off, the two large rectangles go up, bala
            // becomes an unstaged actor, and the reload button is chosen by cartridges: caja for 3
            // or more, cartucho for 2 or 1, none for 0.
            if (balas.balas==0) {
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);

                bala = new EmptyAbstractActor(5, 5, false);


                //marcadores cartuchos
                mira.remove();

                if (cartuchos.cartuchos>=3) {

                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos==2) {

                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos==1) {

                    getStage().addActor(cartucho);
                }

            }

            // Shells remain (2 or 1). A single cartucho is offered as a top-up whenever at least
            // one cartridge is left.
            if (balas.balas==2) {

                if (cartuchos.cartuchos>=1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas==1) {

                if (cartuchos.cartuchos>=1) {
                    getStage().addActor(cartucho);
                }

            }

            //fin marcadores cartuchos
        }
        // perdizvuiz hit: one shell, one point. The falling sprite starts 5 left of the target and
        // drops 300 left and 300 down over 2 s.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)) {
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
            abatidavuiz.addAction(Actions.moveBy(-300, -300, 2.0f));
            abatidavuiz.velocidad.y = -150;
            getStage().addActor(abatidavuiz);


            // perdizvuiz is parked at (1300, 1300) scaled.
            perdizvuiz = new Tren(80, 80, false);
            perdizvuiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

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
            if (balas.balas==0) {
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);

                bala = new EmptyAbstractActor(5, 5, false);


                //marcadores cartuchos
                mira.remove();

                if (cartuchos.cartuchos>=3) {

                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos==2) {

                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos==1) {

                    getStage().addActor(cartucho);
                }

            }

            if (balas.balas==2) {

                if (cartuchos.cartuchos>=1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas==1) {

                if (cartuchos.cartuchos>=1) {
                    getStage().addActor(cartucho);
                }

            }

            //fin marcadores cartuchos
        }
        // faisaniz hit: one shell, one point. abatidoiz drops 150 left and 300 down over 2 s, and
        // tirador2 is re-added so the hunter draws above it.
        if (CollisionDetector.getActorsCollisionFromRectangles(faisaniz, bala)) {
            balas.balas -= 1;
            faisaniz.remove();
            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);

            getStage().addActor(bala);
            abatidoiz = new Tren(68, 62, true);
            abatidoiz.setAnimation(Assets.anim_faisancaeiz, true, false);
            abatidoiz.setY(faisaniz.getY());
            abatidoiz.setX(faisaniz.getX() - 5);
            abatidoiz.addAction(Actions.moveBy(-150, -300, 2.0f));
            abatidoiz.velocidad.y = -150;
            getStage().addActor(abatidoiz);

            getStage().addActor(tirador2);

            // faisaniz is parked at (1300, 1300) scaled.
            faisaniz = new Tren(80, 80, false);
            faisaniz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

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
            if (balas.balas==0) {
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);

                bala = new EmptyAbstractActor(5, 5, false);


                //marcadores cartuchos
                mira.remove();

                if (cartuchos.cartuchos>=3) {

                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos==2) {

                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos==1) {

                    getStage().addActor(cartucho);
                }

            }

            if (balas.balas==2) {

                if (cartuchos.cartuchos>=1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas==1) {

                if (cartuchos.cartuchos>=1) {
                    getStage().addActor(cartucho);
                }

            }

            //fin marcadores cartuchos
        }

        // paloma hit: one shell, one point. abapaloma starts 5 left of and 5 below the target and
        // falls 190 left and 200 down in 1.5 s.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
            balas.balas -= 1;
            paloma.remove();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);

            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);

            getStage().addActor(bala);

            abapaloma = new Tren(58, 58, true);
            abapaloma.setAnimation(Assets.anim_palomacaeiz, true, false);
            abapaloma.setY(paloma.getY() - 5);
            abapaloma.setX(paloma.getX() - 5);
            abapaloma.addAction(Actions.moveBy(-190, -200, 1.5f));
            abapaloma.velocidad.y = -50;
            getStage().addActor(abapaloma);


            // paloma is parked at (1300, 1300) scaled.
            paloma = new Tren(80, 80, false);
            paloma.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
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
            if (balas.balas==0) {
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);

                bala = new EmptyAbstractActor(5, 5, false);


                //marcadores cartuchos
                mira.remove();

                if (cartuchos.cartuchos>=3) {

                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos==2) {

                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos==1) {

                    getStage().addActor(cartucho);
                }

            }

            if (balas.balas==2) {

                if (cartuchos.cartuchos>=1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas==1) {

                if (cartuchos.cartuchos>=1) {
                    getStage().addActor(cartucho);
                }

            }

            //fin marcadores cartuchos
        }

        // paloma2 hit: same scoring and fall path as paloma, with its own falling sprite
        // abapaloma2.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala)) {
            balas.balas -= 1;
            paloma2.remove();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);

            getStage().addActor(bala);
            abapaloma2 = new Tren(58, 58, true);
            abapaloma2.setAnimation(Assets.anim_palomacaeiz, true, false);
            abapaloma2.setY(paloma2.getY() - 5);
            abapaloma2.setX(paloma2.getX() - 5);
            abapaloma2.addAction(Actions.moveBy(-190, -200, 1.5f));
            abapaloma2.velocidad.y = -50;
            getStage().addActor(abapaloma2);


            // paloma2 is parked at (1300, 1300) scaled.
            paloma2 = new Tren(80, 80, false);
            paloma2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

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
            if (balas.balas==0) {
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);

                bala = new EmptyAbstractActor(5, 5, false);


                //marcadores cartuchos
                mira.remove();

                if (cartuchos.cartuchos>=3) {

                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos==2) {

                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos==1) {

                    getStage().addActor(cartucho);
                }

            }

            if (balas.balas==2) {

                if (cartuchos.cartuchos>=1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas==1) {

                if (cartuchos.cartuchos>=1) {
                    getStage().addActor(cartucho);
                }

            }

            //fin marcadores cartuchos
        }
        // conejo0 hit: one shell, one point. conejo0 is neither removed nor parked. It switches to
        // anim_conecojo and gets a new 3.1 s move to (1080, 310), so it can still reach topevivar.
        // polvo drifts 40 right and 10 up from it.
        if (CollisionDetector.getActorsCollisionFromRectangles(conejo0, bala)) {
            balas.balas -= 1;

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);

            getStage().addActor(bala);

            conejo0.setAnimation(Assets.anim_conecojo, true, true);
            conejo0.addAction(Actions.moveTo(1080 * AppSettings.getWorldPositionXRatio() - conejo0.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - conejo0.getHeight() / 2, 3.1f));
            polvo = new Tren(48, 50, true);

            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(conejo0.getY() - 3);
            polvo.setX(conejo0.getX() - 2);
            polvo.addAction(Actions.sequence(
                            Actions.parallel(
                                    Actions.moveBy(40, 10, 1.2f)
                            )

                    )

            );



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
            if (balas.balas==0) {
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);

                bala = new EmptyAbstractActor(5, 5, false);


                //marcadores cartuchos
                mira.remove();

                if (cartuchos.cartuchos>=3) {

                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos==2) {

                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos==1) {

                    getStage().addActor(cartucho);
                }

            }

            if (balas.balas==2) {

                if (cartuchos.cartuchos>=1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas==1) {

                if (cartuchos.cartuchos>=1) {
                    getStage().addActor(cartucho);
                }

            }

            //fin marcadores cartuchos
        }
        // conejo hit, worth two points. conejomu is left at the spot, and topeconejo (25 by 325)
        // is placed 60 right of it and 110 lower. braco gets a moveBy and then a 4 s move toward
        // (1200, 0), and overlapping the marker starts the retrieve branch.
        if (CollisionDetector.getActorsCollisionFromRectangles(conejo, bala)) {
            balas.balas -= 1;
            conejo.remove();
            ladrido.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            conejomu = new EmptyAbstractActor(83, 55, true);
            conejomu.setAnimation(Assets.anim_conemu2, true, false);
            conejomu.setY(conejo.getY());
            conejomu.setX(conejo.getX());
            getStage().addActor(conejomu);
            topeconejo = new EmptyAbstractActor(25, 325, true);
            topeconejo.setTextureRegion(Assets.img_negro, false);
            topeconejo.setY(conejomu.getY() - 110);
            topeconejo.setX(conejomu.getX() + 60);
            getStage().addActor(topeconejo);
            // conejo is parked at (1300, 1300) scaled. This also means it can no longer reach
            // lineaconejo.
            conejo = new Tren(80, 80, false);
            conejo.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            braco.addAction(Actions.sequence(
                    Actions.moveBy(40, 10, 0.5f),
                    Actions.parallel(

                            Actions.moveTo(1200 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 4.0f)
                    )
            )

            );
            getStage().addActor(braco);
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
            if (balas.balas==0) {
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);

                bala = new EmptyAbstractActor(5, 5, false);


                //marcadores cartuchos
                mira.remove();

                if (cartuchos.cartuchos>=3) {

                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos==2) {

                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos==1) {

                    getStage().addActor(cartucho);
                }

            }

            if (balas.balas==2) {

                if (cartuchos.cartuchos>=1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas==1) {

                if (cartuchos.cartuchos>=1) {
                    getStage().addActor(cartucho);
                }

            }

            //fin marcadores cartuchos
        }
        // conejo2 hit, worth two points. Only a resting sprite is left; no marker is placed and no
        // dog is sent.
        if (CollisionDetector.getActorsCollisionFromRectangles(conejo2, bala)) {
            balas.balas -= 1;
            conejo2.remove();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);

            getStage().addActor(bala);
            conejomu2 = new EmptyAbstractActor(83, 55, true);
            conejomu2.setAnimation(Assets.anim_conemu2, true, false);
            conejomu2.setY(conejo2.getY());
            conejomu2.setX(conejo2.getX());
            getStage().addActor(conejomu2);

            // conejo2 is parked at (1300, 1300) scaled.
            conejo2 = new Tren(80, 80, false);
            conejo2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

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
            if (balas.balas==0) {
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);

                bala = new EmptyAbstractActor(5, 5, false);


                //marcadores cartuchos
                mira.remove();

                if (cartuchos.cartuchos>=3) {

                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos==2) {

                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos==1) {

                    getStage().addActor(cartucho);
                }

            }

            if (balas.balas==2) {

                if (cartuchos.cartuchos>=1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas==1) {

                if (cartuchos.cartuchos>=1) {
                    getStage().addActor(cartucho);
                }

            }

            //fin marcadores cartuchos
        }
        // conenulo hit: one shell but no point. Dust grows to 1.2 scale over 0.8 s. conenulo stays
        // where it is.
        if (CollisionDetector.getActorsCollisionFromRectangles(conenulo, bala)) {
            balas.balas -= 1;
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            polvo = new Tren(48, 50, true);

            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(conenulo.getY() - 8);
            polvo.setX(conenulo.getX());
            polvo.addAction(Actions.sequence(
                            Actions.parallel(
                                    Actions.moveBy(5, 4, 0.8f),
                                    Actions.scaleTo(1.2f, 1.2f, 0.8f)
                            )

                    )

            );

            getStage().addActor(polvo);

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
            getStage().addActor(zona9);
            getStage().addActor(pantalla);
            getStage().addActor(pantalla2);
            if (balas.balas==0) {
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);

                bala = new EmptyAbstractActor(5, 5, false);


                //marcadores cartuchos
                mira.remove();

                if (cartuchos.cartuchos>=3) {

                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos==2) {

                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos==1) {

                    getStage().addActor(cartucho);
                }

            }

            if (balas.balas==2) {

                if (cartuchos.cartuchos>=1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas==1) {

                if (cartuchos.cartuchos>=1) {
                    getStage().addActor(cartucho);
                }

            }

            //fin marcadores cartuchos
        }
        // conejo0 reached topevivar. It is replaced by conenulo playing anim_coneentra, and
        // braconulo starts from braco's spot toward (785, 260). After 1.1 s, faisaniz starts and
        // the scene scrolls again.
        if (CollisionDetector.getActorsCollisionFromRectangles(conejo0, topevivar)) {
            conejo0.remove();
            topevivar.remove();

            braco.remove();

            conenulo = new Tren(55, 60, true);
            conenulo.setY(conejo0.getY());
            conenulo.setX(conejo0.getX());
            conenulo.setAnimation(Assets.anim_coneentra, true, false);
            getStage().addActor(conenulo);

            getStage().addActor(polvo);

            // braconulo reads braco's position after braco was removed above; remove() leaves the
            // coordinates intact.
            braconulo = new Braco2(130, 85, true);
            braconulo.setY(braco.getY());
            braconulo.setX(braco.getX());
            braconulo.setAnimation(Assets.anim_busca, true, true);
            braconulo.setAnimationMomentary(Assets.anim_rastrea, true, Assets.anim_rastrea2, false, false);

            braconulo.addAction(Actions.sequence(

                            Actions.moveTo(785 * AppSettings.getWorldPositionXRatio() - braconulo.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - braconulo.getHeight() / 2, 1.5f),
                            Actions.delay(1.1f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    aleteo.play();

                                    palomamu.remove();
                                    palomamu2.remove();
                                    conenulo.remove();

                                    // Scroll speed is -120 times the ratio, faster than the
                                    // opening -70. braconulo now moves with the ground, and its
                                    // arrival at lineabraco at x 0 stops this scroll.
                                    float velocidad = -120 * AppSettings.getWorldPositionXRatio();
                                    fondo.startMoving(getStage().getWidth(), velocidad, true);
                                    fondo2.startMoving(getStage().getWidth(), velocidad, true);
                                    vivar.startMoving(getStage().getWidth(), velocidad, true);
                                    braconulo.startMoving(getStage().getWidth(), velocidad, true);
                                    // tirador2 and tiradorcarga get the same -120, so the hunter
                                    // stays fixed relative to the moving ground.
                                    tirador2.velocidad.x = -120;
                                    tiradorcarga.velocidad.x=-120;
                                    // faisaniz starts 90 left of and 19 above braconulo. It steps
                                    // 17 right, then moves (-350, 300) in 2.2 s.
                                    faisaniz = new Tren(76, 70, true);
                                    faisaniz.setY(braconulo.getY() + 19);
                                    faisaniz.setX(braconulo.getX() - 90);
                                    faisaniz.setAnimation(Assets.anim_faisaniz, true, true);
                                    faisaniz.velocidad.x = -70;
                                    faisaniz.addAction(Actions.sequence(
                                                    Actions.moveBy(17, 0, 0.3f),
                                                    Actions.parallel(
                                                            Actions.moveBy(-350, 300, 2.2f),
                                                            Actions.rotateBy(-7, 0.2f)
                                                    )

                                            )
                                    );
                                    faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz, true, Assets.anim_faisaniz, false, false);
                                    getStage().addActor(faisaniz);

                                    conenulo = new Tren(0, 0, false);
                                    conenulo.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());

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
                            })

                    )

            );


            getStage().addActor(braconulo);




            // braco, conejo0 and topevivar are parked, so neither the conejo0/topevivar test nor
            // the braco tests can match again.
            braco = new Braco2(80, 80, false);
            braco.setPosition(13300 * AppSettings.getWorldPositionXRatio(), -300 * AppSettings.getWorldPositionYRatio());
            conejo0 = new Tren(80, 80, false);
            conejo0.setPosition(3300 * AppSettings.getWorldPositionXRatio(), -300 * AppSettings.getWorldPositionYRatio());
            topevivar = new Pieza(80, 80, false);
            topevivar.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());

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

        }

        // conejo crossed x 1200 without being hit. bracofa takes braco's place, moves 45 right in
        // 1.8 s, then walks to (0, 45) in 4.9 s, where topefin catches it. perdiz2 and perdizvuiz
        // start on the way.
        if (CollisionDetector.getActorsCollisionFromRectangles(conejo, lineaconejo)) {
            conejo.remove();
            lineaconejo.remove();
            braco.remove();
            aleteo.play();
            ladrido.stop();

            bracofa = new Braco2(130, 85, true);
            bracofa.setY(braco.getY());
            bracofa.setX(braco.getX());
            bracofa.setAnimation(Assets.anim_corre3, true, true);
            bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
            bracofa.addAction(Actions.sequence(
                            Actions.moveBy(45, 0, 1.8f),
                            Actions.moveTo(0, 45, 4.9f)
                    )

            );
            getStage().addActor(bracofa);

            perdiz2 = new Tren(70, 70, true);
            // perdiz2 starts 35 right of and 40 below bracofa, then dips and climbs left as in the
            // retrieve chain.
            perdiz2.setY(bracofa.getY() - 40);
            perdiz2.setX(bracofa.getX() + 35);
            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
            perdiz2.velocidad.y = 150;
            perdiz2.addAction(Actions.sequence(
                            Actions.moveBy(-15, -20, 0.3f),
                            Actions.moveBy(-250, 90, 1.9f)
                    )

            );
            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
            getStage().addActor(perdiz2);




            perdizvuiz= new Tren(65,65,true);
            perdizvuiz.setPosition(850 * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight() / 2);
            perdizvuiz.addAction(Actions.sequence(Actions.delay(0.9f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                            aleteo.play();
                            perdizvuiz.velocidad.x = -190;
                            perdizvuiz.setAnimation(Assets.anim_perdizvu, true, true);
                            perdizvuiz.addAction(Actions.sequence(
                                            Actions.moveBy(17, 0, 0.3f),
                                            Actions.parallel(
                                                    Actions.moveBy(-350, 400, 3.5f),
                                                    Actions.rotateBy(-9, 0.2f)
                                            )

                                    )

                            );
                            perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz, true, Assets.anim_perdizvuiz, false, false);

                        }


                    })


            )
            );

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

            // conejo and braco are parked, and lineaconejo becomes an unstaged 2 by 2 actor, so
            // the escape can't be counted twice.
            conejo = new Tren(80, 80, false);
            conejo.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            braco = new Braco2(80, 80, false);
            braco.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            lineaconejo.setTextureRegion(Assets.img_negro, false);
            lineaconejo = new EmptyAbstractActor(2, 2, false);


        }

        // A falling sprite reached y 220. It is replaced by a resting sprite 10 higher at the same
        // x, then parked so the line test stops.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz, rayamuertaalta)) {
            abatidavuiz.remove();

            perdizmuvuiz = new EmptyAbstractActor(40, 40, true);
            perdizmuvuiz.setAnimation(Assets.anim_perdizmuertaiz, true, false);
            perdizmuvuiz.setY(abatidavuiz.getY()+10);
            perdizmuvuiz.setX(abatidavuiz.getX());
            perdizmuvuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz, true, Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmuvuiz);

            abatidavuiz = new Tren(80, 80, false);
            abatidavuiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);


        }
        // Same handling for abatida2: perdizmu2 starts on anim_perdizmuerta and settles on
        // anim_perdizmu.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)) {
            abatida2.remove();

            perdizmu2 = new EmptyAbstractActor(50, 50, true);
            perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
            perdizmu2.setY(abatida2.getY()+10);
            perdizmu2.setX(abatida2.getX());
            perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmu2);

            abatida2 = new Tren(80, 80, false);
            abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

        }
        // abatidoiz became faisanmu 20 higher. vivar and braconulo are re-added so they draw over
        // the new sprite.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidoiz, rayamuertaalta)) {
            abatidoiz.remove();

            faisanmu = new EmptyAbstractActor(70, 64, true);
            faisanmu.setAnimation(Assets.anim_faisanmuiz, true, false);
            faisanmu.setY(abatidoiz.getY()+20);
            faisanmu.setX(abatidoiz.getX());
            getStage().addActor(faisanmu);
            getStage().addActor(vivar);
            getStage().addActor(braconulo);

            abatidoiz = new Tren(80, 80, false);
            abatidoiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);




        }
        // abapaloma and abapaloma2 become palomamu and palomamu2 at their exact positions. The
        // conejo0/topevivar chain later removes both.
        if (CollisionDetector.getActorsCollisionFromRectangles(abapaloma, rayamuertaalta)) {
            abapaloma.remove();

            palomamu = new EmptyAbstractActor(50, 50, true);
            palomamu.setAnimation(Assets.anim_palomamu0, true, false);
            palomamu.setY(abapaloma.getY());
            palomamu.setX(abapaloma.getX());
            getStage().addActor(palomamu);

            abapaloma = new Tren(80, 80, false);
            abapaloma.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(abapaloma2, rayamuertaalta)) {
            abapaloma2.remove();

            palomamu2 = new EmptyAbstractActor(50, 50, true);
            palomamu2.setAnimation(Assets.anim_palomamu0, true, false);
            palomamu2.setY(abapaloma2.getY());
            palomamu2.setX(abapaloma2.getX());
            getStage().addActor(palomamu2);

            abapaloma2 = new Tren(80, 80, false);
            abapaloma2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
        }


        // mira landed on the hunter, which happens with a tap on tirador2. mira is reset to (250,
        // 250) and bala is rebuilt at the muzzle without using a shell. This runs before the miss
        // test, so the tap isn't counted as a miss.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
            mira.remove();

            mira = new Tren(35, 35, true);
            mira.setAnimation(Assets.anim_mira, true, true);
            mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            getStage().addActor(mira);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);

            getStage().addActor(bala);


        }


        // Miss. bala caught up with mira without meeting a target. The target tests above run
        // first and move bala back to the muzzle on a hit, so this only matches when nothing was
        // in the way. One shell and one miss are counted, and mira plays anim_mirarota.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            balas.balas -= 1;

            mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);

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
            if (balas.balas==0) {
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
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);

                bala = new EmptyAbstractActor(5, 5, false);


                //marcadores cartuchos
                mira.remove();

                if (cartuchos.cartuchos>=3) {

                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos==2) {

                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos==1) {

                    getStage().addActor(cartucho);
                }

            }

            if (balas.balas==2) {

                if (cartuchos.cartuchos>=1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas==1) {

                if (cartuchos.cartuchos>=1) {
                    getStage().addActor(cartucho);
                }

            }
            //fin marcadores cartuchos

            if (fallos.falladas>=5 && !nivelFallado) {
                // Five misses end the level. The count is loaded from fallos_cazamenor, so 3 saved
                // misses plus 2 here are enough. The flag is set first, so later misses skip this
                // block. negro fades over 6 s, then Nivel_7 replaces this screen.
                nivelFallado = true;

                alpha2 = new AlphaAction();

                //now add the action to a sequence action,
                //and add that to the actor with its addAction() method as usual:
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Code here is run upon completion.
                        System.out.println("Action complete!");
                        getGame().setScreen(new Nivel_7(getGame(), "", adHandler));
                        disposeFonts();
                        disparo.stop();
                        disparo.dispose();
                        aleteo.stop();
                        aleteo.dispose();
                        achu.stop();
                        achu.dispose();
                        ladrido.stop();
                        ladrido.dispose();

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
 * Shooting screen. Tapping the cartridge or the box starts a reload, and each zona tap fires one
 * shot. The reload hides the shot zones and re-adds them when it ends.
 */
    //Info Panel
    @Override
    public void setUpInfoPanel() {

        //Cartucho pequeño
        cartucho = new EmptyAbstractActor(162f, 200f, true);
        // cartucho and caja are both centred at (260, 155) scaled, next to the hunter. Each is
        // staged only by the reload-button choice in the hit and miss branches.
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(260f * AppSettings.getWorldPositionXRatio()-cartucho.getWidth()/2,155f *AppSettings.getWorldPositionYRatio()-cartucho.getHeight()/2);
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Single-cartridge reload. Any pending shot is made unusable, mira, the button,
                // the hunter and the zones come off, and the large rectangles go up. Then two
                // timers run on tiradorcarga: at 2.6 s one cartridge moves into the gun, at 2.8 s
                // the hunter comes back.
                super.touchDown(event, x, y, pointer, button);
                bala.setTextureRegion(Assets.img_negro,false);
                bala = new EmptyAbstractActor(5,5,false);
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
                pantalla = new EmptyAbstractActor(1300,400,true);
                pantalla.setTextureRegion(Assets.img_negro,false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio()*0f,380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700,700,true);
                pantalla2.setTextureRegion(Assets.img_negro,false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio()*700f-pantalla2.getWidth()/2,AppSettings.getWorldPositionYRatio()*0f );
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                // tiradorcarga takes tirador2's place with anim_carga while tirador2 is off the
                // stage.
                tiradorcarga = new Tren(162f,200f,true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga,true,true);
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // For example, balas 1 and cartuchos 1 become 2 and 0, and canula is
                        // staged.
                        balas.balas+=1;
                        cartuchos.cartuchos-=1;
                        if (cartuchos.cartuchos==0){
                            getStage().addActor(canula);
                        }
                    }
                })));
                // The restore runs 0.2 s after the counter change, so the gun is never rebuilt
                // before balas has grown.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        // A new tirador2 takes tiradorcarga's position. bala, mira and the zones
                        // are rebuilt exactly as after a hit, so the next tap fires from the
                        // muzzle.
                        tirador2 = new Tren(162,200,true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2,true,true);
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2f,2f,true);
                        bala.setTextureRegion(Assets.img_negro,false);
                        bala.setY(tirador2.getY()+140f);
                        bala.setX(tirador2.getX()+10);
                        mira = new Tren(35f,35f,true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio()*250 - mira.getWidth()/2, AppSettings.getWorldPositionYRatio()*250 - mira.getHeight()/2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        pantalla.setTextureRegion(Assets.img_negro,false);
                        pantalla = new EmptyAbstractActor(2,2,false);
                        pantalla2.setTextureRegion(Assets.img_negro,false);
                        pantalla2 = new EmptyAbstractActor(2,2,false);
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
                // bracofa and bracoco are re-added so any returning dog draws above the loading
                // hunter. balas is re-added for the same reason.
                getStage().addActor(bracofa);
                getStage().addActor(bracoco);
                getStage().addActor(balas);


            }
        });

        caja = new EmptyAbstractActor(162f, 200f, true);

        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(260f * AppSettings.getWorldPositionXRatio()-caja.getWidth()/2,155f *AppSettings.getWorldPositionYRatio()-caja.getHeight()/2);
        caja.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Three-cartridge reload. Same flow as cartucho, but with +3 and -3 at 2.6 s and
                // the restore at 3.2 s. caja is only staged by the empty-gun branches, which have
                // already replaced bala and raised the rectangles.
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
                tiradorcarga = new Tren(162f,200f,true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2,true,true);
                // tiradorcarga plays anim_carga once, then rests on anim_descansa2 until the
                // restore Runnable removes it.
                tiradorcarga.setAnimationMomentary(Assets.anim_carga,true,Assets.anim_descansa2,true,false);
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // For example, cartuchos 4 becomes 1 and balas 0 becomes 3 with no canula;
                        // cartuchos 3 becomes 0 and canula is staged.
                        balas.balas+=3;
                        cartuchos.cartuchos-=3;
                        if (cartuchos.cartuchos==0){
                            getStage().addActor(canula);
                        }

                    }
                })));
                tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        tirador2 = new Tren(162,200,true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2,true,true);
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2f,2f,true);
                        bala.setTextureRegion(Assets.img_negro,false);
                        bala.setY(tirador2.getY()+140f);
                        bala.setX(tirador2.getX()+10);
                        mira = new Tren(35f,35f,true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio()*250 - mira.getWidth()/2, AppSettings.getWorldPositionYRatio()*250 - mira.getHeight()/2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        pantalla.setTextureRegion(Assets.img_negro,false);
                        pantalla = new EmptyAbstractActor(2,2,false);
                        pantalla2.setTextureRegion(Assets.img_negro,false);
                        pantalla2 = new EmptyAbstractActor(2,2,false);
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




        // With a ratio of 1: zona1 and zona3 form the top row (x 177.5–542.5 and 575–1175, y
        // 415–565). zona2 and zona4 sit below them at y 277.5–412.5. zona5 spans x 200–1200 at y
        // 145–275. zona6 and zona7 sit along the bottom from y 25. zona0 and zona9 cover the left
        // edge at y 250–550.
        zona0 = new EmptyAbstractActor(150,300,true);
        zona0.setTextureRegion(Assets.img_negro,false);
        zona1 = new EmptyAbstractActor(365,150,true);
        zona1.setTextureRegion(Assets.img_negro,false);
        zona2 = new EmptyAbstractActor(365,135,true);
        zona2.setTextureRegion(Assets.img_negro,false);
        zona3 = new EmptyAbstractActor(600,150,true);
        zona3.setTextureRegion(Assets.img_negro,false);
        zona4 = new EmptyAbstractActor(600,135,true);
        zona4.setTextureRegion(Assets.img_negro,false);
        zona5 = new EmptyAbstractActor(1000,130,true);
        zona5.setTextureRegion(Assets.img_negro,false);
        zona6 = new EmptyAbstractActor(270,120,true);
        zona6.setTextureRegion(Assets.img_negro,false);
        zona7 = new EmptyAbstractActor(400,120,true);
        zona7.setTextureRegion(Assets.img_negro,false);
        zona8 = new EmptyAbstractActor(160,250,true);
        zona8.setTextureRegion(Assets.img_negro,false);
        zona9 = new EmptyAbstractActor( 80, 300, true);
        zona9.setTextureRegion(Assets.img_negro,false);


        // Every shot-zone handler works the same way with its own anim_tiraN. tirador2 plays the
        // firing pose and returns to anim_apunta, disparo plays, and all nine shot zones come off.
        // The shot itself is bala being moved by the stage listener, which gets the same touch
        // after this handler.
        zona0.setPosition(AppSettings.getWorldPositionXRatio()*0f ,400f * AppSettings.getWorldPositionYRatio() -zona0.getHeight() /2 );
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_apunta,true,false);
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



        // The top left zone, centred at (360, 490), plays anim_tira1.
        zona1.setPosition(360f * AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2,490f *AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2);
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira1,true,Assets.anim_apunta,true,false);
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

        // The zone below zona1, centred at (360, 345), plays anim_tira2.
        zona2.setPosition(360f * AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2,345f *AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2);
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira2,true,Assets.anim_apunta,true,false);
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

        // The top right zone, centred at (875, 490), plays anim_tira3.
        zona3.setPosition(875f * AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2,490f *AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2);
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira3,true,Assets.anim_apunta,true,false);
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

        // The zone below zona3, centred at (875, 345), plays anim_tira4.
        zona4.setPosition(875f * AppSettings.getWorldPositionXRatio()-zona4.getWidth()/2,345f *AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2);
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira4,true,Assets.anim_apunta,true,false);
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

        // The wide low band, centred at (700, 210), plays anim_tira5.
        zona5.setPosition(700f * AppSettings.getWorldPositionXRatio()-zona5.getWidth()/2,210f *AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2);
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira5,true,Assets.anim_apunta,true,false);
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

        // Bottom zone left of centre, from y 25 scaled, plays anim_tira6.
        zona6.setPosition(450f * AppSettings.getWorldPositionXRatio() -zona6.getWidth() /2, 25f * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira6,true,Assets.anim_apunta,true,false);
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

        // Bottom zone right of centre, from y 25 scaled, plays anim_tira7.
        zona7.setPosition(810f * AppSettings.getWorldPositionXRatio()-zona7.getWidth()/2,25f *AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira7,true,Assets.anim_apunta,true,false);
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

        // Same place as zona0 but narrower (80 wide). It is added after zona0, so it wins taps in
        // x 0 to 80 and plays anim_tira9 there, leaving zona0 with x 80 to 150.
        zona9.setPosition(AppSettings.getWorldPositionXRatio()*0f ,400f * AppSettings.getWorldPositionYRatio() - zona9.getHeight() /2 );
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira9,true,Assets.anim_apunta,true,false);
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

        // Covers the hunter's corner, x 0–160 and y 0–250 with a ratio of 1. A touch here resets
        // mira to (250, 250) and rebuilds bala at the muzzle without using a shell. Only the
        // tiradorachu touchUp stages it, and the out-of-ammo branch removes it.
        zona8.setPosition(AppSettings.getWorldPositionXRatio()*0f ,AppSettings.getWorldPositionYRatio() * 0f);
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                mira.remove();
                mira = new Tren(35f,35f,true);
                mira.setAnimation(Assets.anim_mira,true,true);
                mira.setPosition(AppSettings.getWorldPositionXRatio()*250-mira.getWidth()/2,AppSettings.getWorldPositionYRatio()*250-mira.getHeight()/2);
                getStage().addActor(mira);
                bala.setTextureRegion(Assets.img_negro,false);
                bala = new EmptyAbstractActor(2,2,false);
                bala = new EmptyAbstractActor(2f,2f,true);
                bala.setTextureRegion(Assets.img_negro,false);
                bala.setY(tirador2.getY()+(140f));
                bala.setX(tirador2.getX()+(10));
                getStage().addActor(bala);

            }
        });



    }

	private void setUpTouchListeners ( ) {

		// Added to the stage root, so it receives every touch after the touched actor's own
		// listeners have run, because Scene2D input events bubble up to the root. That includes
		// taps on zones, cartucho and caja.
		getStage().addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				MoveTo (x, y, 0);
				// The root's local x and y are stage coordinates. mira arrives in 0.01 s and bala
				// in 0.05 s, so mira already waits at the tap point when bala gets there. If bala
				// is not on the stage, its moveTo never runs.
				mira.addAction(Actions.moveTo(x, y, 0.01f));
				bala.addAction(Actions.moveTo(x, y, 0.05f));
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				
				// Checked on every release. A shot's points are added only once bala lands, so a
				// release that comes first leaves the check to the next one. At 28 or more points,
				// checkpoint 7 is saved; negro waits 2 s, resets to alpha 0, fades in over 1.5 s,
				// and Pantalla_bienvenida replaces this screen.
				if (puntuacion.puntos>=28 && !nivelSuperado){
					nivelSuperado = true;
					prefes.putLong("nivel_cazamenor", 7);
					prefes.flush();
					negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                        	getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
                        	disposeFonts();
							// LIBERAR MÚSICA Y EFECTOS
							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							ladrido.stop();
							ladrido.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
                        }
                    }))));
					// negro is re-added after its actions are set, so it draws above every other
					// actor during the fade.
					getStage().addActor(negro);
				}
				
				// No shells and no cartridges. zona8 and the hunter come off, tiradorcarga shows
				// anim_carga2, and after 4 s plus a 1.5 s fade Nivel_7 replaces this screen. No
				// counters are saved on this path.
				if(balas.balas==0 && cartuchos.cartuchos==0 && !sinMunicion){
					sinMunicion = true;
					
					tirador2.remove();
					zona8.remove();
					tiradorcarga = new Tren(162, 200, true);
					// tiradorcarga reads tirador2's position after tirador2 was removed. That
					// position still holds, because remove() leaves the actor's bounds as they
					// were.
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
					negro.addAction(Actions.sequence(Actions.delay(4), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
	                    @Override
	                    public void run() {
	                    	getGame().setScreen(new Nivel_7(getGame(), "", adHandler));
	                    	disposeFonts();
							// LIBERAR MÚSICA Y EFECTOS
							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							ladrido.stop();
							ladrido.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
	                    }
	                }))));
					getStage().addActor(tiradorcarga);
					getStage().addActor(negro);
					
					// tirador2 is parked at (1300, 4000) scaled, so the mira/tirador2 test can't
					// match while the fade runs.
					tirador2 = new Tren (0 ,0, false);
					tirador2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 4000*AppSettings.getWorldPositionYRatio());
				}
				
			}
			
		});

	}
	
	/**
	 * Frees the five HUD fonts. It is called from every exit Runnable right after setScreen,
	 * alongside the sound disposal.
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
