/*
 * Stand-in, not part of the SDK: the conversations that the service-desk stand-in keeps, one per
 * client fid ("gid/site_id/client_id"), and the files uploaded for them. The HTTP stand-in serves
 * the chat history, the offline-message count and the files from them.
 */
package stubs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Conversations {

    /** One chat line, with the fields that a chat history entry carries. */
    public static final class Line {
        public final long id;
        public final String sessionId;
        public final String serviceId;
        public final boolean fromClient;
        public final long seqId;
        public final int msgType;
        public final String msg;
        public final long clock;
        /** An agent's line that has not reached the client yet (the client was away). */
        boolean held;

        Line(long id, String sessionId, String serviceId, boolean fromClient, long seqId, int msgType,
             String msg, boolean held) {
            this.id = id;
            this.sessionId = sessionId;
            this.serviceId = serviceId;
            this.fromClient = fromClient;
            this.seqId = seqId;
            this.msgType = msgType;
            this.msg = msg;
            this.clock = seqId / 1000;
            this.held = held;
        }
    }

    private final Map<String, List<Line>> byClient = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private long nextId = 1;
    private int nextFile = 1;

    public synchronized Line add(String clientFid, String sessionId, String serviceId, boolean fromClient,
                                 long seqId, int msgType, String msg, boolean held) {
        Line line = new Line(nextId++, sessionId, serviceId, fromClient, seqId, msgType, msg, held);
        lines(clientFid).add(line);
        return line;
    }

    /** Up to limit lines older than beforeSeqId (all when it is 0 or less), newest first. */
    public synchronized List<Line> history(String clientFid, long beforeSeqId, int limit) {
        List<Line> all = lines(clientFid);
        List<Line> page = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && page.size() < limit; i--) {
            Line line = all.get(i);
            if (beforeSeqId <= 0 || line.seqId < beforeSeqId) {
                page.add(line);
            }
        }
        return page;
    }

    /** How many agent lines wait for the client. */
    public synchronized int heldCount(String clientFid) {
        int n = 0;
        for (Line line : lines(clientFid)) {
            if (line.held) {
                n++;
            }
        }
        return n;
    }

    /** The agent lines that waited for the client, oldest first; they count as delivered from now on. */
    public synchronized List<Line> takeHeld(String clientFid) {
        List<Line> held = new ArrayList<>();
        for (Line line : lines(clientFid)) {
            if (line.held) {
                line.held = false;
                held.add(line);
            }
        }
        return held;
    }

    /** Keeps an uploaded file under a new path "files/<n>_<name>", which it returns. */
    public synchronized String addFile(String filename, byte[] content) {
        String path = "files/" + nextFile++ + "_" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, content);
        return path;
    }

    /** The file kept under path, or null. */
    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    private List<Line> lines(String clientFid) {
        List<Line> lines = byClient.get(clientFid);
        if (lines == null) {
            lines = new ArrayList<>();
            byClient.put(clientFid, lines);
        }
        return lines;
    }
}
