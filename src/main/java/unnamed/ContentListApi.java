package unnamed;

import java.util.HashMap;

/**
 * Every request is form-encoded, carries the header "Encrypt: notNeed", and sends params as form
 * fields.
 */
public interface ContentListApi {

    @ApiPath("v2/emots/getClassList")
    @RequestHeaders("Encrypt: notNeed")
    @FormEncoded
    Object getEmotClasses(
            @FieldParams HashMap<String, String> params,
            CoroutineContinuation<? super ResponseBody2> continuation
    );

    @ApiPath("v2/video/getList")
    @RequestHeaders("Encrypt: notNeed")
    @FormEncoded
    Object getVideoList(
            @FieldParams HashMap<String, String> params,
            CoroutineContinuation<? super ResponseBody2> continuation
    );

    @ApiPath("v2/emots/getList")
    @RequestHeaders("Encrypt: notNeed")
    @FormEncoded
    Object getEmotList(
            @FieldParams HashMap<String, String> params,
            CoroutineContinuation<? super ResponseBody2> continuation
    );

    @ApiPath("v2/wallpaper/getList")
    @RequestHeaders("Encrypt: notNeed")
    @FormEncoded
    Object getWallpaperList(
            @FieldParams HashMap<String, String> params,
            CoroutineContinuation<? super ResponseBody2> continuation
    );

    @ApiPath("v2/wallpaper/getClassList")
    @RequestHeaders("Encrypt: notNeed")
    @FormEncoded
    Object getWallpaperClasses(
            @FieldParams HashMap<String, String> params,
            CoroutineContinuation<? super ResponseBody2> continuation
    );
}
