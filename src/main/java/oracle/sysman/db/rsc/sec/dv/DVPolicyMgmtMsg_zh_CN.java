/*
 * Supplies Simplified Chinese display text for the Database Vault policy management screens as a
 * Java resource bundle. The static two-column table pairs each lookup key with its translated
 * string. getContents hands that table to ListResourceBundle, which reads it once on the first
 * lookup and indexes it by key. Code that asks ResourceBundle.getBundle for this bundle with a
 * zh_CN locale gets these values. Any key missing here falls back to the parent bundles in the
 * locale chain.
 */
package oracle.sysman.db.rsc.sec.dv;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its name, which is the base name plus the _zh_CN
 * suffix. Renaming or moving it therefore breaks Simplified Chinese resolution and sends lookups
 * to a fallback bundle. The class also needs a public no-argument constructor, which the implicit
 * default provides.
 */
public class DVPolicyMgmtMsg_zh_CN extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this lazily, on the first getObject, getString or getKeys. It
	 * copies the rows into its own key map, so later lookups on the same instance read that map
	 * and do not call this method again.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy, so every instance of this
		// bundle loads from the same rows. Changing an element of this array before a bundle loads
		// would change what that bundle serves.
		return contents;
	}


	/**
	 * Each row holds a key and its value. Keys must be Strings, and neither a key nor a value may
	 * be null, or ListResourceBundle throws NullPointerException while loading the bundle. If a
	 * key appeared twice, the later row would overwrite the earlier one in the map. Values are
	 * returned exactly as stored, so the leading space on several propagation-option texts reaches
	 * the caller unchanged. Keys such as TARGET_TYPE_oracle_database must keep their exact
	 * spelling and case, because lookup matches keys exactly.
	 */
	static final Object[][] contents = new Object[][] { 
											{ "DV_POLICY_MGMT_HEADER", "Database Vault 策略管理"},
											{ "DV_POLICY_MGMT_JOB_SUBMITTED_SUCCESS_MSG", "已成功提交 Database Vault 传播策略作业。可通过下面的链接验证作业详细资料。"},
											{ "DV_POLICY_MGMT_CONFIRMATION_TXT", "确认"},
                      { "DV_POLICY_MGMT_INS_TXT", "Database Vault 策略管理允许为此源数据库中的 Database Vault 策略 (如领域, 命令规则, 安全应用程序角色, 因子和规则集) 生成 DDL。可以在目标数据库中应用生成的 DDL 以在整个企业中传播安全策略。"},
                      { "DV_POLICY_MGMT_FIREWALL_INS_TXT", "未使用的资源 ID。"},
                      { "DV_POLICY_MGMT_WITH_IN_FIREWALL_TXT", "未使用的资源 ID。"},
                      { "DV_POLICY_MGMT_OUTSIDE_FIREWALL_TXT", "未使用的资源 ID。"},
											{ "DV_POLICY_MGMT_AVAIL_POLICIES_HEADER", "可用策略"},
											{ "DV_POLICY_MGMT_AVAIL_POLICIES_INS_TXT", "以下是所有可用 Database Vault 策略的列表。"},
											{ "DV_POLICY_MGMT_AVAIL_POLICIES_TIP_TXT", "选择“无”可传播此源数据库中的所有策略。"},
											{ "DV_POLICY_MGMT_AVAIL_POLICY_NAME", "名称"},
											{ "DV_POLICY_MGMT_AVAIL_POLICY_DESC", "说明"},
											{ "DV_POLICY_MGMT_AVAIL_POLICY_STATUS", "状态"},
											{ "DV_POLICY_MGMT_AVAIL_POLICY_AUDIT", "审计选项"},
											{ "DV_POLICY_MGMT_AVAIL_POLICY_POLICIES", "策略"},
											{ "DV_POLICY_MGMT_AVAIL_POLICY_REALMS", "领域"},
											{ "DV_POLICY_MGMT_AVAIL_POLICY_COMMANDS", "命令规则"},
											{ "DV_POLICY_MGMT_AVAIL_POLICY_ROLES", "安全应用程序角色"},
											{ "DV_POLICY_MGMT_AVAIL_POLICY_RULESETS", "规则集"},
											{ "DV_POLICY_MGMT_AVAIL_POLICY_FACTORS", "因子"},
											{ "DV_POLICY_MGMT_TARGET_DBS_HEADER", "目标数据库"},
											{ "DV_POLICY_MGMT_TARGET_DBS_INS_TXT", "选择这些策略需要应用到的数据库。需要为每个目标数据库都提供 Database Vault Administrator 身份证明才能成功传播策略。"},
											{ "DV_POLICY_MGMT_TARGET_DBS_ALT_TXT", "添加目标数据库。"},
											{ "DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_INS_TXT", "将身份证明应用于目标数据库"},
											{ "DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_USER", "Database Vault Administrator 用户名"},
											{ "DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_PWD", "Database Vault Administrator 口令"},
											{ "DV_POLICY_MGMT_TARGET_DBS_NAME", "数据库名称"},
											{ "DV_POLICY_MGMT_TARGET_DBS_TYPE", "数据库类型"},
                      { "DV_POLICY_MGMT_TARGET_DBS_HOST_NAME", "主机名"},
											{ "DV_POLICY_MGMT_TARGET_DBS_DV_OWNER_NAME", "Database Vault Administrator 用户名"},
											{ "DV_POLICY_MGMT_TARGET_DBS_DV_OWNER_PWD", "Database Vault Administrator 口令"},
											{ "DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_PREFIX_TXT", "已选择以下 Database Vault 策略进行传播。"},
                      { "DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_TXT", "未使用的资源 ID"},
                      { "DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_SUFFIX_ALL_TXT", "未使用的资源 ID。"},
                      { "DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_SUFFIX_SEL_TXT", "未使用的资源 ID。"},
                      { "DV_POLICY_MGMT_CONFIRM_SELECTED_OPTIONS_TXT", "将使用下面的选项执行传播。"},
                      { "DV_POLICY_MGMT_CONFIRM_DELETE_ALL_TXT", "请确认?"},
                      { "DV_POLICY_MGMT_DELETE_ALL_COPY_ALL_OPTION", "未使用的资源 ID。"},
                      { "DV_POLICY_MGMT_DELETE_ALL_COPY_SEL_OPTION", "未使用的资源 ID。"},
                      { "DV_POLICY_MGMT_SHOW_SQL_TXT", "显示 SQL"},            
                      { "DV_POLICY_MGMT_SHOW_SQL_INS_TXT", "以下 SQL 可用于传播所选的 Database Vault 策略。"},
                      { "DV_POLICY_MGMT_ADD_TXT", "添加"},
                      { "DV_POLICY_MGMT_REMOVE_TXT", "删除"},
                      { "DV_POLICY_MGMT_OK_TXT", "确定"},
                      { "DV_POLICY_MGMT_BACK_TXT", "返回"},
                      { "DV_POLICY_MGMT_ERRORS_TXT", "错误"},
                      { "DV_POLICY_MGMT_VALID_ERRORS_TXT", "验证错误"},
                      { "DV_POLICY_MGMT_CONFIRM_TXT", "确认"},
                      { "DV_POLICY_MGMT_CANCEL_TXT", "取消"},
                      { "DV_POLICY_MGMT_APPLY_TXT", "应用"},
                      { "DV_POLICY_MGMT_TARGETS_LOV_HDR_TXT", "搜索和选择: 启用了 Database Vault 的目标数据库"},
                      { "DV_POLICY_MGMT_TARGETS_LOV_INS_TXT", "搜索和选择策略需要传播到的目标数据库。"},                      
                      { "DV_POLICY_MGMT_TARGETS_LOV_TGT_TYPE_TXT", "目标数据库类型"},
                      { "DV_POLICY_MGMT_TARGETS_LOV_TGT_TXT", "目标数据库名"},
                      { "DV_POLICY_MGMT_TARGETS_LOV_SUMMARY_TXT", "启用了 Database Vault 的目标数据库"},
                      { "DV_POLICY_MGMT_TARGETS_LOV_ALT_TXT", "未启用 Database Vault 的目标数据库"},
                      { "DV_POLICY_MGMT_SELECT_TXT", "选择"},                      
                      { "DV_POLICY_MGMT_GO_TXT", "开始"},
                      { "DV_VALIDATION_COMMON_CREDS_MISSING", "输入公用的 Database Vault Administrator 身份证明。"},
                      { "DV_VALIDATION_TARGETS_MISSING", "选择目标数据库以传播策略。"},
                      { "DV_VALIDATION_INVALID_SRC_TGT", "源目标无效"},
                      { "DV_VALIDATION_TGT_CREDS_MISSING", "输入所选目标 Database Vault Administrator 身份证明。"},
                      { "DV_VALIDATION_DB_CONN_MISSING", "资料档案库和源目标连接缺失"},
                      { "DV_POLICY_MGMT_PROP_OPTIONS_TXT", "传播选项"},
                      { "DV_POLICY_MGMT_REPLACE_METRICS_TXT", " 为 Database Vault 度量传播 Enterprise Manager 度量阈值。"},
                      { "DV_POLICY_MGMT_REPLACE_METRICS_TXT_1", " 为 Database Vault 度量传播阈值。"},
                      { "DV_POLICY_MGMT_COPY_ONLY_ON_ABSENCE_TXT", " 如果存在用户定义的策略, 则跳过传播。"},
                      { "DV_POLICY_MGMT_REVERT_ON_FAILURE_TXT", " 失败时还原。"},
                      { "DV_POLICY_MGMT_REPLACE_METRICS_TIP_TXT", " 在此数据库中配置的与 Database Vault 相关的度量阈值将被传播到目标数据库。"},
                      { "DV_POLICY_MGMT_COPY_ONLY_ON_ABSENCE_TIP_TXT", " 如果已存在用户定义的现有策略, 将不尝试执行策略传播。"},
                      { "DV_POLICY_MGMT_REVERT_ON_FAILURE_TIP_TXT", " 如果在传播策略时出现错误, 则将还原目标上的原始 Database Vault 策略。"},
                      { "DV_AUDIT_DISABLED_TXT", "审计已禁用"},
                      { "DV_AUDIT_FAIL_TXT", "失败时审计"},
                      { "DV_AUDIT_ON_SUC_FAIL_TXT", "成功或失败时审计"},
                      { "DV_STATUS_DISABLED_TXT", "已禁用"},
                      { "DV_STATUS_ENABLED_TXT", "已启用"},
                      { "DV_SAVE_TO_FILE_TXT", "保存 SQL"},
                      { "DV_OWNER_TXT", "所有者"},
                      { "DV_PARTICIPANT_TXT", "参与方"},
                      { "DV_SELECTED_TARGETS_INS_TXT", "下表显示这些数据库策略将应用到的数据库目标的列表。"}, 
                      { "TARGET_TYPE_oracle_database", "数据库实例"},
                      { "TARGET_TYPE_rac_database", "集群数据库"}
		};
		
}
