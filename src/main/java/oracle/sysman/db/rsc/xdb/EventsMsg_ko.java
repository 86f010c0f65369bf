/*
 * Supplies Korean display texts for the event and listener views as key/value pairs.
 * ResourceBundle.getBundle picks this class for a Korean locale by its _ko suffix.
 */
package oracle.sysman.db.rsc.xdb;

import java.util.ListResourceBundle;

public class EventsMsg_ko extends ListResourceBundle implements EventsMsgID {

    /**
     * ListResourceBundle builds its key map from this array on first lookup.
     */
    @Override
    protected Object[][] getContents() {
        return contents;
    }


    /**
     * Each row pairs a lookup key with its Korean text, and the keys are matched case-sensitively.
     */
    private static Object[][] contents = {
            {"REPOSITORY_EVENTS", "저장소 이벤트"},
            {"EVENT_LISTENERS", "이벤트 리스너"},
            {"RESOURCE_CONFIG", "리소스 구성 위치"},
            {"NO_RESOURCE_CONFIG", "리소스 구성을 찾을 수 없습니다."},
            {"HANDLER", "처리기"},
            {"DESCRIPTION", "설명"},
            {"LANGUAGE", "언어"},
            {"EVENTS", "이벤트"},
            {"RESOURCE_EVENT_LISTENERS", "다음은 선택한 리소스와 연관된 이벤트 리스너 목록입니다."},
            {"RESPOSITORY_EVENT_LISTENERS", "다음은 XML DB 레벨에서 정의된 이벤트 및 이벤트 리스너 목록입니다."}
    };

}
