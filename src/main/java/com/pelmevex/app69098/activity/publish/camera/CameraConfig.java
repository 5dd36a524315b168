/*
 * Holds the camera screen's enums for use mode, recording speed, capture mode, record state and
 * flash state. It also maps filter file names to their display labels.
 */
package com.pelmevex.app69098.activity.publish.camera;

public class CameraConfig {

    public enum CAMERA_USE_MODE {
        PAI,
        FORUM,
        FRIEND,
        PHOTO,
        DEFAULT,
        JS,
        CLASSIFY
    }

    /**
     * Each speed carries a multiplier read through getValue. SPEED_SLOW's 0.667 is about 1 divided
     * by SPEED_FAST's 1.5, and SPEED_VERY_SLOW's 0.5 is 1 divided by SPEED_VERY_FAST's 2.
     */
    public enum SPEED {
        SPEED_VERY_SLOW(0.5f),
        SPEED_SLOW(0.667f),
        SPEED_STANDARD(1.0f),
        SPEED_FAST(1.5f),
        SPEED_VERY_FAST(2f);

        private float value;

        SPEED(float value) {
            this.value = value;
        }

        public float getValue() {
            return value;
        }
    }

    public enum CAPTURE_MODE {
        PHOTO,
        VIDEO
    }

    public enum RecordState {
        STATE_BEFORE_RECORD,
        STATE_CLOCK,
        STATE_RECORDING,
        STATE_RECORD_STOP
    }

    public enum FLASH_STATE {
        ON,
        OFF,
        DISABLE
    }

    /**
     * Matches the exact, case-sensitive file name, and "0_none" has a label of its own. An unknown
     * name returns an empty string, while a null name makes the string switch throw
     * NullPointerException.
     */
    public static String getFilterName(String fileName) {

        switch (fileName) {
            case "0_none":
                return "无";
            case "camomile":
                return "清凉";
            case "cold":
                return "蔚蓝";
            case "dark":
                return "日光";
            case "dreamy":
                return "梦幻";
            case "elegance":
                return "优雅";
            case "frog":
                return "清幽";
            case "funky":
                return "乡村";
            case "good":
                return "清纯";
            case "gray":
                return "深灰";
            case "habana":
                return "纯净";
            case "happy":
                return "活泼";
            case "harvest":
                return "深秋";
            case "kc":
                return "清新";
            case "lzp":
                return "粉嫩";
            case "misty":
                return "朦胧";
            case "pink":
                return "樱花";
            case "pld":
                return "小情歌";
            case "print":
                return "老照片";
            case "purple":
                return "高贵";
            case "sunny":
                return "少女";
            case "tasty":
                return "可口";
            case "turkish":
                return "小确幸";
            case "waltz":
                return "罗密欧";
            case "west":
                return "异域";
            default:
                return "";
        }
    }
}
