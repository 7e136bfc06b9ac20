/*
 * Lets a model supply the drawable that shows it.
 */
package com.evdarix.wargame.model;

import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;

public interface DrawableImplement {
    AdvancedTextureRegionDrawable getDrawable();
}
