package com.ralmeria.piezas2;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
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
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Game screen that builds its backgrounds, animated actors, counters and sounds in the
 * constructor, then checks collisions every frame.
 */
public class Pifaisan_n8 extends AbstractScreen implements IScreen {
	
	private AdHandler adHandler;
	
	EmptyAbstractActor liebremu;
	EmptyAbstractActor liebremuiz;
	EmptyAbstractActor faisanmu;
	EmptyAbstractActor perdizmu;
	EmptyAbstractActor perdizmu2;

	EmptyAbstractActor rayamuerta;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayaperdizvu;
	EmptyAbstractActor rayaliebre;
	EmptyAbstractActor rayapieza;
	
	private MarcadorActor marcador;
	private PuntuacionActor puntuacion;
	private FallosActor fallos;
	private BalasActor balas;
	private CartuchosActor cartuchos;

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

	EmptyAbstractActor pieza2;
	Pieza pifai;
	Pieza pifai2;
	Pieza piperdiz2bis;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor caja;
	EmptyAbstractActor canula;
	EmptyAbstractActor bala;
	Fondo fondo;
	Fondo fondo2;
	Fondo fondobis;
	Fondo fondo2bis;

	Tren tiradoranda;
	Tren tiradorachu;
	Tren tiradorcarga;
	Tren tirador2;
	Tren topepieza;
	EmptyAbstractActor topeperdiz;
	EmptyAbstractActor topefin;
	Tren perdiz;
	Tren perdiz2;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	Tren perdizvu;
	Tren liebre;
	Tren liebreiz;
	Tren faisan;
	Tren faisaniz;
	Braco braco1;
	Braco bracoco;
	Braco bracofa;
	Braco bracomu;
	Braco braco;
	Tren mira;
	Tren abatida;
	Tren abatida2;
	Tren abatidavu;
	Tren abatido;
	Tren abatidoiz;
	EmptyAbstractActor negro;
	AlphaAction alpha;
	AlphaAction alpha2;
	
	Sound aleteo;
	Sound aleteo2;
	Sound disparo;
	Sound cargar;
	Sound quejido;
	Sound achu;
	Sound ladrido;
	
	private Preferences prefes; 
	private Preferences prefes2; 
	private Preferences prefes3; 
	private Preferences prefes4; 
	private Preferences prefes5; 
	
	
	
	//Constructor
	public Pifaisan_n8(Game game, String screenName, AdHandler adHandler) {
		// The setup calls run before adHandler is assigned, so none of them may use it; it is
		// still null while they run.
		super(game, screenName);
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.adHandler = adHandler;
		
	}
	
	//Override methods
	@Override
	public void setUpScreenElements() {
		// Added to the stage first, so every later actor draws over it. The zero-duration alpha
		// action makes it fully transparent on its first update.
		negro=new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition((0* AppSettings.getWorldPositionXRatio()), 0 * AppSettings.getWorldPositionYRatio());
		alpha = new AlphaAction();
		alpha.setAlpha(0F);
		alpha.setDuration(0F);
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
		ladrido = Gdx.audio.newSound(Gdx.files.internal("ladrido.mp3"));
		ladrido.setLooping(0, true);
		
		
	}
	

	private void setUpPaloma() {
		
		// Static copy of the background; it never moves, so it stays behind the scrolling pair.
		fondobis=new Fondo(2400, 600, true);
		// Subtracting half the width centres the actor on the given point. With a ratio of 1 and
		// width 2400, x = 1200 - 1200 = 0.
		fondobis.setPosition(1200*AppSettings.getWorldPositionXRatio()-fondobis.getWidth()/2, 0*AppSettings.getWorldPositionYRatio());
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);
		
		fondo=new Fondo(2400, 600, true);
		fondo.setPosition(1200*AppSettings.getWorldPositionXRatio()-fondo.getWidth()/2, 0*AppSettings.getWorldPositionYRatio());
		fondo.setTextureRegion(Assets.img_fondo, true);
		// Fixed speed, not random. The same value is passed to fondo, fondo2, pifai and pifai2 so
		// they scroll together and keep their spacing.
		float rndSpeed = -100 * AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(fondo);
		
		fondo2=new Fondo(2400, 606, true);
		// With a ratio of 1, x = 3650 - 1200 = 2450, so fondo2 starts 50 units after fondo's right
		// edge at 2400.
		fondo2.setPosition(3650*AppSettings.getWorldPositionXRatio()-fondo2.getWidth()/2, 0*AppSettings.getWorldPositionYRatio());
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(fondo2);
		
		pifai=new Pieza(10, 10, true);
		pifai.setPosition(900*AppSettings.getWorldPositionXRatio() - pifai.getWidth() / 2, (180* AppSettings.getWorldPositionYRatio()-pifai.getHeight() / 2));
		pifai.setTextureRegion(Assets.img_negro, false);
		pifai.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(pifai);
		
		pifai2=new Pieza(49, 20, true);
		// Same Y and 60 units right of pifai. The same speed keeps this offset while both move.
		pifai2.setY(pifai.getY());
		pifai2.setX(pifai.getX()+60);
		pifai2.setAnimation(Assets.anim_pifaisan, true, true);
		pifai2.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(pifai2);
		

		braco1 = new Braco(130, 85, true);
		braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
		braco1.setAnimation(Assets.anim_busca, true, true);
		braco1.addListener(new ActorGestureListener() {
				@Override
				public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
					super.pan(event, x, y, deltaX, deltaY);
					// Both drag deltas are added to Y, so panning in any direction moves the dog
					// only vertically.
					getTouchDownTarget().setPosition(getTouchDownTarget().getX(),getTouchDownTarget().getY() + deltaY+deltaX);
				}
			});
			getStage().addActor(braco1);
		tiradoranda = new Tren(162, 200, true);
		tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		// Moves the centre from y 155 to y 210 over 6.9 seconds; X stays the same.
		tiradoranda.addAction(Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,210 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2,6.9F));
		getStage().addActor(tiradoranda);
		
	}
	
	@Override
	public void setUpMenu() {
		
		rayamuerta=new EmptyAbstractActor (1500, 5, true);
		rayamuerta.setTextureRegion(Assets.img_negro, false);
		// Starts at x -100 so the 1500-wide line reaches past the left edge.
		rayamuerta.setPosition(-100*AppSettings.getWorldPositionXRatio(),158* AppSettings.getWorldPositionYRatio()-rayamuerta.getHeight()/2);
		getStage().addActor(rayamuerta);
		
		rayamuertaalta=new EmptyAbstractActor (1500, 5, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		rayamuertaalta.setPosition(-100*AppSettings.getWorldPositionXRatio(),220* AppSettings.getWorldPositionYRatio()-rayamuertaalta.getHeight()/2);
		getStage().addActor(rayamuertaalta);
		
		rayaperdizvu=new EmptyAbstractActor (5, 2200, true);
		rayaperdizvu.setTextureRegion(Assets.img_negro, false);
		// Subtracting half the height (1100) centres this 2200-tall line on y 0, so it reaches
		// 1100 units above and below.
		rayaperdizvu.setPosition(1350* AppSettings.getWorldPositionXRatio(),0* AppSettings.getWorldPositionYRatio()-rayaperdizvu.getHeight()/2);
		getStage().addActor(rayaperdizvu);
		
		rayaliebre=new EmptyAbstractActor (5, 1200, true);
		rayaliebre.setTextureRegion(Assets.img_negro, false);
		rayaliebre.setPosition(1150* AppSettings.getWorldPositionXRatio(),0* AppSettings.getWorldPositionYRatio()-rayaliebre.getHeight()/2);
		getStage().addActor(rayaliebre);	
		
		rayapieza=new EmptyAbstractActor (5, 1200, true);
		rayapieza.setTextureRegion(Assets.img_negro, false);
		rayapieza.setPosition(0* AppSettings.getWorldPositionXRatio(),0* AppSettings.getWorldPositionYRatio());
		getStage().addActor(rayapieza);
		
		topefin=new EmptyAbstractActor (25, 25, true);
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition(0* AppSettings.getWorldPositionXRatio(),70* AppSettings.getWorldPositionYRatio()-topefin.getHeight()/2);
		
		canula=new EmptyAbstractActor (85, 200, true);
		canula.setTextureRegion(Assets.img_canula, true);
		canula.setPosition(210* AppSettings.getWorldPositionXRatio()-canula.getWidth()/2,148* AppSettings.getWorldPositionYRatio()-canula.getHeight()/2);
		
		
		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2,540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
		// These zero values are replaced further down by the values saved in preferences.
		puntuacion.puntos=0;
		getStage().addActor(puntuacion);
		
		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(210 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2,540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
		fallos.falladas=0;
		getStage().addActor(fallos);
		
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(1000 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2,1500 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
		// The level is always 1 on this screen; it is not read from preferences.
		marcador.nivel=1;
		getStage().addActor(marcador);
		
		balas = new BalasActor(new BitmapFont());
		balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2,75 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
		balas.balas=0;
		getStage().addActor(balas);
		
		cartuchos = new CartuchosActor(new BitmapFont());
		cartuchos.setPosition(170 * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2,75 * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);
		cartuchos.cartuchos=0;
		getStage().addActor(cartuchos);
		
		
   	 	prefes = Gdx.app.getPreferences("nivel_cazamenor");
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
		// Each counter has its own preferences file whose name matches its key. The default of 0
		// applies when nothing has been saved.
		puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
		fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
		prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
		cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);
		prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
		balas.balas = prefes5.getLong("tiros_cazamenor", 0);
		
	}

	private void setUpActors() {
		// These actors are created here but not added to the stage in this method.
		bala=new EmptyAbstractActor(35, 35, false);
		pieza2=new EmptyAbstractActor(35, 35, false);
		topeperdiz=new EmptyAbstractActor(35, 35, false);
		pantalla= new EmptyAbstractActor(35, 35, false);
		pantalla2= new EmptyAbstractActor(35, 35, false);
		
		tiradorcarga = new Tren(135, 135, false);
		// Parked far outside the 1300x690 area that negro covers, so actors that are later added
		// to the stage stay off screen until repositioned.
		tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(),2300 * AppSettings.getWorldPositionYRatio());
		
		tirador2 = new Tren(135, 135, false);
		tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(),2300 * AppSettings.getWorldPositionYRatio());
		
		braco=new Braco(135, 135, false);
		braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(),5000 * AppSettings.getWorldPositionYRatio());
		bracoco=new Braco(135, 135, false);
		bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		bracofa=new Braco(135, 135, false);
		bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		
		mira = new Tren(135, 135, false);
		mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		
		perdiz=new Tren(135, 135, false);
		perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),7300 * AppSettings.getWorldPositionYRatio());
		perdiz2=new Tren(135, 135, false);
		perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),7300 * AppSettings.getWorldPositionYRatio());
		perdizvu=new Tren(135, 135, false);
		perdizvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(),7300 * AppSettings.getWorldPositionYRatio());
		
		liebre=new Tren(135, 135, false);
		liebre.setPosition(7300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		liebreiz=new Tren(135, 135, false);
		liebreiz.setPosition(7300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		
		faisan=new Tren(135, 135, false);
		faisan.setPosition(1300 * AppSettings.getWorldPositionXRatio(),6300 * AppSettings.getWorldPositionYRatio());
		faisaniz=new Tren(135, 135, false);
		faisaniz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),6300 * AppSettings.getWorldPositionYRatio());
		
		
		abatida=new Tren(135, 135, false);
		abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		
		abatida2=new Tren(135, 135, false);
		abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		
		abatidavu=new Tren(135, 135, false);
		abatidavu.setPosition(8800 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		
		abatido=new Tren(135, 135, false);
		abatido.setPosition(1300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		
		abatidoiz=new Tren(135, 135, false);
		abatidoiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		
		topepieza=new Tren(135, 135, false);
		topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(),3300 * AppSettings.getWorldPositionYRatio());
		
		
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		// Runs once per frame, after the base screen's render for that frame.
		checkCollision();
			
	}

	

}
