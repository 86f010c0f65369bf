/*
 * Supplies the Simplified Chinese (China) text for a backup-scheduling wizard as key/value pairs:
 * page titles, field labels, tips, error messages, weekday names, size units and job descriptions.
 * When the requested locale is zh_CN, ResourceBundle.getBundle selects this class. The
 * ListResourceBundle machinery then calls getContents and builds a key-to-text map from the pairs,
 * and callers fetch text by key through getString or getObject. A key that is not present here is
 * looked up in the parent bundle of the same family, if there is one. Two entries contain numbered
 * placeholders that stay unfilled here, so the caller must format them with arguments.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by appending the locale suffix _zh_CN to the base name BackupMsg in
 * the same package. Renaming the class or moving it to another package would stop it from being
 * picked for this locale. getBundle creates the instance reflectively, so the class must stay
 * public with a public no-argument constructor, which here is the implicit one.
 */
public class BackupMsg_zh_CN extends ListResourceBundle 
{
  /**
   * ListResourceBundle calls this once, on the first lookup, and copies the pairs into a hash map
   * that it caches for later lookups. Because of that copy, every key must be a String, and no key
   * or value may be null; otherwise the first lookup fails with a NullPointerException. If the
   * same key appeared in two rows, the later row would overwrite the earlier one in the map, and
   * only its text would ever be returned.
   */
  public Object[][] getContents() {
    // Returns the same static array on every call. The order of the rows has no effect on lookup,
    // because the rows become unordered map entries.
    return contents;
  }
  /**
   * Each row is a two-element array, with the key first and the displayed text second. The keys
   * are the contract with the calling code and with the other locale bundles of this family, so
   * they must match exactly, including case; only the second element is meant to be translated.
   * Values written as several literals joined by + are folded into one constant, and no separator
   * is added. STRATEGY_INTRO, for example, breaks a word between two literals and still yields one
   * continuous string. DB_STATE_INFO holds {0} and {1}, and EXCLUDED_TS_TIP holds {0}. Formatting
   * DB_STATE_INFO with MessageFormat and the arguments A and B puts A where {0} stands and B where
   * {1} stands.
   */
  static final Object[][] contents = 
  {
    { "BACKUP_WIZARD", "备份向导"},  
    { "BACKUP", "备份"},  { "STRATEGY", "策略"},
    { "DESTINATION", "目标"},  { "SETUP", "设置"},
    { "OBJECT", "对象"},  { "OPTIONS", "选项"},
    { "DATABASE", "数据库"},  { "TABLESPACES", "表空间"},
    { "DATAFILES", "数据文件"},  { "ARCHIVELOGS", "归档日志"},
    { "RECOVERY_FILES", "恢复文件"},  { "SETTINGS", "设置"},
    { "SCHEDULE", "调度"},   { "REVIEW", "复查"},  
    { "RMAN_SCRIPT", "RMAN 脚本"},  { "RMAN_SCRIPTS", "RMAN 脚本"},
    { "BACKUP_STRATEGY", "调度备份"},
    { "BACKUP_DESTINATION", "调度 Oracle 建议的备份: 目标"},
    { "BACKUP_SETUP", "调度 Oracle 建议的备份: 设置"},
    { "BACKUP_BASIC_SCHEDULE", "调度 Oracle 建议的备份: 调度"},
    { "BACKUP_BASIC_REVIEW", "调度 Oracle 建议的备份: 复查"},
    { "BACKUP_OPTIONS", "调度定制备份: 选项"},
    { "BACKUP_TABLESPACES", "调度定制备份: 表空间"},
    { "BACKUP_AVAILABLE_TS", "表空间: 可用表空间"},
    { "BACKUP_DATAFILES", "调度定制备份: 数据文件"},
    { "BACKUP_AVAILABLE_DF", "数据文件: 可用数据文件"},
    { "BACKUP_ARCHIVELOGS", "调度定制备份: 归档日志"},
    { "BACKUP_SETTINGS", "调度定制备份: 设置"},
    { "BACKUP_SETTINGS_VIEW", "设置: 查看默认设置"},
    { "BACKUP_SETTINGS_EDIT", "设置: 覆盖当前设置"},
    { "BACKUP_SCHEDULE", "调度定制备份: 调度"},
    { "BACKUP_REVIEW", "调度定制备份: 复查"},
    { "BACKUP_REVIEW_RMAN_SCRIPT", "调度定制备份: 复查: 编辑 RMAN 脚本"},
    { "CANCEL", "取消"},           
    { "CONTINUE", "继续"},  { "NEXT", "下一步"},        
    { "BACK", "上一步"},         { "FINISH", "完成"},
    { "BACK_TO_STRATEGY", "返回调度备份"},  { "SUBMIT_JOB", "提交作业"},
    { "STATUS", "状态"},  { "JOBS", "查看作业"},
    { "OK", "确定"},      { "JOB_SUCCESS", "已成功提交作业。"},
    { "JOB_FAILURE", "由于以下原因导致作业提交失败"},
    { "VIEW_JOB", "您可以通过单击“查看作业”按钮查看作业状态。"},
    { "CURRENT_DB_STATUS", "当前数据库状态"},
    { "DB_STATE_INFO", "数据库当前为 {0} 并处于 {1} 模式下。"},
    { "SELECT_STRATEGY", "备份策略"},  { "STRATEGY_INTRO", 
      "Oracle 提供了基于磁盘和/或磁带配置的自动备份策略。此外, 可以实施自" +
      "己的定制备份策略。"
    },
    { "SUGGESTED", "Oracle 建议的备份"},  { "SUGGESTED_INTRO", 
      "使用 Oracle 的自动备份策略调度备份。"
    },
    { "SUGGESTED_CONTENT", 
      "此选项将备份整个数据库。数据库将按每日和每周的时间间隔进行备份。"
    },
    { "SCHEDULE_SUGGESTED", "调度 Oracle 建议的备份"},
    { "CUSTOMIZE", "定制备份"},  
    { "SCHEDULE_CUSTOMIZE", "调度定制备份"},
    { "RA_REQUIRED", "Oracle 建议的备份策略需要快速恢复区。"},
    { "STANDBY_CATALOG_ERR", 
      "备份物理备用数据库需要恢复目录。"
    },    
    { "STORAGE_TYPE", "存储类型"},  
    { "OBJECT_TYPE", "对象类型"},
    { "STRATEGY_OVERVIEW", "备份策略"},
    { "STRATEGY_OVERVIEW_OSS", "Oracle 建议的:"},
    { "STRATEGY_OVERVIEW_OSS_B1", "提供基于备份目标的即需即用备份策略"},
    { "STRATEGY_OVERVIEW_OSS_B2", "设置用于备份管理的恢复窗口"},
    { "STRATEGY_OVERVIEW_OSS_B3", "自动执行备份管理"},
    { "STRATEGY_OVERVIEW_OSS_B4", "调度循环和立即备份"},
    { "STRATEGY_OVERVIEW_CUS", "定制:"},
    { "STRATEGY_OVERVIEW_CUS_B1", "指定要备份的对象"},  
    { "STRATEGY_OVERVIEW_CUS_B2", "选择磁盘或磁带备份目标"},
    { "STRATEGY_OVERVIEW_CUS_B3", "覆盖默认备份设置"},
    { "STRATEGY_OVERVIEW_CUS_B4", "调度备份"},
    { "OBJECT_INTRO_AL", "请选择要备份的对象。"},  
    { "WHOLE_DATABASE", "整个数据库"},
    { "EXCLUDED_TS_TIP", "下列表空间排除在整个数据库备份之外: {0}。"},
    { "RECOVERY_FILES_DISK", "磁盘上的所有恢复文件"},  
    { "RECOVERY_FILES_DISK_TIP", 
      "包含尚未备份到磁带的所有归档日志和磁盘备份。"
    },
    { "DATABASE_NOAL_TIP",
      "您只能执行整个数据库的脱机备份。如果数据库在备份时处于“打开”状态," +
      " 则在备份之前将关闭并装载它。在备份完毕之后再打开数据库。"
    },
    { "BACKUP_TYPE", "备份类型"},             
    { "FULL_OPTION", "完全备份"},           
    { "INCREMENTAL_OPTION_0", "作为增量备份策略的基础"},
    { "INCREMENTAL_OPTION_0_TIP", "增量备份 (第 0 级)"},
    { "INCREMENTAL_OPTION_1", "增量备份"},
    { "INCREMENTAL_OPTION_1_TIP", 
      "1 级累积增量备份包含自最近的 0 级备份以来所有更改的块。"
    },
    { "INCREMENTAL_LEVEL", "增量级别"},
    { "ROLL_FORWARD", 
      "使用增量备份将磁盘上最新的数据文件副本刷新到当前时间"},
    { "BACKUP_MODE", "备份模式"},
    { "ONLINE", "联机备份"},
    { "ONLINE_INTRO",
      "可在数据库处于打开状态时执行。"
    },
    { "OFFLINE", "脱机备份"},  
    { "OFFLINE_INTRO",
      "如果数据库在备份时处于打开状态, 则会在备份之前将其关闭并装载, " + 
      "然后在备份之后重新打开。"
    },
    { "ADVANCED_HEADER", "高级"},
    { "PROXY_COPY", "代理复制"},
    { "PROXY_YES", "使用介质管理软件支持的代理复制来执行备份"},
    { "PROXY_INC_ERROR", "不支持 1 级代理增量备份。"},
    { "PROXY_ONLY_NO", 
      "如果不支持所选文件的代理复制, 则将执行常规备份。"
    },    
    { "PROXY_AL_COMPATIBLE_ERROR", 
      "为支持归档日志的代理复制, 数据库兼容版本必须设置为 10.0.0 或更高。"
    },    
    { "DELETE_OBSOLETE", "删除过时的备份"},  
    { "DELETE_OBSOLETE_TIP", 
      "删除不再需要用来满足保留策略的备份。"
    },
    { "FILES_PER_SET", "每个备份集的最大文件数"},
    { "SECTION_SIZE", "段大小"},
    { "SECTION_SIZE_TIP", 
      "使用指定大小的段并行备份大型文件。(此参数将覆盖“备份设置”中" +
      "的“备份片段最大大小”。)"
    },
    { "FILES_PER_SET_TIP", "每个备份集中的最大输入文件数。"},
    { "MAX_CORRUPT", "允许的最大损坏数"},
    { "MAX_CORRUPT_TIP", "数据文件中允许的最大物理损坏数。"},
    { "TO_DISK_TIP", "仅将磁盘作为备份的存储空间。"},       
    { "TO_TAPE_TIP", "仅将磁带作为备份的存储空间。"},
    { "TO_BOTH", "磁盘和磁带"},
    { "TO_BOTH_TIP", 
      "使用磁盘来存储最新的数据库备份和归档日志, 以便进行快速完全恢复。" +
      "使用磁带来存储早期备份, 以便扩展恢复窗口。"
    },
    { "TO_BOTH_TIP_NOAL", 
      "使用磁盘来存储最近的数据库备份, 以便始终可以迅速还原到上一次备" +
      "份。使用磁带来存储早期备份, 以便扩展恢复窗口。"
    },
    { "REC_WINDOW_DISK_TIP", 
      "保留恢复到过去 1 天中任意时间的状态所需的磁盘备份。"
    },
    { "REC_WINDOW", "恢复窗口 (天)"},
    { "REC_WINDOW_TAPE_TIP", 
      "保留恢复到指定天数内任意时间的状态所需的磁带备份。"
    },
    { "NUM_TAPES", "磁带机"},
    { "NUM_TAPES_TIP", "传输到磁带机的并发数据流"},
    { "EDIT_MMV", "编辑 MMV 参数"},
    { "DISK_OPTIONS", "磁盘设置"},
    { "TAPE_OPTIONS", "磁带设置"},
    { "NO_VALUE", "未指定"},
    { "MMV_EXAMPLE", 
      "示例: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"
    },
    { "MMV_EXAMPLE_OSS", 
      "示例: ENV=(NSR_COMPRESSION=TRUE, " +
      "NSR_DATA_VOLUME_POOL=test_pool)。对库参数所做的任何更改都将保存到数据库中。"
    },
    { "MMV_HINT", "对库参数所做的任何更改都将保存到数据库中。"},
    { "MOUNT_TIP", "必须在执行备份之前装载磁带机。"},
    { "MANUAL_DELETE_DISK_TIP", 
      "必须手动删除备份来回收磁盘上的空间。如果数据库在磁盘空间不足的情况下运行, 它将被挂起。"
    },
    { "MANUAL_DELETE_TAPE_TIP", 
      "必须手动删除备份来回收磁带上的空间。"
    },
    { "CONFIG_INTRO", 
      "为此备份选择目标介质。还可以覆盖默认备份设置。"
    },
    { "SELECT_DEST", "为此备份选择目标介质。"},
    { "TO_DISK", "磁盘"},
    { "RECOVERY_AREA", "快速恢复区"},
    { "DISK_LOCATION", "磁盘备份位置"},
    { "TO_TAPE", "磁带"},         
    { "MMV_PARMS", "介质管理供应商 (MMV) 库参数"},
    { "VIEW_SETTINGS", "查看默认设置"},
    { "OVERRIDE_SETTINGS", "覆盖默认设置"},
    { "OVERRIDE_TIP", "更改的设置只应用于当前备份副本。"},
    { "TABLESPACES_INTRO",
      "在此表中置入要备份的表空间。"
    },
    { "DATAFILES_INTRO",
      "在此表中置入要备份的数据文件。"
    },
    { "BACKUP_ALL", "同时备份磁盘上的所有归档日志"},
    { "DELETE_ALL", 
      "成功备份磁盘上的所有归档日志后将其从磁盘中删除"
    },
    { "DELETE_AL_INTRO", 
      "指定成功备份归档日志后应何时将其删除。"
    },
    { "IMMEDIATELY", "备份后立即执行"},
    { "AFTER_DAYS", "在指定的天数后执行"},
    { "NEVER", "从不"},
    { "AL_BACKUPS", 
      "指定需要对每个归档日志进行多少次备份。"
    },
    { "NUM_BACKUPS", "备份数"}, 
    { "DAYS", "天"},
    { "DAILY_PRE10", 
      "每天执行数据库完全备份"},
    { "WEEKLY_PRE10",
     "每周执行一次数据库完全备份且每天执行增量备份"
    },
    { "DAILY_10_DISK", 
      "第一次备份时将执行完全数据库备份。此后每天将在磁盘上执行一次增量备份。" + 
      "磁盘上的备份将保留, 以便您始终可以执行完全数据库恢复或时间点恢复, " + 
      "将数据库恢复到过去 1 天中任意时间的状态。"
    },
    { "DAILY_10_TAPE", 
     "第一次备份时将在磁带上执行数据库完全备份。此后每天将在磁带上执行增量备份。" +
     "每天都将在磁带上备份归档日志。"
    },
    { "DAILY_10_TAPE_NOAL", 
     "第一次备份时将在磁带上执行数据库完全备份。此后每天将在磁带上执行增量备份。"
    },
    { "DAILY_10_BOTH", 
      "第一次备份时将执行完全数据库备份。此后每天将在磁盘上执行一次增量备份。" + 
      "可以选择每天将归档日志, 增量备份或完全数据库副本备份到磁带。" + 
      "将保留磁盘上的备份, 以便您始终可以执行完全数据库恢复或时间点恢复, " + 
      "将数据库恢复到过去 1 天中任意时间的状态。"
    },
    { "DAILY_10_BOTH_NOAL", 
      "第一次备份时将执行完全数据库备份。此后每天将在磁盘上执行一次增量备份。" +
      "可以选择每天将该增量备份副本备份到磁带。" +
      "将保留磁盘上的备份, 以便您始终可以还原到以前的备份状态。"
    },
    { "DAILY_10_TAPE_OPTIONS", 
      "选择每天要备份到磁带的内容。"
    },
    { "NONE", "无"},
    { "AL_INC", "归档日志和增量备份"},
    { "AL_FULL", "归档日志和完整的数据库副本"},
    { "INC", "增量备份"},
    { "WEEKLY_10_TAPE", 
      "在磁带上每周执行一次数据库完全备份。"
    },
    { "WEEKLY_10_BOTH", 
      "每周一次, 将磁盘上所有与恢复相关的文件备份到磁带。"
    },
    { "DAILY_BACKUP", "每日备份"},
    { "WEEKLY_BACKUP", "每周备份"},
    { "DAILY_SCRIPT", "每日脚本"},
    { "WEEKLY_SCRIPT", "每周脚本"},
    { "NOINC_DISK", 
      "每天在磁盘上执行数据库完全备份。"
    },
    { "NOINC_TAPE", 
      "每天在磁带上执行数据库完全备份。"
    },
    { "NOINC_BOTH", 
      "每天在磁盘上执行数据库完全备份, 且每周在磁带上执行一次数据库完全备份。"
    },
    { "BACKUP_START_DATE", 
      "指定备份的开始日期。"
    },
    { "BACKUP_START_DATE_10", 
      "指定开始备份的日期。由于第一次备份是进行整个数据库备份, 因此需要很长的时间。" +
      "请考虑在数据库处于最低活动状态时开始执行备份。"
    },
    { "BACKUP_DATE", "开始日期"},  
    { "BACKUP_TIME_INTRO", 
      "指定开始备份的时间。请考虑在数据库处于一天中最低活动状态时开始备份。"
    },      
    { "BACKUP_TIME", "每日备份时间"},  
    { "BACKUP_DAY_INTRO",
      "指定每周备份的日子。请考虑在数据库处于一周中最低活动状态的某天时开始备份。" + 
      "每周备份将安排在每日备份的同一时间进行。"
    },
    { "BACKUP_DAY", "每周备份日"},  
    { "SUNDAY", "星期日"},  
    { "MONDAY", "星期一"},    
    { "TUESDAY", "星期二"},   
    { "WEDNESDAY", "星期三"},  
    { "THURSDAY", "星期四"},   
    { "FRIDAY", "星期五"},      
    { "SATURDAY", "星期六"},
    { "DISK_PARALLELISM", "磁盘并行度"},
    { "NUM_DF_COPY", "相同数据文件备份"},
    { "NUM_AL_COPY", "相同的归档日志备份"},
    { "MAX_SET_SIZE", "备份集最大大小"},
    { "MAX_PIECE_SIZE", "备份片段最大大小"},
    { "JOB_DESC_OSS_DISK_BKP", "Oracle 建议的磁盘备份"},
    { "JOB_DESC_OSS_TAPE_BKP", "Oracle 建议的磁带备份"},
    { "JOB_DESC_OSS_DISK_TAPE_BKP", "Oracle 建议的磁盘和磁带备份"},
    { "START_IMMEDIATE_REPEAT_ERROR", "调度为立即启动的作业不能设置为重复。"},
    { "JOB_DESC_CUST_WHOLE_BKP", "整个数据库备份"},
    { "JOB_DESC_CUST_DF_BKP", "数据文件备份"},
    { "JOB_DESC_CUST_TS_BKP", "表空间备份"},
    { "JOB_DESC_CUST_ARCH_BKP", "归档日志备份"},
    { "JOB_DESC_CUST_REC_BKP", "恢复文件备份"},
    { "RMAN_SCRIPT_INTRO",
      "下面的 RMAN 脚本是基于以前的输入生成的。"
    },
    { "RMAN_SCRIPTS_INTRO",
      "下面的 RMAN 脚本是基于以前的输入生成的。"
    },
    { "ORACLE_BACKUP", 
      "将在该备份中使用 Oracle Secure Backup。"
    },  
    { "NO_TAPE_DEVICE_CONFIGURED",
      "必须配置磁带机才能备份到磁带。请取消向导, 在“备份设置”中配置磁带机," +
      " 然后重新启动“调度备份”向导。"
    }, 
    { "NO_TAPE_DRIVES_OSS",
      "必须指定磁带机才能备份到磁带。"
    },  
    { "NO_TAPE_DRIVES_OVERRIDE",
      "必须在“覆盖当前设置”中指定磁带机才能备份到磁带。"
    },  
    { "NOT_A_VALID_VALUE", "该值必须为数字。"},
    { "ENCRYPT_ENABLE", "使用 Recovery Manager 加密"},
    { "ENCRYPT_ALGORITHM", "加密算法"},
    { "ENCRYPT_TRANSPARENT_MODE", "将使用 Oracle Encryption Wallet 加密备份"},
    { "ENCRYPT_PASSWORD_MODE", "将使用以下口令加密备份"},
    { "ENCRYPT_PASSWORD_INTRO", 
      "创建一个新口令, 以使用该口令加密备份。"
    },
    { "ENCRYPT_DUAL_TIP", 
      "选中两种加密模式将可以灵活地使用 Oracle Encryption Wallet 或口令来还原备份。"
    },
    { "ENCRYPT_OEW", "Oracle Encryption Wallet"},
    { "ENCRYPT_NOMODE_ERR", 
      "在使用 Recovery Manager 加密保护备份时, 请指定加密模式。"
    },
    { "ENCRYPT_NOSECURE_ERR", 
      "您已经指定了一种加密模式, 但尚未选择使用 Recovery Manager 加密保护备份。" +
      "请选择使用 Recovery Manager 加密保护备份, 或者不指定任何加密模式。"
    },    
    { "ENCRYPT_NOPASSWORD_ERR", 
      "请为口令加密模式指定一个新口令。"
    },
    { "ENCRYPT_MISMATCHPASSWORD_ERR", 
      "口令和确认口令不匹配。"
    },    
    { "ENCRYPT_TAPE_ERR", 
      "仅当备份到磁盘或者使用 Oracle Secure Backup 备份到磁带时才支持加密。请指定一个不同的备份目标。"
    },
    { "ENCRYPT_IMAGECOPY_ERR", 
      "映像副本磁盘备份类型不支持加密。请将磁盘备份类型设置为备份集或压缩备份集。"
    },
    { "ENCRYPT_INTRO", 
      "使用 Oracle Encryption Wallet, 用户提供的口令或两者加密备份, 以保护敏感数据。"
    },
    { "KBYTES", "KB"},
    { "MBYTES", "MB"},
    { "GBYTES", "GB"},
    { "SCHEDULE_BACKUP_NOMOUNT_ERROR", 
     "未装载数据库。该数据库必须装载或处于打开状态才能调度备份。"
    }
  };
}
