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
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

// Hunting screen: holds the shared fields and sets up the background, lake, reed
// and animal actors of the scene.
public class Pipato_n14 extends AbstractScreen implements IScreen {

	private Preferences prefes;
	private Preferences prefes2;
	private Preferences prefes3;
	private Preferences prefes4;
	private Preferences prefes5;	
	private PuntuacionActor puntuacion;
	private MarcadorActor marcador;
	private CartuchosActor cartuchos;
	private FallosActor fallos;
	private BalasActor balas;
	Sound disparo, cargar, achu, plof, quejido, aleteo, aleteo2, patos, chapuzon;

	Fondo lago, plumas, rayalago, rayalago2, fondo, fondobis, carrizo, fondo2, polvo, patomu2, pamuagua2, patomuagu, pamuagua, braco1, tiradoranda, 
	      topepato, pato3mu, pato3muiz, rayabraco, rayabraco2;
	Braco braconada, braconada2, braco, bracoco, bracofa, bracomu;
	Tren abatido3, abatido, abatido2, pato2bis, pato, pato2, pato3, pafrente, pafrente2, paabatida, paabatida2, pato3iz, abatido3iz, patobis, topepieza, mira;
	Pieza patona, patona2;
	EmptyAbstractActor pantalla, topefin, rayapieza, pantalla2, rayaagua, rayamuerta, rayamuertaalta, rayapato, rayabraconada, rayabracofa;
	EmptyAbstractActor zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9, canula, bala, cartucho, caja, liebremuiz, negro;
	AlphaAction alpha, alpha2;
	Tren tiradorcarga, tiradorachu, tirador2;
	private AdHandler adHandler;

	/**
	 * Setup runs in a fixed order because the stage draws actors in the order they are added: the
	 * black layer first, then the scene, then the menu, info panel and remaining actors. The ad
	 * handler is stored last, so it is still null while these setup methods run.
	 */
	public Pipato_n14(Game game, String screenName, AdHandler adHandler) {
		super(game, screenName);
		setUpScreenElements();
		this.setUpPaloma();
		this.setUpMenu();
		this.setUpInfoPanel();
		this.setUpActors();
		this.setUpTouchListeners();
		this.adHandler = adHandler;
	}

	@Override
	public void setUpScreenElements() {
		// Full-screen black layer added before everything else, so it sits at the bottom of the
		// draw order.
		negro = new EmptyAbstractActor(1300, 690, true);
	    negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
		// Zero alpha with zero duration makes the layer fully transparent from the first frame.
		alpha = new AlphaAction();
		alpha.setAlpha(0.0f);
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
		chapuzon = Gdx.audio.newSound(Gdx.files.internal("chapuzon.mp3"));
		chapuzon.setLooping(0, true);
		plof = Gdx.audio.newSound(Gdx.files.internal("plof.mp3"));
		plof.setLooping(0, true);	
		patos = Gdx.audio.newSound(Gdx.files.internal("pato2.mp3"));
		patos.setLooping(0, true);	
	}

	private void setUpPaloma() {
		
		// Static copy of the background, added first so it stays behind the scrolling copies.
		// Positions in this method are centers: at ratio 1, the 2400-wide image centered at 1200
		// spans 0 to 2400.
		fondobis = new Fondo(2400, 600, true);
		fondobis.setPosition(AppSettings.getWorldPositionXRatio() * 1200 - (fondobis.getWidth() / 2),AppSettings.getWorldPositionYRatio() * 0);
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);

		fondo = new Fondo(2400, 600, true);
		fondo.setPosition(AppSettings.getWorldPositionXRatio() * 600 - (fondo.getWidth() / 2),
				AppSettings.getWorldPositionYRatio() * 0);
		fondo.setTextureRegion(Assets.img_fondo, true);
		float rndSpeed;
		// Shared leftward speed, scaled by the horizontal ratio so the scroll keeps its proportion
		// on other screen sizes. Every actor given this speed moves in step with the background.
		rndSpeed = -90.0f * AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(fondo);

		// Second scrolling copy, placed further right than the first.
		fondo2 = new Fondo(2400, 606, true);
		fondo2.setPosition(AppSettings.getWorldPositionXRatio() * 3050 - (fondo2.getWidth() / 2),
				AppSettings.getWorldPositionYRatio() * 0);
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(fondo2);
		
		// Added after the backgrounds so the lake is drawn over them. At ratio 1 its left edge is
		// 1690 - 575 = 1115.
		lago = new Fondo(1150, 200, true);
		lago.setPosition(AppSettings.getWorldPositionXRatio() * 1690 - (lago.getWidth() / 2),
				134 * AppSettings.getWorldPositionYRatio() - (lago.getHeight() / 2));
		lago.setTextureRegion(Assets.img_lago2, true);
		lago.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(lago);
		
		
		rayabraco = new Fondo (5,500,true);
		rayabraco.setTextureRegion(Assets.img_negro, false);
		rayabraco.setPosition(650 * AppSettings.getWorldPositionXRatio() - (rayabraco.getWidth() / 2),
				0 * AppSettings.getWorldPositionYRatio() - (rayabraco.getHeight() / 2));
		rayabraco.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(rayabraco);
		
		patona = new Pieza(63, 31, true);
		patona.setPosition(AppSettings.getWorldPositionXRatio() * 1150 - (patona.getWidth() / 2),
		210 * AppSettings.getWorldPositionYRatio() - (patona.getHeight() / 2));
		patona.setAnimation(Assets.anim_patona, true, true);
		float rndSpeed2;
		// Slightly slower than the background (85 against 90). At ratio 1 this duck drifts right
		// relative to the scene by about 5 units per second.
		rndSpeed2 = -85.0f * AppSettings.getWorldPositionXRatio();
		patona.startMoving(getStage().getWidth(), rndSpeed2, true);
		getStage().addActor(patona);
		
		patona2 = new Pieza(62, 31, true);
		patona2.setPosition(AppSettings.getWorldPositionXRatio() * 1250 - (patona2.getWidth() / 2),
		180* AppSettings.getWorldPositionYRatio() - (patona2.getHeight() / 2));
		patona2.setAnimation(Assets.anim_patona2, true, true);
		patona2.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(patona2);
		
		// Added after both ducks, so the reeds are drawn in front of them.
		carrizo = new Fondo(175, 70, true);
		carrizo.setTextureRegion(Assets.img_carrizo, true);
		carrizo.setPosition(AppSettings.getWorldPositionXRatio() * 1550 - (carrizo.getWidth() / 2),
				205 * AppSettings.getWorldPositionYRatio() - (carrizo.getHeight() / 2));
		carrizo.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(carrizo);
		
		
		braco1 = new Fondo(130, 85, true);
		braco1.setPosition(AppSettings.getWorldPositionXRatio() * 200 - (braco1.getWidth() / 2),
				110 * AppSettings.getWorldPositionYRatio() - (braco1.getHeight() / 2));
		braco1.setAnimation(Assets.anim_busca, true, true);
		// Keeps x and moves only upward, from 110 to 180, over 5.2 seconds. It does not scroll
		// with the background.
		braco1.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 200 - (braco1.getWidth() / 2), 180
				* AppSettings.getWorldPositionYRatio() - (braco1.getHeight() / 2), 5.2f));
		getStage().addActor(braco1);
		
		tiradoranda = new Fondo(162,200,true);
		tiradoranda.setPosition(AppSettings.getWorldPositionXRatio() * 90 - (tiradoranda.getWidth() / 2),
				155 * AppSettings.getWorldPositionYRatio() - (tiradoranda.getHeight() / 2));
		tiradoranda.setAnimation(Assets.anim_anda, true, true);
		// Same 5.2-second rise as the dog, here from 155 to 190, so both enter together.
		tiradoranda.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 90 - (tiradoranda.getWidth() / 2), 190
				* AppSettings.getWorldPositionYRatio() - (tiradoranda.getHeight() / 2), 5.2f));
		getStage().addActor(tiradoranda);

	}
	
	
}
