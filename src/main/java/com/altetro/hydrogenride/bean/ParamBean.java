/*
 * Bundles a name, a URL and a long task id in public fields set by the constructor.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class ParamBean implements Serializable {
    public String name;
    public String url;
    public long taskId;

    public ParamBean(String name, String url, long taskId) {
        this.name = name;
        this.url = url;
        this.taskId = taskId;
    }
}
