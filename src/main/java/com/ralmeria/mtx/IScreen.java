package com.ralmeria.mtx;

/** Set-up steps each screen runs from its own constructor. */
public interface IScreen {
    void setUpScreenElements();

    void setUpMenu();

    void setUpInfoPanel();
}
