/*
 * Registry for the service framework. One method lists service interfaces with readable
 * descriptions, and another maps each interface's fully qualified name to the implementation class
 * to use, together with an integer. Both methods build new collections on every call, so no state
 * is shared between calls. The two sets differ: the list has three interfaces the map lacks, and
 * the map has two interfaces the list lacks. Whoever reads these must not assume that a listed
 * service has an implementation here.
 */
package com.bytedance.bdp.bdpbase.manager;

import com.bytedance.awemeopen.ad.serviceapi.AoFitContainerAdService;
import com.bytedance.awemeopen.ad.serviceapi.AoVideoLeftBottomAdService;
import com.bytedance.awemeopen.awemesdk.ee.ad.AoFitContainerCsjAdServiceImpl;
import com.bytedance.awemeopen.awemesdk.ee.api.AosConfigServiceEEImpl;
import com.bytedance.awemeopen.awemesdk.ee.apm.AoApmMonitorServiceImpl;
import com.bytedance.awemeopen.awemesdk.ee.crash.AoApmCrashServiceImpl;
import com.bytedance.awemeopen.awemesdk.ee.event.AoRangersAppLogEventServiceImpl;
import com.bytedance.awemeopen.awemesdk.ee.host.AoHostServiceEEImpl;
import com.bytedance.awemeopen.awemesdk.ee.image.AoImageSaasServiceImpl;
import com.bytedance.awemeopen.awemesdk.ee.live.AoLiveSaasService;
import com.bytedance.awemeopen.awemesdk.ee.log.AoAdcLogServiceImpl;
import com.bytedance.awemeopen.awemesdk.ee.login.AoLoginSaasServiceImpl;
import com.bytedance.awemeopen.awemesdk.ee.lottie.AoAnimationServiceImpl;
import com.bytedance.awemeopen.awemesdk.ee.monitor.AoEnsureNoopService;
import com.bytedance.awemeopen.awemesdk.ee.player.AoTTSdkPlayerServiceImpl;
import com.bytedance.awemeopen.awemesdk.ee.settings.AoSDKSettingsNoopServiceImpl;
import com.bytedance.awemeopen.awemesdk.ee.storage.AoSPStorageServiceImpl;
import com.bytedance.awemeopen.export.api.AosConfigService;
import com.bytedance.awemeopen.FeedObserver;
import com.bytedance.awemeopen.infra.plugs.okhttp.AoNetworkServiceOkHttpImpl;
import com.bytedance.awemeopen.infra.plugs.thread.AoThreadServiceImpl;
import com.bytedance.awemeopen.ServiceRegistry;
import com.bytedance.awemeopen.ServiceImplInfo;
import com.bytedance.awemeopen.BdpServiceInfo;
import com.bytedance.awemeopen.servicesapi.context.AoHostService;
import com.bytedance.awemeopen.servicesapi.device.AoBpeaDeviceInfoService;
import com.bytedance.awemeopen.servicesapi.device.AoBpeaDeviceInfoServiceImpl;
import com.bytedance.awemeopen.servicesapi.image.AoImageService;
import com.bytedance.awemeopen.servicesapi.livepreview.AoLiveService;
import com.bytedance.awemeopen.servicesapi.log.AoLogService;
import com.bytedance.awemeopen.servicesapi.login.AoLoginService;
import com.bytedance.awemeopen.servicesapi.monitor.AoEnsureService;
import com.bytedance.awemeopen.servicesapi.monitor.AoMonitorService;
import com.bytedance.awemeopen.servicesapi.network.AoNetworkService;
import com.bytedance.awemeopen.servicesapi.npth.AoNpthService;
import com.bytedance.awemeopen.servicesapi.player.AoPlayerService;
import com.bytedance.awemeopen.servicesapi.setting.BdpHostSettingService;
import com.bytedance.awemeopen.servicesapi.storage.AoKVStorageService;
import com.bytedance.awemeopen.servicesapi.thread.AoThreadService;
import com.bytedance.awemeopen.servicesapi.ui.AoAnimationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AwemeOpenHandler;

/**
 * Holds no fields, so every method result depends only on the constants written in its body.
 */
public class BdpRuntimeProvider implements ServiceRegistry {
    /**
     * Returns null rather than an empty list, so callers must check for null before iterating.
     */
    @Override
    public List<Class<? extends FeedObserver>> getBdpApps() {
        return null;
    }

    public Map<String, String> getPluginRuntimeProvider() {
        return null;
    }

    /**
     * Builds a new ArrayList of 19 BdpServiceInfo entries, in the order they are added; callers
     * may modify the returned list without affecting later calls.
     */
    @Override
    public List<BdpServiceInfo> getServiceList() {
        List<BdpServiceInfo> list = new ArrayList<>();

        // Each entry wraps one interface's Class object and then sets the public description
        // field, so the description is free text and not tied to lookups.
        BdpServiceInfo serviceInfo0 = new BdpServiceInfo(AoFitContainerAdService.class);
        serviceInfo0.description = "";
        list.add(serviceInfo0);

        BdpServiceInfo serviceInfo1 = new BdpServiceInfo(AoVideoLeftBottomAdService.class);
        serviceInfo1.description = "";
        list.add(serviceInfo1);

        BdpServiceInfo serviceInfo2 = new BdpServiceInfo(AosConfigService.class);
        serviceInfo2.description = "标准版宿主可定制的扩展";
        list.add(serviceInfo2);

        BdpServiceInfo serviceInfo3 = new BdpServiceInfo(AoHostService.class);
        serviceInfo3.description = "这是一个获取宿主主要信息接口";
        list.add(serviceInfo3);

        // This interface has an implementation in getServiceClassMap with the integer -10, unlike
        // most entries.
        BdpServiceInfo serviceInfo5 = new BdpServiceInfo(AoBpeaDeviceInfoService.class);
        serviceInfo5.description = "no desc info";
        list.add(serviceInfo5);

        BdpServiceInfo serviceInfo6 = new BdpServiceInfo(AoImageService.class);
        serviceInfo6.description = "图片加载服务，用于加载图片，以及图片预览";
        list.add(serviceInfo6);

        BdpServiceInfo serviceInfo7 = new BdpServiceInfo(AoLiveService.class);
        serviceInfo7.description = "直播相关";
        list.add(serviceInfo7);

        BdpServiceInfo serviceInfo8 = new BdpServiceInfo(AoLogService.class);
        serviceInfo8.description = "日志输出和上报服务";
        list.add(serviceInfo8);

        BdpServiceInfo serviceInfo9 = new BdpServiceInfo(AoLoginService.class);
        serviceInfo9.description = "登录服务";
        list.add(serviceInfo9);

        BdpServiceInfo serviceInfo10 = new BdpServiceInfo(AoEnsureService.class);
        serviceInfo10.description = "自定义错误相关，https://docs.example/docs/115/150/14119/";
        list.add(serviceInfo10);

        BdpServiceInfo serviceInfo11 = new BdpServiceInfo(AoMonitorService.class);
        serviceInfo11.description = "监控服务,示例公司内部宿主一般对接端监控";
        list.add(serviceInfo11);

        // Listed here, and mapped below to an OkHttp-based implementation with the integer -9.
        BdpServiceInfo serviceInfo13 = new BdpServiceInfo(AoNetworkService.class);
        serviceInfo13.description = "BDP 底层网络请求接口，不建议上层业务使用。";
        list.add(serviceInfo13);

        BdpServiceInfo serviceInfo14 = new BdpServiceInfo(AoNpthService.class);
        serviceInfo14.description = "异常监控库NPTH相关，https://docs.example/docs/115/150/2412/";
        list.add(serviceInfo14);

        BdpServiceInfo serviceInfo15 = new BdpServiceInfo(AoPlayerService.class);
        serviceInfo15.description = "获取可用的视频播放器";
        list.add(serviceInfo15);

        BdpServiceInfo serviceInfo16 = new BdpServiceInfo(BdpHostSettingService.class);
        serviceInfo16.description = "宿主侧Settings 云控配置服务，示例公司内部一般接Settings";
        list.add(serviceInfo16);

        BdpServiceInfo serviceInfo17 = new BdpServiceInfo(AoKVStorageService.class);
        serviceInfo17.description = "宿主KV存储能力，示例公司内部一般接KEVA";
        list.add(serviceInfo17);

        BdpServiceInfo serviceInfo18 = new BdpServiceInfo(AoThreadService.class);
        serviceInfo18.description =
                "这是由宿主实现的执行任务的线程池，线程池执行的Runnable任务不可以被拒绝。";
        list.add(serviceInfo18);

        BdpServiceInfo serviceInfo19 = new BdpServiceInfo(AoAnimationService.class);
        serviceInfo19.description = "load After Effects animation";
        list.add(serviceInfo19);

        // The last list entry, and one of three with no matching key in getServiceClassMap; the
        // others are AoVideoLeftBottomAdService and BdpHostSettingService.
        BdpServiceInfo serviceInfo20 = new BdpServiceInfo(AwemeOpenHandler.class);
        serviceInfo20.description = "对MIRA插件的常用操作进行封装";
        list.add(serviceInfo20);

        // The list excludes AoEventService and AoSDKSettingsService, even though both are mapped
        // below.
        return list;
    }

    /**
     * Maps the fully qualified interface name to a ServiceImplInfo that pairs an implementation
     * class with an integer. Fourteen entries use 10000, the device-info entry uses -10, and the
     * network, thread and animation entries use -9.
     */
    @Override
    public Map<String, ServiceImplInfo> getServiceClassMap() {
        // A new HashMap each call; because every key is unique, no put replaces an earlier one,
        // but adding a repeated key would silently overwrite it.
        Map<String, ServiceImplInfo> map = new HashMap<>();
        // The keys are string literals spelled as Class.getName() of each interface; for example,
        // AoHostService.class.getName() yields the AoHostService key. A misspelled key would not
        // match that name.
        map.put(
                "com.bytedance.awemeopen.ad.serviceapi.AoFitContainerAdService",
                new ServiceImplInfo(
                        com.bytedance.awemeopen.awemesdk.ee.ad.AoFitContainerCsjAdServiceImpl.class
                        , 10000
                )
        );
        // The implementation classes are referenced as class literals, so renaming one breaks
        // compilation here rather than failing at runtime.
        map.put(
                "com.bytedance.awemeopen.export.api.AosConfigService",
                new ServiceImplInfo(
                        AosConfigServiceEEImpl.class
                        , 10000
                )
        );
        //这是一个获取宿主主要信息接口
        map.put(
                "com.bytedance.awemeopen.servicesapi.context.AoHostService",
                new ServiceImplInfo(
                        AoHostServiceEEImpl.class, 10000
                )
        );
        // The only entry with -10; its implementation class sits in the same package as its
        // interface.
        map.put(
                "com.bytedance.awemeopen.servicesapi.device.AoBpeaDeviceInfoService",
                new ServiceImplInfo(
                        AoBpeaDeviceInfoServiceImpl.class, -10
                )
        );

        // AoEventService has an implementation here but no entry in getServiceList.
        map.put(
                "com.bytedance.awemeopen.servicesapi.event.AoEventService",
                new ServiceImplInfo(
                        AoRangersAppLogEventServiceImpl.class, 10000
                )
        );
        //图片加载服务，用于加载图片，以及图片预览
        map.put(
                "com.bytedance.awemeopen.servicesapi.image.AoImageService",
                new ServiceImplInfo(
                        AoImageSaasServiceImpl.class, 10000
                )
        );
        //直播相关
        map.put(
                "com.bytedance.awemeopen.servicesapi.livepreview.AoLiveService",
                new ServiceImplInfo(
                        AoLiveSaasService.class, 10000
                )
        );
        //日志输出和上报服务
        map.put(
                "com.bytedance.awemeopen.servicesapi.log.AoLogService",
                new ServiceImplInfo(
                        AoAdcLogServiceImpl.class, 10000
                )
        );

        //登录服务
        map.put(
                "com.bytedance.awemeopen.servicesapi.login.AoLoginService",
                new ServiceImplInfo(
                        AoLoginSaasServiceImpl.class, 10000
                )
        );
        //自定义错误相关
        map.put(
                "com.bytedance.awemeopen.servicesapi.monitor.AoEnsureService",
                new ServiceImplInfo(
                        AoEnsureNoopService.class, 10000
                )
        );
        //监控服务
        map.put(
                "com.bytedance.awemeopen.servicesapi.monitor.AoMonitorService",
                new ServiceImplInfo(
                        AoApmMonitorServiceImpl.class, 10000
                )
        );
        //BDP 底层网络请求接口
        map.put(
                "com.bytedance.awemeopen.servicesapi.network.AoNetworkService",
                new ServiceImplInfo(
                        AoNetworkServiceOkHttpImpl.class, -9
                )
        );
        //异常监控库NPTH相关
        map.put(
                "com.bytedance.awemeopen.servicesapi.npth.AoNpthService",
                new ServiceImplInfo(
                        AoApmCrashServiceImpl.class, 10000
                )
        );
        //获取可用的视频播放器
        map.put(
                "com.bytedance.awemeopen.servicesapi.player.AoPlayerService",
                new ServiceImplInfo(
                        AoTTSdkPlayerServiceImpl.class, 10000
                )
        );
        // AoSDKSettingsService is mapped to a no-op implementation and, like AoEventService, is
        // absent from getServiceList.
        map.put(
                "com.bytedance.awemeopen.servicesapi.setting.AoSDKSettingsService",
                new ServiceImplInfo(
                        AoSDKSettingsNoopServiceImpl.class, 10000
                )
        );
        //宿主KV存储能力
        map.put(
                "com.bytedance.awemeopen.servicesapi.storage.AoKVStorageService",
                new ServiceImplInfo(
                        AoSPStorageServiceImpl.class, 10000
                )
        );
        //线程池服务
        map.put(
                "com.bytedance.awemeopen.servicesapi.thread.AoThreadService",
                new ServiceImplInfo(
                        AoThreadServiceImpl.class, -9
                )
        );
        //动画服务
        map.put(
                "com.bytedance.awemeopen.servicesapi.ui.AoAnimationService",
                new ServiceImplInfo(
                        AoAnimationServiceImpl.class, -9
                )
        );


        // Returns 18 entries; any change to an interface's package or name needs a matching update
        // to its string key.
        return map;
    }

}
