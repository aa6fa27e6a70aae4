package com.ralmeria.piezas4;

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
import com.ralmeria.models.Braco3;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Pieza4;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

public class Pipaloma2_n16 extends AbstractScreen implements IScreen {

	Tren abapaloma;
	Tren abapalomaiz;
	Tren abapalomaiz2;
	Tren abasu;
	Tren abatida;
	Sound achu;
	Sound alepa;
	Sound aleteo;
	AlphaAction alpha;
	AlphaAction alpha2;
	EmptyAbstractActor bala;
	private BalasActor balas;
	Braco3 braco;
	Braco braco1;
	Braco bracoco;
	Braco bracofa;
	Braco bracomu;
	EmptyAbstractActor caja;
	EmptyAbstractActor canula;
	Sound cargar;
	EmptyAbstractActor cartucho;
	private CartuchosActor cartuchos;
	Sound disparo;
	Pieza4 encina;
	Pieza4 encina2;
	Pieza4 encina3;
	private FallosActor fallos;
	Fondo fondo;
	Fondo fondo2;
	Fondo fondo2bis;
	Fondo fondobis;
	EmptyAbstractActor lineabraco;
	private MarcadorActor marcador;
	Pieza4 mata;
	Pieza4 mata2;
	Tren mira;
	EmptyAbstractActor negro;
	Tren pafrente;
	Tren paloma;
	Tren palomaiz;
	Tren palomaiz2;
	Tren palomaizbis;
	EmptyAbstractActor palomamu;
	EmptyAbstractActor palomamuiz;
	EmptyAbstractActor palomamuiz2;
	EmptyAbstractActor palomamusu;
	Pieza palomasu;
	Pieza palomasubis;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	EmptyAbstractActor perdizmu;
	Tren perdizvu;
	EmptyAbstractActor pieza2;
	Pieza4 pimata;
	Pieza pipaloma;
	Pieza pipalomaiz;
	Fondo plumas;
	Fondo polvo;
	private Preferences prefes;
	private Preferences prefes2;
	private Preferences prefes3;
	private Preferences prefes4;
	private Preferences prefes5;
	private PuntuacionActor puntuacion;
	Sound quejido;
	EmptyAbstractActor rayaencina;
	Fondo rayamata;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayamuertabaja;
	EmptyAbstractActor rayapieza;
	Tren tirador2;
	Tren tiradorachu;
	Tren tiradoranda;
	Tren tiradorcarga;
	EmptyAbstractActor topefin;
	EmptyAbstractActor topeperdiz;
	Tren topepieza;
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
	private AdHandler adHandler;

	/**
	 * Builds every actor during construction; stage add order is draw order, so the setup calls
	 * run in this sequence. adHandler is assigned last and stays null while they run, so none of
	 * them may use it.
	 */
	public Pipaloma2_n16(Game game, String screenName, AdHandler adHandler) {
		super(game, screenName);

		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.adHandler = adHandler;
	}

	@Override
	public void setUpScreenElements() {

	// Added first, so it sits beneath every actor added afterwards.
	negro = new EmptyAbstractActor(1300, 690, true);
	negro.setTextureRegion(Assets.img_negro, true);
	negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	// A zero-duration AlphaAction to 0 makes this layer fully transparent on the first stage
	// update.
	alpha = new AlphaAction();
	alpha.setAlpha(0f);
	alpha.setDuration(0);
	negro.addAction(alpha);
	getStage().addActor(negro);

	aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
	aleteo.setLooping(0, true);
	disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
	disparo.setLooping(0, true);
	cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
	cargar.setLooping(0, true);
	quejido = Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
	quejido.setLooping(0, true);
	achu = Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
	achu.setLooping(0, true);
	alepa = Gdx.audio.newSound(Gdx.files.internal("paloma.mp3"));
	alepa.setLooping(0, true);

	}

	private void setUpPaloma() {
		// Static copy of the background at the same spot, added before the scrolling copy so it
		// stays behind it.
		fondobis = new Fondo(2400,600,true);
		// Positions here take a centre point in world units: with a ratio of 1, 1200 - 2400/2 puts
		// the left edge at x = 0.
		fondobis.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2,
				0 * AppSettings.getWorldPositionYRatio());
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);

		fondo = new Fondo(2400,600,true);
		fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2,
				0 * AppSettings.getWorldPositionYRatio());
		fondo.setTextureRegion(Assets.img_fondo, true);
		// One shared leftward speed for every scrolling piece, so they keep their offsets from
		// each other while they move.
		float rndSpeed = -100*AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(fondo);

		fondo2 = new Fondo(2400,606,true);
		// With a ratio of 1, 3650 - 1200 = 2450, so this copy starts 50 units past the right edge
		// of the first (0 to 2400).
		fondo2.setPosition(3650 * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2,
				0 * AppSettings.getWorldPositionYRatio());
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(fondo2);

		pimata = new Pieza4(10,10,true);
		pimata.setPosition(1000 * AppSettings.getWorldPositionXRatio() - pimata.getWidth() / 2,
				120 * AppSettings.getWorldPositionYRatio() - pimata.getHeight() / 2);
		pimata.setTextureRegion(Assets.img_negro, false);
		pimata.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(pimata);

		encina3 = new Pieza4(200,230,true);
		encina3.setPosition(1200 * AppSettings.getWorldPositionXRatio() - encina3.getWidth() / 2,
				265 * AppSettings.getWorldPositionYRatio() - encina3.getHeight() / 2);
		encina3.setTextureRegion(Assets.img_encina, true);
		encina3.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(encina3);

		encina2 = new Pieza4(200,210,true);
		encina2.setPosition(1510 * AppSettings.getWorldPositionXRatio() - encina2.getWidth() / 2,
				270 * AppSettings.getWorldPositionYRatio() - encina2.getHeight() / 2);
		encina2.setTextureRegion(Assets.img_encina, true);
		encina2.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(encina2);

		// Scripted flight in three stages, each started from the Runnable at the end of the one
		// before.
		pafrente = new Tren(55,40,true);
		pafrente.setPosition(400 * AppSettings.getWorldPositionXRatio() - pafrente.getWidth() / 2,
				650 * AppSettings.getWorldPositionYRatio() - pafrente.getHeight() / 2);
		pafrente.setAnimation(Assets.anim_palomafrente, true, true);
		// A parallel ends with its longest child, so this stage takes 0.4 + 1.9 s before the
		// animation changes.
		pafrente.addAction(Actions.sequence(Actions.delay(0.4f), Actions.parallel(
				Actions.moveTo(400 * AppSettings.getWorldPositionXRatio() - pafrente.getWidth() / 2,
						480 * AppSettings.getWorldPositionYRatio() - pafrente.getHeight() / 2,1.9f),
				Actions.scaleTo(1.3f, 1.3f, 1.8f)),
		Actions.run(new Runnable() {
			@Override
			public void run() {
				// Target offsets subtract getWidth()/2; scene2d keeps scale apart from width, so
				// the unscaled size is used.
				pafrente.setAnimationMomentary(Assets.anim_palomafrente2, true, Assets.anim_palomafrente3, false,
						false);

				// Ends after 1.7 s, when the scale finishes, not after the 1.5 s move.
				pafrente.addAction(Actions.sequence(Actions.parallel(
						Actions.moveTo(380 * AppSettings.getWorldPositionXRatio() - pafrente.getWidth() / 2,
								350 * AppSettings.getWorldPositionYRatio() - pafrente.getHeight() / 2,1.5f),
						Actions.scaleTo(1.5f, 1.5f, 1.7f)), Actions.run(new Runnable() {
							@Override
							public void run() {
								pafrente.setAnimationMomentary(Assets.anim_palomafrente4, true, Assets.anim_palomafrente5,
										false, false);

								// The scale jumps to 1.75 at once (duration 0) while the 0.7 s
								// move runs. The moveBy after it is in stage units, not multiplied
								// by the ratio.
								pafrente.addAction(Actions.sequence(Actions.parallel(
										Actions.moveTo(375 * AppSettings.getWorldPositionXRatio() - pafrente.getWidth() / 2,
												340 * AppSettings.getWorldPositionYRatio() - pafrente.getHeight() / 2,0.7f),
										Actions.scaleTo(1.75f, 1.75f,0f)),Actions.parallel(
										Actions.moveBy(900, 420,4.9f),
										Actions.scaleTo(2.2f,2.2f,1.6f))));

							}
						})));
		}})));
		getStage().addActor(pafrente);
		// Starts moving after 4.1 s, just after the second pafrente stage ends at 0.4 + 1.9 + 1.7
		// = 4.0 s.
		palomasu = new Pieza(82,70,true);
		palomasu.setPosition(1200 * AppSettings.getWorldPositionXRatio() - palomasu.getWidth() / 2,
				515 * AppSettings.getWorldPositionYRatio() - palomasu.getHeight() / 2);
		palomasu.setAnimation(Assets.anim_palomaiz2, true, true);
		// The rotation takes 5.2 s and outlasts the 4.1 s move, so it keeps turning after it stops
		// at (450, 410).
		palomasu.addAction(Actions.sequence(
				Actions.delay(4.1f),
				Actions.parallel(
						Actions.moveTo(450 * AppSettings.getWorldPositionXRatio() - palomasu.getWidth() / 2,
								410 * AppSettings.getWorldPositionYRatio() - palomasu.getHeight() / 2,4.1f),
						Actions.rotateBy(-19,5.2f))));

		getStage().addActor(palomasu);

		// Added after palomasu, so it is drawn over it.
		encina = new Pieza4(260,290,true);
		encina.setPosition(1400 * AppSettings.getWorldPositionXRatio() - encina.getWidth() / 2,
				265 * AppSettings.getWorldPositionYRatio() - encina.getHeight() / 2);
		encina.setTextureRegion(Assets.img_encina, true);
		encina.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(encina);

		// Scroll with the background at the same speed, so they stay put relative to the trees.
		pipaloma = new Pieza(41,22,true);
		pipaloma.setPosition(1200 * AppSettings.getWorldPositionXRatio() - pipaloma.getWidth() / 2,
				163 * AppSettings.getWorldPositionYRatio() - pipaloma.getHeight() / 2);
		pipaloma.setAnimation(Assets.anim_pipaloma, true, true);
		pipaloma.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(pipaloma);

		pipalomaiz = new Pieza(41,22,true);
		pipalomaiz.setPosition(1250 * AppSettings.getWorldPositionXRatio() - pipalomaiz.getWidth() / 2,
				175 * AppSettings.getWorldPositionYRatio() - pipalomaiz.getHeight() / 2);
		pipalomaiz.setAnimation(Assets.anim_pipalomaiz, true, true);
		pipalomaiz.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(pipalomaiz);

		tiradoranda = new Tren(162,200,true);
		tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2,
				155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		getStage().addActor(tiradoranda);

		 braco1 = new Braco(130,85,true);
		braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
				100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
		braco1.setAnimation(Assets.anim_busca, true,true);
		// Rises 20 units, from y = 100 to 120, over 3.9 s; it does not scroll with the background.
		braco1.addAction(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2,
				120 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2,3.9f));
		getStage().addActor(braco1);
	}

}
