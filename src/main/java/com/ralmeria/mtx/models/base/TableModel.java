package com.ralmeria.mtx.models.base;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/** Table of the given size (already scaled), with an optional background region. */
public class TableModel extends Table {

    public TableModel(TextureRegion background, float width, float height) {
        setSize(width, height);
        if (background != null) setBackground(new TextureRegionDrawable(background));
    }
}
