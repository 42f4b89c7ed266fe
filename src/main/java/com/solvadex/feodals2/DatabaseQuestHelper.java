package com.solvadex.feodals2;

import java.util.ArrayList;

public class DatabaseQuestHelper {
    private static DatabaseQuestHelper instance = new DatabaseQuestHelper();
    public static DatabaseQuestHelper instance() { return instance; }
    public void closeDB() { }
    public void getFunctions() { }
    public void loadQuests() { }
    public void loadQuestsFromList(ArrayList<Integer> ids) { }
    public void preloadQuestHashes() { }
}
