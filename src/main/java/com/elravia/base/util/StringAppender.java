/*
 * Builds a string from segments, putting an optional delimiter between them and replacing null
 * segments with a set substitute. Callers chain append or appendAll calls, then read the result
 * with toString.
 */
package com.elravia.base.util;

/**
 * 方便地组合字符串的帮助类</br>
 */
public class StringAppender {

    private StringBuilder builder;
    private String delimiter = null;
    private String nullValue = "";

    /**
     * 构造一个StringAppender
     */
    public StringAppender() {
        // Defaults to a capacity of 128, no delimiter, and nulls rendered as empty.
        this(128, null, "");
    }

    /**
     * 使用给定的参数构造一个StringAppender
     * @param estimateSize 预估长度
     * @param delimiter 各个字符段的分隔符
     * @param nullValue 当字符段为null时的替代值
     */
    public StringAppender(int estimateSize, String delimiter, String nullValue) {
        builder = new StringBuilder(estimateSize);
        this.delimiter = delimiter;
        this.nullValue = nullValue;
    }

    private StringAppender appendItem(String item) {
        if (delimiter != null && delimiter.length() > 0) {
            // The delimiter depends on the builder's length, not the item count, so with ","
            // append("", "a") gives "a", not ",a".
            int count = builder.length();
            if (count > 0) {
                builder.append(delimiter);
            }
        }
        if (item == null) {
            // If nullValue is itself null, StringBuilder appends the text "null".
            item = nullValue;
        }
        builder.append(item);
        return this;
    }

    public StringAppender append(String... strings) {
        return appendAll(strings);
    }

    public StringAppender appendAll(String... strings) {
        for (String string : strings) {
            appendItem(string);
        }
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
