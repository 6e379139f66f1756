package com.velnevio.myapplication.tools

class StringUtils {
    companion object {
        /**
         * 判断字符串是否为空
         * @param str CharSequence
         * @return Boolean
         */
        fun isEmpty(str: CharSequence?): Boolean {
            // Whitespace-only text, including IDEOGRAPHIC_SPACE, counts as not empty.
            return str == null || str.length == 0
        }

        // 半角空格
        const val SPACE = ' '
        // 全角空格
        const val IDEOGRAPHIC_SPACE = '　'
    }
}
