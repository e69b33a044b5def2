package app.vpn;

public class LogEntry {

    public final String message;

    public LogEntry(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
