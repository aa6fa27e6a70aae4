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
 * Extends AbstractScreen and supplies the IScreen setup hooks, but the constructor calls those
 * hooks itself, so the stage is fully built before the first render and before any listener can
 * fire.
 */
public class Pifaisan_n4 extends AbstractScreen implements IScreen{
    /**
     * fondobis stays still behind the two moving copies fondo and fondo2; only fondo and fondo2
     * have their speed changed when checkCollision stops or restarts the scene.
     */
    Fondo fondo,fondobis,fondo2,fondo2bis;
    /**
     * These fields hold the actors that take turns as the moving figure; each hand-over removes
     * the old actor and copies its X and Y to the new one, and every collision test checks
     * whichever actor the field holds at that moment.
     */
    Braco braco ,braco1, bracoco,bracofa,bracomu;
	Tren faisan,faisaniz,liebreiz,abatida2, abatidavu,abatido,abatidoiz;
	Tren topepieza, mira,tirador2, perdiz2,perdizvu ;
	Tren tiradoranda,tiradorcarga,tiradorachu;
	/**
	 * pantalla and pantalla2 are large overlays while the magazine is empty or a reload runs, and
	 * tiny off-stage placeholders otherwise; bala is the shot actor that the stage listener slides
	 * to each tap and that every hit or miss test in checkCollision compares against.
	 */
	EmptyAbstractActor pantalla, pantalla2,topefin,pieza2, perdizmu,perdizmu2, rayamuerta, rayamuertaalta,rayaperdizvu, topeperdiz,bala;
	EmptyAbstractActor cartucho,caja,negro,liebremuiz, faisanmu,rayapieza;
	/**
	 * Tap areas that fire a shot; setUpInfoPanel creates and places them, touching any one removes
	 * them all, and only the branches that re-arm a shot put them back on top of the stage.
	 */
	EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9;
	/**
	 * alpha makes negro transparent at startup; alpha2 is recreated for each fade to black, and
	 * its duration also serves as the delay before the screen changes.
	 */
	AlphaAction alpha,alpha2;
	Pieza pifai,pifai2,piperdiz2bis;
   /**
    * balas.balas is the cartridge count: it starts at 3, drops by one on every hit or miss, and
    * rises when cartucho is released (one) or caja is released (three).
    */
   private BalasActor balas;
   private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas;
   private PuntuacionActor puntuacion;
   private FallosActor fallos;
   private MarcadorActor marcador;
    Sound disparo,aleteo,aleteo2,achu,cargar,quejido;
    /**
     * prefes records the level reached; prefes2 and prefes3 keep the score and miss totals, and
     * they are flushed before each hand-over to Piliebre_n4.
     */
    private Preferences prefes;
    private Preferences prefes2, prefes3;

	private AdHandler adHandler;
	/**
	 * Set once the score exit starts, so later taps neither show another interstitial nor queue a
	 * second fade.
	 */
	private boolean saliendo;


	/**
	 * Builds the scene in a fixed order: background and sounds, the scrolling scene with braco1,
	 * the trigger lines and counters, the reload controls and tap zones, the off-stage
	 * placeholders, and last the stage listener. setUpActors has to run before the first render,
	 * because checkCollision reads those fields every frame.
	 */
	public Pifaisan_n4(Game game, String screenName, AdHandler adHandler) {
        super(game, screenName);

	        setUpScreenElements();
			setUpPaloma();
	        setUpMenu();
	        setUpInfoPanel();
			setUpActors();
			setUpTouchListeners();

		// adHandler is stored after the setup calls; that is enough because it is only read inside
		// listeners and Runnables, and those run later, when frames or taps happen.
		this.adHandler = adHandler;
    }

    /**
     * Adds negro first, so it starts underneath everything else, and gives it a zero-length
     * AlphaAction that makes it transparent on its first act; every later fade re-adds negro so it
     * is drawn last, over the whole scene.
     */
    @Override
    public void setUpScreenElements() {

		// negro's size is in design units without the world ratio; only its position, at the
		// origin, goes through the ratio.
		negro = new EmptyAbstractActor(1300f, 690f, true);
		negro.setTextureRegion(Assets.img_negro,true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0f, AppSettings.getWorldPositionYRatio() * 0f);
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0);
		negro.addAction(alpha);
		getStage().addActor(negro);

        // Each Sound comes from an internal asset and is kept for the life of the screen; the exit
        // Runnables are the only place that stops and disposes them, after setScreen has been
        // called.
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
    }

	/**
	 * Builds the scrolling scene. With a world X ratio of 1, fondobis and fondo (2400 wide) sit at
	 * 1200 - 1200 = 0 and fondo2 at 3650 - 1200 = 2450, so fondo2 starts 50 units past the right
	 * edge of fondo. fondo, fondo2, pifai and pifai2 all get the same speedVal, so they keep their
	 * spacing while they move.
	 */
	private void  setUpPaloma(){

		//paisaje
		fondobis = new Fondo(2400f, 600f, true);
		fondobis.setPosition((1200f *AppSettings.getWorldPositionXRatio()) - fondobis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0f);
		fondobis.setTextureRegion(Assets.img_fondo,true);
		getStage().addActor(fondobis);

		fondo= new Fondo( 2400f, 600f, true);
		fondo.setPosition((1200f * AppSettings.getWorldPositionXRatio()) - fondo.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0f);
		fondo.setTextureRegion(Assets.img_fondo, true);
		// At a ratio of 1 this is -100; checkCollision uses the same expression with 0 to halt the
		// background and with -100 again to restart it.
		float speedVal = AppSettings.getWorldPositionXRatio() * -100f;
		fondo.startMoving(getStage().getWidth()  , speedVal, true);
		getStage().addActor(fondo);

		fondo2= new Fondo( 2400f, 606f, true);
		fondo2.setPosition((3650f * AppSettings.getWorldPositionXRatio()) - fondo2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0f);
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth()  , speedVal, true);
		getStage().addActor(fondo2);

		//pieza piloto
		pifai = new Pieza(10f, 10f, true);
		// pifai is a 10 by 10 marker centred at (900, 180) in design units; it scrolls with the
		// background until it meets braco1, and that meeting starts the flush sequence in
		// checkCollision.
		pifai.setPosition((900f * AppSettings.getWorldPositionXRatio()) - pifai.getWidth() / 2, (180f * AppSettings.getWorldPositionYRatio()) - pifai.getHeight() / 2);
		pifai.setTextureRegion(Assets.img_negro, false);
		pifai.startMoving(getStage().getWidth()  , speedVal, true);
		getStage().addActor(pifai);

		// pifai2 carries the visible animation and stays 60 units to the right of pifai at the
		// same Y; both move at speedVal, so the gap holds until checkCollision removes both
		// together.
		pifai2 = new Pieza(54f, 25f, true);
		pifai2.setY(pifai.getY());
		pifai2.setX(pifai.getX()+60f);
		pifai2.setAnimation(Assets.anim_pifaisan, true, true);
		pifai2.startMoving(getStage().getWidth()  , speedVal, true);
		getStage().addActor(pifai2);

		//perro
		braco1 = new Braco(130f, 85f, true);
		// braco1 is given no movement of its own and plays its search animation; the scene moves
		// past it, so it is the scrolling pifai that reaches it.
		braco1.setPosition(((200f * AppSettings.getWorldPositionXRatio()) - braco1.getWidth() / 2), 110f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
		braco1.setAnimation(Assets.anim_busca, true, true);
		// Dragging braco1 only shifts it vertically, because both deltaX and deltaY are added to
		// Y: a drag of (10, 5) raises the actor by 15 units and leaves X unchanged.
		braco1.addListener(new ActorGestureListener() {
			@Override
			public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
				super.pan(event, x, y, deltaX, deltaY);
				getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
			}
		});
		getStage().addActor(braco1);

        // tiradoranda walks from Y 155 up to Y 210 over 6.9 seconds while the scene scrolls; its
        // position is later copied to tirador2 when the flush starts.
        tiradoranda = new Tren(162f, 200f, true);
        tiradoranda.setPosition(90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155*AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        tiradoranda.addAction(Actions.moveTo(90f*AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2, 210f*AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2,6.9f));
        getStage().addActor(tiradoranda);
	}

	/**
	 * Creates the invisible trigger lines that checkCollision tests against and the four counters,
	 * each with its own BitmapFont, which disposeFonts frees on exit. Score and misses are first
	 * set to 0 and then replaced by the values stored in Preferences, which default to 0 when
	 * nothing is stored yet.
	 */
	@Override
	public void setUpMenu() {
        //BAJA
		rayamuerta = new EmptyAbstractActor(1500f, 5f, true);
		rayamuerta.setTextureRegion(Assets.img_negro,false);
		// rayamuerta is a 1500 by 5 strip centred on Y 168 and starting at X -100, so it spans the
		// full width; a falling abatidavu that touches it is turned into a resting actor.
		rayamuerta.setPosition(-100f * AppSettings.getWorldPositionXRatio(), 168f * AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight() / 2);
		getStage().addActor(rayamuerta);
        //ALTA
		rayamuertaalta = new EmptyAbstractActor(1500f, 5f, true);
		rayamuertaalta.setTextureRegion(Assets.img_negro,false);
		// rayamuertaalta is the same strip centred on Y 200; abatida2, abatido and abatidoiz land
		// on this strip rather than on the lower one.
		rayamuertaalta.setPosition(-100f * AppSettings.getWorldPositionXRatio(), 200f * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
		getStage().addActor(rayamuertaalta);
        //PARA PERDIZ
		rayaperdizvu = new EmptyAbstractActor(5f, 2200f, true);
		rayaperdizvu.setTextureRegion(Assets.img_negro,false);
		// A vertical 5 by 2200 strip at X 1150, centred on Y 0 so it reaches from -1100 to 1100;
		// checkCollision treats perdizvu crossing it as an escape.
		rayaperdizvu.setPosition(1150f * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0f - rayaperdizvu.getHeight() / 2);
		getStage().addActor(rayaperdizvu);
        //PARA PIEZA
		rayapieza = new EmptyAbstractActor(5f, 1200f, true);
		rayapieza.setTextureRegion(Assets.img_negro,false);
		// rayapieza is a 5 by 1200 strip at the left edge; when a new topepieza is placed at X 0
		// at the end of a round, the two overlap and the round closes.
		rayapieza.setPosition(AppSettings.getWorldPositionXRatio() * 0f, AppSettings.getWorldPositionYRatio() * 0f);
		getStage().addActor(rayapieza);

		// topefin (25 by 25 at X 0, centred on Y 70) is the point the returning figures head for
		// with moveTo(0, 45); it is added to the stage only in the pieza2 branch of
		// checkCollision.
		topefin = new EmptyAbstractActor(25f, 25f, true);
		topefin.setTextureRegion(Assets.img_negro,false);
		topefin.setPosition(AppSettings.getWorldPositionXRatio() * 0f, 70f * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);

        puntuacion = new PuntuacionActor(fuentePuntos = new BitmapFont());
        puntuacion.setPosition(10f * AppSettings.getWorldPositionXRatio(),540f* AppSettings.getWorldPositionYRatio() - puntuacion.getHeight()/2);
        puntuacion.puntos=0;
        getStage().addActor(puntuacion);

        fallos = new FallosActor(fuenteFallos = new BitmapFont());
        fallos.setPosition(250f * AppSettings.getWorldPositionXRatio(),540f* AppSettings.getWorldPositionYRatio() - fallos.getHeight()/2);
        fallos.falladas = 0;
        getStage().addActor(fallos);

        marcador = new MarcadorActor(fuenteMarcador = new BitmapFont());
        // marcador is centred at Y 1500 in design units, and checkCollision removes it as soon as
        // the flush sequence starts.
        marcador.setPosition(1000f * AppSettings.getWorldPositionXRatio()- marcador.getWidth()/2, 1500f* AppSettings.getWorldPositionYRatio() - marcador.getHeight()/2);
        marcador.nivel = 1;
        getStage().addActor(marcador);

        balas = new BalasActor(fuenteBalas = new BitmapFont());
        balas.setPosition(10f * AppSettings.getWorldPositionXRatio(), 75f* AppSettings.getWorldPositionYRatio());
        // This screen always starts with three cartridges; balas is not restored from Preferences.
        balas.balas = 3;
        getStage().addActor(balas);

        // prefes is only written, at the score exit; prefes2 and prefes3 restore earlier totals,
        // so the score and misses keep counting on from the stored values.
        prefes = Gdx.app.getPreferences("nivel_cazamenor");
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor",0);

    }
	/**
	 * Gives the fields that checkCollision compares a non-null starting value before the first
	 * frame. None of these actors is added to the stage here, and they sit thousands of design
	 * units away from every trigger, so the tests that use them wait until a branch or callback
	 * swaps in live actors.
	 */
	private void setUpActors(){

        //PARA IR GENERANDO
        bala = new EmptyAbstractActor(35f, 35f, false);
        pieza2 = new EmptyAbstractActor(35f, 35f, false);
        topeperdiz = new EmptyAbstractActor(35f, 35f, false);
        pantalla = new EmptyAbstractActor(35f, 35f, false);
        pantalla2 = new EmptyAbstractActor(35f, 35f, false);

		tiradorcarga = new Tren(135f, 135f, false);
		tiradorcarga.setPosition(2300f * AppSettings.getWorldPositionXRatio(), 2300f * AppSettings.getWorldPositionYRatio());

		tirador2 = new Tren(135f, 135f, false);
		tirador2.setPosition(2300f * AppSettings.getWorldPositionXRatio(), 2300f * AppSettings.getWorldPositionYRatio());

		braco = new Braco(135f, 135f, false);
		braco.setPosition(5000f * AppSettings.getWorldPositionXRatio(), 5000f * AppSettings.getWorldPositionYRatio());

		bracoco = new Braco(135f, 135f, false);
		bracoco.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());

		bracofa = new Braco(135f, 135f, false);
		bracofa.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());

		mira = new Tren(135f, 135f, false);
		mira.setPosition(4300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());

		perdiz2 = new Tren(135f, 135f, false);
		perdiz2.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 7300f * AppSettings.getWorldPositionYRatio());

        perdizvu = new Tren(135f, 135f, false);
        perdizvu.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 7300f * AppSettings.getWorldPositionYRatio());

		liebreiz = new Tren(135f, 135f, false);
		liebreiz.setPosition(7300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());

		faisan = new Tren(135f, 135f, false);
		faisan.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 6300f * AppSettings.getWorldPositionYRatio());

		faisaniz = new Tren(135f, 135f, false);
		faisaniz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 6300f * AppSettings.getWorldPositionYRatio());

		abatida2 = new Tren(135f, 135f, false);
		abatida2.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());

        abatidavu = new Tren(135f, 135f, false);
        abatidavu.setPosition(8800f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());

		abatido = new Tren(135f, 135f, false);
		abatido.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());

        abatidoiz = new Tren(135f, 135f, false);
        abatidoiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());

		topepieza = new Tren(135f, 135f, false);
		topepieza.setPosition(2300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());

	}

	/**
	 * Calls the base screen's render first and then checkCollision, so the collision tests run
	 * once per frame.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}

	/**
	 * Runs every test in a fixed order each frame. The tests are independent ifs, so several can
	 * fire in one frame, and an earlier branch can replace a field, bala above all, that a later
	 * test reads. Target hits are checked before the mira test, so when a shot reaches a target,
	 * the target branch swaps in a fresh bala at the shooter first and the shot counts as a hit,
	 * not a miss.
	 */
	private void checkCollision() {

		// End of a round: the topepieza placed at X 0 by the bracofa or bracoco return sequence
		// overlaps rayapieza. Both inner branches lead to Piliebre_n4. With exactly three
		// cartridges it leaves as soon as braco1 has moved back for 1.8 seconds; with two or fewer
		// it first plays a reload, waits 1.3 plus 4.2 seconds, adds one cartridge and waits 1.9
		// seconds more.
		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {
            topepieza.remove();
			rayapieza.remove();
			tirador2.remove();
            // A count above three matches neither this test nor the next one, so the round then
            // stays open.
            if (balas.balas == 3  ) {
				tirador2.remove();
                braco1.setAnimation(Assets.anim_busca2,true,true);
                braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(((200f * AppSettings.getWorldPositionXRatio()) - braco1.getWidth() / 2),110f*AppSettings.getWorldPositionYRatio()- braco1.getHeight()/2,1.8f),Actions.scaleTo(1f,1f,0.9f)),Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        // Score and misses are written and flushed before setScreen, so the stored
                        // totals are current when the screen changes.
                        prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                        prefes2.flush();
                        prefes3.putLong("fallos_cazamenor", fallos.falladas);
                        prefes3.flush();
                        getGame().setScreen(new Piliebre_n4(getGame(), "",adHandler));
                        // Releases this screen's fonts and sounds after handing over; every exit
                        // Runnable in the class repeats this same stop-and-dispose sequence.
                        disposeFonts();
                        disparo.stop();
                        disparo.dispose();
                        aleteo.stop();
                        aleteo.dispose();
                        achu.stop();
                        achu.dispose();
                        quejido.stop();
                        quejido.dispose();
                        cargar.stop();
                        cargar.dispose();
                        aleteo2.stop();
                        aleteo2.dispose();
                    }
                })));
                getStage().addActor(braco1);
            }
            // Two or fewer: cargar plays and the resting tiradoranda shows the reload animation at
            // once, but the cartridge is only added when the delayed Runnable runs.
            if (balas.balas <= 2  ) {
                cargar.play();
				tiradoranda.setAnimationMomentary(Assets.anim_carga,true,Assets.anim_descansa2,true,false);
                braco1.setAnimationMomentary(Assets.anim_sentado,true,Assets.anim_sentado2,false,false);
				tirador2.remove();
                braco1.addAction(Actions.sequence(Actions.moveBy(38, 16f, 1.3f),Actions.delay(4.2f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // One cartridge per round end, so 1 left becomes 2; balas is not among the
                        // values written to Preferences just below.
                        balas.balas += 1;
						tirador2.remove();

                        prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                        prefes2.flush();
                        prefes3.putLong("fallos_cazamenor", fallos.falladas);
                        prefes3.flush();
                        braco1.setAnimationMomentary(Assets.anim_sale,true,Assets.anim_busca,false,false);
                        braco1.addAction(Actions.sequence( Actions.delay(1.9f),Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                getGame().setScreen(new Piliebre_n4(getGame(), "", adHandler));
                                disposeFonts();
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                achu.stop();
                                achu.dispose();
                                quejido.stop();
                                quejido.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })));
                    }
                })));
                getStage().addActor(braco1);
            }

            // Moves topepieza far away and replaces rayapieza with an unstaged 2 by 2 actor, so
            // this end-of-round test stops matching on the following frames.
            topepieza = new Tren(135f, 135f, false);
            topepieza.setPosition(11300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());
            rayapieza.setTextureRegion(Assets.img_negro, false);
            rayapieza = new EmptyAbstractActor(2f, 2f, false);
        }
		// Start of the flush: the scrolling pifai has reached braco1. The scene stops scrolling,
		// braco takes over from braco1, and tirador2 takes over from tiradoranda. After 0.8 plus 3
		// seconds, tiradorachu appears as the tap target that sets the rest in motion.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco1, pifai) ) {
			pifai.remove();
			pifai2.remove();
            tiradoranda.remove();
            marcador.remove();
            tirador2.remove();
            braco1.remove();
            // A speed of 0 halts both moving background copies; the perdizvu take-off callback
            // later restarts them at -100 times the ratio.
            float speedVal2 = AppSettings.getWorldPositionXRatio() * 0f;
            fondo.startMoving(getStage().getWidth()  , speedVal2 ,true);
            fondo2.startMoving(getStage().getWidth()  , speedVal2 ,true);
            // piperdiz2bis takes pifai2's last position; it stays until the tap on tiradorachu
            // removes it.
            piperdiz2bis = new Pieza(54f, 25f, true);
            piperdiz2bis.setY(pifai2.getY());
            piperdiz2bis.setX(pifai2.getX());
            piperdiz2bis.setAnimation(Assets.anim_pifaisan2, true, false);
            getStage().addActor(piperdiz2bis);
            // braco is created at braco1's last position; braco1 has already been removed from the
            // stage but still reports its coordinates.
            braco = new Braco(130f, 85f, true);
            braco.setY(braco1.getY());
            braco.setX(braco1.getX());
            braco.setAnimation(Assets.anim_busca, true, true);
            braco.setAnimationMomentary(Assets.anim_muestra,true,Assets.anim_muestra2,false,false);
            braco.addAction(Actions.moveTo(250f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 180f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2,0.9f));
            getStage().addActor(braco);

			// tirador2 is placed where tiradoranda stopped; every later shot starts from tirador2,
			// at its X + 10 and Y + 140.
			tirador2 = new Tren(162f, 200f, true);
			tirador2.setY(tiradoranda.getY());
			tirador2.setX(tiradoranda.getX());
			tirador2.setAnimation(Assets.anim_anda, true, true);
            tirador2.setAnimationMomentary(Assets.anim_para,true,Assets.anim_para2,false,false);
            tirador2.addAction(Actions.sequence(Actions.moveBy(20f, 10f, 0.8f),Actions.delay(3f),Actions.run(new Runnable() {
                @Override
                public void run() {

                    // tiradorachu is an overlay at tirador2's position; its touchDown starts the
                    // flush and its touchUp arms the first shot, so a single tap does both.
                    tiradorachu = new Tren(162f, 200f, true);
                    tiradorachu.setY(tirador2.getY());
                    tiradorachu.setX(tirador2.getX());
                    tiradorachu.setAnimation(Assets.anim_para2, true, true);
                    tiradorachu.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchUp(event, x, y, pointer, button);
                            tiradorachu.remove();
                            achu.play();
                            piperdiz2bis.remove();
                            tirador2.setAnimationMomentary(Assets.anim_achucha,true,Assets.anim_achucha2,false,false);
                            // After 1.3 seconds braco rises 45 by 55 while scaling to 0.96; 0.2
                            // seconds later the targets take off from positions measured from
                            // braco.
                            tirador2.addAction(Actions.sequence(Actions.delay(1.3f),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    braco.setAnimationMomentary(Assets.anim_levanta,true,Assets.anim_levanta2,false,false);
                                    braco.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(45f, 55f, 0.9f),Actions.scaleTo(0.96f,0.96f,0.9f)),Actions.delay(0.2f),Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            aleteo.play();
                                            aleteo2.play();
                                            // faisan starts at braco + (93, 9), steps back 17
                                            // units, then climbs 750 by 700 over 5.6 seconds; a
                                            // shot that reaches it is handled by the faisan test
                                            // in checkCollision.
                                            faisan = new Tren(76f, 70f, true);
                                            faisan.setY(braco.getY() + 9f);
                                            faisan.setX(braco.getX() + 93f);
                                            faisan.setAnimation(Assets.anim_faisan, true, true);
                                            faisan.velocidad.x = +70f;
                                            faisan.addAction(Actions.sequence(Actions.moveBy(-17f, 0f, 0.3f),Actions.parallel(Actions.moveBy(750f, 700f,5.6f),Actions.rotateBy(7f,  0.2f))));
                                            faisan.setAnimationMomentary(Assets.anim_faisansale,true,Assets.anim_faisan,false,false);
                                            getStage().addActor(faisan);
                                            getStage().addActor(braco);
                                            braco.setAnimationMomentary(Assets.anim_arranca,true,Assets.anim_gira2,false,false);
                                            braco.addAction(Actions.moveBy(45f, 0f,0.9f));

                                            // perdiz2 is put on the stage straight away, but it
                                            // only starts its animation and its climb of 450 left
                                            // by 150 up after 0.5 seconds.
                                            perdiz2 = new Tren(70f, 70f, true);
                                            perdiz2.setY(braco.getY() -40f);
                                            perdiz2.setX(braco.getX() +70f);

                                            perdiz2.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    aleteo.play();
                                                    perdiz2.velocidad.y = + 100f;
                                                    perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
                                                    perdiz2.addAction(Actions.sequence(Actions.moveBy(1f, -19f, 0.3f),Actions.moveBy(-450f, 150f, 3.1f)));
                                                    perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz,true,Assets.anim_perdizsubeiz,false,false);
                                                }

                                            })));
                                            getStage().addActor(perdiz2);

                                            // 2.8 seconds after the first take-off the background
                                            // scrolls again, tirador2 drifts at velocidad.x -100,
                                            // and perdizvu leaves from (345, 200) towards the
                                            // upper right; perdizvu is then either hit or crosses
                                            // rayaperdizvu at X 1150.
                                            braco.addAction(Actions.sequence(Actions.delay(2.8f),Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
													aleteo.play();
                                                    float speedVal2 = AppSettings.getWorldPositionXRatio() * - 100f;
                                                    fondo.startMoving(getStage().getWidth()  , speedVal2 ,true);
                                                    fondo2.startMoving(getStage().getWidth()  , speedVal2 ,true);
                                                    tirador2.velocidad.x = -100f;
                                                    perdizvu = new Tren(65f, 65f, true);
                                                    perdizvu.setPosition(345f * AppSettings.getWorldPositionXRatio() - perdizvu.getWidth() / 2, 200f * AppSettings.getWorldPositionYRatio() - perdizvu.getHeight() / 2);
                                                    perdizvu.setAnimation(Assets.anim_perdizvu, true, true);
                                                    perdizvu.velocidad.x = 70f;
                                                    perdizvu.addAction(Actions.sequence(Actions.moveBy(-17f, 0f, 0.3f),Actions.parallel(Actions.moveBy(850f, 500f,5.9f),Actions.rotateBy(9f,  0.2f))));
                                                    perdizvu.setAnimationMomentary(Assets.anim_perdizvu1,true,Assets.anim_perdizvu,false,false);
                                                    getStage().addActor(perdizvu);
                                                    braco.velocidad.x = +50f;
                                                    braco.addAction(Actions.moveTo(270f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 210f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2,0.9f));
                                                    braco.setAnimationMomentary(Assets.anim_giraiz,true,Assets.anim_busca2,false,false);

                                                    // Removing each zone and adding it again moves it to
                                                    // the end of the stage's child list; scene2d draws
                                                    // that child last and hit-tests it first, so the
                                                    // zones lie above the new targets. pantalla and
                                                    // pantalla2 are re-added the same way.
                                                    zona1.remove();
                                                    zona2.remove();
                                                    zona3.remove();
                                                    zona4.remove();
                                                    zona5.remove();
                                                    zona9.remove();
                                                    zona6.remove();
                                                    zona7.remove();
                                                    zona0.remove();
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
                                            // This first re-add happens as soon as faisan and
                                            // perdiz2 exist; the 2.8 second callback above repeats
                                            // it after perdizvu has been added.
                                            zona1.remove();
                                            zona2.remove();
                                            zona3.remove();
                                            zona4.remove();
                                            zona5.remove();
                                            zona9.remove();
                                            zona6.remove();
                                            zona7.remove();
                                            zona0.remove();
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
                            })));
                        }

						@Override
						public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
							super.touchUp(event, x, y, pointer, button);

							// Arms the first shot: a 2 by 2 bala at tirador2 + (10, 140), with
							// mira on the stage; from here on, the stage listener moves both to
							// each tap.
							bala = new EmptyAbstractActor(2f, 2f, true);
							bala.setTextureRegion(Assets.img_negro, false);
							bala.setY(tirador2.getY() +140f);
							bala.setX(tirador2.getX() + 10f);
							getStage().addActor(bala);
							getStage().addActor(mira);

							zona1.remove();
							zona2.remove();
							zona3.remove();
							zona4.remove();
							zona5.remove();
							zona6.remove();
							zona7.remove();
							zona0.remove();
							zona9.remove();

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
					});

                    // balas is re-added after tiradorachu so the counter is drawn above it.
                    getStage().addActor(tiradorachu);
					getStage().addActor(balas);


                }

            })));
            getStage().addActor(tirador2);
			getStage().addActor(balas);
            // braco1, pifai and pifai2 become 0 by 0 unstaged actors at separate far-off points,
            // so this start test cannot match again.
            braco1 = new Braco(0f, 0f, false);
            braco1.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 4000f * AppSettings.getWorldPositionYRatio());
            pifai = new Pieza(0f, 0f, false);
            pifai.setPosition(13300f * AppSettings.getWorldPositionXRatio(), 2300f * AppSettings.getWorldPositionYRatio());
            pifai2 = new Pieza(0f, 0f, false);
            pifai2.setPosition(2300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

            // No zone can be tapped until tiradorachu's touchUp or a later branch adds them back.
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
        // Second search: topeperdiz is the tall strip placed beside the fallen perdizmu, and braco
        // reaches it while moving at velocidad.x 100. bracoco takes over, waits 0.7 seconds and
        // moves 20 units. After 2.5 seconds more it sends perdiz2 off to the left and faisaniz up
        // and to the left, then heads for topefin with moveTo(0, 45) over 4.9 seconds.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeperdiz)) {
            topeperdiz.remove();
			perdizmu.remove();
            braco.remove();
            // bracoco copies braco's coordinates after braco has been removed; removal leaves the
            // position in place.
            bracoco = new Braco(130f, 85f, true);
            bracoco.setY(braco.getY());
            bracoco.setX(braco.getX());
            bracoco.setAnimation(Assets.anim_cobra, true, true);
            bracoco.velocidad.x = -0f;
            bracoco.addAction(Actions.sequence(Actions.delay(0.7f),Actions.moveBy(+20f,0f,0.6f),Actions.run(new Runnable() {
                @Override
                public void run() {

                    bracoco.setAnimationMomentary(Assets.anim_cobra2,true,Assets.anim_cobra3,false,false);
                    bracoco.addAction(Actions.sequence(Actions.delay(2.5f),Actions.run(new Runnable() {
						@Override
						public void run() {
							aleteo.play();
							perdiz2 = new Tren(70f, 70f, true);
							perdiz2.setY(bracoco.getY() -10f);
							perdiz2.setX(bracoco.getX() -30f);
							perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
							perdiz2.velocidad.y = + 150f;
							perdiz2.addAction(Actions.sequence(Actions.moveBy(-15f, -20f, 0.3f),Actions.moveBy(-250f, 90f, 1.9f)));
							perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz,true,Assets.anim_perdizsubeiz,false,false);

							faisaniz = new Tren(76f, 70f, true);
							faisaniz.setY(bracoco.getY() + 59f);
							faisaniz.setX(bracoco.getX() + 93f);
							faisaniz.setAnimation(Assets.anim_faisan, true, true);
							faisaniz.velocidad.x = -90f;
							faisaniz.addAction(Actions.sequence(Actions.moveBy(17f, 0f, 0.3f),Actions.parallel(Actions.moveBy(-850f, 500f,5.5f),Actions.rotateBy(-7f,  0.2f))));
							faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz,true,Assets.anim_faisaniz,false,false);
							getStage().addActor(faisaniz);

							bracoco.setAnimationMomentary(Assets.anim_trae,true,Assets.anim_trae,false,false);
							bracoco.addAction(Actions.moveTo(+0f, 45f,4.9f));
							getStage().addActor(liebreiz);
							getStage().addActor(perdiz2);

							zona1.remove();
							zona2.remove();
							zona3.remove();
							zona4.remove();
							zona5.remove();
							zona6.remove();
							zona7.remove();
							zona0.remove();
							zona9.remove();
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
			})));
            getStage().addActor(bracoco);
            getStage().addActor(balas);

            // braco, perdizmu and topeperdiz are swapped for unstaged placeholders, which ends
            // this search test.
            braco = new Braco(80f, 80f, false);
            braco.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            perdizmu.setTextureRegion(Assets.img_negro, false);
            perdizmu = new EmptyAbstractActor(2f, 2f, false);
            topeperdiz.setTextureRegion(Assets.img_negro, false);
            topeperdiz = new EmptyAbstractActor(2f, 2f, false);

        }
    // Escape path: pieza2 is the 20 by 320 strip that the rayaperdizvu test placed 220 units ahead
    // of braco while sending braco towards (1150, -30). bracofa takes over, moves 45 to the right,
    // then turns back towards topefin over 4.9 seconds, while perdiz2 and liebreiz set off to the
    // left.
    if (CollisionDetector.getActorsCollisionFromRectangles(braco, pieza2)) {
        pieza2.remove();
        braco.remove();
			aleteo.play();
        bracofa = new Braco(130f, 85f, true);
        bracofa.setY(braco.getY());
        bracofa.setX(braco.getX());
        bracofa.setAnimation(Assets.anim_corre3, true, true);
        bracofa.setAnimationMomentary(Assets.anim_gira,true,Assets.anim_regresa,false,false);
        bracofa.addAction(Actions.sequence(Actions.moveBy(+45f,0f,1.8f),Actions.moveTo(+0f,45f,4.9f)));
        getStage().addActor(bracofa);

		perdiz2 = new Tren(70f, 70f, true);
		perdiz2.setY(bracofa.getY() -40f);
		perdiz2.setX(bracofa.getX() +35f);
		perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
		perdiz2.velocidad.y = + 150f;
		perdiz2.addAction(Actions.sequence(Actions.moveBy(-15f, -20f, 0.3f),Actions.moveBy(-250f, 90f, 1.9f)));
		perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz,true,Assets.anim_perdizsubeiz,false,false);

        liebreiz = new Tren(100f, 57f, true);
        // liebreiz starts centred at (850, 250), moves 70 right, then 650 left and 110 up over 5
        // seconds.
        liebreiz.setPosition(850f * AppSettings.getWorldPositionXRatio() - liebreiz.getWidth() / 2, 250f * AppSettings.getWorldPositionYRatio() - liebreiz.getHeight() / 2);
        liebreiz.setAnimation(Assets.anim_liebreiz, true, true);
        liebreiz.velocidad.x = -150f;
        liebreiz.addAction(Actions.sequence(Actions.moveBy(70f, 5f, 0.4f),Actions.parallel(Actions.moveBy(-650f, 110f,5f),Actions.rotateBy(-5f,  0.2f))));
        liebreiz.setAnimationMomentary(Assets.anim_liebresaleiz,true,Assets.anim_liebreiz,false,false);
        getStage().addActor(liebreiz);

		getStage().addActor(perdiz2);
		// This is the only place topefin is added to the stage.
		getStage().addActor(topefin);

        pieza2.setTextureRegion(Assets.img_negro, false);
        pieza2 = new EmptyAbstractActor(2f, 2f, false);

        braco = new Braco(80f, 80f, false);
        braco.setPosition(3300f * AppSettings.getWorldPositionXRatio(), 5300f * AppSettings.getWorldPositionYRatio());

        zona1.remove();
        zona2.remove();
        zona3.remove();
        zona4.remove();
        zona5.remove();
        zona6.remove();
        zona7.remove();
        zona0.remove();
        zona9.remove();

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

		// Return after the escape path: bracofa reaches topefin. Any reload control on screen is
		// removed, tirador2 walks back to (90, 155), and braco1 takes over. After 1.9 + 1.2 + 1.1
		// seconds bala is disarmed and braco1 walks to (145, 100); only when that 1.8 second walk
		// ends are tiradoranda restored and topepieza placed at X 0, which closes the round
		// through the rayapieza test.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
			bracofa.remove();
			caja.remove();
			cartucho.remove();
			tirador2.setAnimationMomentary(Assets.anim_atras,true,Assets.anim_descansa3,false,false);
			tirador2.addAction(Actions.moveTo(90f*AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2, 155f*AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2,1.1f));
			braco1 = new Braco(130f, 85f, true);
			braco1.setY(bracofa.getY());
			braco1.setX(bracofa.getX());
			braco1.setAnimation(Assets.anim_llega, true, true);
			braco1.setAnimationMomentary(Assets.anim_llega,true,Assets.anim_llega2,false,false);
			braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40f, -10f, 1.9f)),Actions.scaleTo(0.95f,0.95f,1.2f),Actions.delay(1.1f),Actions.run(new Runnable() {
				@Override
				public void run() {

					// Disarming means swapping bala for an unstaged 2 by 2 actor; taps still move
					// that actor, but it is not on the stage.
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2f, 2f, false);
					mira.remove();

					braco1.setAnimationMomentary(Assets.anim_inicia,true,Assets.anim_inicia2,false,false);
					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(145f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),Actions.scaleTo(1f,1f,1.8f)),Actions.run(new Runnable() {
						@Override
						public void run() {

							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(2f, 2f, false);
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

							tiradoranda = new Tren(162f, 200f, true);
							tiradoranda.setPosition(90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155*AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
							tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
							getStage().addActor(tiradoranda);
							getStage().addActor(balas);

							// topepieza is recreated as a 25 by 25 actor at X 0, centred on Y 70,
							// which overlaps the rayapieza strip at the left edge on the next
							// collision pass.
							topepieza = new Tren(25f, 25f, true);
							topepieza.setTextureRegion(Assets.img_negro, false);
							topepieza.setPosition(AppSettings.getWorldPositionXRatio() * 0f, 70f * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2);
							getStage().addActor(topepieza);
						}
					})));

				}
			})));
			getStage().addActor(braco1);
			getStage().addActor(balas);
			// Right after the hand-over bracofa is moved away, bala is disarmed, mira is removed
			// and the zones are taken away, so no shot can be fired while braco1 returns.
			bracofa = new Braco(80f, 80f, false);
			bracofa.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2f, 2f, false);
			mira.remove();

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

        // Return after the second search: the same sequence as the bracofa return, driven by
        // bracoco, using the llegacobra animations and a 0.1 second delay instead of 1.1 before
        // braco1 starts its final walk.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin)) {
            bracoco.remove();
            caja.remove();
            cartucho.remove();
			tirador2.setAnimationMomentary(Assets.anim_atras,true,Assets.anim_descansa3,false,false);
			tirador2.addAction(Actions.moveTo(90f*AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2, 155f*AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2,1.1f));
            braco1 = new Braco(130f, 85f, true);
            braco1.setY(bracoco.getY());
            braco1.setX(bracoco.getX());
			braco1.setAnimation(Assets.anim_llegacobra, true, true);
			braco1.setAnimationMomentary(Assets.anim_llegacobra,true,Assets.anim_llegacobra2,false,false);
			braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40f, -10f, 1.9f)),Actions.scaleTo(0.95f,0.95f,1.2f),Actions.delay(0.1f),Actions.run(new Runnable() {
				@Override
				public void run() {

					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2f, 2f, false);
					mira.remove();

					braco1.setAnimationMomentary(Assets.anim_inicia,true,Assets.anim_inicia2,false,false);
					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(145f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),Actions.scaleTo(1f,1f,1.8f)),Actions.run(new Runnable() {
						@Override
						public void run() {

							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(2f, 2f, false);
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

							tiradoranda = new Tren(162f, 200f, true);
							tiradoranda.setPosition(90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155*AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
							tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
							getStage().addActor(tiradoranda);
							getStage().addActor(balas);

							topepieza = new Tren(25f, 25f, true);
							topepieza.setTextureRegion(Assets.img_negro, false);
							topepieza.setPosition(AppSettings.getWorldPositionXRatio() * 0f, 70f * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2);
							getStage().addActor(topepieza);
						}
					})));

				}
			})));
            getStage().addActor(braco1);
            getStage().addActor(balas);

            // bracoco is moved far away so this return test stops matching.
            bracoco = new Braco(80f, 80f, false);
            bracoco.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f, 2f, false);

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

        // A shot that reaches braco ends the screen. Every figure actor is removed, the background
        // stops, bracomu plays its reaction at braco's spot, and negro fades to opaque over 7
        // seconds before Nivel_4 replaces this screen.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
            quejido.play();
            braco.remove();
            bracoco.remove();
            bracofa.remove();

            float speedVal2 = AppSettings.getWorldPositionXRatio() * 0f;
            fondo.startMoving(getStage().getWidth()  , speedVal2 ,true);
            fondo2.startMoving(getStage().getWidth()  , speedVal2 ,true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f, 2f, false);

            bracomu = new Braco(130f, 85f, true);
            bracomu.setY(braco.getY());
            bracomu.setX(braco.getX());

            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea1,true,Assets.anim_voltea,false,false);
            getStage().addActor(bracomu);

             braco = new Braco(80f, 80f, false);
             braco.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

            // negro gets two actions that run side by side: the fade, and a sequence whose delay
            // equals the fade's duration, so the screen changes just as negro turns fully opaque.
            // Re-adding negro puts it above every other actor.
            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1f);
            alpha2.setDuration(7f);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);

            negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                public void run() {

                    System.out.println("Action complete!");
                    getGame().setScreen(new Nivel_4(getGame(), "",adHandler));
                    disposeFonts();
                     disparo.stop();
                     disparo.dispose();
                     aleteo.stop();
                     aleteo.dispose();
                     achu.stop();
                     achu.dispose();
                     quejido.stop();
                     quejido.dispose();
                     cargar.stop();
                     cargar.dispose();
                     aleteo2.stop();
                     aleteo2.dispose();
                }
            })));
        }


        // Same outcome as the braco hit, for bracofa; the reaction starts with anim_voltea2
        // instead of anim_voltea1.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
            quejido.play();
            bracofa.remove();
            bracoco.remove();
            braco.remove();

            float speedVal2 = AppSettings.getWorldPositionXRatio() * 0f;
            fondo.startMoving(getStage().getWidth()  , speedVal2 ,true);
            fondo2.startMoving(getStage().getWidth()  , speedVal2 ,true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f, 2f, false);

            bracomu = new Braco(130f, 85f, true);
            bracomu.setY(bracofa.getY());
            bracomu.setX(bracofa.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2,true,Assets.anim_voltea,false,false);
            getStage().addActor(bracomu);
            bracofa = new Braco(80f, 80f, false);
            bracofa.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1f);
            alpha2.setDuration(7f);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);

            negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                public void run() {

                    System.out.println("Action complete!");
                    getGame().setScreen(new Nivel_4(getGame(), "",adHandler));
                    disposeFonts();
                     disparo.stop();
                     disparo.dispose();
                     aleteo.stop();
                     aleteo.dispose();
                     achu.stop();
                     achu.dispose();
                     quejido.stop();
                     quejido.dispose();
                     cargar.stop();
                     cargar.dispose();
                     aleteo2.stop();
                     aleteo2.dispose();
                }
            })));
        }
        // Same outcome again, for bracoco, with the anim_voltea2 reaction.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {
            quejido.play();
            bracoco.remove();
            braco.remove();
            bracofa.remove();

            float speedVal2 = AppSettings.getWorldPositionXRatio() * 0f;
            fondo.startMoving(getStage().getWidth()  , speedVal2 ,true);
            fondo2.startMoving(getStage().getWidth()  , speedVal2 ,true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f, 2f, false);

            bracomu = new Braco(130f, 85f, true);
            bracomu.setY(bracoco.getY());
            bracomu.setX(bracoco.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2,true,Assets.anim_voltea,false,false);
            getStage().addActor(bracomu);
            bracoco = new Braco(80f, 80f, false);
            bracoco.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1f);
            alpha2.setDuration(7f);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);

            negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                public void run() {

                    System.out.println("Action complete!");
                    getGame().setScreen(new Nivel_4(getGame(), "",adHandler));
                    disposeFonts();
                     disparo.stop();
                     disparo.dispose();
                     aleteo.stop();
                     aleteo.dispose();
                     achu.stop();
                     achu.dispose();
                     quejido.stop();
                     quejido.dispose();
                     cargar.stop();
                     cargar.dispose();
                     aleteo2.stop();
                     aleteo2.dispose();
                }
            })));
        }

		// perdiz2 hit: one cartridge is used, one point is scored, and a fresh bala is armed at
		// tirador2 + (10, 140). abatida2 drops from the hit spot, moving 50 left and 300 down over
		// 2 seconds, and is replaced by a resting actor if it touches rayamuertaalta.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
			balas.balas -= 1;
			perdiz2.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2f, 2f, false);

			bala = new EmptyAbstractActor(2f, 2f, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() +140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);

			abatida2 = new Tren(60f, 60f, true);
			abatida2.setAnimation(Assets.anim_perdizcae, true, false);
			abatida2.setY(perdiz2.getY() + 15f);
			abatida2.setX(perdiz2.getX());
			abatida2.addAction(Actions.moveBy(-50f,-300f,2f));
			abatida2.velocidad.y = -150f;
			getStage().addActor(abatida2);

			perdiz2 = new Tren(80f, 80f, false);
			perdiz2.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
			puntuacion.puntos += 1;

			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();

			// Re-adding the zones re-arms shooting for the next tap, with bala waiting at the
			// shooter.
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


			// Empty magazine: shooting is disabled (bala parked; mira, cartucho and the zones
			// removed), the two large overlays cover the play area, and caja is added last so it
			// lies on top of them. Tapping caja refills three cartridges.
			if (balas.balas == 0) {
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(5f, 5f, false);

				mira.remove();
                cartucho.remove();

				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300f,400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0f, 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700f,700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0f);
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				getStage().addActor(caja);
            }
				// With one or two cartridges left, cartucho is shown, and releasing it adds a
				// single cartridge: a hit that leaves 2, followed by a tap on cartucho, brings the
				// count back to 3.
				if (balas.balas == 1) {
				getStage().addActor(cartucho);
				}
				if (balas.balas == 2) {
				getStage().addActor(cartucho);
				}
		}

        // perdizvu hit: besides the usual cartridge, score and re-arm steps, the background stops
        // and tirador2 jumps to (-150, 60) and walks back to (90, 155) over 2.5 seconds. abatidavu
        // falls to the right, and if it meets rayamuerta the second search starts.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, bala)) {
            balas.balas -= 1;
            perdizvu.remove();
			aleteo.stop();
            float speedVal2 = AppSettings.getWorldPositionXRatio() * 0f;
            fondo.startMoving(getStage().getWidth()  , speedVal2 ,true);
            fondo2.startMoving(getStage().getWidth()  , speedVal2 ,true);
            // =+0f is a plain assignment of 0; it cancels the -100 drift that tirador2 was given
            // when perdizvu took off.
            tirador2.velocidad.x =+0f;
            tirador2.setAnimationMomentary(Assets.anim_anda,true,Assets.anim_descansa2,false,false);
            tirador2.addAction(Actions.sequence(Actions.moveTo(-150f,60f,0f),Actions.moveTo(90f*AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2, 155f*AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2,2.5f)));
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f, 2f, false);

            bala = new EmptyAbstractActor(2f, 2f, true);
			bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() +140f);
            bala.setX(tirador2.getX() + 10f);
            getStage().addActor(bala);

            abatidavu = new Tren(60f, 60f, true);
            abatidavu.setAnimation(Assets.anim_perdizcae, true, false);
            abatidavu.setY(perdizvu.getY() );
            abatidavu.setX(perdizvu.getX() + 10f);
            abatidavu.addAction(Actions.moveBy(+200f,-300f,2f));
            abatidavu.velocidad.y = -150f;
            getStage().addActor(abatidavu);

            perdizvu = new Tren(80f, 80f, false);
            perdizvu.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos += 1;

            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();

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


            if (balas.balas == 0) {
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f, 5f, false);

                mira.remove();
                cartucho.remove();

                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300f,400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0f, 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700f,700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0f);
				getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);
            }
            if (balas.balas == 1) {
                getStage().addActor(cartucho);
            }
            if (balas.balas == 2) {
                getStage().addActor(cartucho);
            }
        }

        // perdizvu has passed X 1150 unhit. The background and tirador2 stop as in the hit case,
        // braco heads for (1150, -30) over 7.9 seconds, and pieza2 is placed 220 ahead of and 130
        // below braco, in its direction of travel, to start the escape path.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, rayaperdizvu)) {
            perdizvu.remove();
			float speedVal2 = AppSettings.getWorldPositionXRatio() * 0f;
			fondo.startMoving(getStage().getWidth()  , speedVal2 ,true);
            fondo2.startMoving(getStage().getWidth()  , speedVal2 ,true);
            tirador2.velocidad.x =+0f;
			tirador2.setAnimationMomentary(Assets.anim_anda,true,Assets.anim_descansa2,false,false);
            tirador2.addAction(Actions.sequence(Actions.moveTo(-150f,60f,0f),Actions.moveTo(90f*AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2, 155f*AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2,2.5f)));
			braco.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(1150f,-30f,7.9f),Actions.rotateBy(-7f,  1.5f))));

			pieza2 = new EmptyAbstractActor(20f, 320f, true);
            pieza2.setTextureRegion(Assets.img_negro, false);
            pieza2.setY(braco.getY() -130f);
            pieza2.setX(braco.getX() +220f);
            getStage().addActor(pieza2);
            perdizvu = new Tren(80f, 80f, false);
            perdizvu.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
        }

		// faisan hit; the fallen abatido drifts 150 to the right while dropping 300 over 2
		// seconds.
		if (CollisionDetector.getActorsCollisionFromRectangles(faisan, bala)) {
			balas.balas -= 1;
			faisan.remove();
			aleteo.stop();

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2f, 2f, false);

			bala = new EmptyAbstractActor(2f, 2f, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() +140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);

			abatido = new Tren(74f, 68f, true);
			abatido.setAnimation(Assets.anim_faisancae, true, false);
			abatido.setY(faisan.getY() + 5f);
			abatido.setX(faisan.getX());
			abatido.addAction(Actions.moveBy(+150f,-300f,2f));
			abatido.velocidad.y = -150f;
			getStage().addActor(abatido);

			faisan = new Tren(80f, 80f, false);
			faisan.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
			puntuacion.puntos += 1;

                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona0.remove();
                zona9.remove();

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

            if (balas.balas == 0) {
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f, 5f, false);

                mira.remove();
                cartucho.remove();

                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300f,400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0f, 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700f,700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0f);
				getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);
            }
            if (balas.balas == 1) {
                getStage().addActor(cartucho);
            }
            if (balas.balas == 2) {
                getStage().addActor(cartucho);
            }
        }
		// faisaniz hit; abatidoiz falls in the mirrored direction, 150 to the left.
		if (CollisionDetector.getActorsCollisionFromRectangles(faisaniz, bala)) {
			balas.balas -= 1;
			faisaniz.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2f, 2f, false);

			bala = new EmptyAbstractActor(2f, 2f, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() +140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);

			abatidoiz = new Tren(68f, 62f, true);
			abatidoiz.setAnimation(Assets.anim_faisancaeiz, true, false);
			abatidoiz.setY(faisaniz.getY() );
            abatidoiz.setX(faisaniz.getX() -5f);
			abatidoiz.addAction(Actions.moveBy(-150f,-300f,2f));
			abatidoiz.velocidad.y = -150f;
			getStage().addActor(abatidoiz);

			faisaniz = new Tren(80f, 80f, false);
			faisaniz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
			puntuacion.puntos += 1;

                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona0.remove();
                zona9.remove();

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


            if (balas.balas == 0) {
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f, 5f, false);

                mira.remove();
                cartucho.remove();

                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300f,400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0f, 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700f,700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0f);
				getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);
            }
            if (balas.balas == 1) {
                getStage().addActor(cartucho);
            }
            if (balas.balas == 2) {
                getStage().addActor(cartucho);
            }
        }
        // liebreiz hit. No falling actor is used and this branch does not stop aleteo; liebremuiz
        // appears at once, 20 units left of where liebreiz was.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebreiz, bala)) {
            balas.balas -= 1;
            liebreiz.remove();

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f, 2f, false);

            bala = new EmptyAbstractActor(2f, 2f, true);
			bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() +140f);
            bala.setX(tirador2.getX() + 10f);
            getStage().addActor(bala);

            liebremuiz = new EmptyAbstractActor( 92f,52f, true);
            liebremuiz.setAnimation(Assets.anim_liebremuiz,true,false);
            liebremuiz.setY(liebreiz.getY());
            liebremuiz.setX(liebreiz.getX()-20f);
			liebremuiz.setAnimationMomentary(Assets.anim_liebremuiz,true,Assets.anim_liebremu2,false,false);
            getStage().addActor(liebremuiz);

            liebreiz = new Tren(80f, 80f, false);
            liebreiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
			puntuacion.puntos += 1;

			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona0.remove();
			zona9.remove();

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


            if (balas.balas == 0) {
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f, 5f, false);

                mira.remove();
                cartucho.remove();

                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300f,400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0f, 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700f,700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0f);
				getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);
            }
            if (balas.balas == 1) {
                getStage().addActor(cartucho);
            }
            if (balas.balas == 2) {
                getStage().addActor(cartucho);
            }
        }

		// abatidavu has landed. perdizmu is placed on the line at the bird's X, and braco starts
		// tracking right at velocidad.x 100. topeperdiz, a 25 by 325 strip 32 units right of
		// perdizmu and reaching 120 below it, is what braco meets in the search test.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatidavu, rayamuerta)) {
			abatidavu.remove();

			perdizmu = new EmptyAbstractActor(40f, 40f, true);
            perdizmu.setAnimation(Assets.anim_perdizmuerta, true, false);
            perdizmu.setY(rayamuerta.getY());
            perdizmu.setX(abatidavu.getX());
            getStage().addActor(perdizmu);

            braco.setAnimationMomentary(Assets.anim_rastrea,true,Assets.anim_rastrea,false,false);
			braco.velocidad.x = 100f;

			topeperdiz = new EmptyAbstractActor( 25f,325f, true);
            topeperdiz.setTextureRegion(Assets.img_negro, false);
			topeperdiz.setY(perdizmu.getY()-120f);
			topeperdiz.setX(perdizmu.getX()+32f);
			getStage().addActor(topeperdiz);

			abatidavu =  new Tren(80f, 80f, false);
			abatidavu.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
		}
		// abatida2, abatido and abatidoiz each leave only a resting actor where they touch
		// rayamuertaalta; no other branch reacts to those resting actors.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)) {
			abatida2.remove();

			perdizmu2 = new EmptyAbstractActor( 50f,50f, true);
			perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
			perdizmu2.setY(abatida2.getY());
			perdizmu2.setX(abatida2.getX());
			perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta,true,Assets.anim_perdizmu,false,false);
			getStage().addActor(perdizmu2);
			abatida2 =  new Tren(80f, 80f, false);
			abatida2.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
		}

		if (CollisionDetector.getActorsCollisionFromRectangles(abatido, rayamuertaalta)) {
			abatido.remove();

			faisanmu = new EmptyAbstractActor( 74f,68f, true);
			faisanmu.setAnimation(Assets.anim_faisanmu, true, false);
			faisanmu.setY(abatido.getY());
			faisanmu.setX(abatido.getX());
			getStage().addActor(faisanmu);

			abatido =  new Tren(80f, 80f, false);
			abatido.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(abatidoiz, rayamuertaalta)) {
			abatidoiz.remove();

			faisanmu = new EmptyAbstractActor( 70f,64f, true);
			faisanmu.setAnimation(Assets.anim_faisanmuiz, true, false);
			faisanmu.setY(abatidoiz.getY());
			faisanmu.setX(abatidoiz.getX());
			getStage().addActor(faisanmu);

			abatidoiz =  new Tren(80f, 80f, false);
			abatidoiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
		}

        // When mira overlaps tirador2, mira snaps back to (250, 250) and bala is re-armed at the
        // shooter, which cancels a tap that put the sight on the shooter itself.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {

            mira.remove();
            mira = new Tren(35f, 35f, true);
            mira.setAnimation(Assets.anim_mira, true, true);
            mira.setPosition(250f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 250f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            getStage().addActor(mira);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f, 2f, false);

			bala = new EmptyAbstractActor(2f, 2f, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() +140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);
        }
        // bala reached mira before any target branch replaced it, so the shot is a miss. One
        // cartridge is used, one miss is counted, mira shows its broken frame, and bala is
        // re-armed at the shooter.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            balas.balas -= 1;
            mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2f, 2f, false);
			bala = new EmptyAbstractActor(2f, 2f, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() +140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);
            fallos.falladas += 1;

            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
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

            // Same cartridge handling as after a hit: 0 disables shooting and shows caja, and 1 or
            // 2 shows cartucho.
            if (balas.balas == 0) {
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5f, 5f, false);

				mira.remove();
                cartucho.remove();

                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300f,400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0f, 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700f,700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0f);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
				getStage().addActor(caja);
            }
            if (balas.balas == 1) {
                getStage().addActor(cartucho);
            }
            if (balas.balas == 2) {
                getStage().addActor(cartucho);
            }

            // Five or more misses end the screen with a 6 second fade to Nivel_4. The size check
            // stops a second fade from being queued while one runs: negro's startup AlphaAction
            // has zero duration and leaves the list after the first frame, so an empty list means
            // no fade is running. The 5th miss starts the fade, and a 6th during it does not.
            if (fallos.falladas >= 5 && negro.getActions().size == 0) {
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                    public void run() {

                        System.out.println("Action complete!");
                        getGame().setScreen(new Nivel_4(getGame(), "",adHandler));
                        disposeFonts();
                         disparo.stop();
                         disparo.dispose();
                         aleteo.stop();
                         aleteo.dispose();
                         achu.stop();
                         achu.dispose();
                         quejido.stop();
                         quejido.dispose();
                         cargar.stop();
                         cargar.dispose();
                         aleteo2.stop();
                         aleteo2.dispose();
                    }
                })));
            }
	    }
	}

    /**
     * Builds the two reload controls and the tap zones. Both reload controls sit at the same spot,
     * centred at (260, 155), and only the cartridge checks in checkCollision put them on the
     * stage; each one disables shooting during its reload animation and re-arms it from a delayed
     * Runnable.
     */
    @Override
    public void setUpInfoPanel() {

		cartucho = new EmptyAbstractActor(162f, 200f, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(260f*AppSettings.getWorldPositionXRatio() - cartucho.getWidth()/2, 155f*AppSettings.getWorldPositionYRatio() - cartucho.getHeight()/2);
		cartucho.addListener(new ActorGestureListener() {
			// Reload of one: shooting is disabled and overlays cover the play area while
			// tiradorcarga plays in place of tirador2. After 2.8 seconds tirador2 returns, a fresh
			// bala and mira are armed, the overlays become 2 by 2 placeholders, and the zones are
			// added back.
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5f, 5f, false);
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

				pantalla = new EmptyAbstractActor(1300f,400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0f, 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700f,700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0f);
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);


				tiradorcarga = new Tren(162f, 200f, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true,true);
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f),Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        tiradorcarga.remove();
                        getStage().addActor(tirador2);

                        bala = new EmptyAbstractActor(2f, 2f, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() +140f);
                        bala.setX(tirador2.getX() + 10f);
                        mira = new Tren(35f, 35f, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(250f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 250f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);

						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla = new EmptyAbstractActor(2f, 2f, false);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2 = new EmptyAbstractActor(2f, 2f, false);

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
                // bracofa and bracoco are re-added after tiradorcarga, which moves them later in
                // the draw order.
                getStage().addActor(bracofa);
                getStage().addActor(bracoco);
                getStage().addActor(balas);


			}

			// The cartridge is counted on release, before the 2.8 second reload has finished; a
			// count of 2 becomes 3 at that moment.
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				balas.balas +=1;
			}
		});
		caja = new EmptyAbstractActor(162f, 200f, true);
		caja.setAnimation(Assets.anim_caja,true,true);
		caja.setPosition(260f*AppSettings.getWorldPositionXRatio() - caja.getWidth()/2, 155f*AppSettings.getWorldPositionYRatio() - caja.getHeight()/2);
		caja.addListener(new ActorGestureListener() {
			// Reload from an empty magazine: the same steps as cartucho, with a 3.2 second wait
			// and an animation that runs carga and then descansa2.
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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

                tiradorcarga = new Tren(162f, 200f, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                tiradorcarga.setAnimationMomentary(Assets.anim_carga,true,Assets.anim_descansa2,true,false);
                tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f),Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        tiradorcarga.remove();
                        getStage().addActor(tirador2);

                        bala = new EmptyAbstractActor(2f, 2f, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() +140f);
                        bala.setX(tirador2.getX() + 10f);
                        mira = new Tren(35f, 35f, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(250f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 250f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);

						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla = new EmptyAbstractActor(2f, 2f, false);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2 = new EmptyAbstractActor(2f, 2f, false);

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
                getStage().addActor(bracoco);
                getStage().addActor(balas);

			}

			// Three increments on release, so an empty count of 0 becomes 3.
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				balas.balas +=1;
				balas.balas +=1;
				balas.balas +=1;
			}
		});

		// Zone sizes are in design units and are not scaled by the ratio; only their positions
		// are. At a ratio of 1, zona1 covers X 177.5 to 542.5 and Y 415 to 565, and zona5 covers X
		// 200 to 1200 and Y 145 to 275.
		zona0 = new EmptyAbstractActor(150f, 300f, true);
		zona0.setTextureRegion(Assets.img_negro,false);
		zona1 = new EmptyAbstractActor(365f, 150f, true);
		zona1.setTextureRegion(Assets.img_negro,false);
		zona2 = new EmptyAbstractActor(365f, 135f, true);
		zona2.setTextureRegion(Assets.img_negro,false);
		zona3 = new EmptyAbstractActor(600f, 150f, true);
		zona3.setTextureRegion(Assets.img_negro,false);
		zona4 = new EmptyAbstractActor(600f, 135f, true);
		zona4.setTextureRegion(Assets.img_negro,false);
		zona5 = new EmptyAbstractActor(1000f, 130f, true);
		zona5.setTextureRegion(Assets.img_negro,false);
		zona6 = new EmptyAbstractActor(270f, 120f, true);
		zona6.setTextureRegion(Assets.img_negro,false);
		zona7 = new EmptyAbstractActor(400f, 120f, true);
		zona7.setTextureRegion(Assets.img_negro,false);
        zona8 = new EmptyAbstractActor(160f, 250f, true);
        zona8.setTextureRegion(Assets.img_negro,false);
        zona9 = new EmptyAbstractActor(80f, 300f, true);
        zona9.setTextureRegion(Assets.img_negro,false);

        // zona0 and zona9 both start at X 0 with their centre at Y 400. zona9 is narrower (80
        // against 150) and is re-added after zona0, so taps at X 0 to 80 pick tira9 and taps at X
        // 80 to 150 pick tira0.
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0f, 400f * AppSettings.getWorldPositionYRatio() - zona0.getHeight() / 2);
        // Each zone handler does the same three things: it picks the shot animation for its area,
        // plays disparo, and removes all zones, so only one shot fires until a hit, miss or reload
        // adds them back. The event then bubbles up to the stage root, where the stage listener
        // moves mira and bala to the tap.
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
               tirador2.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_apunta,true,false);
                disparo.play(1f);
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
        zona1.setPosition(360f * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2, 490f * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira1,true,Assets.anim_apunta,true,false);
                disparo.play(1f);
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
        zona2.setPosition(360f * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2, 345f * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira2,true,Assets.anim_apunta,true,false);
                disparo.play(1f);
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
        zona3.setPosition(875f * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2, 490f * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira3,true,Assets.anim_apunta,true,false);
                disparo.play(1f);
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
        zona4.setPosition(875f * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2, 345f * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira4,true,Assets.anim_apunta,true,false);
                disparo.play(1f);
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
        zona5.setPosition(700f * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2, 210f * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira5,true,Assets.anim_apunta,true,false);
                disparo.play(1f);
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
        // zona6 and zona7 are anchored by their bottom edge at Y 25 instead of being centred:
        // zona6 covers X 315 to 585 and zona7 X 610 to 1010, both from Y 25 to 145.
        zona6.setPosition(450f * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2, 25f * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira6,true,Assets.anim_apunta,true,false);
                disparo.play(1f);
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
        zona7.setPosition(810f * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2, 25f * AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira7,true,Assets.anim_apunta,true,false);
                disparo.play(1f);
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
        zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0f, 400f * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira9,true,Assets.anim_apunta,true,false);
                disparo.play(1f);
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

        // zona8 is a 160 by 250 area at the lower-left corner; touching it resets mira to (250,
        // 250) and re-arms bala at the shooter without firing.
        zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0f, AppSettings.getWorldPositionYRatio() * 0f);
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                mira.remove();
                mira = new Tren(35f, 35f, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(250f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 250f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                getStage().addActor(mira);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2f, 2f, false);
				bala = new EmptyAbstractActor(2f, 2f, true);
				bala.setTextureRegion(Assets.img_negro, false);
				bala.setY(tirador2.getY() +140f);
				bala.setX(tirador2.getX() + 10f);
                getStage().addActor(bala);
            }
        });
    }

	/**
	 * Registers one listener on the stage root, which receives every tap after the touched actor's
	 * own listeners have run.
	 */
	private void setUpTouchListeners() {

		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				MoveTo(x, y, 0);
				// mira reaches the tap in 0.01 seconds and bala in 0.05, so bala arrives second;
				// checkCollision counts that arrival as a miss unless a target branch caught bala
				// on the way.
				mira.addAction(Actions.moveTo(x, y, 0.01f));
				bala.addAction(Actions.moveTo(x, y, 0.05f));

			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// Score exit, checked on every release. At 25 points or more, a total that
				// includes the score restored from Preferences, the interstitial is shown, level 4
				// is stored under nivel_cazamenor, and a 6 second fade leads to
				// Pantalla_bienvenida; saliendo makes this happen only once.
				if (puntuacion.puntos >=25 && !saliendo) {
					saliendo = true;
					adHandler.showInterstitial();
					prefes.putLong("nivel_cazamenor", 4);
					prefes.flush();
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {
                        public void run() {
                            System.out.println("Action complete!");
                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "",adHandler));
                            disposeFonts();
                             disparo.stop();
                             disparo.dispose();
                             aleteo.stop();
                             aleteo.dispose();
                             achu.stop();
                             achu.dispose();
                             quejido.stop();
                             quejido.dispose();
                             cargar.stop();
                             cargar.dispose();
                             aleteo2.stop();
                             aleteo2.dispose();
                        }
                    })));
				}
			}
		});
	}

	/**
	 * Frees the four counter fonts made in setUpMenu; only the exit Runnables call it, after
	 * setScreen.
	 */
	private void disposeFonts() {
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
	}

	private MoveToAction MoveTo(float destX, float destY, float v) {
		return null;
	}
}
