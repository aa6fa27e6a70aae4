package com.ralmeria.piezas4;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.ralmeria.assets.Assets.anim_anda;
import static com.ralmeria.assets.Assets.anim_busca;
import static com.ralmeria.assets.Assets.anim_ganso;
import static com.ralmeria.assets.Assets.anim_ganso2;
import static com.ralmeria.assets.Assets.anim_gansobaja;
import static com.ralmeria.assets.Assets.img_charco;
import static com.ralmeria.assets.Assets.img_fondo;
import static com.ralmeria.assets.Assets.img_mata;
import static com.ralmeria.assets.Assets.img_negro;
import static com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio;
import static com.ralmeria.mtx.settings.AppSettings.getWorldPositionYRatio;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.ralmeria.main.AdHandler;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Braco;
import com.ralmeria.models.Braco3;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza2;
import com.ralmeria.models.Pieza4;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;

public class Piganso_n15 extends AbstractScreen implements IScreen {

	////////////////////////////////////////////////////////
	// variables

	Pieza2 ganso, ganso2, gansobaja;
	Tren pato,pato2,pato3iz;
	Tren patoiz,pato2bis;
	Tren perdizvu,perdizvuiz;
	Tren abatido,abatido2,abatido3iz;
	Tren abaganso,abaganso2;
	Tren tirador2;
	Tren tiradoranda;
	Tren tiradorcarga,tiradorachu;
	Tren topepieza,abagansoiz,gansoiz,abapatoiz;
	Tren abatidaiz;
	Tren patobis,abatida;
	Tren mira;
	EmptyAbstractActor perdizmu,perdizmuiz;
	EmptyAbstractActor gansomu,topefin,topeperdiz;
	EmptyAbstractActor patomu,patomu2,canula;
	EmptyAbstractActor pato3muiz;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayamuertabaja;
	EmptyAbstractActor rayaganso;
	EmptyAbstractActor rayamatorral,pieza2;
	EmptyAbstractActor rayapieza,bala,caja,cartucho;
	Sound aleteo,aleteo2,disparo,cargar,quejido,achu,patos,gansos;
	AlphaAction alpha,alpha2;

	Fondo fondo,fondo2,fondo2bis,fondobis,polvo,rayapeon,peonmu,carrizo,plumas;
	Pieza4 mata,pimata,mata2,charco;
	EmptyAbstractActor negro;
	EmptyAbstractActor pantalla,pantalla2,lineabraco;
	EmptyAbstractActor zona1,zona2,zona3,zona4,zona0,zona5,zona6,zona7,zona8,zona9;
	private BalasActor balas;
	private CartuchosActor cartuchos;
	Braco3 braco;
	Braco braco1,bracomu,bracofa,bracoco;
	private Preferences prefes,prefes2,prefes3,prefes4,prefes5;
	private FallosActor fallos;
	private PuntuacionActor puntuacion;
	private MarcadorActor marcador;
	private AdHandler adHandler;

	/**
	 * Builds the scene at construction time; actors are drawn in the order they are added, so the
	 * setup calls below also fix what is drawn on top of what.
	 */
	public Piganso_n15(Game game, String screenName, AdHandler adHandler) {
		super(game, screenName);
		// Set Up Actors and elements
		setUpScreenElements();
		setUpPaloma();
		// set Up Menu, Pantalla InfoPanel
		setUpMenu();
		setUpInfoPanel();
		// set Up Actors
		setUpActors();
		// set Up Touchlisteners
		setUpTouchListeners();
		// Assigned after every setup call, so adHandler is still null while those methods run and
		// they must not use it.
		this.adHandler = adHandler;
	}

	/////////////////////////////////////////////////
	@Override
	public void setUpScreenElements() {
		negro = new EmptyAbstractActor(1300,690,true);
		negro.setTextureRegion(img_negro,true);
		negro.setPosition(0 * getWorldPositionXRatio()
						,0 * getWorldPositionYRatio());
		// Zero alpha with zero duration makes the black overlay fully transparent from its first
		// update, while it stays on the stage.
		alpha=new AlphaAction();
		alpha.setAlpha(0);
		alpha.setDuration(0.f);
		negro.addAction(alpha);
		getStage().addActor(negro);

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
		patos = Gdx.audio.newSound(Gdx.files.internal("pato2.mp3"));
		patos.setLooping(0,true);

		gansos = Gdx.audio.newSound(Gdx.files.internal("aleganso2.mp3"));
		gansos.setLooping(0,true);
	}

	//////////////////////////////////////////////// ---
	private void setUpPaloma() {
		// Static copy of the background placed at the same spot as the scrolling one; it never
		// calls startMoving, so it stays as a backdrop behind it. Height is 1200 / 2 = 600.
		fondobis = new Fondo(2400,1200 / 2,true);
		fondobis.setPosition(2 *
				600 * getWorldPositionXRatio() - fondobis.getWidth() / 2, (0) * getWorldPositionYRatio());
		fondobis.setTextureRegion(img_fondo,true);
		getStage().addActor(fondobis);

		fondo = new Fondo(2400,1200 / 2,true);
		fondo.setPosition(2 *
				600 * getWorldPositionXRatio() - fondo.getWidth() / 2, (0) * getWorldPositionYRatio());
		fondo.setTextureRegion(img_fondo,true);
		// scrolling speed shared by the background and the pieces on it
		float velocidad2=(-100*getWorldPositionXRatio());
		fondo.startMoving(getStage().getWidth(), velocidad2, true);
		getStage().addActor(fondo);

		fondo2 = new Fondo(2400,606,true);

		// Second background tile placed after the first: at ratio 1 the first spans 0 to 2400 and
		// this one 2450 to 4850, so it follows the first one in.
		fondo2.setPosition(3650 * getWorldPositionXRatio() - fondo2.getWidth() / 2, (0) * getWorldPositionYRatio());
		fondo2.setTextureRegion(img_fondo,true);
		fondo2.startMoving(getStage().getWidth(), velocidad2, true);
		getStage().addActor(fondo2);

		pimata = new Pieza4(10,10,true);
		// Positions here and below are centres: the half width and height are subtracted so the
		// given point lands in the middle of the actor.
		pimata.setPosition((900+130) * getWorldPositionXRatio() - pimata.getWidth() / 2, (50+70) * getWorldPositionYRatio() - pimata.getHeight() / 2);
		pimata.setTextureRegion(img_negro,false);
		pimata.startMoving(getStage().getWidth(), velocidad2, true);
		getStage().addActor(pimata);

		charco = new Pieza4(370,80,true);
		charco.setPosition((1350+75) * getWorldPositionXRatio() - charco.getWidth() / 2, (60+130) * getWorldPositionYRatio() - charco.getHeight() / 2);
		charco.setTextureRegion(img_charco,true);
		charco.startMoving(getStage().getWidth(), velocidad2, true);
		getStage().addActor(charco);

		mata = new Pieza4(80,52,true);
		mata.setPosition((950+100) * getWorldPositionXRatio() - mata.getWidth() / 2, (65+110) * getWorldPositionYRatio() - mata.getHeight() / 2);
		mata.setTextureRegion(img_mata,true);
		mata.startMoving(getStage().getWidth(), velocidad2, true);
		getStage().addActor(mata);

		ganso = new Pieza2(110,75,true);
		ganso.setPosition((1350+125) * getWorldPositionXRatio() - ganso.getWidth() / 2, (150+80) * getWorldPositionYRatio() - ganso.getHeight() / 2);
		ganso.setAnimation(anim_ganso,true, true);
		ganso.startMoving(getStage().getWidth(), velocidad2, true);
		getStage().addActor(ganso);

		ganso2 = new Pieza2(113,75,true);
		ganso2.setPosition((1350+75) * getWorldPositionXRatio() - ganso2.getWidth() / 2, (155+80) * getWorldPositionYRatio() - ganso2.getHeight() / 2);
		ganso2.setAnimation(anim_ganso2,true, true);
		ganso2.startMoving(getStage().getWidth(), velocidad2, true);
		getStage().addActor(ganso2);

		// goose descending from the top of the screen while growing
		gansobaja = new Pieza2(70,35,true);
		gansobaja.setPosition((1390+80) * getWorldPositionXRatio() - gansobaja.getWidth() / 2, 600 * getWorldPositionYRatio() - gansobaja.getHeight() / 2);
		gansobaja.setAnimation(anim_gansobaja,true, true);
		// Waits 4.1 s, then glides to x 600 over 4.1 s while growing to 1.55 times its size over
		// 3.1 s, so the growth ends one second before the move does.
		gansobaja.addAction(sequence(
				delay(4.1f),
				parallel(moveTo((600) * getWorldPositionXRatio() - gansobaja.getWidth() / 2, (180+75) * getWorldPositionYRatio() - gansobaja.getHeight() / 2,4.1f),
				scaleTo(1.55f,1.55f,3.1f))
		));
		// Scrolls with the background as well, on top of its own descent.
		gansobaja.startMoving(getStage().getWidth(), velocidad2, true);
		getStage().addActor(gansobaja);

		// No startMoving call, so the shooter stays in place on screen while the world scrolls
		// past.
		tiradoranda = new Tren(162,200,true);
		tiradoranda.setPosition(90 * getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
		tiradoranda.setAnimation(anim_anda,true,true);
		getStage().addActor(tiradoranda);

		braco1 = new Braco(130,85,true);
		braco1.setPosition(200 * getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * getWorldPositionYRatio() - braco1.getHeight() / 2);
		braco1.setAnimation(anim_busca,true, true);
		// The dog rises from y 100 to y 130 over 3.9 s and, like the shooter, does not scroll.
		braco1.addAction(moveTo(200 * getWorldPositionXRatio() - braco1.getWidth() / 2, 130 * getWorldPositionYRatio() - braco1.getHeight() / 2,3.9f));

		getStage().addActor(braco1);
	}

}
