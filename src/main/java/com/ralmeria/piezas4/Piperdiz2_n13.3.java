package com.ralmeria.piezas4;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.models.Braco;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Screen where tapping a zone fires and tapping cartucho or caja reloads. Each zone answers one
 * tap. After that, the zones stay off stage until a reload finishes.
 */
public class Piperdiz2_n13 extends AbstractScreen implements IScreen{

	Tren mira;
	Tren tiradorcarga;

	EmptyAbstractActor pantalla;
	EmptyAbstractActor pantalla2;

	EmptyAbstractActor caja;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor canula;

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

	Braco bracoco;

	Braco bracofa;
	Tren tirador2;

	EmptyAbstractActor bala;

	private BalasActor balas;
	private CartuchosActor cartuchos;

	/**
	 * The listeners read mira, tirador2, bala, balas, cartuchos, canula, the sounds and the bracos
	 * when touched, not when built. These must be set before the first tap. The same late reading
	 * lets cartucho and caja refer to zona0..9 before those are created below.
	 */
	@Override
	public void setUpInfoPanel() {

		cartucho = new EmptyAbstractActor(162f, 200f, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		// Centres the actor on design point (260,155). With ratios of 1, the 162x200 actor lands
		// at (179,55). caja uses the same spot.
		cartucho.setPosition(260f * AppSettings.getWorldPositionXRatio() - (cartucho.getWidth()/2f),
				155f * AppSettings.getWorldPositionYRatio() - (cartucho.getHeight()/2f));
		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5f, 5f, false);

				mira.remove();
				cartucho.remove();
				cargar.play();
				tirador2.remove();
				// zona8 is left out of these removals, so it stays tappable during the reload.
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

				// With ratios of 1, pantalla spans y 180..580 and pantalla2 spans x 350..1050, y
				// 0..700.
				pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 380f * AppSettings.getWorldPositionYRatio() - (pantalla.getHeight()/2f));
				pantalla2 = new EmptyAbstractActor(700f, 700f, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);

				pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - (pantalla2.getWidth()/2f), 0f * AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				tiradorcarga = new Tren(162f, 200f, true);
				// The reload animation takes tirador2's position, so the swap does not move the
				// shooter.
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga, true, true);

				// Update the counters partway through the reload animation
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// This runs at 2.6s, before the 2.8s restore, so the restore's balas==2
						// test sees the new counts. For example, 1 bala and 3 cartuchos become 2
						// and 2, and cartucho is offered again.
						balas.balas+=1;cartuchos.cartuchos-=1;
						// canula is added only when the count lands on exactly zero.
						if(cartuchos.cartuchos==0){getStage().addActor(canula);}
					}
				})));

				// Both actions run side by side on tiradorcarga. Their delays count from when it
				// reaches the stage at the addActor below.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// The position is still readable after remove(), so the new tirador2 takes
						// the reload animation's place.
						tiradorcarga.remove();
						tirador2 = new Tren(162f, 200f, true);
						tirador2.setY(tiradorcarga.getY());
						tirador2.setX(tiradorcarga.getX());
						tirador2.setAnimation(Assets.anim_descansa2, true, true);
						getStage().addActor(tirador2);

						bala = new EmptyAbstractActor(2f, 2f, true);
						bala.setTextureRegion(Assets.img_negro, false);
						// bala starts 10 right of and 140 above tirador2's origin. For example,
						// tirador2 at (100,50) puts it at (110,190).
						bala.setY(tirador2.getY()+140f);
						bala.setX(tirador2.getX()+10f);

						mira = new Tren(35f, 35f, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(250f * AppSettings.getWorldPositionXRatio() - (mira.getWidth()/2f),250f * AppSettings.getWorldPositionYRatio() - (mira.getHeight()/2f));
						getStage().addActor(mira);
						getStage().addActor(bala);
						getStage().addActor(balas);

						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla = new EmptyAbstractActor(2f, 2f, false);

						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2 = new EmptyAbstractActor(2f,2f, false);

						// The zones come back only in the two restore steps. After one shot, no
						// zone answers taps until a reload completes.
						getStage().addActor(zona0);
						getStage().addActor(zona1);
						getStage().addActor(zona2);
						getStage().addActor(zona3);
						getStage().addActor(zona4);
						getStage().addActor(zona5);
						getStage().addActor(zona6);
						getStage().addActor(zona7);
						getStage().addActor(zona9);
						// cartucho is offered again only with exactly 2 balas and at least one
						// cartucho left.
						if(balas.balas==2 && cartuchos.cartuchos>=1){getStage().addActor(cartucho);}
					}
				})));

				getStage().addActor(tiradorcarga);
				getStage().addActor(bracofa);
				getStage().addActor(bracoco);
				getStage().addActor(balas);

			}
		});

		caja = new EmptyAbstractActor(162f, 200f, true);
		caja.setAnimation(Assets.anim_caja, true, true);
		caja.setPosition(260f * AppSettings.getWorldPositionXRatio() - (caja.getWidth()/2f),155f * AppSettings.getWorldPositionYRatio() - (caja.getHeight()/2f));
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

				tiradorcarga = new Tren(162f, 200f, true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_para2, true, true);
				tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);

				// Update the counters partway through the reload animation
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// A box adds three balas and takes three cartuchos at once. Unlike the
						// single reload, its restore never offers cartucho again.
						balas.balas+=1;balas.balas+=1;balas.balas+=1;
						cartuchos.cartuchos-=1;cartuchos.cartuchos-=1;cartuchos.cartuchos-=1;
						// Same exact-zero test as the single reload.
						if(cartuchos.cartuchos==0){getStage().addActor(canula);}
					}
				})));

				// At 3.2s this is later than the single reload's 2.8s, but still after the 2.6s
				// counter update.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {
					@Override
					public void run() {
						tiradorcarga.remove();
						tirador2 = new Tren(162f, 200f, true);
						tirador2.setY(tiradorcarga.getY());
						tirador2.setX(tiradorcarga.getX());
						tirador2.setAnimation(Assets.anim_descansa2, true, true);
						getStage().addActor(tirador2);

						bala = new EmptyAbstractActor(2f, 2f, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY()+140f);
						bala.setX(tirador2.getX()+10f);

						mira = new Tren(35f, 35f, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(250f * AppSettings.getWorldPositionXRatio() - (mira.getWidth()/2f),250f * AppSettings.getWorldPositionYRatio() - (mira.getHeight()/2f));

						getStage().addActor(mira);
						getStage().addActor(bala);
						getStage().addActor(balas);

						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla = new EmptyAbstractActor(2f, 2f, false);

						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2 = new EmptyAbstractActor(2f,2f, false);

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
		});

		zona0 = new EmptyAbstractActor(150f, 300f, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona1 = new EmptyAbstractActor(365f, 150f, true);
        zona1.setTextureRegion(Assets.img_negro, false);
		zona2 = new EmptyAbstractActor(365f, 135f, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona3 = new EmptyAbstractActor(600f, 150f, true);
        zona3.setTextureRegion(Assets.img_negro, false);
		zona4 = new EmptyAbstractActor(600f, 135f, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona5 = new EmptyAbstractActor(1000f, 130f, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona6 = new EmptyAbstractActor(270f, 120f, true);
        zona6.setTextureRegion(Assets.img_negro, false);
		zona7 = new EmptyAbstractActor(400f, 120f, true);
        zona7.setTextureRegion(Assets.img_negro, false);
		zona8 = new EmptyAbstractActor(160f, 250f, true);
        zona8.setTextureRegion(Assets.img_negro, false);
		zona9 = new EmptyAbstractActor(80f, 300f, true);
        zona9.setTextureRegion(Assets.img_negro, false);

		// zona0 and zona9 share x=0 and centre y=400. Whenever zona9 is added after zona0, as in
		// the restore steps, the stage's last-added-first hit test gives zona9 the taps in x
		// 0..80. zona0 then gets only 80..150.
		zona0.setPosition(0f * AppSettings.getWorldPositionXRatio(), 400f * AppSettings.getWorldPositionYRatio() - zona0.getHeight()/2f);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The zones differ only in their anim_tira animation and position. Every one then
				// removes all zones but zona8, so a tap fires once.
				tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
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
		zona1.setPosition(360f * AppSettings.getWorldPositionXRatio() - (zona1.getWidth()/2f), 490f * AppSettings.getWorldPositionYRatio()- (zona1.getHeight()/2f));
		zona1.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta, true, false);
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
		zona2.setPosition(360f * AppSettings.getWorldPositionXRatio() - (zona2.getWidth()/2f), 345f * AppSettings.getWorldPositionYRatio()- (zona2.getHeight()/2f));
		zona2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta, true, false);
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
		zona3.setPosition(875f * AppSettings.getWorldPositionXRatio() - (zona3.getWidth()/2f), 490f * AppSettings.getWorldPositionYRatio()- (zona3.getHeight()/2f));
		zona3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta, true, false);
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
		zona4.setPosition(875f * AppSettings.getWorldPositionXRatio() - (zona4.getWidth()/2f), 345f * AppSettings.getWorldPositionYRatio()- (zona4.getHeight()/2f));
		zona4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta, true, false);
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
		// zona5 is 1000 wide centred at x=700, spanning 200..1200 with ratios of 1.
		zona5.setPosition(700f * AppSettings.getWorldPositionXRatio() - (zona5.getWidth()/2f), 210f * AppSettings.getWorldPositionYRatio()- (zona5.getHeight()/2f));
		zona5.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta, true, false);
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
		// zona6 and zona7 are anchored by their bottom edge at y=25 rather than centred.
		zona6.setPosition(450f * AppSettings.getWorldPositionXRatio() - (zona6.getWidth()/2f), 25f * AppSettings.getWorldPositionYRatio());
		zona6.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta, true, false);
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
		zona7.setPosition(810f * AppSettings.getWorldPositionXRatio() - (zona7.getWidth()/2f), 25f * AppSettings.getWorldPositionYRatio());
		zona7.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta, true, false);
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
        zona9.setPosition(0f * AppSettings.getWorldPositionXRatio(), 400f * AppSettings.getWorldPositionYRatio() - zona9.getHeight()/2f);
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta, true, false);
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
		// zona8 sits at the origin and is never removed, so it stays tappable through shots and
		// reloads.
		zona8.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
		zona8.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Puts mira back at its start point (250,250) and places a new bala at tirador2's
				// offset. Nothing here touches the counters or the zones.
				mira.remove();
				mira = new Tren(35f, 35f, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				mira.setPosition(250f * AppSettings.getWorldPositionXRatio() - (mira.getWidth()/2f), 250f * AppSettings.getWorldPositionYRatio() - (mira.getHeight()/2f));
				getStage().addActor(mira);
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(2f, 2f, false);

				bala = new EmptyAbstractActor(2f, 2f, true);
				bala.setTextureRegion(Assets.img_negro, false);
				bala.setY(tirador2.getY()+140f);
				bala.setX(tirador2.getX()+10f);

				getStage().addActor(bala);
			}
		});
        getStage().addActor(zona8);

	}

}
