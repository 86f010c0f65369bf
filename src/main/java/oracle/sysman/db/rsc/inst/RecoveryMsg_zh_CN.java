/*
 * Supplies the Simplified Chinese text for the recovery-settings screens as key/value pairs that
 * java.util.ResourceBundle looks up by string key. ResourceBundle.getBundle picks this class for
 * base name oracle.sysman.db.rsc.inst.RecoveryMsg when the locale is zh_CN, because the class name
 * carries that locale suffix. The only state is the static contents table. getContents hands that
 * table to ListResourceBundle, which reads every row into its lookup map on first use. Callers
 * then fetch titles, labels and messages by key; a key not found here is looked up in the parent
 * bundles that getBundle chains to the same base name.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds handleGetObject and getKeys from getContents, so the class only has to
 * supply rows. It must stay public with a public no-arg constructor (the implicit one here) so
 * that getBundle can instantiate it reflectively.
 */
public class RecoveryMsg_zh_CN extends ListResourceBundle 

{
	/**
	 * ListResourceBundle calls this once, when it first needs a key, not on every lookup. It
	 * copies the rows into a map, so row order does not affect lookups, and if two rows shared a
	 * key the later row would win.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy, so each call allocates
		// nothing.
		return contents;
	}
	
	/**
	 * Each row is {key, text}. Keys must be Strings and neither side may be null, or
	 * ListResourceBundle throws while loading the table. Values containing {0}, such as ERROR_DB
	 * or FILE_DEST_CREATION_FAILED, are java.text.MessageFormat patterns: formatting
	 * FILE_DEST_CREATION_FAILED with the argument /u01/fra puts that path where {0} stands. The
	 * %s, %t, %S and %T in LOGARCHIVEFORMAT_DESC are literal text describing archive file names,
	 * not format specifiers. Some distinct keys carry the same text, such as "ARCHIVED LOG" and
	 * ARCHIVELOG, or "REDO LOG" and ONLINELOG; keys that contain spaces are still ordinary String
	 * keys. Lookup is an exact string match, so a key spelt differently here falls through to the
	 * parent chain and ends in MissingResourceException if no bundle has it.
	 */
	static final Object[][] contents = 
	{
		{"MAINTITLE","恢复设置"},
		{"INSTANCETITLE","实例恢复"},
		{"MEADIATITLE", "介质恢复"},
		{"AREATITLE", "快速恢复"},
                {"CURRENTMTTR", "当前估计进行恢复的平均时间 (秒)"},
                {"SECONDS", "秒"},
                {"MINUTES", "分钟"},
                {"DESIREDMTTR", "预期进行恢复的平均时间"},
		{"ARCHIVELOGMODE","ARCHIVELOG 模式"},
                {"AUTOARCHIVE","自动归档重做日志"},
		{"LOGARCHIVEFORMAT", "日志归档文件名格式"},
		{"RECOVERYAREALOCATION", "快速恢复区位置"},
		{"RECOVERYAREASIZE", "快速恢复区大小"},
		{"RECOVERYAREASIZEUSED", "已使用的快速恢复区大小"},
		{"RECOVERYAREASIZEUNUSED", "空闲快速恢复区"},
		{"RECOVERYAREASIZERECLAIM", "可回收的快速恢复区"},
		{"RECOVERYAREASIZENONRECLAIM", "不可回收的快速恢复区"},
		{"ENABLE", "启用"},
		{"DISABLE", "禁用"},
		{"ARCHIVELOGCOMPRESSION", "压缩归档重做日志"},
		{"DESTINATION", "归档重做日志目标"},
		{"STATUS", "状态"},
		{"NUM", "编号"},
		{"QUOTA", "限额 (512B)"},
		{"SHOWSQL", "显示 SQL"},
		{"REVERT", "还原"},
		{"APPLY", "应用"},
		{"TRYAGAIN", "重试"},
		{"ENABLEADVISORIES", "启用建议"},
		{"CANCEL", "取消"},
		{"OK", "确定"},
		{"YES", "是"},
		{"NO", "否"},
		{"CONFIRMATION", "确认"},
		{"INPUTERROR", "输入错误"},
		{"INPUTERRORMSG", "请更正以下错误:"},
		{"SQLERROR", "SQL 错误"},
		{"SQLERRORMSG", "请更正以下错误:"},
		{"WARNING", "警告"},
		{"RESTARTDBMSG", 
			"已成功应用更改。但是, 必须重新启动数据库才能实施这些更改。"+
			"是否要立即重新启动数据库?"},
		{"RESTARTDBMSG_BACKUP", 
			"已成功应用更改。但是, 必须重新启动数据库才能实施这些更改。"+
			"是否要立即重新启动数据库? Oracle 建议您重新启动数据库后立即执行整个数据库备份"},
		{"UPDATE", "更新消息"},
		{"CHANGEMADEMSG", "已成功应用更改。"},
		{"SPFILECHANGEMADEMSG", "已成功应用 SPFILE 更改。"},
		{"NOCHANGEMSG", "没有要应用的更改。"},
		{"NOTSYSDBAMSG", "您没有使用 SYSDBA 权限登录。因此只能编辑动态参数的控件。"},
		{"SYSOPERERROR", "SYSOPER 错误"},
		{"SYSOPERERRORMSG", "要查看或编辑恢复参数, 必须以 SYSDBA 或普通身份登录。"},
		{"ERRORMSGNO1", "必须是整数。"},
		{"ERRORMSGNO2", "必须是非负整数。"},
		{"INSTANCERECOVERYMODEMSG", "快速启动检查点功能是通过指定所需的非零恢复平均时间 (MTTR) 值来启用的, 该值将用于设置 FAST_START_MTTR_TARGET 初始化参数。此参数控制数据库对单个实例执行崩溃恢复所花费的时间量。启用快速启动检查点功能时, Oracle 将自动保持检查点的速度, 以便达到请求的 MTTR。如果将该值设置为 0, 将禁用此功能。"},
		{"ARCHIVELOGMODEMSG","数据库当前处于 ARCHIVELOG 模式。"},
		{"NOTARCHIVELOGMODEMSG", "数据库当前处于 NOARCHIVELOG 模式。"},
		{"LOGARCHIVEADIVCEMSG", "在 ARCHIVELOG 模式下, 可以进行热备份并恢复至最近的时间, 但必"+
                        "须为归档重做日志文件提供空间。如果将数据库模式更改为 ARCHIVELOG, 则应当立即执行备份。" +
                        "在 NOARCHIVELOG 模式下, 只能进行冷备份, 在数据库损坏时可能会丢失数据。"},
                {"LOGARCHIVEFILEMSG", "建议将归档重做日志文件写入分布在不同磁盘上的多个位置。"},
		{"UPGRADELOGARCHIVEDESTMSG","数据库当前未使用 log_archive_dest_n 参数。单击“应用”" +
                        "按钮会将数据库更改为使用这些参数。"},
		{"MTTR_AD_UNAVAILABLE", "MTTR 建议尚不可用"},
		{"LOGFILENUMMSG","您可以指定多达"},
		{"LOGFILENUMMSG2", " 归档重做日志目标。"},
		{"AUTOARCHIVE_DESC", "如果未启用, 则必须手动归档日志文件。"},
                {"REVERTTITLE","还原消息"},
                {"REVERTMSG","已还原所有更改。"},
		{"DATABASEERROR","数据库错误"},
                {"APPLYSPFILEONLYMSG","仅将初始化参数更改应用于 SPFILE。如果未选中, 将对 SPFILE "+ 
                    "和运行的实例进行参数更改。"},
                {"STATICPARAMTOKEN" ,"*"},
                {"STATICPARAMMSG" ,"* 对此设置或参数进行更改需要重新启动数据库。"},
                {"LOGARCHIVEFORMAT_DESC", "归档重做日志文件的命名约定: %s: 日志序列号; %t: 线程号; %S 和 %T: "+
				"在文件名的左侧填充零。"},
                {"NOSQLCHANGE", "没有更改, 或使用 SQL 无法应用所做的更改。"},
                {"MAXVALUEMSG", "所有实例的最大值。"},
                {"VALUEDIFMSG", "实例不同, 此值也不同。"},
		{"RECOVERYAREAMSG", "强烈建议使用快速恢复区来自动执行磁盘备份管理。"},
		{"RECOVERYAREAMSG_PRE_TENTWO", "此数据库使用的是快速恢复区。可用的快速恢复区包含空闲的和可回收的空间。执行备份到第三级存储是使空间可回收的一种方法。"},
		{"RECOVERYAREAMSG_TENTWO_PLUS", "此数据库使用的是快速恢复区。该图表显示每个文件类型使用的不可由 Oracle 回收的空间。执行备份到第三级存储是使空间可回收的一种方法。可用的快速恢复区包含空闲的和可回收的空间。"},
		{"RECOVERYAREASIZE_DESC", "在设置快速恢复区位置时必须设置其大小。"},
		{"ARCLOGCOMPRESSION_DESC" , "如果更改, 新值将在下次日志切换时生效。"},
		{"ERROR_EMPTY", "不能为空"},
		{"ERROR_REP","查询资料档案库的 SID, 数据库名和 Oracle 主目录时出现异常错误:"},
		{"ERROR_DB","查询数据库中的 {0} 时出现异常错误:"},
		{"ERROR_ROP","更改日志归档模式时出现异常错误:"},
		{"ERROR_RFRSH_CON","重新启动数据库后, 在刷新数据库连接时出现异常错误:"},
		{"ERROR_RFRSH_REC_DATA", "重新启动数据库后, 在刷新恢复设置时出现异常错误:"},
		{"ENABLEFLASHBACK", "启用闪回数据库"},
		{"ENABLEFLASHBACK_DESC", "闪回数据库可用于快速数据库时间点恢复, 因为它可在不还原文件的情况下将数据库返回以前的时间点。如果适用, 闪回是恢复向导中首选的时间点恢复方法。快速恢复区必须设置为启用闪回数据库。"},
		{"SPECIFYRETENTIONTIME", "指定希望数据库闪回的时间"},
		{"RETENTIONTIME", "闪回保留时间"},
		{"HOURS", "小时"},
		{"FLASHBACKSIZE", "闪回日志的当前大小"},
		{"FLASHBACKSCN", "闪回数据中的最小 SCN"},
		{"FLASHBACKTIME","闪回时间"},
		{"FLASHBACKTIME_TIP","数据库可闪回的时间"},
		{"TYPE","类型"},
		{"PRIMARYTYPE","本地"},
		{"STANDBYTYPE","远程"},
		{"ERROR_NOTDBA","指定的操作系统用户名不在 DBA 组中。请提供数据库身份证明。"},
		{"PROCECCING_MSG","服务器正在处理您的请求。请稍候..."},
		{"PROCECCING_HD","正在进行的请求"},
		{"MAIN_WRN_MSG","检测到以下警告。强烈建议您在应用任何更改之前清除警告。是否继续? "},
		{"FLASH_ARCHIVE_WRN_MSG","如果数据库处于 NOARCHIVELOG 模式则无法启用闪回。 "},
		{"FLASH_RECAREA_WRN_MSG","如果未设置快速恢复区, 则无法启用闪回。"},
		{"FLASH_NOARCHIVE_WRN_MSG","如果闪回事件记录处于启用状态, 则不能禁用 ARCHIVELOG 模式。"},
		{"GRP_ARCHIVE_WRN_MSG","由于存在保证的还原点, 不能禁用 ARCHIVELOG 模式。"},
		{"PFILE_WARNINGS", "数据库未使用 SPFILE。如果重新启动数据库, 将丢失对初始化参数所做的更改。"}, 
		{"DG_WARNINGS","必须启用 Data Guard 中介才能更改闪回模式。"},
		{"FLASHBACK","闪回"},
		{"DG_FSFO_WARNING","已对此数据库启用了快速启动故障转移。快速启动故障转移需要闪回, 以在故障转移后恢复先前的主数据库。如果禁用闪回, 则无法恢复数据库 (如果此数据库在故障转移时为主数据库)。"},
		{"DG_ARCHDEST_WARNING","此数据库正由 Data Guard 中介进行管理。不能直接对归档重做日志目标参数进行更改, 因为这些设置是由 Data Guard 中介自动管理的。"},
		{"DG_ARCHLOG_WARNING","该数据库不能置于 NOARCHIVELOG 模式下, 因为它当前是 Data Guard 配置的成员。"},
		{"LOG_ARCH_DESTS","日志归档目标"},
        {"PIE_CHART_TITLE","快速恢复区使用情况"},
		{"ARCHIVED LOG","归档重做日志"},
		{"BACKUP PIECE","备份片段"},
		{"FLASHBACK LOG","闪回日志"},
		{"IMAGE COPY","映像副本"},
		{"REDO LOG","联机日志"},
		{"CONTROL FILE","控制文件"},
		{"FOREIGN ARCHIVED LOG","外部归档日志"},
		{"ARCHIVELOG","归档重做日志"},
		{"BACKUPPIECE","备份片段"},
		{"FLASHBACKLOG","闪回日志"},
		{"IMAGECOPY","映像副本"},
		{"ONLINELOG","联机日志"},
		{"CONTROLFILE","控制文件"},
		{"USABLE","可用"},
        {"NOT_APPLICABLE", "n/a"},
        {"CREDENTIAL_FOR_DIR_CHECK_HEAD", "验证快速恢复区位置: 指定主机身份证明"},
		{"CREATE_DIR_HEADER", "创建快速恢复区位置"},
        {"CREATE_DIR_DESCRIPTION", "指定的快速恢复区位置不存在。是否要创建该目录?"},
        {"FILE_DEST_EXIST_WRN_MSG", "Enterprise Manager 无法验证指定的快速恢复区位置是否存在。是否继续?"},
        {"FILE_DEST_NOT_SHARED", "指定的快速恢复区位置并非在所有集群数据库实例之间共享。请指定一个共享位置。"},
        {"FILE_DEST_SHARED_WRN_MSG", "Enterprise Manager 无法验证指定的快速恢复区位置是否在所有集群数据库实例之间共享。是否继续?"},
        {"FILE_DEST_CREATION_FAILED", "无法创建快速恢复区位置 {0}。"},
        {"FILE_DEST_CREATION_SUCCESS", "已成功创建快速恢复区位置 {0}。"},
        {"FLASH_RECAREA_SIZE_INVALID", "请指定有效的快速恢复区大小。"},
        {"DG_MAX_PROTECTION_WARNING", "更改闪回事件记录状态后, 需要重新启动数据库。此数据库是处于最大保护模式下的逻辑备用数据库。不能在此模式下关闭该数据库。重新启动该数据库之前, 请先更改主数据库的保护模式。"},
        {"ARCHIEVELOG_DESTINATIONS_TIP", "最多可以指定 {0} 个归档重做日志目标。"},
        {"MIN_SUPP_LOGGING", "启用最少补充事件记录"},
        {"MIN_SUPP_LOGGING_DESC", "最少补充事件记录功能可记录 LogMiner (和基于 LogMiner 技术构建的任何产品) 对与 DML 更改关联的重做操作进行识别, 分组和合并所需的最少信息量。"}



    };
}
