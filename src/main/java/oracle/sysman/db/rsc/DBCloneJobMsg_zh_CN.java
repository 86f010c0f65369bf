/*
 * Supplies Simplified Chinese (zh_CN) display text for a database clone job and its related Data
 * Guard standby and backup jobs. It is a standard Java ListResourceBundle, so the table is read
 * through ResourceBundle lookups rather than called directly. Each row pairs a key with a label:
 * input parameters such as source and destination Oracle homes, SIDs, files and passwords; job
 * steps such as HTTP, FTP or NFS transfers, restores, recovery and adding EM targets; and one
 * status text. The keys are shared with the other locale variants of the same bundle family.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Java's locale-suffix naming links this class to its base bundle. For example,
 * ResourceBundle.getBundle("oracle.sysman.db.rsc.DBCloneJobMsg", Locale.SIMPLIFIED_CHINESE)
 * resolves to this class. A later getString("DBClone_DBClone") on that bundle returns "克隆数据库". A
 * key that is absent from this table is looked up in the parent bundle chain. If no bundle in the
 * chain has the key, MissingResourceException is thrown. The class therefore only needs the keys
 * whose text differs for this locale, and any new key should use exactly the same spelling as the
 * other locales.
 */
public class DBCloneJobMsg_zh_CN extends ListResourceBundle
{

  

  /**
   * ListResourceBundle calls this lazily, the first time a key is looked up on this bundle. It
   * copies every row into an internal map, and all later lookups use that map instead of calling
   * this method again. For that reason, changing the rows after the first lookup does not change
   * what getString returns. The method simply hands back the static table, so every instance of
   * the bundle shares the same rows.
   */
  public Object[][] getContents()
  {
    // The same array object is returned on every call. No copy is made, and the table is not
    // rebuilt per locale or per instance.
    return contents;
  }

  /**
   * Each inner array must hold exactly two elements: a String key at index 0 and a non-null value
   * at index 1. When the map is built, ListResourceBundle throws NullPointerException for a null
   * key or value. A key that is not a String fails when it is cast. If a key were listed twice,
   * the later row would overwrite the earlier one in the map, so keys must stay unique. Different
   * keys may share the same text, as some transfer and restore labels do here. Most keys start
   * with "DBClone_", followed by a parameter or step name. The exceptions are the two "DG" entries
   * and "SUCCEEDED_WITH_WARNINGS". Rows can appear in any order, because lookups go through the
   * map and not by position. A key's value is returned exactly as written, including any leading
   * space.
   */
  static final Object[][] contents = 
  {
    

     

    {
     "DGCreateStandby_DGCreateStandby", 
     "创建备用数据库"
    },

    {
     "DGBackup_DGBackup", 
     "Data Guard 主数据库备份"
    } 

    ,

    {
      "DBClone_DBClone", 
      "克隆数据库"
    }

    ,

    {
      "DBClone_clonePurpose", 
      "克隆目的"
    }

    , 

    {
      "DBClone_sourceOracleHome", 
      "源 Oracle 主目录"
    }

    , 

    {
      "DBClone_sourceOracleSide", 
      "源 Oracle SID"
    }

    , 

    {
      "DBClone_sourceDBUsername", 
      "源数据库用户名"
    }

    , 

    {
      "DBClone_sourceUsername", 
      "源主机用户名"
    }

    , 

    {
      "DBClone_spfileUsed", 
      "已使用的 Spfile"
    }

    , 

    {
      "DBClone_initMaxLogSeqNum", 
      "最大日志序列号"
    }

    , 

    {
      "DBClone_filteredInitParams", 
      "已过滤的初始化参数"
    }

    , 

    {
      "DBClone_modifiedInitParamNames", 
      "已修改的初始化参数名"
    }

    , 

    {
      "DBClone_modifiedInitParamValues", 
      "已修改的初始化参数值"
    }

    , 

    {
      "DBClone_sourceTempDir", 
      "源工作目录"
    }

    , 

    {
      "DBClone_sourcePasswdFile", 
      "源口令文件"
    }

    , 

    {
      "DBClone_srcTempPasswdFile", 
      "源临时口令文件"
    }

    , 

    {
      "DBClone_sourceInitFile", 
      "源初始化文件"
    }

    , 

    {
      "DBClone_sourceCtlFile", 
      "源控制文件"
    }

    , 

    {

      "DBClone_srcBackupPieceNames", 
      "源备份片段名"
    }

    , 

    {
      "DBClone_srcBackupArchName", 
      "源备份归档日志名"}

    , 

    {
      "DBClone_srcArchNamePrefix", 
      "源归档日志名前缀"}

    , 

    {

      "DBClone_srcTNSAddr", 
      "源 TNS 地址"}

    , 

    {

      "DBClone_destTNSAddr", 
      "目标 TNS 地址"}

    , 

    {
      "DBClone_stepType", 
      "步骤类型"}

    , 

    {
      "DBClone_retainBackupSet", 
      "保留备份集"}

    , 

    {
      "DBClone_useExistingBackupSet", 
      "使用现有的备份集"}

    , 

    {
      "DBClone_existingArchNamePrefix", 
      "现有的归档日志名前缀"}

    , 

    {
      "DBClone_coldCloneFlag", 
      "脱机克隆标记"
    }

    , 

    {
      "DBClone_ftpHttp", 
      "文件传输机制"
    }

    , 

    {
      "DBClone_sourcePasswdFileUsage", 
      "源口令文件使用情况"
    }

    , 

    {
      "DBClone_destOracleHome", 
      "目标 Oracle 主目录"
    }

    , 

    {
      "DBClone_destOracleSid", 
      "目标 Oracle SID"
    }

    , 

    {
      "DBClone_destDbName", 
      "目标数据库名"
    }

    , 

    {
      "DBClone_destUsername", 
      "目标主机用户名"
    }

    , 

    {
      "DBClone_destPasswdFile", 
      "目标口令文件"
    }

    , 

    {
      "DBClone_destInitFile", 
      "目标初始化文件"
    }

    , 

    {
      "DBClone_destCtlFile", 
      "目标控制文件"
    }

    , 

    {
      "DBClone_controlfile_max_info", 
      "控制文件最大信息量"}

    , 

    {
      "DBClone_datafile_num_array", 
      "数据文件编号数组"}

    , 

    {
      "DBClone_datafile_name_array", 
      "数据文件名数组"}

    , 

    {
      "DBClone_online_datafile_name_string", 
      "数据文件名字符串"}

    , 

    {
      "DBClone_adminInitFile", 
      "管理初始化文件"}

    , 

    {
      "DBClone_offline_datafile_name_string", 
      "脱机数据文件名字符串"}

    , 

    {
      "DBClone_logfile_group_string", 
      "日志文件组字符串"}

    , 

    {
      "DBClone_logfile_name_string", 
      "日志文件名字符串"}

    , 

    {
      "DBClone_controlfile_name_string", 
      "控制文件名字符串"}

    , 

    {
      "DBClone_tempfile_name_string", 
      "临时文件名字符串"}

    , 

    {
      "DBClone_tempfile_tablespace_string", 
      "临时表空间字符串"}

    , 

    {
      "DBClone_tempfile_size_string", 
      "临时文件大小字符串"}

    , 

    {
      "DBClone_tempfile_autoextend_string", 
      "临时文件自动扩展字符串"}

    , 

    {
      "DBClone_destTempDir", 
      "目标工作目录"
    }

    , 

    {
      "DBClone_destBackupPieceNames", 
      "目标备份片段名"
    }

    , 

    {
      "DBClone_destBackupArchName", 
      "目标备份归档日志名"}

    , 

    {
      "DBClone_destArchNamePrefix", 
      "目标归档日志名前缀"}

    , 

    {

      "DBClone_destListenerName", 
      "目标监听程序名"}

    , 

    {

      "DBClone_destListenerFile", 
      "目标监听程序文件"}

    , 

    {
      "DBClone_logfile_orig_name_string", 
      "日志文件原名称字符串"}

    , 

    {
      "DBClone_datafile_name_string", 
      "数据文件名字符串"}

    , 

    {
      "DBClone_datafile_orig_name_string", 
      "数据文件原名称字符串"}


     ,

     {
      "DBClone_is_standby", 
      "是备用数据库"}

     , 

     {

      "DBClone_dgOpts", 
      "Data Guard 选项"}

     , 

     {

      "DBClone_isAddTarget", 
      "是添加目标"}

     , 

     {

      "DBClone_em_target_name", 
      "EM 目标名称"}

     , 

     {

      "DBClone_em_target_type", 
      "EM 目标类型"}

     , 

     {
      "DBClone_destPort", 
      "目标端口"
     }

     ,
    
    {

     "DBClone_destDBUsername", 
     "目标数据库用户名"}
      ,

    {

     "DBClone_destDirCreationInput", 
     "创建目标目录输入"}

     , 

    {
     "DBClone_paramDelimiter", 
     "参数分隔符"
    }

    , 

    {
     "DBClone_sourcePrepareInput", 
     "源预备输入"
    }

    , 

    {
     "DBClone_sourceCloningPreparation", 
     "源预备"
    }

    , 

    {
     "DBClone_destDirCreation", 
     "目标目录创建"
    }

    , 

    {
     "DBClone_copyOrTransferInitPasswdFiles", 
     "复制或传输初始化文件和口令文件"
    }

    , 

    {
     "DBClone_copyInitPasswdFiles", 
     "复制初始化文件和口令文件"
    }

    , 

    {

     "DBClone_transferInitPasswdFiles", 
     "传输初始化文件和口令文件"
    }

    , 

    {

     "DBClone_switchTransferInitPasswdFiles", 
     "传输初始化文件和口令文件的切换机制"}


     ,

    {
     "DBClone_httpInitPasswdFiles", 
     "通过 HTTP 传输初始化文件和口令文件"
    }

    , 

    {
     "DBClone_httpInitFile", 
     "通过 HTTP 传输初始化文件"
    }

    , 

    {
     "DBClone_httpPasswordFile", 
     "通过 HTTP 传输口令文件"
    }

    , 

    {

     "DBClone_ftpInitPassworddFiles", 
     "通过 FTP 传输初始化文件和口令文件"}

     ,

    {
     "DBClone_destCloningPreparation", 
     "目标预备"
    }

    , 

    {
     "DBClone_backupTransferRestoreDatafiles", 
     "备份传输和还原数据文件"
    }

    , 

    {
     "DBClone_backupOneDatafile", 
     "备份一个数据文件"
    }

    , 

    { "DBClone_transferRestoreOneDatafile", 
       "传输和还原一个数据文件"
    }

    ,
    
    {
     "DBClone_restoreOneDatafileSameHost", 
     "还原一个数据文件"
    }

    , 

    {

     "DBClone_transferAndRestoreOneDatafile", 
     "传输和还原一个数据文件"
    }

    ,

    {

     "DBClone_switchTransferAndRestoreOneDatafile", 
     "传输和还原一个数据文件的切换机制"}

     ,

    {
     "DBClone_httpOneDatafile", 
     "通过 HTTP 传输一个数据文件"
    }

    , 

    {

     "DBClone_ftpOneDatafile", 
     "通过 FTP 传输一个数据文件"}

     ,

    {

     "DBClone_restoreOneDatafile", 
     "还原一个数据文件"}

     ,

    {

     "DBClone_createControlFile", 
     "创建控制文件"
    }

    ,

    {

     "DBClone_createControlFile2", 
     "重新创建控制文件"
    }

    , 

    {

     "DBClone_skipCopyOrTransferControlFile2", 
     "跳过复制或传输控制文件"}

     ,

    {

     "DBClone_switchColdHotClone", 
     "克隆类型的切换机制"
    }

    ,

    {
      "DBClone_openSourceDatabaseAfterClodClone", 
      "克隆后打开源数据库"
    }

    , 

    {
     "DBClone_hotCloneStepSet", 
     "联机克隆步骤设置"
    }

    , 

    {
     "DBClone_switchHotCloneStepSet", 
     "联机克隆的切换机制"
    }

    , 

    {
     "DBClone_archiveCurrentLogsSameHostSet", 
     "归档当前日志"
    }

    , 

    {

     "DBClone_switchArchiveCurrentLogsSameHost", 
     "归档同一主机上的当前日志的切换机制"}

     ,

    {
     "DBClone_archiveCurrentLogsSameHostNewBackup", 
     "归档当前日志"
    }

    , 

    {

     "DBClone_archiveCurrentLogsSameHostExistingBackup", 
     "归档同一主机上的现有备份的当前日志"}

     ,

    {

     "DBClone_restoreCurrentLogsSameHostExistingBackup", 
     "还原当前日志"}

     , 

    {

     "DBClone_backupTransferRestoreCurrentLogs", 
     "备份传输和还原当前日志"}

     , 

    {
     "DBClone_archiveCurrentLogs", 
     "归档当前日志"
    }

    , 

    {
     "DBClone_switchTransferCurrentLogs", 
     "传输当前日志的切换机制"
    }

    , 

    {
      "DBClone_httpCurrentLogs", 
      "通过 HTTP 传输当前日志"
    }

    , 

    {

     "DBClone_ftpCurrentLogs", 
     "通过 FTP 传输当前日志"}

     ,

    {

     "DBClone_restoreCurrentLogs", 
     "还原当前日志"}

     ,

    {

     "DBClone_copyOrTransferControlFile", 
     "复制或传输控制文件"
    }

    ,

    {

     "DBClone_copyOrTransferControlFile2", 
     "复制或传输控制文件"}

     , 

    {
     "DBClone_transferControlFile", 
     " 传输控制文件"
    }

    , 

    {
     "DBClone_transferControlFile2", 
     " 传输控制文件"
    }

    , 

    {
     "DBClone_httpControlFile", 
     "通过 HTTP 传输控制文件"
    }

    , 

    {

     "DBClone_httpControlFile2", 
     "通过 HTTP 传输控制文件"}

     , 

    {

     "DBClone_ftpControlFile", 
     "通过 FTP 传输控制文件"}

     ,

    {

     "DBClone_ftpControlFile2", 
     "通过 FTP 传输控制文件"}

     ,

     {

      "DBClone_recoverDatabase", 
      "恢复数据库"}

     , 

    {

     "DBClone_postCloning", 
     "克隆后"}

     ,

    {

     "DBClone_addTempFiles", 
     "添加临时文件"
    }

    ,

    {

     "DBClone_createStandby", 
     "创建备用数据库"
    }

    , 

    {

     "DBClone_switchAddEMTarget", 
     "切换以添加 EM 目标"
    }

    , 

    {

     "DBClone_notAddEMTarget", 
     "跳过添加 EM 目标"
    }

    , 

    {

     "DBClone_addEMTarget", 
     "添加 EM 目标"
    }

    , 

    {
      "DBClone_addEMTargetToRepository", 
      "将 EM 目标添加到资料档案库"
    }

    , 

    {
      "DBClone_addEMTargetToEMD", 
      "将 EM 目标添加到 EMD"
    }

    , 

    {

     "DBClone_cleanupSourceTempDir", 
     "清除源临时目录"
    }

    , 

    {
     "DBClone_addTempFilesInput", 
     "添加临时文件输入"
    }

    , 

    {
     "DBClone_createStandbyInput", 
     "创建备用输入"
    }

    , 

    {
      "DBClone_destCloningPreparationInput", 
      "目标预备输入"
    }

    , 

    {
      "DBClone_destDBPassword", 
      "目标数据库口令"
    }

    , 

    {
      "DBClone_destPassword", 
      "目标主机口令"
    }

    , 

    {
      "DBClone_recoverDatabaseInput", 
      "恢复数据库输入"
    }

    , 

    {
      "DBClone_sourceDBPassword", 
      "源数据库口令"
    }

    , 

    {
      "DBClone_sourcePassword", 
      "源主机口令"
    }

    , 

    {
     "DBClone_copyControlFile", 
     "复制控制文件"
    }

    ,

    {

     "DBClone_copyControlFile2", 
     "复制控制文件"}

     , 

    {
     "DBClone_switchTransferControlFile", 
     "传输控制文件的切换机制"
    }

    , 

    {
     "DBClone_transferExternalFiles", 
     "传输外部文件"
    }

    , 

    {
     "DBClone_switchTransferExternalFiles", 
     "传输外部文件的切换机制"
    }

    , 

    {

     "DBClone_transferOneExternalFile", 
     "传输一个外部文件"}

     ,

    {
     "DBClone_switchTransferExternalFile", 
     "传输一个外部文件的切换机制"
    }

    , 

    {

     "DBClone_httpExternalFile", 
     "通过 HTTP 传输外部文件"}

     , 

    {

     "DBClone_httpOneExternalFile", 
     "通过 HTTP 传输一个外部文件"}

     , 

    {
     "DBClone_ftpExternalFile", 
     "通过 FTP 传输外部文件"
    }

    , 

    {
      "DBClone_TransferExternalFilesNFS", 
      "为 NFS 装载盒传输外部文件"
    }

    , 

    {

     "DBClone_switchTransferExternalFilesNFS", 
     "为 NFS 装载盒传输外部文件的切换机制"}

     , 

    {
       "DBClone_httpExternalFileNFS", 
       "通过 HTTP 为 NFS 装载盒传输外部文件"
     }

     , 

    {

        "DBClone_httpOneExternalFileNFS", 
        "通过 HTTP 为 NFS 装载盒传输一个外部文件"}

      , 

    {
          "DBClone_NFS", 
          "通过 NFS 装载共享工作目录"
    }

    , 

    {
       "DBClone_compressBackupFiles", 
       "压缩备份数据文件"
    } 

    , 

    {
       "DBClone_restartStandby", 
       "重新启动备用数据库"
    } 

    , 

    {
       "DBClone_skipCreateStandbyControlFile", 
       "跳过创建备用控制文件"
    }
   ,  {
       "DBClone_cleanupClonedDatabase", 
       "清除克隆的数据库"
   } 
    , 

    {
       "DBClone_reloadStatePrimary", 
       "更新主数据库的状态"
    }
    , 

     {
                     "DBClone_reloadStateStandby", 
                     "更新备用数据库的状态"
     }

    , 
     {
       "SUCCEEDED_WITH_WARNINGS", 
       "成功, 带有警告"
     }
 ,
    {
                      "DBClone_switchCopyOrTransferControlFile", 
                      "切换复制或传输控制文件"
                     } ,    
                     {
                      "DBClone_skipCopyOrTransferControlFile", 
                      "跳过复制或传输控制文件"
                     } ,    
                     {
                      "DBClone_switchUseDuplicate", 
                      "切换为使用复制"
                     } ,                                       
                     {
                      "DBClone_duplicateDatabase", 
                      "复制数据库"
                     } ,
                     {
                      "DBClone_switchUseRMANBackup", 
                      "切换为使用 RMAN 备份"
                     } ,
                     {
                      "DBClone_switchTransferBackupPieces", 
                      "切换为传输备份片段"
                     } ,
                     {
                      "DBClone_skipTransferBackupPieces", 
                      "跳过传输备份片段"
                     } ,
                     {
                      "DBClone_transferBackupPieces", 
                      "传输备份片段"
                     } ,  
                     {
                      "DBClone_switchTransferOneBackupPiece", 
                      "切换为传输一个备份片段"
                     } ,
                     {
                      "DBClone_httpOneBackupPiece", 
                      "通过 HTTP 传输一个备份片段"
                     } ,
                     {
                      "DBClone_ftpOneBackupPiece", 
                      "通过 FTP 传输一个备份片段"
                     } ,
                     {
                      "DBClone_switchHotCloneDuplicate", 
                      "切换到联机复制"
                     } ,
                     {
                      "DBClone_skipSwitchHotCloneStepSet", 
                      "跳过切换克隆类型"
                     } ,
                     {
                      "DBClone_useDuplicate", 
                      "使用 RMAN 复制"
                     } ,
                     {
                      "DBClone_useRMANBackup", 
                      "从 RMAN 备份克隆"
                     } ,
                     {
                      "DBClone_copyOrHttpInitPasswdFiles", 
                      "通过 HTTP 复制或传输初始化文件和口令文件"
                     } ,
                     {
                      "DBClone_switchCopyOrHttpInitPasswdFiles", 
                      "切换复制或传输初始化文件和口令文件"
                     } ,
                     {
                      "DBClone_httpInitPasswdFilesNFS", 
                      "通过 HTTP 传输初始化文件和口令文件"
                     } ,
                     {
                      "DBClone_httpInitFileNFS", 
                      "通过 HTTP 传输初始化文件"
                     } ,
                     {
                      "DBClone_httpPasswordFileNFS", 
                      "通过 HTTP 传输口令文件"
                     } ,


     {
       "DBClone_postCloningForClone", 
       "克隆数据库的克隆后操作"
     } 
  
   ,
     {
       "DBClone_postCloningScript",
       "检查数据库并运行克隆后脚本"
     }

     ,

     {
       "DBClone_postCloningScriptInput",
       "克隆后脚本输入"
     }
     ,
     {
       "DBClone_postCloningMask",
       "对数据进行掩码"
     }
     ,

   {
     "DBClone_postCloningMaskInput",
     "对输入进行掩码"
   }

  };

  
}
