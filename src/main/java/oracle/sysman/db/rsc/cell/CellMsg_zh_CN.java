/*
 * Supplies the Simplified Chinese text for the Exadata cell pages as a ListResourceBundle. Each
 * row of the static table pairs a lookup key with its translated string, and
 * ResourceBundle.getBundle picks this class for a zh_CN locale by its name suffix. getContents
 * passes the table to the bundle machinery, which builds its key lookup from it on first use.
 */
package oracle.sysman.db.rsc.cell;

import java.util.ListResourceBundle;

public class CellMsg_zh_CN extends ListResourceBundle {
    /**
     * Each row must be a two-element {key, value} pair with neither part null, or
     * ListResourceBundle throws NullPointerException while building its lookup. The keys here
     * match those in CellMsg_zh_TW.
     */
    static final Object[][] contents =
    {
        {"ORACLE_CELL", "Oracle Exadata Storage Server"},
        {"EXADATA_LIST", "所有 Exadata 单元"},
        {"GO", "查看"},
        {"VIEW_REPORTS", "报告"},
        {"EXADATA_TABLE_INTRO_TEXT",
            "下表显示了当前所监视的 Exadata Storage Server。如果此数据库使用的 Exadata Storage Server 未显示在该表中, 请单击数据库主页上的“添加 Exadata 单元目标”链接以添加此目标。"},
        {"NAME", "名称"},
        {"CURRENT_STATUS", "当前状态"},
        {"ALERTS_HEADER", "预警"},
        {"EXADATA_TOP_READS", "最高单元磁盘读取 (MB/秒)"},
        {"EXADATA_AVG_READS", "平均单元磁盘读取 (MB/秒)"},
        {"EXADATA_TOP_WRITES", "最高单元磁盘写入 (MB/秒)"},
        {"EXADATA_AVG_WRITES", "平均单元磁盘写入 (MB/秒)"},
        {"OVERVIEW", "概览"},

        {"MANUAL_ADD_CELL_INSTR", "要添加 Oracle Exadata Storage Server (也称为 Exadata 单元) 目标, 请执行以下步骤:"},
        {"MANUAL_ADD_CELL_STEP1", "请先通读此页上的说明。准备好开始时, 单击“确定”按钮。否则, 单击“取消”按钮以返回数据库主页。"},
        {"MANUAL_ADD_CELL_STEP2", "如果尚未执行此操作, 请在代理和 Oracle Exadata Storage Server 之间设置安全 shell (SSH) 连接。有关在代理主机和 Exadata 单元之间手动设置无口令 SSH 的详细信息, 请参阅此页的联机帮助。"},
        {"MANUAL_ADD_CELL_STEP3", "在“代理”页上, 单击要将 Oracle Exadata Storage Server 目标添加到的代理的名称。"},
        {"MANUAL_ADD_CELL_STEP4", "在所选代理的主页上单击“添加”下拉菜单旁边的“开始”按钮。系统应该已经为您选择了 Oracle Exadata Storage Server 目标类型。"},
        {"MANUAL_ADD_CELL_STEP5", "在“添加 Oracle Exadata Storage Server”页上, 在“名称”字段中输入 Exadata 单元名称, 并输入代理可以用来连接到 Oracle Exadata Storage Server 以便进行管理的管理 IP 地址。如果只有一个管理 IP 地址, 则在两个 IP 地址字段中输入同一 IP 地址。完成后单击“确定”按钮。"}
    };

    @Override
    public Object[][] getContents() {
        // Returns the shared array itself, not a copy, so callers must not change its rows.
        return contents;
    }
}
