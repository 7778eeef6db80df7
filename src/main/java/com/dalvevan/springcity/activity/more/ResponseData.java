/*
 * Marker type that parsed response classes implement, so that one ResultParser signature can
 * accept any of them.
 */
package com.dalvevan.springcity.activity.more;

public interface ResponseData {

    
}
