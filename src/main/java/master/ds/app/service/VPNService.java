package master.ds.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import app.core.SampleBuffers;
import app.core.StringCrypto;
import app.udpvoip.vpn.R;

import app.vpn.BaseVpnService;
import app.vpn.ConnectionState;
import app.vpn.VpnManager;

import java.util.List;

import master.ds.app.activities.OpenVPNClient;

import helpers.ByteFormat;

import common.EncodedStrings;

import app.traffic.TrafficSource;

public class VPNService extends BaseVpnService {
    public static final String notificationChannelId = EncodedStrings.decode("DN9wzqEAylsW2WvJ\n", "YrAEp8dpqTo=\n");

    public static final String TAG = VPNService.class.getSimpleName();
    public static long startTime = 0;
    public static boolean connected = false;

    public NotificationManager notificationManager;
    public Notification.Builder notificationBuilder;
    public Thread pollerThread;

    public VpnManager.TrafficListener trafficListener = new VpnManager.TrafficListener() {
        @Override
        public void onTrafficUpdate(long inBytes, long outBytes, long inDiff, long outDiff) {
            if (VPNService.this.notificationBuilder != null && VpnManager.isActive() && VPNService.connected) {
                VPNService.this.notificationBuilder.setContentText(String.format(
                        EncodedStrings.decode("THxi9mrt80OOGHVFb7ug\n", "rvrz1k+e024=\n"),
                        ByteFormat.formatBytes(outBytes),
                        ByteFormat.formatBytes(inBytes)
                ));
                VPNService.this.notificationManager.notify(
                        EncodedStrings.decode("lHb4bC9h/iKOcONr\n", "+hmMBUkInUM=\n").hashCode(),
                        VPNService.this.notificationBuilder.build()
                );
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        VPNService.startTime = SystemClock.elapsedRealtime();

        if (this.pollerThread != null) {
            this.pollerThread.interrupt();
        }
        this.pollerThread = new Thread(new TrafficPoller(startId));
        this.pollerThread.start();

        if(!SampleBuffers.initialized)
            SampleBuffers.fillSamples();

        StringCrypto.callback = new StringCrypto.Callback() {

        };

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(notificationChannelId);
    }

    public class TrafficPoller implements Runnable {
        public TrafficPoller(int i) {
        }

        @Override
        public void run() {
            synchronized (this) {
                while (VPNService.this.pollerThread.getName() != EncodedStrings.decode("7ir8JDylf8r7K/AyBqNkzQ==\n", "nUKTU3LKC6M=\n")) {
                    try {
                        List<Long> traffic = TrafficSource.readTotals();
                        Long txBytes = traffic.get(0);
                        Long rxBytes = traffic.get(1);
                        recordTraffic(txBytes, rxBytes);
                    } catch (Exception e) {
                    }
                    try {
                        wait(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onStateChanged(ConnectionState connectionState, Intent intent) {

        if (notificationBuilder != null) {
            notificationBuilder.setContentText(statusText(connectionState));
            notificationManager.notify(
                    notificationChannelId.hashCode(),
                    notificationBuilder.build()
            );
        } else {

            notificationBuilder = new Notification.Builder(this)
                    .setSmallIcon(R.drawable.myiconbitch)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(statusText(connectionState))
                    .setOnlyAlertOnce(true)
                    .setOngoing(true)
                    .setLocalOnly(true)
                    .setCategory(EncodedStrings.decode("+aPVTXolLA==\n", "isanOxNGSSY=\n"))
                    .setUsesChronometer(true);

            Intent mainActivityIntent = new Intent(this, OpenVPNClient.class);

            mainActivityIntent.addCategory(EncodedStrings.decode("iD/Go3HOx66AP9a0cNON44glx7Zx1dqupRD3n13v5tI=\n", "6VGi0R6no4A=\n"));
            mainActivityIntent.setAction(EncodedStrings.decode("t6dux5wurBu/p37QnTPmVLW9Y9qdaYV0n4c=\n", "1skKtfNHyDU=\n"));
            mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, mainActivityIntent, (Build.VERSION.SDK_INT >= 31) ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT);

            this.notificationBuilder.setContentIntent(pendingIntent);

            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = new NotificationChannel(
                        notificationChannelId,
                        getClass().getName(),
                        NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(channel);
                this.notificationBuilder.setChannelId(notificationChannelId);
            }
            startForeground(
                    notificationChannelId.hashCode(),
                    notificationBuilder.build()
            );
        }
    }

    @Override
    public void onVpnStopped() {

        notificationManager.cancelAll();

        this.notificationBuilder = null;

        if (this.pollerThread != null) {
            this.pollerThread.interrupt();
        }

        synchronized (VpnManager.class) {
            VpnManager.trafficListeners.remove(this.trafficListener);
        }

    }


    @Override
    public void onVpnStarted() {
        VpnManager.addTrafficListener(this.trafficListener);
    }


    public final String statusText(ConnectionState connectionState) {
        int state;
        switch (connectionState.ordinal()) {
            case 0:
                state = R.string.connected;
                connected = true;
                break;
            default:
                state = R.string.connecting;
                connected = false;
                break;
            case 9:
                state = R.string.disconnected;
                connected = false;
                break;
        }

        return getString(state);
    }

    public final void recordTraffic(Long txBytes, Long rxBytes) {
        try {
            txBytes.longValue();
            rxBytes.longValue();
            if (SampleBuffers.initialized) {
                SampleBuffers.uploadSamples.remove(0);
                SampleBuffers.downloadSamples.remove(0);
                SampleBuffers.uploadSamples.add(txBytes);
                SampleBuffers.downloadSamples.add(rxBytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
