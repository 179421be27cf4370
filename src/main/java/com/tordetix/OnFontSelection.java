package com.tordetix;

/**
 * Told which font a font page's grid had tapped, by its asset name (such as "font9.TTF").
 */
public interface OnFontSelection {

    /**
     * fontName is a file name under assets/fonts/, as AssetsGrid.getTypeface takes it.
     */
    void onFontSelected(String fontName);
}
