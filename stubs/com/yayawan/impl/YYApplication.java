// Stand-in for the channel SDK's Application.
package com.yayawan.impl;

import android.app.Application;

public class YYApplication extends Application {
}
