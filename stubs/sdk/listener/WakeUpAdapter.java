// A stand-in for the OpenInstall install-attribution SDK, which no registry serves.
package listener;

import model.AppData;

public abstract class WakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
