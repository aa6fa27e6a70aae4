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

public class Pilago_n10 extends AbstractScreen implements IScreen {

	Fondo fondo;
	Fondo fondo2;
	Fondo fondo2bis;
	Fondo fondobis;
	Fondo lago;

	Fondo peoniz;
	Fondo peonmuiz;
	Fondo peonmuiz2;
	Fondo peoniznulo;
	Fondo peonmu;
	Fondo peonmu2;

	EmptyAbstractActor negro;
	AlphaAction alpha;
	AlphaAction alpha2;

	Sound aleteo;
	Sound aleteo2;
	Fondo plumas;
	private PuntuacionActor puntuacion; 
	private MarcadorActor marcador; 
	private FallosActor fallos;
	private BalasActor balas; 
	private CartuchosActor cartuchos; 
	private Preferences prefes; 
	private Preferences prefes2; 
	private Preferences prefes3;
	private Preferences prefes4; 
	private Preferences prefes5; 
	private AdHandler adHandler;

	EmptyAbstractActor rayabracofa;
	
	Tren tirador2;

	EmptyAbstractActor canula;
	Sound disparo;
	Sound cargar;

	EmptyAbstractActor caja;
	EmptyAbstractActor cartucho;
	Tren tiradorcarga;

	Tren tiradorachu;
	Sound achu;
	EmptyAbstractActor rayatirador;

	Fondo polvo;
	Fondo pamuagua;

	EmptyAbstractActor bala;

	Sound quejido;
	Fondo tiradoranda;

	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	Braco braconada;
	Braco braconada2;

	EmptyAbstractActor rayabraconada;

	Braco braco;
	Fondo braco1;
	Braco bracoco;
	Braco bracomu;
	Braco bracofa;
	Tren abatidavuiz;
	Tren pafrente;

	Sound chapuzon;


	Tren paabatida;

	Tren peonaba;
	Tren peonvu;

	Tren peonabaiz;
	Tren peonvuiz;

	Tren peonvuiz2;
	Tren mira;
	Tren peonabaiz2;

	Tren peonaba2;

	Sound plof;

	Tren perdizvuiz;
	Fondo rayalago;

	Tren perdiznula;
	Tren peonvu2;
	Tren perdiznula2;
	Fondo topeperdiz;

	Fondo perdizmuvuiz;
	EmptyAbstractActor rayaperdizvu;

	EmptyAbstractActor liebremuiz;
	Tren liebreiz;
	EmptyAbstractActor rayamuerta;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayaagua;
	Fondo rayalago2;

	Fondo rayapeon;

	EmptyAbstractActor rayapieza;
	Pieza pipeon;
	Pieza pipeon2;

	EmptyAbstractActor topefin;
	Tren topepieza;

	EmptyAbstractActor zona1;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona4;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;
	EmptyAbstractActor zona0;


	
	
	/**
	 * Builds the stage in a fixed order; adHandler is assigned only after every setUp call, so it
	 * is still null inside them.
	 */
	public Pilago_n10(Game game, String screenName, AdHandler adHandler) {
		super(game, screenName);
		
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.adHandler=adHandler;
		

	}

	@Override
	public void setUpScreenElements()
	{
		// Added first, so it is drawn beneath every actor added later.
		negro= new EmptyAbstractActor(1300,690,true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio()*0f, AppSettings.getWorldPositionYRatio()*0f);
		// A zero alpha with zero duration makes the black layer transparent on the first act.
		alpha= new AlphaAction(); 
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha); 
		getStage().addActor(negro);
		// Sonidos


		aleteo=Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
		aleteo.setLooping(0,true);
		aleteo2=Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
		aleteo2.setLooping(0,true);
		disparo=Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0,true);
		cargar=Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0,true);
		quejido=Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
		quejido.setLooping(0,true);
		achu=Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
		achu.setLooping(0,true);
		chapuzon=Gdx.audio.newSound(Gdx.files.internal("chapuzon.mp3"));
		chapuzon.setLooping(0,true);
		plof=Gdx.audio.newSound(Gdx.files.internal("plof.mp3"));
		plof.setLooping(0,true);

	}

	private void setUpPaloma()
	{

		// FONDOS
		fondobis=new Fondo(2400,600,true);
		// Positions are given as centres: subtracting half the width turns the scaled centre into
		// the left edge. With a ratio of 1, this 2400-wide strip spans 0 to 2400.
		fondobis.setPosition(AppSettings.getWorldPositionXRatio()*1200-fondobis.getWidth()/2, AppSettings.getWorldPositionYRatio()*0);
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);

		fondo=new Fondo(2400,600,true);
		// Same 2400 width centred at 600, so with a ratio of 1 this strip spans -600 to 1800.
		fondo.setPosition(AppSettings.getWorldPositionXRatio()*600-fondo.getWidth()/2, AppSettings.getWorldPositionYRatio()*0);
		fondo.setTextureRegion(Assets.img_fondo, true);
		// Background, second strip and lake share this speed, so they scroll together as one
		// landscape.
		float rndSpeed=AppSettings.getWorldPositionXRatio()*(-110);
		fondo.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(fondo);
		
		fondo2=new Fondo(2400,606,true);
		fondo2.setPosition(AppSettings.getWorldPositionXRatio()*3050-fondo2.getWidth()/2, AppSettings.getWorldPositionYRatio()*0);
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(fondo2);
		

		lago=new Fondo(912,200,true);
		lago.setPosition(AppSettings.getWorldPositionXRatio()*1550-lago.getWidth()/2, AppSettings.getWorldPositionYRatio()*134-lago.getHeight()/2);
		lago.setTextureRegion(Assets.img_lago,true);
		lago.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(lago);
		


		rayapeon=new Fondo(5,500,true);
		rayapeon.setTextureRegion(Assets.img_negro, false);
		rayapeon.setPosition(AppSettings.getWorldPositionXRatio()*675-rayapeon.getWidth()/2, AppSettings.getWorldPositionYRatio()*0-rayapeon.getHeight()/2);
		getStage().addActor(rayapeon);

		pipeon=new Pieza(50,50,true);
		pipeon.setPosition(AppSettings.getWorldPositionXRatio()*500-pipeon.getWidth()/2, AppSettings.getWorldPositionYRatio()*230-pipeon.getHeight()/2);
		pipeon.setAnimation(Assets.anim_peon, true, true);
		float rndSpeed2=AppSettings.getWorldPositionXRatio()*30;
		pipeon.startMoving(getStage().getWidth(), rndSpeed2, true);
		getStage().addActor(pipeon);

		pipeon2=new Pieza(50,50,true);
		pipeon2.setPosition(AppSettings.getWorldPositionXRatio()*410-pipeon2.getWidth()/2, AppSettings.getWorldPositionYRatio()*130-pipeon2.getHeight()/2);
		pipeon2.setAnimation(Assets.anim_peon1, true, true);
		// Runs 5.2 s after the screen starts acting. This matches the moveTo durations of braco1
		// and tiradoranda, so all three reach their marks when the scene switches.
		pipeon2.addAction(
				Actions.sequence(
						Actions.moveTo(AppSettings.getWorldPositionXRatio()*520-pipeon2.getWidth()/2,AppSettings.getWorldPositionYRatio()*220-pipeon2.getHeight()/2,5.2f),
						Actions.run(new Runnable() {

							@Override
							public void run() {
								// braco1 and tiradoranda are assigned further down this method.
								// That works only because this runs later, on an act call; it
								// needs both to be non-null by then.
								float rndSpeed;
								// Every scenery element and both pieces switch to one shared
								// speed, so they keep their relative positions from here on.
								rndSpeed=AppSettings.getWorldPositionXRatio()*(-50);
								fondo.startMoving(getStage().getWidth(), rndSpeed, true);
								fondo2.startMoving(getStage().getWidth(), rndSpeed, true);
								lago.startMoving(getStage().getWidth(), rndSpeed, true);
								pipeon.startMoving(getStage().getWidth(), rndSpeed, true);
								pipeon2.startMoving(getStage().getWidth(), rndSpeed, true);
								braco1.startMoving(getStage().getWidth(), rndSpeed, true);

								// Five units slower than the scenery, so the shooter drifts right
								// against the background at 5 units per second.
								rndSpeed=AppSettings.getWorldPositionXRatio()*(-45);
								tiradoranda.startMoving(getStage().getWidth(), rndSpeed, true);
								pipeon2.setAnimation(Assets.anim_peon11, true, true);
								braco1.setAnimation(Assets.anim_muestra2,true,true);
								// Created only when the switch happens, so it enters the stage
								// then, on top of the actors added before it.
								rayatirador =new EmptyAbstractActor(5,2200,true);
								rayatirador.setTextureRegion(Assets.img_negro, false);
								rayatirador.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0-rayatirador.getHeight()/2);
								getStage().addActor(rayatirador);
							}
						})
						));
		getStage().addActor(pipeon2);

		braco1=new Fondo(130,85,true);
		braco1.setPosition(AppSettings.getWorldPositionXRatio()*200-braco1.getWidth()/2, AppSettings.getWorldPositionYRatio()*110-braco1.getHeight()/2);
		braco1.setAnimation(Assets.anim_busca4,true,true);
		// This slow drift runs alongside the moveTo below, so both act on the dog during the first
		// 5.2 s.
		float rndSpeed3=AppSettings.getWorldPositionXRatio()*(5);
		braco1.startMoving(getStage().getWidth(), rndSpeed3, true);
		braco1.addAction(
				Actions.moveTo(AppSettings.getWorldPositionXRatio()*340-braco1.getWidth()/2,AppSettings.getWorldPositionYRatio()*180-braco1.getHeight()/2,5.2f)
				);
		getStage().addActor(braco1);


		tiradoranda=new Fondo(162,200,true);
		tiradoranda.setPosition(AppSettings.getWorldPositionXRatio()*90-tiradoranda.getWidth()/2, AppSettings.getWorldPositionYRatio()*155-tiradoranda.getHeight()/2);
		tiradoranda.setAnimation(Assets.anim_anda,true,true);
		tiradoranda.addAction(
				Actions.moveTo(AppSettings.getWorldPositionXRatio()*170-tiradoranda.getWidth()/2,AppSettings.getWorldPositionYRatio()*190-tiradoranda.getHeight()/2,5.2f)
				);
		getStage().addActor(tiradoranda);

	}

	

}
