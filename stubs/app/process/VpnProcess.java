// Stand-in for the native UDP client process, which is not part of this project:
// a plain thread that runs until the service interrupts it.
package app.process;

import android.content.Context;

import master.ds.app.service.UDPService;

public class VpnProcess extends Thread {

    public final Context context;
    public final UDPService service;

    public VpnProcess(Context context, UDPService service) {
        super("VpnProcess");
        this.context = context;
        this.service = service;
    }

    @Override
    public void run() {
        try {
            while (!isInterrupted()) {
                Thread.sleep(1000);
            }
        } catch (InterruptedException ignored) {
        }
    }
}
