/*
 * Task contract with separate entry points for IO, CPU and main-thread work; runOnMain and
 * executeDelayed are still declared but marked deprecated.
 */
package com.bytedance.awemeopen.servicesapi.thread;

import com.bytedance.awemeopen.AoService;

public interface AoThreadService extends AoService {
    void executeIo(Runnable task);
    void executeCpu(Runnable task);
    void executeMain(Runnable task);
    @Deprecated
    void runOnMain(Runnable task);

    @Deprecated
    void executeDelayed(Runnable task, long delay);
}
