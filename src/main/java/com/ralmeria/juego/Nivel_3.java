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

/**
 * Screen for level 3: builds a scrolling background, the shooter and dog sprites, guide lines,
 * score markers and a set of off-stage actors, and checks collisions every frame.
 */
public class Nivel_3 extends AbstractScreen implements IScreen{
	EmptyAbstractActor bala;
	Tren mira;
	EmptyAbstractActor pieza2;

	EmptyAbstractActor perdizmu;
	EmptyAbstractActor perdizmuvu;
	EmptyAbstractActor liebremu;
	EmptyAbstractActor liebremuiz;
	EmptyAbstractActor rayapieza2;
	EmptyAbstractActor rayapieza3;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor topeperdiz;
	EmptyAbstractActor topeliebre;

	EmptyAbstractActor topefin;
	EmptyAbstractActor finliebre;

	Tren tiradoranda;
	Tren tiradorcarga;
	Tren tiradorachu;
	Tren tirador2;
	Tren topepieza;
	Pieza pifai;
	Pieza pifai2;


	Tren liebre;
	Tren liebreiz;

	Tren perdiz;
	Tren perdizvu;
	Tren perdizvuiz;
	Pieza piperdiz;
	Tren perdiz2;
	Pieza piperdiz2;
	Tren abatida;
	Tren abatidavu;
	Braco braco1;
	Braco braco;
	Braco bracomu;

	Sound aleteo;
	Sound aleteo2;

	Sound disparo;
	Sound cargar;
	Sound quejido;
	Sound achu;
	
	EmptyAbstractActor cartucho;
	EmptyAbstractActor caja;
	
	AlphaAction alpha;
	AlphaAction alpha2;
	EmptyAbstractActor negro;
	
	EmptyAbstractActor rayaliebre;
	EmptyAbstractActor rayaperdizvu;
	EmptyAbstractActor rayamuerta;
	EmptyAbstractActor rayapieza1;
	
	private BalasActor balas;
	Fondo fondo;
	Fondo fondo2;
	Fondo fondobis;
	Fondo fondo2bis;
	Tren abatidoiz;
	Tren abatidavuiz;
	Tren abatido;
	Braco bracoco;
	Pieza piliebre;
	Pieza piliebre2;
	Pieza piliebre2bis;
	Pieza piperdiz2bis;
	Tren abatida2;
	Tren faisan;
	Tren faisaniz;
	Braco bracofa;
	
	EmptyAbstractActor faisanmu;
	private MarcadorActor marcador;
	private PuntuacionActor puntuacion;
	private FallosActor fallos;

	// Used for showing text with custom font --------------------------------------------------
	private BitmapFont font;
	private Text text;
	private Preferences prefes;
	private AdHandler adHandler;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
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
	 * The setup calls run in this order because setUpScreenElements creates the font that
	 * setUpMenu passes to Text. adHandler is assigned only after all setup calls, so none of them
	 * can use it.
	 */
	public Nivel_3(Game game, String screenName,AdHandler mAdHandler) {
		super(game, screenName);

		// Add all the screen elements and its listeners
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		adHandler=mAdHandler;
	}


	@Override
	public void setUpScreenElements() {

		// Added to the stage first, so it is drawn beneath every actor added later.
		negro = new EmptyAbstractActor(1300,690,true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio()*0,AppSettings.getWorldPositionYRatio()*0);
		
		 // Alpha 0 with duration 0 makes this black layer fully transparent on the first act.
		 alpha = new AlphaAction();
		 alpha.setAlpha(0);
		 alpha.setDuration(0);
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
		
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"), false);
		// Scaled by the world size ratio so the text keeps its proportion on any screen size.
		font.setScale(0.65f*AppSettings.getWorldSizeRatio());
		
	}
	
	private void setUpPaloma() {		

		// This copy is never given startMoving. It stays fixed behind the two moving copies, so no
		// gap shows while they scroll.
		fondobis = new Fondo(2400, 600, true);
		// Centred at x = 1200 scaled. With a ratio of 1 and a width of 2400, the left edge is at
		// 0.
		fondobis.setPosition(1200*AppSettings.getWorldPositionXRatio() -fondobis.getWidth()/2, AppSettings.getWorldPositionYRatio()*0);
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);
		
		fondo = new Fondo(2400, 600, true);
		fondo.setPosition(1200*AppSettings.getWorldPositionXRatio() -fondo.getWidth()/2, AppSettings.getWorldPositionYRatio()*0);
		fondo.setTextureRegion(Assets.img_fondo, true);
		
		// The negative value moves everything to the left. It is scaled by the X ratio so the
		// scroll keeps pace with the scaled positions.
		float mSpeed = -100f*AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), mSpeed, true);
		getStage().addActor(fondo);
		
		// Centred at 3650 scaled. With a ratio of 1 it spans about 2450 to 4850, just past the
		// right end of fondo, so the two form one continuous strip at the same speed.
		fondo2 = new Fondo(2400, 606, true);
		fondo2.setPosition(3650*AppSettings.getWorldPositionXRatio()-fondo2.getWidth()/2,AppSettings.getWorldPositionYRatio()*0);
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), mSpeed, true);
		getStage().addActor(fondo2);
		
		
		pifai = new Pieza(10, 10, true);
		pifai.setPosition(700*AppSettings.getWorldPositionXRatio() -pifai.getWidth()/2, 180*AppSettings.getWorldPositionYRatio()-pifai.getHeight()/2);
		pifai.setTextureRegion(Assets.img_negro, false);
		pifai.startMoving(getStage().getWidth(), mSpeed, true);
		getStage().addActor(pifai);
		
		
		// Placed from pifai's position and moved at the same speed, so it always stays 60 units to
		// its right. The 60 is not scaled by the ratio.
		pifai2 = new Pieza(54, 25, true);
		pifai2.setY(pifai.getY());
		pifai2.setX(pifai.getX()+60);
		pifai2.setAnimation(Assets.anim_pifaisan, true,true);
		pifai2.startMoving(getStage().getWidth(), mSpeed, true);
		getStage().addActor(pifai2);
		
		tiradoranda= new Tren(162, 200, true);
		tiradoranda.setPosition(90*AppSettings.getWorldPositionXRatio()-tiradoranda.getWidth()/2,210*AppSettings.getWorldPositionYRatio()-tiradoranda.getHeight()/2);
   		tiradoranda.setAnimation(Assets.anim_anda, true,true);
   		getStage().addActor(tiradoranda);
   		
   		
   		

		braco1 = new Braco(130, 85, true);
		braco1.setPosition(200*AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2,120*AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2);
   		braco1.setAnimation(Assets.anim_busca2, true,true);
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



	@Override
	public void setUpMenu() {
		
		// These two 1500-wide lines start at -100, so they reach past both sides of the 1300-wide
		// area. They mark y = 170 and y = 200.
		rayamuerta = new EmptyAbstractActor(1500, 5, true);
		rayamuerta.setTextureRegion(Assets.img_negro, false);
		rayamuerta.setPosition(-100*AppSettings.getWorldPositionXRatio(), 170*AppSettings.getWorldPositionYRatio()-rayamuerta.getHeight()/2);
		getStage().addActor(rayamuerta);
		
		rayamuertaalta = new EmptyAbstractActor(1500, 5, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		rayamuertaalta.setPosition(-100*AppSettings.getWorldPositionXRatio(), 200*AppSettings.getWorldPositionYRatio()-rayamuertaalta.getHeight()/2);
		getStage().addActor(rayamuertaalta);
		
		rayaliebre = new EmptyAbstractActor(5, 1200, true);
		rayaliebre.setTextureRegion(Assets.img_negro, false);
		// Centred on y = 0, so this 1200-tall line spans -600 to 600 at x = 1150.
		rayaliebre.setPosition(1150*AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio()*0-rayaliebre.getHeight()/2);
		getStage().addActor(rayaliebre);
		
		// Same x as rayaliebre. With its height of 2200, centring on y = 0 gives a span of -1100
		// to 1100.
		rayaperdizvu = new EmptyAbstractActor(5, 2200, true);
		rayaperdizvu.setTextureRegion(Assets.img_negro, false);
		rayaperdizvu.setPosition(1150*AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio()*0-rayaperdizvu.getHeight()/2);
		getStage().addActor(rayaperdizvu);
		
		rayapieza1 = new EmptyAbstractActor(5, 1200, true);
		rayapieza1.setTextureRegion(Assets.img_negro, false);
		rayapieza1.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0);
		getStage().addActor(rayapieza1);
		
		finliebre = new EmptyAbstractActor(25, 25, true);
		finliebre.setTextureRegion(Assets.img_negro, false);
		finliebre.setPosition(AppSettings.getWorldPositionXRatio()*0, 70*AppSettings.getWorldPositionYRatio()-finliebre.getHeight()/2);
		
		topefin = new EmptyAbstractActor(25, 25, true);
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition(AppSettings.getWorldPositionXRatio()*0, 70*AppSettings.getWorldPositionYRatio()-topefin.getHeight()/2);


		text = new Text(font, 0, 0, false);
		text.setPosition(200*AppSettings.getWorldPositionXRatio()-text.getWidth()/2f, 477*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
		// This is the target shown to the player for passing the level.
		text.setText("Superar = 20 Ptos");
		getStage().addActor(text);
		
		// Adds the score marker
		this.puntuacion = new PuntuacionActor(new BitmapFont());
		this.puntuacion.setPosition(10*AppSettings.getWorldPositionXRatio(), 540*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
		this.puntuacion.puntos = 0;
		this.getStage().addActor(puntuacion);
		
		this.fallos = new FallosActor(new BitmapFont());
		this.fallos.setPosition(250*AppSettings.getWorldPositionXRatio(), 540*AppSettings.getWorldPositionYRatio()-fallos.getHeight()/2);
		this.fallos.falladas = 0;
		this.getStage().addActor(fallos);
		
		this.marcador = new MarcadorActor(new BitmapFont());
		this.marcador.setPosition(25*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2, 490*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
		this.marcador.nivel = 3;
		this.getStage().addActor(marcador);
		
		this.balas = new BalasActor(new BitmapFont());
		this.balas.setPosition(10*AppSettings.getWorldPositionXRatio(), 75*AppSettings.getWorldPositionYRatio());
		this.balas.balas = 3;
		this.getStage().addActor(balas);
		
		// This is read after the markers exist. The name does not depend on the level.
		prefes = Gdx.app.getPreferences("nivel_cazamenor");
		
	}

	/**
	 * Creates the actors used later in the level without adding any of them to the stage here.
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
		
		tiradorcarga= new Tren(135,135,false);
		// Coordinates such as 2300, 3300, 5000 and 7300 lie far outside the 1300 by 690 area
		// covered by negro. This keeps each actor out of view until it is moved into place.
		tiradorcarga.setPosition(2300*AppSettings.getWorldPositionXRatio(),2300*AppSettings.getWorldPositionYRatio());
		tirador2= new Tren(135,135,false);
		tirador2.setPosition(2300*AppSettings.getWorldPositionXRatio(),2300*AppSettings.getWorldPositionYRatio());
		
		braco= new Braco(135,135,false);
		braco.setPosition(5000*AppSettings.getWorldPositionXRatio(),5000*AppSettings.getWorldPositionYRatio());
		bracoco= new Braco(135,135,false);
		bracoco.setPosition(1300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
		bracofa= new Braco(135,135,false);
		bracofa.setPosition(1300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
		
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
		piperdiz= new Pieza(135,135,false);
		piperdiz.setPosition(2300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
		piliebre= new Pieza(135,135,false);
		piliebre.setPosition(2300*AppSettings.getWorldPositionXRatio(),3300*AppSettings.getWorldPositionYRatio());
	
	}
	
	
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}

}
