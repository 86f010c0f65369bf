/*
 * Supplies the Simplified Chinese (zh_CN) text for a support workbench console as a table of
 * string keys mapped to display strings, served through the standard java.util.ResourceBundle
 * lookup. The class only implements getContents, which returns the static contents array;
 * ListResourceBundle reads that array the first time a key is requested and builds its lookup
 * table from it. Callers pass the same keys as this table, such as PROBLEMS or PKG_STATUS_READY,
 * and get back the matching value. Values with {0}, {1} or {2} markers are templates whose slots
 * are filled by position when a caller formats them.
 */
package oracle.sysman.dbTarget.swb.console;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by its _zh_CN suffix when the requested locale is
 * Chinese (China), so the class name must match the bundle base name plus that suffix exactly. A
 * key that is not in this table is looked up in the parent bundle that getBundle chains in, if
 * there is one. If there is no parent, getString throws MissingResourceException. Lookups are by
 * exact key string: "ALERT_LOG_CONTENT" and "ALERT_LOG_CONTENTS" are two separate entries even
 * though both hold the same text.
 */
public class SwbMsg_zh_CN extends ListResourceBundle {

  /**
   * Returns the static array itself on every call, not a copy. ListResourceBundle calls this
   * method once, when the first key is looked up, and then caches the resulting map. Editing the
   * array after that first lookup has no effect on that bundle instance. Editing it before the
   * first lookup changes what gets loaded.
   */
  public Object[][] getContents () {
    return contents;
  }

  /**
   * Each row must have exactly two elements, a String key followed by its value.
   * ListResourceBundle puts the rows into its map in array order, so a key that appears twice
   * keeps the later value. A null key or value makes that first load fail with
   * NullPointerException. Values are returned verbatim, including leading or trailing spaces such
   * as " 或 ". Placeholders are positional: with arguments {pkg, err, path}, UPLOAD_NO_SERVICE_2
   * uses only {1} and {2}, giving err and path. If a value goes through MessageFormat, a single
   * quote starts quoted text, so '添加过滤器' would lose its quotes unless each quote is written as ''.
   */
  static final Object [][] contents = {
     {         "SUPPORTWORKBENCH"                                     , "支持工作台"                        }
    ,{         "SUPPORTWORKBENCH_TARGETNAME"                          , "支持工作台 ({0})"         	       }
    ,{	"TITLE"                       , "支持工作台"                }
    ,{	"PROBLEMS_TITLE"              , "支持工作台 - 问题"         }
    ,{	"CHECKERS_TITLE"              , "支持工作台 - 检查器"       }
    ,{	"PACKAGES_TITLE"              , "支持工作台 - 程序包"       }
    ,{  "PROBLEMS"                    , "问题 ({0})"                }
    ,{  "CHECKERS"                    , "检查器查找结果 ({0})"      }
    ,{  "PACKAGES"                    , "程序包 ({0})"              }
    ,{  "SUMMARY"                     , "概要"                      }
    ,{  "INFORMATION"                 , "支持工作台信息"            } 
    ,{  "CHART_TITLE"                 , "性能和严重错误"            }
    ,{  "TITLE_VIEW_CHOICE"           , "查看"                      }
    ,{  "TITLE_SEARCH"                , "搜索"                      } 
    ,{  "BTN_GO"                      , "开始"                      }
    ,{  "ADVSEARCH_TITLE"             , "支持工作台: 高级搜索"      }
    // advanced search general information bundles
    ,{  "ADVSRCH_HEADER_CRITERIA"     , "搜索标准"                  }
    ,{  "ADVSRCH_CRITERIA_SRCHTGT"    , "结果类型"                  }
    ,{  "ADVSRCH_CRITERIA_PRBSRCHTGT" , "问题"                      }
    ,{  "ADVSRCH_CRITERIA_INCSRCHTGT" , "意外事件"                  }
    ,{  "ADVSRCH_CRITERIA_OPTION"     , "选项"                      }
    ,{  "ADVSRCH_CRITERIA_PAGE"       , "每页条目数"                }
    ,{  "ADVSRCH_CRITERIA_DATERANGE"  , "日期范围"                  }
    ,{  "ADVSRCH_CRITERIA_DATE_ALL"   , "全部"                      }
    ,{  "ADVSRCH_CRITERIA_DATE_LAST"  , "最后"                      }
    ,{  "ADVSRCH_CRITERIA_DATE_LASTHOURS", "小时"                   }
    ,{  "ADVSRCH_CRITERIA_DATE_LASTDAYS" , "天"                     }
    ,{  "ADVSRCH_CRITERIA_DATE_INTERVAL" , "时间间隔"               }
    ,{  "ADVSRCH_CRITERIA_DATE_START" , "开始日期"                  }
    ,{  "ADVSRCH_CRITERIA_DATE_STARTTIME" , "开始时间"              }
    ,{  "ADVSRCH_CRITERIA_DATE_END"   , "结束日期"                  }
    ,{  "ADVSRCH_CRITERIA_DATE_ENDTIME" , "结束时间"                }
    ,{  "ADVSRCH_CRITERIA_FILTERS"    , "过滤器"                    }
    ,{  "ADVSRCH_CRITERIA_FILTERS_INST", "选择字段和..."            }
    ,{  "ADVSRCH_CRITERIA_FILTERS_TIP", "选择某个字段, 然后单击 '添加过滤器'。然后, 可以为所选字段指定一个值, 以便缩小搜索范围。"       }
    ,{  "ADVSRCH_FILTERS_COL_FIELD"   , "字段"                      }
    ,{  "ADVSRCH_FILTERS_COL_VALUE"   , "值"                        }
    ,{  "ADVSRCH_FILTERS_ALT"         , "未定义过滤器。"            }
    ,{  "ADVSRCH_FILTERS_BTN_ADD"     , "添加过滤器"                }
    ,{  "ADVSRCH_FILTERS_SUMMARY"     , "过滤器表"                  }
    ,{  "ADVSRCH_BTN_SEARCH"          , "搜索"                      }
    ,{  "ADVSRCH_BTN_REMOVE"          , "删除"                      }
    ,{  "ADVSRCH_HEADER_PRESULTS"     , "结果"                      }
    ,{  "ADVSRCH_HEADER_PRESULTS_INC" , "结果: 意外事件"            }    
    ,{  "ADVSRCH_HEADER_PRESULTS_PRB" , "结果: 问题"                }
    ,{  "ADVSRCH_NO_SELECTION_WARNING"  , "您需要选择要删除的过滤器。"           }
    ,{  "ADVSRCH_INVALID_PAGESIZE"      , "页大小无效: 它应该介于 {0} 和 {1} 之间。"       }
    ,{  "ADVSRCH_INVALID_LASTVALUE"     , "最后一个值无效: 它应该介于 {0} 和 {1} 之间。"       }
    ,{  "ADVSRCH_EMPTY_LASTUNIT"        , "请选择最后一个值的单位。"               }
    ,{  "ADVSRCH_INVALID_INTERVAL"      , "时间间隔无效。"                    }
    // Create User-Reported Problem Dialog
    ,{  "CREATE_URP_TITLE"              , "创建用户报告的问题"                 }
    ,{  "CREATE_URP_INST"               , "请选择最能说明问题的问题类型。请注意, 系统将会自动检测严重错误, 并将其作为问题予以记录。"           }
    ,{  "CREATE_URP_INST1"               , "继续执行之前, 系统建议您运行推荐的指导 (因为它能解决问题), 进而避免产生新的问题。"  } 
    ,{  "CREATE_URP_INST_NOSEL"          , "除了此系统自动检测出并作为问题予以报告的严重错误, 系统没有问题的任何预定义类型。"  } 
    ,{  "CREATE_URP_INST_NOSEL1"          , "描述问题类型并继续创建新的用户报告问题。"  } 
    ,{  "CREATE_URP_TBL_HEADER"          , "选择问题类型和..."  }
    ,{  "CREATE_URP_TBL_RUNADVISOR"      , "运行推荐的指导"  }
    ,{  "CREATE_URP_TBL_NO_ADVISOR"      , "没有与此问题类型关联的建议指导。"  }
    ,{  "CREATE_URP_TBL_CREATE"          , "继续处理产生的问题"  }
    ,{  "CREATE_URP_TBL_COL_ISSUE"       , "问题类型"  }
    ,{  "CREATE_URP_TBL_COL_DESC"        , "说明"  }
    ,{  "CREATE_URP_PROMPT_DESC"         , "问题说明"  }
    ,{  "CREATE_URP_TBL_COL_ADVISOR"     , "建议的指导"  }
    ,{  "CREATE_URP_TBL_SUMMARY"         , "问题类型表"  }
    ,{  "CREATE_URP_SYS_PERF"            , "系统性能" }
    ,{  "CREATE_URP_SYS_PERF_DESC"       , "一般数据库性能" }
    ,{  "CREATE_URP_QUERY_PERF"          , "查询性能" }
    ,{  "CREATE_URP_QUERY_PERF_DESC"     , "SQL 查询性能" }
    ,{  "CREATE_URP_WRONG_RESULT"        , "SQL 故障" }
    ,{  "CREATE_URP_WRONG_RESULT_DESC"   , "非意外事件的 SQL 故障" }
    ,{  "CREATE_URP_RES_USAGE"           , "资源使用情况" }
    ,{  "CREATE_URP_RES_USAGE_DESC"      , "内存或硬盘的使用量" }
    ,{  "CREATE_URP_INSTALL"             , "安装和配置" }
    ,{  "CREATE_URP_INSTALL_DESC"        , "安装和配置问题" } 
    ,{  "CREATE_URP_OTHER"               , "以上都不是" }
    ,{  "CREATE_URP_OTHER_DESC"          , "输入与问题有关的说明" }
    ,{  "CREATE_URP_TIP"                 , "如果要为严重错误创建用户报告的问题, 请检查系统是否已从以下对象检测和创建问题" } 
    ,{  "CREATE_URP_NO_SELECTION_WARNING", "您必须先选择问题类型。" }
    // IPS configuration
    ,{ "IPSCONFIG_TITLE"                 , "查看意外事件打包配置" }
    ,{ "IPSCONFIG_EDIT_TITLE"            , "编辑意外事件打包配置" }
    ,{ "IPSCONFIG_CONFIRMATION"          , "已成功更改意外事件打包配置。" }
    ,{ "IPSCONFIG_BTN_RESET"             , "还原默认值" }
    ,{ "IPSCONFIG_RET_HEADER"            , "保留意外事件数据" }
    ,{ "IPSCONFIG_RET_META"              , "意外事件元数据的保留期 (天)" }
    ,{ "IPSCONFIG_DAYS_FORMAT"           , "{0} 天"  }
    ,{  "IPSCONFIG_MINUTES_FORMAT"       , "{0} 分钟" }
    ,{ "IPSCONFIG_UNIT_DAYS"             , "天" }
    ,{ "IPSCONFIG_UNIT_MINUTES"          , "分钟" }
    ,{ "IPSCONFIG_RET_DATA"              , "意外事件文件的保留期 (天)" }
    ,{ "IPSCONFIG_RET_META_FORMAT"       , "{0} 天" }
    ,{ "IPSCONFIG_IPS_HEADER"            , "打包设置" }
    ,{ "IPSCONFIG_IPS_CUTOFF"            , "包含意外事件的截止期限 (天)" }
    ,{ "IPSCONFIG_IPS_LEADINC"           , "前导意外事件计数" }

    ,{ "IPSCONFIG_IPS_TRAILINC"          , "后续意外事件计数" }
    ,{ "IPSCONFIG_IPS_CORRtIME"          , "相关时间近似值 (分钟)" }
    ,{ "IPSCONFIG_IPS_CONTENTTIME"       , "程序包内容的时间窗口 (小时) " }
    ,{ "IPSCONFIG_IPS_INST"              , "如果将问题添加到程序包, 则从该问题中选择意外事件和文件时将使用这些设置。" }

    //Problem Table
    ,{  "PTBL_ALT_TEXT"                 , "找不到问题。"    }
    ,{  "PTBL_TITLE"                    , "问题"            }
    ,{  "PTBL_NO_PROBLEMS"              , "找不到问题。"     }

    ,{  "PTBL_BTN_CREATE_URP"           , "创建用户报告的问题" }
    ,{  "PTBL_BTN_VIEW_PROBLEM"         , "查看"        }
    ,{	"PTBL_BTN_PACKAGE_PROBLEMS"       , "程序包"      }
    ,{	"PTBL_BTN_CLOSE_PROBLEMS"         , "关闭"        }
    ,{	"LINK_ADV_SEARCH"                 , "高级搜索"     }
    ,{	"PTBL_HEADER1"                    , "选择问题和..."    }
    ,{	"PTBL_HEADER2"                    , "选择问题和..."   }
    ,{  "PTBL_DETAIL_HEADER"            , "意外事件 ({0})" }
    ,{  "ITBL_HEADER"                   , "选择意外事件和..."                                                }
    ,{  "ITBL_SUMMARY"                  , "意外事件表" }
    ,{  "PTBL_COL_ID"                   , "ID" }
    ,{  "PTBL_COL_TARGET_TYPE"          , "目标类型" }
    ,{  "PTBL_COL_TARGET_NAME"          , "目标名称" }
    ,{  "PTBL_COL_INSTANCE_NAME"        , "实例名" }
    ,{  "PTBL_COL_DESC"                 , "说明"}
    ,{  "PTBL_COL_SRNO"                 , "SR#" }
    ,{  "PTBL_COL_PKGS"                 , "已打包"}
    ,{  "PTBL_COL_INCS"                 , "意外事件数" }
    ,{  "PTBL_COL_LCMT"                 , "最后一条注释" }
    ,{  "PTBL_COL_TIME"                 , "最后一个意外事件"} 
    ,{  "PTBL_COL_ACTIVE"               ,  "活动"} 
    ,{  "PTBL_SUMMARY"                  , "问题表"} 


    ,{  "ACTIVE_CHOICE",                  "所有活动项"} 
    ,{  "TIME_CHOICE_24H",                "过去 24 小时"} 
    ,{  "TIME_CHOICE_2D",                 "过去 2 天"} 
    ,{  "TIME_CHOICE_1WH",                "上周"} 
    ,{  "TIME_CHOICE_ALL",                "全部"} 
    ,{  "NEW_PROBLEMS24",                 "过去 24 小时出现的新问题"} 
    ,{  "NEW_INCIDENTSS24",               "过去 24 小时出现的新意外事件"} 
    ,{  "ACTIVE_PROBLEMS",                "所有活动问题"} 
    ,{  "ACTIVE_INCIDENTS",               "所有活动意外事件"} 
    ,{  "KNOWN_PROBLEMS",                 "所有问题"} 
    ,{  "KNOWN_INCIDENTS",                "所有意外事件"} 
    ,{  "DATA_CORRUPTION",                "数据损坏"} 
    ,{  "SQL_FINDINGS",                   "SQL 查找结果"} 
    ,{  "NO_CHECKER_FINDINGS",             "无查找结果"} 
    ,{  "ACTIVE_PKGS",                    "活动"} 
    ,{  "PACKAGED_PKGS",                  "已打包"} 
    ,{  "UPLOADED_PKGS",                  "已发送到 Oracle"} 
    ,{  "TOTAL_PKGS",                     "总计"} 
    ,{  "NEW_PROBLEMS24_DESC",            "过去 24 小时出现的新问题数"} 
    ,{  "NEW_INCIDENTSS24_DESC",          "过去 24 小时出现的新意外事件数"} 

    ,{  "KNOWN_PROBLEMS_DESC",            "系统中的所有问题" } 
    ,{  "KNOWN_INCIDENTS_DESC",           "系统中的所有意外事件" } 
    ,{  "DATA_CORRUPTION_DESC",           "数据损坏检查器查找结果数" } 
    ,{  "SQL_FINDINGS_DESC",              "SQL 查找结果数" } 
    ,{  "ACTIVE_PKGS_DESC",               "工作程序包数" } 
    ,{  "PACKAGED_PKGS_DESC",             "压缩程序包数" } 
    ,{  "UPLOADED_PKGS_DESC",             "发送到 Oracle 的程序包数" } 
    ,{  "TOTAL_PKGS_DESC",                "程序包总数" } 
    // Package Table
    ,{	"PKGTBL_ALT_TEXT"                 , "在系统中找不到程序包。"      }
    ,{	"PKGTBL_SUMMARY"                  , "程序包表"                  }
    ,{	"PKGTBL_COL_NAME"                 , "名称"                      }
    ,{	"PKGTBL_COL_STATUS"               , "状态"                      }
    ,{	"PKGTBL_COL_DESC"                 , "说明"                      }
    ,{	"PKGTBL_COL_PKEYS"                , "主要问题解答"              }
    ,{	"PKGTBL_COL_TIME"                 , "创建时间"                  }
    ,{	"PKGTBL_BTN_CREATE_PKG"           , "创建空的程序包"            }
    ,{	"PKGTBL_BTN_DELETE_PKGS"          , "删除"                      }
    ,{	"PTBL_ROOT_ID"                     , "全部"                     }
    ,{	"PTBL_ROOT_DESC"                   , "所有问题"                 }
    ,{	"PTBL_SIGNLE_VIEW_WARNING"        , "每次只能查看一个问题。"                 }
    ,{  "PTBL_NO_SELECTION_WARNING",        "您必须先选择问题。" }

    ,{  "EDIT_SR_PROMPT"                 , "请输入服务请求号 (SR)"  } 
    ,{  "EDIT_BUGNO_PROMPT"              , "请输入 Bug 编号" } 
    , { "ADVISOR_CENTRAL",                "指导中心" } 
    , { "CHECKER_CENTRAL",                "检查器中心" } 

    //navigation bundles
    ,{  "ALERT_LOG_CONTENT",              "预警日志内容" }    
    ,{  "ALERT_LOG_CONTENTS",             "预警日志内容" }    
    ,{  "ALERT_LOG_ERRORS",               "预警日志错误" }
    ,{  "IPS_CONFIG",                     "意外事件打包配置" }
    ,{  "DIAG_EVENT_SETTINGS",            "诊断事件设置" }

    //Problem detail page
    ,{  "PROBLEM_DETAIL",                  "问题详细资料: {0}"} 
    ,{  "PD_BREADCRUMB_NAME",              "问题详细资料: {0}"}  
    ,{  "PD_BREADCRUMB_NAME_EXTRA",        "问题详细资料: {0}..."}  
    ,{  "PD_LASTINCSUMMARY",               "上次转储的意外事件"} 

    ,{  "PD_PROBLEM_KEY",                  "问题解答"} 
    ,{  "PD_LAST_IMPACT",                  "影响"} 
    ,{  "PD_SRNO",                         "SR#"} 
    ,{  "PD_BUGNO",                        "Bug#"} 
    ,{  "PD_PACKAGES",                     "已打包"} 
    ,{  "PD_CREATED",                      "创建时间"} 
    ,{  "PD_LAST_COMMENT",                 "最后一条注释"} 
    ,{  "PD_LAST_INCIDENT",                "时间戳"} 
    ,{  "PD_FIRST_INCIDENT",               "第一个意外事件"} 
    ,{  "PD_NO_INCIDENTS",                 "意外事件数"} 
    ,{  "PD_INC_SRC",                      "意外事件源"} 
    ,{  "PD_LAST_FINDINGS",                "检查器查找结果"} 
    ,{  "PD_LAST_CHECKERS",                "检查器运行"} 
    ,{  "PD_LAST_FINDINGS_VAL",            "{0} 个查找结果"} 
    ,{  "PD_LAST_CHECKERS_VAL",            "{0} 已运行"} 
    ,{  "PD_ADVISOR_OUTPUT",               "关联的指导结果"} 
    ,{  "PD_PACKAGES_DESC",                "程序包"} 
    ,{  "PD_LAST_INCIDENT_DESC",           "最后一个意外事件"} 
    ,{  "PD_FIRST_INCIDENT_DESC",          "第一个意外事件"} 
    ,{  "SYSTEM_GENERATED_INCIDENT",        "系统生成"} 
    ,{  "USER_GENERATED_INCIDENT",          "用户生成"} 
    ,{  "USER_REPORTED_PROBLEM",            "用户报告问题"} 
    ,{  "PD_NODATA_MSG",                   "此问题不包含诊断数据。"} 
    ,{  "PD_NODATA_LINE1",                 "生成某些诊断数据之前, Oracle 技术支持不能有效解决此问题。"} 
    ,{  "PD_NODATA_LINE2",                 "如果已运行指导, 请单击 "}       
    ,{  "PD_NODATA_LINE2_1",               " 使任务 ID 与该问题关联。"}  
    ,{  "PD_NODATA_LINE3",                 "请"}  
    ,{  "PD_NODATA_LINE3_1",               " 或 "}  
    ,{  "PD_NODATA_LINE3_2",               " 以帮助 Oracle 技术支持更好地了解此问题。"}  
    ,{  "CLOSE_PROBLEM_MSG1",              "是否确实要关闭问题 {0}?"}  
    ,{  "CLOSE_PROBLEM_MSG2",              "一旦关闭该问题, 就会在 {0} 天后清除关联的数据。"}  
    ,{  "CLOSE_INCIDENT_MSG1",             "是否确实要关闭意外事件 {0}?"}  
    ,{  "CLOSE_INCIDENT_MSG2",             "一旦关闭该意外事件, 就会在 {0} 天后清除关联的数据。"}  
    ,{  "DELETE_PACKAGES_MSG",             "是否确实要删除程序包: {0}"}  
    ,{  "PD_ITBL_ALT_TEXT",                "找不到意外事件。"} 
    ,{  "PD_INCIDENTS",                    "意外事件"} 
    ,{  "PD_ACTIVITYLOGS",                 "活动日志"}
    ,{  "BTN_GOTO_METALINK",               "转到 My Oracle Support"}
    ,{  "BTN_QUICK_PACKAGE",               "快速程序包"} 
    ,{  "PD_TASK_CONTAINER",               "调查并解决"} 
    ,{  "PD_TASKS_SELFSERVICE",            "自助"} 
    ,{  "PD_TASKS_ORACLESUPPORT",          "Oracle 技术支持"} 
    ,{  "PD_TASKS_DAMAGEASSESS",           "评估损坏"} 
    ,{  "PD_TASKS_DIAGNOSIS",              "诊断"} 
    ,{  "PD_TASKS_RESOLVE",                "解决"} 
    ,{  "PD_TASKS_WORKORACLE",             "收集并发送诊断数据"} 
    ,{  "PD_TASKS_CLOSURE",                "跟踪和关闭"} 
    ,{  "PD_INCTBL_STATE_ALL",             "所有意外事件"} 
    ,{  "PD_INCTBL_STATE_OPEN",            "打开的意外事件"}
    ,{  "PD_INCTBL_STATE_CLOSED",          "已关闭的意外事件"} 
    ,{	"INCTBL_COL_ID",                     "ID" }
    ,{	"INCTBL_COL_DESC",                   "说明" }
    ,{	"INCTBL_COL_HASDUMP",                "数据已转储" }
    ,{	"INCTBL_COL_STATUS",                 "状态" }
    ,{	"INCTBL_COL_TIME",                   "时间戳" }    
    ,{	"INCTBL_COL_PROBLEM_ID",             "问题 ID" }
    ,{ "PD_INCTBL_SIGNLE_VIEW_WARNING",     "每次只能查看一个意外事件。"}
    ,{  "PD_INCTBL_NO_SELECTION_WARNING",   "您必须先选择意外事件。" }
    ,{  "PD_VIEW_ALERT_LOG",                "预警日志" }
    ,{  "PD_VIEW_ALERT_LOG_CONTENTS",       "查看预警日志内容" }
    ,{  "PD_VIEW_ASSESSMENT",               "检查器查找结果" }
    ,{  "PD_RUN_FURTHER_ASSESS",            "运行检查器" }
    ,{  "PD_DATABASE_HEALTH",               "数据库实例健康状况" }
    ,{  "PD_VIEW_RELATED_PROBLEMS",         "与整个拓扑相关的问题" } 
    ,{  "PD_VIEW_DIAGNOSTIC_DUMPS",         "上次转储的意外事件的诊断"}
    ,{  "PD_METALINK",                      "转到 My Oracle Support 并重新搜索"} 

    ,{  "PD_REPAIR",                        "数据恢复指导"}
    ,{  "PD_ASSOCIATE_ADVISOR",             "关联指导结果"} 
    ,{  "PD_ADDITIONAL_DUMPS",              "生成附加转储和测试案例"} 
    ,{  "PD_PACKAGE_PROBLEM",               "打包问题"} 
    ,{  "PD_UPLOAD_PACKAGE",                "处理程序包, 并将其发送到 Oracle"} 
    ,{  "PD_CREATE_SR",                     "在 My Oracle Support 中创建服务请求"} 
    ,{  "PD_RECORD_SR",                     "记录问题的服务请求号"} 
    ,{  "PD_CHECK_SR",                      "在 My Oracle Support 中检查服务请求状态"} 
    ,{  "PD_CLOSE_PROBLEM",                 "关闭问题"} 
    ,{  "PD_TOO_MANY_INCIDENTS",            "存在更多意外事件..."} 
    
    ,{  "PD_ACTLOGTBL_COL_USER",           "用户"} 
    ,{  "PD_ACTLOGTBL_COL_ACTION",         "操作"} 
    ,{  "PD_ACTLOGTBL_COL_JOBID",          "作业 ID"} 
    ,{  "PD_ACTLOGTBL_COL_STATUS",         "状态"} 
    ,{  "PD_ACTLOGTBL_COL_DESC",           "说明"} 
    ,{  "PD_ACTLOGTBL_COL_TIME",           "时间戳"} 
    ,{  "PD_ACTLOGTBL_COMMENT",            "注释"} 
    ,{  "PD_ACTLOGTBL_ADDCOMMENT",         "添加注释"} 
    ,{  "PD_ACTLOGTBL_ALTTEXT",            "无用户活动日志。"} 
    ,{  "PD_ACTLOGTBL_SUMMARY",            "活动日志表"}  
    ,{  "PD_PACKAGES_HEADER",              "程序包"} 
    ,{  "PD_NO_PKGSEL",                    "未选择程序包。"} 
    
    ,{  "PD_NO_PKGS_ALTTEXT",              "无该问题的程序包。"} 
    ,{  "PD_PKGS_SUMMARY",                 "问题包"} 
    ,{  "PD_TITLE_CLOSE",                  "确认"} 
    ,{  "PD_TITLE_CLOSE_PROBLEM",          "确认: 关闭问题"} 
    ,{  "ID_TITLE_CLOSE_INCIDENT",         "确认: 关闭意外事件"} 
    ,{  "PD_TITLE_PACKAGE_SELMODE",        "程序包: 选择打包模式"} 
   
    ,{  "PD_TITLE_PACKAGE_ADVPKG",         "定制打包: 选择程序包"} 
    ,{  "PD_PACKAGE_TITLE",                "程序包" } 
    ,{  "PD_PACKAGE_QUICK",                "快速打包"} 
    ,{  "PD_PACKAGE_QUICK_DESC",           "使用快速打包, 可为一个问题生成一个上载文件, 并使用默认选项将其发送到 Oracle"} 
    ,{  "PD_PACKAGE_ADV",                  "定制打包"} 
    ,{  "PD_PACKAGE_ADV_DESC",             "使用定制打包功能, 用户可以获取以下附加功能。"} 
    ,{  "PD_PACKAGE_ADV_DESC1",            "编辑程序包内容"} 
    ,{  "PD_PACKAGE_ADV_DESC2",            "擦除用户数据"} 
    ,{  "PD_PACKAGE_ADV_DESC3",            "生成附加转储和测试案例"} 
    ,{  "PD_PACKAGE_ADV_DESC4",            "在下一页中, 可以创建新的程序包或向现有程序包中添加所选问题。"} 
    ,{  "PD_PACKAGE_ADV_WARN_MSG",         "禁用快速打包功能。"} 
    ,{  "PD_PACKAGE_ADV_WARN_LINE1",       "快速打包功能遭到禁用, 因为您尝试对多个问题进行打包。"} 
    ,{  "PD_PACKAGE_ADV_WARN_LINE2",       "该程序包中存在多个问题, 因此很容易超过文件大小限制, 您可能需要编辑程序包内容。"} 
    ,{  "PD_INST_PACKAGE_ADVPKG",          "选择程序包。"} 
    ,{  "PD_TIP_PACKAGE_ADVPKG",           "创建新的程序包或选择现有程序包。以前选择的问题将会添加到此程序包中。"} 
    ,{  "PD_PACKAGE_PKEYS",                "问题已选择"} 
    ,{  "PD_PACKAGE_CREATE",               "创建新的程序包"} 
    ,{  "PD_PACKAGE_SELECT",               "从现有程序包中选择"} 
  
    ,{  "PD_PACKAGE_NAME",                 "程序包名"} 
    ,{  "PD_PACKAGE_DESC",                 "程序包说明"} 
    ,{  "PD_PACKAGE_MAIN_PKEYS",           "主要问题解答"} 
    ,{  "FILE_SIZE_FORMAT",                "{0} 字节"}   
    ,{  "FILE_SIZE_FORMAT1",               "{0} MB"}   
    ,{  "FILE_SIZE_FORMAT_B",             "{0} 字节" } 
    ,{  "FILE_SIZE_FORMAT_KB",            "{0} KB" } 
    ,{  "FILE_SIZE_FORMAT_MB",            "{0} MB" } 
    ,{  "FILE_SIZE_FORMAT_GB",            "{0} GB" } 
    ,{  "FILE_SIZE_LT_10KB",              "< 0.01" } 
       
    ,{  "PD_QPACKAGE_TITILE",                      "快速打包" } 
    ,{  "PD_QPACKAGE_TITLE_CREATE",                "快速打包: 创建新程序包" } 
    ,{  "PD_QPACKAGE_TITLE_VIEW",                  "快速打包: 查看内容" } 
    ,{  "PD_QPACKAGE_TITLE_MANIFEST",              "快速打包: 查看清单" } 
    ,{  "PD_QPACKAGE_TITLE_SCHEDULE",              "快速打包: 调度" } 
    ,{  "PD_QPACKAGE_TITLE_REVIEW",                "快速打包: 复查" } 
    ,{  "PD_QPACKAGE_DATABASE",                    "目标" } 
    ,{  "PD_QPACKAGE_USER",                        "登录身份" } 
    ,{  "PD_QPACKAGE_MB",                          "{0} MB" } 
    ,{  "PD_QPACKAGE_TRAIN_CREATE",                "创建新的程序包" } 
    ,{  "PD_QPACKAGE_TRAIN_VIEW",                  "查看内容" } 
    ,{  "PD_QPACKAGE_TRAIN_MANIFEST",              "查看清单" } 
    ,{  "PD_QPACKAGE_TRAIN_SCHEDULE",              "调度" } 
    ,{  "PD_QPACKAGE_TRAIN_REVIEW",                "复查" } 
    ,{  "PD_QPACKAGE_INSTRUCTION",                 "使用快速打包功能为一个问题生成一个上载文件, 并使用默认选项将其发送到 Oracle。如果未设置 Oracle Configuration Manager, 仍会创建该上载文件, 但不会将其发送到 Oracle。"} 
    ,{  "PD_QPACKAGE_CREATE_INSTRUCTION",          "输入程序包名和说明" } 
    ,{  "PD_QPACKAGE_ITBL_HEADER",                 "要打包的意外事件" } 
    ,{  "PD_QPACKAGE_USERDATA_WARN_MSG",           "以下文件可能包含其中的用户数据。如果您担心这一点, 请使用 '定制打包' 并擦除这些数据。" } 
    ,{  "PD_QPACKAGE_SCHEDULE_INSTRUCTION",        "选择用于生成上载文件并将其发送到 Oracle 的调度。" } 
    ,{  "PD_QPACKAGE_SCHEDULE_IMMEDIATELY",        "立即"} 
    ,{  "PD_QPACKAGE_SCHEDULE_LATER",              "以后" } 
    ,{  "PD_QPACKAGE_SCHEDULE_INFO",               "程序包在压缩前的总大小为 {0} MB。"} 
    ,{  "PD_QPACKAGE_SCHEDULE_INFO1",              "生成上载文件并将其发送到 Oracle 可能需要几分钟的时间。"} 
    ,{  "PD_QPACKAGE_SCHEDULE_INFO2",              "生成较大的上载文件并将其发送到 Oracle 可能需要更长的时间。"} 
    ,{  "PD_QPACKAGE_REVIEW_INSTRUCTION",          "复查在下面所做的更改。选择 '提交' 继续, 或者选择 '上一步' 编辑所做的更改。"} 
    ,{  "PD_QPACKAGE_REVIEW_PKG_DESC",             "程序包说明" } 
    ,{  "PD_QPACKAGE_REVIEW_JOB_SCHEDULE",         "作业调度" } 
    ,{  "PD_QPACKAGE_PROCESS_TITLE",               "对程序包 {0} 进行打包并将其发送到 Oracle" } 
    ,{  "PD_QPACKAGE_PROCESS_TITLE1",               "为程序包 {0} 生成上载文件" } 
    ,{  "PD_QPACKAGE_STOP",                        "停止打包" } 
    ,{  "PD_QPACKAGE_PACKAGING",                   "正在打包。"} 
    ,{  "PD_QPACKAGE_UPLOADING_NOTSTARTED",        "尚未开始将程序包发送到 Oracle。"} 
    ,{  "PD_QPACKAGE_UPLOADING",                   "尚未开始将程序包发送到 Oracle。"} 
    ,{  "PD_QPACKAGE_PACKAGED",                    "打包完毕。"}  
    ,{  "PD_QPACKAGE_UPLOADED",                    "程序包已发送到 Oracle。"} 
    ,{  "PD_QPACKAGE_INFO0",                       "处理程序包: {0}。"} 
    ,{  "PD_QPACKAGE_INFO",                        "完成此操作可能需要几分钟的时间。该程序包在生成后将被自动发送到 Oracle (如果选择这样做的话)。"} 
    ,{  "PD_QPACKAGE_LIVELINK_WARN",               "Oracle Configutaion Manager 不可用"} 
    ,{  "PD_QPACKAGE_LIVELINK_WARN_MSG",           "已创建程序包 {0}, 但无法将其发送到 Oracle, 因为 Oracle Configuration Manager 对系统不可用。请从 {1} 获取该上载文件, 并将其从可以使用 Oracle Configuration Manager 的系统发送到 {2}。"} 
    ,{  "PD_QPACKAGE_SUCCESS",                     "已成功生成程序包 {0} 的上载文件并将其发送到 Oracle。"} 
    ,{  "PD_QPACKAGE_SUCCESS1",                    "已成功生成程序包 {0} 的上载文件。该上载文件位于 {1}。请将其手动发送到 Oracle。"} 
    ,{  "PD_QPACKAGE_FAILURE",                     "为程序包 {0} 生成上载文件失败。"} 
    ,{  "PD_QPACKAGE_ENTERSR",                     "将上载文件发送到 Oracle 之前, 必须创建服务请求。"} 
    ,{  "PD_QPACKAGE_METALINK",                    "转到 My Oracle Support"} 
    ,{  "PD_QPACKAGE_SR",                          "服务请求号 (SR#)"} 
    //related problems string used in PD_RELATED_TITLE and related instructions
    ,{  "PD_RELATED_TITLE",                        "与整个拓扑相关的问题: {0}"} 
    ,{  "PD_RELATED_INSTR",                        "下面按发生时间或执行上下文 ID (ECID) 列出了与问题 {0} 相关的问题。"} 
    ,{  "PD_RELATED_SELINCIDENT",                   "意外事件"} 
    ,{  "PD_RELATED_SAMEPK",                       "问题解答相同的问题"} 
    ,{  "PD_RELATED_TIMEPROXIMITYL",               "最后一个意外事件的时间范围内的问题"} 
    ,{  "PD_RELATED_TIMEPROXIMITYF",               "第一个意外事件的时间范围内的问题"} 
    ,{  "PD_RELATED_TIMEPROXIMITY",                "所选意外事件的时间范围内的问题"} 
    ,{  "PD_RELATED_SAMEECIDL",                    "其 ECID 与最后一个意外事件相同的问题"} 
    ,{  "PD_RELATED_SAMEECIDF",                    "其 ECID 与第一个意外事件相同的问题"} 
    ,{  "PD_RELATED_SAMEECID",                     "其 ECID 与所选意外事件相同的问题"} 
    ,{  "PD_RELATED_TIME_FORMAT",                  "{0} 分钟"} 
    ,{  "PD_RELATED_TIME_PROXIMITY",               "近似时间"} 
    ,{  "PD_RELATED_FIRST_INCIDENT",               "第一个意外事件 - {0}"} 
    ,{  "PD_RELATED_LAST_INCIDENT",                "最后一个意外事件 - {0}"} 
    ,{  "PD_RELATED_OTHER_INCIDENT",               "{0} - {1}"} 

    ,{  "PD_ADDITIONAL_DUMPS_TITLE",               "附加转储和测试案例: {0}"} 
    ,{  "PD_ADDITIONAL_DUMPS_INSTR",               "可以运行下列转储和测试用例。这些转储和测试用例可以生成更多详细信息, 使 Oracle 技术支持可以更好地对问题进行评估。请单击 '转到任务' 下方的图标, 以便生成转储或测试用例。"} 
    ,{  "PD_ADDITIONAL_DUMPS_ALTTXT",              "该问题没有可用的转储或测试案例。"} 
    ,{  "PD_ADDITIONAL_DUMPS_SUMMARY",             "附加转储和测试表"} 
    ,{  "PD_COL_INCIDENT_ID",                      "意外事件 ID"} 
    ,{  "PD_COL_RUN_DUMPS",                        "运行转储或测试案例"} 
    ,{  "PD_ADDITIONAL_DUMPS_VIEW_ALL",            "全部"} 
    ,{  "PD_ADDITIONAL_DUMPS_VIEW_RECOMMENDED",    "建议"} 
    ,{  "PD_SQLDIAGADV"                     ,       "SQL 修复指导"}
    ,{  "PD_SQLDIAGADV_AVAILABLE"           ,       "可以运行。"}
    ,{  "PD_SQLDIAGADV_RUNNING"             ,       "正在运行"}
    ,{  "PD_SQLDIAGADV_RESULTS"             ,       "可用的结果。"}    
    //Package detail page
    ,{  "PACKAGE_DETAIL"                   ,      "程序包详细资料: {0}"}
    ,{  "PACKAGE_DETAIL_CUSTOMIZE"         ,      "定制程序包: {0}"}
    ,{  "PKGD_BREADCRUMB_NAME"             ,      "程序包详细资料: {0}"}
    ,{  "PKGD_BREADCRUMB_NAME_EXTRA"       ,      "程序包详细资料: {0}..."}
    ,{  "PKG_STATUS"                       ,      "状态"}
    ,{  "PKG_DESC"                         ,      "说明"}
    ,{  "PKG_SIZE"                         ,      "总大小 (未压缩)"}
    ,{  "PKG_INCREMENTAL_SIZE"             ,      "增量大小 (未压缩)"}
    ,{  "PKG_LARGE_SIZE"                   ,      "程序包大小大于 2 GB。"}
    ,{  "PKG_CREATED"                      ,      "创建时间"}
    ,{  "PKG_GEN_REQUIRED"                 ,      "必须生成"}      
    ,{  "PKG_GEN_REQUIRED_DESC"            ,      "必须生成"}      
    ,{  "PKG_UPLOAD_REQUIRED"              ,      "必须将程序包发送到 Oracle"}      
    ,{  "PKG_UPLOAD_REQUIRED_DESC"         ,      "必须将程序包发送到 Oracle"}      
    ,{  "PKG_PROBLEMS"                     ,      "程序包中的问题"}
    ,{  "PKG_PROBLEMS_DESC"                ,      "程序包中的问题"}
    ,{  "PKG_EXCLUDED_INCIDENTS"           ,      "用户以前排除的意外事件"}
    ,{  "PKG_EXCLUDED_FILES"               ,      "用户排除的文件"}
    ,{  "PKG_INCLUDE_INSTRUCTION"          ,      "要重新添加它, 请单击“意外事件”或“转储”选项卡中的 '添加'"}      
    ,{  "PKG_CUSTOMIZE_INSTRUCTION"        ,      "可以通过定制该程序包对其内容进行编辑, 生成和包括附加诊断数据或擦除用户数据。该程序包一旦准备就绪, 就可以发送给 Oracle 技术支持。"}      
    ,{  "PKG_BTN_CUSTOMIZE"                ,      "定制程序包"}
    ,{  "PKG_BTN_FINALIZE"                 ,      "完成内容准备"}
    ,{  "PKG_BTN_GEN_PHYFILE"              ,      "生成上载文件"}
    ,{  "PKG_BTN_UPLOAD_PHYFILE"           ,      "发送到 Oracle"}
    ,{  "PKG_BTN_REMOVE"                   ,      "排除"}      
    ,{  "PKG_BTN_ADD_INCIDENTS"            ,      "添加意外事件"}      
    ,{  "PKG_BTN_ADD_RECENT_INCIDENT"      ,      "添加最近的意外事件"}      
    ,{  "PKG_INCREMENTAL"                  ,      "增量程序包内容"}      
    ,{  "PKG_FULL"                         ,      "完整程序包内容"}      
    ,{  "PKG_INCIDENTS"                    ,      "意外事件"}      
    ,{  "PKG_DUMPSS"                       ,      "文件"}       
    ,{  "PKG_ACTIVITYLOGS"                 ,      "活动日志"}      
    ,{  "PKG_TASK_CONTAINER"               ,      "打包任务"}       
    ,{  "PKG_TASKS_PREPARE"                ,      "准备"}       
    ,{  "PKG_TASKS_EDIT"                   ,      "编辑内容"}       
    ,{  "PKG_TASKS_SCRUB"                  ,      "擦除用户数据"}       
    ,{  "PKG_TASKS_DUMPS"                  ,      "附加诊断数据"}       
    ,{  "PKG_TASKS_SENDTO"                 ,      "发送到 Oracle 技术支持"}       
    ,{  "PKG_ADD_PROBLEM"                  ,      "添加问题"}       
    ,{  "PKG_ADD_PROBLEM_TITLE"            ,      "向程序包中添加问题: {0}"}       
    ,{  "PKG_ADD_PROBLEM_SUB"              ,      "选择要添加的问题。请注意, 程序包的最大大小是 2GB。如果添加很多问题, 可能会导致该程序包的大小超过此限制。"}       
    ,{  "PKG_REMOVE_PROBLEM"               ,      "排除问题"}       
    ,{  "PKG_REMOVE_PROBLEM_TITLE"         ,      "排除程序包中的问题: {0}"}       
    ,{  "PKG_REMOVE_PROBLEM_SUB"           ,      "选择要从程序包中排除的问题。请注意, 排除某个问题时, 与该问题有关的所有意外事件和文件也将被排除。排除的文件和意外事件数将在程序包的详细资料页中显示。如果要重新包含排除的任何问题, 请单击“定制程序包”页中的 '添加问题' 按钮。"}       
    ,{  "PKG_ADD_PROBLEM_BC"               ,      "添加问题"}       
    ,{  "PKG_REMOVE_PROBLEM_BC"            ,      "排除问题"}       
    ,{  "PKG_GATHER_ADD_DUMP"              ,      "收集附加转储"}       
    ,{  "PKG_COPYOUT"                      ,      "复制出要编辑内容的文件"}       
    ,{  "PKG_COPYIN"                       ,      "复制进要替换内容的文件"}       
    ,{  "PKG_VIEW_MANIFEST"                ,      "查看程序包清单"}       
    ,{  "PKG_FINISH_PREP"                  ,      "完成内容准备"}       
    ,{  "PKG_GEN_PHYFILE"                  ,      "生成上载文件"}       
    ,{  "PKG_UPLOAD_PHYFILE"               ,      "查看/发送上载文件"}       
    ,{  "PKG_INCTBL_COL_ID"                ,      "ID"  }
    ,{  "PKG_INCTBL_COL_TYPE"              ,      "类型"}       
    ,{  "PKG_INCTBL_COL_PID"               ,      "问题 ID" }
    ,{  "PKG_INCTBL_COL_DESC"              ,      "说明"}       
    ,{  "PKG_INCTBL_COL_SIZE"              ,      "大小 (MB)"}     
    ,{  "PKG_INCTBL_COL_SIZE2"             ,      "大小"}     
    ,{  "PKG_INCTBL_COL_TIME"              ,      "时间戳"}     
    ,{  "PKG_INCTBL_MAIN_INCIDENT"         ,      "主要"}     
    ,{  "PKG_INCTBL_CORR_INCIDENT"         ,      "已关联"}     
    ,{  "PKG_INCTBL_NO_SELECTION_WARNING"      ,      "您必须先选择意外事件。"}
    ,{  "PKG_DTBL_COL_SOURCE"              ,      "源"}     
    ,{  "PKG_DTBL_COL_FILE_NAME"           ,      "名称"}   
    ,{  "PKG_DTBL_COL_FILE_SIZE"           ,      "大小 (MB)"}  
    ,{  "PKG_DTBL_COL_FILE_SIZE2"          ,      "大小"}  
    ,{  "PKG_DTBL_COL_HAS_USERDATA"        ,      "拥有用户数据"} 
    ,{  "PKG_DTBL_COL_PKGED_BEFORE"        ,      "以前已打包"} 
    ,{  "PKG_DTBL_COL_FILE_DATE"           ,      "时间戳"}  
    ,{  "PKG_DTBL_COL_OLDFILE_SIZE"        ,      "原始大小 (MB)"}  
    ,{  "PKG_DTBL_COL_NEWFILE_SIZE"        ,      "更新后的大小 (MB)"} 
    ,{  "PKG_DTBL_COL_OLDFILE_DATE"        ,      "复制出的时间"}    
    ,{  "PKG_DTBL_COL_NEWFILE_DATE"        ,      "更新时间"}   
    ,{  "PKG_DTBL_COL_FILE_PATH"           ,      "路径"}   
    ,{  "PKG_DTBL_COL_FILE_VIEW"           ,      "查看"}        
    ,{  "PKG_DTBL_INCIDENT"                ,      "意外事件"}   
    ,{  "PKG_DTBL_COMMON"                  ,      "公用"}        
    ,{  "PKG_DTBL_EXTERNAL"                ,      "外部"}        
    ,{  "PKG_DTLB_HEADER"                  ,      "选择文件和..."} 
    ,{  "PKG_DTBL_NO_SELECTION_WARNING"    ,      "您必须先选择文件。"}
    ,{  "PKG_DTLB_BTN_ADD_INCIDENT_FILES"  ,      "添加意外事件文件"}   
    ,{  "PKG_DTBL_BTN_ADD_EXTERNAL_FILES"  ,      "添加外部文件"}
    ,{  "PKG_PTBL_NO_SELECTION_WARNING"    ,      "您必须先选择问题。"}  
    ,{  "PKG_ACTLOGTBL_COMMENT"            ,      "注释"}
    ,{  "PKG_ACTLOGTBL_ADDCOMMENT"         ,      "添加注释"}
    ,{  "PKG_INCTBL_ALT_TEXT"              ,      "程序包中没有意外事件。"}     
    ,{  "PKG_INCTBL_SUMMARY"               ,      "程序包意外事件表"}     
    ,{  "PKG_DUMPTBL_ALT_TEXT"             ,      "程序包中没有文件。"}     
    ,{  "PKG_DUMPTBL_SUMMARY"              ,      "程序包转储"}     
    ,{  "PKG_UATBL_ALT_TEXT"               ,      "程序包中没有用户活动日志。"}     
    ,{  "PKG_ADD_INCIDENTS_TITLE"          ,      "添加意外事件: {0}"}  
    ,{  "PKG_ADD_INCIDENTS_SUBTITLE"       ,      "选择要添加到程序包的意外事件。同时将会添加与这些意外事件关联的所有文件。"}
    ,{  "PKG_ADD_INCIDENTS_XHEADER"        ,      "用户以前排除的意外事件"}  
    ,{  "PKG_ADD_INCIDENTS_OHEADER"        ,      "针对主要问题的其他意外事件"}  
    ,{  "PKG_ADD_PROBLEMS_XHEADER"         ,      "用户排除的问题"}  
    ,{  "PKG_ADD_PROBLEMS_OHEADER"         ,      "其他问题"}  
    ,{  "PKG_ADD_FILES_TITLE"              ,      "添加文件"}   
    ,{  "PKG_ADD_FILES_SUBTITLE"           ,      "选择要添加的文件。"}
    ,{  "PKG_ADD_FILES_XHEADER"            ,      "用户排除的文件"}  
    ,{  "PKG_ADD_FILES_OHEADER"            ,      "针对主要问题的其他文件"}  
    ,{  "PKG_ADD_INCIDENTS_XALT_TEXT"      ,      "找不到意外事件。"}
    ,{  "PKG_ADD_INCIDENTS_XSUMMARY"       ,      "用户以前排除的意外事件"}
    ,{  "PKG_ADD_INCIDENTS_OALT_TEXT"      ,      "找不到意外事件。"}
    ,{  "PKG_ADD_INCIDENTS_OSUMMARY"       ,      "其他意外事件"}
    ,{  "PKG_ADD_FILES_XALT_TEXT"          ,      "没有用户排除的文件。"}
    ,{  "PKG_ADD_FILES_XSUMMARY"           ,      "排除的文件表"}
    ,{  "PKG_ADD_FILES_OALT_TEXT"          ,      "没有针对主要问题的其他可用文件。"}
    ,{  "PKG_ADD_FILES_OSUMMARY"           ,      "其他文件表"}
    ,{  "PKG_ADD_FILES_NO_SELECTION_WARNING"  ,      "您必须先选择文件。"}
    ,{  "PKG_ADD_EXTFILE_TITLE"            ,      "添加外部文件"}
    ,{  "PKG_ADD_EXTFILE_SUBTITLE"         ,      "选择要在程序包中添加的文件..."}
    ,{  "PKG_ADD_EXTFILE_CONFIRM"          ,      "已成功添加 {0}。"}
    ,{  "PKG_COPYOUT_TITLE"                ,      "复制出文件: {0}"}   
    ,{  "PKG_COPYOUT_INSTR"                ,      "选择要从程序包中复制出的文件。此后, 可以擦除这些文件, 以删除所有敏感数据。擦除之后, 单击定制程序包页中的 '复制进要替换内容的文件' 链接, 将编辑的文件包括在内。"}
    ,{  "PKG_COPYOUT_FILES_HEADER"         ,      "要复制出的文件"}   
    ,{  "PKG_COPYOUT_FILES_INST"           ,      "选择要复制出的文件。"}
    ,{  "PKG_COPYOUT_DEST_HEADER"          ,      "目标文件夹"}   
    ,{  "PKG_COPYOUT_DEST_INST"            ,      "输入要将文件复制到的目标文件夹。"}
    ,{  "PKG_COPYIN_TITLE"                 ,      "复制进文件: {0}"}   
    ,{  "PKG_COPYIN_SUMMARY"               ,      "要复制进的程序包文件"}   
    ,{  "PKG_COPYIN_SUBTITLE"              ,      "选择要复制进的文件。所选文件将会替换资料档案库中未编辑的文件。"}
    ,{  "PKG_COPYOUT_CONFIRM"              ,      "已成功复制出下列文件。"}
    ,{  "PKG_COPYIN_CONFIRM"               ,      "已成功复制进下列文件。"}
    ,{  "PKG_ADDINCIDENT_CONFIRM"          ,      "已成功重新添加意外事件 ({0})。"}
    ,{  "PKG_ADDDUMP_CONFIRM"              ,      "已成功重新添加以下文件。"}
    ,{  "PKG_COPYOUT_ALT_TEXT"             ,      "没有要复制出的文件。"} 
    ,{  "PKG_COPYOUT_SUMMARY"              ,      "要复制出的程序包文件"}    
    ,{  "PKG_ADDPROBLEM_CONFIRM"           ,      "已成功添加问题 ({0})。"}
    ,{  "PKG_REMPROBLEM_CONFIRM"           ,      "已成功排除问题 ({0})。"}    
    ,{  "PKG_CREATED_CONFIRM"              ,      "已成功创建程序包 ({0})。"}    
    ,{  "PKG_SELPACKAGE_CONFIRM"           ,      "已将下列问题成功添加到程序包。"}
    ,{  "PKG_MANIFEST_TITLE"               ,      "程序包清单: {0}"}    
    ,{  "PKG_MANIFEST_FILE"                ,      "路径"}  
    ,{  "PKG_ADDITIONAL_DUMPS_VIEW_ALL"    ,      "全部"}   
    ,{  "PKG_ADDITIONAL_DUMPS_INSTR"       ,      "下面是附加转储和测试用例, 您可以运行这些用例, 帮助 Oracle 技术支持更好地诊断程序包中的问题。选择某项操作, 然后单击 '转到任务' 图标以运行用例。输出将自动包含在该程序包中。"}
    ,{  "PKG_ADDITIONAL_DUMPS_ALTTXT"      ,      "没有可用于程序包的转储或测试案例"}
    ,{  "PKG_ADDITIONAL_DUMPS_VIEW_DUMPS"  ,      "转储"}
    ,{  "PKG_ADDITIONAL_DUMPS_VIEW_TESTCASES" ,    "测试案例"}     
    ,{  "PKG_GENPHY_TITLE"                 ,      "生成上载文件: {0}"}     
    ,{  "PKG_GENPHY_SIZEINFO"              ,      "文件大小很大。"}     
    ,{  "PKG_GENPHY_INSTR"                 ,       "上载文件是程序包的压缩形式。生成上载文件之后, 可以使用该文件将程序包发送到 Oracle。"}     
    ,{  "PKG_GENPHY_INFO"                  ,      "为较大程序包生成上载文件可能会占用很多资源, 需要几分钟的时间完成。您可以选择立即调度上载文件的生成, 也可以调度在以后执行该操作。当前程序包的大小在压缩前为 {0} MB。"}     
    ,{  "PKG_GENPHY_NOTE_TITLE"            ,      "Oracle 技术支持注释"}     
    ,{  "PKG_GENPHY_NOTE_INFO"             ,      "生成的上载文件中将会包含下面输入的注释。"}     
    ,{  "PKG_GENPHY_FILETYPE"              ,      "程序包文件类型"}    
    ,{  "PKG_GENPHY_PKGTYPE_INCREMENTAL"   ,      "增量"}    
    ,{  "PKG_GENPHY_PKGTYPE_FULL"          ,      "完全"}   
    ,{  "PKG_GENPHY_PKGTYPE_FULL_TIP"      ,      "整个程序包内容都将包含在上载文件中。"} 
    ,{  "PKG_GENPHY_PKGTYPE_INCREMENTAL_TIP" ,    "只包含自生成最后一个上载文件起添加的项目。"} 
    ,{  "PKG_PHYFILES_TITLE"               ,      "查看/发送上载文件"}     
    ,{  "PKG_PHYFILES_INSTR"               ,      "请选择上载文件并单击 '发送到 Oracle'。上载文件将使用 Oracle Configuration Manager 进行发送。如果 Oracle Configuration Manager 不可用, 该过程将会失败。在这种情况下, 可以启用 Oracle Configuration Manager, 使 Enterprise Manager 可将文件自动发送到 Oracle, 或者可以选择将文件手动发送给 Oracle 技术支持。"}     
    ,{  "PKG_PHYFILES_ALTTEXT"             ,      "尚未生成上载文件。"}  
    ,{  "PKG_PHYFILES_SUMMARY"             ,      "程序包上载文件"}  
    ,{  "PKG_PHYFILES_TBL_HEADER"          ,      "选择上载文件和..."}  
    ,{  "PKG_PHYFILES_BTN_UPLOAD"          ,      "发送到 Oracle"}  
    ,{  "PKG_PHYFILES_COL_FILENAME"        ,      "名称"}   
    ,{  "PKG_PHYFILES_COL_PATH"            ,      "路径"}   
    ,{  "PKG_PHYFILES_COL_SIZE"            ,      "大小 (MB)"}   
    ,{  "PKG_PHYFILES_COL_SIZE2"           ,      "大小"}   
    ,{  "PKG_PHYFILES_COL_MODE"            ,      "模式"}   
    ,{  "PKG_PHYFILES_COL_TIME"            ,      "创建时间"}   
    ,{  "PKG_PHYFILES_COL_UPLOADEDTIME"    ,      "发送时间"}  
    ,{  "PKG_PHYFILES_NOT_UPLOADED"        ,      "尚未发送"} 
    ,{  "PKG_PHYFILES_NO_SELECTION_WARNING"  ,      "您必须先选择上载文件。"}  
    ,{  "PKG_UPLOADPHYFILES_TITLE"         ,      "上载要发送到 Oracle 的文件"}   
    ,{  "PKG_UPLOADPHYFILES_SR"            ,      "服务请求号 (SR)"}   
    ,{  "PKG_UPLOADPHYFILES_INSTR"         ,      "请选择服务请求号, 复查文件并单击 '提交', 将上载文件发送到 Oracle。上载文件将使用 Oracle Configuration Manager 进行发送。如果 Oracle Configuration Manager 不可用, 该过程将会失败。"}   
    ,{  "PKG_UPLOAD_TITLE"                 ,      "发送到 Oracle"}   
    ,{  "PKG_UPLOADPHYFILES_INFO"          ,      "所选程序包的总大小为 {0}。将该程序包发送到 Oracle 可能需要几分钟的时间。"}   
    ,{  "PKG_FINALIZE_INFO"                ,      "以下文件已确定与程序包相关, 因此需要添加到其中。请复查该程序包, 然后对其内容进行相应编辑。编辑完该程序包之后, 可以生成上载文件, 并将其发送到 Oracle。"}   
    ,{  "PKG_ADDRECENT_INFO"               ,      "添加下面的新意外事件。"}   
    ,{  "PKG_FINALIZE_INFO_NODUMPS"        ,      "未添加文件。"}   
    ,{  "PKG_ADDRECENT_INFO_NOINCIDENTS"   ,      "未添加新的意外事件。"}   
    ,{  "PKG_FINALIZE_INFO_MOREDUMPS"      ,      "... 多了 {0} 个文件。"}   

    ,{  "PKG_STATUS_READY"                 ,      "活动"}     
    ,{  "PKG_STATUS_FINALIZING"            ,      "完成内容"}     
    ,{  "PKG_STATUS_FINALIZED"             ,      "内容已完成"}     
    ,{  "PKG_STATUS_GENERATING"            ,      "生成上载文件"}     
    ,{  "PKG_STATUS_GENERATED"             ,      "上载文件已生成"}     
    ,{  "PKG_STATUS_UPLOADING"             ,      "发送到 Oracle"}     
    ,{  "PKG_STATUS_UPLOADED"              ,      "已发送到 Oracle"}   
    ,{  "PKG_CREATEUPDATE_REMOTE_PACKAGES" ,      "创建/更新关联的程序包"}
    ,{  "PKG_UPLOAD_REMOTE_PACKAGES"       ,      "发送关联的程序包"}
    ,{  "PKG_CORRELATED_TYPE"              ,      "类型"}
    ,{  "PKG_CORRELATED_TYPE_MAIN"         ,      "主要"}
    ,{  "PKG_CORRELATED_TYPE_CORRELATED"   ,      "已关联"}
    ,{  "RPKGS_REMOTE_PACKAGES_TITLE"      ,      "程序包 {0} 的关联程序包"}
    ,{  "RPKGS_REMOTE_PACKAGES_INSTR"      ,      "关联的程序包是来自与当前目标相关的目标的程序包。如果已检测出相关意外事件, 则在创建关联的程序包时, 这些意外事件将被包括在程序包中。关联的程序包还将包含跟踪文件和其他相关数据。"}
    ,{  "RPKGS_MAIN_PACKAGE_SUMMARY"       ,      "主程序包概要"}
    ,{  "RPKGTBL_COL_INSTANCE_NAME"        ,      "实例名"}
    ,{  "RPKGTBL_COL_CORRELATEDID"         ,      "ID"}
    ,{  "RPKGTBL_COL_HASINCIDENTS"         ,      "具有意外事件"}
    ,{  "RPKGTBL_COL_LASTUPDATED"          ,      "上次更新时间"}
    ,{  "RPKGTBL_COL_SIZE"                 ,      "大小"}
    ,{  "RPKGTBL_COL_STATUS"               ,      "状态"}
    ,{  "RPKGTBL_ALT_TEXT"                 ,      "没有用来创建关联程序包的其他实例"}
    ,{  "RPKGTBL_SUMMARY"                  ,      "关联程序包"}
    ,{  "RPKGTBL_NO_SELECTION_WARNING"     ,      "您必须先选择关联程序包。"}
    ,{  "RPKGS_BTN_CREATE"                 ,      "创建"}
    ,{  "RPKGS_BTN_UPDATE"                 ,      "更新"}
    ,{  "RPKGS_BTN_UPLOAD"                 ,      "发送到 Oracle"}
    ,{  "RPKGS_UPLOAD_TIP"                 ,      "只有将来自主程序包的上载文件发送到 Oracle 之后, 才能将关联程序包发送到 Oracle。"}
    ,{  "RPKG_STATUS_NOTCREATED"           ,      "未创建"}
  	,{  "RPKGS_NO_RELEVANT_CORRELATION"    ,      "不必创建所选的关联程序包。在所选的实例中找不到与主程序包中的问题相关的诊断信息。"}  


    ,{  "INCIDENT_DETAIL"                       ,        "意外事件详细资料: {0}" }
    ,{  "INCD_BREADCRUMB_NAME"                  ,        "意外事件详细资料: {0}" }
    ,{  "INCD_TAB_CHECKER"                      ,        "检查器查找结果"    }
    ,{  "INCD_TAB_DUMP"                         ,        "转储文件"          }
    ,{  "INCD_TAB_USERACTION"                   ,        "附加诊断"      }



    ,{  "INCD_SUM_PKEY"                         ,        "问题解答"      }
    ,{  "INCD_SUM_STATUS"                       ,        "状态"      }
    ,{  "INCD_SUM_CREATED"                      ,        "时间戳"    }
    ,{  "INCD_SUM_IMPACT"                       ,        "影响"      }
    ,{  "INCD_SUM_ECID"                         ,        "ECID"      }
    ,{  "INCD_SUM_DATADUMP"                     ,        "数据已转储"    }
    ,{  "INCD_SUM_SRC"                          ,        "源"    }
    ,{  "INCD_SUM_SUSPCOMP"                     ,        "可疑组件"      }
    ,{  "INCD_SUM_SIGCOMP"                      ,        "信号组件"      }
    ,{  "INCD_SUM_CORRKEYS"                     ,        "相关解答"       }
    ,{  "INCD_SUM_ADVOUT"                       ,        "关联的指导结果"       }
    ,{  "INCD_SUM_BTN_ASSOCIATE_ADVOUT"         ,        "关联指导结果" }
    ,{  "INCD_SUM_PURGEDATE"                    ,        "清除日期"    }
    ,{  "INCD_SUM_HASFINDING"                   ,        "检查器查找结果"         }
    ,{  "INCD_SUM_PURGEENABLED"                 ,        "{0} (已启用清除)"    }
    ,{  "INCD_SUM_PURGEDISABLED"                ,        "已禁用清除"     }
    ,{  "INCD_SUM_DISABLE_PURGE"                ,        "禁用清除"     }
    ,{  "INCD_SUM_ENABLE_PURGE"                 ,        "启用清除"     }
    ,{  "INCD_SUM_SQLID"                        ,        "SQL ID"     }
    ,{  "INCD_SUM_QLTEXT"                       ,        "SQL 文本"     }
    ,{  "INCD_SUM_USER"                         ,        "用户"     }
    ,{  "INCD_SUM_MODULE"                       ,        "模块"     }
    ,{  "INCD_SUM_ACTION"                       ,        "操作"     }         

    ,{  "INCD_STATE_EMPTY"                      ,        "空"    }
    ,{  "INCD_STATE_INFLIGHT"                   ,        "正在收集"      }
    ,{  "INCD_STATE_READY"                      ,        "就绪"      }
    ,{  "INCD_STATE_TRACKING"                   ,        "跟踪"      }
    ,{  "INCD_STATE_CLOSED"                     ,        "已关闭"    }
    ,{  "INCD_STATE_DATAREMOVED"                ,        "数据已删除"    }
    ,{  "INCD_STATE_PURGED"                     ,        "已清除"    }
    ,{  "INCD_STATE_INCOMPLETE"                 ,        "未完成"    }


    ,{  "INCD_DTBL_COL_FILE_NAME"               ,        "文件名"    }   
    ,{  "INCD_DTBL_COL_FILE_SIZE"               ,        "大小 (MB)"     }  
    ,{  "INCD_DTBL_COL_FILE_SIZE2"              ,        "大小"     }  
    ,{  "INCD_DTBL_COL_FILE_DATE"               ,        "时间戳"     }  
    ,{  "INCD_DTBL_COL_FILE_PATH"               ,        "路径"     }
    ,{  "INCD_DTBL_COL_FILE_VIEW"               ,        "查看内容"        }     
    ,{  "INCD_DTBL_ALT_TEXT"                    ,        "意外事件中没有文件"       }
    ,{  "INCD_DTBL_SUMMARY"                     ,        "转储表"       }

    ,{  "INCD_UATBL_HEADER"                     ,        "选择用户操作和..."           }
    ,{  "INCD_UATBL_ALT_TEXT"                   ,        "没有可用于意外事件的用户操作"         }
    ,{  "INCD_UATBL_SUMMARY"                    ,        "用户操作表"          }
    ,{  "INCD_UATBL_RUN"                        ,        "运行"      }
    ,{  "INCD_UATBL_GO"                         ,        "开始"      }
    ,{  "INCD_UATBL_VIEW"                       ,        "查看"    }
    ,{  "INCD_UATBL_VIEW_ALL"                   ,        "全部"    }
    ,{  "INCD_UATBL_COL_NAME"                   ,        "名称"    }
    ,{  "INCD_UATBL_COL_DESC"                   ,        "说明"          }
    ,{  "INCD_UATBL_COL_USERDATA"               ,        "可能包含用户数据"          }
    ,{  "INCD_UATBL_COL_RECOMMENDED"            ,        "建议"          }
    ,{  "INCD_UATBL_NO_SELECTION_WARNING"      ,        "您必须先选择用户操作。"          }
    
    ,{  "RUNUA_TITLE"                           , "运行用户操作"}
    ,{  "RUNUA_SUMMARY_DESC"                    , "说明"}
    ,{  "RUNUA_SUMMARY_COMP"                    , "组件"}
    ,{  "RUNUA_PARAMETERS_PROMPT"               , "输入与此用户操作关联的以下参数的值"}
    ,{  "RUNUA_PARAMETERS_HEADER"               , "参数"}
    ,{  "RUNUA_PARAMETERS_NAME"                 , "参数名"}
    ,{  "RUNUA_PARAMETERS_VAL"                  , "值"}
    ,{  "RUNUA_PARAMETERS_DESC"                 , "说明"}
    ,{  "RUNUA_PARAMETERS_ALTTEXT"              , "此用户操作不需要参数"}
    ,{  "RUNUA_PARAMETERS_SUMMARY"              , "参数表"}
    ,{  "RUNUA_SCHEDULE_TITLE"                  , "调度"}
    ,{  "RUNUA_SCHEDULE_INFO"                   , "请注意, 对数据库的加载可能会随着用户操作的运行而增加。"}
    ,{  "RUNUA_PROCESSING_TITLE"                , "运行用户操作: {0}"}
    ,{  "RUNUA_PROCESSING_MSG"                  , "用户操作 {0} 处于运行状态。"}
    ,{  "RUNUA_PROCESSING_INFO0"                , "用户操作 {0} 处于运行状态。"}
    ,{  "RUNUA_PROCESSING_INFO"                 , "对数据库的加载可能会随着用户操作的运行而增加。"}
    ,{  "RUNUA_SUCCESS_MSG"                     , "已成功完成用户操作 {0}。"}
    ,{  "RUNUA_FAILURE_MSG"                     , "用户操作 {0} 失败。"}
    ,{  "RUNUA_SQLTEXT"                         , "SQL 文本"}
    ,{  "RUNUA_SQLTEXT_PROMPT"                  , "输入要分析的 SQL 语句的文本"}
    ,{  "RUNUA_RUNCONFIRM_MSG1"                 , "是否确实要运行用户操作: {0}?"}
    ,{  "RUNUA_RUNCONFIRM_MSG2"                 , "此用户操作以前已成功运行。"}
    ,{  "INCD_APP_INFO"                         , "应用程序信息"}

    ,{  "PACKAGE_PROCESS_TITLE"                 ,       "正在对程序包 {0} 进行打包"}   
    ,{  "PACKAGE_STOP"                          ,       "停止打包"}   
    ,{  "PACKAGE_PACKAGING"                     ,       "正在打包。"}   
    ,{  "PACKAGE_PACKAGED"                      ,       "打包完毕。"}   
    ,{  "PACKAGE_INFO0"                         ,       "正在处理程序包 {0}。"}   
    ,{  "PACKAGE_INFO",                            "此操作可能需要几分钟的时间。"}   
    ,{  "PACKAGE_SUCCESS"                       ,       "已成功处理程序包 {0}。"}   
    ,{  "PACKAGE_FAILURE"                       ,       "处理程序包 {0} 失败。"}   
    ,{  "PACKAGE_GEN_FAILURE"                   ,       "为程序包 {0} 生成上载文件失败。"}   
    
    ,{  "UPLOAD_PROCESS_TITLE"                  ,       "将程序包 {0} 发送到 Oracle"}   
    ,{  "UPLOAD_STOP"                           ,       "停止进程"}   
    ,{  "UPLOAD_PACKAGING"                      ,       "将程序包发送到 Oracle。"}   
    ,{  "UPLOAD_UPLOADD"                        ,       "程序包已发送。"}   
    
    ,{  "UPLOAD_INFO0"                          ,       "正在处理程序包 {0}。"}   
    ,{  "UPLOAD_INFO"                           ,       "此操作可能需要几分钟的时间。"}   
    ,{  "UPLOAD_SUCCESS"                        ,       "程序包 {0} 已成功发送到 Oracle。"}   
    ,{  "UPLOAD_FAILURE"                        ,       " 将程序包 {0} 发送到 Oracle 失败。"}   
    ,{  "UPLOAD_FAILURE_INFO"                   ,       "{1}。请手动发送到 Oracle。"}   
    ,{  "UPLOAD_NO_SERVICE",                        "已生成程序包 {0} 的上载文件, 但无法将其发送到 Oracle, 出现以下错误: {1}。或者, 可以从 {2} 获取上载文件, 并将其手动发送到 Oracle。"}
    ,{  "UPLOAD_NO_SERVICE_2",                      "已生成上载文件, 但无法将其发送到 Oracle, 出现以下错误: {1}。或者, 可以从 {2} 获取上载文件, 并将其手动发送到 Oracle。"}
    ,{  "UPLOAD_ENTER_SR",                      "输入该程序包的服务请求号 (SR)。将该程序发送到 Oracle 时需要提供 SR。"} 
    ,{  "UPLOAD_SELECT_SR",                     "从列表中选择该程序包的服务器请求号 (SR) 或者手动输入 SR。将该程序包发送到 Oracle 时需要提供 SR。"} 
    ,{  "UPLOAD_SCHEDULE_TITLE",                "调度"}
    ,{  "UPLOAD_USER_OTHER_SR",                 "其他"}


    ,{  "JOBDETAIL_TITLE"                           ,     "诊断作业"       }
    ,{  "JOBDETAIL_ACTIONTYPE"                      ,     "操作"       }
    ,{  "JOBDETAIL_GOTOTASK"                        ,     "转到任务"       }
    ,{  "JOBDETAIL_STATUS"                          ,     "状态"       }
    ,{  "JOBDETAIL_DESC"                            ,     "说明"       }
    ,{  "JOBDETAIL_SCHEDULE"                        ,     "调度"       }
    ,{  "JOBDETAIL_ELAPSED"                         ,     "用时"       }
    ,{  "JOBDETAIL_BTN_RESCHEDULE"                  ,     "更改调度"       }
    ,{  "JOBDETAIL_BTN_ABORT"                       ,     "中止"        }


    ,{  "ALERTDETAIL_PROBLEMINFO"                   ,     "问题信息"       }
    ,{  "ALERTDETAIL_INCIDENTINFO"                  ,     "意外事件信息"        }
    ,{  "ALERTDETAIL_PROBLEM_HEADER"                ,     "问题概要"       }
    ,{  "ALERTDETAIL_ALERT_HEADER"                  ,     "预警详细资料"        }
    ,{  "ALERTDETAIL_RECOMMENDED_ACTIONS"           ,     "建议的操作"       }
    ,{  "ALERTDETAIL_VIEWP_BUTTON"                  ,     "查看问题详细资料"       }
    ,{  "ALERTDETAIL_VIEWAP_BUTTON"                 ,     "查看全部问题"        }
    ,{  "ALERTDETAIL_VIEWCHECKER_BUTTON"            ,     "查看检查器报告"       }
    ,{  "ALERTDETAIL_WITHIN_HOUR"                   ,     "在 1 小时内"        }
    ,{  "ALERTDETAIL_WITHIN_DAY"                    ,     "在 24 小时内"        }
    ,{  "ALERTDETAIL_WITHIN_WEEK"                   ,     "7 天之内"        }
    ,{  "ALERTDETAIL_WITHIN_MONTH"                  ,     "31 天之内"       }    
    ,{  "ALERTDETAIL_TIMEWINDOW_HOUR"               ,     "意外事件时间窗口: 1 小时"       }
    ,{  "ALERTDETAIL_TIMEWINDOW_DAY"                ,     "意外事件时间窗口: 24 小时"       }
    ,{  "ALERTDETAIL_TIMEWINDOW_WEEK"               ,     "意外事件时间窗口: 7 天"       }
    ,{  "ALERTDETAIL_TIMEWINDOW_MONTH"              ,     "意外事件时间窗口: 31 天"       }
    ,{  "CLICK_TO_SELECT_INCIDENTS"                 ,     "单击此处可选择从 {0} 到 {1} 的意外事件"           }
    ,{  "ALERTDETAIL_INCIDENT_ERROR"                ,     "意外事件 - {0}"       }
    ,{  "ALERTDETAIL_OPERATION_ERROR"               ,     "操作错误 - {0}"       }
    ,{  "REPOSITORY_CONNECTION_ERROR"               ,     "无法连接到资料档案库。"       }
    ,{  "INSUFFICIENT_RESOURCE_ERROR"               ,     "系统资源不足。"       }
    ,{  "INCIDENTS_BY_1HOUR"                        ,     "意外事件数 (在 1 小时内)"       }
    ,{  "INCIDENTS_BY_24HOUR"                       ,     "意外事件数 (在 24 小时内)"       }
    ,{  "INCIDENTS_BY_7DAYS"                        ,     "意外事件数 (在 7 天内)"       }
    ,{  "INCIDENTS_BY_31DAYS"                       ,     "意外事件数 (在 31 天内)"       }
    ,{  "INCIDENTS_BY_RANGE"                        ,     "意外事件数"       }

    ,{  "HOST_CREDS"                                ,     "主机身份证明"       }
    ,{  "DB_CREDS"                                  ,     "数据库身份证明"        }

    ,{  "JOB_SUCCESS"                               ,     "已成功提交作业 {0}。"       }
    ,{  "JOB_FAILURE"                               ,     "提交作业 {0} 时出现问题。"       }

    ,{  "GENERIC_AGENT_ERROR"                       ,     "出现与 EMAgent 有关的通信问题。请重新启动该代理并重试。"   }
    ,{  "ICON_KEY_HDR" ,                                  "图标关键字" }
    ,{  "UA_ICON_KEY" ,                                   "这是“附加转储和测试案例”页中使用的图标的关键字。"    }
    ,{  "USERACTION_INCOMPLETE",                         "目前无法运行用户操作。"}
    ,{  "USERACTION_READY",                              "用户操作可以运行, 但是尚未启动。"}
    ,{  "USERACTION_STARTED",                            "正在运行用户操作。"}
    ,{  "USERACTION_SUCCESS",                            "已成功完成用户操作。"}
    ,{  "USERACTION_FAILURE",                            "用户操作失败。"}
    ,{  "USERACTION_INCOMPLETE_SHORT",                   "不完整的用户操作"}
    ,{  "USERACTION_READY_SHORT",                        "准备运行用户操作"}
    ,{  "USERACTION_STARTED_SHORT",                      "运行用户操作"}
    ,{  "USERACTION_SUCCESS_SHORT",                      "用户操作已完成。"}
    ,{  "USERACTION_FAILURE_SHORT",                      "失败的用户操作"}
    ,{  "UA_ICON_KEY_HEADER" ,                            "状态图标" }

 
    ,{  "SCHEDULE_DISABLED"                         ,  "因目标数据库关闭而禁止调度。"}
    ,{  "TRACE_HEADER"                              ,  "内容: {0}" }
    ,{  "TRACE_VIEWER_HEADER"                       ,  "跟踪映射"       }
    ,{  "TRACE_FILENAME"                            ,  "文件"       }
    ,{  "TRACE_MODIFED"                             ,  "已修改"       }
    ,{  "TRACE_SIZE"                                ,  "大小"       }
    ,{  "TRACE_DETAILS"                             ,  "详细资料"       }
    ,{  "TRACE_WARNING"                             ,  "跟踪文件仅供 Oracle 内部使用。"       }
    ,{  "TRACE_COL_TRACERECORD"                     ,  "跟踪记录"       }    
    ,{  "TRACE_SUMMARY"                             ,  "跟踪映射表"       }
    ,{  "TRACE_ALT_TEXT"                            ,  "没有可用于跟踪文件的段数据。"       }
    ,{  "TRACE_TIP_TEXT"                            ,  "在下面选择某段以查看其详细跟踪记录。"       }
    ,{  "TRACE_INSTR"                               ,  "跟踪映射表提供了转储文件的目录。"       }
    ,{  "TRACE_HOST_CRED_INFO"                      ,  "在查看跟踪文件之前, 必须指定主机身份证明。"       }
    ,{  "TRACE_HOST_CRED_INVALID"                   ,  "您没有有效的主机身份证明, 无法查看跟踪文件。"       }
    ,{  "TRACE_VERIFY_CREDENTIALS_FAILED"           ,  "无法验证身份证明。"       }
    ,{  "USE_PREFERRED_CREDENTIALS"                 ,  "使用首选身份证明"          }
    ,{  "SAVE_AS_PREFERRED_CREDENTIALS"             ,  "另存为首选身份证明"        }
    ,{  "OVERRIDE_PREFERRED_CREDENTIALS"            ,  "覆盖首选身份证明"        }
    ,{  "HOST_USER_NAME"                            ,  "主机用户名"               }
    ,{  "HOST_PASSWORD"                             ,  "主机口令"                }
    ,{  "CONFIRM_PASSWORD"                          ,  "确认口令"}
    
    // activity log types
    ,{  "ACTLOG_TYPE_COMMENT"                     ,  "注释" }    
    ,{  "ACTLOG_TYPE_IPSUSERACTION"               ,  "用户操作" }    
    ,{  "ACTLOG_TYPE_PACKAGE"                     ,  "程序包" }    
    ,{  "ACTLOG_TYPE_UPLOAD"                      ,  "发送到 Oracle" }    
    ,{  "ACTLOG_TYPE_CLOSE_PROBLEM"               ,  "关闭问题" }    
    ,{  "ACTLOG_TYPE_CLOSEINCIDENT"               ,  "关闭意外事件" }    
    ,{  "ACTLOG_TYPE_PACKAGE_UPLOAD"              ,  "程序包已发送到 Oracle" }    
    ,{  "ACTLOG_TYPE_PACKAGE_MODIFY"              ,  "修改程序包" }     

    // activity log description 
    ,{  "ACTLOG_PROBLEM_SETSR_DESC"                ,  "设置 SR: {0}" }    // {0} - SR number
    ,{  "ACTLOG_PROBLEM_SETBUGNO_DESC"             ,  "设置 Bug 号: {0}" }    // {0} - bug number
    ,{  "ACTLOG_PROBLEM_PKG_DESC",                    "创建的程序包: ID = {0} 名称 = {1}"} //{0} - package ID; {1} - package name
    ,{  "ACTLOG_PROBLEM_CLOSEINC_DESC",               "已关闭的意外事件: {0}"}    
    ,{  "ACTLOG_PROBLEM_CLOSEINCS_DESC",              "已关闭的意外事件: {0}"}    
    ,{  "ACTLOG_PACKAGE_DELETED_DESC"           ,     "删除的程序包: ID = {0} 名称 = {1}"}
    ,{  "ACTLOG_PROBLEM_GENPHY_DESC"            ,     "创建的物理文件: 程序包 Id = {0} 文件 = {1}"}
    ,{  "ACTLOG_PROBLEM_GENPHYFAIL_DESC"        ,     "无法创建物理文件: 程序包 Id = {0}"}
    ,{  "ACTLOG_PACKAGE_GENPHY_DESC"            ,     "创建的上载文件: {0}"}
    ,{  "ACTLOG_PROBLEM_UPLOADPHY_DESC"         ,     "发送的上载文件: 程序包 ID = {0} 文件 = {1}"}
    ,{  "ACTLOG_PROBLEM_UPLOADPHYFAIL_DESC"     ,     "无法将上载文件发送到 Oracle: 程序包 ID = {0} 文件 = {1}"}
    ,{  "ACTLOG_PACKAGE_UPLOADPHY_DESC"         ,     "已将物理文件 {0} 发送到 Oracle"}
    ,{  "ACTLOG_PROBLEM_RUNUA_DESC"             ,     "对于意外事件 ID = {1}, 成功运行了用户操作 {0}"}
    ,{  "ACTLOG_PROBLEM_RUNUAFAIL_DESC"         ,     "对于意外事件 ID = {1}, 无法运行用户操作 {0}"}
    ,{  "ACTLOG_PACKAGE_ADDPRB_DESC"            ,     "添加的问题: {0}" }
    ,{  "ACTLOG_PACKAGE_REMPRB_DESC"            ,     "排除的问题: {0}" }
    ,{  "ACTLOG_PACKAGE_ADDINC_DESC"            ,     "添加的意外事件: {0}" }
    ,{  "ACTLOG_PACKAGE_REMINC_DESC"            ,     "排除的意外事件: {0}" }
    ,{  "ACTLOG_PACKAGE_ADDDMP_DESC"            ,     "添加的转储: {0}" }
    ,{  "ACTLOG_PACKAGE_REMDMP_DESC"            ,     "删除的转储: {0}" }
    ,{  "ACTLOG_PACKAGE_ADDEXTFILE_DESC"        ,     "添加的外部文件: {0}"}
    ,{  "ACTLOG_PACKAGE_COPYOUTDMP_DESC"        ,     "复制出文件: {0}"}
    ,{  "ACTLOG_PACKAGE_COPYINDMP_DESC"         ,     "复制进文件: {0}"}

    //diag error messages       
    ,{ "ERRMSG_INVALID_TARGET",    "目标无效"  }    
    ,{ "ERRMSG_EMPTY_SRC",    "src 参数为空"  }
    ,{ "ERRMSG_ID_REQUIRED",    "ID 是必需的"  }
    ,{ "ERRMSG_FILEPATH_REQUIRED",    "必须有文件路径"  }
    ,{ "ERRMSG_NO_FILE",    "{0} 不存在"  }
    ,{ "ERRMSG_NO_INCIDENTS_IN_PKG",    "程序包中没有意外事件"  }
    ,{ "ERRMSG_INVALID_PKG_ID",    "程序包 ID 无效"  }
    ,{ "ERRMSG_NO_FILES_SEL",    "未选择文件"  }
    ,{ "ERRMSG_EMPTY_COMMENT",    "不能使用空的注释"  }
    ,{ "ERRMSG_NO_INCIDENTS_SEL",    "未选择意外事件"  }   
    ,{ "ERRMSG_NO_TIMEPROXYMITY_SEL",    "未选择近似时间"  }  
    ,{ "ERRMSG_NO_STATE_SEL",    "未选择意外事件状态"  }
    ,{ "ERRMSG_NO_FIELD_SEL",    "未选择字段"  }
    ,{ "ERRMSG_NO_FILTER_SEL",    "未选择过滤器"  }
    ,{ "ERRMSG_INVALID_JOB_ID",    "无效的作业 ID"  }
    ,{ "ERRMSG_EMPTY_SRCHTEXT",    "使用的搜索文本为空"  }
    ,{ "ERRMSG_MAINPKG_SR_UNAVAILABLE",    "主程序包没有注册到其任何问题的 SR。请确保主程序包的上载文件已发送到 Oracle。"  }

    ,{ "ERRMSG_MAIN_PACKAGE_NOT_READY", "无法完成关联程序包操作, 因为主程序未准备就绪。"}
    ,{ "ERRMSG_EMPTY_PKGTYPE",    "程序包类型为空"  }
    ,{ "ERRMSG_INVALID_PKGTYPE",    "程序包类型无效"  }
    ,{ "ERRMSG_NO_INCIDENT_SEL",    "未选择意外事件"  }
    ,{ "ERRMSG_INVALID_TRACE_FILE",    "跟踪文件无效"  }
    ,{ "ERRMSG_INCIDENT_ID_REQUIRED",    "意外事件 ID 是必需的"  }
    ,{ "ERRMSG_INVALID_SCHEDULE",    "调度无效"  }
    ,{ "ERRMSG_INVALID_PKGNAME",    "程序包名无效"  }
    ,{ "ERRMSG_EMPTY_PKGNAME",    "程序包名为空"  }
    ,{ "ERRMSG_TOOLONG_PKGNAME",    "输入的程序包名太长"  }
    ,{ "ERRMSG_EMPTY_SCHEDULETYPE",    "调度类型为空"  }
    ,{ "ERRMSG_EMPTY_DESTPATH",    "目标文件夹不能为空。"  }
    ,{ "ERRMSG_UACT_NOTARGETUP",    "无法运行所选的用户操作, 因为它需要启动目标数据库"  }
    ,{ "ERRMSG_NO_UACT_SEL",      "未选择用户操作"}   
    ,{ "ERRMSG_DUPLICATE_PKGNAME",  "已将该程序包名用于其他程序包。"  }
    ,{ "ERRMSG_NO_PACKAGE",    "程序包不存在"  }

    ,{ "ERRMSG_URP_NOSEL",    "未做选择。" }
    ,{ "ERRMSG_URP_FAILTOCREATE",    "无法创建用户报告的问题"    }
    ,{ "ERRMSG_EMPTY_HOSTNAME"    ,  "主机用户名为空"    }
    ,{ "ERRMSG_EMPTY_HOSTPASSWD"    ,  "主机口令为空"    }
    ,{ "ERRMSG_INVALID_PROBLEMID"    ,  "问题 ID 无效"    }
    ,{ "ERRMSG_INVALID_SR" ,  "SR 无效"   }
    ,{ "ERRMSG_SR_REQUIRED" ,  "将程序包发送到 Oracle 时需要提供服务请求号 (SR)。请先通过 My Oracle Support 获取 SR, 并将其注册到该问题。" }
    ,{ "ERRMSG_FETCHLET_CONNECTION"    ,  "无法与 Fetchlet 进行通信" }
    ,{ "ERRMSG_DATA_FORMAT"    ,  "数据格式无效"}
    ,{ "ERRMSG_NO_MORE_DATA"    ,  "结果集内没有更多数据"}
    ,{ "ERRMSG_I_FETCHLET_INTERNAL"    ,  "内部错误: Fetchlet " }
    ,{ "ERRMSG_I_TARGET_TYPE"    ,  "未知的目标类型"}
    ,{ "ERRMSG_I_UNKNOWN_RELATION"    ,  "关系未知"}
    ,{ "ERRMSG_I_RELATION_INSTANTIATION"    ,  "无法实例化记录"}
    ,{ "ERRMSG_I_RELATION_ILLEGALACCESS"    ,  "无法实例化记录: 访问非法"}
    ,{ "ERRMSG_I_RELATION_CLASSNOTFOUND"    ,  "无法实例化记录: 找不到类"}
    ,{ "ERRMSG_I_UNKNOWN_FIELD"    ,  "字段名未知"}
    ,{ "ERRMSG_I_FIELD_INDEX"    ,  "字段索引无效"}
    ,{ "ERRMSG_I_FIELD_NOT_SET"   ,  "未设置字段值"}
    ,{ "ERRMSG_I_INVALID_QUERYCMD"    ,  "查询命令无效" }
    ,{ "ERRMSG_I_ADR_ERROR"    ,  "ADR 操作失败" }
    ,{ "ERRMSG_I_OPERATION_ERROR"    ,  "操作失败" }
    ,{ "ERRMSG_I_CSV_FORMAT"    ,  "CSV 格式"}
    ,{ "ERRMSG_I_CSV_UNMATCHED_QUOTE"    ,  "CSV 中的引号不匹配"}
    ,{ "ERRMSG_I_NO_MORE_RECORD"    ,  "结果中没有更多数据"}        
    ,{ "ERRMSG_I_UNKNOWN_PROBLEMID"    ,  "问题 ID 未知"}        
    ,{ "ERRMSG_I_UNKNOWN_INCIDENTID"    ,  "意外事件 ID 未知"}        
    ,{ "ERRMSG_I_NOT_IMPLEMENTED"    ,  "未实施"}        
    ,{ "ERRMSG_I_NO_RECORDCLASS"    ,  "未定义记录类"}        
    ,{ "ERRMSG_I_INVALID_OP"    ,  "操作无效"}
    ,{ "ERRMSG_I_INCOMPATIBLE_SELECTION"   , "所选项目与此操作不兼容" }
    ,{ "ERRMSG_DIAG_JOB_OP"    ,  "作业操作错误"}
    ,{ "ERRMSG_DIAG_TARGET_OP"    ,  "目标操作错误"}
    ,{ "ERRMSG_INVALID_PARAMETER"    ,  "参数无效"}
    ,{ "ERRMSG_REPOSITORY_CONNECTION"    ,  "无法连接到资料档案库"}
    ,{ "ERRMSG_INSUFFICIENT_RESOURCE"    ,  "系统资源不足"}
    ,{ "ERRMSG_NO_UPLOAD_SERVICE"    ,  "上载服务不可用"}
    ,{ "ERRMSG_INVALID_JOBID"    ,  "无效的作业 ID"}

    //CCR generated error messages
    ,{ "ERRMSG_CCR_INVALID_SR"    ,  "Oracle Configuration Manager: SR 格式无效"}
    ,{ "ERRMSG_CCR_NO_SUCH_REQ"    ,  "Oracle Configuration Manager: 未提交此类请求"}
    ,{ "ERRMSG_CCR_INVALED_UPLOAD_STATE"    ,  "Oracle Configuration Manager: 此程序包的诊断上载处于无效状态"}
    ,{ "ERRMSG_CCR_INVALID_REG_KEY"    ,  "Oracle Configuration Manager: 未注册 Oracle Configuration Manager"}
    ,{ "ERRMSG_CCR_INVALID_COMMAND"    ,  "Oracle Configuration Manager: 这不是有效的诊断上载命令"}
    ,{ "ERRMSG_CCR_INTERNAL_ERROR"    ,  "Oracle Configuration Manager: 内部错误"}
    ,{ "ERRMSG_CCR_STATE_ACCESS_ERROR"    ,  "Oracle Configuration Manager: 无法访问诊断上载状态"}
    ,{ "ERRMSG_INTERNAL_ERROR"    ,  "内部错误"}
    ,{ "ERRMSG_INVALID_POS"    ,  "位置无效"}


    ,{ "ERRMSG_NOMULTITARGET_PACKAGES"    ,  "无法将多个目标中的问题一起打包。" }
    ,{ "ERRMSG_NOMULTITARGET_CLOSINGS"    ,  "不能分批关闭多个目标中的问题。" }
    ,{ "ERRMSG_REMOTEPACKAGE_CREATE_FAILED"    ,  "无法创建一个或多个所选的关联程序包 - {0}。" }
    ,{ "ERRMSG_REMOTEPACKAGE_UPDATE_FAILED"    ,  "无法更新一个或多个所选的关联程序包 - {0}。" }
    ,{ "ERRMSG_REMOTEPACKAGE_UPLOAD_FAILED"    ,  "无法将一个或多个所选的关联程序包发送到 Oracle - {0}。" }
    ,{ "ERRMSG_REMOTEPACKAGE_CREATED"    ,  "已创建一个或多个所选的关联程序包。" }
    ,{ "ERRMSG_REMOTEPACKAGE_NOTCREATED"    ,  "尚未创建一个或多个所选的关联程序包。" }
    ,{ "ERRMSG_REMOTEPACKAGE_NOUPLOADFILE"    ,  "一个或多个所选的关联程序包尚未生成上载文件。" }
    ,{ "ERRMSG_REMOTEPACKAGE_AGENTDOWN"    ,  "代理无法访问" }

    ,{ "ERRMSG_OCM_NOT_INSTALLED",                          "Oracle Configuration Manager (OCM) 不可用。请安装 OCM 以便启用 EM, 将上载文件自动发送到 Oracle" }
    ,{ "ERRMSG_OCM_INVALID_SR_FORMAT",                      "输入的服务请求 (SR) 号的格式不正确。格式应为: 'X.YYY', 其中 X 是数字 0 到 9 的任何序列, 而 Y 是单个数字。请验证 My Oracle Support 中的 SR 号, 然后输入正确的 SR 号" }
    ,{ "ERRMSG_OCM_FILE_ALREADY_UPLOADED",                  "Oracle 技术支持已接收到您尝试发送到 Oracle 的上载文件, 或者该上载文件当前正在上载。请中止正在进行的上载操作, 或者提供不同的服务请求号" }
    ,{ "ERRMSG_OCM_INVALID_SR",                             "输入的服务请求 (SR) 号对此上载文件无效。请验证 My Oracle Support 中的 SR 号, 然后输入正确的 SR 号" }
    ,{ "ERRMSG_OCM_SERVER_INACCESSIBLE",                    "无法访问 Oracle Diagnostic Server。请确保主机已连接到 Internet, 且该主机的防火墙允许对安全的 (HTTPS) 站点进行访问" }
    ,{ "ERRMSG_OCM_NETWORK_INACCESSIBLE",                   "无法访问网络。请确保主机同时连接到网络和 Internet" }
    ,{ "ERRMSG_OCM_NOT_SUPPORTED",                          "Oracle Configuration Manager 当前不支持诊断上载功能" }
    ,{ "ERRMSG_OCM_INVALID_CRED",                           "提供的 My Oracle Support 身份证明无效。请输入正确的身份证明" }
    ,{ "ERRMSG_OCM_SR_CLOSED",                              "指定的服务请求 (SR) 已关闭。请提供一个打开的 SR 号" }
    ,{ "ERRMSG_OCM_NOT_CONFIGURED",                         "当前未配置 Oracle Configuration Manager (OCM)。请运行 setupCCR 并配置 OCM 客户机" }
    ,{ "ERRMSG_OCM_CSI_UNUSABLE",                           "该客户服务号 (CSI) 不能用于记录服务请求。请指定 My Oracle Support 概要文件的不同的 CSI" }
    ,{ "ERRMSG_OCM_NOT_CONNECTED",                          "无法配置 Oracle Configuration Manager (OCM) 以连接到 Oracle。请更改收集器的配置, 以便在连接模式下而不是断开连接模式下运行" }
    ,{ "ERRMSG_OCM_INVALID_CC",                             "指定的国家/地区代码不正确。请选择正确的国家/地区代码" }
    ,{ "ERRMSG_OCM_NO_PERMISSION",                          "指定的 My Oracle Support 用户没有执行请求的权限。请提供备用身份证明" }
    ,{ "ERRMSG_OCM_INVALID_CSI",                            "客户服务号 (CSI) 是无效的。这可能是对应于非支持许可协议 (即仅限补丁程序) 的 CSI。请指定另一个 CSI" }
    ,{ "ERRMSG_OCM_CSI_CC_INCOMPATIBLE",                                  "	该客户服务号 (CSI) 对指定的国家/地区代码无效。请输入另一个 CSI 或国家/地区代码" }

    ,{ "ERRMSG_PACKAGE_FAILED_TITLE",                                 "生成程序包 {0} 的操作失败。"                                }
    ,{ "ERRMSG_CREATE_SR_FAILED_TITLE",                                 "创建草稿服务请求失败。"                                }
    ,{ "ERRMSG_CREATE_SR_FAILED_INFO",                                  "创建草稿服务请求失败, 出现以下错误: {0}。上载文件已生成并可以在 {1} 中找到。请更正以上错误或者直接在 My Oracle Support 中创建 SR。您也可以从指定的位置检索上载文件, 然后手动发送到 Oracle。"                    }  
    ,{ "ERRMSG_CREATE_SR_FAILED_INFO_2",                                "创建草稿服务请求失败, 出现以下错误: {0}。"                    }
    ,{ "ERRMSG_UPLOAD_FAILED",                                        "将程序包发送到 Oracle 失败, 出现以下错误: {0}。"                    }
    ,{ "ERRMSG_UPLOAD_FAILED_SR",                                       "将程序包发送到 Oracle 失败, 出现以下错误: {0}。或者, 您可以从 {1} 获取上载文件并手动发送到 Oracle。草稿服务请求 (SR): {2} 已创建。请登录到 MetaLink, 对此 SR 进行最终处理并发送给 Oracle 技术支持。草稿 SR 在 30 天内可以更新或提交。"   }  
    ,{ "UPLOAD_SUCCESS_SR",                                       "已成功生成程序包 {0} 的上载文件并发送到 Oracle。草稿服务请求 (SR) {1} 已创建。请登录到 MetaLink, 对此 SR 进行最终处理并发送给 Oracle 技术支持。草稿 SR 在 30 天内可以更新或提交。" }
    ,{ "TIP_LAUNCH_DRA_AS_SYSDBA",                              "必须以 SYSDBA 身份连接, 才能启动恢复指导。"}
    ,{  "METALINK_USERNAME",                  "My Oracle Support 用户名" }
    ,{  "METALINK_PASSWORD",                  "My Oracle Support 口令" } 
    ,{  "METALINK_CSI",                       "客户服务号 (CSI)"}  
    ,{  "METALINK_COUNTRY",                   "国家/地区"}  
    ,{  "METALINK_CC",                        "国家/地区代码"}  
    ,{  "CREATE_SR",                           "创建新服务请求 (SR)"} 
    ,{  "RPKGS_DELETEMAIN_TIP",           "此主程序包已与远程实例上的关联程序包相关联。如果删除此主程序包, 则还会删除关联程序包。" }
    ,{  "RPKGS_NO_UPDATES_REQUIRED",                       "所选的关联程序包都不需要更新。自上次更新任意关联程序包后, 尚未对主程序包进行过更改。"}
    ,{  "RPKGS_CREATE_CONFIRM",                       "已成功创建所选的关联程序包。"}
    ,{  "RPKGS_FINALIZE_CONFIRM",                       "已成功对所选关联程序包的内容进行最终处理。"}
    ,{  "ERRMSG_REMOTEPACKAGE_FINALIZE_FAILED",    "无法对一个或多个所选关联程序包的内容进行最终处理 - {0}。" }
    ,{  "DATE_INPUT_TIP",                     "(示例: {0})" }
    ,{  "ITEM_SEPARATOR",                      ","}
    ,{  "NOTAVAILABLE",                       "N/A"}     
    ,{  "INCLUDE",                            "包含" }
    ,{  "UNKNOWN",                            "未知" }
    ,{  "SUBMIT",                             "提交" }
    ,{  "UPDATE",                             "更新" }
    ,{  "YES",                                "是" }
    ,{  "NO",                                 "否" }
    ,{  "SELECT",                             "选择" }
    ,{  "TIMEZONE",                           "时区" }
    ,{  "BYTES",                              "字节" }
    ,{  "B",                                  "B" }
    ,{  "KB",                                 "KB" }
    ,{  "MB",                                 "MB" }
    ,{  "GB",                                 "GB" }
  };
}
