/*
 * Collects unrelated helpers in one class with no instance state. Static launchers start screens
 * with intent extras, and other static methods build URLs and the agreement text, read a calendar
 * item style from theme attributes, pick a file icon by MIME type and lazily create a shared image
 * loader. The instance methods implement many small interfaces: buffering a response body, reading
 * fragment arguments by property name, a throttled entry-count check, a minimum image size test,
 * and no-op or pass-through bitmap and resource hooks. getImageLoader fills the static imageLoader
 * once under the monitor of quinaryInstance, while openImagePreview and h update static state held
 * by other classes.
 */
package ab;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import androidx.core.content.MimeTypeFilter;
import androidx.core.util.Preconditions;

import com.mivovex.android.rocketbrowser.App;
import com.mivovex.android.rocketbrowser.ui.SimpleBrowserActivity;
import com.mivovex.android.rocketbrowser.ui.browser.HotSearchFragment;
import com.mivovex.android.rocketbrowser.ui.browser.HotSearchStyle;
import com.mivovex.android.rocketbrowser.ui.explorer.ImagePreviewActivity;
import com.mivovex.android.rocketbrowser.ui.explorer.adapter.BaseFileItemAdapter;
import com.mivovex.android.rocketbrowser.ui.explorer.home.ExplorerMainActivity;
import com.mivovex.android.rocketbrowser.ui.explorer.list.app.ApplicationFilesActivity;
import com.mivovex.android.rocketbrowser.ui.explorer.list.single.SingleTypeFilesActivity;
import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesActivity;
import com.cshzm.hbrowser.R;
import com.jallenia.ad.config.AdCfgInject;

import app.browser.BrowserFragmentClickHandler;
import e9.n1_2;
import e9.s1_2;
import content.ContentData;
import app.files.FileHelpers;
import span.LinkSpan;
import style.LinkStyle;
import unnamed.DefaultCallback;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import okio.Buffer;

public class a_2 implements q_2, b0.i_2, i8.g_2, u8.a_2, f0.e_2, i0.w_2, o.i_2, o0.b, p.d, x0.f, r9.d0_2, AdCfgInject, u.j_2, y9.a_2 {
    /**
     * Volatile so that the unlocked first read in getImageLoader sees a fully built loader
     * published by another thread; it stays null until the first call.
     */
    public static volatile g.g_2 imageLoader;
    public static org.koin.core.Koin sharedInstance;
    public static i.m_2 configuration;
    /**
     * The class has no instance fields, so these instances differ only by identity;
     * quinaryInstance also serves as the lock for imageLoader.
     */
    public static final a_2 primaryInstance = new a_2();
    public static final a_2 secondaryInstance = new a_2();
    public static final a_2 tertiaryInstance = new a_2();
    public static final n1_2 dispatcherZero = new n1_2(0);
    public static final n1_2 dispatcherOne = new n1_2(1);
    public static final a_2 quaternaryInstance = new a_2();
    public static final a_2 quinaryInstance = new a_2();
    public static final a_2 senaryInstance = new a_2();
    public static final a_2 septenaryInstance = new a_2();
    public static final a_2 octonaryInstance = new a_2();
    public static final a_2 nonaryInstance = new a_2();
    public static final a_2 denaryInstance = new a_2();

    public a_2() {
    }

    /**
     * Only validates the insets: any negative side makes Preconditions throw
     * IllegalArgumentException; the other arguments are not read.
     */
    public a_2(ColorStateList backgroundColor, ColorStateList rangeBackgroundColor, ColorStateList textColor, int yearStyle, com.google.android.material.shape.ShapeAppearanceModel style, Rect insets) {
        Preconditions.checkArgumentNonnegative(insets.left);
        Preconditions.checkArgumentNonnegative(insets.top);
        Preconditions.checkArgumentNonnegative(insets.right);
        Preconditions.checkArgumentNonnegative(insets.bottom);
    }

    public a_2(int[] pattern, ValueAnimator animator) {
    }

    /**
     * The receiving activity has to read the same extra keys, title and fileType.
     */
    public static void openSingleTypeFiles(ExplorerMainActivity context, int fileType, String title) {
        y4.h0_2.l(context, "context");
        y4.h0_2.l(title, "title");
        final Intent intent = new Intent(context, SingleTypeFilesActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("fileType", fileType);
        context.startActivity(intent);
    }

    /**
     * The directory array goes under the capitalised key Dirs, next to title.
     */
    public static void openApplicationFiles(ExplorerMainActivity context, String title, String[] dirs) {
        y4.h0_2.l(context, "context");
        y4.h0_2.l(title, "title");
        final Intent intent = new Intent(context, ApplicationFilesActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("Dirs", dirs);
        context.startActivity(intent);
    }

    /**
     * Only SourceType travels in the arguments bundle; pageIndex, style and clickHandler are set
     * as plain fields, so they are not part of the fragment's saved arguments.
     */
    public static HotSearchFragment createHotSearchFragment(int pageIndex, HotSearchStyle callback, BrowserFragmentClickHandler handler) {
        final HotSearchFragment fragment = new HotSearchFragment();
        fragment.pageIndex = pageIndex;
        final Bundle bundle = new Bundle();
        bundle.putInt("SourceType", 5);
        fragment.setArguments(bundle);
        fragment.style = callback;
        fragment.clickHandler = handler;
        return fragment;
    }

    public static void openFavorites(int position, Context context) {
        final Intent intent = new Intent(context, FavoritesActivity.class);
        intent.putExtra("selectedPosition", position);
        context.startActivity(intent);
    }

    /**
     * helper is used only for its null check through getClass. Both parameters are appended after
     * any existing query, so a URL without a query and id 7 ends with ?id=7&appClient=100008.
     */
    public static final String appendClientParams(a_2 helper, String url, int id) {
        helper.getClass();
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter("id", String.valueOf(id)).appendQueryParameter("appClient", "100008");
        String result = builder.toString();
        y4.h0_2.i(result);
        return result;
    }

    /**
     * Adapts the one-argument block into a two-argument function that drops its first argument,
     * then hands it, the dispatcher b9.m0_2.b and the caller's continuation to n0.
     */
    public static Object runInBackground(kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = b9.m0_2.b;
        return com.qmuiteam.qmui.arch.effect.a_2.n0(dispatcher, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> block.invoke(cont), continuation);
    }

    /**
     * Builds a prefix, the service agreement title, a joining word and the privacy agreement
     * title. Each title goes through b9.d0_2.J with a LinkSpan holding its URL, the primaryBlue
     * color and a short label. The result is copied into an immutable SpannedString.
     */
    public static SpannedString buildAgreementText(Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("已阅读并同意");

        builder.append(b9.d0_2.J(
                "《服务协议》",
                new LinkSpan(
                        getServiceUrl(context),
                        new LinkStyle(context.getColor(R.color.primaryBlue), false),
                        "服务协议"
                )
        ));

        builder.append("和");

        builder.append(b9.d0_2.J(
                "《隐私协议》",
                new LinkSpan(
                        getPolicyUrl(context),
                        new LinkStyle(context.getColor(R.color.primaryBlue), false),
                        "隐私协议"
                )
        ));

        return new SpannedString(builder);
    }

    /**
     * Throws IllegalArgumentException for resource 0. Rect takes left, top, right and bottom, so
     * attribute indices 0, 2, 1 and 3 fill those sides in that order, each defaulting to 0 when
     * unset.
     */
    public static a_2 fromStyleResource(int styleResId, Context context) {
        Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray attributes = context.obtainStyledAttributes(styleResId, com.google.android.material.R.styleable.MaterialCalendarItem);
        Rect rect = new Rect(
                attributes.getDimensionPixelOffset(0, 0),
                attributes.getDimensionPixelOffset(2, 0),
                attributes.getDimensionPixelOffset(1, 0),
                attributes.getDimensionPixelOffset(3, 0)
        );
        ColorStateList backgroundColor = com.google.android.material.resources.MaterialResources.getColorStateList(context, attributes, 4);
        ColorStateList rangeBackgroundColor = com.google.android.material.resources.MaterialResources.getColorStateList(context, attributes, 9);
        ColorStateList textColor = com.google.android.material.resources.MaterialResources.getColorStateList(context, attributes, 7);
        int yearStyle = attributes.getDimensionPixelSize(8, 0);
        com.google.android.material.shape.ShapeAppearanceModel.Builder styleBuilder = com.google.android.material.shape.ShapeAppearanceModel.builder(
                context,
                attributes.getResourceId(5, 0),
                attributes.getResourceId(6, 0)
        );
        com.google.android.material.shape.ShapeAppearanceModel style = styleBuilder.build();
        // Recycling hands the TypedArray back to the framework, so every attribute read has to
        // happen before this line.
        attributes.recycle();
        return new a_2(backgroundColor, rangeBackgroundColor, textColor, yearStyle, style, rect);
    }

    public static int getFileIconResource(ContentData data) {
        int fallbackResource = FileHelpers.NONE;

        // Get the MIME type of the file
        String mimeType = data.mimeType;
        // mimeType must be non-null. An unmapped audio/ogg falls back to the audio icon, an
        // unmapped text/csv falls back to the file icon, and a type present in mimeIcons uses its
        // own entry.
        y4.h0_2.l(mimeType, "mimeType");

        // Check if the MIME type is audio
        if (MimeTypeFilter.matches(mimeType, "audio/*")) {
            // Use the audio icon as the default if the MIME type is audio
            fallbackResource = R.drawable.icon_audio_default;
        } else {
            // Use the file icon as the default if the MIME type is not audio
            fallbackResource = R.drawable.icon_file_default;
        }

        // Get the icon resource for the MIME type, or the fallback resource if it does not exist
        return ((Number) BaseFileItemAdapter.mimeIcons.getOrDefault(mimeType, fallbackResource)).intValue();
    }

    /**
     * Appends the result of h0_2.I(context) as the aliasCode value to a fixed agreement address;
     * getServiceUrl does the same with a different path.
     */
    public static String getPolicyUrl(Context context) {
        y4.h0_2.l(context, "context");
        return "http://agreements.example/policy?appId=301&aliasCode=".concat(y4.h0_2.I(context));
    }

    public static String getServiceUrl(Context context) {
        y4.h0_2.l(context, "context");
        return "http://agreements.example/service?appId=301&aliasCode=".concat(y4.h0_2.I(context));
    }

    public static final g.g_2 getImageLoader(Context context) {
        g.g_2 loader = imageLoader;
        if (loader == null) {
            // The second read under the lock stops two racing threads from each building a loader.
            synchronized (quinaryInstance) {
                loader = imageLoader;
                if (loader == null) {
                    Context appContext = context.getApplicationContext();
                    coil.ImageLoaderFactory provider;
                    // An application implementing Coil's ImageLoaderFactory builds the loader.
                    if (appContext instanceof coil.ImageLoaderFactory) {
                        provider = (coil.ImageLoaderFactory) appContext;
                    } else {
                        provider = null;
                    }
                    if (provider != null) {
                        loader = new g.m_2(provider.newImageLoader());
                    } else {
                        // Without that factory, the loader comes from g.f built on the passed
                        // context rather than the application context.
                        loader = new g.f(context).a();
                    }
                    // Assigned only after construction, so the volatile write publishes a complete
                    // loader.
                    imageLoader = loader;
                }
            }
        }
        return loader;
    }

    public static void openBrowser(Context context, String url, String title) {
        y4.h0_2.l(context, "context");
        y4.h0_2.l(url, "url");
        final Intent intent = new Intent(context, SimpleBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * The preview activity reads static fields, so these are replaced before launch. Because clear
     * runs before addAll, files must not be imageList itself, or the list ends up empty.
     */
    public static void openImagePreview(Context context, List files, ContentData current) {
        y4.h0_2.l(context, "context");
        y4.h0_2.l(files, "files");
        y4.h0_2.l(current, "current");
        final ArrayList images = ImagePreviewActivity.imageList;
        images.clear();
        images.addAll(files);
        ImagePreviewActivity.currentImage = current;
        context.startActivity(new Intent(context, ImagePreviewActivity.class));
    }

    // Reads the whole body into memory so it stays usable after the source is closed
    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        try {
            Buffer buffer = new Buffer();
            body.source().readAll(buffer);
            return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
        } finally {
            body.close();
        }
    }

    @Override
    public Object getValue(Object thisRef, kotlin.reflect.KProperty property) {
        androidx.fragment.app.Fragment ref = (androidx.fragment.app.Fragment) thisRef;
        y4.h0_2.l(ref, "thisRef");
        y4.h0_2.l(property, "property");
        return ref.requireArguments().get(property.getName());
    }

    // Re-counts the entries at most once per 30 calls or 30 seconds; below 800 counts as available
    @Override
    public boolean h() {
        boolean available;
        synchronized (u.i_2.a) {
            // count is the value before the increment, so calls with counts 0 to 29 reuse the
            // cached answer within 30 seconds of the last refresh, and the 31st call after a
            // refresh refreshes again.
            final int count = u.i_2.c++;
            if (!(count < 30 && SystemClock.uptimeMillis() <= u.i_2.d + 30000L)) {
                u.i_2.c = 0;
                u.i_2.d = SystemClock.uptimeMillis();
                // A null listing counts as zero entries, so it reports available.
                String[] entries = u.i_2.b.list();
                u.i_2.e = (entries == null ? new String[0] : entries).length < 800;
            }
            available = u.i_2.e;
        }
        return available;
    }

    // Both sides must be larger than 100; a side that isn't fixed counts as unbounded
    @Override
    public boolean k(coil.size.Size size) {
        // For example, width 200 with height 80 fails, while a non-pixel width with height 150
        // passes because the width counts as Integer.MAX_VALUE.
        coil.size.Dimension first = size.getWidth();
        int firstValue = first instanceof coil.size.Dimension.Pixels ? ((coil.size.Dimension.Pixels) first).px : Integer.MAX_VALUE;
        if (firstValue > 100) {
            coil.size.Dimension second = size.getHeight();
            int secondValue = second instanceof coil.size.Dimension.Pixels ? ((coil.size.Dimension.Pixels) second).px : Integer.MAX_VALUE;
            if (secondValue > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void l(String message) {
        y4.h0_2.l(message, "message");
        t9.l_2.j(t9.l_2.a, message, 0, 6);
    }

    public static s1_2 createDefaultRange(long from, int flag) {
        // Bit 1 of flag discards from and uses 0; bit 2 sets the end to Long.MAX_VALUE, otherwise
        // the end is 0. Flag 3 gives (0, Long.MAX_VALUE), and flag 0 with from 5 gives (5, 0).
        if ((flag & 1) != 0) {
            from = 0L;
        }
        long to;
        if ((flag & 2) != 0) {
            to = Long.MAX_VALUE;
        } else {
            to = 0L;
        }
        return new s1_2(from, to);
    }

    /**
     * dateToMillis and millisToDate are inverses that map null to null.
     */
    public static Long dateToMillis(Date date) {
        return date != null ? Long.valueOf(date.getTime()) : null;
    }

    public static Date millisToDate(Long millis) {
        Date date;
        if (millis != null) {
            date = new Date(millis.longValue());
        } else {
            date = null;
        }
        return date;
    }

    @Override
    public void a(int level) {
    }

    @Override
    public void b(Bitmap bitmap) {
        // The bitmap is recycled at once rather than kept for reuse, so callers must not touch it
        // afterwards.
        bitmap.recycle();
    }

    @Override
    public Bitmap c(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void d(byte[] data, Object value, MessageDigest digest) {
    }

    @Override
    public Bitmap e(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public i0.v_2 f(i0.d0_2 factory) {
        return i0.h0_2.a;
    }

    @Override
    public void g(Object value) {
    }

    @Override
    public String getUserId(Context context) {
        y4.h0_2.l(context, "ctx");
        return "";
    }

    @Override
    public void i() {
    }

    @Override
    public boolean j() {
        return true;
    }

    @Override
    public e0.j0_2 m(e0.j0_2 resource, b0.k_2 options) {
        return resource;
    }

    @Override
    public void shutdown() {
    }
}
