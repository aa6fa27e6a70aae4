/*
 * Runs one scripted scene on a Scene2D stage: the ground scrolls, actor animations are chained by
 * timed actions, and taps send the bala actor toward a point. If bala overlaps a target, puntos
 * rises; if it reaches mira, falladas rises; if it overlaps a braco actor, Nivel_4 replaces this
 * screen. The constructor builds the first actors and listeners, then render calls checkCollision
 * on every frame, and each pair that overlaps starts actions whose Runnables stage the next step.
 * The fields are shared state: a block that fires swaps them for fresh off-stage actors. The
 * totals come from and go to Preferences, and the scene leaves for Pifaisan_n4, Nivel_4 or
 * Pantalla_bienvenida.
 */
package com.ralmeria.piezas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_4;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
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
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * The setUp methods run once, from the constructor. After that the fields change only in render,
 * in action Runnables and in touch listeners, which libGDX runs one at a time on its render
 * thread.
 */
public class Pipaloma_n4 extends AbstractScreen implements IScreen {


	/**
	 * pipaloma is a 10x10 trigger that scrolls with the ground until it overlaps braco1. pipaloma2
	 * is the animated actor beside it, and pipaloma2bis takes its place once the scroll stops.
	 */
	Pieza pipaloma, pipaloma2, pifai, pifai2, pipaloma2bis;
	/**
	 * Tap regions. Each touchDown handler except zona8's picks a tira animation for tirador2 and
	 * takes every zone but zona8 off the stage. A second tap therefore does nothing until some
	 * block adds them back.
	 */
	EmptyAbstractActor zona1,zona3,zona5,zona0,zona2,zona4,zona6,zona7,zona9,zona8;
	/**
	 * caja and cartucho raise the balas counter when tapped. pantalla and pantalla2 hold large
	 * covering actors while taps must be blocked, and 2x2 off-stage placeholders otherwise.
	 */
	EmptyAbstractActor caja,cartucho,pantalla, pantalla2;
	/**
	 * These fields start as placeholders from setUpActors and are replaced by visible instances as
	 * the scene reaches them. checkCollision reads whichever instance a field holds on that frame.
	 */
	Tren mira,perdiz2, pasube,abapaloma,topepieza,tirador2,tiradoranda,liebre;
	Tren tiradorcarga,abatida2,tiradorachu;
	/**
	 * Three preference files, each holding one long under a key equal to its file name.
	 */
	private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
	/**
	 * braco1 starts visible. braco, bracofa and bracoco begin as 135x135 placeholders at far
	 * coordinates. bracomu is created only when a braco-type actor overlaps bala.
	 */
	Braco braco,bracofa,bracoco,braco1,bracomu;
	/**
	 * fondo and fondo2 scroll. fondobis is placed like fondo but never started, and it sits under
	 * both because it is added first.
	 */
	Fondo fondo,fondobis, fondo2, fondo2bis;
	/**
	 * bala is the actor that travels to each tap, and it is swapped for a new instance after every
	 * use. topefin, finliebre and topeliebre are markers that the returning actors must reach to
	 * start the next step.
	 */
	EmptyAbstractActor bala,topefin,perdizmu2,topeliebre,finliebre,liebremu;
	/**
	 * Thin stripes used as collision lines: rayamuertaalta ends the falls, rayaliebre ends
	 * liebre's run, and rayapieza1 starts the closing step. negro is the full-screen layer used
	 * for fades.
	 */
	EmptyAbstractActor rayapieza1,rayamuertaalta,rayaliebre,palomamu,negro;
	/**
	 * alpha hides negro at start. alpha2 is rebuilt each time a fade to opaque begins.
	 */
	AlphaAction alpha, alpha2;
	private FallosActor fallos;
	private BalasActor balas;
	/**
	 * Each HUD actor gets its own BitmapFont. The fonts are created in setUpMenu and released only
	 * by disposeFonts.
	 */
	private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas;
	private MarcadorActor marcador;
	private PuntuacionActor puntuacion;
	/**
	 * Six Sound instances are loaded once in setUpScreenElements. Each exit Runnable stops and
	 * disposes all six after switching screens.
	 */
	Sound aleteo,disparo;
	Sound quejido,achu,cargar,aleteo2;
    private AdHandler adHandler;
    /**
     * Set when the puntos exit starts, so later touch releases do not stack another interstitial,
     * fade and screen switch.
     */
    private boolean saliendo;


	/**
	 * The order sets the stage stacking: actors added earlier draw underneath. So negro goes in
	 * first, the ground next and the HUD after. Fields that the listeners read, such as bala, mira
	 * and tirador2, are all assigned by setUpActors before the constructor returns, and no touch
	 * can be processed before that.
	 */
	public Pipaloma_n4(Game game, String screenName, AdHandler adHandler) {
		super(game, screenName);
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
        // Stored after all setup. It is read only inside Runnables and listeners that run after
        // the constructor has returned, so those code paths see the assigned handler.
        this.adHandler = adHandler;
	}


	@Override
	public void setUpScreenElements() {
		
		negro = new EmptyAbstractActor(1300,690,true);
		negro.setTextureRegion(Assets.img_negro,true);
		negro.setPosition(
				AppSettings.getWorldPositionXRatio() * 0 ,
				AppSettings.getWorldPositionYRatio() * 0 );
	    // A zero-length AlphaAction to 0 makes negro transparent on its first act. Once it
	    // finishes, Scene2D drops the action, which leaves negro with no actions; the falladas
	    // check in checkCollision tests for that state.
	    alpha=  new AlphaAction();
	    alpha.setAlpha(0f);
	    alpha.setDuration(0);
	    negro.addAction(alpha);
	    getStage().addActor(negro);

	 	// These sounds are played from listeners and action Runnables in this class. Every exit
	 	// Runnable stops and disposes each one, so none may be played after a screen switch has
	 	// started.
	 	aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
		aleteo.setLooping(0, true);
		aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
		aleteo2.setLooping(0, true);
		disparo  = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);
		cargar  = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);
		quejido  = Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
		quejido.setLooping(0, true);
		achu  = Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
		achu.setLooping(0, true);
	}


	/**
	 * Builds the scrolling ground and the opening actors. Everything that must move with the
	 * ground gets the same velocidad, so it keeps its offset on screen.
	 */
	private void setUpPaloma() {
		
		// fondobis never receives startMoving, so it stays at its first position behind the two
		// moving copies.
		fondobis = new Fondo(2400, 600, true);
		fondobis.setPosition( 
                1200 * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2 ,  
                AppSettings.getWorldPositionYRatio() * 0   );
		fondobis.setTextureRegion(Assets.img_fondo, true);		
		getStage().addActor(fondobis);
		
		fondo = new Fondo(2400, 600, true);
		fondo.setPosition( 
                1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2 ,  
                AppSettings.getWorldPositionYRatio() * 0   );
		fondo.setTextureRegion(Assets.img_fondo, true); 
		// The shared scroll speed for the opening. It is scaled by the X ratio so the shift keeps
		// the same share of the world on any screen: a ratio of 1 gives -100 and a ratio of 0.5
		// gives -50. When the scroll resumes later, it uses -150 times the ratio.
		float velocidad = AppSettings.getWorldPositionXRatio() * -100;
		fondo.startMoving(getStage().getWidth(),velocidad,true);
		getStage().addActor(fondo);		
		
		// Placed after fondo. If both report a width of 2400 and the ratio is 1, fondo spans x 0
		// to 2400 and fondo2 spans x 2450 to 4850. They move at the same speed, so that spacing
		// holds until the speed changes.
		fondo2 = new Fondo(2400, 606, true);
		fondo2.setPosition( 
                3650 * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2 ,  
                AppSettings.getWorldPositionYRatio() * 0   );
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(),velocidad,true);
		getStage().addActor(fondo2);		

		
		// The trigger for the first scripted step: its distance from braco1 decides when the
		// scroll stops. With a ratio of 1 its left edge starts at 545 and braco1's right edge sits
		// at 265, so the pair overlaps after about 280 units of scroll.
		pipaloma = new Pieza(10,10,true);
		pipaloma.setPosition(
				550 * AppSettings.getWorldPositionXRatio() - pipaloma.getWidth() / 2 ,
			    120 * AppSettings.getWorldPositionYRatio() - pipaloma.getHeight() / 2  ); 
		pipaloma.setTextureRegion(Assets.img_negro, false); 
		pipaloma.startMoving(getStage().getWidth(),velocidad,true);
		getStage().addActor(pipaloma);
		
		// Copies pipaloma's Y and sits 90 units to its right. With the same velocidad the 90-unit
		// gap holds, and checkCollision later reads this position for pipaloma2bis.
		pipaloma2 = new Pieza(41, 22, true);	
		pipaloma2.setY(pipaloma.getY());
		pipaloma2.setX(pipaloma.getX()+90);
		pipaloma2.setAnimation(Assets.anim_pipaloma, true, true);
		pipaloma2.startMoving(getStage().getWidth(),velocidad,true);
		getStage().addActor(pipaloma2);

		
		// The opening walking actor, centred at (90,155). checkCollision copies its position when
		// it builds tirador2.
		tiradoranda = new Tren(162, 200, true);
		tiradoranda.setPosition(
		                90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2 ,
		                155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2  );
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		getStage().addActor(tiradoranda);
		
		// Centred at (200,100) with a size of 130x85, so with a ratio of 1 it covers x 135 to 265
		// and y 57.5 to 142.5.
		braco1 = new Braco(130, 85, true);
		braco1.setPosition(
				200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2 ,
		        100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2   ); 
		braco1.setAnimation(Assets.anim_busca, true, true); 
		// A drag shifts braco1 only vertically, by deltaY plus deltaX. A drag of 10 right and 5 up
		// adds 15 to its y. getTouchDownTarget returns the actor the drag started on.
		braco1.addListener(new ActorGestureListener(){
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY()+deltaY+deltaX);
            }
        });
		getStage().addActor(braco1);
	}





	/**
	 * Adds the collision lines and the HUD, then replaces the zeroed counters with the stored
	 * totals. As a result, puntos and falladas carry over from earlier screens.
	 */
	@Override
	public void setUpMenu() {

		// A 1500x5 horizontal line centred on y 170 that starts at x -100 times the ratio. Falling
		// abatida2 and abapaloma actors become their resting actors when they reach it.
		rayamuertaalta = new EmptyAbstractActor(1500,5,true);
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		rayamuertaalta.setPosition(
				AppSettings.getWorldPositionXRatio() * -100,
		        170 * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2  );
		getStage().addActor(rayamuertaalta);

		// A 5x1200 vertical line at x 1250. If liebre reaches it without a bala overlap first, the
		// block where nothing was hit runs.
		rayaliebre = new EmptyAbstractActor(5,1200,true);
		rayaliebre.setTextureRegion(Assets.img_negro, false);
		rayaliebre.setPosition(
				AppSettings.getWorldPositionXRatio() * 1250,
		        AppSettings.getWorldPositionYRatio() * 0 - rayaliebre.getHeight() / 2  );
		getStage().addActor(rayaliebre);

		// A 5x1200 line at the origin. A topepieza placed at (0,70) overlaps it at once, which
		// starts the closing step.
		rayapieza1 = new EmptyAbstractActor(5,1200,true);
		rayapieza1.setTextureRegion(Assets.img_negro, false);
		rayapieza1.setPosition(
				AppSettings.getWorldPositionXRatio() * 0,
		        AppSettings.getWorldPositionYRatio() * 0  );
		getStage().addActor(rayapieza1);

		// topefin and finliebre are both 25x25 at x 0, centred on y 70. A 130x85 actor moved to
		// (0,45) spans y 45 to 130 and x 0 to 130, so it overlaps either marker on arrival.
		topefin = new EmptyAbstractActor(25,25,true);
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition(
				AppSettings.getWorldPositionXRatio() * 0,
		        70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2  ); 

		finliebre = new EmptyAbstractActor(25,25,true);
		finliebre.setTextureRegion(Assets.img_negro, false);
		finliebre.setPosition(
				AppSettings.getWorldPositionXRatio() * 0,
		        70 * AppSettings.getWorldPositionYRatio() - finliebre.getHeight() / 2  );
		
		// The font is created inline and kept in a field so disposeFonts can release it.
		puntuacion = new PuntuacionActor(fuentePuntos = new BitmapFont());
		puntuacion.setPosition(
				10 * AppSettings.getWorldPositionXRatio() , 
		        540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2  );
        // Zero is only a default; the stored value read at the end of this method replaces it.
        puntuacion.puntos = 0;
		getStage().addActor(puntuacion);
		
		fallos = new FallosActor(fuenteFallos = new BitmapFont());
		fallos.setPosition(
				250 * AppSettings.getWorldPositionXRatio(), 
		        540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
		getStage().addActor(fallos);

		
		marcador = new MarcadorActor(fuenteMarcador = new BitmapFont());
		marcador.setPosition(1999 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 
				5005 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        // marcador is taken off the stage when braco1 first meets pipaloma.
        marcador.nivel = 4;
		getStage().addActor(marcador);
		
		balas = new BalasActor(fuenteBalas = new BitmapFont());
		balas.setPosition(10 * AppSettings.getWorldPositionXRatio(), 
			    75 * AppSettings.getWorldPositionYRatio());
        // Every instance of this screen starts with 3. A hit or a miss subtracts 1, cartucho adds
        // 1 and caja adds 3 on touch release.
        balas.balas = 3;
		getStage().addActor(balas);

		// A missing key yields the default of 0, so a first run starts both totals at zero.
		prefes = Gdx.app.getPreferences("nivel_cazamenor");
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
		puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
		fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
		
	}





	/**
	 * Creates placeholders so that every field checkCollision tests is non-null from the first
	 * frame. None of them is added to the stage here, and each sits thousands of units times the
	 * ratios away from the origin.
	 */
	private void setUpActors() {

		// A 35x35 instance that is replaced by an on-stage 2x2 bala once the first tap target is
		// released.
		bala = new EmptyAbstractActor(35,35,false);
		
		topeliebre = new EmptyAbstractActor(35,35,false);
		
		pantalla = new EmptyAbstractActor(35,35,false);
		
		pantalla2 = new EmptyAbstractActor(35,35,false);
		
		// The 135x135 Tren and Braco placeholders share this pattern. Each is overwritten by a
		// visible instance when its step in checkCollision or an action Runnable comes due.
		tiradorcarga = new Tren(135,135,false);
		tiradorcarga.setPosition(	
                AppSettings.getWorldPositionXRatio() * 2300, 
		        AppSettings.getWorldPositionYRatio() * 2300);
		
		tirador2 = new Tren(135,135,false);
		tirador2.setPosition(	
                AppSettings.getWorldPositionXRatio() * 2300, 
		        AppSettings.getWorldPositionYRatio() * 2300);
		
		braco = new Braco(135,135,false);
		braco.setPosition(	
				AppSettings.getWorldPositionXRatio() * 5000, 
		        AppSettings.getWorldPositionYRatio() * 5000);
		
		bracofa = new Braco(135,135,false);
		bracofa.setPosition(	
				AppSettings.getWorldPositionXRatio() * 1300, 
		        AppSettings.getWorldPositionYRatio() * 3300);
		
		bracoco = new Braco(135,135,false);
		bracoco.setPosition(	
				AppSettings.getWorldPositionXRatio() * 1300, 
		       AppSettings.getWorldPositionYRatio() * 3300);
		
		mira = new Tren(135,135,false);
		mira.setPosition(	
                AppSettings.getWorldPositionXRatio() * 4300, 
		        AppSettings.getWorldPositionYRatio() * 3300);
		
		perdiz2 = new Tren(135,135,false);
		perdiz2.setPosition(	
                AppSettings.getWorldPositionXRatio() * 1300, 
		        AppSettings.getWorldPositionYRatio() * 7300);
		
		liebre = new Tren(135,135,false);
		liebre.setPosition(	
                AppSettings.getWorldPositionXRatio() * 7300, 
		        AppSettings.getWorldPositionYRatio() * 3300);
		
		pasube = new Tren(135,135,false);
		pasube.setPosition(	
				AppSettings.getWorldPositionXRatio() * 7300, 
		        AppSettings.getWorldPositionYRatio() * 3300);
			
		abatida2 = new Tren(135,135,false);
		abatida2.setPosition(	
				AppSettings.getWorldPositionXRatio() * 1300, 
				AppSettings.getWorldPositionYRatio() * 3300);

		abapaloma = new Tren(135,135,false);
		abapaloma.setPosition(	
				AppSettings.getWorldPositionXRatio() * 1300,
		        AppSettings.getWorldPositionYRatio() * 3300);
		
		topepieza = new Tren(135,135,false);
		topepieza.setPosition(	
				AppSettings.getWorldPositionXRatio() * 2300, 
				AppSettings.getWorldPositionYRatio() * 3300);
		
		pifai = new Pieza(135,135,false);		
		pifai.setPosition(	
				AppSettings.getWorldPositionXRatio() * 2300, 
		        AppSettings.getWorldPositionYRatio() * 3300);
		
	}




	/**
	 * Calls the base render first, then runs the collision checks against the positions it leaves.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}


	/**
	 * Tests fixed pairs of actors by rectangle overlap, top to bottom, once per frame. Each block
	 * that fires removes its actors and points the fields at new instances, so later frames test
	 * those instances instead. Every block shares bala: when one reassigns it, the later checks in
	 * the same frame already see the new bala.
	 */
	private void checkCollision(){

		// The closing step. It fires when a topepieza placed at (0,70) at the end of a return
		// sequence meets rayapieza1. It ends by saving puntos and falladas and switching to
		// Pifaisan_n4.
		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza1, topepieza)) {
			topepieza.remove();
			rayapieza1.remove();
			tirador2.remove();
			// At exactly 3, braco1 walks to centre (200,110) and the switch follows after 1.8 s.
			// At 2 or fewer, the next block plays a refill first. Above 3, neither branch runs,
			// and only the reassignments after them happen.
			if(balas.balas==3){
				tirador2.remove();
				braco1.setAnimation(Assets.anim_busca2, true, true); 
				braco1.addAction(Actions.sequence(
								Actions.parallel(
										Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 
												110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
										Actions.scaleTo(1,1,0.9f)),
								Actions.run(new Runnable() {
									@Override
									public void run() {
										// The totals are written and flushed before the switch, so
										// the next screen's setUpMenu can read them.
										prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
										prefes2.flush();
										prefes3.putLong("fallos_cazamenor", fallos.falladas);
										prefes3.flush();
										// setScreen comes first, and the fonts and sounds are
										// released after it. Nothing on this screen may use them
										// once this Runnable ends.
										getGame().setScreen(new Pifaisan_n4(getGame(),"", adHandler)); 
										disposeFonts();
										disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();
										cargar.stop();cargar.dispose();aleteo2.stop();aleteo2.dispose();
									}
								})));
				
				getStage().addActor(braco1);
			}
			// The refill path: cargar plays, and braco1 moves by (38,16) over 1.3 s and then waits
			// 4.2 s. Next, balas gains one, the same save runs, and the switch happens 1.9 s
			// later, for 7.4 s in total.
			if(balas.balas<=2){
				cargar.play();
				tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
				tirador2.remove();
				
				braco1.addAction(Actions.sequence(
							         Actions.moveBy(38, 16, 1.3f),
								     Actions.delay(4.2f),
								Actions.run(new Runnable() {
									@Override
									public void run() {
										// Example: 1 becomes 2. This runs just before the save,
										// and balas itself is not stored.
										balas.balas += 1;
										tirador2.remove();
										prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
										prefes2.flush();
										prefes3.putLong("fallos_cazamenor", fallos.falladas);
										prefes3.flush();
										braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false); 
										braco1.addAction(Actions.sequence(
												Actions.delay(1.9f),
												Actions.run(new Runnable() {
													@Override
													public void run() {
														getGame().setScreen(new Pifaisan_n4(getGame(),"", adHandler)); 
														disposeFonts();
														disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();
														cargar.stop();cargar.dispose();aleteo2.stop();aleteo2.dispose();
													}
												})));
									}
								})));
				
			getStage().addActor(braco1);
			}
			// Both fields are swapped for new instances. The placeholder topepieza at 11300 times
			// the ratio is nowhere near a 2x2 rayapieza1 at the origin, so the pair tested on
			// later frames no longer overlaps.
			topepieza = new Tren(135,135,false);
			topepieza.setPosition(	
					AppSettings.getWorldPositionXRatio() * 11300, 
					AppSettings.getWorldPositionYRatio() * 3300);

			rayapieza1.setTextureRegion(Assets.img_negro, false);
			rayapieza1 = new EmptyAbstractActor(2,2,false);

		}

		// The first scripted step: braco1 reaches pipaloma. The scroll stops, and the opening
		// walkers give way to braco, tirador2 and pipaloma2bis at the same spots. 3.8 s later
		// tiradorachu appears; tapping it releases pasube and leads to the scroll resuming.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco1, pipaloma)) {
			pipaloma.remove();
			pipaloma2.remove();
			tiradoranda.remove();
			marcador.remove();
			tirador2.remove();
			braco1.remove();
			// velocidad here is 0; passing it to startMoving is how this screen halts both
			// ground copies.
			float velocidad = AppSettings.getWorldPositionXRatio() * 0;
			fondo.startMoving(getStage().getWidth(),velocidad,true);
			fondo2.startMoving(getStage().getWidth(),velocidad,true);

			// pipaloma2bis takes pipaloma2's last position. pipaloma2 itself is reassigned at the
			// end of this block, so its coordinates must be read here, first.
			pipaloma2bis = new Pieza(49,25, true);	
			pipaloma2bis.setY(pipaloma2.getY());
			pipaloma2bis.setX(pipaloma2.getX());
			pipaloma2bis.setAnimation(Assets.anim_pipaloma2, true, true);
            getStage().addActor(pipaloma2bis);

			// braco starts at braco1's position, plays muestra once, and slides to centre
			// (250,100) in 0.9 s.
			braco = new Braco(130, 85, true);
			braco.setY(braco1.getY());
			braco.setX(braco1.getX());
			braco.setAnimation(Assets.anim_busca, true, true);
			braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);
			braco.addAction(
					Actions.moveTo(250 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 
					100 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.9f));
			
			getStage().addActor(braco);
			
			// tiradoranda was removed above, but remove only detaches an actor, so it still
			// reports its last position for tirador2 to copy.
			tirador2 = new Tren(162, 200, true);
			tirador2.setY(tiradoranda.getY());
			tirador2.setX(tiradoranda.getX());
			tirador2.setAnimation(Assets.anim_anda, true, true);
            tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
			// tirador2 walks 20 units in 0.8 s, waits 3 s, and then shows tiradorachu over itself.
			tirador2.addAction(Actions.sequence(
							Actions.moveBy(20, 0, 0.8f),
							Actions.delay(3),
							Actions.run(new Runnable() {
								@Override
								public void run() {
                                    // tiradorachu is the tap target built at tirador2's spot.
                                    // balas is re-added after it so the counter stays on top of
                                    // the draw order.
                                    tiradorachu = new Tren(162,200,true);
                                    tiradorachu.setY(tirador2.getY());
                                    tiradorachu.setX(tirador2.getX());
                                    tiradorachu.setAnimation(Assets.anim_para2, true, true);
									tiradorachu.addListener(new ActorGestureListener(){ 
										@Override
										public void touchDown(InputEvent event, float x, float y, int pointer, int button){
											super.touchUp(event, x, y, pointer, button);
                                            tiradorachu.remove();
                                            achu.play();
											tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
											
											tirador2.addAction( Actions.sequence(
													Actions.delay(1.3f),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															pipaloma2bis.remove();
															aleteo.play();
                                                            // pasube starts 9 units left of and 5 below
                                                            // pipaloma2bis, jumps by (-49,-2) in 0.3 s, then
                                                            // climbs by (150,650) over 3.9 s. A bala overlap on
                                                            // the way scores one point.
                                                            pasube = new Tren(77, 75, true);
															pasube.setY(pipaloma2bis.getY()-5);
															pasube.setX(pipaloma2bis.getX()-9);
															pasube.setAnimation(Assets.anim_paloma, true, true);
															pasube.velocidad.x=  150;
															pasube.setAnimationMomentary(Assets.anim_palomasale, true, Assets.anim_paloma, false, false);
															pasube.addAction( Actions.sequence(
																	Actions.moveBy(-49, -2, 0.3f),
																	Actions.parallel(
																			Actions.moveBy(150,650,3.9f),
																			Actions.rotateBy(11, 0.2f)
																	)));
															
															getStage().addActor(pasube);
														    // Re-adding braco moves it to the top of the draw
														    // order: addActor on a child that is already in the
														    // stage detaches it and appends it again.
														    getStage().addActor(braco);
														    braco.setAnimationMomentary(Assets.anim_deculo, true, Assets.anim_deculo2, false, false);
														    // braco moves to (390,210) in 2.4 s and then to
														    // (390,230) in 2.2 s. Only after that does the
														    // Runnable resume the ground and release liebre, 4.6
														    // s after pasube appears.
														    braco.addAction(Actions.sequence(
														    		Actions.moveTo(AppSettings.getWorldPositionXRatio()*390 - braco.getWidth()/2,
														            		210 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 2.4f),
														            Actions.moveTo(AppSettings.getWorldPositionXRatio()*390 - braco.getWidth()/2,
														            		230 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 2.2f),
														            Actions.run(new Runnable() {
														            	@Override
														            	public void run() {
														            		// The scroll resumes at -150 times the ratio, faster
														            		// than the opening speed of -100.
														            		float velocidad = -150 * AppSettings.getWorldPositionXRatio();
														            		fondo.startMoving(getStage().getWidth(),velocidad,true);
														            		fondo2.startMoving(getStage().getWidth(),velocidad,true);
														            		// "=- 150" assigns -150. The same value is given to
														            		// tiradorcarga.
														            		tirador2.velocidad.x =- 150;
														            		tiradorcarga.velocidad.x =- 150;
														            		// liebre appears centred at (460,230), hops by
														            		// (-70,5), then crosses to centre (1250,20) over 6.8
														            		// s while scaling to 1.2. Unless bala overlaps it
														            		// first, its rectangle reaches rayaliebre and
														            		// checkCollision takes that block.
														            		liebre = new Tren(95, 52, true);
														            		liebre.setPosition(
														            				AppSettings.getWorldPositionXRatio()*460-liebre.getWidth()/2, 
														            				230 * AppSettings.getWorldPositionYRatio() - liebre.getHeight() / 2  );
														            		liebre.setAnimation(Assets.anim_liebre, true, true); 
														            		liebre.velocidad.x=  150;
														            		liebre.addAction( Actions.sequence(
														            				Actions.moveBy(-70, 5, 0.4f),
														            				Actions.parallel(
														            						Actions.moveTo(AppSettings.getWorldPositionXRatio()*1250-liebre.getWidth()/2, 
														            								20 * AppSettings.getWorldPositionYRatio() - liebre.getHeight() / 2, 6.8f),
														            						Actions.rotateBy(-5, 0.2f),
														            						Actions.scaleTo(1.2f,1.2f,0.8f)
														            				)));
														            		liebre.setAnimationMomentary(Assets.anim_liebresale, true, Assets.anim_liebre, false, false);
														            		getStage().addActor(liebre);
														            		// braco follows: it goes to (445,340) in 1.7 s, then
														            		// plays corre2 toward (1250,40) over 11.7 s.
														            		braco.setAnimationMomentary(Assets.anim_deculo3, true, Assets.anim_arranca, false, false);
														            		braco.addAction(Actions.sequence(
														            				Actions.moveTo(AppSettings.getWorldPositionXRatio()*445 - braco.getWidth()/2,
														            						340 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 1.7f),
														            				Actions.run(new Runnable() {
														            					@Override
														            					public void run() {
														            						braco.setAnimation(Assets.anim_corre2, true, true); 
														            						braco.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio()*1250 - braco.getWidth()/2,
														            								40 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 11.7f));
														            					}
														            				})));
														            		getStage().addActor(braco);
														            		// The zones are re-stacked above the actors just
														            		// added, and the pantalla pair goes above them. Taps
														            		// then reach the zones unless a large pantalla is in
														            		// place.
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
														            	}
														            })));
															// The same re-stacking runs right after pasube and
															// braco are added, so the zones take taps while
															// pasube climbs.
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
														}
													})));
										}

										@Override
										public void touchUp(InputEvent event, float x, float y, int pointer, int button){
											super.touchUp(event, x, y, pointer, button);
					                        bala = new EmptyAbstractActor(2, 2, true);
											bala.setTextureRegion(Assets.img_negro, false);
											bala.setY(tirador2.getY()+140);bala.setX(tirador2.getX()+10);
											getStage().addActor(bala);
											getStage().addActor(mira);
					                        zona1.remove();zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
											getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2); getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);
										}
									});
									getStage().addActor(tiradorachu);
									getStage().addActor(balas);
								}
				            })));


			getStage().addActor(tirador2);
			getStage().addActor(balas);
		    
		    // The fields for the opening actors become placeholders. braco1 and both pipaloma
		    // fields hold 0x0 instances far away, so this block's test no longer involves the
		    // actors that were on stage.
		    braco1 = new Braco(0,0,false);
			braco1.setPosition(	
                    AppSettings.getWorldPositionXRatio() * 1300, 
                    AppSettings.getWorldPositionYRatio() * 4000);
		  
			pipaloma = new Pieza(0,0,false);
			pipaloma.setPosition(	
                    AppSettings.getWorldPositionXRatio() * 13300, 
                    AppSettings.getWorldPositionYRatio() * 2300);
		  
			pipaloma2 = new Pieza(0,0,false);
			pipaloma2.setPosition(	
                    AppSettings.getWorldPositionXRatio() * 2300, 
                    AppSettings.getWorldPositionYRatio() * 1300);
            zona1.remove();zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
		}
		// bracofa finishing its return at topefin. caja and cartucho are removed, tirador2 backs
		// to centre (90,155), and a new braco1 plays llega and then inicia. After that the scene
		// is reset with a topepieza at (0,70), which triggers the closing step.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
			bracofa.remove();
			caja.remove();
			cartucho.remove();
			tirador2.setAnimationMomentary(Assets.anim_atras, true, Assets.anim_descansa3, false, false); 
			tirador2.addAction(
					Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 
					155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 1.1f));
			
			// braco1 takes bracofa's position; bracofa is reassigned only after this, so its
			// coordinates are still the ones from the arrival.
			braco1 = new Braco(130, 85, true);	
			braco1.setY(bracofa.getY());
			braco1.setX(bracofa.getX());
			braco1.setAnimation(Assets.anim_llega, true, true);
			braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
			// braco1 moves by (-40,-10) over 1.9 s inside a one-action parallel, then scales to
			// 0.95 in 1.2 s and waits 1.1 s before the next Runnable.
			braco1.addAction(Actions.sequence(
                                  Actions.parallel(
			                               Actions.moveBy(-40,-10,1.9f)),Actions.scaleTo(0.95f,0.95f,1.2f),
					          Actions.delay(1.1f),
			              Actions.run(new Runnable() {
						                       @Override
						                       public void run() {
						                    	   bala.setTextureRegion(Assets.img_negro, false);
                                                   bala = new EmptyAbstractActor(2, 2, false);
						                    	   mira.remove();
						                    	   braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
						                    	   // braco1 walks to centre (145,100) and returns to
						                    	   // scale 1 over 1.8 s. After that, tirador2 is
						                    	   // replaced by a resting tiradoranda at (90,155), and
						                    	   // topepieza is placed so that it overlaps rayapieza1
						                    	   // on the next frame.
						                    	   braco1.addAction(Actions.sequence(
						                    			     Actions.parallel(
																 Actions.moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 
						                    					 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
						                    					 Actions.scaleTo(1.0f,1.0f,1.8f)),
						                    			 Actions.run(new Runnable() {
								                                              @Override
								                                              public void run() {
                                                                                  bala.setTextureRegion(Assets.img_negro, false);
								                            	              bala = new EmptyAbstractActor(2, 2, false);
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
								                            	              tiradoranda = new Tren(162,200,true);
								                            	              tiradoranda.setPosition(	
								                            							                  90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2 ,
				                                                                                      155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2  );
		                            									          tiradoranda.setAnimation(Assets.anim_descansa3, true, true); 
								                            	              getStage().addActor(tiradoranda);
                                                                              getStage().addActor(balas);
								                            	              topepieza = new Tren(25,25,true);
								                            	              topepieza.setTextureRegion(Assets.img_negro, false);
								                            	              topepieza.setPosition(	
		                            											                      AppSettings.getWorldPositionXRatio() * 0, 
		                            											                      AppSettings.getWorldPositionYRatio() * 70 - topepieza.getHeight() / 2);
								                            	              getStage().addActor(topepieza);
						                                                                       }
						                                                               })));

						                       }
			              })));

            getStage().addActor(braco1);
            getStage().addActor(balas);
    
            // bracofa becomes a placeholder at 1300 by 1300 times the ratios. bala becomes a 2x2
            // instance that is not on the stage, so no tap is pending during the return.
            bracofa = new Braco(80,80,false);
			bracofa.setPosition(	
                              AppSettings.getWorldPositionXRatio() * 1300, 
		                      AppSettings.getWorldPositionYRatio() * 1300);
 
           bala.setTextureRegion(Assets.img_negro, false);
		   bala = new EmptyAbstractActor(2,2,false);

           mira.remove();
           zona1.remove();zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
		}
		
		
		// bala overlapping braco ends the attempt. quejido plays, the scroll stops, bracomu plays
		// a voltea animation in braco's place, and negro fades to opaque over 7 s before Nivel_4
		// replaces this screen. This path writes nothing to the Preferences.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
			quejido.play();
			braco.remove();
			bracofa.remove();
			float velocidad = AppSettings.getWorldPositionXRatio() * 0;
			fondo.startMoving(getStage().getWidth(),velocidad,true);
			fondo2.startMoving(getStage().getWidth(),velocidad,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
			bracomu = new Braco(130,85,true);
			  bracomu.setY(braco.getY());
			  bracomu.setX(braco.getX());
			  bracomu.setAnimation(Assets.anim_llega, true, true); 
			  bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
			  getStage().addActor(bracomu);

			braco = new Braco(80,80,false);
			braco.setPosition(	
                AppSettings.getWorldPositionXRatio() * 1300, 
                AppSettings.getWorldPositionYRatio() * 1300);
            alpha2 = new AlphaAction();
            SequenceAction sequenceAction =  new SequenceAction();
            alpha2=  new AlphaAction();
            alpha2.setAlpha(1f);
            alpha2.setDuration(7f);
            sequenceAction.addAction(alpha2);
            // negro is re-added so it draws over everything. Its alpha then goes from 0 to 1 in 7
            // s, and the Runnable at the end of the sequence switches screens.
            getStage().addActor(negro);
            negro.addAction(
                 Actions.sequence(
                    alpha2,
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");
                            getGame().setScreen(new Nivel_4(getGame(),"", adHandler));
                            disposeFonts();
							disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();
							cargar.stop();cargar.dispose();aleteo2.stop();aleteo2.dispose();
                        }
                    })
                 )
            );
		}


		// The same outcome for bracofa, except that bracomu starts with voltea2. It uses the same
		// 7 s fade to Nivel_4.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
			quejido.play();
			bracofa.remove();
			braco.remove();
			float velocidad = AppSettings.getWorldPositionXRatio() * 0;
			fondo.startMoving(getStage().getWidth(),velocidad,true);
			fondo2.startMoving(getStage().getWidth(),velocidad,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
			bracomu = new Braco(130,85,true);
			  bracomu.setY(bracofa.getY());
			  bracomu.setX(bracofa.getX());
			  bracomu.setAnimation(Assets.anim_llega, true, true); 
			  bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
              getStage().addActor(bracomu);
              bracofa = new Braco(80,80,false);
              bracofa.setPosition(
                AppSettings.getWorldPositionXRatio() * 1300,
                AppSettings.getWorldPositionYRatio() * 1300);
              alpha2 = new AlphaAction();
			  SequenceAction sequenceAction =  new SequenceAction();
			  alpha2=  new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(7f);
				sequenceAction.addAction(alpha2);
				getStage().addActor(negro);
				negro.addAction(
				     Actions.sequence(
				        alpha2,
				        Actions.run(new Runnable() {
				            @Override
				            public void run() {
				                System.out.println("Action complete!");
                                getGame().setScreen(new Nivel_4(getGame(),"", adHandler));
                                disposeFonts();
								disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();
								cargar.stop();cargar.dispose();aleteo2.stop();aleteo2.dispose();
				            }
				        })
				     )
				);
		}
		// The same outcome for bracoco; bracofa and braco are also taken off the stage, and
		// bracomu starts from bracoco's position.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {
			quejido.play();
			bracoco.remove();
			bracofa.remove();
			braco.remove();
			float velocidad = AppSettings.getWorldPositionXRatio() * 0;
			fondo.startMoving(getStage().getWidth(),velocidad,true);
			fondo2.startMoving(getStage().getWidth(),velocidad,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
			bracomu = new Braco(130,85,true);
			  bracomu.setY(bracoco.getY());
			  bracomu.setX(bracoco.getX());
			  bracomu.setAnimation(Assets.anim_llega, true, true); 
			  bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
              getStage().addActor(bracomu);
              bracoco = new Braco(80,80,false);
              bracoco.setPosition(
                AppSettings.getWorldPositionXRatio() * 1300,
                AppSettings.getWorldPositionYRatio() * 1300);
              alpha2 = new AlphaAction();
			  SequenceAction sequenceAction =  new SequenceAction();
			  alpha2=  new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(7f);
				sequenceAction.addAction(alpha2);
				getStage().addActor(negro);
				negro.addAction(
				     Actions.sequence(
				        alpha2,
				        Actions.run(new Runnable() {
				            @Override
				            public void run() {
				                System.out.println("Action complete!");
                                getGame().setScreen(new Nivel_4(getGame(),"", adHandler));
                                disposeFonts();
								disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();
								cargar.stop();cargar.dispose();aleteo2.stop();aleteo2.dispose();
				            }
				        })
				     )
				);

		}

		// bracoco carrying back reaches finliebre. The return sequence matches the topefin block
		// but uses llegacobra animations and a 0.18 s wait. It also ends with topepieza at (0,70)
		// to start the closing step.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, finliebre)) {
			bracoco.remove();
			caja.remove();
			cartucho.remove();
			tirador2.setAnimation(Assets.anim_descansa3, true, true); 
			braco1 = new Braco(130,85,true);
			  braco1.setY(bracoco.getY());
			  braco1.setX(bracoco.getX());
			  braco1.setAnimation(Assets.anim_llegacobra, true, true); 
			  braco1.setAnimationMomentary(Assets.anim_llegaliebre, true, Assets.anim_llegacobra2, false, false);
			  braco1.addAction(Actions.sequence(
								Actions.parallel(
										Actions.moveBy(-40,-10,1.9f)),Actions.scaleTo(0.95f,0.95f,1.2f),
										Actions.delay(0.18f),
								Actions.run(new Runnable() { 
									@Override
										   public void run() {
										   bala.setTextureRegion(Assets.img_negro, false);
										   bala = new EmptyAbstractActor(2,2,false);
										   mira.remove();
				                    	   braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
														braco1.addAction(Actions.sequence(
																				  Actions.parallel(
																			               Actions.moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 
		                                                                                          100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
		                                                                                   Actions.scaleTo(1.0f,1.0f,1.8f)),
																				    Actions.run(new Runnable() {
																			    	    @Override
																			    		public void run() {
																							   bala.setTextureRegion(Assets.img_negro, false);
																			    		   bala = new EmptyAbstractActor(2,2,false);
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
                                                                                                tiradoranda = new Tren(162,200,true);
																			    		   tiradoranda.setPosition(	
			                                                                                                                  90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2 ,
																			                                              155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2  );
			                                                                                  tiradoranda.setAnimation(Assets.anim_descansa3, true, true); 
																			    		   getStage().addActor(tiradoranda);
			                                                                               getStage().addActor(balas);
																			    		   topepieza = new Tren(25,25,true);
																			    		   topepieza.setTextureRegion(Assets.img_negro, false);
																			    		   topepieza.setPosition(	
		                                                                                                                  AppSettings.getWorldPositionXRatio() * 0, 
		                                                                                                                  AppSettings.getWorldPositionYRatio() * 70 - topepieza.getHeight() / 2);
																			    		   getStage().addActor(topepieza);
                                                                                                   }
                                                                                           })));
	                                                                          }
					             })));

			getStage().addActor(braco1);
            getStage().addActor(balas);
    
            bracoco = new Braco(80,80,false);
			bracoco.setPosition(	
                              AppSettings.getWorldPositionXRatio() * 1300, 
		                      AppSettings.getWorldPositionYRatio() * 1300);
 
           bala.setTextureRegion(Assets.img_negro, false);
		   bala = new EmptyAbstractActor(2,2,false);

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

		// A hit on perdiz2: balas drops by 1 and puntos rises by 1. abatida2 starts a 2 s fall by
		// (-50,-300) from 15 units above perdiz2, and a new bala waits at tirador2 for the next
		// tap.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
            balas.balas -= 1;
			perdiz2.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
			// The new bala is built on stage at tirador2 plus (10,140), so the next stage
			// touchDown has an actor to send.
			bala = new EmptyAbstractActor(2,2,true);
			 bala.setTextureRegion(Assets.img_negro, false);
			 bala.setY(tirador2.getY()+140);bala.setX(tirador2.getX()+10);
			 getStage().addActor(bala);
            abatida2 = new Tren(60,60,true);
            abatida2.setAnimation(Assets.anim_perdizcae, true, false); 
            abatida2.setY(perdiz2.getY()+15);
            abatida2.setX(perdiz2.getX());
            abatida2.addAction(Actions.moveBy(-50,-300,2.0f));
            abatida2.velocidad.y= -150;
			getStage().addActor(abatida2);
			perdiz2 = new Tren(80,80,false);
			perdiz2.setPosition(	
                          AppSettings.getWorldPositionXRatio() * 1300, 
	                      AppSettings.getWorldPositionYRatio() * 1300);
            puntuacion.puntos += 1;
            // Zones and the pantalla pair are re-stacked on top, so a later tap reaches them
            // before the actors just added.
            zona1.remove();zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
			getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2); getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);
			getStage().addActor(pantalla);getStage().addActor(pantalla2);
			   // At zero, bala is parked, mira and cartucho are removed, and the zones are taken
			   // off. The two large pantalla actors then cover the zone area, with caja added last
			   // above them. With a ratio of 1, pantalla spans y 180 to 580 across 1300 units and
			   // pantalla2 spans x 350 to 1050 from the bottom.
			   if(balas.balas==0){
				   bala.setTextureRegion(Assets.img_negro, false);
				   bala = new EmptyAbstractActor(5,5,false);
				   mira.remove();
				   cartucho.remove();
				   zona0.remove();zona1.remove(); zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
					pantalla = new EmptyAbstractActor(1300,400,true);
					pantalla.setTextureRegion(Assets.img_negro, false);
					pantalla.setPosition(
							AppSettings.getWorldPositionXRatio() * 0,
					        380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2  );
					
					pantalla2 = new EmptyAbstractActor(700,700,true);
					pantalla2.setTextureRegion(Assets.img_negro, false);
					pantalla2.setPosition(
							700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,
				            AppSettings.getWorldPositionYRatio() * 0);
					getStage().addActor(pantalla);
					getStage().addActor(pantalla2);
					getStage().addActor(caja);
				   }
			   // At 1 or 2, cartucho is shown; tapping it adds one. Adding it again while it is
			   // already on stage only moves it to the top.
			   if(balas.balas==1){
			   	getStage().addActor(cartucho);
			   }
			   if(balas.balas==2){
			   	getStage().addActor(cartucho);
			   }
		}
		// A hit on pasube uses the same bookkeeping as perdiz2. abapaloma falls by (90,-300) over
		// 2 s from pasube's spot plus (5,5).
		if (CollisionDetector.getActorsCollisionFromRectangles(pasube, bala)) {
            balas.balas -= 1;
			pasube.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
            bala = new EmptyAbstractActor(2,2,true);
            bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
            abapaloma = new Tren(55,55,true);
            abapaloma.setAnimation(Assets.anim_palomacae, true, false); 
            abapaloma.setY(pasube.getY()+5);
            abapaloma.setX(pasube.getX()+5);
            abapaloma.addAction(Actions.moveBy(90,-300,2.0f));
            abapaloma.velocidad.y= -150;
			getStage().addActor(abapaloma);
			pasube = new Tren(80,80,false);
			pasube.setPosition(	
	                      AppSettings.getWorldPositionXRatio() * 1300, 
		                  AppSettings.getWorldPositionYRatio() * 1300);
            puntuacion.puntos += 1;
            zona1.remove();zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
			getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2); getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);
			getStage().addActor(pantalla);getStage().addActor(pantalla2);
			   if(balas.balas==0){
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5,5,false);
				   mira.remove();
				   cartucho.remove();
				   zona0.remove();zona1.remove(); zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
					pantalla = new EmptyAbstractActor(1300,400,true);
					pantalla.setTextureRegion(Assets.img_negro, false);
					pantalla.setPosition(
							AppSettings.getWorldPositionXRatio() * 0,
					        380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2  );
					
					pantalla2 = new EmptyAbstractActor(700,700,true);
					pantalla2.setTextureRegion(Assets.img_negro, false);
					pantalla2.setPosition(
							700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,
				            AppSettings.getWorldPositionYRatio() * 0);
					getStage().addActor(pantalla);
					getStage().addActor(pantalla2);
					getStage().addActor(caja);
				   }
			   if(balas.balas==1){
					getStage().addActor(cartucho);
			   }
			   if(balas.balas==2){
				   getStage().addActor(cartucho);
			   }
		}

		// A hit on liebre is counted like the others and also ends its run. The scroll stops, and
		// tirador2 jumps to (-150,60) and walks back to centre (90,155) in 2.5 s. perdiz2 rises
		// from near braco, liebremu lies where liebre was, and topeliebre marks the spot for
		// braco.
		if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)) {
            balas.balas -= 1;
			liebre.remove();
            aleteo.play();
			float velocidad = AppSettings.getWorldPositionXRatio() * 0;
            fondo.startMoving(getStage().getWidth(),velocidad,true);
            fondo2.startMoving(getStage().getWidth(),velocidad,true);
            // The ground stops through startMoving with 0, and tirador2's own velocidad.x is
            // zeroed as well.
            tirador2.velocidad.x=  0;
            tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
            tirador2.addAction( Actions.sequence(
                    Actions.moveTo(-150, 60,0),
                    Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2,
                            155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f )));

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
			bala = new EmptyAbstractActor(2,2,true);
            bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
			// perdiz2 starts 39 above and 32 left of braco and flies by (-15,-20) and then
			// (-250,90). It can be hit like any target.
			perdiz2 = new Tren(70,70,true);
			perdiz2.setY(braco.getY()+39);
			perdiz2.setX(braco.getX()-32);
			perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
            perdiz2.velocidad.y= 150;
			perdiz2.addAction(Actions.sequence( Actions.moveBy(-15, -20, 0.3f), Actions.moveBy(-250, 90, 1.9f)));
			perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
			getStage().addActor(perdiz2);
			liebremu = new EmptyAbstractActor(92,52,true);
			liebremu.setAnimation(Assets.anim_liebremu, true, false); 
			liebremu.setY(liebre.getY());
			liebremu.setX(liebre.getX());
			getStage().addActor(liebremu);
			
			// A 25x325 marker 60 units right of and 110 units below liebremu. braco, walking to
			// centre (1150,30) over 6.7 s, meets it and starts the bracoco pickup.
			topeliebre = new EmptyAbstractActor(25,325,true);
			topeliebre.setTextureRegion(Assets.img_negro, false);
			topeliebre.setY(liebremu.getY()-110);
			topeliebre.setX(liebremu.getX()+60);
			getStage().addActor(topeliebre);
			
			braco.setAnimationMomentary(Assets.anim_busca2, true, Assets.anim_rastrea, false, false);
			braco.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(1150 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 
					  30 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 6.7f),
							Actions.rotateBy(-7, 1.5f))));
			
			getStage().addActor(braco);
			// liebre becomes a placeholder at 1300 by 1300 times the ratios. With a ratio of 1
			// that is clear of rayaliebre, so the block where nothing was hit does not follow this
			// hit.
			liebre = new Tren(80,80,false);
			  liebre.setPosition(	
                            AppSettings.getWorldPositionXRatio() * 1300, 
		                    AppSettings.getWorldPositionYRatio() * 1300);
            puntuacion.puntos += 1;
            zona1.remove();zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
			getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2); getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);
			getStage().addActor(pantalla);getStage().addActor(pantalla2);
			   if(balas.balas==0){
				   bala.setTextureRegion(Assets.img_negro, false);
				   bala = new EmptyAbstractActor(5,5,false);
				   mira.remove();
				   cartucho.remove();
				   zona0.remove();zona1.remove();zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
				   
					pantalla = new EmptyAbstractActor(1300,400,true);
					pantalla.setTextureRegion(Assets.img_negro, false);
					pantalla.setPosition(
							AppSettings.getWorldPositionXRatio() * 0,
					        380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2  );
					
					pantalla2 = new EmptyAbstractActor(700,700,true);
					pantalla2.setTextureRegion(Assets.img_negro, false);
					pantalla2.setPosition(
							700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,
				            AppSettings.getWorldPositionYRatio() * 0);
					getStage().addActor(pantalla);
					getStage().addActor(pantalla2);
					getStage().addActor(caja);
				   }
			   if(balas.balas==1){
			   	getStage().addActor(cartucho);
			   }
			   if(balas.balas==2){
			   	getStage().addActor(cartucho);
			   }
		}

		// braco reaches topeliebre. bracoco replaces it with the cobraliebre animations, waits 0.7
		// s and moves 20 right, then waits 2.5 s. Next, perdiz2 rises again and bracoco carries
		// back to (0,45), where finliebre is added so its block can fire.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeliebre)) {
			topeliebre.remove();
			liebremu.remove();
			braco.remove();
			bracoco = new Braco(130,85,true);
			// braco was removed above but still reports its position, which bracoco copies before
			// braco is reassigned further down.
			bracoco.setY(braco.getY());
			bracoco.setX(braco.getX());
			bracoco.setAnimation(Assets.anim_cobraliebre, true, true); 
            bracoco.velocidad.x=- 0;
			bracoco.addAction(Actions.sequence(Actions.delay(0.7f),Actions.moveBy(20, 0, 0.6f),
                    Actions.run(new Runnable() {
						                     @Override
						                     public void run() {
						                    	 bracoco.setAnimationMomentary(Assets.anim_cobraliebre2, true, Assets.anim_cobraliebre2, false, false);
											     bracoco.addAction(Actions.sequence(Actions.delay(2.5f),
																	Actions.run(new Runnable() {
																	              @Override
																	              public void run() {
													                            	   aleteo.play();
                                                                                           perdiz2 = new Tren(70,70,true);
													                            	   perdiz2.setY(bracoco.getY()+10);
													                            	   perdiz2.setX(bracoco.getX()-30);
													                            	   perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
                                                                                           perdiz2.velocidad.y= 150;
													                            	   perdiz2.addAction(Actions.sequence( Actions.moveBy(-15, -20, 0.3f), Actions.moveBy(-250, 90, 1.9f)));
													                            	   perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
												                            	       getStage().addActor(perdiz2);
												                                       bracoco.setAnimation(Assets.anim_traeliebre, true, true);
												                                       bracoco.addAction(
	                        	                                                                Actions.moveTo(0, 45, 4.9f));
									                                                   getStage().addActor(finliebre);
									                                                   zona1.remove();zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();
									                                                   zona7.remove();zona7.remove();zona9.remove();
														                               getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2); 
														                               getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
														                               getStage().addActor(zona7);getStage().addActor(zona9);
														                               getStage().addActor(pantalla);getStage().addActor(pantalla2);

																	                  }
																		})));
					                        }
					})));
			
			getStage().addActor(bracoco);
			getStage().addActor(balas);
            braco = new Braco(80,80,false);
			braco.setPosition(	
	                            AppSettings.getWorldPositionXRatio() * 2300, 
			                    AppSettings.getWorldPositionYRatio() * 5500);
			// liebremu and topeliebre become 2x2 instances that are not on the stage, so this pair
			// cannot match on the next frame.
			liebremu.setTextureRegion(Assets.img_negro, false);
			liebremu = new EmptyAbstractActor(2,2,false);
			topeliebre.setTextureRegion(Assets.img_negro, false);
			topeliebre = new EmptyAbstractActor(2,2,false);
		}

		// liebre reached rayaliebre without a bala overlap, so no point is added and no balas is
		// spent. The scroll stops, tirador2 walks back in, perdiz2 rises beside braco, and bracofa
		// turns and returns to (0,45), where it meets topefin.
		if (CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre)) {
			rayaliebre.remove();
			braco.remove();
			liebre.remove();
			float velocidad = AppSettings.getWorldPositionXRatio() * 0;
            fondo.startMoving(getStage().getWidth(),velocidad,true);
            fondo2.startMoving(getStage().getWidth(),velocidad,true);
            tirador2.velocidad.x=  0;
            tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
            tirador2.addAction( Actions.sequence(
                    Actions.moveTo(-150, 60,0),
                    Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2,
                            155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f )));
            aleteo.play();

			perdiz2 = new Tren(70,70,true);
			perdiz2.setY(braco.getY()-39);
			perdiz2.setX(braco.getX()+32);
			perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
            perdiz2.velocidad.y= 150;
			perdiz2.addAction(
							Actions.sequence(Actions.moveBy(-15, -20, 0.3f), Actions.moveBy(-250, 90, 1.9f)));
			perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
			// bracofa starts at braco's position, moves 45 right in 1.8 s, then moves to (0,45)
			// over 4.9 s.
			bracofa = new Braco(130,85,true);
			bracofa.setY(braco.getY());
			bracofa.setX(braco.getX());
			bracofa.setAnimation(Assets.anim_cobra, true, true);
			bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
			bracofa.addAction(Actions.sequence(
											Actions.moveBy(45, 0, 1.8f),
									        Actions.moveTo(0, 45, 4.9f)
									        ));
			getStage().addActor(bracofa);
			getStage().addActor(perdiz2);
			braco = new Braco(80,80,false);
			braco.setPosition(	
                              AppSettings.getWorldPositionXRatio() * 5300, 
		                      AppSettings.getWorldPositionYRatio() * 1300);
		  
			liebre = new Tren(80,80,false);
			liebre.setPosition(	
                              AppSettings.getWorldPositionXRatio() * 5300, 
		                      AppSettings.getWorldPositionYRatio() * 1300);
            zona1.remove();zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
			getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2); 
			getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
			getStage().addActor(zona7);getStage().addActor(zona9);
			getStage().addActor(pantalla);getStage().addActor(pantalla2);
		}

		// abatida2 reaching the line at y 170 becomes perdizmu2 at that spot, and tirador2 goes
		// back to resting.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)) {
			abatida2.remove();
			tirador2.setAnimationMomentary(Assets.anim_descansa, true, Assets.anim_descansa2, false, false);
			perdizmu2 = new EmptyAbstractActor(50,50,true);
			perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false); 
			perdizmu2.setY(abatida2.getY());
			perdizmu2.setX(abatida2.getX());
			perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
			getStage().addActor(perdizmu2);
			abatida2 = new Tren(80,80,false);
			abatida2.setPosition(	
                        AppSettings.getWorldPositionXRatio() * 1300, 
		                AppSettings.getWorldPositionYRatio() * 1300);
		}
		// abapaloma reaching the same line becomes palomamu at that spot. The field is reassigned
		// so the fall is handled once.
		if (CollisionDetector.getActorsCollisionFromRectangles(abapaloma, rayamuertaalta)) {
			abapaloma.remove();
			palomamu = new EmptyAbstractActor(50,50,true);
			palomamu.setAnimation(Assets.anim_palomamu0, true, false); 
			palomamu.setY(abapaloma.getY());
			palomamu.setX(abapaloma.getX());
			getStage().addActor(palomamu);
			abapaloma = new Tren(80,80,false);
			abapaloma.setPosition(	
                         AppSettings.getWorldPositionXRatio() * 1300, 
		                 AppSettings.getWorldPositionYRatio() * 1300);

		}

		// mira overlapping tirador2 sends mira back to centre (250,250) and rebuilds bala at
		// tirador2 plus (10,140). A tap landing on tirador2 therefore leaves mira somewhere else.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
			mira.remove();
			mira = new Tren(35, 35, true);
			mira.setAnimation(Assets.anim_mira, true, true);
			mira.setPosition(
					250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
					250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2
			);
			getStage().addActor(mira);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
            bala = new EmptyAbstractActor(2,2,true);
			 bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
		}

		// A miss: bala reached mira without overlapping a target first. The target checks run
		// earlier in the same frame and replace bala on a hit, so this test sees only a bala that
		// hit nothing. balas drops by 1 and falladas rises by 1, then the same balas handling as
		// for a hit follows.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            balas.balas -= 1;
			mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2,2,false);
            bala = new EmptyAbstractActor(2,2,true);
			 bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
			fallos.falladas += 1;
            zona1.remove();zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
			getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2); 
			getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
			getStage().addActor(zona7);getStage().addActor(zona9);
			getStage().addActor(pantalla);getStage().addActor(pantalla2);
			   if(balas.balas==0){
				   bala.setTextureRegion(Assets.img_negro, false);
				   bala = new EmptyAbstractActor(5,5,false);
				   mira.remove();
				   cartucho.remove();
				   zona0.remove();zona1.remove();zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
				   
					pantalla = new EmptyAbstractActor(1300,400,true);
					pantalla.setTextureRegion(Assets.img_negro, false);
					pantalla.setPosition(
							AppSettings.getWorldPositionXRatio() * 0,
					        380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2  );
					
					pantalla2 = new EmptyAbstractActor(700,700,true);
					pantalla2.setTextureRegion(Assets.img_negro, false);
					pantalla2.setPosition(
							700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,
				            AppSettings.getWorldPositionYRatio() * 0);
					getStage().addActor(pantalla);
					getStage().addActor(pantalla2);
					getStage().addActor(caja);
				   }
			   if(balas.balas==1){
			   	getStage().addActor(cartucho);
			   }
			   if(balas.balas==2){
			   	getStage().addActor(cartucho);
			   }
			// The fade to Nivel_4 starts at five or more falladas, counting those loaded from the
			// Preferences, and only while negro has no action. Example: 3 stored plus 2 here gives
			// 5. The empty-actions test keeps a further miss during the 6 s fade from stacking a
			// second fade.
			if(fallos.falladas>=5 && negro.getActions().size == 0){

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction =  new SequenceAction();

                alpha2=  new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				getStage().addActor(negro);
				negro.addAction(
				     Actions.sequence(
				        alpha2,
				        Actions.run(new Runnable() {
				            @Override
				            public void run() {
				                System.out.println("Action complete!");
                                getGame().setScreen(new Nivel_4(getGame(),"", adHandler));
                                disposeFonts();
								disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();
								cargar.stop();cargar.dispose();aleteo2.stop();aleteo2.dispose();
				            }
				        })
				     )
				);

			}
		}
	}





	/**
	 * Builds the two refill actors and the ten tap zones. None are added here; checkCollision and
	 * the action Runnables add them when the scene allows taps.
	 */
	@Override
	public void setUpInfoPanel() {

		// cartucho and caja share one spot: centred at (260,155), with a size of 162x200.
		cartucho = new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true); 
		cartucho.setPosition(
				260 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 
		        155 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
      	
		cartucho.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button){
				super.touchDown(event, x, y, pointer, button);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5,5,false);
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
				
				pantalla = new EmptyAbstractActor(1300,400,true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(
						AppSettings.getWorldPositionXRatio() * 0,
				        380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2  );
				
				pantalla2 = new EmptyAbstractActor(700,700,true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(
						700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,
			            AppSettings.getWorldPositionYRatio() * 0);
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				tiradorcarga = new Tren(162,200,true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga, true, true); 
				tiradorcarga.addAction( Actions.sequence( 
												Actions.delay(2.8f),
												Actions.run(new Runnable() {
													@Override
													public void run() {
														// After the delay, tirador2 returns with a new bala
														// and mira, the pantalla fields are reassigned to
														// 2x2 placeholders, and the zones are re-added on
														// top. zona8 is not re-added here.
														tiradorcarga.remove();
														getStage().addActor(tirador2);
														bala = new EmptyAbstractActor(2, 2, true);
														bala.setTextureRegion(Assets.img_negro, false);
														bala.setY(tirador2.getY()+140);bala.setX(tirador2.getX()+10);
                                                        mira = new Tren(35,35,true);
														mira.setAnimation(Assets.anim_mira, true, true);
														mira.setPosition(
																250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
															    250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2
														);
														getStage().addActor(mira);
														
														getStage().addActor(bala);
                                                        getStage().addActor(balas);
                                                        pantalla.setTextureRegion(Assets.img_negro, false);
                                                        pantalla = new EmptyAbstractActor(2,2,false);
                                                        pantalla2.setTextureRegion(Assets.img_negro, false);
                                                        pantalla2 = new EmptyAbstractActor(2,2,false);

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
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				    super.touchUp(event, x, y, pointer, button);
				    balas.balas += 1;
			    }
		});


        // caja is put on stage only when balas reaches zero. Its touchDown runs the same sequence
        // as cartucho's, but with a 3.2 s delay and carga shown as a momentary animation over
        // para2.
        caja = new EmptyAbstractActor(162, 200, true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(
                260 * AppSettings.getWorldPositionXRatio() - caja.getWidth() / 2,
                155 * AppSettings.getWorldPositionYRatio() - caja.getHeight() / 2);

        caja.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button){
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

                tiradorcarga = new Tren(162,200,true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                tiradorcarga.addAction( Actions.sequence( 
 												    Actions.delay(3.2f),
 												    Actions.run(new Runnable() {
 													    @Override
 													    public void run() {
 														    tiradorcarga.remove();
 														    getStage().addActor(tirador2);
 														    bala = new EmptyAbstractActor(2, 2, true);
 														    bala.setTextureRegion(Assets.img_negro, false);
 														    bala.setY(tirador2.getY()+140);bala.setX(tirador2.getX()+10);
 														    mira = new Tren(35,35,true);
 														    mira.setAnimation(Assets.anim_mira, true, true);
 														    mira.setPosition(
 																    250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
 																    250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2
 														    );
 														    getStage().addActor(mira);
 														    getStage().addActor(bala);
 														    getStage().addActor(balas);

 														    pantalla.setTextureRegion(Assets.img_negro, false);
 														    pantalla = new EmptyAbstractActor(2,2,false);
 														    pantalla2.setTextureRegion(Assets.img_negro, false);
 														    pantalla2 = new EmptyAbstractActor(2,2,false);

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

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button){
                super.touchUp(event, x, y, pointer, button);
                // Adds 3; starting from 0 this gives exactly 3.
                balas.balas += 3;
            }

        });




		// Sizes are in world units. Each zone is positioned below with its own tira animation, and
		// none is added to the stage here.
		zona0 = new EmptyAbstractActor(150,300,true);
		zona0.setTextureRegion(Assets.img_negro, false);
				
		zona1 = new EmptyAbstractActor(365,150,true);
		zona1.setTextureRegion(Assets.img_negro, false);
				
		zona2 = new EmptyAbstractActor(365,135,true);
		zona2.setTextureRegion(Assets.img_negro, false);
				
		zona3 = new EmptyAbstractActor(600,150,true);
		zona3.setTextureRegion(Assets.img_negro, false);
		
		zona4 = new EmptyAbstractActor(600,135,true);
		zona4.setTextureRegion(Assets.img_negro, false);
		
		zona5 = new EmptyAbstractActor(1000,130,true);
		zona5.setTextureRegion(Assets.img_negro, false);
				
		zona6 = new EmptyAbstractActor(270,120,true);		
		zona6.setTextureRegion(Assets.img_negro, false);
		
		zona7 = new EmptyAbstractActor(400,120,true);
		zona7.setTextureRegion(Assets.img_negro, false);

		zona8 = new EmptyAbstractActor(160,250,true);
		zona8.setTextureRegion(Assets.img_negro, false);

		zona9 = new EmptyAbstractActor(80,300,true);
		zona9.setTextureRegion(Assets.img_negro, false);

		// With a ratio of 1, zona0 covers x 0 to 150 and y 250 to 550. zona9 is 80 wide at the
		// same height and is added after zona0 wherever they are re-stacked, so it takes taps on x
		// 0 to 80.
		zona0.setPosition(
				AppSettings.getWorldPositionXRatio() * 0,
		        400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight() / 2  );
		// Each firing zone handler has this shape: play its tira animation once and fall back to
		// apunta, play disparo at full volume, and remove every zone except zona8. bala's move to
		// the tapped point comes from the stage listener, which receives this same event as it
		// bubbles up to the root.
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira0, true, 
						   Assets.anim_apunta, true, false);
				disparo.play(1.0f); 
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

		// zona1 and zona2 share the x centre 360, so with a ratio of 1 both span x 177.5 to 542.5.
		// zona1 spans y 415 to 565, and zona2 spans y 277.5 to 412.5.
		zona1.setPosition(
				360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2,
		        490 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);
        zona1.addListener(new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {	
							tirador2.setAnimationMomentary(Assets.anim_tira1, true, 
									   Assets.anim_apunta, true, false);
							disparo.play(1.0f); 	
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

		zona2.setPosition(
				360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2,
		        345 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2  );
        zona2.addListener(new ActorGestureListener() {
			        @Override
			        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				          tirador2.setAnimationMomentary(Assets.anim_tira2, true, 
						   Assets.anim_apunta, true, false);
				          disparo.play(1.0f); 
				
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
				
		// zona3 and zona4 mirror zona1 and zona2 at the x centre 875 with a width of 600, covering
		// x 575 to 1175.
		zona3.setPosition(
				875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2,
			    490 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2  );
        zona3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira3, true, 
						   Assets.anim_apunta, true, false);
				disparo.play(1.0f); 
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

		zona4.setPosition(
				875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2,
		        345 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2 );
		
				zona4.addListener(new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						tirador2.setAnimationMomentary(Assets.anim_tira4, true, 
								   Assets.anim_apunta, true, false);
						disparo.play(1.0f); 
						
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
		// zona5 is the 1000x130 band centred at (700,210): x 200 to 1200 and y 145 to 275 with a
		// ratio of 1.
		zona5.setPosition(
				700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2,
		        210 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2 );
        zona5.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					    tirador2.setAnimationMomentary(Assets.anim_tira5, true, 
							   Assets.anim_apunta, true, false);
					    disparo.play(1.0f); 		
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

		// zona6 and zona7 are bottom bands that start at y 25. zona6 spans x 315 to 585 and zona7
		// spans x 610 to 1010.
		zona6.setPosition(
				450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2,
		        25 * AppSettings.getWorldPositionYRatio());
		
			    zona6.addListener(new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						    tirador2.setAnimationMomentary(Assets.anim_tira6, true, 
								   Assets.anim_apunta, true, false);
						    disparo.play(1.0f); 
						    zona1.remove();
						    zona2.remove(); 
						    zona3.remove();
						    zona4.remove();
						    zona5.remove();
						    zona6.remove();
						    zona7.remove();
			                zona9.remove();
					        zona0.remove();
				    }	});
		zona7.setPosition(
				810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2,
		        25 * AppSettings.getWorldPositionYRatio());
		
			    zona7.addListener(new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							    tirador2.setAnimationMomentary(Assets.anim_tira7, true, 
									   Assets.anim_apunta, true, false);
							    disparo.play(1.0f); 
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
		zona9.setPosition(
				AppSettings.getWorldPositionXRatio() * 0,
			    400 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2 );
		      
            zona9.addListener(new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						    tirador2.setAnimationMomentary(Assets.anim_tira9, true, 
								   Assets.anim_apunta, true, false);					      
						    disparo.play(1.0f); 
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

		// zona8 sits at the origin with a size of 160x250, covering the area around tirador2's
		// centre at (90,155).
		zona8.setPosition(
				AppSettings.getWorldPositionXRatio() * 0,
		        AppSettings.getWorldPositionYRatio() * 0 );
				
            // A tap here fires nothing: it puts mira back at (250,250) and rebuilds bala at
            // tirador2 plus (10,140), and it removes no zones.
            zona8.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);
							mira.remove();
                            mira = new Tren(35,35,true);
							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(
									250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
								    250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2
							);
							getStage().addActor(mira);
							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(2, 2, false);
                            bala = new EmptyAbstractActor(2, 2, true);
                            bala.setTextureRegion(Assets.img_negro, false);
						   bala.setY(tirador2.getY()+140);bala.setX(tirador2.getX()+10);
							getStage().addActor(bala);
						}
				});
	}





	/**
	 * This listener sits on the stage root, so it receives every touch that reaches the stage,
	 * including touches that hit a zone first. x and y arrive in stage coordinates.
	 */
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
									@Override
									public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
										super.touchDown(event, x, y, pointer, button);
										MoveTo(x, y, 0);
										// mira arrives in 0.01 s and bala follows in 0.05 s, so
										// bala crosses the points in between over several frames.
										// Overlaps with targets are tested before the overlap with
										// mira.
										mira.addAction(Actions.moveTo(x,y,0.01f));
										bala.addAction(Actions.moveTo(x,y,0.05f));
									}
									@Override
									public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
										super.touchUp(event, x, y, pointer, button);
										// The puntos exit is checked only on touch release. The
										// first release with puntos at 25 or more, counting points
										// loaded from the Preferences, starts it. Example: 24
										// stored plus one hit gives 25, and the next release
										// triggers it.
										if(puntuacion.puntos >= 25 && !saliendo){
											saliendo = true;
                                            adHandler.showInterstitial();
											// The value 4 is stored under nivel_cazamenor and
											// flushed before the 6 s fade begins.
											prefes.putLong("nivel_cazamenor", 4);
								    		prefes.flush();
								            alpha2 = new AlphaAction();
								            SequenceAction sequenceAction =  new SequenceAction();
								            alpha2=  new AlphaAction();
											alpha2.setAlpha(1f);
											alpha2.setDuration(6f);
											sequenceAction.addAction(alpha2);
											
											getStage().addActor(negro);
											
											negro.addAction(
											     Actions.sequence(
											        alpha2,
											        Actions.run(new Runnable() {
											            @Override
											            public void run() {
											                System.out.println("Action complete!");
                                                            getGame().setScreen(new Pantalla_bienvenida(getGame(),"", adHandler));
                                                            disposeFonts();
															disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();
															cargar.stop();cargar.dispose();aleteo2.stop();aleteo2.dispose();
											            }
											        })
											     )
											);
										}
		
									}
								});
	}
	
	
	/**
	 * Releases the four HUD fonts. The HUD actors still hold them, so every caller runs this only
	 * after setScreen has moved to another screen.
	 */
	private void disposeFonts() {
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
	}

	private MoveToAction MoveTo(float destX, float destY, float duration) {
		return null;
	}
	
}
