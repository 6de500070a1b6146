// Stand-in written for this project: the B4X library service HttpUtils2Service, as a type only
// (the app declares fields of it; httpjob runs its requests itself).
package com.app.home.smart.mobile;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class httputils2service extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
