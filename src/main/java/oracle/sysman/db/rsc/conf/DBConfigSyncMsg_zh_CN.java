/*
 * Supplies the Simplified Chinese text for the same dbsnmp password change screens, under the same
 * key names as the other DBConfigSyncMsg locale classes. The only code is getContents, which
 * returns a static table of key and text pairs to ListResourceBundle for lookup.
 */
package oracle.sysman.db.rsc.conf;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class for the zh_CN locale from the _zh_CN suffix on the
 * DBConfigSyncMsg base name. Keys missing here are looked up in a parent bundle if one is present.
 */
public class DBConfigSyncMsg_zh_CN extends ListResourceBundle {

    /**
     * The base class calls this when it first builds its internal map from keys to text. Each row
     * must be a two-element array with a non-null String key.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself on every call.
        return contents;
    }

    /**
     * The rows are {key, text} pairs. The {0} in TGTS_MISSING_MON_PWD and UNABLE_TO_SAVE_TGT_MSG
     * is a MessageFormat placeholder; for example, the argument 3 gives "3 个所选目标缺失监视口令。".
     * REPOSITORY_CONNECTION_FAILURE ends with ": " so text can follow it, and SYNC_BUTTON_INSTR
     * contains a "\n\n" paragraph break. A key spelled differently from its counterpart in the
     * other locale tables would not be found under the expected name for this locale.
     */
    static final Object contents[][] =
    {
        { 
          "CHANGE_DBSNMP_PWD",
          "更改 dbsnmp 口令" 
        },
        { 
          "SYNC_DRILLDOWN_EDIT_INSTR",
          "输入具有足够权限的用户名和用户口令, 以变更此数据库中的 dbsnmp 口令。输入新的 dbsnmp 口令, 并进行确认。单击“确定”以设置数据库中的新的 dbsnmp 口令。代理将该口令用作新的监视口令。此操作成功完成后, dbsnmp 用户将取消锁定。" 
        },
        { 
          "SYNC_DRILLDOWN_ADD_INSTR",
          "输入具有足够权限的用户名和用户口令, 以变更此数据库中的 dbsnmp 口令。输入新的 dbsnmp 口令, 并进行确认。单击“确定”以设置数据库中的新的 dbsnmp 口令。此操作成功完成后, dbsnmp 用户将取消锁定。" 
        },
        { 
          "SYNC_BUTTON_INSTR",
          "上面所示的错误消息指出, 由于代理无法登录, 因此无法监视此数据库。要更正这一问题, 必须使监视口令与对应的 dbsnmp 数据库口令相匹配。\n\n要同时更改 dbsnmp 数据库口令和监视口令, 请单击“更改 dbsnmp 口令”按钮。此操作还会取消锁定 dbsnmp 用户。" 
        },
        { 
          "USER_NAME",
          "用户名" 
        },
        { 
          "USER_PASSWD",
          "口令" 
        },
        { 
          "NEW_DBSNMP_PASSWD",
          "新的 dbsnmp 口令" 
        },
        { 
          "CONFIRM_DBSNMP_PASSWD",
          "确认新的 dbsnmp 口令" 
        },
        { 
          "SYNC_SUCCESS_EDIT",
          "已成功更改数据库和代理的 dbsnmp 口令。此新口令同时设置为下面所示的监视口令。该数据库中的 dbsnmp 用户将取消锁定。现在, 您可以继续进行其他配置。或者, 单击“取消”退出向导。" 
        },
        { 
          "SYNC_SUCCESS_ADD",
          "已成功更改数据库中的 dbsnmp 口令。此新口令同时设置为下面所示的监视口令。该数据库中的 dbsnmp 用户将取消锁定。现在, 您可以继续配置此目标。或者, 单击“取消”退出向导。" 
        },
        { 
          "CONFIRMATION_ERROR",
          "确认口令不匹配" 
        },
        { 
          "USERNAME_SPECIFIED",
          "请指定用户名" 
        },
        { 
          "PWD_SPECIFIED",
          "请指定口令" 
        },
        { 
          "CONNECTION_FAILURE",
          "连接失败" 
        },
        { 
          "FAILED_CONNECTION_MSG",
          "无法使用指定的身份证明进行连接" 
        },
        { 
          "UNABLE_TO_SAVE_TGT_MSG",
          " : 无法将目标保存到 {0}" 
        },
        { 
          "PARTIALLY_CONFIG_TGTS",
          "部分配置的目标" 
        },
        { 
          "TGTS_MISSING_MON_PWD",
          "{0} 个所选目标缺失监视口令。" 
        },
        { 
          "REPOSITORY",
          "资料档案库" 
        },
        { 
          "EMD",
          "emd" 
        },
        { 
          "PARTIAL_CONFIG_LEGEND",
          "具有此配置图标的目标只进行了部分配置。要添加这些目标之一, 请单击配置列中的此图标, 然后完成配置。" 
        },
        { 
          "CHNG_MONITORING_PWDS",
          "更改监视口令" 
        },
        { 
          "CHNG_MONITORING_PWD_TITLE",
          "更改监视口令" 
        },
        { 
          "CHNG_MONITORING_PWD_CRUMB",
          "更改监视口令" 
        },
        { 
          "DBSNMP_PWD",
          "DBSNMP 口令" 
        },
        { 
          "CHNG_MONITORING_PWD_DESC",
          "指定在下面指定的数据库的 DBSNMP 用户要使用的口令。口令将在数据库和监视该数据库的代理中更改。如果 DBSNMP 用户当前被锁定, 口令将会被取消锁定。Oracle Agent 将使用此口令来监视这些数据库。" 
        },
        { 
          "CHNG_MONITORING_PWD_DB_LIST",
          "DBSNMP 口令将针对下列数据库以及监视这些数据库的代理进行更改。"
        },
        { 
          "CHNG_MONITORING_DB_STATUS",
          "数据库状态"
        },
        { 
          "CHNG_MONITORING_SUCCESS",
          "更改指定数据库的 DBSNMP 口令的操作现已完成。有关详细结果, 请查看下表。"
        },
        { 
          "CHNG_MONITORING_PROGRESS",
          "现在正在为所选目标以及监视这些目标的代理更改 DBSNMP 口令。"
        },
        { 
          "CHNG_MONITORING_SUCCEEDED_ALL",
          "现在已更改了下面所列的目标数据库以及监视这些目标的代理的 DBSNMP 用户口令。"
        },
        { 
          "CHNG_MONITORING_FAILED_ALL",
          "所有目标的更改 DBSNMP 口令的进程失败。有关特定目标的详细信息, 请参阅下表。"
        },
        { 
          "CHNG_MONITORING_CANCELLED",
          "更改 DBSNMP 口令的进程已被取消。有关特定目标的详细信息, 请参阅下表。"
        },
        { 
          "CHNG_MONITORING_FAILED_SOME",
          "未更改所有目标的 DBSNMP 口令。有关特定目标的详细信息, 请参阅下表。"
        },
        { 
          "CHNG_MONITORING_SUCCEEDED_ONE",
          "已成功更改数据库和代理的 DBSNMP 口令。"
        },
        { 
          "CHNG_MONITORING_FAILED_ONE",
          "无法变更 DBSNMP 口令"
        },
        { 
          "CHNG_MONITORING_CANCEL_ERR_HDR",
          "处理已取消, 但出现错误"
        },
        { 
          "CHNG_MONITORING_CANCEL_HDR",
          "处理已取消"
        },
        { 
          "CHNG_MONITORING_COMPLETE_ERR_HDR",
          "处理已完成, 但出现错误"
        },
        { 
          "CHNG_MONITORING_PROCESS_NOT_RUN",
          "尚未为该目标运行 DBSNMP 口令更改进程。"
        },
        { 
          "CHNG_MONITORING_PROCESSING",
          "正在处理 DBSNMP 口令更改。"
        },
        { 
          "CHNG_MONITORING_PROCESSING_EXPL",
          "现在正在为所选目标以及监视这些目标的代理更改 DBSNMP 口令。"
        },
        { 
          "CHNG_MONITORING_CANCEL_INSTR",
          "单击“取消”按钮可以取消处理所有尚未启动请求的 DBSNMP 口令更改的目标。"
        },
        { 
          "REPOSITORY_CONNECTION_FAILURE",
          "无法连接到此资料档案库数据库: "
        }
    };
}
