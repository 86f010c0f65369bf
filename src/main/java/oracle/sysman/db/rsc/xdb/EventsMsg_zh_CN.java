/*
 * Supplies Simplified Chinese display texts for the event and listener views as key/value pairs.
 * ResourceBundle.getBundle selects this class for locale zh_CN by its suffix.
 */
package oracle.sysman.db.rsc.xdb;

import java.util.ListResourceBundle;

public class EventsMsg_zh_CN extends ListResourceBundle implements EventsMsgID {

    /**
     * ListResourceBundle indexes these pairs lazily on first use.
     */
    @Override
    protected Object[][] getContents() {
        return contents;
    }


    /**
     * Keys must exactly match those in the other locale classes so that the same lookup works in
     * every language.
     */
    private static Object[][] contents = {
            {"REPOSITORY_EVENTS", "资料档案库事件"},
            {"EVENT_LISTENERS", "事件监听程序"},
            {"RESOURCE_CONFIG", "资源配置位置"},
            {"NO_RESOURCE_CONFIG", "未找到资源配置。"},
            {"HANDLER", "处理程序"},
            {"DESCRIPTION", "说明"},
            {"LANGUAGE", "语言"},
            {"EVENTS", "事件"},
            {"RESOURCE_EVENT_LISTENERS", "下面是与所选资源关联的事件监听程序的列表。"},
            {"RESPOSITORY_EVENT_LISTENERS", "下面是在 XML DB 级别定义的事件和事件监听程序的列表。"}
    };

}
