/*
 * Supplies localized text for a set of message keys through the standard Java resource bundle
 * mechanism, by handing a fixed table of key and text pairs to ListResourceBundle.
 * ResourceBundle.getBundle finds this class by its name suffix when the requested locale is zh_TW,
 * then calls getContents once and builds its lookup map from the returned rows. After that,
 * getString or getObject calls are answered from that map, and keys missing here fall through to
 * the parent bundle in the locale chain. There is no other state and no call order to keep beyond
 * what ListResourceBundle itself manages.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Is found by ResourceBundle.getBundle only because its simple name ends in _zh_TW and it sits in
 * the same package as its base bundle, so renaming or moving the class stops the lookup from
 * finding it. It must stay public with a public no-argument constructor (here the implicit one),
 * because the bundle loader creates it reflectively. Any key it lacks is looked up in the parent
 * bundle for the broader locale and then the base one, and a key found nowhere raises
 * MissingResourceException.
 */
public class oracle_database_ExtMsg_zh_TW extends ListResourceBundle
{
    /**
     * Is the only hook ListResourceBundle needs: the superclass calls it lazily on the first key
     * lookup and copies every row into a hash map, so later edits to the table are not seen by a
     * bundle that has already loaded. Each row is read as row[0] = key, row[1] = value. A null key
     * or null value in any row makes that load fail with a NullPointerException. If two rows share
     * a key, the later row overwrites the earlier one in the map, so only the last one can ever be
     * returned.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call, with no copy, so every caller gets one
        // shared table. The superclass only reads it once, so the order of rows has no effect on
        // lookups.
        return contents;
    }

    static final Object[][] contents = 
    {

        {"2000"
        ,"\u5075\u6e2c\u5230\u300c\u5feb\u7167\u592a\u820a\u932f\u8aa4\u300d: SQL ID {0}, \u5feb\u7167 SCN {1}, \u6700\u8fd1\u7684 SCN {2}, \u9084\u539f\u8868\u683c\u7a7a\u9593 {3}, \u76ee\u524d\u7684\u9084\u539f\u4fdd\u7559 {4}."},
        {"2001"
        ,"\u5075\u6e2c\u5230\u300c\u5feb\u7167\u592a\u820a\u932f\u8aa4\u300d: SQL ID {0}, \u5feb\u7167 SCN {1}, \u6700\u8fd1\u7684 SCN {2}, \u5012\u56de\u5340\u6bb5 {3}."},
        {"2002"
        ,"\u8acb\u57f7\u884c\u9084\u539f\u5efa\u8b70\u7a0b\u5f0f."},
        {"2003"
        ,"\u8acb\u6aa2\u67e5\u5012\u56de\u5340\u6bb5\u4f7f\u7528\u72c0\u6cc1."},
        {"2004"
        ,"\u8868\u683c\u7a7a\u9593 {2} \u767c\u751f\u932f\u8aa4, \u5df2\u7d93\u66ab\u505c\u53ef\u7e7c\u7e8c\u4e4b\u968e\u6bb5\u4f5c\u696d {0}, \u968e\u6bb5\u4f5c\u696d ID \u70ba {1} \u7684\u4f5c\u696d. \u932f\u8aa4\u8a0a\u606f\u70ba {3}."},
        {"2005"
        ,"\u5012\u56de\u5340\u6bb5 {2} \u767c\u751f\u932f\u8aa4, \u5df2\u7d93\u66ab\u505c\u53ef\u7e7c\u7e8c\u4e4b\u968e\u6bb5\u4f5c\u696d {0}, \u968e\u6bb5\u4f5c\u696d ID \u70ba {1} \u7684\u4f5c\u696d. \u932f\u8aa4\u8a0a\u606f\u70ba {3}."},
        {"2006"
        ,"{2} \u767c\u751f\u932f\u8aa4, \u5df2\u7d93\u66ab\u505c\u53ef\u7e7c\u7e8c\u4e4b\u968e\u6bb5\u4f5c\u696d {0}, \u968e\u6bb5\u4f5c\u696d ID \u70ba {1} \u7684\u4f5c\u696d. \u932f\u8aa4\u8a0a\u606f\u70ba {3}."},
        {"2007"
        ,"\u4f7f\u7528\u8005\u914d\u984d\u767c\u751f\u932f\u8aa4, \u5df2\u7d93\u66ab\u505c\u53ef\u7e7c\u7e8c\u4e4b\u968e\u6bb5\u4f5c\u696d {0}, \u968e\u6bb5\u4f5c\u696d ID \u70ba {1} \u7684\u4f5c\u696d. \u932f\u8aa4\u8a0a\u606f\u70ba {2}."},
        {"2008"
        ,"\u8acb\u6aa2\u67e5\u8996\u89c0\u8868 dba_resumable."},
        {"2009"
        ,"\u5c07\u521d\u59cb\u5316\u53c3\u6578 undo_retention \u8a2d\u70ba %d."},
        {"2010"
        ,"\u5c07\u9084\u539f\u8868\u683c\u7a7a\u9593\u8a2d\u70ba %d MB"},
        {"3000"
        ,"\u8868\u683c\u7a7a\u9593 {0} \u5df2\u7d93\u4f7f\u7528 {1}"},
        {"3001"
        ,"\u65b0\u589e\u7a7a\u9593\u81f3\u8868\u683c\u7a7a\u9593"},
        {"3500"
        ,"\u6e2c\u91cf\u7d50\u679c \"{0}\" \u4f4d\u65bc {1}"},
        {"3501"
        ,"\u6e2c\u91cf\u7d50\u679c \"{0}\" \u4f4d\u65bc\u6a94\u6848 \"{2}\" \u7684 {1}"},
        {"3502"
        ,"\u6e2c\u91cf\u7d50\u679c \"{0}\" \u4f4d\u65bc\u670d\u52d9 \"{2}\" \u7684 {1}"},
        {"3503"
        ,"\u6e2c\u91cf\u7d50\u679c \"{0}\" \u4f4d\u65bc\u4e8b\u4ef6\u985e\u5225 \"{2}\" \u7684 {1}"},
        {"3504"
        ,"\u57f7\u884c ADDM \u53ef\u7372\u5f97\u60a8\u7cfb\u7d71\u7684\u5176\u4ed6\u6548\u80fd\u5206\u6790\u8cc7\u6599."},
        {"3505"
        ,"\u968e\u6bb5\u4f5c\u696d {0} \u963b\u9694 {1} \u5176\u4ed6\u968e\u6bb5\u4f5c\u696d"},
        {"3506"
        ,"\u5df2\u66f4\u65b0\u57f7\u884c\u8655\u7406 \"{1}\" \u4e4b \"{0}\" \u6e2c\u91cf\u7d50\u679c\u7684\u81e8\u754c\u503c"},
        {"3507"
        ,"\u6aa2\u8996 DBA_THRESHOLDS \u8996\u89c0\u8868\u4f86\u9a57\u8b49\u7d50\u679c"},
        {"3508"
        ,"\u5df2\u66f4\u65b0\u300c\u8868\u683c\u7a7a\u9593\u4f7f\u7528\u72c0\u6cc1\u300d\u6e2c\u91cf\u7d50\u679c\u7684\u81e8\u754c\u503c"},
        {"3509"
        ,"\u8868\u683c\u7a7a\u9593 {0} \u53ea\u6709 {1} \u7684\u53ef\u7528\u7a7a\u9593"},
        {"3510"
        ,"\u57f7\u884c\u6821\u6b63\u516c\u7528\u7a0b\u5f0f, \u4e26\u4ee5\u5efa\u8b70\u7684 WRC \u5f9e\u5c6c\u7aef (\u5206\u6563\u65bc\u5177\u6709\u5fc5\u8981\u80fd\u529b\u7684\u6a5f\u5668) \u6578\u76ee\u91cd\u65b0\u555f\u52d5\u91cd\u65b0\u57f7\u884c."},
        {"3511"
        ,"\u55ae\u4e00 IO \u7684\u5e73\u5747\u56de\u61c9\u6642\u9593\u5df2\u9054\u5230\u5728 {2} \u4e0a\u4ee5\u8655\u7406\u4f5c\u696d {3} \u8eab\u5206\u57f7\u884c\u4e4b WRC \u5f9e\u5c6c\u7aef {1} \u7684\u76f8\u95dc\u503c ({0} \u6beb\u79d2)"},
        {"3512"
        ,"\u5728 {2} \u4e0a\u4ee5\u8655\u7406\u4f5c\u696d {3} \u8eab\u5206\u57f7\u884c\u4e4b WRC \u5f9e\u5c6c\u7aef {1} \u4e2d, \u6709\u592a\u591a\u91cd\u65b0\u57f7\u884c\u5f9e\u5c6c\u7aef\u9023\u7dda ({0}%) \u6b63\u5728\u540c\u6642\u4f7f\u7528 CPU"},
        {"3513"
        ,"\u5728 {2} \u4e0a\u4ee5\u8655\u7406\u4f5c\u696d {3} \u8eab\u5206\u57f7\u884c\u4e4b WRC \u5f9e\u5c6c\u7aef {1} \u4e2d, \u6709\u592a\u591a\u91cd\u65b0\u57f7\u884c\u5f9e\u5c6c\u7aef\u9023\u7dda ({0}%) \u6b63\u5728\u540c\u6642\u9032\u884c IO \u4f5c\u696d"},
        {"3514"
        ,"\u8cc7\u6599\u5eab\u8655\u65bc\u64f7\u53d6\u6a21\u5f0f"},
        {"3515"
        ,"\u8cc7\u6599\u5eab\u8655\u65bc\u91cd\u65b0\u57f7\u884c\u6a21\u5f0f"},
        {"4100"
        ,"\u4e0d\u9700\u57f7\u884c\u4efb\u4f55\u52d5\u4f5c"},
        {"UNDO_TABLESPACE"
        ,"\u9084\u539f\u8868\u683c\u7a7a\u9593"},
        {"ROLLBACK_SEGMENT"
        ,"\u5012\u56de\u5340\u6bb5"},
        {"TABLESPACE"
        ,"\u8868\u683c\u7a7a\u9593"},
        {"DATA_OBJECT"
        ,"\u8cc7\u6599\u7269\u4ef6"},
        {"QUOTA"
        ,"\u914d\u984d"},
        {"CLUSTER_DATABASE_INSTANCE"
        ,"\u53e2\u96c6\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406"},
        {"instance_throughput_tabscanall_ps"
        ,"\u7e3d\u8868\u683c\u6383\u63cf - pre10g (\u79d2)"},
        {"instance_throughput_tabscanall_pt"
        ,"\u7e3d\u8868\u683c\u6383\u63cf - pre10g (\u6bcf\u4e00\u4ea4\u6613)"},
        {"instance_throughput_tabscansall_ps"
        ,"\u7e3d\u8868\u683c\u6383\u63cf - \u904e\u6642 (\u79d2)"},
        {"instance_throughput_tabscansall_pt"
        ,"\u7e3d\u8868\u683c\u6383\u63cf - \u904e\u6642 (\u6bcf\u4e00\u4ea4\u6613)"},
        {"instance_efficiency_pxdwngrd25_pt"
        ,"\u964d\u7d1a 25% \u6216\u66f4\u591a\u7684\u5e73\u884c\u57f7\u884c - \u904e\u6642 (\u6bcf\u4e00\u4ea4\u6613)"},
        {"instance_efficiency_pxdwngrd25_pt_sht"
        ,"PX \u964d\u7d1a >=25% - \u904e\u6642 (\u6bcf\u4e00\u4ea4\u6613)"},
        {"instance_efficiency_pxdwngrd50_pt"
        ,"\u964d\u7d1a 50% \u6216\u66f4\u591a\u7684\u5e73\u884c\u57f7\u884c - \u904e\u6642 (\u6bcf\u4e00\u4ea4\u6613)"},
        {"instance_efficiency_pxdwngrd50_pt_sht"
        ,"PX \u964d\u7d1a >=50% - \u904e\u6642 (\u6bcf\u4e00\u4ea4\u6613)"},
        {"instance_efficiency_pxdwngrd75_pt"
        ,"\u964d\u7d1a 75% \u6216\u66f4\u591a\u7684\u5e73\u884c\u57f7\u884c - \u904e\u6642 (\u6bcf\u4e00\u4ea4\u6613)"},
        {"instance_efficiency_pxdwngrd75_pt_sht"
        ,"PX \u964d\u7d1a >=75% - \u904e\u6642 (\u6bcf\u4e00\u4ea4\u6613)"},
        {"instance_efficiency_pxdwngrd99_ps"
        ,"\u964d\u7d1a\u7684\u5e73\u884c\u57f7\u884c - \u904e\u6642 (\u79d2)"},
        {"instance_efficiency_pxdwngrd99_ps_sht"
        ,"PX \u964d\u7d1a - \u904e\u6642 - \u904e\u6642 (\u79d2)"},
        {"instance_efficiency_pxdwngrd99_pt"
        ,"\u964d\u7d1a\u7684\u5e73\u884c\u57f7\u884c - \u904e\u6642 (\u6bcf\u4e00\u4ea4\u6613)"},
        {"instance_efficiency_pxdwngrd99_pt_sht"
        ,"PX \u964d\u7d1a - \u904e\u6642 (\u6bcf\u4e00\u4ea4\u6613)"},
        {"DFLT_TBSPC_COL"
        ,"\u9810\u8a2d\u8868\u683c\u7a7a\u9593"},
        {"DUMMY_COL"
        ,"\u865b\u8a2d"},
        {"DFLT_TAB_SPC_METRIC_LABEL"
        ,"\u5177\u5099\u9810\u8a2d\u8868\u683c\u7a7a\u9593\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"DFLT_TAB_SPC_METRIC_DESC"
        ,"\u6536\u96c6\u4f7f\u7528\u8005\u9810\u8a2d\u8868\u683c\u7a7a\u9593\u8cc7\u8a0a"},
        {"TMP_TAB_SPC_COL"
        ,"\u66ab\u6642\u8868\u683c\u7a7a\u9593"},
        {"TEMP_TAB_SPC_METRIC_LABEL"
        ,"\u5177\u5099\u66ab\u6642\u8868\u683c\u7a7a\u9593\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"TEMP_TAB_SPC_METRIC_DESC"
        ,"\u6536\u96c6\u4f7f\u7528\u8005\u66ab\u6642\u8868\u683c\u7a7a\u9593\u8cc7\u8a0a"},
        {"TBSPC_NAME_COL"
        ,"\u8868\u683c\u7a7a\u9593\u540d\u7a31"},
        {"TBSPC_NAME_METRIC_LABEL"
        ,"\u5177\u5099\u8868\u683c\u7a7a\u9593\u914d\u984d\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"TBSPC_NAME_METRIC_DESC"
        ,"\u6536\u96c6\u4f7f\u7528\u8005\u8868\u683c\u7a7a\u9593\u914d\u984d\u8cc7\u8a0a"},
        {"PERM_COL"
        ,"\u6b0a\u9650 (\u516b\u9032\u4f4d)"},
        {"AUDIT_FILE_DIR_COL"
        ,"\u7a3d\u6838\u6a94\u76ee\u9304 (\u7d55\u5c0d\u8def\u5f91)"},
        {"USERS_COL"
        ,"\u4f7f\u7528\u8005"},
        {"DBAUDIT_FILE_DIR_METRIC_LABEL"
        ,"\u7a3d\u6838\u6a94\u76ee\u9304\u6b0a\u9650"},
        {"DBAUDIT_FILE_DIR_METRIC_DESC"
        ,"\u6536\u96c6 AUDIT_FILE_DEST \u521d\u59cb\u5316\u53c3\u6578\u6307\u5b9a\u7684\u8cc7\u6599\u593e\u6b0a\u9650"},
        {"USER_DUMP_DIR_COL"
        ,"\u4f7f\u7528\u8005\u50be\u5370\u76ee\u9304 (\u7d55\u5c0d\u8def\u5f91)"},
        {"USER_DUMP_DEST_METRIC_LABEL"
        ,"\u4f7f\u7528\u8005\u50be\u5370\u76ee\u9304\u6b0a\u9650"},
        {"USER_DUMP_DEST_METRIC_DESC"
        ,"\u6536\u96c6 USER_DUMP_DEST \u521d\u59cb\u5316\u53c3\u6578\u6307\u5b9a\u7684\u8cc7\u6599\u593e\u6b0a\u9650"},
        {"BKGRND_DUMP_DIR_COL"
        ,"\u80cc\u666f\u50be\u5370\u76ee\u9304 (\u7d55\u5c0d\u8def\u5f91)"},
        {"BKGRND_DUMP_DIR_METRIC_LABEL"
        ,"\u80cc\u666f\u50be\u5370\u76ee\u9304\u6b0a\u9650"},
        {"BKGRND_DUMP_DIR_METRIC_DESC"
        ,"\u6536\u96c6 BACKGROUND_DUMP_DEST \u521d\u59cb\u5316\u53c3\u6578\u6307\u5b9a\u7684\u8cc7\u6599\u593e\u6b0a\u9650"},
        {"CORE_DUMP_DIR_COL"
        ,"\u6838\u5fc3\u50be\u5370\u76ee\u9304 (\u7d55\u5c0d\u8def\u5f91)"},
        {"CORE_DUMP_DIR_METRIC_LABEL"
        ,"\u6838\u5fc3\u50be\u5370\u76ee\u9304\u6b0a\u9650"},
        {"CORE_DUMP_DIR_METRIC_DESC"
        ,"\u6536\u96c6 CORE_DUMP_DEST \u521d\u59cb\u5316\u53c3\u6578\u6307\u5b9a\u8cc7\u6599\u593e\u7684\u6b0a\u9650"},
        {"CTRL_FILE_COL"
        ,"\u63a7\u5236\u6a94 (\u7d55\u5c0d\u8def\u5f91)"},
        {"CTRL_FILE_METRIC_LABEL"
        ,"\u63a7\u5236\u6a94\u6b0a\u9650"},
        {"CTRL_FILE_METRIC_DESC"
        ,"\u6536\u96c6 CONTROL_FILE \u521d\u59cb\u5316\u53c3\u6578\u6307\u5b9a\u6a94\u6848\u7684\u6b0a\u9650"},
        {"DATA_FILE_COL"
        ,"\u8cc7\u6599\u6a94 (\u7d55\u5c0d\u8def\u5f91)"},
        {"DATA_FILE_METRIC_LABEL"
        ,"\u8cc7\u6599\u6a94\u6b0a\u9650"},
        {"DATA_FILE_METRIC_DESC"
        ,"\u6536\u96c6\u8cc7\u6599\u6a94\u7684\u6b0a\u9650"},
        {"SPFILE_COL"
        ,"\u4f3a\u670d\u5668\u53c3\u6578\u6a94 (\u7d55\u5c0d\u8def\u5f91)"},
        {"SPFILE_METRIC_LABEL"
        ,"\u4f3a\u670d\u5668\u53c3\u6578\u6a94 (SPFILE) \u6b0a\u9650"},
        {"SPFILE_METRIC_DESC"
        ,"\u6536\u96c6\u4f3a\u670d\u5668\u53c3\u6578\u6a94 (SPFILE) \u7684\u6b0a\u9650"},
        {"INITORA_COL"
        ,"Init.Ora (\u7d55\u5c0d\u8def\u5f91)"},
        {"INITORA_METRIC_LABEL"
        ,"\u521d\u59cb\u5316\u53c3\u6578\u6a94 (INITORA) \u6b0a\u9650"},
        {"INITORA_METRIC_DESC"
        ,"\u6536\u96c6\u521d\u59cb\u5316\u53c3\u6578\u6a94 (INITORA) \u7684\u6b0a\u9650"},
        {"IFILE_COL"
        ,"IFILE (\u7d55\u5c0d\u8def\u5f91)"},
        {"IFILE_METRIC_LABEL"
        ,"IFile \u521d\u59cb\u5316\u53c3\u6578\u6b0a\u9650\u53c3\u7167\u7684\u6a94\u6848"},
        {"IFILE_METRIC_DESC"
        ,"\u6536\u96c6 IFILE \u521d\u59cb\u5316\u53c3\u6578\u6240\u53c3\u7167\u4e4b\u521d\u59cb\u53c3\u6578\u6a94\u7684\u6b0a\u9650"},
        {"BIN_FILE_COL"
        ,"Bin \u8cc7\u6599\u593e\u4e2d\u7684\u6a94\u6848 (\u7d55\u5c0d\u8def\u5f91)"},
        {"BIN_FILE_OWN_METRIC_LABEL"
        ,"Bin \u8cc7\u6599\u593e\u6a94\u6848\u7684\u64c1\u6709\u8005"},
        {"BIN_FILE_OWN_METRIC_DESC"
        ,"\u6536\u96c6 oralcehome/bin \u8cc7\u6599\u593e\u6240\u6709\u6a94\u6848\u548c\u76ee\u9304\u7684\u64c1\u6709\u8005\u8cc7\u8a0a"},
        {"BIN_FILE_PERM_METRIC_LABEL"
        ,"Bin \u8cc7\u6599\u593e\u7684\u6a94\u6848\u6b0a\u9650"},
        {"BIN_FILE_PERM_METRIC_DESC"
        ,"\u6536\u96c6 oralcehome/bin \u8cc7\u6599\u593e\u6240\u6709\u6a94\u6848\u548c\u76ee\u9304\u7684\u6b0a\u9650"},
        {"OH_FILE_COL"
        ,"OH \u6a94\u6848 (\u7d55\u5c0d\u8def\u5f91)"},
        {"OH_FILE_PERM_METRIC_LABEL"
        ,"OH \u8cc7\u6599\u593e\u4e2d\u6a94\u6848\u548c\u8cc7\u6599\u593e\u7684\u6b0a\u9650"},
        {"OH_FILE_PERM_METRIC_DESC"
        ,"\u6536\u96c6 oralcehome \u8cc7\u6599\u593e\u4e2d\u9664\u4e86 bin \u76ee\u9304\u4ee5\u5916, \u6240\u6709\u6a94\u6848\u548c\u76ee\u9304\u7684\u6b0a\u9650"},
        {"LOG_ARCHVE_DEST_COL"
        ,"\u65e5\u8a8c\u5b58\u6a94\u76ee\u9304 (\u7d55\u5c0d\u8def\u5f91)"},
        {"LOG_ARCHVE_DEST_METRIC_LABEL"
        ,"\u65e5\u8a8c\u5b58\u6a94\u76ee\u9304\u6b0a\u9650"},
        {"LOG_ARCHVE_DEST_METRIC_DESC"
        ,"\u6536\u96c6 LOG_ARCHIVE_DEST \u521d\u59cb\u5316\u53c3\u6578\u6307\u5b9a\u7684\u8cc7\u6599\u593e\u6b0a\u9650"},
        {"OWNER_COL"
        ,"\u64c1\u6709\u8005"},
        {"LOG_ARCHVE_DEST_OWN_METRIC_LABEL"
        ,"\u65e5\u8a8c\u5b58\u6a94\u76ee\u9304\u64c1\u6709\u8005"},
        {"LOG_ARCHVE_DEST_OWN_METRIC_DESC"
        ,"\u6536\u96c6 LOG_ARCHIVE_DEST \u521d\u59cb\u5316\u53c3\u6578\u6307\u5b9a\u4e4b\u8cc7\u6599\u593e\u7684\u64c1\u6709\u8005"},
        {"LOG_ARCHIVE_DUP_COL"
        ,"\u65e5\u8a8c\u5b58\u6a94\u96d9\u5de5\u76ee\u9304 (\u7d55\u5c0d\u8def\u5f91)"},
        {"LOG_ARCHIVE_DUP_METRIC_LABEL"
        ,"\u65e5\u8a8c\u5b58\u6a94\u96d9\u5de5\u76ee\u9304\u6b0a\u9650"},
        {"LOG_ARCHIVE_DUP_METRIC_DESC"
        ,"\u6536\u96c6 LOG_ARCHIVE_DUPLEX_DEST \u521d\u59cb\u5316\u53c3\u6578\u6307\u5b9a\u7684\u8cc7\u6599\u593e\u6b0a\u9650"},
        {"LOG_ARCHIVE_DUP_OWN_METRIC_LABEL"
        ,"\u65e5\u8a8c\u5b58\u6a94\u96d9\u5de5\u76ee\u9304\u64c1\u6709\u8005"},
        {"LOG_ARCHIVE_DUP_OWN_METRIC_DESC"
        ,"\u6536\u96c6 LOG_ARCHIVE_DUPLEX_DEST \u521d\u59cb\u5316\u53c3\u6578\u6307\u5b9a\u4e4b\u8cc7\u6599\u593e\u7684\u64c1\u6709\u8005"},
        {"LOG_ARCHIVE_START_COL"
        ,"\u65e5\u8a8c\u5b58\u6a94\u958b\u59cb"},
        {"LOG_ARCHIVE_START_METRIC_LABEL"
        ,"LOG_ARCHIVE_START \u53c3\u6578\u7684\u8a2d\u5b9a\u503c"},
        {"LOG_ARCHIVE_START_METRIC_DESC"
        ,"\u6536\u96c6 LOG_ARCHIVE_START \u53c3\u6578\u7684\u8a2d\u5b9a\u503c"},
        {"UTL_FILE_DIR_COL"
        ,"Utl \u6a94\u6848\u76ee\u9304 (\u7d55\u5c0d\u8def\u5f91)"},
        {"UTL_FILE_DIR_METRIC_LABEL"
        ,"Utl \u6a94\u6848\u76ee\u9304\u6b0a\u9650"},
        {"UTL_FILE_DIR_METRIC_DESC"
        ,"\u6536\u96c6 UTL_FILE_DIR \u521d\u59cb\u5316\u53c3\u6578\u6307\u5b9a\u7684\u8cc7\u6599\u593e\u6b0a\u9650"},
        {"UTL_FILE_DIR9i_METRIC_LABEL"
        ,"9i-Plus \u7248\u672c\u7684 Utl \u6a94\u6848\u76ee\u9304\u8a2d\u5b9a\u503c"},
        {"UTL_FILE_DIR9i_METRIC_DESC"
        ,"\u6536\u96c6 9i-plus  \u7248\u672c\u7684  UTL_FILE_DIR \u521d\u59cb\u5316\u53c3\u6578\u8a2d\u5b9a\u503c"},
        {"OS_AUTH_PRFX_COL"
        ,"\u4f5c\u696d\u7cfb\u7d71\u8a8d\u8b49\u524d\u7f6e\u78bc\u7db2\u57df"},
        {"OS_AUTH_PRFX_METRIC_LABEL"
        ,"\u4f5c\u696d\u7cfb\u7d71\u8a8d\u8b49\u524d\u7f6e\u78bc\u7db2\u57df"},
        {"OS_AUTH_PRFX_METRIC_DESC"
        ,"\u6536\u96c6\u4f5c\u696d\u7cfb\u7d71\u524d\u7f6e\u78bc\u7db2\u57df\u8a8d\u8b49\u8cc7\u8a0a"},
        {"PWD_CMPLX_FN_COL"
        ,"\u5bc6\u78bc\u8907\u96dc\u6027\u9a57\u8b49\u51fd\u6578"},
        {"PWD_CMPLX_FN_METRIC_LABEL"
        ,"\u5bc6\u78bc\u8907\u96dc\u6027\u9a57\u8b49\u51fd\u6578"},
        {"PWD_CMPLX_FN_METRIC_DESC"
        ,"\u6536\u96c6 PASSWORD_VERIFY_FUNCTION \u7684\u8a2d\u5b9a\u503c"},
        {"PWD_LOCK_TIME_COL"
        ,"\u5bc6\u78bc\u9396\u5b9a\u6642\u9593"},
        {"PWD_LOCK_TIME_METRIC_LABEL"
        ,"\u5bc6\u78bc\u9396\u5b9a\u6642\u9593"},
        {"PWD_LOCK_TIME_METRIC_DESC"
        ,"\u6536\u96c6 PASSWORD_LOCK_TIME \u7684\u8a2d\u5b9a\u503c"},
        {"PWD_GRACE_TIME_COL"
        ,"\u5bc6\u78bc\u5bec\u9650\u6642\u9593"},
        {"PWD_GRACE_TIME_METRIC_LABEL"
        ,"\u5bc6\u78bc\u5bec\u9650\u6642\u9593"},
        {"PWD_GRACE_TIME_METRIC_DESC"
        ,"\u6536\u96c6 PASSWORD_GRACE_TIME \u7684\u8a2d\u5b9a\u503c"},
        {"PROFILE_COL"
        ,"\u8a2d\u5b9a\u6a94"},
        {"PWD_LIFE_TIME_COL"
        ,"\u5bc6\u78bc\u6709\u6548\u671f\u9650"},
        {"PWD_LIFE_TIME_METRIC_LABEL"
        ,"\u5bc6\u78bc\u6709\u6548\u671f\u9650"},
        {"PWD_LIFE_TIME_METRIC_DESC"
        ,"\u6536\u96c6 PASSWORD_LIFE_TIME \u7684\u8a2d\u5b9a\u503c"},
        {"PWD_REUSE_MAX_COL"
        ,"\u5bc6\u78bc\u91cd\u8907\u4f7f\u7528\u4e0a\u9650"},
        {"PWD_REUSE_MAX_METRIC_LABEL"
        ,"\u5bc6\u78bc\u91cd\u8907\u4f7f\u7528\u4e0a\u9650"},
        {"PWD_REUSE_MAX_METRIC_DESC"
        ,"\u6536\u96c6 PASSWORD_REUSE_MAX \u7684\u8a2d\u5b9a\u503c"},
        {"PWD_REUSE_TIME_COL"
        ,"\u5bc6\u78bc\u91cd\u8907\u4f7f\u7528\u6642\u9593"},
        {"PWD_REUSE_TIME_METRIC_LABEL"
        ,"\u5bc6\u78bc\u91cd\u8907\u4f7f\u7528\u6642\u9593"},
        {"PWD_REUSE_TIME_METRIC_DESC"
        ,"\u6536\u96c6 PASSWORD_REUSE_TIME \u7684\u8a2d\u5b9a\u503c"},
        {"TRACE_FILES_PUB_COL"
        ,"\u8ffd\u8e64\u6a94\u516c\u958b"},
        {"TRACE_FILES_PUB_METRIC_LABEL"
        ,"\u8ffd\u8e64\u6a94\u516c\u958b"},
        {"TRACE_FILES_PUB_METRIC_DESC"
        ,"\u6536\u96c6  _TRACE_FILES_PUBLIC \u521d\u59cb\u5316\u53c3\u6578\u7684\u8cc7\u8a0a"},
        {"AUDIT_TRAIL_COL"
        ,"\u7a3d\u6838\u6b77\u7a0b\u6a94"},
        {"AUDIT_TRAIL_METRIC_LABEL"
        ,"\u7a3d\u6838\u6b77\u7a0b\u6a94"},
        {"AUDIT_TRAIL_METRIC_DESC"
        ,"\u6536\u96c6 AUDIT_TRAIL \u521d\u59cb\u5316\u53c3\u6578\u7684\u8cc7\u8a0a"},
        {"RMT_LSNR_COL"
        ,"\u9060\u7aef\u76e3\u807d\u5668"},
        {"RMT_LSNR_METRIC_LABEL"
        ,"\u9060\u7aef\u76e3\u807d\u5668"},
        {"RMT_LSNR_METRIC_DESC"
        ,"\u6536\u96c6 REMOTE_LISTENER \u521d\u59cb\u5316\u53c3\u6578\u7684\u8cc7\u8a0a"},
        {"OS_AUTHENT_PREFIX_COL"
        ,"\u4f5c\u696d\u7cfb\u7d71\u8a8d\u8b49\u524d\u7f6e\u78bc"},
        {"OS_AUTHENT_PREFIX_METRIC_LABEL"
        ,"\u4f5c\u696d\u7cfb\u7d71\u8a8d\u8b49\u524d\u7f6e\u78bc"},
        {"OS_AUTHENT_PREFIX_METRIC_DESC"
        ,"\u6536\u96c6 OS_AUTHENT_PREFIX \u521d\u59cb\u5316\u53c3\u6578\u7684\u8cc7\u8a0a"},
        {"SQL92_SECURITY_COL"
        ,"Sql92 \u5b89\u5168"},
        {"SQL92_SECURITY_METRIC_LABEL"
        ,"Sql92 \u5b89\u5168"},
        {"SQL92_SECURITY_METRIC_DESC"
        ,"\u6536\u96c6 SQL92_SECURITY \u521d\u59cb\u5316\u53c3\u6578\u7684\u8cc7\u8a0a"},
        {"GLOBAL_NAME_COL"
        ,"\u5168\u57df\u540d\u7a31"},
        {"GLOBAL_NAME_METRIC_LABEL"
        ,"\u5168\u57df\u540d\u7a31"},
        {"GLOBAL_NAME_METRIC_DESC"
        ,"\u6536\u96c6 GLOBAL_NAME \u521d\u59cb\u5316\u53c3\u6578\u7684\u8cc7\u8a0a"},
        {"DBLINK_COL"
        ,"\u8cc7\u6599\u5eab\u9023\u7d50"},
        {"DBLINK_METRIC_LABEL"
        ,"\u5305\u542b\u4e0d\u53ef\u4fee\u6539\u5bc6\u78bc\u7684\u8cc7\u6599\u5eab\u9023\u7d50"},
        {"DBLINK_METRIC_DESC"
        ,"\u6536\u96c6\u5305\u542b\u4e0d\u53ef\u4fee\u6539\u5bc6\u78bc\u7684\u8cc7\u6599\u5eab\u9023\u7d50\u76f8\u95dc\u8cc7\u8a0a"},
        {"UMASK_COL"
        ,"Umask \u503c (\u516b\u9032\u4f4d)"},
        {"FILE_ENV_COL"
        ,"\u9078\u64c7\u81ea"},
        {"UMASK_METRIC_LABEL"
        ,"Unix Umask \u8a2d\u5b9a\u503c"},
        {"UMASK_METRIC_DESC"
        ,"\u6536\u96c6 Oracle \u672c\u4f4d\u76ee\u9304\u64c1\u6709\u8005\u7684 umask \u8a2d\u5b9a\u503c\u76f8\u95dc\u8cc7\u8a0a"},
        {"FAILED_LOGIN_ATTEMPTS_COL"
        ,"\u5931\u6557\u7684\u767b\u5165\u5617\u8a66"},
        {"FAILED_LOGIN_ATTEMPTS_METRIC_LABEL"
        ,"\u5177\u5099\u4e0d\u9650\u767b\u5165\u5617\u8a66\u7684\u8a2d\u5b9a\u6a94"},
        {"FAILED_LOGIN_ATTEMPTS_METRIC_DESC"
        ,"\u6536\u96c6 FAILED_LOGIN_ATTEMPTS \u7684\u8a2d\u5b9a\u503c"},
        {"USR_FAILED_LOGIN_ATTEMPTS_METRIC_LABEL"
        ,"\u5177\u5099\u4e0d\u9650\u767b\u5165\u5617\u8a66\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"PKG_COL"
        ,"\u5957\u88dd\u7a0b\u5f0f"},
        {"DBMSPKG_METRIC_LABEL"
        ,"\u5f37\u5927\u5957\u88dd\u7a0b\u5f0f\u7684 Public Eexcute \u6b0a\u9650 (DBMS_JOB,DBMS_LOB)"},
        {"PKG_METRIC_LABEL"
        ,"\u5f37\u5927\u5957\u88dd\u7a0b\u5f0f\u7684 Public Eexcute \u6b0a\u9650 (UTL_TCP,UTL_HTTP)"},
        {"PKG_METRIC_DESC"
        ,"\u6536\u96c6\u5df2\u6388\u8207 PUBLIC \u57f7\u884c\u6b0a\u9650\u7684\u7cfb\u7d71\u5957\u88dd\u7a0b\u5f0f\u76f8\u95dc\u8cc7\u8a0a"},
        {"DBUSER_STATUS_COL"
        ,"\u8cc7\u6599\u5eab\u4f7f\u7528\u8005 (\u72c0\u614b)"},
        {"PRIV_COL"
        ,"\u7cfb\u7d71\u6b0a\u9650"},
        {"PRIV_METRIC_LABEL"
        ,"\u516c\u7528\u7cfb\u7d71\u6b0a\u9650"},
        {"PRIV_METRIC_DESC"
        ,"\u6536\u96c6\u5df2\u6388\u8207 PUBLIC \u7684\u7cfb\u7d71\u6b0a\u9650\u76f8\u95dc\u8cc7\u8a0a"},
        {"DFLT_ACCT_PWD_METRIC_LABEL"
        ,"\u9810\u8a2d\u5e33\u6236\u5bc6\u78bc"},
        {"DFLT_ACCT_PWD_METRIC_DESC"
        ,"\u6536\u96c6\u9810\u8a2d\u4f7f\u7528\u8005\u548c\u5bc6\u78bc\u7684\u8cc7\u8a0a"},
        {"ACCOUNT_STAT_COL"
        ,"\u5e33\u6236\u72c0\u614b"},
        {"INSTALL_ACCT_METRIC_LABEL"
        ,"\u9810\u8a2d\u5b89\u88dd\u548c\u793a\u7bc4\u5e33\u6236"},
        {"INSTALL_ACCT_METRIC_DESC"
        ,"\u6536\u96c6\u9810\u8a2d\u5b89\u88dd\u8207\u793a\u7bc4\u5e33\u6236\u7684\u8cc7\u8a0a"},
        {"RMT_LOGIN_PWDFILE_COL"
        ,"\u9060\u7aef\u767b\u5165\u5bc6\u78bc\u6a94\u6848"},
        {"RMT_LOGIN_PWDFILE_METRIC_LABEL"
        ,"\u9060\u7aef\u767b\u5165\u5bc6\u78bc\u6a94\u6848"},
        {"RMT_LOGIN_PWDFILE_METRIC_DESC"
        ,"\u6536\u96c6\u9060\u7aef\u767b\u5165\u5bc6\u78bc\u6a94\u6848\u7684\u8cc7\u8a0a"},
        {"RMT_OS_AUTH_COL"
        ,"\u9060\u7aef\u4f5c\u696d\u7cfb\u7d71\u8a8d\u8b49"},
        {"RMT_OS_AUTH_METRIC_LABEL"
        ,"\u9060\u7aef\u4f5c\u696d\u7cfb\u7d71\u8a8d\u8b49"},
        {"RMT_OS_AUTH_METRIC_DESC"
        ,"\u6536\u96c6 REMOTE_OS_AUTHENTICATION \u53c3\u6578\u8a2d\u5b9a\u503c\u7684\u8cc7\u8a0a"},
        {"RMT_OS_ROLES_COL"
        ,"\u9060\u7aef\u4f5c\u696d\u7cfb\u7d71\u89d2\u8272"},
        {"RMT_OS_ROLES_METRIC_LABEL"
        ,"\u9060\u7aef\u4f5c\u696d\u7cfb\u7d71\u89d2\u8272"},
        {"RMT_OS_ROLES_METRIC_DESC"
        ,"\u6536\u96c6 REMOTE_OS_ROLES \u53c3\u6578\u8a2d\u5b9a\u503c\u7684\u8cc7\u8a0a"},
        {"GRANTEE_COL"
        ,"\u53d7\u6b0a\u8005"},
        {"AUD_COL"
        ,"AUD$ \u8868\u683c\u7684\u7269\u4ef6\u6b0a\u9650"},
        {"HIST_TAB_COL"
        ,"USER_HISTORY$ \u8868\u683c\u7684\u7269\u4ef6\u6b0a\u9650"},
        {"SRC_TAB_COL"
        ,"SOURCE$ \u8868\u683c\u7684\u7269\u4ef6\u6b0a\u9650"},
        {"LINK_COL"
        ,"LINK$ \u8868\u683c\u7684\u7269\u4ef6\u6b0a\u9650"},
        {"USR_COL"
        ,"USER$ \u8868\u683c\u7684\u7269\u4ef6\u6b0a\u9650"},
        {"SQLTEXT_COL"
        ,"STATS$SQL_TEXT \u8868\u683c\u7684\u7269\u4ef6\u6b0a\u9650"},
        {"SQL_SUMM_COL"
        ,"STATS$SQL_SUMMARY \u8868\u683c\u7684\u7269\u4ef6\u6b0a\u9650"},
        {"ALL_SRC_COL"
        ,"ALL_SOURCE \u8996\u89c0\u8868\u7684\u7269\u4ef6\u6b0a\u9650"},
        {"DBA_ROLE_COL"
        ,"DBA_ROLES \u8996\u89c0\u8868\u7684\u7269\u4ef6\u6b0a\u9650"},
        {"DBA_SYSPRIV_COL"
        ,"DBA_SYS_PRIVS \u8996\u89c0\u8868\u7684\u7269\u4ef6\u6b0a\u9650"},
        {"DBA_ROLE_PRIV_COL"
        ,"DBA_ROLE_PRIVS \u8996\u89c0\u8868\u7684\u7269\u4ef6\u6b0a\u9650"},
        {"DBA_TAB_PRIV_COL"
        ,"DBA_TAB_PRIVS \u8996\u89c0\u8868\u7684\u7269\u4ef6\u6b0a\u9650"},
        {"DBA_USR_COL"
        ,"DBA_USERS \u8996\u89c0\u8868\u7684\u7269\u4ef6\u6b0a\u9650"},
        {"ROLE_ROLE_PRIV_COL"
        ,"ROLE_ROLE_PRIVS \u8996\u89c0\u8868\u7684\u7269\u4ef6\u6b0a\u9650"},
        {"USR_TAB_PRIV_COL"
        ,"USER_TAB_PRIVS \u8996\u89c0\u8868\u7684\u7269\u4ef6\u6b0a\u9650"},
        {"USR_ROLE_PRIV_COL"
        ,"USER_ROLE_PRIVS \u8996\u89c0\u8868\u7684\u7269\u4ef6\u6b0a\u9650"},
        {"AUD_METRIC_LABEL"
        ,"\u5177\u5099 AUD$ \u76f8\u95dc\u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"AUD_METRIC_DESC"
        ,"\u6536\u96c6\u64c1\u6709 AUD$ \u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"USR_HIST_TAB_METRIC_LABEL"
        ,"\u5177\u5099 USER_HISTORY$ \u76f8\u95dc\u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"USR_HIST_TAB_METRIC_DESC"
        ,"\u6536\u96c6\u64c1\u6709 USER_HISTORY$ \u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"SRC_METRIC_LABEL"
        ,"\u5177\u5099 SOURCE$ \u76f8\u95dc\u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"SRC_METRIC_DESC"
        ,"\u6536\u96c6\u64c1\u6709 SOURCE$ \u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"LINK_METRIC_LABEL"
        ,"\u5177\u5099 LINK$ \u76f8\u95dc\u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"LINK_METRIC_DESC"
        ,"\u6536\u96c6\u64c1\u6709 LINK$ \u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"USR_METRIC_LABEL"
        ,"\u5177\u5099 USER$ \u76f8\u95dc\u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"USR_METRIC_DESC"
        ,"\u6536\u96c6\u64c1\u6709 USER$ \u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"SQL_TEXT_LABEL"
        ,"\u5177\u5099 STATS$SQL_TEXT \u76f8\u95dc\u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"SQL_TEXT_METRIC_DESC"
        ,"\u6536\u96c6\u64c1\u6709 STATS$SQL_TEXT \u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"SQL_SUMM_METRIC_LABEL"
        ,"\u5177\u5099 STATS$SQL_SUMMARY \u76f8\u95dc\u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"SQL_SUMM_METRIC_DESC"
        ,"\u6536\u96c6\u64c1\u6709 STATS$SQL_SUMMARY \u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"ALL_SRC_METRIC_LABEL"
        ,"\u5177\u5099 ALL_SOURCE \u76f8\u95dc\u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"ALL_SRC_METRIC_DESC"
        ,"\u6536\u96c6\u64c1\u6709 ALL_SOURCE \u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"DBA_ROLE_METRIC_LABEL"
        ,"\u5177\u5099 DBA_ROLES \u76f8\u95dc\u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"DBA_ROLE_METRIC_DESC"
        ,"\u6536\u96c6\u64c1\u6709 DBA_ROLES \u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"DBA_SYSPRIV_METRIC_LABEL"
        ,"\u5177\u5099 DBA_SYS_PRIVS \u76f8\u95dc\u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"DBA_SYSPRIV_METRIC_DESC"
        ,"\u6536\u96c6\u64c1\u6709 DBA_SYS_PRIVS \u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"DBA_ROLEPRIV_METRIC_LABEL"
        ,"\u5177\u5099 DBA_ROLE_PRIVS \u76f8\u95dc\u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"DBA_ROLEPRIV_METRIC_DESC"
        ,"\u6536\u96c6\u64c1\u6709 DBA_ROLE_PRIVS \u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"DBA_TABPRIV_METRIC_LABEL"
        ,"\u5177\u5099 DBA_TAB_PRIVS \u76f8\u95dc\u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"DBA_TABPRIV_METRIC_DESC"
        ,"\u6536\u96c6\u64c1\u6709 DBA_TAB_PRIVS \u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"DBA_USR_METRIC_LABEL"
        ,"\u5177\u5099 DBA_USERS \u76f8\u95dc\u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"DBA_USR_METRIC_DESC"
        ,"\u6536\u96c6\u64c1\u6709 DBA_USERS \u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"ROLE_ROLEPRIV_METRIC_LABEL"
        ,"\u5177\u5099 ROLE_ROLE_PRIVS \u76f8\u95dc\u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"ROLE_ROLEPRIV_METRIC_DESC"
        ,"\u6536\u96c6\u64c1\u6709 ROLE_ROLE_PRIVS \u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"USR_TAB_PRIV_METRIC_LABEL"
        ,"\u5177\u5099 USER_TAB_PRIVS \u76f8\u95dc\u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"USR_TAB_PRIV_METRIC_DESC"
        ,"\u6536\u96c6\u64c1\u6709 USER_TAB_PRIVS \u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"USR_ROLEPRIV_METRIC_LABEL"
        ,"\u5177\u5099 USER_ROLE_PRIVS \u76f8\u95dc\u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"USR_ROLEPRIV_METRIC_DESC"
        ,"\u6536\u96c6\u64c1\u6709 USER_ROLE_PRIVS \u5b58\u53d6\u6b0a\u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"ALLOWED_LOGON_VERSION_COL"
        ,"\u5141\u8a31\u7684\u5f9e\u5c6c\u7aef\u767b\u5165\u7248\u672c"},
        {"DBUSER_COL"
        ,"\u8cc7\u6599\u5eab\u4f7f\u7528\u8005"},
        {"ALLOWED_LOGON_DBVERSION_COL"
        ,"\u8cc7\u6599\u5eab\u7248\u672c"},
        {"ALLOWED_LOGON_VERSION_LABEL"
        ,"\u5141\u8a31\u7684\u5f9e\u5c6c\u7aef\u767b\u5165\u7248\u672c"},
        {"ALLOWED_LOGON_VERSION_DESC"
        ,"\u78ba\u5b9a\u4f3a\u670d\u5668\u53ea\u5141\u8a31\u5f9e\u5177\u5099\u7b26\u5408\u7248\u672c\u6216\u66f4\u9ad8\u7248\u672c\u7684\u5f9e\u5c6c\u7aef\u767b\u5165"},
        {"SECURE_OS_AUDIT_LEVEL_COL"
        ,"\u7a3d\u6838\u7cfb\u7d71\u65e5\u8a8c\u5c64\u6b21"},
        {"SECURE_OS_AUDIT_LEVEL_LABEL"
        ,"\u5b89\u5168\u7a3d\u6838\u7cfb\u7d71\u65e5\u8a8c\u5c64\u6b21"},
        {"SECURE_OS_AUDIT_LEVEL_DESC"
        ,"\u5728 UNIX \u7cfb\u7d71\u4e0a, \u5982\u679c\u555f\u7528\u4f5c\u696d\u7cfb\u7d71\u5c64\u6b21\u7a3d\u6838\u529f\u80fd, \u8acb\u78ba\u5b9a\u5c07 AUDIT_SYSLOG_LEVEL \u8a2d\u6210\u975e\u9810\u8a2d\u503c"},
        {"OBJECT_COL"
        ,"\u7269\u4ef6"},
        {"INSERT_FAILURE_LABEL"
        ,"\u7a3d\u6838\u63d2\u5165\u5931\u6557"},
        {"INSERT_FAILURE_DESC"
        ,"\u6536\u96c6\u672a\u7a3d\u6838\u63d2\u5165\u5931\u6557\u7684\u7269\u4ef6"},
        {"TKPROF_METRIC_LABEL"
        ,"tkprof_perm \u6e2c\u91cf\u7d50\u679c"},
        {"TKPROF_METRIC_DESC"
        ,"tkprof \u6b0a\u9650"},
        {"TKPROF_OWNER_METRIC_LABEL"
        ,"tkprof_owner \u6e2c\u91cf\u7d50\u679c"},
        {"TKPROF_OWNER_METRIC_DESC"
        ,"tkprof \u64c1\u6709\u8005"},
        {"OTRACE_FILE_COL"
        ,"otrace \u6a94\u6848"},
        {"OTRACE_METRIC_LABEL"
        ,"otrace \u6e2c\u91cf\u7d50\u679c"},
        {"OTRACE_METRIC_DESC"
        ,"otrace \u7684\u8ffd\u8e64\u6a94\u6848\u5b58\u5728\u6027"},
        {"SQLPLUS_METRIC_LABEL"
        ,"sqlplus \u6b0a\u9650\u6e2c\u91cf\u7d50\u679c"},
        {"SQLPLUS_METRIC_DESC"
        ,"\u6536\u96c6 sqlplus \u6b0a\u9650."},
        {"SQLPLUS_OWNER_METRIC_LABEL"
        ,"sqlplus_owner \u6e2c\u91cf\u7d50\u679c"},
        {"SQLPLUS_OWNER_METRIC_DESC"
        ,"sqlplus \u64c1\u6709\u8005"},
        {"LOG_ARCHIVE_COL"
        ,"\u904e\u6642"},
        {"LOG_ARCHIVE_METRIC_LABEL"
        ,"\u904e\u6642"},
        {"LOG_ARCHIVE_METRIC_DESC"
        ,"\u904e\u6642"},
        {"DOMAIN_COL"
        ,"\u7db2\u57df\u63a7\u5236\u5668"},
        {"WIN_PLATFORM_METRIC_LABEL"
        ,"\u7db2\u57df\u63a7\u5236\u5668"},
        {"WIN_PLATFORM_METRIC_DESC"
        ,"\u5982\u679c Oracle \u5b89\u88dd\u5728\u7db2\u57df\u63a7\u5236\u5668\u4e0a\u5c31\u6536\u96c6"},
        {"USER_COL"
        ,"\u4f7f\u7528\u8005"},
        {"DRIVE_PERM_METRIC_LABEL"
        ,"\u78c1\u789f\u6a5f\u6b0a\u9650"},
        {"DRIVE_PERM_METRIC_DESC"
        ,"\u6536\u96c6 Oracle \u5b89\u88dd\u7684\u78c1\u789f\u6a5f\u6b0a\u9650"},
        {"DOMAIN_USERS_COL"
        ,"Domain Users"},
        {"DOMAIN_USERS_METRIC_LABEL"
        ,"Domain Users \u7fa4\u7d44"},
        {"DOMAIN_USERS_METRIC_DESC"
        ,"\u5982\u679c\u672c\u6a5f\u5e33\u6236\u5728\u4f3a\u670d\u5668\u6709 Domain Users \u7fa4\u7d44\u5c31\u6536\u96c6"},
        {"WIN_TOOLS_METRIC_LABEL"
        ,"Windows \u5de5\u5177\u6b0a\u9650"},
        {"WIN_TOOLS_METRIC_DESC"
        ,"\u5982\u679c Oracle \u670d\u52d9\u6709 Windows \u5de5\u5177\u7684\u6b0a\u9650\u5c31\u6536\u96c6"},
        {"DBDIRECTORY_COL"
        ,"\u76ee\u9304\u7269\u4ef6"},
        {"DBDIRECTORY_PATH_COL"
        ,"\u76ee\u9304\u7269\u4ef6\u8def\u5f91"},
        {"EXECUTE_OTHER_PRIV_DIROBJ_METRIC_LABEL"
        ,"\u76ee\u9304\u7269\u4ef6\u4e0a\u7684\u57f7\u884c\u8207\u5176\u4ed6\u6b0a\u9650"},
        {"EXECUTE_OTHER_PRIV_DIROBJ_METRIC_DESC"
        ,"\u78ba\u8a8d\u4f7f\u7528\u8005\u5728\u76f8\u540c\u76ee\u9304\u7269\u4ef6\u4e0a, \u4e0d\u5177\u6709\u57f7\u884c\u8207\u5176\u4ed6\u6b0a\u9650."},
        {"PUBLIC_EXECUTE_PRIV_DIROBJ_METRIC_LABEL"
        ,"\u5c0d\u65bc PUBLIC \u7684\u300c\u76ee\u9304\u7269\u4ef6\u300dEXECUTE \u6b0a\u9650"},
        {"PUBLIC_EXECUTE_PRIV_DIROBJ_METRIC_DESC"
        ,"\u78ba\u8a8d PUBLIC \u5728\u76ee\u9304\u7269\u4ef6\u4e0a\u4e0d\u5177\u6709\u57f7\u884c\u6b0a\u9650."},
        {"PUBLIC_EXECUTE_PRIV_DIROBJ_MESG"
        ,"\u8cc7\u6599\u5eab\u53ef\u80fd\u70ba\u4e0d\u5b89\u5168\u72c0\u614b, \u56e0\u70ba PUBLIC \u5728 {0}({1}) \u4e0a\u5177\u6709 EXECUTE \u6b0a\u9650."},
        {"EXECUTE_AND_OTHER_PRIVLEGES_MESG"
        ,"\u8cc7\u6599\u5eab\u53ef\u80fd\u70ba\u4e0d\u5b89\u5168\u72c0\u614b, \u56e0\u70ba\u4f7f\u7528\u8005\u5728 {0}({1}) \u4e0a\u5177\u6709 READ/WRITE \u8207 EXECUTE \u6b0a\u9650."},
        {"FILE_NAME_COL"
        ,"\u6a94\u6848\u540d\u7a31"},
        {"WEBCACHE_METRIC_LABEL"
        ,"webcache \u6b0a\u9650"},
        {"WEBCACHE_METRIC_DESC"
        ,"\u6536\u96c6 webcache.xml \u6a94\u6848\u7684\u6b0a\u9650"},
        {"SNMP_RO_METRIC_LABEL"
        ,"snmp_ro \u6b0a\u9650"},
        {"SNMP_RO_METRIC_DESC"
        ,"\u6536\u96c6 snmp_ro.ora \u6a94\u6848\u7684\u6b0a\u9650"},
        {"SNMP_RW_METRIC_LABEL"
        ,"snmp_rw \u6b0a\u9650"},
        {"SNMP_RW_METRIC_DESC"
        ,"\u6536\u96c6 snmp_rw.ora \u6a94\u6848\u7684\u6b0a\u9650"},
        {"WDBSVR_METRIC_LABEL"
        ,"wdbsvr.app \u6b0a\u9650"},
        {"WDBSVR_METRIC_DESC"
        ,"\u6536\u96c6 wdbsvr.app \u6a94\u6848\u7684\u6b0a\u9650"},
        {"XSQL_METRIC_LABEL"
        ,"XSQLConfig.xml \u6b0a\u9650"},
        {"XSQL_METRIC_DESC"
        ,"\u6536\u96c6 XSQLConfig.xml \u6a94\u6848\u7684\u6b0a\u9650"},
        {"WEBCACHE_OWNER_METRIC_LABEL"
        ,"webcache \u64c1\u6709\u8005"},
        {"WEBCACHE_OWNER_METRIC_DESC"
        ,"\u6536\u96c6 webcache.xml \u6a94\u6848\u7684\u64c1\u6709\u8005"},
        {"SNMP_RO_OWNER_METRIC_LABEL"
        ,"snmp_ro \u64c1\u6709\u8005"},
        {"SNMP_RO_OWNER_METRIC_DESC"
        ,"\u6536\u96c6 snmp_ro.ora \u6a94\u6848\u7684\u64c1\u6709\u8005"},
        {"SNMP_RW_OWNER_METRIC_LABEL"
        ,"snmp_rw \u64c1\u6709\u8005"},
        {"SNMP_RW_OWNER_METRIC_DESC"
        ,"\u6536\u96c6 snmp_rw.ora \u6a94\u6848\u7684\u64c1\u6709\u8005"},
        {"WDBSVR_OWNER_METRIC_LABEL"
        ,"wdbsvr.app \u64c1\u6709\u8005"},
        {"WDBSVR_OWNER_METRIC_DESC"
        ,"\u6536\u96c6 wdbsvr.app \u6a94\u6848\u7684\u64c1\u6709\u8005"},
        {"XSQL_OWNER_METRIC_LABEL"
        ,"XSQLConfig.xml \u64c1\u6709\u8005"},
        {"XSQL_OWNER_METRIC_DESC"
        ,"\u6536\u96c6 XSQLConfig.xml \u6a94\u6848\u7684\u64c1\u6709\u8005"},
        {"HTACCESS_METRIC_LABEL"
        ,".htaccess \u6b0a\u9650"},
        {"HTACCESS_METRIC_DESC"
        ,"\u6536\u96c6 .htaccess \u6a94\u6848\u7684\u6b0a\u9650"},
        {"HTACCESS_OWNER_METRIC_LABEL"
        ,".htaccess \u64c1\u6709\u8005"},
        {"HTACCESS_OWNER_METRIC_DESC"
        ,"\u6536\u96c6 .htaccess \u6a94\u6848\u7684\u64c1\u6709\u8005"},
        {"PATH_COL"
        ,"\u8def\u5f91"},
        {"ALL_PRIVILEGE_METRIC_LABEL"
        ,"ALL PRIVILEGE"},
        {"ALL_PRIVILEGE_METRIC_DESC"
        ,"\u6536\u96c6\u5177\u5168\u90e8\u6b0a\u9650\u4e4b\u6388\u6b0a\u7684\u500b\u9ad4"},
        {"SELECT_ANY_TABLE_METRIC_LABEL"
        ,"Select any table \u6b0a\u9650"},
        {"SELECT_ANY_TABLE_METRIC_DESC"
        ,"\u6536\u96c6\u5177 select any table \u6b0a\u9650\u4e4b\u6388\u6b0a\u7684\u500b\u9ad4"},
        {"SELECT_PRIVILEGE_METRIC_LABEL"
        ,"Select privilege to any DBA_ view"},
        {"SELECT_PRIVILEGE_METRIC_DESC"
        ,"\u6536\u96c6\u5177 select privilege to DBA_ view \u6b0a\u9650\u4e4b\u6388\u6b0a\u7684\u500b\u9ad4"},
        {"USR_DFLT_TBSPC_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u8868\u683c\u7a7a\u9593 tablespace{0} \u662f\u4f7f\u7528\u8005 dbuser {1} \u7684\u9810\u8a2d\u8868\u683c\u7a7a\u9593."},
        {"USR_TEMP_TABSPC_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u8868\u683c\u7a7a\u9593 tablespace{0} \u662f\u4f7f\u7528\u8005 dbuser {1} \u7684\u9810\u8a2d\u66ab\u6642\u8868\u683c\u7a7a\u9593."},
        {"TABLESPACE_QUOTA_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b, \u56e0\u70ba\u4f7f\u7528\u8005 {0} \u7684 {1} \u8868\u683c\u7a7a\u9593\u914d\u984d\u6c92\u6709\u9650\u5236."},
        {"AUDIT_FILE_DEST_MESG"
        ,"\u7a3d\u6838\u6a94\u6848\u76ee\u9304\u7684\u6b0a\u9650\u4e0d\u5b89\u5168. \u7a3d\u6838\u6a94\u6848\u76ee\u9304 ({0}) \u6b0a\u9650\u662f {1}."},
        {"AUDIT_FILE_DEST_NT_MESG"
        ,"\u7a3d\u6838\u6a94\u6848\u76ee\u9304\u7684\u6b0a\u9650\u4e0d\u5b89\u5168. \u4f7f\u7528\u8005 {0} \u5177\u5099\u7a3d\u6838\u6a94\u6848\u76ee\u9304 ({1}) \u7684\u91cd\u8981\u6b0a\u9650."},
        {"USER_DUMP_DEST_MESG"
        ,"\u4f7f\u7528\u8005\u50be\u5370\u76ee\u9304\u7684\u6b0a\u9650\u4e0d\u5b89\u5168. \u4f7f\u7528\u8005\u50be\u5370\u76ee\u9304 ({0}) \u6b0a\u9650\u662f {1}."},
        {"USER_DUMP_DEST_NT_MESG"
        ,"\u4f7f\u7528\u8005\u50be\u5370\u76ee\u9304\u7684\u6b0a\u9650\u4e0d\u5b89\u5168. \u4f7f\u7528\u8005 {0} \u5177\u5099\u4f7f\u7528\u8005\u50be\u5370\u76ee\u9304 ({1}) \u7684\u91cd\u8981\u6b0a\u9650."},
        {"BKGRND_DUMP_DEST_MESG"
        ,"\u80cc\u666f\u50be\u5370\u76ee\u9304\u7684\u6b0a\u9650\u4e0d\u5b89\u5168. \u80cc\u666f\u50be\u5370\u76ee\u9304 ({0}) \u6b0a\u9650\u662f {1}."},
        {"BKGRND_DUMP_DEST_NT_MESG"
        ,"\u80cc\u666f\u50be\u5370\u76ee\u9304\u7684\u6b0a\u9650\u4e0d\u5b89\u5168. \u4f7f\u7528\u8005 {0} \u5177\u5099\u80cc\u666f\u50be\u5370\u76ee\u9304 ({1}) \u7684\u91cd\u8981\u6b0a\u9650."},
        {"CORE_DUMP_DEST_MESG"
        ,"\u6838\u5fc3\u50be\u5370\u76ee\u9304\u7684\u6b0a\u9650\u4e0d\u5b89\u5168. \u6838\u5fc3\u50be\u5370\u76ee\u9304 ({0}) \u6b0a\u9650\u662f {1}."},
        {"CORE_DUMP_DEST_NT_MESG"
        ,"\u6838\u5fc3\u50be\u5370\u76ee\u9304\u7684\u6b0a\u9650\u4e0d\u5b89\u5168. \u4f7f\u7528\u8005 {0} \u5177\u5099\u6838\u5fc3\u50be\u5370\u76ee\u9304 ({1}) \u7684\u91cd\u8981\u6b0a\u9650."},
        {"CONTROL_FILES_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u63a7\u5236\u6a94 ({0}) \u6b0a\u9650\u662f {1}."},
        {"CONTROL_FILES_NT_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099\u63a7\u5236\u6a94 ({1}) \u7684\u91cd\u8981\u6b0a\u9650."},
        {"OH_DATAFILES_PERM_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u8cc7\u6599\u6a94 ({0}) \u6b0a\u9650\u662f {1}."},
        {"OH_DATAFILES_PERM_NT_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099\u8cc7\u6599\u6a94 ({1}) \u7684\u91cd\u8981\u6b0a\u9650."},
        {"OH_SPFILE_PERM_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f3a\u670d\u5668\u53c3\u6578\u6a94 ({0}) \u6b0a\u9650\u662f {1}."},
        {"OH_SPFILE_PERM_NT_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099\u4f3a\u670d\u5668\u53c3\u6578\u6a94 ({1}) \u7684\u91cd\u8981\u6b0a\u9650."},
        {"OH_INITORA_PERM_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u6587\u5b57\u521d\u59cb\u5316\u53c3\u6578\u6a94 ({0}) \u6b0a\u9650\u662f {1}."},
        {"OH_INITORA_PERM_NT_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099\u6587\u5b57\u521d\u59cb\u5316\u53c3\u6578\u6a94 ({1}) \u7684\u91cd\u8981\u6b0a\u9650."},
        {"OH_IFILE_PERM_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. IFILE \u53c3\u6578\u53c3\u7167\u7684\u6a94\u6848 ({0}) \u6b0a\u9650\u662f  {1}."},
        {"OH_IFILE_PERM_NT_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 IFILE \u53c3\u6578\u53c3\u7167\u4e4b\u6a94\u6848 ({1}) \u7684\u91cd\u8981\u6b0a\u9650."},
        {"OH_BIN_FILE_OWNER_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. ({0}) \u7684\u64c1\u6709\u8005\u662f {1}, \u4e26\u975e\u5b89\u88dd Oracle \u8edf\u9ad4\u7684\u64c1\u6709\u8005."},
        {"EXE_FILE_PERM_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u6a94\u6848 ({0}) \u6b0a\u9650\u662f {1}."},
        {"EXE_FILE_PERM_NT_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099\u6a94\u6848 {1} \u7684\u91cd\u8981\u6b0a\u9650."},
        {"OH_FILEPERM_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u6a94\u6848 ({0}) \u6b0a\u9650\u662f {1}."},
        {"OH_FILEPERM_NT_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099\u300cOracle \u672c\u4f4d\u76ee\u9304\u300d\u6a94\u6848 {1} \u7684\u6b0a\u9650."},
        {"LOG_ARCH_DEST_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. LOG_ARCHIVE_DEST \u53c3\u6578\u6307\u5b9a\u4e4b\u76ee\u9304 ({0}) \u7684\u6b0a\u9650\u4e0d\u6b63\u78ba: {1}"},
        {"LOG_ARCH_DEST_NT_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 LOG_ARCHIVE_DEST \u53c3\u6578\u6307\u5b9a\u4e4b\u76ee\u9304 ({1}) \u7684\u91cd\u8981\u6b0a\u9650."},
        {"LOG_ARCH_DEST_OWNER_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b, \u56e0\u70ba LOG_ARCHIVE_DEST \u53c3\u6578\u6307\u5b9a\u7684\u76ee\u9304 ({0}) \u70ba {1} \u6240\u64c1\u6709."},
        {"LOG_ARCHV_DUP_PERM_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. LOG_ARCHIVE_DUPLEX_DEST \u53c3\u6578\u6307\u5b9a\u4e4b\u76ee\u9304 ({0}) \u7684\u6b0a\u9650\u4e0d\u6b63\u78ba: {1}"},
        {"LOG_ARCHV_DUP_PERM_NT_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 LOG_ARCHIVE_DUPLEX_DEST \u53c3\u6578\u6307\u5b9a\u4e4b\u76ee\u9304 ({1}) \u7684\u91cd\u8981\u6b0a\u9650."},
        {"LOG_ARCHV_DUP_OWNER_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b, \u56e0\u70ba LOG_ARCHIVE_DUPLEX_DEST \u53c3\u6578\u6307\u5b9a\u7684\u76ee\u9304 ({0}) \u70ba {1} \u6240\u64c1\u6709."},
        {"LOG_ARCHIVE_START_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. LOG_ARCHIVE_START \u521d\u59cb\u5316\u53c3\u6578\u8a2d\u6210 {0}."},
        {"UTL_FILE_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. UTL_FILE_DIR \u53c3\u6578\u8a2d\u6210 {0}."},
        {"UTL_FILE_9IPLUS_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. 9i+ \u4f3a\u670d\u5668\u4e2d\u4f7f\u7528 UTL_FILE_DIR \u53c3\u6578 (\u8a2d\u6210 {0})."},
        {"OS_AUTH_PRFX_DOM_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. OSAUTH_PREFIX_DOMAIN \u672a\u8a2d\u6210 TRUE."},
        {"PWD_CMPLX_FN_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u672a\u8a2d\u5b9a\u8a2d\u5b9a\u6a94 {0} \u7684 PASSWORD_VERIFY_FUNCTION \u8cc7\u6e90."},
        {"PWD_LOCK_TIME_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u8a2d\u5b9a\u6a94 {1} \u7684 PASSWORD_LOCK_TIME \u8a2d\u6210 {0} \u5929."},
        {"PWD_GRACE_TIME_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u8a2d\u5b9a\u6a94 {1} \u7684 PASSWORD_GRACE_TIME \u8a2d\u6210 {0} \u5929."},
        {"PWD_LIFE_TIME_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u8a2d\u5b9a\u6a94 {1} \u7684 PASSWORD_LIFE_TIME \u8a2d\u6210 {0} \u5929."},
        {"PWD_REUSE_MAX_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u8a2d\u5b9a\u6a94 {1} \u7684 PASSWORD_REUSE_MAX \u8a2d\u6210 {0} \u6b21."},
        {"PWD_REUSE_TIME_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u8a2d\u5b9a\u6a94 {1} \u7684 PASSWORD_REUSE_TIME \u8a2d\u6210 {0}."},
        {"TRACE_FILES_PUBLIC_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. _TRACE_FILES_PUBLIC \u521d\u59cb\u5316\u53c3\u6578\u8a2d\u6210 :{0}."},
        {"AUDIT_TRAIL_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. AUDIT_TRAIL \u521d\u59cb\u5316\u53c3\u6578\u8a2d\u6210 {0}."},
        {"RMT_LSNR_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b, \u56e0\u70ba REMOTE_LISTENER \u521d\u59cb\u5316\u53c3\u6578\u8a2d\u6210 {0}."},
        {"OS_AUTH_PREFIX_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b.\u300c\u4f5c\u696d\u7cfb\u7d71\u300d\u8a8d\u8b49\u524d\u7f6e\u78bc\u8a2d\u6210 {0}."},
        {"SQL92_SECURITY_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u672a\u555f\u7528 SQL92 \u5b89\u5168\u529f\u80fd."},
        {"GLOBAL_NAME_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. GLOBAL_NAMES \u53c3\u6578\u8a2d\u6210 :{0}."},
        {"DB_LINK_WITH_PWD_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u8cc7\u6599\u5eab\u9023\u7d50 {0} \u4f7f\u7528\u7d14\u6587\u5b57\u5bc6\u78bc."},
        {"UMASK_SETTING_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. Oracle \u8edf\u9ad4\u64c1\u6709\u8005\u7684 umask \u8a2d\u6210 {0}."},
        {"UNLMT_FAILED_LGIN1_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b, \u56e0\u70ba\u66ff\u4f7f\u7528\u8005 {0} \u8a2d\u5b9a UNLIMITED FAILED_LOGIN_ATTEMPTS."},
        {"UNLMT_FAILED_LGIN2_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u8a2d\u5b9a\u6a94 {1} \u7684 FAILED_LOGIN_ATTEMPTS \u8a2d\u6210 {0}."},
        {"PUB_EXE_PRIV_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u5c07\u5957\u88dd\u7a0b\u5f0f {0} \u7684 EXECUTE \u6b0a\u9650\u6388\u6b0a\u70ba PUBLIC."},
        {"UTL_FILE_PKG_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. UTL_FILE \u5957\u88dd\u7a0b\u5f0f\u7684 EXECUTE \u6b0a\u9650\u5df2\u6388\u8207 PUBLIC."},
        {"DBMS_JOB_PKG_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. DBMS_JOB \u5957\u88dd\u7a0b\u5f0f\u5177\u5099 PUBLIC EXECUTE \u6b0a\u9650."},
        {"DBMS_SYS_SQL_PKG_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. DBMS_SYS_SQL \u5957\u88dd\u7a0b\u5f0f\u5177\u5099 PUBLIC EXECUTE \u6b0a\u9650."},
        {"DBMS_LOB_PKG_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. DBMS_LOB \u5957\u88dd\u7a0b\u5f0f\u5177\u5099 PUBLIC EXECUTE \u6b0a\u9650."},
        {"PUB_SYSPRIV_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u5c07\u7cfb\u7d71\u6b0a\u9650 {0} \u6307\u6d3e\u7d66 PUBLIC."},
        {"DFLT_ACT_PWD_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u5c1a\u672a\u8b8a\u66f4\u5e33\u6236 {0} \u7684\u9810\u8a2d\u5bc6\u78bc."},
        {"WELL_KNOWN_ACCOUNT1_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u5e33\u6236 {0} \u672a\u9396\u5b9a\u53ca\u5230\u671f."},
        {"WELL_KNOWN_ACCOUNT2_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b, \u56e0\u70ba {0} \u7684\u5e33\u6236\u72c0\u614b\u70ba {1}."},
        {"RMT_LGIN_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. REMOTE_LOGIN_PASSWORDFILE \u521d\u59cb\u5316\u53c3\u6578\u8a2d\u6210 {0}."},
        {"RMT_ROLE_AUTH_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. REMOTE_OS_AUTHENT \u521d\u59cb\u5316\u53c3\u6578\u8a2d\u6210 {0}."},
        {"RMT_OS_ROLE_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. REMOTE_OS_ROLES \u521d\u59cb\u5316\u53c3\u6578\u8a2d\u6210 {0}."},
        {"USR_ACCSS_AUD_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 SYS.AUD$ \u8868\u683c\u7684 {1} \u6b0a\u9650."},
        {"ACCESS_USER_HIST_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 SYS.USER_HISTORY$ \u8868\u683c\u7684 {1} \u6b0a\u9650."},
        {"ACSS_SRC_TAB_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 SOURCE$ \u8868\u683c\u7684 {1} \u6b0a\u9650."},
        {"ACCSS_LINK_TAB_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 LINK$ \u8868\u683c\u7684 {1} \u6b0a\u9650."},
        {"ACCSS_USER_TAB_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 USER$ \u8868\u683c\u7684 {1} \u6b0a\u9650."},
        {"ACCSS_SQLTEXT_TAB_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 STATS$SQLTEXT \u8868\u683c\u7684 {1} \u6b0a\u9650."},
        {"ACCSS_SQLSUM_TAB_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 STATS$SQL_SUMMARY \u8868\u683c\u7684 {1} \u6b0a\u9650."},
        {"ACCSS_ALL_SRC_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 ALL_SOURCE \u8996\u89c0\u8868\u7684 {1} \u6b0a\u9650."},
        {"ACCSS_DBA_ROLES_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 DBA_ROLES \u8996\u89c0\u8868\u7684 {1} \u6b0a\u9650."},
        {"ACCSS_DBA_SYSPRIVS_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 DBA_SYS_PRIVS \u8996\u89c0\u8868\u7684 {1} \u6b0a\u9650."},
        {"ACCSS_DBA_ROLEPRIVS_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 DBA_ROLE_PRIVS \u8996\u89c0\u8868\u7684 {1} \u6b0a\u9650."},
        {"ACCSS_DBA_TABPRIVS_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b, \u56e0\u70ba\u4f7f\u7528\u8005 {0} \u5177\u5099 DBA_TAB_PRIVS \u8996\u89c0\u8868\u7684 {1} \u6b0a\u9650."},
        {"ACCSS_DBA_USERS_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 DBA_USERS \u8996\u89c0\u8868\u7684 {1} \u6b0a\u9650."},
        {"ACCSS_ROLE_ROLE_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 ROLE_ROLE_PRIVS \u8996\u89c0\u8868\u7684 {1} \u6b0a\u9650."},
        {"ACCSS_USER_TAB_PRIVS_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 USER_TAB_PRIVS \u8996\u89c0\u8868\u7684 {1} \u6b0a\u9650."},
        {"ACCSS_USER_ROLE_PRIV_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 USER_ROLE_PRIVS \u8996\u89c0\u8868\u7684 {1} \u6b0a\u9650."},
        {"INSERT_FAILURE_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u672a\u7a3d\u6838\u91cd\u8981\u8cc7\u6599\u7269\u4ef6\u7684\u63d2\u5165\u5931\u6557."},
        {"SQLPLUS_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. SQL*Plus \u6b0a\u9650\u662f {0}."},
        {"SQLPLUS_OWNER_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. Sqlplus \u64c1\u6709\u8005\u662f {0}."},
        {"TKPROF_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. Tkprof \u57f7\u884c\u6a94\u5177\u6709 {0} \u6b0a\u9650. "},
        {"TKPROF_OWNER_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. Tkprof \u57f7\u884c\u6a94\u7684\u64c1\u6709\u8005\u662f {0}."},
        {"OTRACE_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u76ee\u524d\u6709 otrace \u6240\u5efa\u7acb\u7684\u65e5\u8a8c\u6a94, \u9019\u4e9b\u6709\u53ef\u80fd\u6210\u70ba\u610f\u5916\u6d29\u9732\u8cc7\u8a0a\u7684\u6e90\u982d."},
        {"LOG_ARCHIVE_MESG"
        ,"\u904e\u6642"},
        {"WIN_PLATFORM_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. Oracle \u5b89\u88dd\u5728\u7db2\u57df\u63a7\u5236\u5668\u4e0a."},
        {"DRIVE_PERM_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. Everyone \u7fa4\u7d44\u53ef\u4ee5\u5b58\u53d6 Oracle \u5b89\u88dd\u7684\u78c1\u789f\u6a5f."},
        {"DOMAIN_USERS_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u7db2\u57df\u4f3a\u670d\u5668\u672c\u6a5f Users \u7fa4\u7d44\u542b\u6709 Domain Users \u7fa4\u7d44."},
        {"WIN_TOOLS_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. Oracle \u670d\u52d9\u5e33\u6236\u6709 Windows \u5de5\u5177 {0} \u7684\u6b0a\u9650."},
        {"WEBCACHE_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. Webcache \u521d\u59cb\u5316\u6a94\u6848 (webcache.xml) \u6709 {0} \u6b0a\u9650."},
        {"SNMP_RO_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. Oracle \u4ee3\u7406\u7a0b\u5f0f SNMP \u552f\u8b80\u7d44\u614b\u6a94 (snmp_ro.ora) \u6709 {0} \u6b0a\u9650."},
        {"SNMP_RW_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. Oracle \u4ee3\u7406\u7a0b\u5f0f SNMP \u8b80\u5beb\u7d44\u614b\u6a94 (snmp_rw.ora) \u6709 {0} \u6b0a\u9650."},
        {"WDBSVR_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. Oracle HTTP Server mod_plsql \u7d44\u614b\u6a94 (wdbsvr.app) \u6709 {0} \u6b0a\u9650."},
        {"XSQL_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. Oracle xsql \u7d44\u614b\u6a94 (XSQLConfig.xml) \u6709 {0} \u6b0a\u9650."},
        {"WEBCACHE_OWNER_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. Webcache \u521d\u59cb\u5316\u6a94\u6848 (webcache.xml) \u7684\u64c1\u6709\u8005\u662f {0}."},
        {"SNMP_RO_OWNER_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. Oracle \u4ee3\u7406\u7a0b\u5f0f SNMP \u552f\u8b80\u7d44\u614b\u6a94 (snmp_ro.ora) \u7684\u64c1\u6709\u8005\u662f {0}."},
        {"SNMP_RW_OWNER_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. Oracle \u4ee3\u7406\u7a0b\u5f0f SNMP \u8b80\u5beb\u7d44\u614b\u6a94 (snmp_rw.ora) \u7684\u64c1\u6709\u8005\u662f {0}."},
        {"WDBSVR_OWNER_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. Oracle HTTP Server mod_plsql \u7d44\u614b\u6a94 (wdbsvr.app) \u7684\u64c1\u6709\u8005\u662f {0}."},
        {"XSQL_OWNER_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. Oracle xsql \u7d44\u614b\u6a94 (XSQLConfig.xml) \u7684\u64c1\u6709\u8005\u662f {0}."},
        {"HTACCESS_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. Oracle HTTP Server \u5206\u6563\u5f0f\u7d44\u614b\u6a94 {0} \u6709 {1} \u6b0a\u9650."},
        {"HTACCESS_OWNER_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. Oracle HTTP Server \u5206\u6563\u5f0f\u7d44\u614b\u6a94 {0} \u7684\u64c1\u6709\u8005\u662f {1}."},
        {"ALL_PRIVILEGE_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u6388\u6b0a\u7684 ALL PRIVILEGES \u6703\u88ab\u6feb\u7528."},
        {"SELECT_ANY_TABLE_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u6388\u6b0a SELECT ANY TABLE \u6b0a\u9650."},
        {"SELECT_PRIVILEGE_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u6388\u6b0a\u7684 Select Privilege to  DBA_ views \u6703\u88ab\u6feb\u7528."},
        {"WEBCACHE_NT_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 Webcache \u521d\u59cb\u5316\u6a94\u6848 ({1}) \u7684\u91cd\u8981\u6b0a\u9650."},
        {"SNMP_RO_NT_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 Oracle \u4ee3\u7406\u7a0b\u5f0f SNMP \u552f\u8b80\u7d44\u614b\u6a94 ({1}) \u7684\u6b0a\u9650."},
        {"SNMP_RW_NT_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 Oracle \u4ee3\u7406\u7a0b\u5f0f SNMP \u8b80\u5beb\u7d44\u614b\u6a94 ({1}) \u7684\u6b0a\u9650."},
        {"WDBSVR_NT_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 Oracle HTTP Server mod_plsql \u7d44\u614b\u6a94 ({1}) \u7684\u6b0a\u9650."},
        {"XSQL_NT_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 Oracle xsql \u7d44\u614b\u6a94 ({1}) \u7684\u6b0a\u9650."},
        {"HTACCESS_NT_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 Oracle HTTP Server \u5206\u6563\u5f0f\u7d44\u614b\u6a94 ({1}) \u7684\u6b0a\u9650."},
        {"TKPROF_NT_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 Tkprof \u57f7\u884c\u6a94 ({1}) \u7684\u6b0a\u9650."},
        {"SQLPLUS_NT_MESG"
        ,"\u7cfb\u7d71\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f7f\u7528\u8005 {0} \u5177\u5099 SQL*Plus \u57f7\u884c\u6a94 ({1}) \u7684\u6b0a\u9650."},
        {"CLIENT_LOG_DIR_COL"
        ,"\u5f9e\u5c6c\u7aef\u65e5\u8a8c\u76ee\u9304 (\u7d55\u5c0d\u8def\u5f91)"},
        {"CLIENT_LOG_DIR_PERM_METRIC_LABEL"
        ,"\u5f9e\u5c6c\u7aef\u65e5\u8a8c\u76ee\u9304\u6b0a\u9650"},
        {"CLIENT_LOG_DIR_PERM_METRIC_DESC"
        ,"\u6536\u96c6\u5f9e\u5c6c\u7aef\u65e5\u8a8c\u76ee\u9304\u7684\u6b0a\u9650"},
        {"CLIENT_LOG_DIR_PERM_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u5f9e\u5c6c\u7aef\u65e5\u8a8c\u76ee\u9304 {0} \u5177\u5099\u6b0a\u9650 {1}."},
        {"CLIENT_LOG_DIR_OWN_METRIC_LABEL"
        ,"\u5f9e\u5c6c\u7aef\u65e5\u8a8c\u76ee\u9304\u64c1\u6709\u8005"},
        {"CLIENT_LOG_DIR_OWN_METRIC_DESC"
        ,"\u6536\u96c6\u5f9e\u5c6c\u7aef\u65e5\u8a8c\u76ee\u9304\u7684\u64c1\u6709\u8005"},
        {"CLIENT_LOG_DIR_OWN_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u5f9e\u5c6c\u7aef\u65e5\u8a8c\u76ee\u9304 {0} \u70ba {1} \u6240\u64c1\u6709."},
        {"ALLOWED_LOGON_VERSION_MESSAGE"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. SQLNET.ALLOWED_LOGON_VERSION \u53c3\u6578\u8a2d\u6210 {0}."},
        {"SECURE_OS_AUDIT_LEVEL_MESSAGE"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. AUDIT_SYSLOG_LEVEL \u521d\u59cb\u5316\u53c3\u6578\u8a2d\u6210 {0}."},
        {"SERV_LOG_DIR_COL"
        ,"\u4f3a\u670d\u5668\u65e5\u8a8c\u76ee\u9304 (\u7d55\u5c0d\u8def\u5f91)"},
        {"SERV_LOG_DIR_PERM_METRIC_LABEL"
        ,"\u4f3a\u670d\u5668\u65e5\u8a8c\u76ee\u9304\u6b0a\u9650"},
        {"SERV_LOG_DIR_PERM_METRIC_DESC"
        ,"\u6536\u96c6\u4f3a\u670d\u5668\u65e5\u8a8c\u76ee\u9304\u7684\u6b0a\u9650"},
        {"SERV_LOG_DIR_PERM_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f3a\u670d\u5668\u65e5\u8a8c\u76ee\u9304 {0} \u5177\u5099\u6b0a\u9650 {1}."},
        {"SERV_LOG_DIR_OWN_METRIC_LABEL"
        ,"\u4f3a\u670d\u5668\u65e5\u8a8c\u76ee\u9304\u64c1\u6709\u8005"},
        {"SERV_LOG_DIR_OWN_METRIC_DESC"
        ,"\u6536\u96c6\u4f3a\u670d\u5668\u65e5\u8a8c\u76ee\u9304\u7684\u64c1\u6709\u8005"},
        {"SERV_LOG_DIR_OWN_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f3a\u670d\u5668\u65e5\u8a8c\u76ee\u9304 {0} \u70ba {1} \u6240\u64c1\u6709."},
        {"CLIENT_TRC_DIR_COL"
        ,"\u5f9e\u5c6c\u7aef\u8ffd\u8e64\u76ee\u9304 (\u7d55\u5c0d\u8def\u5f91)"},
        {"CLIENT_TRC_DIR_PERM_METRIC_LABEL"
        ,"\u5f9e\u5c6c\u7aef\u8ffd\u8e64\u76ee\u9304\u6b0a\u9650"},
        {"CLIENT_TRC_DIR_PERM_METRIC_DESC"
        ,"\u6536\u96c6\u5f9e\u5c6c\u7aef\u8ffd\u8e64\u76ee\u9304\u7684\u6b0a\u9650"},
        {"CLIENT_TRC_DIR_PERM_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u5f9e\u5c6c\u7aef\u8ffd\u8e64\u76ee\u9304 {0} \u5177\u5099\u6b0a\u9650 {1}."},
        {"CLIENT_TRC_DIR_OWN_METRIC_LABEL"
        ,"\u5f9e\u5c6c\u7aef\u8ffd\u8e64\u76ee\u9304\u64c1\u6709\u8005"},
        {"CLIENT_TRC_DIR_OWN_METRIC_DESC"
        ,"\u6536\u96c6\u5f9e\u5c6c\u7aef\u8ffd\u8e64\u76ee\u9304\u7684\u64c1\u6709\u8005"},
        {"CLIENT_TRC_DIR_OWN_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u5f9e\u5c6c\u7aef\u8ffd\u8e64\u76ee\u9304 {0} \u70ba {1} \u6240\u64c1\u6709."},
        {"SERV_TRC_DIR_COL"
        ,"\u4f3a\u670d\u5668\u8ffd\u8e64\u76ee\u9304 (\u7d55\u5c0d\u8def\u5f91)"},
        {"SERV_TRC_DIR_PERM_METRIC_LABEL"
        ,"\u4f3a\u670d\u5668\u8ffd\u8e64\u76ee\u9304\u6b0a\u9650"},
        {"SERV_TRC_DIR_PERM_METRIC_DESC"
        ,"\u6536\u96c6\u4f3a\u670d\u5668\u8ffd\u8e64\u76ee\u9304\u7684\u6b0a\u9650"},
        {"SERV_TRC_DIR_PERM_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f3a\u670d\u5668\u8ffd\u8e64\u76ee\u9304 {0} \u5177\u5099\u6b0a\u9650 {1}."},
        {"SERV_TRC_DIR_OWN_METRIC_LABEL"
        ,"\u4f3a\u670d\u5668\u8ffd\u8e64\u76ee\u9304\u64c1\u6709\u8005"},
        {"SERV_TRC_DIR_OWN_METRIC_DESC"
        ,"\u6536\u96c6\u4f3a\u670d\u5668\u8ffd\u8e64\u76ee\u9304\u7684\u64c1\u6709\u8005"},
        {"SERV_TRC_DIR_OWN_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. \u4f3a\u670d\u5668\u8ffd\u8e64\u76ee\u9304 {0} \u70ba {1} \u6240\u64c1\u6709."},
        {"SQLNET_PERM_METRIC_LABEL"
        ,"SqlnetOra \u6b0a\u9650"},
        {"SQLNET_PERM_METRIC_DESC"
        ,"\u6536\u96c6 sqlnet.ora \u6a94\u6848\u7684\u6b0a\u9650\u8cc7\u8a0a"},
        {"SQLNET_PERM_MESG"
        ,"\u8cc7\u6599\u5eab\u70ba\u4e0d\u5b89\u5168\u72c0\u614b. sqlnet.ora \u6a94\u6848\u5177\u5099\u6b0a\u9650 {0}."},
        {"DATA_DICTIONARY_PROTECTED_MESSAGE"
        ,"\u672a\u4fdd\u8b77\u8cc7\u6599\u8aaa\u660e\u7684\u5b58\u53d6."},
        {"AUDIT_SYS_OPS_MESSAGE"
        ,"\u5df2\u505c\u7528 SYS \u4f5c\u696d\u7a3d\u6838."},
        {"PROXY_ACCOUNT_LABEL"
        ,"\u4ee3\u7406\u4e3b\u6a5f\u5e33\u6236"},
        {"PROXY_ACCOUNT_METRIC_DESC"
        ,"\u6536\u96c6\u5177 CREATE SESSION \u4ee5\u5916\u4e4b\u6b0a\u9650\u7684\u4ee3\u7406\u4e3b\u6a5f\u5e33\u6236"},
        {"PROXY_ACCOUNT_MESG"
        ,"\u4ee3\u7406\u4e3b\u6a5f\u4f7f\u7528\u8005 %account% \u64c1\u6709 CREATE SESSION \u4ee5\u5916\u7684\u6b0a\u9650, \u56e0\u6b64\u8cc7\u6599\u5eab\u53ef\u80fd\u8655\u65bc\u4e0d\u5b89\u5168\u7684\u72c0\u614b."},
        {"NAME"
        ,"\u540d\u7a31"},
        {"VALUE"
        ,"\u503c"},
        {"IS_DEFAULT"
        ,"\u9810\u8a2d"},
        {"DB_INIT_PARAMS_NLSID"
        ,"\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406\u521d\u59cb\u5316\u53c3\u6578"},
        {"SGA_TARGET"
        ,"SGA \u76ee\u6a19"},
        {"SGA_MAX_SIZE_MB"
        ,"SGA \u5927\u5c0f\u4e0a\u9650 (MB)"},
        {"STATISTICS_LEVEL"
        ,"\u7d71\u8a08\u8cc7\u6599\u5c64\u6b21"},
        {"DB_SGA_TARGET_INIT_PARAM_NLSID"
        ,"\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406 SGA_TARGET  \u521d\u59cb\u5316\u53c3\u6578"},
        {"ORACLE_HOME"
        ,"Oracle \u672c\u4f4d\u76ee\u9304"},
        {"MAJOR_VERSION"
        ,"\u4e3b\u8981\u7248\u672c"},
        {"HOME_LOCATION"
        ,"\u9996\u9801\u4f4d\u7f6e"},
        {"HOST_NAME"
        ,"\u4e3b\u6a5f\u540d\u7a31"},
        {"HA_RECOVERY_AREA"
        ,"\u5fa9\u539f\u5340\u57df"},
        {"RECOVERY_AREA_LOCATION"
        ,"\u5fa9\u539f\u5340\u57df\u4f4d\u7f6e"},
        {"HA_INFO"
        ,"\u9ad8\u53ef\u7528\u6027\u8cc7\u8a0a"},
        {"FORCE_LOGGING"
        ,"\u5f37\u5236\u8a18\u9304\u65e5\u8a8c"},
        {"DATABASE_ROLE"
        ,"\u8cc7\u6599\u5eab\u89d2\u8272"},
        {"DG_BROKER_START"
        ,"\u8cc7\u6599\u4fdd\u5168\u4e2d\u4ecb"},
        {"RBS_NAME"
        ,"\u5012\u56de\u5340\u6bb5\u540d\u7a31"},
        {"TABLESPACE_NAME"
        ,"\u8868\u683c\u7a7a\u9593\u540d\u7a31"},
        {"DB_RBS_IN_SYSTEM_NLSID"
        ,"\u7cfb\u7d71\u8868\u683c\u7a7a\u9593\u4e2d\u7684\u8cc7\u6599\u5eab\u5012\u56de\u5340\u6bb5"},
        {"USER_NAME"
        ,"\u4f7f\u7528\u8005\u540d\u7a31"},
        {"PROBLEM_CODE"
        ,"\u554f\u984c\u4ee3\u78bc"},
        {"DB_REC_USER_SETTINGS_NLSID"
        ,"\u8cc7\u6599\u5eab\u4f7f\u7528\u8005\u8a2d\u5b9a\u503c"},
        {"VALUE1"
        ,"\u5012\u56de\u5340\u6bb5\u6578\u76ee"},
        {"VALUE2"
        ,"\u8cc7\u6599\u5340\u6bb5\u6578\u76ee"},
        {"DB_REC_TS_SETTINGS_NLSID"
        ,"\u8cc7\u6599\u5eab\u5efa\u8b70\u7684\u8868\u683c\u7a7a\u9593\u8a2d\u5b9a\u503c"},
        {"DB_TBSP_SEGSPACE_MGMT_NLSID"
        ,"\u8868\u683c\u7a7a\u9593\u672a\u4f7f\u7528\u81ea\u52d5\u5340\u6bb5\u7a7a\u9593\u7ba1\u7406"},
        {"CONTENTS"
        ,"\u5167\u5bb9"},
        {"EXTENT_MANAGEMENT"
        ,"\u64f4\u5145\u5340\u584a\u7ba1\u7406"},
        {"ALLOCATION_TYPE"
        ,"\u914d\u7f6e\u985e\u578b"},
        {"INITIAL_EXTENT"
        ,"\u8d77\u59cb\u64f4\u5145\u5340\u584a (\u4f4d\u5143\u7d44)"},
        {"NEXT_EXTENT"
        ,"\u4e0b\u4e00\u500b\u64f4\u5145\u5340\u584a (\u4f4d\u5143\u7d44)"},
        {"PCTINCREASE"
        ,"\u589e\u91cf\u5927\u5c0f (%)"},
        {"DB_TABLESPACES_NLSID"
        ,"\u8cc7\u6599\u5eab\u8868\u683c\u7a7a\u9593"},
        {"OBJECT"
        ,"\u7269\u4ef6"},
        {"OBJECT_TYPE"
        ,"\u7269\u4ef6\u985e\u578b"},
        {"OBJECT_NAME"
        ,"\u7269\u4ef6\u540d\u7a31"},
        {"OBJECT_OWNER"
        ,"\u7269\u4ef6\u64c1\u6709\u8005"},
        {"PARTITION"
        ,"\u5206\u5272\u5340"},
        {"LOB_COL"
        ,"LOB \u8cc7\u6599\u6b04"},
        {"SEGMENT_TYPE"
        ,"\u5340\u6bb5\u985e\u578b"},
        {"PTN_PARAM"
        ,"PTN \u53c3\u6578"},
        {"DB_REC_SEGMENT_SETTINGS_NLSID"
        ,"\u8cc7\u6599\u5eab\u5efa\u8b70\u7684\u5340\u6bb5\u8a2d\u5b9a\u503c"},
        {"GROUP_NUM"
        ,"\u7fa4\u7d44\u7de8\u865f"},
        {"FILE_NAME"
        ,"\u6a94\u6848\u540d\u7a31"},
        {"FILE_SIZE_MB"
        ,"\u6a94\u6848\u5927\u5c0f (MB)"},
        {"DB_REDO_LOGS_NLSID"
        ,"\u8cc7\u6599\u5eab\u91cd\u505a\u65e5\u8a8c"},
        {"DB_VERSION"
        ,"\u8cc7\u6599\u5eab\u7248\u672c"},
        {"DB_OPTIMIZER_VERSION_NLSID"
        ,"\u8cc7\u6599\u5eab\u6700\u4f73\u5316\u8655\u7406\u7a0b\u5f0f\u7248\u672c"},
        {"REDO_LOG_COUNT"
        ,"\u91cd\u505a\u65e5\u8a8c\u8a08\u6578"},
        {"FILE_LIST"
        ,"\u6a94\u6848\u6e05\u55ae"},
        {"GROUP_NUM_LIST"
        ,"\u7fa4\u7d44\u7de8\u865f\u6e05\u55ae"},
        {"DB_REDO_LOG_COUNT_NLSID"
        ,"\u8cc7\u6599\u5eab\u91cd\u505a\u65e5\u8a8c\u8a08\u6578"},
        {"CONTROL_FILE_COUNT"
        ,"\u63a7\u5236\u6a94\u8a08\u6578"},
        {"DB_CONTROL_FILE_COUNT_NLSID"
        ,"\u8cc7\u6599\u5eab\u63a7\u5236\u6a94\u8a08\u6578"},
        {"DISK_GROUP_NAME"
        ,"\u78c1\u789f\u7fa4\u7d44\u540d\u7a31"},
        {"VALUE1_N"
        ,"\u503c"},
        {"DB_ASM_DISK_GROUP_SETTINGS_NLSID"
        ,"ASM \u57f7\u884c\u8655\u7406\u78c1\u789f\u7fa4\u7d44\u8a2d\u5b9a\u503c"},
        {"NO_UNDO_TBSP_MESSAGE"
        ,"\u8cc7\u6599\u5eab\u672a\u4f7f\u7528\u81ea\u52d5\u9084\u539f\u7ba1\u7406.  \u9019\u6703\u9020\u6210\u4e0d\u5fc5\u8981\u7684\u7af6\u722d\u548c\u6548\u80fd\u554f\u984c."},
        {"NO_SPFILE_MESSAGE"
        ,"\u8cc7\u6599\u5eab\u76ee\u524d\u672a\u4f7f\u7528 Spfile. \u56e0\u6b64, \u5c07\u4e0d\u6703\u4fdd\u5b58\u4f7f\u7528 ALTER SYSTEM \u547d\u4ee4\u6240\u505a\u7684\u8b8a\u66f4."},
        {"HIDDEN_PARAMS_MESSAGE"
        ,"\u8cc7\u6599\u5eab\u76ee\u524d\u4f7f\u7528\u975e\u6a19\u6e96\u521d\u59cb\u5316\u53c3\u6578 {0}, \u5176\u4e2d\u5305\u542b {1} \u7684\u503c. \u4f7f\u7528\u975e\u6a19\u6e96\u521d\u59cb\u5316\u53c3\u6578\u6703\u9020\u6210\u96e3\u4ee5\u5206\u6790\u7684\u8cc7\u6599\u5eab\u554f\u984c."},
        {"SGA_TARGET_MESSAGE"
        ,"\u8cc7\u6599\u5eab\u672a\u4f7f\u7528\u300c\u81ea\u52d5\u5171\u7528\u8a18\u61b6\u9ad4\u7ba1\u7406\u300d. \u6b64\u529f\u80fd\u53ef\u7c21\u5316 SGA \u7684\u7d44\u614b\u8a2d\u5b9a\u8207\u7ba1\u7406."},
        {"STATISTICS_LEVEL_HIGH_MESSAGE"
        ,"STATISTICS_LEVEL \u8a2d\u6210 ALL. \u6b63\u5728\u6536\u96c6\u4e0d\u5fc5\u8981\u7684\u8a08\u6642 OS \u548c\u8a08\u5283\u57f7\u884c\u7d71\u8a08\u503c.  \u9019\u6703\u9020\u6210\u7cfb\u7d71\u7684\u984d\u5916\u8d85\u8f09."},
        {"STATISTICS_LEVEL_MESSAGE"
        ,"STATISTICS_LEVEL \u76ee\u524d\u8a2d\u6210 BASIC.  \u6b64\u8a2d\u5b9a\u6703\u505c\u7528\u591a\u9805 Oracle \u8cc7\u6599\u5eab\u529f\u80fd\u6240\u9700\u91cd\u8981\u7d71\u8a08\u8cc7\u6599\u7684\u6536\u96c6."},
        {"AUTO_PGA_MESSAGE"
        ,"\u8cc7\u6599\u5eab\u672a\u4f7f\u7528\u300c\u81ea\u52d5 PGA \u8a18\u61b6\u9ad4\u7ba1\u7406\u300d. \u5b83\u53ef\u7c21\u5316\u4e26\u6539\u9032\u914d\u7f6e PGA \u8a18\u61b6\u9ad4\u7684\u65b9\u5f0f."},
        {"OPTIMIZER_VERSION_MESSAGE"
        ,"\u8cc7\u6599\u5eab\u672a\u4f7f\u7528\u6700\u65b0\u7684\u6700\u4f73\u5316\u8655\u7406\u7a0b\u5f0f\u7248\u672c. \u65b0\u7248\u4e4b\u6700\u4f73\u5316\u8655\u7406\u7a0b\u5f0f\u7684\u8cc7\u8a0a\u6bd4\u8f03\u5b8c\u5099, \u53ef\u4ee5\u5354\u52a9\u5224\u65b7\u57f7\u884c\u300cSQL \u6558\u8ff0\u53e5\u300d\u7684\u6700\u6709\u6548\u65b9\u6cd5."},
        {"INSUFF_REDO_LOGS_MESSAGE"
        ,"\u8cc7\u6599\u5eab\u7684\u91cd\u505a\u65e5\u8a8c\u6a94\u6578\u76ee\u4e0d\u8db3.  \u7dda\u4e0a\u91cd\u505a\u65e5\u8a8c\u7684\u5927\u5c0f\u548c\u6578\u76ee\u4e0d\u8db3\u6642, LGWR \u6703\u7b49\u5f85 ARCH \u5b8c\u6210\u5beb\u5165\u5b58\u6a94\u65e5\u8a8c\u76ee\u7684\u5730\u5f8c, \u518d\u8986\u5beb\u8a72\u65e5\u8a8c. \u9019\u9805\u4f5c\u696d\u5728\u5c16\u5cf0\u6d3b\u52d5\u671f\u9593\u6703\u56b4\u91cd\u964d\u4f4e\u6548\u80fd."},
        {"INSUFF_CONTROL_FILES_MESSAGE"
        ,"\u8cc7\u6599\u5eab\u7684\u63a7\u5236\u6a94\u6578\u76ee\u4e0d\u8db3. \u5982\u679c\u56e0\u70ba\u5a92\u9ad4\u932f\u8aa4\u800c\u907a\u5931\u552f\u4e00\u7684\u63a7\u5236\u6a94, \u5c07\u6703\u767c\u751f\u4e0d\u5fc5\u8981\u7684\u505c\u6b62\u5de5\u4f5c\u72c0\u6cc1\u548c\u5176\u4ed6\u98a8\u96aa."},
        {"INSTALL_NCOMPS_MESSAGE"
        ,"\u672a\u5b89\u88dd JAccelerator (NCOMP). \u82e5\u7121 JAccelerator,  Java VM \u6548\u80fd\u5c07\u6703\u662f\u6b21\u4f73\u7684."},
        {"NO_RECOVERY_AREA_MESSAGE"
        ,"\u672a\u8a2d\u5b9a\u5fa9\u539f\u5340\u57df\u4f4d\u7f6e. \u8a2d\u5b9a\u5fa9\u539f\u5340\u57df\u4f4d\u7f6e\u53ef\u63d0\u4f9b\u7d71\u4e00\u7684\u5132\u5b58\u9ad4\u4f4d\u7f6e\u4f9b\u6240\u6709\u5fa9\u539f\u5143\u4ef6\u4f7f\u7528."},
        {"NO_FORCE_LOGGING"
        ,"\u4e3b\u8981\u8cc7\u6599\u5eab\u76ee\u524d\u4e0d\u662f\u5f37\u5236\u8a18\u9304\u65e5\u8a8c\u6a21\u5f0f, \u56e0\u6b64\u7121\u6cd5\u5c07\u4e3b\u8981\u8cc7\u6599\u5eab\u4e2d\u672a\u8a18\u9304\u7684\u76f4\u63a5\u5beb\u5165\u50b3\u8f38\u81f3\u5f85\u547d\u8cc7\u6599\u5eab."},
        {"RBS_IN_SYSTEM_MESSAGE"
        ,"SYSTEM \u8868\u683c\u7a7a\u9593\u5305\u542b\u5012\u56de\u5340\u6bb5 {0}. SYSTEM \u8868\u683c\u7a7a\u9593\u61c9\u8a72\u53ea\u4fdd\u7559\u7d66 Oracle \u8cc7\u6599\u8aaa\u660e\u4ee5\u53ca\u76f8\u95dc\u7269\u4ef6."},
        {"PERM_AS_TEMP_TBSP_MESSAGE"
        ,"\u4f7f\u7528\u8005 {0} \u4f7f\u7528\u6c38\u4e45\u8868\u683c\u7a7a\u9593 {1} \u4f5c\u70ba\u66ab\u6642\u8868\u683c\u7a7a\u9593.  \u4f7f\u7528\u6c38\u4e45\u8868\u683c\u7a7a\u9593\u4f5c\u70ba\u66ab\u6642\u8868\u683c\u7a7a\u9593\u53ef\u80fd\u6703\u964d\u4f4e\u6548\u80fd (\u7279\u5225\u662f Real Application Cluster). \u5982\u679c\u4f7f\u7528\u8005\u4f7f\u7528\u7cfb\u7d71\u8868\u683c\u7a7a\u9593\u4f5c\u70ba\u66ab\u6642\u8868\u683c\u7a7a\u9593, \u5247\u6703\u6709\u5176\u4ed6\u5b89\u5168\u4e0a\u7684\u9867\u616e."},
        {"SYSTEM_AS_DEFAULT_TBSP_MESSAGE"
        ,"\u4f7f\u7528\u8005 {0} \u4f7f\u7528\u7cfb\u7d71\u8868\u683c\u7a7a\u9593 {1} \u4f5c\u70ba\u9810\u8a2d\u8868\u683c\u7a7a\u9593. \u5982\u6b64\u6703\u9020\u6210\u5c07\u975e\u7cfb\u7d71\u8cc7\u6599\u5340\u6bb5\u52a0\u5230\u7cfb\u7d71\u8868\u683c\u7a7a\u9593\u4e2d, \u53ef\u80fd\u5c0e\u81f4\u964d\u4f4e\u7cfb\u7d71\u8868\u683c\u7a7a\u9593\u7684\u6548\u80fd\u4ee5\u53ca\u767c\u751f\u7cfb\u7d71\u8868\u683c\u7a7a\u9593\u5b89\u5168\u554f\u984c."},
        {"TBSP_SEGSPACE_MGMT_MESSAGE"
        ,"\u8868\u683c\u7a7a\u9593 {0} \u672a\u4f7f\u7528\u81ea\u52d5\u5340\u6bb5\u7a7a\u9593\u7ba1\u7406."},
        {"TBSP_DICTIONARY_MESSAGE"
        ,"{0} \u662f\u8aaa\u660e\u7ba1\u7406\u7684\u8868\u683c\u7a7a\u9593.  Oracle \u5efa\u8b70\u60a8\u4f7f\u7528\u672c\u6a5f\u7ba1\u7406\u7684\u8868\u683c\u7a7a\u9593, \u52a0\u4e0a AUTO \u5340\u6bb5\u7a7a\u9593\u7ba1\u7406, \u4f86\u589e\u5f37\u6548\u80fd\u53ca\u7c21\u5316\u7a7a\u9593\u7ba1\u7406."},
        {"TBSP_MIXED_SEGS_MESSAGE"
        ,"\u8868\u683c\u7a7a\u9593 {0} \u540c\u6642\u5305\u542b\u5012\u56de\u5340\u6bb5\u548c\u8cc7\u6599\u5340\u6bb5. \u50cf\u9019\u6a23\u6df7\u5408\u5340\u6bb5\u985e\u578b\u7684\u65b9\u5f0f, \u6703\u589e\u52a0\u7ba1\u7406\u7a7a\u9593\u7684\u56f0\u96e3\u6027, \u4e26\u4e14\u53ef\u80fd\u964d\u4f4e\u8868\u683c\u7a7a\u9593\u7684\u6548\u80fd."},
        {"DEFAULT_TEMP_TBSP_MESSAGE"
        ,"\u9810\u8a2d\u8868\u683c\u7a7a\u9593\u8a2d\u5b9a\u6210\u7cfb\u7d71\u8868\u683c\u7a7a\u9593 {0}. \u6b64\u8868\u793a\u4e0d\u5177\u5099\u660e\u78ba\u66ab\u6642\u8868\u683c\u7a7a\u9593\u7684\u4f7f\u7528\u8005, \u6703\u4f7f\u7528\u6b64\u8868\u683c\u7a7a\u9593\u7576\u6210\u4ed6\u5011\u7684\u66ab\u6642\u8868\u683c\u7a7a\u9593.  \u5982\u6b64\u6703\u964d\u4f4e\u7cfb\u7d71\u6548\u80fd\u4ee5\u53ca\u767c\u751f\u5b89\u5168\u554f\u984c."},
        {"DEFAULT_PERMANENT_TBSP_MESSAGE"
        ,"\u9810\u8a2d\u6c38\u4e45\u8868\u683c\u7a7a\u9593\u662f\u8a2d\u5b9a\u6210\u7cfb\u7d71\u8868\u683c\u7a7a\u9593 {0}. \u6b64\u8868\u793a\u4f7f\u7528\u8005\u6703\u9810\u8a2d\u4f7f\u7528\u6b64\u8868\u683c\u7a7a\u9593\u7576\u6210\u4ed6\u5011\u7684\u66ab\u6642\u8868\u683c\u7a7a\u9593. \u975e\u7cfb\u7d71\u4f7f\u7528\u8005\u4e0d\u61c9\u4f7f\u7528\u7cfb\u7d71\u8868\u683c\u7a7a\u9593\u7576\u6210\u4ed6\u5011\u7684\u6c38\u4e45\u8868\u683c\u7a7a\u9593. \u5982\u6b64\u6703\u9020\u6210\u7cfb\u7d71\u6548\u80fd\u548c\u5b89\u5168\u554f\u984c."},
        {"NON_UNIFORM_TBSP_MESSAGE"
        ,"\u8868\u683c\u7a7a\u9593 {0} \u4f7f\u7528\u672a\u7d71\u4e00\u7684\u64f4\u5145\u5340\u584a.  \u4f7f\u7528\u7d71\u4e00\u7684\u64f4\u5145\u5340\u584a\u53ef\u4ee5\u78ba\u4fdd\u8868\u683c\u7a7a\u9593\u4e2d\u7684\u4efb\u4f55\u5340\u6bb5\u4e00\u5f8b\u53ef\u4ee5\u4f7f\u7528\u8868\u683c\u7a7a\u9593\u4e2d\u7684\u4efb\u4e00\u53ef\u7528\u64f4\u5145\u5340\u584a."},
        {"SEG_NONSYS_SEG_IN_SYS_TS_MESSAGE"
        ,"\u5340\u6bb5 {0} \u5c6c\u65bc\u975e\u7cfb\u7d71\u4f7f\u7528\u8005, \u800c\u4e14\u76ee\u524d\u5132\u5b58\u5728\u7cfb\u7d71\u8868\u683c\u7a7a\u9593 {1}. \u5982\u6b64\u6703\u589e\u52a0\u7ba1\u7406\u9019\u4e9b\u8cc7\u6599\u5340\u6bb5\u7684\u56f0\u96e3\u6027, \u4e26\u4e14\u53ef\u80fd\u9020\u6210\u7cfb\u7d71\u8868\u683c\u7a7a\u9593\u7684\u6548\u80fd\u6e1b\u6162\u548c\u5b89\u5168\u554f\u984c."},
        {"SEG_EXT_GROWTH_VIO_MESSAGE"
        ,"\u8868\u683c\u7a7a\u9593 {1} \u4e2d\u7684\u4e4b\u5340\u6bb5 {0} \u7684\u64f4\u5145\u5340\u584a\u5927\u5c0f\u4e0d\u898f\u5247\u548c (\u6216)\u300c\u767e\u5206\u6bd4\u589e\u52a0\u300d\u8a2d\u5b9a\u503c\u4e0d\u70ba 0. \u9019\u6703\u5c0e\u81f4\u7121\u6cd5\u6709\u6548\u91cd\u8907\u4f7f\u7528\u7a7a\u9593\u548c\u5206\u6563\u554f\u984c."},
        {"SMALL_REDO_LOGS_MESSAGE"
        ,"\u91cd\u505a\u65e5\u8a8c\u7fa4\u7d44 {0}, \u91cd\u505a\u65e5\u8a8c\u6a94\u6848 {1} \u7684\u5927\u5c0f\u4e0d\u8db3. \u592a\u5c0f\u7684\u91cd\u505a\u65e5\u8a8c\u6703\u9020\u6210\u7de9\u885d\u5340\u5feb\u53d6\u7684\u8d85\u8f09\u592a\u5927, \u4e26\u5c0e\u81f4\u589e\u52a0 I/O."},
        {"ASM_DISK_SIZE_MESSAGE"
        ,"\u78c1\u789f\u7fa4\u7d44 {0} \u5305\u542b\u5927\u5c0f\u660e\u986f\u4e0d\u540c\u7684\u78c1\u789f. \u82e5\u8981\u9054\u5230\u5e73\u8861\u7684 I/O \u548c\u6700\u4f73\u6548\u80fd, \u6307\u5b9a\u4e4b\u78c1\u789f\u7fa4\u7d44\u4e2d\u7684\u78c1\u789f\u61c9\u8a72\u8981\u6709\u76f8\u4f3c\u7684\u5927\u5c0f\u548c\u6548\u80fd\u7279\u6027."},
        {"ASM_DATA_PROTECTION_MESSAGE"
        ,"\u78c1\u789f\u7fa4\u7d44 {0} \u4f9d\u8cf4\u5916\u90e8\u5197\u9918, \u800c\u4e14\u5305\u542b\u672a\u93e1\u5c04\u6216\u6c92\u6709\u540c\u4f4d\u4fdd\u8b77\u7684\u78c1\u789f."},
        {"ASM_MIXED_REDUNDANCY_MESSAGE"
        ,"\u78c1\u789f\u7fa4\u7d44 {0} \u5305\u542b\u4e0d\u540c\u5197\u9918\u5c6c\u6027\u7684\u78c1\u789f.  \u9019\u53ef\u80fd\u6703\u6709\u4e0d\u4e00\u81f4\u7684\u8cc7\u6599\u4fdd\u8b77\u5c64\u6b21."},
        {"ASM_UNNEEDED_REDUNDANCY_MESSAGE"
        ,"NORMAL \u6216 HIGH \u5197\u9918\u78c1\u789f\u7fa4\u7d44 {0} \u5305\u542b\u93e1\u5c04\u6216\u540c\u4f4d\u4fdd\u8b77\u7684\u78c1\u789f.  \u78c1\u789f\u53ca\u5176\u6240\u5c6c\u78c1\u789f\u7fa4\u7d44\u540c\u6642\u63d0\u4f9b\u8cc7\u6599\u5197\u9918\u6642, \u5c07\u6703\u6d6a\u8cbb\u78c1\u789f\u8cc7\u6e90, \u800c\u4e14\u6703\u4e0d\u5fc5\u8981\u5730\u5f71\u97ff\u5230\u6548\u80fd."}
    };

}
