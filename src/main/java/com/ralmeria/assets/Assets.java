/*
 * Holds the game's shared graphics in public static fields: two texture atlases, a UI skin, named
 * image regions, three bitmap fonts and a long set of animations. The atlases and the skin are
 * built lazily by their getters, which read a file on the first call and reuse the cached object
 * until relaseResources sets the field back to null. loadAll drives the full path: it clears the
 * cached references, then loadImages looks up regions by name, loadFonts builds the fonts, and
 * loadAnimations hands an atlas and a name to AnimationCreator for each animation. Callers read
 * the results straight from the static fields, which hold null until the matching load method has
 * run. The atlases and fonts create libGDX textures, so these methods need a live graphics context
 * when they run.
 */
package com.ralmeria.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.ralmeria.mtx.AnimationCreator;

/**
 * All members are static, so the class holds one shared set of assets and no member needs an
 * instance; any code that can see the class reads and writes the same fields.
 */
public class Assets {

    /**
     * Cached UI skin, built by getSkin on first use; reading this field directly before that call
     * gives null. loadAll sets it back to null but never rebuilds it, so after loadAll the JSON
     * file is read again only when some caller next asks getSkin for it.
     */
    public static Skin skin;

    /**
     * These paths go through Gdx.files.internal, so they are relative to the application's
     * internal, read-only asset location rather than to the working directory of any one platform.
     */
    private static final String FILE_UI_SKIN = "skin/uiskin.json";
    /**
     * Descriptor of the first atlas. Every findRegion and AnimationCreator call that passes
     * getAtlas_1() depends on its region name being listed in this file.
     */
    private static final String FILE_IMAGE_ATLAS_1 = "data/imageatlas_1.txt";
    /**
     * Descriptor of the second atlas. Names requested through getAtlas_2() must be listed here,
     * because no lookup in this class falls back from one atlas to the other.
     */
    private static final String FILE_IMAGE_ATLAS_2 = "data/imageatlas_2.txt";

    /**
     * Cached atlases, set by getAtlas_1 and getAtlas_2. They are public, but code that reads them
     * directly skips the lazy construction and can see null; going through the getters gives
     * either a loaded atlas or an exception.
     */
    public static TextureAtlas imageAtlas_1;
    public static TextureAtlas imageAtlas_2;
    /**
     * Regions assigned by loadImages, each looked up under the string that matches its field name.
     * TextureAtlas.findRegion returns null for a name it does not hold, so a misspelt string
     * leaves its field null with no error at load time, and the failure shows up only where the
     * region is used. Each region points into a page texture owned by its atlas.
     */
    public static TextureRegion
        img_fondo, btn_casilla, btn_casilla2, img_fondo2, img_fondo3, img_fondo4,
        img_vivar, img_vivar2, img_canula, img_lago, img_lago2, img_mata, img_carrizo, img_carrizo2, img_arbusto, img_arbusto2,
        img_charco, img_encina, img_matorral, img_matorral2, img_arbol, img_puesto, img_rocas, img_roca, img_encina2, img_encina3, img_negro;

    /**
     * Animations assigned by loadAnimations, each built from the atlas entry whose name matches
     * the field name. The order of this list is unrelated to the assignment order in
     * loadAnimations, so a new field needs its own line there or it stays null.
     */
    public static Animation anim_busca, anim_busca2, anim_muestra, anim_muestra2, anim_levanta, anim_descansa, anim_muestra3, anim_busca3,
        anim_muestra4, anim_perdizsube, anim_perdizsube1, anim_perdizvu,anim_perdizvu1, anim_perdizvuiz, anim_perdizcae, anim_perdizvu1iz,
        anim_perdizmuerta, anim_piliebre, anim_piliebre2, anim_pipaloma, anim_pipaloma2, anim_liebre, anim_liebreiz, anim_pipalomaiz,
        anim_pipalomaiz2, anim_muestra5, anim_buscaiz, anim_muestraiz, anim_perdizsubeiz, anim_perdizsube1iz, anim_perdizcaeiz, anim_perdizmuertaiz,
        anim_liebremu, anim_liebremuiz, anim_muestraiz2, anim_liebre2, anim_mira, anim_pifai0, anim_perdizmu, anim_descansa2, anim_muestra6,
        anim_muestraiz3, anim_descansa3, anim_liebresale, anim_liebresaleiz, anim_liebremu2, anim_liebresale2, anim_liesalta, anim_mirarota,
        anim_piezaper, anim_piezaper2, anim_pifaisan, anim_caja, anim_cartucho, anim_mano, anim_anda, anim_para, anim_para2,
        anim_achucha, anim_achucha2, anim_tira0, anim_tira1, anim_cobra, anim_cobra2, anim_cobra3, anim_corre2, anim_arranca, anim_arranca2,
        anim_cercesube, anim_llega, anim_llega2, anim_regresa, anim_rastrea, anim_rastrea2, anim_cerceta, anim_cercecae, anim_cercemu,
        anim_tira2, anim_tira3, anim_tira4, anim_tira5, anim_tira6, anim_tira7, anim_tira9, anim_trae, anim_traeliebre, anim_conesale, anim_conejo, anim_conejo2,
        anim_conegira, anim_conemu, anim_conemu2, anim_coneculo, anim_buscaiz2, anim_cobraliebre, anim_llegaliebre, anim_cobraliebre2,
        anim_faisan, anim_llegacobra, anim_llegacobra2, anim_faisaniz, anim_faisubeiz, anim_faisube, anim_faisubeiz2, anim_conearranca, anim_conecojo,
    anim_conecumu, anim_liebresale3, anim_paloma, anim_palomabaja, anim_palomaposa, anim_palomasube, anim_pifaisan2,
        anim_pifai, anim_faisansaleiz, anim_nada, anim_nada2, anim_peon, anim_peon1, anim_peon11, anim_conecae, anim_coneentra, anim_conepara,
        anim_pifai2, anim_paloma2, anim_pifaiiz, anim_pifaiiz0, anim_pifaiiz2, anim_sale, anim_apunta, anim_gira, anim_giraiz, anim_palomamu0,
        anim_sentado, anim_sentado2, anim_arranculo, anim_arrancaiz, anim_corre3, anim_correiz, anim_piconejo,
        anim_piconejo2, anim_piconejo3, anim_piliebre3, anim_nada3, anim_nada4, anim_becada,
        anim_becada2, anim_becasube, anim_becacae, anim_becamu, anim_zorzal, anim_zorzal2, anim_zorzal3, anim_zorcae, anim_zorcae2,
        anim_palomafrente, anim_palomafrente2, anim_palomafrente3, anim_palomafrente4, anim_palomafrente5,
        anim_faisansale, anim_faisancae, anim_faisanmu, anim_faisancaeiz, anim_faisanmuiz,
        anim_pato, anim_pato3cae, anim_pato3iz, anim_pato3mu,
        anim_nival, anim_nivalvu, anim_nival2, anim_nival2vu, anim_nivaliz, anim_nivalvuiz, anim_nivalcu, anim_nivalcuvu, anim_nivalmu, anim_nivalcae, anim_nivalcae2,
        anim_gallo, anim_gallo2, anim_gallo3, anim_gallovu, anim_gallovu2, anim_zorzaliz, anim_zorzal2iz,
        anim_apuntando, anim_arranca5, anim_atras, anim_busca4, anim_busca5, anim_carga, anim_carga2, anim_conesale2,
        anim_deculo, anim_deculo2, anim_deculo3, anim_deculo3iz, anim_defrente, anim_defrente0, anim_defrente2, anim_defrenteiz,
        anim_ganga, anim_gangacae, anim_gangamu, anim_ganso, anim_ganso2, anim_gansobaja, anim_gansobaja2, anim_gansobaja3, anim_gansocae,
        anim_gansoiz, anim_gansoiz2, anim_gansomu, anim_gansosa, anim_gansosa2, anim_gansosu, anim_gansosu2, anim_gatea, anim_gateaiz,
        anim_gira2, anim_giraiz2, anim_hunde, anim_inicia, anim_inicia2, anim_levanta2, anim_levanta3, anim_lieculo, anim_lieculomu, anim_liesale2,
        anim_muagu, anim_muagua2, anim_muestra7, anim_muestra8, anim_muestra9, anim_muestra10, anim_muestraiz4, anim_muestraiz5,
        anim_pafrente, anim_pafrencae, anim_pafrenagua, anim_paloculo, anim_paloculo0, anim_paloculo2, anim_palomacae, anim_palomacaeiz,
        anim_palomaiz, anim_palomaiz2, anim_palomasale, anim_palomasaleiz, anim_palomasube0, anim_palosubeiz, anim_palosubeiz0,
        anim_pato2, anim_pato2iz, anim_patocae, anim_patocae2, anim_patocaeiz, anim_patoiz, anim_patomu, anim_patomuagu,
        anim_patona, anim_patona1, anim_patona2, anim_patona2_2, anim_patona2_3, anim_patosale,
        anim_peon2, anim_peon3, anim_peonanda, anim_peonanda2, anim_peonanda3, anim_peonandaiz, anim_peonasoma, anim_peonasoma2,
        anim_peonasoma3, anim_peonasoma4, anim_peoniz, anim_peonizsale, anim_peonpara2, anim_peonpara3, anim_peonparaiz,
        anim_peonsale, anim_peonsale2, anim_peonsaleiz, anim_peonsubeiz,
        anim_perdizmu0, anim_perdizsale, anim_perdizsale01, anim_perdizsale02, anim_perdizsale03, anim_perdizsale2, anim_perdizsale3,
        anim_perdizvu2, anim_perdizvuiz2, anim_picone, anim_picone2, anim_pigallo, anim_pinival, anim_pinival2, anim_pinivalcu, anim_pinivaliz,
        anim_plumas, anim_polvo, anim_regresa2, anim_voltea, anim_voltea1, anim_voltea2, anim_zormuerto;
    /**
     * Three fonts built by loadFonts from the same .fnt and .png pair. They are separate
     * BitmapFont objects with their own font data, so a setting changed on one, such as its scale
     * or colour, does not change the other two.
     */
    public static BitmapFont font3_3, font3_1, font3_2;
    public static TextureRegion imgTest;

    /**
     * Reads an image straight from internal storage into a new Texture on each call. The class
     * keeps no reference to it, so only the caller holds the result, and two calls with the same
     * path produce two separate textures rather than a shared one.
     */
    public static Texture loadTexture (String file) {
        return new Texture(Gdx.files.internal(file));
    }

    /**
     * Lazily builds the first atlas. The first call, or the first after relaseResources, finds
     * imageAtlas_1 null, parses the descriptor, loads its page textures and stores the result;
     * later calls only return the cached object. If construction throws, the assignment never
     * happens and the field stays null, so the next call tries again.
     */
    public static TextureAtlas getAtlas_1() {
        if (imageAtlas_1 == null) {
            // Building the atlas also loads each page image named in the descriptor, resolved
            // relative to the descriptor's own folder, so the page files have to sit next to
            // imageatlas_1.txt.
            imageAtlas_1 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_1));
        }
        return imageAtlas_1;
    }

    /**
     * Same lazy pattern as getAtlas_1 for the second descriptor. The two caches are independent: a
     * lookup on one never triggers loading of the other, and each is cleared and rebuilt on its
     * own.
     */
    public static TextureAtlas getAtlas_2() {
        if (imageAtlas_2 == null) {
            imageAtlas_2 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_2));
        }
        return imageAtlas_2;
    }

    /**
     * Builds the UI skin from its JSON file on first use and caches it in skin. The skin loads its
     * own resources and uses neither imageAtlas_1 nor imageAtlas_2, and none of loadImages,
     * loadFonts or loadAnimations calls this getter.
     */
    public static Skin getSkin (){
        if (skin == null) {
            FileHandle skinFile = Gdx.files.internal(FILE_UI_SKIN);
            skin = new Skin(skinFile);
        }
        return skin;
    }

    /**
     * Reloads the atlas-based assets and fonts in a fixed order. relaseResources has to come
     * first: without it the getters would see the existing atlases and reuse them, so the regions
     * and animations would be looked up in the old objects instead of freshly read files.
     */
    public static void loadAll(){
        relaseResources();
        // Runs before loadAnimations, so its first lookups are where both atlases are read from
        // disk: img_fondo triggers the first atlas and img_fondo3 the second.
        loadImages();
        // The fonts read their own files and use neither atlas, so their place between images and
        // animations does not affect the result.
        loadFonts();
        // By this point both atlas fields are set again, so every getter call inside
        // loadAnimations only returns a cached atlas.
        loadAnimations();
    }

    /**
     * Sets the three cached references to null so that the next call to each getter builds a fresh
     * object from disk. The region, font and animation fields are left as they are and keep
     * pointing at objects built from the previous atlases until the load methods reassign them.
     */
    private static void relaseResources() {
        skin = null;
        imageAtlas_1 = null;
        imageAtlas_2 = null;
    }

    /**
     * Looks up each static region by name in one of the two atlases. After the first call, each
     * getAtlas_1() or getAtlas_2() call costs only a null check. Each name must be requested from
     * the atlas whose file lists it: img_fondo3 is asked of the second atlas, and asking the first
     * for it would return null if the first does not list that name.
     */
    public static void loadImages(){
        // Called from loadAll, this line finds imageAtlas_1 null and reads the first atlas file;
        // called on its own with the atlases already built, it just reuses them.
        img_fondo = getAtlas_1().findRegion("img_fondo");
        img_fondo2 = getAtlas_1().findRegion("img_fondo2");
        // img_fondo3 and img_fondo4 come from the second atlas, while img_fondo and img_fondo2
        // come from the first, so numbered variants of one name are not kept together.
        img_fondo3 = getAtlas_2().findRegion("img_fondo3");
        img_fondo4 = getAtlas_2().findRegion("img_fondo4");
        // img_negro is assigned out of its declaration order. Order does not matter in this
        // method, because each line reads only the cached atlas and writes only its own field.
        img_negro = getAtlas_1().findRegion("img_negro");
        btn_casilla = getAtlas_1().findRegion("btn_casilla");
        btn_casilla2 = getAtlas_1().findRegion("btn_casilla2");
        img_vivar = getAtlas_1().findRegion("img_vivar");
        img_vivar2 = getAtlas_1().findRegion("img_vivar2");
        img_canula = getAtlas_1().findRegion("img_canula");
        img_lago = getAtlas_1().findRegion("img_lago");
        img_lago2 = getAtlas_1().findRegion("img_lago2");
        img_mata = getAtlas_1().findRegion("img_mata");
        img_carrizo = getAtlas_1().findRegion("img_carrizo");
        img_carrizo2 = getAtlas_1().findRegion("img_carrizo2");
        img_arbusto = getAtlas_1().findRegion("img_arbusto");
        img_arbusto2 = getAtlas_1().findRegion("img_arbusto2");
        img_charco = getAtlas_1().findRegion("img_charco");
        // img_encina is the last region read from the first atlas; img_encina2 and img_encina3 on
        // the next lines come from the second.
        img_encina = getAtlas_1().findRegion("img_encina");
        // From here to the end of the method every region is read from the second atlas, so moving
        // any of these images into the first atlas file means changing the getter on its line as
        // well.
        img_encina2 = getAtlas_2().findRegion("img_encina2");
        img_encina3 = getAtlas_2().findRegion("img_encina3");
        img_matorral = getAtlas_2().findRegion("img_matorral");
        img_matorral2 = getAtlas_2().findRegion("img_matorral2");
        img_arbol = getAtlas_2().findRegion("img_arbol");
        img_puesto = getAtlas_2().findRegion("img_puesto");
        img_rocas = getAtlas_2().findRegion("img_rocas");
        img_roca = getAtlas_2().findRegion("img_roca");
    }

    /**
     * Creates three BitmapFont objects from the same descriptor and page image. Passing false as
     * the flip argument keeps glyphs in libGDX's default y-up orientation, where the origin is the
     * bottom-left corner. Calling this again replaces all three fields with new fonts, and the old
     * objects are no longer referenced by this class.
     */
    public static void loadFonts(){
        // These paths are written out here instead of coming from constants like the ones above,
        // and both the .fnt and .png are expected in data/.
        font3_3 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font3_1 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font3_2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
    }

    /**
     * Builds each animation field by passing an atlas, a region name, an integer and a float to
     * AnimationCreator.getAnimationFromSingleTexture and storing the result as is. Each line reads
     * one cached atlas through its getter and writes one field, so reordering lines does not
     * change the outcome. The integer and float differ from line to line and are not derived from
     * anything in this class, so changes to the art in an atlas must be matched by hand here.
     */
    public static void loadAnimations(){

        // The name string on each line is the field's own name, here anim_busca with 37 and 0.12f
        // on the first atlas, so searching the atlas descriptor for a field name finds the entry
        // that line depends on.
        anim_busca = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_busca", 37, 0.12f);
        anim_busca2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_busca2", 19, 0.11f);
        anim_busca3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_busca3", 18, 0.11f);
        // anim_buscaiz passes 10 where anim_busca passes 37, so the values for a name and its
        // iz-suffixed counterpart are set separately and editing one leaves the other as it is.
        anim_buscaiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_buscaiz", 10, 0.11f);
        anim_muestra = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_muestra", 10, 0.12f);
        // 0.02f is the smallest float passed anywhere in this method, well below the 0.12f of the
        // lines around it; it reaches AnimationCreator exactly as written.
        anim_muestra2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_muestra2", 3, 0.02f);
        anim_muestra3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_muestra3", 3, 0.12f);
        anim_muestra4 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_muestra4", 7, 0.19f);
        anim_muestra5 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_muestra5", 2, 0.22f);
        anim_muestraiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_muestraiz", 7, 0.11f);
        anim_muestraiz2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_muestraiz2", 2, 0.21f);
        // anim_muestraiz3 passes 1.11f, one of the few floats above 1 in this method, next to
        // values near 0.1f on most other lines.
        anim_muestraiz3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_muestraiz3", 3, 1.11f);
        anim_levanta = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_levanta", 30, 0.05f);
        anim_levanta2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_levanta2", 2, 0.27f);
        anim_levanta3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_levanta3", 24, 0.09f);
        // In this block each perdiz name and its iz counterpart share both values: sube with 16
        // and 0.07f, vu with 18 and 0.09f, vu1 and sube1 with 6, cae with 7 and muerta with 5.
        anim_perdizsube = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_perdizsube", 16, 0.07f);
        anim_perdizsube1 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_perdizsube1", 6, 0.07f);
        anim_perdizvu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_perdizvu", 18, 0.09f);
        anim_perdizvuiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_perdizvuiz", 18, 0.09f);
        anim_perdizvu1 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_perdizvu1", 6, 0.09f);
        anim_perdizvu1iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_perdizvu1iz", 6, 0.09f);
        anim_perdizcae = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_perdizcae", 7, 0.09f);
        anim_perdizmuerta = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_perdizmuerta", 5, 0.09f);
        anim_perdizsubeiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_perdizsubeiz", 16, 0.07f);
        anim_perdizsube1iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_perdizsube1iz", 6, 0.07f);
        anim_perdizcaeiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_perdizcaeiz", 7, 0.09f);
        anim_perdizmuertaiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_perdizmuertaiz", 5, 0.09f);
        // 1.89f is the largest float in this method; anim_liebremu2 further down stands out from
        // its group the same way with 1.66f.
        anim_perdizmu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_perdizmu", 4, 1.89f);
        anim_piliebre = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_piliebre", 2, 0.32f);
        anim_piliebre2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_piliebre2", 7, 0.11f);
        anim_pipaloma = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_pipaloma", 16, 0.15f);
        anim_pipaloma2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_pipaloma2", 4, 0.35f);
        anim_pipalomaiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_pipalomaiz", 16, 0.15f);
        anim_pipalomaiz2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_pipalomaiz2", 4, 0.35f);
        anim_liebre = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_liebre", 12, 0.11f);
        anim_liebreiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_liebreiz", 12, 0.11f);
        anim_liebremu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_liebremu", 8, 0.09f);
        anim_liebremuiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_liebremuiz", 8, 0.09f);
        anim_liebresale = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_liebresale", 7, 0.06f);
        anim_liebresaleiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_liebresaleiz", 7, 0.06f);
        anim_liebremu2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_liebremu2", 4, 1.66f);
        anim_mira = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_mira", 2, 0.19f);
        anim_mirarota = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_mirarota", 7, 0.11f);
        // Numbered variants need not be close in value either: anim_piezaper uses 14 and 0.29f,
        // while anim_piezaper2 uses 8 and 0.05f.
        anim_piezaper = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_piezaper", 14, 0.29f);
        anim_piezaper2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_piezaper2", 8, 0.05f);
        anim_pifaisan = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_pifaisan", 14, 0.21f);
        anim_pifaisan2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_pifaisan2", 9, 0.18f);
        anim_caja = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_caja", 2, 0.29f);
        anim_cartucho = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_cartucho", 2, 0.29f);
        anim_mano = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_mano", 3, 0.24f);
        anim_anda = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_anda", 24, 0.12f);
        anim_descansa = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_descansa", 19, 0.12f);
        anim_descansa2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_descansa2", 3, 0.32f);
        anim_descansa3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_descansa3", 4, 0.79f);
        anim_para = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_para", 26, 0.12f);
        anim_para2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_para2", 2, 0.22f);
        // anim_achucha and anim_achucha2 share 0.09f but pass 32 and 2, so a shared float does not
        // imply a shared integer.
        anim_achucha = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_achucha", 32, 0.09f);
        anim_achucha2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_achucha2", 2, 0.09f);
        // The tira lines fall into three value groups: tira0 to tira2 use 6 and 0.11f, tira3 to
        // tira5 use 7 and 0.09f, and tira6, tira7 and tira9 use 7 and 0.07f.
        anim_tira0 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_tira0", 6, 0.11f);
        anim_tira1 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_tira1", 6, 0.11f);
        anim_tira2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_tira2", 6, 0.11f);
        anim_tira3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_tira3", 7, 0.09f);
        anim_tira4 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_tira4", 7, 0.09f);
        anim_tira5 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_tira5", 7, 0.09f);
        anim_tira6 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_tira6", 7, 0.07f);
        anim_tira7 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_tira7", 7, 0.07f);
        anim_tira9 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_tira9", 7, 0.07f);
        anim_apunta = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_apunta", 2, 0.39f);
        // anim_gira passes 25 but anim_giraiz 28, and anim_gira2 below passes 31 against 15 for
        // anim_giraiz2, another place where counterparts differ.
        anim_gira = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_gira", 25, 0.09f);
        anim_giraiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_giraiz", 28, 0.09f);
        anim_rastrea = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_rastrea", 15, 0.11f);
        anim_rastrea2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_rastrea2", 3, 0.21f);
        anim_giraiz2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_giraiz2", 15, 0.11f);
        anim_gira2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_gira2", 31, 0.09f);
        // The cobra variants mix counts widely, 12, 37 and 2 with floats 0.13f, 0.07f and 0.31f,
        // and anim_cobraliebre2 further down repeats the 37 and 0.07f of anim_cobra2.
        anim_cobra = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_cobra", 12, 0.13f);
        anim_cobra2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_cobra2", 37, 0.07f);
        anim_cobra3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_cobra3", 2, 0.31f);
        anim_regresa = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_regresa", 12, 0.11f);
        anim_llega = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_llega", 37, 0.11f);
        anim_llega2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_llega2", 3, 0.31f);
        anim_llegacobra = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_llegacobra", 7, 0.11f);
        anim_llegacobra2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_llegacobra2", 30, 0.11f);
        anim_inicia = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_inicia", 6, 0.11f);
        anim_inicia2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_inicia2", 11, 0.11f);
        anim_atras = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_atras", 7, 0.21f);
        anim_carga = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_carga", 33, 0.11f);
        anim_carga2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_carga2", 10, 0.31f);
        anim_trae = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_trae", 12, 0.11f);
        anim_voltea = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_voltea", 16, 0.08f);
        anim_voltea1 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_voltea1", 5, 0.09f);
        anim_voltea2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_voltea2", 9, 0.08f);
        anim_corre2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_corre2", 10, 0.09f);
        anim_arranca = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_arranca", 6, 0.11f);
        anim_arranca2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_arranca2", 3, 0.11f);
        anim_cobraliebre = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_cobraliebre", 12, 0.11f);
        anim_llegaliebre = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_llegaliebre", 8, 0.11f);
        anim_traeliebre = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_traeliebre", 12, 0.13f);
        anim_cobraliebre2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_cobraliebre2", 37, 0.07f);
        // The faisan block keeps each name and its iz counterpart on identical values: 13 and 6
        // with 0.09f, then 5 and 7 with 0.11f.
        anim_faisan = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_faisan", 13, 0.09f);
        anim_faisansale = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_faisansale", 6, 0.09f);
        anim_faisaniz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_faisaniz", 13, 0.09f);
        anim_faisansaleiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_faisansaleiz", 6, 0.09f);
        anim_faisancae = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_faisancae", 5, 0.11f);
        anim_faisanmu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_faisanmu", 7, 0.11f);
        anim_faisancaeiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_faisancaeiz", 5, 0.11f);
        anim_faisanmuiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_faisanmuiz", 7, 0.11f);
        // anim_palomaiz2 is read from the first atlas here, while anim_paloma2, with the same 15
        // and 0.11f, is read from the second atlas further down, so counterparts can live in
        // different atlas files.
        anim_palomasale = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_palomasale", 6, 0.08f);
        anim_paloma = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_paloma", 11, 0.11f);
        anim_palomaiz2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_palomaiz2", 15, 0.11f);
        anim_palomacae = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_palomacae", 5, 0.09f);
        anim_palomasaleiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_palomasaleiz", 6, 0.08f);
        anim_palomaiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_palomaiz", 11, 0.11f);
        anim_palomacaeiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_palomacaeiz", 5, 0.09f);
        // anim_deculo and anim_deculo2 share 26 and 0.09f, but anim_deculo3 passes 11 where
        // anim_deculo3iz passes 12.
        anim_deculo = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_deculo", 26, 0.09f);
        anim_deculo2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_deculo2", 26, 0.09f);
        anim_deculo3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_deculo3", 11, 0.11f);
        anim_deculo3iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_deculo3iz", 12, 0.11f);
        anim_corre3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_corre3", 9, 0.11f);
        anim_correiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_correiz", 9, 0.11f);
        anim_arranculo = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_arranculo", 9, 0.11f);
        anim_arrancaiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_arrancaiz", 6, 0.11f);
        anim_sentado = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_sentado", 37, 0.11f);
        anim_sentado2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_sentado2", 3, 0.11f);
        anim_sale = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_sale", 17, 0.11f);
        anim_conearranca = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_conearranca", 6, 0.08f);
        anim_conejo = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_conejo", 12, 0.11f);
        anim_piconejo = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_piconejo", 3, 0.61f);
        anim_piconejo2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_piconejo2", 8, 0.11f);
        anim_piconejo3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_piconejo3", 2, 0.21f);
        anim_coneentra = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_coneentra", 10, 0.09f);
        anim_conesale = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_conesale", 7, 0.11f);
        anim_conejo2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_conejo2", 12, 0.09f);
        anim_conemu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_conemu", 8, 0.09f);
        anim_conemu2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_conemu2", 8, 0.09f);
        // anim_nada and anim_nada3 both use 37 and 0.11f, and anim_nada2 and anim_nada4 both use
        // 12 and 0.11f, though they are assigned on separate lines.
        anim_nada = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_nada", 37, 0.11f);
        anim_nada2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_nada2", 12, 0.11f);
        anim_peon = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_peon", 11, 0.11f);
        anim_peon1 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_peon1", 7, 0.11f);
        anim_peon11 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_peon11", 2, 0.51f);
        anim_busca4 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_busca4", 10, 0.11f);
        anim_nada4 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_nada4", 12, 0.11f);
        anim_nada3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_nada3", 37, 0.11f);
        anim_peon2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_peon2", 3, 0.51f);
        anim_peon3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_peon3", 7, 0.06f);
        anim_muagu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_muagu", 11, 0.11f);
        anim_muagua2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_muagua2", 12, 0.11f);
        anim_peoniz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_peoniz", 6, 0.36f);
        anim_peonsubeiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_peonsubeiz", 9, 0.11f);
        anim_peonizsale = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_peonizsale", 7, 0.06f);
        anim_peonsale2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_peonsale2", 9, 0.09f);
        anim_polvo = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_polvo", 16, 0.16f);
        anim_hunde = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_hunde", 25, 0.11f);
        anim_pafrente = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_pafrente", 11, 0.11f);
        anim_pafrencae = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_pafrencae", 8, 0.11f);
        anim_pafrenagua = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_pafrenagua", 12, 0.11f);
        anim_perdizmu0 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_perdizmu0", 7, 0.15f);
        anim_perdizsale = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_perdizsale", 15, 0.06f);
        anim_perdizvu2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_perdizvu2", 20, 0.09f);
        anim_conesale2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_conesale2", 7, 0.11f);
        anim_conepara = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_conepara", 2, 0.21f);
        anim_conecojo = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_conecojo", 3, 0.11f);
        anim_plumas = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_plumas", 15, 0.21f);
        // anim_patona2_2 is assigned before anim_patona2; the order has no effect, because each
        // line writes a different field from a cached atlas.
        anim_patona = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_patona", 6, 0.31f);
        anim_patona1 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_patona1", 6, 0.11f);
        anim_patona2_2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_patona2_2", 20, 0.19f);
        anim_patona2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_patona2", 2, 0.51f);
        anim_patona2_3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_patona2_3", 3, 0.11f);
        anim_pato = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_pato", 14, 0.05f);
        anim_patosale = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_patosale", 8, 0.05f);
        // anim_pato2 passes 0.03f, the second-smallest float in this method, with the same 14 used
        // by anim_pato.
        anim_pato2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_pato2", 14, 0.03f);
        anim_patocae = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_patocae", 10, 0.06f);
        anim_patocae2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_patocae2", 10, 0.06f);
        anim_patomu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_patomu", 7, 0.16f);
        anim_patomuagu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_patomuagu", 11, 0.16f);
        anim_pato3iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_pato3iz", 14, 0.06f);
        anim_pato3cae = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_pato3cae", 8, 0.09f);
        anim_pato3mu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_pato3mu", 11, 0.13f);
        anim_perdizvuiz2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_perdizvuiz2", 25, 0.09f);
        anim_gatea = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_gatea", 16, 0.12f);
        anim_gateaiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_gateaiz", 10, 0.1f);
        anim_muestra6 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_muestra6", 3, 0.19f);
        anim_peonasoma = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_peonasoma", 5, 0.19f);
        anim_peonasoma2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_peonasoma2", 5, 0.23f);
        anim_patocaeiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_patocaeiz", 8, 0.12f);
        anim_patoiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_patoiz", 9, 0.07f);
        anim_muestra7 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_muestra7", 3, 0.12f);
        anim_defrente = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_defrente", 25, 0.11f);
        anim_defrente0 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_defrente0", 2, 0.11f);
        anim_defrente2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_defrente2", 22, 0.11f);
        // The ganso lines all read the first atlas; anim_gansobaja and anim_gansobaja2 share 20
        // and 0.15f, and anim_gansobaja3 keeps the 0.15f with 2.
        anim_gansobaja = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_gansobaja", 20, 0.15f);
        anim_gansobaja2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_gansobaja2", 20, 0.15f);
        anim_gansobaja3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_gansobaja3", 2, 0.15f);
        anim_gansocae = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_gansocae", 14, 0.1f);
        anim_gansomu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_gansomu", 4, 0.1f);
        anim_ganso = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_ganso", 2, 0.11f);
        anim_gansosa = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_gansosa", 28, 0.11f);
        anim_gansosu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_gansosu", 13, 0.09f);
        anim_gansosa2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_gansosa2", 24, 0.11f);
        anim_ganso2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_ganso2", 2, 0.13f);
        anim_gansosu2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_gansosu2", 14, 0.09f);
        anim_gansoiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_gansoiz", 20, 0.11f);
        anim_gansoiz2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_gansoiz2", 7, 0.09f);
        anim_busca5 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_busca5", 26, 0.11f);
        anim_arranca5 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_arranca5", 11, 0.11f);
        anim_palomasube = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_palomasube", 12, 0.11f);
        anim_palomaposa = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_palomaposa", 3, 0.39f);
        anim_palomabaja = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_palomabaja", 27, 0.11f);
        anim_palomamu0 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_palomamu0", 6, 0.09f);
        // First animation read from the second atlas. Under loadAll that atlas already exists, but
        // if loadAnimations is called alone after relaseResources, this is the line where the
        // second atlas file gets read.
        anim_muestra8 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_muestra8", 19, 0.12f);
        anim_muestra9 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_muestra9", 3, 0.1f);
        anim_muestra10 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_muestra10", 3, 0.15f);
        // The palomafrente lines switch back to the first atlas; the atlas is chosen name by name,
        // not block by block, so each line's getter has to be checked when art moves between
        // files.
        anim_palomafrente2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_palomafrente2", 14, 0.12f);
        anim_palomafrente = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_palomafrente", 2, 0.12f);
        anim_palomafrente3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_palomafrente3", 2, 0.12f);
        anim_palomafrente4 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_palomafrente4", 21, 0.11f);
        anim_palomafrente5 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_palomafrente5", 2, 0.11f);
        // anim_paloculo passes 65, the largest integer in this method and well above the 37 used
        // on several other lines.
        anim_paloculo = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_paloculo", 65, 0.08f);
        anim_paloculo0 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_paloculo0", 7, 0.12f);
        anim_paloculo2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_paloculo2", 7, 0.11f);
        // The perdizsale variants alternate between atlases: perdizsale2, perdizsale02 and
        // perdizsale01 read the first, perdizsale3 and perdizsale03 the second, and
        // anim_perdizsale itself was read from the first earlier.
        anim_perdizsale2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_perdizsale2", 21, 0.09f);
        anim_perdizsale3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_perdizsale3", 18, 0.07f);
        anim_perdizsale02 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_perdizsale02", 2, 0.17f);
        anim_perdizsale03 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_perdizsale03", 2, 0.21f);
        anim_perdizsale01 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_perdizsale01", 2, 0.23f);
        anim_ganga = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_ganga", 15, 0.11f);
        anim_gangacae = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_gangacae", 7, 0.11f);
        anim_gangamu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_gangamu", 7, 0.11f);
        anim_peonanda = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_peonanda", 4, 0.15f);
        // anim_conegira and anim_coneculo read the first atlas even though the lines around them
        // read the second.
        anim_conegira = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_conegira", 8, 0.09f);
        anim_coneculo = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_coneculo", 15, 0.07f);
        anim_liebresale2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_liebresale2", 22, 0.07f);
        anim_liebresale3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_liebresale3", 2, 0.19f);
        anim_lieculo = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_lieculo", 16, 0.11f);
        anim_muestraiz4 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_muestraiz4", 11, 0.11f);
        anim_muestraiz5 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_muestraiz5", 3, 0.15f);
        anim_pato2iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_pato2iz", 8, 0.11f);
        anim_lieculomu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_lieculomu", 11, 0.09f);
        // anim_conecumu reads the first atlas; nearby, anim_picone reads the second while
        // anim_picone2 reads the first.
        anim_conecumu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_conecumu", 12, 0.07f);
        anim_picone = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_picone", 10, 0.11f);
        anim_piliebre3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_piliebre3", 2, 0.11f);
        anim_picone2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_picone2", 2, 0.29f);
        anim_peonanda2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_peonanda2", 11, 0.14f);
        anim_peonanda3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_peonanda3", 7, 0.14f);
        anim_peonpara2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_peonpara2", 4, 0.10f);
        anim_peonpara3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_peonpara3", 3, 0.11f);
        anim_peonsale = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_peonsale", 7, 0.07f);
        anim_regresa2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_regresa2", 11, 0.11f);
        anim_paloma2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_paloma2", 15, 0.11f);
        anim_cerceta = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_cerceta", 9, 0.11f);
        anim_cercecae = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_cercecae", 9, 0.13f);
        anim_cercemu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_cercemu", 5, 0.13f);
        anim_conecae = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_conecae", 8, 0.09f);
        anim_cercesube = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_cercesube", 13, 0.09f);
        anim_liesalta = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_liesalta", 15, 0.11f);
        anim_liesale2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_liesale2", 8, 0.13f);
        anim_liebre2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_liebre2", 7, 0.13f);
        anim_peonandaiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_peonandaiz", 7, 0.11f);
        // From here through anim_zormuerto every line reads the second atlas.
        anim_peonparaiz= AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_peonparaiz", 3, 0.21f);
        anim_peonsaleiz= AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_peonsaleiz", 7, 0.09f);
        anim_palomasube0= AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_palomasube0", 8, 0.10f);
        anim_palosubeiz0= AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_palosubeiz0", 8, 0.08f);
        anim_palosubeiz= AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_palosubeiz", 9, 0.07f);
        anim_peonasoma3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_peonasoma3", 10, 0.14f);
        anim_peonasoma4 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_peonasoma4", 5, 0.11f);
        anim_buscaiz2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_buscaiz2", 26, 0.11f);
        anim_defrenteiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_defrenteiz", 23, 0.11f);
        // anim_pifai0, anim_pifai2, anim_pifaiiz0 and anim_pifaiiz2 all pass 2 and 0.19f, while
        // anim_pifai and anim_pifaiiz pass 12 and 22.
        anim_pifai0 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_pifai0", 2, 0.19f);
        anim_pifai = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_pifai", 12, 0.11f);
        anim_pifai2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_pifai2", 2, 0.19f);
        anim_pifaiiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_pifaiiz", 22, 0.11f);
        anim_pifaiiz0 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_pifaiiz0", 2, 0.19f);
        anim_pifaiiz2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_pifaiiz2", 2, 0.19f);
        // anim_faisube and anim_faisubeiz2 share 9 and 0.09f, while anim_faisubeiz between them
        // uses 16 and 0.15f.
        anim_faisube = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_faisube", 9, 0.09f);
        anim_faisubeiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_faisubeiz", 16, 0.15f);
        anim_faisubeiz2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_faisubeiz2", 9, 0.09f);
        anim_zorzal = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_zorzal", 13, 0.09f);
        anim_zorzal2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_zorzal2", 7, 0.07f);
        anim_zorzal3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_zorzal3", 8, 0.09f);
        anim_zorcae = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_zorcae", 19, 0.1f);
        anim_zorcae2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_zorcae2", 9, 0.1f);
        anim_zormuerto = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_zormuerto", 6, 0.09f);
        // anim_apuntando is the last line in this method that reads the first atlas.
        anim_apuntando  = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_apuntando", 14, 0.09f);
        // From this line to the end of the method every animation is read from the second atlas.
        anim_becada = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_becada", 29, 0.11f);
        anim_becada2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_becada2", 5, 0.09f);
        anim_becasube = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_becasube", 11, 0.09f);
        anim_becacae = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_becacae", 11, 0.11f);
        anim_becamu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_becamu", 7, 0.06f);
        // The nival lines that start with pi pass 2 with floats from 0.10f to 0.5f, while the
        // others pass 6 to 24 with floats from 0.09f to 0.16f.
        anim_pinival = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_pinival", 2, 0.5f);
        anim_nival = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_nival", 16, 0.16f);
        anim_nivalvu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_nivalvu", 6, 0.09f);
        anim_pinival2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_pinival2", 2, 0.19f);
        anim_nival2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_nival2", 12, 0.15f);
        anim_nival2vu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_nival2vu", 9, 0.09f);
        anim_pinivaliz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_pinivaliz", 2, 0.10f);
        anim_nivaliz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_nivaliz", 16, 0.09f);
        anim_nivalvuiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_nivalvuiz", 10, 0.09f);
        anim_pinivalcu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_pinivalcu", 2, 0.19f);
        anim_nivalcu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_nivalcu", 14, 0.12f);
        anim_nivalcuvu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_nivalcuvu", 24, 0.09f);
        // anim_pigallo matches the 2 and 0.19f of anim_pinival2 and anim_pinivalcu, while the
        // gallo lines after it use 10 to 23.
        anim_pigallo = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_pigallo", 2, 0.19f);
        anim_gallo = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_gallo", 23, 0.11f);
        anim_gallo2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_gallo2", 14, 0.11f);
        anim_gallo3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_gallo3", 10, 0.14f);
        anim_gallovu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_gallovu", 15, 0.11f);
        anim_gallovu2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_gallovu2", 12, 0.11f);
        anim_nivalcae = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_nivalcae", 12, 0.11f);
        anim_nivalcae2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_nivalcae2", 8, 0.11f);
        anim_nivalmu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_nivalmu", 9, 0.09f);
        // anim_zorzaliz and anim_zorzal2iz repeat the values of anim_zorzal (13, 0.09f) and
        // anim_zorzal2 (7, 0.07f), even though they are assigned far from them at the end of the
        // method.
        anim_zorzaliz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_zorzaliz", 13, 0.09f);
        anim_zorzal2iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_zorzal2iz", 7, 0.07f);
    }
}
