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

/**
 * Scene screen built entirely in the constructor. Actors are drawn in the order they are added to
 * the stage, so each setUp step paints over the ones before it.
 */
public class Piganso_n16 extends AbstractScreen implements IScreen
{
    //sonidos y música
	Sound achu;
	Sound aleteo;
	Sound aleteo2;
	Sound cargar;
	Sound disparo;
	Sound gansos;
	Sound patos;
	Sound quejido;

	//fondos
	Pieza4 charco;
	Fondo carrizo;
	Fondo fondo;
	Fondo fondo2;
	Fondo fondobis;
	Fondo fondo2bis;
	Fondo peonmu;
	Fondo plumas;
	Fondo polvo;
	Fondo rayapeon;
	
	//piezas cazables
	Tren pato2bis;
	Tren abatida;
	Tren abatidaiz;
	Tren abatido;
	Tren abatido2;
	Tren abatido3iz;
    EmptyAbstractActor patomu2;
	Tren gansoiz;
	Pieza4 pimata;
	EmptyAbstractActor pieza2;
	
    //marcadores
    private CartuchosActor cartuchos;
    private BalasActor balas;
    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private MarcadorActor marcador;
	
	//personajes
	Braco3 braco;
	Braco braco1;
	Braco bracoco;
	Braco bracomu;
	Braco bracofa;
	Tren tiradorcarga;
	Tren tiradoranda;
	Tren tirador2;
	Tren patobis;
	Tren patoiz;
	Tren tiradorachu;
	EmptyAbstractActor gansomu;
	EmptyAbstractActor patomu;
	Pieza2 ganso2;
	Pieza2 gansobaja;
	Pieza4 mata2;
	Pieza4 mata;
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
	Tren topepieza;
	EmptyAbstractActor perdizmu;
	
	EmptyAbstractActor perdizmuiz;
	EmptyAbstractActor pato3muiz;
	
	//zonas paloma
	EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9;
	
	//marcas paloma
	EmptyAbstractActor bala;
	EmptyAbstractActor caja;
	EmptyAbstractActor canula;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor lineabraco;
	EmptyAbstractActor negro;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	EmptyAbstractActor rayaganso;
	EmptyAbstractActor rayamatorral;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayamuertabaja;
	EmptyAbstractActor rayapieza;
	EmptyAbstractActor topefin;
	EmptyAbstractActor topeperdiz;
	
	//variables
	AlphaAction alpha;
	AlphaAction alpha2;
	
    //puntuación
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;

	/**
	 * The setUp calls run before adHandler is stored, so the field is still null while any of them
	 * runs.
	 */
	public Piganso_n16(Game game, String screenName, final AdHandler adHandler)
    {
        super(game,screenName);

        // Set up the Actors for this scene
        setUpScreenElements();
        // Runs after setUpScreenElements, so the scrolling scene draws over negro.
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.adHandler = adHandler;
    }

    @Override
    public void setUpScreenElements()
    {
    	//PANTALLA
        negro = new EmptyAbstractActor(1300,690,true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 *AppSettings.getWorldPositionXRatio() 
        		, 0 *AppSettings.getWorldPositionYRatio());
        // A zero-duration alpha action sets the alpha to 0 on the stage's first act, so negro
        // starts fully transparent.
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

     private void setUpPaloma()
   {
    	// Every scrolling piece uses this same base speed, scaled by the X ratio, so they all
    	// drift together. With a ratio of 1.5 the speed is -150.
    	int XVELOCIDAD = -100;

    	// fondobis is never given a speed, so it stays still behind the two moving copies of the
    	// same background.
    	fondobis = new Fondo(2400,600,true);
    	// Each position is the design coordinate times the ratio minus half the size, so the
    	// numbers are centres. With a ratio of 1, x is 1200 - 2400/2 = 0.
    	fondobis.setPosition(1200 * AppSettings.getWorldPositionXRatio()-fondobis.getWidth()/2 
        		, 0 * AppSettings.getWorldPositionYRatio());
    	fondobis.setTextureRegion(Assets.img_fondo, true);
    	getStage().addActor(fondobis);
    	
    	fondo = new Fondo(2400,600,true);
    	fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio()-fondo.getWidth()/2 
        		, 0 * AppSettings.getWorldPositionYRatio());
    	fondo.setTextureRegion(Assets.img_fondo, true);
    	float rndSpeed = XVELOCIDAD * AppSettings.getWorldPositionXRatio();
        fondo.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(fondo);
        
        // Starts with its centre at 3650, so with a ratio of 1 it begins at x 2450, just to the
        // right of fondo's 0 to 2400 span.
        fondo2 = new Fondo(2400,606,true);
    	fondo2.setPosition(3650 * AppSettings.getWorldPositionXRatio()-fondo2.getWidth()/2 
        		, 0 * AppSettings.getWorldPositionYRatio());
    	fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(fondo2);
        
    	pimata = new Pieza4(10,10,true);
        pimata.setPosition(1030 * AppSettings.getWorldPositionXRatio()-pimata.getWidth()/2 
        		, 120 * AppSettings.getWorldPositionYRatio()-pimata.getHeight()/2);
        pimata.setTextureRegion(Assets.img_negro, false);
        float pimata2 = XVELOCIDAD * AppSettings.getWorldPositionXRatio();
        pimata.startMoving(getStage().getWidth(), pimata2, true);
        getStage().addActor(pimata);
        
    	charco = new Pieza4(370,80,true);
        charco.setPosition(1425 * AppSettings.getWorldPositionXRatio()-charco.getWidth()/2 
        		, 190 * AppSettings.getWorldPositionYRatio()-charco.getHeight()/2);
        charco.setTextureRegion(Assets.img_charco, true);
        float rndSpeed3 = XVELOCIDAD * AppSettings.getWorldPositionXRatio();
        charco.startMoving(getStage().getWidth(), rndSpeed3, true);
        getStage().addActor(charco);
        
        mata = new Pieza4(80,52,true);
    	mata.setPosition(1050 * AppSettings.getWorldPositionXRatio()-mata.getWidth()/2 
        		, 175 * AppSettings.getWorldPositionYRatio()-mata.getHeight()/2);
    	mata.setTextureRegion(Assets.img_mata, true);
    	float rndSpeed4 = XVELOCIDAD * AppSettings.getWorldPositionXRatio();
    	mata.startMoving(getStage().getWidth(), rndSpeed4, true);
        getStage().addActor(mata);
        
        ganso = new Pieza2(110,75,true);
    	ganso.setPosition(1475 * AppSettings.getWorldPositionXRatio()-ganso.getWidth()/2 
        		, 230 * AppSettings.getWorldPositionYRatio()-ganso.getHeight()/2);
    	ganso.setAnimation(Assets.anim_ganso, true, true);
    	float rndSpeed5 = XVELOCIDAD * AppSettings.getWorldPositionXRatio();
    	ganso.startMoving(getStage().getWidth(), rndSpeed5, true);
        getStage().addActor(ganso);
        
        ganso2 = new Pieza2(113,75,true);
    	ganso2.setPosition(1425 * AppSettings.getWorldPositionXRatio()-ganso2.getWidth()/2 
        		, 235 * AppSettings.getWorldPositionYRatio()-ganso2.getHeight()/2);
    	ganso2.setAnimation(Assets.anim_ganso2, true, true);
    	float rndSpeed6 = XVELOCIDAD * AppSettings.getWorldPositionXRatio();
    	ganso2.startMoving(getStage().getWidth(), rndSpeed6, true);
        getStage().addActor(ganso2);
    	
        gansobaja = new Pieza2(70,35,true);
    	gansobaja.setPosition(1470 * AppSettings.getWorldPositionXRatio()-gansobaja.getWidth()/2 
        		, 600 * AppSettings.getWorldPositionYRatio()-gansobaja.getHeight()/2);
    	gansobaja.setAnimation(Assets.anim_gansobaja, true, true);
    	// Waits 4.1 s, then glides toward its landing point for 4.1 s. The 1.55 scale finishes
    	// after 3.1 s, a second before the move ends.
    	gansobaja.addAction(Actions.sequence(Actions.delay(4.1f), 
    			Actions.parallel(Actions.moveTo(600 *AppSettings.getWorldPositionXRatio()-gansobaja.getWidth()/2, 
    			255 *AppSettings.getWorldPositionYRatio()-gansobaja.getHeight()/2f, 4.1f),
	    		Actions.scaleTo(1.55f, 1.55f, 3.1f))));
    	// Also given the shared scroll speed, on top of the move action queued above.
    	float rndSpeed7 = XVELOCIDAD * AppSettings.getWorldPositionXRatio();
    	gansobaja.startMoving(getStage().getWidth(), rndSpeed7, true);
        getStage().addActor(gansobaja);
        
        // The shooter is never given a speed, so it stays in place while the scene scrolls past.
        tiradoranda = new Tren(162,200,true); 
    	tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() -tiradoranda.getWidth()/2 
        		, 155 * AppSettings.getWorldPositionYRatio() -tiradoranda.getHeight()/2);
    	tiradoranda.setAnimation(Assets.anim_anda, true, true);
        getStage().addActor(tiradoranda);
        
        braco1 = new Braco(130,85,true); 
    	braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() -braco1.getWidth()/2 
        		, 100 * AppSettings.getWorldPositionYRatio() -braco1.getHeight()/2);
    	braco1.setAnimation(Assets.anim_busca, true, true);
    	// Only y changes here, from 100 to 130 over 3.9 s, and x stays at 200.
    	braco1.addAction(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() -braco1.getWidth()/2 
        		, 130 * AppSettings.getWorldPositionYRatio() -braco1.getHeight()/2, 3.9f));
        getStage().addActor(braco1);

    }

}
