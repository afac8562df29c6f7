package app.files;

import app.common.CommonExtensions;
import app.model.NamePair;

import java.util.LinkedHashMap;

public abstract class FolderNames {
    /**
     * Display labels for known folder names, kept in the listed order. Names keep their exact
     * case, including the lower-case entries and the package-style one.
     */
    public static final LinkedHashMap FOLDER_NAMES = CommonExtensions.linkedMapOf(
            new NamePair("WeiXin", "微信"),
            new NamePair("Download", "下载"),
            new NamePair("Pictures", "图片"),
            new NamePair("Music", "音乐"),
            new NamePair("Movies", "电影"),
            new NamePair("Documents", "文档"),
            new NamePair("DCIM", "相册"),
            new NamePair("backups", "备份"),
            new NamePair("netease", "网易"),
            new NamePair("Tencent", "腾讯"),
            new NamePair("baidu", "百度"),
            new NamePair("log", "日志"),
            new NamePair("Record", "录音"),
            new NamePair("Diyidan", "第一弹"),
            new NamePair("QQBrowser", "QQ浏览器"),
            new NamePair("com.netease.cloudmusic", "网易云音乐"),
            new NamePair("BaiduNetdisk", "百度网盘")
    );
}
