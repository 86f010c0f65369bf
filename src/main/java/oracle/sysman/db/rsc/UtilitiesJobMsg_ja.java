/*
 * Supplies a Japanese-locale resource bundle for job labels: a fixed table maps string keys to
 * display text, and getContents hands that table to the ListResourceBundle machinery. A caller
 * normally obtains the class through ResourceBundle.getBundle with a Japanese locale, because
 * getBundle builds candidate class names by appending locale suffixes such as "_ja" to the base
 * name. On the first getString or getObject call, ListResourceBundle calls getContents once,
 * copies the pairs into an internal hash map and serves every later lookup from that map. Keys are
 * grouped by a prefix before the underscore: Reorganize, Clone, MoveOccupant, DGCreateStandby,
 * DGBackup, Convert, CaptureBaseline, Comparison, Synchronization, SynchComparison,
 * SynchScriptGeneration and SynchScriptExecution.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Holds no per-instance state and defines no constructor, so getBundle can create it reflectively
 * through the implicit public no-argument constructor. Lookup of a key that is absent from this
 * table falls through to the parent bundle that getBundle links in, usually the base bundle
 * without a locale suffix. If no bundle in that chain holds the key, getString throws
 * MissingResourceException. Adding a key to the base bundle without adding it here is therefore
 * not an error; Japanese users then simply see the parent's text for that key.
 */
public class UtilitiesJobMsg_ja extends ListResourceBundle
{

  /**
   * Returns the key/value pairs as rows of two elements, key first and value second, which is the
   * shape ListResourceBundle expects. ListResourceBundle throws NullPointerException while loading
   * if any row has a null key or a null value. ListResourceBundle's loading code casts each key to
   * String, so every key must be a String. Each value here is also a String, so callers can use
   * getString rather than getObject without a ClassCastException.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, with no copy made here, so every instance and
    // every call sees the same rows. Because ListResourceBundle reads the array into its own map
    // on the first lookup, a change to the array after that point would not alter what later
    // lookups return.
    return contents;
  }


  static final Object contents[][] =
  {
    {
      "Reorganize_Reorganize", "\u518D\u7DE8\u6210"
    },
    {
      "Reorganize_host_username", "\u30E6\u30FC\u30B6\u30FC\u540D"
    },
    {
      "Reorganize_host_password", "\u30D1\u30B9\u30EF\u30FC\u30C9"
    },
    {
      "Reorganize_db_username", "DB\u30E6\u30FC\u30B6\u30FC\u540D"
    },
    {
      "Reorganize_db_password", "DB\u30D1\u30B9\u30EF\u30FC\u30C9"
    },
    {
      "Reorganize_role", "DB\u30ED\u30FC\u30EB"
    },
    {
      "Reorganize_tns", "TNS"
    },
    {
      "Reorganize_oracle_home", "Oracle\u30DB\u30FC\u30E0"
    },
    {
      "Reorganize_oracle_sid", "Oracle SID"
    },
    {
      "Reorganize_script_name", "\u30B9\u30AF\u30EA\u30D7\u30C8"
    },
    {
      "Reorganize_spool_name", "\u30D5\u30A1\u30A4\u30EB\u306E\u30B9\u30D7\u30FC\u30EB"
    },
    {
      "Reorganize_Command", "\u518D\u7DE8\u6210"
    },
    // DBClone fields
    {
      "Clone_DBClone", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30AF\u30ED\u30FC\u30CB\u30F3\u30B0"
    },
    {
      "Clone_clonePurpose", "\u76EE\u7684\u306E\u30AF\u30ED\u30FC\u30CB\u30F3\u30B0"
    },
    {
      "Clone_sourceOracleHome", "\u30BD\u30FC\u30B9Oracle\u30DB\u30FC\u30E0"
    },
    {
      "Clone_sourceOracleSide", "\u30BD\u30FC\u30B9Oracle SID"
    },
    {
      "Clone_sourceDBUsername", "\u30BD\u30FC\u30B9\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30E6\u30FC\u30B6\u30FC\u540D"
    },
    {
      "Clone_sourceUsername", "\u30BD\u30FC\u30B9\u30FB\u30DB\u30B9\u30C8\u306E\u30E6\u30FC\u30B6\u30FC\u540D"
    },
    {
      "Clone_spfileUsed", "\u4F7F\u7528\u6E08\u306ESpfile"
    },
    {
      "Clone_initMaxLogSeqNum", "\u6700\u5927\u30ED\u30B0\u9806\u5E8F\u756A\u53F7"
    },
    {
      "Clone_filteredInitParams", "\u30D5\u30A3\u30EB\u30BF\u51E6\u7406\u3055\u308C\u305F\u521D\u671F\u5316\u30D1\u30E9\u30E1\u30FC\u30BF"
    },
    {
      "Clone_modifiedInitParamNames", "\u5909\u66F4\u3055\u308C\u305F\u521D\u671F\u5316\u30D1\u30E9\u30E1\u30FC\u30BF\u540D"
    },
    {
      "Clone_modifiedInitParamValues", "\u5909\u66F4\u3055\u308C\u305F\u521D\u671F\u5316\u30D1\u30E9\u30E1\u30FC\u30BF\u5024"
    },
    {
      "Clone_sourceTempDir", "\u30BD\u30FC\u30B9\u4F5C\u696D\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA"
    },
    {
      "Clone_sourcePasswdFile", "\u30BD\u30FC\u30B9\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u30FB\u30D5\u30A1\u30A4\u30EB"
    },
    {
      "Clone_srcTempPasswdFile", "\u30BD\u30FC\u30B9\u306E\u4E00\u6642\u30D1\u30B9\u30EF\u30FC\u30C9\u30FB\u30D5\u30A1\u30A4\u30EB"
    },
    {
      "Clone_sourceInitFile", "\u30BD\u30FC\u30B9\u521D\u671F\u5316\u30D5\u30A1\u30A4\u30EB"
    },
    {
      "Clone_sourceCtlFile", "\u30BD\u30FC\u30B9\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB"
    },
    {
      "Clone_srcBackupPieceNames", "\u30BD\u30FC\u30B9\u306E\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u30FB\u30D4\u30FC\u30B9\u540D"
    },
    {
      "Clone_srcBackupArchName", "\u30BD\u30FC\u30B9\u306E\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u30FB\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30ED\u30B0\u540D"
    },
    {
      "Clone_srcArchNamePrefix", "\u30BD\u30FC\u30B9\u306E\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30ED\u30B0\u540D\u306E\u63A5\u982D\u8F9E"
    },
    {
      "Clone_srcTNSAddr", "\u30BD\u30FC\u30B9TNS\u30A2\u30C9\u30EC\u30B9"
    },
    {
      "Clone_destTNSAddr", "\u63A5\u7D9A\u5148TNS\u30A2\u30C9\u30EC\u30B9"
    },
    {
      "Clone_stepType", "\u624B\u9806\u306E\u30BF\u30A4\u30D7"
    },
    {
      "Clone_retainBackupSet", "\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u30FB\u30BB\u30C3\u30C8\u306E\u4FDD\u5B58"
    },
    {
      "Clone_useExistingBackupSet", "\u65E2\u5B58\u306E\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u30FB\u30BB\u30C3\u30C8\u306E\u4F7F\u7528"
    },
    {
      "Clone_existingArchNamePrefix", "\u65E2\u5B58\u306E\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30ED\u30B0\u540D\u306E\u63A5\u982D\u8F9E"
    },
    {
      "Clone_coldCloneFlag", "\u30B3\u30FC\u30EB\u30C9\u30FB\u30AF\u30ED\u30FC\u30F3\u30FB\u30D5\u30E9\u30B0"
    },
    {
      "Clone_ftpHttp", "\u30D5\u30A1\u30A4\u30EB\u8EE2\u9001\u65B9\u5F0F"
    },
    {
      "Clone_sourcePasswdFileUsage", "\u30BD\u30FC\u30B9\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u4F7F\u7528\u72B6\u6CC1"
    },
    {
      "Clone_destOracleHome", "\u63A5\u7D9A\u5148Oracle\u30DB\u30FC\u30E0"
    },
    {
      "Clone_destOracleSid", "\u63A5\u7D9A\u5148Oracle SID"
    },
    {
      "Clone_destDbName", "\u63A5\u7D9A\u5148\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D"
    },
    {
      "Clone_destUsername", "\u63A5\u7D9A\u5148\u30DB\u30B9\u30C8\u30FB\u30E6\u30FC\u30B6\u30FC\u540D"
    },
    {
      "Clone_destPasswdFile", "\u63A5\u7D9A\u5148\u30D1\u30B9\u30EF\u30FC\u30C9\u30FB\u30D5\u30A1\u30A4\u30EB"
    },
    {
      "Clone_destInitFile", "\u63A5\u7D9A\u5148\u521D\u671F\u5316\u30D5\u30A1\u30A4\u30EB"
    },
    {
      "Clone_destCtlFile", "\u63A5\u7D9A\u5148\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB"
    },
    {
      "Clone_controlfile_max_info", "\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u306E\u6700\u5927\u60C5\u5831"
    },
    {
      "Clone_datafile_num_array", "\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u756A\u53F7\u306E\u914D\u5217"
    },
    {
      "Clone_datafile_name_array", "\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u540D\u306E\u914D\u5217"
    },
    {
      "Clone_online_datafile_name_string", "\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u540D\u306E\u6587\u5B57\u5217"
    },
    {
      "Clone_adminInitFile", "\u7BA1\u7406\u521D\u671F\u5316\u30D5\u30A1\u30A4\u30EB"
    },
    {
      "Clone_offline_datafile_name_string", "\u30AA\u30D5\u30E9\u30A4\u30F3\u306E\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u540D\u306E\u6587\u5B57\u5217"
    },
    {
      "Clone_logfile_group_string", "\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u30FB\u30B0\u30EB\u30FC\u30D7\u306E\u6587\u5B57\u5217"
    },
    {
      "Clone_logfile_name_string", "\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u540D\u306E\u6587\u5B57\u5217"
    },
    {
      "Clone_controlfile_name_string", "\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u540D\u306E\u6587\u5B57\u5217"
    },
    {
      "Clone_tempfile_name_string", "\u4E00\u6642\u30D5\u30A1\u30A4\u30EB\u540D\u306E\u6587\u5B57\u5217"
    },
    {
      "Clone_tempfile_tablespace_string", "\u4E00\u6642\u8868\u9818\u57DF\u306E\u6587\u5B57\u5217"
    },
    {
      "Clone_tempfile_size_string", "\u4E00\u6642\u30D5\u30A1\u30A4\u30EB\u30FB\u30B5\u30A4\u30BA\u306E\u6587\u5B57\u5217"
    },
    {
      "Clone_tempfile_autoextend_string", "\u4E00\u6642\u30D5\u30A1\u30A4\u30EB\u306E\u81EA\u52D5\u62E1\u5F35\u6587\u5B57\u5217"
    },
    {
      "Clone_destTempDir", "\u63A5\u7D9A\u5148\u306E\u4F5C\u696D\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA"
    },
    {
      "Clone_destBackupPieceNames", "\u63A5\u7D9A\u5148\u306E\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u30FB\u30D4\u30FC\u30B9\u540D"
    },
    {
      "Clone_destBackupArchName", "\u63A5\u7D9A\u5148\u306E\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u30FB\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30ED\u30B0\u540D"
    },
    {
      "Clone_destArchNamePrefix", "\u63A5\u7D9A\u5148\u306E\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30ED\u30B0\u540D\u306E\u63A5\u982D\u8F9E"
    },
    {
      "Clone_destListenerName", "\u63A5\u7D9A\u5148\u30EA\u30B9\u30CA\u30FC\u540D"
    },
    {
      "Clone_destListenerFile", "\u63A5\u7D9A\u5148\u30EA\u30B9\u30CA\u30FC\u30FB\u30D5\u30A1\u30A4\u30EB"
    },
    {
      "Clone_logfile_orig_name_string", "\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u5143\u306E\u540D\u524D\u306E\u6587\u5B57\u5217"
    },
    {
      "Clone_datafile_name_string", "\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u540D\u306E\u6587\u5B57\u5217"
    },
    {
      "Clone_datafile_orig_name_string", "\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u306E\u5143\u306E\u540D\u524D\u306E\u6587\u5B57\u5217"
    },
    {
      "Clone_is_standby", "\u30B9\u30BF\u30F3\u30D0\u30A4"
    },
    {
      "Clone_dgOpts", "Data Guard\u30AA\u30D7\u30B7\u30E7\u30F3"
    },
    {
      "Clone_isAddTarget", "\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u8FFD\u52A0"
    },
    {
      "Clone_em_target_name", "EM\u30BF\u30FC\u30B2\u30C3\u30C8\u540D"
    },
    {
      "Clone_em_target_type", "EM\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30BF\u30A4\u30D7"
    },
    {
      "Clone_destPort", "\u63A5\u7D9A\u5148\u30DD\u30FC\u30C8"
    },
    {
      "Clone_destDBUsername", "\u63A5\u7D9A\u5148\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30E6\u30FC\u30B6\u30FC\u540D"
    },
    {
      "Clone_destDirCreationInput", "\u63A5\u7D9A\u5148\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u4F5C\u6210\u306E\u5165\u529B"
    },
    {
      "Clone_paramDelimiter", "\u30D1\u30E9\u30E1\u30FC\u30BF\u30FB\u30C7\u30EA\u30DF\u30BF"
    },
    {
      "Clone_sourcePrepareInput", "\u30BD\u30FC\u30B9\u6E96\u5099\u5165\u529B"
    },
    // Task group names
    {
      "Clone_sourceCloningPreparation", "\u30BD\u30FC\u30B9\u306E\u30AF\u30ED\u30FC\u30CB\u30F3\u30B0\u6E96\u5099"
    },
    {
      "Clone_destDirCreation", "\u63A5\u7D9A\u5148\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306E\u4F5C\u6210"
    },
    {
      "Clone_copyOrTransferInitPasswdFiles",
      "\u521D\u671F\u5316\u30D5\u30A1\u30A4\u30EB\u304A\u3088\u3073\u30D1\u30B9\u30EF\u30FC\u30C9\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u30B3\u30D4\u30FC\u307E\u305F\u306F\u8EE2\u9001"
    },
    {
      "Clone_copyInitPasswdFiles", "\u521D\u671F\u5316\u30D5\u30A1\u30A4\u30EB\u304A\u3088\u3073\u30D1\u30B9\u30EF\u30FC\u30C9\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u30B3\u30D4\u30FC"
    },
    {
      "Clone_transferInitPasswdFiles", "\u521D\u671F\u5316\u30D5\u30A1\u30A4\u30EB\u304A\u3088\u3073\u30D1\u30B9\u30EF\u30FC\u30C9\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_switchTransferInitPasswdFiles",
      "\u521D\u671F\u5316\u30D5\u30A1\u30A4\u30EB\u304A\u3088\u3073\u30D1\u30B9\u30EF\u30FC\u30C9\u30FB\u30D5\u30A1\u30A4\u30EB\u8EE2\u9001\u306E\u5207\u66FF\u3048\u65B9\u5F0F"
    },
    {
      "Clone_httpInitPasswdFiles",
      "HTTP\u7D4C\u7531\u306E\u521D\u671F\u5316\u30D5\u30A1\u30A4\u30EB\u304A\u3088\u3073\u30D1\u30B9\u30EF\u30FC\u30C9\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_httpInitFile", "HTTP\u7D4C\u7531\u306E\u521D\u671F\u5316\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_httpPasswordFile", "HTTP\u7D4C\u7531\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_ftpInitPassworddFiles",
      "FTP\u7D4C\u7531\u306E\u521D\u671F\u5316\u30D5\u30A1\u30A4\u30EB\u304A\u3088\u3073\u30D1\u30B9\u30EF\u30FC\u30C9\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_destCloningPreparation", "\u63A5\u7D9A\u5148\u306E\u30AF\u30ED\u30FC\u30CB\u30F3\u30B0\u6E96\u5099"
    },
    {
      "Clone_backupTransferRestoreDatafiles", "\u8EE2\u9001\u306E\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u304A\u3088\u3073\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u306E\u30EA\u30B9\u30C8\u30A2"
    },
    {
      "Clone_backupOneDatafile", "1\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u306E\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7"
    },
    {
      "Clone_transferRestoreOneDatafile", "1\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001\u304A\u3088\u3073\u30EA\u30B9\u30C8\u30A2"
    },
    {
      "Clone_restoreOneDatafileSameHost", "\u540C\u4E00\u30DB\u30B9\u30C8\u3078\u306E1\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u306E\u30EA\u30B9\u30C8\u30A2"
    },
    {
      "Clone_transferAndRestoreOneDatafile", "1\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001\u304A\u3088\u3073\u30EA\u30B9\u30C8\u30A2"
    },
    {
      "Clone_switchTransferAndRestoreOneDatafile", "1\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001\u304A\u3088\u3073\u30EA\u30B9\u30C8\u30A2\u306E\u5207\u66FF\u3048\u65B9\u5F0F"
    },
    {
      "Clone_httpOneDatafile", "HTTP\u7D4C\u7531\u306E1\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_ftpOneDatafile", "FTP\u7D4C\u7531\u306E1\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_restoreOneDatafile", "1\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u306E\u30EA\u30B9\u30C8\u30A2"
    },
    {
      "Clone_createControlFile", "\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u306E\u4F5C\u6210"
    },
    {
      "Clone_createControlFile2", "\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u306E\u518D\u4F5C\u6210"
    },
    {
      "Clone_switchColdHotClone", "\u30AF\u30ED\u30FC\u30F3\u30FB\u30BF\u30A4\u30D7\u306E\u5207\u66FF\u3048\u65B9\u5F0F"
    },
    {
      "Clone_openSourceDatabaseAfterClodClone", "\u30B3\u30FC\u30EB\u30C9\u30FB\u30AF\u30ED\u30FC\u30F3\u5F8C\u306B\u30BD\u30FC\u30B9\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u958B\u304F"
    },
    {
      "Clone_hotCloneStepSet", "\u30DB\u30C3\u30C8\u30FB\u30AF\u30ED\u30FC\u30F3\u306E\u30B9\u30C6\u30C3\u30D7\u30FB\u30BB\u30C3\u30C8"
    },
    {
      "Clone_switchHotCloneStepSet", "\u30DB\u30C3\u30C8\u30FB\u30AF\u30ED\u30FC\u30F3\u306E\u5207\u66FF\u3048\u65B9\u5F0F"
    },
    {
      "Clone_archiveCurrentLogsSameHostSet", "\u540C\u4E00\u30DB\u30B9\u30C8\u306E\u73FE\u884C\u30ED\u30B0\u3092\u30A2\u30FC\u30AB\u30A4\u30D6"
    },
    {
      "Clone_switchArchiveCurrentLogsSameHost", "\u540C\u4E00\u30DB\u30B9\u30C8\u306E\u73FE\u884C\u30ED\u30B0\u306E\u30A2\u30FC\u30AB\u30A4\u30D6\u306E\u5207\u66FF\u3048\u65B9\u5F0F"
    },
    {
      "Clone_archiveCurrentLogsSameHostNewBackup", "\u540C\u4E00\u30DB\u30B9\u30C8\u306E\u65B0\u898F\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u306E\u73FE\u884C\u30ED\u30B0\u3092\u30A2\u30FC\u30AB\u30A4\u30D6"
    },
    {
      "Clone_archiveCurrentLogsSameHostExistingBackup", "\u540C\u4E00\u30DB\u30B9\u30C8\u306E\u65E2\u5B58\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u306E\u73FE\u884C\u30ED\u30B0\u3092\u30A2\u30FC\u30AB\u30A4\u30D6"
    },
    {
      "Clone_restoreCurrentLogsSameHostExistingBackup",
      "\u540C\u4E00\u30DB\u30B9\u30C8\u306E\u65E2\u5B58\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u306E\u73FE\u884C\u30ED\u30B0\u3092\u30EA\u30B9\u30C8\u30A2"
    },
    {
      "Clone_backupTransferRestoreCurrentLogs", "\u8EE2\u9001\u306E\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u304A\u3088\u3073\u73FE\u884C\u30ED\u30B0\u306E\u30EA\u30B9\u30C8\u30A2"
    },
    {
      "Clone_archiveCurrentLogs", "\u73FE\u884C\u30ED\u30B0\u306E\u30A2\u30FC\u30AB\u30A4\u30D6"
    },
    {
      "Clone_switchTransferCurrentLogs", "\u73FE\u884C\u30ED\u30B0\u8EE2\u9001\u306E\u5207\u66FF\u3048\u65B9\u5F0F"
    },
    {
      "Clone_httpCurrentLogs", "HTTP\u7D4C\u7531\u306E\u73FE\u884C\u30ED\u30B0\u306E\u8EE2\u9001"
    },
    {
      "Clone_ftpCurrentLogs", "FTP\u7D4C\u7531\u306E\u73FE\u884C\u30ED\u30B0\u306E\u8EE2\u9001"
    },
    {
      "Clone_restoreCurrentLogs", "\u73FE\u884C\u30ED\u30B0\u306E\u30EA\u30B9\u30C8\u30A2"
    },
    {
      "Clone_copyOrTransferControlFile", "\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u306E\u30B3\u30D4\u30FC\u307E\u305F\u306F\u8EE2\u9001"
    },
    {
      "Clone_copyOrTransferControlFile2", "\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u306E\u30B3\u30D4\u30FC\u307E\u305F\u306F\u8EE2\u9001"
    },
    {
      "Clone_transferControlFile", "\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_transferControlFile2", "\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_httpControlFile", "HTTP\u7D4C\u7531\u306E\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_httpControlFile2", "HTTP\u7D4C\u7531\u306E\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_ftpControlFile", "FTP\u7D4C\u7531\u306E\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_ftpControlFile2", "FTP\u7D4C\u7531\u306E\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_recoverDatabase", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30EA\u30AB\u30D0\u30EA"
    },
    {
      "Clone_postCloning", "\u30DD\u30B9\u30C8\u30FB\u30AF\u30ED\u30FC\u30CB\u30F3\u30B0"
    },
    {
      "Clone_addTempFiles", "\u4E00\u6642\u30D5\u30A1\u30A4\u30EB\u306E\u8FFD\u52A0"
    },
    {
      "Clone_createStandby", "\u30B9\u30BF\u30F3\u30D0\u30A4\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u4F5C\u6210"
    },
    {
      "Clone_switchAddEMTarget", "EM\u30BF\u30FC\u30B2\u30C3\u30C8\u8FFD\u52A0\u306E\u5207\u66FF\u3048"
    },
    {
      "Clone_notAddEMTarget", "EM\u30BF\u30FC\u30B2\u30C3\u30C8\u8FFD\u52A0\u306E\u30B9\u30AD\u30C3\u30D7"
    },
    {
      "Clone_addEMTarget", "EM\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u8FFD\u52A0"
    },
    {
      "Clone_addEMTargetToRepository", "\u30EA\u30DD\u30B8\u30C8\u30EA\u3078\u306EEM\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u8FFD\u52A0"
    },
    {
      "Clone_addEMTargetToEMD", "EMD\u3078\u306EEM\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u8FFD\u52A0"
    },
    {
      "Clone_cleanupSourceTempDir", "\u30BD\u30FC\u30B9\u306E\u4E00\u6642\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306E\u30AF\u30EA\u30FC\u30F3\u30A2\u30C3\u30D7"
    },
    // Task group description
    {
      "Clone_addTempFilesInput", "\u4E00\u6642\u30D5\u30A1\u30A4\u30EB\u306E\u5165\u529B\u306E\u8FFD\u52A0"
    },
    {
      "Clone_createStandbyInput", "\u30B9\u30BF\u30F3\u30D0\u30A4\u306E\u5165\u529B\u306E\u4F5C\u6210"
    },
    {
      "Clone_destCloningPreparationInput", "\u63A5\u7D9A\u5148\u306E\u30AF\u30ED\u30FC\u30CB\u30F3\u30B0\u6E96\u5099\u306E\u5165\u529B"
    },
    {
      "Clone_destDBPassword", "\u63A5\u7D9A\u5148\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30D1\u30B9\u30EF\u30FC\u30C9"
    },
    {
      "Clone_destPassword", "\u63A5\u7D9A\u5148\u30DB\u30B9\u30C8\u306E\u30D1\u30B9\u30EF\u30FC\u30C9"
    },
    {
      "Clone_recoverDatabaseInput", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u5165\u529B\u306E\u30EA\u30AB\u30D0\u30EA"
    },
    {
      "Clone_sourceDBPassword", "\u30BD\u30FC\u30B9\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30D1\u30B9\u30EF\u30FC\u30C9"
    },
    {
      "Clone_sourcePassword", "\u30BD\u30FC\u30B9\u30FB\u30DB\u30B9\u30C8\u306E\u30D1\u30B9\u30EF\u30FC\u30C9"
    },
    {
      "Clone_copyControlFile", "\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u306E\u30B3\u30D4\u30FC"
    },
    {
      "Clone_copyControlFile2", "\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u306E\u30B3\u30D4\u30FC"
    },
    {
      "Clone_switchTransferControlFile", "\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u8EE2\u9001\u306E\u5207\u66FF\u3048\u65B9\u5F0F"
    },
    {
      "Clone_transferExternalFiles", "\u5916\u90E8\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_switchTransferExternalFiles", "\u5916\u90E8\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001\u30E1\u30AB\u30CB\u30BA\u30E0\u306E\u5207\u66FF\u3048"
    },
    {
      "Clone_transferOneExternalFile", "1\u3064\u306E\u5916\u90E8\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_switchTransferExternalFile", "1\u3064\u306E\u5916\u90E8\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001\u30E1\u30AB\u30CB\u30BA\u30E0\u306E\u5207\u66FF\u3048"
    },
    {
      "Clone_httpExternalFile", "HTTP\u7D4C\u7531\u306B\u3088\u308B\u5916\u90E8\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_httpOneExternalFile", "HTTP\u7D4C\u7531\u306B\u3088\u308B1\u3064\u306E\u5916\u90E8\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_ftpExternalFile", "FTP\u7D4C\u7531\u306B\u3088\u308B\u5916\u90E8\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_TransferExternalFilesNFS", "NFS\u304C\u30DE\u30A6\u30F3\u30C8\u3057\u3066\u3044\u308B\u30B1\u30FC\u30B9\u7528\u306E\u5916\u90E8\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_switchTransferExternalFilesNFS", "NFS\u304C\u30DE\u30A6\u30F3\u30C8\u3057\u3066\u3044\u308B\u30B1\u30FC\u30B9\u7528\u306E\u5916\u90E8\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001\u30E1\u30AB\u30CB\u30BA\u30E0\u306E\u5207\u66FF\u3048"
    },
    {
      "Clone_httpExternalFileNFS", "NFS\u304C\u30DE\u30A6\u30F3\u30C8\u3057\u3066\u3044\u308B\u30B1\u30FC\u30B9\u7528\u306EHTTP\u7D4C\u7531\u306B\u3088\u308B\u5916\u90E8\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_httpOneExternalFileNFS", "NFS\u304C\u30DE\u30A6\u30F3\u30C8\u3057\u3066\u3044\u308B\u30B1\u30FC\u30B9\u7528\u306EHTTP\u7D4C\u7531\u306B\u3088\u308B1\u3064\u306E\u5916\u90E8\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"
    },
    {
      "Clone_NFS", "NFS\u30DE\u30A6\u30F3\u30C8\u306B\u3088\u308B\u4F5C\u696D\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306E\u5171\u6709"
    },
    {
      "Clone_compressBackupFiles", "\u4F5C\u696D\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306E\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u30FB\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u306E\u5727\u7E2E"
    },
    {
      "Clone_restartStandby", "\u30B9\u30BF\u30F3\u30D0\u30A4\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u518D\u8D77\u52D5"
    },
    {
      "Clone_skipCreateStandbyControlFile", "\u30B9\u30BF\u30F3\u30D0\u30A4\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u306E\u4F5C\u6210\u3092\u30B9\u30AD\u30C3\u30D7"
    },
    {
      "Clone_cleanupClonedDatabase", "\u30AF\u30ED\u30FC\u30F3\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30AF\u30EA\u30FC\u30F3\u30A2\u30C3\u30D7"
    },
    // Move Occupant Fields
    {
      "MoveOccupant_MoveOccupant", "\u5360\u6709\u30C7\u30FC\u30BF\u306E\u79FB\u52D5"
    },
    {
      "MoveOccupant_sql_script", "SQL\u30B9\u30AF\u30EA\u30D7\u30C8"
    },
    {
      "MoveOccupant_host_username", "\u30E6\u30FC\u30B6\u30FC\u540D"
    },
    {
      "MoveOccupant_host_password", "\u30D1\u30B9\u30EF\u30FC\u30C9"
    },
    {
      "MoveOccupant_db_username", "DB\u30E6\u30FC\u30B6\u30FC\u540D"
    },
    {
      "MoveOccupant_db_password", "DB\u30D1\u30B9\u30EF\u30FC\u30C9"
    },
    {
      "MoveOccupant_Command", "\u5360\u6709\u30C7\u30FC\u30BF\u306E\u79FB\u52D5"
    },
    {
      "MoveOccupant_db_role_suffix", "DB\u30ED\u30FC\u30EB"
    },
    // DGCreateStandby Fields
    {
      "DGCreateStandby_DGCreateStandby", "Data Guard \u30B9\u30BF\u30F3\u30D0\u30A4\u306E\u4F5C\u6210"
    },
    // DGBackup Fields
    {
      "DGBackup_DGBackup", "Data Guard\u30D7\u30E9\u30A4\u30DE\u30EA\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7"
    },
    // Convert
    {
      "Convert_Convert", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306EASM\u3078\u306E\u79FB\u884C"
    },
    {
      "Convert_hostUsername", "\u30DB\u30B9\u30C8\u30FB\u30E6\u30FC\u30B6\u30FC\u540D"
    },
    {
      "Convert_dbUsername", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30E6\u30FC\u30B6\u30FC\u540D"
    },
    {
      "Convert_oracleHome", "Oracle\u30DB\u30FC\u30E0"
    },
    {
      "Convert_oracleSid", "Oracle SID"
    },
    {
      "Convert_isMigrateDBFiles", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u9818\u57DF\u306E\u8A2D\u5B9A"
    },
    {
      "Convert_isMigrateRecoveryFiles", "\u30EA\u30AB\u30D0\u30EA\u9818\u57DF\u306E\u8A2D\u5B9A"
    },
    {
      "Convert_pfileFullName", "\u521D\u671F\u5316\u30D1\u30E9\u30E1\u30FC\u30BF\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u30D1\u30B9"
    },
    {
      "Convert_dbFilesLoc", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u9818\u57DF\u306E\u5834\u6240"
    },
    {
      "Convert_multiplexLocsArray", "\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u304A\u3088\u3073REDO\u30ED\u30B0\u3092\u591A\u91CD\u5316\u3059\u308B\u305F\u3081\u306E\u5834\u6240"
    },
    {
      "Convert_isMigrateSPFile", "\u6C38\u7D9A\u521D\u671F\u5316\u30D1\u30E9\u30E1\u30FC\u30BF\u30FB\u30D5\u30A1\u30A4\u30EB(SPFILE)\u306E\u79FB\u884C"
    },
    {
      "Convert_migratedSpfile", "\u4F5C\u6210\u3059\u308BSPFILE"
    },
    {
      "Convert_isDeleteSourceDB", "\u79FB\u884C\u5F8C\u306E\u30BD\u30FC\u30B9\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u524A\u9664"
    },
    {
      "Convert_recoveryFilesLoc", "\u30EA\u30AB\u30D0\u30EA\u9818\u57DF\u306E\u5834\u6240"
    },
    {
      "Convert_recoveryFilesSize", "\u30EA\u30AB\u30D0\u30EA\u9818\u57DF\u30B5\u30A4\u30BA"
    },
    {
      "Convert_deleteArchLocation", "\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30ED\u30B0\u3092\u30D5\u30E9\u30C3\u30B7\u30E5\u30FB\u30EA\u30AB\u30D0\u30EA\u9818\u57DF\u306B\u79FB\u884C"
    },
    {
      "Convert_isSetupRecoveryAreaOnly", "\u30D5\u30A1\u30A4\u30EB\u3092\u79FB\u884C\u305B\u305A\u306B\u30EA\u30AB\u30D0\u30EA\u9818\u57DF\u3092\u8A2D\u5B9A"
    },
    {
      "Convert_logBackupLoc", "\u30AA\u30F3\u30E9\u30A4\u30F3\u30FB\u30ED\u30B0\u3092\u683C\u7D0D\u3059\u308B\u4E00\u6642\u7684\u306A\u5834\u6240"
    },
    {
      "Convert_changeTrackingFlag", "\u30D6\u30ED\u30C3\u30AF\u5909\u66F4\u30C8\u30E9\u30C3\u30AD\u30F3\u30B0\u30FB\u30D5\u30E9\u30B0"
    },
    {
      "Convert_flashbackFlag", "\u30D5\u30E9\u30C3\u30B7\u30E5\u30D0\u30C3\u30AF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30D5\u30E9\u30B0"
    },
    {
      "Convert_hotMigrationFlag", "\u30AA\u30F3\u30E9\u30A4\u30F3\u79FB\u884C\u30D5\u30E9\u30B0"
    },
    {
      "Convert_suspendSwitchDatabaseFlag", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u5207\u66FF\u3048\u306E\u4E00\u6642\u505C\u6B62\u30D5\u30E9\u30B0"
    },
    {
      "Convert_preMigrationInput", "\u79FB\u884C\u6E96\u5099\u306E\u305F\u3081\u306E\u5927\u91CF\u5165\u529B"
    },
    {
      "Convert_switchDatabaseInput", "ASM\u3078\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u5207\u66FF\u3048\u306E\u305F\u3081\u306E\u5927\u91CF\u5165\u529B"
    },
    {
      "Convert_jobName", "\u30B8\u30E7\u30D6\u540D"
    },
    {
      "Convert_jobOwner", "\u30B8\u30E7\u30D6\u6240\u6709\u8005"
    },
    {
      "Convert_preMigration", "\u79FB\u884C\u6E96\u5099"
    },
    {
      "Convert_switchSuspendSwitchDatabaseY", "ASM\u3078\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u5207\u66FF\u3048\u3092\u4E00\u6642\u505C\u6B62\u3059\u308B\u305F\u3081\u306E\u30E1\u30AB\u30CB\u30BA\u30E0\u306E\u5207\u66FF\u3048"
    },
    {
      "Convert_suspendSwitchDatabase", "ASM\u3078\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u5207\u66FF\u3048\u306E\u4E00\u6642\u505C\u6B62"
    },
    {
      "Convert_noSuspendSwitchDatabase", "ASM\u3078\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u5207\u66FF\u3048\u306E\u4E00\u6642\u505C\u6B62\u3092\u30B9\u30AD\u30C3\u30D7"
    },
    {
      "Convert_switchDatabase", "ASM\u3078\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u5207\u66FF\u3048"
    },
    {
      "Convert_switchSuspendSwitchDatabaseN", "ASM\u3078\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u5207\u66FF\u3048\u3092\u4E00\u6642\u505C\u6B62\u3059\u308B\u305F\u3081\u306E\u30E1\u30AB\u30CB\u30BA\u30E0\u306E\u5207\u66FF\u3048"
    },
    {
      "Convert_suspendSwitchDatabaseN", "ASM\u3078\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u5207\u66FF\u3048\u306E\u4E00\u6642\u505C\u6B62"
    },
    {
      "Convert_noSuspendSwitchDatabaseN", "ASM\u3078\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u5207\u66FF\u3048\u306E\u4E00\u6642\u505C\u6B62\u3092\u30B9\u30AD\u30C3\u30D7"
    },
    {
      "Convert_switchDatabaseN", "ASM\u3078\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u5207\u66FF\u3048"
    },
    {
      "Convert_postMigration", "\u79FB\u884C\u5F8C"
    },
    {
      "Convert_parallelizeCopying", "\u30D5\u30A1\u30A4\u30EB\u306E\u30B3\u30D4\u30FC\u64CD\u4F5C\u306E\u4E26\u5217\u5316"
    },
    {
      "Convert_notifyViaEmailSwitch", "\u30B8\u30E7\u30D6\u306E\u4E00\u6642\u505C\u6B62\u3092\u96FB\u5B50\u30E1\u30FC\u30EB\u3067\u901A\u77E5\u3059\u308B\u30E1\u30AB\u30CB\u30BA\u30E0\u306B\u5207\u66FF\u3048"
    },
    {
      "Convert_notifyViaEmail", "\u30B8\u30E7\u30D6\u306E\u4E00\u6642\u505C\u6B62\u3092\u96FB\u5B50\u30E1\u30FC\u30EB\u3067\u901A\u77E5"
    },
    {
      "Convert_doNotNotifyViaEmail", "\u30B8\u30E7\u30D6\u306E\u4E00\u6642\u505C\u6B62\u3092\u96FB\u5B50\u30E1\u30FC\u30EB\u3067\u901A\u77E5\u3059\u308B\u3053\u3068\u3092\u30B9\u30AD\u30C3\u30D7"
    },
    {
      "Convert_notifyAndSuspendSwitchDatabase", "\u30B8\u30E7\u30D6\u306E\u4E00\u6642\u505C\u6B62\u3092\u96FB\u5B50\u30E1\u30FC\u30EB\u3067\u901A\u77E5\u3057\u3001ASM\u3078\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u5207\u66FF\u3048\u3092\u4E00\u6642\u505C\u6B62"
    },
    // CaptureBaseline
    {
      "CaptureBaseline_CaptureBaseline", "\u30D9\u30FC\u30B9\u30E9\u30A4\u30F3\u306E\u53D6\u5F97"
    },
    {
      "CaptureBaseline_db_username", "DB\u30E6\u30FC\u30B6\u30FC\u540D"
    },
    {
      "CaptureBaseline_db_role", "DB\u30ED\u30FC\u30EB"
    },
    // Comparison
    {
      "Comparison_Comparison", "\u6BD4\u8F03"
    },
    {
      "Comparison_ComparisonBoth", "2\u3064\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u6BD4\u8F03"
    },
    {
      "Comparison_ComparisonLeftDB", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3068\u30D9\u30FC\u30B9\u30E9\u30A4\u30F3\u306E\u6BD4\u8F03"
    },
    {
      "Comparison_ComparisonRightDB", "\u30D9\u30FC\u30B9\u30E9\u30A4\u30F3\u3068\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u6BD4\u8F03"
    },
    {
      "Comparison_ComparisonBaseline", "2\u3064\u306E\u30D9\u30FC\u30B9\u30E9\u30A4\u30F3\u306E\u6BD4\u8F03"
    },
    {
      "Comparison_db_username", "DB\u30E6\u30FC\u30B6\u30FC\u540D"
    },
    {
      "Comparison_db_role", "DB\u30ED\u30FC\u30EB"
    },
    // Synchronization
    {
      "Synchronization_Synchronization", "\u540C\u671F\u5316"
    },
    {
      "Synchronization_SynchScriptGeneration", "\u540C\u671F\u30B9\u30AF\u30EA\u30D7\u30C8\u751F\u6210"
    },
    {
      "Synchronization_SynchScriptExecution", "\u540C\u671F\u30B9\u30AF\u30EA\u30D7\u30C8\u5B9F\u884C"
    },
    // SynchComparison
    {
      "SynchComparison_SynchComparison", "\u540C\u671F\u306E\u30BD\u30FC\u30B9\u3068\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u9593\u306E\u6BD4\u8F03"
    },
    // SynchScriptGeneration
    {
      "SynchScriptGeneration_SynchScriptGeneration", "\u540C\u671F\u30B9\u30AF\u30EA\u30D7\u30C8\u751F\u6210"
    },
    // SynchScriptExecution
    {
      "SynchScriptExecution_SynchScriptExecution", "\u540C\u671F\u30B9\u30AF\u30EA\u30D7\u30C8\u5B9F\u884C"
    }
  };
}
