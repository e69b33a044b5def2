package master.ds.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.VpnService;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;

import app.core.PrefsStore;
import app.core.SampleBuffers;
import app.core.TrafficStats;
import app.udpvoip.vpn.R;

import app.process.VpnProcess;

import app.vpn.CidrAddress;
import app.vpn.ConnectionState;
import app.vpn.VpnManager;

import app.tunnel.DnsForwarder;
import app.tunnel.PacketTunnel;
import app.tunnel.RoutingTable;
import app.tunnel.TunnelConfig;

import common.EncodedStrings;

import app.traffic.TrafficSource;

import app.listeners.ByteListener;
import app.listeners.StatusListener;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import master.ds.app.activities.OpenVPNClient;

import org.json.JSONObject;

public class UDPService extends VpnService {
    public static final String notificationChannelId = EncodedStrings.decode("+AoXVl0U4BnrBwRoRxL7Hg==\n", "jW5nCTN7lHA=\n");

    public static final String TAG = UDPService.class.getSimpleName();
    public static long startTime = 0;
    public static boolean running = false;

    public VpnProcess vpnProcess ;
    public RoutingTable routingTable;
    public ParcelFileDescriptor tunFd ;
    public Thread monitorThread, vpnThread;
    public DnsForwarder dnsForwarder;
    public TrafficStats.SpeedCounter trafficCounter;
    public TunnelConfig.TunnelAddress tunnelConfig ;
    public PacketTunnel packetTunnel;
    public Notification.Builder notificationBuilder;
    public NotificationManager notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(EncodedStrings.decode("mQcMZkiPAIGDARdh\n", "92h4Dy7mY+A=\n"));
        TrafficStats stats = TrafficStats.getInstance();
        synchronized (stats) {
            this.trafficCounter = stats.counter;
        }

        this.routingTable = new RoutingTable();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent == null) {
            return START_STICKY;
        }
        running = true;


        VpnManager.updateState(
                EncodedStrings.decode("qMHCc/5tb86lydNu/nxtwrnR3njrYnLCrw==\n", "646MPbsuO4c=\n"),
                EncodedStrings.decode("bTp9tdaiJ3ldHVn826o=\n", "OH4tlbXNSRc=\n"),
                R.string.app_name,
                ConnectionState.CONNECTED
        );

        UDPService.startTime = SystemClock.elapsedRealtime();

        if (monitorThread != null) {
            monitorThread.interrupt();
        }
        monitorThread = new Thread(new TrafficUpdater(startId));
        monitorThread.start();

        if(!SampleBuffers.initialized)
            SampleBuffers.fillSamples();

        notificationBuilder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.myiconbitch)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(EncodedStrings.decode("uQtk3geveUOe\n", "+mQKsGLMDSY=\n"))
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setLocalOnly(true)
                .setCategory(EncodedStrings.decode("lZDBfxkV+w==\n", "5vWzCXB2no4=\n"))
                .setUsesChronometer(true);

        Intent mainActivityIntent = new Intent(this, OpenVPNClient.class);

        mainActivityIntent.addCategory(EncodedStrings.decode("I7VgB22CSzsrtXAQbJ8BdiOvYRJtmVY7DppRO0Gjakc=\n", "QtsEdQLrLxU=\n"));
        mainActivityIntent.setAction(EncodedStrings.decode("8grK90m/rV/6CtrgSKLnEPAQx+pI+IQw2io=\n", "k2SuhSbWyXE=\n"));
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, mainActivityIntent, (Build.VERSION.SDK_INT >= 31) ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT);


        notificationBuilder.setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(
                    notificationChannelId,
                    getClass().getName(),
                    NotificationManager.IMPORTANCE_LOW);

            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId(notificationChannelId);
        }

        startForeground(
                notificationChannelId.hashCode(),
                notificationBuilder.build()
        );

        if (vpnProcess != null) {
            vpnProcess.interrupt();
        }
        vpnProcess = new VpnProcess(this, this);
        vpnProcess.start();

        if (this.vpnThread != null) {
            this.vpnThread.interrupt();
        }

        this.vpnThread = new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        if (!establishTunnel(UDPService.this)) {
                            stopVpn();
                        }
                    }
                },
                EncodedStrings.decode("vNIjQEV7i56O\n", "6oJtFC0J7v8=\n")
        );
        this.vpnThread.start();
        return START_STICKY;
    }

    public static boolean establishTunnel(UDPService service) {
        boolean res = true;

        Locale defaultLocal = Locale.getDefault();

        try {

            // DNS çözümleme işlemi


            String[] dnsServers = {
                    EncodedStrings.decode("Tthy80ccGA==\n", "dvZK3X8yICE=\n"),
                    EncodedStrings.decode("0feKvAJCFg==\n", "6dmykjZsIg0=\n")
            };


            JSONObject configObject = new JSONObject(new PrefsStore(service).readText());
            String remoteServer = configObject.getString(EncodedStrings.decode("w18/Bebx\n", "sDpNc4OD6Eo=\n")).split(EncodedStrings.decode("Bg==\n", "PCw4NYdqTsU=\n"))[0];

            try {
                InetAddress[] addresses = InetAddress.getAllByName(remoteServer);
                Inet4Address ipv4Address = null;
                for (InetAddress address : addresses) {
                    if (address instanceof Inet4Address) {
                        ipv4Address = (Inet4Address) address;
                        break;
                    }
                }
                remoteServer = ipv4Address.getHostAddress();
            } catch (UnknownHostException ignored) { }

            String[] excludedHosts = {
                    remoteServer,
                    EncodedStrings.decode("p2NmRIUp+g==\n", "n01ear0Hwnc=\n"),
                    EncodedStrings.decode("1xiIfTdyWQ==\n", "7zawUwNcbZw=\n")
            };
            StringBuilder sb = new StringBuilder(EncodedStrings.decode("zoaLTO2W1yY=\n", "nOn+OIjl7QY=\n"));
            StringBuilder sb2 = new StringBuilder(EncodedStrings.decode("nqnEIdNbI3m0pd0g0k1nBuw=\n", "zMaxVbYoAzw=\n"));

            service.tunnelConfig = TunnelConfig.create();

            for (String host : excludedHosts) {
                service.routingTable.routes.add(
                        new RoutingTable.RouteEntry(new CidrAddress(host, 32, 1), false)
                );
            }

            Locale.setDefault(new Locale(EncodedStrings.decode("p5o=\n", "wvTPD7bfKos=\n")));
            VpnService.Builder builder = service.new Builder()
                    .addAddress(service.tunnelConfig.address, service.tunnelConfig.prefixLength);

            service.routingTable.routes.add(
                    new RoutingTable.RouteEntry(
                            new CidrAddress(
                                    EncodedStrings.decode("F4hW9pFqWQ==\n", "J6Zm2KFEaUY=\n"),
                                    0,
                                    1
                            ),
                            true
                    )
            );

            service.routingTable.routes.add(
                    new RoutingTable.RouteEntry(
                            new CidrAddress(EncodedStrings.decode("rYM1EI7sa8A=\n", "nLMbIKDcRfA=\n"), 8, 1),
                            false
                    )
            );

            service.routingTable.routes.add(
                    new RoutingTable.RouteEntry(
                            new CidrAddress(
                                    service.tunnelConfig.network,
                                    service.tunnelConfig.prefixLength,
                                    1
                            ),
                            false
                    )
            );

            for (String dnsServer : dnsServers) {
                try {
                    service.routingTable.routes.add(
                            new RoutingTable.RouteEntry(new CidrAddress(dnsServer, 32, 1), true)
                    );
                } catch (IllegalArgumentException e) {
                    service.logMessage(
                            String.format(
                                    EncodedStrings.decode("B9uSOzJ6bXojzYk3e3VjKGLNjicyPnF2YoyT\n", "QqngVBIbAlo=\n"),
                                    dnsServer,
                                    e.getLocalizedMessage()
                            )
                    );
                }
            }


            builder.setMtu(1500);

            for (RoutingTable.RouteEntry route : service.routingTable.getRoutes(true)) {
                sb.append(
                        String.format(
                                EncodedStrings.decode("O7ATVjI=\n", "HsM8c1YaX0A=\n"),
                                route.getAddress(),
                                route.prefixLength
                        )
                );
                sb.append(EncodedStrings.decode("c/0=\n", "X93L15octQI=\n"));
            }

            sb.deleteCharAt(sb.lastIndexOf(EncodedStrings.decode("1sI=\n", "+uJwNPGu4Ws=\n")));


            for (RoutingTable.RouteEntry route : service.routingTable.getRoutes(false)) {
                sb2.append(
                        String.format(
                                EncodedStrings.decode("148RNg0=\n", "8vw+E2lzMXY=\n"),
                                route.getAddress(),
                                route.prefixLength
                        )
                );
                sb2.append(EncodedStrings.decode("sE4=\n", "nG6xNNShgDo=\n"));
            }

            sb2.deleteCharAt(
                    sb2.lastIndexOf(
                            EncodedStrings.decode("jj8=\n", "oh94NlpofVg=\n")
                    )
            );

            service.logMessage(sb.toString());
            service.logMessage(sb2.toString());

            RoutingTable.RouteEntry packet = new RoutingTable.RouteEntry(
                    new CidrAddress(
                            EncodedStrings.decode("aBuTSAkMmcBq\n", "WimnZjkiqe4=\n"),
                            3,
                            1
                    ),
                    true
            );
            Vector<RoutingTable.RouteEntry> unreachable = service.routingTable.computeRoutes();

            for (RoutingTable.RouteEntry item : unreachable) {
                try {
                    if (packet.contains(item)) {
                        service.logMessage(
                                EncodedStrings.decode("DQKtU97GHtw0IIoHma8Uxzcmigqf/A2SKT2WHZu1WQ==\n", "W1Ljaf6PebI=\n")
                                        + item.toString()
                        );
                    } else {
                        builder.addRoute(
                                item.getAddress(),
                                item.prefixLength
                        );
                    }
                } catch (IllegalArgumentException e) {
                    service.logMessage(
                            EncodedStrings.decode("iIvGLwgTNvu/jtY4GQVyk/o=\n", "2uSzW21gFqk=\n")
                                    + item + " " + e.getLocalizedMessage()
                    );
                }
            }

            service.tunFd = builder.setSession(
                    service.getString(R.string.app_name)
            ).establish();

            if (service.tunFd == null) {
                service.logMessage(
                        EncodedStrings.decode("sHa1qJrg8Yuod7+6zujuleR3r/vU7qGXq3C7vsih8Ymhbr2p3+WhlLY+q7rJofOesnG3vt6v\n", "xB7c27qBgfs=\n")
                );
                return false;
            }
            int port = TunnelConfig.pickPort(8091, 10);
            String endpoint = String.format(
                    EncodedStrings.decode("PF8Lw4Q=\n","GSwx5uCZxuc=\n"),
                    service.tunnelConfig.address,

                    Integer.valueOf(port)
            );
            DnsForwarder dnsForwarder = new DnsForwarder(
                    service,
                    dnsServers,
                    53,
                    service.tunnelConfig.address,
                    port
            );
            service.dnsForwarder = dnsForwarder;
            dnsForwarder.listener = new StatusListener(service);
            dnsForwarder.start();
            PacketTunnel packetTunnel = new PacketTunnel(
                    service,
                    service.tunFd,
                    1500,
                    service.tunnelConfig.gateway,
                    EncodedStrings.decode("eliPp8pQ6rl6WI+nyA==\n", "SG26ifhl35c=\n"),
                    EncodedStrings.decode("/S76KmuB2Br9Jvw0Y58=\n", "zBzNBFuv6DQ=\n"),
                    EncodedStrings.decode("MNoNCgIi8Wcw0g0XAjw=\n", "Aeg6JDIMwUk=\n"),
                    endpoint,
                    true
            );
            service.packetTunnel = packetTunnel;
            packetTunnel.listener = new ByteListener(service);
            packetTunnel.start();
            service.logMessage(EncodedStrings.decode("/sD01tX+NuT4x/PNyfc55Pja78zZ/A==\n", "jK+BoryQUcQ=\n"));
            service.routingTable.routes.clear();
        } catch (Exception e) {
            service.logMessage(
                    EncodedStrings.decode("fytsTHWaYmcsOWxXbalWEyw=\n", "DF8NPgHMMik=\n") + e);
            res = false;
        } finally {
            Locale.setDefault(defaultLocal);
        }
        return res;
    }

    public class TrafficUpdater implements Runnable {
        public TrafficUpdater(int i) {
        }

        @Override
        public void run() {
            synchronized (this) {
                while (UDPService.this.monitorThread.getName() != EncodedStrings.decode("UiH9Vfs89YNHIPFDwTruhA==\n", "IUmSIrVTgeo=\n")) {
                    UDPService.this.updateNotification();
                    try {
                        wait(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }
    }



    public void updateNotification() {

        try {
            List<Long> traffic = TrafficSource.readTotals();

            Long txBytes = traffic.get(0);
            Long rxBytes = traffic.get(1);

            this.trafficCounter.addTxBytes(txBytes / 5);
            this.trafficCounter.addRxBytes(rxBytes / 12);
            VpnManager.updateTraffic(txBytes, rxBytes);
            recordTraffic(txBytes, rxBytes);

            if (UDPService.this.notificationBuilder != null && VpnManager.isActive()) {
                Notification.Builder builder = UDPService.this.notificationBuilder;
                String upload =
                        EncodedStrings.decode("CM5K7a82hGfKql1eqmDX\n", "6kjbzYpFpEo=\n");
                Object[] args = new Object[2];

                TrafficStats.SpeedCounter counter = this.trafficCounter;
                long rxTotal;
                synchronized (counter) {
                    rxTotal = counter.rxTotal;
                }
                args[0] = counter.formatBytes(rxTotal, false);
                long txTotal;
                synchronized (counter) {
                    txTotal = counter.txTotal;
                }
                args[1] = counter.formatBytes(txTotal, false);
                builder.setContentText(String.format(upload, args));
                UDPService.this.notificationManager.notify(UDPService.notificationChannelId.hashCode(), UDPService.this.notificationBuilder.build());
            }
        } catch (Exception ignored) {
        }
    }

    public final void logMessage(String str) {
        Log.d(EncodedStrings.decode("6JSH9q6sHvjDnYv5sw==\n", "nPHknsDDbJ0=\n"),str);
    }

    public void stopVpn() {
        if (UDPService.running) {
            UDPService.running = false;
            VpnManager.updateState(
                    EncodedStrings.decode("XLlO8cbycLVB\n", "EvYeo4mxNeY=\n"),
                    EncodedStrings.decode("XpJjZ0VXXCtqshMhWFFHPWOzVw==\n", "C9YzRzE/Lk4=\n"),
                    R.string.app_name,
                    ConnectionState.DISCONNECTED
            );
        }
        if (this.vpnProcess != null) {
            this.vpnProcess.interrupt();
        }
        this.vpnProcess = null;
        Thread thread = this.vpnThread;
        if (thread != null) {
            thread.interrupt();
            this.vpnThread = null;
        }
        PacketTunnel tunnel = this.packetTunnel;
        if (tunnel != null && tunnel.isAlive()) {
            this.packetTunnel.interrupt();
        }
        this.packetTunnel = null;
        DnsForwarder forwarder = this.dnsForwarder;
        if (forwarder != null && forwarder.isAlive()) {
            this.dnsForwarder.interrupt();
        }
        this.dnsForwarder = null;
        if (this.tunFd != null) {
            try {
                logMessage(EncodedStrings.decode("1ZJ7GXkWbRngrlpKeRZ+XMSYdQl1\n", "tv4UahB4Cjk=\n"));
                this.tunFd.close();
            } catch (IOException ignored) {
            }
        }
        notificationManager.cancelAll();
        this.notificationBuilder = null;
        Thread monitor = this.monitorThread;
        if (monitor != null) {
            monitor.interrupt();
        }
        stopForeground(true);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    public class LocalBinder extends Binder {
    }

    @Override
    public void onDestroy() {
        stopVpn();
        super.onDestroy();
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
