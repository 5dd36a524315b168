// Stand-in for debugkit (com.hulab.debugkit): a named debug action whose result the debug window
// shows.
package com.hulab.debugkit;

import java.util.concurrent.Callable;

public abstract class DebugFunction implements Callable<Object> {
    private final String name;

    public DebugFunction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public Object call() throws Exception {
        return execute();
    }

    public abstract String execute() throws Exception;
}
