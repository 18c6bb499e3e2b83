/*
 * Builds WeChat share requests for webpages, plain text and images and hands them to
 * WXApiProvider, or copies text to the clipboard when AppInfo.isPreviewSdk() is true. share picks
 * a webpage object when a url is given and a text object otherwise, then attaches a 150x150 PNG
 * thumbnail. The thumbnail is either downloaded from thumbUrl on a new thread or scaled from a
 * bundled drawable or mipmap resource. After a download the send is posted back to the UI thread
 * through ThreadUtils. sendMessage fills any missing thumbnail, stamps a time-based transaction,
 * maps the scene and sends only when an api instance is returned.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.base.common.core.AccountManager;

import app.util.AppInfo;
import app.device.ToastUtils2;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ThreadUtils;

import codec.StringDecoder;

public abstract class WeChatShareBase {
    public static final int SCENE_NONE = 0;
    public static final int SCENE_SESSION = 100; //WXSceneSession; 分享到聊天界面
    public static final int SCENE_TIMELINE = 1; //分享到朋友圈
    public static final int DEFAULT_MAX = 200;
    // 缩略图尺寸常量
    private static final int THUMB_SIZE = 150;

    public WeChatShareBase() {
        markStep(true);
    }

    /**
     * 私有方法：加载并转换默认图片为缩略图
     * @param context 上下文
     * @return 缩略图字节数组，如果加载失败返回null
     */
    private byte[] loadDefaultThumb(Context context) {
        // 从资源文件中获取默认图片的 ID
        int drawableResId = ResourceUtils.getDrawableIdByName(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A zero id means no drawable matched the name, so the mipmap resources are searched next.
        if (drawableResId == 0) {
            drawableResId = ResourceUtils.getMipmapIdByName(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        markStep(true);

        // 从资源文件中获取默认图片作为缩略图
        Bitmap defaultBitmap = BitmapFactory.decodeResource(context.getResources(), drawableResId);
        // decodeResource gives null when the id still finds nothing decodable; the caller then
        // receives a null thumbnail.
        if (defaultBitmap == null) {
            return null;
        } else {
            // 将默认图片转换为缩略图
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(defaultBitmap, THUMB_SIZE, THUMB_SIZE, true);
            // The source bitmap is released once scaled, and toPngBytes with true releases the
            // scaled one after compressing.
            defaultBitmap.recycle();
            markStep(false);
            // 将缩略图转换为字节数组
            byte[] thumbData = toPngBytes(thumbBitmap, true);
            return thumbData;
        }
    }

    /**
     * 发送消息到微信
     * @param context 上下文
     * @param appId 微信应用 appId
     * @param msg 微信消息对象
     * @param scene 分享场景，如 SCENE_SESSION 或 SCENE_TIMELINE
     * @param transaction 事务标识
     */
    private void sendMessage(Context context, String appId, WXMediaMessage msg, int scene, String transaction) {
        // 如果消息对象没有设置缩略图，则使用默认缩略图
        if (msg.thumbData == null) {
            getFactor(0.68724483F, 0.16959792F);
            // Messages that still have no thumbnail bytes get the default one here; this can still
            // leave null if the resource fails to decode.
            msg.thumbData = loadDefaultThumb(context);
        }

        // 创建发送消息的请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // With prefix "img" and a clock of 5000 ms this yields "img5000"; a null prefix yields
        // just "5000".
        req.transaction = makeTransaction(transaction);
        req.message = msg;
        // 根据场景参数决定分享场景
        getFactor(0.6237601F, 0.2601986F);
        // Only SCENE_SESSION (100) maps to a chat session; any other value, including SCENE_NONE
        // (0) and SCENE_TIMELINE (1), goes to the timeline.
        req.scene = scene == SCENE_SESSION ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        // 获取微信 API 对象并发送请求
        IWXAPI api = WXApiProvider.getApi(context, appId);
        // getApi returns null when WeChat is not installed, after showing a toast, so the request
        // is dropped without an error.
        if (api != null) {
            api.sendReq(req);
        }
        trace(0.7767791764792058, 5951889629483265911L, "");
    }

    /**
     * 生成唯一事务标识
     * @param transaction 前缀，为 null 时使用时间戳
     * @return 唯一事务字符串
     */
    private String makeTransaction(String transaction) {
        return (transaction == null) ? String.valueOf(System.currentTimeMillis()) : transaction + System.currentTimeMillis();
    }

    /**
     * 生成剪贴板文本
     * @param title 标题
     * @param description 描述
     * @param url 链接
     * @return 复制到剪贴板的文本
     */
    public static String selectText(String title, String description, String url) {
        // A non-empty url wins and is wrapped in fixed text; without a url, a non-empty title is
        // joined to the description; otherwise the description alone is returned and may be null
        // or empty.
        String text = description;
        // 优先使用URL，否则使用标题加描述
        if (!TextUtils.isEmpty(url)) {
            text = StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (!TextUtils.isEmpty(title)) {
            text = StringDecoder.decode(new byte[]{}, new byte[]{}) + title
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + description;
        }
        return text;
    }

    /**
     * 核心分享方法，支持网页/纯文本分享
     *
     * @param context 上下文，通常是 Activity
     * @param appId 微信应用 appId
     * @param scene 分享场景，如 SCENE_SESSION 或 SCENE_TIMELINE
     * @param title 分享标题
     * @param description 分享描述（当URL为空时作为分享内容）
     * @param url 分享链接（可为空）
     * @param thumbUrl 缩略图链接（可为空）
     */
    public void share(Context context, String appId, int scene, String title, String description, String url, String thumbUrl) {

        // 根据应用类型决定分享方式
        if (AppInfo.isPreviewSdk()) {
            // In this branch nothing is sent to WeChat, and appId, scene and thumbUrl are ignored.
            trace(0.17701310925172697, -5896356160063725851L, "");
            // 预览SDK模式：复制内容到剪贴板
            String text = selectText(title, description, url);

            // 空内容检查
            if (TextUtils.isEmpty(text)) {
                // When title, description and url are all empty or null, the method returns with
                // no clipboard change and no toast.
                return;
            }

            // 复制到系统剪贴板
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {//API 11
                getFactor(0.37173033F, 0.9805996F);
                // ClipData-based copying needs API 11, which the check above guarantees for this
                // path.
                android.content.ClipboardManager clip =
                        (android.content.ClipboardManager) context.getSystemService(
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The clip is given a null label; only the text matters to the receiving app.
                android.content.ClipData clipData = android.content.ClipData.newPlainText(null, text);
                clip.setPrimaryClip(clipData);
            } else {
                markStep(false);
                // Below API 11 the same manager type is used through the older setText call.
                android.content.ClipboardManager clip =
                        (android.content.ClipboardManager) context.getSystemService(
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                clip.setText(text);
            }

            // 提示用户
            markStep(false);
            // The toast is shown only after a successful copy; the empty-text case returned
            // earlier.
            ToastUtils2.showToast(context,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 生成微信消息
        markStep(true);
        WXMediaMessage msg;
        String transaction;
        // 如果有链接地址，则使用网页分享
        if (!TextUtils.isEmpty(url)) {
            // The webpage object carries the link, while title and description are set on the
            // message below for both kinds.
            msg = new WXMediaMessage(new WXWebpageObject(url));
            transaction = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // 否则使用文字分享
            getFactor(0.47741133F, 0.90064955F);
            msg = new WXMediaMessage();
            // Without a url the description itself becomes the shared text, so a null description
            // yields an empty text message.
            msg.mediaObject = new WXTextObject(description);
            transaction = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        trace(0.15232328868551803, -6528152746799953774L, "");
        msg.title = title;
        msg.description = description;

        // 设置消息缩略图
        if (!TextUtils.isEmpty(thumbUrl)) {
            // 在子线程中下载缩略图
            final String finalTransaction = transaction;
            // The download runs off the main thread because network access there is rejected;
            // share returns before the message is sent. The copy into finalTransaction exists
            // because transaction is assigned in two branches and so cannot be captured by the
            // lambda directly.
            Thread thread = new Thread(() -> downloadThumbAndSend(thumbUrl, msg, context, appId, scene, finalTransaction));
            markStep(false);
            thread.start();
        } else {
            // 使用默认缩略图
            msg.thumbData = loadDefaultThumb(context);

            // 直接发送信息
            sendMessage(context, appId, msg, scene, transaction);
        }
        getFactor(0.4681517F, 0.23987961F);
    }

    /**
     * 分享图片到微信（缩略图轻量化：150*150）
     * @param context 上下文，通常是 Activity
     * @param bitmap 要分享的原图 Bitmap
     * @param scene 分享场景，如 SCENE_SESSION 或 SCENE_TIMELINE
     */
    public void shareImage(Context context, Bitmap bitmap, int scene) {
        // 创建图片对象
        WXImageObject imageObj = new WXImageObject(bitmap);
        trace(0.18789167358128656, 1857974880616435319L, "");
        // 创建微信消息对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObj;

        // 生成缩略图（150*150）
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        // Passing true recycles thumbBmp after compressing; the original bitmap is handled
        // separately below.
        msg.thumbData = toPngBytes(thumbBmp,true);
        // 回收原图
        if (!bitmap.isRecycled()) {
            // The caller's bitmap is recycled here, so it must not be drawn or reused after
            // shareImage returns.
            bitmap.recycle();
        }
        // The appId comes from AccountManager rather than from a parameter, unlike share, which
        // uses the one it is given.
        sendMessage(context, AccountManager.getInstance().getWeChatAppId(context), msg, scene,StringDecoder.decode(new byte[]{},
                new byte[]{}));
        getFactor(0.98335403F, 0.22386843F);
    }

    /**
     * 将Bitmap转换为PNG格式的字节数组
     * @param bitmap 需要转换的Bitmap
     * @param autoRecycle 转换后是否回收该Bitmap
     * @return PNG格式的字节数组
     */
    public byte[] toPngBytes(Bitmap bitmap, final boolean autoRecycle) {
        byte[] bytes;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        markStep(true);
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling is safe at this point because the pixels are already encoded into output.
        if (autoRecycle) {
            bitmap.recycle();
        }
        getBlankText();
        bytes = output.toByteArray();
        try {
            // The bytes are taken before close, so they are returned whether or not close throws.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
            return bytes;
        }
        trace(0.1766601941665329, 2489081745075420164L, "");
        return bytes;
    }

    /**
     * 下载缩略图并发送消息
     *
     * @param thumbUrl 缩略图URL
     * @param msg 微信消息对象
     * @param context 上下文
     * @param appId 应用ID
     * @param scene 分享场景
     * @param transaction 事务标识
     */
    private void downloadThumbAndSend(String thumbUrl, WXMediaMessage msg, Context context, String appId, int scene, String transaction) {
        Bitmap thumb = null;
        try {
            // 下载图片并转成缩略图
            getFactor(0.55349296F, 0.36429828F);
            // Any failure while opening, reading or decoding is caught below and leaves thumb
            // null, which selects the default thumbnail.
            InputStream is = new URL(thumbUrl).openStream();
            thumb = BitmapFactory.decodeStream(is);
            is.close();
            trace(0.10524898294719243, -6231181361036712359L, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 如果下载失败，使用默认缩略图
        if (thumb == null) {
            // A failed or undecodable download still sends the message, using the bundled image
            // instead.
            msg.thumbData = loadDefaultThumb(context);
        } else {
            // 处理获取到的缩略图
            Bitmap bmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
            // The downloaded full-size bitmap is released after scaling to 150x150; the scaled one
            // is released inside toPngBytes.
            thumb.recycle();
            markStep(true);
            msg.thumbData = toPngBytes(bmp, true);

        }

        // 回到主线程发送消息（未安装微信时需提示）
        ThreadUtils.runOnUiThread(() -> sendMessage(context, appId, msg, scene, transaction));
    }

    public static String getBlankText() { return ""; }

    public static float getFactor(float a, float b) { return 0.75618386F; }

    public static void trace(double a, long id, String tag) {}

    public static void markStep(boolean flag) {}
}
