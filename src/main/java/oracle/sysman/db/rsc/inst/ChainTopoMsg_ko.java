/*
 * Holds the Korean texts for the fourteen chain topology keys that ResourceBundle looks up.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class ChainTopoMsg_ko extends ListResourceBundle {
    /**
     * Called once, when the bundle loads its contents.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Several labels end with a space. The blank line before the closing brace does not change the
     * array.
     */
    static final Object[][] contents =
        {
          {"GRAPHID_NOT_FOUND", "graphID 매개변수가 필요하지만 요청에 존재하지 않습니다."},
          {"PROGRAM", "프로그램 "},
          {"EVENT_SCHEDULE", "이벤트 일정 "},
          {"SUBCHAIN", "하위 체인 "},
          {"CONDITION", "조건 "},
          {"ACTION", "작업 "},
          {"BEGIN", "시작"},
          {"END", "종료"},
          {"CHAIN", "체인"},
          {"COND_BEGIN", "조건"},
          {"RULE", "규칙"},
          {"EXPAND_ALL", "모두 확장"},
          {"COLLAPSE_ALL", "모두 축소"},
          {"ICON_LEGEND_HEADER", "아이콘 범례"}

        };
}
