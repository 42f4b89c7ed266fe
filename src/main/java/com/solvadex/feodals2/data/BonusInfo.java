/*
 * Tracks a set of Resource bonuses that is created lazily on the first add and set back to null
 * when the last one is removed, so null means no bonuses. Membership follows Resource's equals and
 * hashCode, and getBonusCountByType builds a new set, empty when nothing matches, of the resources
 * whose type equals the given one.
 */
package com.solvadex.feodals2.data;

import java.util.HashSet;

public class BonusInfo {
    public HashSet<Resource> bonusRes;

    public void addBonus(Resource r){
        if(bonusRes == null){
            bonusRes = new HashSet<>();
            bonusRes.add(r);
        } else {
            if(!bonusRes.contains(r)) bonusRes.add(r);
        }
    }

    public void delBonus(Resource r){
        if(bonusRes != null){
            if(bonusRes.contains(r))
                bonusRes.remove(r);
            if(bonusRes.size() < 1) bonusRes = null;
        }
    }

    public HashSet<Resource> getBonusCountByType(ResourceType t){
        HashSet<Resource> res = new HashSet<>();
        if(bonusRes != null){
            for(Resource r: bonusRes){
                if(r.type.equals(t)) res.add(r);
            }
        }
        return res;
    }
}
