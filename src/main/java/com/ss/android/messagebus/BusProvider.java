package com.ss.android.messagebus;

import com.ss.android.messagebus.dispatcher.DefaultDispatcher;
import com.ss.android.messagebus.dispatcher.Dispatcher;
import com.ss.android.messagebus.dispatcher.HandlerThreadDispatcher;
import com.ss.android.messagebus.dispatcher.MainThreadDispatcher;
import com.ss.android.messagebus.util.InterfaceCollector;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's message bus: objects register their @Subscriber methods, and each posted event goes to
 * the methods whose argument type the event's class, a superclass or an interface matches.
 */
public final class BusProvider {
    private static final ConcurrentHashMap<MessageType, CopyOnWriteArrayList<Subscription>> sSubscriptions = new ConcurrentHashMap<>();
    private static final SubscriptionRegistry sRegistry = new SubscriptionRegistry(sSubscriptions);
    private static final ThreadLocal<ConcurrentLinkedQueue<Object>> sQueue = new MessageQueueThreadLocal();
    private static final InterfaceCollector sInterfaceCollector = new InterfaceCollector();
    private static final Dispatcher sPostDispatcher = new DefaultDispatcher();
    private static Dispatcher sMainDispatcher;
    private static Dispatcher sAsyncDispatcher;

    private BusProvider() {
    }

    public static void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        for (Class<?> cls = subscriber.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            String name = cls.getName();
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")) {
                break;
            }
            for (Method method : cls.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                Class<?>[] params = method.getParameterTypes();
                if (annotation == null || params.length != 1) {
                    continue;
                }
                MessageType type = new MessageType(params[0], annotation.tag());
                CopyOnWriteArrayList<Subscription> list = sRegistry.subscriptions.get(type);
                if (list == null) {
                    list = new CopyOnWriteArrayList<>();
                    CopyOnWriteArrayList<Subscription> old = sSubscriptions.putIfAbsent(type, list);
                    if (old != null) {
                        list = old;
                    }
                }
                Subscription subscription = new Subscription(subscriber, new SubscriberMethod(method, type, annotation.mode()));
                if (!list.contains(subscription)) {
                    list.add(subscription);
                }
            }
        }
    }

    public static void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        for (CopyOnWriteArrayList<Subscription> list : sRegistry.subscriptions.values()) {
            for (Subscription subscription : list) {
                Object target = subscription.subscriber.get();
                if (target == null || target == subscriber) {
                    list.remove(subscription);
                }
            }
        }
    }

    public static void post(Object event) {
        if (event == null) {
            return;
        }
        Queue<Object> queue = sQueue.get();
        queue.offer(event);
        if (queue.size() > 1) {
            // An outer post on this thread is draining the queue.
            return;
        }
        while (!queue.isEmpty()) {
            Object next = queue.peek();
            deliver(next);
            queue.poll();
        }
    }

    private static void deliver(Object event) {
        List<MessageType> types = new ArrayList<>();
        for (Class<?> cls = event.getClass(); cls != null; cls = cls.getSuperclass()) {
            types.add(new MessageType(cls, "default_tag"));
            sInterfaceCollector.collectInterfaces(types, cls, "default_tag");
        }
        for (MessageType type : new LinkedHashSet<>(types)) {
            List<Subscription> list = sRegistry.subscriptions.get(type);
            if (list == null) {
                continue;
            }
            for (Subscription subscription : list) {
                dispatcherFor(subscription.threadMode).dispatch(subscription, event);
            }
        }
    }

    private static synchronized Dispatcher dispatcherFor(ThreadMode mode) {
        if (mode == ThreadMode.POST) {
            return sPostDispatcher;
        }
        if (mode == ThreadMode.ASYNC) {
            if (sAsyncDispatcher == null) {
                sAsyncDispatcher = new HandlerThreadDispatcher();
            }
            return sAsyncDispatcher;
        }
        if (sMainDispatcher == null) {
            sMainDispatcher = new MainThreadDispatcher();
        }
        return sMainDispatcher;
    }
}
