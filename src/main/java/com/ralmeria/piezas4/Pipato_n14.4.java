package com.ralmeria.piezas4;
import static com.ralmeria.assets.Assets.*;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Shooting screen. Tapping caja or cartucho plays a reload, updates the balas and cartuchos
 * counters, and then brings back the shooter and the tap zones. Tapping a zone plays one shot.
 */
public class Pipato_n14 extends AbstractScreen implements IScreen {

	EmptyAbstractActor caja,cartucho,pantalla,pantalla2, canula;
	Tren tiradorcarga, tirador2, mira;
	/**
	 * zona0 to zona7 and zona9 are shot targets that are removed and re-added together. zona8 is
	 * never part of that group, so it stays touchable through reloads.
	 */
	EmptyAbstractActor zona0, zona1, zona2,zona3, zona4, zona5,zona6, zona7, zona8, zona9;
	EmptyAbstractActor bala;
	Sound disparo,cargar;
	private CartuchosActor cartuchos;
	private BalasActor balas;
	
	
	@Override
	public void setUpInfoPanel() {
		
		// cartucho and caja share the same size and centre point. With a ratio of 1, x = 260 -
		// 162/2 = 179.
		cartucho = new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(anim_cartucho, true,true);
		cartucho.setPosition( 260 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2
				, 155 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
		
		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				bala.setTextureRegion(img_negro,false);
				bala = new EmptyAbstractActor(5,5,false);
				// Removing the crosshair, the shooter and every shot zone stops any shot from
				// being taken while the reload animation runs.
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
				// The two black panels are staged on top during the reload. pantalla spans the
				// upper band and pantalla2 is centred horizontally on x = 700 at the bottom.
				pantalla = new EmptyAbstractActor(1300,400, true);
			    pantalla.setTextureRegion(img_negro,false);
			    pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
			    		 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
			    pantalla2 = new EmptyAbstractActor(700,700, true);
			    pantalla2.setTextureRegion(img_negro,false);
			    pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2
			    		, 0 * AppSettings.getWorldPositionYRatio() );
			    getStage().addActor(pantalla);
			    getStage().addActor(pantalla2);
				// The reload actor takes tirador2's coordinates before tirador2 is replaced, so
				// the new shooter appears in the same place.
				tiradorcarga = new Tren(162,200,true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(anim_carga, true,true);
				// Both timed actions run on tiradorcarga, so they only tick once it is on the
				// stage. The counters change at 2.6 s, which is before the swap at 2.8 s. That
				// order lets the check at the end of the swap see the updated counts.
				tiradorcarga.addAction( Actions.sequence(
						Actions.delay(2.6f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas += 1;
								cartuchos.cartuchos  += -1;
								// The check is for exactly zero, so canula is added only on the
								// step that brings cartuchos to 0.
								if(cartuchos.cartuchos  == 0)
								getStage().addActor(canula);
							}
						})));
				tiradorcarga.addAction( Actions.sequence(
						Actions.delay(2.8f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								tiradorcarga.remove();
								tirador2 =  new Tren(162,200,true);
								tirador2.setY(tiradorcarga.getY());
								tirador2.setX(tiradorcarga.getX());
								tirador2.setAnimation(anim_descansa2, true,true);
								getStage().addActor(tirador2);
								bala = new EmptyAbstractActor(2,2, true);
								bala.setTextureRegion(img_negro,false);
								// The bullet offset is not scaled by the world ratio. With
								// tirador2 at (100, 50), bala sits at (110, 190).
								bala.setY(tirador2.getY() +140);
								bala.setX(tirador2.getX() +10);
								mira = new Tren(35,35,true);
								mira.setAnimation(anim_mira, true,true);
								mira.setPosition( 250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2
										,  250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);
								getStage().addActor(bala);
								getStage().addActor(balas);
								pantalla.setTextureRegion(img_negro,false);
								pantalla = new EmptyAbstractActor(2,2, false);
								 pantalla2.setTextureRegion(img_negro,false);
								 pantalla2 = new EmptyAbstractActor(2,2, false);
								// zona9 is re-added after zona0, so it is drawn and hit-tested
								// above zona0 where they overlap at the left edge.
								getStage().addActor(zona0);
								getStage().addActor(zona1);
								getStage().addActor(zona2);
								getStage().addActor(zona3);
								getStage().addActor(zona4);
								getStage().addActor(zona5);
								getStage().addActor(zona6);
								getStage().addActor(zona7);
								getStage().addActor(zona9);
								// cartucho comes back only when balas is exactly 2 and at least
								// one cartridge remains. Any other count leaves the single reload
								// unavailable.
								if (balas.balas == 2 && cartuchos.cartuchos >= 1)
									getStage().addActor(cartucho);
	
							}
						})));
				getStage().addActor(tiradorcarga);
				getStage().addActor(balas);
			}
		});
		
		caja = new EmptyAbstractActor(162, 200, true);
		caja.setAnimation(anim_caja, true,true);
		caja.setPosition( 260 * AppSettings.getWorldPositionXRatio() - caja.getWidth() / 2
				, 155 * AppSettings.getWorldPositionYRatio() - caja.getHeight() / 2);
		
		caja.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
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
				tiradorcarga.setAnimation(anim_para2, true,true);
				// The reload plays anim_carga once and then settles on anim_descansa2, with
				// anim_para2 as the base animation.
				tiradorcarga.setAnimationMomentary(anim_carga, true,
						anim_descansa2, true, false);
				tiradorcarga.addAction( Actions.sequence(
						Actions.delay(2.6f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								// The box reload adds three bullets and uses three cartridges in
								// one step. If cartuchos starts at 1 or 2, it drops below zero and
								// the exact-zero check does not add canula.
								balas.balas += 1;
								balas.balas += 1;
								balas.balas += 1;
								cartuchos.cartuchos  += -1;
								cartuchos.cartuchos  += -1;
								cartuchos.cartuchos  += -1;
								if(cartuchos.cartuchos  == 0)
								getStage().addActor(canula);
							}
						})));
				// The swap waits 3.2 s here against 2.8 s for the single reload, so the longer
				// loading animation can finish. Unlike the single reload, this path never re-adds
				// cartucho.
				tiradorcarga.addAction( Actions.sequence(
						Actions.delay(3.2f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								tiradorcarga.remove();
								tirador2 =  new Tren(162,200,true);
								tirador2.setY(tiradorcarga.getY());
								tirador2.setX(tiradorcarga.getX());
								tirador2.setAnimation(anim_descansa2, true,true);
								getStage().addActor(tirador2);
								bala = new EmptyAbstractActor(2,2, true);
								bala.setTextureRegion(img_negro,false);
								bala.setY(tirador2.getY() +140);
								bala.setX(tirador2.getX() +10);
								mira = new Tren(35,35,true);
								mira.setAnimation(anim_mira, true,true);
								mira.setPosition( 250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2
										,  250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);
								getStage().addActor(bala);
								getStage().addActor(balas);
								pantalla.setTextureRegion(img_negro,false);
								pantalla = new EmptyAbstractActor(2,2, false);
								 pantalla2.setTextureRegion(img_negro,false);
								 pantalla2 = new EmptyAbstractActor(2,2, false);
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
				getStage().addActor(balas);
			}
		});
		
		// The shot zones are created after both reload listeners. The listeners reach them only
		// through the fields when they fire, so these actors must exist before any reload tap.
		zona0 = new EmptyAbstractActor(150, 300, true);
		zona0.setTextureRegion(img_negro,false);
		zona1 = new EmptyAbstractActor(365, 150, true);
		zona1.setTextureRegion(img_negro,false);
		zona2 = new EmptyAbstractActor(365, 135, true);
		zona2.setTextureRegion(img_negro,false);
		zona3 = new EmptyAbstractActor(600, 150, true);
		zona3.setTextureRegion(img_negro,false);
		zona4 = new EmptyAbstractActor(600, 135, true);
		zona4.setTextureRegion(img_negro,false);
		zona5 = new EmptyAbstractActor(1000, 130, true);
		zona5.setTextureRegion(img_negro,false);
		zona6 = new EmptyAbstractActor(270, 120, true);
		zona6.setTextureRegion(img_negro,false);
		zona7 = new EmptyAbstractActor(400, 120, true);
		zona7.setTextureRegion(img_negro,false);
		zona8 = new EmptyAbstractActor(160, 250, true);
		zona8.setTextureRegion(img_negro,false);
		zona9 = new EmptyAbstractActor(80, 300, true);
		zona9.setTextureRegion(img_negro,false);
		
		zona0.setPosition (0 * AppSettings.getWorldPositionXRatio()
				, 400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight() / 2);
		// Each zone plays its own shot animation and then returns to anim_apunta. Removing every
		// zone afterwards allows one shot per reload, until the reload path re-adds them.
		zona0.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				tirador2.setAnimationMomentary(anim_tira0, true, anim_apunta, true, false);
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
		zona1.setPosition (360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2
				, 490 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);
		zona1.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				tirador2.setAnimationMomentary(anim_tira1, true, anim_apunta, true, false);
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
		
		zona2.setPosition (360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2
				, 345 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
		zona2.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				tirador2.setAnimationMomentary(anim_tira2, true, anim_apunta, true, false);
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
		zona3.setPosition (875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2
				, 490 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);
		zona3.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				tirador2.setAnimationMomentary(anim_tira3, true, anim_apunta, true, false);
				disparo.play(1f);
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona0.remove();
			}
		});
		zona4.setPosition (875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2
				, 345 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);
		zona4.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				tirador2.setAnimationMomentary(anim_tira4, true, anim_apunta, true, false);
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
		zona5.setPosition (700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2
				, 210 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);
		zona5.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				tirador2.setAnimationMomentary(anim_tira5, true, anim_apunta, true, false);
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
		// zona6 and zona7 are anchored by their bottom edge at y = 25, while the other zones are
		// centred vertically on their y value.
		zona6.setPosition (450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2
				, 25 * AppSettings.getWorldPositionYRatio() );
		zona6.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				tirador2.setAnimationMomentary(anim_tira6, true, anim_apunta, true, false);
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
		
		zona7.setPosition (810* AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2
				, 25 * AppSettings.getWorldPositionYRatio()  );
		zona7.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				tirador2.setAnimationMomentary(anim_tira7, true, anim_apunta, true, false);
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
		zona9.setPosition (0 * AppSettings.getWorldPositionXRatio() 
				, 400 * AppSettings.getWorldPositionYRatio() - zona9.getHeight()/2);
		zona9.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				tirador2.setAnimationMomentary(anim_tira9, true, anim_apunta, true, false);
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

		// zona8 covers the bottom-left corner from the origin. A tap there resets the crosshair to
		// its start point and puts a fresh bala at the shooter's offset.
		zona8.setPosition(0* AppSettings.getWorldPositionXRatio() , 0* AppSettings.getWorldPositionYRatio());
		zona8.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// The old crosshair is removed before a new one is staged, so only one mira is on
				// screen.
				mira.remove();
				mira = new Tren(35,35,true);
				mira.setAnimation(anim_mira, true,true);
				mira.setPosition( 250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2
						,  250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
				getStage().addActor(mira);
				bala.setTextureRegion(img_negro,false);
				bala = new EmptyAbstractActor(2,2, false);
				bala = new EmptyAbstractActor(2,2, true);
				bala.setTextureRegion(img_negro,false);
				bala.setY(tirador2.getY() +140);
				bala.setX(tirador2.getX() +10);
				getStage().addActor(bala);
			}
		});
	}
}
