package com.ralmeria.piezas4;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_13;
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
 * Screen that runs one scene as a chain of collision-triggered stages. Each stage fires when two
 * actors overlap, builds new actors and actions, and parks the used ones far outside the world so
 * it cannot fire again. It leaves in one of two ways. When rayapieza meets topepieza it switches
 * to Pipato_n13. After a fade it switches to Nivel_13, when a braco variant is hit by bala or
 * fallos.falladas reaches 5.
 */
public class Pilago_n13 extends AbstractScreen implements IScreen {

	/**
	 * These fields are reassigned rather than nulled once used. Several, such as braco1, rayalago
	 * and peoniz, hold a live on-stage actor at one moment and a parked placeholder at another, so
	 * check which value a field holds at the point you read it.
	 */
	Braco braco, braconada, braconada2, bracofa, bracoco, bracomu;
	Tren mira, pafrente, perdizvuiz, perdiznula, perdiznula2, peonaba, peonaba2, peonvu,
			peonvu2, peonvuiz, peonvuiz2, peonabaiz, paabatida, topepieza,
			peonvubis, peonvu2bis, peonabaiz2, liebreiz, abatidavuiz,
			tirador2, tiradorachu;
	Fondo peoniz, peoniznulo, peonmu, peonmuiz, pamuagua, topeperdiz,
			peonmu2, peonmuiz2, rayalago, rayalago2, polvo, perdizmuvuiz, rayapeon;
	/**
	 * zona0 to zona9 are removed and re-added again and again so that they stay last among the
	 * stage's children. pantalla and pantalla2 are rebuilt as img_negro panels whenever
	 * balas.balas drops to 0.
	 */
	EmptyAbstractActor negro, bala, canula, cartucho, caja, pantalla, pantalla2,
			rayamuertaalta, rayaperdizvu, zona1, zona2, zona3, zona4, zona5, zona6, zona7,
			zona0, rayatirador, rayabracofa, rayapieza, rayamuerta, zona8, zona9,
			rayaagua, liebremuiz, rayabraconada, topefin;
	/**
	 * Every path that leaves this screen stops and disposes all eight sounds. No code that can
	 * still run after such a path may play one of them.
	 */
	Sound disparo, aleteo, achu, chapuzon, quejido, cargar, aleteo2, plof;
	Fondo fondo, fondo2, lago, plumas, braco1, tiradoranda;
	Pieza pipeon, pipeon2;

	/**
	 * Their public counters (balas.balas, cartuchos.cartuchos, puntuacion.puntos, fallos.falladas)
	 * are changed directly in this class. The exits to Pipato_n13 store them.
	 */
	private BalasActor balas;
	private CartuchosActor cartuchos;
	private MarcadorActor marcador;
	private PuntuacionActor puntuacion;
	private FallosActor fallos;
	private AdHandler adHandler;

	/**
	 * Each Preferences object stores a single key ending in "_cazamenor". All four are written and
	 * flushed together just before the switch to Pipato_n13.
	 */
	private Preferences prefes2, prefes3, prefes4, prefes5;
	/**
	 * Shared by every fade of negro. Each fade assigns a fresh AlphaAction here, so the field only
	 * refers to the latest fade.
	 */
	AlphaAction alpha2;

	/**
	 * Tests every trigger pair in source order each time it runs. Rule every block follows: after
	 * firing, the tested actor is replaced by a new placeholder parked at a large world offset,
	 * such as (1300, 4000) or (1300, 1300) times the ratio, so the pair no longer overlaps on
	 * later calls. This method never sets a field to null. Blocks run in order within one call, so
	 * a later block already sees the bala, braco or zone actors that an earlier block replaced.
	 */
	private void checkCollision() {

		// Fires when pipeon reaches rayapeon. pipeon is handed a speed of -110 times the X ratio,
		// e.g. -220 with a ratio of 2, and switches to anim_peon2.
		if (CollisionDetector.getActorsCollisionFromRectangles(pipeon, rayapeon)) {
			rayapeon.remove();
			float speed = AppSettings.getWorldPositionXRatio() * -110;
			pipeon.startMoving(getStage().getWidth(), speed, true);
			pipeon.setAnimation(Assets.anim_peon2, true, true);

			// invisible placeholder parked off-screen so this collision stops firing
			rayapeon = new Fondo(80, 80, false);
			rayapeon.setPosition(3300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());

		}

		// Opens the main sequence when tiradoranda meets rayatirador. It zeroes the scroll speed,
		// replaces lago, braco1 and tiradoranda with a new lago, braco and tirador2, and adds
		// rayalago as the next trigger for braco.
		if (CollisionDetector.getActorsCollisionFromRectangles(tiradoranda, rayatirador)) {
			rayatirador.remove();
			tiradoranda.remove();
			marcador.remove();
			braco1.remove();
			lago.remove();

			// Always 0 whatever the ratio. Every layer below is handed a speed of zero.
			float speed2 = AppSettings.getWorldPositionXRatio() * 0;

			fondo.startMoving(getStage().getWidth(), speed2, true);
			fondo2.startMoving(getStage().getWidth(), speed2, true);
			lago.startMoving(getStage().getWidth(), speed2, true);
			pipeon.startMoving(getStage().getWidth(), speed2, true);
			pipeon2.startMoving(getStage().getWidth(), speed2, true);

			// Subtracting half the size centres the actor on design point (888, 134) times the
			// ratio. With a ratio of 1 and getWidth() returning 912, x = 888 - 456 = 432 and y =
			// 134 - 100 = 34.
			lago = new Fondo(912, 200, true);
			lago.setPosition(888 * AppSettings.getWorldPositionXRatio() - lago.getWidth() / 2,
					134 * AppSettings.getWorldPositionYRatio() - lago.getHeight() / 2);
			lago.setTextureRegion(Assets.img_lago, true);
			lago.startMoving(getStage().getWidth(), speed2, true);
			getStage().addActor(lago);

			// A 5-wide vertical strip at design x 610. Its y of 0 minus half its height centres it
			// on y 0. braco crossing it fires the braco/rayalago block below.
			rayalago = new Fondo(5, 500, true);
			rayalago.setTextureRegion(Assets.img_negro, false);
			rayalago.setPosition(610 * AppSettings.getWorldPositionXRatio()
					- rayalago.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio()
					- rayalago.getHeight() / 2);
			getStage().addActor(rayalago);

			// braco copies braco1's position, which only works because braco1 is parked further
			// down. Moving that reassignment above this line would start braco at the parking
			// spot.
			braco = new Braco(130, 85, true);
			braco.setY(braco1.getY());
			braco.setX(braco1.getX());
			braco.setAnimation(Assets.anim_busca, true, true);
			braco.setAnimationMomentary(Assets.anim_muestra4, true, Assets.anim_muestra5,
					false, false);
			// Walks to design (290, 170), centred, in 0.9 s.
			braco.addAction(Actions.moveTo((290 * AppSettings.getWorldPositionXRatio())
					- braco.getWidth() / 2, (170 * AppSettings.getWorldPositionYRatio())
					- braco.getHeight() / 2, 0.9f));
			getStage().addActor(braco);

			// tirador2 takes tiradoranda's position. That value is still valid because tiradoranda
			// is removed but not reassigned in this block.
			tirador2 = new Tren(162, 200, true);
			tirador2.setY(tiradoranda.getY());
			tirador2.setX(tiradoranda.getX());
			tirador2.setAnimation(Assets.anim_anda, true, true);
			tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false,
					false);

			// Timeline: a 0.9 s move by (30, -20), then a 3 s wait, then tiradorachu is created. A
			// touch can first start the next sequence about 3.9 s after this block fires.
			tirador2.addAction(Actions.sequence(Actions.moveBy(30, -20, 0.9f), Actions.delay(3f),
					Actions.run(new Runnable() {

						@Override
						public void run() {

							// tiradorachu sits exactly over tirador2 and exists only to take the
							// touch. It removes itself on touchDown, so only the first press
							// starts the sequence.
							tiradorachu = new Tren(162, 200, true);
							tiradorachu.setY(tirador2.getY());
							tiradorachu.setX(tirador2.getX());
							tiradorachu.setAnimation(Assets.anim_para2, true, true);
							tiradorachu.addListener(new ActorGestureListener() {
								@Override
								public void touchDown(InputEvent event, float x, float y, int pointer,
										int button) {
									super.touchUp(event, x, y, pointer, button);

									tiradorachu.remove();

									achu.play();

									tirador2.setAnimationMomentary(Assets.anim_achucha, true,
											Assets.anim_achucha2, false, false);

									// After 1.3 s, pipeon2 and then pipeon are swapped for moving
									// Tren actors, and the scenery is handed -60 times the ratio.
									// braco's own timer starts the pipeon half 0.4 s after that.
									tirador2.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {

										@Override
										public void run() {

											aleteo.play();
											pipeon2.remove();

											// With a ratio of 1.5 this is -90.
											float speed3 = AppSettings.getWorldPositionXRatio() * -60;

											fondo.startMoving(getStage().getWidth(), speed3, true);
											fondo2.startMoving(getStage().getWidth(), speed3, true);
											lago.startMoving(getStage().getWidth(), speed3, true);
											pipeon.startMoving(getStage().getWidth(), speed3, true);
											rayalago.startMoving(getStage().getWidth(), speed3, true);

											tirador2.velocidad.x = -110;

											// Takes pipeon2's coordinates before pipeon2 is parked
											// at (2300, 1300) times the ratio further down. Keep
											// that order.
											perdiznula2 = new Tren(55, 55, true);
											perdiznula2.setY(pipeon2.getY());
											perdiznula2.setX(pipeon2.getX());
											perdiznula2.setAnimation(Assets.anim_perdizvu, true, true);
											perdiznula2.velocidad.x = 70;

											// Path: a 0.3 s nudge of -21 in x, then 750 right and
											// 550 up over 7.9 s, rotating 9 degrees during the
											// first 0.2 s.
											perdiznula2.addAction(Actions.sequence(
													Actions.moveBy(-21, 0f, 0.3f), Actions.parallel(
															Actions.moveBy(750, 550, 7.9f),
															Actions.rotateBy(9, 0.2f))));

											perdiznula2.setAnimationMomentary(Assets.anim_perdizsale,
													true, Assets.anim_perdizvu2, false, false);

											getStage().addActor(perdiznula2);

											getStage().addActor(polvo);

											// After 1.2 s, perdiznula2 is swapped for peonvu2,
											// which continues 750 right and 650 up over 7.9 s. The
											// swap decides which hit block applies. A hit on
											// perdiznula2 scores and drops plumas. A hit on
											// peonvu2 drops peonaba2 and spawns peonvubis.
											perdiznula2.addAction(Actions.sequence(Actions.delay(1.2f),
													Actions.run(new Runnable() {

														@Override
														public void run() {

															perdiznula2.remove();

															peonvu2 = new Tren(55, 55, true);
															// Must run before perdiznula2 is reassigned a few
															// statements later. Reading it afterwards would
															// return the parking spot.
															peonvu2.setY(perdiznula2.getY());
															peonvu2.setX(perdiznula2.getX());
															peonvu2.setAnimation(Assets.anim_perdizvu2,
																	true, true);
															peonvu2.velocidad.x = 70;

															peonvu2.addAction(Actions.sequence(Actions.parallel(
																	Actions.moveBy(750, 650, 7.9f),
																	Actions.rotateBy(9, 0.2f))));
															getStage().addActor(peonvu2);

															// Parked at (2300, 9300) times the ratio, far above
															// the world, so the perdiznula2/bala test stops
															// matching.
															perdiznula2 = new Tren(0, 0, false);
															perdiznula2.setPosition(
																	2300 * AppSettings.getWorldPositionXRatio(),
																	9300 * AppSettings.getWorldPositionYRatio());

															// Removing and re-adding moves each zone to the end
															// of the stage's child list. It is then drawn after,
															// and hit-tested before, every actor added so far in
															// this callback. pantalla and pantalla2 go last so
															// they sit over the zones. Keep this block after any
															// addActor whose actor must end up below the zones.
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

											// Same swap for pipeon, 0.4 s later, on a lower path
											// (750, 250 over 6.9 s). The timer lives in braco's
											// actions, so clearing braco's actions before then
											// cancels this step.
											braco.addAction(Actions.sequence(Actions.delay(0.4f), Actions.run(new Runnable() {

												@Override
												public void run() {

													aleteo.play();
													pipeon.remove();

													perdiznula = new Tren(60, 60, true);
													// pipeon was removed just above but keeps its
													// coordinates. They are read here, before pipeon is
													// reassigned further down.
													perdiznula.setY(pipeon.getY());
													perdiznula.setX(pipeon.getX());
													perdiznula.setAnimation(Assets.anim_perdizvu, true,
															true);
													perdiznula.velocidad.x = 70;

													perdiznula.addAction(Actions.sequence(
															Actions.moveBy(-21, 0f, 0.3f), Actions.parallel(
																	Actions.moveBy(750, 250, 6.9f),
																	Actions.rotateBy(9, 0.2f))));

													perdiznula.setAnimationMomentary(Assets.anim_peon3,
															true, Assets.anim_perdizvu, false, false);

													getStage().addActor(perdiznula);
													getStage().addActor(polvo);

													// After 0.8 s, perdiznula becomes peonvu (750, 450
													// over 6.9 s), mirroring the 1.2 s swap of
													// perdiznula2.
													perdiznula.addAction(Actions.sequence(Actions.delay(0.8f),
															Actions.run(new Runnable() {

																@Override
																public void run() {

																	perdiznula.remove();

																	peonvu = new Tren(60, 60, true);
																	peonvu.setY(perdiznula.getY());
																	peonvu.setX(perdiznula.getX());
																	peonvu.setAnimation(Assets.anim_perdizvu,
																			true, true);
																	peonvu.velocidad.x = 70;

																	peonvu.addAction(Actions.sequence(Actions
																			.parallel(
																					Actions.moveBy(750,
																							450, 6.9f),
																					Actions.rotateBy(9,
																							0.2f))));
																	getStage().addActor(peonvu);

																	// Parked at (5300, 9300) times the ratio so the
																	// perdiznula/bala test stops matching.
																	perdiznula = new Tren(0, 0, false);
																	perdiznula.setPosition(
																			5300 * AppSettings.getWorldPositionXRatio(),
																			9300 * AppSettings.getWorldPositionYRatio());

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

													// Parked at (2300, 1300) times the ratio so the
													// pipeon/rayapeon and pipeon/bala tests stop
													// matching.
													pipeon = new Pieza(0, 0, false);
													pipeon.setPosition(
															2300 * AppSettings.getWorldPositionXRatio(),
															1300 * AppSettings.getWorldPositionYRatio());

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

											getStage().addActor(perdiznula2);
											getStage().addActor(polvo);
											braco.setAnimation(Assets.anim_busca4, true, true);
											braco.velocidad.x = 70;

											// Centred on design (1350, 90) and handed the same
											// speed3 as the background layers.
											peoniz = new Fondo(50, 50, true);
											peoniz.setPosition(
													(1350 * AppSettings.getWorldPositionXRatio())
															- peoniz.getWidth() / 2,
													(90 * AppSettings.getWorldPositionYRatio())
															- peoniz.getHeight() / 2);
											peoniz.setAnimation(Assets.anim_peoniz, true, true);
											peoniz.startMoving(getStage().getWidth(), speed3, true);
											getStage().addActor(peoniz);

											// Its coordinates were already copied into
											// perdiznula2, so parking it here is safe for that
											// copy.
											pipeon2 = new Pieza(0, 0, false);
											pipeon2.setPosition(2300 * AppSettings.getWorldPositionXRatio(),
													1300 * AppSettings.getWorldPositionYRatio());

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
								public void touchUp(InputEvent event, float x, float y, int pointer,
										int button) {
									super.touchUp(event, x, y, pointer, button);

									// Each release re-arms bala as a visible 2 x 2 actor at
									// tirador2 + (10, 140) and adds mira. Every bala hit test
									// below starts from this point.
									bala = new EmptyAbstractActor(2, 2, true);
									bala.setTextureRegion(Assets.img_negro, false);
									bala.setY(tirador2.getY() + 140);
									bala.setX(tirador2.getX() + 10);
									getStage().addActor(bala);
									getStage().addActor(mira);

									// Unlike the callbacks above, zona8 is left where it is here,
									// and pantalla and pantalla2 are not re-added.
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

							getStage().addActor(tiradorachu);
							getStage().addActor(balas);
						}

					})));

			// tirador2 goes on stage now, while its 3.9 s action runs. tiradorachu only appears
			// when that action reaches its Runnable.
			getStage().addActor(tirador2);
			getStage().addActor(balas);

			// Parked at (1300, 4000) times the ratio. braco has already copied its position.
			braco1 = new Fondo(0, 0, false);
			braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					4000 * AppSettings.getWorldPositionYRatio());

			// rayatirador is swapped for a new 2 x 2 placeholder, so the tiradoranda/rayatirador
			// test cannot fire again from the old one.
			rayatirador.setTextureRegion(Assets.img_negro, false);
			rayatirador = new EmptyAbstractActor(2, 2, false);

			// The zones are removed here without being re-added. They return to the stage only
			// when a later block or callback re-adds them.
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

		// Fires when braco reaches rayalago. braco becomes braconada, which heads for design
		// (1300, 170) over 17 s. perdizvuiz rises after 0.9 s and pafrente enters after 5.4 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, rayalago)) {
			rayalago.remove();
			braco.remove();
			chapuzon.play();
			aleteo.play();

			braconada = new Braco(130, 85, true);
			// Read before braco is parked at the end of this block.
			braconada.setY(braco.getY());
			braconada.setX(braco.getX());

			braconada.setAnimation(Assets.anim_nada2, true, true);
			braconada.setAnimationMomentary(Assets.anim_nada, true, Assets.anim_nada2, false,
					false);

			braconada.addAction(Actions.moveTo((1300 * AppSettings.getWorldPositionXRatio())
					- braconada.getWidth() / 2, (170 * AppSettings.getWorldPositionYRatio())
					- braconada.getHeight() / 2, 17));

			getStage().addActor(braconada);

			braconada.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {

				@Override
				public void run() {

					perdizvuiz = new Tren(65, 65, true);
					perdizvuiz.setPosition(
							(300 * AppSettings.getWorldPositionXRatio()) - perdizvuiz.getWidth() / 2,
							(140 * AppSettings.getWorldPositionYRatio()) - perdizvuiz.getHeight() / 2);
					perdizvuiz.setAnimation(Assets.anim_perdizsubeiz, true, true);
					// perdizvuiz climbs up and to the left, 750 left and 800 up over 6.9 s.
					perdizvuiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-750, 800, 6.9f),
							Actions.rotateBy(-9, 0.2f))));
					// Set alongside the moveBy path.
					perdizvuiz.velocidad.y = 100;

					getStage().addActor(perdizvuiz);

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

			// Starts centred on design (300, 800). After 5.4 s it moves to (450, 350) while
			// scaling to 1.6 and tilting to -10 degrees. It then goes 90 right and 550 up while
			// scaling to 2.2 and straightening. The longest tracks give a total of 5.4 + 2.4 + 2.9
			// = 10.7 s.
			pafrente = new Tren(45, 25, true);
			pafrente.setPosition(
					(300 * AppSettings.getWorldPositionXRatio()) - pafrente.getWidth() / 2,
					(800 * AppSettings.getWorldPositionYRatio()) - pafrente.getHeight() / 2);
			pafrente.setAnimation(Assets.anim_pafrente, true, true);

			pafrente.addAction(Actions.sequence(Actions.delay(5.4f), Actions.parallel(
					Actions.moveTo((450 * AppSettings.getWorldPositionXRatio())
							- pafrente.getWidth() / 2, (350 * AppSettings.getWorldPositionYRatio())
							- pafrente.getHeight() / 2, 2.2f), Actions.scaleTo(1.6f, 1.6f, 2.4f),
					Actions.rotateTo(-10, 2.3f)), Actions.parallel(
					Actions.moveBy(90, 550, 2.9f), Actions.scaleTo(2.2f, 2.2f, 1.6f),
					Actions.rotateTo(0, 1f))));
			getStage().addActor(pafrente);

			// rayalago and braco are both parked at (1300, 4000) times the ratio. This stops the
			// braco/rayalago, braco/bala and braco/rayalago-based tests from matching.
			rayalago = new Fondo(0, 0, false);
			rayalago.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					4000 * AppSettings.getWorldPositionYRatio());

			braco = new Braco(0, 0, false);
			braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					4000 * AppSettings.getWorldPositionYRatio());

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

		// Fires when braconada reaches topeperdiz, the strip built beside peonmu in the
		// peonaba/rayamuerta block. The scroll speed goes to zero, peonvuiz rises from peoniz's
		// spot, and braconada2 takes over 40 units to the right.
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada, topeperdiz)) {

			float speed3 = AppSettings.getWorldPositionXRatio() * 0;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);
			peoniz.startMoving(getStage().getWidth(), speed3, true);
			peonmu2.startMoving(getStage().getWidth(), speed3, true);

			topeperdiz.remove();
			braconada.remove();
			peonmu.remove();
			peoniz.remove();
			aleteo.play();

			peonvuiz = new Tren(65, 65, true);
			// peoniz was removed just above, but its coordinates are still valid here. It is only
			// reassigned later, inside braconada2's callback.
			peonvuiz.setY(peoniz.getY());
			peonvuiz.setX(peoniz.getX());
			peonvuiz.velocidad.y = 70;
			peonvuiz.setAnimation(Assets.anim_perdizvuiz, true, true);
			// A short dip of (-10, -30) over 0.4 s, then 850 left and 550 up over 3.9 s.
			peonvuiz.addAction(Actions.sequence(Actions.moveBy(-10, -30, 0.4f),
					Actions.parallel(Actions.moveBy(-850, 550, 3.9f), Actions.rotateBy(13, 0.2f))));

			peonvuiz.setAnimationMomentary(Assets.anim_peonsubeiz, true,
					Assets.anim_perdizsubeiz, false, false);

			getStage().addActor(peonvuiz);

			braconada2 = new Braco(130, 85, true);
			// Read from braconada before braconada is parked at the end of this block.
			braconada2.setY(braconada.getY());
			braconada2.setX(braconada.getX() + 40);

			braconada2.setAnimation(Assets.anim_nada2, true, true);
			braconada2.setAnimationMomentary(Assets.anim_nada3, true, Assets.anim_nada4,
					false, false);

			// After 2.7 s and a 0.6 s drop of 10, the layers are handed +130 times the ratio,
			// where the earlier speeds in this screen are negative or zero. braconada2 then heads
			// for design x 1500 over 10.1 s.
			braconada2.addAction(Actions.sequence(
					Actions.delay(2.7f),
					Actions.moveBy(0, -10, 0.6f),
					Actions.run(new Runnable() {

						@Override
						public void run() {

							aleteo.play();
							// With a ratio of 2 this is 260.
							float speed3 = AppSettings.getWorldPositionXRatio() * 130;

							fondo.startMoving(getStage().getWidth(), speed3, true);
							fondo2.startMoving(getStage().getWidth(), speed3, true);
							lago.startMoving(getStage().getWidth(), speed3, true);
							peonmu2.startMoving(getStage().getWidth(), speed3, true);
							pamuagua.startMoving(getStage().getWidth(), speed3, true);

							braconada2.addAction(Actions
									.moveTo((1500 * AppSettings.getWorldPositionXRatio())
											- braconada2.getWidth() / 2,
											(170 * AppSettings.getWorldPositionYRatio())
													- braconada2.getHeight() / 2, 10.1f));

							perdizvuiz = new Tren(65, 65, true);
							perdizvuiz.setPosition((1200 * AppSettings.getWorldPositionXRatio())
									- perdizvuiz.getWidth() / 2, (190 * AppSettings
									.getWorldPositionYRatio()) - perdizvuiz.getHeight() / 2);
							perdizvuiz.velocidad.x = -150;
							perdizvuiz.setAnimation(Assets.anim_perdizvuiz, true, true);
							perdizvuiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-750,
									500, 6.9f), Actions.rotateBy(-9, 0.2f))));
							getStage().addActor(perdizvuiz);

							// Enters centred on design x -90, left of x 0, at the same +130 times
							// the ratio.
							peoniznulo = new Fondo(60, 60, true);
							peoniznulo
									.setPosition(
											(-90 * AppSettings.getWorldPositionXRatio())
													- peoniznulo.getWidth() / 2,
											(210 * AppSettings.getWorldPositionYRatio())
													- peoniznulo.getHeight() / 2);

							peoniznulo.setAnimation(Assets.anim_peoniz, true, true);
							peoniznulo.startMoving(getStage().getWidth(), speed3, true);
							getStage().addActor(peoniznulo);

							// After 1.8 s, peoniznulo is replaced on the same spot by peoniz with
							// speed 120 instead of 130. The peoniz/bala test only applies to the
							// new actor from then on.
							peoniznulo.addAction(Actions.sequence(Actions.delay(1.8f), Actions.run(new Runnable() {

								@Override
								public void run() {

									peoniznulo.remove();
									peoniz = new Fondo(60, 60, true);
									peoniz.setY(peoniznulo.getY());
									peoniz.setX(peoniznulo.getX());
									peoniz.setAnimation(Assets.anim_peoniz, true, true);

									float speed3 = AppSettings.getWorldPositionXRatio() * 120;

									peoniz.startMoving(getStage().getWidth(), speed3, true);
									getStage().addActor(peoniz);

									// Parked at (1300, 1300) times the ratio, after its position
									// has been read.
									peoniznulo = new Fondo(80, 80, false);
									peoniznulo.setPosition(
											1300 * AppSettings.getWorldPositionXRatio(),
											1300 * AppSettings.getWorldPositionYRatio());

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
			getStage().addActor(braconada2);
			getStage().addActor(balas);

			// peonmu and topeperdiz get placeholders so braconada/topeperdiz cannot fire again.
			peonmu.setTextureRegion(Assets.img_negro, false);
			peonmu = new Fondo(2, 2, false);
			topeperdiz.setTextureRegion(Assets.img_negro, false);
			topeperdiz = new Fondo(2, 2, false);

			// Parked at (1300, 4000) times the ratio. braconada2 has already copied its position.
			braconada = new Braco(0, 0, false);
			braconada.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					4000 * AppSettings.getWorldPositionYRatio());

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

		// Fires when braconada2 reaches rayabraconada. bracoco heads for raw (0, 45) with
		// anim_trae over 6.9 s, tirador2 re-enters from the left, and peonvuiz2 and liebreiz
		// appear.
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada2, rayabraconada)) {

			float speed3 = AppSettings.getWorldPositionXRatio() * 0;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);
			peoniz.startMoving(getStage().getWidth(), speed3, true);

			rayabraconada.remove();
			braconada2.remove();
			peoniz.remove();
			aleteo.play();

			bracoco = new Braco(130, 85, true);
			bracoco.setY(braconada2.getY());
			bracoco.setX(braconada2.getX());

			bracoco.setAnimation(Assets.anim_nada2, true, true);

			bracoco.setAnimation(Assets.anim_trae, true, true);
			// This target is not multiplied by the world ratio, unlike most positions here.
			bracoco.addAction(Actions.moveTo(0, 45, 6.9f));
			getStage().addActor(bracoco);

			getStage().addActor(balas);
			getStage().addActor(cartuchos);

			tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2,
					false, false);

			// The first step puts tirador2 at raw (-150, 60) with zero duration. It then moves
			// over 2.5 s to design (90, 155), centred. That is the same point where tiradoranda is
			// rebuilt at the end of the sequence.
			tirador2.addAction(Actions.sequence(Actions.moveTo(-10 - 140, 60, 0), Actions.moveTo(
					(90 * AppSettings.getWorldPositionXRatio()) - tirador2.getWidth() / 2,
					(155 * AppSettings.getWorldPositionYRatio()) - tirador2.getHeight() / 2,
					2.5f)));

			peonvuiz2 = new Tren(65, 65, true);
			// Reads peoniz before peoniz is parked further down.
			peonvuiz2.setY(peoniz.getY());
			peonvuiz2.setX(peoniz.getX());
			peonvuiz2.velocidad.x = -70;
			peonvuiz2.setAnimation(Assets.anim_perdizvuiz, true, true);
			peonvuiz2.addAction(Actions.sequence(Actions.moveBy(21, 0f, 0.3f), Actions.parallel(
					Actions.moveBy(-1250, 950, 5.9f), Actions.rotateBy(-7, 0.2f))));

			peonvuiz2.setAnimationMomentary(Assets.anim_peonizsale, true,
					Assets.anim_perdizvuiz, false, false);

			getStage().addActor(peonvuiz2);

			liebreiz = new Tren(100, 57, true);
			// Centred on design (1150, 250). It moves 650 left and 20 up over 5 s.
			liebreiz.setPosition(1150 * AppSettings.getWorldPositionXRatio()
					- liebreiz.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio()
					- liebreiz.getHeight() / 2);
			liebreiz.setAnimation(Assets.anim_liebreiz, true, true);
			liebreiz.velocidad.x = -150;

			liebreiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-650, 20, 5f),
					Actions.rotateBy(-5, 0.2f))));

			getStage().addActor(liebreiz);

			// rayabraconada, peoniz and braconada2 all get placeholders, so this block and the
			// tests on those fields stop matching.
			rayabraconada.setTextureRegion(Assets.img_negro, false);
			rayabraconada = new EmptyAbstractActor(2, 2, false);
			peoniz = new Fondo(80, 80, false);
			peoniz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			braconada2 = new Braco(80, 80, false);
			braconada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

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

		// Fires when braconada reaches rayalago2, which the rayaperdizvu blocks create. Unlike the
		// topeperdiz block, braconada stays live. It heads for design x 1300 over 13 s. After 4.2
		// s the layers are handed +150 times the ratio and braconada heads for x 1900 over 7.9 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada, rayalago2)) {

			float speed3 = AppSettings.getWorldPositionXRatio() * 0;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);

			rayalago2.remove();
			peoniz.remove();
			aleteo.play();

			peonvuiz = new Tren(65, 65, true);
			// peoniz is read here; it is only parked at the end of this block.
			peonvuiz.setY(peoniz.getY());
			peonvuiz.setX(peoniz.getX());
			peonvuiz.velocidad.y = 70;
			peonvuiz.setAnimation(Assets.anim_perdizvuiz, true, true);
			peonvuiz.addAction(Actions.sequence(Actions.moveBy(-10, -30, 0.4f),
					Actions.parallel(Actions.moveBy(-850, 550, 3.9f), Actions.rotateBy(13, 0.2f))));

			peonvuiz.setAnimationMomentary(Assets.anim_peonsubeiz, true,
					Assets.anim_perdizsubeiz, false, false);

			getStage().addActor(peonvuiz);
			getStage().addActor(peonvuiz);
			braconada.setAnimation(Assets.anim_nada2, true, true);

			braconada.setAnimation(Assets.anim_nada2, true, true);
			braconada.addAction(Actions.moveTo((1300 * AppSettings.getWorldPositionXRatio())
					- braconada.getWidth() / 2, (170 * AppSettings.getWorldPositionYRatio())
					- braconada.getHeight() / 2, 13));

			braconada.addAction(Actions.sequence(Actions.delay(4.2f), Actions.run(new Runnable() {

				@Override
				public void run() {

					aleteo.play();
					float speed3 = AppSettings.getWorldPositionXRatio() * 150;

					fondo.startMoving(getStage().getWidth(), speed3, true);
					fondo2.startMoving(getStage().getWidth(), speed3, true);
					lago.startMoving(getStage().getWidth(), speed3, true);
					peoniz.startMoving(getStage().getWidth(), speed3, true);

					braconada.addAction(Actions
							.moveTo((1900 * AppSettings.getWorldPositionXRatio())
									- braconada.getWidth() / 2,
									(170 * AppSettings.getWorldPositionYRatio())
											- braconada.getHeight() / 2, 7.9f));

					perdizvuiz = new Tren(65, 65, true);
					perdizvuiz.setPosition(
							(1200 * AppSettings.getWorldPositionXRatio()) - perdizvuiz.getWidth() / 2,
							(190 * AppSettings.getWorldPositionYRatio()) - perdizvuiz.getHeight() / 2);
					perdizvuiz.velocidad.x = -150;

					perdizvuiz.setAnimation(Assets.anim_perdizvuiz, true, true);
					perdizvuiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-750, 500, 6.9f),
							Actions.rotateBy(-9, 0.2f))));
					getStage().addActor(perdizvuiz);

					// Enters at design x -190, 100 further left than in the braconada2 callback.
					// It is swapped for peoniz after 2.1 s, at the same +150 speed.
					peoniznulo = new Fondo(60, 60, true);
					peoniznulo.setPosition(
							(-190 * AppSettings.getWorldPositionXRatio()) - peoniznulo.getWidth() / 2,
							(210 * AppSettings.getWorldPositionYRatio()) - peoniznulo.getHeight() / 2);
					peoniznulo.setAnimation(Assets.anim_peoniz, true, true);
					peoniznulo.startMoving(getStage().getWidth(), speed3, true);
					getStage().addActor(peoniznulo);

					peoniznulo.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {

						@Override
						public void run() {

							peoniznulo.remove();
							peoniz = new Fondo(60, 60, true);
							peoniz.setY(peoniznulo.getY());
							peoniz.setX(peoniznulo.getX());
							peoniz.setAnimation(Assets.anim_peoniz, true, true);

							float speed3 = AppSettings.getWorldPositionXRatio() * 150;
							peoniz.startMoving(getStage().getWidth(), speed3, true);
							getStage().addActor(peoniz);

							peoniznulo = new Fondo(80, 80, false);
							peoniznulo.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
									1300 * AppSettings.getWorldPositionYRatio());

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
					})));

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

			getStage().addActor(balas);
			getStage().addActor(cartuchos);
			// rayalago2 and peoniz get placeholders. braconada is not parked, so the
			// braconada/rayabracofa test can still fire.
			rayalago2.setTextureRegion(Assets.img_negro, false);
			rayalago2 = new Fondo(2, 2, false);
			peoniz = new Fondo(80, 80, false);
			peoniz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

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

		// Fires when braconada reaches rayabracofa. It becomes bracofa with anim_regresa and heads
		// for raw (0, 45) over 6.9 s. tirador2, peonvuiz2 and liebreiz repeat the entries from the
		// rayabraconada block.
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada, rayabracofa)) {

			float speed3 = AppSettings.getWorldPositionXRatio() * 0;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);
			peoniz.startMoving(getStage().getWidth(), speed3, true);

			rayabracofa.remove();
			braconada.remove();
			peoniz.remove();
			aleteo.play();

			bracofa = new Braco(130, 85, true);
			bracofa.setY(braconada.getY());
			bracofa.setX(braconada.getX());

			bracofa.setAnimation(Assets.anim_nada2, true, true);

			bracofa.velocidad.x = 50;
			bracofa.setAnimation(Assets.anim_regresa, true, true);
			bracofa.addAction(Actions.moveTo(0, 45, 6.9f));
			getStage().addActor(bracofa);

			tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2,
					false, false);

			tirador2.addAction(Actions.sequence(Actions.moveTo(-10 - 140, 60, 0), Actions.moveTo(
					(90 * AppSettings.getWorldPositionXRatio()) - tirador2.getWidth() / 2,
					(155 * AppSettings.getWorldPositionYRatio()) - tirador2.getHeight() / 2,
					2.5f)));

			peonvuiz2 = new Tren(65, 65, true);
			// Reads peoniz before it is parked further down.
			peonvuiz2.setY(peoniz.getY());
			peonvuiz2.setX(peoniz.getX());
			peonvuiz2.velocidad.x = -70;
			peonvuiz2.setAnimation(Assets.anim_perdizvuiz, true, true);
			peonvuiz2.addAction(Actions.sequence(Actions.moveBy(21f, 0f, 0.3f), Actions.parallel(
					Actions.moveBy(-1250, 950, 5.9f), Actions.rotateBy(-7, 0.2f))));

			peonvuiz2.setAnimationMomentary(Assets.anim_peonizsale, true,
					Assets.anim_perdizvuiz, false, false);

			getStage().addActor(peonvuiz2);

			liebreiz = new Tren(100, 57, true);
			liebreiz.setPosition(1150 * AppSettings.getWorldPositionXRatio()
					- liebreiz.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio()
					- liebreiz.getHeight() / 2);
			liebreiz.setAnimation(Assets.anim_liebreiz, true, true);
			liebreiz.velocidad.x = -150;

			liebreiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-650, 20, 5f),
					Actions.rotateBy(-5, 0.2f))));

			getStage().addActor(liebreiz);

			rayabracofa.setTextureRegion(Assets.img_negro, false);
			rayabracofa = new EmptyAbstractActor(2, 2, false);
			peoniz = new Fondo(80, 80, false);
			peoniz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			// Parked at x 5300 times the ratio, not 1300 as in the other braconada placeholders.
			braconada = new Braco(80, 80, false);
			braconada.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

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

		// Fires when bracofa reaches topefin. braco1 is rebuilt at bracofa's spot, then moved to
		// design (145, 100). tirador2 is replaced by a static tiradoranda, and topepieza is added
		// to arm the rayapieza/topepieza block.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
			bracofa.remove();
			caja.remove();
			cartucho.remove();
			tirador2.setAnimation(Assets.anim_descansa3, true, true);

			braco1 = new Fondo(130, 85, true);
			// Reads bracofa before bracofa is parked at the end of this block.
			braco1.setY(bracofa.getY());
			braco1.setX(bracofa.getX());

			braco1.setAnimation(Assets.anim_llega, true, true);
			braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2,
					false, false);

			// The first callback runs at 1.9 + 1.2 + 1.1 = 4.2 s. The second, which swaps tirador2
			// for tiradoranda and adds topepieza, runs at 4.2 + 1.8 = 6.0 s.
			braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40, -10, 1.9f)),
					Actions.scaleTo(0.95f, 0.95f, 1.2f), Actions.delay(1.1f), Actions.run(new Runnable() {

						@Override
						public void run() {

							// bala is replaced and mira removed at each step of this sequence, so
							// any bala or mira re-added in between is dropped again.
							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(2, 2, false);
							mira.remove();

							braco1.setAnimationMomentary(Assets.anim_inicia, true,
									Assets.anim_inicia2, false, false);

							braco1.addAction(Actions.sequence(
									Actions.parallel(Actions
											.moveTo((145 * AppSettings.getWorldPositionXRatio())
													- braco1.getWidth() / 2, (100 * AppSettings
													.getWorldPositionYRatio()) - braco1.getHeight() / 2,
													1.8f), Actions.scaleTo(1, 1, 1.8f)),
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

											// Rebuilt centred on design (90, 155), the point
											// tirador2 moved to, so the swap lands in the same
											// place.
											tiradoranda = new Fondo(162, 200, true);
											tiradoranda
													.setPosition(
															(90 * AppSettings.getWorldPositionXRatio())
																	- tiradoranda.getWidth() / 2,
															(155 * AppSettings
																	.getWorldPositionYRatio())
																	- tiradoranda.getHeight() / 2);
											tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
											getStage().addActor(tiradoranda);
											getStage().addActor(balas);

											// A 25 x 25 actor at x 0, centred on design y 70. Once
											// it overlaps rayapieza, the block that reads balas
											// and cartuchos fires.
											topepieza = new Tren(25, 25, true);
											topepieza.setTextureRegion(Assets.img_negro, false);
											topepieza.setPosition(
													0 * AppSettings.getWorldPositionXRatio(),
													70 * AppSettings.getWorldPositionYRatio()
															- topepieza.getHeight() / 2);
											getStage().addActor(topepieza);
										}
									})));

						}
					})));
			getStage().addActor(braco1);
			getStage().addActor(balas);

			// Parked at (1300, 1300) times the ratio, after braco1 has copied its position.
			bracofa = new Braco(80, 80, false);
			bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			mira.remove();
			// After this, later addActor(cartucho) calls refer to the new instance, not the one
			// removed above.
			cartucho.setTextureRegion(Assets.img_negro, false);
			cartucho = new EmptyAbstractActor(2, 2, false);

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

		// Same ending as the bracofa/topefin block, reached through bracoco. It uses
		// anim_llegacobra and a 0.1 s pause instead of 1.1 s, so the callbacks run at 3.2 s and
		// 5.0 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin)) {
			bracoco.remove();
			caja.remove();
			cartucho.remove();
			tirador2.setAnimation(Assets.anim_descansa3, true, true);

			braco1 = new Fondo(130, 85, true);
			// Reads bracoco before bracoco is parked at the end of this block.
			braco1.setY(bracoco.getY());
			braco1.setX(bracoco.getX());

			braco1.setAnimation(Assets.anim_llegacobra, true, true);
			braco1.setAnimationMomentary(Assets.anim_llegacobra, true,
					Assets.anim_llegacobra2, false, false);

			braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40, -10, 1.9f)),
					Actions.scaleTo(0.95f, 0.95f, 1.2f), Actions.delay(0.1f), Actions.run(new Runnable() {

						@Override
						public void run() {

							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(2, 2, false);
							mira.remove();

							braco1.setAnimationMomentary(Assets.anim_inicia, true,
									Assets.anim_inicia2, false, false);

							braco1.addAction(Actions.sequence(
									Actions.parallel(Actions
											.moveTo((145 * AppSettings.getWorldPositionXRatio())
													- braco1.getWidth() / 2, (100 * AppSettings
													.getWorldPositionYRatio()) - braco1.getHeight() / 2,
													1.8f), Actions.scaleTo(1, 1, 1.8f)),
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

											tiradoranda = new Fondo(162, 200, true);
											tiradoranda
													.setPosition(
															(90 * AppSettings.getWorldPositionXRatio())
																	- tiradoranda.getWidth() / 2,
															(155 * AppSettings
																	.getWorldPositionYRatio())
																	- tiradoranda.getHeight() / 2);
											tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
											getStage().addActor(tiradoranda);
											getStage().addActor(balas);

											topepieza = new Tren(25, 25, true);
											topepieza.setTextureRegion(Assets.img_negro, false);
											topepieza.setPosition(
													0 * AppSettings.getWorldPositionXRatio(),
													70 * AppSettings.getWorldPositionYRatio()
															- topepieza.getHeight() / 2);
											getStage().addActor(topepieza);
										}
									})));

						}
					})));
			getStage().addActor(braco1);
			getStage().addActor(balas);

			bracoco = new Braco(80, 80, false);
			bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			cartucho.setTextureRegion(Assets.img_negro, false);
			cartucho = new EmptyAbstractActor(2, 2, false);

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

		// Fires when braco is hit by bala. quejido plays, all three braco variants leave the
		// stage, and bracomu shows anim_voltea1. negro then fades to alpha 1 over 7 s before the
		// switch to Nivel_13.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
			quejido.play();
			braco.remove();
			bracoco.remove();
			bracofa.remove();

			float speed3 = AppSettings.getWorldPositionXRatio() * 0;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bracomu = new Braco(130, 85, true);
			// Read before braco is parked a few statements below.
			bracomu.setY(braco.getY());
			bracomu.setX(braco.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);

			bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea,
					false, false);

			getStage().addActor(bracomu);

			braco = new Braco(80, 80, false);
			braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();

			alpha2 = new AlphaAction();
			alpha2.setAlpha(1.0f);
			alpha2.setDuration(7.0f);

			sequenceAction.addAction(alpha2);

			negro.addAction(sequenceAction);
			getStage().addActor(negro);

			// setScreen runs only when the 7 s AlphaAction on negro has finished. The sounds are
			// disposed after the switch, so nothing in this screen may play them afterwards.
			negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {

				@Override
				public void run() {
					System.out.println("Action complete!");

					getGame().setScreen(new Nivel_13(getGame(), "", adHandler));
					disparo.stop();
					disparo.dispose();
					aleteo.stop();
					aleteo.dispose();
					achu.stop();
					achu.dispose();
					chapuzon.stop();
					chapuzon.dispose();
					quejido.stop();
					quejido.dispose();
					cargar.stop();
					cargar.dispose();
					aleteo2.stop();
					aleteo2.dispose();
					plof.stop();
					plof.dispose();

				}
			})));

		}

		// Same outcome when bracofa is hit, with anim_voltea2.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
			quejido.play();
			bracofa.remove();
			bracoco.remove();
			braco.remove();

			float speed3 = AppSettings.getWorldPositionXRatio() * 0;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bracomu = new Braco(130, 85, true);
			bracomu.setY(bracofa.getY());
			bracomu.setX(bracofa.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);

			bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea,
					false, false);
			getStage().addActor(bracomu);

			bracofa = new Braco(80, 80, false);
			bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();

			alpha2 = new AlphaAction();
			alpha2.setAlpha(1.0f);
			alpha2.setDuration(7.0f);

			sequenceAction.addAction(alpha2);

			negro.addAction(sequenceAction);
			getStage().addActor(negro);

			negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {

				@Override
				public void run() {
					System.out.println("Action complete!");

					getGame().setScreen(new Nivel_13(getGame(), "", adHandler));
					disparo.stop();
					disparo.dispose();
					aleteo.stop();
					aleteo.dispose();
					achu.stop();
					achu.dispose();
					chapuzon.stop();
					chapuzon.dispose();
					quejido.stop();
					quejido.dispose();
					cargar.stop();
					cargar.dispose();
					aleteo2.stop();
					aleteo2.dispose();
					plof.stop();
					plof.dispose();

				}
			})));
		}

		// Same outcome when braconada is hit, with anim_hunde. Only braconada is removed here.
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada, bala)) {
			quejido.play();
			braconada.remove();

			float speed3 = AppSettings.getWorldPositionXRatio() * 0;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bracomu = new Braco(130, 85, true);
			bracomu.setY(braconada.getY());
			bracomu.setX(braconada.getX());
			bracomu.setAnimation(Assets.anim_hunde, true, true);

			getStage().addActor(bracomu);

			braconada = new Braco(80, 80, false);
			braconada.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();

			alpha2 = new AlphaAction();
			alpha2.setAlpha(1.0f);
			alpha2.setDuration(7.0f);

			sequenceAction.addAction(alpha2);

			negro.addAction(sequenceAction);
			getStage().addActor(negro);

			negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {

				@Override
				public void run() {
					System.out.println("Action complete!");

					getGame().setScreen(new Nivel_13(getGame(), "", adHandler));
					disparo.stop();
					disparo.dispose();
					aleteo.stop();
					aleteo.dispose();
					achu.stop();
					achu.dispose();
					chapuzon.stop();
					chapuzon.dispose();
					quejido.stop();
					quejido.dispose();
					cargar.stop();
					cargar.dispose();
					aleteo2.stop();
					aleteo2.dispose();
					plof.stop();
					plof.dispose();

				}
			})));
		}

		// Same outcome when braconada2 is hit, with anim_hunde.
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada2, bala)) {
			quejido.play();
			braconada2.remove();

			float speed3 = AppSettings.getWorldPositionXRatio() * 0;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bracomu = new Braco(130, 85, true);
			bracomu.setY(braconada2.getY());
			bracomu.setX(braconada2.getX());
			bracomu.setAnimation(Assets.anim_hunde, true, true);

			getStage().addActor(bracomu);

			braconada2 = new Braco(80, 80, false);
			braconada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();

			alpha2 = new AlphaAction();
			alpha2.setAlpha(1.0f);
			alpha2.setDuration(7.0f);

			sequenceAction.addAction(alpha2);

			negro.addAction(sequenceAction);
			getStage().addActor(negro);

			negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {

				@Override
				public void run() {
					System.out.println("Action complete!");

					getGame().setScreen(new Nivel_13(getGame(), "", adHandler));
					disparo.stop();
					disparo.dispose();
					aleteo.stop();
					aleteo.dispose();
					achu.stop();
					achu.dispose();
					chapuzon.stop();
					chapuzon.dispose();
					quejido.stop();
					quejido.dispose();
					cargar.stop();
					cargar.dispose();
					aleteo2.stop();
					aleteo2.dispose();
					plof.stop();
					plof.dispose();

				}
			})));
		}

		// Hit on perdiznula before its 0.8 s swap to peonvu. It costs one bala, scores one point
		// and drops plumas. perdiznula itself stays on its path.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiznula, bala)) {
			balas.balas--;
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			// Re-armed at tirador2 + (10, 140), replacing the placeholder made just above. Each
			// hit block ends with a visible bala at that offset.
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			plumas = new Fondo(40, 40, true);
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.setY(perdiznula.getY());
			plumas.setX(perdiznula.getX());
			// plumas moves 15 right and 115 down over 12.8 s.
			plumas.addAction(Actions.moveBy(15, -115, 12.8f));
			getStage().addActor(plumas);

			puntuacion.puntos += +1;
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

			// Out of balas. The zones leave the stage, the two img_negro panels are rebuilt on
			// top, bala becomes a 5 x 5 placeholder and mira is removed. Whether caja or cartucho
			// shows depends on cartuchos.
			if (balas.balas == 0) {

				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				// Centred on design y 380. With a ratio of 1 and a height of 400, its bottom edge
				// is at y 180.
				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				// Centred on design x 700 from y 0. With a ratio of 1 and a width of 700, it spans
				// x 350 to 1050.
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();

				// Three or more cartuchos show caja instead of cartucho. One or two show cartucho.
				// Zero shows neither.
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			// With one or two balas left, cartucho is shown whenever at least one cartucho
			// remains.
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// Same as the perdiznula hit, for perdiznula2 before its 1.2 s swap to peonvu2.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiznula2, bala)) {
			balas.balas--;
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);

			getStage().addActor(bala);

			plumas = new Fondo(40, 40, true);
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.setY(perdiznula2.getY());
			plumas.setX(perdiznula2.getX());
			plumas.addAction(Actions.moveBy(15, -115, 12.8f));
			getStage().addActor(plumas);

			puntuacion.puntos += +1;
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
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();

				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// Hit on peonvu, worth one point. Both peonvu and peonvu2 leave the stage. peonvu2bis
		// takes over from peonvu2 (950 right, 300 up over 6.9 s) and peonaba drops from peonvu's
		// spot.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu, bala)) {
			balas.balas--;
			peonvu.remove();
			peonvu2.remove();
			aleteo.stop();

			braco.velocidad.x = 0;

			peonvu2bis = new Tren(55, 60, true);
			// peonvu2 is read before it is parked further down.
			peonvu2bis.setY(peonvu2.getY());
			peonvu2bis.setX(peonvu2.getX());
			peonvu2bis.setAnimation(Assets.anim_perdizvu2, true, true);
			peonvu2bis.velocidad.x = 150;
			peonvu2bis.addAction(Actions.moveBy(950, 300, 6.9F));
			getStage().addActor(peonvu2bis);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			peonaba = new Tren(60, 60, true);
			peonaba.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba.setY(peonvu.getY());
			peonaba.setX(peonvu.getX());
			// peonaba moves 100 right and 300 down in 2 s, until the peonaba/rayamuerta block
			// takes it over.
			peonaba.addAction(Actions.moveBy(100, -300, 2f));
			peonaba.velocidad.y = -150;
			getStage().addActor(peonaba);

			// Both peonvu and peonvu2 are parked at (1300, 1300) times the ratio.
			peonvu = new Tren(80, 80, false);
			peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			peonvu2 = new Tren(80, 80, false);
			peonvu2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos += +1;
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
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();

				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// Hit on peonvubis. It drops as peonaba, the same as peonvu.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvubis, bala)) {
			balas.balas--;
			peonvubis.remove();
			aleteo.stop();

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			peonaba = new Tren(60, 60, true);
			peonaba.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba.setY(peonvubis.getY());
			peonaba.setX(peonvubis.getX());
			peonaba.addAction(Actions.moveBy(100, -300, 2f));
			peonaba.velocidad.y = -150;
			getStage().addActor(peonaba);

			peonvubis = new Tren(80, 80, false);
			peonvubis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			// Two increments, so this hit is worth 2 points against 1 for peonvu.
			puntuacion.puntos += +1;
			puntuacion.puntos += +1;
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
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();

				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// Mirror of the peonvu hit. peonvu2 drops as peonaba2 (200 right, 300 down, 2 s) and
		// peonvubis takes over from peonvu (750 right, 550 up over 7.9 s).
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2, bala)) {
			balas.balas--;
			peonvu2.remove();
			peonvu.remove();
			aleteo2.stop();

			peonvubis = new Tren(60, 60, true);
			// peonvu was removed just above, but its coordinates are read here before it is parked
			// further down.
			peonvubis.setY(peonvu.getY());
			peonvubis.setX(peonvu.getX());
			peonvubis.setAnimation(Assets.anim_perdizvu, true, true);
			peonvubis.velocidad.x = 70;
			peonvubis.addAction(Actions.moveBy(750, 550, 7.9f));
			getStage().addActor(peonvubis);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			peonaba2 = new Tren(60, 60, true);
			peonaba2.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba2.setY(peonvu2.getY());
			peonaba2.setX(peonvu2.getX() + 10);
			peonaba2.addAction(Actions.moveBy(200, -300, 2f));
			peonaba2.velocidad.y = -150;
			getStage().addActor(peonaba2);

			peonvu2 = new Tren(80, 80, false);
			peonvu2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			peonvu = new Tren(80, 80, false);
			peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos += +1;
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
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();

				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// Hit on peonvu2bis, worth 2 points like peonvubis.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2bis, bala)) {
			balas.balas--;
			peonvu2bis.remove();
			aleteo2.stop();

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			peonaba2 = new Tren(60, 60, true);
			peonaba2.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba2.setY(peonvu2bis.getY());
			peonaba2.setX(peonvu2bis.getX() + 10);
			peonaba2.addAction(Actions.moveBy(200, -300, 2f));
			peonaba2.velocidad.y = -150;
			getStage().addActor(peonaba2);

			peonvu2bis = new Tren(80, 80, false);
			peonvu2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos += +1;
			puntuacion.puntos += +1;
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
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();

				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// Fires when peonvu reaches rayaperdizvu. The layers are handed -40 times the ratio,
		// tirador2's velocidad.x is zeroed, and rayalago2 appears at design x 750 as the next
		// trigger for braconada.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu, rayaperdizvu)) {
			peonvu.remove();

			float speed3 = AppSettings.getWorldPositionXRatio() * -40;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);
			peoniz.startMoving(getStage().getWidth(), speed3, true);
			peonmu2.startMoving(getStage().getWidth(), speed3, true);

			tirador2.velocidad.x = 0;
			braconada.velocidad.x = 10;

			// A 5 x 500 strip centred on y 0. It is handed the same speed3 as lago.
			rayalago2 = new Fondo(5, 500, true);
			rayalago2.setTextureRegion(Assets.img_negro, false);
			rayalago2.setPosition(750 * AppSettings.getWorldPositionXRatio()
					- rayalago2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio()
					- rayalago2.getHeight() / 2);
			rayalago2.startMoving(getStage().getWidth(), speed3, true);
			getStage().addActor(rayalago2);

			peonvu = new Tren(80, 80, false);
			peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
		}

		// Same trigger when peonvubis reaches rayaperdizvu.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvubis, rayaperdizvu)) {
			peonvubis.remove();

			float speed3 = AppSettings.getWorldPositionXRatio() * -40;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);
			peoniz.startMoving(getStage().getWidth(), speed3, true);
			peonmu2.startMoving(getStage().getWidth(), speed3, true);

			tirador2.velocidad.x = 0;
			braconada.velocidad.x = 10;

			rayalago2 = new Fondo(5, 500, true);
			rayalago2.setTextureRegion(Assets.img_negro, false);
			rayalago2.setPosition(750 * AppSettings.getWorldPositionXRatio()
					- rayalago2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio()
					- rayalago2.getHeight() / 2);
			rayalago2.startMoving(getStage().getWidth(), speed3, true);

			getStage().addActor(rayalago2);
			peonvubis = new Tren(80, 80, false);
			peonvubis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on perdizvuiz, worth one point. abatidavuiz drops 300 left and 300 down in 2 s,
		// until the abatidavuiz/rayamuertaalta block takes it over.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)) {
			balas.balas--;
			perdizvuiz.remove();
			aleteo.stop();

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			abatidavuiz = new Tren(60, 60, true);
			abatidavuiz.setAnimation(Assets.anim_perdizcaeiz, true, false);
			abatidavuiz.setY(perdizvuiz.getY());
			abatidavuiz.setX(perdizvuiz.getX() - 5);
			abatidavuiz.addAction(Actions.moveBy(-300, -300, 2f));
			abatidavuiz.velocidad.y = -150;
			getStage().addActor(abatidavuiz);

			perdizvuiz = new Tren(80, 80, false);
			perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos += +1;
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
			// Unlike most hit blocks, pantalla and pantalla2 are not re-added after the zones
			// here.
			getStage().addActor(zona9);

			if (balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();

				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// A hit on peoniz costs one bala but scores nothing. polvo appears 12 below and left of
		// it. After 0.5 s, peoniz is replaced by peonvuiz2, which can then be hit for a point.
		if (CollisionDetector.getActorsCollisionFromRectangles(peoniz, bala)) {
			balas.balas--;

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			polvo = new Fondo(48, 50, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(peoniz.getY() - 12);
			polvo.setX(peoniz.getX() - 12);
			polvo.addAction(Actions.moveBy(-5, 15, 0.8f));
			// The same +120 speed that peoniz was handed in the braconada2 callback.
			float speed3 = AppSettings.getWorldPositionXRatio() * 120;
			polvo.startMoving(getStage().getWidth(), speed3, true);
			getStage().addActor(polvo);

			polvo.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {

				@Override
				public void run() {

					aleteo.play();
					peoniz.remove();
					peonvuiz2 = new Tren(65, 65, true);
					// peoniz is read here, before it is parked a few statements further on.
					peonvuiz2.setY(peoniz.getY());
					peonvuiz2.setX(peoniz.getX());
					peonvuiz2.velocidad.y = 70;
					peonvuiz2.setAnimation(Assets.anim_perdizvuiz, true, true);
					peonvuiz2.addAction(Actions.sequence(Actions.moveBy(-10, -30, 0.4f), Actions.parallel(
							Actions.moveBy(-850, 850, 5.9f), Actions.rotateBy(13, 0.2f))));

					peonvuiz2.setAnimationMomentary(Assets.anim_peonsubeiz, true,
							Assets.anim_perdizsubeiz, false, false);
					getStage().addActor(peonvuiz2);
					getStage().addActor(polvo);

					peoniz = new Fondo(80, 80, false);
					peoniz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
							1300 * AppSettings.getWorldPositionYRatio());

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
			})));

			if (balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();

				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// Hit on peonvuiz, worth one point. peonabaiz drops from 5 below it, 150 left and 300 down
		// in 2 s, until rayaagua takes it over.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvuiz, bala)) {
			balas.balas--;
			peonvuiz.remove();
			aleteo.stop();

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			peonabaiz = new Tren(74, 68, true);
			peonabaiz.setAnimation(Assets.anim_perdizcaeiz, true, false);
			peonabaiz.setY(peonvuiz.getY() - 5);
			peonabaiz.setX(peonvuiz.getX());
			peonabaiz.addAction(Actions.moveBy(-150, -300, 2f));
			peonabaiz.velocidad.y = -150;
			getStage().addActor(peonabaiz);

			peonvuiz = new Tren(80, 80, false);
			peonvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos += +1;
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

			if (balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();

				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// Hit on peonvuiz2, worth one point. peonabaiz2 drops 300 left and 300 down in 2 s, until
		// rayaagua takes it over.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvuiz2, bala)) {
			balas.balas--;
			peonvuiz2.remove();
			aleteo.stop();

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			peonabaiz2 = new Tren(60, 60, true);
			peonabaiz2.setAnimation(Assets.anim_perdizcaeiz, true, false);
			peonabaiz2.setY(peonvuiz2.getY());
			peonabaiz2.setX(peonvuiz2.getX() - 5);
			peonabaiz2.addAction(Actions.moveBy(-300, -300, 2f));
			peonabaiz2.velocidad.y = -150;
			getStage().addActor(peonabaiz2);

			peonvuiz2 = new Tren(80, 80, false);
			peonvuiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos += +1;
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

			if (balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();

				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// A hit on pipeon costs one bala and shows polvo, but scores nothing and leaves pipeon in
		// place.
		if (CollisionDetector.getActorsCollisionFromRectangles(pipeon, bala)) {
			balas.balas--;

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			polvo = new Fondo(48, 50, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(pipeon.getY() - 15);
			polvo.setX(pipeon.getX());
			polvo.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-13, 3, 0.8f),
					Actions.scaleTo(1.2f, 1.2f, 0.8f))));

			getStage().addActor(polvo);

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

			if (balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();

				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// Same for pipeon2.
		if (CollisionDetector.getActorsCollisionFromRectangles(pipeon2, bala)) {
			balas.balas--;

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			polvo = new Fondo(48, 50, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(pipeon2.getY() - 15);
			polvo.setX(pipeon2.getX());
			polvo.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-13, 3, 0.8f),
					Actions.scaleTo(1.2f, 1.2f, 0.8f))));

			getStage().addActor(polvo);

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

			if (balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();

				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// Hit on pafrente, worth one point. paabatida drops from pafrente + (5, 5), 50 right and
		// 300 down in 2 s, until rayaagua takes it over.
		if (CollisionDetector.getActorsCollisionFromRectangles(pafrente, bala)) {
			balas.balas--;
			pafrente.remove();

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			paabatida = new Tren(60, 40, true);
			paabatida.setAnimation(Assets.anim_pafrencae, true, false);
			paabatida.setY(pafrente.getY() + 5);
			paabatida.setX(pafrente.getX() + 5);
			paabatida.addAction(Actions.moveBy(50, -300, 2f));
			paabatida.velocidad.y = -150;

			getStage().addActor(paabatida);

			pafrente = new Tren(80, 80, false);
			pafrente.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos += +1;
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

			if (balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();

				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// Hit on liebreiz, worth one point. liebremuiz is shown 20 to the left of it.
		if (CollisionDetector.getActorsCollisionFromRectangles(liebreiz, bala)) {
			balas.balas--;
			liebreiz.remove();

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			liebremuiz = new EmptyAbstractActor(92, 52, true);
			liebremuiz.setAnimation(Assets.anim_liebremuiz, true, false);
			liebremuiz.setY(liebreiz.getY());
			liebremuiz.setX(liebreiz.getX() - 20);

			liebremuiz.setAnimationMomentary(Assets.anim_liebremuiz, true, Assets.anim_liebremu2,
					false, false);

			getStage().addActor(liebremuiz);

			liebreiz = new Tren(80, 80, false);
			liebreiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.puntos += +1;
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

			if (balas.balas == 0) {
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();

				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// Fires when peonaba reaches rayamuerta. The layers are handed -50 times the ratio and
		// peonmu is placed at the landing spot. topeperdiz is placed 39 right of and 100 below
		// peonmu and given the same speed, so it stays beside peonmu until braconada reaches it.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonaba, rayamuerta)) {

			float speed3 = AppSettings.getWorldPositionXRatio() * -50;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);
			peoniz.startMoving(getStage().getWidth(), speed3, true);
			peonmu2.startMoving(getStage().getWidth(), speed3, true);
			tirador2.velocidad.x = 0;

			peonaba.remove();

			peonmu = new Fondo(94, 60, true);
			peonmu.setAnimation(Assets.anim_muagu, true, false);
			peonmu.setY(peonaba.getY());
			peonmu.setX(peonaba.getX());

			peonmu.startMoving(getStage().getWidth(), speed3, true);
			getStage().addActor(peonmu);

			topeperdiz = new Fondo(5, 500, true);
			topeperdiz.setTextureRegion(Assets.img_negro, false);
			topeperdiz.setY(peonmu.getY() - 100);
			topeperdiz.setX(peonmu.getX() + 39);
			topeperdiz.startMoving(getStage().getWidth(), speed3, true);

			getStage().addActor(topeperdiz);

			peonaba = new Tren(80, 80, false);
			peonaba.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
		}

		// Fires when peonaba2 reaches rayamuertaalta. peonmu2 is placed 10 above the landing spot
		// and handed -60 times the ratio.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonaba2, rayamuertaalta)) {
			peonaba2.remove();

			peonmu2 = new Fondo(45, 45, true);
			peonmu2.setAnimation(Assets.anim_muagu, true, false);
			peonmu2.setY(peonaba2.getY() + 10);
			peonmu2.setX(peonaba2.getX());

			peonmu2.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu,
					false, false);

			float speed3 = AppSettings.getWorldPositionXRatio() * -60;

			peonmu2.startMoving(getStage().getWidth(), speed3, true);
			getStage().addActor(peonmu2);

			peonaba2 = new Tren(80, 80, false);
			peonaba2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

		}

		// Fires when abatidavuiz reaches rayamuertaalta. perdizmuvuiz is placed 10 above it and is
		// not handed a speed.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz, rayamuertaalta)) {
			abatidavuiz.remove();

			perdizmuvuiz = new Fondo(45, 45, true);
			perdizmuvuiz.setAnimation(Assets.anim_perdizmuertaiz, true, false);
			perdizmuvuiz.setY(abatidavuiz.getY() + 10);
			perdizmuvuiz.setX(abatidavuiz.getX());

			perdizmuvuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz, true,
					Assets.anim_perdizmu, false, false);

			getStage().addActor(perdizmuvuiz);

			abatidavuiz = new Tren(80, 80, false);
			abatidavuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
		}

		// Fires when peonabaiz2 reaches rayaagua. plof plays and peonmuiz2 is left behind.
		// tirador2 is re-added so it is drawn over the new actor.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonabaiz2, rayaagua)) {
			peonabaiz2.remove();
			plof.play();

			peonmuiz2 = new Fondo(45, 45, true);
			peonmuiz2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
			peonmuiz2.setY(peonabaiz2.getY());
			peonmuiz2.setX(peonabaiz2.getX());

			peonmuiz2.setAnimationMomentary(Assets.anim_perdizmuertaiz, true,
					Assets.anim_perdizmu, false, false);
			getStage().addActor(peonmuiz2);
			getStage().addActor(tirador2);

			peonabaiz2 = new Tren(80, 80, false);
			peonabaiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
		}

		// Fires when peonabaiz reaches rayaagua. peonmuiz shows anim_muagua2. The placeholder goes
		// to x 15300 times the ratio, not 1300.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonabaiz, rayaagua)) {
			peonabaiz.remove();
			plof.play();
			peonmuiz = new Fondo(94, 60, true);
			peonmuiz.setAnimation(Assets.anim_muagua2, true, false);
			peonmuiz.setY(peonabaiz.getY());
			peonmuiz.setX(peonabaiz.getX());

			getStage().addActor(peonmuiz);
			peonabaiz = new Tren(80, 80, false);
			peonabaiz.setPosition(15300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

		}

		// paabatida leaves pamuagua, one of the layers the braconada2 callback hands +130 times
		// the ratio.
		if (CollisionDetector.getActorsCollisionFromRectangles(paabatida, rayaagua)) {
			paabatida.remove();
			plof.play();
			pamuagua = new Fondo(94, 60, true);
			pamuagua.setAnimation(Assets.anim_pafrenagua, true, false);
			pamuagua.setY(paabatida.getY());
			pamuagua.setX(paabatida.getX());

			getStage().addActor(pamuagua);
			paabatida = new Tren(80, 80, false);
			paabatida.setPosition(11300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
		}

		// End of the scene. tiradoranda's reload refills balas toward 3 as far as cartuchos
		// allows. The four counters are then saved and the screen switches to Pipato_n13. Only one
		// branch below fires per call, because every change to balas happens 2.6 s later inside an
		// action, so the later if-tests still see the old value.
		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {
			topepieza.remove();
			rayapieza.remove();
			tirador2.remove();

			// Three balas: no reload. braco1 moves to design (200, 110) in 1.8 s, then saves and
			// leaves.
			if (balas.balas == 3) {
				tirador2.remove();

				braco1.setAnimation(Assets.anim_busca2, true, true);
				braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
						(200 * AppSettings.getWorldPositionXRatio()) - braco1.getWidth() / 2,
						(110 * AppSettings.getWorldPositionYRatio()) - braco1.getHeight() / 2,
						1.8f), Actions.scaleTo(1, 1, 0.9f)), Actions.run(new Runnable() {

					@Override
					public void run() {

						// Written and flushed before setScreen, so the values are stored before
						// the switch.
						prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
						prefes2.flush();
						prefes3.putLong("fallos_cazamenor", fallos.falladas);
						prefes3.flush();
						prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
						prefes4.flush();
						prefes5.putLong("tiros_cazamenor", balas.balas);
						prefes5.flush();

						// The sounds are stopped and disposed after setScreen. Nothing in this
						// screen may play them afterwards.
						getGame().setScreen(new Pipato_n13(getGame(), "", adHandler));

						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						achu.stop();
						achu.dispose();
						chapuzon.stop();
						chapuzon.dispose();
						quejido.stop();
						quejido.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
						plof.stop();
						plof.dispose();
					}
				})));

				getStage().addActor(braco1);
			}

			// Two balas left: one cartucho refills one. For example, balas 2 and cartuchos 4
			// become balas 3 and cartuchos 3 after 2.6 s.
			if (balas.balas == 2) {
				if (cartuchos.cartuchos >= 1) {
					cargar.play();
					tirador2.remove();

					tiradoranda.setAnimationMomentary(Assets.anim_carga, true,
							Assets.anim_descansa2, true, false);

					// The counters change at 2.6 s, while the save runs at 1.3 + 4.2 = 5.5 s, so
					// the stored values already include the reload.
					tiradoranda
							.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

								@Override
								public void run() {

									balas.balas++;
									cartuchos.cartuchos--;

									// canula is added once the last cartucho is used.
									if (cartuchos.cartuchos == 0) {
										getStage().addActor(canula);
									}
								}
							})));

					// braco1 shifts (38, 16) in 1.3 s and waits 4.2 s. It then saves, switches to
					// anim_sale, and the screen changes 1.9 s later, at 7.4 s.
					braco1.setAnimationMomentary(Assets.anim_sentado, true,
							Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3F), Actions.delay(4.2f),
							Actions.run(new Runnable() {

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

									braco1.setAnimationMomentary(Assets.anim_sale, true,
											Assets.anim_busca, false, false);

									braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {

										@Override
										public void run() {

											getGame().setScreen(new Pipato_n13(getGame(), "", adHandler));

											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											chapuzon.stop();
											chapuzon.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();
											plof.stop();
											plof.dispose();
										}
									})));

								}
							})));

					getStage().addActor(braco1);
				}

				// No cartuchos left: same exit as with three balas, without a reload.
				if (cartuchos.cartuchos == 0) {
					tirador2.remove();

					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
							(200 * AppSettings.getWorldPositionXRatio()) - braco1.getWidth() / 2,
							(110 * AppSettings.getWorldPositionYRatio()) - braco1.getHeight() / 2,
							1.8f), Actions.scaleTo(1, 1, 0.9f)), Actions.run(new Runnable() {

						@Override
						public void run() {

							prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
							prefes2.flush();
							prefes3.putLong("fallos_cazamenor", fallos.falladas);
							prefes3.flush();
							prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
							prefes4.flush();
							prefes5.putLong("tiros_cazamenor", balas.balas);
							prefes5.flush();

							getGame().setScreen(new Pipato_n13(getGame(), "", adHandler));

							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							chapuzon.stop();
							chapuzon.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
							plof.stop();
							plof.dispose();
						}
					})));

					getStage().addActor(braco1);
				}
			}

			// One bala left. Two or more cartuchos refill two, so balas 1 and cartuchos 5 become
			// balas 3 and cartuchos 3. Exactly one cartucho refills one, so balas 1 becomes 2.
			if (balas.balas == 1) {
				if (cartuchos.cartuchos >= 2) {
					cargar.play();
					tirador2.remove();

					tiradoranda.setAnimationMomentary(Assets.anim_carga, true,
							Assets.anim_descansa2, true, false);

					tiradoranda
							.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

								@Override
								public void run() {

									balas.balas++;
									balas.balas++;
									cartuchos.cartuchos--;
									cartuchos.cartuchos--;

									if (cartuchos.cartuchos == 0) {
										getStage().addActor(canula);
									}
								}
							})));

					braco1.setAnimationMomentary(Assets.anim_sentado, true,
							Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3F), Actions.delay(4.2f),
							Actions.run(new Runnable() {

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

									braco1.setAnimationMomentary(Assets.anim_sale, true,
											Assets.anim_busca, false, false);

									braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {

										@Override
										public void run() {

											getGame().setScreen(new Pipato_n13(getGame(), "", adHandler));

											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											chapuzon.stop();
											chapuzon.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();
											plof.stop();
											plof.dispose();
										}
									})));

								}
							})));

					getStage().addActor(braco1);
				}

				if (cartuchos.cartuchos == 1) {
					cargar.play();
					tirador2.remove();

					tiradoranda.setAnimationMomentary(Assets.anim_carga, true,
							Assets.anim_descansa2, true, false);

					tiradoranda
							.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

								@Override
								public void run() {

									balas.balas++;
									cartuchos.cartuchos--;

									if (cartuchos.cartuchos == 0) {
										getStage().addActor(canula);
									}
								}
							})));

					braco1.setAnimationMomentary(Assets.anim_sentado, true,
							Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3F), Actions.delay(4.2f),
							Actions.run(new Runnable() {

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

									braco1.setAnimationMomentary(Assets.anim_sale, true,
											Assets.anim_busca, false, false);

									braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {

										@Override
										public void run() {

											getGame().setScreen(new Pipato_n13(getGame(), "", adHandler));

											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											chapuzon.stop();
											chapuzon.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();
											plof.stop();
											plof.dispose();
										}
									})));
								}
							})));

					getStage().addActor(braco1);
				}

				if (cartuchos.cartuchos == 0) {
					tirador2.remove();

					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
							(200 * AppSettings.getWorldPositionXRatio()) - braco1.getWidth() / 2,
							(110 * AppSettings.getWorldPositionYRatio()) - braco1.getHeight() / 2,
							1.8f), Actions.scaleTo(1, 1, 0.9f)), Actions.run(new Runnable() {

						@Override
						public void run() {

							prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
							prefes2.flush();
							prefes3.putLong("fallos_cazamenor", fallos.falladas);
							prefes3.flush();
							prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
							prefes4.flush();
							prefes5.putLong("tiros_cazamenor", balas.balas);
							prefes5.flush();

							getGame().setScreen(new Pipato_n13(getGame(), "", adHandler));

							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							chapuzon.stop();
							chapuzon.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
							plof.stop();
							plof.dispose();
						}
					})));

					getStage().addActor(braco1);
				}
			}

			// Empty: up to three cartuchos are loaded. With cartuchos 2, the result is balas 2 and
			// cartuchos 0.
			if (balas.balas == 0) {
				if (cartuchos.cartuchos >= 3) {
					cargar.play();
					tirador2.remove();

					tiradoranda.setAnimationMomentary(Assets.anim_carga, true,
							Assets.anim_descansa2, true, false);

					tiradoranda
							.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

								@Override
								public void run() {

									balas.balas++;
									balas.balas++;
									balas.balas++;
									cartuchos.cartuchos--;
									cartuchos.cartuchos--;
									cartuchos.cartuchos--;

									if (cartuchos.cartuchos == 0) {
										getStage().addActor(canula);
									}
								}
							})));

					braco1.setAnimationMomentary(Assets.anim_sentado, true,
							Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3F), Actions.delay(4.2f),
							Actions.run(new Runnable() {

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

									braco1.setAnimationMomentary(Assets.anim_sale, true,
											Assets.anim_busca, false, false);

									braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {

										@Override
										public void run() {

											getGame().setScreen(new Pipato_n13(getGame(), "", adHandler));

											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											chapuzon.stop();
											chapuzon.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();
											plof.stop();
											plof.dispose();
										}
									})));
								}
							})));

					getStage().addActor(braco1);
				}

				if (cartuchos.cartuchos == 2) {
					cargar.play();
					tirador2.remove();

					tiradoranda.setAnimationMomentary(Assets.anim_carga, true,
							Assets.anim_descansa2, true, false);

					tiradoranda
							.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

								@Override
								public void run() {

									balas.balas++;
									balas.balas++;
									cartuchos.cartuchos--;
									cartuchos.cartuchos--;
								}
							})));

					braco1.setAnimationMomentary(Assets.anim_sentado, true,
							Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3F), Actions.delay(4.2f),
							Actions.run(new Runnable() {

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

									braco1.setAnimationMomentary(Assets.anim_sale, true,
											Assets.anim_busca, false, false);

									braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {

										@Override
										public void run() {

											getGame().setScreen(new Pipato_n13(getGame(), "", adHandler));

											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											chapuzon.stop();
											chapuzon.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();
											plof.stop();
											plof.dispose();
										}
									})));

								}
							})));

					getStage().addActor(braco1);
				}

				if (cartuchos.cartuchos == 1) {
					cargar.play();
					tirador2.remove();

					tiradoranda.setAnimationMomentary(Assets.anim_carga, true,
							Assets.anim_descansa2, true, false);

					tiradoranda
							.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

								@Override
								public void run() {

									balas.balas++;
									cartuchos.cartuchos--;

									if (cartuchos.cartuchos == 0) {
										getStage().addActor(canula);
									}
								}
							})));

					braco1.setAnimationMomentary(Assets.anim_sentado, true,
							Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3F), Actions.delay(4.2f),
							Actions.run(new Runnable() {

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

									braco1.setAnimationMomentary(Assets.anim_sale, true,
											Assets.anim_busca, false, false);

									braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {

										@Override
										public void run() {

											getGame().setScreen(new Pipato_n13(getGame(), "", adHandler));

											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											chapuzon.stop();
											chapuzon.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();
											plof.stop();
											plof.dispose();

										}
									})));
								}
							})));

					getStage().addActor(braco1);
				}

				if (cartuchos.cartuchos == 0) {
					tirador2.remove();

					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
							(200 * AppSettings.getWorldPositionXRatio()) - braco1.getWidth() / 2,
							(110 * AppSettings.getWorldPositionYRatio()) - braco1.getHeight() / 2,
							1.8f), Actions.scaleTo(1, 1, 0.9f)), Actions.run(new Runnable() {

						@Override
						public void run() {

							prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
							prefes2.flush();
							prefes3.putLong("fallos_cazamenor", fallos.falladas);
							prefes3.flush();
							prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
							prefes4.flush();
							prefes5.putLong("tiros_cazamenor", balas.balas);
							prefes5.flush();

							getGame().setScreen(new Pipato_n13(getGame(), "", adHandler));

							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							chapuzon.stop();
							chapuzon.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
							plof.stop();
							plof.dispose();
						}
					})));

					getStage().addActor(braco1);
				}
			}

			// topepieza is parked at (11300, 3300) times the ratio and rayapieza is replaced, so
			// this block runs once.
			topepieza = new Tren(135, 135, false);
			topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(),
					3300 * AppSettings.getWorldPositionYRatio());

			rayapieza.setTextureRegion(Assets.img_negro, false);
			rayapieza = new EmptyAbstractActor(2, 2, false);
		}

		// When mira touches tirador2, mira is rebuilt centred on design (250, 250) and bala is
		// re-armed at tirador2 + (10, 140).
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {

			mira.remove();

			mira = new Tren(35, 35, true);
			mira.setAnimation(Assets.anim_mira, true, true);
			mira.setPosition((250 * AppSettings.getWorldPositionXRatio()) - mira.getWidth() / 2,
					(250 * AppSettings.getWorldPositionYRatio()) - mira.getHeight() / 2);
			getStage().addActor(mira);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
		}

		// bala reaching mira costs one bala, shows anim_mirarota and adds one to fallos.falladas.
		// The same balas checks as in the hit blocks follow.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas--;
			mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false,
					false);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);

			getStage().addActor(bala);
			fallos.falladas += +1;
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
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();

				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();

				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {
					getStage().addActor(cartucho);
				}
				if (cartuchos.cartuchos == 1) {
					getStage().addActor(cartucho);
				}
			}
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}

			// At five or more in fallos.falladas, negro fades to alpha 1 over 6 s, 1 s shorter
			// than the braco fades, and the screen then returns to Nivel_13. Nothing in this class
			// lowers fallos.falladas, so the count covers the whole screen.
			if (fallos.falladas >= 5) {

				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);

				sequenceAction.addAction(alpha2);

				negro.addAction(sequenceAction);
				getStage().addActor(negro);

				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Nivel_13(getGame(), "", adHandler));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						achu.stop();
						achu.dispose();
						chapuzon.stop();
						chapuzon.dispose();
						quejido.stop();
						quejido.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
						plof.stop();
						plof.dispose();

					}
				})));

			}
		}
	}

}
