/*
 * Requests the device OAID through MdidSdkHelper and hands the result to an AppIdsUpdater.
 * getDeviceIds starts the SDK with this object as its listener and only logs the status code it
 * gets back. The identifier itself arrives later through OnSupport, which passes it on as either
 * OnIdsAvalid or OnIdsAvalidFail.
 */
package com.alvelia.common.iml;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.yayawan.utils.Yayalog;

public class MiitHelper implements IIdentifierListener {
    private AppIdsUpdater _listener;
    public MiitHelper(AppIdsUpdater listener) {
        this._listener = listener;
    }

    //调用的方法
    public void getDeviceIds(Context cxt) {
        Yayalog.loger("初始化 oaid");
        // None of the status codes below reaches the listener; each is only logged, so the caller
        // can learn of these outcomes only from the log.
        int nres = initMdidSdk(cxt);
        Yayalog.loger("初始化 oaid2");
        if (nres == 1008612) {
            Log.d(getClass().getSimpleName(), "oaid " + "不支持的设备");
        }
        if (nres == 1008613) {
            Log.d(getClass().getSimpleName(), "oaid " + "加载配置文件出错");
        }
        if (nres == 1008611) {
            Log.d(getClass().getSimpleName(), "oaid " + "不支持的设备厂商");
        }
        if (nres == 1008614) {
            Log.d(getClass().getSimpleName(), "oaid " + "获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程");
        }
        if (nres == 1008615) {
            Log.d(getClass().getSimpleName(), "oaid " + "反射调用出错");
        }
    }

    private int initMdidSdk(Context cxt) {
        // Registers this object as the listener, which is how the result comes back through
        // OnSupport.
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }


    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // A null supplier returns without calling either listener method, so the caller gets
        // neither success nor failure.
        if (_supplier == null)
        {
            return ;
        }
        String oaid = _supplier.getOAID();
        // Success needs both the support flag and a non-empty OAID; if either is missing, the
        // failure callback gets the fixed message OAIDISNULL.
        if(isSupport && !TextUtils.isEmpty(oaid)){
            Log.d(getClass().getSimpleName(), "oaid "+ "OnSupport:" + oaid);
            _listener.OnIdsAvalid(oaid);
        }else{
            Log.d(getClass().getSimpleName(), "oaid "+ "OnSupport: " + "OAIDISNULL");
            _listener.OnIdsAvalidFail("OAIDISNULL");
        }
    }

    //接口回调函数
    public interface AppIdsUpdater
    {
        void OnIdsAvalid(String ids);
        void OnIdsAvalidFail(String msg);
    }

}
