package com.evdarix.wargame.new_ui.general;

/*****
 * tab btn all name
 *
 */
public enum GeneralTabBtnEnum {
    /**
     * Tab identifiers; GeneralStrongCtl names its root group with general_strength.
     */
    general_general,
    general_buzhen,
    general_up,
    general_strength,//武将强化
    general_tavern;
}
