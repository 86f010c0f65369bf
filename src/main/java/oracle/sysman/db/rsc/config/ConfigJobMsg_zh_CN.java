/*
 * Supplies the Simplified Chinese texts for the configuration-job message keys.
 * ResourceBundle.getBundle picks this class for the zh_CN locale. Every key also appears in the
 * Korean, Portuguese and Traditional Chinese tables, so a caller gets the same set of messages
 * whichever of these locales is active.
 */
package oracle.sysman.db.rsc.config;

import java.util.ListResourceBundle;

public class ConfigJobMsg_zh_CN extends ListResourceBundle
{
	/**
	 * Returns the same static array on every call; the bundle builds its lookup map from it once.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * TARGET_NOT_EXIST puts {1} before {0} to fit Chinese word order. MessageFormat fills by
	 * index, not by position, so ("orcl", "Database") still yields the type Database first and the
	 * target orcl second.
	 */
	static final Object contents[][] =
	{
		{  "Config_Config",  "数据库配置"  },
		{  "Config_targetHost",  "主机"  },
		{  "Config_targetHostUser",  "主机用户名"  },
		{  "Config_targetOracleHome",  "Oracle 主目录"  },
		{  "Config_jobName",  "作业所有者"  },
		{  "Config_jobOwner",  "作业所有者"  },
		{  "Config_jobOwner",  "作业所有者"  },
		{  "Config_configType",  "配置类型"  },
		{  "Config_validateConfig",  "验证输入参数"  },
		{  "Config_preConfig",  "验证和准备"  },
		{  "Config_optionalFileCopy",  "复制文件"  },
		{  "Config_copyFile",  "复制文件"  },
		{  "Config_mainConfig",  "执行配置"  },
		{  "Config_postConfig",  "后配置"  },
		{  "Config_FilesTransfer",  "传输文件"  },
		{  "Config_undoPreConfig",  "清除"  },
		{  "Config_undoMainConfig",  "清除"  },
		{  "Config_undoPostConfig",  "清除"  },
		{  "PRECONFIG_COMPLETE",  "预配置完成。"  },
		{  "FILECOPY_COMPLETE",  "文件复制完成。"  },
		{  "CONFIG_COMPLETE",  "配置完成。"  },
		{  "POSTCONFIG_COMPLETE",  "后配置完成。"  },
		{  "NO_IMPL_FOUND",  "错误: 无法加载实施类"  },
		{  "NO_FORWARD_URL",  "未指定转发 URL。"  },
		{  "TARGET_NOT_EXIST",  "类型为 \"{1}\" 的目标 \"{0}\" 不存在。"  },
		{  "HOST",  "主机"  },
		{  "DATABASE",  "数据库实例"  },
		{  "RAC_DATABASE",  "集群数据库"  },
		{  "ASM",  "自动存储管理实例"  },
		{  "SELECT_EM_TARGET",  "选择配置目标"  },
		{  "SELECT_EM_TARGET_INSTR",  "指定要执行配置操作的 Enterprise Manager 目标。"  },
		{  "DB_MOUNTED_SUC",  "已成功装载数据库实例"  },
		{  "DB_MOUNTED_FAIL",  "未能装载数据库实例"  },
		{  "DB_STOPPED_SUC",  "已成功停止数据库实例"  },
		{  "DB_STOPPED_FAIL",  "无法停止数据库实例"  },
		{  "CREATING_SPFILE",  "创建服务器参数文件"  }
	};
}
