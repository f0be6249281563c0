package lc.ydl.com.emoji;

import com.qmuiteam.qmui.qqface.QMUIQQFaceCompiler;

import java.util.HashMap;
import java.util.Map;

/**
 * Face table for QDQQFaceView: maps a face tag such as "[微笑]" to its drawable. The app ships no face
 * images, so the table is empty and every tag stays plain text.
 */
public class QDQQFaceManager implements QMUIQQFaceCompiler.IQQFaceManager {
    private static final QDQQFaceManager INSTANCE = new QDQQFaceManager();
    private final Map<String, Integer> faces = new HashMap<>();

    public static QDQQFaceManager getInstance() {
        return INSTANCE;
    }

    @Override
    public int getQQfaceResource(CharSequence text) {
        Integer res = text == null ? null : faces.get(text.toString());
        return res == null ? 0 : res;
    }
}
