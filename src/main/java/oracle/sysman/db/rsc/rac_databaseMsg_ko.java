/*
 * Supplies a fixed table of localized display strings that the standard ResourceBundle lookup
 * returns by string key. ResourceBundle.getBundle picks this class, by its name suffix, for a
 * locale whose language is ko. Keys cover column labels, metric and group names, credential field
 * labels, and alert message patterns. Most alert keys come in pairs, "X_alertmessage" and
 * "X_alertmessage_clear", and each pair uses the same numbered arguments. The class keeps no state
 * beyond the static array, and getContents only exposes that array to the inherited lookup code.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the lookup work: getString and getObject build their key-to-value map
 * from getContents, and that map is reused by later lookups. Keys are case-sensitive, so
 * "Suspended_Session" and "suspended_session" are two separate entries. A key missing here is
 * looked up in the parent bundle, if one is loaded. If no bundle in the chain has the key, a
 * MissingResourceException is thrown.
 */
public class rac_databaseMsg_ko extends ListResourceBundle
{

  /**
   * The inherited lookup calls this to get the key/value pairs. It hands back the shared static
   * array itself, so every call returns the same object and no new array is built.
   */
  public Object[][] getContents()
  {
    // The lookup map is filled from these rows in array order. If two rows ever used the same key,
    // the later row's value would replace the earlier one. A null key or null value would make
    // that load fail with a NullPointerException.
    return contents;
  }

  /**
   * Each inner array is one row: a String key first, then its String value. Values holding {0},
   * {1} and so on are patterns whose numbered arguments must be supplied by whatever formats them,
   * and the numbers set the argument order, not the order in the text. For example,
   * "EMAGENT_DEFAULT_MESSAGE_WITH_KEY" takes three arguments, and {1} appears before {0} in its
   * text. Keys "3511" to "3513" each take four arguments, {0} through {3}. "dg_fsfo_alertmessage"
   * uses {0}, but its "_clear" partner has no placeholder, so that pair does not share arguments.
   */
  static final Object[][] contents = {
    {                
    "EMAGENT_DEFAULT_MESSAGE",           "{0}\uc758 \uac12\uc740 {1}\uc785\ub2c8\ub2e4." 
    }
    ,

    {
   "EMAGENT_DEFAULT_MESSAGE_WITH_KEY",
   "{1}\uc5d0 \ub300\ud55c {0}\uc758 \uac12\uc774 {2}\uc785\ub2c8\ub2e4."
    }
    ,

{ 
   "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE",
   "{0}\uc758 \uacbd\ubcf4\uac00 \ud574\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
}
,
{ 
   "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY", 
   "{1}\uc5d0 \ub300\ud55c {0}\uc758 \uacbd\ubcf4\uac00 \ud574\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
}
,
{ 
    "rac_database_name",
    "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4" 
}, 
{
   "rac_database_cluster_iprop",
   "\ud074\ub7ec\uc2a4\ud130 \uc774\ub984"
}
,
{
  "rac_database_service_iprop",
  "\uc11c\ube44\uc2a4 \uc774\ub984"  
}
,
{ 
   "rac_database_trace_iprop",
   "Perl \ucd94\uc801 \ub808\ubca8"
}, 
{
   "DBVersion_nlsid", "\ubc84\uc804" 
},
{
   "audit_failed_logins", "\ub85c\uadf8\uc778 \uc2e4\ud328"
}, 
{
   "time_series_time", 
   "\uc2dc\uac04"
}, 
{  
   "failed_login_count", 
   "\uc2e4\ud328\ud55c \ub85c\uadf8\uc778 \uc218"
}, 
{
   "problemTbsp", 
   "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\uac00 \uac00\ub4dd \ucc38"
}, 
{
   "tbspName", "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \uc774\ub984" 
}, 
{ 
   "pctUsed", "\uc0ac\uc6a9\ub41c \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \uacf5\uac04(%)"
}, 
{
   "bytesFree",          
   "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \uacf5\uac04(MB)"
}
, 
{
   "problemTbsp10iDct",
   "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\uac00 \uac00\ub4dd \ucc38(\ub515\uc154\ub108\ub9ac\uc5d0\uc11c \uad00\ub9ac)" 
}
,
{
   "pctUsed10iDct", 
   "\uc0ac\uc6a9\ub41c \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \uacf5\uac04(%)(\ub515\uc154\ub108\ub9ac\uc5d0\uc11c \uad00\ub9ac)" 
}
,
{
   "bytesFree10iDct", 
   "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \uacf5\uac04(MB)(\ub515\uc154\ub108\ub9ac\uc5d0\uc11c \uad00\ub9ac)" 
}
, 
{
   "problemSegTbsp", 
   "\ubb38\uc81c \uc138\uadf8\uba3c\ud2b8\uac00 \uc788\ub294 \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4" 
}
,
{
    "segsChunkSmlCnt",
    "\ud655\uc7a5\ud560 \uc218 \uc5c6\ub294 \uc138\uadf8\uba3c\ud2b8 \uc218" 
}
,
{
   "segsChunkSmlMessage", 
   "\ud655\uc7a5\ud560 \uc218 \uc5c6\ub294 \uc138\uadf8\uba3c\ud2b8"
}
,
{
   "segsMaxExtsCnt", 
   "\ucd5c\ub300 \ud655\uc7a5 \uc601\uc5ed\uc5d0 \uadfc\uc811\ud55c \uc138\uadf8\uba3c\ud2b8 \uc218" 
}
,
{
   "segsMaxExtsMessage",
   "\ucd5c\ub300 \ud655\uc7a5 \uc601\uc5ed\uc5d0 \uadfc\uc811\ud55c \uc138\uadf8\uba3c\ud2b8"
},
 
{
   "db_recSegmentSettings_type",
    "\uac1d\uccb4 \uc720\ud615" 
},
{
   "db_recSegmentSettings_owner",
   "\uac1d\uccb4 \uc18c\uc720\uc790" 
},
{
   "db_recSegmentSettings_name", 
   "\uac1d\uccb4 \uc774\ub984"
},
{
   "db_recSegmentSettings_partition", 
   "\ubd84\ud560 \uc601\uc5ed" 
},
{
   "db_recSegmentSettings_lob_col", 
   "LOB \uc5f4" 
},
{
   "db_recSegmentSettings_segment_type",
   "\uc138\uadf8\uba3c\ud2b8 \uc720\ud615" 
},
{
   "db_recSegmentSettings_tablespace", 
   "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4" 
},
{
   "db_recSegmentSettings_problem_code",
   "\ubb38\uc81c"
},
{
  "dg",
  "Data Guard"
},
{
   "dg_name",
   "\uc774\ub984"
},
{
   "dg_dnr1",
   "\uc218\uc2e0\ub418\uc9c0 \uc54a\uc740 \ub370\uc774\ud130(\ub85c\uadf8)" 
},
{
   "dg_dna1", 
   "\uc801\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub370\uc774\ud130(\ub85c\uadf8)"
},
{
   "dg_status", 
   "Data Guard \uc0c1\ud0dc"
},
{
   "dg_dnr2",
   "\uc218\uc2e0\ub418\uc9c0 \uc54a\uc740 \ub370\uc774\ud130(MB)" 
},
{
   "dg_dna2",
   "\uc801\uc6a9\ub418\uc9c0 \uc54a\uc740 \ub370\uc774\ud130(MB)" 
},
{
   "dg_pperf", 
   "Data Guard \uc131\ub2a5" 
},
{
   "dg_redo_rate_KB", 
   "\ub9ac\ub450 \uc0dd\uc131\ub960(KB/\ucd08)" 
},
{
   "dg_sperf", 
   "Data Guard \uc131\ub2a5" 
},
{
   "dg_fot", 
   "\uc608\uc0c1 \ubcf5\uad6c \uc2dc\uac04(\ucd08)" 
},
{
   "dg_lag", 
   "\uc801\uc6a9 \uc9c0\uc5f0(\ucd08)" 
},
{
   "dg_pdl", 
   "\uc804\uc1a1 \uc9c0\uc5f0(\ucd08)" 
},
{
   "dg_redo_arate_KB", 
   "\ub9ac\ub450 \uc801\uc6a9\ub960(KB/\ucd08)" 
},
{
   "dgfsfo_status",   
   "Data Guard Fast-Start Failover" 
},
{
   "dg_fs_tgt", 
   "\ud604\uc7ac Fast-Start Failover \ub300\uc0c1" 
},
{
   "dg_fs_status_str",
   "Fast-Start Failover \uc0c1\ud0dc"
},
{
   "dg_fs_scn",
   "\uc0c8 Fast-Start Failover SCN"
},
{
   "dg_fs_time", 
   "Fast-Start Failover \uc2dc\uac04"
},
{
   "dg_fs_pscn", 
   "Fast-Start Failover SCN" 
},
{
   "dg_fs", 
   "Fast-Start Failover \ubc1c\uc0dd" 
},
{
   "deferredTrans_count", 
   "\uc9c0\uc5f0\ub41c \ud2b8\ub79c\uc7ad\uc158" 
},
{
   "errortrans_error",
   "\uc9c0\uc5f0\ub41c \ud2b8\ub79c\uc7ad\uc158 \uc624\ub958 \uc218" 
},
{
   "deftrans_count_name", 
   "\uc9c0\uc5f0\ub41c \ud2b8\ub79c\uc7ad\uc158 \uc218" 
},
{
   "db_FeatureUsage", 
   "\uae30\ub2a5 \uc0ac\uc6a9\ub7c9" 
},
{
   "db_FeatureUsage_database_name", 
   "DBID" 
},
{
   "db_FeatureUsage_feature_name", 
   "\uae30\ub2a5 \uc774\ub984" 
},
{
   "db_FeatureUsage_currently_used", 
   "\ud604\uc7ac \uc0ac\uc6a9\ub428"
},
{
   "db_FeatureUsage_detected_usages", 
   "\uac10\uc9c0\ub41c \uc0ac\uc6a9\ub7c9"
},
{
   "db_FeatureUsage_first_usage_date", 
   "\uccab\ubc88\uc9f8 \uc0ac\uc6a9 \ub0a0\uc9dc"
},
{
   "db_FeatureUsage_last_usage_date", 
   "\ub9c8\uc9c0\ub9c9 \uc0ac\uc6a9 \ub0a0\uc9dc"
},
{
   "db_FeatureUsage_version", 
   "\ubc84\uc804" 
},
{
   "db_FeatureUsage_last_sample_date",
   "\ub9c8\uc9c0\ub9c9 \uc0d8\ud50c \ub0a0\uc9dc"
},
{
   "db_FeatureUsage_last_sample_period",
   "\ub9c8\uc9c0\ub9c9 \uc0d8\ud50c \uae30\uac04"
},
{
   "db_FeatureUsage_total_samples",
   "\ucd1d \uc0d8\ud50c"
},
{
    "db_FeatureUsage_aux_count",
    "\uac1c\uc218"
},
{
   "db_FeatureUsage_description",
   "\uc124\uba85"
},
{
   "db_invObjects_type", 
   "\uac1d\uccb4 \uc720\ud615"
},
{
   "db_invObjects_owner", 
   "\uac1d\uccb4 \uc18c\uc720\uc790"
},
{
   "db_invObjects_name",
   "\uac1d\uccb4 \uc774\ub984"
},
{
   "invalid_objects",
   "\uc2a4\ud0a4\ub9c8\ubcc4 \ubd80\uc801\ud569\ud55c \uac1d\uccb4"
},
{
   "invalid_objects_owner", 
   "\ubd80\uc801\ud569\ud55c \uac1d\uccb4 \uc18c\uc720\uc790" 
},
{
   "invalid_objects_count",
   "\uc18c\uc720\uc790\uc758 \ubd80\uc801\ud569\ud55c \uac1d\uccb4 \uc218"
},
{
   "all_invalid_objects",
   "\ubd80\uc801\ud569\ud55c \uac1d\uccb4"
},
{
   "all_invalid_objects_total_count", 
   "\ucd1d \ubd80\uc801\ud569\ud55c \uac1d\uccb4 \uc218"
},
{
   "dbjob_status", 
   "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc791\uc5c5 \uc0c1\ud0dc"
}, 
{
   "dbjob_status_broken",
   "\uc190\uc0c1\ub41c \uc791\uc5c5 \uc218"
}, 
{
   "dbjob_status_failed",
   "\uc2e4\ud328\ud55c \uc791\uc5c5 \uc218"
},
{
   "stgPerf", 
   "\uc138\uadf8\uba3c\ud2b8 \uac80\uc0c9 \uacb0\uacfc"
},
{
   "Suspended_Session",
   "\uc77c\uc2dc \uc911\uc9c0\ub41c \uc138\uc158"
},
{
   "Suspended_Session_Object_Causing",
   "\uc6d0\uc778\uc774 \ub418\ub294 \uac1d\uccb4"
},
{
   "Suspended_Session_Tablespace", 
   "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \uc81c\ud55c\uc73c\ub85c \uc77c\uc2dc \uc911\uc9c0\ub41c \uc138\uc158"
},
{
   "Suspended_Session_Rollback_Segment",
   "\ub864\ubc31 \uc138\uadf8\uba3c\ud2b8 \uc81c\ud55c\uc73c\ub85c \uc77c\uc2dc \uc911\uc9c0\ub41c \uc138\uc158"
},
{
   "Suspended_Session_Data_Object",
   "\ub370\uc774\ud130 \uac1d\uccb4 \uc81c\ud55c\uc73c\ub85c \uc77c\uc2dc \uc911\uc9c0\ub41c \uc138\uc158"
},
{
   "Suspended_Session_Quota",
   "\ud560\ub2f9\ub7c9 \uc81c\ud55c\uc73c\ub85c \uc77c\uc2dc \uc911\uc9c0\ub41c \uc138\uc158"
},
{
   "Recovery_Area", 
   "\ubcf5\uad6c \uc601\uc5ed" 
},
{
   "Recovery_Area_Recovery_Area",
   "\ubcf5\uad6c \uc601\uc5ed" 
},
{
   "Recovery_Area_Free_Space",
   "\ubcf5\uad6c \uc601\uc5ed\uc758 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uacf5\uac04(%)" 
},
{
   "Snap_Shot_Too_Old", 
   "\uc2a4\ub0c5\uc0f7\uc774 \ub108\ubb34 \uc624\ub798\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
},
{
   "Snap_Shot_Too_Old_Object_Causing", 
   "\uc6d0\uc778\uc774 \ub418\ub294 \uac1d\uccb4" 
},
{
   "Snap_Shot_Too_Old_Tablespace",                 
   "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \uc81c\ud55c\uc73c\ub85c \uc778\ud574 \uc2a4\ub0c5\uc0f7\uc774 \ub108\ubb34 \uc624\ub798\ub418\uc5c8\uc2b5\ub2c8\ub2e4." 
},
{
   "Snap_Shot_Too_Old_Rollback_Segment",    
   "\ub864\ubc31 \uc138\uadf8\uba3c\ud2b8 \uc81c\ud55c\uc73c\ub85c \uc778\ud574 \uc2a4\ub0c5\uc0f7\uc774 \ub108\ubb34 \uc624\ub798\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
},
{
   "tbspAllocation",  
   "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \ud560\ub2f9"   
},
{
   "spaceAllocated",  
   "\ud560\ub2f9\ub41c \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \uacf5\uac04(MB)"   
},
{
   "spaceUsed",   
   "\uc0ac\uc6a9\ub41c \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \uacf5\uac04(MB)"   
},
{
   "db_dbNInstanceInfo", 
   "mgmt_db_dbNInstanceInfo"
},
{
   "db_dbNInstanceInfo_database_name",  
   "DB \uc774\ub984"   
},
{
   "db_dbNInstanceInfo_global_name", 
   "\uc804\uc5ed \uc774\ub984" 
},
{
   "db_dbNInstanceInfo_banner", 
   "DB \ubc84\uc804" 
},
{
   "db_dbNInstanceInfo_host_name",
   "\ud638\uc2a4\ud2b8 \uc774\ub984"
},
{
   "db_dbNInstanceInfo_instance_name",
   "\uc778\uc2a4\ud134\uc2a4 \uc774\ub984" 
},
{
   "db_dbNInstanceInfo_startup_time", 
   "\uc778\uc2a4\ud134\uc2a4 \uc2dc\uc791 \uc2dc\uac04" 
},
{
   "db_dbNInstanceInfo_logins", 
   "\uc81c\ud55c \ubaa8\ub4dc" 
},
{
   "db_dbNInstanceInfo_log_mode", 
   "\ub85c\uadf8 \ubaa8\ub4dc" 
},
{
   "db_dbNInstanceInfo_open_mode",
   "\uc77d\uae30 \uc804\uc6a9 \ubaa8\ub4dc"
},
{
   "db_dbNInstanceInfo_characterset", 
   "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ubb38\uc790 \uc9d1\ud569" 
},
{
   "db_dbNInstanceInfo_national_characterset", 
   "\uad6d\uac00\ubcc4 \ubb38\uc790 \uc9d1\ud569" 
},
{
   "db_dbNInstanceInfo_default_temp_tablespace", 
   "\uae30\ubcf8 \uc784\uc2dc \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4" 
}, 
{
  "db_init_params",
  "mgmt_db_init_params"
},
{
   "db_init_params_name",
   "\uc774\ub984" 
},
{
   "db_init_params_value", 
   "\uac12" 
},
{
   "db_init_params_isdefault", 
   "\uae30\ubcf8\uac12" 
},
{
   "db_redoLogs",
   "mgmt_db_redoLogs"
},
{
   "db_redoLogs_group_num",
   "\uadf8\ub8f9"
},
{
   "db_redoLogs_status", 
   "\uc0c1\ud0dc" 
},
{
   "db_redoLogs_members",
   "\uba64\ubc84"
},
{
   "db_redoLogs_file_name", 
   "\ud30c\uc77c \uc774\ub984" 
},
{
   "db_redoLogs_archived", 
   "\uc544\uce74\uc774\ube0c\ub428" 
},
{
   "db_redoLogs_logsize",
   "\ub85c\uadf8 \ud06c\uae30" 
},
{
   "db_redoLogs_sequence_num", 
   "\uc2dc\ud000\uc2a4 \ubc88\ud638" 
},
{
   "db_redoLogs_first_change", 
   "\uccab\ubc88\uc9f8 \ubcc0\uacbd" 
},
{
   "db_redoLogs_os_storage_entity", 
   "\uc800\uc7a5 \uc601\uc5ed \uc5d4\ud2f0\ud2f0" 
},
{
   "db_redoLogs_thread_num",
   "\uc2a4\ub808\ub4dc \ubc88\ud638" 
},
{
   "db_datafiles",
   "mgmt_db_datafiles"
},
{
   "db_datafiles_name",
   "\ub370\uc774\ud130 \ud30c\uc77c \uc774\ub984"
},
{
   "db_datafiles_status",
   "\uc0c1\ud0dc"
},
{
   "db_datafiles_tablespace_name",
   "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4" 
},
{
   "db_datafiles_file_size",
   "\ud30c\uc77c \ud06c\uae30" 
},
{
   "db_datafiles_autoextensible", 
   "\uc790\ub3d9 \ud655\uc7a5 \uac00\ub2a5" 
},
{
   "db_datafiles_increment_by", 
   "\uc99d\uac00 \uac04\uaca9" 
},
{
   "db_datafiles_max_file_size",
   "\ucd5c\ub300 \ud30c\uc77c \ud06c\uae30" 
},
{
   "db_datafiles_os_storage_entity", 
   "\uc800\uc7a5 \uc601\uc5ed \uc5d4\ud2f0\ud2f0" 
},
{
   "db_tablespaces",
   "mgmt_db_tablespaces"
},
{
   "db_tablespaces_name", 
   "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \uc774\ub984" 
},
{
   "db_tablespaces_status", 
   "\uc0c1\ud0dc" 
},
{
   "db_tablespaces_contents",
   "\uc720\ud615"
},
{
   "db_tablespaces_extent_management",
   "\ud655\uc7a5 \uc601\uc5ed \uad00\ub9ac"
},
{
   "db_tablespaces_allocation_type",
   "\ud560\ub2f9 \uc720\ud615"
},
{
   "db_tablespaces_logging", 
   "\ub85c\uae45"
},
{
   "db_tablespaces_tablespace_size", 
   "\ud06c\uae30" 
},
{
   "db_tablespaces_initial_ext_size",
   "\ucd08\uae30 \ud655\uc7a5 \uc601\uc5ed \ud06c\uae30" 
},
{
   "db_tablespaces_next_extent", 
   "\ub2e4\uc74c \ud655\uc7a5 \uc601\uc5ed" 
},
{
   "db_tablespaces_increment_by",
   "\uc99d\uac00 \uac04\uaca9" 
},
{
   "db_tablespaces_max_extents", 
   "\ucd5c\ub300 \ud655\uc7a5 \uc601\uc5ed" 
},
{
   "db_tablespaces_tablespace_used_size", 
   "\uc0ac\uc6a9\ub41c \ud06c\uae30(B)" 
},
{
   "db_tablespaces_min_extents",  
   "\ucd5c\uc18c \ud655\uc7a5 \uc601\uc5ed"  
},
{
   "db_tablespaces_min_extlen", 
   "\ucd5c\uc18c \ud655\uc7a5 \uc601\uc5ed \ud06c\uae30" 
}, 
{
   "db_tablespaces_tablespace_seg_mgmt", 
   "\uc138\uadf8\uba3c\ud2b8 \uacf5\uac04 \uad00\ub9ac" 
}, 
{
   "db_tablespaces_block_size", 
   "\ube14\ub85d \ud06c\uae30" 
}, 
{
   "db_tablespaces_bigfile", 
   "\ud070 \ud30c\uc77c" 
}, 
{
   "db_controlfiles",
   "mgmt_db_controlfiles"
},
{
   "db_controlfiles_file_name", 
   "\ud30c\uc77c \uc774\ub984" 
},
{
   "db_controlfiles_status", 
   "\uc0c1\ud0dc" 
},
{
   "db_controlfiles_creation_date", 
   "\uc0dd\uc131 \ub0a0\uc9dc" 
}, 
{
   "db_controlfiles_sequence_num", 
   "\uc2dc\ud000\uc2a4 \ubc88\ud638" 
}, 
{
   "db_controlfiles_change_num", 
   "\ubcc0\uacbd \ubc88\ud638" 
}, 
{
   "db_controlfiles_mod_date", 
   "\uc218\uc815 \ub0a0\uc9dc" 
}, 
{
   "db_controlfiles_os_storage_entity", 
   "\uc800\uc7a5 \uc601\uc5ed \uc5d4\ud2f0\ud2f0" 
}, 
{
   "db_controlfiles_size",
   "mgmt_db_controlfiles_size"
},
{
   "db_controlfiles_size_mb", 
   "\uc81c\uc5b4 \ud30c\uc77c \ud06c\uae30(MB)" 
},
{
   "db_rollback_segs", 
   "mgmt_db_rollback_segs"
}, 
{
   "db_rollback_segs_rollname", 
   "\uc774\ub984" 
},
{
   "db_rollback_segs_status", 
   "\uc0c1\ud0dc" 
},
{
   "db_rollback_segs_tablespace_name", 
   "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \uc774\ub984" 
},
{
   "db_rollback_segs_extents", 
   "\ud655\uc7a5 \uc601\uc5ed" 
},
{
   "db_rollback_segs_rollsize", 
   "\ud06c\uae30"
},
{
   "db_rollback_segs_initial_size", 
   "\ucd08\uae30 \ud06c\uae30" 
},
{
   "db_rollback_segs_next_size", 
   "\ub2e4\uc74c \ud06c\uae30"   
},
{
   "db_rollback_segs_maximum_size", 
   "\ucd5c\ub300 \ud06c\uae30" 
},
{
   "db_rollback_segs_minimum_extents", 
   "\ucd5c\uc18c \ud655\uc7a5 \uc601\uc5ed" 
},
{
   "db_rollback_segs_pct_increase", 
   "\uc99d\uac00 \ud37c\uc13c\ud2b8" 
},
{
   "db_rollback_segs_optsize", 
   "\ucd5c\uc801 \ud06c\uae30" 
},
{
   "db_rollback_segs_aveactive", 
   "\ud3c9\uade0 \ud65c\uc131" 
},
{
   "db_rollback_segs_wraps",
   "\uacb9\uce68" 
},
{
   "db_rollback_segs_shrinks", 
   "\ucd95\uc18c" 
},     
{
   "db_rollback_segs_aveshrink", 
   "\ud3c9\uade0 \ucd95\uc18c" 
},
{
   "db_rollback_segs_hwmsize", 
   "HWM \ud06c\uae30" 
},
{
   "db_sga",
   "mgmt_db_sga"
},
{
   "db_sga_sganame",
   "SGA \uc774\ub984" 
},
{
   "db_sga_sgasize", 
   "\ud06c\uae30" 
},
{
   "db_license", 
   "mgmt_db_license" 
},
{
   "db_license_sessions_max", 
   "\ucd5c\ub300 \uc138\uc158" 
},
{
   "db_license_sessions_warning", 
   "\uacbd\uace0 \uc138\uc158" 
},
{
   "db_license_sessions_current", 
   "\ud604\uc7ac \uc138\uc158" 
},
{
   "db_license_sessions_highwater", 
   "\uace0\uc218\uc704 \uc138\uc158" 
},
{
   "db_license_users_max", 
   "\ucd5c\ub300 \uc0ac\uc6a9\uc790" 
},
{
   "db_options", 
   "mgmt_db_options" 
},
{
   "db_options_name", 
   "\uc774\ub984" 
},
{
   "db_options_selected", 
   "\uc120\ud0dd\ub428" 
},
{
   "ha_info", 
   "mgmt_ha_info" 
},
{
   "db_ha_dbid", 
   "\ub370\uc774\ud130\ubca0\uc774\uc2a4 ID" 
},
{
   "db_ha_log_mode", 
   "\ub85c\uadf8 \ubaa8\ub4dc" 
},
{
   "db_ha_force_logging", 
   "\uac15\uc81c \ub85c\uae45" 
},
{
   "db_ha_database_role",
   "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub864" 
},
{
   "db_ha_flashback_on",
   "\ud50c\ub798\uc2dc\ubc31 \uc124\uc815" 
},
{
   "ha_rman_config", 
   "mgmt_ha_rman_config" 
},
{
   "ha_rman_config_name", 
   "\uc774\ub984" 
},
{
   "ha_rman_config_value", 
   "\uac12" 
},
{
   "ha_backup", 
   "mgmt_ha_backup" 
},
{
   "ha_backup_end_time",
   "\uc885\ub8cc \uc2dc\uac04" 
},
{
   "ha_backup_status", 
   "\uc0c1\ud0dc" 
},
{
   "ha_backup_session_key", 
   "\uc138\uc158 \ud0a4" 
},
{
   "ha_backup_session_recid", 
   "\uc138\uc158 RECID" 
},
{
   "ha_backup_session_stamp", 
   "\uc138\uc158 \uc2a4\ud0ec\ud504" 
},
{
   "ha_backup_command_id", 
   "\uba85\ub839 ID" 
},
{
   "ha_backup_start_time",
   "\uc2dc\uc791 \uc2dc\uac04" 
},
{
   "ha_backup_time_taken_display", 
   "\uac78\ub9b0 \uc2dc\uac04 \ud45c\uc2dc" 
},
{
   "ha_backup_input_type", 
   "\uc785\ub825 \uc720\ud615" 
},
{
   "ha_backup_output_device_type", 
   "\ucd9c\ub825 \uc7a5\uce58 \uc720\ud615" 
},
{
   "ha_backup_input_bytes_display",
   "\uc785\ub825 \ubc14\uc774\ud2b8 \ud45c\uc2dc" 
},
{
   "ha_backup_output_bytes_display",
                    "\ucd9c\ub825 \ubc14\uc774\ud2b8 \ud45c\uc2dc"                                     
},
{
   "ha_backup_output_bytes_per_sec_display", 
   "\ucd9c\ub825 \ubc14\uc774\ud2b8 \ud45c\uc2dc" 
},
{
   "ha_flashrecovery", 
   "\ud50c\ub798\uc2dc \ubcf5\uad6c" 
},
{
   "ha_log_mode", 
   "\ub85c\uadf8 \ubaa8\ub4dc" 
},
{
   "ha_flash_recovery_area",
   "\ud50c\ub798\uc2dc \ubcf5\uad6c \uc601\uc5ed" 
},
{
   "ha_usable_area", 
   "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \ud50c\ub798\uc2dc \ubcf5\uad6c \uc601\uc5ed(%)" 
},
{
   "ha_reclaimable_area", 
   "\ud655\ubcf4 \uac00\ub2a5\ud55c \ud50c\ub798\uc2dc \ubcf5\uad6c \uc601\uc5ed(%)" 
},
{
   "ha_nonreclaimable_area", 
   "\ud655\ubcf4 \ubd88\uac00\ub2a5\ud55c \ud50c\ub798\uc2dc \ubcf5\uad6c \uc601\uc5ed(%)" 
},
{
   "ha_flashback_on", 
   "\ud50c\ub798\uc2dc\ubc31 \uc124\uc815" 
},
{
   "ha_oldest_flashback_time", 
   "\uac00\uc7a5 \uc624\ub798\ub41c \ud50c\ub798\uc2dc\ubc31 \uc2dc\uac04" 
},
{
   "ha_flash_recovery_area_size",
   "\ud50c\ub798\uc2dc \ubcf5\uad6c \uc601\uc5ed \ud06c\uae30" 
},
{
   "ha_recovery",
   "\ubcf5\uad6c" 
},
{
   "ha_missing_media_files", 
   "\ub204\ub77d\ub41c \ub9e4\uccb4 \ud30c\uc77c \uc218" 
},
{
   "ha_corrupt_data_blocks", 
   "\uc190\uc0c1\ub41c \ub370\uc774\ud130 \ube14\ub85d \uc218" 
},
{
   "ha_datafiles_need_recovery", 
   "\ub9e4\uccb4 \ubcf5\uad6c\uac00 \ud544\uc694\ud55c \ub370\uc774\ud130 \ud30c\uc77c" 
},
{
   "install_demo_accounts", 
   "\uae30\ubcf8 \uc124\uce58 \ubc0f \ub370\ubaa8 \uacc4\uc815" 
},
{
   "default_user_password",  
   "\uae30\ubcf8 \uc0ac\uc6a9\uc790 \ubc0f \ube44\ubc00\ubc88\ud638" 
},
{
   "system_privileges",  
   "PUBLIC \ub864\uc5d0 \ub300\ud55c \uc2dc\uc2a4\ud15c \uad8c\ud55c"  
},
{
   "execute_privilege", 
   "PUBLIC \ub864\uc5d0 \ub300\ud55c \uac1d\uccb4 \uc2e4\ud589 \uad8c\ud55c" 
},
{
   "unlimited_login_attempts", 
   "\ub85c\uadf8\uc778 \uc2dc\ub3c4 \uc2e4\ud328 \ud69f\uc218" 
},
{
   "segment_advisor_count", 
   "\uc138\uadf8\uba3c\ud2b8 \uad8c\uace0\uc790 \uad8c\uc7a5 \uc0ac\ud56d" 
},
{
   "database_stg_segAdv_count",
   "\uad8c\uc7a5 \uc0ac\ud56d \uc218" 
},
{
   "with_admin_option",
   "WITH ADMIN \uc635\uc158\uc5d0 \ubd80\uc5ec\ub41c \uad8c\ud55c" 
},
{
   "with_grant_option", 
   "WITH GRANT \uc635\uc158\uc5d0 \ubd80\uc5ec\ub41c \uad8c\ud55c" 
},
{
   "exempt_access_policy_privs",   
   "EXEMPT ACCESS POLICY \uad8c\ud55c\uc744 \uac00\uc9c4 \uc0ac\uc6a9\uc790" 
},
{
   "dba_role", 
   "DBA \ub864\uc744 \uac00\uc9c4 \uc0ac\uc6a9\uc790" 
},
{
   "create_privs", 
   "CREATE \uad8c\ud55c\uc744 \uac00\uc9c4 \uc0ac\uc6a9\uc790" 
},
{
   "catalog_roles", 
   "CATALOG \ub864\uc744 \uac00\uc9c4 \uc0ac\uc6a9\uc790" 
},
{
   "become_user_privs",  
   "BECOME USER \uad8c\ud55c\uc744 \uac00\uc9c4 \uc0ac\uc6a9\uc790" 
},
{
   "audit_sys_privs", 
   "AUDIT SYSTEM \uad8c\ud55c\uc744 \uac00\uc9c4 \uc0ac\uc6a9\uc790"    
},
{
   "any_dictionary_privs", 
   "ANY DICTIONARY \uad8c\ud55c\uc744 \uac00\uc9c4 \uc0ac\uc6a9\uc790" 
},
{
   "users_with_direct_privs", 
   "Direct \uad8c\ud55c\uc744 \uac00\uc9c4 \uc0ac\uc6a9\uc790"   
},
{
   "sys_public_package",
   "\uc2dc\uc2a4\ud15c \uacf5\uc6a9 \ud328\ud0a4\uc9c0"                
},
{
   "connect_role", 
   "\uc811\uc18d \ub864" 
},
{
   "all_privilege",
   "ALL \uad8c\ud55c" 
},
{
   "any_privilege",
   "ANY \uad8c\ud55c" 
},
{
   "power_privilege", "Power \uad8c\ud55c"  
},
{
   "dba_group",  
   "DBA \uadf8\ub8f9 \uc9c0\uc815"   
},
{
   "tablespace_owners", 
   "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \ubc0f \ud574\ub2f9 \uc18c\uc720\uc790 \ub098\uc5f4"    
},
{
   "sys_public_execute_privs",  
   "Public Execute \uad8c\ud55c\uc744 \uac00\uc9c4 SYS \uc18c\uc720\uc758 \ud328\ud0a4\uc9c0 \ub098\uc5f4" 
},
{
   "public_permissions",  
   "Public Execute \uad8c\ud55c\uc744 \uac00\uc9c4 SYS \uc18c\uc720\uc758 \ud328\ud0a4\uc9c0 \ub098\uc5f4" 
},
{
   "db_link_usage",  
   "DB \ub9c1\ud06c \uc0ac\uc6a9\ub7c9"                    
},
{
   "table_spaces",  
   "\uc784\uc2dc \ubc0f \uae30\ubcf8 \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4"             
},
{
   "db_password_setting", "DB \ube44\ubc00\ubc88\ud638 \uc124\uc815"                
},
{
   "db_data_files_perm",  
   "DB \ub370\uc774\ud130 \ud30c\uc77c \uad8c\ud55c"                 
},
{
   "db_control_files_perm",  
   "DB \uc81c\uc5b4 \ud30c\uc77c \uad8c\ud55c"                          
},
{
   "access_to_tables_and_views",  
   "\uc911\uc694\ud55c \ud14c\uc774\ube14 \ubc0f \ubdf0\uc5d0 \ub300\ud55c \uc561\uc138\uc2a4" 
},
{
   "streams_proc_count", 
   "Streams \ud504\ub85c\uc138\uc2a4 \uc218" 
},
{
   "capture_count", 
   "\ucea1\ucc98 \ud504\ub85c\uc138\uc2a4 \uc218" 
},
{
   "apply_count", 
   "\uc801\uc6a9 \ud504\ub85c\uc138\uc2a4 \uc218" 
},
{
   "propagation_count", 
   "\uc804\ub2ec \uc791\uc5c5 \uc218" 
},
{
   "capture_error_count", 
   "\uc624\ub958\uac00 \ud3ec\ud568\ub41c \ucea1\ucc98 \ud504\ub85c\uc138\uc2a4" 
},
{
   "apply_error_count", 
   "\uc624\ub958\uac00 \ud3ec\ud568\ub41c \uc801\uc6a9 \ud504\ub85c\uc138\uc2a4" 
},
{
   "propagation_errors_count", 
   "\uc804\ub2ec \uc624\ub958" 
},
{
   "userBlock",  
   "\uc0ac\uc6a9\uc790 \ube14\ub85d"  
},
{
   "userBlock_blocking_sid",  
   "\uc778\uc2a4\ud134\uc2a4 \uc774\ub984 - \ucc28\ub2e8 \uc138\uc158 ID"  
},
{
   "userBlock_count",  
   "\ucc28\ub2e8 \uc138\uc158 \uc218"  
},
{
   "cardinality",  
   "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uae30\uc218"  
},
{
   "cardinality_active_instance_count", 
   "\uc5f4\ub824 \uc788\ub294 \uc778\uc2a4\ud134\uc2a4 \uc218" 
},
{
   "cardinality_total_instance_count",
   "\ucd1d \uc778\uc2a4\ud134\uc2a4 \uc218"
},
{
   "suspended_session",  
   "\uc77c\uc2dc \uc911\uc9c0\ub41c \uc138\uc158"  
},
{
   "suspended_session_count",  
   "\uc77c\uc2dc \uc911\uc9c0\ub41c \uc138\uc158 \uc218"  
},
{
   "wait_bottlenecks",  
   "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub300\uae30 \ubcd1\ubaa9" 
},
{
   "wait_bottlenecks_user_wait_time_pct",  
   "\ub300\uae30 \uc2dc\uac04(%)"  
},
{
   "wait_bottlenecks_user_wait_time_pct_short",  
   "\ub300\uae30 \uc2dc\uac04 %"  
},
{
    "wait_bottlenecks_host_cpu_usage_pct",  
   "\ud638\uc2a4\ud2b8 CPU \ud65c\uc6a9\ub960(%)"  
},
{
    "wait_bottlenecks_load_average",  
   "\ub85c\ub4dc \ud3c9\uade0"  
},
{
    "wait_bottlenecks_max_cpu",  
   "\ucd5c\ub300 CPU"  
},
{
   "wait_bottlenecks_user_cpu_time_cnt",  
   "CPU\ub97c \uc0ac\uc6a9 \uc911\uc778 \ud65c\uc131 \uc138\uc158"  
},
{  
   "wait_bottlenecks_user_cpu_time_cnt_short",  
   "\uc138\uc158: CPU"  
},
{  
   "wait_bottlenecks_userio_wait_cnt",  
   "\ub300\uae30 \uc911\uc778 \ud65c\uc131 \uc138\uc158: I/O"  
},
{  
   "wait_bottlenecks_userio_wait_cnt_short",  
   "\uc138\uc158: I/O"  
},
{  
   "wait_bottlenecks_other_wait_cnt",  
   "\ub300\uae30 \uc911\uc778 \ud65c\uc131 \uc138\uc158: \uae30\ud0c0"  
},
{  
   "wait_bottlenecks_other_wait_cnt_short",  
   "\uc138\uc158: \uae30\ud0c0"  
},
{
   "wait_bottlenecks_avg_user_cpu_time_pct",  
    "\ud3c9\uade0 \ub370\uc774\ud130\ubca0\uc774\uc2a4 CPU(%)"  
},
{
    "wait_bottlenecks_avg_user_cpu_time_pct_short",  
    "\ub370\uc774\ud130\ubca0\uc774\uc2a4 CPU(%)"  
},
{
    "CREDS_DATABASE_DBCREDS",
    "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc778\uc99d\uc11c"
},
{
    "CREDS_DATABASE_USERNAME",
    "\uc0ac\uc6a9\uc790 \uc774\ub984"
},
{
    "CREDS_DATABASE_PASSWORD",
    "\ube44\ubc00\ubc88\ud638"
},
{
    "CREDS_DATABASE_ROLE",
    "\ub864"
},
{
    "CREDS_DATABASE_DBHOSTCREDS_TYPE",
    "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ud638\uc2a4\ud2b8 \uc778\uc99d\uc11c"
},
{
    "CREDS_DATABASE_DBCREDS_NORMAL",
    "\uc77c\ubc18 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc778\uc99d\uc11c"
},
{
    "CREDS_NORMAL_USER",
    "\uc0ac\uc6a9\uc790 \uc774\ub984"
},
{
    "CREDS_NORMAL_PASSWORD",
    "\ube44\ubc00\ubc88\ud638"
},
{
    "CREDS_NORMAL_ROLE",
    "\ub864"
},
{
    "CREDS_DATABASE_DBCREDS_SYSDBA",
    "SYSDBA \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc778\uc99d\uc11c"
},
{
    "CREDS_SYSDBA_USER",
    "SYSDBA \uc0ac\uc6a9\uc790 \uc774\ub984"
},
{
    "CREDS_SYSDBA_PASSWORD",
    "SYSDBA \ube44\ubc00\ubc88\ud638"
},
{
    "CREDS_SYSDBA_ROLE",
    "SYSDBA \ub864"
},
{
    "CREDS_DATABASE_DBCREDS_MON",
    "\ubaa8\ub2c8\ud130\ub9c1 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc778\uc99d\uc11c"
},
{
    "CREDS_MON_USER",
    "\ubaa8\ub2c8\ud130\ub9c1 \uc0ac\uc6a9\uc790 \uc774\ub984"
},
{
    "CREDS_MON_PASSWORD",
    "\ubaa8\ub2c8\ud130\ub9c1 \ube44\ubc00\ubc88\ud638"
},
{
    "CREDS_MON_ROLE",
    "\ubaa8\ub2c8\ud130\ub9c1 \ub864"
},
{
    "CREDS_DATABASE_DBHOSTCREDS",
    "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ud638\uc2a4\ud2b8 \uc778\uc99d\uc11c"
},
{
    "CREDS_HOST_USER",
    "\ud638\uc2a4\ud2b8 \uc0ac\uc6a9\uc790 \uc774\ub984"
},
{
    "CREDS_HOST_PASSWORD",
    "\ud638\uc2a4\ud2b8 \ube44\ubc00\ubc88\ud638"
},
{
    "CREDS_DATABASE_DBCREDS_UDM",
    "\ub370\uc774\ud130\ubca0\uc774\uc2a4 UDM \uc778\uc99d\uc11c"
},
{
    "CREDS_UDM_USER",
    "UDM \uc0ac\uc6a9\uc790 \uc774\ub984"
},
{
    "CREDS_UDM_PASSWORD",
    "UDM \ube44\ubc00\ubc88\ud638"
},
{
    "CREDS_UDM_ROLE",
    "UDM \ub864"
},
{
    "service_performance",
    "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc11c\ube44\uc2a4"
},
{
    "database_name",
    "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc774\ub984"
},
{
    "service_name",
    "\uc11c\ube44\uc2a4 \uc774\ub984"
},
{
    "service_min_response_time",
    "\ucd5c\uc18c \uc751\ub2f5 \uc2dc\uac04(\ubc00\ub9ac\ucd08/\ucd5c\uadfc 5\ubd84 \ub3d9\uc548\uc758 \ud638\ucd9c \uc218)"
},
{
    "service_min_response_inst",
    "\ucd5c\uc18c \uc751\ub2f5 \uc2dc\uac04\uc744 \uac16\ub294 \uc778\uc2a4\ud134\uc2a4"
},
{
    "service_max_response_time",
    "\ucd5c\ub300 \uc751\ub2f5 \uc2dc\uac04(\ubc00\ub9ac\ucd08/\ucd5c\uadfc 5\ubd84 \ub3d9\uc548\uc758 \ud638\ucd9c \uc218)"
},
{
    "service_max_response_inst",
    "\ucd5c\ub300 \uc751\ub2f5 \uc2dc\uac04\uc744 \uac16\ub294 \uc778\uc2a4\ud134\uc2a4"
},
{
    "service_avg_response_time",
    "\ud3c9\uade0 \uc751\ub2f5 \uc2dc\uac04(\ubc00\ub9ac\ucd08/\ucd5c\uadfc 5\ubd84 \ub3d9\uc548\uc758 \ud638\ucd9c \uc218)"
},
{
    "service_throughput",
    "\uc11c\ube44\uc2a4 CPU \uc2dc\uac04 \ucc98\ub9ac\ub7c9(\ub9c8\uc774\ud06c\ub85c\ucd08)"
},
{
    "service_cpuload",
    "CPU \uc2dc\uac04 \ub85c\ub4dc \ube44\uc728(%)(\ucd5c\uadfc 5\ubd84)"
},
{
    "service_status",
    "\uc11c\ube44\uc2a4 \uc0c1\ud0dc"
},
{
    "service_running_instlist",
    "\uc2e4\ud589 \uc911\uc778 \uc778\uc2a4\ud134\uc2a4"
},
{
    "failed_login_count_alertmessage",
    "\ucd5c\uadfc {1}\ubd84 \ub0b4\uc5d0 {0}\ud68c\uc758 \ub85c\uadf8\uc778 \uc2dc\ub3c4 \uc2e4\ud328\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
},
{
    "failed_login_count_alertmessage_clear",
    "\ucc98\ub9ac - \ucd5c\uadfc {1}\ubd84 \ub0b4\uc5d0 {0}\ud68c\uc758 \ub85c\uadf8\uc778 \uc2dc\ub3c4 \uc2e4\ud328\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
},
{
    "problemTbsp_pctUsed_alertmessage",
    "[{0}] \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\uac00 [{1}%] \ucc3c\uc2b5\ub2c8\ub2e4."
},
{
    "problemTbsp_pctUsed_alertmessage_clear",
    "\ucc98\ub9ac - [{0}] \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\uac00 [{1}%] \ucc3c\uc2b5\ub2c8\ub2e4."
},
{
    "problemTbsp_bytesFree_alertmessage",
    "[{0}] \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\uc5d0 [{1}MB]\uc758 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uacf5\uac04\uc774 \uc788\uc2b5\ub2c8\ub2e4."
},
{
    "problemTbsp_bytesFree_alertmessage_clear",
    "\ucc98\ub9ac - [{0}] \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\uc5d0 [{1}MB]\uc758 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uacf5\uac04\uc774 \uc788\uc2b5\ub2c8\ub2e4."
},
{
    "problemTbsp10iDct_pctUsed_alertmessage",
    "[{0}] \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\uac00 [{1}%] \ucc3c\uc2b5\ub2c8\ub2e4."
},
{
    "problemTbsp10iDct_pctUsed_alertmessage_clear",
    "\ucc98\ub9ac - [{0}] \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\uac00 [{1}%] \ucc3c\uc2b5\ub2c8\ub2e4."
},
{
    "problemTbsp10iDct_bytesFree_alertmessage",
    "[{0}] \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\uc5d0 [{1}MB]\uc758 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uacf5\uac04\uc774 \uc788\uc2b5\ub2c8\ub2e4."
},
{
    "problemTbsp10iDct_bytesFree_alertmessage_clear",
    "\ucc98\ub9ac - [{0}] \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\uc5d0 [{1}MB]\uc758 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uacf5\uac04\uc774 \uc788\uc2b5\ub2c8\ub2e4."
},
{
    "problemSegTbsp_segsChunkSmlCnt_alertmessage",
    "{1} \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\uc758 {0} \uc138\uadf8\uba3c\ud2b8\ub97c \ud655\uc7a5\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
},
{
    "problemSegTbsp_segsChunkSmlCnt_alertmessage_clear",
    "\ucc98\ub9ac - {1} \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\uc758 {0} \uc138\uadf8\uba3c\ud2b8\ub97c \ud655\uc7a5\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
},
{
    "problemSegTbsp_segsMaxExtsCnt_alertmessage",
    "{1} \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\uc758 {0} \uc138\uadf8\uba3c\ud2b8\uac00 \ucd5c\ub300 \ud655\uc7a5 \uc601\uc5ed\uc5d0 \uadfc\uc811\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."
},
{
    "problemSegTbsp_segsMaxExtsCnt_alertmessage_clear",
    "\ucc98\ub9ac - {1} \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\uc758 {0} \uc138\uadf8\uba3c\ud2b8\uac00 \ucd5c\ub300 \ud655\uc7a5 \uc601\uc5ed\uc5d0 \uadfc\uc811\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."
},
{
    "dg_dnr1_alertmessage",
    "\ub300\uae30 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc740(\ub294) \uae30\ubcf8 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c \ub9c8\uc9c0\ub9c9 {1}\uac1c\uc758 \ub85c\uadf8\ub97c \uc218\uc2e0\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."
},
{
    "dg_dnr1_alertmessage_clear",
    "\ucc98\ub9ac - \ub300\uae30 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc740(\ub294) \uae30\ubcf8 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c \ub9c8\uc9c0\ub9c9 {1}\uac1c\uc758 \ub85c\uadf8\ub97c \uc218\uc2e0\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."
},
{
    "dg_dnr2_alertmessage",
    "\ub300\uae30 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc740(\ub294) \uae30\ubcf8 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c \ub9c8\uc9c0\ub9c9 {1}MB\uc758 \ub370\uc774\ud130\ub97c \uc218\uc2e0\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."
},
{
    "dg_dnr2_alertmessage_clear",
    "\ucc98\ub9ac - \ub300\uae30 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc740(\ub294) \uae30\ubcf8 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c \ub9c8\uc9c0\ub9c9 {1}MB\uc758 \ub370\uc774\ud130\ub97c \uc218\uc2e0\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."
},
{
    "dg_dna1_alertmessage",
    "\ub300\uae30 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc740(\ub294) \ub9c8\uc9c0\ub9c9 {1}\uac1c\uc758 \uc218\uc2e0\ub41c \ub85c\uadf8\ub97c \uc801\uc6a9\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."
},
{
    "dg_dna1_alertmessage_clear",
    "\ucc98\ub9ac - \ub300\uae30 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc740(\ub294) \ub9c8\uc9c0\ub9c9 {1}\uac1c\uc758 \uc218\uc2e0\ub41c \ub85c\uadf8\ub97c \uc801\uc6a9\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."
},
{
    "dg_dna2_alertmessage",
    "\ub300\uae30 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc740(\ub294) \ub9c8\uc9c0\ub9c9 {1}MB\uc758 \uc218\uc2e0\ub41c \ub370\uc774\ud130\ub97c \uc801\uc6a9\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."
},
{
    "dg_dna2_alertmessage_clear",
    "\ucc98\ub9ac - \ub300\uae30 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc740(\ub294) \ub9c8\uc9c0\ub9c9 {1}MB\uc758 \uc218\uc2e0\ub41c \ub370\uc774\ud130\ub97c \uc801\uc6a9\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."
},
{
    "dg_status_alertmessage",
    "{0}\uc758 Data Guard \uc0c1\ud0dc\ub294 {1}\uc785\ub2c8\ub2e4."
},
{
    "dg_status_alertmessage_clear",
    "\ucc98\ub9ac - {0}\uc758 Data Guard \uc0c1\ud0dc\ub294 {1}\uc785\ub2c8\ub2e4."
},
{
    "dg_fot_alertmessage",
    "\uc608\uc0c1 \ubcf5\uad6c \uc2dc\uac04\uc740 \uc57d {0}\ucd08\uc785\ub2c8\ub2e4."
},
{
    "dg_fot_alertmessage_clear",
    "\ucc98\ub9ac - \uc608\uc0c1 \ubcf5\uad6c \uc2dc\uac04\uc740 \uc57d {0}\ucd08\uc785\ub2c8\ub2e4."
},
{
    "dg_lag_alertmessage",
    "\ub300\uae30 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uac00 \uae30\ubcf8 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ubcf4\ub2e4 {0}\ucd08 \uc815\ub3c4 \uc9c0\uc5f0\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
},
{
    "dg_lag_alertmessage_clear",
    "\ucc98\ub9ac - \ub300\uae30 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uac00 \uae30\ubcf8 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ubcf4\ub2e4 {0}\ucd08 \uc815\ub3c4 \uc9c0\uc5f0\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
},
{
    "dg_pdl_alertmessage",
    "\uc544\uc9c1 \uc774 \ub300\uae30 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\ub294 {0}\ucd08 \uc815\ub3c4\uc758 \ub9ac\ub450\uac00 \uc788\uc2b5\ub2c8\ub2e4."
},
{
    "dg_pdl_alertmessage_clear",
    "\ucc98\ub9ac - \uc544\uc9c1 \uc774 \ub300\uae30 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\ub294 {0}\ucd08 \uc815\ub3c4\uc758 \ub9ac\ub450\uac00 \uc788\uc2b5\ub2c8\ub2e4."
},
{
    "dg_rar_alertmessage",
    "\ub9ac\ub450 \uc801\uc6a9\ub960\uc740 {0}KB/\ucd08\uc785\ub2c8\ub2e4."
},
{
    "dg_rar_alertmessage_clear",
    "\ucc98\ub9ac - \ub9ac\ub450 \uc801\uc6a9\ub960\uc740 {0}KB/\ucd08\uc785\ub2c8\ub2e4."
},
{
    "dg_rr_alertmessage",
    "\ub9ac\ub450 \uc0dd\uc131\ub960\uc740 {0}KB/\ucd08\uc785\ub2c8\ub2e4."
},
{
    "dg_rr_alertmessage_clear",
    "\ucc98\ub9ac - \ub9ac\ub450 \uc0dd\uc131\ub960\uc740 {0}KB/\ucd08\uc785\ub2c8\ub2e4."
},
{
    "dg_fsfo_alertmessage",
    "{0}\uc5d0 Fast-Start Failover\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
},
{
    "dg_fsfo_alertmessage_clear",
    "\ucc98\ub9ac - Fast-Start Failover\uc785\ub2c8\ub2e4."
},
{
    "suspended_session_count_alertmessage",
    "{0} \uc138\uc158\uc774 \uc77c\uc2dc \uc911\uc9c0\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
},
{
    "suspended_session_count_alertmessage_clear",
    "\ucc98\ub9ac - {0} \uc138\uc158\uc774 \uc77c\uc2dc \uc911\uc9c0\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
},
{
    "DeferredTrans_errortrans_count_alertmessage",
    "\uc624\ub958\ub85c \uc778\ud574 \uc9c0\uc5f0\ub41c \ud2b8\ub79c\uc7ad\uc158 \uc218\ub294 {0}\uac1c\uc785\ub2c8\ub2e4."
},
{
    "DeferredTrans_errortrans_count_alertmessage_clear",
    "\ucc98\ub9ac - \uc624\ub958\ub85c \uc778\ud574 \uc9c0\uc5f0\ub41c \ud2b8\ub79c\uc7ad\uc158 \uc218\ub294 {0}\uac1c\uc785\ub2c8\ub2e4."
},
{
    "DeferredTrans_deftrans_count_alertmessage",
    "\uc9c0\uc5f0\ub41c \ud2b8\ub79c\uc7ad\uc158 \uc218\ub294 {0}\uac1c\uc785\ub2c8\ub2e4."
},
{
    "DeferredTrans_deftrans_count_alertmessage_clear",
    "\ucc98\ub9ac - \uc9c0\uc5f0\ub41c \ud2b8\ub79c\uc7ad\uc158 \uc218\ub294 {0}\uac1c\uc785\ub2c8\ub2e4."
},
{
    "invalid_objects_count_alertmessage",
    "{1} \uc2a4\ud0a4\ub9c8\uc5d0\uc11c {0}\uac1c\uc758 \uac1d\uccb4\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."
},
{
    "invalid_objects_count_alertmessage_clear",
    "\ucc98\ub9ac - {1} \uc2a4\ud0a4\ub9c8\uc5d0\uc11c {0}\uac1c\uc758 \uac1d\uccb4\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."
},
{
    "all_invalid_objects_total_count_alertmessage",
    "\ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c {0}\uac1c\uc758 \uac1d\uccb4\uac00  \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."
},
{
    "all_invalid_objects_total_count_alertmessage_clear",
    "\ucc98\ub9ac - \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c {0}\uac1c\uc758 \uac1d\uccb4\uac00  \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."
},
{
    "dbjob_status_broken_alertmessage",
    "{0} \uc791\uc5c5\uc774 \uc190\uc0c1\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
},
{
    "dbjob_status_broken_alertmessage_clear",
    "\ucc98\ub9ac - {0} \uc791\uc5c5\uc774 \uc190\uc0c1\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
},
{
    "dbjob_status_failed_alertmessage",
    "{0} \uc791\uc5c5\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."
},
{
    "dbjob_status_failed_alertmessage_clear",
    "\ucc98\ub9ac - {0} \uc791\uc5c5\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."
},
{
    "ha_missing_media_files_alertmessage",
    "\ub204\ub77d\ub41c \ub9e4\uccb4 \ud30c\uc77c \uc218\ub294 {0}\uac1c\uc785\ub2c8\ub2e4."
},
{
    "ha_missing_media_files_alertmessage_clear",
    "\ucc98\ub9ac - \ub204\ub77d\ub41c \ub9e4\uccb4 \ud30c\uc77c \uc218\ub294 {0}\uac1c\uc785\ub2c8\ub2e4."
},
{
    "ha_corrupt_data_blocks_alertmessage",
    "\uc190\uc0c1\ub41c \ub370\uc774\ud130 \ube14\ub85d \uc218\ub294 {0}\uac1c\uc785\ub2c8\ub2e4."
},
{
    "ha_corrupt_data_blocks_alertmessage_clear",
    "\ucc98\ub9ac - \uc190\uc0c1\ub41c \ub370\uc774\ud130 \ube14\ub85d \uc218\ub294 {0}\uac1c\uc785\ub2c8\ub2e4."
},
{
    "ha_datafiles_need_recovery_alertmessage",
    "\ub9e4\uccb4 \ubcf5\uad6c\uac00 \ud544\uc694\ud55c \ub370\uc774\ud130 \ud30c\uc77c \uc218\ub294 {0}\uc785\ub2c8\ub2e4."
},
{
    "ha_datafiles_need_recovery_alertmessage_clear",
    "\ucc98\ub9ac - \ub9e4\uccb4 \ubcf5\uad6c\uac00 \ud544\uc694\ud55c \ub370\uc774\ud130 \ud30c\uc77c \uc218\ub294 {0}\uc785\ub2c8\ub2e4."
},
{
    "rac_UserBlock_count_alertmessage",
    "{0} \uc138\uc158\uc774 \ubaa8\ub4e0 \uc778\uc2a4\ud134\uc2a4\uc5d0 \ub300\ud574 {1}\uac1c\uc758 \ub2e4\ub978 \uc138\uc158\uc744 \ucc28\ub2e8\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."
},
{
    "rac_UserBlock_count_alertmessage_clear",
    "\ucc98\ub9ac - {0} \uc138\uc158\uc774 \ubaa8\ub4e0 \uc778\uc2a4\ud134\uc2a4\uc5d0 \ub300\ud574 {1}\uac1c\uc758 \ub2e4\ub978 \uc138\uc158\uc744 \ucc28\ub2e8\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."
},
{
    "cardinality_alertmessage",
    "{1}\uac1c \uc911 {0}\uac1c\uc758 \uc778\uc2a4\ud134\uc2a4\uac00 \uc791\ub3d9 \uc911\uc785\ub2c8\ub2e4."
},
{
    "cardinality_alertmessage_clear",
    "\ucc98\ub9ac - {1}\uac1c \uc911 {0}\uac1c\uc758 \uc778\uc2a4\ud134\uc2a4\uac00 \uc791\ub3d9 \uc911\uc785\ub2c8\ub2e4."
},
{
    "dg_last_redo_time",
    "\ub9c8\uc9c0\ub9c9 \ub9ac\ub450 \uc0dd\uc131 \uc2dc\uac04"
},
{
    "dg_last_redo_atime",
    "\ub9c8\uc9c0\ub9c9 \ub9ac\ub450 \uc801\uc6a9 \uc2dc\uac04"
},
{
    "dg_tslra_alertmessage",
    "\ub9c8\uc9c0\ub9c9 \ub9ac\ub450 \uc801\uc6a9 \uc2dc\uac04 \uae30\ub85d\uc740 {0}\uc785\ub2c8\ub2e4."
},
{
    "dg_tslra_alertmessage_clear",
    "\ucc98\ub9ac - \ub9c8\uc9c0\ub9c9 \ub9ac\ub450 \uc801\uc6a9 \uc2dc\uac04 \uae30\ub85d\uc740 {0}\uc785\ub2c8\ub2e4."
},
{
    "dg_tslrg_alertmessage",
    "\ub9c8\uc9c0\ub9c9 \ub9ac\ub450 \uc0dd\uc131 \uc2dc\uac04 \uae30\ub85d\uc740 {0}\uc785\ub2c8\ub2e4."
},
{
    "dg_tslrg_alertmessage_clear",
    "\ucc98\ub9ac - \ub9c8\uc9c0\ub9c9 \ub9ac\ub450 \uc0dd\uc131 \uc2dc\uac04 \uae30\ub85d\uc740 {0}\uc785\ub2c8\ub2e4."
},
{
    "dg_fs_alertmessage",
    "\ud604\uc7ac Fast-Start Failover \ub300\uc0c1\uc740 {0}\uc785\ub2c8\ub2e4."
},
{
    "dg_fs_alertmessage_clear",
    "\ucc98\ub9ac - \ud604\uc7ac Fast-Start Failover \ub300\uc0c1\uc740 {0}\uc785\ub2c8\ub2e4."
},
{
    "primary_db_name",
    "\uae30\ubcf8 \ub370\uc774\ud130\ubca0\uc774\uc2a4"
},
{
    "dg_observer",
    "Data Guard Fast-Start Failover Observer"
},
{
    "dg_observer_status",
    "Observer \uc0c1\ud0dc"
},
{
    "dg_observer_alertmessage",
    "Data Guard Fast-Start Failover Observer \uc0c1\ud0dc\ub294 {0}\uc785\ub2c8\ub2e4."
},
{
    "dg_primary_db",
    "Data Guard \uae30\ubcf8 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc774\ub984"
},
{
    "service_performance_alertmessage",
    "{1} \uc11c\ube44\uc2a4\uc5d0 \ub300\ud55c CPU \ub85c\ub4dc(%) {0}\uc774(\uac00) \uc124\uc815\ub41c \uc784\uacc4\uac12\uc744 \ucd08\uacfc\ud569\ub2c8\ub2e4."
},
{
    "service_performance_alertmessage_clear",
    "\ucc98\ub9ac - {1} \uc11c\ube44\uc2a4\uc5d0 \ub300\ud55c CPU \ub85c\ub4dc(%) {0}\uc774(\uac00) \uc124\uc815\ub41c \uc784\uacc4\uac12\uc744 \ucd08\uacfc\ud569\ub2c8\ub2e4."
},
{
    "service_perf_stat_alertmessage",
    "{0} \uc11c\ube44\uc2a4\uc758 \uc791\ub3d9\uc774 \uc911\uc9c0\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
},
{
    "service_perf_stat_alertmessage_clear",
    "\ucc98\ub9ac - {0} \uc11c\ube44\uc2a4\uc758 \uc791\ub3d9\uc774 \uc911\uc9c0\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
},
{
    "wcr",
    "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc7ac\uc0dd"
},
{
    "wcr_capture_status",
    "\uc791\uc5c5 \ub85c\ub4dc \ucea1\ucc98 \uc0c1\ud0dc"
},
{
    "wcr_replay_status",
    "\uc791\uc5c5 \ub85c\ub4dc \uc7ac\uc0dd \uc0c1\ud0dc"
},
{
    "wrc_client",
    "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc7ac\uc0dd \ud074\ub77c\uc774\uc5b8\ud2b8"
},
{
    "wrc_client_id",
    "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc7ac\uc0dd \ud074\ub77c\uc774\uc5b8\ud2b8 ID"
},
{
    "wrc_client_avg_io_lat",
    "\ud3c9\uade0 I/O \ub300\uae30 \uc2dc\uac04(\ubc00\ub9ac\ucd08)"
},
{
    "wrc_client_p_cpu",
    "CPU\ub97c \uc0ac\uc6a9\ud558\ub294 \uc7ac\uc0dd \uc2a4\ub808\ub4dc(%)"
},
{
    "wrc_client_p_io",
    "I/O\ub97c \uc218\ud589\ud558\ub294 \uc7ac\uc0dd \uc2a4\ub808\ub4dc(%)"
},
{
    "3510",
    "\uc870\uc815 \uc720\ud2f8\ub9ac\ud2f0\ub97c \uc2e4\ud589\ud558\uace0 \ud544\uc694\ud55c \uae30\ub2a5\uc774 \uc788\ub294 \uc2dc\uc2a4\ud15c \uac04\uc5d0 \ubc30\ud3ec\ub41c \uad8c\uc7a5 WRC \ud074\ub77c\uc774\uc5b8\ud2b8 \uc218\ub9cc\ud07c \uc7ac\uc0dd\uc744 \uc7ac\uc2dc\uc791\ud558\uc2ed\uc2dc\uc624."
},
{
    "3511",
    "\ub2e8\uc77c IO\uc5d0 \ub300\ud55c \ud3c9\uade0 \uc751\ub2f5 \uc2dc\uac04\uc774 \uad00\ub828 \uac12({0} \ubc00\ub9ac\ucd08)(WRC \ud074\ub77c\uc774\uc5b8\ud2b8 {1}, \uc989 {2}\uc5d0\uc11c {3} \ud504\ub85c\uc138\uc2a4\ub85c \uc2e4\ud589 \uc911\uc778 \ud074\ub77c\uc774\uc5b8\ud2b8\uc5d0 \ub300\ud55c \uac12)\uc5d0 \ub3c4\ub2ec\ud588\uc2b5\ub2c8\ub2e4."
},
{
    "3512",
    "\ub108\ubb34 \ub9ce\uc740 \uc7ac\uc0dd \ud074\ub77c\uc774\uc5b8\ud2b8 \uc811\uc18d({0}%)\uc774 WRC \ud074\ub77c\uc774\uc5b8\ud2b8 {1}({2}\uc5d0\uc11c {3} \ud504\ub85c\uc138\uc2a4\ub85c \uc2e4\ud589 \uc911)\uc5d0\uc11c CPU\ub97c \ub3d9\uc2dc\uc5d0 \uc0ac\uc6a9\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."
},
{
    "3513",
    "\ub108\ubb34 \ub9ce\uc740 \uc7ac\uc0dd \ud074\ub77c\uc774\uc5b8\ud2b8 \uc811\uc18d({0}%)\uc774 WRC \ud074\ub77c\uc774\uc5b8\ud2b8 {1}({2}\uc5d0\uc11c {3} \ud504\ub85c\uc138\uc2a4\ub85c \uc2e4\ud589 \uc911)\uc5d0\uc11c \ub3d9\uc2dc IO \uc791\uc5c5\uc744 \uc218\ud589\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."
},
{
    "3514",
    "\ub370\uc774\ud130\ubca0\uc774\uc2a4\uac00 \ucea1\ucc98 \ubaa8\ub4dc\uc5d0 \uc788\uc2b5\ub2c8\ub2e4."
},
{
    "3515",
    "\ub370\uc774\ud130\ubca0\uc774\uc2a4\uac00 \uc7ac\uc0dd \ubaa8\ub4dc\uc5d0 \uc788\uc2b5\ub2c8\ub2e4."
},
{
    "4100",
    "\ud544\uc694\ud55c \uc791\uc5c5\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."
},
{
    "cluster_resource_name", "\ud074\ub7ec\uc2a4\ud130 \ub9ac\uc18c\uc2a4"
},
{
    "resource_name", "\ub9ac\uc18c\uc2a4 \uc774\ub984"
},
{
    "isHasManaged", "\ub2e8\uc77c \uc778\uc2a4\ud134\uc2a4 HA\ub85c \uad00\ub9ac\ub418\ub294 DB"
},
{
    "crsHome", "CRS \ud648"
}
    };

}
