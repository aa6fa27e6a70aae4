package com.ralmeria.juego;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.models.Braco;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Screen with one touch zone per target (zona0 to zona9), each playing its own firing animation on
 * tirador2, plus cartucho and caja, which start a timed reload that hides tirador2 and the zones
 * and then brings them back.
 */
public class Nivel_3 extends AbstractScreen implements IScreen {


	private BalasActor balas;

	EmptyAbstractActor bala;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor caja;
	Tren mira;
	Tren tirador2;
	Tren tiradorcarga;
	Braco bracofa;
	Braco bracoco;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;
	Sound disparo;
	Sound cargar;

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



	/**
	 * Creates cartucho, caja and the zones and wires their listeners; actors reach the stage only
	 * from inside those listeners.
	 */
	@Override
	public void setUpInfoPanel() {
		cartucho = new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		// Subtracting half the size centres the actor on the scaled point. With ratios of 1,
		// cartucho (162 x 200) gets its lower-left corner at (260 - 81, 155 - 100) = (179, 55).
		cartucho.setPosition(260 * AppSettings.getWorldPositionXRatio() - (cartucho.getWidth() / 2),
				155 * AppSettings.getWorldPositionYRatio() - (cartucho.getHeight() / 2));
		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();
				cartucho.remove();
				cargar.play();
				tirador2.remove();
				// zona8 is not in this list, so it stays touchable during the reload.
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
				// pantalla starts at x = 0; with a ratio of 1, its 400 height centred on 380
				// covers y from 180 to 580.
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings
						.getWorldPositionYRatio() - (pantalla.getHeight() / 2));
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				// pantalla2 is centred horizontally on 700 and rests on y = 0; with a ratio of 1
				// it covers x from 350 to 1050.
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - (pantalla2.getWidth() / 2), 0 *
						AppSettings.getWorldPositionYRatio());



				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);


				tiradorcarga = new Tren(162, 200, true);
				// tirador2's position is still readable after its remove() above, because taking
				// an actor off the stage leaves its X and Y unchanged; tiradorcarga appears
				// exactly where tirador2 stood.
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga, true, true);
				// The Runnable fires once, 2.8 seconds of stage time after tiradorcarga is added,
				// and only while tiradorcarga is on the stage, since actions advance only when
				// their actor acts. It restores tirador2, bala, mira and the zones.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
					@Override
					public void run() {

						tiradorcarga.remove();
						getStage().addActor(tirador2);
						bala = new EmptyAbstractActor(2, 2, true);
						bala.setTextureRegion(Assets.img_negro, false);
						// bala starts 140 units above and 10 to the right of tirador2's origin;
						// these offsets are not multiplied by the ratios.
						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);
						mira = new Tren(35, 35, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - (mira.getWidth() / 2),
								AppSettings.getWorldPositionYRatio() * 250 - (mira.getHeight() / 2));
						getStage().addActor(mira);

						getStage().addActor(bala);
						getStage().addActor(balas);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla = new EmptyAbstractActor(2, 2, false);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2 = new EmptyAbstractActor(2, 2, false);
						// zona9 is re-added after zona0 at the same position, and the stage
						// hit-tests children from last to first, so in the 80-unit strip they
						// share, zona9 takes the touch.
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

				// Adding bracofa, bracoco and balas after tiradorcarga puts them later in the
				// stage's child list, so they draw over it; addActor on an actor that is already
				// on the stage moves it to the top instead of adding it twice.
				getStage().addActor(tiradorcarga);
				getStage().addActor(bracofa);
				getStage().addActor(bracoco);
				getStage().addActor(balas);

			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// A cartucho tap adds one to the counter; the caja touchUp adds three.
				balas.balas += 1;
			}

		});

		caja = new EmptyAbstractActor(162, 200, true);
		caja.setAnimation(Assets.anim_caja, true, true);
		// caja uses the same centre point as cartucho, so the two sit on top of each other.
		caja.setPosition(260 * AppSettings.getWorldPositionXRatio() - (caja.getWidth() / 2),
				155 * AppSettings.getWorldPositionYRatio() - (caja.getHeight() / 2));
		caja.addListener(new ActorGestureListener() {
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

				tiradorcarga = new Tren(162, 200, true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_para2, true, true);
				// Unlike the cartucho path, tiradorcarga starts on anim_para2 and gets anim_carga
				// and anim_descansa2 through setAnimationMomentary, and the delay is 3.2 s instead
				// of 2.8 s.
				tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
				tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {
					@Override
					public void run() {

						tiradorcarga.remove();
						getStage().addActor(tirador2);
						bala = new EmptyAbstractActor(2, 2, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);
						mira = new Tren(35, 35, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - (mira.getWidth() / 2),
								AppSettings.getWorldPositionYRatio() * 250 - (mira.getHeight() / 2));
						getStage().addActor(mira);
						getStage().addActor(bala);
						getStage().addActor(balas);
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla = new EmptyAbstractActor(2, 2, false);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2 = new EmptyAbstractActor(2, 2, false);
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

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				balas.balas += 1;
				balas.balas += 1;
				balas.balas += 1;
			}

		});


		zona0 = new EmptyAbstractActor(150, 300, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona1 = new EmptyAbstractActor(365, 150, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona2 = new EmptyAbstractActor(365, 135, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona3 = new EmptyAbstractActor(600, 150, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona4 = new EmptyAbstractActor(600, 135, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona5 = new EmptyAbstractActor(1000, 130, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona6 = new EmptyAbstractActor(270, 120, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona7 = new EmptyAbstractActor(400, 120, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona8 = new EmptyAbstractActor(160, 250, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona9 = new EmptyAbstractActor(80, 300, true);
		zona9.setTextureRegion(Assets.img_negro, false);


		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio() - (zona0
				.getHeight() / 2));
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				// Each zone pairs its own anim_tira animation with anim_apunta, plays the shot and
				// takes the zones off the stage, so a second tap has no zone to land on until a
				// reload callback adds them back.
				tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
				disparo.play(1);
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
		zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - (zona1.getWidth() / 2), 490 *
				AppSettings.getWorldPositionYRatio() - (zona1.getHeight() / 2));
		zona1.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta, true, false);
				disparo.play(1);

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
		zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - (zona2.getWidth() / 2), 345 *
				AppSettings.getWorldPositionYRatio() - (zona2.getHeight() / 2));
		zona2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta, true, false);
				disparo.play(1);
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
		zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - (zona3.getWidth() / 2), 490 *
				AppSettings.getWorldPositionYRatio() - (zona3.getHeight() / 2));
		zona3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta, true, false);
				disparo.play(1);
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
		zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - (zona4.getWidth() / 2), 345 *
				AppSettings.getWorldPositionYRatio() - (zona4.getHeight() / 2));
		zona4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta, true, false);
				disparo.play(1);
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
		zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - (zona5.getWidth() / 2), 210 *
				AppSettings.getWorldPositionYRatio() - (zona5.getHeight() / 2));
		zona5.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta, true, false);
				disparo.play(1);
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
		// zona6 and zona7 are centred only horizontally; their bottom edge sits at 25 times the Y
		// ratio.
		zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - (zona6.getWidth() / 2), 25 *
				AppSettings.getWorldPositionYRatio());
		zona6.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta, true, false);
				disparo.play(1);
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
		zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - (zona7.getWidth() / 2), 25 *
				AppSettings.getWorldPositionYRatio());
		zona7.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta, true, false);
				disparo.play(1);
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

		zona9.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio() - (zona9
				.getHeight() / 2));
		zona9.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta, true, false);
				disparo.play(1);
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
		// zona8 starts at the origin. A tap puts a new mira back at (250, 250) and rebuilds bala
		// at tirador2, leaving the counter unchanged.
		zona8.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		zona8.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				mira.remove();
				mira = new Tren(35, 35, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - (mira.getWidth() / 2),
						AppSettings.getWorldPositionYRatio() * 250 - (mira.getHeight() / 2));
				getStage().addActor(mira);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2, 2, false);
				bala = new EmptyAbstractActor(2, 2, true);
				bala.setTextureRegion(Assets.img_negro, false);
				bala.setY(tirador2.getY() + 140);
				bala.setX(tirador2.getX() + 10);
				getStage().addActor(bala);

			}

		});


	}
}
