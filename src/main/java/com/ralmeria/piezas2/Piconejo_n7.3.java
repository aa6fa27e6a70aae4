package com.ralmeria.piezas2;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.models.Braco2;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Shooting screen. Tapping the cartridge or the box starts a reload, and each zona tap fires one
 * shot. The reload hides the shot zones and re-adds them when it ends.
 */
public class Piconejo_n7 extends AbstractScreen implements IScreen {


    /**
     * Every listener reads these fields when the touch happens, not when it is built. So
     * everything the handlers use must be assigned before the first touch, including the fields
     * this method never sets.
     */
    EmptyAbstractActor bala;
    private BalasActor balas;
    Braco2 bracoco;
    Braco2 bracofa;
    EmptyAbstractActor caja;
    EmptyAbstractActor canula;
    Sound cargar;
    EmptyAbstractActor cartucho;
    private CartuchosActor cartuchos;
    Sound disparo;
    Tren mira;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;
    Tren tirador2;
    Tren tiradorcarga;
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

    //Info Panel
    @Override
    public void setUpInfoPanel() {

        //Cartucho pequeño
        cartucho = new EmptyAbstractActor(162f, 200f, true);
        // The cartridge and the box share one spot, centred on world point (260, 155) scaled by
        // the position ratios.
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(260f * AppSettings.getWorldPositionXRatio()-cartucho.getWidth()/2,155f *AppSettings.getWorldPositionYRatio()-cartucho.getHeight()/2);
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Only the field is reassigned, so the old bala actor stays on the stage. It is
                // painted black here so it no longer shows.
                bala.setTextureRegion(Assets.img_negro,false);
                // This 5x5 replacement is never added to the stage. A real bala is only created
                // and added when the reload finishes.
                bala = new EmptyAbstractActor(5,5,false);
                mira.remove();
                cartucho.remove();
                cargar.play();
                // Removing the actor from the stage keeps its position, so tiradorcarga can still
                // copy tirador2's coordinates below.
                tirador2.remove();
                // The zones are taken off during the reload so no shot can be fired until the
                // delayed action below puts them back.
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                // Two black overlays cover the upper band and the lower middle while loading.
                pantalla = new EmptyAbstractActor(1300,400,true);
                pantalla.setTextureRegion(Assets.img_negro,false);
                // For example, with a Y ratio of 1 the 400-high band is centred on y=380, spanning
                // 180 to 580.
                pantalla.setPosition(AppSettings.getWorldPositionXRatio()*0f,380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700,700,true);
                pantalla2.setTextureRegion(Assets.img_negro,false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio()*700f-pantalla2.getWidth()/2,AppSettings.getWorldPositionYRatio()*0f );
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                tiradorcarga = new Tren(162f,200f,true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga,true,true);
                // The counters change at 2.6 s, before the shooter swap at 2.8 s. So they are
                // already updated when the idle shooter reappears.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas+=1;
                        cartuchos.cartuchos-=1;
                        // The canula appears only when the count is exactly zero after this
                        // decrement.
                        if (cartuchos.cartuchos==0){
                            getStage().addActor(canula);
                        }
                    }
                })));
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // tiradorcarga is removed first. Its position is still readable, so the
                        // new tirador2 takes its place.
                        tiradorcarga.remove();
                        tirador2 = new Tren(162,200,true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2,true,true);
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2f,2f,true);
                        bala.setTextureRegion(Assets.img_negro,false);
                        // The bala sits 140 units above and 10 to the right of the shooter's
                        // origin, in unscaled units.
                        bala.setY(tirador2.getY()+140f);
                        bala.setX(tirador2.getX()+10);
                        mira = new Tren(35f,35f,true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        // The sight is centred on world (250, 250): half of its 35-unit size,
                        // 17.5, is subtracted on each axis.
                        mira.setPosition(AppSettings.getWorldPositionXRatio()*250 - mira.getWidth()/2, AppSettings.getWorldPositionYRatio()*250 - mira.getHeight()/2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        // The overlays are painted black, not removed, and the fields then point
                        // at unplaced 2x2 actors. Later black-outs through these fields never
                        // touch the original overlays.
                        pantalla.setTextureRegion(Assets.img_negro,false);
                        pantalla = new EmptyAbstractActor(2,2,false);
                        pantalla2.setTextureRegion(Assets.img_negro,false);
                        pantalla2 = new EmptyAbstractActor(2,2,false);
                        // zona8 is absent because reloads never remove it.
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
                // These are added after the overlays, so in stage draw order they appear on top of
                // the black panels.
                getStage().addActor(tiradorcarga);
                getStage().addActor(bracofa);
                getStage().addActor(bracoco);
                getStage().addActor(balas);


            }
        });

        caja = new EmptyAbstractActor(162f, 200f, true);

        caja.setAnimation(Assets.anim_caja, true, true);
        // Same spot as the cartridge.
        caja.setPosition(260f * AppSettings.getWorldPositionXRatio()-caja.getWidth()/2,155f *AppSettings.getWorldPositionYRatio()-caja.getHeight()/2);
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
                tiradorcarga = new Tren(162f,200f,true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2,true,true);
                // Unlike the single cartridge, the box starts with anim_para2 and layers the load
                // animation on top with setAnimationMomentary.
                tiradorcarga.setAnimationMomentary(Assets.anim_carga,true,Assets.anim_descansa2,true,false);
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The box loads three balas and uses three cartuchos in one step.
                        balas.balas+=3;
                        cartuchos.cartuchos-=3;
                        if (cartuchos.cartuchos==0){
                            getStage().addActor(canula);
                        }

                    }
                })));
                // The box swap waits 3.2 s, 0.6 s after the counter update, compared with 2.8 s
                // for one cartridge.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        tirador2 = new Tren(162,200,true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2,true,true);
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2f,2f,true);
                        bala.setTextureRegion(Assets.img_negro,false);
                        bala.setY(tirador2.getY()+140f);
                        bala.setX(tirador2.getX()+10);
                        mira = new Tren(35f,35f,true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio()*250 - mira.getWidth()/2, AppSettings.getWorldPositionYRatio()*250 - mira.getHeight()/2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        pantalla.setTextureRegion(Assets.img_negro,false);
                        pantalla = new EmptyAbstractActor(2,2,false);
                        pantalla2.setTextureRegion(Assets.img_negro,false);
                        pantalla2 = new EmptyAbstractActor(2,2,false);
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




        // Sizes are in raw units, while positions below are scaled by the world ratios. On other
        // ratios the zones move but keep their size.
        zona0 = new EmptyAbstractActor(150,300,true);
        zona0.setTextureRegion(Assets.img_negro,false);
        zona1 = new EmptyAbstractActor(365,150,true);
        zona1.setTextureRegion(Assets.img_negro,false);
        zona2 = new EmptyAbstractActor(365,135,true);
        zona2.setTextureRegion(Assets.img_negro,false);
        zona3 = new EmptyAbstractActor(600,150,true);
        zona3.setTextureRegion(Assets.img_negro,false);
        zona4 = new EmptyAbstractActor(600,135,true);
        zona4.setTextureRegion(Assets.img_negro,false);
        zona5 = new EmptyAbstractActor(1000,130,true);
        zona5.setTextureRegion(Assets.img_negro,false);
        zona6 = new EmptyAbstractActor(270,120,true);
        zona6.setTextureRegion(Assets.img_negro,false);
        zona7 = new EmptyAbstractActor(400,120,true);
        zona7.setTextureRegion(Assets.img_negro,false);
        zona8 = new EmptyAbstractActor(160,250,true);
        zona8.setTextureRegion(Assets.img_negro,false);
        zona9 = new EmptyAbstractActor( 80, 300, true);
        zona9.setTextureRegion(Assets.img_negro,false);


        // zona0 and zona9 both start at x=0 and are centred on y=400. On the shared strip, the one
        // later on the stage gets the touch, because stage hit testing checks the topmost child
        // first.
        zona0.setPosition(AppSettings.getWorldPositionXRatio()*0f ,400f * AppSettings.getWorldPositionYRatio() -zona0.getHeight() /2 );
        // Each shot zone plays its own firing animation, returns to anim_apunta, and removes the
        // zones. This allows one shot per reload.
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_apunta,true,false);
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



        zona1.setPosition(360f * AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2,490f *AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2);
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira1,true,Assets.anim_apunta,true,false);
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

        zona2.setPosition(360f * AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2,345f *AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2);
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira2,true,Assets.anim_apunta,true,false);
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

        zona3.setPosition(875f * AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2,490f *AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2);
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira3,true,Assets.anim_apunta,true,false);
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

        zona4.setPosition(875f * AppSettings.getWorldPositionXRatio()-zona4.getWidth()/2,345f *AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2);
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira4,true,Assets.anim_apunta,true,false);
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

        // For example, with an X ratio of 1 this 1000-wide zone spans x=200 to 1200.
        zona5.setPosition(700f * AppSettings.getWorldPositionXRatio()-zona5.getWidth()/2,210f *AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2);
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira5,true,Assets.anim_apunta,true,false);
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

        // zona6 and zona7 are placed by their bottom edge at y=25, not centred vertically like the
        // others.
        zona6.setPosition(450f * AppSettings.getWorldPositionXRatio() -zona6.getWidth() /2, 25f * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira6,true,Assets.anim_apunta,true,false);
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

        zona7.setPosition(810f * AppSettings.getWorldPositionXRatio()-zona7.getWidth()/2,25f *AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira7,true,Assets.anim_apunta,true,false);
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

        zona9.setPosition(AppSettings.getWorldPositionXRatio()*0f ,400f * AppSettings.getWorldPositionYRatio() - zona9.getHeight() /2 );
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira9,true,Assets.anim_apunta,true,false);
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

        // zona8 covers the lower-left corner from the origin. The shot handlers never remove it,
        // so it stays active between reloads.
        zona8.setPosition(AppSettings.getWorldPositionXRatio()*0f ,AppSettings.getWorldPositionYRatio() * 0f);
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // The old sight is removed and rebuilt at its starting centre, so any previous
                // position is lost.
                mira.remove();
                mira = new Tren(35f,35f,true);
                mira.setAnimation(Assets.anim_mira,true,true);
                mira.setPosition(AppSettings.getWorldPositionXRatio()*250-mira.getWidth()/2,AppSettings.getWorldPositionYRatio()*250-mira.getHeight()/2);
                getStage().addActor(mira);
                // The old bala stays on the stage blackened, and a new one is placed at the
                // shooter's muzzle offset.
                bala.setTextureRegion(Assets.img_negro,false);
                bala = new EmptyAbstractActor(2,2,false);
                bala = new EmptyAbstractActor(2f,2f,true);
                bala.setTextureRegion(Assets.img_negro,false);
                bala.setY(tirador2.getY()+(140f));
                bala.setX(tirador2.getX()+(10));
                getStage().addActor(bala);

            }
        });



    }
}
