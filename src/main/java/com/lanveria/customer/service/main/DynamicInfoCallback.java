package com.lanveria.customer.service.main;

import android.content.Context;
import android.util.Log;

import com.lanveria.customer.service.okhttp.callback.StringCallback;
import com.lanveria.customer.service.utils.ImPrefs;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Applies the server's module switches and persists them as a tab bitmask.
 */
class DynamicInfoCallback extends StringCallback {

    final LanveriaCustomerServiceManager manager;

    private final Context context;

    DynamicInfoCallback(LanveriaCustomerServiceManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onError(Call call, Exception e) {
        // Only logs. The previous infoConfig and getDynamicInfoSuccess stay as they were.
        Log.d("LanveriaCustomerServiceManager", "getDynamicInfo onError:" + e);
    }

    @Override
    public void onResponse(String response) {
        Log.d("LanveriaCustomerServiceManager", "getDynamicInfo onResponse:" + response);
        int code;
        String desc = null;

        try {
            JSONObject jobj = new JSONObject(response);
            code = jobj.optInt("code", -1);
            desc = jobj.optString("desc");
            Log.d("LanveriaCustomerServiceManager", "getDynamicInfo onResponse desc:" + desc);
            if (code == 0) {
                // If "data" or "modules" is absent, the resulting NullPointerException is caught
                // below and nothing is updated.
                JSONObject jsonObject = jobj.optJSONObject("data");
                JSONObject modulesJson = jsonObject.optJSONObject("modules");
                int advise = modulesJson.optInt("advise");
                int appeal = modulesJson.optInt("appeal");
                int report = modulesJson.optInt("report");
                int chat = modulesJson.optInt("chat");
                int bot = modulesJson.optInt("bot");

                if(null != manager.mLanveriaCustomerServiceCallBack){
                    // The listener gets the raw modules JSON before the config is rebuilt.
                    manager.mLanveriaCustomerServiceCallBack.onGetDynamicInfo(modulesJson.toString());
                }

                manager.infoConfig = new OptionsBuilder()
                        .setAppealEnabled(appeal)
                        .setAdviseEnabled(advise)
                        .setReportEnabled(report)
                        .setChatEnabled(chat)
                        .setBotEnabled(bot)
                        .build();

                // Set only after infoConfig is built, so true means a usable config exists.
                manager.getDynamicInfoSuccess = true;

                // Saves the bitmask string, for example "25", which loadTabValues reads back
                // later.
                ImPrefs.saveDynamicTabsHistory(context, manager.infoConfig.getTabValues());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
