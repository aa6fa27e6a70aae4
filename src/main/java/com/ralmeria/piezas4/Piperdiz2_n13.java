package com.ralmeria.piezas4;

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
 * Game screen that builds a scrolling background, a draggable dog, a walking shooter and score
 * counters restored from preferences. Actors are drawn in the order they are added, so the add
 * order of the setup methods sets the layering.
 */
public class Piperdiz2_n13 extends AbstractScreen implements IScreen{
	
	private AdHandler adHandler;
	
	
	private Preferences prefes;
	private PuntuacionActor puntuacion;
	private Preferences prefes2;
	
	private Preferences prefes3;
	private FallosActor fallos;
	
	private Preferences prefes4;
	private CartuchosActor cartuchos;
	
	private Preferences prefes5;
	private BalasActor balas;
	
	
	private MarcadorActor marcador;
		
	Fondo polvo;
	
	EmptyAbstractActor caja;
	
	Braco bracofa;
	
	Fondo perdizmuvu;

	
	
	Pieza piperdiz2bis;
	Fondo fondo2bis;
	

	Tren perdizvu;
	Tren perdizvuiz;

	
	EmptyAbstractActor peonmu;
	

	Sound aleteo;
	
	Sound aleteo2;
	Sound disparo;
	Sound cargar;
	Sound quejido;
	Sound achu;
	Sound ladrido;
	Sound patos;
	
	
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	Pieza piperdiz2;
	Pieza piperdiz;
	EmptyAbstractActor canula;
	Tren tiradoranda;
	Tren tiradorcarga;
	Tren tiradorachu;
	Braco braco;
	Braco braco1;
	Fondo fondo;
	Fondo fondo2;
	Fondo fondobis;
	Fondo peon;
	Fondo peon2;
	Tren tirador2;
	
	Braco bracoco;
	
	Tren mira;
	Tren faisan;
	Fondo faisanmu;
	EmptyAbstractActor zona1;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona4;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;
	
	EmptyAbstractActor liebremu;
	EmptyAbstractActor perdizmu;
	EmptyAbstractActor perdizmu2;
	EmptyAbstractActor perdizmuvuiz;
	EmptyAbstractActor patomu;
	EmptyAbstractActor zona0;
	AlphaAction alpha;
	AlphaAction alpha2;
	EmptyAbstractActor rayamuerta;
	EmptyAbstractActor rayaliebre;
	EmptyAbstractActor rayapieza;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor finliebre;
	EmptyAbstractActor topefin;
	Tren perdiz;
	Tren perdiz2;
	Tren liebre;
	Tren liebre0;
	Tren patoiz;
	
	Tren abapatoiz;
	EmptyAbstractActor topeliebre;
	EmptyAbstractActor faisanmuiz;
	EmptyAbstractActor negro;
	

	Tren peonvu;
	Tren abapeon;
	Tren abatida;
	Tren abatida2;
	Tren abatidavu;
	Tren abatidavuiz;
	Tren abatido;
	Tren topepieza;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor bala;
	Tren peonvu2;
	
	Tren peonvubis;
	Tren peonvu2bis;
	
	Braco bracomu;
	
	/**
	 * The setup calls run in this order because later steps reuse actors built by earlier ones.
	 * adHandler is assigned only after all of them, so it is still null while they run.
	 */
	public Piperdiz2_n13(Game game, String screenName, AdHandler adHandler){
		super(game, screenName);
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();		
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.adHandler = adHandler;
		
	}

	/**
	 * Adds the full-area black overlay first, which places it beneath every actor added later,
	 * then loads the sounds.
	 */
	@Override
	public void setUpScreenElements() {
		
		negro = new EmptyAbstractActor(1300,690,true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		(alpha = new AlphaAction()).setAlpha(0f);
		(alpha).setDuration(0f) ;
		negro.addAction(alpha);
		getStage().addActor(negro);
		
		setBackgroundTexture(Assets.img_fondo2);
			// Gdx.audio.newSound throws if the internal file cannot be loaded, so a missing asset
			// fails construction of the whole screen.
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
			patos = Gdx.audio.newSound(Gdx.files.internal("pato2.mp3"));
			patos.setLooping(0, true);
			
			
	}
	
	
	/**
	 * Builds the moving scene. Every mover gets the same speed so their spacing stays fixed while
	 * they travel.
	 */
	private void setUpPaloma(){
		
		// This copy is never started moving, so it stays put behind the two scrolling strips.
		fondobis = new Fondo(2400, 600,  true);
		fondobis.setPosition((1200 * AppSettings.getWorldPositionXRatio()) - fondobis.getWidth()/2, 0* AppSettings.getWorldPositionYRatio());
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);
		
	fondo = new Fondo(2400, 600,  true);
	fondo.setPosition((1200 * AppSettings.getWorldPositionXRatio()) - fondo.getWidth()/2, 0* AppSettings.getWorldPositionYRatio());
	fondo.setTextureRegion(Assets.img_fondo, true);
	// The speed is a fixed -100 scaled by the X ratio, not a random value.
	float rndSpeed = -100 * AppSettings.getWorldPositionXRatio();
	fondo.startMoving(getStage().getWidth(), rndSpeed, true);
	getStage().addActor(fondo);
	
	// Centred at 3650 instead of 1200. With a ratio of 1 and a width of 2400, this gives X = 3650
	// - 1200 = 2450, next to the first strip at X = 0.
	fondo2 = new Fondo(2400, 606,  true);
	fondo2.setPosition((3650 * AppSettings.getWorldPositionXRatio()) - fondo2.getWidth()/2, 0* AppSettings.getWorldPositionYRatio());
	fondo2.setTextureRegion(Assets.img_fondo, true);
	fondo2.startMoving(getStage().getWidth(), rndSpeed, true);
	getStage().addActor(fondo2);
	
	
	piperdiz = new Pieza(10, 10, true);
	piperdiz.setPosition((900 * AppSettings.getWorldPositionXRatio()) - piperdiz.getWidth()/2, (150 * AppSettings.getWorldPositionYRatio()) - piperdiz.getHeight()/2);
	piperdiz.setTextureRegion(Assets.img_negro, false);
	piperdiz.startMoving(getStage().getWidth(), rndSpeed, true);
	getStage().addActor(piperdiz);
	
	piperdiz2 = new Pieza(15, 18, true);
	// Placed relative to piperdiz, so this must come after piperdiz is positioned. The 90 offset
	// is not multiplied by the X ratio, so it stays the same in world units on any screen size.
	piperdiz2.setY(piperdiz.getY());
	piperdiz2.setX(piperdiz.getX() + 90);
	piperdiz2.setAnimation(Assets.anim_piezaper,true, true);
	piperdiz2.startMoving(getStage().getWidth(), rndSpeed, true);
	getStage().addActor(piperdiz2);

	braco1 = new Braco(130, 85, true);
	braco1.setPosition((200 * AppSettings.getWorldPositionXRatio()) - braco1.getWidth()/2, (110 * AppSettings.getWorldPositionYRatio()) - braco1.getHeight()/2);
	braco1.setAnimation(Assets.anim_busca,true,true);
	
	braco1.addListener(new ActorGestureListener() {
        @Override
        public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
          super.pan(event, x, y, deltaX, deltaY);
            // Dragging only moves the dog along Y, by both deltas
            getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
            }
        
    }); 
	getStage().addActor(braco1);
	
	tiradoranda = new Tren(162, 200, true);
	tiradoranda.setPosition((90 * AppSettings.getWorldPositionXRatio()) - tiradoranda.getWidth()/2, (155 * AppSettings.getWorldPositionYRatio()) - tiradoranda.getHeight()/2);
	tiradoranda.setAnimation(Assets.anim_anda, true, true);
	// Walks the shooter's centre from (90, 155) to (150, 180), both scaled, over 6.9 seconds.
	tiradoranda.addAction(Actions.moveTo((150 * AppSettings.getWorldPositionXRatio()) - tiradoranda.getWidth()/2, (180 * AppSettings.getWorldPositionYRatio()) - tiradoranda.getHeight()/2, 6.9f));
	getStage().addActor(tiradoranda);
	
	}
	
	

	
	/**
	 * Builds the reference lines, the hidden markers and the four counters. Each counter is then
	 * overwritten with its stored value.
	 */
	@Override
	public void setUpMenu() {
                
				
		rayamuerta = new EmptyAbstractActor(1500, 5, true);
		rayamuerta.setTextureRegion(Assets.img_negro, false);
		// The two horizontal lines are centred at Y 158 and Y 200. Both start at X -100 so their
		// 1500 width overruns the left edge.
		rayamuerta.setPosition((-100 * AppSettings.getWorldPositionXRatio()), (158 * AppSettings.getWorldPositionYRatio()) - rayamuerta.getHeight()/2);
		getStage().addActor(rayamuerta);
		
		rayamuertaalta = new EmptyAbstractActor(1500, 5, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		rayamuertaalta.setPosition((-100 * AppSettings.getWorldPositionXRatio()), (200 * AppSettings.getWorldPositionYRatio()) - rayamuertaalta.getHeight()/2);
		getStage().addActor(rayamuertaalta);
		
		rayaliebre = new EmptyAbstractActor(5, 2200, true);
		rayaliebre.setTextureRegion(Assets.img_negro, false);
		// Centred on Y 0, so this 2200-tall line spans from -1100 to 1100 and only its upper half
		// lies in view.
		rayaliebre.setPosition(1250 * AppSettings.getWorldPositionXRatio(), (0 * AppSettings.getWorldPositionYRatio()) - rayaliebre.getHeight()/2);
		getStage().addActor(rayaliebre);
		
		rayapieza = new EmptyAbstractActor(5, 1200, true);
		rayapieza.setTextureRegion(Assets.img_negro, false);
		rayapieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), (0 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(rayapieza);
		
		// finliebre, topefin and canula are set up but not added to the stage in this method.
		finliebre = new EmptyAbstractActor(25, 25, true);
		finliebre.setTextureRegion(Assets.img_negro, false);
		finliebre.setPosition(0 * AppSettings.getWorldPositionXRatio(), (70 * AppSettings.getWorldPositionYRatio()) - finliebre.getHeight()/2);
		
		topefin = new EmptyAbstractActor(25, 25, true);
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition(0 * AppSettings.getWorldPositionXRatio(), (70 * AppSettings.getWorldPositionYRatio()) - topefin.getHeight()/2);
		
		
		canula = new EmptyAbstractActor(85, 200, true);
		canula.setTextureRegion(Assets.img_canula, true);
		canula.setPosition((210 * AppSettings.getWorldPositionXRatio()) - canula.getWidth()/2, (148 * AppSettings.getWorldPositionYRatio()) - canula.getHeight()/2);
		

		// Each counter gets a new BitmapFont built with the library's default font.
		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition((10 * AppSettings.getWorldPositionXRatio()) - puntuacion.getWidth()/2, (540 * AppSettings.getWorldPositionYRatio()) - puntuacion.getHeight()/2);
		// This 0 is replaced by the stored value below. It only remains if nothing has been saved
		// yet, since the default there is also 0.
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);
		
		fallos = new FallosActor(new BitmapFont());		
		fallos.setPosition((210 * AppSettings.getWorldPositionXRatio()) - fallos.getWidth()/2, (540 * AppSettings.getWorldPositionYRatio()) - fallos.getHeight()/2);
		fallos.falladas = 0;
		getStage().addActor(fallos);
		
		
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition((1000 * AppSettings.getWorldPositionXRatio()) - marcador.getWidth()/2, (1500 * AppSettings.getWorldPositionYRatio()) - marcador.getHeight()/2);
		marcador.nivel = 1;
		getStage().addActor(marcador);
		
		

		        
		balas = new BalasActor(new BitmapFont());		
		balas.setPosition((10 * AppSettings.getWorldPositionXRatio()) - balas.getWidth()/2, (75 * AppSettings.getWorldPositionYRatio()) - balas.getHeight()/2);
		balas.balas = 0;
		getStage().addActor(balas);
		
		cartuchos = new CartuchosActor(new BitmapFont());		
		cartuchos.setPosition((170 * AppSettings.getWorldPositionXRatio()) - cartuchos.getWidth()/2, (75 * AppSettings.getWorldPositionYRatio()) - cartuchos.getHeight()/2);
		cartuchos.cartuchos = 0;
		getStage().addActor(cartuchos);
	
		
             // Each counter uses its own preferences file, and the key name matches the file name.
             // No value is read from the level file here.
             prefes = Gdx.app.getPreferences("nivel_cazamenor");
        
             prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
             // This must run after the counter actors exist, or these assignments would hit null.
             puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);       
             prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
             fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
             prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
             cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);
             prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
             balas.balas = prefes5.getLong("tiros_cazamenor", 0);
             
		
	}



	/**
	 * Creates the actors used later with the flag set to false. Most are parked at coordinates
	 * such as 2300, 5000 or 8800, far outside the 1300 by 690 area. None of them is added to the
	 * stage here.
	 */
	private void setUpActors(){
		
		// These seven keep the default position because none is set for them.
		bala = new EmptyAbstractActor(35,35, false);
	    topeliebre = new EmptyAbstractActor(35,35, false);   
	    perdizmu = new EmptyAbstractActor(35,35, false);
	    perdizmu2 = new EmptyAbstractActor(35,35, false);
	    perdizmuvuiz = new EmptyAbstractActor(35,35, false);
	    pantalla = new EmptyAbstractActor(35,35, false);
	    pantalla2 = new EmptyAbstractActor(35,35, false);
		tiradorcarga = new Tren(135,135,false);
		tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());		
		tirador2 = new Tren(135,135,false);
		tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
		braco = new Braco(135,135,false);
		braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(), 5000 * AppSettings.getWorldPositionYRatio());
		bracoco = new Braco(135, 135,  false);
		bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		bracofa = new Braco(135,135,false);
		bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		mira = new Tren(135, 135,  false);
		mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		perdiz = new Tren(135, 135,  false);
		perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());
		perdiz2 = new Tren(135, 135,  false);
		perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		perdizvu = new Tren(135, 135,  false);
		perdizvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
		perdizvuiz = new Tren(135, 135,  false);
		perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());	
		liebre = new Tren(135, 135,  false);
		liebre.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		liebre0 = new Tren(135, 135,  false);
		liebre0.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		patoiz = new Tren(135, 135,  false);
		patoiz.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	    faisan = new Tren(135, 135,  false);
	    faisan.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());
	    peon = new Fondo(135, 135,  false);
	    peon.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());
	    peon2 = new Fondo(135, 135,  false);
	    peon2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());
	    peonvu = new Tren(135, 135,  false);
	    peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());
	    peonvubis = new Tren(135, 135,  false);
	    peonvubis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());
	    peonvu2 = new Tren(135, 135,  false);
	    peonvu2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());   
	    peonvu2bis = new Tren(135, 135,  false);
	    peonvu2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());	    
	    abapeon = new Tren(135, 135,  false);	
	    abapeon.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	    abatida = new Tren(135, 135,  false);	
	    abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	    abatida2 = new Tren(135, 135,  false);	
	    abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	    abatidavu = new Tren(135, 135,  false);	
	    abatidavu.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	    abatidavuiz = new Tren(135, 135,  false);	
	    abatidavuiz.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	    abatido = new Tren(135, 135,  false);	
	    abatido.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	    abapatoiz = new Tren(135, 135,  false);	
	    abapatoiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());	    
	    topepieza = new Tren(135, 135,  false);	
	    topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
	    perdizmuvu = new Fondo(135, 135,  false);
	    perdizmuvu.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
		
	}
	

	/**
	 * checkCollision runs once per frame, always after super.render has finished.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();						
	}
	


}
