/*
 * Carries a request to taobao_save.php made of the Hawk uid, a page number and the name, mobile
 * and other string fields the caller fills in. It has no parser override, so the raw BaseAsyPost
 * handles the reply.
 */
package com.lc.ydl.area.yangquan.http;

import com.lc.ydl.area.yangquan.base.BaseAsyPost;
import com.orhanobut.hawk.Hawk;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("taobao_save.php")
public class TaoBaoSaveApi extends BaseAsyPost {

    public String uid = Hawk.get("uid");
    public int page;

    public String name;
    public String mobile;
    public String shenfenzheng;

    public String shen_zheng;
    public String yh1;
    public String shen_fan;
    public String yh2;

    public TaoBaoSaveApi(AsyCallBack callBack) {
        super(callBack);
    }
}
