/*
 * Checks computeRoutes on two cases in one table: a /10 with one excluded host, and a /24 lying
 * wholly inside an excluded /23.
 */
package app.udpvoip.vpn;

import org.junit.Test;

import java.util.Vector;

import app.tunnel.RoutingTable;
import app.tunnel.RoutingTable.RouteEntry;
import app.vpn.CidrAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RoutingTableTest {

    private static RouteEntry route(String address, int prefix, boolean included) {
        return new RouteEntry(new CidrAddress(address, prefix, 1), included);
    }

    @Test
    public void anExcludedHostSplitsTheRangeHoldingIt() {
        RoutingTable table = new RoutingTable();
        table.routes.add(route("100.64.0.0", 10, true));
        table.routes.add(route("100.64.0.1", 32, false));
        table.routes.add(route("192.0.2.0", 24, true));
        table.routes.add(route("192.0.2.0", 23, false));

        Vector<RouteEntry> routes = table.computeRoutes();

        // The /10 is halved down to /32, keeping one half per level, for 32 minus 10 = 22 routes;
        // the /24 leaves none.
        assertEquals(22, routes.size());
        long covered = 0;
        for (RouteEntry entry : routes) {
            assertTrue(entry.toString(), table.routes.get(0).contains(entry));
            assertFalse(entry.toString(), entry.contains(table.routes.get(1)));
            covered += 1L << (32 - entry.prefixLength);
        }
        // The route sizes must add up to 2^22 - 1, which is the /10 less its one excluded host.
        assertEquals((1L << 22) - 1, covered);
    }
}
