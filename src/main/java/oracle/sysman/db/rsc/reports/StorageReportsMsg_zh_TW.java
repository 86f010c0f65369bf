/*
 * Supplies a fixed table of report labels and instruction texts to Java's resource bundle lookup
 * for the zh_TW locale. ListResourceBundle calls getContents, turns the key/value pairs into a
 * lookup table, and answers getString or getObject from it. All entries live in one static array
 * that every instance shares. The class holds no other state, and nothing needs to be called in a
 * set order.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the locale suffix to the base bundle name
 * and creates it by reflection. So the class must stay public and keep its implicit public
 * no-argument constructor. Renaming it, or adding a constructor that takes arguments, stops the
 * lookup from loading this bundle. A key missing from this table is looked up in the parent
 * bundle, if getBundle linked one. If no bundle in the chain has the key, MissingResourceException
 * is thrown.
 */
public class StorageReportsMsg_zh_TW extends ListResourceBundle
{
    /**
     * Widens the protected base method to public. ListResourceBundle reads the pairs from here
     * when it builds its lookup table, so any key or value added to contents shows up through
     * getString without further changes.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, with no copy made. Every instance, and every caller of
        // this public method, therefore sees the same array, and a change to an element would
        // change what the bundle holds.
        return contents;
    }
    
    static final Object[][] contents = new Object[][] {
            {  "TBSP_TOTAL_SIZE_GB",
               "\u8868\u683c\u7a7a\u9593\u7e3d\u5927\u5c0f (GB)"
            },
            {  "REDO_TOTAL_SIZE_GB",
               "\u91cd\u505a\u65e5\u8a8c\u7e3d\u5927\u5c0f (GB)"
            },
            {  "CF_TOTAL_SIZE_GB",
               "\u63a7\u5236\u6a94\u7e3d\u5927\u5c0f (GB)"
            },
            {  "TOTAL_SIZE_GB",
               "\u7e3d\u5927\u5c0f (GB)"
            },            
            {  "TOTAL_USED_GB",
                "\u7e3d\u4f7f\u7528 (GB)"
             },
             {  "TOTAL_FREE_GB",
                "\u7e3d\u5171\u914d\u7f6e\u7684\u53ef\u7528\u7a7a\u9593 (GB)"
             },
             {    "RA_LOCATION",
                  "\u5fa9\u539f\u5340\u57df\u6a94\u6848\u4f4d\u7f6e"
             },
             {  "RA_SIZE",
                "\u5fa9\u539f\u5340\u57df\u5927\u5c0f (MB)"
             },
             {  "USED_PERCENT_LABEL",
                "\u4f7f\u7528\u7a7a\u9593 (%) "
             },
             {  "FREE_BYTES_LABEL",
                "\u53ef\u7528\u7a7a\u9593 (MB) "
             },
             {  "TOTAL_ALLOCATED_GB",
                "\u7e3d\u914d\u7f6e (GB)"
             },
             {  "ALLOCATED_GB",
                "\u5df2\u914d\u7f6e (GB)"
             },
             {  "ALLOCATED_FREE_SPACE_GB",
                "\u914d\u7f6e\u7684\u53ef\u7528\u7a7a\u9593 (GB)"
             },
             {  "USED_GB",
                    "\u5df2\u4f7f\u7528 (GB)"
             },
             {  "SIZE_GB",
                "\u5927\u5c0f (GB)"
             },
             {  "SIZE_MB",
                "\u5927\u5c0f (MB)"
             },
             {  "AVERAGE_SIZE_GB",
                "\u5e73\u5747\u5927\u5c0f (GB)"
             },
             {  "AVERAGE_USED_GB",
                "\u5e73\u5747\u4f7f\u7528 (GB)"
             },
             {  "CALENDAR_MONTH",
                "\u884c\u4e8b\u66c6\u6708\u4efd"
             },
             {  "AVERAGE_ALLOCATED",
                "\u5e73\u5747\u914d\u7f6e"
             },
             {  "MAXIMUM_ALLOCATED",
                "\u914d\u7f6e\u4e0a\u9650"
             },
             {  "MINIMUM_ALLOCATED",
                "\u914d\u7f6e\u4e0b\u9650"
             },
             {  "FREE_GB",
                "\u53ef\u7528 (GB)"
             },
             {  "USED_PCT",
                "\u5df2\u4f7f\u7528 (%)"
             },
             {  "MONTHLY_TBSP_USAGE_BY_MONTH_HEADER",
                "{0}"
             },
             {  "USED_MB",
                    "\u5df2\u4f7f\u7528 (MB)"
             },
             {  "FREE_MB",
                "\u53ef\u7528 (MB)"
             },
             {  "TABLESPACE",
                    "\u8868\u683c\u7a7a\u9593"
             },
             {  "DB_GROUP_SPACE_USAGE_REPORT_INSTRUCTION",
                    "\u6b64\u5831\u8868\u986f\u793a\u7fa4\u7d44\u4e2d\u8cc7\u6599\u5eab\u7684\u7d2f\u8a08\u7a7a\u9593\u4f7f\u7528\u5927\u5c0f. \u6b64\u5916, \u4ee5\u8cc7\u6599\u5eab\u4e2d\u6240\u6709\u8868\u683c\u7a7a\u9593\u7684\u7e3d\u4f7f\u7528\u7a7a\u9593\u5927\u5c0f\u4f86\u4ee3\u8868\u6bcf\u500b\u8cc7\u6599\u5eab\u7684\u8a73\u7d30\u7a7a\u9593\u4f7f\u7528\u5927\u5c0f. \u76ee\u524d\u7684\u7a7a\u9593\u4f7f\u7528\u5927\u5c0f\u662f\u6839\u64da\u4e0a\u6b21\u6536\u96c6\u7684\u7a7a\u9593\u4f7f\u7528\u5927\u5c0f\u8cc7\u6599. \u6b77\u53f2\u8da8\u52e2\u5247\u662f\u6839\u64da\u9078\u53d6\u4e4b\u6642\u9593\u7bc4\u570d\u5167\u7684\u53ef\u7528\u8cc7\u6599. \u7531\u7248\u672c 10.2 \u548c\u66f4\u65b0\u7248\u672c\u4e4b\u4ee3\u7406\u7a0b\u5f0f\u7ba1\u7406\u7684\u8cc7\u6599\u5eab\u624d\u6709\u7a7a\u9593\u4f7f\u7528\u5927\u5c0f\u8cc7\u6599."
             },
             {  "DB_GROUP_SPACE_USAGE_TBSPFULL_ALERT_INSTRUCTION",
                    "\u6b64\u5831\u8868\u986f\u793a\u7fa4\u7d44\u4e2d\u6240\u6709\u8cc7\u6599\u5eab\u4e4b\u7d2f\u8a08\u672a\u8655\u7406\u7684\u56b4\u91cd\u548c\u8b66\u544a\u8868\u683c\u7a7a\u9593\u5b8c\u6574\u8b66\u793a\u8a08\u6578. \u53e6\u5916, \u540c\u6642\u986f\u793a\u7fa4\u7d44\u4e2d\u6bcf\u500b\u8cc7\u6599\u5eab\u4e4b\u8868\u683c\u7a7a\u9593\u5b8c\u6574\u8b66\u793a\u8a08\u6578\u7684\u8a73\u7d30\u8cc7\u8a0a."
             },
             {  "DB_SPACE_USAGE_REPORT_INSTRUCTION",
                  "\u6b64\u5831\u8868\u4ee5\u6b64\u8cc7\u6599\u5eab\u4e2d\u6240\u6709\u8868\u683c\u7a7a\u9593\u7684\u7e3d\u4f7f\u7528\u7a7a\u9593\u5927\u5c0f\u70ba\u4ee3\u8868\u4f86\u986f\u793a\u8cc7\u6599\u5eab\u7684\u7a7a\u9593\u4f7f\u7528\u5927\u5c0f. \u53e6\u5916, \u540c\u6642\u986f\u793a\u8868\u683c\u7a7a\u9593\u548c\u8cc7\u6599\u6a94\u76ee\u524d\u6240\u4f7f\u7528\u7684\u7a7a\u9593\u5927\u5c0f. \u76ee\u524d\u7684\u7a7a\u9593\u4f7f\u7528\u5927\u5c0f\u662f\u6839\u64da\u4e0a\u6b21\u6536\u96c6\u7684\u7a7a\u9593\u4f7f\u7528\u5927\u5c0f\u8cc7\u6599. \u6b77\u53f2\u8da8\u52e2\u5247\u662f\u6839\u64da\u9078\u53d6\u4e4b\u6642\u9593\u7bc4\u570d\u5167\u7684\u53ef\u7528\u8cc7\u6599. \u7531\u7248\u672c 10.2 \u548c\u66f4\u65b0\u7248\u672c\u4e4b\u4ee3\u7406\u7a0b\u5f0f\u7ba1\u7406\u7684\u8cc7\u6599\u5eab\u624d\u6709\u7a7a\u9593\u4f7f\u7528\u5927\u5c0f\u8cc7\u6599."
             },
             {  "TBSP_MONTHLY_SPACE_USAGE_REPORT_INSTRUCTION",
                  "\u6b64\u5831\u8868\u986f\u793a\u8cc7\u6599\u5eab\u4e2d\u4e4b\u6240\u6709\u8868\u683c\u7a7a\u9593\u7684\u6bcf\u6708\u7d2f\u8a08\u914d\u7f6e\u7a7a\u9593\u4f7f\u7528\u5927\u5c0f. \u53e6\u5916, \u540c\u6642\u986f\u793a\u9078\u53d6\u4e4b\u6642\u9593\u7bc4\u570d\u5167\u7684\u6bcf\u500b\u8868\u683c\u7a7a\u9593\u7684\u8a73\u7d30\u6bcf\u6708\u914d\u7f6e\u7a7a\u9593\u4f7f\u7528\u5927\u5c0f."
             },
             {  "DB_TBSP_USED_PCT_REPORT_INSTRUCTION",
                  "\u6b64\u5831\u8868\u986f\u793a\u8cc7\u6599\u5eab\u4e2d\u4e4b\u672a\u8655\u7406\u7684\u300c\u5df2\u4f7f\u7528\u8868\u683c\u7a7a\u9593 (%)\u300d\u8b66\u793a\u548c\u8b66\u793a\u6b77\u53f2\u8a18\u9304. \u53e6\u5916, \u540c\u6642\u986f\u793a\u6307\u5b9a\u671f\u9593\u5167\u5177\u6709\u672a\u8655\u7406\u8b66\u793a\u4e4b\u8868\u683c\u7a7a\u9593\u7684\u7a7a\u9593\u4f7f\u7528\u5927\u5c0f\u767e\u5206\u6bd4\u6b77\u53f2\u8a18\u9304."
             },
             {  "DB_TBSP_FREE_MB_REPORT_INSTRUCTION",
                  "\u6b64\u5831\u8868\u986f\u793a\u8cc7\u6599\u5eab\u4e2d\u4e4b\u672a\u8655\u7406\u7684\u300c\u53ef\u7528\u8868\u683c\u7a7a\u9593 (MB)\u300d\u8b66\u793a\u548c\u8b66\u793a\u6b77\u53f2\u8a18\u9304. \u53e6\u5916, \u540c\u6642\u986f\u793a\u6307\u5b9a\u671f\u9593\u5167\u5177\u6709\u672a\u8655\u7406\u8b66\u793a\u4e4b\u8868\u683c\u7a7a\u9593\u7684\u7a7a\u9593\u4f7f\u7528\u5927\u5c0f\u767e\u5206\u6bd4\u6b77\u53f2\u8a18\u9304."
             },
             {
                 "DB_TBSP_WITH_PROB_SEGS_REPORT_INSTRUCTION",
                    "\u6b64\u5831\u8868\u986f\u793a\u8aaa\u660e\u7ba1\u7406\u4e4b\u8868\u683c\u7a7a\u9593\u4ee5\u53ca\u5f9e\u8aaa\u660e\u7ba1\u7406\u8f49\u63db\u4e4b\u672c\u6a5f\u7ba1\u7406\u8868\u683c\u7a7a\u9593\u4e2d\u7684\u5340\u6bb5\u554f\u984c."
             },
             {
                 "DB_TBSP_REC_SPACE_INSTR",
                 "Oracle \u6703\u5b9a\u6642\u5075\u6e2c\u53ef\u56de\u6536\u7a7a\u9593\u554f\u984c. \u4e0b\u8868\u986f\u793a\u8a55\u4f30\u4e4b\u5340\u6bb5\u7684\u6700\u5c0f\u53ef\u56de\u6536\u7a7a\u9593\u6458\u8981."
             },
             {
                 "DB_TBSP_UNUSED_SPACE_INSTR",
                 "Oracle \u6703\u5b9a\u6642\u5075\u6e2c\u672a\u4f7f\u7528\u7684\u7a7a\u9593\u554f\u984c. \u4e0b\u8868\u986f\u793a\u8a55\u4f30\u4e4b\u5340\u6bb5\u4f4e\u65bc HWM \u7684\u672a\u4f7f\u7528\u7a7a\u9593."
             },
             {
                 "DB_TBSP_ROW_CHAIN_INSTR",
                 "Oracle \u6703\u5b9a\u6642\u5075\u6e2c\u8cc7\u6599\u5217\u93c8\u7d50\u554f\u984c. \u4e0b\u8868\u986f\u793a\u8a55\u4f30\u4e4b\u5340\u6bb5\u7684\u8cc7\u6599\u5217\u93c8\u7d50\u767e\u5206\u6bd4."
             },
             {
                 "EARLEST_COLLECTION_TIMESTAMP",
                 "\u6700\u65e9\u7684\u6536\u96c6\u6642\u9593"
             },
             {
                 "LATEST_COLLECTION_TIMESTAMP",
                 "\u6700\u8fd1\u7684\u6536\u96c6\u6642\u9593"
             }
    };

}
