/*
 * Holds one clan's state as parsed from a JSON object: counters, pooled resources, members,
 * invites and union sciences, plus helpers that the UI can query. The JSON constructor fills the
 * scalar fields and resolves union science and achievement ids against the catalogs in GameState.
 * For each active, cooling or queued science it adds a timed event to EventQueue, and it remembers
 * the active and cooldown events per science. Member ranking rests on compareRole, whose order 1,
 * 4, 3, 2 drives sorting, officer lists and squad grouping. Permission checks compare a member's
 * role and masterId with GameState.currentUser, and the role-change methods keep squad links
 * consistent by clearing masterId on the affected members.
 */
package com.solvadex.feodals2.data;

import android.util.Log;
import android.util.Pair;

import com.solvadex.feodals2.event.ActivateUnionScienceEvent;
import com.solvadex.feodals2.event.BuildUnionScienceEvent;
import com.solvadex.feodals2.event.CooldownUnionScienceEvent;
import com.solvadex.feodals2.event.EventQueue;
import com.solvadex.feodals2.event.GameEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Clan {

    public int id;

    public String name;

    public int leaderId;
    public String leaderName;

    public int level;
    public int attackPoints;
    public int defencePoints;
    public int plunderPoints;
    public int clanPoints;
    public int points;

    public int memberCount;
    public int totalPopulation;
    public int realTotalPopulation;

    public ArrayList<Member> members = new ArrayList<>();
    public ArrayList<ClanInvite> clanInvites = new ArrayList<>();

    /**
     * Set to -1 by the JSON constructor when citadel_id is absent or null; the two-argument
     * constructor leaves it at 0.
     */
    public int citadelId;

    public String description;
    public String notice;

    /**
     * Neither constructor assigns this, so it is null until set from outside.
     */
    public ArrayList<News> news;

    /**
     * Neither constructor assigns this either, so it stays null until set from outside.
     */
    public ArrayList<Opponent> opponents;

    public int rating;
    public int tax;

    public float clanWood;
    public float clanIron;
    public float clanStone;
    public float clanFood;
    public float clanEssence;
    public float clanGold;

    public int avatar;

    public int productivityCooldown;
    public int productivityUnionscience;
    public int productivityUnionactive;


    public ArrayList<UnionScience> unionScience = new ArrayList<>();

    /**
     * Maps each active science, keyed by the UnionScience object, to the (start, finish) pair
     * passed to activateUnionScience; cooldownUnionScience below has the same shape.
     */
    public HashMap<UnionScience, Pair<Long, Long>> activeUnionScience = new HashMap<>();
    public HashMap<UnionScience, Pair<Long, Long>> cooldownUnionScience = new HashMap<>();

    /**
     * The single science under research, taken from the first entry of unionsciece_queue, or null
     * when there is none; getClanUnionSienceList and getUnionScienceStatus match it by type rather
     * than by object.
     */
    public UnionScience progressUnionScience;
    public long progressStartTime;
    public long progressFinishTime;

    //Events
    public HashMap<UnionScience, GameEvent> unionScienceResearchEvents = new HashMap<>();
    /**
     * Events handed to EventQueue, kept per science so they can be found again. No method here
     * puts anything into the research map; the active and cooldown maps are filled only through
     * activateUnionScience and cooldownUnionScience.
     */
    public HashMap<UnionScience, GameEvent> unionScienceActivateEvents = new HashMap<>();
    public HashMap<UnionScience, GameEvent> unionScienceCoolDownEvents = new HashMap<>();

    public int newRole;
    public int tmpId;

    public String newText;
    public long creationTime;

    /**
     * Stays null unless the JSON had an achievements key.
     */
    public ArrayList<Achievement> achievements;

    /**
     * Builds a bare clan with only id and name, as Opponent does for rival clans; citadelId stays
     * 0 here.
     */
    public Clan(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Each scalar key is read only when isNull is false, and org.json's isNull is also true for
     * absent keys, so missing fields keep their defaults (0, 0f or null) instead of throwing. The
     * list keys below are checked with has, so they still throw if present but not an array.
     */
    public Clan(JSONObject jsonClan) throws JSONException {
        if (!jsonClan.isNull("id"))
            id = jsonClan.getInt("id");

        if (!jsonClan.isNull("name"))
            name = jsonClan.getString("name");

        if (!jsonClan.isNull("leader"))
            leaderId = jsonClan.getInt("leader");

        if (!jsonClan.isNull("leader_name"))
            leaderName = jsonClan.getString("leader_name");

        if (!jsonClan.isNull("level"))
            level = jsonClan.getInt("level");

        if (!jsonClan.isNull("attack_points"))
            attackPoints = jsonClan.getInt("attack_points");

        if (!jsonClan.isNull("defence_points"))
            defencePoints = jsonClan.getInt("defence_points");

        if (!jsonClan.isNull("plunder_points"))
            plunderPoints = jsonClan.getInt("plunder_points");

        if (!jsonClan.isNull("clan_points"))
            clanPoints = jsonClan.getInt("clan_points");

        if (!jsonClan.isNull("member_count"))
            memberCount = jsonClan.getInt("member_count");

        if (!jsonClan.isNull("population"))
            totalPopulation = jsonClan.getInt("population");

        if (!jsonClan.isNull("real_population"))
            realTotalPopulation = jsonClan.getInt("real_population");

        if (!jsonClan.isNull("citadel_id"))
            citadelId = jsonClan.getInt("citadel_id");
        else
            citadelId = -1;

        if (!jsonClan.isNull("description"))
            description = jsonClan.getString("description");

        if (!jsonClan.isNull("notice"))
            notice = jsonClan.getString("notice");

        if (!jsonClan.isNull("rating"))
            rating = jsonClan.getInt("rating");

        if (!jsonClan.isNull("tax"))
            tax = jsonClan.getInt("tax");

        // Resource totals arrive as doubles and are narrowed to float.
        if (!jsonClan.isNull("clan_wood"))
            clanWood = (float) jsonClan.getDouble("clan_wood");

        if (!jsonClan.isNull("clan_iron"))
            clanIron = (float) jsonClan.getDouble("clan_iron");

        if (!jsonClan.isNull("clan_stone"))
            clanStone = (float) jsonClan.getDouble("clan_stone");

        if (!jsonClan.isNull("clan_food"))
            clanFood = (float) jsonClan.getDouble("clan_food");

        if (!jsonClan.isNull("clan_essence"))
            clanEssence = (float) jsonClan.getDouble("clan_essence");

        if (!jsonClan.isNull("clan_gold"))
            clanGold = (float) jsonClan.getDouble("clan_gold");

        if (!jsonClan.isNull("avatar"))
            avatar = jsonClan.getInt("avatar");

        if (!jsonClan.isNull("productivity_cooldown"))
            productivityCooldown = jsonClan.getInt("productivity_cooldown");

        if (!jsonClan.isNull("productivity_unionscience"))
            productivityUnionscience = jsonClan.getInt("productivity_unionscience");

        if (!jsonClan.isNull("productivity_unionactive"))
            productivityUnionactive = jsonClan.getInt("productivity_unionactive");

        unionScience = new ArrayList<>();
        activeUnionScience = new HashMap<>();
        cooldownUnionScience = new HashMap<>();

        // Each entry is resolved through the GameState.unionScience catalog and added to
        // unionScience whatever its activation state. activate_type 1 or 2 also registers the
        // science as active or cooling down with its timestamps, which queues the matching event.
        // Any other activate_type value is only logged.
        if (jsonClan.has("unionsciece")) {
            final JSONArray jsaScienceList = jsonClan.getJSONArray("unionsciece");
            for (int i = 0; i < jsaScienceList.length(); i++) {
                final JSONObject jsoScienceInf = jsaScienceList.getJSONObject(i);

                int unionscience_id = jsoScienceInf.getInt("unionscience_id");

                UnionScience unionScience = GameState.unionScience.get(unionscience_id);

                this.unionScience.add(unionScience);

                if (!jsoScienceInf.isNull("activate_type")) {
                    int activateType = jsoScienceInf.getInt("activate_type");
                    long startTime = jsoScienceInf.getLong("start_time");
                    long finishTime = jsoScienceInf.getLong("finish_time");
                    Log.e("activateType", String.valueOf(activateType));
                    switch (activateType) {
                        case 1:
                            activateUnionScience(unionScience, startTime, finishTime);
                            break;
                        case 2:
                            cooldownUnionScience(unionScience, startTime, finishTime);
                            break;
                    }
                }
            }
        }

        // Only the first queued entry is read: it becomes progressUnionScience and a
        // BuildUnionScienceEvent is queued for it, but that event is not stored in
        // unionScienceResearchEvents.
        if (jsonClan.has("unionsciece_queue")) {
            final JSONArray jsaQueueList = jsonClan.getJSONArray("unionsciece_queue");
            if (jsaQueueList.length() > 0) {
                final JSONObject jsoScienceInf = jsaQueueList.getJSONObject(0);

                int unionscience_id = jsoScienceInf.getInt("unionscience_id");
                progressUnionScience = GameState.unionScience.get(unionscience_id);
                progressStartTime = jsoScienceInf.getLong("start_time");
                progressFinishTime = jsoScienceInf.getLong("finish_time");

                BuildUnionScienceEvent event = new BuildUnionScienceEvent(id, progressUnionScience.id, progressStartTime, progressFinishTime);
                EventQueue.instance().add(event);
            }
        }

        // Achievements come from the shared GameState.achievementClan map, and the progress is
        // written onto that same object, so every holder of it sees the new value. Ids missing
        // from the map are skipped.
        if (jsonClan.has("achievements")) {
            ArrayList<Achievement> achievements = new ArrayList<>();
            final JSONArray jsaAchievementList = jsonClan.getJSONArray("achievements");
            for (int i = 0; i < jsaAchievementList.length(); i++) {
                final JSONObject jsoAchievement = jsaAchievementList.getJSONObject(i);
                final int acId = jsoAchievement.getInt("achievement_id");
                final Achievement ach = GameState.achievementClan.get(acId);
                if (ach != null) {
                    if (jsoAchievement.has("achievement_progress"))
                        ach.progress = jsoAchievement.getInt("achievement_progress");

                    achievements.add(ach);
                }
            }
            this.achievements = achievements;
        }
    }

    /**
     * Records the (start, finish) window, queues an ActivateUnionScienceEvent for this clan and
     * science, and keeps the event by science. A second call for the same science replaces the
     * stored pair and event but queues another event.
     */
    public void activateUnionScience(UnionScience unionScience, long startTime, long finishTime) {
        Pair<Long, Long> info = new Pair<>(startTime, finishTime);
        activeUnionScience.put(unionScience, info);
        ActivateUnionScienceEvent event = new ActivateUnionScienceEvent(id, unionScience.id, startTime, finishTime);
        EventQueue.instance().add(event);
        unionScienceActivateEvents.put(unionScience, event);
    }

    /**
     * Drops the science from the active map and forgets its stored event; the event already in
     * EventQueue is not removed here.
     */
    public void disactivateUnionScience(UnionScience unionScience) {
        activeUnionScience.remove(unionScience);
        unionScienceActivateEvents.remove(unionScience);
    }

    /**
     * Same pattern as activateUnionScience for the cooldown map, queuing a
     * CooldownUnionScienceEvent.
     */
    public void cooldownUnionScience(UnionScience unionScience, long startTime, long finishTime) {
        Pair<Long, Long> info = new Pair<>(startTime, finishTime);
        cooldownUnionScience.put(unionScience, info);
        CooldownUnionScienceEvent event = new CooldownUnionScienceEvent(id, unionScience.id, startTime, finishTime);
        EventQueue.instance().add(event);
        unionScienceCoolDownEvents.put(unionScience, event);
    }

    /**
     * Starts a cooldown with start and finish both 0, for callers that have no timestamps.
     */
    public void cooldownUnionScience(UnionScience science) {
        cooldownUnionScience(science, 0, 0);
    }

    /**
     * Clears both cooldown maps for the science; like disactivateUnionScience, it leaves
     * EventQueue untouched.
     */
    public void finishCooldownUnionScience(UnionScience unionScience) {
        cooldownUnionScience.remove(unionScience);
        unionScienceCoolDownEvents.remove(unionScience);
    }

    /**
     * Ranks role codes as 1 > 4 > 3 > 2 and returns 1, 0 or -1. Equal codes give 0, a v1 of 1
     * beats any other code, 4 beats 3 and 2, and 3 beats 2. Every other pair gives -1, including
     * any pair with a code outside 1 to 4 on either side. For example, compareRole(4, 3) is 1 and
     * compareRole(3, 4) is -1.
     */
    static public int compareRole(int v1, int v2) {

        int res = 0;
        if (v1 == v2) {
            res = 0;
        } else if (v1 == 1) {
            res = 1;
        } else if (v1 == 4 && (v2 == 3 || v2 == 2)) {
            res = 1;
        } else if (v1 == 3 && v2 == 2) {
            res = 1;
        } else
            res = -1;

        return res;
    }

    /**
     * Returns a new sorted copy and leaves members in its original order. The comparator sorts
     * ascending by role rank, then population, then user name descending ignoring case. The final
     * reverse flips all three, so the result starts with role 1, then 4, 3, 2, with larger
     * population first within a role and names A to Z on ties. Example: two role-3 members with
     * populations 500 and 800 come out as 800 then 500.
     */
    public ArrayList<Member> getSortedMembersByRole() {

        ArrayList<Member> res = new ArrayList<>(members);

        Collections.sort(res, new Comparator<Member>() {
            @Override
            public int compare(Member m1, Member m2) {
                int res = compareRole(m1.role, m2.role);
                if (res == 0) {
                    res = Integer.valueOf(m1.population).compareTo(Integer.valueOf(m2.population));
                }

                if (res == 0) {
                    res = m2.userName.compareToIgnoreCase(m1.userName);
                }
                return res;
            }
        });

        Collections.reverse(res);

        return res;
    }


    /**
     * Keeps only role 1 and role 4 members, in the order getSortedMembersByRole gives them.
     */
    public ArrayList<Member> getOfficers() {
        ArrayList<Member> res = new ArrayList<>();
        for (Member m : getSortedMembersByRole()) {
            if (m.role == 1) {
                res.add(m);
            } else if (m.role == 4) {
                res.add(m);
            }
        }
        return res;
    }

    /**
     * Maps each role 1 or role 4 member to a list that starts with that member and continues, in
     * sorted order, with every member whose masterId equals its userId. The HashMap is keyed by
     * the Member objects themselves, so its iteration order does not follow the sort.
     */
    public HashMap<Member, ArrayList<Member>> getGroupMembers() {
        HashMap<Member, ArrayList<Member>> result = new HashMap<>();
        ArrayList<Member> memberList = getSortedMembersByRole();
        for (Member m1 : memberList) {
            if (m1.role == 1 || m1.role == 4) {
                ArrayList<Member> subList = new ArrayList<>();
                subList.add(m1);
                for (Member m2 : memberList) {
                    if (m2.masterId == m1.userId)
                        subList.add(m2);
                }
                result.put(m1, subList);
            }
        }

        return result;
    }

    /**
     * Scans the whole list and returns the last member with this userId, or null when none
     * matches.
     */
    public Member getMemberByUserId(int id) {
        Member resault = null;
        for (Member m : members) {
            if (m.userId == id)
                resault = m;
        }

        return resault;
    }

    /**
     * Collects members outside any squad (masterId 0) who are not themselves role 1 or role 4, the
     * roles that head groups in getGroupMembers.
     */
    public ArrayList<Member> getMembersWithOutSquad() {
        ArrayList<Member> res = new ArrayList<>();

        for (Member m : members)
            if (m.masterId == 0 && m.role != 1 &&
                    m.role != 1 &&
                    m.role != 4)
                res.add(m);

        return res;
    }

    /**
     * Builds one entry per level-1 science in the global catalog, standing for that science type.
     * The clan's highest owned level of the type replaces it, and on equal levels the later entry
     * in unionScience wins. An in-progress science of the type overrides both, and with nothing
     * owned the level-1 catalog object stays. Example: a type owned at levels 1 and 2, with level
     * 3 under research, yields the level 3 object. The list is then sorted by name ignoring case.
     */
    public ArrayList<UnionScience> getClanUnionSienceList() {

        ArrayList<UnionScience> sc = new ArrayList<>();

        for (UnionScience allUserMaxUnionscience : GameState.unionScience.values()) {

            if (allUserMaxUnionscience.level == 1) {

                UnionScience clanMaxUnionscience = allUserMaxUnionscience;
                int type = allUserMaxUnionscience.type;

                for (UnionScience clanUnionscience : unionScience)
                    if (clanUnionscience.type == type)
                        if (clanMaxUnionscience.level <= clanUnionscience.level)
                            clanMaxUnionscience = clanUnionscience;


                if (progressUnionScience != null && progressUnionScience.type == type) {
                    clanMaxUnionscience = progressUnionScience;
                }

                sc.add(clanMaxUnionscience);
            }
        }

        Collections.sort(sc, new Comparator<UnionScience>() {
            @Override
            public int compare(UnionScience s1, UnionScience s2) {
                return s1.name.compareToIgnoreCase(s2.name);
            }
        });

        return sc;
    }


    /**
     * True only when food, iron, stone and wood each cover their cost, with equality passing;
     * essence and gold are not part of this check.
     */
    public boolean resourceEnoughResearchUScience(UnionScience science) {
        boolean res = true;
        if (science.costFood > clanFood) {
            res = false;
        }
        if (science.costIron > clanIron) {
            res = false;
        }
        if (science.costStone > clanStone) {
            res = false;
        }
        if (science.costWood > clanWood) {
            res = false;
        }

        return res;
    }

    /**
     * Activation depends only on essence, and an equal amount is enough.
     */
    public boolean resourceEnoughActivateUScience(UnionScience science) {
        return science.activateEssence <= clanEssence;
    }

    public boolean resourceEnoughFood(Integer count) {
        return clanFood >= count;
    }

    public boolean resourceEnoughIron(Integer count) {
        return clanIron >= count;
    }

    public boolean resourceEnoughStone(Integer count) {
        return clanStone >= count;
    }

    public boolean resourceEnoughWood(Integer count) {
        return clanWood >= count;
    }

    // 5 - cooldown, 4 - active, 2 - in progress, 3 - researched, 1 - not researched
    public int getUnionScienceStatus(UnionScience science) {
        UnionScience clanMaxUnionscience = science;
        int type = science.type;

        // The tests run in the order of the codes listed above and the first match wins, so a
        // science in both the cooldown and active maps reports 5. The in-progress test compares
        // only type, so any science of the type under research, at any level, reports 2 unless it
        // is cooling down or active.
        return cooldownUnionScience.keySet().contains(clanMaxUnionscience) ? 5
                : activeUnionScience.keySet().contains(clanMaxUnionscience) ? 4
                : progressUnionScience != null && progressUnionScience.type == type ? 2
                : unionScience.contains(clanMaxUnionscience) ? 3
                : 1;
    }

    /**
     * The role 1 user may promote role 2 or 3 members, and a role 4 user may promote only role 2.
     * Members already at role 4 or 1 always give false.
     */
    public boolean checkRoleUp(Member member) {
        boolean result = false;
        if (member.role != 4 && member.role != 1) {
            if (GameState.currentUser.clanRole == 1 && (member.role == 2 || member.role == 3)) {
                result = true;
            } else if (GameState.currentUser.clanRole == 4 && member.role == 2) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Mirror of checkRoleUp: role 1 may demote role 4 or 3, role 4 may demote only role 3, and
     * role 1 or role 2 members always give false.
     */
    public boolean checkRoleDown(Member member) {
        boolean result = false;
        if (member.role != 1 && member.role != 2) {
            if (GameState.currentUser.clanRole == 1 && (member.role == 4 || member.role == 3)) {
                result = true;
            } else if (GameState.currentUser.clanRole == 4 && member.role == 3) {
                result = true;
            }
        }

        return result;
    }

    /**
     * The role 1 user may exclude anyone except a role 1 member; a role 4 user may exclude only
     * role 2; every other caller gets false.
     */
    public boolean checkExclude(Member member) {
        boolean result = false;
        if (member.role != 1) {
            if (GameState.currentUser.clanRole == 1) {
                result = true;
            } else if (GameState.currentUser.clanRole == 4 && member.role == 2) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Sets role 2 and resets masterId on everyone pointing at this member. Without that, those
     * members would belong to no group in getGroupMembers and would also not count as squadless in
     * getMembersWithOutSquad.
     */
    public void downToRecruit(Member member) {
        member.role = 2;
        for (Member m : members)
            if (m.masterId == member.userId)
                m.masterId = 0;
    }

    /**
     * Keeps masterId, so the member stays in their current squad.
     */
    public void upToSolder(Member member) {
        member.role = 3;
    }

    /**
     * Same squad release as downToRecruit, since role 3 does not head a group either.
     */
    public void downToSolder(Member member) {
        member.role = 3;
        for (Member m : members)
            if (m.masterId == member.userId)
                m.masterId = 0;
    }

    /**
     * Role 4 members head groups in getGroupMembers, so the member's own masterId is cleared.
     */
    public void upToOfficer(Member member) {
        member.role = 4;
        member.masterId = 0;
    }

    /**
     * Allowed only for a role 1 or 4 current user, and only for a role 2 or 3 member who has no
     * squad yet (masterId 0).
     */
    public boolean checkAddToSquad(Member member) {
        return (GameState.currentUser.clanRole == 1 || GameState.currentUser.clanRole == 4) &&
                member.masterId == 0 && (member.role == 2 || member.role == 3);
    }

    /**
     * Only the member's master may remove them; neither role is checked.
     */
    public boolean checkRemoveFromSquad(Member member) {
        return member.masterId == GameState.currentUser.id;
    }

    /**
     * ArrayList.remove matches by reference here because Member does not override equals. Anyone
     * whose masterId pointed at the excluded member is reset to 0.
     */
    public void exclude(Member member) {
        members.remove(member);
        for (Member m : members)
            if (m.masterId == member.userId)
                m.masterId = 0;
    }

    public boolean checkCanInvite() {
        return GameState.currentUser.clanRole == 1 ||
                GameState.currentUser.clanRole == 4;
    }

    /**
     * The role 1 user may set anyone's battle role; anyone else may only set it for members of
     * their own squad.
     */
    public boolean checkBattleRole(Member member) {
        return GameState.currentUser.clanRole == 1 ? true : member.masterId == GameState.currentUser.id;
    }

    /**
     * An inner non-static class, so instances are created through a Clan instance; News, Opponent
     * and ClanInvite are the same.
     */
    public class Member {
        public int userId;
        public int clanId;
        public String userName;
        public int role;
        public int battleRole;
        public int masterId;
        public int population;
        public int userRatingAttack;
        public int userRatingDefence;
        public long lastActivity;
        public boolean isOnline;

        /**
         * Builds a provisional member from an invite. Its role of -1 is outside codes 1 to 4, so
         * compareRole gives -1 for it against any other code, and it never appears in getOfficers
         * or as a group head. battleRole is 1 when the attack rating is below the defence rating
         * and 2 otherwise: 10 vs 20 gives 1, and 20 vs 20 gives 2.
         */
        public Member(ClanInvite invite) {
            userId = invite.inviteUserId;
            userName = invite.inviteUserName;
            role = -1;
            population = invite.inviteUserPopulation;
            userRatingAttack = invite.inviteUserAttackRating;
            userRatingDefence = invite.inviteUserDefenceRating;
            isOnline = invite.inviteUserOnline;
            if (invite.inviteUserAttackRating < invite.inviteUserDefenceRating) {
                this.battleRole = 1;
            } else {
                this.battleRole = 2;
            }
        }

        /**
         * Uses the same null-tolerant reading as the Clan constructor. masterId stays 0 when
         * master is missing, which the squad methods treat as having no squad; online is true only
         * for the value 1.
         */
        public Member(JSONObject jsoMember) throws JSONException {
            if (!jsoMember.isNull("user_id"))
                userId = jsoMember.getInt("user_id");

            if (!jsoMember.isNull("clan_id"))
                clanId = jsoMember.getInt("clan_id");

            if (!jsoMember.isNull("user_name"))
                userName = jsoMember.getString("user_name");

            if (jsoMember.has("last_activity") && !jsoMember.isNull("last_activity"))
                lastActivity = jsoMember.getLong("last_activity");

            if (!jsoMember.isNull("role"))
                role = jsoMember.getInt("role");

            if (!jsoMember.isNull("battle_role"))
                battleRole = jsoMember.getInt("battle_role");

            if (!jsoMember.isNull("master")) {
                masterId = jsoMember.getInt("master");
            }

            if (!jsoMember.isNull("population"))
                population = jsoMember.getInt("population");

            if (!jsoMember.isNull("user_rating_attack"))
                userRatingAttack = jsoMember.getInt("user_rating_attack");

            if (!jsoMember.isNull("user_rating_defence"))
                userRatingDefence = jsoMember.getInt("user_rating_defence");

            if (!jsoMember.isNull("online")) {
                isOnline = jsoMember.getInt("online") == 1 ? true : false;
            } else
                isOnline = false;
        }
    }

    public class News {
        public int newsId;
        public int clanId;
        public long newsTime;
        public String text;

        /**
         * text is never null after either constructor, because a null argument or a missing news
         * key becomes the empty string.
         */
        public News(int id, int clanId, long time, String news) {
            newsId = id;
            this.clanId = clanId;
            newsTime = time;
            text = news;
            if (text == null) {
                text = "";
            }
        }

        public News(JSONObject jsoNews) throws JSONException {
            if (!jsoNews.isNull("id"))
                newsId = jsoNews.getInt("id");

            if (!jsoNews.isNull("clan_id"))
                clanId = jsoNews.getInt("clan_id");

            // time is read as an int and widened into the long field.
            if (!jsoNews.isNull("time"))
                newsTime = jsoNews.getInt("time");

            if (!jsoNews.isNull("news"))
                text = jsoNews.getString("news");
            else
                text = "";
        }
    }

    public class Opponent {
        public int clanId;
        public int relationship;
        public Clan clan;

        public Opponent(JSONObject jsoOpponent) throws JSONException {
            if (!jsoOpponent.isNull("opponent_clan_id"))
                clanId = jsoOpponent.getInt("opponent_clan_id");

            if (!jsoOpponent.isNull("relationship"))
                relationship = jsoOpponent.getInt("relationship");

            // The nested clan is built only when both opponent_clan_id and name are present, so
            // otherwise clan stays null. It carries only the summary fields below, whose keys
            // (real_total_population, leader_id) differ from those in the Clan JSON constructor.
            if (!jsoOpponent.isNull("opponent_clan_id") && !jsoOpponent.isNull("name")) {
                clan = new Clan(jsoOpponent.getInt("opponent_clan_id"),
                        jsoOpponent.getString("name"));

                if (!jsoOpponent.isNull("level"))
                    clan.level = jsoOpponent.getInt("level");

                if (!jsoOpponent.isNull("attack_points"))
                    clan.attackPoints = jsoOpponent.getInt("attack_points");

                if (!jsoOpponent.isNull("real_total_population"))
                    clan.realTotalPopulation = jsoOpponent.getInt("real_total_population");

                if (!jsoOpponent.isNull("member_count"))
                    clan.memberCount = jsoOpponent.getInt("member_count");

                if (!jsoOpponent.isNull("leader_id"))
                    clan.leaderId = jsoOpponent.getInt("leader_id");

                if (!jsoOpponent.isNull("leader_name"))
                    clan.leaderName = jsoOpponent.getString("leader_name");
            }
        }

    }

    public class ClanInvite {
        public int inviteId;
        public int inviteUserId;
        public String inviteUserName;
        public int inviteUserPopulation;
        public int inviteUserAttackRating;
        public int inviteUserDefenceRating;
        public boolean inviteUserOnline;
        public long inviteType;
        public long inviteTime;

        public ClanInvite(JSONObject jsoInvite) throws JSONException {

            if (!jsoInvite.isNull("id"))
                inviteId = jsoInvite.getInt("id");

            if (!jsoInvite.isNull("user_id"))
                inviteUserId = jsoInvite.getInt("user_id");

            if (!jsoInvite.isNull("invite_type"))
                inviteType = jsoInvite.getInt("invite_type");

            if (!jsoInvite.isNull("user_rating_attack"))
                inviteUserAttackRating = jsoInvite.getInt("user_rating_attack");

            if (!jsoInvite.isNull("user_rating_defence"))
                inviteUserDefenceRating = jsoInvite.getInt("user_rating_defence");

            if (!jsoInvite.isNull("population"))
                inviteUserPopulation = jsoInvite.getInt("population");

            // false when online is absent or null, and true only for the value 1.
            inviteUserOnline = jsoInvite.isNull("online") ? false : (jsoInvite.getInt("online") == 1 ? true : false);

            if (!jsoInvite.isNull("user_name"))
                inviteUserName = jsoInvite.getString("user_name");

            // Stored as 1000 times the JSON value, so 1700 becomes 1700000; an absent time leaves
            // 0.
            if (!jsoInvite.isNull("time"))
                inviteTime = jsoInvite.getLong("time") * 1000;
        }
    }
}
