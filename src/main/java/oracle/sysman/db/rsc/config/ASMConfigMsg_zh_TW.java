/*
 * Supplies zh_TW text for ASM configuration screens as a fixed table of string keys paired with
 * string values. Keys cover field labels, instruction text, validation errors and job or step
 * status messages. ResourceBundle.getBundle locates the class from its base name plus the zh_TW
 * suffix and creates it through the no-argument constructor. On the first key lookup,
 * ListResourceBundle calls getContents once and copies the pairs into its own map. Later getString
 * or getObject calls read only that map and return values verbatim, with no placeholder
 * substitution.
 */
package oracle.sysman.db.rsc.config;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; key lookup and key enumeration come from ListResourceBundle.
 * When the bundle is obtained through ResourceBundle.getBundle, a key missing from this table is
 * looked up in the parent bundles that getBundle chains behind it. If no bundle in the chain has
 * the key, getString throws MissingResourceException rather than returning null. The class name
 * must keep the base name followed by the _zh_TW suffix, since getBundle finds locale variants by
 * that naming rule.
 */
public class ASMConfigMsg_zh_TW extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates the bundle reflectively and needs a public constructor
   * without parameters. Removing this constructor, narrowing its access or adding parameters would
   * stop getBundle from loading the class. No state is set here, because the pairs live in the
   * static table. ListResourceBundle builds its lookup map lazily from getContents, so the table
   * is not touched until the first key lookup.
   */
  public ASMConfigMsg_zh_TW()
  {
  }

  /**
   * ListResourceBundle calls this method under synchronization on the first lookup for each bundle
   * instance. It puts each row into a hash map and keeps that map for the life of the instance.
   * Every later getString, getObject or getKeys call reads that map and does not call this method
   * again. Any logic added here therefore runs once per instance and not once per lookup.
   */
  public Object[][] getContents()
  {
    // The static array itself is returned, not a copy, so every call and every instance sees the
    // same rows. Each instance copies the pairs into its map at first lookup. A change made to the
    // array after that point is not visible through an instance that has already built its map,
    // although the next new instance would pick it up.
    return contents;
  }

  /**
   * Each row is a pair in the order key, value; the key must be a non-null String and the value
   * non-null, or ListResourceBundle throws NullPointerException, or ClassCastException for a
   * non-String key, when it builds its map. If a key appeared twice, the later row would replace
   * the earlier one in the map. Row order otherwise has no effect on lookups. For example,
   * getString("PORT") returns the second element of the PORT row. Placeholders such as {0} and {1}
   * come back unfilled; DIR_NOT_EXIST places {1} before {0}, so any filling goes by index rather
   * than by position in the text.
   */
  static final Object contents[][] = {
    {
      "CREATE_ASM", "\u5EFA\u7ACB\u81EA\u52D5\u5132\u5B58\u9AD4\u7BA1\u7406"
    }, {
      "GENERAL", "\u4E00\u822C"
    }, {
      "CONF_SETTINGS", "\u7D44\u614B\u8A2D\u5B9A\u503C"
    }, {
      "SELECT_HOST", "\u9078\u53D6\u4E3B\u6A5F"
    }, {
      "SELECT_DESTINATION", "\u9078\u53D6\u76EE\u7684\u5730"
    }, {
      "SELECT_LISTENER", "\u9078\u53D6\u76E3\u807D\u5668"
    }, {
      "SELECT_ORA_HOME", "\u9078\u53D6 Oracle \u672C\u4F4D\u76EE\u9304"
    }, {
      "SELECT_ORA_HOME_INSTR", "\u6307\u5B9A ASM \u57F7\u884C\u8655\u7406\u7684 Oracle \u672C\u4F4D\u76EE\u9304. Oracle \u5EFA\u8B70\u60A8\u5C07 ASM \u8A2D\u5728\u8207\u60A8\u8CC7\u6599\u5EAB\u4E0D\u540C\u7684 Oracle \u672C\u4F4D\u76EE\u9304. \u5F9E\u7248\u672C 11.2 \u958B\u59CB, ASM \u53EA\u80FD\u5F9E\u300C\u7DB2\u683C\u57FA\u790E\u67B6\u69CB\u300D\u672C\u4F4D\u76EE\u9304\u5EFA\u7ACB."
    }, {
      "REVIEW", "\u8907\u67E5"
    }, {
      "DEFAULT", "\u9810\u8A2D"
    }, {
      "OVERVIEW_1", "\u300C\u81EA\u52D5\u5132\u5B58\u9AD4\u7BA1\u7406 (ASM)\u300D\u662F Oracle \u8CC7\u6599\u5EAB\u7684\u6574\u5408\u78C1\u789F\u5340\u7BA1\u7406\u7A0B\u5F0F\u548C\u6A94\u6848\u7CFB\u7D71. \u5B83\u53EF\u8B93\u60A8\u514D\u9664\u7BA1\u7406\u6A94\u6848\u548C\u78C1\u789F\u6A5F\u7684\u9EBB\u7169. \u82E5\u8981\u4F7F\u7528 ASM \u4F5C\u70BA\u60A8\u8CC7\u6599\u5EAB\u7684\u5132\u5B58\u9AD4, \u60A8\u9700\u8981\u5728\u8CC7\u6599\u5EAB\u4E3B\u6A5F\u4E0A\u8A2D\u5B9A ASM \u57F7\u884C\u8655\u7406\u548C\u78C1\u789F\u7FA4\u7D44."
    }, {
      "OVERVIEW_2", "Enterprise Manager \u6703\u81EA\u52D5\u57F7\u884C\u5EFA\u7ACB ASM \u57F7\u884C\u8655\u7406\u548C\u78C1\u789F\u7FA4\u7D44\u7684\u7A0B\u5E8F. \u540C\u6642\u5728\u9700\u8981\u6642, \u8A2D\u5B9A\u6240\u9700\u7684\u76E3\u807D\u5668, \u4EE5\u4F7F\u7528 Enterprise Manager \u76E3\u7763 ASM. \u60A8\u7A0D\u5F8C\u53EF\u4EE5\u4F7F\u7528 Enterprise Manager \u4E2D\u7684 ASM \u7BA1\u7406\u756B\u9762\u4F86\u4FEE\u6539\u9019\u4E9B\u9805\u76EE."
    }, {
      "HOST", "\u4E3B\u6A5F"
    }, {
      "ORACLE_HOME", "Oracle \u672C\u4F4D\u76EE\u9304"
    }, {
      "USERNAME", "\u4F7F\u7528\u8005\u540D\u7A31"
    }, {
      "PASSWORD", "\u5BC6\u78BC"
    }, {
      "CONFIRM_PASSWORD", "\u78BA\u8A8D\u5BC6\u78BC"
    }, {
      "HOST_CREDS", "\u4E3B\u6A5F\u8B49\u660E\u8CC7\u6599"
    }, {
      "CLUSTER_CREDS", "\u53E2\u96C6\u8B49\u660E\u8CC7\u6599"
    }, {
      "ASM_CREDS", "ASM \u8B49\u660E\u8CC7\u6599"
    }, {
      "HOST_CREDS_INSTR", "\u6307\u5B9A\u4F3A\u670D\u5668\u4E0A\u5B89\u88DD Oracle \u4E4B\u64C1\u6709\u8005\u7684\u4E3B\u6A5F\u8B49\u660E\u8CC7\u6599."
    }, {
      "CLUSTER_CREDS_INSTR", "\u6307\u5B9A\u53E2\u96C6\u4E0A Oracle \u5B89\u88DD\u4E4B\u64C1\u6709\u8005\u7684\u53E2\u96C6\u8B49\u660E\u8CC7\u6599."
    }, {
      "ASM_CREDS_INSTR", "Enterprise Manager \u5C07\u6703\u66FF\u300CASM \u57F7\u884C\u8655\u7406\u300D\u5EFA\u7ACB SYS \u4F7F\u7528\u8005, \u4E26\u4E14\u6307\u5B9A\u6B64\u4F7F\u7528\u8005\u7684\u5BC6\u78BC."
    }, {
      "ASMSNMP_CREDS", "ASMSNMP \u5BC6\u78BC"
    }, {
      "ASMSNMP_CREDS_INSTR", "Oracle \u5EFA\u8B70\u60A8\u4F7F\u7528\u6B0A\u9650\u8F03\u5C0F\u4E14\u64C1\u6709 SYSDBA \u6B0A\u9650\u7684 ASMSNMP \u4F7F\u7528\u8005\u4F86\u76E3\u7763 ASM \u57F7\u884C\u8655\u7406. \u8ACB\u6307\u5B9A ASMSNMP \u5BC6\u78BC."
    }, {
      "MEMBER_NODES", "\u6210\u54E1\u7BC0\u9EDE"
    }, {
      "MEMBER_NODES_INSTR", "\u4E0B\u5217\u662F\u5C6C\u65BC\u5C07\u8A2D\u5B9A ASM \u4E4B\u53E2\u96C6\u7684\u7BC0\u9EDE."
    }, {
      "INIT_PARAMS", "\u521D\u59CB\u5316\u53C3\u6578"
    }, {
      "INIT_PARAMS_INSTR", "\u6307\u5B9A ASM \u57F7\u884C\u8655\u7406\u7684\u521D\u59CB\u5316\u53C3\u6578. \u60A8\u7A0D\u5F8C\u53EF\u4EE5\u4F7F\u7528 Enterprise Manager \u4E2D\u7684 ASM \u7BA1\u7406\u9801\u9762\u4F86\u4FEE\u6539\u9019\u4E9B\u53C3\u6578."
    }, {
      "DISK_DISCOVERY_PATH", "\u78C1\u789F\u5C0B\u627E\u8DEF\u5F91"
    }, {
      "DISK_DISCOVERY_PATH_TIP", "\u4F7F\u7528\u9017\u865F\u5340\u9694\u7684\u8DEF\u5F91\u6E05\u55AE, ASM \u6703\u4F7F\u7528\u9019\u4EFD\u6E05\u55AE\u4F86\u9650\u5236\u5C07\u65B0\u78C1\u789F\u52A0\u5230\u300C\u78C1\u789F\u7FA4\u7D44\u300D\u6642, \u8003\u616E\u5C0B\u627E\u7684\u4E00\u7D44\u78C1\u789F. \u78C1\u789F\u5B57\u4E32\u61C9\u8A72\u8207\u78C1\u789F\u8DEF\u5F91\u76F8\u7B26, \u800C\u4E0D\u662F\u8207\u5167\u542B\u78C1\u789F\u7684\u76EE\u9304\u76F8\u7B26. \u4F8B\u5982: /dev/rdsk/*. \u82E5\u672A\u6307\u5B9A\u7684\u8A71, \u9810\u8A2D\u70BA\u5E73\u53F0\u7279\u5B9A\u8DEF\u5F91."
    }, {
      "ADVANCED", "\u9032\u968E"
    }, {
      "DIAG_DEST", "\u8A3A\u65B7\u76EE\u7684\u5730"
    }, {
      "MEMORY_TARGET", "\u8A18\u61B6\u9AD4\u76EE\u6A19 (MB)"
    }, {
      "SHARED_POOL_SIZE", "\u5171\u7528\u96C6\u5340\u5927\u5C0F (MB)"
    }, {
      "LARGE_POOL_SIZE", "\u5927\u578B\u96C6\u5340\u5927\u5C0F (MB)"
    }, {
      "LISTENER_CONFIG", "\u76E3\u807D\u5668\u7D44\u614B"
    }, {
      "LISTENER_CONFIG_INSTR", "\u6307\u5B9A\u8981\u70BA ASM \u57F7\u884C\u8655\u7406\u8A2D\u5B9A\u4E4B\u76E3\u807D\u5668\u7684\u540D\u7A31\u548C\u9023\u63A5\u57E0."
    }, {
      "LISTENER_NAME", "\u76E3\u807D\u5668\u540D\u7A31"
    }, {
      "DEF_LISTENER_INSTR", "\u5EFA\u7ACB ASM \u57F7\u884C\u8655\u7406\u5F8C, \u6703\u5411\u5F9E oracle \u672C\u4F4D\u76EE\u9304\u57F7\u884C\u7684\u9810\u8A2D\u76E3\u807D\u5668\u8A3B\u518A\u8A72\u57F7\u884C\u8655\u7406."
    }, {
      "PORT", "\u9023\u63A5\u57E0"
    }, {
      "DISK_GROUPS", "\u78C1\u789F\u7FA4\u7D44"
    }, {
      "NO_DISKS_FOUND", "\u627E\u4E0D\u5230\u78C1\u789F"
    }, {
      "NUM_OF_DISKS", "\u78C1\u789F\u6578\u76EE"
    }, {
      "DISK_GROUPS_ALT_TEXT", "\u672A\u6307\u5B9A\u78C1\u789F\u7FA4\u7D44"
    }, {
      "DG_NAME", "\u78C1\u789F\u7FA4\u7D44\u540D\u7A31"
    }, {
      "SIZE", "\u5927\u5C0F (MB)"
    }, {
      "REDUNDANCY", "\u5197\u9918"
    }, {
      "EXTERNAL", "\u5916\u90E8"
    }, {
      "HIGH", "\u9AD8"
    }, {
      "NORMAL", "\u4E00\u822C"
    }, {
      "SELECT_MEMBER_DISKS", "\u9078\u53D6\u6210\u54E1\u78C1\u789F"
    }, {
      "CONFIGURE", "\u8A2D\u5B9A"
    }, {
      "REMOVE", "\u79FB\u9664"
    }, {
      "CONF_DISK_GROUP", "\u8A2D\u5B9A\u78C1\u789F\u7FA4\u7D44"
    }, {
      "DEF_LSNR_PORT", "\u9810\u8A2D\u76E3\u807D\u5668\u9023\u63A5\u57E0"
    }, {
      "DISKGROUP", "\u78C1\u789F\u7FA4\u7D44"
    }, {
      "SPFILE_LOC", "\u4F3A\u670D\u5668\u53C3\u6578\u6A94\u4F4D\u7F6E"
    }, {
      "SPFILE_LOC_INSTR", "\u5F9E ASM \u7248\u672C 11.2 \u958B\u59CB, \u5EFA\u8B70\u5C07\u53C3\u6578\u6A94\u5132\u5B58\u5728\u78C1\u789F\u7FA4\u7D44\u4E2D. \u60A8\u53EF\u4EE5\u5F9E\u4E0A\u5217\u8868\u683C\u4E2D\u9078\u64C7\u5176\u4E2D\u4E00\u500B\u78C1\u789F\u7FA4\u7D44, \u4EE5\u4FBF\u6307\u5B9A\u8981\u7528\u4F86\u5132\u5B58\u53C3\u6578\u6A94\u7684\u78C1\u789F\u7FA4\u7D44."
    }, {
      "NOT_SPECIFIED", "\u672A\u6307\u5B9A"
    }, {
      "USE_STORE_SPFILE", "\u7528\u4F86\u5132\u5B58\u53C3\u6578\u6A94"
    }, {
      "TARGET_TYPE", "\u76EE\u6A19\u985E\u578B"
    }, {
      "CLUSTER", "\u53E2\u96C6"
    }, {
      "CLUSTER_OP_CONF_MSG", "\u9078\u53D6\u7684\u4E3B\u6A5F \"{0}\" \u662F\u53E2\u96C6 \"{1}\" \u7684\u4E00\u90E8\u4EFD. \u8ACB\u6307\u5B9A\u8981\u5EFA\u7ACB\u300C\u81EA\u52D5\u5132\u5B58\u9AD4\u7BA1\u7406\u300D\u7684\u4F4D\u7F6E."
    }, {
      "HOST_OP_ONLY", "\u53EA\u5728\u6307\u5B9A\u7684\u4E3B\u6A5F"
    }, {
      "CLUSTER_OP", "\u5728\u53E2\u96C6\u4E2D\u7684\u6240\u6709\u4E3B\u6A5F"
    }, {
      "VERSION", "\u7248\u672C"
    },{
      "ORA_HOME_ALTER_TEXT", "\u627E\u4E0D\u5230 Oracle \u672C\u4F4D\u76EE\u9304"
    }, {
      "LSNR_CONFIGURATION", "\u8A2D\u5B9A\u76E3\u807D\u5668"
    }, {
      "ASM_CREATION", "\u5EFA\u7ACB\u81EA\u52D5\u5132\u5B58\u9AD4\u7BA1\u7406"
    }, {
      "POST_CREATION_SCRIPTS", "\u57F7\u884C\u5F8C\u7E8C\u5EFA\u7ACB\u547D\u4EE4\u6A94"
    }, {
      "ASM_TGT_ADDITION", "\u65B0\u589E\u81EA\u52D5\u5132\u5B58\u9AD4\u7BA1\u7406\u76EE\u6A19"
    }, {
      "ORA_HOME_VERIFICATION", "\u9A57\u8B49 Oracle \u672C\u4F4D\u76EE\u9304"
    }, {
      "DISK_DISC_PATH_VERIFICATION", "\u9A57\u8B49\u78C1\u789F\u5C0B\u627E\u8DEF\u5F91"
    }, {
      "OPTIONS_VERIFICATION", "\u9A57\u8B49 ASM \u9078\u9805"
    }, {
      "SPECIFY_HOST", "\u6307\u5B9A\u4E3B\u6A5F"
    }, {
      "HOST_NOT_EM_TARGET", "\u6307\u5B9A\u7684\u4E3B\u6A5F\u4E0D\u662F\u6709\u6548\u7684 Enterprise Manager \u76EE\u6A19."
    }, {
      "HOST_TYPE_NOT_IDENTIFIED", "\u7121\u6CD5\u8B58\u5225\u4E3B\u6A5F\u985E\u578B. \u8ACB\u91CD\u65B0\u958B\u59CB\u4F5C\u696D."
    }, {
      "DBCA_NOT_EXIST", "Oracle \u672C\u4F4D\u76EE\u9304 \"{0}\" \u4E2D\u7684 DBCA \u7121\u6548."
    }, {
      "INVALID_ORACLE_HOME", "\u7121\u6548\u7684 Oracle \u672C\u4F4D\u76EE\u9304 \"{0}\"."
    }, {
      "ASM_ALREADY_CONFIGURED", "\u5DF2\u5728\u53E2\u96C6\u4E2D\u8A2D\u5B9A\u300C\u81EA\u52D5\u5132\u5B58\u9AD4\u7BA1\u7406\u300D."
    }, {
      "CLUSTER_CHK_FAILED", "\u53E2\u96C6\u6AA2\u67E5\u5931\u6557."
    }, {
      "SPECIFY_SYS_PASSWORD", "\u6307\u5B9A SYS \u5BC6\u78BC."
    }, {
      "SYS_PASSWORDS_NO_MATCH", "\u6307\u5B9A\u7684 SYS \u5BC6\u78BC\u4E0D\u7B26."
    }, {
      "SPECIFY_ASMSNMP_PASSWORD", "\u6307\u5B9A ASMSNMP \u5BC6\u78BC."
    }, {
      "ASMSNMP_PASSWORDS_NO_MATCH", "\u6307\u5B9A\u7684 ASMSNMP \u5BC6\u78BC\u4E0D\u7B26."
    }, {
      "SPECIFY_DISK_DISC_PATH", "\u6307\u5B9A\u78C1\u789F\u5C0B\u627E\u8DEF\u5F91."
    }, {
      "NOT_SHARED_LOCATION", "\"{0}\" \u4E0D\u662F\u5171\u7528\u4F4D\u7F6E."
    }, {
      "DIR_NOT_EXIST", "\u4E3B\u6A5F \"{1}\" \u4E0A\u6C92\u6709\u76EE\u9304 \"{0}\"."
    }, {
      "TARGET_TYPE_INVALID", "URL \u4E2D\u7684\u76EE\u6A19\u985E\u578B\u7121\u6548"
    }, {
      "ASM_INST_ALREADY_RUNNING", "ASM \u57F7\u884C\u8655\u7406\u5DF2\u5728\u57F7\u884C\u4E2D."
    }, {
      "DG_NAME_EXISTS", "\u91CD\u8907\u7684\u78C1\u789F\u7FA4\u7D44\u540D\u7A31."
    }, {
      "LP_UNSET_MEM_TARGET", "\u82E5\u8981\u8A2D\u5B9A\u300C\u5927\u578B\u96C6\u5340\u300D\u5927\u5C0F, \u8ACB\u5C07\u300C\u8A18\u61B6\u9AD4\u76EE\u6A19\u300D\u8A2D\u70BA 0"
    }, {
      "SP_UNSET_MEM_TARGET", "\u82E5\u8981\u8A2D\u5B9A\u300C\u5171\u7528\u96C6\u5340\u300D\u5927\u5C0F, \u8ACB\u5C07\u300C\u8A18\u61B6\u9AD4\u76EE\u6A19\u300D\u8A2D\u70BA 0"
    }, {
      "MEM_TARGET_LOW_LIMIT", "\u300C\u8A18\u61B6\u9AD4\u76EE\u6A19\u300D\u4E0D\u61C9\u5C0F\u65BC 272 MB"
    }, {
      "LARGE_POOL_LOW_LIMIT", "\u300C\u5927\u578B\u96C6\u5340\u300D\u5927\u5C0F\u4E0D\u61C9\u5C0F\u65BC 12 MB"
    }, {
      "SHARED_POOL_LOW_LIMIT", "\u300C\u5171\u7528\u96C6\u5340\u300D\u5927\u5C0F\u4E0D\u61C9\u5C0F\u65BC 40 MB"
    }, {
      "MEM_TARGET_ZERO", "\u672A\u8A2D\u5B9A\u300C\u5927\u578B\u96C6\u5340\u300D\u5927\u5C0F\u548C\u300C\u5171\u7528\u96C6\u5340\u300D\u5927\u5C0F\u6642, \u300C\u8A18\u61B6\u9AD4\u76EE\u6A19\u300D\u4E0D\u80FD\u8A2D\u70BA 0"
    }, {
      "NO_FORCE_FOR_NONMEMBER", "\u53EA\u80FD\u91DD\u5C0D MEMBER \u6307\u5B9A\u300C\u5F37\u5236\u4F7F\u7528\u300D\u9078\u9805"
    }, {
      "FORCE_FOR_MEMBER", "\u53EA\u6709\u5728\u6307\u5B9A\u4E86\u300C\u5F37\u5236\u4F7F\u7528\u300D\u9078\u9805\u7684\u60C5\u6CC1\u4E0B, \u624D\u80FD\u65B0\u589E MEMBER \u78C1\u789F"
    }, {
      "DISK_DISC_PATH_ALTERED", "\u300C\u78C1\u789F\u5C0B\u627E\u300D\u8DEF\u5F91\u5DF2\u88AB\u66F4\u6539. \u60A8\u5FC5\u9808\u91CD\u65B0\u5EFA\u7ACB\u300C\u78C1\u789F\u7FA4\u7D44\u300D"
    }, {
      "VALIDATION_WARNING", "\u9A57\u8B49\u8B66\u544A"
    }, {
      "ASM_CREATION_NOT_SUPPORTED", "\u6B64\u7248\u672C\u7684 Enterprise Manager \u4E0D\u652F\u63F4\u5F9E 11.2 \u7248\u4EE5\u4E0B (\u4E0D\u542B 11.2 \u7248) \u7684 oracle \u672C\u4F4D\u76EE\u9304\u5EFA\u7ACB ASM"
    }, {
      "DG_FORSPFILE_NOT_SPECIFIED", "\u6307\u5B9A\u8981\u7528\u4F86\u5132\u5B58\u4F3A\u670D\u5668\u53C3\u6578\u6A94\u7684\u78C1\u789F\u7FA4\u7D44"
    }, {
      "CREATE_ASM_JOB_DESC", "\u5EFA\u7ACB\u81EA\u52D5\u5132\u5B58\u9AD4\u7BA1\u7406"
    }, {
      "JOB_SUBMIT_SUC", "\u5DF2\u9806\u5229\u9001\u51FA\u5EFA\u7ACB\u300C\u81EA\u52D5\u5132\u5B58\u9AD4\u7BA1\u7406\u300D\u7684\u5DE5\u4F5C."
    }, 
    {
      "ASM_INST_MOUNT_SUC", "\u5DF2\u9806\u5229\u639B\u8F09 ASM \u57F7\u884C\u8655\u7406"
    }, 
    {
      "ASM_INST_MOUNT_FAIL", "ASM \u57F7\u884C\u8655\u7406\u639B\u8F09\u5931\u6557"
    }, 
    {
      "ASM_INST_STOP_FAIL", "\u7121\u6CD5\u505C\u6B62 ASM \u57F7\u884C\u8655\u7406"
    }, 
    {
      "ASM_INST_STOP_SUC", "\u5DF2\u9806\u5229\u505C\u6B62 ASM \u57F7\u884C\u8655\u7406"
    }, 
    {
      "ASM_CONF_SUC", "\u5DF2\u9806\u5229\u8A2D\u5B9A ASM"
    }, 
    {
      "ASM_CONF_FAIL", "ASM \u7D44\u614B\u5931\u6557"
    }     ,
    {
      "ASM_CONF_DG", "\u6B63\u5728\u8A2D\u5B9A\u78C1\u789F\u7FA4\u7D44"
    }     , 
    {
      "RCONFIG_KEY_FILES_COPY_SUC", "\u9806\u5229\u8907\u88FD\u5BC6\u78BC\u91D1\u9470\u6A94\u81F3\u4E3B\u6A5F \"{0}\"."
    }     , 
    {
      "RCONFIG_KEY_FILE_COPY_FAIL", "\u8907\u88FD\u5BC6\u78BC\u91D1\u9470\u6A94\u81F3\u4E3B\u6A5F \"{0}\" \u5931\u6557."
    }, 
    {
      "ASM_TARGET_ADD_SUC", "\u5DF2\u9806\u5229\u65B0\u589E ASM \u76EE\u6A19 \"{0}\"."
    }, 
    {
      "ASM_TARGET_ADD_FAIL", "\u65B0\u589E ASM \u76EE\u6A19 \"{0}\" \u5931\u6557."
    }, 
    {
      "ASM_TARGETS_ADD_FAIL", "\u65B0\u589E ASM \u76EE\u6A19\u5931\u6557."
    }, 
    {
      "ERROR_FINDING_ASM_SID", "\u5C0B\u627E ASM \u57F7\u884C\u8655\u7406\u6642\u767C\u751F\u932F\u8AA4."
    }
  };
}
