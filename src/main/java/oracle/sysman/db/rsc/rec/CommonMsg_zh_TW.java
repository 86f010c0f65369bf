/*
 * Maps string keys to Traditional Chinese display text for buttons, field labels, validation
 * errors and job status messages, as a ListResourceBundle for the zh_TW locale.
 * ResourceBundle.getBundle finds the class by a base name plus the _zh_TW suffix and creates it
 * through the public no-argument constructor. On the first lookup, ListResourceBundle calls
 * getContents and copies the static key/value table into its own map, and later getString or
 * getObject calls read from that map. The class holds no instance state, so every instance shares
 * the one static table. A few values carry {0} and {1} placeholders that the bundle returns
 * unfilled, leaving the caller to format them.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * The class name must stay equal to the base bundle name followed by _zh_TW, in the same package,
 * because ResourceBundle.getBundle builds candidate class names from the base name and the
 * requested locale. If the name changes, getBundle no longer finds this class for a zh_TW request
 * and falls back to a less specific candidate. A key not found here is then looked up in whatever
 * parent bundle getBundle has linked, and a key found in none of them makes getString throw
 * MissingResourceException.
 */
public class CommonMsg_zh_TW extends ListResourceBundle
{

  /**
   * Stays empty, public and argument-free because getBundle creates the bundle reflectively
   * through the no-argument constructor. Adding required parameters or narrowing its access would
   * make that creation fail, so this locale's text could not be loaded from this class. The parent
   * link for fallback lookups is set by getBundle after construction, so nothing needs to be
   * initialised here.
   */
  public CommonMsg_zh_TW()
  {
  }

  /**
   * Widens the protected ListResourceBundle method to public, so code outside the package can also
   * read the raw table. ListResourceBundle calls it once, when it first needs a lookup, and caches
   * the result as a map, so repeated getString calls do not walk the array again. Each row it
   * returns must hold a String key at index 0 and the value at index 1. A null key or value raises
   * NullPointerException while that map is built, and a key that is not a String raises
   * ClassCastException.
   */
  public Object[][] getContents()
  {
    // Returns the same static array every time rather than a copy. A bundle that has already built
    // its map does not see later edits to the array. Direct callers of getContents, and any bundle
    // instance loaded afterwards, do see those edits.
    return contents;
  }

  /**
   * Row order has no effect on lookup, because the rows end up in a hash map. If a key appeared
   * twice, the later row would overwrite the earlier one. Values are written as unicode escapes so
   * the source stays ASCII, and the compiler turns them into the real characters. OLD_RC_ERROR
   * uses {0}, while JOB_SUBMISSION_SUCCESS and NO_EMD_ERROR use {0} and {1}. The STEP value ends
   * in a colon and a space so text can follow it directly. Some keys share identical values, such
   * as each PP_HEADER, PP_MESSAGE and PP_TITLE triple, and RMAN_HOST_ERROR with
   * RMAN_ORACLE_HOME_ERROR. Keeping them as separate keys lets one change without the others.
   */
  static final Object contents[][] = 
  {
      {
          "CANCEL", "\u53D6\u6D88"
      }, {
          "CONTINUE", "\u7E7C\u7E8C"
      }, {
          "NEXT", "\u4e0b\u4e00\u6b65"
      }, {
          "BACK", "\u4e0a\u4e00\u6b65"
      }, {
          "SUBMIT_JOB", "\u9001\u51FA\u5DE5\u4F5C"
      }, {
          "JOBS", "\u6AA2\u8996\u5DE5\u4F5C"
      }, {
          "OK", "\u78BA\u5B9A"
      }, {
          "JOB_SUCCESS", "\u5DF2\u9806\u5229\u9001\u51FA\u5DE5\u4F5C."
      }, {
          "VIEW_JOB_DBCONTROL", "\u5C07\u6703\u95DC\u9589\u7136\u5F8C\u639B\u8F09\u8CC7\u6599\u5EAB\u4F86\u57F7\u884C\u6B64\u5DE5\u4F5C. \u8ACB\u7B49\u5F85\u9019\u9805\u4F5C\u696D\u5B8C\u6210.  \u6309\u4E00\u4E0B\u300C\u6AA2\u8996\u5DE5\u4F5C\u300D\u53EF\u91CD\u5C0E\u81F3\u5DE5\u4F5C\u72C0\u614B\u9801\u9762.  \u53EF\u80FD\u6703\u63D0\u793A\u60A8\u767B\u5165."
      }, {
          "JOB_FAILURE", "\u9001\u51FA\u5DE5\u4F5C\u5931\u6557, \u539F\u56E0\u5982\u4E0B"
      }, {
          "SHOW_SCRIPT_INTRO", "\u60A8\u53EF\u4EE5\u5728\u9001\u51FA RMAN \u547D\u4EE4\u6A94\u524D\u4FEE\u6539\u6B64\u547D\u4EE4\u6A94. \u4E0D\u904E, \u5982\u679C\u4FEE\u6539\u547D\u4EE4\u6A94, \u5C31\u7121\u6CD5\u56DE\u5230\u4E0A\u4E00\u500B\u7CBE\u9748\u9801\u9762."
      }, {
          "EDIT_RMAN_SCRIPT", "\u7DE8\u8F2F RMAN \u547D\u4EE4\u6A94"
      }, {
          "BOUNCE_DB_DBCONTROL", "\u5C07\u6703\u95DC\u9589\u7136\u5F8C\u555F\u52D5/\u639B\u8F09\u8CC7\u6599\u5EAB. \u8ACB\u7B49\u5F85\u9019\u9805\u4F5C\u696D\u5B8C\u6210, \u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u91CD\u65B0\u6574\u7406\u300D.  \u60A8\u5C07\u6703\u88AB\u91CD\u5C0E\u81F3\u5B58\u53D6\u5FA9\u539F\u7CBE\u9748\u7684\u9801\u9762."
      }, {
          "ADD", "\u65B0\u589E"
      }, {
          "REMOVE", "\u79FB\u9664"
      }, {
          "NO_ITEMS_SELECTED", "\u672A\u9078\u53D6\u9805\u76EE"
      }, {
          "CRITERIA"
          , "\u8F38\u5165\u641C\u5C0B\u689D\u4EF6\u4F86\u7BE9\u9078\u7D50\u679C\u8868\u683C\u4E2D\u986F\u793A\u7684\u8CC7\u6599."
      }, {
          "SEARCH", "\u641C\u5C0B"
      }, {
          "SEARCH_RESULTS", "\u641C\u5C0B\u7D50\u679C"
      }, {
          "GO", "\u57F7\u884C"
      }, {
          "TABLESPACE_NAME", "\u8868\u683C\u7A7A\u9593\u540D\u7A31"
      }, {
          "TABLESPACE_NUM", "\u8868\u683C\u7A7A\u9593\u7DE8\u865F"
      }, {
          "STATUS"
          , "\u72C0\u614B"
      }, {
          "CONTENTS", "\u5167\u5BB9"
      }, {
          "DATAFILE_NAME", "\u8CC7\u6599\u6A94\u540D\u7A31"
      }, {
          "DATAFILE_NUM", "\u8CC7\u6599\u6A94\u7DE8\u865F"
      }, {
          "ENABLED"
          , "\u555F\u7528"
      }, {
          "SELECT", "\u9078\u53D6"
      }, {
          "NO_TABLESPACE_ERROR", "\u81F3\u5C11\u5FC5\u9808\u9078\u53D6\u4E00\u500B\u8868\u683C\u7A7A\u9593."
      }, {
          "NO_DATAFILE_ERROR", "\u81F3\u5C11\u5FC5\u9808\u9078\u53D6\u4E00\u500B\u8CC7\u6599\u6A94."
      }, {
          "JOB_HEADER", "\u5DE5\u4F5C"
      }, {
          "JOB_NAME"
          , "\u5DE5\u4F5C\u540D\u7A31"
      }, {
          "JOB_DESC", "\u5DE5\u4F5C\u8AAA\u660E"
      }, {
          "DATABASE", "\u8CC7\u6599\u5EAB"
      }, {
          "ERROR", "\u932F\u8AA4"
      }, {
          "HOST_CREDENTIALS"
          , "\u4E3B\u6A5F\u8B49\u660E\u8CC7\u6599"
      }, {
          "USERNAME", "\u4F7F\u7528\u8005\u540D\u7A31"
      }, {
          "PASSWORD", "\u5BC6\u78BC"
      }, {
          "CONFIRM_PASSWORD", "\u78BA\u8A8D\u5BC6\u78BC"
      }, {
          "OS_CREDENTIALS"
          , "\u8F38\u5165\u57F7\u884C\u76EE\u6A19\u8CC7\u6599\u5EAB Oracle \u4F3A\u670D\u5668\u8655\u7406\u4F5C\u696D\u4E4B\u4F7F\u7528\u8005\u7684\u8B49\u660E\u8CC7\u6599."
      }, {
          "OS_CREDENTIALS_BACKUP", "\u82E5\u8981\u57F7\u884C\u5099\u4EFD, \u8ACB\u63D0\u4F9B\u4F5C\u696D\u7CFB\u7D71\u767B\u5165\u8B49\u660E\u8CC7\u6599\u4F86\u5B58\u53D6\u76EE\u6A19\u8CC7\u6599\u5EAB."
      }, {
          "OS_CREDENTIALS_RECOVERY", "\u82E5\u8981\u57F7\u884C\u5FA9\u539F, \u8ACB\u63D0\u4F9B\u4F5C\u696D\u7CFB\u7D71\u767B\u5165\u8B49\u660E\u8CC7\u6599\u4F86\u5B58\u53D6\u76EE\u6A19\u8CC7\u6599\u5EAB."
      }, {
          "OS_CREDENTIALS_BACKUP_SETTINGS", "\u82E5\u8981\u5132\u5B58\u5099\u4EFD\u8A2D\u5B9A\u503C, \u8ACB\u63D0\u4F9B\u4F5C\u696D\u7CFB\u7D71\u767B\u5165\u8B49\u660E\u8CC7\u6599\u4F86\u5B58\u53D6\u76EE\u6A19\u8CC7\u6599\u5EAB."
      }, {
          "HOST_USER_NAME_ERROR", "\u5FC5\u9808\u6307\u5B9A\u4E3B\u6A5F\u4F7F\u7528\u8005\u540D\u7A31."
      }, {
          "HOST_PASSWORD_ERROR", "\u5FC5\u9808\u6307\u5B9A\u4E3B\u6A5F\u5BC6\u78BC."
      }, {
          "INCORRECT_PASSWORD_ERROR", "\u4E0D\u6B63\u78BA\u7684\u4F7F\u7528\u8005\u540D\u7A31\u6216\u5BC6\u78BC"
      }, {
          "INCORRECT_USERNAME_ERROR", "\u4E0D\u6B63\u78BA\u7684\u4F7F\u7528\u8005\u540D\u7A31"
      }, {
          "DB_CREDENTIALS", "\u8CC7\u6599\u5EAB\u8B49\u660E\u8CC7\u6599"
      }, {
          "SYSDBA_CREDENTIALS"
          , "\u8F38\u5165\u76EE\u6A19\u8CC7\u6599\u5EAB\u7684 SYSDBA \u8B49\u660E\u8CC7\u6599. \u5FC5\u9808\u8981\u6709 SYSDBA \u8B49\u660E\u8CC7\u6599\u624D\u80FD\u7E7C\u7E8C\u4F5C\u696D. \u4E0D\u80FD\u5C07\u8B49\u660E\u8CC7\u6599\u7A7A\u767D."
      }, {
          "ROLE", "\u89D2\u8272"
      }, {
          "TARGET_USER_NAME_ERROR", "\u5FC5\u9808\u6307\u5B9A\u8CC7\u6599\u5EAB\u4F7F\u7528\u8005\u540D\u7A31."
      }, {
          "TARGET_PASSWORD_ERROR", "\u5FC5\u9808\u6307\u5B9A\u8CC7\u6599\u5EAB\u5BC6\u78BC."
      }, {
          "ERROR_VALIDATION_TITLE", "\u9A57\u8B49\u932F\u8AA4"
      }, {
          "ERROR_VALIDATION_TEXT", "\u6AA2\u67E5\u4E26\u66F4\u6B63\u4E0B\u5217\u932F\u8AA4, \u7136\u5F8C\u91CD\u8A66\u4F5C\u696D:"
      }, {
          "VIEW_ERROR", "\u6AA2\u8996\u932F\u8AA4\u8A73\u7D30\u8CC7\u8A0A"
      }, {
          "VIEW_DETAILS", "\u6AA2\u8996\u8A73\u7D30\u8CC7\u8A0A"
      }, {
          "RC_ERROR_TITLE", "\u4E0D\u6B63\u78BA\u7684\u5FA9\u539F\u76EE\u9304\u8CC7\u8A0A"
      }, {
          "NEW_RC_ERROR", "Enterprise Manager \u4E0D\u77E5\u9053\u76EE\u6A19\u8CC7\u6599\u5EAB\u5DF2\u7D93\u8A3B\u518A\u81F3\u5FA9\u539F\u76EE\u9304. \u8ACB\u6307\u5B9A\u8981\u4F7F\u7528\u7684\u5FA9\u539F\u76EE\u9304."
      }, {
          "RC_NOT_FOUND_ERROR", "\u6307\u5B9A\u7684\u5FA9\u539F\u76EE\u9304\u8CC7\u6599\u5EAB\u5DF2\u7D93\u4E0D\u518D\u662F\u767C\u73FE\u7684\u8CC7\u6599\u5EAB. \u8ACB\u9078\u53D6\u5176\u4ED6\u767C\u73FE\u7684\u8CC7\u6599\u5EAB, \u6216\u4F7F\u7528\u4E3B\u6A5F, \u9023\u63A5\u57E0\u548C sid \u4F86\u6307\u5B9A\u8CC7\u6599\u5EAB."
      }, {
          "WRONG_RC_ERROR", "Enterprise Manager \u6240\u5132\u5B58\u7684\u5FA9\u539F\u76EE\u9304\u8B49\u660E\u8CC7\u6599\u4E0D\u6B63\u78BA. \u8ACB\u5148\u4FEE\u6539\u8B49\u660E\u8CC7\u6599, \u7136\u5F8C\u518D\u8A66\u4E00\u6B21."
      }, {
          "NO_RC_ERROR", "\u5FA9\u539F\u76EE\u9304\u7DB1\u8981\u4E0D\u5B58\u5728."
      }, {
          "OLD_RC_ERROR", "\u5FA9\u539F\u76EE\u9304\u7DB1\u8981\u7248\u672C {0} \u8207\u6B64\u7248\u672C\u7684 RMAN \u4E0D\u76F8\u5BB9. \u60A8\u53EF\u4EE5\u5148\u5347\u7D1A\u5FA9\u539F\u76EE\u9304, \u518D\u8A3B\u518A\u76EE\u6A19\u8CC7\u6599\u5EAB. \u8ACB\u6309\u4E00\u4E0B\u300C\u5FA9\u539F\u76EE\u9304\u300D\u4F86\u5347\u7D1A\u5FA9\u539F\u76EE\u9304."
      }, {
          "WARNING", "\u8B66\u544A"
      }, {
          "TARGET_UNREGISTERED", "\u76EE\u6A19\u8CC7\u6599\u5EAB\u672A\u5728\u5FA9\u539F\u76EE\u9304\u4E2D\u8A3B\u518A."
      }, {
          "TARGET_REGISTERED", "\u76EE\u6A19\u8CC7\u6599\u5EAB\u5DF2\u7D93\u8A3B\u518A\u81F3\u5FA9\u539F\u76EE\u9304."
      }, {
          "TARGET_ERROR_TITLE", "\u300C\u76EE\u6A19\u8CC7\u6599\u5EAB\u300D\u767C\u751F\u932F\u8AA4"
      }, {
          "NO_DB_KEY_ERROR", "\u7121\u6CD5\u5F9E\u5FA9\u539F\u76EE\u9304\u53D6\u5F97\u76EE\u6A19 DB_KEY."
      }, {
          "JOB_SUBMISSION_SUCCESS", "\u5DE5\u4F5C {0} \u5DF2\u6210\u529F\u9001\u81F3 {1}"
      }, {
          "JOB_SUBMISSION_FAILURE", "\u9001\u51FA\u5DE5\u4F5C\u5931\u6557"
      }, {
          "EDIT_RC", "\u7DE8\u8F2F\u5FA9\u539F\u76EE\u9304\u8CC7\u8A0A"
      }, {
          "RC_USERNAME", "\u5FA9\u539F\u76EE\u9304\u4F7F\u7528\u8005\u540D\u7A31"
      }, {
          "RC_PASSWORD", "\u5FA9\u539F\u76EE\u9304\u5BC6\u78BC"
      }, {
          "RC_DB", "\u5FA9\u539F\u76EE\u9304\u8CC7\u6599\u5EAB"
      }, {
          "SPECIFY_RC_DB", "\u6307\u5B9A\u300C\u5FA9\u539F\u76EE\u9304\u8CC7\u6599\u5EAB\u300D."
      }, {
          "RC_DB_KNOWN", "\u9078\u53D6\u5DF2\u77E5\u7684\u8CC7\u6599\u5EAB"
      }, {
          "RC_DB_NEW", "\u6307\u5B9A\u65B0\u8CC7\u6599\u5EAB"
      }, {
          "HOST", "\u4E3B\u6A5F"
      }, {
          "PORT", "\u9023\u63A5\u57E0"
      }, {
          "SID", "SID"
      }, {
          "ORACLE_HOME", "Oracle \u672C\u4F4D\u76EE\u9304"
      }, {
          "CURRENT_DB_INFO", "\u76EE\u524D\u7684\u8CC7\u6599\u5EAB\u8CC7\u8A0A"
      }, {
          "DB_STATUS", "\u76EE\u524D\u7684\u72C0\u614B"
      }, {
          "ARCHIVELOG_MODE", "ARCHIVELOG \u6A21\u5F0F"
      }, {
          "NUM_DF_NEED_RECOVERY", "\u9700\u8981\u9032\u884C\u5A92\u9AD4\u5FA9\u539F\u7684\u8CC7\u6599\u6A94"
      }, {
          "NUM_DF_CORRUPTED", "\u5177\u6709\u640D\u6BC0\u4E4B\u5340\u584A\u7684\u8CC7\u6599\u6A94"
      }, {
          "NUM_DF_WITH_ERROR", "\u767C\u751F\u932F\u8AA4\u7684\u8CC7\u6599\u6A94"
      }, {
          "OFFLINE_TS", "\u96E2\u7DDA\u8868\u683C\u7A7A\u9593"
      }, {
          "ONGOING_BACKUPS", "\u6B63\u5728\u9032\u884C\u7684\u5099\u4EFD"
      }, {
          "ONGOING_BACKUP_WARNING"
          , "\u81F3\u5C11\u5075\u6E2C\u5230\u4E00\u500B\u4F5C\u7528\u4E2D\u5099\u4EFD\u8655\u7406\u4F5C\u696D."
      }, {
          "BACKUP_JOBS_TITLE", "\u5099\u4EFD\u5DE5\u4F5C"
      }, {
          "BACKUP_JOBS_INFO", "\u60A8\u6709\u4E00\u6216\u591A\u500B\u76EE\u524D\u57F7\u884C\u4E2D\u6216\u70BA\u6B64\u76EE\u6A19\u6392\u5B9A\u7684\u5099\u4EFD\u5DE5\u4F5C."
      }, {
          "CF_TYPE", "\u63A7\u5236\u6A94\u985E\u578B"
      }, {
          "BACKUP_CF", "\u6B63\u5728\u4F7F\u7528\u5099\u4EFD\u63A7\u5236\u6A94\u5FA9\u539F\u8CC7\u6599\u5EAB. \u60A8\u5FC5\u9808\u7E7C\u7E8C\u56DE\u5FA9\u6574\u500B\u8CC7\u6599\u5EAB, \u624D\u80FD\u78BA\u4FDD\u8CC7\u6599\u5EAB\u7684\u4E00\u81F4\u6027."
      }, {
          "CREATED_CF", "\u6B63\u5728\u4F7F\u7528\u5EFA\u7ACB\u7684\u63A7\u5236\u6A94\u5FA9\u539F\u8CC7\u6599\u5EAB. \u60A8\u5FC5\u9808\u7E7C\u7E8C\u56DE\u5FA9\u6574\u500B\u8CC7\u6599\u5EAB, \u624D\u80FD\u78BA\u4FDD\u8CC7\u6599\u5EAB\u7684\u4E00\u81F4\u6027."
      }, {
          "STANDBY_CF", "\u8CC7\u6599\u5EAB\u70BA\u5F85\u547D\u6A21\u5F0F."
      }, {
          "INFORMATION", "\u8CC7\u8A0A"
      }, {
          "DEFAULT", "\u9810\u8A2D"
      }, {
          "NOT_SPECIFIED", "\u672A\u6307\u5B9A"
      }, {
          "NOT_SUPPORTED_SE", "Oracle Standard Edition \u4E0D\u652F\u63F4"
      }, {
          "SYSDBA_REQUIRED", "\u60A8\u5FC5\u9808\u4EE5 SYSDBA \u8EAB\u5206\u767B\u5165\u8CC7\u6599\u5EAB\u624D\u80FD\u7E7C\u7E8C. \u82E5\u8981\u91CD\u65B0\u767B\u5165\u70BA SYSDBA, \u60A8\u5FC5\u9808\u5148\u767B\u51FA."
      }, {
          "CONNECT_AS", "\u9023\u7DDA\u8EAB\u5206"
      }, {
          "OSDBA_REQUIRED", "\u6307\u5B9A\u7684\u4F7F\u7528\u8005\u4E0D\u662F DBA \u6210\u54E1. \u7531\u65BC\u8CC7\u6599\u5EAB\u662F\u4EE5\u975E SYSDBA \u89D2\u8272\u9023\u7DDA, \u56E0\u6B64\u9700\u8981 DBA \u6210\u54E1\u8EAB\u5206."
      }, {
          "TRACKING_NOT_ENABLED_ERR", "\u6307\u5B9A\u5340\u584A\u8B8A\u66F4\u8FFD\u8E64\u6A94\u6642, \u5FC5\u9808\u540C\u6642\u555F\u7528\u5340\u584A\u8B8A\u66F4\u8FFD\u8E64\u529F\u80FD."
      }, {
          "TRACKING_FILE_NOT_SET_ERR", "\u672A\u8A2D\u5B9A\u8CC7\u6599\u5EAB\u5340\u57DF, \u56E0\u6B64\u60A8\u5FC5\u9808\u6307\u5B9A\u5340\u584A\u8B8A\u66F4\u8FFD\u8E64\u6A94."
      }, {
          "COMPRESSED_COMPATIBLE_ERROR", "\u82E5\u8981\u652F\u63F4\u58D3\u7E2E\u7684\u5099\u4EFD\u96C6, \u5FC5\u9808\u5C07\u8CC7\u6599\u5EAB\u76F8\u5BB9\u7248\u672C\u8A2D\u6210 10.0.0 \u6216\u66F4\u65B0\u7684\u7248\u672C."
      }, {
          "INC_BACKUP_TITLE", "\u589E\u91CF\u5099\u4EFD"
      }, {
          "COPY_INCR_ERR", "\u5F71\u50CF\u8907\u88FD\u78C1\u789F\u5099\u4EFD\u985E\u578B\u4E0D\u652F\u63F4\u589E\u91CF\u5099\u4EFD\u7B56\u7565. \u8ACB\u6307\u5B9A\u5176\u4ED6\u5099\u4EFD\u7B56\u7565, \u6216\u8005\u5C07\u78C1\u789F\u5099\u4EFD\u985E\u578B\u8A2D\u6210\u5099\u4EFD\u96C6\u6216\u58D3\u7E2E\u7684\u5099\u4EFD\u96C6."
      }, {
          "RC_PASSWORD_ERROR", "\u5FC5\u9808\u6307\u5B9A\u300C\u5FA9\u539F\u76EE\u9304\u4F7F\u7528\u8005\u540D\u7A31\u300D."
      }, {
          "RC_USER_NAME_ERROR", "\u5FC5\u9808\u6307\u5B9A\u300C\u5FA9\u539F\u76EE\u9304\u5BC6\u78BC\u300D."
      }, {
          "SHOW_ADVANCED_OPTIONS", "\u986F\u793A\u9032\u968E\u9078\u9805"
      }, {
          "HIDE_ADVANCED_OPTIONS", "\u96B1\u85CF\u9032\u968E\u9078\u9805"
      }, {
          "SHOW_ADVANCED_SETTINGS", "\u986F\u793A\u9032\u968E\u8A2D\u5B9A\u503C"
      }, {
          "HIDE_ADVANCED_SETTINGS", "\u96B1\u85CF\u9032\u968E\u8A2D\u5B9A\u503C"
      }, {
          "STEP", "\u6B65\u9A5F: "
      }, {
          "NO", "\u5426"
      }, {
          "YES", "\u662F"
      }, {
          "UNKNOWN", "\u4E0D\u660E"
      }, {
          "MMV_EXAMPLE1", "Legato \u7BC4\u4F8B: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NSR_SERVER=nsr_srv,NSR_GROUP=bkpgrp)"
      }, {
          "MMV_EXAMPLE2"
          , "Veritas \u7BC4\u4F8B: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NB_ORA_SERVER=nb_srv,NB_ORA_CLASS=orcl)"
      }, {
          "PP_HEADER_REGISTER", "\u8A3B\u518A\u8CC7\u6599\u5EAB"
      }, {
          "PP_MESSAGE_REGISTER", "\u8A3B\u518A\u8CC7\u6599\u5EAB"
      }, {
          "PP_TITLE_REGISTER", "\u8A3B\u518A\u8CC7\u6599\u5EAB"
      }, {
          "PP_HEADER_UNREGISTER", "\u53D6\u6D88\u8A3B\u518A\u8CC7\u6599\u5EAB"
      }, {
          "PP_MESSAGE_UNREGISTER", "\u53D6\u6D88\u8A3B\u518A\u8CC7\u6599\u5EAB"
      }, {
          "PP_TITLE_UNREGISTER", "\u53D6\u6D88\u8A3B\u518A\u8CC7\u6599\u5EAB"
      }, {
          "PP_HEADER_RESYNCH", "\u91CD\u65B0\u540C\u6B65\u76EE\u9304"
      }, {
          "PP_MESSAGE_RESYNCH", "\u91CD\u65B0\u540C\u6B65\u76EE\u9304"
      }, {
          "PP_TITLE_RESYNCH", "\u91CD\u65B0\u540C\u6B65\u76EE\u9304"
      }, {
          "NO_EMD_ERROR", "\u627E\u4E0D\u5230\u76EE\u6A19 {0}, \u985E\u578B {1} \u7684 EMD."
      }, {
          "AGENT_VER_102_ERR", "\u6B64\u4F5C\u696D\u9700\u8981\u7248\u672C 10.2 \u6216\u66F4\u65B0\u7248\u672C\u7684\u300C\u4EE3\u7406\u7A0B\u5F0F\u300D."
      }, {
          "ENCRYPT_TITLE", "\u52A0\u5BC6"
      }, {
          "ENCRYPT_MODE", "\u52A0\u5BC6\u6A21\u5F0F"
      }, {
          "RECOVERY_AREA_NA", "\u4E0D\u61C9\u70BA\u9078\u53D6\u7684\u4FDD\u7559\u9078\u9805\u8A2D\u5B9A\u300C\u77AC\u9593\u5FA9\u539F\u5340\u57DF\u300D"
      }, {
          "CATALOG_REQ", "\u5FC5\u9808\u70BA\u4E0B\u5217\u9078\u9805\u8A2D\u5B9A\u300C\u5FA9\u539F\u76EE\u9304\u300D: \u6C38\u9060\u4FDD\u7559\u5099\u4EFD"
      }, {
          "NOT_APPLICABLE", "n/a"
      }, {
          "NONE", "\u7121"
      }, {
          "STANDBY_POLICY_ERROR", "\u8ACB\u9078\u53D6\u4EFB\u4E00\u500B\u9644\u65BC (\u6216) \u5957\u7528\u65BC\u6307\u5B9A\u4E4B\u5099\u4EFD\u6578\u76EE\u9078\u9805\u7684\u5F85\u547D\u539F\u5247."
      }, {
          "RA_NOT_SAME_AS_DISK_BKP_LOC", "\u78C1\u789F\u5099\u4EFD\u4F4D\u7F6E\u548C\u77AC\u9593\u5FA9\u539F\u5340\u57DF\u4E0D\u80FD\u76F8\u540C."
      }, {
          "DISK_BKP_LOC_REQ", "\u78C1\u789F\u5099\u4EFD\u4F4D\u7F6E\u4E0D\u80FD\u7A7A\u767D, \u800C\u4E14\u5FC5\u9808\u8207\u77AC\u9593\u5FA9\u539F\u5340\u57DF\u4E0D\u540C."
      }, {
          "NEED_RECOVERY", "\u9700\u8981\u5FA9\u539F"
      }, {
          "VPC_ALREADY_EXIST", "\u9078\u53D6\u7684\u5FA9\u539F\u76EE\u9304\u4E2D\u5DF2\u7D93\u6709\u6B64\u4F7F\u7528\u8005\u7684\u865B\u64EC\u5C08\u7528\u76EE\u9304."
      }, {
          "RECOVERY_CATALOG_SCHEMA_ALREADY_EXISTS_ERROR", "\u6307\u5B9A\u7684\u4F7F\u7528\u8005\u5DF2\u7D93\u5728\u9078\u53D6\u7684\u8CC7\u6599\u5EAB\u4E2D\u5EFA\u7ACB\u5FA9\u539F\u76EE\u9304."
      }, {
          "REMOTE_OP_ERROR", "\u9060\u7AEF\u4F5C\u696D\u932F\u8AA4"
      }, {
          "DISK_BKP_LOC_EXIST_ERR", "\u6307\u5B9A\u7684\u78C1\u789F\u5099\u4EFD\u4F4D\u7F6E\u4E0D\u5B58\u5728."
      }, {
          "AUTO_BKP_LOC_EXIST_ERR", "\u6307\u5B9A\u7684\u81EA\u52D5\u5099\u4EFD\u78C1\u789F\u4F4D\u7F6E\u4E0D\u5B58\u5728."
      }, {
          "DISK_BKP_LOC_ERR", "\u78C1\u789F\u5099\u4EFD\u4F4D\u7F6E\u932F\u8AA4."
      }, {
          "AUTO_BKP_LOC_ERR", "\u81EA\u52D5\u5099\u4EFD\u78C1\u789F\u4F4D\u7F6E\u932F\u8AA4."
      }, {
          "RMAN_HOST_ERROR", "\u6307\u5B9A\u5C07\u57F7\u884C RMAN \u7684\u4E3B\u6A5F\u548C\u300COracle \u672C\u4F4D\u76EE\u9304\u300D."
      }, {
          "RMAN_ORACLE_HOME_ERROR", "\u6307\u5B9A\u5C07\u57F7\u884C RMAN \u7684\u4E3B\u6A5F\u548C\u300COracle \u672C\u4F4D\u76EE\u9304\u300D."
      }, {
          "RECOVERY_CATALOG_SCHEMA_ALREADY_CONFIGURED_ERROR", "\u5DF2\u5728 Enterprise Manager \u8A2D\u5B9A\u5FA9\u539F\u76EE\u9304."
      }, {
          "COMPRESSION_ALGORITHM_ERR", "\u8B8A\u66F4\u58D3\u7E2E\u6F14\u7B97\u6CD5\u9078\u9805\u6642, \u5FC5\u9808\u6307\u5B9A\u6F14\u7B97\u6CD5\u540D\u7A31\u8207\u7248\u672C."
      }
  };
}
