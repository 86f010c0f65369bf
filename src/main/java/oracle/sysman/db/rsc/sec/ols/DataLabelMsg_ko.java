/*
 * Holds the Korean texts for the data label screens under the same twelve keys as the other
 * locales. getBundle picks this class for a Korean locale by its _ko suffix.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

public class DataLabelMsg_ko extends ListResourceBundle
{
    /**
     * ListResourceBundle builds its map from this array the first time a key is requested, and it
     * does so under a lock.
     */
    public Object[][] getContents() {
        return contents;

    }

    /**
     * The singular and plural label keys share one text, which the lookup allows because only keys
     * are looked up.
     */
    static final Object[][] contents = {
        {"LABEL",                               "레이블"},
        {"NUMERIC_TAG",                         "숫자 태그"},
        {"NUMERIC_TAG_TIP",                     "8자리 이하여야 합니다."},
        {"LABELS_SEARCH_TIP",                   "결과 집합에 표시되는 데이터를 필터링할 레이블 문자열을 지정하십시오."},
        {"DATA_LABEL",                          "데이터 레이블"},
        {"DATA_LABELS",                         "데이터 레이블"},
        {"LEVEL",                               "레벨"},
        {"DATA_LABEL_INSTR",                    "모든 레이블에는 하나의 레벨 필드와 필요에 따라 하나 이상의 구획 및/또는 그룹이 있어야 합니다. 또한 모든 레이블은 데이터베이스의 모든 정책에서 해당 레이블을 고유하게 식별하는 숫자 태그와 연관되어 있어야 합니다."},
        {"NO_LEVELS",                           "이 정책에 대해 지정된 레벨이 없습니다. 레벨 없이는 데이터 레이블을 생성할 수 없습니다."},
        {"DATA_LABELS_SUMMARY",                 "이 테이블에는 해당 정책에 대한 데이터 레이블이 나열됩니다."},
        {"NO_LEVEL",                            "레벨 지정"},
        {"NO_NUM_TAG",                          "숫자 태그 지정"},
    };
}
