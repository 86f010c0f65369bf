/*
 * Supplies Simplified Chinese (zh_CN) text for a wizard-driven replication setup interface, such
 * as page titles, step headers, instructions, tooltips, field labels, validation errors and
 * confirmation messages, each found by a fixed English key. As a ListResourceBundle, it is chosen
 * by ResourceBundle.getBundle through its locale suffix when zh_CN is requested. The bundle then
 * calls getContents once to get the key/value pairs and answers getString or getObject from them.
 * The only data is the static pairs table, and nothing changes it at run time. Keys this table
 * lacks are resolved through the parent bundle chain that getBundle links in, and a key found
 * nowhere raises MissingResourceException.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor, here the implicit default one,
 * because ResourceBundle.getBundle instantiates it reflectively from the base name plus the _zh_CN
 * suffix. Renaming the class, changing the suffix or moving the package does not cause a compile
 * error. Instead, the loader quietly falls back to a less specific locale, and the Chinese text
 * disappears. Every value stored below is a String, so callers can use getString on any key. A
 * non-String value would make getString throw ClassCastException for that key.
 */
public class ARSetupMsg_zh_CN extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this the first time any key is requested on a bundle instance and
	 * fills its internal lookup map from the rows returned. Each row is a two-element array
	 * holding the key, then the value. The key must be a String and neither element may be null.
	 * Otherwise, building the map throws ClassCastException or NullPointerException, and that
	 * fails the whole lookup rather than a single key. The map is built only once per instance, so
	 * later lookups never call this method again.
	 */
	public Object[][] getContents() {
		// Returns the shared static table itself, not a copy. The bundle reads it only while
		// building its map, and afterwards serves values from that map.
		return contents;
	}

	/**
	 * Rows are key/value pairs. Only the values are translated, and the keys are case-sensitive
	 * and must match exactly what calling code passes. For example, getString("ADD5") returns 再添加
	 * 5 行. When a key occurs in more than one row, the map keeps the value from the last such row.
	 * SUCCESS_MSG and ERROR_MSG use java.text.MessageFormat placeholder syntax. Formatting
	 * SUCCESS_MSG with the arguments 表, HR and EMP fills {0}, {1} and {2} by position and gives 表
	 * HR.EMP 创建成功。 Reordering the placeholders changes which argument lands where. Single quotes,
	 * such as those around button names, print as typed when a value is shown as a plain string,
	 * but MessageFormat would treat them as quoting and drop them. MV_SETUP_FILE and MS_SETUP_FILE
	 * hold file names ending in .sql and are not translated.
	 */
	static final Object[][] contents = {
			{ "SUBSETTING", "构造子集" },
			{ "TEMP_PARAMS", "模板参数" },
			{
					"ADD_OBJS_INST",
					"单击 '添加' 可向部署模板添加现有对象, 单击 '新建' 可向部署模板添加新对象。对于主表对象, 您可以将其作为常规表和/或实体化视图添加到模板中。" },
			{ "NEW", "新建" }, { "ADD_AS", "添加为" },
			{ "ADD_NEW_OBJ", "添加新对象" }, { "CREATE_TEMP_STEP1_HDR", "创建部署模板: 一般信息" }, { "CREATE_TEMP_STEP2_HDR", "创建部署模板: 构造子集" }, { "CREATE_TEMP_STEP3_HDR", "创建部署模板: 模板参数" }, { "CREATE_TEMP_STEP4_HDR", "创建部署模板: 调度 EM 作业" }, { "CREATE_TEMP_STEP5_HDR", "创建部署模板: 复查" },
			{
					"TEMP_WIZ_STEP2_PGSTATUS",
					"实体化视图可以包含主表中数据的子集。针对模板中包括的以下实体化视图使用行构造子集和/或列构造子集。" },
			{
					"TEMP_WIZ_STEP3_PGSTATUS",
					"为每个参数指定一个提示字符串和默认值。在模板实例化期间, 系统将使用所指定的提示字符串提示您输入参数。如果用户未输入参数的值, 将使用所指定的默认值。" },
			{ "TAB_OF_OBJ", "部署模板对象表" }, { "ROW_SUB", "行构造子集" },
			{ "COL_SUB", "列构造子集" },
			{
					"ROW_SUB_INST",
					"行构造子集表示实体化视图不包含主表中的所有行。实体化视图是使用包含 WHERE 子句的查询创建的。可以使用模板参数为单个用户定制行构造子集。例如, 要为每个销售人员定制销售数据, 可以定义 where 子句 'sales_rep_id = :sales_rep_id_param'。以后实例化模板时, 每个销售人员都可以指定唯一的参数值。" },
			{ "ROW_SUB_TAB", "行构造子集表" }, { "WHR_CLAUSE", "Where 子句" },
			{ "UPMV_TIP", "要使实体化视图能够更新, 其主表必须是主体组的一部分, 且必须具有主键。" },
			{
					"COL_SUB_INST",
					"列构造子集表示实体化视图将具有主表的列的子集。如果要从实体化视图中排除列, 请取消选中此复选框。" },
			{ "COL_SUB_TAB", "列构造子集表" }, { "INCLUDE", "包含" },
			{ "COL", "列" }, { "PARAM", "参数" }, { "PROMPT_STR", "提示字符串" },
			{ "DEFAULT_VAL", "默认值" }, { "SETUP_SUMMARY", "设置摘要" },
			{ "TEMP_PARM_TAB", "模板参数表" },
			{
					"ADD_NEW_OBJ_INST",
					"“名称”字段中的模板对象名称可以与 DDL 中指定的实际对象不同。DDL 文本的末尾不要包含终止用的分号 (;)。" },
			{ "NAME_EMPTY", "名称为空" }, { "SCHEMA_EMPTY", "方案为空" },
			{ "SCHEMA_EMPTY", "方案为空" }, { "SCHEMA_INVALID", "方案无效" },
			{ "DDL_TEXT_EMPTY", "DDL 文本为空" }, { "MASTER_SITES_TAB", "主体站点表" },
			{ "PROP_TAB", "传播方表" }, { "READMIN_TIP", "SYSTEM 用户不能是复制管理员。" },
			{ "CUST_SCH_LINK_TAB", "已调度链接表" }, { "ADV_DATE_TIP", "请输入函数以设置日期" },
			{ "ADV_DATE_INTV", "请输入函数以设置时间间隔" }, { "SCHEMA_TAB", "方案表" },
			{ "PURG_TAB", "清除调度表" }, { "MVS_TAB", "清除实体化视图站点表" },
			{ "MVG_SS_MAXT", "最大值" }, { "MVG_SS_INIT", "初始值" },
			{ "MVG_SS_NOT", "事务处理数" }, { "MVG_SS_EXT", "区数" },
			{ "MVG_SS_PIC", "行插入备选对象的使用空间阈值 (%)" },
			{ "MVG_SS_PS", "为更新保留的空闲空间 (%)" }, { "MVG_SS_SU", "空间使用情况" },
			{ "MVG_SS_VA", "值" }, { "MVG_SS_UN", "无限制" }, { "MVG_SS_MAX", "最大数量" },
			{ "MVG_SS_MIN", "最小数量" }, { "MVG_SS_ISB", "增量 (%)" },
			{ "MVG_SS_NS", "下一个大小" }, { "MVG_SS_IS", "初始大小" },
			{ "MVG_SS_STAT", "指定已添加到实体化视图组的实体化视图的默认存储特性。" },
			{ "MVG_SS_HEAD", "存储设置" },
			{ "MVG_REVIEW", "下面是创建实体化视图组的概要详细资料。" },
			{ "MVG_AO_STAT", "将主体组中要复制的对象添加到实体化视图组中。" },
			{ "MVG_TYPE", "类型" }, { "MVG_SCHEMA", "方案" }, { "MVG_PROP", "传播模式" },
			{ "MVG_RV_HEAD", "创建实体化视图组: 复查" },
			{ "MVG_SJ_HEAD", "创建实体化视图组: 调度 EM 作业" },
			{ "MVG_AO_HEAD", "创建实体化视图组: 添加对象" },
			{ "MVG_MVC_HEAD", "创建实体化视图组: 定制实体化视图" },
			{ "MVG_MG_HEAD", "创建实体化视图组: 选择主体组" },
			{
					"MVG_MG",
					"从主体站点上的可用主体组中, 选择创建实体化视图组时所依据的主体组。" },
			{ "MVG_SYN", "同步" }, { "MVG_ASYN", "异步" },
			{ "MVG_MGI", "主体组信息" }, { "MVG_REV", "复查" },
			{ "MVG_EMJOB", "调度 EM 作业" }, { "MVG_TR_AO", "添加对象" },
			{ "MVG_TR_SELMG", "选择主体组" }, { "MVG_TR_MVC", "定制实体化视图" },
			{ "MVG_TR_GEN", "一般信息" },
			{ "CUST_MV_TEXT", "为所选实体化视图定制设置。" },
			{
					"MVG_EMJOB_TEXT",
					"指定作业名和其他详细资料。此作业将用于创建实体化视图组。" },
			{ "MVG_DB", "选择用于访问主体站点的数据库链接。" },
			{ "MVG_RG", "刷新组   " }, { "MVG_SC", "定制存储子句" },
			{ "MVG_UP_TIP", "选择此项可以将更改内容传播到目标主表。" },
			{ "MVG_UP", "可更新" },
			{
					"MVG_FR_TIP",
					"选择此项可以用增量方法刷新实体化视图。主表必须具有日志文件才能执行快速刷新。" },
			{ "MVG_FR", "快速刷新" },
			{ "MVG_MINC_TIP", "选择此项可以使必须传送以确定表中每个更改行的冲突的数据量减至最小" },
			{ "MVG_MINC", "最少通信次数" }, { "MVG_MS", "链接到主体站点" },
			{ "MVG_GEN_HEAD", "创建实体化视图组: 一般信息" },
			{ "REV_SUM", "下面是实体化视图设置的概要详细资料。可以通过调用 showSQL 操作来保存 SQL。" },
			{ "EMJOB_TIP", "选择此选项将只保存设置脚本。" },
			{
					"SCHEMA_HEAD",
					"从主体站点中选择可用的必需方案。在实体化视图站点中创建方案时需要提供方案口令" },
			{ "SCHEMA_PASS", "口令" }, { "SL_APPLYALL", "应用于所有站点" },
			{ "SL_MASTERSITE", "主体站点" }, { "SL_MVS", "实体化视图站点" },
			{ "EMJOB_HOSTCR", "主机身份证明" }, { "EMJOB_OP", "作业选项" },
			{ "EMJOB_LAT", "以后" }, { "EMJOB_SD", "开始日期" },
			{
					"USER_HEAD",
					"定义将执行复制站点所需的复制功能的用户。输入默认管理员以及口令, 并可选择输入要在每一实体化视图站点中创建的其他传播方。在完成向导时将创建管理员和传播方。" },
			{ "PART_SITE", "参与站点 " }, { "AD_TIP", "注: SYSTEM 用户不能是复制管理员。" },
			{
					"PROP_HEADER",
					"参与站点将配置有传播方和接收方, 以便在源和目标之间传送更改数据。传播方执行将延迟事务处理队列中包含的每个事务处理传播到目标的任务。一个数据库只能存在一个传播方。接收方负责从传播方接收和应用延迟的事务处理。默认情况下, MVADMIN 是所有站点的传播方。" },
			{ "SETUP_MV_STEP1_HEADER", "配置用于复制的实体化视图站点: 添加复制站点 " },
			{ "SETUP_MV_STEP2_HEADER", "配置用于复制的实体化视图站点: 创建用户" },
			{ "SETUP_MV_STEP3_HEADER", "配置用于复制的实体化视图站点: 创建方案" },
			{ "SETUP_MV_STEP4_HEADER", "配置用于复制的实体化视图站点: 调度链接" },
			{ "SETUP_MV_STEP5_HEADER", "配置用于复制的实体化视图站点: 调度清除" },
			{ "SETUP_MV_STEP6_HEADER", "配置用于复制的实体化视图站点: 调度 EM 作业" },
			{ "SETUP_MV_STEP7_HEADER", "配置用于复制的实体化视图站点: 复查" },
			{ "SETUP_MV_STEP1_MASTERSITE", "主体站点" },
			{
					"SETUP_MV_STEP1_MSHEADERTEXT",
					"输入要成为主体站点的数据库。SYSTEM 帐户口令用于设置主体站点, 并不永久存储。" },
			{ "SETUP_MV_STEP1_HOST", "主机" }, { "SETUP_MV_STEP1_PORT", "端口" },
			{ "SETUP_MV_STEP1_SID", "SID" },
			{ "SETUP_MV_STEP1_USERNAME", "用户名" },
			{ "SETUP_MV_STEP1_PASSWORD", "口令" },
			{ "SETUP_MV_STEP1_MVSITE", "实体化视图站点 " },
			{
					"SETUP_MV_STEP1_MVHEADERTEXT",
					"输入要成为实体化视图站点的数据库。SYSTEM 帐户口令用于设置站点, 并不永久存储。同一站点不能同时为一个主体组的实体化视图站点和主体站点。" },
			{ "ADD_MS_MV", "添加站点" },
			{ "NO_MV_SITE_DB", "没有输入实体化视图站点" },
			{ "NO_MV_SITE_GC", "没有选择实体化视图站点" },
			{ "SETUP_MV_PAGE4_INST_TEXT", "在复制环境中, 可以将主体站点中的链接调度到实体视图站点。" },
			{ "SETUP_MV_PAGE5_INST_TEXT", "定义实体化视图站点的清除调度。" },
			{ "MV_SETUP_FILE", "SetupMaterializedViewSites.sql" },
			{ "ADV_REPL_SETUP_OPTIONS", "设置选项" },
			{ "MM_HEADER", "多主体复制" },
			{ "UMV_HEADER", "可更新的实体化视图复制" },
			{ "RMV_HEADER", "只读实体化视图" },
			{ "DEPTEMPL_HEADER", "为实体化视图站点的大规模部署创建模板" },
			{ "ADV_REPL_SETUP", "高级复制: 设置" },
			{ "ADV_REPL", "高级复制" },
			{
					"SETUP_INFO",
					"高级复制是在构成分布式数据库系统的多个数据库中复制和维护数据库对象 (例如表) 的过程。但是, 在 Oracle 数据库中设置复制的首选方式是流。" },
			{ "SETUP_OPTION_MS", "配置用于复制的主体站点" },
			{ "SETUP_OPTION_MVS", "配置用于复制的实体化视图站点" },
			{ "SETUP_OPTION_DT", "创建模板" },
			{ "SETUP_OPTION_MVG", "创建实体化视图组" },
			{ "SETUP_OPTION_MG", "创建主体组" },
			{ "SETUP_OPTION_MVL", "在源数据库表上创建实体化视图日志以便快速刷新" },
			{ "SETUP_OPTION_MV", "创建实体化视图" },
			{ "MM_INST_TEXT", "以近乎实时的方式维护数据库对象的相同副本。" },
			{ "UMV_INST_TEXT", "按计划维护数据子集的可更新副本。" },
			{
					"SETUP_CONTENT_TEXT",
					"可用于设置多主体复制, 设置可更新的实体化视图复制, 创建只读实体化视图, 创建实体化视图日志和创建部署模板" },
			{
					"EXPLAIN_STEPS_MS",
					"步骤 1: 将数据库设置为主体站点。步骤 2: 创建默认的管理员, 传播方和接收方。步骤 3: 在多个主体站点中创建和调度数据库链接。步骤 4: 在每个站点上调度清除作业。步骤 5: 在每个站点上创建方案 (可选)。步骤 6: 调度 EM 提交作业。步骤 7: 复查。" },
			{
					"EXPLAIN_STEPS_MVS",
					"步骤 1: 使用该向导选择主体站点和实体化视图站点。步骤 2: 定义管理员, 传播方和接收方的用户参数。步骤 3: 选择需要复制到实体化视图站点的方案。步骤 4: 定义链接调度和清除调度。步骤 5: 调度 EM 提交作业。步骤 6: 复查。" },
			{
					"EXPLAIN_STEPS_DT",
					"步骤 1: 添加常规设置和对象。步骤 2: 如果以前添加了实体化视图, 则允许用户构造子集。步骤 3: 如果在构造子集步骤中使用模板参数, 则定义这些参数。步骤 4: 调度 EM 提交作业。步骤 5: 复查。" },
			{ "EXPLAIN_STEPS_MVG", "步骤 1: 常规设置: 选择目标主体站点和传播方式。步骤 2: 选择目标主体组。步骤 3: 选择主体组对象。步骤 4: 定制实体化视图 (如果有)。步骤 5: 调度 EM 提交作业。步骤 6: 复查。" },
			{ "EXPLAIN_STEPS_MG", "步骤 1: 一般信息。步骤 2: 将对象添加到主体组。步骤 3: 将主体站点添加到主体组。步骤 4: 复查" },
			{
					"SETUP_MS_STEP1_HEADER",
					"配置用于复制的主体站点: 添加主体站点" },
			{ "SETUP_MS_STEP2_HEADER", "配置用于复制的主体站点: 创建用户" },
			{ "SETUP_MS_STEP3_HEADER", "配置用于复制的主体站点: 调度链接" },
			{ "SETUP_MS_STEP4_HEADER", "配置用于复制的主体站点: 调度清除" },
			{ "SETUP_MS_STEP5_HEADER", "配置用于复制的主体站点: 创建方案" },
			{
					"SETUP_MS_STEP6_HEADER",
					"配置用于复制的主体站点: 调度 EM 作业" },
			{ "SETUP_MS_STEP7_HEADER", "配置用于复制的主体站点: 复查" },
			{ "CUSTOMIZE_LINK_HEADER", "调度链接: 定制" },
			{ "NO_MASTER_SITE_DB", "没有输入主体站点" },
			{ "NO_MASTER_SITE_GC", "没有选择主体站点" },
			{ "IMCOMPLETE_MS_DETAILS", "站点详细资料不完整" },
			{ "BLANK_ADMIN_USER_PASSWD", "管理员用户名/口令为空" },
			{
					"BLANK_MASTERSITE_USERACCOUNT",
					"主体站点帐户的用户名/口令不能为空" },
			{ "BLANK_JOB_NAME", "作业名称为空" },
			{
					"SETUP_MS_PAGE1_INST_TEXT_GC",
					"选择要设置为主体站点的数据库。SYSTEM 帐户口令用于设置主体站点, 并不永久存储。" },
			{
					"SETUP_MS_PAGE1_INST_TEXT_DB",
					"输入要设置的主体站点信息。SYSTEM 帐户口令用于设置主体站点, 并不永久存储。" },
			{
					"SETUP_MS_PAGE2_INST_TEXT",
					"定义执行复制站点所需的复制功能的用户。输入默认管理员, 并可选择输入要在每一主体站点中创建的其他传播方。向导完成时将创建用户。" },
			{
					"SETUP_MS_PAGE3_INST_TEXT",
					"默认调度设置将适用于参与复制环境的主体站点间的所有链接。" },
			{
					"SETUP_MS_PAGE4_INST_TEXT",
					"定义主体站点的清除调度。" },
			{ "SETUP_MS_PAGE5_INST_TEXT", "也可以指定要在主体站点上创建的方案, 以便包含复制对象。" },
			{
					"SETUP_MS_PAGE6_INST_TEXT",
					"指定作业名称和其他详细资料。该作业将用于设置主体站点环境。" },
			{
					"SETUP_MS_PAGE7_INST_TEXT",
					"设置向导会将所选数据库设置为复制环境的主体站点。要开始进行复制, 需要创建主体组。要查看或保存相应脚本, 请单击 '显示 SQL' 按钮。" },
			{
					"PROPAGATOR_INST_TEXT",
					"传播方执行将延迟事务处理队列中包含的每个事务处理传播到事务处理目标的任务。数据库只能存在一个传播方。默认情况下, REPADMIN 是所有站点的传播方/接收方。" },
			{ "PROPAGATOR_INST_TIP", "对于已经存在传播方的站点, 必须提供传播方的口令。如果不输入口令, 则不会创建任何在站点上需要传播方口令的链接。用户将必须创建这些链接。" },
			{ "ADD_MS", "添加主体站点" }, { "CREATE_USERS", "创建用户" },
			{ "SCHED_LINKS", "调度链接" }, { "SCHED_PURGE", "调度清除" },
			{ "CREATE_SCHEMAS", "创建方案" }, { "SCHED_EM_JOB", "调度 EM 作业" },
			{ "REVIEW", "复查" }, { "ADMIN", "管理员" },
			{ "PROXY_MS_USER", "主体站点上要连接的帐户" }, { "PROPAGATOR", "传播方" },
			{ "RELATED_LINK", "相关链接" }, { "CANCEL", "取消" },
			{ "CONTINUE", "继续" }, { "MANAGEMENT", "管理" },
			{ "AR_MANAGEMENT", "高级复制管理" }, { "ADD5", "再添加 5 行" },
			{ "HOST", "主机" }, { "PORT", "端口" }, { "SID", "SID" },
			{ "SYSTEM", "SYSTEM" }, { "USERNAME", "用户名" },
			{ "PASSWD", "口令" }, { "SITE", "站点" },
			{ "HOST_CREDS", "主机身份证明" }, { "JOB_OPTIONS", "作业选项" },
			{ "JOB_NAME", "作业名称" }, { "NOW", "立即" },
			{ "LATER", "以后" }, { "NEVER", "从不" },
			{ "FINISH", "完成" }, { "SHOW_SQL", "显示 SQL" },
			{ "NEVER_OPT_TIP", "选择此选项将只保存设置脚本。" },
			{ "NAME", "名称" }, { "SAVE", "保存" },
			{ "ROLLBACK_SEG", "回退段" }, { "SCHEDULE", "调度" },
			{ "SIMPLE", "简单" }, { "ADV", "高级" }, { "FROM", "自" },
			{ "TO", "至" }, { "START_DATE", "开始日期" },
			{ "INTERVAL", "时间间隔" }, { "TIME", "时间" },
			{ "EVERY", "每" }, { "DELAY_SEC", "延迟秒数" },
			{
					"DELAY_SEC_TIP",
					"开始推送本地延迟事务处理队列 (即使队列为空) 后作业将轮询的默认时间量。" },
			{ "PROP_PROC", "传播进程" },
			{
					"PROP_PROC_TIP",
					"要进行并行传播, 请将传播进程至少设置为 1。'0' 表示串行传播。建议使用并行传播以获得最佳性能。" },
			{ "STOP_ON_ERR", "出错时停止" }, { "CUST_INDV_SITE", "定制" },
			{
					"CUST_INDV_SITE_INSTR",
					"定制从单个主体站点到所有其他主体站点的数据库链接的调度。所选链接将成为源, 而所有其他链接将成为目标。" },
			{
					"CUST_LINK_PGAE_STATUS_TEXT",
					"可以调度从所选主体站点到复制环境中所有其他主体站点的链接。" },
			{ "DEFAULT", "默认值" }, { "OPTIONS", "选项" },
			{ "CUSTOMIZE", "定制" }, { "MS_SETUP_FILE", "SetupMasterSites.sql" },
			{ "OK", "确定" }, { "MASTER_GRP", "主体组" },
			{ "CONFIRMATION", "确认" }, { "CONF_MESG_MS", "已提交设置主体复制站点的作业。通过单击其执行 ID 可以监视该作业的状态。" },
			{ "BLANK_PROP_USER_PASSWD", "传播方用户名/口令为空" },
			{ "DUP_MASTER_SITE", "复制主体站点" },
			{ "BLANK_DELAY_SEC", "延迟秒数为空" },
			{ "BLANK_PROP_PROC", "传播进程为空" },
			{ "BLANK_ADV_OPT", "高级选项为空" },
			{ "BLANK_INTERVAL", "时间间隔为空" },
			{ "BLANK_DATE", "开始日期为空" },
			{ "NO_SETUP_OPTION", "未选择选项" },
			{ "NO_MASTER_GRP", "未选择主体组。" },
			{ "DUP_SCHEMA", "方案重复" },
			{ "SUCCESS_MSG", "{0} {1}.{2} 创建成功。" },
			{ "ERROR_MSG", "创建 {0} {1}.{2} 时出错。" },
			{ "BLANK_SCHEMA_PASSWORD", "方案名/口令为空" },
			{ "NO_CUSTOMIZED_LINK_FOUND", "找不到定制链接" },
			{ "NO_DATA_FOUND", "未找到任何数据" }, { "OBJECT", "对象" },
			{ "SELECT_OBJECTS_ACROSS_SCHEMAS", "从各种方案中选择对象" },
			{ "SELECT_OBJECTS_FROM_SCHEMA", "从方案中选择对象" },
			{ "PROGRESS_MSG_GENERATING_REVIEW", "生成复查页" },
			{ "PROGRESS_MSG_GENERATING_REVIEW_ERROR", "未能生成复查页" },
			{ "TABLE_SELECTION", "单击以选择对象" },
			{ "ENTER_FUNCTION", "请输入函数以设置调度" }
	
	};

}
