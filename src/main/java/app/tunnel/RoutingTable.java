/*
 * Stores routes with an included flag and turns them into the networks to send into the tunnel.
 * Each included network is checked against the excluded ones and halved around any hole until no
 * part overlaps an exclusion. Results follow the order of the included routes.
 */
package app.tunnel;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import app.vpn.CidrAddress;

// Routes into the tunnel (included) and around it (excluded).
public class RoutingTable {

    public final List<RouteEntry> routes = new ArrayList<>();

    public List<RouteEntry> getRoutes(boolean included) {
        List<RouteEntry> result = new ArrayList<>();
        for (RouteEntry route : routes) {
            if (route.included == included) {
                result.add(route);
            }
        }
        return result;
    }

    // The included routes less the excluded ones: a network holding an excluded one is split in halves.
    public Vector<RouteEntry> computeRoutes() {
        Vector<RouteEntry> result = new Vector<>();
        List<RouteEntry> excluded = getRoutes(false);
        for (RouteEntry route : getRoutes(true)) {
            addRemaining(route, excluded, result);
        }
        return result;
    }

    private static void addRemaining(RouteEntry route, List<RouteEntry> excluded, List<RouteEntry> result) {
        for (RouteEntry hole : excluded) {
            if (hole.contains(route)) {
                return;
            }
            if (route.contains(hole)) {
                for (RouteEntry half : route.split()) {
                    addRemaining(half, excluded, result);
                }
                return;
            }
        }
        result.add(route);
    }

    public static class RouteEntry {
        public final CidrAddress network;
        public final int prefixLength;
        public final boolean included;

        public RouteEntry(CidrAddress network, boolean included) {
            this.network = network;
            this.prefixLength = network.prefixLength;
            this.included = included;
        }

        public String getAddress() {
            return network.getAddress();
        }

        public boolean contains(RouteEntry other) {
            return network.contains(other.network);
        }

        public RouteEntry[] split() {
            int length = prefixLength + 1;
            long upper = network.address | (1L << (32 - length));
            return new RouteEntry[]{
                    new RouteEntry(new CidrAddress(network.address, length, network.family), included),
                    new RouteEntry(new CidrAddress(upper, length, network.family), included)};
        }

        @Override
        public String toString() {
            return network.toString();
        }
    }
}
