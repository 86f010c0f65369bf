/*
 * Supplies Traditional Chinese display texts for the event and listener views as key/value pairs.
 * ResourceBundle.getBundle picks this class for locale zh_TW by its suffix.
 */
package oracle.sysman.db.rsc.xdb;

import java.util.ListResourceBundle;

public class EventsMsg_zh_TW extends ListResourceBundle implements EventsMsgID {

    /**
     * Hands the shared table to ListResourceBundle for its lookup map.
     */
    @Override
    protected Object[][] getContents() {
        return contents;
    }


    /**
     * All values are Strings, so getString returns them without a ClassCastException.
     */
    private static Object[][] contents = {
            {"REPOSITORY_EVENTS", "儲存區域事件"},
            {"EVENT_LISTENERS", "事件監聽器"},
            {"RESOURCE_CONFIG", "資源組態位置"},
            {"NO_RESOURCE_CONFIG", "找不到資源組態."},
            {"HANDLER", "處理程式"},
            {"DESCRIPTION", "說明"},
            {"LANGUAGE", "語言"},
            {"EVENTS", "事件"},
            {"RESOURCE_EVENT_LISTENERS", "下列是與所選資源相關聯的事件監聽器清單."},
            {"RESPOSITORY_EVENT_LISTENERS", "下列是在「XML 資料庫」層次定義的事件和事件監聽器清單."}
    };

}
