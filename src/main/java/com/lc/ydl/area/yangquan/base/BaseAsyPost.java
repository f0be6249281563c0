/*
 * Base for encrypted POST requests to the interfaces endpoint. The constructor installs one DESede
 * CBC cipher for both directions. parser copies each reply's tips into TOAST and builds a result
 * only when status is 1. Subclasses override parserData to build typed results.
 */
package com.lc.ydl.area.yangquan.base;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;
import com.zcx.helper.http.note.HttpSecret;
import com.zcx.helper.http.note.HttpServer;
import com.zcx.helper.secret.SecretAESDESede;

import org.json.JSONObject;

@HttpServer("http://api-host.example/interfaces/")
@HttpSecret(key = "key")
public class BaseAsyPost<T> extends AsyPost<T> {


    public BaseAsyPost(AsyCallBack<T> back) {
        super(back);
        // The chained assignment makes the request and response secrets the same object, sharing
        // key, IV and padding.
        SECRET_REQUEST =
                SECRET_RESPONSE = new SecretAESDESede("YOUR_DESEDE_KEY", "YOUR_DESEDE_IV", "DESede/CBC/PKCS7Padding");
    }

    @Override
    protected T parser(JSONObject object) throws Exception {
        TOAST = object.optString("tips");
        // Any other status yields null without calling parserData, including a missing key, which
        // optInt reads as 0.
        return object.optInt("status") == 1 ? parserData(object) : null;
    }

    /**
     * 解析返回数据
     */
    protected T parserData(JSONObject object) {
        // Unchecked cast: subclasses whose T is not JSONObject must override this.
        return (T) object;
    }
}
