/*
 * Supplies the zh_TW text for the scheduler chain pages: captions, table headings, error messages
 * and explanatory notes, each stored under a fixed key. ResourceBundle.getBundle selects this
 * class by its zh_TW name suffix when that locale is asked for within this family. The inherited
 * ListResourceBundle logic calls getContents and serves each string lookup from the returned
 * pairs. The table is fixed when the class loads and is never modified, so every lookup shares it.
 * When a key is missing here, the search moves on to the parent bundles and ends in
 * MissingResourceException if none of them holds it.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * This class extends the ListResourceBundle class and implements
 * the getContents method. This defines a mapping between String keys and the
 * corresponding values in their locale specific form.
 */
public class ChainsMsg_zh_TW extends ListResourceBundle
{
  /**
   * Implementation of the method getContents declared in the base class,
   * ListResourceBundle.
   */
  public Object[][] getContents()
  {
    // Returns the one static array instead of building a fresh one. The ListResourceBundle base
    // invokes this lazily on the first lookup for a bundle instance and copies the pairs into a
    // map keyed by column 0. After that, the map answers every request and this method is not
    // called again. Null keys or values would make that load throw.
    return contents;
  }

  /**
   * Each entry pairs a lookup key, the same across the other locale classes, with its displayed
   * text. Non-ASCII characters are backslash-u escapes, so the source remains plain ASCII whatever
   * encoding the compiler assumes. The values for STEP_OBJECT_ERR and STEP_NAME_ERR hold the
   * MessageFormat argument {0}, where a step or object name is inserted, and a changed translation
   * must keep it. ERROR, TRUE, FALSE and the three STEP_TYPE_ values are kept as upper-case ASCII
   * words, as in the other locales.
   */
  final static Object[][] contents = 
  {
    {"CHAINS", "\u6392\u7a0b\u5668\u93c8\u7d50"},
    {"CHAIN", "\u93c8\u7d50"},
    {"CREATE_CHAIN", "\u5efa\u7acb\u93c8\u7d50"},
    {"VIEW", "\u6aa2\u8996"},
    {"EDIT", "\u7de8\u8f2f"},
    {"DELETE", "\u522a\u9664"},
    {"CREATE_LIKE", "\u5efa\u7acb\u76f8\u540c\u5167\u5bb9"},
    {"CREATE_JOB_USING_CHAIN", "\u4f7f\u7528\u93c8\u7d50\u5efa\u7acb\u5de5\u4f5c"},
    {"CHAINS_INFO_TEXT", "\u4f7f\u7528\u300c\u93c8\u7d50\u300d\u4f86\u5efa\u7acb\u53ef\u5728\u591a\u500b\u6b65\u9a5f\u57f7\u884c\u7684\u5de5\u4f5c. \u6bcf\u500b\u6b65\u9a5f\u7531\u524d\u9762\u6b65\u9a5f\u7684\u7d50\u679c\u4f86\u6c7a\u5b9a."},    
    {"NAME", "\u540d\u7a31"},
    {"OWNER", "\u7db1\u8981"},
    {"COMMENT", "\u8aaa\u660e"},
    {"EVAL_INTERVAL", "\u8a55\u4f30\u9593\u9694 (\u5206\u9418)"},
    {"NO_OF_RULES", "\u898f\u5247"},
    {"NO_OF_STEPS", "\u6b65\u9a5f"},
    {"ENABLED", "\u555f\u7528"},
    {"YES", "\u662f"},
    {"NO", "\u5426"},
    {"EDIT_CHAIN", "\u7de8\u8f2f\u93c8\u7d50: "},
    {"VIEW_CHAIN", "\u6aa2\u8996\u93c8\u7d50: "},
    {"GENERAL", "\u4e00\u822c"},
    {"CHAIN", "\u93c8\u7d50"},
    {"OPTIONS", "\u9078\u9805"},
    {"ERROR", "ERROR"},
    {"NO_ITEM_FOUND", "\u627e\u4e0d\u5230\u9805\u76ee."},
    {"NAME_SPECIFY", "\u5fc5\u9808\u6307\u5b9a\u540d\u7a31"},
    {"OWNER_SPECIFY", "\u5fc5\u9808\u6307\u5b9a\u7db1\u8981"},
    {"RELATED_LINK", "\u76f8\u95dc\u9023\u7d50: "},
    {"JOBS", "\u5de5\u4f5c"},
    {"FORCE_DROP", "\u5f37\u5236\u522a\u9664"},
    {"NO_CHAINS_FOUND", "\u672a\u5efa\u7acb\u6392\u7a0b\u5668\u93c8\u7d50"},
    {"SEL_OWNER_DESC", "\u6309\u4e00\u4e0b\u4f86\u9078\u53d6\u7db1\u8981"},
    {"CREATE", "\u5efa\u7acb"},
    {"FORCE_YES", "\u522a\u9664\u93c8\u7d50\u4e26\u4e14\u5c07\u505c\u7528\u6240\u6709\u76f8\u4f9d\u7269\u4ef6."},
    {"FORCE_NO", "\u5982\u679c\u6709\u76f8\u4f9d\u7269\u4ef6, \u5c31\u4e0d\u6703\u5c07\u5b83\u522a\u9664."},
    {"SEARCH_SEL_USER_PROG", "\u641c\u5c0b\u4e26\u9078\u53d6: \u7a0b\u5f0f"},
    {"SEARCH_SEL_USER_CHAIN", "\u641c\u5c0b\u4e26\u9078\u53d6: \u93c8\u7d50"},
    {"SEARCH_SEL_USER_EVSCH", "\u641c\u5c0b\u4e26\u9078\u53d6: \u4e8b\u4ef6\u6392\u7a0b"},
    {"RULESET_NAME", "\u898f\u5247\u96c6\u540d\u7a31"},
    {"RULESET_OWNER", "\u898f\u5247\u96c6\u7db1\u8981"},
    {"USER_RULESET", "\u4f7f\u7528\u8005\u898f\u5247\u96c6"},
    {"EVALINTERVAL_NOTE", "\u82e5\u672a\u6307\u5b9a\u300c\u8a55\u4f30\u9593\u9694\u300d, \u5247\u898f\u5247\u7684\u91cd\u65b0\u8a55\u4f30\u53ea\u6703\u5728\u5de5\u4f5c\u555f\u52d5\u6642\u548c\u6b65\u9a5f\u5b8c\u6210\u6642\u57f7\u884c. \u82e5\u6709\u6307\u5b9a, \u8a55\u4f30\u6703\u4f9d\u7167\u9023\u7e8c\u767c\u751f\u7684\u8a55\u4f30\u9593\u9694\u984d\u5916\u5b9a\u671f\u9032\u884c\u8a55\u4f30, \u6b64\u9593\u9694\u548c\u6307\u5b9a\u9593\u9694\u4e00\u6a23."},
    {"STEPS", "\u6b65\u9a5f"},
    {"STEP_NAME", "\u6b65\u9a5f\u540d\u7a31"},
    {"STEP_TYPE", "\u985e\u578b"},
    {"STEP_OBJECT", "\u7269\u4ef6\u540d\u7a31"},
    {"STEP_PAUSE", "\u66ab\u505c"},
    {"STEP_SKIP", "\u7565\u904e"},
    {"NO_STEPS_FOUND", "\u672a\u5b9a\u7fa9\u6b65\u9a5f"},
    {"ADD_STEPS", "\u65b0\u589e 5 \u500b\u6b65\u9a5f"},    
    {"STEP_OBJECT_ERR", "\u540d\u70ba {0} \u7684\u93c8\u7d50\u6b65\u9a5f\u5fc5\u9808\u6307\u5b9a\u300c\u7269\u4ef6\u540d\u7a31\u300d."},
    {"STEP_NAME_ERR", "\u5177\u6709\u300c\u7269\u4ef6\u540d\u7a31\u300d\u70ba {0} \u7684\u93c8\u7d50\u6b65\u9a5f\u5fc5\u9808\u6307\u5b9a\u540d\u7a31."},
    {"TRUE", "TRUE"},
    {"FALSE", "FALSE"},
    {"STEP_TYPE_PROGRAM", "PROGRAM"},
    {"STEP_TYPE_SUBCHAIN", "SUBCHAIN"},
    {"STEP_TYPE_EVENT_SCHEDULE", "EVENT_SCHEDULE"},
    {"RULES", "\u898f\u5247"},
    {"RULE_NAME", "\u540d\u7a31"},
    {"RULE_COND", "\u689d\u4ef6"},
    {"RULE_ACTION", "\u52d5\u4f5c"},
    {"RULE_COND_INFO", "\u7bc4\u4f8b: S1 SUCCEEDED"},
    {"RULE_ACTION_INFO", "\u7bc4\u4f8b: START S4"},
    {"RULE_DESCR", "\u8aaa\u660e"},
    {"NO_RULES_FOUND", "\u672a\u5b9a\u7fa9\u898f\u5247"},
    {"ADD", "\u5efa\u7acb"},
    {"EDIT_RULE", "\u7de8\u8f2f\u898f\u5247: "},
    {"ADD_RULE", "\u5efa\u7acb\u898f\u5247"},
    {"RULE_NAME_SPECIFY", "\u5fc5\u9808\u6307\u5b9a\u540d\u7a31"},
    {"CONDITION_SPECIFY", "\u5fc5\u9808\u6307\u5b9a\u689d\u4ef6"},
    {"ACTION_SPECIFY", "\u5fc5\u9808\u6307\u5b9a\u52d5\u4f5c"},
    {"RULE_SPECIFY_NAME", "\u6307\u5b9a\u540d\u7a31"},
    {"RULE_SYSTEM_DEF", "\u4f7f\u7528\u7cfb\u7d71\u5b9a\u7fa9\u540d\u7a31"},
    {"RULE_SPECIFICATION_TEXT", "\u82e5\u8981\u6307\u5b9a\u898f\u5247, \u8acb\u53c3\u8003: "},
    {"RULE_SPECIFICATION", "\u898f\u5247\u8a9e\u8a00\u8a2d\u5b9a"},
    {"TOPOLOGY", "\u62d3\u6a38"},
    {"RULE_INFO_TEXT", "\u6309\u4e00\u4e0b\u300c\u5efa\u7acb\u93c8\u7d50\u300d\u9801\u9762\u7684\u300c\u78ba\u5b9a\u300d\u4e4b\u524d, \u4e0d\u6703\u5be6\u969b\u5efa\u7acb\u898f\u5247."}
  };
}
