/*
 * Supplies the Simplified Chinese texts for the alert log pages, again as a ListResourceBundle. It
 * has the same keys as the pt_BR table, so screens that look texts up by key show either language
 * without change. ResourceBundle.getBundle loads this class for locale zh_CN because of the _zh_CN
 * suffix on the base name. It reads the key/text rows through getContents. Any key missing from
 * these rows falls back to the zh bundle and then to the base-name bundle. If none of them defines
 * the key, getString throws MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Found by name and created by reflection, so the class must stay public with its implicit public
 * no-argument constructor. The package and the part of the name before the locale suffix must
 * match the base name the callers ask for, or this table is skipped.
 */
public class AdrAlertLogMsg_zh_CN extends ListResourceBundle
{
    /**
     * The only method ListResourceBundle needs from a subclass. It is called once, when the first
     * lookup or key listing happens, and its rows are copied into the bundle's internal map then.
     * Edits made to the array after that first load are not seen through getString.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call.
        return contents;
    }

    static final Object[][] contents = {

        // alert log console strings
        {"TITLE_ALERT_LOG_VIEWER", "\u67e5\u770b\u9884\u8b66\u65e5\u5fd7\u5185\u5bb9"},

        {"TITLE_ALERT_LOG_SEARCH", "\u641c\u7d22\u9884\u8b66\u65e5\u5fd7\u5185\u5bb9"},

        {"TITLE_ALERT_LOG_TASK_PROCESSING", "\u5904\u7406: \u6b63\u5728\u8bfb\u53d6\u9884\u8b66\u65e5\u5fd7"},
        
        {"LOG_LOCATION", "\u65e5\u5fd7\u4f4d\u7f6e"},
                
        {"TARGET_NAME", "\u76ee\u6807\u540d\u79f0"},

        {"TARGET_TYPE", "\u76ee\u6807\u7c7b\u578b"},

        {"MODIFIED", "\u4fee\u6539\u65f6\u95f4"},

        {"SIZE", "\u5927\u5c0f (MB)"},
        
        {"LOG_LOCATION_OPTIONAL", "\u5f53\u524d\u76ee\u6807\u7684\u65e5\u5fd7\u4f4d\u7f6e\u662f\u53ef\u9009\u7684"},

        {"CUSTOM_LOG_LOCATION", "\u5b9a\u5236\u65e5\u5fd7\u4f4d\u7f6e"},
        
        {"NO_DATA_RETRIEVED", "(\u672a\u68c0\u7d22\u5230\u6570\u636e)"},
                
        {"NO_SEARCH_CONDUCTED", "(\u672a\u6267\u884c\u641c\u7d22)"},
                
        {"LOG_FILE_CONTENTS", "\u65e5\u5fd7\u6587\u4ef6\u5185\u5bb9"},
                
        {"RESULTS", "\u7ed3\u679c"},
        
        {"LOG_ENTRIES_DISPLAYED", "\u67e5\u770b\u6761\u76ee"},
        
        {"LAST_N", "\u6700\u540e {0} \u4e2a"},   
        
        {"MESSAGE_ID", "\u6d88\u606f ID"},

        {"LEVEL", "\u7ea7\u522b"},

        {"TYPE", "\u7c7b\u578b"},

        {"GROUP", "\u7ec4"},

        {"TIMESTAMP", "\u65f6\u95f4\u6233"},

        {"INCIDENT", "\u610f\u5916\u4e8b\u4ef6 ID"},
        
        {"MESSAGE_TEXT", "\u6d88\u606f\u6587\u672c"},
            
        {"SEARCH_CRITERIA", "\u641c\u7d22\u6807\u51c6"}, 
            
        {"DATE_RANGE", "\u65e5\u671f\u8303\u56f4"},
        
        {"MESSAGE_TYPES", "\u6d88\u606f\u7c7b\u578b"},
        
        {"ADVANCED_SEARCH_OPTIONS", "\u9ad8\u7ea7\u641c\u7d22\u9009\u9879: \u6309\u65e5\u5fd7\u6d88\u606f\u5b57\u6bb5\u8fc7\u6ee4"},
        
        {"MOST_RECENT", "\u6700\u8fd1"},
        
        {"TIME_INTERVAL", "\u65f6\u95f4\u95f4\u9694"},
        
        {"INCIDENT_ERROR", "\u610f\u5916\u4e8b\u4ef6\u9519\u8bef"},
        
        {"INTERNAL_ERROR", "\u5185\u90e8\u9519\u8bef"},
        
        {"WARNING", "\u8b66\u544a"},
                
        {"TRACE", "\u8ddf\u8e2a"},

        {"ERROR", "\u9519\u8bef"},
        
        {"NOTIFICATION", "\u901a\u77e5"},
            
        {"UNKNOWN", "\u672a\u77e5"},
        
        {"REGULAR_EXPRESSION", "\u6b63\u5219\u8868\u8fbe\u5f0f"},
        
        {"MAXIMUM_ENTRIES_RETRIEVED", "\u68c0\u7d22\u7684\u6700\u5927\u6761\u76ee\u6570"},

        {"ENTRIES_PER_PAGE", "\u6bcf\u9875\u6761\u76ee\u6570"},    
            
        {"MESSAGE_DATE_EXAMPLE", "(\u793a\u4f8b: {0})"},
        
        {"COMPONENT_ID", "\u7ec4\u4ef6 ID"},
        
        {"DETAIL_LOCATION", "\u8be6\u7ec6\u8d44\u6599\u4f4d\u7f6e"},       

        {"DOWNSTREAM_COMPONENT_ID", "\u4e0b\u6e38\u7ec4\u4ef6 ID"},          
        
        {"ERROR_SEQ", "\u9519\u8bef\u5e8f\u5217"},       
                      
        {"ERROR_UNIQUE_ID", "\u9519\u8bef ID"},
        
        {"EXEC_CONTEXT_SEQ", "\u6267\u884c\u4e0a\u4e0b\u6587\u5e8f\u5217"},                      
                        
        {"EXEC_CONTEXT_UNIQUE_ID", "\u6267\u884c\u4e0a\u4e0b\u6587 ID"},    
    
        {"HOST_ID", "\u4e3b\u673a\u540d"},
        
        {"HOST_NWADDR", "\u4e3b\u673a\u7f51\u7edc\u5730\u5740"},
        
        {"HOSTING_CLIENT_ID", "\u4e3b\u673a\u7684\u5ba2\u6237\u673a ID"},
        
        {"INSTANCE_ID", "\u5b9e\u4f8b\u540d"},
        
        {"MESSAGE_GROUP", "\u6d88\u606f\u7ec4"},
        
        {"MESSAGE_LEVEL", "\u6d88\u606f\u7ea7\u522b"},
        
        {"MODULE_ID", "\u6a21\u5757 ID"},
        
        {"ORGANIZATION_ID", "\u7ec4\u7ec7 ID"},
        
        {"PROCESS_ID", "\u8fdb\u7a0b ID"},
        
        {"SUPPL_DETAIL", "\u8865\u5145\u8be6\u7ec6\u8d44\u6599"},
        
        {"THREAD_ID", "\u7ebf\u7a0b ID"},

        {"UPSTREAM_COMPONENT_ID", "\u4e0a\u6e38\u7ec4\u4ef6 ID"},
        
        {"USER_ID", "\u7528\u6237 ID"},    
        
        {"LOG_MESSAGE_FIELD", "\u65e5\u5fd7\u6d88\u606f\u5b57\u6bb5"},
        
        {"FIELD", "\u5b57\u6bb5"},
        
        {"VALUE", "\u503c"},
        
        {"REMOVE", "\u5220\u9664"},
        
        {"ADD_ROW", "\u6dfb\u52a0\u8fc7\u6ee4\u5668"},               

        // error message strings
        {"ERROR_GET_TARGET_INFO", "\u65e0\u6cd5\u83b7\u53d6\u76ee\u6807\u4fe1\u606f\u3002"},

        {"ERROR_SUBMIT_LOG_ACCESS_TASK", "\u65e0\u6cd5\u63d0\u4ea4\u65e5\u5fd7\u8bbf\u95ee\u4efb\u52a1\u3002"},

        {"ERROR_NO_CONTENT_COLUMN", "\u65e0\u6cd5\u83b7\u53d6\u5185\u5bb9\u5ea6\u91cf\u5217\u3002"},

        {"ERROR_GET_LOG_CONTENT", "\u65e0\u6cd5\u83b7\u53d6\u65e5\u5fd7\u5185\u5bb9\u3002"},

        // miscellaneous status messages
        {"LOG_TASK_STATUS", "\u7cfb\u7edf\u6b63\u5728\u5904\u7406\u8bbf\u95ee\u9884\u8b66\u65e5\u5fd7\u7684\u8bf7\u6c42\u3002"},

        {"CANCEL_OPERATION", "\u8981\u53d6\u6d88\u6b64\u8fdb\u7a0b, \u8bf7\u9009\u62e9 \"\u53d6\u6d88\" \u6309\u94ae\u3002"},

        {"LOG_TASK_RUNNING", "\u6b63\u5728\u68c0\u7d22\u9884\u8b66\u65e5\u5fd7\u6761\u76ee\u3002"},
       
        {"PROMPT_OPERATION_CONTINUE", "\u5373\u4f7f\u5173\u95ed\u4e86\u8be5\u6d4f\u89c8\u5668\u7a97\u53e3, \u6b64\u64cd\u4f5c\u4ecd\u4f1a\u7ee7\u7eed\u3002"},

        // time interval units
        {"MINUTES", "\u5206\u949f"},
        
        {"HOURS", "\u5c0f\u65f6"},
        
        {"DAYS", "\u5929"},
        
        {"WEEKS", "\u5468"},
        
        {"ALERT_LOG_CONTENTS", "\u9884\u8b66\u65e5\u5fd7\u5185\u5bb9"},

        {"VIEW_ALERT_LOG_CONTENT", "\u67e5\u770b\u9884\u8b66\u65e5\u5fd7\u5185\u5bb9"},

        {"SEARCH_ALERT_LOG_CONTENT", "\u641c\u7d22\u9884\u8b66\u65e5\u5fd7\u5185\u5bb9"},

        {"GO_TO_VIEW", "\u8f6c\u5230\u89c6\u56fe"},
        
        {"GO_TO_SEARCH", "\u8f6c\u5230\u641c\u7d22"},
        
        {"GET_LOG_ENTRIES", "\u83b7\u53d6\u65e5\u5fd7\u6761\u76ee"},
        
        {"FILTER_BY_LOG_MESSAGE_FIELDS", "\u6309\u65e5\u5fd7\u6d88\u606f\u5b57\u6bb5\u8fc7\u6ee4"}    
    };

}
