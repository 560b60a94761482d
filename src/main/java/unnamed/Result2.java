package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * 属性集合，序列化为 key:value|key:value 形式，实例通过对象池复用
 */
public class Result2 {

    public static final String emptyKey = "" ;
    public static final String needImpacts = "background" ;
    public static final String citys = "src" ;
    public static final String pinyins = "textColor" ;
    public static final String tintColor = "tintColor" ;
    public static final String sugs = "bgTintColor" ;
    public static final String blankKey = "" ;
    public static final String beijing = "tcTintColor" ;
    public static final String shenzhen = "hintColor" ;
    public static final String guangzhou = "" ;

    public static final String windSpeed = "underline" ;
    public static final String humidity = "alpha" ;
    public static final String weatherCode = "border" ;
    public static final String airLevel = "" ;
    public static final String airQulitity = "LeftSeparator" ;
    public static final String weatherFlag = "topSeparator" ;
    public static final String rightSeparator = "rightSeparator" ;
    public static final String moreTextColor = "moreTextColor" ;
    public static final String moreBgColor = "moreBgColor" ;
    public static final String secondTextColor = "secondTextColor" ;
    public static final String progressColor = "progressColor" ;
    public static final String bottomSeparator = "bottomSeparator" ;

    public static Result2 obtain() {
        if (sPool == null) {
            return new Result2();
        }

        Result2 builder = sPool.poll();
        if (builder != null) {
            return builder;
        } else {
            return new Result2();
        }
    }

    private static LinkedList<Result2> sPool;

    private HashMap<String, String> attrs = new HashMap<>();

    private Result2() {
    }

    public Result2 clear() {
        attrs.clear();
        return this;
    }

    public Result2 setTintColor(int color) {
        attrs.put(tintColor, String.valueOf(color));
        return this;
    }

    public Result2 setTintColor(String color) {
        attrs.put(tintColor, color);
        return this;
    }

    public Result2 setBackground(int color) {
        attrs.put(needImpacts, String.valueOf(color));
        return this;
    }

    public Result2 setBackground(String color) {
        attrs.put(needImpacts, color);
        return this;
    }

    public Result2 setSrc(int color) {
        attrs.put(citys, String.valueOf(color));
        return this;
    }

    public Result2 setSrc(String color) {
        attrs.put(citys, color);
        return this;
    }

    public Result2 setTextColor(int color) {
        attrs.put(pinyins, String.valueOf(color));
        return this;
    }

    public Result2 setTextColor(String color) {
        attrs.put(pinyins, color);
        return this;
    }

    public Result2 setBgTintColor(int color) {
        attrs.put(sugs, String.valueOf(color));
        return this;
    }

    public Result2 setBgTintColor(String color) {
        attrs.put(sugs, color);
        return this;
    }

    public Result2 setTcTintColor(int color) {
        attrs.put(beijing, String.valueOf(color));
        return this;
    }

    public Result2 setTcTintColor(String color) {
        attrs.put(beijing, color);
        return this;
    }

    public Result2 setHintColor(int color) {
        attrs.put(shenzhen, String.valueOf(color));
        return this;
    }

    public Result2 setHintColor(String color) {
        attrs.put(shenzhen, color);
        return this;
    }

    public Result2 setProgressColor(int color) {
        attrs.put(progressColor, String.valueOf(color));
        return this;
    }

    public Result2 setProgressColor(String color) {
        attrs.put(progressColor, color);
        return this;
    }

    public Result2 setSecondTextColor(int color) {
        attrs.put(secondTextColor, String.valueOf(color));
        return this;
    }

    public Result2 setSecondTextColor(String color) {
        attrs.put(secondTextColor, color);
        return this;
    }


    public Result2 setUnderline(int color) {
        attrs.put(windSpeed, String.valueOf(color));
        return this;
    }

    public Result2 setUnderline(String color) {
        attrs.put(windSpeed, color);
        return this;
    }

    public Result2 setAlpha(int color) {
        attrs.put(humidity, String.valueOf(color));
        return this;
    }

    public Result2 setAlpha(String color) {
        attrs.put(humidity, color);
        return this;
    }

    public Result2 setBorder(int color) {
        attrs.put(weatherCode, String.valueOf(color));
        return this;
    }

    public Result2 setBorder(String color) {
        attrs.put(weatherCode, color);
        return this;
    }



    public Result2 setEmptyInt1(int color) {
        attrs.put(emptyKey, String.valueOf(color));
        return this;
    }

    public Result2 setEmptyString1(String color) {
        attrs.put(emptyKey, color);
        return this;
    }

    public Result2 setEmptyInt2(int color) {
        attrs.put(blankKey, String.valueOf(color));
        return this;
    }

    public Result2 setEmptyString2(String color) {
        attrs.put(blankKey, color);
        return this;
    }

    public Result2 setEmptyInt3(int color) {
        attrs.put(guangzhou, String.valueOf(color));
        return this;
    }

    public Result2 setEmptyString3(String color) {
        attrs.put(guangzhou, color);
        return this;
    }

    public Result2 setEmptyInt4(int color) {
        attrs.put(airLevel, String.valueOf(color));
        return this;
    }

    public Result2 setEmptyString4(String color) {
        attrs.put(airLevel, color);
        return this;
    }


    public Result2 setLeftSeparator(int color) {
        attrs.put(airQulitity, String.valueOf(color));
        return this;
    }

    public Result2 setLeftSeparator(String color) {
        attrs.put(airQulitity, color);
        return this;
    }

    public Result2 setTopSeparator(int color) {
        attrs.put(weatherFlag, String.valueOf(color));
        return this;
    }

    public Result2 setTopSeparator(String color) {
        attrs.put(weatherFlag, color);
        return this;
    }

    public Result2 setRightSeparator(int color) {
        attrs.put(rightSeparator, String.valueOf(color));
        return this;
    }

    public Result2 setRightSeparator(String color) {
        attrs.put(rightSeparator, color);
        return this;
    }

    public Result2 setBottomSeparator(int color) {
        attrs.put(bottomSeparator, String.valueOf(color));
        return this;
    }

    public Result2 setBottomSeparator(String color) {
        attrs.put(bottomSeparator, color);
        return this;
    }

    public Result2 setAttr(String key, int color) {
        attrs.put(key, String.valueOf(color));
        return this;
    }

    public Result2 setAttr(String key, String color) {
        attrs.put(key, color);
        return this;
    }

    public Result2 putAllFromString(String attributes) {
        String[] attrs = attributes.split("[|]");
        for (String s : attrs) {
            String[] split = s.split(":");
            if (split.length == 2) {
                this.attrs.put(split[0].trim(), split[1].trim());
            }
        }
        return this;
    }

    public String serialize() {
        boolean first = true;
        StringBuilder sb = new StringBuilder();
        for (String key : attrs.keySet()) {
            String value = attrs.get(key);
            if (value != null && !value.isEmpty()) {
                if (!first) {
                    sb.append("|");
                }
                sb.append(key);
                sb.append(":");
                sb.append(value);
                first = false;
            }
        }
        return sb.toString();
    }

    public boolean isEmpty() {
        return attrs.isEmpty();
    }

    public void recycle() {
        recycleToPool(this);
    }

    public static void recycleToPool(@NonNull Result2 builder) {
        builder.clear();
        if (sPool == null) {
            sPool = new LinkedList<>();
        }
        if (sPool.size() < 2) {
            sPool.push(builder);
        }
    }

    public Result2 setMoreTextColor(int i) {
        attrs.put(moreTextColor, String.valueOf(i));
        return this;
    }

    public Result2 setMoreTextColor(String s) {
        attrs.put(moreTextColor, s);
        return this;
    }

    public Result2 setMoreBgColor(int i) {
        attrs.put(moreBgColor, String.valueOf(i));
        return this;
    }

    public Result2 setMoreBgColor(String s) {
        attrs.put(moreBgColor, s);
        return this;
    }
}
