package com.solvadex.feodals2.data;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Структура для хранения полной информации о прайс-листе: данные по ID позиций,
 * а также данные по SKU
 */

public class PriceList {
    // порядковые номера позиций прайс-листа
    public static final int OPEN_BANK_MIN_CONTROL_NUMBER = 1;

    public static final int OPEN_BANK_MAX_CONTROL_NUMBER = 6;

    // массив, хранящий позиции, которые по умолчанию стоят на прайс-листе
    public static final String[] OPEN_BANK_DEFAULT_SKU = {"g1x1", "g2x1", "g3x1", "g4x1", "g5x1", "g6x1"};

    // поле, в котором будет храниться текущий коэффициент прайс-листа,
    // базирующийся на данных промо-действий
    // То есть, если не будет промо-действий, это множительное число будет равно 1:
    // обычные позиции сыплят обычное число ресурса (1x).
    // В случае 2x-прайс-листа обычные позиции сыплят два "обычных" ресурса
    public int priceListCoeff = 1;

    // текущие позиции прайс-листа по порядковым номерам
    public Map<Integer, Position> price = new HashMap<Integer, Position>();

    // класс, знающий, как работать с платежами
    private IMarketPrice marketPrice = null;

    // список промо-действий
    private ArrayList<Promo> currentPromos = new ArrayList<Promo>();
    // список всех известных позиций по их кодам,
    // используется также в getSKU()
    private Map<String, SKU> allKnownSKUs = new HashMap<String, SKU>();

    /**
     * Created lazily on first access; every caller shares this one price list.
     */
    private static volatile PriceList instance = null;
    public static PriceList getInstance() {
        if (instance == null) {
            instance = new PriceList();
        }
        return instance;
    }

    private PriceList() {
        // At construction marketPrice is null and no SKUs are known, so every default position
        // starts inactive with no market SKU.
        price = getDefaultList();
    }

    public void setMarket(IMarketPrice i) {
        marketPrice = i;
    }

    public boolean loadPromoWithJso(JSONObject jso) throws JSONException {
        // Without "mass" it returns false and keeps the previous promos; with an empty array the
        // list is cleared and it returns true.
        if (!jso.has("mass")) {
            return false;
        }

        currentPromos.clear();

        JSONArray jsa = jso.getJSONArray("mass");

        if (jsa.length() > 0)
            for (int i = 0; i < jsa.length(); i++) {

                Log.d("afterGetPromo", jsa.get(i).toString());

                // Every array entry must be a JSON object, or the cast throws.
                JSONObject jsonObject = (JSONObject) jsa.get(i);

                Promo p = new Promo();
                p.id = jsonObject.optInt("id", -1);
                p.dateBegin = jsonObject.optLong("date_begin", 0);
                p.dateEnd = jsonObject.optLong("date_end", 0);
                p.comment = jsonObject.optString("comment", "");
                p.detail = jsonObject.optString("detail", "");

                // секунды переводим в миллисекунды, отсутствующая дата - без ограничения
                if (0 != p.dateBegin) {
                    // Seconds to milliseconds: 1500 becomes 1,500,000. A date of 0 means no limit,
                    // so it becomes Long.MIN_VALUE or Long.MAX_VALUE.
                    p.dateBegin = p.dateBegin * 1000;
                } else {
                    p.dateBegin = Long.MIN_VALUE;
                }
                if (0 != p.dateEnd)
                    p.dateEnd = p.dateEnd * 1000;
                else {
                    p.dateEnd = Long.MAX_VALUE;
                }

                currentPromos.add(p);
            }

        return true;
    }

    /**
     * Only the end date is checked here; getPromoStartDelay returns how far away the start is, and
     * is negative once it has passed.
     */
    public static boolean isPromoActive(Promo p, long time) {
        return p.dateEnd >= time;
    }

    public static long getPromoStartDelay(Promo p, long currentTime) {
        return p.dateBegin - currentTime;
    }

    public boolean loadPositionsFromJso(JSONObject jso) throws JSONException {

        if (!jso.has("mass")) {
            return false;
        }

        // The catalog is replaced only when "mass" is present; with duplicate codes the last entry
        // wins.
        allKnownSKUs.clear();

        JSONArray jsa = jso.getJSONArray("mass");

        if (jsa.length() <= 0)
            return true;

        for (int i = 0; i < jsa.length(); i++) {
            JSONObject jsonObject = (JSONObject) jsa.get(i);

            SKU s = new SKU();
            s.skuPositionString = jsonObject.optString("code", "");
            s.skuBaseQuantity = jsonObject.optInt("base_quantity", 0);
            s.skuAddQuantity = jsonObject.optInt("add_quantity", 0);

            allKnownSKUs.put(s.skuPositionString, s);
        }

        return true;
    }

    /**
     * Возвращает хардкодный набор позиций по умолчанию
     */
    public Map<Integer, Position> getDefaultList() {
        Map<Integer, Position> list = new HashMap<Integer, Position>();

        // Keys 1 to 6 match OPEN_BANK_DEFAULT_SKU by index minus one; updatePriceAtTime relies on
        // price holding all six keys.
        for (int i = 1; i <= 6; i++) {
            Position p = new Position();

            p.SkuName = OPEN_BANK_DEFAULT_SKU[i - 1];
            p.marketSkuName = p.SkuName == null || marketPrice == null || !marketPrice.hasMarketSKUforAppSKU(p.SkuName) ? null : marketPrice.getMarketSKUbyAppSKU(p.SkuName);
            // позиция активна только если известна ее маркет-позиция
            // и она есть в списке известных SKU
            p.active = p.marketSkuName == null || allKnownSKUs == null || !allKnownSKUs.containsKey(p.SkuName) ? false : true;

            list.put(i, p);
        }
        return list;
    }

    public void updatePriceAtTime(long time) {
        updatePriceAtTime(time, true);
    }

    public void updatePriceAtTime(long time, boolean push) {

        // сбрасываем все позиции на значения по умолчанию
        for (int i = 1; i <= 6; i++) {
            // Resets the existing Position objects in place, so references held elsewhere see the
            // new values.
            Position p = price.get(i);
            p.SkuName = OPEN_BANK_DEFAULT_SKU[i - 1];
            p.isPromoPosition = false;
            p.active = false;

            price.put(i, p);
        }

        boolean atLeastOneSkuChanged = false;

        // максимальный коэффициент среди промо-позиций
        int coeff = 1;

        // A fresh default list is used only to compare against, because price has just been
        // overwritten.
        Map<Integer, Position> defaultList = getDefaultList();

        for (Promo p : currentPromos) {
            if (isPromoActive(p, time)) {

                // активная скидка задает SKU для позиций через ";"
                String[] d = p.detail.split(";");
                // Entry i of detail fills position i + 1. For example "g1x2;;g3x3" puts g1x2 at
                // position 1 and g3x3 at position 3, and leaves position 2 unchanged. Only SKUs
                // present in allKnownSKUs count.
                for (int i = 0; i < d.length; i++) {

                    if ("".equals(d[i]))
                        continue;

                    if (!allKnownSKUs.containsKey(d[i]))
                        continue;// такого sku нет в каталоге

                    // если позиция совпала с той, что стоит по умолчанию,
                    // промо-позицией она не считается
                    if (d[i].equals(defaultList.get(i + 1).SkuName)) {
                        continue;
                    }

                    Position p2 = price.get(i + 1);
                    p2.SkuName = d[i];
                    p2.isPromoPosition = true;
                    price.put(i + 1, p2);
                    atLeastOneSkuChanged = true;

                    // коэффициент определяется по подстроке в имени SKU
                    int tmp = 1;
                    // "x2" is checked before "x3"; the largest multiplier over all active promos
                    // wins, so the example above gives 3.
                    if (p2.SkuName.contains("x2"))
                        tmp = 2;
                    else if (p2.SkuName.contains("x3"))
                        tmp = 3;

                    if (tmp > coeff)
                        coeff = tmp;
                }
            }
        }

        // финальная проверка SKU по данным платежной системы
        for (int i = 1; i <= 6; i++) {
            Position p = price.get(i);

            // The control number is bound to its app SKU before the market SKU is resolved.
            if (marketPrice != null && p.SkuName != null)
                marketPrice.setAppSKUforControl(i, p.SkuName);

            p.marketSkuName = p.SkuName == null || marketPrice == null || !marketPrice.hasMarketSKUforAppSKU(p.SkuName) ? null : marketPrice.getMarketSKUbyAppSKU(p.SkuName);
            p.active = p.marketSkuName == null || allKnownSKUs == null || !allKnownSKUs.containsKey(p.SkuName) ? false : true;

            price.put(i, p);
        }

        if (null != marketPrice && push)
            marketPrice.updateMarketPrice();

        // Without a promo SKU the multiplier always goes back to 1.
        if (atLeastOneSkuChanged) {
            priceListCoeff = coeff;
        } else {
            priceListCoeff = 1;
        }
    }

    /**
     * Inner class: it reads the catalog and the market of the PriceList that created it.
     */
    public class Position {
        public String SkuName;
        public String marketSkuName;
        // показывает, известны ли про эту позицию данные
        public boolean active = false;
        public boolean isPromoPosition = false;

        public SKU getSKU() {
            return allKnownSKUs.containsKey(SkuName) ? allKnownSKUs.get(SkuName) : null;
        }

        public String getPrice() {
            // Returns "n/a" when there is no market or the market has no SKU or no price.
            String _r = "n/a";

            if (marketPrice != null && marketPrice.hasMarketSKUforAppSKU(SkuName)) {
                _r = marketPrice.getPrice(SkuName);
                if (_r == null) {
                    _r = "n/a";
                }
            }

            return _r;
        }

        public float getUEPrice() {
            // Returns 0 when the price cannot be found.
            float _r = 0;

            if (marketPrice != null && marketPrice.hasMarketSKUforAppSKU(SkuName)) {
                Float e = marketPrice.getUEPrice(SkuName);
                _r = e != null ? e.floatValue() : 0 ;
            }

            return _r;
        }
    }

    public class SKU {
        public String skuPositionString;
        public int skuBaseQuantity;
        public int skuAddQuantity;
    }

    public static class Promo {
        public int id;
        public long dateBegin;
        public long dateEnd;
        public String comment;
        public String detail;
    }
}
