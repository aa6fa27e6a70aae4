package com.ralmeria.piezas3;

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
 * Gameplay screen. The constructor builds every actor in a fixed order, and render() runs the
 * collision check once per frame.
 */
public class Pifaisan_n12 extends AbstractScreen implements IScreen {

	Fondo fondo;
	Fondo fondobis;
	Pieza pifai;
	Pieza pifai2;
	Pieza piperdiz2bis;
	Tren tiradoranda;
	Tren tiradorcarga;
	EmptyAbstractActor rayaperdizvu;
	EmptyAbstractActor rayaliebre;
	EmptyAbstractActor rayamuerta;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayapieza;
	EmptyAbstractActor pieza2;
	EmptyAbstractActor bala;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor canula;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	EmptyAbstractActor topeperdiz;
	EmptyAbstractActor topefin;
	Braco braco;
	Braco bracoco;
	Braco bracomu;
	Braco bracofa;
	Braco braco1;
	Tren tirador2;
	Tren tiradorachu;
	
	Sound aleteo,aleteo2,disparo,cargar,achu,ladrido,quejido;
	
	EmptyAbstractActor faisanmu;
	
	EmptyAbstractActor perdizmu;
	EmptyAbstractActor perdizmu2;
	EmptyAbstractActor liebremu;
	EmptyAbstractActor liebremuiz;
	EmptyAbstractActor caja;
	EmptyAbstractActor negro;
	Fondo fondo2bis;
	Fondo fondo2;
	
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
	
	private MarcadorActor marcador;
	private AdHandler adHandler;
	private Preferences prefes,prefes2,prefes3,prefes4,prefes5;
	
	private PuntuacionActor puntuacion;
	private FallosActor fallos;
	private CartuchosActor cartuchos;
	private BalasActor balas;
	
	Tren perdiz;
	Tren perdiz2;
	Tren mira;
	Tren liebre;
	Tren faisan;
	Tren liebreiz;
	Tren faisaniz;
	Tren perdizvu;
	Tren abatida;
	Tren abatida2;
	Tren abatidavu;
	Tren abatido;
	Tren abatidoiz;
	Tren topepieza;
	
	AlphaAction alpha,alpha2;
	

	public Pifaisan_n12(Game game, String name,AdHandler adHandler) {
		super(game, name);

		// The stage draws actors in the order they are added. Calling setUpScreenElements first
		// puts the full-screen negro layer beneath everything added later.
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		// adHandler is stored only after every set-up call has run, so none of those methods can
		// use it.
		this.adHandler =adHandler;
	}

	@Override
	public void setUpScreenElements() {
		
		// negro is 1300 x 690 and sits at the origin. The AlphaAction below has alpha 0 and
		// duration 0, so the layer turns fully transparent on its first act() and stays invisible.
		negro = new EmptyAbstractActor(1300f,690f, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition( AppSettings.getWorldPositionXRatio()*0f , AppSettings.getWorldPositionYRatio()*0f);
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);
		
		aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
		aleteo.setLooping(0, true);
	
		aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
		aleteo2.setLooping(0, true);
		
		disparo= Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);
		
		cargar= Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);
		
		quejido= Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
		quejido.setLooping(0, true);
		
		achu= Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
		achu.setLooping(0, true);
		
		ladrido= Gdx.audio.newSound(Gdx.files.internal("ladrido.mp3"));
		ladrido.setLooping(0, true);
		
	}

	private void setUpPaloma() {
		
		// fondobis is placed at the same spot as fondo but never gets startMoving. It stays put
		// behind the moving copies.
		fondobis = new Fondo(2400f, 600f, true);
		fondobis.setPosition(1200f * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2f, AppSettings.getWorldPositionYRatio()*0f);
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);
		
		fondo = new Fondo(2400f, 600f, true);
		fondo.setPosition(1200f * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2f, AppSettings.getWorldPositionYRatio()*0f);
		fondo.setTextureRegion(Assets.img_fondo, true);
		// Every moving actor in this method (fondo, fondo2, pifai, pifai2) gets the same stage
		// width and this same x, so a change here affects all of them.
		float x = -100f * AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), x, true);
		
		getStage().addActor(fondo);
		
		
		// fondo2 is 6 px taller than fondo. It starts 2450 units further right (3650 - 1200),
		// which with a ratio of 1 is 50 more than its 2400 width.
		fondo2 = new Fondo(2400f, 606f, true);
		fondo2.setPosition(3650f * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2f, AppSettings.getWorldPositionYRatio()*0f);
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), x, true);
		getStage().addActor(fondo2);
		
		

		// pifai is a 10 x 10 block drawn with the plain negro texture. The animated pifaisan
		// sprite is pifai2.
		pifai = new Pieza(10f, 10f, true);
		pifai.setPosition(900f * AppSettings.getWorldPositionXRatio() - pifai.getWidth() / 2f, 180f * AppSettings.getWorldPositionYRatio() - pifai.getHeight() / 2f);
		pifai.setTextureRegion(Assets.img_negro, false);
		pifai.startMoving(getStage().getWidth(), x, true);
		getStage().addActor(pifai);

		
		pifai2 = new Pieza(49f, 20f, true);
		// pifai2 copies pifai's Y after pifai has been positioned and sits 60 px to its right, so
		// pifai must be set up first.
		pifai2.setY(pifai.getY());
		pifai2.setX(pifai.getX() + 60f);
		pifai2.setAnimation(Assets.anim_pifaisan, true, true);
		pifai2.startMoving(getStage().getWidth(), x, true);
		getStage().addActor(pifai2);

		
		braco1 = new Braco(130f, 85f, true);
		braco1.setPosition(200f * AppSettings.getWorldPositionXRatio() -braco1.getWidth() / 2f, 110f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f);
		braco1.setAnimation(Assets.anim_busca, true, true);
		braco1.addListener(new ActorGestureListener() {

			@Override
			public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
				super.pan(event, x, y, deltaX, deltaY);

				// Only the vertical position changes. Both drag deltas are added to it, so a
				// horizontal drag also moves braco1 up or down, and X never changes.
				getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
			};
		});

		getStage().addActor(braco1);

		
		tiradoranda = new Tren(162f, 200f, true);
		tiradoranda.setPosition(90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2f, 155f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2f);
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		// X stays the same. The walker rises from y 155 to y 210 (before ratio scaling) over 6.9
		// seconds.
		tiradoranda.addAction(Actions.moveTo(90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2f, 210f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2f, 6.9f));

		getStage().addActor(tiradoranda);
	
	}

	@Override
	public void setUpMenu() {
		
		// The raya* actors are 5-unit-thick lines: horizontal at y 158 and 220, vertical at x
		// 1350, 1150 and 0.
		rayamuerta = new EmptyAbstractActor(1500f, 5f, true);
		rayamuerta.setTextureRegion(Assets.img_negro, false);
		rayamuerta.setPosition(-100f * AppSettings.getWorldPositionXRatio(), 158f  * AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight() / 2f);
		getStage().addActor(rayamuerta);
		
		rayamuertaalta = new EmptyAbstractActor(1500f, 5f, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		rayamuertaalta.setPosition(-100f * AppSettings.getWorldPositionXRatio(), 220f  * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2f);
		getStage().addActor(rayamuertaalta);
		
		rayaperdizvu = new EmptyAbstractActor(5f, 2200f, true);
		rayaperdizvu.setTextureRegion(Assets.img_negro, false);
		rayaperdizvu.setPosition(1350f  * AppSettings.getWorldPositionXRatio(),  AppSettings.getWorldPositionYRatio()*0f- rayaperdizvu.getHeight() / 2f);
		getStage().addActor(rayaperdizvu);
		
		rayaliebre = new EmptyAbstractActor(5f, 1200f, true);
		rayaliebre.setTextureRegion(Assets.img_negro, false);
		rayaliebre.setPosition(1150f  * AppSettings.getWorldPositionXRatio(),  AppSettings.getWorldPositionYRatio()*0f- rayaliebre.getHeight() / 2f);
		getStage().addActor(rayaliebre);
		
		rayapieza = new EmptyAbstractActor(5f, 1200f, true);
		rayapieza.setTextureRegion(Assets.img_negro, false);
		rayapieza.setPosition(AppSettings.getWorldPositionXRatio()*0f ,  AppSettings.getWorldPositionYRatio()*0f);
		getStage().addActor(rayapieza);
		
		// topefin and canula are only created and positioned here. Nothing in this method adds
		// them to the stage.
		topefin = new EmptyAbstractActor(25f, 25f, true);
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition(AppSettings.getWorldPositionXRatio()* 0 , 70f  * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2f);
		
		
		canula = new EmptyAbstractActor(85f, 200f, true);
		canula.setTextureRegion(Assets.img_canula, true);
		canula.setPosition(210f * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2f, 148f * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2f);
	

		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(10f * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2f, 540f * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2f);
		// Each counter is zeroed first, then overwritten below by its stored value.
		puntuacion.puntos=0;
		getStage().addActor(puntuacion);
		
		fallos= new FallosActor(new BitmapFont());
		fallos.setPosition(210f * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2f, 540f * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2f);
		fallos.falladas=0;
		getStage().addActor(fallos);
		
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(1000f * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2f, 1500f * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2f);
		marcador.nivel=1;
		getStage().addActor(marcador);
		
		balas = new BalasActor(new BitmapFont());
		balas.setPosition(10f * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2f, 75f * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2f);
		balas.balas=0;
		getStage().addActor(balas);
		
		cartuchos = new CartuchosActor(new BitmapFont());
		cartuchos.setPosition(170f * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2f, 75f * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2f);
		cartuchos.cartuchos=0;
		getStage().addActor(cartuchos);	
		
		
		 // Every counter is kept in its own Preferences file, read with a key equal to the file
		 // name. getLong returns 0 when the key is missing, so a first run shows 0.
		 prefes = Gdx.app.getPreferences("nivel_cazamenor");
		 
		 prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
			
			 puntuacion.puntos = prefes2.getLong("puntos_cazamenor",0);
			 
			 prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
				
			 fallos.falladas = prefes3.getLong("fallos_cazamenor",0);
			 
			 prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
				
			 cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor",0);
				 
			 prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
					
			 balas.balas = prefes5.getLong("tiros_cazamenor",0);
			
	
	}
	
	/**
	 * The actors built here are created with the false flag and parked far off screen: coordinates
	 * from 2300 to 8800 times the ratio, well beyond the 1300 x 690 area of negro. None of them is
	 * added to the stage in this method.
	 */
	private void setUpActors(){
		
		bala = new EmptyAbstractActor(35f, 35f, false);
		
		pieza2 = new EmptyAbstractActor(35f, 35f, false);
		
		topeperdiz = new EmptyAbstractActor(35f, 35f, false);
		
		
		pantalla = new EmptyAbstractActor(35f, 35f, false);
		pantalla2 = new EmptyAbstractActor(35f, 35f, false);
		
		// tiradorcarga and tirador2 share the same parked position, as do several of the Tren and
		// Braco actors below. Giving them the same coordinates keeps them out of view together.
		tiradorcarga = new Tren(135f, 135f, false);
		tiradorcarga.setPosition(2300f * AppSettings.getWorldPositionXRatio(), 2300f * AppSettings .getWorldPositionYRatio());
		
		tirador2 = new Tren(135f, 135f, false);
		tirador2.setPosition(2300f * AppSettings.getWorldPositionXRatio(), 2300f * AppSettings .getWorldPositionYRatio());
		
		
		braco  = new Braco(135f, 135f, false);
		braco .setPosition(5000f * AppSettings.getWorldPositionXRatio(), 5000f * AppSettings .getWorldPositionYRatio());
		
		bracoco  = new Braco(135f, 135f, false);
		bracoco .setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings .getWorldPositionYRatio());
		
		
		bracofa  = new Braco(135f, 135f, false);
		bracofa .setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings .getWorldPositionYRatio());
		
		mira = new Tren(135f, 135f, false);
		mira.setPosition(4300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings .getWorldPositionYRatio());
		
		perdiz = new Tren(135f, 135f, false);
		perdiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 7300f * AppSettings .getWorldPositionYRatio());
		
		perdiz2 = new Tren(135f, 135f, false);
		perdiz2.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 7300f * AppSettings .getWorldPositionYRatio());
		
		perdizvu= new Tren(135f, 135f, false);
		perdizvu.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 7300f * AppSettings .getWorldPositionYRatio());
		
		
		liebre = new Tren(135f, 135f, false);
		liebre.setPosition(7300f * AppSettings.getWorldPositionXRatio(),  3300f * AppSettings .getWorldPositionYRatio());
		
		liebreiz = new Tren(135f, 135f, false);
		liebreiz.setPosition(7300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings .getWorldPositionYRatio());
		
		
		faisan = new Tren(135f, 135f, false);
		faisan.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 6300f * AppSettings .getWorldPositionYRatio());
		
		
		faisaniz = new Tren(135f, 135f, false);
		faisaniz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),  6300f * AppSettings .getWorldPositionYRatio());
		
		
		abatida = new Tren(135f, 135f, false);
		abatida.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings .getWorldPositionYRatio());
		
		
		abatida2 = new Tren(135f, 135f, false);
		abatida2.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings .getWorldPositionYRatio());
		
		abatidavu = new Tren(135f, 135f, false);
		abatidavu.setPosition(8800f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings .getWorldPositionYRatio());
		
		abatido = new Tren(135f, 135f, false);
		abatido.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings .getWorldPositionYRatio());
		
		abatidoiz = new Tren(135f, 135f, false);
		abatidoiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings .getWorldPositionYRatio());
		
		
		topepieza= new Tren(135f, 135f, false);
		topepieza.setPosition(2300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings .getWorldPositionYRatio());
		
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		// The collision check runs after the base screen's render on every frame.
		checkCollision();
	}
}
