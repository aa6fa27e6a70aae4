/*
 * Runs one scripted scene on a libGDX scene2d stage. The constructor builds a scrolling backdrop,
 * a draggable braco1, marker strips, HUD counters restored from Preferences, tap zones and
 * placeholder actors. Each frame, render calls checkCollision, whose overlap tests do two jobs:
 * they advance the script by spawning actors with chained Actions when one actor reaches a marker,
 * and they score taps. A tap on a zona plays disparo, and the stage-wide listener moves bala from
 * tirador2 toward the touch point and mira onto it; bala meeting a target or mira takes one off
 * balas. Branches reassign shared fields to new actors, so the next test reads the replacement.
 * The scene ends by saving its counters and opening Pipato_n14, or by fading negro and opening
 * Nivel_14 or Pantalla_bienvenida.
 */
package com.ralmeria.piezas4;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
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
import com.ralmeria.models.Braco3;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Pieza2;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.ralmeria.juego.Nivel_14;
import com.ralmeria.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

/**
 * Holds all scene state in fields rather than locals because listeners, Runnables and the
 * per-frame checkCollision all read and reassign the same references. A Runnable that fires
 * seconds later sees whatever actor the field points to at that moment, not the one present when
 * it was scheduled.
 */
public class Pimata_n14 extends AbstractScreen implements IScreen {

	/**
	 * Seven Sound handles loaded in setUpScreenElements. Each exit Runnable stops and disposes all
	 * seven after setting the next screen.
	 */
	Sound disparo, cargar, patos, quejido, achu, aleteo, aleteo2;
	private BalasActor balas;
	private PuntuacionActor puntuacion;
	/**
	 * Tren actors are created, replaced and retired as the script moves on. checkCollision reads
	 * whichever instance a field holds, so giving a field a new off-stage instance is how a test
	 * is disarmed.
	 */
	Tren conejo, ganso, perdiz, perdiz2, peonvu2bis, peonvubis, perdizvuiz,
			peonvu, peonvu2, peonaba, mira, abaganso, tiradoranda, tirador2;
	Tren tiradorachu, tiradorcarga, abatida, abatida2, pato3iz, abatido3iz,
			peonaba2, topepieza;
	/**
	 * braco1 is dragged at the start and returns at the end. braco is the Braco3 that walks the
	 * middle of the script. bracofa, bracoco and bracomu are spawned by the pieza2, topeperdiz and
	 * bala branches respectively.
	 */
	Braco braco1, bracomu, bracofa, bracoco;
	Braco3 braco;
	/**
	 * Marker and helper actors. The raya* strips and tope* boxes serve as collision triggers,
	 * pantalla and pantalla2 sit over the play area while balas is empty, and zona0 to zona9 are
	 * the tap zones built in setUpInfoPanel.
	 */
	EmptyAbstractActor topeperdiz, perdizmu, perdizmu2, topefin, negro, rayaganso,rayamuertaalta,
			rayamuertabaja, pantalla, pantalla2, bala, cartucho, caja,rayapieza,pieza2, canula, gansomu,
			pato3muiz,lineabraco,rayaperdizvu,rayamatorral,zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9;
	private CartuchosActor cartuchos;
	private MarcadorActor marcador;
	private FallosActor fallos;
	/**
	 * Each HUD counter gets its own BitmapFont; disposeFonts releases all five when the scene is
	 * left.
	 */
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
	/**
	 * alpha makes negro transparent at start; alpha2 is rebuilt in each branch that fades negro in
	 * before a restart.
	 */
	AlphaAction alpha, alpha2;
	/**
	 * One Preferences file per saved value: level, points, misses, cartuchos and balas. Each file
	 * stores a single long under a key equal to its file name.
	 */
	private Preferences prefes, prefes2, prefes3, prefes4,prefes5;
	Fondo peonmu, perdizmuvu, peonmu2, perdizmuvu2, peon, peon2, fondobis, polvo, rayapeon,
    plumas,fondo, fondo2, fondo2bis;
	
	/**
	 * pimata is the small trigger that braco1 must touch. matorral and mata scroll with the
	 * background. matorral2 and matorral3 are placed later as fixed covers, and matorral3 can also
	 * be hit by bala.
	 */
	Pieza2 pimata,matorral,mata;
	Pieza matorral2,matorral3;
	private AdHandler adHandler;
	/**
	 * One-shot guards. touchUp runs on every release and the miss branch runs on every miss;
	 * without these flags the welcome exit, the out-of-ammo restart and the five-miss restart
	 * could each be scheduled more than once.
	 */
	private boolean saliendoBienvenida, reiniciandoNivel, nivelFallado;
	
	/**
	 * Builds the scene in a fixed order: negro and sounds, then scrolling scenery and braco1, then
	 * markers and saved counters, then reload actors and zones, then placeholders, then the stage
	 * listener. adHandler is assigned last, which works because it is read only inside listeners
	 * and Runnables that run after construction.
	 */
	public Pimata_n14(Game game, String name, AdHandler adHandler) {
		super(game, name);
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

		// fondo negro
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0f,
				AppSettings.getWorldPositionYRatio() * 0f);
		// A zero-duration AlphaAction sets alpha to 0 on its first act. negro is therefore
		// invisible from the start without being removed, and later fades only need to raise the
		// alpha.
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);

		// Sonidos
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
		
	}

	/**
	 * Builds the scrolling scene: a static fondobis behind two moving copies, the small trigger
	 * pimata, the covers matorral and mata, the idle tiradoranda and the draggable braco1.
	 * Everything that scrolls is given the same velocidad, which the first checkCollision branch
	 * later sets to 0.
	 */
	private void setUpPaloma() {
	
		
		// fondobis never gets startMoving, so it stays put as a backdrop behind fondo and fondo2.
		fondobis = new Fondo(2400, 600, true);
		// x is the centre minus half the width. With a ratio of 1, 1200 minus 2400/2 puts the left
		// edge at 0.
		fondobis.setPosition(1200 * AppSettings.getWorldPositionXRatio() - (fondobis.getWidth()/2),
				AppSettings.getWorldPositionYRatio() * 0f);
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);
		
		fondo = new Fondo(2400, 600, true);
		fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio() - (fondo.getWidth()/2),
				AppSettings.getWorldPositionYRatio() * 0f);
		fondo.setTextureRegion(Assets.img_fondo, true);
		// This speed is negative, so everything moves
		// left. Each moving piece shares it so they scroll together with the background.
		float velocidad =  - 100 * AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(),velocidad,true);
		getStage().addActor(fondo);
		
		
		// fondo2 is centred at 3650. With a ratio of 1 its left edge is 3650 minus 1200, which is
		// 2450, so it follows fondo (0 to 2400) and comes into view as fondo moves left.
		fondo2 = new Fondo(2400, 606, true);
		fondo2.setPosition(3650 * AppSettings.getWorldPositionXRatio() - (fondo2.getWidth()/2),
				AppSettings.getWorldPositionYRatio() * 0f);
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(),velocidad,true);
		getStage().addActor(fondo2);

		
		// pimata is only 10 by 10 and uses img_negro. Its role is to be touched by braco1, which
		// starts the whole script in checkCollision.
		pimata = new Pieza2 (10,10, true);
        pimata.setPosition(1000 * AppSettings.getWorldPositionXRatio()- (pimata.getWidth()/2),
        		120 * AppSettings.getWorldPositionYRatio() - (pimata.getHeight()/2));
            pimata.setTextureRegion(Assets.img_negro,false);
            pimata.startMoving(getStage().getWidth(),velocidad,true);
            getStage().addActor(pimata);
            
		// matorral is centred on (1225, 300) and scrolls with the scenery. Later steps re-add it
		// so it is drawn over perdiz2.
		matorral = new Pieza2 (270,80, true);
        matorral.setPosition(1225 * AppSettings.getWorldPositionXRatio()- (matorral.getWidth()/2),
        		300 * AppSettings.getWorldPositionYRatio() - (matorral.getHeight()/2));
           
            matorral.setTextureRegion(Assets.img_arbusto,true);
         
            matorral.startMoving(getStage().getWidth(),velocidad,true);
            getStage().addActor(matorral);
	
            
            // mata is centred on (1040, 160) and is re-added in several branches so it stays in
            // front of newly spawned actors.
            mata = new Pieza2 (80,52, true);
            mata.setPosition(1040 * AppSettings.getWorldPositionXRatio()- (mata.getWidth()/2),
            		160 * AppSettings.getWorldPositionYRatio() - (mata.getHeight()/2));
               
                mata.setTextureRegion(Assets.img_mata,true);
             
                mata.startMoving(getStage().getWidth(),velocidad,true);
                getStage().addActor(mata);            
            
            // tiradoranda does not scroll. The first branch removes it and puts tirador2 at its
            // position.
            tiradoranda = new Tren(162, 200, true);
    		tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - (tiradoranda.getWidth() / 2),
    				155 * AppSettings.getWorldPositionYRatio()- (tiradoranda.getHeight() / 2));
    		tiradoranda.setAnimation(Assets.anim_anda,true, true);
    		getStage().addActor(tiradoranda);

    		// braco1 is 130 by 85, centred at (200, 100). The listener below lets the player drag
    		// it into pimata.
    		braco1 = new Braco(130, 85, true);
    		braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - (braco1.getWidth() / 2),
    				100 * AppSettings.getWorldPositionYRatio()- (braco1.getHeight() / 2));
    		braco1.setAnimation(Assets.anim_busca,true, true);
    		// arrastrar mueve el perro solo en vertical
    		braco1.addListener(new ActorGestureListener() {
    			@Override
    			public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
    				super.pan(event, x, y, deltaX, deltaY);
    				// getTouchDownTarget is the actor that received the touch down, here braco1.
    				// Its x is written back unchanged, so only y moves.
    				getTouchDownTarget().setPosition(getTouchDownTarget().getX(),
    						getTouchDownTarget().getY() + deltaY+deltaX);
    				
    			}
    		});
    		
    		getStage().addActor(braco1);
	}

	@Override
	public void setUpMenu() {
		
    		// rayamatorral spans x 0 to 1000 at y 300. ganso, descending toward y 285, crosses it
    		// and starts the ganso–rayamatorral branch.
    		rayamatorral = new EmptyAbstractActor(1000.0f, 3f, true);
    		rayamatorral.setTextureRegion(Assets.img_negro, false);
    		float altoTexturamatorral = rayamatorral.getHeight();
    		// Subtracting half the height centres the strip on its nominal y. A 3-unit strip at
    		// 300 runs from 298.5 to 301.5 with a ratio of 1.
    		float centroYTexturamatorral = -altoTexturamatorral / 2;
    		rayamatorral.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 300.0f * AppSettings.getWorldPositionYRatio() + centroYTexturamatorral);    		
    		getStage().addActor(rayamatorral);

    		// rayaganso at y 270 is where abaganso lands and is swapped for gansomu.
    		rayaganso = new EmptyAbstractActor(1000.0f, 3f, true);
    		rayaganso.setTextureRegion(Assets.img_negro, false);
    		float altoTexturaganso = rayaganso.getHeight();
    		float centroYTexturaganso = -altoTexturaganso / 2;
    		rayaganso.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 270.0f * AppSettings.getWorldPositionYRatio() + centroYTexturaganso);    		
    		getStage().addActor(rayaganso);
    		
    		// rayamuertabaja at y 150, starting at x -100 and 1500 wide, catches only peonaba2.
    		// That landing also places topeperdiz for braco.
    		rayamuertabaja = new EmptyAbstractActor(1500.0f, 5f, true);
    		rayamuertabaja.setTextureRegion(Assets.img_negro, false);    		    		
    		float altoTexturamuertabaja = rayamuertabaja.getHeight();
    		float centroYTexturamuertabaja = -altoTexturamuertabaja / 2;
    		rayamuertabaja.setPosition(-100.0f * AppSettings.getWorldPositionXRatio(), 150.0f * AppSettings.getWorldPositionYRatio() + centroYTexturamuertabaja);    		
    		getStage().addActor(rayamuertabaja);
    		
    		// rayamuertaalta at y 210 catches abatida, abatida2, peonaba and abatido3iz, and each
    		// is swapped for a still sprite.
    		rayamuertaalta = new EmptyAbstractActor(1900.0f, 5f, true);
    		rayamuertaalta.setTextureRegion(Assets.img_negro, false);    		    		
    		float altoTexturamuertaalta = rayamuertaalta.getHeight();
    		float centroYTexturamuertaalta = -altoTexturamuertaalta / 2;
    		rayamuertaalta.setPosition(-100.0f * AppSettings.getWorldPositionXRatio(), 210.0f * AppSettings.getWorldPositionYRatio() + centroYTexturamuertaalta);    		
    		getStage().addActor(rayamuertaalta);
    		
    		rayaperdizvu = new EmptyAbstractActor(5f, 1200f, true);
    		rayaperdizvu.setTextureRegion(Assets.img_negro, false);    		    		
    		float altoTexturaperdizvu = rayaperdizvu.getHeight();
    		float centroYTexturaperdizvu = - altoTexturaperdizvu / 2;
    		rayaperdizvu.setPosition(1250.0f * AppSettings.getWorldPositionXRatio(), 0.0f * AppSettings.getWorldPositionYRatio() + centroYTexturaperdizvu);    		
    		getStage().addActor(rayaperdizvu);
    		
            // rayapieza is a 5 by 1200 strip at x 0 with no centring. topepieza, placed later at
            // (0, 70), overlaps it and runs the final branch.
            rayapieza = new EmptyAbstractActor(5f, 1200f, true);
    		rayapieza.setTextureRegion(Assets.img_negro, false);    		    		    		
    		rayapieza.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 0.0f * AppSettings.getWorldPositionYRatio());    		
    		getStage().addActor(rayapieza);
    		
            // pieza2 is a vertical strip centred on x 900. braco walking right reaches it unless
            // the peonaba2 landing has already retired it, which sends braco to topeperdiz
            // instead.
            pieza2 = new EmptyAbstractActor(5f, 620f, true);
    		pieza2.setTextureRegion(Assets.img_negro, false);    		    		    		
    		float anchoTexturapieza2 = pieza2.getWidth();
    		float centroXTexturapieza2 = -anchoTexturapieza2 / 2;
    		pieza2.setPosition(900.0f * AppSettings.getWorldPositionXRatio() + centroXTexturapieza2, 0.0f * AppSettings.getWorldPositionYRatio());    		
    		getStage().addActor(pieza2);
    		
    		// topetiro
            topefin = new EmptyAbstractActor(25f, 25f, true);
    		topefin.setTextureRegion(Assets.img_negro, false);
    		topefin.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 70.0f * AppSettings.getWorldPositionYRatio() - topefin.getHeight()/2);    		

    		// canula, parte negra
            canula = new EmptyAbstractActor(85f, 200f, true);
    		canula.setTextureRegion(Assets.img_canula, true);
    		canula.setPosition(210.0f * AppSettings.getWorldPositionXRatio() - canula.getWidth()/2, 148.0f * AppSettings.getWorldPositionYRatio() - canula.getHeight()/2);    		

            // PUNTUACION J1
    		fuentePuntos = new BitmapFont();
    		puntuacion = new PuntuacionActor(fuentePuntos);
    		puntuacion.setPosition(10.0f * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth()/2, 540.0f * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight()/2);
    		// Reset to 0 here, then overwritten below with the saved value.
    		puntuacion.puntos = 0;
    		getStage().addActor(puntuacion);
    		
    		// FALLOS_J1
    		fuenteFallos = new BitmapFont();
    		fallos = new FallosActor(fuenteFallos);
    		fallos.setPosition(210.0f * AppSettings.getWorldPositionXRatio() - fallos.getWidth()/2, 540.0f * AppSettings.getWorldPositionYRatio() - fallos.getHeight()/2);
    		fallos.falladas = 0;
    		getStage().addActor(fallos);
    		
    		// VIA ACTUAL
    		fuenteMarcador = new BitmapFont();
    		marcador = new MarcadorActor(fuenteMarcador);
    		// marcador is placed at y 1500 and is removed by the first checkCollision branch.
    		marcador.setPosition(1000.0f * AppSettings.getWorldPositionXRatio() - marcador.getWidth()/2, 1500.0f * AppSettings.getWorldPositionYRatio() - marcador.getHeight()/2);
    		marcador.nivel = 1;
    		getStage().addActor(marcador);
    		
    		//BALAS J1
    		fuenteBalas = new BitmapFont();
    		balas = new BalasActor(fuenteBalas);
    		balas.setPosition(10.0f * AppSettings.getWorldPositionXRatio() - balas.getWidth()/2, 75.0f * AppSettings.getWorldPositionYRatio() - balas.getHeight()/2);
    		balas.balas = 0;
    		getStage().addActor(balas);

    		//CARTUCHOS J1       		     		
    		fuenteCartuchos = new BitmapFont();
    		cartuchos = new CartuchosActor(fuenteCartuchos);
    		cartuchos.setPosition(170.0f * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth()/2, 75.0f * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight()/2);
    		cartuchos.cartuchos = 0;
    		getStage().addActor(cartuchos);
    		
    		// Puntuacion J1, carga de lo guardado
            prefes = Gdx.app.getPreferences("nivel_cazamenor");
            prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
	        // getLong returns the default 0 when nothing has been saved yet, so a first run starts
	        // with zero points.
	        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
	        
	        // Fallos de J1, carga de lo guardado
            prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
	        fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
	        
	        // Cartuchos de J1, carga de lo guardado
            prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
	        // cartuchos and balas carry over from the previous scene through these files. The
	        // final branch writes them back before opening Pipato_n14.
	        cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);
	        
	        // Balas de J1, carga de lo guardado
            prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
	        balas.balas = prefes5.getLong("tiros_cazamenor", 0);
    }
    		    
  	/**
  	 * Gives each field that checkCollision tests an actor to read before the script creates the
  	 * real one. These placeholders are not on the stage, and most sit at large coordinates where
  	 * they overlap nothing.
  	 */
  	private void setUpActors() {
		// bala starts as a 35 by 35 placeholder at the origin. It becomes a real 2 by 2 actor when
		// tiradorachu is released.
		bala = new EmptyAbstractActor(35.0f, 35.0f, false);
		topeperdiz = new EmptyAbstractActor(35.0f, 35.0f, false);
		lineabraco = new EmptyAbstractActor(35.0f, 35.0f, false);						
		pantalla = new EmptyAbstractActor(35.0f, 35.0f, false);
		pantalla2 = new EmptyAbstractActor(35.0f, 35.0f, false);
		tiradorcarga = new Tren(135.0f, 135.0f, false);
		// Coordinates of several thousand ratio units keep these placeholders away from every
		// marker and from bala.
		tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
		tirador2 = new Tren(135.0f, 135.0f, false);
		tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
		braco = new Braco3(135.0f, 135.0f, false);
		braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(), 5000 * AppSettings.getWorldPositionYRatio());				
		bracofa = new Braco(135.0f, 135.0f, false);
		bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		bracoco = new Braco(135.0f, 135.0f, false);
		bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		mira = new Tren(135.0f, 135.0f, false);
		mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		
		perdiz = new Tren(135.0f, 135.0f, false);
		perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 7300 * AppSettings.getWorldPositionYRatio());
		perdiz2 = new Tren(135.0f, 135.0f, false);
		perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 7300 * AppSettings.getWorldPositionYRatio());
		peon = new Fondo(135.0f, 135.0f, false);
		peon.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 7300 * AppSettings.getWorldPositionYRatio());
		peon2 = new Fondo(135.0f, 135.0f, false);
		peon2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		perdizvuiz = new Tren(135.0f, 135.0f, false);
		perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		peonvu = new Tren(135.0f, 135.0f, false);
		peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		peonvubis = new Tren(135.0f, 135.0f, false);
		peonvubis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		peonvu2 = new Tren(135.0f, 135.0f, false);
		peonvu2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		peonvu2bis = new Tren(135.0f, 135.0f, false);
		peonvu2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		conejo = new Tren(135.0f, 135.0f, false);
		conejo.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		ganso = new Tren(135.0f, 135.0f, false);
		ganso.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	
		pato3iz = new Tren(135.0f, 135.0f, false);
		pato3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 7300 * AppSettings.getWorldPositionYRatio());
		
		abatida = new Tren(135.0f, 135.0f, false);
		abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		abatida2 = new Tren(135.0f, 135.0f, false);
		abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		
		peonaba = new Tren(135.0f, 135.0f, false);
		peonaba.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		peonaba2 = new Tren(135.0f, 135.0f, false);
		peonaba2.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		abatido3iz = new Tren(135.0f, 135.0f, false);
		abatido3iz.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		abaganso = new Tren(135.0f, 135.0f, false);
		abaganso.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		topepieza = new Tren(135.0f, 135.0f, false);
		topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		
		perdizmuvu = new Fondo(135.0f, 135.0f, false);
		perdizmuvu.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		rayapeon = new Fondo(135.0f, 135.0f, false);
		rayapeon.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());		
		
		peonmu = new Fondo(135.0f, 135.0f, false);
		peonmu.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		peonmu2 = new Fondo(135.0f, 135.0f, false);
		peonmu2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		
		matorral3 = new Pieza(135.0f, 135.0f, false);
		matorral3.setPosition(12300 * AppSettings.getWorldPositionXRatio(), 9300 * AppSettings.getWorldPositionYRatio());
	
	}	   

	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}

	/**
	 * Runs every overlap test in a fixed order each frame. The tests are independent ifs rather
	 * than else-ifs, so several can fire in one frame. A branch that must fire once disarms itself
	 * by reassigning one of its two fields to a new actor that is off the stage and far away, and
	 * later tests in the same frame already see that replacement.
	 */
	private void checkCollision() {

		// Start of the script: braco1 has been dragged onto pimata. The scenery stops, braco and
		// tirador2 take over from braco1 and tiradoranda, and tirador2's timed chain spawns
		// tiradorachu, whose tap sets off the rest of the sequence.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco1, pimata)) {
			pimata.remove();
			tiradoranda.remove();
			marcador.remove();
			tirador2.remove();
			braco1.remove();
			// A speed of 0 freezes the scrolling. The same call with a negative value restarts it
			// in the rayapeon branch.
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			matorral.startMoving(getStage().getWidth(), velocidad, true);
			mata.startMoving(getStage().getWidth(), velocidad, true);
			// matorral2 is a fixed cover at (500, 300). It is re-added after new actors so they
			// appear behind it.
			matorral2 = new Pieza(270,80,true);
			matorral2.setPosition(500*AppSettings.getWorldPositionXRatio()-matorral2.getWidth()/2,300*AppSettings.getWorldPositionYRatio() - matorral2.getHeight() / 2);
			matorral2.setTextureRegion(Assets.img_arbusto2,true);
			getStage().addActor(matorral2);
			// braco1 was removed above but still holds its position, so the new Braco3 starts
			// exactly where the dragged actor stopped.
			braco=new Braco3(130, 85,true);
			braco.setY(braco1.getY());
			braco.setX(braco1.getX());
			braco.setAnimation(Assets.anim_busca, true, true);
			braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);
			// Walks braco to centre (250, 140) over 0.9 s while the momentary muestra animation
			// plays.
			braco.addAction(Actions.moveTo(250 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 140 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.9f));
			getStage().addActor(braco);
			// tirador2 replaces tiradoranda at the same spot. It steps 20 units right in 0.8 s and
			// waits 3 s, so tiradorachu appears 3.8 s after the collision.
			tirador2 = new Tren(162, 200,true);
			tirador2.setY(tiradoranda.getY());
			tirador2.setX(tiradoranda.getX());
			tirador2.setAnimation(Assets.anim_anda, true, true);
			tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
			tirador2.addAction(Actions.sequence(Actions.moveBy(20, 0, 0.8f),Actions.delay(3),Actions.run(new  Runnable() {   public void run() {
				// tiradorachu is a tappable copy at tirador2's position; its listener drives the
				// next step.
				tiradorachu = new Tren(162, 200,true);
				tiradorachu.setY(tirador2.getY());
				tiradorachu.setX(tirador2.getX());
				tiradorachu.setAnimation(Assets.anim_para2, true, true);
				// touchDown plays achu and schedules the conejo step; touchUp creates the first
				// live bala and adds mira, which arms tapping.
				tiradorachu.addListener(new ActorGestureListener(){
	                 public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
	                        super.touchUp(event, x, y, pointer, button);
							// Removing tiradorachu at once keeps a second tap from scheduling the
							// chain again.
							tiradorachu.remove();
							achu.play();
							tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
							
							// conejo appears 1.3 s after the tap. Each nested Runnable below runs
							// at the end of braco's previous move, so the script advances in step
							// with braco.
							tirador2.addAction(Actions.sequence(Actions.delay(1.3f),Actions.run(new  Runnable() {   public void run() {
							conejo = new Tren(50, 55,true);
							conejo.setPosition(315 * AppSettings.getWorldPositionXRatio() - conejo.getWidth() / 2,155 * AppSettings.getWorldPositionYRatio() - conejo.getHeight() / 2);
							conejo.setAnimation(Assets.anim_conejo, true, true);
							// conejo rises to (490, 285) in 1.2 s while tilting 15 degrees over
							// the first 0.1 s, then moves to (510, 290) in 0.5 s and tilts back.
							conejo.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(490 * AppSettings.getWorldPositionXRatio() - conejo.getWidth() / 2, 285 * AppSettings.getWorldPositionYRatio() - conejo.getHeight() / 2,1.2f),Actions.rotateBy(15,0.1f)),Actions.parallel(Actions.moveTo(510 * AppSettings.getWorldPositionXRatio() - conejo.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - conejo.getHeight() / 2,0.5f),Actions.rotateBy(-15,0.1f))));
							getStage().addActor(conejo);
							// Re-adding these after conejo places them later in the stage's child
							// list, so they are drawn over conejo.
							getStage().addActor(matorral2);
							getStage().addActor(mata);
							getStage().addActor(braco);
							// Removing the zones and adding them back moves them to the end of the
							// stage's children. scene2d draws children in order and hit-tests from
							// the last, so the zones stay above the actors just added and keep
							// receiving taps. This is also where the zones first join the stage,
							// since setUpInfoPanel only builds them. pantalla and pantalla2 follow
							// so that, when they are large covers, they sit above the zones.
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
							// braco now walks in two legs, to (410, 260) over 2.4 s and then to
							// (450, 290) over 2.2 s, and only then does perdiz2 appear.
							braco.setAnimationMomentary(Assets.anim_deculo, true, Assets.anim_deculo2, false, false);
							braco.addAction(Actions.sequence(Actions.moveTo(410 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 2.4f),Actions.moveTo(450 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 2.2f),Actions.run(new  Runnable() {   public void run() {
							conejo.remove();
							aleteo.play();
							perdiz2 = new Tren(70, 70,true);
							// perdiz2 starts centred on (395, 300) and moves 250 left and 150 up
							// over 2.9 s.
							perdiz2.setPosition(395 * AppSettings.getWorldPositionXRatio() - perdiz2.getWidth() / 2,300 * AppSettings.getWorldPositionYRatio() - perdiz2.getHeight() / 2);
							perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
							perdiz2.velocidad.y = 150;
							perdiz2.addAction(Actions.sequence(Actions.moveBy(-250,150,2.9f)));
							getStage().addActor(perdiz2);
							// matorral goes back on top, so perdiz2 appears from behind it.
							getStage().addActor(matorral);
							// conejo is reassigned to a 0 by 0 actor far away, so the conejo–bala
							// test no longer reads the one that was on stage.
							conejo = new Tren(0, 0,false);
							conejo.setPosition(13300 * AppSettings.getWorldPositionXRatio(),2300 * AppSettings.getWorldPositionYRatio());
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
							braco.setAnimationMomentary(Assets.anim_deculo3, true, Assets.anim_arranca, false, false);
							// braco moves to (560, 320) in 1.1 s while shrinking to 0.94 over 1 s,
							// then to (640, 340) in 0.9 s, and then perdizvuiz is spawned.
							braco.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(560 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 1.1f),Actions.scaleTo(0.94f,0.94f, 1f)),Actions.moveTo(640 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.9f),Actions.run(new  Runnable() {   public void run() {
							aleteo.play();
							perdizvuiz = new Tren(55, 55,true);
						perdizvuiz.setPosition(395 * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth() / 2,300 * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight() / 2);
						perdizvuiz.setAnimation(Assets.anim_perdizvuiz2, true, true);
						perdizvuiz.velocidad.x=-100;
						// perdizvuiz moves 350 left and 190 up over 1.9 s while turning 5 degrees
						// in the first 0.2 s.
						perdizvuiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-350,190,1.9f),Actions.rotateBy(-5,0.2f))));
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
						braco.setAnimationMomentary(Assets.anim_defrente, true, Assets.anim_defrente0, false, false);
					// braco moves to (700, 190) over 2.8 s, scaling to 0.92 in the first 0.2 s.
					// After that, ganso starts its descent.
					braco.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(700 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 190 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 2.8f),Actions.scaleTo(0.92f,0.92f, 0.2f)),Actions.run(new  Runnable() {   public void run() {
								ganso = new Tren(70, 35,true);
								ganso.setPosition(555 * AppSettings.getWorldPositionXRatio() - ganso.getWidth() / 2,600 * AppSettings.getWorldPositionYRatio() - ganso.getHeight() / 2);
								ganso.setAnimation(Assets.anim_gansobaja, true, true);
								// ganso waits 1.5 s, then descends from y 600 toward y 285 over
								// 4.5 s while growing to 1.7 by 1.75 over 3.1 s. On the way it
								// crosses rayamatorral at y 300.
								ganso.addAction(Actions.sequence(Actions.delay(1.5f),Actions.parallel(Actions.moveTo(545 * AppSettings.getWorldPositionXRatio() - ganso.getWidth() / 2, 285 * AppSettings.getWorldPositionYRatio() - ganso.getHeight() / 2,4.5f),Actions.scaleTo(1.7f,1.75f, 3.1f))));
								getStage().addActor(ganso);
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
								braco.setAnimationMomentary(Assets.anim_defrente2, true, Assets.anim_muestra7, false, false);
								// braco returns to scale 1 in 0.6 s and waits 3.5 s before peon,
								// peon2 and rayapeon are placed.
								braco.addAction(Actions.sequence(Actions.scaleTo(1f,1f, 0.6f),Actions.delay(3.5f),Actions.run(new  Runnable() {   public void run() {
									// peon and peon2 are Fondo actors near x 1200 to 1250. They do
									// not move until the rayapeon branch gives them a speed.
									peon = new Fondo(50, 50,true);
									peon.setPosition(1250 * AppSettings.getWorldPositionXRatio() - peon.getWidth() / 2,230 * AppSettings.getWorldPositionYRatio() - peon.getHeight() / 2);
									peon.setAnimation(Assets.anim_peon2, true, true);
									getStage().addActor(peon);
									peon2 = new Fondo(50, 50,true);
									peon2.setPosition(1200 * AppSettings.getWorldPositionXRatio() - peon2.getWidth() / 2,210 * AppSettings.getWorldPositionYRatio() - peon2.getHeight() / 2);
									peon2.setAnimation(Assets.anim_peon11, true, true);
									getStage().addActor(peon2);
									// rayapeon is a 5 by 1000 strip at x 1200, centred vertically
									// on y 0. It scrolls left, and braco meeting it starts the
									// next branch.
									rayapeon = new Fondo(5, 1000,true);
									rayapeon.setTextureRegion(Assets.img_negro, false);
									rayapeon.setPosition(1200 * AppSettings.getWorldPositionXRatio() - rayapeon.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio() - rayapeon.getHeight() / 2);
									// This is the speed of the original scroll, -100 per ratio
									// unit, even though the scenery itself is still stopped at
									// this point.
									float velocidad = -100 * AppSettings.getWorldPositionXRatio();
									rayapeon.startMoving(getStage().getWidth(), velocidad, true);
									getStage().addActor(rayapeon);
								}})));
								
							}})));
						}})));
						// Runs once the perdizvuiz step has been scheduled, putting braco and
						// matorral2 back on top.
						getStage().addActor(braco);
						getStage().addActor(matorral2);
						}})));
					}})));
					}
	                 // Releasing tiradorachu creates the first live bala and puts mira on the
	                 // stage. From here on, a tap on a zone followed by the stage listener's move
	                 // counts as a shot.
	                 public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
		                        super.touchUp(event, x, y, pointer, button);
		                        
		                        // bala is 2 by 2, placed 10 right of and 140 above tirador2's
		                        // origin. Each reset below uses the same offset, so a shot starts
		                        // from there.
		                        bala = new EmptyAbstractActor(2, 2,true);
		            			bala.setTextureRegion(Assets.img_negro, false);
		        				bala.setY(tirador2.getY() + 140);
		        				bala.setX(tirador2.getX() + 10);
		        				getStage().addActor(bala);
		        				// mira is added here. Whenever it overlaps tirador2, the
		        				// mira–tirador2 branch replaces it with a fresh one centred at
		        				// (250, 250).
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
	             });
				// balas is re-added after tiradorachu so the counter draws on top.
				getStage().addActor(tiradorachu);
				getStage().addActor(balas);
					}})));
			// These run immediately on the collision frame, before any of the timed steps above.
			getStage().addActor(tirador2);
			getStage().addActor(balas);
			getStage().addActor(cartuchos);
			// braco1 and pimata are replaced by 0 by 0 actors far away, so this branch cannot fire
			// again.
			braco1 = new Braco(0, 0,false);
			braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio(),4000 * AppSettings.getWorldPositionYRatio());
			pimata = new Pieza2(0, 0,false);
			pimata.setPosition(13300 * AppSettings.getWorldPositionXRatio(),2300 * AppSettings.getWorldPositionYRatio());
			// The zones are only taken off here. They reach the stage when the conejo step re-adds
			// them.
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

		// braco meets the scrolling rayapeon strip. The scenery restarts at -70, braco moves left
		// at -50, and lineabraco is placed at x 140 as its stop line.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, rayapeon)) {
			float velocidad = -70 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			peon.startMoving(getStage().getWidth(), velocidad, true);
			peon2.startMoving(getStage().getWidth(), velocidad, true);
			matorral.startMoving(getStage().getWidth(), velocidad, true);
			mata.startMoving(getStage().getWidth(), velocidad, true);
			// tirador2 and tiradorcarga get their speeds through velocidad.x in raw units, not
			// multiplied by the ratio like the startMoving speeds.
			tirador2.velocidad.x=-90;
			tiradorcarga.velocidad.x=-70;
			rayapeon.remove();
			matorral2.remove();
			ganso.remove();
			matorral3.remove();
			// braco switches to anim_gatea for this leg. rayapeon, matorral2, ganso and matorral3
			// were taken off the stage just above, and their fields are reassigned below.
			braco.setAnimationMomentary(Assets.anim_gatea, true, Assets.anim_gatea, false, false);
			float velocidad2 = -50 * AppSettings.getWorldPositionXRatio();
			// braco moves left at 50 per ratio unit while the scenery moves at 70, so braco moves
			// forward relative to the scenery.
			braco.startMoving(getStage().getWidth(), velocidad2, true);
			// lineabraco is a 5 by 1200 strip centred on x 140. braco reaching it stops everything
			// in the next branch.
			lineabraco = new EmptyAbstractActor(5, 1200,true);
			lineabraco.setTextureRegion(Assets.img_negro, false);
			lineabraco.setPosition(140 * AppSettings.getWorldPositionXRatio() - lineabraco.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(lineabraco);
			// Disarms this branch, along with the ganso and matorral3 tests, by swapping in
			// off-stage actors at far coordinates.
			rayapeon = new Fondo(80, 80,false);
			rayapeon.setPosition(3300 * AppSettings.getWorldPositionXRatio(),5300 * AppSettings.getWorldPositionYRatio());
			ganso = new Tren(0, 0,false);
			ganso.setPosition(13300 * AppSettings.getWorldPositionXRatio(),2300 * AppSettings.getWorldPositionYRatio());
			matorral3 = new Pieza(0, 0,false);
			matorral3.setPosition(13900 * AppSettings.getWorldPositionXRatio(),23000 * AppSettings.getWorldPositionYRatio());
		}
		// braco reaches lineabraco. All scrolling stops, peon and peon2 start moving right, and
		// tirador2 walks back in. Timed steps then turn peon and peon2 into moving Tren actors
		// before braco sets off to the right.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, lineabraco)) {
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			peon.startMoving(getStage().getWidth(), velocidad, true);
			peon2.startMoving(getStage().getWidth(), velocidad, true);
			braco.startMoving(getStage().getWidth(), velocidad, true);
			mata.startMoving(getStage().getWidth(), velocidad, true);
			matorral.startMoving(getStage().getWidth(), velocidad, true);
			tirador2.velocidad.x=0;
			tiradorcarga.velocidad.x=0;
			peon.setAnimation(Assets.anim_peon, true, true);
			// Having just been stopped, peon and peon2 get a rightward speed of 20 per ratio unit
			// with new animations.
			float velocidad2 = 20 * AppSettings.getWorldPositionXRatio();
			peon.startMoving(getStage().getWidth(), velocidad2, true);
			peon2.setAnimation(Assets.anim_peon1, true, true);
			peon2.startMoving(getStage().getWidth(), velocidad2, true);
			// peon2 also moves 70 right and 10 down over 5.9 s.
			peon2.addAction(Actions.sequence(Actions.moveBy(70,-10,5.9f)));
			lineabraco.remove();
			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona9.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			// zona8 joins the re-add cycle from this point. Its listener re-arms mira and bala
			// without playing disparo.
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
			tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
			// tirador2 jumps to (-150, 90), then walks to centre (90, 155) in 2.5 s, the spot
			// tiradoranda started from.
			tirador2.addAction(Actions.sequence(Actions.moveTo(-150, 90, 0),Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f)));
			braco.setAnimation(Assets.anim_muestra6, true, true);
			// 1.7 s after the stop, peon is replaced by peonvu at its position.
			braco.addAction(Actions.sequence(Actions.delay(1.7f),Actions.run(new  Runnable() {   public void run() {
				peon.remove();
				aleteo.play();
				peonvu = new Tren(65, 65,true);
				// peon was removed just above but keeps its position, which peonvu copies.
				peonvu.setY(peon.getY());
				peonvu.setX(peon.getX());
				peonvu.setAnimation(Assets.anim_perdizvu, true, true);
				peonvu.velocidad.x=70;
				// peonvu nudges 21 left in 0.3 s, then moves 950 right and 550 up over 3.9 s while
				// turning 9 degrees.
				peonvu.addAction(Actions.sequence(Actions.moveBy(-21,0,0.3f),Actions.parallel(Actions.moveBy(950,550,3.9f),Actions.rotateBy(9,0.2f))));
				peonvu.setAnimationMomentary(Assets.anim_peon3, true, Assets.anim_perdizvu, false, false);
				getStage().addActor(peonvu);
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
				// 0.4 s later, peon2 is replaced the same way by peonvu2, and braco starts walking
				// right.
				braco.addAction(Actions.sequence(Actions.delay(0.4f),Actions.run(new  Runnable() {   public void run() {
				aleteo2.play();
					peon2.remove();
					peonvu2 = new Tren(55, 55,true);
					peonvu2.setY(peon2.getY());
					peonvu2.setX(peon2.getX());
					peonvu2.setAnimation(Assets.anim_perdizvu, true, true);
					peonvu2.velocidad.x=70;
					// peonvu2 moves 750 right and 650 up over 3.9 s after the same 21-unit nudge.
					peonvu2.addAction(Actions.sequence(Actions.moveBy(-21,0,0.3f),Actions.parallel(Actions.moveBy(750,650,3.9f),Actions.rotateBy(9,0.2f))));
					peonvu2.setAnimationMomentary(Assets.anim_perdizsale, true, Assets.anim_perdizvu2, false, false);
					getStage().addActor(peonvu2);
				braco.setAnimation(Assets.anim_busca3, true, true);
				// braco walks right at 100 per ratio unit toward pieza2 at x 900 or toward
				// topeperdiz, whichever is still armed.
				float velocidad = 100 * AppSettings.getWorldPositionXRatio();
				braco.startMoving(getStage().getWidth(), velocidad, true);
				// peon2 is retired to a far placeholder after its position has been copied.
				peon2 = new Fondo(80, 80,false);
				peon2.setPosition(3300 * AppSettings.getWorldPositionXRatio(),5300 * AppSettings.getWorldPositionYRatio());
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
			}})));
			}})));
			// Disarms this branch: lineabraco now refers to a 2 by 2 actor that is off the stage.
			lineabraco.setTextureRegion(Assets.img_negro, false);
			lineabraco = new EmptyAbstractActor(2, 2,false);
		}
		// braco reaches topeperdiz, which was placed where peonaba2 landed. bracoco takes braco's
		// place, plays a short sequence, sets off perdiz2 and pato3iz, and heads to (0, 45).
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeperdiz)) {
			topeperdiz.remove();
			peonmu2.remove();
			braco.remove();
			bracoco=new Braco(130, 85,true);
			// braco was removed just above but keeps its position, which bracoco copies.
			bracoco.setY(braco.getY());
			bracoco.setX(braco.getX());
			bracoco.setAnimation(Assets.anim_cobra, true, true);
			// bracoco waits 0.7 s and moves 20 right over 0.6 s, then plays cobra2. The next
			// targets appear 2.5 s later.
			bracoco.addAction(Actions.sequence(Actions.delay(0.7f),Actions.moveBy(20,0,0.6f),Actions.run(new  Runnable() {   public void run() {
				bracoco.setAnimationMomentary(Assets.anim_cobra2, true, Assets.anim_cobra3, false, false);
				bracoco.addAction(Actions.sequence(Actions.delay(2.5f),Actions.run(new  Runnable() {   public void run() {
				aleteo.play();
				patos.play();
				perdiz2 = new Tren(70, 70,true);
				// perdiz2 starts 10 below and 30 left of bracoco, dips 15 left and 20 down in 0.3
				// s, then moves 450 left and 190 up over 1.9 s.
				perdiz2.setY(bracoco.getY()-10);
				perdiz2.setX(bracoco.getX()-30);
				perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
				perdiz2.velocidad.y = 150;
				perdiz2.addAction(Actions.sequence(Actions.moveBy(-15,-20,0.3f),Actions.moveBy(-450,190,1.9f)));
				perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
				pato3iz=new Tren(80,84,true);
				// pato3iz enters centred on x 1510 and moves 1200 left and 250 up over 5.1 s,
				// passing across the zones.
				pato3iz.setPosition(1510 * AppSettings.getWorldPositionXRatio() - pato3iz.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - pato3iz.getHeight() / 2);
				pato3iz.setAnimation(Assets.anim_pato3iz, true, true);
				pato3iz.velocidad.x=-150;
				pato3iz.addAction(Actions.sequence(Actions.moveBy(-1200,250,5.1f)));
				getStage().addActor(pato3iz);
				bracoco.setAnimationMomentary(Assets.anim_trae, true, Assets.anim_trae, false, false);
				// bracoco heads to (0, 45) over 4.9 s. Reaching topefin near the left edge runs
				// the bracoco–topefin branch.
				bracoco.addAction(Actions.moveTo(0, 45, 4.9f));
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
			}})));
			}})));
			// These additions run on the collision frame, before the delayed steps above.
			getStage().addActor(bracoco);
			getStage().addActor(balas);
			getStage().addActor(mata);
			// braco and peonmu2 become far placeholders, so neither this branch nor the braco–bala
			// test can match the old actors.
			braco = new Braco3(80, 80,false);
			braco.setPosition(5300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			peonmu2 = new Fondo(80, 80,false);
			peonmu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			// topeperdiz is disarmed the same way as the other markers.
			topeperdiz.setTextureRegion(Assets.img_negro, false);
			topeperdiz = new EmptyAbstractActor(2, 2,false);
		}
		// braco reaches pieza2 at x 900 because peonaba2 did not land first. bracofa replaces
		// braco, perdiz2 and pato3iz appear at once, and bracofa heads back to (0, 45).
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, pieza2)) {
			pieza2.remove();
			braco.remove();
			aleteo.play();
			patos.play();
			bracofa=new Braco(130, 85,true);
			bracofa.setY(braco.getY());
			bracofa.setX(braco.getX());
			bracofa.setAnimation(Assets.anim_corre3, true, true);
			bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
			// bracofa moves 45 right over 1.8 s, then to (0, 45) over 4.9 s, where topefin waits.
			bracofa.addAction(Actions.sequence(Actions.moveBy(45, 0, 1.8f),Actions.moveTo(0, 45, 4.9f)));
			getStage().addActor(bracofa);
			perdiz2 = new Tren(60, 60,true);
			// perdiz2 starts centred on (900, 150) and moves 750 left and 450 up over 4.5 s.
			perdiz2.setPosition(900 * AppSettings.getWorldPositionXRatio() - perdiz2.getWidth() / 2,150 * AppSettings.getWorldPositionYRatio() - perdiz2.getHeight() / 2);
			perdiz2.setAnimation(Assets.anim_perdizvuiz2, true, true);
			perdiz2.velocidad.x=-150;
			perdiz2.addAction(Actions.sequence(Actions.moveBy(-750,450,4.5f)));
			getStage().addActor(perdiz2);
			getStage().addActor(mata);
			pato3iz=new Tren(80,84,true);
			pato3iz.setPosition(1510 * AppSettings.getWorldPositionXRatio() - pato3iz.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - pato3iz.getHeight() / 2);
			pato3iz.setAnimation(Assets.anim_pato3iz, true, true);
			pato3iz.velocidad.x=-150;
			pato3iz.addAction(Actions.sequence(Actions.moveBy(-1200,250,5.1f)));
			getStage().addActor(pato3iz);
			// Disarms pieza2 and braco in the same way as the other branches.
			pieza2.setTextureRegion(Assets.img_negro, false);
			pieza2 = new EmptyAbstractActor(2, 2,false);
			braco = new Braco3(80, 80,false);
			braco.setPosition(6300 * AppSettings.getWorldPositionXRatio(),5900 * AppSettings.getWorldPositionYRatio());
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
		// bracofa reaches topefin. caja and cartucho are hidden, braco1 takes over at bracofa's
		// position and moves back, and at the end topepieza is placed so the final branch runs.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
			bracofa.remove();
			// Removing caja and cartucho keeps a reload from starting during this return.
			caja.remove();
			cartucho.remove();
			tirador2.setAnimation(Assets.anim_descansa3, true, true);
			braco1=new Braco(130, 85,true);
			braco1.setY(bracofa.getY());
			braco1.setX(bracofa.getX());
			braco1.setAnimation(Assets.anim_llega, true, true);
			braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
			// braco1 moves 40 left and 10 down in 1.9 s, scales to 0.95 over 1.2 s and waits 1.1
			// s. Then bala and mira are retired, so no further tap can score.
			braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40, -10, 1.9f)),Actions.scaleTo(0.95f,0.95f, 1.2f),Actions.delay(1.1f),Actions.run(new  Runnable() {   public void run() {
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2, 2,false);
				mira.remove();
				braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
				// braco1 then goes to centre (145, 100) over 1.8 s while scaling back to 1.
				braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),Actions.scaleTo(1f,1f, 1.8f)),Actions.run(new  Runnable() {   public void run() {
					cartucho.remove();
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2, 2,false);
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
					// tirador2 leaves, and a fresh tiradoranda takes its place at (90, 155).
					tiradoranda = new Tren(162, 200,true);
					tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
					tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
					getStage().addActor(tiradoranda);
					getStage().addActor(balas);
					// topepieza is placed at (0, 70). With a ratio of 1 its 25 by 25 box spans x 0
					// to 25 and y 57.5 to 82.5, overlapping rayapieza (x 0 to 5), so the final
					// branch runs on the following check.
					topepieza = new Tren(25, 25,true);
					topepieza.setTextureRegion(Assets.img_negro, false);
					topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio() , 70 * AppSettings.getWorldPositionYRatio()  - topepieza.getHeight() / 2);
					getStage().addActor(topepieza);
				}})));
			}})));
			// These run at once on the collision frame, and braco1 and balas are added on top.
			getStage().addActor(braco1);
			getStage().addActor(balas);
			// bracofa, bala, mira and cartucho are retired, which disarms this branch and any
			// pending tap.
			bracofa = new Braco(80, 80,false);
			bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2,false);
			mira.remove();
			cartucho.setTextureRegion(Assets.img_negro, false);
			cartucho = new EmptyAbstractActor(2, 2,false);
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
		// Same return sequence as bracofa–topefin, but after bracoco's route. It uses the
		// llegacobra animations and waits 0.1 s instead of 1.1 s before the second leg.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin)) {
			bracoco.remove();
			caja.remove();
			tirador2.setAnimation(Assets.anim_descansa3, true, true);
			braco1=new Braco(130, 85,true);
			braco1.setY(bracoco.getY());
			braco1.setX(bracoco.getX());
			braco1.setAnimation(Assets.anim_llegacobra, true, true);
			braco1.setAnimationMomentary(Assets.anim_llegacobra, true, Assets.anim_llegacobra2, false, false);
			braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40, -10, 1.9f)),Actions.scaleTo(0.95f,0.95f, 1.2f),Actions.delay(0.1f),Actions.run(new  Runnable() {   public void run() {
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2, 2,false);
				mira.remove();
				braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
				braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),Actions.scaleTo(1f,1f, 1.8f)),Actions.run(new  Runnable() {   public void run() {
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2, 2,false);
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
					tiradoranda = new Tren(162, 200,true);
					tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
					tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
					getStage().addActor(tiradoranda);
					getStage().addActor(balas);
					topepieza = new Tren(25, 25,true);
					topepieza.setTextureRegion(Assets.img_negro, false);
					topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio() , 70 * AppSettings.getWorldPositionYRatio()  - topepieza.getHeight() / 2);
					getStage().addActor(topepieza);
				}})));
			}})));
			getStage().addActor(braco1);
			getStage().addActor(balas);
			bracoco= new Braco(80, 80,false);
			bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2,false);
			cartucho.setTextureRegion(Assets.img_negro, false);
			cartucho = new EmptyAbstractActor(2, 2,false);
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
		// bala hits braco. bracomu replaces it, scrolling stops, and negro fades to opaque over 7
		// s before Nivel_14 opens.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
			quejido.play();
			braco.remove();
			// All three braco variants leave the stage, whichever one is present.
			bracoco.remove();
			bracofa.remove();
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2,false);
			bracomu = new Braco(130, 85,true);
			// braco was removed but keeps its position, which bracomu copies.
			bracomu.setY(braco.getY());
			bracomu.setX(braco.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);
			bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
			getStage().addActor(bracomu);
			braco = new Braco3(80, 80,false);
			braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			// negro gets two actions that run side by side: alpha to 1 over 7 s, and a 7 s delay
			// followed by the screen switch. The switch therefore happens when the fade completes.
			alpha2 = new AlphaAction();
	        SequenceAction sequenceAction = new SequenceAction();
	        alpha2 = new AlphaAction();
	        alpha2.setAlpha(1f);
	        alpha2.setDuration(7);
	        sequenceAction.addAction(alpha2);
	        negro.addAction(sequenceAction);
	        getStage().addActor(negro);
			negro.addAction(Actions.sequence(Actions.delay(7),Actions.run(new Runnable() {
	            public void run() {
	                System.out.println("Action complete!");
	         		// The next screen is set first, and this screen's fonts and sounds are
	         		// disposed afterwards inside the same Runnable.
	         		getGame().setScreen(new Nivel_14(getGame(),"", adHandler));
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
	            }
	        })));
			}
		// Same outcome as the braco–bala branch, for bracofa; only the momentary animation differs
		// (voltea2).
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
			quejido.play();
			bracofa.remove();
			bracoco.remove();
			braco.remove();
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2,false);
			bracomu = new Braco(130, 85,true);
			bracomu.setY(bracofa.getY());
			bracomu.setX(bracofa.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);
			bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
			getStage().addActor(bracomu);
			bracofa = new Braco(80, 80,false);
			bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			alpha2 = new AlphaAction();
	        SequenceAction sequenceAction = new SequenceAction();
	        alpha2 = new AlphaAction();
	        alpha2.setAlpha(1f);
	        alpha2.setDuration(7);
	        sequenceAction.addAction(alpha2);
	        negro.addAction(sequenceAction);
	        getStage().addActor(negro);
			negro.addAction(Actions.sequence(Actions.delay(7),Actions.run(new Runnable() {
	            public void run() {
	                System.out.println("Action complete!");
	         		getGame().setScreen(new Nivel_14(getGame(),"", adHandler));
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
	            }
	        })));
			}
		// Same outcome again, for bracoco, also using voltea2.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {
			quejido.play();
			bracoco.remove();
			bracofa.remove();
			braco.remove();
			float velocidad = 0 * AppSettings.getWorldPositionXRatio();
			fondo.startMoving(getStage().getWidth(), velocidad, true);
			fondo2.startMoving(getStage().getWidth(), velocidad, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2,false);
			bracomu = new Braco(130, 85,true);
			bracomu.setY(bracoco.getY());
			bracomu.setX(bracoco.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);
			bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
			getStage().addActor(bracomu);
			bracoco = new Braco(80, 80,false);
			bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			alpha2 = new AlphaAction();
	        SequenceAction sequenceAction = new SequenceAction();
	        alpha2 = new AlphaAction();
	        alpha2.setAlpha(1f);
	        alpha2.setDuration(7);
	        sequenceAction.addAction(alpha2);
	        negro.addAction(sequenceAction);
	        getStage().addActor(negro);
			negro.addAction(Actions.sequence(Actions.delay(7),Actions.run(new Runnable() {
	            public void run() {
	                System.out.println("Action complete!");
	         		getGame().setScreen(new Nivel_14(getGame(),"", adHandler));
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
	            }
	        })));
			}
		// bala reaches perdiz. One is taken off balas, perdiz is swapped for the falling abatida,
		// a point is added, bala is reset at tirador2 for the next shot, and the zones come back.
		// If balas is now 0, the play area is covered until a reload.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {
			// balas can reach 0 here; the check further down handles that case.
			balas.balas=balas.balas-1;
			perdiz.remove();
			aleteo.stop();
			// The old bala is dropped and a fresh one is added at tirador2's offset. The stage
			// listener moves it on the next tap.
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2,false);
			bala = new EmptyAbstractActor(2, 2,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
			abatida = new Tren(60, 60, true);
			// abatida starts 15 above perdiz and moves 50 right and 300 down over 2 s. Crossing
			// rayamuertaalta at y 210 swaps it for perdizmu.
			abatida.setAnimation(Assets.anim_perdizcae, true, false);
			abatida.setY(perdiz.getY() +15);
			abatida.setX(perdiz.getX());
			abatida.addAction(Actions.moveBy(50, -300, 2));
			abatida.velocidad.y= -150;
			getStage().addActor(abatida);	
			// perdiz is retired to a far placeholder, so the same hit is not counted again next
			// frame.
			perdiz = new Tren(80, 80,false);
			perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

			/**Proporciona puntos segun el agaxapao**/
			puntuacion.puntos = puntuacion.puntos + 1;
			// Re-adding the zones re-arms tapping. A zone's tap removed all of them, so no second
			// shot could start before this point.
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
			// Out of balas: the zones stay off, two large pantalla actors cover the play area,
			// bala and mira are retired, and a reload actor is offered according to cartuchos.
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
				// With a ratio of 1, pantalla covers x 0 to 1300 and y 180 to 580, and pantalla2
				// covers x 350 to 1050 and y 0 to 700.
				pantalla=new EmptyAbstractActor(1300, 400,true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() ,380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2=new EmptyAbstractActor(700, 700,true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				// bala becomes a 5 by 5 actor that is off the stage, so the stage listener moves
				// nothing on stage until a reload creates a new one.
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5,false);
				mira.remove();
				// Three or more cartuchos offer caja, which moves three at once; one or two offer
				// cartucho, which moves one. With 0 nothing is offered, and the touchUp check for
				// balas and cartuchos both at 0 restarts the level.
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
					}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
					}
				if (cartuchos.cartuchos ==1) {
					getStage().addActor(cartucho);
					}
				}
			// With 2 or 1 balas left and at least one cartucho, cartucho is offered so the player
			// can top up before running out. For example, 3 balas and 4 cartuchos become 2 and 4
			// after this hit, and cartucho appears.
			if (balas.balas==2 && cartuchos.cartuchos>=1) {
					getStage().addActor(cartucho);
				}
			if (balas.balas==1 && cartuchos.cartuchos>=1) {
				getStage().addActor(cartucho);
			}
			}
		// Same hit handling as perdiz, for perdiz2; its abatida2 falls 50 left instead of right.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
			balas.balas=balas.balas-1;
			perdiz2.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2,false);
			bala = new EmptyAbstractActor(2, 2,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
			abatida2 = new Tren(60, 60, true);
			abatida2.setAnimation(Assets.anim_perdizcae, true, false);
			abatida2.setY(perdiz2.getY() +15);
			abatida2.setX(perdiz2.getX());
			abatida2.addAction(Actions.moveBy(-50, -300, 2));
			abatida2.velocidad.y= -150;
			getStage().addActor(abatida2);	
			perdiz2 = new Tren(80, 80,false);
			perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

			/**Proporciona puntos segun el agaxapao**/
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
				pantalla=new EmptyAbstractActor(1300, 400,true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() ,380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2=new EmptyAbstractActor(700, 700,true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5,false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
					}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
					}
				if (cartuchos.cartuchos ==1) {
					getStage().addActor(cartucho);
					}
				}
			if (balas.balas==2 && cartuchos.cartuchos>=1) {
					getStage().addActor(cartucho);
				}
			if (balas.balas==1 && cartuchos.cartuchos>=1) {
				getStage().addActor(cartucho);
			}
			}
		// Same hit handling, for perdizvuiz. abatida2 starts 5 above it and falls 150 left and 300
		// down with anim_perdizcaeiz.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)) {
			balas.balas=balas.balas-1;
			perdizvuiz.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2,false);
			bala = new EmptyAbstractActor(2, 2,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
			abatida2 = new Tren(60, 60, true);
			abatida2.setAnimation(Assets.anim_perdizcaeiz, true, false);
			abatida2.setY(perdizvuiz.getY() +5);
			abatida2.setX(perdizvuiz.getX());
			abatida2.addAction(Actions.moveBy(-150, -300, 2));
			abatida2.velocidad.y= -150;
			getStage().addActor(abatida2);	
			perdizvuiz = new Tren(80, 80,false);
			perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());

			/**Proporciona puntos segun el agaxapao**/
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
				pantalla=new EmptyAbstractActor(1300, 400,true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() ,380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2=new EmptyAbstractActor(700, 700,true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5,false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
					}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
					}
				if (cartuchos.cartuchos ==1) {
					getStage().addActor(cartucho);
					}
				}
			if (balas.balas==2 && cartuchos.cartuchos>=1) {
					getStage().addActor(cartucho);
				}
			if (balas.balas==1 && cartuchos.cartuchos>=1) {
				getStage().addActor(cartucho);
			}
			}
		// bala reaches peonvu. Both peonvu and peonvu2 leave the stage, peonvu2bis continues from
		// peonvu2's spot, moving 950 right and 300 up over 6.9 s, and peonaba falls from peonvu's
		// position.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu, bala)) {
			balas.balas=balas.balas-1;
			peonvu.remove();
			peonvu2.remove();
			aleteo.stop();
			braco.velocidad.x=0;
			peonvu2bis = new Tren(55, 60,true);
			peonvu2bis.setY(peonvu2.getY());
			// peonvu2 was removed just above, but its position remains readable for the
			// replacement.
			peonvu2bis.setX(peonvu2.getX());
			peonvu2bis.setAnimation(Assets.anim_perdizvu2, true, true);
			peonvu2bis.velocidad.x=150;
			peonvu2bis.addAction(Actions.moveBy(950,300,6.9f));
			getStage().addActor(peonvu2bis);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2,false);
			bala = new EmptyAbstractActor(2, 2,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
			// peonaba falls 100 right and 300 down over 2 s; rayamuertaalta at y 210 catches it.
			peonaba = new Tren(60, 60, true);
			peonaba.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba.setY(peonvu.getY());
			peonaba.setX(peonvu.getX());
			peonaba.addAction(Actions.moveBy(100, -300, 2));
			peonaba.velocidad.y= -150;
			getStage().addActor(peonaba);	
			// Both peonvu and peonvu2 become far placeholders, so neither can be hit again;
			// peonvu2bis is the remaining target of the pair.
			peonvu = new Tren(80, 80,false);
			peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			peonvu2 = new Tren(80, 80,false);
			peonvu2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			/**Proporciona puntos segun el agaxapao**/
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
				pantalla=new EmptyAbstractActor(1300, 400,true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() ,380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2=new EmptyAbstractActor(700, 700,true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5,false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
					}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
					}
				if (cartuchos.cartuchos ==1) {
					getStage().addActor(cartucho);
					}
				}
			if (balas.balas==2 && cartuchos.cartuchos>=1) {
					getStage().addActor(cartucho);
				}
			if (balas.balas==1 && cartuchos.cartuchos>=1) {
				getStage().addActor(cartucho);
			}
			}
		// bala reaches peonvubis. The handling is the same, but this branch adds two points
		// instead of one.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvubis, bala)) {
			balas.balas=balas.balas-1;
			peonvubis.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2,false);
			bala = new EmptyAbstractActor(2, 2,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
			peonaba = new Tren(60, 60, true);
			peonaba.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba.setY(peonvubis.getY());
			peonaba.setX(peonvubis.getX());
			peonaba.addAction(Actions.moveBy(100, -300, 2));
			peonaba.velocidad.y= -150;
			getStage().addActor(peonaba);	
			peonvubis = new Tren(80, 80,false);
			peonvubis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			/**Proporciona puntos segun el agaxapao**/
			puntuacion.puntos = puntuacion.puntos + 1;
			// The second increment makes this target worth 2; for example, 10 points become 12.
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
				pantalla=new EmptyAbstractActor(1300, 400,true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() ,380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2=new EmptyAbstractActor(700, 700,true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5,false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
					}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
					}
				if (cartuchos.cartuchos ==1) {
					getStage().addActor(cartucho);
					}
				}
			if (balas.balas==2 && cartuchos.cartuchos>=1) {
					getStage().addActor(cartucho);
				}
			if (balas.balas==1 && cartuchos.cartuchos>=1) {
				getStage().addActor(cartucho);
			}
			}
		// bala reaches peonvu2, the mirror of the peonvu branch. peonvubis continues from peonvu's
		// position, and peonaba2 falls from peonvu2's position; its later landing on
		// rayamuertabaja places topeperdiz.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2, bala)) {
			balas.balas=balas.balas-1;
			peonvu2.remove();
			peonvu.remove();
			aleteo2.stop();
			peonvubis = new Tren(60, 60,true);
			peonvubis.setY(peonvu.getY());
			peonvubis.setX(peonvu.getX());
			peonvubis.setAnimation(Assets.anim_perdizvu, true, true);
			peonvubis.velocidad.x=70;
			peonvubis.addAction(Actions.moveBy(750,550,7.9f));
			getStage().addActor(peonvubis);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2,false);
			bala = new EmptyAbstractActor(2, 2,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
			// peonaba2 starts 10 right of peonvu2 and falls 200 right and 300 down over 2 s.
			peonaba2 = new Tren(60, 60, true);
			peonaba2.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba2.setY(peonvu2.getY());
			peonaba2.setX(peonvu2.getX()+10);
			peonaba2.addAction(Actions.moveBy(200, -300, 2));
			peonaba2.velocidad.y= -150;
			getStage().addActor(peonaba2);	
			peonvu2 = new Tren(80, 80,false);
			peonvu2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			peonvu = new Tren(80, 80,false);
			peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			/**Proporciona puntos segun el agaxapao**/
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
				pantalla=new EmptyAbstractActor(1300, 400,true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() ,380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2=new EmptyAbstractActor(700, 700,true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5,false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
					}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
					}
				if (cartuchos.cartuchos ==1) {
					getStage().addActor(cartucho);
					}
				}
			if (balas.balas==2 && cartuchos.cartuchos>=1) {
					getStage().addActor(cartucho);
				}
			if (balas.balas==1 && cartuchos.cartuchos>=1) {
				getStage().addActor(cartucho);
			}
			}
		// bala reaches peonvu2bis, worth 2 points. peonaba2 falls from its spot, so this landing
		// also places topeperdiz.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2bis, bala)) {
			balas.balas=balas.balas-1;
			peonvu2bis.remove();
			aleteo2.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2,false);
			bala = new EmptyAbstractActor(2, 2,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
			peonaba2 = new Tren(60, 60, true);
			peonaba2.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba2.setY(peonvu2bis.getY());
			peonaba2.setX(peonvu2bis.getX()+10);
			peonaba2.addAction(Actions.moveBy(200, -300, 2));
			peonaba2.velocidad.y= -150;
			getStage().addActor(peonaba2);	
			peonvu2bis = new Tren(80, 80,false);
			peonvu2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			/**Proporciona puntos segun el agaxapao**/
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
				pantalla=new EmptyAbstractActor(1300, 400,true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() ,380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2=new EmptyAbstractActor(700, 700,true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5,false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
					}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
					}
				if (cartuchos.cartuchos ==1) {
					getStage().addActor(cartucho);
					}
				}
			if (balas.balas==2 && cartuchos.cartuchos>=1) {
					getStage().addActor(cartucho);
				}
			if (balas.balas==1 && cartuchos.cartuchos>=1) {
				getStage().addActor(cartucho);
			}
			}
		// bala reaches peon before it has moved off. One is taken off balas but no point is added;
		// polvo appears, and peon is replaced by perdiz, which becomes the target.
		if (CollisionDetector.getActorsCollisionFromRectangles(peon, bala)) {
			balas.balas=balas.balas-1;
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2,false);
			bala = new EmptyAbstractActor(2, 2,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
			polvo=new Fondo(48,50,true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(peon.getY()-15);
			polvo.setX(peon.getX());
			polvo.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(5, 4, 0.8f),Actions.scaleTo(1.2f,1.2f, 0.8f))));
			float velocidad = -70 * AppSettings.getWorldPositionXRatio();
			// polvo scrolls at -70, the speed the scenery has after the rayapeon branch.
			polvo.startMoving(getStage().getWidth(), velocidad, true);
			getStage().addActor(polvo);
			aleteo.play();
			peon.remove();
			perdiz = new Tren(65, 65,true);
			perdiz.setY(peon.getY());
			perdiz.setX(peon.getX());
			perdiz.velocidad.y= 70;
			perdiz.setAnimation(Assets.anim_perdizvuiz, true, true);
			// perdiz dips 10 left and 30 down in 0.4 s, then moves 650 right and 650 up over 5.9
			// s.
			perdiz.addAction(Actions.sequence(Actions.moveBy(-10,-30,0.4f),Actions.parallel(Actions.moveBy(650,650,5.9f),Actions.rotateBy(-9,0.2f))));
			perdiz.setAnimationMomentary(Assets.anim_peonsale2, true, Assets.anim_perdizsube, false, false);
			getStage().addActor(perdiz);
			getStage().addActor(polvo);
			// peon is retired after its position has been copied to polvo and perdiz.
			peon = new Fondo(80, 80,false);
			peon.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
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
				pantalla=new EmptyAbstractActor(1300, 400,true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() ,380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2=new EmptyAbstractActor(700, 700,true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5,false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
					}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
					}
				if (cartuchos.cartuchos ==1) {
					getStage().addActor(cartucho);
					}
				}
			if (balas.balas==2 && cartuchos.cartuchos>=1) {
					getStage().addActor(cartucho);
				}
			if (balas.balas==1 && cartuchos.cartuchos>=1) {
				getStage().addActor(cartucho);
			}
			}
		// Same as the peon branch, for peon2, which is replaced by peonvu2 on the same path as
		// perdiz.
		if (CollisionDetector.getActorsCollisionFromRectangles(peon2, bala)) {
			balas.balas=balas.balas-1;
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2,false);
			bala = new EmptyAbstractActor(2, 2,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
			polvo=new Fondo(48,50,true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(peon2.getY()-15);
			polvo.setX(peon2.getX());
			polvo.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(5, 4, 0.8f),Actions.scaleTo(1.2f,1.2f, 0.8f))));
			float velocidad = -70 * AppSettings.getWorldPositionXRatio();
			polvo.startMoving(getStage().getWidth(), velocidad, true);
			getStage().addActor(polvo);
			aleteo.play();
			peon2.remove();
			peonvu2 = new Tren(65, 65,true);
			peonvu2.setY(peon2.getY());
			peonvu2.setX(peon2.getX());
			peonvu2.velocidad.y= 70;
			peonvu2.setAnimation(Assets.anim_perdizvuiz, true, true);
			peonvu2.addAction(Actions.sequence(Actions.moveBy(-10,-30,0.4f),Actions.parallel(Actions.moveBy(650,650,5.9f),Actions.rotateBy(-9,0.2f))));
			peonvu2.setAnimationMomentary(Assets.anim_peonsale2, true, Assets.anim_perdizsube, false, false);
			getStage().addActor(peonvu2);
			getStage().addActor(polvo);
			peon2 = new Fondo(80, 80,false);
			peon2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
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
				pantalla=new EmptyAbstractActor(1300, 400,true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() ,380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2=new EmptyAbstractActor(700, 700,true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5,false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
					}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
					}
				if (cartuchos.cartuchos ==1) {
					getStage().addActor(cartucho);
					}
				}
			if (balas.balas==2 && cartuchos.cartuchos>=1) {
					getStage().addActor(cartucho);
				}
			if (balas.balas==1 && cartuchos.cartuchos>=1) {
				getStage().addActor(cartucho);
			}
			}
		// bala reaches conejo. A point is added, conejo switches to anim_conecojo, and polvo rises
		// from it.
		if (CollisionDetector.getActorsCollisionFromRectangles(conejo, bala)) {
			balas.balas=balas.balas-1;
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2,false);
			bala = new EmptyAbstractActor(2, 2,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
			conejo.setAnimation(Assets.anim_conecojo, true, true);
			polvo=new Fondo(55,60,true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(conejo.getY());
			polvo.setX(conejo.getX()+10);
			polvo.velocidad.y=90;
			getStage().addActor(polvo);
			/**Proporciona puntos segun el agaxapao**/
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
				pantalla=new EmptyAbstractActor(1300, 400,true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() ,380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2=new EmptyAbstractActor(700, 700,true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5,false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
					}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
					}
				if (cartuchos.cartuchos ==1) {
					getStage().addActor(cartucho);
					}
				}
			if (balas.balas==2 && cartuchos.cartuchos>=1) {
					getStage().addActor(cartucho);
				}
			if (balas.balas==1 && cartuchos.cartuchos>=1) {
				getStage().addActor(cartucho);
			}
			}
		// bala reaches pato3iz. patos stops, abatido3iz falls 350 left and 300 down over 3 s from
		// 5 units below and left of it, and a point is added.
		if (CollisionDetector.getActorsCollisionFromRectangles(pato3iz, bala)) {
			balas.balas=balas.balas-1;
			pato3iz.remove();
			patos.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2,false);
			bala = new EmptyAbstractActor(2, 2,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
			abatido3iz = new Tren(64, 60, true);
			abatido3iz.setAnimation(Assets.anim_pato3cae, true, false);
			abatido3iz.setY(pato3iz.getY() -5);
			abatido3iz.setX(pato3iz.getX()-5);
			abatido3iz.addAction(Actions.moveBy(-350, -300, 3));
			abatido3iz.velocidad.y= -150;
			getStage().addActor(abatido3iz);	
			// pato3iz is retired to a far placeholder; rayamuertaalta later swaps abatido3iz for
			// pato3muiz.
			pato3iz = new Tren(80, 80,false);
			pato3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			/**Proporciona puntos segun el agaxapao**/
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
				pantalla=new EmptyAbstractActor(1300, 400,true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() ,380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2=new EmptyAbstractActor(700, 700,true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5,false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
					}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
					}
				if (cartuchos.cartuchos ==1) {
					getStage().addActor(cartucho);
					}
				}
			if (balas.balas==2 && cartuchos.cartuchos>=1) {
					getStage().addActor(cartucho);
				}
			if (balas.balas==1 && cartuchos.cartuchos>=1) {
				getStage().addActor(cartucho);
			}
			}	
		// bala reaches ganso. abaganso falls 100 over 3 s toward rayaganso at y 270, plumas drift
		// 75 down over 8.8 s from beside it, and a point is added.
		if (CollisionDetector.getActorsCollisionFromRectangles(ganso, bala)) {
			balas.balas=balas.balas-1;
			ganso.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2,false);
			bala = new EmptyAbstractActor(2, 2,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
			abaganso= new Tren(70, 42,true);
			abaganso.setAnimation(Assets.anim_gansocae, true, false);
			abaganso.setY(ganso.getY() );
			abaganso.setX(ganso.getX() + 20);
			abaganso.addAction(Actions.moveBy(0, -100, 3));
			abaganso.velocidad.y= -150;
			getStage().addActor(abaganso);
			plumas=new Fondo(40,40,true);
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.setY(ganso.getY()-10);
			plumas.setX(ganso.getX()+40);
			plumas.addAction(Actions.moveBy(0, -75, 8.8f));
			getStage().addActor(plumas);
			ganso = new Tren(80, 80,false);
			ganso.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			/**Proporciona puntos segun el agaxapao**/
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
				pantalla=new EmptyAbstractActor(1300, 400,true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() ,380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2=new EmptyAbstractActor(700, 700,true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5,false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
					}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
					}
				if (cartuchos.cartuchos ==1) {
					getStage().addActor(cartucho);
					}
				}
			if (balas.balas==2 && cartuchos.cartuchos>=1) {
					getStage().addActor(cartucho);
				}
			if (balas.balas==1 && cartuchos.cartuchos>=1) {
				getStage().addActor(cartucho);
			}
			}
		// bala reaches matorral3, the cover placed after ganso lands. It is removed and polvo
		// shows 150 to the right, costing one from balas without a point.
		if (CollisionDetector.getActorsCollisionFromRectangles(matorral3, bala)) {
			balas.balas=balas.balas-1;
			matorral3.remove();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2,false);
			bala = new EmptyAbstractActor(2, 2,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
			polvo=new Fondo(55,60,true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(matorral3.getY());
			polvo.setX(matorral3.getX()+150);
			polvo.velocidad.y=10;
			getStage().addActor(polvo);
			matorral3 = new Pieza(80, 80,false);
			matorral3.setPosition(7300 * AppSettings.getWorldPositionXRatio(),18300 * AppSettings.getWorldPositionYRatio());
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
				pantalla=new EmptyAbstractActor(1300, 400,true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() ,380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2=new EmptyAbstractActor(700, 700,true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5,false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
					}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
					}
				if (cartuchos.cartuchos ==1) {
					getStage().addActor(cartucho);
					}
				}
			if (balas.balas==2 && cartuchos.cartuchos>=1) {
					getStage().addActor(cartucho);
				}
			if (balas.balas==1 && cartuchos.cartuchos>=1) {
				getStage().addActor(cartucho);
			}
			}
		// ganso crosses rayamatorral at y 300. It finishes its descent to centre y 285 in 2.1 s,
		// and after 0.8 s matorral3 is placed over matorral2's spot and the zones are brought back
		// to the top.
		if (CollisionDetector.getActorsCollisionFromRectangles(ganso, rayamatorral)) {
			rayamatorral.remove();
			ganso.setAnimationMomentary(Assets.anim_gansobaja2, true, Assets.anim_gansobaja3, false, false);
			ganso.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(545 * AppSettings.getWorldPositionXRatio() - ganso.getWidth() / 2, 285 * AppSettings.getWorldPositionYRatio() - ganso.getHeight() / 2,2.1f))));
			ganso.addAction(Actions.sequence(Actions.delay(0.8f),Actions.run(new  Runnable() {   public void run() {
					matorral3=new Pieza(270,80,true);
					matorral3.setTextureRegion(Assets.img_arbusto2,true);
					// matorral3 copies matorral2's position, making it a second cover at (500,
					// 300).
					matorral3.setY(matorral2.getY());
					matorral3.setX(matorral2.getX());
					getStage().addActor(matorral3);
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
			}})));
			// matorral2 is re-added at once, so ganso draws behind it.
			getStage().addActor(matorral2);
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
			// rayamatorral is disarmed so this branch runs only once.
			rayamatorral.setTextureRegion(Assets.img_negro, false);
			rayamatorral = new EmptyAbstractActor(2, 2,false);
			}
		// A falling actor reaching its landing strip is swapped for a still sprite at the same
		// spot. Each field is then reassigned so the swap happens once.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida, rayamuertaalta)) {
			abatida.remove();
			 perdizmu= new EmptyAbstractActor(50, 50,true);
		     perdizmu.setAnimation(Assets.anim_perdizmuertaiz, true, false);
		     perdizmu.setY(abatida.getY());
		     perdizmu.setX(abatida.getX());
		     perdizmu.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
		     getStage().addActor(perdizmu);
		     abatida = new Tren(80, 80,false);
			 abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)) {
			abatida2.remove();
			 perdizmu2= new EmptyAbstractActor(50, 50,true);
		     perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
		     perdizmu2.setY(abatida2.getY());
		     perdizmu2.setX(abatida2.getX());
		     perdizmu2.setAnimationMomentary(Assets.anim_perdizmuertaiz, true, Assets.anim_perdizmu, false, false);
		     getStage().addActor(perdizmu2);
		     abatida2 = new Tren(80, 80,false);
			 abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(peonaba, rayamuertaalta)) {
		    peonaba.remove();
		     peonmu= new Fondo(45, 45,true);
		     peonmu.setAnimation(Assets.anim_muagu, true, false);
		     peonmu.setY(peonaba.getY());
		     peonmu.setX(peonaba.getX());
		     peonmu.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
		     getStage().addActor(peonmu);
		     peonaba = new Tren(80, 80,false);
			 peonaba.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
		}
		// peonaba2 lands on rayamuertabaja. It becomes peonmu2, braco switches to anim_rastrea,
		// and a tall topeperdiz strip is placed near the landing spot for braco to reach. pieza2
		// is retired, so braco cannot take the pieza2 route.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonaba2, rayamuertabaja)) {
		    peonaba2.remove();
		     peonmu2= new Fondo(45, 45,true);
		     peonmu2.setAnimation(Assets.anim_perdizmuerta, true, false);
		     peonmu2.setY(peonaba2.getY());
		     peonmu2.setX(peonaba2.getX());
		     getStage().addActor(peonmu2);
		     getStage().addActor(mata);
			braco.setAnimation(Assets.anim_rastrea, true, true);
			topeperdiz = new EmptyAbstractActor(5, 525,true);
			topeperdiz.setTextureRegion(Assets.img_negro, false);
			// topeperdiz is 5 by 525, starting 120 below and 32 right of peonaba2's origin, so its
			// height reaches well above and below the landing spot.
			topeperdiz.setY(peonaba2.getY() -120);
			topeperdiz.setX(peonaba2.getX() +32);
			getStage().addActor(topeperdiz);
		     peonaba2 = new Tren(80, 80,false);
			 peonaba2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
			 pieza2.setTextureRegion(Assets.img_negro, false);
			 pieza2 = new EmptyAbstractActor(2, 2,false);
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(abatido3iz, rayamuertaalta)) {
			abatido3iz.remove();
			pato3muiz= new EmptyAbstractActor(70, 50,true);
			pato3muiz.setAnimation(Assets.anim_patomu, true, false);
			pato3muiz.setY(abatido3iz.getY());
			pato3muiz.setX(abatido3iz.getX());
			getStage().addActor(pato3muiz);
			abatido3iz = new Tren(80, 80,false);
			abatido3iz.setPosition(11300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(abaganso, rayaganso)) {
			abaganso.remove();
			gansomu= new EmptyAbstractActor(70, 45,true);
			gansomu.setAnimation(Assets.anim_gansomu, true, false);
			gansomu.setY(abaganso.getY());
			gansomu.setX(abaganso.getX());
			getStage().addActor(gansomu);
			abaganso = new Tren(80, 80,false);
			abaganso.setPosition(11300 * AppSettings.getWorldPositionXRatio(),1300 * AppSettings.getWorldPositionYRatio());
		}
		// topepieza meets rayapieza, the last branch. Depending on balas and cartuchos,
		// tiradoranda may move cartuchos into balas; braco1 plays a closing move, the four
		// counters are saved, and Pipato_n14 opens.
		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {
			topepieza.remove();
			rayapieza.remove();
			tirador2.remove();
			// Three balas means no reload. braco1 goes to centre (200, 110) in 1.8 s, then the
			// counters are saved and the screen switches.
			if (balas.balas==3) {
				
				tirador2.remove();
				braco1.setAnimation(Assets.anim_busca2, true, true);
				braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),Actions.scaleTo(1f,1f, 0.9f)),Actions.run(new  Runnable() {   public void run() {
					// Each counter goes to its own Preferences file, and flush writes each file
					// before the screen changes.
					prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
					prefes2.flush();
					prefes3.putLong("fallos_cazamenor", fallos.falladas);
					prefes3.flush();
					prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
					prefes4.flush();
					prefes5.putLong("tiros_cazamenor", balas.balas);
			 		prefes5.flush();
			 		getGame().setScreen(new Pipato_n14(getGame(),"", adHandler));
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
				}})));
				getStage().addActor(braco1);
			}
			// Two balas: with any cartuchos, one is moved into balas; with none, braco1 leaves
			// without a reload.
			if (balas.balas==2) {
				if (cartuchos.cartuchos>=1) {
					cargar.play();
				tirador2.remove();
				// tiradoranda plays anim_carga once, and the counters change 2.6 s later, as in
				// the cartucho reload.
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new  Runnable() {   public void run() {
					// After 2.6 s one cartucho becomes a bala; canula appears if that empties
					// cartuchos.
					balas.balas=balas.balas+1;
					cartuchos.cartuchos=cartuchos.cartuchos-1;
				 	 if (cartuchos.cartuchos==0) {
						 getStage().addActor(canula);
					 }
				}})));
				braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
				// braco1 shifts 38 right and 16 up over 1.3 s and waits 4.2 s before saving. At
				// 5.5 s this comes after the 2.6 s reload, so the saved counts include it.
				braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f),Actions.delay(4.2f),Actions.run(new  Runnable() {   public void run() {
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
					// 1.9 s after the save, Pipato_n14 opens and this screen's fonts and sounds
					// are released.
					braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new  Runnable() {   public void run() {
				 		getGame().setScreen(new Pipato_n14(getGame(),"", adHandler));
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
					}})));
				}})));
				getStage().addActor(braco1);
				}
				// With no cartuchos, braco1 walks to (200, 110) and the scene saves and ends
				// without a reload.
				if (cartuchos.cartuchos==0) {
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),Actions.scaleTo(1f,1f, 0.9f)),Actions.run(new  Runnable() {   public void run() {
						prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
						prefes2.flush();
						prefes3.putLong("fallos_cazamenor", fallos.falladas);
						prefes3.flush();
						prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
						prefes4.flush();
						prefes5.putLong("tiros_cazamenor", balas.balas);
				 		prefes5.flush();
				 		getGame().setScreen(new Pipato_n14(getGame(),"", adHandler));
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
					}})));
					getStage().addActor(braco1);
				}
			}
			// One bala: two or more cartuchos move two into balas, exactly one moves one, and none
			// leaves directly. For example, 1 bala and 4 cartuchos are saved as 3 and 2.
			if (balas.balas==1) {
				if (cartuchos.cartuchos>=2) {
					cargar.play();
				tirador2.remove();
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new  Runnable() {   public void run() {
					balas.balas=balas.balas+1;
					balas.balas=balas.balas+1;
					cartuchos.cartuchos=cartuchos.cartuchos-1;
					cartuchos.cartuchos=cartuchos.cartuchos-1;
					 if (cartuchos.cartuchos==0) {
						 getStage().addActor(canula);
					 }
				}})));
				braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
				braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f),Actions.delay(4.2f),Actions.run(new  Runnable() {   public void run() {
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
					braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new  Runnable() {   public void run() {
				 		getGame().setScreen(new Pipato_n14(getGame(),"", adHandler));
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
					}})));
				}})));
					getStage().addActor(braco1);
				}
				// With exactly one cartucho, one is moved, leaving 2 balas, and canula is added to
				// the stage.
				if (cartuchos.cartuchos==1) {
					cargar.play();
				tirador2.remove();
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new  Runnable() {   public void run() {
					balas.balas=balas.balas+1;
					cartuchos.cartuchos=cartuchos.cartuchos-1;
					 if (cartuchos.cartuchos==0) {
						 getStage().addActor(canula);
					 }
				}})));
				braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
				braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f),Actions.delay(4.2f),Actions.run(new  Runnable() {   public void run() {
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
					braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new  Runnable() {   public void run() {
				 		getGame().setScreen(new Pipato_n14(getGame(),"", adHandler));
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
					}})));
				}})));
					getStage().addActor(braco1);
				}
				if (cartuchos.cartuchos==0) {
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),Actions.scaleTo(1f,1f, 0.9f)),Actions.run(new  Runnable() {   public void run() {
						prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
						prefes2.flush();
						prefes3.putLong("fallos_cazamenor", fallos.falladas);
						prefes3.flush();
						prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
						prefes4.flush();
						prefes5.putLong("tiros_cazamenor", balas.balas);
				 		prefes5.flush();
				 		getGame().setScreen(new Pipato_n14(getGame(),"", adHandler));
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
					}})));
					getStage().addActor(braco1);
				}
			}
			// No balas: up to three cartuchos are moved, as many as there are. For example, 0
			// balas and 2 cartuchos are saved as 2 and 0.
			if (balas.balas==0) {
				// With three or more, three are moved, so 0 balas and 5 cartuchos are saved as 3
				// and 2.
				if (cartuchos.cartuchos>=3) {
					cargar.play();
				tirador2.remove();
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new  Runnable() {   public void run() {
					balas.balas=balas.balas+1;
					balas.balas=balas.balas+1;
					balas.balas=balas.balas+1;
					cartuchos.cartuchos=cartuchos.cartuchos-1;
					cartuchos.cartuchos=cartuchos.cartuchos-1;
					cartuchos.cartuchos=cartuchos.cartuchos-1;
					 if (cartuchos.cartuchos==0) {
						 getStage().addActor(canula);
					 }
				}})));
				braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
				braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f),Actions.delay(4.2f),Actions.run(new  Runnable() {   public void run() {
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
					braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new  Runnable() {   public void run() {
				 		getGame().setScreen(new Pipato_n14(getGame(),"", adHandler));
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
					}})));
				}})));
					getStage().addActor(braco1);
				}
				if (cartuchos.cartuchos==2) {
					cargar.play();
				tirador2.remove();
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new  Runnable() {   public void run() {
					balas.balas=balas.balas+1;
					balas.balas=balas.balas+1;
					cartuchos.cartuchos=cartuchos.cartuchos-1;
					cartuchos.cartuchos=cartuchos.cartuchos-1;
					 if (cartuchos.cartuchos==0) {
						 getStage().addActor(canula);
					 }
				}})));
				braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
				braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f),Actions.delay(4.2f),Actions.run(new  Runnable() {   public void run() {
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
					braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new  Runnable() {   public void run() {
				 		getGame().setScreen(new Pipato_n14(getGame(),"", adHandler));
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
					}})));
				}})));
					getStage().addActor(braco1);
				}
				if (cartuchos.cartuchos==1) {
					cargar.play();
				tirador2.remove();
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new  Runnable() {   public void run() {
					balas.balas=balas.balas+1;
					cartuchos.cartuchos=cartuchos.cartuchos-1;
					 if (cartuchos.cartuchos==0) {
						 getStage().addActor(canula);
					 }
				}})));
				braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
				braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f),Actions.delay(4.2f),Actions.run(new  Runnable() {   public void run() {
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
					braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new  Runnable() {   public void run() {
				 		getGame().setScreen(new Pipato_n14(getGame(),"", adHandler));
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
					}})));}})));
					getStage().addActor(braco1);
				}
				if (cartuchos.cartuchos==0) {
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),Actions.scaleTo(1f,1f, 0.9f)),Actions.run(new  Runnable() {   public void run() {
						prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
						prefes2.flush();
						prefes3.putLong("fallos_cazamenor", fallos.falladas);
						prefes3.flush();
						prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
						prefes4.flush();
						prefes5.putLong("tiros_cazamenor", balas.balas);
				 		prefes5.flush();
				 		getGame().setScreen(new Pipato_n14(getGame(),"", adHandler));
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
					}})));
					getStage().addActor(braco1);
				}
			}
			// topepieza and rayapieza are retired so this branch runs only once.
			topepieza = new Tren(135, 135,false);
			topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
			 rayapieza.setTextureRegion(Assets.img_negro, false);
			 rayapieza = new EmptyAbstractActor(2, 2,false);
			}
		// mira overlaps tirador2. It is replaced by a fresh mira centred at (250, 250), and bala
		// is reset at tirador2's offset.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
			mira.remove();
			mira = new Tren(35, 35,true);
			mira.setAnimation(Assets.anim_mira, true, true);
			mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
			getStage().addActor(mira);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2,false);
			bala = new EmptyAbstractActor(2, 2,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
		}
		// bala reaches mira without meeting a target first, which counts as a miss: one is taken
		// off balas and one added to fallos. The target tests come earlier in checkCollision, so a
		// hit on the same frame replaces bala before this test reads it.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas=balas.balas-1;
			// mira shows anim_mirarota once, then returns to anim_mira.
			mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2,false);
			bala = new EmptyAbstractActor(2, 2,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
			 /**Proporciona un fallo**/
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
				pantalla=new EmptyAbstractActor(1300, 400,true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() ,380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2=new EmptyAbstractActor(700, 700,true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,0 * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5,false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
					}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
					}
				if (cartuchos.cartuchos ==1) {
					getStage().addActor(cartucho);
					}
				}
			if (balas.balas==2 && cartuchos.cartuchos>=1) {
					getStage().addActor(cartucho);
				}
			if (balas.balas==1 && cartuchos.cartuchos>=1) {
				getStage().addActor(cartucho);
			}
			// Five misses restart the level: negro fades to opaque over 6 s and then Nivel_14
			// opens. nivelFallado keeps a later miss from scheduling the fade again; for example,
			// the fifth miss raises fallos from 4 to 5 and starts it.
			if (fallos.falladas >= 5 && !nivelFallado) {
			nivelFallado = true;
			alpha2 = new AlphaAction();
	        SequenceAction sequenceAction = new SequenceAction();
	        alpha2 = new AlphaAction();
	        alpha2.setAlpha(1f);
	        alpha2.setDuration(6);
	        sequenceAction.addAction(alpha2);
	        negro.addAction(sequenceAction);
	        getStage().addActor(negro);
			negro.addAction(Actions.sequence(Actions.delay(6),Actions.run(new Runnable() {
	            public void run() {
	                System.out.println("Action complete!");
	                getGame().setScreen(new Nivel_14(getGame(),"", adHandler));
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
	            }
	        })));
			}
		}
	}

    /**
     * Builds the info panel: the cartridge and box actors, the aiming zones and their touch listeners.
     */
    @Override
    public void setUpInfoPanel() {
        // cartucho and caja share one spot, centred at (260, 155); the out-of-balas code adds
        // whichever fits cartuchos.
        cartucho = new EmptyAbstractActor(162, 200, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(260 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        // Tapping cartucho moves one cartucho into balas. Tapping is disarmed, the play area is
        // covered, tiradorcarga plays the load, and after 2.8 s tirador2, bala, mira and the zones
        // are restored.
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // bala is retired and mira removed first, so a tap in progress cannot score during
                // the load.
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
                // With a ratio of 1, these cover x 0 to 1300 by y 180 to 580, and x 350 to 1050 by
                // y 0 to 700, over the zones.
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                tiradorcarga = new Tren(162, 200, true);
                // tirador2 was removed above but keeps its position, which tiradorcarga copies.
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    //con el temporizador se lleva el marcador en el momento que el tirador lleva la bala a la caja de la maquina
                    //a la vez que el tirador cambia de accion
                    @Override
                    public void run() {
                        balas.balas += 1;
                        cartuchos.cartuchos -= 1;
                        if (cartuchos.cartuchos == 0) {
                            getStage().addActor(canula);
                        }
                    }
                })));
                // Runs 0.2 s after the counter change, so the balas test at the end reads the
                // updated counts.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
                    //con el temporizador se carga la bala en la maquina
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        // A new tirador2 replaces tiradorcarga, and bala's start offset is taken
                        // from it.
                        tirador2 = new Tren(162, 200, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140);
                        bala.setX(tirador2.getX() + 10);
                        mira = new Tren(35, 35, true); //se dibuja la mira
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla = new EmptyAbstractActor(2, 2, false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2 = new EmptyAbstractActor(2, 2, false);
                        // zona8 is not among the zones restored here.
                        getStage().addActor(zona0);
                        getStage().addActor(zona1);
                        getStage().addActor(zona2);
                        getStage().addActor(zona3);
                        getStage().addActor(zona4);
                        getStage().addActor(zona5);
                        getStage().addActor(zona6);
                        getStage().addActor(zona7);
                        getStage().addActor(zona9);
                        // For example, 1 bala and 3 cartuchos become 2 and 2 after the load, so
                        // cartucho is offered again for another top-up.
                        if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
                            getStage().addActor(cartucho);
                        }
                    }
                })));
                getStage().addActor(tiradorcarga);
                getStage().addActor(bracofa);
                getStage().addActor(balas);
            }
        });
        // Tapping caja moves three cartuchos into balas at once. The counters change 2.6 s after
        // the tap, and tirador2, bala, mira and the zones are restored at 3.2 s.
        caja = new EmptyAbstractActor(162, 200, true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(260 * AppSettings.getWorldPositionXRatio() - caja.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - caja.getHeight() / 2);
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
                // tiradorcarga plays anim_carga once before settling on anim_descansa2.
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    //con el temporizador se lleva el marcador en el momento que el tirador lleva la bala a la caja de la maquina
                    //a la vez que el tirador cambia de accion
                    @Override
                    public void run() {
                        // Three separate increments and decrements, so 0 balas and 5 cartuchos
                        // become 3 and 2.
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
                // Restores tirador2, bala, mira and the zones 0.6 s after the counters change.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {
                    //con el temporizador se carga la bala en la maquina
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
                        mira = new Tren(35, 35, true); //se dibuja la mira
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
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
        // Sizes of the tap zones in ratio units. Each uses img_negro and is positioned below
        // before its listener is attached.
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
        // zona0 is 150 by 300 at the left edge, centred on y 400, so it spans y 250 to 550 with a
        // ratio of 1.
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight() / 2);
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Each zone plays its own tira animation and disparo, then removes all the zones,
                // so no second shot starts until a checkCollision branch re-adds them. The stage
                // listener then receives the same touch and moves bala and mira to the touch
                // point.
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
        // zona1 is 365 by 150, centred on (360, 490): x 177.5 to 542.5 and y 415 to 565.
        zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);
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
        // zona2 sits below zona1, centred on (360, 345) and 135 high, so it spans y 277.5 to
        // 412.5.
        zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2, 345 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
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
        // zona3 is 600 by 150, centred on (875, 490): x 575 to 1175, to the right of zona1.
        zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);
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
        // zona4 sits below zona3, centred on (875, 345), with the same 135 height as zona2.
        zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2, 345 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);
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
        // zona5 is a wide low band, 1000 by 130, centred on (700, 210): x 200 to 1200 and y 145 to
        // 275.
        zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);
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
        // zona6 is not centred vertically: its bottom edge is at y 25, so it spans x 315 to 585
        // and y 25 to 145.
        zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2, 25 * AppSettings.getWorldPositionYRatio());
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
        // zona7 is 400 by 120 with its bottom at y 25, spanning x 610 to 1010.
        zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2, 25 * AppSettings.getWorldPositionYRatio());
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
        // zona9 shares zona0's position but is only 80 wide. Being added after zona0 in each
        // re-add, it is hit first, so taps below x 80 use anim_tira9 and taps from 80 to 150 use
        // anim_tira0.
        zona9.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);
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
        // zona8 is 160 by 250 at the origin, in the lower left corner.
        zona8.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // zona8 re-arms without disparo: mira is recreated at (250, 250) and a new bala is
                // placed at tirador2's offset. zona8 stays on the stage, since this listener does
                // not remove it.
                super.touchDown(event, x, y, pointer, button);
                mira.remove();
                mira = new Tren(35, 35, true); //se dibuja la mira
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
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
	 * Adds one listener to the stage root, so it sees every touch after the touched actor's own
	 * listeners have run.
	 */
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener(){
			
			
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					MoveTo(x, y, 0);
					// mira reaches the touch point in 0.01 s and bala in 0.05 s. At 60 frames per
					// second that gives bala about three frames of travel, during which
					// checkCollision samples its rectangle; a target crossed before bala reaches
					// mira counts as a hit.
					mira.addAction(Actions.moveTo(x, y, 0.01f) );
					bala.addAction(Actions.moveTo(x, y, 0.05f) );
					}
					
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// Checks the two end conditions after each release.
					super.touchUp(event, x, y, pointer, button);
					
					// 32 points ends the scene. An interstitial is shown, level 14 is saved, and
					// after a 2 s delay negro fades in over 1.5 s before Pantalla_bienvenida
					// opens.
					if (puntuacion.puntos>=32 && !saliendoBienvenida){
						saliendoBienvenida = true;
						adHandler.showInterstitial();
						prefes.putLong("nivel_cazamenor",14);
						prefes.flush();
						
			            // alpha(0) resets negro before fadeIn, so the fade starts from
			            // transparent; the switch runs 3.5 s after the release.
			            negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), 
			            Actions.run(new Runnable(){
			            	
			            @Override
			                  public void run() {
			                            
			            	    getGame().setScreen(new Pantalla_bienvenida(getGame(), "",adHandler));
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
			                 }}))));
			            
			            		getStage().addActor(negro);
			            

			            }
					
					// No balas and no cartuchos: tiradorcarga with anim_carga2 replaces tirador2,
					// zona8 is removed, and after a 4 s delay plus a 1.5 s fade Nivel_14 opens.
					if(balas.balas==0&&cartuchos.cartuchos==0&&!reiniciandoNivel){
						reiniciandoNivel = true;
                        
                        tirador2.remove();
                        zona8.remove();
                        		
                        tiradorcarga = new Tren(162, 200, true);
				    	tiradorcarga.setY(tirador2.getY());
				    	tiradorcarga.setX(tirador2.getX());
                        tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
                            
					    negro.addAction(Actions.sequence(Actions.delay(4), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), 
								    Actions.run(new Runnable(){
								            	
								    @Override
								    public void run() {
								            	    
									getGame().setScreen(new Nivel_14(getGame(), "", adHandler));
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
								                }
								            
								            
								            }
								        ))));
					    getStage().addActor(tiradorcarga);
					    getStage().addActor(negro);
					    
                        // tirador2 becomes an off-stage placeholder far away, so branches that
                        // read it later do not meet an actor on the stage.
                        tirador2 = new Tren(0,0, false);
         				tirador2.setPosition(1300*AppSettings.getWorldPositionXRatio() ,4000*AppSettings.getWorldPositionYRatio());
						}
					
					}
		});
	
	
	}

	/**
	 * Each BitmapFont holds native resources. This is called from each exit Runnable after the
	 * next screen has been set.
	 */
	private void disposeFonts() {
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
		fuenteCartuchos.dispose();
	}

	// Placeholder: performs no movement and returns no action.
	private MoveToAction MoveTo(float destX, float destY, float f) {
		return null;
	}
}
