package unnamed;

import android.app.Service;

public abstract class BaseAppService extends Service {

    public BaseAppService() {
        super();
    }
}
