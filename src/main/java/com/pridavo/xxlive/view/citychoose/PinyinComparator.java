package com.pridavo.xxlive.view.citychoose;

import com.pridavo.xxlive.bean.newCity.CityCn;

import java.util.Comparator;

/**
 * Orders cities by the pinyin of their names; names that don't start with a letter ('#') go last.
 */
public class PinyinComparator implements Comparator<CityCn> {

    private final CharacterParser parser = CharacterParser.getInstance();

    @Override
    public int compare(CityCn o1, CityCn o2) {
        String p1 = pinyin(o1);
        String p2 = pinyin(o2);
        boolean other1 = p1.isEmpty() || p1.charAt(0) < 'a' || p1.charAt(0) > 'z';
        boolean other2 = p2.isEmpty() || p2.charAt(0) < 'a' || p2.charAt(0) > 'z';
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        return p1.compareTo(p2);
    }

    private String pinyin(CityCn city) {
        String name = city.getCityName();
        return name == null ? "" : parser.getSelling(name).toLowerCase();
    }
}
