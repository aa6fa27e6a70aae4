/*
 * Builds a level 17 screen with no touch input that plays a timed sequence and then moves on to
 * the next screen. Construction sets up a hidden overlay, a sound and a font, then the background
 * and two animated actors carrying nested delayed actions, then the score panels and preference
 * handles. About 5.9 s after the stage starts acting, the counters are saved, Perdices3_n17
 * becomes the screen, and the sound and fonts are freed. Each panel font is created through
 * nuevaFuente, which records it in a list so that one loop can dispose all of them.
 */
package com.ralmeria.juego;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.utils.Array;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Braco;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;
import com.ralmeria.piezas4.Perdices3_n17;

public class Nivel_17 extends AbstractScreen implements IScreen{
	private BitmapFont font;
	/**
	 * This list holds every font handed to a panel by nuevaFuente, and it is emptied of resources
	 * only by the deferred disposal.
	 */
	private final Array<BitmapFont> fuentesMarcadores = new Array<BitmapFont>();
	private Text text;
	private PuntuacionActor puntuacion;
	private FallosActor fallos;
	private CartuchosActor cartuchos;
	private BalasActor balas;
	private MarcadorActor marcador;
	Fondo fondo;
	Braco braco1;
	Tren tiradoranda;
	Sound cargar;
	private Preferences prefes,prefes2,prefes3,prefes4,prefes5;
	AlphaAction alpha, alpha2;
	private AdHandler adHandler;
	
	EmptyAbstractActor negro;
	
	
	/**
	 * The action chain queued in setUpPaloma reads fields assigned later, in setUpMenu and on the
	 * last line here. It therefore depends on actions running only after construction has
	 * finished.
	 */
	public Nivel_17(Game game, String screenName, AdHandler adHandler) {
		super(game, screenName);
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.adHandler = adHandler;
	}
	
	private void setUpTouchListeners() {
		
	}

	@Override
	public void setUpScreenElements() {
		// The black actor is added first, so it is drawn beneath everything else. The
		// zero-duration AlphaAction hides it on the first update.
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);
		
		// The sound lives until the last step of the action chain, which stops and disposes it.
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);
		
		// setUpMenu builds the target text with this font, so this method has to run first.
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font.setScale(0.65f*AppSettings.getWorldSizeRatio());
	}
	private void setUpPaloma() {
		fondo = new Fondo(2400, 600, true);
		// Centring a 2400-wide background on x = 1200 puts its left edge at 0 when the ratio is 1.
		fondo.setPosition(1200*AppSettings.getWorldPositionXRatio()-fondo.getWidth()/2,0*AppSettings.getWorldPositionYRatio());
		fondo.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondo);
		
		braco1 = new Braco(130, 85, true);
		braco1.setPosition(200*AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2, 110*AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2);
		braco1.setAnimation(Assets.anim_sentado2,true,true);
		
		tiradoranda = new Tren(162, 200, true);
		// The actor is centred on (90, 155). With a ratio of 1, its 162x200 size puts the corner
		// at (9, 55).
		tiradoranda.setPosition(90*AppSettings.getWorldPositionXRatio()-tiradoranda.getWidth()/2, 155*AppSettings.getWorldPositionYRatio()-tiradoranda.getHeight()/2);
		tiradoranda.setAnimation(Assets.anim_descansa2, true, true);
		tiradoranda.addAction(Actions.sequence(
				Actions.delay(1.9f),
				Actions.run(new Runnable() {
					
					@Override
					public void run() {
						// After the initial 1.9 s delay, the sound plays while the carga animation
						// runs once before reverting to anim_descansa.
						cargar.play();
						tiradoranda.setAnimationMomentary(Assets.anim_carga,true,Assets.anim_descansa,true,false);
						tiradoranda.addAction(Actions.sequence(
								Actions.delay(2.1f),
								Actions.run(new Runnable() {
									
									@Override
									public void run() {
										// Three shots are loaded. balas goes from 0 to 3 and
										// cartuchos from 40 to 37.
										balas.balas += 1;
										balas.balas += 1;
										balas.balas += 1;
										cartuchos.cartuchos -= 1;
										cartuchos.cartuchos -= 1;
										cartuchos.cartuchos -= 1;
										braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
										// This is the last step, 1.9 s after braco1's momentary
										// animation begins.
										braco1.addAction(Actions.sequence(
												Actions.delay(1.9f),
												Actions.run(new Runnable() {
													
													@Override
													public void run() {
														// The four counters are each flushed to a separate
														// preferences file before the screen change.
														prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
														prefes2.flush();
														prefes3.putLong("fallos_cazamenor", fallos.falladas);
														prefes3.flush();
														prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
														prefes4.flush();
														prefes5.putLong("tiros_cazamenor", balas.balas);
														prefes5.flush();
														getGame().setScreen(new Perdices3_n17(getGame(), "", adHandler));
														cargar.stop();
														cargar.dispose();
														// The fonts are freed on the render thread before
														// the next frame, not inside this frame's action
														// processing. By then the new screen is active.
														Gdx.app.postRunnable(new Runnable() {
															@Override
															public void run() {
																font.dispose();
																for (BitmapFont f : fuentesMarcadores) {
																	f.dispose();
																}
															}
														});
													}
												})));
									}
								})));
					}
				})));
		getStage().addActor(tiradoranda);
		getStage().addActor(braco1);
	}
	@Override
	public void setUpMenu() {
		text = new Text(font, 0, 0, false);
		text.setPosition(220*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,(477)*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
		// The target score shown for this level is 44 points.
		text.setText("Superar = 44 Ptos");
		getStage().addActor(text);
		// Routing each panel font through nuevaFuente means the disposal loop covers every one of
		// them without separate fields.
		puntuacion = new PuntuacionActor(nuevaFuente());
		puntuacion.setPosition(10*AppSettings.getWorldPositionXRatio(),(540)*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);
		
		fallos = new FallosActor(nuevaFuente());
		fallos.setPosition(200*AppSettings.getWorldPositionXRatio(),(540)*AppSettings.getWorldPositionYRatio()-fallos.getHeight()/2);
		fallos.falladas = 0;
		getStage().addActor(fallos);
		
		marcador = new MarcadorActor(nuevaFuente());
		marcador.setPosition(35*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2,(482)*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
		marcador.nivel = 17;
		getStage().addActor(marcador);
		
		balas = new BalasActor(nuevaFuente());
		balas.setPosition( 10*AppSettings.getWorldPositionXRatio(), (75)*AppSettings.getWorldPositionYRatio());
		balas.balas = 0;
		getStage().addActor(balas);
		
		cartuchos = new CartuchosActor(nuevaFuente());
		cartuchos.setPosition( 170*AppSettings.getWorldPositionXRatio()-cartuchos.getWidth()/2, (75)*AppSettings.getWorldPositionYRatio()-cartuchos.getHeight()/2);
		// The level starts with 40 cartridges.
		cartuchos.cartuchos = 40;
		getStage().addActor(cartuchos);
		
		prefes = Gdx.app.getPreferences("nivel_cazamenor");
		prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
		prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
		prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
		prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
	}

	/**
	 * Creates a default BitmapFont and registers it for disposal before returning it. Any font
	 * that a panel gets from here is freed when the level ends.
	 */
	private BitmapFont nuevaFuente() {
		BitmapFont f = new BitmapFont();
		fuentesMarcadores.add(f);
		return f;
	}

	private void setUpActors() {
		
	}

	@Override
	public void setUpInfoPanel() {
		
	}

}
