/*
 * Welcome screen of the small-game mode. It shows a sitting dog, a resting hunter, the title and
 * the last level reached, read from the nivel_cazamenor preferences that Pantalla_caza.supera
 * writes when a level's goal is met. The constructor builds the font first, then the overlay and
 * background, then the actors and buttons, because setUpMenu needs font to exist already. Both
 * buttons fade a black overlay in; once it is opaque they switch screens and dispose the two fonts
 * this screen created.
 */
package com.ralmeria.juego.pantallas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.*;
import com.ralmeria.main.AdHandler;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.models.Braco;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.TableModel;
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Welcome screen: "Jugar" opens the level after the one stored under nivel_cazamenor, "Puntos"
 * opens the score screen. Both fade to black before the switch.
 */
public class Pantalla_bienvenida extends AbstractScreen implements IScreen {

	/**
	 * Used by the title text; created in setUpScreenElements and disposed when a button's fade
	 * ends.
	 */
	private BitmapFont font;
	private BitmapFont fontMarcador;
	private MarcadorActor marcador;
	private Text text;
	/**
	 * A zero-length action that makes negro fully transparent the first time the stage acts.
	 */
	AlphaAction alpha;
	private Preferences prefes;
	EmptyAbstractActor negro;
	Braco braco1;
	Tren tiradoranda;
	/**
	 * Assigned after the set-up calls, so it is still null while they run; the button listeners
	 * read it only once their fade has finished.
	 */
	private AdHandler adHandler;

	public Pantalla_bienvenida(Game game, String screenName, AdHandler adHandler) {
		super(game, screenName);
		setUpScreenElements();
		setUpInfoPanel();
		setUpMenu();
		this.adHandler = adHandler;
	}

	@Override
	public void setUpInfoPanel() {
		// Covers the whole 1300 x 690 view. It is staged after the menu actors and lies above
		// them, but stays invisible until a button fades it in.
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0, 0);
		getStage().addActor(negro);

		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);

		setBackgroundTexture(Assets.img_fondo4);
	}

	@Override
	public void setUpScreenElements() {
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font.setScale(0.65f * AppSettings.getWorldSizeRatio());
	}

	@Override
	public void setUpMenu() {
		braco1 = new Braco(140, 95, true);
		// Each actor is placed by its centre: the design point, here (200, 110), scaled to the
		// screen, minus half the actor's size.
		braco1.setPosition(200.0f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110.0f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
		braco1.setAnimation(Assets.anim_sentado2, true, true);
		getStage().addActor(braco1);

		tiradoranda = new Tren(172, 210, true);
		tiradoranda.setPosition(100.0f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155.0f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
		tiradoranda.setAnimation(Assets.anim_descansa2, true, true);
		getStage().addActor(tiradoranda);

		text = new Text(font, 0, 0, false);
		text.setPosition(45.0f * AppSettings.getWorldPositionXRatio(), 425.0f * AppSettings.getWorldPositionYRatio());
		text.setText("Caza menor");
		getStage().addActor(text);

		// Pantalla_caza.supera writes the cleared level under this same name and key.
		prefes = Gdx.app.getPreferences("nivel_cazamenor");
		fontMarcador = new BitmapFont();
		marcador = new MarcadorActor(fontMarcador);
		marcador.setPosition(500 * AppSettings.getWorldPositionXRatio(), 385 * AppSettings.getWorldPositionYRatio());
		// With nothing stored this is 0, so Jugar opens Nivel_1.
		marcador.nivel = prefes.getLong("nivel_cazamenor", 0);
		getStage().addActor(marcador);

		TableModel tableMenu = new TableModel(null, 310.0f * AppSettings.getWorldPositionXRatio(), 940.0f * AppSettings.getWorldPositionYRatio());
		// textX is 30 here and 25 for Puntos, shifting each label within its button; the size and
		// padding scale with the world.
		tableMenu.add(boton("Jugar", 30.0f, true)).size(220.0f * AppSettings.getWorldSizeRatio(), 65.0f * AppSettings.getWorldSizeRatio()).pad(3.0f * AppSettings.getWorldSizeRatio());
		getStage().addActor(tableMenu);

		TableModel tableMenu2 = new TableModel(null, 1200.0f * AppSettings.getWorldPositionXRatio(), 940.0f * AppSettings.getWorldPositionYRatio());
		tableMenu2.add(boton("Puntos", 25.0f, false)).size(220.0f * AppSettings.getWorldSizeRatio(), 65.0f * AppSettings.getWorldSizeRatio()).pad(3.0f * AppSettings.getWorldSizeRatio());
		getStage().addActor(tableMenu2);
	}

	// A button that fades to black over 5 s, then opens the next level or the score screen
	private ButtonGame boton(String texto, float textX, final boolean jugar) {
		ButtonGame boton = MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.btn_casilla2, 0.0f, 0.0f, true);
		boton.setText(texto, true);
		boton.setTextPosXY(textX, 60.0f);
		boton.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				AlphaAction alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(5f);
				// Re-adding moves negro to the end of the stage's children, so it is drawn over
				// every actor while it fades.
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						// marcador.nivel is read only at this point, after the 5 s fade. adHandler
						// is handed on to whichever screen opens.
						getGame().setScreen(jugar ? siguienteNivel(marcador.nivel) : new Pantalla_puntos(getGame(), "", adHandler));
						// The fonts are disposed only after the new screen has been set, when this
						// screen is no longer the one rendered.
						font.dispose();
						fontMarcador.dispose();
					}
				})));
			}
		});
		return boton;
	}

	// The level that follows the stored one; levels 20 to 33 do not exist, so 19 leads to 34
	private Screen siguienteNivel(long nivel) {
		Game game = getGame();
		// The stored value is a long and the cast keeps its low 32 bits. Example: a stored 41
		// means level 41 was cleared, so case 41 opens Nivel_42.
		switch ((int) nivel) {
			case 0: return new Nivel_1(game, "", adHandler);
			case 1: return new Nivel_2(game, "", adHandler);
			case 2: return new Nivel_3(game, "", adHandler);
			case 3: return new Nivel_4(game, "", adHandler);
			case 4: return new Nivel_5(game, "", adHandler);
			case 5: return new Nivel_6(game, "", adHandler);
			case 6: return new Nivel_7(game, "", adHandler);
			case 7: return new Nivel_8(game, "", adHandler);
			case 8: return new Nivel_9(game, "", adHandler);
			case 9: return new Nivel_10(game, "", adHandler);
			case 10: return new Nivel_11(game, "", adHandler);
			case 11: return new Nivel_12(game, "", adHandler);
			case 12: return new Nivel_13(game, "", adHandler);
			case 13: return new Nivel_14(game, "", adHandler);
			case 14: return new Nivel_15(game, "", adHandler);
			case 15: return new Nivel_16(game, "", adHandler);
			case 16: return new Nivel_17(game, "", adHandler);
			case 17: return new Nivel_18(game, "", adHandler);
			case 18: return new Nivel_19(game, "", adHandler);
			// Any stored value from 19 through 33 falls through to Nivel_34.
			case 19: case 20: case 21: case 22: case 23: case 24: case 25: case 26:
			case 27: case 28: case 29: case 30: case 31: case 32:
			case 33: return new Nivel_34(game, "", adHandler);
			case 34: return new Nivel_35(game, "", adHandler);
			case 35: return new Nivel_36(game, "", adHandler);
			case 36: return new Nivel_37(game, "", adHandler);
			case 37: return new Nivel_38(game, "", adHandler);
			case 38: return new Nivel_39(game, "", adHandler);
			case 39: return new Nivel_40(game, "", adHandler);
			case 40: return new Nivel_41(game, "", adHandler);
			case 41: return new Nivel_42(game, "", adHandler);
			case 42: return new Nivel_43(game, "", adHandler);
			case 43: return new Nivel_44(game, "", adHandler);
			// Values above 43, such as 44, and any negative value reopen Nivel_44.
			default: return new Nivel_44(game, "", adHandler);
		}
	}
}
