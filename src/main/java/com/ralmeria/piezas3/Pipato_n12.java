package com.ralmeria.piezas3;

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
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Screen whose stage draws actors in the order they are added, so each setUp step sits above the
 * ones before it.
 */
public class Pipato_n12 extends AbstractScreen implements IScreen{
	
	
    private MarcadorActor marcador;
    private AdHandler adHandler;
    
    EmptyAbstractActor topefin,pantalla2,pantalla,liebremuiz,zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9;
	EmptyAbstractActor rayaagua;
	EmptyAbstractActor rayapato;
	EmptyAbstractActor rayabracofa;
	EmptyAbstractActor rayamuerta;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayabraconada;
	EmptyAbstractActor rayapieza;
	EmptyAbstractActor cartucho;
    EmptyAbstractActor negro;
    EmptyAbstractActor caja;
    EmptyAbstractActor canula;
    EmptyAbstractActor bala;
    AlphaAction alpha;
    Sound plof,aleteo, aleteo2,disparo,cargar,quejido,achu,chapuzon,patos;
    private Preferences prefes,prefes2,prefes3,prefes4,prefes5;
    private CartuchosActor cartuchos;
    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private BalasActor balas;
    Fondo fondo,fondo2,fondobis,rayabraco,rayalago,patomu2,patomuagu,tiradoranda,lago,plumas,pamuagua;
    Fondo pamuagua2,braco1,carrizo,polvo,rayalago2,pato3mu;
    Fondo pato3muiz,rayabraco2,topepato;
	Tren pato,abatido,pafrente,mira;
    Tren pato2,abatido2,pafrente2,abatido3;
    Tren pato3iz,abatido3iz,pato3,paabatida;
    Tren paabatida2,tiradorachu,tirador2,topepieza,tiradorcarga;
    Pieza patona,patona2;
    Braco braco,bracofa,bracomu,bracoco,braconada,braconada2;
    
    AlphaAction alpha2;


	public Pipato_n12(Game game, String screenName,AdHandler adHandler) {
		
		super(game, screenName);
		
		// adHandler is assigned only after every setup call, so it is still null while they run.
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.adHandler=adHandler;
	
	}

	@Override
	public void setUpScreenElements() {
		
		// Added first, so the black overlay is drawn beneath everything added later.
		negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 00.0f , AppSettings.getWorldPositionYRatio() * 0.0f);
        // A zero-duration AlphaAction sets the overlay fully transparent on its first act.
        alpha = new AlphaAction();
        alpha.setAlpha(0.0f);
        alpha.setDuration(0.0f);
        negro.addAction(alpha);
        getStage().addActor(negro);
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
        chapuzon = Gdx.audio.newSound(Gdx.files.internal("chapuzon.mp3")); 
        chapuzon.setLooping(0, true);
        plof = Gdx.audio.newSound(Gdx.files.internal("plof.mp3")); 
        plof.setLooping(0, true);
        patos = Gdx.audio.newSound(Gdx.files.internal("pato2.mp3")); 
        patos.setLooping(0, true);
	}

	private void setUpPaloma() {
	    
		fondobis = new Fondo(2400, 600, true);
		// Every x is "centre * ratio - width/2", so the value given is the actor's centre. With a
		// ratio of 1, a 2400-wide layer centred at 1200 has its left edge at 0.
		fondobis.setPosition(1200.0f * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0.0f);
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);
        
        // This fondobis copy is never started, so it stays still behind the moving layers.
        fondo = new Fondo(2400, 600, true);
		// With a ratio of 1, this spans -600 to 1800.
		fondo.setPosition(600.0f * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0.0f);
        fondo.setTextureRegion(Assets.img_fondo, true);
        // The scenery layers all pass the same -90 scaled by the X ratio, so they keep their
        // spacing while they move.
        fondo.startMoving(getStage().getWidth() * 1, -90.0f * AppSettings.getWorldPositionXRatio(), true);
        getStage().addActor(fondo);

        fondo2 = new Fondo(2400, 606, true);
		// With a ratio of 1, this starts at 1850, which puts it after the end of fondo.
		fondo2.setPosition(3050.0f * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0.0f);
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth() * 1, -90.0f * AppSettings.getWorldPositionXRatio(), true);
        getStage().addActor(fondo2);
        
        lago = new Fondo(1150, 200, true);
		// With a ratio of 1, the 1150x200 lake centred at (1690, 134) has its lower-left corner at
		// (1115, 34).
		lago.setPosition(1690.0f * AppSettings.getWorldPositionXRatio() - lago.getWidth() / 2, 134.0f* AppSettings.getWorldPositionYRatio() - lago.getHeight()/2);
        lago.setTextureRegion(Assets.img_lago2, true);
        lago.startMoving(getStage().getWidth() * 1, -90.0f * AppSettings.getWorldPositionXRatio(), true);
        getStage().addActor(lago);
        
        rayabraco = new Fondo(5, 500, true);
		rayabraco.setTextureRegion(Assets.img_negro, false);
		// Centred on y = 0, so half of the 500-high line lies below the bottom edge.
		rayabraco.setPosition(650.0f * AppSettings.getWorldPositionXRatio() - rayabraco.getWidth()/2, AppSettings.getWorldPositionYRatio() * 0.0f - rayabraco.getHeight()/2);
		rayabraco.startMoving(getStage().getWidth() * 1, -90.0f * AppSettings.getWorldPositionXRatio(), true);
		getStage().addActor(rayabraco);   
        
        patona = new Pieza(63, 31, true);
		patona.setPosition(1150.0f *AppSettings.getWorldPositionXRatio() - patona.getWidth()/2 , 210.0f *AppSettings.getWorldPositionYRatio() - patona.getHeight()/2);
		patona.setAnimation(Assets.anim_patona, true, true);
		// Passes -85 rather than the -90 used by the scenery, so this piece drifts against the
		// background.
		patona.startMoving(getStage().getWidth() * 1, -85.0f * AppSettings.getWorldPositionXRatio(), true);
		getStage().addActor(patona);
		
		patona2 = new Pieza(62, 31, true);
		patona2.setPosition(1250.0f *AppSettings.getWorldPositionXRatio() - patona2.getWidth()/2 , 180.0f *AppSettings.getWorldPositionYRatio() - patona2.getHeight()/2);
		patona2.setAnimation(Assets.anim_patona2, true, true);
		patona2.startMoving(getStage().getWidth() * 1, -90.0f * AppSettings.getWorldPositionXRatio(), true);
		getStage().addActor(patona2);
		
		carrizo = new Fondo(175, 70, true);
		carrizo.setTextureRegion(Assets.img_carrizo, true);
		carrizo.setPosition(1550.0f *AppSettings.getWorldPositionXRatio() - carrizo.getWidth()/2 , 205.0f *AppSettings.getWorldPositionYRatio() - carrizo.getHeight()/2);
		carrizo.startMoving(getStage().getWidth() * 1, -90.0f * AppSettings.getWorldPositionXRatio(), true);
		getStage().addActor(carrizo);
        
        braco1 = new Fondo(130, 85, true);
		braco1.setPosition(200.0f *AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, 110.0f *AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2);
		braco1.setAnimation(Assets.anim_busca, true, true);
		// Only y changes, from 110 to 180, over 5.2 seconds.
		braco1.addAction(Actions.moveTo(200.0f *AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2, 180.0f *AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2,5.2f));
		getStage().addActor(braco1);
		
		tiradoranda = new Fondo(162, 200, true);
		tiradoranda.setPosition(90.0f *AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2, 155.0f *AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2);
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		// Uses the same 5.2 seconds as braco1, so both vertical moves finish together.
		tiradoranda.addAction(Actions.moveTo(90.0f *AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2, 190.0f *AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2,5.2f));
		getStage().addActor(tiradoranda);

		
		
	}


}
