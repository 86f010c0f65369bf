/*
 * Supplies the zh_TW texts of the ProgramMsg bundle family, chosen by ResourceBundle.getBundle
 * from the class-name suffix for that locale. ListResourceBundle builds a key-to-text map from
 * contents on first lookup and serves the program pages from it. The key set matches the zh_CN
 * table row for row, so either locale answers the same lookups. A key missing here falls through
 * to the parent bundle.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Carries nothing but the shared static table below.
 */
public class ProgramMsg_zh_TW extends ListResourceBundle
{
  /**
   * Returns the static array directly; the base class copies its rows into a map once per
   * instance.
   */
  public Object[][] getContents()
  { return contents; }
 
  /**
   * Rows are {key, text} pairs, one per key, 30 in all. A null entry would make the map build
   * fail. DEL_QUES keeps a {0} placeholder for the caller to fill with a formatted value.
   */
  static final Object[][] contents =
    {
    //program edit page
    {"PROGRAMS", "\u6392\u7a0b\u5668\u7a0b\u5f0f"},
    {"PROGRAM_TEXT", "\u4ee5\u4e0b\u662f\u5b9a\u7fa9\u5de5\u4f5c\u57f7\u884c\u9805\u76ee\u7684\u7a0b\u5f0f."},
    {"NO_PROGRAM", "\u627e\u4e0d\u5230\u4efb\u4f55\u7a0b\u5f0f."},
    {"RELATED_LINK", "\u76f8\u95dc\u9023\u7d50:"},
    {"JOBS", "\u5de5\u4f5c"},
    {"ARGUMENTS", "\u5f15\u6578"},
    {"PLSQL_PROC", "PL/SQL \u7a0b\u5e8f"},
    {"NO_ACTION_ERROR", "\u5fc5\u9808\u6307\u5b9a\u52d5\u4f5c"},
    
    //edit arg page
    {"COMMENT", "\u8aaa\u660e"},
    {"PROGRAM_ARG_TEXT", "\u4e0b\u5217\u662f\u7a0b\u5f0f\u5f15\u6578."},
    {"ADD_ARGUMENT", "\u65b0\u589e\u5176\u4ed6\u8cc7\u6599\u5217"},
    {"INVALID_ORDER", "\u7121\u6548\u7684\u9806\u5e8f"},
    {"INVALID_NAME", "\u7121\u6548\u7684\u540d\u7a31"},
    
    //delete program page
    {"FORCE_DROP", "\u5f37\u5236\u522a\u9664"},
    
    //create program page
    {"EXECUTABLE_NAME", "\u57f7\u884c\u6a94\u540d\u7a31"},
    {"FAILED_TO_GET_PROC_SOURCE", "\u7121\u6cd5\u53d6\u5f97\u7a0b\u5e8f\u4f86\u6e90."},
    {"VIEW_DETAIL", "\u6aa2\u8996\u8a73\u7d30\u8cc7\u8a0a"},
    {"INVALID_PROC_NAME", "\u7121\u6548\u7684\u7a0b\u5e8f\u540d\u7a31."},
    {"FAILED_TO_LOAD_PROC_ARG", "\u7121\u6cd5\u8f09\u5165\u9078\u53d6\u4e4b\u7a0b\u5e8f\u7684\u5f15\u6578."},
    {"LOAD_PROC_ARG", "\u8f09\u5165\u7a0b\u5e8f\u5f15\u6578"},
    {"NO_ARG", "\u672a\u5b9a\u7fa9\u5f15\u6578."},
    {"IN_OUT","\u8f38\u5165/\u8f38\u51fa"},
    {"SELECT_PROC","\u9078\u53d6\u7a0b\u5e8f"},
    {"VIEW_PROC","\u6aa2\u8996\u7a0b\u5e8f"},
    {"NO_PROC_ARG","(\u9078\u53d6\u7684\u7a0b\u5e8f\u6c92\u6709\u5f15\u6578)"},
    {"INC_FULL_PATH", "\u5305\u62ec\u5b8c\u6574\u8def\u5f91"},
    
    //edit page
    {"IN", "IN"},
    {"OUT", "OUT"},
    {"DEL_QUES", "\u78ba\u5b9a\u8981\u522a\u9664\u7a0b\u5f0f {0}?\n\n\u9032\u884c\u4e0b\u5217\u5de5\u4f5c\u9700\u8981\u6b64\u7a0b\u5f0f:"},
    {"DEL_MSG", "\u522a\u9664\u7a0b\u5f0f\u5c07\u7121\u6cd5\u518d\u9032\u884c\u5de5\u4f5c."},    
    }; 
}
