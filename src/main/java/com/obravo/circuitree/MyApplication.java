/*
 * Application class that extends MultiDexApplication and adds nothing.
 */
package com.obravo.circuitree;

import androidx.multidex.MultiDexApplication;

public class MyApplication extends MultiDexApplication {
}
