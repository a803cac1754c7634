/*
 * Keeps a synchronized list of pending ids. When remove empties the list, it starts a thread that
 * waits 10 seconds and then kills the current process if the list is still empty and the process
 * is the base process or its :news or :appsearch variant. add and remove share one lazily created
 * instance and are synchronized on the class, and the name passed to the latest remove becomes the
 * base name. Starting a new wait interrupts the previous thread, whose sleep then throws and is
 * swallowed, so only the latest wait can kill.
 */
package com.elnetra.browser.app;

import android.os.Process;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.interlaken.common.device.ProcessUtils;

public class ProcessWatchdog {
    private static final String TAG = ProcessWatchdog.class.getSimpleName();
    private static ProcessWatchdog instance;
    private static String processName;
    private  Thread watchThread;
    /**
     * Example: add(1), add(2), remove(1, name) leaves one id and starts nothing; remove(2, name)
     * empties the list and starts this task; an add(3) within the 10 seconds leaves the list
     * non-empty at the check, so the process survives. A null current name throws inside the try,
     * and nothing is killed.
     */
    private  Runnable killTask = new Runnable() {
        @Override
        public void run() {
            try {
                Thread.sleep(10 * 1000);
                if (pendingIds.size() == 0) {
                    String name = ProcessUtils.getCurrentProcessName();
                    if (name.equals(processName)) {
                        Process.killProcess(Process.myPid());
                    } else  if (name.equals(processName + ":news")) {
                        Process.killProcess(Process.myPid());
                    } else if (name.equals(processName + ":appsearch")) {
                        Process.killProcess(Process.myPid());
                    }
                }
            } catch (Exception ignore) {

            }
        }
    };

    private static final synchronized ProcessWatchdog getInstance() {
        if (instance == null) {
            instance = new ProcessWatchdog();
        }

        return instance;
    }

    // Read by the watch thread, so the list is synchronized.
    private  List<Integer> pendingIds = Collections.synchronizedList(new ArrayList<Integer>());

    private ProcessWatchdog() {

    }

    public static synchronized void add(Integer id) {
        getInstance().pendingIds.add(id);
    }

    public static synchronized void remove(Integer id, String name) {
        ProcessWatchdog watchdog = getInstance();
        // The Integer parameter makes List.remove resolve to remove(Object), so the id is removed
        // by value rather than used as an index.
        watchdog.pendingIds.remove(id);
        processName = name;

        // Removing an id that was never added still starts the timer whenever the list is empty.
        if (watchdog.pendingIds.size() == 0) {

            if (watchdog.watchThread != null) {
                watchdog.watchThread.interrupt();
            }

            watchdog.watchThread = new Thread(watchdog.killTask);
            watchdog.watchThread.start();
        }
    }
}
