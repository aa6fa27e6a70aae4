package com.ralmeria.piezas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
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
import com.ralmeria.mtx.settings.AppSettings;

public class Pilago_n2 extends AbstractScreen implements IScreen {

	Fondo fondo;	
	Fondo fondobis;
	Tren mira;
	Fondo polvo;
	Tren tirador2; 
	Tren tiradorcarga;
	Tren tiradoranda;
	Tren tiradorachu;
	AlphaAction alpha2;
	AlphaAction alpha;
	Fondo lago;
	Pieza patona;
	EmptyAbstractActor liebremuiz;
	private Preferences prefes;
	private Preferences prefes2;
	Tren perdizvuiz;
	Tren abatido2;
	Fondo perdizmuvuiz;
	Braco braco;
	private Preferences prefes3;
	private BalasActor balas;
	private FallosActor fallos;
	private MarcadorActor marcador;
	Fondo fondo2;
	private PuntuacionActor puntuacion;
	Tren pato2;
	EmptyAbstractActor rayaperdizvu;
	Fondo fondo2bis;
	Sound aleteo;
	Sound aleteo2;
	Sound disparo;
	Sound cargar;
	Sound quejido;
	Sound achu;
	Sound chapuzon;
	Sound plof;
	Sound patos;
	EmptyAbstractActor rayamuerta;
	Fondo peonmuiz;
	EmptyAbstractActor rayabraconada;
	Fondo rayalago;
	Pieza pipeon;
	EmptyAbstractActor rayabracofa;
	EmptyAbstractActor rayapieza;
	Braco braconada;
	Braco braconada2;
	Braco bracofa;
	Braco bracomu;
	Fondo peonmu;
	private Preferences prefes4;
	Braco bracoco;
	private AdHandler adHandler;
	EmptyAbstractActor rayaagua;
	Tren abatido3iz;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor canula;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor caja;
	EmptyAbstractActor bala;
	Fondo patomu2;
	Tren topepieza;
	EmptyAbstractActor topefin;
	Fondo braco1;
	Fondo carrizo;
	EmptyAbstractActor zona0;
	EmptyAbstractActor zona1;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona4;
	EmptyAbstractActor zona5;
	Tren pato3iz;
	Fondo pato3muiz;
	Tren peonvu;
	Tren peonvuiz;
	Fondo peoniz;
	Fondo peonmuiz2;
	Tren peonabaiz2;
	Fondo peoniznulo;
	Fondo braco2;
	Fondo rayalago2;
	Tren peonaba;
	Tren peonvuiz2;
	Tren peonabaiz ;
	Tren abatidavuiz;
	Fondo rayapeon;
	Fondo topepeon;
	Fondo topeperdiz;
	EmptyAbstractActor negro;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;

	public Pilago_n2(Game game, String screenName, AdHandler adHandler) {
		super(game, screenName);
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		// The setup calls above run before this assignment, so any of them reading adHandler sees
		// null.
		this.adHandler = adHandler;
	}
	@Override
	public void setUpScreenElements() {

		
		// Scene2d draws actors in the order they are added, so this overlay, added first, sits
		// behind everything this screen adds afterwards.
		negro = new EmptyAbstractActor(1300.0f, 690.0f, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio()*0.0f, 
				AppSettings.getWorldPositionYRatio()*0.0f);

		// Fully transparent black overlay
		alpha =  new AlphaAction();
        alpha.setAlpha(0.0f);
        // With zero duration the alpha is applied on the overlay's first act, so it is opaque only
        // until the stage first updates.
        alpha.setDuration(0.0f);
        negro.addAction(alpha);
        
		getStage().addActor(negro);

		// Each Sound holds native audio resources, so this screen owns all nine and they need
		// dispose() when it is torn down.
		aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
		aleteo.setLooping(0,true);
		aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
		aleteo2.setLooping(0,true);
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0,true);
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0,true);
		quejido = Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
		quejido.setLooping(0,true);
		achu = Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
		achu.setLooping(0,true);
		chapuzon = Gdx.audio.newSound(Gdx.files.internal("chapuzon.mp3"));
		chapuzon.setLooping(0,true);
		plof = Gdx.audio.newSound(Gdx.files.internal("plof.mp3"));
		plof.setLooping(0,true);
		patos = Gdx.audio.newSound(Gdx.files.internal("pato2.mp3"));
		patos.setLooping(0,true);
	}
	private void setUpPaloma() {
		// Actors here are placed by centre, x*ratio - width/2; at ratio 1 this 2400-wide backdrop
		// spans 0 to 2400. It is never moved, so it stays behind the two scrolling copies.
		fondobis = new Fondo(2400.0f, 600.0f, true);
		fondobis.setPosition(1200.0f*AppSettings.getWorldPositionXRatio() - fondobis.getWidth()/2, 
				AppSettings.getWorldPositionYRatio()*0.0f);
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);
		
		fondo = new Fondo(2400.0f, 600.0f, true);
		// At ratio 1 this copy spans -600 to 1800, and fondo2 spans 1850 to 4250.
		fondo.setPosition(600.0f*AppSettings.getWorldPositionXRatio() - fondo.getWidth()/2, 
				AppSettings.getWorldPositionYRatio()*0.0f);
		fondo.setTextureRegion(Assets.img_fondo, true);
		// This is a fixed value despite the name; the lake and reeds reuse it so they scroll with
		// the background.
		float rndSpeed = -110.0f;
		fondo.startMoving(getStage().getWidth(), AppSettings.getWorldPositionXRatio()*rndSpeed, true);
		getStage().addActor(fondo);		
		
		fondo2 = new Fondo(2400.0f, 606.0f, true);
		fondo2.setPosition(3050.0f*AppSettings.getWorldPositionXRatio() - fondo2.getWidth()/2, 
				AppSettings.getWorldPositionYRatio()*0.0f);
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), AppSettings.getWorldPositionXRatio()*rndSpeed, true);
		getStage().addActor(fondo2);	
		
		lago = new Fondo(1012.0f, 200.0f, true);
		// Added after both backgrounds so the water is drawn over them.
		lago.setPosition(1600.0f*AppSettings.getWorldPositionXRatio() - lago.getWidth()/2,
							134.0f*AppSettings.getWorldPositionYRatio() - lago.getHeight()/2);
		lago.setTextureRegion(Assets.img_lago2, true);
		lago.startMoving(getStage().getWidth(), AppSettings.getWorldPositionXRatio()*rndSpeed, true);
		getStage().addActor(lago);
		
		patona = new Pieza(63.0f, 31.0f, true);
		patona.setPosition(1130.0f*AppSettings.getWorldPositionXRatio() - patona.getWidth()/2,
						  210.0f*AppSettings.getWorldPositionYRatio() - patona.getHeight()/2);
		patona.setAnimation(Assets.anim_patona, true, true);
		// This is 10 units/s slower than the water, so the bird slowly moves right relative to the
		// lake.
		float rndSpeed2 = -100.0f;
		patona.startMoving(getStage().getWidth(), AppSettings.getWorldPositionXRatio()*rndSpeed2, true);
		getStage().addActor(patona);

		// Added after patona, so the reeds are drawn over the bird.
		carrizo = new Fondo(175.0f, 70.0f, true);
		carrizo.setTextureRegion(Assets.img_carrizo, true);
		carrizo.setPosition(1410.0f*AppSettings.getWorldPositionXRatio() - carrizo.getWidth()/2,
				205.0f*AppSettings.getWorldPositionYRatio() - carrizo.getHeight()/2);
		carrizo.startMoving(getStage().getWidth(), AppSettings.getWorldPositionXRatio()*rndSpeed, true);
		getStage().addActor(carrizo);
		
		rayalago = new Fondo(5.0f, 500.0f, true);
		rayalago.setTextureRegion(Assets.img_negro, false);
		rayalago.setPosition(490.0f*AppSettings.getWorldPositionXRatio() - rayalago.getWidth()/2,
				AppSettings.getWorldPositionYRatio()*0.0f - rayalago.getHeight()/2);
		getStage().addActor(rayalago);

		rayapeon = new Fondo(5.0f, 500.0f, true);
		rayapeon.setTextureRegion(Assets.img_negro, false);
		rayapeon.setPosition(570.0f*AppSettings.getWorldPositionXRatio() - rayapeon.getWidth()/2,
				AppSettings.getWorldPositionYRatio()*0.0f - rayapeon.getHeight()/2);
		getStage().addActor(rayapeon);

		pipeon = new Pieza(50.0f, 50.0f, true);
		pipeon.setPosition(450.0f*AppSettings.getWorldPositionXRatio() - pipeon.getWidth()/2,
	                       140.0f*AppSettings.getWorldPositionYRatio() - pipeon.getHeight()/2);
		pipeon.setAnimation(Assets.anim_peon, true, true);
		// A positive speed moves this piece the opposite way from the scrolling background.
		float rndSpeed3 = 20.0f;
		pipeon.startMoving(getStage().getWidth(), AppSettings.getWorldPositionXRatio()*rndSpeed3, true);
		getStage().addActor(pipeon);

		braco1 = new Fondo(130.0f, 85.0f, true);
		braco1.setPosition(AppSettings.getWorldPositionXRatio()*200.0f - braco1.getWidth()/2, 
				110.0f*AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2);
		braco1.setAnimation(Assets.anim_busca4, true, true);
		float rndSpeed4 = 5.0f; 
		braco1.startMoving(getStage().getWidth(), AppSettings.getWorldPositionXRatio()*rndSpeed4, true);
		// This move runs alongside startMoving and takes the centre from (200, 110) to (390, 160)
		// over 5.9 s.
		braco1.addAction(Actions.moveTo(390.0f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
				160.0f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 5.9f));
		getStage().addActor(braco1);

		tiradoranda = new Tren(162.0f, 200.0f, true);
		tiradoranda.setPosition(90.0f*AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2, 
				155.0f*AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2);
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		// Only y changes: the centre rises from 155 to 170 over 6.9 s while x stays at 90.
		tiradoranda.addAction(Actions.moveTo(90.0f * AppSettings.getWorldPositionXRatio()
				- tiradoranda.getWidth() / 2,
				170.0f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2,
				6.9f));
		getStage().addActor(tiradoranda);
	}

}
