/*
 * Supplies Simplified Chinese display text for the feature-based patch recommendation pages,
 * picked by ResourceBundle.getBundle when the requested locale is zh_CN. The class holds a single
 * static table of key/text rows and hands it to ListResourceBundle, which turns it into a key
 * lookup the first time a string is asked for. Lookups for keys absent here continue up the
 * bundle's parent chain.
 */
package oracle.sysman.db.rsc.featurePatches;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base bundle name plus the _zh_CN suffix, and the class needs its
 * public no-argument constructor, because getBundle finds and instantiates it by name through
 * reflection.
 */
public class DBFeaturePatchesMsg_zh_CN extends ListResourceBundle 
{
    /**
     * Returns the shared static array itself rather than a copy; ListResourceBundle calls this
     * once and loads every row into its own map, so edits to the table after the first lookup are
     * not seen.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    /**
     * Each row is a {key, value} pair whose key must match a name the parent bundle uses. Neither
     * key nor value may be null, or loading the bundle fails.
     */
    static final Object[][] contents =
    {
      {"DB_FEATURE_PATCHES_HEAD",                     "根据影响的功能而建议的补丁程序"}
    , {"DB_FEATURE_PATCHES",                          "功能补丁程序建议案"}
    , {"DB_FEATURE_PATCHES_METALINK_ERROR",           "找不到基于功能的补丁程序建议案。要从 My Oracle Support 获得最新的补丁程序建议案, 请设置 My Oracle Support 身份证明并运行 RefreshFromMyOracleSupport 作业。"}
    , {"PATCH_ID",                                    "补丁程序 ID"}
    , {"CREATED_ON",                                  "创建时间"}
    , {"PATCH_DESC",                                  "说明"}
    , {"PATCH_TYPE",                                  "类型"}
    , {"FEATURE_NAME",                                "影响的功能 (检测到的使用情况)"}
    , {"FEATURE_NAME_WO_USAGE",                       "影响的功能"}
    , {"INSTANCE_NAME",                               "实例名"}
    , {"INSTANCE_VERSION",                            "数据库版本"}
    , {"INSTANCE_PLATFORM",                           "数据库平台"}
    , {"INSTANCE_FEATURES",                           "数据库功能 (检测到的使用情况)"}
    , {"RELATED_LINKS",                               "相关链接"}
    , {"PATCH",                                       "补丁程序"}
    , {"FEATURE_USAGE",                               "数据库功能使用情况"}
    , {"INTERIM_PATCHES",                             "应用临时补丁程序"}
    , {"FEATURE_PATCHES_DESC",                        "Oracle 建议使用以下补丁程序。"}
    , {"SHOW_ALL_BUTTON",                             "全部显示"}
    , {"FP_VIEW",                                     "查看"}
    , {"FP_GO",                                       "开始"}
    , {"FP_VIEW_ALL",                                 "全部"}
    , {"FP_VIEW_USAGE_BASED",                         "基于使用情况"}
    , {"FP_PREREQ_TIP",                               "建议您在应用补丁程序前检查补丁程序的先决条件。"}
    , {"FEATURE_JOB_TYPE_DISPLAY",                    "下载建议的功能更新"}
    , {"DOWNLOAD_FEATURE_UPDATES",                    "从 My Oracle Support 下载更新"}
    , {"ALL_POLICY_VIOLATIONS",                       "全部"}
    , {"ALL_POLICY_PATCHES",                          "补丁程序"}
    , {"FBP_PAGE_HEADER",                             "补丁程序指导"}
    , {"CPF_PATCHES",                                 "关键安全补丁程序"}
    , {"FBP_PATCHES",                                 "按功能划分的补丁程序建议案"}
    , {"SCHED_APPLY",                                 "调度打补丁操作"}
    };
}
