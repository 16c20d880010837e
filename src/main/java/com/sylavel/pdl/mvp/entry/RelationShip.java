/*
 * Maps each relation to a numeric key and a display text. The two list helpers build fresh picker
 * lists by filtering values() in declaration order, and keyOf turns a picked text back into its
 * key.
 */
package com.sylavel.pdl.mvp.entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Relation of an emergency contact to the user, with the key the server keeps.
 */
public enum RelationShip {
    RELATION_SHIP1(1, "父母"),
    RELATION_SHIP2(2, "配偶"),
    RELATION_SHIP3(3, "子女"),
    RELATION_SHIP4(4, "兄弟姐妹"),
    RELATION_SHIP5(5, "朋友"),
    RELATION_SHIP6(6, "同事"),
    RELATION_SHIP7(7, "同学"),
    RELATION_SHIP8(8, "其他");

    private final int key;
    private final String value;

    RelationShip(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * The first contact is a close relative: keys 1 to 3.
     */
    public static List<String> getRelationValueList1() {
        // For example, only keys 1, 2 and 3 pass, giving 父母, 配偶 and 子女 in that order. Each call
        // builds a new list that the caller may change.
        List<String> list = new ArrayList<>();
        for (RelationShip relation : values()) {
            if (relation.key <= 3) {
                list.add(relation.value);
            }
        }
        return list;
    }

    /**
     * The second contact: every relation but key 4.
     */
    public static List<String> getRelationValueList2() {
        // Returns seven of the eight values, leaving out only 兄弟姐妹, in declaration order.
        List<String> list = new ArrayList<>();
        for (RelationShip relation : values()) {
            if (relation.key != 4) {
                list.add(relation.value);
            }
        }
        return list;
    }

    /**
     * The key of a relation value; 0 for an unknown value.
     */
    public static int keyOf(String value) {
        // A linear search comparing the stored text with equals. A null argument never matches, so
        // it also yields 0 instead of throwing. For example, keyOf("朋友") returns 5.
        for (RelationShip relation : values()) {
            if (relation.value.equals(value)) {
                return relation.key;
            }
        }
        return 0;
    }
}
