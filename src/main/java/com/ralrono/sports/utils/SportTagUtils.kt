/*
 * Holds shared constants for the sports module in one companion object. The string keys name
 * stored or passed values, such as JSON payloads, ids, school, competition and match-detail
 * fields. The integer constants are item tags for picture handling, states of a running session, a
 * request code and a map distance. Readers and writers must use the same constant, because the
 * string values are matched literally.
 */
package com.ralrono.sports.utils

class SportTagUtils {
    companion object {
        const val STRING_DATA = "string_data";

        /**
         * The stored value is spelled "dayOfWeak", and any code that reads this key must use
         * exactly that spelling.
         */
        const val DAY_OF_WEAK = "dayOfWeak";


        /**
         * 拍照功能的
         */
        const val ITEM_TAG_DELETE_PIC = 300 // 删除图片
        /**
         * The picture-item tags are 300, 301 and 302, which keeps the delete, camera and album
         * cases apart.
         */
        const val ITEM_TAG_TYPE_CAMERA = 301 // 类型拍照
        const val ITEM_TAG_TYPE_PICTURE = 302 // 类型相册


        // 首页运动列表
        const val SPORTS_GROUP_JSON_STR = "sports_group_json_str"
        const val SPORTS_TAB_INFO = "sports_tab_info"
        /**
         * This key and SPORT_EXOPLAYER_START_YET_NUM share a prefix but end in different suffixes,
         * so each one names a separate stored value.
         */
        const val SPORT_EXOPLAYER_START_SPEED_NUM = "SPORT_EXOPLAYER_START_speed_num" //速度数据点

        // 三种Tab样式
        const val SPORTS_NEWS_TYPE_ID = "sports_news_type_id"
        const val SPORTS_NEWS_BEAN_JSON_STR = "sports_news_bean_json_str"


        //学校ID
        const val SCHOOL_ID = "school_id"
        /**
         * Unlike the other snake_case keys, this value is camelCase, and it has to be matched
         * exactly as written.
         */
        const val SCHOOL_NO = "schoolNo"
        const val USER_ID = "user_id"

        //VIEWPAGER的数据点
        const val SPORT_EXOPLAYER_START_YET_NUM = "SPORT_EXOPLAYER_START_yet_num"//当前播到的点

        const val RUNNING_DATABASE_NAME = "running_data_base"
        /**
         * The session state codes run from 1 to 7 here, and together with
         * SPORT_EXOPLAYER_START_RUNNING = 0 there are eight distinct values.
         */
        const val SPORT_EXOPLAYER_START_yet = 1 // 运动开始到那里 viewpager到哪里
        const val SPORT_EXOPLAYER_PAUSE_RUNNING = 2       //暂停
        const val SPORT_EXOPLAYER_STOP_RUNNING = 3        //结束
        const val SPORT_EXOPLAYER_CONTINUE_RUNNING = 4  //重新开始
        const val SPORT_EXOPLAYER_NO_DISTANCE = 5        //没有里程
        const val SPORT_EXOPLAYER_NO_GPS = 6              //没有信号
        const val SPORT_EXOPLAYER_SPORTS_TRANSFINITE = 7        //成绩超限

        const val SPORT_EXOPLAYER_START_RUNNING = 0

        const val DATA_TYPE = "data_type" // 数据类型
        const val IS_LOCAL = "is_local" //数据是否为本地数据
        const val ID = "id"
        const val COMPETITION_ID = "competition_id" //赛事ID
        const val RULE_ID = "rule_id"

        const val MATCH_DETAIL_BEAN_JSON = "match_detail_bean_json"
        const val COMPETITION_ITEMS_JSON = "competition_items_json"//赛事项目
        const val MATCH_DETAIL_ITEM_TYPE = "match_detail_item_type" //赛事明细项Type
        const val MATCH_DETAIL_ITEM_NAME = "match_detail_item_name" //赛事明细itemName
        const val MATCH_DETAIL_ITEM_STATE = "match_detail_item_state" //赛事明细项状态

        // 运动列表点击标识
        const val RUNNING_TYPE = "running_type"

        /**
         * This request code must differ from any other request code handled by the same screen, so
         * that its result can be told apart.
         */
        const val CHOOSE_SCHOOL_REQUEST_CODE = 100
        /**
         * Distance in metres.
         */
        const val DISTANCE_TO_MARKER = 50  //地图上按钮到视野的距离50米
    }

}
