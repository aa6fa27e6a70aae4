package com.ralmeria.piezas3;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_12;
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
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Hunting scene screen. The collision checks handle hits on birds and hare,
 * the hunter's and dog's reactions, score and ammo bookkeeping, and the
 * transitions to the next screens.
 */
public class Pifaisan_n12 extends AbstractScreen implements IScreen {
	/**
	 * All fade paths share this field. Each path reassigns it just before fading negro.
	 */
	AlphaAction alpha2;
	Sound disparo;
	Sound aleteo;
	Sound aleteo2;
	Sound ladrido;
	Sound achu;
	Sound quejido;
	Sound cargar;
	EmptyAbstractActor bala;
	EmptyAbstractActor rayapieza;
	EmptyAbstractActor topefin;
	EmptyAbstractActor canula;
	EmptyAbstractActor caja;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor topeperdiz;
	Braco braco;
	Braco bracofa;
	Braco bracoco;
	Braco braco1;
	Tren perdiz;
	Tren perdiz2;
	Tren perdizvu;
	Tren tiradoranda;
	/**
	 * cartuchos.cartuchos is the spare count. The first test in checkCollision moves it into
	 * balas.balas, up to a total of 3.
	 */
	private CartuchosActor cartuchos;
	Tren liebre;
	Tren liebreiz;
	Tren faisan;
	Tren faisaniz;
	Tren abatida;
	Tren abatida2;
	Tren abatidavu;
	Tren abatido;
	Tren abatidoiz;
	Tren mira;
	Tren tirador2;
	Tren tiradorachu;
	Tren tiradorcarga;
	Tren topepieza;
	Fondo fondo;
	Fondo fondo2;
	private FallosActor fallos;
	private MarcadorActor marcador;
	/**
	 * balas.balas drops by one per shot, hit or miss. At 0 the shooting area is closed until the
	 * reload in the first test.
	 */
	private BalasActor balas;
	/**
	 * Each of the four Preferences objects stores one key: points, misses, spares and remaining
	 * shots. All four are flushed on every exit to Pipato_n12.
	 */
	private Preferences prefes2;
	private Preferences prefes3;
	private Preferences prefes4;
	private Preferences prefes5;
	EmptyAbstractActor negro;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	Pieza pifai;
	Pieza pifai2;
	Pieza piperdiz2bis;
	EmptyAbstractActor zona1;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona4;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona0;
	EmptyAbstractActor zona9;
	EmptyAbstractActor zona8;
	EmptyAbstractActor rayaliebre;
	EmptyAbstractActor rayamuerta;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayaperdizvu;
	EmptyAbstractActor perdizmu;
	EmptyAbstractActor perdizmu2;
	EmptyAbstractActor faisanmu;
	EmptyAbstractActor liebremuiz;
	EmptyAbstractActor liebremu;
	EmptyAbstractActor pieza2;
	private PuntuacionActor puntuacion;
	Braco bracomu;
	private AdHandler adHandler;
	/**
	 * Runs every overlap test of the scene once per call, in a fixed order, and each test can
	 * start a long chain of timed actions. Most outcomes are queued as actions, so counters
	 * changed inside those callbacks are not visible to later tests in the same call. A branch
	 * that fires nearly always replaces one of its two actors with a fresh actor that is never
	 * added to the stage and is placed far off, so the same pair stops matching on later calls.
	 */
	private void checkCollision() {
		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {
			topepieza.remove();
			rayapieza.remove();
			tirador2.remove();
			// Values of balas.balas outside 0 to 3 match no branch. In that case only the trigger
			// reset at the end of this block runs, and the screen is not left from here.
			if (balas.balas==3) {
				tirador2.remove();
		
				braco1.setAnimation(Assets.anim_busca2, true, true);
		
				braco1.addAction(sequence(parallel(moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
						Actions.scaleTo(1f, 1f, 0.9f)),

						Actions.run(new Runnable() {
							@Override
							public void run() {

								// Each value goes to its own Preferences object, and each object
								// is flushed separately. All four are written before setScreen, so
								// they are persisted before the next screen is constructed.
								prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
								prefes2.flush();


								prefes3.putLong("fallos_cazamenor", fallos.falladas);
								prefes3.flush();

								prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
								prefes4.flush();

								prefes5.putLong("tiros_cazamenor", balas.balas);
								prefes5.flush();

								// setScreen comes before the sounds are stopped and disposed,
								// which is the last thing this path does. Every path that leaves
								// this screen ends with the same seven stop/dispose pairs.
								getGame().setScreen(new Pipato_n12(getGame(), "", adHandler));

								disparo.stop();
								disparo.dispose();
								 aleteo.stop();
								 aleteo.dispose();
								 achu.stop();
								 achu.dispose();
								 ladrido.stop();
								 ladrido.dispose();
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
			
			 // The balas branches are separate ifs rather than else-ifs, yet only one of them runs
			 // per call. The increments and decrements all happen in callbacks 2.6 s later, so
			 // balas.balas and cartuchos.cartuchos keep their old values for the rest of this
			 // call. The same holds for the cartuchos tests inside each branch.
			 if (balas.balas==2) {
				 if (cartuchos.cartuchos>=1) {
					 cargar.play();
					 tirador2.remove();

					 // Reload. After 2.6 s the callback moves one unit from cartuchos.cartuchos
					 // into balas.balas. If the spare count reaches 0 at that point, canula is
					 // added to the stage.
					 tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					 tiradoranda.addAction(Actions.sequence(delay(2.6f), Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas++;
								cartuchos.cartuchos--;
								if (cartuchos.cartuchos==0) {
									  getStage().addActor(canula);
									 }	
							}})));

					 

					 //se sienta


					 braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					 // Timeline: moveBy takes 1.3 s and the delay 4.2 s, so this callback runs 5.5
					 // s after the trigger. The reload callback on tiradoranda runs at 2.6 s, so
					 // the values saved below already include the reload. The screen switch
					 // follows 1.9 s later, at 7.4 s. The moveBy offset is in raw units, not
					 // scaled by the world ratio.
					 braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
							 Actions.delay(4.2f), Actions.run(new Runnable() {

								@Override
								public void run() {

									tirador2.remove();

									prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
									prefes2.flush();


									prefes3.putLong("fallos_cazamenor", fallos.falladas);
									prefes3.flush();

									prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
									prefes4.flush();

									prefes5.putLong("tiros_cazamenor", balas.balas);
									prefes5.flush();

									braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
									braco1.addAction(sequence(delay(1.9f),
											Actions.run(new Runnable() {

												@Override
												public void run() {


													//pausa
													getGame().setScreen(new Pipato_n12(getGame(), "", adHandler));

													disparo.stop();
													disparo.dispose();
													aleteo.stop();
													aleteo.dispose();
													achu.stop();
													achu.dispose();
													ladrido.stop();
													ladrido.dispose();
													quejido.stop();
													quejido.dispose();
													cargar.stop();
													cargar.dispose();
													aleteo2.stop();
													aleteo2.dispose();


												}
											})));


								}})));


					 getStage().addActor(braco1);
				 }
				 // No spares to load. braco1 goes straight to its end position in 1.8 s, and the
				 // scores are saved and the screen left, as in the balas 3 case.
				 if (cartuchos.cartuchos==0) {
						 tirador2.remove();
						 //se sienta
						 braco1.setAnimation(Assets.anim_busca2, true, true);
					
					 	braco1.addAction(sequence(parallel(moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
									Actions.scaleTo(1f, 1f, 0.9f)),

									Actions.run(new Runnable() {
										@Override
										public void run() {
											 //pausa
											prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
											prefes2.flush();


											prefes3.putLong("fallos_cazamenor", fallos.falladas);
											prefes3.flush();

											prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
											prefes4.flush();

											prefes5.putLong("tiros_cazamenor", balas.balas);
											prefes5.flush();

											getGame().setScreen(new Pipato_n12(getGame(), "", adHandler));

											disparo.stop();
											disparo.dispose();
										 	aleteo.stop();
										 	aleteo.dispose();
										 	achu.stop();
										 	achu.dispose();
										 	ladrido.stop();
										 	ladrido.dispose();
										 	quejido.stop();
										 	quejido.dispose();
										 	cargar.stop();
										 	cargar.dispose();
										 	aleteo2.stop();
										 	aleteo2.dispose();
											

										}
									})));
					
					
						 getStage().addActor(braco1);
								 
						}}
			 // With one left in balas.balas, up to two are loaded, never taking it past 3. For
			 // example, with balas 1 and cartuchos 5, the callback leaves balas 3 and cartuchos 3.
			 // With exactly one spare, balas becomes 2 and cartuchos 0.
			 if (balas.balas==1) {
				 if (cartuchos.cartuchos>=2) {
					 cargar.play();
					 tirador2.remove();

					 tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					 tiradoranda.addAction(Actions.sequence(delay(2.6f), Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas++;
								balas.balas++;
								cartuchos.cartuchos--;
								cartuchos.cartuchos--;
								if (cartuchos.cartuchos==0) {
									  getStage().addActor(canula);
									 }	
							}})));

					 

					 //se sienta


					 braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					 braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
							 Actions.delay(4.2f), Actions.run(new Runnable() {

								@Override
								public void run() {

									tirador2.remove();

									prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
									prefes2.flush();


									prefes3.putLong("fallos_cazamenor", fallos.falladas);
									prefes3.flush();

									prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
									prefes4.flush();
									prefes5.putLong("tiros_cazamenor", balas.balas);
									prefes5.flush();

									braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
									braco1.addAction(sequence(delay(1.9f),
											Actions.run(new Runnable() {

												@Override
												public void run() {


													//pausa
													getGame().setScreen(new Pipato_n12(getGame(), "", adHandler));

													disparo.stop();
													disparo.dispose();
													aleteo.stop();
													aleteo.dispose();
													achu.stop();
													achu.dispose();
													ladrido.stop();
													ladrido.dispose();
													quejido.stop();
													quejido.dispose();
													cargar.stop();
													cargar.dispose();
													aleteo2.stop();
													aleteo2.dispose();


												}
											})));


								}})));


					 getStage().addActor(braco1);
				 }
				 if (cartuchos.cartuchos==1) {
					 cargar.play();
					 tirador2.remove();

					 tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					 tiradoranda.addAction(Actions.sequence(delay(2.6f), Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas++;
								cartuchos.cartuchos--;
								if (cartuchos.cartuchos==0) {
									  getStage().addActor(canula);
									 }	
							}})));

					 

					 //se sienta


					 braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					 braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
							 Actions.delay(4.2f), Actions.run(new Runnable() {

								@Override
								public void run() {

									tirador2.remove();

									prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
									prefes2.flush();


									prefes3.putLong("fallos_cazamenor", fallos.falladas);
									prefes3.flush();

									prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
									prefes4.flush();

									prefes5.putLong("tiros_cazamenor", balas.balas);
									prefes5.flush();

									braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
									braco1.addAction(sequence(delay(1.9f),
											Actions.run(new Runnable() {

												@Override
												public void run() {


													//pausa
													getGame().setScreen(new Pipato_n12(getGame(), "", adHandler));

													disparo.stop();
													disparo.dispose();
													aleteo.stop();
													aleteo.dispose();
													achu.stop();
													achu.dispose();
													ladrido.stop();
													ladrido.dispose();
													quejido.stop();
													quejido.dispose();
													cargar.stop();
													cargar.dispose();
													aleteo2.stop();
													aleteo2.dispose();


												}
											})));


								}})));


					 getStage().addActor(braco1);
				 }
				 if (cartuchos.cartuchos==0) {
						 tirador2.remove();
						 //se sienta
						 braco1.setAnimation(Assets.anim_busca2, true, true);
					
					 	braco1.addAction(sequence(parallel(moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
									Actions.scaleTo(1f, 1f, 0.9f)),

									Actions.run(new Runnable() {
										@Override
										public void run() {
											 //pausa
											prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
											prefes2.flush();


											prefes3.putLong("fallos_cazamenor", fallos.falladas);
											prefes3.flush();

											prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
											prefes4.flush();

											prefes5.putLong("tiros_cazamenor", balas.balas);
											prefes5.flush();

											getGame().setScreen(new Pipato_n12(getGame(), "", adHandler));

											disparo.stop();
											disparo.dispose();
										 	aleteo.stop();
										 	aleteo.dispose();
										 	achu.stop();
										 	achu.dispose();
										 	ladrido.stop();
										 	ladrido.dispose();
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
			 }
				 
				 
			 // With balas.balas at 0, up to three are loaded from the spares. For example, with
			 // cartuchos 2, the branch at 596 leaves balas 2 and cartuchos 0, and the callback
			 // then adds canula.
			 if (balas.balas==0) {
				 if (cartuchos.cartuchos>=3) {
					 cargar.play();
					 tirador2.remove();
					 
					 tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					 tiradoranda.addAction(Actions.sequence(delay(2.6f), Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas++;
								balas.balas++;
								balas.balas++;
								cartuchos.cartuchos--;
								cartuchos.cartuchos--;
								cartuchos.cartuchos--;
								if (cartuchos.cartuchos==0) {
									  getStage().addActor(canula);
									 }
							}})));

					 
					 
					 //se sienta
					 
					 
				 braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
				 braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
						 Actions.delay(4.2f), Actions.run(new Runnable() {
						 
							@Override
							public void run() {
								
								tirador2.remove();

								prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
								prefes2.flush();


								prefes3.putLong("fallos_cazamenor", fallos.falladas);
								prefes3.flush();

								prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
								prefes4.flush();

								prefes5.putLong("tiros_cazamenor", balas.balas);
								prefes5.flush();

								 braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
								 braco1.addAction(sequence(delay(1.9f),
										 Actions.run(new Runnable() {
											 
												@Override
												public void run() {
													
													
													//pausa
													getGame().setScreen(new Pipato_n12(getGame(), "", adHandler));

													disparo.stop();
													disparo.dispose();
													 aleteo.stop();
													 aleteo.dispose();
													 achu.stop();
													 achu.dispose();
													 ladrido.stop();
													 ladrido.dispose();
													 quejido.stop();
													 quejido.dispose();
													 cargar.stop();
													 cargar.dispose();
													 aleteo2.stop();
													 aleteo2.dispose();
													
												
												}})));


							}})));

			
				 getStage().addActor(braco1);

			 }
			 if (cartuchos.cartuchos==2) {
				 cargar.play();
				 tirador2.remove();
				 
				 tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				 tiradoranda.addAction(Actions.sequence(delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas++;
							balas.balas++;
							cartuchos.cartuchos--;
							cartuchos.cartuchos--;
							if (cartuchos.cartuchos==0) {
								  getStage().addActor(canula);
								 }
						}})));

				 
				 
				 //se sienta
				 
				 
			 braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
			 braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
					 Actions.delay(4.2f), Actions.run(new Runnable() {
					 
						@Override
						public void run() {
							
							tirador2.remove();

							prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
							prefes2.flush();


							prefes3.putLong("fallos_cazamenor", fallos.falladas);
							prefes3.flush();

							prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
							prefes4.flush();

							prefes5.putLong("tiros_cazamenor", balas.balas);
							prefes5.flush();

							 braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
							 braco1.addAction(sequence(delay(1.9f),
									 Actions.run(new Runnable() {
										 
											@Override
											public void run() {
												
												
												//pausa
												getGame().setScreen(new Pipato_n12(getGame(), "", adHandler));

												disparo.stop();
												disparo.dispose();
												 aleteo.stop();
												 aleteo.dispose();
												 achu.stop();
												 achu.dispose();
												 ladrido.stop();
												 ladrido.dispose();
												 quejido.stop();
												 quejido.dispose();
												 cargar.stop();
												 cargar.dispose();
												 aleteo2.stop();
												 aleteo2.dispose();
												
											
											}})));


						}})));

		
			 getStage().addActor(braco1);

		 }
			 if (cartuchos.cartuchos==1) {
				 cargar.play();
				 tirador2.remove();
				 
				 tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				 tiradoranda.addAction(Actions.sequence(delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas++;
							cartuchos.cartuchos--;
							if (cartuchos.cartuchos==0) {
								  getStage().addActor(canula);
								 }	
						}})));

				 
				 
				 //se sienta
				 
				 
			 braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
			 braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3f),
					 Actions.delay(4.2f), Actions.run(new Runnable() {
					 
						@Override
						public void run() {
							
							tirador2.remove();

							prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
							prefes2.flush();


							prefes3.putLong("fallos_cazamenor", fallos.falladas);
							prefes3.flush();

							prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
							prefes4.flush();

							prefes5.putLong("tiros_cazamenor", balas.balas);
							prefes5.flush();

							 braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
							 braco1.addAction(sequence(delay(1.9f),
									 Actions.run(new Runnable() {
										 
											@Override
											public void run() {
												
												
												//pausa
												getGame().setScreen(new Pipato_n12(getGame(), "", adHandler));

												disparo.stop();
												disparo.dispose();
												aleteo.stop();
												aleteo.dispose();
												achu.stop();
												achu.dispose();
												ladrido.stop();
												ladrido.dispose();
												quejido.stop();
												quejido.dispose();
												cargar.stop();
												cargar.dispose();
												aleteo2.stop();
												aleteo2.dispose();
												
											
											}})));


						}})));

		
			 getStage().addActor(braco1);

		 }
			 if (cartuchos.cartuchos==0) {
					 tirador2.remove();
					 //se sienta
					 braco1.setAnimation(Assets.anim_busca2, true, true);
				
				 	braco1.addAction(sequence(parallel(moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
								Actions.scaleTo(1f, 1f, 0.9f)),

								Actions.run(new Runnable() {
									@Override
									public void run() {
										 //pausa
										prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
										prefes2.flush();


										prefes3.putLong("fallos_cazamenor", fallos.falladas);
										prefes3.flush();

										prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
										prefes4.flush();

										prefes5.putLong("tiros_cazamenor", balas.balas);
										prefes5.flush();

										getGame().setScreen(new Pipato_n12(getGame(), "", adHandler));

										disparo.stop();
										disparo.dispose();
									 	aleteo.stop();
									 	aleteo.dispose();
									 	achu.stop();
									 	achu.dispose();
									 	ladrido.stop();
									 	ladrido.dispose();
									 	quejido.stop();
									 	quejido.dispose();
									 	cargar.stop();
									 	cargar.dispose();
									 	aleteo2.stop();
									 	aleteo2.dispose();
										

									}
								})));
				
				
					 getStage().addActor(braco1);
					 }}
					 
					 
					 
					 
			 // Disarms this trigger. topepieza becomes a new off-stage actor at (11300, 3300)
			 // times the ratios, and rayapieza a new 2x2 actor that is never staged. The check
			 // cannot match again until the code at 1504 stages a fresh topepieza.
			 topepieza= new Tren(135,135,false);
			 topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
			 rayapieza.setTextureRegion(Assets.img_negro, false);
			 rayapieza= new EmptyAbstractActor(2,2,false);

			
			 
			 
		}
			 // braco1 has reached pifai. The whole find-and-flush sequence below runs on timed
			 // actions, not on later calls to this method.
			 if (CollisionDetector.getActorsCollisionFromRectangles(braco1, pifai)) {
					pifai.remove();
					pifai2.remove();
					tiradoranda.remove();
					marcador.remove();
					tirador2.remove();

					braco1.remove();
					
					// 0 times the ratio is 0, so startMoving stops both background layers. Passing
					// -100 times the ratio elsewhere starts them again.
					float rndSpeed = 0 * AppSettings.getWorldPositionXRatio();
					fondo.startMoving(getStage().getWidth(), rndSpeed,true);
					fondo2.startMoving(getStage().getWidth(), rndSpeed,true);
					
					
					
					piperdiz2bis=new Pieza(49, 20, true);
					// pifai2 was removed just above, but remove() only detaches it from the stage,
					// so its coordinates still place piperdiz2bis.
					piperdiz2bis.setY(pifai2.getY());
					piperdiz2bis.setX(pifai2.getX());
					piperdiz2bis.setAnimation(Assets.anim_pifaisan2, true, false);
					getStage().addActor(piperdiz2bis);
	 
					//aparece braco
					
					 braco =new Braco(130,85,true);
					 // braco takes braco1's position here, before braco1 is reassigned at 1225.
					 braco.setY(braco1.getY());
					 braco.setX(braco1.getX());
					 braco.setAnimation(Assets.anim_busca, true, true);


					 braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);
					 braco.addAction(moveTo(250 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 180 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.9f));
					getStage().addActor(braco);

					 
					 //aparece tirador2
					 tirador2 =new Tren(162,200,true);
					 tirador2.setY(tiradoranda.getY());
					 tirador2.setX(tiradoranda.getX());
					 tirador2.setAnimation(Assets.anim_anda, true, true);
					 tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
					 
					 // tirador2 moves for 0.8 s and waits 3.0 s before tiradorachu, the only actor
					 // with the touch listener, is created. Touch input for this step is therefore
					 // possible about 3.8 s after the find at the earliest.
					 tirador2.addAction(sequence(moveBy(20, 10, 0.8f), delay(3.0f),
	            			 Actions.run(new Runnable() {

					@Override
					public void run() {
						tiradorachu =new Tren(162,200,true);
						tiradorachu.setY(tirador2.getY());
						tiradorachu.setX(tirador2.getX());
						
						tiradorachu.setAnimation(Assets.anim_para2, true, true);
						 tiradorachu.addListener(new ActorGestureListener() {
								@Override
								public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
									super.touchUp(event, x, y, pointer, button);
									
									// Removing tiradorachu on the first touchDown takes it off the
									// stage, so later touches do not reach this listener and the
									// flush chain starts once.
									tiradorachu.remove();
									achu.play();
									
									
									piperdiz2bis.remove();
									
									
									tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
									// Timeline from the touch: 1.3 s, then braco lifts with a 0.9
									// s move and scale, then a 0.2 s pause, and only then do the
									// birds flush.
									tirador2.addAction(sequence(delay(1.3f),Actions.run(new Runnable() {

										@Override
										public void run() {
											
											 	braco.setAnimationMomentary(Assets.anim_levanta, true, Assets.anim_levanta2, false, false);
											 	braco.addAction(sequence(parallel(moveBy(45, 55, 0.9f), Actions.scaleTo(0.96f, 0.96f, 0.9f)),
											 	   delay(0.2f),					 	 
											 			  Actions.run(new Runnable() {

																@Override
																public void run() {
																	aleteo2.play();
																	
																	 //anade faisan cazado
																	 faisaniz = new Tren(76,70,true);
																				
																				
																				faisaniz.setY(braco.getY()+15);
																				faisaniz.setX(braco.getX()+80);
																				faisaniz.setAnimation(Assets.anim_faisan, true, true);
																				faisaniz.velocidad.x=-90f;
																				faisaniz.addAction(sequence(moveBy(17, 0, 0.3f), 
												 						parallel(moveBy(-750, 700, 4.7f),
												 						Actions.rotateBy(-9, 0.2f))));
																			
																				faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz, true, Assets.anim_faisaniz, false, false);
																				
																				 getStage().addActor(faisaniz);
																				 
																				 braco.setAnimationMomentary(Assets.anim_arranca, true, Assets.anim_gira2, false, false);
																					
																				
																				 braco.addAction( moveBy(55,0, 1.1f));
																				 faisan = new Tren(76,70,true);
																					
																					 
																					 faisan.setY(braco.getY()+9);
																					 faisan.setX(braco.getX()+93);
																					 // faisan is staged at once but stays in place until
																					 // its 0.5 s delay ends. Its animation and velocity
																					 // are set only in that callback.
																					 faisan.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {

																							@Override
																							public void run() {
																								 
																								aleteo.play();
																								faisan.setAnimation(Assets.anim_faisan, true, true);
																								faisan.velocidad.x=70f;
																								 faisan.addAction(sequence(moveBy(-17, 0, 0.3f), 
																										 parallel(moveBy(750, 700, 3.6f),
																										 Actions.rotateBy(7, 0.2f))));
																								 faisan.setAnimationMomentary(Assets.anim_faisansale, true, Assets.anim_faisan, false, false);
																								
											
																							}})));

																					getStage().addActor(faisan);
																	
																	///Aparece pantalla2
																
																				
																				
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
																		
																		
																// This delay runs alongside braco's other actions.
																// The second faisan leaves 2.8 s after the flush
																// callback.
																braco.addAction(sequence(Actions.delay(2.8f),Actions.run(new Runnable() {

																			@Override
																			public void run() {
																				
																				aleteo.play();
																				
																				//anade faisan
																				 faisan = new Tren(76,70,true);
																					
																					 
																					 faisan.setY(braco.getY()+9);
																					 faisan.setX(braco.getX()-20);
																					 faisan.setAnimation(Assets.anim_faisan, true, true);
																					 faisan.velocidad.x=70f;
																					 faisan.addAction(sequence(moveBy(-17, 0, 0.3f), 
																							 parallel(moveBy(750, 650, 3.2f),
																							 Actions.rotateBy(7, 0.2f))));
																					 faisan.setAnimationMomentary(Assets.anim_faisansale, true, Assets.anim_faisan, false, false);
																					 getStage().addActor(faisan);
																					 
																					// aparece pantalla 2
																					
																					
																					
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
																						 
																						// braco se da la vuelta y aleja
																						 
																						 
																						 
																						 braco.setAnimationMomentary(Assets.anim_giraiz, true, Assets.anim_muestra, false, false);
	    																					 
	    																					 // Two actions added to braco in a row run in
	    																					 // parallel. The 1.7 s and 0.9 s moves play while the
	    																					 // 3.5 s delay below is counting.
	    																					 braco.addAction(sequence(moveBy(-135, -10, 1.7f),
	    																	    		  	 moveTo(310 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.9f)));
	      																						
	    																					 // The delays nest. This callback fires 3.5 s after
	    																					 // the one at 2.8 s, so 6.3 s after the flush. The
	    																					 // chase at 1039 starts a further 2.3 s later, at 8.6
	    																					 // s.
	    																					 braco.addAction(sequence(Actions.delay(3.5f),Actions.run(new Runnable() {

	    																							@Override
	    																							public void run() {
	    																							
	    																								braco.setAnimation(Assets.anim_muestra3, true, true);
	    																									
	    																								 braco.addAction(sequence(Actions.delay(2.3f),Actions.run(new Runnable() {

	    																										@Override
	    																										public void run() {
	    																											
	    																											aleteo.play();
	    																											
	    																											ladrido.play();
	    																											// Restarts the scrolling background at -100 times
	    																											// the ratio. tirador2 and tiradorcarga get their own
	    																											// velocidad.x of -100 so they also move left.
	    																											float rndSpeed = -100 * AppSettings.getWorldPositionXRatio();
	    																											fondo.startMoving(getStage().getWidth(), rndSpeed,true);
	    																											
	    																											fondo2.startMoving(getStage().getWidth(), rndSpeed,true);
	    																											 tirador2.velocidad.x=-100f;
	    																											 
	    																											 tiradorcarga.velocidad.x=-100f;
	    																											 
	    																											 //anade perdiz
	    																											 perdiz = new Tren(70,70,true);
	    																												
	    																												
	    																												 perdiz.setY(braco.getY()-10);
	    																												 perdiz.setX(braco.getX()+130);
	    																												 perdiz.setAnimation(Assets.anim_perdizsube, true, true);
	    																												 perdiz.velocidad.y=100f;
	    																												 perdiz.addAction(sequence(moveBy(1, -19, 0.3f), 
	    																														 moveBy(350, 90, 2.9f)));
	    																																
	    																												 perdiz.setAnimationMomentary(Assets.anim_perdizsube1, true, Assets.anim_perdizsube, false, false);
	    																													
	    																												 
	    																												 //anade liebre
	    																												 
	    																												 liebre = new Tren(95,52,true);
		 	    																											
	  																												 
		 	    																											liebre.setPosition(440 * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2);
		 	    																											
		 	    																											
		 	    																											 liebre.setAnimation(Assets.anim_liebre, true, true);
		 	    																												 liebre.velocidad.x=100f;
		 	    																												 
		 	    																												 
		 	    																												 liebre.addAction(sequence( moveBy(-70, -5, 0.4f), parallel(
		 	    																														 moveTo(1250 * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2, 10 * AppSettings.getWorldPositionYRatio() - liebre.getHeight() / 2, 3.5f),
		 	    																								  	 		  Actions.rotateBy(-5,0.2f))));
		   	    																									
		 	    																												 
		 	    																												 liebre.setAnimationMomentary(Assets.anim_liebresale, true, Assets.anim_liebre, false, false);
	    																												 
		 	    																												 
		 	    																												 
		 	     																				
		 	    																											 
	    																											 getStage().addActor(perdiz);
	    																											 
	    																											
	    																											 //aparece braco
	    																											 getStage().addActor(braco);
	 	    																										
	 	    																											 // liebre is added after braco, so it is drawn above
	 	    																											 // braco.
	 	    																											 getStage().addActor(liebre);
	 	    																											 braco.setAnimationMomentary(Assets.anim_arranca, true, Assets.anim_corre2, false, false);
	 	    																											 braco.addAction(sequence(moveBy(10, -5, 0.7f), 
	 	    																											 parallel(moveTo(1250 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 60 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 4.2f),
		 	    																								  	 		 Actions.rotateBy(-7,0.2f))));
	 	    																					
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
		 	    																										

	 	    																										
	    																										}})));

	    																							 }})));

	    																			 }})));


																	 	
																	 //aparece pantalla2
																	 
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

										
							 		}})));
								}

								@Override
								public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
									super.touchUp(event, x, y, pointer, button);

									// Every touchUp on tiradorachu stages a new visible bala at
									// the muzzle offset and replaces the field, so only the newest
									// bala is tested by the checks in this method.
									bala =new EmptyAbstractActor(2,2,true);
									bala.setTextureRegion(Assets.img_negro, false);
									bala.setY(tirador2.getY()+140);
									bala.setX(tirador2.getX()+10);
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
									getStage().addActor(pantalla);
									getStage().addActor(pantalla2);
								}
							});
						getStage().addActor(tiradorachu);
						getStage().addActor(balas);
					}})));
					
					 
					 getStage().addActor(tirador2);
					 
				 getStage().addActor(balas);

			 	// Disarms this branch. braco1, pifai and pifai2 become new unstaged actors at
			 	// (1300, 4000), (13300, 2300) and (2300, 1300) times the ratios. The zones taken
			 	// off below stay off the stage until the flush chain adds them back.
			 	braco1 =new Braco(0,0,false);
			 	braco1.setPosition(AppSettings.getWorldPositionXRatio() * 1300, 4000 * AppSettings.getWorldPositionYRatio());

	
				pifai =new Pieza(0,0,false);

				pifai.setPosition(13300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
				
				pifai2 =new Pieza(0,0,false);
				 pifai2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

			 
				 	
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
		 // braco has reached topeperdiz, the trigger staged next to perdizmu at 3034. bracoco
		 // takes over from braco's last position.
		 if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeperdiz)) {
				 topeperdiz.remove();
				 perdizmu.remove();
				 braco.remove();
				 
				 bracoco =new Braco(130,85,true);
				 bracoco.setY(braco.getY());
				 bracoco.setX(braco.getX());
				 bracoco.setAnimation(Assets.anim_cobra, true, true);
				 bracoco.velocidad.x=-0f;
				 bracoco.addAction(sequence(delay(0.7f),moveBy(20,0,0.6f),
						 Actions.run(new Runnable() {

					@Override
					public void run() {
						// After bracoco's 0.7 s delay and 0.6 s move, this runs. 2.5 s later
						// perdiz2 and faisaniz flush.
						bracoco.setAnimationMomentary(Assets.anim_cobra2, true, Assets.anim_cobra3, false, false);
						bracoco.addAction(sequence(Actions.delay(2.5f), Actions.run(new Runnable() {
						
							@Override
							public void run() {
								aleteo.play();
								//anade perdiz
								         perdiz2 = new Tren(70,70,true);
										
										
										 perdiz2.setY(bracoco.getY()-10);
										 perdiz2.setX(bracoco.getX()-30);
										 perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
										 perdiz2.velocidad.y=150f;
										 perdiz2.addAction(sequence(moveBy(-15, -20, 0.3f), 
												 moveBy(-250, 90, 1.9f)));
														
										 perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
			     							
										 //anade faisan
										 faisaniz = new Tren(76,70,true);
											
											
											faisaniz.setY(bracoco.getY()+59);
											faisaniz.setX(bracoco.getX()+93);
											faisaniz.setAnimation(Assets.anim_faisan, true, true);
											faisaniz.velocidad.x=-90f;
											faisaniz.addAction(sequence(moveBy(17, 0, 0.3f), 
								 						parallel(moveBy(-950, 700, 4.9f),
								 						Actions.rotateBy(-5, 0.2f))));
														
											faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz, true, Assets.anim_faisaniz, false, false);
									
										getStage().addActor(faisaniz);
										
										bracoco.setAnimationMomentary(Assets.anim_trae, true, Assets.anim_trae, false, false);
							
										 // moveTo(0, 45) uses raw coordinates, not the
										 // ratio-scaled ones used for most targets. The retrieval
										 // ends when the test at 1539 sees bracoco touch topefin.
										 bracoco.addAction(moveTo(0, 45, 4.9f));
										 
										 
										 getStage().addActor(liebreiz);
										 
										// aparece perdiz
	     									
	     									
	     									getStage().addActor(perdiz2);
	     									
	     									 
	     									 
	     									 ///aparece zona2
	     	
	     									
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
	     							 
										 
												}})));
					 
					   
					}})));
				 
				
				 getStage().addActor(bracoco);
				 	 
				 getStage().addActor(balas);

				 
				 // Parks braco at (5300, 1300) times the ratios, so neither this test nor the
				 // braco-versus-bala test at 1627 matches the removed actor.
				 braco =new Braco(80,80,false);
				 braco.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
				
				
				 // The texture is set on the old perdizmu and topeperdiz just before both fields
				 // are replaced with unstaged 2x2 actors. This disarms the branch.
				 perdizmu.setTextureRegion(Assets.img_negro, false);
				 perdizmu= new EmptyAbstractActor(2,2,false);
			
				 topeperdiz.setTextureRegion(Assets.img_negro, false);
				 topeperdiz= new EmptyAbstractActor(2,2,false);
				 
		 }
			// pieza2 is the tall 20x320 trigger staged ahead of braco at 2182, after perdizvu
			// passes rayaperdizvu.
			if (CollisionDetector.getActorsCollisionFromRectangles(braco, pieza2)) {
				pieza2.remove();
				braco.remove();
				aleteo.play();
				
				 bracofa =new Braco(130,85,true);
				 bracofa.setY(braco.getY());
				 bracofa.setX(braco.getX());
				 bracofa.setAnimation(Assets.anim_corre3, true, true);
				

				 bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
				 // bracofa moves 45 right in 1.8 s, then heads to raw (0, 45) in 4.9 s. The test
				 // at 1450 ends this when bracofa touches topefin.
				 bracofa.addAction(sequence(moveBy(45,0,1.8f), moveTo(0, 45, 4.9f)));
				getStage().addActor(bracofa);
			
				 
				// aparece perdiz
					
					perdiz2 = new Tren(70,70,true);
					
					
					 perdiz2.setY(bracofa.getY()-40);
					 perdiz2.setX(bracofa.getX()+35);
					 perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
					 perdiz2.velocidad.y=150f;
					 perdiz2.addAction(sequence(moveBy(-15, -20, 0.3f), 
							 moveBy(-250, 90, 1.9f)));
									
					 perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
					 liebreiz= new Tren(100,57,true);
						
						
					 liebreiz.setPosition(850 * AppSettings.getWorldPositionXRatio() - liebreiz.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - liebreiz.getHeight() / 2);

							
					 liebreiz.setAnimation(Assets.anim_liebreiz, true, true);
					 liebreiz.velocidad.x=-150f;
					 liebreiz.addAction(sequence( moveBy(70, 5, 0.4f), parallel(
							 moveBy(-650, 110, 5.0f),
	 								  	 		  Actions.rotateBy(-5,0.2f))));

										
					 liebreiz.setAnimationMomentary(Assets.anim_liebresaleiz, true, Assets.anim_liebreiz, false, false); 
					 
					 getStage().addActor(liebreiz);
	     			getStage().addActor(perdiz2);
					 
				 // Staging topefin is what lets the tests at 1450 and 1539 fire.
				 getStage().addActor(topefin);
				 
				


				 pieza2.setTextureRegion(Assets.img_negro, false);
				 pieza2= new EmptyAbstractActor(2,2,false);



				
					// Parks braco at (3300, 5300) times the ratios.
					braco=new Braco(80,80,false);
					braco.setPosition(3300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

					
					
					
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
			// bracofa has reached topefin, and the round-end sequence starts. It finishes by
			// staging a new topepieza, which arms the first test in this method: reload, save and
			// leave.
			if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
				bracofa.remove();
			 	caja.remove();
			 	cartucho.remove();
			 	tirador2.setAnimation(Assets.anim_descansa3, true, true);
			 	
			 	 braco1 =new Braco(130,85,true);
				 braco1.setY(bracofa.getY());
				 braco1.setX(bracofa.getX());
				 braco1.setAnimation(Assets.anim_llega, true, true);
				

				 braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
				 // Timeline: the 1.9 s move, the 1.2 s scale and the 1.1 s delay run in sequence,
				 // so this callback fires 4.2 s after the trigger. The bracoco branch at 1552 uses
				 // a 0.1 s delay, so its callback fires at 3.2 s.
				 braco1.addAction(sequence(parallel(moveBy(-40,-10,1.9f)), Actions.scaleTo(0.95f, 0.95f, 1.2f),
						 Actions.delay(1.1f), Actions.run(new Runnable() {

							@Override
							public void run() {
								// Other tests, such as the mira/tirador2 one at 3117, can
								// re-create bala while this sequence plays. Each step therefore
								// replaces bala with an unstaged actor and removes mira again.
								bala.setTextureRegion(Assets.img_negro, false);
								bala =new EmptyAbstractActor(2,2,false);
								mira.remove();
								braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
								braco1.addAction(sequence(parallel(moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
										Actions.scaleTo(1f, 1f, 1.8f)),

										Actions.run(new Runnable() {
											@Override
											public void run() {
												bala.setTextureRegion(Assets.img_negro, false);
												bala =new EmptyAbstractActor(2,2,false);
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
													 
													 
													 tiradoranda =new Tren(162,200,true);
													 // tiradoranda is rebuilt centred on (90, 155) times
													 // the ratios. The reload code in the first test
													 // animates this actor.
													 tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
													 tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
													 getStage().addActor(tiradoranda);
															getStage().addActor(balas);
												
												
									
																	 // New 25x25 trigger at x 0, centred on y = 70 times
																	 // the ratio. With ratio 1 and a height of 25, y is
																	 // 57.5. Its overlap with rayapieza starts the round
																	 // end in the first test.
																	 topepieza= new Tren(25,25,true);
																	 topepieza.setTextureRegion(Assets.img_negro, false);
																	 topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2);
													 			getStage().addActor(topepieza);
												
												
											}})));


										
							}})));
				 getStage().addActor(braco1);
				 getStage().addActor(balas);

				
			 	
				 // Parks bracofa at (1300, 1300) times the ratios, so this test does not repeat.
				 bracofa =new Braco(80,80,false);
					bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
						
					bala.setTextureRegion(Assets.img_negro, false);
					bala =new EmptyAbstractActor(2,2,false);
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
			// Same round-end sequence as at 1450, started by bracoco instead of bracofa.
			if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin)) {
				bracoco.remove();
			 	caja.remove();
			 	cartucho.remove();
			 	tirador2.setAnimation(Assets.anim_descansa3, true, true);
			 	
			 	 braco1 =new Braco(130,85,true);
				 braco1.setY(bracoco.getY());
				 braco1.setX(bracoco.getX());
			
				 braco1.setAnimation(Assets.anim_llegacobra, true, true);

				 braco1.setAnimationMomentary(Assets.anim_llegacobra, true, Assets.anim_llegacobra2, false, false);
				 braco1.addAction(sequence(parallel(moveBy(-40,-10,1.9f)), Actions.scaleTo(0.95f, 0.95f, 1.2f),
						 Actions.delay(0.1f), Actions.run(new Runnable() {

							@Override
							public void run() {
								bala.setTextureRegion(Assets.img_negro, false);
								bala =new EmptyAbstractActor(2,2,false);
								mira.remove();
								braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
								braco1.addAction(sequence(parallel(moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
										Actions.scaleTo(1f, 1f, 1.8f)),

										Actions.run(new Runnable() {
											@Override
											public void run() {
												bala.setTextureRegion(Assets.img_negro, false);
												bala =new EmptyAbstractActor(2,2,false);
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
													 
													 
													 tiradoranda =new Tren(162,200,true);
													 tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
													 tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
									 				getStage().addActor(tiradoranda);
															getStage().addActor(balas);
												
												
									
																	 topepieza= new Tren(25,25,true);
																	 topepieza.setTextureRegion(Assets.img_negro, false);
																	 topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2);
													 			getStage().addActor(topepieza);
												
												
											}})));


										
							}})));
				 getStage().addActor(braco1);
				 getStage().addActor(balas);

				
			 	
				 // Parks bracoco at (1300, 1300) times the ratios.
				 bracoco =new Braco(80,80,false);
					bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
						
					bala.setTextureRegion(Assets.img_negro, false);
					bala =new EmptyAbstractActor(2,2,false);
					 
					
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
		 	// Shooting braco ends the level without any score change. braco becomes bracomu, the
		 	// scroll stops, and after a fade the game moves to Nivel_12.
		 	if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
		 		quejido.play();
		 		
		 		braco.remove();
		 		bracoco.remove();
		 		bracofa.remove();
		 		float rndSpeed = 0 * AppSettings.getWorldPositionXRatio();
		 		fondo.startMoving(getStage().getWidth(), rndSpeed,true);
				fondo2.startMoving(getStage().getWidth(), rndSpeed,true);
		 		bala.setTextureRegion(Assets.img_negro, false);
				bala =new EmptyAbstractActor(2,2,false);
				
				 bracomu =new Braco(130,85,true);
				 bracomu.setY(braco.getY());
				 bracomu.setX(braco.getX());
				 bracomu.setAnimation(Assets.anim_llega, true, true);

				 bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
				 getStage().addActor(bracomu);
				 
				 

				 	// Parks braco at (1300, 1300) times the ratios.
				 	braco =new Braco(80,80,false);
					braco.setPosition( AppSettings.getWorldPositionXRatio() * 1300,  AppSettings.getWorldPositionYRatio() * 1300);
				 
		 		
				// The field alpha2 is rebuilt for this fade. negro is staged and fades to alpha 1
				// over 7 s.
				alpha2 = new com.badlogic.gdx.scenes.scene2d.actions.AlphaAction();
    			SequenceAction sequenceAction = new SequenceAction();
    			alpha2 = new AlphaAction();
    	        alpha2.setAlpha(1f);
    	        alpha2.setDuration(7f);
    	        sequenceAction.addAction(alpha2);
    	        negro.addAction(sequenceAction);
		 		getStage().addActor(negro);
		 		
		 		// When this sequence on negro ends, the screen switches to Nivel_12 and every
		 		// sound is stopped and disposed.
		 		negro.addAction(sequence(alpha2,
    					Actions.run(new Runnable() {

    						@Override
    						public void run() {
    			    			System.out.println("Action complete!");
    			    		
    			    			getGame().setScreen(new Nivel_12(getGame(),"", adHandler));
    			    			disparo.stop();
    			    			disparo.dispose();
    			    			 aleteo.stop();
    			    			 aleteo.dispose();
    			    			 achu.stop();
    			    			 achu.dispose();
    			    			 ladrido.stop();
    			    			 ladrido.dispose();
    			    			 quejido.stop();
    			    			 quejido.dispose();
    			    			 cargar.stop();
    			    			 cargar.dispose();
    			    			 aleteo2.stop();
    			    			 aleteo2.dispose();
    			    			
    						}
    					})));
		 		
		
					}
		 	// bracofa was shot. Same fade and switch to Nivel_12 as at 1627.
		 	if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
		 		quejido.play();
		 		
		 		bracofa.remove();
		 		bracoco.remove();
		 		braco.remove();
		 		float rndSpeed = 0 * AppSettings.getWorldPositionXRatio();
		 		fondo.startMoving(getStage().getWidth(), rndSpeed,true);
				fondo2.startMoving(getStage().getWidth(), rndSpeed,true);
		 		bala.setTextureRegion(Assets.img_negro, false);
				bala =new EmptyAbstractActor(2,2,false);
				
				 bracomu =new Braco(130,85,true);
				 bracomu.setY(bracofa.getY());
				 bracomu.setX(bracofa.getX());
				 bracomu.setAnimation(Assets.anim_llega, true, true);

				 bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
				 getStage().addActor(bracomu);
				 
				 alpha2 = new com.badlogic.gdx.scenes.scene2d.actions.AlphaAction();
	    			SequenceAction sequenceAction = new SequenceAction();
	    			alpha2 = new AlphaAction();
	    	        alpha2.setAlpha(1f);
	    	        alpha2.setDuration(7f);
	    	        sequenceAction.addAction(alpha2);
	    	        negro.addAction(sequenceAction);
			 		getStage().addActor(negro);
			 		
			 		negro.addAction(sequence(alpha2,
	    					Actions.run(new Runnable() {

	    						@Override
	    						public void run() {
	    			    			System.out.println("Action complete!");
	    			    			
	    			    			getGame().setScreen(new Nivel_12(getGame(),"", adHandler));
	    			    			disparo.stop();
	    			    			disparo.dispose();
	    			    			 aleteo.stop();
	    			    			 aleteo.dispose();
	    			    			 achu.stop();
	    			    			 achu.dispose();
	    			    			 ladrido.stop();
	    			    			 ladrido.dispose();
	    			    			 quejido.stop();
	    			    			 quejido.dispose();
	    			    			 cargar.stop();
	    			    			 cargar.dispose();
	    			    			 aleteo2.stop();
	    			    			 aleteo2.dispose();
	    			    			
	    						}
	    					})));
			 		
		 		}
		 	 	
		 	// bracoco was shot. Same fade and switch to Nivel_12 as at 1627.
		 	if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {
		 		quejido.play();
		 		
		 		bracoco.remove();
		 		braco.remove();
		 		bracofa.remove();
		 		float rndSpeed = 0 * AppSettings.getWorldPositionXRatio();
		 		fondo.startMoving(getStage().getWidth(), rndSpeed,true);
				fondo2.startMoving(getStage().getWidth(), rndSpeed,true);
		 		bala.setTextureRegion(Assets.img_negro, false);
				bala =new EmptyAbstractActor(2,2,false);
				
				 bracomu =new Braco(130,85,true);
				 bracomu.setY(bracoco.getY());
				 bracomu.setX(bracoco.getX());
				 bracomu.setAnimation(Assets.anim_llega, true, true);

				 bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
				 getStage().addActor(bracomu);
				 
				 

				 	bracoco =new Braco(80,80,false);
					bracoco.setPosition( AppSettings.getWorldPositionXRatio() * 1300,  AppSettings.getWorldPositionYRatio() * 1300);
				 
		 		
				alpha2 = new com.badlogic.gdx.scenes.scene2d.actions.AlphaAction();
    			SequenceAction sequenceAction = new SequenceAction();
    			alpha2 = new AlphaAction();
    	        alpha2.setAlpha(1f);
    	        alpha2.setDuration(7f);
    	        sequenceAction.addAction(alpha2);
    	        negro.addAction(sequenceAction);
		 		getStage().addActor(negro);
		 		
		 		negro.addAction(sequence(alpha2,
    					Actions.run(new Runnable() {

    						@Override
    						public void run() {
    			    			System.out.println("Action complete!");
    			    			
    			    			getGame().setScreen(new Nivel_12(getGame(),"", adHandler));
    			    			disparo.stop();
    			    			disparo.dispose();
    			    			 aleteo.stop();
    			    			 aleteo.dispose();
    			    			 achu.stop();
    			    			 achu.dispose();
    			    			 ladrido.stop();
    			    			 ladrido.dispose();
    			    			 quejido.stop();
    			    			 quejido.dispose();
    			    			 cargar.stop();
    			    			 cargar.dispose();
    			    			 aleteo2.stop();
    			    			 aleteo2.dispose();
    			    			
    						}
    					})));
		 	
		 	}
	
		 	
		 	// perdiz was hit. One unit is taken from balas.balas and one point added. A falling
		 	// actor, abatida, replaces the bird. The position reads below use the removed perdiz,
		 	// which keeps its coordinates until it is reassigned at 1837.
		 	if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {

		 		balas.balas=balas.balas-1;
		 		
		 		perdiz.remove();
		 		aleteo.stop();
		 		
		 		bala.setTextureRegion(Assets.img_negro, false);
				bala =new EmptyAbstractActor(2,2,false);
				

				// Re-arms bala for the next shot at tirador2 plus (10, 140), the same offset every
				// re-arm uses. The new bala is staged and visible.
				bala =new EmptyAbstractActor(2,2,true);
				bala.setTextureRegion(Assets.img_negro, false);
				bala.setY(tirador2.getY()+140);
				bala.setX(tirador2.getX()+10);
				getStage().addActor(bala);
				
				
				abatida =new Tren(60,60,true);
				abatida.setAnimation(Assets.anim_perdizcae, true, false);
				abatida.setY(perdiz.getY()+15);
				abatida.setX(perdiz.getX());
				// abatida drifts 50 right and 300 down over 2 s. The landing test at 3047 against
				// rayamuertaalta turns it into perdizmu.
				abatida.addAction(moveBy(50, -300, 2f));
				 abatida.velocidad.y=-150f;
				 getStage().addActor(abatida);

				// Parks perdiz at (1300, 1300) times the ratios, off the stage, so this hit cannot
				// register twice.
				perdiz =new Tren(80,80,false);
				perdiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
				
				puntuacion.puntos++;
				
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

				 // With balas.balas at 0 the shooting area is closed. The zones are removed and
				 // not re-added. pantalla and pantalla2 are rebuilt as new black actors over the
				 // field. bala becomes a 5x5 actor that is never staged, and mira is removed.
				 // Example: with ratio 1 and a height of 400, pantalla spans y 180 to 580.
				 if (balas.balas==0) {
					 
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
					 pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
					 
					 pantalla2 = new EmptyAbstractActor(700,700,true);
					 pantalla2.setTextureRegion(Assets.img_negro, false);
					 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
					 
					 getStage().addActor(pantalla);
					 getStage().addActor(pantalla2);

					 
					 
					 bala.setTextureRegion(Assets.img_negro, false);
					 bala =new EmptyAbstractActor(5,5,false);
						
					 mira.remove();
					
			
				 	// With an empty gun, the spares display depends on cartuchos.cartuchos. Three
				 	// or more shows caja and removes cartucho. One or two shows cartucho. Zero
				 	// shows neither.
				 	if (cartuchos.cartuchos>=3) {
						  cartucho.remove();
				  
						  getStage().addActor(caja);
				  
				  }
					 if (cartuchos.cartuchos==2) {
					      getStage().addActor(cartucho);
						 }	
					 if (cartuchos.cartuchos==1) {
					      getStage().addActor(cartucho);
						 }	
				
				 }
				 
				 // With one or two shots still loaded, cartucho is shown whenever at least one
				 // spare is left.
				 if (balas.balas==2) {
					 if (cartuchos.cartuchos>=1) {
					      getStage().addActor(cartucho);
						 }	
					 
				 }
				 if (balas.balas==1) {
					 if (cartuchos.cartuchos>=1) {
					      getStage().addActor(cartucho);
						 }	
					 
				 }
				 
		}
		 	
		 	
		 	
		// perdiz2 was hit. Same bookkeeping as the perdiz hit at 1811, but the fall drifts 50 left
		// instead of right.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {

		 		balas.balas=balas.balas-1;
		 		
		 		perdiz2.remove();
		 		aleteo.stop();
		 		
		 		bala.setTextureRegion(Assets.img_negro, false);
				bala =new EmptyAbstractActor(2,2,false);

				bala =new EmptyAbstractActor(2,2,true);
				bala.setTextureRegion(Assets.img_negro, false);
				bala.setY(tirador2.getY()+140);
				bala.setX(tirador2.getX()+10);
				getStage().addActor(bala);
				
				
				abatida2 =new Tren(60,60,true);
				abatida2.setAnimation(Assets.anim_perdizcae, true, false);
				abatida2.setY(perdiz2.getY()+15);
				abatida2.setX(perdiz2.getX());
				abatida2.addAction(moveBy(-50, -300, 2f));
				 abatida2.velocidad.y=-150f;
				 getStage().addActor(abatida2);

				perdiz2 =new Tren(80,80,false);
				perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
				
				puntuacion.puntos++;
				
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

				 if (balas.balas==0) {
					 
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
					 pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
					 
					 pantalla2 = new EmptyAbstractActor(700,700,true);
					 pantalla2.setTextureRegion(Assets.img_negro, false);
					 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
					 
					 getStage().addActor(pantalla);
					 getStage().addActor(pantalla2);
					 
					 
					 bala.setTextureRegion(Assets.img_negro, false);
					 bala =new EmptyAbstractActor(5,5,false);

					 mira.remove();
					
			 
				 	if (cartuchos.cartuchos>=3) {
						  cartucho.remove();
						  
						  getStage().addActor(caja);
						  }
				 	 if (cartuchos.cartuchos==2) {
					      getStage().addActor(cartucho);
						 }	
				     if (cartuchos.cartuchos==1) {
					      getStage().addActor(cartucho);
						 }	
				
				 }
				 
				 if (balas.balas==2) {
					 if (cartuchos.cartuchos>=1) {
					      getStage().addActor(cartucho);
						 }
				 
				 }
				 if (balas.balas==1) {
					 if (cartuchos.cartuchos>=1) {
					      getStage().addActor(cartucho);
						 }
				 
				 }
	
		}
	// perdizvu was hit. Besides the usual bookkeeping, the scroll stops and tirador2 is brought
	// back to its post.
	if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, bala)) {

		balas.balas=balas.balas-1;
		
		perdizvu.remove();
		aleteo.stop();
		float rndSpeed = 0 * AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), rndSpeed,true);
		fondo2.startMoving(getStage().getWidth(), rndSpeed,true);
		
		tirador2.velocidad.x=0f;
		// corre a su posicion
		 tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
		 // moveTo with a duration of 0 jumps tirador2 straight to raw (-150, 60). It then walks
		 // for 2.5 s to the point centred on (90, 155) times the ratios. Setting velocidad.x to 0
		 // first stops its leftward drift.
		 tirador2.addAction(sequence(moveTo(-150, 60, 0f),moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f)));
		
		bala.setTextureRegion(Assets.img_negro, false);
		bala =new EmptyAbstractActor(2,2,false);

		bala =new EmptyAbstractActor(2,2,true);
		bala.setTextureRegion(Assets.img_negro, false);
		bala.setY(tirador2.getY()+140);
		bala.setX(tirador2.getX()+10);
		getStage().addActor(bala);
		
		
		abatidavu =new Tren(60,60,true);
		abatidavu.setAnimation(Assets.anim_perdizcae, true, false);
		abatidavu.setY(perdizvu.getY());
		abatidavu.setX(perdizvu.getX()+10);
		abatidavu.addAction(moveBy(200, -300, 2f));
		 abatidavu.velocidad.y=-150f;
		 getStage().addActor(abatidavu);

		perdizvu =new Tren(80,80,false);
		perdizvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
		
		puntuacion.puntos++;
		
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

		 if (balas.balas==0) {
			 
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
			 pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
			 
			 pantalla2 = new EmptyAbstractActor(700,700,true);
			 pantalla2.setTextureRegion(Assets.img_negro, false);
			 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
			 
			 getStage().addActor(pantalla);
			 getStage().addActor(pantalla2);
			 
			 
			 bala.setTextureRegion(Assets.img_negro, false);
			 bala =new EmptyAbstractActor(5,5,false);

			 mira.remove();
			
	 
		 	if (cartuchos.cartuchos>=3) {
				  cartucho.remove();
				  
				  getStage().addActor(caja);
				  }
		 	 if (cartuchos.cartuchos==2) {
			      getStage().addActor(cartucho);
				 }	
		     if (cartuchos.cartuchos==1) {
			      getStage().addActor(cartucho);
				 }	
		
		 }
		 
		 if (balas.balas==2) {
			 if (cartuchos.cartuchos>=1) {
			      getStage().addActor(cartucho);
				 }
		 
		 }
		 if (balas.balas==1) {
			 if (cartuchos.cartuchos>=1) {
			      getStage().addActor(cartucho);
				 }
		 
		 }

}

	// perdizvu escaped past rayaperdizvu. No points or ammo change. braco runs off and the pieza2
	// trigger is staged in its path.
	if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, rayaperdizvu)) {

		
		perdizvu.remove();
		float rndSpeed = 0 * AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(), rndSpeed,true);
		fondo2.startMoving(getStage().getWidth(), rndSpeed,true);
		
		tirador2.velocidad.x=0f;
		// corre a su posicion
		 tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
		 tirador2.addAction(sequence(moveTo(-150, 60, 0f),moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f)));
		 
		 
		 
		 
		 // braco travels to raw (1150, -30) over 7.9 s, rotating by -7 degrees in the first 1.5 s.
		 braco.addAction(sequence(parallel(moveTo(1150, -30, 7.9f),
	        		  Actions.rotateBy(-7,1.5f))));
		
		 
		 
		 // pieza2 sits 220 right and 130 below braco's position at this moment. Example: with
		 // braco at (400, 200), pieza2 starts at (620, 70) and, at a height of 320, reaches up to
		 // y 390.
		 pieza2 =new EmptyAbstractActor(20,320,true);
			pieza2.setTextureRegion(Assets.img_negro, false);
			pieza2.setY(braco.getY()-130);
			pieza2.setX(braco.getX()+220);
			getStage().addActor(pieza2);
		
		
		
		perdizvu =new Tren(80,80,false);
		perdizvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
		
}
		// faisan was hit. Same bookkeeping as at 1811. abatido falls 150 right and 300 down over 2
		// s.
		if (CollisionDetector.getActorsCollisionFromRectangles(faisan, bala)) {

	 		balas.balas=balas.balas-1;
	 		
	 		faisan.remove();
	 		aleteo.stop();
	 		
	 		bala.setTextureRegion(Assets.img_negro, false);
			bala =new EmptyAbstractActor(2,2,false);

			bala =new EmptyAbstractActor(2,2,true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY()+140);
			bala.setX(tirador2.getX()+10);
			getStage().addActor(bala);
			
			
			abatido =new Tren(74,68,true);
			abatido.setAnimation(Assets.anim_faisancae, true, false);
			abatido.setY(faisan.getY()+5);
			abatido.setX(faisan.getX());
			abatido.addAction(moveBy(150, -300, 2f));
			 abatido.velocidad.y=-150f;
			 getStage().addActor(abatido);

			faisan =new Tren(80,80,false);
			faisan.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
			
			puntuacion.puntos++;
			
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

			 if (balas.balas==0) {
				 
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
				 pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				 
				 pantalla2 = new EmptyAbstractActor(700,700,true);
				 pantalla2.setTextureRegion(Assets.img_negro, false);
				 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
				 
				 getStage().addActor(pantalla);
				 getStage().addActor(pantalla2);
				 
				 bala.setTextureRegion(Assets.img_negro, false);
				 bala =new EmptyAbstractActor(5,5,false);

				 mira.remove();
				
		 
			 	if (cartuchos.cartuchos>=3) {
					  cartucho.remove();
					  
					  getStage().addActor(caja);
					  }
			 	 if (cartuchos.cartuchos==2) {
				      getStage().addActor(cartucho);
					 }	
			     if (cartuchos.cartuchos==1) {
				      getStage().addActor(cartucho);
					 }	
			
			 }
			 
			 if (balas.balas==2) {
				 if (cartuchos.cartuchos>=1) {
				      getStage().addActor(cartucho);
					 }
			 
			 }
			 if (balas.balas==1) {
				 if (cartuchos.cartuchos>=1) {
				      getStage().addActor(cartucho);
					 }
			 
			 }

	}
	// faisaniz was hit. Same bookkeeping as at 1811, mirrored to the left.
	if (CollisionDetector.getActorsCollisionFromRectangles(faisaniz, bala)) {

 		balas.balas=balas.balas-1;
 		
 		faisaniz.remove();
 		aleteo.stop();
 		
 		bala.setTextureRegion(Assets.img_negro, false);
		bala =new EmptyAbstractActor(2,2,false);

		bala =new EmptyAbstractActor(2,2,true);
		bala.setTextureRegion(Assets.img_negro, false);
		bala.setY(tirador2.getY()+140);
		bala.setX(tirador2.getX()+10);
		getStage().addActor(bala);
		
		
		abatidoiz =new Tren(68,62,true);
		abatidoiz.setAnimation(Assets.anim_faisancaeiz, true, false);
		abatidoiz.setY(faisaniz.getY());
		abatidoiz.setX(faisaniz.getX()-5);
		abatidoiz.addAction(moveBy(-150, -300, 2f));
		 abatidoiz.velocidad.y=-150f;
		 getStage().addActor(abatidoiz);
		 // Re-adding tirador2 moves it to the end of the child list, above abatidoiz.
		 getStage().addActor(tirador2);

		faisaniz =new Tren(80,80,false);
		faisaniz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
		
		puntuacion.puntos++;
		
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

		 if (balas.balas==0) {
			 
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
			 pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
			 
			 pantalla2 = new EmptyAbstractActor(700,700,true);
			 pantalla2.setTextureRegion(Assets.img_negro, false);
			 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
			 
			 getStage().addActor(pantalla);
			 getStage().addActor(pantalla2);
			 
			 bala.setTextureRegion(Assets.img_negro, false);
			 bala =new EmptyAbstractActor(5,5,false);

			 mira.remove();
			
	 
		 	if (cartuchos.cartuchos>=3) {
				  cartucho.remove();
				  
				  getStage().addActor(caja);
				  }
		 	 if (cartuchos.cartuchos==2) {
			      getStage().addActor(cartucho);
				 }	
		     if (cartuchos.cartuchos==1) {
			      getStage().addActor(cartucho);
				 }	
		
		 }
		 
		 if (balas.balas==2) {
			 if (cartuchos.cartuchos>=1) {
			      getStage().addActor(cartucho);
				 }
		 
		 }
		 if (balas.balas==1) {
			 if (cartuchos.cartuchos>=1) {
			      getStage().addActor(cartucho);
				 }
		 
		 }

	}
// liebre was hit. This adds two points, against one for the other animals. bracofa retrieves from
// braco's last position, and the same chain flushes a faisaniz and a perdiz2 and later relaunches
// perdizvu.
if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)) {

		  				balas.balas=balas.balas-1;
		  				liebre.remove();
		  				braco.remove();
		  				ladrido.stop();
		  				
		  				//FONDO PARA RATON
		  				float rndSpeed = 0 * AppSettings.getWorldPositionXRatio();
		  				fondo.startMoving(getStage().getWidth(), rndSpeed,true);
						fondo2.startMoving(getStage().getWidth(), rndSpeed,true);
					

						tirador2.velocidad.x=0f;
						// corre a su posicion
						 tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
						 // Same instant jump and 2.5 s walk as at 2053, but from raw (-150, 120)
						 // to a point centred on (90, 225) times the ratios.
						 tirador2.addAction(sequence(moveTo(-150, 120, 0f),moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f)));
						 bala.setTextureRegion(Assets.img_negro, false);
						 bala =new EmptyAbstractActor(2,2,false);
						
						 
                        //cambia liebre por ropa liebre
						bala =new EmptyAbstractActor(2,2,true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY()+140);
						bala.setX(tirador2.getX()+10);
						getStage().addActor(bala);
						
						liebremu =new EmptyAbstractActor(92,52,true);
						liebremu.setAnimation(Assets.anim_liebremu, true, false);
						liebremu.setY(liebre.getY());
						liebremu.setX(liebre.getX()+20);
						 liebremu.setAnimationMomentary(Assets.anim_liebremu, true, Assets.anim_liebremu2, false, false);
						 getStage().addActor(liebremu);

						
						//anade braco cobra
						 
						 bracofa =new Braco(130,85,true);
						 // These reads, and the faisaniz and perdiz2 placements below, use the
						 // removed braco's coordinates. They come before braco is parked at 2609.
						 bracofa.setY(braco.getY());
						 bracofa.setX(braco.getX());
						 bracofa.setAnimation(Assets.anim_cobraliebre, true, true);

						 bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_correiz, false, false);
						 
						 getStage().addActor(bracofa);
						 
						 
						 //anade faisan vuela
						 
						 faisaniz= new Tren(76,70,true);
							
							
							faisaniz.setY(braco.getY()-10);
							faisaniz.setX(braco.getX()+80);
							faisaniz.setAnimation(Assets.anim_faisan, true, true);
							faisaniz.velocidad.x=-90f;
							faisaniz.addAction(sequence(moveBy(17, 0, 0.3f), 
				 						parallel(moveBy(-550, 500, 2.3f),
				 						Actions.rotateBy(-6, 0.2f))));
											
							faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz, true, Assets.anim_faisaniz, false, false);
							
						getStage().addActor(faisaniz);
						
						//anade perdiz vuela
						
						perdiz2 = new Tren(70,70,true);
						
						
						 perdiz2.setY(braco.getY()-40);
						 perdiz2.setX(braco.getX()+35);
						 perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
						 perdiz2.velocidad.y=150f;
						 perdiz2.addAction(sequence(moveBy(-15, -20, 0.3f), 
								 moveBy(-320, 90, 2.1f)));
										
						 perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
							

						getStage().addActor(perdiz2);
	
						
						// Timeline: a 1.9 s move and a 2.2 s move to (330, 200) times the ratios,
						// then the muestraiz pose. 3.6 s after that, bracofa is removed and the
						// chase resumes.
						bracofa.addAction(sequence(moveBy(40,0, 1.9f), moveTo(330 * AppSettings.getWorldPositionXRatio() - bracofa.getWidth() / 2, 200 * AppSettings.getWorldPositionYRatio() - bracofa.getHeight() / 2, 2.2f), 
								Actions.run(new Runnable() {
									@Override
									public void run() {
											
									 	bracofa.setAnimationMomentary(Assets.anim_muestraiz, true, Assets.anim_muestraiz3, false, false);
									 	bracofa.addAction(sequence(moveBy( -30,0, 0.6f)));
											
									 tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);		
											 
									 	bracofa.addAction(sequence(Actions.delay(3.6f),
			 					   				  Actions.run(new Runnable() {

															@Override
															public void run() {
																 bracofa.remove();
																 
																 //FONDO PARA RATON
																 float rndSpeed = -100 * AppSettings.getWorldPositionXRatio();
																 fondo.startMoving(getStage().getWidth(), rndSpeed,true);
																
																fondo2.startMoving(getStage().getWidth(), rndSpeed,true);
											  		    		
																tirador2.velocidad.x=-100f;
																tiradorcarga.velocidad.x=-100f;
															
										  		    		
										  		    		//FIN FONDO RATON
																 
																 aleteo.play();
																 
																//anade faisan cazado
																 faisan = new Tren(76,70,true);
																		
																		
																		faisan.setY(bracofa.getY()+29);
																		faisan.setX(bracofa.getX()-30);
																		faisan.setAnimation(Assets.anim_faisan, true, true);
																		faisan.velocidad.x=+70f;
																		faisan.addAction(sequence(moveBy(-17, 0, 0.3f), 
														 						parallel(moveBy(+450, 300, 3.9f))));
																	
																		faisan.setAnimationMomentary(Assets.anim_faisansale, true, Assets.anim_faisan, false, false);
																		
																		getStage().addActor(faisan);
																//ANADE BRACO
																		braco =new Braco(130,85,true);
																		braco.setY(bracofa.getY());
																		braco.setX(bracofa.getX());
																		braco.setAnimation(Assets.anim_busca, true, true);

																		braco.setAnimationMomentary(Assets.anim_giraiz, true, Assets.anim_busca2, false, false);
																		braco.addAction(sequence(moveBy( -150,-5, 2.9f)));
																		braco.velocidad.x=+50f;
																	////ANADE PERDIZ
																	getStage().addActor(braco);
																	
																	perdizvu= new Tren(60,60,true);
																	
																	 perdizvu.setY(braco.getY()+30);
																	 perdizvu.setX(braco.getX()+25);
																	 perdizvu.setAnimation(Assets.anim_perdizvu, true, true);
																	 perdizvu.velocidad.x=+70f;
																	 perdizvu.addAction(sequence(moveBy(-17, 0, 0.3f), 
																			 parallel(moveBy(+450, 150, 2.9f),
																					 Actions.rotateBy(9, 0.2f))));
																				 
																						
																	 perdizvu.setAnimationMomentary(Assets.anim_perdizvu1, true, Assets.anim_perdizvu, false, false);
																		
																	 
																	getStage().addActor(perdizvu);
																	
																				// bracofa is parked inside the callback, after its
																				// position has placed faisan and the new braco.
																				bracofa =new Braco(80,80,false);
									 											 	bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
											
								 											 
								 													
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
									}})));
						 			  		
		 
   			 				 // Parks liebre and braco at (1300, 1300) times the ratios, so this
   			 				 // hit and the braco-versus-bala test no longer match them.
   			 				 liebre =new Tren(80,80,false);
							 liebre.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
							 
							 braco =new Braco(80,80,false);
							 
							 braco.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
								 
							
							puntuacion.puntos++;
							puntuacion.puntos++;
							 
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

									
								 if (balas.balas==0) {
									 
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
									 pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
									 
									 pantalla2 = new EmptyAbstractActor(700,700,true);
									 pantalla2.setTextureRegion(Assets.img_negro, false);
									 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
									 
									 getStage().addActor(pantalla);
									 getStage().addActor(pantalla2);
									 
									 
									 bala.setTextureRegion(Assets.img_negro, false);
									 bala =new EmptyAbstractActor(5,5,false);

									 mira.remove();
									
							 
								 	if (cartuchos.cartuchos>=3) {
										  cartucho.remove();
										  
										  getStage().addActor(caja);
										  }
								 	 if (cartuchos.cartuchos==2) {
									      getStage().addActor(cartucho);
										 }	
								     if (cartuchos.cartuchos==1) {
									      getStage().addActor(cartucho);
										 }	
								
								 }
								 
								 if (balas.balas==2) {
									 if (cartuchos.cartuchos>=1) {
									      getStage().addActor(cartucho);
										 }
								 
								 }
								 if (balas.balas==1) {
									 if (cartuchos.cartuchos>=1) {
									      getStage().addActor(cartucho);
										 }
								 
								 }
		  				
		  				}
		 	// liebre ran past rayaliebre without being hit. The same retrieval and relaunch chain
		 	// runs as at 2417, with no change to points or ammo, and with longer flights.
		 	if (CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre)) {

		  				liebre.remove();
		  				ladrido.stop();
		  				braco.remove();
		  				aleteo.play();
		  				aleteo2.play();
  						//FONDO PARA RATON
  						float rndSpeed = 0 * AppSettings.getWorldPositionXRatio();
  						fondo.startMoving(getStage().getWidth(), rndSpeed,true);
						fondo2.startMoving(getStage().getWidth(), rndSpeed,true);
					

						tirador2.velocidad.x=0f;
						// corre a su posicion
						 tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
						 tirador2.addAction(sequence(moveTo(-150, 120, 0f),moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f)));
						//anade braco cobra
						 
						 bracofa =new Braco(130,85,true);
						 bracofa.setY(braco.getY());
						 bracofa.setX(braco.getX());
						 bracofa.setAnimation(Assets.anim_cobraliebre, true, true);

						 bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_correiz, false, false);
						 
						 getStage().addActor(bracofa);
						 
						 
						 //anade faisan vuela
						faisaniz= new Tren(76,70,true);
						
						
						faisaniz.setY(braco.getY()-10);
						faisaniz.setX(braco.getX()+80);
						faisaniz.setAnimation(Assets.anim_faisan, true, true);
						faisaniz.velocidad.x=-90f;
						faisaniz.addAction(sequence(moveBy(17, 0, 0.3f), 
			 						parallel(moveBy(-850, 700, 3.3f),
			 						Actions.rotateBy(-6, 0.2f))));
										
						faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz, true, Assets.anim_faisaniz, false, false);
						
					getStage().addActor(faisaniz);
					
					//anade perdiz vuela
					
					perdiz2 = new Tren(70,70,true);
					
					
					 perdiz2.setY(braco.getY()-40);
					 perdiz2.setX(braco.getX()+35);
					 perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
					 perdiz2.velocidad.y=150f;
					 perdiz2.addAction(sequence(moveBy(-15, -20, 0.3f), 
							 moveBy(-320, 90, 2.1f)));
									
					 perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
						

					getStage().addActor(perdiz2);
					
					
					
								
					bracofa.addAction(sequence(moveBy(40,0, 1.9f), 
							moveTo(330 * AppSettings.getWorldPositionXRatio() - bracofa.getWidth() / 2, 200 * AppSettings.getWorldPositionYRatio() - bracofa.getHeight() / 2, 2.2f), 
							Actions.run(new Runnable() {
								@Override
								public void run() {
									
									bracofa.setAnimationMomentary(Assets.anim_muestraiz, true, Assets.anim_muestraiz3, false, false);
   	 	    			        	bracofa.addAction(sequence(moveBy( -30,0, 0.6f)));
   							
   										tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);		
   	 									 
   	 									bracofa.addAction(sequence(Actions.delay(3.6f),
    	 						   					 Actions.run(new Runnable() {

    	 														@Override
    	 														public void run() {
    	 															 bracofa.remove();
    	 															 
    	 															 //FONDO PARA RATON
    	 															 float rndSpeed = -100 * AppSettings.getWorldPositionXRatio();
    	 															 fondo.startMoving(getStage().getWidth(), rndSpeed,true);
    	 															
    	 															fondo2.startMoving(getStage().getWidth(), rndSpeed,true);
    	 										  		    		
    	 															tirador2.velocidad.x=-100f;
    	 															tiradorcarga.velocidad.x=-100f;
    	 														
    	 										  		    		
    	 										  		    		//FIN FONDO RATON
    	 															 
    	 															 aleteo.play();
    	 															 
    	 															//anade faisan cazado
    	 															 faisan = new Tren(76,70,true);
    	 																	
    	 																	
    	 																	faisan.setY(bracofa.getY()+29);
    	 																	faisan.setX(bracofa.getX()-30);
    	 																	faisan.setAnimation(Assets.anim_faisan, true, true);
    	 																	faisan.velocidad.x=+70f;
    	 																	faisan.addAction(sequence(moveBy(-17, 0, 0.3f), 
    	 													 						parallel(moveBy(+850, 700, 4.9f))));
    	 																
    	 																	faisan.setAnimationMomentary(Assets.anim_faisansale, true, Assets.anim_faisan, false, false);
    	 																	
    	 																	getStage().addActor(faisan);
    	 															//ANADE BRACO
    	 																	braco =new Braco(130,85,true);
    	 																	braco.setY(bracofa.getY());
    	 																	braco.setX(bracofa.getX());
    	 																	braco.setAnimation(Assets.anim_busca, true, true);

    	 																	braco.setAnimationMomentary(Assets.anim_giraiz, true, Assets.anim_busca2, false, false);
    	 																	braco.addAction(sequence(moveBy( -150,-5, 2.9f)));
    	 																	braco.velocidad.x=+50f;
    	 																////ANADE PERDIZ
    	 																getStage().addActor(braco);
    	 																
    	 																perdizvu= new Tren(60,60,true);
    	 																
    	 																 perdizvu.setY(braco.getY()+30);
    	 																 perdizvu.setX(braco.getX()+25);
    	 																 perdizvu.setAnimation(Assets.anim_perdizvu, true, true);
    	 																 perdizvu.velocidad.x=+70f;
    	 																 perdizvu.addAction(sequence(moveBy(-17, 0, 0.3f), 
    	 																		 parallel(moveBy(+750, 450, 3.9f),
    	 																				 Actions.rotateBy(9, 0.2f))));
    	 																			 
    	 																					
    	 																 perdizvu.setAnimationMomentary(Assets.anim_perdizvu1, true, Assets.anim_perdizvu, false, false);
    	 																	
    	 																 
    	 																getStage().addActor(perdizvu);
    	 																
												 				bracofa =new Braco(80,80,false);
								 											 	bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
   	 			
    	 											 			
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
    										}})));
					
	 
			 				 liebre =new Tren(80,80,false);
						 liebre.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
						 
						 braco =new Braco(80,80,false);
						 
						 braco.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
							
						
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
	 // liebreiz was hit. One point is added, and liebremuiz is placed 20 left of the removed
	 // liebreiz before the field is replaced.
	 if (CollisionDetector.getActorsCollisionFromRectangles(liebreiz, bala)) {

		 				balas.balas=balas.balas-1;
		 				liebreiz.remove();
		 				
		 				
		 				//anade liebre muerta
		 				
		 				bala.setTextureRegion(Assets.img_negro, false);
						bala =new EmptyAbstractActor(2,2,false);

						bala =new EmptyAbstractActor(2,2,true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY()+140);
						bala.setX(tirador2.getX()+10);
						getStage().addActor(bala);
		 				
		 				
		 				liebremuiz =new EmptyAbstractActor(92,52,true);
						liebremuiz.setAnimation(Assets.anim_liebremuiz, true, false);
						liebremuiz.setY(liebreiz.getY());
						liebremuiz.setX(liebreiz.getX()-20);
						liebremuiz.setAnimationMomentary(Assets.anim_liebremuiz, true, Assets.anim_liebremu2, false, false);
						getStage().addActor(liebremuiz);
						
						//anado liebre
						liebreiz = new Tren(80,80,false);
						liebreiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
						

						puntuacion.puntos++;
						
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

						
		 				if (balas.balas==0) {
							 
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
							 pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
							 
							 pantalla2 = new EmptyAbstractActor(700,700,true);
							 pantalla2.setTextureRegion(Assets.img_negro, false);
							 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
							 
							 getStage().addActor(pantalla);
							 getStage().addActor(pantalla2);
							 
							 
							 bala.setTextureRegion(Assets.img_negro, false);
							 bala =new EmptyAbstractActor(5,5,false);

							 mira.remove();
							
					 
						 	if (cartuchos.cartuchos>=3) {
								  cartucho.remove();
								  
								  getStage().addActor(caja);
								  }
						 	 if (cartuchos.cartuchos==2) {
							      getStage().addActor(cartucho);
								 }	
						     if (cartuchos.cartuchos==1) {
							      getStage().addActor(cartucho);
								 }	
						
						 }
						 
						 if (balas.balas==2) {
							 if (cartuchos.cartuchos>=1) {
							      getStage().addActor(cartucho);
								 }
						 
						 }
						 if (balas.balas==1) {
							 if (cartuchos.cartuchos>=1) {
							      getStage().addActor(cartucho);
								 }
						 
						 }

					}
			
					// abatidavu has reached rayamuerta. perdizmu is placed on that line and braco
					// tracks right at a velocidad.x of 100.
					if (CollisionDetector.getActorsCollisionFromRectangles(abatidavu, rayamuerta)) {
						
						abatidavu.remove();
						
						 perdizmu =new EmptyAbstractActor(40,40,true);
						 perdizmu.setAnimation(Assets.anim_perdizmuerta, true, false);
						 perdizmu.setY(rayamuerta.getY());
						 perdizmu.setX(abatidavu.getX());
						 
						 getStage().addActor(perdizmu);

						 braco.setAnimationMomentary(Assets.anim_rastrea, true, Assets.anim_rastrea, false, false);
						 braco.velocidad.x=100f;
						 
						 // topeperdiz is a 25x325 trigger placed 32 right of and 120 below
						 // perdizmu. braco touching it starts the retrieval at 1249.
						 topeperdiz= new EmptyAbstractActor(25,325,true);
						 topeperdiz.setTextureRegion(Assets.img_negro, false);
						 topeperdiz.setY(perdizmu.getY()-120);
						 topeperdiz.setX(perdizmu.getX()+32);
						 getStage().addActor(topeperdiz);
						
						abatidavu =new Tren(80,80,false);
						abatidavu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
						
			
					}	
					
					
					// A falling bird that reaches rayamuertaalta is swapped for a still actor
					// placed 10 above where it landed. The faller is then parked so it cannot
					// match again.
					if (CollisionDetector.getActorsCollisionFromRectangles(abatida, rayamuertaalta)) {
						
						abatida.remove();
						
						 perdizmu =new EmptyAbstractActor(50,50,true);
						 perdizmu.setAnimation(Assets.anim_perdizmuerta, true, false);
						 perdizmu.setY(abatida.getY()+10);
						 perdizmu.setX(abatida.getX());
						 perdizmu.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
						 
						 getStage().addActor(perdizmu);

						 // Re-adding tirador2 keeps it drawn above the new perdizmu.
						 getStage().addActor(tirador2);

						 abatida =new Tren(80,80,false);
						abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
						
					}
					
					if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)) {
						
						abatida2.remove();
						
						 perdizmu2 =new EmptyAbstractActor(50,50,true);
						 perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
						 perdizmu2.setY(abatida2.getY()+10);
						 perdizmu2.setX(abatida2.getX());
						 perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
						 
						 getStage().addActor(perdizmu2);

						 abatida2 =new Tren(80,80,false);
						abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
						
					}
					
					if (CollisionDetector.getActorsCollisionFromRectangles(abatido, rayamuertaalta)) {
						
						abatido.remove();
						
						faisanmu =new EmptyAbstractActor(74,68,true);
						faisanmu.setAnimation(Assets.anim_faisanmu, true, false);
						faisanmu.setY(abatido.getY()+10);
						faisanmu.setX(abatido.getX());
						 
						 getStage().addActor(faisanmu);

						 abatido =new Tren(80,80,false);
						abatido.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
						
					}
					
					
					if (CollisionDetector.getActorsCollisionFromRectangles(abatidoiz, rayamuertaalta)) {
						
						abatidoiz.remove();
						
						faisanmu =new EmptyAbstractActor(70,64,true);
						faisanmu.setAnimation(Assets.anim_faisanmuiz, true, false);
						faisanmu.setY(abatidoiz.getY()+10);
						faisanmu.setX(abatidoiz.getX());
						 
						 getStage().addActor(faisanmu);

						 abatidoiz =new Tren(80,80,false);
						abatidoiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
						
					}
	
					  
					  // mira overlapping tirador2 resets the shot. A new mira is staged centred on
					  // (250, 250) times the ratios, and a new bala is placed at the muzzle.
					  if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
						  mira.remove();
						  
						  mira =new Tren(35,35,true);
						  mira.setAnimation(Assets.anim_mira, true, true);
						  mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
						  getStage().addActor(mira);
						 bala.setTextureRegion(Assets.img_negro, false);
						 bala =new EmptyAbstractActor(2,2,false);
					
							bala =new EmptyAbstractActor(2,2,true);
							bala.setTextureRegion(Assets.img_negro, false);
							bala.setY(tirador2.getY()+140);
							bala.setX(tirador2.getX()+10);
						 getStage().addActor(bala);
					  
					  }
						  // This miss test runs after every animal-hit test in the method. A hit
						  // earlier in the same call has already replaced bala with a new one at
						  // the muzzle, so only a bala that reached mira without hitting anything
						  // counts as a miss here.
						  if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
						  
						  // A miss uses up one shot and adds one to fallos.falladas. mira plays
						  // anim_mirarota and then returns to anim_mira.
						  balas.balas=balas.balas-1;
						
						  mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
						 
						 // cambia bala por proyectil tierra
						 bala.setTextureRegion(Assets.img_negro, false);
						 bala =new EmptyAbstractActor(2,2,false);
							
							bala =new EmptyAbstractActor(2,2,true);
							bala.setTextureRegion(Assets.img_negro, false);
							bala.setY(tirador2.getY()+140);
							bala.setX(tirador2.getX()+10);
							
							 getStage().addActor(bala);
						
						 fallos.falladas++;
						 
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

							 
							 if (balas.balas==0) {
								 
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
								 pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
								 
								 pantalla2 = new EmptyAbstractActor(700,700,true);
								 pantalla2.setTextureRegion(Assets.img_negro, false);
								 pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
								 
								 getStage().addActor(pantalla);
								 getStage().addActor(pantalla2);
								 
								 
								 bala.setTextureRegion(Assets.img_negro, false);
								 bala =new EmptyAbstractActor(5,5,false);

								 mira.remove();
								
						 
								 	if (cartuchos.cartuchos>=3) {
										  cartucho.remove();
										  
										  getStage().addActor(caja);
										  }
								 	 if (cartuchos.cartuchos==2) {
									      getStage().addActor(cartucho);
										 }	
								     if (cartuchos.cartuchos==1) {
									      getStage().addActor(cartucho);
										 }	
								
								 }
								 
								 if (balas.balas==2) {
									 if (cartuchos.cartuchos>=1) {
									      getStage().addActor(cartucho);
										 }
								 
								 }
								 if (balas.balas==1) {
									 if (cartuchos.cartuchos>=1) {
									      getStage().addActor(cartucho);
										 }
								 
								 }
								 
								 // This test only runs when a miss is counted. The fifth miss
								 // starts a 6 s fade of negro, after which the game moves to
								 // Nivel_12 and every sound is disposed.
								 if (fallos.falladas>=5) {
										
										
										alpha2 = new com.badlogic.gdx.scenes.scene2d.actions.AlphaAction();
						    			SequenceAction sequenceAction = new SequenceAction();
						    			alpha2 = new AlphaAction();
						    	        alpha2.setAlpha(1f);
						    	        alpha2.setDuration(6.0f);
						    	          sequenceAction.addAction(alpha2);
						    	          
								 		negro.addAction(sequenceAction);
								 		getStage().addActor(negro);
								 		
								 		negro.addAction(sequence(alpha2,
						    					Actions.run(new Runnable() {

						    						@Override
						    						public void run() {
						    			    			System.out.println("Action complete!");
						    			    			
						    			    			getGame().setScreen(new Nivel_12(getGame(),"", adHandler));
						    			    			disparo.stop();
						    			    			disparo.dispose();
						    			    			 aleteo.stop();
						    			    			 aleteo.dispose();
						    			    			 achu.stop();
						    			    			 achu.dispose();
						    			    			 ladrido.stop();
						    			    			 ladrido.dispose();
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
}
