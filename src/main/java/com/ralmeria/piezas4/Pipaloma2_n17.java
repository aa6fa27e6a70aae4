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

/**
 * Screen for this level. Actors are drawn in the order they are added, so each one added later
 * covers the earlier ones.
 */
public class Pipaloma2_n17 extends AbstractScreen implements IScreen {	
	AlphaAction alpha, alpha2;
	private AdHandler adHandler;

	EmptyAbstractActor canula, bala, cartucho, caja, lineabraco;
	EmptyAbstractActor rayaencina;
	EmptyAbstractActor perdizmu, palomamu, palomamuiz, palomamuiz2, palomamusu;
	EmptyAbstractActor pieza2, rayamuertaalta, rayamuertabaja, rayapieza, topefin, topeperdiz;
	EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9;

	Tren palomaiz2, paloma, perdizvu, mira, pafrente, tirador2;
	Tren tiradoranda, tiradorcarga, tiradorachu, abasu, abatida, abapaloma;
	Tren palomaizbis, abapalomaiz, abapalomaiz2, palomaiz, topepieza;
	Fondo polvo;
	Pieza4 mata, mata2, encina, encina2, encina3, pimata;
	Pieza pipaloma, pipalomaiz;
	Pieza palomasu, palomasubis;
	Fondo fondobis, fondo2bis, fondo, fondo2, plumas;
	Fondo rayamata;	
	Braco braco1, bracoco, bracofa, bracomu;
	Braco3 braco;

	
	
	public Pipaloma2_n17(Game game, String name, AdHandler adHandler) {
		super(game, name);
		// Initialize screen and visible elements
		setUpScreenElements();

		// Set up the game board
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		
		// The handler is stored only after every setup call, so it is still null while those
		// methods run and none of them may use it.
		this.adHandler = adHandler;
	}


	@Override
	public void setUpScreenElements() {
		
		// Added before everything else here, so it sits behind all later actors. The zero-length
		// alpha action makes it fully transparent on the first update.
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0,
					AppSettings.getWorldPositionYRatio() * 0);
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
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
		// This copy never moves and stays as a backdrop behind the two scrolling copies.
		fondobis = new Fondo(2400, 600, true);
		fondobis.setPosition(
			AppSettings.getWorldPositionXRatio() * 1200 - fondobis.getWidth() / 2,
			AppSettings.getWorldPositionYRatio() * 0);
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);
		
		// Centring rule used throughout is ratio * centre - width / 2. With ratio 1 and width
		// 2400, this copy spans 0 to 2400 and fondo2 (centre 3650) spans 2450 to 4850.
		fondo = new Fondo(2400, 600, true);
		fondo.setPosition(
			AppSettings.getWorldPositionXRatio() * 1200 - fondo.getWidth() / 2,
			AppSettings.getWorldPositionYRatio() * 0);
		fondo.setTextureRegion(Assets.img_fondo, true);
		// One fixed speed is shared by every scrolling piece, so ground, oaks and pipaloma pieces
		// keep the same pace. It scales with the world X ratio.
		float rndSpeed = -100f * AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(fondo);

		fondo2 = new Fondo(2400, 606, true);
		fondo2.setPosition(
			AppSettings.getWorldPositionXRatio() * 3650 - fondo2.getWidth() / 2,
			AppSettings.getWorldPositionYRatio() * 0);
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(fondo2);
		
		pimata = new Pieza4(10, 10, true);
		pimata.setPosition(
			AppSettings.getWorldPositionXRatio() * (1000) - (pimata.getWidth()) / 2,
			AppSettings.getWorldPositionYRatio() * (120) - (pimata.getHeight()) / 2);
		pimata.setTextureRegion(Assets.img_negro, false);
		pimata.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(pimata);
		
		encina3 = new Pieza4(200, 230, true);
		encina3.setPosition(
			AppSettings.getWorldPositionXRatio() * (1200) - (encina3.getWidth()) / 2,
			AppSettings.getWorldPositionYRatio() * (265) - (encina3.getHeight()) / 2);
		encina3.setTextureRegion(Assets.img_encina, true);
		encina3.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(encina3);
		
		encina2 = new Pieza4(200, 210, true);
		encina2.setPosition(
			AppSettings.getWorldPositionXRatio() * (1510) - (encina2.getWidth()) / 2,
			AppSettings.getWorldPositionYRatio() * (270) - (encina2.getHeight()) / 2);
		encina2.setTextureRegion(Assets.img_encina, true);
		encina2.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(encina2);
		
		pafrente = new Tren(55, 40, true);
		pafrente.setPosition(
			AppSettings.getWorldPositionXRatio() * (400) - (pafrente.getWidth()) / 2,
			AppSettings.getWorldPositionYRatio() * (650) - (pafrente.getHeight()) / 2);
		pafrente.setAnimation(Assets.anim_palomafrente, true, true);
		// Each leg starts from a Runnable that runs only after the previous leg ends, so its
		// target positions are computed at that moment. Timeline: a 0.4 s delay, 1.9 s to y 480,
		// then 1.7 s (the longer of 1.5 and 1.7) to y 350, ending at 4.0 s.
		pafrente.addAction(Actions.sequence(
			Actions.delay(0.4f), Actions.parallel(			
	    		Actions.moveTo(
					AppSettings.getWorldPositionXRatio() * (400) - (pafrente.getWidth()) / 2,
					AppSettings.getWorldPositionYRatio() * (480) - (pafrente.getHeight()) / 2, 1.9f),
				Actions.scaleTo(1.3f, 1.3f, 1.8f)), 
			Actions.run(new Runnable() {
				@Override
				public void run() {
					pafrente.setAnimationMomentary(Assets.anim_palomafrente2, true, Assets.anim_palomafrente3, false, false);
					pafrente.addAction(Actions.sequence(
						Actions.parallel(
				    		Actions.moveTo(
								AppSettings.getWorldPositionXRatio() * (380) - (pafrente.getWidth()) / 2,
								AppSettings.getWorldPositionYRatio() * (350) - (pafrente.getHeight()) / 2, 1.5f),
				    		Actions.scaleTo(1.5f, 1.5f, 1.7f)),
				    	Actions.run(new Runnable() {
							@Override
							public void run() {
								pafrente.setAnimationMomentary(Assets.anim_palomafrente4, true, Assets.anim_palomafrente5, false, false);
								// The zero-duration scale jumps straight to 1.75. The final moveBy
								// uses raw units, not multiplied by the world ratio like the
								// moveTo targets.
								pafrente.addAction(Actions.sequence(
									Actions.parallel(
							    		Actions.moveTo(
											AppSettings.getWorldPositionXRatio() * (375) - (pafrente.getWidth()) / 2,
											AppSettings.getWorldPositionYRatio() * (340) - (pafrente.getHeight()) / 2, 0.7f),
										Actions.scaleTo(1.75f, 1.75f, 0.0f)),
						    		Actions.parallel(
							    		Actions.moveBy(900, 420, 4.9f),
							    		Actions.scaleTo(2.2f, 2.2f, 1.6f))
							    		
					        	));
							}
						})
					));	        	
					
					
				}
			})
			
			
		));
		getStage().addActor(pafrente);
		
		palomasu = new Pieza(82, 70, true);
		palomasu.setPosition(
			AppSettings.getWorldPositionXRatio() * 1200 - palomasu.getWidth() / 2,
			AppSettings.getWorldPositionYRatio() * (515) - palomasu.getHeight() / 2);
		palomasu.setAnimation(Assets.anim_palomaiz2, true, true);
		// The 4.1 s delay starts this bird just after pafrente's second leg ends at 4.0 s.
		// Rotation lasts 5.2 s against a 4.1 s move, so it keeps turning for 1.1 s after arriving.
		palomasu.addAction(Actions.sequence(Actions.delay(4.1f), Actions.parallel(
			Actions.moveTo(
					AppSettings.getWorldPositionXRatio() * 450 - palomasu.getWidth() / 2,
					AppSettings.getWorldPositionYRatio() * 410 - palomasu.getHeight() / 2, 4.1f),
			Actions.rotateBy(-19f, 5.2f))));

		getStage().addActor(palomasu);


		// Added after palomasu, so this oak is drawn over it.
		encina = new Pieza4(260, 290, true);
		encina.setPosition(
			AppSettings.getWorldPositionXRatio() * (1400) - (encina.getWidth()) / 2,
			AppSettings.getWorldPositionYRatio() * (265) - (encina.getHeight()) / 2);
		encina.setTextureRegion(Assets.img_encina, true);
		encina.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(encina);

		pipaloma = new Pieza(41, 22, true);
		pipaloma.setPosition(
			AppSettings.getWorldPositionXRatio() * 1200 - pipaloma.getWidth() / 2,
			AppSettings.getWorldPositionYRatio() * (163) - pipaloma.getHeight() / 2);
		pipaloma.setAnimation(Assets.anim_pipaloma, true, true);
		pipaloma.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(pipaloma);

		pipalomaiz = new Pieza(41, 22, true);
		pipalomaiz.setPosition(
			AppSettings.getWorldPositionXRatio() * 1250 - pipalomaiz.getWidth() / 2,
			AppSettings.getWorldPositionYRatio() * (175) - pipalomaiz.getHeight() / 2);
		pipalomaiz.setAnimation(Assets.anim_pipalomaiz, true, true);
		pipalomaiz.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(pipalomaiz);

		tiradoranda = new Tren(162, 200, true);
		tiradoranda.setPosition(
			AppSettings.getWorldPositionXRatio() * 90 - tiradoranda.getWidth() / 2,
			AppSettings.getWorldPositionYRatio() * (155) - tiradoranda.getHeight() / 2);
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		getStage().addActor(tiradoranda);

		braco1 = new Braco(130, 85, true);
		braco1.setPosition(
			AppSettings.getWorldPositionXRatio() * 200 - braco1.getWidth() / 2,
			AppSettings.getWorldPositionYRatio() * (100) - braco1.getHeight() / 2);
		braco1.setAnimation(Assets.anim_busca, true, true);
		// Rises 20 units, from y 100 to 120, over 3.9 s.
		braco1.addAction(Actions.moveTo(
				AppSettings.getWorldPositionXRatio() * 200 - braco1.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * (120) - braco1.getHeight() / 2, 3.9f));
		getStage().addActor(braco1);



	}
	
	private Preferences prefes;
	private Preferences prefes2;
	private Preferences prefes3;
	private Preferences prefes4;
	private Preferences prefes5;

	private MarcadorActor marcador;
	EmptyAbstractActor negro, pantalla, pantalla2;
	Sound disparo, alepa, cargar, aleteo, achu, quejido;
	private CartuchosActor cartuchos;
	private BalasActor balas;
	private FallosActor fallos;
	private PuntuacionActor puntuacion;
}
