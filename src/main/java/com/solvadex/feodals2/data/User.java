/*
 * Holds a player's account state parsed from a server JSON object, plus per-player collections
 * (bonuses, subscriptions, timers, achievements, quests, cities, markers, clan invites, mail,
 * reports) that start empty here. The JSON constructor copies each known key only when it is
 * present and non-null, so absent keys keep the field defaults. Gold is private and changes only
 * through addMoney, getMoney and setMoney, each ending with a call to ControlHelper.setGold().
 * checkQuestRestrictions tests a quest's restrictions against the quests map, and getClanRole
 * turns the numeric clan role into display text.
 */
package com.solvadex.feodals2.data;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class User 
{
	public int id;
    public String login;
    public int mainCityId;
    public int avatar;
    public int role;

    /**
     * Reachable only through money(), moneyEnough and the three mutators; addMoney and setMoney
     * keep it at zero or above, getMoney does not.
     */
    private int money;
    
    public int lastCityId;
    public float culture;
    public float cultureProductivity;
    public long cultureTimestamp;
    
    public int clanId = 0;
    public int clanRole;
    public int gender;
    public String email;
    public String About;
    
    public int defensePoint;
    public int attackPoint;
    public int plunderPoint;
    public int relation = 0;
    
    public int capitalId;
    public int population;
    public int zombieKills;
    /**
     * Boxed Boolean that stays null unless the JSON carried a noob key, so auto-unboxing it
     * unchecked throws NullPointerException.
     */
    public Boolean noob;
    
    public int globalId;
    public boolean anonymous;
    
    public long registrationDate;
    public long lastActivity;
    public long noobExpire;
    
    // очередь строительства
    public int queueLength = 1;
    public int achievementPoints = 0;
    
    // бонусы игрока
    public HashMap<Integer, UserBonus> bonuses = new HashMap<Integer, UserBonus>();
    // подписка игрока
    public ArrayList<UserSubscription> subscriptions = new ArrayList<UserSubscription>();
    // таймеры игрока
    public ArrayList<UserTimers> timers = new ArrayList<UserTimers>();
    // достижения игрока
    public ArrayList<Achievement> achievements = new ArrayList<Achievement>();
    // обретенные квесты
    public HashMap<Integer, Boolean> quests = new HashMap<Integer, Boolean>();
    // обнаруженные координаты
    public ArrayList<Long> exploreCoords = new ArrayList<Long>();
    
    // города количество неизвестно
    public HashMap<Integer, City> cityList = new HashMap<Integer, City>();
    // локальные точки на карте
    public HashMap<Integer, Long> markers = new HashMap<Integer, Long>();
    // приглашения в клан (которые предлагают вступить)
    public ArrayList<ClanInvite> clanInvites = new ArrayList<ClanInvite>();
    
    /**
     * Inner (non-static) class, so each invite must be created through an existing User, as in
     * user.new ClanInvite(json).
     */
    public class ClanInvite {
        public int inviteId;
        public int inviteClanId;
        public String inviteClanName;
        public long inviteTime;
        
        public ClanInvite(JSONObject jsoInvite) throws JSONException
        {
            if (!jsoInvite.isNull("id")) {
            	inviteId = jsoInvite.getInt("id");
            }
            if (!jsoInvite.isNull("clan_id")) {
            	inviteClanId = jsoInvite.getInt("clan_id");
            }
            if (!jsoInvite.isNull("clan_name")) { 
            	inviteClanName = jsoInvite.getString("clan_name");
            }
            
            if (!jsoInvite.isNull("time"))
            {
            	// The stored value is the JSON number times 1000, so 1600 becomes 1600000; absent
            	// keys leave fields at 0 or null.
            	inviteTime = jsoInvite.getLong("time") * 1000;
            }
        }
    }
    
    // контейнер переписки
    public MailDialogsContainer mdc = new MailDialogsContainer();
	// история переписки с кем-то
    public HashMap<Integer, ArrayList<Mail>> mailChain = new HashMap<Integer, ArrayList<Mail>>();
		
    // непрочитанные сообщения
	public int unreadMailCount = 0;
	public int unreadReportount = 0;
	public boolean successfullyMailSent = false;
	public boolean sendingMail = false;
	
    public ArrayList<Report> reportList = new ArrayList<Report>();

	public Clan clan;
	public String tmpStr;
	public int tmpId;
    
    public User(){}
    
    public User(int id, String login)
    {
        this.id = id;
        this.login = login;
    }
    
    /**
     * org.json's isNull is true both for a missing key and for JSON null, so each guard skips both
     * and the field keeps its initializer (clanId 0, relation 0, queueLength 1, achievementPoints
     * 0, noob null). A present key of the wrong type still throws JSONException.
     */
    public User(JSONObject jsonUser) throws JSONException, ParseException
    {
        if (! jsonUser.isNull("id")) this.id = jsonUser.getInt("id");
        if (! jsonUser.isNull("login")) this.login = jsonUser.getString("login");
        if (! jsonUser.isNull("main_city")) this.mainCityId = jsonUser.getInt("main_city");
        if (! jsonUser.isNull("avatar")) this.avatar = jsonUser.getInt("avatar");
        if (! jsonUser.isNull("role")) this.role = jsonUser.getInt("role");
        if (! jsonUser.isNull("money")) this.money = jsonUser.getInt("money");
        if (! jsonUser.isNull("last_visited_city")) this.lastCityId = jsonUser.getInt("last_visited_city");
        // Doubles are narrowed to float, keeping only about seven significant digits.
        if (! jsonUser.isNull("culture")) this.culture =  (float)jsonUser.getDouble("culture");
        if (! jsonUser.isNull("culture_productivity")) this.cultureProductivity = (float)jsonUser.getDouble("culture_productivity");
        if(! jsonUser.isNull("culture_timestamp")) this.cultureTimestamp = jsonUser.getLong("culture_timestamp");
        if (! jsonUser.isNull("clan_id")) this.clanId = jsonUser.getInt("clan_id");
        if (! jsonUser.isNull("clan_role")) this.clanRole = jsonUser.getInt("clan_role");
        if (! jsonUser.isNull("gender")) this.gender = jsonUser.getInt("gender");
        if (! jsonUser.isNull("email")) this.email = jsonUser.getString("email");

        if (! jsonUser.isNull("about")) this.About = jsonUser.getString("about");
        if (! jsonUser.isNull("defence_points")) this.defensePoint = jsonUser.getInt("defence_points");
        if (! jsonUser.isNull("attack_points")) this.attackPoint = jsonUser.getInt("attack_points");
        if (! jsonUser.isNull("plunder_points")) this.plunderPoint = jsonUser.getInt("plunder_points");
        if (! jsonUser.isNull("capital")) this.capitalId = jsonUser.getInt("capital");
        if (! jsonUser.isNull("population")) this.population = jsonUser.getInt("population");
        if (! jsonUser.isNull("killed_zombies")) this.zombieKills = jsonUser.getInt("killed_zombies");
        // Only the integer 1 gives true; 0, 2 or any other number gives false, and the same holds
        // for anonymous.
        if (! jsonUser.isNull("noob")) this.noob = jsonUser.getInt("noob")== 1;
        if (! jsonUser.isNull("global_id")) this.globalId = jsonUser.getInt("global_id");
        if (!jsonUser.isNull("relation")) this.relation = jsonUser.getInt("relation");
        if (!jsonUser.isNull("anonymous")) this.anonymous = (jsonUser.getInt("anonymous") == 1);
        if (!jsonUser.isNull("registration_date")) this.registrationDate = jsonUser.getLong("registration_date");
        if (!jsonUser.isNull("last_activity")) this.lastActivity = jsonUser.getLong("last_activity");
        if (!jsonUser.isNull("noob_expire")) this.noobExpire = jsonUser.getLong("noob_expire");
        if (!jsonUser.isNull("queue_length")) this.queueLength = jsonUser.getInt("queue_length");
        if (!jsonUser.isNull("achivement_points")) this.achievementPoints = jsonUser.getInt("achivement_points");
    }

    /**
     * count may be negative and the result is clamped at zero: money 50 with addMoney(-80) ends at
     * 0, not -30.
     */
    public void addMoney(int count)
    {
        this.money += count;
        
        if (this.money < 0)
        {
            this.money = 0;
        }
        
        ControlHelper.setGold();
    }
    
    /**
     * Subtracts with no zero clamp, so money 50 with getMoney(80) leaves -30; moneyEnough(80)
     * would have returned false beforehand.
     */
    public void getMoney(int count)
    {
    	this.money -= count;
    	ControlHelper.setGold();
    }
    
    public int money()
    {
        return this.money;
    }
    
    /**
     * True when the balance equals or exceeds need: money 100 gives true for 100 and false for
     * 101.
     */
    public boolean moneyEnough(int need)
    {
        return this.money >= need;
    }
    
    /**
     * Overwrites the balance and maps any negative value to 0, e.g. setMoney(-5) stores 0.
     */
    public void setMoney(int value)
    {
        this.money = value;
        
        if (this.money < 0)
        {
            this.money = 0;
        }
        
        ControlHelper.setGold();
    }
    
    // проверяет - выполнил ли игрок все условия для взятия квеста
    public boolean checkQuestRestrictions(ServerQuest q)
    {
        // Starts true, so a quest with no restrictions passes; only a failed type-1 restriction
        // makes it false, and the loop stops at the first such failure.
        boolean status = true;
        
        for (ServerQuest.Resriction res : q.restrictions)
        {
            // Type 1 needs res.data as a key in quests, whatever its Boolean value; type 2 and any
            // other type pass unchecked.
            if (res.type == 1)
            {
                // требуется уже полученный квест
                if (this.quests.containsKey(res.data) == false)
                {
                	status = false;
                	break;
                }
            } 
            else if (res.type == 2)
            {
                
            }
        }
        return status;
    }
    
    public String getClanRole()
    {
        String out;
        // Codes 1 to 4 map to the four clan ranks; any other value, including 0, falls to
        // TextConstants.NO().
        switch (this.clanRole)
        {
        case 1:
        	out = TextConstants.CLAN_LEADER();
        	break;
        case 2:
        	out = TextConstants.RECRUIT();
        	break;
        case 3:
        	out = TextConstants.SOLDIER();
        	break;
        case 4:
        	out = TextConstants.OFFICER();
        	break;
        default:
        	out = TextConstants.NO();
        	break;
        }
        
        return out;
    }
}
