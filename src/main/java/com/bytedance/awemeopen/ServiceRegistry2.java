package com.bytedance.awemeopen;

import kotlin.collections.CollectionsKt;
import com.bytedance.awemeopen.appserviceimpl.author.AuthorService;
import com.bytedance.awemeopen.appserviceimpl.mix.MixService;
import com.bytedance.awemeopen.appserviceimpl.collect.CollectService;
import com.bytedance.awemeopen.appserviceimpl.comment.CommentService;
import com.bytedance.awemeopen.appserviceimpl.digg.DiggService;
import com.bytedance.awemeopen.appserviceimpl.dislike.DislikeService;
import com.bytedance.awemeopen.appserviceimpl.feed.recommend.RecFeedService;
import com.bytedance.awemeopen.appserviceimpl.follow.FollowService;
import com.bytedance.awemeopen.appserviceimpl.login.LoginService;
import com.bytedance.awemeopen.common.service.event.IEventReportService;
import com.bytedance.awemeopen.common.service.feed.recommend.IRecFeedService;
import com.bytedance.awemeopen.common.service.login.ILoginService;
import com.bytedance.awemeopen.common.service.playersupport.IPlayerSupportService;
import com.bytedance.awemeopen.infra.base.debug.AoDebug;
import com.bytedance.awemeopen.infra.base.npth.AoExceptionReporter;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;


import kotlin.jvm.internal.Intrinsics;

public final class ServiceRegistry2 {

    public static final ServiceRegistry2 INSTANCE = new ServiceRegistry2();
    /**
     * Keyed by interface class name. Static initializers run in textual order, so this must be
     * declared before the static block.
     */
    public static final ConcurrentHashMap<String, ConfigMarker> services = new ConcurrentHashMap<>();

    static {
        // Touches AoExceptionReporter so that its class is loaded before the services.
        String tag = AoExceptionReporter.tag;
        // Registers every built-in service once, when the class is first loaded.
        INSTANCE.register(ILoginService.class, new LoginService());
        INSTANCE.register(LoginTypeTextProvider.class, new LoginPromptProvider());
        INSTANCE.register(IRecFeedService.class, new RecFeedService());
        INSTANCE.register(FeedActionService.class, new FollowService());
        INSTANCE.register(DiggService2.class, new DiggService());
        INSTANCE.register(AwemeEventSender.class, new CommentService());
        INSTANCE.register(IAuthorService.class, new AuthorService());
        INSTANCE.register(IMixService.class, new MixService());
        INSTANCE.register(LinkOpener.class, new DislikeService());
        INSTANCE.register(IPageFactory.class, new ReportWebViewFactory());
        INSTANCE.register(IEventReportService.class, new EventReportImpl());
        INSTANCE.register(IConfigService.class, new FirstFrameReporter());
        INSTANCE.register(IRuntimeService.class, new RuntimeService());
        INSTANCE.register(IPlayerSupportService.class, new PlayerSupportServiceImpl());
        INSTANCE.register(ISettingsService.class, new SettingsService());
        INSTANCE.register(FeedPlayer.class, new CollectService());
        INSTANCE.register(IHostUiService.class, new HostUiService());
        INSTANCE.register(UrlOpenHandler.class, new UrlOpenHandlerImpl());
        INSTANCE.register(FeedComponentFactory.class, new AdCardProvider());
        INSTANCE.register(FeedPlayerBase.class, new NoOpHandler());
    }

    public <T extends ConfigMarker> void register(Class<T> serviceCls, T impl) {
        Intrinsics.checkNotNullParameter(serviceCls, "serviceCls");
        Intrinsics.checkNotNullParameter(impl, "impl");
        // A second register for the same class replaces the earlier service.
        services.put(serviceCls.getName(), impl);
        // Only debug or local test builds reject a non-interface key. Other builds store it as
        // given.
        if (AoDebug.isDebugOrLocalTest() && !serviceCls.isInterface()) {
            throw new Error("service " + serviceCls + " must be interface");
        }
    }

    public <T extends ConfigMarker> T getService(Class<T> serviceCls) {
        Intrinsics.checkNotNullParameter(serviceCls, "serviceCls");
        Class serviceInterface;
        // For a concrete class, the key comes from the interfaces it implements directly, in
        // declaration order.
        if (!serviceCls.isInterface()) {
            Class<?>[] interfaces = serviceCls.getInterfaces();
            Intrinsics.checkNotNullExpressionValue(interfaces, "serviceCls.interfaces");
            ArrayList candidates = new ArrayList<>();
            // Collects the leading interfaces whose first parent is the service marker.
            for (Class candidate : interfaces) {
                Intrinsics.checkNotNullExpressionValue(candidate, "it");
                Class[] parents = candidate.getInterfaces();
                Intrinsics.checkNotNullExpressionValue(parents, "it.interfaces");
                String parentName = null;
                Class firstParent;
                if (parents.length == 0) {
                    firstParent = null;
                } else {
                    firstParent = parents[0];
                }
                if (firstParent != null) {
                    parentName = firstParent.getName();
                }
                // Stops at the first interface whose first parent is not ConfigMarker. Any
                // interface listed after it is never considered.
                if (!Intrinsics.areEqual(parentName, ConfigMarker.class.getName())) {
                    break;
                }
                candidates.add(candidate);
            }
            serviceInterface = (Class) CollectionsKt.firstOrNull(candidates);
        } else {
            serviceInterface = serviceCls;
        }

        // Finding no matching interface and finding no registered service end in the same Error.
        if (serviceInterface != null) {
            ConfigMarker service = services.get(serviceInterface.getName());
            if (service != null) {
                return (T) service;
            }
        }

        // This is an Error, not an Exception, so catch (Exception) blocks do not absorb it.
        throw new Error("service " + serviceCls + " is not registered!");
    }

}
