package app.vpn;

public class LogEntry {

    public final long time;
    public final String message;

    public LogEntry(String message) {
        this.time = System.currentTimeMillis();
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
