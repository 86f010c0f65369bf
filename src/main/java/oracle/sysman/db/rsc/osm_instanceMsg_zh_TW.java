/*
 * Supplies Traditional Chinese (Taiwan) display text for the labels, credential prompts and alert
 * messages that ASM instance monitoring looks up by key. The class holds one static two-column
 * table of key and text pairs and hands it to ListResourceBundle through getContents.
 * ListResourceBundle then builds its key lookup from that table the first time any key is
 * requested. ResourceBundle.getBundle picks this class over other locale variants because of the
 * _zh_TW suffix on the class name. A key missing from this table is resolved through whatever
 * parent chain getBundle sets up for the base name.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Relies on the implicit public no-argument constructor, because ResourceBundle.getBundle creates
 * locale variants reflectively. Adding a constructor that takes arguments, or making the class
 * non-public, would make getBundle skip this class. It would then fall back to a less specific
 * locale instead of showing this text. The class keeps no other state, so each instance differs
 * only in the lookup map ListResourceBundle builds from the shared static table.
 */
public class osm_instanceMsg_zh_TW extends ListResourceBundle
{
   /**
    * Called by ListResourceBundle when it first needs a key, not on every getString or getObject
    * call. Each row of the result must have exactly two elements: a String key first and a
    * non-null value second. A null key or value makes the lookup build throw NullPointerException.
    * A key that is not a String fails its cast. If a key appears twice, the later row replaces the
    * earlier one in the lookup map, so the earlier text can never be returned.
    */
   public Object[][] getContents()
   {
      // Hands back the static array itself rather than a copy, so every instance of this bundle
      // reads the same rows. ListResourceBundle copies the pairs into its own map once. Editing
      // the array's rows after that first lookup would not change what an already loaded bundle
      // returns.
      return contents;
   }

   static final Object[][] contents =
      {
         // LOCALIZE THIS
         {"EMAGENT_DEFAULT_MESSAGE", "{0} \u7684\u503c\u70ba {1}"},
         // LOCALIZE THIS
         {"EMAGENT_DEFAULT_MESSAGE_WITH_KEY", "{1} \u4E4B {0} \u7684\u503C\u70BA {2}"},
         // LOCALIZE THIS
         {"oracle_storage_manager", "\u81EA\u52D5\u5132\u5B58\u9AD4\u7BA1\u7406"},
         // LOCALIZE THIS
         {"oracle_database_OracleHome_iprop", "Oracle \u672C\u4F4D\u76EE\u9304\u8DEF\u5F91"},
         // LOCALIZE THIS
         {"oracle_database_UserName_iprop", "\u4F7F\u7528\u8005\u540D\u7A31"},
         // LOCALIZE THIS
         {"oracle_database_password_iprop", "\u5BC6\u78BC"},
         // LOCALIZE THIS
         {"oracle_database_role_iprop", "\u89D2\u8272"},
         // LOCALIZE THIS
         {"oracle_database_MachineName_iprop", "\u6A5F\u5668\u540D\u7A31"},
         // LOCALIZE THIS
         {"oracle_database_Port_iprop", "\u9023\u63A5\u57E0"},
         // LOCALIZE THIS
         {"oracle_database_SID_iprop", "SID"},
         // LOCALIZE THIS
         {"oracle_database_SvcName_iprop", "ASM \u670D\u52D9\u540D\u7A31"},
         // LOCALIZE THIS
         {"oracle_database_trace_iprop", "Perl \u8FFD\u8E64\u5C64\u6B21"},
         // LOCALIZE THIS
         {"osm_instance_resp", "\u56DE\u61C9"},
         // LOCALIZE THIS
         {"resp_oraerr", "ORA- \u932F\u8AA4"},					 
         // LOCALIZE THIS
         {"osm_instance_resp_status", "\u72C0\u614B"},
         // LOCALIZE THIS
         {"osm_instance_diskgroup_usage", "\u78C1\u789F\u7FA4\u7D44\u4F7F\u7528\u72C0\u6CC1"},
         // LOCALIZE THIS
         {"osm_instance_dg_name", "\u78C1\u789F\u7FA4\u7D44\u540D\u7A31"},
         // LOCALIZE THIS
         {"osm_instance_total_mb", "\u5927\u5C0F (MB)"},
         // LOCALIZE THIS
         {"osm_instance_free_mb", "\u78C1\u789F\u7FA4\u7D44\u53EF\u7528\u5927\u5C0F (MB)"},
         // LOCALIZE THIS
         {"osm_instance_type", "\u5197\u9918"},
         // LOCALIZE THIS
         {"osm_instance_used_pct", "\u78C1\u789F\u7FA4\u7D44\u5DF2\u4F7F\u7528\u767E\u5206\u6BD4"},
         // LOCALIZE THIS
         {"osm_instance_usable_file_mb", "\u78C1\u789F\u7FA4\u7D44\u53EF\u4F7F\u7528\u5927\u5C0F (MB)"},
         // LOCALIZE THIS
         {"osm_instance_usable_total_mb", "\u53EF\u4F7F\u7528\u5927\u5C0F (MB)"},
         // LOCALIZE THIS
         {"osm_instance_102_used_pct", "\u78C1\u789F\u7FA4\u7D44\u5DF2\u4F7F\u7528\u4E4B\u53EF\u5B89\u5168\u4F7F\u7528\u5927\u5C0F\u7684\u767E\u5206\u6BD4"},
         // LOCALIZE THIS
         {"osm_instance_mirror_free_mb", "\u5B89\u5168\u5931\u6557\u5FA9\u539F\u6240\u9700\u7684\u53EF\u7528\u5927\u5C0F (MB)"},
         // LOCALIZE THIS
         {"osm_instance_redundancy_factor", "\u5197\u9918\u4FC2\u6578"},
         // LOCALIZE THIS
         {"osm_instance_disk_path", "\u78C1\u789F\u8DEF\u5F91"},
         // LOCALIZE THIS
         {"osm_instance_disk_name", "\u78C1\u789F\u540D\u7A31"},
         // LOCALIZE THIS
         {"osm_instance_disk_number", "\u78C1\u789F\u7DE8\u865F"},
         // LOCALIZE THIS
         {"osm_instance_group_number", "\u7FA4\u7D44\u7DE8\u865F"},
         // LOCALIZE THIS
         {"osm_instance_group_name", "\u7FA4\u7D44\u540D\u7A31"},
         // LOCALIZE THIS
         {"osm_instance_database_diskgroup_usage", "\u8CC7\u6599\u5EAB\u78C1\u789F\u7FA4\u7D44\u4F7F\u7528\u72C0\u6CC1"},
         // LOCALIZE THIS
         {"osm_instance_db_name", "\u8CC7\u6599\u5EAB\u540D\u7A31"},
         // LOCALIZE THIS
         {"osm_instance_total_bytes", "\u7E3D\u4F4D\u5143\u7D44"},
         // LOCALIZE THIS
         {"osm_instance_inst_disk_performance", "\u57F7\u884C\u8655\u7406\u78C1\u789F\u6548\u80FD"},
         // LOCALIZE THIS
         {"osm_instance_inst_id", "\u57F7\u884C\u8655\u7406 ID"},
         // LOCALIZE THIS
         {"osm_instance_read_write_errs", "\u8B80/\u5BEB\u932F\u8AA4"},
         // LOCALIZE THIS
         {"osm_instance_read_response_time", "\u8B80\u53D6\u56DE\u61C9\u6642\u9593"},
         // LOCALIZE THIS
         {"osm_instance_write_response_time", "\u5BEB\u5165\u56DE\u61C9\u6642\u9593"},
         // LOCALIZE THIS
         {"osm_instance_io_response_time", "I/O \u56DE\u61C9\u6642\u9593"},
         // LOCALIZE THIS
         {"osm_instance_reads", "\u8B80\u53D6"},
         // LOCALIZE THIS
         {"osm_instance_writes", "\u5BEB\u5165"},
         // LOCALIZE THIS
         {"osm_instance_io_ps", "IOPS"},
         // LOCALIZE THIS
         {"osm_instance_read_throughput", "\u8B80\u53D6\u50B3\u8F38\u91CF"},
         // LOCALIZE THIS
         {"osm_instance_write_throughput", "\u5BEB\u5165\u50B3\u8F38\u91CF"},
         // LOCALIZE THIS
         {"osm_instance_io_throughput", "IO \u50B3\u8F38\u91CF"},
         // LOCALIZE THIS
         {"osm_instance_io_size_mb", "IO \u5927\u5C0F (MB)"},
         // LOCALIZE THIS
         {"osm_instance_read_size_mb", "\u8B80\u53D6\u5927\u5C0F (MB)"},
         // LOCALIZE THIS
         {"osm_instance_write_size_mb", "\u5BEB\u5165\u5927\u5C0F (MB)"},
         // LOCALIZE THIS
         {"osm_instance_disk_performance", "\u53E2\u96C6\u78C1\u789F\u6548\u80FD"},
         // LOCALIZE THIS
         {"osm_instance_response_time", "I/O \u56DE\u61C9\u6642\u9593"},
         // LOCALIZE THIS
         {"osm_instance_reads_ps", "\u8B80\u53D6 (\u6BCF\u79D2)"},
         // LOCALIZE THIS
         {"osm_instance_writes_ps", "\u5BEB\u5165 (\u6BCF\u79D2)"},
         // LOCALIZE THIS
         {"osm_instance_io_per_sec", "I/O (\u6BCF\u79D2)"},
         // LOCALIZE THIS
         {"osm_instance_writes_throughput", "\u5BEB\u5165\u50B3\u8F38\u91CF"},
         // LOCALIZE THIS
         {"osm_instance_inst_disk_group_performance", "\u57F7\u884C\u8655\u7406\u78C1\u789F\u7FA4\u7D44\u6548\u80FD"},
         // LOCALIZE THIS
         {"osm_instance_single_instance_disk_group_performance", "\u55AE\u4E00\u57F7\u884C\u8655\u7406\u78C1\u789F\u7FA4\u7D44\u6548\u80FD" },
         // LOCALIZE THIS
         {"osm_instance_disk_group_performance", "\u53E2\u96C6\u78C1\u789F\u7FA4\u7D44\u6548\u80FD"},
         // LOCALIZE THIS
         {"oracle_database_alertLog", "\u8B66\u793A\u65E5\u8A8C"},
         // LOCALIZE THIS
         {"oracle_database_alertLog_timeLine", "\u6642\u6233/\u884C\u865F"},
         // LOCALIZE THIS
         {"oracle_database_alertLog_genericErrStack", "\u8B66\u793A\u65E5\u8A8C\u932F\u8AA4\u5806\u758A"},
         // LOCALIZE THIS
         {"oracle_database_alertLog_archiveHungErrStack", "\u5B58\u6A94\u505C\u6EEF\u932F\u8AA4\u5806\u758A"},
         // LOCALIZE THIS
         {"oracle_database_alertLog_blockCorruptErrStack", "\u8CC7\u6599\u5340\u584A\u640D\u6BC0\u932F\u8AA4\u5806\u758A"},
         // LOCALIZE THIS
         {"oracle_database_alertLog_sessTerminateErrStack", "\u5DF2\u7D42\u6B62\u968E\u6BB5\u4F5C\u696D\u932F\u8AA4\u5806\u758A"},
         // LOCALIZE THIS
         {"oracle_database_alertLog_mediaFailureErrStack", "\u5A92\u9AD4\u5931\u6557\u932F\u8AA4\u5806\u758A"},
         // LOCALIZE THIS
         {"oracle_database_alertLog_traceFileName", "\u8B66\u793A\u65E5\u8A8C\u932F\u8AA4\u5806\u758A\u8FFD\u8E64\u6A94\u6848\u540D\u7A31"},
         // LOCALIZE THIS
         {"oracle_database_alertLog_fileName", "\u8B66\u793A\u65E5\u8A8C\u540D\u7A31"},
         // LOCALIZE THIS
         {"alertLogStatus", "\u8B66\u793A\u65E5\u8A8C\u932F\u8AA4\u72C0\u614B"},
         // LOCALIZE THIS
         {"alertLogStatus_genericErrors", "\u4E00\u822C\u8B66\u793A\u65E5\u8A8C\u932F\u8AA4\u72C0\u614B"},
         // LOCALIZE THIS
         {"alertLogStatus_archiveHungErrors", "\u5B58\u6A94\u5668\u505C\u6EEF\u8B66\u793A\u65E5\u8A8C\u932F\u8AA4\u72C0\u614B"},
         // LOCALIZE THIS
         {"alertLogStatus_blockCorruptErrors", "\u8CC7\u6599\u5340\u584A\u640D\u6BC0\u8B66\u793A\u65E5\u8A8C\u932F\u8AA4\u72C0\u614B"},
         // LOCALIZE THIS
         {"alertLogStatus_blockCorruptErrors_sht", "\u8CC7\u6599\u5340\u584A\u640D\u6BC0\u932F\u8AA4\u72C0\u614B"},
         // LOCALIZE THIS
         {"alertLogStatus_sessTerminateErrors", "\u5DF2\u7D42\u6B62\u968E\u6BB5\u4F5C\u696D\u8B66\u793A\u65E5\u8A8C\u932F\u8AA4\u72C0\u614B"},
         // LOCALIZE THIS
         {"alertLogStatus_sessTerminateErrors_sht", "\u5DF2\u7D42\u6B62\u968E\u6BB5\u4F5C\u696D\u932F\u8AA4\u72C0\u614B"},
         // LOCALIZE THIS
         {"alertLogStatus_mediaFailureErrors", "\u5A92\u9AD4\u5931\u6557\u8B66\u793A\u65E5\u8A8C\u932F\u8AA4\u72C0\u614B"},
         // LOCALIZE THIS
         {"alertLogStatus_mediaFailureErrors_sht", "\u5A92\u9AD4\u5931\u6557\u932F\u8AA4\u72C0\u614B"},
         // LOCALIZE THIS
         {"oracle_database_alertLogContent", "\u8B66\u793A\u65E5\u8A8C\u5167\u5BB9"},
         // LOCALIZE THIS
         {"oracle_database_alertLog_content", "\u5167\u5BB9"},
         // LOCALIZE THIS
         {"adrAlertLogIncidentError", "\u672A\u9810\u671F\u4E8B\u4EF6"},
         // LOCALIZE THIS
         {"adrAlertLog_timeLine", "\u6642\u9593/\u884C\u865F"},
         // LOCALIZE THIS
         {"adrAlertLog_genericIncidentErrStack", "\u4E00\u822C\u672A\u9810\u671F\u4E8B\u4EF6"},
         // LOCALIZE THIS
         {"adrAlertLog_genericInternalErrStack", "\u4E00\u822C\u5167\u90E8\u932F\u8AA4"},
         // LOCALIZE THIS
         {"adrAlertLog_sessTerminateErrStack", "\u5DF2\u7D42\u6B62\u968E\u6BB5\u4F5C\u696D"},
         // LOCALIZE THIS
         {"adrAlertLog_internalSqlErrStack", "\u5167\u90E8 SQL \u932F\u8AA4"},
         // LOCALIZE THIS
         {"adrAlertLog_accessViolationErrStack", "\u5B58\u53D6\u9055\u898F"},
         // LOCALIZE THIS
         {"adrAlertLog_redoLogCorruptionErrStack", "\u91CD\u505A\u65E5\u8A8C\u640D\u6BC0"},
         // LOCALIZE THIS
         {"adrAlertLog_fileAccessErrStack", "\u6A94\u6848\u5B58\u53D6\u932F\u8AA4"},
         // LOCALIZE THIS
         {"adrAlertLog_inconsistentDbStateErrStack", "\u8CC7\u6599\u5EAB\u72C0\u6CC1\u4E0D\u4E00\u81F4"},
         // LOCALIZE THIS
         {"adrAlertLog_oraBlockCorruptErrStack", "Oracle \u8CC7\u6599\u5340\u584A\u640D\u6BC0"},
         // LOCALIZE THIS
         {"adrAlertLog_deadlockErrStack", "\u6B7B\u9396"},
         // LOCALIZE THIS
         {"adrAlertLog_outOfMemoryErrStack", "\u8A18\u61B6\u9AD4\u4E0D\u8DB3"},
         // LOCALIZE THIS
         {"adrAlertLog_clusterErrStack", "\u53E2\u96C6\u932F\u8AA4"},
         // LOCALIZE THIS
         {"adrAlertLog_traceFileName", "\u8B66\u793A\u65E5\u8A8C\u932F\u8AA4\u8FFD\u8E64\u6A94"},
         // LOCALIZE THIS
         {"adrAlertLog_errCodes", "\u5DF2\u8B49\u660E\u7684\u932F\u8AA4\u4EE3\u78BC"},
         // LOCALIZE THIS
         {"adrAlertLog_fileName", "\u8B66\u793A\u65E5\u8A8C\u540D\u7A31"},
         // LOCALIZE THIS
         {"adrAlertLog_impact", "\u5F71\u97FF"},
         // LOCALIZE THIS
         {"adrAlertLog_incidentId", "\u672A\u9810\u671F\u4E8B\u4EF6 ID"},
         // LOCALIZE THIS
         {"adrAlertLogOperationalError", "\u4F5C\u696D\u932F\u8AA4"},
         // LOCALIZE THIS
         {"adrAlertLog_genericOperationalErrStack", "\u4E00\u822C\u4F5C\u696D\u932F\u8AA4"},
         // LOCALIZE THIS
         {"adrAlertLog_archiveHungErrStack", "\u5B58\u6A94\u5668\u505C\u6EEF"},
         // LOCALIZE THIS
         {"adrAlertLog_blockCorruptErrStack", "\u8CC7\u6599\u5340\u584A\u640D\u6BC0"},
         // LOCALIZE THIS
         {"adrAlertLog_mediaFailureErrStack", "\u5A92\u9AD4\u5931\u6557"},
         // LOCALIZE THIS
         {"adrAlertLogCheckerFailure", "\u6AA2\u67E5\u7A0B\u5F0F\u5931\u6557"},
         // LOCALIZE THIS
         {"adrAlertLog_genericCheckerFailureErrStack", "\u5075\u6E2C\u5230\u6AA2\u67E5\u7A0B\u5F0F\u5931\u6557"},
         // LOCALIZE THIS
         {"adrAlertLog_numberOfFailures", "\u5931\u6557\u6B21\u6578"},
         // LOCALIZE THIS
         {"adrAlertLogIncidentErrorStatus", "\u672A\u9810\u671F\u4E8B\u4EF6\u72C0\u614B"},
         // LOCALIZE THIS
         {"adrAlertLogStatus_genericIncidentErrors", "\u4E00\u822C\u672A\u9810\u671F\u4E8B\u4EF6\u72C0\u614B"},
         // LOCALIZE THIS
         {"adrAlertLogStatus_genericInternalErrors", "\u4E00\u822C\u5167\u90E8\u932F\u8AA4\u72C0\u614B"},
         // LOCALIZE THIS
         {"adrAlertLogStatus_sessTerminateErrors", "\u5DF2\u7D42\u6B62\u968E\u6BB5\u4F5C\u696D\u72C0\u614B"},
         // LOCALIZE THIS
         {"adrAlertLogStatus_internalSqlErrors", "\u5167\u90E8 SQL \u932F\u8AA4\u72C0\u614B"},
         // LOCALIZE THIS
         {"adrAlertLogStatus_accessViolationErrors", "\u5B58\u53D6\u9055\u898F\u72C0\u614B"},
         // LOCALIZE THIS
         {"adrAlertLogStatus_redoLogCorruptionErrors", "\u91CD\u505A\u65E5\u8A8C\u640D\u6BC0\u72C0\u614B"},
         // LOCALIZE THIS
         {"adrAlertLogStatus_fileAccessErrors", "\u6A94\u6848\u5B58\u53D6\u932F\u8AA4\u72C0\u614B"},
         // LOCALIZE THIS
         {"adrAlertLogStatus_inconsistentDbStateErrors", "\u4E0D\u4E00\u81F4\u7684\u8CC7\u6599\u5EAB\u72C0\u6CC1\u72C0\u614B"},
         // LOCALIZE THIS
         {"adrAlertLogStatus_oraBlockCorruptErrors", "Oracle \u8CC7\u6599\u5340\u584A\u640D\u6BC0\u72C0\u614B"},
         // LOCALIZE THIS
         {"adrAlertLogStatus_deadlockErrors", "\u6B7B\u9396\u72C0\u614B"},
         // LOCALIZE THIS
         {"adrAlertLogStatus_outOfMemoryErrors", "\u8A18\u61B6\u9AD4\u4E0D\u8DB3\u72C0\u614B"},
         // LOCALIZE THIS
         {"adrAlertLogStatus_clusterErrors", "\u53E2\u96C6\u932F\u8AA4\u72C0\u614B"},
         // LOCALIZE THIS
         {"adrAlertLogOperationalErrorStatus", "\u4F5C\u696D\u932F\u8AA4\u72C0\u614B"},
         // LOCALIZE THIS
         {"adrAlertLogStatus_genericOperationalErrors", "\u4E00\u822C\u4F5C\u696D\u932F\u8AA4\u72C0\u614B"},
         // LOCALIZE THIS
         {"adrAlertLogStatus_archiveHungErrors", "\u5B58\u6A94\u5668\u505C\u6EEF\u72C0\u614B"},
         // LOCALIZE THIS
         {"adrAlertLogStatus_blockCorruptErrors", "\u8CC7\u6599\u5340\u584A\u640D\u6BC0\u72C0\u614B"},
         // LOCALIZE THIS
         {"adrAlertLogStatus_mediaFailureErrors", "\u5A92\u9AD4\u5931\u6557\u72C0\u614B"},
         // LOCALIZE THIS
         {"adrAlertLog_genericIncidentErrStack_alertmessage", "\u5728 {1} \u5075\u6E2C\u5230\u672A\u9810\u671F\u4E8B\u4EF6 ({0}) , \u6642\u9593/\u884C\u865F\u70BA: {2}."},
         // LOCALIZE THIS
         {"adrAlertLog_genericInternalErrStack_alertmessage", "\u5728 {1} \u5075\u6E2C\u5230\u5167\u90E8\u932F\u8AA4 ({0}), \u6642\u9593/\u884C\u865F\u70BA: {2}."},
         // LOCALIZE THIS
         {"adrAlertLog_sessTerminateErrStack_alertmessage", "\u5728 {0} \u5075\u6E2C\u5230\u968E\u6BB5\u4F5C\u696D\u7D42\u6B62, \u6642\u9593/\u884C\u865F\u70BA: {1}."},
         // LOCALIZE THIS
         {"adrAlertLog_internalSqlErrStack_alertmessage", "\u5728 {0} \u5075\u6E2C\u5230\u5167\u90E8 SQL \u932F\u8AA4, \u6642\u9593/\u884C\u865F\u70BA: {1}."},
         // LOCALIZE THIS
         {"adrAlertLog_accessViolationErrStack_alertmessage", "\u5728 {0} \u5075\u6E2C\u5230\u5B58\u53D6\u9055\u898F, \u6642\u9593/\u884C\u865F\u70BA: {1}."},
         // LOCALIZE THIS
         {"adrAlertLog_redoLogCorruptionErrStack_alertmessage", "\u5728 {0} \u5075\u6E2C\u5230\u91CD\u505A\u65E5\u8A8C\u640D\u6BC0, \u6642\u9593/\u884C\u865F: {1}."},
         // LOCALIZE THIS
         {"adrAlertLog_fileAccessErrStack_alertmessage", "\u5728 {0} \u5075\u6E2C\u5230\u6A94\u6848\u5B58\u53D6\u932F\u8AA4, \u6642\u9593/\u884C\u865F\u70BA: {1}."},
         // LOCALIZE THIS
         {"adrAlertLog_oraBlockCorruptErrStack_alertmessage", "\u5728 {0} \u5075\u6E2C\u5230 Oracle \u8CC7\u6599\u5340\u584A\u640D\u6BC0, \u6642\u9593/\u884C\u865F\u70BA: {1}."},
         // LOCALIZE THIS
         {"adrAlertLog_deadlockErrStack_alertmessage", "\u5728 {0} \u5075\u6E2C\u5230\u9396\u6B7B, \u6642\u9593/\u884C\u865F\u70BA: {1}."},
         // LOCALIZE THIS
         {"adrAlertLog_outOfMemoryErrStack_alertmessage", "\u5728 {0} \u5075\u6E2C\u5230\u8A18\u61B6\u9AD4\u4E0D\u8DB3, \u6642\u9593/\u884C\u865F\u70BA: {1}."},
         // LOCALIZE THIS
         {"adrAlertLog_clusterErrStack_alertmessage", "\u5728 {0} \u5075\u6E2C\u5230\u53E2\u96C6\u932F\u8AA4, \u6642\u9593/\u884C\u865F\u70BA: {1}."},
         // LOCALIZE THIS
         {"adrAlertLog_genericOperationalErrStack_alertmessage", "\u5728 {1} \u5075\u6E2C\u5230\u4F5C\u696D\u932F\u8AA4 ({0}), \u6642\u9593/\u884C\u865F\u70BA {2}."},
         // LOCALIZE THIS
         {"adrAlertLog_mediaFailureErrStack_alertmessage", "\u5728 {0} \u5075\u6E2C\u5230\u5A92\u9AD4\u5931\u6557, \u6642\u9593/\u884C\u865F\u70BA: {1}."},
         // LOCALIZE THIS
         {"adrAlertLog_genericCheckerFailureErrStack_alertmessage", "\u57F7\u884C\u72C0\u6CC1\u6AA2\u67E5\u7A0B\u5F0F\u5728 {1} \u767C\u73FE {0} \u500B\u65B0\u5931\u6557\u9805\u76EE, \u6642\u9593/\u884C\u865F {2}."},
         // LOCALIZE THIS
         {"adrAlertLogStatus_genericIncidentErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE {0} \u7A2E\u4E0D\u540C\u985E\u578B\u7684\u672A\u9810\u671F\u4E8B\u4EF6."},
         // LOCALIZE THIS
         {"adrAlertLogStatus_genericInternalErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u4E00\u822C\u5167\u90E8\u932F\u8AA4."},
         // LOCALIZE THIS
         {"adrAlertLogStatus_sessTerminateErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u968E\u6BB5\u4F5C\u696D\u7D42\u6B62."},
         // LOCALIZE THIS
         {"adrAlertLogStatus_internalSqlErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u5167\u90E8 SQL \u932F\u8AA4."},
         // LOCALIZE THIS
         {"adrAlertLogStatus_accessViolationErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u5B58\u53D6\u9055\u898F\u932F\u8AA4."},
         // LOCALIZE THIS
         {"adrAlertLogStatus_redoLogCorruptionErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u91CD\u505A\u65E5\u8A8C\u640D\u6BC0\u932F\u8AA4."},
         // LOCALIZE THIS
         {"adrAlertLogStatus_fileAccessErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u6A94\u6848\u5B58\u53D6\u932F\u8AA4."},
         // LOCALIZE THIS
         {"adrAlertLogStatus_inconsistentDbStateErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u8CC7\u6599\u5EAB\u72C0\u614B\u4E0D\u4E00\u81F4\u932F\u8AA4."},
         // LOCALIZE THIS
         {"adrAlertLogStatus_oraBlockCorruptErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE Oracle \u8CC7\u6599\u5340\u584A\u640D\u6BC0\u932F\u8AA4."},
         // LOCALIZE THIS
         {"adrAlertLogStatus_deadlockErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u6B7B\u9396\u932F\u8AA4."},
         // LOCALIZE THIS
         {"adrAlertLogStatus_outOfMemoryErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u8A18\u61B6\u9AD4\u4E0D\u8DB3\u932F\u8AA4."},
         // LOCALIZE THIS
         {"adrAlertLogStatus_clusterErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u53E2\u96C6\u932F\u8AA4."},
         // LOCALIZE THIS
         {"adrAlertLogStatus_genericOperationalErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE {0} \u7A2E\u4E0D\u540C\u985E\u578B\u7684\u4F5C\u696D\u932F\u8AA4."},
         // LOCALIZE THIS
         {"adrAlertLogStatus_archiveHungErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u5B58\u6A94\u5668\u505C\u6EEF\u932F\u8AA4."},
         // LOCALIZE THIS
         {"adrAlertLogStatus_blockCorruptErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u8CC7\u6599\u5340\u584A\u640D\u6BC0\u932F\u8AA4."},
         // LOCALIZE THIS
         {"adrAlertLogStatus_mediaFailureErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u5A92\u9AD4\u5931\u6557\u932F\u8AA4."},
         // LOCALIZE THIS
         {"disk_status", "\u78C1\u789F\u72C0\u614B"},
         // LOCALIZE THIS
         {"osm_instance_disk_mode_status", "\u78C1\u789F\u6A21\u5F0F\u72C0\u614B"},
         // LOCALIZE THIS
         {"disk_status_rollup", "\u96E2\u7DDA\u78C1\u789F\u8A08\u6578"},
         // LOCALIZE THIS
         {"osm_instance_delta_offline", "\u5DEE\u7570 (Delta) \u96E2\u7DDA\u78C1\u789F"},
         // LOCALIZE THIS
         {"ofs_response_metric_name", "ASM \u53E2\u96C6\u6A94\u6848\u7CFB\u7D71\u56DE\u61C9"},
         // LOCALIZE THIS
         {"volume_device", "\u78C1\u789F\u5340\u88DD\u7F6E"},
         // LOCALIZE THIS
         {"ofs_mountpoint", "\u639B\u8F09\u9EDE"},
         // LOCALIZE THIS
         {"status", "\u72C0\u614B"},
         // LOCALIZE THIS
         {"ofs_corrupted", "ASM \u53E2\u96C6\u6A94\u6848\u7CFB\u7D71\u640D\u6BC0" },
         // LOCALIZE THIS
         {"ofs_host", "\u4E3B\u6A5F" },
         // LOCALIZE THIS
         {"ofs_state_metric_name", "ASM \u53E2\u96C6\u6A94\u6848\u7CFB\u7D71\u72C0\u614B"},
         // LOCALIZE THIS
         {"single_instance_ofs_summary_metric_name", "ASM \u53E2\u96C6\u6A94\u6848\u7CFB\u7D71"},
         // LOCALIZE THIS
         {"ofs_availability", "ASM \u53E2\u96C6\u6A94\u6848\u7CFB\u7D71\u4F7F\u7528\u72C0\u614B"},
         // LOCALIZE THIS
         {"ofs_corrupt", "ASM \u53E2\u96C6\u6A94\u6848\u7CFB\u7D71\u640D\u6BC0"},
         // LOCALIZE THIS
         {"ofs_uptime", "ASM \u53E2\u96C6\u6A94\u6848\u7CFB\u7D71\u53EF\u7528\u6642\u9593"},
         // LOCALIZE THIS
         {"ofs_state", "\u72C0\u614B"},
         // LOCALIZE THIS
         {"ofs_mount_state", "ASM \u53E2\u96C6\u6A94\u6848\u7CFB\u7D71\u639B\u8F09\u72C0\u614B"},
         // LOCALIZE THIS
         {"volume_name", "\u78C1\u789F\u5340\u540D\u7A31"},
         // LOCALIZE THIS
         {"ofs_diskgroup", "\u78C1\u789F\u7FA4\u7D44"},
         // LOCALIZE THIS
         {"ofs_blocksize_kb", "\u5340\u584A\u5927\u5C0F (KB)"},
         // LOCALIZE THIS
         {"dg_alloc_size_gb", "\u914D\u7F6E\u7684\u7A7A\u9593 (GB)"},
         // LOCALIZE THIS
         {"ofs_size_gb", "\u5927\u5C0F (GB)"},
         // LOCALIZE THIS
         {"ofs_free_gb", "\u53EF\u7528 (GB)"},
         // LOCALIZE THIS
         {"ofs_used_gb", "\u5DF2\u4F7F\u7528 (GB)"},
         // LOCALIZE THIS
         {"ofs_used_pct", "ASM \u53E2\u96C6\u6A94\u6848\u7CFB\u7D71\u5DF2\u4F7F\u7528 (%)"},
         // LOCALIZE THIS
         {"ofs_asm_inst", "ASM \u57F7\u884C\u8655\u7406"},
         // LOCALIZE THIS
         {"ofs_snap_used_mb", "\u4F7F\u7528\u7684\u5FEB\u7167\u7A7A\u9593 (MB)"},
         // LOCALIZE THIS
         {"volumes_summary_metric_name", "ASM \u78C1\u789F\u5340"},
         // LOCALIZE THIS
         {"volume_status", "\u72C0\u614B"},
         // LOCALIZE THIS
         {"volume_usage", "\u4F7F\u7528\u72C0\u6CC1"},
         // LOCALIZE THIS
         {"volume_mountpoint", "\u639B\u8F09\u9EDE"},
         // LOCALIZE THIS
         {"volume_diskgroup", "\u78C1\u789F\u7FA4\u7D44"},
         // LOCALIZE THIS
         {"volume_size_gb", "\u5927\u5C0F (GB)"},
         // LOCALIZE THIS
         {"volume_redundancy", "\u5197\u9918"},
         // LOCALIZE THIS
         {"volume_host", "\u4E3B\u6A5F"},
         // LOCALIZE THIS
         {"volume_inst_performance", "\u57F7\u884C\u8655\u7406\u78C1\u789F\u5340\u6548\u80FD"},					 
         // LOCALIZE THIS
         {"volume_cluster_inst_performance", "\u53E2\u96C6\u78C1\u789F\u5340\u6548\u80FD"},
         // LOCALIZE THIS
         {"diskgroup_imbalance_status", "\u78C1\u789F\u7FA4\u7D44\u4E0D\u5E73\u8861\u72C0\u614B"},				 
         // LOCALIZE THIS
         {"imbalanced_diskgroup_count", "\u4E0D\u5E73\u8861\u7684\u78C1\u789F\u7FA4\u7D44\u8A08\u6578"},

         // LOCALIZE THIS
         {"Response_Status_alertmessage", "\u7121\u6CD5\u9023\u7DDA ASM \u57F7\u884C\u8655\u7406. {0}"},
         // LOCALIZE THIS
         {"Response_Status_alertmessage_clear", "\u5DF2\u6E05\u9664 - \u7121\u6CD5\u9023\u7DDA ASM \u57F7\u884C\u8655\u7406: {0}."},
         // LOCALIZE THIS
         {"DiskGroup_Usage_alertmessage", "\u78C1\u789F\u7FA4\u7D44 {0} \u5DF2\u7D93\u4F7F\u7528 {1}%."},
         // LOCALIZE THIS
         {"DiskGroup_Usage_alertmessage_clear", "\u5DF2\u6E05\u9664 - \u78C1\u789F\u7FA4\u7D44 {0} \u5DF2\u7D93\u4F7F\u7528 {1}%."},
         // LOCALIZE THIS
         {"DiskGroup_102_usage_alertmessage", "\u78C1\u789F\u7FA4\u7D44 {0} \u5DF2\u4F7F\u7528 {1}% \u7684\u53EF\u5B89\u5168\u4F7F\u7528\u7684\u7A7A\u9593."},
         // LOCALIZE THIS
         {"DiskGroup_102_usage_alertmessage_clear", "\u5DF2\u6E05\u9664 - \u78C1\u789F\u7FA4\u7D44 {0} \u5DF2\u4F7F\u7528 {1}% \u7684\u5B89\u5168\u53EF\u7528\u7A7A\u9593."},
         // LOCALIZE THIS
         {"Diskgroup_Usable_Free_Size_alertmessage", "\u78C1\u789F\u7FA4\u7D44 {0} \u7684\u53EF\u4F7F\u7528\u5927\u5C0F\u5DF2\u7D93\u964D\u5230 {1} (MB)."},
         // LOCALIZE THIS
         {"Diskgroup_Usable_Free_Size_alertmessage_clear", "\u5DF2\u6E05\u9664 - \u78C1\u789F\u7FA4\u7D44 {0} \u7684\u53EF\u4F7F\u7528\u5927\u5C0F\u5DF2\u7D93\u964D\u5230 {1} (MB)."},
         // LOCALIZE THIS
         {"Diskgroup_Free_Size_alertmessage", "\u78C1\u789F\u7FA4\u7D44 {0} \u7684\u7E3D\u5171\u53EF\u7528\u5927\u5C0F\u5DF2\u7D93\u964D\u5230 {1} (MB)."},
         // LOCALIZE THIS
         {"Diskgroup_Free_Size_alertmessage_clear", "\u5DF2\u6E05\u9664 - \u78C1\u789F\u7FA4\u7D44 {0} \u7684\u7E3D\u5171\u53EF\u7528\u5927\u5C0F\u5DF2\u7D93\u964D\u5230 {1} (MB)."},
         // LOCALIZE THIS 
         {"Disk_ReadWrite_alertmessage", "\u78C1\u789F {0}.{1} \u6709 {2} \u500B\u8B80\u53D6/\u5BEB\u5165\u932F\u8AA4."},
         // LOCALIZE THIS
         {"Disk_ReadWrite_alertmessage_clear", "\u5DF2\u6E05\u9664 - \u78C1\u789F {0}.{1} \u6709 {2} \u500B\u8B80\u53D6/\u5BEB\u5165\u932F\u8AA4."},
         // LOCALIZE THIS 
         {"alertLog_genericErrStack_alertmessage", "ORA-\u932F\u8AA4\u5806\u758A ({0}) \u5DF2\u8A18\u9304\u5728 {1}."},
         // LOCALIZE THIS
         {"alertLog_genericErrStack_alertmessage_clear", "\u5DF2\u6E05\u9664 - ORA-\u932F\u8AA4\u5806\u758A ({0}) \u5DF2\u8A18\u9304\u5728 {1}."},
         // LOCALIZE THIS
         {"alertLog_archiveHungErrStack_alertmessage", "\u5B58\u6A94\u5668\u5728\u6642\u9593/\u884C\u865F: {0} \u505C\u6EEF."},
         // LOCALIZE THIS
         {"alertLog_archiveHungErrStack_alertmessage_clear", "\u5DF2\u6E05\u9664 - \u5B58\u6A94\u5668\u5728\u6642\u9593/\u884C\u865F: {0} \u505C\u6EEF."},
         // LOCALIZE THIS
         {"alertLog_blockCorruptErrStack_alertmessage", "\u8CC7\u6599\u5340\u584A\u5728\u6642\u9593/\u884C\u865F: {0} \u640D\u6BC0."},
         // LOCALIZE THIS
         {"alertLog_blockCorruptErrStack_alertmessage_clear", "\u5DF2\u6E05\u9664 - \u8CC7\u6599\u5340\u584A\u5728\u6642\u9593/\u884C\u865F: {0} \u640D\u6BC0."},
         // LOCALIZE THIS
         {"alertLog_sessTerminateErrStack_alertmessage", "\u968E\u6BB5\u4F5C\u696D\u5728\u6642\u9593/\u884C\u865F: {0} \u7D42\u6B62."},
         // LOCALIZE THIS
         {"alertLog_sessTerminateErrStack_alertmessage_clear", "\u5DF2\u6E05\u9664 - \u968E\u6BB5\u4F5C\u696D\u5728\u6642\u9593/\u884C\u865F: {0} \u7D42\u6B62."},
         // LOCALIZE THIS
         {"alertLog_mediaFailureErrStack_alertmessage", "\u5728\u4EE5\u4E0B\u6642\u9593/\u884C\u865F\u5075\u6E2C\u5230\u5A92\u9AD4\u5931\u6557: {0}."},
         // LOCALIZE THIS
         {"alertLog_mediaFailureErrStack_alertmessage_clear", "\u5DF2\u6E05\u9664 - \u5728\u4EE5\u4E0B\u6642\u9593/\u884C\u865F\u5075\u6E2C\u5230\u5A92\u9AD4\u5931\u6557: {0}."},
         // LOCALIZE THIS
         {"alertLogStatus_genericErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE {0} \u7A2E\u4E0D\u540C\u985E\u578B\u7684 ORA- \u932F\u8AA4."},
         // LOCALIZE THIS
         {"alertLogStatus_genericErrors_alertmessage_clear", "\u5DF2\u6E05\u9664 - \u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE {0} \u7A2E\u4E0D\u540C\u985E\u578B\u7684 ORA- \u932F\u8AA4."},
         // LOCALIZE THIS
         {"alertLogStatus_archiveHungErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u5B58\u6A94\u5668\u505C\u6EEF\u932F\u8AA4."},
         // LOCALIZE THIS
         {"alertLogStatus_archiveHungErrors_alertmessage_clear", "\u5DF2\u6E05\u9664 - \u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u5B58\u6A94\u5668\u505C\u6EEF\u932F\u8AA4."},
         // LOCALIZE THIS
         {"alertLogStatus_blockCorruptErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u8CC7\u6599\u5340\u584A\u640D\u6BC0\u932F\u8AA4."},
         // LOCALIZE THIS
         {"alertLogStatus_blockCorruptErrors_alertmessage_clear", "\u5DF2\u6E05\u9664 - \u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u8CC7\u6599\u5340\u584A\u640D\u6BC0\u932F\u8AA4."},
         // LOCALIZE THIS
         {"alertLogStatus_sessTerminateErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u968E\u6BB5\u4F5C\u696D\u7D42\u6B62."},
         // LOCALIZE THIS
         {"alertLogStatus_sessTerminateErrors_alertmessage_clear", "\u5DF2\u6E05\u9664 - \u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u968E\u6BB5\u4F5C\u696D\u7D42\u6B62."},
         // LOCALIZE THIS
         {"alertLogStatus_mediaFailureErrors_alertmessage", "\u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u5A92\u9AD4\u5931\u6557\u932F\u8AA4."},
         // LOCALIZE THIS
         {"alertLogStatus_mediaFailureErrors_alertmessage_clear", "\u5DF2\u6E05\u9664 - \u5728\u8B66\u793A\u65E5\u8A8C\u4E2D\u767C\u73FE\u5A92\u9AD4\u5931\u6557\u932F\u8AA4."},
         // LOCALIZE THIS 
         {"modeStatusErr_alertmessage", "\u78C1\u789F {0}.{1} \u5DF2\u7D93\u96E2\u7DDA."},
         // LOCALIZE THIS
         {"modeStatusErr_alertmessage_clear", "\u5DF2\u6E05\u9664 - \u78C1\u789F {0}.{1} \u5DF2\u7D93\u96E2\u7DDA."},
         // LOCALIZE THIS
         {"modeStatusCount_alertmessage", "{0} \u78C1\u789F\u5DF2\u7D93\u96E2\u7DDA."},
         // LOCALIZE THIS
         {"modeStatusCount_alertmessage_clear", "\u5DF2\u6E05\u9664 - {0} \u78C1\u789F\u5DF2\u7D93\u96E2\u7DDA."},
         // LOCALIZE THIS
         {"CREDS_SYSDBA_USER", "SYSDBA \u4F7F\u7528\u8005\u540D\u7A31"},
         // LOCALIZE THIS
         {"CREDS_SYSDBA_PASSWORD", "SYSDBA \u5BC6\u78BC"},
         // LOCALIZE THIS
         {"CREDS_SYSDBA_ROLE", "SYSDBA \u89D2\u8272"},
         // LOCALIZE THIS
         {"CREDS_ASM_CREDS", "ASM \u8B49\u660E\u8CC7\u6599"},
         // LOCALIZE THIS
         {"CREDS_ASM_USERNAME", "\u4F7F\u7528\u8005\u540D\u7A31"},
         // LOCALIZE THIS
         {"CREDS_ASM_PASSWORD", "\u5BC6\u78BC"},
         // LOCALIZE THIS
         {"CREDS_ASM_ROLE", "\u89D2\u8272"},
         // LOCALIZE THIS
         {"CREDS_ASM_HOSTCREDS","ASM \u4E3B\u6A5F\u8B49\u660E\u8CC7\u6599"},
         // LOCALIZE THIS
         {"CREDS_ASM_DBCREDS_SYSDBA", "SYSDBA ASM \u8B49\u660E\u8CC7\u6599"},
         // LOCALIZE THIS
         {"CREDS_ASM_DBCREDS_SYSASM", "SYSASM ASM \u8B49\u660E\u8CC7\u6599"},
         // LOCALIZE THIS
         {"CREDS_SYSASM_USER", "SYSASM \u4F7F\u7528\u8005\u540D\u7A31"},
         // LOCALIZE THIS
         {"CREDS_ASM_DBHOSTCREDS", "ASM \u4E3B\u6A5F\u8B49\u660E\u8CC7\u6599"},
         // LOCALIZE THIS
         {"CREDS_SYSASM_PASSWORD", "SYSASM \u5BC6\u78BC"},
         // LOCALIZE THIS
         {"CREDS_SYSASM_ROLE", "SYSASM \u89D2\u8272"},
         {"CREDS_HOST_USER", "\u4E3B\u6A5F\u4F7F\u7528\u8005\u540D\u7A31"},
         {"CREDS_HOST_PASSWORD","\u4E3B\u6A5F\u5BC6\u78BC"},
         // LOCALIZE THIS   
         {"CREDS_ASM_CREDS_MON", "ASM \u76E3\u7763\u8B49\u660E\u8CC7\u6599"},
         // LOCALIZE THIS
         {"CREDS_ASM_USERNAME_MON", "ASM \u76E3\u7763\u4F7F\u7528\u8005\u540D\u7A31"},
         // LOCALIZE THIS
         {"CREDS_ASM_PASSWORD_MON", "ASM \u76E3\u7763\u5BC6\u78BC"},
         // LOCALIZE THIS
         {"CREDS_ASM_ROLE_MON", "ASM \u76E3\u7763\u89D2\u8272"},
         // LOCALIZE THIS
         {"CREDS_DATABASE_USERNAME", "ASM \u4F7F\u7528\u8005\u540D\u7A31"},
         // LOCALIZE THIS
         {"CREDS_DATABASE_PASSWORD", "ASM \u5BC6\u78BC"},
         // LOCALIZE THIS
         {"CREDS_DATABASE_ROLE", "ASM \u89D2\u8272"},

         // LOCALIZE THIS
         {"diskGroupRebalance_alertmessage", "\u78C1\u789F\u7FA4\u7D44 {0} \u4E2D\u78C1\u789F\u7684\u7A7A\u9593\u7528\u91CF\u76F8\u7576\u4E0D\u5E73\u8861, \u56E0\u6B64\u9700\u8981\u91CD\u65B0\u5E73\u8861."},
         // LOCALIZE THIS
         {"diskGroupRebalance_alertmessage_clear", "\u5DF2\u6E05\u9664 - \u78C1\u789F\u7FA4\u7D44 {0} \u4E2D\u78C1\u789F\u7684\u7A7A\u9593\u7528\u91CF\u76F8\u7576\u4E0D\u5E73\u8861, \u56E0\u6B64\u9700\u8981\u91CD\u65B0\u5E73\u8861."},
         // LOCALIZE THIS
         {"diskGroupRebalance2_alertmessage", "\u78C1\u789F\u7FA4\u7D44 {0} \u9700\u8981\u91CD\u65B0\u5E73\u8861, \u56E0\u70BA\u81F3\u5C11\u4E00\u500B\u78C1\u789F\u7684\u7A7A\u9593\u4E0D\u8DB3."},
         // LOCALIZE THIS
         {"diskGroupRebalance2_alertmessage_clear", "\u5DF2\u6E05\u9664 - \u78C1\u789F\u7FA4\u7D44 {0} \u9700\u8981\u91CD\u65B0\u5E73\u8861, \u56E0\u70BA\u81F3\u5C11\u4E00\u500B\u78C1\u789F\u7684\u7A7A\u9593\u4E0D\u8DB3."},
         // LOCALIZE THIS
         {"diskgroup_fg_imbalance","\u5931\u6557\u7FA4\u7D44\u4E0D\u5E73\u8861\u72C0\u614B"},	
         // LOCALIZE THIS									 
         {"actual_imbalance_pct","\u5BE6\u969B\u4E0D\u5E73\u8861 (%)"},
         //LOCALIZE THIS
         {"actual_min_free_pct","\u5BE6\u969B\u53EF\u7528\u6700\u5C0F\u767E\u5206\u6BD4"},	
         // LOCALIZE THIS								 
         {"operation","\u4F5C\u696D"},											 
         // LOCALIZE THIS
         {"power", "Power"},
         {"rebal_in_progress","\u91CD\u65B0\u5E73\u8861\u9032\u884C\u4E2D"},
         // LOCALIZE THIS
         {"total_disks","\u78C1\u789F\u7E3D\u6578"},
         {"available_disks","\u53EF\u7528\u78C1\u789F"},	
         {"failure_group_status","\u5931\u6557\u7FA4\u7D44\u72C0\u614B"},						 
         {"unavailable_failure_group","\u7121\u6CD5\u4F7F\u7528\u7684\u5931\u6557\u7FA4\u7D44"},
         {"unavailable_failure_group_count","\u7121\u6CD5\u4F7F\u7528\u7684\u5931\u6557\u7FA4\u7D44\u8A08\u6578"},
         {"failure_group_name","\u5931\u6557\u7FA4\u7D44\u540D\u7A31"},
         // LOCALIZE THIS 
         {"failureGroupUnavailable_alertmessage","\u7121\u6CD5\u4F7F\u7528\u5931\u6557\u7FA4\u7D44 {0}.{1}."},	
         // LOCALIZE THIS 
         {"failureGroupUnavailable_alertmessage_clear","\u5DF2\u6E05\u9664 - \u7121\u6CD5\u4F7F\u7528\u5931\u6557\u7FA4\u7D44 {0}.{1}."},
         // LOCALIZE THIS									 
         {"percent_used","\u4F7F\u7528\u767E\u5206\u6BD4"},
         {"free_space","\u53EF\u7528\u7A7A\u9593"},
         {"maximum_used_pct","\u91CD\u65B0\u5E73\u8861\u5F8C\u4F7F\u7528\u7684\u78C1\u789F\u7A7A\u9593\u4E0A\u9650 (%)"},
         {"partner_count_imbalance","\u78C1\u789F\u8A08\u6578\u4E0D\u5E73\u8861\u5DEE\u7570"},
         {"partner_space_imbalance_pct","\u78C1\u789F\u5927\u5C0F\u4E0D\u5E73\u8861 (%)"},
         // LOCALIZE THIS
         {"imbalance_pct","\u78C1\u789F\u7FA4\u7D44\u767E\u5206\u6BD4\u4E0D\u5E73\u8861"},
         {"rebalance_power","\u91CD\u65B0\u5E73\u8861\u901F\u7387"},
         {"disk_size_variance_pct","\u78C1\u789F\u5927\u5C0F\u5DEE\u7570 (%)"},
         {"min_free_pct","\u672A\u91CD\u65B0\u5E73\u8861\u524D\u7684\u78C1\u789F\u53EF\u7528\u7A7A\u9593\u4E0B\u9650 (%)"},
         {"diskGroup_redundancy", "\u78C1\u789F\u7FA4\u7D44\u5197\u9918"},
         {"disk_count", "\u78C1\u789F\u8A08\u6578"},
         {"failGroup_count", "\u5931\u6557\u7FA4\u7D44\u8A08\u6578"},
         {"alert_disk_count","\u8B66\u793A\u7684\u78C1\u789F\u8A08\u6578"},
         {"inactive_partner_count","\u975E\u4F5C\u7528\u4E2D\u5925\u4F34\u95DC\u4FC2\u8A08\u6578"},
         // LOCALIZE THIS 
         {"diskGroupFGRebalance_alertmessage","\u78C1\u789F\u7FA4\u7D44 {0} \u5305\u542B\u4E0D\u540C\u5927\u5C0F\u7684\u5931\u6557\u7FA4\u7D44, \u8ACB\u8B8A\u66F4\u7D44\u614B."},
         // LOCALIZE THIS 
         {"diskGroupFGRebalance_alertmessage_clear","\u5DF2\u6E05\u9664 - \u78C1\u789F\u7FA4\u7D44 {0} \u5305\u542B\u4E0D\u540C\u5927\u5C0F\u7684\u5931\u6557\u7FA4\u7D44, \u8ACB\u8B8A\u66F4\u7D44\u614B."},
         // LOCALIZE THIS 
         {"diskGroupRebalanceInProg_alertmessage","\u589E\u52A0\u78C1\u789F\u7FA4\u7D44 {0} \u7684\u91CD\u65B0\u5E73\u8861\u901F\u7387, \u56E0\u70BA\u81F3\u5C11\u6709\u4E00\u500B\u78C1\u789F\u7684\u7A7A\u9593\u56B4\u91CD\u4E0D\u8DB3."},
         // LOCALIZE THIS 
         {"diskGroupRebalanceInProg_alertmessage_clear","\u5DF2\u6E05\u9664 - \u589E\u52A0\u78C1\u789F\u7FA4\u7D44 {0} \u7684\u91CD\u65B0\u5E73\u8861\u901F\u7387, \u56E0\u70BA\u81F3\u5C11\u6709\u4E00\u500B\u78C1\u789F\u7684\u7A7A\u9593\u56B4\u91CD\u4E0D\u8DB3."},
         // LOCALIZE THIS 
         {"diskGroupNoSpace_alertmessage","\u78C1\u789F\u7FA4\u7D44 {0} \u6C92\u6709\u53EF\u7528\u7A7A\u9593, \u8ACB\u91CB\u51FA\u7A7A\u9593\u6216\u65B0\u589E\u5132\u5B58\u9AD4."},
         // LOCALIZE THIS 
         {"diskGroupNoSpace_alertmessage_clear","\u5DF2\u6E05\u9664 - \u78C1\u789F\u7FA4\u7D44 {0} \u6C92\u6709\u53EF\u7528\u7A7A\u9593, \u8ACB\u91CB\u51FA\u7A7A\u9593\u6216\u65B0\u589E\u5132\u5B58\u9AD4."},
         // LOCALIZE THIS 
         {"diskGroupFGPImbalance_alertmessage","\u78C1\u789F\u7FA4\u7D44 {0} \u7684\u5931\u6557\u7FA4\u7D44\u5305\u542B\u4E0D\u540C\u6578\u76EE\u7684\u78C1\u789F, \u9019\u6703\u5C0E\u81F4\u672A\u5145\u5206\u5229\u7528\u7A7A\u9593. \u8B8A\u66F4\u7D44\u614B\u5373\u53EF\u89E3\u6C7A\u6B64\u554F\u984C."},
         // LOCALIZE THIS 
         {"diskGroupFGPImbalance_alertmessage_clear","\u5DF2\u6E05\u9664 - \u78C1\u789F\u7FA4\u7D44 {0} \u7684\u5931\u6557\u7FA4\u7D44\u5305\u542B\u4E0D\u540C\u6578\u76EE\u7684\u78C1\u789F, \u9019\u6703\u5C0E\u81F4\u672A\u5145\u5206\u5229\u7528\u7A7A\u9593. \u8B8A\u66F4\u7D44\u614B\u5373\u53EF\u89E3\u6C7A\u6B64\u554F\u984C."},
         // LOCALIZE THIS 
         {"diskGroupFGSImbalance_alertmessage","\u78C1\u789F\u7FA4\u7D44 {0} \u7684\u5931\u6557\u7FA4\u7D44\u5305\u542B\u4E0D\u540C\u5927\u5C0F\u7684\u78C1\u789F, \u9019\u6703\u5C0E\u81F4\u672A\u5145\u5206\u5229\u7528\u7A7A\u9593. \u8B8A\u66F4\u7D44\u614B\u5373\u53EF\u89E3\u6C7A\u6B64\u554F\u984C."},
         // LOCALIZE THIS 
         {"diskGroupFGSImbalance_alertmessage_clear","\u5DF2\u6E05\u9664 - \u78C1\u789F\u7FA4\u7D44 {0} \u7684\u5931\u6557\u7FA4\u7D44\u5305\u542B\u4E0D\u540C\u5927\u5C0F\u7684\u78C1\u789F, \u9019\u6703\u5C0E\u81F4\u672A\u5145\u5206\u5229\u7528\u7A7A\u9593. \u8B8A\u66F4\u7D44\u614B\u5373\u53EF\u89E3\u6C7A\u6B64\u554F\u984C."},
         // LOCALIZE THIS 
         {"OFS_Mount_State_alertmessage","\u4E3B\u6A5F {1} \u4E0A\u7684\u78C1\u789F\u5340\u88DD\u7F6E {0} \u5DF2\u5378\u8F09."},
         // LOCALIZE THIS 
         {"OFS_Mount_State_alertmessage_clear","\u5DF2\u6E05\u9664 - \u4E3B\u6A5F {1} \u4E0A\u7684\u78C1\u789F\u5340\u88DD\u7F6E {0} \u5DF2\u5378\u8F09."},
         // LOCALIZE THIS 
         {"OFS_Response_Status_alertmessage"," \u7121\u6CD5\u5B58\u53D6\u4E3B\u6A5F {1} \u4E0A\u7684 ASM \u53E2\u96C6\u6A94\u6848\u7CFB\u7D71 {0}."},
         // LOCALIZE THIS 
         {"OFS_Response_Status_alertmessage_clear","\u5DF2\u6E05\u9664 - \u7121\u6CD5\u5B58\u53D6\u4E3B\u6A5F {1} \u4E0A\u7684 ASM \u53E2\u96C6\u6A94\u6848\u7CFB\u7D71 {0}."},
        // LOCALIZE THIS 
         {"OFS_Space_Usage_alertmessage","\u4F7F\u7528\u78C1\u789F\u5340\u88DD\u7F6E {0} \u7684\u300CASM \u53E2\u96C6\u6A94\u6848\u7CFB\u7D71\u300D\u5927\u5C0F\u5DF2\u9054 {1}%. \u8ACB\u91CD\u65B0\u8ABF\u6574\u6A94\u6848\u7CFB\u7D71\u5927\u5C0F, \u4EE5\u589E\u52A0\u66F4\u591A\u7A7A\u9593."},
        // LOCALIZE THIS 
         {"OFS_Space_Usage_alertmessage_clear","\u5DF2\u6E05\u9664 - \u4F7F\u7528\u78C1\u789F\u5340\u88DD\u7F6E {0} \u7684\u300CASM \u53E2\u96C6\u6A94\u6848\u7CFB\u7D71\u300D\u5927\u5C0F\u5DF2\u9054 {1}%."},
        // LOCALIZE THIS 
         {"OFS_Response_Corrupted_alertmessage","\u4F7F\u7528\u78C1\u789F\u5340\u88DD\u7F6E {0} \u7684\u300CASM \u53E2\u96C6\u6A94\u6848\u7CFB\u7D71\u300D\u6709\u90E8\u4EFD\u5340\u6BB5\u640D\u6BC0. \u8ACB\u91DD\u5C0D\u6A94\u6848\u7CFB\u7D71\u57F7\u884C\u6AA2\u67E5\u4E26\u4FEE\u5FA9\u4F5C\u696D\u4F86\u4FEE\u6B63\u554F\u984C."},
         // LOCALIZE THIS 
         {"OFS_Response_Corrupted_alertmessage_clear","\u5DF2\u6E05\u9664 - \u4F7F\u7528\u78C1\u789F\u5340\u88DD\u7F6E {0} \u7684\u300CASM \u53E2\u96C6\u6A94\u6848\u7CFB\u7D71\u300D\u6709\u90E8\u4EFD\u5340\u6BB5\u640D\u6BC0."},
         // LOCALIZE THIS 
		 {"cluster_resource_name","\u53E2\u96C6\u8CC7\u6E90"},
		 {"resource_name","\u8CC7\u6E90\u540D\u7A31"},
		 {"isHasManaged","\u55AE\u4E00\u57F7\u884C\u8655\u7406 HA \u7BA1\u7406\u7684 ASM"},
		 {"crsHome","CRS \u672C\u4F4D\u76EE\u9304"}
   };
}
