/*
 * Field-less serializable type whose fixed serialVersionUID keeps its serialized form stable
 * across rebuilds.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class SetPasswordSuccessClose implements Serializable {
    private static final long serialVersionUID = 5384228468388244528L;

}
