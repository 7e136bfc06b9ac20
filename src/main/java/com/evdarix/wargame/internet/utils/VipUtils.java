/*
 * Answers VIP privilege questions from the VipModel and VipAuthorityModel tables: whether a level
 * grants an authority kind, its numeric value, and the first level listing it. Per-level lookups
 * recurse to lower levels, so a level inherits what lower ones grant.
 */
package com.evdarix.wargame.internet.utils;

import com.evdarix.wargame.model.protoModel.VipAuthorityModel;
import com.evdarix.wargame.model.protoModel.VipModel;

public class VipUtils {
    public static boolean getVipAuthority(int vip, String kind) {
        if (vip < 0)
            return false;
        // The level must exist in VipModel; vip 2 checks levels 2, 1, 0, then returns false at -1.
        int[] authorityIds = VipModel.byId(vip).authority;

        boolean result = false;
        for (int i = 0; i < authorityIds.length; i++) {
            if (VipAuthorityModel.byId(authorityIds[i]).kind.equals(kind)) {
                result = true;
                break;
            }
        }
        if (!result)
            result = getVipAuthority(vip - 1, kind);

        return result;
    }

    public static int getVipAuthorityNum(int vip, String kind) {
        if (vip < 0)
            return 0;
        // The value -1 means not found at this level; a negative level yields 0 instead.
        int result = -1;


        int[] authorityIds = VipModel.byId(vip).authority;
        for (int i = 0; i < authorityIds.length; i++) {
            if (VipAuthorityModel.byId(authorityIds[i]).kind.equals(kind)) {
                result = VipAuthorityModel.byId(authorityIds[i]).value;
                break;
            }
        }


        // not found at this level: fall back to the next lower VIP level
        if (result == -1)
            result = getVipAuthorityNum(vip - 1, kind);

        return result;
    }

    /**
     * Returns the id of the first VipModel, in all() order, whose authority list holds any entry
     * of this kind, else -1.
     */
    public static int getVipLevelByAuthorityName(String authorityName) {
        for (VipAuthorityModel vipAuthorityModel : VipAuthorityModel.all()) {
            if (vipAuthorityModel.kind.equals(authorityName)) {
                for (VipModel vipModel : VipModel.all()) {
                    for (int id : vipModel.authority) {
                        if (id == vipAuthorityModel.id) {
                            return vipModel.id;
                        }
                    }
                }
            }
        }
        return -1;
    }
}
