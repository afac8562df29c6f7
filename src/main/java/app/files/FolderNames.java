/*
 * Maps folder names, as the keys spell them (case included), to display names. LinkedHashMap keeps
 * the entries in the order they are listed here.
 */
package app.files;

import app.common.CommonExtensions;
import kotlin.Pair;

import java.util.LinkedHashMap;

public abstract class FolderNames {
    /**
     * Looked up by exact key, so "download" would not match "Download".
     */
    public static final LinkedHashMap FOLDER_NAMES = CommonExtensions.linkedMapOf(
            new Pair("WeiXin", "微信"),
            new Pair("Download", "下载"),
            new Pair("Pictures", "图片"),
            new Pair("Music", "音乐"),
            new Pair("Movies", "电影"),
            new Pair("Documents", "文档"),
            new Pair("DCIM", "相册"),
            new Pair("backups", "备份"),
            new Pair("netease", "网易"),
            new Pair("Tencent", "腾讯"),
            new Pair("baidu", "百度"),
            new Pair("log", "日志"),
            new Pair("Record", "录音"),
            new Pair("Diyidan", "第一弹"),
            new Pair("QQBrowser", "QQ浏览器"),
            new Pair("com.netease.cloudmusic", "网易云音乐"),
            new Pair("BaiduNetdisk", "百度网盘")
    );
}
