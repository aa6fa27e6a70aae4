package com.ralmeria.piezas2;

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
 * Game screen that builds a scrolling background, three moving pieces, the shooter and dog, and
 * score counters restored from preferences. Each frame it renders, then runs the collision check.
 */
public class Pipaloma_n7 extends AbstractScreen implements IScreen {

	private AdHandler adHandler;
	private BalasActor balas;
	private CartuchosActor cartuchos;
	private FallosActor fallos;
	private MarcadorActor marcador;
	private PuntuacionActor puntuacion;
	private Preferences prefes; 
	private Preferences prefes2; 
	private Preferences prefes3; 
	private Preferences prefes4; 
	private Preferences prefes5; 

	Sound achu; 
	Sound aleteo; 
	Sound aleteo2; 
	Sound cargar; 
	Sound disparo; 
	Sound quejido; 

	EmptyAbstractActor bala; 
	EmptyAbstractActor caja; 
	EmptyAbstractActor canula; 
	EmptyAbstractActor cartucho; 
	EmptyAbstractActor finliebre; 
	EmptyAbstractActor liebremu; 
	EmptyAbstractActor negro; 
	EmptyAbstractActor palomamu; 
	EmptyAbstractActor palomamuiz; 
	EmptyAbstractActor pantalla; 
	EmptyAbstractActor pantalla2; 
	EmptyAbstractActor perdizmu; 
	EmptyAbstractActor perdizmu2; 
	EmptyAbstractActor rayaliebre; 
	EmptyAbstractActor rayamuertabaja; 
	EmptyAbstractActor rayapieza; 
	EmptyAbstractActor topefin; 
	EmptyAbstractActor topeliebre; 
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

	AlphaAction alpha;
	AlphaAction alpha2;

	Tren paloma; 
	Tren palomaiz; 
	Tren perdiz2; 
	Tren perdiz; 
	Tren abatida; 
	Tren abatida2; 
	Tren abapaloma; 
	Tren abapalomaiz; 
	Tren tiradoranda;
	Tren tiradorcarga;

	Tren liebre; 
	Tren mira; 
	Tren topepieza; 
	Tren tirador2;
	Tren tiradorachu;

	Braco braco; 
	Braco braco1; 
	Braco bracosa; 
	Braco bracofa; 
	Braco bracoco; 
	Braco bracomu; 

	Pieza pipaloma; 
	Pieza pipaloma2; 
	Pieza pifai; 
	Pieza pipalomaiz; 
	Pieza pipalomaizbis;
	Pieza pipaloma2bis;
	Pieza pifai2;

	Fondo fondo; 
	Fondo fondobis; 
	Fondo fondo2; 
	Fondo fondo2bis; 


	/**
	 * The setup steps run in this order because later steps place actors relative to earlier ones
	 * and read preference values into counter actors that must already exist.
	 */
	public Pipaloma_n7(Game game, String screenName, AdHandler adHandler) {
		super(game,screenName);
		this.setUpScreenElements();
		this.setUpPaloma();
		this.setUpMenu();
		this.setUpInfoPanel();
		this.setUpActors();
		this.setUpTouchListeners();
		//Instantiate the AdHandler
		this.adHandler = adHandler;
	}
	@Override
	public void setUpScreenElements(){

		// Added to the stage first, so it is drawn underneath everything added later.
		negro = new EmptyAbstractActor(1300f, 690f, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
		
		this.alpha = new AlphaAction();

		// An alpha of 0 over a duration of 0 makes it fully transparent on its first act.
		this.alpha.setAlpha(0);
		this.alpha.setDuration(0);
		this.negro.addAction(alpha);
		
		this.getStage().addActor(negro);

		this.aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
		this.aleteo.setLooping(0, true);
		this.aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
		this.aleteo2.setLooping(0, true);
		this.disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		this.disparo.setLooping(0, true);
		this.cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		this.cargar.setLooping(0, true);
		this.quejido = Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
		this.quejido.setLooping(0, true);
		this.achu = Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
		this.achu.setLooping(0, true);
	}
	private void setUpPaloma() {

		// This copy gets no startMoving call, so it stays still behind the two scrolling copies.
		this.fondobis = new Fondo(2400f, 600f, true);
		// Centring at x = 1200 scaled, minus half the 2400 width, puts the left edge at 0 when the
		// ratio is 1.
		this.fondobis.setPosition((1200f)*AppSettings.getWorldPositionXRatio()-(fondobis.getWidth()/2), AppSettings.getWorldPositionYRatio() * 0);
		this.fondobis.setTextureRegion(Assets.img_fondo, true);

		this.getStage().addActor(fondobis);

		this.fondo = new Fondo(2400f, 600f, true);
		this.fondo.setPosition((1200f)*AppSettings.getWorldPositionXRatio()-(fondo.getWidth()/2), AppSettings.getWorldPositionYRatio() * 0);
		this.fondo.setTextureRegion(Assets.img_fondo, true);
		// Fixed leftward speed, not a random one. With a ratio of 1 it is -100. Every scrolling
		// actor below uses the same value, so the pieces keep their place against the background.
		float rndSpeed = -100f*AppSettings.getWorldPositionXRatio();
		this.fondo.startMoving(this.getStage().getWidth(), rndSpeed, true);

		this.getStage().addActor(fondo);

		this.fondo2 = new Fondo(2400f, 606f, true);
		// Centred at 3650, this copy spans 2450 to 4850 at a ratio of 1, following fondo with a 50
		// unit gap.
		this.fondo2.setPosition((3650f)*AppSettings.getWorldPositionXRatio()-(fondo2.getWidth()/2), AppSettings.getWorldPositionYRatio() * 0);
		this.fondo2.setTextureRegion(Assets.img_fondo, true);
		this.fondo2.startMoving(this.getStage().getWidth(), rndSpeed, true);

		this.getStage().addActor(fondo2);

		// Anchor piece. It must be positioned before pipaloma2 and pipalomaiz, which copy its
		// coordinates.
		this.pipaloma = new Pieza(10f,10f,true);
		this.pipaloma.setPosition((850f)*AppSettings.getWorldPositionXRatio()-(pipaloma.getWidth()/2), (120f)*AppSettings.getWorldPositionYRatio()-(pipaloma.getHeight()/2));
		this.pipaloma.setTextureRegion(Assets.img_negro, false);
		this.pipaloma.startMoving(this.getStage().getWidth(), rndSpeed, true);

		this.getStage().addActor(pipaloma);

		this.pipaloma2 = new Pieza(41f,22f,true);
		this.pipaloma2.setY(this.pipaloma.getY());
		// The offsets of 90 here and 140 and 20 below are not scaled by the world ratio, unlike
		// the anchor position.
		this.pipaloma2.setX(this.pipaloma.getX()+90f);
		this.pipaloma2.setAnimation(Assets.anim_pipaloma, true, true);
		this.pipaloma2.startMoving(this.getStage().getWidth(), rndSpeed, true);

		this.getStage().addActor(pipaloma2);

		this.pipalomaiz = new Pieza(41f,22f,true);
		this.pipalomaiz.setY(this.pipaloma.getY()+20f);
		this.pipalomaiz.setX(this.pipaloma.getX()+140f);
		this.pipalomaiz.setAnimation(Assets.anim_pipalomaiz, true, true);
		this.pipalomaiz.startMoving(this.getStage().getWidth(), rndSpeed, true);

		this.getStage().addActor(pipalomaiz);

		this.tiradoranda = new Tren(162f,200f,true);
		this.tiradoranda.setPosition((90f)*AppSettings.getWorldPositionXRatio()-(tiradoranda.getWidth()/2), (155f)*AppSettings.getWorldPositionYRatio()-(tiradoranda.getHeight()/2));
		this.tiradoranda.setAnimation(Assets.anim_anda, true, true);
		
		this.getStage().addActor(tiradoranda);
		
		this.braco1 = new Braco(130f, 85f, true);
		this.braco1.setPosition((200f)*AppSettings.getWorldPositionXRatio()-(braco1.getWidth()/2), (100f)*AppSettings.getWorldPositionYRatio()-(braco1.getHeight()/2));
		this.braco1.setAnimation(Assets.anim_busca, true, true);
		// A drag moves the touched actor along Y only. Both deltas are added to Y, so a horizontal
		// drag also moves it up or down.
		this.braco1.addListener(new ActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
               
                getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
            }                       
            
        });

		this.getStage().addActor(braco1);
		

	}
	@Override
	public void setUpMenu() {
		this.rayamuertabaja = new EmptyAbstractActor(1500f, 5f, true);
		this.rayamuertabaja.setTextureRegion(Assets.img_negro, false);
		// Starts at x = -100 and is 1500 wide, so the line reaches past both edges of a 1300 wide
		// screen.
		this.rayamuertabaja.setPosition(-100f * AppSettings.getWorldPositionXRatio(), (170f) * AppSettings.getWorldPositionYRatio() - (rayamuertabaja.getHeight() / 2));

		this.getStage().addActor(rayamuertabaja);

		this.rayaliebre = new EmptyAbstractActor(5f, 1200f, true);
		this.rayaliebre.setTextureRegion(Assets.img_negro, false);
		// Centred on y = 0, so half of its 1200 height lies below the bottom edge.
		this.rayaliebre.setPosition((1150f) * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0 - (rayaliebre.getHeight() / 2));

		this.getStage().addActor(rayaliebre);

		this.rayapieza = new EmptyAbstractActor(5f, 1200f, true);
		this.rayapieza.setTextureRegion(Assets.img_negro, false);
		this.rayapieza.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);

		this.getStage().addActor(rayapieza);

		// topefin, finliebre and canula are positioned here but not added to the stage in this
		// method.
		this.topefin= new EmptyAbstractActor(25f, 25f, true);
		this.topefin.setTextureRegion(Assets.img_negro, false);
		this.topefin.setPosition(AppSettings.getWorldPositionXRatio() * 0, (70f)*AppSettings.getWorldPositionYRatio()-(topefin.getHeight()/2));

		this.finliebre= new EmptyAbstractActor(25f, 25f, true);
		this.finliebre.setTextureRegion(Assets.img_negro, false);
		this.finliebre.setPosition(AppSettings.getWorldPositionXRatio() * 0, (70f)*AppSettings.getWorldPositionYRatio()-(finliebre.getHeight()/2));

		this.canula= new EmptyAbstractActor(85f, 200f, true);
		this.canula.setTextureRegion(Assets.img_canula, true);
		this.canula.setPosition((210f)*AppSettings.getWorldPositionXRatio()-(canula.getWidth()/2), (148f)*AppSettings.getWorldPositionYRatio()-(canula.getHeight()/2));

		this.puntuacion = new PuntuacionActor(new BitmapFont());
		// 1080f/2 is a y of 540 before scaling.
		this.puntuacion.setPosition((10f)*AppSettings.getWorldPositionXRatio()-(puntuacion.getWidth()/2), (1080f/2)*AppSettings.getWorldPositionYRatio()-(puntuacion.getHeight()/2));
		// These zero values are defaults. Each counter is overwritten below by its stored
		// preference.
		this.puntuacion.puntos = 0;
		this.getStage().addActor(puntuacion);

		this.fallos = new FallosActor(new BitmapFont());
		this.fallos.setPosition((210f)*AppSettings.getWorldPositionXRatio()-(fallos.getWidth()/2), (1080f/2)*AppSettings.getWorldPositionYRatio()-(fallos.getHeight()/2));
		this.fallos.falladas = 0;
		this.getStage().addActor(fallos);

		this.marcador = new MarcadorActor(new BitmapFont());
		this.marcador.setPosition((1000f)*AppSettings.getWorldPositionXRatio()-(marcador.getWidth()/2), (1500f)*AppSettings.getWorldPositionYRatio()-(marcador.getHeight()/2));
		// The level shown is fixed at 1 here. The nivel preference is opened below but not read in
		// this method.
		this.marcador.nivel = 1;
		this.getStage().addActor(marcador);

		this.balas = new BalasActor(new BitmapFont());
		this.balas.setPosition((10f)*AppSettings.getWorldPositionXRatio()-(balas.getWidth()/2), (75f)*AppSettings.getWorldPositionYRatio()-(balas.getHeight()/2));
		this.balas.balas = 0;
		this.getStage().addActor(balas);

		this.cartuchos = new CartuchosActor(new BitmapFont());
		this.cartuchos.setPosition((170f)*AppSettings.getWorldPositionXRatio()-(cartuchos.getWidth()/2), (75f)*AppSettings.getWorldPositionYRatio()-(cartuchos.getHeight()/2));
		this.cartuchos.cartuchos = 0;
		this.getStage().addActor(cartuchos);

		// The preferences are read after the counter actors exist, because their values go
		// straight into those actors' fields.
		this.prefes=Gdx.app.getPreferences("nivel_cazamenor");
		this.prefes2=Gdx.app.getPreferences("puntos_cazamenor");
		// Each counter has its own preferences file, with a key equal to the file name. A missing
		// key yields 0.
		this.puntuacion.puntos = prefes2.getLong("puntos_cazamenor",0);


		this.prefes3=Gdx.app.getPreferences("fallos_cazamenor");
		this.fallos.falladas = prefes3.getLong("fallos_cazamenor",0);

		this.prefes4=Gdx.app.getPreferences("cartuchos_cazamenor");
		this.cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor",0);

		this.prefes5=Gdx.app.getPreferences("tiros_cazamenor");
		this.balas.balas = prefes5.getLong("tiros_cazamenor",0);
	}
	private void setUpActors() {
		// Every actor here is created with false as its third argument and is not added to the
		// stage in this method.
		this.bala = new EmptyAbstractActor(35f, 35f, false);
		this.topeliebre = new EmptyAbstractActor(35f, 35f, false);

		this.pantalla = new EmptyAbstractActor(35f, 35f, false);
		this.pantalla2 = new EmptyAbstractActor(35f, 35f, false);		
		
		this.tiradorcarga = new Tren(135f, 135f, false);
		// Positions such as 2300, 3300, 5000 and 7300 scaled lie beyond the 1300 by 690 area
		// covered by negro. This parks the actors out of view until they are moved.
		this.tiradorcarga.setPosition(2300f*AppSettings.getWorldPositionXRatio(), 2300f*AppSettings.getWorldPositionYRatio());
		this.tirador2 = new Tren(135f, 135f, false);
		this.tirador2.setPosition(2300f*AppSettings.getWorldPositionXRatio(), 2300f*AppSettings.getWorldPositionYRatio());

		this.braco = new Braco(135f,135f,false);
		this.braco.setPosition(5000*AppSettings.getWorldPositionXRatio(), 5000*AppSettings.getWorldPositionYRatio());

		this.bracofa = new Braco(135f,135f,false);
		this.bracofa.setPosition((1300f)*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);

		this.bracoco= new Braco(135f,135f,false);
		this.bracoco.setPosition((1300f)*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);

		this.mira = new Tren(135f, 135f, false);
		this.mira.setPosition(4300f*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);

		this.perdiz= new Tren(135f,135f,false);
		this.perdiz.setPosition((1300f)*AppSettings.getWorldPositionXRatio(), (7300f)*AppSettings.getWorldPositionYRatio());
		
		this.perdiz2 = new Tren(135f,135f,false);
		this.perdiz2.setPosition((1300f)*AppSettings.getWorldPositionXRatio(), (7300f)*AppSettings.getWorldPositionYRatio());


		this.liebre = new Tren(135f,135f,false);
		this.liebre.setPosition(7300f*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);

		this.paloma= new Tren(135f,135f,false);
		this.paloma.setPosition(7300f*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);

		this.palomaiz = new Tren(135f,135f,false);
		this.palomaiz.setPosition(7300f*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);


		this.abatida = new Tren(135f,135f,false);
		this.abatida.setPosition((1300f)*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);

		this.abatida2= new Tren(135f,135f,false);
		this.abatida2.setPosition((1300f)*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);

		this.abapaloma = new Tren(135f,135f,false);
		this.abapaloma.setPosition((1300f)*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);

		this.abapalomaiz= new Tren(135f,135f,false);
		this.abapalomaiz.setPosition((1300f)*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);


		this.topepieza = new Tren(135f, 135f, false);
		this.topepieza.setPosition(2300f*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);




		this.pifai= new Pieza(135f, 135f, false);
		this.pifai.setPosition((2300f)*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio() * 3300f);


	}


	@Override
	public void render(float delta) {
		super.render(delta);


		// Runs after the base render each frame, so it sees the positions left by that pass.
		this.checkCollision();
	}
}
