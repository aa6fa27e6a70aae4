package com.ralmeria.piezas4;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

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
 * Scripted hunting scene for level 13. Timed scene2d action chains move the hunter, the dog and
 * the game, and checkCollision() reacts to overlaps each time it runs. An actor that is done with
 * is not set to null. Its field gets an invisible actor that is never added to the stage and sits
 * far from the play area. That way every check below can run on every call without a null test.
 * Leaving normally saves points, misses, cartridges and rounds to preferences and opens
 * Pilago_n13. Shooting the dog, or missing five times, fades to black and opens Nivel_13 without
 * saving.
 */
public class Piperdiz2_n13 extends AbstractScreen implements IScreen {

	private BalasActor balas;
	private FallosActor fallos;
	private CartuchosActor cartuchos;
    private PuntuacionActor puntuacion;
    /**
     * One Preferences handle per saved value: points, misses, cartridges and rounds, under the
     * cazamenor keys.
     */
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;
    private MarcadorActor marcador;

    private AdHandler adHandler;
    
    /**
     * Black overlays rebuilt when the gun runs dry; they are re-added after the zones so they stay
     * on top.
     */
    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;
    	
	/**
	 * The current shot. It is rebuilt as a 2x2 at 10 right of and 140 above tirador2 after each
	 * hit or miss. It becomes an unstaged actor when shooting must not count.
	 */
	EmptyAbstractActor bala;
    EmptyAbstractActor cartucho;

    EmptyAbstractActor caja;
    EmptyAbstractActor canula;
    
	Tren perdiz;
	Tren perdiz2;
	Tren abatida;
	Tren abatida2;
	Tren abatido;
	EmptyAbstractActor perdizmu2;
	EmptyAbstractActor perdizmu;
	
	Tren peonvu;
	Tren peonvu2;
	Tren peonvu2bis;
	Tren abatidavu;
	Tren perdizvu;
	Fondo perdizmuvu;

	Tren peonvubis;
	Tren abatidavuiz;
	Tren perdizvuiz;
	EmptyAbstractActor perdizmuvuiz;

	Tren faisan;
	Fondo faisanmu;
	
	Tren patoiz;
	Tren abapatoiz;
	EmptyAbstractActor patomu;

	Tren abapeon;
		
	Braco braco;
	Braco braco1;
	Braco bracoco;
	Braco bracofa;
	Braco bracomu;
	EmptyAbstractActor liebremu;
	Tren liebre0;
	Tren liebre;
	
	EmptyAbstractActor finliebre;

	Tren tirador2;
	Tren tiradorachu;
	Tren tiradoranda;
	Tren mira;
	
	Tren topepieza;
	Pieza piperdiz;
	Pieza piperdiz2;
	Pieza piperdiz2bis;
	
	Fondo peon2;
	Fondo peon;
	EmptyAbstractActor peonmu;
	Fondo polvo;
	
	Fondo fondo;
	Fondo fondo2;
	
	/**
	 * There is no zona8. The zones are always re-added in the order zona0 to zona7, then zona9, so
	 * zona9 ends up last.
	 */
	EmptyAbstractActor zona1;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona4;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	
	EmptyAbstractActor zona0;
	EmptyAbstractActor zona9;

	EmptyAbstractActor topefin;
	EmptyAbstractActor topeliebre;
	EmptyAbstractActor rayapieza;
	EmptyAbstractActor rayamuerta;
	EmptyAbstractActor rayamuertaalta;
	EmptyAbstractActor rayaliebre;

	AlphaAction alpha2;
	EmptyAbstractActor negro;
	
	Sound disparo;
	Sound cargar;
	Sound aleteo;
	Sound aleteo2;
	Sound achu;
	Sound quejido;
	Sound ladrido;
	Sound patos;

	/**
	 * Checks the collisions between the actors of the scene and reacts to them
	 *
	 */
	private void checkCollision() {

		// Opening trigger: the dog braco1 reaches piperdiz. Everything after this is chained
		// through Actions.run callbacks, so each step starts only when the movement or delay
		// before it ends. A call moved out of its runnable would run at once, on this frame. The
		// runnables read the fields when they run, not when they are created. So reassigning a
		// field in between changes which actor the callback moves.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco1, piperdiz)) {
			piperdiz.remove();
			piperdiz2.remove();
			tiradoranda.remove();
			marcador.remove();
			tirador2.remove();
			braco1.remove();
			// Zero times the ratio is still 0, so both background layers stop scrolling.
			float movespeed = 0.0f * AppSettings.getWorldPositionXRatio();
			fondo.startMoving((float) getStage().getWidth(), movespeed, true);
			fondo2.startMoving((float) getStage().getWidth(), movespeed, true);
			piperdiz2bis = new Pieza(15f, 18f, true);	
			piperdiz2bis.setY(piperdiz2.getY());
			piperdiz2bis.setX(piperdiz2.getX());
			piperdiz2bis.setAnimation(Assets.anim_piezaper2, true, false);	
			getStage().addActor(piperdiz2bis);
			braco = new Braco(130f, 85f, true);
			braco.setY(braco1.getY());
			braco.setX(braco1.getX());
			braco.setAnimation(Assets.anim_busca, true, true);
			braco.setAnimationMomentary(Assets.anim_gatea, true, Assets.anim_muestra6, false, false);
			// Targets are centred: world x times the ratio, minus half the width. Example: with
			// ratio 1 and an actor 130 wide, x is 290 - 65 = 225, so the dog's centre arrives at x
			// 290, and the same rule gives y 130. The move takes 1.9 s.
			braco.addAction(sequence(Actions.moveTo(290.0f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2f, 130.0f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2f, 1.9f)));
			getStage().addActor(braco);
			tirador2 = new Tren(162f,200f, true);
			tirador2.setY(tiradoranda.getY());
			tirador2.setX(tiradoranda.getX());
			tirador2.setAnimation(Assets.anim_anda, true, true);
			tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
			// The hunter walks 0.9 s to (190, 165), waits 3 s, and then tiradorachu appears as the
			// tap target. The centring uses tiradoranda's size; both actors are built with the
			// same 162, 200 arguments.
			tirador2.addAction(sequence(Actions.moveTo(190.0f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2f, 165.0f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2f, 0.9f), Actions.delay(3f), Actions.run(new Runnable() {
				@Override
				public void run() {
					// tiradorachu copies tirador2's place and only waits for the player's tap.
					// touchDown removes it, so the long chain below starts once per tap on it.
					tiradorachu = new Tren(162f,200f, true);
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
			    			tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_apunta, false, false);
			    			tirador2.addAction(sequence(Actions.delay(2.3f), Actions.run(new Runnable() {
			    				@Override
			    				public void run() {
			    					// Walk phase: both background layers scroll at -20 times the
			    					// ratio, and tirador2.velocidad.x gets the same -20 before
			    					// scaling. Both go back to 0 when the dog reaches (350, 150).
			    					float movespeed = -20.0f * AppSettings.getWorldPositionXRatio();
			    					fondo.startMoving((float) getStage().getWidth(), movespeed, true);
			    					fondo2.startMoving((float) getStage().getWidth(), movespeed, true);
		    						tirador2.velocidad.x = -20.0f;
		    						tirador2.setAnimationMomentary(Assets.anim_descansa, true, Assets.anim_descansa2, false, false);
		    						braco.setAnimation(Assets.anim_gatea, true, true);
									// The dog crawls 4.2 s to (350, 150). Only on arrival does the
									// walk stop and the first two partridges appear.
									braco.addAction(sequence(Actions.moveTo(350.0f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2f, 150.0f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2f, 4.2f), Actions.run(new Runnable() {
										@Override
										public void run() {
											float movespeed = 0.0f * AppSettings.getWorldPositionXRatio();
											fondo.startMoving((float) getStage().getWidth(), movespeed, true);
											fondo2.startMoving((float) getStage().getWidth(), movespeed, true);
											tirador2.velocidad.x = 0.0f;
											// Two partridges on the ground, at (450, 150) and
											// (490, 155). Each is a shot target checked in
											// checkCollision until it flushes.
											peon2 = new Fondo(50f, 50f, true);
											peon2.setPosition(450.0f * AppSettings.getWorldPositionXRatio() - peon2.getWidth() / 2f, 150.0f * AppSettings.getWorldPositionYRatio() - peon2.getHeight() / 2f);
											peon2.setAnimation(Assets.anim_peon1, true, true);
											peon2.setAnimationMomentary(Assets.anim_peonasoma2, true, Assets.anim_peon11, false, false);
											getStage().addActor(peon2);
											peon = new Fondo(50f, 50f, true);
											peon.setPosition(490.0f * AppSettings.getWorldPositionXRatio() - peon.getWidth() / 2f, 155.0f * AppSettings.getWorldPositionYRatio() - peon.getHeight() / 2f);
											peon.setAnimation(Assets.anim_peon1, true, true);
											peon.setAnimationMomentary(Assets.anim_peonasoma, true, Assets.anim_peon2, false, false);
											getStage().addActor(peon);
											// Scene2d draws a group's children in list order and
											// hit-tests them from the end of the list. Re-adding
											// the zones, and then pantalla and pantalla2, moves
											// them to the end, above the actor that was just
											// spawned. addActor would detach them from the stage
											// anyway, so the remove() calls change nothing. This
											// block follows every spawn for the same reason.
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
											braco.setAnimation(Assets.anim_muestra6, true, true);
					    					tirador2.setAnimation(Assets.anim_apunta, true, true);
					    					// After 1.7 s the pair flushes. The ground actors are
					    					// removed and flying ones start from their spots.
					    					braco.addAction(sequence(Actions.delay(1.7f), Actions.run(new Runnable() {
												@Override
												public void run() {
													peon.remove();
													peon2.remove();
													// Sound.play starts a new instance on each call, so
													// the two calls give two overlapping wingbeats, one
													// per bird.
													aleteo.play();
													aleteo.play();
													peonvu = new Tren(60f, 60f, true);
													// remove() only detaches peon from the stage, so its
													// position is still there to copy.
													peonvu.setY (peon.getY());
													peonvu.setX (peon.getX());
													peonvu.setAnimation(Assets.anim_perdizsale, true, true);
													peonvu.setAnimationMomentary(Assets.anim_perdizvu1, true, Assets.anim_perdizvu, false, false);
													peonvu.velocidad.x = 70.0f;
													// A 0.3 s hop back of 21, then a 5.9 s climb of
													// (1250, 950). The bird turns 9 degrees during the
													// first 0.2 s of the climb.
													peonvu.addAction(sequence(Actions.moveBy(-21f, 0f, 0.3f), Actions.parallel(Actions.moveBy(1250.0f, 950.0f, 5.9f), Actions.rotateBy(9.0f, 0.2f))));
													getStage().addActor(peonvu);
													peonvu2 = new Tren(55f, 60f, true);															
													// The second bird starts 5 right of and 3 above
													// peon2. It climbs (90, 110) in 0.9 s, then (1150,
													// 600) in 5.5 s.
													peonvu2.setY(peon2.getY() + 3f);
													peonvu2.setX(peon2.getX() + 5f);
													peonvu2.setAnimation(Assets.anim_perdizvu, true, true);
													peonvu2.velocidad.x = 150.0f;
													peonvu2.addAction(sequence(Actions.moveBy(90.0f, 110.0f, 0.9f), Actions.parallel(Actions.moveBy(1150.0f, 600.0f, 5.5f))));
													peonvu2.setAnimationMomentary(Assets.anim_perdizsale, true, Assets.anim_perdizvu2, false, false);
													getStage().addActor(peonvu2);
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
													braco.setAnimationMomentary(Assets.anim_deculo, true, Assets.anim_deculo2, false, false);
													// The dog walks 2.4 s to (550, 220) and edges (20,
													// 30) over 2.2 s. The third bird flushes only after
													// that, 4.6 s after the pair.
													braco.addAction(sequence(Actions.moveTo(550.0f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2f, 220.0f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2f, 2.4f), Actions.moveBy(20f, 30f, 2.2f), Actions.run(new Runnable() {
														@Override
														public void run() {
															aleteo.play();
															perdizvuiz = new Tren(65f, 65f, true);
															perdizvuiz.setPosition(450.0f * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth() / 2f, 270.0f * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight() / 2f);
															// This bird flies left: negative velocidad.x, then a
															// climb of (-50, 700) over 3.9 s after a 0.4 s hop
															// of 17 to the right.
															perdizvuiz.velocidad.x = -190.0f;
														    perdizvuiz.setAnimation(Assets.anim_liebre, true, true);
															perdizvuiz.addAction(sequence(Actions.moveBy(17f, 0f, 0.4f), Actions.parallel(Actions.moveBy(-50.0f, 700.0f, 3.9f), Actions.rotateBy(-19.0f, 0.2f))));
														    perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz, true, Assets.anim_perdizvuiz, false, false);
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
															braco.setAnimationMomentary(Assets.anim_deculo3iz, true, Assets.anim_gateaiz, false, false);
															// The dog turns left, backs 60 over 1.4 s, then goes
															// 4.4 s to (330, 255), where the pheasant flushes.
															braco.addAction(sequence(Actions.moveBy(-60f, 0f, 1.4f), Actions.moveTo(330.0f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2f, 255.0f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2f, 4.4f), Actions.run(new Runnable() {
																@Override
																public void run() {
																	aleteo.play();
																	faisan = new Tren(76f, 70f, true);
																	// The pheasant rises from (310, 260) and climbs
																	// (650, 700) over 5.9 s after a 0.3 s hop back of
																	// 17.
																	faisan.setPosition(AppSettings.getWorldPositionXRatio() * 310.0f - faisan.getWidth() / 2f, 260f * AppSettings.getWorldPositionYRatio() - faisan.getHeight() / 2f);
																	faisan.setAnimation(Assets.anim_faisan, true, true);
																	faisan.velocidad.x = 70.0f;
																	faisan.addAction(sequence(Actions.moveBy(-17f, 0f, 0.3f), Actions.parallel(Actions.moveBy(650f, 700.0f, 5.9f))));
																	faisan.setAnimationMomentary(Assets.anim_faisansale, true, Assets.anim_faisan, false, false);
																	getStage().addActor(faisan);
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
																	braco.setAnimationMomentary(Assets.anim_muestraiz, true, Assets.anim_muestraiz2, false, false);
																	// The dog points from (310, 257) for 0.6 s of
																	// movement and a 4.5 s wait. Then perdizvu flushes
																	// from (230, 225) and climbs 7.9 s.
																	braco.addAction(sequence(Actions.moveTo(310.0f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2f, 257f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2f, 0.6f), Actions.delay(4.5f), Actions.run(new Runnable() {
																		@Override
																		public void run() {
																			aleteo.play();
																			perdizvu = new Tren(65f, 65f, true);
																			perdizvu.setPosition(230.0f * AppSettings.getWorldPositionXRatio() - perdizvu.getWidth() / 2f, 225.0f * AppSettings.getWorldPositionYRatio() - perdizvu.getHeight() / 2f);
																			perdizvu.setAnimation(Assets.anim_perdizvu, true, true);
																			perdizvu.velocidad.x = 70.0f;
																			perdizvu.addAction(sequence(Actions.moveBy(-17f, 0f, 0.3f), Actions.parallel(Actions.moveBy(650f, 700.0f, 7.9f), Actions.rotateBy(9.0f, 0.2f))));
																			perdizvu.setAnimationMomentary(Assets.anim_perdizvu1, true, Assets.anim_perdizvu, false, false);
																			getStage().addActor(perdizvu);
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
																			braco.setAnimation(Assets.anim_arrancaiz, true, true);
													   						// The dog jumps off for 0.7 s. The hare then breaks
													   						// cover with a bark.
													   						braco.addAction(sequence(Actions.moveBy(-30f, -5f, .7f), Actions.run(new Runnable() {
													   							@Override
													   							public void run() {
													   								ladrido.play();
													   								liebre0 = new Tren(95f, 52f, true);
													   								liebre0.setPosition(180.0f * AppSettings.getWorldPositionXRatio() - liebre0.getWidth() / 2f,210.0f * AppSettings.getWorldPositionYRatio() - liebre0.getHeight() / 2f);
													   								liebre0.setAnimation(Assets.anim_liebre, true, true);
													   								// liebre0 hops up 5 in 0.4 s, runs 2.5 s to (900,
													   								// 90), then 1.8 s to (1300, 90). It turns a few
													   								// degrees at each stage.
													   								liebre0.addAction(sequence(Actions.parallel(Actions.moveBy(0f, 5f, 0.4f), Actions.rotateBy(-3.0f, 0.2f)), Actions.parallel(Actions.moveTo(900.0f * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2f, AppSettings.getWorldPositionYRatio() * 90.0f - liebre0.getHeight() / 2f, 2.5f), Actions.rotateBy(-2.0f, 0.2f)), Actions.parallel(Actions.moveTo(1300.0f * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2f, AppSettings.getWorldPositionYRatio() * 90.0f - liebre0.getHeight() / 2f, 1.8f), Actions.rotateBy(5.0f, 0.2f))));
													   								getStage().addActor(liebre0);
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
													   								braco.setAnimationMomentary(Assets.anim_giraiz2, true, Assets.anim_corre2, false, false);
													   								// The chase: a 1.4 s turn of (-70, -25), 3.9 s to
													   								// (850, 100), and 4.2 s to (1300, 90), about 9.5 s
													   								// in all.
													   								braco.addAction(sequence(Actions.moveBy(-70f, -25f, 1.4f), Actions.moveTo(850.0f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2f, AppSettings.getWorldPositionYRatio() * 100.0f - braco.getHeight() / 2f, 3.9f), Actions.parallel(Actions.moveTo(1300.0f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2f, AppSettings.getWorldPositionYRatio() * 90.0f - braco.getHeight() / 2f, 4.2f), Actions.rotateBy(5.0f, 0.2f))));
													   								// 1.7 s into the chase, liebre0 is swapped for
													   								// liebre at the same spot. liebre restarts its run:
													   								// 1.1 s to (900, 90), then 1.8 s to (1300, 90). Only
													   								// liebre can be killed or escape past rayaliebre.
													   								braco.addAction(sequence(Actions.delay(1.7f), Actions.run(new Runnable() {
													   									@Override
														   								public void run() {
														   									liebre0.remove();
														   									liebre = new Tren(95f, 52f, true);
														   									liebre.setY(liebre0.getY());
														   									liebre.setX(liebre0.getX());
														   									liebre.setAnimation(Assets.anim_liebre, true, true);
														   									liebre.addAction(sequence(Actions.moveTo(900.0f * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2f, AppSettings.getWorldPositionYRatio() * 90.0f - liebre.getHeight() / 2f, 1.1f), Actions.moveTo(1300.0f * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2f, AppSettings.getWorldPositionYRatio() * 90.0f - liebre.getHeight() / 2f, 1.8f)));
														   									getStage().addActor(liebre);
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
														   									// liebre0 is now a zero-size unstaged actor at
														   									// scaled (13300, 2300). The hare that was running
														   									// stops counting for shots, and only liebre remains
														   									// as a target.
														   									liebre0 = new Tren(0f, 0f, false);
														   									liebre0.setPosition(AppSettings.getWorldPositionXRatio() * 13300f, AppSettings.getWorldPositionYRatio() * 2300f);
														   								}
													   								})));
													   							}
													   						})));
																		}
																	})));
																}
															})));
														}
													})));
												}
											})));
										}
									})));
			    				}
							})));
			    		}
			    		@Override
			    		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			    			super.touchUp(event, x, y, pointer, button);
			    			// The tap lifts into a shot: a 2x2 bala at the muzzle, 10 right of and
			    			// 140 above tirador2, with mira added. The zones are then put back on
			    			// top.
			    			bala = new EmptyAbstractActor(2.0f, 2.0f, true);
							bala.setTextureRegion(Assets.img_negro, false);
							bala.setY(tirador2.getY() + 140f);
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
					// balas is added after tiradorachu so the round counter draws above it.
					getStage().addActor(tiradorachu);
					getStage().addActor(balas);
				}
			})));
			// balas is added again for the same reason: the counter stays above the new hunter.
			getStage().addActor(tirador2);
			getStage().addActor(balas);
			// The three trigger actors are swapped for unstaged placeholders so this opening check
			// fires only once: braco1 at scaled (1300, 4000), piperdiz at (13300, 2300), piperdiz2
			// at (2300, 1300). The new braco, tirador2 and piperdiz2bis read the old actors'
			// positions higher up in this block. Moving this swap above those reads would place
			// them at the parked spots.
			braco1 = new Braco (0, 0, false);
			braco1.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 4000.0f * AppSettings.getWorldPositionYRatio());
			piperdiz = new Pieza (0, 0, false);
			piperdiz.setPosition(13300.0f * AppSettings.getWorldPositionXRatio(), 2300.0f * AppSettings.getWorldPositionYRatio());
			piperdiz2 = new Pieza (0, 0, false);
			piperdiz2.setPosition(2300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
			// The zones are taken off here and stay off until the dog reaches (350, 150).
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

			// Dog reaches the shot hare and picks it up
			
			if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeliebre)) {
				// The dog reaches the dead hare. braco becomes bracoco at the same spot: a 0.7 s
				// pause, 20 to the right over 0.6 s, then 2.5 s picking it up.
				topeliebre.remove();
				liebremu.remove();
				braco.remove();
				patos.play();
				bracoco = new Braco(130f, 85f, true);
				bracoco.setY(braco.getY());
				bracoco.setX(braco.getX());
				bracoco.setAnimation(Assets.anim_cobraliebre, true, true);
				bracoco.velocidad.x = -0.0f;
				bracoco.addAction(sequence(Actions.delay(0.7f), Actions.moveBy(20f,0f,0.6f), Actions.run(new Runnable() {
 						@Override
	 					public void run() {
 							bracoco.setAnimationMomentary(Assets.anim_cobraliebre2, true, Assets.anim_cobraliebre2, false, false);
 							bracoco.addAction(sequence(Actions.delay(2.5f), Actions.run(new Runnable() {
 								@Override
 								public void run() {
 									aleteo.play();
 									// A partridge flushes 30 left of and 10 below bracoco and
 									// flies left. A duck comes in from (1150, 250), moving 950
 									// left and 320 up over 5 s.
 									perdiz2 = new Tren(70f, 70f, true);
 									perdiz2.setY(bracoco.getY() - 10f);
 								    perdiz2.setX(bracoco.getX() - 30f);
 								    perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
 								    perdiz2.velocidad.y = 150.0f;
 								    perdiz2.addAction(sequence(Actions.moveBy(-15f, -20f, 0.3f), Actions.moveBy(-450f, 190f, 1.9f)));
 								    perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
 								    patoiz = new Tren(65f,80f, true);
 									patoiz.setPosition(1150.0f * AppSettings.getWorldPositionXRatio() - patoiz.getWidth() / 2f, 250.0f * AppSettings.getWorldPositionYRatio() - patoiz.getHeight() / 2f);
 									patoiz.setAnimation(Assets.anim_patoiz, true, true);
 									patoiz.velocidad.x = -150.0f;
 									patoiz.addAction(sequence(Actions.parallel(Actions.moveBy(-950.0f, 320f, 5f), Actions.rotateBy(0.0f, 0.2f))));
 									getStage().addActor(patoiz);
 									getStage().addActor(perdiz2);
 									bracoco.setAnimation(Assets.anim_traeliebre, true, true);
 									// bracoco carries the hare to (0, 45), unscaled, over 4.9 s.
 									// finliebre is staged now so the arrival check below can fire.
 									bracoco.addAction(moveTo(0.0f, 45f, 4.9f));
 									getStage().addActor(finliebre);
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
				// braco is parked at scaled (5300, 1300) off the stage. liebremu and topeliebre
				// are swapped for unstaged 2x2 actors so this check runs once. Each texture call
				// acts on the old actor, before its field is reassigned.
				braco = new Braco (80, 80, false);
				braco.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
				liebremu.setTextureRegion(Assets.img_negro, false);
				liebremu = new EmptyAbstractActor(2.0f, 2.0f, false);
				topeliebre.setTextureRegion(Assets.img_negro, false);
				topeliebre = new EmptyAbstractActor(2.0f, 2.0f, false);
			}
			
			// Dog comes back to the end mark
			
			if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
				bracofa.remove();
				caja.remove();
				cartucho.remove();
				tirador2.setAnimation(Assets.anim_descansa3, true, true);
				braco1 = new Braco(130f, 85f, true);
				braco1.setY(bracofa.getY());
				braco1.setX(bracofa.getX());
				braco1.setAnimation(Assets.anim_llega, true, true);
				braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
				braco1.addAction(sequence(Actions.parallel(Actions.moveBy(-40f, -10f, 1.9f)), Actions.scaleTo(0.95f, 0.95f, 1.2f), Actions.delay(1.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// The shot is disarmed and mira removed at each step, so nothing fired
						// while the dog walks in counts.
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(2.0f, 2.0f, false);
						mira.remove();
						braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
						braco1.addAction(sequence(Actions.parallel(Actions.moveTo(145.0f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f, 100.0f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f, 1.8f), Actions.scaleTo(1f, 1f, 1.8f)), Actions.run(new Runnable() {
							@Override
							public void run() {
								bala.setTextureRegion(Assets.img_negro, false);
								bala = new EmptyAbstractActor(2.0f, 2.0f, false);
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
								// The hunter rests again. A 25x25 topepieza centred at y 70 on the
								// left edge is what meets rayapieza and starts the end-of-scene
								// block.
								tiradoranda = new Tren(162f,200f, true);
								tiradoranda.setPosition(90.0f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2f, 155.0f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2f);
								tiradoranda.setAnimation(Assets.anim_descansa2, true, true);
								getStage().addActor(tiradoranda);
								getStage().addActor(balas);
								topepieza = new Tren (25f,25f, true);
								topepieza.setTextureRegion(Assets.img_negro, false);
								topepieza.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 70.0f * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2f);
								getStage().addActor(topepieza);
							}
						})));
					}
				})));
				getStage().addActor(braco1);
				getStage().addActor(balas);
				// bracofa, bala and cartucho are swapped for unstaged actors. Without the bracofa
				// swap, this check would fire again on the next call.
				bracofa = new Braco (80, 80, false);
				bracofa.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2.0f, 2.0f, false);
				mira.remove();
				cartucho.setTextureRegion(Assets.img_negro, false);
				cartucho = new EmptyAbstractActor(2.0f, 2.0f, false);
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
								
			// Dog brings the hare back to the end mark
			
						if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, finliebre)) {
							bracoco.remove();
							caja.remove();
							cartucho.remove();
							tirador2.setAnimation(Assets.anim_descansa3, true, true);
							braco1 = new Braco (130f, 85f, true);
							braco1.setY(bracoco.getY());
							braco1.setX(bracoco.getX());
							braco1.setAnimation(Assets.anim_llegacobra, true, true);
							braco1.setAnimationMomentary(Assets.anim_llegaliebre, true, Assets.anim_llegacobra2, false, false);
							braco1.addAction(sequence(Actions.parallel(Actions.moveBy(-40f, -10f, 1.9f)), Actions.scaleTo(0.95f, 0.95f, 1.2f), Actions.delay(0.18f), Actions.run(new Runnable() {
   							@Override
   							public void run() {
   								bala.setTextureRegion(Assets.img_negro, false);
   								bala = new EmptyAbstractActor(2.0f, 2.0f, false);
   								mira.remove();
   								braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
   								braco1.addAction(sequence(Actions.parallel(Actions.moveTo(145.0f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f, 100.0f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f, 1.8f), Actions.scaleTo(1f, 1f, 1.8f)), Actions.run(new Runnable() {
   								@Override
   									public void run() {
   										bala.setTextureRegion(Assets.img_negro, false);
   										bala = new EmptyAbstractActor(2.0f, 2.0f, false);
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
   										tiradoranda = new Tren(162f,200f, true);
   										tiradoranda.setPosition(90.0f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2f, 155.0f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2f);
   										tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
   										getStage().addActor(tiradoranda);
   										getStage().addActor(balas);
   										topepieza = new Tren (25f,25f, true);
   										topepieza.setTextureRegion(Assets.img_negro, false);
   										topepieza.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 70.0f * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2f);
   										getStage().addActor(topepieza);
   									}
   								})));
		   					}
				   		})));
					getStage().addActor(braco1);
					getStage().addActor(balas);
					bracoco = new Braco (80, 80, false);
					bracoco.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					cartucho.setTextureRegion(Assets.img_negro, false);
					cartucho = new EmptyAbstractActor(2.0f, 2.0f, false);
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
												
		// Dog shot while searching: fade out and back to Nivel_13
																	
				if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
					quejido.play();
					braco.remove();
					bracoco.remove();
					bracofa.remove();
					float movespeed = 0.0f * AppSettings.getWorldPositionXRatio();
					fondo.startMoving((float) getStage().getWidth(), movespeed, true);
					fondo2.startMoving((float) getStage().getWidth(), movespeed, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bracomu = new Braco(130f, 85f, true);
					bracomu.setY(braco.getY());
					bracomu.setX(braco.getX());
					bracomu.setAnimation(Assets.anim_llega, true, true);
					bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
					getStage().addActor(bracomu);
					braco = new Braco (80, 80, false);
					braco.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					// negro fades in over 7 s. At the end, Nivel_13 replaces this screen and every
					// Sound is stopped and then disposed. After that, none of them can be played.
					alpha2 = new AlphaAction();
			   		SequenceAction action = new SequenceAction();
			   		alpha2 = new AlphaAction();
			   		alpha2.setAlpha(1f);
			   		alpha2.setDuration(7f);
			   		action.addAction(alpha2);
			   		negro.addAction(action);
	   				getStage().addActor(negro);
	   				negro.addAction(sequence(alpha2, Actions.run(new Runnable() {
		   				@Override
		   				public void run() {
		   					System.out.println("Action complete!");
		   				    getGame().setScreen(new Nivel_13(getGame(),"", adHandler));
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
		   				ladrido.stop();
		   				ladrido.dispose(); 
		   				patos.stop();
		   				patos.dispose();
		   				}		
		   			})));
		   		}
			
		// Dog shot while coming back: fade out and back to Nivel_13
					
				if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
					quejido.play();
					bracofa.remove();
					bracoco.remove();
					braco.remove();
					float movespeed = 0.0f * AppSettings.getWorldPositionXRatio();
					fondo.startMoving((float) getStage().getWidth(), movespeed, true);
					fondo2.startMoving((float) getStage().getWidth(), movespeed, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bracomu = new Braco(130f, 85f, true);
					bracomu.setY(bracofa.getY());
					bracomu.setX(bracofa.getX());
					bracomu.setAnimation(Assets.anim_llega, true, true);
					bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
					getStage().addActor(bracomu);
					alpha2 = new AlphaAction();
			   		SequenceAction action = new SequenceAction();
			   		alpha2 = new AlphaAction();
			   		alpha2.setAlpha(1f);
			   		alpha2.setDuration(7f);
			   		action.addAction(alpha2);
			   		negro.addAction(action);
	   				getStage().addActor(negro);
	   				negro.addAction(sequence(alpha2, Actions.run(new Runnable() {
		   				@Override
		   				public void run() {
		   					System.out.println("Action complete!");
		   				    getGame().setScreen(new Nivel_13(getGame(),"", adHandler));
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
		   				 	ladrido.stop();
		   				 	ladrido.dispose(); 
		   				 	patos.stop();
		   				 	patos.dispose();
		   				}
		   			})));
				}
						
		// Dog shot while carrying the hare: fade out and back to Nivel_13
					
				if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {
					quejido.play();
					bracoco.remove();
					braco.remove();
					bracofa.remove();
					float movespeed = 0.0f * AppSettings.getWorldPositionXRatio();
					fondo.startMoving((float) getStage().getWidth(), movespeed, true);
					fondo2.startMoving((float) getStage().getWidth(), movespeed, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bracomu = new Braco(130f, 85f, true);
					bracomu.setY(bracoco.getY());
					bracomu.setX(bracoco.getX());
					bracomu.setAnimation(Assets.anim_llega, true, true);
					bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
					getStage().addActor(bracomu);
					alpha2 = new AlphaAction();
			   		SequenceAction action = new SequenceAction();
			   		alpha2 = new AlphaAction();
			   		alpha2.setAlpha(1f);
			   		alpha2.setDuration(7f);
			   		action.addAction(alpha2);
			   		negro.addAction(action);
	   				getStage().addActor(negro);
	   				negro.addAction(sequence(alpha2, Actions.run(new Runnable() {
		   				@Override
		   				public void run() {
		   					System.out.println("Action complete!");
		   				    getGame().setScreen(new Nivel_13(getGame(),"", adHandler));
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
		   					ladrido.stop();
		   					ladrido.dispose(); 
		   					patos.stop();
		   					patos.dispose();
		   				}
		   			})));
				}

			// Partridge hit
															
				if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {
					// Partridge hit: one round spent, the bird removed, its wingbeat stopped. A
					// fresh bala is set at the muzzle, and a falling copy drops (50, -300) over 2
					// s. The bird's field is parked and one point is added. The checks run one
					// after another, so any later check in this call tests the fresh bala.
					balas.balas -= 1;
					perdiz.remove();
					aleteo.stop();
		        	bala.setTextureRegion(Assets.img_negro, false);
		        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140f);
					bala.setX(tirador2.getX() + 10f);
					getStage().addActor(bala);
					abatida = new Tren (60f, 60f, true);
					abatida.setAnimation(Assets.anim_perdizcae, true, false);
					abatida.setY(perdiz.getY() + 15f);
					abatida.setX(perdiz.getX());
					abatida.addAction(moveBy(50f, -300f, 2.0f));
					abatida.velocidad.y = -150.0f;
					getStage().addActor(abatida);
					perdiz = new Tren(80f,80f, false);
					perdiz.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
					// Empty gun: the zones come off so no more aiming is possible. Two black
					// overlays cover the field. Example with ratio 1: pantalla spans y 180 to 580,
					// and pantalla2 spans x 350 to 1050 from the bottom. bala becomes an inert 5x5
					// actor and mira is removed. The prompt is caja with 3 or more cartridges, or
					// one cartucho with 1 or 2.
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
						pantalla = new EmptyAbstractActor(1300f, 400f, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
						pantalla2 = new EmptyAbstractActor(700f, 700f, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5.0f, 5.0f, false);
						mira.remove();
						if (cartuchos.cartuchos >= 3) {
							cartucho.remove();
							getStage().addActor(caja);
						}
						if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
						if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
					}
					// With 1 or 2 rounds left and at least one cartridge, the single cartucho is
					// shown. balas has one value per hit, so at most one of these and the
					// empty-gun block applies.
					if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
				}
				
			// Second partridge hit
								
				if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
					balas.balas -= 1;
					perdiz2.remove();
					aleteo.stop();
		        	bala.setTextureRegion(Assets.img_negro, false);
		        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140f);
					bala.setX(tirador2.getX() + 10f);
					getStage().addActor(bala);
					abatida2 = new Tren (60f, 60f, true);
					abatida2.setAnimation(Assets.anim_perdizcae, true, false);
					abatida2.setY(perdiz2.getY() + 15f);
					abatida2.setX(perdiz2.getX());
					abatida2.addAction(moveBy(-50f, -300f, 2.0f));
					abatida2.velocidad.y = -150.0f;
					getStage().addActor(abatida2);
					perdiz2 = new Tren(80f,80f, false);
					perdiz2.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
						zona0.remove();
						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						pantalla = new EmptyAbstractActor(1300f, 400f, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
						pantalla2 = new EmptyAbstractActor(700f, 700f, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5.0f, 5.0f, false);
						mira.remove();
						if (cartuchos.cartuchos >= 3) {
							cartucho.remove();
							getStage().addActor(caja);
						}
						if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
						if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
					}
					if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
				}
				
			// Flying partridge hit
					
				if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, bala)) {
					balas.balas -= 1;
					perdizvu.remove();
					aleteo.stop();
		        	bala.setTextureRegion(Assets.img_negro, false);
		        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140f);
					bala.setX(tirador2.getX() + 10f);
					getStage().addActor(bala);
					abatidavu = new Tren (60f, 60f, true);
					abatidavu.setAnimation(Assets.anim_perdizcae, true, false);
					abatidavu.setY(perdizvu.getY());
					abatidavu.setX(perdizvu.getX() + 10f);
					abatidavu.addAction(moveBy(200f, -300f, 2.0f));
					abatidavu.velocidad.y = -150.0f;
					getStage().addActor(abatidavu);
					perdizvu = new Tren(80f,80f, false);
					perdizvu.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
						zona0.remove();
						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						pantalla = new EmptyAbstractActor(1300f, 400f, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
						pantalla2 = new EmptyAbstractActor(700f, 700f, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5.0f, 5.0f, false);
						mira.remove();
						if (cartuchos.cartuchos >= 3) {
							cartucho.remove();
							getStage().addActor(caja);
						}
						if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
						if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
					}
					if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
				}
																																
		// Partridge flying to the left hit
											
				if (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)) {
					balas.balas -= 1;
					perdizvuiz.remove();
					aleteo.stop();
		        	bala.setTextureRegion(Assets.img_negro, false);
		        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140f);
					bala.setX(tirador2.getX() + 10f);
					getStage().addActor(bala);
					abatidavuiz = new Tren (60f, 60f, true);
					abatidavuiz.setAnimation(Assets.anim_perdizcaeiz, true, false);
					abatidavuiz.setY(perdizvuiz.getY());
					abatidavuiz.setX(perdizvuiz.getX() - 5f);
					abatidavuiz.addAction(moveBy(-300f, -300f, 2.0f));
					abatidavuiz.velocidad.y = -150.0f;
					getStage().addActor(abatidavuiz);
					perdizvuiz = new Tren(80f,80f, false);
					perdizvuiz.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
						zona0.remove();
						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						pantalla = new EmptyAbstractActor(1300f, 400f, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
						pantalla2 = new EmptyAbstractActor(700f, 700f, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5.0f, 5.0f, false);
						mira.remove();
						if (cartuchos.cartuchos >= 3) {
							cartucho.remove();
							getStage().addActor(caja);
						}
						if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
						if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
					}
					if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					}
				
				// First partridge of the pair hit: the other one keeps flying

				if (CollisionDetector.getActorsCollisionFromRectangles(peonvu, bala)) {
					balas.balas -= 1;
					peonvu.remove();
					peonvu2.remove();
					aleteo.stop();
					peonvu2bis = new Tren(55f, 60f, true);
					peonvu2bis.setY(peonvu2.getY());
					peonvu2bis.setX(peonvu2.getX());
					peonvu2bis.setAnimation(Assets.anim_perdizvu2, true, true);
					peonvu2bis.velocidad.x = 150.0f;
					peonvu2bis.addAction(moveBy(950f, 300f, 6.9f));
					getStage().addActor(peonvu2bis);
		        	bala.setTextureRegion(Assets.img_negro, false);
		        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140f);
					bala.setX(tirador2.getX() + 10f);
					getStage().addActor(bala);
					abatidavu = new Tren (60f, 60f, true);
					abatidavu.setAnimation(Assets.anim_perdizcae, true, false);
					abatidavu.setY(peonvu.getY());
					abatidavu.setX(peonvu.getX() + 10f);
					abatidavu.addAction(moveBy(200f, -300f, 2.0f));
					abatidavu.velocidad.y = -150.0f;
					getStage().addActor(abatidavu);
					peonvu = new Tren(80f,80f, false);
					peonvu.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					peonvu2 = new Tren(80f,80f, false);
					peonvu2.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
						zona0.remove();
						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						pantalla = new EmptyAbstractActor(1300f, 400f, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
						pantalla2 = new EmptyAbstractActor(700f, 700f, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5.0f, 5.0f, false);
						mira.remove();
						if (cartuchos.cartuchos >= 3) {
							cartucho.remove();
							getStage().addActor(caja);
						}
						if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
						if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
					}
					if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
			}
	
					// Remaining partridge of the pair hit (double score)
			
					if (CollisionDetector.getActorsCollisionFromRectangles(peonvubis, bala)) {
						balas.balas -= 1;
						peonvubis.remove();
						aleteo.stop();
			        	bala.setTextureRegion(Assets.img_negro, false);
			        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
						bala = new EmptyAbstractActor(2.0f, 2.0f, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY() + 140f);
						bala.setX(tirador2.getX() + 10f);
						getStage().addActor(bala);
						abatidavu = new Tren (60f, 60f, true);
						abatidavu.setAnimation(Assets.anim_perdizcae, true, false);
						abatidavu.setY(peonvubis.getY());
						abatidavu.setX(peonvubis.getX() + 10f);
						abatidavu.addAction(moveBy(200f, -300f, 2.0f));
						abatidavu.velocidad.y = -150.0f;
						getStage().addActor(abatidavu);
						peonvubis = new Tren(80f,80f, false);
						peonvubis.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
						puntuacion.puntos += 1;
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
							zona0.remove();
							zona1.remove();
							zona2.remove();
							zona3.remove();
							zona4.remove();
							zona5.remove();
							zona6.remove();
							zona7.remove();
							zona9.remove();
							pantalla = new EmptyAbstractActor(1300f, 400f, true);
							pantalla.setTextureRegion(Assets.img_negro, false);
							pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
							pantalla2 = new EmptyAbstractActor(700f, 700f, true);
							pantalla2.setTextureRegion(Assets.img_negro, false);
							pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
							getStage().addActor(pantalla);
							getStage().addActor(pantalla2);
							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(5.0f, 5.0f, false);
							mira.remove();
							if (cartuchos.cartuchos >= 3) {
								cartucho.remove();
								getStage().addActor(caja);
							}
							if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
							if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
						}
						if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
						if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
				}
					
					// Second partridge of the pair hit: the other one keeps flying
					
					if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2, bala)) {
						balas.balas -= 1;
						peonvu2.remove();
						peonvu.remove();
						aleteo2.stop();
						peonvubis = new Tren(60f, 60f, true);
						peonvubis.setY(peonvu.getY());
						peonvubis.setX(peonvu.getX());
						peonvubis.setAnimation(Assets.anim_perdizvu, true, true);
						peonvubis.velocidad.x = 70.0f;
						peonvubis.addAction(moveBy(750f, 550f, 7.9f));
						getStage().addActor(peonvubis);
			        	bala.setTextureRegion(Assets.img_negro, false);
			        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
						bala = new EmptyAbstractActor(2.0f, 2.0f, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY() + 140f);
						bala.setX(tirador2.getX() + 10f);
						getStage().addActor(bala);
						abapeon = new Tren (60f, 60f, true);
						abapeon.setAnimation(Assets.anim_perdizcae, true, false);
						abapeon.setY(peonvu2.getY());
						abapeon.setX(peonvu2.getX() + 10f);
						abapeon.addAction(moveBy(200f, -300f, 2.0f));
						abapeon.velocidad.y = -150.0f;
						getStage().addActor(abapeon);
						peonvu2 = new Tren(80f,80f, false);
						peonvu2.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
						peonvu = new Tren(80f,80f, false);
						peonvu.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
							zona0.remove();
							zona1.remove();
							zona2.remove();
							zona3.remove();
							zona4.remove();
							zona5.remove();
							zona6.remove();
							zona7.remove();
							zona9.remove();
							pantalla = new EmptyAbstractActor(1300f, 400f, true);
							pantalla.setTextureRegion(Assets.img_negro, false);
							pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
							pantalla2 = new EmptyAbstractActor(700f, 700f, true);
							pantalla2.setTextureRegion(Assets.img_negro, false);
							pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
							getStage().addActor(pantalla);
							getStage().addActor(pantalla2);
							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(5.0f, 5.0f, false);
							mira.remove();
							if (cartuchos.cartuchos >= 3) {
								cartucho.remove();
								getStage().addActor(caja);
							}
							if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
							if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
						}
						if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
						if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					}
					
					// Remaining partridge of the pair hit (double score)
					
					if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2bis, bala)) {
						balas.balas -= 1;
						peonvu2bis.remove();
						aleteo2.stop();
			        	bala.setTextureRegion(Assets.img_negro, false);
			        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
						bala = new EmptyAbstractActor(2.0f, 2.0f, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY() + 140f);
						bala.setX(tirador2.getX() + 10f);
						getStage().addActor(bala);
						abapeon = new Tren (60f, 60f, true);
						abapeon.setAnimation(Assets.anim_perdizcae, true, false);
						abapeon.setY(peonvu2bis.getY());
						abapeon.setX(peonvu2bis.getX() + 10f);
						abapeon.addAction(moveBy(200f, -300f, 2.0f));
						abapeon.velocidad.y = -150.0f;
						getStage().addActor(abapeon);
						peonvu2bis = new Tren(80f,80f, false);
						peonvu2bis.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
						puntuacion.puntos += 1;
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
							zona0.remove();
							zona1.remove();
							zona2.remove();
							zona3.remove();
							zona4.remove();
							zona5.remove();
							zona6.remove();
							zona7.remove();
							zona9.remove();
							pantalla = new EmptyAbstractActor(1300f, 400f, true);
							pantalla.setTextureRegion(Assets.img_negro, false);
							pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
							pantalla2 = new EmptyAbstractActor(700f, 700f, true);
							pantalla2.setTextureRegion(Assets.img_negro, false);
							pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
							getStage().addActor(pantalla);
							getStage().addActor(pantalla2);
							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(5.0f, 5.0f, false);
							mira.remove();
							if (cartuchos.cartuchos >= 3) {
								cartucho.remove();
								getStage().addActor(caja);
							}
							if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
							if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
						}
						if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
						if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
				}
					
		// Partridge on the ground hit: a new one flies up
				
				if (CollisionDetector.getActorsCollisionFromRectangles(peon, bala)) {
					balas.balas -= 1;
					aleteo.play();
					peon.remove();
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, false);

					bala = new EmptyAbstractActor(2.0f, 2.0f, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140f);
					bala.setX(tirador2.getX() + 10f);
					getStage().addActor(bala);
					polvo = new Fondo(48f, 50f, true);
					polvo.setAnimation(Assets.anim_polvo, true, false);
					polvo.setY(peon.getY() - 15f);
					polvo.setX(peon.getX());
					polvo.addAction(sequence(Actions.parallel(moveBy(5f, 4f, 0.8f), Actions.scaleTo(1.2f, 1.2f, 0.8f))));
					getStage().addActor(polvo);
					perdiz = new Tren (65f, 65f, true);
					perdiz.setY(peon.getY());
					perdiz.setX(peon.getX());
					perdiz.velocidad.y = 70.0f;
					perdiz.setAnimation(Assets.anim_perdizvuiz, true, true);
					perdiz.addAction(sequence(Actions.moveBy(-10f, -30f, 0.4f), Actions.parallel(Actions.moveBy(650f, 650.0f, 5.9f), Actions.rotateBy(-9.0f, 0.2f))));
					perdiz.setAnimationMomentary(Assets.anim_peonsale2, true, Assets.anim_perdizsube, false, false);
					getStage().addActor(perdiz);
					getStage().addActor(polvo);
					peon = new Fondo(80f, 80f, false);
					peon.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
						pantalla = new EmptyAbstractActor(1300f, 400f, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
						pantalla2 = new EmptyAbstractActor(700f, 700f, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5.0f, 5.0f, false);
						mira.remove();
						if (cartuchos.cartuchos >= 3) {
							cartucho.remove();
							getStage().addActor(caja);
						}
						if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
						if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
					}
					if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
				}
								
		// Second partridge on the ground hit: it runs off
					
				if (CollisionDetector.getActorsCollisionFromRectangles(peon2, bala)) {
					balas.balas -= 1;
					aleteo.play();
					bala.setTextureRegion(Assets.img_negro, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140f);
					bala.setX(tirador2.getX() + 10f);
					getStage().addActor(bala);
					polvo = new Fondo(48f, 50f, true);
					polvo.setAnimation(Assets.anim_polvo, true, false);
					polvo.setY(peon2.getY() - 15f);
					polvo.setX(peon2.getX());
					polvo.addAction(sequence(Actions.parallel(moveBy(5f, 4f, 0.8f), Actions.scaleTo(1.2f, 1.2f, 0.8f))));
					getStage().addActor(polvo);
					peon2.setAnimation(Assets.anim_peon, true, true);
					float movespeed = 80.0f * AppSettings.getWorldPositionXRatio();
					peon2.startMoving((float) getStage().getWidth(), movespeed, true);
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
						pantalla = new EmptyAbstractActor(1300f, 400f, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
						pantalla2 = new EmptyAbstractActor(700f, 700f, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5.0f, 5.0f, false);
						mira.remove();
						if (cartuchos.cartuchos >= 3) {
							cartucho.remove();
							getStage().addActor(caja);
						}
						if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
						if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
					}
					if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
				}
				
				
				
			// Pheasant hit
																		
				if (CollisionDetector.getActorsCollisionFromRectangles(faisan, bala)) {
					balas.balas -= 1;
					faisan.remove();
					aleteo.stop();
		        	bala.setTextureRegion(Assets.img_negro, false);
		        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140f);
					bala.setX(tirador2.getX() + 10f);
					getStage().addActor(bala);
					abatido = new Tren (74f, 68f, true);
					abatido.setAnimation(Assets.anim_faisancae, true, false);
					abatido.setY(faisan.getY() + 5f);
					abatido.setX(faisan.getX());
					abatido.addAction(moveBy(150f, -300f, 2.0f));
					abatido.velocidad.y = -150.0f;
					getStage().addActor(abatido);
					faisan = new Tren(80f,80f, false);
					faisan.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
						zona0.remove();
						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						pantalla = new EmptyAbstractActor(1300f, 300f, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 400f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
						pantalla2 = new EmptyAbstractActor(600f, 600f, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition(660f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5.0f, 5.0f, false);
						mira.remove();
						if (cartuchos.cartuchos >= 3) {
							cartucho.remove();
							getStage().addActor(caja);
						}
						if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
						if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
					}
					if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
				}
														
				
			// Hare hit while still in cover: only a dust cloud
						
				if (CollisionDetector.getActorsCollisionFromRectangles(liebre0, bala)) {
					balas.balas -= 1;
		        	bala.setTextureRegion(Assets.img_negro, false);
		        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140f);
					bala.setX(tirador2.getX() + 10f);
					getStage().addActor(bala);
					polvo = new Fondo(48f, 50f, true);
					polvo.setAnimation(Assets.anim_polvo, true, false);
					polvo.setY(liebre0.getY() - 15f);
					polvo.setX(liebre0.getX() + 25f);
					polvo.addAction(sequence(Actions.parallel(moveBy(5f, -10f, 0.2f), Actions.scaleTo(1.2f, 1.2f, 0.8f))));
					getStage().addActor(polvo);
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
						zona0.remove();
						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						pantalla = new EmptyAbstractActor(1300f, 400f, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
						pantalla2 = new EmptyAbstractActor(700f, 700f, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5.0f, 5.0f, false);
						mira.remove();
						if (cartuchos.cartuchos >= 3) {
							cartucho.remove();
							getStage().addActor(caja);
						}
						if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
						if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
					}
					if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
				}
				
			// Running hare hit: it dies and the dog goes to it
								
				if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)) {
					balas.balas -= 1;
					liebre.remove();
					ladrido.stop();
		        	bala.setTextureRegion(Assets.img_negro, false);
		        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
					bala = new EmptyAbstractActor(2.0f, 2.0f, true);
					bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(tirador2.getY() + 140f);
					bala.setX(tirador2.getX() + 10f);
					getStage().addActor(bala);
					liebremu = new EmptyAbstractActor(92f, 52f, true);
					liebremu.setAnimation(Assets.anim_liebremu, true, false);
					liebremu.setY(liebre.getY());
					liebremu.setX(liebre.getX());
					getStage().addActor(liebremu);
					topeliebre = new EmptyAbstractActor(25f, 325f, true);
					topeliebre.setTextureRegion(Assets.img_negro, false);
					topeliebre.setY(liebremu.getY() - 110f);
					topeliebre.setX(liebremu.getX() + 50f);
					getStage().addActor(topeliebre);
					braco.setAnimationMomentary(Assets.anim_busca2, true, Assets.anim_rastrea, false, false);
					braco.addAction(sequence(Actions.parallel(Actions.moveTo(1150f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2f, 50f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2f, 6.8f), Actions.rotateBy(-5.0f, 1.5f))));
					getStage().addActor(braco);
					liebre = new Tren(80f,80f, false);
					liebre.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());	
					puntuacion.puntos += 1;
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
						zona0.remove();
						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						pantalla = new EmptyAbstractActor(1300f, 400f, true);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
						pantalla2 = new EmptyAbstractActor(700f, 700f, true);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(pantalla);
						getStage().addActor(pantalla2);
						bala.setTextureRegion(Assets.img_negro, false);
						bala = new EmptyAbstractActor(5.0f, 5.0f, false);
						mira.remove();
						if (cartuchos.cartuchos >= 3) {
							cartucho.remove();
							getStage().addActor(caja);
						}
						if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
						if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
					}
					if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
				}
								
			// Hare escapes past its line: the dog turns back
					
				if (CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre)) {
					liebre.remove();
					braco.remove();
					aleteo.play();
					ladrido.stop();
					patos.play();
					float movespeed = 0.0f * AppSettings.getWorldPositionXRatio();
					fondo.startMoving((float) getStage().getWidth(), movespeed, true);
					fondo2.startMoving((float) getStage().getWidth(), movespeed, true);
					bracofa = new Braco(130f, 85f, true);
					bracofa.setY(braco.getY());
					bracofa.setX(braco.getX());
					bracofa.setAnimation(Assets.anim_corre3, true, true);
					bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
					bracofa.addAction(sequence(Actions.moveBy(45f, 0.0f, 1.8f), Actions.moveTo(0.0f, 45f, 4.9f)));
					getStage().addActor(bracofa);
					perdiz2 = new Tren(70f, 70f, true);
					perdiz2.setY(bracofa.getY() - 40f);
					perdiz2.setX(bracofa.getX() + 35f);
					perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
					perdiz2.velocidad.y = 150.0f;
					perdiz2.addAction(sequence(Actions.moveBy(-15f, -20f, 0.3f), Actions.moveBy(-250f, 90f, 1.9f)));
					perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
					getStage().addActor(perdiz2);
					patoiz = new Tren(65f,80f, true);
					patoiz.setPosition(1150.0f * AppSettings.getWorldPositionXRatio() - patoiz.getWidth() / 2f, 250.0f * AppSettings.getWorldPositionYRatio() - patoiz.getHeight() / 2f);
					patoiz.setAnimation(Assets.anim_patoiz, true, true);
					patoiz.velocidad.x = -150.0f;
					patoiz.addAction(sequence(Actions.parallel(Actions.moveBy(-950.0f, 320f, 5f), Actions.rotateBy(0.0f, 0.2f))));
					getStage().addActor(patoiz);
					getStage().addActor(perdiz2);
					liebre = new Tren(80f,80f, false);
					liebre.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
					
					// Duck hit
					
					if (CollisionDetector.getActorsCollisionFromRectangles(patoiz, bala)) {
						balas.balas -= 1;
						patoiz.remove();
						patos.stop();
			        	bala.setTextureRegion(Assets.img_negro, false);
			        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
						bala = new EmptyAbstractActor(2.0f, 2.0f, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY() + 140f);
						bala.setX(tirador2.getX() + 10f);
						getStage().addActor(bala);
						abapatoiz = new Tren (50f, 76f, true);
						abapatoiz.setAnimation(Assets.anim_patocaeiz, true, false);
						abapatoiz.setY(patoiz.getY() + 5f);
						abapatoiz.setX(patoiz.getX());
						abapatoiz.addAction(moveBy(-300f, -200f, 3.0f));
						abapatoiz.velocidad.y = -100.0f;
						getStage().addActor(abapatoiz);
						patoiz = new Tren(80f,80f, false);
						patoiz.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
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
							zona0.remove();
							zona1.remove();
							zona2.remove();
							zona3.remove();
							zona4.remove();
							zona5.remove();
							zona6.remove();
							zona7.remove();
							zona9.remove();
							pantalla = new EmptyAbstractActor(1300f, 400f, true);
							pantalla.setTextureRegion(Assets.img_negro, false);
							pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
							pantalla2 = new EmptyAbstractActor(700f, 700f, true);
							pantalla2.setTextureRegion(Assets.img_negro, false);
							pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
							getStage().addActor(pantalla);
							getStage().addActor(pantalla2);
							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(5.0f, 5.0f, false);
							mira.remove();
							if (cartuchos.cartuchos >= 3) {
								cartucho.remove();
								getStage().addActor(caja);
							}
							if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
							if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
						}
						if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
						if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
					}
					
                   // Falling game reaches the ground and is left lying there
						
					if (CollisionDetector.getActorsCollisionFromRectangles(abapeon, rayamuerta)) {
						abapeon.remove();
						peonmu = new EmptyAbstractActor(40, 40f, true);
						peonmu.setAnimation(Assets.anim_perdizmu0, true, false);
						peonmu.setY(abapeon.getY());
						peonmu.setX(abapeon.getX());
						getStage().addActor(peonmu);
						abapeon = new Tren(80f,80f, false);
						abapeon.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					}
				
					if (CollisionDetector.getActorsCollisionFromRectangles(abatidavu, rayamuertaalta)) {
						abatidavu.remove();
						perdizmuvu = new Fondo(40f,40f, true);
						perdizmuvu.setAnimation(Assets.anim_perdizmu0, true, false);
						perdizmuvu.setY(abatidavu.getY() + 10f);
						perdizmuvu.setX(abatidavu.getX());
						getStage().addActor(perdizmuvu);
						abatidavu = new Tren(80f,80f, false);
						abatidavu.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					}
					
					if (CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz, rayamuertaalta)) {
						abatidavuiz.remove();
						perdizmuvuiz = new EmptyAbstractActor(40f,40f, true);
						perdizmuvuiz.setAnimation(Assets.anim_perdizmuertaiz, true, false);
						perdizmuvuiz.setY(abatidavuiz.getY() + 10f);
						perdizmuvuiz.setX(abatidavuiz.getX());
						perdizmuvuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz, true, Assets.anim_perdizmu, false, false);
						getStage().addActor(perdizmuvuiz);
						abatidavuiz = new Tren(80f,80f, false);
						abatidavuiz.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					}
					
					if (CollisionDetector.getActorsCollisionFromRectangles(abatida, rayamuertaalta)) {
						abatida.remove();
						perdizmu = new EmptyAbstractActor(50f,50f, true);
						perdizmu.setAnimation(Assets.anim_perdizmuerta, true, false);
						perdizmu.setY(abatida.getY() + 10f);
						perdizmu.setX(abatida.getX());
						perdizmu.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
						getStage().addActor(perdizmu);
						// tirador2 is re-added so the hunter draws above the fallen partridge.
						getStage().addActor(tirador2);
						abatida = new Tren(80f,80f, false);
						abatida.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					}
								
					if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)) {
						abatida2.remove();
						perdizmu2 = new EmptyAbstractActor(50f,50f, true);
						perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
						perdizmu2.setY(abatida2.getY());
						perdizmu2.setX(abatida2.getX());
						perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
						getStage().addActor(perdizmu2);
						abatida2 = new Tren(80f,80f, false);
						abatida2.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					}
					
					if (CollisionDetector.getActorsCollisionFromRectangles(abatido, rayamuertaalta)) {
						abatido.remove();
						faisanmu = new Fondo(74f, 68f, true);
						faisanmu.setAnimation(Assets.anim_faisanmu, true, false);
						faisanmu.setY(abatido.getY() + 25f);
						faisanmu.setX(abatido.getX());
						getStage().addActor(faisanmu);
						abatido = new Tren(80f,80f, false);
						abatido.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					}
					
					if (CollisionDetector.getActorsCollisionFromRectangles(abapatoiz, rayamuertaalta)) {
						abapatoiz.remove();
						patomu = new EmptyAbstractActor(50f,50f, true);
						patomu.setAnimation(Assets.anim_patomu, true, false);
						patomu.setY(abapatoiz.getY() + 5f);
						patomu.setX(abapatoiz.getX());
						getStage().addActor(patomu);
						abapatoiz = new Tren(80f,80f, false);
						abapatoiz.setPosition(1300.0f * AppSettings.getWorldPositionXRatio(), 1300.0f * AppSettings.getWorldPositionYRatio());
					}

		// End of the scene: reload if there are cartridges left, save the scores and go to Pilago_n13
						
		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {
			topepieza.remove();
			rayapieza.remove();
			tirador2.remove();
			// Full gun: no reload. The dog walks 1.8 s to (200, 110), then the counts are saved
			// and Pilago_n13 opens.
			if (balas.balas == 3) {
				tirador2.remove();
				braco1.setAnimation(Assets.anim_busca2, true, true);
				braco1.addAction(sequence(Actions.parallel(Actions.moveTo(200.0f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f, 110.0f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f, 1.8f), Actions.scaleTo(1f, 1f, 0.9f)), Actions.run(new Runnable() {
     				@Override
    				public void run() {
     					// Four preferences, one key each, each flushed right after its put. Then
     					// the screen changes, and only after that are the sounds stopped and
     					// disposed.
     					prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
     					prefes2.flush();
    					prefes3.putLong("fallos_cazamenor", fallos.falladas);
						prefes3.flush();
						prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
						prefes4.flush();
						prefes5.putLong("tiros_cazamenor", balas.balas);
						prefes5.flush();
    					getGame().setScreen(new Pilago_n13(getGame(),"", adHandler));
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
    					ladrido.stop();
    					ladrido.dispose();	
    					patos.stop();
    					patos.dispose();
					    }
					})));
				getStage().addActor(braco1);
			}
			if (balas.balas == 2) {
				if (cartuchos.cartuchos >= 1) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas += 1;
							cartuchos.cartuchos -= 1;
							// canula is shown once the last cartridge has gone in.
							if (cartuchos.cartuchos == 0) {
								getStage().addActor(canula);
							}
					}
			})));
					// The dog sits for 1.3 s of movement plus 4.2 s of delay, 5.5 s in all, before
					// the counts are saved. The reload lands at 2.6 s, so the saved cartuchos and
					// tiros already include it. If this wait becomes shorter than 2.6 s, the
					// counts from before the reload are saved. The screen changes 1.9 s after
					// saving.
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(sequence(Actions.moveBy(38f, 16f, 1.3f), Actions.delay(4.2f), Actions.run(new Runnable() {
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
				    		braco1.addAction(sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
				    			@Override
							public void run() {
				   				getGame().setScreen(new Pilago_n13(getGame(),"", adHandler));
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
					 			ladrido.stop();
					 			ladrido.dispose();					    		
					 			patos.stop();
					 			patos.dispose();
				    			}
					    	})));
				    		
				    		}
						})));
					getStage().addActor(braco1);
				}
				// Two rounds and no cartridges: nothing to load, so this is the same walk-off as
				// with a full gun.
				if (cartuchos.cartuchos == 0) {
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(sequence(Actions.parallel(Actions.moveTo(200.0f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f, 110.0f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f, 1.8f), Actions.scaleTo(1f, 1f, 0.9f)), Actions.run(new Runnable() {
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
			    			getGame().setScreen(new Pilago_n13(getGame(),"", adHandler));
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
					 		ladrido.stop();
					 		ladrido.dispose();
					 		patos.stop();
					 		patos.dispose();
						}
					})));
					getStage().addActor(braco1);
				}
			}
			if (balas.balas == 1) {
	  			// One round and at least two cartridges: two go in, filling the gun to 3.
	  			if (cartuchos.cartuchos >= 2) {
	  				cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas += 1;
							balas.balas += 1;
							cartuchos.cartuchos -= 1;
							cartuchos.cartuchos -= 1;
							if (cartuchos.cartuchos == 0) {
								getStage().addActor(canula);
							}
						}
					})));
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(sequence(Actions.moveBy(38f, 16f, 1.3f), Actions.delay(4.2f), Actions.run(new Runnable() {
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
				    		braco1.addAction(sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
				    			@Override
				    			public void run() {
				    				getGame().setScreen(new Pilago_n13(getGame(),"", adHandler));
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
				    				ladrido.stop();
				    				ladrido.dispose();	
				    				patos.stop();
				    				patos.dispose();
	 	    				}
					})));
				    	}
					})));
					getStage().addActor(braco1);
				}
				if (cartuchos.cartuchos == 1) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas += 1;
							cartuchos.cartuchos -= 1;
							if (cartuchos.cartuchos == 0) {
								getStage().addActor(canula);
							}
						}
					})));
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(sequence(Actions.moveBy(38f, 16f, 1.3f), Actions.delay(4.2f), Actions.run(new Runnable() {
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
				    		braco1.addAction(sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
				    			@Override
								public void run() {
				    				getGame().setScreen(new Pilago_n13(getGame(),"", adHandler));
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
							 		ladrido.stop();
							 		ladrido.dispose();
						    		patos.stop();
					    			patos.dispose();
	 				    		}
					    	})));
				    		
				    		}
					})));
					getStage().addActor(braco1);
				}
				if (cartuchos.cartuchos == 0) {
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(sequence(Actions.parallel(Actions.moveTo(200.0f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f, 110.0f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f, 1.8f), Actions.scaleTo(1f, 1f, 0.9f)), Actions.run(new Runnable() {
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
			    			getGame().setScreen(new Pilago_n13(getGame(),"", adHandler));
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
						    ladrido.stop();
						    ladrido.dispose();
					 	    patos.stop();
					 	    patos.dispose();
						}
					})));
					getStage().addActor(braco1);
				}
			}
			if (balas.balas == 0) {
				if (cartuchos.cartuchos >= 3) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					@Override
					public void run() {
						balas.balas += 1;
						balas.balas += 1;
						balas.balas += 1;
						cartuchos.cartuchos -= 1;
						cartuchos.cartuchos -= 1;
						cartuchos.cartuchos -= 1;
						if (cartuchos.cartuchos == 0) {
							getStage().addActor(canula);
						}
					}
					})));
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(sequence(Actions.moveBy(38f, 16f, 1.3f), Actions.delay(4.2f), Actions.run(new Runnable() {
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
				    		braco1.addAction(sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
				    		@Override
						 	public void run() {
				    			getGame().setScreen(new Pilago_n13(getGame(),"", adHandler));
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
				    	 		ladrido.stop();
				    	 		ladrido.dispose();	
						 		patos.stop();
						 		patos.dispose();
				    		}
				    	})));
				    		
				    	}
					})));
					getStage().addActor(braco1);
				}
				if (cartuchos.cartuchos == 2) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas += 1;
							balas.balas += 1;
							cartuchos.cartuchos -= 1;
							cartuchos.cartuchos -= 1;
						}
			})));
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(sequence(Actions.moveBy(38f, 16f, 1.3f), Actions.delay(4.2f), Actions.run(new Runnable() {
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
				    		braco1.addAction(sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
				    			@Override
								public void run() {
				    				getGame().setScreen(new Pilago_n13(getGame(),"", adHandler));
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
				    	 			ladrido.stop();
				    	 			ladrido.dispose();	
						 			patos.stop();
						 			patos.dispose();
				    		}
					})));
				    		
				    	}
					})));
					getStage().addActor(braco1);
				}
				if (cartuchos.cartuchos == 1) {
					cargar.play();
					tirador2.remove();
					tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
					tiradoranda.addAction(sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas += 1;
							cartuchos.cartuchos -= 1;
							if (cartuchos.cartuchos == 0) {
								getStage().addActor(canula);
							}
					}
					})));
					braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
					braco1.addAction(sequence(Actions.moveBy(38f, 16f, 1.3f), Actions.delay(4.2f), Actions.run(new Runnable() {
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
				    		braco1.addAction(sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
				    		@Override
							public void run() {
				    			getGame().setScreen(new Pilago_n13(getGame(),"", adHandler));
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
					 			ladrido.stop();
					 			ladrido.dispose();
						 		patos.stop();
						 		patos.dispose();
				    			}
				    		})));
				    		
			    		}
					})));
					getStage().addActor(braco1);
				}
				if (cartuchos.cartuchos == 0) {
					tirador2.remove();
					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(sequence(Actions.parallel(Actions.moveTo(200.0f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f, 110.0f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f, 1.8f), Actions.scaleTo(1f, 1f, 0.9f)), Actions.run(new Runnable() {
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
			    			getGame().setScreen(new Pilago_n13(getGame(),"", adHandler));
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
					 		ladrido.stop();
					 		ladrido.dispose();
							patos.stop();
							patos.dispose();
						}
					})));
					getStage().addActor(braco1);
						}
					}
			// topepieza and rayapieza are swapped for unstaged actors so the end block runs once.
			topepieza = new Tren (135f, 135f, false);
			topepieza.setPosition(11300.0f * AppSettings.getWorldPositionXRatio(), 3300.0f * AppSettings.getWorldPositionYRatio());
			rayapieza.setTextureRegion(Assets.img_negro, false);
			rayapieza = new EmptyAbstractActor(2f, 2f, false);
		}
		
		// Sight over the hunter: put it back in place and reload the bullet
		
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
			mira.remove();
			mira = new Tren(35f, 35f, true);
			mira.setAnimation(Assets.anim_mira, true, true);
			mira.setPosition(250.0f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 250.0f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
			getStage().addActor(mira);
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2.0f, 2.0f, false);
			bala = new EmptyAbstractActor(2.0f, 2.0f, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140f);
			bala.setX(tirador2.getX() + 10f);
			getStage().addActor(bala);
		}
		
		// Missed shot: the bullet reaches the sight
		
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			// Missed shot: the bullet reached the sight. One round and one miss are counted, mira
			// plays its broken animation, and the empty-gun rule applies as for a hit.
			balas.balas -= 1;
			mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
        	bala.setTextureRegion(Assets.img_negro, false);
        	bala = new EmptyAbstractActor(2.0f, 2.0f, false);
			bala = new EmptyAbstractActor(2.0f, 2.0f, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140f);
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
				pantalla = new EmptyAbstractActor(1300f, 400f, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2f);
				pantalla2 = new EmptyAbstractActor(700f, 700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2f, 0.0f * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5.0f, 5.0f, false);
				mira.remove();
				if (cartuchos.cartuchos >= 3) {
					cartucho.remove();
					getStage().addActor(caja);
				}
				if (cartuchos.cartuchos == 2) {getStage().addActor(cartucho);}
				if (cartuchos.cartuchos == 1) {getStage().addActor(cartucho);}
			}
			if (balas.balas == 2 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
			if (balas.balas == 1 && cartuchos.cartuchos >= 1) {getStage().addActor(cartucho);}
			// From the fifth miss, negro fades in over 6 s. Then Nivel_13 opens, with nothing
			// saved, and the sounds are stopped and disposed.
			if (fallos.falladas >= 5) {
				alpha2 = new AlphaAction();
		   		SequenceAction action = new SequenceAction();
		   		alpha2 = new AlphaAction();
		   		alpha2.setAlpha(1f);
		   		alpha2.setDuration(6f);
		   		action.addAction(alpha2);
		   		negro.addAction(action);
   				getStage().addActor(negro);
   				negro.addAction(sequence(alpha2, Actions.run(new Runnable() {
	   				@Override
	   				public void run() {
				    	System.out.println("Action complete!");
				    	getGame().setScreen(new Nivel_13(getGame(),"", adHandler));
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
				    	ladrido.stop();
				    	ladrido.dispose(); 
				    	patos.stop();
				    	patos.dispose();
				    }
			   	})));
			}
		}
	}

	
}
