package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * v1.5/dcsystem.php, selected by "action": the voice notes of web data pages (getRecordInfo,
 * uploadRecord) and My Data (SavedCharts).
 */
class DcsystemPhp implements BackendServer.Handler {
    private final BackendServer server;
    /** Voice notes by user and page type. */
    private final Map<String, Map<String, List<Map<String, Object>>>> records = new ConcurrentHashMap<>();
    private final Map<String, byte[]> audio = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private final SavedCharts savedCharts = new SavedCharts();

    DcsystemPhp(BackendServer server) {
        this.server = server;
    }

    void reset() {
        savedCharts.reset();
        records.clear();
        audio.clear();
    }

    @Override
    public Object handle(BackendServer.Request request) {
        String user = server.store.sessionUser(request.get("GUID"));
        if (user == null) {
            return fail(SystemPhp.NO_SESSION);
        }
        switch (request.get("action", "")) {
            case "getRecordInfo":
                return ok("canRecord", 1, "playURLs", notes(user, request.get("Type", "")));
            case "uploadRecord":
                return "2".equals(request.get("operator")) ? deleteNote(user, request) : addNote(user, request);
            default:
                Object answer = savedCharts.handle(user, request);
                return answer != null ? answer : fail("未知操作：" + request.get("action"));
        }
    }

    private synchronized List<Map<String, Object>> notes(String user, String type) {
        return records.computeIfAbsent(user, u -> new ConcurrentHashMap<>()).computeIfAbsent(type, t -> new ArrayList<>());
    }

    private Object addNote(String user, BackendServer.Request request) {
        byte[] recording = request.files.get("recorder");
        if (recording == null) {
            return fail("没有收到录音");
        }
        String id = String.valueOf(ids.incrementAndGet());
        audio.put(id, recording);
        Map<String, Object> note = new LinkedHashMap<>();
        note.put("id", id);
        note.put("URL", server.host + "/v1.5/record/" + id + ".amr");
        notes(user, request.get("Type", "")).add(note);
        return ok("Message", Codec.encode("录音上传成功"));
    }

    private Object deleteNote(String user, BackendServer.Request request) {
        String id = request.get("recordid", "");
        if (!notes(user, request.get("Type", "")).removeIf(note -> id.equals(note.get("id")))) {
            return fail("没有这条录音");
        }
        audio.remove(id);
        return ok("Message", Codec.encode("录音已删除"));
    }

    /** The sound of a voice note. */
    Object recording(BackendServer.Request request) {
        String file = request.path.substring(request.path.lastIndexOf('/') + 1);
        byte[] sound = audio.get(file.replace(".amr", ""));
        return sound == null ? fail("没有这条录音") : new BackendServer.Raw("audio/amr", sound);
    }
}
