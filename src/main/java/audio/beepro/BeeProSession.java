/*
 * Sets up the BeeProManager audio link for one FcConnector. The constructor initializes the app,
 * builds BeeProParams that sync data on connect, connect A2DP and listen for HFP over transport 1,
 * then registers the local playback model with the manager. It then subscribes a StatusListener to
 * the connector's state stream, and that listener reads this session's connector and beeProManager
 * fields whenever the connection changes.
 */
package audio.beepro;

import android.app.Application;

import app.AppInitializer;
import app.fc.connector.FcConnector;

import com.realsil.sdk.audioconnect.localplayback.LocalPlaybackConfiguration;
import com.realsil.sdk.audioconnect.localplayback.LocalPlaybackModelClient;
import com.realsil.sdk.bbpro.BeeProManager;
import com.realsil.sdk.bbpro.BeeProParams;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.UUID;

/**
 * 用于表示播放的会话
 */

public final class BeeProSession implements AudioBackend {

    public final FcConnector connector;
    public final BeeProManager beeProManager;

    /**
     * StatusListener calls this on CONNECTED. Its body is empty, so a connected event has no
     * effect here.
     */
    public static final void onSessionConnected(BeeProSession beeProSession) {}

    public BeeProSession(FcConnector connector) {
        this.connector = connector;

        // 获取 application
        Application application = connector.getApplication();
        // Runs before any SDK singleton is fetched, so the application is initialized before
        // BeeProManager and the playback client are built.
        AppInitializer.initialize(application);

        // 构建 BeeProParams
        BeeProParams.Builder playbackBuilder
                = new BeeProParams.Builder()
                .syncDataWhenConnected(true)
                .connectA2dp(true)
                .listenHfp(true)
                .uuid(UUID.fromString("6A24EEAB-4B65-4693-986B-3C26C352264F"))
                .transport(1);

        // 获取 BeeProManager 实例
        BeeProManager beeProManager = BeeProManager.getInstance(application);
        Intrinsics.checkNotNullExpressionValue(beeProManager, "getInstance(context)");
        this.beeProManager = beeProManager;

        // 初始化 BeeProManager
        beeProManager.initialize(playbackBuilder.build());

        // 初始化本地播放模块并注册
        LocalPlaybackModelClient.initialize(application);
        LocalPlaybackModelClient localPlaybackModel = LocalPlaybackModelClient.getInstance();
        Intrinsics.checkNotNullExpressionValue(localPlaybackModel, "getInstance()");
        // The playback client must be initialized before getInstance is read, or there is no model
        // to register.
        beeProManager.registerModel(localPlaybackModel);

        // 外部缓存目录存在时，设为本地播放的缓存路径
        File cacheDirPath = application.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable. In that case the
        // playback cache path is left unchanged.
        if(cacheDirPath != null) {
            LocalPlaybackConfiguration.getInstance()
                    .setCacheDirPath(cacheDirPath.getAbsolutePath());
        }

        // 使用状态订阅，开启对连接的订阅
        Object subscribe = connector
                .getStateSubject()
                .subscribe(new StatusListener(this));
        Intrinsics.checkNotNullExpressionValue(subscribe, "connector.observerConnec…arCache()\n        }\n    }");

    }

}
