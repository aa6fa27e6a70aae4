package com.ralmeria.piezas3;

import com.ralmeria.models.Braco;
import com.ralmeria.models.Braco2;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Actors are held as fields rather than locals so they outlive setUpActors and stay reachable from
 * render.
 */
public class Pipaloma_n11 extends AbstractScreen implements IScreen {

    /*
    Actores
     */
    Braco bracofa;
    Braco bracoco;
    Braco2 braco;
    Tren mira;
    Tren paloma;
    Tren palomaiz;
    Tren palomaiz2;
    Tren perdiz;
    Tren perdiz2;
    Tren abatida;
    Tren abatida2;
    Tren abatidavu;
    Tren peonaba;
    Tren peonaba2;
    Tren abapaloma;
    Tren abapalomaiz;
    Tren abapalomaiz2;
    Tren peonvu;
    Tren peonvu2;
    Tren peonvubis;
    Tren peonvu2bis;
    Tren perdizvu;
    Tren liebre;
    Tren topepieza;
    Tren tiradorcarga;
    Tren tirador2;
    Fondo peon;
    Fondo peon2;
    Fondo perdizmuvu;
    Fondo palomamuiz;
    Fondo palomamuiz2;
    Fondo rayapeon;
    Fondo peonmu;
    Fondo peonmu2;


    EmptyAbstractActor bala;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;
    EmptyAbstractActor lineabraco;
    EmptyAbstractActor topeliebre;

    Pieza pifai;

    // Crea los actores de la pantalla y los coloca en su posicion inicial
    private void setUpActors() {

        // The five empty actors are 35 by 35 and get no setPosition call here, so they stay
        // wherever their constructor puts them.
        bala=new EmptyAbstractActor( 35, 35,false);
        topeliebre=new EmptyAbstractActor( 35, 35,false);
        lineabraco=new EmptyAbstractActor( 35, 35,false);
        pantalla=new EmptyAbstractActor( 35, 35,false);
        pantalla2=new EmptyAbstractActor( 35, 35,false);

// primera pieza
        tiradorcarga =new Tren( 135f, 135f, false);
        // Positions are given in world units and scaled per axis by AppSettings, so with an X
        // ratio of 0.1, 2300 lands at 230. Sizes such as 135f are passed unscaled.
        tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
        // tirador2 shares the exact spot of tiradorcarga, so the two overlap until one of them is
        // moved.
        tirador2=new Tren( 135f, 135f, false);
        tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());

        // segunda pieza**
        braco=new Braco2( 135f, 135f, false);
        // braco sits at 5000 on both axes, away from every other actor.
        braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(), 5000 * AppSettings.getWorldPositionYRatio());

        // tercera pieza
        bracofa=new Braco( 135f, 135f, false);
        bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        // bracoco starts on top of bracofa at 1300, 3300.
        bracoco=new Braco( 135f, 135f, false);
        bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        // cuarta pieza
        mira=new Tren( 135f, 135f, false);
        mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        // perdiz through perdizvu, and the peonvu actors below, all start stacked at 1300, 7300,
        // so moving that spot means changing every setPosition in this run.
        perdiz=new Tren( 135f, 135f, false);
        perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        perdiz2=new Tren( 135f, 135f, false);
        perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        peon=new Fondo( 135f, 135f, false);
        peon.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        peon2=new Fondo( 135f, 135f, false);
        peon2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        perdizvu=new Tren( 135f, 135f, false);
        perdizvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());

        // tirador vuelta
        peonvu=new Tren( 135f, 135f, false);
        peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        peonvubis=new Tren( 135f, 135f, false);
        peonvubis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        // peon vu 2
        peonvu2=new Tren( 135f, 135f, false);
        peonvu2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        peonvu2bis=new Tren( 135f, 135f, false);
        peonvu2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());

        // liebre and the three paloma actors all share 7300, 3300.
        liebre=new Tren( 135f, 135f, false);
        liebre.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        paloma=new Tren( 135f, 135f, false);
        paloma.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        palomaiz=new Tren( 135f, 135f, false);
        palomaiz.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        palomaiz2=new Tren( 135f, 135f, false);
            palomaiz2.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        // The abatida actors start at 1300, 3300, the same spot as bracofa and bracoco.
        abatida=new Tren( 135f, 135f, false);
        abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abatida2=new Tren( 135f, 135f, false);
        abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abatidavu=new Tren( 135f, 135f, false);
        abatidavu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        // peon abatida
        peonaba=new Tren( 135f, 135f, false);
        // Both peonaba actors start at 8800, 3300, the furthest right of any actor.
        peonaba.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        peonaba2=new Tren( 135f, 135f, false);
        peonaba2.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        // piezas con pipalomas para mirar por abatida
        abapaloma=new Tren( 135f, 135f, false);
        abapaloma.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abapalomaiz=new Tren( 135f, 135f, false);
        abapalomaiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abapalomaiz2=new Tren( 135f, 135f, false);
        // abapalomaiz2 starts at 5300, not at the 1300 used by the other two aba actors.
        abapalomaiz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        // From here on every actor starts at 2300, 3300, including the Pieza and the Fondo layers.
        topepieza=new Tren( 135f, 135f, false);
        topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        pifai=new Pieza(135f, 135f, false);
        pifai.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        perdizmuvu=new Fondo( 135f, 135f, false);
        perdizmuvu.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        palomamuiz=new Fondo( 135f, 135f, false);
        palomamuiz.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        palomamuiz2=new Fondo( 135f, 135f, false);
        palomamuiz2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        rayapeon=new Fondo( 135f, 135f, false);
        rayapeon.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        peonmu=new Fondo( 135f, 135f, false);
        peonmu.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        peonmu2=new Fondo( 135f, 135f, false);
        peonmu2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

    }



    @Override
    public void render(float delta) {
        super.render(delta);



        // Runs on every frame after super.render, so moving it above that call changes which part
        // of the frame it sees.
        checkCollision();

    }

}
