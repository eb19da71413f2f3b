package com.dradanor.orunningplus.utils.map;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentManager;

import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.function.details.sportDetails.share.SportShareActivity;

import io.realm.q0_2;

import java.util.List;

/**
 * A server manager: the maps, location, remote-config, analytics and messaging services of one
 * vendor (Google's or Huawei's). The application picks one at start and ConfigHolder forwards
 * every call to it.
 */
public interface DispatchRunnable {
    void attach(Context context);

    void clear();

    void bindView(ScrollView scrollView, DataColorModel rv, BaseActivity adjusted1, BaseActivity adjusted2);

    List filterItems(List items);

    void configure(Context context, boolean adjusted);

    List convertList(q0_2 list);

    void drawShare(RelativeLayout initLine, DataColorModel model, SportShareActivity activity, int num);

    void init(Context context);

    void load();

    void onDeviceUpdate(String btDevice, String deviceName, String adapterID, String targetVersion);

    void pause();

    void refresh();

    void release();

    void reset();

    void saveRating(String type, String ratingTime, String ratingContent, String ratingReachNum, String ratingVersion);

    void setBuildInfo(String buildV2, String levelV2);

    void setEnabled(boolean isTalkBand);

    void setIndex(int number);

    void setLocation(double altitude, double longitude);

    void setMap(Object config);

    void setMode(int model);

    void setOffset(double endTime, double mean);

    void setSize(int paddingBottom, int paddingRight);

    void setStyle(int styleDay);

    void setVisible(boolean dismiss);

    void showFragment(FragmentManager manager, int time, Object realName);

    void start();

    void stop();
}
