/*
 * Supplies Japanese display texts for the event and listener views as key/value pairs.
 * ResourceBundle.getBundle selects this class for a Japanese locale by its _ja suffix. Keys absent
 * here fall back to the parent bundle chain, if any.
 */
package oracle.sysman.db.rsc.xdb;

import java.util.ListResourceBundle;

public class EventsMsg_ja extends ListResourceBundle implements EventsMsgID {

    /**
     * Returns the shared static table for ListResourceBundle to index.
     */
    @Override
    protected Object[][] getContents() {
        return contents;
    }


    private static Object[][] contents = {
            {"REPOSITORY_EVENTS", "リポジトリ・イベント"},
            {"EVENT_LISTENERS", "\u30A4\u30D9\u30F3\u30C8\u30FB\u30EA\u30B9\u30CA\u30FC"},
            {"RESOURCE_CONFIG", "\u30EA\u30BD\u30FC\u30B9\u69CB\u6210\u306E\u5834\u6240"},
            {"NO_RESOURCE_CONFIG", "リソース構成が見つかりません。"},
            {"HANDLER", "ハンドラ"},
            {"DESCRIPTION", "説明"},
            {"LANGUAGE", "言語"},
            {"EVENTS", "\u30A4\u30D9\u30F3\u30C8"},
            {"RESOURCE_EVENT_LISTENERS", "次は、選択されたリソースに関連付けられたイベント・リスナーのリストです。"},
            {"RESPOSITORY_EVENT_LISTENERS", "次は、XML DBレベルで定義されたイベントおよびイベント・リスナーのリストです。"}
    };

}
