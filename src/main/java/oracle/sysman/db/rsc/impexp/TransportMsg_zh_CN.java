/*
 * Supplies the simplified Chinese wording for a wizard that generates and integrates transportable
 * tablespace sets: page titles, help text, validation errors, confirmations and job step labels.
 * The class hands Java's ResourceBundle machinery one fixed table of key and text pairs, and
 * callers read each string by its key after obtaining the bundle for a zh_CN locale. Nothing here
 * formats, checks or changes the text; placeholders such as {0} are left for the calling code to
 * fill in. The table is built when the class loads and is only read afterwards.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what lets ResourceBundle.getBundle pick this class for the zh_CN locale
 * when the base name TransportMsg in this package is requested, so the class name and package must
 * stay as they are. A key absent from this table is looked up next in the parent chain (a
 * TransportMsg_zh bundle, then the base TransportMsg bundle, where they exist). If no bundle in
 * that chain holds the key, MissingResourceException is raised. getBundle creates the class
 * reflectively, so it depends on the public no-argument constructor, which here is the implicit
 * default one.
 */
public class TransportMsg_zh_CN extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this method itself and builds its key lookup from the returned
	 * rows. Each row must therefore be a pair whose first element is the String key and whose
	 * second is the value for that key. Callers should go through getString or getObject on the
	 * bundle rather than calling this method. The returned array is the shared static table
	 * itself, not a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Every value here is a String, which is what getString needs; a value of another type would
	 * make getString throw ClassCastException for that key. Markers such as {0} and the doubled ''
	 * follow java.text.MessageFormat syntax: when a caller formats the text, '' becomes one quote,
	 * and VALIDATE_ERROR_NO_DISKSPACE takes three arguments in the order required space, available
	 * space, affected files. Literals joined with + are folded into one constant at compile time,
	 * \n breaks a line and \" embeds a quote. The keys are the contract with callers, so a key
	 * renamed here alone no longer matches and the lookup falls back to a parent bundle.
	 */
	static final Object[][] contents = {
		{ "PLUG_OUT", "生成可传输表空间集" },
		{ "PLUG_IN", "集成现有可传输表空间集" },

		{ "PLUG_OUT_TEXT", "传输源数据库中的一个或多个选定表空间" },
		{ "PLUG_IN_TEXT", "将一个或多个表空间集成到目标数据库中" },

		{ "OVERVIEW", "概览" },
		{ "OVERVIEW_MSG_1",
		  "使用可传输表空间功能可以移动 Oracle 数据库的一个子集并将其 '插入' 到另一个 Oracle 数据库中, " +
		  "其本质是在数据库之间移动表空间。"
		},
		{ "OVERVIEW_MSG_2", "使用可传输表空间移动数据比对这些数据执行导出/导入或卸载/加载要快。" },
		{ "OVERVIEW_MSG_3", "可传输表空间功能在许多情况下都很有用, 这包括:" },
		{ "OVERVIEW_MSG_4", "- 在数据仓库表中导出和导入分区" },
		{ "OVERVIEW_MSG_5", "- 在 CD 上发布结构化数据" },
		{ "OVERVIEW_MSG_6", "- 在多个数据库中复制一个表空间的多个只读版本" },
		{ "OVERVIEW_MSG_7", "- 归档历史记录数据" },
		{ "OVERVIEW_MSG_8", "- 执行表空间时间点恢复 (TSPITR)" },
		{ "LOGGED_IN_AS_LABEL", "登录身份" },
		{ "SOURCE_PLATFORM", "源平台" },

		{ "TITLE_TRANSPORTABLE_TABLESPACES", "传输表空间" },
		{ "TITLE_SELECT_TRANSPORT_TABLESPACES", "生成可传输表空间: 选择表空间" },
		{ "TITLE_AVAILABLE_TABLESPACES", "生成可传输表空间: 添加表空间" },
		{ "TITLE_TARGET_CHARACTERISTICS", "生成可传输表空间: 目标特征" },
		{ "TITLE_CONVERSION", "生成可传输表空间: 转换" },
		{ "TITLE_TRANSPORT_FILES", "生成可传输表空间: 文件" },
		{ "TITLE_JOB_SCHEDULE", "生成可传输表空间: 调度" },
		{ "TITLE_JOB_REVIEW", "生成可传输表空间: 复查" },
		{ "TITLE_CONTAINMENT_PROCESSING", "生成可传输表空间: 检查封闭性" },

		{ "HOST_USER_NAME_ERROR", "必须指定主机用户名。" },
		{ "HOST_PASSWORD_ERROR", "必须指定主机口令。" },
		{ "INCORRECT_PASSWORD_ERROR", "用户名或口令不正确" },

		{ "HOST_CREDENTIALS", "主机身份证明" },
		{ "HOST_USERNAME", "用户名" },
		{ "HOST_PASSWORD", "口令" },

		{ "SELECT_TABLESPACES", "选择表空间" },
		{ "TARGET_CHARACTERISTICS", "目标特征" },
		{ "CONVERSION", "转换" },
		{ "FILES", "文件" },
		{ "SCHEDULE", "调度" },
		{ "REVIEW", "复查" },

		{ "SELECT_TABLESPACES_TEXT", "单击“添加”选择要传输的表空间集。" },
		{ "CONTAINMENT", "封闭性类型" },
		{ "CONTAINMENT_TEXT", "封闭性类型指的是不同表空间中对象的相关性。封闭性类型必须至少是 \"自封闭\"。" +
			"自封闭性确保所选表空间中的对象不会引用任何非所选表空间中的对象。完全封闭性可以确保自封闭性, " +
			"还可以确保非所选表空间中的对象与所选表空间中的对象不存在相关性。所选的表空间必须符合所选的封闭性类型, " +
			"才能继续下一步。"
		},
		{ "SELF_CONTAINMENT", "自封闭" },
		{ "SELF_CONTAINMENT_TEXT", "没有任何指向所选表空间外部的相关性。" },
		{ "INCLUDE_CONSTRAINTS_CHECK", "包含约束条件" },
		{ "INCLUDE_CONSTRAINTS_TEXT", "引用完整性约束条件可穿过表空间集边界指向表。" },
		{ "FULL_CONTAINMENT", "完全封闭" },
		{ "FULL_CONTAINMENT_TEXT", "没有任何指向所选表空间内部或外部的相关性。" },

		{ "CHECK_CONTAINMENT_BUTTON", "检查封闭性" },
		{ "CHECK_CONTAINMENT_TEXT", "检查任何相关性无需实际执行传输操作。" },

		{ "CONTAINMENT_STATUS", "封闭性状态" },
		{ "CHECK_CONTAINMENT_FAILED", "检查封闭性失败。\n所选的表空间必须符合所选的封闭性类型, " +
			"才能继续下一步。请解析下面列出的相关性, 然后单击“检查封闭性”。"
		},
		{ "CHECK_CONTAINMENT_SUCC", "检查封闭性成功。请单击“下一步”继续。" },

		{ "TARGET_DATABASE_PLATFORM", "目标数据库平台" },
		{ "TARGET_DATABASE_PLATFORM_TEXT", "如果源平台与目标平台不同, 则可能需要将源数据文件转换为目标格式。" +
			"请指定目标平台以检查数据文件格式的兼容性。"
		},
		{ "TARGET_PLATFORM", "目标平台" },
		{ "CONVERSION_SKIP_TEXT", "如果目标平台兼容, 将跳过转换步骤。" },

		{ "TARGET_CHARACTER_SET", "目标字符集" },
		{ "TARGET_CHARACTER_SET_TEXT", "要在目标数据库中成功集成表空间, 源数据库和目标数据库的字符集必须兼容。" +
			"请指定目标数据库的字符集以检查兼容性。"
		},
		{ "TARGET_CHARACTER_SET_CHECK", "验证目标字符集的兼容性" },
		{ "TARGET_DATABASE_CHARACTER_SET", "目标数据库字符集" },
		{ "TARGET_NATIONAL_CHARACTER_SET", "目标国家字符集" },
		{ "DATAFILE_FORMAT_CONVERSION", "数据文件格式转换" },
		{ "DATAFILE_FORMAT_CONVERSION_TEXT", "数据文件格式不兼容。需要将数据文件转换为目标平台的格式。" +
			"要进行数据文件格式转换, 源数据库或目标数据库中需要有 {0} GB 的额外磁盘空间。通过单击“将表空间转换为目标格式”按钮, " +
			"您可以在源数据库中转换数据文件。"
		},
		{ "CONVERT_TABLESPACES_BUTTON", "将表空间转换为目标格式" },

		{ "COL_NAME", "名称" },
		{ "COL_SIZE", "大小 (MB)" },

		{ "DUMP_FILE_HEADER", "转储文件" },
		{ "DUMP_FILE_TEXT", "指定与可移植表空间关联的转储文件的生成位置。" },
		{ "DUMP_FILE_DIRECTORY_LABEL", "转储文件目录" },
		{ "DUMP_FILE_LABEL", "转储文件名" },

		{ "DATAFILE_HEADER", "数据文件" },
		{ "DATAFILE_TEXT", "需要与所选表空间关联的数据文件副本。在生成可传输的表空间操作的过程中, 所选表空间将处于只读模式。" },

		{ "COPY_DATAFILE_AUTOMATICALLY", "自动复制数据文件 (建议)" },
		{ "COPY_DATAFILE_MANUALLY", "手动复制数据文件" },
		{ "COPY_DATAFILE_AUTOMATICALLY_TEXT", "数据文件将复制到以上指定的转储文件目录。" +
			"此操作需要 {0} MB 的空闲磁盘空间。在作业执行过程中, 所选表空间将处于只读模式。"
		},
		{ "COPY_DATAFILE_MANUALLY_TEXT", "您需要复制数据文件。作业完成后表空间仍将处于只读模式, 以便使数据文件与转储文件保持一致。" +
			"复制数据文件后必须将表空间手动设置回读/写模式。"
		},

		{ "CONVERSION_HEADER", "转换" },
		{ "CONVERSION_TEXT", "数据文件需要转换为目标平台的格式。数据文件既可以在源数据库中转换, 也可以在目标数据库中转换。" +
			"请指定您希望转换数据文件的位置。"
		},
		{ "DISK_SPACE_ESTIMATE", "所需磁盘空间 (MB)" },
		{ "CONVERSION_AT_SOURCE", "在源数据库中转换" },
		{ "CONVERSION_AT_SOURCE_TEXT", "转换将作为传输进程的一部分执行。" },

		{ "CONVERSION_AT_TARGET", "在目标数据库中转换" },
		{ "CONVERSION_AT_TARGET_TEXT", "之后需要在目标数据库中转换。" },

		{ "DATAFILE_LOCATION_HEADER", "数据文件位置" },
		{ "DATAFILE_LOCATION_CONVERT_HEADER", "用于转换的数据文件位置" },
		{ "DATAFILE_LOCATION_HEADER_TEXT", "覆盖数据库文件位置或编辑以下文件名和位置。" },
		{ "POPULATE_PROMPT", "设置所有文件的位置" },

		{ "GO_BUTTON_TEXT", "开始" },

		{ "INTEGRATE_TABLESPACES_TEXT", "可传输的表空间集包含一个元数据转储文件以及一个或多个数据文件。" },
		{ "DUMP_FILE_FORMAT_TEXT", "指定转储文件在数据库服务器上的完整路径名和格式。" },
		{ "DUMP_FILE_FORMAT_LABEL", "转储文件格式" },
		{ "DUMP_FILE_FORMAT_CHOICE1", "数据泵" },
		{ "DUMP_FILE_FORMAT_CHOICE1_TEXT", "使用可传输表空间生成选项或使用 Oracle 10g 中引入的数据泵导出实用程序生成的转储文件。" },
		{ "DUMP_FILE_FORMAT_CHOICE2", "传统导出/导入" },
		{ "DUMP_FILE_FORMAT_CHOICE2_TEXT", "使用传统导出实用程序生成的转储文件。" },
		{ "SPECIFY_DATAFILE_TEXT", "指定与可传输表空间集关联的数据文件的完整路径名。您可以从指定目录中加载所有数据文件。" },
		{ "DIRECTORY_NAME_LABEL", "添加多个文件" },
		{ "ADD_FILES_BUTTON", "添加" },
		{ "FILES_TO_INCLUDE_HINT", "下表将从指定的目录中加载文件。请使用 * 作为通配符" },
		{ "INTEGRATE_CONVERSION_TEXT",
		  "检测到数据文件的格式是其他平台的格式。需要将这些数据文件转换为主机的格式。" +
		  "请指定转换后的数据文件所在的位置。"
		},
		{ "DATAFILE_COPY_TEXT", "如果在先前步骤中提供的数据文件不在期望的位置中, 请选择“复制数据文件”选项并为这些数据文件指定新位置。" },
		{ "DO_NOT_COPY_DATAFILE", "不复制数据文件" },
		{ "DO_NOT_COPY_DATAFILE_TEXT", "集成在先前步骤中给出的数据文件" },
		{ "COPY_DATAFILE", "复制数据文件" },
		{ "COPY_DATAFILE_TEXT", "集成以下给出的数据文件" },

		{ "TITLE_INTEGRATE_FILES", "集成可传输表空间: 文件" },
		{ "TITLE_INTEGRATE_DATAFILE_DESTINATION", "集成可传输表空间: 数据文件目标位置" },
		{ "TITLE_INTEGRATE_OPTIONS", "集成可传输表空间: 选项" },
		{ "TITLE_INTEGRATE_JOB_SCHEDULE", "集成可传输表空间: 调度" },
		{ "TITLE_INTEGRATE_JOB_REVIEW", "集成可传输表空间: 复查" },
		{ "TITLE_INTEGRATE_READ_PROCESSING", "集成可传输表空间: 读取数据文件" },

		{ "OPTIONS", "选项" },
		{ "DATAFILE_DESTINATION", "数据文件目标位置" },
		{ "NO_ITEMS_FOUND", "未找到任何项" },

		{ "RE_MAP_SCHEMAS_HEADER", "重新映射方案" },
		{ "NO_SCHEMAS_SELECTED", "未选择任何方案" },
		{ "NO_SOURCE_SCHEMAS_PRESENT", "不存在任何要重新映射的源方案。" },
		{ "RE_MAP_SCHEMAS_TEXT", "您可以将一个方案中的数据传输到另一个方案中。" },

		{ "READ_WRITE_HEADER", "使可传输表空间可读/写" },
		{ "READ_WRITE_CHECK", "将可传输表空间置于读/写模式" },

		{ "DATAFILE_NAME", "数据文件名" },
		{ "NEW_DATAFILE_NAME", "新数据文件名" },
		{ "TABLESPACE", "表空间" },

		{ "SUMMARY", "概要" },

		{ "DATAFILES_BEING_READ", "正在读取数据文件。" },
		{ "CHECK_CONTAINMENT_BEING_MADE", "正在对所选表空间进行封闭性检查。" },
		{ "ERROR_CONTAINMENT_FAILED_TITLE", "封闭性检查失败" },
		{ "SQL_EXCEPTION_ERR", "传输表空间: SQL 异常错误" },
		{ "INTERNAL_ERR", "传输表空间: 内部错误" },
		{ "SUBMIT_FAIL", "tts Bean 对象无效。提交失败。" },
		{ "ERROR_READ_IN_PROGRESS_TITLE", "正在读取数据文件。" },
		{ "ERROR_READ_IN_PROGRESS_MSG", "正在读取数据文件。请等待此操作完成, 然后重试。" },
		{ "ERROR_CONTAINMENT_IN_PROGRESS_TITLE", "正在检查表空间封闭性。" },
		{ "ERROR_CONTAINMENT_IN_PROGRESS_MSG", "正在检查表空间的封闭性。请等待此操作完成, 然后重试。" },
		{ "ERROR_READ_FAILED_TITLE", "读取转储文件和/或数据文件失败。" },
		{ "ERROR_CHOOSE_CONVERT_AT_SOURCE", "在设置数据文件的位置之前, 请选择 '在源数据库中转换' 选项。" },
		{ "VALIDATE_NO_DUMPFILE_EXIST", "转储文件 {0} 不存在。" },
		{ "VALIDATE_ERROR_NOT_PRIVILEGED_USER",
		  "指定的主机用户不是操作系统 DBA 组的成员。主机用户必须是 DBA 组成员, 因为数据库用户不具有 SYSDBA 角色。"
		},
		{ "VALIDATE_ERROR_NO_TABLESPACES", "未选择表空间。" },
		{ "VALIDATE_ERROR_TABLESPACES_OFFLINE", "表空间脱机: {0}。" },
		{ "VALIDATE_ERROR_NO_FILES", "未指定文件。" },
		{ "VALIDATE_ERROR_NO_DIR", "未指定 {0} 的目录。" },
		{ "VALIDATE_ERROR_NO_FILENAME", "未指定 {0} 的文件名。" },
		{ "VALIDATE_ERROR_NO_DISKSPACE", "磁盘空间不足, 所需空间: {0}, 可用空间: {1}, 受影响的文件 {2}" },
		{ "VALIDATE_ERROR_DIRS_NOT_EXIST", "目录 {0} 不存在。" },
		{ "VALIDATE_ERROR_CANNOT_CREATE_FILE", "用户没有在 {0} 下创建文件的权限。" },
		{ "VALIDATE_ERROR_NO_DUMPFILE", "未指定转储文件名。" },
		{ "VALIDATE_ERROR_NO_DUMPDIR", "未指定转储目录。" },
		{ "VALIDATE_ERROR_DUMPFILE_EXISTS", "转储文件 {0} 已存在。" },
		{ "VALIDATE_ERROR_NO_FILE_SPECIFIED_FOR", "未指定 {0} 的文件名。" },
		{ "VALIDATE_ERROR_NO_FILE_SPECIFIED_FOR", "未指定 {0} 的文件名。" },
		{ "VALIDATE_NO_DUMPFILE_READ_PERMISSION", "用户没有读取转储文件 {0} 的权限。" },
		{ "VALIDATE_NO_DUMPFILE_READ_PERMISSION", "用户没有读取以下转储文件的权限: {0}。" },
		{ "VALIDATE_NO_DATAFILE_EXIST", "数据文件不存在: {0}。" },
		{ "VALIDATE_NO_DATAFILE_READ_PERMISSION", "用户没有读取数据文件 {0} 的权限。" },
		{ "VALIDATE_ERROR_NO_DISKGROUP", "未指定磁盘组名。" },
		{ "VALIDATE_ERROR_NO_DISKGROUP_EXIST", "磁盘组 {0} 不存在。" },
		{ "VALIDATE_ERROR_SCHEMAS_NOT_EXIST", "方案 {0} 不存在。请创建方案或重新映射方案。" },
		{ "VALIDATE_ERROR_TS_ALREADY_EXIST", "数据库中已存在表空间 {0}。" },
		{ "VALIDATE_ERROR_NO_CREATE_DIR_PRIV",
		  "用户 {0} 没有 ''CREATE ANY DIRECTORY'' 权限。请授予该用户这些权限, 然后重试此操作。"
		},
		{ "VALIDATE_ERROR_NO_EXPORT_FULL_DB_PRIV",
		  "用户 {0} 没有 ''EXP_FULL_DATABASE'' 权限。请授予该用户此权限, 然后重试此操作。"
		},
		{ "VALIDATE_ERROR_NO_DUMPDIR", "未指定转储目录。" },
		{ "VALIDATE_ERROR_NO_IMPORT_FULL_DB_PRIV",
		  "用户 {0} 没有 ''IMP_FULL_DATABASE'' 权限。请授予该用户此权限, 然后重试此操作。"
		},
		{ "VALIDATE_NO_DB_CACHE_SIZE", "数据文件包含非默认块大小。请设置 {0} 的参数。" },
		{ "VALIDATE_ERROR_CONNECT_AS_SYSDBA", " 必须以 'AS SYSDBA' 身份连接, 才能进行可传输的表空间操作。"},

		{ "WARNING_TITLE_TEXT", "生成传输表空间: 警告" },
		{ "WARNING_TITLE_TEXT_INTEGRATE", "集成传输表空间: 警告" },
		{ "CREATE_DIRECTORY_TEXT", "目录 {0} 不存在。是否希望 EM 创建该目录? 提交作业后将创建这些目录。" },
		{ "YES", "是" },
		{ "NO", "否" },
		{ "DUMPFILE_READ_ERROR", "Dumpfile 读取错误: {0}" },
		{ "GenerateTTS_ts_list", "传输表空间" },
		{ "GenerateTTS_db_username", "数据库用户名" },
		{ "GenerateTTS_job_name", "作业名称" },
		{ "GenerateTTS_db_role_suffix", "数据库角色" },
		{ "GenerateTTS_host_username", "用户名" },
		{ "GenerateTTS_from_platform", "源平台" },
		{ "GenerateTTS_to_platform", "目标平台" },
		{ "GenerateTTS_is_rac", "RAC 数据库" },
		{ "GenerateTTS_oracle_home", "Oracle 主目录" },
		{ "GenerateTTS_oracle_sid", "Oracle SID" },
		{ "IntegrateTTS_df_list", "传输数据文件" },
		{ "IntegrateTTS_ts_list", "表空间" },
		{ "IntegrateTTS_db_username", "数据库用户名" },
		{ "IntegrateTTS_job_name", "作业名称" },
		{ "IntegrateTTS_db_role_suffix", "数据库角色" },
		{ "IntegrateTTS_host_username", "用户名" },
		{ "IntegrateTTS_from_platform", "源平台" },
		{ "IntegrateTTS_to_platform", "目标平台" },
		{ "IntegrateTTS_is_rac", "RAC 数据库" },
		{ "IntegrateTTS_oracle_home", "Oracle 主目录" },
		{ "IntegrateTTS_oracle_sid", "Oracle SID" },
		{ "GenerateTTS_GenerateTTS", "生成可传输表空间" },
		{ "GenerateTTS_Prepare", "准备" },
		{ "GenerateTTS_source_copy_or_convert", "复制或转换源" },
		{ "GenerateTTS_convert_dfs", "转换数据文件" },
		{ "GenerateTTS_copy_dfs", "复制数据文件" },
		{ "GenerateTTS_no_copy_convert", "不复制或转换" },
		{ "GenerateTTS_export", "导出" },
		{ "IntegrateTTS_IntegrateTTS", "集成可传输表空间" },
		{ "IntegrateTTS_target_copy_or_convert", "复制或转换目标" },
		{ "IntegrateTTS_convert_dfs", "转换数据文件" },
		{ "IntegrateTTS_copy_dfs", "复制数据文件" },
		{ "IntegrateTTS_no_copy_convert", "不复制或转换" },
		{ "IntegrateTTS_import", "导入" },
		{ "DATABASE_CREDENTIALS", "数据库身份证明" },
		{ "HOST_USER_NAME", "主机用户名" },
		{ "HOST_PASSWD", "主机口令" },
		{ "TABLESPACES", "表空间" },
		{ "DISKSPACE_VIOLATION", "磁盘空间违规:" },
		{ "PERMISSION", "权限:" },
		{ "DISKGROUP", "磁盘组" },
		{ "DIRECTORY_PRIVELEGE", "目录权限" },
		{ "EXPORT_PRIVELEGE", "导出权限" },
		{ "IMPORT_PRIVELEGE", "导入权限" },
		{ "DESTINATION_SCHEMA", "目标方案" },
		{ "GENERATE_JOB_SUBMITTED", "已提交名为 {0} 的生成可传输表空间作业。" },
		{ "INTEGRATE_JOB_SUBMITTED", "已提交名为 {0} 的集成可传输表空间作业。" },
		{ "VIEW_JOB_DETAILS", "查看作业详细资料" },
		{ "CHARSET_INCOMPATIBLE", " 源与目标数据库字符集不兼容。" },
		{ "DEST_FILELOC_INVALID", "已选择 \"自动复制数据文件 (建议)\" 选项。" +
					  "数据文件将复制到下面提及的转储文件目录中。" +
					  "以下表空间 {0} 的数据文件在此目录中已存在。" +
					  "这将导致生成可传输表空间作业失败。" +
					  "请选择替代目录或者选择 \"手动复制数据文件\" 选项以继续。"
		}
	};
}
