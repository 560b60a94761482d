/*
 * Pairs an event name with its JSON parameter string for one buffered exception log.
 */
package com.bytedance.dd.cc.cc.cc;

public final class LogEntry {

        public String event;
        public String eventParams;

        public LogEntry(String event, String eventParams) {
            this.event = event;
            this.eventParams = eventParams;
        }
    }
