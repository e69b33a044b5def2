/*
 * Parses dotted IPv4 text into a 32-bit value held in a long and masks it down to its network. It
 * answers containment checks and gives the text form, and family is only carried along.
 */
package app.vpn;

// An IPv4 network: the address as a number and its prefix length.
public class CidrAddress {

    public final long address;
    public final int prefixLength;
    public final int family;

    public CidrAddress(String ip, int prefixLength, int family) {
        this(parse(ip), prefixLength, family);
    }

    public CidrAddress(long address, int prefixLength, int family) {
        this.address = address & mask(prefixLength);
        this.prefixLength = prefixLength;
        this.family = family;
    }

    /**
     * For prefix 24 the mask is 0xFFFFFF00. For prefix 0 the 32-bit shift leaves only high bits
     * that the AND removes, so the mask is 0 and every address matches.
     */
    public static long mask(int prefixLength) {
        return (0xFFFFFFFFL << (32 - prefixLength)) & 0xFFFFFFFFL;
    }

    public static long parse(String ip) {
        String[] parts = ip.split("\\.");
        if (parts.length != 4) {
            throw new IllegalArgumentException("not an IPv4 address: " + ip);
        }
        long value = 0;
        for (String part : parts) {
            int octet = Integer.parseInt(part);
            if (octet < 0 || octet > 255) {
                throw new IllegalArgumentException("not an IPv4 address: " + ip);
            }
            value = (value << 8) | octet;
        }
        return value;
    }

    public String getAddress() {
        return (address >> 24) + "." + ((address >> 16) & 255) + "." + ((address >> 8) & 255) + "." + (address & 255);
    }

    public boolean contains(CidrAddress other) {
        return prefixLength <= other.prefixLength && (other.address & mask(prefixLength)) == address;
    }

    @Override
    public String toString() {
        return getAddress() + "/" + prefixLength;
    }
}
